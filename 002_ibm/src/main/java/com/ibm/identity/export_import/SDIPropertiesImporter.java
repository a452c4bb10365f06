/*
 * Applies SDI property settings from the import policy file to SDI instances. importConfiguration
 * walks each server entry, makes sure its instance exists through findOrCreateSDIInstance, then
 * passes each of its properties to updateProperty. updateProperty asks the management service
 * whether the property is already present, then either edits it or adds it, using one request map
 * built by fillPropDetailsInMap. A failed instance or property step only lowers the status to
 * partial-success. An exception is logged and rethrown.
 */
package com.ibm.identity.export_import;

import com.ibm.identity.jaxb.sdi.Property;
import com.ibm.identity.jaxb.sdi.Sdiserver;

import java.io.File;
import java.util.HashMap;
import java.util.List;

class SDIPropertiesImporter extends SDIImporter {

	public SDIPropertiesImporter() throws Exception {
		super();
	}

	@Override
	protected boolean isImportRequired() {
		return super.isImportRequired(false);
	}

	@Override
	public String importConfiguration() throws Exception {
		_logger.entry("importConfiguration");
		String status = "success";
		_logger.debug("importConfiguration", "Importing settings for SDI Properties configuration.");
		_reportLogger.logReport("Applying settings for SDI Properties configuration.");

		// Set once any instance or property step returns false, and never cleared; it alone
		// decides between success and partial-success.
		boolean isWarning = false;
		try {

			List<Sdiserver> serverList = getSDIServers(importPolicyFileName);

			for (Sdiserver sdiserver : serverList) {
				String instanceid = sdiserver.getInstanceid();
				String name = sdiserver.getName();
				// An instance that cannot be found or created is skipped together with all of its
				// properties, and counts as a warning.
				if (!findOrCreateSDIInstance(sdiserver)) {
					isWarning = true;
					continue;
				}
				List<Property> propertyList = sdiserver.getProperties();
				for (Property property : propertyList) {
					// The |= keeps an earlier warning while still attempting every remaining
					// property, so one bad property does not stop the rest.
					isWarning |= !(updateProperty(instanceid, name, property));
				}
			}

			String message = "Successfully imported settings for SDI Properties configuration.";
			if (isWarning) {
				status = "partial-success";
				message = "Importing settings for SDI Properties configuration is partially successful.";
			}
			_logger.debug("importConfiguration", message);
			_reportLogger.logReport(message);
		} catch (Exception exception) {
			// This status is never returned, because the exception is rethrown and callers receive
			// the exception instead.
			status = "failure";
			_logger.error("importConfiguration", "Failed to import settings for SDI Properties configuration. Error is " + exception.getMessage());
			throw exception;
		}

		_logger.exit("importConfiguration");
		return status;
	}

	private boolean updateProperty(String instanceid, String instancename, Property property) {
		String methodName = "updateProperty";
		_logger.entry(methodName);
		boolean success = false;
		Integer step = 0;
		// The same map, carrying file, name, value and uuid plus the instance id and name, is the
		// only argument to both the edit call and the add call.
		HashMap<String, Object> details = fillPropDetailsInMap(property);
		details.put("instanceid", instanceid);
		details.put("instancename", instancename);
		String propertyFile = details.get("propertyfile").toString();
		// Existence decides the operation: an existing property is edited and a missing one is
		// added, so importing the same settings twice updates rather than duplicates.
		if (sdiMgmtService.propertyAlreadyExists(propertyFile, property.getPropertyname(), instanceid, instancename)) {
			// property exists, update it
			_logger.debug(methodName, "Update the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance " + instancename);
			_reportLogger.logReport("Update the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance " + instancename);
			success = sdiMgmtService.validateAndEditProperty(details);
			if (success) {
				_logger.debug(methodName, "Sucessfully updated the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance "
						+ instancename);
				_reportLogger.logReport("Sucessfully updated the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance "
						+ instancename);
			} else {
				// The service's response text is added only to the error log; the report line
				// names the property, file and instance without the cause.
				_logger.error(methodName, "Failed to update the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance "
						+ instancename + ", because of error " + sdiMgmtService.getResponse());
				_reportLogger.logReport("Faile to update the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance "
						+ instancename);
			}
		} else {
			// property not exists, add it
			_logger.debug(methodName, "Add the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance " + instancename);
			_reportLogger.logReport("Add the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance " + instancename);
			success = sdiMgmtService.validateAndAddProperty(details);
			if (success) {
				_logger.debug(methodName, "Sucessfully added the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance "
						+ instancename);
				_reportLogger.logReport("Sucessfully added the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance "
						+ instancename);
			} else {
				_logger.error(methodName, "Failed to add the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance "
						+ instancename + ", because of error " + sdiMgmtService.getResponse());
				_reportLogger.logReport("Faile to add the property " + property.getPropertyname() + " in property file " + propertyFile + " of SDI Instance "
						+ instancename);
			}
		}

		_logger.exit(methodName);
		return success;
	}

	private HashMap<String, Object> fillPropDetailsInMap(Property property) {
		HashMap<String, Object> details = new HashMap<String, Object>();
		// Keeps only the text after the last separator, so /opt/sdi/solution.properties becomes
		// solution.properties; a value with no separator stays whole because lastIndexOf gives -1
		// and substring starts at 0.
		details.put("propertyfile", property.getPropertyfile().substring(property.getPropertyfile().lastIndexOf(File.separator) + 1));
		details.put("propertyname", property.getPropertyname());
		details.put("propertyvalue", property.getPropertyvalue());
		details.put("uuid", property.getUUID());
		return details;
	}

}
