/*
 * Binds an entity bean stored in the FAILEDEVENTBOTYPES table to a relational resource adapter by
 * implementing EJBAdapterBinding. It supplies an extractor that turns result rows into bean data,
 * an injector, the adapter, catalog metadata for the table, the bean and the view between them,
 * and a list of data access specs. Each spec picks one function of a single function set by name.
 * The extractor's column positions follow the order of the view's select list (MSGID, BOTYPE,
 * ARGUMENT_POSITION), and most find specs reuse getExtractor, so metadata and extractor must
 * change together. One properties map is shared by the constructor and getProperties.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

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

public class FailedEventBOTypesBeanAdaptorBinding_4ae096ae implements EJBAdapterBinding {

    /**
     * Holds the binding properties. The constructor adds VERSION and each getProperties call adds
     * two flags, so the one instance grows to three entries and stays there.
     */
    private HashMap properties = new HashMap();

    /**
     * Builds a fresh extractor on every call, so each find spec that uses it gets its own
     * instance.
     */
    public EJBExtractor getExtractor() {
        AbstractEJBExtractor ext = new FailedEventBOTypesBeanExtractor_4ae096ae();
        // Positions are 1-based into the view's select list, since 3 must be valid for three
        // columns. Position 1 is MSGID and position 3 is ARGUMENT_POSITION, which matches the two
        // primary key columns declared in getMetadata.
        ext.setPrimaryKeyColumns(new int[] { 1, 3 });
        // Four data slots read columns 1, 2, 3 and then 1 again, so MSGID fills both the first and
        // the fourth slot. The cache entry keeps msgId and the FailedEvents foreign key msgId in
        // one field.
        ext.setDataColumns(new int[] { 1, 2, 3, 1  });
        return ext;
    }

    /**
     * Returns a new injector instance on each call.
     */
    public EJBInjector getInjector() {
        return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();
    }

    /**
     * Asks WSRelationalRAAdapter for an adapter on every call, because no instance is kept in this
     * class.
     */
    public EJBToRAAdapter getAdapter() {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Builds five catalog entries in a fixed order: alias, table type, bean type, view, then
     * application options. The table type and the bean type each list three columns and the same
     * two-part key, the table in upper-case column names and the bean in its field names.
     */
    public Object[] getMetadata() {
        OSQLExternalCatalogEntry[] metadatas = new OSQLExternalCatalogEntry[5];

        // Gives the table a second name, FailedEventBOTypes1_Alias, which the view at index 3
        // refers to in its qualified form.
        metadatas[0] = new OSQLExternalCatalogRDBAlias("FailedEventBOTypes", "FailedEventBOTypes1_Alias", "DB2NT", "FAILEDEVENTBOTYPES", "FailedEventBOTypes_FailedEventBOTypes1_Table", 5, 3, 3);

        // i is a scratch variable, reassigned for each column definition.
        OSQLExternalColumnDef i = null;
        OSQLExternalColumnDef[] columns = new OSQLExternalColumnDef[3];
        i = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        columns[0] = i;
        i = new OSQLExternalColumnDef("BOTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
        columns[1] = i;
        i = new OSQLExternalColumnDef("ARGUMENT_POSITION", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
        columns[2] = i;
        // The key is MSGID then ARGUMENT_POSITION. BOTYPE is outside the key, so one message can
        // hold the same type at several positions, but only one row per position.
        String[] primaryKeys = new String[2];
        primaryKeys[0] = "MSGID";
        primaryKeys[1] = "ARGUMENT_POSITION";
        metadatas[1] = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes1_Table", null, columns, primaryKeys);

        // columns is pointed at a new array rather than refilled, so the table type built above
        // keeps its own definitions.
        columns = new OSQLExternalColumnDef[3];
        i = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns[0] = i;
        i = new OSQLExternalColumnDef("boType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
        columns[1] = i;
        i = new OSQLExternalColumnDef("argument_position", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
        columns[2] = i;
        primaryKeys = new String[2];
        primaryKeys[0] = "msgId";
        primaryKeys[1] = "argument_position";
        // Unlike the table type, which passes null here, this entry names the bean class that
        // these field names belong to.
        metadatas[2] = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean", columns, primaryKeys);

        // The view declares no keys, dependencies or qualified name of its own.
        String[] viewPrimaryKeys = (String[]) null;
        String[] viewDeps = (String[]) null;
        String[] viewQualifiedName = (String[]) null;
        // Maps the bean type onto the alias. Its select list fixes the column order that the
        // extractor's positions index, so reordering it would shift MSGID, BOTYPE and
        // ARGUMENT_POSITION under the extractor.
        metadatas[3] = new OSQLExternalCatalogView("FailedEventBOTypes", "FailedEventBOTypes_FailedEventBOTypes_BO", "FailedEventBOTypes_FailedEventBOTypes1_Alias", viewPrimaryKeys, viewDeps, "select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1", null, viewQualifiedName, 0, null);

        metadatas[4] = new OSQLExternalSysApplOptions(14, false);

        return metadatas;
    }

    /**
     * Returns thirteen specs, each pairing an EJBDataAccessSpec with a WSInteractionSpecImpl that
     * names the function set and one function in it. Variants such as StoreUsingOCC or
     * FindByPrimaryKey444Update keep the spec and input record names of their base operation and
     * differ only in the function and in flags such as optimistic or read access.
     */
    public Collection createDataAccessSpecs() throws ResourceException {
        // The initial capacity of 13 equals the number of specs added below.
        Collection dataAccessSpecs = new ArrayList(13);

        // Takes a fresh spec from the factory for each operation; after add, the variable is only
        // reassigned, never changed.
        EJBDataAccessSpec dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("Create");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("Create");
        dataAccess.setInputRecordName("Create");
        dataAccess.setOptimistic(false);
        dataAccess.setType(1);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("Remove");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("Remove");
        dataAccess.setInputRecordName("Remove");
        dataAccess.setOptimistic(false);
        dataAccess.setType(3);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("Store");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("Store");
        dataAccess.setInputRecordName("Store");
        dataAccess.setOptimistic(false);
        dataAccess.setType(2);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccessSpecs.add(dataAccess);

        // Has the same spec name as Store but is optimistic and calls StoreUsingOCC, so both Store
        // entries exist side by side.
        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("StoreUsingOCC");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("Store");
        dataAccess.setInputRecordName("Store");
        dataAccess.setOptimistic(true);
        dataAccess.setType(2);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("FindByPrimaryKey");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("FindByPrimaryKey");
        dataAccess.setInputRecordName("FindByPrimaryKey");
        dataAccess.setOptimistic(false);
        dataAccess.setType(8);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        // Read access marks the plain lookup; its 444Update twin below sets the flag to false.
        dataAccess.setReadAccess(true);
        dataAccess.setAllowDuplicates(false);
        dataAccess.setContainsDuplicates(false);
        // A single result fits a primary key lookup, which matches at most one row.
        dataAccess.setSingleResult(true);
        // Rows pass through the whole-row wrapper around a new bean extractor from getExtractor.
        dataAccess.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("FindByPrimaryKey444Update");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("FindByPrimaryKey");
        dataAccess.setInputRecordName("FindByPrimaryKey");
        dataAccess.setOptimistic(false);
        dataAccess.setType(8);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        // Only this flag and the function name differ from FindByPrimaryKey above.
        dataAccess.setReadAccess(false);
        dataAccess.setAllowDuplicates(false);
        dataAccess.setContainsDuplicates(false);
        dataAccess.setSingleResult(true);
        dataAccess.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("ejbSelectFailedEventBOTypeNames");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("ejbSelectFailedEventBOTypeNames");
        dataAccess.setInputRecordName("ejbSelectFailedEventBOTypeNames");
        dataAccess.setOptimistic(false);
        dataAccess.setType(5);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccess.setReadAccess(true);
        dataAccess.setAllowDuplicates(false);
        dataAccess.setContainsDuplicates(false);
        dataAccess.setSingleResult(false);
        // This select yields plain strings, so a StringFieldExtractor replaces the bean extractor.
        dataAccess.setExtractor(new WholeRowExtractor(new StringFieldExtractor()));
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        dataAccess.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        dataAccess.setOptimistic(false);
        dataAccess.setType(4);
        // Lists the one association this finder loads completely. The name matches the one that
        // the cache entry's getForeignKey recognises.
        CompleteAssociationList completeAssociations = new CompleteAssociationList(1);
        completeAssociations.add(new String[] { "failedeventbotypesFailedEventsInverse"});
        dataAccess.setCompleteAssociationList(completeAssociations);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccess.setReadAccess(true);
        // Duplicates are allowed and expected here, unlike in the primary key finds, and many rows
        // may come back.
        dataAccess.setAllowDuplicates(true);
        dataAccess.setContainsDuplicates(true);
        dataAccess.setSingleResult(false);
        dataAccess.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        dataAccess.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        dataAccess.setOptimistic(false);
        dataAccess.setType(4);
        // A new list is built instead of sharing the one above, so the two specs hold separate
        // lists.
        completeAssociations = new CompleteAssociationList(1);
        completeAssociations.add(new String[] { "failedeventbotypesFailedEventsInverse"});
        dataAccess.setCompleteAssociationList(completeAssociations);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccess.setReadAccess(false);
        dataAccess.setAllowDuplicates(true);
        dataAccess.setContainsDuplicates(true);
        dataAccess.setSingleResult(false);
        dataAccess.setExtractor(new WholeRowExtractor(getExtractor()));
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("ReadReadChecking");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("ReadReadChecking");
        dataAccess.setInputRecordName("ReadReadChecking");
        // This optimistic check and the non-optimistic ForUpdate variant below share the spec name
        // ReadReadChecking.
        dataAccess.setOptimistic(true);
        dataAccess.setType(10);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("ReadReadCheckingForUpdate");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("ReadReadChecking");
        dataAccess.setInputRecordName("ReadReadChecking");
        dataAccess.setOptimistic(false);
        dataAccess.setType(10);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("PartialStore");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("Store");
        dataAccess.setInputRecordName("Store");
        dataAccess.setOptimistic(false);
        // Partial stores keep the Store names but use type 0 instead of Store's 2 and carry
        // IS_PARTIAL_UPDATE set to TRUE.
        dataAccess.setType(0);
        dataAccess.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccessSpecs.add(dataAccess);

        dataAccess = DataAccessSpecFactory.getDataAccessSpec();
        dataAccessSpec = new WSInteractionSpecImpl();
        dataAccessSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        dataAccessSpec.setFunctionName("PartialStoreUsingOCC");
        dataAccess.setInteractionSpec(dataAccessSpec);
        dataAccess.setSpecName("Store");
        dataAccess.setInputRecordName("Store");
        // The optimistic twin of PartialStore, in the same way that StoreUsingOCC pairs with
        // Store.
        dataAccess.setOptimistic(true);
        dataAccess.setType(0);
        dataAccess.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        dataAccess.setQueryScope(new String[] { "FailedEventBOTypes" });
        dataAccessSpecs.add(dataAccess);

        return dataAccessSpecs;
    }

    /**
     * Writes two flags into the shared map on every call and returns the map itself, so changes
     * made by a caller reach later calls. Repeated calls overwrite the same keys, leaving three
     * entries.
     */
    public HashMap getProperties() {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }

    /**
     * Seeds the map with VERSION before any getProperties call adds the other two flags.
     */
    public FailedEventBOTypesBeanAdaptorBinding_4ae096ae() {
        properties.put("VERSION", "7.0.0.0");
    }
}
