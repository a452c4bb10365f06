/*
 * Builds a view of one adapter pair by copying every field of a source AdapterPairType and then
 * checking the copy against a tuning map. The constructor finds each port's name among the map's
 * values and takes the last dot-separated part of the matching key as the interface. It then reads
 * that interface's link-mode list and bypass-pair entry. A speed/duplex setting missing from the
 * list, and the fail mode when port 1 has no bypass entry, are replaced by "Auto". The null-safe
 * *Value getters give the comparators "" in place of unset policy fields.
 */
package com.ibm.alps.feature.adapter;

import com.ibm.alps.jaxb.adapter.v2_0.AdapterPairType;
import com.ibm.alps.jaxb.adapter.v2_0.InspectionModeType;
import com.ibm.mesa.core.MesaTuningMap;

import java.util.HashMap;
import java.util.Map;

public class AdapterPairSetting extends AdapterPairType {
    protected String id;
    
    /**
     * Allowed speed/duplex values for port 1, split from a comma-separated link-mode entry; it
     * stays null when the tuning map has no entry, and a null list lets any setting through.
     */
    protected String [] port1Modes;
    protected String [] port2Modes;
    
    protected boolean failModeSupported;
    
    /**
     * Holds two text entries: the inspection mode's value() and the HA flag.
     */
    protected Map<String, String> inspectionSetting;
    
    public AdapterPairSetting(AdapterPairType pair, MesaTuningMap tuning) {
        super();
        
        this.enable = pair.isEnable();
        this.cardID = pair.getCardID();
        
        this.alias4 = pair.isAlias4();
        this.address4 = pair.getAddress4();
        this.netmask4 = pair.getNetmask4();
        this.gateway4 = pair.getGateway4();
        
        this.alias6 = pair.isAlias6();
        this.address6 = pair.getAddress6();
        this.netmask6 = pair.getNetmask6();
        this.gateway6 = pair.getGateway6();
        
        this.port1 = pair.getPort1();
        this.port2 = pair.getPort2();
        
        this.speedDuplexSettings1 = pair.getSpeedDuplexSettings1();
        this.speedDuplexSettings2 = pair.getSpeedDuplexSettings2();
        
        this.failMode = pair.getFailMode();
        
        this.haModeEnabled = pair.isHAModeEnabled();
        
        this.inspectionMode = pair.getInspectionMode();
        
        this.uuid = pair.getUUID();
        
        this.mtu = pair.getMTU();
        
        this.id = uuid;
        
        // Only one group of mode fields is copied: kill destinations in MONITOR mode, or
        // unanalyzed policy and link propagation otherwise.
        if (inspectionMode == InspectionModeType.MONITOR) {
            this.port1KillDestination = pair.getPort1KillDestination();
            this.port2KillDestination = pair.getPort2KillDestination();
        } else {
            this.unanalyzedPolicy = pair.getUnanalyzedPolicy();
            this.propagateLink = pair.getPropagateLink();
        }

        this.inspectionSetting = new HashMap<String, String>();
        // inspectionMode and haModeEnabled must be non-null here, since value() and toString() are
        // called on them.
        this.inspectionSetting.put("inspectionMode", this.inspectionMode.value());
        this.inspectionSetting.put("haModeEnabled", haModeEnabled.toString());
        
        // Example: a link-mode entry "100F,1000F" gives port1Modes {"100F", "1000F"}.
        String portModes = getPortModes(tuning, pair.getPort1());
        if (portModes != null) {
            port1Modes = portModes.split(",");
        }
        
        portModes = getPortModes(tuning, pair.getPort2());
        if (portModes != null) {
            port2Modes = portModes.split(",");
        }        
        
        failModeSupported = true;
        // Only port 1's interface is checked; with no bypass-pair key, fail mode becomes "Auto"
        // and is flagged unsupported, whatever the source held.
        if (getFailMode(tuning, pair.getPort1()) == null) {
            failMode = "Auto";
            failModeSupported = false;
        }
        
        // can this card define the speedDuplexSettings1 and speedDuplexSettings2 mode?
        if (!isSupportedPortMode(this.speedDuplexSettings1, this.port1Modes))
            this.speedDuplexSettings1 = "Auto";
        
        // A setting of "10H" against modes {"100F", "1000F"} becomes "Auto"; a null setting also
        // becomes "Auto" when a list exists, since equals(null) never matches.
        if (!isSupportedPortMode(this.speedDuplexSettings2, this.port2Modes))
            this.speedDuplexSettings2 = "Auto";
        
    }
    
    // Returns "" when the port has a bypass pair entry, otherwise null
    private String getFailMode(MesaTuningMap tuning, String port) {
        String value = null;
        String key = getKeyByValue(tuning, port);
        String[] es = null;
        String failModeKey = null;
        
        if (key != null) {
            es = key.split("\\.");
            // Keys that don't split into exactly five parts are ignored and leave null; for a
            // five-part key the last part names the interface.
            if (es.length == 5) {
                failModeKey = String.format("sys.net.if.bypass_pair.%s", es[4]); //example: sys.net.if.bypass_pair.eth2
                if (tuning.containsKey(failModeKey))
                    value = "";
            }
        }
        
        return value;
    }    
    
    private String getPortModes(MesaTuningMap tuning, String port) {
        String value = null;
        String key = getKeyByValue(tuning, port);
        String[] ks = null;
        String linkModeKey = null;
        
        if (key != null) {
            ks = key.split("\\.");
            // Same five-part rule as getFailMode; returns the raw comma-separated list, or null
            // when the key or the link-mode entry is absent.
            if (ks.length == 5) {
                linkModeKey = String.format("sys.net.if.link_modes.%s", ks[4]); //example: sys.net.if.link_modes.eth2
                if (tuning.containsKey(linkModeKey))
                    value = tuning.get(linkModeKey);
            }
        }
        
        return value;
    }    
    
    /**
     * Linear scan that returns the first key whose value equals the port name, so with several
     * matches the map's iteration order decides; value must be non-null because equals is called
     * on it.
     */
    private String getKeyByValue(MesaTuningMap tuning, String value) {
        for (Map.Entry entry: tuning.entrySet()) {
            if (value.equals(entry.getValue()))
                return (String) entry.getKey();
        }
        return null;
    }    
    
    // Null-safe values, used by the comparators for sorting
    public String getPort1KillDestinationValue() {
        if (port1KillDestination == null)
            return "";
        else
            return port1KillDestination.value();
    }
    
    public String getPort2KillDestinationValue() {
        if (port2KillDestination == null)
            return "";
        else
            return port2KillDestination.value();
    }
    
    public String getUnanalyzedPolicyValue() {
        if (unanalyzedPolicy == null)
            return "";
        else
            return unanalyzedPolicy.value();
    }    

    public String getPropagateLinkValue() {
        if (propagateLink == null)
            return "";
        else
            return propagateLink;
    } 
    
    /**
     * A null list means no restriction and returns true; otherwise only an exact, case-sensitive
     * match passes.
     */
    private boolean isSupportedPortMode(String portMode, String [] portModes) {
        if (portModes != null) {
            for (String mode: portModes) {
                if (mode.equals(portMode))
                    return true;
            }
            return false;
        } else
            return true;
    }
}
