package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;

import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;

/**
 * RelationshipComparator compares two relationship instances, and two roles,
 * and determine if they are equal or not.
 *  
 */
public class RelationshipComparator implements RelationshipConstants {
    
    /**
     * Standard copyright statement.
     */
    public static final String COPYRIGHT = "© Copyright IBM Corporation 2005, 2011."; //$NON-NLS-1$
    
    //logger initializing
    private static final String PACKAGE = RelationshipComparator.class.getPackage().getName();
    /**
     * Named after the package and bound to the PII message bundle shared by this package.
     */
    private static final Logger LOGGER = Logger.getLogger(PACKAGE,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages"); //$NON-NLS-1$
    
    /**
     * Compare two relationships to see if they are equal or not.
     * 
     * note: compare does not validate Relationship, that is we expect 
     *   well-formed Relationships.
     *
     * @param rel1 relationship type.
     * @param rel2 relationship type.
     * @return whether or not the two are equal.
     */
    public static boolean compareRelationships(Relationship rel1, Relationship rel2) {
        // Only a true result reaches the exiting log entry. Roles are never compared here;
        // relationshipContainsRole covers them.
        LOGGER.entering(PACKAGE, "compareRelationships(Relationship, Relationship)");
        
        // isIdentity
        if (rel1.isIdentity() != rel2.isIdentity()) {
            return false;
        }
        
        // isStatic
        if(rel1.isStatic() != rel2.isStatic()) {
            return false;
        }
        // name
        if (!rel1.getName().equals(rel2.getName())) {
            // Name and target namespace must be non-null on rel1; display names may be null on
            // either side.
            return false;
        }
        
        // display name
        if (!compareOptionalString(rel1.getDisplayName(),
                rel2.getDisplayName())) {
            return false;
        }
        
        //targetNamespace
        if (!rel1.getTargetNamespace().equals(rel2.getTargetNamespace()))
            return false;
        
        // property list
        if(!compareRelProperties(rel1.getProperty(), rel2.getProperty())) {
            // Properties are checked last, after the cheap scalar fields.
            return false;
        }
        
        LOGGER.exiting(PACKAGE, "compareRelationships(Relationship, Relationship)");
        return true;
    }
    
    /**
     * Compares two property lists by name, property type and value.
     * 
     * @param propertyList1 property list to compare (List of Property).
     * @param propertyList2 property list to compare (List of Property).
     * @return true if both lists are considered equal.
     */
    private static boolean compareRelProperties(EList propertyList1, EList propertyList2) {
        // Two null lists count as equal, exactly one null as unequal.
        if( (null != propertyList1) && (null != propertyList2) ) {
            int rel1Size = propertyList1.size();
            int rel2Size = propertyList2.size();
            
            //if propertyList1 or propertyList2 are of different size 
            //    it means that relationships are different
            if ( propertyList1.size() != propertyList2.size() ) {
                // Lists of different sizes are rejected before any element is read.
                return false;
            }
            
            //search property in the second EList
            for (int indRel1 = 0 ; indRel1 < rel1Size; indRel1++) {
                Property aPropFromRel1 = (Property) propertyList1.get(indRel1);
                
                // search list1 property in EList of property belonging to relationship 2.
                int indRel2;
                for (indRel2 = 0 ; indRel2 < rel2Size ; indRel2++) {
                    Property aPropFromRel2 = (Property) propertyList2.get(indRel2);
                    
                    /* Compare if name of the two compared properties are same, because the point is
                     * to determinate if relationship1 property is included in to relationship2 property
                     */
                    if (aPropFromRel1.getName().equals(aPropFromRel2.getName())) {
                        // PropertyType comparison based on local part.
                        if(!XSDTypeUtil.getQNameLocalPart(aPropFromRel1.getPropertyType()).
                                equals(XSDTypeUtil.getQNameLocalPart(aPropFromRel2.getPropertyType())) ) {
                            return false;
                        }
                        // PropertyType comparison based on namespace.
                        if(!XSDTypeUtil.getQNameNamespaceURI(aPropFromRel1.getPropertyType()).
                                equals(XSDTypeUtil.getQNameNamespaceURI(aPropFromRel2.getPropertyType())) ) {
                            return false;
                        }
                        // attribute value check.
                        if (!aPropFromRel1.getValue().equals(aPropFromRel2.getValue())) {
                            return false;
                        }
                        break;
                    }
                }
                if(indRel2 == rel1Size) {
                    return false;
                }
            }
        } else {
            // if only one of those is null, then they are not equal.
            if ( !(null == propertyList1 && null == propertyList2) ) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * compare two roles inside their context of relationship, to see if two
     * roles are equal or not. 
     *
     * A role that is a Role uses its own targetNamespace; any other RoleBase
     * uses the targetNamespace of the given relationship. If the namespaces
     * differ the roles are not equal, otherwise the short version is used.
     *
     * @param rel1 the relationship type to which the role is associated.
     * @param role1 role type.
     * @param role2 role type.
     * @return whether or not the two are equal.
     */
    public static boolean compareRoles(	Relationship rel1, RoleBase role1, RoleBase role2) {
        
        // role namespaces (Pertaining to the schema namespace).
        String namespace1, namespace2;
        
        // A Role carries its own namespace; a plain RoleBase takes rel1's, so two plain RoleBases
        // always agree on namespace.
        if (role1 instanceof Role) {
            namespace1 = ((Role) role1).getTargetNamespace();
        }
        else {
            namespace1 = rel1.getTargetNamespace();
        }
        
        if (role2 instanceof Role) {
            namespace2 = ((Role) role2).getTargetNamespace();
        }
        else {
            namespace2 = rel1.getTargetNamespace();
        }
        
        // namespace1 must be non-null, or this throws.
        if (!namespace1.equals(namespace2))
            return false;
        
        // call the same method in short version, if exam passed here.
        return compareRoles(role1, role2);
    }
    
    /**
     * compare two roles based on separate examination and attributes by
     *   attributes, to see if two roles are equal or not.(in short version).
     *   this is the simple, direct approach that relies on name, display name
     *   keyAttributes, properties, managed, and object type.
     *
     * @param role1 role type.
     * @param role2 role type.
     * @return whether or not the two are equal.
     */
    public static boolean compareRoles(RoleBase role1, RoleBase role2) {
        
        // name
        if (!role1.getName().equals(role2.getName())) {
            // Fields are compared cheapest first; the first difference returns false.
            return false;
        }
        
        // display name, it is optional.
        if (!compareOptionalString(role1.getDisplayName(),
                role2.getDisplayName())) {
            return false;
        }
        
        // managed, whether the role is managed or not
        if(role1.isManaged() != role2.isManaged()) {
            // isManaged is compared by value, whether or not the flag was set explicitly.
            return false;
        }
        
        // Call to method compareRoleKeyAttributes for comparing each role KeyAttributes.
        if(!compareRoleKeyAttributes(role1, role2) ) {
            return false;
        }
        
        // Call to method compareRelProperties for comparing each Role property List.
        if(!compareRelProperties(role1.getProperty(), role2.getProperty())) {
            return false;
        }
        
        // Call to method compareRoleObjects for comparing roleObject embedded in both Roles.
        if(!compareRoleObjects(role1, role2)) {
            return false;
        }
        // namespaces information(only applies to domain role).
        if( (role1 instanceof Role) && (role2 instanceof Role) ) {
            // Namespace and relationship reference are compared only when both are Role; a Role
            // against a plain RoleBase skips both checks.
            if (!((Role) role1).getTargetNamespace().equals(
                    ((Role) role2).getTargetNamespace())) {
                return false;
            }
        }
        
        // relationship reference, only applies to domain roles
        if ((role1 instanceof Role) && (role2 instanceof Role)) {
            
            // The relationship reference is an Object, so it is compared through toString; both
            // references must be non-null.
            if (!((Role) role1).getRelationship().toString().equals(
                    ((Role) role2).getRelationship().toString())) {
                return false;
            }
        }

        return true;
    }
    
    /**
     * Compares the key attributes of two roles by path and display name.
     * @param role1 role type.
     * @param role2 role type.
     * @return true if key attributes are equals.
     */
    public static boolean compareRoleKeyAttributes(RoleBase role1, RoleBase role2) {
        
        // The key attributes are matched by path, in any order, walking both lists from the end.
        int idx1, idx2;
        
        // Retrieve the role key attributes list and its size.
        EList keyList1 = role1.getKeyAttribute();
        EList keyList2 = role2.getKeyAttribute();
        // Equal sizes are required first; each path of the first list must then be found in the
        // second.
        int numberAttrs = keyList1.size();
        
        // if sizes are not same don't continue comparing
        if( numberAttrs != keyList2.size() ) {
            return false;
        }
        
        // search each element from key attribute list 1 
        for( idx1 = numberAttrs ; idx1 > 0; ) { 
            //search first list attribute in key attribute list 2
            KeyAttribute keyAtt1 = (KeyAttribute)keyList1.get( --idx1 );
            // The first entry in the second list with the same path decides, by its display name
            // alone.
            for( idx2 = numberAttrs ; idx2 > 0; ) { 
                KeyAttribute keyAtt2 = (KeyAttribute)keyList2.get( --idx2 );
                // if both role path are the same check key display name
                if( keyAtt1.getPath().equals(keyAtt2.getPath()) ) {
                    // now check key attribute display name.
                    if( !compareOptionalString( keyAtt1.getDisplayName(), keyAtt2.getDisplayName()) ) {
                        return false;
                    } else {
                        break;
                    }
                }
                // Reached with idx2 at 0 only after the last candidate failed to match the path.
                if( idx2 == 0) {
                    //if key path is not found in the second list of roles this is an indicative of different roles; exit with false.
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * This method is used to compare two role objects. In order to determine
     * if compared objects are equal the display name and object type are 
     * compared.
     *  
     * @param role1 role type.
     * @param role2 role type.
     * @return true if role object attributes are equal.
     */
    public static boolean compareRoleObjects(RoleBase role1, RoleBase role2) {
        
        // Getting object references for each role.
        RoleObjectType roleObject1 = role1.getRoleObject();
        // Both role objects must be non-null; their display names may be null.
        RoleObjectType roleObject2 = role2.getRoleObject();
        
        //check roleObject displayName
        if(!compareOptionalString(roleObject1.getDisplayName(), roleObject2.getDisplayName())) {
            return false;
        }
        
        // check element name.
        if(!XSDTypeUtil.getQNameLocalPart(roleObject1.getRoleObjectType()).
                equals(XSDTypeUtil.getQNameLocalPart(roleObject2.getRoleObjectType())) ) {
            return false;
        }
        // RoleObjectType comparison based on namespace.
        if(!XSDTypeUtil.getQNameNamespaceURI(roleObject1.getRoleObjectType()).
                equals(XSDTypeUtil.getQNameNamespaceURI(roleObject2.getRoleObjectType())) ) {
            return false;
        }
        return true;
    }
    
    
    /**
     * see if the relationship contains a role exactly the same as the argument.
     * it is up to the caller to check the reln name, namespace, and property
     * sets.
     *
     * @param rel the relationship to be checked.
     * @param role the role to be checked for.
     * @return if the role is in this relationship.
     */
    public static boolean relationshipContainsRole(Relationship rel, Role role) {
        
        // get all roles in this relationship.
        EList roleList = rel.getRole();
        
        // traversal its role list, to check each element
        int i = roleList.size();
        // Walks the roles from the end and stops at the first role equal to the argument in rel's
        // namespace context.
        while (i > 0) {
            RoleBase auxRole = (RoleBase) roleList.get(--i);
            if (compareRoles(rel, auxRole, role))
                return true;
        }
        return false;
    }
    
    /**
     * see if the full names of two roles are the same.
     *
     * @param role1 the first role to be examined.
     * @param role2 the second role, compared to role1.
     * @return if the role names of these two is the same.
     */
    public static boolean compareRoleNames(Role role1, Role role2) {
        // Only the full names are compared; compareRoles checks every field.
        return RelationshipUtil.getFullName(role1).equals(
                RelationshipUtil.getFullName(role2));
    }
    
    /**
     * compare two String objects, who might be null.
     *
     * @param string1 the first string to be compared.
     * @param string2 the second string involves in the compare.
     * @return true if both are null or both are equal.
     */
    private static boolean compareOptionalString(String string1, String string2) {
        // if only one is null then they are not the same.
        if (null == string1 ^ null == string2) {
            // The XOR is true exactly when one string is null and the other is not.
            return false;
        }
        
        // both are not null, then test string1's equal method against string2.
        if ((null != string1) && (!string1.equals(string2))) {
            // Past the XOR both are null or both are set, so checking string1 alone is enough.
            return false;
        }
        
        // all tests for 2 Strings are passed.
        return true;
    }
}
