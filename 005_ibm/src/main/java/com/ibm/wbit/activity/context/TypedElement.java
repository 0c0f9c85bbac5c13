/*
 * Base for parameters, results and variables that carry both a Java type name and a record of
 * where the type came from: typeType (java, wsdl or xsd), typeName and typeNS. The constructors
 * for Java type strings, WSDL messages and XSD types all funnel into either the XSD constructor or
 * the four-argument constructor, each of which sets both views together. createTypeObject later
 * uses those three fields, plus the nillable and list flags, to look up the matching type in a
 * given Context and store it. These fields must therefore be set before it is called.
 */
package com.ibm.wbit.activity.context;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.model.utils.TypeMappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import org.eclipse.core.runtime.Assert;
import org.eclipse.wst.wsdl.Message;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public abstract class TypedElement extends Element {
	/**
	 * Java type names assigned when the source type cannot be expressed more precisely, followed
	 * by the three typeType values.
	 */
	public static final String LIST_TYPE = "java.util.List"; //$NON-NLS-1$
  public static final String OBJECT_TYPE = "java.lang.Object"; //$NON-NLS-1$
  public static final String DATA_OBJECT_TYPE = "commonj.sdo.DataObject"; //$NON-NLS-1$
  
  public static final String JAVA_ELEMENT_TYPE_STR = "java"; //$NON-NLS-1$
  public static final String WSDL_ELEMENT_TYPE_STR = "wsdl"; //$NON-NLS-1$
  public static final String XSD_ELEMENT_TYPE_STR = "xsd";  //$NON-NLS-1$
  
	protected String typeType;
	protected String typeName;
	protected String typeNS;
	/**
	 * Read by createTypeObject for xsd-typed elements. The defaults match those of the XSD
	 * convenience constructors.
	 */
	protected boolean isNillable = true;
	protected boolean isList = false;
	
	// required to keep track of nested anonymous types
    protected XSDTypeDefinition xsdTypeDef;

	public TypedElement(String name, String type) {
		this(name, JAVA_ELEMENT_TYPE_STR, type, null);
	}

	public TypedElement(String name, Message msg) {
		// A WSDL message is recorded by its qualified name, so typeName is the local part and
		// typeNS the namespace. The four-argument constructor then sets the Java type to
		// DataObject.
		this(name, WSDL_ELEMENT_TYPE_STR, msg.getQName().getLocalPart(), msg.getQName().getNamespaceURI());
	}

	public TypedElement(String name, XSDTypeDefinition xsdTD) {
		this(name, xsdTD, true, false);
	}
	
	public TypedElement(String name, XSDTypeDefinition xsdTD, String xsdTypeName) {
		this(name, xsdTD, xsdTypeName, true, false);		
	}

	public TypedElement(String name, XSDTypeDefinition xsdType, boolean isNillable, boolean isList) {
		// The type name defaults to the display name that XSDUtils derives from the definition.
		this(name, xsdType, XSDUtils.getDisplayNameFromXSDType(xsdType), isNillable, isList);
	}
	
	/**
	 * Keeps the XSD description only when the type is declared directly in a schema or is the
	 * anonymous type of a top-level element. Any other definition falls back to a Java
	 * description.
	 */
	public TypedElement(String name, XSDTypeDefinition xsdType, String typeName, boolean isNillable, boolean isList) {
		super(name, null);
		assertType(typeName);
        xsdTypeDef = xsdType;
        this.isNillable = isNillable;
        this.isList = isList;
        
        if (((xsdType.eContainer() instanceof XSDSchema))||
        	((xsdType.eContainer() instanceof XSDElementDeclaration)&&
        	(xsdType.eContainer().eContainer() instanceof XSDSchema))) {// xsd type declaration (including anonymous)
          
          setType(fixupJavaType(TypeMappingUtils.xsdToJava(xsdType, isNillable, isList)));
          typeType = XSD_ELEMENT_TYPE_STR;
          this.typeName = typeName;
          // A missing target namespace is stored as the literal "[null]" rather than as null.
          typeNS =(xsdType.getTargetNamespace()==null)?"[null]":xsdType.getTargetNamespace(); //$NON-NLS-1$
        } 
        else {
          // Nested list types are described as java.util.List, whatever their item type.
          if (isList) {
            setType(LIST_TYPE);
            typeType = JAVA_ELEMENT_TYPE_STR;
            this.typeName = LIST_TYPE;
          } else {
            if (xsdType instanceof XSDSimpleTypeDefinition) {
              // The loop stops at the first type in the XML Schema namespace, at a type with no
              // base, or at a type that is its own base, which prevents an endless walk. For
              // example, a local restriction of xsd:string ends at string, giving typeName string
              // and the XML Schema namespace.
              while (!"http://www.w3.org/2001/XMLSchema".equals(xsdType.getTargetNamespace()) //$NON-NLS-1$
                  && xsdType.getBaseType() != null
                  && xsdType.getBaseType() != xsdType) {
                // walk up to the built-in base type, if there is one
                xsdType = xsdType.getBaseType();
              }
              if ("http://www.w3.org/2001/XMLSchema".equals(xsdType.getTargetNamespace())) { //$NON-NLS-1$
                setType(fixupJavaType(TypeMappingUtils.xsdToJava(xsdType, isNillable, isList)));
                typeType = XSD_ELEMENT_TYPE_STR;
                this.typeName = xsdType.getName(); 
                typeNS = xsdType.getTargetNamespace();
              } else {
                // No built-in base was reached, so only Object can be assumed.
                setType(OBJECT_TYPE);
                typeType = JAVA_ELEMENT_TYPE_STR;
                this.typeName = OBJECT_TYPE;  
              }
            }
            else if (xsdType instanceof XSDComplexTypeDefinition) {
              // Complex types are handled as SDO DataObjects.
              setType(this.DATA_OBJECT_TYPE);
              typeType = JAVA_ELEMENT_TYPE_STR;
              this.typeName = this.DATA_OBJECT_TYPE;
            } 
            else {
              setType(OBJECT_TYPE);
              typeType = JAVA_ELEMENT_TYPE_STR;
              this.typeName = OBJECT_TYPE;
            }
          }
        }
      }
	
	/**
	 * Only the java kind uses typeName as the Java type. Every other kind gets the DataObject
	 * type, while the given typeName and typeNS are kept for later lookup.
	 */
	public TypedElement(String name, String typeType, String typeName, String typeNS) {
		super(name, null);
		assertType(typeName);
		Assert.isNotNull(typeType, "The type of the ElementType cannot be null."); //$NON-NLS-1$
    if (typeType == JAVA_ELEMENT_TYPE_STR)
      setType(typeName);
    else
      setType(this.DATA_OBJECT_TYPE);
		
		this.typeType = typeType;
		this.typeName = typeName;
		this.typeNS = typeNS;
		
	}
	
	// creates an element without any type information
	public TypedElement(String name) {
		// All type fields stay null, so createTypeObject will set a null type object.
		super(name, null);
		this.setType(null);
		this.typeType = null;
		this.typeName = null;
		this.typeNS = null;
	}
	
  /**
   * Resolves the type object in cbContext according to typeType. Java names are first looked up as
   * primitives under "prim" and otherwise as Java types, and wsdl names as message types. Xsd
   * names resolve to List when isList is set, or else to a nillable or non-nillable XSD type. On
   * the xsd non-list path the lookup must return an XSDType, because the result is cast without a
   * check.
   */
  public void createTypeObject(Context cbContext) {
	if (typeName == null) {
	  this.setTypeObject(null);
	}
	else if (typeType == JAVA_ELEMENT_TYPE_STR) {
		String javaTypeName = getJavaTypeName(typeName);
		
		Type pType = cbContext.getType("prim", javaTypeName); //$NON-NLS-1$
		if (pType != null) {
			// it is a primitive java type
			setTypeObject(pType);
		}
		else {
			Type jType = cbContext.getJavaType(javaTypeName);
		    setTypeObject(jType);
		}
	} else if (typeType == WSDL_ELEMENT_TYPE_STR) {	    
		this.setTypeObject(cbContext.getMessageType(typeName, typeNS));
	} else if (typeType == XSD_ELEMENT_TYPE_STR) {
	    if (isList == true) {
		    this.setTypeObject(cbContext.getJavaType(LIST_TYPE));
    	} else {
    		if (isNillable) {
    		  this.setTypeObject(cbContext.getXSDNillableType(typeName, typeNS));
    		} else {
    		  this.setTypeObject(cbContext.getXSDType(typeName, typeNS));
    		}

	    	// the resolved type has no definition yet: attach ours, also to the registry entry
	    	if (((XSDType)this.getTypeObject()).getXSDTypeDefinition() == null) {
	    		((XSDType)this.getTypeObject()).setXSDTypeDefinition(this.xsdTypeDef);
	    		// The key is the prefix cbContext assigns to typeNS, a colon and the type name.
	    		// The entry is updated only when one exists under that key.
	    		String key = cbContext.qNamePrefix("xsd", typeNS) + ":" + typeName;	    		 //$NON-NLS-1$ //$NON-NLS-2$
	    		XSDType type = (XSDType) cbContext.getTypeRegistry().get(key);
	    		if (type != null) type.setXSDTypeDefinition(this.xsdTypeDef);
	    	}

    	}
		
	}
  }
  
	public void setList(boolean isList) {
	    this.isList = isList;
	}
	  
	public void setNillable(boolean isNillable) {
	    this.isNillable = isNillable;
	}  

  /**
   * Turns a leading-bracket array name into Java source form by dropping one bracket and appending
   * [], so "[int" becomes "int[]". Only one level is converted: "[[int" becomes "[int[]". Null, a
   * lone "[" and names without a leading bracket are returned unchanged.
   */
  public static String fixupJavaType(String javaType) {
    if (javaType != null && javaType.length() > 1 && javaType.startsWith("[")) //$NON-NLS-1$
      return javaType.substring(1) + "[]"; //$NON-NLS-1$
    return javaType;
  }
  
  public String getTypeName()  { return typeName; }
  public void setTypeName(String name) { 
	  typeName = name; 
  } 
  public String getTypeNS()  { return typeNS; }
  public void setTypeNS(String name) { typeNS = name; }
}
