/*
 * Builds the model for an HTML page and renders it through the Jangod template engine. The
 * constructors fill the TemplatedView map with request data such as the CSRF token, locales,
 * context path and active menu item, plus banner or help flags chosen by the deployment model.
 * process points TemplateLocator at the servlet and then hands the template name and the map to a
 * new TemplateEngine.
 */
package com.ibm.mesa.core;

import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.jangod.TemplateLocator;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.servlet.MesaSession;

import java.io.IOException;
import java.io.Writer;

import net.asfun.jangod.template.TemplateEngine;

public class Page extends TemplatedView
{
  public Page(MesaServlet servlet, MesaRequest request, String body, String template)
  {
    super(template);

    m_servlet = servlet;
    put("controller", m_servlet.getClass().getSimpleName());
    put("action", request.getMethod().toLowerCase());
    put("_debug", MesaProperties.LMIDebugEnabled);

    MesaSession sharedSession = request.getSharedSession();
    if (sharedSession != null)
      put("form_authenticity_token", sharedSession.getCSRFKey());

    String s = request.getClientContext("cctxt");
    if (s != null && s.length() > 0)
      put("cctxt", request.getClientContext("cctxt"));
    put("app_root", request.getContextPath());
    put("languages", I18n.getSupportedLanguages());
    put("dojo_locale", request.getBrowserLocale());
    put("i18n_locale", request.getApplicationLocale());
    put("current_node", m_servlet.getActiveMenuItem());

    if (MesaProperties.DeploymentModel.equals("Appliance")) {
      put("include_banner", true);
      put("sp_managed", MesaProperties.ManagedByOther());
      put("sp_version", MesaProperties.OtherVersion());
    }
    else {
      put("f1_help", true);
    }

    put("body", body);
  }

  /**
   * As Page(servlet, request), rendered with the given layout template.
   */
  public Page(MesaServlet servlet, MesaRequest request, String template)
  {
    // Replaces whichever template the two-argument constructor chose, including /setup.html.
    this(servlet, request);
    setTemplateName(template);
  }

  public Page(MesaServlet servlet, MesaRequest request)
  {
    // Starts with /application.html and an empty body. It then switches to /setup.html on an
    // unconfigured Appliance and replaces body with a path built from the last segment of the
    // servlet's package: a servlet in package a.b.users gets /users/index.html.
    this(servlet, request, "", "/application.html");

    if (MesaProperties.DeploymentModel.equals("Appliance")) {
      if (!MesaProperties.Configured())
        setTemplateName("/setup.html");
    }

    Class<?> clazz = servlet.getClass();
    String p = clazz.getPackage().getName();
    String[] elements = p.split("\\.");
    p = elements[elements.length-1];
    put("body", "/"+p+"/index.html");
    put("deployment_model", MesaProperties.DeploymentModel);
  }

  public void process(Writer out) throws IOException
  {
    try {
      TemplateEngine engine = new TemplateEngine();
      TemplateLocator.setServlet(m_servlet);
      engine.process(getTemplateName(), getRoot(), out);
    }
    catch (Exception e) {
      throw new IOException("Error while processing template", e);
    }
  }

  private final MesaServlet m_servlet;
}
