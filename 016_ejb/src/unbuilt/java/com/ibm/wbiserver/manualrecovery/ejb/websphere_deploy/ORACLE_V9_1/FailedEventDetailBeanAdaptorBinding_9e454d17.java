/*
 * Describes to the persistence runtime how FailedEventDetailBean maps onto the Oracle table
 * FAILEDEVENTDETAIL through the relational resource adapter, and supplies the extractor, injector,
 * adapter, catalog metadata and data access specs for that mapping. getMetadata describes the same
 * nine columns twice, once as physical table columns and once as bean fields, then links them with
 * a view whose SELECT reads them in table order. createDataAccessSpecs builds twelve specs, each
 * naming a function in the FailedEventDetailBeanFunctionSet_9e454d17 class. The four finder specs
 * among them call getExtractor for their row readers, so the column indexes set there must agree
 * with the SELECT order in getMetadata. The only shared state is the properties map, seeded in the
 * constructor and extended by getProperties.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
    Defines the information needed to bind an entity bean to a WebSphere Relational Adapter.
*/
public class FailedEventDetailBeanAdaptorBinding_9e454d17 implements com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding
{
    /**
     Holds the adapter-specific properties supported by the container extensions.
     */
    private HashMap properties = new HashMap();
    /**
     Default constructor.
     */
    public FailedEventDetailBeanAdaptorBinding_9e454d17()
    {
        // The map starts with only this VERSION entry; getProperties adds two more keys to the
        // same instance later, so anything that reads the map before that call sees just this one.
        properties.put( "VERSION", "7.0.0.0" );
    }

