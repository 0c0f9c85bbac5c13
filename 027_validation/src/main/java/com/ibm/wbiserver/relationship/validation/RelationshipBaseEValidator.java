package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.model.resolver.XSDResolverUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * EMF validator for the relationship model. Generic EMF constraints run first, then the model
 * rules on roles and key attributes. The type tables come from the implemented ValidationConstants
 * interfaces, and messages are added to the chain as RelationshipValidationDiagnostic with texts
 * from ValidationPlugin resources.
 */
public class RelationshipBaseEValidator extends EObjectValidator implements ValidationConstants.ValidationRule,
		ValidationConstants.XMLType, ValidationConstants.InstanceRule, ValidationConstants.Strings,
		ValidationConstants.InvalidType { 
	
	  public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2004, 2011.";
	
	  public static RelationshipBaseEValidator INSTANCE = new RelationshipBaseEValidator();
	  
	  protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;
	  
	  /**
	   * Local names of the supported XML types, copied from XMLTYPE_LIST in the constructor for
	   * contains() lookups.
	   */
	  protected List xmlTypes = new Vector();

	  /**
	   * Creates an instance of the model <b>Validator</b>.
	   */
	  public RelationshipBaseEValidator()
	  {
	    super();
	    for (int i =0; i < XMLTYPE_LIST.length; i++) {
	    	xmlTypes.add(XMLTYPE_LIST[i]); 
	    }
	  }
	
	  /**
	   * Returns the package of this validator switch.
	   */
	  protected EPackage getEPackage()
	  {
	    return RelationshipPackage.eINSTANCE;
	  }
	
	  /**
	   * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	   */
	  protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context)
	  {
	    // super.validate runs the generic EMF checks. When no chain collects messages and those
	    // already failed, the boolean answer is final, so the model-specific checks are skipped.
	    boolean result = super.validate(classifierID, value, diagnostics, context);	    
	    if (!result && diagnostics == null) return result;
	    if (diagnostics == null) diagnostics = new BasicDiagnostic(DIAGNOSTIC_SOURCE, 0, "", null);
	    // The cases use & rather than &&, so the model-specific check still runs after a default
	    // failure and adds its own diagnostics. IDs outside 0 to 6 keep the default result.
	    switch (classifierID)
	    {
	      case 0:
	        return result & validateDocumentRoot(value, diagnostics, context);
	      case 1:
	        return result & validateKeyAttribute(value, diagnostics, context);
	      case 2:
	        return result & validateProperty(value, diagnostics, context);
	      case 3:
	        return result & validateRelationship(value, diagnostics, context);
	      case 4:
	        return result & validateRole(value, diagnostics, context);
	      case 5:
	        return result & validateRoleBase(value, diagnostics, context);
	      case 6:
	        return result & validateRoleObjectType(value, diagnostics, context);
	      default:
	        return result;
	    }
	  }
	
	  /**
	   * Validates the EveryDefaultConstraint constraint of '<em>Document Root</em>'.
	   */
	  protected boolean validateDocumentRoot(Object value, DiagnosticChain diagnostics, Map context)
	  {
	    boolean result = super.validate_EveryDefaultConstraint((EObject)value, diagnostics, context);
	    return result;
	  }
	
	  /**
	   * Validates the EveryDefaultConstraint constraint of '<em>Key Attribute</em>'.
	   */
	  protected boolean validateKeyAttribute(Object value, DiagnosticChain diagnostics, Map context)
	  {
	    boolean result = super.validate_EveryDefaultConstraint((EObject)value, diagnostics, context);
	    return result;
	  }
	
	  /**
	   * Validates the EveryDefaultConstraint constraint of '<em>Property</em>'.
	   */
	  protected boolean validateProperty(Object value, DiagnosticChain diagnostics, Map context)
	  {
	    boolean result = super.validate_EveryDefaultConstraint((EObject)value, diagnostics, context);
	    /* The property type must be one of the XML primitive types. */
	    Property property = (Property)value;
	    String propertyName = property.getName();
	    Object  type = property.getPropertyType();
	    // Only the local part of the QName is compared, so the namespace of the property type is
	    // not checked.
	    String typeName = XMLTypeUtil.getQNameLocalPart(type);
	    if (!xmlTypes.contains(typeName)) {
	    	String message = MessageFormat.format(ValidationPlugin.getResourceString("Property_type_invalid"), typeName, propertyName);
	    	diagnostics.add(new RelationshipValidationDiagnostic(message,Diagnostic.ERROR,value));
	    	result = false;
	    }	    
	    return result;
	  }
	
	  /**
	   * Validates the EveryDefaultConstraint constraint of '<em>Relationship</em>'.
	   */
	  protected boolean validateRelationship(Object value, DiagnosticChain diagnostics, Map context)
	  {
	    boolean result = super.validate_EveryDefaultConstraint((EObject)value, diagnostics, context);
	    
	    Relationship reln = (Relationship)value;
	    
	    List roles = reln.getRole();
	    for (int i=0; i<roles.size(); i++) {
	      RoleBase roleBase = (RoleBase)roles.get(i);
	      // Because of &&, a failed default check on the relationship skips all roles, and the
	      // loop returns at the first failing role, so later roles produce no diagnostics.
	      result = result && validateRoleBase(roleBase, diagnostics, context, reln);
	      // Stop at the first error
	      if (result == false)
	        return result;
	    }
	    return result;
	  }
	
	  /**
	   * Checks one role of a relationship already at hand, so its static flag is read without
	   * resolving. A managed role needs exactly one key attribute; an unmanaged role needs at
	   * least one, and exactly one when the relationship is static. The role object is checked in
	   * every case and both results are combined, so all messages reach the chain.
	   */
	  private boolean validateRoleBase(RoleBase roleBase, DiagnosticChain diagnostics, Map context, Relationship reln) {
		    boolean result = super.validate_EveryDefaultConstraint(roleBase, diagnostics, context);
		    
		    boolean isManaged = roleBase.isManaged();
		    boolean isStaticReln = reln.isStatic();
		    EList keyAttributeList = roleBase.getKeyAttribute();
		    
		    if (isManaged) {
		      if (keyAttributeList.size() != 1) {
		          String message = MessageFormat.format(ValidationPlugin.getResourceString("One_key_attr_enough"), roleBase.getName());
		          diagnostics.add(new RelationshipValidationDiagnostic(message,Diagnostic.ERROR,roleBase));
		          result = false;
		      }         
		    } else {
		      if (keyAttributeList.size() < 1) {
		        String message = MessageFormat.format(ValidationPlugin.getResourceString("Key_attr_need_be_defined"), roleBase.getName());
		        diagnostics.add(new RelationshipValidationDiagnostic(message,Diagnostic.ERROR,roleBase));
		        result = false;
		      } else if (isStaticReln && keyAttributeList.size() != 1) {
		        String message = MessageFormat.format(ValidationPlugin.getResourceString("Multiple_static_key_attrs"), reln.getName(), roleBase.getName());
		        diagnostics.add(new RelationshipValidationDiagnostic(message,Diagnostic.ERROR,roleBase));
		        result = false;
		      }
		    }
		    
		    // The managed flag is passed as isGenericRole.
		    boolean result1 = validateRoleObjectDefinition(roleBase.getRoleObject(), 
		    		roleBase.getKeyAttribute(), diagnostics, roleBase.isManaged(), isStaticReln, roleBase.getName());
		    
		    if (result && result1) {
		    	return true;
		    } else {
		    	return false;
		    }
		  }

	/**
	   * Validates the EveryDefaultConstraint constraint of '<em>Role Base</em>'.
	   */
	  protected boolean validateRoleBase(Object value, DiagnosticChain diagnostics, Map context)
	  {
	    boolean result = super.validate_EveryDefaultConstraint((EObject)value, diagnostics, context);
	    return result;
	  }	
	  
	  /**
	   * Validates the EveryDefaultConstraint constraint of '<em>Role</em>'.
	   */
	  protected boolean validateRole(Object value, DiagnosticChain diagnostics, Map context)
	  {
	    boolean result = super.validate_EveryDefaultConstraint((EObject)value, diagnostics, context);
	    
	    Role role = (Role)value;
	    
	    boolean isManaged = role.isManaged();    
	    EList keyAttributeList = role.getKeyAttribute();
	    // The relationship is referenced by QName and resolved relative to the role.
	    Object QName = role.getRelationship();
	    
	    // Find the relationship definition
	    boolean isStaticReln = true;  // By default, static
	    Relationship reln = null;
	    // A resolver exception is only printed; no diagnostic is added and validation goes on with
	    // the defaults above.
	    try {
	      reln = RelationshipResolverUtil.getRelationshipDefinition(QName,role);
	      if (reln == null) {
	        String message = MessageFormat.format(ValidationPlugin.getResourceString("Relationship_not_defined"), QName);
	        diagnostics.add(new RelationshipValidationDiagnostic(message,Diagnostic.ERROR,value));
	        result = false;
	      } else {
	          isStaticReln = reln.isStatic();
	      }
	    } catch (Exception exp) {
	      exp.printStackTrace();
	    }
	    
	    if (isManaged) {
	      if (keyAttributeList.size() != 1) {
	          String message = MessageFormat.format(ValidationPlugin.getResourceString("One_key_attr_enough"), role.getName());
	          diagnostics.add(new RelationshipValidationDiagnostic(message,Diagnostic.ERROR,value));
	          result = false;
	      }         
	    } else {
	      if (keyAttributeList.size() < 1) {
	        String message = MessageFormat.format(ValidationPlugin.getResourceString("Key_attr_need_be_defined"), role.getName());
	        diagnostics.add(new RelationshipValidationDiagnostic(message,Diagnostic.ERROR,value));
	        result = false;
	      } else if (reln!=null && (isStaticReln && keyAttributeList.size() != 1)) {
	        String message = MessageFormat.format(ValidationPlugin.getResourceString("Multiple_static_key_attrs"), reln.getName(), role.getName());
	        diagnostics.add(new RelationshipValidationDiagnostic(message,Diagnostic.ERROR,value));
	        result = false;
	      }
	    }
	    
	    boolean result1 = validateRoleObjectDefinition(role.getRoleObject(), 
	    		role.getKeyAttribute(), diagnostics, role.isManaged(), isStaticReln, role.getName());
	    
	    if (result && result1) {
	    	return true;
	    } else {
	    	return false;
	    }
	  }
	
	  /**
	   * Validates the EveryDefaultConstraint constraint of '<em>Role Object Type</em>'.
	   */
	  protected boolean validateRoleObjectType(Object value, DiagnosticChain diagnostics, Map context)
	  {
	    boolean result = super.validate_EveryDefaultConstraint((EObject)value, diagnostics, context);
	    return result;
	  }
	
	  /**
	   * Checks the business object definition of a role object and its key attributes:
	   * the business object must exist, primitive role objects are only allowed in static
	   * relationships, and every key attribute path must point to a supported simple type
	   * with correct use of array indices.
	   * 
	   * @param roleObjectType RoleObjectType, the role object data which is holding also 
	   * key attribute to validate
	   * @param keyAttributeList List, the list of key attributes of the role object
	   * @param diagnostics DiagnosticChain, the diagnostic chain to record validation 
	   * information
	   * @param isGenericRole boolean, if the root role (which role object is in) is generic
	   * @param isStaticReln boolean, if the relationship is static
	   * @param roleName String, role name of the role to validate
	   * @return boolean, true if valid
	   */  
	private boolean validateRoleObjectDefinition(RoleObjectType roleObjectType,
			List keyAttributeList, DiagnosticChain diagnostics,
			boolean isGenericRole, boolean isStaticReln, String roleName) {
		boolean result = true;

		XSDTypeDefinition xsdTypeDefn = null;
		Object QName = roleObjectType.getRoleObjectType();

		try {
			XSDElementDeclaration elementDeclaration = XSDResolverUtil
					.getXSDElementDeclaration(QName, roleObjectType);
			XSDTypeDefinition typeDefinition = XSDResolverUtil
					.getXSDTypeDefinition(QName, roleObjectType);

			Object wsdlMessage = WSDLResolverUtil
					.getMessage(QName, roleObjectType);

			// The business object counts as existing if an element, a named type or a WSDL message
			// resolves for the QName.
			if (elementDeclaration == null && typeDefinition == null
					&& wsdlMessage == null) {
				String message = MessageFormat.format(ValidationPlugin
						.getResourceString("BO_not_exist"), QName, roleName);
				diagnostics.add(new RelationshipValidationDiagnostic(message,
						Diagnostic.ERROR, roleObjectType));
				result = false;
			}

			// An element's type is preferred over a type of the same QName. A role object that
			// resolves only to a WSDL message leaves xsdTypeDefn null and ends the checks below.
			if (elementDeclaration != null) {
				xsdTypeDefn = elementDeclaration.getTypeDefinition();
			} else if (typeDefinition != null) {
				xsdTypeDefn = typeDefinition;
			}

		} catch (Exception exp) {
			exp.printStackTrace();
		}

		//if the BO type cannot be resolved, do not validate it further.
		if (xsdTypeDefn == null) {
			return result;
		}

		// A simple-type role object is allowed only in static relationships; then only its first
		// key attribute is checked, for path syntax and type.
		if (xsdTypeDefn instanceof XSDSimpleTypeDefinition) {
			if (!isStaticReln) {
				String message = MessageFormat.format(ValidationPlugin
						.getResourceString("non_static_reln_cannot_have_primitive_type"),
						roleName);
				diagnostics.add(new RelationshipValidationDiagnostic(message,
						Diagnostic.ERROR, roleObjectType));
				return false;// no need for further validation!
			}
			if (null == keyAttributeList || keyAttributeList.size() == 0) {
				return result;
			}
			KeyAttribute keyAttr = (KeyAttribute) keyAttributeList.get(0);
			// The type check runs only when the path syntax is valid.
			result &= this.validateKeyAttrPath(keyAttr, roleName, diagnostics)
					&& this.validateKeyAttrType(xsdTypeDefn, isStaticReln,
							keyAttr, roleName, diagnostics);
			return result;// no need for further validation!
		}

		// From here xsdTypeDefn is a complex type, since simple types returned above.
		int size = keyAttributeList.size();
		for (int i = 0; i < size; i++) {
			KeyAttribute keyAttr = (KeyAttribute) keyAttributeList.get(i);
			// A path syntax error ends the method at once; later key attributes are not checked.
			if (!this.validateKeyAttrPath(keyAttr, roleName, diagnostics))
				return false;
			String keyAttrName = keyAttr.getDisplayName();
			String path = keyAttr.getPath();
			result &= this.validateKeyAttrForXsdAttribute(keyAttr,
					(XSDComplexTypeDefinition) xsdTypeDefn, roleName,
					diagnostics);
			// The feature is looked up with the normalized path, while index detection below reads
			// the raw path text.
			String normalizedPath = Util.normalizePath(path, (XSDComplexTypeDefinition)xsdTypeDefn);
			XSDFeature feature = BOResolverUtil.getNextBOFeature(((XSDComplexTypeDefinition) xsdTypeDefn), normalizedPath);

			if (feature == null) {
				String message = MessageFormat.format(ValidationPlugin
						.getResourceString("BO_attribute_not_exist"),
						keyAttrName, roleName);
				diagnostics.add(new RelationshipValidationDiagnostic(message,
						Diagnostic.ERROR, keyAttr));
				result = false;
			} else {
				XSDTypeDefinition type = feature.getType();
				if (type instanceof XSDComplexTypeDefinition) {
					String message = MessageFormat.format(ValidationPlugin
							.getResourceString("Path_to_complex_type"),
							roleName, path);
					diagnostics.add(new RelationshipValidationDiagnostic(
							message, Diagnostic.ERROR, keyAttr));
					result = false;
				} else if (type instanceof XSDSimpleTypeDefinition) {
					// Only the final segment of the raw path is checked here, e.g. "order/item.2"
					// gives "item.2"; index use on earlier segments is checked by the
					// cross-attribute checks after the loop.
					String[] subpaths = path.split("/");
					String last_step = null;
					for (int j = 0; j < subpaths.length; j++) {
						last_step = subpaths[j];
					}
					
					if (BOResolverUtil.isMany(feature)) {
						String featureName = feature.getName();
						// The text after the feature name is the index suffix: for feature "item",
						// a last step "item.2" gives ".2" and "item[1]" gives "[1]". A dot counts
						// only inside this suffix, so a dot within the feature name is ignored,
						// while a bracket counts anywhere in the step. A repeating feature must
						// carry one of the two forms.
						String index_extension = last_step.substring(featureName.length(), last_step.length());
						if (index_extension.indexOf(".") == -1
								&& last_step.indexOf("[") == -1) {
							String message = MessageFormat.format(ValidationPlugin
							    .getResourceString("No_index_for_array_attribute"),
							     featureName, path, roleName);
							diagnostics.add(new RelationshipValidationDiagnostic(
									message, Diagnostic.ERROR, keyAttr));
							result = false;
						}
					} else {
						String featureName = feature.getName();
						// For a single feature the same suffix is read, and either form of index
						// is an error.
						String index_extension = last_step
								.substring(featureName.length(), last_step.length());
						if ( index_extension.indexOf(".") >  -1  || 
						     last_step.indexOf("[") > -1) {
							String message = MessageFormat.format(
									ValidationPlugin.getResourceString("Index_not_allow_for_single_card_BO"), featureName,
									path, roleName);
							diagnostics.add(new RelationshipValidationDiagnostic(
									message, Diagnostic.ERROR, keyAttr));
							result = false;
						}
					}
				
					String attrType = type.getName();
					result &= this.validateKeyAttrType(type, isStaticReln, keyAttr, roleName, diagnostics);

					// A simple type with member contents is taken as a union and rejected.
					if (((XSDSimpleTypeDefinition) type).getContents() != null && 
							((XSDSimpleTypeDefinition) type).getContents().size() != 0) { //if Union type
						String message = MessageFormat
						   .format(ValidationPlugin.getResourceString("Do_not_support_union"),
							 attrType, roleName);
						diagnostics.add(new RelationshipValidationDiagnostic(
								message, Diagnostic.ERROR, keyAttr));
						result = false;
					}

					// Enumerated types in dynamic relationships are reported as a warning, yet the
					// method still returns false.
					if (((XSDSimpleTypeDefinition) type).getEnumerationFacets() != null &&
					    ((XSDSimpleTypeDefinition) type).getEnumerationFacets().size() != 0 && !isStaticReln) { 
						//if Enum type in dynamic interface
						String message = MessageFormat.format(
								ValidationPlugin
										.getResourceString("Warning_enum_restriction_in_Dynamic"),
								attrType, roleName);
						diagnostics
								.add(new RelationshipValidationDiagnostic(
										message,
										Diagnostic.WARNING, keyAttr));
						result = false;
					}

					// An unindexed key attribute on an optional element in a dynamic relationship
					// only gets an info message; result is unchanged.
					if (BOResolverUtil.isMin0(feature) && !isStaticReln ) {
						String featureName = feature.getName();
						String index_extension = last_step.substring(
								featureName.length(), last_step.length());
						if (index_extension.indexOf(".") == -1
								&& last_step.indexOf("[") == -1) {
							String message = MessageFormat
									.format(ValidationPlugin
											.getResourceString("Invalid_minOccurs_0"),
											featureName, xsdTypeDefn.getName(),
											roleName);
							diagnostics
									.add(new RelationshipValidationDiagnostic(
											message, Diagnostic.INFO, keyAttr));
						}
					}
				}
			}
		}//end for

		// Cross-attribute checks run only when there are key attributes and every check above
		// passed. Static relationships check array use along the path; unmanaged roles of dynamic
		// relationships check child key attributes and path agreement; managed dynamic roles skip
		// both.
		if (size > 0) {
			if (isStaticReln) {
				if (result)
					result = this.validateKeyAttrForStaticReln(roleName,
						roleObjectType, (XSDComplexTypeDefinition) xsdTypeDefn, keyAttributeList, diagnostics);
			} else if (!isGenericRole) { //key attribute of Dynamic interface only
				if (result)
					result = this.validateKeyAttrListInRoleObject(roleObjectType,
						(XSDComplexTypeDefinition) xsdTypeDefn,	keyAttributeList, diagnostics, roleName);
				if (result)
					result = this.validateKeyAttrPathInRoleObject(roleObjectType,
						keyAttributeList, diagnostics);
			}
		}

		return result;
	}

	/**
	 * <p>
	 * Validate path syntax which are all violated as:
	 * <ul>
	 * <li>It starts with "/"
	 * <li>It ends with "/"
	 * <li>It contains "//"
	 * </ul>
	 * </p>
	 * 
	 * @param keyAttribute KeyAttribute, the attribute to validate
	 * @param roleName String, name of the role the attribute belongs to
	 * @param diagnostics DiagnosticChain, the diagnostics to record default validation information
	 * @return boolean, true if valid
	 */
	protected boolean validateKeyAttrPath(KeyAttribute keyAttribute, 
			String roleName, DiagnosticChain diagnostics) {
		boolean result = true;
	
		String path = keyAttribute.getPath();
		String keyAttrName = keyAttribute.getDisplayName();
		// String.matches must match the whole path, so these test a leading slash, a trailing
		// slash and an empty step: "/a", "a/" and "a//b" each break one rule, and one path can be
		// reported under several rules.
		if (path.matches("/.*")) {
			String message = MessageFormat.format(ValidationPlugin.getResourceString("Start_with_invalid_char"), keyAttrName, roleName);
			diagnostics.add(new RelationshipValidationDiagnostic(
					message,Diagnostic.ERROR,keyAttribute));
			result = false;
		}
		if (path.matches(".*/")) {
			String message = MessageFormat.format(ValidationPlugin.getResourceString("End_with_invalid_char"), keyAttrName, roleName);
			diagnostics.add(new RelationshipValidationDiagnostic(
					message,Diagnostic.ERROR, keyAttribute));
			result = false;
		}
		if (path.matches(".*//.*")) {
			String message = MessageFormat.format(ValidationPlugin.getResourceString("One_slash_allowed"), keyAttrName, roleName);
			diagnostics.add(new RelationshipValidationDiagnostic(
					message,Diagnostic.ERROR,keyAttribute));
			result = false;
		}
		return result;
	}
	
  /**
   * <p>
   * Validate if the key attribute type is supported by generic relationship or  
   * static relationship.
   * <ul>
   * 		<li>Check for supported types in dynamic relationships
   * 		<li>Check for supported types in static relationships
   * </ul>
   * 
   * </p>
   * 
   * @param attrTypeDef A type definition for an attribute
   * @param isStaticReln Whether to validate against static or generic relationships
   * @param keyAttr If not null then the information for this attribute will be used in diagnostic, 
   * 				else the name of the attribute type will be used.
   * @param roleName String, name of the role that this attribute type belongs to. Used for diagnostic purposes.
   * @param diagnostics DiagnosticChain, the diagnostic chain to record the validation status
   * @return boolean, true if valid
   */
  private boolean validateKeyAttrType(XSDTypeDefinition attrTypeDef, boolean isStaticReln,
			KeyAttribute keyAttr, String roleName, DiagnosticChain diagnostics) {
		boolean result = true;

		if (attrTypeDef != null
				&& attrTypeDef instanceof XSDSimpleTypeDefinition) {
			// object reported in the diagnostic for unsupported types
			Object diagnosticObj = keyAttr;
			// Diagnostics attach to the key attribute, or to the type name when no key attribute
			// is given.
			if (keyAttr == null) {
				diagnosticObj = attrTypeDef.getName();
			}

			String attrTypeName = attrTypeDef.getName();
			String checkType = null;
			XSDTypeDefinition baseTypeDef = null;
			// The type is checked under the name of its nearest listed XML type: its own name if
			// listed, otherwise the first ancestor whose name is listed. A restriction named
			// "ZipCode" that derives from a listed "string" is thus checked as "string". Matching
			// against the type tables ignores case.
			if (xmlTypes.contains(attrTypeName)) {
				checkType = attrTypeName;
			} else {
				baseTypeDef = attrTypeDef.getBaseType();
				// walk up to the first base type that is an XML type
				while (true) {
					String baseTypeName = baseTypeDef.getName();
					if (xmlTypes.contains(baseTypeName)) {
						break;
					}
					baseTypeDef = baseTypeDef.getBaseType();
				}
				checkType = baseTypeDef.getName();
			}
			
			if (!isStaticReln) {
				for (int l = 0; l < INVALID_TYPES_FOR_DYNAMIC_REL.length; l++) {
					String invalidType = INVALID_TYPES_FOR_DYNAMIC_REL[l];
					if (checkType.equalsIgnoreCase(invalidType)) {
						String message = MessageFormat
								.format(ValidationPlugin
										.getResourceString("Invalid_dynamic_attribute_type"),
										attrTypeName, roleName);
						diagnostics.add(new RelationshipValidationDiagnostic(
								message, Diagnostic.ERROR, diagnosticObj));
						result = false;
						break;
					}
				}
			} else {
				int l;
				for (l = 0; l < VALID_TYPES_FOR_STATIC_REL.length; l++) {
					String validType = VALID_TYPES_FOR_STATIC_REL[l];
					if (checkType.equalsIgnoreCase(validType)) {
						break;
					}
				}

				// l reaches the table length only when no entry matched, so static relationships
				// use an allow list while dynamic ones use the deny list above.
				if (l == VALID_TYPES_FOR_STATIC_REL.length) {
					String message = MessageFormat
							.format(ValidationPlugin
									.getResourceString("Invalid_static_attribute_type"),
									attrTypeName, roleName);
					diagnostics.add(new RelationshipValidationDiagnostic(
							message, Diagnostic.ERROR, diagnosticObj));
					result = false;
				} 
			}
		}
		return result;
	}

