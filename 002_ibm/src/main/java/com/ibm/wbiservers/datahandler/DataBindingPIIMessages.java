/*
 * Declares the keys of data-binding error and status messages whose text may carry personal data
 * from the processed input. Every member is a String constant, so implementers and callers simply
 * read the keys. The strings must match the keys in the message resources exactly.
 */
package com.ibm.wbiservers.datahandler;

/**
 * Keys of the data binding messages that may contain personally identifiable information (PII).
 */

public interface DataBindingPIIMessages {

	/**
	 * A notice string rather than a message key.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

	public static final String UNSUCCESSFUL_TRANSFORM = "unsuccessful.transform";

	public static final String WTX_INVOKE_ERROR = "wtx.invoke.error";

	public static final String DATABINDINGDESCRIPTOR_NOT_VALID = "databindingDescriptor.not.valid";	

	public static final String BINDING_CONTEXT_NULL = "binding.context.null";

	public static final String BINDING_CONFIG_NULL = "binding.config.null";

	public static final String BUSINESS_OBJECT_NULL = "business.object.null";

	/**
	 * Same literal the stream data handlers pass to BindingLogUtil.getString in
	 * createUnsupportedException, with the input, the output and the handler name as parameters;
	 * if the key text changes, those lookups stop finding their message.
	 */
	public static final String NOT_SUPPORTED = "input.output.notsupported";

	public static final String API_NOT_SUPPORTED = "api.not.supported";

	public static final String EIS_RECORD_NULL = "eis.record.null";

	public static final String INPUT_DATA_NULL = "input.dataobject.null";
	
	public static final String MQ_BINDING_DO_NULL = "mqbinding.dataobject.null";

	public static final String MAP_NOT_VALID = "map.not.valid";

	/**
	 * Similar names point to different keys: this one resolves to "inputData.not.set", while
	 * INPUT_DATA_INVALID resolves to "input.data.invalid", so choose by the key text.
	 */
	public static final String INVALID_INPUT_DATA = "inputData.not.set";

	public static final String DATAOBJECT_NOT_CREATED = "dataObject.not.created";

	public static final String LISTPROPERTY_VALUE_INVALID = "listproperty.value.invalid";

	public static final String OBJECTPROPERTY_VALUE_INVALID = "objectproperty.value.invalid";

	public static final String PROPERTY_ACCESS_ERROR = "property.access.error";

	public static final String INPUT_DATA_INVALID = "input.data.invalid";
	
	public static final String TOKEN_SIZE_INVALID = "token.size.invalid";
	
	public static final String TEXT_QUALIFIER_INVALID = "text.qualifier.invalid";
	
	public static final String INVALID_CHAR_LOCATION = "invalid.char.location";
	
	public static final String TOKEN_VALUE_INVALID = "token.value.invalid";
	
	public static final String JAVA_READER_FAILED = "java.reader.failed";
	
	public static final String JAVA_NOT_SUPPORTED = "java.notsupported";
	
	public static final String JAVA_WRAPPER_NOT_SUPPORTED = "java.wrapper.notsupported";
	
	public static final String JAVA_TRANSFORMATION_FAILED = "java.transformation.unsuccessful";
	
	public static final String JAVA_REQUESTBEAN_FAILED = "java.requestbean.failed";
	
	public static final String JAVA_RESPONSEBEAN_FAILED = "java.responsebean.failed";
	
	public static final String JAVA_REQUESTBEAN_READ = "java.requestbean.read";
	
	public static final String JAVA_INVALID_METHOD = "java.invalid.method";
	
	public static final String JAVA_DATAOBJECT_FAILED = "java.dataobject.failed";
	
	public static final String JAVA_PROPERTY_INVALID = "java.property.invalid";
	
	public static final String JAVA_EXCEPTION_NOTFOUND = "java.exception.notfound";
	
	/**
	 * Distinct from INPUT_DATA_NULL: this key is for a null stream, the other for a null data
	 * object.
	 */
	public static final String INPUT_STREAM_NULL = "input.stream.null";
	
	public static final String DATAHANDLER_NOT_CONFIGURED = "datahandler.not.configured";
	
	public static final String BUSINESSOBJECT_QNAME_NULL = "bo.qname.null";
	
	public static final String INVALID_ATOM_DATAOBJECT = "invalid.atom.dataobject";
	
	/**
	 * Configuration and export validation keys, each resolving to its own message.
	 */
	public static final String EXPECTED_TYPE_NULL = "expected.type.null";
	public static final String PROPERTIES_NULL = "config.properties.null";
	public static final String EXPORT_NOT_VALID = "export.not.valid";
	public static final String MORETHAN_ONE_OPERATION = "morethan.one.operation";
	public static final String BINDING_NAME_NULL = "binding.name.null";
	public static final String BINDING_TYPE_NULL = "binding.type.null";
	public static final String SIMPLE_TYPE_INVALID = "simple.type.invalid";

	public static final String EXPECTED_TYPE_UNSET = "expected.type.unset";

	public static final String EXPECTED_ELEMENT_UNSET = "expected.element.unset";

	public static final String RECORD_INSUFFICIENT_DATA = "record.data.insufficient";

	public static final String MANYVALUES_COUNT_INVALID = "manyvalues.count.invalid";
}
