/*
 * Describes to the container's persistence runtime how one entity bean's fields map onto a single
 * relational table. It supplies the objects that move row data in and out of the bean: an
 * extractor, an injector and a connector adapter. getMetadata describes the table, the bean's
 * attribute shape and the view joining them. createDataAccessSpecs lists every database
 * interaction the runtime may run, each named by a function in a separately generated function-set
 * class. getProperties returns one shared map: the constructor seeds it with a version entry and
 * each call adds two persistence flags.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/*
*  The persistent storage bindings
*/
public class FailedEventDetailBeanAdaptorBinding_9e454d17 implements com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding {

	/**
	 * Shared by the constructor and getProperties, so the map returned to callers holds the
	 * version entry and the two flags. It is returned by reference, so callers that change it
	 * change what later calls see.
	 */
	private HashMap properties = new HashMap();

	/**
	 * Builds a new extractor on every call and never caches one. createDataAccessSpecs calls this
	 * once for each finder spec, so every finder wraps its own extractor instance.
	 */
	public com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor getExtractor() {

		com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor etor;
		// The concrete extractor class holds the row-to-bean logic; this method only tells it
		// which result-set positions to read.
		etor = new FailedEventDetailBeanExtractor_9e454d17();
		// Tell the extractor about primary key and normal data columns
		etor.setPrimaryKeyColumns(new int[] {1});
		// Position 1 is MSGID, which matches the select list in getMetadata, where MSGID comes
		// first. Reordering that select list without updating these positions would make the
		// extractor read the wrong columns.
		etor.setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,1});
		return etor;
	}
	
	/**
	 * Returns a new injector on each call; the injector moves bean state into the input records
	 * named by the specs below.
	 */
	public com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector() {
		return new FailedEventDetailBeanInjectorImpl_9e454d17();
	}
	

	/**
	 * Delegates to the relational resource adapter factory, so interactions go through its CCI
	 * layer and no custom adapter is used.
	 */
	public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter() {
		return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
	}

	/**
	 * Builds the catalog the query engine uses to translate bean queries into SQL. It has five
	 * entries: the table alias, the table's column layout, the bean's attribute layout, the view
	 * that maps the bean onto the alias, and application options.
	 */
	public Object[] getMetadata() {
		// The array is sized to exactly the five entries assigned below; adding a catalog entry
		// means enlarging it.
		Object[] metaArray = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[5];

		// Binds the physical table FAILEDEVENTDETAIL to the alias name that the view at index 3
		// refers to; the alias string must match exactly or the view cannot resolve.
		metaArray[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias("FailedEventDetail", "FailedEventDetail1_Alias", "INFORMIX", "FAILEDEVENTDETAIL", "FailedEventDetail_FailedEventDetail1_Table", 0, 0, 0);
			// One definition per physical column, nine in all, in the same order as the bean
			// attributes at index 2 and the view's select list. Index k here pairs with index k in
			// columnArray2_0.
			com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] columnArray1_0 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[9];
				columnArray1_0[0]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("MSGID", new java.lang.String(), 0, new java.lang.String(), 0, true,25, 100, 500, true, 0, -1, 0, false);
				columnArray1_0[1]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("MESSAGE", new java.lang.String(), 0, new java.lang.String(), 0, true,27, -1, 500, true, 0, -1, 0, false);
				columnArray1_0[2]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("PARAMETERS", new java.lang.String(), 0, new java.lang.String(), 0, true,27, -1, 500, true, 0, -1, 0, false);
				columnArray1_0[3]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("EXCEPTIONDETAIL", new java.lang.String(), 0, new java.lang.String(), 0, true,27, -1, 500, true, 0, -1, 0, false);
				columnArray1_0[4]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("APPLICATIONNAME", new java.lang.String(), 0, new java.lang.String(), 0, true,25, 100, 500, true, 0, -1, 0, false);
				columnArray1_0[5]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("CEITRACECONTROL", new java.lang.String(), 0, new java.lang.String(), 0, true,25, 100, 500, true, 0, -1, 0, false);
				columnArray1_0[6]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("EXPIRATIONTIME", new java.lang.String(), 0, new java.lang.String(), 0, true,151, 0, 500, true, 0, -1, 0, false);
				columnArray1_0[7]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("WRAPPERTYPE", new java.lang.String(), 0, new java.lang.String(), 0, true,129, 0, 500, true, 0, -1, 0, false);
				columnArray1_0[8]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("USERIDENTITY", new java.lang.String(), 0, new java.lang.String(), 0, true,25, 100, 500, true, 0, -1, 0, false);
			// Names the table's key column; it must be one of the column names defined just above.
			java.lang.String[] columnArray1_1 = new java.lang.String[1];
				columnArray1_1[0]= "MSGID";
		// The table-side type takes no implementing class (null) because it describes rows only,
		// unlike the bean type at index 2.
		metaArray[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("FailedEventDetail", "FailedEventDetail1_Table", null, columnArray1_0, columnArray1_1);
			// Attribute definitions for the bean, with names spelled as the bean's persistent
			// fields. The wrapperType entry differs from the others in two of its arguments, so
			// the two layouts are not identical copies.
			com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] columnArray2_0 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[9];
				columnArray2_0[0]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("msgId", new java.lang.String(), 0, new java.lang.String(), 0, true,25, 0, 500, false, 0, -1, 0, false);
				columnArray2_0[1]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("message", new java.lang.String(), 0, new java.lang.String(), 0, true,27, 0, 500, false, 0, -1, 0, false);
				columnArray2_0[2]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("parameters", new java.lang.String(), 0, new java.lang.String(), 0, true,27, 0, 500, false, 0, -1, 0, false);
				columnArray2_0[3]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("exceptionDetail", new java.lang.String(), 0, new java.lang.String(), 0, true,27, 0, 500, false, 0, -1, 0, false);
				columnArray2_0[4]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("applicationName", new java.lang.String(), 0, new java.lang.String(), 0, true,25, 0, 500, false, 0, -1, 0, false);
				columnArray2_0[5]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("ceiTraceControl", new java.lang.String(), 0, new java.lang.String(), 0, true,25, 0, 500, false, 0, -1, 0, false);
				columnArray2_0[6]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("expirationTime", new java.lang.String(), 0, new java.lang.String(), 0, true,151, 0, 500, false, 0, -1, 0, false);
				columnArray2_0[7]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("wrapperType", new java.lang.String(), 0, new java.lang.String(), 0, true,20, 0, 500, true, 0, -1, 0, true);
				columnArray2_0[8]= new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("userIdentity", new java.lang.String(), 0, new java.lang.String(), 0, true,25, 0, 500, false, 0, -1, 0, false);
			java.lang.String[] columnArray2_1 = new java.lang.String[1];
				columnArray2_1[0]= "msgId";
		// The third argument names the bean class whose instances this type describes; the key
		// attribute msgId pairs with the MSGID key column above.
		metaArray[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("FailedEventDetail", "FailedEventDetail_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean", columnArray2_0, columnArray2_1);
		// The three string arrays are passed as explicit nulls, so the view is built without those
		// optional lists.
		java.lang.String[] stringArray3_0 = (java.lang.String[]) null;
		java.lang.String[] stringArray3_1 = (java.lang.String[]) null;
		java.lang.String[] stringArray3_2 = (java.lang.String[]) null;
		// The view's select reads all nine columns from _this, aliased t1, which resolves to the
		// alias at index 0. Its column order is what the extractor's positions in getExtractor
		// depend on.
		metaArray[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView("FailedEventDetail", "FailedEventDetail_FailedEventDetail_BO", "FailedEventDetail_FailedEventDetail1_Alias", 
			stringArray3_0, 
			stringArray3_1, 
			"select t1.MSGID,t1.MESSAGE,t1.PARAMETERS,t1.EXCEPTIONDETAIL,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.EXPIRATIONTIME,t1.WRAPPERTYPE,t1.USERIDENTITY"+
" from _this t1", null, stringArray3_2, 0, null);

		// Options entry with a numeric setting and a false flag, passed through to the query
		// engine as given.
		metaArray[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions(14, false);

		// The array is returned directly, and the same five entries are rebuilt on every call.
		return metaArray;
	}

	/**
	 * Builds twelve specs, one per interaction. Each ties a function name in the function set to a
	 * spec name the runtime looks up by operation. Several specs share a spec name and differ only
	 * in their optimistic flag, read access or partial-update property, so the runtime picks among
	 * them by those attributes.
	 */
	public Collection createDataAccessSpecs() throws javax.resource.ResourceException {

		// Store the specs we create for this bean
		Collection das = new ArrayList(12);
		EJBDataAccessSpec spec;

		// DataAccessSpec for Create
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		// A new interaction spec is made for every data access spec, so no two specs share mutable
		// state.
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		// The function set is named by a fully qualified class name in a string, so renaming or
		// moving that class without updating all twelve strings breaks lookup at run time rather
		// than at compile time.
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("Create");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("Create");
		spec.setInputRecordName("Create");
		// Create is registered only as non-optimistic; the optimistic variants exist only for
		// Store, PartialStore and ReadReadChecking.
		spec.setOptimistic(false);
		spec.setType(1);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		das.add(spec);		

		// DataAccessSpec for Remove
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("Remove");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("Remove");
		spec.setInputRecordName("Remove");
		spec.setOptimistic(false);
		spec.setType(3);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		das.add(spec);		

		// DataAccessSpec for Store
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("Store");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(false);
		spec.setType(2);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		das.add(spec);		

		// DataAccessSpec for StoreUsingOCC
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("StoreUsingOCC");
		spec.setInteractionSpec(inspec);
		// Shares the spec name and input record of the plain Store spec, so one injected Store
		// record feeds either function. The optimistic flag below selects StoreUsingOCC instead of
		// Store.
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(true);
		spec.setType(2);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		das.add(spec);		

		// DataAccessSpec for FindByPrimaryKey
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("FindByPrimaryKey");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");
		spec.setOptimistic(false);
		// Finder specs carry an extractor and result-shape flags that the write specs above do not
		// set. Here a primary-key lookup yields at most one row, so it is single-result with no
		// duplicates.
		spec.setType(8);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		// True marks this as the read-only variant; the next spec repeats it with false for
		// lookups made with intent to update.
		spec.setReadAccess(true);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		// WholeRowExtractor wraps a fresh extractor from getExtractor, so the finder maps the
		// entire selected row onto the bean.
		spec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
		das.add(spec);		

		// DataAccessSpec for FindByPrimaryKey for update
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		// The 444Update suffix separates the update-intent function from the plain finder while
		// the spec name stays FindByPrimaryKey, so both variants are found under one name.
		inspec.setFunctionName("FindByPrimaryKey444Update");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");
		spec.setOptimistic(false);
		spec.setType(8);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
		das.add(spec);		

		// DataAccessSpec for FindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local (reference inverse)
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setOptimistic(false);
		spec.setType(4);
		// Capacity 1 fits the single association path added next; that path names the relationship
		// role whose inverse key this finder follows from the related bean.
		com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList inverseList = new com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList(1);
		inverseList.add(new java.lang.String[] {"failedeventdetailFailedEventsInverse"});
		spec.setCompleteAssociationList(inverseList);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(true);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
		das.add(spec);		

		// DataAccessSpec for FindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local (reference inverse) for update
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setOptimistic(false);
		spec.setType(4);
		inverseList = new com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList(1);
		inverseList.add(new java.lang.String[] {"failedeventdetailFailedEventsInverse"});
		spec.setCompleteAssociationList(inverseList);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
		das.add(spec);		

		// DataAccessSpec for ReadReadChecking
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("ReadReadChecking");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName("ReadReadChecking");
		spec.setOptimistic(true);
		// Both ReadReadChecking specs share one name and type and differ only in the optimistic
		// flag and function name.
		spec.setType(10);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		das.add(spec);

		// DataAccessSpec for ReadReadCheckingForUpdate
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("ReadReadCheckingForUpdate");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName("ReadReadChecking");
		// False here pairs with the ForUpdate function, mirroring how the finder variants split on
		// read access.
		spec.setOptimistic(false);
		spec.setType(10);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		das.add(spec);		

		// DataAccessSpec for PartialStore
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("PartialStore");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(false);
		spec.setType(0);
		// The IS_PARTIAL_UPDATE property, not the spec name, marks this as a partial store; the
		// spec name Store is shared with the full-store specs.
		spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		das.add(spec);		

		// DataAccessSpec for PartialStoreUsingOCC
		spec = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
		inspec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
		inspec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventDetailBeanFunctionSet_9e454d17");
		inspec.setFunctionName("PartialStoreUsingOCC");
		spec.setInteractionSpec(inspec);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(true);
		spec.setType(0);
		// This spec combines the partial-update property with optimistic true, giving the fourth
		// distinct variant under the Store name.
		spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		das.add(spec);		

		// The collection is a new ArrayList on each call, so callers may keep it without affecting
		// later calls.
		return das;
	}

	/**
	 * Writes both flags on every call; repeat calls only overwrite the same keys with the same
	 * values. The version entry is already present from the constructor.
	 */
	public HashMap getProperties() {

		// Both flags are fixed false, so the runtime neither relies on database-driven optimistic
		// collision detection nor refreshes the bean after persisting it.
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
		return properties;
	}

	/**
	*  Constructor.
	*/
	public FailedEventDetailBeanAdaptorBinding_9e454d17() {

		// Set the version number
		properties.put("VERSION", "7.0.0.0");
	}
}
