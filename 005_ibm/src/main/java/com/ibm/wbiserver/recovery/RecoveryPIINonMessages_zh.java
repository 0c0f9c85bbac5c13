/*
 * Supplies the Chinese text for the recovery administration commands, keyed identically to the
 * other locale bundles of this family.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

public class RecoveryPIINonMessages_zh extends ListResourceBundle {

	public Object[][] getContents() {
		return resources;
	}
	
	/**
	 * Same keys as the other bundles; CLUSTER_NAME also carries six trailing tabs, so each bundle
	 * keeps the same value shape.
	 */
	private static final Object[][] resources = {
	  {"CLUSTER_NAME", "集群名" + "\t\t\t\t\t\t"},
	  {"NODE_NAME", "节点名"},
	  {"RECOVERY_CMD_CONFIGCLUSTER_DESCRIPTION", "在缺省位置或指定的 remoteMELocation 中为集群创建失败事件目标。"},
	  {"RECOVERY_CMD_CONFIGCLUSTER_TITLE", "为集群创建失败事件目标"},
	  {"RECOVERY_CMD_CONFIGSERVER_DESCRIPTION", "在缺省位置或指定的 remoteMELocation 中为服务器创建失败事件目标。"},
	  {"RECOVERY_CMD_CONFIGSERVER_TITLE", "为服务器创建失败事件目标"},
	  {"RECOVERY_CMD_GROUP_DESCRIPTION", "用于配置“恢复”的一组命令"},
	  {"RECOVERY_CMD_GROUP_TITLE", "恢复管理命令"},
	  {"REMOTE_ME_LOCATION", "远程消息传递引擎的位置"},
	  {"SERVER_NAME", "服务器名"},
	};
}
