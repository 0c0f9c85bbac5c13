/*
 * Supplies the Japanese-locale message table for the scheduler code as a Java resource bundle.
 * Each message is keyed by a string naming the class that logs it plus a message id.
 * ListResourceBundle calls getContents to get the key and message pairs and builds its own lookup
 * from them. Lookups then go through the standard ResourceBundle methods, so nothing in this class
 * runs per message. The _ja suffix is the standard ResourceBundle naming rule that lets
 * ResourceBundle.getBundle choose this class when a Japanese locale is asked for.
 */
package com.ibm.wbiserver.scheduler;

/**
 * Extending ListResourceBundle means the only member this class has to supply is getContents. Key
 * lookup, locale matching and fallback to a parent bundle come from ResourceBundle. A key absent
 * from this table is looked up in whatever parent bundle getBundle chained in, such as a
 * base-named one. If no bundle in the chain has the key, getString throws
 * MissingResourceException. A bundle with a matching key but no value is never the result, because
 * ListResourceBundle rejects null keys and values when it loads the table. New messages should
 * keep the key spelling used by the other locale variants so each locale resolves the same key.
 */
public class AppSchedulerPIIMessages_ja extends java.util.ListResourceBundle {

    /**
     * Each row is a two-element pair: a String key of the form ClassName.id, then the message
     * text. The text starts with a message code and carries numbered placeholders that a caller
     * fills in; this class does no substitution. Placeholders are matched by index, not by where
     * they appear. For example, SCHEDULER_CONFIGURATION_CREATED names {1} before {0}, and
     * AppSchedulerMB.msg18 runs from {0} to {9}, so it needs ten values. Row order does not affect
     * lookup because the pairs go into a map. If a key appears twice, the later row replaces the
     * earlier one.
     */
    private static final Object[][] resources = {

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg01", "CWLWS0006I: \u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u9805\u76EE initialDate \u306F {0} \u3067\u3059\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg02", "CWLWS0007I: beanTaskInfo.getStartTime \u306F {0} \u3067\u3059\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg03", "CWLWS0008I: AppSchedulerMB.process \u30E1\u30BD\u30C3\u30C9\u672C\u4F53\u304C readAllScheduleEntries \u30E1\u30BD\u30C3\u30C9\u547C\u3073\u51FA\u3057\u306B\u9054\u3057\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg04", "CWLWS0009I: readAllScheduleEntries \u30E1\u30BD\u30C3\u30C9\u547C\u3073\u51FA\u3057\u3067\u3001\u6B21\u306E\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u30FB\u30A4\u30D9\u30F3\u30C8 {0} \u304C\u623B\u3055\u308C\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg05", "CWLWS0010I: \u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3055\u308C\u3066\u3044\u308B\u30A4\u30D9\u30F3\u30C8\u30FB\u30A8\u30F3\u30C8\u30EA\u30FC\u304C\u3059\u3079\u3066\u8AAD\u307F\u53D6\u3089\u308C\u305F\u304B\u3001\u73FE\u5728\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3055\u308C\u3066\u3044\u308B\u30A4\u30D9\u30F3\u30C8\u304C\u3042\u308A\u307E\u305B\u3093\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg06", "CWLWS0011I: \u30AD\u30E3\u30C3\u30B7\u30E5\u3055\u308C\u305F\u30B9\u30B1\u30B8\u30E5\u30FC\u30E9\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F {0} \u3067\u3059\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg07", "CWLWS0012I: \u3053\u308C\u306F\u3001\u30E1\u30BD\u30C3\u30C9 schdEntry.getTaskId() \u306B\u3088\u3063\u3066\u623B\u3055\u308C\u305F\u5024\u3092\u793A\u3059\u30C8\u30EC\u30FC\u30B9\u51FA\u529B\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg08", "CWLWS0013I: \u3053\u308C\u306F\u3001\u30E1\u30BD\u30C3\u30C9 schdEntry.getName() \u306B\u3088\u3063\u3066\u623B\u3055\u308C\u305F\u5024\u3092\u793A\u3059\u30C8\u30EC\u30FC\u30B9\u51FA\u529B\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg09", "CWLWS0014I: \u3053\u308C\u306F\u3001\u30E1\u30BD\u30C3\u30C9 schdEntry.getRepeatInterval() \u306E\u5024\u3092\u793A\u3059\u30C8\u30EC\u30FC\u30B9\u51FA\u529B\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg10", "CWLWS0015I: \u3053\u308C\u306F\u3001\u30E1\u30BD\u30C3\u30C9 schdEntry.getNumberOfRepeats() \u306E\u5024\u3092\u793A\u3059\u30C8\u30EC\u30FC\u30B9\u51FA\u529B\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg11", "CWLWS0016I: \u3053\u308C\u306F\u3001\u30E1\u30BD\u30C3\u30C9 schdEntry.getStatus() \u306E\u5024\u3092\u793A\u3059\u30C8\u30EC\u30FC\u30B9\u51FA\u529B\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg12", "CWLWS0017I: \u3053\u308C\u306F\u3001\u30E1\u30BD\u30C3\u30C9 schdEntry.getStartByInterval() \u306E\u5024\u3092\u793A\u3059\u30C8\u30EC\u30FC\u30B9\u51FA\u529B\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg13", "CWLWS0018I: \u3053\u308C\u306F\u3001\u30E1\u30BD\u30C3\u30C9 schdEntry.getAutoPurge() \u306E\u5024\u3092\u793A\u3059\u30C8\u30EC\u30FC\u30B9\u51FA\u529B\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg14", "CWLWS0019I: \u3053\u308C\u306F\u3001\u30E1\u30BD\u30C3\u30C9 schdEntry.getRepeatsLeft() \u306E\u5024\u3092\u793A\u3059\u30C8\u30EC\u30FC\u30B9\u51FA\u529B\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg15", "CWLWS0020I: \u3053\u308C\u306F\u3001\u30E1\u30BD\u30C3\u30C9 schdEntry.getStartTime() \u306E\u5024\u3092\u793A\u3059\u30C8\u30EC\u30FC\u30B9\u51FA\u529B\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg16", "CWLWS0021E: AppSchedulerMB.process \u30E1\u30BD\u30C3\u30C9\u304C\u4F8B\u5916\u3092\u751F\u6210\u3057\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg17", "CWLWS0022I: BeanTaskInfo \u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u30CC\u30EB\u3067\u3042\u308B\u305F\u3081\u3001ScheduleEntry \u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3082\u30CC\u30EB\u3067\u3059\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg18", "CWLWS0023I: \u4F5C\u6210\u3055\u308C\u305F\u30B9\u30B1\u30B8\u30E5\u30FC\u30E9\u30FC\u30FB\u30A8\u30F3\u30C8\u30EA\u30FC: ScheduleEntry From {0}: {1}\u3001scheduleEntryID: {2}\u3001componentID: {3}\u3001repeatInterval: {4}\u3001schedulerNumberOfRepeats: {5}\u3001numAttemptsLeft: {6}\u3001startByInterval: {7}\u3001autoPurge: {8}\u3001nextFireTime: {9}"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg19", "CWLWS0024E: \u30E1\u30BD\u30C3\u30C9 \"{0}\" \u304B\u3089\u306E ScheduleEntry \u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u30CC\u30EB\u3067\u3059\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg20", "CWLWS0025I: \u30E1\u30BD\u30C3\u30C9 AppSchedulerMB.{0} \u304C\u3001Application Scheduler \u306E MBean \u540D\u3092\u53D6\u5F97\u3057\u307E\u3057\u305F: {1}\u3002"},
                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg21", "CWLWS0026E: \u30D7\u30E9\u30A4\u30D9\u30FC\u30C8\u30FB\u30E1\u30BD\u30C3\u30C9 AppSchedulerMB.init \u304C\u4F8B\u5916\u3092\u751F\u6210\u3057\u307E\u3057\u305F\u3002\u3053\u308C\u306F\u4E88\u671F\u3057\u306A\u3044\u30A4\u30D9\u30F3\u30C8\u3067\u3059\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg23", "CWLWS0028E: WebSphere Application Server MBean \u30B5\u30FC\u30D0\u30FC\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg24", "CWLWS0029E: WebSphere Application Server \u30B9\u30B1\u30B8\u30E5\u30FC\u30E9\u30FC MBean \u540D\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg25", "CWLWS0030E: WebSphere Application Server MBean \u30B5\u30FC\u30D0\u30FC\u304B\u3089\u306E AdminService \u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg26", "CWLWS0032W: \u8B66\u544A: \u30B7\u30B9\u30C6\u30E0\u3067\u8907\u6570\u306E Application Scheduler \u306E MBean \u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerMB.java
                                                 {"AppSchedulerMB.msg27", "CWLWS0036E: WebSphere Process Server \u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u30FC AdminClient \u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3002"},

