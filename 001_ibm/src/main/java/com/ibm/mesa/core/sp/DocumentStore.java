package com.ibm.mesa.core.sp;

public interface DocumentStore {
	/**
	 * Gets a document of a given type, associating a client context with it.
	 * 
	 * @param docType
	 *            the document type to return
	 * @param clientContext
	 *            the client context to associate with the document
	 * @return the document. Returns <code>null</code> if the document could not be found
	 * @throws DocumentStoreException
	 */
	public Document getDocument(String docType, String clientContext) throws DocumentStoreException;

	/**
	 * Updates a document in the document store.
	 * 
	 * @param document the document, which must have been obtained by a call to getDocument
	 * @throws DocumentStoreException
	 */
	public void updateDocument(Document document) throws DocumentStoreException;
}
