/*
 * Describes to the EJB persistence runtime how the FailedEventDetail entity bean maps onto one
 * relational table, and which named database operations it may run. getMetadata builds the
 * catalog: a table alias, a nine-column table type keyed on MSGID, a bean type with nine matching
 * fields keyed on msgId, and a view whose select lists the table columns in declaration order.
 * getExtractor and getInjector supply the objects that move data between result rows, records and
 * bean fields, and createDataAccessSpecs wraps the extractor inside each finder spec. All twelve
 * access specs name one function-set class and share the query scope FailedEventDetail, which is
 * also the catalog name every metadata entry carries. getProperties and the constructor fill one
 * map that lives as long as the binding instance.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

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
 * Holds no state besides the properties map, so each getter builds its result fresh apart from
 * that map.
 */
public class FailedEventDetailBeanAdaptorBinding_9e454d17
    implements EJBAdapterBinding
{
    /**
     * Returns a new extractor on every call, so each finder spec that wraps one gets its own
     * instance. Positions count from 1 into the view's select list: key column 1 is MSGID, and
     * data positions 1 through 9 follow the select order from MSGID to USERIDENTITY, so reordering
     * the select or the table columns means changing these arrays too.
     */
    public EJBExtractor getExtractor()
    {
        EJBExtractor extractor = null;
        AbstractEJBExtractor dummyExtractor = new FailedEventDetailBeanExtractor_9e454d17();
        dummyExtractor.setPrimaryKeyColumns(new int[] {1});
        dummyExtractor.setDataColumns(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 1});
        extractor = dummyExtractor;
        return extractor;
    }
    /**
     * Returns a new injector per call; nothing is cached on the binding.
     */
    public EJBInjector getInjector()
    {
        EJBInjector injector = null;
        injector = new FailedEventDetailBeanInjectorImpl_9e454d17();
        return injector;
    }
    /**
     * Delegates entirely to the relational adapter factory and adds no settings of its own.
     */
    public EJBToRAAdapter getAdapter()
    {
        return WSRelationalRAAdapter.createAdapter();
    }
    /**
     * Builds the five catalog entries in a fixed order: alias, table type, bean type, view, then
     * application options. Entries cross-reference each other by composed names, so a renamed
     * entry must be renamed everywhere it is referenced.
     */
    public java.lang.Object[] getMetadata()
    {
        // The runtime array type is OSQLExternalCatalogEntry even though the variable is Object[],
        // so storing any other kind of object would throw ArrayStoreException.
        java.lang.Object[] metadata = new OSQLExternalCatalogEntry[5];
        // Binds the physical table FAILEDEVENTDETAIL to the alias. The fifth argument composes the
        // catalog name, an underscore and the table type's name, giving
        // FailedEventDetail_FailedEventDetail1_Table for the type built below.
        metadata[0] = new OSQLExternalCatalogRDBAlias("FailedEventDetail",
            "FailedEventDetail1_Alias", "SQLSERVER",
            "FAILEDEVENTDETAIL", "FailedEventDetail_FailedEventDetail1_Table",
            0, 0, 0);
        // Table-side column definitions, in the same order as the view's select list and the
        // extractor's positions. They differ only in name and in the numeric arguments that
        // follow; those numbers must stay paired with their columns.
        OSQLExternalColumnDef[] newcols = new OSQLExternalColumnDef[9];
        newcols[0] = new OSQLExternalColumnDef("MSGID",
            new String(), 0, new String(), 0, true, 25, 250,
            500, true, 0, -1, 0, false);
        newcols[1] = new OSQLExternalColumnDef("MESSAGE",
            new String(), 0, new String(), 0, true, 12, -1,
            500, true, 0, -1, 0, false);
        newcols[2] = new OSQLExternalColumnDef("PARAMETERS",
            new String(), 0, new String(), 0, true, 12, -1,
            500, true, 0, -1, 0, false);
        newcols[3] = new OSQLExternalColumnDef("EXCEPTIONDETAIL",
            new String(), 0, new String(), 0, true, 12, -1,
            500, true, 0, -1, 0, false);
        newcols[4] = new OSQLExternalColumnDef("APPLICATIONNAME",
            new String(), 0, new String(), 0, true, 25, 250,
            500, true, 0, -1, 0, false);
        newcols[5] = new OSQLExternalColumnDef("CEITRACECONTROL",
            new String(), 0, new String(), 0, true, 25, 250,
            500, true, 0, -1, 0, false);
        newcols[6] = new OSQLExternalColumnDef("EXPIRATIONTIME",
            new String(), 0, new String(), 0, true, 151, 0,
            500, true, 0, -1, 0, false);
        newcols[7] = new OSQLExternalColumnDef("WRAPPERTYPE",
            new String(), 0, new String(), 0, true, 129, 0,
            500, true, 0, -1, 0, false);
        newcols[8] = new OSQLExternalColumnDef("USERIDENTITY",
            new String(), 0, new String(), 0, true, 25, 250,
            500, true, 0, -1, 0, false);
        // A single-column key: MSGID alone identifies a row.
        String[] newcolnames = new String[1];
        newcolnames[0] = "MSGID";
        // Table type named FailedEventDetail1_Table, matching the name the alias entry references;
        // the null third argument means no bean class is tied to it.
        metadata[1] = new OSQLExternalCatalogType("FailedEventDetail",
            "FailedEventDetail1_Table", null,
            newcols, newcolnames);
        // Bean-side field definitions, one per table column at the same index, so concretecols[i]
        // maps to newcols[i]. wrapperType differs from the rest in both the tenth and last boolean
        // arguments.
        OSQLExternalColumnDef[] concretecols = new OSQLExternalColumnDef[9];
        concretecols[0] = new OSQLExternalColumnDef("msgId",
            new String(), 0, new String(), 0, true, 25, 0,
            500, false, 0, -1, 0, false);
        concretecols[1] = new OSQLExternalColumnDef("message",
            new String(), 0, new String(), 0, true, 27, 0,
            500, false, 0, -1, 0, false);
        concretecols[2] = new OSQLExternalColumnDef("parameters",
            new String(), 0, new String(), 0, true, 27, 0,
            500, false, 0, -1, 0, false);
        concretecols[3] = new OSQLExternalColumnDef("exceptionDetail",
            new String(), 0, new String(), 0, true, 27, 0,
            500, false, 0, -1, 0, false);
        concretecols[4] = new OSQLExternalColumnDef("applicationName",
            new String(), 0, new String(), 0, true, 25, 0,
            500, false, 0, -1, 0, false);
        concretecols[5] = new OSQLExternalColumnDef("ceiTraceControl",
            new String(), 0, new String(), 0, true, 25, 0,
            500, false, 0, -1, 0, false);
        concretecols[6] = new OSQLExternalColumnDef("expirationTime",
            new String(), 0, new String(), 0, true, 151, 0,
            500, false, 0, -1, 0, false);
        concretecols[7] = new OSQLExternalColumnDef("wrapperType",
            new String(), 0, new String(), 0, true, 20, 0,
            500, true, 0, -1, 0, true);
        concretecols[8] = new OSQLExternalColumnDef("userIdentity",
            new String(), 0, new String(), 0, true, 25, 0,
            500, false, 0, -1, 0, false);
        // The bean key is msgId, the field at index 0, matching MSGID on the table side.
        String[] concretecolnames = new String[1];
        concretecolnames[0] = "msgId";
        // Unlike the table type, this entry names the bean class, which ties the field list above
        // to FailedEventDetailBean.
        metadata[2] = new OSQLExternalCatalogType("FailedEventDetail",
            "FailedEventDetail_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean",
            concretecols, concretecolnames);
        // No default keys, default values or view options are supplied; the casts only fix the
        // array type of each null.
        String[] defaultKeys = (String[])null;
        String[] defaultValues = (String[])null;
        String[] viewOptions = (String[])null;
        // The view is named from the catalog name plus FailedEventDetail_BO and reads through the
        // alias FailedEventDetail_FailedEventDetail1_Alias, again catalog name plus alias name.
        // Its select yields the nine columns in the order the extractor positions assume.
        metadata[3] = new OSQLExternalCatalogView("FailedEventDetail",
            "FailedEventDetail_FailedEventDetail_BO", "FailedEventDetail_FailedEventDetail1_Alias",
            defaultKeys, defaultValues, "select t1.MSGID,t1.MESSAGE,t1.PARAMETERS,t1.EXCEPTIONDETAIL,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.EXPIRATIONTIME,t1.WRAPPERTYPE,t1.USERIDENTITY from _this t1", null, viewOptions, 0, null);
        metadata[4] = new OSQLExternalSysApplOptions(14, false);
        return metadata;
    }

    /**
     * Builds one spec per named function in the function-set class. Pairs such as Store and
     * StoreUsingOCC share a spec name and input record, and are told apart only by function name
     * and by the optimistic or read-access flag.
     */
    public Collection createDataAccessSpecs()
        throws ResourceException
    {
        // Initial capacity 12 matches the number of specs added below.
        Collection dataAccessSpecs = new ArrayList(12);
        EJBDataAccessSpec dataAccessSpec;
        WSInteractionSpecImpl interactionSpec;
        // Each spec gets its own spec and interaction spec objects, since reusing one would make
        // every list entry alias the last configuration written.
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("Create");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Create");
        dataAccessSpec.setInputRecordName("Create");
        // Create, Remove and Store run with the optimistic flag off; the OCC variants further down
        // turn it on.
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(1);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("Remove");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Remove");
        dataAccessSpec.setInputRecordName("Remove");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(3);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("Store");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(2);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        // Same spec name and input record as the plain Store entry; only the function name and the
        // optimistic flag differ.
        interactionSpec.setFunctionName("StoreUsingOCC");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(true);
        dataAccessSpec.setType(2);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        // A single-row lookup by key with read access on, paired with the update variant that
        // follows.
        interactionSpec.setFunctionName("FindByPrimaryKey");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        // Duplicates are neither allowed nor expected, and at most one result is taken, which
        // holds because MSGID is the sole key.
        dataAccessSpec.setReadAccess(true);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        // Each finder wraps a fresh extractor from getExtractor, so the specs never share
        // extractor state.
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        // Identical to FindByPrimaryKey except for the function name and read access turned off.
        interactionSpec.setFunctionName("FindByPrimaryKey444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("FindByPrimaryKey");
        dataAccessSpec.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(8);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        // Finder reached through the inverse side of an association, keyed by the related bean's
        // key.
        interactionSpec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        dataAccessSpec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(4);
        // Marks the one association path named here as complete for this finder, so it is listed
        // as prefetched with the result.
        CompleteAssociationList prefetchList = new CompleteAssociationList(1);
        prefetchList.add(new String[] {
                "failedeventdetailFailedEventsInverse"
            });
        dataAccessSpec.setCompleteAssociationList(prefetchList);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        dataAccessSpec.setReadAccess(true);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        dataAccessSpec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(4);
        // A new list is built rather than reusing the previous one, so the two specs hold separate
        // lists.
        prefetchList = new CompleteAssociationList(1);
        prefetchList.add(new String[] {
                "failedeventdetailFailedEventsInverse"
            });
        dataAccessSpec.setCompleteAssociationList(prefetchList);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        // The update variant again differs only in function name and read access off.
        dataAccessSpec.setReadAccess(false);
        dataAccessSpec.setAllowDuplicates(false);
        dataAccessSpec.setContainsDuplicates(false);
        dataAccessSpec.setSingleResult(true);
        dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        // Read-read checking comes in two forms: this one with the optimistic flag on, and a
        // ForUpdate one with it off.
        interactionSpec.setFunctionName("ReadReadChecking");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("ReadReadChecking");
        dataAccessSpec.setInputRecordName("ReadReadChecking");
        dataAccessSpec.setOptimistic(true);
        dataAccessSpec.setType(10);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("ReadReadChecking");
        dataAccessSpec.setInputRecordName("ReadReadChecking");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(10);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        // Partial stores reuse the Store spec name and input record; the IS_PARTIAL_UPDATE
        // property is what sets them apart from the full Store entries.
        interactionSpec.setFunctionName("PartialStore");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(false);
        dataAccessSpec.setType(0);
        dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        dataAccessSpecs.add(dataAccessSpec);
        dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventDetailBeanFunctionSet_9e454d17");
        // Optimistic form of the partial store, mirroring the relation between Store and
        // StoreUsingOCC.
        interactionSpec.setFunctionName("PartialStoreUsingOCC");
        dataAccessSpec.setInteractionSpec(interactionSpec);
        dataAccessSpec.setSpecName("Store");
        dataAccessSpec.setInputRecordName("Store");
        dataAccessSpec.setOptimistic(true);
        dataAccessSpec.setType(0);
        dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dataAccessSpec.setQueryScope(new String[] {
                "FailedEventDetail"
            });
        dataAccessSpecs.add(dataAccessSpec);
        return dataAccessSpecs;
    }
    /**
     * Created by the field initializer, which runs after super() returns and before the
     * constructor body, so the map already exists when the constructor writes VERSION.
     */
    private HashMap properties = new HashMap();
    /**
     * Writes both flags on each call, so they override any earlier value under those keys. The
     * returned map is the binding's own field, so changes a caller makes to it persist into later
     * calls.
     */
    public HashMap getProperties()
    {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }

    /**
     * Only seeds the properties map with VERSION; the two flags are added later, on the first
     * getProperties call.
     */
    public FailedEventDetailBeanAdaptorBinding_9e454d17()
    {
        super();
        properties.put("VERSION", "7.0.0.0");
    }
}
