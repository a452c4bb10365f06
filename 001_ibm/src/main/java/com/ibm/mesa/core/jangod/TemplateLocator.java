package com.ibm.mesa.core.jangod;

import com.ibm.mesa.core.servlet.MesaServlet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Loads page templates from the webapp of the servlet that is rendering on this thread, e.g.
 * "/application.html" or "/addr_host/index.html".
 */
public class TemplateLocator
{
	public static void setServlet(MesaServlet servlet)
	{
		s_servlet.set(servlet);
	}

	/**
	 * Returns the template text, or null when the webapp has no such file or no servlet is set.
	 */
	public static String getTemplate(String name) throws IOException
	{
		MesaServlet servlet = s_servlet.get();
		if (servlet == null)
			return null;

		String path = name.startsWith("/") ? name : "/" + name;
		try (InputStream in = servlet.getServletContext().getResourceAsStream(path))
		{
			if (in == null)
				return null;
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private TemplateLocator()
	{
	}

	private static final ThreadLocal<MesaServlet> s_servlet = new ThreadLocal<MesaServlet>();
}
