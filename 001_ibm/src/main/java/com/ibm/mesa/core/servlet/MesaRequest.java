package com.ibm.mesa.core.servlet;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.db.MesaDBSession;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.types.Tuple4;

import java.io.EOFException;
import java.io.File;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.xml.bind.DatatypeConverter;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * Wrapper for a HttpServletRequest with helper functions for the MESA application.
 */
public class MesaRequest extends HttpServletRequestWrapper
{
	public static final String
		FORMAT_XML = "xml",
		FORMAT_JSON = "json",
		FORMAT_HTML = "html";

	public static final String
		MULTIPART_FORM_DATA = "multipart/form-data",
		SERVLET_TMPDIR = "javax.servlet.context.tempdir";

	// Files larger than this size are stored on disk otherwise memory is used.
	public static final int FILE_SIZE_THRESHOLD = 1024*256;

	// The maximum size of a request allowed by the application.
	public static final long MAX_REQUEST_SIZE = 6553600L;

	public MesaRequest(HttpServletRequest request)
	{
		super(request);
	}

	/**
	 * Gets the desired output format specified by the request.
	 *
	 * @return the desired format or the empty string if one was not specified.
	 */
	public String getFormat()
	{
		String format = "";

		// Get all Accept headers.
		Enumeration<String> acceptHeaders = getHeaders("Accept");
		List<String> acceptValues = new ArrayList<>();

		if (acceptHeaders != null && acceptHeaders.hasMoreElements())
		{
			// Multiple Accept headers could be set so concatenate all values together.
			while (acceptHeaders.hasMoreElements())
			{
				String acceptValue = acceptHeaders.nextElement();
				String[] parts = acceptValue.split(",");
				for (String part : parts)
				{
					acceptValues.add(part);
				}
			}
		}
		else
		{
			acceptValues.add("*/*");  // Tells the app response should be HTML.
		}

		// We have a list of all Accept headers so go through and find which one we like most.
		for (int i = 0; i < acceptValues.size() && format.isEmpty(); i++)
		{
			String value = acceptValues.get(i);

			// The value could include quality values e.g. text/javascript; q=0.01 but we will ignore them.
			String type = value.split(";", -1)[0];
			// The text after the first slash, e.g. "application/xhtml+xml" gives "xhtml+xml".
			String[] typeParts = type.split("/", -1);
			String subtype = typeParts.length > 1 ? typeParts[1] : "";

			// Is this a value we understand?
			switch (subtype)
			{
			case FORMAT_JSON:
				format = FORMAT_JSON;
				break;
			case FORMAT_XML:
				format = FORMAT_XML;
				break;
			case FORMAT_HTML:
			case "xhtml+xml":
				format = FORMAT_HTML;
				break;
			case "*":
				// The most preferred format by default.
				format = FORMAT_HTML;
				break;
			}
		}

		return format;
	}

	/**
	 * Uses the value of the Content-Type header to
	 * establish if the request contains a multipart
	 * form data block.
	 *
	 * @return true if the request is from an HTML form with file data.
	 */
	public boolean isMultipartFormData()
	{
		// Computed once and cached; null means not yet checked. The prefix test accepts a trailing
		// "; boundary=..." but is case-sensitive.
		if (m_isMultipartFormData == null)
		{
			m_isMultipartFormData = false;
			String contentType = getHeader("Content-Type");
			if (contentType != null && contentType.startsWith(MULTIPART_FORM_DATA))
			{
				m_isMultipartFormData = true;
			}
		}

	   return m_isMultipartFormData;
	}

	/**
	 * Gets all FileItem parts from the request.  This includes the
	 * contents of both form fields and file parts.
	 *
	 * @param servlet The MesaServlet that invoked this call.
	 * @return the parts from the request body else null.
	 *
	 * @throws Exception if the request could not be parsed.
	 */

