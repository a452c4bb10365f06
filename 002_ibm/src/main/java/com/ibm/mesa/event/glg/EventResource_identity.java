/*
 * Supplies a fixed table of message texts keyed by codes such as CWSVA0001I, for use through the
 * MapResourceBundle base class. A single static TreeMap is filled once, when the class is
 * initialized, by an instance-initializer block in an anonymous TreeMap subclass. getContents then
 * returns that same map on every call, from every instance. The texts cover installer progress,
 * server start and stop notices and records of operator actions. Many carry named placeholders in
 * braces, such as {interface} and {user}, which this class stores as written. Nothing here
 * formats, trims or checks the texts.
 */
package com.ibm.mesa.event.glg;

import com.ibm.mesa.core.i18n.MapResourceBundle;

import java.util.Map;
import java.util.TreeMap;

/**
 * Adds no state of its own; its only behaviour is to hand the static contents map to the base
 * class, so any two instances expose exactly the same entries.
 */
public class EventResource_identity extends MapResourceBundle {
    /**
     * Returns the shared static map itself rather than a copy. A caller that puts or removes
     * entries therefore changes what every later call sees, from any instance. The map is complete
     * once class initialization has finished, so the result holds every entry no matter when this
     * method is first reached.
     */
    @Override
    protected Map<String, String> getContents() {
        // Reading the static field here first triggers class initialization if it has not yet run,
        // so the puts below have all run before the reference is returned.
        return contents;
    }
    
