/*
 * Models an activity's return value as a typed element with no extra state, and each constructor
 * passes its arguments to the matching TypedElement constructor. Only the Java-type constructor
 * replaces a null name, using the localized default from Messages.
 */
package com.ibm.wbit.activity.context;

import com.ibm.wbit.activity.model.plugin.Messages;

import org.eclipse.wst.wsdl.Message;
import org.eclipse.xsd.XSDTypeDefinition;

public class Result extends TypedElement {
	
	public Result(String name, String type) {
		super(name, type);
		// Runs after the superclass constructor, so the name is first stored as null and then
		// replaced.
		if (name == null) setName(Messages.Result_defaultName);
	}
	
	public Result(String name, Message msgType) {
		super(name, msgType);
	}

	public Result(String name, XSDTypeDefinition xsdType) {
		super(name, xsdType);
	}

	public Result(String name, XSDTypeDefinition xsdType,	String typeName) {
		super(name, xsdType, typeName);
	}
	
	public Result(String name, XSDTypeDefinition xsdType, boolean isNillable, boolean isList) {
		super(name, xsdType, isNillable, isList);	
	}
	
	public Result(String name, XSDTypeDefinition xsdType, String typeName, boolean isNillable, boolean isList) {
		super(name, xsdType, typeName, isNillable, isList);	
	}
	
	public Result(String name, String typeType, String typeName, String typeNS) {
		super(name, typeType, typeName, typeNS);
	}
}