    /**
    * Return the extractor object associated with this bean.
    * @return The extractor object associated with this bean.
    */
    public com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor getExtractor()
    {
        // Each call builds a fresh extractor, so the four finder specs in createDataAccessSpecs,
        // which each call this method, never share one instance.
        com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor extractor = new FailedEventDetailBeanExtractor_9e454d17();
        // Result column 1 is the key, matching MSGID, which is first both in the table column
        // definitions and in the view's SELECT list in getMetadata.
        extractor.setPrimaryKeyColumns( new int[] { 1 } );
        // Ten positions for nine result columns: entries 1 to 9 follow the SELECT order MSGID
        // through USERIDENTITY, and the tenth repeats column 1, the key column. Reordering the
        // SELECT in getMetadata means changing these indexes to match.
        extractor.setDataColumns( new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 1 } );
        return extractor;
    }

    /**
    * Return the injector object associated with this bean.
    * @return The injector object associated with this bean.
    */
    public com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector()
    {
        // A new injector is made on every call; this binding caches none.
        return new FailedEventDetailBeanInjectorImpl_9e454d17();
    }

    /**
    * Return the adapter associated with this bean.
    * @return The adapter associated with this bean.
    */
    public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter()
    {
        // Delegates to the relational adapter's factory method; this binding keeps no reference to
        // the result.
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
    * Return the metadata records associated with this bean.
    * @return The metadata records associated with this bean.
    */
    public Object[] getMetadata()
    {
        // Five slots are filled in a fixed order: database alias, physical table type, bean type,
        // the view that joins them, and adapter options. Later records refer to earlier ones by
        // name, so renaming one record means renaming each place that refers to it.
        Object[] records = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[5];

            // The alias ties the schema name FailedEventDetail to the Oracle table
            // FAILEDEVENTDETAIL, and its fifth argument names the table record built below as
            // schema plus table name, FailedEventDetail_FailedEventDetail1_Table.
            com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias database1 = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias(
    "FailedEventDetail",
    "FailedEventDetail1_Alias",
    "ORACLE",
    "FAILEDEVENTDETAIL",
    "FailedEventDetail_FailedEventDetail1_Table",
    9,
    0,
    0 );
      records[0] = database1;

      // Physical table columns, in the same order the view's SELECT reads them; index i here
      // corresponds to the bean field at index i in the second column array below.
      com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] columnDef_200001001000 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[9];
          columnDef_200001001000[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false );
          columnDef_200001001000[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "MESSAGE", new String(), 0, new String(), 0, true, 12, -1, 500, true, 0, -1, 0, false );
          columnDef_200001001000[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "PARAMETERS", new String(), 0, new String(), 0, true, 12, -1, 500, true, 0, -1, 0, false );
          columnDef_200001001000[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "EXCEPTIONDETAIL", new String(), 0, new String(), 0, true, 12, -1, 500, true, 0, -1, 0, false );
          columnDef_200001001000[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "APPLICATIONNAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false );
          columnDef_200001001000[5] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "CEITRACECONTROL", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false );
          columnDef_200001001000[6] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "EXPIRATIONTIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false );
          columnDef_200001001000[7] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "WRAPPERTYPE", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false );
          columnDef_200001001000[8] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "USERIDENTITY", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false );

        // MSGID alone forms the table key, matching the single primary key column given to the
        // extractor.
        String[] key_200001001000 = new String[1];
            key_200001001000[0] = "MSGID";


            // The table record passes null where the bean type record below passes its
            // implementation class name.
            com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType table1 = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType(
    "FailedEventDetail",
    "FailedEventDetail1_Table",
    null, // type table has no catalog name.
    columnDef_200001001000,
    key_200001001000 );
      records[1] = table1;

      // Bean-side fields mirror the table columns one for one and in the same order, using
      // camel-case names in place of the upper-case column names.
      com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] columnDef_200001001001 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[9];
          columnDef_200001001001[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false );
          columnDef_200001001001[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "message", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false );
          columnDef_200001001001[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "parameters", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false );
          columnDef_200001001001[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "exceptionDetail", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false );
          columnDef_200001001001[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "applicationName", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false );
          columnDef_200001001001[5] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "ceiTraceControl", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false );
          columnDef_200001001001[6] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "expirationTime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false );
          // wrapperType is the only field whose tenth and last arguments are true; every other
          // field passes false in both places.
          columnDef_200001001001[7] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "wrapperType", new String(), 0, new String(), 0, true, 20, 0, 500, true, 0, -1, 0, true );
          columnDef_200001001001[8] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef( "userIdentity", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false );

        // msgId is the bean-side key, the counterpart of MSGID in the table key.
        String[] key_200001001001 = new String[1];
            key_200001001001[0] = "msgId";


            // Unlike the table record, the bean type names the entity implementation class, and
            // its name FailedEventDetail_BO is combined with the schema name to form the view's
            // name below.
            com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType type1 = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType(
    "FailedEventDetail",
    "FailedEventDetail_BO",
    "com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean",
    columnDef_200001001001,
    key_200001001001 );
      records[2] = type1;

        // The view lists no row-type locks, persistent classes or associations, so all three are
        // passed as null.
        String[] rowTypesLocks1= null;
    String[] persistentClasses1= null;
    String[] associations1= null;

            // The view's name joins the schema with the bean type name, and its third argument
            // refers to the record 0 alias by its schema-qualified name. The SELECT lists all nine
            // columns in table order, which is the order the extractor's column indexes depend on.
            com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView view0 = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView(
    "FailedEventDetail",
    "FailedEventDetail_FailedEventDetail_BO",
    "FailedEventDetail_FailedEventDetail1_Alias",
    rowTypesLocks1,
    persistentClasses1,
    "select t1.MSGID,t1.MESSAGE,t1.PARAMETERS,t1.EXCEPTIONDETAIL,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.EXPIRATIONTIME,t1.WRAPPERTYPE,t1.USERIDENTITY from _this t1" ,
    null,
    associations1,
    0,
    null );
      records[3] = view0;

            // Adapter options fill the last slot; their two arguments are passed through as given.
            com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions adapterOptions = new com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions(14, false);
      records[4] = adapterOptions;

        return records;
    }

    /**
    * Return the function set data access specs associated with this bean.
    * @return The function set data access specs associated with this bean.
    */
    public java.util.Collection createDataAccessSpecs() throws javax.resource.ResourceException
        {
            // Capacity 12 matches the twelve specs added below. Apart from Create and Remove, they
            // come in pairs that share a spec name and input record name and differ in function
            // name, optimistic flag or read access.
            Collection specList = new ArrayList(12);

        // Every spec is built the same way: an interaction spec naming a function in the same
        // function set class, then spec and input record names, the optimistic flag, a type number
        // and a query scope of FailedEventDetail. The function set class name is repeated verbatim
        // in all twelve interaction specs, so renaming that class means updating each one.
        EJBDataAccessSpec create = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec1 = new WSInteractionSpecImpl();
        interactionSpec1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec1.setFunctionName("Create");

        create.setInteractionSpec(interactionSpec1);
        create.setSpecName("Create");
                  create.setInputRecordName("Create");
            create.setOptimistic(false);
        create.setType(1);

          String[] queryScope1 = new String[1];
          queryScope1[0] = "FailedEventDetail";
      create.setQueryScope(queryScope1);

            specList.add(create);

        // Create and Remove each appear once, with no optimistic variant and no extractor.
        EJBDataAccessSpec delete = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec2 = new WSInteractionSpecImpl();
        interactionSpec2.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec2.setFunctionName("Remove");

        delete.setInteractionSpec(interactionSpec2);
        delete.setSpecName("Remove");
                  delete.setInputRecordName("Remove");
            delete.setOptimistic(false);
        delete.setType(3);

          String[] queryScope2 = new String[1];
          queryScope2[0] = "FailedEventDetail";
      delete.setQueryScope(queryScope2);

            specList.add(delete);

        EJBDataAccessSpec store = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec3 = new WSInteractionSpecImpl();
        interactionSpec3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec3.setFunctionName("Store");

        store.setInteractionSpec(interactionSpec3);
        store.setSpecName("Store");
                  store.setInputRecordName("Store");
            store.setOptimistic(false);
        store.setType(2);

          String[] queryScope3 = new String[1];
          queryScope3[0] = "FailedEventDetail";
      store.setQueryScope(queryScope3);

            specList.add(store);

        // Shares spec name and input record Store with the spec above; only the function name
        // StoreUsingOCC and the optimistic flag true differ, so the two form a
        // non-optimistic/optimistic pair.
        EJBDataAccessSpec storeOCC = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec4 = new WSInteractionSpecImpl();
        interactionSpec4.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec4.setFunctionName("StoreUsingOCC");

        storeOCC.setInteractionSpec(interactionSpec4);
        storeOCC.setSpecName("Store");
                  storeOCC.setInputRecordName("Store");
            storeOCC.setOptimistic(true);
        storeOCC.setType(2);

          String[] queryScope4 = new String[1];
          queryScope4[0] = "FailedEventDetail";
      storeOCC.setQueryScope(queryScope4);

            specList.add(storeOCC);

        // The finder expects one row per key: duplicates are neither allowed nor expected, and
        // that row is read through a WholeRowExtractor wrapping a fresh getExtractor result.
        EJBDataAccessSpec findByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec5 = new WSInteractionSpecImpl();
        interactionSpec5.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec5.setFunctionName("FindByPrimaryKey");

        findByPrimaryKey.setInteractionSpec(interactionSpec5);
        findByPrimaryKey.setSpecName("FindByPrimaryKey");
                  findByPrimaryKey.setInputRecordName("FindByPrimaryKey");
            findByPrimaryKey.setOptimistic(false);
        findByPrimaryKey.setType(8);

          String[] queryScope5 = new String[1];
          queryScope5[0] = "FailedEventDetail";
      findByPrimaryKey.setQueryScope(queryScope5);

            findByPrimaryKey.setReadAccess(true);
        findByPrimaryKey.setAllowDuplicates(false);
            findByPrimaryKey.setContainsDuplicates(false);
            findByPrimaryKey.setSingleResult(true);
            findByPrimaryKey.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

            specList.add(findByPrimaryKey);

        // Uses the same spec and input record name as FindByPrimaryKey, but calls
        // FindByPrimaryKey444Update and sets read access false; these two are the only settings
        // that separate the pair.
        EJBDataAccessSpec findByPrimaryKeyForUpdate = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec6 = new WSInteractionSpecImpl();
        interactionSpec6.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec6.setFunctionName("FindByPrimaryKey444Update");

        findByPrimaryKeyForUpdate.setInteractionSpec(interactionSpec6);
        findByPrimaryKeyForUpdate.setSpecName("FindByPrimaryKey");
                  findByPrimaryKeyForUpdate.setInputRecordName("FindByPrimaryKey");
            findByPrimaryKeyForUpdate.setOptimistic(false);
        findByPrimaryKeyForUpdate.setType(8);

          String[] queryScope6 = new String[1];
          queryScope6[0] = "FailedEventDetail";
      findByPrimaryKeyForUpdate.setQueryScope(queryScope6);

            findByPrimaryKeyForUpdate.setReadAccess(false);
        findByPrimaryKeyForUpdate.setAllowDuplicates(false);
            findByPrimaryKeyForUpdate.setContainsDuplicates(false);
            findByPrimaryKeyForUpdate.setSingleResult(true);
            findByPrimaryKeyForUpdate.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

            specList.add(findByPrimaryKeyForUpdate);

        // A type 4 finder over the association given in list7; otherwise it is configured like
        // FindByPrimaryKey, with a single result and a whole-row extractor.
        EJBDataAccessSpec inverseFindByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec7 = new WSInteractionSpecImpl();
        interactionSpec7.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec7.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");

        inverseFindByPrimaryKey.setInteractionSpec(interactionSpec7);
        inverseFindByPrimaryKey.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
                  inverseFindByPrimaryKey.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
            inverseFindByPrimaryKey.setOptimistic(false);
        inverseFindByPrimaryKey.setType(4);
            // A one-entry association list naming failedeventdetailFailedEventsInverse; the update
            // variant below builds its own list with the same entry instead of sharing this one.
            CompleteAssociationList list7 = new CompleteAssociationList(1);
            list7.add(new String[] { "failedeventdetailFailedEventsInverse" });
            inverseFindByPrimaryKey.setCompleteAssociationList(list7);
        
          String[] queryScope7 = new String[1];
          queryScope7[0] = "FailedEventDetail";
      inverseFindByPrimaryKey.setQueryScope(queryScope7);

            inverseFindByPrimaryKey.setReadAccess(true);
        inverseFindByPrimaryKey.setAllowDuplicates(false);
            inverseFindByPrimaryKey.setContainsDuplicates(false);
            inverseFindByPrimaryKey.setSingleResult(true);
            inverseFindByPrimaryKey.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

            specList.add(inverseFindByPrimaryKey);

        // Pairs with the spec above in the same way the primary key finders pair: a 444Update
        // function name and read access false.
        EJBDataAccessSpec inverseFindByPrimaryKeyForUpdate = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec8 = new WSInteractionSpecImpl();
        interactionSpec8.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec8.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");

        inverseFindByPrimaryKeyForUpdate.setInteractionSpec(interactionSpec8);
        inverseFindByPrimaryKeyForUpdate.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
                  inverseFindByPrimaryKeyForUpdate.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
            inverseFindByPrimaryKeyForUpdate.setOptimistic(false);
        inverseFindByPrimaryKeyForUpdate.setType(4);
            CompleteAssociationList list8 = new CompleteAssociationList(1);
            list8.add(new String[] { "failedeventdetailFailedEventsInverse" });
            inverseFindByPrimaryKeyForUpdate.setCompleteAssociationList(list8);
        
          String[] queryScope8 = new String[1];
          queryScope8[0] = "FailedEventDetail";
      inverseFindByPrimaryKeyForUpdate.setQueryScope(queryScope8);

            inverseFindByPrimaryKeyForUpdate.setReadAccess(false);
        inverseFindByPrimaryKeyForUpdate.setAllowDuplicates(false);
            inverseFindByPrimaryKeyForUpdate.setContainsDuplicates(false);
            inverseFindByPrimaryKeyForUpdate.setSingleResult(true);
            inverseFindByPrimaryKeyForUpdate.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));

            specList.add(inverseFindByPrimaryKeyForUpdate);

        // Unlike the finders, the read-checking specs set no extractor and no result flags; this
        // one is optimistic.
        EJBDataAccessSpec findReadCheckingSpec = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec9 = new WSInteractionSpecImpl();
        interactionSpec9.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec9.setFunctionName("ReadReadChecking");

        findReadCheckingSpec.setInteractionSpec(interactionSpec9);
        findReadCheckingSpec.setSpecName("ReadReadChecking");
                  findReadCheckingSpec.setInputRecordName("ReadReadChecking");
            findReadCheckingSpec.setOptimistic(true);
        findReadCheckingSpec.setType(10);

          String[] queryScope9 = new String[1];
          queryScope9[0] = "FailedEventDetail";
      findReadCheckingSpec.setQueryScope(queryScope9);

            specList.add(findReadCheckingSpec);

        // Same spec name as ReadReadChecking, but it calls ReadReadCheckingForUpdate and sets
        // optimistic to false.
        EJBDataAccessSpec findReadCheckingForUpdateSpec = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec10 = new WSInteractionSpecImpl();
        interactionSpec10.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec10.setFunctionName("ReadReadCheckingForUpdate");

        findReadCheckingForUpdateSpec.setInteractionSpec(interactionSpec10);
        findReadCheckingForUpdateSpec.setSpecName("ReadReadChecking");
                  findReadCheckingForUpdateSpec.setInputRecordName("ReadReadChecking");
            findReadCheckingForUpdateSpec.setOptimistic(false);
        findReadCheckingForUpdateSpec.setType(10);

          String[] queryScope10 = new String[1];
          queryScope10[0] = "FailedEventDetail";
      findReadCheckingForUpdateSpec.setQueryScope(queryScope10);

            specList.add(findReadCheckingForUpdateSpec);

        // The third and fourth specs named Store, both type 0 and marked IS_PARTIAL_UPDATE. Apart
        // from their function names and type, that property is what separates them from the full
        // Store pair.
        EJBDataAccessSpec storeOldImage = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec11 = new WSInteractionSpecImpl();
        interactionSpec11.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec11.setFunctionName("PartialStore");

        storeOldImage.setInteractionSpec(interactionSpec11);
        storeOldImage.setSpecName("Store");
                  storeOldImage.setInputRecordName("Store");
            storeOldImage.setOptimistic(false);
        storeOldImage.setType(0);
            storeOldImage.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);

          String[] queryScope11 = new String[1];
          queryScope11[0] = "FailedEventDetail";
      storeOldImage.setQueryScope(queryScope11);

            specList.add(storeOldImage);

        // Optimistic counterpart of PartialStore, mirroring how StoreUsingOCC pairs with Store.
        EJBDataAccessSpec storeOldImageOCC = DataAccessSpecFactory.getDataAccessSpec();

        WSInteractionSpecImpl interactionSpec12 = new WSInteractionSpecImpl();
        interactionSpec12.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventDetailBeanFunctionSet_9e454d17");
          interactionSpec12.setFunctionName("PartialStoreUsingOCC");

        storeOldImageOCC.setInteractionSpec(interactionSpec12);
        storeOldImageOCC.setSpecName("Store");
                  storeOldImageOCC.setInputRecordName("Store");
            storeOldImageOCC.setOptimistic(true);
        storeOldImageOCC.setType(0);
            storeOldImageOCC.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);

          String[] queryScope12 = new String[1];
          queryScope12[0] = "FailedEventDetail";
      storeOldImageOCC.setQueryScope(queryScope12);

            specList.add(storeOldImageOCC);

            // The list keeps insertion order: Create first and PartialStoreUsingOCC last, twelve
            // entries in all.
            return specList;

    }
    /**
    * Return the properties associated with this bean.
    * @return The properties associated with this bean.
    */
    public HashMap getProperties()
    {
        // These are the adapter-specific values supported by the container extensions.
        properties.put( "USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
            properties.put( "NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);

        // Returns the field itself, not a copy. After this call it holds VERSION plus the two
        // flags. Repeated calls overwrite the same keys and leave the contents unchanged, and any
        // change a caller makes to the map stays in this binding.
        return properties;
    }

}
