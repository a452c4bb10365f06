package com.ibm.mesa.core.events;

import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import javax.servlet.ServletOutputStream;

public abstract class EventsServlet extends MesaServlet {
  /**
   * Matches an event id: base 10 with no leading zero, optionally negative,
   * or a single 0.
   */
  protected static final String EVENT_ID_RE = "(0|-?[1-9][0-9]*)";

	/**
	 * Path pattern capturing an event id under the name "id".
	 */
	protected static final Tuple2<String, String> PATH_EVENT_ID = literals.Tuple("id", "^/" + EVENT_ID_RE + "$");

  /**
   * Streams the file as a CSV attachment. A non-empty resultName replaces the file's own name in
   * the download. Content-Length is the file size when this runs.
   */
  protected void sendFile(File result, MesaResponse rsp, String resultName) throws Exception {
	ServletOutputStream strm = null;
    try {
      strm = rsp.getOutputStream();
      byte[] buffer = new byte[4098];

      // content type is always CSV
      rsp.setContentType("text/csv");

      // set content-length
      rsp.setHeader("Content-Length", String.valueOf(result.length()));

      // set content-disposition
      if (resultName != null && !resultName.isEmpty())
        rsp.setHeader("Content-Disposition",
            "attachment; filename=\"" + resultName + "\"");
      else
        rsp.setHeader("Content-Disposition",
            "attachment; filename=\"" + result.getName() + "\"");

      // All headers are set above, before the first byte is written. Header changes made after the
      // response is committed would be lost.
      DataInputStream in = null;
      try {
        in = new DataInputStream(new FileInputStream(result));
        // write data to response
        int length = 0;
        while (in != null && (length = in.read(buffer)) != -1) {
          strm.write(buffer, 0, length);
        }
      } finally {
        if (in != null)
          in.close();
      }
    } finally {
      // Flushed and closed even when the copy throws, so the response is always ended.
      if (strm != null) {
        strm.flush();
        strm.close();
      }
    }
  }
}
