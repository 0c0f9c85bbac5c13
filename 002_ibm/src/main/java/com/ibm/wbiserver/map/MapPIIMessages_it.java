package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * MapPIIMessages_it : Data transformation runtime messages
 */

public class MapPIIMessages_it extends ListResourceBundle 
{

    /**
     * Italian-locale bundle, created by ResourceBundle.getBundle through reflection, which
     * requires this public no-argument constructor.
     */
    public MapPIIMessages_it() 
    {
        super();
    }
    
    /**
     * ListResourceBundle calls this lazily, once, and builds its lookup map from the returned
     * rows. A null key or value in them throws NullPointerException at that point.
     */
    public Object[][] getContents() 
    {
        return resources;
    }
    
    /**
     * Apostrophes are doubled ("dell''associazione") because MessageFormat reads a single ' as the
     * start of quoted text, which would stop {n} from being replaced. map.transform.failed writes
     * "n. {1}" where English has "#{1}", and argument 1 is still the transform's number. Keys and
     * CWLAS0nnnE IDs must stay identical to the English file. Each {n} index keeps its English
     * meaning, so callers pass the same argument array in every locale. A repeated key replaces
     * the earlier row without warning.
     */
    private static final Object[][] resources =
    {  
        //0001: The calling context(Context) that was passed into this map {0} is not valid
        {"invalidcontext", "CWLAS0001E: Il contesto di chiamata passato nell''associazione {0} non è valido."},
        
        //0002: map not found
        {"map.not.found", "CWLAS0002E: Impossibile trovare l''associazione {0}."},
        
        //0003: map execution failed
        {"map.failed", "CWLAS0003E: L''esecuzione dell''associazione {0} non è riuscita a causa dell''eccezione: {1}."},
        
        //0004: [Null or Invalid Context]: map {0} : calling context is null or invalid.
        {"no.calling.context", "CWLAS0004E: Il contesto di chiamata dell''associazione {0} è null."},
        
        //0005: data conversion failed
        {"conversion.error", "CWLAS0005E: Impossibile convertire i dati del tipo {0} in dati del tipo {1}."},
        
        //0006: data conversion failed
        {"conversion.data.error", "CWLAS0006E: I dati del tipo {0} con il valore {1} non possono essere convertiti in dati del tipo {2}."},   
        
        //0007: illegal array index error
        {"illegal.index.error", "CWLAS0007E: Nessun elemento è stato trovato alla posizione {0}. L''indice di posizione massima è {1}."},

        //0008: unsupported data type error
        {"unsupported.type", "CWLAS0008E: Il metodo {0} non supporta il tipo di dati {1} per l''argomento di input nella posizione {2}."},
        
        //0009: attribute does not exist in the business object
        {"invalid.attribute.name", "CWLAS0009E: L''attributo {0} non esiste nell''oggetto di business {1}."},
        
        //0010: wrong subscript for an attribute
        {"invalid.attribute.subscript", "CWLAS0010E: La sottoscrizione {0}, specificata per l''attributo {1} nell''oggetto di business {2}, non è valida."},
        
        //0011: wrong data type for transform usage
        {"invalid.data.type.for.transform", "CWLAS0011E: L''attributo {0} del tipo di dati {1} nell''oggetto di business {2} non è valido. Viene specificato come {3} della trasformazione {4}."},
        
        //0012: runtime validation failure
        {"runtime.validation.error", "CWLAS0012E: Si è verificato il seguente errore di convalida del runtime: {0}"},
        
        //0013: no subscript for an attribute 
        {"no.attribute.subscript", "CWLAS0013E: Nessuna sottoscrizione specificata per l''attributo {1} nell''oggetto di business {2}."},
        
        //0014: invalid date format
        {"invalid.date.format", "CWLAS0014E: Il formato data {0} non è valido."},
    
        //0015: error occurs while executing a transform
        {"map.transform.failed", "CWLAS0015E: La trasformazione {0} n. {1} nell''associazione {2} non è stata completata a causa della seguente eccezione: {3}"},
        
        //0016: input object is null
        {"input.is.null", "CWLAS0016E: L''oggetto di input con il nome variabile {0} nell''associazione {1} è nullo."},
        
        //0017: output object is null
        {"output.is.null", "CWLAS0017E: L''oggetto di output con il nome variabile {0} nell''associazione {1} è nullo."},
        
        //0018: invalid parameters for Relationship transform
        {"rel.validation.error", "CWLAS0018E: I parametri di input/output della trasformazione Relationship non sono validi."},
        
        //0019: invalid parameters for Submap transform
        {"submap.validation.error", "CWLAS0019E: I parametri di input/output della trasformazione Submap non sono validi."},
        
        //0020: ambiguous subscript for an attribute
        {"attribute.subscript.ambiguous", "CWLAS0020E: L''indice {0} specificato nell''attributo {1} è ambiguo."},

        //0021: incompatible.target.mapping
        {"incompatible.target.mapping", "CWLAS0021E: Una tipo semplice è associato al tipo complesso {0}."},

        //0022: incompatible.source.mapping
        {"incompatible.source.mapping", "CWLAS0022E: Il tipo complesso {0} è associato a un tipo semplice."},

        //0023: Invalid mapping in submap transform.
        {"invalid.submap.transform", "CWLAS0023E: L''associazione secondaria {0} non è valida perché un tipo semplice viene associato come parte della trasformazione Submap."},

        //0024: intermediate BO found to be null
        {"intermediate.bo.null", "CWLAS0024E: Il valore dell''oggetto di business di intermediazione {0} nel percorso {1} è nullo o non valido."},        

        //0025: split input property not a string 
        {"split.input.not.string", "CWLAS0025E: La proprietà {0} dell''oggetto business {1} deve essere un tipo di dati string. "},        
        
        //0026: join output property not a string
        {"join.output.not.string", "CWLAS0026E: La proprietà {0} dell''oggetto di business {1} non è del tipo di dati string. "},        
    };

}