/**
 * Only the first key attribute is examined; callers pass a non-empty list. Each step before a
 * slash is resolved as a prefix path, and a repeating step without an index (a dot suffix or a
 * bracket) makes the key composite, which is an error.
 */
private boolean validateKeyAttrForStaticReln(String roleName,  
	  RoleObjectType roleObjectType, XSDComplexTypeDefinition xsdTypeDefn,
	  List keyAttributeList, DiagnosticChain diagnostics) {
	//The static interface can have only one key attribute
	KeyAttribute keyAttr = (KeyAttribute) keyAttributeList.get(0);
	String path = keyAttr.getPath();
	boolean result = true;
	if (path != null) {
		int index = path.indexOf("/");
		// A path without a slash, or one starting with a slash, has no parent steps to walk.
		if (index > 0) {
			int beginIndex = 0;
			String currStep = null;
			while (index >= 0) {
				currStep = path.substring(beginIndex, index);
				String normalizedPath = 
						Util.normalizePath(path.substring(0, index), xsdTypeDefn);
				XSDFeature feature = BOResolverUtil.getNextBOFeature(
						xsdTypeDefn, normalizedPath);
				// An unresolved step gets an empty feature name, so the whole step text is
				// searched for the dot suffix.
				String featureName = "";
				if (null != feature) {
					featureName = feature.getName();
				}
				String index_extension = currStep.substring(
					     featureName.length(), currStep.length());
				// strip an array index from the current step
				int idxOfIndex = index_extension.lastIndexOf(".");
				if (idxOfIndex != -1) {
					currStep = currStep.substring(0, idxOfIndex);
				} else {
					idxOfIndex = currStep.lastIndexOf("[");
					if (idxOfIndex != -1) {
						currStep = currStep.substring(0, idxOfIndex);
					}
				}
				
				if (-1 == idxOfIndex && BOResolverUtil.isMany(feature)){				
					String message = MessageFormat.format(ValidationPlugin.getResourceString("Composite_key_attr_not_allowed")
		                   , currStep, roleName, path);
					diagnostics.add(new RelationshipValidationDiagnostic(
		                message, Diagnostic.ERROR, roleObjectType));
					result = false;
				}
				beginIndex = index + 1;
				index = path.indexOf("/",beginIndex);
			}
		}
	}
	return result;
}
/**
 * <p>
 * Validate the key attribute list of a role object: repeating business objects on the
 * path of the deepest key attribute must either carry an index or hold key attributes
 * of their own.
 * </p> 
 * 
 * @param roleObjectType RoleObjectType, the role object data to validate
 * @param xsdTypeDefn XSDComplexTypeDefinition, the XSD definition of the role object data
 * @param keyAttributeList List, the list of key attributes of the role object
 * @param diagnostics DiagnosticChain, the diagnostic chain to record validation
 * information
 * @param roleName String, name of the role
 * @return boolean, true if valid
 */
