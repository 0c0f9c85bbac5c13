package com.ibm.wbiserver.relationshipservice.management;

import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipManagerException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper;
import com.ibm.wbiserver.relationshipservice.impl.Participant;
import com.ibm.wbiserver.relationshipservice.impl.PropertyHelper;
import com.ibm.wbiserver.relationshipservice.impl.PropertyImpl;
import com.ibm.wbiserver.relationshipservice.impl.QueryImpl;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ALFactory;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class has core logic to apply BG changes
 * 
 */
public class RelationshipManagerImpl  implements RelationshipConstants,
RelationshipConstants.InstanceSchema,
RelationshipConstants.RelationshipQuery 
{
	public static final String COPYRIGHT =
	    "\u00a9 Copyright Acme Ltd 2004, 2011.";

	/**
	 * Logger name (package of this class)
	 */
	private static final String SOURCECLASS = RelationshipManagerImpl.class
			.getPackage().getName();

	private static final Logger logger = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	private static DataObject newBG = null;
	
	/**
	 * Applies Changes to the Database
	 * 
	 * @param dataGraph DataObject representing a dataGraph
	 * @return DataObject representing the new dataGraph
	 * 
	 * @throws RelationshipManagerException 
	 * @throws RelationshipServiceException 
	 */
	public static DataObject applyChanges(DataObject dataGraph)
			throws RelationshipManagerException, RelationshipServiceException {
		DataObject bg = null;
		// Check for all relationship instances

		if (!isGraphForSingleRel(dataGraph)) {
			// throw exception
			throw new RelationshipManagerException("Relationship Instance " +
					"Business Graph can not contain instances for more" +
					" than one relationship");
		}

		// Get the relationship name from the business graph
		String relName = getRelationshipName(dataGraph);
		// Set before the try block. If setALContext throws, removeALContext is never called;
		// otherwise the finally block removes the context even on failure.
		setALContext(relName);
		try {
			BODataObject bosBODataObject = RelationshipManagerStartup.getBODataObjectService();
			ChangeSummary cs = bosBODataObject.getChangeSummary(dataGraph);
			bg = applyChanges(cs);
		} catch (RelationshipManagerException e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.management.RelationshipManagerImpl.applyChanges","123");

			throw e;
		}finally {
			removeALContext(relName);
		}

		return bg;
	}
	//Utility method, get the relationship instances(DataObject) on a graph
	private static List getRelationshipInstances(
			DataObject dataGraph) {

		DataObject root = (DataObject) dataGraph
				.get("relationshipInstanceRoot");

		List relInstance = (List) root
				.get("relationshipInstance");

		return relInstance;
	}
	
	/**
	 * Runs deletes, then creates, then updates. Each phase that fails throws a
	 * RelationshipManagerException carrying the instances it had applied so far. Deletes are never
	 * reported in the applied set, and a delete failure is wrapped with no applied instances.
	 */
	private static DataObject applyChanges(final ChangeSummary cs) throws RelationshipManagerException {
		// Set of Objects that were created	by this Apply Changes
		HashSet createdObjects = new HashSet();
		// Set of completely or partially Modified Objects
		HashSet modifedObjects = new HashSet();
		
		try
		{
			//one processing to handle deletes
			processDeletes(cs);
			//then process new instance creates
			createdObjects = processCreates(cs);
			//lastly handle any property updates and role status changes
			modifedObjects = processUpdates(cs);
			//union these sets to get all applied things
			createdObjects.addAll(modifedObjects);
			
			
		} catch(Exception e) {
			//If there is an error, report all that were created and modified
			FFDCFilter.processException(e,
					"com.ibm.wbiserver.relationshipservice.management.RelationshipManagerImpl.applyChanges",
					"151");
			// Create the 'to throw' exception
			DataObject bg = null;
			RelationshipManagerException relMgrException = new RelationshipManagerException(e);
			
			// Only a RelationshipManagerException carries applied instances. Any other exception,
			// including one from processDeletes, is wrapped and thrown with no applied business
			// graph.
			if(!(e instanceof RelationshipManagerException))
			{
				//throw it
				throw relMgrException;
			}
			// If we caught an existing RelationshipManagerException,
			// then we want to add any changes that had already
			// been applied
		
			HashSet objectsBeforeExc = ((RelationshipManagerException)e).getAppliedInstances();
			//Add any that happened before the failure
			objectsBeforeExc.addAll(createdObjects);
			//generate an graph of them
			try
			{
				// If this query fails, the query exception is thrown instead. The original failure
				// is then only recorded through FFDC.
				bg = queryAppliedObjects(objectsBeforeExc);
			}
			catch(Exception ex)
			{
				FFDCFilter.processException(ex,
						"com.ibm.wbiserver.relationshipservice.management.RelationshipManagerImpl.applyChanges",
						"165");
				// Create the 'to throw' exception				
				RelationshipManagerException queryEx = new RelationshipManagerException(ex);
				throw queryEx;
			}			
			//set it onto exception
			relMgrException.setAppliedBG(bg);
			//reset those changes that were applied onto it too
			((RelationshipManagerException)e).clearAppliedInstances();
			//propagate it
			throw relMgrException;
		}
		
		try
		{
			//return the BG
			return queryAppliedObjects(createdObjects);
		}
		catch(Exception ex)
		{
			FFDCFilter.processException(ex,
					"com.ibm.wbiserver.relationshipservice.management.RelationshipManagerImpl.applyChanges",
					"177");
			// Create the 'to throw' exception			
			RelationshipManagerException queryEx = new RelationshipManagerException(ex);
			throw queryEx;
		}

	}

	/**
	 * Queries the applied objects; returns null if there are none.
	 * @param modifedObjects
	 * @return
	 * @throws RelationshipServiceException
	 * @throws RelationshipUserException
	 * @throws IOException 
	 */
	private static DataObject queryAppliedObjects(HashSet modifedObjects)
	throws RelationshipServiceException, RelationshipUserException, IOException
	{
		// An empty set returns null. This guard also keeps constructQuery from calling
		// iterator.next() on an empty set.
		if(modifedObjects.size()>0)
		{
			ArrayList list = new ArrayList();

			DataObject queryDO = constructQuery(modifedObjects);
			list.add(queryDO);

			DataObject bg = QueryImpl.performQuery(list);
			return bg;
		}
		return null;
		
	}
    //Process Creates done in changeSummary. Throws exception if error occurs.
	private static HashSet processCreates(final ChangeSummary cs)
			throws RelationshipManagerException, RelationshipUserException {
		// Keep a track of all
		HashSet updatedInstances = new HashSet();
		AppliedInstance appliedInstance = null;

		// Created objects are taken from getObjectsToDetach, and deleted ones from
		// getObjectsToAttach.
		List createdList = XSDTypeUtil.getObjectsToDetach(cs);
		int size = createdList.size();

		for (int i = 0; i < size; i++) {
			DataObject createdObject = (DataObject) createdList.get(i);

			// If the object is marked both created and deleted in same LUW
			if (cs.isDeleted(createdObject)) {
				continue;
			}

			String objectType = getType(createdObject);

			// If the instanceID was set by the user for creation of roleInstance
			if (objectType.equals("RoleInstance")) {

				// Check the existingInstanceId
				int instanceID = createdObject.getContainer().getInt("instanceID");
				// A positive instanceID on the enclosing InstanceData means the role joins an
				// existing instance. With an ID of zero or less, this branch creates nothing; role
				// instances of a new InstanceData are created through createInstanceData.
				if (instanceID > 0) {

					// Create the participant within the existing instance
					try {
						// The returned ID replaces the one read from the container in the applied
						// record below.
						instanceID = createRoleInstance(createdObject, instanceID);
					} catch (Exception e) {
						Object[] ffdcParams = new Object[] { createdObject, instanceID };
						FFDCFilter
								.processException(
										e,
										"com.ibm.wbiserver.relationshipservice.management.RelationshipManagerImpl.processCreates",
										"227", ffdcParams);
						// Create the 'to throw' exception						
						RelationshipManagerException reMgrException = new RelationshipManagerException(
								e);

						// The thrown exception carries the instances this phase applied before the
						// failure.
						reMgrException.setAppliedInstances(updatedInstances);

						throw reMgrException;
					}

					appliedInstance = getChangedObjectDeatil(createdObject);
					appliedInstance.setInstanceId(instanceID);
					updatedInstances.add(appliedInstance);
					continue;
				}
			} else if (objectType.equals("PropertyValue")) {
				// Check if the objectExists
				DataObject parent = createdObject.getContainer();
				String parentType = getType(parent);

				if (parentType.equals("InstanceData")) {
					// RelInstance
					if (parent.get("instanceID") == null) {
						// no need to handle here and hence skip that.
						continue;
					}
				} else if (parentType.equals("RoleInstance")) {
					// Same rule for a property on a role instance whose enclosing InstanceData has
					// no ID.
					if (parent.getContainer().get("instanceID") == null) {
						// no need to handle here and hence skip that.
						continue;
					}
				}

				try {

					appliedInstance = processPropertyChanges(cs, createdObject,
							true);
					updatedInstances.add(appliedInstance);
				} catch (Exception e) {

					Object[] ffdcParams = new Object[] { cs, createdObject };

					FFDCFilter
							.processException(
									e,
									"com.ibm.wbiserver.relationshipservice.management.RelationshipManagerImpl.processCreates",
									"255", ffdcParams);
					// Create the 'to throw' exception					
					RelationshipManagerException reMgrException = new RelationshipManagerException(
							e);
					reMgrException.setAppliedInstances(updatedInstances);
					throw reMgrException;
				}

			} else if (objectType.equals("InstanceData")) {
				try {

					List createdInstances = createInstanceData(createdObject);
					// Every role instance created for the new instance is reported as applied.
					updatedInstances.addAll(createdInstances);
				} catch (Exception e) {
					Object[] ffdcParams = new Object[] { createdObject };
					FFDCFilter
							.processException(
									e,
									"com.ibm.wbiserver.relationshipservice.management.RelationshipManagerImpl.processCreates",
									"266", ffdcParams);
					// Create the 'to throw' exception									
					RelationshipManagerException reMgrException = new RelationshipManagerException(
							e);
					reMgrException.setAppliedInstances(updatedInstances);

					throw reMgrException;

				}
			}
		}

		return updatedInstances;
	}
	//Process deletes from changeSummary. Throws exception if there is an error.
	private static void processDeletes(final ChangeSummary cs) throws RelationshipUserException,
			RelationshipServiceException{
	
		List deletedList = XSDTypeUtil.getObjectsToAttach(cs);
		int size = deletedList.size();
		for(int i=0; i<size;i++){
			DataObject deletedObject = (DataObject) deletedList.get(i);
			String objectType = getType(deletedObject);
			// If the object is marked both created and deleted in same LUW
			if (cs.isCreated(deletedObject)) {
				continue;
			}

			if (objectType.equals("RoleInstance")) {

				//Do the operation 
				deleteRoleInstance(cs, deletedObject);

			} else if(objectType.equals("InstanceData")){
				//1.Get the instance ID
				int instanceID =deletedObject.getInt("instanceID");
				//2.get the relationshipName
				DataObject relationshipInstance = XSDTypeUtil.getOldContainer(cs, deletedObject);
				String localRelName = (String) relationshipInstance.get("name");
				String tns = (String) relationshipInstance.get("targetNamespace");
				String relName = RelationshipUtil.getFullName(tns, localRelName);
				
				Relationship reln=RelationshipUtil.getRelationshipSchema(relName);
				// 3.Get all properties on that relationship and delete them based on
				// the instance ID and the relationship schema.
				List properties = reln.getProperty();
				Iterator it = properties.iterator();
				while(it.hasNext()){
					Property prop = (Property) it.next();
					PropertyHelper.deleteRelationshipProperty(reln, prop.getName(),instanceID);
				}
				
				//4.Get all role instances and delete them.
				List roleInstances = (List) deletedObject.get("roleInstance");
				int roleSize = roleInstances.size();
				for(int j=0; j<roleSize; j++){
					DataObject roleInstance = (DataObject) roleInstances.get(j);
					 // Passing the change summary makes getChangedObjectDeatil resolve old
					 // containers, which a deleted role instance needs.
					 deleteRoleInstance(cs,roleInstance);
				}
			}
		}
	}
	//Single handling for handling deletes.
	private static void deleteRoleInstance(final ChangeSummary cs, final DataObject deletedObject)
			throws RelationshipUserException, RelationshipServiceException {
		
		AppliedInstance instanceDetail = getChangedObjectDeatil(deletedObject,cs);
		// Names are built as namespace + "/" + name, the same form getRelationshipName and the
		// role lookups use.
		String relName = instanceDetail.getRelTns() + "/" + instanceDetail.getRelName();
		Relationship reln = RelationshipUtil.getRelationshipSchema(relName);
		String roleName = instanceDetail.getRoleTns() + "/" + instanceDetail.getRoleName();	
		int instanceID = instanceDetail.getInstanceId();
		Participant participant = Participant.createFromRepresentation(reln, deletedObject);
		participant.setInstanceId(instanceID);
		
	//Delete the participant
	participant.delete();
		
	}
	//Process updates from the changesummary, throws an exception if changes fail.
	private static HashSet processUpdates(final ChangeSummary cs)
			throws RelationshipManagerException {
		// Keep a track of all
		HashSet updatedInstances = new HashSet();

		List changeObjects = cs.getChangedDataObjects();
		AppliedInstance appliedInstance = null;

		//Process all the changes
		Iterator iterator = changeObjects.iterator();
		while (iterator.hasNext()) {
			Object obj = iterator.next();
			DataObject changedObject = (DataObject) obj;

			List changeSummarySettings = cs.getOldValues(changedObject);

			// Objects with no recorded old values are not applied.
			if(0==changeSummarySettings.size()){
				// No old values recorded for this object
				continue;
			}
			
			// Only the first old setting's property name decides what changed. For a role
			// instance, the change is applied only when that first setting is logicalState.
			String changedFeature = ((ChangeSummary.Setting) changeSummarySettings.get(0))
					.getProperty().getName();
			String objectType = getType(changedObject);

			// The only thing that can be modified on a role Instance is status
			if (objectType.equals("RoleInstance")) {					
				if (changedFeature.equals("logicalState")) {
					try
					{
						appliedInstance = processStatusChange(changedObject);
						updatedInstances.add(appliedInstance);
					}
					catch(Exception e) {
						// Update operation failed		
						Object[] ffdcParams = new Object[] { changedObject };		
						FFDCFilter
								.processException(
										e,
										"com.ibm.wbiserver.relationshipservice.management.RelationshipManagerImpl.processUpdates",
										"368", ffdcParams);

						// Create the 'to throw' exception										
						RelationshipManagerException reMgrException = new RelationshipManagerException(
								e);
						reMgrException.setAppliedInstances(updatedInstances);	
						throw reMgrException;
					}
				}
			} else if (objectType.equals("PropertyValue")) {
				try
				{
					commonj.sdo.Property valueProperty = changedObject
							.getType().getProperty("value");
					ChangeSummary.Setting oldValue = XSDTypeUtil.getOldValue(
							cs, changedObject, valueProperty);
					
					// A value whose old value was null is not applied by this phase. Every other
					// change, including clearing a value, goes through processPropertyChanges.
					if (null == oldValue.getValue()) {
						// Do nothing
					} else {
						// This includes the deletion case 
						appliedInstance = processPropertyChanges(cs,
								changedObject, false);
						updatedInstances.add(appliedInstance);
					}				
				}
				catch(Exception e) {
					// Update operation failed		
					Object[] ffdcParams = new Object[] { cs, changedObject };		
					FFDCFilter
							.processException(
									e,
									"com.ibm.wbiserver.relationshipservice.management.RelationshipManagerImpl.processUpdates",
									"379", ffdcParams);

					// Create the 'to throw' exception										
					RelationshipManagerException reMgrException = new RelationshipManagerException(
							e);
					reMgrException.setAppliedInstances(updatedInstances);	
					throw reMgrException;
				}
			}
		}

		return updatedInstances;
	}
	
	//Processes status changes on a participant-throws an exception if unable to update.
	private static AppliedInstance processStatusChange(DataObject roleInstance)
			throws RelationshipUserException, RelationshipServiceException {
		// Get the relationship name and the role from the bg
		AppliedInstance instanceDetail = getChangedObjectDeatil(roleInstance);
		String relName = instanceDetail.getRelTns() + "/"
				+ instanceDetail.getRelName();
		Relationship reln = ArtifactLoaderUtility.getRelationshipSchema(relName);
		String roleName = instanceDetail.getRoleTns() + "/"
				+ instanceDetail.getRoleName();
		
		int instanceID = instanceDetail.getInstanceId();
		String state = (String) roleInstance.get("logicalState");
		Participant participant = Participant.createFromRepresentation(reln,
				roleInstance);
		participant.setInstanceId(instanceID);
		
		//	Set the status (4 = deactivated, 3 = activated) and update the database
		if(state.equalsIgnoreCase("deactive")) {
			participant.setStatus(RelationshipConstants.STATUS_DEACTIVATED);
			participant.deactivate();
		}
		else if(state.equalsIgnoreCase("active")) {
			participant.setStatus(RelationshipConstants.STATUS_ACTIVATED);
			participant.activate();
		}
	
		return instanceDetail;
	}
	//Processes Property changes for a participant or instance - throws exception if unable to update changes.
	private static AppliedInstance processPropertyChanges(final ChangeSummary cs,
			final DataObject property, boolean isCreated) throws RelationshipUserException,
			RelationshipServiceException {
		// Figure out whether the Property belongs to the RelInst.
		// or role
		AppliedInstance instanceDetail = getChangedObjectDeatil(property);
		String relName = instanceDetail.getRelTns() + "/"
				+ instanceDetail.getRelName();
		
		Relationship reln = ArtifactLoaderUtility.getRelationshipSchema(relName);
		
		String roleName = instanceDetail.getRoleTns() + "/"
				+ instanceDetail.getRoleName();
		
		Role role= RelationshipUtil.getRole(reln, roleName);
		
		int instanceID = instanceDetail.getInstanceId();

		String propName = (String) property.get("name");
		Object propValue = property.get("value");

		String parentType = getType(property.getContainer());
		commonj.sdo.Property dataObjectProperty = property.getType().getProperty("value");
		Object oldPropertyValue = null;
		// Created values have no old setting, so the old value is fetched only for updates.
		if(!isCreated){
			//In case of updates, we will have to get old property value.
			ChangeSummary.Setting setting = XSDTypeUtil.getOldValue(cs,property,dataObjectProperty);
			oldPropertyValue = setting.getValue();
		}
		
		//Find the parent of instance property value
		if(parentType.equals("InstanceData"))
		{
			//update the instance data property
			propValue = convertPropertyValue(reln, null, propName, propValue);
			// Set/unset of the relationship properties
			if (propValue == null)
				PropertyImpl.unsetProperty(reln, propName, instanceID);
			else
				PropertyImpl.setProperty(reln, propName, propValue, instanceID);
		}
		else
		{
			Participant participantObj = Participant.createFromRepresentation(reln, property.getContainer());
			participantObj.setInstanceId(instanceID);
			//Value of the property on the role has changed either from str-null or null-str. Assumes a valid property
			if(propValue==null)
			  {		
				 
				  // Unset of the role property
				   oldPropertyValue = convertPropertyValue(reln, role, propName, oldPropertyValue);			   
				   PropertyImpl.unsetProperty(reln, role, propName, oldPropertyValue, instanceID);
			  }
			else
			{
				// The role Id may not be there, so we need to fetch it.
				 DatabaseHelper.fetchRoleId(participantObj);
				DatabaseHelper.setProperty (participantObj, propName);
			}				
		}
		return instanceDetail;
	}
	// Get the Changed Object Detail(Relationship Name and TNS,Rolename and TNS,ParticipantID)
	private static AppliedInstance getChangedObjectDeatil(final DataObject changedObject)
			throws RelationshipUserException {
		return getChangedObjectDeatil(changedObject, null);
	}
	//Overloaded instance - with changeSummary to get old containers (delete case).
	private static AppliedInstance getChangedObjectDeatil(final DataObject changedObject, final ChangeSummary cs)
			throws RelationshipUserException {
		String relName = null;
		String relTns = null;
		String roleName = null;
		String roleTns = null;
		
		AppliedInstance appliedObject = null;

		String objectType = getType(changedObject);
	
		
		DataObject parent;
		
		// A non-null change summary marks the delete case. The object is detached there, so its
		// old container is used; otherwise the current container is used.
		if (cs != null)
			parent = XSDTypeUtil.getOldContainer(cs,changedObject);
		else
			parent = changedObject.getContainer();
		
		// If it is a property on RoleInstance or InstanceData
		if (objectType.equals("PropertyValue")) {
			String parentType = getType(parent);
			
			if (parentType.equals("InstanceData")) {
				// get the Relationship name for
				int id = parent.getInt("instanceID");
				DataObject relationshipInstance = parent.getContainer();
				relName = (String) relationshipInstance.get("name");
				relTns = (String) relationshipInstance.get("targetNamespace");

				List roleList = (List) parent.get("roleInstance");

				// An instance-level property takes its role name from the first role instance. An
				// empty list is rejected with RelationshipUserException.
				if (roleList.size() <= 0) {	
					if(logger.isLoggable(Level.FINER)){
						logger.logp(Level.FINER,
								SOURCECLASS,"getChangedObjectDeatil",
								"There should be atleast one roleInstance in instanceData");
					}
					throw new RelationshipUserException(
							"There should be atleast one roleInstance in instanceData");
				}

				DataObject roleInstance = (DataObject) roleList.get(0);

				if (roleInstance != null) {

					roleName = (String) roleInstance.get("name");
					roleTns = (String) roleInstance.get("targetNamespace");

				}

				appliedObject = new AppliedInstance(relName, relTns, roleName,
						roleTns, id);

			} else {
				// i.e. it is a RoleInstance
				// get relationshipName from the property.
				int id = parent.getContainer().getInt("instanceID");
				DataObject relationshipInstance = parent.getContainer()
						.getContainer();
				relName = (String) relationshipInstance.get("name");
				relTns = (String) relationshipInstance
						.get("targetNamespace");
				roleName = (String) parent.get("name");
				roleTns = (String) parent.get("targetNamespace");

				appliedObject = new AppliedInstance(relName, relTns, roleName,
						roleTns, id);
			}
		} else if (objectType.equals("RoleInstance")) {
			// In case of the status change
			DataObject relationshipInstance = null;
			// For a role instance, the parent is the InstanceData that holds the instance ID. The
			// relationship instance is one more level up, found through the old container when
			// deleting.
			int id = parent.getInt(parent.getType().getProperty("instanceID"));
					if(cs!=null)
			    		 relationshipInstance = XSDTypeUtil.getOldContainer(cs,parent);
					 else
						 relationshipInstance = changedObject.getContainer().getContainer();
			
			relName = (String) relationshipInstance.get("name");
			relTns = (String) relationshipInstance
					.get("targetNamespace");
			roleName = (String) changedObject.get("name");
			roleTns = (String) changedObject.get("targetNamespace");
			appliedObject = new AppliedInstance(relName, relTns, roleName,
					roleTns, id);

		}

		return appliedObject;
	}
	//This method sorts applied role instances by role names and returns a Hashtable
	private static Hashtable sortAppliedObjectsByRoleName(final HashSet appliedObjects){
		AppliedInstance instance = null;
		Integer partID;

		Hashtable appliedRoleInst = new Hashtable();

		Iterator iterator = appliedObjects.iterator();
		while (iterator.hasNext()) {

			instance = (AppliedInstance) iterator.next();

			partID = new Integer(instance.getInstanceId());

			// Group by the fully qualified role name
			if ((instance.getRoleTns() != null)
					&& (instance.getRoleName() != null)) {
				String roleName = instance.getRoleTns() + "/"
				+ instance.getRoleName();
				
				// The same list object stays in the table, so re-putting it only repeats the
				// existing mapping.
				ArrayList instList = (ArrayList) appliedRoleInst.get(roleName);

				if (instList == null) {
					instList = new ArrayList();
					instList.add(instance);
					appliedRoleInst.put(roleName, instList);
				}

				else {
					instList.add(instance);
					appliedRoleInst.put(roleName, instList);
				}
			}

		}
		
		return appliedRoleInst;
		
	}
	
	/**
	 * This method constructs the BO needed for query based on the applied objects
	 * @param appliedObjects
	 * @return
	 */
	public static DataObject constructQuery(final HashSet appliedObjects) {

		Iterator iterator = appliedObjects.iterator();

		AppliedInstance instance = null;

		String relName;
		String relTns;

		boolean roleQuery = false;
		
		BOFactory factory = RelationshipManagerStartup.getBOFactoryService();	
		DataObject query = factory.create("http://www.ibm.com/xmlns/prod/websphere/wbiserver/relquery/6.0.0",
				"RelationshipQuery");
		
		
		
		Hashtable roleObjects = sortAppliedObjectsByRoleName(appliedObjects);
		
		// For applied role instances, construct DO to be used in the query on table(s)
		Enumeration keyEnum = roleObjects.keys();
		while (keyEnum.hasMoreElements()) {
			String roleName = (String) keyEnum.nextElement();
			List list = (ArrayList) roleObjects.get(roleName);
			DataObject roleWhereClauseDO = query
					.createDataObject("roleWhereClause");
			String namespaceUri = RelationshipUtil.getTargetNamespace(roleName);
			
			// Drops the namespace and the separating slash, so "ns/Role" with namespace "ns" gives
			// "Role". The role name must be built as namespace + "/" + local name, as
			// sortAppliedObjectsByRoleName does.
			String localPart = roleName.substring(namespaceUri.length() + 1, roleName.length());
			 Object qname = XSDTypeUtil.createQNameString(namespaceUri,
	                localPart);			
			roleWhereClauseDO.set("roleName", qname);
			DataObject expression = roleWhereClauseDO
			.createDataObject("expression");
			//Create the child Expressions
			createRoleExpression(expression, list);
			
		}

		// Set the other parameters needed for query
		instance = (AppliedInstance) iterator.next();
		relName = instance.getRelName();
		relTns = instance.getRelTns();

		query.set("name", relName);
		query.set("targetNamespace", relTns);
		return query;

	}
	
	//Creates the child expressions: the first instance ID, then one OR expression per further instance ID
	private static DataObject createRoleExpression(DataObject expression, List list){
		
	//Create LHS always
	AppliedInstance instance = (AppliedInstance)list.get(0);
	Integer instanceID = new Integer(instance.getInstanceId());
	
	DataObject expression1DO = expression
			.createDataObject("expression1");
	expression1DO.set("keyColumn", new Boolean(false));
	expression1DO.set("columnName", "InstanceID");
	expression1DO.set("operator", "equals");
	expression1DO.set("value", instanceID
			.toString());

	for(int i=1;i<list.size();i++)
	{
		instance = (AppliedInstance)list.get(i);
		instanceID = new Integer(instance.getInstanceId());
		DataObject expression2DO = expression
		.createDataObject("expression2");
		
		expression2DO.set("operator", "OR");
		
		DataObject expression3DO = expression2DO
		.createDataObject("expression3");
		expression3DO.set("keyColumn", new Boolean(false));
		expression3DO.set("columnName", "InstanceID");
		expression3DO.set("operator", "equals");
		expression3DO.set("value", instanceID.toString());
		
	}
	
	return expression;
	
	}
	//Create Instance Data - with participant expansion
	private static List createInstanceData(DataObject instanceData) throws RelationshipUserException, RelationshipServiceException{
		//Assumption here is that all the participants within an expanded instance data on change summary belongs to the same relationship
		
		int instanceID = -1;
		// Starts at -1 unless the instance already has an ID. The first createRoleInstance call
		// then gets a new ID from participant.create, and every later role reuses that returned
		// ID, so all roles join one instance.
		if(instanceData.isSet("instanceID"))
			instanceID = instanceData.getInt("instanceID");		
		
		List roleInstances = (List) instanceData.get("roleInstance");
		
		//RelationshipName
		String relName = (String) instanceData.getContainer().get("name");
		String relTns = (String) instanceData.getContainer().get("targetNamespace");
		
		HashSet appliedObjects =  new HashSet();
		ArrayList createdObjects = new ArrayList();
		
		int size = roleInstances.size();
		
		for(int i =0; i<size;i++){
			DataObject roleInstance = (DataObject) roleInstances.get(i);
			
			
			//create participant
			 String roleName = (String) roleInstance
					.get("name");
			 String roleTns = (String) roleInstance
					.get("targetNamespace");
			 
			instanceID = createRoleInstance(roleInstance, instanceID);
			AppliedInstance appliedInstance = new AppliedInstance(relName, relTns,
					roleName, roleTns, instanceID);
	
			createdObjects.add(appliedInstance);
		}
		
		// Create all properties at the relationship level
		List properties= (List)instanceData.get("property");
	

		// Relationship-level properties are written after the loop with the final instance ID.
		// With no role instances and no preset ID, that ID is still -1.
		if(properties.size() >0){
			String fullyQRelname = relTns+ "/" + relName;
			createPropertiesForRel(fullyQRelname,instanceID,properties);	
		}
		
		return createdObjects;
	}
	//Creates a Participant without a given instance ID
	private static int createRoleInstance(DataObject roleInstance)
	throws RelationshipUserException, RelationshipServiceException {
	
		return createRoleInstance(roleInstance,-1);
	}
	
	//Creates a Participant given a roleInstance and instance
	private static int createRoleInstance(DataObject roleInstance,int instanceID)
	throws RelationshipUserException, RelationshipServiceException {
		
		// get the relationship name
		AppliedInstance applyingObject = getChangedObjectDeatil(roleInstance);

		String relName = applyingObject.getRelTns() + "/"
				+ applyingObject.getRelName();
		Relationship reln = RelationshipUtil.getRelationshipSchema(relName);
		Participant participant = Participant.createFromRepresentation(reln,
				roleInstance);
		
		// -1 means no instance ID was given, so participant.create supplies one and returns it.
		if(instanceID!=-1)
			participant.setInstanceId(instanceID);
		
		//Create the row for this participant, return created participant.
		int createdID = participant.create();
		return createdID;
	}
	//Creates the properties at the relationship level
	private static void createPropertiesForRel(String relName,int instanceID,
			List properties) throws RelationshipUserException,
			RelationshipServiceException {
		
		Relationship reln = RelationshipUtil.getRelationshipSchema(relName);
		int propSize = properties.size();
		
		for (int j = 0; j < propSize; j++) {
			// Create the properties
			String propName = (String) ((DataObject) properties.get(j))
					.get("name");
			Object propValue = ((DataObject) properties.get(j))
					.get("value");
			// Relationship-level values go through the same QName conversion as updates before
			// being written.
			propValue = convertPropertyValue(reln, null, propName, propValue);
			PropertyImpl.setProperty(reln, propName, propValue, instanceID);
		}

	}
	/**
	 * Rolls back participant activity for the instances returned by a query BG
	 * @param query
	 * @throws RelationshipUserException
	 * @throws RelationshipServiceException
	 * @throws IOException 
	 */
	public static void performQueryRollbackParticipantActivity(final DataObject query)
	throws RelationshipUserException, RelationshipServiceException, IOException {
		DataObject bg = null;
		// Get the Relationship Instance
		DataObject relInstance = QueryImpl.performQuery(query);
		//Now get the instance data
		List instanceDataList = (List) relInstance.get("instanceData");
		String relName = (String) relInstance.get("targetNamespace") + "/" +  (String) relInstance.get("name");
		Relationship reln = ArtifactLoaderUtility.getRelationshipSchema(relName);
		int size = instanceDataList.size();
			
		for(int i=0;i<size;i++)
		{
			DataObject instanceData = (DataObject)instanceDataList.get(i);
			//Get the instance ID
			int instanceID= instanceData.getInt("instanceID");
			//Get the role Instances
			List roleInstances = (List) instanceData.get("roleInstance");
			
			int roleSize = roleInstances.size();
			for (int j = 0; j < roleSize; j++)
			{			
				DataObject roleInstance = (DataObject) roleInstances.get(j);
				String roleName = (String) roleInstance
						.get("targetNamespace") + "/" + (String) roleInstance.get("name");
				String statusString = (String) roleInstance.get("status");					

				int status = Participant.statusLiteralToValue(statusString);
			    Participant participant = Participant.createFromRepresentation(
						reln, roleInstance);
			    participant.setInstanceId(instanceID);
			    		    
				// This reverses the transitions from processStatusChange. Status 3 (activated) and
				// status 0 are deleted, status 4 (deactivated) is activated again, and any other
				// status is left untouched.
				switch (status) {
				case RelationshipConstants.STATUS_CREATED:
				case RelationshipConstants.STATUS_ACTIVATED:
					participant.delete(); 
				break;
				case RelationshipConstants.STATUS_DEACTIVATED:
					participant.activate(); 
				break;				
				default:
				}
			} 
		}

	}
	//Utility method to get the DataObject Type
	private static String getType(final DataObject dataObject) {
		return dataObject.getType().getName();
	}
	//Utility method to get the relationship name on a BG.
	private static String getRelationshipName(final DataObject relInstanceBG) {

		DataObject root = (DataObject) relInstanceBG
				.get("relationshipInstanceRoot");

		List relInstances = (List) root
				.get("relationshipInstance");

		// Only the first relationship instance is read. An empty list makes get(0) throw
		// IndexOutOfBoundsException.
		DataObject result = (DataObject) relInstances.get(0);
		String relName = ((String) result.get("targetNamespace") + "/" + (String) result
				.get("name"));

		return relName;

	}	
	//Check if the graph has instances for more than one relationship
	private static boolean isGraphForSingleRel(DataObject graph) {

		DataObject root = (DataObject) graph
				.get("relationshipInstanceRoot");

		List relInstances = (List) root
				.get("relationshipInstance");

		// Zero relationship instances also count as a single relationship here.
		if (relInstances.size() > 1) {
			return false;
		}

		return true;
	}
	
	/**
	 * Set the Artifact Loader Context.If RelMgr is running in j2se Mode, Artifact Loader is not required.
	 * @param relationshipName
	 * @throws RelationshipServiceException 
	 */
	public static void setALContext(String relationshipName) throws RelationshipServiceException{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "setALContext("+relationshipName+")");
		}		
		/* If RelMgr is running in
	    * J2SE mode, Artifact Loader is not required.
	    * Return silently
	    */
	    if (RUN_IN_J2SE_MODE) {
		   return;
	    }
		String dirName = null;
	    dirName  = RelationshipManagerStartup.getAppDirectory(relationshipName);	    
	    // Check that the applicationDirectory is set.
	    if ((dirName != null) && (!dirName.equals(""))) {
			if(logger.isLoggable(Level.FINER)){
				logger.logp(Level.FINER,
							SOURCECLASS,"setALContext","Setting AL Context: "+dirName);
			}			
			ALFactory.create(dirName);
    		if (logger.isLoggable(Level.FINE)) {
    			logger.exiting(SOURCECLASS, "setALContext("+relationshipName+")");
    		}	    		    		
    		return;	
	    }
	    else{
			if (logger.isLoggable(Level.FINEST)) {
		    	logger.logp( Level.FINEST,
	    		   SOURCECLASS,"setALContext","relmanager.admin.context.null",
							relationshipName );
			}    		
	    }
	    // The application directory is not set, so the context cannot be set
	    throw
	    	new RelationshipServiceException("Application directory for the "
	    		+"relationship "+relationshipName+" is null.");  
	}
	
	/**
	 * Remove the Artifact Loader Context. If RelMgr is running in j2se Mode, Artifact Loader is not required. 
	 * @param relationshipName
	 */	
	public static void removeALContext(String relationshipName){
		/* If RelMgr is running in
	    * J2SE mode, Artifact Loader is not required.
	    * Return silently
	    */
	    if (RUN_IN_J2SE_MODE) {
		   return;
	    }		
		String dirName  = RelationshipManagerStartup.getAppDirectory(relationshipName);
		if(logger.isLoggable(Level.FINER)){
			logger.logp(Level.FINER,
						SOURCECLASS,"removeALContext","Removing AL Context: "+dirName);
		}		
		ALFactory.remove(dirName);		
	}
	/**
	 * Convert string property values to QNames if the underlying data type is QName 
	 * @param reln relationship object
	 * @param role role object
	 * @param name property name
	 * @param value property value
	 * @return converted property value
	 */
	private static Object convertPropertyValue(Relationship reln, Role role, String name, Object value)
	{
		// Find the type of the property
		List props = null;
		// A null role means a relationship-level property. Otherwise the role's properties are
		// searched.
		if (null == role) props = reln.getProperty();
		else props = role.getProperty();
		
		Object typeQName = null;
		Iterator it = props.iterator();
		while(it.hasNext()) {
			Property prop = (Property)it.next();
			// The first property whose name matches exactly supplies the type.
			if (prop.getName().equals(name)) {
				typeQName = prop.getPropertyType();
				break;
			}
		}
		// An unknown property name or data type throws IllegalArgumentException, not a
		// relationship exception.
		if (null == typeQName) throw
			new IllegalArgumentException(
					"Property \""+name+"\" not found in "+(null == role?"relationship \""+RelationshipUtil.getFullName(reln)+"\"":"role \""+RelationshipUtil.getFullName(role)+"\"")
			);
		
		// Find the data type of the property
		String typeUri = XSDTypeUtil.getQNameNamespaceURI(typeQName);
		String typeName = XSDTypeUtil.getQNameLocalPart(typeQName);
		Type type = RoleObjectTypeCache.getType(typeUri, typeName);
		if (null == type) throw
			new IllegalArgumentException("Data type \""+typeUri+":"+typeName+"\" not found"); 
	
		// Convert the value if necessary
		if (XSDTypeUtil.isQName(type) && value instanceof String) return XSDTypeUtil.createQNameFromString((String)value);
		else return value;
	}
}
