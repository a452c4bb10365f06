/*
 * Holds the string tokens used to build mesa_cli argument arrays. Callers pass these tokens as
 * separate array elements, not as one command line. All members are static, so the public
 * constructor is not needed to use them.
 */
package com.ibm.identity.cli.utils;

/**************************************************************************************
 *
 *
 * This class has constants used for CLI functionality.
 *
 * 
 *************************************************************************************/

public class CliConstants {
    public CliConstants(){
        
    }

    /**
     * These two tokens form the "mesa_cli -c" prefix that runMesaCliCommand prepends and that
     * UtilitiesService writes out itself.
     */
    public final static String MESA_CLI = "mesa_cli";
    public final static String MESA_CLI_PARAMETER_C = "-c";
    public final static String MESA_CLI_CLI = "cli";
    public final static String MESA_CLI_SSH_TIMEOUT = "ssh_timeout";
    public final static String MESA_CLI_GET = "get";
    public final static String MESA_CLI_SET = "set";
    /**
     * runMesaCliLmiCommand inserts this token as the third argument.
     */
    public final static String MESA_CLI_LMI = "lmi";
    public final static String MESA_CLI_LMI_TRACE = "trace";
    public final static String MESA_CLI_LMI_SECURITY = "security";
    public final static String MESA_CLI_IGI_LOGS_CLEAR = "clear";
    public final static String MESA_CLI_IGI = "igi";
    public final static String MESA_CLI_IGI_LOGS = "logs";
    public final static String MESA_CLI_MANAGEMENT = "management";
    public final static String MESA_CLI_SET_PASSWORD="set_password";
    
    
    
}
