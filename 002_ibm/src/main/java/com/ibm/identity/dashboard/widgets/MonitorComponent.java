package com.ibm.identity.dashboard.widgets;

import com.ibm.identity.IdentityPage;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletResponse;

/**
 * Reports the HTTP response code of each local service endpoint.
 */
@WebServlet("/ispim_widgets/monitorcomponent")
public class MonitorComponent extends IdentityServlet {
	private static final long serialVersionUID = 1L;

	private static final IdentityLogger _logger = IdentityLogger
			.getLogger(MonitorComponent.class);

	private static final String MONITOR_ESSO_URL = "http://localhost:9093/ims/sentinel.jsp";
	private static final String MONITOR_PSR_URL = "http://localhost:9094/recorder/collector/status/sentinel";
	private static final String MONITOR_ISIM_URL = ""; // no ISIM url

	protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";
	protected static final Tuple2<String, String> PATH_UUID_ALL = literals
			.Tuple("uuid", UUID_RE_ALL);

	/**
	 * Constructor sets supported paths for the servlet.
	 */
	public MonitorComponent() {
		setPaths(literals.Array(PATH_BASE, PATH_UUID_ALL));
		setOptions("html", PATH_BASE, "GET");
		setOptions("json", PATH_BASE, "GET");
		setOptions("json", PATH_UUID_ALL, "GET");
	}

	@Override
	protected void doGet(MesaRequest request, MesaResponse response)
			throws Exception {
		IdentityPage page = new IdentityPage(this, request);
		response.setStatus(HttpServletResponse.SC_OK);
		page.process(response.getWriter());
	}

	/**
	 * REST GET requests.
	 * 
	 * @param request
	 *            request.
	 * @param response
	 *            response.
	 * @throws Exception
	 *             exception.
	 */
	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response)
			throws Exception {
		final String method = "doRestGet";
		_logger.entry(method);

		IdentityJson monitor_info = new IdentityJson();
		// Esso status
		monitor_info.put("essoStatus", Integer.toString(URLReader(MONITOR_ESSO_URL)));

		// PSR status
		monitor_info.put("psrStatus",Integer.toString(URLReader(MONITOR_PSR_URL)));

		// ISIM status
		monitor_info.put("isimStatus", Integer.toString(URLReader(MONITOR_ISIM_URL)));

		response.setStatus(HttpServletResponse.SC_OK);
		response.getWriter().write(monitor_info.toString());
		_logger.exit(method);
	}

	/**
	 * Attempts to open a connection to the url in urlString. Returns the
	 * response code if an HTTP connection opens, otherwise 0.
	 */
	private static int URLReader(String urlString) {
		URLConnection urlconn = null;
		long stime = 0, etime = 0;

		int code = 0; // response code; stays 0 if the connection does not open

		try {
			// Create a URLConnection object
			URL url = new URL(urlString);
			urlconn = url.openConnection();
			urlconn.setConnectTimeout(5000);
			urlconn.setReadTimeout(5000);

			// Open the connection
			stime = System.currentTimeMillis();
			urlconn.connect();

			// Set the response code
			if (urlconn instanceof HttpURLConnection) {
				HttpURLConnection httpURLconn = (HttpURLConnection) urlconn;

				// The connection is already open, so this second connect has no effect.
				httpURLconn.connect();
				// Any status, including 4xx and 5xx, is returned unchanged. HttpURLConnection
				// gives -1 when the reply is not valid HTTP.
				code = httpURLconn.getResponseCode();
			}

		} catch (MalformedURLException e) {
			// invalid url; the code stays 0
		} catch (IOException e) {
			// connection failed; the code stays 0
		} finally {
			etime = System.currentTimeMillis();
			if (urlconn instanceof HttpURLConnection) {
				((HttpURLConnection) urlconn).disconnect();
			}
		}

		return code;
	}

	public static void main(String[] args) throws Exception {
		URLReader(MONITOR_PSR_URL);
	}
}
