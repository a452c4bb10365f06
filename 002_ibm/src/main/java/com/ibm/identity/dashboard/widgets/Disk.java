/*
 * Reports the size and free space of the root filesystem as a JSON object for a dashboard widget.
 * A GET on the base path runs df on "/" and reads the second line of its output, which is the data
 * row after the header. It writes fields 1 and 3 of that row as "size" and "free". A non-zero exit
 * code, a missing row, or a row without exactly six fields gives HTTP 500 with no body.
 */
package com.ibm.identity.dashboard.widgets;

import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.PrintWriter;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/widgets/disk")
public class Disk extends IdentityServlet {
	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(Disk.class);
	private static final String[] DISK_COMMAND = { "df", "-mk", "/" };
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);

	/**
	 * Constructor sets supported paths for the servlet.
	 */
	public Disk() {
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_UUID_ALL, "GET,PUT");
	}

	/**
	 * REST GET requests.
	 * 
	 * @param request
	 *            request.
	 * @param response
	 *            response.
	 * @throws Exception
	 *             exception.
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		final String method = "doRestGet";
		_logger.entry(method);
		String ts = null;
		IdentityJson disk_info = new IdentityJson();
		String regex_filter = "\\s+";
		String[] split_array = null;
		IdentityCommand disk_cmd_output = new IdentityCommand(DISK_COMMAND);
		if (disk_cmd_output.getRC() == 0
				&& (disk_cmd_output.getStdoutArray().size() >= 2)) {
			ts = disk_cmd_output.getStdoutArray().get(1);
			split_array = ts.split(regex_filter);
			// This check guards the fixed index reads below. For example, "/dev/sda1 20480 8192
			// 12288 40% /" splits on whitespace into six fields, which gives size 20480 and free
			// 12288 (the columns are filesystem, total, used, available, use% and mount point).
			if (split_array.length != 6) {
				response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				_logger.error(method,
						"Invalid output while running command \"df -m / \"");
				_logger.exit(method);
				return;
			}
			disk_info.put("size", split_array[1]);
			disk_info.put("free", split_array[3]);
			response.setStatus(HttpServletResponse.SC_OK);
			PrintWriter writer = response.getWriter();
			writer.write(disk_info.toString());
			_logger.exit(method);
		} else {
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}
}
