package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class by its _de suffix for any German locale, including regional variants
 * that have no class of their own.
 */
public class StoreAndForwardPIIMessages_de extends ListResourceBundle {
	//NLS_ENCODING=UNICODE
	//NLS_MESSAGEFORMAT_VAR

	public Object [][] getContents() {
		// Returns the shared static array that ListResourceBundle loads into its key map on first
		// use.
		return resources;
	}

	/**
	 * MessageFormat fills slots by index, not by order in the text. For example,
	 * CONSUME.MESSAGES.FAILED names {1}, the message id, before {0}, the exception. Formatting it
	 * with ("X", "42") still puts 42 as the ID and X as the exception. REST.URIEXECUTE.ERROR wraps
	 * {2} in escaped double quotes, which MessageFormat leaves as plain characters. Only a single
	 * quote would need doubling here.
	 */
	private static final Object [][] resources = {
		{"CLEANUP.STARTED", "CWRCV1514I: Die Bereinigung wurde mit Verbraucher {0} begonnen."},
		{"COMMS.FAILURE", "CWRCV1522I: Aufgrund des Kommunikationsfehlers {0} wird eine Bereinigung und Wiederholung des Verbindungsaufbaus durchgef\u00fchrt."},
		{"COMPONENT.NOT.FOUND", "CWRCV1512E: F\u00fcr die Komponente {0} in Modul {1} ist kein Qualifikationsmerkmal f\u00fcr die Speicherung und Weiterleitung definiert."},
		{"CONFIGURATION_NAME_NOT_FOUND", "CWRCV1513E: Der Konfigurationsname f\u00fcr die Speicherung und Weiterleitung {0} ist im Modul {1} nicht vorhanden."},
		{"CONNECTION.ALREADY.CREATED", "CWRCV1004E: Es wurde bereits eine Verbindung zur Zielwarteschlange erstellt, um Nachrichten zu verarbeiten. Deshalb kann der Service f\u00fcr die Speicherung und Weiterleitung die Nachrichten nicht speichern."},
		{"CONNECTION.IS.STALE", "CWRCV1005E: Die aktuelle Verbindung zur Warteschlange f\u00fcr die Speicherung und Weiterleitung ist veraltet und wurde gel\u00f6scht. Fehler: {0}"},
		{"CONNECTION.NOT.CREATED", "CWRCV1003E: Die Verbindung zur Zielwarteschlange kann nicht erstellt werden. Fehler: {0}"},
		{"CONNECTIONS.CREATED", "CWRCV1515I: Es wurden Verbindungen zu der Messaging-Steuerkomponente hergestellt, die das Ziel {0} der Speicherung und Weiterleitung enth\u00e4lt."},
		{"CONSUME.MESSAGES.FAILED", "CWRCV1001E: Der Store-and-forward-Service hat f\u00fcr die Nachrichten-ID {1} die Ausnahmebedingung {0} empfangen."},
		{"CONSUMER.SESSION.CLOSED", "CWRCV1007W: Die Verbindung zur Warteschlange f\u00fcr die Speicherung und Weiterleitung wird geschlossen. Fehler: {0}"},
		{"CONSUMER.STARTED", "CWRCV1520I: Verbrauchersitzung {0} wurde gestartet."},
		{"CONSUMER.STOPPED", "CWRCV1519I: Verbrauchersitzung {0} wurde gestoppt."},
		{"HTTP.VERB.INVALID", "CWRCV1504E: Die HTTP-Methode ist {0} statt {1}."},
		{"HTTP.VERBS.INVALID", "CWRCV1507E: Die HTTP-Methode ist {0} statt {1} oder {2}."},
		{"LISTENER.ERROR", "CWRCV1516I: Vom Listener wurde Fehler {0} empfangen."},
		{"LISTENERS.NOT.REGISTERED", "CWRCV1521I: F\u00fcr Komponente {0} sind keine Listener zum Verarbeiten der Stoppanforderung registriert."},
		{"MESSAGE.NOT.DELETED", "CWRCV1006E: Die Nachricht mit der ID {0} wurde nicht gel\u00f6scht und durch Rollback r\u00fcckg\u00e4ngig gemacht. Fehler: {1}"},
		{"MESSAGING.ENGINE.TERMINATING", "CWRCV1517I: Da die Messaging-Steuerkomponente beendet wird, wird eine Bereinigung und Wiederholung durchgef\u00fchrt."},
		{"MODULE.NOT.FOUND", "CWRCV1511E: Das Modul {0} verf\u00fcgt \u00fcber keine Komponenten, f\u00fcr die der Service f\u00fcr die Speicherung und Weiterleitung definiert ist. "},
		{"PROCESSING.CANT.START", "CWRCV1002E: Die Verarbeitung der gespeicherten Anforderungen kann aus folgendem Grund nicht gestartet werden: {0}."},
		{"QUALIFIER.NOT.SET", "CWRCV1009W: F\u00fcr das Modul {0} wurde kein Qualifikationsmerkmal f\u00fcr die Speicherung und Weiterleitung definiert."},
		{"REST.INVALID.BODY", "CWRCV1510E: Die HTTP-Anforderung gilt f\u00fcr die Aktualisierung der Merkmale von Speicherung und Weiterleitung, aber das JSON-Anforderungsobjekt enth\u00e4lt keine Angaben zu Merkmalen."},
		{"REST.IO.EXCEPTION", "CWRCV1509E: Bei der Syntaxanalyse des JSON-Objekte wird eine E/A-Ausnahmebedingung ausgel\u00f6st. Ursache: {0}."},
		{"REST.QUERYPARAMS.ILLEGAL", "CWRCV1508E: Die Anzahl der Abfrageparameter in der URL ist {0} statt 1."},
		{"REST.SEGMENT.INVALID", "CWRCV1505E: Das Segment {0} der URL ist {1} statt {2}."},
		{"REST.STOREPOINT.NULL", "CWRCV1506E: Der Konfigurationsname in der URL ist leer."},
		{"REST.URIEXECUTE.ERROR", "CWRCV1502E: Die Ausf\u00fchrung des URI \"{0}\" ist mit dem Fehler \"{1}\" und der Ausnahmebedingung \"{2}\" fehlgeschlagen."},
		{"REST.URL.INVALID", "CWRCV1503E: Der Pfad der URL ist ung\u00fcltig. Ursache: {0}."},
		{"STARTUP.ERROR", "CWRCV1523E: Der folgende Fehler tritt auf, wenn die Listener in Modul {0} {1} gestartet werden."},
		{"STORE.NOT.STARTED", "CWRCV1008E: Der Service f\u00fcr die Speicherung und Weiterleitung kann f\u00fcr die Anwendung {0} nicht gestartet werden. Fehler: {1}"},
		{"TRYING.TO.CONNECT", "CWRCV1518I: Es wird versucht, eine Verbindung zur Messaging-Steuerkomponente auf dem SCA-Systembus herzustellen, auf dem sich das Speicherungs- und Weiterleitungsziel {0} befindet."},
	};
	
	
}
