/*
 * Supplies a fixed table of English event message texts keyed by event codes, which the map-backed
 * bundle base class reads through getContents. The table is built once, when the class
 * initializes, by an instance initializer on an anonymous TreeMap subclass. Every call returns
 * that single static map. Keys are plain strings that sort lexicographically. Values are message
 * texts with names in braces, which this class stores without substituting anything. Many codes
 * appear twice, once under a 0xxx or 1xxx number and again under a 9xxx number, as separate
 * entries with their own text.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Declares no instance fields; every lookup goes through the one static table below, so instances
 * of this class differ only in whatever state the superclass keeps.
 */
public class EventResource_root_en extends MapResourceBundle {

	/**
	 * Overrides the superclass hook that provides the key-to-text map; nothing is built per call,
	 * and the same static map comes back each time, so all lookups share one set of entries.
	 */
	@Override
	protected Map<String, String> getContents() {
		// Returns the map itself rather than a copy or read-only view, so a put or remove made
		// through the returned reference would change the texts seen by every later caller.
		return contents;
	}
	
	//A TreeMap keeps the entries sorted by key.
	static final Map<String, String> contents = 
			new TreeMap<String, String>(){{
				// The double braces create an anonymous TreeMap subclass whose instance
				// initializer runs these put calls once, during static initialization of the outer
				// class. The order of the calls affects neither lookup nor iteration, because the
				// TreeMap orders entries by key. A repeated key would silently replace the earlier
				// text, since put overwrites. A null key would throw, since natural String
				// ordering cannot compare null.
				put("GLGAU0001I", "User {user} logged on to the appliance {interface} from {host} ({protocol} connection).");
				put("GLGAU0002I", "User {user} logged out of the appliance {interface} from {host} ({protocol} connection).");
				// GLGAU0001I to 0003W carry four placeholders each, while the CLI variants 0004I
				// to 0006W below carry only {user}.
				put("GLGAU0003W", "User {user} failed to login to the appliance {interface} from {host} ({protocol} connection).");
				put("GLGAU0004I", "User {user} logged on to the appliance CLI.");
				put("GLGAU0005I", "User {user} logged out of the appliance CLI.");
				put("GLGAU0006W", "User {user} failed to login to the appliance CLI.");
				put("GLGAU0007W", "The user {user} was locked out because the maximum amount of login attempts exceeded. The number of failed attempts is {tally}.");
				put("GLGAU0008I", "User {user} has more than one active session logged on to the appliance.");
				put("GLGAU0008W", "User {user} password will expire in {days} days.");
				put("GLGAU0009W", "User {user} password expired.");
				// The 9xxx entries repeat the 0xxx texts as independent strings, so editing one
				// leaves its twin unchanged; GLGAU9008W below already reads day(s) where
				// GLGAU0008W reads days.
				put("GLGAU9001I", "User {user} logged on to the appliance {interface} from {host} ({protocol} connection).");
				put("GLGAU9002I", "User {user} logged out of the appliance {interface} from {host} ({protocol} connection).");
				put("GLGAU9003W", "User {user} failed to login to the appliance {interface} from {host} ({protocol} connection).");
				put("GLGAU9004I", "User {user} logged on to the appliance CLI.");
				put("GLGAU9005I", "User {user} logged out of the appliance CLI.");
				put("GLGAU9006W", "User {user} failed to login to the appliance CLI.");
				put("GLGAU9007W", "The user {user} was locked out because the maximum amount of login attempts exceeded. The number of failed attempts is {tally}.");
				put("GLGAU9008I", "User {user} has more than one active session logged on to the appliance.");
				put("GLGAU9008W", "User {user} password will expire in {days} day(s).");
				put("GLGAU9009W", "User {user} password expired.");
				// GLGAU9010W to 9014I have no 0xxx counterpart in this table.
				put("GLGAU9010W", "User {user} has reset the admin account.");
				put("GLGAU9011W", "User {user} who is logging on to the appliance {interface} from {host} has forced the preceding user with the same account to log off.");
				put("GLGAU9012I", "User {user} who is trying to log on to the appliance {interface} from {host} has triggered the single-session limit.");
				put("GLGAU9013W", "User {user} who is logging on to the appliance CLI has forced the preceding user with the same account to log off.");
				put("GLGAU9014I", "User {user} who is trying to log on to the appliance CLI has triggered the single-session limit.");
				// The GLGBK texts, like many below, begin with four spaces and end with two, and
				// those spaces are part of the stored value; only the success messages 1001I and
				// 1003I have 9xxx twins.
				put("GLGBK1001I", "    The {interface} operator {user} has performed a backup operation on partition, {partition}.  ");
				put("GLGBK1002E", "    An attempt by the {interface} operator, {user}, to back up partition, {partition} has failed.  ");
				put("GLGBK1003I", "    The {interface} operator {user} has swapped the active partition to partition, {partition}.  ");
                                put("GLGBK1004E", "    An attempt by the {interface} operator, {user}, to swap the active partition to partition, {partition} has failed.  ");
				put("GLGBK9001I", "    The {interface} operator {user} has performed a backup operation on partition, {partition}.  ");
				put("GLGBK9003I", "    The {interface} operator {user} has swapped the active partition to partition, {partition}.  ");
				// GLGDT1001I and 1002I share wording but use different placeholder pairs,
				// {old_time}/{new_time} versus {old_hour}/{new_hour}, so each key names its own
				// slots.
				put("GLGDT1001I", "    The time changed from {old_time} to {new_time} by {user} from {origin}.  ");
				put("GLGDT1002I", "    The time changed from {old_hour} to {new_hour} by {user} from {origin}.  ");
				put("GLGDT1003I", "    The date changed from {old_date} to {new_date} by {user} from {origin}.  ");
				// {skew} and {sanity_limit} are the only placeholders here; unlike its
				// neighbouring entries, this one names no {user} or {origin}.
				put("GLGDT1004W", "    NTP was unable to set the system clock. The time correction value ({skew}) exceeds the sanity limit ({sanity_limit}).  ");
				put("GLGDT1005E", "    An attempt to set the system time by user {user} from {origin} has failed.  ");
				put("GLGDT9001I", "    The time changed from {old_time} to {new_time} by {user} from {origin}.  ");
				put("GLGDT9002I", "    The time changed from {old_hour} to {new_hour} by {user} from {origin}.  ");
				put("GLGDT9003I", "    The date changed from {old_date} to {new_date} by {user} from {origin}.  ");
				// GLGDT9006I has no 1006 counterpart in this table, and neither 1004W nor 1005E
				// has a 9xxx twin.
				put("GLGDT9006I", "    NTP server configuration was changed by {user}.  ");
				// GLGER1001W and GLGEV1001I each appear once, with no 9xxx twin.
				put("GLGER1001W", "    The {response} response failed for the event {event} on event thread {thread}.  ");
				put("GLGEV1001I", "    The system has resumed processing events after encountering an internal error. Events may have been lost.  ");
				// Of the nine GLGFP 1xxx entries, only 1001I and 1006I have 9xxx twins; the other
				// seven appear once.
				put("GLGFP1001I", "    The {interface} operator, {user}, has installed a fix pack file, {file}.  ");
				put("GLGFP1002E", "    An attempt by the {interface} operator, {user}, to install the fix pack file, {file}, has failed.  ");
                                put("GLGFP1003E", "    The fix pack file, {file}, was not found.  ");
                                put("GLGFP1004E", "    The fix pack file, {file}, does not have a valid digital signature.  ");
                                put("GLGFP1005E", "    The fix pack file, {file}, is not a valid fix pack file.  ");
                                put("GLGFP1006I", "    The {interface} operator, {user}, has uninstalled the fix pack file {file}.  ");
                                put("GLGFP1007E", "    An attempt by the {interface} operator, {user}, to uninstall the fix pack file, {file}, has failed.  ");
                                put("GLGFP1008I", "    The system is not allowed to uninstall the fix pack file {file}.  ");
				put("GLGFP1009E", "    The fix pack file, {file}, is not supported by the currently installed firmware.  ");
				put("GLGFP9001I", "    The {interface} operator, {user}, has installed a fix pack file, {file}.  ");
				put("GLGFP9006I", "    The {interface} operator, {user}, has uninstalled the fix pack file {file}.  ");
				// The unit Mbit/s is fixed text after {speed}, just as the word number is fixed
				// text before {devnum}; only the names in braces mark the parts that vary.
				put("GLGHW0001I", "USB device, {manufacturer} {product}, was added as device number {devnum}. The USB device transfer rate is {speed} Mbit/s.");
				put("GLGHW0002I", "USB device number {devnum} was disconnected.");
				put("GLGHW0003I", "NIM with serial number, {serial}, was added to bank {bank}.");
        put("GLGHW0004I", "NIM with serial number, {serial}, was removed from bank {bank}.");
        put("GLGHW0005I", "PCI device number {pci_id} was added to PCI bus {busnum}.");
        put("GLGHW0006I", "PCI device number {pci_id} was removed from PCI bus {busnum}.");
				put("GLGHW0101E", "Hardware component {module} has failed to operate properly.");
				put("GLGHW0102E", "NIM with serial number, {serial}, in bank {bank}, has failed to operate properly.");
				put("GLGHW0103W", "LCD has failed to operate properly.");
				// The # is literal text placed directly before {id}, so an id of 2 would read as
				// unit #2; the same applies to 0105I to 0107I and to the fan entry below.
				put("GLGHW0104W", "Hardware component power supply unit #{id} has failed to operate properly due to power loss.");
				put("GLGHW0105I", "Hardware component power supply unit #{id} has restored from power loss.");
				put("GLGHW0106I", "Hardware component power supply unit #{id} has been removed.");
				put("GLGHW0107I", "Hardware component power supply unit #{id} has been inserted.");
				// GLGHW0108E and 0109W hold identical text, so the two are told apart by key, not
				// by wording.
				put("GLGHW0108E", "    Hardware component {module} has failed to operate properly because {failure}."); //High severity
				put("GLGHW0109W", "    Hardware component {module} has failed to operate properly because {failure}."); //Low severity
				put("GLGHW1101E", "Hardware component fan #{id} has failed to operate properly.");
				put("GLGHW1102E", "Hardware component power supply unit #{id} has failed to operate properly.");
				// GLGHW9001I to 9006I repeat 0001I to 0006I. The failure entries in the 01xx and
				// 11xx ranges have no twins, and the 91xx keys below carry texts of their own.
				put("GLGHW9001I", "USB device, {manufacturer} {product}, was added as device number {devnum}. The USB device transfer rate is {speed} Mbit/s.");
        put("GLGHW9002I", "USB device number {devnum} was disconnected.");
        put("GLGHW9003I", "NIM with serial number, {serial}, was added to bank {bank}.");
        put("GLGHW9004I", "NIM with serial number, {serial}, was removed from bank {bank}.");
        put("GLGHW9005I", "PCI device number {pci_id} was added to PCI bus {busnum}.");
        put("GLGHW9006I", "PCI device number {pci_id} was removed from PCI bus {busnum}.");
				// Among GLGHW9101E to 9107W, only 9101E, 9103E and 9104E take an {id}; the others
				// name the component and cause in fixed words.
				put("GLGHW9101E", "    Hardware component processor has failed to operate properly because socket #{id} cores doesn't match ."); //cores
				put("GLGHW9102E", "    Hardware component memory has failed to operate properly because total size doesn't match."); //size
				put("GLGHW9103E", "    Hardware component storage has failed to operate properly because slot #{id}: SSD life left is low.");
				put("GLGHW9104E", "    Hardware component storage has failed to operate properly because slot #{id}: S.M.A.R.T. overall assessment failed.");
				put("GLGHW9105W", "    Hardware component processor has failed to operate properly because model name doesn't match.");
				put("GLGHW9106W", "    Hardware component processor has failed to operate properly because clock rate doesn't match.");
				put("GLGHW9107W", "    Hardware component processor has failed to operate properly because caches size doesn't match.");
				// GLGLI0000I and 0001W start with one space, while 0002E does not; the stored
				// values keep that difference.
				put("GLGLI0000I", " The administrator, {user}, has installed the {type} license.");
				put("GLGLI0001W", " The {type} license expires in less than {days} days.");
				put("GLGLI0002E", "The {type} license has expired.");
				// The parentheses around {perf_level} and {licensed_perf} are literal text.
				put("GLGLI0003E", "The flexible performance level ({perf_level}) has been set to exceed the licensed performance level ({licensed_perf}).");
				// GLGLI0004E to 0008E take no placeholders, so each stored string is the complete
				// message.
				put("GLGLI0004E", "SSL rules have been configured without a valid SSL Inspection feature license.");
				put("GLGLI0005E", "Application Identification rules have been configured without a valid Application Identification feature license.");
				put("GLGLI0006E", "A user configured the appliance to include IP Reputation information in IPS events without a valid IP Reputation license.");
				put("GLGLI0007E", "A user configured the appliance to include IP Reputation objects in the Network Access policy without a valid IP Reputation license.");
				put("GLGLI0008E", "A user configured the appliance to use Inline Protection Mode without a valid Intrusion Prevention license.");
				// GLGLI0000I is the only license entry with a 9xxx twin.
				put("GLGLI9000I", " The administrator, {user}, has installed the {type} license.");
				// The 1xxx policy texts put a comma after operator, while their twins GLGPL9001I
				// to 9003I do not, so these pairs are not character-for-character identical.
				put("GLGPL1001I", "    The {interface} operator, {user}, has modified settings: {policy}.  ");
				put("GLGPL1002I", "    The {interface} operator, {user}, has queued a pending change to settings: {policy}.  ");
				put("GLGPL1003I", "    The {interface} operator, {user}, has rolled back queued changes to settings: {policy}.  ");
				put("GLGPL1004E", "   An error was detected while processing the System Alerts Policy. The policy will not be applied until the problem is corrected.  ");
				// {LinkMode} and {Interface} are capitalized, which makes {Interface} a different
				// character sequence from the lowercase {interface} used in other entries.
				put("GLGPL1005W", "   The Protection Interfaces policy contains an unsupported speed/duplex setting, {LinkMode}, for interface   {Interface} Interface will default to Auto.  ");
				put("GLGPL9001I", "    The {interface} operator {user}, has modified settings: {policy}.  ");
				put("GLGPL9002I", "    The {interface} operator {user}, has queued a pending change to settings: {policy}.  ");
				put("GLGPL9003I", "    The {interface} operator {user}, has rolled back queued changes to settings: {policy}.  ");
				// {detail} is the only slot in this text; everything around it is fixed.
				put("GLGPL9004W", "    Some OpenSignatures rules did not pass the rule validation check. Please verify the syntax in your rules. Detail: {detail}.  ");
				put("GLGPY0001E", "   An error was detected while processing the Address Object Group. Policies will not be applied until the problem is corrected.  ");
				// The runs of spaces inside this value and the next are stored exactly as written,
				// so matching either message by exact text has to include them.
				put("GLGRL1001I", "    Communications with remote syslog    server, {server}, have    been restored.  ");
				put("GLGRL1002W", "    An error occurred attempting to send an event to a remote syslog    server, {server}.  The    server refused the event.  ");
				// The failure texts GLGRS1002E and 1004E have no 9xxx twin, and GLGRS9005I has no
				// 1xxx counterpart.
				put("GLGRS1001I", "    The {interface} operator {user} has restarted the appliance.  ");
                                put("GLGRS1002E", "    An attempt by the {interface} operator {user} to restart the appliance has failed.  ");
				put("GLGRS1003I", "    The {interface} operator {user} has shut down the appliance.  ");
                                put("GLGRS1004E", "    An attempt by the {interface} operator {user} to shut down the appliance has failed.  ");
				put("GLGRS9001I", "    The {interface} operator {user} has restarted the appliance.  ");
				put("GLGRS9003I", "    The {interface} operator {user} has shut down the appliance.  ");
				// The value starts with the escape \t, which is a single tab character, rather
				// than the four spaces its neighbours use.
				put("GLGRS9005I", "\tThe {service} service was restarted by the {interface} operator {user}.");
				// GLGSI and GLGSS follow the same pattern as GLGBK: only the odd-numbered success
				// messages have a 9xxx twin, and the E failures appear once.
				put("GLGSI1001I", "    The {interface} operator {user} has created a new support information file: {file}.  ");
				put("GLGSI1002E", "    An attempt by the {interface} operator {user} to create a new support information file has failed.  ");
				put("GLGSI1003I", "    The {interface} operator {user} has deleted a support information file: {file}.  ");
				put("GLGSI1004E", "    An attempt by the {interface} operator {user} to delete a support information file, {file}, has failed.  ");
				put("GLGSI9001I", "    The {interface} operator {user} has created a new support information file: {file}.  ");
				put("GLGSI9003I", "    The {interface} operator {user} has deleted a support information file: {file}.  ");
				// {entity} is the single placeholder in each of the four GLGSP entries.
				put("GLGSP1001E", "    The system is unable to communicate with {entity}.  ");
				put("GLGSP1002I", "    The system has resumed communication with {entity}.  ");
				put("GLGSP1003I", "    The system received a GroupSettings policy from {entity}.  ");
				put("GLGSP1004E", "    The system is unable to apply policies received from {entity}.  ");
				put("GLGSS1001I", "    The {interface} operator {user} has created a setting snapshot file: {file}.  ");
				put("GLGSS1002E", "    An attempt by the {interface} operator {user} to create a settings snapshot file has failed.  ");
				put("GLGSS1003I", "    The {interface} operator {user} has deleted a setting snapshot file: {file}.  ");
				put("GLGSS1004E", "    An attempt by the {interface} operator {user} to delete a settings snapshot file, {file}, has failed.  ");
				put("GLGSS1005I", "    The {interface} operator, {user}, has applied a configuration change using setting snapshot file, {file}.  ");
				put("GLGSS1006E", "    An attempt by the {interface} operator, {user}, apply a configuration change from the settings snapshot file, {file}, has failed.  ");
				put("GLGSS1007I", "    The {interface} operator, {user}, has uploaded a setting snapshot file, {file}.  ");
				put("GLGSS1008E", "    An attempt by the {interface} operator, {user}, to upload a settings snapshot file has failed.  ");
				put("GLGSS1009E", "    The settings snapshot file, {file}, uploaded by the {interface} user, {user},    has failed validation.  ");
				put("GLGSS1010E", "    An attempt to set comment, {comment}, to a settings snapshot file, {file}, has failed.  ");
				put("GLGSS9001I", "    The {interface} operator {user} has created a setting snapshot file: {file}.  ");
				put("GLGSS9003I", "    The {interface} operator {user} has deleted a setting snapshot file: {file}.  ");
				put("GLGSS9005I", "    The {interface} operator, {user}, has applied a configuration change using setting snapshot file, {file}.  ");
				put("GLGSS9007I", "    The {interface} operator, {user}, has uploaded a setting snapshot file, {file}.  ");
		        // GLGSY0000W opens the largest family of keys. Many of its entries take no
		        // placeholders, and several begin or end with a space that stays in the stored
		        // value.
		        put("GLGSY0000W", "The {service} was terminated and restarted unexpectedly.");
		        put("GLGSY0001E", " The configuration component has failed to apply a configuration change. A reboot is required. ");
		        put("GLGSY0002E", " The configuration component has failed to apply the appliance configuration during appliance startup. A reboot is required. ");
		        put("GLGSY0003E", " The configuration component has failed to successfully validate policy during appliance startup. A reboot is required. ");
		        put("GLGSY0004E", " An unexpected failure has occurred in the configuration component. ");
		        put("GLGSY0005E", " The attempted policy migration has failed.");
		        put("GLGSY0006E", " An attempt to locate and copy specified files to new partition during policy migration has failed.");
		        put("GLGSY0007E", " The directory, {directory}, is not valid. The creation of a support information file has failed.");
		        put("GLGSY0008W", " Information needed for a support information file has not been found.");
		        put("GLGSY0009W", " An attempt to add a comment to a support information file has failed");
		        put("GLGSY0010E", " An attempt to apply a configuration change using a settings snapshot has failed. The previous policy has been restored.");
		        put("GLGSY0011E", " Restoring the previous policy after a failed attempt to apply a configuration from a settings snapshot file has resulted in at least one failure.");
		        put("GLGSY0012E", " The policy was not validated by the configuration component. The configuration was rolled back and the Local Management Interface was restarted. ");
		        put("GLGSY0013E", " The configuration was not reset to the factory defaults. ");
		        put("GLGSY0014I", " The configuration was reset to the factory defaults. ");
		        put("GLGSY0015I", " The startup configuration is complete. ");
		        put("GLGSY0016E", " The appliance was automatically restarted to recover from a startup configuration attempt that failed. ");
		        put("GLGSY0017E", " Restart the appliance manually to recover from a startup configuration attempt that failed. ");
		        put("GLGSY0018E", " An unrecoverable error has occurred while attempting to configure network interfaces.");
		        put("GLGSY0019W", "The {component} has stopped unexpectedly.");
		        put("GLGSY0020I", "User {user} logged on to the appliance.");
		        put("GLGSY0021W", "Authentication failed for user {user}.");
		        //fips
		        put("GLGSY0022E", "FIPS error detected. Checksum validation failed for file {file}.");
		        put("GLGSY0023E", "FIPS error detected. File {file} has been deleted.");
		        put("GLGSY0024E", "FIPS error detected. Component {component} has failed to enter FIPS mode.");
		        put("GLGSY0025I", "Component {component} has successfully entered FIPS mode.");
		        // GLGSY0026I and 0028E name sshd in fixed text, whereas 0025I and 0024E take the
		        // component as {component}.
		        put("GLGSY0026I", "Component sshd has successfully entered FIPS mode.");
		        put("GLGSY0027W", "Invalid SNMP alert configuration: {algorithm} is not allowed in FIPS mode. ");
		        put("GLGSY0028E", "FIPS error detected. Component sshd has failed to enter FIPS mode.");
		        put("GLGSY0029I", "Appliance has entered FIPS mode.");
		        //cert renewal
		        put("GLGSY0030I", "The default CA certificate was automatically renewed. The new expiration date is {expire_date}.");
		        // GLGSY0031W and 0033W take both {subject_name} and {days}; the expired forms
		        // 0036W and 0037W take only {subject_name}.
		        put("GLGSY0031W", " The Certificate Authority with subject name, {subject_name}, expires in less than {days} days.");
		        put("GLGSY0032E", " The attempt to add the route, {route_detail}, has failed.");
		        put("GLGSY0033W", " The certificate with subject name, {subject_name}, expires in less than {days} days.");
		        put("GLGSY0034I", " The LMI has been configured to use the default self-signed certificate.");
		        // The key order of this group is GLGSY0034I, then 0034W, then 0035I. Against 0035I
		        // the comparison stops at the ninth character, '4' before '5'. Against 0034I it
		        // reaches the last character, 'I' before 'W'.
		        put("GLGSY0034W"," A problem was detected in the security content installed on this appliance and certain signatures may not operate properly.");
		        put("GLGSY0035I", " The LMI has been configured to use a custom user provided certificate.");
		        put("GLGSY0036W", " The certificate with subject name, {subject_name}, has expired.");
		        put("GLGSY0037W", " The Certificate Authority with subject name, {subject_name}, has expired.");
		        //WatchDog
		        put("GLGSY0038W", "The hardware watchdog timer did not initialize properly.");
		        put("GLGSY0039W", "The system memory use of {value} percent has exceeded the specified limit of {limit} percent.");
		        put("GLGSY0040W", "The disk consumption of {value} percent of the root partition has exceeded the specified limit of {limit} percent.");
		        // The three literals joined by + form one compile-time constant, so the map stores
		        // a single string; each of the first two pieces ends with a space, which keeps the
		        // sentences apart.
		        put("GLGSY0041E", "Network interface module in bank {bank} is below the minimum supported firmware version for this appliance. " +
		        		          "This network interface module will be disabled. " +
		        		          "Current firmware version is {currentVersion}. Minimum required firmware version is {minimumVersion}.");
		        //call home
		        put("GLGSY0042I", "Call Home service has started.");
		        // {desc} and {pmr} are separate slots; the letters PMR before {pmr} are fixed
		        // text.
		        put("GLGSY0043I", "Call Home service has successfully submitted: {desc} PMR {pmr}.");
		        put("GLGSY0044I", " IPS events log database has been cleared.");
		        put("GLGSY0044W", "Call Home service was unable to submit a service request for: {desc} (on {timestamp})");
		        put("GLGSY0045I", " Network access events log database has been cleared.");
		        // The two literals form one constant value, and both the trailing space of the
		        // first piece and the leading space of the second are kept in it.
		        put("GLGSY0046W", "Network interface module in bank {bank}, with serial number {serial}, is not compatible with this appliance. " +
		                          " This network interface module will be disabled.");
		        // GLGSY0047I to 0049E begin with eight spaces, twice the four used by the GLGBK
		        // entries and others like them.
		        put("GLGSY0047I", "        All hardware bypass controllers have switched to connected mode.");
		        put("GLGSY0048I", "        All hardware bypass controllers have switched to fail mode.");
		        put("GLGSY0049E", "        System reboot due to a fatal error in root file system.");
		        put("GLGSY0050I", " Malware analysis status database has been cleared.");

		        //login
		        put("GLGSY0100W", "An attempt was made to log on using an unknown user, '{user}', from '{host}'.");
		        put("GLGSY0101W", "An incorrect password was provided for the user, '{user}', from '{host}'.");
		        put("GLGSY0102I", "The user, '{user}' from '{host}', was logged out of the system.");
		        put("GLGSY0103I", "The user, '{user}' from '{host}', was successfully authenticated.");
		        put("GLGSY0104W", "The account for user, '{user}' from '{host}', has been locked.");
		        put("GLGSY0105W", "The login was rejected for the unprivileged user, '{user}' from '{host}'.");
		        put("GLGSY0106W", "The account has not been enabled for the user '{user}' from '{host}'.");
		        put("GLGSY0107W", "The account has expired for the user '{user}' from '{host}'.");
		        put("GLGSY0108I", "The user '{user}' from '{host}' reset their own password.");
				//fips
		        put("GLGSY9025I", "Component {component} has successfully entered FIPS mode.");
		        put("GLGSY9026I", "Component sshd has successfully entered FIPS mode.");
		        put("GLGSY9029I", "Appliance has entered FIPS mode.");
		        //cert renewal
		        put("GLGSY9030I", "The default CA certificate was automatically renewed. The new expiration date is {expire_date}.");
		        put("GLGSY9034I", " The LMI has been configured to use the default self-signed certificate.");
		        put("GLGSY9035I", " The LMI has been configured to use a custom user provided certificate.");
		        put("GLGSY9042I", " The appliance has been configured to use the default self-signed certificate for {entity} bi-directional authentication.");
		        put("GLGSY9043I", " The appliance has been configured to use a custom user provided certificate for {entity} bi-directional authentication.");
				// GLGTC0001I to 0003E name {protocol}, {entity} and {host}; 0004I to 0006W use
				// {user} in place of {entity}.
				put("GLGTC0001I", "{protocol} connection to {entity} ({host}) has been established successfully.");
				put("GLGTC0002I", "{protocol} connection to {entity} ({host}) has been terminated.");
				put("GLGTC0003E", "{protocol} connection to {entity} ({host}) has failed: {reason}");
				put("GLGTC0004I", "{protocol} connection from {host} for user {user} has been established successfully.");
				put("GLGTC0005I", "{protocol} connection from {host} for user {user} has been terminated.");
				put("GLGTC0006W", "{protocol} connection for user {user} has failed: {reason}.");
				// GLGTC0007E, 0008W and 0009E share a lead-in and differ only in the certificate
				// condition; 0008W carries W where the other two carry E.
				put("GLGTC0007E", "Connection to {entity} has failed due to certificate error: Certificate issued to {subject} has expired.");
				put("GLGTC0008W", "Connection to {entity} has failed due to certificate error: Certificate issued to {subject} is not yet valid.");
				put("GLGTC0009E", "Connection to {entity} has failed due to certificate error: Certificate issued to {subject} cannot be validated against a trust chain.");
				put("GLGTC0010E", "A TLS connection failed because the remote server host name does not match the value found in the received certificate.");
				put("GLGTC0010I", "The {interface} session with the user {user} from {host} is terminated after a specified period of inactivity.");
				put("GLGTC0011I", "The LMI session with the user {user} is terminated after a specified period of inactivity.");
				put("GLGTC0013I", "The rekeying of the SSH connection from {host} for user {user} was successful.");
				// Among the connection entries, only 0001I, 0002I, 0004I and 0005I have 9xxx
				// twins.
				put("GLGTC9001I", "{protocol} connection to {entity} ({host}) has been established successfully.");
				put("GLGTC9002I", "{protocol} connection to {entity} ({host}) has been terminated.");
				put("GLGTC9004I", "{protocol} connection from {host} for user {user} has been established successfully.");
				put("GLGTC9005I", "{protocol} connection from {host} for user {user} has been terminated.");
				// The update texts name {module} and {version}; 1003I and its twin 9003I also take
				// {time}.
				put("GLGUP1001I", "    The {interface} operator, {user}, has started the installation of the update {module} update version {version}.  ");
				put("GLGUP1002E", "    An attempt by the {interface} operator, {user}, to install {module} update version {version} has failed.  ");
				put("GLGUP1003I", "    The {interface} operator, {user}, has scheduled the installation of the update {module} update version {version} at {time}.  ");
				put("GLGUP1004I", "    The {interface} operator, {user}, has removed a scheduled installation of the update {module} update version {version}.  ");
				put("GLGUP1005I", " The {interface} operator, {user}, has started the installation of the update {module} update version {version} from a USB device.  ");
				put("GLGUP1006I", " The {interface} operator, {user}, has started the uninstallation of the update {module} update version {version}.  ");
				// GLGUP1007I to 1010E identify the update by {id} alone, 1011E and 1012E take no
				// placeholders, 1013E and 1014E use {file}, and 1015E adds {requiredId}.
				put("GLGUP1007I", " The update {id} was installed.");
				put("GLGUP1008I", " The update {id} was uninstalled.");
				put("GLGUP1009E", " An attempt to apply the update, {id}, has failed.");
				put("GLGUP1010E", " An attempt to uninstall the update, {id}, has failed.");
				put("GLGUP1011E", " An attempt to download the secondary update catalog has failed.");
				put("GLGUP1012E", " An attempt to download the primary update catalog has failed. Common causes of this failure are not having a license installed and DNS errors.");
				put("GLGUP1013E", " The digital signature of the downloaded update, {file}, could not be verified.");
				put("GLGUP1014E", " An attempt to download an update, {file}, has failed.");
				put("GLGUP1015E", " An attempt to install the update, {id}, has failed because the required dependency, {requiredId}, has not been met.");
				// GLGUP9001I and 9003I to 9008I mirror the matching 1xxx entries; 1002E and the
				// entries from 1009E onward have no twins.
				put("GLGUP9001I", "    The {interface} operator, {user}, has started the installation of the update {module} update version {version}.  ");
				put("GLGUP9003I", "    The {interface} operator, {user}, has scheduled the installation of the update {module} update version {version} at {time}.  ");
				put("GLGUP9004I", "    The {interface} operator, {user}, has removed a scheduled installation of the update {module} update version {version}.  ");
				put("GLGUP9005I", " The {interface} operator, {user}, has started the installation of the update {module} update version {version} from a USB device.  ");
				put("GLGUP9006I", " The {interface} operator, {user}, has started the uninstallation of the update {module} update version {version}.  ");
				put("GLGUP9007I", " The update {id} was installed.");
				// This is the last put of the instance initializer, so the map is fully populated
				// before any instance's getContents can run.
				put("GLGUP9008I", " The update {id} was uninstalled.");
}};
}