	public List<FileItem> getFileItems(MesaServlet servlet) throws Exception
	{
		if (!isMultipartFormData())
		{
			return null;
		}

		if (m_parts == null)
		{
			// Create a factory for disk-based file items.
			DiskFileItemFactory factory = new DiskFileItemFactory();

			// Use the servlet container's temp dir as the repository (the request's context: a
			// service object created per request has no servlet config of its own).
			factory.setRepository((File)getServletContext().getAttribute(SERVLET_TMPDIR));

			/**
			 * Create a new file upload handler, then parse the request and get the parts.
			 * The request stream can only be read once, so the parts are kept for later calls.
			 */
			ServletFileUpload upload = new ServletFileUpload(factory);
			// 6553600 bytes is 6.25 MiB; a larger request makes parseRequest throw.
			upload.setSizeMax(MAX_REQUEST_SIZE);
			m_parts = upload.parseRequest(this);
		}

		return m_parts;
	}

	/**
	 * Get the value of a multipart form parameter from the m_multipartFormFields Map.
	 * If the Map has not been built yet then the method gets the form parameters
	 * and adds an entry to the Map of multipart form parameter values for every form
	 * parameter, then it returns the value of the parameter requested.
	 *
	 * @param handle
	 *         The handle of the client context item which is a multipart form field.
	 * @param servlet
	 *         The MesaServlet that invoked this call.
	 *
	 * @return the value of field with the handle provided.
	 *
	 * @throws Exception Invalid mutipart form data in the request.
	 */
	public String getPartParameter(String handle, MesaServlet servlet) throws Exception
	{
		String value = null;

		if (!isMultipartFormData())
		{
			return value;
		}

		// Built once from form fields only. File parts are skipped, and a repeated field name
		// keeps its last value.
		if (m_multipartFormFields == null)
		{
			List<FileItem> items = getFileItems(servlet);
			if (items == null)
			{
				return value;
			}

			m_multipartFormFields = new HashMap<>();
			for (FileItem item : items)
			{
				if (item.isFormField())
				{
					// Put each value for each multipart form field into the Map for later use.
					m_multipartFormFields.put(item.getFieldName(), item.getString());
				}
			}
		}

		value = m_multipartFormFields.get(handle);
		return value;
	}

	/**
	 * Gets the full URL of the request.
	 *
	 * @return the full requested URL including the query string.
	 */
	public String getFullUrl()
	{
		StringBuilder url = new StringBuilder();
		url.append(getRequestURL());

		String queryString = getQueryString();
		if (queryString != null)
		{
			url.append("?");
			url.append(queryString);
		}

		return url.toString();
	}

	/**
	 * This extracts the body of the request and returns it as a byte array.  The
	 * stream length is based on the content length reported by the request
	 * headers!
	 *
	 * @return the request body as a byte array if available else null.
	 * @throws Exception in trying to get the body of the request.
	 */
	public byte[] getBody() throws Exception
	{
		// Multipart bodies belong to getFileItems, which consumes the same input stream.
		if (isMultipartFormData())
		{
			return null;
		}

		if (m_body == null)
		{
			// A missing or non-numeric Content-Length throws NumberFormatException here.
			int contentLength = Integer.parseInt(getHeader("Content-Length"));
			// Checked before allocating, so the buffer never exceeds MAX_REQUEST_SIZE.
			if (contentLength < 0 || contentLength > MAX_REQUEST_SIZE)
			{
				throw new IllegalArgumentException("Invalid Content-Length: " + contentLength);
			}
			byte[] body = new byte[contentLength];
			ServletInputStream is = getInputStream();
			int read = 0;
			// A single read may return fewer bytes than asked, so this loops until the full length
			// arrives. A stream that ends early throws EOFException, and bytes past Content-Length
			// are left unread.
			while (read < contentLength)
			{
				int count = is.read(body, read, contentLength - read);
				if (count < 0)
				{
					throw new EOFException("Request body shorter than Content-Length");
				}
				read += count;
			}
			// Cached because the stream can be consumed only once; later calls return the same
			// array.
			m_body = body;
		}

		return m_body;
	}

	/**
	 * This extracts the body of the request and returns it as a string with
	 * the current encoding applied to the request or UTF-8 encoding as the
	 * default!
	 *
	 * @return the request body as a string if available else null.
	 * @throws Exception in trying to get the body of the request.
	 */
	public String getBodyAsString() throws Exception
	{
		if (isMultipartFormData())
		{
			return null;
		}

		String encoding = getCharacterEncoding();
		if (encoding == null)
		{
			encoding = "utf-8";
		}

		return new String(getBody(), encoding);
	}

