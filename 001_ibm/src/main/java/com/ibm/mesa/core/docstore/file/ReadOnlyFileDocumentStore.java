/*
 * Serves a fixed set of files that can only be read, addressed by document types of the form
 * kind:name. The system kind names one fixed settings file, while the dca and pam kinds name files
 * inside their own base directories. Every update is refused with ReadOnlyDocumentException.
 */
package com.ibm.mesa.core.docstore.file;

import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStoreException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

class ReadOnlyFileDocumentStore implements QueryableDocumentStore
{

    public ReadOnlyFileDocumentStore()
    {
    }

    @Override
    public Document getDocument(String docType, String docSpecifier) throws DocumentStoreException
    {
        File file = getFile(docType);
        if (file == null)
        {
            throw new DocumentStoreException("Cannot handle unknown document type " + docType);
        }

        try
        {
            return new Document(docType, new FileInputStream(file), null, null);
        }
        catch (FileNotFoundException e)
        {
            throw new DocumentStoreException("Could not find document " + docType + " at " + file.getAbsolutePath(), e);
        }
    }

    @Override
    public void updateDocument(Document doc) throws DocumentStoreException
    {
        throw new ReadOnlyDocumentException(doc.docType);
    }

    @Override
    public boolean canHandleDocument(String docType)
    {
        // A type counts as handled only if it maps to a file that exists right now.
        File doc = getFile(docType);
        return (doc != null) && doc.exists();
    }

    private File getFile(String docType)
    {
        File file = null;

        // Java's split drops trailing empty strings, so dca: gives one token and a:b:c gives
        // three, and neither maps to any file.
        String tokens[] = docType.split(":");
        if (tokens.length == 2)
        {
            String type = tokens[0];
            String arg = tokens[1];

            switch (type)
            {
                case "system":
                    // Any other system name leaves file null.
                    switch (arg)
                    {
                        case "settings.sys":
                            file = new File("/etc/settings.sys");
                            break;
                    }
                    break;
                case "dca":
                    file = resolveInside("/var/cache/dca/xml/", arg);
                    break;
                case "pam":
                    file = resolveInside("/usr/lib64/iss-pam/", arg);
                    break;
            }
        }

        return file;
    }

    private static File resolveInside(String baseDir, String name)
    {
        try
        {
            // Both paths are normalized, so a name such as ../x, which resolves above the base, or
            // ., which resolves to the base itself, is rejected with null.
            Path base = Paths.get(baseDir).toAbsolutePath().normalize();
            Path resolved = base.resolve(name).normalize();
            if (resolved.startsWith(base) && !resolved.equals(base))
            {
                // The returned file joins baseDir and name exactly as given; both base strings
                // passed in end with a slash.
                return new File(baseDir + name);
            }
        }
        catch (InvalidPathException e)
        {
            // fall through: name does not denote a file in baseDir
        }
        return null;
    }

}