    /**
     * TreeMap keeps its keys in natural String order. Every code shares the CWSVA prefix and a
     * four-digit zero-padded number, so that order follows the numbers. For example, comparing
     * CWSVA0099E with CWSVA0100I, the first differing character is at index 6, '0' against '1', so
     * 0099 sorts first. The double-brace form creates an anonymous TreeMap subclass whose
     * initializer runs all the puts below during construction, before the reference is stored in
     * contents. Because it is declared in a static context, it captures no enclosing instance. The
     * field is final, but the map it refers to can still be changed. Putting a key a second time
     * would silently replace the earlier text.
     */
    final static Map<String,String> contents = new TreeMap<String,String>() {{
// In Java source \\n is an escaped backslash followed by n, so the stored value holds those two
// characters and no real line break. Turning them into a break is left to whatever reads the
// entry. The + joins are between string literals, so they form one compile-time constant, and the
// leading space stays part of the value.
put("CWSVA0001I", " The firmware image is about to be installed.  This installation process will \\n" +
"erase the hard disk and all existing data will be lost.  \\n\\n" +
"Enter 'yes' to proceed.");
// Keys 0002I and 0006I hold identical text but are separate entries, so editing one leaves the
// other as it is.
put("CWSVA0002I", " No image was found on the installation media.");
put("CWSVA0003I", " Unmount the installation media. Then, press the Enter key to\\n" +
"reboot the appliance.");
put("CWSVA0004I", " The firmware image is successfully installed.");
// Short entries like this carry no placeholders, so the stored string is the whole message as any
// reader of the map receives it.
put("CWSVA0005I", " The firmware image cannot be installed.");
put("CWSVA0006I", " No image was found on the installation media.");
put("CWSVA0007I", " More than one image was found on the installation media.");
put("CWSVA0008I", " The current root partition cannot be determined.");
put("CWSVA0009I", " The specified destination partition is not valid.");
put("CWSVA0010I", " Failed to verify the signature of the installation image.");
put("CWSVA0011I", " Failed to remove the temporary files which were created during the installation.");
put("CWSVA0012I", " Failed to initialize the loopback device.");
put("CWSVA0013I", " Failed to extract the firmware archive.");
put("CWSVA0014I", " Failed to locate the files which are used to correctly determine the running hardware.");
put("CWSVA0015I", " Failed to detect the running hardware.");
put("CWSVA0016I", " Creating the secondary partition...");
put("CWSVA0017I", " Formatting the partition...");
put("CWSVA0018I", " Installing the firmware image...");
put("CWSVA0019I", " Processing post-installation tasks...");
put("CWSVA0020I", " The signature of the installation image is verified.");
put("CWSVA0021I", " Partitioning the disk...");
put("CWSVA0022I", " Formatting the boot partition on the disk...");
put("CWSVA0023I", " Configuring the disk boot loader...");
put("CWSVA0024I", " Formatting the swap partition...");
put("CWSVA0025I", " Saving the factory default policy...");
put("CWSVA0026I", " Installing the hardware-specific settings...");
put("CWSVA0027I", " Starting post-installation script...");
// This text has no closing full stop, unlike its neighbours; the map returns each value exactly as
// written, punctuation included.
put("CWSVA0028I", " Finished post-installation script");
put("CWSVA0029I", " Finished installing. Remove the boot media and reboot appliance.");
put("CWSVA0030I", " The IBM Security Identity Manager server is started.");
put("CWSVA0031I", " The IBM Security Identity Manager server is stopped.");
put("CWSVA0032I", " The cluster manager server is started.");
put("CWSVA0033I", " The cluster manager server is stopped.");
put("CWSVA0034I", " The IBM Security Directory Integrator server is started.");
put("CWSVA0035I", " The IBM Security Directory Integrator server is stopped.");
// Here the braces are literal characters in the stored value, and this class substitutes nothing.
// Placeholder names vary across entries, for example {user_admin}, {interfaceId}, {Name} and
// {Point}, and keep their exact spelling and case inside each string.
put("CWSVA0036I", " The {interface} operator, {user}, configured the IBM Security Directory Server.");
put("CWSVA0037I", " The {interface} operator, {user}, re-configured the IBM Security Directory Server.");
put("CWSVA0038I", " The {interface} operator, {user}, un-configured the IBM Security Directory Server.");
put("CWSVA0039I", " The {interface} operator, {user}, configured the database server.");
put("CWSVA0040I", " The {interface} operator, {user}, re-configured the database server.");
put("CWSVA0041I", " The {interface} operator, {user}, un-configured the database server.");
put("CWSVA0042I", " The certificate upload is successful.");
put("CWSVA0043I", " The {interface} operator, {user}, configured the mail server.");
put("CWSVA0044I", " The {interface} operator, {user}, re-configured the mail server.");
put("CWSVA0045I", " The {interface} operator, {user}, un-configured the mail server.");
// Both the leading space and the space after the final full stop belong to the value. The map
// stores and returns each string unchanged, so whatever reads the entry receives both.
put("CWSVA0046I", " The {feedfile} feed file upload is successful. ");
put("CWSVA0047I", " The {feedfile} feed file is deleted successfully. ");
// The percent sign is stored as an ordinary character; the map attaches no meaning to it.
put("CWSVA0048I", " The {interface} operator, {user}, configured the external user registry.");
put("CWSVA0049I", " The {interface} operator, {user}, re-configured the external user registry.");
put("CWSVA0050I", " The {interface} operator, {user}, configured single sign-on.");
put("CWSVA0051I", " The {interface} operator, {user}, re-configured single sign-on.");
put("CWSVA0052I", " The {interface} operator, {user}, uploaded the {customfile} file.");
put("CWSVA0053I", " The property, {property}, is added.");
put("CWSVA0054I", " The custom file, {customfile}, is deleted.");
put("CWSVA0055I", " The property {property} is modified.");
put("CWSVA0056I", " The library {library} is uploaded.");
put("CWSVA0057I", " The library and workflow extension is modified.");
// Numbering moves from 0057I straight to 0059I. A lookup of CWSVA0058I therefore finds no entry in
// this map; a TreeMap neither needs consecutive keys nor fills gaps between them.
put("CWSVA0059I", " The {interface} operator, {user}, deleted custom file {customfile}.");
put("CWSVA0060I", " The Application server certificate is uploaded.");
put("CWSVA0061I", " This is a monitoring message.");
put("CWSVA0062I", " The {interface} operator, {user}, stopped HTTP routing.");
put("CWSVA0063I", " Start the HTTP routing.");
put("CWSVA0064I", " The {interface} operator, {user}, imported the certificate.");
put("CWSVA0065I", " The {interface} operator, {user}, failed to import the certificate.");
put("CWSVA0066I", " The memory utilization is more than 80%.");
// Unlike the entries around it, this text has no leading space. Neighbouring values can differ in
// their first character even when their wording follows the same pattern.
put("CWSVA0067I", "The system CPU utilization is more than 90%.");
put("CWSVA0068I", " The user CPU utilization is more than 90%.");
put("CWSVA0069I", " The IBM Security Directory Server is stopped.");
put("CWSVA0070I", " The database server is stopped.");
put("CWSVA0071I", " The {server} server is stopped.");
// The 0072I and 0073I texts, and most entries from here on, begin directly with a letter, while
// earlier ones mostly begin with a space.
put("CWSVA0072I", "The {interface} operator, {user}, logged out of the virtual appliance.");
put("CWSVA0073I", "The {interface} operator, {user}, logged into the virtual appliance.");
put("CWSVA0074I", "The cluster member node is removed.");
put("CWSVA0075I", "The {interface} operator, {user}, changed the password of user {user_admin}.");
put("CWSVA0076I", "The {interface} operator, {user}, updated the session time-out.");
put("CWSVA0077I", "The IBM Security Identity Manager Server Monitoring configuration is successful.");
put("CWSVA0078I", "The Log roll over configuration did not succeed.");
put("CWSVA0079I", "The Log roll over configuration is successful.");
put("CWSVA0080I", "The {interface} operator, {user}, re-connected the cluster member node to the cluster.");
put("CWSVA0081W", " The information that is required for creating a snapshot is not found.");
put("CWSVA0082I", "The {interface} operator, {user}, added the application interface address for interface {interfaceId}.");
put("CWSVA0083I", "The {interface} operator, {user}, edited the application interface address for interface {interfaceId}.");
put("CWSVA0084I", "The {interface} operator, {user}, deleted the application interface address for interface {interfaceId}.");
put("CWSVA0085E", " An attempt to configure the IBM Security Directory Server is not successful.");
put("CWSVA0086E", " The {interface} operator, {user}, attempted to re-configure the IBM Security Directory Server with no success.");
put("CWSVA0087E", " An attempt to unconfigure the IBM Security Directory Server is not successful.");
put("CWSVA0088I", " The {interface} operator, {user}, started the IBM Security Identity Governance and Intelligence server.");
put("CWSVA0089I", " The {interface} operator, {user}, stopped the IBM Security Identity Governance and Intelligence server.");
put("CWSVA0090I", " The {interface} operator, {user}, saved the Logging configuration.");
put("CWSVA0091I", "The {interface} operator, {user}, imported the certificate {certType} into the {storeName} certificate store.");
put("CWSVA0092I", "The {interface} operator, {user}, removed the certificate from the {storeName} certificate store.");
// Success and failure for the same action use neighbouring codes with different suffix letters,
// here 0093I and 0094E. Both texts name the same {settingsfile} placeholder.
put("CWSVA0093I", "The {interface} operator, {user}, successfully applied imported settings from the {settingsfile} package.");
put("CWSVA0094E", "The {interface} operator, {user}, failed to apply imported settings from the {settingsfile} package.");
put("CWSVA0095I", " The database server configuration is successful.");
put("CWSVA0096I", " The database server re-configuration is successful.");
put("CWSVA0097I", " The database server unconfiguration is successful.");
put("CWSVA0098I", "The {interface} operator, {user}, created export package {settingsfile}.");
put("CWSVA0099E", "The {interface} operator, {user}, failed to create the export package.");
put("CWSVA0100I", "The {interface} operator, {user}, applied the migration settings from the {settingsfile} package.");
put("CWSVA0101E", "The {interface} operator, {user}, failed to apply the migration settings from the {settingsfile} package.");
put("CWSVA0102I", "The default certificate was replaced successfully.");
put("CWSVA0103I", "The {interface} operator, {user}, created the {customfile} folder.");
put("CWSVA0104I", "The {interface} operator, {user}, deleted the {customfile} folder.");
put("CWSVA0105E", " The {interface} operator, {user}, failed to configure the database server.");
put("CWSVA0106E", " The {interface} operator, {user}, failed to re-configure the database server.");
put("CWSVA0107E", " The {interface} operator, {user}, failed to un-configure the database server.");
put("CWSVA0108I", " The host record for {ipAddr} is created successfully.");
put("CWSVA0109E", " The host record for {ipAddr} is not created successfully.");
put("CWSVA0110I", " The host name {hostname} is added to the host record successfully.");
put("CWSVA0111E", " The host name {hostname} is not added to the host record successfully.");
put("CWSVA0112I", " The hosts file entry is deleted successfully.");
put("CWSVA0113E", " The hosts file entry is not deleted successfully.");
put("CWSVA0114I", " The administrator password is changed successfully.");
put("CWSVA0115E", " The {interface} operator, {user}, failed to change the administrator password.");
put("CWSVA0116I", "The {interface} operator, {user}, removed cluster member node {node}.");
put("CWSVA0117I", "The {interface} operator, {user}, created the cluster member node.");
// Four leading spaces and two trailing ones are stored exactly as written. The same padding
// appears in the next two entries, and nothing in this class removes it.
put("CWSVA0118I", "    The {interface} operator, {user}, restarted the local management interface.  ");
put("CWSVA0119I", "    The {interface} operator, {user}, regenerated the LMI certificate.  ");
put("CWSVA0120I", "    The {interface} operator, {user}, configured the Identity Brokerage Providers.  ");
put("CWSVA0121E", " The {interface} operator, {user}, attempted to configure the OpenID Connect Provider, but not successful.");
put("CWSVA0122E", " The {interface} operator, {user}, attempted to re-configure the OpenID Connect Provider, but not successful.");
put("CWSVA0123E", " The {interface} operator, {user}, attempted to un-configure the OpenID Connect Provider, but not successful.");
put("CWSVA0124I", " The {interface} operator, {user}, configured the OpenID Connect Provider.");
put("CWSVA0125I", " The {interface} operator, {user}, re-configured the OpenID Connect Provider.");
put("CWSVA0126I", " The {interface} operator, {user}, un-configured the OpenID Connect Provider.");
put("CWSVA0127I", " The {interface} operator, {user}, started the PostgreSQL server.");
put("CWSVA0128I", " The {interface} operator, {user}, stopped the PostgreSQL server.");
put("CWSVA0129I", " The PostgreSQL server restarted successfully.");
put("CWSVA0130E", " The {interface} operator, {user}, failed to start the PostgreSQL server.");
put("CWSVA0131I", " The {interface} operator, {user}, started IBM Security Directory Integrator server {Name}.");
put("CWSVA0132I", " The {interface} operator, {user}, stopped IBM Security Directory Integrator server {Name}.");
// The space before the final full stop is kept as part of the text, like all other whitespace in
// these values.
put("CWSVA0133I", " The {interface} operator, {user}, re-started IBM Security Directory Integrator server {Name} .");
put("CWSVA0134I", " The {interface} operator, {user}, added IBM Security Directory Integrator server {Name}.");
put("CWSVA0135I", " The {interface} operator, {user}, updated IBM Security Directory Integrator server {Name}.");
put("CWSVA0136I", " The {interface} operator, {user}, removed IBM Security Directory Integrator server {Name}.");
put("CWSVA0137I", " Generated core dumps for server {Name}.");
put("CWSVA0138I", " Successfully deleted core dumps file {Name}.");
put("CWSVA0139I", " The {interface} operator, {user}, configured Replication.");
put("CWSVA0140I", " The {interface} operator, {user}, un-configured Replication.");
// This entry has no leading space, while the 0142I and 0143I texts for the same mount-point
// actions start with one.
put("CWSVA0141I", "The {interface} operator, {user}, added NFS mount point {Name} on local directory {Point}.");
put("CWSVA0142I", " The {interface} operator, {user}, updated NFS mount point {Name} on local directory {Point}.");
put("CWSVA0143I", " The {interface} operator, {user}, deleted NFS mount point {Name} from local directory {Point}.");
put("CWSVA0144I", " The {interface} operator, {user}, reset the Local Database server.");
put("CWSVA0145I", " Local Database server configuration is successful.");
put("CWSVA0146I", " The {interface} operator, {user}, changed the Postgres DB Admin password.");
put("CWSVA0147I", " The {interface} operator, {user}, changed the Postgres DB Users password.");
put("CWSVA0148E", " The {interface} operator, {user}, failed to change the Postgres DB Admin password .");
put("CWSVA0149E", " The {interface} operator, {user}, failed to change the Postgres DB Users password.");
put("CWSVA0150E", " The {interface} operator, {user}, failed to created the Host record.");
put("CWSVA0151I", " The {interface} operator, {user}, created the Host record.");
put("CWSVA0152E", " The {interface} operator, {user}, failed to update the Host record.");
put("CWSVA0153I", " The {interface} operator, {user}, updated the Host record.");
put("CWSVA0154E", " The {interface} operator, {user}, failed to delete the Host record.");
put("CWSVA0155I", " The {interface} operator, {user}, deleted the Host record.");
// One text can hold several placeholders, here four: {interface}, {user}, {adaptername} and
// {instancename}. Each sits inside the single stored string.
put("CWSVA0156I", " The {interface} operator, {user}, installed IBM Security Directory Integrator adapter {adaptername} for SDI instance {instancename}.");
put("CWSVA0157I", " The {interface} operator, {user}, deleted IBM Security Directory Integrator adapter {adaptername} for SDI instance {instancename}.");
put("CWSVA0158I", " The {interface} operator, {user}, added IBM Security Directory Integrator property {propertyname} of file {propertyfile} for SDI instance {instancename}.");
put("CWSVA0159I", " The {interface} operator, {user}, updated IBM Security Directory Integrator property {propertyname} of file {propertyfile} for SDI instance {instancename}.");
put("CWSVA0160I", " The {interface} operator, {user}, deleted IBM Security Directory Integrator property {propertyname} of file {propertyfile} for SDI instance {instancename}.");
put("CWSVA0161I", "The {interface} operator, {user}, completed the Postgres database movement to NFS mount point {nfsMountPoint}.");
put("CWSVA0162E", " The {interface} operator, {user}, failed to complete the Postgres database movement to NFS mount point {nfsMountPoint}.");
// The double space after {user}, is part of the stored value.
put("CWSVA0163I", "The {interface} operator, {user},  completed the fail-over operation.");
put("CWSVA0164E", " The {interface} operator, {user}, failed to complete the  fail-over operation.");
put("CWSVA0165I", "The {interface} operator, {user}, completed the fail-back operation.");
put("CWSVA0166E", " The {interface} operator, {user}, failed to complete the fail-back operation.");
put("CWSVA0167E", " The {interface} operator, {user}, failed to stop the PostgreSQL server.");
put("CWSVA0168I", "The {interface} operator, {user}, uploaded Java security policy jar  {policyJar}.");
put("CWSVA0169I", " The {interface} operator, {user}, restored Java security policy jar {policyJar}.");
put("CWSVA0170I", " The {interface} operator, {user}, generated the Javacore file for server {Name}.");
put("CWSVA0171I", " The {interface} operator, {user}, generated the Javacore and core dump files for server {Name}.");
put("CWSVA0172I", " The {interface} operator, {user}, deleted file {Name}.");
put("CWSVA0173I", " The {interface} operator, {user}, configured LMI Authentication.");
put("CWSVA0174I", " The {interface} operator, {user}, re-configured LMI Authentication.");
put("CWSVA0175I", " The {interface} operator, {user}, un-configured LMI Authentication.");
put("CWSVA0176I", " The {interface} operator, {user}, completed the PostgreSQL enable SSL operation.");
put("CWSVA0177I", " The {interface} operator, {user}, completed the PostgreSQL disable SSL operation.");
put("CWSVA0178I", " The {interface} operator, {user}, restored custom file {customfile}.");
put("CWSVA0179I", " The {interface} operator, {user}, promoted the Member Node to secondary node.");
put("CWSVA0180I", " The {interface} operator, {user}, promoted the Secondary Node to primary node.");
put("CWSVA0181I", " The {interface} operator, {user}, updated BiDi properties.");
put("CWSVA0182E", " The {interface} operator, {user}, failed to update BiDi property.");
put("CWSVA0183E", "The login was rejected for the unprivileged user {user}.");
// Here {interface} comes at the end of the sentence rather than the start, and the text has no
// closing full stop. A placeholder can sit anywhere in a text, since the map only stores plain
// strings.
put("CWSVA0184E", "User {user} failed to login to virtual appliance {interface}");
put("CWSVA0185I", " The {interface} operator, {user}, updated the JDBC driver {driver_jar} successfully.");
put("CWSVA0186E", " The {interface} operator, {user}, failed to update JDBC driver {driver_jar}.");
put("CWSVA0187I", " The {interface} operator, {user}, restored the JDBC driver to default successfully.");
put("CWSVA0188E", " The {interface} operator, {user}, failed to restore JDBC driver to default.");
put("CWSVA0189I", " The {interface} operator, {user}, configured log forwarder.");
put("CWSVA0190I", " The {interface} operator, {user}, re-configured log forwarder.");
put("CWSVA0191I", " The {interface} operator, {user}, un-configured log forwarder.");
put("CWSVA0192E", " The {interface} operator, {user}, failed to configure the log forwarder.");
put("CWSVA0193I", " The {interface} operator, {user}, deleted the firmware file {file}.");
put("CWSVA0194I", " The {interface} operator, {user}, transferred the firmware file {file} from the USB device.");
put("CWSVA0195I", " The {interface} operator, {user}, installed the firmware update {file} to the inactive partition.");
put("CWSVA0196I", "The {interface} operator, {user}, performed the PostgreSQL user login to the PostgreSQL admin console.");
put("CWSVA0197I", " The {interface} operator, {user}, cleared the FFDC log files.");
put("CWSVA0198I", " The {interface} operator, {user}, reset the security protocol and security cipher suites to the default value.");
put("CWSVA0199I", " The {interface} operator, {user}, cleared all the enabled security cipher suites.");
put("CWSVA0200I", "The {interface} operator, {user}, restored the java security policy jars to the default version.");
// {component}/{logfile} is two separate placeholder names joined by a literal slash inside one
// string.
put("CWSVA0201I", "The {interface} operator, {user}, cleared the logs of {component}/{logfile} file.");
put("CWSVA0202I", "The {interface} operator, {user}, enabled the lmi trace setting.");
put("CWSVA0203I", "The {interface} operator, {user}, disabled the lmi trace setting.");
put("CWSVA0204I", "The {interface} operator, {user}, updated the session timeout.");
put("CWSVA0205I", "The {interface} operator, {user}, updated the dns server.");
put("CWSVA0206I", "The {interface} operator, {user}, updated the hostname.");
put("CWSVA0207I", "The {interface} operator, {user}, changed the admin user password.");
put("CWSVA0208I", "The {interface} operator, {user}, updated the network configuration for a management interface.");
put("CWSVA0209I", "The {interface} operator, {user}, deleted the support information file {file}.");
put("CWSVA0210I", "The {interface} operator, {user}, added the JVM property {propertyName}.");
put("CWSVA0211I", "The {interface} operator, {user}, deleted the JVM property {propertyName}.");
put("CWSVA0212I", "The {interface} operator, {user}, updated the JVM property {propertyName}.");
put("CWSVA0213I", "The {interface} operator, {user}, enabled the FIPS mode.");
put("CWSVA0214I", "The {interface} operator, {user}, updated the time.");
put("CWSVA0215I", "The {interface} operator, {user}, updated the date.");
put("CWSVA0216I", "The {interface} operator, {user}, updated the timezone.");
put("CWSVA0217I", "The {interface} operator, {user}, updated the {file} snapshot file comment.");
put("CWSVA0218I", "The {interface} operator, {user}, updated the {file} support file comment.");
put("CWSVA0219I", "The {interface} operator, {user}, updated the {file} firmware file comment.");
// Codes are not grouped by topic. This reverse-proxy entry sits between the two upgrade-package
// entries, 0236I and 0238I, because the map orders keys by number alone.
put("CWSVA0220E", "The {interface} operator, {user}, partially succeeded to apply imported settings from the {settingsfile} package.");
put("CWSVA0221I", " The {interface} operator, {user}, generated the Javacore and heap dump files for server {Name}.");
put("CWSVA0222I", " The {interface} operator, {user}, generated the Javacore, core dump and heap dump files for server {Name}.");
put("CWSVA0223I", " The {interface} operator, {user}, started packet tracing for {intf}.");
put("CWSVA0224I", " The {interface} operator, {user}, stopped packet tracing.");
put("CWSVA0225I", " The {interface} operator, {user}, deleted packet tracing file {fileName}.");
put("CWSVA0226I", " The {interface} operator, {user}, purged packet tracing files.");
put("CWSVA0227I", " The {interface} operator, {user}, successfully enabled OpenID Authentication Service.");
put("CWSVA0228I", " The {interface} operator, {user}, successfully disabled OpenID Authentication Service.");
put("CWSVA0229I", " The {interface} operator, {user}, started OpenID Authentication Server.");
put("CWSVA0230I", " The {interface} operator, {user}, stopped OpenID Authentication Server.");
put("CWSVA0231I", " The {interface} operator, {user}, restarted OpenID Authentication Server.");
put("CWSVA0232I", " The {interface} operator, {user}, updated Feedback configuration.");
put("CWSVA0233E", " The {interface} operator, {user}, failed to update Feedback configuration.");
put("CWSVA0234I", " The {interface} operator, {user}, reconfigured {console} user registry for OpenID Connect Authentication server.");
put("CWSVA0235I", " The {interface} operator, {user}, configured reverse proxy host and port.");
// Leading and trailing spaces are kept in this value and in 0238I, as in the other padded entries.
put("CWSVA0236I", "    The {interface} operator, {user}, has deleted a upgrade package file, {file}.  ");
put("CWSVA0237I", " The {interface} operator, {user}, unconfigured reverse proxy host and port.");
put("CWSVA0238I", "    The {interface} operator, {user}, has uploaded a upgrade package file, {file}.  ");
put("CWSVA0239I", "The {interface} operator, {user}, updated the ssh timeout.");
put("CWSVA0240I", "The {interface} operator, {user}, added external client for OpenID Connect, {config_name}.");
put("CWSVA0241I", "The {interface} operator, {user}, updated external client for OpenID Connect, {config_name}.");
put("CWSVA0242I", "The {interface} operator, {user}, deleted external client configuration for OpenID Connect, {config_name}.");
put("CWSVA0243I", "The {interface} operator, {user}, enabled the lmi and OpenID Connect Provider trace setting.");
put("CWSVA0244I", "The {interface} operator, {user}, disabled the lmi and OpenID Connect Provider trace setting.");
put("CWSVA0245I", " The {interface} operator, {user}, saved the SNMP configuration.");
put("CWSVA0246I", "The {interface} operator, {user}, configured device management details.");
put("CWSVA0247I", "The {interface} operator, {user}, reconfigured device management details.");
put("CWSVA0248I", " The {interface} operator, {user}, unconfigured device management details.");
// This is the last put. The first closing brace below ends the initializer block and the second
// ends the anonymous class body, after which the filled map is assigned to contents. A new code
// put anywhere in the block still takes its place in key order, whatever line it is written on.
put("CWSVA0249I", "The {interface} operator, {user}, updated validity of tokens provided by OpenID Connect Provider.");
}};
}
