/*
 * Supplies English display text for the recovery admin commands, including the group and command
 * titles, their descriptions and parameter labels, as key-text pairs that Java resource bundle
 * lookup resolves by key.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

public class RecoveryPIINonMessages_en extends ListResourceBundle {
	/**
	 * Returns the same static array on every call, and ListResourceBundle builds its key lookup
	 * from it.
	 */
	public Object[][] getContents() {
		return resources;
	}
	
    /**
     * Each row holds a lookup key followed by its English text.
     */
    private static final Object[][] resources = {
        {"RECOVERY_CMD_GROUP_TITLE", "Recovery admin commands"},
        {"RECOVERY_CMD_GROUP_DESCRIPTION", "A group of commands for Recovery configuration"},
		{"RECOVERY_CMD_CONFIGSERVER_TITLE", "Create failed event destination for server"},
		{"RECOVERY_CMD_CONFIGSERVER_DESCRIPTION", "Create failed event destination for server on default location or specified remoteMELocation."},
		{"RECOVERY_CMD_CONFIGCLUSTER_TITLE", "Create failed event destination for cluster"},
		{"RECOVERY_CMD_CONFIGCLUSTER_DESCRIPTION", "Create failed event destination for cluster on default location or specified " +
				"remoteMELocation."},
		{"SERVER_NAME", "Server name"},
		{"REMOTE_ME_LOCATION", "Location of the remote messaging engine"},
    	{"CLUSTER_NAME", "Cluster name\t\t\t\t\t\t"},
    	{"NODE_NAME", "Node name"},  
    	};
}
