/*
 * Supplies the Italian text for the same event sequencing message keys as the Hungarian bundle.
 * ResourceBundle.getBundle chooses this class for an Italian locale through its _it suffix.
 * ListResourceBundle turns the static table returned by getContents into a lookup by key, and any
 * key not found here resolves through the parent bundle chain. Each message begins with its CWRES
 * code, and its {n} placeholders name the caller's arguments by position.
 */
package com.ibm.wbiserver.sequencing;

import java.util.ListResourceBundle;

/**
 * Only the table differs from the Hungarian class, and the lookup behaves the same. The two
 * classes must keep matching keys so that a message exists in both languages.
 */
public class EventSequencingPIIMessages_it extends ListResourceBundle {

    /**
     * Hands back the one static table on every call. ListResourceBundle reads it as {key, text}
     * rows and expects a String key first in each row.
     */
    @Override
    public Object[][] getContents() {
        // No new array is built per call, and the table is filled during class initialisation,
        // before any instance exists.
        return resources;
    }

    /**
     * Rows that contain a placeholder write each apostrophe as '', the form MessageFormat turns
     * into one quote, so "L''errore è {0}" with argument "X" gives "L'errore è X". Rows without
     * placeholders, such as activity.null, keep a plain apostrophe. Some texts are split with +;
     * these constants are joined at compile time with nothing inserted between the pieces, so any
     * space has to sit inside a literal, as in " in cui risiede". Argument positions follow the
     * key, not the wording: message.tx.rollback places {1} (message id) before {0} (exception).
     */
    private final static Object[][] resources = {
        {"activity.null", "CWRES0030E: I dati dell'attivit\u00E0 non sono disponibili nella sessione."},
        {"bifurcatedConsumerSession.is.null", "CWRES0019E: L'elemento di lavoro della sequenza eventi non \u00E8 stato creato in quanto non \u00E8 stata stabilita la sessione del consumer con la destinazione del messaggio sul bus del sistema SOA (Service Component Architecture)."},
        {"broadcast.failed", "CWRES0033E: Il membro del cluster non pu\u00F2 trasmettere le informazioni sul server della sequenza eventi attiva. L''errore \u00E8 {0}"},
        {"cannot.create.connection", "CWRES0011E: Impossibile creare la connessione all''infrastruttura di messaggistica. L''eccezione \u00E8 {0}."},
        {"consumeMessages.failed", "CWRES0013E: Il runtime di sequenza eventi non \u00E8 riuscito a elaborare il messaggio con"+"msgId={0}. L''eccezione \u00E8 {1}."},
        {"ha.active.race", "CWRES0040W: Il server remoto {0} ha ricevuto un messaggio di stato non corretto. Il messaggio di stato corretto \u00E8 in fase di trasmissione."},
        {"ha.empty.msg", "CWRES0039W: Il server remoto {0} ha ricevuto un messaggio vuoto."},
        {"ha.inactive.work", "CWRES0041W: Il server remoto {0} ha inoltrato lavoro a un server inattivo."},
        {"ha.onMessage.failed", "CWRES0034E: Il messaggio dal server remoto non \u00E8 stato elaborato. L''errore \u00E8 {0}"},
        {"ha.setup.err", "CWRES0032E: Il servizio HA (High Availability) per la sequenza eventi non \u00E8 stato impostato. L''errore \u00E8 {0}"},
        {"load.props.failed", "CWRES0029W: Impossibile caricare il file delle propriet\u00E0 della sequenza eventi {0}. Per tutti i parametri sono stati utilizzati i valori predefiniti."},
        {"mbean.app.started", "CWRES0055E: Dal momento che l''applicazione {0} \u00E8 in esecuzione, non \u00E8 possibile eliminare i blocchi. "},
        {"mbean.no.work", "CWRES0054W: Nessun messaggio \u00E8 in attesa del blocco {0}."},
        {"mbean.started", "CWRES0058I: MBean sequenza eventi {0} avviato."},
        {"me.conn.retry", "CWRES0053W: Il servizio di sequenza eventi non pu\u00F2 collegarsi al motore di messaggistica del bus di sistema SCA (Service Component Architecture)"+" in cui risiede la destinazione {0}."},
        {"me.conn.success", "CWRES0051I: La connessione al motore di messaggistica in cui risiede la destinazione {0}"+" \u00E8 stata creata."},
        {"me.notification", "CWRES0052I: Notifica dal motore di messaggistica. \u00C8 stato riportato l''errore {0}"},
        {"message.expired", "CWRES0024W: Il messaggio con msgId={0} \u00E8 scaduto. Il messaggio successivo sulla coda sar\u00E0 bloccato."},
        {"message.not.exist", "CWRES0014E: Il messaggio con msgHandle={0} non pu\u00F2 essere richiamato dalla destinazione {1}."},
        {"message.tx.rollback", "CWRES0016E: Verr\u00E0 eseguito il rollback del messaggio con msgId={1} e della transazione. L''eccezione \u00E8 {0}."},
        {"message.tx.rollback.failed", "CWRES0017E: Il rollback della transazione per il messaggio msgId={1} non \u00E8 riuscito. L''eccezione \u00E8 {0}."},
        {"message.verifywork.failed", "CWRES0020W: Il messaggio con contesto di sequenza {0} non \u00E8 riuscito durante l''elaborazione. Errore: {1}."},
        {"message.work.failed", "CWRES0015E: Il messaggio con msgId={0} non \u00E8 riuscito durante l''elaborazione. Errore: {1}."},
        {"object.missing", "CWRES0018W: L''input non contiene l''oggetto {0}. Il runtime di sequenza eventi non utilizzer\u00E0 le specifiche chiave."},
        {"queued.work", "CWRES0059W: Il servizio di sequenza eventi non \u00E8 ancora pronto ad elaborare il lavoro di failover per il messaggio {0} con il blocco {1}."},
        {"redelivery.lock.fail", "CWRES0037E: Il messaggio {0} che \u00E8 stato inoltrato per l''elaborazione della sequenza eventi non \u00E8 proprietario del blocco {1}."},
        {"remote.work.submit", "CWRES0042I: Il lavoro della sequenza eventi per il messaggio successivo verr\u00E0 inoltrato a un server attivo remoto."},
        {"resubmit.modified", "CWRES0038I: Il messaggio di sequenza eventi {0} inoltrato nuovamente ha modificato i parametri della chiave. Verr\u00E0 elaborato in base alla relativa chiave originaria."},
        {"resume.work.failed", "CWRES0028W: Impossibile riprendere il lavoro per {0}. Errore: {1}."},
        {"rollback.and.lastretry", "CWRES0043I: Tutti i tentativi di elaborare il messaggio {0} non sono riusciti. Verr\u00E0 elaborato l''eventuale messaggio successivo."+" Il contesto della sequenza per il messaggio non riuscito \u00E8 {1}."},
        {"set.context.err", "CWRES0031E: Il contesto della sequenza non \u00E8 stato impostato nella sessione."},
        {"skip.es.start", "CWRES0046I: L''avvio del servizio di sequenza eventi \u00E8 stato saltato perch\u00E9 i servizi richiesti non sono stati avviati. Lo stato dei servizi richiesti \u00E8 {0}."},
        {"spi.deletelocknotfound", "CWRES0027W: Il servizio di sequenza eventi non \u00E8 riuscito a trovare un blocco di eventi con sequenza di blocco."},
        {"start.consumer.err", "CWRES0036E: Impossibile avviare il consumer della sequenza eventi per il modulo {0} del componente {1}. L''errore \u00E8 {2}"},
        {"startup.error", "CWRES0012E: Il servizio di sequenza eventi per l''applicazione {0} non \u00E8 stato avviato. L''eccezione \u00E8 {1}."},
        {"stop.consumer.err", "CWRES0035E: Impossibile arrestare il consumer della sequenza eventi per il modulo {0} del componente {1}. L''errore \u00E8 {2}"},
        {"unlock.error", "CWRES0005E: Dopo aver elaborato un messaggio, il runtime di sequenza eventi non \u00E8 stato avviato per il messaggio successivo in attesa del blocco. L''errore \u00E8 {0}."},
        {"BPELProperty.CreateFailed", "CWRES0057W: Impossibile configurare la propriet\u00E0 BPEL (Business Process Execution Language). L''errore \u00E8 {0}"},
        {"EsAppDeploymentTask.DeploymentFailed", "CWRES0023E: L''attivit\u00E0 di distribuzione della sequenza eventi non \u00E8 riuscita per l''applicazione {0}. Errore: {1}."},
        {"EsAppDeploymentTask.DeploymentStart", "CWRES0021I: L''attivit\u00E0 di distribuzione della sequenza eventi \u00E8 stata avviata per l''applicazione {0}."},
        {"EsAppDeploymentTask.DeploymentSucceed", "CWRES0022I: L''attivit\u00E0 di distribuzione della sequenza eventi \u00E8 stata completata correttamente per l''applicazione {0}."},
        {"WorkManager.CreateFailed", "CWRES0056W: Impossibile creare WorkManager. L''errore \u00E8 {0}"},
        {"async.callback.registered", "CWRES0048I: Il consumer della sequenza eventi \u00E8 registrato nella destinazione {0}."},
        {"async.callback.stopped", "CWRES0049I: Il consumer della sequenza eventi non \u00E8 avviato nella destinazione {0} poich\u00E9 lo stato di archiviazione e inoltro del componente \u00E8 archiviazione."},
        {"ha.group.name", "CWRES0050I: Il nome del gruppo HA (High Availability) \u00E8 {0}."},
        {"verify.tx.commit", "CWRES0044I: \u00C8 stato eseguito il rollback della transazione precedente. L''elemento di lavoro {0}, quindi, verr\u00E0 terminato."},
        {"store.work", "CWRES0045I: Lo stato di archiviazione e inoltro del componente \u00E8 archiviazione. Nessun lavoro, quindi, sar\u00E0 inoltrato per la coda del componente {0}."},
        {"unsupported.profile", "CWRES0047I: Il servizio di sequenza eventi non \u00E8 inizializzato poich\u00E9 il tipo di profilo non \u00E8 supportato."}
    };
}
