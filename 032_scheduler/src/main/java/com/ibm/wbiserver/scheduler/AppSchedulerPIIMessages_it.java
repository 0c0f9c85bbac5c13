/*
 * Supplies the Italian text for the scheduler's log and trace messages as a
 * java.util.ListResourceBundle, so that ResourceBundle.getBundle picks this class when the Italian
 * locale is requested for this bundle's base name. The class holds only a static two-column table
 * of key and message pairs and hands it to the ListResourceBundle machinery through getContents,
 * which builds the lookup map from it. Each key is a class-style prefix plus a message name, and
 * each value is a message pattern whose numbered placeholders are filled by the caller, typically
 * through java.text.MessageFormat. Keys absent from this table are resolved through the bundle's
 * parent chain by the standard ResourceBundle lookup.
 */
package com.ibm.wbiserver.scheduler;

import java.util.ListResourceBundle;

/**
 * Instances are normally created by ResourceBundle.getBundle through reflection, which needs this
 * public class and its implicit public no-argument constructor. Lookups on an instance go through
 * getString or getObject, which ListResourceBundle answers from a map it fills from getContents.
 */
public class AppSchedulerPIIMessages_it extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily the first time a key is looked up, copies every pair
     * into its own map, and does not call it again for that instance, so the table's contents at
     * that moment are what lookups see. A null key or null value in any row makes that load fail
     * with NullPointerException, and if two rows shared a key the later row would win.
     */
    public Object[][] getContents() {
     // Returns the shared static table itself rather than a fresh array, so every bundle instance
     // reads the same rows. Because static initialization finishes before any instance method can
     // run, the table is always populated here even though its declaration comes later in the
     // source.
     return resources;
    }
    private static final Object[][] resources = {
      { "AppSchedulerBean.msg01", "CWLWS0005I: L''oggetto TaskStatus \u00E8 {0}." },
      { "AppSchedulerBean.msg02", "CWLWS0031E: Il metodo AppSchedulerBean.process ha generato un'eccezione." },
      { "AppSchedulerBean.msg04", "CWLWS0033W: Impossibile richiamare l'AdminService dal server MBean di WebSphere Application Server." },
      { "AppSchedulerBean.msg05", "CWLWS0034W: Avvertenza: pi\u00F9 MBean di Application Scheduler sono stati rilevati sul server." },
      { "AppSchedulerBean.msg06", "CWLWS0035E: Il metodo privato AppSchedulerBean.init ha generato un'eccezione, non si tratta di un evento previsto." },
      { "AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED", "CWLWS0128I: L''AppScheduler \u00E8 stato configurato e installato con successo per il server {0}." },
      { "AppSchedulerCreateServerExt.APP_ACTION_FAILED", "CWLWS0144E: L''installazione o l''aggiornamento dell''applicazione {0} non \u00E8 riuscito." },
      { "AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL", "CWLWS0143I: L''installazione o l''aggiornamento dell''applicazione {0} \u00E8 stato eseguito con successo." },
      { "AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT", "CWLWS0142I: Si \u00E8 verificato un timeout su waitObject durante l''installazione o l''aggiornamento dell''applicazione {0}." },
      { "AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET", "CWLWS0141I: L''applicazione \"{0}\" \u00E8 gi\u00E0 stata configurata per {1}." },
      { "AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED", "CWLWS0135I: L''applicazione \"{0}\" \u00E8 gi\u00E0 stata installata." },
      { "AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET", "CWLWS0132I: L''applicazione \"{0}\" non \u00E8 ancora installata." },
      { "AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0147I: Verifica in corso per controllare se AppScheduler SchedulerConfiguration esiste gi\u00E0 sul server {0}." },
      { "AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS", "CWLWS0136I: Le seguenti mappature sono mappature modulo-server per l''applicazione: {0}." },
      { "AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION", "CWLWS0145I: La SchedulerConfiguration {0} sta per essere creata per il server {1}." },
      { "AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO", "CWLWS0161I: \u00C8 in corso la creazione di WorkManagerInfo \"{0}\" per la cella \"{1}\"." },
      { "AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER", "CWLWS0139I: Si tratta di un elenco di destinazioni del server EJB (Enterprise JavaBeans) dopo l''aggiornamento dell''applicazione: {0}" },
      { "AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE", "CWLWS0138I: Si tratta di un elenco di destinazioni del server EJB (Enterprise JavaBeans) prima di aggiornare l''applicazione: {0}" },
      { "AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER", "CWLWS0152E: Non esiste alcun SchedulerProvider per il server {0}." },
      { "AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER", "CWLWS0159E: Non esiste alcun WorkManagerProvider per la cella {0}." },
      { "AppSchedulerCreateServerExt.EXCEPTION_CAUGHT", "CWLWS0129E: \u00C8 stata rilevata la seguente eccezione: {0}." },
      { "AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY", "CWLWS0131I: Ricevere un proxy dal servizio AppManagementProxy sul gestore di distribuzione." },
      { "AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER", "CWLWS0151I: Richiamo in corso dello SchedulerProvider per l''AppScheduler sul server \"{0}\".." },
      { "AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO", "CWLWS0154I: Richiamo in corso di {0} WorkManagerInfo per la cella {1}." },
      { "AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER", "CWLWS0158I: \u00C8 in corso il richiamo di WorkManagerProvider per la cella \"{0}\"." },
      { "AppSchedulerCreateServerExt.INSTALL_APP", "CWLWS0134I: Installare l''applicazione {0}." },
      { "AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET", "CWLWS0130I: Installare l''applicazione sorgente {0} sulla destinazione {1}." },
      { "AppSchedulerCreateServerExt.MODULE_MAPPING", "CWLWS0137I: La mappatura del modulo \u00E8 {0}." },
      { "AppSchedulerCreateServerExt.NON_WPS_TEMPLATE", "CWLWS0126I: L''AppScheduler non \u00E8 stato installato perch\u00E9 il template del server non \u00E8 {0}." },
      { "AppSchedulerCreateServerExt.NOTIFICATION_MSG", "CWLWS0123I: Notifica: {0}. Restituzione: {1}." },
      { "AppSchedulerCreateServerExt.PROGRESSING_MSG", "CWLWS0124I: L'elaborazione \u00E8 in corso." },
      { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION", "CWLWS0148I: SchedulerConfiguration {0} : {1}" },
      { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED", "CWLWS0146I: La SchedulerConfiguration per l''applicazione \"{0}\" che \u00E8 stata creata sul server {1} \u00E8: {2}" },
      { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST", "CWLWS0150I: L''AppScheduler SchedulerConfiguration non esiste sul server {0}." },
      { "AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS", "CWLWS0149I: L''AppScheduler SchedulerConfiguration esiste sul server {0}." },
      { "AppSchedulerCreateServerExt.SCHEDULER_PROVIDER", "CWLWS0153I: Lo SchedulerProvider \u00E8 {0}." },
      { "AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING", "CWLWS0133I: I valori per la mappatura modulo-server sono {0}." },
      { "AppSchedulerCreateServerExt.TARGET_DESCRIPTION", "CWLWS0127I: Nome cella: {0} Nome nodo: {1} Nome server: {2} Nome cluster: {3}" },
      { "AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL", "CWLWS0125I: L''AppScheduler non \u00E8 stato installato perch\u00E9 TaskCommand non ha avuto esito positivo: {0}" },
      { "AppSchedulerCreateServerExt.UPDATE_APP", "CWLWS0140I: \u00C8 in corso l''aggiornamento dell''applicazione \"{0}\"." },
      { "AppSchedulerCreateServerExt.WORKMANAGER_INFO", "CWLWS0155I: Il WorkManagerInfo \u00E8 \"{0}\" per la cella \"{1}\"." },
      { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED", "CWLWS0162I: \u00C8 stato creato il WorkManagerInfo \"{0}\" per la cella {1}: {2}." },
      { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION", "CWLWS0163I: Il WorkManager per il pianificatore in AppScheduler." },
      { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST", "CWLWS0157I: Il WorkManagerInfo \"{0}\" non esiste per la cella \"{1}\"." },
      { "AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS", "CWLWS0156I: Il WorkManagerInfo \"{0}\" esiste per la cella \"{1}\"." },
      { "AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER", "CWLWS0160I: Il WorkManagerProvider \u00E8 {0}." },
      { "AppSchedulerMB.msg01", "CWLWS0006I: La data iniziale della voce pianificata \u00E8 {0}." },
      { "AppSchedulerMB.msg02", "CWLWS0007I: Il beanTaskInfo.getStartTime \u00E8 {0}." },
      { "AppSchedulerMB.msg03", "CWLWS0008I: Il corpo del metodo AppSchedulerMB.process ha raggiunto il richiamo del metodo readAllScheduleEntries." },
      { "AppSchedulerMB.msg04", "CWLWS0009I: La chiamata del metodo readAllScheduleEntries ha restituito il seguente evento pianificato: {0}." },
      { "AppSchedulerMB.msg05", "CWLWS0010I: Tutte le voci dell'evento pianificato sono state lette, oppure al momento non sono presenti eventi pianificati." },
      { "AppSchedulerMB.msg06", "CWLWS0011I: L''oggetto del pianificatore nascosto \u00E8 {0}." },
      { "AppSchedulerMB.msg07", "CWLWS0012I: Si tratta dell''output di traccia che mostra il valore restituito dal metodo schdEntry.getTaskId(): {0}." },
      { "AppSchedulerMB.msg08", "CWLWS0013I: Si tratta dell''output di traccia che mostra il valore restituito dal metodo schdEntry.getName(): {0}." },
      { "AppSchedulerMB.msg09", "CWLWS0014I: Si tratta dell''output di traccia che mostra il valore di schdEntry.getRepeatInterval(): {0}." },
      { "AppSchedulerMB.msg10", "CWLWS0015I: Si tratta dell''output di traccia che mostra il valore di schdEntry.getNumberOfRepeats(): {0}." },
      { "AppSchedulerMB.msg11", "CWLWS0016I: Si tratta dell''output di traccia che mostra il valore di schdEntry.getStatus(): {0}." },
      { "AppSchedulerMB.msg12", "CWLWS0017I: Si tratta dell''output di traccia che mostra il valore di schdEntry.getStartByInterval(): {0}." },
      { "AppSchedulerMB.msg13", "CWLWS0018I: Si tratta dell''output di traccia che mostra il valore di schdEntry.getAutoPurge(): {0}." },
      { "AppSchedulerMB.msg14", "CWLWS0019I: Si tratta dell''output di traccia che mostra il valore di schdEntry.getRepeatsLeft(): {0}." },
      { "AppSchedulerMB.msg15", "CWLWS0020I: Si tratta dell''output di traccia che mostra il valore di schdEntry.getStartTime(): {0}." },
      { "AppSchedulerMB.msg16", "CWLWS0021E: Il metodo AppSchedulerMB.process ha generato un'eccezione." },
      { "AppSchedulerMB.msg17", "CWLWS0022I: L'oggetto BeanTaskInfo \u00E8 null, di conseguenza anche l'oggetto ScheduleEntry \u00E8 null." },
      { "AppSchedulerMB.msg18", "CWLWS0023I: La voce del pianificatore creata: ScheduleEntry From {0}: {1}, scheduleEntryID: {2}, componentID: {3}, repeatInterval: {4}, schedulerNumberOfRepeats: {5}, numAttemptsLeft: {6}, startByInterval: {7}, autoPurge: {8}, nextFireTime: {9}" },
      { "AppSchedulerMB.msg19", "CWLWS0024E: L''oggetto ScheduleEntry del metodo \"{0}\" \u00E8 null." },
      { "AppSchedulerMB.msg20", "CWLWS0025I: Il metodo AppSchedulerMB.{0} ha richiamato il nome di MBean del pianificatore dell''applicazione: {1}." },
      { "AppSchedulerMB.msg21", "CWLWS0026E: Il metodo privato AppSchedulerMB.init ha generato un'eccezione, non \u00E8 un evento previsto." },
      { "AppSchedulerMB.msg23", "CWLWS0028E: Impossibile richiamare il server MBean di WebSphere Application Server." },
      { "AppSchedulerMB.msg24", "CWLWS0029E: Impossibile richiamare il nome del server MBean di WebSphere Application Server." },
      { "AppSchedulerMB.msg25", "CWLWS0030E: Impossibile richiamare l'AdminService dal server MBean di WebSphere Application Server." },
      { "AppSchedulerMB.msg26", "CWLWS0032W: Avvertenza: MBean multipli di Application Scheduler sono stati rilevati sul sistema." },
      { "AppSchedulerMB.msg27", "CWLWS0036E: Impossibile richiamare l'AdminClient del gestore di distribuzione di WebSphere Process Server." },
      { "AppSchedulerNotificationSinkBean.msg10", "CWLWS0001I: Evento programmato: ID attivit\u00E0: {0}, Nome attivit\u00E0: {1}, Stato alimentazione: {2}, Ora prossima alimentazione: {3}, Ora attuale: {4}, Numero di ripetizioni rimaste: {5}." },
      { "SchedulerStartupBean.msg01", "CWLWS0002I: Il risultato dell''avvio di MBean \u00E8 \"{0}\". Il nome canonico di MBean \u00E8 \"{1}\"." },
      { "SchedulerUserCalendarBean.msg01", "CWLWS0003I: Il valore dateReturned \u00E8 {0}" },
      { "SchedulerUserCalendarBean.msg02", "CWLWS0004I: NextOccurrence: Dopo un tempo di < {0} >." }
    };
}
