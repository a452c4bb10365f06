/*
 * On Appliance deployments only, checks that an identity of type USER or GROUP names an existing
 * local user or group, using LocalUser and LocalGroup to look it up. On failure it appends a
 * translated message built as field label, separator, name, separator, reason to errors and
 * returns false. Identities of other types, and every identity under other deployment models,
 * pass.
 */
package com.ibm.alps.feature.identity_local;

import com.ibm.alps.jaxb.identity_local.v2_0.IdentityType;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.validators.Validator;

import java.util.List;

/**
 * Ensure a local user or group identity exists. 
 */
public class IdentityValidator extends Validator {
    @Override
    public boolean isValid(Object obj, String path, List<String> errors) {
        
        // Under any deployment model other than Appliance, the lookup is skipped and every
        // identity is accepted.
        if (!MesaProperties.DeploymentModel.equals("Appliance")) return true;
        
        IdentityType identity = (IdentityType)obj;
        boolean foundIt = true;
        
        switch(identity.getType()) {
            case USER:
                if (!LocalUser.exists(identity.getName())) {
                    // The field label is translated from the validation path. The localized
                    // separator then joins label, name and reason into one message.
                    String fieldName = I18n.translate(path, null, I18n.Lookup_Type.PATH_WALK);
                    String sep = I18n.t("global_ui.colon_separator");
                    String msg = I18n.t("identity.user_does_not_exist");
                    errors.add(fieldName + sep + identity.getName() + sep + msg);
                    foundIt = false;
                }
                break;
            case GROUP:
                if (!LocalGroup.exists(identity.getName())) {
                    String fieldName = I18n.translate(path, null, I18n.Lookup_Type.PATH_WALK);
                    String sep = I18n.t("global_ui.colon_separator");
                    String msg = I18n.t("identity.group_does_not_exist");
                    errors.add(fieldName + sep + identity.getName() + sep + msg);
                    foundIt = false;
                }
                break;
            // Types other than USER and GROUP leave foundIt true and add no error.
            default:
        }
        return foundIt;
    }
}
