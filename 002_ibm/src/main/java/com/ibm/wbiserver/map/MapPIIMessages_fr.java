package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * MapPIIMessages_fr : Data transformation runtime messages
 */

public class MapPIIMessages_fr extends ListResourceBundle 
{

    /**
     * ResourceBundle.getBundle builds this bundle by reflection when the locale's language is
     * French, so the public no-argument constructor is required.
     */
    public MapPIIMessages_fr() 
    {
        super();
    }
    
    /**
     * The bundle reads this array once, on the first lookup, into a map. Keys are matched against
     * that map and are never searched in the array again.
     */
    public Object[][] getContents() 
    {
        return resources;
    }
    
    /**
     * Under MessageFormat, a lone ' opens a quoted section in which {n} prints literally instead
     * of being filled. That is why rows that take arguments write French apostrophes as '': for
     * example, "d''appel" prints as "d'appel". Keys and the CWLAS0nnnE IDs must stay identical to
     * the English file, and each {n} keeps its English meaning, even where the sentence order
     * changes. A null entry fails the first lookup with NullPointerException, and a duplicate key
     * overwrites the earlier row.
     */
    private static final Object[][] resources =
    {  
        //0001: The calling context(Context) that was passed into this map {0} is not valid
        {"invalidcontext", "CWLAS0001E: Le contexte d''appel transféré dans la mappe {0} n''est pas valide."},
        
        //0002: map not found
        {"map.not.found", "CWLAS0002E: La mappe {0} est introuvable."},
        
        //0003: map execution failed
        {"map.failed", "CWLAS0003E: Exécution de la mappe {0} en échec en raison de l''exception : {1}."},
        
        //0004: [Null or Invalid Context]: map {0} : calling context is null or invalid.
        {"no.calling.context", "CWLAS0004E: Le contexte d''appel dans la mappe {0} a pour valeur NULL."},
        
        //0005: data conversion failed
        {"conversion.error", "CWLAS0005E: Les données de type {0} ne peuvent pas être converties en données de type {1}."},
        
        //0006: data conversion failed
        {"conversion.data.error", "CWLAS0006E: Les données de type {0} avec la valeur {1} ne peuvent pas être converties en données de type {2}."},   
       
        //0007: illegal array index error
        {"illegal.index.error", "CWLAS0007E: Aucun élément détecté à la position {0}. L''indice de position maximal est {1}."},

        //0008: unsupported data type error
        {"unsupported.type", "CWLAS0008E: La méthode {0} ne prend pas en charge le type de données {1} pour l''argument d''entrée à la position {2}."},
        
        //0009: attribute does not exist in the business object
        {"invalid.attribute.name", "CWLAS0009E: L''attribut {0} n''existe pas dans l''objet métier {1}."},
        
        //0010: wrong subscript for an attribute
        {"invalid.attribute.subscript", "CWLAS0010E: Le sous-script {0}, indiqué pour l''attribut {1} dans l''objet métier {2}, n''est pas valide."},
        
        //0011: wrong data type for transform usage
        {"invalid.data.type.for.transform", "CWLAS0011E: L''attribut {0} du type de données {1} dans l''objet métier {2} n''est pas valide. Il est spécifié comme {3} de la transformation {4}."},
        
        //0012: runtime validation failure
        {"runtime.validation.error", "CWLAS0012E: L''erreur de validation à l''exécution suivante s''est produite : {0}"},
        
        //0013: no subscript for an attribute 
        {"no.attribute.subscript", "CWLAS0013E: Aucun sous-script n''est défini pour l''attribut {1} dans l''objet métier {2}."},
        
        //0014: invalid date format
        {"invalid.date.format", "CWLAS0014E: Le format de date {0} n''est pas valide."},
    
        //0015: error occurs while executing a transform
        {"map.transform.failed", "CWLAS0015E: La transformation {0} #{1} dans la mappe {2} ne s''est pas terminée en raison de l''exception suivante : {3}"},
        
        //0016: input object is null
        {"input.is.null", "CWLAS0016E: L''objet en entrée portant le nom de variable {0} dans la mappe {1} est à NULL."},
        
        //0017: output object is null
        {"output.is.null", "CWLAS0017E: L''objet en sortie portant le nom de variable {0} dans la mappe {1} est à NULL."},
        
        //0018: invalid parameters for Relationship transform
        {"rel.validation.error", "CWLAS0018E: Les paramètres d'entrée-sortie de la transformation de type Relationship ne sont pas valides."},
        
        //0019: invalid parameters for Submap transform
        {"submap.validation.error", "CWLAS0019E: Les paramètres d'entrée-sortie de la transformation de type Submap ne sont pas valides."},
        
        //0020: ambiguous subscript for an attribute
        {"attribute.subscript.ambiguous", "CWLAS0020E: L''index {0} spécifié sur l''attribut {1} est ambigu."},

        //0021: incompatible.target.mapping
        {"incompatible.target.mapping", "CWLAS0021E: Un type simple est mappé au type complexe {0}."},

        //0022: incompatible.source.mapping
        {"incompatible.source.mapping", "CWLAS0022E: Le type complexe {0} est mappé à un type simple."},

        //0023: Invalid mapping in submap transform.
        {"invalid.submap.transform", "CWLAS0023E: La sous-mappe {0} est non valide car un type simple est mappé en tant que partie de la transformation de sous-mappe."},
        
        //0024: intermediate BO found to be null
        {"intermediate.bo.null", "CWLAS0024E: La valeur de l''objet métier intermédiaire {0} dans le chemin de propriété {1} est à NULL ou est non valide."},
        
        //0025: split input property not a string 
        {"split.input.not.string", "CWLAS0025E: La propriété {0} de l''objet métier {1} doit correspondre à des données de type chaîne (string). "},        
        
        //0026: join output property not a string
        {"join.output.not.string", "CWLAS0026E: La propriété {0} de l''objet métier {1} ne correspond pas à des données de type chaîne (string). "},        
    };

}
