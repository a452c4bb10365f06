/*
 * Builds firmware partition records by running control commands and parsing their text output.
 * load() reads the active partition id, then lists the partitions one per line, numbering them
 * from 1 by position. loadInfo fills each record from key=value lines and a separate comment
 * query. The static helpers derive the active and next partition, run backup or swap and log a
 * system event. Every call reruns the commands rather than caching results.
 */
package com.ibm.mesa.feature.firmware_settings;

import com.ibm.mesa.core.MesaLog;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.core.catalogs.EventId;
import com.ibm.mesa.core.catalogs.GLG_events;
import com.ibm.mesa.core.i18n.I18n;
import com.ibm.mesa.core.literals;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

public class FirmwareDetails {

    /**
     * Ids are 1-based line positions in the list_firmware output, not values reported by the
     * command.
     */
    public Integer id;
    public String partition;
    public Boolean active;
    public String name;
    public String comment;
    public String firmware_version;
    public Long install_date;
    public String install_type;
    public Long last_boot;
    public Long backup_date;

    public static ArrayList<FirmwareDetails> load() {
        ArrayList<FirmwareDetails> firmwares = new ArrayList<>();

        // Get current active partition id.
        Integer activePartition = 0;
        MesaSystem.MesaSystemReturn msr = MesaSystem.mesaControl("get_active_firmware");
        // Falls back to 0 when the command fails or its output is not a base-10 integer, so no
        // record is marked active. Output "2\n" trims to "2" and gives 2.
        if (msr.rc == 0) {
            try {
                activePartition = Integer.parseInt(msr.output.trim(), 10);
            }
            catch (NumberFormatException e) {
                activePartition = 0;
            }
        }

        // Populate the firmwares list.
        msr = MesaSystem.mesaControl("list_firmware");
        if (msr.rc == 0) {
            // split drops trailing empty strings, so output "a\nb\n" gives ids 1 and 2 named "a"
            // and "b". Empty output still yields one record with an empty name.
            String[] partitions = msr.output.split("\\n");
            for (int i = 0; i < partitions.length; i++) {
                FirmwareDetails f = FirmwareDetails.loadInfo((i + 1), partitions[i], activePartition);
                firmwares.add(f);
            }
        }
        return firmwares;
    }

    public static FirmwareDetails findById(Integer id) {
        // Each lookup reruns all the control commands, and the method returns null when no id
        // matches.
        for (FirmwareDetails f : FirmwareDetails.load()) {
            if (f.id == id) {
                return f;
            }
        }
        return null;
    }

    public static Integer activePartition() {
        for (FirmwareDetails detail : FirmwareDetails.load()) {
            if (detail.active == true) {
                return detail.id;
            }
        }
        // Returns 1 when no record is active, for example when the active-partition query fell
        // back to 0.
        return 1;
    }

    public static Integer nextPartition() {
        // Active 1 gives 2, and any other value, 2 or 3 alike, gives 1.
        return (activePartition() == 1 ? 2 : 1);
    }

    public static boolean backup() {
        if (MesaSystem.mesaControl("backup_firmware", "1").rc == 0) {
            // The partition in the logged event comes from a fresh load made after the backup
            // command returns.
            FirmwareDetails.logSystemEvent(GLG_events.GLGBK1001I, activePartition());
            return true;
        } else {
            FirmwareDetails.logSystemEvent(GLG_events.GLGBK1002E, activePartition());
            return false;
        }
    }

    public static boolean swap() {
        if (MesaSystem.mesaControl("swap_active_firmware", "1").rc == 0) {
            // nextPartition() is evaluated after the swap command has returned, so it reflects the
            // listing at that point.
            FirmwareDetails.logSystemEvent(GLG_events.GLGBK1003I, nextPartition());
            return true;
        } else {
            FirmwareDetails.logSystemEvent(GLG_events.GLGBK1004E, nextPartition());
            return false;
        }
    }

    /**
     * The comment reaches the command through a temporary file whose path is passed along with the
     * id. On success the stored comment becomes the command's trimmed output. A null comment makes
     * the write throw, which is logged like any other failure, and the file is deleted in every
     * case.
     */
    public void save() {
        File tmp = null;
        try {
            tmp = File.createTempFile("comment", "txt");
            try (BufferedWriter w = new BufferedWriter(new FileWriter(tmp))) {
                w.write(comment);
            }
            MesaSystem.MesaSystemReturn msr = MesaSystem.mesaControl("set_firmware_comment", this.id.toString(), tmp.getAbsolutePath());
            if (msr.rc == 0) {
                comment = msr.output.trim();
            }
        } catch (Exception e) {
            new MesaLog(FirmwareDetails.class.getName()).logException(e);
        } finally {
            if (tmp != null) {
                tmp.delete();
            }
        }
    }

    private static FirmwareDetails loadInfo(Integer id, String name, Integer activePartition) {
        FirmwareDetails detail = new FirmwareDetails();

        detail.id = id;
        detail.name = name;
        detail.active = (id == activePartition);
        // An active id 2 gives "2 " followed by the translated active_partition text, and an
        // inactive one gives just "2".
        detail.partition = id + (detail.active ? " " + I18n.t("active_partition") : "");

        MesaSystem.MesaSystemReturn msr = MesaSystem.mesaControl("get_firmware_info", id.toString());
        if (msr.rc == 0) {
            String[] lines = msr.output.split("\\n");

            for (String line : lines) {
                String[] kV = line.split("=");

                // A line must split into exactly two parts, so "key=" (one part) and any value
                // containing "=" are skipped.
                if (kV.length != 2) {
                    continue;
            }

                String key = kV[0].trim();
                String value = kV[1].trim();

                switch (key) {
                    case "firmware_version":
                        detail.firmware_version = value;
                    break;
                    case "install_date":
                        try {
                            // An unparsable number leaves the field null.
                            detail.install_date = Long.parseLong(value, 10);
                        } catch (NumberFormatException e) {}
                        break;
                case "install_type":
                    switch (value) {
                        case "USB":
                            detail.install_type = I18n.t("backup_strings.usb");
                            break;
                        case "XPU":
                            detail.install_type = I18n.t("xpu");
                            break;
                        case "ISO":
                            detail.install_type = I18n.t("backup_strings.iso");
                            break;
                        case "Backup":
                            detail.install_type = I18n.t("backup_strings.backup");
                            break;
                        // Any code other than the four listed is shown as factory.
                        default:
                            detail.install_type = I18n.t("backup_strings.factory");
                            break;
                    }
                    break;
                    case "last_boot":
                        try {
                            detail.last_boot = Long.parseLong(value, 10);
                        } catch (NumberFormatException e) {}
                    break;
                    case "backup_date":
                        try {
                            detail.backup_date = Long.parseLong(value, 10);
                        } catch (NumberFormatException e) {}
                        break;
                    default:
                        break;
                }
            }
        }

        msr = MesaSystem.mesaControl("get_firmware_comment", id.toString());
        if (msr.rc == 0) {
            // The comment stays null if this command fails.
            detail.comment = msr.output.trim();
        }

        return detail;
    }

    private static void logSystemEvent(EventId event, Integer partition) {
        // Each event carries fixed user and interface values plus the partition id as a string.
        s_logger.logSystemEvent(event, literals.Map(literals.Tuple("user", "admin"), literals.Tuple("interface", "LMI"), literals.Tuple("partition", partition.toString())));
    }

    private static MesaLog s_logger = new MesaLog(FirmwareDetails.class.getName());
}
