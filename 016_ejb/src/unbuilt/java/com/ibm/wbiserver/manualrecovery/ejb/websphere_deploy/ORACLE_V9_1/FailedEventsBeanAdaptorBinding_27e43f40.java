/*
 * Describes to the EJB persistence runtime how the failed-events entity bean maps onto the
 * FAILEDEVENTS table, and which named functions serve its lifecycle operations and queries.
 * getMetadata supplies the catalog: a table alias, a sixteen-column table type, a nineteen-field
 * bean type and a view whose select list links them, all keyed on MSGID. createDataAccessSpecs
 * ties each operation name to a function in a single function set. Every row-returning finder
 * reads rows through a fresh extractor from getExtractor, which takes key column 1 and data
 * columns 1 to 16. The properties map is seeded by the constructor, and getProperties adds two
 * more entries each time it is called.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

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
 * The persistence runtime calls these EJBAdapterBinding methods to get the extractor, injector,
 * adapter, catalog metadata, data access specs and properties. The only call between them inside
 * the class is createDataAccessSpecs calling getExtractor for each finder.
 */
public class FailedEventsBeanAdaptorBinding_27e43f40
  implements EJBAdapterBinding
{
  /**
   * Created and seeded with VERSION by the constructor, so it is never null when getProperties
   * runs. getProperties returns this same map instance on every call.
   */
  private HashMap properties;

  /**
   * Builds a new extractor on each call and caches none in a field. Each finder spec in
   * createDataAccessSpecs therefore holds its own instance.
   */
  public EJBExtractor getExtractor()
  {
    AbstractEJBExtractor extractor = new FailedEventsBeanExtractor_27e43f40();
    // Column positions count from 1. Position 1 is the only key column, which matches MSGID: it is
    // the sole key of the table type in getMetadata and the first item of the view's select list.
    extractor.setPrimaryKeyColumns(new int[] { 1 });
    // Positions 1 to 16 cover all sixteen table columns, key included. Adding or removing a column
    // means changing this array, the table definitions, the bean definitions and the view's select
    // list together.
    extractor.setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 });
    return extractor;
  }

  /**
   * Returns a new injector instance on each call; like the extractor, it is not cached.
   */
  public EJBInjector getInjector()
  {
    return new FailedEventsBeanInjectorImpl_27e43f40();
  }

  /**
   * Delegates to the relational resource adapter's static factory method and passes its result
   * straight back to the runtime.
   */
  public EJBToRAAdapter getAdapter()
  {
    return WSRelationalRAAdapter.createAdapter();
  }

  /**
   * Returns five catalog entries that refer to each other only through strings. Renaming any
   * alias, type or view means updating every string that names it, including those inside the
   * view's query text, and the compiler checks none of them.
   */
  public Object[] getMetadata()
  {
    // Slots are filled in order: alias, table type, bean type, view, then application options. The
    // array length must grow if an entry is added.
    OSQLExternalCatalogEntry[] entrys = new OSQLExternalCatalogEntry[5];
    // Declares alias FailedEvents1_Alias in catalog FailedEvents over table FAILEDEVENTS, for
    // database type ORACLE. Its type name FailedEvents_FailedEvents1_Table is the catalog name, an
    // underscore and the type declared in entrys[1]; the view uses the same joining pattern to
    // name this alias.
    entrys[0] = new OSQLExternalCatalogRDBAlias("FailedEvents", "FailedEvents1_Alias", "ORACLE", "FAILEDEVENTS", "FailedEvents_FailedEvents1_Table", 9, 0, 0);

    // One table-side definition per FAILEDEVENTS column. Their order matches the first sixteen
    // items of the view's select list and data positions 1 to 16 in getExtractor.
    OSQLExternalColumnDef[] defs = new OSQLExternalColumnDef[16];
    // MSGID is first and is also the key named at the end of entrys[1], so it sits at extractor
    // position 1.
    defs[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[1] = new OSQLExternalColumnDef("DESTINATION_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[2] = new OSQLExternalColumnDef("DESTINATION_COMPONENT_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[3] = new OSQLExternalColumnDef("DESTINATION_METHOD_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[4] = new OSQLExternalColumnDef("SOURCE_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[5] = new OSQLExternalColumnDef("SOURCE_COMPONENT_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[6] = new OSQLExternalColumnDef("RESUBMITDESTINATION", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[7] = new OSQLExternalColumnDef("INTERACTIONTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[8] = new OSQLExternalColumnDef("EXCEPTIONDETAILS", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[9] = new OSQLExternalColumnDef("SESSIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[10] = new OSQLExternalColumnDef("CORRELATIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs[11] = new OSQLExternalColumnDef("DEPLOYMENTTARGET", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    // FAILURETIME, STATUS and ESQUALIFIED carry their own codes in the seventh argument with 0 in
    // the eighth; the other thirteen columns use 25 and 250. Each seventh argument here equals the
    // seventh argument of the matching bean field below, so change both sides together.
    defs[12] = new OSQLExternalColumnDef("FAILURETIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
    defs[13] = new OSQLExternalColumnDef("STATUS", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
    defs[14] = new OSQLExternalColumnDef("ESQUALIFIED", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
    defs[15] = new OSQLExternalColumnDef("EVENTTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);

    // Registers the sixteen definitions as table type FailedEvents1_Table, with no bean class and
    // MSGID as its only key. The key string must exactly match a definition's name, including
    // case.
    entrys[1] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents1_Table", null, defs, new String[] { "MSGID" });

    // Reuses the local variable for the bean side. It holds the same sixteen fields in the same
    // order, renamed in lower camel case, plus three fields that point at other types: nineteen in
    // all, one per item of the view's select list.
    defs = new OSQLExternalColumnDef[19];
    // Bean fields differ from their table columns in the eighth argument (0 instead of 250). All
    // but status and esQualified also differ in the tenth argument (false instead of true).
    defs[0] = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[1] = new OSQLExternalColumnDef("destination_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[2] = new OSQLExternalColumnDef("destination_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[3] = new OSQLExternalColumnDef("destination_method_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[4] = new OSQLExternalColumnDef("source_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[5] = new OSQLExternalColumnDef("source_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[6] = new OSQLExternalColumnDef("resubmitDestination", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[7] = new OSQLExternalColumnDef("interactionType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[8] = new OSQLExternalColumnDef("exceptionDetails", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[9] = new OSQLExternalColumnDef("sessionId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[10] = new OSQLExternalColumnDef("correlationId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[11] = new OSQLExternalColumnDef("deploymentTarget", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs[12] = new OSQLExternalColumnDef("failureTime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
    // status is the only definition in either array whose last flag is true; keep that flag with
    // status if fields are reordered.
    defs[13] = new OSQLExternalColumnDef("status", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true);
    defs[14] = new OSQLExternalColumnDef("esQualified", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
    defs[15] = new OSQLExternalColumnDef("eventType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    // These three fields name the types FailedEventBOTypes, FailedEventMessage and
    // FailedEventDetail and their inverse fields. failedeventbotypes has 2 in the third argument
    // and 82 in the ninth, where the other two have 1 and 500. It also matches the one subquery in
    // the view wrapped in nest.
    defs[16] = new OSQLExternalColumnDef("failedeventbotypes", "FailedEventBOTypes", 2, "failedeventbotypesFailedEventsInverse", 1, false, 144, 0, 82, false, 0, -1, 131, false);
    defs[17] = new OSQLExternalColumnDef("failedeventmessage", "FailedEventMessage", 1, "failedeventmessageFailedEventsInverse", 1, false, 144, 0, 500, false, 0, -1, 131, false);
    defs[18] = new OSQLExternalColumnDef("failedeventdetail", "FailedEventDetail", 1, "failedeventdetailFailedEventsInverse", 1, false, 144, 0, 500, false, 0, -1, 131, false);
    // Binds the bean class to bean type FailedEvents_BO, keyed on msgId. The class is named by a
    // plain string, so moving or renaming it without updating this string causes no compile error.
    entrys[2] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean", defs, new String[] { "msgId" });

    // The view fills the bean type from the alias. Its select list takes the sixteen columns of
    // t1, ranging over _this, in table order. Three subqueries follow, over the other types'
    // aliases, each correlated with t1 on equal MSGID. That gives nineteen items, in the same
    // order as the nineteen bean fields.
    entrys[3] = new OSQLExternalCatalogView("FailedEvents", "FailedEvents_FailedEvents_BO", "FailedEvents_FailedEvents1_Alias", (String[])null, (String[])null, "select t1.MSGID,t1.DESTINATION_MODULE_NAME,t1.DESTINATION_COMPONENT_NAME,t1.DESTINATION_METHOD_NAME,t1.SOURCE_MODULE_NAME,t1.SOURCE_COMPONENT_NAME,t1.RESUBMITDESTINATION,t1.INTERACTIONTYPE,t1.EXCEPTIONDETAILS,t1.SESSIONID,t1.CORRELATIONID,t1.DEPLOYMENTTARGET,t1.FAILURETIME,t1.STATUS,t1.ESQUALIFIED,t1.EVENTTYPE,(select  nest  (t2) from FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID),(select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID),(select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID) from _this t1", null, (String[])null, 0, null);

    // Closes the catalog with an application-options entry built from 14 and false. It carries no
    // names, so it takes no part in the string cross-references above.
    entrys[4] = new OSQLExternalSysApplOptions(14, false);
    // The OSQLExternalCatalogEntry array widens to the declared Object[] return type without a
    // cast.
    return entrys;
  }

  /**
   * Builds one data access spec per operation, each naming a function in the same function set. A
   * spec name can appear on several specs, which then differ in function name, optimistic flag,
   * read access or the partial-update property. Each call builds a new collection.
   */
  public Collection createDataAccessSpecs()
    throws ResourceException
  {
    // The capacity 35 equals the number of specs added below: 4 write specs, 12 finder pairs (24),
    // 3 ejbSelect specs and the ReadReadChecking and PartialStore pairs (4). Total: 4 + 24 + 3 + 4
    // = 35.
    Collection collection = new ArrayList(35);

    // Each block requests a spec from the factory and constructs a new interaction spec. The local
    // variables are reused, but both are reassigned before any setter runs.
    EJBDataAccessSpec dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl impl = new WSInteractionSpecImpl();
    // Every interaction spec names this one function set by its fully qualified class name. The
    // function name set next has to name a function in that set. Moving the class to another
    // package means updating all thirty-five copies of this string.
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Create sets neither an extractor nor read access. In this method those are set only on the
    // finders and ejbSelect specs.
    impl.setFunctionName("Create");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("Create");
    dataAccessSpec.setInputRecordName("Create");
    dataAccessSpec.setOptimistic(false);
    // Type codes group the specs: 1 for Create, 3 for Remove, 2 for the two full stores and 0 for
    // the two partial stores. 4 covers every multi-row finder, 8 the primary-key finder, 5 the
    // ejbSelect specs and 10 the read checks.
    dataAccessSpec.setType(1);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Remove mirrors Create except for its names and type 3.
    impl.setFunctionName("Remove");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("Remove");
    dataAccessSpec.setInputRecordName("Remove");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(3);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Store and StoreUsingOCC share spec name Store, input record Store and type 2. They differ
    // only in function name and in the optimistic flag, which is false here.
    impl.setFunctionName("Store");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("Store");
    dataAccessSpec.setInputRecordName("Store");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(2);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // The optimistic twin of Store: same spec and record names, function StoreUsingOCC, optimistic
    // true.
    impl.setFunctionName("StoreUsingOCC");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("Store");
    dataAccessSpec.setInputRecordName("Store");
    dataAccessSpec.setOptimistic(true);
    dataAccessSpec.setType(2);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindAllEvents sets the finder pattern repeated below: type 4, read access on, duplicates
    // allowed and present, multiple results, and a WholeRowExtractor around a new extractor.
    impl.setFunctionName("FindAllEvents");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindAllEvents");
    dataAccessSpec.setInputRecordName("FindAllEvents");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    // Read access true marks the plain finder of each pair; its twin in the next block sets it
    // false.
    dataAccessSpec.setReadAccess(true);
    // Both duplicate flags are true for every multi-row finder. FindByPrimaryKey and the ejbSelect
    // specs set both to false and ask for a single result.
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    // Rows go through a WholeRowExtractor that wraps a new extractor with key position 1 and data
    // positions 1 to 16.
    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Twin of FindAllEvents with the same spec name, input record and flags. Only the function
    // name, which gains the 444Update suffix, and read access differ.
    impl.setFunctionName("FindAllEvents444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindAllEvents");
    dataAccessSpec.setInputRecordName("FindAllEvents");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    // Read access false is the only setting besides the function name that separates this spec
    // from its twin.
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindFailedEventsByException follows the same finder pattern and is scoped to FailedEvents
    // only.
    impl.setFunctionName("FindFailedEventsByException");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsByException");
    dataAccessSpec.setInputRecordName("FindFailedEventsByException");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindFailedEventsByException, with read access false.
    impl.setFunctionName("FindFailedEventsByException444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsByException");
    dataAccessSpec.setInputRecordName("FindFailedEventsByException");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindFailedEventsBySessionId: another multi-row finder. Its twin below repeats its spec and
    // input record names.
    impl.setFunctionName("FindFailedEventsBySessionId");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsBySessionId");
    dataAccessSpec.setInputRecordName("FindFailedEventsBySessionId");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindFailedEventsBySessionId, with read access false.
    impl.setFunctionName("FindFailedEventsBySessionId444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsBySessionId");
    dataAccessSpec.setInputRecordName("FindFailedEventsBySessionId");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindFailedEventsForTimeStamp: same finder pattern and the same whole-row extraction.
    impl.setFunctionName("FindFailedEventsForTimeStamp");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsForTimeStamp");
    dataAccessSpec.setInputRecordName("FindFailedEventsForTimeStamp");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindFailedEventsForTimeStamp, with read access false.
    impl.setFunctionName("FindFailedEventsForTimeStamp444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsForTimeStamp");
    dataAccessSpec.setInputRecordName("FindFailedEventsForTimeStamp");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindFailedEventsForDestination: same finder pattern, FailedEvents scope.
    impl.setFunctionName("FindFailedEventsForDestination");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsForDestination");
    dataAccessSpec.setInputRecordName("FindFailedEventsForDestination");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindFailedEventsForDestination, with read access false.
    impl.setFunctionName("FindFailedEventsForDestination444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsForDestination");
    dataAccessSpec.setInputRecordName("FindFailedEventsForDestination");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindFailedEventsForSource: same finder pattern, FailedEvents scope.
    impl.setFunctionName("FindFailedEventsForSource");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsForSource");
    dataAccessSpec.setInputRecordName("FindFailedEventsForSource");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindFailedEventsForSource, with read access false.
    impl.setFunctionName("FindFailedEventsForSource444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsForSource");
    dataAccessSpec.setInputRecordName("FindFailedEventsForSource");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindFailedEventsByES: same finder pattern. FindFailedEventsByESNull further down is a
    // separate spec name, not a twin of this one.
    impl.setFunctionName("FindFailedEventsByES");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsByES");
    dataAccessSpec.setInputRecordName("FindFailedEventsByES");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindFailedEventsByES, with read access false.
    impl.setFunctionName("FindFailedEventsByES444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsByES");
    dataAccessSpec.setInputRecordName("FindFailedEventsByES");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindByPrimaryKey is the only finder with type 8 and a single result. Duplicates are neither
    // allowed nor expected, in line with MSGID being the sole key.
    impl.setFunctionName("FindByPrimaryKey");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindByPrimaryKey");
    dataAccessSpec.setInputRecordName("FindByPrimaryKey");
    dataAccessSpec.setOptimistic(false);
    // Type 8 is used only by this spec and its suffixed twin.
    dataAccessSpec.setType(8);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindByPrimaryKey: read access false, still single-result with no
    // duplicates.
    impl.setFunctionName("FindByPrimaryKey444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindByPrimaryKey");
    dataAccessSpec.setInputRecordName("FindByPrimaryKey");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(8);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindFailedEventsQueryFilters: same multi-row finder pattern.
    impl.setFunctionName("FindFailedEventsQueryFilters");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsQueryFilters");
    dataAccessSpec.setInputRecordName("FindFailedEventsQueryFilters");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindFailedEventsQueryFilters, with read access false.
    impl.setFunctionName("FindFailedEventsQueryFilters444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsQueryFilters");
    dataAccessSpec.setInputRecordName("FindFailedEventsQueryFilters");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindFailedEventsByESNull: same multi-row finder pattern.
    impl.setFunctionName("FindFailedEventsByESNull");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsByESNull");
    dataAccessSpec.setInputRecordName("FindFailedEventsByESNull");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindFailedEventsByESNull, with read access false.
    impl.setFunctionName("FindFailedEventsByESNull444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsByESNull");
    dataAccessSpec.setInputRecordName("FindFailedEventsByESNull");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindFailedEventsByType and its twin are the only specs whose query scope lists a second
    // name, FailedEventBOTypes, alongside FailedEvents.
    impl.setFunctionName("FindFailedEventsByType");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsByType");
    dataAccessSpec.setInputRecordName("FindFailedEventsByType");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    // Each spec gets its own scope array literal, so editing this one does not affect the twin's
    // scope.
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents", "FailedEventBOTypes" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindFailedEventsByType, with read access false and the same two-name scope.
    impl.setFunctionName("FindFailedEventsByType444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindFailedEventsByType");
    dataAccessSpec.setInputRecordName("FindFailedEventsByType");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents", "FailedEventBOTypes" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // FindAllFailedEvents is a separate spec name from FindAllEvents above, although both follow
    // the same finder pattern.
    impl.setFunctionName("FindAllFailedEvents");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindAllFailedEvents");
    dataAccessSpec.setInputRecordName("FindAllFailedEvents");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Suffixed twin of FindAllFailedEvents, with read access false.
    impl.setFunctionName("FindAllFailedEvents444Update");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("FindAllFailedEvents");
    dataAccessSpec.setInputRecordName("FindAllFailedEvents");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(4);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(false);
    dataAccessSpec.setAllowDuplicates(true);
    dataAccessSpec.setContainsDuplicates(true);
    dataAccessSpec.setSingleResult(false);

    dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // ejbSelectFailedEventNumber is the first of three type 5 specs. Each asks for one result and
    // reads it as a long instead of building bean rows.
    impl.setFunctionName("ejbSelectFailedEventNumber");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("ejbSelectFailedEventNumber");
    dataAccessSpec.setInputRecordName("ejbSelectFailedEventNumber");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(5);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);

    // A LongFieldExtractor replaces getExtractor here, so the single result row is read as one
    // long field inside the WholeRowExtractor.
    dataAccessSpec.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // ejbSelectFailedEventCountBySessionId: same type 5, single-result, long-valued setup as the
    // spec above.
    impl.setFunctionName("ejbSelectFailedEventCountBySessionId");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("ejbSelectFailedEventCountBySessionId");
    dataAccessSpec.setInputRecordName("ejbSelectFailedEventCountBySessionId");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(5);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);

    dataAccessSpec.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // ejbSelectFailedEventCountByParameter: the third type 5 spec, again extracted as one long.
    impl.setFunctionName("ejbSelectFailedEventCountByParameter");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("ejbSelectFailedEventCountByParameter");
    dataAccessSpec.setInputRecordName("ejbSelectFailedEventCountByParameter");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(5);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    dataAccessSpec.setReadAccess(true);
    dataAccessSpec.setAllowDuplicates(false);
    dataAccessSpec.setContainsDuplicates(false);
    dataAccessSpec.setSingleResult(true);

    dataAccessSpec.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // ReadReadChecking and its ForUpdate twin are type 10 specs with no extractor and no
    // read-access, duplicate or single-result settings; this one is optimistic.
    impl.setFunctionName("ReadReadChecking");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("ReadReadChecking");
    dataAccessSpec.setInputRecordName("ReadReadChecking");
    dataAccessSpec.setOptimistic(true);
    dataAccessSpec.setType(10);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });

    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // The ForUpdate twin shares spec and record name ReadReadChecking and differs in function name
    // and in being pessimistic.
    impl.setFunctionName("ReadReadCheckingForUpdate");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("ReadReadChecking");
    dataAccessSpec.setInputRecordName("ReadReadChecking");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(10);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });

    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // PartialStore and PartialStoreUsingOCC reuse spec name and input record Store, making four
    // Store specs in all. The four are told apart by type (2 or 0), the optimistic flag and the
    // IS_PARTIAL_UPDATE property.
    impl.setFunctionName("PartialStore");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("Store");
    dataAccessSpec.setInputRecordName("Store");
    dataAccessSpec.setOptimistic(false);
    dataAccessSpec.setType(0);
    // IS_PARTIAL_UPDATE is set to Boolean.TRUE on the two type 0 specs only; no other spec sets
    // any property.
    dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    collection.add(dataAccessSpec);

    dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
    impl = new WSInteractionSpecImpl();
    impl.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventsBeanFunctionSet_27e43f40");

    // Optimistic partial store: it relates to PartialStore the way StoreUsingOCC relates to Store.
    impl.setFunctionName("PartialStoreUsingOCC");
    dataAccessSpec.setInteractionSpec(impl);
    dataAccessSpec.setSpecName("Store");
    dataAccessSpec.setInputRecordName("Store");
    dataAccessSpec.setOptimistic(true);
    dataAccessSpec.setType(0);
    dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
    collection.add(dataAccessSpec);

    // The list holds the thirty-five specs in the order they were added; nothing else in the class
    // keeps a reference to it.
    return collection;
  }

  /**
   * Writes two FALSE flags into the shared map on every call and returns the map itself. A caller
   * that changes the map changes what later calls return, except that these two keys are reset to
   * FALSE each time.
   */
  public HashMap getProperties()
  {
    // Putting an existing key replaces its value, so repeated calls never grow the map beyond the
    // three keys this class writes.
    this.properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);

    this.properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
    // Returns the field, not a copy, so every caller sees the same instance.
    return this.properties;
  }

  /**
   * Creates the map before any method can read it, so getProperties never meets a null field.
   */
  public FailedEventsBeanAdaptorBinding_27e43f40() {
    this.properties = new HashMap();

    // VERSION is the only entry the constructor adds. The two FALSE flags appear only after the
    // first getProperties call.
    this.properties.put("VERSION", "7.0.0.0");
  }
}
