package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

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

/**
 * Binds the FailedEventBOTypes bean to its persistence layer. It supplies the extractor, the
 * injector, the relational adapter, the query catalog metadata, one data access spec per
 * persistence function, and the binding properties.
 */
public class FailedEventBOTypesBeanAdaptorBinding_4ae096ae implements EJBAdapterBinding
{
  /**
   * Per-instance map, filled by the constructor and refreshed by getProperties.
   */
  private HashMap properties = 	new HashMap();  

  /**
   * Builds a new extractor on every call. createDataAccessSpecs calls this once per finder spec,
   * so each spec holds its own extractor instance.
   */
  public EJBExtractor getExtractor()
  {
    // instantiate the extractor
    AbstractEJBExtractor extractor = new FailedEventBOTypesBeanExtractor_4ae096ae();
 	  // Primary key positions refer to the select list of the view query in getMetadata, counted
 	  // from 1, so 1 is MSGID and 3 is ARGUMENT_POSITION. If that query's column order changes,
 	  // this array and the data columns below must change with it.
 	  extractor.setPrimaryKeyColumns(new int[] { 1, 3 });
    // Four data positions are read from a three-column row, and MSGID (position 1) is read twice,
    // in the first and last slot. Keep the length and order as they are, because the extractor
    // fills fields by slot.
    extractor.setDataColumns(new int[] { 1, 2, 3, 1 });
    return extractor;
  }
  
  /**
   * Returns a new injector on every call.
   */
  public EJBInjector getInjector()
  {
    return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();
  }
  
  /**
   * Delegates to WSRelationalRAAdapter, so this binding uses the relational resource adapter.
   */
  public EJBToRAAdapter getAdapter()
  {
    EJBToRAAdapter adapter;
    adapter = WSRelationalRAAdapter.createAdapter();
    return adapter;
  }

