/*
 * Binds the failed-event-detail entity bean to one relational table for the persistence runtime.
 * getMetadata describes the table, the bean type and a view whose select list fixes the nine
 * columns in order, and getExtractor's column indices count positions in that list.
 * createDataAccessSpecs builds one spec per persistence operation variant, and every finder spec
 * wraps its own extractor taken from getExtractor. The only state kept is the properties map: the
 * constructor puts a VERSION entry into it, and getProperties adds two defaults and hands the map
 * out.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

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
 * Each instance owns one properties map and no other fields. Every method except getProperties
 * builds new objects on each call and reads no state, so those methods can be called repeatedly
 * and in any order.
 */
public class FailedEventDetailBeanAdaptorBinding_9e454d17
    implements EJBAdapterBinding
{

    /**
     * Returns a new extractor on each call, so no two callers share one. Its column numbers count
     * from 1 along the view's select list in getMetadata, where t1.MSGID is first and
     * t1.USERIDENTITY is ninth.
     */
    public EJBExtractor getExtractor() {
        AbstractEJBExtractor extractor_9e454d17 = new FailedEventDetailBeanExtractor_9e454d17();

        // MSGID is the only key column in both the table type and the bean type, and it is first
        // in the select list, so the key is read from position 1 alone. If the key gains columns,
        // this array and both key arrays in getMetadata have to change together.
        extractor_9e454d17.setPrimaryKeyColumns(new int[] { 1 });
        // Ten entries: positions 1 to 9 in select-list order, then position 1 again. For example,
        // entry 7 is t1.EXPIRATIONTIME, entry 8 is t1.WRAPPERTYPE, and entry 10 is t1.MSGID a
        // second time. Because these numbers follow the select order, reordering or adding columns
        // in the view means updating this array as well.
        extractor_9e454d17.setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 1 });

        return extractor_9e454d17;
    }

    /**
     * Creates a fresh injector on every call; the binding keeps no reference to it, so each caller
     * owns the instance it receives.
     */
    public EJBInjector getInjector() {
        return new FailedEventDetailBeanInjectorImpl_9e454d17();
    }

    /**
     * Delegates to the relational resource-adapter factory method and returns the result directly,
     * without keeping it in this binding.
     */
    public EJBToRAAdapter getAdapter() {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Describes the mapping as five catalog entries in a fixed order: the database alias for table
     * FAILEDEVENTDETAIL, the table type, the bean type, the view that maps the alias onto the bean
     * type, and application options.
     */
    public Object[] getMetadata() {
        // The table type and the bean type each list nine column definitions in the same order,
        // from MSGID/msgId to USERIDENTITY/userIdentity. Each names its first column as its only
        // key. The table type has no class name, while the bean type names FailedEventDetailBean,
        // and the view's select reads the nine table columns in that same order.
        OSQLExternalCatalogEntry[] metadata_9e454d17;
        // Entries refer to each other by name with a FailedEventDetail_ prefix. The alias points
        // at FailedEventDetail_FailedEventDetail1_Table, which is the second entry's name
        // FailedEventDetail1_Table with that prefix. The view points at
        // FailedEventDetail_FailedEventDetail1_Alias and is itself named after the bean type
        // FailedEventDetail_BO. Renaming an entry means updating every prefixed reference to it.
        metadata_9e454d17 = new OSQLExternalCatalogEntry[] {
            new OSQLExternalCatalogRDBAlias(
                "FailedEventDetail",
                "FailedEventDetail1_Alias",
                "DB2MVS",
                "FAILEDEVENTDETAIL",
                "FailedEventDetail_FailedEventDetail1_Table",
                7,
                0,
                2
            ),
            new OSQLExternalCatalogType(
                "FailedEventDetail",
                "FailedEventDetail1_Table",
                null,
                new OSQLExternalColumnDef[] {
                    new OSQLExternalColumnDef( // columns[0]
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
                    ),
                    new OSQLExternalColumnDef( // columns[1]
                        "MESSAGE",
                        new String(),
                        0,
                        new String(),
                        0,
                        true,
                        12,
                        1073741823,
                        500,
                        true,
                        0,
                        -1,
                        0,
                        false
                    ),
                    new OSQLExternalColumnDef( // columns[2]
                        "PARAMETERS",
                        new String(),
                        0,
                        new String(),
                        0,
                        true,
                        12,
                        1073741823,
                        500,
                        true,
                        0,
                        -1,
                        0,
                        false
                    ),
                    new OSQLExternalColumnDef( // columns[3]
                        "EXCEPTIONDETAIL",
                        new String(),
                        0,
                        new String(),
                        0,
                        true,
                        12,
                        10485760,
                        500,
                        true,
                        0,
                        -1,
                        0,
                        false
                    ),
                    new OSQLExternalColumnDef( // columns[4]
                        "APPLICATIONNAME",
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
                    new OSQLExternalColumnDef( // columns[5]
                        "CEITRACECONTROL",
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
                    new OSQLExternalColumnDef( // columns[6]
                        "EXPIRATIONTIME",
                        new String(),
                        0,
                        new String(),
                        0,
                        true,
                        151,
                        0,
                        500,
                        true,
                        0,
                        -1,
                        0,
                        false
                    ),
                    new OSQLExternalColumnDef( // columns[7]
                        "WRAPPERTYPE",
                        new String(),
                        0,
                        new String(),
                        0,
                        true,
                        129,
                        0,
                        500,
                        true,
                        0,
                        -1,
                        0,
                        false
                    ),
                    new OSQLExternalColumnDef( // columns[8]
                        "USERIDENTITY",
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
                    )
                },
                new String[] { "MSGID" }
            ),
            new OSQLExternalCatalogType(
                "FailedEventDetail",
                "FailedEventDetail_BO",
                "com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean",
                new OSQLExternalColumnDef[] {
                    new OSQLExternalColumnDef( // columns[0]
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
                    ),
                    new OSQLExternalColumnDef( // columns[1]
                        "message",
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
                        false
                    ),
                    new OSQLExternalColumnDef( // columns[2]
                        "parameters",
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
                        false
                    ),
                    new OSQLExternalColumnDef( // columns[3]
                        "exceptionDetail",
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
                        false
                    ),
                    new OSQLExternalColumnDef( // columns[4]
                        "applicationName",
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
                    ),
                    new OSQLExternalColumnDef( // columns[5]
                        "ceiTraceControl",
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
                    ),
                    new OSQLExternalColumnDef( // columns[6]
                        "expirationTime",
                        new String(),
                        0,
                        new String(),
                        0,
                        true,
                        151,
                        0,
                        500,
                        false,
                        0,
                        -1,
                        0,
                        false
                    ),
                    new OSQLExternalColumnDef( // columns[7]
                        "wrapperType",
                        new String(),
                        0,
                        new String(),
                        0,
                        true,
                        20,
                        0,
                        500,
                        true,
                        0,
                        -1,
                        0,
                        true
                    ),
                    new OSQLExternalColumnDef( // columns[8]
                        "userIdentity",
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
                    )
                },
                new String[] { "msgId" }
            ),
            new OSQLExternalCatalogView(
                "FailedEventDetail",
                "FailedEventDetail_FailedEventDetail_BO",
                "FailedEventDetail_FailedEventDetail1_Alias",
                (String[]) null,
                (String[]) null,
                "select t1.MSGID,t1.MESSAGE,t1.PARAMETERS," +
                "t1.EXCEPTIONDETAIL,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.EXPIRATIONTIME," +
                "t1.WRAPPERTYPE,t1.USERIDENTITY from _this t1",
                null,
                (String[]) null,
                0,
                null
            ),
            new OSQLExternalSysApplOptions(
            		14,
            		false
            )

        };
        // The array and its entries are created new on each call, so changes a caller makes do not
        // carry over to later calls. The array is returned as Object[], but its runtime type stays
        // OSQLExternalCatalogEntry[], so storing any other kind of object into it throws
        // ArrayStoreException.
        return metadata_9e454d17;
    }

    /**
     * Builds sixteen data access specs in a fixed order: create, remove, two full stores, four
     * primary-key finders, four inverse-key finders, two read-read checks and two partial stores.
     * Each spec pairs an interaction with a spec name, an input record name, a numeric type and
     * flags; the interaction names a function in the FailedEventDetailBeanFunctionSet_9e454d17
     * function set. Specs that share a spec name differ in function name and in flags, type or
     * properties. A ResourceException raised anywhere here propagates, and no collection is
     * returned.
     */
    public Collection createDataAccessSpecs() throws ResourceException {
        // The initial capacity of 16 equals the number of specs added below, so the list is never
        // resized while it is filled.
        Collection dataAccessSpecs = new ArrayList(16);

        // Reused by every block below. Each block assigns a new spec from the factory before
        // setting it up, so no block changes the spec that an earlier block added.
        EJBDataAccessSpec spec;
        // A new WSInteractionSpecImpl is made for each block, so no two specs share an interaction
        // object and setting one function name cannot change another spec.
        WSInteractionSpecImpl interaction;

        // ------------- CREATE -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Create uses type 1 and is not optimistic. Like the other write specs, it gets no
        // extractor and no read or result flags; only the eight finder specs below get an
        // extractor.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("Create");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("Create");
        spec.setInputRecordName("Create");
        spec.setOptimistic(false);
        spec.setType(1);
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- REMOVE -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Remove has the same shape as Create but its own function, spec and record name, and type
        // 3.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("Remove");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("Remove");
        spec.setInputRecordName("Remove");
        spec.setOptimistic(false);
        spec.setType(3);
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- STORE -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // The plain full store: type 2, not optimistic. Its spec and input record name Store is
        // shared with the three store variants that follow, so the function name set on the
        // interaction is what tells them apart.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("Store");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic(false);
        spec.setType(2);
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- STORE_USING_OCC -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Same spec name, record name and type as the plain store. It differs only in calling
        // StoreUsingOCC and setting optimistic to true.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("StoreUsingOCC");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic(true);
        spec.setType(2);
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- FIND_BY_PKEY -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Read-only primary-key finder: type 8, read access true, one result, and no duplicates
        // allowed or expected. A WholeRowExtractor wraps a fresh extractor from getExtractor, so
        // the row is read with the key at position 1 and the ten data positions set there.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("FindByPrimaryKey");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("FindByPrimaryKey");
        spec.setInputRecordName("FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType(8);
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        spec.setReadAccess(true);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- FIND_BY_PKEY_UPDATE -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Same spec and record names as the read-only finder, but read access is false and the
        // function is FindByPrimaryKey444Update. Unlike the next two variants, it sets no lock
        // type.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("FindByPrimaryKey444Update");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("FindByPrimaryKey");
        spec.setInputRecordName("FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType(8);
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- FIND_BY_PKEY_UPDATE_REPEATABLE_READ -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Like the previous update finder, but it calls FindByPrimaryKeyForUpdateWithRR and sets
        // lock type 4.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("FindByPrimaryKey");
        spec.setInputRecordName("FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType(8);
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setLockType(4);
        spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- FIND_BY_PKEY_UPDATE_READ_STABILITY -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Like the previous finder, but it calls FindByPrimaryKeyForUpdateWithRS and sets lock
        // type 3. The four primary-key finders are therefore one read-only spec, one update spec
        // without a lock type, and two update specs with lock types 4 and 3.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("FindByPrimaryKey");
        spec.setInputRecordName("FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType(8);
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setLockType(3);
        spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- find FailedeventdetailByFailedeventdetailFailedEventsInverseKey -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Finder by inverse key, type 4. Unlike the primary-key finders, it attaches a
        // CompleteAssociationList, built with argument 1, whose one entry is the path
        // failedeventdetailFailedEventsInverse. It is read-only, returns a single result and reads
        // rows through its own WholeRowExtractor.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        spec.setOptimistic(false);
        spec.setType(4);
        CompleteAssociationList dependentCompleteAssociationList_B6E56FFB_0121_1000_9C09_1AC9C2FB3644 = new CompleteAssociationList( 1 );
        dependentCompleteAssociationList_B6E56FFB_0121_1000_9C09_1AC9C2FB3644.add(new String[] { "failedeventdetailFailedEventsInverse" });
        spec.setCompleteAssociationList( dependentCompleteAssociationList_B6E56FFB_0121_1000_9C09_1AC9C2FB3644 );
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        spec.setReadAccess(true);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- find FailedeventdetailByFailedeventdetailFailedEventsInverseKey_UPDATE -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // The update counterpart of the inverse-key finder: read access false, no lock type, and
        // function name ending in 444Update. It builds its own CompleteAssociationList with the
        // same single path instead of reusing the one above.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        spec.setOptimistic(false);
        spec.setType(4);
        CompleteAssociationList dependentCompleteAssociationList_98948E9D_7E6E_1000_816C_A25FC20C5B38 = new CompleteAssociationList( 1 );
        dependentCompleteAssociationList_98948E9D_7E6E_1000_816C_A25FC20C5B38.add(new String[] { "failedeventdetailFailedEventsInverse" });
        spec.setCompleteAssociationList( dependentCompleteAssociationList_98948E9D_7E6E_1000_816C_A25FC20C5B38 );
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- find FailedeventdetailByFailedeventdetailFailedEventsInverseKey_UPDATE_REPEATABLE_READ -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Inverse-key update finder with lock type 4, calling the ForUpdateWithRR function.
        // Otherwise it matches the previous variant, including its own association list.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        spec.setOptimistic(false);
        spec.setType(4);
        CompleteAssociationList dependentCompleteAssociationList_D9420C9F_0B69_1000_9C10_7060C3F00EE2 = new CompleteAssociationList( 1 );
        dependentCompleteAssociationList_D9420C9F_0B69_1000_9C10_7060C3F00EE2.add(new String[] { "failedeventdetailFailedEventsInverse" });
        spec.setCompleteAssociationList( dependentCompleteAssociationList_D9420C9F_0B69_1000_9C10_7060C3F00EE2 );
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setLockType(4);
        spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- find FailedeventdetailByFailedeventdetailFailedEventsInverseKey_UPDATE_READ_STABILITY -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Inverse-key update finder with lock type 3, calling the ForUpdateWithRS function. This
        // gives the same four-way split as the primary-key finders.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        spec.setOptimistic(false);
        spec.setType(4);
        CompleteAssociationList dependentCompleteAssociationList_6267713B_0959_1000_9C10_380D00A80644 = new CompleteAssociationList( 1 );
        dependentCompleteAssociationList_6267713B_0959_1000_9C10_380D00A80644.add(new String[] { "failedeventdetailFailedEventsInverse" });
        spec.setCompleteAssociationList( dependentCompleteAssociationList_6267713B_0959_1000_9C10_380D00A80644 );
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setLockType(3);
        spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- ReadReadChecking -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Read-read check with type 10 and optimistic true. Like the write specs, it has no
        // extractor and no read or result flags, and it is scoped to FailedEventDetail like every
        // other spec.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("ReadReadChecking");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("ReadReadChecking");
        spec.setInputRecordName("ReadReadChecking");
        spec.setOptimistic(true);
        spec.setType(10);
        spec.setQueryScope(new String[] { "FailedEventDetail" });
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- ReadReadChecking with Update Lock-------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Shares the ReadReadChecking spec and record names but calls ReadReadCheckingForUpdate
        // with optimistic false, the reverse of the plain check above.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("ReadReadCheckingForUpdate");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("ReadReadChecking");
        spec.setInputRecordName("ReadReadChecking");
        spec.setOptimistic(false);
        spec.setType(10);
        spec.setQueryScope(new String[] { "FailedEventDetail" });
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- PARTIAL_STORE (no OCC) -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Partial store without optimistic checking. It uses the spec and record name Store like
        // the full stores, but type 0 and the property IS_PARTIAL_UPDATE, which sets it apart from
        // them.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("PartialStore");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic(false);
        spec.setType(0);
        // Boolean.TRUE is one shared constant, so both partial-store specs hold the same Boolean
        // object under IS_PARTIAL_UPDATE.
        Boolean property_CEA0B909_17BD_1000_AEF6_FE8A152BC73B = Boolean.TRUE ;
        spec.setProperty("IS_PARTIAL_UPDATE", property_CEA0B909_17BD_1000_AEF6_FE8A152BC73B);
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        // ------------- PARTIAL_STORE_USING_OCC -------------

        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Differs from PartialStore only in calling PartialStoreUsingOCC with optimistic true, the
        // same pairing used for Store and StoreUsingOCC.
        interaction = new WSInteractionSpecImpl();
        interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interaction.setFunctionName("PartialStoreUsingOCC");
        spec.setInteractionSpec(interaction);
        spec.setSpecName("Store");
        spec.setInputRecordName("Store");
        spec.setOptimistic(true);
        spec.setType(0);
        Boolean property_D60D5D6E_17BD_1000_AEF6_FE8A152BC73B = Boolean.TRUE ;
        spec.setProperty("IS_PARTIAL_UPDATE", property_D60D5D6E_17BD_1000_AEF6_FE8A152BC73B);
        spec.setQueryScope(new String[] { "FailedEventDetail" });                         // boname
        dataAccessSpecs.add(spec);

        // ---------------------------------------

        return dataAccessSpecs;
    }

    /**
     * Puts two defaults, both Boolean.FALSE, into this instance's map and returns the map itself,
     * not a copy. Each call writes the same two keys again. For example, if a caller sets
     * NEED_REFRESH_AFTER_PERSISTENCE to TRUE in the returned map, the next call sets it back to
     * FALSE. Any other key a caller adds stays until it is removed, and VERSION stays from
     * construction.
     */
    public HashMap getProperties() {
        // the following are defaults for the adapter binding
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE );
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE );

        return properties;
    }

    /**
     * Adds VERSION when the binding is built. The properties field is declared below, but Java
     * runs field initializers before the constructor body, so the map already exists here.
     */
    public FailedEventDetailBeanAdaptorBinding_9e454d17() {
        properties.put("VERSION", "7.0.0.0");
    }
    
    /**
     * One map per binding instance. The constructor and every getProperties call write into it,
     * and callers get this same object, so their changes are seen by later calls on this instance.
     */
    private HashMap properties = new HashMap();

}
