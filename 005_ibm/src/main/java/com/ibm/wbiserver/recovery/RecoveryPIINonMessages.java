/*
 * Supplies the English texts for the recovery admin command group, its commands and parameter
 * labels. ResourceBundle.getBundle loads this unsuffixed class as the root bundle, so locale
 * variants fall back to it for any key they lack.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

public class RecoveryPIINonMessages extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself. ListResourceBundle reads it into a lookup map the
	 * first time a key is requested.
	 */
	public Object[][] getContents()
	{
		return resources;
	}

	private static final Object[][] resources = {

		{"NODE_NAME", "Node name"},
		{"SERVER_NAME", "Server name"},
		{"CLUSTER_NAME", "Cluster name\t\t\t\t\t\t"},
		{"REMOTE_ME_LOCATION", "Location of the remote messaging engine"},
		{"RECOVERY_CMD_GROUP_DESCRIPTION", "A group of commands for Recovery configuration"},
		{"RECOVERY_CMD_GROUP_TITLE", "Recovery admin commands"},
		{"RECOVERY_CMD_CONFIGSERVER_DESCRIPTION", "Create failed event destination for server on default location or specified remoteMELocation."},
		{"RECOVERY_CMD_CONFIGSERVER_TITLE", "Create failed event destination for server"},
		{"RECOVERY_CMD_CONFIGCLUSTER_DESCRIPTION", "Create failed event destination for cluster on default location or specified remoteMELocation."},
		{"RECOVERY_CMD_CONFIGCLUSTER_TITLE", "Create failed event destination for cluster"}
	};

}