private boolean validateKeyAttrListInRoleObject(RoleObjectType roleObjectType, 
		XSDComplexTypeDefinition xsdTypeDefn, List keyAttributeList,  
		DiagnosticChain diagnostics, String roleName) {
	boolean result = true;
	/*
	 * Maps the path to a child business object to the names of the key attributes
	 * defined in that child.
	 */
	HashMap childKeyAttrsPair = new HashMap();
	String parentKeyAttr = null;
	
		Iterator it = keyAttributeList.iterator();
	 	while (it.hasNext()) {
	 		KeyAttribute keyAttr = (KeyAttribute)it.next();
	 		String path = Util.normalizePath(keyAttr.getPath(), xsdTypeDefn);
	 		int index = path.lastIndexOf("/");
	 		if (index > 0) {
	 			String pathToChildren = path.substring(0,index); // from 0 to last "/"
	 			List tempChildAttrs = null;
	 			if (!(childKeyAttrsPair.get(pathToChildren)==null)) {
	 				tempChildAttrs = (List)childKeyAttrsPair.get(pathToChildren);
	 			} else {
	 				tempChildAttrs = new ArrayList();
	 			}
	 			tempChildAttrs.add(path.substring(index+1)); // from last "/" + 1 to the end                      
	        	childKeyAttrsPair.put(pathToChildren, tempChildAttrs);
	 		} else {
	 			if (parentKeyAttr==null) 
	 				//Take 1st key attribute of the parent
	 				parentKeyAttr = path;
	 		}
	   	}//end of while    	
	 	
	 	String deepestPath = Util.getDeepestKeyAttribute(keyAttributeList);
	 	if (deepestPath != null) {
	 	      int index = deepestPath.indexOf("/");
	 	      if (index > 0) {
	 	        int beginIndex = 0;
	 	        String currStep = null;
	 	        while (index >= 0) {
	 	          currStep = deepestPath.substring(beginIndex, index);
	 			String deepestPathN = Util.normalizePath(
	 					deepestPath.substring(0,index),xsdTypeDefn);
	 			XSDFeature feature = BOResolverUtil.getNextBOFeature(
	 								xsdTypeDefn, deepestPathN);
	 			
	 			String featureName = "";
	 			if (null != feature) {
	 				featureName = feature.getName();
	 			} 
	 			String index_extension = currStep.substring(
	      			     featureName.length(), currStep.length());
	 			// strip an array index from the current step
	 			int idxOfIndex = index_extension.lastIndexOf(".");
				if (idxOfIndex != -1) {
					currStep = currStep.substring(0, idxOfIndex);
				} else {
					idxOfIndex = currStep.lastIndexOf("[");
					if (idxOfIndex != -1) {
						currStep = currStep.substring(0, idxOfIndex);
					}
				}
				// A repeating step without an index is accepted only if the child at that path has
				// key attributes of its own, that is, the map holds an entry for it.
				if (-1 == idxOfIndex && BOResolverUtil.isMany(feature) && 
					 (childKeyAttrsPair.get(deepestPathN) == (null))) {  
	 		      String message = MessageFormat
					    .format(ValidationPlugin.getResourceString("Skipped_levels_not_allowed")
					    , currStep, deepestPath, roleName);
	 		      diagnostics.add(new RelationshipValidationDiagnostic(
	                        message, Diagnostic.ERROR, roleObjectType));
	                result = false;
	 	       }
	 	       beginIndex = index + 1;
	 	       index = deepestPath.indexOf("/",beginIndex);
	 	        }
	 	      }
	 	    }

    return result;
 }

