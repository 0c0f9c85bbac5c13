/*
 * Maps the bean class FailedEventBOTypesBean onto the table FAILEDEVENTBOTYPES by supplying a row
 * extractor, an injector, a relational resource adapter, catalog metadata, a list of data access
 * specs and a property map. The metadata ties the columns MSGID, BOTYPE and ARGUMENT_POSITION to
 * the bean attributes msgId, boType and argument_position, with MSGID and ARGUMENT_POSITION as the
 * two-part key. Each data access spec pairs a function name in the companion function-set class
 * with flags for read access, locking, optimism and result shape. Every spec that reads whole bean
 * rows wraps a fresh extractor from getExtractor, so the column positions set there matter to all
 * of those finders. The only state is the properties map, which the constructor fills in part and
 * getProperties fills in the rest.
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
import com.ibm.ws.ejbpersistence.dataaccess.StringFieldExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * 
 * Adaptor binding for the EJB persistence programming model
 * 
 */
@SuppressWarnings("nls")
public class FailedEventBOTypesBeanAdaptorBinding_4ae096ae implements EJBAdapterBinding {
    /**
     * Binding properties, one map per binding instance, filled by the constructor and by
     * getProperties; getProperties hands out this same map rather than a copy, so anything a
     * caller puts into it stays visible to later calls.
     */
    private HashMap properties = new HashMap();

    /**
     * Return the extractor instance to be used 
     */
    public EJBExtractor getExtractor() {
        // A new extractor is built on every call, so each data access spec in
        // createDataAccessSpecs that calls this method wraps its own instance instead of sharing
        // one.
        AbstractEJBExtractor extractor = new FailedEventBOTypesBeanExtractor_4ae096ae();
        // Positions 1 and 3 correspond to MSGID and ARGUMENT_POSITION in the view's select list in
        // getMetadata (t1.MSGID, t1.BOTYPE, t1.ARGUMENT_POSITION), the same two columns named
        // there as primary keys.
        extractor.setPrimaryKeyColumns(new int[] {1, 3});
        // Four data positions are given for the bean's three columns: 1, 2 and 3 in select-list
        // order, followed by 1 (MSGID) again.
        extractor.setDataColumns(new int[] {1, 2, 3, 1});
        return extractor;
    }

    /**
     * Return the injector instance to be used 
     */
    public EJBInjector getInjector() {
        // A new injector is created on each call; nothing is cached on the binding.
        return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();
    }

