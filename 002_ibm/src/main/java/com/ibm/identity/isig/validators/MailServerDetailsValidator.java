/*
 * Checks an SMTP configuration held in a MailObject and returns "OK" or a message key naming the
 * first check that failed. validateUserData runs the checks in a fixed order: port present,
 * credentials paired, server name not local, host and port reachable, sender address well formed,
 * and then, only when SSL is on, the server certificate and the SSL connection. Each helper
 * returns "OK" or a key. The first non-OK result is returned as is or mapped to a fixed key, so
 * the network checks run only after the input checks pass.
 */
package com.ibm.identity.isig.validators;

import com.ibm.identity.jaxb.mail_object.MailObject;
import com.ibm.identity.utils.CommandFailedToExecuteException;
import com.ibm.identity.utils.IdentityHelper;
import com.ibm.identity.utils.IdentityLogger;
import com.ibm.identity.utils.IdentityUtils;
import com.ibm.identity.validators.IdentityMailDetailsValidator;
import com.ibm.mesa.core.validators.EmailValidator;
import com.ibm.mesa.core.validators.StringSecurityValidator;

import java.util.ArrayList;

/** Class used to validate the SMTP settings */
public class MailServerDetailsValidator extends IdentityMailDetailsValidator {
  private static final IdentityLogger _logger =
      IdentityLogger.getLogger(MailServerDetailsValidator.class);
  private IdentityHelper helper = new IdentityHelper();

  /**
   * Overriden method to validate Mail server details
   */
  @Override
  public String validateUserData(MailObject mailObject) {
    String METHOD_NAME = "validateUserData";
    _logger.entry(METHOD_NAME);
    String mailServer = mailObject.getMailServer();
    String mailFrom = mailObject.getMailFrom();
    // The port is turned into text (for example 25 becomes "25") because the host, certificate and
    // SSL checks take it as a string.
    String port = mailObject.getPort() + "";
    boolean useSsl = mailObject.isUseSSL();

    String status = "";

    // An unset int port reads as 0, so 0 is treated as missing and is rejected before any network
    // check.
    if (mailObject.getPort() == 0) {
      _logger.error(METHOD_NAME, "Port is mandatory field for mail server configuration");
      _logger.exit(METHOD_NAME);
      return "identity.port_mandatory";
    }
    if (!validateMailCreds(mailObject.getMailUser(), mailObject.getMailPwd())) {
      _logger.error(METHOD_NAME,
          "Specify both mail server user and password or none. If specified, make sure it does not contain invalid characters.");
      _logger.exit(METHOD_NAME);
      return "missing_or_invalid_required_fields";
    }
    status = validateMailServer(mailServer);
    if (!status.equals("OK"))
      return status;
    status = validateHostConnection(mailServer, port);
    if (status != "OK") {
      _logger.error(METHOD_NAME, "Host name reachable check failed.");
      _logger.exit(METHOD_NAME);
      return "mail_object.incorrect_host_or_port";
    }
    status = validateMailFrom(mailFrom);
    if (status != "OK") {
      _logger.error(METHOD_NAME, "Mail from validation check failed.");
      _logger.exit(METHOD_NAME);
      return status;
    }
    if (useSsl) {
      // The certificate details are fetched before the SSL check so that, when the certificate is
      // not trusted, the details string itself is returned to the caller instead of a key.
      String certDetails = helper.getCertificateDetails(mailServer, port);
      if ("invalid_hostname_port_certificate".equals(certDetails)) {
        return "invalid_hostname_port_certificate";
      }
      status = IdentityUtils.validateMailSSLConnection(mailServer, port);
      if ("SSL_Cert_Unaccepted".equals(status)) {
        _logger.error(METHOD_NAME,
            "SSL certificate is not trusted. Certificate Details:" + certDetails);
        _logger.exit(METHOD_NAME);
        return certDetails;
      } else if (!"OK".equals(status)) {
        _logger.error(METHOD_NAME, "Mail SSL connection check failed.");
        _logger.exit(METHOD_NAME);
        return status;
      }
    }
    _logger.exit(METHOD_NAME);
    return "OK";
  }

  /** Method used to validate the from address */
  private String validateMailFrom(String mailFrom) {
    String status = "OK";
    try {
      EmailValidator validator = new EmailValidator();
      ArrayList<String> messages = new ArrayList<String>();
      // Any message the EmailValidator adds, or any exception it throws, marks the address as
      // invalid; the boolean result of isValid is not used.
      validator.isValid(mailFrom, "mailFrom", messages);
      if (messages.size() != 0) {
        status = "mail_object.mail_from_invalid";
      }
    } catch (Exception e) {
      status = "mail_object.mail_from_invalid";
    }
    return status;
  }

  /** Validates the MailServer details */
  private String validateMailServer(String mailServer) {
    String METHOD_NAME = "validateMailServer";
    _logger.entry(METHOD_NAME);
    String hostStatus = "";
    // validateHostIsLocal returning "OK" means the name is a local address, which is the failing
    // case here.
    if ("OK".equals(validateHostIsLocal(mailServer))) {
      _logger.error(METHOD_NAME, "Host name for mail server cannot be local address.");
      hostStatus = "ispim.host_not_valid";
    } else {
      try {
        String host = IdentityUtils.getHostNameOfCurrentNode();
        String ip = IdentityUtils.getIpAddress();
        // Compares the name against the node's own names, including the short name before the
        // first dot, so for a node host "node1.example.com" both that name and "node1" are
        // refused.
        if (mailServer.equalsIgnoreCase("localhost") || mailServer.equalsIgnoreCase("local")
            || mailServer.equalsIgnoreCase(host)
            || mailServer.equalsIgnoreCase(host.split("\\.")[0]) || mailServer.equalsIgnoreCase(ip)) {
          _logger.error(METHOD_NAME, "Invalid FQDN. It cannot be localhost or hostname of the VA.");
          hostStatus = "ispim.host_not_valid";
        } else {
          hostStatus = validateHostIsValid(mailServer);
          if (!"OK".equals(hostStatus)) {
            _logger.error(METHOD_NAME, "Host name is not valid.");
          }
        }

      } catch (CommandFailedToExecuteException e) {
        _logger.warning(METHOD_NAME,
            "Cannot fetch the hostname of the machine. Hence, bypassing the validation.");
        hostStatus = "OK";
      }
    }
    _logger.exit(METHOD_NAME);
    return hostStatus;
  }

  /** Validate user and password for authentication during mail service */
  private boolean validateMailCreds(String mailUser, String mailPwd) {
    boolean result = true;

    // User and password must come together: a user with a null or empty password fails, a password
    // without a user fails, and both null or empty passes; only the user name goes through the
    // string security check.
    if (mailUser != null && !mailUser.isEmpty()) {
      if (mailPwd == null || "".equals(mailPwd)) {
        result = false;
      } else {
        /** Validating the user name to avoid malicious input */
        StringSecurityValidator stringValidator = new StringSecurityValidator();
        ArrayList<String> messages = new ArrayList<String>();
        if (!stringValidator.isValid(mailUser, "mailUser", messages))
          result = false;
      }
    } else if (mailPwd != null && !mailPwd.isEmpty()) {
      result = false;
    }
    return result;
  }

}
