/*
 * Models an activity input as a typed element that also records a specific Java type and an
 * optional display name. Each constructor sets the type through TypedElement, then derives the
 * specific type from the same source. That source is the given Java type, the SDO DataObject type
 * for a WSDL message, or the XSD-to-Java mapping with its array notation fixed up. The name-only
 * and four-string constructors leave the specific type null.
 */
package com.ibm.wbit.activity.context;

import com.ibm.wbit.model.utils.TypeMappingUtils;

import org.eclipse.wst.wsdl.Message;
import org.eclipse.xsd.XSDTypeDefinition;

public class Parameter extends TypedElement {
  protected String specificType;
  protected String displayName;
  
  public Parameter(String name, String type) {
    super(name, type);
    assertName(name);
    // Takes the resolved type after the superclass has set it, so for a Java type string the two
    // match.
    setSpecificType(getType());
    displayName = null;    
  }

  public Parameter(String name, Message msgType) {
    super(name, msgType);
    assertName(name);
    setSpecificType(DATA_OBJECT_TYPE);
    displayName = null;
  }

  public Parameter(String name) {
	    super(name);
	    displayName = null;    
	  }
  
  public Parameter(String name, XSDTypeDefinition xsdType, boolean isNillable, boolean isList) {
    super(name, xsdType, isNillable, isList);
    assertName(name);
    setSpecificType(fixupJavaType(TypeMappingUtils.xsdToJava(xsdType, isNillable, isList)));
    displayName = null;
}
  
  public Parameter(String name, XSDTypeDefinition xsdType, String typeName, boolean isNillable, boolean isList) {
	    super(name, xsdType, typeName, isNillable, isList);
	    assertName(name);
	    setSpecificType(fixupJavaType(TypeMappingUtils.xsdToJava(xsdType, isNillable, isList)));
	    displayName = null;
}

  public Parameter(String name, XSDTypeDefinition xsdType) {
    // Defaults to nillable and not a list, the same defaults TypedElement uses.
    this(name, xsdType, true, false);
}
  
  public Parameter(String name, XSDTypeDefinition xsdType, String typeName) {
    this(name, xsdType, typeName, true, false);
  }
  
  public Parameter(String name, String typeType, String typeName, String typeNS) {
    super(name, typeType, typeName, typeNS);
    assertName(name);
    displayName = null;
  }
  
  public String getSpecificType() {
    return specificType;
  }
  
  protected void setSpecificType(String value) {
    specificType = value;
  }
  
  public void setDisplayName(String value) {
    // Null becomes an empty string, so getDisplayName returns null only when no display name was
    // ever set. Callers in the editor context skip both null and empty values.
    displayName = (value != null) ? value :  ""; //$NON-NLS-1$
  }
  
  public String getDisplayName() {
      return displayName;
  }  
}
