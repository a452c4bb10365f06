package com.ibm.mesa.core.util;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Failures are not thrown. The message is stored in m_errors and null is returned.
 */
public class XPathSearcher
{
  /**
   * Holds only the latest failure message. It is never reset after a successful call.
   */
  public String m_errors;

  public NodeList nodesFromXpath(InputStream pipedIs, String xPath)
  {
    // parse the xml into a DOM document
    Document xmlDoc = xmlDocFromStream(pipedIs);

    NodeList rc = null;

    // compile and run the xpath
    try
    {
      // rc stays null whenever compiling or evaluating throws.
      rc = (NodeList) XPathFactory.newInstance().newXPath().compile(xPath).evaluate(xmlDoc, XPathConstants.NODESET);
    }
    catch (Exception ie)
    {
      m_errors = "XPathSearcher.nodesFromXpath: " + ie.toString();
    }
    return rc;
  }

  // xmlDocFromStream is a building block for all xpath stuff to get the xml across
  private Document xmlDocFromStream(InputStream stream)
  {
    Document xmlDoc = null;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // do not resolve external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      xmlDoc = builder.parse(stream);
    }
    catch (Exception e)
    {
      m_errors = "XPathSearcher.xmlDocFromStream: " + e.toString();
    }
    return xmlDoc;
  }
}
