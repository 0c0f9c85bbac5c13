/*
 * Binds the FailedEventMessage entity bean to a relational resource adapter for persistence.
 * getMetadata describes the FAILEDEVENTMESSAGE table, the bean's two fields and a view query that
 * maps one onto the other. createDataAccessSpecs builds one access spec per create, remove, store,
 * find and read-check function, each naming a function in a single function set. Finder specs turn
 * result rows into cache entries through getExtractor, whose column positions must follow the
 * order of the view's select list. The constructor and getProperties fill one properties map, and
 * callers get that map by reference.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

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
import javax.resource.cci.InteractionSpec;

/**
 * Besides the properties map the class keeps no state, and every other method builds new objects
 * on each call, so two calls to getExtractor or createDataAccessSpecs never share instances.
 */
public class FailedEventMessageBeanAdaptorBinding_21bd9b8d implements EJBAdapterBinding {

	/**
	 * The constructor adds VERSION and getProperties adds two flags; getProperties returns this
	 * same map, so a change one caller makes is seen by later callers.
	 */
	private HashMap properties = new HashMap();

	/**
	 * Builds a fresh extractor on each call and replaces the positions its constructor set.
	 * extractData reads entries 0 and 1 of the data array, so MSGID comes from result column 1 and
	 * JSERVICEMESSAGE from column 2, matching the select order MSGID, JSERVICEMESSAGE in the view
	 * query below.
	 */
	public EJBExtractor getExtractor() {
		AbstractEJBExtractor __extractor = new com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanExtractor_21bd9b8d();
		int[] primaryKeyCols = { 1 };
		__extractor.setPrimaryKeyColumns(primaryKeyCols);
		int[] dataCols = { 1, 2, 1 };
		__extractor.setDataColumns(dataCols);
		return __extractor;
	 }
	
	
	 public EJBInjector getInjector() {
		return new com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanInjectorImpl_21bd9b8d();
	}
	
	public EJBToRAAdapter getAdapter() {
		return WSRelationalRAAdapter.createAdapter();
	}
	
	/**
	 * Returns five catalog entries that refer to each other by name. The alias names its table
	 * FailedEventMessage_FailedEventMessage1_Table, and the view names its source
	 * FailedEventMessage_FailedEventMessage1_Alias and itself
	 * FailedEventMessage_FailedEventMessage_BO. Each is the shared first argument joined to
	 * another entry's name, so renaming an entry means updating those strings too.
	 */
	public Object[] getMetadata() {
		
		OSQLExternalCatalogEntry[] entries = new OSQLExternalCatalogEntry[5];
		
		// Maps the alias to the database table FAILEDEVENTMESSAGE.
		entries[0] = new OSQLExternalCatalogRDBAlias("FailedEventMessage", "FailedEventMessage1_Alias", "ORACLE", "FAILEDEVENTMESSAGE", "FailedEventMessage_FailedEventMessage1_Table", 9, 0, 0);
		
		// Table shape, listing the columns in the same order the view selects them.
		OSQLExternalColumnDef __cols[] = new OSQLExternalColumnDef[2];
		__cols[0]= new OSQLExternalColumnDef ("MSGID",new String(),0,new String(),0, true, 25,250, 500, true, 0, -1, 0, false);
		__cols[1]= new OSQLExternalColumnDef ("JSERVICEMESSAGE",new String(),0,new String(),0, true, 27,-1, 500, true, 0, -1, 0, false);
		// MSGID is the table's only key column, the same column the extractor reads as the primary
		// key at position 1.
		String[] keyColumns = new String[1];
		keyColumns[0] = "MSGID";
		entries[1] = new OSQLExternalCatalogType("FailedEventMessage", "FailedEventMessage1_Table", null, __cols, keyColumns);
		
		// Bean-side shape, using the field names msgId and jServiceMessage instead of the table's
		// column names.
		OSQLExternalColumnDef __cols2[] = new OSQLExternalColumnDef[2];
		__cols2[0]= new OSQLExternalColumnDef ("msgId",new String(),0,new String(),0, true, 25,0, 500, false, 0, -1, 0, false);
		__cols2[1]= new OSQLExternalColumnDef ("jServiceMessage",new String(),0,new String(),0, true, 27,0, 500, false, 0, -1, 0, false);
		String[] keyColumns2 = new String[1];
		keyColumns2[0] = "msgId";
		// Ties the bean-side shape to the bean class FailedEventMessageBean, keyed on msgId.
		entries[2] = new OSQLExternalCatalogType("FailedEventMessage","FailedEventMessage_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean", __cols2, keyColumns2);
		
		String[] cols = null;
		String[] viewKeyColumns = null;
		String[] viewOptions = null;
		
		// Defines the bean type as a query over the alias, and the select order fixes MSGID as
		// result column 1 and JSERVICEMESSAGE as column 2.
		entries[3] = new OSQLExternalCatalogView("FailedEventMessage", "FailedEventMessage_FailedEventMessage_BO", "FailedEventMessage_FailedEventMessage1_Alias", cols, viewKeyColumns, "select t1.MSGID,t1.JSERVICEMESSAGE from _this t1", null, viewOptions,0,null);
		
		entries[4] = new OSQLExternalSysApplOptions(14, false);
		
		return entries;	
	}
	
