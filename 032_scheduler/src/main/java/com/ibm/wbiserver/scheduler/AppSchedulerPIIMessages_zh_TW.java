/*
 * Supplies Traditional Chinese (Taiwan) text for the scheduler's log and trace messages as a Java
 * resource bundle. ResourceBundle.getBundle picks this class for the zh_TW locale by its name
 * suffix. Through ListResourceBundle, it then calls getContents to build a key-to-text map on the
 * first lookup. Each key is a dotted name, and each value starts with a message code followed by
 * text whose braced numbers mark arguments. A key not found here is looked up in the parent chain,
 * such as a zh or base bundle, when such bundles exist.
 */
package com.ibm.wbiserver.scheduler;

import java.util.ListResourceBundle;

/**
 * The class relies on its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it reflectively. The class name must stay the bundle's base
 * name plus the _zh_TW suffix, or a lookup for that locale will not find it.
 */
public class AppSchedulerPIIMessages_zh_TW extends ListResourceBundle {

	/**
	 * Each row is a pair with the key first and the text second. ListResourceBundle throws
	 * NullPointerException while building its map if either element is null, and a repeated key
	 * would replace the earlier row, so row order does not matter for lookup. Braced numbers are
	 * argument indexes, not positions. For example, CREATE_WORKMANAGER_INFO shows {1} before {0},
	 * so formatting it with java.text.MessageFormat and the arguments ("wm", "cellA") prints cellA
	 * first and wm second. AppSchedulerMB.msg18 uses indexes 0 through 9, so it expects ten
	 * arguments.
	 */
	private static final Object[][] resources = { 
		{"AppSchedulerBean.msg01", "CWLWS0005I: TaskStatus 物件為 {0}。"}, 
		{"AppSchedulerBean.msg02", "CWLWS0031E: AppSchedulerMB.process 方法產生異常狀況。"},
		{"AppSchedulerBean.msg04", "CWLWS0033W: 無法從 WebSphere Application Server MBean 伺服器中擷取 AdminService。"}, 
		{"AppSchedulerBean.msg05", "CWLWS0034W: 警告：在伺服器上偵測到多個「應用程式排程器 MBean」。"},
		{"AppSchedulerBean.msg06", "CWLWS0035E: Private 方法 AppSchedulerBean.init 產生異常狀況，這是非預期的事件。"}, 
		{"AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED", "CWLWS0128I: 為伺服器 {0} 順利配置及安裝 AppScheduler。"},
		{"AppSchedulerCreateServerExt.APP_ACTION_FAILED", "CWLWS0144E: 安裝或更新應用程式 \"{0}\" 失敗。"},
		{"AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL", "CWLWS0143I: 安裝或更新應用程式 \"{0}\" 順利完成。"},
		{"AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT", "CWLWS0142I: 安裝或更新應用程式 {0} 期間，waitObject 發生逾時。"},
		{"AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET", "CWLWS0141I: 已為 {1} 配置應用程式 \"{0}\"。"},
		{"AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED", "CWLWS0135I: 已安裝應用程式 \"{0}\"。"},
		{"AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET", "CWLWS0132I: 尚未安裝應用程式 \"{0}\"。"},
		{"AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0147I: 檢查伺服器 {0} 上目前是否存在 AppScheduler SchedulerConfiguration。"},
		{"AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS", "CWLWS0136I: 下面是應用程式的模組對伺服器對映：{0}。"},
		{"AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION", "CWLWS0145I: 將為伺服器 {1} 建立 SchedulerConfiguration {0}。"},
		{"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO", "CWLWS0161I: 正在建立 Cell \"{1}\" 的 WorkManagerInfo \"{0}\"。"}, 
		{"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER", "CWLWS0139I: 這是更新應用程式之後的 Enterprise JavaBeans (EJB) 伺服器目標清單：{0}"},
		{"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE", "CWLWS0138I: 這是更新應用程式之前的 Enterprise JavaBeans (EJB) 伺服器目標清單：{0}"},
		{"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER", "CWLWS0152E: 伺服器 {0} 上不存在 SchedulerProvider。"},
		{"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER", "CWLWS0159E: Cell {0} 中不存在 WorkManagerProvider。"}, 
		{"AppSchedulerCreateServerExt.EXCEPTION_CAUGHT", "CWLWS0129E: 捕捉到下列異常狀況：{0}。"},
		{"AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY", "CWLWS0131I: 取得部署管理程式上 AppManagement 服務的 Proxy。"},
		{"AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER", "CWLWS0151I: 正在擷取伺服器 \"{0}\" 上 AppScheduler 的 SchedulerProvider。"},
		{"AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO", "CWLWS0154I: 正在擷取 Cell {1} 的 {0} WorkManagerInfo。"}, 
		{"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER", "CWLWS0158I: 正在擷取 Cell \"{0}\" 的 WorkManagerProvider。"}, 
		{"AppSchedulerCreateServerExt.INSTALL_APP", "CWLWS0134I: 安裝應用程式 {0}。"},
		{"AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET", "CWLWS0130I: 將來源應用程式 {0} 安裝到目標 {1}。"},
		{"AppSchedulerCreateServerExt.MODULE_MAPPING", "CWLWS0137I: 模組對映為 {0}。"},
		{"AppSchedulerCreateServerExt.NON_WPS_TEMPLATE", "CWLWS0126I: 因為伺服器範本不是 {0}，所以未設定 AppScheduler。"},
		{"AppSchedulerCreateServerExt.NOTIFICATION_MSG", "CWLWS0123I: 通知：{0}。回覆：{1}。"},
		{"AppSchedulerCreateServerExt.PROGRESSING_MSG", "CWLWS0124I: 程序正在進行中。"},
		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION", "CWLWS0148I: SchedulerConfiguration {0}：{1}"},
		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED", "CWLWS0146I: 伺服器 {1} 上所建立應用程式 \"{0}\" 的 SchedulerConfiguration 為：{2}。"},
		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST", "CWLWS0150I: 伺服器 {0} 上不存在 AppScheduler SchedulerConfiguration。"},
		{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0149I: 伺服器 {0} 上存在 AppScheduler SchedulerConfiguration。"},
		{"AppSchedulerCreateServerExt.SCHEDULER_PROVIDER", "CWLWS0153I: SchedulerProvider 為 {0}。"},
		{"AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING", "CWLWS0133I: 模組對伺服器對映的值是 {0}。"},
		{"AppSchedulerCreateServerExt.TARGET_DESCRIPTION", "CWLWS0127I: Cell 名稱：{0} 節點名稱：{1} 伺服器名稱：{2} 叢集名稱：{3}"},
		{"AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL", "CWLWS0125I: 因為 TaskCommand 未順利完成，所以未設定 AppScheduler：{0}。"},
		{"AppSchedulerCreateServerExt.UPDATE_APP", "CWLWS0140I: 正在更新應用程式 \"{0}\"。"},
		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO", "CWLWS0155I: WorkManagerInfo 是 Cell \"{1}\" 的 \"{0}\"。"},
		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED", "CWLWS0162I: 已為 Cell {1} 建立 \"{0}\" WorkManagerInfo：{2}。"},
		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION", "CWLWS0163I: AppScheduler 中的排程器 WorkManager。"},
		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST", "CWLWS0157I: Cell {1} 中不存在 WorkManagerInfo \"{0}\"。"},
		{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS", "CWLWS0156I: Cell {1} 中存在 WorkManagerInfo \"{0}\"。"},
		{"AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER", "CWLWS0160I: WorkManagerProvider 為 {0}。"},
		{"AppSchedulerMB.msg01", "CWLWS0006I: 排程項目 initialDate 為 {0}。"},
		{"AppSchedulerMB.msg02", "CWLWS0007I: beanTaskInfo.getStartTime 為 {0}。"},
		{"AppSchedulerMB.msg03", "CWLWS0008I: AppSchedulerMB.process 方法主體已到達 readAllScheduleEntries 方法呼叫。"},
		{"AppSchedulerMB.msg04", "CWLWS0009I: readAllScheduleEntries 方法呼叫已傳回下列排程事件：{0}。"}, 
		{"AppSchedulerMB.msg05", "CWLWS0010I: 已讀取所有排程事件項目，或目前沒有排程事件。"},
		{"AppSchedulerMB.msg06", "CWLWS0011I: 快取的排程器物件是 {0}。"}, 
		{"AppSchedulerMB.msg07", "CWLWS0012I: 此為顯示由方法 schdEntry.getTaskId() 所傳回之值的追蹤輸出：{0}。"},
		{"AppSchedulerMB.msg08", "CWLWS0013I: 此為顯示由方法 schdEntry.getTaskId() 所傳回之值的追蹤輸出：{0}。"},
		{"AppSchedulerMB.msg09", "CWLWS0014I: 此為顯示 schdEntry.getRepeatInterval() 值的追蹤輸出：{0}。"},
		{"AppSchedulerMB.msg10", "CWLWS0015I: 此為顯示 schdEntry.getNumberOfRepeats() 值的追蹤輸出：{0}。"},
		{"AppSchedulerMB.msg11", "CWLWS0016I: 此為顯示 schdEntry.getStatus() 值的追蹤輸出：{0}。"},
		{"AppSchedulerMB.msg12", "CWLWS0017I: 此為顯示 schdEntry.getStartByInterval() 值的追蹤輸出：{0}。"},
		{"AppSchedulerMB.msg13", "CWLWS0018I: 此為顯示 schdEntry.getAutoPurge() 值的追蹤輸出：{0}。"},
		{"AppSchedulerMB.msg14", "CWLWS0019I: 此為顯示 schdEntry.getRepeatsLeft() 值的追蹤輸出：{0}。"},
		{"AppSchedulerMB.msg15", "CWLWS0020I: 此為顯示 schdEntry.getStartTime() 值的追蹤輸出：{0}。"},
		{"AppSchedulerMB.msg16", "CWLWS0021E: AppSchedulerMB.process 方法已產生異常狀況。"},
		{"AppSchedulerMB.msg17", "CWLWS0022I: BeanTaskInfo 物件是空值，因此 ScheduleEntry 物件也是空值。"},
		{"AppSchedulerMB.msg18", "CWLWS0023I: 已建立的排程器項目：來自 {0} 的 ScheduleEntry：{1}，scheduleEntryID：{2}，componentID：{3}，repeatInterval：{4}，schedulerNumberOfRepeats：{5}，numAttemptsLeft：{6}，startByInterval：{7}，autoPurge：{8}，nextFireTime：{9}"},
		{"AppSchedulerMB.msg19", "CWLWS0024E: 來自方法 \"{0}\" 的 ScheduleEntry 物件為空值。"},
		{"AppSchedulerMB.msg20", "CWLWS0025I: 方法 AppSchedulerMB.{0} 已擷取應用程式排程器 MBean 名稱：{1}。"},
		{"AppSchedulerMB.msg21", "CWLWS0026E: Private 方法 AppSchedulerMB.init 產生異常狀況，這是非預期的事件。"},
		{"AppSchedulerMB.msg23", "CWLWS0028E: 無法擷取 WebSphere Application Server MBean 伺服器。"},
		{"AppSchedulerMB.msg24", "CWLWS0029E: 無法擷取 WebSphere Application Server 排程器 MBean 名稱。"},
		{"AppSchedulerMB.msg25", "CWLWS0030E: 無法從 WebSphere Application Server MBean 伺服器中擷取 AdminService。"}, 
		{"AppSchedulerMB.msg26", "CWLWS0032W: 警告：在系統上偵測到多個應用程式排程器 MBean。"},
		{"AppSchedulerMB.msg27", "CWLWS0036E: 無法擷取「WebSphere Process Server 部署管理程式 AdminClient」。"},
		{"AppSchedulerNotificationSinkBean.msg10", "CWLWS0001I: 排程的事件：TaskID：{0}，作業名稱：{1}，發動狀態：{2}，下次發動時間：{3}，現行時間：{4}，剩餘重複次數：{5}。"},
		{"SchedulerStartupBean.msg01", "CWLWS0002I: 啟動 MBean 的結果是 \"{0}\"。MBean 的正規名稱為 \"{1}\"。"},
		{"SchedulerUserCalendarBean.msg01", "CWLWS0003I: dateReturned 值為 {0}。"},
		{"SchedulerUserCalendarBean.msg02", "CWLWS0004I: NextOccurrence：在 < {0} > 之後。"}
	};

	/**
	 * The method returns the static array itself, not a copy. ListResourceBundle calls it once,
	 * when the first key is requested, and answers every later lookup from its own map. Edits made
	 * to the array after that first call do not change the text an already loaded bundle returns.
	 */
	@Override public Object[][] getContents() {
		// The same array is shared by every instance of the class. ResourceBundle normally caches
		// the loaded bundle per base name and locale, so in practice the array is read only once
		// per cache entry.
		return resources;
	}

}
