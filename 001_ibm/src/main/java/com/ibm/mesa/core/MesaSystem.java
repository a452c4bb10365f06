package com.ibm.mesa.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

/**
 * This class is a convenience used to execute commands in the underlying O/S.
 */

public class MesaSystem
{
  /**
   * Each constant is a distinct bit. For example, 6 holds both NEED_REBOOT (2) and
   * NEED_LMI_RESTART (4).
   */
  public static final int CONFIG_EXIT_FAILURE = 1;
  public static final int CONFIG_EXIT_NEED_REBOOT = 2;
  public static final int CONFIG_EXIT_NEED_LMI_RESTART = 4;
  public static final int CONFIG_EXIT_NEED_COMMIT_LMI_RESTART = 8;

  /**
   * This class is the return value for the underlying O/S command
   */

  public static class MesaSystemReturn
  {
    // Return Code
    public int rc;

    // Captured output
    public String output;

    // Captured errors
    public String errors;
  } // class MesaSystemReturn

  public static MesaSystemReturn mesaControl(String... args)
  {
    // Arguments follow the program path as separate process arguments. No shell is involved.
    return execProgram("/usr/sbin/mesa_control", args);
  }

  public static MesaSystemReturn mesaConfig(String... args)
  {
    return execProgram("/usr/sbin/mesa_config", args);
  }

  public static MesaSystemReturn mesaLogEvent(String... args)
  {
    return execProgram("/usr/sbin/mesa_log_event", args);
  }

  // Interface to the default Charset for the current VM.
  public static MesaSystemReturn exec(String... args)
  {
    return exec(Charset.defaultCharset(), args);
  }

  /**
   * A convenience method to execute an external program that returns 
   * a MesaSystemReturn value.  All arguments will be passed to the 
   * program as a process arguments.
   */
  public static MesaSystemReturn exec(Charset charset, String... args)
  {
    MesaSystemReturn retVal = new MesaSystemReturn();

    StringBuilder out = new StringBuilder();
    StringBuilder err = new StringBuilder();
    String line;
    BufferedReader reader;
    Process p;
    File stderrDest = null;

    // Output is re-joined with the platform separator, so the original line endings are not kept.
    String eol = System.getProperty("line.separator");

    try {
      // Prepare process call
      String[] arrCmdLine = args;
      ProcessBuilder procBuilder = new ProcessBuilder(arrCmdLine);
      // stderr goes to a temp file so the child cannot block on a full stderr pipe while stdout is
      // being read.
      stderrDest = File.createTempFile("stderr", "txt");
      procBuilder.redirectError(stderrDest);

      p = procBuilder.start();

      // Capture the output
      reader = new BufferedReader(new InputStreamReader(p.getInputStream(), charset));
      line = null;
      while ((line = reader.readLine()) != null) {
        out.append(line).append(eol);
      }

      // Wait for the exit code, and capture the errors on failure
      retVal.rc = p.waitFor();

      // stderr is read only on a nonzero exit, so errors is "" after success.
      if (retVal.rc != 0) {

        try (FileInputStream fis = new FileInputStream(stderrDest)) {
        
          reader = new BufferedReader (new InputStreamReader (fis, charset));
          line = null;
          while ((line = reader.readLine()) != null) {
            err.append(line).append(eol);
          }
        }
      }
    }
    catch (Exception e) { 
      MesaLog mesaLog = new MesaLog(MesaSystem.class.getName());
      mesaLog.logException(e);
      // -1 marks a failure to start, read or wait. output still holds what was read before the
      // failure.
      retVal.rc = -1;
    } finally {
      // The temp file is removed on every path, including failures.
      if (stderrDest != null) 
        stderrDest.delete();
    }

    retVal.output = out.toString();
    retVal.errors = err.toString();

    return retVal;
  }

  private MesaSystem()
  {
  }

  private static MesaSystemReturn execProgram(String program, String... args)
  {
    // literals.List makes a resizable copy, so add(0, ...) works where a plain Arrays.asList would
    // throw.
    List<String> list = literals.List(args);
    list.add(0, program);

    return exec(list.toArray(EMPTY_STRING_ARRAY));
  }

  private static final String[] EMPTY_STRING_ARRAY = new String[0];
}
