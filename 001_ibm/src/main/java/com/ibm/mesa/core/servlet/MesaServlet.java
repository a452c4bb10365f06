/*
 * Serves HTTP requests for UI servlets. service() records the remote user and locale, runs the
 * optional pipeline, then calls routeRequest. routeRequest matches pathInfo against the regex
 * specs from setPaths, checks the method against the lists from setOptions, and dispatches to the
 * HTML do* hooks or the REST doRest* hooks that subclasses override. A per-thread DocumentStore is
 * built lazily on the first document or policy load and cleared when the request ends, so
 * savePolicy works only after a load in the same request. REST handlers run under one fair lock
 * unless syncRestOps is false, and exceptions are mapped to HTTP status codes in service.
 */
package com.ibm.mesa.core.servlet;

import com.google.gson.Gson;
import com.ibm.mesa.core.MenuData;
import com.ibm.mesa.core.MesaException;
import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.docstore.file.FileDocumentStore;
import com.ibm.mesa.core.docstore.file.ReadOnlyDocumentException;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.i18n.TranslatedError;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStore;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.sp.sdds.SiteProtectorDocumentStore;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.types.Tuple4;
import com.ibm.mesa.core.util.Timer;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

/**
 * Base class for MESA UI servlets.
 */
public class MesaServlet extends HttpServlet
{
	/**
	 * Matches an empty or whitespace-only pathInfo; its option name "base" selects the
	 * argument-free REST hooks in routeRestRequest.
	 */
	protected static final Tuple2<String, String> PATH_BASE = literals.Tuple("base", "^\\s*$");
	/**
	 * A lowercase hex UUID in 8-4-4-4-12 groups, with an optional leading underscore, captured as
	 * a single group.
	 */
	protected static final String UUID_RE = "(_?[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12})";
	/**
	 * Matches a pathInfo of exactly one slash followed by a UUID, with nothing after it.
	 */
	protected static final Tuple2<String, String> PATH_UUID = literals.Tuple("uuid", "^/"+ UUID_RE +"$");

	private MesaLog m_logger;
	private final String m_docType;
	private final Class<? extends MesaPolicy<?>> m_policyClass;
	private MenuData m_menuData;
	private static final String DS_CLIENT_CTX_ID = "cctxt";
	private static final String DS_CLIENT_AUTHN = "sdds_auth";
	/**
	 * Each tuple is (option name, regex); routeRequest hands the array to parsePathInfo and lists
	 * it for ROUTES.
	 */
	private Tuple2<String, String>[] m_paths;
	/**
	 * Keyed "format:option", e.g. "json:uuid", with a method list such as "GET,PUT" that
	 * checkSupportedMethod searches by substring.
	 */
	private final Map<String,String> m_supportedOptions;
	private ServletPipeline m_servletPipeline;

	public MesaServlet()
	{
		// Leaves the document type and policy class null, so getServletDocument passes a null
		// docType to the store.
		this(null /*docType*/, null /*policyClass*/);
	}

	public MesaServlet(String docType, Class<? extends MesaPolicy<?>> policyClass)
	{
		m_docType = docType;
		m_policyClass = policyClass;
		m_supportedOptions = new HashMap<String,String>();

		// setPaths replaces the whole array, so a subclass that calls it must pass PATH_BASE again
		// to keep the base route.
		setPaths(literals.Array(PATH_BASE));
	}

	protected void setPaths(Tuple2<String, String>... paths)
	{
		m_paths = paths;
	}

	protected Tuple2<String, String>[] getPaths()
	{
		return m_paths;
	}

	/**
	 * The key uses only path.o1, so two path specs with the same option name share one method
	 * list.
	 */
	protected void setOptions(String format, Tuple2<String, String> path, String options)
	{
		m_supportedOptions.put(format + ":" + path.o1, options);
	}

	@Override
	public void init(ServletConfig config) throws ServletException
	{
		super.init(config);

		// The logger must exist before createServletPipeline runs, because that method logs
		// through getLogger() when loading fails.
		m_logger = new MesaLog(getClass().getName());
		m_menuData = MenuData.load(getServletContext());
		m_servletPipeline = createServletPipeline();

		// Looks first at the servlet's init parameter, then the context's, then defaults to
		// "true"; parseBoolean makes any value other than "true" (in any case), e.g. "yes", turn
		// locking off.
		String restLock = getInitParameter("syncRestOps");
		if (restLock == null)
		{
			restLock = getServletContext().getInitParameter("syncRestOps");
			if (restLock == null)
			{
				restLock = "true";
			}
		}
		m_syncRestOps = Boolean.parseBoolean(restLock);
	}	

