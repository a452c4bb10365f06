package com.ibm.identity.host_records;

import static com.ibm.mesa.core.literals.Array;
import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.identity.jaxb.host_records.Host;
import com.ibm.identity.jaxb.host_records.Hostnames;
import com.ibm.identity.jaxb.host_records.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.NetAddressValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;
import com.ibm.mesa.core.validators.UUIDValidator;

public class HostRecordsPolicy extends MesaPolicy<PolicyType> {
	public static String DOC_TYPE = "hosts_file";

	public HostRecordsPolicy() {
		super(PolicyType.class);
		// Validators are keyed by field name and apply to any class in the policy that has that
		// field.
		setValidators(HostRecordsPolicy.class,
				(Tuple2[])(Array(Tuple("uuid", new UUIDValidator()),
				Tuple("name", new NameValidator()),
				Tuple("id", new StringSecurityValidator()),
				Tuple("type", new StringSecurityValidator()),
				Tuple("addr", new NetAddressValidator()),
				Tuple("comment", new CommentValidator()))));

	}

	/**
	 * Get host (IP address) from the host record
	 * @param host address of the host
	 * @return The resultant host
	 */
	public Host getByHost(String host) {
		for (Host h : this.getRoot().getHosts()) {
			// The address must match exactly and case-sensitively. The first match wins.
			if (h.getAddr().equals(host))
				return h;
		}
		return null;
	}

	/**
	 * Get the hostname assigned to the host
	 * @param host The host
	 * @param hostname The hostname
	 * @return The result hostname
	 */
	public Hostnames getByHostname(Host host, String hostname) {
		for (Hostnames n : host.getHostnames()) {
			// Unlike the address lookup, hostnames match ignoring case and only within the given
			// host.
			if (n.getName().equalsIgnoreCase(hostname))
				return n;
		}
		return null;
	}

	/*
	 * Set extra host information for Dojo
	 */
	public void prepareForDojo() {
		for (Host h : this.getRoot().getHosts()) {
			h.setName(h.getAddr());
			h.setId(h.getAddr());
			h.setType("address");
			for (Hostnames n : h.getHostnames()) {
				n.setId(h.getAddr() + ":" + n.getName());
				n.setType("hostname");
			}
		}
		return;
	}

	/**
	 * Find hostname in the whole list
	 * @param hostname Hostname to find
	 * @return true or false
	 */
	public boolean checkForHostname(String hostname) {
		// Every host is scanned, and the result is true on the first case-insensitive match.
		for (Host h : this.getRoot().getHosts()) {
			for (Hostnames name : h.getHostnames()) {
				if (name.getName().equalsIgnoreCase(hostname))
					return true;
			}
		}
		return false;
	}
}
