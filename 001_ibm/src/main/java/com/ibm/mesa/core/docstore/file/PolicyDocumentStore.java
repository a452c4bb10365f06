/*
 * Stores policy documents as files whose relative paths come from a bundled properties file, keyed
 * by mapping.<docType>. Reads prefer the working copy in the undeployed directory and fall back to
 * the deployed directory, unless the store was built to read deployed files only. Writes always go
 * to the undeployed directory. The same properties also supply both directory roots, per-type
 * read-only flags that apply when the system is managed by another party, and display keys used to
 * log a system event after a write.
 */
package com.ibm.mesa.core.docstore.file;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.catalogs.GLG_events;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStoreException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * File-based implementation of the DocumentStore interface for storing and retrieving policy
 * documents.
 * 
 */
class PolicyDocumentStore implements QueryableDocumentStore
{

    /**
     * Constructs a policy document store for the given deployment stage.
     * @param deployedOnly Set true if only deployed policies should be read, or false if
     *            undeployed policies should be read if present.
     */
    public PolicyDocumentStore(boolean deployedOnly)
    {
        m_deployedOnly = deployedOnly;
    }

    @Override
    public Document getDocument(String docType, String docSpecifier) throws DocumentStoreException
    {
        File file = getFile(docType);
        return getDocument(file, docType);
    }

    @Override
    public boolean canHandleDocument(String docType)
    {
        // A type is handled as soon as its mapping key is present, even if the mapped file does
        // not exist yet.
        return DOCSTORE_PROPERTIES.containsKey(getKeyForDocType(docType));
    }

    @Override
    public void updateDocument(Document doc) throws DocumentStoreException
    {
        String docPath = getRelativePath(doc.docType);
        if (docPath == null)
        {
            throw new DocumentStoreException("Cannot handle unknown document type " + doc.docType);
        }

        // The read-only flag applies only when ManagedByOther is true and the per-type property
        // parses as true; a missing property leaves the type writable.
        String roProperty = "readOnlyIfManagedByOther." + doc.docType;
        if (MesaProperties.ManagedByOther() && DOCSTORE_PROPERTIES.containsKey(roProperty)
                && Boolean.parseBoolean(DOCSTORE_PROPERTIES.getProperty(roProperty)))
        {
            throw new ReadOnlyDocumentException(doc.docType);
        }

        File destFile = new File(UNDEPLOYED_DIR + '/' + docPath);
        File destDir = destFile.getParentFile();
        if (!destDir.exists())
        {
            if (!destDir.mkdirs())
            {
                throw new DocumentStoreException("Could not create policy directory structure "
                        + destDir.getAbsolutePath());
            }
        }
        try
        {
            // TODO: Use a more optimized copy method
            ByteArrayOutputStream contents = new ByteArrayOutputStream();
            // The whole input is buffered in memory first so that an empty document is rejected
            // before FileOutputStream is opened, because opening it would truncate any existing
            // file.
            byte[] buffer = new byte[8192];
            int byteCount;
            while ((byteCount = doc.docContents.read(buffer)) != -1)
            {
                contents.write(buffer, 0, byteCount);
            }
            if (contents.size() == 0)
            {
                throw new DocumentStoreException("No bytes available to read from the document.");
            }
            FileOutputStream output = new FileOutputStream(destFile);
            try
            {
                contents.writeTo(output);
            }
            finally
            {
                output.close();
            }

            // The audit event is emitted only after the bytes are written, and only for types with
            // a configured display key.
            String docName = getDocumentDisplayName(doc.docType);
            if (docName != null)
            {
                s_logger.logSystemEvent(GLG_events.GLGPL1002I, literals.Map(literals.Tuple("user", "admin"),
                        literals.Tuple("interface", "LMI"), literals.Tuple("policy", docName)));
            }
        }
        catch (FileNotFoundException e)
        {
            throw new DocumentStoreException("File not found error while updating document for " + doc.docType, e);
        }
        catch (IOException e)
        {
            throw new DocumentStoreException("IO Error encountered while updating document for " + doc.docType, e);
        }
    }

    /**
     * For example, with deployedOnly false and only a deployed copy present, the undeployed path
     * fails exists() and the deployed path is returned; if neither copy exists, the error names
     * the deployed path.
     */
    private File getFile(String docType) throws DocumentStoreException
    {
        String docPath = getRelativePath(docType);
        if (docPath == null)
        {
            throw new DocumentStoreException("Cannot handle unknown document type " + docType);
        }

        File file = new File(UNDEPLOYED_DIR + '/' + docPath);

        if (m_deployedOnly || !file.exists())
        {
            file = new File(DEPLOYED_DIR + '/' + docPath);
            if (!file.exists())
            {
                throw new DocumentStoreException("Could not find deployed policy file " + file.getAbsolutePath());
            }
        }

        return file;
    }

    private Document getDocument(File policyFile, String docType) throws DocumentStoreException
    {
        try
        {
            // The input stream is left open inside the returned Document, for the caller to read
            // and close.
            return new Document(docType, new FileInputStream(policyFile), null, null);
        }
        catch (FileNotFoundException e)
        {
            throw new DocumentStoreException("Could not read from policy file " + policyFile.getAbsolutePath(), e);
        }
    }

    /* Returns a user-friendly name of the document, the docType itself if no translation
     * exists, or null if no display key is configured.
     */
    private static String getDocumentDisplayName(String docType)
    {
        String translationKey = DOCSTORE_PROPERTIES.getProperty("displayKey." + docType);
        String target;
        if ((translationKey == null) || translationKey.isEmpty())
        {
            s_logger.logDebug("No display name for docType: " + docType);
            target = null;
        }
        else
        {
            target = I18n.t(translationKey);
            if (target == null)
            {
                s_logger.logError("Could not find translation for display name key: " + translationKey);
                target = docType;
            }
        }
        return target;
    }

    private static String getKeyForDocType(String docType)
    {
        return "mapping." + docType;
    }

    /**
     * Finds the relative file path for the given document type.
     * @param docType
     * @return Relative path for the document
     */
    private static String getRelativePath(String docType)
    {
        // Returns null for an unmapped type, which both updateDocument and getFile turn into an
        // exception.
        return DOCSTORE_PROPERTIES.getProperty(getKeyForDocType(docType));
    }

    private static Properties loadDocStoreProperties()
    {
        Properties temp = new Properties();
        try
        {
            // An IOException leaves the properties empty, so no type is handled and both
            // directories take their defaults.
            temp.load(PolicyDocumentStore.class.getResourceAsStream("PolicyDocumentStore.properties"));
        }
        catch (IOException e)
        {
            s_logger.logError("PolicyDocumentStore could not load its properties file.");
            s_logger.logException(e);
        }
        return temp;
    }

    /**
     * Declared before DOCSTORE_PROPERTIES because static fields initialize in textual order and
     * loadDocStoreProperties logs through s_logger.
     */
    private static MesaLog s_logger = new MesaLog(PolicyDocumentStore.class.getName());
    private static final Properties DOCSTORE_PROPERTIES = loadDocStoreProperties();

    /**
     * Relies on DOCSTORE_PROPERTIES having already been loaded by the initializer above.
     */
    private static final String DEPLOYED_DIR = DOCSTORE_PROPERTIES.getProperty("dir.deployed", "/etc/policies");
    private static final String UNDEPLOYED_DIR = DOCSTORE_PROPERTIES.getProperty("dir.undeployed",
            "/etc/undeployed_policies");

    private final boolean m_deployedOnly;
}
