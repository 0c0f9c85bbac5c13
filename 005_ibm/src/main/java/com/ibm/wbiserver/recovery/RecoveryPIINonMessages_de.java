/*
 * Holds the German texts for the same keys. ResourceBundle.getBundle selects this class for a
 * German locale through the _de suffix, and any key absent here falls back to the root bundle.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

public class RecoveryPIINonMessages_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return resources;
	}

	/**
	 * Each row pairs a key with its text. A null key or value makes ListResourceBundle throw
	 * NullPointerException when it builds its lookup map. The \" escapes put quotation marks
	 * around remoteMELocation.
	 */
	private static final Object[][] resources = {

		{"NODE_NAME", "Knotenname"},
		{"SERVER_NAME", "Servername"},
		{"CLUSTER_NAME", "Clustername\t\t\t\t\t\t"},
		{"REMOTE_ME_LOCATION", "Position der fernen Messaging-Steuerkomponente"},
		{"RECOVERY_CMD_GROUP_DESCRIPTION", "Eine Befehlsgruppe für die Konfiguration der Wiederherstellung"},
		{"RECOVERY_CMD_GROUP_TITLE", "Verwaltungsbefehle für Wiederherstellung"},
		{"RECOVERY_CMD_CONFIGSERVER_DESCRIPTION", "Ziel für fehlgeschlagene Ereignisse für Server an Standardposition oder angegebener \"remoteMELocation\" erstellen."},
		{"RECOVERY_CMD_CONFIGSERVER_TITLE", "Ziel für fehlgeschlagene Ereignisse für Server erstellen"},
		{"RECOVERY_CMD_CONFIGCLUSTER_DESCRIPTION", "Ziel für fehlgeschlagene Ereignisse für Cluster an Standardposition oder angegebener \"remoteMELocation\" erstellen."},
		{"RECOVERY_CMD_CONFIGCLUSTER_TITLE", "Ziel für fehlgeschlagene Ereignisse für Cluster erstellen"}
	};

}
