/*
 * Describes to the persistence manager how the FailedEventMessage bean maps onto an Oracle table
 * with a string key column MSGID and a byte-array column JSERVICEMESSAGE. getMetadata builds the
 * catalog: a table type, an alias naming it, a bean type for FailedEventMessageBean, and a view
 * whose projection selects the two columns in the order the extractor reads them.
 * createDataAccessSpecs builds twelve specs, each naming a function in one function set class. The
 * read specs wrap the extractor from getExtractor, so result rows become
 * FailedEventMessageBeanCacheEntryImpl objects. The only state is the property map, seeded by the
 * constructor and updated by getProperties.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * getExtractor, getMetadata and createDataAccessSpecs build new objects on each call, so they may
 * be called in any order; only getProperties touches shared state.
 */
public class FailedEventMessageBeanAdaptorBinding_21bd9b8d implements EJBAdapterBinding {
	/** Creates the extractor with its primary key and data columns. */
	public EJBExtractor getExtractor() {
		AbstractEJBExtractor result = new FailedEventMessageBeanExtractor_21bd9b8d();
		// These settings replace the ones made by the extractor's constructor. Position 1 is
		// MSGID, the first column in the view's projection, which extractPrimaryKey reads as the
		// msgId string of FailedEventMessageKey.
		result.setPrimaryKeyColumns(new int[] { 1 });
		// extractData reads only entries 0 and 1, so position 1 becomes MSGID through getString
		// and position 2 becomes JSERVICEMESSAGE through getBytes, matching the projection order
		// t1.MSGID, t1.JSERVICEMESSAGE.
		result.setDataColumns(new int[] { 1, 2, 1 } );
		return result;
	}

	/** Returns a new injector. */
	public EJBInjector getInjector() {
		return new FailedEventMessageBeanInjectorImpl_21bd9b8d();
	}

	/** Returns the relational resource adapter. */
	public EJBToRAAdapter getAdapter() {
		return WSRelationalRAAdapter.createAdapter();
	}

	/** get the database metadata */
	public Object[] getMetadata() {
		/* Determine how many objects are in the array to be returned */
		OSQLExternalCatalogEntry[] results = new OSQLExternalCatalogEntry[5];

		/* Add table alias */
		results[0] = new OSQLExternalCatalogRDBAlias("FailedEventMessage", "FailedEventMessage1_Alias", "ORACLE","FAILEDEVENTMESSAGE" ,"FailedEventMessage_FailedEventMessage1_Table" ,10 ,0 ,0);
		
		/* Add a type */
		OSQLExternalColumnDef[] columnDefs2 = new OSQLExternalColumnDef[2];
		// Table-side definitions use the upper-case database column names that the view's
		// projection selects, listed in the same order as the projection and the extractor
		// positions 1 and 2.
		columnDefs2[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnDefs2[1] = new OSQLExternalColumnDef("JSERVICEMESSAGE", new String(), 0, new String(), 0, true, 27, -1, 500, true, 0, -1, 0, false);
		String[] primaryKeyNames2 = new String[1];
		// MSGID alone forms the key, the same column the extractor copies into
		// FailedEventMessageKey.msgId.
		primaryKeyNames2[0] = "MSGID";
		
		// The null third argument leaves this table type without a bean class, unlike the bean
		// type below. The alias in results[0] refers to this type by location and local name
		// joined with an underscore: FailedEventMessage_FailedEventMessage1_Table.
		results[1] = new OSQLExternalCatalogType(/*location*/"FailedEventMessage", /*localName*/"FailedEventMessage1_Table",
					null, /*columnDefs*/columnDefs2, /*primaryKeyNames*/primaryKeyNames2);
		
		/* Add another type */
		OSQLExternalColumnDef[] columnDefs1 = new OSQLExternalColumnDef[2];
		// Bean-side definitions repeat the two columns under the field names msgId and
		// jServiceMessage, the names carried by the cache entry's getMsgId and getJServiceMessage
		// accessors.
		columnDefs1[0] = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnDefs1[1] = new OSQLExternalColumnDef("jServiceMessage", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false);
		String[] primaryKeyNames1 = new String[1];
		primaryKeyNames1[0] = "msgId";
		
		// The view's local name, FailedEventMessage_FailedEventMessage_BO, joins the location and
		// this type's local name with an underscore, the same way the alias names the table type.
		results[2] = new OSQLExternalCatalogType(/*location*/"FailedEventMessage", /*localName*/"FailedEventMessage_BO",
					"com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean", /*columnDefs*/columnDefs1, /*primaryKeyNames*/primaryKeyNames1);
		
		/* Add a View*/
				
		String[] initialValueNames = (String[]) null;
		// No initial values or tags are given, so the view is defined only by its base alias and
		// projection.
		String[] initialValueExpressions = (String[]) null;
		String[] tag = (String[]) null;
		
		// baseObjectTable joins location and alias local name, so it names the alias in
		// results[0]. The lookups therefore run from view to alias to table type. The where
		// argument is null, so the view itself adds no filter.
		results[3] = new OSQLExternalCatalogView(/*location*/"FailedEventMessage", /*localName*/"FailedEventMessage_FailedEventMessage_BO",
				    /*baseObjectTable*/"FailedEventMessage_FailedEventMessage1_Alias", 
							/*initialValueNames*/initialValueNames, 
								/*initialValueExpressions*/initialValueExpressions, 
									/*projection*/"select t1.MSGID,t1.JSERVICEMESSAGE from _this t1", 
										/*where*/null, 
											/*tag*/tag, 
												0, null);
			
		/* Add OSQLExternalSysApplOptions object last */
		results[4] = new OSQLExternalSysApplOptions(14, false);

		// Slots are filled in a fixed order: alias, table type, bean type, view, options.
		return results;
	}

	/** get the named Data Access Specifiers */
	public Collection createDataAccessSpecs()
	throws ResourceException {
		// A capacity of 12 equals the number of specs added below, so the list never has to grow.
		Collection result = new ArrayList(12);

		/** Create */
		EJBDataAccessSpec dataAccessSpec;
		WSInteractionSpecImpl genericSpec;

		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		// Each block needs a new interaction spec, because the previous one is already attached to
		// a spec in the list, and changing its function name would retarget that spec too.
		genericSpec = new WSInteractionSpecImpl();
		// Every block names this same function set class; only the function name differs, which
		// selects the function within the set.
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("Create");
		dataAccessSpec.setInteractionSpec(genericSpec);

		// Spec name and input record name are equal in every block. Several blocks share one spec
		// name, for example four under Store, and differ by function name, optimistic flag or
		// partial-update property.
		dataAccessSpec.setSpecName("Create");
		dataAccessSpec.setInputRecordName("Create");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(1);
		// The query scope is FailedEventMessage, the same string the extractor returns from
		// getHomeName and the location used throughout getMetadata.
		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });
		
