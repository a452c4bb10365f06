/*
 * Ties the MesaPolicy base to the external-file Policy class and defines the "externalfile"
 * document type string.
 */
package com.ibm.identity.custfile_mgmt;

import com.ibm.identity.jaxb.external_file.Policy;
import com.ibm.mesa.core.policy.MesaPolicy;

public class CustFileMgmtPolicy extends MesaPolicy<Policy>
{
    public static String DOC_TYPE = "externalfile";

    public CustFileMgmtPolicy() {
        super(Policy.class);
    }
}
