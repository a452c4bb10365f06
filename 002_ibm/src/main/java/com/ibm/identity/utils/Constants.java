package com.ibm.identity.utils;

public class Constants {

	/** Exit code of a mesa_config run that succeeded. */
	public static final int MESA_CONFIG_SUCCESS_CODE = 0;
}