/**
 * <p>
 * Validate that every key attribute path follows the path of the deepest key attribute,
 * so that all key attributes lead to the same child business object.
 * </p>  
 * 
 * @param roleObjectType RoleObjectType, the role object data to validate
 * @param keyAttributeList List, list of key attributes to fetch the deepest one and all
 * of them but it
 * @param diagnostics DiagnosticChain, the diagnostic chain to record validation information
 * @return boolean, true if valid
 */
private static boolean validateKeyAttrPathInRoleObject(RoleObjectType roleObjectType,List keyAttributeList, DiagnosticChain diagnostics) 
 {
	  boolean result = true;
	  String deepestPath = Util.getDeepestKeyAttribute(keyAttributeList);
	  if (deepestPath != null) {
    	  String dpPath = Util.normalizePath(deepestPath);
    	  List dpKeyAttrList = new ArrayList();
    	  // Every other path is compared segment by segment with the deepest path, with an index
    	  // stripped from its own segments; its final segment, the leaf, is exempt. With deepest
    	  // segments a, b, k1, the path "a/k2" passes and "c/k3" fails at "c".
    	  String[] subDPpaths = dpPath.split("/");
    	  for (int i = 0; i < subDPpaths.length; i++) {
    		  	String step = subDPpaths[i];
    		  	dpKeyAttrList.add(step);
    	  }
    	  Iterator iterator = keyAttributeList.iterator();
    	  while (iterator.hasNext()) {
	        String path = ((KeyAttribute)iterator.next()).getPath();
	        // The deepest path itself is skipped by text equality.
	        if (path.equals(deepestPath)) continue;
            String[] subpaths = path.split("/");
	        int pathLevel = 0; 
	        for (int i = 0; i < subpaths.length; i++) {
	        	String step = subpaths[i];
	        	int index = -1;
	        	if ((index = step.lastIndexOf(".")) > -1) {
	        		step = step.substring(0,index);
      	    	} else if ((index = step.lastIndexOf("[")) > -1) {
      	    		step = step.substring(0,index);
      	    	} 
	        	if (!(((String) dpKeyAttrList.get(pathLevel)).equals(step)) && i+1 < subpaths.length ) {
	              String message = MessageFormat.format(
	            		  ValidationPlugin.getResourceString("Different_pathes_to_different_child")
	            		  , path, roleObjectType.getDisplayName());
	              diagnostics.add(new RelationshipValidationDiagnostic(
	                                 message, Diagnostic.ERROR, roleObjectType));
	              result = false;
	        	}
	        	pathLevel++;
	        }
    	  }
	  }
    			
	return result;
}

