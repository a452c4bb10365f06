/*
 * Builds a lookup from translation id to display name out of a translation XML stream, and answers
 * name queries against it. Load must be called first, since it is the only place the map is
 * created, and each call replaces the previous map. getTransString returns an empty string for an
 * unknown id, and callers treat that as the signal to fall back to a default name.
 */
package com.ibm.mesa.feature.dca;

import com.ibm.alps.jaxb.dca.trn.TranslationType;
import com.ibm.alps.jaxb.dca.trn.Translations;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

public class DcaTranslator {
	/**
	 * Keyed by translation id; null until Load runs.
	 */
	Map<Long,String> trnStrings;
	
	public Boolean Load(InputStream xmlStream) {
		// Created before parsing, so a failed load leaves an empty or partly filled map rather
		// than the old one.
		trnStrings = new HashMap<Long,String>();	
		try {
			long startTime = System.currentTimeMillis();
			// unmarshal the file structure from the doc into the class
			System.out.println("creating jaxb context");
			JAXBContext jbc=JAXBContext.newInstance( "com.ibm.alps.jaxb.dca.trn" );
			System.out.println("create unmarshaller");
			Unmarshaller unmarshr=jbc.createUnmarshaller();
			System.out.println("unmarshal");
			// external entities are not resolved
			XMLInputFactory xif = XMLInputFactory.newInstance();
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			Translations trn=(Translations)unmarshr.unmarshal(xif.createXMLStreamReader(xmlStream));

			// now load the hashmap with the values
			System.out.println("loading hashmap");
			List<TranslationType> tlist = trn.getTranslations();
			for (int i = 0; i < tlist.size(); i++) {
				// A repeated id keeps the display name of its last occurrence.
				trnStrings.put(tlist.get(i).getId(), tlist.get(i).getDisplayName());
			}
			long endTime = System.currentTimeMillis();
			System.out.println("Elapsed Translation Load time was " + (endTime - startTime) + " msec");
			System.out.println("map count is "+trnStrings.size());
			return true;

		} catch (UnmarshalException ex) { 
			System.out.println("UnmarshalException:" + ex.getMessage());
		} catch (JAXBException ex) { 
			System.out.println("JAXBException:" + ex.getMessage());
			ex.printStackTrace(); 
		}
		catch (Exception e) {
			System.out.println("Exception: " + e.getMessage());
		}
		// Reached only after one of the catches; the caught error is printed, not rethrown.
		return false;
	}

	public String getTransString(Long transid) {
		if (trnStrings.containsKey(transid)) {
			return trnStrings.get(transid);
		}
		return "";
	}
}