	@Override
	public void destroy()
	{
		super.destroy();
	}	

	/**
	 * Reuses the store cached on this thread, or builds one from this request and caches it;
	 * service clears the cache, so each request starts fresh.
	 */
	protected DocumentStore getDocumentStore(MesaRequest req)
	{
		DocumentStore docStore = getDocumentStore();
		if (docStore == null)
		{
			docStore = createDocumentStore(req);
			setDocumentStore(docStore);
		}
		return docStore;
	}	

	/**
	 * Chooses the store by deployment model: "Appliance" gets a file store flagged from the
	 * request, "SiteProtector" gets one built from the sdds_auth cookie, and any other value
	 * throws, which service turns into a 500.
	 */
	protected DocumentStore createDocumentStore(MesaRequest req)
	{
		final String model = MesaProperties.DeploymentModel;
		switch (model)
		{
			case "Appliance":
				return new FileDocumentStore(req.isForDeployedPolicyOnly());
			case "SiteProtector":
				return new SiteProtectorDocumentStore(req.getCookieValue(DS_CLIENT_AUTHN), getServletContext());
			default:
				throw new UnsupportedOperationException("Unknown deployment model " + model);
		}
	}	

	protected Document getDocument(String docType, MesaRequest req) throws DocumentStoreException
	{
		DocumentStore docStore = getDocumentStore(req);

		String clientCtx = null;
		// Multipart bodies carry the client context as a form field, so it is read through the
		// multipart parser rather than the plain request lookup.
		if (req.isMultipartFormData())
		{
			clientCtx = req.getMultipartFormClientContext(DS_CLIENT_CTX_ID, this);
		}
		else
		{
			clientCtx = req.getClientContext(DS_CLIENT_CTX_ID);
		}
		return docStore.getDocument(docType, clientCtx);
	}

	protected Document getServletDocument(MesaRequest req) throws DocumentStoreException
	{
		return getDocument(m_docType, req);
	}

	public void log(String msg)
	{
		// Both log overloads throw, so any call to the container's log methods fails loudly and
		// logging has to go through getLogger().
		throw new RuntimeException("should not use log() method. User getLogger() instead");
	}

	public void log(String msg, Throwable t)
	{
		throw new RuntimeException("should not use log() method. User getLogger() instead");
	}

	public MesaLog getLogger()
	{
		return m_logger;
	}

	public MenuData getMenuData()
	{
		return m_menuData;
	}

	public MenuData.MenuItem getActiveMenuItem()
	{
		// The menu entry is looked up by the servlet's simple class name.
		return getMenuData().getFirstMenuItem(getClass().getSimpleName());
	}

	protected ServletPipeline createServletPipeline() throws ServletException
	{
		ServletPipeline pipeline = null;
		try
		{
			// Instantiates the class named in MesaProperties.ServletPipeline through its
			// no-argument constructor; a missing class, a wrong type or a constructor failure is
			// logged and rethrown, so init fails.
			Class<?> pipelineClass = Class.forName(MesaProperties.ServletPipeline);
			pipeline = (ServletPipeline) pipelineClass.newInstance();
		}
		catch(Exception ex)
		{
			getLogger().logError("error loading servlet pipeline class:" + MesaProperties.ServletPipeline);
			throw new ServletException(ex);
		}
		return pipeline;
	}

	public <T extends MesaPolicy<?>> T loadPolicy(Class<T> clazz, String docType, MesaRequest req) throws IllegalAccessException, InstantiationException, JAXBException, XMLStreamException, DocumentStoreException
	{
		// Caches the thread's store as a side effect, which is what later lets savePolicy find it.
		DocumentStore docStore = getDocumentStore(req);

		String clientCtx = null;
		if (req.isMultipartFormData())
		{
			clientCtx = req.getMultipartFormClientContext(DS_CLIENT_CTX_ID, this);
		}
		else
		{
			clientCtx = req.getClientContext(DS_CLIENT_CTX_ID);
		}

		Document doc = docStore.getDocument(docType, clientCtx);

		// A fresh policy object is created for every call and filled by unmarshalling the stored
		// document.
		T policy = clazz.newInstance();
		policy.unmarshal(doc);
		return policy;
	}

