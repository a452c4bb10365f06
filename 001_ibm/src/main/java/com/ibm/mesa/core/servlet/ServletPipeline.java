/*
 * Runs before routing; returning false makes service skip routeRequest entirely.
 */
package com.ibm.mesa.core.servlet;

public interface ServletPipeline
{
	boolean doPipeline(MesaServlet servlet, MesaRequest req, MesaResponse resp) throws Exception;
}
