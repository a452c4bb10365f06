/*
 * Serves the SNMP settings page and a JSON endpoint at /v1 that reads and updates the snmp element
 * of the stored policy. A read serialises either the v1/v2c branch or the v3 branch, choosing a
 * field map by whichever branch is set and masking v3 passwords. An update parses the body,
 * accepts only port 161 and keeps at most one protocol branch. It restores masked passwords from
 * the stored values, saves the policy, then runs the SNMP configure command. If that command exits
 * non-zero, the element is replaced by a disabled default and saved again. The field maps decide
 * which properties Json.toJson and Json.fromJson read or write, and in what order.
 */
package com.ibm.identity.snmpd;

import com.ibm.identity.jaxb.snmpd.Policy;
import com.ibm.identity.jaxb.snmpd.Snmp;
import com.ibm.identity.jaxb.snmpd.Snmpv1V2C;
import com.ibm.identity.jaxb.snmpd.Snmpv3;
import com.ibm.mesa.core.policy.MesaObfuscator;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.utils.JSonUtils;
import com.ibm.mesa.core.Page;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

public class SNMPServlet extends MesaServlet {

    private static final long serialVersionUID = 1L;
    /**
     * Catalog id passed with the audit message id when a successful update is logged.
     */
    private static final String MESA_CATALOG_ID = "GLG_events";

    /**
     * Pairs a path name with the regex that matches exactly "/v1".
     */
    protected static final Tuple2<String, String> PATH_V1 = literals.Tuple("v1", "^/v1$");

    // These fields are used to insure that the output JSON is ordered properly and only contains the proper fields
    // based on the input types
    static final Map<Class, String[]> ALL_FIELDS = literals.Map(
        literals.Tuple(Snmpv1V2C.class, literals.Array("community")),
        literals.Tuple(Snmpv3.class, literals.Array("authPassword", "authProtocol", "privacyPassword", "privacyProtocol", "securityLevel", "securityUser")),
        literals.Tuple(Snmp.class, literals.Array("enabled", "port", "snmpv1v2c", "snmpv3"))        
    );
    /**
     * Snmp is written with enabled, port and the snmpv1v2c branch only, so no v3 fields leak into
     * the output.
     */
    static final Map<Class, String[]> SNMPV1_FIELDS = literals.Map(
        literals.Tuple(Snmpv1V2C.class, literals.Array("community")),
        literals.Tuple(Snmp.class, literals.Array("enabled", "port", "snmpv1v2c"))
    );
    /**
     * Same as above for v3: the snmp element carries enabled, port and the snmpv3 branch with its
     * six fields.
     */
    static final Map<Class, String[]> SNMPV3_FIELDS = literals.Map(
        literals.Tuple(Snmpv3.class, literals.Array("authPassword", "authProtocol", "privacyPassword", "privacyProtocol", "securityLevel", "securityUser")), 
        literals.Tuple(Snmp.class, literals.Array("enabled", "port", "snmpv3"))
    );
    /**
     * Used when neither branch is set, so the output then holds only enabled and omits port.
     */
    static final Map<Class, String[]> NO_FIELDS = literals.Map(
        literals.Tuple(Snmp.class, literals.Array("enabled"))
    );
    private static final IdentityLogger _logger = IdentityLogger.getLogger(SNMPServlet.class);

    public SNMPServlet() {
        super(SNMPPolicy.DOC_TYPE, SNMPPolicy.class);
        this.setPaths(PATH_BASE, PATH_V1);
        // The base path answers GET with HTML, while /v1 advertises GET and PUT for JSON.
        this.setOptions("html", SNMPServlet.PATH_BASE, "GET");
        this.setOptions("json", SNMPServlet.PATH_V1, "GET, PUT");
    }

