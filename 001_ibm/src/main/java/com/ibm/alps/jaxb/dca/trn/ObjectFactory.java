package com.ibm.alps.jaxb.dca.trn;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * in the com.ibm.alps.jaxb.dca.trn package. 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.alps.jaxb.dca.trn
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Translations }
     */
    public Translations createTranslations() {
        return new Translations();
    }

    /**
     * Create an instance of {@link TranslationType }
     */
    public TranslationType createTranslationType() {
        return new TranslationType();
    }

}
