/*
 * Answers a REST GET with the URL categories as JSON, named in the caller's locale. It loads the
 * base classification document and maps the request locale to a translation document key. When
 * that fetch throws a DocumentStoreException or yields null, it falls back to the en_US
 * translation, then passes the translator to DcaUrlCatConverter. If a load fails or no translation
 * document is found, the result stays empty and the response is a 404 with a localized JSON error.
 */
package com.ibm.mesa.feature.dca;

import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStoreException;

public class DcaUrlCatsServlet extends DcaServlet {
	private static final long serialVersionUID = 1L;

	@Override
	protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
		
		long startTime = System.currentTimeMillis();

		String entities = "";
		
		getLogger().logInfo("fetching base xml doc");
		DcaUrlCatConverter urlConverter = new DcaUrlCatConverter();
		Document doc = getDocument("dca:url_classification.xml", request);
		if (urlConverter.LoadIt(doc.docContents)) {
		
			String mylocale = request.getApplicationLocale();
			// Only these three locale codes are renamed, so zh_tw gives key
			// dca:url_classification_translation_zh_Hant.xml; any other code is used as given.
			switch (mylocale) {
			case "zh_tw":
				mylocale = "zh_Hant";
				break;
			case "zh_cn":
				mylocale = "zh_Hans";
				break;
			case "en":
				mylocale = "en_US";
				break;
			}
			getLogger().logInfo("using locale ["+mylocale+"]");
			
			String key = "dca:url_classification_translation_" + mylocale + ".xml";
			Document entitiesDoc=null;
			getLogger().logInfo("fetching: "+key);
			try {
				entitiesDoc = getDocument(key, request);
			} catch (DocumentStoreException e) {				
			}
			if (entitiesDoc==null) {
				getLogger().logInfo("Falling back to english translations. Locale "+mylocale+" not found.");
				key = "dca:url_classification_translation_en_US.xml";
				getLogger().logInfo("fetching: "+key);
				// The fallback fetch is outside the try, so a store error here propagates out of
				// doRestGet.
				entitiesDoc=getDocument(key, request);
			}
			
			// get the localized names from the translation document
			DcaTranslator trn = new DcaTranslator();
			if (entitiesDoc!=null && trn.Load(entitiesDoc.docContents)) {		
				entities = urlConverter.getJson(trn);
				getLogger().logInfo("read " + entities.length() + " from docType " + key);
			}
		}
		
		if (entities.length() > 0) {
			response.setStatus(200);
			response.getWriter().write(entities);
		} else {
			response.setStatus(404);
			response.getWriter().write("{\"error\":\"" + I18n.t("file_not_found") + "\"}");
		}
		
		long endTime = System.currentTimeMillis();
		System.out.println("Elapsed RESTget time was " + (endTime - startTime) + " msec");	
	}
}
