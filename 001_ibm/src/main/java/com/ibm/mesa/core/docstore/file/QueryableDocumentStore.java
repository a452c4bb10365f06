/*
 * A document store that can report whether it handles a given document type.
 */
package com.ibm.mesa.core.docstore.file;

import com.ibm.mesa.core.sp.DocumentStore;

interface QueryableDocumentStore extends DocumentStore
{

    public boolean canHandleDocument(String docType);

}
