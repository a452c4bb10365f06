/*
 * Models the cluster policy root element: an optional clusterMemberObjects wrapper that holds a
 * list of clusterMemberObject elements. The wrapper field starts null and has a setter, while the
 * inner list has only a getter that creates it on demand. Building a document therefore means
 * setting a wrapper and then adding members to its list.
 */
package com.ibm.identity.jaxb.cluster_object;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Policy complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Policy", propOrder =
{ "clusterMemberObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "clusterMemberObjects")
    protected ClusterMemberObjects clusterMemberObjects;

    public ClusterMemberObjects getClusterMemberObjects()
    {
        return this.clusterMemberObjects;
    }

    public void setClusterMemberObjects(ClusterMemberObjects value)
    {
        this.clusterMemberObjects = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "clusterMemberObjects" })
    public static class ClusterMemberObjects
    {
        // Repeated clusterMemberObject children are collected into this list in document order.
        @XmlElement(name = "clusterMemberObject")
        protected List<ClusterMemberObject> clusterMemberObjects;

        /**
         * Gets the live list of {@link ClusterMemberObject }; it is created on first access.
         */
        public List<ClusterMemberObject> getClusterMemberObjects()
        {
            // Created on the first call, so the returned list is never null and changes made to it
            // are kept.
            if (clusterMemberObjects == null)
            {
                clusterMemberObjects = new ArrayList<ClusterMemberObject>();
            }
            return this.clusterMemberObjects;
        }
    }
}