  /**
   * Describes the table, its columns, the bean type and the view query for the query engine. The
   * names used across the entries must agree with one another.
   */
  public java.lang.Object[] getMetadata()
  {
		// Exactly five entries are filled, indexes 0 to 4, so a new catalog entry needs a larger
		// array.
		OSQLExternalCatalogEntry[] entry =  new OSQLExternalCatalogEntry[5];
		// The alias points at "FailedEventBOTypes_FailedEventBOTypes1_Table", which is the name of
		// entry[1] prefixed with its catalog name. The view in entry[3] points back at this alias
		// in the same prefixed form, so renaming any of the three means renaming all of them.
		entry[0] = new OSQLExternalCatalogRDBAlias (
				"FailedEventBOTypes", 
				"FailedEventBOTypes1_Alias", 
				"DB2MVS", 
				"FAILEDEVENTBOTYPES", 
				"FailedEventBOTypes_FailedEventBOTypes1_Table",
				8,
				0,
				2
			);
		// Database-side columns, in the same order as the select list. The entity columns below
		// mirror them one for one under the bean's field names.
		OSQLExternalColumnDef[] baseColumns = new OSQLExternalColumnDef[3];
		baseColumns[0] = new OSQLExternalColumnDef (
				"MSGID", 
				new String(),
				0,
				new String(),
				0,
				true,
				25, 
				250, 
				500, 
				true, 
				0, 
				-1, 
				0, 
				false 
		);
		baseColumns[1] = new OSQLExternalColumnDef (
				"BOTYPE", 
				new String(),
				0,
				new String(),
				0,
				true,
				25, 
				250, 
				500, 
				true, 
				0, 
				-1, 
				0, 
				false 
		);
		baseColumns[2] = new OSQLExternalColumnDef (
				"ARGUMENT_POSITION", 
				new String(),
				0,
				new String(),
				0,
				true,
				71, 
				0, 
				500, 
				true, 
				0, 
				-1, 
				0, 
				false 
		);
		
		// These names must match the MSGID and ARGUMENT_POSITION entries of baseColumns exactly.
		// Their order matches the positions {1, 3} that getExtractor sets as primary key columns.
		String[] baseTablePrimaryKeyNames = new String[2];
		 baseTablePrimaryKeyNames[0] = "MSGID"; 
		 baseTablePrimaryKeyNames[1] = "ARGUMENT_POSITION"; 
		entry[1] = new OSQLExternalCatalogType(
			"FailedEventBOTypes", 
			"FailedEventBOTypes1_Table", 
			null, 
			baseColumns, 
			(String[]) baseTablePrimaryKeyNames
		);
		// Bean-side columns. Their order and count of three must stay in step with baseColumns.
		OSQLExternalColumnDef[] entityColumns = new OSQLExternalColumnDef[3];
		entityColumns[0] = new OSQLExternalColumnDef (
				"msgId", 
				new String(),
				0,
				new String(),
				0,
				true,
				25, 
				0, 
				500, 
				false, 
				0, 
				-1, 
				0, 
				false 
		);
		entityColumns[1] = new OSQLExternalColumnDef (
				"boType", 
				new String(),
				0,
				new String(),
				0,
				true,
				25, 
				0, 
				500, 
				false, 
				0, 
				-1, 
				0, 
				false 
		);
		entityColumns[2] = new OSQLExternalColumnDef (
				"argument_position", 
				new String(),
				0,
				new String(),
				0,
				true,
				71, 
				0, 
				500, 
				true, 
				0, 
				-1, 
				0, 
				false 
		);
		
		// Bean field names that form the key. They correspond one for one to
		// baseTablePrimaryKeyNames, in the same order.
		String[] entityPrimaryKeyNames = new String[2];
		 entityPrimaryKeyNames[0] = "msgId"; 
		 entityPrimaryKeyNames[1] = "argument_position"; 
		// Ties the entity type to the bean class by its fully qualified name, so a rename or move
		// of the bean class must be repeated here.
		entry[2] = new OSQLExternalCatalogType(
			"FailedEventBOTypes", 
			"FailedEventBOTypes_BO", 
			"com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean", 
			entityColumns, 
			entityPrimaryKeyNames
		);
		
		String[] selectMaps = null;
		
		String[] projectMaps = null;
		
		String[] sortxColumns = null;
				
		// The view's query string fixes the column order MSGID, BOTYPE, ARGUMENT_POSITION that the
		// extractor's column positions depend on.
		entry[3] = new OSQLExternalCatalogView(
			"FailedEventBOTypes", 
			"FailedEventBOTypes_FailedEventBOTypes_BO", 
			"FailedEventBOTypes_FailedEventBOTypes1_Alias", 
			selectMaps, 
			projectMaps, 
			"select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1", 
			null,
			sortxColumns, 
			0,
			null
		);
		entry[4] = new OSQLExternalSysApplOptions( 14, false );
		return (entry);
  }
  
