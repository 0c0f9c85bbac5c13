/*
 * Holds the Czech texts for the same keys. ResourceBundle.getBundle picks this class for a Czech
 * locale through the _cs suffix, and any key missing here resolves from the unsuffixed root
 * bundle.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

public class RecoveryPIINonMessages_cs extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return resources;
	}

	/**
	 * Each key must match the root bundle's key exactly, since lookup is by key string. The
	 * parameter name remoteMELocation stays untranslated inside the descriptions.
	 */
	private static final Object[][] resources = {

		{"NODE_NAME", "Název uzlu"},
		{"SERVER_NAME", "Název serveru"},
		{"CLUSTER_NAME", "Název klastru\t\t\t\t\t\t"},
		{"REMOTE_ME_LOCATION", "Umístění vzdáleného stroje systému zpráv"},
		{"RECOVERY_CMD_GROUP_DESCRIPTION", "Skupina příkazů pro konfiguraci zotavení"},
		{"RECOVERY_CMD_GROUP_TITLE", "Příkazy administrátora zotavení"},
		{"RECOVERY_CMD_CONFIGSERVER_DESCRIPTION", "Vytvořte cíl události se selháním pro server ve výchozím umístění, nebo v zadaném vzdáleném umístění remoteMELocation."},
		{"RECOVERY_CMD_CONFIGSERVER_TITLE", "Vytvořit cíl události se selháním pro server"},
		{"RECOVERY_CMD_CONFIGCLUSTER_DESCRIPTION", "Vytvořit cíl události se selháním pro klastr ve výchozím umístění, nebo v zadaném vzdáleném umístění remoteMELocation."},
		{"RECOVERY_CMD_CONFIGCLUSTER_TITLE", "Vytvořit cíl události se selháním pro klastr"}
	};

}
