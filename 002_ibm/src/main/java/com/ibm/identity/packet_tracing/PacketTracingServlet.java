/*
 * Serves the packet tracing page and its REST calls. A GET whose URL contains "download" streams
 * one capture file from the capture directory, and any other GET renders the page. A REST GET on
 * the base path returns the capture list as JSON, and on a sub-path it returns the running status,
 * the interfaces or the filter types. A POST starts a capture after validation or stops one, and a
 * DELETE removes a listed capture file unless it belongs to the running capture. One
 * PacketTracingService instance per servlet handles everything, so its stored tracing file name is
 * shared by all requests.
 */
package com.ibm.identity.packet_tracing;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

public class PacketTracingServlet extends IdentityServlet
{

	private static final long serialVersionUID = 1L;

	private static final IdentityLogger _logger = IdentityLogger.getLogger(PacketTracingServlet.class);

	/**
	 * Matches a path segment that starts with a word character and may contain further characters,
	 * including dots and slashes, so a capture file name can take the uuid position.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";

	protected final static Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

	IdentityHelper helper = new IdentityHelper();

	static String packetTracingObjectString = "packetTracingObject";

	private PacketTracingService packetTracingService = new PacketTracingService();

	/**
	 * Field lists given to Json.toJson for serializing PacketTracingObject entries.
	 */
	@SuppressWarnings("rawtypes")
	static final Map<Class, String[]> TO_JSON_FIELDS = literals.Map(
			literals.Tuple(PacketTracingObject.class, literals.Array(packetTracingObjectString)),
			literals.Tuple(PacketTracingObject.class, literals.Array(new String[] { "fileName", "category", "createdOn", "status" }))
	);

