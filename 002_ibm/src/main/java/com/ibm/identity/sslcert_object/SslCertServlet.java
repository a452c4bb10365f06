/*
 * Serves an HTML page and a JSON REST API for SSL certificate records kept in the servlet's
 * policy. Create, update and delete run only on the primary node; other nodes are passed to
 * setResponseForNonPrimary. Each write changes the loaded policy, saves it, then calls
 * commitSslCertChanges, which records a status property and runs a configure command. A nonzero
 * result makes create and delete undo their list change and save again. Alias checks and
 * certificate details read a JKS cacerts trust store, and file locations must pass isWithinFolder
 * before a checksum is taken from the file under tempLocation.
 */
package com.ibm.identity.sslcert_object;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.jaxb.sslcert_object.CertsObject;
import com.ibm.identity.jaxb.sslcert_object.Policy;
import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

public class SslCertServlet extends IdentityServlet
{
	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(SslCertServlet.class);

	static String sslCertObjectString = "sslCertObject";

	/**
	 * Per class, the fields written to JSON; every response in this servlet serialises CertsObject
	 * through these five fields.
	 */
	public static final Map<Class, String[]> TO_JSON_FIELDS = literals
			.Map(literals.Tuple(Policy.class, literals
					.Array(sslCertObjectString)), literals.Tuple(
					CertsObject.class, literals.Array("uuid", "certLocation",
							"certAlias", "checkSum", "lastModified")));

	/**
	 * Fields accepted from a request body; uuid and lastModified are accepted too, though create
	 * and update overwrite lastModified.
	 */
	final static Map<Class, String[]> FROM_JSON_FIELDS = literals.Map(literals
			.Tuple(CertsObject.class, literals.Array("uuid", "certLocation",
					"certAlias", "checkSum", "lastModified")));

	IdentityHelper helper = new IdentityHelper();

	/**
	 * Prefix for the stored location on the primary path, and one of the two folders a supplied
	 * location must resolve inside.
	 */
	String certLocation = "/opt/IBM/identity/cert";

	/**
	 * Folder the checksum file is read from; also the other containment base.
	 */
	String tempLocation = "/userdata/tmp";

