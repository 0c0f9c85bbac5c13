/*
 * Tells the EJB persistence runtime how FailedEvents beans map onto relational rows for an Oracle
 * target, and which named operations exist against that data. getMetadata builds a catalog whose
 * entries link to one another through shared name strings: a database alias, a 16-column table
 * layout, a 19-field bean layout, a query view joining them, and an options entry.
 * createDataAccessSpecs lists 35 operation specs, each naming one function inside a single
 * function set class. The finder specs wrap the row reader from getExtractor, so the column
 * positions set there must agree with the order of the view's select list. The properties map is
 * seeded by the constructor and topped up on every getProperties call, so all three keys are
 * present whenever getProperties returns.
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
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.LongFieldExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * Keeps no state across calls except the properties map. Every other method returns newly built
 * extractors, injectors, catalog arrays or spec lists, so one caller's changes to those objects
 * never reach another caller through this binding.
 */
public class FailedEventsBeanAdaptorBinding_27e43f40 implements EJBAdapterBinding
{
/**
 * Shared settings map handed out by reference from getProperties. The constructor writes one key
 * and getProperties writes two more, and put replaces values under existing keys. Repeated calls
 * therefore leave three entries, plus any keys callers add through the returned reference.
 */
private HashMap properties = new HashMap();
/**
 * Builds a new extractor on every call. This matters because each finder spec in
 * createDataAccessSpecs wraps its own result of this method, so no extractor instance is shared
 * between specs.
 */
public EJBExtractor getExtractor() {
AbstractEJBExtractor e = new FailedEventsBeanExtractor_27e43f40();
// Positions are 1-based. The single key position, 1, is MSGID: the first item in the view query's
// select list and the only name in the table entry's key list.
e.setPrimaryKeyColumns(new int[] {1});
// Positions 1 to 16 follow the view query's select order, MSGID through EVENTTYPE. For example,
// position 13 is FAILURETIME, the thirteenth select item and table column definition 12. The three
// related-object subqueries that close the select list fall outside this range. Adding a column
// means updating this array, the table definitions and the query text together.
e.setDataColumns(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
return e;
}

/**
 * Returns a new injector on each call. Unlike the extractor, no column positions are set on it
 * here.
 */
public EJBInjector getInjector() {
return new FailedEventsBeanInjectorImpl_27e43f40();
}
/**
 * Passes adapter creation to the relational resource adapter's static factory. Whether a shared or
 * a new instance comes back is decided inside that factory, not here.
 */
public EJBToRAAdapter getAdapter() {
return  WSRelationalRAAdapter.createAdapter();
}

/**
 * Builds a new array on every call. The slots hold the alias (index 0), the table layout (1), the
 * bean layout (2), the view linking the bean to the alias (3) and the options entry (4). Entries
 * refer to each other only by repeated strings, so renaming one name means renaming its partners
 * in the other entries.
 */
public Object[] getMetadata() {
// The length must match the five assignments that follow; any slot left unassigned would reach the
// caller as null.
OSQLExternalCatalogEntry[] catalogEntries = new OSQLExternalCatalogEntry[5];


// Its fifth argument, FailedEvents_FailedEvents1_Table, joins the table entry's first two
// arguments ("FailedEvents" and "FailedEvents1_Table") with an underscore. The view below refers
// back to this alias as FailedEvents_FailedEvents1_Alias, built the same way from this entry's
// first two arguments.
OSQLExternalCatalogRDBAlias catalogEntry0 = new OSQLExternalCatalogRDBAlias("FailedEvents",
											"FailedEvents1_Alias",
											"ORACLE",
											"FAILEDEVENTS",
											"FailedEvents_FailedEvents1_Table",
											11,
											0,
 											0);


catalogEntries[0] = catalogEntry0;


{
// The braces scope columnDefs and keyNames to this block, so the bean block below can reuse the
// same local names. The sixteen slots are filled in the same order as the view query's select
// list.
OSQLExternalColumnDef[] columnDefs = new OSQLExternalColumnDef[16];

// This is the column named in keyNames below, and the one every related-object subquery in the
// view compares against (t2.MSGID = t1.MSGID, and likewise for t3 and t4). Thirteen of the sixteen
// table columns, this one included, pass identical arguments apart from the name. Only
// FAILURETIME, STATUS and ESQUALIFIED differ, in the seventh and eighth arguments.
OSQLExternalColumnDef columnDef0 = new OSQLExternalColumnDef("MSGID",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[0] = columnDef0;

OSQLExternalColumnDef columnDef1 = new OSQLExternalColumnDef("DESTINATION_MODULE_NAME",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[1] = columnDef1;

OSQLExternalColumnDef columnDef2 = new OSQLExternalColumnDef("DESTINATION_COMPONENT_NAME",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[2] = columnDef2;

OSQLExternalColumnDef columnDef3 = new OSQLExternalColumnDef("DESTINATION_METHOD_NAME",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[3] = columnDef3;

OSQLExternalColumnDef columnDef4 = new OSQLExternalColumnDef("SOURCE_MODULE_NAME",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[4] = columnDef4;

OSQLExternalColumnDef columnDef5 = new OSQLExternalColumnDef("SOURCE_COMPONENT_NAME",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[5] = columnDef5;

OSQLExternalColumnDef columnDef6 = new OSQLExternalColumnDef("RESUBMITDESTINATION",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[6] = columnDef6;

OSQLExternalColumnDef columnDef7 = new OSQLExternalColumnDef("INTERACTIONTYPE",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[7] = columnDef7;

OSQLExternalColumnDef columnDef8 = new OSQLExternalColumnDef("EXCEPTIONDETAILS",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[8] = columnDef8;

OSQLExternalColumnDef columnDef9 = new OSQLExternalColumnDef("SESSIONID",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[9] = columnDef9;

OSQLExternalColumnDef columnDef10 = new OSQLExternalColumnDef("CORRELATIONID",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[10] = columnDef10;

OSQLExternalColumnDef columnDef11 = new OSQLExternalColumnDef("DEPLOYMENTTARGET",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[11] = columnDef11;

// The seventh argument differs from the string-like columns and the eighth drops to 0. The bean
// field failureTime in the next block carries the same seventh-argument value, so keep the two
// equal when changing either.
OSQLExternalColumnDef columnDef12 = new OSQLExternalColumnDef("FAILURETIME",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
										 0,
										 true,
										151,
										0,
										500,
										 true,
										 0,
										 -1,
										 0,
										 false);
columnDefs[12] = columnDef12;

// Like FAILURETIME, this column has its own seventh-argument value, repeated on the bean field
// status, and its eighth argument is 0.
OSQLExternalColumnDef columnDef13 = new OSQLExternalColumnDef("STATUS",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
										 0,
										 true,
										71,
										0,
										500,
										 true,
										 0,
										 -1,
										 0,
										 false);
columnDefs[13] = columnDef13;

// The seventh-argument value here is repeated on the bean field esQualified; the eighth argument
// is 0, as for the other two non-string-like columns.
OSQLExternalColumnDef columnDef14 = new OSQLExternalColumnDef("ESQUALIFIED",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
										 0,
										 true,
										129,
										0,
										500,
										 true,
										 0,
										 -1,
										 0,
										 false);
columnDefs[14] = columnDef14;

OSQLExternalColumnDef columnDef15 = new OSQLExternalColumnDef("EVENTTYPE",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[15] = columnDef15;



// A single-element key list naming MSGID. It must name a column defined above, and it agrees with
// the extractor's primary-key position 1. The trailing comma inside the initializer is legal Java
// and adds no element.
String[] keyNames = new String[]{"MSGID",
								};


// The first argument repeats the alias's first. The second, FailedEvents1_Table, is the name the
// alias's fifth argument points at. The third is null here, where the bean entry passes its bean
// class name.
OSQLExternalCatalogType catalogEntry1 = new OSQLExternalCatalogType("FailedEvents",
											"FailedEvents1_Table",
											null,
										columnDefs,
											keyNames
											);
catalogEntries[1] = catalogEntry1;
}


{
// Nineteen slots. Indices 0 to 15 mirror the table columns in the same order under the bean's own
// spelling. Indices 16 to 18 hold related-object fields that have no column in the table entry;
// the view's three subqueries fill them.
OSQLExternalColumnDef[] columnDefs = new OSQLExternalColumnDef[19];

// Bean-side definitions differ from the table ones in the eighth argument (0 instead of 250) and
// the tenth (false instead of true). The exceptions are status and esQualified, which keep true in
// the tenth.
OSQLExternalColumnDef columnDef0 = new OSQLExternalColumnDef("msgId",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[0] = columnDef0;

OSQLExternalColumnDef columnDef1 = new OSQLExternalColumnDef("destination_module_name",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[1] = columnDef1;

OSQLExternalColumnDef columnDef2 = new OSQLExternalColumnDef("destination_component_name",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[2] = columnDef2;

OSQLExternalColumnDef columnDef3 = new OSQLExternalColumnDef("destination_method_name",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[3] = columnDef3;

OSQLExternalColumnDef columnDef4 = new OSQLExternalColumnDef("source_module_name",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[4] = columnDef4;

OSQLExternalColumnDef columnDef5 = new OSQLExternalColumnDef("source_component_name",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[5] = columnDef5;

OSQLExternalColumnDef columnDef6 = new OSQLExternalColumnDef("resubmitDestination",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[6] = columnDef6;

OSQLExternalColumnDef columnDef7 = new OSQLExternalColumnDef("interactionType",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[7] = columnDef7;

OSQLExternalColumnDef columnDef8 = new OSQLExternalColumnDef("exceptionDetails",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[8] = columnDef8;

OSQLExternalColumnDef columnDef9 = new OSQLExternalColumnDef("sessionId",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[9] = columnDef9;

OSQLExternalColumnDef columnDef10 = new OSQLExternalColumnDef("correlationId",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[10] = columnDef10;

OSQLExternalColumnDef columnDef11 = new OSQLExternalColumnDef("deploymentTarget",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[11] = columnDef11;

OSQLExternalColumnDef columnDef12 = new OSQLExternalColumnDef("failureTime",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
										 0,
										 true,
										151,
										0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false);
columnDefs[12] = columnDef12;

// This is the only definition in either block whose final argument is true. Its seventh argument
// matches the STATUS column's.
OSQLExternalColumnDef columnDef13 = new OSQLExternalColumnDef("status",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
										 0,
										 true,
										71,
										0,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 true);
columnDefs[13] = columnDef13;

// Shares its seventh argument with the ESQUALIFIED column. Along with status, it is one of the two
// bean fields whose tenth argument is true.
OSQLExternalColumnDef columnDef14 = new OSQLExternalColumnDef("esQualified",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
										 0,
										 true,
										129,
										0,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false);
columnDefs[14] = columnDef14;

OSQLExternalColumnDef columnDef15 = new OSQLExternalColumnDef("eventType",
										 String.valueOf(""),
										 0,
										 String.valueOf(""),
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
columnDefs[15] = columnDef15;

// The second argument names the related entity FailedEventBOTypes, which also appears in the query
// scope of the FindFailedEventsByType specs; the fourth names the inverse side. The view fills
// this field with the only subquery that wraps its result in nest. This definition also differs
// from the other two related fields in its third and ninth arguments (2 and 82, against 1 and
// 500).
OSQLExternalColumnDef columnDef16 = new OSQLExternalColumnDef("failedeventbotypes",
										 "FailedEventBOTypes",
										 2,
										 "failedeventbotypesFailedEventsInverse",
										1,
										 false,
										 144,
										 0,
										  82,
										 false,
										 0,
										 -1,
										 131,
										 false);
columnDefs[16] = columnDef16;

// Related field for FailedEventMessage, filled by the view's t3 subquery. It and failedeventdetail
// share every argument except the three names.
OSQLExternalColumnDef columnDef17 = new OSQLExternalColumnDef("failedeventmessage",
										 "FailedEventMessage",
										 1,
										 "failedeventmessageFailedEventsInverse",
										1,
										 false,
										 144,
										 0,
										  500,
										 false,
										 0,
										 -1,
										 131,
										 false);
columnDefs[17] = columnDef17;

// Last related field, filled by the t4 subquery over FailedEventDetail_FailedEventDetail1_Alias
// and matched on MSGID.
OSQLExternalColumnDef columnDef18 = new OSQLExternalColumnDef("failedeventdetail",
										 "FailedEventDetail",
										 1,
										 "failedeventdetailFailedEventsInverse",
										1,
										 false,
										 144,
										 0,
										  500,
										 false,
										 0,
										 -1,
										 131,
										 false);
columnDefs[18] = columnDef18;



// The key name in the bean's spelling. It pairs with MSGID in the table entry, so if the key
// column changes, both must change together.
String[] keyNames = new String[]{"msgId",
								};


// The third argument names the bean class, which is what sets this entry apart from the table
// entry. The second argument, FailedEvents_BO, joined with FailedEvents and an underscore, gives
// the view its name FailedEvents_FailedEvents_BO.
OSQLExternalCatalogType catalogEntry2 = new OSQLExternalCatalogType("FailedEvents",
											"FailedEvents_BO",
											"com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean",
										columnDefs,
											keyNames
											);
catalogEntries[2] = catalogEntry2;
}




// The view below is described by its query text alone, so these three arrays are passed as null.
String[] fromSchemaTablesColumns = null;
String[] queryColumns = null;
String[] queryTables = null;


// Links the bean entry (named by the second argument) to the alias (named by the third). The query
// reads t1 from _this and selects the sixteen columns in extractor order. It then adds one
// correlated subquery per related field, in the same order as bean fields 16 to 18, each matched
// on MSGID. Keep the subquery order and the field order the same.
OSQLExternalCatalogView catalogEntry3 = new OSQLExternalCatalogView("FailedEvents",
											"FailedEvents_FailedEvents_BO",
											"FailedEvents_FailedEvents1_Alias",
											fromSchemaTablesColumns,
											queryColumns,
											"select t1.MSGID,t1.DESTINATION_MODULE_NAME,t1.DESTINATION_COMPONENT_NAME,t1.DESTINATION_METHOD_NAME,t1.SOURCE_MODULE_NAME,t1.SOURCE_COMPONENT_NAME,t1.RESUBMITDESTINATION,t1.INTERACTIONTYPE,t1.EXCEPTIONDETAILS,t1.SESSIONID,t1.CORRELATIONID,t1.DEPLOYMENTTARGET,t1.FAILURETIME,t1.STATUS,t1.ESQUALIFIED,t1.EVENTTYPE,(select  nest  (t2) from FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID),(select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID),(select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID) from _this t1",
											null,
											 queryTables,
											0,
											null
											);
catalogEntries[3] = catalogEntry3;


// Fills the last slot, index 4; both arguments are passed as given.
OSQLExternalSysApplOptions catalogEntry4 = new OSQLExternalSysApplOptions(
												14,
												false);
catalogEntries[4] = catalogEntry4;

// The OSQLExternalCatalogEntry[] satisfies the Object[] return type through array covariance. A
// caller that stores a non-entry object into the returned array gets an ArrayStoreException.
return  catalogEntries;
}

/**
 * Lists every named operation against FailedEvents. Each spec gets its own interaction spec,
 * naming the one function set class plus a function within it. Spec name and input record name are
 * set equal in every spec. Several function names share one spec name and are told apart by the
 * optimistic flag, the read-access flag, the type code or the partial-update property.
 */
public Collection createDataAccessSpecs() throws ResourceException {
// The initial capacity of 35 equals the number of specs added below (spec0 through spec34), so the
// list never grows while being filled.
Collection accessSpecs = new ArrayList(35);



// Create object.
EJBDataAccessSpec spec0  = DataAccessSpecFactory.getDataAccessSpec();	

// Every interaction spec here carries the same function set class name. Only the function name
// changes from spec to spec, and that name picks the operation inside the function set.
com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec0 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec0.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec0.setFunctionName("Create");
spec0.setInteractionSpec(interactionSpec0);

// Create takes type 1 and, like Remove and the store specs, sets no extractor and no read-access,
// duplicate or single-result flags.
spec0.setSpecName("Create");
spec0.setInputRecordName("Create");
spec0.setOptimistic(false);
spec0.setType(1);
// The query scope is FailedEvents alone. This holds for every spec except the
// FindFailedEventsByType pair, which adds FailedEventBOTypes.
spec0.setQueryScope(new String[]{ "FailedEvents" });
accessSpecs.add(spec0);

// Remove object.
EJBDataAccessSpec spec1  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec1 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec1.setFunctionName("Remove");
spec1.setInteractionSpec(interactionSpec1);

spec1.setSpecName("Remove");
spec1.setInputRecordName("Remove");
spec1.setOptimistic(false);
// Remove takes its own type code, 3, distinct from Create's 1 and Store's 2.
spec1.setType(3);
spec1.setQueryScope(new String[]{ "FailedEvents" });
accessSpecs.add(spec1);

// Update object.
EJBDataAccessSpec spec2  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec2 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec2.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec2.setFunctionName("Store");
spec2.setInteractionSpec(interactionSpec2);

spec2.setSpecName("Store");
spec2.setInputRecordName("Store");
spec2.setOptimistic(false);
spec2.setType(2);
spec2.setQueryScope(new String[]{ "FailedEvents" });
accessSpecs.add(spec2);

// Optimistic Update for this object
EJBDataAccessSpec spec3  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec3 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
// Specs 2 and 3 both register under spec name Store with type 2. Apart from the function name, the
// optimistic flag is the only setting that separates plain Store from StoreUsingOCC.
interactionSpec3.setFunctionName("StoreUsingOCC");
spec3.setInteractionSpec(interactionSpec3);

spec3.setSpecName("Store");
spec3.setInputRecordName("Store");
spec3.setOptimistic(true);
spec3.setType(2);
spec3.setQueryScope(new String[]{ "FailedEvents" });
accessSpecs.add(spec3);

// Finder FindAllEvents
EJBDataAccessSpec spec4  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec4 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec4.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec4.setFunctionName("FindAllEvents");
spec4.setInteractionSpec(interactionSpec4);

// Read half of the FindAllEvents pair: readAccess true, duplicates allowed and expected, many
// results. The next spec shares this spec name and input record but calls the 444Update function
// with readAccess false. Every finder below comes as such a read/update pair.
spec4.setSpecName("FindAllEvents");
spec4.setInputRecordName("FindAllEvents");
spec4.setOptimistic(false);
spec4.setType(4);
spec4.setQueryScope(new String[]{ "FailedEvents" });
spec4.setReadAccess(true);
spec4.setAllowDuplicates(true);
spec4.setContainsDuplicates(true);
spec4.setSingleResult(false);
// Wraps a fresh extractor from getExtractor, so the rows found here are read through positions 1
// to 16 with MSGID at the key position.
spec4.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec4);

// Finder FindAllEvents444Update - for update access
EJBDataAccessSpec spec5  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec5 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec5.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec5.setFunctionName("FindAllEvents444Update");
spec5.setInteractionSpec(interactionSpec5);

spec5.setSpecName("FindAllEvents");
spec5.setInputRecordName("FindAllEvents");
spec5.setOptimistic(false);
spec5.setType(4);
spec5.setQueryScope(new String[]{ "FailedEvents" });
// Apart from the function name, readAccess false is the only setting that differs from the read
// twin above.
spec5.setReadAccess(false);
spec5.setAllowDuplicates(true);
spec5.setContainsDuplicates(true);
spec5.setSingleResult(false);
spec5.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec5);


// Finder FindFailedEventsByException
EJBDataAccessSpec spec6  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec6 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec6.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec6.setFunctionName("FindFailedEventsByException");
spec6.setInteractionSpec(interactionSpec6);

spec6.setSpecName("FindFailedEventsByException");
spec6.setInputRecordName("FindFailedEventsByException");
spec6.setOptimistic(false);
spec6.setType(4);
spec6.setQueryScope(new String[]{ "FailedEvents" });
spec6.setReadAccess(true);
spec6.setAllowDuplicates(true);
spec6.setContainsDuplicates(true);
spec6.setSingleResult(false);
spec6.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec6);

// Finder FindFailedEventsByException444Update - for update access
EJBDataAccessSpec spec7  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec7 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec7.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec7.setFunctionName("FindFailedEventsByException444Update");
spec7.setInteractionSpec(interactionSpec7);

spec7.setSpecName("FindFailedEventsByException");
spec7.setInputRecordName("FindFailedEventsByException");
spec7.setOptimistic(false);
spec7.setType(4);
spec7.setQueryScope(new String[]{ "FailedEvents" });
spec7.setReadAccess(false);
spec7.setAllowDuplicates(true);
spec7.setContainsDuplicates(true);
spec7.setSingleResult(false);
spec7.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec7);


// Finder FindFailedEventsBySessionId
EJBDataAccessSpec spec8  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec8 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec8.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec8.setFunctionName("FindFailedEventsBySessionId");
spec8.setInteractionSpec(interactionSpec8);

spec8.setSpecName("FindFailedEventsBySessionId");
spec8.setInputRecordName("FindFailedEventsBySessionId");
spec8.setOptimistic(false);
spec8.setType(4);
spec8.setQueryScope(new String[]{ "FailedEvents" });
spec8.setReadAccess(true);
spec8.setAllowDuplicates(true);
spec8.setContainsDuplicates(true);
spec8.setSingleResult(false);
spec8.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec8);

// Finder FindFailedEventsBySessionId444Update - for update access
EJBDataAccessSpec spec9  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec9 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec9.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec9.setFunctionName("FindFailedEventsBySessionId444Update");
spec9.setInteractionSpec(interactionSpec9);

spec9.setSpecName("FindFailedEventsBySessionId");
spec9.setInputRecordName("FindFailedEventsBySessionId");
spec9.setOptimistic(false);
spec9.setType(4);
spec9.setQueryScope(new String[]{ "FailedEvents" });
spec9.setReadAccess(false);
spec9.setAllowDuplicates(true);
spec9.setContainsDuplicates(true);
spec9.setSingleResult(false);
spec9.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec9);


// Finder FindFailedEventsForTimeStamp
EJBDataAccessSpec spec10  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec10 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec10.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec10.setFunctionName("FindFailedEventsForTimeStamp");
spec10.setInteractionSpec(interactionSpec10);

spec10.setSpecName("FindFailedEventsForTimeStamp");
spec10.setInputRecordName("FindFailedEventsForTimeStamp");
spec10.setOptimistic(false);
spec10.setType(4);
spec10.setQueryScope(new String[]{ "FailedEvents" });
spec10.setReadAccess(true);
spec10.setAllowDuplicates(true);
spec10.setContainsDuplicates(true);
spec10.setSingleResult(false);
spec10.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec10);

// Finder FindFailedEventsForTimeStamp444Update - for update access
EJBDataAccessSpec spec11  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec11 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec11.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec11.setFunctionName("FindFailedEventsForTimeStamp444Update");
spec11.setInteractionSpec(interactionSpec11);

spec11.setSpecName("FindFailedEventsForTimeStamp");
spec11.setInputRecordName("FindFailedEventsForTimeStamp");
spec11.setOptimistic(false);
spec11.setType(4);
spec11.setQueryScope(new String[]{ "FailedEvents" });
spec11.setReadAccess(false);
spec11.setAllowDuplicates(true);
spec11.setContainsDuplicates(true);
spec11.setSingleResult(false);
spec11.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec11);


// Finder FindFailedEventsForDestination
EJBDataAccessSpec spec12  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec12 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec12.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec12.setFunctionName("FindFailedEventsForDestination");
spec12.setInteractionSpec(interactionSpec12);

spec12.setSpecName("FindFailedEventsForDestination");
spec12.setInputRecordName("FindFailedEventsForDestination");
spec12.setOptimistic(false);
spec12.setType(4);
spec12.setQueryScope(new String[]{ "FailedEvents" });
spec12.setReadAccess(true);
spec12.setAllowDuplicates(true);
spec12.setContainsDuplicates(true);
spec12.setSingleResult(false);
spec12.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec12);

// Finder FindFailedEventsForDestination444Update - for update access
EJBDataAccessSpec spec13  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec13 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec13.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec13.setFunctionName("FindFailedEventsForDestination444Update");
spec13.setInteractionSpec(interactionSpec13);

spec13.setSpecName("FindFailedEventsForDestination");
spec13.setInputRecordName("FindFailedEventsForDestination");
spec13.setOptimistic(false);
spec13.setType(4);
spec13.setQueryScope(new String[]{ "FailedEvents" });
spec13.setReadAccess(false);
spec13.setAllowDuplicates(true);
spec13.setContainsDuplicates(true);
spec13.setSingleResult(false);
spec13.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec13);


// Finder FindFailedEventsForSource
EJBDataAccessSpec spec14  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec14 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec14.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec14.setFunctionName("FindFailedEventsForSource");
spec14.setInteractionSpec(interactionSpec14);

spec14.setSpecName("FindFailedEventsForSource");
spec14.setInputRecordName("FindFailedEventsForSource");
spec14.setOptimistic(false);
spec14.setType(4);
spec14.setQueryScope(new String[]{ "FailedEvents" });
spec14.setReadAccess(true);
spec14.setAllowDuplicates(true);
spec14.setContainsDuplicates(true);
spec14.setSingleResult(false);
spec14.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec14);

// Finder FindFailedEventsForSource444Update - for update access
EJBDataAccessSpec spec15  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec15 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec15.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec15.setFunctionName("FindFailedEventsForSource444Update");
spec15.setInteractionSpec(interactionSpec15);

spec15.setSpecName("FindFailedEventsForSource");
spec15.setInputRecordName("FindFailedEventsForSource");
spec15.setOptimistic(false);
spec15.setType(4);
spec15.setQueryScope(new String[]{ "FailedEvents" });
spec15.setReadAccess(false);
spec15.setAllowDuplicates(true);
spec15.setContainsDuplicates(true);
spec15.setSingleResult(false);
spec15.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec15);


// Finder FindFailedEventsByES
EJBDataAccessSpec spec16  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec16 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec16.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec16.setFunctionName("FindFailedEventsByES");
spec16.setInteractionSpec(interactionSpec16);

spec16.setSpecName("FindFailedEventsByES");
spec16.setInputRecordName("FindFailedEventsByES");
spec16.setOptimistic(false);
spec16.setType(4);
spec16.setQueryScope(new String[]{ "FailedEvents" });
spec16.setReadAccess(true);
spec16.setAllowDuplicates(true);
spec16.setContainsDuplicates(true);
spec16.setSingleResult(false);
spec16.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec16);

// Finder FindFailedEventsByES444Update - for update access
EJBDataAccessSpec spec17  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec17 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec17.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec17.setFunctionName("FindFailedEventsByES444Update");
spec17.setInteractionSpec(interactionSpec17);

spec17.setSpecName("FindFailedEventsByES");
spec17.setInputRecordName("FindFailedEventsByES");
spec17.setOptimistic(false);
spec17.setType(4);
spec17.setQueryScope(new String[]{ "FailedEvents" });
spec17.setReadAccess(false);
spec17.setAllowDuplicates(true);
spec17.setContainsDuplicates(true);
spec17.setSingleResult(false);
spec17.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec17);


// Finder FindByPrimaryKey - for read access.
EJBDataAccessSpec spec18  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec18 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec18.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec18.setFunctionName("FindByPrimaryKey");
spec18.setInteractionSpec(interactionSpec18);

spec18.setSpecName("FindByPrimaryKey");
spec18.setInputRecordName("FindByPrimaryKey");
spec18.setOptimistic(false);
// FindByPrimaryKey is the only finder pair with type 8 instead of 4. It is also the only finder
// pair that forbids duplicates and expects a single result, matching a lookup on the single key
// column MSGID.
spec18.setType(8);
spec18.setQueryScope(new String[]{ "FailedEvents" });
spec18.setReadAccess(true);
spec18.setAllowDuplicates(false);
spec18.setContainsDuplicates(false);
spec18.setSingleResult(true);
spec18.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec18);

// Finder FindByPrimaryKey444Update - for update access
EJBDataAccessSpec spec19  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec19 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec19.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec19.setFunctionName("FindByPrimaryKey444Update");
spec19.setInteractionSpec(interactionSpec19);

spec19.setSpecName("FindByPrimaryKey");
spec19.setInputRecordName("FindByPrimaryKey");
spec19.setOptimistic(false);
spec19.setType(8);
spec19.setQueryScope(new String[]{ "FailedEvents" });
spec19.setReadAccess(false);
spec19.setAllowDuplicates(false);
spec19.setContainsDuplicates(false);
spec19.setSingleResult(true);
spec19.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec19);


// Finder FindFailedEventsQueryFilters
EJBDataAccessSpec spec20  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec20 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec20.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec20.setFunctionName("FindFailedEventsQueryFilters");
spec20.setInteractionSpec(interactionSpec20);

spec20.setSpecName("FindFailedEventsQueryFilters");
spec20.setInputRecordName("FindFailedEventsQueryFilters");
spec20.setOptimistic(false);
spec20.setType(4);
spec20.setQueryScope(new String[]{ "FailedEvents" });
spec20.setReadAccess(true);
spec20.setAllowDuplicates(true);
spec20.setContainsDuplicates(true);
spec20.setSingleResult(false);
spec20.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec20);

// Finder FindFailedEventsQueryFilters444Update - for update access
EJBDataAccessSpec spec21  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec21 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec21.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec21.setFunctionName("FindFailedEventsQueryFilters444Update");
spec21.setInteractionSpec(interactionSpec21);

spec21.setSpecName("FindFailedEventsQueryFilters");
spec21.setInputRecordName("FindFailedEventsQueryFilters");
spec21.setOptimistic(false);
spec21.setType(4);
spec21.setQueryScope(new String[]{ "FailedEvents" });
spec21.setReadAccess(false);
spec21.setAllowDuplicates(true);
spec21.setContainsDuplicates(true);
spec21.setSingleResult(false);
spec21.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec21);


// Finder FindFailedEventsByESNull
EJBDataAccessSpec spec22  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec22 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec22.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec22.setFunctionName("FindFailedEventsByESNull");
spec22.setInteractionSpec(interactionSpec22);

spec22.setSpecName("FindFailedEventsByESNull");
spec22.setInputRecordName("FindFailedEventsByESNull");
spec22.setOptimistic(false);
spec22.setType(4);
spec22.setQueryScope(new String[]{ "FailedEvents" });
spec22.setReadAccess(true);
spec22.setAllowDuplicates(true);
spec22.setContainsDuplicates(true);
spec22.setSingleResult(false);
spec22.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec22);

// Finder FindFailedEventsByESNull444Update - for update access
EJBDataAccessSpec spec23  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec23 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec23.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec23.setFunctionName("FindFailedEventsByESNull444Update");
spec23.setInteractionSpec(interactionSpec23);

spec23.setSpecName("FindFailedEventsByESNull");
spec23.setInputRecordName("FindFailedEventsByESNull");
spec23.setOptimistic(false);
spec23.setType(4);
spec23.setQueryScope(new String[]{ "FailedEvents" });
spec23.setReadAccess(false);
spec23.setAllowDuplicates(true);
spec23.setContainsDuplicates(true);
spec23.setSingleResult(false);
spec23.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec23);


// Finder FindFailedEventsByType
EJBDataAccessSpec spec24  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec24 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec24.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec24.setFunctionName("FindFailedEventsByType");
spec24.setInteractionSpec(interactionSpec24);

spec24.setSpecName("FindFailedEventsByType");
spec24.setInputRecordName("FindFailedEventsByType");
spec24.setOptimistic(false);
spec24.setType(4);
// Adding FailedEventBOTypes brings in the entity behind bean field failedeventbotypes alongside
// FailedEvents. The update twin below repeats the same two-name scope.
spec24.setQueryScope(new String[]{ "FailedEvents", "FailedEventBOTypes"});
spec24.setReadAccess(true);
spec24.setAllowDuplicates(true);
spec24.setContainsDuplicates(true);
spec24.setSingleResult(false);
spec24.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec24);

// Finder FindFailedEventsByType444Update - for update access
EJBDataAccessSpec spec25  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec25 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec25.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec25.setFunctionName("FindFailedEventsByType444Update");
spec25.setInteractionSpec(interactionSpec25);

spec25.setSpecName("FindFailedEventsByType");
spec25.setInputRecordName("FindFailedEventsByType");
spec25.setOptimistic(false);
spec25.setType(4);
spec25.setQueryScope(new String[]{ "FailedEvents", "FailedEventBOTypes"});
spec25.setReadAccess(false);
spec25.setAllowDuplicates(true);
spec25.setContainsDuplicates(true);
spec25.setSingleResult(false);
spec25.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec25);


// Finder FindAllFailedEvents
EJBDataAccessSpec spec26  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec26 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec26.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec26.setFunctionName("FindAllFailedEvents");
spec26.setInteractionSpec(interactionSpec26);

spec26.setSpecName("FindAllFailedEvents");
spec26.setInputRecordName("FindAllFailedEvents");
spec26.setOptimistic(false);
spec26.setType(4);
spec26.setQueryScope(new String[]{ "FailedEvents" });
spec26.setReadAccess(true);
spec26.setAllowDuplicates(true);
spec26.setContainsDuplicates(true);
spec26.setSingleResult(false);
spec26.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec26);

// Finder FindAllFailedEvents444Update - for update access
EJBDataAccessSpec spec27  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec27 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec27.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec27.setFunctionName("FindAllFailedEvents444Update");
spec27.setInteractionSpec(interactionSpec27);

spec27.setSpecName("FindAllFailedEvents");
spec27.setInputRecordName("FindAllFailedEvents");
spec27.setOptimistic(false);
spec27.setType(4);
spec27.setQueryScope(new String[]{ "FailedEvents" });
spec27.setReadAccess(false);
spec27.setAllowDuplicates(true);
spec27.setContainsDuplicates(true);
spec27.setSingleResult(false);
spec27.setExtractor(new WholeRowExtractor(getExtractor()));
accessSpecs.add(spec27);

// SelectMethod ejbSelectFailedEventNumber
EJBDataAccessSpec spec28  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec28 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec28.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec28.setFunctionName("ejbSelectFailedEventNumber");
spec28.setInteractionSpec(interactionSpec28);

spec28.setSpecName("ejbSelectFailedEventNumber");
spec28.setInputRecordName("ejbSelectFailedEventNumber");
spec28.setOptimistic(false);
// Select methods take type 5 and a single result with no duplicates. They wrap a new
// LongFieldExtractor in place of getExtractor(), so they do not use the sixteen-column row layout.
spec28.setType(5);
spec28.setQueryScope(new String[]{ "FailedEvents" });
spec28.setReadAccess(true);
spec28.setAllowDuplicates(false);
spec28.setContainsDuplicates(false);
spec28.setSingleResult(true);
// Each of the three select specs builds its own LongFieldExtractor inside a WholeRowExtractor, the
// same wrapper the finders put around getExtractor().
spec28.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
accessSpecs.add(spec28);

// SelectMethod ejbSelectFailedEventCountBySessionId
EJBDataAccessSpec spec29  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec29 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec29.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec29.setFunctionName("ejbSelectFailedEventCountBySessionId");
spec29.setInteractionSpec(interactionSpec29);

spec29.setSpecName("ejbSelectFailedEventCountBySessionId");
spec29.setInputRecordName("ejbSelectFailedEventCountBySessionId");
spec29.setOptimistic(false);
spec29.setType(5);
spec29.setQueryScope(new String[]{ "FailedEvents" });
spec29.setReadAccess(true);
spec29.setAllowDuplicates(false);
spec29.setContainsDuplicates(false);
spec29.setSingleResult(true);
spec29.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
accessSpecs.add(spec29);

// SelectMethod ejbSelectFailedEventCountByParameter
EJBDataAccessSpec spec30  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec30 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec30.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec30.setFunctionName("ejbSelectFailedEventCountByParameter");
spec30.setInteractionSpec(interactionSpec30);

spec30.setSpecName("ejbSelectFailedEventCountByParameter");
spec30.setInputRecordName("ejbSelectFailedEventCountByParameter");
spec30.setOptimistic(false);
spec30.setType(5);
spec30.setQueryScope(new String[]{ "FailedEvents" });
spec30.setReadAccess(true);
spec30.setAllowDuplicates(false);
spec30.setContainsDuplicates(false);
spec30.setSingleResult(true);
spec30.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
accessSpecs.add(spec30);


// Optimistic read check
EJBDataAccessSpec spec31  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec31 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec31.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec31.setFunctionName("ReadReadChecking");
spec31.setInteractionSpec(interactionSpec31);

spec31.setSpecName("ReadReadChecking");
spec31.setInputRecordName("ReadReadChecking");
// ReadReadChecking is registered twice with type 10: optimistic here, and non-optimistic in spec32
// under the ReadReadCheckingForUpdate function. Neither sets an extractor or any read-access,
// duplicate or single-result flag.
spec31.setOptimistic(true);
spec31.setType(10);
spec31.setQueryScope(new String[]{ "FailedEvents" });
accessSpecs.add(spec31);


// Read check for update
EJBDataAccessSpec spec32  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec32 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec32.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec32.setFunctionName("ReadReadCheckingForUpdate");
spec32.setInteractionSpec(interactionSpec32);

spec32.setSpecName("ReadReadChecking");
spec32.setInputRecordName("ReadReadChecking");
// Differs from spec31 only in the optimistic flag and the function name.
spec32.setOptimistic(false);
spec32.setType(10);
spec32.setQueryScope(new String[]{ "FailedEvents" });
accessSpecs.add(spec32);

// Partial update for this object
EJBDataAccessSpec spec33  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec33 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec33.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec33.setFunctionName("PartialStore");
spec33.setInteractionSpec(interactionSpec33);

spec33.setSpecName("Store");
spec33.setInputRecordName("Store");
spec33.setOptimistic(false);
// The partial stores reuse spec name Store but take type 0 and the IS_PARTIAL_UPDATE property set
// to TRUE. These two settings separate specs 33 and 34 from specs 2 and 3, which share their spec
// name and optimistic flags.
spec33.setType(0);
spec33.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
spec33.setQueryScope(new String[]{ "FailedEvents" });
accessSpecs.add(spec33);

// Optimistic partial update for this object
EJBDataAccessSpec spec34  = DataAccessSpecFactory.getDataAccessSpec();	

com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec34 = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
interactionSpec34.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventsBeanFunctionSet_27e43f40");
interactionSpec34.setFunctionName("PartialStoreUsingOCC");
spec34.setInteractionSpec(interactionSpec34);

spec34.setSpecName("Store");
spec34.setInputRecordName("Store");
// Apart from the function name, the optimistic flag alone separates PartialStoreUsingOCC from
// PartialStore above.
spec34.setOptimistic(true);
spec34.setType(0);
spec34.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
spec34.setQueryScope(new String[]{ "FailedEvents" });
accessSpecs.add(spec34);

// The returned list is a new ArrayList; this class keeps no reference to it or to any spec in it.
return accessSpecs;
}

/**
 * Returns the field itself, not a copy, so entries a caller adds persist into later calls.
 */
public HashMap getProperties() {
// Both flags are written as Boolean.FALSE on every call. A caller that sets either to TRUE through
// the returned map sees it reset to FALSE by the next call.
properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
return properties;
}

/**
 * Seeds the VERSION entry once at construction. getProperties never writes that key, so it keeps
 * this value unless a caller changes it through the returned map.
 */
public FailedEventsBeanAdaptorBinding_27e43f40() {
	properties.put("VERSION", "7.0.0.0");
}
}
