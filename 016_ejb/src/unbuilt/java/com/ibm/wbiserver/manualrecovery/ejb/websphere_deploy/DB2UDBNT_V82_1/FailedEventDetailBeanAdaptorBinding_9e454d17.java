/*
 * Supplies the persistence runtime with what it needs to map the failed event detail entity onto
 * one relational table: a row extractor and an injector, a relational adapter, query catalog
 * metadata, a list of data access specs and a property map. The metadata describes nine table
 * columns keyed on MSGID, nine matching bean attributes keyed on msgId, and a view that selects
 * those columns in table order. Every data access spec points at functions in the same function
 * set class, and several variants (plain, optimistic, locking, partial) share one spec name while
 * differing in function name and flags. Each finder spec wraps a new extractor from getExtractor,
 * so the key and data column indexes there govern how every finder decodes rows. One property map
 * lives per binding: the constructor puts the version entry, and getProperties adds three flags on
 * each call.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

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
 * Adapter binding for the FailedEventDetailBean EJB.  It binds the EJB persistent
 * fields to the CMP adapter interfaces by supplying the extractor, the injector,
 * the relational adapter, the query metadata and the data access specs.
 */
public class FailedEventDetailBeanAdaptorBinding_9e454d17 implements EJBAdapterBinding
{
	/**
	 * Shared by the constructor and getProperties and handed out as is, so a caller that changes
	 * the returned map changes this binding's properties too. Keys are Strings; values are the
	 * Boolean and String objects put below.
	 */
	private HashMap properties = new HashMap();


	/**
	 * Return a newly created extractor for the bean's primary key and data columns.
	 */
	public EJBExtractor getExtractor()
	{
		// A new extractor is built on every call, so each WholeRowExtractor made in
		// createDataAccessSpecs wraps its own instance rather than a shared one.
		AbstractEJBExtractor extractor = new FailedEventDetailBeanExtractor_9e454d17();
		// Index 1 is the only key column, in line with the single key column MSGID declared in
		// getMetadata.
		extractor.setPrimaryKeyColumns(new int[] {1});
		// Indexes 1 through 9 cover the nine columns the view in getMetadata selects, in that
		// order; reordering or extending that select list needs a matching change here.
		extractor.setDataColumns (new int[] {1,2,3,4,5,6,7,8,9,1});
		return extractor;
	}

	/**
	 * Return an injector for the bean.
 	 */
	public EJBInjector getInjector()
	{
		// A new injector instance is returned on each call; the binding keeps no reference to it.
		return new FailedEventDetailBeanInjectorImpl_9e454d17();
	}

    /**
     * Return the EJBToRAAdapter for the relational resource adapter.
     */
	public EJBToRAAdapter getAdapter()
	{
		// A new adapter comes from the relational adapter's factory method on each call; nothing
		// is cached on the binding.
		return WSRelationalRAAdapter.createAdapter();
	}

