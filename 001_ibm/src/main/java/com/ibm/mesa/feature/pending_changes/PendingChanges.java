package com.ibm.mesa.feature.pending_changes;

import com.ibm.alps.jaxb.spi.SchemaNameSpaceType;
import com.ibm.mesa.core.MesaSystem;
import com.ibm.mesa.feature.spi.PolicyInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * A list of changes to policies, to be committed. Each policy has a Name and Description
 */
public class PendingChanges {
    public final static String UNDEPLOYED_DIR = "/etc/undeployed_policies";
    public final static String DEPLOYED_DIR = "/etc/policies";

    /**
     * Filled on the first getChanges call and then reused, so this instance does not see later
     * changes to the undeployed directory.
     */
    protected List<PendingChange> changes = null;

    /**
     * Lists every .xml file under UNDEPLOYED_DIR, including subdirectories. A missing directory
     * gives an empty list, not an error.
     */
    public List<PendingChange> getChanges() throws Exception {
        if (changes == null) {
            changes = new ArrayList<PendingChange>();
            File directory = new File(UNDEPLOYED_DIR);
            List<File> files = null;
            if (directory.isDirectory()) {
                files = dirWalk(directory, new ArrayList<File>(), new FileFilter() {
                    public String getDescription() {
                        return "xml files";
                    };

                    public boolean accept(File f) {
                        return f.isFile() && f.getName().endsWith(".xml");
                    };
                });
            } else
                files = new ArrayList<File>();
            PolicyInfo policyInfo = PolicyInfo.load();
            SchemaNameSpaceType policyType = null;
            for (File f : files) {
                policyType = policyInfo.getByFileName(f.getName());
                // A file unknown to PolicyInfo falls back to its own name as the display key and
                // to "/" as the UI page.
                if (policyType == null) {
                    policyType = new SchemaNameSpaceType();
                    policyType.setFileName(f.getName());
                    policyType.setDisplayKey(f.getName());
                    policyType.setLmiPage("/");
                }
                PendingChange change = new PendingChange(f.getName(), policyType.getDisplayKey(), new Date(
                    f.lastModified()), "admin", policyType.getLmiPage());
                changes.add(change);
            }
        }
        return changes;
    }

    /**
     * Commit pending changes, then discard the undeployed copies
     * 
     * @return status code from the commit
     */
    public int commitChanges() {
        File directory = new File(UNDEPLOYED_DIR);
        // The commit runs before the undeployed copies are deleted. They are deleted only when
        // the commit's rc has no failure bit (1); bit 4 only asks for an LMI restart.
        MesaSystem.MesaSystemReturn mesa_return = MesaSystem.mesaControl("commit", directory.getAbsolutePath());
        if ((mesa_return.rc & MesaSystem.CONFIG_EXIT_FAILURE) == 0)
            rollbackChanges();
        return mesa_return.rc;
    }

    /**
     * Unpushed policies are thrown away
     */
    public void rollbackChanges() {
        deleteRecursive(new File(UNDEPLOYED_DIR));
    }

    /*
     * This method recursively walks a directory structure and builds up a list of Files contained therein.
     */
    List<File> dirWalk(File dir, List<File> fileList, FileFilter fileFilter) {
        // Adds into the list it is given and returns that same list. A null filter accepts every
        // regular file.
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                dirWalk(f, fileList, fileFilter);
            } else if (f.isFile()) {
                if (fileFilter == null || fileFilter.accept(f)) {
                    fileList.add(f);
                }
            }
        }

        return fileList;
    }

    void deleteRecursive(File fileOrDir) {
        // Children are deleted before their directory, because File.delete does not remove a
        // non-empty directory. The results of delete are not checked.
        if (fileOrDir.isDirectory()) {
            File[] files = fileOrDir.listFiles();
            for (File file : files) {
                deleteRecursive(file);
            }
        }
        fileOrDir.delete();
    }
}
