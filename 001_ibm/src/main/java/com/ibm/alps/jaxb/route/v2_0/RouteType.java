package com.ibm.alps.jaxb.route.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.EntityType;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Datatype for Route
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouteType")
public class RouteType 
	extends EntityType 
{

    /**
     * This attribute is required by the schema only; nothing here stops the field staying null.
     * The normalizedString adapter turns tabs and line breaks into spaces on read.
     */
    @XmlAttribute(name = "Network", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String network;

    @XmlAttribute(name = "Gateway")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String gateway;
    
    @XmlAttribute(name = "Device", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String device;
    
    /**
     * An unsignedInt can reach 4294967295, which exceeds int, so the value is held in a Long.
     */
    @XmlAttribute(name = "Metric")
    @XmlJavaTypeAdapter(LongAdapter.class)
    @XmlSchemaType(name = "unsignedInt")
    protected Long metric;

    /**
     * There is no default, so this field and its getter stay null when the attribute is absent.
     */
    @XmlAttribute(name = "IpType")
    protected IpTypeSType ipType;

    /**
	 * Constructor
	 */
	public RouteType() {
		super();
	}

    /**
     * Gets the value of the network property.
     */
    public String getNetwork() {
        return network;
    }

    /**
     * Sets the value of the network property.
     */
    public void setNetwork(String value) {
        this.network = value;
    }

    /**
     * Gets the value of the gateway property.
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * Sets the value of the gateway property.
     */
    public void setGateway(String value) {
        this.gateway = value;
    }

    /**
     * Gets the value of the device property.
     */
    public String getDevice() {
        return device;
    }

    /**
     * Sets the value of the device property.
     */
    public void setDevice(String value) {
        this.device = value;
    }

    /**
     * Gets the value of the metric property.
     * 
     */
    public long getMetric() {
    	// An absent Metric falls back to the adapter's parse of "0", so callers cannot tell an
    	// omitted metric from an explicit zero. Setting null restores this fallback.
    	if (metric == null) {
    		return new LongAdapter().unmarshal("0");
    	} else {
    		return metric;
    	}
    }

    /**
     * Sets the value of the metric property.
     * 
     */
    public void setMetric(Long value) {
        this.metric = value;
    }

    /**
     * Gets the value of the ipType property.
     */
    public IpTypeSType getIpType() {
        return ipType;
    }

    /**
     * Sets the value of the ipType property.
     */
    public void setIpType(IpTypeSType value) {
        this.ipType = value;
    }
}