                                                 // AppSchedulerNotificationSinkBean.java
                                                 {"AppSchedulerNotificationSinkBean.msg10", "CWLWS0001I: \u30B9\u30B1\u30B8\u30E5\u30FC\u30EB\u3055\u308C\u305F\u30A4\u30D9\u30F3\u30C8: \u30BF\u30B9\u30AF ID: {0}\u3001\u30BF\u30B9\u30AF\u540D:{1}\u3001\u9001\u51FA\u72B6\u6CC1: {2}\u3001\u6B21\u56DE\u306E\u9001\u51FA\u6642\u523B: {3}\u3001\u73FE\u5728\u6642\u523B: {4}\u3001\u6B8B\u308A\u306E\u7E70\u308A\u8FD4\u3057\u56DE\u6570: {5}\u3002"},

                                                 // SchedulerStartupBean.java
                                                 {"SchedulerStartupBean.msg01", "CWLWS0002I: MBean \u3092\u958B\u59CB\u3057\u305F\u7D50\u679C\u306F \"{0}\" \u3067\u3059\u3002MBean \u306E\u6A19\u6E96\u540D\u306F \"{1}\" \u3067\u3059\u3002"},

                                                 // SchedulerUserCalendarBean.java
                                                 {"SchedulerUserCalendarBean.msg01", "CWLWS0003I: dateReturned \u5024\u306F {0} \u3067\u3059\u3002"},

