/*
 * Writes an imported relationship instance into the relationship store by merging it with what the
 * store already holds. transform rejects a null instance or an empty name, queries the stored
 * instance graph for that name and namespace, then calls arrangeBeforeUpdate to drop instanceData
 * entries whose role instances do not fit the relationship schema. With change logging on, it
 * either appends the incoming instance or merges it into the single stored one by instanceID, then
 * hands the graph to RelationshipManagerImpl.applyChanges. The four checked failure types are
 * recorded through FFDC and rethrown as TransformException.
 */
package com.ibm.wbiserver.relationshipservice.management;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipManagerException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.QueryImpl;
import com.ibm.wbiserver.relationshipservice.model.RelationshipInstanceData;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.websphere.bo.BOFactory;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DatabaseTarget implements RelationshipInstanceData.Target, RelationshipConstants.InstanceSchema {
	public static final String COPYRIGHT =
        "© Copyright IBM Corporation 2009.";
	
	private static String sourceClass = DatabaseTarget.class.getName();
	private static Logger logger = RelationshipServiceMessageUtil.initLogger(sourceClass);
	
	public void transform(DataObject relInstance) throws RelationshipInstanceData.TransformException {
		String sourceMethod = "transform";
		logger.entering(sourceClass, sourceMethod, relInstance);
		if(relInstance == null){
			RelationshipInstanceData.TransformException te = new RelationshipInstanceData.TransformException("Relationship instance should not be null.");
			logger.logp(Level.FINEST, sourceClass, "transform", te.getMessage(),te);
			throw te;
		}
		String targetNamespace = relInstance.getString("targetNamespace");
		String relName = relInstance.getString("name");
		// Both checks run before any query, so bad input never touches the store.
		if (relName == null || relName.length()==0){		
			RelationshipInstanceData.TransformException te = new RelationshipInstanceData.TransformException("Relationship name should not be null.");
			logger.logp(Level.FINEST, sourceClass, "transform", te.getMessage(),te);
			throw te;	
		}
		String fullName = RelationshipUtil.getFullName(targetNamespace, relName);
		try{
			// The query runs before pruning and before logging starts, so reading the stored graph
			// is not recorded as a change.
			DataObject dataGraph = getExistingRelationshipInstance(targetNamespace, relName);			
			// Pruning edits the incoming instance's instanceData list in place, so invalid entries
			// are never appended or merged below.
			arrangeBeforeUpdate(fullName, relInstance);
			
			ChangeSummary changeSummary = RelationshipManagerStartup.getBODataObjectService().getChangeSummary(dataGraph);
			// Logging must begin before the list is modified so that applyChanges sees the append
			// or merge as changes to persist.
			changeSummary.beginLogging();
			DataObject root = dataGraph.getDataObject("relationshipInstanceRoot");
			List list = root.getList("relationshipInstance");
			int size = list.size();
			// With no stored instance, the whole incoming instance is appended; with exactly one,
			// it is merged; with two or more, the graph is left unchanged before applyChanges.
			switch(size){
			case 0:
				list.add(relInstance);
				break;
			case 1:
				DataObject existingInstance = (DataObject)list.get(0);
				updateExistingRelationshipInstance(existingInstance, relInstance);
				break;
			default:
				break;
			}
			changeSummary.endLogging();
			RelationshipManagerImpl.applyChanges(dataGraph);
			logger.exiting(sourceClass, sourceMethod);
		}catch(RelationshipServiceException e){
			RelationshipInstanceData.TransformException te = new RelationshipInstanceData.TransformException(e);
			logger.logp(Level.FINEST, sourceClass, "transform", te.getMessage(),te);
			Manager.Ffdc.log(e, this, getClass().getName(), "92");
			throw te;	
		}catch(RelationshipUserException e){
			RelationshipInstanceData.TransformException te = new RelationshipInstanceData.TransformException(e);
			logger.logp(Level.FINEST, sourceClass, "transform", te.getMessage(),te);
			Manager.Ffdc.log(e, this, getClass().getName(), "97");
			throw te;	
		}catch(IOException e){
			RelationshipInstanceData.TransformException te = new RelationshipInstanceData.TransformException(e);
			logger.logp(Level.FINEST, sourceClass, "transform", te.getMessage(),te);
			Manager.Ffdc.log(e, this, getClass().getName(), "102");
			throw te;			
		}catch(RelationshipManagerException e){
			RelationshipInstanceData.TransformException te = new RelationshipInstanceData.TransformException(e);
			logger.logp(Level.FINEST, sourceClass, "transform", te.getMessage(),te);
			Manager.Ffdc.log(e, this, getClass().getName(), "107");
			throw te;			
		}   
	}

	

	/**
	 * The AL context for the full name is set before the schema lookup and removed in finally,
	 * even if the lookup or pruning throws.
	 */
	private void arrangeBeforeUpdate(String name, DataObject relInstance) 
		throws RelationshipServiceException{
		try {
			RelationshipManagerImpl.setALContext(name);						
			Relationship rel = RelationshipUtil.getRelationshipSchema(name);							
			boolean isStatic = rel.isStatic();
			List roleList = rel.getRole();
			Iterator it = roleList.iterator();
			Map roleMap = new HashMap();
			Role role = null;
			while(it.hasNext()){
				role = (Role)it.next();
				// Role names key the map; if two roles share a name, the later one replaces the
				// earlier.
				roleMap.put(role.getName(), role);
			}
			List instanceDataList = relInstance.getList("instanceData");			
			// Iterating over an array copy lets entries be removed from the live list without
			// skipping the element after each removal.
			DataObject[] instances = new DataObject[instanceDataList.size()];
			instanceDataList.toArray(instances);		
			for (int i = 0; i <instances.length	; i++){
				DataObject instance = instances[i];
				List roleInstanceList = instance.getList("roleInstance");
				DataObject[] roleInstances = new DataObject[roleInstanceList.size()];
				roleInstanceList.toArray(roleInstances);
				if(!isRoleInstancesValid(isStatic, roleMap, roleInstances)){
					instanceDataList.remove(instance);
				}				
			}

		} finally {
			RelationshipManagerImpl.removeALContext(name);			
		}			
	}

	/**
	 * In the static case with at least one role instance, the count must equal the role count
	 * exactly. Otherwise it may equal the role count or be one less. For example, with 3 roles, a
	 * static relationship accepts only 3 instances, while a non-static one accepts 2 or 3. Each
	 * instance's name must then match a role, and its keyAttributeValue count must equal that
	 * role's key attribute count.
	 */
	private boolean isRoleInstancesValid(boolean isStatic, Map rolesMap,
			DataObject[] roleInstances ) {
		int length = roleInstances.length;
		int roleSize = rolesMap.size();
		if (length != 0 && isStatic){
			if(roleSize != length){
				return false;
			}
		}else{
			if(roleSize != length && roleSize != length + 1){
				return false;
			}
		}
		for (int i = 0; i < length; i++) {
			DataObject roleInstance = roleInstances[i];
			String roleName = roleInstance.getString("name");
			Role role = (Role)rolesMap.get(roleName);				
			if(role == null){
				return false;
			}
			List keyAttributeList = role.getKeyAttribute();
			List keyAttributeInstanceList = roleInstance.getList("keyAttributeValue");				
			int keyAttributeSize = keyAttributeList.size();
			int keyAttributeInstanceSize = keyAttributeInstanceList.size();
			if(keyAttributeSize != keyAttributeInstanceSize){
				return false;
			}			
		}
		return true;
	}

	/**
	 * For example, stored ids {1,2} and incoming ids {2,5} give: 2 merged into the stored entry, 5
	 * appended, and the stored list becomes {1,2,5}.
	 */
	private void updateExistingRelationshipInstance(DataObject existingInstance,
			DataObject relInstance) {		
		String sourceMethod = "updateExistingRelationshipInstance";
		logger.entering(sourceClass, sourceMethod);
		List target = existingInstance.getList("instanceData");
		List source = relInstance.getList("instanceData");
		DataObject[] sourceInstances = new DataObject[source.size()];
		DataObject[] targetInstances = new DataObject[target.size()];
		source.toArray(sourceInstances);
		target.toArray(targetInstances);
		// An empty stored list skips matching, so every incoming entry is appended by the second
		// loop.
		if(targetInstances.length != 0){
			for(int i = 0; i< sourceInstances.length; i++){
				DataObject sourceInstance = sourceInstances[i];
				int sourceInstanceId = sourceInstance.getInt("instanceID");
				for(int j=0; j< targetInstances.length; j++){															
					DataObject targetInstance = targetInstances[j];
					int targetInstanceId = targetInstance.getInt("instanceID");
					if(sourceInstanceId == targetInstanceId){
						if(logger.isLoggable(Level.FINER)){
							logger.logp(Level.FINER, sourceClass, "updateExistingRelationshipInstance", "Update instance: " + sourceInstanceId);
							}
						updateInstanceData(sourceInstance, targetInstance);
						// Nulling the slot marks the entry as merged, so the second loop does not
						// also append it.
						sourceInstances[i] = null;
						break;
					}
				}
			}

		}
		DataObject sourceInstance = null;
		for(int i = 0; i< sourceInstances.length; i++){
			sourceInstance = sourceInstances[i];
			if(sourceInstance != null){
				source.remove(sourceInstance);
				target.add(sourceInstance);				
			}
		}
		logger.exiting(sourceClass, sourceMethod);
	}

	/**
	 * The stored entry's roleInstance and property contents are replaced outright, so stored
	 * values absent from the incoming entry are dropped.
	 */
	private void updateInstanceData(DataObject sourceInstance, DataObject targetInstance) {			
		List sourceList = sourceInstance.getList("roleInstance");
		List targetList = targetInstance.getList("roleInstance");			
		moveObjects(sourceList, targetList);
		
		sourceList = sourceInstance.getList("property");
		targetList = targetInstance.getList("property");
		moveObjects(sourceList, targetList);		
	}

	private void moveObjects(List sourceList, List targetList) {
		// The snapshot is needed because the source list shrinks inside the loop; each element is
		// removed from the source and appended to the cleared target, in order.
		Object[] sourceObjects = sourceList.toArray();
		targetList.clear();
		Object sourceObject = null;
		for(int i=0; i<sourceObjects.length; i++){
			sourceObject = sourceObjects[i];
			sourceList.remove(sourceObject);
			targetList.add(sourceObject);				
		}
	}

	/**
	 * The parameters are the name and targetNamespace read from the incoming instance. They are
	 * sent as a one-element RelationshipQuery list, and the returned graph is the one transform
	 * reads relationshipInstanceRoot from and later passes to applyChanges.
	 */
	private DataObject getExistingRelationshipInstance(String nameSpace, String relationshipFullName) 
		throws RelationshipServiceException, RelationshipUserException, IOException{
		List queries = new ArrayList();		
		BOFactory factory = RelationshipManagerStartup.getBOFactoryService();
		DataObject query = factory.create("http://www.ibm.com/xmlns/prod/websphere/wbiserver/relquery/6.0.0", "RelationshipQuery");
		query.setString("name", relationshipFullName);
		query.setString("targetNamespace", nameSpace);
		queries.add(query);
		return QueryImpl.performQuery(queries);		
	}
}
