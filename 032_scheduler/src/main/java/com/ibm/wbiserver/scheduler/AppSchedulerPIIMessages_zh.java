/*
 * Supplies a Chinese-language message table for the scheduler's log and trace output, keyed by
 * strings of the form ClassName.messageKey. The class extends ListResourceBundle, so the only code
 * needed is getContents, which hands the static resources array to the base class. The base class
 * turns that array into its lookup table the first time a key is requested, and later lookups are
 * served from that table. Callers reach these messages only through the standard ResourceBundle
 * lookup path and never call the class directly.
 */
package com.ibm.wbiserver.scheduler;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle through the _zh suffix on the class name: a request for the zh
 * locale, or for a zh region such as zh_CN when no more specific bundle exists, resolves to this
 * class before falling back to the base bundle. getBundle creates the instance by reflection, so
 * the class must stay public and keep its implicit no-argument constructor. A key absent here is
 * looked up in the parent bundle, and if no bundle in the chain has it the lookup throws
 * MissingResourceException.
 */
public class AppSchedulerPIIMessages_zh extends ListResourceBundle {

  /**
   * ListResourceBundle calls this once, when it first needs its lookup table, and copies each row
   * into a hash map. Because it is a map, row order has no effect on lookups. If two rows share a
   * key, the later row replaces the earlier one. A null key or value in any row makes that first
   * lookup throw NullPointerException.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so every instance reads the same
    // rows. The array is filled during class initialisation, before any instance exists, so the
    // field that appears further down in the source is always set by the time this runs.
    return resources;
  }

  /**
   * Each row is a two-element array: the lookup key first, the message text second. Every value
   * starts with a message code and a colon, and non-ASCII text is written as Java unicode escapes,
   * which the compiler turns into characters before parsing, so the source stays plain ASCII
   * whatever encoding the build uses. Placeholders such as {0} follow java.text.MessageFormat
   * syntax. For example, AppSchedulerMB.msg20 has {0} right after "AppSchedulerMB." and also a
   * {1}, so formatting it with "init" and a name puts "AppSchedulerMB.init" and that name into the
   * text. AppSchedulerMB.msg18 uses {0} through {9}, so it needs ten arguments.
   */
  private static final Object [][] resources = {
   { "AppSchedulerBean.msg01" , "CWLWS0005I: TaskStatus \u5BF9\u8C61\u4E3A {0}\u3002" },
   { "AppSchedulerBean.msg02" , "CWLWS0031E: AppSchedulerBean.process \u65B9\u6CD5\u4EA7\u751F\u4E86\u5F02\u5E38\u3002" },
   { "AppSchedulerBean.msg04" , "CWLWS0033W: \u65E0\u6CD5\u4ECE WebSphere Application Server MBean Server \u4E2D\u68C0\u7D22 AdminService\u3002" },
   { "AppSchedulerBean.msg05" , "CWLWS0034W: \u8B66\u544A\uFF1A\u5728\u670D\u52A1\u5668\u4E0A\u68C0\u6D4B\u5230\u591A\u4E2A\u5E94\u7528\u7A0B\u5E8F\u8C03\u5EA6\u7A0B\u5E8F MBean\u3002" },
   { "AppSchedulerBean.msg06" , "CWLWS0035E: \u4E13\u7528\u65B9\u6CD5 AppSchedulerBean.init \u4EA7\u751F\u4E86\u5F02\u5E38\uFF0C\u8FD9\u4E0D\u662F\u671F\u671B\u53D1\u751F\u7684\u4E8B\u4EF6\u3002" },
   { "AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED" , "CWLWS0128I: \u5df2\u6210\u529f\u5730\u4e3a\u670d\u52a1\u5668 {0} \u914d\u7f6e\u548c\u5b89\u88c5\u5e94\u7528\u7a0b\u5e8f\u8c03\u5ea6\u7a0b\u5e8f\u3002" },
   { "AppSchedulerCreateServerExt.APP_ACTION_FAILED" , "CWLWS0144E: \u5b89\u88c5\u6216\u66f4\u65b0\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u5931\u8d25\u3002" },
   { "AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL" , "CWLWS0143I: \u6210\u529f\u5b89\u88c5\u6216\u66f4\u65b0\u4e86\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u3002" },
   { "AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT" , "CWLWS0142I: \u5728\u5b89\u88c5\u6216\u66f4\u65b0\u66f4\u65b0\u5e94\u7528\u7a0b\u5e8f {0} \u671f\u95f4\uff0cwaitObject \u53d1\u751f\u4e86\u8d85\u65f6\u3002" },
   { "AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET" , "CWLWS0141I: \u5df2\u5bf9 {1} \u914d\u7f6e\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u3002" },
   { "AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED" , "CWLWS0135I: \u5df2\u5b89\u88c5\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u3002" },
   { "AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET" , "CWLWS0132I: \u5c1a\u672a\u5b89\u88c5\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u3002" },
   { "AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS" , "CWLWS0147I: \u6b63\u5728\u68c0\u67e5\u670d\u52a1\u5668 {0} \u4e0a\u5f53\u524d\u662f\u5426\u5b58\u5728 AppScheduler SchedulerConfiguration\u3002" },
   { "AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS" , "CWLWS0136I: \u4ee5\u4e0b\u662f\u5e94\u7528\u7a0b\u5e8f\u7684\u6a21\u5757\u81f3\u670d\u52a1\u5668\u7684\u6620\u5c04\uff1a{0}\u3002" },
   { "AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION" , "CWLWS0145I: \u5c06\u4e3a\u670d\u52a1\u5668 {1} \u521b\u5efa SchedulerConfiguration {0}\u3002" },
   { "AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO" , "CWLWS0161I: \u6b63\u5728\u521b\u5efa\u5355\u5143\u201c{1}\u201d\u7684 WorkManagerInfo\u201c{0}\u201d\u3002" },
   { "AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER" , "CWLWS0139I: \u8fd9\u662f\u5728\u66f4\u65b0\u5e94\u7528\u7a0b\u5e8f\u4e4b\u540e\u7684 Enterprise JavaBeans\uff08EJB\uff09\u670d\u52a1\u5668\u76ee\u6807\u7684\u5217\u8868\uff1a{0}" },
   { "AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE" , "CWLWS0138I: \u8fd9\u662f\u5728\u66f4\u65b0\u5e94\u7528\u7a0b\u5e8f\u4e4b\u524d\u7684 Enterprise JavaBeans\uff08EJB\uff09\u670d\u52a1\u5668\u76ee\u6807\u7684\u5217\u8868\uff1a{0}" },
   { "AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER" , "CWLWS0152E: \u670d\u52a1\u5668 {0} \u4e0a\u4e0d\u5b58\u5728\u8c03\u5ea6\u7a0b\u5e8f\u63d0\u4f9b\u7a0b\u5e8f\u3002" },
   { "AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER" , "CWLWS0159E: \u5355\u5143 {0} \u4e0d\u5b58\u5728 WorkManagerProvider\u3002" },
   { "AppSchedulerCreateServerExt.EXCEPTION_CAUGHT" , "CWLWS0129E: \u6355\u83b7\u5230\u4ee5\u4e0b\u5f02\u5e38\uff1a{0}\u3002" },
   { "AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY" , "CWLWS0131I: \u83b7\u53d6 Deployment Manager \u4e0a\u7684 AppManagementProxy \u670d\u52a1\u7684\u4ee3\u7406\u3002" },
   { "AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER" , "CWLWS0151I: \u6b63\u5728\u68c0\u7d22\u670d\u52a1\u5668\u201c{0}\u201d\u4e0a\u7684\u5e94\u7528\u7a0b\u5e8f\u8c03\u5ea6\u7a0b\u5e8f\u7684\u8c03\u5ea6\u7a0b\u5e8f\u63d0\u4f9b\u7a0b\u5e8f\u3002" },
   { "AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO" , "CWLWS0154I: \u6b63\u5728\u68c0\u7d22\u5355\u5143 {1} \u7684 {0} WorkManagerInfo\u3002" },
   { "AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER" , "CWLWS0158I: \u6b63\u5728\u68c0\u7d22\u5355\u5143\u201c{0}\u201d\u7684 WorkManagerProvider\u3002" },
   { "AppSchedulerCreateServerExt.INSTALL_APP" , "CWLWS0134I: \u5b89\u88c5\u5e94\u7528\u7a0b\u5e8f {0}\u3002" },
   { "AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET" , "CWLWS0130I: \u5c06\u6e90\u5e94\u7528\u7a0b\u5e8f {0} \u5b89\u88c5\u5230\u76ee\u6807 {1}\u3002" },
   { "AppSchedulerCreateServerExt.MODULE_MAPPING" , "CWLWS0137I: \u6A21\u5757\u6620\u5C04\u4E3A {0}\u3002" },
   { "AppSchedulerCreateServerExt.NON_WPS_TEMPLATE" , "CWLWS0126I: \u672a\u8bbe\u7f6e\u5e94\u7528\u7a0b\u5e8f\u8c03\u5ea6\u7a0b\u5e8f\uff0c\u56e0\u4e3a\u670d\u52a1\u5668\u6a21\u677f\u4e0d\u662f {0}\u3002" },
   { "AppSchedulerCreateServerExt.NOTIFICATION_MSG" , "CWLWS0123I: \u901a\u77e5\uff1a{0}\u3002\u9000\u8fd8\uff1a{1}\u3002" },
   { "AppSchedulerCreateServerExt.PROGRESSING_MSG" , "CWLWS0124I: \u6b63\u5728\u6267\u884c\u8fdb\u7a0b\u3002" },
   { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION" , "CWLWS0148I: SchedulerConfiguration {0}\uFF1A{1}" },
   { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED" , "CWLWS0146I: \u5728\u670d\u52a1\u5668 {1} \u4e0a\u4e3a\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u521b\u5efa\u4e86 SchedulerConfiguration\uff1a{2}\u3002" },
   { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST" , "CWLWS0150I: \u670d\u52a1\u5668 {0} \u4e0a\u4e0d\u5b58\u5728 AppScheduler SchedulerConfiguration\u3002" },
   { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS" , "CWLWS0149I: \u670d\u52a1\u5668 {0} \u4e0a\u5b58\u5728 AppScheduler SchedulerConfiguration\u3002" },
   { "AppSchedulerCreateServerExt.SCHEDULER_PROVIDER" , "CWLWS0153I: \u8c03\u5ea6\u7a0b\u5e8f\u63d0\u4f9b\u7a0b\u5e8f\u4e3a {0}\u3002" },
   { "AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING" , "CWLWS0133I: \u6a21\u5757\u81f3\u670d\u52a1\u5668\u7684\u6620\u5c04\u7684\u503c\u4e3a {0}\u3002" },
   { "AppSchedulerCreateServerExt.TARGET_DESCRIPTION" , "CWLWS0127I: \u5355\u5143\u540d\u79f0\uff1a{0} \u8282\u70b9\u540d\u79f0\uff1a{1} \u670d\u52a1\u5668\u540d\u79f0\uff1a{2} \u96c6\u7fa4\u540d\u79f0\uff1a{3}" },
   { "AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL" , "CWLWS0125I: \u672a\u8bbe\u7f6e\u5e94\u7528\u7a0b\u5e8f\u8c03\u5ea6\u7a0b\u5e8f\uff0c\u56e0\u4e3a TaskCommand \u672a\u6210\u529f\uff1a{0}\u3002" },
   { "AppSchedulerCreateServerExt.UPDATE_APP" , "CWLWS0140I: \u6b63\u5728\u66f4\u65b0\u5e94\u7528\u7a0b\u5e8f\u201c{0}\u201d\u3002" },
   { "AppSchedulerCreateServerExt.WORKMANAGER_INFO" , "CWLWS0155I: \u5355\u5143\u201c{1}\u201d\u7684 WorkManagerInfo \u4e3a\u201c{0}\u201d\u3002" },
   { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED" , "CWLWS0162I: \u5df2\u4e3a\u5355\u5143 {1} \u521b\u5efa WorkManagerInfo\u201c{0}\u201d\uff1a{2}\u3002" },
   { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION" , "CWLWS0163I: \u5e94\u7528\u7a0b\u5e8f\u8c03\u5ea6\u7a0b\u5e8f\u4e2d\u7684\u8c03\u5ea6\u7a0b\u5e8f\u7684 WorkManager\u3002" },
   { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST" , "CWLWS0157I: \u5355\u5143 {1} \u4e0d\u5b58\u5728 WorkManagerInfo\u201c{0}\u201d\u3002" },
   { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS" , "CWLWS0156I: \u5355\u5143 {1} \u5b58\u5728 WorkManagerInfo\u201c{0}\u201d\u3002" },
   { "AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER" , "CWLWS0160I: WorkManagerProvider \u4e3a {0}\u3002" },
   { "AppSchedulerMB.msg01" , "CWLWS0006I: \u8C03\u5EA6\u6761\u76EE initialDate \u4E3A {0}\u3002" },
   { "AppSchedulerMB.msg02" , "CWLWS0007I: beanTaskInfo.getStartTime \u4E3A {0}\u3002" },
   { "AppSchedulerMB.msg03" , "CWLWS0008I: AppSchedulerMB.process \u65b9\u6cd5\u4e3b\u4f53\u5df2\u8fdb\u884c readAllScheduleEntries \u65b9\u6cd5\u8c03\u7528\u3002" },
   { "AppSchedulerMB.msg04" , "CWLWS0009I: readAllScheduleEntries \u65b9\u6cd5\u8c03\u7528\u8fd4\u56de\u4e86\u4e0b\u5217\u5df2\u8c03\u5ea6\u4e8b\u4ef6\uff1a{0}\u3002" },
   { "AppSchedulerMB.msg05" , "CWLWS0010I: \u5df2\u7ecf\u8bfb\u53d6\u4e86\u6240\u6709\u5df2\u8c03\u5ea6\u4e8b\u4ef6\u6761\u76ee\uff0c\u6216\u8005\u5f53\u524d\u672a\u8c03\u5ea6\u4efb\u4f55\u4e8b\u4ef6\u3002" },
   { "AppSchedulerMB.msg06" , "CWLWS0011I: \u5DF2\u9AD8\u901F\u7F13\u5B58\u7684\u8C03\u5EA6\u7A0B\u5E8F\u5BF9\u8C61\u4E3A {0}\u3002" },
   { "AppSchedulerMB.msg07" , "CWLWS0012I: \u8fd9\u662f\u8ddf\u8e2a\u8f93\u51fa\uff0c\u5b83\u663e\u793a\u7531 schdEntry.getTaskId() \u65b9\u6cd5\u8fd4\u56de\u7684\u503c\uff1a{0}\u3002" },
   { "AppSchedulerMB.msg08" , "CWLWS0013I: \u8fd9\u662f\u8ddf\u8e2a\u8f93\u51fa\uff0c\u5b83\u663e\u793a\u7531 schdEntry.getName() \u65b9\u6cd5\u8fd4\u56de\u7684\u503c\uff1a{0}\u3002" },
   { "AppSchedulerMB.msg09" , "CWLWS0014I: \u8fd9\u662f\u8ddf\u8e2a\u8f93\u51fa\uff0c\u5b83\u663e\u793a schdEntry.getRepeatInterval() \u7684\u503c\uff1a{0}\u3002" },
   { "AppSchedulerMB.msg10" , "CWLWS0015I: \u8fd9\u662f\u8ddf\u8e2a\u8f93\u51fa\uff0c\u5b83\u663e\u793a schdEntry.getNumberOfRepeats() \u7684\u503c\uff1a{0}\u3002" },
   { "AppSchedulerMB.msg11" , "CWLWS0016I: \u8fd9\u662f\u8ddf\u8e2a\u8f93\u51fa\uff0c\u5b83\u663e\u793a schdEntry.getStatus() \u7684\u503c\uff1a{0}\u3002" },
   { "AppSchedulerMB.msg12" , "CWLWS0017I: \u8fd9\u662f\u8ddf\u8e2a\u8f93\u51fa\uff0c\u5b83\u663e\u793a schdEntry.getStartByInterval() \u7684\u503c\uff1a{0}\u3002" },
   { "AppSchedulerMB.msg13" , "CWLWS0018I: \u8fd9\u662f\u8ddf\u8e2a\u8f93\u51fa\uff0c\u5b83\u663e\u793a schdEntry.getAutoPurge() \u7684\u503c\uff1a{0}\u3002" },
   { "AppSchedulerMB.msg14" , "CWLWS0019I: \u8fd9\u662f\u8ddf\u8e2a\u8f93\u51fa\uff0c\u5b83\u663e\u793a schdEntry.getRepeatsLeft() \u7684\u503c\uff1a{0}\u3002" },
   { "AppSchedulerMB.msg15" , "CWLWS0020I: \u8fd9\u662f\u8ddf\u8e2a\u8f93\u51fa\uff0c\u5b83\u663e\u793a schdEntry.getStartTime() \u7684\u503c\uff1a{0}\u3002" },
   { "AppSchedulerMB.msg16" , "CWLWS0021E: AppSchedulerMB.process \u65B9\u6CD5\u4EA7\u751F\u4E86\u5F02\u5E38\u3002" },
   { "AppSchedulerMB.msg17" , "CWLWS0022I: BeanTaskInfo \u5BF9\u8C61\u4E3A\u7A7A\uFF0C\u56E0\u6B64 ScheduleEntry \u5BF9\u8C61\u4E5F\u4E3A\u7A7A\u3002" },
   { "AppSchedulerMB.msg18" , "CWLWS0023I: \u521b\u5efa\u7684\u8c03\u5ea6\u7a0b\u5e8f\u6761\u76ee\uff1aScheduleEntry From {0}\uff1a{1}\uff0cscheduleEntryID\uff1a{2}\uff0ccomponentID\uff1a{3}, repeatInterval: {4}\uff0cschedulerNumberOfRepeats\uff1a{5}\uff0cnumAttemptsLeft\uff1a{6}\uff0cstartByInterval\uff1a{7}\uff0cautoPurge\uff1a{8}\uff0cnextFireTime\uff1a{9}" },
   { "AppSchedulerMB.msg19" , "CWLWS0024E: \u65b9\u6cd5\u201c{0}\u201d\u4e2d\u7684 ScheduleEntry \u5bf9\u8c61\u4e3a\u7a7a\u3002" },
   { "AppSchedulerMB.msg20" , "CWLWS0025I: \u65b9\u6cd5 AppSchedulerMB.{0} \u68c0\u7d22\u5230\u5e94\u7528\u7a0b\u5e8f\u8c03\u5ea6\u7a0b\u5e8f MBean \u540d\u79f0\uff1a{1}\u3002" },
   { "AppSchedulerMB.msg21" , "CWLWS0026E: \u4E13\u7528\u65B9\u6CD5 AppSchedulerMB.init \u4EA7\u751F\u4E86\u5F02\u5E38\uFF0C\u8FD9\u4E0D\u662F\u671F\u671B\u53D1\u751F\u7684\u4E8B\u4EF6\u3002" },
   { "AppSchedulerMB.msg23" , "CWLWS0028E: \u65e0\u6cd5\u68c0\u7d22 WebSphere Application Server MBean Server\u3002" },
   { "AppSchedulerMB.msg24" , "CWLWS0029E: \u65e0\u6cd5\u68c0\u7d22 WebSphere Application Server \u8c03\u5ea6\u7a0b\u5e8f MBean \u540d\u79f0\u3002" },
   { "AppSchedulerMB.msg25" , "CWLWS0030E: \u65e0\u6cd5\u4ece WebSphere Application Server MBean Server \u4e2d\u68c0\u7d22 AdminService\u3002" },
   { "AppSchedulerMB.msg26" , "CWLWS0032W: \u8B66\u544A\uFF1A\u5728\u7CFB\u7EDF\u4E0A\u68C0\u6D4B\u5230\u591A\u4E2A\u5E94\u7528\u7A0B\u5E8F\u8C03\u5EA6\u7A0B\u5E8F MBean\u3002" },
   { "AppSchedulerMB.msg27" , "CWLWS0036E: \u65E0\u6CD5\u68C0\u7D22 WebSphere Process Server Deployment Manager AdminClient\u3002" },
   { "AppSchedulerNotificationSinkBean.msg10" , "CWLWS0001I: \u5df2\u8c03\u5ea6\u4e8b\u4ef6\uff1a\u4efb\u52a1\u6807\u8bc6\uff1a{0}\uff0c\u4efb\u52a1\u540d\uff1a{1}\uff0c\u5f15\u53d1\u72b6\u6001\uff1a{2}\uff0c\u4e0b\u4e00\u6b21\u5f15\u53d1\u65f6\u95f4\uff1a{3}\uff0c\u5f53\u524d\u65f6\u95f4\uff1a{4}\uff0c\u5269\u4f59\u7684\u91cd\u590d\u6b21\u6570\uff1a{5}\u3002" },
   { "SchedulerStartupBean.msg01" , "CWLWS0002I: \u542f\u52a8 MBean \u7684\u7ed3\u679c\u662f\u201c{0}\u201d\u3002MBean \u7684\u89c4\u8303\u540d\u79f0\u662f\u201c{1}\u201d\u3002" },
   { "SchedulerUserCalendarBean.msg01" , "CWLWS0003I: dateReturned \u503C\u4E3A {0}\u3002" },
   { "SchedulerUserCalendarBean.msg02" , "CWLWS0004I: NextOccurrence\uff1a\u5728 < {0} > \u7684\u65f6\u95f4\u4e4b\u540e\u3002" },
  };

}
