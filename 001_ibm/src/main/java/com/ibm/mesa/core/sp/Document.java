package com.ibm.mesa.core.sp;

import java.io.InputStream;

/**
 * A Document object is used to represent a collection of data that has a type associated with it.
 * 
 */
public class Document {

	/**
	 * Construct a new Document instance.
	 * 
	 * @param docType
	 *            the document type
	 * @param docContents
	 *            the input stream
	 * @param clientContext
	 *            the private client context
	 * @param dsContext
	 *            the DS context
	 */
	public Document(String docType, InputStream docContents, String clientContext, Object dsContext) {
		this.docType = docType;
		this.docContents = docContents;
		this.clientContext = clientContext;
		this.dsContext = dsContext;
	}

	/**
	 * Construct a copy of a document, but with a new input stream
	 * 
	 * @param otherDocument
	 *            the document to copy
	 * @param docStream
	 *            the new input stream
	 */
	public Document(Document otherDocument, InputStream docStream) {
		this(otherDocument.docType, docStream, otherDocument.clientContext, otherDocument.dsContext);
	}

	/**
	 * Construct a new Document instance.
	 */
	public Document() {
		this(null, null, null, null);
	}

	/**
	 * the document type
	 */
	public String docType;

	/**
	 * the input stream for the document
	 */
	public InputStream docContents;

	/**
	 * the private client context
	 */
	public String clientContext;

	/**
	 * the DS context object. The mediation service should not use this object.
	 */
	public Object dsContext;
}
