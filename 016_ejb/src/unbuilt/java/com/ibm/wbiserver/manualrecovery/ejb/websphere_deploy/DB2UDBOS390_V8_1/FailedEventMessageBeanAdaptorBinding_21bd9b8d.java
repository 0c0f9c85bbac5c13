/*
 * Tells the persistence runtime how the FailedEventMessageBean entity maps onto a database table,
 * and which named functions carry out each persistence operation for the DB2UDBOS390_V8_1 target.
 * getMetadata builds a chain of catalog entries: an alias over the table, the table's column
 * types, a bean-side type carrying the Java class, a view whose SELECT joins them, and a system
 * options entry. createDataAccessSpecs pairs every operation (create, remove, stores, finders,
 * read checks, partial stores) with a function name in one function set class. Every finder spec
 * gets a row extractor built by getExtractor. getProperties returns a map that both the
 * constructor and each call write into.
 */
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
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * Apart from the properties map this class keeps no state, so getExtractor, getInjector,
 * getMetadata and createDataAccessSpecs build a new result on every call.
 */
public class FailedEventMessageBeanAdaptorBinding_21bd9b8d
implements EJBAdapterBinding
{


  // This EJBAdapter Binding is targeted for DB2UDBOS390_V8_1.
  public FailedEventMessageBeanAdaptorBinding_21bd9b8d()
  {
    // Java runs field initialisers before the constructor body, so the map declared below already
    // exists when this put runs. VERSION is its only entry until getProperties adds three flags.
    properties.put("VERSION","7.0.0.0");
  }
  /**
   * Mutable and handed out by reference from getProperties, so a caller that changes the returned
   * map changes it for this binding and for every later caller; HashMap itself is not
   * synchronised.
   */
  private java.util.HashMap properties = new java.util.HashMap();



  //----------------------------------------------------------------------
  /**
   * Get a new EJBExtractor for retrieving tuples from the ESI.
   *
   * @return the extractor.
   */
  public EJBExtractor getExtractor()
  {
    // A new extractor on each call, so each finder spec in createDataAccessSpecs wraps its own
    // instance rather than sharing one.
    AbstractEJBExtractor extractor = new FailedEventMessageBeanExtractor_21bd9b8d();
    // Primary Key Columns
    extractor.setPrimaryKeyColumns(new int[] {1});
    // Data Columns
    extractor.setDataColumns(new int[] {1,2,1});

    return extractor;
  } // getExtractor


  //----------------------------------------------------------------------
  /**
   * Get a new EJBInjector object for this DataAccessConfig.  The returned
   * EJBInjector is used to set column values from the ESI into EJB instance
   * variables.
   *
   * @return a new EJBInjector for this AccessConfig
   */
  public EJBInjector getInjector()
  {
    // Counterpart of getExtractor: a new injector on each call, so nothing is shared between
    // injectors handed out by successive calls.
    return new FailedEventMessageBeanInjectorImpl_21bd9b8d();
  } // getInjector


  //----------------------------------------------------------------------
  /**
   * Get a new EJBToRAAdapter object for this DataAccessConfig.
   *
   * @return a new EJBToRAAdapter for this AccessConfig
   */
  public EJBToRAAdapter getAdapter()
  {
    // Delegates to the relational adapter's static factory; nothing here depends on this bean or
    // its table.
    return WSRelationalRAAdapter.createAdapter();
  } // getAdapter


  //----------------------------------------------------------------------
  public Object[] getMetadata()
  {
    // Five slots, filled in order from 0 to 4. Adding a catalog entry means growing this length,
    // or the extra store throws ArrayIndexOutOfBoundsException.
    OSQLExternalCatalogEntry[] entries = new OSQLExternalCatalogEntry[5];
    {     
      // Its table reference follows the pattern data store name, underscore, catalog name, so it
      // matches the type entry built next at index 1; renaming FailedEventMessage1_Table means
      // updating this string too.
      entries[0] = 
        new OSQLExternalCatalogRDBAlias( 
          "FailedEventMessage",  // Data Store Name 
          "FailedEventMessage1_Alias",
          "DB2MVS",
          "FAILEDEVENTMESSAGE",     // Schema name 
          "FailedEventMessage_FailedEventMessage1_Table",
          8,  // Isolation level 
          0,
          2);     // Lock Mode 
    }
    {
      // Table-side definitions use the upper-case column names that the view SELECT below reads.
      OSQLExternalColumnDef[] columnDefs = new OSQLExternalColumnDef[2];
      // MSGID is the column named in the primary key array of entries[1]. This definition differs
      // from the bean-side msgId in only three places: the name, the eighth argument (250 here, 0
      // there) and the tenth (true here, false there).
      columnDefs[0] =
        new OSQLExternalColumnDef(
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
          false);

      // Same shape as MSGID except for 27 and 1000 in the seventh and eighth positions; the
      // bean-side jServiceMessage shares the 27 but has 0 in the eighth.
      columnDefs[1] =
        new OSQLExternalColumnDef(
          "JSERVICEMESSAGE",
          new String(),
          0,
          new String(),
          0,
          true,
          27,
          1000,
          500,
          true,
          0,
          -1,
          0,
          false);
      // The table-side type passes null as its third argument, where the bean-side entry at index
      // 2 gives a Java class name.
      entries[1] =
        new OSQLExternalCatalogType(
          "FailedEventMessage",   // Data Store name
          "FailedEventMessage1_Table", // Catalog name
          null, 
          columnDefs,
          // Primary Key column names
          new String[] {
            "MSGID",
          }
   );
    }  //{
    {
      // Bean-side definitions use the bean's camel-case names; the view at index 3 is the entry
      // that names both the alias over the table and this bean-side type.
      OSQLExternalColumnDef[] columnDefs = new OSQLExternalColumnDef[2];
      columnDefs[0] =
        new OSQLExternalColumnDef(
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
          false);

      columnDefs[1] =
        new OSQLExternalColumnDef(
          "jServiceMessage",
          new String(),
          0,
          new String(),
          0,
          true,
          27,
          0,
          500,
          false,
          0,
          -1,
          0,
          false);
      // The only catalog entry that names a Java class, tying the metadata to
      // FailedEventMessageBean. Its key column msgId stands opposite MSGID in the table-side
      // entry.
      entries[2] =
        new OSQLExternalCatalogType(
          "FailedEventMessage",   // Data Store name
          "FailedEventMessage_BO", // Catalog name
          "com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean", // java class 
          columnDefs,
          // Primary Key column names
          new String[] {
            "msgId",
          }
   );
    }
 
   { 
     // Column list, key and alias list all go to the view as null; the casts only give the null
     // literals a static type.
     String[] columnList = (String[]) null; 
     String[] key = (String[]) null ; 
     String[] aliasList = (String[]) null; 
     // The view name joins the data store name with the bean-side catalog name, and the alias
     // reference joins the store name with the alias from index 0, so renaming either entry means
     // editing these strings as well. The SELECT reads from _this t1 and lists MSGID before
     // JSERVICEMESSAGE, the same order as both column definition arrays.
     entries[3] = 
       new OSQLExternalCatalogView( 
         "FailedEventMessage", // Data Store name 
         "FailedEventMessage_FailedEventMessage_BO", // View name 
         "FailedEventMessage_FailedEventMessage1_Alias",
         columnList, // Column list 
         key, // View key column list 
         "select t1.MSGID,t1.JSERVICEMESSAGE from _this t1", //View SQL-Select Statement 
         null,
         aliasList,  
         0,
         null
     );
    }

    { 
      boolean folding  = false ;

      // Fills the last slot, so every index from 0 to 4 holds an entry and no null element reaches
      // the caller.
      entries[4] = new OSQLExternalSysApplOptions(14, folding);
    }
 


    // A new array on each call, returned as Object[] to match the interface's return type.
    return entries;

  } // getMetadata()

  // Returns Collection containing DataAccessSpecs defined in this Binding.
  public Collection createDataAccessSpecs() throws ResourceException
  {
    // Utility variables.
    Collection c = null;

    // Exactly sixteen specs are added below: Create, Remove, four stores, eight finders and two
    // read checks. The list therefore never needs to grow; adding a spec would make it resize
    // once.
    int defaultsize = 16;
    c = new ArrayList(defaultsize);

    // 'Create' DataAccessSpec.
    EJBDataAccessSpec das_Create = DataAccessSpecFactory.getDataAccessSpec();
    {
      // Every interaction spec names the same function set class. The function name is what tells
      // apart specs that share a spec name, such as the four Store and four FindByPrimaryKey
      // specs.
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
      is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      is.setFunctionName("Create");
      das_Create.setInteractionSpec(is);
    }
    // For every spec built in this method, the spec name and the input record name are the same
    // string.
    das_Create.setSpecName("Create");
    das_Create.setInputRecordName("Create");

    das_Create.setOptimistic(false);
    // Type codes differ by operation: 1 here, 3 for Remove, 2 for both full stores, 8 for the
    // primary-key finders, 4 for the relationship finders, 10 for the read checks and 0 for the
    // partial stores.
    das_Create.setType(1);
    // The query scope repeats the data store name used in every getMetadata entry; a rename has to
    // change both places.
    das_Create.setQueryScope(new String[] {"FailedEventMessage"}); 

    c.add(das_Create);

    // 'Remove' DataAccessSpec.
    EJBDataAccessSpec das_Remove = DataAccessSpecFactory.getDataAccessSpec();
    {
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
      is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      is.setFunctionName("Remove");
      das_Remove.setInteractionSpec(is);
    }
    das_Remove.setSpecName("Remove");
    das_Remove.setInputRecordName("Remove");

    das_Remove.setOptimistic(false);
    das_Remove.setType(3);
    das_Remove.setQueryScope(new String[] {"FailedEventMessage"}); 

    c.add(das_Remove);

    // 'Store' DataAccessSpec.
    EJBDataAccessSpec das_Store = DataAccessSpecFactory.getDataAccessSpec();
    {
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
      is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      is.setFunctionName("Store");
      das_Store.setInteractionSpec(is);
    }
    das_Store.setSpecName("Store");
    das_Store.setInputRecordName("Store");

    das_Store.setOptimistic(false);
    // Store and StoreUsingOCC share the spec name, the record name and type 2; only the function
    // name and the optimistic flag tell them apart.
    das_Store.setType(2);
    das_Store.setQueryScope(new String[] {"FailedEventMessage"}); 

    c.add(das_Store);
    
    // 'StoreUsingOCC' DataAccessSpec.
    EJBDataAccessSpec das_StoreUsingOCC = DataAccessSpecFactory.getDataAccessSpec();
    {
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
      is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      is.setFunctionName("StoreUsingOCC");
      das_StoreUsingOCC.setInteractionSpec(is);
    }
    das_StoreUsingOCC.setSpecName("Store");
    das_StoreUsingOCC.setInputRecordName("Store");

    // Optimistic is true here and false in the plain Store spec; this flag and the function name
    // are the only differences between the two.
    das_StoreUsingOCC.setOptimistic(true);
    das_StoreUsingOCC.setType(2);
    das_StoreUsingOCC.setQueryScope(new String[] {"FailedEventMessage"}); 

    c.add(das_StoreUsingOCC);
    
    // 'FindByPrimaryKey' DataAccessSpec.
    EJBDataAccessSpec das_FindByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec();
    {
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
      is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      is.setFunctionName("FindByPrimaryKey");
      das_FindByPrimaryKey.setInteractionSpec(is);
    }
    das_FindByPrimaryKey.setSpecName("FindByPrimaryKey");
    das_FindByPrimaryKey.setInputRecordName("FindByPrimaryKey");

    das_FindByPrimaryKey.setOptimistic(false);
    das_FindByPrimaryKey.setType(8);
    das_FindByPrimaryKey.setQueryScope(new String[] {"FailedEventMessage"}); 
    // Read access is true only on this primary-key finder; the three FindByPrimaryKey variants
    // after it set it false.
    das_FindByPrimaryKey.setReadAccess(true); 
    das_FindByPrimaryKey.setAllowDuplicates(false);
    das_FindByPrimaryKey.setContainsDuplicates(false);
    // A single result, with duplicates neither allowed nor present, fits a lookup on MSGID, the
    // sole primary key column.
    das_FindByPrimaryKey.setSingleResult(true);
    // Wraps a fresh extractor from getExtractor, so no extractor instance is shared between specs.
    das_FindByPrimaryKey.setExtractor(new WholeRowExtractor(getExtractor()));
    c.add(das_FindByPrimaryKey);
    
    // FindByPrimaryKey444Update
    das_FindByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec();

    {
      // Reusing das_FindByPrimaryKey is safe only because the previous spec was already added to
      // c; moving an add below a reassignment would drop that spec from the result.
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
      is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      is.setFunctionName("FindByPrimaryKey444Update");
      das_FindByPrimaryKey.setInteractionSpec(is);
    }
    das_FindByPrimaryKey.setSpecName("FindByPrimaryKey");
    das_FindByPrimaryKey.setInputRecordName("FindByPrimaryKey");

    das_FindByPrimaryKey.setOptimistic(false);
    das_FindByPrimaryKey.setType(8);
    das_FindByPrimaryKey.setQueryScope(new String[] {"FailedEventMessage"}); 

    // Same settings as the read-only finder except the function name and read access false. No
    // lock type is set, unlike the RR and RS variants that follow.
    das_FindByPrimaryKey.setReadAccess(false); 
    das_FindByPrimaryKey.setAllowDuplicates(false);
    das_FindByPrimaryKey.setContainsDuplicates(false);
    das_FindByPrimaryKey.setSingleResult(true);
    das_FindByPrimaryKey.setExtractor(new WholeRowExtractor(getExtractor()));
    c.add(das_FindByPrimaryKey);
    

    {
      // FindByPrimaryKeyForUpdateWithRR
      das_FindByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec();

      {
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
        das_FindByPrimaryKey.setInteractionSpec(is);
      }
      das_FindByPrimaryKey.setSpecName("FindByPrimaryKey");
      das_FindByPrimaryKey.setInputRecordName("FindByPrimaryKey");

      das_FindByPrimaryKey.setOptimistic(false);
      das_FindByPrimaryKey.setType(8);
      das_FindByPrimaryKey.setQueryScope(new String[] {"FailedEventMessage"}); 

      das_FindByPrimaryKey.setReadAccess(false); 
      das_FindByPrimaryKey.setAllowDuplicates(false);
      das_FindByPrimaryKey.setContainsDuplicates(false);
      das_FindByPrimaryKey.setSingleResult(true);
      // Lock type 4 marks the RR variant; the RS variant below uses 3 and is otherwise identical.
      das_FindByPrimaryKey.setLockType(4);
      das_FindByPrimaryKey.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das_FindByPrimaryKey);
    } // RR access
    
    {
      // FindByPrimaryKeyForUpdateWithRS
      das_FindByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec();

      {
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
        das_FindByPrimaryKey.setInteractionSpec(is);
      }
      das_FindByPrimaryKey.setSpecName("FindByPrimaryKey");
      das_FindByPrimaryKey.setInputRecordName("FindByPrimaryKey");

      das_FindByPrimaryKey.setOptimistic(false);
      das_FindByPrimaryKey.setType(8);
      das_FindByPrimaryKey.setQueryScope(new String[] {"FailedEventMessage"}); 

      das_FindByPrimaryKey.setReadAccess(false); 
      das_FindByPrimaryKey.setAllowDuplicates(false);
      das_FindByPrimaryKey.setContainsDuplicates(false);
      das_FindByPrimaryKey.setSingleResult(true);
      das_FindByPrimaryKey.setLockType(3);
      // Like every finder here, it needs its own extractor; sharing one WholeRowExtractor between
      // specs would couple their reads.
      das_FindByPrimaryKey.setExtractor(new WholeRowExtractor(getExtractor()));
      c.add(das_FindByPrimaryKey);
    } // RS access
    
    // 'findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local' DataAccessSpec.
    EJBDataAccessSpec das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local =
      DataAccessSpecFactory.getDataAccessSpec();
    {
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
      is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      // The relationship finder repeats the primary-key finder pattern: a read-only spec, then
      // 444Update, ForUpdateWithRR with lock type 4 and ForUpdateWithRS with lock type 3, all
      // sharing one spec name.
      is.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
      das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setInteractionSpec(is);
    }
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setSpecName
      ("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setInputRecordName
      ("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");

    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setOptimistic(false);
    // Type 4 sets these relationship finders apart from the primary-key finders, which use 8.
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setType(4);

    {
      // One association path naming the inverse relationship role; the capacity of 1 matches the
      // single add, and all four variants build the same list.
      CompleteAssociationList cal =
        new CompleteAssociationList(1);
      cal.add( new String[] { "failedeventmessageFailedEventsInverse" } );
      das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setCompleteAssociationList(cal);
    }
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setQueryScope(new String[] {"FailedEventMessage"}); 
  
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setReadAccess(true); 
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setAllowDuplicates(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setContainsDuplicates(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setSingleResult(true);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setExtractor(new WholeRowExtractor(getExtractor()));

    c.add(das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local);
  
  // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update
  das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local =
    DataAccessSpecFactory.getDataAccessSpec();

    {
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
      is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      is.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update");
      das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setInteractionSpec(is);
    }
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setSpecName
      ("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setInputRecordName
      ("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");

    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setOptimistic(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setType(4);

    {
      CompleteAssociationList cal =
        new CompleteAssociationList(1);
      cal.add( new String[] { "failedeventmessageFailedEventsInverse" } );
      das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setCompleteAssociationList(cal);
    }
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setQueryScope(new String[] {"FailedEventMessage"}); 
  
    // From here on the relationship finders set read access false, mirroring the update variants
    // of the primary-key finder.
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setReadAccess(false); 
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setAllowDuplicates(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setContainsDuplicates(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setSingleResult(true);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setExtractor(new WholeRowExtractor(getExtractor()));

    c.add(das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local);
  
  {
  // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR
  das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local =
    DataAccessSpecFactory.getDataAccessSpec();

  {
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
    is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    is.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR");
      das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setInteractionSpec(is);
    }
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setSpecName
      ("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setInputRecordName
      ("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");

    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setOptimistic(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setType(4);

    {
      CompleteAssociationList cal =
        new CompleteAssociationList(1);
      cal.add( new String[] { "failedeventmessageFailedEventsInverse" } );
      das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setCompleteAssociationList(cal);
    }
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setQueryScope(new String[] {"FailedEventMessage"}); 
  
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setReadAccess(false); 
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setAllowDuplicates(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setContainsDuplicates(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setSingleResult(true);
    // Lock type 4 here and 3 in the next block, the same pairing as for the primary-key finder's
    // RR and RS variants.
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setLockType(4);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setExtractor(new WholeRowExtractor(getExtractor()));

    c.add(das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local);
  } // RR access
  
  {
  // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS
  das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local =
    DataAccessSpecFactory.getDataAccessSpec();

  {
      WSInteractionSpecImpl is = new WSInteractionSpecImpl();
    is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    is.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS");
      das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setInteractionSpec(is);
    }
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setSpecName
      ("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setInputRecordName
      ("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");

    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setOptimistic(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setType(4);

    {
      CompleteAssociationList cal =
        new CompleteAssociationList(1);
      cal.add( new String[] { "failedeventmessageFailedEventsInverse" } );
      das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setCompleteAssociationList(cal);
    }
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setQueryScope(new String[] {"FailedEventMessage"}); 
  
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setReadAccess(false); 
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setAllowDuplicates(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setContainsDuplicates(false);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setSingleResult(true);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setLockType(3);
    das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local.setExtractor(new WholeRowExtractor(getExtractor()));

    c.add(das_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local);
  } // RS access

  {
      // 'ReadReadChecking' DataAccessSpec.
      EJBDataAccessSpec das_Refresh = DataAccessSpecFactory.getDataAccessSpec();
      {
        WSInteractionSpecImpl is = new WSInteractionSpecImpl();
        is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        is.setFunctionName("ReadReadChecking");
        das_Refresh.setInteractionSpec(is);
      }
      das_Refresh.setSpecName("ReadReadChecking");
      das_Refresh.setInputRecordName("ReadReadChecking");

      // ReadReadChecking and its ForUpdate twin share the spec name, the record name and type 10;
      // this one is optimistic and the twin is not.
      das_Refresh.setOptimistic(true);
      das_Refresh.setType(10);
      das_Refresh.setQueryScope(new String[] {"FailedEventMessage"}); 
      // The read-check specs set no extractor, read access or result flags, unlike every finder
      // above.
      c.add(das_Refresh);
  }//ReadReadChecking

  {
     //Create a RefreshForUpdate das
     EJBDataAccessSpec das_Refresh = DataAccessSpecFactory.getDataAccessSpec();

     {
       WSInteractionSpecImpl is = new WSInteractionSpecImpl();
       is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
       is.setFunctionName("ReadReadCheckingForUpdate");
       das_Refresh.setInteractionSpec(is);
     }
     das_Refresh.setSpecName("ReadReadChecking");
     das_Refresh.setInputRecordName("ReadReadChecking");
     das_Refresh.setOptimistic(false);
     das_Refresh.setType(10);
     das_Refresh.setQueryScope(new String[] {"FailedEventMessage"}); 
     c.add(das_Refresh); 
  }//ReadReadCheckingForUpdate
  
  //-------------
  // Partial Update Accessors
  //-------------
  
  // 'PartialStore' DataAccessSpec.
  das_Store = DataAccessSpecFactory.getDataAccessSpec();
  {
    // das_Store is reused here; the full Store spec was added to c earlier, so only the variable
    // changes.
    WSInteractionSpecImpl is = new WSInteractionSpecImpl();
    is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    is.setFunctionName("PartialStore");
    das_Store.setInteractionSpec(is);
  }
  das_Store.setSpecName("Store");
  das_Store.setInputRecordName("Store");

  das_Store.setOptimistic(false);
  das_Store.setType(0);
  // The IS_PARTIAL_UPDATE property and type 0 are what set the partial specs apart from Store and
  // StoreUsingOCC, with which they share the spec and record name.
  das_Store.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
  das_Store.setQueryScope(new String[] {"FailedEventMessage"}); 

  c.add(das_Store);

  // 'PartialStoreUsingOCC' DataAccessSpec.
  EJBDataAccessSpec das_PartialStoreUsingOCC = DataAccessSpecFactory.getDataAccessSpec();
  {
    WSInteractionSpecImpl is = new WSInteractionSpecImpl();
    is.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    is.setFunctionName("PartialStoreUsingOCC");
    das_PartialStoreUsingOCC.setInteractionSpec(is);
  }
  das_PartialStoreUsingOCC.setSpecName("Store");
  das_PartialStoreUsingOCC.setInputRecordName("Store");

  // Optimistic counterpart of PartialStore, pairing with it the same way StoreUsingOCC pairs with
  // Store.
  das_PartialStoreUsingOCC.setOptimistic(true);
  das_PartialStoreUsingOCC.setType(0);
  das_PartialStoreUsingOCC.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
  das_PartialStoreUsingOCC.setQueryScope(new String[] {"FailedEventMessage"}); 

  c.add(das_PartialStoreUsingOCC);

    // The specs appear in the order they were added, and the collection is new on every call.
    return c;
  } // createDataAccessSpecs()

  public HashMap getProperties() {
    // Each call puts the same three flags again, so after the first call repeated calls leave the
    // map unchanged; the VERSION entry from the constructor stays in it.
    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
    properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
    properties.put("MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE);
    // Returns the field itself, not a copy, so a caller that edits it changes what later calls
    // return.
    return properties;
  } // getProperties
} // end class FailedEventMessageBeanAdaptorBinding_21bd9b8d
