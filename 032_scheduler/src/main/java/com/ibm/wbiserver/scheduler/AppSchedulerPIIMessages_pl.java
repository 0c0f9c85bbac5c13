/*
 * Supplies Polish-language log and trace message text for the scheduler components as a
 * java.util.ListResourceBundle, keyed by strings of the form ClassName.suffix. The class holds one
 * static two-column table of key and message pairs and hands it to the base class through
 * getContents. ResourceBundle then builds its own lookup from that table and serves getString and
 * getObject calls from it. Nothing here formats text: the values keep numbered placeholders such
 * as {0} and {1} for whatever caller formats them. Non-ASCII letters are written as Unicode escape
 * sequences, which the Java compiler turns into the real characters, so the strings at run time
 * hold the plain letters.
 */
package com.ibm.wbiserver.scheduler;

import java.util.ListResourceBundle;

/**
 * The _pl suffix is what ResourceBundle.getBundle uses to pick this class when the requested
 * locale is Polish. A bundle with the same base name and no suffix, if one exists, becomes its
 * parent, so a key not found here is looked up there before getString throws
 * MissingResourceException. The class keeps no per-instance state and declares no constructor, so
 * ResourceBundle can create it through the implicit public no-argument constructor. Renaming or
 * moving the class breaks that lookup unless the base name that callers pass to getBundle changes
 * with it.
 */
