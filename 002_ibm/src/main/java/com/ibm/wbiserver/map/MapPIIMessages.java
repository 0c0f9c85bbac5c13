/*
 * Supplies the default message table for the map component as a java.util.ListResourceBundle. Each
 * row pairs a lookup key with a text that starts with a CWLAS message identifier. The
 * ResourceBundle machinery calls getContents to build its key lookup. ResourceBundle.getBundle
 * falls back to this class when no locale-specific class such as MapPIIMessages_cs or
 * MapPIIMessages_de matches, or when that class lacks a key. Placeholders {0}, {1} and so on are
 * positional and filled from the caller's arguments in index order. Some texts embed data values:
 * conversion.data.error, for instance, places the value that could not be converted at {1}.
 */
package com.ibm.wbiserver.map;

import java.util.ListResourceBundle;

/**
 * This class provides messages having personally identifiable information for the Map component.
 */
public class MapPIIMessages extends ListResourceBundle {

	/**
	 * Returns the messages as an array of object.
	 */
	public Object[][] getContents() {
		// Returns the static array itself, which the base class reads when it first builds its
		// lookup. Every row must stay a two-element pair of a String key and a non-null value,
		// because the base class rejects null keys or values. Rows are sorted by key, but lookup
		// does not depend on their order, so a new key may go anywhere. Any key added here should
		// also be added to the locale variants, or those locales fall back to this English text.
		return resources;
	}
	
	/**
	 * An array of arrays (fixed-size, two elements) that contains the resources (message key and text).
	 */
	private static final Object[][] resources = {
		{"attribute.subscript.ambiguous","CWLAS0020E: The index {0} specified on the {1} attribute is ambiguous."},
		{"conversion.data.error","CWLAS0006E: The data of the {0} type with the {1} value cannot be converted to data of the {2} type."},
		{"conversion.error","CWLAS0005E: The data of the {0} type cannot be converted to data of the {1} type."},
		{"illegal.index.error","CWLAS0007E: No element was found at the {0} position. The maximum position index is {1}."},
		{"incompatible.source.mapping","CWLAS0022E: The {0} complex type is mapped to a simple type."},
		{"incompatible.target.mapping","CWLAS0021E: A simple type is mapped to the {0} complex type."},
		{"input.is.null","CWLAS0016E: The input object with the {0} variable name in the {1} map is null."},
		{"intermediate.bo.null","CWLAS0024E: The value of the {0} intermediate business object in the {1} property path is null or invalid."},
		{"invalid.attribute.name","CWLAS0009E: The {0} attribute does not exist in the {1} business object."},
		{"invalid.attribute.subscript","CWLAS0010E: The subscript {0}, which is specified for the {1} attribute in the {2} business object, is not valid."},
		{"invalid.data.type.for.transform","CWLAS0011E: The {0} attribute of the {1} data type in the {2} business object is not valid. It is specified as {3} of the {4} transform."},
		{"invalid.date.format","CWLAS0014E: The {0} date format is not valid."},
		{"invalid.submap.transform","CWLAS0023E: The submap {0} is not valid because a simple type is being mapped as part of the submap transform."},
		{"invalidcontext","CWLAS0001E: The calling context that was passed into the {0} map is not valid."},
		{"join.output.not.string","CWLAS0026E: The {0} property of the {1} business object is not a string data type. "},
		{"map.failed","CWLAS0003E: The execution of the {0} map failed because of the exception: {1}."},
		{"map.not.found","CWLAS0002E: The {0} map was not found."},
		{"map.transform.failed","CWLAS0015E: The {0} transform #{1} in the {2} map did not complete because of the following exception: {3}"},
		{"no.attribute.subscript","CWLAS0013E: No subscript is specified for the {1} attribute in the {2} business object."},
		{"no.calling.context","CWLAS0004E: The calling context in the {0} map is null."},
		{"output.is.null","CWLAS0017E: The output object with the {0} variable name in the {1} map is null."},
		{"rel.validation.error","CWLAS0018E: Input/output parameters of the Relationship transform are not valid."},
		{"runtime.validation.error","CWLAS0012E: The following runtime validation error has occurred: {0}"},
		{"split.input.not.string","CWLAS0025E: The {0} property of the {1} business object must be a string data type. "},
		{"submap.validation.error","CWLAS0019E: The input/output parameters of the submap transform are not valid."},
		{"unsupported.type","CWLAS0008E: The {0} method does not support {1} data type for the input argument at the position {2}."}
	};
}