                                                 // SchedulerUserCalendarBean.java
                                                 {"SchedulerUserCalendarBean.msg02", "CWLWS0004I: NextOccurrence: \u6642\u523B < {0} > \u306E\u5F8C"},

                                                 // AppSchedulerBean.java
                                                 {"AppSchedulerBean.msg01", "CWLWS0005I: TaskStatus \u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F {0} \u3067\u3059\u3002"},

                                                 // AppSchedulerBean.java
                                                 {"AppSchedulerBean.msg02", "CWLWS0031E: AppSchedulerBean.process \u30E1\u30BD\u30C3\u30C9\u304C\u4F8B\u5916\u3092\u751F\u6210\u3057\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerBean.java
                                                 {"AppSchedulerBean.msg04", "CWLWS0033W: WebSphere Application Server MBean \u30B5\u30FC\u30D0\u30FC\u304B\u3089\u306E AdminService \u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3002"},

                                                 // AppSchedulerBean.java
                                                 {"AppSchedulerBean.msg05", "CWLWS0034W: \u8B66\u544A: \u30B5\u30FC\u30D0\u30FC\u3067\u8907\u6570\u306E Application Scheduler \u306E MBean \u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerBean.java
                                                 {"AppSchedulerBean.msg06", "CWLWS0035E: \u30D7\u30E9\u30A4\u30D9\u30FC\u30C8\u30FB\u30E1\u30BD\u30C3\u30C9 AppSchedulerBean.init \u304C\u4F8B\u5916\u3092\u751F\u6210\u3057\u307E\u3057\u305F\u3002\u3053\u308C\u306F\u4E88\u671F\u3057\u306A\u3044\u30A4\u30D9\u30F3\u30C8\u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.TARGET_DESCRIPTION", "CWLWS0127I: \u30BB\u30EB\u540D: {0} \u30CE\u30FC\u30C9\u540D: {1} \u30B5\u30FC\u30D0\u30FC\u540D: {2} \u30AF\u30E9\u30B9\u30BF\u30FC\u540D: {3}"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.NON_WPS_TEMPLATE", "CWLWS0126I: \u30B5\u30FC\u30D0\u30FC\u30FB\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u304C {0} \u3067\u306F\u306A\u3044\u305F\u3081\u3001AppScheduler \u304C\u30BB\u30C3\u30C8\u30A2\u30C3\u30D7\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL", "CWLWS0125I: TaskCommand \u304C\u6B63\u5E38\u306B\u7D42\u4E86\u3057\u306A\u304B\u3063\u305F\u305F\u3081\u3001AppScheduler \u304C\u30BB\u30C3\u30C8\u30A2\u30C3\u30D7\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F: {0}\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET", "CWLWS0130I: \u30BD\u30FC\u30B9\u30FB\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 {0} \u3092\u30BF\u30FC\u30B2\u30C3\u30C8 {1} \u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u307E\u3059\u3002"},
                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY", "CWLWS0131I: \u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u30FC\u4E0A\u306E AppManagementProxy \u30B5\u30FC\u30D3\u30B9\u3078\u306E\u30D7\u30ED\u30AD\u30B7\u30FC\u3092\u53D6\u5F97\u3057\u307E\u3059\u3002"},
                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED", "CWLWS0135I: \u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 \"{0}\" \u306F\u65E2\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.UPDATE_APP", "CWLWS0140I: \"\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 \"{0}\" \u306F\u66F4\u65B0\u3055\u308C\u3066\u3044\u307E\u3059\u3002\""},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET", "CWLWS0141I: \u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 \"{0}\" \u306F {1} \u306B\u65E2\u306B\u69CB\u6210\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE", "CWLWS0138I: \u3053\u308C\u306F\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u66F4\u65B0\u3059\u308B\u524D\u306E Enterprise JavaBeans (EJB) \u30B5\u30FC\u30D0\u30FC\u30FB\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30EA\u30B9\u30C8\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER", "CWLWS0139I: \u3053\u308C\u306F\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u66F4\u65B0\u3057\u305F\u5F8C\u306E Enterprise JavaBeans (EJB) \u30B5\u30FC\u30D0\u30FC\u30FB\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30EA\u30B9\u30C8\u3067\u3059: {0}\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.MODULE_MAPPING", "CWLWS0137I: \u30E2\u30B8\u30E5\u30FC\u30EB\u30FB\u30DE\u30C3\u30D4\u30F3\u30B0\u306F {0} \u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS", "CWLWS0136I: \u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u306E\u30E2\u30B8\u30E5\u30FC\u30EB\u304B\u3089\u30B5\u30FC\u30D0\u30FC\u3078\u306E\u30DE\u30C3\u30D4\u30F3\u30B0\u306F {0} \u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET", "CWLWS0132I: \u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 \"{0}\" \u306F\u307E\u3060\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED", "CWLWS0128I: AppScheduler \u306F\u30B5\u30FC\u30D0\u30FC {0} \u7528\u306B\u6B63\u5E38\u306B\u69CB\u6210\u304A\u3088\u3073\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING", "CWLWS0133I: \u30E2\u30B8\u30E5\u30FC\u30EB\u304B\u3089\u30B5\u30FC\u30D0\u30FC\u3078\u306E\u30DE\u30C3\u30D4\u30F3\u30B0\u306E\u5024\u306F {0} \u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.EXCEPTION_CAUGHT", "CWLWS0129E: \u4F8B\u5916 {0} \u304C\u30AD\u30E3\u30C3\u30C1\u3055\u308C\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.APP_ACTION_FAILED", "CWLWS0144E: \u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 \"{0}\" \u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u307E\u305F\u306F\u66F4\u65B0\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL", "CWLWS0143I: \u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 \"{0}\" \u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u307E\u305F\u306F\u66F4\u65B0\u304C\u6B63\u5E38\u306B\u5B9F\u884C\u3055\u308C\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT", "CWLWS0142I: \u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 {0} \u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u307E\u305F\u306F\u66F4\u65B0\u4E2D\u306B\u3001waitObject \u3067\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.PROGRESSING_MSG", "CWLWS0124I: \u51E6\u7406\u304C\u9032\u884C\u4E2D\u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.NOTIFICATION_MSG", "CWLWS0123I: \u901A\u77E5: {0}\u3002Handback: {1}\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION", "CWLWS0145I: SchedulerConfiguration {0} \u304C\u3001\u30B5\u30FC\u30D0\u30FC {1} \u306B\u4F5C\u6210\u3055\u308C\u3088\u3046\u3068\u3057\u3066\u3044\u307E\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED", "CWLWS0146I: \u30B5\u30FC\u30D0\u30FC {1} \u4E0A\u306B\u4F5C\u6210\u3055\u308C\u305F\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 \"{0}\" \u306E SchedulerConfiguration \u306F {2} \u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0147I: AppScheduler SchedulerConfiguration \u304C\u73FE\u5728\u30B5\u30FC\u30D0\u30FC {0} \u4E0A\u306B\u5B58\u5728\u3059\u308B\u304B\u3069\u3046\u304B\u3092\u30C1\u30A7\u30C3\u30AF\u3057\u3066\u3044\u307E\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST", "CWLWS0150I: AppScheduler SchedulerConfiguration \u306F\u30B5\u30FC\u30D0\u30FC {0} \u306B\u5B58\u5728\u3057\u307E\u305B\u3093\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0149I: AppScheduler SchedulerConfiguration \u306F\u30B5\u30FC\u30D0\u30FC {0} \u306B\u5B58\u5728\u3057\u307E\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER", "CWLWS0151I: \u30B5\u30FC\u30D0\u30FC \"{0}\" \u4E0A\u306E AppScheduler \u306E SchedulerProvider \u3092\u53D6\u5F97\u4E2D\u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.INSTALL_APP", "CWLWS0134I: \u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3 {0} \u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u307E\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER", "CWLWS0152E: \u30B5\u30FC\u30D0\u30FC {0} \u306B SchedulerProvider \u304C\u5B58\u5728\u3057\u307E\u305B\u3093\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER", "CWLWS0158I: \u30BB\u30EB \"{0}\" \u306E WorkManagerProvider \u3092\u53D6\u5F97\u4E2D\u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER", "CWLWS0160I: WorkManagerProvider \u306F {0} \u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.WORKMANAGER_INFO", "CWLWS0155I: WorkManagerInfo \u306F\u3001\u30BB\u30EB \"{1}\" \u306E \"{0}\" \u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.SCHEDULER_PROVIDER", "CWLWS0153I: SchedulerProvider \u306F {0} \u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION", "CWLWS0148I: SchedulerConfiguration {0} : {1}"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO", "CWLWS0161I: \u30BB\u30EB \"{1}\" \u306E WorkManagerInfo \"{0}\" \u3092\u4F5C\u6210\u4E2D\u3067\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER", "CWLWS0159E: WorkManagerProvider\u306F\u30BB\u30EB {0} \u306B\u5B58\u5728\u3057\u307E\u305B\u3093\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION", "CWLWS0163I: AppScheduler \u5185\u306E\u30B9\u30B1\u30B8\u30E5\u30FC\u30E9\u30FC\u306E WorkManager\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS", "CWLWS0156I: WorkManagerInfo \"{0}\" \u304C\u30BB\u30EB \"{1}\" \u306B\u5B58\u5728\u3057\u307E\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED", "CWLWS0162I: \"{0}\" WorkManagerInfo \u304C\u3001\u30BB\u30EB {1} \u7528\u306B\u4F5C\u6210\u3055\u308C\u307E\u3057\u305F: {2}\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO", "CWLWS0154I: \u30BB\u30EB {1} \u306E {0} WorkManagerInfo \u3092\u53D6\u5F97\u3057\u3066\u3044\u307E\u3059\u3002"},

                                                 // AppSchedulerCreateServerExt.java
                                                 {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST", "CWLWS0157I: WorkManagerInfo \"{0}\" \u304C\u30BB\u30EB \"{1}\" \u306B\u5B58\u5728\u3057\u307E\u305B\u3093\u3002"}
    };

    /**
     * ListResourceBundle calls this when the bundle first needs its lookup, not on every
     * getString. It reads the returned array pair by pair into its own map. A key that is not a
     * String, or a null key or value, makes that load fail. Callers should use getString or
     * getObject rather than this method, so that missing keys fall back through the parent chain.
     */
    public Object[][] getContents() {

        // Returns the static array itself rather than a copy, so every call and every instance of
        // this bundle shares the same rows. ListResourceBundle reads it once per bundle instance
        // and keeps its map after that. Editing the array at run time after that first load would
        // therefore not change what lookups on that bundle return.
        return (resources);

    }

}
