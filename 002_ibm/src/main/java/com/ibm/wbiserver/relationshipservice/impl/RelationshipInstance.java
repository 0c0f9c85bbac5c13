package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaInfoTeller;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Relationship Instance entity class.
 * 
 */
public class RelationshipInstance
	implements RelationshipConstants, RelationshipConstants.DatabaseSchemaInfo,
		RelationshipConstants.InstanceSchema, Serializable {
	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2004, 2007.";

	private final static String SOURCECLASS =
		RelationshipInstance.class.getName();

	private final static Logger logger =
		Logger.getLogger(
			SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * One instance of a relationship: its id, property values keyed by defined property name, and
	 * participants keyed by full role name. Both maps stay null until the first value is added.
	 */
	private Relationship reln;
	private int instanceId;
	// Map: property name -> property value
	private Map properties;
	// Map: role full name -> list of participants
	private Map participants;

	/**
	 * Constructor
	 * @param reln  defined relationship
	 */
	public RelationshipInstance(Relationship reln) {
		this.reln = reln;
		// -1 marks an instance with no id yet. readPropertyData skips such instances and create()
		// assigns an id.
		instanceId = -1;
	}

	/**
	 * Return relationship definition
	 * @return  defined result
	 */
	public Relationship getRelationship() {
		return reln;
	}

	/**
	 * Get instance id
	 * @return instanceId for this relationship instance
	 */
	public int getInstanceId() {
		return instanceId;
	}

	/**
	 * Get participants of given role
	 * @param roleName full name of role
	 * @return list of participants of given role
	 */
	public List getParticipants(String roleName) {
		if (null == participants) {
			return null;
		}
		// Returns the stored list itself, so changes made by the caller change this instance.
		// Gives null when the role has no participants.
		return (List) participants.get(roleName);
	}

	/**
	 * Get property object for property name
	 * @param propertyName property name
	 * @return property object as value
	 * @see  #setProperty(String, Object)
	 */
	public Object getProperty(String propertyName) {
		if (null == properties) {
			return null;
		}

		/* Return null if property doesn't exist */
		List props = reln.getProperty();
		Iterator it = props.iterator();
		while (it.hasNext()) {
			String propName = ((Property) it.next()).getName();
			// The lookup is case-insensitive for the same reason as in setProperty. An undefined
			// name gives null, just like an unset property.
			if (propName.equalsIgnoreCase(propertyName)) {
				return properties.get(propName);
			}
		}

		return null;
	}

	/**
	 * Set instance id for this relationship instance
	 * @param value new instance id for this relationship instance
	 */
	public void setInstanceId(int value) {
		instanceId = value;
	}

	/**
	 * Add a participant to this relationship instance
	 * @param part participant
	 */
	public void addParticipant(Participant part) {
		if (null == participants) {
			participants = new HashMap(2);
		}

		// Participants are grouped by the full name of their role. Adding the same participant
		// twice lists it twice.
		String roleName = RelationshipUtil.getFullName(part.getRole());
		List parts = (List) participants.get(roleName);
		if (null == parts) {
			parts = new ArrayList(1);
		}
		parts.add(part);
		participants.put(roleName, parts);
	}

	/**
	 * Set property object for property name
	 * @param propertyName property name
	 * @param value property object as value
	 * @see  #getProperty(String)
	 */
	public void setProperty(String propertyName, Object value) {
		if (null == properties) {
			properties = new HashMap(2);
		}

		/* Set property value only if property exists */
		List props = reln.getProperty();
		Iterator it = props.iterator();
		while (it.hasNext()) {
			String propName = ((Property) it.next()).getName();
			// Names match without regard to case but are stored under the relationship's own
			// spelling, so "Foo" and "FOO" share one entry. A name not defined in the relationship
			// is silently ignored.
			if (propName.equalsIgnoreCase(propertyName)) {
				properties.put(propName, value);
				return;
			}
		}
	}

	/**
	 * Return properties map
	 * @return current properties
	 */
	private Map getProperties() {
		return properties;
	}

	/**
	 * Merge source instance's properties into current instance
	 * @param instanceWithProperties source instance, which has properties set
	 */
	public void copyProperties(RelationshipInstance instanceWithProperties) {
		// Goes through setProperty, so source names not defined in this instance's relationship
		// are dropped. An empty or absent source map changes nothing.
		Map from = instanceWithProperties.getProperties();
		if (null == from) {
			return;
		}

		Set keys = from.keySet();
		Iterator it = keys.iterator();
		while (it.hasNext()) {
			String propertyName = (String) it.next();
			setProperty(propertyName, from.get(propertyName));
		}
	}

	/**
	 * Read property data for this relationship instance
	 * 
	 * @throws RelationshipServiceException
	 *  if fails to read property data
	 */
	public void readPropertyData() throws RelationshipServiceException {
		logger.entering(SOURCECLASS, "readPropertyData");

		// An unassigned id has no stored rows, so it returns quietly and leaves the properties
		// unchanged.
		if (instanceId <= 0) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(
					Level.FINER,
					SOURCECLASS,
					"readPropertyData",
					"invalid instance id " + instanceId);
			}
			return;
		}

		PersistentSession ps = null;
		String selectStmt = null;
		try {
			RelnDataSource ds = RelnDataSource.getDataSourceFor(reln);
			SchemaInfoTeller teller =
				SchemaInfoTeller.getSchemaInfoTeller(ds, reln);

			/* For 4.3, property data is not read */
			if (teller.getVersion().equalsIgnoreCase("4.3")) {
				return;
			}

			ps = ds.getConnection();

			// Construct SQL statement and execute it
			selectStmt = teller.tellReadPropertyDataStmt(reln);
			List params = new ArrayList(1);
			params.add(new Integer(instanceId));
			// The cast is required by executePreparedQuery's parameter type. The list's only
			// parameter is the instance id.
			ps.executePreparedQuery(selectStmt, (ArrayList) params);

			// Collect all the row after executing the query
			List rows = new ArrayList();
			// All rows are drained before processing because processPropertyData takes the
			// complete list.
			while (ps.hasMoreElements()) {
				rows.add(ps.nextElement());
			}

			// Process property data
			List pairs = teller.processPropertyData(reln, rows);

			// Set property value
			Iterator it = pairs.iterator();
			List props = reln.getProperty();
			int num = props.size();
			while (it.hasNext()) {
				Object[] pair = (Object[]) it.next();
				String name = (String) pair[0];
				// Pair names are matched case-insensitively against the defined properties. Names
				// with no match are skipped.
				for (int i = 0; i < num; i++) {
					String propName = ((Property) props.get(i)).getName();
					if (propName.equalsIgnoreCase(name)) {
						setProperty(propName, pair[1]);
						break;
					}
				}
			}
		} catch (PersistentSessionException pse) {
			Object[] ffdcParams = { selectStmt, new Integer(instanceId)};
			FFDCFilter.processException(
				pse,
				"com.ibm.wbiserver.relationshipservice.impl.RelationshipInstance.readPropertyData",
				"241", ffdcParams);

			throw new RelationshipServiceException(
				"Failed to read relationship instance (relationship: \""
					+ RelationshipUtil.getFullName(reln)
					+ "\", instance id: "
					+ instanceId
					+ ") properties",
				pse);
		} finally {
			// A release failure is only recorded. Rethrowing here would replace any exception
			// already on its way out.
			try {
				if (ps != null) {
					ps.release();
				}
			} catch (PersistentSessionException pse) {
				FFDCFilter.processException(
					pse,
					"com.ibm.wbiserver.relationshipservice.impl.RelationshipInstance.readPropertyData",
					"257", this);
			}
		}

		logger.exiting(SOURCECLASS, "readPropertyData");
	}

	/**
	 * Represent this RelationshipInstance instance in the form of InstanceData
	 * <pre>
	 * Example:
	 * &lt;xsd:complexType name="InstanceData">
	 *   &lt;xsd:sequence>
	 *     &lt;xsd:element minOccurs="1" name="instanceID" type="xsd:integer"/>
	 *     &lt;xsd:element maxOccurs="unbounded" minOccurs="0" name="roleInstance" type="rel:RoleInstance"/>
	 *     &lt;xsd:element maxOccurs="unbounded" minOccurs="0" name="property" type="rel:PropertyValue"/>
	 *   &lt;/xsd:sequence>
	 * &lt;/xsd:complexType>
	 * 
	 * &lt;xsd:complexType name="RoleInstance">
	 *   &lt;xsd:sequence>
	 *     &lt;xsd:element minOccurs="1" name="roleName" type="xsd:string"/>
	 *     &lt;xsd:choice>
	 *       &lt;xsd:element minOccurs="1" name="link" type="htm:ReferenceType"/>
	 *       &lt;xsd:element maxOccurs="unbounded" minOccurs="1" name="attribute" type="rel:AttributeType">
	 *     &lt;/xsd:choice>
	 *     &lt;xsd:element minOccurs="1" name="state" type="xsd:int"/>
	 *   &lt;/xsd:sequence>
	 * &lt;/xsd:complexType>
	 * 
	 * &lt;xsd:complexType name="AttributeType">
	 *   &lt;xsd:sequence>
	 *     &lt;xsd:element minOccurs="1" name="name" type="xsd:string"/>
	 *     &lt;xsd:element minOccurs="0" name="value" nillable="true" type="xsd:string"/>
	 *   &lt;/xsd:sequence>
	 * &lt;/xsd:complexType>
	 * 
	 * &lt;xsd:complexType name="PropertyValue">
	 *   &lt;xsd:sequence>
	 *     &lt;xsd:element minOccurs="1" name="name" type="xsd:string"/>
	 *     &lt;xsd:element minOccurs="1" name="type" type="xsd:QName"/>
	 *     &lt;xsd:element nillable="true" default="" minOccurs="0" name="value" type="xsd:anyType"/>
	 *   &lt;/xsd:sequence>
	 * &lt;/xsd:complexType>
	 * </pre>
	 * 
	 * @return  DataObject representation of this relationship instance
	 * @throws RelationshipUserException if representing a participant fails
	 */
	public DataObject represent() throws RelationshipUserException {
		BOFactory bosBOFactory =
			RelationshipManagerStartup.getBOFactoryService();

		/* Construct InstanceData object */
		DataObject result =
			bosBOFactory.create(
				"http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0",
				"InstanceData");
		// An unassigned instance is represented with id -1.
		result.set(
			"instanceID",
			BigInteger.valueOf(instanceId));

		/* Set Role Instances values */
		List roleInstances =
			(List) result.get("roleInstance");
		List roles = reln.getRole();
		Iterator it = roles.iterator();
		while (it.hasNext()) {
			Role role = (Role) it.next();
			// Managed roles are left out of the representation. create, mergeParticipants and
			// populate skip them the same way.
			if (role.isManaged()) {
				continue;
			}

			/* Process current role */
			String roleName = RelationshipUtil.getFullName(role);
			List parts = getParticipants(roleName);
			if (null == parts) {
				continue;
			}

			for (int i = 0; i < parts.size(); i++) {
				Participant part = (Participant) parts.get(i);
				DataObject roleInst = part.represent();
				roleInstances.add(roleInst);
			}
		}

		/* Set Properties Values */
		List properties = (List) result.get("property");
		List props = reln.getProperty();
		it = props.iterator();
		while (it.hasNext()) {
			Property prop = (Property) it.next();
			String propName = prop.getName();
			Object value = getProperty(propName);
			// Unset properties produce no PropertyValue entry at all, rather than one with a nil
			// value.
			if (null == value) { /* property can be null */
				continue;
			}

			Object typeQName = prop.getPropertyType();
			String qNameNamespaceURI =
				XSDTypeUtil.getQNameNamespaceURI(typeQName);
			String qNameLocalPart =
				XSDTypeUtil.getQNameLocalPart(typeQName);
			Type propType =
				XSDTypeUtil.getType(qNameNamespaceURI, qNameLocalPart);
			// Stored values are in internal form and are turned back into the raw form of the
			// declared XSD type.
			Object rawValue = XSDTypeUtil.convertFromInternalValue(propType, value);

			/* Construct PropertyValue object */
			DataObject propertyValue =
				bosBOFactory.create(
					"http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0",
					"PropertyValue");
			propertyValue.set("name", propName);
			propertyValue.set(
				"type",
				XSDTypeUtil.createQNameString(qNameNamespaceURI, qNameLocalPart));
			propertyValue.set("value", rawValue);
			
			properties.add(propertyValue);
		}

		return result;
	}

	/**
	 * Create instance from InstanceData's representation
	 * @param reln  given relationship
	 * @param instanceData  InstanceData
	 * @return  created relationship instance based on InstanceData's representation
	 * @throws RelationshipUserException  if any exception occurs
	 */
	public static RelationshipInstance createFromInstanceData(
		Relationship reln,
		DataObject instanceData)
		throws RelationshipUserException {
		if (null == instanceData) {
			return null;
		}

		RelationshipInstance inst = new RelationshipInstance(reln);

		int instanceId = -1;
		if (instanceData.isSet("instanceID")) {
			// The BigInteger is narrowed with intValue, so imported ids must fit in an int.
			instanceId =
				((BigInteger) instanceData.get("instanceID"))
					.intValue();
		}
		inst.setInstanceId(instanceId);

		/* Get all role instances */
		List roleInstances =
			(List) instanceData.get("roleInstance");
		Iterator it = roleInstances.iterator();
		while (it.hasNext()) {
			DataObject roleInstance = (DataObject) it.next();
			Participant part =
				Participant.createFromRepresentation(reln, roleInstance);
			// Participants share the instance's id, including -1 when instanceID is unset.
			// create() then replaces it with a new id.
			part.setInstanceId(instanceId);
			inst.addParticipant(part);
		}

		/* Get all properties values */
		List propValueObjs = (List) instanceData.get("property");
		List props = reln.getProperty();
		it = propValueObjs.iterator();
		while (it.hasNext()) {
			// Get next PropertyValue object
			DataObject propValueObj = (DataObject) it.next();

			// Check property name
			String propName =
				(String) propValueObj.get("name");

			// Get raw string value, which should be converted to internal value later
			String propRawStringValue =
				String.valueOf(propValueObj.get("value"));

			// Check to see if the name/type match with defined property
			Object propTypeQName = null;
			boolean found = false;
			int size = props.size();
			for (int i = 0; i < size; i++) {
				Property prop = (Property) props.get(i);
				if (prop.getName().equalsIgnoreCase(propName)) {
					propTypeQName = prop.getPropertyType();
					found = true;
					break;
				}
			}
			// Unlike setProperty, which drops unknown names silently, imported data naming an
			// undefined property is rejected as a user error.
			if (!found) {
				throw new RelationshipUserException(
					"There is no property \""
						+ propName
						+ "\" defined in relationship \""
						+ RelationshipUtil.getFullName(reln)
						+ "\"");
			}

			// Find property type
			Type propType =
				XSDTypeUtil.getType(
					XSDTypeUtil
						.getQNameNamespaceURI(propTypeQName), XSDTypeUtil
						.getQNameLocalPart(propTypeQName));

			Object propValue = null;

			// If value type is QName, we need convert the string form to QName.
			// Then set property value as propType should be the same as what has been
			// defined for this property.
			if (XSDTypeUtil.isQName(propType)) {
				propValue =
					XSDTypeUtil.convertFromRawValue(
						propType,
						XSDTypeUtil.createQNameFromString(propRawStringValue));
			} else {
				propValue = XSDTypeUtil.convertFromRawString(propType, propRawStringValue);				
			}

			// Save property value
			inst.setProperty(propName, propValue);
		}

		return inst;
	}

	/**
	 * Create a list of relationship instance from
	 * the data object (relnInstances) passed into POJO impl API.
	 * 
	 * @param reln Relationship definition
	 * @param relnInstances DataObject carrying instance data
	 * @return List of RelationshipInstance created based on given data object
	 * @throws RelationshipUserException If find inconsistent data for different role
	 */
	public static List createFromRepresentation(
		Relationship reln,
		DataObject relnInstances)
		throws RelationshipUserException {
		if (null == relnInstances) {
			return null;
		}

		List instances = new ArrayList();

		/* Get all instance data */
		List instanceDataObjs =
			(List) relnInstances.get("instanceData");
		Iterator it = instanceDataObjs.iterator();
		while (it.hasNext()) {
			DataObject instanceData = (DataObject) it.next();
			RelationshipInstance instance =
				createFromInstanceData(reln, instanceData);
			instances.add(instance);
		}

		return instances;
	}

	/**
	 * Create a relationship instance from this entity instance
	 * @return instance id
	 * @throws RelationshipServiceException  if any exception occurs
	 * @throws RelationshipUserException if find equivalence constraint is violated
	 */
	public int create()
		throws RelationshipServiceException, RelationshipUserException {
		// An id of zero or less means none has been assigned yet: the constructor uses -1, as does
		// createFromInstanceData when instanceID is unset. A positive id from imported data is
		// kept as is, which is why populateInstances reserves afterwards.
		if (instanceId <= 0) {
			instanceId = DatabaseHelper.getNewId(reln);
		}

		List roles = reln.getRole();
		for (int i = 0; i < roles.size(); i++) {
			Role role = (Role) roles.get(i);
			if (role.isManaged()) {
				continue;
			}

			/* Process current role */
			String roleName = RelationshipUtil.getFullName(role);
			List parts = getParticipants(roleName);
			if (parts != null) {
				for (int j = 0; j < parts.size(); j++) {
					Participant part = (Participant) parts.get(j);
					// Each participant is stamped with this instance's id before it is written.
					// Any other id coming back means the rows would split across instances, so
					// that is treated as a service error, not a user error.
					part.setInstanceId(instanceId);
					int id = part.create();
					if (id != instanceId) {
						// Should not happen
						throw new RelationshipServiceException(
							"Find inconsistent instance ids when creating instance for relationship \""
								+ RelationshipUtil.getFullName(reln)
								+ "\", role \""
								+ roleName
								+ "\", expected id "
								+ instanceId
								+ ", actual id "
								+ id);
					}

					// Need to deactivate the role instance if current logical state is inactive
					if (1 == part.getLogicalState()) {
						part.deactivate();
					}
				}
			}
		}

		/* Set properties for the current instance */
		if (properties != null && !properties.isEmpty()) {
			// Properties are written only after all participants exist, and only when at least one
			// is set. setProperty can leave an empty map behind when its name matches nothing,
			// hence the isEmpty test.
			DatabaseHelper.setProperties(this);
		}

		return instanceId;
	}

	/**
	 * Create relationship instances for given relationship based on given instance data
	 * @param reln Relationship definition
	 * @param relnInstances  DataObject carrying instance data
	 * @throws RelationshipServiceException  if any exception occurs
	 * @throws RelationshipUserException if find equivalence constraint is violated
	 */
	public static void populateInstances(
		Relationship reln,
		DataObject relnInstances)
		throws RelationshipServiceException, RelationshipUserException {
		// To guarantee the same instance ID for relationship, take the biggest ID and reserve
		int maxInstanceId = 0;
		int id;

		// Every instance is created before any id is reserved, so maxInstanceId covers all
		// imported ids.
		List instances = createFromRepresentation(reln, relnInstances);
		Iterator it = instances.iterator();
		while (it.hasNext()) {
			RelationshipInstance instance = (RelationshipInstance) it.next();
			id = instance.create();
			maxInstanceId = id > maxInstanceId ? id : maxInstanceId;
		}

		// Reserves ids so the sequence cannot hand out an id already taken by imported data.
		// Instances keep the positive ids they carry, so the sequence may still be below them. For
		// example, if the data carried ids 5 and 9, ids are drawn and discarded until one of at
		// least 9 comes back, so the next caller gets 10 or more. The condition runs at least
		// once, so one id is consumed even when no instance was created.
		while ((id = DatabaseHelper.getNewId(reln)) < maxInstanceId) {
			// Reserve value
		}
	}

	/**
	 * Merge the participants from given instance
	 * into current instance if both have the same instance id,
	 * other wise merge request is void
	 * @param instance  given instance source to merge
	 */
	void mergeParticipants(RelationshipInstance instance) {
		// Instances with different ids are left untouched. Participants are added by reference,
		// not copied, and duplicates are not filtered out.
		if (instanceId != instance.instanceId) {
			return;
		}

		List roles = reln.getRole();
		Iterator it = roles.iterator();
		while (it.hasNext()) {
			Role role = (Role) it.next();
			if (role.isManaged()) {
				continue;
			}

			/* Process current role */
			String roleName = RelationshipUtil.getFullName(role);
			List parts = instance.getParticipants(roleName);
			if (null == parts) {
				continue;
			}

			/* Add to current participants set */
			int num = parts.size();
			for (int i = 0; i < num; i++) {
				Participant part = (Participant) parts.get(i);
				addParticipant(part);
			}
		}
	}

	/**
	 * Get First Participant in an instance
	 * @throws RelationshipServiceException if no Participant exsits.
	 * @return first participant in the instane
	 */
	public Participant getFirstParticipant() throws RelationshipServiceException {
		if (null == participants) {
			throw new RelationshipServiceException("No participant in instanceData");
		}
		// "First" follows HashMap iteration order over roles, not the order of roles in the
		// relationship.
		Collection partValues = participants.values();
		if (partValues.isEmpty()) {
			throw new RelationshipServiceException("No participant in instanceData");
		}
		Iterator it = partValues.iterator();
		if (it.hasNext()) {
			List partList = (List)it.next();
			return (Participant)partList.get(0);
		}
		return null;
	}

	/**
	 * Get number of Participants that exists an instance
	 * 
	 * @return size of Participants in this RelationshipInstance
	 */
	public int getParticipantSize() {
		int size = 0;
		if (null == participants) {
			return 0;
		}
		Collection partRoles = participants.values();
		if (partRoles.isEmpty()) {
			return 0;
		}
		// Totals the participants across all roles, with duplicates counted each time.
		Iterator it = partRoles.iterator();
		while (it.hasNext()) {
			List partList = (List)it.next();
			size += partList.size();
		}
		return size;
	}

	/**
	 *  Populate relationship with given set of instance data
	 *  iff relationship is empty (no instance at all).
	 *  
	 * @param reln Relationship definition (holding storage & other metadata of reln)
	 * @param instance DataObject carrying instance data
	 * @return boolean true if populate completed successfully else false
	 * @throws RelationshipServiceException If any system exception occur during populate
	 * @throws RelationshipUserException If illegal data exists in instance data  
	 */
	public static boolean populate(Relationship reln, DataObject instance)
		throws RelationshipServiceException, RelationshipUserException {
		// RelationshipInstances should be empty, abort population otherwise
		// First we check row count in main table
		int rowCount = 0;
		// Any row anywhere aborts population. The main table is counted once, and each unmanaged
		// role is counted twice, once with each flag value. Managed roles are not counted.
		rowCount += DatabaseHelper.getRowCount(reln, null, true);
		// Second we check row count in IDM table(s)
		List roles = reln.getRole();
		Iterator it = roles.iterator();
		while (it.hasNext()) {
			Role role = (Role) it.next();
			if (role.isManaged()) {
				continue;
		}
			/* Process current role */
			rowCount += DatabaseHelper.getRowCount(reln, role, false);
			rowCount += DatabaseHelper.getRowCount(reln, role, true);
		}
		// If relationship is not empty then return false, without populating database
		if (rowCount > 0) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(
					Level.FINER,
					SOURCECLASS,
					"populate",
					"There are {0} rows in relationship \"{1}\"'s tables. Cannot populate data into relationship's tables" +
						" if data already exists",
					new Object[] {
						String.valueOf(rowCount),
						RelationshipUtil.getFullName(reln)});
			}
			return false;
}

		// Reached only when every counted table is empty. When rows exist, false is returned
		// before anything is written.
		populateInstances(reln, instance);
		return true;
	}
}
