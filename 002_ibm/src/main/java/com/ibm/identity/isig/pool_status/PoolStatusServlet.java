/*
 * Serves GET requests that report connection pool statistics from two local server profiles as
 * JSON. Both doRestGet variants pass the full request URL to getOutputArray, which picks a profile
 * by substring: the igi path, then the broker path, or otherwise a fixed list of both profiles and
 * their URLs. For a profile, getUrlBasePath derives a base URL from a bootstrap property.
 * getPoolStatus then lists management beans at that base and fetches the attributes of each
 * connection pool bean, and getURLResponse performs each of those HTTPS GETs with a fixed user
 * name and passwords fetched at call time. Any exception that reaches doRestGet becomes a 500
 * response carrying ERROR_MSG.
 */
package com.ibm.identity.isig.pool_status;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.identity.isig.utils.IsigHelper;
import com.ibm.identity.isig.utils.IsigUtils;
import com.ibm.identity.obfuscater.GetTrustStorePassword;
import com.ibm.identity.servlet.IdentityServlet;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.SecuredRestClient;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.types.Tuple2;

import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Iterator;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;

public class PoolStatusServlet extends IdentityServlet {
    public static String COMPONENT_POOL   = "pool_status";
  
  // CONSTANTS
  protected static final String UUID_RE_ALL = "(\\w+.*\\w*(/*\\w*)*)";

  protected static final Tuple2<String, String> PATH_UUID_ALL     = literals.Tuple("uuid",
      UUID_RE_ALL + "");



  IdentityHelper helper = new IdentityHelper();
  private static final IdentityLogger _logger = IdentityLogger.getLogger( PoolStatusServlet.class );

  /**
   * Appended to a profile base URL to list beans; each bean's own URL from that listing is
   * resolved against the same base.
   */
  private static final String statusPath = "/IBMJMXConnectorREST/mbeans";
  /**
   * Matched with contains against the request URL, and also returned as the url of the igi entry
   * in the profile index.
   */
  private static final String igiPath = "/pool_status/igi";
  private static final String brokerPath = "/pool_status/broker";
  private static final String ERROR_MSG = "Failed to fetch the requested data. The server profile may not be running or the monitoring may be in a disabled state.";


  /**
   * constructor
   */
  public PoolStatusServlet() {
      // The wide uuid pattern is the one registered as a path, while JSON GET options are set on
      // PATH_BASE and PATH_UUID.
      setPaths( literals.Array(PATH_BASE,  PATH_UUID_ALL));
      setOptions( "json", PATH_BASE, "GET");
      setOptions( "json", PATH_UUID, "GET");
  }

  /**
   * Builds the error body, e.g. result "failure", status 500 and ERROR_MSG as message, as sent by
   * both GET handlers.
   */
  protected static String getMessage( String result, int status, String message) {
      IdentityJson message1 = new IdentityJson();
      message1.put( "result", result);
      message1.put( "status", status);
      message1.put( "message", message);

      return message1.toString();
  }

  /* response methods *******************************************************************************/

  /**
   * GETs responds with JSON content from this service.
   * @param request {@link MesaRequest }
   * @param response {@link MesaResponse }
   * @throws Exception error
   */
  @Override
  protected void doRestGet( MesaRequest request, MesaResponse response) throws Exception {
      String logArea = "doRestGet";
      _logger.entry( logArea);

      // Output is fully built before anything is written, so a failure while fetching or parsing
      // leaves the writer untouched and only the error JSON goes out.
      try {
          JsonArray out = getOutputArray(request.getFullUrl());
          response.getWriter().write(out.toString());
          response.setStatus(200);
      }
      catch( Exception e) {
          response.setStatus( 500);
          String msg = getMessage( "failure", 500, ERROR_MSG);
          response.getWriter().write( msg);
      }
      _logger.exit( logArea);
  }

  /**
   * GETs responds with JSON content from this service where path parameters have been submitted.
   * @param request {@link MesaRequest }
   * @param response {@link MesaResponse }
   * @param action
   * @param pathParts
   * @throws Exception
   */
  @Override
  protected void doRestGet( MesaRequest request, MesaResponse response, String action, String[] pathParts) throws Exception {
      String logArea = "doRestGetPathParams";
      _logger.entry( logArea);
      // action and pathParts are not consulted; the profile is chosen from the full URL alone,
      // exactly as in the plain GET.
      try {
          JsonArray out = getOutputArray(request.getFullUrl());
          response.getWriter().write(out.toString());
          response.setStatus(200);
      }
      catch( Exception e) {
          response.setStatus( 500);
          String msg = getMessage( "failure", 500, ERROR_MSG);
          response.getWriter().write( msg);
      }
      _logger.exit( logArea);
  }
  /**
   * Checks use contains, so igiPath wins if both paths appear, and any URL holding neither, such
   * as the bare base path, gets the two-entry index of profile names and URLs.
   */
  private JsonArray getOutputArray(String fullUrl) throws Exception {
      String logArea = "getOutputArray";
      _logger.entry( logArea);
      JsonArray out = null;
      if (fullUrl.contains(igiPath)) {
          out = getPoolStatus(getUrlBasePath(false));
      }
      else if (fullUrl.contains(brokerPath)) {
          out = getPoolStatus(getUrlBasePath(true));
      }
      else {
          out = new JsonArray();
          // List the available profiles and their URLs
          JsonObject json = new JsonObject();
          json.addProperty("profile_name", "igi");
          json.addProperty("url", igiPath);
          out.add(json);

          json = new JsonObject();
          json.addProperty("profile_name", "broker");
          json.addProperty("url", brokerPath);
          out.add(json);
      }

      _logger.exit( logArea);
      return out;
  }

