/*
 * Describes how the FailedEvents bean is persisted in a relational table, so that the EJB
 * persistence runtime can read and write it through a relational resource adapter. getMetadata
 * supplies a five-entry catalog: a table alias, the table's 16 columns keyed on MSGID, the bean's
 * 19 attributes keyed on msgId, a view whose select maps the table onto the bean, and an options
 * entry. createDataAccessSpecs builds one data access spec per persistence operation, and every
 * spec names the same function set. It attaches extractors from getExtractor to the finders so
 * that result rows can be turned into beans. getInjector and getAdapter hand out the remaining
 * collaborators, and the constructor and getProperties fill the one shared properties map.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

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
    * Shared, mutable map. The constructor puts VERSION into it, and every getProperties call adds
    * two flags. getProperties returns this same map object, not a copy, so a caller that edits it
    * changes what later calls return.
    */
   private HashMap properties = new HashMap();

   /**
    * Builds a fresh extractor on every call, so each finder spec in createDataAccessSpecs gets its
    * own instance rather than sharing one. Column positions count from 1 and follow the order of
    * the view's select in getMetadata: position 1 is MSGID and position 16 is EVENTTYPE.
    */
   public EJBExtractor getExtractor() {
      AbstractEJBExtractor extractor;
      int[] primaryKeyColumns;
      int[] dataColumns;
      // The concrete extractor is held through its AbstractEJBExtractor type so that the key and
      // data column setters below can be called before it is returned as a plain EJBExtractor.
      extractor = new FailedEventsBeanExtractor_27e43f40();
      // Position 1 is MSGID, the only key column in both the table entry's pkCols and the bean
      // entry's pkCols1. Adding a key column means changing this array, both key lists and the
      // select together.
      primaryKeyColumns = new int[] { 1 };
      extractor.setPrimaryKeyColumns(primaryKeyColumns);
      // These 16 positions cover the 16 scalar t1 columns at the head of the select. The three
      // parenthesised subselects that follow them, at positions 17 to 19, are not listed. Adding a
      // table column means extending this array, the select and both column definition arrays in
      // the same order, or positions after the insertion point shift.
      dataColumns = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 };
      extractor.setDataColumns(dataColumns);
      return extractor;
   }

   /**
    * Returns a new injector object on each call. Nothing is cached in this class, so two calls
    * never hand back the same instance.
    */
   public EJBInjector getInjector() {
      return new FailedEventsBeanInjectorImpl_27e43f40();
   }

   /**
    * Hands back whatever the WSRelationalRAAdapter factory returns on each call. This class keeps
    * no reference to it.
    */
   public EJBToRAAdapter getAdapter() {
      return WSRelationalRAAdapter.createAdapter();
   }

   /**
    * Builds a new catalog array on every call, so callers can hold or alter the result without
    * affecting later calls. Entries refer to one another by name, and the names follow a pattern:
    * the group name "FailedEvents", an underscore, then the entry name. For example, the alias at
    * index 0 points at "FailedEvents_FailedEvents1_Table", which is the table entry
    * "FailedEvents1_Table" in group "FailedEvents". Renaming any entry therefore means updating
    * every string that refers to it.
    */
   public Object[] getMetadata() {
      Object[] metadata;
      OSQLExternalColumnDef[] osqlexternalcolumndef;
      OSQLExternalColumnDef[] osqlexternalcolumndef1;
      String[] pkCols;
      String[] pkCols1;
      String[] pkCols2;
      String[] dataColCols;
      String[] dataColTypes;
      String selectStatement;
      // Index order is alias, table type, bean type, view, options. The array holds exactly five
      // entries, so adding a sixth entry means enlarging it first, or the store throws
      // ArrayIndexOutOfBoundsException.
      metadata = new OSQLExternalCatalogEntry[5];
      // Binds the alias "FailedEvents1_Alias" to the physical table FAILEDEVENTS and to the table
      // type built next. The view at index 3 reads through this alias under its group-qualified
      // name, "FailedEvents_FailedEvents1_Alias".
      metadata[0] = new OSQLExternalCatalogRDBAlias("FailedEvents", "FailedEvents1_Alias", "CLOUDSCAPE", "FAILEDEVENTS", "FailedEvents_FailedEvents1_Table", 0, 0, 0);
      // Table column definitions, 16 in all, in the same order as the select's t1 column list and
      // the extractor's positions 1 to 16. Thirteen of them pass identical arguments apart from
      // the name. FAILURETIME, STATUS and ESQUALIFIED pass different codes in the seventh argument
      // and 0 in the eighth, where the others pass 250.
      osqlexternalcolumndef = new OSQLExternalColumnDef[16];
         osqlexternalcolumndef[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[1] = new OSQLExternalColumnDef("DESTINATION_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[2] = new OSQLExternalColumnDef("DESTINATION_COMPONENT_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[3] = new OSQLExternalColumnDef("DESTINATION_METHOD_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[4] = new OSQLExternalColumnDef("SOURCE_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[5] = new OSQLExternalColumnDef("SOURCE_COMPONENT_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[6] = new OSQLExternalColumnDef("RESUBMITDESTINATION", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[7] = new OSQLExternalColumnDef("INTERACTIONTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[8] = new OSQLExternalColumnDef("EXCEPTIONDETAILS", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[9] = new OSQLExternalColumnDef("SESSIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[10] = new OSQLExternalColumnDef("CORRELATIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[11] = new OSQLExternalColumnDef("DEPLOYMENTTARGET", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
         // FAILURETIME uses the code 151 here and again for failureTime in the bean list below.
         // The table row and the bean row for the same field carry the same seventh argument
         // throughout, so a type change has to be made in both places.
         osqlexternalcolumndef[12] = new OSQLExternalColumnDef("FAILURETIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[13] = new OSQLExternalColumnDef("STATUS", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[14] = new OSQLExternalColumnDef("ESQUALIFIED", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef[15] = new OSQLExternalColumnDef("EVENTTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
      // The table key is the single column MSGID. The view's subselects join on the same column,
      // so this key is what ties related rows to a failed event.
      pkCols = new String[1];
      pkCols[0] = "MSGID";
      // Registers the 16 table columns under the name "FailedEvents1_Table" in group
      // "FailedEvents". The third argument is null here, while the bean entry below passes a class
      // name in that position.
      metadata[1] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents1_Table", null, osqlexternalcolumndef, pkCols);
      // Bean attribute definitions, 19 in all. The first 16 mirror the table columns in the same
      // order under lower-camel names. The last three name other types (FailedEventBOTypes,
      // FailedEventMessage, FailedEventDetail) together with an inverse name, and they match the
      // three subselects that close the view's select, in the same order.
      osqlexternalcolumndef1 = new OSQLExternalColumnDef[19];
         osqlexternalcolumndef1[0] = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[1] = new OSQLExternalColumnDef("destination_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[2] = new OSQLExternalColumnDef("destination_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[3] = new OSQLExternalColumnDef("destination_method_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[4] = new OSQLExternalColumnDef("source_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[5] = new OSQLExternalColumnDef("source_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[6] = new OSQLExternalColumnDef("resubmitDestination", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[7] = new OSQLExternalColumnDef("interactionType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[8] = new OSQLExternalColumnDef("exceptionDetails", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[9] = new OSQLExternalColumnDef("sessionId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[10] = new OSQLExternalColumnDef("correlationId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[11] = new OSQLExternalColumnDef("deploymentTarget", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         osqlexternalcolumndef1[12] = new OSQLExternalColumnDef("failureTime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
         // status is the only attribute in this list whose last argument is true. status and
         // esQualified are the only ones with true in the tenth argument, although every table
         // column above has true there. Keep these flags when editing the rows.
         osqlexternalcolumndef1[13] = new OSQLExternalColumnDef("status", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true);
         osqlexternalcolumndef1[14] = new OSQLExternalColumnDef("esQualified", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
         osqlexternalcolumndef1[15] = new OSQLExternalColumnDef("eventType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
         // The BO-types entry differs from the message and detail entries in its third argument (2
         // against 1) and its ninth (82 against 500). It is also the only one read through nest in
         // the view's select. In all other arguments the three entries match.
         osqlexternalcolumndef1[16] = new OSQLExternalColumnDef("failedeventbotypes", "FailedEventBOTypes", 2, "failedeventbotypesFailedEventsInverse", 1, false, 144, 0, 82, false, 0, -1, 131, false);
         osqlexternalcolumndef1[17] = new OSQLExternalColumnDef("failedeventmessage", "FailedEventMessage", 1, "failedeventmessageFailedEventsInverse", 1, false, 144, 0, 500, false, 0, -1, 131, false);
         osqlexternalcolumndef1[18] = new OSQLExternalColumnDef("failedeventdetail", "FailedEventDetail", 1, "failedeventdetailFailedEventsInverse", 1, false, 144, 0, 500, false, 0, -1, 131, false);
      // The bean key is the attribute msgId. It sits in the same first position that MSGID holds
      // in the table list and in the select.
      pkCols1 = new String[1];
      pkCols1[0] = "msgId";
      // Links the 19 attributes to the bean class through its fully qualified name, so moving or
      // renaming that class breaks the link unless this string changes with it.
      metadata[2] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean", osqlexternalcolumndef1, pkCols1);
      // The view is given null for its key list here, and null for its column names and types just
      // below. Only the select statement and the alias name describe what the view reads.
      pkCols2 = null;
      selectStatement = "select t1.MSGID,t1.DESTINATION_MODULE_NAME,t1.DESTINATION_COMPONENT_NAME,t1.DESTINATION_METHOD_NAME,t1.SOURCE_MODULE_NAME,t1.SOURCE_COMPONENT_NAME,t1.RESUBMITDESTINATION,t1.INTERACTIONTYPE,t1.EXCEPTIONDETAILS,t1.SESSIONID,t1.CORRELATIONID,t1.DEPLOYMENTTARGET,t1.FAILURETIME,t1.STATUS,t1.ESQUALIFIED,t1.EVENTTYPE," + '\u0028' + "select  nest  " + '\u0028' + "t2" + '\u0029' + " from FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID" + '\u0029' + "," + '\u0028' + "select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID" + '\u0029' + "," + '\u0028' + "select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID" + '\u0029' + " from _this t1";
      dataColCols = (String[]) null;
      dataColTypes = (String[]) null;
      // Names the view "FailedEvents_FailedEvents_BO", which is the bean entry's name qualified
      // with its group. It reads from the alias at index 0 under its group-qualified name, so both
      // strings must track any rename of those entries.
      metadata[3] = new OSQLExternalCatalogView("FailedEvents", "FailedEvents_FailedEvents_BO", "FailedEvents_FailedEvents1_Alias", dataColCols, dataColTypes, selectStatement, null, pkCols2, 0, null);
      // Closes the catalog with an application options entry. Its two arguments are passed as
      // written, and nothing else in this class reads them.
      metadata[4] = new OSQLExternalSysApplOptions(14, false);
      return metadata;
   }

   /**
    * Builds 26 specs, one per persistence operation or variant, and returns them in the order
    * added. Several specs share a spec name and input record name, such as Store, FindAllEvents,
    * FindFailedEventsByException, FindByPrimaryKey and ReadReadChecking. Within such a group, only
    * the function name and the optimistic or read-access flag tell the specs apart. Each spec gets
    * its own interaction spec object, and every one names the same function set class.
    */
   public Collection createDataAccessSpecs() throws ResourceException {
      EJBDataAccessSpec dataAccessSpec;
      WSInteractionSpecImpl wsInteractionSpec;
      WSInteractionSpecImpl wsInteractionSpecImpl_2;
      WSInteractionSpecImpl wsInteractionSpecImpl_3;
      WSInteractionSpecImpl wsInteractionSpecImpl_4;
      WSInteractionSpecImpl wsInteractionSpecImpl_5;
      WSInteractionSpecImpl wsInteractionSpecImpl_6;
      WSInteractionSpecImpl wsInteractionSpecImpl_7;
      WSInteractionSpecImpl wsInteractionSpecImpl_8;
      WSInteractionSpecImpl wsInteractionSpecImpl_9;
      WSInteractionSpecImpl wsInteractionSpecImpl_10;
      WSInteractionSpecImpl wsInteractionSpecImpl_11;
      WSInteractionSpecImpl wsInteractionSpecImpl_12;
      WSInteractionSpecImpl wsInteractionSpecImpl_13;
      WSInteractionSpecImpl wsInteractionSpecImpl_14;
      WSInteractionSpecImpl wsInteractionSpecImpl_15;
      WSInteractionSpecImpl wsInteractionSpecImpl_16;
      WSInteractionSpecImpl wsInteractionSpecImpl_17;
      WSInteractionSpecImpl wsInteractionSpecImpl_18;
      WSInteractionSpecImpl wsInteractionSpecImpl_19;
      WSInteractionSpecImpl wsInteractionSpecImpl_20;
      WSInteractionSpecImpl wsInteractionSpecImpl_21;
      WSInteractionSpecImpl wsInteractionSpecImpl_22;
      WSInteractionSpecImpl wsInteractionSpecImpl_23;
      WSInteractionSpecImpl wsInteractionSpecImpl_24;
      WSInteractionSpecImpl wsInteractionSpecImpl_25;
      EJBDataAccessSpec originalDataAccessSpec;
      EJBDataAccessSpec originalDataAccessSpec1;
      // The initial capacity of 26 matches the number of specs added below. It is only a starting
      // size, so adding more specs works without changing it.
      ArrayList specs = new ArrayList(26);
         // dataAccessSpec is reused as a cursor. Each block fetches a spec from
         // DataAccessSpecFactory, fills it, and adds it to the list before the variable is
         // reassigned for the next block.
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpec = new WSInteractionSpecImpl();
            // Every interaction spec names this same function set class by its fully qualified
            // name, so a rename or package move of that class has to be repeated in all 26
            // strings. The function name set next is the only part that changes between blocks.
            wsInteractionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpec.setFunctionName("Create");
         dataAccessSpec.setInteractionSpec(wsInteractionSpec);
         dataAccessSpec.setSpecName("Create");
         dataAccessSpec.setInputRecordName("Create");
         dataAccessSpec.setOptimistic(false);
         // The type code varies by operation across this method: Create 1, Store 2, Remove 3,
         // finders 4, count selects 5, FindByPrimaryKey 8, read checking 10, partial stores 0. New
         // specs for the same kind of operation should reuse the matching code.
         dataAccessSpec.setType(1);
         // "FailedEvents" is the same group name the catalog entries in getMetadata are registered
         // under.
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_2 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_2.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // Remove follows the same shape as Create: no extractor, no read-access or duplicate
            // settings, optimistic false. Only its function name, spec name and type code differ.
            wsInteractionSpecImpl_2.setFunctionName("Remove");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_2);
         dataAccessSpec.setSpecName("Remove");
         dataAccessSpec.setInputRecordName("Remove");
         dataAccessSpec.setOptimistic(false);
         dataAccessSpec.setType(3);
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_3 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // The first of four specs named "Store". This one is non-optimistic and full.
            // StoreUsingOCC follows it, and the two partial stores come at the end of the list.
            wsInteractionSpecImpl_3.setFunctionName("Store");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_3);
         dataAccessSpec.setSpecName("Store");
         dataAccessSpec.setInputRecordName("Store");
         dataAccessSpec.setOptimistic(false);
         dataAccessSpec.setType(2);
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_4 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_4.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // StoreUsingOCC shares the spec name and input record "Store" with the previous spec.
            // It differs only in its function name and in setting the optimistic flag to true.
            wsInteractionSpecImpl_4.setFunctionName("StoreUsingOCC");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_4);
         dataAccessSpec.setSpecName("Store");
         dataAccessSpec.setInputRecordName("Store");
         dataAccessSpec.setOptimistic(true);
         dataAccessSpec.setType(2);
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_5 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_5.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // The first finder. Finders set read access, duplicate handling and single-result
            // flags, and they carry a row extractor, none of which the create, remove and store
            // specs have.
            wsInteractionSpecImpl_5.setFunctionName("FindAllEvents");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_5);
         dataAccessSpec.setSpecName("FindAllEvents");
         dataAccessSpec.setInputRecordName("FindAllEvents");
         dataAccessSpec.setOptimistic(false);
         dataAccessSpec.setType(4);
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
         // Read access true marks this as the read variant. The "444Update" spec that follows
         // repeats it with false.
         dataAccessSpec.setReadAccess(true);
         // Duplicates are allowed and expected, and single result is false, so this finder may
         // yield many rows. FindByPrimaryKey and the count selects set all three the other way.
         dataAccessSpec.setAllowDuplicates(true);
         dataAccessSpec.setContainsDuplicates(true);
         dataAccessSpec.setSingleResult(false);
         // WholeRowExtractor wraps a fresh bean extractor from getExtractor, whose key and data
         // positions fit the view's select. A change to the select's column order therefore has to
         // be matched in getExtractor.
         dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_6 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_6.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // This "444Update" variant repeats FindAllEvents under the same spec and input record
            // name, but with read access false. The FindFailedEventsByException and
            // FindByPrimaryKey finders come in the same pair. The other finders have only the read
            // variant.
            wsInteractionSpecImpl_6.setFunctionName("FindAllEvents444Update");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_6);
         dataAccessSpec.setSpecName("FindAllEvents");
         dataAccessSpec.setInputRecordName("FindAllEvents");
         dataAccessSpec.setOptimistic(false);
         dataAccessSpec.setType(4);
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
         dataAccessSpec.setReadAccess(false);
         dataAccessSpec.setAllowDuplicates(true);
         dataAccessSpec.setContainsDuplicates(true);
         dataAccessSpec.setSingleResult(false);
         dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_7 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_7.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // Same finder shape as FindAllEvents. Only the function, spec and input record names
            // change, all to "FindFailedEventsByException".
            wsInteractionSpecImpl_7.setFunctionName("FindFailedEventsByException");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_7);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_8 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_8.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // Update variant of FindFailedEventsByException. As with FindAllEvents444Update, the
            // function name carries the suffix while the spec and input record names do not.
            wsInteractionSpecImpl_8.setFunctionName("FindFailedEventsByException444Update");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_8);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_9 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_9.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // This finder and the seven other read-only finders that follow each repeat the
            // FindAllEvents settings unchanged. Their names are the only thing that varies, except
            // that FindFailedEventsByType widens its query scope.
            wsInteractionSpecImpl_9.setFunctionName("FindFailedEventsBySessionId");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_9);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_10 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_10.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpecImpl_10.setFunctionName("FindFailedEventsForTimeStamp");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_10);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_11 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_11.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpecImpl_11.setFunctionName("FindFailedEventsForDestination");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_11);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_12 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_12.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpecImpl_12.setFunctionName("FindFailedEventsForSource");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_12);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_13 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_13.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpecImpl_13.setFunctionName("FindFailedEventsByES");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_13);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_14 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_14.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpecImpl_14.setFunctionName("FindByPrimaryKey");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_14);
         dataAccessSpec.setSpecName("FindByPrimaryKey");
         dataAccessSpec.setInputRecordName("FindByPrimaryKey");
         dataAccessSpec.setOptimistic(false);
         // FindByPrimaryKey is the only finder with type 8, and it is the only one that disallows
         // duplicates and asks for a single result. It still uses the same bean extractor as the
         // multi-row finders.
         dataAccessSpec.setType(8);
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
         dataAccessSpec.setReadAccess(true);
         dataAccessSpec.setAllowDuplicates(false);
         dataAccessSpec.setContainsDuplicates(false);
         dataAccessSpec.setSingleResult(true);
         dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_15 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_15.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // Update variant of FindByPrimaryKey. It keeps the single-result and no-duplicate
            // settings and changes only the function name and read access.
            wsInteractionSpecImpl_15.setFunctionName("FindByPrimaryKey444Update");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_15);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_16 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_16.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpecImpl_16.setFunctionName("FindFailedEventsQueryFilters");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_16);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_17 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_17.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpecImpl_17.setFunctionName("FindFailedEventsByESNull");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_17);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_18 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_18.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // FindFailedEventsByType is the only spec whose query scope lists a second group,
            // FailedEventBOTypes. That is the group whose alias the view's nest subselect reads.
            wsInteractionSpecImpl_18.setFunctionName("FindFailedEventsByType");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_18);
         dataAccessSpec.setSpecName("FindFailedEventsByType");
         dataAccessSpec.setInputRecordName("FindFailedEventsByType");
         dataAccessSpec.setOptimistic(false);
         dataAccessSpec.setType(4);
         // Both group names are listed here, while every other spec lists only "FailedEvents".
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents", "FailedEventBOTypes" });
         dataAccessSpec.setReadAccess(true);
         dataAccessSpec.setAllowDuplicates(true);
         dataAccessSpec.setContainsDuplicates(true);
         dataAccessSpec.setSingleResult(false);
         dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_19 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_19.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpecImpl_19.setFunctionName("FindAllFailedEvents");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_19);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_20 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_20.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // The first of three count selects, all with type 5. Each asks for a single result
            // with no duplicates, like FindByPrimaryKey. They differ from it in using a
            // LongFieldExtractor where the finders use the bean extractor.
            wsInteractionSpecImpl_20.setFunctionName("ejbSelectFailedEventNumber");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_20);
         dataAccessSpec.setSpecName("ejbSelectFailedEventNumber");
         dataAccessSpec.setInputRecordName("ejbSelectFailedEventNumber");
         dataAccessSpec.setOptimistic(false);
         dataAccessSpec.setType(5);
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
         dataAccessSpec.setReadAccess(true);
         dataAccessSpec.setAllowDuplicates(false);
         dataAccessSpec.setContainsDuplicates(false);
         dataAccessSpec.setSingleResult(true);
         // The LongFieldExtractor is wrapped in WholeRowExtractor in the same way the bean
         // extractor is for the finders. Only the inner extractor differs.
         dataAccessSpec.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_21 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_21.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // Same settings as ejbSelectFailedEventNumber. Only the function, spec and input
            // record names change.
            wsInteractionSpecImpl_21.setFunctionName("ejbSelectFailedEventCountBySessionId");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_21);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_22 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_22.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // Same settings again, under the name ejbSelectFailedEventCountByParameter.
            wsInteractionSpecImpl_22.setFunctionName("ejbSelectFailedEventCountByParameter");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_22);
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
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_23 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_23.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // ReadReadChecking carries type 10 and no extractor. This entry is optimistic, and the
            // ForUpdate entry after it shares its spec and input record name but is not
            // optimistic. That inverts the Store pair, where the plain function is the
            // non-optimistic one.
            wsInteractionSpecImpl_23.setFunctionName("ReadReadChecking");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_23);
         dataAccessSpec.setSpecName("ReadReadChecking");
         dataAccessSpec.setInputRecordName("ReadReadChecking");
         dataAccessSpec.setOptimistic(true);
         dataAccessSpec.setType(10);
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
      specs.add(dataAccessSpec);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_24 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_24.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            // The pair is distinguished by the optimistic flag alone, since neither entry sets
            // read access.
            wsInteractionSpecImpl_24.setFunctionName("ReadReadCheckingForUpdate");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_24);
         dataAccessSpec.setSpecName("ReadReadChecking");
         dataAccessSpec.setInputRecordName("ReadReadChecking");
         dataAccessSpec.setOptimistic(false);
         dataAccessSpec.setType(10);
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
      specs.add(dataAccessSpec);
         // Partial-store specs use type 0 and the IS_PARTIAL_UPDATE property set to true, yet keep
         // the spec and input record name "Store". That makes four specs named "Store" in all.
         originalDataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            wsInteractionSpecImpl_25 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_25.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpecImpl_25.setFunctionName("PartialStore");
         originalDataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_25);
         originalDataAccessSpec.setSpecName("Store");
         originalDataAccessSpec.setInputRecordName("Store");
         originalDataAccessSpec.setOptimistic(false);
         originalDataAccessSpec.setType(0);
         // Only the two partial-store specs set this property. The other 24 specs never call
         // setProperty.
         originalDataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
         originalDataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
         // originalDataAccessSpec1 is just a second reference to the same object, so the list
         // receives that one spec once.
         originalDataAccessSpec1 = originalDataAccessSpec;
      specs.add(originalDataAccessSpec1);
         dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
            // A new interaction spec object is made here even though the variable
            // wsInteractionSpecImpl_25 is reused. This means the two partial-store specs each get
            // their own object.
            wsInteractionSpecImpl_25 = new WSInteractionSpecImpl();
            wsInteractionSpecImpl_25.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventsBeanFunctionSet_27e43f40");
            wsInteractionSpecImpl_25.setFunctionName("PartialStoreUsingOCC");
         dataAccessSpec.setInteractionSpec(wsInteractionSpecImpl_25);
         dataAccessSpec.setSpecName("Store");
         dataAccessSpec.setInputRecordName("Store");
         // PartialStoreUsingOCC mirrors PartialStore with the optimistic flag set to true, just as
         // StoreUsingOCC mirrors Store.
         dataAccessSpec.setOptimistic(true);
         dataAccessSpec.setType(0);
         dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
         dataAccessSpec.setQueryScope(new String[] { "FailedEvents" });
      specs.add(dataAccessSpec);
      // The result is the ArrayList typed as a Collection, holding the 26 specs in the order they
      // were added above.
      return specs;
   }

   /**
    * Puts both flags as FALSE on every call, overwriting any value a caller stored under those
    * keys, then returns the field itself. The VERSION entry from the constructor is left as it is,
    * so after the first call the map holds three keys.
    */
   public HashMap getProperties() {
      properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
      properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
      return properties;
   }

   /**
    * Puts VERSION into the map. The properties field is initialised at its declaration, and field
    * initialisers run before the constructor body, so the map is never null here.
    */
   public FailedEventsBeanAdaptorBinding_27e43f40() {
      properties.put("VERSION", "7.0.0.0");
   }

}
