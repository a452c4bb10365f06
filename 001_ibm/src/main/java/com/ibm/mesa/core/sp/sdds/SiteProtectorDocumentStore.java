/*
 * Combines two stores. Documents are fetched over HTTPS from the remote store first. When that
 * yields null, the bundled resource copy is fetched, pushed to the remote store so later reads can
 * find it there, and rewound before being returned to the caller. Updates go only to the remote
 * store.
 */
package com.ibm.mesa.core.sp.sdds;

import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStore;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.sp.ResourceDocumentStore;

import java.io.IOException;

import javax.servlet.ServletContext;

public class SiteProtectorDocumentStore implements DocumentStore {
	private final DocumentStore m_httpStore;
	private final DocumentStore m_resourceStore;

	/*
	 * You should pass tokens here.
	 */
	public SiteProtectorDocumentStore(String authnToken, ServletContext servletContext) {
		m_httpStore = new SiteProtectorHttpDocumentStore(authnToken);
		m_resourceStore = new ResourceDocumentStore(servletContext);
	}

	public Document getDocument(String docType, String clientContext) throws DocumentStoreException {
		Document result = m_httpStore.getDocument(docType, clientContext);
		if (result != null) {
			return result;
		}
		// If there isn't a document in the site protector
		result = m_resourceStore.getDocument(docType, clientContext);
		// The upload reads the in-memory stream to its end. Reset moves it back to the start so
		// the returned document still holds its full contents.
		m_httpStore.updateDocument(result);
		try {
			result.docContents.reset();
		} catch (IOException e) {
			throw new DocumentStoreException("failed to reset policy document", e);
		}
		return result; // Found in resource store
	}

	public void updateDocument(Document document) throws DocumentStoreException {
		m_httpStore.updateDocument(document);

	}

}
