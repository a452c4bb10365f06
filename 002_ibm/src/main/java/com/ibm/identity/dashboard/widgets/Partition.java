/*
 * Serves a GET that reports the firmware on the two partitions as a JSON array of two objects. It
 * runs a sequence of mesa_control commands on one reused IdentityCommand: it lists the firmware
 * names, asks which partition is active, then fetches each partition's info and comment in turn. A
 * nonzero return code from the listing, info or comment command stops the request with status 500
 * and no body.
 */
package com.ibm.identity.dashboard.widgets;

import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.annotation.WebServlet;

/**
 * firmware page servlet 
 */
@WebServlet("/ispim_widgets/partition")
public class Partition extends IdentityServlet {

	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(Partition.class); //$NON-NLS-1$
	/**
	 * Maps each install type name to the string key used to label it.
	 */
	private static HashMap<String, String> INSTALL_TYPES = new HashMap<String, String>();
	
	static {
		INSTALL_TYPES.put("XPU", "xpu"); //$NON-NLS-1$
		INSTALL_TYPES.put("USB", "backup_strings.usb"); //$NON-NLS-1$
		INSTALL_TYPES.put("ISO", "backup_strings.iso"); //$NON-NLS-1$
		INSTALL_TYPES.put("Backup", "backup_strings.backup"); //$NON-NLS-1$
	}

	private static final String LIST_P[] = { "mesa_control", "list_firmware" }; //$NON-NLS-1$
	private static final String ACTIVE_P[] = { "mesa_control",
			"get_active_firmware" }; //$NON-NLS-1$
	private static final String INFO_P1[] = { "mesa_control",
			"get_firmware_info", "1" }; //$NON-NLS-1$
	private static final String INFO_P2[] = { "mesa_control",
			"get_firmware_info", "2" }; //$NON-NLS-1$
	private static final String COMMENT_P1[] = { "mesa_control",
			"get_firmware_comment", "1" }; //$NON-NLS-1$
	private static final String COMMENT_P2[] = { "mesa_control",
			"get_firmware_comment", "2" }; //$NON-NLS-1$
	
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);
	

	
	public Partition() {
		super();
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_UUID_ALL, "GET,PUT");
	}
	

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		final String methodName = "doRestGet"; //$NON-NLS-1$
		_logger.entry(methodName);

		// Index 0 holds partition 1 and index 1 holds partition 2, so the firmware listing must
		// have at least two lines for list.get(i) below.
		IdentityJson[] jo = { new IdentityJson(), new IdentityJson() };

		IdentityCommand cmd = new IdentityCommand(Partition.LIST_P);

		if (cmd.getRC() != 0) {
			response.setStatus(500);
			return;
		}

		ArrayList<String> list = cmd.getStdoutArray();
		cmd.runCommand(Partition.ACTIVE_P);
		// Any output other than "1" after trimming, such as "2" or an empty line, marks partition
		// 2 as active.
		int id = (cmd.getStdout().trim().equals("1")) ? 1 : 2; //$NON-NLS-1$
		Integer i = 0;
		while (i < 2) {
			String partition = Integer.toString(i + 1);
			// With partition 2 active, i = 1 gives the label "2 (Active)" while partition 1 stays
			// "1".
			if (id == i + 1)
				partition = partition + " (Active)";
			jo[i].put("id", i + 1); //$NON-NLS-1$
			// Both objects carry the number of the active partition, not a true or false flag.
			jo[i].put("active", id); //$NON-NLS-1$
			jo[i].put("partition", partition); //$NON-NLS-1$
			jo[i].put("name", list.get(i)); //$NON-NLS-1$
			// The same command object is reused, and getRC and getStdoutArray are read after this
			// call, so they describe this command's run.
			cmd.runCommand((i == 0) ? Partition.INFO_P1 : Partition.INFO_P2);
			if (cmd.getRC() != 0) {
				response.setStatus(500);
				return;
			}
			for (String line : cmd.getStdoutArray()) {
				// A line such as "version = 10.0" becomes the field version with value 10.0; lines
				// without exactly one " = " separator are dropped.
				String[] fields = line.split(" = "); //$NON-NLS-1$
				if (fields.length == 2) {
					jo[i].put(fields[0], fields[1]);
				}
			}

			cmd.runCommand((i == 0) ? Partition.COMMENT_P1
					: Partition.COMMENT_P2);

			if (cmd.getRC() != 0) {
				response.setStatus(500);
				_logger.error(methodName,
						"Invalid output while running firmware command"); //$NON-NLS-1$
				_logger.exit(methodName);
				return;
			}

			// The comment is stored as raw output, without trimming.
			jo[i].put("comment", cmd.getStdout()); //$NON-NLS-1$
			i++;
		}

		

		response.setStatus(200);
		// Both partition objects are written together as one JSON array.
		response.getWriter().write(IdentityHelper.toJson(jo));

		_logger.exit(methodName);
	}

	private String extractFirmWareVersion(String versionOutput) {
		return versionOutput.split("IBM Security Identity Manager")[1].trim();
	}
}
