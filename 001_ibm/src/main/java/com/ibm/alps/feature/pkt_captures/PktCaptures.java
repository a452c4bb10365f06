package com.ibm.alps.feature.pkt_captures;

import com.ibm.mesa.core.MesaLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Represents packet captures for this ALPS appliance
 */
public class PktCaptures {	
	/** The path to the capture files */
	public static final String CAPTURE_DIR = "/var/support/pktcap";
	
	/** The list of packet captures */
	protected List<PktCapture> captures;
		
	/** The captures disk stats */
	protected PktCaptureDiskStats diskStats;

	private MesaLog m_logger = new MesaLog(this.getClass().getName());
	
	private static final String PKTCAP_CONF = "/etc/pktcap.conf";
	private static final String DISK_SPACE = "pktcap.diskspace.bytes";
	private static final String MAX_FILES = "pktcap.file.maxno";
	
	/**
	 * Get a list of all packet captures in the capture directory
	 * @return the list of packet captures
	 * @throws UnsupportedEncodingException 
	 */
	public List<PktCapture> getCaptures() throws UnsupportedEncodingException {
		// Filled once; later calls return the same list even if the directory changes. A missing
		// directory gives an empty list.
		if (this.captures == null) {
			this.captures = new ArrayList<PktCapture>();
			final File fd = new File(CAPTURE_DIR);
			if (fd.exists() && fd.isDirectory()) {
				File[] dir_file_list = fd.listFiles(new FilenameFilter(){
				    @Override
				    public boolean accept(File dir, String name) {
				        return name.endsWith(".pcap");
				    }
				});
				
				for (File capture_file: dir_file_list) {
					String capture_name = capture_file.getName();
					// Removes the five characters of ".pcap".
					capture_name = capture_name.substring(0, capture_name.length() - 5); //Trim off the '.pcap' extension
					// Only the name is set here; size and times stay 0 until loadInfo is called.
					PktCapture capture = new PktCapture(capture_name);
					this.captures.add(capture);
				}
				return this.captures;
			} 
			else { return this.captures; }
		} 
		else { return this.captures; }
	}
	
	/**
	 * Get the packet captures disk stats
	 * @return the captures disk stats object
	 */
	public PktCaptureDiskStats getDiskStats() {
		if (this.diskStats == null) {
			final File pktCapDirectory = new File(CAPTURE_DIR);
			final File pktCapConf = new File(PKTCAP_CONF);
			Long bytesUsed = (long)0;
			Long bytesMax = (long)0;
			Integer filesUsed = 0;
			Integer filesMax = 0;
			
			// A missing or unreadable config leaves both maxima at 0, which the stats report as
			// 100%. bytesMax is parsed first, so it can be set while filesMax stays 0.
			if (pktCapConf.exists() == true) {
				Properties prop = new Properties();
				FileInputStream iStream = null;
				try {
					iStream = new FileInputStream(pktCapConf);
					prop.load(iStream);
					bytesMax = Long.parseLong((prop.getProperty(DISK_SPACE)));
					filesMax = Integer.parseInt(prop.getProperty(MAX_FILES));
				} catch (Exception e) {
					this.m_logger.logError(e.getMessage());
				}
				finally{
					try {
						if(iStream != null){
						iStream.close();
						}
					} catch (IOException e) {
						this.m_logger.logError(e.getMessage());
					}
				}
			}

			
			if (pktCapDirectory.exists() && pktCapDirectory.isDirectory()) {
				// Bytes count every file, recursively and including .info files; the file count
				// covers only top-level .pcap files.
				bytesUsed = this.spaceUsed(pktCapDirectory);
				filesUsed = this.filesUsed(pktCapDirectory);
			} 
			this.diskStats = new PktCaptureDiskStats(bytesMax, bytesUsed, filesMax, filesUsed);
		}
		return this.diskStats;
	}
	
	/**
	 * Delete a given capture
	 */
	public void deleteCapture(String capture_name)
	{
		try
		{
			String capture_fname_pcap = capture_name.concat(".pcap");
			File capture_fd_pcap = new File(PktCaptures.CAPTURE_DIR, capture_fname_pcap);
			// The canonical path must lie under CAPTURE_DIR; a name that resolves elsewhere, e.g.
			// through "..", is logged and not deleted.
			if ( capture_fd_pcap.getCanonicalPath().startsWith(PktCaptures.CAPTURE_DIR + "/"))
			{
				Files.delete(capture_fd_pcap.toPath());
			}
			else
			{
				this.m_logger.logWarn("asked to delete file not in pktcap directory:" + capture_fd_pcap.getCanonicalPath());
			}
		}
		catch(IOException ioe)
		{
			this.m_logger.logException(ioe);
		}
		
		// The .info file is handled separately, so a failure on the .pcap still lets this run. A
		// missing .info makes Files.delete throw NoSuchFileException, which is logged.
		try
		{
			String capture_fname_inf = capture_name.concat(".info");
			File capture_fd_inf = new File(PktCaptures.CAPTURE_DIR, capture_fname_inf);
			if ( capture_fd_inf.getCanonicalPath().startsWith(PktCaptures.CAPTURE_DIR + "/"))
			{
				Files.delete(capture_fd_inf.toPath());
			}
		}
		catch(IOException ioe)
		{
			this.m_logger.logException(ioe);
		}
	}
	
	/**
	 * Returns the space a given folder uses in bytes
	 * @param dir the directory to determine the usage of
	 * @return the space used in bytes
	 */
	private Long spaceUsed(File dir) {
		Long space = (long)0;
		File[] files = dir.listFiles();
		for (File fd: files) {
			if (fd.isFile() == true) {
				space += fd.length();
			} 
			else {
				// Anything that is not a plain file is treated as a directory and summed
				// recursively.
				space += this.spaceUsed(fd);
			}
		}
		return space;
	}

	/**
	 * Get the number of capture (.pcap) files in a given folder
	 * @param dir the directory to find the number of files for
	 * @return the number of capture files in a directory
	 */
	private Integer filesUsed(File dir) {
		Integer num_files = 0;
		File[] files = dir.listFiles(new FilenameFilter(){
		    @Override
		    public boolean accept(File dir, String name) {
		        return name.endsWith(".pcap");
		    }
		});               
		
		num_files = files.length;
		
		
		return num_files;
	}
}
