/*
 * Static entry points that read, write and remove property values stored for relationship
 * instances and role instances. Public methods that take names first resolve the relationship and
 * role definitions through the private check helpers, which throw RelationshipUserException for an
 * unknown name. Overloads that take Relationship or Role objects skip that lookup. Each method
 * then asks PropertyHelper for the declared property type, where null means undeclared, and then
 * for the stored value, where null means not set. Writes choose between insert and update from
 * that result. The later group of set/unset/get...Properties methods also rejects a schema that
 * reports version "4.3", and some of them validate the instance id before the type check.
 */
package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state beyond a constant, and every method is static, so no call order between methods
 * is required.
 */
public class PropertyImpl {
    public static final String COPYRIGHT = "© Copyright IBM Corporation 2005, 2011.";

    /**
     * Resolves relName before any property work, so an unknown relationship fails with
     * RelationshipUserException and PropertyHelper is never called; then delegates to the
     * Relationship overload.
     */
    public static void setProperty(String relName,
            String propertyName,
            Object propertyValue,
            int instanceid) throws RelationshipServiceException,
            RelationshipUserException {

        Relationship reln = checkRelationshipDefn(relName);
        setProperty(reln, propertyName, propertyValue, instanceid);
    }

    /**
     * Works as an upsert keyed by property name and instanceid. If no value is stored, the value
     * is inserted; any non-null stored value is replaced by an update. For example, the first call
     * for instance 5 inserts, and a repeat call with a new value updates.
     */
    public static void setProperty(Relationship reln,
            String propertyName,
            Object propertyValue,
            int instanceid) throws RelationshipServiceException,
            RelationshipUserException {

        String propertyType = PropertyHelper.getRelationshipPropertyType(reln, propertyName);
        // A null type means the name is not declared on this relationship definition; the message
        // identifies the relationship as name/targetNamespace.
        if(propertyType == null) {
            String relName = reln.getName() + "/" + reln.getTargetNamespace();
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + relName);
        }
        Object oldPropertyValue = PropertyHelper.getRelationshipPropertyValue(reln, propertyName, propertyType, instanceid);
        if(oldPropertyValue == null) {
            PropertyHelper.insertRelationshipPropertyValue(reln, propertyName, propertyType, instanceid, propertyValue);
        }
        else {
            PropertyHelper.updateRelationshipPropertyValue(reln, propertyName, propertyType, instanceid, propertyValue);
        }
    }

    /**
     * Returns the stored value for the instance and falls back to the declared default only when
     * nothing is stored. Unlike the Relationship-based methods, the error message uses relName
     * exactly as the caller passed it.
     */
    public static Object getProperty(String relName,
            String propertyName,
            int instanceid) throws RelationshipServiceException,
            RelationshipUserException {
        Relationship reln = checkRelationshipDefn(relName);
        String propertyType = PropertyHelper.getRelationshipPropertyType(reln, propertyName);
        if(propertyType == null) {
        
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + relName);
        }
        Object propertyValue = PropertyHelper.getRelationshipPropertyValue(reln, propertyName, propertyType, instanceid);
        if(propertyValue != null) {
            return propertyValue;
        }
        // Reached only when no value is stored for instanceid; whatever default the helper
        // returns, null included, goes back to the caller unchanged.
        return PropertyHelper.getDefaultRelationshipPropertyValue(reln, propertyName);
    }

    /**
     * Resolves the definition by name, then uses the same removal rules as the Relationship
     * overload.
     */
    public static void unsetProperty(String relName,
            String propertyName,
            int instanceid) throws RelationshipServiceException,
            RelationshipUserException {
        Relationship reln = checkRelationshipDefn(relName);
        unsetProperty(reln, propertyName, instanceid);
    }

    /**
     * Removal requires a stored value: an unset property raises RelationshipServiceException
     * instead of being ignored, so unsetting the same property twice fails on the second call.
     */
    public static void unsetProperty(Relationship reln,
            String propertyName,
            int instanceid) throws RelationshipServiceException,
            RelationshipUserException {
        String propertyType = PropertyHelper.getRelationshipPropertyType(reln, propertyName);
        if(propertyType == null) {
            String relName = reln.getName() + "/" + reln.getTargetNamespace();
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + relName);
        }
        Object propertyValue = PropertyHelper.getRelationshipPropertyValue(reln, propertyName, propertyType, instanceid);
        if(propertyValue == null) {
            throw new RelationshipServiceException("The specified property " + propertyName + "is not set yet");
        }
        PropertyHelper.deleteRelationshipProperty(reln, propertyName, instanceid);
    }

    /**
     * Reports only whether a value is stored for instanceid. A declared default does not count, so
     * getProperty can return a non-null default while this returns false. An undeclared property
     * throws instead of returning false.
     */
    public static boolean isSetProperty(String relName,
            String propertyName,
            int instanceid) throws RelationshipServiceException,
            RelationshipUserException {
        Relationship reln = checkRelationshipDefn(relName);
        String propertyType = PropertyHelper.getRelationshipPropertyType(reln, propertyName);
        if(propertyType == null) {
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + relName);
        }
        Object propertyValue = PropertyHelper.getRelationshipPropertyValue(reln, propertyName, propertyType, instanceid);
        if(propertyValue == null)
            return false;
        return true;
    }

    /**
     * Role-level setter: instanceid and object are passed together to PropertyHelper.getRoleid,
     * which picks the role instance whose property is written.
     */
    public static void setProperty(String relName  ,
            String roleName  ,
            String propertyName  ,
            Object propertyValue  ,
            int instanceid  ,
            Object object  ) throws RelationshipServiceException,
            RelationshipUserException {
        Relationship reln = checkRelationshipDefn(relName);
        // The role is found from relName and roleName. The relationship check above makes an
        // unknown relationship fail first, with the catalog message.
        Role role = checkRoleDefn(relName, roleName);
        setProperty(reln, role, propertyName, propertyValue, instanceid, object);
    }

    /**
     * Uses the same insert-or-update rule as the relationship setter, but the stored value is
     * keyed by roleid as well as instanceid, and the type comes from the role's declared
     * properties.
     */
    public static void setProperty(Relationship reln,
            Role role,
            String propertyName,
            Object propertyValue,
            int instanceid,
            Object object) throws RelationshipServiceException,
            RelationshipUserException {
        
        String propertyType = PropertyHelper.getRolePropertyType(role, propertyName);
        if(propertyType == null) {
            String roleName = role.getName() + "/" + role.getTargetNamespace();
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + roleName);
        }
        // A negative roleid is getRoleid's not-found result. It must be rejected here because
        // roleid is passed to every following lookup and write.
        int roleid = PropertyHelper.getRoleid(reln, role, instanceid, object);
        if(roleid < 0) {
            throw new RelationshipServiceException("The role instance doesn't exist in the relationship");
        }
        Object oldPropertyValue = PropertyHelper.getRolePropertyValue(role, propertyName, propertyType, roleid, instanceid);
        if(oldPropertyValue == null) {
            PropertyHelper.insertRolePropertyValue(role, propertyName, propertyType, instanceid, roleid, propertyValue);
        }
        else {
            PropertyHelper.updateRolePropertyValue(role, propertyName, propertyType, instanceid, roleid, propertyValue);
        }
    }

    /**
     * Mirrors the relationship getter: declared type, role instance, stored value, and finally the
     * role's default when nothing is stored.
     */
    public static Object getProperty(String relName  ,
            String roleName  ,
            String propertyName  ,
            int instanceid  ,
            Object object  ) throws RelationshipServiceException,
            RelationshipUserException {
        Relationship reln = checkRelationshipDefn(relName);
        Role role = checkRoleDefn(relName, roleName);
        String propertyType = PropertyHelper.getRolePropertyType(role, propertyName);
        if(propertyType == null) {
        
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + roleName);
        }
        int roleid = PropertyHelper.getRoleid(reln, role, instanceid, object);
        if(roleid < 0) {
            throw new RelationshipServiceException("The role instance doesn't exist in the relationship");
        }
        Object propertyValue = PropertyHelper.getRolePropertyValue(role, propertyName, propertyType, roleid, instanceid);
        if(propertyValue != null) {
            return propertyValue;
        }
        return PropertyHelper.getDefaultRolePropertyValue(role, propertyName);        
    }

    /**
     * Resolves both definitions by name, then applies the Role-based removal rules.
     */
    public static void unsetProperty(String relName  ,
            String roleName  ,
            String propertyName  ,
            int instanceid  ,
            Object object) throws RelationshipServiceException,
            RelationshipUserException {
        Relationship reln = checkRelationshipDefn(relName);
        Role role = checkRoleDefn(relName, roleName);
        unsetProperty(reln, role, propertyName, instanceid, object);
    }
    
    /**
     * roleName is formatted as name/targetNamespace and is used only in error messages.
     */
    public static void unsetProperty(Relationship reln,
            Role role,
            String propertyName,
            int instanceid,
            Object object) throws RelationshipServiceException,
            RelationshipUserException {
        
        String roleName = role.getName() + "/" + role.getTargetNamespace();
        String propertyType = PropertyHelper.getRolePropertyType(role, propertyName);
        if(propertyType == null) {
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + roleName);  
        }
        int roleid = PropertyHelper.getRoleid(reln, role, instanceid, object);
        if(roleid < 0) {
            throw new RelationshipServiceException("The role instance doesn't exist in the relationship");
        }
        
        Object propertyValue = PropertyHelper.getRolePropertyValue(role, propertyName, propertyType, roleid, instanceid);
        // A missing stored value raises RelationshipServiceException, so only a set property can
        // be removed.
        if(propertyValue == null) {
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + roleName);  
        }
        PropertyHelper.deleteRolePropertyValue(role, propertyName, instanceid, roleid);
    }

    /**
     * Throws when the role instance cannot be resolved, so a false result means the instance
     * exists but holds no value for this property.
     */
    public static boolean isSetProperty(String relName  ,
            String roleName  ,
            String propertyName  ,
            int instanceid  ,
            Object object  ) throws RelationshipServiceException,
            RelationshipUserException {
        Relationship reln = checkRelationshipDefn(relName);
        Role role = checkRoleDefn(relName, roleName);
        String propertyType = PropertyHelper.getRolePropertyType(role, propertyName);
        if(propertyType == null) {
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + roleName);
        }
        int roleid = PropertyHelper.getRoleid(reln, role, instanceid, object);
        if(roleid < 0) {
            throw new RelationshipServiceException("The role instance doesn't exist in the relationship");
        }
        Object propertyValue = PropertyHelper.getRolePropertyValue(role, propertyName, propertyType, roleid, instanceid);
        if(propertyValue == null)
            return false;
        return true;
    }

    /**
     * Value-keyed overload: it skips the relationship check and getRoleid, and hands both the new
     * and old values to PropertyHelper. There is no insert path here, unlike the roleid-based
     * setter, so an absent old value is left to the helper.
     */
    public static void setProperty(String relName  ,
            String roleName  ,
            String propertyName  ,
            Object propertyValue  ,
            Object oldPropertyValue  ,
            int instanceid  ) throws RelationshipServiceException,
            RelationshipUserException {
        // The relationship is not resolved separately; relName serves only the role lookup.
        Role role = checkRoleDefn(relName, roleName);
        String propertyType = PropertyHelper.getRolePropertyType(role, propertyName);
        if(propertyType == null) {
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + roleName);
        }
        PropertyHelper.updateRolePropertyValue(role, propertyName, propertyType, instanceid, propertyValue, oldPropertyValue);
    }

    /**
     * Removes by old value. Unlike the roleid-based unsetProperty, no check for a stored value
     * comes before the delete.
     */
    public static void unsetProperty(String relName  ,
            String roleName  ,
            String propertyName  ,
            Object oldPropertyValue  ,
            int instanceid  ) throws RelationshipServiceException,
            RelationshipUserException {
        Role role = checkRoleDefn(relName, roleName);
        String propertyType = PropertyHelper.getRolePropertyType(role, propertyName);
        if(propertyType == null) {
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + roleName);
        }
        PropertyHelper.deleteRolePropertyValue(role, propertyName, propertyType, instanceid, oldPropertyValue);        
        
    }

    /**
     * Object-based counterpart of the value-keyed unset; reln is used only to add the relationship
     * name to the error message.
     */
    public static void unsetProperty(Relationship reln,
        Role role,
        String propertyName,
        Object oldPropertyValue,
        int     instanceid) throws RelationshipServiceException,
        RelationshipUserException {
            
        String  roleName = role.getName() + "/" + role.getTargetNamespace();
        String  propertyType = PropertyHelper.getRolePropertyType(role, propertyName);
        
        if( propertyType == null ){
            throw new RelationshipServiceException("The specified property " + propertyName + 
                                                        " is not defined in the relationship defition of " + roleName +
                                                            ", relationShip name:" + reln.getName());   
        }
        PropertyHelper.deleteRolePropertyValue( role, propertyName, propertyType, instanceid, oldPropertyValue); 
    }
      
    /**
     * Object-based counterpart of the value-keyed setter; rel serves only the error message, and
     * only the role and instanceid reach PropertyHelper.
     */
    public static void setProperty(Relationship rel,
        Role role,
        String propertyName,
        Object propertyValue,
        Object oldPropertyValue,
        int    instanceid) throws RelationshipServiceException,
    RelationshipUserException {
        String roleName = role.getName() + "/" + role.getTargetNamespace();
        String propertyType = PropertyHelper.getRolePropertyType(role, propertyName);

        if(propertyType == null) {
            throw new RelationshipServiceException("The specified property " + propertyName + " is not defined in the relationship defition of " + roleName + ", relationship name:" + rel.getName());
        }
        PropertyHelper.updateRolePropertyValue( role, propertyName, propertyType, instanceid, propertyValue, oldPropertyValue );
    }
   
    /**
     * Returns property names, not values, in the order role.getProperty() yields them. No stored
     * data is read, and a role with no declared properties gives an empty list.
     */
    public static List getRoleProperties(String relName  ,
        String roleName  ) throws RelationshipUserException {
            Role role = checkRoleDefn(relName, roleName);
            List propertyList = new ArrayList();
            List props = role.getProperty();
            Iterator it = props.iterator();
            while (it.hasNext()) {
                Property prop = (Property) it.next();
                String propName = prop.getName();
                propertyList.add(propName);
            }
            return propertyList;
    }
 
    /**
     * On failure, formats the catalog message relationship.def.not.found with relName as its only
     * parameter; params and formattedMsg are filled only on that path.
     */
    private static Relationship checkRelationshipDefn(String relName) throws RelationshipUserException {
        Relationship reln = RelationshipUtil.findRelationship(relName);
        String formattedMsg = null;
        String[] params = new String[1];
        if (null == reln) {
            params[0] = relName;
            formattedMsg =
                RelationshipServiceMessageUtil.getString(
                    "relationship.def.not.found",
                    params);
            throw new RelationshipUserException(formattedMsg);
        }
        return reln;
    }

    /**
     * Role-not-found uses a fixed message built from both names rather than the message catalog.
     */
    private static Role checkRoleDefn(String relName, String roleName) throws RelationshipUserException {
        Role role = RelationshipUtil.findRole(relName, roleName);
        if (null == role) {
            throw new RelationshipUserException("Role \"" + roleName + 
                "\" not found in relationship \"" + relName + "\"" );
        }
        return role;
    }
    
    /**
     * Starts the version-checked group. The order is definition, schema version, declared type,
     * then the write, so an undeclared name on a "4.3" schema reports the version problem rather
     * than the name.
     */
    public static void setRelationshipProperties(String relnName, String pName, Object pValue)
    throws RelationshipServiceException, RelationshipUserException{
        Relationship reln     = checkRelationshipDefn( relnName );
        checkVersion( reln );
        String       pType    = checkPropertyName( reln, pName );
        PropertyHelper.setRelationshipProperties( reln, pName, pType, pValue );
    }
    
    /**
     * Instance-scoped role write. checkIDValid runs before checkPropertyName, so an invalid
     * instanceid is reported even when the property is also undeclared.
     */
    public static void setRoleProperties(String relnName, String roleName, String pName, Object pValue, int instanceid )
    throws RelationshipServiceException, RelationshipUserException{
        Relationship reln     = checkRelationshipDefn( relnName );
        Role         role     = checkRoleDefn( relnName, roleName );
        checkVersion( role );  
        RelationshipUtil.checkIDValid( instanceid ); 
        String       pType    = checkPropertyName( role, pName );
        PropertyHelper.setRoleProperties( reln, role, pName, pType, pValue ,instanceid);
    }
    
    /**
     * Same checks without id validation; the PropertyHelper overload it calls takes no instance
     * id.
     */
    public static void setRoleProperties(String relnName, String roleName, String pName, Object pValue)
    throws RelationshipServiceException, RelationshipUserException {
        Relationship reln     = checkRelationshipDefn( relnName );
        Role         role     = checkRoleDefn( relnName, roleName );
        checkVersion( role );  
        String       pType    = checkPropertyName( role, pName );
        PropertyHelper.setRoleProperties( reln, role, pName, pType, pValue );
    }
    
    /**
     * checkPropertyName is called only for its exception; the returned type is discarded because
     * unsetRelationshipProperties does not take it.
     */
    public static void unsetRelationshipProperties(String relnName, String pName) 
    throws RelationshipServiceException, RelationshipUserException {
        Relationship reln     = checkRelationshipDefn( relnName );
        checkVersion( reln );
        checkPropertyName( reln, pName );
        PropertyHelper.unsetRelationshipProperties( reln, pName);
    }
        
    public static void unsetRoleProperties( String relnName, String roleName, String pName, int instanceid )
    throws RelationshipServiceException, RelationshipUserException {
        // The result is discarded; this call exists so an unknown relationship fails with the
        // catalog message before the role lookup.
        checkRelationshipDefn( relnName );
        Role         role     = checkRoleDefn( relnName, roleName );        
        checkVersion( role );  
        RelationshipUtil.checkIDValid( instanceid );
        checkPropertyName( role, pName );
        PropertyHelper.unsetRoleProperties( role, pName, instanceid );
    }
     
    /**
     * Same sequence as the instance-scoped unset but without id validation; the helper call
     * receives only the role and property name.
     */
    public static void unsetRoleProperties( String relnName, String roleName, String pName )
    throws RelationshipServiceException, RelationshipUserException{
        checkRelationshipDefn( relnName );
        Role         role     = checkRoleDefn( relnName, roleName );
        checkVersion( role );
        checkPropertyName( role, pName );
        PropertyHelper.unsetRoleProperties( role, pName );
    }
    
    /**
     * Returns the list PropertyHelper builds for this property of the relationship, after the
     * definition, version and declared-name checks.
     */
    public static List getRelationshipProperties( String relnName, String pName ) 
    throws RelationshipServiceException, RelationshipUserException {
        Relationship reln     = checkRelationshipDefn( relnName );
        checkVersion( reln );
        String       pType    = checkPropertyName( reln, pName );        
        return PropertyHelper.getRelationshipProperties( reln, pName, pType);
    }

    /**
     * Same validation order as the instance-scoped role setter, ending in a read that returns the
     * helper's list.
     */
    public static List getRoleProperties(String relnName, String roleName, String pName, int instanceid)
    throws RelationshipServiceException, RelationshipUserException{
        checkRelationshipDefn( relnName );
        Role         role     = checkRoleDefn( relnName, roleName );
        checkVersion( role );
        
        RelationshipUtil.checkIDValid( instanceid ); 
        String       pType    = checkPropertyName( role, pName );  
        return PropertyHelper.getRoleProperties( role, pName, pType, instanceid );
    }
    
    /**
     * Reads without an instance id, after the definition, version and property-name checks.
     */
    public static List getRoleProperties(String relnName, String roleName, String pName) 
    throws RelationshipServiceException, RelationshipUserException{
        checkRelationshipDefn( relnName );
        Role         role     = checkRoleDefn( relnName, roleName );
        checkVersion( role );
        String       pType    = checkPropertyName( role, pName );  
        return PropertyHelper.getRoleProperties( role, pName, pType );
    }
       
    /**
     * Gets the data source and schema information for the relationship and rejects a reported
     * version equal to "4.3", ignoring case; any other version string passes.
     */
    private static void checkVersion( Relationship reln )
    throws RelationshipServiceException, RelationshipUserException {
        RelnDataSource  ds       = RelnDataSource.getDataSourceFor( reln );
        SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller( ds, reln );
        if( teller.getVersion().equalsIgnoreCase( "4.3" ))
        {
            String  msg = "Relationship property table is not supported for current WPS Version 4.3";
            throw new RelationshipUserException( msg );
        }
        
    }
    
    /**
     * Applies the same rule to a role, using the data source and schema information resolved for
     * that role.
     */
    private static void checkVersion( Role role )
    throws RelationshipServiceException, RelationshipUserException {
        RelnDataSource  ds       = RelnDataSource.getDataSourceFor( role );
        SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller( ds, role );
        if( teller.getVersion().equalsIgnoreCase( "4.3" ))
        {
            String  msg = "Relationship property table is not supported for current WPS Version 4.3";
            throw new RelationshipUserException( msg );
        }
    }
    
    /**
     * Returns the declared type for later helper calls. An undeclared name raises
     * RelationshipUserException carrying the bare relationship name.
     */
    private static String checkPropertyName( Relationship reln, String pName )
    throws RelationshipServiceException, RelationshipUserException {
        String       pType   = PropertyHelper.getRelationshipPropertyType( reln, pName );
        if( pType == null )
        {
            String relnName = reln.getName();
            throw new RelationshipUserException( "The specified property " + pName + 
                                                 " is not defined in the relationship defition of " + relnName );
        }
        return pType;
    }
    
    /**
     * Unlike the relationship variant, an undeclared role property raises
     * RelationshipServiceException, so callers catch different exception types for the two cases.
     */
    private static String checkPropertyName( Role role, String pName )
    throws RelationshipServiceException, RelationshipUserException {
        String pType = PropertyHelper.getRolePropertyType( role, pName );
        if( pType == null )
        {
            throw new RelationshipServiceException( "The specified property " + pName + 
                                                    " is not defined in the relationship defition of " + role.getName() );    
        }
        return pType;
    }

}