  private String getUrlBasePath(boolean isSecure) throws Exception {
      // Retrieve localRestUrl
      IsigHelper isigHelper = new IsigHelper();
      String localRestUrlKey = "LOCAL_REST_URL";
      String bootstrapPropertiesFile = "/opt/ibm/wlp/usr/servers/igi/bootstrap.properties";
      String localRestUrl = isigHelper.getPropertyValues(bootstrapPropertiesFile, localRestUrlKey);
      _logger.debug("getBasePath", "localRestUrl=" + localRestUrl);

      if (localRestUrl.endsWith("/rest")) {
          String url = null;
          if (isSecure)
          {
              // replace the 4-digit port and "/rest" with port 8443
              url = localRestUrl.substring(0, localRestUrl.length() - 9);
              url += "8443";
          }
          else
              url = localRestUrl.substring(0, localRestUrl.length() - 5);
          return url;
      }
      else {
          _logger.error("setUrl", "Retieved unexpected localRestUrl=" + localRestUrl);
          throw new RuntimeException();
      }
  }
  /**
   * suffix is appended as is with no separator, and a malformed result throws
   * MalformedURLException.
   */
  private URL getUrl(String basePath, String suffix) throws Exception {
      return new URL(basePath + suffix);
  }

  /**
   * Performs one HTTPS GET and returns the whole body as a string, or an empty string when the
   * body is empty.
   */
  private String getURLResponse(URL url) throws Exception {
      _logger.entry("getURLResponse");
      String result = "";
      // Passed to sendRequest as its timeout; a SocketTimeoutException is caught below and
      // rethrown unchecked.
      int timeout = 20000;
      try {
          String userName = "libertyUser";
          String truststorePasswordSegments = GetTrustStorePassword.getLibertyUserPassword();

          // A JVM-wide default cookie handler is installed only when none is set yet, so an
          // existing handler and its cookie state are kept.
          if (CookieHandler.getDefault() == null) {
              CookieManager manager = new CookieManager();
              CookieHandler.setDefault(manager);
          }
          String keyStorePassword = IsigUtils.getIgiCertstorePassword();
          SecuredRestClient securedRestClient = new SecuredRestClient("", "", "/opt/ibm/identity/cert/igicertstore.jks", keyStorePassword);
          _logger.debug("getURLResponse", "Invoking GET url : " + url);
          HttpsURLConnection connection = securedRestClient.sendRequest(url, "GET", userName, truststorePasswordSegments, null, false, "TLSv1.2", timeout);
          try {
              InputStream is = connection.getInputStream();
              if (is != null && connection != null) {
                  // The \A delimiter matches only at the start of input, so next() returns the
                  // entire stream as one token.
                  Scanner scanner = new Scanner(is).useDelimiter("\\A");
                  try {
                      result = scanner.hasNext() ? scanner.next() : "";
                  } finally {
                      scanner.close();
                  }
                  _logger.debug("getURLResponse", "Received url resp : " + result);
              }
              else {
                  _logger.error("getURLResponse", "Failed to get url resp!!");
                  throw new RuntimeException();
              }
          } finally {
              // Disconnect sits in finally so the connection is released on read errors too.
              if (connection != null) {
                  connection.disconnect();
              }
          }
      } catch (SocketTimeoutException e) {
          String msg = "Application Server REST API timeout occurred. The application may be down.";
          _logger.error("getURLResponse", msg);
          throw new RuntimeException();
      }

      _logger.exit("getURLResponse");
      return result;
  }

  /**
   * Expects the listing to be a JSON array of objects, each with string objectName and URL fields;
   * a non-array body or a missing field throws and aborts the whole call.
   */
  private JsonArray getPoolStatus(String url) throws Exception {
      
      _logger.entry("getPoolStatus");
      JsonArray outputArr = new JsonArray();
      JsonParser parser = new JsonParser();
      JsonArray baseArr = parser.parse(getURLResponse(getUrl(url, statusPath))).getAsJsonArray();
      _logger.debug("getPoolStatus", "Entering base loop");
      for (Iterator<JsonElement> iterator = baseArr.iterator(); iterator.hasNext();) {
          JsonElement element = iterator.next();
          JsonObject obj =  element.getAsJsonObject();
          String key = obj.get("objectName").getAsString();
          String value = obj.get("URL").getAsString();
          if (key.contains("type=ConnectionPoolStats")) {
              try {
                  // Each output entry pairs the bean's objectName as name with its attribute array
                  // as status.
                  URL subUrl = getUrl(url, value + "/attributes");
                  _logger.debug("getPoolStatus", "Calling getURLResponse with subUrl=" + subUrl);
                  JsonArray tmpArr = parser.parse(getURLResponse(subUrl)).getAsJsonArray();
                  JsonObject object = new JsonObject();
                  object.addProperty("name", key);
                  object.add("status", tmpArr);
                  outputArr.add(object);
                  _logger.debug("getPoolStatus", "Added name=" + key);
              } catch (Exception e) {
                  continue;
              }
          }
      }
      _logger.exit("getPoolStatus");
      return outputArr;
  }

}
