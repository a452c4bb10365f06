/*
 * Resolves where identity policy documents live on disk, then reads them into or writes them from
 * MesaPolicy objects. The mappings file is read once, when the class loads. It supplies the two
 * root folders and a "mapping.<docType>" entry giving each docType's path relative to those roots.
 * loadPolicy reads the file that getActivePolicyFile picks; savePolicy writes either to an
 * absolute path or to the undeployed copy. A docType with no mapping throws
 * IllegalArgumentException.
 */
package com.ibm.identity.utils;

import com.ibm.mesa.core.docstore.file.FileDocumentStore;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.sp.Document;
import com.ibm.mesa.core.sp.DocumentStoreException;
import com.ibm.mesa.core.validators.ValidationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

/**
 * Loads and saves identity policy documents. A document is named by its docType (mapped to a file
 * by the document store's PolicyDocumentStore.properties) or by an absolute file path. Loading
 * prefers the undeployed copy; saving by docType writes the undeployed copy.
 */
public class PolicyHelper {

	private static final String DEPLOYED_ROOT;
	private static final String UNDEPLOYED_ROOT;
	private static final Properties MAPPINGS = new Properties();

	static {
		// The resource is looked up beside FileDocumentStore. When it is absent, MAPPINGS stays
		// empty: the default roots apply and every docType lookup throws.
		try (InputStream in = FileDocumentStore.class.getResourceAsStream("PolicyDocumentStore.properties")) {
			if (in != null) {
				MAPPINGS.load(in);
			}
		} catch (IOException e) {
			IdentityLogger.getLogger(PolicyHelper.class).error("static", "Could not read the policy mappings", e);
		}
		DEPLOYED_ROOT = MAPPINGS.getProperty("dir.deployed", "/etc/policies");
		UNDEPLOYED_ROOT = MAPPINGS.getProperty("dir.undeployed", "/etc/undeployed_policies");
	}

	public static <T extends MesaPolicy<?>> T loadPolicy(Class<T> policyClass, String docTypeOrPath)
			throws IllegalAccessException, InstantiationException, JAXBException, XMLStreamException, FileNotFoundException {
		// The same string also becomes the Document's docType, even when it is a file path.
		return loadPolicy(policyClass, docTypeOrPath, getActivePolicyFile(docTypeOrPath));
	}

	/**
	 * Loads a docType's policy from the given file.
	 */
	public static <T extends MesaPolicy<?>> T loadPolicy(Class<T> policyClass, String docType, String file)
			throws IllegalAccessException, InstantiationException, JAXBException, XMLStreamException, FileNotFoundException {
		T policy;
		try {
			// The policy class needs a no-argument constructor; any reflective failure is rethrown
			// as InstantiationException.
			policy = policyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new InstantiationException(e.toString());
		}
		// A missing file throws FileNotFoundException here, before unmarshalling starts.
		policy.unmarshal(new Document(docType, new FileInputStream(file), null, null));
		return policy;
	}

	public static void savePolicy(String docTypeOrPath, MesaPolicy<?> policy)
			throws DocumentStoreException, JAXBException, ValidationException, IOException {
		savePolicy(policy, docTypeOrPath);
	}

	public static void savePolicy(MesaPolicy<?> policy, String docTypeOrPath)
			throws DocumentStoreException, JAXBException, ValidationException, IOException {
		Document doc = policy.marshal();
		// A path starting with "/" is written as it is; a docType always goes to the undeployed
		// copy and never to the deployed one.
		File dest = new File(docTypeOrPath.startsWith("/") ? docTypeOrPath : getUndeployedPolicy(docTypeOrPath));
		dest.getParentFile().mkdirs();
		// Both the marshalled contents and the file stream are closed after the copy, even if the
		// copy fails.
		try (InputStream in = doc.docContents; OutputStream out = new FileOutputStream(dest)) {
			in.transferTo(out);
		}
	}

	/**
	 * The undeployed file of a docType.
	 */
	public static String getUndeployedPolicy(String docType) {
		return UNDEPLOYED_ROOT + "/" + getMapping(docType);
	}

	/**
	 * The file a docType or path is read from: the undeployed copy when there is one, else the
	 * deployed one.
	 */
	public static String getActivePolicyFile(String docTypeOrPath) {
		String undeployed;
		String deployed;
		// The trailing "/" keeps a path such as "/etc/policiesX" from counting as under a root.
		// With the default roots, "/etc/policies/a.xml" pairs with
		// "/etc/undeployed_policies/a.xml".
		if (docTypeOrPath.startsWith(UNDEPLOYED_ROOT + "/")) {
			undeployed = docTypeOrPath;
			deployed = DEPLOYED_ROOT + docTypeOrPath.substring(UNDEPLOYED_ROOT.length());
		} else if (docTypeOrPath.startsWith(DEPLOYED_ROOT + "/")) {
			undeployed = UNDEPLOYED_ROOT + docTypeOrPath.substring(DEPLOYED_ROOT.length());
			deployed = docTypeOrPath;
		} else if (docTypeOrPath.startsWith("/")) {
			return docTypeOrPath;
		} else {
			undeployed = UNDEPLOYED_ROOT + "/" + getMapping(docTypeOrPath);
			deployed = DEPLOYED_ROOT + "/" + getMapping(docTypeOrPath);
		}
		// When neither file exists, the deployed path is still returned, so the later read fails.
		return new File(undeployed).exists() ? undeployed : deployed;
	}

	private static String getMapping(String docType) {
		String path = MAPPINGS.getProperty("mapping." + docType);
		if (path == null) {
			throw new IllegalArgumentException("Unknown policy docType " + docType);
		}
		return path;
	}
}
