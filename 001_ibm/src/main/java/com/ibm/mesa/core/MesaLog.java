package com.ibm.mesa.core;

import com.ibm.mesa.core.catalogs.EventId;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class should be used to log messages and system events.
 */

public class MesaLog
{
  /**
   * Constructor
   * @param loggerName The name of the Logger to use.  This value can be 
   *                   retrieved by using the classname of the class that 
   *                   will append to this log.
   */

  public MesaLog(String loggerName)
  {
    // Logger.getLogger returns one shared logger per name, so MesaLog instances built with the
    // same name share its level and handlers.
    m_logger = Logger.getLogger(loggerName);
  }

  /**
   * This will log a debug message to the log with the default empty string value
   * as the source class and source method
   * @param message The message to be logged
   */
  public void logDebug(String message)
  {
    // logp takes the source class and method as given, so the record shows empty strings instead
    // of the caller the logger would infer.
    m_logger.logp(Level.FINE, "", "", message);
  }

  /**
   * This will log a debug message to the log with the provided source class and an
   * empty string as the source method
   * @param message The message to be logged
   * @param sourceClass The class originating the request to log the message
   */
  public void logDebug(String message,String sourceClass)
  {
    m_logger.logp(Level.FINE, sourceClass, "", message);
  }

  /**
   * This will log a debug message to the log with the provided source class and 
   * source method
   * @param message The message to be logged
   * @param sourceClass The class originating the request to log the message
   * @param sourceMethod The method originating the request to log the message.
   */
  public void logDebug(String message,String sourceClass,String sourceMethod)
  {
    m_logger.logp(Level.FINE, sourceClass, sourceMethod, message);
  }

  /**
   * This will log an info message to the log with the default empty string value
   * as the source class and source method
   * @param message The message to be logged
   */
  public void logInfo(String message)
  {
    m_logger.logp(Level.INFO, "", "", message);
  }

  /**
   * This will log an info message to the log with the provided source class and an
   * empty string as the source method
   * @param message The message to be logged
   * @param sourceClass The class originating the request to log the message
   */
  public void logInfo(String message,String sourceClass)
  {
    m_logger.logp(Level.INFO, sourceClass, "", message);
  }

  /**
   * This will log an info message to the log with the provided source class and 
   * source method
   * @param message The message to be logged
   * @param sourceClass The class originating the request to log the message
   * @param sourceMethod The method originating the request to log the message.
   */
  public void logInfo(String message,String sourceClass,String sourceMethod)
  {
    m_logger.logp(Level.INFO, sourceClass, sourceMethod, message);
  }

  /**
   * This will log a warning message to the log with the default empty string value
   * as the source class and source method
   * @param message The message to be logged
   */
  public void logWarn(String message)
  {
    m_logger.logp(Level.WARNING, "", "", message);
  }

  /**
   * This will log a warning message to the log with the provided source class and an
   * empty string as the source method
   * @param message The message to be logged
   * @param sourceClass The class originating the request to log the message
   */
  public void logWarn(String message,String sourceClass)
  {
    m_logger.logp(Level.WARNING, sourceClass, "", message);
  }

  /**
   * This will log a warning message to the log with the provided source class and 
   * source method
   * @param message The message to be logged
   * @param sourceClass The class originating the request to log the message
   * @param sourceMethod The method originating the request to log the message.
   */
  public void logWarn(String message,String sourceClass,String sourceMethod)
  {
    m_logger.logp(Level.WARNING, sourceClass, sourceMethod, message);
  }

  /**
   * This will log an error message to the log with the default empty string value
   * as the source class and source method
   * @param message The message to be logged
   */
  public void logError(String message)
  {
    m_logger.logp(Level.SEVERE, "", "", message);
  }

  /**
   * This will log an error message to the log with the provided source class and an
   * empty string as the source method
   * @param message The message to be logged
   * @param sourceClass The class originating the request to log the message
   */
  public void logError(String message,String sourceClass)
  {
    m_logger.logp(Level.SEVERE, sourceClass, "", message);
  }

  /**
   * This will log an error message to the log with the provided source class and 
   * source method
   * @param message The message to be logged
   * @param sourceClass The class originating the request to log the message
   * @param sourceMethod The method originating the request to log the message.
   */
  public void logError(String message,String sourceClass,String sourceMethod)
  {
    m_logger.logp(Level.SEVERE, sourceClass, sourceMethod, message);
  }

