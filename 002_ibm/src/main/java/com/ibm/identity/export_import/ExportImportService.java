package com.ibm.identity.export_import;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityCommand;
import com.ibm.identity.utils.IdentityJson;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.OperationNotSupportedException;

/**
 * This class acts as a service layer for Import/Export operations. It provides services to
 * export the configuration of this virtual appliance and to apply exported configuration to other virtual appliance.
 *
 */
public class ExportImportService {

    private static final IdentityLogger _logger = IdentityLogger.getLogger(ExportImportService.class);

    /**
     * JSON parameter names
     */
    public static final String PARAM_EXPORT_ALL = "exportAll";
    public static final String PARAM_COMMENT = "comment";

    /**
     * 
     * @return <code>JSON</code> object
     *          JSON object having list of modules and their keys. This payload will be used to generate UI of 
     *          Import/Export screen.
     */
    @SuppressWarnings("static-access")
    public static JsonObject getConfiguration() {
        IdentityExporter exporterObject = new IdentityExporter();
        return exporterObject.getConfiguration();
    }

    /**
     * @param <code>HashMap<String, List<String>> map</code> : Map of key value pair. <br/><br/>
     *        key : either it's a module name or <bt/><br/>
     *              "exportAll" :  if user selects all modules<br/><br/>
     *        value : list of key selected by user in UI. Value "*" indicates all settings of that 
     *                particular module/category.
     *
     * <code><pre>
     * For Module based selection:
     * map.put("AA", 'List of AA settings Selected' )
     * For exportAll with comment based selection:
     * map.put("comment", 'comment added')
     * map.put("exportAll", true/false);
     * </pre></code>
     *
     * @return <code>IdentityJson</code> object
     * @throws OperationNotSupportedException
     * @throws InterruptedException
     * @throws CommandFailedToExecuteException
     * @throws InvalidParameterException
     */
    public static IdentityJson create(HashMap<String, List<String>> map)
                                                                                 throws CommandFailedToExecuteException,
                                                                                 InterruptedException,
                                                                                 OperationNotSupportedException,
                                                                                 InvalidParameterException {
        String METHOD = "create";
        _logger.entry(METHOD);

        if (!IdentityUtils.isApplianceConfigured()) {
            _logger.error(METHOD, "It is not allowed to export packages from unconfigured system.");
            throw new OperationNotSupportedException();
        }

        if (isInputEmpty(map)) {
            final String errMsg = "export_nothing_selected";
            _logger.error(METHOD, errMsg + ". Select at least one configuration setting to continue.");
            throw new InvalidParameterException(errMsg);
        }

        validateComment(map);
        String status = "failure";
        IdentityExporter exporterObject = new IdentityExporter();
        try {
            map = handleExportAll(map);
            String spFileName = exporterObject.export(map);
            // If code reach at this point, means file must be created successfully.
            status = "success";
            spFileName = spFileName.substring(spFileName.lastIndexOf(File.separator) + 1);
            logMesaEvent("CWSVA0098I", spFileName);
        } catch (InvalidParameterException e) {
            throw e;
        } catch (Exception e) {
            _logger.error(METHOD, e.getMessage());
            logMesaEvent("CWSVA0099E");
        }

        IdentityJson jsonObject = new IdentityJson();
        jsonObject.put("status", status);
        _logger.exit(METHOD);
        return jsonObject;
    }

