/*
 * Edits the PGObject elements of the postgres policy XML. Each public method follows the same
 * three steps: load the policy file named by PostgresUtils into a fresh DOM, change one or more
 * PGObject elements, then save the DOM to the undeployed policy path that PolicyHelper gives for
 * PostgresPolicy.DOC_TYPE. An element is found by its name attribute, ignoring case. Nothing is
 * kept in memory between calls.
 */
package com.ibm.identity.postgres;

import com.ibm.identity.utils.PolicyHelper;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Edits the PGObject entries of the postgres policy in place: read from the active policy file,
 * written to the undeployed copy, which the next configure deploys.
 */
public class UpdatePostgresPolicyXml {

	private static Document load() throws SAXException, IOException, ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness is needed for the lookup in objects: getElementsByTagNameNS matches
		// on local names, and a parser that is not namespace aware does not set them.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new File(PostgresUtils.getPostgresPolicyFile()));
	}

	private static void save(Document doc) throws TransformerException {
		File file = new File(PolicyHelper.getUndeployedPolicy(PostgresPolicy.DOC_TYPE));
		// Creates the folders of the undeployed path first, so the transformer can open the output
		// file.
		file.getParentFile().mkdirs();
		// A transformer made with no stylesheet copies the DOM unchanged into the file and
		// replaces what the file held before.
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(file));
	}

	private static NodeList objects(Document doc) {
		// The "*" namespace wildcard matches PGObject whether or not the policy puts it in a
		// namespace.
		return doc.getElementsByTagNameNS("*", "PGObject");
	}

	private static Element find(Document doc, String name) {
		NodeList list = objects(doc);
		for (int i = 0; i < list.getLength(); i++) {
			Element e = (Element) list.item(i);
			// getAttribute returns "" for an element with no name attribute. Such an element
			// matches only an empty name.
			if (e.getAttribute("name").equalsIgnoreCase(name)) {
				return e;
			}
		}
		return null;
	}

	/**
	 * Removes only the first matching element, so a duplicate of the name stays. When no element
	 * matches, nothing is written.
	 */
	public static void removeNode(String name) throws SAXException, IOException, ParserConfigurationException, TransformerException {
		Document doc = load();
		Element e = find(doc, name);
		if (e != null) {
			e.getParentNode().removeChild(e);
			save(doc);
		}
	}

	public static void updateDatabaseRole(String name, String role) throws SAXException, IOException, ParserConfigurationException, TransformerException {
		Document doc = load();
		Element e = find(doc, name);
		if (e != null) {
			e.setAttribute("dbRole", role);
			save(doc);
		}
	}

	/**
	 * Gives the objects whose install directory is on the NFS mount this node's name and address.
	 */
	public static void updateHostNameIP(String hostName, String ipAddress) throws SAXException, IOException, ParserConfigurationException, TransformerException {
		Document doc = load();
		NodeList list = objects(doc);
		for (int i = 0; i < list.getLength(); i++) {
			Element e = (Element) list.item(i);
			// The test is case sensitive. An object with no installDir attribute reads as "" and
			// is skipped.
			if (e.getAttribute("installDir").startsWith("/nfsmount/")) {
				// Every matching object gets the same name and address.
				e.setAttribute("name", hostName);
				e.setAttribute("ipAddress", ipAddress);
			}
		}
		// Saves even when no object matched.
		save(doc);
	}

	/**
	 * Rewrites every attribute of the object named oldName.
	 */
	public static void updateObject(String oldName, String name, String ipAddress, String uuid, String role, String installDir,
			String adminPwd, String userPwd, String ssl) throws SAXException, IOException, ParserConfigurationException, TransformerException {
		Document doc = load();
		Element e = find(doc, oldName);
		if (e != null) {
			String[][] values = {{"name", name}, {"ipAddress", ipAddress}, {"UUID", uuid}, {"dbRole", role},
					{"installDir", installDir}, {"adminPwd", adminPwd}, {"userPwd", userPwd}, {"SSL", ssl}};
			for (String[] value : values) {
				// A null argument removes that attribute instead of setting it. For example, ssl
				// null with the rest set drops SSL and rewrites the other seven attributes.
				if (value[1] == null) {
					e.removeAttribute(value[0]);
				} else {
					e.setAttribute(value[0], value[1]);
				}
			}
			save(doc);
		}
	}
}
