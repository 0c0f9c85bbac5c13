/*
 * Tells the WebSphere EJB persistence layer how FailedEventMessageBean maps onto a relational
 * table with two columns: MSGID is the key and JSERVICEMESSAGE holds the data. getMetadata builds
 * a chain of catalog entries (alias, table, bean type, view and options), and the entries point at
 * each other by names of the form "<schema>_<name>". createDataAccessSpecs turns each persistence
 * operation into a spec that names one function in a single function set class. Every finder spec
 * reads rows through an extractor from getExtractor, and its column positions follow the order of
 * the view's select. The constructor and getProperties fill one map of flags that is handed to the
 * persistence manager.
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
 * Holds no state except the properties map, so every method here other than getProperties builds
 * new objects on each call.
 */
public class FailedEventMessageBeanAdaptorBinding_21bd9b8d 
    implements EJBAdapterBinding { 
	
    /**
     * Flags for the persistence manager. The constructor adds VERSION and getProperties adds three
     * more. Callers get this same instance back, so anything they put into it stays.
     */
    private HashMap properties = new HashMap();

    /**
     * Returns a new extractor on each call, so each finder spec in createDataAccessSpecs wraps its
     * own instance instead of sharing one.
     */
    public EJBExtractor getExtractor() {	        

		AbstractEJBExtractor ejbExtractor = new FailedEventMessageBeanExtractor_21bd9b8d();
    	
    	// These define the column positions of keys and
  		// fields in the result row
  		int[] primaryKeyPositions = { 1};
  		// Position 1 is MSGID, the first column in the view's select in getMetadata. If that
  		// select is reordered and these arrays are not, beans would be keyed on the wrong column.
  		ejbExtractor.setPrimaryKeyColumns( primaryKeyPositions );

  		// The three data slots read columns 1, 2 and 1 in that order: MSGID, then JSERVICEMESSAGE,
  		// then MSGID again. So the key column appears among the data values as well as in the key.
  		int[] dataColumnPositions = { 1, 2, 1};
  		ejbExtractor.setDataColumns( dataColumnPositions );

        // Returned as the abstract type with both position arrays already set, so callers need no
        // further setup before wrapping it.
        return ejbExtractor;
    }
    
    /**
     * A new injector on each call; this binding keeps no reference to it.
     */
    public EJBInjector getInjector() { 
        return new FailedEventMessageBeanInjectorImpl_21bd9b8d();
    }
   
    /**
     * Delegates to the relational resource adapter's factory method and adds no settings of its
     * own.
     */
    public EJBToRAAdapter getAdapter() {
		return WSRelationalRAAdapter.createAdapter();
    } 

    /**
     * Builds five catalog entries in a fixed order: alias, physical table, bean type, the view
     * that links them, and application options. Entries refer to one another by a qualified name
     * made of the first constructor argument, an underscore and the entry's own name. Renaming an
     * entry therefore means changing every string that refers to it.
     */
    public Object[] getMetadata() {
        
		// create array of external catalog types
		OSQLExternalCatalogEntry[] metadata = new OSQLExternalCatalogEntry[5];
		
		//-----------------------------------------
		// Add RDBAlias to the catalog
		//-----------------------------------------
		metadata[0] = 
		new OSQLExternalCatalogRDBAlias(
			"FailedEventMessage","FailedEventMessage1_Alias","DB2MVS","FAILEDEVENTMESSAGE","FailedEventMessage_FailedEventMessage1_Table", 9 ,
			0,
			2
		);
		
		//-----------------------------------------
		// Add table to the catalog
		//-----------------------------------------
	  	OSQLExternalColumnDef tableCols[] =
	  	{
	  		new OSQLExternalColumnDef("MSGID",new String(),0,new String(),0	,true,	 25,	 250,	500,true,0,-1,0,false),
	  		new OSQLExternalColumnDef("JSERVICEMESSAGE",new String(),0,new String(),0	,true,	 27,	 1000,	500,true,0,-1,0,false)
		};

		// The table key is given by column name and must match a name in tableCols; here it is
		// MSGID, the first of the two.
		String primaryKeyColumns[] = {
				"MSGID"
		};
		
	  	// This table entry is named FailedEventMessage1_Table, which the alias in slot 0 refers to
	  	// as FailedEventMessage_FailedEventMessage1_Table. It passes null where the bean type in
	  	// slot 2 passes the bean class.
	  	metadata[1] = 
		new OSQLExternalCatalogType("FailedEventMessage","FailedEventMessage1_Table",null,tableCols,primaryKeyColumns);
		

		//-----------------------------------------
		// Add BO to the catalog
		//-----------------------------------------
	  	OSQLExternalColumnDef boCols[] =
	  	{
	  		new OSQLExternalColumnDef("msgId",new String(),0,new String(),0	,true,	 25,	 0,	500,false,0,-1,0,false),
	  		new OSQLExternalColumnDef("jServiceMessage",new String(),0,new String(),0	,true,	 27,	 0,	500,false,0,-1,0,false)
		};

		// The bean key is msgId, the field paired with MSGID. Both column lists keep the same
		// order, msgId before jServiceMessage, matching MSGID before JSERVICEMESSAGE.
		String boPrimaryKeyColumns[] = {
				"msgId"
		};
		
	  	// Only this entry carries the bean class name, which ties the catalog to
	  	// FailedEventMessageBean. The view in slot 3 refers to it as
	  	// FailedEventMessage_FailedEventMessage_BO.
	  	metadata[2] = 
		new OSQLExternalCatalogType("FailedEventMessage","FailedEventMessage_BO","com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean",boCols,boPrimaryKeyColumns);
		
		
		//-----------------------------------------
		// Add View to the catalog
		//-----------------------------------------
		String[] names = null;
		// No rename or origin lists are given, so the view passes null for all three name arrays
		// and takes its columns from the select below.
		String[] newnames = null;
		String[] originNames = null;
		// The view joins the bean type in slot 2 to the alias in slot 0. Its select lists MSGID
		// and then JSERVICEMESSAGE from t1, and that order fixes the positions used in
		// getExtractor.
		metadata[3] = new OSQLExternalCatalogView(
			"FailedEventMessage",
			"FailedEventMessage_FailedEventMessage_BO",
			"FailedEventMessage_FailedEventMessage1_Alias",
			names,
			newnames,
			"select t1"+
			".MSGID,t1"+
			".JSERVICEMESSAGE"+
			" from _this t1",
			null,
			originNames,
			0,
			null
			);
		//-----------------------------------------
		// Add SysApplOptions to the catalog
		//-----------------------------------------
		metadata[4] = 
			new OSQLExternalSysApplOptions(
				14,
				false
			);	
        
        // All five slots are filled before return, and callers receive them in slot order 0 to 4
        // as the interface's Object array.
        return metadata;

    }
                                                            
    // Builds the data access specs for create, remove, store, load,
    // finder, read-checking and partial store operations.
    public Collection createDataAccessSpecs() throws ResourceException {
	
		// A capacity of 16 matches the number of specs added below: 1 create + 1 remove + 2 stores
		// + 4 key loads + 4 association finders + 2 read checks + 2 partial stores = 16.
		ArrayList dataAccessSpecs = new ArrayList( 16 );

		//=========================================================== 
		// Insert Term - Create
		//===========================================================
		
	EJBDataAccessSpec termSpec1 =
		DataAccessSpecFactory.getDataAccessSpec();

        // Every interaction spec in this method names the same function set class. Only the
        // function name chooses which operation in that set a spec runs.
        WSInteractionSpecImpl createSpec = new WSInteractionSpecImpl();
		createSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		createSpec.setFunctionName( "Create" );
        termSpec1.setInteractionSpec(createSpec);
        // In every spec here the spec name and the input record name are equal. Where several
        // specs share a spec name, the function name and the flags are what differ.
        termSpec1.setSpecName( "Create" );
	termSpec1.setInputRecordName("Create");
	termSpec1.setOptimistic(false);
		// Type codes group the specs: 1 for create, 3 for remove, 2 for both full stores, 8 for
		// the four key loads, 4 for the four association finders, 10 for read checks and 0 for
		// partial stores.
		termSpec1.setType( 1 );
                        
	    // Each spec gets its own one-element scope array naming the FailedEventMessage schema used
	    // by every catalog entry, so no two specs share a mutable array.
	    String[] queryScope = new String[1];
		queryScope[0] = "FailedEventMessage";

		termSpec1.setQueryScope( queryScope );

        // Specs go into the list in the order create, remove, stores, key loads, association
        // finders, read checks, partial stores, and the list keeps that order.
        dataAccessSpecs.add( termSpec1);


	
	//===========================================================
	// Delete Term - Remove
	//===========================================================
		
	EJBDataAccessSpec deleteRemoveSpec = DataAccessSpecFactory.getDataAccessSpec();
	WSInteractionSpecImpl removeSpec = new WSInteractionSpecImpl();
	removeSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
	removeSpec.setFunctionName( "Remove" );
        deleteRemoveSpec.setInteractionSpec(removeSpec);
        deleteRemoveSpec.setSpecName( "Remove" );
		deleteRemoveSpec.setInputRecordName("Remove");
		deleteRemoveSpec.setOptimistic(false);
		// No extractor, read access or duplicate settings are set here, unlike the finder specs
		// further down.
		deleteRemoveSpec.setType( 3 );
                
		String[] queryScopeX = new String[1];
		queryScopeX[0] = "FailedEventMessage";

		deleteRemoveSpec.setQueryScope( queryScopeX );

        dataAccessSpecs.add( deleteRemoveSpec);

        
		//===========================================================
		// Update Term - Store
		//===========================================================
		
		EJBDataAccessSpec updateStoreNormalSpec =
									DataAccessSpecFactory.getDataAccessSpec();

        // This is the plain Store. The next spec shares its spec name and input record but uses
        // StoreUsingOCC with the optimistic flag on, so those two settings tell the pair apart.
        WSInteractionSpecImpl storeSpec = new WSInteractionSpecImpl();
		storeSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		storeSpec.setFunctionName( "Store" );
        updateStoreNormalSpec.setInteractionSpec(storeSpec);
        updateStoreNormalSpec.setSpecName( "Store" );
		updateStoreNormalSpec.setInputRecordName("Store");
		updateStoreNormalSpec.setOptimistic(false);
		updateStoreNormalSpec.setType( 2 );
                
		String[] queryScopeY = new String[1];
		queryScopeY[0] = "FailedEventMessage";

		updateStoreNormalSpec.setQueryScope( queryScopeY );
		
        dataAccessSpecs.add( updateStoreNormalSpec );


	//===========================================================
	// Update Term - StoreUsingOCC
	//===========================================================
		
	EJBDataAccessSpec updateStoreSpec =
		DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl storeSpecToUse = new WSInteractionSpecImpl();
		storeSpecToUse.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		storeSpecToUse.setFunctionName( "StoreUsingOCC" );
        updateStoreSpec.setInteractionSpec(storeSpecToUse);
        updateStoreSpec.setSpecName( "Store" );
		updateStoreSpec.setInputRecordName("Store");
		// Optimistic is true only here, in ReadReadChecking and in PartialStoreUsingOCC; every
		// other spec in this method sets it false.
		updateStoreSpec.setOptimistic(true);
		updateStoreSpec.setType( 2 );
                
		String[] queryScopeA = new String[1];
		queryScopeA[0] = "FailedEventMessage";

		updateStoreSpec.setQueryScope( queryScopeA );
		
        dataAccessSpecs.add( updateStoreSpec );
                
        
	//===========================================================
    // Load Term - FindByPrimaryKey
    //===========================================================
        
	EJBDataAccessSpec findByPrimaryKeySpec = DataAccessSpecFactory.getDataAccessSpec();

    // First of four specs sharing the spec name FindByPrimaryKey. They differ in function name,
    // read access and lock type. This one is the only read-access variant and sets no lock type.
    WSInteractionSpecImpl findByPrimaryKeySpecToUse = new WSInteractionSpecImpl();
	findByPrimaryKeySpecToUse.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
	findByPrimaryKeySpecToUse.setFunctionName( "FindByPrimaryKey" );

    findByPrimaryKeySpec.setInteractionSpec(findByPrimaryKeySpecToUse);

    findByPrimaryKeySpec.setSpecName( "FindByPrimaryKey" );
	findByPrimaryKeySpec.setInputRecordName("FindByPrimaryKey");
	findByPrimaryKeySpec.setOptimistic(false);
	findByPrimaryKeySpec.setType( 8 );
        
	String[] loadQueryScope = new String[1];
	loadQueryScope[0] = "FailedEventMessage";

	findByPrimaryKeySpec.setQueryScope( loadQueryScope );
	// Read access true marks this as the read variant; the three load specs that follow set it
	// false.
	findByPrimaryKeySpec.setReadAccess(true);
	findByPrimaryKeySpec.setAllowDuplicates( false );
	findByPrimaryKeySpec.setContainsDuplicates( false );
	// Asks for a single result with duplicates neither allowed nor contained, which is consistent
	// with MSGID being the only key column.
	findByPrimaryKeySpec.setSingleResult( true );     
                
    // Extract whole rows
	WholeRowExtractor wholeRowExtractor = new WholeRowExtractor( getExtractor() );
	// Wraps a new extractor from getExtractor, so whole result rows are mapped through the key and
	// data positions set there.
	findByPrimaryKeySpec.setExtractor( wholeRowExtractor );

    dataAccessSpecs.add( findByPrimaryKeySpec );


	//===========================================================
	// Load Term - FindByPrimaryKey for update
	//===========================================================

	EJBDataAccessSpec findByPrimaryKeySpecUpdate = DataAccessSpecFactory.getDataAccessSpec();

	WSInteractionSpecImpl findByPrimaryKeySpecToUseUpdate = new WSInteractionSpecImpl();
	findByPrimaryKeySpecToUseUpdate.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
	findByPrimaryKeySpecToUseUpdate.setFunctionName( "FindByPrimaryKey444Update" );

	findByPrimaryKeySpecUpdate.setInteractionSpec(findByPrimaryKeySpecToUseUpdate);

	findByPrimaryKeySpecUpdate.setSpecName( "FindByPrimaryKey" );
	findByPrimaryKeySpecUpdate.setInputRecordName("FindByPrimaryKey");
	findByPrimaryKeySpecUpdate.setOptimistic(false);
	findByPrimaryKeySpecUpdate.setType( 8 );

	String[] loadQueryScopeUpdate = new String[1];
	loadQueryScopeUpdate[0] = "FailedEventMessage";

	findByPrimaryKeySpecUpdate.setQueryScope( loadQueryScopeUpdate );
	// Read access false is what separates this variant from the plain load above, apart from the
	// function name. It sets no lock type, unlike the two variants after it.
	findByPrimaryKeySpecUpdate.setReadAccess(false);
	findByPrimaryKeySpecUpdate.setAllowDuplicates( false );
	findByPrimaryKeySpecUpdate.setContainsDuplicates( false );
	findByPrimaryKeySpecUpdate.setSingleResult( true );     

	// Extract whole rows
	WholeRowExtractor wholeRowExtractorUpdate = new WholeRowExtractor( getExtractor() );
	findByPrimaryKeySpecUpdate.setExtractor( wholeRowExtractorUpdate );

	dataAccessSpecs.add( findByPrimaryKeySpecUpdate );


	//===========================================================
		// Load Term - FindByPrimaryKey for update with RR lock
		//===========================================================
        
		EJBDataAccessSpec  findByPrimaryKeySpecForUpdateWithRR =
			DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl  findByPrimaryKeySpecForUpdateWithRRToUse = new WSInteractionSpecImpl();
		findByPrimaryKeySpecForUpdateWithRRToUse.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		findByPrimaryKeySpecForUpdateWithRRToUse.setFunctionName( "FindByPrimaryKeyForUpdateWithRR" );
		
        findByPrimaryKeySpecForUpdateWithRR.setInteractionSpec(findByPrimaryKeySpecForUpdateWithRRToUse);

        findByPrimaryKeySpecForUpdateWithRR.setSpecName( "FindByPrimaryKey" );
		findByPrimaryKeySpecForUpdateWithRR.setInputRecordName("FindByPrimaryKey");
		findByPrimaryKeySpecForUpdateWithRR.setOptimistic(false);
		findByPrimaryKeySpecForUpdateWithRR.setType( 8 );
                
        String[] findByPrimaryKeySpecForUpdateWithRRQueryScope = new String[1];
		findByPrimaryKeySpecForUpdateWithRRQueryScope[0] = "FailedEventMessage";

		findByPrimaryKeySpecForUpdateWithRR.setQueryScope( findByPrimaryKeySpecForUpdateWithRRQueryScope );
		findByPrimaryKeySpecForUpdateWithRR.setReadAccess(false);
		findByPrimaryKeySpecForUpdateWithRR.setAllowDuplicates( false );
		findByPrimaryKeySpecForUpdateWithRR.setContainsDuplicates( false );
		findByPrimaryKeySpecForUpdateWithRR.setSingleResult( true ); 
		// Lock type 4 is set only on the specs under the RR headings: this one and the matching
		// association finder.
		findByPrimaryKeySpecForUpdateWithRR.setLockType(4);
                
        // Extract whole rows
        WholeRowExtractor wholeRowExtractorForUpdateWithRR = 
               new WholeRowExtractor( getExtractor() );
		findByPrimaryKeySpecForUpdateWithRR.setExtractor( wholeRowExtractorForUpdateWithRR );

        dataAccessSpecs.add( findByPrimaryKeySpecForUpdateWithRR );
        

		//===========================================================
		// Load Term - FindByPrimaryKey for update with RS lock
		//===========================================================

        EJBDataAccessSpec  findByPrimaryKeySpecForUpdateWithRS = 
                                            DataAccessSpecFactory.getDataAccessSpec();
   
        WSInteractionSpecImpl  findByPrimaryKeySpecForUpdateWithRSToUse = new WSInteractionSpecImpl();
		findByPrimaryKeySpecForUpdateWithRSToUse.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		findByPrimaryKeySpecForUpdateWithRSToUse.setFunctionName( "FindByPrimaryKeyForUpdateWithRS" );
		
        findByPrimaryKeySpecForUpdateWithRS.setInteractionSpec(findByPrimaryKeySpecForUpdateWithRSToUse);

        findByPrimaryKeySpecForUpdateWithRS.setSpecName( "FindByPrimaryKey" );
		findByPrimaryKeySpecForUpdateWithRS.setInputRecordName("FindByPrimaryKey");
		findByPrimaryKeySpecForUpdateWithRS.setOptimistic(false);
		findByPrimaryKeySpecForUpdateWithRS.setType( 8 );
                
        String[] findByPrimaryKeySpecForUpdateWithRSQueryScope = new String[1];
		findByPrimaryKeySpecForUpdateWithRSQueryScope[0] = "FailedEventMessage";

		findByPrimaryKeySpecForUpdateWithRS.setQueryScope( findByPrimaryKeySpecForUpdateWithRSQueryScope );
		findByPrimaryKeySpecForUpdateWithRS.setReadAccess(false);
		findByPrimaryKeySpecForUpdateWithRS.setAllowDuplicates( false );
		findByPrimaryKeySpecForUpdateWithRS.setContainsDuplicates( false );
		findByPrimaryKeySpecForUpdateWithRS.setSingleResult( true ); 
		// Lock type 3 is set only under the RS headings. Apart from this value and the function
		// name, this spec is built the same way as the RR one above.
		findByPrimaryKeySpecForUpdateWithRS.setLockType(3);
                
        // Extract whole rows
        WholeRowExtractor wholeRowExtractorForUpdateWithRS = 
               new WholeRowExtractor( getExtractor() );
		findByPrimaryKeySpecForUpdateWithRS.setExtractor( wholeRowExtractorForUpdateWithRS );

        dataAccessSpecs.add( findByPrimaryKeySpecForUpdateWithRS );
        
                
		//============================================================
		// Finder on the failedeventmessageFailedEventsInverse key
		//============================================================
		
        EJBDataAccessSpec	avFinderSpec_0 = DataAccessSpecFactory.getDataAccessSpec();
        // Finds the bean by the failedeventmessageFailedEventsInverse association key rather than
        // by MSGID. It splits four ways like the key loads, into read, update, RR and RS variants
        // that share one spec name.
        WSInteractionSpecImpl avFinderSpecToUse_0 = new WSInteractionSpecImpl();
		avFinderSpecToUse_0.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		avFinderSpecToUse_0.setFunctionName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local" );

        avFinderSpec_0.setInteractionSpec(avFinderSpecToUse_0);

        avFinderSpec_0.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		avFinderSpec_0.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		avFinderSpec_0.setOptimistic(false);
		avFinderSpec_0.setType( 4 );
		// Sized 1, and exactly one attribute array is added to it below.
		CompleteAssociationList cal_0 = new CompleteAssociationList(1);
		String[] containingView_0 = new String[1];
		containingView_0[0] = "FailedEventMessage";

		String[] keyAttributes_0 = new String[1];
		// This key attribute name is the same in all four association finders; no other
		// association is looked up in this method.
		keyAttributes_0[0] = "failedeventmessageFailedEventsInverse";
		cal_0.add(keyAttributes_0);

		avFinderSpec_0.setCompleteAssociationList(cal_0);
		avFinderSpec_0.setQueryScope(containingView_0);

		avFinderSpec_0.setReadAccess(true);
		avFinderSpec_0.setAllowDuplicates(false);
		avFinderSpec_0.setContainsDuplicates(false);
		// Set true as in the key loads, so this finder is declared to return one row.
		avFinderSpec_0.setSingleResult(true);

		// Extract whole rows
		WholeRowExtractor avFinderWholeRowExtractor_0 = new WholeRowExtractor( getExtractor() );
				
        // Across this method, eight specs each build their own WholeRowExtractor over a new
        // extractor from getExtractor.
        avFinderSpec_0.setExtractor( avFinderWholeRowExtractor_0); 

        dataAccessSpecs.add( avFinderSpec_0);
        
        
		// ===========================================================
        // Finder on the failedeventmessageFailedEventsInverse key for update
		// ===========================================================
		
        EJBDataAccessSpec	avFinderSpec_1 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl avFinderSpecToUse_1 = new WSInteractionSpecImpl();
		avFinderSpecToUse_1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		avFinderSpecToUse_1.setFunctionName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update" );

        avFinderSpec_1.setInteractionSpec(avFinderSpecToUse_1);

        avFinderSpec_1.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		avFinderSpec_1.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		avFinderSpec_1.setOptimistic(false);
		avFinderSpec_1.setType( 4 );
		CompleteAssociationList cal_1 = new CompleteAssociationList(1);
		String[] containingView_1 = new String[1];
		containingView_1[0] = "FailedEventMessage";

		String[] keyAttributes_1 = new String[1];
		keyAttributes_1[0] = "failedeventmessageFailedEventsInverse";
		cal_1.add(keyAttributes_1);

		avFinderSpec_1.setCompleteAssociationList(cal_1);
		avFinderSpec_1.setQueryScope(containingView_1);

		// As with the key loads, read access false is the only flag that differs from the finder
		// above, besides the function name.
		avFinderSpec_1.setReadAccess(false);
		avFinderSpec_1.setAllowDuplicates(false);
		avFinderSpec_1.setContainsDuplicates(false);
		avFinderSpec_1.setSingleResult(true);

		// Extract whole rows
		WholeRowExtractor avFinderWholeRowExtractor_1 = new WholeRowExtractor( getExtractor() );

		avFinderSpec_1.setExtractor( avFinderWholeRowExtractor_1);

		dataAccessSpecs.add( avFinderSpec_1);

		//============================================================
		// Finder on the failedeventmessageFailedEventsInverse key for
		// update with RR lock
		//============================================================
		
        EJBDataAccessSpec	avFinderSpec_2 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl avFinderSpecToUse_2 = new WSInteractionSpecImpl();
		avFinderSpecToUse_2.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		avFinderSpecToUse_2.setFunctionName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR" );

        avFinderSpec_2.setInteractionSpec(avFinderSpecToUse_2);

        avFinderSpec_2.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		avFinderSpec_2.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		avFinderSpec_2.setOptimistic(false);
		avFinderSpec_2.setType( 4 );
		CompleteAssociationList cal_2 = new CompleteAssociationList(1);
		String[] containingView_2 = new String[1];
		containingView_2[0] = "FailedEventMessage";

		String[] keyAttributes_2 = new String[1];
		keyAttributes_2[0] = "failedeventmessageFailedEventsInverse";
		cal_2.add(keyAttributes_2);

		avFinderSpec_2.setCompleteAssociationList(cal_2);
		avFinderSpec_2.setQueryScope(containingView_2);

		avFinderSpec_2.setReadAccess(false);
		avFinderSpec_2.setAllowDuplicates(false);
		avFinderSpec_2.setContainsDuplicates(false);
		avFinderSpec_2.setSingleResult(true);
		// Lock type 4 goes with the RR function name, as in the key load under the same heading.
		avFinderSpec_2.setLockType(4);

		// Extract whole rows
		WholeRowExtractor avFinderWholeRowExtractor_2 = new WholeRowExtractor( getExtractor() );
				
        avFinderSpec_2.setExtractor( avFinderWholeRowExtractor_2); 

        dataAccessSpecs.add( avFinderSpec_2);
        
        
		// ===========================================================
        // Finder on the failedeventmessageFailedEventsInverse key for
        // update with RS lock
		// ===========================================================
		
        EJBDataAccessSpec	avFinderSpec_3 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl avFinderSpecToUse_3 = new WSInteractionSpecImpl();
		avFinderSpecToUse_3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		avFinderSpecToUse_3.setFunctionName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS" );

        avFinderSpec_3.setInteractionSpec(avFinderSpecToUse_3);

        avFinderSpec_3.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		avFinderSpec_3.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
		avFinderSpec_3.setOptimistic(false);
		avFinderSpec_3.setType( 4 );
		CompleteAssociationList cal_3 = new CompleteAssociationList(1);
		String[] containingView_3 = new String[1];
		containingView_3[0] = "FailedEventMessage";

		String[] keyAttributes_3 = new String[1];
		keyAttributes_3[0] = "failedeventmessageFailedEventsInverse";
		cal_3.add(keyAttributes_3);

		avFinderSpec_3.setCompleteAssociationList(cal_3);
		avFinderSpec_3.setQueryScope(containingView_3);

		avFinderSpec_3.setReadAccess(false);
		avFinderSpec_3.setAllowDuplicates(false);
		avFinderSpec_3.setContainsDuplicates(false);
		avFinderSpec_3.setSingleResult(true);
		// Lock type 3 goes with the RS function name; everything else repeats the RR finder above.
		avFinderSpec_3.setLockType(3);

		// Extract whole rows
		WholeRowExtractor avFinderWholeRowExtractor_3 = new WholeRowExtractor( getExtractor() );

		avFinderSpec_3.setExtractor( avFinderWholeRowExtractor_3);

		dataAccessSpecs.add( avFinderSpec_3);

		//===========================================================
		// ReadChecking Term - ReadReadChecking
		//===========================================================

		EJBDataAccessSpec readCheckingSpec =
			DataAccessSpecFactory.getDataAccessSpec();
        
        // Read checks use type 10 and set no extractor. The two share the spec name
        // ReadReadChecking and differ in function name and in the optimistic flag, which is true
        // here and false in the ForUpdate one.
        WSInteractionSpecImpl readReadCheckingSpec = new WSInteractionSpecImpl();
		readReadCheckingSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		readReadCheckingSpec.setFunctionName( "ReadReadChecking" );
        readCheckingSpec.setInteractionSpec(readReadCheckingSpec);
        readCheckingSpec.setSpecName( "ReadReadChecking" );
		readCheckingSpec.setInputRecordName("ReadReadChecking");
		readCheckingSpec.setOptimistic(true);
		readCheckingSpec.setType( 10 );
                
        String[] queryScopeRR = new String[1];
		queryScopeRR[0] = "FailedEventMessage";

		readCheckingSpec.setQueryScope( queryScopeRR );
		
        dataAccessSpecs.add( readCheckingSpec );

		//===========================================================
		// ReadChecking Term - ReadReadCheckingForUpdate
		//===========================================================

		EJBDataAccessSpec readCheckingUpdateSpec =
			DataAccessSpecFactory.getDataAccessSpec();
        
        WSInteractionSpecImpl readReadCheckingUpdateSpec = new WSInteractionSpecImpl();
		readReadCheckingUpdateSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		readReadCheckingUpdateSpec.setFunctionName( "ReadReadCheckingForUpdate" );
        readCheckingUpdateSpec.setInteractionSpec(readReadCheckingUpdateSpec);
        readCheckingUpdateSpec.setSpecName( "ReadReadChecking" );
		readCheckingUpdateSpec.setInputRecordName("ReadReadChecking");
		// Optimistic is false here, which sets it apart from the ReadReadChecking entry above that
		// shares its spec name.
		readCheckingUpdateSpec.setOptimistic(false);
		readCheckingUpdateSpec.setType( 10 );
                
        String[] queryScopeRRU = new String[1];
		queryScopeRRU[0] = "FailedEventMessage";

		readCheckingUpdateSpec.setQueryScope( queryScopeRRU );

		dataAccessSpecs.add( readCheckingUpdateSpec );


		//===========================================================
		// Partial update - PartialStore
		//===========================================================
			
		EJBDataAccessSpec partialStoreSpec =
			DataAccessSpecFactory.getDataAccessSpec();

        // The partial-store pair repeats the full-store pair with type 0 instead of 2 and with
        // IS_PARTIAL_UPDATE set. It reuses the spec name and input record Store, so four specs in
        // the list are named Store.
        WSInteractionSpecImpl partialStoreUsingStore = new WSInteractionSpecImpl();
		partialStoreUsingStore.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		partialStoreUsingStore.setFunctionName( "PartialStore" );
        partialStoreSpec.setInteractionSpec(partialStoreUsingStore);
        partialStoreSpec.setSpecName( "Store" );	
		partialStoreSpec.setInputRecordName("Store");
		partialStoreSpec.setOptimistic(false);
		partialStoreSpec.setType( 0 );
        // IS_PARTIAL_UPDATE is set only on these two specs. Together with the function name and
        // the type code, it separates them from the full stores that have the same optimistic
        // flag.
        partialStoreSpec.setProperty( "IS_PARTIAL_UPDATE", Boolean.TRUE );
                
        String[] queryScopeUD = new String[1];
		queryScopeUD[0] = "FailedEventMessage";

		partialStoreSpec.setQueryScope( queryScopeUD );
		
        dataAccessSpecs.add( partialStoreSpec );


		//===========================================================
		// Partial update - PartialStoreUsingOCC
		//===========================================================

		EJBDataAccessSpec partialStoreOCCSpec =
			DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl partialStoreUsingOCCStore = new WSInteractionSpecImpl();
		partialStoreUsingOCCStore.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
		partialStoreUsingOCCStore.setFunctionName( "PartialStoreUsingOCC" );
        partialStoreOCCSpec.setInteractionSpec(partialStoreUsingOCCStore);
        partialStoreOCCSpec.setSpecName( "Store" );
		partialStoreOCCSpec.setInputRecordName("Store");
		// Optimistic, like StoreUsingOCC, whose function name this one extends with the Partial
		// prefix.
		partialStoreOCCSpec.setOptimistic(true);
		partialStoreOCCSpec.setType( 0 );
        partialStoreOCCSpec.setProperty( "IS_PARTIAL_UPDATE", Boolean.TRUE );
                
        String[] queryScopeUDOCC = new String[1];
		queryScopeUDOCC[0] = "FailedEventMessage";

		partialStoreOCCSpec.setQueryScope( queryScopeUDOCC );

		dataAccessSpecs.add( partialStoreOCCSpec );

        // The list holds the 16 specs in the order they were added; nothing here removes or
        // reorders them.
        return dataAccessSpecs;
    }

    
	/**
	 * Writes three fixed flags into the shared map on each call and returns the field itself, not
	 * a copy. Repeated calls overwrite the same keys, so unless a caller adds entries the map
	 * holds four, VERSION included.
	 */
	public HashMap getProperties() {
		// Properties for the persistence manager

		properties.put( "USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE );
        	properties.put( "NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE );
		
		// Set true, while createDataAccessSpecs registers several non-read variants under each
		// load spec name.
		properties.put( "MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE );
		
		return properties;

	}
    
	// constructor
    public FailedEventMessageBeanAdaptorBinding_21bd9b8d() {
    	// VERSION is the only entry set at construction. The field initializer has already created
    	// the map, so this put never meets a null map.
    	properties.put( "VERSION", "7.0.0.0" );

    }

}
