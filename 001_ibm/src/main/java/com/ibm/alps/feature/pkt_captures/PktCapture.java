package com.ibm.alps.feature.pkt_captures;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.util.TimezoneOffset;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Properties;

/**
 * Represents a packet capture in this ALPS appliance
 */
public class PktCapture {
	/** The name of the capture */
	public String name;
	
	/** The HTML safe id (used as attribute value) */
	public String id;
	
	/** Size of the capture */
	public Long fileSize;
	
	/** The start time of the capture */
	public Integer startTime;
	
	/** The end time of the capture */
	public Integer endTime;
	
	/** The start time time zone offset */
	public Integer startTzOffset;
	
	/** The end time time zone *offset* */
	public Integer endTzOffset;
	
	/** logger */
	protected MesaLog m_logger = new MesaLog(this.getClass().getName());
	
	private static final String FILE_SIZE = "file.size";
	private static final String START_TIME = "time.start";
	private static final String END_TIME = "time.end";
	
	/**
	 * If the string does not parse, the time and its offset are both set to 0 and the error is
	 * logged; the offset is derived from the same string.
	 */
	public void setStartTime(String startTimeStr) {
		try {
			this.startTime = Integer.parseInt(startTimeStr);
			this.startTzOffset = TimezoneOffset.calculateTimezoneOffset(startTimeStr);
		} catch (NumberFormatException e) {
			this.m_logger.logError(e.getMessage());
			this.startTime = 0;
			this.startTzOffset = 0;
		}
	}
	
	public void setEndTime(String endTimeStr) {
		try {
			this.endTime = Integer.parseInt(endTimeStr);
			this.endTzOffset = TimezoneOffset.calculateTimezoneOffset(endTimeStr);
		} catch (NumberFormatException e) {
			this.m_logger.logError(e.getMessage());
			this.endTime = 0;
			this.endTzOffset = 0;
		}
	}
	
	/**
	 * Construct new pktCapture with a given capture name
	 * @param name the name of the capture file
	 * @throws UnsupportedEncodingException 
	 */
	public PktCapture(final String name) throws UnsupportedEncodingException {
		this.name = name;
		// The id is the name URL-encoded as UTF-8, e.g. "cap 1" becomes "cap+1".
		this.id = URLEncoder.encode(this.name, "utf-8");
		
		this.fileSize = (long)0;
		this.startTime = 0;
		this.startTzOffset = 0;
		this.endTime = 0;
		this.endTzOffset = 0; 
	}

	/**
	 * Load packet capture information from the capture's .info file, or from
	 * the .pcap file itself when no .info file exists
	 * @throws IOException
	 */
	public void loadInfo() throws IOException {
		File info_file = new File(PktCaptures.CAPTURE_DIR, this.name.concat(".info"));
		
		//If no info file exists, take fileSize and endTime from the capture file
		if (!info_file.exists()){
			File capture_file = new File(PktCaptures.CAPTURE_DIR, this.name.concat(".pcap"));
			this.fileSize = capture_file.length();
			this.endTime = (int)(capture_file.lastModified() / 1000);
		}
		else {
			Properties info = new Properties();
			// try-with-resources closes the stream even if load throws.
			try (FileInputStream in = new FileInputStream(info_file)) {
				info.load(in);
			}

			try {
				// A missing or non-numeric file.size gives 0 instead of failing.
				this.fileSize = Long.parseLong(info.getProperty(FILE_SIZE, "0"));
			} catch (NumberFormatException e) {
				this.fileSize = (long)0;
			}

			// Missing keys default to "0"; bad values are handled by the setters.
			this.setStartTime(info.getProperty(START_TIME, "0"));
			this.setEndTime(info.getProperty(END_TIME, "0"));
		}	
	}
}
