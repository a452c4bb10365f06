/*
 * Serves a single HTML page for SSL connection statistics and exposes no REST operations. Unlike
 * SnmpServlet, its constructor passes no document type or policy class, and TO_JSON_FIELDS is
 * empty.
 */
package com.ibm.alps.feature.ssl_connection_statistics;

import static com.ibm.mesa.core.literals.*;

import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class SslConnectionStatisticsServlet extends MesaServlet {
	/** JSON field names used when generating JSON REST output */
	static final Map<Class, String[]> TO_JSON_FIELDS = Map(
	);

	private static final long serialVersionUID = 1L;

	/** Constructor */
	public SslConnectionStatisticsServlet() {
		// Only the base path is registered, and only for HTML GET.
		setPaths(Array(PATH_BASE));
		setOptions("html", PATH_BASE, "GET");
	}

	@Override
	protected void doGet(MesaRequest req, MesaResponse resp) throws Exception {
		Page p = new Page(this, req);
		resp.setStatus(HttpServletResponse.SC_OK);
		p.process(resp.getWriter());
	}

}