		result.add(dataAccessSpec);


		/** Remove */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("Remove");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("Remove");
		dataAccessSpec.setInputRecordName("Remove");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(3);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });
		
		result.add(dataAccessSpec);


		/** Store */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("Store");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(2);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });
		
		result.add(dataAccessSpec);


		/** StoreOCC */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		// This spec shares the spec name Store with the plain Store spec. Only this function name
		// and setOptimistic(true) below set it apart.
		genericSpec.setFunctionName("StoreUsingOCC");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(true);
		dataAccessSpec.setType(2);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });
		
		result.add(dataAccessSpec);


		/** Read: FindByPrimaryKey */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("FindByPrimaryKey");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("FindByPrimaryKey");
		dataAccessSpec.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(8);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });

		// Read access true marks the plain lookup. Its ForUpdate twin below sets it false and
		// names the function with the 444Update suffix.
		dataAccessSpec.setReadAccess(true);
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(true);
		// Each read spec wraps a new extractor from getExtractor in a WholeRowExtractor, so
		// returned rows become cache entries built by extractData. Single result and no duplicates
		// fit a lookup on the one-column MSGID key.
		dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor())) ;
		result.add(dataAccessSpec);


		/** Read: ReadByPrimaryKeyForUpdate */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("FindByPrimaryKey444Update");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("FindByPrimaryKey");
		dataAccessSpec.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(8);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });

		dataAccessSpec.setReadAccess(false);
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(true);
		dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor())) ;
		result.add(dataAccessSpec);


		/** Read: FindByForeignKey */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		dataAccessSpec.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(4);

		// The association name matches the string that the cache entry's getForeignKey compares
		// against. With any other name, getForeignKey would return null for this association.
		CompleteAssociationList cal = new CompleteAssociationList(1);
		cal.add(new String[] { "failedeventmessageFailedEventsInverse" });
		dataAccessSpec.setCompleteAssociationList(cal);

		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });

		dataAccessSpec.setReadAccess(true);
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(true);
		dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor())) ;
		result.add(dataAccessSpec);


		/** Read: FindByForeignKeyForUpdate(ReadForUpdate) */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		dataAccessSpec.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(4);

		CompleteAssociationList cal_Update = new CompleteAssociationList(1);
		cal_Update.add(new String[] { "failedeventmessageFailedEventsInverse" });
		dataAccessSpec.setCompleteAssociationList(cal_Update);

		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });

		dataAccessSpec.setReadAccess(false);
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(true);
		dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor())) ;
		result.add(dataAccessSpec);


		/** ReadChecking */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("ReadReadChecking");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("ReadReadChecking");
		dataAccessSpec.setInputRecordName("ReadReadChecking");
		// This spec is optimistic and its ForUpdate twin below is not. Neither spec in the
		// ReadReadChecking pair attaches an extractor.
		dataAccessSpec.setOptimistic(true);
		dataAccessSpec.setType(10);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });
		
		result.add(dataAccessSpec);


		/** ReadForUpdate */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("ReadReadCheckingForUpdate");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("ReadReadChecking");
		dataAccessSpec.setInputRecordName("ReadReadChecking");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(10);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });
		
		result.add(dataAccessSpec);


		/** StorePartialUpdate */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("PartialStore");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(0);
		// Together with type 0, the IS_PARTIAL_UPDATE flag sets the two partial store specs apart
		// from Store and StoreUsingOCC, which share their spec name and optimistic settings.
		dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });
		
		result.add(dataAccessSpec);


		/** StorePartialUpdateOCC */
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();

		genericSpec = new WSInteractionSpecImpl();
		genericSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		genericSpec.setFunctionName("PartialStoreUsingOCC");
		dataAccessSpec.setInteractionSpec(genericSpec);

		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(true);
		dataAccessSpec.setType(0);
		dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventMessage" });
		
		result.add(dataAccessSpec);

		
		/** end of DataAccessSpecs */
		return result;
	}

	/** property map */
	private HashMap properties = new HashMap();

	/** Returns the property map after updating its persistence flags */
	public HashMap getProperties() {
		/** possibly modified values */
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		// Both flags are written on every call, overwriting any value a caller stored in the map
		// under these keys.
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);

		// Returns the field itself rather than a copy, so a caller's changes carry into later
		// calls, except for the two keys reset above.
		return properties;
	}

	public FailedEventMessageBeanAdaptorBinding_21bd9b8d() {
		super();
		// Field initializers run before this constructor body, so the map already exists here.
		// VERSION is set once, while getProperties rewrites its two flags on each call.
		properties.put("VERSION", "7.0.0.0");
	}
}
