package com.ibm.mesa.feature.pam;

import java.io.StringReader;
import java.util.Map;
import java.util.TreeMap;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects Label ID to LabelText text. Text inside Variable elements is left out of the stored
 * string.
 */
public class SaxParseLabel extends DefaultHandler {
   private final Map<String, String> outputMap;
   private String labelKey;
   private StringBuilder buildString;
   private boolean storeChars;

   public SaxParseLabel() {
      this.outputMap = new TreeMap();
      this.labelKey = "";
      this.buildString = new StringBuilder();
      this.storeChars = false;
   }

   public Map<String, String> getParsedMap() {
      return this.outputMap;
   }

   /**
    * Every external entity resolves to empty input, so the parser reads nothing from outside the
    * document.
    */
   public InputSource resolveEntity(String publicId, String systemId) {
      return new InputSource(new StringReader(""));
   }

   public void characters(char[] ch, int start, int length) throws SAXException {
      if(this.storeChars) {
         // Only leading whitespace of each chunk collapses to one space. SAX may split text into
         // several chunks, so this can happen mid-text.
         String s = (new String(ch, start, length)).replaceAll("^\\s+", " ");
         this.buildString.append(s);
      }

   }

   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      if(qName.equals("Label")) {
         // A Label without an ID attribute gives a null key, which TreeMap.put rejects.
         this.labelKey = attributes.getValue("ID");
      } else if(qName.equals("LabelText")) {
         this.startBuilding();
      } else if(qName.equals("Variable")) {
         this.pauseBuilding();
      }

   }

   public void endElement(String uri, String localName, String qName) throws SAXException {
      if(qName.equals("Label")) {
         // buildString is reset only when a LabelText starts. A Label with no LabelText therefore
         // stores the previous label's text.
         this.outputMap.put(this.labelKey, this.getString());
      } else if(qName.equals("LabelText")) {
         this.pauseBuilding();
      } else if(qName.equals("Variable")) {
         this.resumeBuilding();
      }

   }

   protected void startBuilding() {
      this.buildString = new StringBuilder();
      this.storeChars = true;
   }

   protected void pauseBuilding() {
      this.storeChars = false;
   }

   protected void resumeBuilding() {
      this.storeChars = true;
   }

   protected void append(String str) {
      if(this.storeChars) {
         this.buildString.append(str);
      }

   }

   protected String getString() {
      // Removes CR and LF but keeps other whitespace. For example, "a\r\n b" becomes "a b".
      return this.buildString.toString().replaceAll("(\\r|\\n)", "");
   }
}
