/*
 * Builds the root-locale table of event message texts: a sorted map from codes such as FNXAT0002I
 * to English sentence templates. The map is filled once, during class initialization, by a block
 * of put calls grouped under five-character code prefixes. getContents hands that one map to its
 * caller, and every instance of the class shares it. Templates keep their brace-delimited field
 * names, such as {identifier} or {config}, as literal text, and nothing in this class substitutes
 * values into them.
 */
package com.ibm.alps.event;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no instance state of its own; every instance reads the single static contents map, so two
 * bundles of this class cannot disagree about the text for a code.
 */
public class Resource_root extends MapResourceBundle {

    /**
     * Returns the shared static map itself rather than a copy, so a caller that puts or removes an
     * entry changes the text that every later caller of any instance sees.
     */
    @Override
    protected Map<String, String> getContents() {
        // Never null once the class has initialized, because the field is final and is assigned in
        // its own declaration.
        return contents;
    }

    /**
     * An anonymous TreeMap subclass whose instance initializer runs the put calls below when the
     * class initializes. A TreeMap orders keys by natural String order, so iteration follows the
     * codes and not the order of the puts. FNX000000I therefore iterates first wherever its put
     * sits: at the fourth character its '0' (48) sorts before the letters that start every group
     * suffix here, from A (65) in AE and AT through U (85) in UA. A null key would make put throw,
     * failing class initialization.
     */
    static final Map<String, String> contents = new TreeMap<String, String>() { {
        /*
         * sys_msg_placeholder should be the first entry
         */
        put("FNX000000I", "This is a placeholder for TMSSource elements that have an empty Message element.");

        /*
         * EventServer sysmsg range: [FNXAE]
         */
        put("FNXAE0001I", "A network access event was detected. See the event content for detailed information.");

        /*
         * AdvancedThreatProtectionService sysmsg range: [FNXAT]
         */
        put("FNXAT0001I", "The quarantine rule {identifier} was created by {object} for {category} with Type {type}, VLAN {vlanId}, Source {source}, Destination {destination}, Payload {payload}, Duration {duration}.");
        // The field names in braces are part of the stored text, and this class never checks them.
        // The quarantine-rule messages all name the rule {identifier}, so renaming it in one
        // template makes that template differ from its neighbours.
        put("FNXAT0002I", "The quarantine rule {identifier} expired.");
        put("FNXAT0003I", "The quarantine rule {identifier} was deleted.");
        put("FNXAT0004I", "The quarantine rule {identifier} was updated with Duration extension {extension}.");
        // The final character of each code, I, W or E, is part of the key. FNXAT0005W and an
        // FNXAT0005I would be two separate entries rather than one replacing the other.
        put("FNXAT0005W", "An ATP alert received from {agent} could not be processed.");

        /*
         * DownloadControlService sysmsg range: [FNXDC]
         */
        put("FNXDC0001E", "An error occurred performing an application database update.");
        // A second put with an existing key, for example FNXDC0001E again, silently replaces the
        // earlier text, because a map keeps only the last value for a key. Check a new code
        // against the whole map before adding it.
        put("FNXDC0002E", "An error occurred connecting to the application database update server.");
        put("FNXDC0003I", "Auto update is enabled but it is not licensed for either the Application or IP reputation databases.");
        put("FNXDC0004I", "The URL Classification database is corrupt. The database is being replaced with its most current version.");
        put("FNXDC0005I", "The Web Application Classification database is corrupt. The database is being replaced with its most current version.");
        put("FNXDC0006I", "The IP Reputation database is corrupt. The database is being replaced with its most current version.");
        put("FNXDC0007I", "The Custom URL database is corrupt. The database is being replaced with its most current version.");
        
        /*
         * FlowDataService sysmsg range: [FNXFD]
         */
        put("FNXFD1000E","The flow data process was not started.");
        // Numbers within a group are not contiguous: FNXFD goes from 1002W to 1007W and from 1011W
        // to 1013W. Find the next free code by reading the highest existing number, not by
        // counting entries.
        put("FNXFD1001W","The configuration details for the remote flow data collector on host {host} and port {port} cannot be converted to a valid IP address and port combination.");
        put("FNXFD1002W","The flow data component was unable to open a connection to the remote flow data collector on host {host} and port {port}.");
        put("FNXFD1007W","The flow data component was unable to start collecting flow data. Return code = {error}.");
        put("FNXFD1008W","The flow data component was unable to start transmitting remote flow data. Return code = {error}.");
        put("FNXFD1009I","All locally stored flow data was removed.");
        put("FNXFD1010W","An error occurred while writing current flow information to local storage. Return code =  {error}.");
        put("FNXFD1011W","An error occurred while aggregating and cleaning up the local flow data storage.");
        put("FNXFD1013W","Some flow data records could not be sent to the remote IPFIX collector. {count} flow records were affected.");
        put("FNXFD1014W","Some flow data was not updated in local storage. {count} flows were affected.");
        // Uses the same {param} and {value} field pair as the PAM tuning messages FNXPM1003E and
        // FNXPM1004E, so these names appear in two groups.
        put("FNXFD1015E","The flow data advanced tuning parameter, {param}, has been set to an invalid value of {value}.");

        /*
         * PacketCaptureService sysmsg range: [FNXPC]
         */
        put("FNXPC0001I",
            "Packet capture disk space allocation reached. The allocated space is "
                +" {MaxDiskSize}. The used space  is {DiskSizeUsed}.");

        // The packet-capture templates are split across source lines with +. Each split text
        // becomes one String before put runs, so any space between words must be written inside
        // one of the quoted pieces.
        put("FNXPC0002I", "Packet capture file limit reached. The limit is "
            +" {MaxNumberOfFiles}.");

        put("FNXPC0003I", "Packet capture file size limit reached for {FileName}. "
           + "The limit is {MaxFileSize}.");

        // The FNXPC field names are capitalised, as in {MaxOpenFiles}, unlike the lower-case names
        // in most other groups. Text is stored verbatim, so a template keeps the spelling and case
        // written here.
        put("FNXPC0004I","Packet capture open files limit reached. The limit is "
            +" {MaxOpenFiles}.");
        
        /*
         * PolicyManager sysmsg range: [FNXPM]
         */
        put("FNXPM0001E", "An unrecoverable error has occurred.");
        put("FNXPM0002W", "The analysis daemon encountered a resource error and restarted.");
        // This group uses two bands of numbers, 0001E and 0002W, then 1001E to 1007E. The
        // tuning-parameter messages in the second band report the setting as {param} and, where a
        // bad number is involved, as {value}.
        put("FNXPM1001E", "The PAM advanced tuning parameter, {param}, does not exist.");
        put("FNXPM1002W", "The static PAM advanced tuning parameter, {param}, was changed and the analysis daemon was restarted.");
        put("FNXPM1003E", "The PAM advanced tuning parameter, {param}, has been set to an invalid value of {value}.");
        put("FNXPM1004E", "The PAM advanced tuning parameter, {param}, has been set to a negative value of {value} but that parameter is unsigned.");
        put("FNXPM1005E", "The value {value} for PAM advanced tuning parameter {param} is below the minimum allowed for the parameter.");
        put("FNXPM1006E", "The value {value} for PAM advanced tuning parameter {param} is above the maximum allowed for the parameter.");
        // Contains no braces, so this stored text is already a complete sentence.
        put("FNXPM1007E", "Protection interface does not have a valid IP address.");
        
        /*
         * PolicyService sysmsg range: [FNXPY]
         */
        put("FNXPY0001E", "An error was detected while processing the Network Access Policy. The policy will not be applied until the problem is corrected.");
        // 0001E to 0005E each name one policy and end with the singular sentence about that
        // policy. 0006E to 0008E name an object or group and end with the plural sentence about
        // policies.
        put("FNXPY0002E", "An error was detected while processing the SSL Decryption Policy. The policy will not be applied until the problem is corrected.");
        put("FNXPY0003E", "An error was detected while processing the Intrusion Prevention Policy. The policy will not be applied until the problem is corrected.");
        put("FNXPY0004E", "An error was detected while processing the IPS Event Filter Policy. The policy will not be applied until the problem is corrected.");
        put("FNXPY0005E", "An error was detected while processing the System Alerts Policy. The policy will not be applied until the problem is corrected.");
        put("FNXPY0006E", "An error was detected while processing the Address Object Group. Policies will not be applied until the problem is corrected.");
        put("FNXPY0007E", "An error was detected while processing the Applications Object Group. Policies will not be applied until the problem is corrected.");
        put("FNXPY0008E", "An error was detected while processing the Remote Identity Object. Policies will not be applied until the problem is corrected.");
        put("FNXPY0009W", "The Protection Interfaces policy contains an unsupported speed/duplex setting, {LinkMode}, for interface {Interface} Interface will default to Auto.");
        // The last PolicyService entry identifies the rule by {RulePriority}, a capitalised field
        // name like the two in 0009W above it.
        put("FNXPY0010W", "The Network Access Policy rule with priority {RulePriority} contains addresses that can never match.");

        /*
         * ReportService sysmsg range: [FNXRS]
         */
        put("FNXRS1001I",
                "Communications with remote syslog server, {server}, have been restored.");
        // Both ReportService messages take the same {server} field, one reporting restored
        // communications and this one a refused event.
        put("FNXRS1002W",
                "An error occurred attempting to send an event to a remote "
                        + "syslog server, {server}.  The server refused the event.");
        
        /*
         * RuleSetService sysmsg range: [FNXRU]
         */
        put("FNXRU0001E", "The {ruleset} failed to apply due to their complexity.");
        // The two RuleSetService failures share {ruleset} and differ only in the stated cause:
        // complexity in 0001E, the number of IP addresses in 0002E.
        put("FNXRU0002E", "The {ruleset} failed to apply due to the number of IP addresses in use.");
        
        /*
         * SSL Service sysmsg range: [FNXSI]
         */
	 put("FNXSI1001E",
		"SSL decryption failed for rule: {rule}," +
			"src_addr:{src_addr}, dest_addr:{dest_addr}," +
			"src_port:{src_port}, dest_port:{dest_port}," +
			"error:{error}");

	// The SSL templates use underscore field names such as {src_addr} and {dest_port}. The failure
	// text in FNXSI1001E adds {error} to the same address and port fields as this success text.
	put("FNXSI1002I", 
		"SSL decryption Succeeded for rule:{rule}," +
			"src_addr:{src_addr}, dest_addr:{dest_addr}," +
			"src_port:{src_port}, dest_port:{dest_port}.");

        /*
         * System Service sysmsg range: [FNXSY]
         */
        put("FNXSY0001I", "Link is up on network interface {interface}.");
        // The up and down messages share the {interface} field and differ only in the link state
        // word.
        put("FNXSY0002I", "Link is down on network interface {interface}.");
        /*
         * UAService sysmsg range: [FNXUA]
         */
        put("FNXUA0006E", "The user identity software is unable to reload the configuration.");
        // The lowest FNXUA code in this map is 0006E, so the map holds no entry for FNXUA0001 to
        // FNXUA0005.
        put("FNXUA0007E", "The user identity software is unable to complete the initialization and configuration process.");
        put("FNXUA0008E", "The user identity software is in an unknown state.");
        put("FNXUA0009E", "An error occurred while the rule set that contains a user or group name was deployed, due to a communication problem during the configuration stage.");
        // This message and FNXUA0101E share all their wording except the last words, system error
        // here and internal processing error there. The code is what separates them.
        put("FNXUA0100E",
                "The user identity software received a logon event from a " +
                        "third party, but was unable to create active sessions for the " +
                        "users due to a system error.");
        put("FNXUA0101E",
                "The user identity software received a logon event from a " +
                        "third party, but was unable to create active sessions for the " +
                        "users due to an internal processing error.");
        put("FNXUA0102E",
                "The session table is full. Active sessions cannot be " +
                        "created through the portal or through a third-party logon event.");

        // From FNXUA1003I to FNXUA1018E, each check has a success code followed at once by its
        // failure code, giving eight pairs, beginning with the certificate chain import check.
        put("FNXUA1000I",
                "The configuration test succeeded for the remote directory server configuration {config}.");
        put("FNXUA1001E",
                "The configuration test failed for the remote directory server configuration {config}.");
        // One of several FNXUA templates that carry the pair {errStr} and {errCode}; the others
        // include 1020E to 1024E, 1026E and 1035E.
        put("FNXUA1002E",
                "The configuration test could not be performed because of a " +
                        "file system error: {errStr} (system error code: {errCode}).");
        put("FNXUA1003I",
                "The certificate chain import check for {config} was successful.");
        put("FNXUA1004E",
                "The certificate chain import check for {config} has failed.");
        put("FNXUA1005I",
                "The configuration item syntax check for {config} was successful.");
        put("FNXUA1006E",
                "The configuration item syntax check for {config} has failed.");
        put("FNXUA1007I",
                "The DNS name resolution check for host {host} in configuration {config} was successful.");
        put("FNXUA1008E",
                "The DNS name resolution check for host {host} in configuration {config} has failed.");
        put("FNXUA1009I",
                "The connection establishment check for remote directory " +
                        "server configuration {config} was successful.");
        put("FNXUA1010E",
                "The connection establishment check for remote directory " +
                        "server configuration {config} has failed.");
        put("FNXUA1011I",
                "The directory server entry access check for the search base {searchBase} has succeeded for the remote directory" +
                        " server configuration {config}.");
        put("FNXUA1012E",
                "The directory server entry access check for the search base " +
                        "{searchBase} " +
                        "has failed for the remote directory server configuration " +
                        "{config}.");
        put("FNXUA1013I",
                "The user identity configuration check for the remote " +
                        "directory server configuration {config} was successful.");
        put("FNXUA1014E",
                "The user identity configuration check for the remote " +
                        "directory server configuration {config} has failed.");
        put("FNXUA1015I",
                "The group identity configuration check for the remote " +
                        "directory server configuration {config} was successful.");
        put("FNXUA1016E",
                "The group identity configuration check for the remote " +
                        "directory server configuration {config} has failed.");
        put("FNXUA1017I",
                "The user to group mapping configuration check for the " +
                        "remote directory server configuration {config} was successful.");
        put("FNXUA1018E",
                "The user to group mapping configuration check for the " +
                        "remote directory server configuration {config} has failed.");
        put("FNXUA1019E",
                "The LDAP client library failed to initialize for the remote " +
                        "directory server configuration {config}.");
        put("FNXUA1020E",
                "The SSL environment failed to initialize for the remote " +
                        "directory server {config} due to a GSKit error: {errStr} (GSKit error code: " +
                        "{errCode}).");
        put("FNXUA1021E",
                "A connection to the remote directory server {config} could " +
                        "not be upgraded to a TLS connection due to the Tivoli Directory Server client library" +
                        " error: {errStr} (error code: {errCode}).");
        put("FNXUA1022E",
                "Authentication to the remote directory server {config} by " +
                        "using the configured administrator credentials has failed with the " +
                        "error: {errStr} (error code: {errCode}).");
        put("FNXUA1023E",
                "An anonymous bind to the remote directory server {config} " +
                        "failed with the error: {errStr} (error code: {errCode}).");
        put("FNXUA1024E",
                "An error occurred while authenticating the user with the " +
                        "Distinguished Name {user} on the remote directory server {config}: {errStr} " +
                        "(error code: {errCode}).");
        // Warns about a single directory entry, identified by {dn}, that lacks the configured name
        // attribute {nameAttr}. FNXUA1028E reports the same gap for an entry from a mapping search
        // and also carries {searchFilter}.
        put("FNXUA1025W",
                "The entry with DN {dn}, returned in the results of an " +
                        "identity search on directory server {config}, does not contain the configured " +
                        "name attribute {nameAttr}.");
        put("FNXUA1026E",
                "An error occurred while retrieving the Distinguished " +
                        "Name for a search entry from remote directory server {config}: {errStr} " +
                        "(error code: {errCode}).");
        put("FNXUA1027E",
                "No entry for the configured search base {searchBase} was " +
                        "found on the remote directory server {config}.");
        put("FNXUA1028E",
                "The entry, {dn}, returned in the results of the mapping " +
                        "search {searchFilter} on directory server {config}, does not contain the " +
                        "configured name attribute {nameAttr}.");
        put("FNXUA1029W",
                "The user entry {dn}, on remote directory server {config}, " +
                        "does not contain a value for the attribute {mappedAttr}, which is used as " +
                        "part of the search filter parameter {searchFilter}.");
        // Identity and search fields differ across these messages: {idName} here, {searchFilter}
        // in 1031E and 1032E, and {filter} in the filter-syntax errors 1036E to 1040E.
        put("FNXUA1030W",
                "Multiple entries were found with the identity {idName} on " +
                        "remote directory server {config}. This identity cannot be used in a policy.");
        put("FNXUA1031E",
                "No entries were found that matched the identity search " +
                        "{searchFilter} on remote directory server {config}.");
        put("FNXUA1032E",
                "No entries that matched the identity search {searchFilter}" +
                        " contained the name attribute {attribute} on remote directory server" +
                        " {config}.");
        put("FNXUA1033E",
                "The mapping check could not be performed because the user " +
                        "{user} was not found on the remote directory server {config}.");
        put("FNXUA1034W",
                "The mapping check could not find any groups for the user " +
                        "{user} on the remote directory server {config}.");
        put("FNXUA1035E",
                "An error occurred while searching the remote directory " +
                        "server {config}: {errStr} (error code: {errCode}).");
        put("FNXUA1036E",
                "The parameterized search filter, {filter}, configured for " +
                        "remote directory server {config}, contains an improperly formed parameter.");
        // The search-filter syntax errors 1036E to 1040E each take {filter} and {config}. 1038E
        // also names the offending {param} and spells out the required parentheses.
        put("FNXUA1037E",
                "The parameterized search filter, {filter}, configured for " +
                        "remote directory server {config}, contains a search clause that contains " +
                        "multiple parameterized attribute names. Each search clause can contain at " +
                        "most one parameterized attribute.");
        put("FNXUA1038E",
                "The parameter {param}, in the search filter {filter} " +
                        "configured for remote directory server {config}, is not contained in a " +
                        "well-formed search clause. Search clauses begin with an open parenthesis " +
                        "'(' and end with a closed parenthesis ')'.");
        put("FNXUA1039E",
                "The parameterized search filter, {filter}, configured for " +
                        "remote directory server {config}, contains an empty parameter name.");
        put("FNXUA1040E",
                "The identity search definition, {filter}, configured for " +
                        "remote directory server {config}, is not enclosed in parentheses.");
        // Takes three separate counts. For example, with {resultCount} 250, {maxCount} 500 and
        // {displayedCount} 10, the text would read that 250 entries were returned of a maximum
        // requested 500, with the first 10 listed in {results}.
        put("FNXUA1041I",
                "The identity search returned {resultCount} entries (of a " +
                        "maximum requested {maxCount}). The first {displayedCount} entries are: {results}.");
        put("FNXUA1042I",
                "The user to group mapping operation for the user {user} " +
                        "returned the following groups: {groups}.");
        // The archive-file messages 1043I to 1048E all name the operator through {interface} and
        // {user}. Only the apply messages also carry {operation}.
        put("FNXUA1043I",
                "The {interface} operator, {user}, has applied a " +
                        "configuration change using local user database archive file, {file}. This change " +
                        "was applied as a {operation} operation.");
        put("FNXUA1044E",
                "An attempt by the {interface} operator, {user}, to apply a " +
                        "configuration change from the local user database archive file, {file}, has " +
                        "failed. This change being applied was a {operation} operation.");
        put("FNXUA1045I",
                "The {interface} operator, {user}, has uploaded a local user " +
                        "database archive file, {file}.");
        // Unlike the apply failure FNXUA1044E, this upload failure has no {file} field, and
        // neither does the download failure FNXUA1048E.
        put("FNXUA1046E",
                "An attempt by the {interface} operator, {user}, to upload a " +
                        "local user database archive file has failed.");
        put("FNXUA1047I",
                "The {interface} operator, {user}, has downloaded a local " +
                        "user database archive file, {file}.");
        // New entries go above the closing double brace that follows this put, inside the
        // initializer. A put written outside it would not be valid in a class body.
        put("FNXUA1048E",
                "An attempt by the {interface} operator, {user}, to download " +
                        "a local user database archive file has failed.");
    }};
}
