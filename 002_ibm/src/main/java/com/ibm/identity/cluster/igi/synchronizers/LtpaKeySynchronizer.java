package com.ibm.identity.cluster.igi.synchronizers;

import com.ibm.identity.cluster.synchronizers.ClusterSynchronizer;
import com.ibm.identity.isig.sso_config.SsoConfigService;
import com.ibm.mesa.core.policy.MesaObfuscator;
import com.ibm.identity.utils.ConfigurationDetails;
import com.ibm.identity.utils.IdentityJson;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class LtpaKeySynchronizer extends ClusterSynchronizer {


    /**
     * Value handed out by the getConfigUrl override.
     */
    protected String configUrl = "sso_config";

    public LtpaKeySynchronizer() throws Exception {
        super();

    }

    @Override
    protected void sychronizePolicies() throws Exception {
        final String METHOD_NAME = "sychronizePolicies";
        Map<String, IdentityJson> localConfigChanges = this.getConfigChanges(false, "ssoConfiguration");
        Map<String, IdentityJson> primaryConfigChanges = this.getConfigChanges(true, "ssoConfiguration");
        // The values are copied into lists only so one entry can be taken by index; anything past
        // index 0 is ignored.
        ArrayList<IdentityJson> primarySsoConfigs = new ArrayList<>(primaryConfigChanges.values());
        ArrayList<IdentityJson> localSsoConfig = new ArrayList<>(localConfigChanges.values());
        IdentityJson primarySsoConfigJson = primarySsoConfigs.get(0);
        IdentityJson localSsoConfigJson = localSsoConfig.get(0);

        /*
        If LtpaKey is not present in both the nodes, skip synchronization
         */
        if (primarySsoConfigJson.get("ltpaKeyPresent") != null && primarySsoConfigJson.get("ltpaKeyPresent").toString().equals("isim_false_label") &&
                localSsoConfigJson.get("ltpaKeyPresent") != null && localSsoConfigJson.get("ltpaKeyPresent").toString().equals("isim_false_label")) {
            // Stops only when both nodes report the false label; if either field is missing or
            // either node has a key, synchronisation goes on.
            return;
        }

        if (primaryConfigChanges.values() != null && primaryConfigChanges.values().size() > 0) {
            String strPass = (String) primarySsoConfigJson.get("storePass");
            primarySsoConfigJson.remove("storePass");
            primarySsoConfigJson.add("storePass", MesaObfuscator.deobfuscate(strPass));
        }
        if (localConfigChanges.values() != null && localConfigChanges.values().size() > 0) {
            String strPass = (String) localSsoConfigJson.get("storePass");
            localSsoConfigJson.remove("storePass");
            localSsoConfigJson.add("storePass", MesaObfuscator.deobfuscate(strPass));
        }

        // A local key with a checksum is removed whenever it differs from primary; e.g. local
        // checksum A and primary checksum B delete A here, and B is fetched below. With no local
        // checksum nothing is deleted.
        if (localSsoConfigJson.get("ltpaCheckSum") != null && !(checkEquals(primarySsoConfigJson, localSsoConfigJson))) {
            _logger.info(METHOD_NAME, "Deleting LTPA key for sso configuration");
            deleteLtpaKey(localSsoConfigJson.get("ltpaCheckSum").toString());
        }

        // Like the check above, this reads ltpaKeyPresent only when it is present.
        if (primarySsoConfigJson.get("ltpaKeyPresent") != null && !primarySsoConfigJson.get("ltpaKeyPresent").toString().equals("isim_false_label")) {
            // The deletion above leaves both JSON objects unchanged, so this gives the same result
            // as the earlier check: a key just deleted is always followed by a download.
            if (!(checkEquals(primarySsoConfigJson, localSsoConfigJson))) {
                _logger.info(METHOD_NAME, "Downloading LTPA key for sso configuration");
                downloadLtpaKey(primarySsoConfigJson);
            }
        }


    }

    /*
        This function downloads the ltpaKey file from the primary node and uploads it to the local node
     */
    private void downloadLtpaKey(IdentityJson js) {
        final String METHOD_NAME = "downloadLtpaKey";
        String[] fileNames = new String[]{"igi.ltpa.key"};
        // The absolute destination path under the server's security resources is stored under the
        // igi.ltpa.key property before the fetch.
        String cliArg = "/opt/ibm/wlp/usr/servers/igi/resources/security/" + js.get("fileName").toString();
        try {
            helper.setPropertyValues("/opt/IBM/identity/cluster/ClusterFileList.properties",
                    "igi.ltpa.key", cliArg);
            ConfigurationDetails configurationDetails = new ConfigurationDetails("cluster_fileserver/download?");
            for (String fileName : fileNames) {
                configurationDetails.fetchFilesFromPrimary(fileName, false);
            }
            // Rename the downloaded file from igi.ltpa.key to fileName
            File ltpaKeyTempFile = new File("/userdata/tmp/" + "igi.ltpa.key");
            File ltpaKeyFile = new File("/userdata/tmp/" + js.get("fileName"));
            // A file already holding the target name is removed first so the rename can take that
            // name.
            if (ltpaKeyFile.exists()) {
                ltpaKeyFile.delete();
            }
            ltpaKeyTempFile.renameTo(ltpaKeyFile);
            SsoConfigService ssoConfigService = new SsoConfigService();
            ssoConfigService.uploadFile((String) js.get("fileName"), (String) js.get("storePass"), null);

        } catch (Exception e) {
            // Failures are logged and passed on, so synchronisation does not carry on without the key.
            _logger.error(METHOD_NAME, "Failed to update the LTPA key in the member node", e);
            throw new RuntimeException(e);
        }
    }

    /*
        Deleting the local ltpaKey
    */
    private void deleteLtpaKey(String checksum) throws Exception {
        SsoConfigService ssoConfigService = new SsoConfigService();
        // The local key is identified only by its checksum string.
        ssoConfigService.deleteLtpaKey(checksum);
    }

    @Override
    public boolean checkEquals(IdentityJson primaryConfigDetail, IdentityJson localConfigDetail) {
        try {
            // Checksum presence is checked first: absent on both counts as equal, present on just
            // one as different.
            if (primaryConfigDetail.get("ltpaCheckSum") == null && localConfigDetail.get("ltpaCheckSum") == null) {
                return true;
            } else if (primaryConfigDetail.get("ltpaCheckSum") == null && localConfigDetail.get("ltpaCheckSum") != null
                    || primaryConfigDetail.get("ltpaCheckSum") != null && localConfigDetail.get("ltpaCheckSum") == null) {
                return false;
            } else {
                // All three must match; e.g. the same checksum with a different file name returns
                // false, which leads to a delete and a fresh download.
                if (primaryConfigDetail.get("fileName").toString().equals(localConfigDetail.get("fileName").toString()) &&
                        primaryConfigDetail.get("ltpaCheckSum").toString().equals(localConfigDetail.get("ltpaCheckSum").toString()) &&
                        primaryConfigDetail.get("storePass").toString().equals(localConfigDetail.get("storePass").toString())) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            // E.g. a missing fileName or storePass when both checksums exist makes toString throw;
            // that ends here and counts as a difference.
            _logger.error("checkEquals", "Exception occured while comparing ltpa file details");
            return false;
        }
    }

    @Override
    protected String getConfigUrl() {
        return this.configUrl;
    }


}
