/*
 * Describes to the container's persistence layer how the failed-event-detail entity bean maps onto
 * one relational table. It supplies an extractor that reads result rows by column position, an
 * injector, a relational adapter, catalog metadata for the table, bean shape and select view, and
 * sixteen data access specs that each name a function in one function set class. Every finder spec
 * wraps a fresh extractor from getExtractor, so the column positions set there must match the
 * select list built in getMetadata. One properties map lives for the object's lifetime: the
 * constructor seeds it and getProperties adds three flags on each call.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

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
 * Adapter Binding implementation.
 *
 */
public class FailedEventDetailBeanAdaptorBinding_9e454d17  implements EJBAdapterBinding
	{

	/**
	 * Shared by the constructor and getProperties. Keys are only ever overwritten with the same
	 * values, so repeated calls leave the map's contents unchanged after the first call.
	 */
	private HashMap properties = new HashMap();

	/**
	 * Builds a new extractor on every call and keeps no cached copy. createDataAccessSpecs calls
	 * this once for each of its eight finder specs, so each of those specs owns a separate
	 * extractor instance.
	 */
	public EJBExtractor getExtractor()
	{
		AbstractEJBExtractor extractor = new FailedEventDetailBeanExtractor_9e454d17();

				// Position 1 is the key column, MSGID, which is first in the select list of the
				// view in getMetadata and is the table type's only key.
				extractor.setPrimaryKeyColumns (new int[]{
						 1
						});

		// Positions 1 to 9 follow the nine columns of the select list in their order, ending with
		// a further entry for position 1. If a column is added to or reordered in getMetadata,
		// this list and the key list above must change with it.
		extractor.setDataColumns (new int[]{
						 1, 2, 3, 4, 5, 6, 7, 8, 9,  1
						});
		
		return extractor;
	}

	/**
	 * Returns a new injector instance on each call; the injector class lives in this same package.
	 */
	public EJBInjector getInjector()
	{
		return new com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanInjectorImpl_9e454d17();
	}

	/**
	 * Delegates to the relational resource adapter's factory; this binding adds no configuration
	 * of its own to the adapter.
	 */
	public EJBToRAAdapter getAdapter()
	{
		return WSRelationalRAAdapter.createAdapter();
	}

	/**
	 * Returns five catalog entries that together describe the mapping: a table alias, a table
	 * type, a bean type, a view linking the bean to the alias, and one options entry. The names
	 * cross-reference each other. The alias names the table type "FailedEventDetail1_Table", and
	 * the view names the bean type's name prefixed by the schema and the alias name. Renaming any
	 * entry without updating these string references would break the links.
	 */
	public Object[] getMetadata()
	{
		// The array is sized to exactly the five entries filled in below, indices 0 through 4.
		OSQLExternalCatalogEntry[] entries = new OSQLExternalCatalogEntry[5];
		 // The alias ties the physical table name FAILEDEVENTDETAIL to the table type
		 // "FailedEventDetail1_Table", which is defined at index 1. The trailing 9 matches that
		 // table's nine columns.
		 entries[0] = new OSQLExternalCatalogRDBAlias( "FailedEventDetail","FailedEventDetail1_Alias","DB2MVS", "FAILEDEVENTDETAIL","FailedEventDetail_FailedEventDetail1_Table",9,0,2);
		 // Table columns in physical order. Each definition's position here lines up with the same
		 // field in the bean column list that follows and with the select list of the view.
		 OSQLExternalColumnDef[] columns0= new OSQLExternalColumnDef[9];
		 columns0[0] = new OSQLExternalColumnDef("MSGID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
		 columns0[1] = new OSQLExternalColumnDef("MESSAGE",new String(),0,new String(),0,true,27,1000,500,true,0,-1,0,false);
		 columns0[2] = new OSQLExternalColumnDef("PARAMETERS",new String(),0,new String(),0,true,27,1000,500,true,0,-1,0,false);
		 columns0[3] = new OSQLExternalColumnDef("EXCEPTIONDETAIL",new String(),0,new String(),0,true,27,1000,500,true,0,-1,0,false);
		 columns0[4] = new OSQLExternalColumnDef("WRAPPERTYPE",new String(),0,new String(),0,true,129,0,500,true,0,-1,0,false);
		 columns0[5] = new OSQLExternalColumnDef("APPLICATIONNAME",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
		 columns0[6] = new OSQLExternalColumnDef("CEITRACECONTROL",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
		 columns0[7] = new OSQLExternalColumnDef("USERIDENTITY",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
		 // The numeric arguments are kept exactly as given and are not interpreted here; the
		 // columns differ only in their name and in the two numbers after the first boolean.
		 columns0[8] = new OSQLExternalColumnDef("EXPIRATIONTIME",new String(),0,new String(),0,true,151,0,500,true,0,-1,0,false);

		 // MSGID is the sole key column. It must stay consistent with the single primary key
		 // position set in getExtractor.
		 String[] keys0 = new String[1];
		 keys0[0] = "MSGID";
		 // Passes null where the bean type at index 2 passes the bean class name, since this entry
		 // describes the table rather than the bean.
		 entries[1] = new OSQLExternalCatalogType( "FailedEventDetail","FailedEventDetail1_Table",null,columns0,keys0);
		 // Bean-side fields in the same order as the table columns above, using camelCase names.
		 // The second size argument is 0 in each definition, unlike the table columns.
		 OSQLExternalColumnDef[] columns1= new OSQLExternalColumnDef[9];
		 columns1[0] = new OSQLExternalColumnDef("msgId",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		 columns1[1] = new OSQLExternalColumnDef("message",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
		 columns1[2] = new OSQLExternalColumnDef("parameters",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
		 columns1[3] = new OSQLExternalColumnDef("exceptionDetail",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
		 // wrapperType is the only bean field whose definitions differ from its neighbours: it
		 // uses type code 20 rather than the table column's 129, and it sets both the tenth and
		 // the last flag to true.
		 columns1[4] = new OSQLExternalColumnDef("wrapperType",new String(),0,new String(),0,true,20,0,500,true,0,-1,0,true);
		 columns1[5] = new OSQLExternalColumnDef("applicationName",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		 columns1[6] = new OSQLExternalColumnDef("ceiTraceControl",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		 columns1[7] = new OSQLExternalColumnDef("userIdentity",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
		 columns1[8] = new OSQLExternalColumnDef("expirationTime",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);

		 String[] keys1 = new String[1];
		 keys1[0] = "msgId";
		 // Binds the bean shape to the entity bean implementation class, with msgId as its only
		 // key.
		 entries[2] = new OSQLExternalCatalogType( "FailedEventDetail","FailedEventDetail_BO","com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean",columns1,keys1);
		 // All three key arrays are null; the view below passes them to its constructor as they
		 // are.
		 String[] keys2 = null;
		 String[] keys3 = null;
		 String[] keys4 = null;
		 // Maps the bean type onto the alias by using the select statement as its body. _this is
		 // the placeholder for the aliased table. The nine selected columns appear in table order,
		 // which is the order the extractor's positions 1 to 9 rely on.
		 entries[3] = new OSQLExternalCatalogView( "FailedEventDetail","FailedEventDetail_FailedEventDetail_BO","FailedEventDetail_FailedEventDetail1_Alias",keys2,keys3,"select t1.MSGID,t1.MESSAGE,t1.PARAMETERS,t1.EXCEPTIONDETAIL,t1.WRAPPERTYPE,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.USERIDENTITY,t1.EXPIRATIONTIME from _this t1",null,keys4,0,null);
		 // Closes the catalog with an options entry; the number and the flag are passed through as
		 // given.
		 entries[4] = new OSQLExternalSysApplOptions(14 ,false);
		return entries;
	}

	/**
	 * Returns sixteen specs, one for each function name in the function set class. Every spec uses
	 * the same function set and the query scope "FailedEventDetail". Several specs share a spec
	 * name and input record name but differ in function name, optimistic flag, read access or lock
	 * type; the runtime picks among these variants. ResourceException is declared for the factory
	 * and spec calls.
	 */
	public Collection createDataAccessSpecs()
		throws ResourceException
	{
       		// The initial capacity equals the number of specs added below, so the list never needs
       		// to grow.
       		Collection ret = new ArrayList(16);
				// Each spec is paired with its own interaction spec, and the interaction spec's
				// function name selects the function within the function set.
				EJBDataAccessSpec spec0 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec0 = new WSInteractionSpecImpl();
				ispec0.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				ispec0.setFunctionName("Create");
				spec0.setInteractionSpec(ispec0);
				spec0.setSpecName("Create");
				spec0.setInputRecordName("Create");
				spec0.setOptimistic(false);
				// Each family of variants shares one type code: 1 for Create, 3 for Remove, 2 for
				// full Store, 8 for primary key lookups, 4 for the association finder, 10 for read
				// checking and 0 for partial store.
				spec0.setType(1);
				spec0.setQueryScope(new String[]{"FailedEventDetail"});
				ret.add(spec0);
				EJBDataAccessSpec spec1 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec1 = new WSInteractionSpecImpl();
				ispec1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				ispec1.setFunctionName("Remove");
				spec1.setInteractionSpec(ispec1);
				spec1.setSpecName("Remove");
				spec1.setInputRecordName("Remove");
				spec1.setOptimistic(false);
				spec1.setType(3);
				spec1.setQueryScope(new String[]{"FailedEventDetail"});
				ret.add(spec1);
				EJBDataAccessSpec spec2 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec2 = new WSInteractionSpecImpl();
				ispec2.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				ispec2.setFunctionName("Store");
				spec2.setInteractionSpec(ispec2);
				spec2.setSpecName("Store");
				spec2.setInputRecordName("Store");
				spec2.setOptimistic(false);
				spec2.setType(2);
				spec2.setQueryScope(new String[]{"FailedEventDetail"});
				ret.add(spec2);
				EJBDataAccessSpec spec3 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec3 = new WSInteractionSpecImpl();
				ispec3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// This spec shares the spec name and input record "Store" with spec2. It is told
				// apart only by its function name and by its optimistic flag being true.
				ispec3.setFunctionName("StoreUsingOCC");
				spec3.setInteractionSpec(ispec3);
				spec3.setSpecName("Store");
				spec3.setInputRecordName("Store");
				spec3.setOptimistic(true);
				spec3.setType(2);
				spec3.setQueryScope(new String[]{"FailedEventDetail"});
				ret.add(spec3);
				EJBDataAccessSpec spec4 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec4 = new WSInteractionSpecImpl();
				ispec4.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// Finds by primary key with read access true. The three variants that follow share
				// this spec name but set read access to false.
				ispec4.setFunctionName("FindByPrimaryKey");
				spec4.setInteractionSpec(ispec4);
				spec4.setSpecName("FindByPrimaryKey");
				spec4.setInputRecordName("FindByPrimaryKey");
				spec4.setOptimistic(false);
				spec4.setType(8);
				spec4.setQueryScope(new String[]{"FailedEventDetail"});
				// Duplicates are neither allowed nor present, and a single result is expected,
				// because the lookup is by the one-column key.
				spec4.setReadAccess(true);
				spec4.setAllowDuplicates(false);
				spec4.setContainsDuplicates(false);
				spec4.setSingleResult(true);
				// Wraps a fresh extractor so that the found row is read into the bean through the
				// column positions set in getExtractor.
				spec4.setExtractor(new WholeRowExtractor(getExtractor()));
				ret.add(spec4);
				EJBDataAccessSpec spec5 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec5 = new WSInteractionSpecImpl();
				ispec5.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// Same spec and record name as spec4. This variant differs only in its function
				// name and in read access being false.
				ispec5.setFunctionName("FindByPrimaryKey444Update");
				spec5.setInteractionSpec(ispec5);
				spec5.setSpecName("FindByPrimaryKey");
				spec5.setInputRecordName("FindByPrimaryKey");
				spec5.setOptimistic(false);
				spec5.setType(8);
				spec5.setQueryScope(new String[]{"FailedEventDetail"});
				spec5.setReadAccess(false);
				spec5.setAllowDuplicates(false);
				spec5.setContainsDuplicates(false);
				spec5.setSingleResult(true);
				spec5.setExtractor(new WholeRowExtractor(getExtractor()));
				ret.add(spec5);
				EJBDataAccessSpec spec6 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec6 = new WSInteractionSpecImpl();
				ispec6.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// This variant additionally sets lock type 4. The next variant uses lock type 3
				// and is otherwise identical.
				ispec6.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
				spec6.setInteractionSpec(ispec6);
				spec6.setSpecName("FindByPrimaryKey");
				spec6.setInputRecordName("FindByPrimaryKey");
				spec6.setOptimistic(false);
				spec6.setType(8);
				spec6.setQueryScope(new String[]{"FailedEventDetail"});
				spec6.setReadAccess(false);
				spec6.setAllowDuplicates(false);
				spec6.setContainsDuplicates(false);
				spec6.setSingleResult(true);
				spec6.setLockType(4);
				spec6.setExtractor(new WholeRowExtractor(getExtractor()));
				ret.add(spec6);
				EJBDataAccessSpec spec7 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec7 = new WSInteractionSpecImpl();
				ispec7.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				ispec7.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
				spec7.setInteractionSpec(ispec7);
				spec7.setSpecName("FindByPrimaryKey");
				spec7.setInputRecordName("FindByPrimaryKey");
				spec7.setOptimistic(false);
				spec7.setType(8);
				spec7.setQueryScope(new String[]{"FailedEventDetail"});
				spec7.setReadAccess(false);
				spec7.setAllowDuplicates(false);
				spec7.setContainsDuplicates(false);
				spec7.setSingleResult(true);
				spec7.setLockType(3);
				spec7.setExtractor(new WholeRowExtractor(getExtractor()));
				ret.add(spec7);
				EJBDataAccessSpec spec8 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec8 = new WSInteractionSpecImpl();
				ispec8.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// Finds the single detail row through the association named below. It uses type 4
				// rather than the primary key type 8, and otherwise follows the same four-variant
				// pattern as the primary key finders.
				ispec8.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
				spec8.setInteractionSpec(ispec8);
				spec8.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
				spec8.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
				spec8.setOptimistic(false);
				spec8.setType(4);
				// The list is created with capacity 1 and holds the one association name that this
				// finder resolves.
				CompleteAssociationList cal8 = new CompleteAssociationList(1);
				cal8.add(new String[] {"failedeventdetailFailedEventsInverse"});
				spec8.setCompleteAssociationList(cal8);
				spec8.setQueryScope(new String[]{"FailedEventDetail"});
				spec8.setReadAccess(true);
				spec8.setAllowDuplicates(false);
				spec8.setContainsDuplicates(false);
				// A single result is expected, so each association key matches at most one detail
				// row.
				spec8.setSingleResult(true);
				spec8.setExtractor(new WholeRowExtractor(getExtractor()));
				ret.add(spec8);
				EJBDataAccessSpec spec9 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec9 = new WSInteractionSpecImpl();
				ispec9.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// Shares the spec name with spec8 but sets read access to false, matching the
				// pattern of spec5.
				ispec9.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");
				spec9.setInteractionSpec(ispec9);
				spec9.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
				spec9.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
				spec9.setOptimistic(false);
				spec9.setType(4);
				CompleteAssociationList cal9 = new CompleteAssociationList(1);
				cal9.add(new String[] {"failedeventdetailFailedEventsInverse"});
				spec9.setCompleteAssociationList(cal9);
				spec9.setQueryScope(new String[]{"FailedEventDetail"});
				spec9.setReadAccess(false);
				spec9.setAllowDuplicates(false);
				spec9.setContainsDuplicates(false);
				spec9.setSingleResult(true);
				spec9.setExtractor(new WholeRowExtractor(getExtractor()));
				ret.add(spec9);
				EJBDataAccessSpec spec10 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec10 = new WSInteractionSpecImpl();
				ispec10.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// Adds lock type 4 in the same way as spec6.
				ispec10.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR");
				spec10.setInteractionSpec(ispec10);
				spec10.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
				spec10.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
				spec10.setOptimistic(false);
				spec10.setType(4);
				CompleteAssociationList cal10 = new CompleteAssociationList(1);
				cal10.add(new String[] {"failedeventdetailFailedEventsInverse"});
				spec10.setCompleteAssociationList(cal10);
				spec10.setQueryScope(new String[]{"FailedEventDetail"});
				spec10.setReadAccess(false);
				spec10.setAllowDuplicates(false);
				spec10.setContainsDuplicates(false);
				spec10.setSingleResult(true);
				spec10.setLockType(4);
				spec10.setExtractor(new WholeRowExtractor(getExtractor()));
				ret.add(spec10);
				EJBDataAccessSpec spec11 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec11 = new WSInteractionSpecImpl();
				ispec11.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// Adds lock type 3 in the same way as spec7.
				ispec11.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS");
				spec11.setInteractionSpec(ispec11);
				spec11.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
				spec11.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
				spec11.setOptimistic(false);
				spec11.setType(4);
				CompleteAssociationList cal11 = new CompleteAssociationList(1);
				cal11.add(new String[] {"failedeventdetailFailedEventsInverse"});
				spec11.setCompleteAssociationList(cal11);
				spec11.setQueryScope(new String[]{"FailedEventDetail"});
				spec11.setReadAccess(false);
				spec11.setAllowDuplicates(false);
				spec11.setContainsDuplicates(false);
				spec11.setSingleResult(true);
				spec11.setLockType(3);
				spec11.setExtractor(new WholeRowExtractor(getExtractor()));
				ret.add(spec11);
				EJBDataAccessSpec spec12 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec12 = new WSInteractionSpecImpl();
				ispec12.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// Optimistic read-checking function. It carries no extractor or result flags,
				// unlike the finder specs.
				ispec12.setFunctionName("ReadReadChecking");
				spec12.setInteractionSpec(ispec12);
				spec12.setSpecName("ReadReadChecking");
				spec12.setInputRecordName("ReadReadChecking");
				spec12.setOptimistic(true);
				spec12.setType(10);
				spec12.setQueryScope(new String[]{"FailedEventDetail"});
				ret.add(spec12);
				EJBDataAccessSpec spec13 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec13 = new WSInteractionSpecImpl();
				ispec13.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// Shares the name "ReadReadChecking" with spec12 but sets optimistic to false.
				ispec13.setFunctionName("ReadReadCheckingForUpdate");
				spec13.setInteractionSpec(ispec13);
				spec13.setSpecName("ReadReadChecking");
				spec13.setInputRecordName("ReadReadChecking");
				spec13.setOptimistic(false);
				spec13.setType(10);
				spec13.setQueryScope(new String[]{"FailedEventDetail"});
				ret.add(spec13);
				EJBDataAccessSpec spec14 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec14 = new WSInteractionSpecImpl();
				ispec14.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// Partial store is registered under the spec name "Store" with type 0. It is
				// marked by the IS_PARTIAL_UPDATE property instead of by its spec name.
				ispec14.setFunctionName("PartialStore");
				spec14.setInteractionSpec(ispec14);
				spec14.setSpecName("Store");
				spec14.setInputRecordName("Store");
				spec14.setOptimistic(false);
				spec14.setType(0);
				spec14.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
				spec14.setQueryScope(new String[]{"FailedEventDetail"});
				ret.add(spec14);
				EJBDataAccessSpec spec15 = DataAccessSpecFactory.getDataAccessSpec();
				WSInteractionSpecImpl ispec15 = new WSInteractionSpecImpl();
				ispec15.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
				// Optimistic counterpart of spec14, in the same way that spec3 is the optimistic
				// counterpart of spec2.
				ispec15.setFunctionName("PartialStoreUsingOCC");
				spec15.setInteractionSpec(ispec15);
				spec15.setSpecName("Store");
				spec15.setInputRecordName("Store");
				spec15.setOptimistic(true);
				spec15.setType(0);
				spec15.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
				spec15.setQueryScope(new String[]{"FailedEventDetail"});
				ret.add(spec15);
			return ret;
	}

	/**
	 * Writes three flags into the shared map on every call and returns the map itself, not a copy.
	 * Any changes a caller makes to the returned map therefore persist in this binding until the
	 * next call resets these three keys.
	 */
	public HashMap getProperties()
	{
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
		// Set to true because the specs define several variants of each finder, which differ in
		// function name, read access and lock type.
		properties.put("MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE);
		return properties;
	}

	/**
	 * Seeds VERSION in the constructor. It is the only key that getProperties does not rewrite on
	 * each call.
	 */
	public FailedEventDetailBeanAdaptorBinding_9e454d17 ()
	{
		properties.put("VERSION", "7.0.0.0");
	}
}
