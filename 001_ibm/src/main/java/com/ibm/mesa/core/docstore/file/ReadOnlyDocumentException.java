/*
 * Store error raised when a write targets a document type that may not be changed.
 */
package com.ibm.mesa.core.docstore.file;

import com.ibm.mesa.core.sp.DocumentStoreException;

public class ReadOnlyDocumentException extends DocumentStoreException
{

    public ReadOnlyDocumentException(String docType)
    {
        super("Document " + docType + " is read-only.");
    }

}
