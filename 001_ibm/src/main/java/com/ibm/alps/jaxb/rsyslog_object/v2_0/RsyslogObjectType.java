package com.ibm.alps.jaxb.rsyslog_object.v2_0;

import com.ibm.alps.jaxb.common.alps.v2_0_0.NamedEntityType;
import com.ibm.mesa.core.jaxb.BooleanAdapter;
import com.ibm.mesa.core.jaxb.LongAdapter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Datatype for Rsyslog
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RsyslogObjectType")
public class RsyslogObjectType
    extends NamedEntityType
{

    /**
     * This attribute is required by the schema only; the field can still be null. The normalized
     * adapter turns tabs and line breaks into spaces on read.
     */
    @XmlAttribute(name = "Collector", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    protected String collector;

    /**
     * No range check is made here, so any Long is returned and written as given.
     */
    @XmlAttribute(name = "CollectorPort")
    @XmlJavaTypeAdapter(LongAdapter.class)
    protected Long collectorPort;

    @XmlAttribute(name = "CollectorLeef")
    @XmlJavaTypeAdapter(BooleanAdapter.class)
    @XmlSchemaType(name = "boolean")
    protected Boolean collectorLeef;

	/**
	 * Constructor
	 */
	public RsyslogObjectType() {
		super();
	}

    /**
     * Gets the value of the collector property.
     */
    public String getCollector() {
        return collector;
    }

    /**
     * Sets the value of the collector property.
     */
    public void setCollector(String value) {
        this.collector = value;
    }

    /**
     * Gets the value of the collectorPort property.
     * 
     */
    public long getCollectorPort() {
    	// An absent port falls back to the adapter's parse of "514", the standard syslog port.
    	// Setting null restores this default.
    	if (collectorPort == null) {
    		return new LongAdapter().unmarshal("514");
    	} else {
    		return collectorPort;
    	}
    }

    /**
     * Sets the value of the collectorPort property.
     * 
     */
    public void setCollectorPort(Long value) {
        this.collectorPort = value;
    }

    /**
     * Gets the value of the collectorLeef property.
     * 
     */
    public boolean isCollectorLeef() {
    	// An absent CollectorLeef reads as false, so omitting it and writing "false" are
    	// indistinguishable to callers.
    	if (collectorLeef == null) {
    		return new BooleanAdapter().unmarshal("false");
    	} else {
    		return collectorLeef;
    	}
    }

    /**
     * Sets the value of the collectorLeef property.
     * 
     */
    public void setCollectorLeef(Boolean value) {
        this.collectorLeef = value;
    }
}