    /**
     * @param adminId			 User name of the Appliance admin
     * @param adminPwd			 Password of the Appliance admin
     * @param settingsFileName	 Name of the settings file to be imported
     * @return <code>IdentityJson</code> object
     * @throws InvalidParameterException
     * @throws OperationNotSupportedException
     * @throws Exception
     */
    public static IdentityJson apply(String adminId, String adminPwd, String settingsFileName)
                                                                                    throws Exception {
        String METHOD = "apply";
        _logger.entry(METHOD);

        if (!IdentityUtils.isApplianceConfigured()) {
            _logger.error(METHOD, "It is not allowed to import packages to unconfigured system.");
            throw new OperationNotSupportedException();
        }

        if (!isInputValid(adminId, adminPwd, settingsFileName)) {
            _logger.error(METHOD, "Missing required parameter");
            throw new InvalidParameterException("Missing required parameter");
        }

        String status = "failure";
        String msg = "";
        if (!validateApplianceAdminCreds(adminId, adminPwd)) {
            final String errMsg = "invalidCreds";
            _logger.error(METHOD, "Invalid Credentials");
            throw new InvalidParameterException(errMsg);
        } else {

            try {
                IdentityImporter importerObject = new IdentityImporter(settingsFileName);
                status = importerObject.importConf();
            } catch (InvalidParameterException e) {

                if ("diffBuild".equals(e.getMessage())) {
                    msg = "diffBuild";
                    _logger.error(METHOD,
                                         "This vritual appliance's build number is different than imported vritual appliance's build number.");
                } else {
                    msg = e.getMessage();
                    _logger.error(METHOD, msg);
                }
            } catch (Exception e) {
                msg = "importFailed";
                _logger.error(METHOD, e.getMessage());
            }

            switch (status) {
                case "failure":
                    logMesaEvent("CWSVA0094E", settingsFileName);
                    break;
                case "success":
                    msg = "importSuccess";
                    logMesaEvent("CWSVA0093I", settingsFileName);
                    break;
                case "partial-success":
                    logMesaEvent("CWSVA0220E", settingsFileName);
                    break;
                default:
            }

            IdentityJson jsonObject = new IdentityJson();
            jsonObject.put("status", status);
            jsonObject.put("msg", msg);
            _logger.exit(METHOD);
            return jsonObject;
        }
    }

    /**
     * @param settingsFileName	 Name of the settings file to be imported
     * @return <code>true</code> If settings file is deleted successfully, else <code>false</code>
     */
    public static boolean delete(String settingsFileName) {
        try {
            SettingsFileManager settingsFileManager = new SettingsFileManager(settingsFileName);
            if (!settingsFileManager.isValid()) {
                return false;
            }
            settingsFileManager.delete();
            return true;
        } catch (InvalidParameterException e) {
            _logger.error("delete", "Invalid Settings File " + settingsFileName);
            return false;
        }
    }

    /**
     * To validate Input for export and import operation.
     *
     * @param inputs input to be validated
     * @return <code>true</code> If all input are valid, else <code>false</code>
     *
     */
    private static boolean isInputValid(String... inputs) {
        boolean isInputValid = true;
        for (String input : inputs) {
            if (input == null) {
                isInputValid = false;
                break;
            }

            if (input.trim().isEmpty()) {
                isInputValid = false;
                break;
            }

            if (IdentityUtils.containsBackquote(input)) {
                isInputValid = false;
                break;
            }
        }

        return isInputValid;
    }

    /**
     * To validate if no settings is selected by user for export operation.
     *
     * @param map <code>HashMap<String, List<String>> map</code><br>
     *        key : configuration (module/category) name<br>
     *        value : list of key selected by user in UI. Value "*" indicates all settings of that particular
     *                module/category.
     *
     * @return <code>true</code> if no settings selected, <code>false</code> if at least one setting is selected
     *
     */
    private static boolean isInputEmpty(HashMap<String, List<String>> map) {
        String METHOD = "isInputEmpty";
        _logger.entry(METHOD);

        boolean isInputEmpty = true;
        for (String key : map.keySet()) {
            if (PARAM_COMMENT.equals(key) || "operation".equals(key)) {
                continue;
            }
            List<String> list = map.get(key);
            if (list != null && !list.isEmpty()) {
                isInputEmpty = false;
                break;
            }
        }
        _logger.exit(METHOD);
        return isInputEmpty;
    }

