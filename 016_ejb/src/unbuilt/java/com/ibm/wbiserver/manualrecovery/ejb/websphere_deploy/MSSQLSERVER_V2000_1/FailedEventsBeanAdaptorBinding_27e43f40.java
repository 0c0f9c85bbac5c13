/*
 * Supplies the persistence runtime with what it needs to load and store FailedEventsBean rows in
 * the SQL Server table FAILEDEVENTS: a row extractor, an injector, a relational adapter, query
 * catalog metadata and one data-access spec per database operation. getMetadata describes the
 * table, the bean's logical type and the select that maps one onto the other. getExtractor reads
 * result columns by their position in that select, so the two must stay in step.
 * createDataAccessSpecs builds each spec around a fresh interaction spec that names a function in
 * one function-set class, and gives each query spec a new extractor from getExtractor.
 * getProperties returns a single map owned by the instance; the constructor seeds it with a
 * version entry and each call sets two flags.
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
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.LongFieldExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

public class FailedEventsBeanAdaptorBinding_27e43f40 implements EJBAdapterBinding {


    /**
     * Builds a new extractor on every call, so each query spec in createDataAccessSpecs wraps its
     * own instance and none is shared. Column numbers are positions in the view's select list in
     * getMetadata. Position 1 is t1.MSGID, the key, and positions 1 to 16 run from MSGID through
     * EVENTTYPE. The three correlated subselects at positions 17 to 19 are not among the data
     * columns.
     */
    public EJBExtractor getExtractor() {
        AbstractEJBExtractor extractor = new FailedEventsBeanExtractor_27e43f40();
        // The key column also appears in the data columns, so MSGID is read both as the row
        // identity and as a bean field. If the select order in getMetadata changes without
        // renumbering here, rows would be keyed on the wrong value.
        extractor.setPrimaryKeyColumns(new int[] {1});
        // These sixteen entries match the sixteen columns of the FAILEDEVENTS table type. For
        // example, position 13 is FAILURETIME and position 16 is EVENTTYPE. A new table column has
        // to be added both here and in the view select, at the same position.
        extractor.setDataColumns(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
        return extractor;
    }


    /**
     * Returns a new injector on every call; this binding keeps no injector state of its own.
     */
    public EJBInjector getInjector() {
        return new FailedEventsBeanInjectorImpl_27e43f40();
    }


    /**
     * Delegates to the relational adapter factory; the binding keeps no reference to the adapter
     * it returns.
     */
    public EJBToRAAdapter getAdapter() {
        return WSRelationalRAAdapter.createAdapter();
    }


    /**
     * Returns a fresh five-entry array on each call. In order, it holds the alias from logical
     * name to physical table, the table's column layout, the bean's logical type, the view joining
     * the two, and the application options. Entries refer to one another by name strings, so
     * renaming something in one entry means repeating the rename in every entry that quotes it.
     */
    public Object[] getMetadata() {
        // The array length must equal the number of entries assigned below; any extra slot would
        // be returned as null.
        OSQLExternalCatalogEntry[] metadatas = new OSQLExternalCatalogEntry[5];
// Binds the alias FailedEvents1_Alias, which the view names as its source, to the physical table
// FAILEDEVENTS and to the table type declared in the next entry.
metadatas[0] = new OSQLExternalCatalogRDBAlias("FailedEvents", "FailedEvents1_Alias", "SQLSERVER", "FAILEDEVENTS", "FailedEvents_FailedEvents1_Table", 0, 0, 0);
// Lists the sixteen physical columns in the same order the view selects them, with MSGID alone as
// the key in the trailing string array. FAILURETIME, STATUS and ESQUALIFIED carry different codes
// from the other thirteen columns, and the bean type below uses the same codes for those three
// fields.
metadatas[1] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents1_Table", null, new OSQLExternalColumnDef[]{
	new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("DESTINATION_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("DESTINATION_COMPONENT_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("DESTINATION_METHOD_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("SOURCE_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("SOURCE_COMPONENT_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("RESUBMITDESTINATION", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("INTERACTIONTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("EXCEPTIONDETAILS", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("SESSIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("CORRELATIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("DEPLOYMENTTARGET", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("FAILURETIME", new String(), 0, new String(), 0, true, 151, 0, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("STATUS", new String(), 0, new String(), 0, true, 71, 0, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("ESQUALIFIED", new String(), 0, new String(), 0, true, 129, 0, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("EVENTTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true , 0, -1, 0, false)
}, new String[]{
		"MSGID"
	}
);
// Declares the bean's logical type, bound to FailedEventsBean. It has the same sixteen fields in
// the same order, is keyed on msgId, and ends with three relationship fields. Each relationship
// names its target type and an inverse role; for example, failedeventmessage points to
// FailedEventMessage with the inverse failedeventmessageFailedEventsInverse. failedeventbotypes
// passes 2 where the other two pass 1, and in the view only the FailedEventBOTypes subselect uses
// nest.
metadatas[2] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean", new OSQLExternalColumnDef[]{
	new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("destination_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("destination_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("destination_method_name", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("source_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("source_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("resubmitDestination", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("interactionType", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("exceptionDetails", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("sessionId", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("correlationId", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("deploymentTarget", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("failureTime", new String(), 0, new String(), 0, true, 151, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("status", new String(), 0, new String(), 0, true, 71, 0, 500, true , 0, -1, 0, true), 
	new OSQLExternalColumnDef("esQualified", new String(), 0, new String(), 0, true, 129, 0, 500, true , 0, -1, 0, false), 
	new OSQLExternalColumnDef("eventType", new String(), 0, new String(), 0, true, 25, 0, 500, false , 0, -1, 0, false), 
	new OSQLExternalColumnDef("failedeventbotypes", "FailedEventBOTypes", 2, "failedeventbotypesFailedEventsInverse", 1,false,  144, 0, 82, false , 0, -1, 131, false), 
	new OSQLExternalColumnDef("failedeventmessage", "FailedEventMessage", 1, "failedeventmessageFailedEventsInverse", 1,false,  144, 0, 500, false , 0, -1, 131, false), 
	new OSQLExternalColumnDef("failedeventdetail", "FailedEventDetail", 1, "failedeventdetailFailedEventsInverse", 1,false,  144, 0, 500, false , 0, -1, 131, false)
}, new String[]{
		"msgId"
	}
);
// Maps the table alias onto the bean type. The select yields sixteen scalar columns from t1, then
// three correlated subselects joined on MSGID, one per relationship field. Positions therefore run
// 1 for MSGID, 16 for EVENTTYPE, and 17 to 19 for the related rows. If this string is edited
// without matching both column lists above and getExtractor, that alignment breaks.
metadatas[3] = new OSQLExternalCatalogView("FailedEvents", "FailedEvents_FailedEvents_BO", "FailedEvents_FailedEvents1_Alias", null, null, "select t1.MSGID,t1.DESTINATION_MODULE_NAME,t1.DESTINATION_COMPONENT_NAME,t1.DESTINATION_METHOD_NAME,t1.SOURCE_MODULE_NAME,t1.SOURCE_COMPONENT_NAME,t1.RESUBMITDESTINATION,t1.INTERACTIONTYPE,t1.EXCEPTIONDETAILS,t1.SESSIONID,t1.CORRELATIONID,t1.DEPLOYMENTTARGET,t1.FAILURETIME,t1.STATUS,t1.ESQUALIFIED,t1.EVENTTYPE,(select  nest  (t2) from FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID),(select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID),(select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID) from _this t1", null, null, 0, null);
// The options entry comes last; its two arguments are passed through as given, and nothing else in
// this class reads them.
metadatas[4] = new OSQLExternalSysApplOptions(14, false);
return metadatas;
    }


    /**
     * Builds one data-access spec per database operation for the bean, 26 in all. Each spec gets
     * its own new interaction spec naming a function in the same function-set class. Specs that
     * share a spec name are told apart by the optimistic flag, the read-access flag or a
     * partial-update property. Query specs receive a freshly wrapped extractor. The create,
     * remove, store, read-checking and partial-store specs get none.
     */
    public Collection createDataAccessSpecs() throws ResourceException {

        // The capacity of 26 equals the number of specs added below. It is only a sizing hint, so
        // adding a spec without updating it still works.
        Collection<EJBDataAccessSpec> dataAccessSpecs = new ArrayList<EJBDataAccessSpec>(26);
	// These three locals are reused across blocks. Every block replaces dataAccessSpec and
	// interactionSpecImpl before configuring them, so no two specs in the list share either
	// object.
	EJBDataAccessSpec dataAccessSpec = null;
	WSInteractionSpecImpl interactionSpecImpl = null;
EJBExtractor extractor ;
// INSERT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
// A new interaction spec per block is required: setting the function name on a reused instance
// would change the function of every spec already added that holds it.
interactionSpecImpl = new WSInteractionSpecImpl();
// The function set is named by its fully qualified class name as a plain string. Moving or
// renaming that class means updating this string in every block of the method.
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("Create");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
// Spec name and input record name are equal within each spec here. Where two specs serve one
// operation, both names repeat and only the function name and a flag differ.
dataAccessSpec.setSpecName("Create");
dataAccessSpec.setInputRecordName("Create");
dataAccessSpec.setOptimistic(false);
// Each kind of operation carries its own type code: 1 here, 3 for Remove, 2 for both full Store
// specs, 4 for the multi-row queries, 8 for the primary-key lookups, 5 for the three long-valued
// selects, 10 for read checking and 0 for the partial stores.
dataAccessSpec.setType(1);
// The scope names the logical type from getMetadata's catalog that the operation touches. Only the
// by-type query below adds a second type.
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

// Added without an extractor, as are Remove, the Store variants, read checking and the partial
// stores; only query specs set one.
dataAccessSpecs.add(dataAccessSpec);

//REMOVE SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("Remove");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("Remove");
dataAccessSpec.setInputRecordName("Remove");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(3);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpecs.add(dataAccessSpec);

//UPDATE SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("Store");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("Store");
dataAccessSpec.setInputRecordName("Store");
// Not optimistic. StoreUsingOCC below reuses the spec name and input record Store, and its true
// optimistic flag is what separates the two.
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(2);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpecs.add(dataAccessSpec);

//OLOCK UPDATE SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("StoreUsingOCC");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("Store");
dataAccessSpec.setInputRecordName("Store");
// This flag, together with the function name, is the only setting that differs from the plain
// Store spec above.
dataAccessSpec.setOptimistic(true);
dataAccessSpec.setType(2);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpecs.add(dataAccessSpec);

//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("FindAllEvents");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindAllEvents");
dataAccessSpec.setInputRecordName("FindAllEvents");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

// Read access true marks the read variant. FindAllEvents444Update, which follows, keeps this spec
// name with read access false.
dataAccessSpec.setReadAccess(true);
// Duplicates are allowed and expected, and the result is a list rather than one row. The
// primary-key lookups and the long-valued selects below set all three of these the other way.
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
// Each query gets a fresh WholeRowExtractor around a fresh bean extractor from getExtractor, so
// rows map through the sixteen data columns and no extractor instance is shared between specs.
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
// This is the 444Update function under the same spec name as the read variant; only the function
// name and the read-access setting below differ.
interactionSpecImpl.setFunctionName("FindAllEvents444Update");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindAllEvents");
dataAccessSpec.setInputRecordName("FindAllEvents");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

// False here, against true on FindAllEvents, is what separates this spec from its partner apart
// from the function name.
dataAccessSpec.setReadAccess(false);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("FindFailedEventsByException");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindFailedEventsByException");
dataAccessSpec.setInputRecordName("FindFailedEventsByException");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
// Same pairing as FindAllEvents: this 444Update function shares the spec name
// FindFailedEventsByException and differs by read access false.
interactionSpecImpl.setFunctionName("FindFailedEventsByException444Update");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindFailedEventsByException");
dataAccessSpec.setInputRecordName("FindFailedEventsByException");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(false);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
// From here through FindFailedEventsByES, each query exists only in its read variant with no
// 444Update partner; the same holds for the four queries after the primary-key lookups.
interactionSpecImpl.setFunctionName("FindFailedEventsBySessionId");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindFailedEventsBySessionId");
dataAccessSpec.setInputRecordName("FindFailedEventsBySessionId");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
// Like the other single-variant queries, this one uses type 4, the FailedEvents scope and a list
// result with duplicates allowed.
interactionSpecImpl.setFunctionName("FindFailedEventsForTimeStamp");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindFailedEventsForTimeStamp");
dataAccessSpec.setInputRecordName("FindFailedEventsForTimeStamp");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("FindFailedEventsForDestination");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindFailedEventsForDestination");
dataAccessSpec.setInputRecordName("FindFailedEventsForDestination");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("FindFailedEventsForSource");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindFailedEventsForSource");
dataAccessSpec.setInputRecordName("FindFailedEventsForSource");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("FindFailedEventsByES");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindFailedEventsByES");
dataAccessSpec.setInputRecordName("FindFailedEventsByES");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//FINDBYPRIMARYKEY SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("FindByPrimaryKey");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindByPrimaryKey");
dataAccessSpec.setInputRecordName("FindByPrimaryKey");
dataAccessSpec.setOptimistic(false);
// Type 8 is used only by the two primary-key specs; both still map rows through the full bean
// extractor.
dataAccessSpec.setType(8);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
// A key lookup on MSGID, the sole key in the catalog, matches at most one row, so duplicates are
// neither allowed nor expected and the result is single.
dataAccessSpec.setAllowDuplicates(false);
dataAccessSpec.setContainsDuplicates(false);
dataAccessSpec.setSingleResult(true);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//FINDBYPRIMARYKEY SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
// The 444Update variant of the key lookup shares the FindByPrimaryKey spec name and differs only
// by read access false.
interactionSpecImpl.setFunctionName("FindByPrimaryKey444Update");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindByPrimaryKey");
dataAccessSpec.setInputRecordName("FindByPrimaryKey");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(8);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(false);
dataAccessSpec.setAllowDuplicates(false);
dataAccessSpec.setContainsDuplicates(false);
dataAccessSpec.setSingleResult(true);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("FindFailedEventsQueryFilters");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindFailedEventsQueryFilters");
dataAccessSpec.setInputRecordName("FindFailedEventsQueryFilters");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("FindFailedEventsByESNull");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindFailedEventsByESNull");
dataAccessSpec.setInputRecordName("FindFailedEventsByESNull");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("FindFailedEventsByType");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindFailedEventsByType");
dataAccessSpec.setInputRecordName("FindFailedEventsByType");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
// This is the only spec whose scope adds FailedEventBOTypes, the type reached through the nested
// subselect in the view.
dataAccessSpec.setQueryScope(new String[]{"FailedEvents", "FailedEventBOTypes"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
// FindAllFailedEvents is a separate function and spec name from FindAllEvents above; it has no
// update variant.
interactionSpecImpl.setFunctionName("FindAllFailedEvents");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("FindAllFailedEvents");
dataAccessSpec.setInputRecordName("FindAllFailedEvents");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
extractor = new WholeRowExtractor(this.getExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
// The three selects from here use type 5 and a single, duplicate-free result, and map through
// LongFieldExtractor rather than the bean extractor, so each returns one long value instead of a
// bean.
interactionSpecImpl.setFunctionName("ejbSelectFailedEventNumber");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("ejbSelectFailedEventNumber");
dataAccessSpec.setInputRecordName("ejbSelectFailedEventNumber");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(5);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(false);
dataAccessSpec.setContainsDuplicates(false);
dataAccessSpec.setSingleResult(true);
// The row wrapper is kept, but it holds a LongFieldExtractor, so none of the sixteen bean column
// positions from getExtractor apply here.
extractor = new WholeRowExtractor(new LongFieldExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("ejbSelectFailedEventCountBySessionId");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("ejbSelectFailedEventCountBySessionId");
dataAccessSpec.setInputRecordName("ejbSelectFailedEventCountBySessionId");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(5);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(false);
dataAccessSpec.setContainsDuplicates(false);
dataAccessSpec.setSingleResult(true);
extractor = new WholeRowExtractor(new LongFieldExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//SELECT SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("ejbSelectFailedEventCountByParameter");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("ejbSelectFailedEventCountByParameter");
dataAccessSpec.setInputRecordName("ejbSelectFailedEventCountByParameter");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(5);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(false);
dataAccessSpec.setContainsDuplicates(false);
dataAccessSpec.setSingleResult(true);
extractor = new WholeRowExtractor(new LongFieldExtractor());
dataAccessSpec.setExtractor(extractor);
dataAccessSpecs.add(dataAccessSpec);
//READ CHECKING SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
// ReadReadChecking is optimistic. The ForUpdate function below shares its spec name with
// optimistic false, mirroring the Store pair. Neither spec sets an extractor.
interactionSpecImpl.setFunctionName("ReadReadChecking");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("ReadReadChecking");
dataAccessSpec.setInputRecordName("ReadReadChecking");
dataAccessSpec.setOptimistic(true);
dataAccessSpec.setType(10);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpecs.add(dataAccessSpec);
//SELECT FOR UPDATE SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpecImpl.setFunctionName("ReadReadCheckingForUpdate");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("ReadReadChecking");
dataAccessSpec.setInputRecordName("ReadReadChecking");
dataAccessSpec.setOptimistic(false);
// Type 10 is shared only by the two read-checking specs.
dataAccessSpec.setType(10);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpecs.add(dataAccessSpec);
//PARTIAL UPDATE SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
// PartialStore shares the Store spec name and optimistic false with the plain Store spec. Type 0
// and the IS_PARTIAL_UPDATE property set below are what separate it.
interactionSpecImpl.setFunctionName("PartialStore");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("Store");
dataAccessSpec.setInputRecordName("Store");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(0);
dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpecs.add(dataAccessSpec);
//PARTIAL UPDATE OCC SPEC
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpecImpl = new WSInteractionSpecImpl();
interactionSpecImpl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventsBeanFunctionSet_27e43f40");
// This is the optimistic counterpart of PartialStore. With StoreUsingOCC it makes two optimistic
// specs named Store, separated by type 0 and the partial-update property.
interactionSpecImpl.setFunctionName("PartialStoreUsingOCC");
dataAccessSpec.setInteractionSpec(interactionSpecImpl);
dataAccessSpec.setSpecName("Store");
dataAccessSpec.setInputRecordName("Store");
dataAccessSpec.setOptimistic(true);
dataAccessSpec.setType(0);
dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
dataAccessSpec.setQueryScope(new String[]{"FailedEvents"});

dataAccessSpecs.add(dataAccessSpec);

        // The caller receives the list itself. Each call rebuilds all 26 specs and their
        // extractors from scratch.
        return dataAccessSpecs;
    }

/**
 * Shared by the constructor and getProperties. The same map object goes to every caller, so
 * changes a caller makes persist in this binding.
 */
private HashMap properties = new HashMap();

    /**
     * Puts both flags as FALSE on every call before returning the map, so a caller who changed
     * them sees them reset on the next call. The VERSION entry from the constructor and any other
     * keys a caller added are left as they are.
     */
    public HashMap getProperties() {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
        return this.properties;
    }
    /**
     * Default Constructor.
     */
    public FailedEventsBeanAdaptorBinding_27e43f40() {
		// Seeds the shared properties map once per instance; getProperties adds its two flags
		// later and never changes this key.
		properties.put("VERSION", "7.0.0.0");
    }
}
