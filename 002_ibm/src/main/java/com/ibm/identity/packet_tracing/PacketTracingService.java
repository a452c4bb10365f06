/*
 * Wraps packet capture on the host: it lists capture files in a fixed directory, and it starts,
 * stops and queries a capture and deletes files by running mesa_config commands through
 * IdentityCommand. Interface labels such as M.1 or P.3 are turned into adapter names for the start
 * command, and the adapter names printed by the listing command are turned back into labels.
 * isTcpDumpRunning stores the current capture file name in an instance field, and
 * getPacketTracingList reads that field right after calling it to mark which file is still being
 * written. Starting runs on a separate thread, and the caller waits for it only through a short
 * sleep.
 */
package com.ibm.identity.packet_tracing;

import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PacketTracingService
{

	static final IdentityLogger _logger = IdentityLogger.getLogger(PacketTracingService.class);

	/**
	 * Replaced with a new list on every listInterfaces call, so a list returned earlier is not
	 * changed by a later call.
	 */
	List<String> interfaceList = new ArrayList<>();

	/**
	 * The trailing slash matters because deleteDmp joins file names to this path directly.
	 */
	private String tcpDumpFilePath = "/var/log/packet_tracing/";

	private static final String MESA_CATALOG_ID = "GLG_events";
	/**
	 * Written only by isTcpDumpRunning while a capture is running; otherwise it keeps its last
	 * value, which starts out empty.
	 */
	private String tracingFileName = "";

	/**
	 * Turns UI labels into the adapter names passed to the start command, with "all" becoming
	 * "any"; a label not in the map gives null.
	 */
	private Map<String, String> interfaceNicAdapterMap = new HashMap<String, String>()
	{{
		put("M.1", "eth0");
		put("M.2", "eth1");
		put("P.1", "eth2");
		put("P.2", "eth3");
		put("P.3", "eth4");
		put("P.4", "eth5");
		put("all", "any");
	}};

	/**
	 * The reverse of interfaceNicAdapterMap, used on the listing output, so the two maps must
	 * change together; an adapter name not in it becomes a null entry in the returned list.
	 */
	private Map<String, String> nicAdapterInterfaceMap = new HashMap<String, String>()
	{{
		put("eth0", "M.1");
		put("eth1", "M.2");
		put("eth2", "P.1");
		put("eth3", "P.2");
		put("eth4", "P.3");
		put("eth5", "P.4");
		put("any", "all");
	}};

	/**
	 * Builds one entry per file, newest first, holding the name, the modification time in
	 * milliseconds as a string, the size in MB in the category field and a status.
	 */
	public List<PacketTracingObject> getPacketTracingList()
	{

		String methodName = "getPacketTracingList";
		File dirObject;
		File[] files;
		_logger.entry(methodName);
		dirObject = new File(tcpDumpFilePath);
		List<PacketTracingObject> packetTracingList = new ArrayList<>();
		try
		{
			// listFiles returns null when the directory is missing or unreadable; the sort then
			// throws, and the catch below returns an empty list.
			files = dirObject.listFiles();
			/**
			 * Sort to get the most recent capture file first.
			 */
			Arrays.sort(files, new Comparator<File>()
			{
				@Override
				public int compare(File f1, File f2)
				{
					// The arguments are reversed (f2 before f1) to give a descending order, so the
					// most recently modified file comes first.
					return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
				}
			});
			// Called before the loop so that tracingFileName holds the current capture name for
			// the comparison below.
			boolean isPacketTraceRunning = isTcpDumpRunning();
			_logger.debug(methodName, "got the tcp dump list. Sorting it now");
			for (int i = 0; i < files.length; i++)
			{
				PacketTracingObject packetTracingObject = new PacketTracingObject();
				packetTracingObject.setFileName(files[i].getName());
				packetTracingObject.setCreatedOn(String.valueOf(new File(files[i].getAbsolutePath()).lastModified()));

				// Bytes divided by 1,048,576; for example 3,145,728 bytes gives 3.0, which is
				// formatted as "3.00".
				double dmpFileSize = (double) files[i].length() / (1024 * 1024);
				packetTracingObject.setCategory(String.format("%.2f", dmpFileSize));
				// Only the text before ".pcap" is compared, so "trace.pcap0" and "trace.pcap" both
				// reduce to "trace" and both are marked in progress while that capture runs.
				if (isPacketTraceRunning == true && files[i].getName().split(".pcap")[0].equals(tracingFileName.split(".pcap")[0]))
				{
					packetTracingObject.setStatus("packet_tracing_progress");
				}
				else
				{
					packetTracingObject.setStatus("done");
				}
				packetTracingList.add(packetTracingObject);
			}
		}
		catch (Exception e)
		{
			// Any exception ends the loop, and the list is returned holding whatever entries were
			// added before it.
			_logger.debug(methodName, "No dumps found");
		}
		_logger.exit(methodName);
		return packetTracingList;
	}

	/**
	 * Each output line is one adapter name; "all" is put first, then each name is mapped to its
	 * label, so eth2 becomes "P.1".
	 */
	public List<String> listInterfaces() throws CommandFailedToExecuteException
	{
		String methodName = "listInterfaces";
		_logger.entry(methodName);
		IdentityCommand command = new IdentityCommand(new String[] { "mesa_config", "packettracing.listInterfaces" });
		interfaceList = new ArrayList<>();
		if (command.getStdout() != null && !command.getStdout().equals(""))
		{
			String[] interfaces = command.getStdout().split("\n");
			// Output made only of newlines splits into an empty array, and then nothing is added,
			// not even "all".
			if (interfaces.length > 0)
			{
				interfaceList.add("all");
				for (String intf : interfaces)
				{
					interfaceList.add(nicAdapterInterfaceMap.get(intf));
				}
			}
		}
		_logger.exit(methodName);
		return interfaceList;
	}

	/**
	 * Deletion is done by the command, not by File.delete; success means exit code 0, and only
	 * then is the event logged with the file name.
	 */
	public boolean deleteDmp(String fileName) throws CommandFailedToExecuteException
	{
		String methodName = "deleteDmp";
		_logger.entry(methodName);
		boolean success = true;
		IdentityCommand command;
		String filePath = tcpDumpFilePath + fileName;
		command = new IdentityCommand(new String[] { "mesa_config", "identity.delete_dmp_file", filePath });
		if (command.getRC() != 0)
		{
			success = false;
		}
		else
		{
			IdentityUtils.logevent("CWSVA0225I", MESA_CATALOG_ID, new String[] { "fileName", fileName });
		}
		_logger.debug(methodName, "delete success: " + success);
		_logger.exit(methodName);
		return success;
	}

	/**
	 * Accepts only an exact match with a file in the current listing; each call rescans the
	 * directory and also runs the status command.
	 */
	public boolean validateDeleteFilename(String fileName)
	{
		String methodName = "validateDeleteFilename";
		_logger.entry(methodName);
		List<PacketTracingObject> packetTracingList = getPacketTracingList();
		for (PacketTracingObject packetTracingObject : packetTracingList)
		{
			if (packetTracingObject.getFileName().equals(fileName))
			{
				return true;
			}
		}
		_logger.exit(methodName);
		return false;
	}

	/**
	 * These keys are the only filterType values the validator accepts and the keys
	 * getFilterOptionValue translates.
	 */
	public List<String> getFilterOptions()
	{
		List<String> filterOptions = new ArrayList<>();
		filterOptions.add("no_filter");
		filterOptions.add("host_filter");
		filterOptions.add("tcp_only");
		filterOptions.add("udp_only");
		return filterOptions;
	}

	/**
	 * Maps a key to the display text that is passed to the start command, for example "tcp_only"
	 * to "TCP Only"; an unknown key gives null.
	 */
	public String getFilterOptionValue(String filterOption)
	{
		Map<String, String> filterOptionValue = new HashMap<>();
		filterOptionValue.put("no_filter", "No Filter");
		filterOptionValue.put("host_filter", "Host Filter");
		filterOptionValue.put("tcp_only", "TCP Only");
		filterOptionValue.put("udp_only", "UDP Only");
		return filterOptionValue.get(filterOption);
	}

	public boolean isTcpDumpRunning()
	{
		String methodName = "isTcpDumpRunning";
		_logger.entry(methodName);
		boolean isPacketTraceRunning = false;
		String[] cmdList = new String[] { "mesa_config", "packettracing.status" };
		try
		{
			IdentityCommand command = new IdentityCommand(cmdList);
			String packetTracingStatus = command.getStdout();
			/**
			 * If the status message contains "Packet tracing is running", the tcp dump is running and the second line holds the current capture file name.
			 */
			if (command.getStdout() != null && packetTracingStatus.contains("Packet tracing is running"))
			{
				// The second line of the status output is taken as the file name; if there is only
				// one line, the index throws, the catch runs and false is returned, because the
				// flag is set only after this line.
				tracingFileName = packetTracingStatus.split("\n")[1];
				isPacketTraceRunning = true;
			}
		}
		catch (Exception e)
		{
			_logger.error(methodName, "Could not get tcp dump running status");
		}
		_logger.exit(methodName);
		return isPacketTraceRunning;
	}

	/**
	 * Exceptions are logged, not thrown, so the caller cannot tell that a start failed.
	 */
	public void startTcpDump(String tracingLabel, String intf, String maxSize, String maxCount, String filterOption,
	                         String filterOptionValue)
	{
		String methodName = "startTcpDump";
		_logger.entry(methodName);
		if (filterOptionValue == null)
			filterOptionValue = "None";
		try
		{
			new StartPacketTracing(tracingLabel, interfaceNicAdapterMap.get(intf), maxSize, maxCount, getFilterOptionValue(filterOption), filterOptionValue).start();
			// Gives the new thread 100 ms to begin before the start event is logged; it does not
			// wait for the command to finish.
			Thread.sleep(100);
			IdentityUtils.logevent("CWSVA0223I", MESA_CATALOG_ID, new String[] { "intf", intf });
		}
		catch (Exception e)
		{
			_logger.error(methodName, "could not start the tcp dump: " + e.getMessage());
		}
		_logger.exit(methodName);
	}

	public void stopTcpDump() throws CommandFailedToExecuteException
	{
		String methodName = "stopTcpDump";
		_logger.entry(methodName);
		IdentityCommand command = new IdentityCommand(new String[] { "mesa_config", "packettracing.stop" });
		// The stop event is logged before the exit code is checked, so it is logged even when the
		// stop fails.
		IdentityUtils.logevent("CWSVA0224I", MESA_CATALOG_ID);
		if (command.getRC() != 0)
		{
			_logger.error(methodName, "could not stop tcp dump");
			throw new CommandFailedToExecuteException();
		}
		_logger.exit(methodName);
	}

	/**
	 * Runs the packet tracing start command in a separate thread.
	 *
	 */
	private class StartPacketTracing extends Thread
	{
		private String intf, maxSize, filterOption, filterOptionValue, maxCount, tracingLabel;

		StartPacketTracing(String tracingLabel, String intf, String maxSize, String maxCount, String filterOption, String filterOptionValue)
		{
			this.intf = intf;
			this.maxSize = maxSize;
			this.filterOption = filterOption;
			this.filterOptionValue = filterOptionValue;
			this.maxCount = maxCount;
			this.tracingLabel = tracingLabel;
		}

		@Override
		public void run()
		{
			// Argument order: label, adapter name, size, count, filter display text, filter value,
			// then the redirection and "&" tokens, each passed as a separate argument.
			String[] cmdList = new String[] { "mesa_config", "packettracing.start", tracingLabel, intf, maxSize, maxCount, filterOption, filterOptionValue, ">", "/dev/null",
					"2>&1", "&" };
			try
			{
				new IdentityCommand(cmdList);
			}
			catch (Exception e)
			{
				// Failure is only logged; by now startTcpDump has already returned to its caller.
				_logger.error("StartPacketTracing", "failed to start tcp dump capture process: " + e.getMessage());
			}
		}
	}
}
