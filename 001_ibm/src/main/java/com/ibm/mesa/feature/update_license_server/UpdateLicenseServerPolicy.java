/*
 * Defines validation for the list of license update servers: each LUServerType entry needs a valid
 * UUID, name, host and port, with proxy settings checked only when its proxy flags are on, and the
 * PolicyType as a whole requires hostName values to be unique across luServers. The predicates
 * receive one LUServerType at a time. proxyPwd is registered as a sensitive field of each entry.
 */
package com.ibm.mesa.feature.update_license_server;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.update_license_server.v2_0.LUServerType;
import com.ibm.alps.jaxb.update_license_server.v2_0.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.CommentValidator;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.NetAddressValidator;
import com.ibm.mesa.core.validators.ObfuscatedFieldLengthValidator;
import com.ibm.mesa.core.validators.PortValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.UUIDValidator;
import com.ibm.mesa.core.validators.UniquenessValidator;

public class
UpdateLicenseServerPolicy
extends
MesaPolicy<PolicyType>
{
    public static String DOC_TYPE = "update_license_server";

    public
    UpdateLicenseServerPolicy()
    {
	super(PolicyType.class);

	Predicate useProxyPredicate = new Predicate()
	{
	    @Override
	    public boolean evaluate(Object luServerType)
	    {
		return ((LUServerType) luServerType).isUseProxy();
	    }
	};

	// Password checking needs both flags, so an entry with useProxyAuth true and useProxy false
	// gets no proxyPwd check.
	Predicate useProxyAuthPredicate = new Predicate()
	{
	    @Override
	    public boolean evaluate(Object luServerType)
	    {
		LUServerType luServer = (LUServerType) luServerType;
		return luServer.isUseProxy() && luServer.isUseProxyAuth();
	    }
	};
   
	setValidators(LUServerType.class, Array(Tuple("uuid", new UUIDValidator()), 
						Tuple("name", new CommentValidator()),
						Tuple("hostName", new NetAddressValidator()),
						Tuple("port", new PortValidator()),
						Tuple("_item", new ConditionalValidator(useProxyPredicate,
												Tuple("proxyHost", new NetAddressValidator()))),
						Tuple("_item", new ConditionalValidator(useProxyPredicate,
												Tuple("proxyPort", new PortValidator()))),
						Tuple("_item", new ConditionalValidator(useProxyAuthPredicate,
												Tuple("proxyPwd", new ObfuscatedFieldLengthValidator())))));
	// Set on PolicyType rather than LUServerType because uniqueness spans all entries; the second
	// argument is the label string handed to the validator alongside hostName.
	setValidators(PolicyType.class, Array(Tuple("luServers", 
						    new UniquenessValidator("hostName", 
						                            "update_strings.server_address"))));
    
        setSensitiveFields(LUServerType.class,
                 Array("proxyPwd"));
    }
}
