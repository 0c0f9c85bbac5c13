package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * MapPIIMessages_hu : Data transformation runtime messages
 */

public class MapPIIMessages_hu extends ListResourceBundle 
{

    /**
     * ResourceBundle.getBundle needs this public no-argument constructor to create the Hungarian
     * bundle by reflection.
     */
    public MapPIIMessages_hu() 
    {
        super();
    }
    
    /**
     * Called once by ListResourceBundle on the first lookup. The returned rows are copied into its
     * internal map, and later lookups use only that map.
     */
    public Object[][] getContents() 
    {
        return resources;
    }
    
    /**
     * Hungarian word order moves placeholders, but each index keeps the meaning it has in English.
     * In conversion.data.error, "{1} értékkel ... {0} típusú ... {2} típusú" still means value,
     * source type, target type. A translator may reorder slots but must never renumber them. In
     * map.transform.failed, "{1}. számú" renders argument 1 as an ordinal, so 3 prints as "3.
     * számú". Keys and the CWLAS0nnnE IDs must match the English file exactly. A missing key falls
     * back to the parent bundle, if any, and otherwise to MissingResourceException.
     */
    private static final Object[][] resources =
    {  
        //0001: The calling context(Context) that was passed into this map {0} is not valid
        {"invalidcontext", "CWLAS0001E: A(z) {0} leképezésnek átadott hívási kontextus érvénytelen."},
        
        //0002: map not found
        {"map.not.found", "CWLAS0002E: A(z) {0} leképezés nem található."},
        
        //0003: map execution failed
        {"map.failed", "CWLAS0003E: A(z) {0} leképezés végrehajtása a következő kivétel miatt meghiúsult: {1}."},
        
        //0004: [Null or Invalid Context]: map {0} : calling context is null or invalid.
        {"no.calling.context", "CWLAS0004E: A(z) {0} leképezés hívási kontextusa nullértékű."},
        
        //0005: data conversion failed
        {"conversion.error", "CWLAS0005E: A(z) {0} típusú adatok nem alakíthatók {1} típusú adatokká."},
        
        //0006: data conversion failed
        {"conversion.data.error", "CWLAS0006E: A(z) {1} értékkel rendelkező {0} típusú adatok nem alakíthatók {2} típusú adatokká."},   
        
        //0007: illegal array index error
        {"illegal.index.error", "CWLAS0007E: Nem található elem a(z) {0} pozícióban. A legnagyobb pozícióindex: {1}."},

        //0008: unsupported data type error
        {"unsupported.type", "CWLAS0008E: A(z) {0} metódus nem támogatja a(z) {1} adattípust a(z) {2} pozíción lévő argumentum bemenetekként."},
        
        //0009: attribute does not exist in the business object
        {"invalid.attribute.name", "CWLAS0009E: A(z) {0} attribútum nem létezik a(z) {1} üzleti objektumban."},
        
        //0010: wrong subscript for an attribute
        {"invalid.attribute.subscript", "CWLAS0010E: A(z) {1} attribútumhoz a(z) {2} üzleti objektumban megadott {0} index érvénytelen."},
        
        //0011: wrong data type for transform usage
        {"invalid.data.type.for.transform", "CWLAS0011E: A(z) {2} üzleti objektum {1} adattípusú {0} attribútuma érvénytelen. A(z) {4} átalakítás {3} elemként került megadásra."},
        
        //0012: runtime validation failure
        {"runtime.validation.error", "CWLAS0012E: A következő futás közbeni érvényesítési hiba történt: {0}"},
        
        //0013: no subscript for an attribute 
        {"no.attribute.subscript", "CWLAS0013E: A(z) {2} üzleti objektum {1} attribútumához nincs index megadva."},
        
        //0014: invalid date format
        {"invalid.date.format", "CWLAS0014E: A(z) {0} dátumformátum érvénytelen."},
    
        //0015: error occurs while executing a transform
        {"map.transform.failed", "CWLAS0015E: A(z) {2} leképezésben található {1}. számú {0} átalakítás végrehajtása a következő kivétel miatt meghiúsult: {3}"},
        
        //0016: input object is null
        {"input.is.null", "CWLAS0016E: A(z) {1} leképezés {0} nevű változóval rendelkező bemeneti objektuma nullértékű."},
        
        //0017: output object is null
        {"output.is.null", "CWLAS0017E: A(z) {1} leképezés {0} nevű változóval rendelkező kimeneti objektuma nullértékű."},
        
        //0018: invalid parameters for Relationship transform
        {"rel.validation.error", "CWLAS0018E: A Viszonyátalakítás kimeneti/bemeneti paraméterei nem érvényesek."},
        
        //0019: invalid parameters for Submap transform
        {"submap.validation.error", "CWLAS0019E: A részleképezési átalakítás bemeneti/kimeneti paraméterei érvénytelenek."},
 
        //0020: ambiguous subscript for an attribute
        {"attribute.subscript.ambiguous", "CWLAS0020E: A(z) {1} attribútumhoz megadott {0} index félreérthető."},

        //0021: incompatible.target.mapping
        {"incompatible.target.mapping", "CWLAS0021E: A(z) {0} összetett típusra egyszerű típus került leképezésre."},

        //0022: incompatible.source.mapping
        {"incompatible.source.mapping", "CWLAS0022E: A(z) {0} összetett típus egyszerű típusra került leképezésre."},

        //0023: Invalid mapping in submap transform.
        {"invalid.submap.transform", "CWLAS0023E: A(z) {0} részleképezés érvénytelen, mert a részleképezési átalakítás során egyszerű típus kerül leképezésre."},
        
        //0024: intermediate BO found to be null
        {"intermediate.bo.null", "CWLAS0024E: A(z) {1} tulajdonság-útvonalon található {0} köztes üzleti objektum nullértékű vagy érvénytelen."},  

        //0025: split input property not a string 
        {"split.input.not.string", "CWLAS0025E: A(z) {1} üzleti objektum {0} tulajdonságának string adattípusúnak kell lennie. "},        
        
        //0026: join output property not a string
        {"join.output.not.string", "CWLAS0026E: A(z) {1}  üzleti objektum {0} tulajdonsága nem string adattípusú. "},        
    };

}
