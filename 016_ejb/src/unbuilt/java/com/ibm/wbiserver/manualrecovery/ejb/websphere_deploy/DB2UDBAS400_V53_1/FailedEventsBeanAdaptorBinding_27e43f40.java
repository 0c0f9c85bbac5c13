/*
 * Tells the persistence runtime how the FailedEventsBean entity maps onto one relational table and
 * three related entries, and supplies the objects that read and write it. getMetadata describes
 * the catalog: table, bean type, joining view and alias. getExtractor says which row positions
 * hold the key and the bean data. createDataAccessSpecs lists every persistence operation as a
 * function name inside FailedEventsBeanFunctionSet_27e43f40. No method needs another to have run
 * first. The only instance state is the properties map, which the constructor seeds and
 * getProperties tops up.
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
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.LongFieldExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * getExtractor, getInjector, getMetadata and createDataAccessSpecs each build new objects on every
 * call, so nothing they return is shared between callers. Every finder spec embeds its own
 * extractor from getExtractor, so the column layout set there holds for all of them.
 */
public class FailedEventsBeanAdaptorBinding_27e43f40 implements
		EJBAdapterBinding {

	/**
	 * Raw HashMap shared by the constructor and getProperties. The constructor adds VERSION;
	 * getProperties adds two Boolean flags. After the first getProperties call it holds three
	 * entries, and the same instance is returned every time.
	 */
	private HashMap properties = new HashMap();

	/**
	 * The extractor's column indexes are 1-based positions in the row that the view in getMetadata
	 * selects. Index 1 is t1.MSGID, the table type's only key column. Indexes 1 to 16 run MSGID,
	 * DESTINATION_MODULE_NAME and so on to EVENTTYPE, the sixteen scalar columns. Positions 17 to
	 * 19, the three relationship subselects, are not listed as data columns.
	 */
	public EJBExtractor getExtractor() {

		// Held as AbstractEJBExtractor so the column setters below can be called; callers see only
		// the EJBExtractor interface type.
		AbstractEJBExtractor extractor = new FailedEventsBeanExtractor_27e43f40();

		// Set the columns used to match BO. The index starts at 1
		extractor.setPrimaryKeyColumns(new int[] {1});

		// Set the columns used to fill BO.
		extractor.setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16});

		// If a column is added to the table and to the view's select list, the data column array
		// must grow with it and keep the select-list order. Otherwise every finder that wraps this
		// extractor reads the wrong positions.
		return extractor;
	}

	/**
	 * Returns a fresh injector instance on each call; the binding keeps no reference to it.
	 */
	public EJBInjector getInjector() {
		return new FailedEventsBeanInjectorImpl_27e43f40();
	}

	/**
	 * Delegates to the relational adapter factory. Whether that factory returns a new or a shared
	 * adapter is decided inside WSRelationalRAAdapter, not here.
	 */
	public EJBToRAAdapter getAdapter() {
		return WSRelationalRAAdapter.createAdapter();
	}

	/**
	 * Builds a new array of five catalog entries on each call: an alias for the physical table
	 * FAILEDEVENTS, the table's column layout, the bean's attribute layout, a view that reads the
	 * table through the alias, and a system options entry. Entries refer to one another by
	 * catalog-prefixed strings: the alias points at FailedEvents_FailedEvents1_Table and the view
	 * at FailedEvents_FailedEvents1_Alias, so renaming an entry means editing every such string.
	 * FAILURETIME, STATUS and ESQUALIFIED carry different numeric arguments from the other
	 * columns, and their bean attributes repeat the same values, so each pair must change
	 * together.
	 */
	public Object[] getMetadata() {
		// The table type lists sixteen columns keyed on MSGID. The bean type lists the same
		// sixteen values in the same order keyed on msgId, plus relationship attributes to
		// FailedEventBOTypes, FailedEventMessage and FailedEventDetail. The view's select list
		// keeps that order: sixteen t1 columns, then one correlated subselect per relationship,
		// each matching rows on MSGID = t1.MSGID. The BOTypes subselect wraps its rows in
		// nest(t2), while the other two select the row itself. A new or reordered column touches
		// the table type, bean type, view text and getExtractor's data columns together.
		return new OSQLExternalCatalogEntry[] {
				new OSQLExternalCatalogRDBAlias("FailedEvents", "FailedEvents1_Alias", "DB2NT", "FAILEDEVENTS", "FailedEvents_FailedEvents1_Table", 5, 3, 3),
				new OSQLExternalCatalogType("FailedEvents", "FailedEvents1_Table", null, new OSQLExternalColumnDef[] {
				new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("DESTINATION_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("DESTINATION_COMPONENT_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("DESTINATION_METHOD_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("SOURCE_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("SOURCE_COMPONENT_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("RESUBMITDESTINATION", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("INTERACTIONTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("EXCEPTIONDETAILS", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("SESSIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("CORRELATIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("DEPLOYMENTTARGET", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("FAILURETIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("STATUS", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("ESQUALIFIED", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("EVENTTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false)
				}, new String[] {
				"MSGID"
				}),
				new OSQLExternalCatalogType("FailedEvents", "FailedEvents_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean", new OSQLExternalColumnDef[] {
				new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("destination_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("destination_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("destination_method_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("source_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("source_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("resubmitDestination", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("interactionType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("exceptionDetails", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("sessionId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("correlationId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("deploymentTarget", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("failureTime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("status", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true),
				new OSQLExternalColumnDef("esQualified", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false),
				new OSQLExternalColumnDef("eventType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
				new OSQLExternalColumnDef("failedeventbotypes", "FailedEventBOTypes", 2, "failedeventbotypesFailedEventsInverse", 1, false, 144, 0, 82, false, 0, -1, 131, false),
				new OSQLExternalColumnDef("failedeventmessage", "FailedEventMessage", 1, "failedeventmessageFailedEventsInverse", 1, false, 144, 0, 500, false, 0, -1, 131, false),
				new OSQLExternalColumnDef("failedeventdetail", "FailedEventDetail", 1, "failedeventdetailFailedEventsInverse", 1, false, 144, 0, 500, false, 0, -1, 131, false)
				}, new String[] {
				"msgId"
				}),
				new OSQLExternalCatalogView("FailedEvents", "FailedEvents_FailedEvents_BO", "FailedEvents_FailedEvents1_Alias", (String[]) null, (String[]) null, "select t1.MSGID,t1.DESTINATION_MODULE_NAME,t1.DESTINATION_COMPONENT_NAME,t1.DESTINATION_METHOD_NAME,t1.SOURCE_MODULE_NAME,t1.SOURCE_COMPONENT_NAME,t1.RESUBMITDESTINATION,t1.INTERACTIONTYPE,t1.EXCEPTIONDETAILS,t1.SESSIONID,t1.CORRELATIONID,t1.DEPLOYMENTTARGET,t1.FAILURETIME,t1.STATUS,t1.ESQUALIFIED,t1.EVENTTYPE,(select  nest  (t2) from FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID),(select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID),(select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID) from _this t1", null, (String[]) null, 0, null),
				new OSQLExternalSysApplOptions(14, false)
		};
	}

	/**
	 * Builds one EJBDataAccessSpec per persistence operation, twenty-six in all, each in the same
	 * order of steps. It takes a spec from the factory, creates an interaction spec naming the
	 * function set class and one function in it, and attaches it. It then sets the spec name,
	 * input record name, optimistic flag, type and query scope, and for finders and selects the
	 * read, duplicate, single-result and extractor settings. A ResourceException from any call
	 * propagates, so the caller gets no partially filled list.
	 */
	public Collection createDataAccessSpecs() throws ResourceException {

		// A capacity of 26 equals the number of specs added below, from Create through
		// PartialStoreUsingOCC, so the list never has to grow. Adding a spec without raising the
		// number only costs one internal resize.
		Collection dataAccessSpecs = new ArrayList(26);

		// Each spec comes from the factory, so this method never names the concrete spec class.
		EJBDataAccessSpec dataAccessSpec_444Create = DataAccessSpecFactory.getDataAccessSpec();

		// Each data access spec gets its own interaction spec. A single shared instance would let
		// the last setFunctionName call overwrite the function name of every spec that had already
		// been added.
		WSInteractionSpecImpl interactionSpec_444Create = new WSInteractionSpecImpl();

		// The function set is named as a string, not a class reference, so the compiler cannot
		// catch a rename of that class. All twenty-six copies of the string must be edited
		// together.
		interactionSpec_444Create.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		// For Create, the function name, spec name and input record name are one and the same
		// string. The later variants show where these three split apart.
		interactionSpec_444Create.setFunctionName("Create");

		// The interaction spec is attached before the remaining setters run; nothing later in the
		// block reads it back.
		dataAccessSpec_444Create.setInteractionSpec(interactionSpec_444Create);

		// In every spec in this method the spec name and the input record name are set to the same
		// value.
		dataAccessSpec_444Create.setSpecName("Create");
		dataAccessSpec_444Create.setInputRecordName("Create");

		// Only StoreUsingOCC, ReadReadChecking and PartialStoreUsingOCC pass true here; every
		// other spec, including this one, passes false.
		dataAccessSpec_444Create.setOptimistic(false);

		// Create, Store and Remove use 1, 2 and 3. Elsewhere, specs of one kind share a value:
		// every multi-row finder uses 4, FindByPrimaryKey and its twin use 8, every ejbSelect uses
		// 5, the read-check pair uses 10 and the partial stores use 0.
		dataAccessSpec_444Create.setType(1);
		// FailedEvents is the catalog name that every entry in getMetadata is registered under.
		// Every spec scopes to it, and FindFailedEventsByType alone adds a second name.
		dataAccessSpec_444Create.setQueryScope(new String[] {"FailedEvents"});

		// Create, Remove, the four Store variants and the two read-check specs get no extractor.
		// Only the Find and ejbSelect specs set one.
		dataAccessSpecs.add(dataAccessSpec_444Create);

		// Remove follows Create step for step and differs only in its names and in type 3.
		EJBDataAccessSpec dataAccessSpec_444Remove = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444Remove = new WSInteractionSpecImpl();

		interactionSpec_444Remove.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444Remove.setFunctionName("Remove");

		dataAccessSpec_444Remove.setInteractionSpec(interactionSpec_444Remove);

		dataAccessSpec_444Remove.setSpecName("Remove");
		dataAccessSpec_444Remove.setInputRecordName("Remove");

		dataAccessSpec_444Remove.setOptimistic(false);

		dataAccessSpec_444Remove.setType(3);
		dataAccessSpec_444Remove.setQueryScope(new String[] {"FailedEvents"});

		dataAccessSpecs.add(dataAccessSpec_444Remove);

		// Store, StoreUsingOCC, PartialStore and PartialStoreUsingOCC all register under spec name
		// and input record Store. They differ in function name, in the optimistic flag and, for
		// the partial pair, in type 0 plus the IS_PARTIAL_UPDATE property.
		EJBDataAccessSpec dataAccessSpec_444Store = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444Store = new WSInteractionSpecImpl();

		interactionSpec_444Store.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444Store.setFunctionName("Store");

		dataAccessSpec_444Store.setInteractionSpec(interactionSpec_444Store);

		dataAccessSpec_444Store.setSpecName("Store");
		dataAccessSpec_444Store.setInputRecordName("Store");

		dataAccessSpec_444Store.setOptimistic(false);

		// Store and StoreUsingOCC share type 2, so the type alone does not tell them apart.
		dataAccessSpec_444Store.setType(2);
		dataAccessSpec_444Store.setQueryScope(new String[] {"FailedEvents"});

		dataAccessSpecs.add(dataAccessSpec_444Store);

		// The same as Store except for its function name and setOptimistic(true); its spec name
		// remains Store.
		EJBDataAccessSpec dataAccessSpec_444StoreUsingOCC = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444StoreUsingOCC = new WSInteractionSpecImpl();

		interactionSpec_444StoreUsingOCC.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444StoreUsingOCC.setFunctionName("StoreUsingOCC");

		dataAccessSpec_444StoreUsingOCC.setInteractionSpec(interactionSpec_444StoreUsingOCC);

		dataAccessSpec_444StoreUsingOCC.setSpecName("Store");
		dataAccessSpec_444StoreUsingOCC.setInputRecordName("Store");

		dataAccessSpec_444StoreUsingOCC.setOptimistic(true);

		dataAccessSpec_444StoreUsingOCC.setType(2);
		dataAccessSpec_444StoreUsingOCC.setQueryScope(new String[] {"FailedEvents"});

		dataAccessSpecs.add(dataAccessSpec_444StoreUsingOCC);

		// First of the multi-row finders. They share type 4, allowed and expected duplicates, a
		// collection result, and an extractor that wraps a fresh getExtractor() result in a
		// WholeRowExtractor. Every row is therefore read through the positions configured there:
		// key at 1, data at 1 to 16.
		EJBDataAccessSpec dataAccessSpec_444FindAllEvents = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindAllEvents = new WSInteractionSpecImpl();

		interactionSpec_444FindAllEvents.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindAllEvents.setFunctionName("FindAllEvents");

		dataAccessSpec_444FindAllEvents.setInteractionSpec(interactionSpec_444FindAllEvents);

		dataAccessSpec_444FindAllEvents.setSpecName("FindAllEvents");
		dataAccessSpec_444FindAllEvents.setInputRecordName("FindAllEvents");

		dataAccessSpec_444FindAllEvents.setOptimistic(false);

		dataAccessSpec_444FindAllEvents.setType(4);
		dataAccessSpec_444FindAllEvents.setQueryScope(new String[] {"FailedEvents"});
		// The plain finder sets read access to true. Its 444Update twin sets false and otherwise
		// differs only in its function name.
		dataAccessSpec_444FindAllEvents.setReadAccess(true);

		// Duplicates are allowed here and, below, reported as possible. FindByPrimaryKey and the
		// ejbSelect specs turn both off and switch to a single result.
		dataAccessSpec_444FindAllEvents.setAllowDuplicates(true);

		dataAccessSpec_444FindAllEvents.setContainsDuplicates(true);
		dataAccessSpec_444FindAllEvents.setSingleResult(false);

		// getExtractor builds a new extractor on each call, so no two specs here share an
		// extractor object.
		dataAccessSpec_444FindAllEvents.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindAllEvents);

		// Twin of FindAllEvents. It keeps the same spec name and input record but names the
		// function FindAllEvents444Update and sets read access to false.
		EJBDataAccessSpec dataAccessSpec_444FindAllEvents444Update = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindAllEvents444Update = new WSInteractionSpecImpl();

		interactionSpec_444FindAllEvents444Update.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindAllEvents444Update.setFunctionName("FindAllEvents444Update");

		dataAccessSpec_444FindAllEvents444Update.setInteractionSpec(interactionSpec_444FindAllEvents444Update);

		// Using the plain finder's spec name groups the two entries, while the interaction spec
		// points at a different function in the set.
		dataAccessSpec_444FindAllEvents444Update.setSpecName("FindAllEvents");
		dataAccessSpec_444FindAllEvents444Update.setInputRecordName("FindAllEvents");

		dataAccessSpec_444FindAllEvents444Update.setOptimistic(false);

		dataAccessSpec_444FindAllEvents444Update.setType(4);
		dataAccessSpec_444FindAllEvents444Update.setQueryScope(new String[] {"FailedEvents"});
		// This false is the one setting besides the function name that separates this entry from
		// FindAllEvents.
		dataAccessSpec_444FindAllEvents444Update.setReadAccess(false);

		dataAccessSpec_444FindAllEvents444Update.setAllowDuplicates(true);

		dataAccessSpec_444FindAllEvents444Update.setContainsDuplicates(true);
		dataAccessSpec_444FindAllEvents444Update.setSingleResult(false);

		dataAccessSpec_444FindAllEvents444Update.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindAllEvents444Update);

		// Same settings as FindAllEvents, including read access true. It has a 444Update twin
		// directly below.
		EJBDataAccessSpec dataAccessSpec_444FindFailedEventsByException = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindFailedEventsByException = new WSInteractionSpecImpl();

		interactionSpec_444FindFailedEventsByException.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindFailedEventsByException.setFunctionName("FindFailedEventsByException");

		dataAccessSpec_444FindFailedEventsByException.setInteractionSpec(interactionSpec_444FindFailedEventsByException);

		dataAccessSpec_444FindFailedEventsByException.setSpecName("FindFailedEventsByException");
		dataAccessSpec_444FindFailedEventsByException.setInputRecordName("FindFailedEventsByException");

		dataAccessSpec_444FindFailedEventsByException.setOptimistic(false);

		dataAccessSpec_444FindFailedEventsByException.setType(4);
		dataAccessSpec_444FindFailedEventsByException.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindFailedEventsByException.setReadAccess(true);

		dataAccessSpec_444FindFailedEventsByException.setAllowDuplicates(true);

		dataAccessSpec_444FindFailedEventsByException.setContainsDuplicates(true);
		dataAccessSpec_444FindFailedEventsByException.setSingleResult(false);

		dataAccessSpec_444FindFailedEventsByException.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindFailedEventsByException);

		// Twin of FindFailedEventsByException. It has the same spec name and read access false,
		// following the same pairing as FindAllEvents.
		EJBDataAccessSpec dataAccessSpec_444FindFailedEventsByException444Update = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindFailedEventsByException444Update = new WSInteractionSpecImpl();

		interactionSpec_444FindFailedEventsByException444Update.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindFailedEventsByException444Update.setFunctionName("FindFailedEventsByException444Update");

		dataAccessSpec_444FindFailedEventsByException444Update.setInteractionSpec(interactionSpec_444FindFailedEventsByException444Update);

		dataAccessSpec_444FindFailedEventsByException444Update.setSpecName("FindFailedEventsByException");
		dataAccessSpec_444FindFailedEventsByException444Update.setInputRecordName("FindFailedEventsByException");

		dataAccessSpec_444FindFailedEventsByException444Update.setOptimistic(false);

		dataAccessSpec_444FindFailedEventsByException444Update.setType(4);
		dataAccessSpec_444FindFailedEventsByException444Update.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindFailedEventsByException444Update.setReadAccess(false);

		dataAccessSpec_444FindFailedEventsByException444Update.setAllowDuplicates(true);

		dataAccessSpec_444FindFailedEventsByException444Update.setContainsDuplicates(true);
		dataAccessSpec_444FindFailedEventsByException444Update.setSingleResult(false);

		dataAccessSpec_444FindFailedEventsByException444Update.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindFailedEventsByException444Update);

		// A read-only multi-row finder with no 444Update twin; every other setting matches
		// FindAllEvents.
		EJBDataAccessSpec dataAccessSpec_444FindFailedEventsBySessionId = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindFailedEventsBySessionId = new WSInteractionSpecImpl();

		interactionSpec_444FindFailedEventsBySessionId.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindFailedEventsBySessionId.setFunctionName("FindFailedEventsBySessionId");

		dataAccessSpec_444FindFailedEventsBySessionId.setInteractionSpec(interactionSpec_444FindFailedEventsBySessionId);

		dataAccessSpec_444FindFailedEventsBySessionId.setSpecName("FindFailedEventsBySessionId");
		dataAccessSpec_444FindFailedEventsBySessionId.setInputRecordName("FindFailedEventsBySessionId");

		dataAccessSpec_444FindFailedEventsBySessionId.setOptimistic(false);

		dataAccessSpec_444FindFailedEventsBySessionId.setType(4);
		dataAccessSpec_444FindFailedEventsBySessionId.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindFailedEventsBySessionId.setReadAccess(true);

		dataAccessSpec_444FindFailedEventsBySessionId.setAllowDuplicates(true);

		dataAccessSpec_444FindFailedEventsBySessionId.setContainsDuplicates(true);
		dataAccessSpec_444FindFailedEventsBySessionId.setSingleResult(false);

		dataAccessSpec_444FindFailedEventsBySessionId.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindFailedEventsBySessionId);

		// Settings identical to FindFailedEventsBySessionId; only the names differ, and it has no
		// update twin.
		EJBDataAccessSpec dataAccessSpec_444FindFailedEventsForTimeStamp = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindFailedEventsForTimeStamp = new WSInteractionSpecImpl();

		interactionSpec_444FindFailedEventsForTimeStamp.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindFailedEventsForTimeStamp.setFunctionName("FindFailedEventsForTimeStamp");

		dataAccessSpec_444FindFailedEventsForTimeStamp.setInteractionSpec(interactionSpec_444FindFailedEventsForTimeStamp);

		dataAccessSpec_444FindFailedEventsForTimeStamp.setSpecName("FindFailedEventsForTimeStamp");
		dataAccessSpec_444FindFailedEventsForTimeStamp.setInputRecordName("FindFailedEventsForTimeStamp");

		dataAccessSpec_444FindFailedEventsForTimeStamp.setOptimistic(false);

		dataAccessSpec_444FindFailedEventsForTimeStamp.setType(4);
		dataAccessSpec_444FindFailedEventsForTimeStamp.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindFailedEventsForTimeStamp.setReadAccess(true);

		dataAccessSpec_444FindFailedEventsForTimeStamp.setAllowDuplicates(true);

		dataAccessSpec_444FindFailedEventsForTimeStamp.setContainsDuplicates(true);
		dataAccessSpec_444FindFailedEventsForTimeStamp.setSingleResult(false);

		dataAccessSpec_444FindFailedEventsForTimeStamp.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindFailedEventsForTimeStamp);

		// Another read-only multi-row finder with no update twin; its behaviour comes only from
		// the function it names in the set.
		EJBDataAccessSpec dataAccessSpec_444FindFailedEventsForDestination = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindFailedEventsForDestination = new WSInteractionSpecImpl();

		interactionSpec_444FindFailedEventsForDestination.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindFailedEventsForDestination.setFunctionName("FindFailedEventsForDestination");

		dataAccessSpec_444FindFailedEventsForDestination.setInteractionSpec(interactionSpec_444FindFailedEventsForDestination);

		dataAccessSpec_444FindFailedEventsForDestination.setSpecName("FindFailedEventsForDestination");
		dataAccessSpec_444FindFailedEventsForDestination.setInputRecordName("FindFailedEventsForDestination");

		dataAccessSpec_444FindFailedEventsForDestination.setOptimistic(false);

		dataAccessSpec_444FindFailedEventsForDestination.setType(4);
		dataAccessSpec_444FindFailedEventsForDestination.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindFailedEventsForDestination.setReadAccess(true);

		dataAccessSpec_444FindFailedEventsForDestination.setAllowDuplicates(true);

		dataAccessSpec_444FindFailedEventsForDestination.setContainsDuplicates(true);
		dataAccessSpec_444FindFailedEventsForDestination.setSingleResult(false);

		dataAccessSpec_444FindFailedEventsForDestination.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindFailedEventsForDestination);

		// Same shape as FindFailedEventsForDestination, with its own function and spec name.
		EJBDataAccessSpec dataAccessSpec_444FindFailedEventsForSource = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindFailedEventsForSource = new WSInteractionSpecImpl();

		interactionSpec_444FindFailedEventsForSource.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindFailedEventsForSource.setFunctionName("FindFailedEventsForSource");

		dataAccessSpec_444FindFailedEventsForSource.setInteractionSpec(interactionSpec_444FindFailedEventsForSource);

		dataAccessSpec_444FindFailedEventsForSource.setSpecName("FindFailedEventsForSource");
		dataAccessSpec_444FindFailedEventsForSource.setInputRecordName("FindFailedEventsForSource");

		dataAccessSpec_444FindFailedEventsForSource.setOptimistic(false);

		dataAccessSpec_444FindFailedEventsForSource.setType(4);
		dataAccessSpec_444FindFailedEventsForSource.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindFailedEventsForSource.setReadAccess(true);

		dataAccessSpec_444FindFailedEventsForSource.setAllowDuplicates(true);

		dataAccessSpec_444FindFailedEventsForSource.setContainsDuplicates(true);
		dataAccessSpec_444FindFailedEventsForSource.setSingleResult(false);

		dataAccessSpec_444FindFailedEventsForSource.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindFailedEventsForSource);

		// Read-only multi-row finder. FindFailedEventsByESNull further down is a separate spec
		// with its own function, not a variant of this one.
		EJBDataAccessSpec dataAccessSpec_444FindFailedEventsByES = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindFailedEventsByES = new WSInteractionSpecImpl();

		interactionSpec_444FindFailedEventsByES.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindFailedEventsByES.setFunctionName("FindFailedEventsByES");

		dataAccessSpec_444FindFailedEventsByES.setInteractionSpec(interactionSpec_444FindFailedEventsByES);

		dataAccessSpec_444FindFailedEventsByES.setSpecName("FindFailedEventsByES");
		dataAccessSpec_444FindFailedEventsByES.setInputRecordName("FindFailedEventsByES");

		dataAccessSpec_444FindFailedEventsByES.setOptimistic(false);

		dataAccessSpec_444FindFailedEventsByES.setType(4);
		dataAccessSpec_444FindFailedEventsByES.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindFailedEventsByES.setReadAccess(true);

		dataAccessSpec_444FindFailedEventsByES.setAllowDuplicates(true);

		dataAccessSpec_444FindFailedEventsByES.setContainsDuplicates(true);
		dataAccessSpec_444FindFailedEventsByES.setSingleResult(false);

		dataAccessSpec_444FindFailedEventsByES.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindFailedEventsByES);

		// Single-row lookup with type 8. Duplicates are neither allowed nor expected, and the
		// result is single. It still uses the full bean extractor, whose key column 1 is MSGID.
		EJBDataAccessSpec dataAccessSpec_444FindByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindByPrimaryKey = new WSInteractionSpecImpl();

		interactionSpec_444FindByPrimaryKey.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindByPrimaryKey.setFunctionName("FindByPrimaryKey");

		dataAccessSpec_444FindByPrimaryKey.setInteractionSpec(interactionSpec_444FindByPrimaryKey);

		dataAccessSpec_444FindByPrimaryKey.setSpecName("FindByPrimaryKey");
		dataAccessSpec_444FindByPrimaryKey.setInputRecordName("FindByPrimaryKey");

		dataAccessSpec_444FindByPrimaryKey.setOptimistic(false);

		// Only the primary key pair uses type 8; the other finders use 4.
		dataAccessSpec_444FindByPrimaryKey.setType(8);
		dataAccessSpec_444FindByPrimaryKey.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindByPrimaryKey.setReadAccess(true);

		dataAccessSpec_444FindByPrimaryKey.setAllowDuplicates(false);

		dataAccessSpec_444FindByPrimaryKey.setContainsDuplicates(false);
		// A single result is paired with duplicates off just above, unlike the multi-row finders.
		dataAccessSpec_444FindByPrimaryKey.setSingleResult(true);

		dataAccessSpec_444FindByPrimaryKey.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindByPrimaryKey);

		// Twin of FindByPrimaryKey. It has the same spec name, function FindByPrimaryKey444Update
		// and read access false, and it too expects a single row with no duplicates.
		EJBDataAccessSpec dataAccessSpec_444FindByPrimaryKey444Update = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindByPrimaryKey444Update = new WSInteractionSpecImpl();

		interactionSpec_444FindByPrimaryKey444Update.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindByPrimaryKey444Update.setFunctionName("FindByPrimaryKey444Update");

		dataAccessSpec_444FindByPrimaryKey444Update.setInteractionSpec(interactionSpec_444FindByPrimaryKey444Update);

		dataAccessSpec_444FindByPrimaryKey444Update.setSpecName("FindByPrimaryKey");
		dataAccessSpec_444FindByPrimaryKey444Update.setInputRecordName("FindByPrimaryKey");

		dataAccessSpec_444FindByPrimaryKey444Update.setOptimistic(false);

		dataAccessSpec_444FindByPrimaryKey444Update.setType(8);
		dataAccessSpec_444FindByPrimaryKey444Update.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindByPrimaryKey444Update.setReadAccess(false);

		dataAccessSpec_444FindByPrimaryKey444Update.setAllowDuplicates(false);

		dataAccessSpec_444FindByPrimaryKey444Update.setContainsDuplicates(false);
		dataAccessSpec_444FindByPrimaryKey444Update.setSingleResult(true);

		dataAccessSpec_444FindByPrimaryKey444Update.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindByPrimaryKey444Update);

		// Read-only multi-row finder; whatever filtering it applies sits in the function it names,
		// since its settings match FindAllEvents.
		EJBDataAccessSpec dataAccessSpec_444FindFailedEventsQueryFilters = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindFailedEventsQueryFilters = new WSInteractionSpecImpl();

		interactionSpec_444FindFailedEventsQueryFilters.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindFailedEventsQueryFilters.setFunctionName("FindFailedEventsQueryFilters");

		dataAccessSpec_444FindFailedEventsQueryFilters.setInteractionSpec(interactionSpec_444FindFailedEventsQueryFilters);

		dataAccessSpec_444FindFailedEventsQueryFilters.setSpecName("FindFailedEventsQueryFilters");
		dataAccessSpec_444FindFailedEventsQueryFilters.setInputRecordName("FindFailedEventsQueryFilters");

		dataAccessSpec_444FindFailedEventsQueryFilters.setOptimistic(false);

		dataAccessSpec_444FindFailedEventsQueryFilters.setType(4);
		dataAccessSpec_444FindFailedEventsQueryFilters.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindFailedEventsQueryFilters.setReadAccess(true);

		dataAccessSpec_444FindFailedEventsQueryFilters.setAllowDuplicates(true);

		dataAccessSpec_444FindFailedEventsQueryFilters.setContainsDuplicates(true);
		dataAccessSpec_444FindFailedEventsQueryFilters.setSingleResult(false);

		dataAccessSpec_444FindFailedEventsQueryFilters.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindFailedEventsQueryFilters);

		// Separate from FindFailedEventsByES and configured the same way as the other read-only
		// multi-row finders.
		EJBDataAccessSpec dataAccessSpec_444FindFailedEventsByESNull = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindFailedEventsByESNull = new WSInteractionSpecImpl();

		interactionSpec_444FindFailedEventsByESNull.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindFailedEventsByESNull.setFunctionName("FindFailedEventsByESNull");

		dataAccessSpec_444FindFailedEventsByESNull.setInteractionSpec(interactionSpec_444FindFailedEventsByESNull);

		dataAccessSpec_444FindFailedEventsByESNull.setSpecName("FindFailedEventsByESNull");
		dataAccessSpec_444FindFailedEventsByESNull.setInputRecordName("FindFailedEventsByESNull");

		dataAccessSpec_444FindFailedEventsByESNull.setOptimistic(false);

		dataAccessSpec_444FindFailedEventsByESNull.setType(4);
		dataAccessSpec_444FindFailedEventsByESNull.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindFailedEventsByESNull.setReadAccess(true);

		dataAccessSpec_444FindFailedEventsByESNull.setAllowDuplicates(true);

		dataAccessSpec_444FindFailedEventsByESNull.setContainsDuplicates(true);
		dataAccessSpec_444FindFailedEventsByESNull.setSingleResult(false);

		dataAccessSpec_444FindFailedEventsByESNull.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindFailedEventsByESNull);

		// Read-only multi-row finder that differs from the others in its query scope.
		EJBDataAccessSpec dataAccessSpec_444FindFailedEventsByType = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindFailedEventsByType = new WSInteractionSpecImpl();

		interactionSpec_444FindFailedEventsByType.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindFailedEventsByType.setFunctionName("FindFailedEventsByType");

		dataAccessSpec_444FindFailedEventsByType.setInteractionSpec(interactionSpec_444FindFailedEventsByType);

		dataAccessSpec_444FindFailedEventsByType.setSpecName("FindFailedEventsByType");
		dataAccessSpec_444FindFailedEventsByType.setInputRecordName("FindFailedEventsByType");

		dataAccessSpec_444FindFailedEventsByType.setOptimistic(false);

		dataAccessSpec_444FindFailedEventsByType.setType(4);
		// The only spec whose scope also lists FailedEventBOTypes, the related entry read by the
		// view's nest subselect. A change to that entry concerns this finder as well.
		dataAccessSpec_444FindFailedEventsByType.setQueryScope(new String[] {"FailedEvents", "FailedEventBOTypes"});
		dataAccessSpec_444FindFailedEventsByType.setReadAccess(true);

		dataAccessSpec_444FindFailedEventsByType.setAllowDuplicates(true);

		dataAccessSpec_444FindFailedEventsByType.setContainsDuplicates(true);
		dataAccessSpec_444FindFailedEventsByType.setSingleResult(false);

		dataAccessSpec_444FindFailedEventsByType.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindFailedEventsByType);

		// Carries exactly the settings of FindAllEvents under a different name. Both stay in the
		// list as separate specs.
		EJBDataAccessSpec dataAccessSpec_444FindAllFailedEvents = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444FindAllFailedEvents = new WSInteractionSpecImpl();

		interactionSpec_444FindAllFailedEvents.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444FindAllFailedEvents.setFunctionName("FindAllFailedEvents");

		dataAccessSpec_444FindAllFailedEvents.setInteractionSpec(interactionSpec_444FindAllFailedEvents);

		dataAccessSpec_444FindAllFailedEvents.setSpecName("FindAllFailedEvents");
		dataAccessSpec_444FindAllFailedEvents.setInputRecordName("FindAllFailedEvents");

		dataAccessSpec_444FindAllFailedEvents.setOptimistic(false);

		dataAccessSpec_444FindAllFailedEvents.setType(4);
		dataAccessSpec_444FindAllFailedEvents.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444FindAllFailedEvents.setReadAccess(true);

		dataAccessSpec_444FindAllFailedEvents.setAllowDuplicates(true);

		dataAccessSpec_444FindAllFailedEvents.setContainsDuplicates(true);
		dataAccessSpec_444FindAllFailedEvents.setSingleResult(false);

		dataAccessSpec_444FindAllFailedEvents.setExtractor(new WholeRowExtractor(getExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444FindAllFailedEvents);

		// The first of three ejbSelect specs. Each uses type 5, read access, a single result, no
		// duplicates, and a LongFieldExtractor in place of the bean extractor.
		EJBDataAccessSpec dataAccessSpec_444ejbSelectFailedEventNumber = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444ejbSelectFailedEventNumber = new WSInteractionSpecImpl();

		interactionSpec_444ejbSelectFailedEventNumber.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444ejbSelectFailedEventNumber.setFunctionName("ejbSelectFailedEventNumber");

		dataAccessSpec_444ejbSelectFailedEventNumber.setInteractionSpec(interactionSpec_444ejbSelectFailedEventNumber);

		dataAccessSpec_444ejbSelectFailedEventNumber.setSpecName("ejbSelectFailedEventNumber");
		dataAccessSpec_444ejbSelectFailedEventNumber.setInputRecordName("ejbSelectFailedEventNumber");

		dataAccessSpec_444ejbSelectFailedEventNumber.setOptimistic(false);

		dataAccessSpec_444ejbSelectFailedEventNumber.setType(5);
		dataAccessSpec_444ejbSelectFailedEventNumber.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444ejbSelectFailedEventNumber.setReadAccess(true);

		dataAccessSpec_444ejbSelectFailedEventNumber.setAllowDuplicates(false);

		dataAccessSpec_444ejbSelectFailedEventNumber.setContainsDuplicates(false);
		dataAccessSpec_444ejbSelectFailedEventNumber.setSingleResult(true);

		// Wrapping LongFieldExtractor rather than getExtractor() means this row is not mapped onto
		// the sixteen bean columns.
		dataAccessSpec_444ejbSelectFailedEventNumber.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444ejbSelectFailedEventNumber);

		// Configured like ejbSelectFailedEventNumber; only the function and spec names differ.
		EJBDataAccessSpec dataAccessSpec_444ejbSelectFailedEventCountBySessionId = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444ejbSelectFailedEventCountBySessionId = new WSInteractionSpecImpl();

		interactionSpec_444ejbSelectFailedEventCountBySessionId.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444ejbSelectFailedEventCountBySessionId.setFunctionName("ejbSelectFailedEventCountBySessionId");

		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setInteractionSpec(interactionSpec_444ejbSelectFailedEventCountBySessionId);

		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setSpecName("ejbSelectFailedEventCountBySessionId");
		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setInputRecordName("ejbSelectFailedEventCountBySessionId");

		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setOptimistic(false);

		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setType(5);
		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setReadAccess(true);

		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setAllowDuplicates(false);

		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setContainsDuplicates(false);
		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setSingleResult(true);

		dataAccessSpec_444ejbSelectFailedEventCountBySessionId.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444ejbSelectFailedEventCountBySessionId);

		// Third ejbSelect spec, with the same type 5, single result and LongFieldExtractor
		// settings as the two above.
		EJBDataAccessSpec dataAccessSpec_444ejbSelectFailedEventCountByParameter = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444ejbSelectFailedEventCountByParameter = new WSInteractionSpecImpl();

		interactionSpec_444ejbSelectFailedEventCountByParameter.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444ejbSelectFailedEventCountByParameter.setFunctionName("ejbSelectFailedEventCountByParameter");

		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setInteractionSpec(interactionSpec_444ejbSelectFailedEventCountByParameter);

		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setSpecName("ejbSelectFailedEventCountByParameter");
		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setInputRecordName("ejbSelectFailedEventCountByParameter");

		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setOptimistic(false);

		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setType(5);
		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setQueryScope(new String[] {"FailedEvents"});
		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setReadAccess(true);

		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setAllowDuplicates(false);

		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setContainsDuplicates(false);
		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setSingleResult(true);

		dataAccessSpec_444ejbSelectFailedEventCountByParameter.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));

		dataAccessSpecs.add(dataAccessSpec_444ejbSelectFailedEventCountByParameter);

		// ReadReadChecking and ReadReadCheckingForUpdate share type 10 and spec name
		// ReadReadChecking. Neither sets read access, duplicates or an extractor. This one is
		// optimistic.
		EJBDataAccessSpec dataAccessSpec_444ReadReadChecking = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444ReadReadChecking = new WSInteractionSpecImpl();

		interactionSpec_444ReadReadChecking.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444ReadReadChecking.setFunctionName("ReadReadChecking");

		dataAccessSpec_444ReadReadChecking.setInteractionSpec(interactionSpec_444ReadReadChecking);

		dataAccessSpec_444ReadReadChecking.setSpecName("ReadReadChecking");
		dataAccessSpec_444ReadReadChecking.setInputRecordName("ReadReadChecking");

		dataAccessSpec_444ReadReadChecking.setOptimistic(true);

		dataAccessSpec_444ReadReadChecking.setType(10);
		dataAccessSpec_444ReadReadChecking.setQueryScope(new String[] {"FailedEvents"});

		dataAccessSpecs.add(dataAccessSpec_444ReadReadChecking);

		// The ForUpdate variant keeps the ReadReadChecking spec and record names and differs in
		// its function name and in being non-optimistic.
		EJBDataAccessSpec dataAccessSpec_444ReadReadCheckingForUpdate = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444ReadReadCheckingForUpdate = new WSInteractionSpecImpl();

		interactionSpec_444ReadReadCheckingForUpdate.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444ReadReadCheckingForUpdate.setFunctionName("ReadReadCheckingForUpdate");

		dataAccessSpec_444ReadReadCheckingForUpdate.setInteractionSpec(interactionSpec_444ReadReadCheckingForUpdate);

		dataAccessSpec_444ReadReadCheckingForUpdate.setSpecName("ReadReadChecking");
		dataAccessSpec_444ReadReadCheckingForUpdate.setInputRecordName("ReadReadChecking");

		dataAccessSpec_444ReadReadCheckingForUpdate.setOptimistic(false);

		dataAccessSpec_444ReadReadCheckingForUpdate.setType(10);
		dataAccessSpec_444ReadReadCheckingForUpdate.setQueryScope(new String[] {"FailedEvents"});

		dataAccessSpecs.add(dataAccessSpec_444ReadReadCheckingForUpdate);

		// Type 0 and the IS_PARTIAL_UPDATE property set to Boolean.TRUE separate the partial pair
		// from Store and StoreUsingOCC, with which they share the spec name Store.
		EJBDataAccessSpec dataAccessSpec_444PartialStore = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444PartialStore = new WSInteractionSpecImpl();

		interactionSpec_444PartialStore.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444PartialStore.setFunctionName("PartialStore");

		dataAccessSpec_444PartialStore.setInteractionSpec(interactionSpec_444PartialStore);

		dataAccessSpec_444PartialStore.setSpecName("Store");
		dataAccessSpec_444PartialStore.setInputRecordName("Store");

		dataAccessSpec_444PartialStore.setOptimistic(false);

		dataAccessSpec_444PartialStore.setType(0);
		// This property is set on the spec itself, not on the binding's properties map. Only
		// PartialStore and PartialStoreUsingOCC carry it.
		dataAccessSpec_444PartialStore.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		dataAccessSpec_444PartialStore.setQueryScope(new String[] {"FailedEvents"});

		dataAccessSpecs.add(dataAccessSpec_444PartialStore);

		// Optimistic counterpart of PartialStore, mirroring how StoreUsingOCC relates to Store.
		EJBDataAccessSpec dataAccessSpec_444PartialStoreUsingOCC = DataAccessSpecFactory.getDataAccessSpec();

		WSInteractionSpecImpl interactionSpec_444PartialStoreUsingOCC = new WSInteractionSpecImpl();

		interactionSpec_444PartialStoreUsingOCC.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventsBeanFunctionSet_27e43f40");
		interactionSpec_444PartialStoreUsingOCC.setFunctionName("PartialStoreUsingOCC");

		dataAccessSpec_444PartialStoreUsingOCC.setInteractionSpec(interactionSpec_444PartialStoreUsingOCC);

		dataAccessSpec_444PartialStoreUsingOCC.setSpecName("Store");
		dataAccessSpec_444PartialStoreUsingOCC.setInputRecordName("Store");

		dataAccessSpec_444PartialStoreUsingOCC.setOptimistic(true);

		dataAccessSpec_444PartialStoreUsingOCC.setType(0);
		dataAccessSpec_444PartialStoreUsingOCC.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		dataAccessSpec_444PartialStoreUsingOCC.setQueryScope(new String[] {"FailedEvents"});

		dataAccessSpecs.add(dataAccessSpec_444PartialStoreUsingOCC);

		// The ArrayList keeps insertion order, so Create comes first and PartialStoreUsingOCC
		// last. Nothing here merges or removes entries that share a spec name.
		return dataAccessSpecs;
	}

	/**
	 * Writes both flags on every call before returning, so a caller that changed them through the
	 * returned map sees them reset to FALSE on the next call. The live field is returned, so
	 * VERSION from the constructor is included, and any other change a caller makes stays in the
	 * binding.
	 */
	public HashMap getProperties() {
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
		// Returns the field itself, not a new map.
		return this.properties;
	}

	/**
	 * The properties field initializer runs before this body, so the map already exists when
	 * VERSION is added. VERSION is set once per instance, and getProperties never overwrites it.
	 */
	public FailedEventsBeanAdaptorBinding_27e43f40() {
		properties.put("VERSION", "7.0.0.0");
	}
}
