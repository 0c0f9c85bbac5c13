package com.ibm.wbiserver.relationshipservice.management;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.QueryImpl;
import com.ibm.wbiserver.relationshipservice.model.RelationshipInstanceData;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.websphere.bo.BOFactory;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the stored instance data of one relationship and reshapes it into a relationshipInstance
 * object for export.
 */
public class DatabaseSource implements RelationshipInstanceData.Source, RelationshipConstants.InstanceSchema {
	public static final String COPYRIGHT =
        "© Copyright IBM Corporation 2009.";
	
	private String relName;
	private static String sourceClass = DatabaseSource.class.getName();

	private static Logger logger = RelationshipServiceMessageUtil.initLogger(sourceClass);

	public DatabaseSource(String relName){
		this.relName = relName;
	}
	
	public DataObject transform() throws RelationshipInstanceData.TransformException {
		String sourceMethod = "transform";
		logger.entering(sourceMethod, sourceMethod);
		// A null or empty name fails before any factory or query work is done.
		if (relName == null || relName.length()==0){		
			RelationshipInstanceData.TransformException te = new RelationshipInstanceData.TransformException("relationship name should not be null");
			logger.logp(Level.FINEST, sourceClass, "transform", te.getMessage(),te);
			throw te;	
		}
		String targetNamespace = RelationshipUtil.getTargetNamespace(relName);
		String name = RelationshipUtil.getName(relName);
		BOFactory factory = RelationshipManagerStartup.getBOFactoryService();
		DataObject query = factory.create("http://www.ibm.com/xmlns/prod/websphere/wbiserver/relquery/6.0.0", "RelationshipQuery");
		query.setString("name", name);
		query.setString("targetNamespace", targetNamespace);
		DataObject result = null;
		try{
			// The AL context is set only around the query and is removed in finally, so it is
			// cleared even when the query throws.
			RelationshipManagerImpl.setALContext(relName);
			result = QueryImpl.performQuery(query);
		}catch(RelationshipServiceException e){
			RelationshipInstanceData.TransformException te = new RelationshipInstanceData.TransformException(e);
			logger.logp(Level.FINEST, sourceClass, "transform", te.getMessage(),te);
			// Every failure is logged, sent to FFDC and rethrown wrapped in TransformException, so
			// callers see a single exception type.
			Manager.Ffdc.log(e, this, getClass().getName(), "66");
			throw te;	
		}catch(RelationshipUserException e){
			RelationshipInstanceData.TransformException te = new RelationshipInstanceData.TransformException(e);
			logger.logp(Level.FINEST, sourceClass, "transform", te.getMessage(),te);
			Manager.Ffdc.log(e, this, getClass().getName(), "71");
			throw te;	
		}catch(IOException e){
			RelationshipInstanceData.TransformException te = new RelationshipInstanceData.TransformException(e);
			logger.logp(Level.FINEST, sourceClass, "transform", te.getMessage(),te);
			Manager.Ffdc.log(e, this, getClass().getName(), "76");
			throw te;			
		}finally{
			RelationshipManagerImpl.removeALContext(relName);
		}
		
		// Reached only after a successful query; the raw result is replaced by the reshaped
		// object.
		result = arrangeRelationshipInstance(result);
		logger.exiting(name, sourceMethod, result );
		return result;
	}

	/**
	 * Moves each instanceData entry that has no deactive role instance into a new
	 * relationshipInstance with the same name and namespace. Entries with a deactive role remain
	 * in rawInstance and are not returned.
	 */
	private DataObject arrangeRelationshipInstance(DataObject rawInstance) {
		BOFactory factory = RelationshipManagerStartup.getBOFactoryService();	
		
		List source = rawInstance.getList("instanceData");
		DataObject relInstance = factory.createByElement("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0", "relationshipInstance");
		
		relInstance.setString("targetNamespace", rawInstance.getString("targetNamespace"));
		relInstance.setString("name", rawInstance.getString("name"));
		List target = relInstance.getList("instanceData");			
		int instanceDataSize = source.size();		
		// Snapshot taken because the loop removes entries from source; iterating the live list
		// would skip elements.
		DataObject[] instances = new DataObject[instanceDataSize];
		source.toArray(instances);
		for (int i = 0; i <instanceDataSize ; i++){
			DataObject instance = instances[i];
			List roleInstancesList = instance.getList("roleInstance");
			int roleInstanceSize = roleInstancesList.size();
			DataObject[] roleInstances = new DataObject[roleInstanceSize];
			roleInstances = (DataObject[])roleInstancesList.toArray(roleInstances);
			// instances with a deactivated role instance are not exported
			boolean deactive = false;
			for(int j = 0; j < roleInstanceSize; j ++){
				DataObject roleInstance = roleInstances[j];			
				String logicStatus = roleInstance.getString("logicalState");
				// The comparison ignores case. Role instances before the deactive one have already
				// had their fields unset, but the whole entry is still left out.
				if(logicStatus!= null && logicStatus.equalsIgnoreCase("deactive")){
					deactive = true;
					break;
				}
				roleInstance.unset("status");				
				roleInstance.unset("logicalState");		
				roleInstance.unset("logicalTimeStamp");
				roleInstance.unset("updatedTimeStamp");
				roleInstance.unset("createdTimeStamp");
			}
			if(!deactive){
				// Removed from the raw result first, because an SDO data object has only one
				// container.
				source.remove(instance);
				target.add(instance);
			}
		}
		
		return relInstance;
	}
}
