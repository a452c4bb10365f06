/*
 * Models the database policy root element, which holds an optional dbObjects wrapper whose list
 * gathers every dbObject child in document order. The wrapper is a nullable field with a setter,
 * and its getter builds the inner list on demand. Code constructing a policy sets a DbObjects
 * instance and then adds entries to its list.
 */
package com.ibm.identity.jaxb.db_object;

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
{ "dbObjects" })
@XmlRootElement(name = "policy")
public class Policy
{
    @XmlElement(name = "dbObjects")
    protected DbObjects dbObjects;

    public DbObjects getDbObjects()
    {
        return this.dbObjects;
    }

    public void setDbObjects(DbObjects value)
    {
        this.dbObjects = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder =
    { "dbObjects" })
    public static class DbObjects
    {
        @XmlElement(name = "dbObject")
        protected List<DbObject> dbObjects;

        /**
         * Gets the live list of {@link DbObject }; it is created on first access.
         */
        public List<DbObject> getDbObjects()
        {
            // Never returns null; an empty list and a list never created both marshal to no
            // dbObject elements.
            if (dbObjects == null)
            {
                dbObjects = new ArrayList<DbObject>();
            }
            return this.dbObjects;
        }
    }
}