	/**
	 * Returns twelve specs, which matches the list's initial capacity, and each is scoped to
	 * FailedEventMessage. Several pairs share a spec name and input record name and differ only in
	 * function name and one flag: Store and StoreUsingOCC by the optimistic flag, FindByPrimaryKey
	 * and its 444Update twin by read access, and the two ReadReadChecking specs by the optimistic
	 * flag.
	 */
	public Collection createDataAccessSpecs() throws ResourceException {
		ArrayList specs = new ArrayList(12);
		 // The Create, Remove and Store specs set no extractor; only the finders further down
		 // convert rows into cache entries.
		 EJBDataAccessSpec spec0 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec0i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec0i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec0i).setFunctionName("Create");
		 spec0.setInteractionSpec(spec0i);
		 spec0.setSpecName("Create");
		 spec0.setInputRecordName("Create");
		 spec0.setOptimistic(false);
		 spec0.setType(1);
		 spec0.setQueryScope(new String[] { "FailedEventMessage" });
		 specs.add(spec0);
		 EJBDataAccessSpec spec1 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec1i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec1i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec1i).setFunctionName("Remove");
		 spec1.setInteractionSpec(spec1i);
		 spec1.setSpecName("Remove");
		 spec1.setInputRecordName("Remove");
		 spec1.setOptimistic(false);
		 spec1.setType(3);
		 spec1.setQueryScope(new String[] { "FailedEventMessage" });
		 specs.add(spec1);
		 EJBDataAccessSpec spec2 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec2i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec2i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec2i).setFunctionName("Store");
		 spec2.setInteractionSpec(spec2i);
		 spec2.setSpecName("Store");
		 spec2.setInputRecordName("Store");
		 spec2.setOptimistic(false);
		 spec2.setType(2);
		 spec2.setQueryScope(new String[] { "FailedEventMessage" });
		 specs.add(spec2);
		 // Has the same spec name and input record name as spec2 and differs only in calling
		 // StoreUsingOCC with the optimistic flag set true.
		 EJBDataAccessSpec spec3 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec3i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec3i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec3i).setFunctionName("StoreUsingOCC");
		 spec3.setInteractionSpec(spec3i);
		 spec3.setSpecName("Store");
		 spec3.setInputRecordName("Store");
		 spec3.setOptimistic(true);
		 spec3.setType(2);
		 spec3.setQueryScope(new String[] { "FailedEventMessage" });
		 specs.add(spec3);
		 // Read-only primary-key finder returning a single result with no duplicates, converting
		 // rows through a WholeRowExtractor that wraps a fresh extractor from getExtractor.
		 EJBDataAccessSpec spec4 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec4i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec4i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec4i).setFunctionName("FindByPrimaryKey");
		 spec4.setInteractionSpec(spec4i);
		 spec4.setSpecName("FindByPrimaryKey");
		 spec4.setInputRecordName("FindByPrimaryKey");
		 spec4.setOptimistic(false);
		 spec4.setType(8);
		 spec4.setQueryScope(new String[] { "FailedEventMessage" });
		 spec4.setReadAccess(true);
		 spec4.setAllowDuplicates(false);
		 spec4.setContainsDuplicates(false);
		 spec4.setSingleResult(true);
		 spec4.setExtractor(new WholeRowExtractor ( getExtractor()));
		 specs.add(spec4);
		 // Twin of spec4 that calls the 444Update function and sets read access false; everything
		 // else, including the spec name, is the same.
		 EJBDataAccessSpec spec5 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec5i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec5i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec5i).setFunctionName("FindByPrimaryKey444Update");
		 spec5.setInteractionSpec(spec5i);
		 spec5.setSpecName("FindByPrimaryKey");
		 spec5.setInputRecordName("FindByPrimaryKey");
		 spec5.setOptimistic(false);
		 spec5.setType(8);
		 spec5.setQueryScope(new String[] { "FailedEventMessage" });
		 spec5.setReadAccess(false);
		 spec5.setAllowDuplicates(false);
		 spec5.setContainsDuplicates(false);
		 spec5.setSingleResult(true);
		 spec5.setExtractor(new WholeRowExtractor ( getExtractor()));
		 specs.add(spec5);
		 // Finder on the failedeventmessageFailedEventsInverse role, whose association list names
		 // the same role string that the cache entry's getForeignKey accepts.
		 EJBDataAccessSpec spec6 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec6i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec6i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec6i).setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		 spec6.setInteractionSpec(spec6i);
		 spec6.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		 spec6.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		 spec6.setOptimistic(false);
		 spec6.setType(4);
		 CompleteAssociationList l1;
		 l1 = new CompleteAssociationList(1);
		 l1.add(new String[] { "failedeventmessageFailedEventsInverse" });
		 spec6.setCompleteAssociationList(l1);
		 spec6.setQueryScope(new String[] { "FailedEventMessage" });
		 spec6.setReadAccess(true);
		 spec6.setAllowDuplicates(false);
		 spec6.setContainsDuplicates(false);
		 spec6.setSingleResult(true);
		 spec6.setExtractor(new WholeRowExtractor ( getExtractor()));
		 specs.add(spec6);
		 // Update twin of spec6, with its own association list l2 and read access set false.
		 EJBDataAccessSpec spec7 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec7i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec7i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec7i).setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update");
		 spec7.setInteractionSpec(spec7i);
		 spec7.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		 spec7.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		 spec7.setOptimistic(false);
		 spec7.setType(4);
		 CompleteAssociationList l2;
		 l2 = new CompleteAssociationList(1);
		 l2.add(new String[] { "failedeventmessageFailedEventsInverse" });
		 spec7.setCompleteAssociationList(l2);
		 spec7.setQueryScope(new String[] { "FailedEventMessage" });
		 spec7.setReadAccess(false);
		 spec7.setAllowDuplicates(false);
		 spec7.setContainsDuplicates(false);
		 spec7.setSingleResult(true);
		 spec7.setExtractor(new WholeRowExtractor ( getExtractor()));
		 specs.add(spec7);
		 // The read-checking specs set no extractor; spec8 is optimistic, while spec9 calls
		 // ReadReadCheckingForUpdate and is not.
		 EJBDataAccessSpec spec8 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec8i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec8i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec8i).setFunctionName("ReadReadChecking");
		 spec8.setInteractionSpec(spec8i);
		 spec8.setSpecName("ReadReadChecking");
		 spec8.setInputRecordName("ReadReadChecking");
		 spec8.setOptimistic(true);
		 spec8.setType(10);
		 spec8.setQueryScope(new String[] { "FailedEventMessage" });
		 specs.add(spec8);
		 EJBDataAccessSpec spec9 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec9i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec9i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec9i).setFunctionName("ReadReadCheckingForUpdate");
		 spec9.setInteractionSpec(spec9i);
		 spec9.setSpecName("ReadReadChecking");
		 spec9.setInputRecordName("ReadReadChecking");
		 spec9.setOptimistic(false);
		 spec9.setType(10);
		 spec9.setQueryScope(new String[] { "FailedEventMessage" });
		 specs.add(spec9);
		 // The partial stores reuse the Store spec name and record name, use type 0 instead of 2
		 // and carry IS_PARTIAL_UPDATE; spec11 also sets the optimistic flag.
		 EJBDataAccessSpec spec10 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec10i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec10i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec10i).setFunctionName("PartialStore");
		 spec10.setInteractionSpec(spec10i);
		 spec10.setSpecName("Store");
		 spec10.setInputRecordName("Store");
		 spec10.setOptimistic(false);
		 spec10.setType(0);
		 spec10.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		 spec10.setQueryScope(new String[] { "FailedEventMessage" });
		 specs.add(spec10);
		 EJBDataAccessSpec spec11 = DataAccessSpecFactory.getDataAccessSpec();
		 InteractionSpec spec11i = new WSInteractionSpecImpl();
		 ((WSInteractionSpecImpl)spec11i).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		 ((WSInteractionSpecImpl)spec11i).setFunctionName("PartialStoreUsingOCC");
		 spec11.setInteractionSpec(spec11i);
		 spec11.setSpecName("Store");
		 spec11.setInputRecordName("Store");
		 spec11.setOptimistic(true);
		 spec11.setType(0);
		 spec11.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		 spec11.setQueryScope(new String[] { "FailedEventMessage" });
		 specs.add(spec11);
		 return specs;
	}
	
	/**
	 * Writes both flags on every call, overwriting any change a caller made to them, then returns
	 * the shared map that also holds VERSION.
	 */
	public HashMap getProperties() {
		
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);		
		return properties;
	}
	
	/**
	 * Adds VERSION before any call to getProperties, so the map is never empty once an instance
	 * exists.
	 */
	public FailedEventMessageBeanAdaptorBinding_21bd9b8d() {
		properties.put("VERSION", "7.0.0.0");
	}
}
