/*
 * Sets up validation for the single update_dca configuration: the two auto-update flags must be
 * present, and proxy host, port and password are checked only when the config's proxy switches
 * enable them. Both predicates receive the ConfigType being validated and read its flags, and
 * proxyPwd is also registered as a sensitive field of ConfigType.
 */
package com.ibm.mesa.feature.update_dca;

import static com.ibm.mesa.core.literals.*;

import com.ibm.alps.jaxb.update_dca.v2_0.ConfigType;
import com.ibm.alps.jaxb.update_dca.v2_0.PolicyType;
import com.ibm.mesa.core.policy.MesaPolicy;
import com.ibm.mesa.core.validators.ConditionalValidator;
import com.ibm.mesa.core.validators.NetAddressValidator;
import com.ibm.mesa.core.validators.ObfuscatedFieldLengthValidator;
import com.ibm.mesa.core.validators.PortValidator;
import com.ibm.mesa.core.validators.Predicate;
import com.ibm.mesa.core.validators.PresenceValidator;

public class UpdateDcaPolicy
extends MesaPolicy<PolicyType>
{
    public static String DOC_TYPE = "update_dca";
    
    public UpdateDcaPolicy()
    {
	super(PolicyType.class);
	
	Predicate useProxyPredicate = new Predicate()
	{
	    @Override
	    public boolean evaluate(Object config)
	    {
		return ((ConfigType) config).isUseProxy();
	    }
	};
	
	// Requires both flags, so a config with useProxyAuth true but useProxy false skips the
	// proxyPwd check entirely.
	Predicate useProxyAuthPredicate = new Predicate()
	{
	    @Override
	    public boolean evaluate(Object config)
	    {
		ConfigType configType = (ConfigType) config;
		return configType.isUseProxy() && configType.isUseProxyAuth();
	    }
	};
   
	// Each "_item" entry wraps a ConditionalValidator that runs its inner field validator only
	// when the predicate holds for the config; proxyHost and proxyPort share useProxyPredicate.
	setValidators(ConfigType.class, Array(Tuple("enableAutoUpdate", new PresenceValidator()),
					      Tuple("enableIprAutoUpdate", new PresenceValidator()),
					      Tuple("_item", new ConditionalValidator(useProxyPredicate,
						      Tuple("proxyHost", new NetAddressValidator()))),
					      Tuple("_item", new ConditionalValidator(useProxyPredicate,
						      Tuple("proxyPort", new PortValidator()))),
					      Tuple("_item", new ConditionalValidator(useProxyAuthPredicate,
							      Tuple("proxyPwd", new ObfuscatedFieldLengthValidator())))));
	setSensitiveFields(ConfigType.class,
			 Array("proxyPwd"));
    }
}
