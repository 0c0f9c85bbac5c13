/*
 * Supplies Italian text for data binding and data handler messages, keyed by string identifiers
 * that calling code passes to a resource bundle lookup. The class extends
 * java.util.ListResourceBundle, so its only job is to hand the two-column key and text table to
 * the base class through getContents. The base class turns that table into its own lookup map the
 * first time a key is requested, and it serves this bundle when the requested locale resolves to
 * Italian. Each text begins with a message identifier followed by the Italian wording, with
 * numbered placeholders for values filled in at run time.
 */
package com.ibm.wbiserver.databinding;

/**
 * The class name ends in _it, which is the suffix ResourceBundle.getBundle looks for when
 * resolving the Italian language locale against the base bundle name. Every row of the table needs
 * a non-null String key and a non-null value, because ListResourceBundle throws
 * NullPointerException on either while building its lookup. A key missing here is then looked up
 * in the parent bundle rather than failing at once.
 */
public class DataBindingPIIMessages_it extends java.util.ListResourceBundle {

    /**
     * ListResourceBundle calls this method to fill its key-to-text map, reading each row's first
     * element as the key and its second as the value. Keys that match the names the callers use
     * are what make a message resolvable, so renaming a key here detaches its Italian text from
     * those callers.
     */
    public Object[][] getContents() {
        // Hands back the static array itself, so every call returns the same table. Placeholders
        // such as {0} and {1} follow java.text.MessageFormat syntax, where a doubled single quote
        // prints as one apostrophe. For example, formatting "api.not.supported" with the arguments
        // H and P yields "CWLAP0009E: Il gestore dati H non supporta l'API P.". Texts holding a
        // single quote rather than a doubled one are read by MessageFormat as the start of quoted
        // literal text, so any placeholder after that quote would print as written instead of
        // being replaced.
        return contents;
    }

