package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * MapPIIMessages_es : Data transformation runtime messages
 */

public class MapPIIMessages_es extends ListResourceBundle 
{

    /**
     * ResourceBundle.getBundle finds this class by the _es suffix on the base name and builds it
     * by reflection, so this public no-argument constructor must stay.
     */
    public MapPIIMessages_es() 
    {
        super();
    }
    
    /**
     * Read once, when the first key is looked up. The rows are then held in the bundle's own map,
     * so this array is not consulted again.
     */
    public Object[][] getContents() 
    {
        return resources;
    }
    
    /**
     * Keys must be spelled exactly as in the English file. A key missing here is looked up in the
     * parent bundle, if there is one; otherwise getString throws MissingResourceException.
     * Placeholder indices keep their meaning across locales: in conversion.data.error, {0} is the
     * source type, {1} the value and {2} the target type. Only the words around them are
     * translated. The trailing space inside the 0025 and 0026 messages is part of the text that is
     * printed.
     */
    private static final Object[][] resources =
    {  
        //0001: The calling context(Context) that was passed into this map {0} is not valid
        {"invalidcontext", "CWLAS0001E: El contexto de llamada pasado a la correlación {0} no es válido."},
        
        //0002: map not found
        {"map.not.found", "CWLAS0002E: No se ha encontrado la correlación {0}."},
        
        //0003: map execution failed
        {"map.failed", "CWLAS0003E: No se ha podido realizar la ejecución de la correlación {0} debido a la excepción: {1}."},
        
        //0004: [Null or Invalid Context]: map {0} : calling context is null or invalid.
        {"no.calling.context", "CWLAS0004E: El contexto de llamada de la correlación {0} es null."},
        
        //0005: data conversion failed
        {"conversion.error", "CWLAS0005E: Los datos del tipo {0} no se pueden convertir a datos del tipo {1}."},
        
        //0006: data conversion failed
        {"conversion.data.error", "CWLAS0006E: Los datos del tipo {0} con el valor {1} no se pueden convertir a datos del tipo {2}."},   
        
        //0007: illegal array index error
        {"illegal.index.error", "CWLAS0007E: No se ha encontrado ningún elemento en la posición {0}. El índice de posición máxima es {1}."},

        //0008: unsupported data type error
        {"unsupported.type", "CWLAS0008E: El método {0} no admite el tipo de datos {1} para el argumento de entrada en la posición {2}."},
        
        //0009: attribute does not exist in the business object
        {"invalid.attribute.name", "CWLAS0009E: El atributo {0} no existe en el objeto de empresa {1}."},
        
        //0010: wrong subscript for an attribute
        {"invalid.attribute.subscript", "CWLAS0010E: El subíndice {0} que se ha especificado para el atributo {1} del objeto de empresa {2} no es válido."},
        
        //0011: wrong data type for transform usage
        {"invalid.data.type.for.transform", "CWLAS0011E: El atributo {0} del tipo de datos {1} del objeto de empresa {2} no es válido. Se ha especificado como {3} de la transformación {4}."},
        
        //0012: runtime validation failure
        {"runtime.validation.error", "CWLAS0012E: Se ha producido el siguiente error de validación de tiempo de ejecución: {0}."},
        
        //0013: no subscript for an attribute 
        {"no.attribute.subscript", "CWLAS0013E: No se ha especificado el subíndice para el atributo {1} en el objeto de empresa {2}."},
        
        //0014: invalid date format
        {"invalid.date.format", "CWLAS0014E: El formato de fecha {0} no es válido."},
        
        //0015: error occurs while executing a transform
        {"map.transform.failed", "CWLAS0015E: La transformación {0} #{1} en la correlación {2} no ha finalizado debido a la siguiente excepción: {3}"},
        
        //0016: input object is null
        {"input.is.null", "CWLAS0016E: El objeto de entrada con el nombre de variable {0} de la correlación {1} es null."},
        
        //0017: output object is null
        {"output.is.null", "CWLAS0017E: El objeto de salida con el nombre de variable {0} de la correlación {1} es null."},
        
        //0018: invalid parameters for Relationship transform
        {"rel.validation.error", "CWLAS0018E: Los parámetros de entrada/salida de la transformación de relación no son válidos."},
        
        //0019: invalid parameters for Submap transform
        {"submap.validation.error", "CWLAS0019E: Los parámetros de entrada/salida de la transformación de subcorrelación no son válidos."},

        //0020: ambiguous subscript for an attribute
        {"attribute.subscript.ambiguous", "CWLAS0020E: El índice {0} especificado en el atributo {1} es ambiguo."},

        //0021: incompatible.target.mapping
        {"incompatible.target.mapping", "CWLAS0021E: Se ha correlacionado un tipo simple con el tipo complejo {0}."},

        //0022: incompatible.source.mapping
        {"incompatible.source.mapping", "CWLAS0022E: Se ha correlacionado un tipo complejo {0} con un tipo simple."},

        //0023: Invalid mapping in submap transform.
        {"invalid.submap.transform", "CWLAS0023E: La subcorrelación {0} no es válida porque un tipo simple se está correlacionando como parte de la transformación Subcorrelacionar."},

        //0024: intermediate BO found to be null
        {"intermediate.bo.null", "CWLAS0024E: El valor del objeto de empresa intermedio {0} en la vía de acceso de propiedad {1} es nulo o no es válido."},

        //0025: split input property not a string 
        {"split.input.not.string", "CWLAS0025E: La propiedad {0} del objeto de empresa {1} debe ser de tipo de datos de serie. "},        
        
        //0026: join output property not a string
        {"join.output.not.string", "CWLAS0026E: La propiedad {0} del objeto de empresa {1} no es un tipo de datos de serie. "},        
    };

}
