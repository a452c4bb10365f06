package com.ibm.alps.jaxb.route.v2_0;

import com.ibm.alps.jaxb.common.policybase.v2_3_3.PolicyBase;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The <root> element in a route JAXB containing the top-level routes.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = {
    "routes"
})
public class PolicyType
    extends PolicyBase
{

	/** The routes, held in the order they should appear. */
    @XmlElement(name = "Route")
    protected List<RouteType> routes;

    /**
	 * Constructor
	 */
	public PolicyType() {
		super();
	}

    /**
     * Gets the value of the route field.
     */
    public List<RouteType> getRoutes() {
        // The list is created lazily, and there is no setter, so callers add Route entries to the
        // returned live list. Its order is the order marshalled.
        if (routes == null) {
            routes = new ArrayList<RouteType>();
        }
        return this.routes;
    }

}
