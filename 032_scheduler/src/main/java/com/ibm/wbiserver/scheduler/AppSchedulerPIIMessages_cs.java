/*
 * Supplies the Czech-language text for the scheduler's log and trace messages as a fixed table of
 * key/message pairs. Java's ResourceBundle lookup picks this class when the requested locale
 * resolves to Czech, because of the _cs suffix on the class name. It then asks getContents for the
 * table and answers each getString call from it. Keys not found here are looked up in the parent
 * bundle in the locale chain, if one exists. Each message is a MessageFormat pattern, so callers
 * fill the numbered {n} placeholders with their own arguments when they format the message.
 */
package com.ibm.wbiserver.scheduler;

import java.util.ListResourceBundle;

public class AppSchedulerPIIMessages_cs extends ListResourceBundle
{
 /** 
  * Externalized messages for the scheduler component. 
  */    

 private static final Object[][] resources =
 {

   {"AppSchedulerNotificationSinkBean.msg10", "CWLWS0001I: Napl\u00e1novan\u00e1 ud\u00e1lost: ID \u00falohy: {0}, N\u00e1zev \u00falohy: {1}, Stav aktivity: {2}, \u010cas dal\u0161\u00edho spu\u0161t\u011bn\u00ed: {3}, Aktu\u00e1ln\u00ed \u010das: {4}, Zb\u00fdvaj\u00edc\u00ed po\u010det opakov\u00e1n\u00ed: {5}."},
   {"SchedulerStartupBean.msg01", "CWLWS0002I: V\u00fdsledek spu\u0161t\u011bn\u00ed objektu typu MBean je \"{0}\". Kanonick\u00fd n\u00e1zev objektu typu MBean je \"{1}\"."},
   {"SchedulerUserCalendarBean.msg01", "CWLWS0003I: Hodnota dateReturned je {0}."},
   {"SchedulerUserCalendarBean.msg02", "CWLWS0004I: NextOccurrence: Po uplynut\u00ed doby < {0} >."},
   {"AppSchedulerBean.msg01", "CWLWS0005I: Objekt TaskStatus je {0}."},
   {"AppSchedulerBean.msg02", "CWLWS0031E: Metoda AppSchedulerBean.process vygenerovala v\u00fdjimku."},
   {"AppSchedulerBean.msg04", "CWLWS0033W: Slu\u017eba administr\u00e1tora AdminService ze serveru WebSphere Application Server typu MBean nelze na\u010d\u00edst."},
   {"AppSchedulerBean.msg05", "CWLWS0034W: Varov\u00e1n\u00ed: Na serveru bylo rozpozn\u00e1no v\u00edce objekt\u016f MBean Pl\u00e1nova\u010d aplikac\u00ed."},
   {"AppSchedulerBean.msg06", "CWLWS0035E: Soukrom\u00e1 metoda AppSchedulerBean.init vygenerovala v\u00fdjimku a nejde o o\u010dek\u00e1vanou ud\u00e1lost."},
   {"AppSchedulerMB.msg01", "CWLWS0006I: Datum initialDate napl\u00e1novan\u00e9 polo\u017eky je {0}."},
   {"AppSchedulerMB.msg02", "CWLWS0007I: Doba spu\u0161t\u011bn\u00ed beanTaskInfo.getStartTime je {0}."},
   {"AppSchedulerMB.msg03", "CWLWS0008I: The AppSchedulerMB.process method body has reached the readAllScheduleEntries method call."},
   {"AppSchedulerMB.msg04", "CWLWS0009I: Vol\u00e1n\u00ed metody readAllScheduleEntries vr\u00e1tilo tuto napl\u00e1novanou ud\u00e1lost: {0}."},
   {"AppSchedulerMB.msg05", "CWLWS0010I: Byly p\u0159e\u010dteny v\u0161echny polo\u017eky napl\u00e1novan\u00fdch ud\u00e1lost\u00ed, nebo moment\u00e1ln\u011b neexistuj\u00ed \u017e\u00e1dn\u00e9 napl\u00e1novan\u00e9 ud\u00e1losti."},
   {"AppSchedulerMB.msg06", "CWLWS0011I: Objekt pl\u00e1nova\u010de ulo\u017een\u00fd v mezipam\u011bti je {0}."},
   {"AppSchedulerMB.msg07", "CWLWS0012I: Jedn\u00e1 se o v\u00fdstup trasov\u00e1n\u00ed, kter\u00fd ukazuje hodnotu vr\u00e1cenou metodou schdEntry.getTaskId(): {0}."},
   {"AppSchedulerMB.msg08", "CWLWS0013I: Jedn\u00e1 se o v\u00fdstup trasov\u00e1n\u00ed, kter\u00fd ukazuje hodnotu vr\u00e1cenou metodou schdEntry.getName(): {0}."},
   {"AppSchedulerMB.msg09", "CWLWS0014I: Jedn\u00e1 se o v\u00fdstup trasov\u00e1n\u00ed, kter\u00fd ukazuje hodnotu schdEntry.getRepeatInterval(): {0}."},
   {"AppSchedulerMB.msg10", "CWLWS0015I: Jedn\u00e1 se o v\u00fdstup trasov\u00e1n\u00ed, kter\u00fd ukazuje hodnotu schdEntry.getNumberOfRepeats(): {0}."},
   {"AppSchedulerMB.msg11", "CWLWS0016I: Jedn\u00e1 se o v\u00fdstup trasov\u00e1n\u00ed, kter\u00fd ukazuje hodnotu schdEntry.getStatus(): {0}."},
   {"AppSchedulerMB.msg12", "CWLWS0017I: Jedn\u00e1 se o v\u00fdstup trasov\u00e1n\u00ed, kter\u00fd ukazuje hodnotu schdEntry.getStartByInterval(): {0}."},
   {"AppSchedulerMB.msg13", "CWLWS0018I: Jedn\u00e1 se o v\u00fdstup trasov\u00e1n\u00ed, kter\u00fd ukazuje hodnotu schdEntry.getAutoPurge(): {0}."},
   {"AppSchedulerMB.msg14", "CWLWS0019I: Jedn\u00e1 se o v\u00fdstup trasov\u00e1n\u00ed, kter\u00fd ukazuje hodnotu schdEntry.getRepeatsLeft(): {0}."},
   {"AppSchedulerMB.msg15", "CWLWS0020I: Jedn\u00e1 se o v\u00fdstup trasov\u00e1n\u00ed, kter\u00fd ukazuje hodnotu schdEntry.getStartTime(): {0}."},
   {"AppSchedulerMB.msg16", "CWLWS0021E: Metoda AppSchedulerMB.process vygenerovala v\u00fdjimku."},
   {"AppSchedulerMB.msg17", "CWLWS0022I: The BeanTaskInfo object is null, so the ScheduleEntry object is also null."},
   {"AppSchedulerMB.msg18", "CWLWS0023I: Vytvo\u0159en\u00e1 polo\u017eka pl\u00e1nova\u010de: Polo\u017eka pl\u00e1nova\u010de (ScheduleEntry) z {0}: {1}, ID polo\u017eky pl\u00e1nova\u010de (scheduleEntryID): {2}, ID komponenty (componentID): {3}, Interval opakov\u00e1n\u00ed (repeatInterval): {4}, Po\u010det opakov\u00e1n\u00ed pl\u00e1nova\u010de (schedulerNumberOfRepeats): {5}, Zb\u00fdvaj\u00edc\u00ed po\u010det pokus\u016f (numAttemptsLeft): {6}, Interval za\u010d\u00e1tku (startByInterval): {7}, Automatick\u00e9 \u010di\u0161t\u011bn\u00ed (autoPurge): {8}, \u010cas p\u0159\u00ed\u0161t\u00edho spu\u0161t\u011bn\u00ed (nextFireTime): {9}"},
   {"AppSchedulerMB.msg19", "CWLWS0024E: Objekt ScheduleEntry z metody \"{0}\" je null."},
   {"AppSchedulerMB.msg20", "CWLWS0025I: Metoda AppSchedulerMB.{0} na\u010detla n\u00e1zev pl\u00e1nova\u010de aplikac\u00ed MBean: {1}."},
   {"AppSchedulerMB.msg21", "CWLWS0026E: Soukrom\u00e1 metoda AppSchedulerMB.init vygenerovala v\u00fdjimku a nejde o o\u010dek\u00e1vanou ud\u00e1lost."},
   {"AppSchedulerMB.msg23", "CWLWS0028E: Server WebSphere Application Server typu MBean nelze na\u010d\u00edst."},
   {"AppSchedulerMB.msg24", "CWLWS0029E: N\u00e1zev pl\u00e1nova\u010de typu MBean serveru WebSphere Application Server nelze na\u010d\u00edst."},
   {"AppSchedulerMB.msg25", "CWLWS0030E: Slu\u017eba administr\u00e1tora AdminService ze serveru WebSphere Application Server typu MBean nelze na\u010d\u00edst."},
   {"AppSchedulerMB.msg26", "CWLWS0032W: Varov\u00e1n\u00ed: V syst\u00e9mu bylo rozpozn\u00e1no v\u00edce objekt\u016f MBean Pl\u00e1nova\u010d aplikac\u00ed."},
   {"AppSchedulerMB.msg27", "CWLWS0036E: Spr\u00e1vce implementace AdminClient serveru WebSphere Process Server nelze na\u010d\u00edst."},
   
   {"AppSchedulerCreateServerExt.NON_WPS_TEMPLATE", "CWLWS0126I: Pl\u00e1nova\u010d AppScheduler nebyl nastaven, proto\u017ee \u0161ablona serveru nen\u00ed {0}."},
   {"AppSchedulerCreateServerExt.NOTIFICATION_MSG", "CWLWS0123I: Ozn\u00e1men\u00ed: {0}. Vr\u00e1cen\u00ed: {1}."},
   {"AppSchedulerCreateServerExt.PROGRESSING_MSG", "CWLWS0124I: Pr\u00e1v\u011b prob\u00edh\u00e1 zpracov\u00e1v\u00e1n\u00ed procesu."},
   {"AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL", "CWLWS0125I: Pl\u00e1nova\u010d AppScheduler nebyl nastaven, proto\u017ee p\u0159\u00edkaz TaskCommand nebyl \u00fasp\u011b\u0161n\u00fd: {0}."},
   {"AppSchedulerCreateServerExt.TARGET_DESCRIPTION", "CWLWS0127I: N\u00e1zev bu\u0148ky: {0} N\u00e1zev uzlu: {1} N\u00e1zev serveru: {2} N\u00e1zev klastru: {3}"},
   {"AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED", "CWLWS0128I: Pl\u00e1nova\u010d AppScheduler je \u00fasp\u011b\u0161n\u011b nakonfigurov\u00e1n a nainstalov\u00e1n pro server. {0}."},
   {"AppSchedulerCreateServerExt.EXCEPTION_CAUGHT", "CWLWS0129E: Byla zachycena n\u00e1sleduj\u00edc\u00ed v\u00fdjimka: {0}."},
   {"AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY", "CWLWS0131I: Z\u00edskejte z\u00e1stupce do slu\u017eby AppManagementProxy ve spr\u00e1vci implementace."},
   {"AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET", "CWLWS0130I: Nainstalujte zdrojovou aplikaci {0} na c\u00edl {1}."},
   {"AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET", "CWLWS0132I: Aplikace \"{0}\" je\u0161t\u011b nen\u00ed nainstalov\u00e1na."},
   {"AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING", "CWLWS0133I: Hodnoty mapov\u00e1n\u00ed module-to-server jsou {0}."},
   {"AppSchedulerCreateServerExt.INSTALL_APP", "CWLWS0134I: Nainstalujte aplikaci {0}."},
   {"AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED", "CWLWS0135I: Aplikace \"{0}\" je ji\u017e nainstalov\u00e1na."},
   {"AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS", "CWLWS0136I: Mapov\u00e1n\u00ed module-to-server pro tuto aplikaci: {0}."},
   {"AppSchedulerCreateServerExt.MODULE_MAPPING", "CWLWS0137I: Mapov\u00e1n\u00ed modul\u016f je {0}."},
   {"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE", "CWLWS0138I: Toto je seznam c\u00edl\u016f serveru Enterprise JavaBeans (EJB) p\u0159ed aktualizac\u00ed aplikace: {0}"},
   {"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER", "CWLWS0139I: Toto je seznam c\u00edl\u016f serveru Enterprise JavaBeans (EJB) po aktualizac\u00ed aplikace: {0}"},
   {"AppSchedulerCreateServerExt.UPDATE_APP", "CWLWS0140I: \"Aplikace \"{0}\" je aktualizov\u00e1na.\"."},
   {"AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET", "CWLWS0141I: Aplikace \"{0}\" je ji\u017e pro {1} konfigurov\u00e1na."},
   {"AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT", "CWLWS0142I: B\u011bhem instalace \u010di aktualizace aplikace {0} do\u0161lo u objektu waitObject k uplynut\u00ed \u010dasov\u00e9ho limitu."},
   {"AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL", "CWLWS0143I: Instalace \u010di aktualizace aplikace \"{0}\" prob\u011bhla \u00fasp\u011b\u0161n\u011b."},
   {"AppSchedulerCreateServerExt.APP_ACTION_FAILED", "CWLWS0144E: Instalace \u010di aktualizace aplikace \"{0}\" se nezda\u0159ila."},
   {"AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION", "CWLWS0145I: Konfigurace pl\u00e1nova\u010de SchedulerConfiguration {0} bude vytvo\u0159ena pro server {1}."},
   {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED", "CWLWS0146I: Konfigurace pl\u00e1nova\u010de SchedulerConfiguration pro aplikaci \"{0}\", kter\u00e1 byla vytvo\u0159ena na serveru {1} je: {2}."},
   {"AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0147I: Prob\u00edh\u00e1 kontrola, zda konfigurace SchedulerConfiguration pl\u00e1nova\u010de AppScheduler v sou\u010dasn\u00e9 dob\u011b na serveru {0} existuje."},
   {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION", "CWLWS0148I: Konfigurace pl\u00e1nova\u010de SchedulerConfiguration {0} : {1}"},
   {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0149I: Konfigurace SchedulerConfiguration pl\u00e1nova\u010de AppScheduler na serveru {0} existuje."},
   {"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST", "CWLWS0150I: Konfigurace SchedulerConfiguration pl\u00e1nova\u010de AppScheduler na serveru {0} neexistuje."},
   {"AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER", "CWLWS0151I: Poskytovatel SchedulerProvider pro pl\u00e1nova\u010d AppScheduler na serveru \"{0}\" je na\u010d\u00edt\u00e1n.."},
   {"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER", "CWLWS0152E: Poskytovatel SchedulerProvider pro server {0} neexistuje."},
   {"AppSchedulerCreateServerExt.SCHEDULER_PROVIDER", "CWLWS0153I: Poskytovatel SchedulerProvider je {0}."},
   {"AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO", "CWLWS0154I: Z\u00edsk\u00e1v\u00e1n\u00ed {0} informace WorkManagerInfo pro bu\u0148ku {1}."},
   {"AppSchedulerCreateServerExt.WORKMANAGER_INFO", "CWLWS0155I: Informace WorkManagerInfo je \"{0}\" pro bu\u0148ku \"{1}\"."},
   {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS", "CWLWS0156I: Informace WorkManagerInfo \"{0}\" pro bu\u0148ku {1} existuje."},
   {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST", "CWLWS0157I: Informace WorkManagerInfo \"{0}\" pro bu\u0148ku {1} neexistuje."},
   {"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER", "CWLWS0158I: Poskytovatel WorkManagerProvider pro bu\u0148ku \"{0}\" je na\u010d\u00edt\u00e1n."},
   {"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER", "CWLWS0159E: Poskytovatel WorkManagerProvider pro bu\u0148ku {0} neexistuje."},
   {"AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER", "CWLWS0160I: Poskytovatel WorkManagerProvider je {0}."},
   {"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO", "CWLWS0161I: Informace WorkManagerInfo \"{0}\" pro bu\u0148ku \"{1}\" je vytv\u00e1\u0159ena."},
   {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED", "CWLWS0162I: \"{0}\" informace WorkManagerInfo byla vytvo\u0159ena pro bu\u0148ku {1}: {2}."},
   {"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION", "CWLWS0163I: Spr\u00e1vce WorkManager pro pl\u00e1nova\u010d v AppScheduler."}
   
 };

 /**
  * Returns the key/message pairs of this bundle.
  */
 public Object[][] getContents()
 {
   // ListResourceBundle calls this method when a key is first looked up, copies the pairs into its
   // own map, and then serves every later lookup from that map. If a key appeared twice, the later
   // pair would overwrite the earlier one. A null key or null message in the table causes a
   // NullPointerException during that load.
   return resources;
 }
}
