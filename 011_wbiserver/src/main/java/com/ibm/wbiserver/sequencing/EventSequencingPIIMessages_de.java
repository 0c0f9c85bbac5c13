/*
 * Supplies the German texts for the event sequencing service's messages as a Java
 * ListResourceBundle. One static table of key/text pairs is handed to the ListResourceBundle
 * machinery through getContents. ResourceBundle.getBundle picks this class for a German locale
 * because of the _de suffix, and the bundle then answers getString lookups by key. Each text
 * begins with its CWRES message number and carries numbered placeholders such as {0} that the
 * caller fills in. The keys and message numbers match those in the English bundle, so one lookup
 * key yields the same numbered message in either language.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

/**
 * The bundle loader creates this class by name through its implicit public no-argument
 * constructor, so the class needs to stay public and non-abstract with that constructor reachable.
 * When a key is missing here, the lookup continues in a parent bundle if getBundle linked one.
 * Otherwise getString throws MissingResourceException, so every key a caller uses for German
 * output has to appear in the table below.
 */
public class EventSequencingPIIMessages_de extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this once per bundle instance, on the first lookup, and copies the
	 * pairs into an internal hash map. Every later getString call reads that map, so the table is
	 * not walked again. A null key or value in the table makes that first load fail with
	 * NullPointerException. If a key appeared twice, the later pair would replace the earlier one
	 * without any error.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. The field is initialised when
		// the class is loaded, before any instance can exist. So this never returns null, even
		// though the field is declared below the method.
		return resources;
	}

	/**
	 * Each row is {key, text}, and the texts are MessageFormat patterns. A doubled single quote,
	 * as in store.work and async.callback.stopped, prints as one apostrophe; a lone quote would
	 * start a quoted section and suppress placeholders after it. Argument order depends on the
	 * key. message.tx.rollback and message.tx.rollback.failed expect the exception as {0} and the
	 * msgId as {1}, while message.work.failed takes the msgId first. stop.consumer.err and
	 * start.consumer.err take module, component and error in that order. Umlauts are written as
	 * Unicode escapes, which the compiler turns into the characters, so the source stays ASCII.
	 */
	private static final Object[][] resources = {

		{"message.work.failed", "CWRES0015E: Die Nachricht mit msgId={0} ist bei der Verarbeitung fehlgeschlagen. Fehler: {1}."},
		{"message.tx.rollback", "CWRES0016E: Die Nachricht mit msgId={1} und die Transaktion werden durch Rollback r\u00fcckg\u00e4ngig gemacht. Ausnahmebedingung ist {0}."},
		{"message.tx.rollback.failed", "CWRES0017E: Der Rollback der Transaktion f\u00fcr die Nachricht mit msgId={1} ist fehlgeschlagen. Ausnahmebedingung ist {0}."},
		{"message.not.exist", "CWRES0014E: Die Nachricht mit msgHandle={0} kann aus dem Ziel {1} nicht abgerufen werden."},
		{"bifurcatedConsumerSession.is.null", "CWRES0019E: Das Arbeitselement der Ereignissequenzierung wurde nicht erstellt, weil die Konsumentensitzung (ConsumerSession) mit dem Nachrichtenziel auf dem Service Component Architecture-Systembus (SCA-Systembus) nicht eingerichtet werden kann."},
		{"message.expired", "CWRES0024W: Die Nachricht mit msgId={0} ist abgelaufen. Die Sperre wird der n\u00e4chsten Nachricht in der Warteschlange erteilt."},
		{"message.verifywork.failed", "CWRES0020W: Die Nachricht mit dem Sequenzierungskontext {0} ist bei der Verarbeitung fehlgeschlagen. Fehler: {1}."},
		{"spi.deletelocknotfound", "CWRES0027W: Der Ereignissequenzierungsservice konnte keine blockierende sequenzierte Ereignissperre finden."},
		{"resume.work.failed", "CWRES0028W: Die Arbeit f\u00fcr {0} konnte nicht fortgesetzt werden. Fehler: {1}."},

		{"load.props.failed", "CWRES0029W: Die Merkmaldatei f\u00fcr die Ereignissequenzierung {0} kann nicht geladen werden. F\u00fcr alle Parameter wurden die Standardwerte verwendet."},
		{"object.missing", "CWRES0018W: Die Eingabe enth\u00e4lt das Objekt {0} nicht. Die Laufzeit zur Ereignissequenzierung verwendet die Schl\u00fcsselspezifikationen f\u00fcr dieses Objekt nicht."},
		{"activity.null", "CWRES0030E: Die Aktivit\u00e4tsdaten sind in der Sitzung nicht verf\u00fcgbar."},
		{"set.context.err", "CWRES0031E: Der Sequenzierungskontext wurde in der Sitzung nicht definiert."},
		{"unlock.error", "CWRES0005E: Nach der Verarbeitung einer Nachricht konnte die Laufzeit zur Ereignissequenzierung keine Arbeit f\u00fcr die n\u00e4chste Nachricht starten, die auf die Sperre wartet. Fehler: {0}."},
		{"cannot.create.connection", "CWRES0011E: Die Verbindung zur Messaging-Infrastruktur kann nicht erstellt werden. Ausnahmebedingung ist {0}."},
		{"startup.error", "CWRES0012E: Der Ereignissequenzierungsservice f\u00fcr die Anwendung {0} wurde nicht gestartet. Ausnahmebedingung ist {1}."},
		{"consumeMessages.failed", "CWRES0013E: Die Laufzeit zur Ereignissequenzierung konnte die Nachricht mit msgId={0} nicht verarbeiten. Ausnahmebedingung ist {1}."},

		{"ha.setup.err", "CWRES0032E: Der Service f\u00fcr hohe Verf\u00fcgbarkeit (High Availability, HA) f\u00fcr die Ereignissequenzierung wurde nicht konfiguriert. Fehler: {0}."},
		{"broadcast.failed", "CWRES0033E: Das Cluster-Member kann die Informationen zum aktiven Ereignissequenzierungsserver nicht im Broadcastverfahren senden. Fehler: {0}."},
		{"ha.onMessage.failed", "CWRES0034E: Die Nachricht des fernen Servers wurde nicht verarbeitet. Fehler: {0}."},
		{"stop.consumer.err", "CWRES0035E: Der Konsument der Ereignissequenzierung f\u00fcr das Modul {0} der Komponente {1} kann nicht gestoppt werden. Fehler: {2}."},
		{"start.consumer.err", "CWRES0036E: Der Konsument der Ereignissequenzierung f\u00fcr das Modul {0} der Komponente {1} kann nicht gestartet werden. Fehler: {2}."},
		{"redelivery.lock.fail", "CWRES0037E: Die Nachricht {0}, die zur Ereignissequenzierungsverarbeitung \u00fcbergeben wurde, ist nicht Eigner der Sperre {1}."},
		{"ha.active.race", "CWRES0040W: Vom fernen Server {0} wurde eine inkorrekte Statusnachricht empfangen. Die korrekte Statusnachricht wird im Broadcastverfahren gesendet."},
		{"ha.empty.msg", "CWRES0039W: Vom fernen Server {0} wurde eine leere Nachricht empfangen."},
		{"ha.inactive.work", "CWRES0041W: Der ferne Server {0} hat Arbeit an einen inaktiven Server \u00fcbergeben."},

		{"resubmit.modified", "CWRES0038I: Die erneut \u00fcbergebene Nachricht mit Ereignissequenzierung {0} verf\u00fcgt \u00fcber Parameter mit ge\u00e4nderten Schl\u00fcsseln. Die Nachricht wird gem\u00e4\u00df dem urspr\u00fcnglichen Schl\u00fcssel verarbeitet."},
		{"remote.work.submit", "CWRES0042I: Die Ereignissequenzierungsarbeit f\u00fcr die n\u00e4chste Nachricht wird an einen fernen aktiven Server \u00fcbergeben."},
		{"rollback.and.lastretry", "CWRES0043I: Alle Versuche, die Nachricht {0} zu verarbeiten, sind fehlgeschlagen. Die n\u00e4chste Nachricht wird verarbeitet (sofern zutreffend). Der Sequenzierungskontext f\u00fcr die fehlgeschlagene Nachricht lautet {1}."},
		{"verify.tx.commit", "CWRES0044I: Die vorherige Transaktion wurde per Rollback r\u00fcckg\u00e4ngig gemacht. Deshalb wird das Arbeitselement {0} beendet."},
		{"store.work", "CWRES0045I: Der Status von ''Speicherung und Weiterleitung'' der Komponente ist auf ''Speicherung'' gesetzt. Deshalb wird f\u00fcr die Komponentenwarteschlange {0} keine Arbeit \u00fcbergeben."},

		{"skip.es.start", "CWRES0046I: Der Start des Ereignissequenzierungsservice wurde \u00fcbersprungen, weil die erforderlichen Services nicht gestartet wurden. Der Status der erforderlichen Services lautet {0}."},
		{"unsupported.profile", "CWRES0047I: Der Ereignissequenzierungsservice wird nicht initialisiert, weil der Profiltyp nicht unterst\u00fctzt wird."},
		{"async.callback.registered", "CWRES0048I: Der Konsument der Ereignissequenzierung ist f\u00fcr das Ziel {0} registriert."},
		{"async.callback.stopped", "CWRES0049I: Der Konsument der Ereignissequenzierung wurde f\u00fcr das Ziel {0} nicht gestartet, weil der Status von ''Speicherung und Weiterleitung'' der Komponente auf ''Speicherung'' gesetzt ist."},
		{"ha.group.name", "CWRES0050I: Der Name der Gruppe f\u00fcr hohe Verf\u00fcgbarkeit (High Availability, HA) ist {0}."},
		{"me.conn.success", "CWRES0051I: Es wurde eine Verbindung zu der Messaging-Steuerkomponente hergestellt, die das Ziel {0} enth\u00e4lt."},
		{"me.notification", "CWRES0052I: Benachrichtigung von Messaging-Steuerkomponente. Berichteter Fehler: {0}"},
		{"me.conn.retry", "CWRES0053W: Der Ereignissequenzierungsservice kann keine Verbindung zu der Messaging-Steuerkomponente auf dem SCA-Systembus (SCA - Service Component Architecture) herstellen, die das Ziel {0} enth\u00e4lt."},

		{"mbean.no.work", "CWRES0054W: F\u00fcr die Sperre {0} wartet keine Nachricht."},
		{"mbean.app.started", "CWRES0055E: Da die Anwendung {0} aktiv ist, k\u00f6nnen die Sperren nicht gel\u00f6scht werden."},
		{"WorkManager.CreateFailed", "CWRES0056W: Work Manager kann nicht erstellt werden. Fehler: {0}."},
		{"BPELProperty.CreateFailed", "CWRES0057W: Das BPEL-Merkmal (BPEL - Business Process Execution Language) kann nicht konfiguriert werden. Fehler: {0}."},
		{"mbean.started", "CWRES0058I: Die MBean {0} f\u00fcr die Ereignissequenzierung wurde gestartet."},
		{"queued.work", "CWRES0059W: Der Ereignissequenzierungsservice ist noch nicht zur Verarbeitung von Failoverarbeiten f\u00fcr die Nachricht {0} mit der Sperre {1} bereit."},


		{"EsAppDeploymentTask.DeploymentStart", "CWRES0021I: Die Implementierungstask zur Ereignissequenzierung wurde f\u00fcr die Anwendung {0} gestartet."},
		{"EsAppDeploymentTask.DeploymentSucceed", "CWRES0022I: Die Implementierungstask zur Ereignissequenzierung wurde f\u00fcr die Anwendung {0} erfolgreich ausgef\u00fchrt."},
		{"EsAppDeploymentTask.DeploymentFailed", "CWRES0023E: Die Implementierungstask zur Ereignissequenzierung ist f\u00fcr die Anwendung {0} fehlgeschlagen. Fehler: {1}."},
	};
}
