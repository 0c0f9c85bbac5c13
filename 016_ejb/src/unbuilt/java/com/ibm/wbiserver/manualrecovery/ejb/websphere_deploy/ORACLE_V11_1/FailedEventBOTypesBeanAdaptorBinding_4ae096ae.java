/*
 * Describes to the persistence runtime how the FailedEventBOTypes entity is stored in an Oracle
 * table and which operations can run against it. getMetadata registers a chain of catalog entries:
 * the physical table's alias, its table type, the bean's attribute type, and a view that selects
 * the three columns. getExtractor tells row readers which result columns form the key and which
 * form the data. createDataAccessSpecs lists each create, store, remove, find and check operation
 * by function name in one generated function set. The properties map is filled in the constructor
 * and again on each getProperties call, and the same map instance is handed out every time.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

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
     * Shared map returned by getProperties. The constructor adds VERSION and getProperties adds
     * two flags, so all three keys are present only once getProperties has run.
     */
    private HashMap properties = new HashMap();

    /**
     * Builds a new extractor on every call, so each finder spec below that calls it gets its own
     * instance.
     */
    public EJBExtractor getExtractor() {
        AbstractEJBExtractor e = new FailedEventBOTypesBeanExtractor_4ae096ae();
        // Column numbers are positions in the view's select list: 1 is MSGID and 3 is
        // ARGUMENT_POSITION, the same pair listed as key columns in getMetadata.
        e.setPrimaryKeyColumns(new int[] { 1, 3 });
        // The three columns in select order, then MSGID again in fourth place. The cache entry
        // likewise serves both its own msgId and the failed-event relationship's msgId from one
        // field.
        e.setDataColumns(new int[] { 1, 2, 3, 1 });
        return e;
    }

    public EJBInjector getInjector() {
        return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();
    }

    public EJBToRAAdapter getAdapter() {
        return WSRelationalRAAdapter.createAdapter();
    }

    /**
     * Returns five entries whose names chain together. The view refers to the alias by its
     * schema-qualified name, and the alias refers to the table type the same way, so renaming one
     * entry means renaming every reference to it.
     */
    public Object[] getMetadata() {
        OSQLExternalCatalogEntry[] cl = new OSQLExternalCatalogEntry[5];
        // Maps the physical Oracle table FAILEDEVENTBOTYPES to the table type built in cl[1],
        // referenced here as FailedEventBOTypes_FailedEventBOTypes1_Table.
        cl[0] = new OSQLExternalCatalogRDBAlias(
            "FailedEventBOTypes", "FailedEventBOTypes1_Alias", 
            "ORACLE", "FAILEDEVENTBOTYPES", "FailedEventBOTypes_FailedEventBOTypes1_Table", 
            11, 0, 0);
        // Physical columns, in the same order as the view's select list and the extractor's column
        // positions.
        OSQLExternalColumnDef[] cdl1 = new OSQLExternalColumnDef[3];

        cdl1[0] = new OSQLExternalColumnDef("MSGID", new String(), 0,
             new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         
        cdl1[1] = new OSQLExternalColumnDef("BOTYPE", new String(), 0,
             new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         
        cdl1[2] = new OSQLExternalColumnDef("ARGUMENT_POSITION", new String(), 0,
             new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
         
        // Composite key of the table: a row is identified by message id plus argument position, so
        // one message may have several rows, one per position.
        String[] kc = new String[2];
        kc[0] = "MSGID";
        kc[1] = "ARGUMENT_POSITION";
        cl[1] = new OSQLExternalCatalogType(
            "FailedEventBOTypes", "FailedEventBOTypes1_Table",
            null, cdl1, kc);

        // Bean-side attributes mirror the three columns under their bean property names and are
        // bound to the bean class named below.
        OSQLExternalColumnDef[] cdl2 = new OSQLExternalColumnDef[3];

        cdl2[0] = new OSQLExternalColumnDef("msgId", new String(), 0,
             new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         
        cdl2[1] = new OSQLExternalColumnDef("boType", new String(), 0,
             new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         
        cdl2[2] = new OSQLExternalColumnDef("argument_position", new String(), 0,
             new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
         
        // The bean's key uses the same two attributes as the table key.
        String[] kc2 = new String[2];
        kc2[0] = "msgId";
        kc2[1] = "argument_position";
        cl[2] = new OSQLExternalCatalogType(
            "FailedEventBOTypes",
            "FailedEventBOTypes_BO",
            "com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean",
            cdl2, kc2);

        String[] kq;
        String[] h;
        String[] t;

        // The view is defined by its select text alone, so kq, h and t are left null.
        kq = (String[]) null;
        h = (String[]) null;
        t = (String[]) null;

        // Names the bean type from cl[2] in schema-qualified form. It reads the three columns from
        // _this, aliased t1, in the order that the extractor's column numbers assume.
        cl[3] = new OSQLExternalCatalogView(
            "FailedEventBOTypes", "FailedEventBOTypes_FailedEventBOTypes_BO", 
            "FailedEventBOTypes_FailedEventBOTypes1_Alias", 
            kq, h, 
            "select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1", 
            null, t, 
            0, null);
        cl[4] = new OSQLExternalSysApplOptions( 14, false);
        return cl;
    }

    /**
     * Builds one spec for each named function in the generated function set class. Several
     * functions share a spec name and input record. For example, Store, StoreUsingOCC,
     * PartialStore and PartialStoreUsingOCC all register under spec name Store and differ only in
     * the optimistic flag, the type code and the partial-update property.
     */
    public Collection createDataAccessSpecs() throws ResourceException {
        // The capacity of 13 matches the thirteen specs added below.
        Collection c = new ArrayList(13);
        EJBDataAccessSpec das = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("Create");
        das.setInteractionSpec(isl);
        das.setSpecName("Create");
        das.setInputRecordName("Create");
            // Create, Remove and Store set no extractor and no read, duplicate or single-result
            // flags.
            das.setOptimistic(false);
            das.setType(1);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("Remove");
        das.setInteractionSpec(isl);
        das.setSpecName("Remove");
        das.setInputRecordName("Remove");
            das.setOptimistic(false);
            das.setType(3);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("Store");
        das.setInteractionSpec(isl);
        das.setSpecName("Store");
        das.setInputRecordName("Store");
            das.setOptimistic(false);
            das.setType(2);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("StoreUsingOCC");
        das.setInteractionSpec(isl);
        das.setSpecName("Store");
        das.setInputRecordName("Store");
            // Same spec name and input record as Store; only the function name and the optimistic
            // flag differ.
            das.setOptimistic(true);
            das.setType(2);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("FindByPrimaryKey");
        das.setInteractionSpec(isl);
        das.setSpecName("FindByPrimaryKey");
        das.setInputRecordName("FindByPrimaryKey");
            das.setOptimistic(false);
            das.setType(8);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
            // Read-only variant. The 444Update twin below is identical except that read access is
            // false.
            das.setReadAccess(true );
                das.setAllowDuplicates(false);
                das.setContainsDuplicates(false);
            // A primary-key lookup is flagged as a single result, with duplicates neither allowed
            // nor expected.
            das.setSingleResult(true );
            das.setExtractor(new WholeRowExtractor(getExtractor()));
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("FindByPrimaryKey444Update");
        das.setInteractionSpec(isl);
        das.setSpecName("FindByPrimaryKey");
        das.setInputRecordName("FindByPrimaryKey");
            das.setOptimistic(false);
            das.setType(8);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
            das.setReadAccess(false );
                das.setAllowDuplicates(false);
                das.setContainsDuplicates(false);
            das.setSingleResult(true );
            das.setExtractor(new WholeRowExtractor(getExtractor()));
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("ejbSelectFailedEventBOTypeNames");
        das.setInteractionSpec(isl);
        das.setSpecName("ejbSelectFailedEventBOTypeNames");
        das.setInputRecordName("ejbSelectFailedEventBOTypeNames");
            das.setOptimistic(false);
            das.setType(5);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
            das.setReadAccess(true );
                das.setAllowDuplicates(false);
                das.setContainsDuplicates(false);
            das.setSingleResult(false );
            // This select wraps a StringFieldExtractor instead of the bean extractor, so each row
            // yields one string value rather than a whole bean, and it may return many rows.
            das.setExtractor(new WholeRowExtractor(new StringFieldExtractor()));
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setInteractionSpec(isl);
        das.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
            das.setOptimistic(false);
            das.setType(4);
           // Names the relationship this finder completes. The name must equal the association
           // name that the cache entry's getForeignKey recognises.
           CompleteAssociationList calist = new CompleteAssociationList(1);
            calist.add(new String[] { "failedeventbotypesFailedEventsInverse" } );
            das.setCompleteAssociationList(calist);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
            das.setReadAccess(true );
                // Many rows may match one msgId, since the table key also includes argument
                // position. This finder therefore returns multiple results and is flagged as
                // allowing and containing duplicates.
                das.setAllowDuplicates(true);
                das.setContainsDuplicates(true);
            das.setSingleResult(false );
            das.setExtractor(new WholeRowExtractor(getExtractor()));
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
        das.setInteractionSpec(isl);
        das.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        das.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
            das.setOptimistic(false);
            das.setType(4);
           CompleteAssociationList calist1 = new CompleteAssociationList(1);
            calist1.add(new String[] { "failedeventbotypesFailedEventsInverse" } );
            das.setCompleteAssociationList(calist1);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
            das.setReadAccess(false );
                das.setAllowDuplicates(true);
                das.setContainsDuplicates(true);
            das.setSingleResult(false );
            das.setExtractor(new WholeRowExtractor(getExtractor()));
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        // Optimistic read check. The ForUpdate variant below shares the spec name and differs only
        // in being non-optimistic.
        isl.setFunctionName("ReadReadChecking");
        das.setInteractionSpec(isl);
        das.setSpecName("ReadReadChecking");
        das.setInputRecordName("ReadReadChecking");
            das.setOptimistic(true);
            das.setType(10);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("ReadReadCheckingForUpdate");
        das.setInteractionSpec(isl);
        das.setSpecName("ReadReadChecking");
        das.setInputRecordName("ReadReadChecking");
            das.setOptimistic(false);
            das.setType(10);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("PartialStore");
        das.setInteractionSpec(isl);
        das.setSpecName("Store");
        das.setInputRecordName("Store");
            das.setOptimistic(false);
            das.setType(0);
            // Marks this Store variant as a partial update; it also uses type 0 where the full
            // Store uses 2.
            das.setProperty("IS_PARTIAL_UPDATE", java.lang.Boolean.TRUE);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
        c.add(das);
        das = DataAccessSpecFactory.getDataAccessSpec();
        isl = new WSInteractionSpecImpl();
        isl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
        isl.setFunctionName("PartialStoreUsingOCC");
        das.setInteractionSpec(isl);
        das.setSpecName("Store");
        das.setInputRecordName("Store");
            das.setOptimistic(true);
            das.setType(0);
            das.setProperty("IS_PARTIAL_UPDATE", java.lang.Boolean.TRUE);
            das.setQueryScope(new String[] { "FailedEventBOTypes" });
        c.add(das);

        // Specs come back in the order they were added, since the collection is an ArrayList.
        return c;
    }

    /**
     * Puts both flags again on every call, overwriting any value a caller stored under those keys.
     * It hands back the field itself rather than a copy.
     */
    public HashMap getProperties() {
                properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", java.lang.Boolean.FALSE );        	properties.put("NEED_REFRESH_AFTER_PERSISTENCE", java.lang.Boolean.FALSE );
        return properties;
    }

    /**
     * Seeds the version entry so it is present even before getProperties is first called.
     */
    public FailedEventBOTypesBeanAdaptorBinding_4ae096ae() {
        properties.put("VERSION", "7.0.0.0");
    }
}
