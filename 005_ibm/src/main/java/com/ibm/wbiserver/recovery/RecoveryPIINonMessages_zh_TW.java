/*
 * Supplies the Traditional Chinese text for the recovery commands; for a zh_TW locale
 * ResourceBundle tries this class first and falls back to the zh bundle for any missing key.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

public class RecoveryPIINonMessages_zh_TW extends ListResourceBundle {

	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Holds the full key set, so with the current keys no lookup reaches the zh parent;
	 * CLUSTER_NAME keeps the six trailing tabs.
	 */
	private static final Object[][] resources = {
	  {"CLUSTER_NAME", "叢集名稱" + "\t\t\t\t\t\t"},
	  {"NODE_NAME", "節點名稱"},
	  {"RECOVERY_CMD_CONFIGCLUSTER_DESCRIPTION", "在預設位置或指定的 remoteMELocation 上建立叢集的失敗事件目標。"},
	  {"RECOVERY_CMD_CONFIGCLUSTER_TITLE", "建立叢集的失敗事件目標"},
	  {"RECOVERY_CMD_CONFIGSERVER_DESCRIPTION", "在預設位置或指定的 remoteMELocation 上建立伺服器的失敗事件目標。"},
	  {"RECOVERY_CMD_CONFIGSERVER_TITLE", "建立伺服器的失敗事件目標"},
	  {"RECOVERY_CMD_GROUP_DESCRIPTION", "「回復」配置的指令群組"},
	  {"RECOVERY_CMD_GROUP_TITLE", "回復管理指令"},
	  {"REMOTE_ME_LOCATION", "遠端傳訊引擎的位置"},
	  {"SERVER_NAME", "伺服器名稱"},
	};
}