    /* message key and localized text pairs */
    static final private Object[][] contents = {
    
    {"unsuccessful.transform", "CWLAP0001E: Il risultato della trasformazione {0} \u00E8 nullo" },
    {"wtx.invoke.error", "CWLAP0002E: Errore durante il richiamo della mappa Websphere Transformation  {0}:  messaggio restituito {1}, codice restituito {2}." },
    
    {"databindingDescriptor.not.valid", "CWLAP0003E: Il descrittore {0} del bind dei dati non \u00E8 valido." },
    {"binding.context.null", "CWLAP0005E: \u00C8 stato inoltrato un contesto di bind nullo dall'esportazione o dall'importazione a WTXDataBinding." },
    {"binding.config.null", "CWLAP0006E: \u00C8 stata inoltrata una configurazione di bind nullo dall'esportazione o dall'importazione a WTXDataBinding." },
    {"business.object.null", "CWLAP0007E: La propriet\u00E0 WTXDataBinding (BusinessObject) \u00E8 nullo." },
    {"input.output.notsupported","CWLAP0008E: L''input di tipo {0} e l''output di tipo {1} non sono supportati dal gestore dati {2} ."},
    {"api.not.supported", "CWLAP0009E: Il gestore dati {0} non supporta l''API {1}." },
    {"mqbinding.dataobject.null", "CWLAP0011E: Il bind MQ ha inviato un oggetto di dati nullo al bind the WTX Data." },    
    {"eis.record.null", "CWLAP0010E: Il record EIS da convertire in un oggetto di dati inoltrato al bind WTX Data \u00E8 nullo." },
    {"input.dataobject.null", "CWLAP0012E: {0} ha ricevuto un oggetto di dati nullo dal bind." },
    {"map.not.valid", "CWLAP0013E: WTX Data Binding non \u00E8 stato in grado di caricare la mappa WTX {0}." },
    {"inputData.not.set", "CWLAP0014E: I dati di input sono nulli." },
    {"objectproperty.value.invalid", "CWLAP0018E: Il tipo della propriet\u00E0 {0} non \u00E8 un oggetto." },
    {"bo.qname.null", "CWLAP0019E: Il nome oggetto di business {0} e/o lo spazio dei nomi {1} \u00E8 nullo." },

     {"token.size.invalid", "CWLAP0300E: Il token {0} \u00E8 pi\u00F9 grande della larghezza del campo {1}; la lunghezza del token non pu\u00F2 essere troncata." },
   	 {"record.data.insufficient", "CWLAP0301W: Dati non sufficienti nel record." }, 
     {"manyvalues.count.invalid", "CWLAP0302W: Il conteggio per la propriet\u00E0 di cardinalit\u00E0 multipla {0} non \u00E8 stato fornito." },
     
     {"property.access.error", "CWLAP0101E: Non \u00E8 possibile creare o accedere alla propriet\u00E0 {0} nell''oggetto di dati {1}. " },
     {"listproperty.value.invalid", "CWLAP0200E: Il tipo di propriet\u00E0 {0} non \u00E8 un elenco." },
     {"dataObject.not.created", "CWLAP0100E: Non \u00E8 stato possibile creare l''oggetto di dati {0} con lo spazio dei nomi {1} a causa di uno schema file mancante." },
     {"input.data.invalid", "CWLAP0102E: I dati contengono intestazioni e oggetti child." },
     {"expected.type.null", "CWLAP0103E: Il tipo previsto non \u00E8 impostato dal bind." },
    
     {"token.value.invalid", "CWLAP0402E: Il token {0} non pu\u00F2 essere serializzato perch\u00E9 contiene un delimitatore {1} con carattere escape." },
     {"text.qualifier.invalid", "CWLAP0400E: Un qualificatore di testo non pu\u00F2 essere presente alla posizione {0}." },
     {"invalid.char.location", "CWLAP0401E: Il token non \u00E8 valido perch\u00E9 il carattere {0} non pu\u00F2 trovarsi nella posizione {1}." },
     
     {"export.not.valid", "CWLAP0801E: L''esportazione con il seguente nome {0} non esiste nei moduli del server." },
     {"binding.name.null", "CWLAP0803E: Il nome di esportazione non \u00E8 impostato nel contesto di bind dal componente di esportazione." },
     {"binding.type.null", "CWLAP0804E: Il tipo di esportazione non \u00E8 impostato nel contesto di bind dal componente di esportazione." },
     
   	 {"config.properties.null", "CWLAP0701E: Non sono presenti propriet\u00E0 di configurazione impostate su {0}." },
     
   	 {"datahandler.not.configured", "CWLAP0602E: Non esistono gestori dati configurati per il tipo di contenuto {0}." },
   	 {"input.stream.null", "CWLAP0601E: Il flusso di input passato dal bind al gestore dati \u00E8 nullo." },
   	 {"invalid.atom.dataobject", "CWLAP0603E: L''oggetto di business {0} nello spazio dei nomi {1} non \u00E8 un feed ATOM (\"http://www.w3.org/2005/Atom/feed\")  o oggetto di business di voce (\"http://www.w3.org/2005/Atom/entry\"), pertanto non pu\u00F2 essere serializzato dal gestore dati ATOM." },
   	 
     {"simple.type.invalid", "CWLAP0900E: Il tipo semplice non pu\u00F2 essere convertito in dati XML perch\u00E9  spazio dei nomi e nome elemento della root documenti non sono specificati nella configurazione." },
     
     {"java.dataobject.failed", "CWLAP0509E: Impossibile creare il DataObject con spazio dei nomi {0} e nome {1}." },
     {"java.exception.notfound", "CWLAP0511E: L''eccezione per il tipo {0} non \u00E8 definita sul metodo EJB {1}." },
     {"java.invalid.method", "CWLAP0508E: Il nome metodo {0} non \u00E8 valido. Metodo corrispondente non definito su SessionBean {1}." },
     {"java.notsupported", "CWLAP0502E: L''input di tipo {0} e l''output di tipo {1} non sono supportati da JAXBDataHandler. Verificare il nome java {2} e il tipo BO corrispondente {3} {4}." },
     {"java.property.invalid", "CWLAP0510E: La propriet\u00E0 {0} non \u00E8 corretta per il DataObject {1}." },
     {"java.reader.failed", "CWLAP0501E: Impossibile leggere dal lettore. Motivo {0}." },
     {"java.requestbean.failed", "CWLAP0505E: Impossibile creare la classe bean di richiesta per la classe java {0} metodo {1}. Motivo {2}." },
     {"java.requestbean.read", "CWLAP0506E: Non \u00E8 stato possibile leggere il bean di richiesta {0} per generare l''array di oggetti. Motivo {1}." },
     {"java.responsebean.failed", "CWLAP0507E: Impossibile creare la classe bean di risposta per la classe java {0} metodo {1}. Motivo {2}." },
     {"java.transformation.unsuccessful", "CWLAP0503E: La trasformazione da {0} a {1} per JAXBDataHandler non \u00E8 riuscita. Il nome Java \u00E8 {2}, il tipo BO \u00E8 {3} {4}. Motivo {5}." },
     {"java.wrapper.notsupported", "CWLAP0504E: L''input di tipo {0} e l''output di tipo {1} non sono supportati da JAXWSWrapperDataHandler. " },
    
     {"expected.element.unset", "CWLAP1002W: L'elemento previsto non \u00E8 impostato dal bind." },
     {"expected.type.unset", "CWLAP1001W: Il tipo previsto non \u00E8 impostato dal bind." },
  
    {"morethan.one.operation", "CWLAP0802E: L''esportazione {0} presenta un''interfaccia con pi\u00F9 operazioni. Deve disporre esattamente di un''operazione sull''interfaccia. " },
   
  };
   
}
