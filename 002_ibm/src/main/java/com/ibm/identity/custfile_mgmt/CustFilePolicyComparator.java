package com.ibm.identity.custfile_mgmt;

import com.google.gson.stream.MalformedJsonException;
import com.ibm.identity.jaxb.external_file.ExternalFileObject;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.validators.ValidationException;

public class CustFilePolicyComparator extends IdentityJson {

    private static final long serialVersionUID = 1L;

    public CustFilePolicyComparator(String json) throws MalformedJsonException {
        super(json);
    }

    /**
     * Compares two policies by UUID, file name and object type, and by checksum
     * for external files other than properties files under data/.
     */
    @Override
    public boolean equals(Object other) {

        // Stays false if parsing fails, so unparsable JSON never compares equal.
        boolean result = false;
        if (other == null)
            return result;

        try {
            // Both sides are parsed with the same field list, so only those fields are compared.
            // The other object must give its JSON through toString.
            ExternalFileObject otherFile = Json.fromJson(other.toString(),
                    ExternalFileObject.class, CustomFileMgmtServlet.FROM_JSON_FIELDS);
            // Create ExternalFileObject for the current object i.e. this
            ExternalFileObject ownFile = Json.fromJson(this.toString(), ExternalFileObject.class,
                    CustomFileMgmtServlet.FROM_JSON_FIELDS);
            // verifying if required objects are equal
            if (otherFile.getUUID().equals(ownFile.getUUID()) && otherFile.getFileName().equals(ownFile.getFileName())
                    && otherFile.getObjType().equals(ownFile.getObjType())) {
                // checking if checksum matches in case of file type is externalfile,
                // skipping properties files with file path data/
                result = true;

                // The checksum is skipped only for path exactly "data/" with a name ending
                // ".properties". So "data/" with "a.xml" is checked, and "conf/" with
                // "a.properties" is checked.
                if (("externalfile").equals(otherFile.getObjType()) && (!otherFile.getFilePath().equals("data/")
                        || !otherFile.getFileName().endsWith(".properties"))) {
                    result = result && otherFile.getCheckSum().equals(ownFile.getCheckSum());
                }
            }
        } catch (ValidationException e) {
            e.printStackTrace();
        }

        return result;
    }
}
