/*
 * Holds the FIPS mode and TLS 1.0/1.1 switches. Both constructors take their defaults from
 * MesaProperties.FipsModeEnabled(): with FIPS on, TLS 1.0 and 1.1 start off; otherwise they start
 * on. The policy constructor then overrides the TLS flags from tuning parameters and records their
 * UUIDs. The servlet uses those UUIDs to decide between adding a parameter and updating one.
 */
package com.ibm.mesa.feature.fips;

import com.ibm.alps.jaxb.device_param.v2_0.PolicyType;
import com.ibm.alps.jaxb.device_param.v2_0.TuningParameterType;
import com.ibm.mesa.core.MesaProperties;

public class FipsConfig {
    public FipsConfig() {
        reboot = false;
        
        if (MesaProperties.FipsModeEnabled()) {
            fipsEnabled = true;
            tlsv10Enabled = false;
            tlsv11Enabled = false;
        } else {
            fipsEnabled = false;
            tlsv10Enabled = true;
            tlsv11Enabled = true;
        }
    }

    public FipsConfig(PolicyType root) {
        reboot = false;
        
        if (MesaProperties.FipsModeEnabled()) {
            fipsEnabled = true;
            tlsv10Enabled = false;
            tlsv11Enabled = false;
        } else {
            fipsEnabled = false;
            tlsv10Enabled = true;
            tlsv11Enabled = true;
        }
        
        // If a key appears twice, the last UUID is kept, and the last value of exactly "true" or
        // "false" decides the flag.
        for (TuningParameterType param : root.getTuningParameters()) {
            if (param.getKey().equals("lmi.security.tlsv10")) {
                tlsv10Uuid = param.getUUID();
                // Only the exact lowercase strings count. A value such as "TRUE" or "yes" keeps
                // the FIPS-based default, but the UUID is still recorded.
                if (param.getValue().equals("true")) {
                    tlsv10Enabled = true;
                } else if (param.getValue().equals("false")) {
                    tlsv10Enabled = false;
                }
            } else if (param.getKey().equals("lmi.security.tlsv11")) {
                tlsv11Uuid = param.getUUID();
                if (param.getValue().equals("true")) {
                    tlsv11Enabled = true;
                } else if (param.getValue().equals("false")) {
                    tlsv11Enabled = false;
                }
            }
        }
    }
    
    public void setReboot(boolean value) {
        reboot = value;
    }
    
    public boolean getReboot() {
        return reboot;
    }
    
    public boolean getFipsEnabled() {
        return fipsEnabled;
    }
    
    public boolean getTlsv10Enabled() {
        return tlsv10Enabled;
    }
    
    public String getTlsv10Uuid() {
        return tlsv10Uuid;
    }

    public boolean getTlsv11Enabled() {
        return tlsv11Enabled;
    }
    
    public String getTlsv11Uuid() {
        return tlsv11Uuid;
    }

    // Field names are referenced by the JSON field lists.
    protected boolean fipsEnabled;
    protected boolean tlsv10Enabled;
    protected boolean tlsv11Enabled;
    /**
     * An empty UUID means no matching tuning parameter was found, and callers test its length for
     * that.
     */
    protected String tlsv10Uuid = "";
    protected String tlsv11Uuid = "";
    /**
     * Starts false in both constructors and changes only through setReboot.
     */
    protected boolean reboot;
}
