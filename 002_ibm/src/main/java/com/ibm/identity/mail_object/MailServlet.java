/*
 * Serves the mail object configuration: an HTML page for GET on the base path, and JSON REST calls
 * on the base and uuid paths. Each REST handler builds a fresh MailService, runs one operation on
 * it, then copies the service's response code and body onto the HTTP response. Create, update and
 * delete run only on the primary node or for a local REST call; otherwise setResponseForNonPrimary
 * answers instead. Update and delete look the uuid up first and act only when that lookup returns
 * true.
 */
package com.ibm.identity.mail_object;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.HttpServletResponse;

public class MailServlet extends IdentityServlet
{

	private static final IdentityLogger _logger = IdentityLogger.getLogger(MailServlet.class);
	private static final long serialVersionUID = 1L;

	public MailServlet()
	{
		super(MailPolicy.DOC_TYPE, MailPolicy.class);
		// Two routes are registered, and the setOptions calls below state which HTTP methods each
		// route accepts per format, so HTML allows only GET on the base path.
		setPaths(literals.Array(PATH_BASE, PATH_UUID));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID, "GET,PUT,DELETE");
	}

	@Override
	protected void doGet(MesaRequest req, MesaResponse res) throws Exception
	{
		final String methodName = "doGet";
		_logger.entry(methodName);
		int code = HttpServletResponse.SC_OK;
		IdentityPage page = new IdentityPage(this, req);
		// The status is set before the page writes anything, since it can't change once output has
		// been committed.
		res.setStatus(code);
		page.process(res.getWriter());
		_logger.exit(methodName);
	}

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse res) throws Exception
	{
		String Method = "doRestGet";
		_logger.entry(Method);
		MailService mailService = new MailService();
		// Whatever code and body this call records, success or not, fillResponse returns
		// unchanged.
		mailService.getMailDetails();
		fillResponse(res, mailService);
		_logger.exit(Method);
	}

	@Override
	protected void doRestCreate(MesaRequest req, MesaResponse res) throws Exception
	{
		String Method = "doRestCreate";
		_logger.entry(Method);
		if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(req))
		{
			setResponseForNonPrimary(req, res);
			return;
		}
		MailService mailService = new MailService();
		mailService.addMailDetails(req.getBodyAsString());
		fillResponse(res, mailService);
		_logger.exit(Method);
	}

	@Override
	protected void doRestGet(MesaRequest req, MesaResponse res, String path, String[] uriArgs) throws Exception
	{
		final String methodName = "doRestGet";
		_logger.entry(methodName);
		MailService mailService = new MailService();
		// The first URI argument is taken as the uuid.
		mailService.getMailDetails(uriArgs[0]);		
		res.setStatus(mailService.getResponseCode());
		String responseString =mailService.getResponse();
		// A body wrapped in square brackets is unwrapped so a one-element array comes back as a
		// bare object, for example [{a:1}] becomes {a:1}; null or empty bodies skip the check.
		if(responseString != null && !responseString.isEmpty() && responseString.startsWith("[") && responseString.endsWith("]"))
		{
			responseString= responseString.substring(1, responseString.length()-1);
		}
		res.getWriter().write(responseString);
		_logger.exit(methodName);
	}

	@Override
	protected void doRestUpdate(MesaRequest req, MesaResponse res, String path, String[] uriArgs) throws Exception
	{
		String Method = "doRestUpdate";
		_logger.entry(Method);
		if (!helper.isPrimaryNode() && !helper.isLocalRESTCall(req))
		{
			setResponseForNonPrimary(req, res);
			return;
		}
		String uuid = uriArgs[0];
		MailService mailService = new MailService();
		// When the lookup fails, the edit is skipped and the lookup's own error code and body are
		// what fillResponse returns.
		if (mailService.getMailDetails(uuid))
		{
			mailService.editMailDetails(req.getBodyAsString(), uuid);
		}
		fillResponse(res, mailService);
		_logger.exit(Method);
	}

	@Override
	protected void doRestDelete(MesaRequest req, MesaResponse res, String path, String[] uriArgs) throws Exception
	{
		String Method = "doRestDelete";
		_logger.entry(Method);
		if(!helper.isPrimaryNode() && !helper.isLocalRESTCall(req))
		{
			setResponseForNonPrimary(req, res);
			return;
		}
		MailService mailService = new MailService();
		// Only the configured object's uuid is deleted; for any other uuid the lookup sets 400.
		if (mailService.getMailDetails(uriArgs[0]))
		{
			mailService.deleteMailDetails();
		}
		// Only the status is set here; delete writes no body.
		res.setStatus(mailService.getResponseCode());
		_logger.exit(Method);
	}

	/**
	 * Copies the service's recorded code and body onto the response, setting the status before
	 * getting the writer.
	 */
	private void fillResponse(MesaResponse res, MailService mailService) throws IOException
	{
		res.setStatus(mailService.getResponseCode());
		Writer writer = res.getWriter();
		writer.write(mailService.getResponse());
	}

}
