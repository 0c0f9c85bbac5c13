/*
 * Binds the FailedEventMessage entity bean to a relational store through the EJB persistence
 * runtime's adapter-binding contract. It supplies a row extractor, an injector, a resource
 * adapter, query catalog metadata and the list of data access specs. getMetadata describes a table
 * with columns MSGID and JSERVICEMESSAGE keyed on MSGID, a bean type with attributes msgId and
 * jServiceMessage, and a view that reads the table into the bean type. createDataAccessSpecs names
 * each operation the runtime may run and points every one at the same function set class by
 * function name, and its find operations reuse getExtractor to turn rows into beans. Each instance
 * creates one properties map: the constructor stores a version in it, and getProperties adds two
 * flags before handing back that same map.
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
 * Keeps no state besides the properties map, so each getter builds new objects on every call;
 * getProperties is the exception and returns the shared field.
 */
public class FailedEventMessageBeanAdaptorBinding_21bd9b8d implements EJBAdapterBinding
{
    /**
     * Shared across calls: the constructor seeds VERSION and getProperties writes two more keys
     * into this same map, so every caller of getProperties sees, and can change, one instance.
     */
    private HashMap properties = new HashMap();
    
    /**
     * Builds a fresh extractor on each call; createDataAccessSpecs calls this once per find spec,
     * so no two specs share an extractor instance.
     */
    public EJBExtractor getExtractor()
    {
        AbstractEJBExtractor results = new FailedEventMessageBeanExtractor_21bd9b8d();
        // The key is taken from position 1 only, so a bean key is one column. The data positions
        // are listed as 1, 2 and 1 in that order, repeating position 1.
        results.setPrimaryKeyColumns(new int[] {1});
        results.setDataColumns(new int[] {1,2,1});
        return results;
    }

    /**
     * Returns a new injector on each call; the binding keeps no reference to it.
     */
    public EJBInjector getInjector()
    {
        return new FailedEventMessageBeanInjectorImpl_21bd9b8d();
    }
    
    /**
     * Delegates to the relational adapter factory on every call; whether instances are shared is
     * up to that factory.
     */
    public EJBToRAAdapter getAdapter()
    {
        return WSRelationalRAAdapter.createAdapter();
    }
    
    /**
     * Returns five catalog entries in a fixed order: alias at 0, table type at 1, bean type at 2,
     * view at 3 and options at 4. The array's runtime type is OSQLExternalCatalogEntry[], so
     * storing anything else in a slot throws ArrayStoreException even though the variable is
     * declared Object[].
     */
    public Object[] getMetadata()
    {
        Object[] cataloginfo = new OSQLExternalCatalogEntry[5]; 
        // The alias, in schema FailedEventMessage, names the physical table FAILEDEVENTMESSAGE and
        // the type FailedEventMessage_FailedEventMessage1_Table. That name is the schema name
        // joined to the type name given at slot 1, so renaming either side means renaming the
        // other.
        cataloginfo[0] = new OSQLExternalCatalogRDBAlias("FailedEventMessage", "FailedEventMessage1_Alias", "DB2MVS", "FAILEDEVENTMESSAGE", "FailedEventMessage_FailedEventMessage1_Table", 7, 0, 2);
        
        // Physical column definitions, one per table column. MSGID comes first and is the only key
        // column.
        OSQLExternalColumnDef cols[] = new OSQLExternalColumnDef[2]; 
        cols[0] =  new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false ); 
        cols[1] =  new OSQLExternalColumnDef("JSERVICEMESSAGE", new String(), 0, new String(), 0, true, 27, 1000, 500, true, 0, -1, 0, false ); 
        
        // Each key name must match a column name in cols exactly; here that is MSGID.
        String[] primKeys = new String[1]; 
        primKeys[0] = "MSGID"; 
        cataloginfo[1] = new OSQLExternalCatalogType("FailedEventMessage", "FailedEventMessage1_Table", null, cols, primKeys);
        
