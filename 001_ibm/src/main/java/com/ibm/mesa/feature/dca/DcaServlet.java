/*
 * Base servlet for the DCA endpoints: it registers a JSON GET on PATH_BASE, which the two shown
 * subclasses inherit and override. Its own doRestGet reads the document named baseFilename + "_" +
 * locale as UTF-8 text. If that is empty it retries with "_en", and with nothing found it answers
 * 404.
 */
package com.ibm.mesa.feature.dca;

import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.sp.DocumentStoreException;

import java.io.InputStream;
import java.util.Scanner;

import javax.servlet.http.HttpServletResponse;

public class DcaServlet extends MesaServlet {
	/**
	 * Empty unless assigned, in which case the requested names become "_" plus the locale, e.g.
	 * "_fr".
	 */
	String baseFilename="";
	private static final long serialVersionUID = 1L;
	
	public DcaServlet()
	{
		super();
		setPaths(literals.Array(PATH_BASE));
		setOptions("json", PATH_BASE, "GET");
	}

	/**
	 * The "\\A" delimiter makes the whole stream a single token; an empty stream yields "".
	 */
	String convertStreamToString(InputStream is) {
	    @SuppressWarnings("resource")
		Scanner s = new Scanner(is,"UTF-8").useDelimiter("\\A");
	    return s.hasNext() ? s.next() : "";
	}
	
	/**
	 * Only DocumentStoreException is turned into "", and doRestGet treats that empty string as not
	 * found.
	 */
	String readFile(MesaRequest req, String docType)
	{
		try {
			getLogger().logInfo("fetching: " + docType);
			com.ibm.mesa.core.sp.Document doc = getDocument(docType, req);				
			return(convertStreamToString(doc.docContents));
		} catch (DocumentStoreException e) {
			getLogger().logInfo("DocumentStoreException fetching: " + docType);
			return("");
		}
	}
	@Override
    protected void doRestGet(MesaRequest req,MesaResponse resp) throws Exception
    {
		String filename;
		
		String locale = req.getApplicationLocale();
		getLogger().logInfo("using locale ["+locale+"]");
		filename = baseFilename + "_" + locale;
		String json = readFile(req, filename);
		getLogger().logInfo("read " + json.length() + " from docType " + filename);
		
		// An empty document counts as missing too. The retry is skipped when the locale is already
		// "en", so "de" with no content tries baseFilename + "_en" once.
		if ((json.length()==0) && !"en".equals(locale)) { // fallback, try again in english
			 filename = baseFilename + "_en";
			 json=readFile(req, filename);
			getLogger().logInfo("read " + json.length() + " from docType " + filename);
		}
		
		if (json.length()>0) {
			resp.setStatus(HttpServletResponse.SC_OK);
			resp.getWriter().write(json);
		} else {
			resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
			resp.getWriter().write("{\"error\":\"" + I18n.t("file_not_found")+"\"}");
		}
		
    }
}
