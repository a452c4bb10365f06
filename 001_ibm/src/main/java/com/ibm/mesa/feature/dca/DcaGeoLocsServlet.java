/*
 * Answers GET with the geo-location list. It loads the base classification document into
 * DcaGeoLocConverter and maps the request locale to a translation locale. It then fetches the
 * matching translation document, falling back to en_US, loads it into a DcaTranslator and writes
 * the JSON. An empty result answers 404 with a translated error.
 */
package com.ibm.mesa.feature.dca;

import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStoreException;

import javax.servlet.http.HttpServletResponse;

public class DcaGeoLocsServlet extends DcaServlet {
	private static final long serialVersionUID = 1L;
   
	@Override
    protected void doRestGet(MesaRequest req,MesaResponse resp) throws Exception
    {
		long tic = System.currentTimeMillis();
		String json = "";
		getLogger().logInfo("fetching base xml doc");
		DcaGeoLocConverter gc = new DcaGeoLocConverter();		
		// An exception from fetching the base document is not caught here and leaves the method.
		if (gc.LoadIt(getDocument("dca:ipr_classification.xml", req).docContents) == true) {
			String locale = req.getApplicationLocale();

			
			// For example, "zh_tw" becomes zh_Hant, giving
			// dca:ipr_classification_translation_zh_Hant.xml; other locales pass through
			// unchanged.
			switch (locale) { // mapping PM locales to IPR UA locales
			case "en": locale = "en_US"; break;
			case "zh_tw": locale = "zh_Hant"; break;
			case "zh_cn": locale = "zh_Hans"; break;
			default: break;
			}

			getLogger().logInfo("using locale ["+locale+"]");
			String docType = "dca:ipr_classification_translation_" + locale + ".xml";
			Document doc = null;		
			getLogger().logInfo("fetching: " + docType);
			// The store error is swallowed so doc stays null and the English fallback runs; the
			// fallback fetch itself is unguarded.
			try { doc = getDocument(docType, req);} catch (DocumentStoreException e) {}
			
			if (doc == null) { // fallback to english on locale issues
				getLogger().logInfo("Falling back to english translations. Locale " + locale + " not found.");
				docType = "dca:ipr_classification_translation_en_US.xml";
				getLogger().logInfo("fetching: " + docType);
				doc = getDocument(docType, req);	
			}
			// load the translator with the translation doc
			DcaTranslator transMap = new DcaTranslator();
			// If the translator fails to load, json stays empty and the request ends in 404.
			if ((doc != null) && (transMap.Load(doc.docContents) == true)) {			
				json = gc.getJson(transMap);
				getLogger().logInfo("read " + json.length() + " from docType " + docType);
			}
		}

		if (json.length()>0) {
			resp.setStatus(HttpServletResponse.SC_OK);
			resp.getWriter().write(json);
		} else {
			resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
			resp.getWriter().write("{\"error\":\"" + I18n.t("file_not_found")+"\"}");
		}
		long toc = System.currentTimeMillis();	
		System.out.println("Elapsed RESTget time was " + (toc-tic) + " msec");
    }
}
