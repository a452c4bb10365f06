package com.ibm.alps.jaxb.dca.url;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * in the com.ibm.alps.jaxb.dca.url package. 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.alps.jaxb.dca.url
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link UrlClassification }
     */
    public UrlClassification createUrlClassification() {
        return new UrlClassification();
    }

    /**
     * Create an instance of {@link UrlClassification.Categories }
     */
    public UrlClassification.Categories createUrlClassificationCategories() {
        return new UrlClassification.Categories();
    }

    /**
     * Create an instance of {@link GroupType }
     */
    public GroupType createGroupType() {
        return new GroupType();
    }

    /**
     * Create an instance of {@link CategoryType }
     */
    public CategoryType createCategoryType() {
        return new CategoryType();
    }

}
