/*
 * Loads the SDI policy and narrows it to the servers picked by the export key filters, then merges
 * the result into the policy being exported. Subclasses decide which servers, adapters and
 * properties survive through getExportDetails; addExportConfigurations then folds that list into
 * the exported policy file, matching servers by instance ID. initialize fills the shared
 * sdiMgmtService and sdiServers fields, which subclasses read after calling it.
 */
package com.ibm.identity.export_import;

import com.ibm.identity.jaxb.sdi.Policy;
import com.ibm.identity.jaxb.sdi.Sdiserver;
import com.ibm.identity.sdi.SDIManagementService;
import com.ibm.identity.sdi.SDIPolicy;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.mesa.core.policy.MesaPolicy;

import java.io.FileNotFoundException;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLStreamException;

/**
 * This abstract class is derived from the Exporter class. It provides the
 * common handling of the SDI policy for the SDI exporters.
 *
 */
public abstract class SDIExporter extends Exporter {

	/**
	 * Relative policy path handed to the base exporter in the constructor.
	 */
	private static final String policyRelName = "identity/common/sdi/sdi1_0_0.xml";

	/**
	 * Both fields stay null until initialize runs.
	 */
	SDIManagementService sdiMgmtService = null;
	List<Sdiserver> sdiServers = null;

	
	/**
	 * This method filters the SDI details by the key filters specified for
	 * the export operation.
	 * 
	 * @param keyFilters
	 *            - key filters specified for the export operation.
	 * @return
	 * @throws XMLStreamException
	 * @throws JAXBException
	 * @throws FileNotFoundException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public abstract List<Sdiserver> getExportDetails(List<String> keyFilters)
			throws IllegalAccessException, InstantiationException,
			FileNotFoundException, JAXBException, XMLStreamException;

	/**
	 * Constructor
	 */
	public SDIExporter() {
		super();
		setPolicyFile(policyRelName);
	}

	/**
	 * A failure is logged and swallowed, so the fields keep their previous values, which are null
	 * on the first call.
	 */
	protected void initialize() {
		String methodName = "initialize";
		_logger.entry(methodName);
		try {
			sdiMgmtService = new SDIManagementService();
			sdiServers = sdiMgmtService.getSortedListOfSDIServers();
		} catch (Exception e) {
			_logger.error(methodName, "Failed to load SDI details.", e);
		}
		_logger.exit(methodName);
	}

	/**
	 * No file is named here, so PolicyHelper chooses which policy to load.
	 */
	protected List<Sdiserver> loadPolicy() throws IllegalAccessException,
			InstantiationException, FileNotFoundException, JAXBException,
			XMLStreamException {
		return getSDIServers(PolicyHelper.loadPolicy(SDIPolicy.class,
				SDIPolicy.DOC_TYPE));
	}

	protected SDIPolicy loadPolicy(String policyFile)
			throws IllegalAccessException, InstantiationException,
			FileNotFoundException, JAXBException, XMLStreamException {
		return PolicyHelper.loadPolicy(SDIPolicy.class,
				SDIPolicy.DOC_TYPE, policyFile);
	}
	
	protected List<Sdiserver> getSDIServers(String exportedPolicyFile)
			throws IllegalAccessException, InstantiationException,
			FileNotFoundException, JAXBException, XMLStreamException {
		return getSDIServers(loadPolicy(exportedPolicyFile));
	}
	
	protected List<Sdiserver> getSDIServers(SDIPolicy pageConfig) {
		return pageConfig.getRoot().getSdiservers();
	}

	/**
	 * Returns null when the filtered list is null or empty, so nothing is added. Otherwise each
	 * filtered server whose instance ID matches an exported one has its adapters and properties
	 * appended to that entry. For example, filtered instance "1" merges into exported instance
	 * "1", while an unmatched instance "2" is added whole.
	 */
	@Override
	protected MesaPolicy<?> addExportConfigurations(List<String> keyFilters)
			throws IllegalAccessException, InstantiationException,
			FileNotFoundException, JAXBException, XMLStreamException {
		SDIPolicy combinedPolicy = null;
		List<Sdiserver> list = getExportDetails(keyFilters);
		if (list != null && !list.isEmpty()) {
			combinedPolicy = loadPolicy(getExportedPolicy());
			List<Sdiserver> sdiServers = getSDIServers(combinedPolicy);
			for (Sdiserver ele : list) {
				boolean isFound = false;
				// The loop does not stop at the first match, so every exported entry with the same
				// ID receives the items.
				for (Sdiserver vr : sdiServers) {
					if (ele.getInstanceid().equals(vr.getInstanceid())) {
						vr.getAdapters().addAll(ele.getAdapters());
						vr.getProperties().addAll(ele.getProperties());
						isFound = true;
					}
				}
				if (!isFound) {
					sdiServers.add(ele);
				}
			}
		}
		return combinedPolicy;
	}

}
