/*
 * Turns one line of routing command output into destination, gateway, metric and interface,
 * swapping the interface name for its configured label and marking the route valid only when such
 * a label exists.
 */
package com.ibm.mesa.feature.route;

import com.ibm.mesa.core.MesaTuningMap;

public class SystemRoute {
	protected String destination;
	protected String gateway;
	protected String metric;
	protected String iface;
	protected boolean valid = false;

	public SystemRoute(String line, MesaTuningMap sysMap) {
		String[] parts = line.split("\\s+");
		// A line with leading whitespace splits into an empty first element and five parts, so it
		// stays invalid.
		if (parts.length == 4) {
			this.destination = parts[0];
			this.gateway = parts[1];
			this.metric = parts[2];
			this.iface = parts[3];
			interfaceForHumans(sysMap);
		}
	}

	// Replace the interface name with its label; the route is valid only if a label is found
	private boolean interfaceForHumans(MesaTuningMap sysMap) {
		String lKey = "sys.net.if.label." + this.iface;
		if (sysMap.containsKey(lKey)) {
			this.iface = sysMap.get(lKey);
			this.valid = true;
		}

		// The bridge label is tried only when no interface label matched.
		if (! valid) {
			String bKey = "sys.net.bridge.label." + this.iface;
			if (sysMap.containsKey(bKey)) {
				this.iface = sysMap.get(bKey);
				this.valid = true;
			}
		}

		return this.valid;
	}

	@SuppressWarnings("unused")
	private boolean isNumber(String s) {
		try {
	        double d = Integer.parseInt(s);
	    } catch(NumberFormatException nfe) {
	        return false;
	    }
	    return true;
	}
}
