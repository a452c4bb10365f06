/*
 * Appends a plain-text, timestamped report to a file. The constructor opens an appending
 * FileWriter, and the public methods write partition lines, timestamped messages and separators,
 * flushing after each call; endReport closes the writer. The writer is a static field, so
 * constructing a Report changes the writer used by every instance. Write errors caught by the
 * public methods are printed to standard output instead of being thrown.
 */
package com.ibm.identity.export_import;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;

public class Report {

	 /**
	  * Pairs java.util.logging levels with report level names: DEBUG corresponds to FINE and ERROR
	  * to SEVERE.
	  */
	 public static final Level LEVEL_FINEST = Level.FINEST;
	 public static final Level LEVEL_DEBUG = Level.FINE;
	 public static final Level LEVEL_INFO = Level.INFO;
	 public static final Level LEVEL_WARNING = Level.WARNING;
	 public static final Level LEVEL_ERROR = Level.SEVERE;
	
	 public static final String REPORT_LEVEL_FINEST = "FINEST";
	 public static final String REPORT_LEVEL_DEBUG = "DEBUG";
	 public static final String REPORT_LEVEL_INFO= "INFO";
	 public static final String REPORT_LEVEL_WARNING= "WARNING";
	 public static final String REPORT_LEVEL_ERROR = "ERROR";
	 
	 /**
	  * Shared by all instances; the most recently constructed Report with a file name decides
	  * where every instance writes.
	  */
	 private static FileWriter fileWriter = null;
	 String osName;
	 SimpleDateFormat sdf;
	  
	 
	 /**
	  * A blank name leaves the shared writer unchanged. Otherwise the file must already exist,
	  * which is why the startNewReport callers create it first; append mode keeps earlier reports.
	  */
	 Report(String logFile) throws Exception {
		 if (null == logFile || true == logFile.trim().isEmpty()) {
	    } else {
	    	File f = new File(logFile);
			if (!f.exists()) {
				throw new FileNotFoundException();
			}			
			fileWriter = new FileWriter(logFile , true);
	    }
	    // Lower-casing lets a name such as "Windows" match "win" in logNewLine, which then writes
	    // CRLF instead of LF.
	    osName = System.getProperty("os.name").toLowerCase();
	    // Timestamps show the day name, month name, day of month, time, time zone and year.
	    sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");
	 }
	 
	 public void logReport(String logMsg) {
		 try {
			 // Each entry starts with a line break, so the last line stays unterminated until the
			 // next write.
			 logNewLine();
			 logMessageWithTime(logMsg);
		} catch (Exception ie) {
			System.out.println("ERROR: logReport()"+ie.getMessage());
		}finally{
			try{
				if (null != fileWriter) {
					fileWriter.flush();
				}
			}catch(Exception e){}
		}
	 }
	 
	 public void startReport(String title) {
		 try {
			 logNewLine();
			 createPartition();
			 logNewLine();
			 logMessageWithTime(title);
			 logNewLine();
			 createPartition();
		} catch (IOException ie) {
			System.out.println("ERROR: startReport()"+ie.getMessage());
		}finally{
			try{
				if (null != fileWriter) {
					fileWriter.flush();
				}
			}catch(Exception e){}
		}
	 }
	 
	 /**
	  * Closes the shared writer, so later writes through any instance fail until a new Report is
	  * constructed.
	  */
	 public void endReport() {
		 try {
			 logNewLine();
			 createPartition();
		} catch (IOException ie) {
			System.out.println("ERROR: createSection()"+ie.getMessage());
		}finally{
			try{
				if (null != fileWriter) {
					fileWriter.close();
				}
			}catch(Exception e){}
		}
	 }
	 
	 /**
	  * Writes a dash line without a timestamp to divide entries; the import uses it after each
	  * importer.
	  */
	 public void createSeparation() {
		 try {
			 logNewLine();
			 logMessage("--------------------------------------------------------------------------------------------------------------");
		} catch (IOException ie) {
			System.out.println("ERROR: createSeparation()"+ie.getMessage());
		}finally{
			try{
				if (null != fileWriter) {
					fileWriter.flush();
				}
			}catch(Exception e){}
		}
	 }
	 
	 /**
	  * Produces the "[timestamp] " prefix.
	  */
	 private void logTime() throws IOException {
    	fileWriter.append("[");
    	Date date = Calendar.getInstance().getTime();
    	fileWriter.append(sdf.format(date));
    	fileWriter.append("] ");
	 }
	 
	 private void logMessage(String logMsg) throws IOException {
		 fileWriter.append(logMsg);
	 }
	 
	 private void logNewLine() throws IOException {
		 if (osName.indexOf("win")!=-1){
			 fileWriter.append("\r");
		 }
		 fileWriter.append("\n");
	 }
	 
	 /**
	  * Entries take the form "[timestamp] " followed by a tab and the message.
	  */
	 private void logMessageWithTime(String logMsg) throws IOException {
		 logTime();
		 fileWriter.append("\t"); 
		 logMessage(logMsg);
	 }
	 
	 private void createPartition() throws IOException {
    	 String breaker = "*************************************************************************************************************";
    	 logMessage(breaker);
	 }
	 
}
