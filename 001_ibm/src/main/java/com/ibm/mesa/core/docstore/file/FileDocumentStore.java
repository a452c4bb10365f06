/*
 * Routes document reads and writes to the first of two file-backed stores that claims the document
 * type, trying policy files before fixed read-only files. For a type neither store handles,
 * getDocument returns null and updateDocument silently does nothing.
 */
package com.ibm.mesa.core.docstore.file;

import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStore;
import com.ibm.mesa.core.sp.DocumentStoreException;

public class FileDocumentStore implements DocumentStore
{

    public FileDocumentStore(boolean deployedOnly)
    {
        // Order matters: any type the policy store maps is never passed on to the read-only store.
        m_stores = new QueryableDocumentStore[] { new PolicyDocumentStore(deployedOnly),
                new ReadOnlyFileDocumentStore() };
    }

    @Override
    public Document getDocument(String docType, String docSpecifier) throws DocumentStoreException
    {
        for (QueryableDocumentStore store : m_stores)
        {
            if (store.canHandleDocument(docType))
            {
                return store.getDocument(docType, docSpecifier);
            }
        }

        return null;
    }

    @Override
    public void updateDocument(Document doc) throws DocumentStoreException
    {
        for (QueryableDocumentStore store : m_stores)
        {
            if (store.canHandleDocument(doc.docType))
            {
                store.updateDocument(doc);
                return;
            }
        }
    }

    private final QueryableDocumentStore[] m_stores;

}