    @Override
    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        new Page(this, request, "/application.html").process(response.getWriter());
    }

    @Override
    protected void doRestGet(MesaRequest request, MesaResponse response, final String pathInfo, final String[] pathParts) throws Exception {
        SNMPPolicy policy = (SNMPPolicy) loadServletPolicy(request);
        Map<Class, String[]> fields;
        // v1/v2c is tested first, so if both branches were ever stored, the v1 map wins and v3 is
        // not serialised.
        if(null != policy.getRoot().getSnmp().getSnmpv1V2C()) {
            fields = SNMPV1_FIELDS;
        } else if(null != policy.getRoot().getSnmp().getSnmpv3()) {
            fields = SNMPV3_FIELDS;
            // maskPasswords changes the loaded policy in place and returns the same object; only
            // the response sees the placeholder.
            policy = maskPasswords(policy);
        } else {
            fields = NO_FIELDS;
        }
        String  jsonSnmp = Json.toJson(policy.getRoot().getSnmp(), fields);
        // For v1/v2c, the nested snmpv1v2c value is rebuilt by serialising the branch on its own
        // with Snmpv1V2C.class as root type, then put back under the same key.
        if(null != policy.getRoot().getSnmp().getSnmpv1V2C()) {   
            final StringBuffer buffer = new StringBuffer();
            IdentityJson snmpJson = new IdentityJson(jsonSnmp); 
            snmpJson.put("snmpv1v2c", new IdentityJson(Json.toJson(policy.getRoot().getSnmp().getSnmpv1V2C(), SNMPV1_FIELDS, Snmpv1V2C.class)));
            buffer.append(snmpJson.toString());
            jsonSnmp = buffer.toString();
        }
        response.getWriter().write(JSonUtils.setJsonInArrayFormat(jsonSnmp));
    }

    @Override
    protected void doRestUpdate(MesaRequest request, MesaResponse response, String pathInfo, String[] pathParts) throws Exception {
        String methodName = "doRestUpdate"; 
        SNMPPolicy policy = (SNMPPolicy) loadServletPolicy(request);
        long snmpPort = 161;
        IdentityJson snmpJson = new IdentityJson(request.getBodyAsString());
        Object port = null;
        Snmp changeSNMP = policy.getRoot().getSnmp();

        // if port is provided check to make sure that it is correct
        if((port = snmpJson.get("port")) != null) {
          // The port may arrive as a number or a string; parseLong then compares it with 161. For
          // example, "161" passes, while 162 or "abc" get the same error and return before
          // anything is changed or saved.
          try {
              long portValue = Long.parseLong(port.toString());
              if(portValue != snmpPort) {
                  IdentityHelper.invalidParameter(response, "snmp port must be 161");
                  return;
              }
          } catch(Exception ex) {
              IdentityHelper.invalidParameter(response, "snmp port must be 161");
              return;
          }
        }
        // get the old password values in case user does not change them in the UI
        String old_authProtocol = ((policy.getRoot().getSnmp().getSnmpv3() != null) ? policy.getRoot().getSnmp().getSnmpv3().getAuthPassword() : null);
        // Stored v3 passwords are captured before the body is merged, because the merge writes
        // into the same Snmpv3 object. They replace the "********" placeholder that a prior read
        // sent to the client.
        String old_privacyPassword = ((policy.getRoot().getSnmp().getSnmpv3() != null) ? policy.getRoot().getSnmp().getSnmpv3().getPrivacyPassword() : null);
        
        Object snmpv1v2c = snmpJson.get("snmpv1v2c");
        Object snmpv3 = snmpJson.get("snmpv3");

        if (snmpv1v2c != null) {  // snmpv1v2c set
            // Remove the snmpv3 object from the policy when snmpv1v2c is present.
            // This is the mechanism used to enforce that you can only have one or the other
            // and handles switching from one type to the other.
            IdentityJson categories = new IdentityJson(snmpv1v2c.toString());

            // Only when switching from v3 or from no branch is v3 dropped and an empty Snmpv1V2C
            // created; otherwise the body is merged into the existing object.
            if (policy.getRoot().getSnmp().getSnmpv1V2C() == null){
              changeSNMP.setSnmpv3(null);
              changeSNMP.setSnmpv1V2C(new Snmpv1V2C());
            }
            // SNMPV1_FIELDS limits what is read into the branch to community.
            Json.fromJson(categories.toString(), policy.getRoot().getSnmp().getSnmpv1V2C(), SNMPV1_FIELDS);
        } else if (snmpv3 != null) {  // snmpv3 set
          IdentityJson categories = new IdentityJson(snmpv3.toString());
          // Mirror of the v1 case: v1/v2c is cleared and a fresh Snmpv3 is created only if no v3
          // branch exists yet.
          if(policy.getRoot().getSnmp().getSnmpv3() == null) {
            changeSNMP.setSnmpv1V2C(null);
            changeSNMP.setSnmpv3(new Snmpv3());
          }
          Json.fromJson(categories.toString(), policy.getRoot().getSnmp().getSnmpv3(), SNMPV3_FIELDS);          
        } else {
          // A body with neither key clears both branches and resets the port to 161.
          changeSNMP.setSnmpv1V2C(null);
          changeSNMP.setSnmpv3(null);
          changeSNMP.setPort(snmpPort);
        }
        // The whole body is then applied to the snmp element with ALL_FIELDS, which covers
        // enabled, port and both nested keys.
        Json.fromJson(snmpJson.toString(), policy.getRoot().getSnmp(), ALL_FIELDS);
        if(changeSNMP.isEnabled() == false) {
          // THIS will reset the port to the default in the case where the policy was disabled and the UI repeatedly changes
          // the port values
          policy.getRoot().getSnmp().setPort(snmpPort);
        }
        // check for user error in -missing v1v2c or v3
        if(changeSNMP.isEnabled() && changeSNMP.getSnmpv3() == null && changeSNMP.getSnmpv1V2C() == null) {
          // Enabled with no protocol branch is refused before saving, so the stored policy stays
          // unchanged.
          IdentityHelper.missingParameter(response, "snmp protocol error");
          return;
        }
        // Make sure -user is not providing both V1V2 and V3
        if(policy.getRoot().getSnmp().getSnmpv3() != null && policy.getRoot().getSnmp().getSnmpv1V2C() != null) {
            IdentityHelper.invalidParameter(response, "snmp protocol error");
            return;
        }
        
        if(policy.getRoot().getSnmp().getSnmpv3() != null) { // Use the old value if user did not change or provide a value for the password
            if(policy.getRoot().getSnmp().getSnmpv3().getAuthPassword() != null && !policy.getRoot().getSnmp().getSnmpv3().getAuthPassword().equals("********")) {
                policy.getRoot().getSnmp().getSnmpv3().setAuthPassword(MesaObfuscator.obfuscate(policy.getRoot().getSnmp().getSnmpv3().getAuthPassword()));
            } else {
                policy.getRoot().getSnmp().getSnmpv3().setAuthPassword(old_authProtocol);
            }
            if(policy.getRoot().getSnmp().getSnmpv3().getPrivacyPassword() != null && !policy.getRoot().getSnmp().getSnmpv3().getPrivacyPassword().equals("********")) {
                policy.getRoot().getSnmp().getSnmpv3().setPrivacyPassword(MesaObfuscator.obfuscate(policy.getRoot().getSnmp().getSnmpv3().getPrivacyPassword()));
            } else {
                policy.getRoot().getSnmp().getSnmpv3().setPrivacyPassword(old_privacyPassword);
            }
        }
        
        // If configuring fails after the save, the snmp element is reset to the default (disabled,
        // port 161) and saved again. A failed apply therefore leaves SNMP disabled rather than the
        // previous settings.
        savePolicy(policy);
        if(configureSNMP() != 0) {
            Snmp disabled = new Snmp();
            disabled.setEnabled(false);
            disabled.setPort(snmpPort);
            policy.getRoot().setSnmp(disabled);
            _logger.error(methodName, "Unable to configure SNMP");
            savePolicy(policy);
            // A failed apply answers 409 with a plain-text body, not JSON.
            response.setStatus(HttpServletResponse.SC_CONFLICT);
            response.getWriter().write("SNMP Configuration failed");
        } else {
            //write in the audit logs
            IdentityUtils.logevent("CWSVA0245I", SNMPServlet.MESA_CATALOG_ID);
            response.setStatus(HttpServletResponse.SC_CREATED);
            _logger.info(methodName, "SNMP Configuration success");
            // printPolicy masks the passwords on the in-memory policy after it has been saved, so
            // the stored copy keeps the encoded values.
            printPolicy(response, policy);
        }
    }

    /**
     * Configuring SNMP.
     */
    private int configureSNMP() {
        // Returns the exit value of the configure command unchanged; any non-zero value is treated
        // by doRestUpdate as a failure.
        final String methodName = "configureSNMP";
        final int exitVal = IdentityUtils.runMesaCommandsForIdentityPolicies("configure", "SNMP");
        if(exitVal != 0) {
            _logger.error(methodName, "SNMP configuration was not successfull");
        }
        _logger.exit(methodName);
        return exitVal;
    }
    /**
     * Picks the field map the same way doRestGet does, masks v3 passwords in place and sets status
     * 200 before writing the JSON.
     */
    private static void printPolicy(MesaResponse response, final SNMPPolicy policy) throws IOException {
        Map<Class, String[]> fields;
        if(null != policy.getRoot().getSnmp().getSnmpv1V2C()) {
            fields = SNMPV1_FIELDS;
        } else if(null != policy.getRoot().getSnmp().getSnmpv3()) {
            fields = SNMPV3_FIELDS;
            maskPasswords(policy);
        } else {
            fields = NO_FIELDS;
        }
        response.setStatus(HttpServletResponse.SC_OK);
        response.getWriter().write(Json.toJson(policy.getRoot().getSnmp(), fields));
    }

    private static SNMPPolicy maskPasswords(SNMPPolicy policy) {
        // Only non-null passwords are replaced, so an unset password is still absent in the output
        // rather than shown as the placeholder.
        if(null != policy.getRoot().getSnmp().getSnmpv3()) {
            if(null != policy.getRoot().getSnmp().getSnmpv3().getPrivacyPassword()) {
                policy.getRoot().getSnmp().getSnmpv3().setPrivacyPassword(PASSWORD_PLACEHOLDER);
            }
            if(null != policy.getRoot().getSnmp().getSnmpv3().getAuthPassword()) {
                policy.getRoot().getSnmp().getSnmpv3().setAuthPassword(PASSWORD_PLACEHOLDER);
            }
        }
        return policy;
    }

    private static String obfuscatePassword (String password) throws CommandFailedToExecuteException {
        ENCODE_PASSWORD_CMD[3] = password;
        return new IdentityCommand(ENCODE_PASSWORD_CMD).getStdout().trim();
    }

    /**
     * doRestUpdate compares incoming passwords against this same eight-asterisk literal to detect
     * unchanged values.
     */
    private static final String PASSWORD_PLACEHOLDER = "********";
    private static final String[] ENCODE_PASSWORD_CMD = new String[] { 
        "/usr/sbin/mesa_config", "isam.cluster", "encode_password", "" 
    };

}