public class AppSchedulerPIIMessages_pl extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this the first time any key is looked up on an instance and copies
	 * each pair into an internal hash table; later lookups read that table and do not call
	 * getContents again. Each row must hold a String key at index 0 and a non-null value at index
	 * 1, and a null key or value makes building the table fail with a NullPointerException. If the
	 * same key appeared in two rows, the later row would overwrite the earlier one in that table.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static table itself rather than a copy, so every instance of this bundle
		// reads the same rows. The array is built during class initialisation, which finishes
		// before any instance can exist, so the field is already filled here even though it is
		// declared below this method. Because the base class reads the table only while building
		// its lookup, changing these rows at run time would not alter messages already served by a
		// bundle that has finished loading.
		return resources;
	}
	
	/**
	 * Rows are grouped by the class whose messages they hold, with block comments marking where
	 * each group begins and ends. The key prefix before the dot names that group and the suffix
	 * names the message, as in AppSchedulerMB.msg05. Each value opens with a message identifier
	 * and a colon, followed by the translated text. Placeholders are numbered from {0} upward by
	 * argument position, so AppSchedulerMB.msg18 expects ten arguments, {0} through {9}. If these
	 * values go through java.text.MessageFormat, a single apostrophe added to any text would start
	 * a quoted section and hide the placeholders after it, while the escaped double quotes around
	 * {0} in several rows stay as plain text.
	 */
	private static final Object[][] resources = {
			/**AppSchedulerBean  Messages - BEGIN **/
			{"AppSchedulerBean.msg01","CWLWS0005I: Obiekt TaskStatus (Stan zadania) to {0}."},
			{"AppSchedulerBean.msg02","CWLWS0031E: Metoda AppSchedulerBean.process wygenerowa\u0142a wyj\u0105tek."},
			{"AppSchedulerBean.msg04","CWLWS0033W: Nie mo\u017cna pobra\u0107 us\u0142ugi AdminService z serwera komponent\u00f3w MBean produktu WebSphere Application Server."},
			{"AppSchedulerBean.msg05","CWLWS0034W: Ostrze\u017cenie: Na serwerze wykryto wiele komponent\u00f3w MBean programu planuj\u0105cego aplikacji."},
			{"AppSchedulerBean.msg06","CWLWS0035E: Prywatna metoda AppSchedulerBean.init wygenerowa\u0142a wyj\u0105tek. To nie jest oczekiwane zdarzenie."},
			/**AppSchedulerBean  Messages - END **/
			
			/**AppSchedulerCreateServerExt Messages - BEGIN **/
			{"AppSchedulerCreateServerExt.APPSCHEDULER_INSTALLED","CWLWS0128I: Obiekt AppScheduler zosta\u0142 prawid\u0142owo skonfigurowany i zainstalowany dla serwera {0}."},
			{"AppSchedulerCreateServerExt.APP_ACTION_FAILED","CWLWS0144E: Instalacja lub aktualizacja aplikacji \"{0}\" nie powiod\u0142a si\u0119."},
			{"AppSchedulerCreateServerExt.APP_ACTION_SUCCESSFUL","CWLWS0143I: Instalacja lub aktualizacja aplikacji \"{0}\" powiod\u0142a si\u0119."},
			{"AppSchedulerCreateServerExt.APP_ACTION_TIMEOUT","CWLWS0142I: Przekroczony zosta\u0142 limit czasu w obiekcie waitObject podczas instalacji lub aktualizacji aplikacji {0}."},
			{"AppSchedulerCreateServerExt.APP_ALREADY_CONFIGURED_FOR_TARGET","CWLWS0141I: Aplikacja \"{0}\" jest ju\u017c skonfigurowana dla {1}."},
			{"AppSchedulerCreateServerExt.APP_ALREADY_INSTALLED","CWLWS0135I: Aplikacja \"{0}\" jest ju\u017c zainstalowana."},
			{"AppSchedulerCreateServerExt.APP_NOT_INSTALLED_YET","CWLWS0132I: Aplikacja \"{0}\" nie jest jeszcze zainstalowana."},
			{"AppSchedulerCreateServerExt.CHECK_IF_SCHEDULER_CONFIGURATION_EXISTS","CWLWS0147I: System sprawdza, czy na serwerze {0} istnieje aktualnie konfiguracja AppScheduler SchedulerConfiguration."},
			{"AppSchedulerCreateServerExt.CHECK_MODULE_MAPPINGS","CWLWS0136I: Odwzorowania modu\u0142-do-serwera dla aplikacji s\u0105 nast\u0119puj\u0105ce: {0}."},
			{"AppSchedulerCreateServerExt.CREATE_SCHEDULER_CONFIGURATION","CWLWS0145I: Za chwile b\u0119dzie utworzona konfiguracja SchedulerConfiguration {0} dla serwera {1}."},
			{"AppSchedulerCreateServerExt.CREATE_WORKMANAGER_INFO","CWLWS0161I: Informacje  WorkManagerInfo \"{0}\" dla kom\u00f3rki \"{1}\" s\u0105 tworzone."},
			{"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_AFTER","CWLWS0139I: Lista miejsc docelowych serwera Enterprise JavaBeans (EJB) po aktualizacji aplikacji to: {0}"},
			{"AppSchedulerCreateServerExt.EJB_SERVER_TARGETS_BEFORE","CWLWS0138I: Lista miejsc docelowych serwera Enterprise JavaBeans (EJB) przed aktualizacj\u0105 aplikacji to: {0}"},
			{"AppSchedulerCreateServerExt.ERROR_NO_SCHEDULER_PROVIDER","CWLWS0152E: Nie istnieje dostawca  SchedulerProvider dla serwera {0}."},
			{"AppSchedulerCreateServerExt.ERROR_NO_WORKMANAGER_PROVIDER","CWLWS0159E: Dostawca WorkManagerProvider nie istnieje dla kom\u00f3rki {0}."},
			{"AppSchedulerCreateServerExt.EXCEPTION_CAUGHT","CWLWS0129E: Przechwycono nast\u0119puj\u0105cy wyj\u0105tek: {0}."},
			{"AppSchedulerCreateServerExt.GETTING_APPMANAGEMENTPROXY","CWLWS0131I: Uzyskanie po\u015brednika do us\u0142ugi AppManagementProxy w mened\u017cerze wdra\u017cania."},
			{"AppSchedulerCreateServerExt.GET_SCHEDULER_PROVIDER","CWLWS0151I: Pobierany jest dostawca SchedulerProvider dla obiektu AppScheduler na serwerze \"{0}\"."},
			{"AppSchedulerCreateServerExt.GET_WORKMANAGER_INFO","CWLWS0154I: Pobieranie {0} WorkManagerInfo dla kom\u00f3rki {1}."},
			{"AppSchedulerCreateServerExt.GET_WORKMANAGER_PROVIDER","CWLWS0158I: Dostawca  WorkManagerProvider dla kom\u00f3rki \"{0}\" jest pobierany."},
			{"AppSchedulerCreateServerExt.INSTALL_APP","CWLWS0134I: Zainstaluj aplikacj\u0119 {0}."},
			{"AppSchedulerCreateServerExt.INSTALL_EAR_TO_TARGET","CWLWS0130I: Zainstaluj aplikacj\u0119 \u017ar\u00f3d\u0142ow\u0105 {0} w miejscu docelowym {1}."},
			{"AppSchedulerCreateServerExt.MODULE_MAPPING","CWLWS0137I: Odwzorowanie modu\u0142u to {0}."},
			{"AppSchedulerCreateServerExt.NON_WPS_TEMPLATE","CWLWS0126I: Obiekt AppScheduler nie zosta\u0142 skonfigurowany, poniewa\u017c szablon serwera nie ma warto\u015bci {0}."},
			{"AppSchedulerCreateServerExt.NOTIFICATION_MSG","CWLWS0123I: Powiadomienie: {0}. Zwrot: {1}."},
			{"AppSchedulerCreateServerExt.PROGRESSING_MSG","CWLWS0124I: Proces trwa."},
			{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION","CWLWS0148I: Komponent SchedulerConfiguration {0} : {1}"},
			{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_CREATED","CWLWS0146I: Konfiguracja SchedulerConfiguration dla aplikacji \"{0}\" utworzonej na serwerze {1} to: {2}."},
			{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_DOES_NOT_EXIST","CWLWS0150I: Konfiguracja AppScheduler SchedulerConfiguration nie istnieje na serwerze {0}."},
			{"AppSchedulerCreateServerExt.SCHEDULER_CONFIGURATION_EXISTS","CWLWS0149I: Konfiguracja AppScheduler SchedulerConfiguration istnieje na serwerze {0}."},
			{"AppSchedulerCreateServerExt.SCHEDULER_PROVIDER","CWLWS0153I: Dostawca SchedulerProvider to {0}."},
			{"AppSchedulerCreateServerExt.SET_MODULE_TO_SERVER_MAPPING","CWLWS0133I: Warto\u015bci dla odwzorowania modu\u0142-do-serwera to: {0}."},
			{"AppSchedulerCreateServerExt.TARGET_DESCRIPTION","CWLWS0127I: Nazwa kom\u00f3rki: {0} Nazwa w\u0119z\u0142a: {1} Nazwa serwera: {2} Nazwa klastra: {3}"},
			{"AppSchedulerCreateServerExt.TASK_CMD_NOT_SUCCESSFUL","CWLWS0125I: Obiekt AppScheduler nie zosta\u0142 skonfigurowany, poniewa\u017c wywo\u0142anie metody TaskCommand si\u0119 nie powiod\u0142o: {0}."},
			{"AppSchedulerCreateServerExt.UPDATE_APP","CWLWS0140I: \"Aplikacja \"{0}\" jest w trakcie aktualizacji.\"."},
			{"AppSchedulerCreateServerExt.WORKMANAGER_INFO","CWLWS0155I: Informacje WorkManagerInfo to \"{0}\" dla kom\u00f3rki \"{1}\"."},
			{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_CREATED","CWLWS0162I: Utworzono informacje  \"{0}\" WorkManagerInfo dla kom\u00f3rki {1}: {2}."},
			{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DESCRIPTION","CWLWS0163I: Mened\u017cer pracy dla programu planuj\u0105cego w obiekcie AppScheduler."},
			{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_DOES_NOT_EXIST","CWLWS0157I: Informacje WorkManagerInfo \"{0}\" nie istniej\u0105 dla kom\u00f3rki {1}."},
			{"AppSchedulerCreateServerExt.WORKMANAGER_INFO_EXISTS","CWLWS0156I: Informacje WorkManagerInfo \"{0}\" istniej\u0105 dla kom\u00f3rki {1}."},
			{"AppSchedulerCreateServerExt.WORKMANAGER_PROVIDER","CWLWS0160I: Dostawca  WorkManagerProvider to {0}."},
			/**AppSchedulerCreateServerExt Messages - END **/

			/**AppSchedulerMB Messages - BEGIN **/
			{"AppSchedulerMB.msg01","CWLWS0006I: Data rozpocz\u0119cia (initialDate) dla pozycji harmonogramu to {0}."},
			{"AppSchedulerMB.msg02","CWLWS0007I: Warto\u015b\u0107 beanTaskInfo.getStartTime to {0}."},
			{"AppSchedulerMB.msg03","CWLWS0008I: Tre\u015b\u0107 metody AppSchedulerMB.process osi\u0105gn\u0119\u0142a wywo\u0142anie metody readAllScheduleEntries."},
			{"AppSchedulerMB.msg04","CWLWS0009I: Wywo\u0142anie metody readAllScheduleEntries zwr\u00f3ci\u0142o nast\u0119puj\u0105ce zdarzenie harmonogramu: {0}."},
			{"AppSchedulerMB.msg05","CWLWS0010I: Wszystkie pozycje zaplanowanych zdarze\u0144 zosta\u0142y przeczytane lub nie ma \u017cadnych zaplanowanych aktualnie zdarze\u0144."},
			{"AppSchedulerMB.msg06","CWLWS0011I: Obiekt programu planuj\u0105cego zapisany w pami\u0119ci podr\u0119cznej to {0}."},
			{"AppSchedulerMB.msg07","CWLWS0012I: S\u0105 to dane wyj\u015bciowe \u015bledzenia, kt\u00f3re prezentuj\u0105 warto\u015b\u0107 zwr\u00f3con\u0105 przez metod\u0119 schdEntry.getTaskId(): {0}."},
			{"AppSchedulerMB.msg08","CWLWS0013I: S\u0105 to dane wyj\u015bciowe \u015bledzenia, kt\u00f3re prezentuj\u0105 warto\u015b\u0107 zwr\u00f3con\u0105 przez metod\u0119 schdEntry.getName(): {0}."},
			{"AppSchedulerMB.msg09","CWLWS0014I: S\u0105 to dane wyj\u015bciowe \u015bledzenia, kt\u00f3re prezentuj\u0105 warto\u015b\u0107 metody schdEntry.getRepeatInterval(): {0}."},
			{"AppSchedulerMB.msg10","CWLWS0015I: S\u0105 to dane wyj\u015bciowe \u015bledzenia, kt\u00f3re prezentuj\u0105 warto\u015b\u0107 metody schdEntry.getNumberOfRepeats(): {0}."},
			{"AppSchedulerMB.msg11","CWLWS0016I: S\u0105 to dane wyj\u015bciowe \u015bledzenia, kt\u00f3re prezentuj\u0105 warto\u015b\u0107 metody schdEntry.getStatus(): {0}."},
			{"AppSchedulerMB.msg12","CWLWS0017I: S\u0105 to dane wyj\u015bciowe \u015bledzenia, kt\u00f3re prezentuj\u0105 warto\u015b\u0107 metody schdEntry.getStartByInterval(): {0}."},
			{"AppSchedulerMB.msg13","CWLWS0018I: S\u0105 to dane wyj\u015bciowe \u015bledzenia, kt\u00f3re prezentuj\u0105 warto\u015b\u0107 metody schdEntry.getAutoPurge(): {0}."},
			{"AppSchedulerMB.msg14","CWLWS0019I: S\u0105 to dane wyj\u015bciowe \u015bledzenia, kt\u00f3re prezentuj\u0105 warto\u015b\u0107 metody schdEntry.getRepeatsLeft(): {0}."},
			{"AppSchedulerMB.msg15","CWLWS0020I: S\u0105 to dane wyj\u015bciowe \u015bledzenia, kt\u00f3re prezentuj\u0105 warto\u015b\u0107 metody schdEntry.getStartTime(): {0}."},
			{"AppSchedulerMB.msg16","CWLWS0021E: Metoda AppSchedulerMB.process wygenerowa\u0142a wyj\u0105tek."},
			{"AppSchedulerMB.msg17","CWLWS0022I: Obiekt BeanTaskInfo ma warto\u015b\u0107 NULL, a wi\u0119c obiekt ScheduleEntry tak\u017ce ma warto\u015b\u0107 NULL."},
			{"AppSchedulerMB.msg18","CWLWS0023I: Utworzony wpis programu planuj\u0105cego: ScheduleEntry From {0}: {1}, scheduleEntryID: {2}, componentID: {3}, repeatInterval: {4}, schedulerNumberOfRepeats: {5}, numAttemptsLeft: {6}, startByInterval: {7}, autoPurge: {8}, nextFireTime: {9}"},
			{"AppSchedulerMB.msg19","CWLWS0024E: Obiekt ScheduleEntry w metodzie \"{0}\" ma warto\u015b\u0107 NULL."},
			{"AppSchedulerMB.msg20","CWLWS0025I: Metoda AppSchedulerMB.{0} uzyska\u0142a nazw\u0119 komponentu MBean programu planuj\u0105cego: {1}."},
			{"AppSchedulerMB.msg21","CWLWS0026E: Prywatna metoda AppSchedulerMB.init wygenerowa\u0142a wyj\u0105tek. To nie jest oczekiwane zdarzenie."},
			{"AppSchedulerMB.msg23","CWLWS0028E: Nie znaleziono serwera komponent\u00f3w MBean produktu WebSphere Application Server."},
			{"AppSchedulerMB.msg24","CWLWS0029E: Nie mo\u017cna pobra\u0107 nazwy komponentu MBean programu planuj\u0105cego produktu WebSphere Application Server."},
			{"AppSchedulerMB.msg25","CWLWS0030E: Nie mo\u017cna pobra\u0107 us\u0142ugi AdminService z serwera komponent\u00f3w MBean produktu WebSphere Application Server."},
			{"AppSchedulerMB.msg26","CWLWS0032W: Ostrze\u017cenie: W systemie wykryto wiele komponent\u00f3w MBean programu planuj\u0105cego aplikacji."},
			{"AppSchedulerMB.msg27","CWLWS0036E: Nie mo\u017cna pobra\u0107 klienta AdminClient mened\u017cera wdra\u017cania produktu WebSphere Process Server."},
			/**AppSchedulerMB Messages - END **/
			

			/**AppSchedulerNotificationSinkBean Messages - BEGIN **/
			{"AppSchedulerNotificationSinkBean.msg10","CWLWS0001I: Zaplanowane zdarzenie: TaskID: {0}, Task name: {1}, Fire status: {2}, Next fire time: {3}, Current time: {4}, Number of repeats left: {5}."},
			/**AppSchedulerNotificationSinkBean Messages - END **/
			
			/**SchedulerStartupBean Messages - BEGIN **/
			{"SchedulerStartupBean.msg01","CWLWS0002I: Wynik uruchomienia komponentu MBean to: \"{0}\". Nazwa kanoniczna komponentu MBean to: \"{1}\"."},
			/**SchedulerStartupBean Messages - END **/
			
			/**SchedulerUserCalendarBean Messages - BEGIN **/
			{"SchedulerUserCalendarBean.msg01","CWLWS0003I: Warto\u015b\u0107 dateReturned (zwr\u00f3cona data) to {0}."},
			{"SchedulerUserCalendarBean.msg02","CWLWS0004I: Nast\u0119pne wywo\u0142anie (NextOccurrence): po czasie < {0} >."}
			/**SchedulerUserCalendarBean Messages - END **/
	};
}
