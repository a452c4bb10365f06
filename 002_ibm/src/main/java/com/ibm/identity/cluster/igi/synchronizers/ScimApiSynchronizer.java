/*
 * Brings the local node's SCIM API firewall state in line with the primary node. It reads the
 * "about" config from both nodes, and compares the "scimApiEnabled" flag only. When the flags
 * differ, it adds port 8443 to the "firewall.ports" property in the local config file, or removes
 * it from that list. It then writes the sorted list back and runs the firewall update command.
 */
package com.ibm.identity.cluster.igi.synchronizers;

import com.ibm.identity.cluster.synchronizers.ClusterSynchronizer;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Class ScimApiSynchronizer.
 */
public class ScimApiSynchronizer extends ClusterSynchronizer
{

	/** The helper. */
	IdentityHelper helper = new IdentityHelper();

	/**
	 * Instantiates a new scim api synchronizer.
	 *
	 * @throws Exception
	 *             the exception
	 */
	public ScimApiSynchronizer() throws Exception
	{

	}

	/** The config url. */
	protected String configUrl = "about";

	/**
	 * Sychronize policies.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@Override
	protected void sychronizePolicies() throws Exception
	{
		final String methodName = "sychronizePolicies";
		// Only element 0 of each list is read, so an empty result from either node throws
		// IndexOutOfBoundsException before any change is made.
		List<IdentityJson> lJSON = new ArrayList<IdentityJson>(getConfigChanges(false, "serverName").values());
		List<IdentityJson> pJSON = new ArrayList<IdentityJson>(getConfigChanges(true, "serverName").values());
		String fireWallOperation = "";
		// When both nodes have the same flag, the property file and the firewall are left
		// untouched.
		if (!lJSON.get(0).get("scimApiEnabled").equals(pJSON.get(0).get("scimApiEnabled")))
		{
			// Only a value equal to Boolean true on the primary selects "add"; any other value
			// selects "delete".
			if (pJSON.get(0).get("scimApiEnabled").equals(true))
				fireWallOperation = "add";
			else
				fireWallOperation = "delete";
			IdentityHelper helper = new IdentityHelper();
			String filePath = "/home/www-data/ispim-configuration/ispim.conf";
			String firewallPorts = helper.getPropertyValues(filePath, "firewall.ports");
			String defaultFirewallPorts = "8443";
			String[] firewallArray = firewallPorts.split(",");
			String[] defaultfirewallArray = defaultFirewallPorts.split(",");
			Integer[] firewalllist = new Integer[firewallArray.length];
			Integer[] defaultfirewalllist = new Integer[defaultfirewallArray.length];
			// Integer.parseInt throws NumberFormatException on a blank or space-padded entry,
			// which aborts the sync before anything is written.
			for (int i = 0; i < firewalllist.length; i++)
			{
				firewalllist[i] = Integer.parseInt(firewallArray[i]);
			}
			for (int i = 0; i < defaultfirewalllist.length; i++)
			{
				defaultfirewalllist[i] = Integer.parseInt(defaultfirewallArray[i]);
			}
			Collection<Integer> firewallSet = new ArrayList<Integer>(Arrays.asList(firewalllist));
			Collection<Integer> defaultfirewallSet = new ArrayList<Integer>(Arrays.asList(defaultfirewalllist));
			if ("add".equals(fireWallOperation))
			{
				// Merging into a HashSet drops duplicates, so "443,8443" plus 8443 yields {443,
				// 8443}.
				Integer[] finalfirewalllist = new Integer[firewalllist.length + defaultfirewalllist.length];
				System.arraycopy(firewalllist, 0, finalfirewalllist, 0, firewalllist.length);
				System.arraycopy(defaultfirewalllist, 0, finalfirewalllist, firewalllist.length,
						defaultfirewalllist.length);
				Set<Integer> finalfirewallSet = new HashSet<Integer>(Arrays.asList(finalfirewalllist));
				firewallSet = finalfirewallSet;
			} 
			else if ("delete".equals(fireWallOperation))
			{
				// removeAll drops every occurrence of 8443, so "443,8443,9443" becomes [443,
				// 9443].
				firewallSet.removeAll(defaultfirewallSet);
			}
			List<Integer> firewallList = new ArrayList<Integer>(firewallSet);
			Collections.sort(firewallList);
			// The delimiter is set only after the first append, so the output has no leading or
			// trailing comma, for example "443,8443,9443".
			String delimiter = "";
			StringBuffer sbf = new StringBuffer();
			for (Integer i : firewallList)
			{

				sbf.append(delimiter).append(i);
				delimiter = ",";
			}
			helper.setPropertyValues("/home/www-data/ispim-configuration/ispim.conf", "firewall.ports",
					sbf.toString());
			// This runs after the property file is rewritten, so the firewall update sees the new
			// port list.
			IdentityUtils.runMesaCommands("updateFirewall", "firewallUpdate");

		}

	}

	/**
	 * Gets the config url.
	 *
	 * @return the config url
	 */
	@Override
	protected String getConfigUrl()
	{
		return configUrl;
	}

}
