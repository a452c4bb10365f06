/*
 * Holds the English text for event message codes as one shared sorted map and hands it to the
 * MapResourceBundle base through getContents. The map is filled once, when the class is
 * initialized, by an instance-initializer block inside an anonymous TreeMap subclass. Every bundle
 * instance therefore returns the same map object. Each key is a message code, and each value is a
 * sentence in which braced names such as {user} mark values supplied at the point of use.
 */
package com.ibm.mesa.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

public class Resource_root extends MapResourceBundle {
	/**
	 * Nothing is set up here because all text lives in the static CONTENTS map. A public
	 * no-argument constructor is also what reflective creation through Class.newInstance requires.
	 */
	public Resource_root() {

	}

	/**
	 * Returns the static map itself rather than a copy, so all callers share one instance. Any
	 * change made through the returned map would be seen by every later lookup.
	 */
	protected Map<String, String> getContents() {
		return CONTENTS;
	}

	/**
	 * Declaring the field static final fixes only the reference; the TreeMap behind it stays
	 * mutable. TreeMap keeps keys in natural String order, so iteration runs alphabetically (for
	 * example, GLGBK1001I comes before GLGEV1001I) regardless of the order of the put calls. A
	 * second put with an existing key would silently replace the earlier text.
	 */
	final static Map<String, String> CONTENTS = new TreeMap<String, String>() {
		{
			put("GLGBK1001I","The {interface} operator {user} has performed a backup operation on partition, {partition}.");
			put("GLGBK1002E","An attempt by the {interface} operator, {user}, to back up partition, {partition} has failed.");
			put("GLGBK1003I","The {interface} operator {user} has swapped the active partition to partition, {partition}.");
			put("GLGBK1004E","An attempt by the {interface} operator, {user}, to swap the active partition to partition, {partition} has failed.");
			// Not every message takes values. This text has no braced names, so it can be used as
			// is.
			put("GLGEV1001I","The system has resumed processing events after encountering an internal error. Events may have been lost.");
			put("GLGFP1001I","The {interface} operator, {user}, has installed a fix pack file, {file}.");
			put("GLGFP1002E","An attempt by the {interface} operator, {user}, to install the fix pack file, {file}, has failed.");
			put("GLGFP1003E","The fix pack file, {file}, was not found.");
			put("GLGFP1004E","The fix pack file, {file}, does not have a valid digital signature.");
			put("GLGFP1005E","The fix pack file, {file}, is not a valid fix pack file.");
			put("GLGFP1006I","The {interface} operator, {user}, has uninstalled the fix pack file {file}.");
			put("GLGFP1007E","An attempt by the {interface} operator, {user}, to uninstall the fix pack file, {file}, has failed.");
			put("GLGFP1008I","The system is not allowed to uninstall the fix pack file {file}.");
			put("GLGFP1009E","The fix pack file, {file}, is not supported by the currently installed firmware.");
			put("GLGLI0000I","The administrator, {user}, has installed the {type} license.");
			// Two slots appear here, {type} and {days}. Whatever fills the text must match these
			// exact names, because the slots are named rather than numbered.
			put("GLGLI0001W","The {type} license expires in less than {days} days.");
			put("GLGLI0002E","The {type} license has expired.");
			// Slot names may contain underscores, as in perf_level and licensed_perf. The spelling
			// must match exactly for the value to land in the right place.
			put("GLGLI0003E","The flexible performance level ({perf_level}) has been set to exceed the licensed performance level ({licensed_perf}).");
			put("GLGLI0004E","SSL rules have been configured without a valid SSL Inspection feature license.");
			put("GLGLI0005E","Application Identification rules have been configured without a valid Application Identification feature license.");
			put("GLGLI0006E","A user configured the appliance to include IP Reputation information in IPS events without a valid IP Reputation license.");
			put("GLGLI0007E","A user configured the appliance to include IP Reputation objects in the Network Access policy without a valid IP Reputation license.");
			put("GLGPL1001I","The {interface} operator, {user}, has modified the {policy} settings.");
			put("GLGPL1002I","The {interface} operator, {user}, has queued a pending change to the {policy} setting.");
			put("GLGPL1003I","The {interface} operator, {user}, has rolled back queued changes to the {policy} settings.");
			put("GLGRS1001I","The {interface} operator {user} has restarted the appliance.");
			put("GLGRS1002E","An attempt by the {interface} operator {user} to restart the appliance has failed.");
			put("GLGRS1003I","The {interface} operator {user} has shut down the appliance.");
			put("GLGRS1004E","An attempt by the {interface} operator {user} to shut down the appliance has failed.");
			put("GLGSI1001I","The {interface} operator {user} has created a new support information file: {file}.");
			put("GLGSI1002E","An attempt by the {interface} operator {user} to create a new support information file has failed.");
			put("GLGSI1003I","The {interface} operator {user} has deleted a support information file: {file}.");
			put("GLGSI1004E","An attempt by the {interface} operator {user} to delete a support information file, {file}, has failed.");
			// None of the four entries in the SP group carries slots, so they read the same every
			// time they are raised.
			put("GLGSP1001E","The system is unable to communicate with the SiteProtector management system.");
			put("GLGSP1002I","The system has resumed communication with the SiteProtector management system.");
			put("GLGSP1003I","The system received a GroupSettings policy from the SiteProtector management system.");
			put("GLGSP1004E","The system is unable to apply policies received from the SiteProtector management system.");
			put("GLGSS1001I","The {interface} operator {user} has created a setting snapshot file: {file}.");
			put("GLGSS1002E","An attempt by the {interface} operator {user} to create a settings snapshot file has failed.");
			put("GLGSS1003I","The {interface} operator {user} has deleted a setting snapshot file: {file}.");
			put("GLGSS1004E","An attempt by the {interface} operator {user} to delete a settings snapshot file, {file}, has failed.");
			put("GLGSS1005I","The {interface} operator, {user}, has applied a configuration change using setting snapshot file, {file}.");
			put("GLGSS1006E","An attempt by the {interface} operator, {user}, apply a configuration change from the settings snapshot file, {file}, has failed.");
			put("GLGSS1007I","The {interface} operator, {user}, has uploaded a setting snapshot file, {file}.");
			put("GLGSS1008E","An attempt by the {interface} operator, {user}, to upload a settings snapshot file has failed.");
			put("GLGSS1009E","The settings snapshot file, {file}, uploaded by the {interface} user, {user}, has failed validation.");
			// Text is stored exactly as written, including spacing. Whatever is between the quotes
			// is what the bundle returns.
			put("GLGSY0000W","The  {service} was terminated and restarted unexpectedly.");
			put("GLGSY0001E","The configuration component has failed to apply a configuration change. A reboot is required.");
			put("GLGSY0002E","The configuration component has failed to apply the appliance configuration during appliance startup. A reboot is required.");
			put("GLGSY0003E","The configuration component has failed to validate a policy during appliance startup. A reboot is required.");
			put("GLGSY0004E","An unexpected failure has occurred in the configuration component.");
			put("GLGSY0005E","The attempted policy migration has failed.");
			put("GLGSY0006E","An attempt to locate and copy specified files to new partition during policy migration has failed.");
			put("GLGSY0007E","The directory, {directory}, is not valid. The creation of a support information file has failed.");
			put("GLGSY0008W","Information needed for a support information file has not been found.");
			put("GLGSY0009W","An attempt to add a comment to a support information file has failed");
			put("GLGSY0010E","An attempt to apply a configuration change using a settings snapshot has failed. The previous policy has been restored.");
			put("GLGSY0011E","Restoring the previous policy after a failed attempt to apply a configuration from a settings snapshot file has resulted in at least one failure.");
			put("GLGSY0012E","The policy was not validated by the configuration component. The configuration was rolled back and the Local Management Interface was restarted.");
			put("GLGSY0013E","The configuration was not reset to the factory defaults.");
			put("GLGSY0014I","The configuration was reset to the factory defaults.");
			put("GLGSY0015I","The startup configuration is complete.");
			put("GLGSY0016E","The appliance was automatically restarted to recover from a startup configuration attempt that failed.");
			put("GLGSY0017E","Restart the appliance manually to recover from a startup configuration attempt that failed.");
			put("GLGSY0018E","An unrecoverable error has occurred while attempting to configure network interfaces.");
			put("GLGSY0019W","The {component} has stopped unexpectedly.");
			// This code and GLGSY0021W both use a single {user} slot. The first reports a logon,
			// and the second reports an authentication failure for the same kind of value.
			put("GLGSY0020I","User {user} logged on to the appliance.");
			put("GLGSY0021W","Authentication failed for user {user}.");
			put("GLGSY0022E","FIPS error detected. Checksum validation failed for file {file}.");
			put("GLGSY0023E","FIPS error detected. File {file} has been deleted.");
			put("GLGSY0024E","FIPS error detected. Component {component} has failed to enter FIPS mode.");
			put("GLGSY0025I","Component {component} has successfully entered FIPS mode.");
			// Unlike GLGSY0025I, which takes the component name from {component}, this entry and
			// GLGSY0028E name sshd directly in the text and need no value.
			put("GLGSY0026I","Component sshd has successfully entered FIPS mode.");
			put("GLGSY0027W","Invalid SNMP alert configuration: {algorithm} is not allowed in FIPS mode.");
			put("GLGSY0028E","FIPS error detected. Component sshd has failed to enter FIPS mode.");
			put("GLGSY0029I","Appliance has entered FIPS mode.");
			// The {expire_date} slot is placed into the sentence as supplied. Any formatting of
			// the date has to happen before the value reaches this text.
			put("GLGSY0030I","The default CA certificate was automatically renewed. The new expiration date is {expire_date}.");
			put("GLGSY0031W","The Certificate Authority with subject name, {subject_name}, expires in less than {days} days.");
			put("GLGSY0032E","The attempt to add the route, {route_detail}, has failed.");
			put("GLGSY0033W","The certificate with subject name, {subject_name}, expires in less than {days} days.");
			put("GLGSY0034W","A problem was detected in the security content installed on this appliance and certain signatures may not operate properly.");
			// Numbers within a group are not contiguous: GLGSY0034W is followed by GLGSY0038W.
			// Lookups must therefore use exact keys, not counting from a known code.
			put("GLGSY0038W","The hardware watchdog timer did not initialize properly.");
			// Messages in the UP group that describe an operator action take four slots:
			// {interface}, {user}, {module} and {version}. GLGUP1003I adds a fifth, {time}.
			put("GLGUP1001I","The {interface} operator, {user}, has started the installation of the update {module} update version {version}.");
			put("GLGUP1002E","An attempt by the {interface} operator, {user}, to install {module} update version {version} has failed.");
			put("GLGUP1003I","The {interface} operator, {user}, has scheduled the installation of the update {module} update version {version} at {time}.");
			put("GLGUP1004I","The {interface} operator, {user}, has removed a scheduled installation of the update {module} update version {version}.");
			put("GLGUP1005I","The {interface} operator, {user}, has started the installation of the update {module} update version {version} from a USB device.");
			put("GLGUP1006I","The {interface} operator, {user}, has started the uninstallation of the update {module} update version {version}.");
			// From this entry on, the UP group identifies an update by a single {id} slot instead
			// of the {module} and {version} pair used above.
			put("GLGUP1007I","The update {id} was installed.");
			put("GLGUP1008I","The update {id} was uninstalled.");
			put("GLGUP1009E","An attempt to apply the update, {id}, has failed.");
			put("GLGUP1010E","An attempt to uninstall the update, {id}, has failed.");
			put("GLGUP1011E","An attempt to download the secondary update catalog has failed.");
			put("GLGUP1012E","An attempt to download the primary update catalog has failed. Common causes of this failure are not having a license installed and DNS errors.");
			put("GLGUP1013E","The digital signature of the downloaded update, {file}, could not be verified.");
			put("GLGUP1014E","An attempt to download an update, {file}, has failed.");
			// The slot names {id} and {requiredId} use camel case, unlike the underscore style of
			// perf_level. Each name must be supplied exactly as spelled here.
			put("GLGUP1015E","An attempt to install the update, {id}, has failed because the required dependency, {requiredId}, has not been met.");
		}
	};
}
