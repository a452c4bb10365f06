/*
 * Exposes firmware partitions over HTML and REST, with all data coming from FirmwareDetails.
 * Routes are registered only on an Appliance deployment. GET on the base returns every partition,
 * and GET on an id returns one record. PUT on an id changes only its comment, while PUT on backup
 * or swap runs those operations. A failed backup or swap surfaces as a MesaException.
 */
package com.ibm.mesa.feature.firmware_settings;

import com.ibm.mesa.core.MesaException;
import com.ibm.mesa.core.MesaProperties;
import com.ibm.mesa.core.Page;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.json.Json;
import com.ibm.mesa.core.literals;
import com.ibm.mesa.core.servlet.MesaRequest;
import com.ibm.mesa.core.servlet.MesaResponse;
import com.ibm.mesa.core.servlet.MesaServlet;
import com.ibm.mesa.core.types.Tuple2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FirmwareServlet extends MesaServlet {

    public FirmwareServlet() {
        // On other deployment models no paths or options are registered.
        if (MesaProperties.DeploymentModel.equals("Appliance")) {
            setPaths(literals.Array(PATH_BASE, PATH_ID, PATH_BACKUP, PATH_SWAP));
            setOptions("html", PATH_BASE, "GET");
            setOptions("json", PATH_BASE, "GET");
            setOptions("json", PATH_ID, "GET,PUT");
            setOptions("json", PATH_BACKUP, "PUT");
            setOptions("json", PATH_SWAP, "PUT");
        }
    }

    protected void doGet(MesaRequest request, MesaResponse response) throws Exception {
        Page page = new Page(this, request);
        response.setStatus(200);
        page.process(response.getWriter());
    }

    protected void doRestGet(MesaRequest request, MesaResponse response) throws Exception {
        Map<String, ArrayList<FirmwareDetails>> firmwares = new HashMap<>();
        // The list is wrapped under the key "firmwares" and serialized without a field list.
        firmwares.put("firmwares", FirmwareDetails.load());
        response.setStatus(200);
        response.getWriter().write(Json.toJson(firmwares));
    }

    protected void doRestGet(MesaRequest request, MesaResponse response, String groupName, String[] matchInfo) throws Exception {
        switch (groupName) {
            case "id": {
                Integer fId = 0;
                try {
                    fId = Integer.parseInt(matchInfo[0], 10);
                    // An unparsable id stays 0, which matches no firmware.
                } catch (NumberFormatException ignored) {}

                // "/99999999999" passes PATH_ID but overflows int in parseInt, so the id stays 0
                // and the reply is 404.
                FirmwareDetails firmware = FirmwareDetails.findById(fId);
                if (firmware == null) {
                    response.setStatus(404);
                } else {
                    response.setStatus(200);
                    response.getWriter().write(Json.toJson(firmware, TO_JSON_FIELDS));
                }
            } break;
            default:
                super.doRestGet(request, response, groupName, matchInfo);
                break;
        }
    }

    protected void doRestUpdate(MesaRequest request, MesaResponse response, String groupName, String[] matchInfo) throws Exception {
        switch (groupName) {
            case "id": {
                Integer fId = 0;
                try {
                    fId = Integer.parseInt(matchInfo[0], 10);
                    // An unparsable id stays 0, which matches no firmware.
                } catch (NumberFormatException ignored) {}

                FirmwareDetails Details = FirmwareDetails.findById(fId);
                if (Details == null) {
                    response.setStatus(404);
                } else {
                    // FROM_JSON_FIELDS lists only comment, so that is the only field read from the
                    // body.
                    FirmwareDetails toUpdate = Json.fromJson(request.getBodyAsString(), Details, FROM_JSON_FIELDS);
                    if (toUpdate == null) {
                        response.setStatus(400);
                    } else {
                        // save() catches and logs its own failures, so this path still answers 200
                        // when the comment command fails.
                        toUpdate.save();
                        response.setStatus(200);
                        response.getWriter().write(Json.toJson(toUpdate, TO_JSON_FIELDS));
                    }
                }
            } break;
            case "backup":
                if (FirmwareDetails.backup()) {
                    response.setStatus(200);
                } else {
                    // The failure reaches the caller as a MesaException with a translated message
                    // rather than as a status set here.
                    throw new MesaException(I18n.t("backup_active_error"));
                }
            break;
            case "swap":
                if (FirmwareDetails.swap()) {
                    response.setStatus(200);
                } else {
                    throw new MesaException(I18n.t("swap_active_error"));
                }
            break;
            default:
                super.doRestUpdate(request, response, groupName, matchInfo);
                break;
        }
    }

    /**
     * The pattern admits no zero and no leading zeros, matching load()'s numbering from 1.
     */
    static final Tuple2<String, String> PATH_ID = literals.Tuple("id", "^/([1-9][0-9]*)$");
    static final Tuple2<String, String> PATH_BACKUP = literals.Tuple("backup", "^/backup$");
    static final Tuple2<String, String> PATH_SWAP = literals.Tuple("swap", "^/swap$");
    /**
     * Used for single-record replies only; the list reply uses default serialization.
     */
    static final Map<Class, String[]> TO_JSON_FIELDS =
            literals.Map(literals.Tuple(FirmwareDetails.class,
                    literals.Array("id", "name", "comment", "active", "partition", "firmware_version", "install_date", "install_type", "last_boot", "backup_date")
                ));
    static final Map<Class, String[]> FROM_JSON_FIELDS =
            literals.Map(literals.Tuple(FirmwareDetails.class,
                    literals.Array("comment")
                ));
}