	@SuppressWarnings("unchecked")
	protected <T extends MesaPolicy<?>> T loadServletPolicy(MesaRequest req) throws IllegalAccessException, InstantiationException, JAXBException, XMLStreamException, DocumentStoreException
	{
		// Unchecked cast: the caller's T must match the policy class passed to the constructor.
		return (T) loadPolicy(m_policyClass, m_docType, req);
	}

	protected void savePolicy(MesaPolicy<?> policy) throws JAXBException, ValidationException, DocumentStoreException
	{
		// Uses only the cached store, so a policy must have been loaded or a document fetched
		// earlier in this request; otherwise this throws a RuntimeException.
		DocumentStore docStore = getDocumentStore();
		if (docStore != null)
		{
			Document doc = policy.marshal();
			docStore.updateDocument(doc);
		}
		else
		{
			throw new RuntimeException("Error: DocumentStore not cached by prior call to access policy");
		}
	}

	/**
	 * Overwritten at the start of every service call, so reads made while a request is handled see
	 * that request's user.
	 */
	private static final ThreadLocal<String> s_loggedInUser = new ThreadLocal<String>();

	/** The user of the request this thread serves (null when the container authenticated none). */
	public static String getLoggedInUsername()
	{
		return s_loggedInUser.get();
	}

	@Override
	public void service(HttpServletRequest httpReq, HttpServletResponse httpResp) throws ServletException, IOException
	{
		// Set first so pipeline stages and handlers can read the user through getLoggedInUsername.
		s_loggedInUser.set(httpReq.getRemoteUser());
		MesaRequest req = new MesaRequest(httpReq);
		MesaResponse resp = new MesaResponse(httpResp);

		final Timer timer = new Timer();
		// The locale is set before the pipeline runs so that translated errors produced later use
		// it.
		I18n.setLocale(new Locale(req.getApplicationLocale()));

		try
		{
			// With no pipeline every request is routed; when a stage returns false, nothing more
			// is written here, so the stage's own response stands.
			if ((m_servletPipeline == null) || m_servletPipeline.doPipeline(this, req, resp) )
			{
				routeRequest(req, resp);
			}
			else
			{
				getLogger().logDebug("pipeline failed, abort request");
			}
		}
		catch (ValidationException ex)
		{
			// The full stack trace is logged only at debug level, while the one-line message is
			// always logged as an error.
			if (getLogger().isLoggableDebug())
			{
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				ex.printStackTrace(pw);
				getLogger().logDebug(ex.toString() + "\n" + sw.toString());
			}
			getLogger().logError(ex.toString());
			resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);

			Gson gson = new Gson();
			// The 400 body is the exception's error collection serialized to JSON.
			resp.getWriter().write(gson.toJson(ex.getErrors()));
		}
		catch (IndexOutOfBoundsException ex)
		{
			getLogger().logException(ex);
			resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		}
		catch (RangeRequestException ex)
		{
			getLogger().logException(ex);
			// getRange has already set the range header with the total before throwing, so the 416
			// response carries it.
			resp.setStatus(HttpServletResponse.SC_REQUESTED_RANGE_NOT_SATISFIABLE);
		}
		catch (ReadOnlyDocumentException ex)
		{
			getLogger().logError(ex.toString());
			// Answers 405, with Allow limited to GET and a translated read_only_policy error as
			// the body.
			resp.setStatus(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
			resp.setHeader("Allow", "GET");
			resp.getWriter().write(Json.toJson(new TranslatedError("read_only_policy"), TranslatedError.JSON_FIELDS));
		}	
		catch (DocumentStoreException ex)
		{
			getLogger().logException(ex);
			resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
		catch (MesaException ex)
		{
			getLogger().logException(ex);
			resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			// Only AJAX and web-service callers get a JSON error body; other requests receive a
			// bare 500.
			if (req.isAjaxRequest() || req.isWebServiceRequest() )
			{
				// escape the message so it cannot break out of the JSON string
				resp.getWriter().write("{\"error\":" + new Gson().toJson(String.valueOf(ex.getMessage())) + "}");
			}
		}
		catch (Exception ex)
		{
			getLogger().logException(ex);
			resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
		finally
		{
			// Runs on every outcome, so the next request on this pooled thread builds its own
			// store from its own cookies and settings.
			setDocumentStore(null);	
			getLogger().logDebug(req.getMethod() + " " + req.getFullUrl() + " (" +  timer.toString() + ")");
		}
	}

	protected void routeRequest(MesaRequest req, MesaResponse resp) throws Exception
	{
		String applicationFormat = req.getFormat();

		// HTML URLs ending in "/" are redirected without it, keeping the query: "/app/rules/?x=1"
		// becomes "/app/rules?x=1"; no handler runs for that request.
		if (applicationFormat.equals("html"))
		{
			String redirectPath = req.getRequestURL().toString();
			if (redirectPath.endsWith("/"))
			{
				if (req.getQueryString() == null)
				{
					resp.sendRedirect(redirectPath.substring(0,redirectPath.length() - 1));
				}
				else
				{
					StringBuilder sb = new StringBuilder();
					sb.append(redirectPath.substring(0,redirectPath.length() - 1));
					sb.append("?");
					sb.append(req.getQueryString());
					resp.sendRedirect(sb.toString());
				}
				return;
			}
		}

		// The custom ROUTES method is answered only when debug logging is on; otherwise it goes
		// through the normal path and method checks.
		if (req.getMethod().equals("ROUTES") && getLogger().isLoggableDebug()) 
		{
			List<String> supportedOptions = new ArrayList<String>();
			StringBuilder sb = new StringBuilder();
			final String servletPath = req.getServletPath();
			final String servletName = getClass().getSimpleName();

			sb.append(servletName + " supported urls:\n");
			for(Tuple2<String, String> pathSpec : m_paths)
			{
				String path;

				// Builds a readable route: base becomes the servlet path, uuid adds "/{uuid}", and
				// for other specs ^ and $ are stripped and the UUID regex text is swapped in, e.g.
				// "^/" + UUID_RE + "/rules$" becomes servletPath + "/{uuid}/rules".
				if (pathSpec.o2.equals(PATH_BASE.o2))
				{
					path = servletPath;
				}
				else if (pathSpec.o2.equals(PATH_UUID.o2))
				{
					path = servletPath+"/{uuid}";
				}
				else
				{
					path = servletPath + pathSpec.o2.replaceAll("\\^(.*)\\$","$1");
					path = path.replaceAll("\\^(.*)","$1");
					path = path.replace(UUID_RE, "{uuid}");
				}

				// Only formats that have a registered method list appear; each entry reads
				// "format; methods; path".
				for(String format : literals.Array("html","json","xml"))
				{
					final String options = m_supportedOptions.get(format + ":" + pathSpec.o1);
					if (options != null)
					{
						supportedOptions.add(format + "; " + options + "; " + path);
						sb.append("route; " + format + "; " + options + "; " + path + "\n");
					}
				}
			}

			getLogger().logInfo(sb.toString(), servletName);

			resp.setContentType("application/json");
			Gson gson = new Gson();
			resp.getWriter().write(gson.toJson(supportedOptions));
			return;
		}

		// check if the pathInfo looks like a supported path 
		Tuple2<String,String[]> pathInfo = req.parsePathInfo(m_paths);
		// No matching path spec gives a 404 before any method check is made.
		if (pathInfo == null)
		{
			getLogger().logInfo("invalid request, pathInfo not supported:" + req.getPathInfo());
			resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		final String option = pathInfo.o1;
		final String[] parts = pathInfo.o2;

		// check the request is sent using the supported methods
		if (!checkSupportedMethod(req, resp, applicationFormat, option))
		{
			return;
		}

		// json and xml both take the REST route with different content types, html takes the
		// method-based hooks, and any other format gets a 404.
		switch (applicationFormat)
		{
			case "json":
			{
				resp.setContentType("application/json");
				routeRestRequest(req, resp, option, parts);
				break; 
			}
			case "xml":
			{
				resp.setContentType("text/xml");
				routeRestRequest(req, resp, option, parts);
				break; 
			}
			case "html":
			{
				resp.setContentType("text/html");
				routeHtmlRequest(req, resp);
				break; 
			}
			default:
				getLogger().logWarn("unsupported format:" + req.getHeader("Accept"));
				resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
				break;
		}
	}

	protected final void doOptions(MesaRequest req, MesaResponse resp) throws Exception
	{
		// Final, so OPTIONS handling cannot be overridden; these defaults hand over to
		// HttpServlet, whose do* methods answer with an error status until a subclass overrides
		// them.
		super.doOptions(req, resp);
	}

	protected void doHead(MesaRequest req, MesaResponse resp) throws Exception
	{
		super.doHead(req, resp);
	}

	protected void doGet(MesaRequest req, MesaResponse resp) throws Exception
	{
		super.doGet(req, resp);
	}

	protected void doPut(MesaRequest req, MesaResponse resp) throws Exception
	{
		super.doPut(req, resp);
	}

	protected void doPost(MesaRequest req, MesaResponse resp) throws Exception
	{
		super.doPost(req, resp);
	}

	protected void doDelete(MesaRequest req, MesaResponse resp) throws Exception
	{
		super.doDelete(req, resp);
	}

	protected void routeHtmlRequest(MesaRequest req, MesaResponse resp) throws Exception
	{
		// A shared session, when present, has its activity time refreshed before the handler runs.
		final MesaSession session = req.getSharedSession();
		if (session != null)
		{
			session.updateActivityTimestamp();
		}

		// There is no default case: PATCH, OPTIONS or any other method reaching here runs no
		// handler and leaves the response untouched.
		switch (req.getMethod())
		{
			case "HEAD":
			{
				doHead(req, resp);
				break;
			}
			case "GET":
			{
				doGet(req, resp);
				break;
			}
			case "PUT":
			{
				doPut(req, resp);
				break;
			}
			case "POST":
			{
				doPost(req, resp);
				break;
			}
			case "DELETE":
			{
				doDelete(req, resp);
				break;
			}
		}
	}

	protected void doRestGet(MesaRequest req, MesaResponse resp) throws Exception
	{
		// Every REST hook answers 404 by default, so a method registered with setOptions but not
		// overridden returns 404 rather than 405.
		resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
	}

	/**
	 * The variants with option and parts handle the non-base path specs; the argument-free ones
	 * handle base.
	 */
	protected void doRestGet(MesaRequest req, MesaResponse resp, String option, String[] parts) throws Exception
	{
		resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
	}

	protected void doRestUpdate(MesaRequest req, MesaResponse resp) throws Exception
	{
		resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
	}

	protected void doRestUpdate(MesaRequest req, MesaResponse resp, String option, String[] parts) throws Exception
	{
		resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
	}

	protected void doRestPatch(MesaRequest req, MesaResponse resp) throws Exception
	{
		resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
	}

	protected void doRestPatch(MesaRequest req, MesaResponse resp, String option, String[] parts) throws Exception
	{
		resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
	}

	protected void doRestCreate(MesaRequest req, MesaResponse resp) throws Exception
	{
		resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
	}

	protected void doRestPost(MesaRequest req, MesaResponse resp, String option, String[] parts) throws Exception
	{
		resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
	}

	protected void doRestDelete(MesaRequest req, MesaResponse resp) throws Exception
	{
		resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
	}

	protected void doRestDelete(MesaRequest req, MesaResponse resp, String option, String[] parts) throws Exception
	{
		resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
	}

	protected <T> List<T> getRange(List<T> list, MesaRequest req, MesaResponse resp) throws RangeRequestException
	{
		// The request's range is treated as inclusive, so the end index is last+1: with 10 items
		// and a range of 2..4, subList(2,5) returns 3 items and the header is (2, 3, 10).
		final int total = list.size(); 
		final Tuple4<Boolean, Integer, Integer, Integer> range = req.getRangeDetails();
		final boolean isRange = range.o1;
		final Integer rangeStart = isRange ? range.o2 : 0;
		final Integer rangeEnd = isRange ? range.o3+1 : total;
	
		if (isRange)
		{
			Integer end;
			// An empty list with a range starting at 0 yields an empty slice and header (0, 0, 0)
			// instead of an error.
			if (rangeStart == 0 && total == 0)
			{
				// return an empty list
				end = 0;
			}
			else if (rangeStart >= total)
			{
				// A start at or past the end, e.g. start 10 of 10 items, sets a (0, 1, total)
				// header and throws, which service maps to 416.
				resp.setRangeHeader(0, 1, total);
				throw new RangeRequestException(String.format("rangeStart(%d) rangeEnd(%d) total(%d)", rangeStart, rangeEnd, total));
			}
			else
			{
				end = Math.min(rangeEnd, total);
			}
			list = list.subList(rangeStart, end);
		}
		// Without a range, the whole list is returned with header (0, size, total).
		resp.setRangeHeader(rangeStart, list.size(), total);
		return list;
	}

	protected boolean checkSupportedMethod(MesaRequest req, MesaResponse resp, String applicationFormat, String option)
	{
		// OPTIONS is always allowed: a missing entry becomes just "OPTIONS", otherwise it is
		// prefixed, so "GET,PUT" becomes "OPTIONS,GET,PUT".
		String supportedMethods = m_supportedOptions.get(applicationFormat + ":" + option);
		if (supportedMethods == null)
		{
			supportedMethods = "OPTIONS";
		}
		else if (!supportedMethods.contains("OPTIONS"))
		{
			supportedMethods = "OPTIONS," + supportedMethods;
		}

		if (!supportedMethods.contains(req.getMethod()))
		{
			resp.setStatus(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
			resp.setHeader("Allow", supportedMethods);
			return false;
		}
		// An OPTIONS request is answered here with 200 and the Allow list, and false stops any
		// handler from running.
		if (req.getMethod().equals("OPTIONS"))
		{
			resp.setStatus(HttpServletResponse.SC_OK);
			resp.setHeader("Allow", supportedMethods);
			return false;
		}
		return true;
	}

	protected void routeRestRequest(MesaRequest req, MesaResponse resp, String option, String[] parts) throws Exception
	{
		// The lock is held for the whole handler and released in finally, so a handler that throws
		// still frees it.
		if (m_syncRestOps)
		{
			restLock();
		}
		try
		{
			switch (req.getMethod())
			{
				case "GET":
				{
					if (option.equals("base"))
					{
						doRestGet(req, resp);
					}
					else
					{
						doRestGet(req, resp, option, parts);
					}
					break;
				}
				case "PUT":
				{
					if (option.equals("base"))
					{
						doRestUpdate(req, resp);
					}
					else
					{
						doRestUpdate(req, resp, option, parts);
					}
					break;
				}
				case "PATCH":
				{
					if (option.equals("base"))
					{
						doRestPatch(req, resp);
					}
					else
					{
						doRestPatch(req, resp, option, parts);
					}
					break;
				}
				case "POST":
				{
					// On the base path POST means create; on other paths it goes to doRestPost
					// with the matched option and parts.
					if (option.equals("base"))
					{
						doRestCreate(req, resp);
					}
					else
					{
						doRestPost(req, resp, option, parts);
					}
					break;
				}
				case "DELETE":
				{
					if (option.equals("base"))
					{
						doRestDelete(req, resp);
					}
					else
					{
						doRestDelete(req, resp, option, parts);
					}
					break;
				}
				default:
					// HEAD, OPTIONS and custom methods reach no REST hook and get a 404.
					getLogger().logWarn("unsupported method:" + req.getMethod());
					resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
					break;
			}
		}
		finally
		{
			if (m_syncRestOps)
			{
				restUnlock();
			}
		}
	}

	protected void restLock()
	{
		m_restLock.lock();
	}

	protected void restUnlock()
	{
		m_restLock.unlock();
	}

	private static void setDocumentStore(DocumentStore docStore)
	{
		 s_docStore.set(docStore);
	}

	private static DocumentStore getDocumentStore()
	{
		return s_docStore.get();
	}

	/**
	 * Static, so every servlet class handling a request on the same thread shares the one cached
	 * store.
	 */
	private static ThreadLocal<DocumentStore> s_docStore = new ThreadLocal<DocumentStore>()
	{
		protected DocumentStore initialValue()
		{
			return null;
		}
	};

	private Boolean m_syncRestOps;
	/**
	 * The lock belongs to each servlet instance and is fair, so REST calls to one servlet run one
	 * at a time in arrival order while other servlets are not blocked.
	 */
	private final ReentrantLock m_restLock = new ReentrantLock(true);

	private static final long serialVersionUID = 1L;
}
