/*
 * Sets the validation rules for the rsyslog document: field validators for each rsyslog object's
 * uuid, name, comment, collector address and collector port, plus a check across the
 * rsyslogObjects list that no two entries share a name, reported under its own duplicate-title
 * message key.
 */
package com.ibm.alps.feature.rsyslog_object;

import com.ibm.alps.jaxb.rsyslog_object.v2_0.PolicyType;
import com.ibm.alps.jaxb.rsyslog_object.v2_0.RsyslogObjectType;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.NameValidator;
import com.ibm.mesa.core.validators.NetAddressValidator;
import com.ibm.mesa.core.validators.PortValidator;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

public class RsyslogPolicy extends MesaPolicy<PolicyType> {
    /**
     * Document type that RsyslogServlet passes to its superclass; its value is the same string
     * doRestCreate writes as objType.
     */
    public static String DOC_TYPE = "rsyslog";

    public RsyslogPolicy() {
	super(PolicyType.class);
	setValidators(RsyslogObjectType.class,
	        literals.Array(literals.Tuple("uuid", new UUIDValidator()),
	                literals.Tuple("name", new NameValidator()),
	                literals.Tuple("comment", new CommentValidator()),
	                literals.Tuple("collector", new NetAddressValidator()),
	                literals.Tuple("collectorPort", new PortValidator())));

	// Uniqueness is checked on the whole list by name, so adding a second entry with an existing
	// name fails even though each entry passes on its own.
	setValidators(PolicyType.class,
	        literals.Array(literals.Tuple("rsyslogObjects", new UniquenessValidator("name").setMsgKey("activemodel.errors.models.rsyslog_object.attributes.title.rsyslog_duplicate_title"))));
    }
}
