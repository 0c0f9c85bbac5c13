/*
 * Tells the EJB persistence runtime how a failed-event entity maps onto one relational table, and
 * which named database functions carry out each persistence operation. The runtime can ask this
 * binding for an extractor that reads sixteen columns, for an injector and for a relational
 * adapter. getMetadata builds a five-entry catalog: a table alias, the table's column layout, the
 * bean's attribute and relationship layout, a view whose select list pulls in three related tables
 * by MSGID, and an options entry. createDataAccessSpecs returns fifty-nine specs, each naming a
 * function in the same function set class, with flags for reading, locking, updating and result
 * shape. getProperties adds runtime switches to a map that already holds a version entry.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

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
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * Implements EJBAdapterBinding. The runtime reaches every mapping detail for this entity through
 * the methods below, so the class keeps no state besides the properties map. Any method can be
 * called alone and in any order. getExtractor is the one method that other methods here rely on:
 * createDataAccessSpecs calls it once for every spec that returns bean rows.
 */
public class FailedEventsBeanAdaptorBinding_27e43f40 implements
		EJBAdapterBinding {
	/**
	 * Per-instance map that getProperties returns directly instead of copying it, so a caller that
	 * changes the returned map changes what later calls return. It holds VERSION from construction
	 * onward, and the three switches only after getProperties has run at least once.
	 */
	private HashMap properties = new HashMap();
	{
        // An instance initializer runs before the constructor body, so VERSION is in the map
        // before any method can be called. Because it is set here and not in getProperties, the
        // runtime can read it even if only the map reference is taken early.
        properties.put("VERSION","7.0.0.0");       
	}
	/**
	 * The no-argument constructor does no extra setup. The field initializer and the instance
	 * block above have already filled the map by the time super() returns.
	 */
	public FailedEventsBeanAdaptorBinding_27e43f40() {
		super();
	}
	/**
	 * 
	 * @return EJBExtractor
	 */
	public EJBExtractor getExtractor() {
		// Builds a new extractor on every call, so each spec that stores the result in
		// createDataAccessSpecs gets its own instance with its own column settings. No extractor
		// is shared between specs.
		AbstractEJBExtractor extractor = new FailedEventsBeanExtractor_27e43f40();
		// Column positions start at 1. Position 1 matches MSGID, which is the first column in the
		// view's select list and the only name in both primary-key arrays in getMetadata. If the
		// select list is reordered, this position must be changed to match.
		extractor.setPrimaryKeyColumns(new int[]{1});
		// Positions 1 through 16 cover the sixteen scalar columns at the front of the view's
		// select list. The three nested sub-selects that follow them, positions 17 to 19, are left
		// out, so this extractor never reads the related FailedEventBOTypes, FailedEventMessage or
		// FailedEventDetail rows. MSGID, position 1, is read both as the key and as data.
		extractor.setDataColumns(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
		return extractor;
	}
	/**
	 * 
	 * @return EJBInjector
	 */
	public EJBInjector getInjector() {
		// Returns a new injector on every call. The spec names below, such as "Create", "Store"
		// and "FindByPrimaryKey", are also used as input record names, which suggests the runtime
		// pairs the injector's output with specs through those names.
		return new FailedEventsBeanInjectorImpl_27e43f40();
	}
	/**
	 * 
	 * @return EJBToRAAdapter
	 */
	public EJBToRAAdapter getAdapter() {
		// Gets the adapter from the relational resource-adapter factory. This binding does not
		// configure it, so its behavior depends entirely on that factory.
		return WSRelationalRAAdapter.createAdapter();
	}
	/**
	 * 
	 * @return Object[] 
	 */
	public Object[] getMetadata() {
		// The array is typed as catalog entries but declared as Object[] to match the return type.
		// The five slots are filled in a fixed order: alias, table type, bean type, view and
		// options. The view in slot 3 refers to the alias by name and uses the table's column
		// names, so the entries depend on each other by name rather than by position.
		Object[] metadata = new OSQLExternalCatalogEntry[5];
		// Links the group name "FailedEvents" and the alias "FailedEvents1_Alias" to the physical
		// table FAILEDEVENTS under the DB2MVS label, and to the table type name
		// "FailedEvents_FailedEvents1_Table". The view in slot 3 uses the combined name
		// "FailedEvents_FailedEvents1_Alias", so renaming either part here means editing the view
		// string as well. The three trailing integers are passed through unchanged.
		metadata[0] = new OSQLExternalCatalogRDBAlias("FailedEvents", "FailedEvents1_Alias", "DB2MVS", "FAILEDEVENTS", "FailedEvents_FailedEvents1_Table", 9, 0, 2);
		// Sixteen entries, one for each physical column. Their order matches the first sixteen
		// items of the view's select list and the data positions 1 to 16 in getExtractor.
		OSQLExternalColumnDef[] columnMetamodel_1 = new OSQLExternalColumnDef[16];
		// MSGID and the eleven string-like columns after it share one argument pattern, with 25
		// and 250 in the seventh and eighth places. FAILURETIME, STATUS and ESQUALIFIED are the
		// only table columns that use other values there, and EVENTTYPE goes back to the shared
		// pattern.
		columnMetamodel_1[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[1] = new OSQLExternalColumnDef("DEST_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[2] = new OSQLExternalColumnDef("DEST_COMP_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[3] = new OSQLExternalColumnDef("DEST_METHOD_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[4] = new OSQLExternalColumnDef("SOURCE_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[5] = new OSQLExternalColumnDef("SOURCE_COMP_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[6] = new OSQLExternalColumnDef("RESUBDESTINATION", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[7] = new OSQLExternalColumnDef("INTERACTIONTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[8] = new OSQLExternalColumnDef("EXCEPTIONDETAILS", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[9] = new OSQLExternalColumnDef("SESSIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[10] = new OSQLExternalColumnDef("CORRELATIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		columnMetamodel_1[11] = new OSQLExternalColumnDef("DEPLOYMENTTARGET", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		// Unlike the string columns, FAILURETIME carries 151 with 0 in the eighth place. The
		// bean-side entry for failureTime uses the same 151, so each table column and its
		// attribute carry the same seventh-argument code.
		columnMetamodel_1[12] = new OSQLExternalColumnDef("FAILURETIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
		// STATUS uses 71 in the seventh place, the same value as the bean's status attribute.
		// Changing the column's type would require changing both entries together.
		columnMetamodel_1[13] = new OSQLExternalColumnDef("STATUS", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
		// ESQUALIFIED uses 129, and the matching bean attribute esQualified carries the same
		// value. In both column lists it is one of only two entries, along with status, that keep
		// true in the tenth argument on the bean side.
		columnMetamodel_1[14] = new OSQLExternalColumnDef("ESQUALIFIED", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
		columnMetamodel_1[15] = new OSQLExternalColumnDef("EVENTTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		// The table's key has a single column. It names MSGID by its physical spelling, while the
		// bean-side key array further down uses the attribute name msgId.
		String [] primaryKeyMetamodel_1_1 = new String[1];
		primaryKeyMetamodel_1_1[0] = "MSGID";
		// The table type passes null where the bean type in slot 2 passes the bean class name.
		// That difference separates the physical table description from the bean's mapped shape,
		// although both belong to the "FailedEvents" group.
		metadata[1] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents1_Table", null, columnMetamodel_1, primaryKeyMetamodel_1_1);
		// Nineteen entries: sixteen scalar attributes in the same order as the table columns, then
		// three relationships. The count and order line up with the nineteen items selected by the
		// view in slot 3.
		OSQLExternalColumnDef[] columnMetamodel_2 = new OSQLExternalColumnDef[19];
		// Bean attribute names use lowercase or camel case, unlike the upper-case table names, and
		// map to the table columns by position, not by spelling. For example,
		// destination_component_name in slot 2 lines up with DEST_COMP_NAME in slot 2 of the table
		// list.
		columnMetamodel_2[0] = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[1] = new OSQLExternalColumnDef("destination_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[2] = new OSQLExternalColumnDef("destination_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[3] = new OSQLExternalColumnDef("destination_method_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[4] = new OSQLExternalColumnDef("source_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[5] = new OSQLExternalColumnDef("source_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[6] = new OSQLExternalColumnDef("resubmitDestination", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[7] = new OSQLExternalColumnDef("interactionType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[8] = new OSQLExternalColumnDef("exceptionDetails", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[9] = new OSQLExternalColumnDef("sessionId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[10] = new OSQLExternalColumnDef("correlationId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[11] = new OSQLExternalColumnDef("deploymentTarget", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		columnMetamodel_2[12] = new OSQLExternalColumnDef("failureTime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
		// status is the only entry in either column list whose last argument is true, and the only
		// scalar on the bean side, apart from esQualified, that keeps true in the tenth argument.
		columnMetamodel_2[13] = new OSQLExternalColumnDef("status", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true);
		columnMetamodel_2[14] = new OSQLExternalColumnDef("esQualified", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
		columnMetamodel_2[15] = new OSQLExternalColumnDef("eventType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		// The first of the three relationship entries, which start at slot 16 and all carry 144
		// and 131. It is the only one with 2 in its third argument, where the other two have 1. It
		// is also the only one whose sub-select in the view wraps its row in nest(t2), which lines
		// up with that difference.
		columnMetamodel_2[16] = new OSQLExternalColumnDef("failedeventbotypes", "FailedEventBOTypes", 2, "failedeventbotypesFailedEventsInverse", 1, false, 144, 0, 82, false, 0, -1, 131, false);
		// Points at the FailedEventMessage type with the inverse name
		// failedeventmessageFailedEventsInverse. The view's third-to-last select item reads this
		// relationship by matching t3.MSGID to the outer row's MSGID.
		columnMetamodel_2[17] = new OSQLExternalColumnDef("failedeventmessage", "FailedEventMessage", 1, "failedeventmessageFailedEventsInverse", 1, false, 144, 0, 500, false, 0, -1, 131, false);
		// Same shape as the message relationship above, but for FailedEventDetail. The view's last
		// select item fills it with a sub-select on t4 that matches on MSGID.
		columnMetamodel_2[18] = new OSQLExternalColumnDef("failedeventdetail", "FailedEventDetail", 1, "failedeventdetailFailedEventsInverse", 1, false, 144, 0, 500, false, 0, -1, 131, false);
		// The bean key uses the attribute name msgId, which lines up with MSGID through position 0
		// in both column lists.
		String [] primaryKeyMetamodel_2_1 = new String[1];
		primaryKeyMetamodel_2_1[0] = "msgId";
		// The only catalog entry here that names a Java class:
		// com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean. Moving or renaming that class
		// would require changing this string, because nothing in this code checks it at compile
		// time.
		metadata[2] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean", columnMetamodel_2, primaryKeyMetamodel_2_1);
		// These three arrays are set to null and passed to the view constructor. The view
		// therefore supplies no column types, names or widths of its own and is described only by
		// its SQL text.
		String [] columnTypes_3 = (String[])null;
		String [] columnNames_3 = (String[])null;
		String [] columnWidth_3 = (String[])null;
		// The select list returns the sixteen table columns in table order, followed by three
		// correlated sub-selects that fetch each related row through its own alias, matched on
		// MSGID. That gives nineteen items, the same as the bean column list. Only items 1 to 16
		// reach getExtractor, so any column added here must also be added to both column lists and
		// to setDataColumns to be read.
		metadata[3] = new OSQLExternalCatalogView("FailedEvents", "FailedEvents_FailedEvents_BO", "FailedEvents_FailedEvents1_Alias", columnTypes_3, columnNames_3, "select t1.MSGID,t1.DEST_MODULE_NAME,t1.DEST_COMP_NAME,t1.DEST_METHOD_NAME,t1.SOURCE_MODULE_NAME,t1.SOURCE_COMP_NAME,t1.RESUBDESTINATION,t1.INTERACTIONTYPE,t1.EXCEPTIONDETAILS,t1.SESSIONID,t1.CORRELATIONID,t1.DEPLOYMENTTARGET,t1.FAILURETIME,t1.STATUS,t1.ESQUALIFIED,t1.EVENTTYPE,(select  nest  (t2) from FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID),(select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID),(select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID) from _this t1", null, columnWidth_3, 0, null);
		// The final slot takes an integer and a boolean and passes them on unchanged. No other
		// code in this class reads them back.
		metadata[4] = new OSQLExternalSysApplOptions(14, false);
		// Returns the array itself. Each call builds a new array with new entries, so a caller
		// that changes one result does not affect the next.
		return metadata;
	}
	/**
	 * 
	 * @return Collection
	 */
	public Collection createDataAccessSpecs() throws ResourceException {
		// The initial capacity of 59 equals the exact number of specs added below, so the list
		// never grows while it is being filled. The specs are added in a fixed order: create,
		// remove, four store variants split around the finders, twelve finder groups of four,
		// three scalar selects, and two read checks.
		Collection dataAccessSpecs = new ArrayList(59);
		// Every spec follows the same steps. It gets a spec from the factory, builds an
		// interaction spec that names the function set class and one function inside it, sets the
		// shared spec and input record names, sets the flags, and adds the spec to the list. The
		// function name picks the actual database code, and the spec name groups variants of one
		// operation.
		EJBDataAccessSpec dataAccessSpec_1 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_1 = new WSInteractionSpecImpl();
		interactionSpec_1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// "Create" is the only spec with type 1, and like the other write specs it has no
		// extractor or read flags. Its scope lists only FailedEvents, so inserting here does not
		// write the related tables.
		interactionSpec_1.setFunctionName("Create");
		dataAccessSpec_1.setInteractionSpec(interactionSpec_1);
		dataAccessSpec_1.setSpecName("Create");
		dataAccessSpec_1.setInputRecordName("Create");
		dataAccessSpec_1.setOptimistic(false);
		// Type 1 appears only here. The runtime tells operations apart by type and by spec name,
		// so two specs with the same spec name and type would be hard to tell apart if they
		// differed only in function name.
		dataAccessSpec_1.setType(1);
		dataAccessSpec_1.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpecs.add(dataAccessSpec_1);
		EJBDataAccessSpec dataAccessSpec_2 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_2 = new WSInteractionSpecImpl();
		interactionSpec_2.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// "Remove" is the only spec with type 3. Like Create it carries no extractor, so it is
		// expected to change rows rather than return them.
		interactionSpec_2.setFunctionName("Remove");
		dataAccessSpec_2.setInteractionSpec(interactionSpec_2);
		dataAccessSpec_2.setSpecName("Remove");
		dataAccessSpec_2.setInputRecordName("Remove");
		dataAccessSpec_2.setOptimistic(false);
		dataAccessSpec_2.setType(3);
		dataAccessSpec_2.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpecs.add(dataAccessSpec_2);
		EJBDataAccessSpec dataAccessSpec_3 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_3 = new WSInteractionSpecImpl();
		interactionSpec_3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The pessimistic full update. It uses type 2 and spec name "Store", and it shares both
		// with the StoreUsingOCC spec that follows.
		interactionSpec_3.setFunctionName("Store");
		dataAccessSpec_3.setInteractionSpec(interactionSpec_3);
		dataAccessSpec_3.setSpecName("Store");
		dataAccessSpec_3.setInputRecordName("Store");
		dataAccessSpec_3.setOptimistic(false);
		dataAccessSpec_3.setType(2);
		dataAccessSpec_3.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpecs.add(dataAccessSpec_3);
		EJBDataAccessSpec dataAccessSpec_4 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_4 = new WSInteractionSpecImpl();
		interactionSpec_4.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// Same spec name, input record and type as the spec above. The only differences are the
		// function name and optimistic set to true, so the runtime can pick this function when it
		// wants the optimistic update without looking up a separate name.
		interactionSpec_4.setFunctionName("StoreUsingOCC");
		dataAccessSpec_4.setInteractionSpec(interactionSpec_4);
		dataAccessSpec_4.setSpecName("Store");
		dataAccessSpec_4.setInputRecordName("Store");
		dataAccessSpec_4.setOptimistic(true);
		dataAccessSpec_4.setType(2);
		dataAccessSpec_4.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpecs.add(dataAccessSpec_4);
		// Start of the first finder group. Each of the twelve groups has four specs that share a
		// spec name and input record and differ only in function name, read flag and lock type. In
		// this group the plain "FindAllEvents" function is the read-only one, marked with
		// readAccess true and no lock type.
		EJBDataAccessSpec dataAccessSpec_5 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_5 = new WSInteractionSpecImpl();
		interactionSpec_5.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_5.setFunctionName("FindAllEvents");
		dataAccessSpec_5.setInteractionSpec(interactionSpec_5);
		dataAccessSpec_5.setSpecName("FindAllEvents");
		dataAccessSpec_5.setInputRecordName("FindAllEvents");
		dataAccessSpec_5.setOptimistic(false);
		// Type 4 marks every multi-row finder in this method. Every spec that uses type 4 also
		// allows and contains duplicates and returns more than one result.
		dataAccessSpec_5.setType(4);
		dataAccessSpec_5.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_5.setReadAccess(true);
		// Duplicates are both allowed and flagged as present for every type 4 finder. Only the key
		// lookups and the scalar selects set both flags to false, because they return a single
		// result.
		dataAccessSpec_5.setAllowDuplicates(true);
		dataAccessSpec_5.setContainsDuplicates(true);
		dataAccessSpec_5.setSingleResult(false);
		// The wrapper receives a new extractor from getExtractor, so this spec reads key position
		// 1 and data positions 1 to 16 without sharing extractor state with any other spec.
		// Calling getExtractor once and reusing the result would make every spec share one
		// instance.
		dataAccessSpec_5.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_5);
		EJBDataAccessSpec dataAccessSpec_6 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_6 = new WSInteractionSpecImpl();
		interactionSpec_6.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The "444Update" form of the finder. It keeps the spec name but sets readAccess to false
		// and gives no lock type, which sets it apart from both the read-only form above and the
		// two locking forms below.
		interactionSpec_6.setFunctionName("FindAllEvents444Update");
		dataAccessSpec_6.setInteractionSpec(interactionSpec_6);
		dataAccessSpec_6.setSpecName("FindAllEvents");
		dataAccessSpec_6.setInputRecordName("FindAllEvents");
		dataAccessSpec_6.setOptimistic(false);
		dataAccessSpec_6.setType(4);
		dataAccessSpec_6.setQueryScope(new String[]{"FailedEvents"});
		// readAccess false on this spec and the next two lets the runtime choose one of them for a
		// load that intends to update, while the first spec of the group serves plain reads.
		dataAccessSpec_6.setReadAccess(false);
		dataAccessSpec_6.setAllowDuplicates(true);
		dataAccessSpec_6.setContainsDuplicates(true);
		dataAccessSpec_6.setSingleResult(false);
		dataAccessSpec_6.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_6);
		EJBDataAccessSpec dataAccessSpec_7 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_7 = new WSInteractionSpecImpl();
		interactionSpec_7.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The RR-suffixed function in the group. Of its three non-read forms, it and the RS form
		// are the only two that also set a lock type.
		interactionSpec_7.setFunctionName("FindAllEventsForUpdateWithRR");
		dataAccessSpec_7.setInteractionSpec(interactionSpec_7);
		dataAccessSpec_7.setSpecName("FindAllEvents");
		dataAccessSpec_7.setInputRecordName("FindAllEvents");
		dataAccessSpec_7.setOptimistic(false);
		dataAccessSpec_7.setType(4);
		dataAccessSpec_7.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_7.setReadAccess(false);
		dataAccessSpec_7.setAllowDuplicates(true);
		dataAccessSpec_7.setContainsDuplicates(true);
		dataAccessSpec_7.setSingleResult(false);
		// Lock type 4 is set on every ForUpdateWithRR function in this method and on no other
		// spec. That pairing holds in all twelve finder groups, so a new group should follow it.
		dataAccessSpec_7.setLockType(4);
		dataAccessSpec_7.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_7);
		EJBDataAccessSpec dataAccessSpec_8 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_8 = new WSInteractionSpecImpl();
		interactionSpec_8.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The RS-suffixed function in the group. Its flags are the same as the RR form above
		// except for the lock type.
		interactionSpec_8.setFunctionName("FindAllEventsForUpdateWithRS");
		dataAccessSpec_8.setInteractionSpec(interactionSpec_8);
		dataAccessSpec_8.setSpecName("FindAllEvents");
		dataAccessSpec_8.setInputRecordName("FindAllEvents");
		dataAccessSpec_8.setOptimistic(false);
		dataAccessSpec_8.setType(4);
		dataAccessSpec_8.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_8.setReadAccess(false);
		dataAccessSpec_8.setAllowDuplicates(true);
		dataAccessSpec_8.setContainsDuplicates(true);
		dataAccessSpec_8.setSingleResult(false);
		// Lock type 3 is set on every ForUpdateWithRS function and on no other spec, mirroring
		// type 4 on the RR forms.
		dataAccessSpec_8.setLockType(3);
		dataAccessSpec_8.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_8);
		EJBDataAccessSpec dataAccessSpec_9 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_9 = new WSInteractionSpecImpl();
		interactionSpec_9.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// Second finder group, same four-spec layout and the same flags as FindAllEvents. Only the
		// function names and the shared spec name change, so the functions in the function set
		// must handle the extra parameter, whose values are not visible here.
		interactionSpec_9.setFunctionName("FindFailedEventsByException");
		dataAccessSpec_9.setInteractionSpec(interactionSpec_9);
		dataAccessSpec_9.setSpecName("FindFailedEventsByException");
		dataAccessSpec_9.setInputRecordName("FindFailedEventsByException");
		dataAccessSpec_9.setOptimistic(false);
		dataAccessSpec_9.setType(4);
		dataAccessSpec_9.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_9.setReadAccess(true);
		dataAccessSpec_9.setAllowDuplicates(true);
		dataAccessSpec_9.setContainsDuplicates(true);
		dataAccessSpec_9.setSingleResult(false);
		dataAccessSpec_9.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_9);
		EJBDataAccessSpec dataAccessSpec_10 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_10 = new WSInteractionSpecImpl();
		interactionSpec_10.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_10.setFunctionName("FindFailedEventsByException444Update");
		dataAccessSpec_10.setInteractionSpec(interactionSpec_10);
		dataAccessSpec_10.setSpecName("FindFailedEventsByException");
		dataAccessSpec_10.setInputRecordName("FindFailedEventsByException");
		dataAccessSpec_10.setOptimistic(false);
		dataAccessSpec_10.setType(4);
		dataAccessSpec_10.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_10.setReadAccess(false);
		dataAccessSpec_10.setAllowDuplicates(true);
		dataAccessSpec_10.setContainsDuplicates(true);
		dataAccessSpec_10.setSingleResult(false);
		dataAccessSpec_10.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_10);
		EJBDataAccessSpec dataAccessSpec_11 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_11 = new WSInteractionSpecImpl();
		interactionSpec_11.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_11.setFunctionName("FindFailedEventsByExceptionForUpdateWithRR");
		dataAccessSpec_11.setInteractionSpec(interactionSpec_11);
		dataAccessSpec_11.setSpecName("FindFailedEventsByException");
		dataAccessSpec_11.setInputRecordName("FindFailedEventsByException");
		dataAccessSpec_11.setOptimistic(false);
		dataAccessSpec_11.setType(4);
		dataAccessSpec_11.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_11.setReadAccess(false);
		dataAccessSpec_11.setAllowDuplicates(true);
		dataAccessSpec_11.setContainsDuplicates(true);
		dataAccessSpec_11.setSingleResult(false);
		dataAccessSpec_11.setLockType(4);
		dataAccessSpec_11.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_11);
		EJBDataAccessSpec dataAccessSpec_12 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_12 = new WSInteractionSpecImpl();
		interactionSpec_12.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_12.setFunctionName("FindFailedEventsByExceptionForUpdateWithRS");
		dataAccessSpec_12.setInteractionSpec(interactionSpec_12);
		dataAccessSpec_12.setSpecName("FindFailedEventsByException");
		dataAccessSpec_12.setInputRecordName("FindFailedEventsByException");
		dataAccessSpec_12.setOptimistic(false);
		dataAccessSpec_12.setType(4);
		dataAccessSpec_12.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_12.setReadAccess(false);
		dataAccessSpec_12.setAllowDuplicates(true);
		dataAccessSpec_12.setContainsDuplicates(true);
		dataAccessSpec_12.setSingleResult(false);
		dataAccessSpec_12.setLockType(3);
		dataAccessSpec_12.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_12);
		EJBDataAccessSpec dataAccessSpec_13 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_13 = new WSInteractionSpecImpl();
		interactionSpec_13.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The session-id finder group, with the same layout as the groups above. The scalar select
		// ejbSelectFailedEventCountBySessionId near the end returns a count rather than rows for
		// what its name suggests is the same filter.
		interactionSpec_13.setFunctionName("FindFailedEventsBySessionId");
		dataAccessSpec_13.setInteractionSpec(interactionSpec_13);
		dataAccessSpec_13.setSpecName("FindFailedEventsBySessionId");
		dataAccessSpec_13.setInputRecordName("FindFailedEventsBySessionId");
		dataAccessSpec_13.setOptimistic(false);
		dataAccessSpec_13.setType(4);
		dataAccessSpec_13.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_13.setReadAccess(true);
		dataAccessSpec_13.setAllowDuplicates(true);
		dataAccessSpec_13.setContainsDuplicates(true);
		dataAccessSpec_13.setSingleResult(false);
		dataAccessSpec_13.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_13);
		EJBDataAccessSpec dataAccessSpec_14 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_14 = new WSInteractionSpecImpl();
		interactionSpec_14.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_14.setFunctionName("FindFailedEventsBySessionId444Update");
		dataAccessSpec_14.setInteractionSpec(interactionSpec_14);
		dataAccessSpec_14.setSpecName("FindFailedEventsBySessionId");
		dataAccessSpec_14.setInputRecordName("FindFailedEventsBySessionId");
		dataAccessSpec_14.setOptimistic(false);
		dataAccessSpec_14.setType(4);
		dataAccessSpec_14.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_14.setReadAccess(false);
		dataAccessSpec_14.setAllowDuplicates(true);
		dataAccessSpec_14.setContainsDuplicates(true);
		dataAccessSpec_14.setSingleResult(false);
		dataAccessSpec_14.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_14);
		EJBDataAccessSpec dataAccessSpec_15 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_15 = new WSInteractionSpecImpl();
		interactionSpec_15.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_15.setFunctionName("FindFailedEventsBySessionIdForUpdateWithRR");
		dataAccessSpec_15.setInteractionSpec(interactionSpec_15);
		dataAccessSpec_15.setSpecName("FindFailedEventsBySessionId");
		dataAccessSpec_15.setInputRecordName("FindFailedEventsBySessionId");
		dataAccessSpec_15.setOptimistic(false);
		dataAccessSpec_15.setType(4);
		dataAccessSpec_15.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_15.setReadAccess(false);
		dataAccessSpec_15.setAllowDuplicates(true);
		dataAccessSpec_15.setContainsDuplicates(true);
		dataAccessSpec_15.setSingleResult(false);
		dataAccessSpec_15.setLockType(4);
		dataAccessSpec_15.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_15);
		EJBDataAccessSpec dataAccessSpec_16 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_16 = new WSInteractionSpecImpl();
		interactionSpec_16.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_16.setFunctionName("FindFailedEventsBySessionIdForUpdateWithRS");
		dataAccessSpec_16.setInteractionSpec(interactionSpec_16);
		dataAccessSpec_16.setSpecName("FindFailedEventsBySessionId");
		dataAccessSpec_16.setInputRecordName("FindFailedEventsBySessionId");
		dataAccessSpec_16.setOptimistic(false);
		dataAccessSpec_16.setType(4);
		dataAccessSpec_16.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_16.setReadAccess(false);
		dataAccessSpec_16.setAllowDuplicates(true);
		dataAccessSpec_16.setContainsDuplicates(true);
		dataAccessSpec_16.setSingleResult(false);
		dataAccessSpec_16.setLockType(3);
		dataAccessSpec_16.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_16);
		EJBDataAccessSpec dataAccessSpec_17 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_17 = new WSInteractionSpecImpl();
		interactionSpec_17.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The timestamp finder group. Its four functions use the read and lock pattern shared by
		// every multi-row group in this method.
		interactionSpec_17.setFunctionName("FindFailedEventsForTimeStamp");
		dataAccessSpec_17.setInteractionSpec(interactionSpec_17);
		dataAccessSpec_17.setSpecName("FindFailedEventsForTimeStamp");
		dataAccessSpec_17.setInputRecordName("FindFailedEventsForTimeStamp");
		dataAccessSpec_17.setOptimistic(false);
		dataAccessSpec_17.setType(4);
		dataAccessSpec_17.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_17.setReadAccess(true);
		dataAccessSpec_17.setAllowDuplicates(true);
		dataAccessSpec_17.setContainsDuplicates(true);
		dataAccessSpec_17.setSingleResult(false);
		dataAccessSpec_17.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_17);
		EJBDataAccessSpec dataAccessSpec_18 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_18 = new WSInteractionSpecImpl();
		interactionSpec_18.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_18.setFunctionName("FindFailedEventsForTimeStamp444Update");
		dataAccessSpec_18.setInteractionSpec(interactionSpec_18);
		dataAccessSpec_18.setSpecName("FindFailedEventsForTimeStamp");
		dataAccessSpec_18.setInputRecordName("FindFailedEventsForTimeStamp");
		dataAccessSpec_18.setOptimistic(false);
		dataAccessSpec_18.setType(4);
		dataAccessSpec_18.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_18.setReadAccess(false);
		dataAccessSpec_18.setAllowDuplicates(true);
		dataAccessSpec_18.setContainsDuplicates(true);
		dataAccessSpec_18.setSingleResult(false);
		dataAccessSpec_18.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_18);
		EJBDataAccessSpec dataAccessSpec_19 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_19 = new WSInteractionSpecImpl();
		interactionSpec_19.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_19.setFunctionName("FindFailedEventsForTimeStampForUpdateWithRR");
		dataAccessSpec_19.setInteractionSpec(interactionSpec_19);
		dataAccessSpec_19.setSpecName("FindFailedEventsForTimeStamp");
		dataAccessSpec_19.setInputRecordName("FindFailedEventsForTimeStamp");
		dataAccessSpec_19.setOptimistic(false);
		dataAccessSpec_19.setType(4);
		dataAccessSpec_19.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_19.setReadAccess(false);
		dataAccessSpec_19.setAllowDuplicates(true);
		dataAccessSpec_19.setContainsDuplicates(true);
		dataAccessSpec_19.setSingleResult(false);
		dataAccessSpec_19.setLockType(4);
		dataAccessSpec_19.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_19);
		EJBDataAccessSpec dataAccessSpec_20 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_20 = new WSInteractionSpecImpl();
		interactionSpec_20.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_20.setFunctionName("FindFailedEventsForTimeStampForUpdateWithRS");
		dataAccessSpec_20.setInteractionSpec(interactionSpec_20);
		dataAccessSpec_20.setSpecName("FindFailedEventsForTimeStamp");
		dataAccessSpec_20.setInputRecordName("FindFailedEventsForTimeStamp");
		dataAccessSpec_20.setOptimistic(false);
		dataAccessSpec_20.setType(4);
		dataAccessSpec_20.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_20.setReadAccess(false);
		dataAccessSpec_20.setAllowDuplicates(true);
		dataAccessSpec_20.setContainsDuplicates(true);
		dataAccessSpec_20.setSingleResult(false);
		dataAccessSpec_20.setLockType(3);
		dataAccessSpec_20.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_20);
		EJBDataAccessSpec dataAccessSpec_21 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_21 = new WSInteractionSpecImpl();
		interactionSpec_21.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The destination finder group. Like every other group except ByType, its query scope
		// lists only FailedEvents, even though the view also reads related tables.
		interactionSpec_21.setFunctionName("FindFailedEventsForDestination");
		dataAccessSpec_21.setInteractionSpec(interactionSpec_21);
		dataAccessSpec_21.setSpecName("FindFailedEventsForDestination");
		dataAccessSpec_21.setInputRecordName("FindFailedEventsForDestination");
		dataAccessSpec_21.setOptimistic(false);
		dataAccessSpec_21.setType(4);
		dataAccessSpec_21.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_21.setReadAccess(true);
		dataAccessSpec_21.setAllowDuplicates(true);
		dataAccessSpec_21.setContainsDuplicates(true);
		dataAccessSpec_21.setSingleResult(false);
		dataAccessSpec_21.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_21);
		EJBDataAccessSpec dataAccessSpec_22 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_22 = new WSInteractionSpecImpl();
		interactionSpec_22.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_22.setFunctionName("FindFailedEventsForDestination444Update");
		dataAccessSpec_22.setInteractionSpec(interactionSpec_22);
		dataAccessSpec_22.setSpecName("FindFailedEventsForDestination");
		dataAccessSpec_22.setInputRecordName("FindFailedEventsForDestination");
		dataAccessSpec_22.setOptimistic(false);
		dataAccessSpec_22.setType(4);
		dataAccessSpec_22.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_22.setReadAccess(false);
		dataAccessSpec_22.setAllowDuplicates(true);
		dataAccessSpec_22.setContainsDuplicates(true);
		dataAccessSpec_22.setSingleResult(false);
		dataAccessSpec_22.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_22);
		EJBDataAccessSpec dataAccessSpec_23 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_23 = new WSInteractionSpecImpl();
		interactionSpec_23.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_23.setFunctionName("FindFailedEventsForDestinationForUpdateWithRR");
		dataAccessSpec_23.setInteractionSpec(interactionSpec_23);
		dataAccessSpec_23.setSpecName("FindFailedEventsForDestination");
		dataAccessSpec_23.setInputRecordName("FindFailedEventsForDestination");
		dataAccessSpec_23.setOptimistic(false);
		dataAccessSpec_23.setType(4);
		dataAccessSpec_23.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_23.setReadAccess(false);
		dataAccessSpec_23.setAllowDuplicates(true);
		dataAccessSpec_23.setContainsDuplicates(true);
		dataAccessSpec_23.setSingleResult(false);
		dataAccessSpec_23.setLockType(4);
		dataAccessSpec_23.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_23);
		EJBDataAccessSpec dataAccessSpec_24 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_24 = new WSInteractionSpecImpl();
		interactionSpec_24.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_24.setFunctionName("FindFailedEventsForDestinationForUpdateWithRS");
		dataAccessSpec_24.setInteractionSpec(interactionSpec_24);
		dataAccessSpec_24.setSpecName("FindFailedEventsForDestination");
		dataAccessSpec_24.setInputRecordName("FindFailedEventsForDestination");
		dataAccessSpec_24.setOptimistic(false);
		dataAccessSpec_24.setType(4);
		dataAccessSpec_24.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_24.setReadAccess(false);
		dataAccessSpec_24.setAllowDuplicates(true);
		dataAccessSpec_24.setContainsDuplicates(true);
		dataAccessSpec_24.setSingleResult(false);
		dataAccessSpec_24.setLockType(3);
		dataAccessSpec_24.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_24);
		EJBDataAccessSpec dataAccessSpec_25 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_25 = new WSInteractionSpecImpl();
		interactionSpec_25.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The source finder group, built to the same four-spec layout as the destination group
		// above.
		interactionSpec_25.setFunctionName("FindFailedEventsForSource");
		dataAccessSpec_25.setInteractionSpec(interactionSpec_25);
		dataAccessSpec_25.setSpecName("FindFailedEventsForSource");
		dataAccessSpec_25.setInputRecordName("FindFailedEventsForSource");
		dataAccessSpec_25.setOptimistic(false);
		dataAccessSpec_25.setType(4);
		dataAccessSpec_25.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_25.setReadAccess(true);
		dataAccessSpec_25.setAllowDuplicates(true);
		dataAccessSpec_25.setContainsDuplicates(true);
		dataAccessSpec_25.setSingleResult(false);
		dataAccessSpec_25.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_25);
		EJBDataAccessSpec dataAccessSpec_26 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_26 = new WSInteractionSpecImpl();
		interactionSpec_26.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_26.setFunctionName("FindFailedEventsForSource444Update");
		dataAccessSpec_26.setInteractionSpec(interactionSpec_26);
		dataAccessSpec_26.setSpecName("FindFailedEventsForSource");
		dataAccessSpec_26.setInputRecordName("FindFailedEventsForSource");
		dataAccessSpec_26.setOptimistic(false);
		dataAccessSpec_26.setType(4);
		dataAccessSpec_26.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_26.setReadAccess(false);
		dataAccessSpec_26.setAllowDuplicates(true);
		dataAccessSpec_26.setContainsDuplicates(true);
		dataAccessSpec_26.setSingleResult(false);
		dataAccessSpec_26.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_26);
		EJBDataAccessSpec dataAccessSpec_27 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_27 = new WSInteractionSpecImpl();
		interactionSpec_27.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_27.setFunctionName("FindFailedEventsForSourceForUpdateWithRR");
		dataAccessSpec_27.setInteractionSpec(interactionSpec_27);
		dataAccessSpec_27.setSpecName("FindFailedEventsForSource");
		dataAccessSpec_27.setInputRecordName("FindFailedEventsForSource");
		dataAccessSpec_27.setOptimistic(false);
		dataAccessSpec_27.setType(4);
		dataAccessSpec_27.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_27.setReadAccess(false);
		dataAccessSpec_27.setAllowDuplicates(true);
		dataAccessSpec_27.setContainsDuplicates(true);
		dataAccessSpec_27.setSingleResult(false);
		dataAccessSpec_27.setLockType(4);
		dataAccessSpec_27.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_27);
		EJBDataAccessSpec dataAccessSpec_28 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_28 = new WSInteractionSpecImpl();
		interactionSpec_28.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_28.setFunctionName("FindFailedEventsForSourceForUpdateWithRS");
		dataAccessSpec_28.setInteractionSpec(interactionSpec_28);
		dataAccessSpec_28.setSpecName("FindFailedEventsForSource");
		dataAccessSpec_28.setInputRecordName("FindFailedEventsForSource");
		dataAccessSpec_28.setOptimistic(false);
		dataAccessSpec_28.setType(4);
		dataAccessSpec_28.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_28.setReadAccess(false);
		dataAccessSpec_28.setAllowDuplicates(true);
		dataAccessSpec_28.setContainsDuplicates(true);
		dataAccessSpec_28.setSingleResult(false);
		dataAccessSpec_28.setLockType(3);
		dataAccessSpec_28.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_28);
		EJBDataAccessSpec dataAccessSpec_29 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_29 = new WSInteractionSpecImpl();
		interactionSpec_29.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The ES finder group. A separate ESNull group follows further down, so each of the two
		// queries gets its own spec name and four variants.
		interactionSpec_29.setFunctionName("FindFailedEventsByES");
		dataAccessSpec_29.setInteractionSpec(interactionSpec_29);
		dataAccessSpec_29.setSpecName("FindFailedEventsByES");
		dataAccessSpec_29.setInputRecordName("FindFailedEventsByES");
		dataAccessSpec_29.setOptimistic(false);
		dataAccessSpec_29.setType(4);
		dataAccessSpec_29.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_29.setReadAccess(true);
		dataAccessSpec_29.setAllowDuplicates(true);
		dataAccessSpec_29.setContainsDuplicates(true);
		dataAccessSpec_29.setSingleResult(false);
		dataAccessSpec_29.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_29);
		EJBDataAccessSpec dataAccessSpec_30 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_30 = new WSInteractionSpecImpl();
		interactionSpec_30.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_30.setFunctionName("FindFailedEventsByES444Update");
		dataAccessSpec_30.setInteractionSpec(interactionSpec_30);
		dataAccessSpec_30.setSpecName("FindFailedEventsByES");
		dataAccessSpec_30.setInputRecordName("FindFailedEventsByES");
		dataAccessSpec_30.setOptimistic(false);
		dataAccessSpec_30.setType(4);
		dataAccessSpec_30.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_30.setReadAccess(false);
		dataAccessSpec_30.setAllowDuplicates(true);
		dataAccessSpec_30.setContainsDuplicates(true);
		dataAccessSpec_30.setSingleResult(false);
		dataAccessSpec_30.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_30);
		EJBDataAccessSpec dataAccessSpec_31 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_31 = new WSInteractionSpecImpl();
		interactionSpec_31.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_31.setFunctionName("FindFailedEventsByESForUpdateWithRR");
		dataAccessSpec_31.setInteractionSpec(interactionSpec_31);
		dataAccessSpec_31.setSpecName("FindFailedEventsByES");
		dataAccessSpec_31.setInputRecordName("FindFailedEventsByES");
		dataAccessSpec_31.setOptimistic(false);
		dataAccessSpec_31.setType(4);
		dataAccessSpec_31.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_31.setReadAccess(false);
		dataAccessSpec_31.setAllowDuplicates(true);
		dataAccessSpec_31.setContainsDuplicates(true);
		dataAccessSpec_31.setSingleResult(false);
		dataAccessSpec_31.setLockType(4);
		dataAccessSpec_31.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_31);
		EJBDataAccessSpec dataAccessSpec_32 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_32 = new WSInteractionSpecImpl();
		interactionSpec_32.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_32.setFunctionName("FindFailedEventsByESForUpdateWithRS");
		dataAccessSpec_32.setInteractionSpec(interactionSpec_32);
		dataAccessSpec_32.setSpecName("FindFailedEventsByES");
		dataAccessSpec_32.setInputRecordName("FindFailedEventsByES");
		dataAccessSpec_32.setOptimistic(false);
		dataAccessSpec_32.setType(4);
		dataAccessSpec_32.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_32.setReadAccess(false);
		dataAccessSpec_32.setAllowDuplicates(true);
		dataAccessSpec_32.setContainsDuplicates(true);
		dataAccessSpec_32.setSingleResult(false);
		dataAccessSpec_32.setLockType(3);
		dataAccessSpec_32.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_32);
		EJBDataAccessSpec dataAccessSpec_33 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_33 = new WSInteractionSpecImpl();
		interactionSpec_33.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The key lookup group. Its four variants follow the same read and lock pattern as the
		// finders, but each is marked as a single-result query.
		interactionSpec_33.setFunctionName("FindByPrimaryKey");
		dataAccessSpec_33.setInteractionSpec(interactionSpec_33);
		dataAccessSpec_33.setSpecName("FindByPrimaryKey");
		dataAccessSpec_33.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec_33.setOptimistic(false);
		// Type 8 is used only in this group and sets it apart from the type 4 finders. Together
		// with the flags below, the runtime expects at most one row, which is the row whose MSGID
		// equals the key.
		dataAccessSpec_33.setType(8);
		dataAccessSpec_33.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_33.setReadAccess(true);
		// Duplicates are turned off here, unlike in the finders, because a lookup on the
		// single-column key MSGID can match at most one row.
		dataAccessSpec_33.setAllowDuplicates(false);
		dataAccessSpec_33.setContainsDuplicates(false);
		dataAccessSpec_33.setSingleResult(true);
		dataAccessSpec_33.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_33);
		EJBDataAccessSpec dataAccessSpec_34 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_34 = new WSInteractionSpecImpl();
		interactionSpec_34.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// Even the single-row lookup has a 444Update form and two lock forms. Loading one bean for
		// update can therefore use the same lock choices as the multi-row finders.
		interactionSpec_34.setFunctionName("FindByPrimaryKey444Update");
		dataAccessSpec_34.setInteractionSpec(interactionSpec_34);
		dataAccessSpec_34.setSpecName("FindByPrimaryKey");
		dataAccessSpec_34.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec_34.setOptimistic(false);
		dataAccessSpec_34.setType(8);
		dataAccessSpec_34.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_34.setReadAccess(false);
		dataAccessSpec_34.setAllowDuplicates(false);
		dataAccessSpec_34.setContainsDuplicates(false);
		dataAccessSpec_34.setSingleResult(true);
		dataAccessSpec_34.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_34);
		EJBDataAccessSpec dataAccessSpec_35 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_35 = new WSInteractionSpecImpl();
		interactionSpec_35.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_35.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
		dataAccessSpec_35.setInteractionSpec(interactionSpec_35);
		dataAccessSpec_35.setSpecName("FindByPrimaryKey");
		dataAccessSpec_35.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec_35.setOptimistic(false);
		dataAccessSpec_35.setType(8);
		dataAccessSpec_35.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_35.setReadAccess(false);
		dataAccessSpec_35.setAllowDuplicates(false);
		dataAccessSpec_35.setContainsDuplicates(false);
		dataAccessSpec_35.setSingleResult(true);
		dataAccessSpec_35.setLockType(4);
		dataAccessSpec_35.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_35);
		EJBDataAccessSpec dataAccessSpec_36 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_36 = new WSInteractionSpecImpl();
		interactionSpec_36.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_36.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
		dataAccessSpec_36.setInteractionSpec(interactionSpec_36);
		dataAccessSpec_36.setSpecName("FindByPrimaryKey");
		dataAccessSpec_36.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec_36.setOptimistic(false);
		dataAccessSpec_36.setType(8);
		dataAccessSpec_36.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_36.setReadAccess(false);
		dataAccessSpec_36.setAllowDuplicates(false);
		dataAccessSpec_36.setContainsDuplicates(false);
		dataAccessSpec_36.setSingleResult(true);
		dataAccessSpec_36.setLockType(3);
		dataAccessSpec_36.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_36);
		EJBDataAccessSpec dataAccessSpec_37 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_37 = new WSInteractionSpecImpl();
		interactionSpec_37.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The query-filters group, with the same four-spec layout. The scalar select
		// ejbSelectFailedEventCountByParameter near the end returns a count rather than rows, so
		// the two are kept under separate spec names.
		interactionSpec_37.setFunctionName("FindFailedEventsQueryFilters");
		dataAccessSpec_37.setInteractionSpec(interactionSpec_37);
		dataAccessSpec_37.setSpecName("FindFailedEventsQueryFilters");
		dataAccessSpec_37.setInputRecordName("FindFailedEventsQueryFilters");
		dataAccessSpec_37.setOptimistic(false);
		dataAccessSpec_37.setType(4);
		dataAccessSpec_37.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_37.setReadAccess(true);
		dataAccessSpec_37.setAllowDuplicates(true);
		dataAccessSpec_37.setContainsDuplicates(true);
		dataAccessSpec_37.setSingleResult(false);
		dataAccessSpec_37.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_37);
		EJBDataAccessSpec dataAccessSpec_38 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_38 = new WSInteractionSpecImpl();
		interactionSpec_38.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_38.setFunctionName("FindFailedEventsQueryFilters444Update");
		dataAccessSpec_38.setInteractionSpec(interactionSpec_38);
		dataAccessSpec_38.setSpecName("FindFailedEventsQueryFilters");
		dataAccessSpec_38.setInputRecordName("FindFailedEventsQueryFilters");
		dataAccessSpec_38.setOptimistic(false);
		dataAccessSpec_38.setType(4);
		dataAccessSpec_38.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_38.setReadAccess(false);
		dataAccessSpec_38.setAllowDuplicates(true);
		dataAccessSpec_38.setContainsDuplicates(true);
		dataAccessSpec_38.setSingleResult(false);
		dataAccessSpec_38.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_38);
		EJBDataAccessSpec dataAccessSpec_39 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_39 = new WSInteractionSpecImpl();
		interactionSpec_39.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_39.setFunctionName("FindFailedEventsQueryFiltersForUpdateWithRR");
		dataAccessSpec_39.setInteractionSpec(interactionSpec_39);
		dataAccessSpec_39.setSpecName("FindFailedEventsQueryFilters");
		dataAccessSpec_39.setInputRecordName("FindFailedEventsQueryFilters");
		dataAccessSpec_39.setOptimistic(false);
		dataAccessSpec_39.setType(4);
		dataAccessSpec_39.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_39.setReadAccess(false);
		dataAccessSpec_39.setAllowDuplicates(true);
		dataAccessSpec_39.setContainsDuplicates(true);
		dataAccessSpec_39.setSingleResult(false);
		dataAccessSpec_39.setLockType(4);
		dataAccessSpec_39.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_39);
		EJBDataAccessSpec dataAccessSpec_40 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_40 = new WSInteractionSpecImpl();
		interactionSpec_40.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_40.setFunctionName("FindFailedEventsQueryFiltersForUpdateWithRS");
		dataAccessSpec_40.setInteractionSpec(interactionSpec_40);
		dataAccessSpec_40.setSpecName("FindFailedEventsQueryFilters");
		dataAccessSpec_40.setInputRecordName("FindFailedEventsQueryFilters");
		dataAccessSpec_40.setOptimistic(false);
		dataAccessSpec_40.setType(4);
		dataAccessSpec_40.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_40.setReadAccess(false);
		dataAccessSpec_40.setAllowDuplicates(true);
		dataAccessSpec_40.setContainsDuplicates(true);
		dataAccessSpec_40.setSingleResult(false);
		dataAccessSpec_40.setLockType(3);
		dataAccessSpec_40.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_40);
		EJBDataAccessSpec dataAccessSpec_41 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_41 = new WSInteractionSpecImpl();
		interactionSpec_41.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The ESNull finder group. It is a separate group from ByES, so a change to one function
		// does not affect the other. Its flags are identical to those of ByES.
		interactionSpec_41.setFunctionName("FindFailedEventsByESNull");
		dataAccessSpec_41.setInteractionSpec(interactionSpec_41);
		dataAccessSpec_41.setSpecName("FindFailedEventsByESNull");
		dataAccessSpec_41.setInputRecordName("FindFailedEventsByESNull");
		dataAccessSpec_41.setOptimistic(false);
		dataAccessSpec_41.setType(4);
		dataAccessSpec_41.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_41.setReadAccess(true);
		dataAccessSpec_41.setAllowDuplicates(true);
		dataAccessSpec_41.setContainsDuplicates(true);
		dataAccessSpec_41.setSingleResult(false);
		dataAccessSpec_41.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_41);
		EJBDataAccessSpec dataAccessSpec_42 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_42 = new WSInteractionSpecImpl();
		interactionSpec_42.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_42.setFunctionName("FindFailedEventsByESNull444Update");
		dataAccessSpec_42.setInteractionSpec(interactionSpec_42);
		dataAccessSpec_42.setSpecName("FindFailedEventsByESNull");
		dataAccessSpec_42.setInputRecordName("FindFailedEventsByESNull");
		dataAccessSpec_42.setOptimistic(false);
		dataAccessSpec_42.setType(4);
		dataAccessSpec_42.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_42.setReadAccess(false);
		dataAccessSpec_42.setAllowDuplicates(true);
		dataAccessSpec_42.setContainsDuplicates(true);
		dataAccessSpec_42.setSingleResult(false);
		dataAccessSpec_42.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_42);
		EJBDataAccessSpec dataAccessSpec_43 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_43 = new WSInteractionSpecImpl();
		interactionSpec_43.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_43.setFunctionName("FindFailedEventsByESNullForUpdateWithRR");
		dataAccessSpec_43.setInteractionSpec(interactionSpec_43);
		dataAccessSpec_43.setSpecName("FindFailedEventsByESNull");
		dataAccessSpec_43.setInputRecordName("FindFailedEventsByESNull");
		dataAccessSpec_43.setOptimistic(false);
		dataAccessSpec_43.setType(4);
		dataAccessSpec_43.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_43.setReadAccess(false);
		dataAccessSpec_43.setAllowDuplicates(true);
		dataAccessSpec_43.setContainsDuplicates(true);
		dataAccessSpec_43.setSingleResult(false);
		dataAccessSpec_43.setLockType(4);
		dataAccessSpec_43.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_43);
		EJBDataAccessSpec dataAccessSpec_44 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_44 = new WSInteractionSpecImpl();
		interactionSpec_44.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_44.setFunctionName("FindFailedEventsByESNullForUpdateWithRS");
		dataAccessSpec_44.setInteractionSpec(interactionSpec_44);
		dataAccessSpec_44.setSpecName("FindFailedEventsByESNull");
		dataAccessSpec_44.setInputRecordName("FindFailedEventsByESNull");
		dataAccessSpec_44.setOptimistic(false);
		dataAccessSpec_44.setType(4);
		dataAccessSpec_44.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_44.setReadAccess(false);
		dataAccessSpec_44.setAllowDuplicates(true);
		dataAccessSpec_44.setContainsDuplicates(true);
		dataAccessSpec_44.setSingleResult(false);
		dataAccessSpec_44.setLockType(3);
		dataAccessSpec_44.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_44);
		EJBDataAccessSpec dataAccessSpec_45 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_45 = new WSInteractionSpecImpl();
		interactionSpec_45.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The type finder group. It is the only group whose scope names a second table besides
		// FailedEvents.
		interactionSpec_45.setFunctionName("FindFailedEventsByType");
		dataAccessSpec_45.setInteractionSpec(interactionSpec_45);
		dataAccessSpec_45.setSpecName("FindFailedEventsByType");
		dataAccessSpec_45.setInputRecordName("FindFailedEventsByType");
		dataAccessSpec_45.setOptimistic(false);
		dataAccessSpec_45.setType(4);
		// Adding FailedEventBOTypes to the scope tells the runtime that this query reads that
		// table as well. It is the same table the view reaches through its nest(t2) sub-select.
		// All four specs in this group carry the two-entry scope.
		dataAccessSpec_45.setQueryScope(new String[]{"FailedEvents", "FailedEventBOTypes"});
		dataAccessSpec_45.setReadAccess(true);
		dataAccessSpec_45.setAllowDuplicates(true);
		dataAccessSpec_45.setContainsDuplicates(true);
		dataAccessSpec_45.setSingleResult(false);
		dataAccessSpec_45.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_45);
		EJBDataAccessSpec dataAccessSpec_46 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_46 = new WSInteractionSpecImpl();
		interactionSpec_46.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_46.setFunctionName("FindFailedEventsByType444Update");
		dataAccessSpec_46.setInteractionSpec(interactionSpec_46);
		dataAccessSpec_46.setSpecName("FindFailedEventsByType");
		dataAccessSpec_46.setInputRecordName("FindFailedEventsByType");
		dataAccessSpec_46.setOptimistic(false);
		dataAccessSpec_46.setType(4);
		dataAccessSpec_46.setQueryScope(new String[]{"FailedEvents", "FailedEventBOTypes"});
		dataAccessSpec_46.setReadAccess(false);
		dataAccessSpec_46.setAllowDuplicates(true);
		dataAccessSpec_46.setContainsDuplicates(true);
		dataAccessSpec_46.setSingleResult(false);
		dataAccessSpec_46.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_46);
		EJBDataAccessSpec dataAccessSpec_47 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_47 = new WSInteractionSpecImpl();
		interactionSpec_47.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_47.setFunctionName("FindFailedEventsByTypeForUpdateWithRR");
		dataAccessSpec_47.setInteractionSpec(interactionSpec_47);
		dataAccessSpec_47.setSpecName("FindFailedEventsByType");
		dataAccessSpec_47.setInputRecordName("FindFailedEventsByType");
		dataAccessSpec_47.setOptimistic(false);
		dataAccessSpec_47.setType(4);
		dataAccessSpec_47.setQueryScope(new String[]{"FailedEvents", "FailedEventBOTypes"});
		dataAccessSpec_47.setReadAccess(false);
		dataAccessSpec_47.setAllowDuplicates(true);
		dataAccessSpec_47.setContainsDuplicates(true);
		dataAccessSpec_47.setSingleResult(false);
		dataAccessSpec_47.setLockType(4);
		dataAccessSpec_47.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_47);
		EJBDataAccessSpec dataAccessSpec_48 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_48 = new WSInteractionSpecImpl();
		interactionSpec_48.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_48.setFunctionName("FindFailedEventsByTypeForUpdateWithRS");
		dataAccessSpec_48.setInteractionSpec(interactionSpec_48);
		dataAccessSpec_48.setSpecName("FindFailedEventsByType");
		dataAccessSpec_48.setInputRecordName("FindFailedEventsByType");
		dataAccessSpec_48.setOptimistic(false);
		dataAccessSpec_48.setType(4);
		dataAccessSpec_48.setQueryScope(new String[]{"FailedEvents", "FailedEventBOTypes"});
		dataAccessSpec_48.setReadAccess(false);
		dataAccessSpec_48.setAllowDuplicates(true);
		dataAccessSpec_48.setContainsDuplicates(true);
		dataAccessSpec_48.setSingleResult(false);
		dataAccessSpec_48.setLockType(3);
		dataAccessSpec_48.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_48);
		EJBDataAccessSpec dataAccessSpec_49 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_49 = new WSInteractionSpecImpl();
		interactionSpec_49.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The last finder group. It has the same flags as FindAllEvents but is registered under
		// its own spec name, so the two lists can be served by different functions.
		interactionSpec_49.setFunctionName("FindAllFailedEvents");
		dataAccessSpec_49.setInteractionSpec(interactionSpec_49);
		dataAccessSpec_49.setSpecName("FindAllFailedEvents");
		dataAccessSpec_49.setInputRecordName("FindAllFailedEvents");
		dataAccessSpec_49.setOptimistic(false);
		dataAccessSpec_49.setType(4);
		dataAccessSpec_49.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_49.setReadAccess(true);
		dataAccessSpec_49.setAllowDuplicates(true);
		dataAccessSpec_49.setContainsDuplicates(true);
		dataAccessSpec_49.setSingleResult(false);
		dataAccessSpec_49.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_49);
		EJBDataAccessSpec dataAccessSpec_50 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_50 = new WSInteractionSpecImpl();
		interactionSpec_50.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_50.setFunctionName("FindAllFailedEvents444Update");
		dataAccessSpec_50.setInteractionSpec(interactionSpec_50);
		dataAccessSpec_50.setSpecName("FindAllFailedEvents");
		dataAccessSpec_50.setInputRecordName("FindAllFailedEvents");
		dataAccessSpec_50.setOptimistic(false);
		dataAccessSpec_50.setType(4);
		dataAccessSpec_50.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_50.setReadAccess(false);
		dataAccessSpec_50.setAllowDuplicates(true);
		dataAccessSpec_50.setContainsDuplicates(true);
		dataAccessSpec_50.setSingleResult(false);
		dataAccessSpec_50.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_50);
		EJBDataAccessSpec dataAccessSpec_51 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_51 = new WSInteractionSpecImpl();
		interactionSpec_51.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_51.setFunctionName("FindAllFailedEventsForUpdateWithRR");
		dataAccessSpec_51.setInteractionSpec(interactionSpec_51);
		dataAccessSpec_51.setSpecName("FindAllFailedEvents");
		dataAccessSpec_51.setInputRecordName("FindAllFailedEvents");
		dataAccessSpec_51.setOptimistic(false);
		dataAccessSpec_51.setType(4);
		dataAccessSpec_51.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_51.setReadAccess(false);
		dataAccessSpec_51.setAllowDuplicates(true);
		dataAccessSpec_51.setContainsDuplicates(true);
		dataAccessSpec_51.setSingleResult(false);
		dataAccessSpec_51.setLockType(4);
		dataAccessSpec_51.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_51);
		EJBDataAccessSpec dataAccessSpec_52 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_52 = new WSInteractionSpecImpl();
		interactionSpec_52.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_52.setFunctionName("FindAllFailedEventsForUpdateWithRS");
		dataAccessSpec_52.setInteractionSpec(interactionSpec_52);
		dataAccessSpec_52.setSpecName("FindAllFailedEvents");
		dataAccessSpec_52.setInputRecordName("FindAllFailedEvents");
		dataAccessSpec_52.setOptimistic(false);
		dataAccessSpec_52.setType(4);
		dataAccessSpec_52.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_52.setReadAccess(false);
		dataAccessSpec_52.setAllowDuplicates(true);
		dataAccessSpec_52.setContainsDuplicates(true);
		dataAccessSpec_52.setSingleResult(false);
		dataAccessSpec_52.setLockType(3);
		dataAccessSpec_52.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec_52);
		EJBDataAccessSpec dataAccessSpec_53 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_53 = new WSInteractionSpecImpl();
		interactionSpec_53.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The first of three scalar selects, which all use type 5. They appear only after the
		// bean-row finders and before the read checks.
		interactionSpec_53.setFunctionName("ejbSelectFailedEventNumber");
		dataAccessSpec_53.setInteractionSpec(interactionSpec_53);
		dataAccessSpec_53.setSpecName("ejbSelectFailedEventNumber");
		dataAccessSpec_53.setInputRecordName("ejbSelectFailedEventNumber");
		dataAccessSpec_53.setOptimistic(false);
		// Type 5 is shared by the three ejbSelect specs and by no other spec in this method. Each
		// is a read-only single result with duplicates turned off.
		dataAccessSpec_53.setType(5);
		dataAccessSpec_53.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_53.setReadAccess(true);
		dataAccessSpec_53.setAllowDuplicates(false);
		dataAccessSpec_53.setContainsDuplicates(false);
		dataAccessSpec_53.setSingleResult(true);
		// Instead of the bean-row extractor, these specs wrap a long-field extractor, so the
		// result is one numeric value taken from the row rather than a bean with sixteen fields.
		// They also use no lock type or 444Update form.
		dataAccessSpec_53.setExtractor(new WholeRowExtractor(new com.ibm.ws.ejbpersistence.dataaccess.LongFieldExtractor()));
		dataAccessSpecs.add(dataAccessSpec_53);
		EJBDataAccessSpec dataAccessSpec_54 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_54 = new WSInteractionSpecImpl();
		interactionSpec_54.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// Returns a single long like the spec above, filtered by session id in the function of
		// this name. Its flags are identical to ejbSelectFailedEventNumber.
		interactionSpec_54.setFunctionName("ejbSelectFailedEventCountBySessionId");
		dataAccessSpec_54.setInteractionSpec(interactionSpec_54);
		dataAccessSpec_54.setSpecName("ejbSelectFailedEventCountBySessionId");
		dataAccessSpec_54.setInputRecordName("ejbSelectFailedEventCountBySessionId");
		dataAccessSpec_54.setOptimistic(false);
		dataAccessSpec_54.setType(5);
		dataAccessSpec_54.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_54.setReadAccess(true);
		dataAccessSpec_54.setAllowDuplicates(false);
		dataAccessSpec_54.setContainsDuplicates(false);
		dataAccessSpec_54.setSingleResult(true);
		dataAccessSpec_54.setExtractor(new WholeRowExtractor(new com.ibm.ws.ejbpersistence.dataaccess.LongFieldExtractor()));
		dataAccessSpecs.add(dataAccessSpec_54);
		EJBDataAccessSpec dataAccessSpec_55 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_55 = new WSInteractionSpecImpl();
		interactionSpec_55.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The last of the three scalar selects. It has the same type, single result and long
		// extractor as the two above.
		interactionSpec_55.setFunctionName("ejbSelectFailedEventCountByParameter");
		dataAccessSpec_55.setInteractionSpec(interactionSpec_55);
		dataAccessSpec_55.setSpecName("ejbSelectFailedEventCountByParameter");
		dataAccessSpec_55.setInputRecordName("ejbSelectFailedEventCountByParameter");
		dataAccessSpec_55.setOptimistic(false);
		dataAccessSpec_55.setType(5);
		dataAccessSpec_55.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpec_55.setReadAccess(true);
		dataAccessSpec_55.setAllowDuplicates(false);
		dataAccessSpec_55.setContainsDuplicates(false);
		dataAccessSpec_55.setSingleResult(true);
		dataAccessSpec_55.setExtractor(new WholeRowExtractor(new com.ibm.ws.ejbpersistence.dataaccess.LongFieldExtractor()));
		dataAccessSpecs.add(dataAccessSpec_55);
		EJBDataAccessSpec dataAccessSpec_56 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_56 = new WSInteractionSpecImpl();
		interactionSpec_56.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// "ReadReadChecking" is the only pair of specs with type 10. This first one is optimistic
		// and the second is not, and neither carries an extractor, read flag or lock type.
		interactionSpec_56.setFunctionName("ReadReadChecking");
		dataAccessSpec_56.setInteractionSpec(interactionSpec_56);
		dataAccessSpec_56.setSpecName("ReadReadChecking");
		dataAccessSpec_56.setInputRecordName("ReadReadChecking");
		// Optimistic true here and false on the ForUpdate variant below. The runtime can pick
		// between them by that flag, because they share spec name, input record and type.
		dataAccessSpec_56.setOptimistic(true);
		dataAccessSpec_56.setType(10);
		dataAccessSpec_56.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpecs.add(dataAccessSpec_56);
		EJBDataAccessSpec dataAccessSpec_57 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_57 = new WSInteractionSpecImpl();
		interactionSpec_57.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_57.setFunctionName("ReadReadCheckingForUpdate");
		dataAccessSpec_57.setInteractionSpec(interactionSpec_57);
		dataAccessSpec_57.setSpecName("ReadReadChecking");
		dataAccessSpec_57.setInputRecordName("ReadReadChecking");
		// The pessimistic partner of the check above. It differs only in function name and the
		// optimistic flag.
		dataAccessSpec_57.setOptimistic(false);
		dataAccessSpec_57.setType(10);
		dataAccessSpec_57.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpecs.add(dataAccessSpec_57);
		EJBDataAccessSpec dataAccessSpec_58 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_58 = new WSInteractionSpecImpl();
		interactionSpec_58.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The first of two partial stores. Both reuse spec name and input record "Store", so the
		// runtime has four variants of Store to choose from: pessimistic and optimistic, each in
		// full and partial form.
		interactionSpec_58.setFunctionName("PartialStore");
		dataAccessSpec_58.setInteractionSpec(interactionSpec_58);
		dataAccessSpec_58.setSpecName("Store");
		dataAccessSpec_58.setInputRecordName("Store");
		dataAccessSpec_58.setOptimistic(false);
		// Type 0 is used only by the two partial stores. The IS_PARTIAL_UPDATE property set on the
		// next line marks them apart from the type 2 full stores with the same spec name.
		dataAccessSpec_58.setType(0);
		// The property is stored on the spec as a Boolean object rather than set through a
		// dedicated setter. Only the two partial store specs carry it.
		dataAccessSpec_58.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		dataAccessSpec_58.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpecs.add(dataAccessSpec_58);
		EJBDataAccessSpec dataAccessSpec_59 = DataAccessSpecFactory.getDataAccessSpec();
		com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl interactionSpec_59 = new WSInteractionSpecImpl();
		interactionSpec_59.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventsBeanFunctionSet_27e43f40");
		// The optimistic partial store. It matches the spec above except for the function name and
		// optimistic being true, the same relation that StoreUsingOCC has to Store.
		interactionSpec_59.setFunctionName("PartialStoreUsingOCC");
		dataAccessSpec_59.setInteractionSpec(interactionSpec_59);
		dataAccessSpec_59.setSpecName("Store");
		dataAccessSpec_59.setInputRecordName("Store");
		dataAccessSpec_59.setOptimistic(true);
		dataAccessSpec_59.setType(0);
		dataAccessSpec_59.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		dataAccessSpec_59.setQueryScope(new String[]{"FailedEvents"});
		dataAccessSpecs.add(dataAccessSpec_59);
		// Returns a new list on every call, with all fifty-nine specs in the order they were
		// added. Each call also builds new extractors, interaction specs and data access specs.
		return dataAccessSpecs;
	}
	/**
	 * 
	 * @return HashMap
	 */
	public HashMap getProperties() {
        // The three switches are written into the shared map on every call. Repeated calls
        // overwrite the same keys with the same values and so leave the map unchanged, but any
        // value a caller changed through the returned reference is reset for these keys.
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);     
        // Set to false together with the collision-detection switch. Both are booleans, so readers
        // compare them against the Boolean constants rather than against strings.
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);   
        // Set to true. It is the only switch here that is on, which fits the several ForUpdate
        // function variants that createDataAccessSpecs registers for each finder and key lookup.
        properties.put("MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE);
		// Returns the field itself, not a copy, so after this call the map holds VERSION plus the
		// three switches.
		return properties;
	}
	
}