        // Bean-side attribute definitions, in the same order as the table columns, so msgId pairs
        // with MSGID and jServiceMessage with JSERVICEMESSAGE. They differ from the table
        // definitions only in some numeric and boolean arguments.
        OSQLExternalColumnDef c[] = new OSQLExternalColumnDef[2]; 
        c[0] =  new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false ); 
        c[1] =  new OSQLExternalColumnDef("jServiceMessage", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false ); 
        
        String[] pks = new String[1]; 
        pks[0] = "msgId"; 
        // The bean type carries the bean class name, while the table type at slot 1 passes null in
        // that position.
        cataloginfo[2] = new OSQLExternalCatalogType("FailedEventMessage", "FailedEventMessage_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean", c, pks);
        
        // The three optional array arguments of the view below are all passed as null.
        String[] dataAliasEntries = (String[]) null;
        String[] doTAEntries = (String[]) null;
        String[] doTAEntries1 = (String[]) null;
        // The view links the bean type FailedEventMessage_BO to the alias from slot 0 and fills it
        // with a select over _this. That select returns its two columns in the order MSGID, then
        // JSERVICEMESSAGE.
        cataloginfo[3] = new OSQLExternalCatalogView("FailedEventMessage", "FailedEventMessage_FailedEventMessage_BO", "FailedEventMessage_FailedEventMessage1_Alias", dataAliasEntries, doTAEntries, "select t1.MSGID,t1.JSERVICEMESSAGE from _this t1", null, doTAEntries1, 0, null);
        cataloginfo[4] = new OSQLExternalSysApplOptions(14, false);
        
        return cataloginfo;
    }

    /**
     * Every block asks the factory for a new spec and creates a new interaction spec, because the
     * earlier objects are already in the list; reusing one object would let later settings
     * overwrite earlier entries. The declared ResourceException is not caught, so a failure while
     * building abandons the whole list.
     */
    public Collection createDataAccessSpecs() throws ResourceException
    {
        // The starting capacity of 16 equals the number of specs added below, so the list never
        // grows while it is being filled.
        Collection results = new ArrayList(16);
        EJBDataAccessSpec spec;
        WSInteractionSpecImpl interactionSpec;
        CompleteAssociationList associationList;
        
        // Create
        spec = DataAccessSpecFactory.getDataAccessSpec();
        // Each spec gets its own interaction spec. All of them name the same function set class
        // and choose the operation by function name.
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "Create");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "Create");
        spec.setInputRecordName( "Create");
        spec.setOptimistic(false);
        // Create, Remove and Store carry types 1, 3 and 2 and set no extractor or read flags; only
        // the find specs below set those.
        spec.setType( 1);
        // Every spec limits its query scope to FailedEventMessage, the same name passed first to
        // every catalog entry in getMetadata.
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        results.add(spec);

        // Remove
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "Remove");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "Remove");
        spec.setInputRecordName( "Remove");
        spec.setOptimistic(false);
        spec.setType( 3);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        results.add(spec);

        // Store
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "Store");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "Store");
        spec.setInputRecordName( "Store");
        spec.setOptimistic(false);
        spec.setType( 2);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        results.add(spec);

        // StoreUsingOCC
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // Shares the spec and record name Store with the plain Store spec. Only the function name
        // and the optimistic flag set to true tell the two apart.
        interactionSpec.setFunctionName( "StoreUsingOCC");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "Store");
        spec.setInputRecordName( "Store");
        spec.setOptimistic(true);
        spec.setType( 2);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        results.add(spec);

        // FindByPrimaryKey
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "FindByPrimaryKey");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "FindByPrimaryKey");
        spec.setInputRecordName( "FindByPrimaryKey");
        spec.setOptimistic(false);
        // All four primary-key finders use type 8, share the spec and record name
        // FindByPrimaryKey, forbid duplicates and are marked single-result.
        spec.setType( 8);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        // Only this plain finder is marked as read access; the three variants below set it to
        // false.
        spec.setReadAccess(true);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        // Wraps a fresh extractor from getExtractor, so the key and data positions set there
        // decide how the returned row becomes a bean.
        spec.setExtractor(new WholeRowExtractor(getExtractor()));
        results.add(spec);

        // FindByPrimaryKey444Update
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // The 444Update variant differs from the plain finder only in setting read access to
        // false; it sets no lock type.
        interactionSpec.setFunctionName( "FindByPrimaryKey444Update");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "FindByPrimaryKey");
        spec.setInputRecordName( "FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType( 8);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));
        results.add(spec);

        // FindByPrimaryKeyForUpdateWithRR
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "FindByPrimaryKeyForUpdateWithRR");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "FindByPrimaryKey");
        spec.setInputRecordName( "FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType( 8);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        // Lock type 4 is the only difference from the 444Update finder; the RS variant below uses
        // 3.
        spec.setLockType(4);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));
        results.add(spec);

        // FindByPrimaryKeyForUpdateWithRS
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "FindByPrimaryKeyForUpdateWithRS");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "FindByPrimaryKey");
        spec.setInputRecordName( "FindByPrimaryKey");
        spec.setOptimistic(false);
        spec.setType( 8);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        // Identical to the RR finder above except for lock type 3.
        spec.setLockType(3);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));
        results.add(spec);

        // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        spec.setInputRecordName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        spec.setOptimistic(false);
        // The inverse-key finders use type 4 and otherwise follow the same four-way pattern as the
        // primary-key finders.
        spec.setType( 4);
        // Each inverse-key finder carries a complete association list holding the single role
        // failedeventmessageFailedEventsInverse; a capacity of 1 matches that one entry.
        associationList = new CompleteAssociationList(1);
        associationList.add(new String[]{"failedeventmessageFailedEventsInverse"});
        spec.setCompleteAssociationList(associationList);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        spec.setReadAccess(true);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));
        results.add(spec);

        // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // Mirrors FindByPrimaryKey444Update: it keeps the plain inverse finder's spec name, sets
        // read access to false and sets no lock type.
        interactionSpec.setFunctionName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        spec.setInputRecordName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        spec.setOptimistic(false);
        spec.setType( 4);
        associationList = new CompleteAssociationList(1);
        associationList.add(new String[]{"failedeventmessageFailedEventsInverse"});
        spec.setCompleteAssociationList(associationList);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));
        results.add(spec);

        // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        spec.setInputRecordName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        spec.setOptimistic(false);
        spec.setType( 4);
        associationList = new CompleteAssociationList(1);
        associationList.add(new String[]{"failedeventmessageFailedEventsInverse"});
        spec.setCompleteAssociationList(associationList);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        // Lock types 4 and 3 separate the RR and RS variants here, just as in the primary-key
        // finders.
        spec.setLockType(4);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));
        results.add(spec);

        // findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        spec.setInputRecordName( "findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        spec.setOptimistic(false);
        spec.setType( 4);
        associationList = new CompleteAssociationList(1);
        associationList.add(new String[]{"failedeventmessageFailedEventsInverse"});
        spec.setCompleteAssociationList(associationList);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        spec.setReadAccess(false);
        spec.setAllowDuplicates(false);
        spec.setContainsDuplicates(false);
        spec.setSingleResult(true);
        spec.setLockType(3);
        spec.setExtractor(new WholeRowExtractor(getExtractor()));
        results.add(spec);

        // ReadReadChecking
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "ReadReadChecking");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "ReadReadChecking");
        spec.setInputRecordName( "ReadReadChecking");
        // The read-checking pair uses type 10 and shares the spec name ReadReadChecking. This one
        // is optimistic and the ForUpdate spec below is not.
        spec.setOptimistic(true);
        spec.setType( 10);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        results.add(spec);

        // ReadReadCheckingForUpdate
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "ReadReadCheckingForUpdate");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "ReadReadChecking");
        spec.setInputRecordName( "ReadReadChecking");
        spec.setOptimistic(false);
        spec.setType( 10);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        results.add(spec);

        // PartialStore
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "PartialStore");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "Store");
        spec.setInputRecordName( "Store");
        spec.setOptimistic(false);
        // Partial stores use type 0 and reuse the spec and record name Store. They differ from
        // full stores by the IS_PARTIAL_UPDATE property set to TRUE.
        spec.setType( 0);
        spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        results.add(spec);

        // PartialStoreUsingOCC
        spec = DataAccessSpecFactory.getDataAccessSpec();
        interactionSpec = new WSInteractionSpecImpl();
        interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        interactionSpec.setFunctionName( "PartialStoreUsingOCC");
        spec.setInteractionSpec(interactionSpec);
        spec.setSpecName( "Store");
        spec.setInputRecordName( "Store");
        // Pairs with PartialStore the same way StoreUsingOCC pairs with Store: only the function
        // name and optimistic true differ.
        spec.setOptimistic(true);
        spec.setType( 0);
        spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
        spec.setQueryScope(new String[] {"FailedEventMessage"});
        results.add(spec);

        // The list is built anew on each call, so a caller that changes the returned collection
        // does not affect later calls.
        return results;
    }

    /**
     * Writes both flags on every call, so they return to FALSE even if a caller changed them
     * through the returned map. The VERSION entry from the constructor is left as it is, and the
     * field itself is returned, not a copy.
     */
    public HashMap getProperties()
    {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return properties;
    }

    /**
     * Seeds VERSION before any getProperties call can run, so every map returned carries it unless
     * a caller has removed it.
     */
    public FailedEventMessageBeanAdaptorBinding_21bd9b8d() {
        String currentVersion = "7.0.0.0";
        properties.put("VERSION", currentVersion);
    }    
}
