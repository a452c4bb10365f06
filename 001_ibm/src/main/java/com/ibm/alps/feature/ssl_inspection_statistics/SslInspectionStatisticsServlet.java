/*
 * Serves a single HTML page for SSL inspection statistics. The only registered route is GET on the
 * base path, which renders the page with status 200. Unlike the policy servlets, it binds no
 * policy class in its constructor, and its JSON field map is empty.
 */
package com.ibm.alps.feature.ssl_inspection_statistics;

import static com.ibm.mesa.core.literals.*;

import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class SslInspectionStatisticsServlet extends MesaServlet
{
	static final Map<Class, String[]> TO_JSON_FIELDS =
			Map
			(
			);

	private static final long serialVersionUID = 1l;


	public SslInspectionStatisticsServlet()
	{
		setPaths(Array(PATH_BASE));

		setOptions("html",	PATH_BASE, "GET");
	}


	@Override
	protected void doGet(MesaRequest request, MesaResponse response) throws Exception
	{
		Page page = new Page(this, request);

		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}
}
