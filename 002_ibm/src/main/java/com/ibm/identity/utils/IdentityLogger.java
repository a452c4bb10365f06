/*
 * Wraps one MesaLog per instance and passes every message to it with the class name and the method
 * name, so each line a caller writes says where it came from. getLogger builds a new wrapper on
 * each call; the classes shown keep theirs in a static field. The Throwable variants write the
 * message first and then the exception, but at debug level the stack trace is written only when
 * the framework reports debug logging as enabled, while warning and error write it whenever one is
 * given.
 */
package com.ibm.identity.utils;

import com.ibm.mesa.core.MesaLog;

/**
 * Trace logger of the identity classes: method entry and exit, and messages tagged with the
 * method name, written through the framework's MesaLog.
 */
public class IdentityLogger {

	private final MesaLog log;
	private final String className;

	private IdentityLogger(String className) {
		this.className = className;
		this.log = new MesaLog(className);
	}

	public static IdentityLogger getLogger(Class<?> clazz) {
		return new IdentityLogger(clazz.getName());
	}

	/**
	 * Without a class, messages carry this logger's own class name.
	 */
	public static IdentityLogger getLogger() {
		return new IdentityLogger(IdentityLogger.class.getName());
	}

	public void entry(String method) {
		log.logDebug("ENTRY", className, method);
	}

	public void exit(String method) {
		log.logDebug("RETURN", className, method);
	}

	public void debug(String method, String message) {
		log.logDebug(message, className, method);
	}

	public void debug(String method, String message, Throwable t) {
		log.logDebug(message, className, method);
		if (t != null && log.isLoggableDebug()) {
			log.logException(t);
		}
	}

	public void info(String method, String message) {
		log.logInfo(message, className, method);
	}

	public void warning(String method, String message) {
		log.logWarn(message, className, method);
	}

	public void warning(String method, String message, Throwable t) {
		log.logWarn(message, className, method);
		if (t != null) {
			log.logException(t);
		}
	}

	public void error(String method, String message) {
		log.logError(message, className, method);
	}

	public void error(String method, String message, Throwable t) {
		log.logError(message, className, method);
		if (t != null) {
			log.logException(t);
		}
	}
}
