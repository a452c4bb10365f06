/*
 * Plain bean pairing a package name with its tracing level, both held as strings with no checks or
 * defaults.
 */
package com.ibm.identity.logging_config;

public class LoggingTrace {
	private String packageName;
	private String packageTracingLevel;
	
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public String getPackageTracingLevel() {
		return packageTracingLevel;
	}
	public void setPackageTracingLevel(String packageTracingLevel) {
		this.packageTracingLevel = packageTracingLevel;
	}
	
	
}
