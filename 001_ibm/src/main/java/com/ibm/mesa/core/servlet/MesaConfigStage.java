/*
 * Applies only in the Appliance deployment. There it redirects requests to the setup page and
 * returns false while the service agreement is unaccepted or the system is unconfigured, unless
 * the servlet is one of the setup screens exempted by simple class name. Otherwise it returns
 * true.
 */
package com.ibm.mesa.core.servlet;

import com.ibm.mesa.core.MesaProperties;

public class MesaConfigStage implements PipelineStage
{
	public boolean doStage(MesaServlet mesaServlet, MesaRequest mesaRequest, MesaResponse mesaResponse) throws Exception
	{
		if (MesaProperties.DeploymentModel.equals("Appliance"))
		{
			// The agreement check runs first, so an unaccepted agreement redirects even a
			// configured system; only FipsConfigurationServlet is exempt here.
			if (!MesaProperties.SlaAccepted() && !skipSlaAcceptedServlet(mesaServlet))
			{
				mesaServlet.getLogger().logDebug(mesaServlet.getServletName() + " sla_accepted missing, abort stage");
				mesaResponse.sendRedirect("/setup_service_agreements");
				return false;
			}
			if (!MesaProperties.Configured() && !skipConfigServlet(mesaServlet))
			{
				mesaServlet.getLogger().logDebug(mesaServlet.getServletName() + " configured missing, abort stage");
				mesaResponse.sendRedirect("/setup_service_agreements");
				return false;
			}
		}
		return true;
	}

	private boolean skipSlaAcceptedServlet(MesaServlet mesaServlet)
	{
		// Matching uses the exact simple class name, so a subclass with another name is not
		// exempt.
		return mesaServlet.getClass().getSimpleName().equals("FipsConfigurationServlet");
	}

	private boolean skipConfigServlet(MesaServlet mesaServlet)
	{
		String servlet = mesaServlet.getClass().getSimpleName();
		return servlet.equals("FipsConfigurationServlet") ||
			   servlet.equals("AdminConfigurationServlet") ||
			   servlet.equals("LicensesServlet") ||
			   servlet.equals("PerformanceLevelServlet") ||
			   servlet.equals("ManagementNetworkServlet") ||
			   servlet.equals("PortAdaptersServlet") ||
			   servlet.equals("AdapterServlet") ||
			   servlet.equals("TimeSettingsServlet") ||
			   servlet.equals("SetupSummaryServlet") ||
			   servlet.equals("SetupCompleteServlet");
	}
}