/**
 * <p>
 * Check that array indices in key attribute paths are only used on repeating business
 * objects along the path of the deepest key attribute.
 * </p>
 * 
 * @param roleObjectType RoleObjectType, the role object to validate
 * @param xsdTypeDefn XSDComplexTypeDefinition, the XSD definition of the role object data
 * @param keyAttributeList List, list of key attributes of the role object
 * @param diagnostics DiagnosticChain, the diagnostic chain to put validation status
 * @param roleName String, name of the role
 * @return boolean, true if valid
 */
private boolean validateIndexOfKeyAttribute(RoleObjectType roleObjectType,
		XSDComplexTypeDefinition xsdTypeDefn, List keyAttributeList,
		DiagnosticChain diagnostics, String roleName) {
  if (keyAttributeList==null)
    return true;
  
  boolean result = true;
  String deepestPath = Util.getDeepestKeyAttribute(keyAttributeList);
  ArrayList boArrayList = new ArrayList();
  // collect the repeating parents on the path of the deepest key attribute
  if (deepestPath != null) {
    int index = deepestPath.indexOf("/");
    if (index > 0) {
       while (index >= 0) {
          String deepestPathN = 
        	  Util.normalizePath(deepestPath.substring(0,index));
          if (BOResolverUtil.isMany(xsdTypeDefn, deepestPathN)) {
        	  boArrayList.add(deepestPathN);
          }
          index = deepestPath.indexOf("/",index + 1);
        }
      }
    }
 
  for (int i=0; i<keyAttributeList.size(); i++) {
	KeyAttribute keyAttr = (KeyAttribute)keyAttributeList.get(i);
	String key_path = keyAttr.getPath();
	int index_p = key_path.indexOf("/"); 
	if (index_p > 0) {
      int str_index_p = 0;
	  int end_index_p = key_path.lastIndexOf("/");
      while (index_p >= 0) {
        String currStep = key_path.substring(str_index_p, index_p);
        int idxOfIndex = currStep.lastIndexOf(46);
        if (idxOfIndex != -1) {
          currStep = currStep.substring(0,idxOfIndex);
        } else {
        	idxOfIndex = currStep.lastIndexOf(91);
	        if (idxOfIndex  != -1) {
        	  currStep = currStep.substring(0,idxOfIndex);
        	}
        }

        if (-1 != idxOfIndex && index_p <= end_index_p) {
          String key_pathN = 
            Util.normalizePath(key_path.substring(0,index_p));
          if (!boArrayList.contains(key_pathN))
          {
	            String message = MessageFormat.format(ValidationPlugin.getResourceString("Index_not_allow_for_single_card_BO")
	                   , currStep, key_path, roleName);
	              diagnostics.add(new RelationshipValidationDiagnostic(
	                                 message, Diagnostic.WARNING, keyAttr));
	              result = false;
          }
        }
        str_index_p = index_p + 1;
        index_p = key_path.indexOf("/",str_index_p);
      }
    }
  }
	
	return result;
}

