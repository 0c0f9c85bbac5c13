/*
 * Supplies the persistence runtime with what it needs to map FailedEventBOTypesBean rows on
 * Oracle. It provides an extractor that reads result columns into cache entries, an injector and a
 * relational adapter. It also builds catalog metadata describing the table, the bean and the view
 * between them, and data access specs that each name a function of the
 * FailedEventBOTypesBeanFunctionSet_4ae096ae class. The metadata and the extractor must agree on
 * column order: the view selects MSGID, BOTYPE and ARGUMENT_POSITION as positions 1, 2 and 3, and
 * the extractor's arrays refer to those positions. A properties map is filled partly at
 * construction and partly on each getProperties call.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class FailedEventBOTypesBeanAdaptorBinding_4ae096ae implements EJBAdapterBinding 
{
    /**
     * Shared map that getProperties returns; the constructor seeds VERSION and getProperties adds
     * two flags, so every caller receives this same instance.
     */
    private HashMap properties = new HashMap();

    /**
     * Builds a new extractor on each call, so every finder spec below wraps its own instance.
     * Positions refer to the select list of the view in getMetadata, where 1 is MSGID, 2 is BOTYPE
     * and 3 is ARGUMENT_POSITION.
     */
    public EJBExtractor getExtractor() {
        AbstractEJBExtractor ejbExtractor = 
            new FailedEventBOTypesBeanExtractor_4ae096ae();
        // The key is the pair MSGID and ARGUMENT_POSITION, matching the key columns declared for
        // the table and bean types; BOTYPE is data only.
        ejbExtractor.setPrimaryKeyColumns(new int[] {1, 3});
        // Four data entries for three columns: column 1 (MSGID) appears at both the first and
        // fourth place, and the cache entry likewise serves msgId and the inverse relationship's
        // msgId from one field.
        ejbExtractor.setDataColumns(new int[] {1, 2, 3, 1});
        return ejbExtractor;
    }

    public EJBInjector getInjector() {
        return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();
    }

    /**
     * Delegates to the WebSphere relational adapter factory; nothing is kept in this binding.
     */
    public EJBToRAAdapter getAdapter() {
        return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
    }

    public Object[] getMetadata() {
        // Five catalog entries in a fixed order: table alias, table type, bean type, the view
        // joining them, and application options. The array's runtime type is
        // OSQLExternalCatalogEntry[], so storing any other kind of object in it throws
        // ArrayStoreException.
        Object[] result = new OSQLExternalCatalogEntry[5];
        
    // Alias binding the FailedEventBOTypes1 table to the physical Oracle table FAILEDEVENTBOTYPES;
    // the view in result[3] refers to it under the name
    // FailedEventBOTypes_FailedEventBOTypes1_Alias.
    result[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias(
            "FailedEventBOTypes",
            "FailedEventBOTypes1_Alias",
            "ORACLE",
            "FAILEDEVENTBOTYPES",
            "FailedEventBOTypes_FailedEventBOTypes1_Table",
            10, 0, 0);

    // Database columns in select order. MSGID and BOTYPE share one type code, while
    // ARGUMENT_POSITION uses another, in line with the String, String and int fields of the cache
    // entry.
    com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] metadata_E0 =
        new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[3];
    
    metadata_E0[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef(
            "MSGID", "", 0, "", 0, true, 25, 250, 500, true, 0, -1, 0, false);

    metadata_E0[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef(
            "BOTYPE", "", 0, "", 0, true, 25, 250, 500, true, 0, -1, 0, false);

    metadata_E0[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef(
            "ARGUMENT_POSITION", "", 0, "", 0, true, 71, 0, 500, true, 0, -1, 0, false);

    // Table type keyed on MSGID plus ARGUMENT_POSITION; these key names must match column names
    // declared just above.
    result[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType(
            "FailedEventBOTypes",
            "FailedEventBOTypes1_Table",
            null,
            metadata_E0,
            new String[] {"MSGID","ARGUMENT_POSITION"});
            
    // Bean fields in the same order as the table columns, so each bean field lines up with the
    // table column at the same index.
    com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] metadata_E1 =
        new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[3];
    
    metadata_E1[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef(
            "msgId", "", 0, "", 0, true, 25, 0, 500, false, 0, -1, 0, false);

    metadata_E1[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef(
            "boType", "", 0, "", 0, true, 25, 0, 500, false, 0, -1, 0, false);

    metadata_E1[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef(
            "argument_position", "", 0, "", 0, true, 71, 0, 500, true, 0, -1, 0, false);

    // Bean type tied to the FailedEventBOTypesBean class; its key names mirror the table key in
    // field-name form.
    result[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType(
            "FailedEventBOTypes",
            "FailedEventBOTypes_BO",
            "com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean",
            metadata_E1,
            new String[] { "msgId", "argument_position" });

    // Both stay null, so the view carries no SQL or EOQL text beyond its select template.
    String[] _sql1 = null;
    String[] _eoql1 = null;

    // View mapping the bean type onto the table alias. Its select list fixes the column positions
    // the extractor uses, so reordering it means changing setPrimaryKeyColumns and setDataColumns
    // as well.
    result[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView(
            "FailedEventBOTypes", "FailedEventBOTypes_FailedEventBOTypes_BO", "FailedEventBOTypes_FailedEventBOTypes1_Alias", _sql1, _eoql1, "select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1", null, _eoql1, 0, null);  

    result[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions(14, false);

    return result;
        

    }

    /**
     * Builds one spec per function of the function set, 13 in all, which equals the initial
     * capacity. Every spec gets a new EJBDataAccessSpec and a new WSInteractionSpecImpl; reusing
     * either would let later setters alter specs already added. Specs that share a spec name and
     * input record name differ only in function name and in the optimistic, read-access or
     * partial-update settings.
     */
    public Collection createDataAccessSpecs() throws javax.resource.ResourceException 
    {
        Collection specs = new ArrayList(13);
        EJBDataAccessSpec ejbSpec = null;

        // Create spec for Create.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec = new WSInteractionSpecImpl();
        // The function set name must match the generated function set class, and each function
        // name below must be one of its functions.
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("Create");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("Create");
        ejbSpec.setInputRecordName("Create");
        ejbSpec.setOptimistic(false);
        ejbSpec.setType(1);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        specs.add(ejbSpec);

        // Create spec for Remove.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("Remove");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("Remove");
        ejbSpec.setInputRecordName("Remove");
        ejbSpec.setOptimistic(false);
        ejbSpec.setType(3);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        specs.add(ejbSpec);

        // Create spec for Store.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("Store");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("Store");
        ejbSpec.setInputRecordName("Store");
        ejbSpec.setOptimistic(false);
        ejbSpec.setType(2);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        specs.add(ejbSpec);

        // Create spec for Store.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        // Second Store variant: same spec and record name as above, but the StoreUsingOCC function
        // with optimistic set to true.
        spec.setFunctionName("StoreUsingOCC");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("Store");
        ejbSpec.setInputRecordName("Store");
        ejbSpec.setOptimistic(true);
        ejbSpec.setType(2);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        specs.add(ejbSpec);

        // Create spec for FindByPrimaryKey.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("FindByPrimaryKey");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("FindByPrimaryKey");
        ejbSpec.setInputRecordName("FindByPrimaryKey");
        ejbSpec.setOptimistic(false);
        ejbSpec.setType(8);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        // Read-only variant of FindByPrimaryKey; the 444Update twin below differs only in function
        // name and in setting read access to false.
        ejbSpec.setReadAccess(true);
        ejbSpec.setAllowDuplicates(false);
        ejbSpec.setContainsDuplicates(false);
        // A primary key lookup yields at most one bean, so duplicates are neither allowed nor
        // expected.
        ejbSpec.setSingleResult(true);
        // Wraps a new extractor from getExtractor so the whole row is turned into a cache entry.
        ejbSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
        specs.add(ejbSpec);

        // Create spec for FindByPrimaryKey.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("FindByPrimaryKey444Update");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("FindByPrimaryKey");
        ejbSpec.setInputRecordName("FindByPrimaryKey");
        ejbSpec.setOptimistic(false);
        ejbSpec.setType(8);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        // Only this flag and the function name differ from the spec above.
        ejbSpec.setReadAccess(false);
        ejbSpec.setAllowDuplicates(false);
        ejbSpec.setContainsDuplicates(false);
        ejbSpec.setSingleResult(true);
        ejbSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
        specs.add(ejbSpec);

        // Create spec for ejbSelectFailedEventBOTypeNames.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("ejbSelectFailedEventBOTypeNames");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("ejbSelectFailedEventBOTypeNames");
        ejbSpec.setInputRecordName("ejbSelectFailedEventBOTypeNames");
        ejbSpec.setOptimistic(false);
        ejbSpec.setType(5);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        ejbSpec.setReadAccess(true);
        ejbSpec.setAllowDuplicates(false);
        ejbSpec.setContainsDuplicates(false);
        ejbSpec.setSingleResult(false);
        // This select returns plain strings rather than beans, so it wraps a StringFieldExtractor
        // instead of the bean extractor; it returns multiple results but does not allow
        // duplicates.
        ejbSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(new com.ibm.ws.ejbpersistence.dataaccess.StringFieldExtractor()));
        specs.add(ejbSpec);

        // Create spec for findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        ejbSpec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        ejbSpec.setOptimistic(false);
        ejbSpec.setType(4);
        // Names the single association this finder covers, the same string that getForeignKey in
        // the cache entry answers to.
        CompleteAssociationList cal = new CompleteAssociationList(1);
        cal.add(new String[]{"failedeventbotypesFailedEventsInverse"});	
        ejbSpec.setCompleteAssociationList(cal);	
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        ejbSpec.setReadAccess(true);
        // Unlike the key lookups, this finder allows and expects duplicates and returns many
        // results.
        ejbSpec.setAllowDuplicates(true);
        ejbSpec.setContainsDuplicates(true);
        ejbSpec.setSingleResult(false);
        ejbSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
        specs.add(ejbSpec);

        // Create spec for findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        ejbSpec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
        ejbSpec.setOptimistic(false);
        ejbSpec.setType(4);
        // A new list rather than the one above, so the two specs do not share one mutable list.
        cal = new CompleteAssociationList(1);
        cal.add(new String[]{"failedeventbotypesFailedEventsInverse"});	
        ejbSpec.setCompleteAssociationList(cal);	
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        ejbSpec.setReadAccess(false);
        ejbSpec.setAllowDuplicates(true);
        ejbSpec.setContainsDuplicates(true);
        ejbSpec.setSingleResult(false);
        ejbSpec.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
        specs.add(ejbSpec);

        // Create spec for ReadReadChecking.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("ReadReadChecking");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("ReadReadChecking");
        ejbSpec.setInputRecordName("ReadReadChecking");
        // ReadReadChecking and its ForUpdate twin share a spec name and type 10, and differ only
        // in function name and the optimistic flag.
        ejbSpec.setOptimistic(true);
        ejbSpec.setType(10);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        specs.add(ejbSpec);

        // Create spec for ReadReadCheckingForUpdate.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("ReadReadCheckingForUpdate");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("ReadReadChecking");
        ejbSpec.setInputRecordName("ReadReadChecking");
        ejbSpec.setOptimistic(false);
        ejbSpec.setType(10);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        specs.add(ejbSpec);

        // Create spec for PartialStore.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("PartialStore");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("Store");
        ejbSpec.setInputRecordName("Store");
        ejbSpec.setOptimistic(false);
        ejbSpec.setType(0);
        // The partial variants carry IS_PARTIAL_UPDATE and type 0 while reusing the Store spec and
        // record names, so four specs in all use the name Store: plain and optimistic, full and
        // partial.
        ejbSpec.setProperty("IS_PARTIAL_UPDATE", java.lang.Boolean.TRUE);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        specs.add(ejbSpec);

        // Create spec for PartialStoreUsingOCC.
        ejbSpec = DataAccessSpecFactory.getDataAccessSpec();
        spec = new WSInteractionSpecImpl();
        spec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");	
        spec.setFunctionName("PartialStoreUsingOCC");
        ejbSpec.setInteractionSpec(spec);
        ejbSpec.setSpecName("Store");
        ejbSpec.setInputRecordName("Store");
        ejbSpec.setOptimistic(true);
        ejbSpec.setType(0);
        ejbSpec.setProperty("IS_PARTIAL_UPDATE", java.lang.Boolean.TRUE);
        ejbSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
        specs.add(ejbSpec);

        return specs;
    }

    /**
     * Writes the two flags into the shared map on every call and returns the map itself; repeated
     * calls just overwrite the same keys, and whatever a caller puts into the returned map stays
     * there.
     */
    public HashMap getProperties() {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",
                       Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE",
                       Boolean.FALSE);
        return properties;
    }

    /**
     * Seeds VERSION at construction, so it is present even if getProperties is never called; the
     * other two keys appear only after the first getProperties call.
     */
    public FailedEventBOTypesBeanAdaptorBinding_4ae096ae() {
        properties.put("VERSION", "7.0.0.0");
    }
}
