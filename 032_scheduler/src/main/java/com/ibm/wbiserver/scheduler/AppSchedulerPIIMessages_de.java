/*
 * Supplies the German text for the scheduler's log and trace messages as a
 * java.util.ListResourceBundle, keyed by strings of the form "Source.messageKey".
 * ResourceBundle.getBundle picks this class for a German locale by its _de suffix, and a key it
 * lacks is looked up in the parent bundle chain. On the first lookup the base class calls
 * getContents and copies the pairs into its own table, so later lookups do not read the array
 * again. Each value is a java.text.MessageFormat pattern whose {n} placeholders the logging caller
 * fills with its arguments.
 */
package com.ibm.wbiserver.scheduler;

/**
 * The class has no instance state; all its data lives in the static resources array, so every
 * instance yields the same entries. ResourceBundle creates bundle classes by name through a public
 * no-argument constructor, which the implicit default constructor provides here. getBundle finds
 * this class by joining the base name with the locale suffix, so the class name must keep that
 * exact shape or German lookups silently fall back to the parent bundle.
 */
public class AppSchedulerPIIMessages_de extends java.util.ListResourceBundle {
   
  /**
   * Returns the key/value pairs that ListResourceBundle turns into its lookup table. Each inner
   * array must hold exactly two elements, a String key first and the message second. A null key or
   * value makes the base class throw NullPointerException when it loads the table. The table holds
   * one value per key, so a key written twice keeps only one of its messages.
   */
  public java.lang.Object[][] getContents() {
    // Hands back the static array itself rather than a copy, so the call costs nothing. The base
    // class reads it once while building its table.
    return resources;
  }
  
