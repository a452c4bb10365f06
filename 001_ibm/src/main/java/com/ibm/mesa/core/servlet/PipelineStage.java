/*
 * A per-request check; returning false stops the pipeline and the request.
 */
package com.ibm.mesa.core.servlet;

public interface PipelineStage
{
	boolean doStage(MesaServlet servlet, MesaRequest req, MesaResponse resp) throws Exception;
}
