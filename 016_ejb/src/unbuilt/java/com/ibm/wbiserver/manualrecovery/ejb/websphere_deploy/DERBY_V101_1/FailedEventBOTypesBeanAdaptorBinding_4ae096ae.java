/*
 * Describes to the persistence runtime how a bean maps onto the FAILEDEVENTBOTYPES table, whose
 * columns are MSGID, BOTYPE and ARGUMENT_POSITION. getExtractor says which positions in a selected
 * row hold the key. getMetadata links the table, the bean's fields and a select view through five
 * catalog entries. createDataAccessSpecs builds thirteen specs, each naming a function in the same
 * function set and saying how its results are read. getProperties adds two flags to a map that the
 * constructor seeds, and returns that same map on every call.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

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
import com.ibm.ws.ejbpersistence.dataaccess.StringFieldExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

public class FailedEventBOTypesBeanAdaptorBinding_4ae096ae implements EJBAdapterBinding
{
	/**
	 * Shared by the constructor and getProperties. Because getProperties re-puts the same two
	 * keys, repeated calls overwrite entries instead of growing the map.
	 */
	private HashMap properties = new HashMap();


	/**
	 * Builds a new extractor on each call, so every spec that wraps it gets its own instance.
	 */
	public EJBExtractor getExtractor() {
		AbstractEJBExtractor extractor = new FailedEventBOTypesBeanExtractor_4ae096ae();
		// The view's select lists MSGID, BOTYPE and ARGUMENT_POSITION in that order, so positions
		// 1 and 3 are MSGID and ARGUMENT_POSITION, the two key columns declared in getMetadata.
		int[] pk = {1, 3};
    	extractor.setPrimaryKeyColumns(pk);
		int[] data = {1, 2, 3, 1};
    	extractor.setDataColumns(data);	
		return extractor;
	}

	/**
	 * Returns a new injector on each call.
	 */
	public EJBInjector getInjector() {
		return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();
	}

	/**
	 * The static factory's result is cast to the adapter type this binding hands to the runtime.
	 */
	public EJBToRAAdapter getAdapter() {
		EJBToRAAdapter adapter = (EJBToRAAdapter) WSRelationalRAAdapter.createAdapter();
		return adapter;
	}

	public Object[] getMetadata() {
		// Slots 0 to 4 are filled in a fixed order: alias, table type, bean type, view and
		// options.
		OSQLExternalCatalogEntry externalCatalogEntryArray[] = new OSQLExternalCatalogEntry[5];
		// Links the logical name FailedEventBOTypes to the physical table FAILEDEVENTBOTYPES and
		// to the table type defined next.
		OSQLExternalCatalogRDBAlias alias = new OSQLExternalCatalogRDBAlias("FailedEventBOTypes", "FailedEventBOTypes1_Alias", "CLOUDSCAPE", "FAILEDEVENTBOTYPES", "FailedEventBOTypes_FailedEventBOTypes1_Table", 0, 0, 0);
		externalCatalogEntryArray[0] = alias;

		OSQLExternalColumnDef columnDefs[] = new OSQLExternalColumnDef[3];
		columnDefs[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnDefs[1] = new OSQLExternalColumnDef("BOTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnDefs[2] = new OSQLExternalColumnDef("ARGUMENT_POSITION", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
		// The key is composite, so one MSGID can appear in several rows, each with a different
		// ARGUMENT_POSITION.
		String keyColumns[] = new String[2];
		keyColumns[0] = "MSGID";
		keyColumns[1] = "ARGUMENT_POSITION";
		OSQLExternalCatalogType type = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes1_Table", null, columnDefs, keyColumns);
		externalCatalogEntryArray[1] = type;

		// Bean-side field definitions, in the same order as the table columns above. The bean
		// class name passed below ties this type to the bean.
		OSQLExternalColumnDef columnDefs2[] = new OSQLExternalColumnDef[3];
		columnDefs2[0] = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnDefs2[1] = new OSQLExternalColumnDef("boType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnDefs2[2] = new OSQLExternalColumnDef("argument_position", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
		// Uses the same composite key as the table, given by field names instead of column names.
		String keyColumns2[] = new String[2];
		keyColumns2[0] = "msgId";
		keyColumns2[1] = "argument_position";
		OSQLExternalCatalogType type2 = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean", columnDefs2, keyColumns2);
		externalCatalogEntryArray[2] = type2;

		String[] dummyStringArray = (String[]) null;		
		// The column order in this select sets the row positions that getExtractor relies on.
		// Reordering it would make the key positions {1, 3} point at the wrong columns.
		String sql = "select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1";
		OSQLExternalCatalogView view = new OSQLExternalCatalogView("FailedEventBOTypes", "FailedEventBOTypes_FailedEventBOTypes_BO", "FailedEventBOTypes_FailedEventBOTypes1_Alias", dummyStringArray, dummyStringArray, sql, null, dummyStringArray, 0, null);
		externalCatalogEntryArray[3] = view;

		OSQLExternalSysApplOptions options = new OSQLExternalSysApplOptions(14, false);
		externalCatalogEntryArray[4] = options;
		return externalCatalogEntryArray;
	}

	/**
	 * Each block takes a new spec from the factory and attaches a new interaction spec whose
	 * function name picks the function in the function set. Variant pairs reuse one spec name and
	 * input record name and differ only in function name and flags. The list's starting capacity
	 * of 13 matches the number of specs added.
	 */
	public Collection createDataAccessSpecs() throws ResourceException
	{
		Collection specs = new ArrayList(13);
		EJBDataAccessSpec spec = null;
		WSInteractionSpecImpl ispec = null;
		// create
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("Create");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("Create");
		spec.setInputRecordName("Create");
		spec.setOptimistic(false);
		spec.setType(1);
		String queryScope0[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope0);
		specs.add(spec);

		// remove
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("Remove");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("Remove");
		spec.setInputRecordName("Remove");
		spec.setOptimistic(false);
		spec.setType(3);
		String queryScope1[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope1);
		specs.add(spec);

		// store
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("Store");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(false);
		spec.setType(2);
		String queryScope2[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope2);
		specs.add(spec);

		// store/OCC
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("StoreUsingOCC");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(true);
		spec.setType(2);
		String queryScope3[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope3);
		specs.add(spec);

		// findByPrimaryKey
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("FindByPrimaryKey");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");
		spec.setOptimistic(false);
		spec.setType(8);
		String queryScope4[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope4);
		// Marked for read access, while the update variant below sets it to false. This lets the
		// runtime choose between the two by intent.
		spec.setReadAccess(true);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		// Each finder wraps a new extractor, so finders share no extractor state.
		spec.setExtractor(new WholeRowExtractor( getExtractor() ));
		specs.add(spec);

		// findByPrimaryKey(Update)
		spec = DataAccessSpecFactory.getDataAccessSpec();
		// Locking variant of the primary-key finder. It keeps the same spec name and input record
		// and switches read access off.
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("FindByPrimaryKey444Update");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");
		spec.setOptimistic(false);
		spec.setType(8);
		String queryScope4_for_Update[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope4_for_Update);
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new WholeRowExtractor( getExtractor() ));
		specs.add(spec);

		// ejbSelectFailedEventBOTypeNames
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("ejbSelectFailedEventBOTypeNames");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("ejbSelectFailedEventBOTypeNames");
		spec.setInputRecordName("ejbSelectFailedEventBOTypeNames");
		spec.setOptimistic(false);
		spec.setType(5);
		String queryScope100[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope100);
		spec.setReadAccess(true);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(false);
		// Returns many results, each a single string, through StringFieldExtractor rather than a
		// full-row extractor, and allows no duplicates.
		spec.setExtractor(new WholeRowExtractor( new StringFieldExtractor() ));
		specs.add(spec);

		// findFailedeventbotypesByFailedEventsInverse(FailedEventsKey)
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		spec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		spec.setOptimistic(false);
		spec.setType(4);

		// Names the relationship field this finder follows. The same name is matched in the cache
		// entry's getForeignKey, so the two must stay in step.
		CompleteAssociationList cal_100 = new CompleteAssociationList(1);
		String[] assoc_100 = { "failedeventbotypesFailedEventsInverse" };
		cal_100.add(assoc_100);
		spec.setCompleteAssociationList(cal_100);

		String queryScope5[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope5);
		spec.setReadAccess(true);
		// Unlike the primary-key finders, the relationship finders allow and report duplicate
		// rows.
		spec.setAllowDuplicates(true);
		spec.setContainsDuplicates(true);
		spec.setSingleResult(false);
		spec.setExtractor(new WholeRowExtractor( getExtractor() ));
		specs.add(spec);

		// findFailedeventbotypesByFailedEventsInverse(FailedEventsKey)_UPDATE
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		spec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		spec.setOptimistic(false);
		spec.setType(4);

		CompleteAssociationList cal = new CompleteAssociationList(1);
		String[] assoc = { "failedeventbotypesFailedEventsInverse" };
		cal.add(assoc);
		spec.setCompleteAssociationList(cal);

		String queryScope5_for_Update[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope5_for_Update);
		spec.setReadAccess(false);
		spec.setAllowDuplicates(true);
		spec.setContainsDuplicates(true);
		spec.setSingleResult(false);
		spec.setExtractor(new WholeRowExtractor( getExtractor() ));
		specs.add(spec);

		// ReadChecking
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("ReadReadChecking");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName("ReadReadChecking");
		// The plain read check is optimistic, while the for-update variant below is not. The two
		// share a spec name and input record.
		spec.setOptimistic(true);
		spec.setType(10);
		String queryScopeReadReadChecking[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScopeReadReadChecking);
		specs.add(spec);

		// ReadChecking for update lock
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("ReadReadCheckingForUpdate");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName("ReadReadChecking");
		spec.setOptimistic(false);
		spec.setType(10);
		String queryScopeReadReadCheckingForUpdate[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScopeReadReadCheckingForUpdate);
		specs.add(spec);
		// partial store
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("PartialStore");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(false);
		spec.setType(0);
		// Only this property and the function name tell the partial store apart from the full
		// store, since both use the "Store" spec name and input record.
		spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		String queryScope0_p_u[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope0_p_u);
		specs.add(spec);

		// partial store/OCC
		spec = DataAccessSpecFactory.getDataAccessSpec();
		ispec = new WSInteractionSpecImpl();
		ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		ispec.setFunctionName("PartialStoreUsingOCC");
		spec.setInteractionSpec(ispec);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(true);
		spec.setType(0);
		spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		String queryScope1_p_u[] = {"FailedEventBOTypes" };
		spec.setQueryScope(queryScope1_p_u);
		specs.add(spec);


		return specs;
	}


	/**
	 * Returns the same map instance on every call, so any change a caller makes stays for later
	 * callers.
	 */
	public HashMap getProperties() {
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.valueOf(false));
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.valueOf(false));

		return properties;
	}

	/**
	 * Seeds VERSION before getProperties adds its flags.
	 */
	public FailedEventBOTypesBeanAdaptorBinding_4ae096ae() {
		properties.put("VERSION", "7.0.0.0");
	}

}
