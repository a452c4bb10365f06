/*
 * Holds a key-to-text map parsed from a translation XML stream by the SaxParseLabel handler, and
 * answers lookups against it. load must run before lookup returns real text. Until then, or after
 * a failed parse, every lookup returns a placeholder that names the key.
 */
package com.ibm.mesa.feature.pam;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class PamTranslator {
   private Map<String, String> translations;

   public Boolean load(InputStream pamLabelDoc) {
      // The map is cleared first so that a failed parse leaves no map from an earlier load. The
      // result is TRUE only when the handler produced a non-null map.
      this.translations = null;

      try {
         SAXParserFactory factory = SAXParserFactory.newInstance();
         SAXParser saxParser = factory.newSAXParser();
         SaxParseLabel handler = new SaxParseLabel();
         saxParser.parse(pamLabelDoc, handler);
         this.translations = handler.getParsedMap();
      } catch (ParserConfigurationException | SAXException | IOException e) {
         ;
      }

      return Boolean.valueOf(this.translations != null);
   }

   /**
    * Returns the mapped text. When the key is absent or nothing is loaded, it returns a
    * placeholder: key sec.label gives [missing "sec.label" translation].
    */
   public String lookup(String key) {
      return this.translations != null && this.translations.containsKey(key)?this.translations.get(key):"[missing \"" + key + "\" translation]";
   }
}
