package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EEnumLiteral;

/**
 * The internal representation of a role instance (participant) in a relationship.
 *
 **/
public class Participant implements RelationshipConstants, RelationshipConstants.DatabaseSchemaInfo,
        RelationshipConstants.InstanceSchema, RelationshipConstants.StoredProcedure, Serializable{
    public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2009."; 

    private static final String SOURCECLASS = Participant.class.getName();
    private static final Logger logger = Logger.getLogger(SOURCECLASS,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");     
    
    private Relationship reln;
    private Role role;
    private int roleId;
    private int instanceId;
    private int status;
    private int logicalState;
    private Timestamp lStateTimestamp;
    private Timestamp updateTimestamp;
    private Timestamp createTimestamp;
    /**
     * Keyed by the property name as declared by the role.
     */
    private Map properties;
    /**
     * Keyed by key attribute path, or by "DATA" for a static relationship. Whether this map is
     * null decides which database operation create, exists, deactivate, activate and delete use.
     */
    private Map keyAttributes;
    
    public Participant(Relationship reln, Role role) throws RelationshipUserException {
    	// Managed roles cannot have participants, so construction fails with a logged severe
    	// message.
    	if (role != null && role.isManaged()) {
    		String[] params = new String[1];
    		params[0] = RelationshipUtil.getFullName(role);
    		String formattedMsg = RelationshipServiceMessageUtil.getString(
    				"no.participant.available.for.managed.role", params);
    		logger.logp(Level.SEVERE, SOURCECLASS, "Participants(Relationship, Role)", formattedMsg);
    		throw new RelationshipUserException(formattedMsg);    		
    	}
        this.reln = reln;
        this.role = role;
        // The value -1 marks ids not yet taken from the store. Callers test ids with "> 0".
        this.roleId = -1;
        this.instanceId = -1;
    }

    /**
     * Set the role id value.
     * @param value the role id in the persistent store.
     */    
    public void setRoleId(int value) {
        this.roleId = value;
    }

    /**
     * Set the participant/instance id value.
     * @param value the instance id in the persistent store.
     */    
    public void setInstanceId(int value) {
        this.instanceId = value;
    }

    /**
     * Set the participant status value.
     * @param value the status value
     */
    public void setStatus(int value) {
        status = value;
    }

    /**
     * Set the participant logical state value.
     * @param value the logical state value
     */
    public void setLogicalState(int value) {
        logicalState = value;
    }

    /**
     * Set the participant life cycle state timestamp (time of last change to life cycle state) value.
     * @param value the timestamp value
     */    
    public void setLStateTimestamp(Timestamp value) {
        lStateTimestamp = value;
    }

    /**
     * Set the participant update timestamp (time of last change to participant) value.
     * @param value the update timestamp value
     */    
    public void setUpdateTimestamp(Timestamp value) {
        updateTimestamp = value;
    }

    /**
     * Set the participant create timestamp (time of participant creation) value.
     * @param value the create timestamp value
     */    
    public void setTimestamp(Timestamp value) {
        createTimestamp = value;
    }

    /**
     * Set the property value. If the property with the specified name doesn't
     * exist, nothing happens. 
     * @param name the property name.
     * @param value the property value.
     */    
    public void setProperty(String name, Object value) {
        // The map is created before the name is checked, so an unknown name still leaves an empty,
        // non-null map.
        if (null == properties) properties = new HashMap(2);
        List props = role.getProperty();
        Iterator it = props.iterator();
        while (it.hasNext()) {
            String propName = ((Property) it.next()).getName();
            // Names match case-insensitively but are stored under the role's declared spelling.
            // getProperty therefore finds a value whatever case the caller uses. A name the role
            // does not declare is silently dropped.
            if (propName.equalsIgnoreCase(name)) {
                properties.put(propName, value);
                break;
            }
        }
    }

    /**
     * Set the key attribute value. If the key attribute with the specified name doesn't
     * exist, nothing happens. 
     * @param name the key attribute name.
     * @param value the key attribute value.
     */    
    public void setKeyAttribute(String name, Object value) {
        // Paths must match a declared key attribute exactly and case-sensitively. A null name or
        // an unknown path is ignored, and the map is created only on a match.
        List keyAttrs = role.getKeyAttribute();
        Iterator it = keyAttrs.iterator();
        while (it.hasNext()) {
            KeyAttribute attr = (KeyAttribute) it.next();
            String attrName = attr.getPath();
            if (name != null && name.equals(attrName)) {
                if (null == keyAttributes) keyAttributes = new HashMap();
                keyAttributes.put(name, value);
                break;
            }
        }
    }
    
    /**
     * Set the simple role object value.
     * @param value the simple role object value
     */
    public void setDataValue(Object value) throws RelationshipUserException {
        // The map is allocated before the static check, so even a rejected call leaves
        // keyAttributes non-null.
        if (null == keyAttributes) keyAttributes = new HashMap();
        if (reln.isStatic()) {
        	keyAttributes.put("DATA", value);
        } else {
        	throw new RelationshipUserException("setDataValue is used for static relationship only");
        }
    }
    
	/**
	 * @return the reln
	 */
	public Relationship getRelationship() {
		return reln;
	}

	/**
	 * @return the role
	 */
	public Role getRole() {
		return role;
	}

	/**
	 * @return the roleId
	 */
	public int getRoleId() {
		return roleId;
	}

	/**
	 * @return the instanceId
	 */
	public int getInstanceId() {
		return instanceId;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @return the logicalState
	 */
	public int getLogicalState() {
		return logicalState;
	}

	/**
	 * @return the lstateTimestamp
	 */
	public Timestamp getLStateTimestamp() {
		return lStateTimestamp;
	}

	/**
	 * @return the updateTimestamp
	 */
	public Timestamp getUpdateTimestamp() {
		return updateTimestamp;
	}

	/**
	 * @return the createTimestamp
	 */
	public Timestamp getTimestamp() {
		return createTimestamp;
	}

    /**
     * Return the property value.
     * @param name the property name.
     * @return the property value. null is returned if the property has not been set.
     */    
    public Object getProperty(String name) {
        // Returns null when nothing has been set, or when the name is not declared by the role.
        if (null == properties) return null;
        List props = role.getProperty();
        Iterator it = props.iterator();
        while (it.hasNext()) {
            String propName = ((Property) it.next()).getName();
            if (propName.equalsIgnoreCase(name))  {
                return properties.get(propName);
            }
        }
        return null;
    }

    /**
     * Return the key attribute value.
     * @param name the key attribut name.
     * @return the key attribut value. null is returned if the key attribut has not been set.
     */    
    public Object getKeyAttribute(String name) {
        if (null == keyAttributes) return null;
        return keyAttributes.get(name);
    }

    /**
     * Return the role object value
     * @return the role object value
     */
    public Object getDataValue() {
        if (null == keyAttributes) return null;
        // Only a static relationship has a data value, so this returns null for all others even
        // when "DATA" is present.
        if (reln.isStatic()) {
        	return keyAttributes.get("DATA");
        } else {
        	return null;
        }
    }


    /*==================================================================*
     * The following "create" methods are used for
     * creating a participant object using BO(s).
     *==================================================================*/

    /**
     * Create a relationship participant object from Sdo object which is
     * server's boType representation.
     */
    public static Participant createFromBO(Relationship reln, Role role, DataObject bo) 
    throws RelationshipServiceException, RelationshipUserException {    	
        Participant part = new Participant(reln, role);
        part.setInstanceId(-1);
        List attrs = role.getKeyAttribute();   
        if (reln.isStatic()) {
        	// A static relationship needs exactly one key attribute, because its single value is
        	// stored under "DATA".
        	if (attrs.size() != 1) {
        		throw new RelationshipUserException("Wrong size of keyAttribute in static relationship. " +
        				"Expected size = 1, returned size = " + attrs.size());
        	}

        	String path = ((KeyAttribute) attrs.get(0)).getPath();
        	Object rawValue = RelationshipUtil.getSubObject(bo, path);
        	//convert raw value to string value
        	String value = String.valueOf(rawValue);
        	// The raw value is stored as its String.valueOf form, so a null sub-object becomes the
        	// string "null".
        	part.setDataValue(value);
        } else {
	        Iterator it = attrs.iterator();
	        while (it.hasNext()) {
	            String path = ((KeyAttribute) it.next()).getPath();
	            Object rawValue = RelationshipUtil.getSubObject(bo, path);

                // convert raw value to internal value
                Type attrType = RelationshipUtil.getBOAttrType(bo, path);
                Object value = XSDTypeUtil.convertFromRawValue(attrType, rawValue);

	            part.setKeyAttribute(path, value);
	        }
        }
        return part;
    }

    /**
     * Create a BO (business object; aka SDO DataObject) for the role from the
     * key attribute values of this participant.
     */
    public DataObject createBOFrom() throws RelationshipServiceException, RelationshipUserException {
    	//Get the Data Object for the role
        DataObject bo = RelationshipUtil.createRoleObject(role);

        //Extract the "paths" for the key attributes
        List attrs = role.getKeyAttribute();

        //Set the value of the attributes
        Iterator it = attrs.iterator();
        while (it.hasNext()) {
            String path = ((KeyAttribute) it.next()).getPath();

            // get attribute type
            Type attrType = RelationshipUtil.getBOAttrType(bo, path);

            //get the value of the attribute
            Object rawValue = null;

        	// A static relationship writes the one stored data value into every key attribute
        	// path. createFromBO guarantees there is exactly one. The cast assumes the stored
        	// value is a String.
        	if (reln.isStatic()) {
        		String strValue = (String) getDataValue();

                // convert java string value to the primitive java type.
                rawValue = XSDTypeUtil.convertFromRawStringToRawObject(attrType, strValue);
        	} else {
        		Object value = getKeyAttribute(path);

                // convert internal value to raw value which is acceptable by SDO
                rawValue = XSDTypeUtil.convertFromInternalValue(attrType, value);
        	}
            //set the value
            RelationshipUtil.setSubObject(bo, path, rawValue);
        }
        //return the BO (SDO DataObject) for the participating role
        return bo;
    }

    /**
     * Create a relationship participant object from Sdo objects of parent and child.
     */
    public static Participant createFromParentAndChild(Relationship reln, Role role, DataObject parent, DataObject child) 
    throws RelationshipServiceException, RelationshipUserException {    	
        Participant part = new Participant(reln, role);
        part.setInstanceId(-1);
        List parentAttrs = new ArrayList(1);
        List childAttrs = new ArrayList(1);
        String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, parentAttrs, childAttrs);
        int i;
        int size = parentAttrs.size();
        for (i=0; i<size; i++) {
            String path = (String) parentAttrs.get(i);
            Object rawValue = RelationshipUtil.getSubObject(parent, path);

            // convert raw value to internal value
            Type attrType = RelationshipUtil.getBOAttrType(parent, path);
            Object value = XSDTypeUtil.convertFromRawValue(attrType, rawValue);

            part.setKeyAttribute(path, value);
        }
        int size1 = childAttrs.size();
        for (i=0; i<size1; i++) {
            String path = (String) childAttrs.get(i);
            Object rawValue = RelationshipUtil.getSubObject(child, path);

            // convert raw value to internal value
            Type attrType = RelationshipUtil.getBOAttrType(child, path);
            Object value = XSDTypeUtil.convertFromRawValue(attrType, rawValue);

            // Child keys are stored under pathToChildren + "/" + path. createParentAndChildFrom
            // reads them back with the same composite key. For example, pathToChildren "a/b" with
            // child path "id" is stored as "a/b/id".
            part.setKeyAttribute(pathToChildren + "/" + path, value);
        }
        
        //We need to add parent key attribute values which come from the
        //container of the child instance object
        DataObject interObj = null;
        
        //Check to see if there is a grandparent object through container
        if (null != child) {
        	interObj = RelationshipUtil.getContainerForChild(child);
        }
        // The climb only happens when both a container of the child and a parent exist. It stops
        // either at an object equal to parent or when no further container exists.
        if (null != interObj && null != parent) {
        	List attrs = role.getKeyAttribute();
        	List strAttrs = new ArrayList();
        	Iterator it = attrs.iterator();
        	while (it.hasNext()) {
        		strAttrs.add(((KeyAttribute) it.next()).getPath());
        	}
        	// Walks from the child's immediate container up to the passed-in parent, dropping one
        	// segment of pathToChildren per level. For example, with pathToChildren "a/b/c", the
        	// first container's property "x" is matched as "a/b/x". Only properties whose full
        	// path is a declared key attribute are copied.
        	while (true) {
            	//Keep going up until we get to the passed in parent object
        		if (interObj.equals(parent)) {
        			break;
        		}
        		
        		//Shorten the path by one.
        		if (pathToChildren.lastIndexOf("/") > 0) {
        			// A path with no "/" after its first character is left as is. Every further
        			// level is then matched against that same path.
        			pathToChildren = pathToChildren.substring(0, pathToChildren.lastIndexOf("/"));
        		}
        		
        		// Process all the properties for the XPath for this level of parent.
        		List properties = interObj.getType().getProperties();
        		it = properties.iterator();
        		while (it.hasNext()) {
        			String property = ((commonj.sdo.Property) it.next()).getName();
        			String path = pathToChildren + "/" + property;
        			
        			//If this is a key attribute - add it to the participant
        			if (strAttrs.contains(path)) {
        				// Values found at intermediate levels are stored exactly as read from the
        				// data object. The raw-to-internal conversion used for the parent and
        				// child keys above is not applied here.
        				part.setKeyAttribute(path, interObj.get(property));
        			}
        		}
        		
        		//Get parent of this object
        		interObj = RelationshipUtil.getContainerForChild(interObj);
        		
        		//Stop when there is no further container.
        		if (null == interObj) {
        			break;
        		}
        	}
		}
        return part;
    }

    /**
     * Create a relationship participant object from Sdo objects of parent.
     */    
    public static Participant createFromParentOnly(Relationship reln, Role role, DataObject parent) 
    throws RelationshipServiceException, RelationshipUserException {
        Participant part = new Participant(reln, role);
        part.setInstanceId(-1);
        List parentAttrs = new ArrayList(1);
        RelationshipUtil.categorizeKeyAttrs(role, parentAttrs, null);
        Iterator it = parentAttrs.iterator();
        while (it.hasNext()) {
            String path = (String) it.next();
            Object rawValue = RelationshipUtil.getSubObject(parent, path);

            // convert raw value to internal value
            Type attrType = RelationshipUtil.getBOAttrType(parent, path);
            Object value = XSDTypeUtil.convertFromRawValue(attrType, rawValue);

            part.setKeyAttribute(path, value);
        }
        return part;
    }

    /**
     * Create a relationship participant object from a Sdo object.
     */
    public static Participant createFromChild(Relationship reln, Role role, DataObject child) 
    throws RelationshipServiceException, RelationshipUserException {
        Participant part = new Participant(reln, role);
        part.setInstanceId(-1);
        
		List<List<String>> indexedAttr = RelationshipUtil.categorizeKeyAttributes(role, true);
		DataObject current = child;
		// start from the child and walk up through its containers, reading
		// the key attributes of each level
		for (int i = indexedAttr.size() - 1; i >= 0; i--) {
			// indexedAttr is indexed by key level, with 0 as the root. Starting at the child for
			// the deepest level, each lower index reads from the next container up. With three
			// levels, the child supplies level 2, its container level 1, and that container's
			// container level 0. A null level has no keys but still causes a step up.
			List<String> keyPathsAtLevel = indexedAttr.get(i);
			if (keyPathsAtLevel != null) {
				for (String keyPath : keyPathsAtLevel) {
					// Only the last path segment is read from the current object, because each
					// level's object is already positioned at that depth. The full path stays the
					// map key.
					String key = keyPath.substring(
							keyPath.lastIndexOf("/") + 1, keyPath.length());
					Object value = RelationshipUtil.getKeyAttributeValue(key, current);
					
					// validate the key attribute value
	                if (!current.isSet(key) || value == null ||
	                		(value instanceof String && "".equals(value))) {
	                	// throw error message
	                	String[] params = {RelationshipUtil.getFullName(reln),
	                			RelationshipUtil.getFullName(role)};
	                	// A key that is unset, null or an empty string rejects the whole
	                	// participant with a user error. No partially keyed participant is
	                	// returned.
	                	String msg = RelationshipServiceMessageUtil.
	                				getString( "key.attribute.not.set", params);
	                	throw new RelationshipUserException(msg);
	                }
					part.setKeyAttribute(keyPath, value);
				}
			}
			// No climb follows level 0. A missing container before the root is reached raises
			// no.parent.found, naming the object where the chain ended.
			if (i != 0) {
				DataObject tempCurrent = RelationshipUtil.getContainerForChild(current);
				if (tempCurrent == null) {
					String[] params = new String[3];
					params[0] = RelationshipUtil.getBOTypeName(current);
					params[1] = RelationshipUtil.getBOTypeName(child);
					params[2] = role.getName();

					String msg = RelationshipServiceMessageUtil.getString("no.parent.found", params);
					throw new RelationshipUserException(msg);
				}
				current = tempCurrent;
			}
		}
        return part;
    }
    /**
     * Retrieve the role instance ID values of the role which the specified BO
     * play for the relationship instances / identity relationship.
     * @param reln the relationship
     * @param role the participating role
     * @param keyLevel the key level of the specified BO. The root level is represented by 0.
     * @param bo the role objects
     * @exception RelationshipServiceException when failed to retrieve IDs.
     */
    public static int[] retrieveIDsForBOInPath(Relationship reln, Role role, int keyLevel, DataObject bo)
	        throws RelationshipUserException, RelationshipServiceException {
        // Builds a participant from the keys at and above keyLevel, then looks up the matching
        // ids.
        Participant participant = createFromBOInPath(reln, role, keyLevel, bo);
        return DatabaseHelper.retrieveIDsForBOInPath(participant, keyLevel, 0);
    }

    /**
     * Retrieve the participants of the role which the specified BO
     * play for the relationship instances / identity relationship.
     * @param reln the relationship
     * @param role the participating role
     * @param keyLevel the key level of the specified BO. The root level is represented by 0.
     * @param bo the role objects
     * @exception RelationshipServiceException when failed to retrieve the participants.
     */
    public static List<Participant> retrieveParticipantsForBOInPath(Relationship reln, Role role, int keyLevel, DataObject bo)
            throws RelationshipServiceException, RelationshipUserException {
        Participant participant = createFromBOInPath(reln, role, keyLevel, bo);
        return DatabaseHelper.retrieveParticipantsForBOInPath(participant, keyLevel, 0);
    }

    /**
     * Create a role instance using the specified role object at the key level.
     */
    private static Participant createFromBOInPath(Relationship reln, Role role, int keyLevel, DataObject bo)
    throws RelationshipUserException, RelationshipServiceException {
        Participant part = new Participant(reln, role);
        part.setInstanceId(-1);

		// The largest valid keyLevel is the number of levels minus one.
		List<List<String>> indexedAttr = RelationshipUtil.categorizeKeyAttributes(role, true);
		int pathToChildrenLength = indexedAttr.size() - 1;
        
		// At the root level the full key paths are read directly from bo. The deeper branch below
		// reads only the last segment per level.
		if (keyLevel == 0) {
			for (String path : indexedAttr.get(0)) {
				Object value = RelationshipUtil.getKeyAttributeValue(path, bo);
                if (!bo.isSet(path) || value == null ||
                		(value instanceof String && "".equals(value))) {
                	// throw error message
                	String[] params = {RelationshipUtil.getFullName(reln),
                										RelationshipUtil.getFullName(role)};
                	String msg = RelationshipServiceMessageUtil.
                				getString( "key.attribute.not.set", params);
                	throw new RelationshipUserException(msg);
                }
                part.setKeyAttribute(path, value);
			}
		} else if (pathToChildrenLength <= 0 || pathToChildrenLength < keyLevel) {
            // A nonzero keyLevel needs at least two levels and may not exceed the deepest one.
            // Otherwise this is a service error rather than a user error.
            throw new RelationshipServiceException("Invalid invocation, keyLevel: " + keyLevel);
        } else {
			//Fire up the traverser for the passed in object
    		BGWrapper.MergingTraverser traverser = 
    			BGWrapper.wrap(bo).getMergingTraverser();

			//Walking path from the end to start - the end is the path relative to the passed in object
			DataObject current = bo;
			
			// Starts at bo for keyLevel and moves toward the root. Deeper levels are not read, so
			// only keys from keyLevel up to the root are set.
			for (int i = keyLevel; i >= 0; i--) {
				List<String> keyPaths = indexedAttr.get(i);
				if (keyPaths != null) {
					for (String keyPath : keyPaths) {
						String key = keyPath.substring(
								keyPath.lastIndexOf("/") + 1, keyPath.length());
						Object value = RelationshipUtil.getKeyAttributeValue(key, current);
						
						// validate the key attribute value
		                if (!current.isSet(key) || value == null ||
		                		(value instanceof String && "".equals(value))) {
		                	// throw error message
		                	String[] params = {RelationshipUtil.getFullName(reln),
		                			RelationshipUtil.getFullName(role)};
		                	String msg = RelationshipServiceMessageUtil.
		                				getString( "key.attribute.not.set", params);
		                	throw new RelationshipUserException(msg);
		                }
						part.setKeyAttribute(keyPath, value);
					}
				}
				if (i != 0) {
					//Find the parent of current, and keep walking up
					DataObject temp = traverser.getParent(current);
					// Parents come from the merging traverser rather than the SDO container. A
					// missing parent before level 0 raises no.parent.found.
					if (temp == null) {
						String[] params = new String[3];
						params[0] = RelationshipUtil.getBOTypeName(current);
						params[1] = RelationshipUtil.getBOTypeName(bo);
						params[2] = role.getName();

						String msg = RelationshipServiceMessageUtil.getString("no.parent.found", params);
						throw new RelationshipUserException(msg);
					}
					current = temp;
				}
			}
        }
        return part;
    }
    

    /**
     * Create a parent and child role object from this participant.
     * @return an array DataObjects. The first DataObject is the parent object.
     * The second one is the child whose parent is the first one.
     */
    public DataObject[] createParentAndChildFrom() 
    throws RelationshipServiceException, RelationshipUserException {
        DataObject parent = RelationshipUtil.createRoleObject(role);
        List parentAttrs = new ArrayList(1);
        List childAttrs = new ArrayList(1);
        String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, parentAttrs, childAttrs);

        // The child's type is taken from the parent property at pathToChildren.
        Type type = RelationshipUtil.getBOAttrType(parent, pathToChildren);
        // The child is built as a separate object; this method never sets it into parent.
        DataObject child = RelationshipUtil.createBO(type); 
        int i;
        int size = parentAttrs.size();
        for (i=0; i<size; i++) {
            String path = (String) parentAttrs.get(i);
            Object value = getKeyAttribute(path);

            // get attribute type
            Type attrType = RelationshipUtil.getBOAttrType(parent, path);

            // convert internal value to raw value which is acceptable by SDO
            Object rawValue = XSDTypeUtil.convertFromInternalValue(attrType, value);

            RelationshipUtil.setSubObject(parent, path, rawValue);
        }
        int size1 = childAttrs.size();
        for (i=0; i<size1; i++) {
            String path = (String) childAttrs.get(i);
            // Child keys are read back under the composite path written by
            // createFromParentAndChild.
            Object value = getKeyAttribute(pathToChildren + "/" + path);

            // get attribute type
            Type attrType = RelationshipUtil.getBOAttrType(child, path);

            // convert internal value to raw value which is acceptable by SDO
            Object rawValue = XSDTypeUtil.convertFromInternalValue(attrType, value);

            RelationshipUtil.setSubObject(child, path, rawValue);
        }
        DataObject[] bos = new DataObject[2];
        bos[0] = parent;
        bos[1] = child;
        return bos;
    }

    /**
     * @return a child role object. 
     */
    public DataObject createChildFrom() 
    throws RelationshipServiceException, RelationshipUserException  {
        List<List<String>> indexedAttr = RelationshipUtil.categorizeKeyAttributes(role, true);
        // The child must come back already nested in containers up to the root. Otherwise the
        // climb below raises no.parent.found.
        DataObject child = RelationshipUtil.createChildRoleObject(role);
        DataObject current = child;
        for (int i = indexedAttr.size() - 1; i >= 0; i--) {
        	List<String> keyPathsAtLevel = indexedAttr.get(i);
        	if (keyPathsAtLevel != null) {
        		for (String keyPath : keyPathsAtLevel) {
        			// This mirrors createFromChild: it writes by last segment into the object at
        			// each level and reads by full path from the map.
        			String keyAttribute = keyPath.substring(keyPath.lastIndexOf("/") + 1, 
        					keyPath.length());
        			Object value = getKeyAttribute(keyPath);
                    // get attribute type
                    Type attrType = RelationshipUtil.getBOAttrType(current, keyAttribute);
                    // convert internal value to raw value which is acceptable by SDO
                    Object rawValue = XSDTypeUtil.convertFromInternalValue(attrType, value);
                    RelationshipUtil.setSubObject(current, keyAttribute, rawValue);
        		}
        		
        	}
    		if (i != 0) {
    			//Find the parent of current, and keep walking up
    			DataObject tempCurrent = RelationshipUtil.getContainerForChild(current);
    			if (tempCurrent == null) {
					String[] params = new String[3];
					params[0] = RelationshipUtil.getBOTypeName(current);
					params[1] = RelationshipUtil.getBOTypeName(child);
					params[2] = role.getName();

					String msg = RelationshipServiceMessageUtil.getString("no.parent.found", params);
					throw new RelationshipUserException(msg);    					
    			}
    			current = tempCurrent;
    		}
        }
        return child;
    }

    /*=====================================================*
     * The following methods are for participant management.
     *=====================================================*/
    /**
     * Return the properties.
     * @return the property map.
     */    
    private Map getProperties() {
        return properties;
    }

    /**
     * Copy the property values from the given participant.
     */
    public void copyProperties(Participant participantWithProperties) {
    	// Values pass through setProperty, so names this participant's role does not declare are
    	// dropped.
    	Map from = participantWithProperties.getProperties();
    	if (null == from) return;
    	Set keys = from.keySet();
    	Iterator it = keys.iterator();
    	while (it.hasNext()) {
    		String propertyName = (String) it.next();
    		setProperty(propertyName, from.get(propertyName));
    	}
    }
    
	/**
     * Read the current row including key attribute and basic value from a database and assign them to this participant.
     * @param row the current row.
	 * @throws RelationshipUserException 
     * @throws RelationshipServiceException 
	 */
	public void readCurrentRow(List row) 
	throws RelationshipServiceException, RelationshipUserException {
        // Columns are read strictly in this order: ROLE_ID, INST_ID, STATUS, LSTATE, the three
        // timestamps, then the key attribute values. Changing the select list means changing this
        // sequence too.
        int columnIndex = 0;
        int roleId;
        int instanceId;
        int status;
        int logicalState;

        // get ROLE_ID
        Object obj = row.get(columnIndex++);
        // Numeric columns may arrive as BigDecimal or Integer. Any other type fails the cast with
        // a ClassCastException. BigDecimal.intValue drops any fraction and keeps only the low 32
        // bits of larger values.
        if (obj instanceof BigDecimal) {
            roleId = ((BigDecimal) obj).intValue();
        } else {
            roleId = ((Integer) obj).intValue();
        }

        // get INST_ID
        obj = row.get(columnIndex++);
        if (obj instanceof BigDecimal) {
            instanceId = ((BigDecimal) obj).intValue();
        } else {
            instanceId = ((Integer) obj).intValue();
        }
        
        // get STATUS
        obj = row.get(columnIndex++);
        if (obj instanceof BigDecimal) {
            status = ((BigDecimal) obj).intValue();
        } else {
            status = ((Integer) obj).intValue();
        }
        
        // get LSTATE
        obj = row.get(columnIndex++);
        if (obj instanceof BigDecimal) {
            logicalState = ((BigDecimal) obj).intValue();
        } else {
            logicalState = ((Integer) obj).intValue();
        }
        
        // get LSTATE_TSTAMP
        Timestamp lstateTstamp = (Timestamp) row.get(columnIndex++);

        // get UPDATE_TSTAMP
        Timestamp updateTstamp = (Timestamp) row.get(columnIndex++);

        // get CREATE_TSTAMP
        Timestamp tstamp = (Timestamp) row.get(columnIndex++);

        // get key attribute value
        List attrValues = new ArrayList(2);
        // A static relationship stores exactly one value column. Otherwise there is one column per
        // key attribute, in the order the role declares them, and the same order is used when the
        // values are put into the map below.
        if (reln.isStatic()) {
        	Object attrValue = row.get(columnIndex++);
        	attrValues.add(attrValue);
        } else {
        	List attrs = role.getKeyAttribute();
            int size = attrs.size();
            for (int i=0; i<size; i++) {
                Object attrValue = row.get(columnIndex++);
                attrValues.add(attrValue);
            }
        }
        
        // Fields are assigned only after every column has been read and cast. A short row or a bad
        // column type throws before this point and leaves the participant unchanged.
        this.roleId = roleId;
        this.instanceId = instanceId;
        this.status = status;
        this.logicalState = logicalState;
        this.lStateTimestamp = lstateTstamp;
        this.updateTimestamp = updateTstamp;
        this.createTimestamp = tstamp;

        // set key attributes
        if (null == keyAttributes) keyAttributes = new HashMap();
        if (reln.isStatic()) {
        	keyAttributes.put("DATA", attrValues.get(0));
        } else {
        	List attrs = role.getKeyAttribute();
            int size = attrs.size();
            for (int i=0; i<size; i++) {
                keyAttributes.put(((KeyAttribute) attrs.get(i)).getPath(), attrValues.get(i));
            }
        }
	}

	/**
	 * Retrieve the property data from database and assign them to this participant.
	 * @throws RelationshipServiceException
	 */
	public void readPropertyData() throws RelationshipServiceException {
        logger.entering(SOURCECLASS, "readPropertyData");
        // A role id of zero or less means the role is not stored yet, so there is nothing to read.
        if (roleId <= 0) {
            // invalid role id value
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, SOURCECLASS, "readPropertyData", "invalid role id " + roleId);
            }
            return;
        }

        PersistentSession ps = null;
        try {
            RelnDataSource ds = RelnDataSource.getDataSourceFor(role);
            SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(ds, reln);

            // Property data is not read for the 4.3 schema version.
			if (teller.getVersion().equalsIgnoreCase("4.3")) {
				return;
			}

			// The session is opened only after the version check, so the early return leaves ps
			// null and the finally block does nothing.
			ps = ds.getConnection();
            String selectStmt = teller.tellReadPropertyDataStmt(role);
            List params = new ArrayList(1);
            params.add(new Integer(roleId));

            ps.executePreparedQuery(selectStmt, (ArrayList) params);

            List rows = new ArrayList();
            // All rows are read before conversion, so the session can be released regardless of
            // how processing ends.
            while (ps.hasMoreElements()) {
                rows.add(ps.nextElement());
            }

            List pairs = teller.processPropertyData(role, rows);
            Iterator it = pairs.iterator();
            List props = role.getProperty();
            int num = props.size();
            // Each pair holds a name and a value. Names the role does not declare are dropped, and
            // matching ignores case.
            while (it.hasNext()) {
            	Object[] pair = (Object[]) it.next();
                String name = (String) pair[0];
                for (int i=0; i<num; i++) {
                    String propName = ((Property) props.get(i)).getName();
                    if (propName.equalsIgnoreCase(name)) {
                        setProperty(propName, pair[1]);
                        break;
                    }
                }
            }
        } catch (PersistentSessionException pse) {
        	FFDCFilter.processException(pse, 
        	        "com.ibm.wbiserver.relationshipservice.impl.Participant.readPropertyData",
        	       "654", this);
        	throw new RelationshipServiceException(
                    "Failed to read role instance (relationship: \"" + RelationshipUtil.getFullName(reln)
                    + "\", role: \"" + RelationshipUtil.getFullName(role)
                    + "\", role id: \"" + roleId + ") properties", pse);
        } finally {
            // A failure to release is logged and not thrown, so it never hides the result or the
            // original exception.
            if (ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException exc1) {
                	FFDCFilter.processException(exc1, 
            	        "com.ibm.wbiserver.relationshipservice.impl.Participant.readPropertyData",
            	        "672", this);
                }
            }
        }
        logger.exiting(SOURCECLASS, "readPropertyData");
	}
	
    /*=====================================================*
     * The following methods are for representation handling.
     *=====================================================*/
	/**
	 * Represent the participant as the business object typed by Role Instance.
	 * @return the data object capturing this participant details
	 */
    public DataObject represent() throws RelationshipUserException {
        BOFactory bosBOFactory = RelationshipManagerStartup.getBOFactoryService();
        DataObject roleInstance = bosBOFactory
                .create(
                        "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0",
                        "RoleInstance");

        //set the BO for the role instance/bo
        roleInstance.set("targetNamespace", role.getTargetNamespace());
        roleInstance.set("name", role.getName());
        // Status and logical state values outside the known codes are shown as "created" and
        // "active".
        roleInstance.set("status", statusValueToLiteral(status));
        roleInstance.set("logicalState", logicalStateValueToLiteral(logicalState));
        // Timestamp.toString gives the JDBC escape form, for example "2004-01-02 03:04:05.0".
        // createFromRepresentation parses that form back with Timestamp.valueOf.
        if (lStateTimestamp != null) {
        	roleInstance.set("logicalTimeStamp", lStateTimestamp.toString());
        }
        if (updateTimestamp != null) {
            roleInstance.set("updatedTimeStamp", updateTimestamp.toString());
        }
        if (createTimestamp != null) {
            roleInstance.set("createdTimeStamp", createTimestamp.toString());
        }
        List keyAttrValues = (List) roleInstance.get("keyAttributeValue");
        if (reln.isStatic()) {
        	//Create one Key Attribute Value object and set the name
        	DataObject keyAttributeValue = bosBOFactory
            	.create(
                   "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0",
                   "KeyAttributeValue");

        	// A simple role object type names its single value "DATA". Any other static role uses
        	// its one key attribute path as the name.
        	if (RelationshipUtil.isSimpleRoleObjectType(role)) {
        		keyAttributeValue.set("name", "DATA");
        	} else {
        		//A static relationship must have exactly one key attribute
        		List keyAttrList = role.getKeyAttribute();
        		if (keyAttrList.size() != 1) {
        			throw new RelationshipUserException(
        					"Wrong size of keyAtrribute in static relationship: " +
        					"Expected number = 1, Returned number = " + keyAttrList.size());
        		}

        		KeyAttribute attr = (KeyAttribute) keyAttrList.get(0);
        		//set the name
        		String path = attr.getPath();
        		keyAttributeValue.set("name", path);
        	}
        	//Set its value
        	keyAttributeValue.set("value", getDataValue());
            keyAttrValues.add(keyAttributeValue);
        } else {
        	// Generate the KeyAttributeValue list
        	List attrs = role.getKeyAttribute();
        	Iterator it = attrs.iterator();
        	while (it.hasNext()) {
        		KeyAttribute attr = (KeyAttribute) it.next();

        		String path = attr.getPath();
        		Object value = getKeyAttribute(path);

        		Type attrType = RelationshipUtil.getBOAttrType(role, path);

        		//convert the internal value to raw value
        		Object rawValue = XSDTypeUtil.convertFromInternalValue(attrType, value);

            	DataObject keyAttributeValue = bosBOFactory
                	.create(
                       "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0",
                       "KeyAttributeValue");

        		//Set its name and value
        		keyAttributeValue.set("name", path);
        		keyAttributeValue.set("value", rawValue);
        		//Add the list
                keyAttrValues.add(keyAttributeValue);
        	}
        }

        //Put real values into the Properties list
        List properties = (List) roleInstance.get("property");
        List props = role.getProperty();
        Iterator it = props.iterator();

        while (it.hasNext()) {
            Property prop = (Property) it.next();
            String propName = prop.getName();
            Object value = getProperty(propName);
            // Properties without a value are left out of the representation.
            if (null == value) {
            	//skip this null value property
            	continue;
            } else {
            	//Find the type of the property
            	Object typeQName = prop.getPropertyType();
            	String qNameNamespaceURI = XSDTypeUtil.getQNameNamespaceURI(typeQName);
            	String qNameLocalPart= XSDTypeUtil.getQNameLocalPart(typeQName);
            	Type propType = XSDTypeUtil.getType(qNameNamespaceURI, qNameLocalPart);

            	//Convert the property value to java raw value which will be set into DataObject
        		Object rawValue = XSDTypeUtil.convertFromInternalValue(propType, value);

        		//Create PropertyValue object
            	DataObject propertyValue = bosBOFactory
                	.create(
                       "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0",
                       "PropertyValue");

                //Set the name, type, and value
            	propertyValue.set("name", propName);
            	// The declared type is sent with each value so the receiver can parse the value
            	// back. createFromRepresentation converts by the role's declared type.
            	propertyValue.set("type",
            			XSDTypeUtil.createQNameString(qNameNamespaceURI, qNameLocalPart));
            	propertyValue.set("value", rawValue);
        		properties.add(propertyValue);
            }
        }
        return roleInstance;
    }
    
    /**
     * Create a Participant object reconstructed from a business object typed by
	 * role instance.
     * 
     * @param reln
     *            the relationship for the participant to be used
	 * @param roleInstance
	 *            the role instance object used for creating internal
	 *            participant
     * @return a participant object
     */
    public static Participant createFromRepresentation(Relationship reln, DataObject roleInstance) 
    	throws RelationshipUserException {

    	// A null input yields null rather than an exception.
    	if (null == roleInstance) return null;
    	
    	String roleName = RelationshipUtil.getFullName(
                (String) roleInstance.get("targetNamespace"),
                (String) roleInstance.get("name"));
	    // The role is resolved from the representation's namespace and name, not passed in. A role
	    // the relationship does not define is logged as a warning and rejected.
	    Role role = RelationshipUtil.getRole(reln, roleName);
	    if (null == role) {
	    	String[] params = new String[1];
	    	params[0] = roleName;
	    	String formattedMsg = RelationshipServiceMessageUtil.getString("role.metadata.not.found", params);
	    	logger.logp(Level.WARNING, SOURCECLASS, "createFromRepresentation(DataObject roleInstance)", formattedMsg);
	    	throw new RelationshipUserException(formattedMsg);
	    }

        // The instance id stays at -1; a representation never carries one.
        Participant part = new Participant(reln, role);

	    //set status, logical state and timestamps
        if (roleInstance.isSet("status")) {
      		// Only set fields are applied. Unknown status literals become 0, the same as
      		// "created".
      		int roleStatus =
                statusLiteralToValue((String) roleInstance.get("status"));
       		part.setStatus(roleStatus);
        }
        if (roleInstance.isSet("logicalState")) {
            Object ls = roleInstance.get("logicalState");

            // The logical state may arrive as an enum literal or as its string. Any other type
            // leaves the state at its default.
            if (ls instanceof EEnumLiteral) {
                EEnumLiteral lsLiteral = (EEnumLiteral)ls;
                part.setLogicalState(lsLiteral.getValue());
            } else if (ls instanceof String) {
                  String lsLiteral = (String)ls;
                  part.setLogicalState(logicalStateLiteralToValue(lsLiteral));
            }
        }
        String instLStateTstamp = 
        	((String) roleInstance.get("logicalTimeStamp"));
        // Blank or missing timestamps are skipped. A malformed non-blank one makes
        // Timestamp.valueOf throw IllegalArgumentException.
        if (instLStateTstamp != null && ! "".equals(instLStateTstamp.trim())) { 
        	part.setLStateTimestamp(Timestamp.valueOf(instLStateTstamp));
        }
        String instUpdateTimestamp =
        	((String) roleInstance.get("updatedTimeStamp"));
        if (instUpdateTimestamp != null && ! "".equals(instUpdateTimestamp.trim())) { 
        	part.setUpdateTimestamp(Timestamp.valueOf(instUpdateTimestamp));
        }
        String instCreateTimestamp = 
        	((String) roleInstance.get("createdTimeStamp"));
        if (instCreateTimestamp != null && ! "".equals(instCreateTimestamp.trim())) { 
        	part.setTimestamp(Timestamp.valueOf(instCreateTimestamp));
        }

        List keyAttrValueObjs = (List) roleInstance.get("keyAttributeValue");

        if (reln.isStatic()) {
            // get and set the simple role object value
        	if (keyAttrValueObjs.size() != 1) {
                // Only exactly one entry is accepted. Despite the message wording, an empty list
                // is also rejected.
                throw new RelationshipUserException("Invalid keyAttribute List in STATIC relationship " + RelationshipUtil.getFullName(reln) +
                        " with more than 1 (" + keyAttrValueObjs.size() + ") keyAttributes.");
            }
        	
        	DataObject dataAttr = (DataObject) keyAttrValueObjs.get(0);
            // The static value must be a non-null String. It is then normalised through the role
            // object type, or through the named key attribute's type.
            String dataAttrValue = (String) dataAttr.get("value");
            if (dataAttrValue == null) {
                throw new RelationshipUserException("KeyAttribute value cannot be null.");
            }

            if (RelationshipUtil.isSimpleRoleObjectType(role)) {
            	Type dataAttrType = RoleObjectTypeCache.getRoleObjectType(role);
            	part.setDataValue(dataAttrType, dataAttrValue);
            } else {
            	//Get BO path name
            	String dataAttrName = ((String) dataAttr.get("name"));
            	Type dataAttrType = RelationshipUtil.getBOAttrType(role, dataAttrName);
            	part.setDataValue(dataAttrType, dataAttrValue);
            }
            
        } else {

			List keyAttrs = role.getKeyAttribute();
			// set keyAttribute values
			Iterator it = keyAttrValueObjs.iterator();
			while (it.hasNext()) {
				DataObject keyAttrValueObj = (DataObject) it.next();
				String attrName = (String) keyAttrValueObj.get("name");

				// A null value is passed on as a null string for the type conversion to handle.
				Object keyValue = keyAttrValueObj.get("value");
				String attrRawStringValue = null;
				if (keyValue != null) {
					attrRawStringValue = keyValue.toString();
				}
				
				// make sure that the given key is one of the keyAttributes defined in role
				boolean found = false;
				// The name must equal a declared key attribute path exactly, case included.
				int size = keyAttrs.size();
				for (int i = 0; i < size; i++) {
					KeyAttribute attr = (KeyAttribute) keyAttrs.get(i);
					if (attr.getPath().equals(attrName)) {
						found = true;
						break;
					}
				}
				if (!found) {
					throw new RelationshipUserException(
							"There is no key attribute named \"" + attrName
									+ "\" defined in role \"" + RelationshipUtil.getFullName(role)
									+ "\"");
				}

				// get attribute type
				Type attrType = RelationshipUtil.getBOAttrType(role, attrName);

				// convert string value to internal value
				Object attrValue = XSDTypeUtil.convertFromRawString(attrType,
						attrRawStringValue);

				part.setKeyAttribute(attrName, attrValue);
			}
		}
        
        //set property values
        List propValueObjs = (List) roleInstance.get("property");
        List props = role.getProperty();
        Iterator it = propValueObjs.iterator();
        while (it.hasNext()) {
            DataObject propValueObj = (DataObject) it.next();
            String propName = (String) propValueObj.get("name");
                // String.valueOf turns a null property value into the string "null" before
                // conversion.
                String propRawStringValue = String.valueOf(propValueObj.get("value"));
                Object propTypeQName = null;
                // make sure that the given name is one of the properties defined in role
                boolean found = false;
                int size = props.size();
                for (int i=0; i<size; i++) {
                    Property prop = (Property) props.get(i);
                    // Property names here match case-insensitively, unlike key attribute paths.
                    if (prop.getName().equalsIgnoreCase(propName)) {
                        propTypeQName = prop.getPropertyType();
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    throw new RelationshipUserException("There is no property named \"" + propName
                            + "\" defined in role \"" + RelationshipUtil.getFullName(role)
                            + "\"");
                }

                // get attribute type
                Type propType = XSDTypeUtil.getType(XSDTypeUtil.getQNameNamespaceURI(propTypeQName),
                        XSDTypeUtil.getQNameLocalPart(propTypeQName));
                // convert string value to internal value
                Object propValue = null;
                // QName-typed properties are parsed into a QName first, because their string form
                // is not converted directly.
                if (XSDTypeUtil.isQName(propType)) {
                    // get real QName value
                    propValue = XSDTypeUtil.convertFromRawValue(propType, XSDTypeUtil.createQNameFromString(propRawStringValue));
                } else {
                    propValue = XSDTypeUtil.convertFromRawString(propType, propRawStringValue);
                }
                part.setProperty(propName, propValue);           
        }
        return part;
    }

    /*==================================================================*
     * The following methods are for the user of this class.
     *==================================================================*/
    /**
     * Dump the values of this participant.
     * @return dumpMsg the message that contains the values of this participant.
     */
    String dumpValues() {
        StringBuffer buf = new StringBuffer();
        buf.append("(");
        buf.append("Relationship = ");
        buf.append(RelationshipUtil.getFullName(reln));
        buf.append(", Role = ");
        buf.append(RelationshipUtil.getFullName(role));
        buf.append(", Instance ID = ");
        buf.append(String.valueOf(instanceId));
        buf.append(", Status = ");
        buf.append(String.valueOf(status));
        buf.append(", Logical State = ");
        buf.append(String.valueOf(logicalState));
        buf.append(", Logical State Timestamp = ");
        buf.append(lStateTimestamp);
        buf.append(", Update Timestamp = ");
        buf.append(updateTimestamp);
        buf.append(", Create Timestamp = ");
        buf.append(createTimestamp);
        if (reln.isStatic()) {
        	buf.append(", ");
        	buf.append("DATA");
        	buf.append(" = ");
        	buf.append(getDataValue());
        } else {
            List attrs = role.getKeyAttribute();
            Iterator it = attrs.iterator();
            while (it.hasNext()) {
                String attrName = ((KeyAttribute) it.next()).getPath();
                buf.append(", ");
                buf.append(attrName);
                buf.append(" = ");
                buf.append(getKeyAttribute(attrName));
            }
        }
        List props = role.getProperty();
        Iterator it = props.iterator();
        while (it.hasNext()) {
            String propName = ((Property) it.next()).getName();
            Object propValue = getProperty(propName);
            // Unset properties are left out, while key attributes are always listed, even when
            // null.
            if (propValue != null) {
                buf.append(", ");
                buf.append(propName);
                buf.append(" = ");
                buf.append(propValue);
            }
        }
        buf.append(")");
        return buf.toString();
    }

    /*==================================================================*
     * The following methods are for participant management.
     *==================================================================*/
    /**
     * Create a participant for the use context.
     * @throws RelationshipServiceException when this method fails to create the participant.
     * @throws RelationshipUserException when the participant values are not valid.
     */
    public int create() 
    throws RelationshipServiceException, RelationshipUserException {
        if (keyAttributes != null) {
            int operation = instanceId > 0 ? 
                20:
                21;
            int result = DatabaseHelper.execute(operation, this);
            // Results 0, 2 and 5 are accepted without error. Result 4 is reported as duplicate
            // participants, and any other result is a failure. Only the key row is written when
            // keyAttributes is non-null. The operation code depends on whether an instance id has
            // been assigned.
            if (0 != result &&
            		2 != result) {
                if (4 == result) {
                    throw new RelationshipServiceException("Found multiple participants in table"
                            + " for identity relationship \""
                            + RelationshipUtil.getFullName(reln) + "\", role \""
                            + RelationshipUtil.getFullName(role)
                            + "\", participant value: " + dumpValues());
                } else if (5 != result) {
                    throw new RelationshipServiceException("Fail to create participant for relationship \""
                            + RelationshipUtil.getFullName(reln) + "\", role \""
                            + RelationshipUtil.getFullName(role)
                            + "\", values: " + dumpValues());
                }
            }
        }
        // fetchRoleId runs before setProperties so that roleId holds the stored role id when
        // property rows are written. readPropertyData queries by that same roleId. An empty map
        // skips both calls, which matters because setProperty allocates the map even for unknown
        // names.
        if (properties != null && !properties.isEmpty()) {
            DatabaseHelper.fetchRoleId(this);
            DatabaseHelper.setProperties(this);
        }
        // Returns the instanceId field as it stands after the database calls above.
        return instanceId;
    }

    /**
     * Determine if the specified active participant for the use context exists in a persistent store.
     * @return true of the participant exists in the persistent store. otherwise, false is returned.
     * @throws RelationshipServiceException when this method fails to determine the existence of the participant.
     * @throws RelationshipUserException when the participant values are not valid.
     */
    public boolean exists() 
    throws RelationshipServiceException, RelationshipUserException {
        // With both an id and keys set, existence means the id is among the ids stored for these
        // key values.
        if (instanceId > 0 && null != keyAttributes) {
            int[] ids = DatabaseHelper.retrieveIDs(this);
            for(int i=0; i<ids.length; i++) {
                if (instanceId == ids[i]) return true;
            }
            return false;
        } else {
            int operation = instanceId > 0 ? 11 : 10;
            int result = DatabaseHelper.execute(operation, this);
            // Results 0 and 2 mean found and 3 means not found. Anything else is an error, not a
            // negative answer.
            if (0 == result || 2 == result) {
                return true;
            } else if (3 == result) {
                return false;
            } else {
                throw new RelationshipServiceException("Fail to find participant for relationship \""
                        + RelationshipUtil.getFullName(reln) + "\", role \""
                        + RelationshipUtil.getFullName(role) + "\", values: "
                        + dumpValues());
            }
        }
    }

    /**
     * Deactivate the specified active participant for the use context in a persistent store.
     * @exception RelationshipServiceException when this method fails to deactivate the participant.
     * @exception RelationshipUserException when the participant values are not valid.
     */
    public void deactivate() 
    throws RelationshipServiceException, RelationshipUserException {
        int operation = 0;
        // The most specific operation is chosen: id and keys, id alone, or neither. Any nonzero
        // result is a failure.
        if (instanceId > 0 && keyAttributes != null) operation = 37;
        else if (instanceId > 0) operation = 36;
        else operation = 35;
        int result = DatabaseHelper.execute(operation, this);
        if (0 != result) {
            throw new RelationshipServiceException("Fail to deactivate participant for relationship \""
                    + RelationshipUtil.getFullName(reln) + "\", role \""
                    + RelationshipUtil.getFullName(role) 
                    + "\", values: " + dumpValues());
        }
    }

    /**
     * Re-activate the specified deactivated participant for the use context in a persistent store.
     * @exception RelationshipServiceException when this method fails to re-activate the participant.
     * @exception RelationshipUserException when the participant values are not valid.
     */
    public void activate() 
    throws RelationshipServiceException, RelationshipUserException {
        // Without both an id and keys, nothing is done and no error is raised.
        if (instanceId > 0 && null != keyAttributes) {
            // An already existing participant is left alone, so calling this twice is harmless.
            if (exists()) return;
            int result = DatabaseHelper.execute(39, this);
            if (0 != result) {
                throw new RelationshipServiceException("Fail to activate participant for relationship \""
                        + RelationshipUtil.getFullName(reln) + "\", role \""
                        + RelationshipUtil.getFullName(role) 
                        + "\", values: " + dumpValues());
            }
        }
    }
    
    /**
     * Delete the specified active participant for the use context in a persistent store.
     * @exception RelationshipServiceException when this method fails to delete the participant.
     * @exception RelationshipUserException when the participant values are not valid.
     */
    public void delete() 
    throws RelationshipServiceException, RelationshipUserException {
        int operation = 0;
        // Same selection as deactivate: id and keys, id alone, or neither. Any nonzero result is a
        // failure.
        if (instanceId > 0 && keyAttributes != null) operation = 32;
        else if (instanceId > 0) operation = 31;
        else operation = 30;
        int result = DatabaseHelper.execute(operation, this);
        if (0 != result) {
            throw new RelationshipServiceException("Fail to delete participant for relationship \""
                    + RelationshipUtil.getFullName(reln) + "\", role \""
                    + RelationshipUtil.getFullName(role) 
                    + "\", values: " + dumpValues());
        }
    }

    /**
     * Delete all participants for the use context in a persistent store.
     * @exception RelationshipServiceException when this method fails to delete the participants.
     * @exception RelationshipUserException when this participant values are not valid.
     */
    public void deleteAll() 
    throws RelationshipServiceException, RelationshipUserException {
        // Any nonzero result, including nothing to delete if the helper reports that, is treated
        // as failure.
        int result = DatabaseHelper.execute(33, this);
        if (0 != result) {
            throw new RelationshipServiceException("Fail to delete all participants for relationship \""
                    + RelationshipUtil.getFullName(reln) + "\", role \""
                    + RelationshipUtil.getFullName(role) + "\"");
        }
    }
    
    /**
     * Retrieve the participant ids of the caller participant for the use
     * context including the deactivated state if the function flag
     * useDeactivated is set. The caller participant must be specified by the
     * context that this function does by key attribute comparison operation.
     * 
     * @param useDeactivated
     *            whether (true) or not (false) to retrieve deactivated
     *            instances or not.
     * @exception RelationshipServiceException
     *                when this method fails to retrieve IDs.
     */
   public int[] retrieveIDs(boolean useDeactivated) 
   throws RelationshipServiceException {
       return DatabaseHelper.retrieveIDs(this, useDeactivated ? 1: 0);
   }

    /**
     * Retrieve the participant IDs of the caller participant for the use context. The caller participant must be specified
     * by the context that this function does by key attribute comparison operation.
     * @exception RelationshipServiceException when this method fails to retrieve IDs.
     */    
   public int[] retrieveIDs() 
   throws RelationshipServiceException {
       return DatabaseHelper.retrieveIDs(this, 0);
   }

    /**
     * Retrieve the participant IDs of the parent participant of the caller participant for the use context. The caller participant must be specified
     * by the context that this function does by key attribute comparison operation.
     * @exception RelationshipServiceException when this method fails to retrieve IDs.
     */    
   public int[] retrieveIDsForParent() 
   throws RelationshipServiceException {
	   return DatabaseHelper.retrieveIDsForParent(this);
   }

    /**
     * Retrieve business objects of the related data object for the participants with the id for the use context,
     * including deactivated ones if useDeactivated is set.
     * @return the list which contains the retrieved SDO objects. If this relationship uses simple object, the element
     * is an object representing the key attribute value.
     * @exception RelationshipServiceException when this method fails to retrieve business objects.
     * @exception RelationshipUserException when the participant values are not valid.
     */
    public List retrieveByID(boolean useDeactivated) 
    throws RelationshipServiceException, RelationshipUserException {
        // A participant never stored, with id -1 or 0, gets an empty list without touching the
        // database.
        if (instanceId <= 0) return new ArrayList(0);
        List parts = DatabaseHelper.retrieveParticipants(instanceId, reln, role, useDeactivated ? 1 : 0);
        List result = new ArrayList();
        // Simple static roles return the stored values themselves. All other roles return one
        // business object per participant.
        if (reln.isStatic() && RelationshipUtil.isSimpleRoleObjectType(role)) {
        	int size = parts.size();
        	for (int i=0; i<size; i++) {
        		Participant part = (Participant) parts.get(i);
                result.add(part.getDataValue());
            }
        } else {
        	int size = parts.size();
        	for (int i=0; i<size; i++) {
        		Participant part = (Participant) parts.get(i);
                DataObject bo = part.createBOFrom();
                result.add(bo);
            }
        }
        return result;
    }

    /**
     * Retrieve business objects of the related data object for the active participants with the id for the use context.
     * @return the list which contains the retrieved SDO objects. If this relationship uses simple object, the element
     * is an object representing the key attribute value.
     * @exception RelationshipServiceException when this method fails to retrieve business objects.
     * @exception RelationshipUserException when this method fails to retrieve business objects because of user input error.
     */
    public List retrieveByID()
        throws RelationshipServiceException, RelationshipUserException {
        return retrieveByID(false);
    }

    /*==================================================================*
     * The following "create" methods are used for
     * creating a participant object using simple role object. 
     *==================================================================*/

    /**
     * Create a simple relationship participant object.
     */
    public static Participant createFromString(Relationship reln, Role role, String dataString)
            throws RelationshipUserException {

        Participant part = new Participant(reln, role);
        part.setInstanceId(-1);
        // The string is stored without type conversion. A non-static relationship makes this
        // throw.
        part.setDataValue(dataString);
        return part;
    }
 
    /**
     * Retrieve the participant IDs of the caller participant for the use
     * context. The caller participant must be specified by the context that
     * this function does by key attribute comparison operation.
     * 
     * Call DatabaseHelper method to return array of the deactive participants'
     * id.
     * 
     * @exception RelationshipServiceException
     *                when this method fails to retrieve IDs.
     */
    public int[] retrieveIDsUseDeactive() throws RelationshipServiceException {
        return DatabaseHelper.retrieveIDsUseDeactive(this);
    }

    /**
     * Matching ignores case. Null and unknown literals map to 0, the same as "created". For
     * example, "Deactivated" gives 4 and "pending" gives 0.
     */
    public static final int statusLiteralToValue(String status) {
        return ("created".equalsIgnoreCase(status)) ? STATUS_CREATED :
        	("updated".equalsIgnoreCase(status)) ? STATUS_UPDATED :
        	("deleted".equalsIgnoreCase(status)) ? STATUS_DELETED :
        	("activated".equalsIgnoreCase(status)) ? STATUS_ACTIVATED :
        	("deactivated".equalsIgnoreCase(status)) ? STATUS_DEACTIVATED : 
        		STATUS_CREATED;
    }

	/**
	 * Values outside 0 to 4 map to "created", so 7 gives "created" and reads back as 0.
	 */
	public static final String statusValueToLiteral(int status) {
        return (STATUS_CREATED == status) ? "created" :
        	(STATUS_UPDATED == status) ? "updated" :
        	(STATUS_DELETED == status) ? "deleted" :
        	(STATUS_ACTIVATED == status) ? "activated" :
        	(STATUS_DEACTIVATED == status) ? "deactivated" : 
        		"created";
	}

    /**
     * Only "active" (0) and "deactive" (1) are known, ignoring case. Anything else, including
     * null, gives 0.
     */
    public static final int logicalStateLiteralToValue(String logicalState) {
        return ("active".equalsIgnoreCase(logicalState))
            ? LOGICAL_STATE_ACTIVE : ("deactive".equalsIgnoreCase(logicalState))
            ? LOGICAL_STATE_DEACTIVATED : LOGICAL_STATE_ACTIVE;
    }

	/**
	 * Any value other than 1 is shown as "active".
	 */
	public static final String logicalStateValueToLiteral(int logicalState) {
        return (LOGICAL_STATE_ACTIVE == logicalState)
           	? "active" : (LOGICAL_STATE_DEACTIVATED == logicalState)
           	? "deactive" : "active";
	}
	
	/**
	 * Set the simple role object value. 
	 * @param type
	 * @param rawString
	 * @throws RelationshipUserException
	 */
    private void setDataValue(Type type, String rawString)
            throws RelationshipUserException {
        // A value the type cannot parse is logged and rethrown as a user error naming the value
        // and type, not as a service error.
        Object rawValue;
        try {
            rawValue = XSDTypeUtil.convertFromRawStringToRawObject(type, rawString);
        } catch (RelationshipServiceException e) {
        	String[] params = new String[2];
        	params[0] = rawString;
        	params[1] = type.getName();
        	String formattedMsg = RelationshipServiceMessageUtil.getString("invalid.key.attribute.value", params);
        	Manager.Ffdc.log(e, this, getClass().getName(), "1757", new Object[] {params});
            throw new RelationshipUserException(formattedMsg);
        }

        // The converted value is stored in its string form, so the same input always yields one
        // stored form. The public setDataValue still rejects non-static relationships.
        setDataValue(String.valueOf(rawValue));
    }
}
