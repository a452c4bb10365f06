/*
 * Serves packet capture files over HTTP: an HTML page, a JSON listing of captures, disk usage
 * statistics under "/disk", deletion through JSON PATCH "remove" operations, and downloads under
 * "/download". Each request builds a fresh PktCaptures and reads or changes it, so no state is
 * kept between calls. Downloads resolve each comma-separated, URL-encoded name to
 * "/var/support/pktcap/<name>.pcap". One file is streamed directly, while several are first zipped
 * into a temporary file; both paths go through sendFile, which sets the headers and copies the
 * bytes.
 */
package com.ibm.alps.feature.pkt_captures;

import static com.ibm.mesa.core.literals.*;

import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.servlet.JsonPatch;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletOutputStream;

public class PktCapturesServlet extends MesaServlet {
  /**
   * Limits listing serialization to the captures list of PktCaptures and these seven fields of
   * each PktCapture.
   */
  static final Map<Class, String[]> TO_JSON_FIELDS =
      Map( Tuple(PktCaptures.class,      Array("captures")),
           Tuple(PktCapture.class,       Array("id", "name", "fileSize", "startTime", "startTzOffset", "endTime", "endTzOffset")));

  /**
   * Used only by the disk endpoint, so its JSON holds just diskStats with its six fields.
   */
  static final Map<Class, String[]> DISK_JSON_FIELDS =
      Map( Tuple(PktCaptures.class,          Array("diskStats")),
           Tuple(PktCaptureDiskStats.class,  Array("bytesMaxRaw", "bytesUsedRaw", "bytesPercent", "filesMaxRaw", "filesUsedRaw", "filesPercent")));

  private static final long serialVersionUID = 1L;

  /**
   * The pair is a name and a regex that matches path info that is exactly "/download".
   */
  static final Tuple2<String, String> PATH_DOWNLOAD = Tuple("download", "^/download$");

  static final Tuple2<String, String> PATH_DISK = Tuple("disk", "^/disk$");

  public PktCapturesServlet() {
    super();
    setPaths(Array(PATH_BASE, PATH_DOWNLOAD, PATH_DISK));
    // Methods are only enabled for these paths when the deployment model is exactly "Appliance".
    if (MesaProperties.DeploymentModel.equals("Appliance")) {
      setOptions( "html", PATH_BASE,      "GET");
      setOptions( "html", PATH_DOWNLOAD,  "GET");

      setOptions( "json", PATH_BASE,     "GET,PATCH");
      setOptions( "json", PATH_DISK,     "GET");
    }
  }

  @Override
  protected void doGet(MesaRequest req, MesaResponse res) throws Exception {
    String url = req.getPathInfo();

    // Null path info and every path other than exactly "/download" render the HTML page.
    if (url == null || !url.equals("/download")) {
    	Page page = new Page(this, req);
      res.setStatus(res.SC_OK);
      page.process(res.getWriter());
    } else {
      // A missing "captures" parameter gives a 404 with no body.
      String captures = req.getQueryStringParameter("captures");
      if (captures != null) {
        handleDownload(captures, res);
      } else {
        res.setStatus(res.SC_NOT_FOUND);
      }
    }
  }

  @Override
  protected void doRestGet(MesaRequest req, MesaResponse res) throws Exception {
    res.setStatus(res.SC_OK);

    final PktCaptures obj = new PktCaptures();

    List<PktCapture> captures = obj.getCaptures();
    // Reversing the case-insensitive name comparison sorts names in descending order, so "cap_b"
    // comes before "CAP_a".
    Collections.sort(captures, Collections.reverseOrder(new Comparator<PktCapture>() {
      @Override
        public int compare(PktCapture a, PktCapture b) {
          return a.name.compareToIgnoreCase(b.name);
        }
      }));
    // Paging happens before loadInfo, so only the captures being returned load their details.
    captures = getRange(captures, req, res);
    for (PktCapture capture : captures) {
      capture.loadInfo();
    }
    // Replaces the object's list with the sorted page so that only those captures are serialized.
    obj.captures = captures;

    res.getWriter().write(Json.toJson(obj, TO_JSON_FIELDS, PktCaptures.class));
  }

  /**
   * Returns the disk usage statistics of the capture store.
   */
  @Override
  protected void doRestGet(MesaRequest req, MesaResponse res, String url, String[] matches) throws Exception {
    res.setStatus(res.SC_OK);
    PktCaptures obj = new PktCaptures();
    obj.getDiskStats();
    // Serialization reads only the diskStats field; the return value of getDiskStats is not used.
    res.getWriter().write(Json.toJson(obj, DISK_JSON_FIELDS));
  }


