/*
 * Brings this node's OpenID authentication configuration in line with the primary node's, in three
 * passes run from sychronizePolicies: first the main policies keyed by uuid, then external clients
 * keyed by name, then each external registry keyed by name. Each pass reads local and primary
 * entries through getConfigChanges, compares matching pairs with a check for that entry type, and
 * sends local REST calls through an IdentityService built for the openidauth doc type. The
 * configUrl field is shared state: the external client and registry passes reassign it before
 * reading, and getConfigUrl returns whatever was assigned last. checkEquals also writes reverse
 * proxy and token validity settings as a side effect.
 */
package com.ibm.identity.cluster.synchronizers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ibm.identity.jaxb.openidauth.ExternalClientObject;
import com.ibm.identity.jaxb.openidauth.ExternalRegistryElement;
import com.ibm.identity.jaxb.openidauth.OpenidAuthObject;
import com.ibm.identity.jaxb.openidauth.Policy;
import com.ibm.mesa.core.policy.MesaObfuscator;
import com.ibm.identity.openidauth.OpenIDAuthUtils;
import com.ibm.identity.openidauth.OpenIDAuthenticationPolicy;
import com.ibm.identity.service.IdentityService;
import com.ibm.identity.service.IdentityServiceFactory;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.PolicyHelper;
import com.ibm.mesa.core.json.Json;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenIDAuthPolicySynchronizer extends ClusterSynchronizer {
    protected String configUrl = "openidauth";
    /**
     * Ends in a slash so a client name can be appended directly, for example
     * /openidauth/externalclient/myClient; getLocalValues trims the slash to address the whole
     * collection.
     */
    protected String externalClientConfigUrl = "/openidauth/externalclient/";
    /**
     * Selects the service class in IdentityServiceFactory and the policy loaded by
     * PolicyHelper.loadPolicy.
     */
    protected String docType = "openidauth";
    OpenidAuthObject oidcObject;

    public OpenIDAuthPolicySynchronizer() throws Exception {
    }


    /**
     * Only updates local registries that already exist under the same name on both nodes; a
     * registry present on just one node is neither created nor deleted. For each registry name in
     * the loaded policy, configUrl is pointed at openidauth/externalregistry/<name>, so both
     * getConfigChanges calls in that iteration read that registry.
     */
    private void synchronizeExternalReg() throws Exception {
        String methodName = "synchronizeExternalReg";
        _logger.entry(methodName);

        //Get reg names from primary
        Policy policy=PolicyHelper.loadPolicy(OpenIDAuthenticationPolicy.class,docType).getRoot();
        // A null anywhere in this chain throws out of the method, and because sychronizePolicies
        // does not catch it, out of the whole synchronization.
        List<ExternalRegistryElement> regElements = policy.getOpenidAuthObjects().getOpenidAuthObject().getExternalRegistryElements();

        // Loop through external registries and sync each of them individually

        for (int i = 0; i < regElements.size(); i++) {
            configUrl="openidauth/externalregistry/" + regElements.get(i).getName();

            // Get local and primary ext reg policies based on url

            Map<String, IdentityJson> localValues = getConfigChanges(false, "name");
            Map<String, IdentityJson> primaryValues = getConfigChanges(true, "name");
            // One service object serves all entries of this registry, so each PUT sets the request
            // JSON, string and URL again before sending.
            IdentityService identityService = new IdentityServiceFactory(docType).getServiceClassObject();
            identityService.isSyncRequest(true);

            for (Map.Entry<String, IdentityJson> entry : primaryValues.entrySet()) {
                IdentityJson primaryJson = entry.getValue();
                IdentityJson localJson = localValues.get(entry.getKey());
                if ((localValues.containsKey(entry.getKey()))) {

                    boolean equals = checkEqualsExternalRegistry(primaryJson, localJson);
                    if (!equals) {  // Entries are different, don't update if its the same
                        _logger.info(methodName, "Sending local REST call to update policy entry for : " + localJson.get("name"));
                        // The bindPassword is only rewritten when the primary carries one, using
                        // the same decoding helper the comparison applies, before the JSON is
                        // sent.
                        if(primaryJson.get("bindPassword") !=null){
                            primaryJson.replace("bindPassword", MesaObfuscator.deobfuscate(primaryJson.get("bindPassword").toString()));
                        }

                        identityService.setReqJson(primaryJson); //overwrite existing policy
                        identityService.setReqString(primaryJson.toString());
                        identityService.setDisableValidation(true);
                        // The PUT goes to the per-registry path set at the top of the loop, not to
                        // the main openidauth path.
                        identityService.setReqUrl(configUrl);
                        identityService.doRestPut(configUrl);
                    }
                }
            }

        }
        _logger.exit(methodName);
    }


    @Override
    protected String getConfigUrl() {
        return configUrl;
    }

    /**
     * Main openidauth entries are keyed by uuid and only updated: primary entries absent locally
     * are not created, and local extras are not deleted. checkEquals runs for every shared key and
     * PUTs reverse proxy and token validity changes itself, so those settings sync even when this
     * method sends no PUT.
     */
    @Override
    protected void sychronizePolicies() throws Exception {
        String methodName = "sychronizePolicies";

        //Get local and primary policies

        Map<String, IdentityJson> localValues = getConfigChanges(false, "uuid");
        Map<String, IdentityJson> primaryValues = getConfigChanges(true, "uuid");

        for (Map.Entry<String, IdentityJson> entry : primaryValues.entrySet()) {
            IdentityJson primaryJson = entry.getValue();
            IdentityJson localJson = localValues.get(entry.getKey());


            if (localValues.containsKey(entry.getKey())) {
                boolean equals = checkEquals(primaryJson, localJson);

                if (!equals) {  // Entries are different: overwrite the local entry with the primary one
                    _logger.info(methodName, "Sending local REST call to update policy entry for : " + localJson.get("name"));
                    // A new service is built for each differing entry, and the PUT carries no
                    // explicit path, unlike the external client and registry passes.
                    IdentityService identityService = new IdentityServiceFactory(docType).getServiceClassObject();
                    identityService.isSyncRequest(true);
                    identityService.setReqJson(primaryJson);
                    identityService.setDisableValidation(true);
                    identityService.doRestPut();

                }

            }

        }

        // External clients run before registries. Their failure is logged and swallowed, while a
        // registry failure propagates to the caller. Both passes reassign configUrl, so this order
        // decides the value left in it.
        try {
            // Synchronize external client policies
            sychronizeExtClientPolicies();
        } catch (Exception e) {
            // Failure is logged and the remaining synchronization goes on
            _logger.info(methodName, "OpenID Auth External Client Synchronization failed");
        }



        //Synchronize external registries
        synchronizeExternalReg();

    }

    /**
     * Fully syncs external clients by name. Local-only clients are deleted first; then differing
     * clients are PUT and primary-only clients are POSTed, each to externalClientConfigUrl
     * followed by the client name.
     */
    private void sychronizeExtClientPolicies() throws Exception {
        String methodName = "sychronizeExtClientPolicies";
        _logger.entry(methodName);
        // Repointing configUrl is what makes the two getConfigChanges calls below read external
        // clients instead of the main policies.
        configUrl="openidauth/externalclient";
        //Get local and primary external client policies
        Map<String, IdentityJson> localValues = getConfigChanges(false, "name");
        Map<String, IdentityJson> primaryValues = getConfigChanges(true, "name");
        IdentityService extClientService = new IdentityServiceFactory(docType).getServiceClassObject();
        extClientService.isSyncRequest(true);

        // Loop through local entries and delete if not in primary
        for (Map.Entry<String, IdentityJson> entry : localValues.entrySet()) {
            IdentityJson localJson = entry.getValue();
            if (!primaryValues.containsKey(entry.getKey())) {
                _logger.info(methodName, "Delete policy entry for : " + localJson.get("name").toString());
                extClientService.doRestDelete(externalClientConfigUrl + localJson.get("name").toString());
            }
        }

        // Loop through primary and compare values from local
        for (Map.Entry<String, IdentityJson> entry : primaryValues.entrySet()) {
            IdentityJson primaryJson = entry.getValue();
            IdentityJson localJson = localValues.get(entry.getKey());


            if (localValues.containsKey(entry.getKey())) {
                // Because checkClientCredEquals is used, differences in fields other than client
                // id, secret, provider and redirect URL never cause a PUT.
                boolean equals = checkClientCredEquals(primaryJson, localJson);
                if (!equals) {  // Entries are different,update if necesssary
                    _logger.info(methodName, "Update policy entry for : " + localJson.get("name").toString());
                    extClientService.setReqJson(primaryJson); //overwrite existing policy
                    extClientService.setReqString(primaryJson.toString());
                    extClientService.doRestPut(externalClientConfigUrl + localJson.get("name").toString());

                }
            } else {//Create the new client
                _logger.info(methodName, "Create policy entry for : " + primaryJson.get("name").toString());
                extClientService.setReqJson(primaryJson);
                extClientService.setReqString(primaryJson.toString());
                extClientService.doRestPost(externalClientConfigUrl + primaryJson.get("name").toString());
            }

        }
        _logger.exit(methodName);

    }


    /**
     * Accepts either a JSON array or a single object. For [{...},{...}] the array is returned as
     * is. For {...}, getAsJsonArray throws, so the string is parsed again and the object is
     * wrapped in a one-element array. Input that is neither throws from the second parse inside
     * the catch and reaches the caller.
     */
    public JsonArray getLocalConfigurationDetail(String jsonString) throws MalformedURLException, Exception {
        JsonArray jArray;
        JsonElement jElement;
        JsonParser parser = null;
        parser = new JsonParser();
        try {
            jElement = parser.parse(jsonString);
            jArray = jElement.getAsJsonArray();
        } catch (Exception e) {
            jArray = new JsonArray();
            jArray.add(parser.parse(jsonString).getAsJsonObject());
        }
        return jArray;

    }


    /**
     * Reads the external client collection with a local GET, trimming /openidauth/externalclient/
     * to /openidauth/externalclient. It then indexes each element by keyName, so a later element
     * with the same key replaces an earlier one, and an element lacking keyName throws.
     */
    private Map<String, IdentityJson> getLocalValues(String keyName) throws Exception {
        String methodName = "getLocalValues";
        _logger.entry(methodName);
        JsonArray jsonArray = null;
        IdentityService extClientService = new IdentityServiceFactory(docType).getServiceClassObject();
        extClientService.doRestGet(externalClientConfigUrl.substring(0, externalClientConfigUrl.length() - 1));
        String jsonString = extClientService.getResponseMessage();
        jsonArray = getLocalConfigurationDetail(jsonString);
        Map<String, IdentityJson> configValues = new HashMap<String, IdentityJson>();
        for (int i = 0; i < jsonArray.size(); i++) {
            IdentityJson jsonObject = new IdentityJson(jsonArray.get(i).toString());
            configValues.put(jsonObject.get(keyName).toString(), jsonObject);
        }
        _logger.exit(methodName);
        return configValues;
    }

    /**
     * Writes rather than reports: the local reverse proxy setting is deleted or PUT here. If the
     * primary lacks proxyHosts and the local side has it, a delete with no path is sent and the
     * method returns. Otherwise hosts and ports are compared case-insensitively.
     */
    private void checkReverseProxyEquals(IdentityJson primaryJson, IdentityJson localJson) throws Exception {
        boolean equals = true;
        String methodName = "checkReverseProxyEquals";
        _logger.entry(methodName);
        IdentityService identityService = new IdentityServiceFactory(docType).getServiceClassObject();
        identityService.isSyncRequest(true);

        try {
            if (primaryJson.get("proxyHosts") == null && localJson.get("proxyHosts") != null) {
                //delete
                identityService.doRestDelete();
                return;
            }

            if (primaryJson.get("proxyHosts").toString().equalsIgnoreCase(localJson.get("proxyHosts").toString()) &&
                    primaryJson.get("proxyPorts").toString().equalsIgnoreCase(localJson.get("proxyPorts").toString())) {
                equals = true;
            } else {
                equals = false;
            }


        } catch (Exception e) {
            // Any exception counts as a difference. For example, when both sides lack proxyHosts
            // the toString call throws, and the primary JSON is then PUT to reverseproxy.
            equals = false;
        }
        _logger.exit(methodName);
        if (!equals) {
            identityService.setReqJson(primaryJson);
            identityService.setDisableValidation(true);
            identityService.doRestPut("reverseproxy");
        }

    }

    /**
     * Missing validity values are turned into empty strings, so a value absent on both sides
     * compares equal. If the primary has accessTokenValidity 3600 and the local side has none,
     * 3600 differs from the empty string and the primary JSON is PUT to tokenvalidity.
     */
    private void checkTokenValidityEquals(IdentityJson primaryJson, IdentityJson localJson) throws Exception {
        boolean equals = true;
        String methodName = "checkTokenValidityEquals";
        _logger.entry(methodName);
        IdentityService identityService = new IdentityServiceFactory(docType).getServiceClassObject();
        identityService.isSyncRequest(true);
        try {
            String primaryAccessTokenValidity = primaryJson.get("accessTokenValidity") == null ? "" : primaryJson.get("accessTokenValidity").toString();
            String primaryRefreshTokenValidity = primaryJson.get("refreshTokenValidity") == null ? "" : primaryJson.get("refreshTokenValidity").toString();
            String localAccessTokenValidity = localJson.get("accessTokenValidity") == null ? "" : localJson.get("accessTokenValidity").toString();
            String localRefreshTokenValidity = localJson.get("refreshTokenValidity") == null ? "" : localJson.get("refreshTokenValidity").toString();
            if (primaryAccessTokenValidity.equalsIgnoreCase(localAccessTokenValidity) && primaryRefreshTokenValidity.equalsIgnoreCase(localRefreshTokenValidity)) {
                equals = true;
            } else {
                equals = false;
            }
        } catch (Exception e) {
            equals = false;
        }
        if (!equals) {
            identityService.setReqJson(primaryJson);
            identityService.setDisableValidation(true);
            identityService.doRestPut("tokenvalidity");

        }
        _logger.exit(methodName);

    }

    /**
     * Only external registries, with internalRegistry "false" on both nodes, can compare equal.
     * Any other case returns false, so those entries are always rewritten. Fields are compared
     * case-insensitively, except the bind password, which must match exactly.
     */
    private boolean compareExternalRegistryDetails(IdentityJson primaryJson, IdentityJson localJson) {
        boolean equals = false;

        try {
            // If either side lacks internalRegistry, the exception lands in the catch with equals
            // still false.
            if (primaryJson.get("internalRegistry").toString().equalsIgnoreCase(localJson.get("internalRegistry").toString()) &&
                    (primaryJson.get("internalRegistry").toString().equalsIgnoreCase("false"))) {

                if (primaryJson.get("host").toString().equalsIgnoreCase(localJson.get("host").toString()) &&
                        primaryJson.get("port").toString().equalsIgnoreCase(localJson.get("port").toString()) &&
                        primaryJson.get("ssl").toString().equalsIgnoreCase(localJson.get("ssl").toString()) &&
                        primaryJson.get("baseDN").toString().equalsIgnoreCase(localJson.get("baseDN").toString()) &&
                        primaryJson.get("userFilter").toString().equalsIgnoreCase(localJson.get("userFilter").toString()) &&
                        primaryJson.get("groupFilter").toString().equalsIgnoreCase(localJson.get("groupFilter").toString()) &&
                        primaryJson.get("userIdMap").toString().equalsIgnoreCase(localJson.get("userIdMap").toString()) &&
                        primaryJson.get("groupIdMap").toString().equalsIgnoreCase(localJson.get("groupIdMap").toString()) &&
                        primaryJson.get("groupMemberIdMap").toString().equalsIgnoreCase(localJson.get("groupMemberIdMap").toString()) &&
                        primaryJson.get("anonymousBind").toString().equalsIgnoreCase(localJson.get("anonymousBind").toString()) &&
                        primaryJson.get("ldapType").toString().equalsIgnoreCase(localJson.get("ldapType").toString())
                        ) {
                    equals = true;
                } else {
                    return false;
                }

                // An exception from here on, for example a missing bindPassword, leaves equals at
                // true from the field check above, so the catch lets true be returned.
                if (primaryJson.get("anonymousBind").toString().equalsIgnoreCase("false")) {
                    if (primaryJson.get("bindDN").toString().equalsIgnoreCase(localJson.get("bindDN").toString()) &&
                            MesaObfuscator.deobfuscate(primaryJson.get("bindPassword").toString()).equals(
                                    MesaObfuscator.deobfuscate(localJson.get("bindPassword").toString()))) {
                        equals = true;
                    } else {
                        return false;
                    }

                }

                // The registry named adminconsole must also have a matching vaAdminGroupDN on both
                // nodes.
                if (equals && "adminconsole".equalsIgnoreCase(primaryJson.get("name").toString()) && "adminconsole".equalsIgnoreCase(localJson.get("name").toString())) {
                    equals = primaryJson.get("vaAdminGroupDN").toString().equalsIgnoreCase(localJson.get("vaAdminGroupDN").toString());
                }

            } else {
                return false;
            }

        } catch (Exception e) {
            // keep the result reached so far
        }
        return equals;

    }

    /**
     * compareExternalRegistryDetails catches its own exceptions, so the result is that call's
     * value and the true default is overwritten.
     */
    private boolean checkEqualsExternalRegistry(IdentityJson primaryJson, IdentityJson localJson) {
        String methodName = "checkEqualsExternalRegistry";
        boolean equals = true;
        _logger.entry(methodName);

        try {
           equals = compareExternalRegistryDetails(primaryJson, localJson);

        } catch (Exception e) {
            _logger.error("checkEquals", "Error occured while comparing openidauth external registry policies", e);
        }
        _logger.exit(methodName);
        return equals;

    }

    /**
     * Compares clientID and provider case-insensitively and clientSecret exactly, after parsing
     * with the fields excluded by OpenIDAuthUtils.getExclFromJsonFields. Any exception, for example
     * a null clientID, returns false, which forces an update.
     */
    private boolean checkClientCredEquals(IdentityJson primaryJson, IdentityJson localJson) {
        boolean equals = true;
        try {
            ExternalClientObject primaryExternalClientObject = Json.fromJson(primaryJson.toString(), ExternalClientObject.class, OpenIDAuthUtils.getExclFromJsonFields());
            ExternalClientObject localExternalClientObject = Json.fromJson(localJson.toString(), ExternalClientObject.class, OpenIDAuthUtils.getExclFromJsonFields());


            if (primaryExternalClientObject.getClientID().equalsIgnoreCase(localExternalClientObject.getClientID()) &&
                    primaryExternalClientObject.getClientSecret().equals(localExternalClientObject.getClientSecret()) &&
                    primaryExternalClientObject.getProvider().equalsIgnoreCase(localExternalClientObject.getProvider())) {
                equals = true;
            } else {
                equals = false;

            }
            // The redirect check runs even after a credential mismatch and can only lower the
            // result. Null on both sides counts as equal; null on one side, or a case-insensitive
            // difference, counts as a change.
            if (primaryExternalClientObject.getRedirectUrl() != null) {
                if (localExternalClientObject.getRedirectUrl() == null) {
                    equals = false;
                } else if (!primaryExternalClientObject.getRedirectUrl().equalsIgnoreCase(localExternalClientObject.getRedirectUrl())) {
                    equals = false;
                }
            } else {
                if (localExternalClientObject.getRedirectUrl() != null) {
                    equals = false;
                }
            }

        } catch (Exception e) {
            _logger.error("checkEquals", "Error occured while comparing openidauth policies");
            equals = false;
        }
        return equals;


    }

    /**
     * Returns only whether enabled matches; if either side lacks enabled, the error is logged and
     * false is returned, forcing a PUT in sychronizePolicies.
     */
    @Override
    public boolean checkEquals(IdentityJson primaryJson, IdentityJson localJson) {
        String methodName = "checkEquals";
        boolean equals = false;
        //Do basic checkup of server objects first
        try {
            if (primaryJson.get("enabled").toString().equalsIgnoreCase(localJson.get("enabled").toString())) {
                equals = true;
            } else {
                equals = false;
            }

        } catch (Exception e) {

            _logger.error(methodName, "Error occured while comparing openidauth policies", e);

        }


        // The reverse proxy and token validity checks run whatever the enabled result is, send
        // their own writes, and have their failures logged without affecting the return value.
        try {
            checkReverseProxyEquals(primaryJson, localJson);

        } catch (Exception e) {
            _logger.error(methodName, "Error occured while comparing reverse proxy settings in openidauth policies", e);
        }

        try {
            checkTokenValidityEquals(primaryJson, localJson);
        } catch (Exception e) {
            _logger.error(methodName, "Error occured while comparing token validity in openidauth policies", e);
        }


        return equals;
    }


}