    /**
     * Return the adapter instance to be used 
     */
    public EJBToRAAdapter getAdapter() {
        // Delegates to the relational resource adapter's factory method; the binding keeps no
        // reference to the adapter it returns.
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Get the EJB sourced metadata (external catalog) objects. Returns Metadata objects.
     */
    public Object[] getMetadata() {
        // Declared as Object[] but backed by an OSQLExternalCatalogEntry array, so only catalog
        // entries can be stored in it and any other object would fail at runtime with
        // ArrayStoreException. The five slots are filled in order: table alias, table type, bean
        // type, view and application options.
        Object[] metadata = new OSQLExternalCatalogEntry[5];
            
        // database table columns
        String[] metadata_0_primaryKeys = new String[] { "MSGID", "ARGUMENT_POSITION" };
        // Table-side column definitions, in the same order as the view's select list and the bean
        // attributes below; MSGID and BOTYPE share identical numeric settings, while
        // ARGUMENT_POSITION differs in its seventh and eighth arguments (71 and 0 instead of 25
        // and 250).
        OSQLExternalColumnDef[] metadata_0_dataColumns = new OSQLExternalColumnDef[] { 
 new OSQLExternalColumnDef("MSGID",   // Column name in Database/BackEnd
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
            ),
 new OSQLExternalColumnDef("BOTYPE",   // Column name in Database/BackEnd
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
            ),
 new OSQLExternalColumnDef("ARGUMENT_POSITION",   // Column name in Database/BackEnd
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
            )
        }; // end column definitions for "metadata_0"
        
        // Maps the alias to the physical table FAILEDEVENTBOTYPES. The match-table name is the
        // module name, an underscore and the type name used at index 1, and the view at index 3
        // names this entry by the same pattern, module name plus underscore plus this alias name.
        metadata[0] = new OSQLExternalCatalogRDBAlias("FailedEventBOTypes",         // Modname == Database name 
                "FailedEventBOTypes1_Alias",               // base/alias name
                "DB2NT",                                   // back end type
                "FAILEDEVENTBOTYPES",        // name of table on RDB
                "FailedEventBOTypes_FailedEventBOTypes1_Table", // name of match table
                8,
                2,
                1);

        // Describes the table itself; the bean class argument is null here, unlike the bean type
        // at index 2, and the key names reuse the column names MSGID and ARGUMENT_POSITION defined
        // above.
        metadata[1] = new OSQLExternalCatalogType("FailedEventBOTypes",             // Modname
                "FailedEventBOTypes1_Table",               // type or table name
                null,
                metadata_0_dataColumns,                    // data columns located in native persistence store
                metadata_0_primaryKeys);                   // primary keys

        // bean attributes
        String[] metadata_2_primaryKeys = new String[] {"msgId", "argument_position"};
        // Bean attribute definitions, one per table column and in the same order: msgId for MSGID,
        // boType for BOTYPE and argument_position for ARGUMENT_POSITION. Their eighth argument is
        // 0 where the table columns pass 250, and only argument_position has its tenth argument
        // set to true, while all three table columns have it true.
        OSQLExternalColumnDef[] metadata_2_dataColumns = new OSQLExternalColumnDef[] { 
             new OSQLExternalColumnDef("msgId",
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
                    false)
           ,  new OSQLExternalColumnDef("boType",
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
                    false)
           ,  new OSQLExternalColumnDef("argument_position",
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
                    false)
        }; // end column definitions for "metadata_2"
        
        // Binds the bean class name to its attribute list; the key attributes msgId and
        // argument_position are the bean-side names of the table's two key columns.
        metadata[2] = new OSQLExternalCatalogType("FailedEventBOTypes",             // Modname
                "FailedEventBOTypes_BO",                   // type or table name
                "com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean",          // bean class name
                metadata_2_dataColumns,                    // data columns
                metadata_2_primaryKeys);                   // primary keys

        // The view declares no primary keys and no outer join predicates of its own; both are
        // passed as null.
        String[] metadata_3_primaryKeys = (String[])null;
        String[] metadata_3_outerJoinPredicates = (String[])null;
        // Joins the bean type and the alias: the view name is the module name plus underscore plus
        // the bean type name from index 2, its source is the module-qualified alias name from
        // index 0, and the select reads all three columns from _this in the order the extractor's
        // positions refer to.
        metadata[3] = new OSQLExternalCatalogView(
                "FailedEventBOTypes",                      // Modname
                "FailedEventBOTypes_FailedEventBOTypes_BO",                   // type or table name
                "FailedEventBOTypes_FailedEventBOTypes1_Alias",
                metadata_3_primaryKeys,
                (String[])null,
                "select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1",
                null,
                metadata_3_outerJoinPredicates,
                0,
                null);

        // Application options for the catalog, passed as the raw values 14 and false, in the last
        // of the five slots.
        metadata[4] = new OSQLExternalSysApplOptions(14, false); 
        // Every call builds new column arrays and catalog entries, so no two results share
        // objects.
        return metadata;
    }

    /**
     * Return a list of additional DAS instances, created using the 
     * DataAccessSpecFactory method 
     */
    public Collection createDataAccessSpecs() throws ResourceException {
        // Capacity 17 equals the number of specs added below. Specs come in groups that share a
        // spec name and input record name but name different functions: Store has four variants
        // (plain, OCC, partial, partial OCC), FindByPrimaryKey and the inverse-key finder have
        // four each, ReadReadChecking has two, and Create, Remove and the select method stand
        // alone.
        Collection dasCollection = new ArrayList(17);
        EJBDataAccessSpec das;
        WSInteractionSpecImpl interactionSpec;

        // Every spec follows the same steps: get a spec from the factory, point a new interaction
        // spec at a function in the FailedEventBOTypesBeanFunctionSet_4ae096ae class of this
        // package, then set names, flags and query scope before adding it. Both variables are
        // reassigned for each entry, so a spec has to be fully configured before the next factory
        // call, or later setters would land on the next spec.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("Create");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("Create");
        das.setInputRecordName("Create");
        das.setOptimistic(false);
        // Type codes are passed as raw numbers: Create uses 1, Remove 3, the full stores 2, the
        // primary-key finders 8, the select method 5, the inverse-key finders 4, the read checks
        // 10 and the partial stores 0.
        das.setType(1);
        // Every spec scopes its query to FailedEventBOTypes, the module name used by all four
        // catalog entries in getMetadata.
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        dasCollection.add(das);

        // Remove, like Create and the store specs, sets no extractor and no read, duplicate or
        // single-result flags; only the finder and select specs set those.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("Remove");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("Remove");
        das.setInputRecordName("Remove");
        das.setOptimistic(false);
        das.setType(3);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        dasCollection.add(das);

        // Plain Store, non-optimistic; the OCC variant that follows shares its spec name and input
        // record and differs only in the function name and the optimistic flag.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("Store");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("Store");
        das.setInputRecordName("Store");
        das.setOptimistic(false);
        das.setType(2);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        dasCollection.add(das);

        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("StoreUsingOCC");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("Store");
        das.setInputRecordName("Store");
        das.setOptimistic(true);
        das.setType(2);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        dasCollection.add(das);

        // Read-only primary-key lookup flagged as a single-result query, with duplicates neither
        // allowed nor expected.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("FindByPrimaryKey");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("FindByPrimaryKey");
        das.setInputRecordName("FindByPrimaryKey");
        das.setOptimistic(false);
        das.setType(8);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        das.setReadAccess(true);
        das.setAllowDuplicates(false);
        das.setContainsDuplicates(false);
        das.setSingleResult(true);
        // Whole rows are decoded with the bean extractor from getExtractor, so this finder and the
        // other seven that do the same depend on the key and data positions set there.
        das.setExtractor(new WholeRowExtractor(getExtractor()));
        dasCollection.add(das);

        // Same lookup as FindByPrimaryKey but with read access off; it keeps the FindByPrimaryKey
        // spec and input record names and differs in the function name.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("FindByPrimaryKey444Update");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("FindByPrimaryKey");
        das.setInputRecordName("FindByPrimaryKey");
        das.setOptimistic(false);
        das.setType(8);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        das.setReadAccess(false);
        das.setAllowDuplicates(false);
        das.setContainsDuplicates(false);
        das.setSingleResult(true);
        das.setExtractor(new WholeRowExtractor(getExtractor()));
        dasCollection.add(das);

        // The ForUpdateWithRR and ForUpdateWithRS variants repeat the 444Update settings and add a
        // lock type: 4 for this one, 3 for the next.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("FindByPrimaryKey");
        das.setInputRecordName("FindByPrimaryKey");
        das.setOptimistic(false);
        das.setType(8);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        das.setReadAccess(false);
        das.setAllowDuplicates(false);
        das.setContainsDuplicates(false);
        das.setSingleResult(true);
        das.setLockType(4);
        das.setExtractor(new WholeRowExtractor(getExtractor()));
        dasCollection.add(das);

        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("FindByPrimaryKey");
        das.setInputRecordName("FindByPrimaryKey");
        das.setOptimistic(false);
        das.setType(8);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        das.setReadAccess(false);
        das.setAllowDuplicates(false);
        das.setContainsDuplicates(false);
        das.setSingleResult(true);
        das.setLockType(3);
        das.setExtractor(new WholeRowExtractor(getExtractor()));
        dasCollection.add(das);

        // Multi-row, read-only select with no duplicates; unlike the finders it wraps a
        // StringFieldExtractor instead of the bean extractor from getExtractor.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("ejbSelectFailedEventBOTypeNames");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("ejbSelectFailedEventBOTypeNames");
        das.setInputRecordName("ejbSelectFailedEventBOTypeNames");
        das.setOptimistic(false);
        das.setType(5);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        das.setReadAccess(true);
        das.setAllowDuplicates(false);
        das.setContainsDuplicates(false);
        das.setSingleResult(false);
        das.setExtractor(new WholeRowExtractor(new StringFieldExtractor()));
        dasCollection.add(das);

        // Finder over the failedeventbotypesFailedEventsInverse association; unlike the
        // primary-key finders it is not single-result and both allows and expects duplicates.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setOptimistic(false);
        das.setType(4);
        // A one-entry association list naming the association this finder reads; each of the four
        // inverse-key variants builds its own list instead of sharing one.
        CompleteAssociationList completeAssociationList_Read = new CompleteAssociationList(1);
        completeAssociationList_Read.add(new String[] {"failedeventbotypesFailedEventsInverse"});
        das.setCompleteAssociationList(completeAssociationList_Read);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        das.setReadAccess(true);
        das.setAllowDuplicates(true);
        das.setContainsDuplicates(true);
        das.setSingleResult(false);
        das.setExtractor(new WholeRowExtractor(getExtractor()));
        dasCollection.add(das);

        // Update variant of the inverse-key finder: read access off, everything else as in the
        // read variant above.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setOptimistic(false);
        das.setType(4);
        CompleteAssociationList completeAssociationList_Update = new CompleteAssociationList(1);
        completeAssociationList_Update.add(new String[] {"failedeventbotypesFailedEventsInverse"});
        das.setCompleteAssociationList(completeAssociationList_Update);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        das.setReadAccess(false);
        das.setAllowDuplicates(true);
        das.setContainsDuplicates(true);
        das.setSingleResult(false);
        das.setExtractor(new WholeRowExtractor(getExtractor()));
        dasCollection.add(das);

        // Lock types follow the primary-key finders: 4 for this RR variant, 3 for the RS variant
        // after it.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setOptimistic(false);
        das.setType(4);
        CompleteAssociationList completeAssociationList_ForUpdateWithRR = new CompleteAssociationList(1);
        completeAssociationList_ForUpdateWithRR.add(new String[] {"failedeventbotypesFailedEventsInverse"});
        das.setCompleteAssociationList(completeAssociationList_ForUpdateWithRR);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        das.setReadAccess(false);
        das.setAllowDuplicates(true);
        das.setContainsDuplicates(true);
        das.setSingleResult(false);
        das.setLockType(4);
        das.setExtractor(new WholeRowExtractor(getExtractor()));
        dasCollection.add(das);

        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setOptimistic(false);
        das.setType(4);
        CompleteAssociationList completeAssociationList_ForUpdateWithRS = new CompleteAssociationList(1);
        completeAssociationList_ForUpdateWithRS.add(new String[] {"failedeventbotypesFailedEventsInverse"});
        das.setCompleteAssociationList(completeAssociationList_ForUpdateWithRS);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        das.setReadAccess(false);
        das.setAllowDuplicates(true);
        das.setContainsDuplicates(true);
        das.setSingleResult(false);
        das.setLockType(3);
        das.setExtractor(new WholeRowExtractor(getExtractor()));
        dasCollection.add(das);

        // Optimistic read check; the ForUpdate variant that follows shares its names and type code
        // 10 but sets optimistic to false.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("ReadReadChecking");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("ReadReadChecking");
        das.setInputRecordName("ReadReadChecking");
        das.setOptimistic(true);
        das.setType(10);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        dasCollection.add(das);

		das = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("ReadReadChecking");
        das.setInputRecordName("ReadReadChecking");
		das.setOptimistic(false);
		das.setType(10);
		das.setQueryScope(new String[] {"FailedEventBOTypes"});
		dasCollection.add(das);

        // Partial store shares the Store spec and input record names, uses type code 0 and carries
        // the IS_PARTIAL_UPDATE property; the next spec is the same with the optimistic flag set
        // to true.
        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("PartialStore");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("Store");
        das.setInputRecordName("Store");
        das.setOptimistic(false);
        das.setType(0);
		das.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        dasCollection.add(das);

        das = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        interactionSpec.setFunctionName("PartialStoreUsingOCC");
        das.setInteractionSpec(interactionSpec);  // The interactionSpec names the data access function to execute
        das.setSpecName("Store");
        das.setInputRecordName("Store");
        das.setOptimistic(true);
        das.setType(0);
		das.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        das.setQueryScope(new String[] {"FailedEventBOTypes"});
        dasCollection.add(das);

        // Each call returns a new list holding all 17 specs in the order they were added.
        return dasCollection;
    }

    /**
     *  Return the binding properties and their values.
     */
    public HashMap getProperties()
    {
    	// These three flags are written on every call, overwriting any values a caller put under
    	// the same keys in the returned map; the VERSION entry set by the constructor is left as
    	// it is.
    	properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        properties.put("MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE);
    	return properties;
    }

    /**
     * Seeds the properties map with its VERSION entry, so the map holds only that entry until the
     * first getProperties call adds the three flags.
     */
    public FailedEventBOTypesBeanAdaptorBinding_4ae096ae()
    {
       properties.put("VERSION", "7.0.0.0");
    }
}
