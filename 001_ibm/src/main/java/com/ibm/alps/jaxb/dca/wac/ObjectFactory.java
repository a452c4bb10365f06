package com.ibm.alps.jaxb.dca.wac;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * in the com.ibm.alps.jaxb.dca.wac package. 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.alps.jaxb.dca.wac
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link WacClassification }
     */
    public WacClassification createWacClassification() {
        return new WacClassification();
    }

    /**
     * Create an instance of {@link WacClassification.Applications }
     */
    public WacClassification.Applications createWacClassificationApplications() {
        return new WacClassification.Applications();
    }

    /**
     * Create an instance of {@link GroupType }
     */
    public GroupType createGroupType() {
        return new GroupType();
    }

    /**
     * Create an instance of {@link ApplicationType }
     */
    public ApplicationType createApplicationType() {
        return new ApplicationType();
    }

    /**
     * Create an instance of {@link ActionType }
     */
    public ActionType createActionType() {
        return new ActionType();
    }

}
