/*
 * Describes the application-interfaces policy document over PolicyType. It registers a hostname
 * validator for the ipFqdn field of each IPAddress, and offers lookups of an interface by id and
 * of an address by id, plus a search for the lowest unused address id.
 */
package com.ibm.identity.application_interfaces;

import com.ibm.identity.jaxb.application_interfaces.IPAddress;
import com.ibm.identity.jaxb.application_interfaces.Interfaces;
import com.ibm.identity.jaxb.application_interfaces.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.types.Tuple2;
import com.ibm.mesa.core.validators.HostnameValidator;

import java.util.List;

public class ApplicationInterfacesPolicy extends MesaPolicy<PolicyType>
{
	 // Public constants
	public static String DOC_TYPE = "application_interfaces";

	 // Address id limits
	private static final int MIN_ADDRESS = 1;
	private static final int MAX_ADDRESSES = 99;

	public ApplicationInterfacesPolicy()
	{
		super(PolicyType.class);
		setValidators(IPAddress.class,
				(Tuple2[]) literals.Array(
						literals.Tuple("ipFqdn", new HostnameValidator())
				)
		);
	}

	/**
	 * Ids are compared ignoring case, and the first match is returned; it returns null when no
	 * interface matches.
	 */
	public Interfaces getInterface(String interfaceId)
	{
		for (Interfaces intface : getRoot().getInterfaces())
		{
			if (intface.getId().equalsIgnoreCase(interfaceId))
			{
				return intface;
			}
		}
		return null;
	}

	protected static IPAddress getAddressFromId(Interfaces intface, Long addressId)
	{
		for (IPAddress ipaddr : intface.getAddresses())
		{
			// compareTo compares the Long values rather than object identity, so equal ids held in
			// different Long objects still match.
			if (ipaddr.getId().compareTo(addressId) == 0)
			{
				return ipaddr;
			}
		}
		return null;
	}

	/**
	 * Marks each used id, then scans upward from MIN_ADDRESS. For example, ids 1, 2 and 4 mark
	 * slots 1, 2 and 4, the scan stops at 3, and 3 is returned; if every id from 1 to 98 is used,
	 * it returns 99.
	 */
	protected static Long getLowestIP(Interfaces intface)
	{
		boolean taken[] = new boolean[MAX_ADDRESSES];

		for (IPAddress addr : intface.getAddresses())
		{
			taken[addr.getId().intValue()] = true;
		}

		int idx = MIN_ADDRESS;
		while (idx < MAX_ADDRESSES && taken[idx])
		{
			idx++;
		}

		return ((long) idx);
	}

}