	/**
	 * Gets the list of query string parameters and their values.
	 *
	 * @return the list of query string parameters and their values.
	 */
	public Map<String, List<String>> getQueryStringParameterMap()
	{
		if (m_queryStringParams == null)
		{
			parseQueryString();
		}

		return m_queryStringParams;
	}

	/**
	 * Gets the Range header details from the request.
	 *
	 * All range specifications are 0-based i.e first = 0.
	 *
	 * @return Tuple4&lt;Boolean, Integer, Integer, Integer&gt; where
	 *         t.o1 = true if the RANGE header was valid.
	 *         t.o2 = the first index requested.
	 *         t.o3 = the last index requested.
	 *         t.o4 = the total number of indexes in the range.
	 */
	public Tuple4<Boolean, Integer, Integer, Integer> getRangeDetails()
	{
		// "items=0-4" gives begin 0, end 4 and count 5. An empty bound counts as 0, so "items=5-"
		// gives count -4 and "items=-3" gives begin 0, end 3. The second bound may be negative, so
		// even a valid header can yield a count of zero or less.
		boolean isValid = false;
		int begin = 0;
		int end = 0;
		int count = 0;

		String rangeHeader = getHeader("Range");
		if (rangeHeader != null)
		{
			// Should look like "items=0-4" to get first 5 items. 0-2 => 3 items (0, 1 and 2).
			Pattern pattern = Pattern.compile("^items=(\\d*)-(-?\\d*)$");
			Matcher matcher = pattern.matcher(rangeHeader.trim());
			isValid = matcher.matches();
			if (isValid)
			{
				try
				{
					// An empty group, or digits too large for an int, throws here and leaves the
					// bound at 0.
					begin = Integer.parseInt(matcher.group(1));
				}
				catch (NumberFormatException e)
				{
					// Range[0] is optional, so catch to avoid exception.
				}

				try
				{
					end = Integer.parseInt(matcher.group(2));
				}
				catch (NumberFormatException e)
				{
					// Range[1] is optional, so catch to avoid exception.
				}

				count = end - begin + 1;
			}
		}

		return literals.Tuple(isValid, begin, end, count);
	}

	/**
	 * Gets the locale from the current session in the format Language-Country.
	 *
	 * @return the locale from the current session.
	 */
	public String getBrowserLocale()
	{
		// A locale of en_US gives "en-us"; an empty language gives "en".
		StringBuilder locale = new StringBuilder();
		Locale browser = getLocale();
		String lang = browser.getLanguage();
		String country = browser.getCountry();

		if (lang.length() > 0)
		{
			locale.append(lang);

			if (country.length() > 0)
			{
				locale.append("-");
				locale.append(country.toLowerCase());
			}
		}
		else
		{
			locale.append("en");
		}

		return locale.toString();
	}

	/**
	 * Gets the Light Portal application locale from the request
	 * params, headers or cookies.
	 *
	 * Eg. en, zh_CN, etc.
	 */
	public String getApplicationLocale()
	{
		// Looked up in the header, then the query string, then the cookie. A supported bare
		// language wins and drops the country, so "fr_FR" gives "fr" when "fr" is supported.
		// Otherwise "zh_CN" is tried as "zh_cn", and anything unsupported gives "en".
		String locale = getClientContext("locale");

		if (locale == null)
		{
			// Default to English.
			locale = "en";
		}
		else
		{
			// Ensure the locale is supported by Light Portal.
			String[] parts = locale.split("_");
			String lang = parts[0];

			if (I18n.isSupportedLanguage(lang))
			{
				locale = lang;
			}
			else if (parts.length > 1)
			{
				// Check specific country for language eg. zh_CN
				StringBuilder langcountry = new StringBuilder();
				langcountry.append(parts[0]);
				langcountry.append("_");
				langcountry.append(parts[1].toLowerCase());

				if (I18n.isSupportedLanguage(langcountry.toString()))
				{
					locale = langcountry.toString();
				}
				else
				{
					locale = "en";
				}
			}
			else
			{
				// Default to English.
				locale = "en";
			}
		}

		return locale;
	}