  /**
   * Builds one spec for each function in the function set. Every spec uses the same function set
   * and query scope, and the specs differ in function name, type, locking and extraction.
   */
  public Collection createDataAccessSpecs() throws ResourceException
  {
    
    // The capacity of 17 equals the number of specs added below: Create, Remove, Store,
    // StoreUsingOCC, four primary key finders, the select method, four inverse-key finders, two
    // ReadReadChecking variants and two partial stores. Adding a spec without raising it only
    // costs a resize.
    Collection<EJBDataAccessSpec> specs = new ArrayList<EJBDataAccessSpec>(17);
    EJBDataAccessSpec das;
    WSInteractionSpecImpl is;
    // The function set is named by a string rather than by a class reference, so renaming that
    // class breaks the lookup at run time, not at compile time.
    String fsName = "com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventBOTypesBeanFunctionSet_4ae096ae";
          
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      // The function name must match a function defined in the function set named by fsName.
      is.setFunctionName ("Create");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("Create");
      das.setInputRecordName("Create");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(1);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // add the data access spec to the return value
      specs.add(das);
      
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("Remove");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("Remove");
      das.setInputRecordName("Remove");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(3);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // add the data access spec to the return value
      specs.add(das);
      
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("Store");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("Store");
      das.setInputRecordName("Store");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(2);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // add the data access spec to the return value
      specs.add(das);
      
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      // StoreUsingOCC shares the "Store" spec name and input record with Store. The two differ
      // only in the function name and the optimistic flag.
      is.setFunctionName ("StoreUsingOCC");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("Store");
      das.setInputRecordName("Store");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(true);
  
      // set the type of the DAS (operation+query(?))
      das.setType(2);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // add the data access spec to the return value
      specs.add(das);
              
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("FindByPrimaryKey");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("FindByPrimaryKey");
      das.setInputRecordName("FindByPrimaryKey");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(8);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // The plain primary key finder is the only primary key variant with readAccess true.
      das.setReadAccess(true);
     
      // flag indicating whether duplicate objects can be returned
      // for this interaction
      das.setAllowDuplicates(false);
  
      // flag indicating whether duplicates are expected in the cache
      // for this interaction
      das.setContainsDuplicates(false);
  
      // flag indicating whether this interaction returns only a
      // single result. E.g. FindByPrimaryKey
      das.setSingleResult(true);
  
      // set the extractor for this interaction
      das.setExtractor(new WholeRowExtractor(getExtractor()));
  
      // add the data access spec to the return value
      specs.add(das);
            
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      // The three variants of FindByPrimaryKey below share its spec name and input record. They
      // differ only in function name, readAccess, which is false for all three, and lock type,
      // which is 4 for RR, 3 for RS and unset for 444Update.
      is.setFunctionName ("FindByPrimaryKey444Update");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("FindByPrimaryKey");
      das.setInputRecordName("FindByPrimaryKey");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(8);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // The 444Update variant leaves the lock type unset, unlike the RR and RS variants below.
      das.setReadAccess(false);
           
      // flag indicating whether duplicate objects can be returned
      // for this interaction
      das.setAllowDuplicates(false);
  
      // flag indicating whether duplicates are expected in the cache
      // for this interaction
      das.setContainsDuplicates(false);
  
      // flag indicating whether this interaction returns only a
      // single result. E.g. FindByPrimaryKey
      das.setSingleResult(true);
  
      // set the extractor for this interaction
      das.setExtractor(new WholeRowExtractor(getExtractor()));
  
      // add the data access spec to the return value
      specs.add(das);
          
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("FindByPrimaryKeyForUpdateWithRR");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("FindByPrimaryKey");
      das.setInputRecordName("FindByPrimaryKey");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(8);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // The RR variant uses lock type 4, while the RS variant uses lock type 3.
      das.setReadAccess(false);
     
      // flag indicating whether duplicate objects can be returned
      // for this interaction
      das.setAllowDuplicates(false);
  
      // flag indicating whether duplicates are expected in the cache
      // for this interaction
      das.setContainsDuplicates(false);
  
      // flag indicating whether this interaction returns only a
      // single result. E.g. FindByPrimaryKey
      das.setSingleResult(true);
          
      // set the lock type for this interaction
      das.setLockType(4);
      
      // set the extractor for this interaction
      das.setExtractor(new WholeRowExtractor(getExtractor()));
  
      // add the data access spec to the return value
      specs.add(das);
            
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("FindByPrimaryKeyForUpdateWithRS");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("FindByPrimaryKey");
      das.setInputRecordName("FindByPrimaryKey");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(8);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      das.setReadAccess(false);
     
      // flag indicating whether duplicate objects can be returned
      // for this interaction
      das.setAllowDuplicates(false);
  
      // flag indicating whether duplicates are expected in the cache
      // for this interaction
      das.setContainsDuplicates(false);
  
      // flag indicating whether this interaction returns only a
      // single result. E.g. FindByPrimaryKey
      das.setSingleResult(true);
          
      // set the lock type for this interaction
      das.setLockType(3);
      
      // set the extractor for this interaction
      das.setExtractor(new WholeRowExtractor(getExtractor()));
  
      // add the data access spec to the return value
      specs.add(das);
          
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("ejbSelectFailedEventBOTypeNames");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("ejbSelectFailedEventBOTypeNames");
      das.setInputRecordName("ejbSelectFailedEventBOTypeNames");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(5);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // The select method returns several string values rather than beans, so it wraps a
      // StringFieldExtractor instead of the bean extractor and is not single-result.
      das.setReadAccess(true);
     
      // flag indicating whether duplicate objects can be returned
      // for this interaction
      das.setAllowDuplicates(false);
  
      // flag indicating whether duplicates are expected in the cache
      // for this interaction
      das.setContainsDuplicates(false);
  
      // flag indicating whether this interaction returns only a
      // single result. E.g. FindByPrimaryKey
      das.setSingleResult(false);
      
      // set the extractor for this interaction
      das.setExtractor(new WholeRowExtractor(new StringFieldExtractor()));
  
      // add the data access spec to the return value
      specs.add(das);
          
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
      das.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(4);
           
      // flag indicating whether duplicate objects can be returned
      // for this interaction
      das.setAllowDuplicates(true);
  
      // flag indicating whether duplicates are expected in the cache
      // for this interaction
      das.setContainsDuplicates(true);
  
  		// The inverse-key finder allows duplicates and expects them in the cache, unlike the
  		// primary key finders. A fresh association list is built for every spec below, so no two
  		// specs hold the same list object.
  		CompleteAssociationList completeAssociationList = new CompleteAssociationList(1);
      completeAssociationList.add(new String[] { "failedeventbotypesFailedEventsInverse" });
      das.setCompleteAssociationList(completeAssociationList);
      
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      das.setReadAccess(true);
           
      // flag indicating whether this interaction returns only a
      // single result. E.g. FindByPrimaryKey
      das.setSingleResult(false);
          
      // set the extractor for this interaction
      das.setExtractor(new WholeRowExtractor(getExtractor()));
  
      // add the data access spec to the return value
      specs.add(das);
          
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
      
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
      das.setInteractionSpec(is);
  
      // set the name of the input record associated with this method
      das.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
      das.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(4);
           
      // flag indicating whether duplicate objects can be returned
      // for this interaction
      das.setAllowDuplicates(true);
  
      // flag indicating whether duplicates are expected in the cache
      // for this interaction
      das.setContainsDuplicates(true);
  
      // A new list is built for this spec instead of reusing the one above.
      completeAssociationList = new CompleteAssociationList(1);
      completeAssociationList.add(new String[] { "failedeventbotypesFailedEventsInverse" });
      das.setCompleteAssociationList(completeAssociationList);
          
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      das.setReadAccess(false);
           
      // flag indicating whether this interaction returns only a
      // single result. E.g. FindByPrimaryKey
      das.setSingleResult(false);
          
      // set the extractor for this interaction
      das.setExtractor(new WholeRowExtractor(getExtractor()));
  
      // add the data access spec to the return value
      specs.add(das);
    
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
      
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR");
      das.setInteractionSpec(is);
  
      // set the name of the input record associated with this method
      das.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
      das.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(4);
           
      // flag indicating whether duplicate objects can be returned
      // for this interaction
      das.setAllowDuplicates(true);
  
      // flag indicating whether duplicates are expected in the cache
      // for this interaction
      das.setContainsDuplicates(true);
  
      completeAssociationList = new CompleteAssociationList(1);
      completeAssociationList.add(new String[] { "failedeventbotypesFailedEventsInverse" });
      das.setCompleteAssociationList(completeAssociationList);
          
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      das.setReadAccess(false);
           
      // flag indicating whether this interaction returns only a
      // single result. E.g. FindByPrimaryKey
      das.setSingleResult(false);
  
      // set the lock type for this interaction
      das.setLockType(4);
          
      // set the extractor for this interaction
      das.setExtractor(new WholeRowExtractor(getExtractor()));
  
      // add the data access spec to the return value
      specs.add(das);
  
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
      
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS");
      das.setInteractionSpec(is);
  
      // set the name of the input record associated with this method
      das.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
      das.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(4);
           
      // flag indicating whether duplicate objects can be returned
      // for this interaction
      das.setAllowDuplicates(true);
  
      // flag indicating whether duplicates are expected in the cache
      // for this interaction
      das.setContainsDuplicates(true);
  
      completeAssociationList = new CompleteAssociationList(1);
      completeAssociationList.add(new String[] { "failedeventbotypesFailedEventsInverse" });
      das.setCompleteAssociationList(completeAssociationList);
          
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      das.setReadAccess(false);
           
      // flag indicating whether this interaction returns only a
      // single result. E.g. FindByPrimaryKey
      das.setSingleResult(false);
  
      // set the lock type for this interaction
      das.setLockType(3);
          
      // set the extractor for this interaction
      das.setExtractor(new WholeRowExtractor(getExtractor()));
  
      // add the data access spec to the return value
      specs.add(das);
  
      // instantiate the EJB Data Access Spec
  		das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      // The ReadReadChecking specs set no extractor, readAccess or single-result flag. The two
      // variants share a spec name and differ in function name and the optimistic flag.
      is.setFunctionName ("ReadReadChecking");
      das.setInteractionSpec (is);
  
      das.setSpecName ("ReadReadChecking");
      das.setInputRecordName ("ReadReadChecking");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic (true);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // set the type of the DAS (operation+query(?))
      das.setType (10);
  
      // add the data access spec to the return value
      specs.add(das);
  
      // instantiate the EJB Data Access Spec
  		das = DataAccessSpecFactory.getDataAccessSpec();
  
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("ReadReadCheckingForUpdate");
      das.setInteractionSpec (is);
  
      das.setSpecName ("ReadReadChecking");
      das.setInputRecordName ("ReadReadChecking");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic (false);
  
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // set the type of the DAS (operation+query(?))
      das.setType (10);
  
      // add the data access spec to the return value
      specs.add(das);
  
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
        
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("PartialStore");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("Store");
      das.setInputRecordName("Store");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(false);
  
      // set the type of the DAS (operation+query(?))
      das.setType(0);
    		
      // PartialStore reuses the "Store" record but uses type 0 instead of the full Store's 2. This
      // property is what marks the update as partial.
      das.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
        
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
      // add the data access spec to the return value
      specs.add(das);
    
      // instantiate the EJB Data Access Spec
      das = DataAccessSpecFactory.getDataAccessSpec();
        
      // store the interaction spec
      is = new WSInteractionSpecImpl();
      is.setFunctionSetName (fsName);
      is.setFunctionName ("PartialStoreUsingOCC");
      das.setInteractionSpec(is);
      
      // set the name of the input record associated with this method
      das.setSpecName("Store");
      das.setInputRecordName("Store");
  
      // set if this interaction supports optimistic locking
      das.setOptimistic(true);
  
      // set the type of the DAS (operation+query(?))
      das.setType(0);
    		
      // PartialStoreUsingOCC differs from PartialStore only in the optimistic flag and its
      // function name.
      das.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
        
      // set the scope for this interaction
      das.setQueryScope(new String[] { "FailedEventBOTypes" });
      
          
      // add the data access spec to the return value
      specs.add(das);
  
    return specs;
  }

  /**
   * Returns the instance's own map, not a copy, so changes a caller makes remain visible to later
   * callers. Every call puts the same three entries again, overwriting them with identical values.
   * VERSION is added only by the constructor.
   */
  public HashMap getProperties()
  {
	  properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",
			  Boolean.valueOf(false));
	  properties.put("NEED_REFRESH_AFTER_PERSISTENCE",
			  Boolean.valueOf(false));
	  // This binding registers several for-update functions per finder, namely 444Update,
	  // ForUpdateWithRR and ForUpdateWithRS.
	  properties.put("MULTIPLE_FOR_UPDATE_METHODS",
			  Boolean.valueOf(true));

    return properties;
  }

  /**
   * VERSION is stored once, at construction. getProperties adds its other entries on each call.
   */
  public FailedEventBOTypesBeanAdaptorBinding_4ae096ae()
  {
	  properties.put("VERSION", 
      "7.0.0.0");
  }  
}
