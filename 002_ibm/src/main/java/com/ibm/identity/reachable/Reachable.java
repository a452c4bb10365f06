/*
 * Answers a JSON GET at /reachable with status 200 and {"status":"OK"} and does nothing else, so a
 * caller that gets this reply knows the service is up.
 */
package com.ibm.identity.reachable;

import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.PrintWriter;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/reachable")
public class Reachable extends IdentityServlet {
	private static final long serialVersionUID = 1L;
	private static final IdentityLogger _logger = IdentityLogger.getLogger(Reachable.class);
	public Reachable() {
		// A UUID path is accepted as well, but the response never reads it.
		this.setPaths(literals.Array(new Tuple2[] { PATH_BASE, PATH_UUID }));
		setOptions("json", PATH_BASE, "GET");
	}
	protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception {
		final String M = "doRestGet";
		_logger.entry(M);
		IdentityJson idJson = new IdentityJson();
		idJson.put("status", "OK");
		PrintWriter out = resp.getWriter();
		out.write(idJson.toString());
		resp.setStatus(HttpServletResponse.SC_OK);
		_logger.exit(M);
	}
}