	/**
	 * Gets the user name and password from the basic authentication header of the session.
	 *
	 * @return a tuple containing the user name and password or null if none were specified.
	 */
	public Tuple2<String, String> getBACredentials()
	{
		String credentials = getHeader("Authorization");
		String basicAuthPrefix = "Basic ";

		// Make sure we have valid credentials in the correct format.
		if (credentials == null || !credentials.startsWith(basicAuthPrefix))
		{
			return null;
		}

		// Extract and decode the base64 credentials.
		byte[] credentialsDecoded = DatatypeConverter.parseBase64Binary(credentials.substring(basicAuthPrefix.length()));

		// Split into user name and password.
		try
		{
			// Limit 2 keeps colons in the password: "user:pa:ss" gives ("user", "pa:ss"). Decoded
			// text with no colon gives null.
			String[] userAndPassword = new String(credentialsDecoded, "UTF-8").split(":", 2);
			if (userAndPassword == null || userAndPassword.length != 2)
			{
				return null;
			}

			return literals.Tuple(userAndPassword[0], userAndPassword[1]);

		}
		catch (UnsupportedEncodingException e)
		{
			m_logger.logError("Unsupported Encoding Exception for UTF-8.");
			m_logger.logException(e);
		}

		return null;
	}

	/**
	 * This method retrieves the CSRF token sent with this request. Depending on the type of request,
	 * the CSRF token should be as follows:
	 *
	 * multipart form data -- authenticity_token which is a form field and therefore part of the
	 *                        request body. For this reason we need the servlet in order to get access
	 *                        to the parts of the multipart request.
	 * AJAX requests       -- X-CSRF-Token which is a HTTP header.
	 * all other requests  -- authenticity_token which is a request parameter.
	 *
	 * @return the supplied CSRF token.
	 * @throws Exception if a problem was encountered.
	 */
	public String getCSRFToken(MesaServlet servlet) throws Exception
	{
		// Multipart is tested before AJAX, so an AJAX multipart upload is checked against the
		// authenticity_token form field, not the header.
		if (isMultipartFormData())
		{
			return getPartParameter("authenticity_token", servlet);
		}
		else if (isAjaxRequest())
		{
			return getHeader("X-CSRF-Token");
		}
		else
		{
			return getParameter("authenticity_token");
		}
	}

	/**
	 * Gets a shared session instance if an ID was supplied.
	 *
	 * @return the session if the deployment is an appliance and a session Id was provided in the
	 *         shared session cookie else null.
	 */
	public MesaSession getSharedSession()
	{
		// Outside the Appliance deployment no shared session is loaded.
		if (MesaProperties.DeploymentModel.equals("Appliance"))
		{
			String sessionId = getSharedSessionId();
			if (sessionId != null && sessionId.length() > 0)
			{
				return MesaDBSession.load(sessionId);
			}
		}

		return null;
	}

