/*
 * Serves documents from web application resources. A static properties table, loaded once when the
 * class initialises, maps each document type to a resource path. getDocument opens that resource
 * through the servlet context and buffers it in memory. Updates are not supported.
 */
package com.ibm.mesa.core.sp;

import com.ibm.mesa.core.MesaLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletContext;

public class ResourceDocumentStore implements DocumentStore {
	private final ServletContext m_servletContext;

	public ResourceDocumentStore(ServletContext servletContext) {
		m_servletContext = servletContext;
	}

	@Override
	public Document getDocument(String docType, String clientContext) throws DocumentStoreException {
		// An unmapped type ends here with an exception rather than a null return. This includes
		// every type when the properties file did not load and the table is empty.
		String docResourcePath = DOCSTORE_PROPERTIES.getProperty(docType);
		if (docResourcePath == null) {
			throw new DocumentStoreException("Cannot handle unknown document type " + docType);
		}
		InputStream docStream = m_servletContext.getResourceAsStream(docResourcePath);
		if (docStream == null) {
			throw new DocumentStoreException("Could not find document " + docType + " at resource " + docResourcePath);
		}
		// Read into memory: the SiteProtector store resets the stream after sending it on.
		Document doc;
		try (docStream) {
			// ByteArrayInputStream supports reset, so a caller can replay the contents after
			// another store has read them. Try-with-resources closes the servlet resource stream
			// whether or not reading succeeds.
			doc = new Document(docType, new ByteArrayInputStream(docStream.readAllBytes()), clientContext, null);
		} catch (IOException e) {
			throw new DocumentStoreException("Could not read document " + docType + " at resource " + docResourcePath, e);
		}
		return doc;
	}

	@Override
	public void updateDocument(Document document) throws DocumentStoreException {
		throw new UnsupportedOperationException();
	}

	/**
	 * On an IOException while reading, the error is logged and the table is returned as it stands,
	 * so class initialisation still completes and lookups of missing types fail later in
	 * getDocument.
	 */
	private static Properties loadDocStoreProperties() {
		Properties docStoreProperties = new Properties();
		try {
			docStoreProperties.load(ResourceDocumentStore.class
					.getResourceAsStream("ResourceDocumentStore.properties"));
		} catch (IOException e) {
			MesaLog logger = new MesaLog(ResourceDocumentStore.class.getName());
			logger.logError("ResourceDocumentStore could not load its properties file.");
			logger.logException(e);
		}
		return docStoreProperties;
	}

	private static final Properties DOCSTORE_PROPERTIES = loadDocStoreProperties();
}
