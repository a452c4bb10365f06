/*
 * Declares the identity_local policy document and its validation rules at three levels: each
 * IdentityType entry, each LocalIdentityObjectType and the PolicyType root. An object needs at
 * least one identity, and no two of its identities may share the same name and type. Its name must
 * be unique across all local identity objects. Each identity must have a type and a non-empty
 * name, and IdentityValidator also checks the identity against the local user or group store.
 */
package com.ibm.alps.feature.identity_local;

import static com.ibm.mesa.core.literals.Tuple;

import com.ibm.alps.core.CompositeIdUniquenessValidator;
import com.ibm.alps.jaxb.identity_local.v2_0.IdentityType;
import com.ibm.alps.jaxb.identity_local.v2_0.LocalIdentityObjectType;
import com.ibm.alps.jaxb.identity_local.v2_0.PolicyType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.LengthValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.PresenceValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

import java.util.Arrays;
import java.util.List;

public class IdentityLocalPolicy extends MesaPolicy<PolicyType> {
    public static String DOC_TYPE = "identity_local"; 

    public IdentityLocalPolicy() {
        super(PolicyType.class);
        
        setValidators(IdentityType.class, literals.Array(
                Tuple("type", new PresenceValidator()),
                Tuple("name", new LengthValidator(1)),
                Tuple("_item", new IdentityValidator())
        ));
        
        LengthValidator objIdsValidator = new LengthValidator(1);
        // The error for an empty identities list uses a dedicated message key in place of the
        // validator's default.
        objIdsValidator.setMsgKey("errors.messages.identity_object_identities_too_short");
        
        setValidators(LocalIdentityObjectType.class, literals.Array(
                Tuple("uuid", new UUIDValidator()),
                Tuple("name", new NameValidator()),
                Tuple("comment", new CommentValidator()),
                Tuple("identities", objIdsValidator),
                Tuple("identities", new CompositeIdUniquenessValidator(m_compositeIdElements))
        ));
        
        setValidators(PolicyType.class, literals.Array(
                Tuple("localIdentityObjects", 
                        new UniquenessValidator("name")
                            .setMsgKey("activemodel.errors.models.identity_local.attributes.title.local_identity_duplicate_title"))
                ));
    }
    
    /**
     * Two identities count as duplicates only when both their name and their type match.
     */
    private List<String> m_compositeIdElements = Arrays.asList("name", "type");
}