/**
 * Walks the path step by step, descending into each step's complex type; a step starting with "@"
 * must name an XML attribute, not an element.
 */
private boolean validateKeyAttrForXsdAttribute(
		KeyAttribute keyAttr, XSDComplexTypeDefinition bo, String roleName, DiagnosticChain diagnostics)
{
	boolean result = true;
	String path =Util.normalizePath(keyAttr.getPath()); 
	
	String[] steps = path.split("/");
    for (int i = 0; i < steps.length; i++) {
      String step = steps[i];
      XSDFeature feature = null;
      if (step.startsWith("@")) {
        feature = BOResolverUtil.getNextBOFeature(bo,step.substring(1));
        if (feature!=null && !(feature instanceof XSDAttributeDeclaration)) {
    		String message = MessageFormat.format(ValidationPlugin.getResourceString("Attribute_sign_in_path_error"), feature.getName(), roleName);
    		diagnostics.add(
    					new RelationshipValidationDiagnostic(message,Diagnostic.ERROR,keyAttr));
    		result = false;
        }
        else if (feature != null) {
        	// The attribute use of the named attribute in the current type is checked; a use other than
        	// "required" gives a warning and makes the method return false.
        	if(bo.getAttributeUses()!=null &&  bo.getAttributeUses().size() !=0) {
        		XSDAttributeUse attrUse = findAttributeUse(bo, (XSDAttributeDeclaration) feature);
        	    if (attrUse!=null &&  attrUse.isSetUse() ) {
        	    	if (!"required".equals(attrUse.getUse().getName())) {
                		String message = MessageFormat.format(ValidationPlugin.getResourceString("Incorrect_use_attribute_value"), feature.getName(), bo.getName(), roleName);
                		diagnostics.add(
                    				new RelationshipValidationDiagnostic(message,Diagnostic.WARNING,keyAttr));
                		result = false;	
        	    	}
        	    }
        	}			
        }
      } else {
        feature = BOResolverUtil.getNextBOFeature(bo,step);
      }

      // A simple or unresolved step leaves bo unchanged, so the next step is looked up in the same
      // type.
      if (feature != null) {
    	  XSDTypeDefinition type = feature.getType();
    	  if (type instanceof XSDComplexTypeDefinition) {
    		  bo = (XSDComplexTypeDefinition) type;
    	  }
      } 
    }

		return result;	
	}

private XSDAttributeUse findAttributeUse(XSDComplexTypeDefinition bo, XSDAttributeDeclaration decl)
{
	XSDAttributeDeclaration target = decl.getResolvedAttributeDeclaration();
	for (Iterator it = bo.getAttributeUses().iterator(); it.hasNext();) {
		XSDAttributeUse use = (XSDAttributeUse) it.next();
		if (use != null && use.getAttributeDeclaration() != null
				&& use.getAttributeDeclaration().getResolvedAttributeDeclaration() == target) {
			return use;
		}
	}
	return null;
}

} //RelationshipBaseEValidator