    /**
     * Builds the object query metadata: table alias, table and bean types, view and options.
     */	
	public Object[] getMetadata()
	{
		// Five catalog entries in this order: alias, table type, bean type, view, application
		// options. The array length must grow if an entry is added.
		int MetaDataLength = 5;
		OSQLExternalCatalogEntry[] myMetaData = new OSQLExternalCatalogEntry[MetaDataLength];
		// The alias names the physical table FAILEDEVENTDETAIL and refers to the table type below
		// by its qualified name, which is the catalog name FailedEventDetail, an underscore, then
		// the type name FailedEventDetail1_Table; renaming the type means renaming this reference.
		myMetaData[0] = new OSQLExternalCatalogRDBAlias("FailedEventDetail","FailedEventDetail1_Alias","DB2NT","FAILEDEVENTDETAIL","FailedEventDetail_FailedEventDetail1_Table",8,2,1);
		// Nine table columns in the same order as the view's select list. The definitions differ
		// only in their name and the two numbers after the first true, e.g. MSGID passes 25 and
		// 250 while MESSAGE passes 12 and 1073741823.
		OSQLExternalColumnDef myCols0[] = new OSQLExternalColumnDef[9];
		myCols0[0] = new OSQLExternalColumnDef("MSGID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,(boolean)false);
		myCols0[1] = new OSQLExternalColumnDef("MESSAGE",new String(),0,new String(),0,true,12,1073741823,500,true,0,-1,0,(boolean)false);
		myCols0[2] = new OSQLExternalColumnDef("PARAMETERS",new String(),0,new String(),0,true,12,1073741823,500,true,0,-1,0,(boolean)false);
		myCols0[3] = new OSQLExternalColumnDef("EXCEPTIONDETAIL",new String(),0,new String(),0,true,12,10485760,500,true,0,-1,0,(boolean)false);
		myCols0[4] = new OSQLExternalColumnDef("APPLICATIONNAME",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,(boolean)false);
		myCols0[5] = new OSQLExternalColumnDef("CEITRACECONTROL",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,(boolean)false);
		myCols0[6] = new OSQLExternalColumnDef("EXPIRATIONTIME",new String(),0,new String(),0,true,151,0,500,true,0,-1,0,(boolean)false);
		myCols0[7] = new OSQLExternalColumnDef("WRAPPERTYPE",new String(),0,new String(),0,true,129,0,500,true,0,-1,0,(boolean)false);
		myCols0[8] = new OSQLExternalColumnDef("USERIDENTITY",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,(boolean)false);
		// MSGID is the only key column of the table type, matching the single primary key index
		// set in getExtractor.
		String keyCols0[] = new String[1];
		keyCols0[0] = "MSGID";
		// The table type passes null where the bean type below passes the bean implementation
		// class name, so only the bean type is tied to a Java class.
		myMetaData[1] = new OSQLExternalCatalogType("FailedEventDetail","FailedEventDetail1_Table",null,myCols0,keyCols0);
		// Nine bean attributes that pair one to one by position with the table columns above,
		// spelled in camel case. Unlike the table columns, they pass false for the flag after the
		// 500 setting, except wrapperType.
		OSQLExternalColumnDef myCols1[] = new OSQLExternalColumnDef[9];
		myCols1[0] = new OSQLExternalColumnDef("msgId",new String(),0,new String(),0,true,25,0,500,(boolean)false,0,-1,0,(boolean)false);
		myCols1[1] = new OSQLExternalColumnDef("message",new String(),0,new String(),0,true,27,0,500,(boolean)false,0,-1,0,(boolean)false);
		myCols1[2] = new OSQLExternalColumnDef("parameters",new String(),0,new String(),0,true,27,0,500,(boolean)false,0,-1,0,(boolean)false);
		myCols1[3] = new OSQLExternalColumnDef("exceptionDetail",new String(),0,new String(),0,true,27,0,500,(boolean)false,0,-1,0,(boolean)false);
		myCols1[4] = new OSQLExternalColumnDef("applicationName",new String(),0,new String(),0,true,25,0,500,(boolean)false,0,-1,0,(boolean)false);
		myCols1[5] = new OSQLExternalColumnDef("ceiTraceControl",new String(),0,new String(),0,true,25,0,500,(boolean)false,0,-1,0,(boolean)false);
		myCols1[6] = new OSQLExternalColumnDef("expirationTime",new String(),0,new String(),0,true,151,0,500,(boolean)false,0,-1,0,(boolean)false);
		// wrapperType is the only attribute that passes true for both later booleans and uses a
		// different number after the first true than its table column.
		myCols1[7] = new OSQLExternalColumnDef("wrapperType",new String(),0,new String(),0,true,20,0,500,true,0,-1,0,(boolean)true);
		myCols1[8] = new OSQLExternalColumnDef("userIdentity",new String(),0,new String(),0,true,25,0,500,(boolean)false,0,-1,0,(boolean)false);
		// msgId is the single key attribute, pairing with the MSGID key column of the table type.
		String keyCols1[] = new String[1];
		keyCols1[0] = "msgId";
		// The bean type is bound to the bean implementation class, and the view entry below
		// carries the same qualified name, FailedEventDetail_FailedEventDetail_BO.
		myMetaData[2] = new OSQLExternalCatalogType("FailedEventDetail","FailedEventDetail_BO","com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean",myCols1,keyCols1);
		// No explicit view columns, key columns or options are passed, so the view is defined only
		// by its select text and the alias it reads from.
		String myViewColumns[] = (String[]) null;
		String myViewKeyColumns[] = (String[]) null;
		String myViewOptions[] = (String[]) null;
		// The view reads through the alias above by its qualified name and selects the nine
		// columns in myCols0 order. A column added to the table must be added to this select text,
		// to myCols0 and myCols1, and to the data column indexes in getExtractor.
		myMetaData[3] = new OSQLExternalCatalogView("FailedEventDetail","FailedEventDetail_FailedEventDetail_BO","FailedEventDetail_FailedEventDetail1_Alias",myViewColumns,myViewKeyColumns,"select t1.MSGID,t1.MESSAGE,t1.PARAMETERS,t1.EXCEPTIONDETAIL,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.EXPIRATIONTIME,t1.WRAPPERTYPE,t1.USERIDENTITY from _this t1",null,myViewOptions,0,null);
		// The application options entry fills the last slot at index 4.
		myMetaData[4] = new OSQLExternalSysApplOptions(14,(boolean)false);
		// The array is typed as catalog entries but returned as Object[] to fit the binding
		// interface.
		return myMetaData;
	}

    /**
     * Creates the data access specs for this bean.
     */
	public Collection createDataAccessSpecs() throws ResourceException
	{
		// Fifteen specs are added below, so an initial capacity of 16 holds them all without a
		// resize.
		Collection dataAccessSpecs = new ArrayList( 16 );
		EJBDataAccessSpec spec;
        WSInteractionSpecImpl interactionSpec;
		CompleteAssociationList completeAssociationList;

		// Each block gets a fresh spec from the factory and a fresh interaction spec. It then
		// pairs the spec name with a function name in the same function set class and sets the
		// input record name. The Create spec uses type 1, is not optimistic and sets no extractor.
		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("Create");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("Create");
		spec.setInputRecordName( "Create" );
		spec.setOptimistic(false);
		spec.setType( 1 );
		// Every spec is scoped to the single catalog FailedEventDetail that getMetadata uses for
		// all its entries.
		String[] queryScope = {"FailedEventDetail"};
		spec.setQueryScope(queryScope);
		dataAccessSpecs.add( spec );

		// Remove uses type 3 and the plain Store spec below uses type 2. Like Create, neither sets
		// read access or an extractor.
		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("Remove");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("Remove");
		spec.setInputRecordName( "Remove" );
		spec.setOptimistic(false);
		spec.setType( 3 );
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add( spec );

		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("Store");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("Store");
		spec.setInputRecordName( "Store" );
		spec.setOptimistic(false);
		spec.setType( 2 );
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add( spec );

		// StoreUsingOCC reuses the spec name and input record Store, and differs from the plain
		// Store spec only in its function name and the optimistic flag being true.
		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("StoreUsingOCC");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("Store");
		spec.setInputRecordName( "Store" );
		spec.setOptimistic(true);
		spec.setType( 2 );
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add( spec );

		// Four FindByPrimaryKey variants follow. All use type 8, a single result, no duplicates
		// and a whole-row extractor. Only this first one sets read access to true; the others
		// differ by function name and lock type.
		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("FindByPrimaryKey");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName( "FindByPrimaryKey" );
		spec.setOptimistic(false);
		spec.setType( 8 );
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(true);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		// Wrapping getExtractor's result means every finder decodes rows with the same key index 1
		// and the same data column indexes.
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add( spec );

		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        // The 444Update variant turns read access off but sets no lock type, unlike the RR and RS
        // variants after it.
        interactionSpec.setFunctionName("FindByPrimaryKey444Update");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName( "FindByPrimaryKey" );
		spec.setOptimistic(false);
		spec.setType( 8 );
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add( spec );

		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName( "FindByPrimaryKey" );
		spec.setOptimistic(false);
		spec.setType( 8 );
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		// The RR variant sets lock type 4, and the RS variant below sets lock type 3; otherwise
		// the two match the 444Update variant.
		spec.setLockType(4);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add( spec );

		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName( "FindByPrimaryKey" );
		spec.setOptimistic(false);
		spec.setType( 8 );
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setLockType(3);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add( spec );

		// The inverse-key finder comes in the same four variants as FindByPrimaryKey, using the
		// same read access and lock type pattern. It differs in using type 4 and attaching a
		// complete association list.
		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setOptimistic(false);
		spec.setType( 4 );
    	// A new list of capacity 1 holding the single association name
    	// failedeventdetailFailedEventsInverse is built for each of the four variants rather than
    	// shared between them.
    	completeAssociationList = new CompleteAssociationList(1);
                completeAssociationList.add(new String[] {"failedeventdetailFailedEventsInverse"});
		spec.setCompleteAssociationList(completeAssociationList);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(true);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add( spec );

		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        // Read access is off here, as in the two lock variants that follow, while the first
        // inverse-key variant above has it on.
        interactionSpec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setOptimistic(false);
		spec.setType( 4 );
    	completeAssociationList = new CompleteAssociationList(1);
                completeAssociationList.add(new String[] {"failedeventdetailFailedEventsInverse"});
		spec.setCompleteAssociationList(completeAssociationList);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add( spec );

		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setOptimistic(false);
		spec.setType( 4 );
    	completeAssociationList = new CompleteAssociationList(1);
                completeAssociationList.add(new String[] {"failedeventdetailFailedEventsInverse"});
		spec.setCompleteAssociationList(completeAssociationList);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		// The inverse-key RR and RS variants use lock types 4 and 3, the same pairing as the
		// FindByPrimaryKey variants.
		spec.setLockType(4);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add( spec );

		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setOptimistic(false);
		spec.setType( 4 );
    	completeAssociationList = new CompleteAssociationList(1);
                completeAssociationList.add(new String[] {"failedeventdetailFailedEventsInverse"});
		spec.setCompleteAssociationList(completeAssociationList);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setLockType(3);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add( spec );

		// ReadReadChecking uses type 10 and is optimistic. Its ForUpdate twin below shares the
		// spec name and input record but is not optimistic, and neither sets an extractor.
		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("ReadReadChecking");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName( "ReadReadChecking" );
		spec.setOptimistic(true);
		spec.setType( 10 );
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add( spec );

		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName( "ReadReadChecking" );
		spec.setOptimistic(false);
		spec.setType( 10 );
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add( spec );

		// Two partial store specs, both type 0, share the spec name and input record Store with
		// the two full store specs. The IS_PARTIAL_UPDATE property set to TRUE and the type set
		// them apart, and the OCC variant is the optimistic one.
		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("PartialStore");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("Store");
		spec.setInputRecordName( "Store" );
		spec.setOptimistic(false);
		spec.setType( 0 );
		spec.setProperty("IS_PARTIAL_UPDATE" , Boolean.TRUE);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add( spec );

		spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName ("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("PartialStoreUsingOCC");
		spec.setInteractionSpec(interactionSpec);
		spec.setSpecName("Store");
		spec.setInputRecordName( "Store" );
		spec.setOptimistic(true);
		spec.setType( 0 );
		spec.setProperty("IS_PARTIAL_UPDATE" , Boolean.TRUE);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add( spec );

		// The collection holds fifteen specs, in the order they were added above.
		return dataAccessSpecs;
	}

    /**
     * Binding configuration properties
     */
	public HashMap getProperties()
	{
    	// The three flags are put on every call, overwriting the same keys each time, so repeated
    	// calls leave the map contents unchanged. The VERSION entry from the constructor stays in
    	// place.
    	properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);          
    	properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);          
    	properties.put("MULTIPLE_FOR_UPDATE_METHODS",Boolean.TRUE);          
		// The field itself is returned rather than a copy, so the caller sees later puts and can
		// alter this binding's map.
		return this.properties;
	}

    /**
     * Initializes the version property
     */
	public FailedEventDetailBeanAdaptorBinding_9e454d17()
	{
    	// VERSION is the map's only entry until getProperties is first called.
    	properties.put("VERSION","7.0.0.0");
	}

}
