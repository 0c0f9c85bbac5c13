/*
 * Supplies the persistence runtime with what it needs to map the FailedEvents entity bean onto an
 * Oracle table. It provides an extractor that reads result-set columns into the bean, an injector
 * for writing fields into records, a relational adapter, catalog metadata, and a list of data
 * access specs. The metadata describes the table, the bean type and the query view joining them.
 * Every spec names a function inside one function set class by string, so those names must stay in
 * step with that class. getProperties hands out the instance's own map, seeded by the constructor
 * and topped up on each call.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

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
 * Adapter binding for the FailedEvents bean on Oracle.
 */
public class FailedEventsBeanAdaptorBinding_27e43f40 implements EJBAdapterBinding
{
  /**
   * Shared property map returned by getProperties. It holds VERSION from construction and gains
   * the two flag entries only the first time getProperties runs, so anything reading it before
   * then sees VERSION alone.
   */
  private HashMap properties = new HashMap();
  
  public FailedEventsBeanAdaptorBinding_27e43f40() {
    // Seeded once per instance. getProperties later puts into this same map rather than a new one,
    // so this entry stays alongside the flags it adds.
    properties.put("VERSION","7.0.0.0");
  }
  
  /**
   * Builds a fresh extractor on each call rather than caching one. Each finder spec in
   * createDataAccessSpecs wraps its own instance in a WholeRowExtractor, along with these column
   * settings.
   */
  public EJBExtractor getExtractor()
  {
    // The Extractor understands how to pull values out of the result set
    AbstractEJBExtractor extractor = new FailedEventsBeanExtractor_27e43f40();
    
    // Index 1 lines up with MSGID, which is first in the view's select list and is the key named
    // for both the table type and the bean type in getMetadata.
    extractor.setPrimaryKeyColumns(new int[]{1});
    // Sixteen indexes cover the sixteen table columns, MSGID through EVENTTYPE, in view order.
    // Positions 17 to 19 of the view's select, the three correlated subselects, are left out.
    // Adding a table column means extending this list as well as the metadata.
    extractor.setDataColumns(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
      
    return extractor;
  }
  
  /**
   * Returns a new injector instance on each call, as getExtractor does on the read side.
   */
  public EJBInjector getInjector()
  {
    // The Injector understands how the bean fields are inserted into the record
    return new FailedEventsBeanInjectorImpl_27e43f40();
  }
  
  /**
   * Delegates entirely to the relational resource adapter factory; nothing about this bean feeds
   * into the adapter returned.
   */
  public EJBToRAAdapter getAdapter()
  {
    return WSRelationalRAAdapter.createAdapter();
  }

  /**
   * Builds five catalog entries in a fixed order: the alias over the table, the table type with
   * its sixteen columns, the bean type with its nineteen attributes, the view mapping the bean
   * onto the alias, and the options entry. Entries refer to one another by composed name strings,
   * so renaming one means updating every string that points at it.
   */
  public Object[] getMetadata()
  {
    // Catalog metadata: table alias, table, bean type, view and options
    OSQLExternalCatalogEntry[] entries = new OSQLExternalCatalogEntry[5];
    // The alias is named FailedEvents1_Alias under FailedEvents and points at
    // FailedEvents_FailedEvents1_Table. That string is the table type built below, joined to the
    // same first argument with an underscore. The view later reaches this alias as
    // FailedEvents_FailedEvents1_Alias by the same pattern.
    entries[0] = new OSQLExternalCatalogRDBAlias("FailedEvents","FailedEvents1_Alias","ORACLE","FAILEDEVENTS","FailedEvents_FailedEvents1_Table",10,0,0);
    // Column definitions for the database table, in the same order as the first sixteen columns of
    // the view's select and the extractor's data columns.
    OSQLExternalColumnDef[] defs0 = new OSQLExternalColumnDef[16];
    // Thirteen of the sixteen table columns share this exact argument list and differ only in
    // name. FAILURETIME, STATUS and ESQUALIFIED are the three that differ, in their seventh and
    // eighth arguments.
    defs0[0] = new OSQLExternalColumnDef("MSGID",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[1] = new OSQLExternalColumnDef("DESTINATION_MODULE_NAME",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[2] = new OSQLExternalColumnDef("DESTINATION_COMPONENT_NAME",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[3] = new OSQLExternalColumnDef("DESTINATION_METHOD_NAME",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[4] = new OSQLExternalColumnDef("SOURCE_MODULE_NAME",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[5] = new OSQLExternalColumnDef("SOURCE_COMPONENT_NAME",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[6] = new OSQLExternalColumnDef("RESUBMITDESTINATION",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[7] = new OSQLExternalColumnDef("INTERACTIONTYPE",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[8] = new OSQLExternalColumnDef("EXCEPTIONDETAILS",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[9] = new OSQLExternalColumnDef("SESSIONID",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[10] = new OSQLExternalColumnDef("CORRELATIONID",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    defs0[11] = new OSQLExternalColumnDef("DEPLOYMENTTARGET",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    // The matching bean attribute in defs1 repeats this seventh argument, as it does for STATUS
    // and ESQUALIFIED below. This keeps the two arrays in step column by column.
    defs0[12] = new OSQLExternalColumnDef("FAILURETIME",new String(),0,new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
    defs0[13] = new OSQLExternalColumnDef("STATUS",new String(),0,new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
    defs0[14] = new OSQLExternalColumnDef("ESQUALIFIED",new String(),0,new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
    defs0[15] = new OSQLExternalColumnDef("EVENTTYPE",new String(),0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    // Registers the table type as FailedEvents1_Table with no bean class and MSGID as its only key
    // column. The alias above reaches it through the composed name
    // FailedEvents_FailedEvents1_Table.
    entries[1] = new OSQLExternalCatalogType("FailedEvents","FailedEvents1_Table",null,defs0,new String[]{"MSGID"});
    // Bean attribute definitions: nineteen entries. The first sixteen mirror the table columns one
    // for one, in the same order, under bean-style names. The last three name other types.
    OSQLExternalColumnDef[] defs1 = new OSQLExternalColumnDef[19];
    // Bean attributes pass 0 as the eighth argument where the table columns pass 250, and false as
    // the tenth where the table columns pass true. status and esQualified are the only bean
    // attributes that keep true in the tenth place.
    defs1[0] = new OSQLExternalColumnDef("msgId",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[1] = new OSQLExternalColumnDef("destination_module_name",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[2] = new OSQLExternalColumnDef("destination_component_name",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[3] = new OSQLExternalColumnDef("destination_method_name",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[4] = new OSQLExternalColumnDef("source_module_name",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[5] = new OSQLExternalColumnDef("source_component_name",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[6] = new OSQLExternalColumnDef("resubmitDestination",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[7] = new OSQLExternalColumnDef("interactionType",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[8] = new OSQLExternalColumnDef("exceptionDetails",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[9] = new OSQLExternalColumnDef("sessionId",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[10] = new OSQLExternalColumnDef("correlationId",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[11] = new OSQLExternalColumnDef("deploymentTarget",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    defs1[12] = new OSQLExternalColumnDef("failureTime",new String(),0,new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
    // status is the only definition in either array whose last argument is true.
    defs1[13] = new OSQLExternalColumnDef("status",new String(),0,new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true);
    defs1[14] = new OSQLExternalColumnDef("esQualified",new String(),0,new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
    defs1[15] = new OSQLExternalColumnDef("eventType",new String(),0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0,  false);
    // Each of the three trailing defs names another type and an inverse name, and each matches one
    // subselect at the end of the view's select list, correlated on MSGID. This one differs from
    // the other two in its third and ninth arguments (2 and 82 against 1 and 500). Its subselect
    // likewise differs by wrapping rows in nest(...).
    defs1[16] = new OSQLExternalColumnDef("failedeventbotypes","FailedEventBOTypes",2,"failedeventbotypesFailedEventsInverse",1, false, 144, 0, 82, false, 0, -1, 131,  false);
    // failedeventmessage and failedeventdetail share every argument except their names. Their
    // subselects in the view, over t3 and t4, are likewise identical in form.
    defs1[17] = new OSQLExternalColumnDef("failedeventmessage","FailedEventMessage",1,"failedeventmessageFailedEventsInverse",1, false, 144, 0, 500, false, 0, -1, 131,  false);
    defs1[18] = new OSQLExternalColumnDef("failedeventdetail","FailedEventDetail",1,"failedeventdetailFailedEventsInverse",1, false, 144, 0, 500, false, 0, -1, 131,  false);
    // Registers the bean type against the bean class, keyed on msgId, the bean-side counterpart of
    // MSGID. Its name FailedEvents_BO lets the view below refer to it as
    // FailedEvents_FailedEvents_BO.
    entries[2] = new OSQLExternalCatalogType("FailedEvents","FailedEvents_BO","com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean",defs1,new String[]{"msgId"});
    // The view ties the bean type to the alias with one query: the sixteen t1 columns in table
    // order, then one subselect per related type. Each subselect matches rows whose MSGID equals
    // the outer row's. The select list follows defs1 position by position, so the two must be kept
    // in the same order.
    entries[3] = new OSQLExternalCatalogView("FailedEvents","FailedEvents_FailedEvents_BO","FailedEvents_FailedEvents1_Alias",(String[])null,(String[])null,"select t1.MSGID,t1.DESTINATION_MODULE_NAME,t1.DESTINATION_COMPONENT_NAME,t1.DESTINATION_METHOD_NAME,t1.SOURCE_MODULE_NAME,t1.SOURCE_COMPONENT_NAME,t1.RESUBMITDESTINATION,t1.INTERACTIONTYPE,t1.EXCEPTIONDETAILS,t1.SESSIONID,t1.CORRELATIONID,t1.DEPLOYMENTTARGET,t1.FAILURETIME,t1.STATUS,t1.ESQUALIFIED,t1.EVENTTYPE,(select  nest  (t2) from FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID),(select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID),(select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID) from _this t1",null,(String[])null,0,null);
    entries[4] = new OSQLExternalSysApplOptions(14,false);
    // The cast only widens the static type to the declared return type; the same array, in the
    // entry order above, is returned.
    return (Object[])entries;
  }

  /**
   * Builds one spec per database function used by the bean, each from a fresh factory spec paired
   * with a fresh interaction spec naming a function in FailedEventsBeanFunctionSet_27e43f40. Specs
   * come in families that share a spec name and input record name. Within a family they are told
   * apart by function name and by flags such as optimistic, read access, type or partial update.
   */
  public java.util.Collection createDataAccessSpecs() throws ResourceException
  {
    // Capacity 35 equals the number of specs added below. That is four for create, remove and the
    // two stores, twenty-four finders in twelve pairs, three selects, two read-read checks and two
    // partial stores. Adding a spec without raising it only costs a resize.
    Collection results = new ArrayList(35);
    EJBDataAccessSpec spec;

    // Create Method is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    // A new interaction spec is made for every spec below as well, each carrying its own function
    // name.
    WSInteractionSpecImpl iSpec = new WSInteractionSpecImpl();
    // This function set class name is repeated verbatim in every spec, so renaming or moving that
    // class means changing all thirty-five strings.
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("Create");
    spec.setInteractionSpec(iSpec);
    // Spec name and input record name are equal for every spec in this method. Within a family,
    // only the function name and the flags tell twins apart.
    spec.setSpecName("Create");
    spec.setInputRecordName("Create");
    // Create, Remove and the store, check and partial specs set no extractor, read access or
    // result flags; only finders and selects set those.
    spec.setOptimistic(false);
    // Type values recur by kind of spec: 1 here, 3 for Remove, and 2 for both full stores. Every
    // collection finder uses 4, findByPrimaryKey 8, the three selects 5, the read-read checks 10
    // and the partial stores 0.
    spec.setType(1);
    // Every spec scopes to FailedEvents alone, except the findFailedEventsByType pair, which adds
    // FailedEventBOTypes.
    spec.setQueryScope(new String[]{"FailedEvents"});
    results.add(spec);

    // Remove Method is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("Remove");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Remove");
    spec.setInputRecordName("Remove");
    spec.setOptimistic(false);
    spec.setType(3);
    spec.setQueryScope(new String[]{"FailedEvents"});
    results.add(spec);

    // Store Method is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("Store");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    // Store and StoreUsingOCC share spec name, input record and type, and differ only in function
    // name and the optimistic flag. The partial stores at the end repeat this split.
    spec.setType(2);
    spec.setQueryScope(new String[]{"FailedEvents"});
    results.add(spec);

    // Store Method (Using OCC) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("StoreUsingOCC");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    // The optimistic flag is what separates this spec from the plain Store above.
    spec.setOptimistic(true);
    spec.setType(2);
    spec.setQueryScope(new String[]{"FailedEvents"});
    results.add(spec);

    // Finder (findAllEvents) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindAllEvents");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindAllEvents");
    spec.setInputRecordName("FindAllEvents");
    spec.setOptimistic(false);
    // Collection finders use type 4 with multiple results, duplicates allowed and duplicates
    // expected; findByPrimaryKey alone departs from this.
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    // Read access true marks the plain finder. Its twin, whose function name ends in 444Update,
    // sets false and is otherwise identical.
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    // Each finder wraps a new bean extractor from getExtractor, so its rows are read through the
    // primary key and data columns set there.
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findAllEvents, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    // Same spec and input record name as the finder above. Only the function name suffix and the
    // read access flag differ, and every finder pair below repeats this pattern.
    iSpec.setFunctionName("FindAllEvents444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindAllEvents");
    spec.setInputRecordName("FindAllEvents");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsByException) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsByException");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsByException");
    spec.setInputRecordName("FindFailedEventsByException");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsByException, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsByException444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsByException");
    spec.setInputRecordName("FindFailedEventsByException");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsBySessionId) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsBySessionId");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsBySessionId");
    spec.setInputRecordName("FindFailedEventsBySessionId");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsBySessionId, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsBySessionId444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsBySessionId");
    spec.setInputRecordName("FindFailedEventsBySessionId");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsForTimeStamp) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsForTimeStamp");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsForTimeStamp");
    spec.setInputRecordName("FindFailedEventsForTimeStamp");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsForTimeStamp, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsForTimeStamp444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsForTimeStamp");
    spec.setInputRecordName("FindFailedEventsForTimeStamp");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsForDestination) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsForDestination");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsForDestination");
    spec.setInputRecordName("FindFailedEventsForDestination");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsForDestination, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsForDestination444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsForDestination");
    spec.setInputRecordName("FindFailedEventsForDestination");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsForSource) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsForSource");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsForSource");
    spec.setInputRecordName("FindFailedEventsForSource");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsForSource, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsForSource444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsForSource");
    spec.setInputRecordName("FindFailedEventsForSource");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsByES) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsByES");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsByES");
    spec.setInputRecordName("FindFailedEventsByES");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsByES, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsByES444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsByES");
    spec.setInputRecordName("FindFailedEventsByES");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findByPrimaryKey) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindByPrimaryKey");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    // findByPrimaryKey is the only finder with type 8, duplicates off and a single result
    // expected. A key lookup on MSGID can match at most one row.
    spec.setType(8);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findByPrimaryKey, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    // The update twin keeps the single-result and no-duplicate settings; only read access flips to
    // false.
    iSpec.setFunctionName("FindByPrimaryKey444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsQueryFilters) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsQueryFilters");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsQueryFilters");
    spec.setInputRecordName("FindFailedEventsQueryFilters");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsQueryFilters, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsQueryFilters444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsQueryFilters");
    spec.setInputRecordName("FindFailedEventsQueryFilters");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsByESNull) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsByESNull");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsByESNull");
    spec.setInputRecordName("FindFailedEventsByESNull");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsByESNull, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsByESNull444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsByESNull");
    spec.setInputRecordName("FindFailedEventsByESNull");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsByType) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsByType");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsByType");
    spec.setInputRecordName("FindFailedEventsByType");
    spec.setOptimistic(false);
    spec.setType(4);
    // This is the only finder whose scope names two types. The second, FailedEventBOTypes, is the
    // type reached by the nested subselect in the view.
    spec.setQueryScope(new String[]{"FailedEvents","FailedEventBOTypes"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findFailedEventsByType, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindFailedEventsByType444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindFailedEventsByType");
    spec.setInputRecordName("FindFailedEventsByType");
    spec.setOptimistic(false);
    spec.setType(4);
    // The update twin repeats the two-type scope, so both variants cover the same types.
    spec.setQueryScope(new String[]{"FailedEvents","FailedEventBOTypes"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findAllFailedEvents) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindAllFailedEvents");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindAllFailedEvents");
    spec.setInputRecordName("FindAllFailedEvents");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Finder (findAllFailedEvents, for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("FindAllFailedEvents444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindAllFailedEvents");
    spec.setInputRecordName("FindAllFailedEvents");
    spec.setOptimistic(false);
    spec.setType(4);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    results.add(spec);

    // Obtain the FailedEventNumber
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    // The three select specs return one long value rather than a bean, so they do not use
    // getExtractor.
    iSpec.setFunctionName("ejbSelectFailedEventNumber");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("ejbSelectFailedEventNumber");
    spec.setInputRecordName("ejbSelectFailedEventNumber");
    spec.setOptimistic(false);
    // Type 5 is shared by the three selects and by nothing else here.
    spec.setType(5);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    // Wrapping LongFieldExtractor in WholeRowExtractor mirrors the finders, with the long field
    // extractor in place of the bean extractor, and a single result expected.
    spec.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
    results.add(spec);

    // Obtain the FailedEventCountBySessionId
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    // Same settings as the select above, and as the one after it; only the function name changes.
    iSpec.setFunctionName("ejbSelectFailedEventCountBySessionId");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("ejbSelectFailedEventCountBySessionId");
    spec.setInputRecordName("ejbSelectFailedEventCountBySessionId");
    spec.setOptimistic(false);
    spec.setType(5);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
    results.add(spec);

    // Obtain the FailedEventCountByParameter
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    iSpec.setFunctionName("ejbSelectFailedEventCountByParameter");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("ejbSelectFailedEventCountByParameter");
    spec.setInputRecordName("ejbSelectFailedEventCountByParameter");
    spec.setOptimistic(false);
    spec.setType(5);
    spec.setQueryScope(new String[]{"FailedEvents"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
    results.add(spec);

    // ReadReadChecking method is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    // The read-read check pair sets no extractor, read access or result flags, only type 10 and
    // the optimistic flag.
    iSpec.setFunctionName("ReadReadChecking");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    // Here the unsuffixed variant is the optimistic one, whereas in the store pair it is the
    // OCC-named variant that carries the flag.
    spec.setOptimistic(true);
    spec.setType(10);
    spec.setQueryScope(new String[]{"FailedEvents"});
    results.add(spec);

    // ReadReadChecking method (for update) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    // This twin uses the suffix ForUpdate rather than 444Update. It is told apart from its partner
    // by the optimistic flag alone, since neither sets read access.
    iSpec.setFunctionName("ReadReadCheckingForUpdate");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    spec.setOptimistic(false);
    spec.setType(10);
    spec.setQueryScope(new String[]{"FailedEvents"});
    results.add(spec);

    // Partial Store Method is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    // PartialStore reuses spec name and input record Store, making four specs under that name. It
    // differs from the full stores by type 0 and the IS_PARTIAL_UPDATE property.
    iSpec.setFunctionName("PartialStore");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    spec.setType(0);
    // Only the two partial store specs set this property; every other spec leaves it unset.
    spec.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
    spec.setQueryScope(new String[]{"FailedEvents"});
    results.add(spec);

    // Partial Store Method (using optimistic concurrency control) is being defined.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventsBeanFunctionSet_27e43f40");
    // Partial counterpart of StoreUsingOCC: same spec name, type 0 and property as PartialStore,
    // with optimistic set to true.
    iSpec.setFunctionName("PartialStoreUsingOCC");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(true);
    spec.setType(0);
    spec.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
    spec.setQueryScope(new String[]{"FailedEvents"});
    results.add(spec);

    // The list comes back in the order the specs were added above.
    return results;
  }
 
  /**
   * Puts two flags into the shared map on every call and returns that same map, not a copy.
   * Repeated calls overwrite the same keys, so after the first call the map holds three entries.
   * Changes a caller makes to other keys stay in the binding.
   */
  public HashMap getProperties() {
    // Both flags are FALSE and are re-put on every call, so a caller that changes them in the
    // returned map sees them reset on the next call.
    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",java.lang.Boolean.FALSE);
    properties.put("NEED_REFRESH_AFTER_PERSISTENCE",java.lang.Boolean.FALSE);
    return properties;
  }
}