	/**
	 * Gets the shared session Id from the appropriate cookie, if supplied.
	 *
	 * @return the shared session Id or null if none was supplied.
	 */
	private String getSharedSessionId()
	{
		Cookie[] cookies = getCookies();
		if (cookies != null)
		{
			for (Cookie cookie : cookies)
			{
				String cookieName = cookie.getName();
				if (cookieName.equals("ssid"))
				{
					String sessionId = cookie.getValue();

					// Only 32 lowercase hex characters are accepted. A non-matching ssid cookie is
					// skipped, and later cookies are still searched.
					if (sessionId.matches("^[0-9a-f]{32}$"))
					{
						return sessionId;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Overrides the setting of returning live policy data only.
	 *
	 * @param on true to only return deployed policy data.
	 */
	public void setDeployedPolicyOnly(boolean on)
	{
		m_overriddenDeployedOnly = on;
	}

	/**
	 * Determines if the request is for deployed policies only.
	 *
	 * @return true if request is for deployed policies only.
	 */
	public boolean isForDeployedPolicyOnly()
	{
		// An explicit override beats the query string. Otherwise only the first deployed_policy
		// value counts: "true" in any case gives true, anything else false.
		if (m_overriddenDeployedOnly != null)
		{
			return m_overriddenDeployedOnly.booleanValue();
		}
		else
		{
			String deployedValue = getQueryStringParameter("deployed_policy");
			if (deployedValue != null)
			{
				return Boolean.parseBoolean(deployedValue);
			}

			return false;
		}
	}

	/**
	 * Determines if this request is an AJAX call.
	 *
	 * @return true if this is an AJAX call.
	 */
	public boolean isAjaxRequest()
	{
		return "XMLHttpRequest".equals(getHeader("X-Requested-With"));
	}

	/**
	 * Determine if the request should be handled as a request for web services, i.e. it asks for
	 * JSON or XML and is not an AJAX call.
	 *
	 * @return true if the request should be handled as a web service request.
	 */
	public boolean isWebServiceRequest()
	{
		String format = getFormat();
		// AJAX calls asking for JSON or XML are still not web service requests.
		return ((format.equals(MesaRequest.FORMAT_JSON) || format.equals(MesaRequest.FORMAT_XML)) && !isAjaxRequest());
	}

	/**
	 * Gets the specified query string parameter.
	 *
	 * @param paramName the name of the parameter to fetch.
	 * @return the first value for the named query string parameter or null if it wasn't found.
	 */
	public String getQueryStringParameter(String paramName)
	{
		List<String> values = getQueryStringParameterValues(paramName);
		if (values != null)
		{
			// Each list is created holding its first value, so get(0) is the first occurrence in
			// the query string.
			return values.get(0);
		}

		return null;
	}

	/**
	 * Names provided on the query string.
	 *
	 * @return the set of parameter names found on the query string.
	 */
	public Iterator<String> getQueryStringParameterNames()
	{
		return getQueryStringParameterMap().keySet().iterator();
	}

	/**
	 * Get all values for the named parameter.
	 *
	 * @param paramName
	 *            The parameter for which the values must be returned.
	 * @return The list of values for the parameter.
	 */
	public List<String> getQueryStringParameterValues(String paramName)
	{
		Map<String, List<String>> qsParams = getQueryStringParameterMap();
		return qsParams.get(paramName);
	}

	/**
	 * Gets the value of the requested client context item. These can be supplied in the request as HTTP Request headers, query string
	 * parameters or cookies. The first value found will be returned.
	 *
	 * @param handle the name of the client context item to return.
	 *
	 * @return the item's value or null if not found.
	 */
	public String getClientContext(String handle)
	{
		// Look in the headers.
		String contextValue = getHeader(handle);
		if(contextValue != null)
		{
			return contextValue;
		}

		// Look in the query parameters
		contextValue = getQueryStringParameter(handle);
		if(contextValue != null)
		{
			return contextValue;
		}

		// See if the value is provided as a cookie.
		contextValue = getCookieValue(handle);
		if (contextValue != null)
		{
			return contextValue;
		}

		return null;
	}

	/**
	 * Non-multipart requests and parse failures give null; failures are logged first.
	 */
	public String getMultipartFormClientContext(String handle, MesaServlet servlet)
	{
		String contextValue = null;

		if(isMultipartFormData())
		{
			try
			{
				contextValue = getPartParameter(handle, servlet);
			}
			catch (Exception e)
			{
				m_logger.logError("Failed to get client context");
				m_logger.logException(e);
			}
		}

		return contextValue;
	}

	/**
	 * Gets a cookie value.
	 *
	 * @param handle the name of the cookie whose value is required.
	 * @return the cookie's value or null if not found.
	 */
	public String getCookieValue(String handle)
	{
		Cookie[] cookies = getCookies();
		if (cookies != null)
		{
			for (Cookie item : cookies)
			{
				// The first cookie with a matching name wins.
				if (handle.equals(item.getName()))
				{
					return item.getValue();
				}
			}
		}

		return null;
	}

	/**
	 * Returns the trimmed path info without a trailing slash, or null if it is empty.
	 */
	public String getPathInfo()
	{
		// This override changes getPathInfo for every caller, parsePathInfo included. Only one
		// trailing slash is removed: "/a//" gives "/a/" and "/" gives null.
		String path = super.getPathInfo();

		if (path != null)
		{
			path = path.trim();

			if (path.endsWith("/"))
			{
				path = path.substring(0, path.length() - 1);
			}

			if (path.isEmpty())
			{
				path = null;
			}
		}

		return path;
	}

	/**
	 * Uses the specified regular expressions to break the path info into the component
	 * parts and extract and additional parts from it.
	 *
	 * @param patterns An array of tuples where each tuple has two parts: o1 = the handle for the path being tested; and
	 *                 o2 = the regex used to match the path.
	 *
	 * @return A tuple where o1 = the handle of the pattern matched and o2 = the groups from the pattern.
	 *         If no pattern matches the path null will be returned.
	 */
	public Tuple2<String, String[]> parsePathInfo(Tuple2<String, String> patterns[])
	{
		// Every pattern is tried, and a later match replaces an earlier one, so the last matching
		// pattern wins. find() matches anywhere in the path unless the regex is anchored, and
		// groups that took no part are null.
		String path = getPathInfo() == null ? "" : getPathInfo();

		String handle = null;
		String[] groups = null;

		// Try to find the correct pattern.
		for (Tuple2<String,String> pattern : patterns)
		{
			String h = pattern.o1;
			Matcher m = Pattern.compile(pattern.o2).matcher(path);

			if (m.find())
			{
				handle = h;
				groups = new String[m.groupCount()];
				for (int i = 1; i <= m.groupCount(); i++)
				{
					groups[i-1] = m.group(i);
				}
			}
		}

		// Was a match found?
		if (handle != null)
		{
			return new Tuple2<>(handle, groups);
		}

		return null;
	}

	/**
	 * Dumps out the request headers.
	 *
	 * @param out the PrintWriter to dump the headers to.
	 */
	public void dumpHeaders(PrintWriter out)
	{
		Enumeration<String> headerNames = getHeaderNames();

		// One line per value, as name:value, so a repeated header prints once per value.
		while (headerNames.hasMoreElements())
		{
			String headerName = headerNames.nextElement();
			Enumeration<String> headerValues = getHeaders(headerName);

			while (headerValues.hasMoreElements())
			{
				String headerValue = headerValues.nextElement();
				out.println(headerName + ":" + headerValue);
			}
		}
	}

	/**
	 * Parse the query string into a map of parameter and their
	 * values.
	 */
	private void parseQueryString()
	{
		// Always starts from an empty map, so an absent query string still caches an empty map.
		m_queryStringParams = new HashMap<>();
		String query = getQueryString();

		if(query != null)
		{
			String[] queryParams = query.split("&");

			for(String queryParam : queryParams)
			{
				String[] queryParamParts = queryParam.split("=");
				// Pairs without exactly one '=' are logged and skipped: "a", "a=" (split drops the
				// empty value) and "a=b=c" are all ignored.
				if(queryParamParts.length == 2)
				{
					try
					{
						// URLDecoder also turns '+' into a space. "x=1&x=2" maps x to [1, 2].
						String name = URLDecoder.decode(queryParamParts[0], "UTF-8");
						String value = URLDecoder.decode(queryParamParts[1], "UTF-8");

						// Multiple values per param are allowed
						if(m_queryStringParams.containsKey(name))
						{
							m_queryStringParams.get(name).add(value);
						}
						else
						{
							List<String> values = literals.List(value);
							m_queryStringParams.put(name, values);
						}
					}
					catch (UnsupportedEncodingException e)
					{
						m_logger.logError("Unsupported Encoding Exception for UTF-8.");
						m_logger.logException(e);
					}
				}
				else
				{
					m_logger.logWarn("Ignoring parameter [" + queryParam + "]");
				}
			}
		}
	}

	/**
	 * Lazily filled caches; null means not yet computed.
	 */
	private byte[] m_body = null;
	private Boolean m_isMultipartFormData = null;
	private List<FileItem> m_parts = null;
	private Map<String, String> m_multipartFormFields = null;
	private Map<String, List<String>> m_queryStringParams;
	/**
	 * Null means no override, so the query string decides.
	 */
	private Boolean m_overriddenDeployedOnly;

	/** A logger instance for this class. */
	private final MesaLog m_logger = new MesaLog(getClass().getName());
}
