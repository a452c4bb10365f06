/*
 * Models the management interface: required IP4 and IP6 child elements in that order, plus
 * SpeedDuplex, Port and Enabled attributes. IP4 and IP6 are nested anonymous types. Each pairs an
 * optional static address with a flag for automatic setup, DHCP for IP4 and Auto for IP6. Each has
 * its own StaticAddr, because the IP4 form carries a subnet mask where the IP6 form carries a
 * prefix. Only getSpeedDuplex supplies a default; every other getter returns the stored value,
 * null included.
 */
package com.ibm.alps.jaxb.management_network.v2_0;

import com.ibm.mesa.core.jaxb.BooleanAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MgmtInterfaceType", propOrder = { "ip4", "ip6" })
public class MgmtInterfaceType {

	// The field starts null and the setter accepts null, so code that builds an interface must set
	// both IP4 and IP6 itself.
	@XmlElement(name = "IP4", required = true)
	protected IP4 ip4;

	@XmlElement(name = "IP6", required = true)
	protected IP6 ip6;

	@XmlAttribute(name = "SpeedDuplex")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String speedDuplex;

	@XmlAttribute(name = "Port")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String port;

	@XmlAttribute(name = "Enabled")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
    protected Boolean enabled;

	public IP4 getIP4() {
		return ip4;
	}

	public void setIP4(IP4 ip4) {
		this.ip4 = ip4;
	}

	public IP6 getIP6() {
		return ip6;
	}

	public void setIP6(IP6 ip6) {
		this.ip6 = ip6;
	}

	// Reads as "Auto" when the attribute is absent; the field keeps null, so marshalling leaves
	// the attribute out rather than writing the default.
	public String getSpeedDuplex() {
		if (this.speedDuplex == null) {
			return "Auto";
		}
		return speedDuplex;
	}

	public void setSpeedDuplex(String speedDuplex) {
		this.speedDuplex = speedDuplex;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	// Returns the raw Boolean: null means the Enabled attribute was absent, and no default is
	// applied here.
	public Boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	
	// IP4 addressing: StaticAddr and DHCP are both optional, StaticAddr is written first, and the
	// code does not tie one to the other.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "staticAddr", "dhcp" })
	public static class IP4 {

		@XmlElement(name = "StaticAddr")
		protected StaticAddr staticAddr;

		// The true default applies only to an empty DHCP element; a missing element leaves the
		// field null.
		@XmlElement(name = "DHCP", type = String.class, defaultValue = "true")
		@XmlJavaTypeAdapter(BooleanAdapter.class)
		@XmlSchemaType(name = "boolean")
	    protected Boolean dhcp;

		public StaticAddr getStaticAddr() {
			return staticAddr;
		}

		public void setStaticAddr(StaticAddr staticAddr) {
			this.staticAddr = staticAddr;
		}

		public Boolean isDHCP() {
			return dhcp;
		}

		public void setDHCP(Boolean dhcp) {
			this.dhcp = dhcp;
		}
		
		// IP4 static address: the address and subnet mask are required attributes and the gateway
		// is optional, all kept as normalized strings with no format check here.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class StaticAddr {

			@XmlAttribute(name = "IpAddr", required = true)
			@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
			@XmlSchemaType(name = "normalizedString")
		    protected String ipAddr;

			@XmlAttribute(name = "SubnetMask", required = true)
			@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
			@XmlSchemaType(name = "normalizedString")
		    protected String subnetMask;

			@XmlAttribute(name = "GatewayIpAddr")
			@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
			@XmlSchemaType(name = "normalizedString")
		    protected String gatewayIpAddr;

			public String getIpAddr() {
				return ipAddr;
			}

			public void setIpAddr(String ipAddr) {
				this.ipAddr = ipAddr;
			}

			public String getSubnetMask() {
				return subnetMask;
			}

			public void setSubnetMask(String subnetMask) {
				this.subnetMask = subnetMask;
			}

			public String getGatewayIpAddr() {
				return gatewayIpAddr;
			}

			public void setGatewayIpAddr(String gatewayIpAddr) {
				this.gatewayIpAddr = gatewayIpAddr;
			}
		}

	}

	// IP6 counterpart of IP4, with Auto in place of DHCP and its own StaticAddr that has a prefix
	// instead of a subnet mask.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "staticAddr", "auto" })
	public static class IP6 {

		@XmlElement(name = "StaticAddr")
		protected StaticAddr staticAddr;

		// Converted the same way as the DHCP flag of IP4: text through BooleanAdapter, with the
		// true default filling only an empty Auto element.
		@XmlElement(name = "Auto", type = String.class, defaultValue = "true")
		@XmlJavaTypeAdapter(BooleanAdapter.class)
		@XmlSchemaType(name = "boolean")
	    protected Boolean auto;

		public StaticAddr getStaticAddr() {
			return staticAddr;
		}

		public void setStaticAddr(StaticAddr staticAddr) {
			this.staticAddr = staticAddr;
		}

		public Boolean isAuto() {
			return auto;
		}

		public void setAuto(Boolean auto) {
			this.auto = auto;
		}

		// Has the same simple name as IP4.StaticAddr; only the enclosing class tells them apart,
		// so references must qualify which one they mean.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class StaticAddr {

			@XmlAttribute(name = "IpAddr", required = true)
			@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
			@XmlSchemaType(name = "normalizedString")
		    protected String ipAddr;

			@XmlAttribute(name = "Prefix", required = true)
			@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
			@XmlSchemaType(name = "normalizedString")
		    protected String prefix;

			@XmlAttribute(name = "GatewayIpAddr")
			@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
			@XmlSchemaType(name = "normalizedString")
		    protected String gatewayIpAddr;

			public String getIpAddr() {
				return ipAddr;
			}

			public void setIpAddr(String ipAddr) {
				this.ipAddr = ipAddr;
			}

			public String getPrefix() {
				return prefix;
			}

			public void setPrefix(String prefix) {
				this.prefix = prefix;
			}

			public String getGatewayIpAddr() {
				return gatewayIpAddr;
			}

			public void setGatewayIpAddr(String gatewayIpAddr) {
				this.gatewayIpAddr = gatewayIpAddr;
			}
		}
	}

}
