/*
 * Describes to the WebSphere EJB persistence layer how the FailedEventMessage bean is stored in a
 * SQL Server table with the columns MSGID and JSERVICEMESSAGE. getMetadata gives the query catalog
 * an alias, the base table, the bean-side type and a view joining them, all linked by name
 * strings. createDataAccessSpecs builds the twelve operations the container may run, each naming a
 * function in the FailedEventMessageBeanFunctionSet_21bd9b8d class. Every finder spec wraps a
 * fresh extractor from getExtractor, which turns result rows into cache entries. getProperties and
 * the constructor fill one shared map that callers receive directly.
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
 * Has no state other than the properties map, so each getter builds new objects on every call.
 */
public class FailedEventMessageBeanAdaptorBinding_21bd9b8d implements EJBAdapterBinding {
/**
 * Holds VERSION from the constructor and two flags added by each getProperties call; the same
 * instance is returned to callers, so their changes persist across calls.
 */
private HashMap properties = new HashMap();
public EJBExtractor getExtractor() {
     AbstractEJBExtractor extractor;

     // The key is read from result column 1 only, matching MSGID being the single primary-key
     // column in getMetadata.
     int[] primaryKeyColumns = new int[1];
     primaryKeyColumns[0] = 1;
     // Overrides the extractor's built-in {1,2}. extractData reads only indices 0 and 1, so row
     // column 1 becomes msgId and column 2 becomes jServiceMessage.
     int[] dataColumns = new int[3];
     dataColumns[0] = 1;
     dataColumns[1] = 2;
     dataColumns[2] = 1;

     extractor = new FailedEventMessageBeanExtractor_21bd9b8d();

     // These setters run after the extractor's constructor, so the arrays set here replace the
     // ones it set for itself.
     extractor.setPrimaryKeyColumns(primaryKeyColumns);
     extractor.setDataColumns(dataColumns);
     return extractor;
}

/**
 * Returns a new injector instance on every call; none is cached or shared.
 */
public EJBInjector getInjector() {
	return new FailedEventMessageBeanInjectorImpl_21bd9b8d();
}

/**
 * Obtains the relational adapter from the static factory on every call rather than holding one.
 */
public EJBToRAAdapter getAdapter() {
	return WSRelationalRAAdapter.createAdapter();
}

/**
 * Returns the five catalog entries in a fixed order: alias, base table, bean type, view, then
 * system options.
 */
public Object[] getMetadata() {
        // Names across the entries are linked as "FailedEventMessage" + "_" + local name. For
        // example, the alias points at "FailedEventMessage_FailedEventMessage1_Table", which is
        // the base table defined below.
        final OSQLExternalCatalogEntry[] setOfObjects = new OSQLExternalCatalogEntry[5];

        // Creating the "RDBAlias" object

        setOfObjects[0] = new OSQLExternalCatalogRDBAlias(
                "FailedEventMessage",
                "FailedEventMessage1_Alias",
                "SQLSERVER",
                "FAILEDEVENTMESSAGE",
                "FailedEventMessage_FailedEventMessage1_Table",
                0,
                0,
                0);

        // Creating the "BaseTable" object

        final OSQLExternalColumnDef[] ColumnDefs = new OSQLExternalColumnDef[2];

        // MSGID is the table's first column, which is why both pkColumns and the extractor's key
        // column refer to position 1.
        ColumnDefs[0] = new OSQLExternalColumnDef(
                "MSGID",    // column Name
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

        // JSERVICEMESSAGE comes second, matching the byte array that the extractor reads from
        // column 2.
        ColumnDefs[1] = new OSQLExternalColumnDef(
                "JSERVICEMESSAGE",    // column Name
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

        // There is exactly one key column. Adding another would require matching changes to
        // boPkColumns, the extractor's primary-key columns, and the key classes.
        String[] pkColumns = new String[1];

        // Setting the Primary key column 1

        pkColumns[0] = "MSGID";

        // A null third argument marks this as the plain table type. The bean type below passes the
        // EJB class name in that position.
        setOfObjects[1] = new OSQLExternalCatalogType(
                "FailedEventMessage",
                "FailedEventMessage1_Table",
                null,
                ColumnDefs,
                pkColumns);

        // Creating the "BackObject" object

        final OSQLExternalColumnDef[] boColumnDefs = new OSQLExternalColumnDef[2];

        // The bean-side columns repeat the table definitions except for the eighth and tenth
        // arguments. They use bean field names instead of column names.
        boColumnDefs[0] = new OSQLExternalColumnDef(
                "msgId",    // column Name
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

        boColumnDefs[1] = new OSQLExternalColumnDef(
                "jServiceMessage",    // column Name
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

        // The bean key is the msgId field, mirroring the MSGID table key.
        String[] boPkColumns = new String[1];

        // Setting the Primary key column 1

        boPkColumns[0] = "msgId";

        // Ties the catalog type to the FailedEventMessageBean EJB class, so queries on the bean
        // resolve through this entry.
        setOfObjects[2] = new OSQLExternalCatalogType(
                "FailedEventMessage",
                "FailedEventMessage_BO",
                "com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean",    // EJB Name
                boColumnDefs,
                boPkColumns);

        // Creating the "View" object

        final String[] foreignPKAssociations = null;
        // There are no foreign tables or joins, so the association arrays stay null.
        final String[] joinColumnsAssociations = null;
        final String[] ForeignObjectsDescriptionObject = null;
        // The select lists MSGID then JSERVICEMESSAGE, the same order as the bean columns msgId
        // and jServiceMessage, so row positions line up with the bean fields.
        String descriptionString = "select t1.MSGID,t1.JSERVICEMESSAGE from _this t1";

        // The view is named after the bean type and reads through the alias
        // "FailedEventMessage_FailedEventMessage1_Alias" created as the first entry.
        setOfObjects[3] = new OSQLExternalCatalogView(
                "FailedEventMessage",
                "FailedEventMessage_FailedEventMessage_BO",
                "FailedEventMessage_FailedEventMessage1_Alias",
                foreignPKAssociations,
                joinColumnsAssociations,
                descriptionString,
                null,
                ForeignObjectsDescriptionObject,
                0,
                null);

        // Creating the "SysApplOptions" object

        setOfObjects[4] = new OSQLExternalSysApplOptions(14, false);

        // Callers receive the same array the method filled; a new one is built on each call.
        return setOfObjects;
    }


/**
 * Every spec gets its own new WSInteractionSpecImpl whose function name selects a method in the
 * generated function-set class. The query scope "FailedEventMessage" is the same as the
 * extractor's getHomeName. Variants such as storeOCC or the ForUpdate finders reuse the spec name
 * and input record name of their base operation. They differ only in function name and the
 * optimistic or read-access flags, so those flags are what tell them apart.
 */
public Collection createDataAccessSpecs() throws ResourceException {
		// The initial capacity of 12 equals the number of specs added below.
		Collection answer = new ArrayList(12);

	    //create
EJBDataAccessSpec create_30 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_create_3 = new WSInteractionSpecImpl();
wasInteractionSpec_create_3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
wasInteractionSpec_create_3.setFunctionName("Create");
create_30.setInteractionSpec(wasInteractionSpec_create_3);
create_30.setSpecName("Create");
create_30.setInputRecordName("Create");
create_30.setOptimistic(false);
// Create, Remove, and Store use distinct type codes 1, 3, and 2. Store and storeOCC share code 2.
create_30.setType(1);
create_30.setQueryScope(new String[] {"FailedEventMessage"});
answer.add(create_30);
	    //remove
EJBDataAccessSpec remove_41 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_remove_4 = new WSInteractionSpecImpl();
wasInteractionSpec_remove_4.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
wasInteractionSpec_remove_4.setFunctionName("Remove");
remove_41.setInteractionSpec(wasInteractionSpec_remove_4);
remove_41.setSpecName("Remove");
remove_41.setInputRecordName("Remove");
remove_41.setOptimistic(false);
remove_41.setType(3);
remove_41.setQueryScope(new String[] {"FailedEventMessage"});
answer.add(remove_41);
	    //store
EJBDataAccessSpec store_52 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_store_5 = new WSInteractionSpecImpl();
wasInteractionSpec_store_5.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
wasInteractionSpec_store_5.setFunctionName("Store");
store_52.setInteractionSpec(wasInteractionSpec_store_5);
store_52.setSpecName("Store");
store_52.setInputRecordName("Store");
store_52.setOptimistic(false);
store_52.setType(2);
store_52.setQueryScope(new String[] {"FailedEventMessage"});
answer.add(store_52);
	    //storeOCC
EJBDataAccessSpec storeOCC_63 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_storeUsingOCC_6 = new WSInteractionSpecImpl();
wasInteractionSpec_storeUsingOCC_6.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
wasInteractionSpec_storeUsingOCC_6.setFunctionName("StoreUsingOCC");
storeOCC_63.setInteractionSpec(wasInteractionSpec_storeUsingOCC_6);
// Shares spec and record name "Store" with the plain store. Only the StoreUsingOCC function and
// setOptimistic(true) distinguish it.
storeOCC_63.setSpecName("Store");
storeOCC_63.setInputRecordName("Store");
storeOCC_63.setOptimistic(true);
storeOCC_63.setType(2);
storeOCC_63.setQueryScope(new String[] {"FailedEventMessage"});
answer.add(storeOCC_63);
	    //findByPK
EJBDataAccessSpec findByPK_74 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_findByPK_7 = new WSInteractionSpecImpl();
wasInteractionSpec_findByPK_7.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
wasInteractionSpec_findByPK_7.setFunctionName("FindByPrimaryKey");
findByPK_74.setInteractionSpec(wasInteractionSpec_findByPK_7);
findByPK_74.setSpecName("FindByPrimaryKey");
findByPK_74.setInputRecordName("FindByPrimaryKey");
findByPK_74.setOptimistic(false);
// Both primary-key finders use type 8 and return at most one row, without duplicates.
findByPK_74.setType(8);
findByPK_74.setQueryScope(new String[] {"FailedEventMessage"});
findByPK_74.setReadAccess(true);
findByPK_74.setAllowDuplicates(false);
findByPK_74.setContainsDuplicates(false);
findByPK_74.setSingleResult(true);
// Each finder wraps a new extractor from getExtractor, so its rows are decoded with the column
// positions set there.
findByPK_74.setExtractor(new WholeRowExtractor(this.getExtractor())) ;
answer.add(findByPK_74);
	    //findByPKForUpdate
EJBDataAccessSpec findByPKForUpdate_95 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_findByPK_8 = new WSInteractionSpecImpl();
wasInteractionSpec_findByPK_8.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
// The ForUpdate variant calls a separate "...444Update" function and sets readAccess false, but
// keeps the FindByPrimaryKey spec name.
wasInteractionSpec_findByPK_8.setFunctionName("FindByPrimaryKey444Update");
findByPKForUpdate_95.setInteractionSpec(wasInteractionSpec_findByPK_8);
findByPKForUpdate_95.setSpecName("FindByPrimaryKey");
findByPKForUpdate_95.setInputRecordName("FindByPrimaryKey");
findByPKForUpdate_95.setOptimistic(false);
findByPKForUpdate_95.setType(8);
findByPKForUpdate_95.setQueryScope(new String[] {"FailedEventMessage"});
findByPKForUpdate_95.setReadAccess(false);
findByPKForUpdate_95.setAllowDuplicates(false);
findByPKForUpdate_95.setContainsDuplicates(false);
findByPKForUpdate_95.setSingleResult(true);
findByPKForUpdate_95.setExtractor(new WholeRowExtractor(this.getExtractor())) ;
answer.add(findByPKForUpdate_95);
	    //findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local
EJBDataAccessSpec findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_9 = new WSInteractionSpecImpl();
wasInteractionSpec_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_9.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
wasInteractionSpec_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_9.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setInteractionSpec(wasInteractionSpec_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_9);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setOptimistic(false);
// The inverse-key finders use type 4 and carry an association list instead of plain primary-key
// lookup.
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setType(4);
CompleteAssociationList completeAssociationList_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_9;
// The list has one entry naming "failedeventmessageFailedEventsInverse", the same name that the
// cache entry's getForeignKey recognises.
completeAssociationList_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_9 = new CompleteAssociationList(1);
completeAssociationList_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_9.add(new String[] {"failedeventmessageFailedEventsInverse"});

findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setCompleteAssociationList(completeAssociationList_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_9);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setQueryScope(new String[] {"FailedEventMessage"});
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setReadAccess(true);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setAllowDuplicates(false);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setContainsDuplicates(false);
// This finder returns a single row, so one FailedEvents key maps to at most one
// FailedEventMessage.
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setSingleResult(true);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96.setExtractor(new WholeRowExtractor(this.getExtractor())) ;
answer.add(findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_96);
	    //findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate
EJBDataAccessSpec findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_10 = new WSInteractionSpecImpl();
wasInteractionSpec_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_10.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
// Mirrors the preceding finder but calls the "...444Update" function with readAccess false.
wasInteractionSpec_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_10.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update");
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setInteractionSpec(wasInteractionSpec_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_10);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setOptimistic(false);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setType(4);
CompleteAssociationList completeAssociationList_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_10;
completeAssociationList_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_10 = new CompleteAssociationList(1);
completeAssociationList_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_10.add(new String[] {"failedeventmessageFailedEventsInverse"});

findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setCompleteAssociationList(completeAssociationList_findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local_10);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setQueryScope(new String[] {"FailedEventMessage"});
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setReadAccess(false);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setAllowDuplicates(false);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setContainsDuplicates(false);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setSingleResult(true);
findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107.setExtractor(new WholeRowExtractor(this.getExtractor())) ;
answer.add(findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdate_107);
	    //ReadReadChecking
EJBDataAccessSpec ReadReadChecking_118 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_ReadReadChecking_11 = new WSInteractionSpecImpl();
wasInteractionSpec_ReadReadChecking_11.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
wasInteractionSpec_ReadReadChecking_11.setFunctionName("ReadReadChecking");
ReadReadChecking_118.setInteractionSpec(wasInteractionSpec_ReadReadChecking_11);
ReadReadChecking_118.setSpecName("ReadReadChecking");
ReadReadChecking_118.setInputRecordName("ReadReadChecking");
// Unlike the store pair, the plain ReadReadChecking is optimistic and its ForUpdate variant,
// below, is not.
ReadReadChecking_118.setOptimistic(true);
ReadReadChecking_118.setType(10);
ReadReadChecking_118.setQueryScope(new String[] {"FailedEventMessage"});
answer.add(ReadReadChecking_118);
	    //ReadReadCheckingForUpdate
EJBDataAccessSpec ReadReadCheckingForUpdate_129 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_ReadReadChecking_12 = new WSInteractionSpecImpl();
wasInteractionSpec_ReadReadChecking_12.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
wasInteractionSpec_ReadReadChecking_12.setFunctionName("ReadReadCheckingForUpdate");
ReadReadCheckingForUpdate_129.setInteractionSpec(wasInteractionSpec_ReadReadChecking_12);
ReadReadCheckingForUpdate_129.setSpecName("ReadReadChecking");
ReadReadCheckingForUpdate_129.setInputRecordName("ReadReadChecking");
ReadReadCheckingForUpdate_129.setOptimistic(false);
// Both read-checking specs use type 10 and carry no extractor, unlike the finders.
ReadReadCheckingForUpdate_129.setType(10);
ReadReadCheckingForUpdate_129.setQueryScope(new String[] {"FailedEventMessage"});
answer.add(ReadReadCheckingForUpdate_129);
	    //PartialStore
EJBDataAccessSpec PartialStore_1310 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_PartialStore_13 = new WSInteractionSpecImpl();
wasInteractionSpec_PartialStore_13.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
wasInteractionSpec_PartialStore_13.setFunctionName("PartialStore");
PartialStore_1310.setInteractionSpec(wasInteractionSpec_PartialStore_13);
PartialStore_1310.setSpecName("Store");
PartialStore_1310.setInputRecordName("Store");
PartialStore_1310.setOptimistic(false);
// The partial stores use type 0 rather than the full store's 2, and are marked by the
// IS_PARTIAL_UPDATE property.
PartialStore_1310.setType(0);
PartialStore_1310.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
PartialStore_1310.setQueryScope(new String[] {"FailedEventMessage"});
answer.add(PartialStore_1310);
	    //PartialStoreOCC
EJBDataAccessSpec PartialStoreOCC_1311 = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl wasInteractionSpec_PartialStoreUsingOCC_13 = new WSInteractionSpecImpl();
wasInteractionSpec_PartialStoreUsingOCC_13.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
wasInteractionSpec_PartialStoreUsingOCC_13.setFunctionName("PartialStoreUsingOCC");
PartialStoreOCC_1311.setInteractionSpec(wasInteractionSpec_PartialStoreUsingOCC_13);
PartialStoreOCC_1311.setSpecName("Store");
PartialStoreOCC_1311.setInputRecordName("Store");
PartialStoreOCC_1311.setOptimistic(true);
PartialStoreOCC_1311.setType(0);
// PartialStoreOCC differs from PartialStore only by calling PartialStoreUsingOCC and being
// optimistic.
PartialStoreOCC_1311.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
PartialStoreOCC_1311.setQueryScope(new String[] {"FailedEventMessage"});
answer.add(PartialStoreOCC_1311);
	// Returns a new list on each call, in the order the specs were added.
	return answer;
}

/**
 * Re-puts the same two flags on every call, so repeated calls leave the map unchanged after the
 * first.
 */
public HashMap getProperties(){
	properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
	properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
	return properties;
}

/**
 * VERSION is set once here; getProperties never overwrites it.
 */
public FailedEventMessageBeanAdaptorBinding_21bd9b8d(){
	properties.put("VERSION", "7.0.0.0");
}
}
