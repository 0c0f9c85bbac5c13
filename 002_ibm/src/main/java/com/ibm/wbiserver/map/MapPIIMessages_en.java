package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * MapPIIMessages_en : Data transformation runtime messages
 */

public class MapPIIMessages_en extends ListResourceBundle 
{

    /**
     * ResourceBundle.getBundle creates locale bundles by reflection, so this class needs this
     * public no-argument constructor.
     */
    public MapPIIMessages_en() 
    {
        super();
    }
    
    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own
     * map. Later changes to the array's elements are not seen. The shared static array is returned
     * as is.
     */
    public Object[][] getContents() 
    {
        return resources;
    }
    
    /**
     * Each row is {key, message}. Keys are the lookup names and must match the other locale files
     * exactly. The CWLAS0nnnE prefix is not translated, so a logged line maps to the same ID in
     * every language. With MessageFormat, {n} takes argument n: a message may reorder slots, but
     * each index must mean the same thing in every locale. no.attribute.subscript uses only {1}
     * and {2}, so argument 0 goes unused there. A null key or value makes the first lookup throw
     * NullPointerException, and a repeated key silently replaces the earlier row.
     */
    private static final Object[][] resources =
    {  
        //0001: The calling context(Context) that was passed into this map {0} is not valid
        {"invalidcontext", "CWLAS0001E: The calling context that was passed into the {0} map is not valid."},
        
        //0002: map not found
        {"map.not.found", "CWLAS0002E: The {0} map was not found."},
        
        //0003: map execution failed
        {"map.failed", "CWLAS0003E: The execution of the {0} map failed because of the exception: {1}."},
        
        //0004: [Null or Invalid Context]: map {0} : calling context is null or invalid.
        {"no.calling.context", "CWLAS0004E: The calling context in the {0} map is null."},
        
        //0005: data conversion failed
        {"conversion.error", "CWLAS0005E: The data of the {0} type cannot be converted to data of the {1} type."},
        
        //0006: data conversion failed
        {"conversion.data.error", "CWLAS0006E: The data of the {0} type with the {1} value cannot be converted to data of the {2} type."},

        //0007: illegal array index error
        {"illegal.index.error", "CWLAS0007E: No element was found at the {0} position. The maximum position index is {1}."},
        
        //0008: unsupported data type error
        {"unsupported.type", "CWLAS0008E: The {0} method does not support {1} data type for the input argument at the position {2}."},
        
        //0009: attribute does not exist in the business object
        {"invalid.attribute.name", "CWLAS0009E: The {0} attribute does not exist in the {1} business object."},

        //0010: wrong subscript for an attribute
        {"invalid.attribute.subscript", "CWLAS0010E: The subscript {0}, which is specified for the {1} attribute in the {2} business object, is not valid."},
        
        //0011: wrong data type for transform usage
        {"invalid.data.type.for.transform", "CWLAS0011E: The {0} attribute of the {1} data type in the {2} business object is not valid. It is specified as {3} of the {4} transform."},
        
        //0012: runtime validation failure
        {"runtime.validation.error", "CWLAS0012E: The following runtime validation error has occurred: {0}"},
        
        //0013: no subscript for an attribute 
        {"no.attribute.subscript", "CWLAS0013E: No subscript is specified for the {1} attribute in the {2} business object."},
        
        //0014: invalid date format
        {"invalid.date.format", "CWLAS0014E: The {0} date format is not valid."},
        
        //0015: error occurs while executing a transform
        {"map.transform.failed", "CWLAS0015E: The {0} transform #{1} in the {2} map did not complete because of the following exception: {3}"},
        
        //0016: input object is null
        {"input.is.null", "CWLAS0016E: The input object with the {0} variable name in the {1} map is null."},
        
        //0017: output object is null
        {"output.is.null", "CWLAS0017E: The output object with the {0} variable name in the {1} map is null."},

        //0018: invalid parameters for Relationship transform
        {"rel.validation.error", "CWLAS0018E: Input/output parameters of the Relationship transform are not valid."},
        
        //0019: invalid parameters for Submap transform
        {"submap.validation.error", "CWLAS0019E: The input/output parameters of the submap transform are not valid."},

        //0020: ambiguous subscript for an attribute
        {"attribute.subscript.ambiguous", "CWLAS0020E: The index {0} specified on the {1} attribute is ambiguous."},

        //0021: incompatible.target.mapping
        {"incompatible.target.mapping", "CWLAS0021E: A simple type is mapped to the {0} complex type."},

        //0022: incompatible.source.mapping
        {"incompatible.source.mapping", "CWLAS0022E: The {0} complex type is mapped to a simple type."},

        //0023: Invalid mapping in submap transform.
        {"invalid.submap.transform", "CWLAS0023E: The submap {0} is not valid because a simple type is being mapped as part of the submap transform."},
        
        //0024: intermediate BO found to be null
        {"intermediate.bo.null", "CWLAS0024E: The value of the {0} intermediate business object in the {1} property path is null or invalid."},            
        
        //0025: split input property not a string  
        {"split.input.not.string", "CWLAS0025E: The {0} property of the {1} business object must be a string data type. "},
        
        //0026: join output property not a string
        {"join.output.not.string", "CWLAS0026E: The {0} property of the {1} business object is not a string data type. "},        
        
    };

}