  private static final java.lang.Object[][] resources = {
    { "AppSchedulerBean.msg01",
        "CWLWS0005I: Das TaskStatus-Objekt ist {0}." },

    { "AppSchedulerBean.msg02",
        "CWLWS0031E: Die Methode AppSchedulerBean.process hat eine Ausnahmebedingung generiert." },


    { "AppSchedulerBean.msg04",
        "CWLWS0033W: Der Admin Service kann vom MBean-Server von WebSphere Application Server nicht abgerufen werden." },

    { "AppSchedulerBean.msg05",
        "CWLWS0034W: Warnung: Auf dem Server wurden mehrere Application Scheduler-MBeans gefunden." },

    { "AppSchedulerBean.msg06",
        "CWLWS0035E: Die private Methode AppSchedulerBean.init hat eine Ausnahmebedingung generiert. Dies ist kein erwartetes Ereignis." },

    { "AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED",
        "CWLWS0128I: AppScheduler wurde f\u00fcr den Server {0} erfolgreich konfiguriert und installiert." },

    { "AppSchedulerCreateServerExt.APP_ACTION_FAILED",
        "CWLWS0144E: Die Installation oder Aktualisierung der Anwendung \"{0}\" ist fehlgeschlagen." },

    { "AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL",
        "CWLWS0143I: Die Installation oder Aktualisierung der Anwendung \"{0}\" war erfolgreich." },

    { "AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT",
        "CWLWS0142I: W\u00e4hrend der Installation oder der Aktualisierung der Anwendung {0} ist eine Zeitlimit\u00fcberschreitung f\u00fcr das ''waitObject'' aufgetreten." },

    { "AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET",
        "CWLWS0141I: Die Anwendung \"{0}\" ist bereits f\u00fcr {1} konfiguriert." },

    { "AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED",
        "CWLWS0135I: Die Anwendung \"{0}\" ist bereits installiert." },

    { "AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET",
        "CWLWS0132I: Die Anwendung \"{0}\" ist noch nicht installiert." },

    { "AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS",
        "CWLWS0147I: Pr\u00fcfung, ob eine SchedulerConfiguration von AppScheduler auf dem Server {0} zurzeit vorhanden ist." },

    { "AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS",
        "CWLWS0136I: Die Zuordnungen von Modul zu Server f\u00fcr die Anwendung sind folgende: {0}." },

    { "AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION",
        "CWLWS0145I: SchedulerConfiguration {0} wird f\u00fcr Server {1} gerade erstellt." },

    { "AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO",
        "CWLWS0161I: Die WorkManagerInfo \"{0}\" f\u00fcr die Zelle \"{1}\" wird erstellt." },

    { "AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER",
        "CWLWS0139I: Liste von EJB-Serverzielen (Enterprise JavaBeans) nach der Aktualisierung der Anwendung: {0}" },

    { "AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE",
        "CWLWS0138I: Liste von EJB-Serverzielen (Enterprise JavaBeans) vor der Aktualisierung der Anwendung: {0}" },

    { "AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER",
        "CWLWS0152E: Es ist kein SchedulerProvider f\u00fcr den Server {0} vorhanden." },

    { "AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER",
        "CWLWS0159E: F\u00fcr die Zelle {0} ist kein WorkManagerProvider vorhanden." },

    { "AppSchedulerCreateServerExt.EXCEPTION_CAUGHT",
        "CWLWS0129E: Die folgende Ausnahmebedingung wurde abgefangen: {0}." },

    { "AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY",
        "CWLWS0131I: Abrufen eines Proxys f\u00fcr den Service AppManagementProxy auf dem Deployment Manager." },

    { "AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER",
        "CWLWS0151I: Der SchedulerProvider f\u00fcr AppScheduler auf dem Server \"{0}\" wird abgerufen." },

    { "AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO",
        "CWLWS0154I: {0} WorkManagerInfo f\u00fcr die Zelle {1} wird abgerufen." },

    { "AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER",
        "CWLWS0158I: Der WorkManagerProvider f\u00fcr die Zelle \"{0}\" wird abgerufen." },

    { "AppSchedulerCreateServerExt.INSTALL_APP",
        "CWLWS0134I: Installation der Anwendung {0}." },

    { "AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET",
        "CWLWS0130I: Installation der Quellenanwendung {0} im Ziel {1}." },

    { "AppSchedulerCreateServerExt.MODULE_MAPPING",
        "CWLWS0137I: Die Modulzuordnung ist {0}." },

    { "AppSchedulerCreateServerExt.NON_WPS_TEMPLATE",
        "CWLWS0126I: AppScheduler wurde nicht konfiguriert, weil die Serverschablone nicht {0} ist." },

    { "AppSchedulerCreateServerExt.NOTIFICATION_MSG",
        "CWLWS0123I: Benachrichtigung: {0}. R\u00fcckgabe: {1}." },

    { "AppSchedulerCreateServerExt.PROGRESSING_MSG",
        "CWLWS0124I: Der Prozess wird ausgef\u00fchrt." },

    { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION",
        "CWLWS0148I: SchedulerConfiguration {0}: {1}" },

    { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED",
        "CWLWS0146I: SchedulerConfiguration f\u00fcr die Anwendung \"{0}\", die auf Server {1} erstellt wurde, ist: {2}." },

    { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST",
        "CWLWS0150I: Die SchedulerConfiguration von AppScheduler ist auf dem Server {0} nicht vorhanden." },

    { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS",
        "CWLWS0149I: Die SchedulerConfiguration von AppScheduler ist auf dem Server {0} vorhanden." },

    { "AppSchedulerCreateServerExt.SCHEDULER_PROVIDER",
        "CWLWS0153I: Der SchedulerProvider ist {0}." },

    { "AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING",
        "CWLWS0133I: Die Werte f\u00fcr die Zuordnung von Modul zu Server sind {0}." },

    { "AppSchedulerCreateServerExt.TARGET_DESCRIPTION",
        "CWLWS0127I: Zellenname: {0} Knotenname: {1} Servername: {2} Clustername: {3}" },

    { "AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL",
        "CWLWS0125I: AppScheduler wurde nicht konfiguriert, weil der Taskbefehl (TaskCommand) nicht erfolgreich war: {0}." },

    { "AppSchedulerCreateServerExt.UPDATE_APP",
        "CWLWS0140I: \"Die Anwendung \"{0}\" wird momentan aktualisiert.\"" },

    { "AppSchedulerCreateServerExt.WORKMANAGER_INFO",
        "CWLWS0155I: Die WorkManagerInfo ist \"{0}\" f\u00fcr die Zelle \"{1}\"." },

    { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED",
        "CWLWS0162I: Die \"{0}\" WorkManagerInfo wurde f\u00fcr die Zelle {1} erstellt: {2}." },

    { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION",
        "CWLWS0163I: Der WorkManager f\u00fcr Scheduler in AppScheduler." },

    { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST",
        "CWLWS0157I: Die WorkManagerInfo \"{0}\" ist f\u00fcr die Zelle {1} nicht vorhanden." },

    { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS",
        "CWLWS0156I: Die WorkManagerInfo \"{0}\" ist f\u00fcr die Zelle {1} vorhanden." },

    { "AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER",
        "CWLWS0160I: Der WorkManagerProvider ist {0}." },

    { "AppSchedulerMB.msg01",
        "CWLWS0006I: Startdatum des Zeitplaneintrags ist {0}." },

    { "AppSchedulerMB.msg02",
        "CWLWS0007I: Der Wert von beanTaskInfo.getStartTime ist {0}." },

    { "AppSchedulerMB.msg03",
        "CWLWS0008I: Der Methodenhauptteil von AppSchedulerMB.process hat den Methodenaufruf readAllScheduleEntries erreicht." },

    { "AppSchedulerMB.msg04",
        "CWLWS0009I: Der Methodenaufruf readAllScheduleEntries hat das folgende geplante Ereignis zur\u00fcckgegeben: {0}." },

    { "AppSchedulerMB.msg05",
        "CWLWS0010I: Es wurden alle Eintr\u00e4ge f\u00fcr geplante Ereignisse gelesen, oder es sind momentan keine Ereignisse geplant." },

    { "AppSchedulerMB.msg06",
        "CWLWS0011I: Das im Cache gespeicherte Schedulerobjekt ist {0}." },

    { "AppSchedulerMB.msg07",
        "CWLWS0012I: Diese Traceausgabe zeigt den von der Methode schdEntry.getTaskId() zur\u00fcckgegebenen Wert an: {0}." },

    { "AppSchedulerMB.msg08",
        "CWLWS0013I: Diese Traceausgabe zeigt den von der Methode schdEntry.getName() zur\u00fcckgegebenen Wert an: {0}." },

    { "AppSchedulerMB.msg09",
        "CWLWS0014I: Diese Traceausgabe zeigt den Wert von schdEntry.getRepeatInterval(): {0}." },

    { "AppSchedulerMB.msg10",
        "CWLWS0015I: Diese Traceausgabe zeigt den Wert von schdEntry.getNumberOfRepeats(): {0}." },

    { "AppSchedulerMB.msg11",
        "CWLWS0016I: Diese Traceausgabe zeigt den Wert von schdEntry.getStatus(): {0}." },

    { "AppSchedulerMB.msg12",
        "CWLWS0017I: Diese Traceausgabe zeigt den Wert von schdEntry.getStartByInterval(): {0}." },

    { "AppSchedulerMB.msg13",
        "CWLWS0018I: Diese Traceausgabe zeigt den Wert von schdEntry.getAutoPurge(): {0}." },

    { "AppSchedulerMB.msg14",
        "CWLWS0019I: Diese Traceausgabe zeigt den Wert von schdEntry.getRepeatsLeft(): {0}." },

    { "AppSchedulerMB.msg15",
        "CWLWS0020I: Diese Traceausgabe zeigt den Wert von schdEntry.getStartTime(): {0}." },

    { "AppSchedulerMB.msg16",
        "CWLWS0021E: Die Methode AppSchedulerMB.process hat eine Ausnahmebedingung generiert." },

    { "AppSchedulerMB.msg17",
        "CWLWS0022I: Das BeanTaskInfo-Objekt ist null. Daher ist das ScheduleEntry-Objekt ebenfalls null." },

    { "AppSchedulerMB.msg18",
        "CWLWS0023I: Folgender Scheduler-Eintrag wurde erstellt: ScheduleEntry von {0}: {1}, scheduleEntryID: {2}, componentID: {3}, repeatInterval: {4}, schedulerNumberOfRepeats: {5}, numAttemptsLeft: {6}, startByInterval: {7}, autoPurge: {8}, nextFireTime: {9}" },

    { "AppSchedulerMB.msg19",
        "CWLWS0024E: Das ScheduleEntry-Objekt der Methode \"{0}\" ist null." },

    { "AppSchedulerMB.msg20",
        "CWLWS0025I: Die Methode AppSchedulerMB.{0} hat den Application Scheduler-MBean-Namen abgerufen: {1}." },

    { "AppSchedulerMB.msg21",
        "CWLWS0026E: Die private Methode AppSchedulerMB.init hat eine Ausnahmebedingung generiert. Dies ist kein erwartetes Ereignis." },


    { "AppSchedulerMB.msg23",
        "CWLWS0028E: Der MBean-Server von WebSphere Application Server kann nicht abgerufen werden." },

    { "AppSchedulerMB.msg24",
        "CWLWS0029E: Der MBean-Name von WebSphere Application Server Scheduler kann nicht abgerufen werden." },

    { "AppSchedulerMB.msg25",
        "CWLWS0030E: Der Admin Service kann vom MBean-Server von WebSphere Application Server nicht abgerufen werden." },

    { "AppSchedulerMB.msg26",
        "CWLWS0032W: Warnung: Auf dem System wurden mehrere Application Scheduler-MBeans gefunden." },

    { "AppSchedulerMB.msg27",
        "CWLWS0036E: Der Administrationsclient von WebSphere Process Server Deployment Manager kann nicht abgerufen werden." },

    { "AppSchedulerNotificationSinkBean.msg10",
        "CWLWS0001I: Geplantes Ereignis: Task-ID: {0}, Taskname: {1}, Ausf\u00fchrungsstatus: {2}, N\u00e4chster Ausf\u00fchrungszeitpunkt: {3}, Aktuelle Zeit: {4}, Verbleibende Wiederholungsversuche: {5}." },

    { "SchedulerStartupBean.msg01",
        "CWLWS0002I: Das Ergebnis des Startvorgangs der MBean ist \"{0}\". Der kanonische Name der MBean ist \"{1}\"." },

    { "SchedulerUserCalendarBean.msg01",
        "CWLWS0003I: Der Wert von ''dateReturned'' ist {0}." },

    { "SchedulerUserCalendarBean.msg02",
        "CWLWS0004I: N\u00e4chstes Auftreten: Nach einer Zeit von < {0} >." },

  };
  
}
