package com.ibm.alps.jaxb.dca.ipr;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * in the com.ibm.alps.jaxb.dca.ipr package. 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.alps.jaxb.dca.ipr
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IprClassification }
     */
    public IprClassification createIprClassification() {
        return new IprClassification();
    }

    /**
     * Create an instance of {@link IprClassification.Categories }
     */
    public IprClassification.Categories createIprClassificationCategories() {
        return new IprClassification.Categories();
    }

    /**
     * Create an instance of {@link CategoryType }
     */
    public CategoryType createCategoryType() {
        return new CategoryType();
    }

    /**
     * Create an instance of {@link ValueType }
     */
    public ValueType createValueType() {
        return new ValueType();
    }

}
