package com.ibm.mesa.core.servlet;

/**
 * Pipeline stage that adds the common response headers (no caching of management data, no
 * framing by other sites, no content sniffing) and always lets the request through.
 */
public class MesaHeadersStage implements PipelineStage
{
	public boolean doStage(MesaServlet servlet, MesaRequest req, MesaResponse resp) throws Exception
	{
		resp.setHeader("Cache-Control", "no-cache, no-store, must-revalidate");
		resp.setHeader("Pragma", "no-cache");
		resp.setHeader("X-Frame-Options", "SAMEORIGIN");
		resp.setHeader("X-Content-Type-Options", "nosniff");
		return true;
	}
}
