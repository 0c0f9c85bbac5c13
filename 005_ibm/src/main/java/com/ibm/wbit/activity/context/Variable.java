/*
 * Models an activity variable as a typed element with a specific Java type, built the same way as
 * Parameter's but without a display name. The specific type is the given Java type, DataObject for
 * a WSDL message, or the fixed-up XSD-to-Java mapping. The four-string constructor leaves it null.
 * The type name and namespace accessors read and write the fields inherited from TypedElement.
 */
package com.ibm.wbit.activity.context;

import com.ibm.wbit.model.utils.TypeMappingUtils;

import org.eclipse.wst.wsdl.Message;
import org.eclipse.xsd.XSDTypeDefinition;

public class Variable extends TypedElement {
  protected String specificType;

  public Variable(String name, String type) {
    super(name, type);
    assertName(name);
    setSpecificType(getType());
  }

  public Variable(String name, Message msgType) {
    super(name, msgType);
    assertName(name);
    // A WSDL message maps to the SDO DataObject type, matching the Java type that TypedElement
    // sets for it.
    setSpecificType(DATA_OBJECT_TYPE);
  }

  public Variable(String name, XSDTypeDefinition xsdType, boolean isNillable, boolean isList) {
    super(name, xsdType, isNillable, isList);
    assertName(name);
    setSpecificType(fixupJavaType(TypeMappingUtils.xsdToJava(xsdType, isNillable, isList)));
  }

  public Variable(String name, XSDTypeDefinition xsdType, String typeName, boolean isNillable, boolean isList) {
	    super(name, xsdType, typeName, isNillable, isList);
	    assertName(name);
	    setSpecificType(fixupJavaType(TypeMappingUtils.xsdToJava(xsdType, isNillable, isList)));
	  }
  
  public Variable(String name, XSDTypeDefinition xsdType) {
    // Defaults to nillable and not a list.
    this(name, xsdType, true, false);
}
  
  public Variable(String name, XSDTypeDefinition xsdType, String typeName) {
	    this(name, xsdType, typeName, true, false);
	}
  
  public Variable(String name, String typeType, String typeName, String typeNS) {
    super(name, typeType, typeName, typeNS);
    assertName(name);
  }
  
  public String getSpecificType() {
    return specificType;
  }
  protected void setSpecificType(String value) {
    specificType = value;
  }
  
  public String getTypeName() {
	  return this.typeName;
  }

  public String getTypeNS() {
	  return this.typeNS;
  }

  public void setTypeName(String name) {
	this.typeName = name;
  }
  
  public void setTypeNS(String ns) {
	this.typeNS = ns;
  }
}
