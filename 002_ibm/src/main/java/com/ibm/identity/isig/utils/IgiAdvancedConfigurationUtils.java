package com.ibm.identity.isig.utils;

import com.ibm.identity.utils.AdvancedConfigurationUtils;

/**
 * The governance variant runs the same advanced configuration steps.
 */
public class IgiAdvancedConfigurationUtils extends AdvancedConfigurationUtils {
}