	/**
	 * Cached once in the constructor, while each write handler checks the node per request; the
	 * location branches in create and update use this cached value.
	 */
	boolean isPrimary = true;
	/**
	 * Starts with a word character, then .* takes the rest, so nearly any non-empty segment,
	 * slashes included, matches; "export" reaches the uuid form of doRestGet this way.
	 */
	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";

	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);

	private static final String MESA_CATALOG_ID = "GLG_events";

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public SslCertServlet()
	{
		super(SslCertPolicy.DOC_TYPE, SslCertPolicy.class);
		// PATH_BASE serves the whole collection and PATH_UUID_ALL a single record.
		setPaths(PATH_BASE, PATH_UUID_ALL);

		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET,POST");
		setOptions("json", PATH_UUID_ALL, "GET,PUT,DELETE");

		// Uses the no-argument check, since no request exists at construction time.
		isPrimary = helper.isPrimaryNode();
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception
	{
		String methodName = "doGet";
		_logger.entry(methodName);

		// Renders the HTML view; the data comes from the REST handlers.
		IdentityPage page = new IdentityPage(this, request);

		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());

		_logger.exit(methodName);
	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception
	{
		String methodName = "doRestGet";
		_logger.entry(methodName);
		SslCertPolicy policy = loadServletPolicy(request);
		List<CertsObject> certsObject = policy.getRoot().getCertsObjects()
				.getCertsObjects();
		response.setStatus(HttpServletResponse.SC_OK);
		String jsonResponse = null;
		// An empty list is serialised directly, because the trim below would fail on an empty
		// buffer.
		if (certsObject.isEmpty())
			jsonResponse = Json.toJson(certsObject, TO_JSON_FIELDS,
					new Class[] { CertsObject.class });
		else
		{
			Iterator<?> iterateCert = certsObject.iterator();
			StringBuffer jsonBuffer = new StringBuffer();
			while (iterateCert.hasNext())
			{
				CertsObject temp = (CertsObject) iterateCert.next();
				String tempJson = Json.toJson(temp, TO_JSON_FIELDS,
						new Class[] { CertsObject.class });
				IdentityJson js = new IdentityJson(tempJson);
				// Adds issuer, subject and validity read from the trust store; a missing alias
				// gives an empty object.
				IdentityJson certDetails = getCertificateDetails(temp
						.getCertAlias());
				js.put("certDetails", certDetails);
				jsonBuffer.append(js.toString());
				jsonBuffer.append(",");
			}
			// Drops the trailing comma left by the loop, e.g. "{a},{b}," becomes "{a},{b}", which
			// is then wrapped as a JSON array.
			String jsonString = jsonBuffer.toString().substring(0,
					jsonBuffer.length() - 1);
			jsonResponse = JSonUtils.setJsonInArrayFormat(jsonString);
		}
		response.getWriter().write(jsonResponse);
		_logger.exit(methodName);
	}

	@Override
	protected void doRestCreate(MesaRequest request, MesaResponse response)
			throws Exception
	{
		String methodName = "doRestCreate";
		_logger.entry(methodName);
		// Only the primary node may change certificates.
		if (!helper.isPrimaryNode(request))
		{
			setResponseForNonPrimary(request, response);
			return;
		}
		else
		{
			// A body that cannot be parsed gives a 400 with a message key.
			CertsObject bodyObject = Json.fromJson(request.getBodyAsString(),
					CertsObject.class, FROM_JSON_FIELDS);
			if (bodyObject == null)
			{
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				response.getWriter().write(
						JSonUtils.formatErrorString("cert_import.failed"));
				return;
			}
			// Returns "OK" or a message key; the key is sent to the client and also translated for
			// the log.
			String checkAliasResults = checkAliasExists(bodyObject
					.getCertAlias());
			if (checkAliasResults.equals("OK"))
				restCreateCertsObject(request, response, bodyObject);
			else
			{
				_logger.error(methodName,
						"SSL Certificate configuration failed with error : "
								+ I18n.t(checkAliasResults));
				response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
				String errorString = JSonUtils.formatErrorString(checkAliasResults);
				response.getWriter().write(errorString);
			}
		}
		_logger.exit(methodName);
	}

	private void restCreateCertsObject(MesaRequest request,
			MesaResponse response, CertsObject bodyObject) throws Exception
	{
		String methodName = "restCreateCertsObject";
		_logger.entry(methodName);
		// A client-supplied UUID is kept; only a missing one is generated.
		if (bodyObject.getUUID() == null)
		{
			String id = UUID.randomUUID().toString();
			bodyObject.setUUID(id);
		}
		bodyObject.setObjType("sslcert");
		bodyObject.setLastModified(System.currentTimeMillis() + "");
		String tempFileLocation = bodyObject.getCertLocation();
		// On a non-primary node, or when advanced configuration status is "started", only the file
		// name is kept and the stored location stays as sent. Otherwise the stored location
		// becomes certLocation plus the value, while tempFileLocation keeps the raw value, e.g.
		// "a.pem" is stored as certLocation + "/a.pem".
		if (!isPrimary || IdentityUtils.getAdvancedConfigurationStatus().equals("started"))
		{
			File cmdObject = new File(tempFileLocation);
			tempFileLocation = cmdObject.getName();
		}
		else 
		{
			bodyObject.setCertLocation(certLocation + "/" + tempFileLocation);
		}
		// The name must resolve inside both folders; "../x" fails, so the request stops with a 400
		// before the policy is touched.
		if (!isWithinFolder(tempLocation, tempFileLocation)
				|| !isWithinFolder(certLocation, tempFileLocation))
		{
			_logger.error(methodName,
					"SSL Certificate location is outside the certificate folder.");
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			response.getWriter().write(
					JSonUtils.formatErrorString("cert_import.failed"));
			_logger.exit(methodName);
			return;
		}
		// The checksum comes from the copy under tempLocation, whichever branch ran above.
		bodyObject.setCheckSum(IdentityUtils.getCheckSum(new File(tempLocation + "/" +  tempFileLocation)));

		// The policy is reloaded and the record appended and saved before the commit runs.
		SslCertPolicy policy = loadServletPolicy(request);
		(policy.getRoot()).getCertsObjects().getCertsObjects()
				.add(bodyObject);

		savePolicy(policy);

		// The new UUID is the status value written by commitSslCertChanges.
		int result = commitSslCertChanges(bodyObject.getUUID());
		// On failure the record is removed and the policy saved again, restoring the list to its
		// state before this request.
		if (result != 0)
		{
			(policy.getRoot()).getCertsObjects().getCertsObjects()
					.remove(bodyObject);
			savePolicy(policy);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			String errorString = JSonUtils.formatErrorString("cert_import.failed");
			response.getWriter().write(errorString);
			_logger.error(methodName, "SSL Certificate configuration failed.");
			IdentityUtils.logevent("CWSVA0065I", MESA_CATALOG_ID);

		}
		else
		{
			// Success answers 201 with the stored record wrapped in an array.
			response.setStatus(HttpServletResponse.SC_CREATED);
			String jsonResponse = Json.toJson(bodyObject, TO_JSON_FIELDS,
					new Class[] { CertsObject.class });
			String safeJsonResponse = JSonUtils.setJsonInArrayFormat(jsonResponse);
			response.getWriter().write(safeJsonResponse);
		}

		_logger.exit(methodName);
	}

	/**
	 * Canonical forms resolve "." and ".." before the compare. Path.startsWith compares whole name
	 * parts, so "/userdata/tmpx" is not inside "/userdata/tmp", and "../etc/x" under
	 * "/userdata/tmp" becomes "/userdata/etc/x" and fails.
	 */
	private static boolean isWithinFolder(String base, String name)
			throws IOException
	{
		File baseDir = new File(base).getCanonicalFile();
		File target = new File(baseDir, name).getCanonicalFile();
		return target.toPath().startsWith(baseDir.toPath());
	}

	/**
	 * Matches aliases case-insensitively. Any exception, such as an unreadable store, a wrong
	 * password or a null alias, also gives the error key, so the create is refused.
	 */
	private String checkAliasExists(String certAlias)
	{
		String checkAliasResult = "OK";
		File file = new File(
				"/opt/IBM/WebSphere/AppServer/java/jre/lib/security/cacerts");
		try (FileInputStream in = new FileInputStream(file))
		{
			KeyStore ks = KeyStore.getInstance("JKS");
			char[] password = GetTrustStorePassword.getTrustStorePassword()
					.toCharArray();
			ks.load(in, password);
			Enumeration<?> e = ks.aliases();
			while (e.hasMoreElements())
			{
				String alias = (String) e.nextElement();
				if (certAlias.equalsIgnoreCase(alias))
				{
					checkAliasResult = "cert_alias_matching_error";
					break;
				}
			}
		}
		catch (Exception e)
		{
			checkAliasResult = "cert_alias_matching_error";
		}

		return checkAliasResult;

	}

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response,
			String servletPath, String... args) throws Exception
	{
		String methodName = "doRestGet";
		_logger.entry(methodName);
		// The whole URL is searched, so "export" anywhere in it returns the full list and ignores
		// the uuid.
		String url = request.getFullUrl();
		String uuid = args[0];
		SslCertPolicy policy = loadServletPolicy(request);
		if (url.contains("export"))
		{
			List<CertsObject> certsObject = policy.getRoot()
					.getCertsObjects().getCertsObjects();
			String json = Json.toJson(certsObject, TO_JSON_FIELDS,
					new Class[] { CertsObject.class });
			response.getWriter().write(json);

		}
		else
		{
			CertsObject certObject = policy.getById(uuid);
			// An unknown uuid gives 404 with no body.
			if (certObject == null)
			{
				_logger.error(methodName, "SSL Certificate Object not found");
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
			}
			else
			{
				response.setStatus(HttpServletResponse.SC_OK);
				response.getWriter().write(
						Json.toJson(certObject, TO_JSON_FIELDS,
								new Class[] { CertsObject.class }));
			}
		}

		_logger.exit(methodName);
	}

	/**
	 * Returns an empty object when the alias is absent or the store cannot be read; errors are
	 * logged, not thrown.
	 */
	public IdentityJson getCertificateDetails(String certAlias)
	{
		String methodName = "getCertificateDetails";
		_logger.entry(methodName);
		IdentityJson js = new IdentityJson();
		File certFile = new File("/opt/IBM/WebSphere/AppServer/java/jre/lib/security/cacerts");
		try (FileInputStream in = new FileInputStream(certFile))
		{
			KeyStore ks = KeyStore.getInstance("JKS");
			char pwd[] = GetTrustStorePassword.getTrustStorePassword()
					.toCharArray();
			ks.load(in, pwd);
			Enumeration<?> e = ks.aliases();

			while (e.hasMoreElements())
			{
				String alias = (String) e.nextElement();
				// The first case-insensitive match wins; validfrom and validuntill are epoch
				// milliseconds.
				if (alias.equalsIgnoreCase(certAlias))
				{
					X509Certificate mycert = (X509Certificate) ks
							.getCertificate(alias);
					js.put("issuer", mycert.getIssuerDN().toString());
					js.put("validfrom", mycert.getNotBefore().getTime());
					js.put("validuntill", mycert.getNotAfter().getTime());
					js.put("subject", mycert.getSubjectDN().toString());
					break;
				}
			}
		}
		catch (Exception e)
		{
			_logger.error(methodName,
					"Error occured to get certficate details", e);
		}
		_logger.exit(methodName);
		return js;
	}

	@Override
	protected void doRestUpdate(MesaRequest request, MesaResponse response,
			String servletPath, String... args) throws Exception
	{
		String methodName = "doRestUpdate";
		_logger.entry(methodName);
		if (!helper.isPrimaryNode(request))
		{
			setResponseForNonPrimary(request, response);
			return;
		}
		else
		{
			String uuid = args[0];
			SslCertPolicy policy = loadServletPolicy(request);
			CertsObject certObject = policy.getById(uuid);
			if (certObject == null)
			{
				_logger.error(methodName, "SSL Certificate Object not found");
				response.setStatus(HttpServletResponse.SC_NOT_FOUND);
				response.getWriter().write(
						JSonUtils.formatErrorString("cert_import.failed"));
			}
			else
			{
				// Stamps the stored record before the body is read into it, and again below once
				// parsing succeeds.
				certObject.setLastModified(System.currentTimeMillis() + "");
				// The stored record is passed as the target, with the same field list as create.
				CertsObject input = Json.fromJson(request.getBodyAsString(),
						certObject, FROM_JSON_FIELDS);

				if (input == null)
				{
					response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
					response.getWriter().write(
							JSonUtils.formatErrorString("cert_import.failed"));
				}
				else
				{
					response.setStatus(HttpServletResponse.SC_OK);
					input.setLastModified(System.currentTimeMillis() + "");
					String tempCertLocation = input.getCertLocation();
					// Unlike create, this branch looks only at the cached isPrimary flag, not the
					// advanced configuration status.
					if (isPrimary)
						input.setCertLocation(certLocation + "/"
								+ tempCertLocation);
					else 
					{
						File cmdObject = new File(tempCertLocation);
						tempCertLocation = cmdObject.getName();
					}
					if (!isWithinFolder(tempLocation, tempCertLocation)
							|| !isWithinFolder(certLocation, tempCertLocation))
					{
						_logger.error(methodName,
								"SSL Certificate location is outside the certificate folder.");
						response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
						response.getWriter().write(
								JSonUtils.formatErrorString("cert_import.failed"));
						_logger.exit(methodName);
						return;
					}
					input.setCheckSum(IdentityUtils.getCheckSum(new File(
							tempLocation + "/" + tempCertLocation)));
					savePolicy(policy);
					// The record's UUID is the commit status, as in create.
					int result = commitSslCertChanges(input.getUUID());
					// On failure the policy saved above is not reverted here; only the error is
					// logged and answered with 500.
					if (result != 0)
					{

						IdentityUtils.logevent("CWSVA0065I", MESA_CATALOG_ID);
						_logger.error(methodName,
								"SSL Certificate re-configuration failed.");
						response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
						response.getWriter().write(
								JSonUtils.formatErrorString("cert_import.failed"));
					}
					else
					{
						IdentityUtils.logevent("CWSVA0064I", MESA_CATALOG_ID);
						String jsonResponse = Json.toJson(input, TO_JSON_FIELDS,
								new Class[] { CertsObject.class });
						String safeJsonResponse = JSonUtils.setJsonInArrayFormat(jsonResponse);
						response.getWriter().write(safeJsonResponse);
					}
				}
			}

		}
		_logger.exit(methodName);

	}

	@Override
	protected void doRestDelete(MesaRequest request, MesaResponse response,
			String servletPath, String... args) throws Exception
	{
		String methodName = "doRestDelete";
		_logger.entry(methodName);
		if (!helper.isPrimaryNode(request))
		{
			setResponseForNonPrimary(request, response);
			return;
		}
		else
		{
			String uuid = args[0];
			SslCertPolicy policy = loadServletPolicy(request);
			// 200 is set first, so an unknown uuid also ends with 200 and an empty body.
			response.setStatus(HttpServletResponse.SC_OK);
			CertsObject certObject = policy.getById(uuid);
			if (certObject != null)
			{
				// The position is kept so a failed commit reinserts the record where it was,
				// preserving list order.
				int index = (policy.getRoot()).getCertsObjects().getCertsObjects()
						.indexOf(certObject);
				(policy.getRoot()).getCertsObjects().getCertsObjects()
						.remove(certObject);
				savePolicy(policy);
				String certAlias = certObject.getCertAlias();
				// The status carries the alias with a "readyToClean_" prefix instead of the UUID.
				int result = commitSslCertChanges("readyToClean_" + certAlias);
				if (result != 0)
				{
					(policy.getRoot()).getCertsObjects().getCertsObjects()
							.add(index, certObject);
					savePolicy(policy);
					response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					String errorString = JSonUtils.formatErrorString("sslcert_object_delete_failed");
					response.getWriter().write(errorString);
					_logger.error(methodName,
							"SSL certificate deletion failed for cert alias : "
									+ certAlias);
				}
				else
				{
					// On success an event is logged with the kind and alias as parameters; no body
					// is written.
					String[] params = { "certificate", certAlias };
					IdentityUtils.logevent("CWSVA2001I", MESA_CATALOG_ID,
							params);
				}

			}
		}
		_logger.exit(methodName);
	}

	/**
	 * Returns the configure command's exit code; callers treat 0 as success.
	 */
	private int commitSslCertChanges(String status)
	{
		String methodName = "commitSslCertChanges";
		_logger.entry(methodName);
		// The status must be written before the command runs.
		setStatusInPropertiesFile(status);
		int commit = IdentityUtils.runMesaCommandsForIsim("configure",
				"SSL Certificate");
		// On failure the property is reset to "unconfigured" and the cluster config version
		// restored; the caller still owns undoing its policy change.
		if (commit != 0)
		{
			_logger.error(methodName,
					"SSL Certificate configuration was not successfull");
			setStatusInPropertiesFile("unconfigured");
			IdentityUtils.restoreClusterVersion("ispim.cluster.config.version");
		}
		_logger.exit(methodName);
		return commit;
	}

	/**
	 * Writes commitType into the "isim.ssl.cert" property.
	 */
	private void setStatusInPropertiesFile(String commitType)
	{
		String methodName = "setStatusInPropertiesFile";
		_logger.entry(methodName);
		try
		{
			helper.setPropertyValues("isim.ssl.cert", commitType);
		}
		catch (Exception e)
		{
			_logger.error(
					methodName,
					"Error occured while updating SSL Certificate configuration property in configuration file.");
		}
		_logger.exit(methodName);
	}
}