	/**
	 * Registers the base path and the uuid path, and which HTTP methods each one allows for the
	 * html and json formats.
	 */
	public PacketTracingServlet()
	{
		super();

		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));

		setOptions("html", PATH_BASE, "GET");
		setOptions("html", PATH_UUID, "GET");

		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception
	{
		String methodName = "doGet";
		_logger.entry(methodName);
		InputStream in;
		File file;
		ServletOutputStream os;
		byte[] tcpDumpReadBuffer;
		String dmpFileName = null;
		int bytesRead;
		String url = request.getFullUrl();
		if (url.contains("download"))
		{
			_logger.debug(methodName, "download request for TCP dump");
			try
			{
				// Everything after the first "?" of the decoded URL is the file name;
				// "...download?trace1.pcap" gives "trace1.pcap", and a URL with no "?" throws at
				// index 1 and gets a 400 below.
				dmpFileName = URLDecoder.decode(url, "UTF-8").split("\\?")[1];
				// Rejects any name containing ".." before it is joined to the capture directory.
				if (dmpFileName != null && dmpFileName.contains(".."))
				{
					_logger.error(methodName, "Input provided '" + dmpFileName + "' is vulnerable to path traversal vulnerability.");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "contains_invalid_characters"));
					_logger.exit(methodName);
					return;
				}
			}
			catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException)
			{
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(JSonUtils.getErrorMessage(HttpServletResponse.SC_BAD_REQUEST, "missing_required_parameter"));
				return;
			}
			_logger.debug(methodName, "download tcp dump: " + dmpFileName);
			// This directory must match the one PacketTracingService lists and deletes from; the
			// name is trimmed first.
			file = new File("/var/log/packet_tracing/" + dmpFileName.trim());
			if (!file.exists())
			{
				_logger.debug(methodName, "File not found");
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(JSonUtils.formatErrorString("missing_or_invalid_required_fields"));
				return;
			}

			in = new FileInputStream(file);
			// The finally closes the input file even when writing to the response fails.
			try
			{
				os = response.getOutputStream();
				response.setContentType("application/octet-stream; charset=UTF-8");
				response.setHeader("Content-Disposition", "attachment;filename=\"" + file.getName() + "\"");
				tcpDumpReadBuffer = new byte[4096];
				// read returns -1 at end of file, and the last chunk can be shorter than 4096
				// bytes, so only bytesRead bytes are written each time.
				while ((bytesRead = in.read(tcpDumpReadBuffer)) != -1)
				{
					os.write(tcpDumpReadBuffer, 0, bytesRead);
				}
				os.flush();
				os.close();
			}
			finally
			{
				in.close();
			}
			_logger.debug(methodName, "file written to response stream");
		}
		else
		{
			IdentityPage page = new IdentityPage(this, request);
			response.setStatus(HttpServletResponse.SC_OK);
			page.process(response.getWriter());
		}

		_logger.exit(methodName);
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception
	{
		String methodName = "doRestGet";
		_logger.entry(methodName);
		_logger.debug(methodName, "request to get the tcp dump list");
		_logger.debug(methodName, "fetching the tcp dump list");
		// Building the list also runs the status command so that the in-progress entry is marked.
		List<PacketTracingObject> tcpDumpList = packetTracingService.getPacketTracingList();
		_logger.debug(methodName, "got the tcp dump list of size: " + tcpDumpList.size());
		response.getWriter().write(Json.toJson(tcpDumpList, TO_JSON_FIELDS, new Class[] { PacketTracingObject.class }));
		response.setStatus(HttpServletResponse.SC_OK);
		_logger.exit(methodName);
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response, String uuid, String[] path) throws Exception
	{
		String methodName = "doRestGet";
		_logger.entry(methodName);
		// 200 is set before the dispatch, so a sub-path that is none of the three known ones gets
		// 200 with an empty body.
		response.setStatus(HttpServletResponse.SC_OK);
		if ("status".equals(path[0]))
		{
			_logger.debug(methodName, "request to get the status if tcp dump is running");
			IdentityJson json = new IdentityJson();
			// Besides returning the flag, this call refreshes the service's stored tracing file
			// name.
			json.add("status", packetTracingService.isTcpDumpRunning());
			response.getWriter().write(json.toString());
			_logger.debug(methodName, "got the status");
		}
		else if ("interfaces".equals(path[0]))
		{
			_logger.debug(methodName, "request to get the available interfaces in the appliance");
			// Returns labels such as "M.1", with "all" first when the command printed any
			// interfaces.
			response.getWriter().write(Json.toJson(packetTracingService.listInterfaces(), TO_JSON_FIELDS, new Class[] { String.class }));
		}
		else if ("filter_type".equals(path[0]))
		{
			_logger.debug(methodName, "request to get the filter types");
			response.getWriter().write(Json.toJson(packetTracingService.getFilterOptions(), TO_JSON_FIELDS, new Class[] { String.class }));
		}
		_logger.exit(methodName);
	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response, String uuid, String[] path) throws Exception
	{
		String methodName = "doRestDelete";
		_logger.entry(methodName);
		if (path.length == 0 || path[0] == null || path[0].equals(""))
		{
			_logger.debug(methodName, "tcp dump file name missing");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString("dmp_file_mandatory"));
			return;
		}
		String tcpDumpFileName = path[0];
		_logger.debug(methodName, "request to delete tcp dump file: " + tcpDumpFileName);
		// Only a name that exactly matches a file in the capture directory can go on to deletion.
		if (!packetTracingService.validateDeleteFilename(tcpDumpFileName))
		{
			_logger.debug(methodName, "tcp dump file name is not present in the system: " + tcpDumpFileName);
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString("dmp_file_not_present"));
			return;
		}
		// The listing is sorted newest first, so entry 0 is compared with the requested name; both
		// are cut at ".pcap", so any file sharing the running capture's base name is refused while
		// it runs.
		if ((packetTracingService.isTcpDumpRunning() == true) && (packetTracingService.getPacketTracingList().get(0).getFileName().split(".pcap")[0].equals(tcpDumpFileName.split(".pcap")[0])))
		{
			_logger.info(methodName, "TCP dump is running. It must be stopped to delete the dump file");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString("packet_tracing_running_cannot_delete"));
			return;
		}
		try
		{
			_logger.debug(methodName, "going to delete the tcp dump file: " + tcpDumpFileName);
			// deleteDmp returns false on a non-zero exit code, which gives a 500 response; an
			// exception also gives a 500.
			if (packetTracingService.deleteDmp(tcpDumpFileName))
			{
				_logger.debug(methodName, "tcp dump file deleted successfully");
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(JSonUtils.formatErrorString("dmp_delete_successfully"));
			}
			else
			{
				_logger.info(methodName, "failed to delete the tcp dump file");
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				response.getWriter().write(JSonUtils.formatErrorString("dmp_delete_failed"));
			}
		}
		catch (Exception e)
		{
			_logger.debug(methodName, "Internal server error delete tcp dump file: " + e.getMessage());
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			response.getWriter().write(JSonUtils.formatErrorString("dmp_delete_failed"));
		}
		_logger.exit(methodName);
	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response) throws Exception
	{
		String methodName = "doRestCreate";
		_logger.entry(methodName);
		String requestBodyString = request.getBodyAsString();
		// The body must be JSON with an "operation" field; other fields are read only for the
		// start operation.
		IdentityJson tcpDumpRequest = new IdentityJson(requestBodyString);
		try
		{
			if (tcpDumpRequest.get("operation") == null || tcpDumpRequest.get("operation").equals(""))
			{
				_logger.debug(methodName, "tcp operation to be performed missing in the request");
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(JSonUtils.formatErrorString("missing_or_invalid_required_fields"));
				return;
			}
			String operation = tcpDumpRequest.get("operation").toString();
			_logger.debug(methodName, "request to perform tcp operation: " + operation);
			// Matched ignoring case; any other operation value takes the stop branch, and
			// validation runs only for start.
			if ("start".equalsIgnoreCase(operation))
			{
				PacketTracingValidator packetTracingValidator = new PacketTracingValidator();
				String validationError = packetTracingValidator.validateUserData(tcpDumpRequest);
				// The validator returns "OK" or a message key, which is sent back unchanged in the
				// 400 response.
				if (!validationError.equals("OK"))
				{
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					response.getWriter().write(JSonUtils.formatErrorString(validationError));
					return;
				}
				_logger.debug(methodName, "request to start tcp dump capture");
				// Checked after validation, so an invalid request is rejected without running the
				// status command.
				if (packetTracingService.isTcpDumpRunning() == true)
				{
					_logger.debug(methodName, "tcp dump capture is already started");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					response.getWriter().write(JSonUtils.formatErrorString("packet_tracing_already_running"));
					return;
				}
				// Optional; a null value is replaced with "None" inside startTcpDump.
				String filterTypeValue = tcpDumpRequest.get("filterTypeValue") != null ? tcpDumpRequest.get("filterTypeValue").toString() : null;
				_logger.debug(methodName, "starting the tcp dump capture");
				// These toString calls do not receive null because the validator has already
				// required each of these fields.
				packetTracingService.startTcpDump(tcpDumpRequest.get("tracingLabel").toString(), tcpDumpRequest.get("interfaces").toString(),  tcpDumpRequest.get("maxSize").toString(), tcpDumpRequest.get("maxCount").toString(), tcpDumpRequest.get("filterType").toString(), filterTypeValue);
				_logger.debug(methodName, "tcp dump capture started");
				response.setStatus(HttpServletResponse.SC_OK);
				// startTcpDump reports no failure, so 200 is returned once the capture thread has
				// been launched.
				response.getWriter().write(JSonUtils.getSuccessMessage(HttpServletResponse.SC_OK, "packet_tracing_started"));
			}
			else
			{
				_logger.debug(methodName, "request to stop tcp dump capture");
				if (packetTracingService.isTcpDumpRunning() == false)
				{
					_logger.debug(methodName, "tcp dump capture is not running");
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					response.getWriter().write(JSonUtils.formatErrorString("packet_tracing_already_stopped"));
					return;
				}
				_logger.debug(methodName, "requesting to stop tcp dump capture");
				// A failed stop throws CommandFailedToExecuteException, which the catch below
				// turns into a 400; a successful stop writes no status or body here.
				packetTracingService.stopTcpDump();
				_logger.debug(methodName, "tcp dump capture stopped successfully");
			}
		}
		catch (Exception e)
		{
			// Every exception, including a failed stop or a number that will not parse, is
			// reported as the same generic missing_or_invalid_required_fields error.
			_logger.error(methodName, e.getMessage());
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(JSonUtils.formatErrorString("missing_or_invalid_required_fields"));
			return;
		}
		_logger.exit(methodName);
	}
}
