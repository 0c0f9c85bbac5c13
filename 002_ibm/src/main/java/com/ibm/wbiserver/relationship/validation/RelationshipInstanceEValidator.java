/*
 * Checks relationship instance data as an EMF validator. The generic EObjectValidator checks run
 * first. The EClass name of the object then picks the specific checks for relationship instances,
 * instance data, role instances or key attribute values. Validating a relationship instance stores
 * the resolved QName and Relationship in public fields, and the instance-data and role-instance
 * checks read them to resolve definitions and to name the relationship in messages, so those
 * checks depend on a relationship instance having been validated first. Failed checks add error
 * diagnostics and clear the boolean result.
 */
package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;
import com.ibm.wbit.model.resolver.XSDResolverUtil;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public class RelationshipInstanceEValidator extends EObjectValidator implements ValidationConstants.InstanceData, ValidationConstants.InstanceRule, ValidationConstants.ValidationRule {

	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor Inc. 2004, 2011.";
	/**
	 * Set by validateRelationshipInstance and read by validateInstanceData and
	 * validateRoleInstance. It stays null until a relationship instance is validated and keeps the
	 * last value across later objects.
	 */
	public  Object QName = null ;
	/**
	 * Overwritten on each relationship instance, including with null when lookup fails, so later
	 * instance data then finds no relationship definition.
	 */
	public Relationship reln = null ;
	/**
	 * 
	 * @return EPackage
	 */
	protected EPackage getEPackage() {
		// No package is supplied here; the checks below are selected by EClass name rather than
		// through this package.
		return null;
	}
	
	
	/**
	 * 
	 * @param eClass
	 * @param eObject
	 * @param diagnostics
	 * @param context
	 * @return
	 */
	public boolean validate(EClass eClass, EObject eObject,DiagnosticChain diagnostics, Map context) {
		// Delegates with the classifier ID, but which specific checks run is decided in the int
		// overload by the EClass name.
		return validate(eClass.getClassifierID(), eObject, diagnostics,	context);
	}	

	
	/**
	 * 
	 * @param classifierID
	 * @param object
	 * @param diagnostics
	 * @param context
	 * @return
	 */
	protected boolean validate(int classifierID, Object object,	DiagnosticChain diagnostics, Map context) {
		
		// Generic checks run first. Their result is combined with non-short-circuit &, so the
		// specific checks below still run and report even after a generic failure.
		boolean result = super.validate(classifierID, object, diagnostics, context);
		
		// The cast requires every validated object to be an EObject; anything else throws
		// ClassCastException.
		EObject eobj = (EObject)object;
		String name = eobj.eClass().getName();
	
		// Names match ignoring case, and an EClass with any other name gets only the generic
		// result.
		if( name.equalsIgnoreCase("RelationshipInstance") ){
			
			boolean rir = validateRelationshipInstance(object, diagnostics);
			result = result & rir;
			
		}else if( name.equalsIgnoreCase("InstanceData") ){
	
			boolean idr = validateInstanceData( object , diagnostics);
			result = result & idr;
			
		}else if( name.equalsIgnoreCase("RoleInstance") ){

			boolean rir = validateRoleInstance ( object , diagnostics);
			result = result & rir;
			
		}else if( name.equalsIgnoreCase("KeyAttributeValue") ){
	
			
			// This branch cannot fail, because validateKeyAttributeValue always returns true; key
			// attribute values are actually checked inside validateRoleInstance.
			boolean kavr = validateKeyAttributeValue();
			result = result & kavr;
			
		}
	
			
		return result;
		
	}



	/**
	 * 
	 * @param object
	 * @param diagnostics
	 * @return boolean
	 */
	private boolean validateRelationshipInstance (Object object ,  DiagnosticChain diagnostics) {
		boolean result = true;	
	
		EObject  eObject = (EObject)object;
		String namespaceUri = (String) Util.getProperty( eObject , "targetNamespace");
		String localpart = (String) Util.getProperty( eObject , "name");
		// The QName is built from targetNamespace and name with no prefix. It is stored in the
		// field so that later role and instance-data checks resolve against this relationship.
		QName = XMLTypeUtil.createQName(namespaceUri, localpart , null);
				
		reln = RelationshipResolverUtil.getRelationshipDefinition(QName,object);
	
		if (reln == null) {
			result = false;
			String message = MessageFormat.format (ValidationPlugin.getResourceString("Relationship_not_defined"), new Object[] {QName.toString()});
	        diagnostics.add(new RelationshipValidationDiagnostic (message,Diagnostic.ERROR,object));
	        return result;
		} 
	
		return result;
		
	}

	
	
	
	
	
	
	/**
	 * 
	 * @param object
	 * @param diagnostics
	 * @return
	 */
	private boolean validateInstanceData ( Object object, DiagnosticChain diagnostics) {
		boolean result = true;
		
		EObject eObject = (EObject) object;
		List propertyList = (List) Util.getProperty( eObject , "property");
		
	
		// Properties are checked only when present; a missing or empty property list is not an
		// error.
		if(  propertyList != null && !propertyList.isEmpty() ){
		
		// The display name prefers the resolved relationship's name, falls back to the QName text,
		// and stays null if neither is set.
		String relnDisplayName = null ;
		if( reln != null ) {
			relnDisplayName = reln.getName();
		}else if( QName != null ) {
			relnDisplayName = QName.toString();
		}
		
		// Holds the names seen so far. Each repeat after the first reports one duplicate: names a,
		// b, a, a give two duplicate errors.
		List temp = new Vector(); 
		int len = propertyList.size();
		for (int j = 0 ; j < len; j++ ){
			
			EObject propertyListObject = (EObject) propertyList.get(j);
			String propertyName = (String) Util.getProperty( propertyListObject , "name");
			
			if(temp.contains(propertyName)) {
				result = false ;
				String message =  MessageFormat.format (ValidationPlugin.getResourceString("Duplicate_property_data_in_rel"),  new Object[] {propertyName , relnDisplayName });
		        diagnostics.add(new RelationshipValidationDiagnostic (message,Diagnostic.ERROR,object));
			} else {
				temp.add(propertyName);
			}
			// With no resolved relationship, every property is reported as not valid, in addition
			// to any duplicate error for the same name.
			Property propertyDefn = reln == null ? null : RelationshipResolverUtil.getPropertyDefinition(reln, propertyName);
			
			if( propertyDefn == null ) {
				result = false;
					String message =  MessageFormat.format (ValidationPlugin.getResourceString("Property_not_valid"),  new Object[] {propertyName , relnDisplayName });
			        diagnostics.add(new RelationshipValidationDiagnostic (message,Diagnostic.ERROR,object));
			}
			
			}
		
		}
		
		List roleInstanceList = (List) Util.getProperty(eObject, "roleInstance" );
		
		// At least one role instance is required. A missing or empty list fails and reports the
		// instance ID and the relationship name.
		if( roleInstanceList == null || roleInstanceList.isEmpty()) {
			result = false;
			
			String relnName = null ;
			if( reln != null ) {
				relnName = reln.getName();
			}else if( QName != null ) {
				relnName = QName.toString();
			}
			
			Object instanceId = Util.getProperty(eObject , "instanceID");
			
			String message =  MessageFormat.format (ValidationPlugin.getResourceString("Role_instance_data_not_defined"),  new Object[] {instanceId ,  relnName }  );
			
	        diagnostics.add(new RelationshipValidationDiagnostic (message,Diagnostic.ERROR,object));
		} 
		
		
		return result;
	}
	
	
		
	/**
	 * 
	 * @param object
	 * @param diagnostics
	 * @return
	 */
	private boolean validateRoleInstance( Object object , DiagnosticChain diagnostics) {
		boolean result = true;
		
		EObject eObject = (EObject )object;
		String namespaceUri = (String) Util.getProperty( eObject , "targetNamespace"); 
		String localpart = (String ) Util.getProperty( eObject , "name");
		
		Object qname = XMLTypeUtil.createQName(namespaceUri, localpart ,  null);
		// The role is looked up through the relationship first, using the role QName and the
		// stored relationship QName, with RoleResolverUtil as a fallback.
		RoleBase roleBase = RelationshipResolverUtil.getRoleDefinition(qname, this.QName, object);
		
		if( roleBase == null) {
			roleBase = (RoleBase) RoleResolverUtil.getRoleDefinition(qname, this.QName , object );
		}
		
		// An unresolved role returns at once, because the property and key attribute checks below
		// need the role's name and definitions.
		if( roleBase == null) {
			result = false;
			String message =  MessageFormat.format (ValidationPlugin.getResourceString("Role_not_defined"),  new Object[] {qname.toString()});
			diagnostics.add(new RelationshipValidationDiagnostic(message,Diagnostic.ERROR, object));
			return result;
		}
		
		
		/***************************************
		 * Property of role instance
		 ***************************************/
		List propertyList = (List ) Util.getProperty( eObject , "property");
		
		if( propertyList != null && !propertyList.isEmpty()){
		
			List temp = new Vector();
			int len = propertyList.size();
			for ( int k = 0 ; k< len ; k++){	
				
			EObject propertyListObject = (EObject) propertyList.get(k);
			String propertyName = (String) Util.getProperty( propertyListObject , "name");
	
			
			/*
			 * check whether no two property data with the same name ....
			 */
			
			if(temp.contains(propertyName)) {
			result = false ;
			String message =  MessageFormat.format (ValidationPlugin.getResourceString("Duplicate_property_data_in_rol"), 
																									new Object[] {propertyName  , roleBase.getName() });
	        diagnostics.add(new RelationshipValidationDiagnostic (message,Diagnostic.ERROR,object));
		} else {
			temp.add(propertyName);
		}	
	
		/*
		 * check the property is defined with the role base or mapped reln object of the cxn.
		*/
		Property propertyDefn = RoleResolverUtil.getPropertyDefinition(roleBase, propertyName);
		if( propertyDefn == null ) {
			result = false;
			String message =  MessageFormat.format (ValidationPlugin.getResourceString("Property_not_valid"), new Object[] {propertyName  , roleBase.getName()});
	        diagnostics.add(new RelationshipValidationDiagnostic(message,Diagnostic.ERROR,object));
		}
		
	}
	}
	
	/***************************************
	 * key attribute of role instance .....
******************************************/
	
	
	List keyAttributeList = (List) Util.getProperty( eObject , "keyAttributeValue");
	
	// Key attributes are mandatory: a missing or empty list takes the else branch and reports
	// KeyAttribute_not_defined.
	if( keyAttributeList != null && !keyAttributeList.isEmpty() ){
		
		List temp = new Vector();
		int len = keyAttributeList.size();
		for (int j = 0 ; j < len ; j ++ ){
			Object value = null ;
			EObject keyAttributeObject=(EObject) keyAttributeList.get( j ); 
			String keyAttributeName = (String ) Util.getProperty( keyAttributeObject , "name");
			
			
			// Same duplicate rule as for properties: each repeat of a name beyond its first
			// occurrence adds one error.
			if(temp.contains(keyAttributeName)) {
				result = false ;
				String message =  MessageFormat.format (ValidationPlugin.getResourceString("Duplicate_key_attribute_data_in_rol"), new Object[] {keyAttributeName, roleBase.getName()});
		        diagnostics.add(new RelationshipValidationDiagnostic ( message, Diagnostic.ERROR, object ));
			} else {
				temp.add(keyAttributeName);
			}
			
			/*
			 * check the key attribute is defined with the role base or the BO that is
			 * mapped to the role base.
			 * or else 
			 * when the user modifies the `BO definition by changing the key attribute,
			 * the role base go out of synch.
			 */
			
			KeyAttribute keyAttributeDefn = RoleResolverUtil.getKeyAttributeDefinition(roleBase, keyAttributeName );		    
			if( keyAttributeDefn == null ) {
				result = false;
				 String message =  MessageFormat.format (ValidationPlugin.getResourceString("KeyAttriubte_not_valid"), new Object[] {keyAttributeName, roleBase.getName()});
				 diagnostics.add(new RelationshipValidationDiagnostic( message, Diagnostic.ERROR, object ));
			}
			
			// A null value gets only the null message and an empty string gets only the empty
			// message. Checking continues to type validation after either.
			value = Util.getProperty( keyAttributeObject, "value");
			if(value == null ) {
				result = false;
				String message = MessageFormat.format (ValidationPlugin.getResourceString("Value_of_KeyAttribute_is_null"), 
																						new Object[] { keyAttributeName, roleBase.getName()});										
				diagnostics.add(new RelationshipValidationDiagnostic (message, Diagnostic.ERROR, object ));
			}
			if(value!= null  &&  value.equals("") ) {
				result = false;
				String message = MessageFormat.format (ValidationPlugin.getResourceString("Value_of_KeyAttribute_is_empty"),
																						new Object[] { keyAttributeName, roleBase.getName()});										
				diagnostics.add(new RelationshipValidationDiagnostic (message, Diagnostic.ERROR, object ));
			}
			
			RoleObjectType r = roleBase.getRoleObject();
			XSDTypeDefinition xsdTypeDefn = null ;
			XSDElementDeclaration xsdElementDefn =null;
			Object QNameObject = null;
			
			// The role object type QName is resolved first as a type definition, and failing that
			// as an element declaration whose type is used.
			QNameObject = r.getRoleObjectType();
	
			xsdTypeDefn = XSDResolverUtil.getXSDTypeDefinition( QNameObject, r );
			
			if( xsdTypeDefn == null ) {
				
				xsdElementDefn =  XSDResolverUtil.getXSDElementDeclaration(QNameObject, r );
		
				if( xsdElementDefn != null ) {
					xsdTypeDefn = xsdElementDefn.getTypeDefinition();
				}
			}
		
			// An unresolvable type fails without a diagnostic and skips to the next key attribute.
			if( xsdTypeDefn == null ) {
				result = false;
				continue;
			}
			
			// Picks a validator from the key attribute's declared type, walking up base types when
			// needed.
			Util.XSDTypeHelper xsdTypeValidator = getValidator(keyAttributeName, xsdTypeDefn );
			// No validator for the type also fails without adding a diagnostic.
			if( xsdTypeValidator == null ) {
				result = false;
			} else if( !xsdTypeValidator.isvalid((String)value)) {
				result = false;
				String message = MessageFormat.format (ValidationPlugin.getResourceString("KeyAttribute_value_not_valid"), 
																						new Object[] { value, keyAttributeName, roleBase.getName()});										
				diagnostics.add(new RelationshipValidationDiagnostic (message, Diagnostic.ERROR, object ));
			}
	
			}
		}else {
			result = false;
			 String message =  MessageFormat.format (ValidationPlugin.getResourceString("KeyAttribute_not_defined"), new Object[] {roleBase.getName()});
			 diagnostics.add(new RelationshipValidationDiagnostic( message, Diagnostic.ERROR, object ));
		}
	 										
	return result;

}


	
	
	/**
	 * 
	 * @return
	 */
	private boolean validateKeyAttributeValue () {	 
	// Always succeeds; no per-value check is done on this path.
	boolean result = true;
	return result;
	}	

	/**
	 * 
	 * @param keyAttributeName
	 * @param xsdTypeDef
	 * @return
	 *
	 * To get the validator which versifies the given value with the key attribute.
	 */
	private Util.XSDTypeHelper getValidator(String keyAttributeName, XSDTypeDefinition xsdTypeDef ) {
	   
		XSDTypeDefinition xsdSimpleTypeDefn = null ;
		String typeName = null;
		Util.XSDTypeHelper xsdValidator = null ;
		XSDTypeDefinition baseTypeDef = null;
		
		// A simple type is used directly. For a complex type, the key attribute name is normalized
		// into a path and the matching feature's type is taken; a missing feature leaves null, so
		// no validator is found.
		if ( xsdTypeDef instanceof XSDSimpleTypeDefinition ) {
			xsdSimpleTypeDefn = (XSDSimpleTypeDefinition)xsdTypeDef;
		}else {
			
			String normalizedPropPath = Util.normalizePath( keyAttributeName, (XSDComplexTypeDefinition) xsdTypeDef );
			XSDFeature feature = BOResolverUtil.getNextBOFeature( (XSDComplexTypeDefinition) xsdTypeDef , normalizedPropPath );
			
			XSDTypeDefinition typeDef = feature == null ? null : feature.getType();
			xsdSimpleTypeDefn =typeDef;
			
		}
		
		// Walks the base-type chain until Util.getValidator knows a type name. The loop stops at a
		// type that is its own base or at null. For example, a user-defined restriction with no
		// validator of its own falls back to the validator of its base type.
		while ( xsdSimpleTypeDefn != null && xsdSimpleTypeDefn != (baseTypeDef = xsdSimpleTypeDefn.getBaseType()) ) { // till we reach anySimpleType ....
			
		    typeName =  xsdSimpleTypeDefn.getName();
			xsdValidator = Util.getValidator(typeName);
			if( xsdValidator != null ) return xsdValidator  ;
			
			xsdSimpleTypeDefn = baseTypeDef;
		}
		// Reached when the chain ends without a match. The caller treats this as a failure but
		// adds no diagnostic.
		return null;
	}
	
	
}
