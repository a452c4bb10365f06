/*
 * Holds process-wide settings in static fields, filled once when the class is first used, from
 * mesa.properties in the working directory given by the user.dir system property. Each field
 * starts with a default, and the static block overwrites it from the file, falling back to the
 * same default for any missing key. The remaining methods test for marker files on the local file
 * system. ManagedByOther and OtherVersion look at their files only when DeploymentModel is not
 * SiteProtector.
 */
package com.ibm.mesa.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class MesaProperties
{
  public static String DeploymentModel = "SiteProtector";
  public static boolean MesaLogEventAvailable = false;
  public static boolean LMIDebugEnabled = false;
  public static String SessionDBConnectionString = "";
  public static String UserDBConnectionString = "";
  public static String ServletPipeline = "com.ibm.mesa.core.servlet.MesaServletPipeline";
  /**
   * Filled by the static block with exactly three bundle names, read from keys mesa.i18n.bundle.1
   * to mesa.i18n.bundle.3, each with its own default.
   */
  public static List<String> I18nBundles;

  private static String SP_REGISTERED_FILE = "/etc/spregistered.spa";

  static {
    Properties props = loadProperties();
    // loadProperties returns an empty Properties when loading fails, so this branch always runs,
    // and a missing file yields every default.
    if (null != props) {
      DeploymentModel = props.getProperty("mesa.deploymentModel","SiteProtector");
      // Boolean.parseBoolean gives true only for the text true in any letter case; any other text
      // reads as false.
      MesaLogEventAvailable = Boolean.parseBoolean(props.getProperty("mesa.log.mesa_log_event_available","false"));
      LMIDebugEnabled = Boolean.parseBoolean(props.getProperty("mesa.lmi.debug.enabled","false"));
      SessionDBConnectionString = props.getProperty("mesa.sessionDatabase","");
      UserDBConnectionString = props.getProperty("mesa.userDatabase","");
      ServletPipeline = props.getProperty("mesa.servletPipeline","com.ibm.mesa.core.servlet.MesaServletPipeline");
      I18nBundles = new ArrayList<String>();
      I18nBundles.add(props.getProperty("mesa.i18n.bundle.1","com.ibm.alps.i18n.Resource"));
      I18nBundles.add(props.getProperty("mesa.i18n.bundle.2","com.ibm.alps.event.Resource"));
      I18nBundles.add(props.getProperty("mesa.i18n.bundle.3","com.ibm.mesa.event.Resource"));
    }
  }

  public static boolean Configured()
  {
    File configured = new File("/var/www/lmi/datastore/state/configured");
    return ((configured != null) && configured.exists());
  }

  public static boolean SlaAccepted()
  {
    File slaAccepted = new File("/var/www/lmi/datastore/state/sla_accepted");
    return ((slaAccepted != null) && slaAccepted.exists());
  }

  public static boolean FipsModeEnabled()
  {
    File fipsModeFile = new File("/etc/fipsmode");
    return ((fipsModeFile != null) && fipsModeFile.exists());
  }

  public static boolean ManagedByOther()
  {
    if (DeploymentModel.equals("SiteProtector"))
      return false;

    File managedByOther = new File("/var/www/lmi/datastore/state/managed_by_other");
    return ((managedByOther != null) && managedByOther.exists());
  }

  public static String OtherVersion()
  {
    String otherVersion = "";

    if (!DeploymentModel.equals("SiteProtector")) {
      File spRegistered = new File(SP_REGISTERED_FILE);
      if (null != spRegistered && spRegistered.exists()) {
        // Only the first line of the file is taken. An empty file makes readLine return null, so
        // the result can be null as well as empty.
        try (BufferedReader r = new BufferedReader(new FileReader(spRegistered))) {
          otherVersion = r.readLine();
        } catch (Exception e) {
          MesaLog log = new MesaLog(MesaProperties.class.getName());
          log.logError("MesaProperties could not retrieve the SiteProtector Management System version string.");
          log.logException(e);
        }
      }
    }
    return otherVersion;
  }

  private MesaProperties()
  {
  }

  private static Properties loadProperties()
  {
    Properties props = new Properties();
    String path = System.getProperty("user.dir");
    File propsFile = new File(path+"/mesa.properties");

    try (FileInputStream in = new FileInputStream(propsFile)) {
      props.load(in);
    } catch (Exception e) {
      MesaLog log = new MesaLog(MesaProperties.class.getName());
      log.logError("MesaProperties could not load its properties file.");
      log.logException(e);
      props = new Properties();
    }

    return props;
  }
}