  /**
   * This will dump a stack trace to the log
   * @param t The throwable to be logged
   */
  public void logException(Throwable t)
  {
    // The stack trace is built into a string so it goes out as one SEVERE record. If building it
    // fails, only t.toString() is logged.
    try {
      StringWriter s = new StringWriter();
      t.printStackTrace(new PrintWriter(s));
      logError(t.toString()+"\n"+s.toString());
    } catch (Exception e) { logError(t.toString()); }
  }

  /**
   * A convenience method to cause a mesa-log-event system event to be 
   * written.  If mesa-log-event is not available, the event is logged as 
   * an info message instead.
   * @param id The event id to be written.  The prefix of this value will be 
   * used as the name of the component_id.
   */
  public void logSystemEvent(EventId id)
  {
    // The component comes from the id prefix. For example, "XYZ001E" gives "XYZ_events".
    String component = inferCatalog(id.id);
    logSystemEvent(id, component, null);
  }

  /**
   * A convenience method to cause a mesa-log-event system event to be 
   * written.  If mesa-log-event is not available, the event is logged as 
   * an info message instead.
   * @param id The event id to be written.  The prefix of this value will be 
   * used as the name of the component_id.
   * @param paramValues Optional values to be associated with the event.
   */
  public void logSystemEvent(EventId id, Map<String, String> paramValues)
  {
    String component = inferCatalog(id.id);
    logSystemEvent(id, component, paramValues);
  }

  /**
   * A method to cause a mesa-log-event system event to be written.  
   * If mesa-log-event is not available, the event is logged as an info 
   * message instead.
   * @param id The event id to be written.
   * @param componentId The value to use as the name of the component_id.
   * @param paramValues Optional values to be associated with the event.
   */
  public void logSystemEvent(EventId id, String componentId, Map<String, String> paramValues)
  {
    // Parameters are joined as key=value pairs separated by commas, in the map's iteration order.
    // {a=1, b=2} gives "a=1,b=2". A null or empty map gives "".
    StringBuilder values = new StringBuilder();
    String pv = "";
    if (paramValues != null && paramValues.size() > 0) {
      for (Map.Entry<String,String> entry : paramValues.entrySet()) {
        values.append(entry.getKey());
        values.append("=");
        values.append(entry.getValue());
        values.append(",");
      }
      // Drops the comma after the last pair. This runs only when at least one pair was appended.
      values.deleteCharAt(values.length() - 1);
      pv = values.toString();
    }

    // Without the external tool the event is written to this log instead, as "id" or as
    // "id|a=1,b=2|".
    if (!MesaProperties.MesaLogEventAvailable) {
      StringBuilder sb = new StringBuilder();

      sb.append(id.id);

      if (pv.length() > 0) {
        sb.append("|");
        sb.append(pv);
        sb.append("|");
      }

      // The last character of the id is read, but every case, including E and W, logs at INFO.
      char c = id.id.charAt(id.id.length()-1);
      switch (c) {
        case 'E':
          logInfo(sb.toString());
          break;
        case 'W':
          logInfo(sb.toString());
          break;
        case 'I':
          logInfo(sb.toString());
          break;
        default:
          logInfo(sb.toString());
          break;
      }
    } else {
      // The joined parameters go as one argument, and it is an empty string when there are none. A
      // start failure in exec shows up here as rc -1.
      MesaSystem.MesaSystemReturn msr = MesaSystem.mesaLogEvent
                             ( "-e"
                             , id.id
                             , "-c"
                             , componentId
                             , pv
                             );
      if (msr.rc != 0)
        logError("Failed to create mesa system event. RetCode=" + msr.rc);
    }
  }

  /**
   * These checks let callers skip building a message that would be filtered out anyway.
   */
  public boolean isLoggableDebug()
  {
    return m_logger.isLoggable(Level.FINE);
  }

  public boolean isLoggableInfo()
  {
    return m_logger.isLoggable(Level.INFO);
  }

  public boolean isLoggableWarn()
  {
    return m_logger.isLoggable(Level.WARNING);
  }

  public boolean isLoggableError()
  {
    return m_logger.isLoggable(Level.SEVERE);
  }

  /**
   * Ids shorter than three characters map to "unknown" instead of throwing.
   */
  private String inferCatalog(String id)
  {
    if (id.length() >= 3)
      return id.substring(0, 3)+"_events";
    return "unknown";
  }

  private final Logger m_logger;
}
