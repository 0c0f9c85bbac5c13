package com.ibm.wbiserver.map.util;

public class MapResource {
    public static final String COPYRIGHT =  "Copyright Example Vendor 2005, 2006.";
    public static final String MAP_FAILED = "map.failed";
    public static final String MAP_NOT_FOUND = "map.not.found";
    public static final String MAP_TRANSFORM_FAILED = "map.transform.failed";
    public static final String NO_CALLING_CONTEXT = "no.calling.context";
    public static final String CONVERSIONERROR = "conversion.error";
    public static final String CONVERSION_DATA_ERROR = "conversion.data.error";
    public static final String ILLEGAL_INDEX_ERROR = "illegal.index.error";
    public static final String UNSUPPORTEDTYPE = "unsupported.type";
    public static final String INVALID_ATTRIBUTE_NAME ="invalid.attribute.name";
    public static final String INVALID_ATTRIBUTE_SUBSCRIPT ="invalid.attribute.subscript";
    public static final String INVALID_DATA_TYPE_FOR_TRANSFORM = "invalid.data.type.for.transform";
    public static final String RUNTIME_VALIDATION_ERROR = "runtime.validation.error";

    public static final String NO_ATTRIBUTE_SUBSCRIPT = "no.attribute.subscript";

    public static final String INVALID_DATE_FORMAT = "invalid.date.format";

    /**
     * The value puts the words in a different order from the constant name ("input.is.null"), so
     * anything matching on text must use the value.
     */
    public static final String NULL_INPUT = "input.is.null";
    public static final String NULL_OUTPUT = "output.is.null";
    public static final String REL_VALIDATION_ERROR = "rel.validation.error";

    public static final String SUBMAP_VALIDATION_ERROR = "submap.validation.error";

    public static final String ATTRIBUTE_SUBSCRIPT_AMBIGUOUS ="attribute.subscript.ambiguous";

    /**
     * The value leaves out the word "type" that the constant name contains, so a lookup by text
     * must use "incompatible.target.mapping", not a string built from the name.
     */
    public static final String INCOMPATIBLE_TARGET_TYPE_MAPPING ="incompatible.target.mapping";

    /**
     * Like the target variant, the value drops "type" from the name.
     */
    public static final String INCOMPATIBLE_SOURCE_TYPE_MAPPING ="incompatible.source.mapping";

    // Submap.transform can't handle cases where a top level map returns > 1 output objects
    public static final String INVALID_SUBMAP_TRANSFORM ="invalid.submap.transform";

    // Indicates map is trying to retrieve attribute from a null given BO
    public static final String INTERMEDIATE_BO_NULL ="intermediate.bo.null";

    // Indicates the input of split transform is not a string.
    public static final String SPLIT_INPUT_NOT_STRING ="split.input.not.string";
    public static final String JOIN_OUTPUT_NOT_STRING ="join.output.not.string";


    /**
     * The private constructor keeps the class a pure constant holder: no instance can be made and
     * nothing can subclass it.
     */
    private MapResource() { }

}
