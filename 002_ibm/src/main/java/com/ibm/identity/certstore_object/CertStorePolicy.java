/*
 * Holds the certificate stores policy document, typed by the JAXB root CertStoresPolicy. The
 * constructor registers a validator for each named field, and getCertStores reads the store list
 * from the document root.
 */
package com.ibm.identity.certstore_object;

import com.ibm.identity.jaxb.certstore_object.CertStore;
import com.ibm.identity.jaxb.certstore_object.CertStoresPolicy;
import com.ibm.identity.validators.DateValidator;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.BackslashEscapeValidator;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the 'Certificates Store Policy'
 *
 */
public class CertStorePolicy extends MesaPolicy<CertStoresPolicy> {
    /**
     * Document type name the servlet passes when it registers and loads this policy.
     */
    public static String DOC_TYPE = "certstores";

    /**
     * Populate the validation list
     */
    public CertStorePolicy() {
        super(CertStoresPolicy.class);
        // Each tuple pairs a field name with the validator applied to that field.
        setValidators(CertStorePolicy.class,
                literals.Array(literals.Tuple("certLocation", new StringSecurityValidator()),
                		literals.Tuple("certAlias", new StringSecurityValidator()),
                        literals.Tuple("lastModified", new DateValidator()),
                        literals.Tuple("checkSum", new StringSecurityValidator()),
                        literals.Tuple("m_password", new BackslashEscapeValidator()),
                        literals.Tuple("comment", new CommentValidator())));
    }

    /** retrieves the cert store objects stored in the cert stores file. **/
    public List<CertStore> getCertStores() {

        // Returns a new empty list when either the stores wrapper or its inner list is null, so
        // callers can loop without null checks; otherwise the list from the root is handed back as
        // is.
        if(getRoot().getStores() == null){
            return new ArrayList<CertStore>();
        }

        List<CertStore> certStores = getRoot().getStores().getStores();

        if(certStores == null)
            return new ArrayList<CertStore>();
        else
            return certStores;
    }
    
}
