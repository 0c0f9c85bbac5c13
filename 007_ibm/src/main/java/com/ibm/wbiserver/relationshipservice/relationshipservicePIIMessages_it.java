/*
 * Supplies the Italian text for the relationship service's messages as a Java ListResourceBundle,
 * pairing each lookup key with a message pattern. The static two-dimensional array holds the
 * pairs. getContents hands that array to the ListResourceBundle base class, which builds its
 * key-to-text lookup from it. A caller then fetches a message by key through the standard
 * ResourceBundle methods and fills the numbered placeholders such as {0} and {1}, usually with
 * MessageFormat. The class name ends in _it, so ResourceBundle's locale search picks it for
 * Italian locales.
 */
package com.ibm.wbiserver.relationshipservice;

import java.util.ListResourceBundle;

/**
 * Messages file for it locale.
 */

public class relationshipservicePIIMessages_it extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to get its pairs and builds a hash lookup from them, so the
     * order of rows in the array does not affect which text a key returns. The shared static array
     * itself is returned rather than a copy. Asking for a key that is not here, and not in any
     * parent bundle, makes getString throw MissingResourceException.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object resources[][] = {

            // MessageID Start

            // CWLAE0000-0099 Relationship metadata model messages
            { "relationship.metadata.not.found", "CWLAE0000E: Impossibile trovare la definizione di relazione {0}." },
            { "role.metadata.not.found", "CWLAE0001E: Impossibile trovare la definizione di ruolo {0}." },

            // Relationship service general error and informational messages
            { "role.object.type.not.found", "CWLAE0006E: Impossibile trovare il tipo oggetto ruolo nel ruolo {0} ." },

            { "storedprocedure.inconsistent.parameters", "CWLAE0007E: La procedura {0} memorizzata esiste gi\u00E0 ma i parametri sono incompatibili con la definizione corrente del ruolo." },

            { "encounter.exception", "CWLAE0005I: Un'eccezione \u00E8 stata rilevata quando il codice del servizio di relazione \u00E8 stato eseguito." },

            // CWLAE0100-0139 Relationship service error and informational messages - general
            { "missing.instance.id", "CWLAE0101I: Non \u00E8 stato trovato alcun partecipante per la relazione {0}, il ruolo {1} e l''istanza ID {2}." },
            { "unmatched.instance.id", "CWLAE0103W: Non \u00E8 stato trovato alcun partecipante per la relazione {0}, il ruolo {1} e i valori {2}. L''istanza ID \u00E8 {3}, ma l''ID che si aspetta \u00E8 {4}." },
            { "missing.part.with.instance.id", "CWLAE0107W: Non \u00E8 stato trovato alcun partecipante con l''istanza ID {0} per la relazione {1} e il ruolo {2}." },
            { "missing.part.with.value", "CWLAE0108W: Non \u00E8 stato trovato alcun partecipante per la relazione {0}, il ruolo {1} e i valori {2}." },

            { "create.missing.participant", "CWLAE0105W: Non \u00E8 stato trovato alcun partecipante per la relazione {0}, il ruolo {1} e i valori {2}. Verr\u00E0 creato un nuovo partecipante dal servizio della relazione." },
            { "leave.gboid.as.missing.participant", "CWLAE0106I: Non \u00E8 stato trovato alcun partecipante per la relazione {0}, il ruolo {1} e i valori {2}. L''output GBOID verr\u00E0 lasciato invariato." },
            { "missing.participant", "CWLAE0100I: Non \u00E8 stato trovato alcun partecipante per la relazione {0}, il ruolo {1} e i valori {2}." },

            { "instance.id.mult", "CWLAE0113E: Trovata pi\u00F9 di un ID istanza per il ruolo {0} della relazione {1} e i dati {2} ." },
            { "instance.id.not.found", "CWLAE0111E: Impossibile trovare l''ID istanza per il ruolo {0} della relazione {1} e i dati {2} ." },
            { "instance.id.not.set", "CWLAE0135E: L''ID istanza nella propriet\u00E0 {0} dell''oggetto business {1} appartenente al ruolo {2} non \u00E8 impostato." },

            { "key.attribute.not.set", "CWLAE0110E: L''attributo chiave per il ruolo \"{0}\" del servizio di relazione \"{1}\" non \u00E8 impostato." },
            { "invalid.key.attribute.value", "CWLAE0134E: Valore {0} dell''attributo chiave non valido rispetto al tipo di attributo chiave {1}." },
            { "participant.mult", "CWLAE0114E: Trovato pi\u00F9 di un partecipante per il ruolo {0}, la relazione {1} e l''istanza ID {2}." },
            { "participant.not.found", "CWLAE0112E: Non \u00E8 stato trovato alcun partecipante per il ruolo {0}, la relazione {1} e l''istanza ID {2}." },

            { "existing.instance.id.found", "CWLAE0116E: ID istanza esistente trovato per il ruolo \"{0}\" di relazione \"{1}\" e dati \"{2}\"." },
            { "existing.part.found", "CWLAE0117E: Partecipante esistente trovato il per Ruolo \"{0}\" della Relazione \"{1}\" e valore \"{2}\"." },
            { "no.parent.found", "CWLAE0115E: Nessun oggetto parent trovato per \"{0}\" durante il recupero dell''oggetto con ruolo parent per il child \"{1}\" nel ruolo \"{2}\"" },
            { "not.static.relationship", "CWLAE0109E: Il servizio di relazione \"{0}\" non \u00E8 statico." },
            { "pattern.violation", "CWLAE0118E: Violazione di pattern rilevata per Ruolo \"{0}\", Relazione \"{1}\", instanceId \"{2}\" - creazione invio evento di un oggetto applicazione di destinazione non supportata." },
            { "relationship.def.not.found", "CWLAE0136E: Definizione di relazione {0} non trovata. Il database \u00E8 inattivo o la relazione non \u00E8 stata installata correttamente." },
            { "key.attributes.too.long", "CWLAE0104W: Impossibile creare l'indice di attributi chiave. " },

            { "no.participant.available.for.managed.role", "CWLAE0133E: Nessun partecipante \u00E8 disponibile per un ruolo gestito {0}. Non \u00E8 consentito creare/eliminare/disattivare/recuperare partecipanti per un ruolo gestito." },
            { "property.not.found", "CWLAE0132E: propriet\u00E0 {0} non trovata nell''oggetto business {1}" },
            { "bo.type.not.expected", "CWLAE0434E: L''oggetto business non \u00E8 del tipo previsto {0}:{1}. \u00C8 del tipo {2}:{3}." },

            { "empty.string.as.key.attribute", "CWLAE0102W: Il valore dell''attributo {0} dell''oggetto business {1} \u00E8 una stringa vuota." },

            // Relationship service exception messages -- specific -- correlation
            { "invalid.correlation.invocation.roles", "CWLAE0120E: richiamo di correlazione non valido - Il ruolo sorgente  \"{0}\" e il ruolo di destinazione \"{1}\" non specificano uno ruolo gestito e un ruolo specifico dell''applicazione." },
            { "invalid.correlation.invocation.relationship", "CWLAE0121E: richiamo di correlazione non valido - La relazione \"{0}\" non \u00E8 una relazione di identit\u00E0." },
            { "invalid.correlation.invocation.managed.role", "CWLAE0119E: richiamo di correlazione non valido - l''attributo  chiave del ruolo gestito \"{0}\" non \u00E8 definito come propriet\u00E0 semplice di un oggetto business." },
            { "invalid.correlation.invocation.composite.role", "CWLAE0123E: richiamo di correlazione non valido - \"{0}\" \u00E8 stato invocato con il ruolo semplice \"{1}\", ma pu\u00F2 essere utilizzato solo per ruoli compositi." },
            { "invalid.correlation.invocation.from.composite.role", "CWLAE0124E: richiamo di correlazione non valido - correlateFromComposite non pu\u00F2 essere utilizzato per una correlazione che va da un ruolo generico a un ruolo specifico dell'applicazione." },
            { "invalid.correlation.invocation.simple.role", "CWLAE0122E: richiamo di correlazione non valido - \"correlate\" \u00E8 stato invocato con il ruolo composito \"{0}\", ma pu\u00F2 essere utilizzato solo per ruoli semplici." },
            { "invalid.correlation.invocation.to.composite.role", "CWLAE0125E: richiamo di correlazione non valido - correlateToComposite non pu\u00F2 essere utilizzato per una correlazione che va da un ruolo specifico dell'applicazione a un ruolo generico." },

            { "invalid.correlation.invocation.verb.change", "CWLAE0130E: richiamo di correlazione non valido - \"verb\" non corrisponde alle modifiche registrate nel sommario delle modifiche: registrato {0} per \"verb\" {1}" },
            { "invalid.correlation.invocation.no.annotations", "CWLAE0131E: richiamo di correlazione non valido - l''oggetto business di tipo {0} non \u00E8 parte del grafico business che contiene \"verb\" o le informazioni del sommario delle modifiche." },
            { "invalid.correlation.invocation.no.child", "CWLAE0128E: richiamo di correlazione non valido  - non \u00E8 stato trovato alcun child durante il tentativo di correlare una relazione che si estende su pi\u00F9 BO" },
            { "invalid.correlation.invocation.origBO", "CWLAE0127E: richiamo di correlazione non valido  - il/i BO di input originale/i potrebbe non essere null o vuoto a causa risposte alle chiamate di servizio o errori" },
            { "invalid.correlation.invocation.children.unequal", "CWLAE0126E: richiamo di correlazione non valido  - I numeri dei child sorgente esistenti, dei child di destinazione, e dei child di destinazione originali non sono uguali" },
            { "invalid.correlation.invocation.inputBO.type", "CWLAE0129E: richiamo di correlazione non valido - inputBO non \u00E8 n\u00E9 del tipo di ruolo {0} n\u00E9 del tipo di ruolo gestito {1}, ma \u00E8 del tipo {2}" },

            // CWLAE0451-0457 Relationship instance messages
            { "file.url.is.null", "CWLAE0452W: L'URL del file d'istanza di relazione \u00E8 nullo." },
            { "relationshipinstances.representlist.is.null", "CWLAE0451W: La lista ripresentata dall'istanza di relazione \u00E8 nulla ." },
            { "relationshipinstance.file.is.invalid", "CWLAE0453W: Il file d'istanza di relazione contiene oggetti non validi." },
            { "relationshipinstance.not.found", "CWLAE0454W: Impossibile trovare l''istanza di relazione nell''URL {0}." },
            { "inconsistent.instance.id", "CWLAE0455W: Un'istanza ID inconsistente in un'istanza della relazione." },
            { "relmanager.instance.graph.invalid", "CWLAE0456E: Il grafico business d'istanza di relazione contiene istanze per pi\u00F9 di una relazione." },
            { "relmanager.admin.context.null", "CWLAE0457E: La directory di applicazione per la relazione \"{0}\" \u00E8 nulla" },

            // CWLAE0500-0599 RelationshipManager messages
            { "view.not.found", "CWLAE0500I: La vista della tabella di runtime delle relazioni {0} non esiste nel database." },
            { "view.found", "CWLAE0501I: Non sar\u00E0 creata alcuna vista perch\u00E9 la vista esiste gi\u00E0 nel database {0}." },
            { "db.view.dropping", "CWLAE0502I: Eliminazione in corso della vista della tabella di runtime delle relazioni {0} dal database." },
            { "db.view.creating", "CWLAE0503I: Creazione in corso della vista della tabella di runtime delle relazioni dal database {0}." },
            { "registering.a.view", "CWLAE0505I: Aggiunta in corso dei metadati nella tabella RELN_VIEW_META_T {0}." },
            { "unregistering.a.view", "CWLAE0504I: Eliminazione dei metadati della vista dalla tabella RELN_VIEW_META_T {0}." },
            { "input.value.can.not.be.null", "CWLAE0520E: Il valore di input per il ruolo {0} non pu\u00F2 essere nullo." },
            { "invalid.instance.id", "CWLAE0521E: L''ID di istanza di input {1} non \u00E8 valido per il ruolo {0}." },
            { "invalid.input.data.type", "CWLAE0522E: Il valore di input {0} \u00E8 di tipo non valido." },
            { "grant.privilege.view", "CWLAE0523W: Impossibile creare la vista." },
            { "failed.create.file", "CWLAE0524W: Impossibile creare il file {0}." },
            { "failed.upgrade.file", "CWLAE0525W: Il file {0} non pu\u00F2 essere aggiornato con il nuovo contenuto." },
            { "failed.create.backupfile", "CWLAE0526W: Impossibile creare il file di backup {0}." },
            { "failed.rename.file", "CWLAE0527W: Il file {0} non pu\u00F2 essere ridenominato in {1}." },
            { "successfully.create.file", "CWLAE0528I: Il file {0} \u00E8 stato creato." },
            { "successfully.upgrade.file", "CWLAE0529I: Il file {0} \u00E8 stato aggiornato." },
            { "write.access.file", "CWLAE0530W: Il file {0} non ha accesso in scrittura." },
            { "recovery.cellwbi.file", "CWLAE0531I: \u00C8 possibile recuperare il file cell-wbi.xml con cell-wbi.xml.bak." },
            { "create.relationship.schema.success", "CWLAE0532I: Tutte le relazioni sono state create." },
            { "create.relationship.schema.failure", "CWLAE0533I: Non sono state create {0} relazioni poich\u00E9 la creazione dello schema ha avuto esito negativo." },
            { "drop.relationship.schema.begin", "CWLAE0534I: Avvio della rimozione della risorsa database di relazione per la relazione {0}." },
            { "drop.relationship.schema.end", "CWLAE0535I: La rimozione della risorsa database per la relazione {0} \u00E8 stata completata." },
            { "drop.relationship.schema.noexist", "CWLAE0536E: La relazione {0} non \u00E8 stata trovata sul server." },

            // Application and database schema messages
            { "transform.failure", "CWLAE0432E: La trasformazione dalla stringa non formattata {0} a unoggetto non formattato non \u00E8 riuscita a causa della seguente eccezione: {1}" },
            { "app.is.loose.config", "CWLAE0422I: {0} \u00E8 un''applicazione instabile." },
            { "app.is.not.loose.config", "CWLAE0423I: {0} non \u00E8 un''applicazione instabile." },
            { "remove.jar.file", "CWLAE0424I: il file .jar {0} \u00E8 stato rimosso dal database." },
            { "db.schema.not.found", "CWLAE0420I: Lo schema della tabella delle relazioni {0} non esiste nel database." },
            { "db.schema.dropping", "CWLAE0421I: \u00E8 in corso l''eliminazione dello schema della tabella delle relazioni {0} dal database." },
            { "relationship.in.app.uninstalled", "CWLAE0425I: Le relazioni nell''applicazione \"{0}\" sono state disinstallate." },
            { "relationship.in.app.installed", "CWLAE0426I: Le relazioni nell''applicazione \"{0}\" sono state installate." },
            { "neither.wps.nor.esb.is.enabled", "CWLAE0430E: L'accesso al servizio di relazione WCCM (WebShere Common Configuration Model) non \u00E8 riuscito." },
            { "attribute.name.not.match", "CWLAE0431E: Il nome dell''attributo {0} non corrisponde all''attributo chiave {1} definito nel ruolo {2}." },
            { "unsupported.type.for.static.reln", "CWLAE0433E: Il valore {0} usato nella relazione di ricerca statica {1} e nel ruolo {2} \u00E8 di tipo {3}, che non \u00E8 supportato." },

            // Relationship and role loading messages
            { "duplicate.role.definitions", "CWLAE0410I: Il ruolo {0} (URL {1}) si riferisce alla relazione {2} ma in questa relazione esiste un ruolo con lo stesso nome. Questo ruolo sar\u00E0 ignorato." },
            { "role.without.relationship", "CWLAE0409W: Il ruolo {0} (URL {1}) si riferisce alla relazione non esistente {2}. Questo ruolo sar\u00E0 ignorato." },
            { "duplicate.relationship.instances", "CWLAE0413W: L''oggetto istanza di relazione dell''URL {0} si riferisce alla relazione \"{1}\", ma un''istanza ID gi\u00E0 esiste." },
            { "relationship.not.found.in.application", "CWLAE0417W: Impossibile trovare la relazione {0} nell''applicazione {1}." },
            { "role.not.found.in.application", "CWLAE0418W: Impossibile trovare il ruolo {0} per l''applicazione {1}." },
            { "relationship.instance.load.error", "CWLAE0408W: L''istanza di relazione non pu\u00F2 essere caricata dall''URL {0}. Errore: {1}." },
            { "role.load.error", "CWLAE0407W: Il ruolo dall''URL {0} non pu\u00F2 essere caricato. Errore: {1}." },
            { "relationship.load.error", "CWLAE0405W: La relazione dall''URL {0} non pu\u00F2 essere caricata. Errore: {1}." },

            { "relationship.instance.populate.error", "CWLAE0416W: I dati d''istanza per la relazione {0} non sono stati popolati. Errore: {1}." },
            { "relationship.instance.without.relationship", "CWLAE0412W: L''oggetto istanza di relazione dall''URL {0} si riferisce a una relazione non esistente {1}. Verr\u00E0 ignorato." },
            { "duplicate.relationship.definitions", "CWLAE0406I: Il servizio di relazione non pu\u00F2 caricare la relazione {0} dall''URL {1} perch\u00E9 la relazione \u00E8 gi\u00E0 stata caricata. Questa sar\u00E0 ignorata." },

            { "orphan.role.found", "CWLAE0400W: Rilevato ruolo {0} orfano. Non pu\u00F2 essere stato caricato." },
            { "duplicated.role", "CWLAE0403W: Pi\u00F9 di un''istanza del ruolo {0} \u00E8 stata trovata nella relazione {1}." },
            { "relationship.aggregated", "CWLAE0401I: La relazione {0} era stata aggregata al cache." },
            { "role.aggregated", "CWLAE0402I: Il ruolo {0} \u00E8 stato aggregato alla relazione {1}" },
            { "begin.to.load.all.relationships", "CWLAE0404I: Tutte le relazioni e i ruoli (.rel e .rol file) in questa applicazione stanno iniziando ad essere caricate." },
            { "end.loading.all.relationships", "CWLAE0411I: Sono stati caricati tutte le relazioni e i ruoli in questa applicazione. " },
            { "begin.to.create.runtime.schema", "CWLAE0414I: Gli schemi runtime per tutte le relazioni e i ruoli caricati in questa applicazione si stanno creando." },
            { "end.creating.runtime.schema", "CWLAE0415I: Sono stati creati schemi per tutte le relazioni e i ruoli caricati in questa applicazione." },

            // MessageID End

    };
}
