/*
 * Validates the NPS configuration by reusing the inherited user-data check and adding a readiness
 * check of the appliance. validateState first requires both the application interface and the
 * identity database to be marked "configured". It then returns the first blocker it finds, in this
 * order: a pending-restart marker file, the IGI application server not started, the identity
 * database not started. Only when all of these pass does it return "OK".
 */
package com.ibm.identity.isig.validators;

import com.ibm.identity.isig.dashboard.widgets.ApplicationHealth;
import com.ibm.identity.isig.utils.IgiUtils;
import com.ibm.identity.jaxb.npsconfig.NPSConfigObject;
import com.ibm.identity.nps_config.IdentityNPSConfigValidator;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;

import java.io.File;

/**
 * Class used to validate NPS configuration
 */
public class NPSConfigValidator extends IdentityNPSConfigValidator {
   private static final IdentityLogger _logger = IdentityLogger
         .getLogger(NPSConfigValidator.class);
   private IdentityHelper helper = new IdentityHelper();
   private IgiUtils igiUtils = new IgiUtils();
   private ApplicationHealth appHealth = new ApplicationHealth();

   /**
    * Overriden method to validate NPSConfig details
    */
   @Override
   public String validateUserData(NPSConfigObject object) {
      String METHOD_NAME = "validateUserData";
      _logger.entry(METHOD_NAME);
      String ok = "OK";
      String status = super.validateUserData(object);
      _logger.exit(METHOD_NAME);
      return status;
   }

   /** Overriding method to add Igi specific validations */
   @Override
   public String validateState() throws Exception{
      final String METHOD_NAME = "validateState";
      _logger.entry(METHOD_NAME);
      // Both flags come from stored configuration values, and any value other than "configured"
      // counts as not configured.
      boolean interfaceStatus =
            helper.getConfigurationValues("identity.application.interface").equals(
                  "configured") ? true : false;
      boolean dbStatus =
            helper.getConfigurationValues("ispim.isim.db").equals("configured") ? true : false;

      if (interfaceStatus && dbStatus) {
         // check if server is restarted after configuring an interface.
         if (new File("/home/www-data/ispim-configuration/identity-restart").exists()) {
            _logger.exit(METHOD_NAME);
            return "restart_application_server_pending";
         }
         if (!getServerStatus()) {
            _logger.exit(METHOD_NAME);
            return "app_server_not_running";
         }
         if (!"started".equals(igiUtils.getIdentityDbStatus())) {
            _logger.exit(METHOD_NAME);
            return "db_not_running";
         }

         _logger.exit(METHOD_NAME);
         return "OK";
      }
      _logger.exit(METHOD_NAME);
      // Reached when either configuration flag is not set, before any server or database probe.
      return "appliance_not_properly_configured";
   }

   /**
    * Validates the state of IGI server
    * 
    */

   protected boolean getServerStatus() {
      final String METHOD_NAME = "getServerStatus";
      _logger.entry(METHOD_NAME);

      String serverName = "igi";
      boolean result = false;
      try {
         // Any exception while querying the "igi" server is logged and reported as not running, so
         // callers get false rather than an error.
         String status = IdentityUtils.getServerStatus(serverName);
         if (status.equals("started"))
            result = true;
      } catch (Exception e) {
         _logger.error(METHOD_NAME, "error occured while fetching server status");
      }
      _logger.exit(METHOD_NAME);
      return result;
   }

}
