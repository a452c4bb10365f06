/*
 * Models DNS settings as a Servers element, an auto-assignment flag and a list of search domains,
 * written in that element order. The server addresses are normalized-string attributes on a nested
 * anonymous type. The auto-assigned getter returns the raw Boolean, so null means the element was
 * absent. The default of true in the annotation only fills an element that is present but empty.
 */
package com.ibm.alps.jaxb.management_network.v2_0;

import com.ibm.mesa.core.jaxb.BooleanAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DNSType", propOrder = { "servers", "autoAssigned", "searchDomains" })
public class DNSType {

	@XmlElement(name = "Servers")
	protected Servers servers;

	// type = String.class makes the XML side plain text that BooleanAdapter converts to and from
	// the Boolean field.
	@XmlElement(name = "AutoAssigned", type = String.class, defaultValue = "true")
	@XmlJavaTypeAdapter(BooleanAdapter.class)
	@XmlSchemaType(name = "boolean")
    protected Boolean autoAssigned;

	@XmlElement(name = "SearchDomain")
    protected List<SearchDomainType> searchDomains;

	public Servers getServers() {
		return servers;
	}

	public void setServers(Servers servers) {
		this.servers = servers;
	}

	public Boolean isAutoAssigned() {
		return autoAssigned;
	}

	public void setAutoAssigned(Boolean autoAssigned) {
		this.autoAssigned = autoAssigned;
	}

	// Created on the first call and returned directly; with no setter, all edits go through this
	// list.
	public List<SearchDomainType> getSearchDomains() {
		if (searchDomains == null) {
			searchDomains = new ArrayList<SearchDomainType>();
		}
		return this.searchDomains;
	}
	
	// Anonymous nested type for the Servers element; each of its three address attributes is
	// optional and stays null when absent.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Servers {

		@XmlAttribute(name = "PrimaryDNS")
		@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
		@XmlSchemaType(name = "normalizedString")
		protected String primaryDNS;

		@XmlAttribute(name = "SecondaryDNS")
		@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
		@XmlSchemaType(name = "normalizedString")
		protected String secondaryDNS;

		@XmlAttribute(name = "TertiaryDNS")
		@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
		@XmlSchemaType(name = "normalizedString")
		protected String tertiaryDNS;

		public String getPrimaryDNS() {
			return primaryDNS;
		}

		public void setPrimaryDNS(String primaryDNS) {
			this.primaryDNS = primaryDNS;
		}

		public String getSecondaryDNS() {
			return secondaryDNS;
		}

		public void setSecondaryDNS(String secondaryDNS) {
			this.secondaryDNS = secondaryDNS;
		}

		public String getTertiaryDNS() {
			return tertiaryDNS;
		}

		public void setTertiaryDNS(String tertiaryDNS) {
			this.tertiaryDNS = tertiaryDNS;
		}
	}

}
