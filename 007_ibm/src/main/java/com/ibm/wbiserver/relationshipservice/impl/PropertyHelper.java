/*
 * Reads and writes property values stored for relationship instances and for role instances in the
 * tables behind a RelnDataSource. Methods that touch the database follow one pattern: they resolve
 * the data source and a SchemaInfoTeller for the relationship or role, take the statement text
 * from the teller, build a positional parameter list, run it on a PersistentSession from the data
 * source, and release the session in a finally block. Values to be written are checked and
 * converted to internal form through the property's XSD type before any session is opened, and
 * values read back are converted out of internal form. Writes to a single role row by role id also
 * update that role's timestamp on the same session. The bulk get methods collect instance ids or
 * role ids first and then call the single-value getters, filling gaps with the XSD default
 * declared on the property.
 */
package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static methods and no mutable state. Each public method that reaches the database
 * opens and releases its own PersistentSession, so separate calls never share a session.
 */
public class PropertyHelper {
/**
 * This class performs the operations on relationship properties of null or
 * non-null relationships.
 * Precondition:
 *	parameters need to be validated in the caller and are not checked in the method.
 **/
    public static final String COPYRIGHT =
        "\u00A9 Copyright IBM Corporation 2005, 2011.";

/**
 * Get the DB type of a relationship property
 */
    public static final String getRelationshipPropertyType(
    	Relationship reln, String propertyName) throws RelationshipServiceException {
    	// Properties are matched by name ignoring case, and the scan stops at the first match. If
    	// two declared names differ only in case, the earlier one in the list wins.
    	List props = reln.getProperty(); 
        Iterator it = props.iterator();
        while (it.hasNext())
        {
			Property prop = (Property) it.next(); 
			String propName = prop.getName();
			if (propName.equalsIgnoreCase(propertyName))
			{
				Object propType = prop.getPropertyType();
				// The property type is split into its namespace URI and local part. XSDTypeUtil
				// maps that pair to the Java class the value takes inside this service.
				Class instanceClass =
					XSDTypeUtil.getInternalClass(XSDTypeUtil.getQNameNamespaceURI(propType), XSDTypeUtil.getQNameLocalPart(propType));
				// The data source and teller are looked up only after a match. An unknown property
				// name therefore returns null without touching the database layer.
				RelnDataSource dataSource = RelnDataSource.getDataSourceFor(reln);
				SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
				// The teller turns the Java class into the column type name used by the database
				// behind this relationship's data source.
				return teller.getDBColumnType(instanceClass);
			}
        } 
        return null;
    }
	
/**
 * Get value of a property for a relationship instance.
 */
    public static final Object getRelationshipPropertyValue(
    	Relationship reln, String propertyName, String columnName, int instanceid) throws RelationshipServiceException {
    	// The query text comes from the teller and names the given column. The parameters below
    	// fill its placeholders in order: instance id first, then property name.
    	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(reln);
    	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
    	String selectStmt = teller.tellGetPropertyValueStmt(reln, columnName);
    	Integer id = new Integer(instanceid);
    	List params = new ArrayList();
    	params.add(id);
        params.add(propertyName);
        PersistentSession ps = null;
        try
        {
			ps = dataSource.getConnection();
			ps.executePreparedQuery(selectStmt, (ArrayList)params);
		    // Only the first row, and only its first column, is read. Any further rows are
		    // ignored.
		    if (ps.hasMoreElements())
		    {
		        Object propertyValue = ((List)ps.nextElement()).get(0);
		        // The stored value is in internal form and is turned back through the property's
		        // XSD type. When there is no row the method returns null, which
		        // getRelationshipProperties replaces with the declared default.
		        Type datatype = getRelationshipPropertyDataType(reln, propertyName);
		        Object objValue = XSDTypeUtil.convertFromInternalValue(datatype, propertyValue);
		        return objValue;
		    }
		    else return null;
		}
	    catch (PersistentSessionException pse)
	    {		
    		// The relationship's full name, the statement, the instance id and the property name
    		// are recorded with the failure. The error is then rethrown as a
    		// RelationshipServiceException that carries only the message.
    		Object[] ffdcParams = new Object[] {
    			RelationshipUtil.getFullName(reln), selectStmt,
    			id, propertyName };
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRelationshipPropertyValue",
				"132", ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
	    }
	    finally
        {
		    // The session is released on every exit path, including the early returns. A failure
		    // to release is recorded and thrown from the finally block; in Java that takes the
		    // place of any return value or exception already in flight.
		    try
            {
			    if (ps != null)
			    {
			        ps.release();
			        ps = null;
			    }
			} 
		    catch (PersistentSessionException pse)
		    {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRelationshipPropertyValue",
					"143");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
	}

/**
 * Get the default value of a property for a relationship instance from XSD description.
 */
    public static final Object getDefaultRelationshipPropertyValue(
    	Relationship reln, String propertyName) throws RelationshipServiceException {
    	// This is the same case-insensitive, first-match scan as getRelationshipPropertyType, but
    	// nothing is read from the database here.
    	List props = reln.getProperty(); 
        Iterator it = props.iterator();
        while (it.hasNext())
        {
			Property prop = (Property) it.next(); 
			String propName = prop.getName();
			if (propName.equalsIgnoreCase(propertyName))
			{
		        Type datatype = getRelationshipPropertyDataType(reln, propertyName);
		        // The default is the property's declared value, taken as text and converted with
		        // the property's XSD type. A declared default of 5 on a property that is not
		        // string-typed therefore comes back as the object XSDTypeUtil builds from the text
		        // "5", not as the string.
		        Object objValue = XSDTypeUtil.convertFromRawStringToRawObject(datatype, prop.getValue().toString());
		        return objValue;
			}
        } 
		return null;
	}

/**
 * Insert value of a property for a relationship instance.
 */
    public static void insertRelationshipPropertyValue(
    	Relationship reln, String propertyName, String columnName, int instanceid, Object propertyValue)
    	throws RelationshipServiceException, RelationshipUserException
    {
        // The value is checked against the property's XSD type and converted to internal form
        // before any database work. A value of the wrong type fails without a session being
        // opened.
        Type datatype = getRelationshipPropertyDataType(reln, propertyName);
        Object internalObject = getInternalValue(datatype, propertyValue);
    	
    	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(reln);
    	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
    	String insertStmt = teller.tellInsertPropertyStmt(reln, columnName);
    	Integer id = new Integer(instanceid);
    	List params = new ArrayList();
    	// The parameter order is instance id, property name, value. It must match the placeholders
    	// in the teller's insert statement for this column.
    	params.add(id);
    	params.add(propertyName);
    	params.add(internalObject);
    	PersistentSession ps = null;
    	try
        {
			ps = dataSource.getConnection();
	    	ps.executePreparedQuery(insertStmt, (ArrayList)params);
	    }
	    catch (PersistentSessionException pse)
	    {
        	// The recorded value is the converted internal object, not the caller's original.
        	Object[] ffdcParams = new Object[] {
        		RelationshipUtil.getFullName(reln), insertStmt,
        		id, propertyName, internalObject };
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.insertRelationshipPropertyValue",
				"222", ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
	    }
	    finally
        {
		    try
            {
			    if (ps != null)
			    {
			        ps.release();
			        ps = null;
			    }
			} 
		    catch (PersistentSessionException pse)
		    {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.insertRelationshipPropertyValue",
					"233");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
    }

/**
 * Update value of a property for a relationship instance.
 */
    public static void updateRelationshipPropertyValue(
    	Relationship reln, String propertyName, String columnName, int instanceid, Object propertyValue)
    	throws RelationshipServiceException, RelationshipUserException
    {
        // As in insert, conversion comes first, so a type mismatch never reaches the database.
        Type datatype = getRelationshipPropertyDataType(reln, propertyName);
        Object internalObject = getInternalValue(datatype, propertyValue);
    	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(reln);
    	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
    	String updateStmt = teller.tellUpdatePropertyStmt(reln, columnName);
    	Integer id = new Integer(instanceid);
    	List params = new ArrayList();
    	// Here the value comes first, then the instance id and the property name. This differs
    	// from the insert order and must match the teller's update statement.
    	params.add(internalObject);
    	params.add(id);
    	params.add(propertyName);
    	PersistentSession ps = null;
    	try
        {
			ps = dataSource.getConnection();
	    	// No row count is read back here, so this method does not itself confirm that a stored
	    	// row was changed.
	    	ps.executePreparedQuery(updateStmt, (ArrayList)params);
	    }
	    catch (PersistentSessionException pse)
	    {
        	Object[] ffdcParams = new Object[] {
        		RelationshipUtil.getFullName(reln), updateStmt,
        		id, propertyName, internalObject };
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.updateRelationshipPropertyValue",
				"285", ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
	    }
	    finally
        {
		    try
            {
			    if (ps != null)
			    {
			        ps.release();
			        ps = null;
			    }
			} 
		    catch (PersistentSessionException pse)
		    {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.updateRelationshipPropertyValue",
					"296");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
    }

/**
 * Delete a property of a relationship instance.
 */
    public static void deleteRelationshipProperty(
    	Relationship reln, String propertyName, int instanceid)
    	throws RelationshipServiceException
    {
    	// No column name is needed: the row is found by instance id and property name alone.
    	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(reln);
    	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
    	String deleteStmt = teller.tellDeletePropertyStmt(reln);
    	Integer id = new Integer(instanceid);
    	List params = new ArrayList();
    	params.add(id);
    	params.add(propertyName);
    	PersistentSession ps = null;
    	try
        {
			ps = dataSource.getConnection();
	    	ps.executePreparedQuery(deleteStmt, (ArrayList)params);
	    }
	    catch (PersistentSessionException pse)
	    {
        	Object[] ffdcParams = new Object[] {
        		RelationshipUtil.getFullName(reln), deleteStmt,
        		id, propertyName };
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.deleteRelationshipProperty",
				"330", ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
	    }
	    finally
        {
		    try
            {
			    if (ps != null)
			    {
			        ps.release();
			        ps = null;
			    }
			} 
		    catch (PersistentSessionException pse)
		    {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.deleteRelationshipProperty",
					"341");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
    }
	
/**
 * Get the DB type of a role property
 */
    public static final String getRolePropertyType(
    	Role role, String propertyName) throws RelationshipServiceException {
    	// Mirrors getRelationshipPropertyType, but the data source and teller are resolved from
    	// the role, so the role's own database decides the column type.
    	List props = role.getProperty(); 
        Iterator it = props.iterator();
        while (it.hasNext())
        {
			Property prop = (Property) it.next(); 
			String propName = prop.getName();
			if (propName.equalsIgnoreCase(propertyName))
			{
				Object propType = prop.getPropertyType();
				Class instanceClass =
					XSDTypeUtil.getInternalClass(XSDTypeUtil.getQNameNamespaceURI(propType), XSDTypeUtil.getQNameLocalPart(propType));
				RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
				SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);
				return teller.getDBColumnType(instanceClass);
			}
        } 
        return null;
    }

/**
 * Get the role id
 * @param reln
 * @param role 
 * @param participantIid iid of the role participant (query based role)
 * @param object The role object as a DataObject (static role) or String (not used for query based role)
 * @return roleid if found, -1 otherwise
 */
    public static final int getRoleid(
    	Relationship reln, Role role, int participantIid, Object object)
    	throws RelationshipServiceException, RelationshipUserException
    {
    	// The data source comes from the role while the teller is built for the relationship. The
    	// role-id query text depends on both the relationship and the role.
    	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
    	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
    	List params = new ArrayList();
    	// The participant iid is always the first parameter. The values added after it depend on
    	// whether the relationship is static.
    	params.add(new Integer(participantIid));
    	String selectStmt = teller.tellRetrieveRoleIdStmt(reln, role);
		// For a static relationship exactly one more value is added. That is the participant's
		// data value when a business object is given, otherwise the object's string form, so
		// params ends with two entries.
		if (reln.isStatic())
		{
			if (object instanceof DataObject)
			{
				// The participant is built for this role from the business object, and only its
				// data value is used.
				Participant participant = Participant.createFromBO(reln, role, (DataObject)object);
				Object dataValue = participant.getDataValue();
	    		params.add(dataValue);
			}
			else
			{
				params.add(object.toString());
			}
		}
		else
		{
			// Other relationships need a business object. Each key attribute value is appended in
			// the order the role lists its key attributes; for example, paths id and region give
			// [participantIid, id value, region value].
			if (object instanceof DataObject)
			{
				Participant participant = Participant.createFromBO(reln, role, (DataObject)object);
				List attrs = role.getKeyAttribute();
				Iterator it = attrs.iterator();
				while (it.hasNext())
				{
					String attrName = ((KeyAttribute) it.next()).getPath();
					params.add(participant.getKeyAttribute(attrName));
				}
			}
			else
			{
				// Any object that is not a DataObject is rejected here, before a session is
				// opened.
				throw new RelationshipServiceException(
					"Invalid object type specified for relationship " + reln.getName() +
					" when setting role property for role " + role.getName());
			}
		}
    	PersistentSession ps = null;
    	try
        {
			ps = dataSource.getConnection();
			ps.executePreparedQuery(selectStmt, (ArrayList)params);
		    if (ps.hasMoreElements())
		    {
		        // The first column of the first row is cast to Integer, so the teller's query must
		        // return an integer id there. Later rows are ignored.
		        Integer roleid = (Integer)((List)ps.nextElement()).get(0);
		        return roleid.intValue();
		    }
		    else return -1;
		}
	    catch (PersistentSessionException pse)
	    {		
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRoleid",
				"427");
			throw new RelationshipServiceException(pse.getMessage());
		}
	    finally
        {
		    try
            {
			    if (ps != null)
			    {
			        ps.release();
			        ps = null;
			    }
			} 
		    catch (PersistentSessionException pse)
		    {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRoleid",
					"436");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
    }
    
/**
 * Get value of a property for a role instance.
 */
    public static final Object getRolePropertyValue(
    	Role role, String propertyName, String columnName, int roleid, int instanceid) throws RelationshipServiceException {
    	
    	// The query is keyed by three values, instance id, role id and property name, against the
    	// column given.
    	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
    	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);
    	String selectStmt = teller.tellGetPropertyValueStmt(role, columnName);
    	Integer id = new Integer(instanceid);
    	Integer rid = new Integer(roleid);
    	List params = new ArrayList();
    	// The signature takes role id before instance id, but the placeholders take instance id
    	// first. getRoleProperties passes role id, then instance id, to match the signature.
    	params.add(id);
    	params.add(rid);
        params.add(propertyName);
        PersistentSession ps = null;
        try
        {
			ps = dataSource.getConnection();
			ps.executePreparedQuery(selectStmt, (ArrayList)params);
		    if (ps.hasMoreElements())
		    {
		        // As in the relationship version, only the first row is read and converted back
		        // through the role property's XSD type. No row gives null.
		        Object propertyValue = ((List)ps.nextElement()).get(0);
		        Type datatype = getRolePropertyDataType(role, propertyName);
		        Object objValue = XSDTypeUtil.convertFromInternalValue(datatype, propertyValue);
		        return objValue;
		    }
		    else return null;
		}
	    catch (PersistentSessionException pse)
	    {		
			FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRolePropertyValue",
				"484");
			throw new RelationshipServiceException(pse.getMessage());
	    }
	    finally
        {
		    try
            {
			    if (ps != null)
			    {
			        ps.release();
			        ps = null;
			    }
			} 
		    catch (PersistentSessionException pse)
		    {
				FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRolePropertyValue",
					"495");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
	}

/**
 * Get the default value of a property for a role instance from XSD description.
 */
    public static final Object getDefaultRolePropertyValue(
    	Role role, String propertyName) throws RelationshipServiceException {
    	// This is the same scan and text-to-object conversion as
    	// getDefaultRelationshipPropertyValue, over the role's declared properties.
    	List props = role.getProperty(); 
        Iterator it = props.iterator();
        while (it.hasNext())
        {
			Property prop = (Property) it.next(); 
			String propName = prop.getName();
			if (propName.equalsIgnoreCase(propertyName))
			{
		        Type datatype = getRolePropertyDataType(role, propertyName);
		        Object objValue = XSDTypeUtil.convertFromRawStringToRawObject(datatype, prop.getValue().toString());
		        return objValue;
			}
        } 
		return null;
	}

/**
 * Insert value of a property for a role instance.
 */
    public static final void insertRolePropertyValue(
    	Role role, String propertyName, String columnName, int instanceid, int roleid, Object value)
    	throws RelationshipServiceException, RelationshipUserException
    {
        // Conversion comes first, so a value of the wrong type is rejected before any statement is
        // prepared or run.
        Type datatype = getRolePropertyDataType(role, propertyName);
       	Object internalObject = getInternalValue(datatype, value);
       	
    	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
    	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);
    	String insertStmt = teller.tellInsertPropertyStmt(role, columnName);
    	// Both statements are prepared up front. The timestamp statement takes the role id as its
    	// only parameter.
    	String updateTimestampStmt = teller.tellUpdateTimestampStmt(role);
    	Integer id = new Integer(instanceid);
    	Integer rid = new Integer(roleid);
    	List params = new ArrayList();
    	params.add(id);
    	params.add(rid);
    	params.add(propertyName);
    	params.add(internalObject);
    	
    	List timestampParams = new ArrayList();
    	timestampParams.add(rid);
    	
    	PersistentSession ps = null;
    	try
        {
			ps = dataSource.getConnection();
	    	// The timestamp update runs right after the insert on the same session. It runs only
	    	// if the insert did not throw.
	    	ps.executePreparedQuery(insertStmt, (ArrayList)params);
	    	ps.executePreparedQuery(updateTimestampStmt, (ArrayList)timestampParams);
	    }
	    catch (PersistentSessionException pse)
	    {
			// Unlike the relationship-level methods, no parameters are attached to the diagnostic
			// record here.
			FFDCFilter.processException(pse, 
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.insertRolePropertyValue", "580");
			throw new RelationshipServiceException(pse.getMessage());
	    }
	    finally
        {
		    try
            {
			    if (ps != null)
			    {
			        ps.release();
			        ps = null;
			    }
			} 
		    catch (PersistentSessionException pse)
		    {
				FFDCFilter.processException(pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.insertRolePropertyValue", "591");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
    }

/**
 * Update value of a property for a role instance.
 */
    public static final void updateRolePropertyValue(
    	Role role, String propertyName, String columnName, int instanceid, int roleid, Object value)
    	throws RelationshipServiceException, RelationshipUserException
    {
        Type datatype = getRolePropertyDataType(role, propertyName);
       	Object internalObject = getInternalValue(datatype, value);
       	
    	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
    	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);
    	String updateStmt = teller.tellUpdatePropertyStmt(role, columnName);
    	String updateTimestampStmt = teller.tellUpdateTimestampStmt(role);
    	Integer id = new Integer(instanceid);
    	Integer rid = new Integer(roleid);
    	List params = new ArrayList();
    	// The value comes first, then instance id, role id and property name, matching the
    	// teller's update statement for the role column.
    	params.add(internalObject);
    	params.add(id);
    	params.add(rid);
    	params.add(propertyName);
    	
    	List timestampParams = new ArrayList();
    	timestampParams.add(rid);
    	
    	
    	PersistentSession ps = null;
    	try
        {
			ps = dataSource.getConnection();
	    	// The role's timestamp is updated after the property update, on the same session, and
	    	// only if that update did not throw.
	    	ps.executePreparedQuery(updateStmt, (ArrayList)params);
	    	ps.executePreparedQuery(updateTimestampStmt, (ArrayList)timestampParams);
	    }
	    catch (PersistentSessionException pse)
	    {
			FFDCFilter.processException(pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.updateRolePropertyValue", "651");
			throw new RelationshipServiceException(pse.getMessage());
	    }
	    finally
        {
		    try
            {
			    if (ps != null)
			    {
			        ps.release();
			        ps = null;
			    }
			} 
		    catch (PersistentSessionException pse)
		    {
				FFDCFilter.processException(pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.updateRolePropertyValue", "662");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
    }
    
    /**
     * Update value of a property for a role instance.
     */
        public static final void updateRolePropertyValue(
        	Role role, String propertyName, String columnName, int instanceid, Object value, Object oldValue)
        	throws RelationshipServiceException, RelationshipUserException
        {
        	// -1 stands for "no matching role row" and stays -1 when the lookup returns nothing.
        	int roleid = -1;
            Type datatype = getRolePropertyDataType(role, propertyName);
            // The converted new value is not kept. The call still rejects a wrongly typed new
            // value before the lookup query runs, and the roleid overload called at the end
            // converts it again.
            getInternalValue(datatype, value);
        	// The old value, converted the same way, is what locates the role row to change.
        	Object internalOldObject = getInternalValue(datatype, oldValue);
        	
        	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
        	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);
        	/*
        	 * get ROLEID that match instanceid and old role property value
        	 */
        	String selectRoleidStmt = teller.tellSelectRoleidStmt(role, columnName);
        	// The lookup parameters are old value, instance id and property name, matching the
        	// teller's role-id select for this column.
        	Integer id = new Integer(instanceid);
        	List params = new ArrayList();
        	params.add(internalOldObject);
        	params.add(id);
        	params.add(propertyName);
        	PersistentSession ps = null;
        	try
        	{
        		ps = dataSource.getConnection();
        		ps.executePreparedQuery(selectRoleidStmt, (ArrayList)params);
        		// Every row is read and each one overwrites roleid. When several role rows hold
        		// the same old value, only the last one returned is updated.
        		while(ps.hasMoreElements())
        			roleid = ((Integer)ps.nextElement().get(0)).intValue();
        	} catch (PersistentSessionException pse)
    	    {
    			FFDCFilter.processException(pse,
    				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.updateRolePropertyValue", "720");
    			throw new RelationshipServiceException(pse.getMessage());
    	    }
        	finally
            {
			    // The lookup session is released here, before the update below opens a session of
			    // its own.
			    try
                {
				    if (ps != null)
				    {
				        ps.release();
				        ps = null;
				    }
				} 
			    catch (PersistentSessionException pse)
			    {
					FFDCFilter.processException(pse,
						"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.updateRolePropertyValue", "731");
					throw new RelationshipServiceException(pse.getMessage());
				}
			}
        	
        	// When no role row held the old value, nothing is changed and no error is raised.
        	// Otherwise the roleid overload performs both the update and the timestamp change.
        	if(roleid > -1){
	        	updateRolePropertyValue(role, propertyName, columnName, instanceid, roleid, value);
        	}
        }
        
        /**
         * Delete value of a property for a role instance.
         */
            public static final void deleteRolePropertyValue(
            	Role role, String propertyName, String columnName, int instanceid, Object oldValue)
            	throws RelationshipServiceException, RelationshipUserException
            {
            	int roleid = -1;
                Type datatype = getRolePropertyDataType(role, propertyName);
                // Only the old value is converted. It is used to find the role row, while the
                // delete itself goes by instance id, role id and name.
                Object internalObject = getInternalValue(datatype, oldValue);
            	
            	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
            	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);
            	/*
            	 * get ROLEID that match instanceid and old role property value
            	 */
            	String selectRoleidStmt = teller.tellSelectRoleidStmt(role, columnName);
            	Integer id = new Integer(instanceid);
            	List params = new ArrayList();
            	params.add(internalObject);
            	params.add(id);
            	params.add(propertyName);
            	PersistentSession ps = null;
            	try
            	{
            		ps = dataSource.getConnection();
            		ps.executePreparedQuery(selectRoleidStmt, (ArrayList)params);
            		// As in the old-value update, the last row returned decides the role id.
            		while(ps.hasMoreElements())
            			roleid = ((Integer)ps.nextElement().get(0)).intValue();
            	} catch (PersistentSessionException pse)
        	    {
        			FFDCFilter.processException(pse,
        				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.updateRolePropertyValue", "720");
        			throw new RelationshipServiceException(pse.getMessage());
        	    }
            	finally
                {
    			    try
                    {
    				    if (ps != null)
    				    {
    				        ps.release();
    				        ps = null;
    				    }
    				} 
    			    catch (PersistentSessionException pse)
    			    {
    					FFDCFilter.processException(pse,
    						"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.updateRolePropertyValue", "731");
    					throw new RelationshipServiceException(pse.getMessage());
    				}
    			}
            	
            	// A missing match leaves the data unchanged. Otherwise the column name is no
            	// longer needed, and the four-argument overload deletes the row and updates the
            	// timestamp.
            	if(roleid > -1){
    	        	deleteRolePropertyValue(role, propertyName, instanceid, roleid);
            	}
            }
        
/**
 * Delete a property of a role instance.
 */
    public static final void deleteRolePropertyValue(
    	Role role, String propertyName, int instanceid, int roleid)
    	throws RelationshipServiceException
    {
    	RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
    	SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);
    	// The delete statement needs no column. The row is identified by instance id, role id and
    	// property name, in that order.
    	String deleteStmt = teller.tellDeletePropertyStmt(role);
    	String updateTimestampStmt = teller.tellUpdateTimestampStmt(role);
    	Integer id = new Integer(instanceid);
    	Integer rid = new Integer(roleid);
    	List params = new ArrayList();
    	params.add(id);
    	params.add(rid);
    	params.add(propertyName);
    	
    	List timestampParams = new ArrayList();
    	timestampParams.add(rid);
    	
    	PersistentSession ps = null;
    	try
        {
			ps = dataSource.getConnection();
	    	ps.executePreparedQuery(deleteStmt, (ArrayList)params);
	    	// The role's timestamp is updated after the delete, with the role id as its only
	    	// parameter.
	    	ps.executePreparedQuery(updateTimestampStmt, (ArrayList)timestampParams);
	    }
	    catch (PersistentSessionException pse)
	    {
			FFDCFilter.processException(pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.deleteRolePropertyValue", "778");
			throw new RelationshipServiceException(pse.getMessage());
	    }
	    finally
        {
		    try
            {
			    if (ps != null)
			    {
			        ps.release();
			        ps = null;
			    }
			} 
		    catch (PersistentSessionException pse)
		    {
				FFDCFilter.processException(pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.deleteRolePropertyValue", "789");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
    }
	
/**
 * Get the property data type in Java
 */
    private static Type getRelationshipPropertyDataType(Relationship reln, String propertyName)
    {
    	// This is the same case-insensitive, first-match scan as above. Here the type's namespace
    	// URI and local part give an SDO Type, which the value conversions use, rather than a
    	// column type. No match returns null.
    	List props = reln.getProperty(); 
        Iterator it = props.iterator();
        while (it.hasNext())
        {
			Property prop = (Property) it.next(); 
			String propName = prop.getName();
			if (propName.equalsIgnoreCase(propertyName))
			{
				Object propType = prop.getPropertyType();
		        Type type =
		        	XSDTypeUtil.getType(XSDTypeUtil.getQNameNamespaceURI(propType), XSDTypeUtil.getQNameLocalPart(propType));
		        return type;
			}
        } 
        return null;
    }
	
    /**
     * Get the property data type in Java
     */
        private static Type getRolePropertyDataType(Role role, String propertyName)
        {
        	// The role counterpart of getRelationshipPropertyDataType, scanning the role's
        	// declared properties.
        	List props = role.getProperty(); 
            Iterator it = props.iterator();
            while (it.hasNext())
            {
    			Property prop = (Property) it.next(); 
    			String propName = prop.getName();
    			if (propName.equalsIgnoreCase(propertyName))
    			{
    				Object propType = prop.getPropertyType();
		            Type type =
		            	XSDTypeUtil.getType(XSDTypeUtil.getQNameNamespaceURI(propType), XSDTypeUtil.getQNameLocalPart(propType));
		            return type;
    			}
            } 
            return null;
        }
        
        /**
         * Convert a value of the given type, or its string form, to the internal representation.
         */
        private static Object getInternalValue(Type type, Object value)
        	throws RelationshipUserException, RelationshipServiceException
        {
        	// There are three outcomes. A value already of the type is converted directly, a
        	// String is parsed as the type's text form, and anything else is rejected with a
        	// service exception.
        	Object internalObj = null;
            // A String passed for a string-typed property takes this branch, not the String branch
            // below, because it is already an instance of the type.
            if (type.isInstance(value))
            {
            	try
            	{
            		internalObj = XSDTypeUtil.convertFromRawValue(type, value);
            	}
            	catch(IllegalArgumentException exp)
            	{
            		// The type URI and the value that failed are recorded. The
            		// IllegalArgumentException from the conversion is rethrown as a service
            		// exception carrying its message.
            		Object[] ffdcParams = new Object[] {
            				type.getURI(),
            				value};
        			FFDCFilter.processException(exp, "com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.insertRelationshipPropertyValue",
        				"204", ffdcParams);
        			throw new RelationshipServiceException(exp.getMessage());
            	}
            }
            else if (value instanceof String)
            {
            	// A String that is not itself of the type, such as the text 42 given for a
            	// property whose type is not a string type, is parsed by XSDTypeUtil from that
            	// text.
            	internalObj = XSDTypeUtil.convertFromRawString(type, (String)value);
            }
            else
            {
            	throw new RelationshipServiceException(
            		"The type of specified property value is not consistent with the expected one");
            }
            // The result is the internal object that the insert, update and set methods bind as a
            // statement parameter.
            return internalObj;
        }

	/**
	 * Set a list of property values on a relationship or within the context of a relationship.
	 * If any old value exists, old values are removed.  Insert new values.
	 * */
	public static void setRelationshipProperties(
		Relationship reln,
		String pName,
		String columnName,
		Object pValue)
		throws RelationshipServiceException, RelationshipUserException
	{
		// The value is converted once, and the same internal object is written for every instance.
		Type datatype = getRelationshipPropertyDataType(reln, pName);
		Object internalObject = getInternalValue(datatype, pValue);
       	
		RelnDataSource dataSource = RelnDataSource.getDataSourceFor(reln);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
		String stmt = "";
		PersistentSession ps = null;
		List params = new ArrayList();
		try {
			ps = dataSource.getConnection();
			// Instance ids are gathered into a set on this session before any write. The iterator
			// walks that set, not a live result.
			Iterator iids = getAllInstanceIDs(reln, ps, teller).iterator();
			// delete old property values
			stmt = teller.tellDeletePropertyByNameStmt(reln);
			params.add(pName);
			ps.executePreparedQuery(stmt, params);
			// params is reused for each statement, so it is cleared after every execution to keep
			// the next placeholder list exact.
			params.clear();
			// insert new property values
			stmt = teller.tellInsertPropertyStmt(reln, columnName);
			// One insert runs per instance id, each with [instance id, name, value]; for example,
			// ids {3, 7} give two inserts. With no instances only the delete runs, which leaves
			// the property unset. The order of the set is not defined.
			while (iids.hasNext()) {
				Integer instanceid = (Integer) iids.next();
				params.add(instanceid);
				params.add(pName);
				params.add(internalObject);
				ps.executePreparedQuery(stmt, params);
				params.clear();
			}
		} catch (PersistentSessionException pse) {
			// stmt holds the last statement assigned, so the record shows the delete or insert
			// that was running. It is an empty string if collecting the ids failed.
			Object[] ffdcParams = new Object[] { RelationshipUtil.getFullName(reln), stmt, pName };
			FFDCFilter.processException(
				pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.setRelationshipProperties",
				"1320",
				ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
		} finally {
			try {
				if (ps != null) {
					ps.release();
					ps = null;
				}
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.setRelationshipProperties",
					"1330");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}

	}
	/**
		 * Set a list of property values on a relationship or within the context of a relationship. If any old
		 * value exists, old values are removed. Insert new values.
		 * takes the iid for the role class
		 */

	public static void setRoleProperties(
		Relationship reln,
		Role role,
		String pName,
		String columnName,
		Object pValue,
		int instanceid)
		throws RelationshipServiceException, RelationshipUserException {
		
		Type datatype = getRolePropertyDataType(role, pName);
		
		Object internalObject = getInternalValue(datatype, pValue);

		RelnDataSource dataSource = RelnDataSource.getDataSourceFor(reln);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
		PersistentSession ps = null;
		List params = new ArrayList();
		String stmt = "";
		List roleids = new ArrayList();
		Integer iid = new Integer(instanceid);
		try {
			ps = dataSource.getConnection();
			// First every role id linked to this instance id is collected, all from one query
			// keyed by the instance id.
			stmt = teller.tellSelectRoleidStmt(role);
			params.add(iid);
			ps.executePreparedQuery(stmt, params);
			// No rows means the instance id is unknown for this role, so a user exception naming
			// the role and instance id is recorded and thrown. It is not a
			// PersistentSessionException, so the catch below lets it pass and only the finally
			// block runs.
			if(ps.hasMoreElements()){
					while(ps.hasMoreElements()){
						roleids.add((Integer)ps.nextElement().get(0));
					}
			}
			else
			{
				String formattedMsg = RelationshipServiceMessageUtil.getString("invalid.instance.id", new Object[]{role.getName(), instanceid});
				RelationshipUserException rue = new RelationshipUserException(formattedMsg);
				FFDCFilter.processException(rue,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.setRoleProperties", "1237");
				throw rue;
			}
				params.clear();

			// delete old property values
			stmt = teller.tellDeletePropertyByNameAndIidStmt(role);
			// Old values of this property are removed only for this instance id, across all of its
			// role ids.
			params.add(iid);
			params.add(pName);
			ps.executePreparedQuery(stmt, params);
			params.clear();
			// insert new property values
			stmt = teller.tellInsertPropertyStmt(role, columnName);
			Iterator it = roleids.iterator();
			// One insert runs per role id found earlier, each with [instance id, role id, name,
			// value]. For example, instance 5 with role ids 11 and 12 gives two rows.
			while (it.hasNext()) {
				params.add(iid);
				params.add(it.next());
				params.add(pName);
				params.add(internalObject);
				ps.executePreparedQuery(stmt, params);
				params.clear();
			}
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams = new Object[] { RelationshipUtil.getFullName(reln), stmt, pName };
			FFDCFilter.processException(
				pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.setRoleProperties",
				"1390",
				ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
		} finally {
			try {
				if (ps != null) {
					ps.release();
					ps = null;
				}
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.setRoleProperties",
					"1400");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}

	}
	/**
		 * Set a list of property values on a relationship or within the context of a relationship. If any old
		 * value exists, old values are removed. Insert new values.
		 */

	public static void setRoleProperties(
		Relationship reln,
		Role role,
		String pName,
		String columnName,
		Object pValue)
		throws RelationshipServiceException, RelationshipUserException {
		
		Type datatype = getRolePropertyDataType(role, pName);
		Object internalObject = getInternalValue(datatype, pValue);
		
		RelnDataSource dataSource = RelnDataSource.getDataSourceFor(reln);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
		PersistentSession ps = null;
		List params = new ArrayList();
		List rows = new ArrayList();
		// This statement fetches every (instance id, role id) pair of the role and takes no
		// parameters.
		String stmt = teller.tellSelectAllRoleidAndIidStmt(role);
		try {
			ps = dataSource.getConnection();
			ps.executeImmediate(stmt);
			// All pairs are copied into rows before the delete runs. Results are read through the
			// session itself, and the later statements reuse that session.
			while (ps.hasMoreElements()) {
				rows.add(ps.nextElement());
			}
			// delete old property values
			stmt = teller.tellDeletePropertyByNameStmt(role);
			// The delete is by property name only, so the old value is removed for every instance
			// and role row of this role.
			params.add(pName);
			ps.executePreparedQuery(stmt, params);
			params.clear();
			// insert new property values
			stmt = teller.tellInsertPropertyStmt(role, columnName);
			for (int i = 0; i < rows.size(); i++) {
				List row = (List) rows.get(i);
				// Column 0 of each pair is the instance id and column 1 is the role id; the insert
				// below binds them in that order.
				Integer instanceid = (Integer) row.get(0);
				Integer roleid = (Integer) row.get(1);
				params.add(instanceid);
				params.add(roleid);
				params.add(pName);
				params.add(internalObject);
				ps.executePreparedQuery(stmt, params);
				params.clear();
			}
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams = new Object[] { RelationshipUtil.getFullName(reln), stmt, pName };
			FFDCFilter.processException(
				pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.setRoleProperties",
				"1450",
				ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
		} finally {
			try {
				if (ps != null) {
					ps.release();
					ps = null;
				}
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.setRoleProperties",
					"1465");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
	}
	
	/**
	 * Remove a property's values from a relationship or within the context of a relationship.
	 */
	public static void unsetRelationshipProperties(Relationship reln, String pName)
		throws RelationshipServiceException {
		
		RelnDataSource dataSource = RelnDataSource.getDataSourceFor(reln);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
		
		// Removes this property's values for every instance of the relationship. The name is not
		// checked against the declared properties and no value is converted.
		String deleteStmt = teller.tellDeletePropertyByNameStmt(reln);
		List params = new ArrayList(1);
		params.add(pName);
		
		PersistentSession ps = null;
		try {
			ps = dataSource.getConnection();
			ps.executePreparedQuery(deleteStmt, params);
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams =
				new Object[] { RelationshipUtil.getFullName(reln), deleteStmt, pName};
			FFDCFilter.processException(
				pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.unsetRelationshipProperties",
				"1280",
				ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
		} finally {
			try {
				if (ps != null) {
					ps.release();
					ps = null;
				}
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.unsetRelationshipProperties",
					"1290");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
		
	}
	//	for query based role
	public static void unsetRoleProperties(Role role, String pName, int instanceid)	throws RelationshipServiceException {

		RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);

		// Deletes by instance id and property name, which clears the value for every role id of
		// that instance.
		String deleteStmt = teller.tellDeletePropertyByNameAndIidStmt(role);
		List params = new ArrayList(2);
		params.add(new Integer(instanceid));
		params.add(pName);

		PersistentSession ps = null;
		try {
			ps = dataSource.getConnection();
			ps.executePreparedQuery(deleteStmt, params);
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams =
				new Object[] { RelationshipUtil.getFullName(role), deleteStmt, pName};
			FFDCFilter.processException(
				pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.unsetRoleProperties",
				"1313",
				ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
		} finally {
			try {
				if (ps != null) {
					ps.release();
					ps = null;
				}
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.unsetRoleProperties",
					"1323");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
		
	}

	/**
	 * Unlike the overload above, this one does not limit the delete to one instance id: it removes
	 * the property for every instance and role id of the role.
	 */
	public static void unsetRoleProperties(Role role, String pName)
		throws RelationshipServiceException {

		RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);

		// Deletes by property name alone, with that name as the only parameter.
		String deleteStmt = teller.tellDeletePropertyByNameStmt(role);
		List params = new ArrayList(1);
		params.add(pName);

		PersistentSession ps = null;
		try {
			ps = dataSource.getConnection();
			ps.executePreparedQuery(deleteStmt, params);
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams =
				new Object[] { RelationshipUtil.getFullName(role), deleteStmt, pName};
			FFDCFilter.processException(
				pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.unsetRoleProperties",
				"1350",
				ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
		} finally {
			try {
				if (ps != null) {
					ps.release();
					ps = null;
				}
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.unsetRoleProperties",
					"1360");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
	}
	/**
		 * get property values from a relationship or within the context of a relationship.
		 */

	public static List getRelationshipProperties(Relationship reln, String pName, String columnName)
		throws RelationshipServiceException {
		
		RelnDataSource dataSource = RelnDataSource.getDataSourceFor(reln);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, reln);
		PersistentSession ps = null;
		List result = new ArrayList();
		try {
			ps = dataSource.getConnection();
			// The outer session is used only to gather instance ids. Each value is then fetched by
			// getRelationshipPropertyValue, which opens and releases its own session, so two
			// sessions are open during each lookup.
			Iterator iids = getAllInstanceIDs(reln, ps, teller).iterator();
			while (iids.hasNext()) {
				Integer iid = (Integer) iids.next();
				Object pValue = getRelationshipPropertyValue(reln, pName, columnName, iid.intValue());
				// A missing row gives null, which is replaced by the property's declared default,
				// so every instance appears in the result.
				if (pValue == null) {
					pValue = getDefaultRelationshipPropertyValue(reln, pName);
				}
				// 2 columns - instance id, property value
				List row = new ArrayList(2);
				row.add(new Integer(iid.intValue()));
				row.add(pValue);
				result.add(row);
			}

		} catch (PersistentSessionException pse) {
			// Only a PersistentSessionException from collecting the ids reaches this catch. The
			// per-instance getters already wrap their failures as RelationshipServiceException,
			// which passes straight out.
			Object[] ffdcParams =
				new Object[] { RelationshipUtil.getFullName(reln), pName};
			FFDCFilter.processException(
				pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRelationshipProperties",
				"1395",
				ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
		} finally {
			try {
				if (ps != null) {
					ps.release();
					ps = null;
				}
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRelationshipProperties",
					"1405");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
		// Each entry is a two-element list [instance id, value]. The order follows the id set,
		// which is not defined.
		return result;
	}
	/**
		 * get property values from a relationship or within the context of a relationship.
		 */

	public static List getRoleProperties(Role role, String pName, String columnName)
		throws RelationshipServiceException {

		RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);
		// Here the all-pairs statement runs through executePreparedQuery with no parameter list.
		// setRoleProperties runs the same kind of statement with executeImmediate.
		String selectStmt = teller.tellSelectAllRoleidAndIidStmt(role);
		PersistentSession ps = null;
		List result = new ArrayList();
		List rows = new ArrayList();
		try {
			ps = dataSource.getConnection();
			ps.executePreparedQuery(selectStmt);
			// Rows are buffered first, because each later lookup opens its own session while this
			// one stays open until the finally block.
			while (ps.hasMoreElements()) {
				rows.add(ps.nextElement());
			}

			for (int i = 0; i < rows.size(); i++) {
				List row = (List) rows.get(i);
				Integer iid = (Integer) row.get(0);
				Integer roleid = (Integer) row.get(1);
				// getRolePropertyValue takes role id before instance id, hence this argument
				// order.
				Object pValue = getRolePropertyValue(role, pName, columnName, roleid.intValue(), iid.intValue());
				if (pValue == null) {
					pValue = getDefaultRolePropertyValue(role, pName);
				}
				// 3 columns - instance id, role id, value
				List rec = new ArrayList(3);
				rec.add(new Integer(iid.intValue()));
				rec.add(new Integer(roleid.intValue()));
				rec.add(pValue);
				result.add(rec);
			}
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams =
				new Object[] { RelationshipUtil.getFullName(role), selectStmt, pName};
			FFDCFilter.processException(
				pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRoleProperties",
				"1450",
				ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
		} finally {
			try {
				if (ps != null) {
					ps.release();
					ps = null;
				}
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRoleProperties",
					"1460");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
		// Each entry is a three-element list [instance id, role id, value], in the order the pairs
		// were returned.
		return result;
	}
	
	//	for query based role
	public static List getRoleProperties(Role role, String pName, String columnName, int instanceId)
		throws RelationshipServiceException, RelationshipUserException {

		RelnDataSource dataSource = RelnDataSource.getDataSourceFor(role);
		SchemaInfoTeller teller = SchemaInfoTeller.getSchemaInfoTeller(dataSource, role);
		// Used for query-based roles, where values are read for one instance. First every role id
		// of that instance is collected.
		String selectStmt = teller.tellSelectRoleidByIidStmt(role);
		PersistentSession ps = null;
		List result = new ArrayList();
		List roleids = new ArrayList();
		try {
			List param = new ArrayList(1);
			param.add(new Integer(instanceId));
			ps = dataSource.getConnection();
			ps.executePreparedQuery(selectStmt, param);
			// An unknown instance id raises a user exception naming the role and the id, rather
			// than returning an empty list.
			if (ps.hasMoreElements()) {
				while(ps.hasMoreElements()){
					roleids.add(((List)ps.nextElement()).get(0));
				}
			}
			else
			{
				String formattedMsg = RelationshipServiceMessageUtil.getString("invalid.instance.id", new Object[]{role.getName(), instanceId});
				RelationshipUserException rue = new RelationshipUserException(formattedMsg);
				FFDCFilter.processException(rue,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.setRoleProperties", "1237");
				throw rue;
			}
			// Each role id gets its stored value, or the declared default when there is none, as a
			// [role id, value] record.
			for (int i = 0; i < roleids.size(); i++) {
				Integer roleid = (Integer) roleids.get(i);
				Object pValue = getRolePropertyValue(role, pName, columnName, roleid.intValue(), instanceId);
				if (pValue == null) {
					pValue = getDefaultRolePropertyValue(role, pName);
				}
				// 2 columns - role id, value
				List rec = new ArrayList(2);
				rec.add(new Integer(roleid.intValue()));
				rec.add(pValue);
				result.add(rec);
			}
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams =
				new Object[] { RelationshipUtil.getFullName(role), selectStmt, pName};
			FFDCFilter.processException(
				pse,
				"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRoleProperties",
				"1500",
				ffdcParams);
			throw new RelationshipServiceException(pse.getMessage());
		} finally {
			try {
				if (ps != null) {
					ps.release();
					ps = null;
				}
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.impl.PropertyHelper.getRoleProperties",
					"1510");
				throw new RelationshipServiceException(pse.getMessage());
			}
		}
		// The list has one entry per role id of the instance, never empty when the method returns
		// normally.
		return result;
	}

/**
 * Collects the instance ids of every unmanaged role of the relationship, using the caller's
 * session, which the caller also releases. A PersistentSessionException is left for the caller to
 * wrap.
 */
private static HashSet getAllInstanceIDs(Relationship reln, PersistentSession ps, SchemaInfoTeller teller)
	throws RelationshipServiceException, PersistentSessionException {
	HashSet iids = new HashSet();
	List roleList = reln.getRole();
	Iterator itRole = roleList.iterator();
	while (itRole.hasNext()) {
		Role role = (Role) itRole.next();
		// skip managed roles
		if (role instanceof Role && !role.isManaged()) {
			String stmt = teller.tellSelectAllIdStmt(role);
			// Each role's query is drained fully before the next one runs, since results are read
			// from the shared session.
			ps.executeImmediate(stmt);
			while (ps.hasMoreElements()) {
				List rows = (List) ps.nextElement();
				// Every column of each row is taken as an instance id and added to a set, so an id
				// shared by several roles appears once. For example, roles holding {1, 2} and {2,
				// 3} give {1, 2, 3}.
				for (int i = 0; i < rows.size(); i++) {
					Integer iid = (Integer) rows.get(i);
					iids.add(iid);
				}
			}
		}
	}
	// The set is empty when the relationship has no unmanaged roles or they hold no rows. Callers
	// then write nothing or return an empty list.
	return iids;
}


}