  @Override
  protected void doRestPatch(MesaRequest req, MesaResponse res) throws Exception {
    JsonPatch[] requests = Json.fromJson(req.getBodyAsString(), JsonPatch[].class, JsonPatch.JSON_FIELDS);
    // A body that parses to null gets a 400 response, and no patch is applied.
    if (requests == null) {
      res.setStatus(res.SC_BAD_REQUEST);
      return;
    }

    PktCaptures obj = new PktCaptures();
    for (JsonPatch patch : requests) {
      // Only "remove" acts, taking the URL-decoded path as the capture name. Other ops are logged
      // and skipped, and the reply is 204 either way.
      switch (patch.op) {
        case "remove":
          if (patch.path != null) {
            obj.deleteCapture(URLDecoder.decode(patch.path, "utf-8"));
          }
          break;
        default:
          getLogger().logError("ignoring patch:" + patch.op + " " + patch.path);
      }
    }
    res.setStatus(res.SC_NO_CONTENT);
  }

  private void handleDownload(String captures, MesaResponse res) throws Exception {
    // Example: "a,b" gives two names and a zip. An empty parameter gives one empty name. "," gives
    // zero names, because split drops trailing empty strings.
    String[] files = captures.split(",");
    if (files.length == 1) {
      try {
        String name = URLDecoder.decode(files[0], "utf-8");
        // Example: name "cap1" resolves to "/var/support/pktcap/cap1.pcap".
        File dwnldFile = new File("/var/support/pktcap", name + ".pcap");
        // The canonical path resolves ".." segments and links. The file is sent only if that path
        // still begins with the store directory and the file exists.
        if (dwnldFile.getCanonicalPath().startsWith("/var/support/pktcap") && dwnldFile.exists()) {
          sendFile(dwnldFile, res);
        } else {
          res.htmlFileUploadMessage("message", I18n.t("pktcap.not_exist"), res.SC_NOT_FOUND);
        }
      } catch (Exception e) {
        getLogger().logException(e);
        res.htmlFileUploadMessage("message", I18n.t("pktcap.not_exist"), res.SC_NOT_FOUND);
      }

    } else if (files.length > 1) {
      byte BUFFER[] = new byte[4098];
      // Building the archive in a file first lets sendFile set Content-Length from the finished
      // file's length.
      File tmpFile = File.createTempFile(UUID.randomUUID().toString(), ".zip");
      ZipOutputStream zOut = null;
      try {
        zOut = new ZipOutputStream(new FileOutputStream(tmpFile));
        for (String capture : files) {
          String name = URLDecoder.decode(capture, "utf-8");
          File dwnldFile = new File("/var/support/pktcap", name + ".pcap");
          // Names that fail this check, or whose files do not exist, are left out of the archive
          // without any message.
          if (dwnldFile.getCanonicalPath().startsWith("/var/support/pktcap") && dwnldFile.exists()) {
            // Each entry is named by the file name alone, for example "cap1.pcap".
            ZipEntry entry = new ZipEntry(dwnldFile.getName());
            zOut.putNextEntry(entry);

            DataInputStream input = null;
            try {
              input = new DataInputStream(new FileInputStream(dwnldFile));
              int bytesIn = 0;
              while (input != null && (bytesIn = input.read(BUFFER)) != -1) {
                zOut.write(BUFFER, 0, bytesIn);
              }
              zOut.closeEntry();
            } finally {
              if (input != null) {
                input.close();
              }
            }
          }
        }
      } finally {
        if (zOut != null) {
          try {
            zOut.flush();
            // Closing the zip stream writes the archive's trailing directory, so it must happen
            // before the file is sent.
            zOut.close();
            sendFile(tmpFile, res);
          } catch (Exception e) {
            getLogger().logException(e);
            res.htmlFileUploadMessage("message", I18n.t("pktcap.not_exist"), res.SC_NOT_FOUND);
          }
        }
        // The temporary archive is deleted whether or not sending succeeded.
        tmpFile.delete();
      }
    } else {
      // Reached when splitting yields no names, as with captures=",".
      res.htmlFileUploadMessage("message", I18n.t("pktcap.not_exist"), res.SC_NOT_FOUND);
    }
  }

  /**
   * Copies the file to the response in 4098-byte reads after setting Content-Length and an
   * attachment disposition.
   */
  private void sendFile(File dwnldFile, MesaResponse res) throws Exception {
    byte[] BUFFER = new byte[4098];
    ServletOutputStream out = null;
    try {
      out = res.getOutputStream();

      res.setContentType("application/octet-stream");
      res.setHeader("Content-Length", String.valueOf(dwnldFile.length()));
      // Temporary archives have random UUID names ending in ".zip", so they are always offered as
      // "captures.zip". A .pcap keeps its own name.
      if (dwnldFile.getName().endsWith(".zip")) {
        res.setHeader("Content-Disposition", "attachment; filename=\"captures.zip\"");
      } else {
        res.setHeader("Content-Disposition", "attachment; filename=\"" + dwnldFile.getName() + "\"");
      }

      DataInputStream input = null;
      try {
        input = new DataInputStream(new FileInputStream(dwnldFile));
        int bytesIn = 0;
        while (input != null && (bytesIn = input.read(BUFFER)) != -1) {
          out.write(BUFFER, 0, bytesIn);
        }
      } finally {
        if (input != null) {
          input.close();
        }
      }
    } finally {
      // The output stream is flushed and closed even when copying fails.
      if (out != null) {
        out.flush();
        out.close();
      }
    }
  }
}
