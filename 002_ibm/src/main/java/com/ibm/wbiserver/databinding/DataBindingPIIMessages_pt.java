/*
 * Supplies message texts keyed by string identifiers for the _pt locale suffix, as a
 * ListResourceBundle backed by one static table of key/text pairs; the texts in this table are
 * written in English. ResourceBundle calls getContents to fill its lookup, then resolves getString
 * by key. Every text starts with a message code and may carry numbered placeholders like {0} and
 * {1}, which this class leaves unfilled for whatever formats the message. Keys, order and codes
 * line up with the _pl bundle, so one key works for either locale.
 */
package com.ibm.wbiserver.databinding;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the _pt suffix for a Portuguese locale. Keys
 * missing here are sought in the parent chain, and getString throws MissingResourceException if no
 * bundle in it has them.
 */
public class DataBindingPIIMessages_pt extends ListResourceBundle {

	/**
	 * Hands back the static table itself. ListResourceBundle builds its own key-to-value map from
	 * it on the first lookup and answers later requests from that map.
	 */
	public Object[][] getContents() {
		return resources;

	}

	/**
	 * Each row pairs a String key with the text returned for it. A null in either slot makes
	 * ListResourceBundle throw NullPointerException while loading, and a repeated key would let
	 * the later row win. Placeholder numbers index the caller's argument array:
	 * java.transformation.unsuccessful takes six arguments, filling {0} and {1} with the two
	 * types, {2} with the Java name, {3} and {4} with the business-object type, and {5} with the
	 * reason. The escaped double quotes in invalid.atom.dataobject come out as plain quote
	 * characters.
	 */
	private static final Object[][] resources = { 
			{ "databindingDescriptor.not.valid", "CWLAP0003E: The data binding descriptor {0} is not valid." },
			{ "wtx.invoke.error",
					"CWLAP0002E: Error invoking Websphere Transformation Extender map {0}: returnMessage {1}, Return Code {2}" },
			{ "unsuccessful.transform", "CWLAP0001E: The result of the transformation {0} is null" },
			{ "property.access.error",
					"CWLAP0101E: The {0} property in the {1} data object cannot be accessed or created. " },
			{ "dataObject.not.created",
					"CWLAP0100E: The {0} data object with the {1} namespace cannot be created due to missing schema file." },
			{ "input.data.invalid", "CWLAP0102E: The data contains headers and child objects." },
			{ "expected.type.null", "CWLAP0103E: The expected type is not set by the binding." },
			{ "listproperty.value.invalid", "CWLAP0200E: The type of the {0} property is not a list." },
			{ "objectproperty.value.invalid", "CWLAP0018E: The type of the {0} property is not an object." },
			{ "manyvalues.count.invalid",
					"CWLAP0302W: The count for multiple cardinality property: {0} is not provided." },
			{ "record.data.insufficient", "CWLAP0301W: There is insufficient data in the record." },
			{ "token.size.invalid",
					"CWLAP0300E: The {0} token is larger than the {1} field width; the token length cannot be truncated." },
			{ "token.value.invalid",
					"CWLAP0402E: The {0} token cannot be serialized because it contains an unescaped {1} delimiter." },
			{ "text.qualifier.invalid", "CWLAP0400E: A text qualifier cannot occur at location {0}." },
			{ "invalid.char.location", "CWLAP0401E: The token is invalid because the character {0} cannot occur at location {1}." },
			{ "expected.type.unset",
					"CWLAP1001W: The expected type is not set by the binding." },
			{ "expected.element.unset",
					"CWLAP1002W: The expected element is not set by the binding." },
			{ "input.dataobject.null",
					"CWLAP0012E: The {0} received a null data object from the binding." },
			{ "input.output.notsupported", "CWLAP0008E: The input of type {0} and output of type {1} is not supported by data handler {2} ." },
			{ "map.not.valid",
					"CWLAP0013E: The WTX Data Binding was unable to load the WTX map {0}." },
			{ "input.stream.null",
					"CWLAP0601E: The input stream passed by the binding to the data handler is null." },
			{ "business.object.null", "CWLAP0007E: The WTXDataBinding property (BusinessObject) is null." },
			{ "inputData.not.set", "CWLAP0014E: The input data is null." },
			{ "binding.context.null", "CWLAP0005E: A null binding context is passed by the export or import to the WTXDataBinding." },
			{ "binding.config.null", "CWLAP0006E: A null binding configuration is passed by the export or import to the WTXDataBinding." },
			{ "api.not.supported", "CWLAP0009E: The data handler {0} does not support the {1} API." },
			{	"mqbinding.dataobject.null", "CWLAP0011E: The MQ Binding sent a null data object to the WTX Data Binding." },
			{	"eis.record.null", "CWLAP0010E: The EIS record to be converted to data object sent to the WTX Data Binding is null." },
			{ "datahandler.not.configured", "CWLAP0602E: There is no data handler configured for the content type {0}." },
			{	"invalid.atom.dataobject", "CWLAP0603E: The business object {0} in the namespace {1} is not an ATOM feed (\"http://www.w3.org/2005/Atom/feed\")  or entry (\"http://www.w3.org/2005/Atom/entry\") business object and hence it cannot be serialized by the ATOM data handler." },
			{ "java.reader.failed", "CWLAP0501E: Cannot read from the Reader. Reason {0}." },
			{ "java.notsupported", "CWLAP0502E: The input of type {0} and output of type {1} is not supported by JAXBDataHandler. Check the java name {2} and corresponding BO type {3} {4}." },
			{"java.transformation.unsuccessful", "CWLAP0503E: The transformation from {0} to {1} for JAXBDataHandler failed. Java name is {2}, BO Type is {3} {4}. Reason {5}." }, 
			{"java.wrapper.notsupported", "CWLAP0504E: The input of type {0} and output of type {1} is not supported by JAXWSWrapperDataHandler. " },
			{"java.requestbean.failed", "CWLAP0505E: The request bean class for java class {0} method {1} cannot be created. Reason {2}." },
			{"java.requestbean.read", "CWLAP0506E: The request bean {0} could not be read to build the object array. Reason {1}." },
			{"java.responsebean.failed", "CWLAP0507E: The response bean class for java class {0} method {1} cannot be created. Reason {2}." },
			{"java.invalid.method", "CWLAP0508E: The method name {0} is invalid. Corresponding method not defined on SessionBean {1}." }, 
			{"java.dataobject.failed", "CWLAP0509E: The DataObject with namespace {0} and name {1} cannot be created." },
			{"java.property.invalid", "CWLAP0510E: The property {0} is incorrect for DataObject {1}." },
			{"java.exception.notfound", "CWLAP0511E: The exception for type {0} is not defined on EJB method {1}." },
			{"config.properties.null", "CWLAP0701E: There are no configuration properties set on {0}." },
			{"simple.type.invalid", "CWLAP0900E: The simple type cannot be converted to XML data since the document root element name and namespace is not specified in the configuration." }, 
			{"export.not.valid", "CWLAP0801E: Export with the following name {0} does not exist in any module in the server." },
			{"morethan.one.operation", "CWLAP0802E: Export {0} has an interface with more than one operation on it. It should have exactly one operation on the interface. " },
			{"binding.name.null", "CWLAP0803E: The export name is not set in the binding context by the export component." }, 
			{"binding.type.null", "CWLAP0804E: The export type is not set in the binding context by the export component." }, 
			{"bo.qname.null", "CWLAP0019E: The business object name {0} and/or namespace {1} is null." }
	};
}
