/*
 * Declares the validation rules for a management network policy document, one rule list per JAXB
 * type in the document tree. The constructor registers each list with setValidators, keyed by
 * class, as pairs of a field name and a validator. Entries keyed "_item" pair a predicate that
 * receives the whole object with an InvalidValidator named after a field. The Predicate fields are
 * instance initializers, which run before the constructor body, so the constructor can pass them
 * to the validators. DOC_TYPE is the document type name that the servlet hands to its base class.
 */
package com.ibm.mesa.feature.management_network;

import com.ibm.alps.jaxb.management_network.v2_0.ConfigType;
import com.ibm.alps.jaxb.management_network.v2_0.DNSType;
import com.ibm.alps.jaxb.management_network.v2_0.MgmtInterfaceType;
import com.ibm.alps.jaxb.management_network.v2_0.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.HostnameValidator;
import com.ibm.mesa.core.validators.InvalidValidator;
import com.ibm.mesa.core.validators.IpAddressValidator;
import com.ibm.mesa.core.validators.Ipv4AddressValidator;
import com.ibm.mesa.core.validators.Ipv4NetmaskValidator;
import com.ibm.mesa.core.validators.Ipv6AddressValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.ReValidator;
import com.ibm.mesa.core.validators.SimpleConditionalValidator;

public class ManagementNetworkPolicy extends MesaPolicy<PolicyType> {
   public static String DOC_TYPE = "management_network";

   /**
    * Returns true for any non-null value. Each use below wraps the validator of an optional field
    * in SimpleConditionalValidator with this predicate.
    */
   Predicate isnt_null = new Predicate() {
      public boolean evaluate(Object o) {
         return o != null;
      }
   };
   /**
    * Returns true, which selects the cannot_disable_default_iface entry, in two cases: no
    * interface's port equals the default interface, or a matching interface has enabled explicitly
    * set to false. Example: with default M.1 and one interface on port M.1 whose enabled is null,
    * the result is false. The same interface with enabled false gives true. A default of M.3 that
    * matches no port also gives true.
    */
   Predicate defaultInterfaceIsDisabled = new Predicate() {
      public boolean evaluate(Object o) {
         boolean ret = true;
         PolicyType policy = (PolicyType)o;
         String defaultInterface = policy.getConfig().getDefaultInterface();

         for(MgmtInterfaceType currentInterface : policy.getMgmtInterfaces()) {
            if(currentInterface.getPort() != null && currentInterface.getPort().equals(defaultInterface)) {
               ret = false;
               // A null enabled flag counts as enabled here. Only an explicit false flips the
               // result back to true and ends the loop.
               Boolean enabled = currentInterface.isEnabled();
               if(enabled != null && !enabled) {
                  ret = true;
                  break;
               }
            }
         }

         return ret;
      }
   };
   /**
    * True when a kill interface is set and compareTo finds it equal to the default interface, for
    * example both M.2. A null kill interface gives false.
    */
   Predicate defaultInterfaceIsAutoKillInterface = new Predicate() {
      public boolean evaluate(Object o) {
         ConfigType config = (ConfigType)o;
         if(config.getKillInterface() != null && config.getDefaultInterface().compareTo(config.getKillInterface()) == 0) {
            return true;
         } else {
            return false;
         }
      }
   };
   /**
    * Together with the next predicate, this requires exactly one of autoAssigned and servers to be
    * set. This one is true when both are non-null. A non-null autoAssigned counts even when it is
    * false, so autoAssigned=false plus servers is still flagged.
    */
   Predicate badBothAutoAndDNSChoice = new Predicate() {
      public boolean evaluate(Object o) {
         DNSType dns = (DNSType)o;
         if(dns.isAutoAssigned() != null && dns.getServers() != null) {
            return true;
         } else {
            return false;
         }
      }
   };
   /**
    * True when neither autoAssigned nor servers is set, which is the opposite gap to the predicate
    * above.
    */
   Predicate badNoAutoOrDNSChoice = new Predicate() {
      public boolean evaluate(Object o) {
         DNSType dns = (DNSType)o;
         if(dns.isAutoAssigned() == null && dns.getServers() == null) {
            return true;
         } else {
            return false;
         }
      }
   };
   /**
    * True when the IPv4 block carries both a DHCP flag and a static address. Any non-null flag
    * counts, including false.
    */
   Predicate badBothDHCPAndStaticChoice = new Predicate() {
      public boolean evaluate(Object o) {
         MgmtInterfaceType mgmtInterface = (MgmtInterfaceType)o;
         if(mgmtInterface.getIP4().isDHCP() != null && mgmtInterface.getIP4().getStaticAddr() != null) {
            return true;
         } else {
            return false;
         }
      }
   };
   /**
    * Applies the same rule to IPv6: an auto flag with any non-null value, together with a static
    * address.
    */
   Predicate badBothAutoAndStaticChoice = new Predicate() {
      public boolean evaluate(Object o) {
         MgmtInterfaceType mgmtInterface = (MgmtInterfaceType)o;
         if(mgmtInterface.getIP6().isAuto() != null && mgmtInterface.getIP6().getStaticAddr() != null) {
            return true;
         } else {
            return false;
         }
      }
   };
   /**
    * Lists the accepted speed/duplex codes, for example 100F or Auto. The speedDuplex rule in the
    * constructor spells out the same alternation inline.
    */
   private static final String SPEED_DUPLEX_RE = "Auto|10H|10F|100H|100F|1000F|10000F";

