package com.ibm.identity.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The files a primary serves to its cluster members: key -> local path, read from the cluster
 * file list (/opt/IBM/identity/cluster/ClusterFileList.properties).
 */
public class ClusterFileMap {

	public Map<String, String> getClusterFileMap() {
		return new HashMap<String, String>(IdentityHelper.getAllPropertiesMap(ConfigurationDetails.CLUSTER_FILE_LIST));
	}
}
