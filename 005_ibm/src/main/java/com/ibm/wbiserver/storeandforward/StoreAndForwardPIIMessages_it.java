/*
 * Supplies the Italian texts for the store-and-forward messages as a java.util.ListResourceBundle,
 * so ResourceBundle.getBundle finds this class by its _it suffix when asked for an Italian locale.
 * The base class calls getContents and loads the key and text pairs into its lookup table. Any key
 * missing here is looked up in the parent bundle. Each text starts with the same CWRCV code and
 * trailing letter as in the Japanese bundle, and only the words after the colon are translated, so
 * the code identifies a message in any of these locales.
 */
package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * Stays public with an implicit no-argument constructor, which ResourceBundle needs in order to
 * create the class by reflection.
 */
public class StoreAndForwardPIIMessages_it extends ListResourceBundle {

/**
 * Returns the shared static array itself rather than a copy, so every call hands out the same
 * rows. ListResourceBundle reads it when it first builds its lookup table; there a null key or
 * value throws NullPointerException, and a repeated key keeps the later text.
 */
public Object[][] getContents() {
return resources;
}

/**
 * Each row pairs a key with a pattern whose {0}, {1} and {2} are filled from arguments by position
 * when formatted with java.text.MessageFormat; for example, HTTP.VERB.INVALID with GET and POST
 * gives "Il metodo http è GET invece di POST.". Rows with placeholders write each apostrophe as
 * '', which MessageFormat reduces to a single apostrophe, while rows without placeholders use a
 * single one.
 */
private final static Object[][] resources =
{ 
	{"CLEANUP.STARTED",
	    "CWRCV1514I: Cleanup avviato nel consumatore {0}."},
	{"COMMS.FAILURE",
        "CWRCV1522I: Cleanup e nuovo tentativo di connessione a causa dell''errore di comunicazione {0}."},
	{"COMPONENT.NOT.FOUND",
		"CWRCV1512E: Nel componente {0} nel modulo {1} non è impostato un qualificatore di archiviazione e inoltro."},
	{"CONFIGURATION_NAME_NOT_FOUND",
	"CWRCV1513E: Il nome configurazione di archiviazione e inoltro {0} non è presente nel modulo {1}."},
   {"CONNECTION.ALREADY.CREATED",
      "CWRCV1004E: È già stata creata una connessione alla coda di destinazione per l'utilizzo dei messaggi. Il servizio di archiviazione e inoltro, quindi, non può archiviare i messaggi."},
   {"CONNECTION.IS.STALE",
      "CWRCV1005E: La connessione corrente alla coda di archiviazione e inoltro è obsoleta ed è stata eliminata. Errore: {0}"},
   {"CONNECTION.NOT.CREATED",
      "CWRCV1003E: Impossibile creare una connessione alla coda di destinazione. Errore: {0}"},
    {"CONNECTIONS.CREATED",
        "CWRCV1515I: Sono state create connessioni al motore di messaggistica in cui risiede la destinazione di archiviazione e inoltro {0}."},
    {"CONSUME.MESSAGES.FAILED",
        "CWRCV1001E: Il servizio di archiviazione e inoltro ha ricevuto un''eccezione {0} per l''ID messaggio {1}"},
    {"CONSUMER.SESSION.CLOSED",
        "CWRCV1007W: La connessione alla coda di archiviazione e inoltro è chiusa. Errore: {0}"},
    {"CONSUMER.STARTED", 
    "CWRCV1520I: Sessione consumer {0} avviata."},    
    {"CONSUMER.STOPPED", 
    "CWRCV1519I: Sessione consumer {0} arrestata."},
    {"HTTP.VERB.INVALID",
        "CWRCV1504E: Il metodo http è {0} invece di {1}."},
    {"HTTP.VERBS.INVALID",
        "CWRCV1507E: Il metodo http è {0} invece di {1} o di {2}."},
    {"LISTENER.ERROR",
    "CWRCV1516I: Il listener ha ricevuto l''errore {0}"},
    {"LISTENERS.NOT.REGISTERED",
    "CWRCV1521I: Nessun listener registrato per il componente {0} per l''elaborazione della richiesta di arresto."},
   {"MESSAGE.NOT.DELETED",
      "CWRCV1006E: Il messaggio con ID {0} non è stato eliminato né sottoposto a rollback. Errore: {1}"},
    {"MESSAGING.ENGINE.TERMINATING",
    "CWRCV1517I: Il motore di messaggistica è in fase di chiusura, verranno eseguiti il cleanup ed un nuovo tentativo."},
	{"MODULE.NOT.FOUND",
		"CWRCV1511E: Il modulo {0} non ha alcun componente in cui è impostata l''archiviazione e inoltro. "},
    {"PROCESSING.CANT.START",
        "CWRCV1002E: Impossibile elaborare le richieste memorizzate a causa di {0}."},
    {"QUALIFIER.NOT.SET",
        "CWRCV1009W: Per il modulo {0} non è impostato un qualificatore di archiviazione e inoltro."},
	{"REST.INVALID.BODY",
		"CWRCV1510E: La richiesta HTTP è per aggiornare le proprietà di archiviazione e inoltro ma non sono presenti informazioni sulle proprietà nell'oggetto JSON della richiesta."},
	{"REST.IO.EXCEPTION",
		"CWRCV1509E: Eccezione di IO durante l''analisi dell''oggetto JSON a causa di {0}"},
	{"REST.QUERYPARAMS.ILLEGAL",
		"CWRCV1508E: Il numero di parametri di query nell''URL è {0} invece di 1."},
	{"REST.SEGMENT.INVALID",
		"CWRCV1505E: Il segmento {0} dell''URL è {1} invece di {2}."},
	{"REST.STOREPOINT.NULL",
		"CWRCV1506E: Il nome della configurazione nell'URL è vuoto."},
	{"REST.URIEXECUTE.ERROR",
		"CWRCV1502E: Impossibile eseguire l''URI \"{0}\" con errore \"{1}\" ed eccezione {2}."},
	{"REST.URL.INVALID",
		"CWRCV1503E: Il percorso dell''URL non è valido a causa di {0}."},
    {"STARTUP.ERROR",
	"CWRCV1523E: Si è verificato il seguente errore durante l''avvio dei listener nel modulo {0} {1}"},
    {"STORE.NOT.STARTED",
        "CWRCV1008E: Impossibile avviare il servizio di archiviazione e inoltro per l''applicazione {0}. Errore: {1}"},
    {"TRYING.TO.CONNECT",
    "CWRCV1518I: Tentativo di connessione al motore di messaggistica sul bus di sistema SCA in cui risiede la destinazione di archiviazione e inoltro {0}"}
};

}
