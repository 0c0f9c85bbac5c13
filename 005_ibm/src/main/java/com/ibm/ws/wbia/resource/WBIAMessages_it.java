/*
 * Supplies Italian texts for twenty-four WBIA message keys through ResourceBundle.
 * ResourceBundle.getBundle chooses this class for an Italian locale because of its _it suffix, and
 * ListResourceBundle turns the rows from getContents into a lookup map the first time a key is
 * requested. The keys match those of the French and Hungarian tables, so one key yields the
 * matching message in whichever locale is selected. Every text starts with its key, and its {0} or
 * {1} placeholders are filled by the caller.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents needs to be provided; ListResourceBundle supplies getString, getObject and
 * getKeys from the returned pairs, falling back to the parent bundle, if one is set, for missing
 * keys.
 */
public class WBIAMessages_it extends ListResourceBundle {

        public Object[][] getContents() {
                // The same static array is returned on every call, with no copy, and
                // ListResourceBundle reads it while building its lookup map.
                return resources;
        }
    /**
     * Static, so it is initialized with the class even though it is declared below the method that
     * returns it. Each inner array must be a non-null key followed by a non-null text, or loading
     * fails with NullPointerException. If a key appeared twice, the later row would replace the
     * earlier one. Texts are returned exactly as written, including escaped quotes and spacing.
     */
    private static final Object[][] resources = {
        { "WBIA0001I", "WBIA0001I: Il servizio WebSphere Business Integration Adapter si è avviato." },
        { "WBIA0002I", "WBIA0002I: Il servizio WebSphere Business Integration Adapter si è arrestato." },
        { "WBIA0003E", "WBIA0003E: Si è verificato un errore durante l'avvio del servizio WBIA: {0}." },
        { "WBIA0004E", "WBIA0004E: Si è verificato un errore durante l'accesso alla coda di destinazione: {0}" },
        { "WBIA0005I", "WBIA0005I: Impossibile rilevare la coda di destinazione con il nome JNDI {0}." },
        { "WBIA0006E", "WBIA0006E: Si è verificato un errore durante un accesso alla factory di connessione coda: {0}" },
        { "WBIA0007I", "WBIA0007I: Impossibile rilevare la produzione di connessione di coda con nome JNDI {0}." },
        { "WBIA0008E", "WBIA0008E: Si è verificato un errore durante l'accesso alla factory WebSphere Business Integration Adapter: {0}" },
        { "WBIA0009I", "WBIA0009I: Il servizio WebSphere Business Integration Adapter non è abilitato." },
        { "WBIA0010I", "WBIA0010I: Il servizio WebSphere Business Integration Adapter risulta abilitato." },
        { "WBIA0011I", "WBIA0011I: Si è verificata un'eccezione inattesa: {0}" },
        { "WBIA0012I", "WBIA0012I: Configurazione di WebSphere Business Integration Adapter non valida: {0}" },
        { "WBIA0013I", "WBIA0013I:  Il comando {0} è stato riconosciuto come ricevuto dall'adattatore {1}." },
        { "WBIA0014E", "WBIA0014E: Il comando {0} non è stato riconosciuto come ricevuto dall'adattatore {1} entro il valore di timeout specificato." },
        { "WBIA0015E", "WBIA0015E: Il comando {0} non è stato riconosciuto come ricevuto dall'adattatore {1} entro il valore di timeout specificato.Il messaggio in ingresso nell'adattatore non è stato rimosso dalla coda. " },
        { "WBIA0016E", "WBIA0016E: Il comando {0} non è stato riconosciuto come ricevuto dall'adattatore {1} entro il valore di timeout specificato.Il messaggio in ingresso nell'adattatore è stato rimosso dalla coda." },
        { "WBIA0017I", "WBIA0017I: Il comando status è stato riconosciuto come ricevuto dall'adattatore {0}.  Lo stato è attivo." },
        { "WBIA0018I", "WBIA0018I: Il comando status è stato riconosciuto come ricevuto dall'adattatore {0}.  Lo stato è inattivo." },
        { "WBIA0019I", "WBIA0019I: Il comando status è stato riconosciuto come ricevuto dall'adattatore {0}.  Lo stato è sospeso." },
        { "WBIA0020I", "WBIA0020I: Consultare il file log di attività." },
        { "WBIA0021I", "WBIA0021I: Informazione relativa a WebSphere Business Integration Adapter: \"{0}\"" },
        { "WBIA0022E", "WBIA0022E: Si è verificato un errore durante l'invio del comando all'adattatore." },
        { "WBIA0023E", "WBIA0023E: Si è verificato un errore durante la ricezione di una risposta a un comando inviato all'adattatore." },
        { "WBIA0024E", "WBIA0024E: Si è verificato un errore durante l'accesso alla risorsa selezionata dell'adattatore.  Può essere dovuto al fatto che il server delle applicazioni non è stato riavviato una volta creata la risorsa selezionata.  Arrestare e riavviare il server e provare di nuovo." },
    };
}
