/*
 * Checked exception raised by the document stores, carrying a message and, where one exists, the
 * cause that triggered it.
 */
package com.ibm.mesa.core.sp;

import com.ibm.mesa.core.MesaException;

public class DocumentStoreException extends MesaException {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	public DocumentStoreException(String message) {
		super(message);
	}

	public DocumentStoreException(String message, Throwable cause) {
		super(message, cause);
	}

}