    /**
     * To validate comment entered by user in Export operation.
     *
     * @param map
     * <code><pre>
     * map.put(PARAM_COMMENT, 'comment added');
     * </pre></code>
     * @throws InvalidParameterException
     */
    private static void validateComment(HashMap<String, List<String>> map) {
        String METHOD = "validateComment";
        _logger.entry(METHOD);

        String comment = null;
        if (map.containsKey(PARAM_COMMENT)) {
            comment = map.get(PARAM_COMMENT).get(0);
        }
        comment = (comment != null) ? comment.toString().trim() : "";
        if (IdentityUtils.validateField(PARAM_COMMENT, comment)) {
            List<String> list = new ArrayList<String>();
            list.add(comment);
            map.put(PARAM_COMMENT, new ArrayList<String>(list));
        } else {
            _logger.error(METHOD, "Comment field contains invalid characters.");
            throw new InvalidParameterException("contains_invalid_characters");
        }

        _logger.exit(METHOD);
    }

    /**
     * To verify the credentials of the virtual appliance
     *
     * @param adminId User name of appliance admin
     * @param adminPwd Password of appliance admin
     * @return <code>true</code> if both credentials are valid, else <code>false</code>
     */
    private static boolean validateApplianceAdminCreds(String adminId, String adminPwd) {
        String[] command = new String[] { "mesa_config", "identity.checkauth", quoteArgument(adminId),
                quoteArgument(adminPwd) };
        boolean isAuthUser = false;
        try {
            IdentityCommand cmd = new IdentityCommand(command, false);
            String textFromResponse = cmd.getStdout();
            if (textFromResponse.contains("PasswordVerification:success")) {
                isAuthUser = true;
            }
        } catch (CommandFailedToExecuteException e) {
            isAuthUser = false;
        }
        return isAuthUser;
    }

    /**
     * Wraps the given value in single quotes so that it is passed as one literal argument,
     * with any single quote inside the value written as '\''.
     *
     * @param value the argument value
     * @return the quoted argument
     */
    private static String quoteArgument(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * If user wants to export all the setting to * then this method will create entries in
     * "Map<String, List<String>> map" for all one by one.
     *
     * @param <code>HashMap<String, List<String>> map</code> : Map of key value pair. <br/>
     *<br/>key : either it's a module name or "exportAll" <br/>
     *value : list of key selected by user in UI. Value "*" indicates all settings of that particular
     *module/category.
     *
     * @return <code>HashMap<String, List<String>></code>
     */
    private static HashMap<String, List<String>> handleExportAll(HashMap<String, List<String>> map) {
        String METHOD = "handleExportAll";
        _logger.entry(METHOD);

        if (map.containsKey(PARAM_EXPORT_ALL)) {
            if (Boolean.parseBoolean(map.get(PARAM_EXPORT_ALL).get(0))) {
                _logger.info(METHOD, "Export All is set to true hence updating user input accordingly.");

                JsonObject jsonOfConfigurations = getConfiguration();
                HashMap<String, List<String>> newMap = new HashMap<String, List<String>>();
                newMap.put(PARAM_COMMENT, map.get(PARAM_COMMENT));

                for (Map.Entry<String, JsonElement> entry : jsonOfConfigurations.entrySet()) {
                    List<String> listOfkeys = new ArrayList<String>();
                    String category = entry.getKey();
                    for (JsonElement jsonElement : entry.getValue().getAsJsonArray()) {
                        for (Map.Entry<String, JsonElement> arrayEntry : jsonElement.getAsJsonObject().entrySet()) {
                            if ("key".equals(arrayEntry.getKey())) {
                                listOfkeys.add(arrayEntry.getValue().getAsString());
                            }
                        }
                    }
                    newMap.put(category, listOfkeys);
                }
                map = newMap;
            }
        }

        _logger.exit(METHOD);
        return map;
    }

    /**
     * To log a particular event in MESA.
     * @param eventId which event to log
     */
    private static void logMesaEvent(String eventId) {
        IdentityUtils.logevent(eventId, "GLG_events");
    }

    /**
     * To log a particular event in MESA.
     * @param eventId which event to log
     * @param fileName to be included in log description as tag1
     */
    private static void logMesaEvent(String eventId, String fileName) {
        Map<String, String> tags = new HashMap<String, String>();
        tags.put("settingsfile", fileName);
        IdentityUtils.logevent(eventId, "GLG_events", tags);
    }
}