   public ManagementNetworkPolicy() {
      super(PolicyType.class);
      // This is the policy-level rule. defaultInterfaceIsDisabled receives the whole PolicyType,
      // and the message is keyed to the config field.
      this.setValidators(PolicyType.class, literals.Array(new Tuple2[]{literals.Tuple("_item", new ConditionalValidator(this.defaultInterfaceIsDisabled, literals.Tuple("config", new InvalidValidator("management_interface_strings.cannot_disable_default_iface"))))}));
      // defaultInterface must fit M followed by 1 to 99, for example M.1 or M.12, while
      // killInterface also admits a zero, such as M.0. killDestinationMAC needs six two-digit
      // uppercase hex groups separated by colons or hyphens, for example 00:1A:2B:3C:4D:5E. The
      // kill fields are gated by isnt_null, and the last entry flags a kill interface that equals
      // the default.
      this.setValidators(ConfigType.class, literals.Array(new Tuple2[]{literals.Tuple("hostName", new HostnameValidator()), literals.Tuple("defaultInterface", new ReValidator("M\\.[1-9]\\d?", "errors.messages.invalid")), literals.Tuple("killInterface", new SimpleConditionalValidator(this.isnt_null, new ReValidator("M\\.\\d\\d?", "errors.messages.invalid"))), literals.Tuple("killDestinationMAC", new SimpleConditionalValidator(this.isnt_null, new ReValidator("([0-9A-F]{2}[:-]){5}([0-9A-F]{2})", "errors.messages.invalid"))), literals.Tuple("_item", new ConditionalValidator(this.defaultInterfaceIsAutoKillInterface, literals.Tuple("killInterface", new InvalidValidator("management_interface_strings.cannot_set_default_iface_as_kill"))))}));
      // Two predicate entries share the _item key. Both messages are keyed to autoAssigned: one
      // covers choosing both DNS sources, the other covers choosing neither.
      this.setValidators(DNSType.class, literals.Array(new Tuple2[]{literals.Tuple("_item", new ConditionalValidator(this.badBothAutoAndDNSChoice, literals.Tuple("autoAssigned", new InvalidValidator("management_interface_strings.validation.dns_choice")))), literals.Tuple("_item", new ConditionalValidator(this.badNoAutoOrDNSChoice, literals.Tuple("autoAssigned", new InvalidValidator("management_interface_strings.validation.no_dns_choice"))))}));
      // primaryDNS always goes through IpAddressValidator. secondaryDNS and tertiaryDNS go through
      // it only when isnt_null holds.
      this.setValidators(DNSType.Servers.class, literals.Array(new Tuple2[]{literals.Tuple("primaryDNS", new IpAddressValidator()), literals.Tuple("secondaryDNS", new SimpleConditionalValidator(this.isnt_null, new IpAddressValidator())), literals.Tuple("tertiaryDNS", new SimpleConditionalValidator(this.isnt_null, new IpAddressValidator()))}));
      // Each interface needs an enabled value, a port in the same M.1 to M.99 form as
      // defaultInterface, and a speedDuplex code from the list. The two _item entries reject mixed
      // DHCP and static IPv4 settings and mixed auto and static IPv6 settings, keyed to ip4 and
      // ip6.
      this.setValidators(MgmtInterfaceType.class, literals.Array(new Tuple2[]{literals.Tuple("enabled", new PresenceValidator()), literals.Tuple("port", new ReValidator("M\\.[1-9]\\d?", "errors.messages.invalid")), literals.Tuple("speedDuplex", new ReValidator("Auto|10H|10F|100H|100F|1000F|10000F", "errors.messages.inclusion")), literals.Tuple("_item", new ConditionalValidator(this.badBothDHCPAndStaticChoice, literals.Tuple("ip4", new InvalidValidator("management_interface_strings.validation.dhcp_choice")))), literals.Tuple("_item", new ConditionalValidator(this.badBothAutoAndStaticChoice, literals.Tuple("ip6", new InvalidValidator("management_interface_strings.validation.auto_choice"))))}));
      // Each static IPv4 field is checked only when it is set. The mask goes through the netmask
      // validator rather than the address validator.
      this.setValidators(MgmtInterfaceType.IP4.StaticAddr.class, literals.Array(new Tuple2[]{literals.Tuple("ipAddr", new SimpleConditionalValidator(this.isnt_null, new Ipv4AddressValidator())), literals.Tuple("subnetMask", new SimpleConditionalValidator(this.isnt_null, new Ipv4NetmaskValidator())), literals.Tuple("gatewayIpAddr", new SimpleConditionalValidator(this.isnt_null, new Ipv4AddressValidator()))}));
      // The static IPv6 address and gateway are likewise checked only when set.
      this.setValidators(MgmtInterfaceType.IP6.StaticAddr.class, literals.Array(new Tuple2[]{literals.Tuple("ipAddr", new SimpleConditionalValidator(this.isnt_null, new Ipv6AddressValidator())), literals.Tuple("gatewayIpAddr", new SimpleConditionalValidator(this.isnt_null, new Ipv6AddressValidator()))}));
   }
}
