/*
 * Answers GET with the dashboard's login links as JSON. The links point to the first address of
 * the first application interface in the policy file, on port 9343. If the interface is not marked
 * "configured", or reading that address fails, it answers 500 with messageKey
 * "appinterface_not_configured". Otherwise the bootstrap properties and the OpenID setup choose
 * which login URL variants go into isigAdminUrl and isigDeskUrl.
 */
package com.ibm.identity.isig.dashboard.widgets;

import com.ibm.identity.application_interfaces.ApplicationInterfacesPolicy;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.jaxb.application_interfaces.IPAddress;
import com.ibm.identity.jaxb.application_interfaces.Interfaces;
import com.ibm.identity.jaxb.application_interfaces.PolicyType;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.types.Tuple2;

import java.io.FileInputStream;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class QuickLinks
 */
@SuppressWarnings("all")
public class QuickLinks extends IdentityServlet
{

    private static final long serialVersionUID = 1L;

    /**
     * Any path suffix that begins with a word character matches, for example "abc/def".
     */
    protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";

    protected static final Tuple2<String, String> PATH_UUID_ALL = literals.Tuple("uuid", UUID_RE_ALL);

    /**
     * Both file paths are read again on every GET, so edits to them take effect without a restart.
     */
    String appInterfaceConfig = "/etc/policies/cml/identity/common/appintf/appintf2_0_0.xml";

    String bootstrapProperties = "/opt/ibm/wlp/usr/servers/igi/bootstrap.properties";

    private static final IdentityLogger _logger = IdentityLogger.getLogger(QuickLinks.class);

    public QuickLinks()
    {
        super();
        setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
        setOptions("html", PATH_BASE, "GET");
        setOptions("json", PATH_BASE, "GET");
        setOptions("json", PATH_UUID_ALL, "GET,PUT");
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response)
        throws Exception
    {
        String methodname = "doRestGet";
        _logger.entry(methodname);

        IdentityJson json = new IdentityJson();
        IsigHelper helper = new IsigHelper();
        String localhostname = "";

        try
        {
            // A null value here throws inside the try and ends up in the same 500 error response
            // as an unconfigured value.
            String isAppInetcfgMandatory = helper.getConfigurationValues("identity.application.interface");
            if (!isAppInetcfgMandatory.equals("configured"))
            {
                json.put("status", "error");
                json.put("messageKey", "appinterface_not_configured");
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                response.getWriter().write(json.toString());
                return;
            }
            ApplicationInterfacesPolicy doc = new ApplicationInterfacesPolicy();
            PolicyType p;
            // Try-with-resources closes the stream before the parsed policy is indexed below.
            try (FileInputStream appIntInputStream = new FileInputStream(appInterfaceConfig))
            {
                p = doc.unmarshal(new Document(ApplicationInterfacesPolicy.DOC_TYPE,
                    appIntInputStream, null, null));
            }
            // An empty interfaces or addresses list throws IndexOutOfBoundsException, which is
            // caught and reported as "appinterface_not_configured".
            localhostname = p.getInterfaces().get(0).getAddresses().get(0).getIpFqdn();
        }
        catch (Exception e)
        {
            json.put("status", "error");
            json.put("messageKey", "appinterface_not_configured");
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            response.getWriter().write(json.toString());
            return;
        }
        String nexturlBase = "https://" + localhostname + ":9343";

        json.put("status", "configured");

        // first check if openidenabled or not
        String isigAdminUrl = nexturlBase + "/ideas/" + "wasLogin.jsp";
        String isigDeskUrl = nexturlBase + "/ideas/" + "login.jsp?" + "realm=" + "IDEAS";
        String OIDC_ENABLED = helper.getPropertyValues(bootstrapProperties, "OIDC_ENABLED");
        String LTPA_ENABLED = helper.getPropertyValues(bootstrapProperties, "LTPA_ENABLED");
        // Either flag set exactly to "true" switches the desk link to the realm-based form. Any
        // other value keeps the login.jsp form.
        if (OIDC_ENABLED.equals("true") || LTPA_ENABLED.equals("true"))
        {
            isigDeskUrl = nexturlBase + "/ideas/?realm=IDEAS";
        }

        // The admin link depends only on OpenIDAuthUtils.isOIDCConfigured, independent of the
        // bootstrap flags above.
        if (OpenIDAuthUtils.isOIDCConfigured())
        {
            isigAdminUrl = nexturlBase + "/ideas/?realm=ADMIN";
        }


        json.put("isigAdminUrl", isigAdminUrl);
        json.put("isigDeskUrl", isigDeskUrl);
        response.setStatus(HttpServletResponse.SC_OK);

        PrintWriter out = response.getWriter();
        String respString = json.toString();
        out.write(respString);
        _logger.exit(methodname);
    }
}
