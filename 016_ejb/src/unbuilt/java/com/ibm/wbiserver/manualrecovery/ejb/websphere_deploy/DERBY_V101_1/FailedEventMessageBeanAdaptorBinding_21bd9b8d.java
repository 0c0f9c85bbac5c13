/*
 * Tells the EJB persistence runtime how the FailedEventMessage bean maps onto a relational table.
 * It supplies the adapter, the injector and the extractor, plus catalog metadata that ties the
 * FAILEDEVENTMESSAGE columns MSGID and JSERVICEMESSAGE to the bean fields msgId and
 * jServiceMessage. It also lists twelve named data-access operations. Every operation's
 * interaction spec names the same function set class and a function name within it. The finder
 * operations wrap a fresh extractor from getExtractor in a WholeRowExtractor, so query rows are
 * read the same way everywhere.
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
import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

public class FailedEventMessageBeanAdaptorBinding_21bd9b8d implements EJBAdapterBinding {
   /**
    * Shared map returned by getProperties: the constructor seeds it and each getProperties call
    * writes two more entries into it.
    */
   private HashMap properties = new HashMap();

   /**
    * Builds a new extractor on every call, so each finder spec below gets its own instance.
    */
   public EJBExtractor getExtractor() {
      AbstractEJBExtractor extractor = new FailedEventMessageBeanExtractor_21bd9b8d();
      // Position 1 is MSGID, the first column in the view's select list in getMetadata, and it
      // alone forms the primary key.
      int[] columns = new int[]{1};
      extractor.setPrimaryKeyColumns(columns);
      // Replaces the {1, 2} array that the extractor's constructor sets; extractData reads entries
      // 0 and 1 of this array, so position 1 is read as the MSGID string and position 2 as the
      // JSERVICEMESSAGE bytes.
      columns = new int[]{1, 2, 1};
      extractor.setDataColumns(columns);
      return extractor;
   }

   public EJBInjector getInjector() {
      return new FailedEventMessageBeanInjectorImpl_21bd9b8d();
   }

   public EJBToRAAdapter getAdapter() {
      return WSRelationalRAAdapter.createAdapter();
   }

   /**
    * Returns five catalog entries in a fixed order: the database alias, the table's column layout,
    * the bean's field layout, the view joining them, and application options. The view refers to
    * the alias by its schema-qualified name, so renaming the alias or its schema means changing
    * that reference too.
    */
   public Object[] getMetadata() {
      OSQLExternalCatalogEntry[] entries = new OSQLExternalCatalogEntry[5];
      // Binds alias FailedEventMessage1_Alias in schema FailedEventMessage to the physical table
      // FAILEDEVENTMESSAGE, with CLOUDSCAPE as the database kind.
      entries[0] = new OSQLExternalCatalogRDBAlias("FailedEventMessage", "FailedEventMessage1_Alias", "CLOUDSCAPE", "FAILEDEVENTMESSAGE", "FailedEventMessage_FailedEventMessage1_Table", 0, 0, 0);
      OSQLExternalColumnDef[] columnDefs = new OSQLExternalColumnDef[2];
      // Physical column names are upper case and match the view's select list below; the two
      // columns differ in their numeric attributes.
      columnDefs[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
      columnDefs[1] = new OSQLExternalColumnDef("JSERVICEMESSAGE", new String(), 0, new String(), 0, true, 12, 1024, 500, true, 0, -1, 0, false);
      // MSGID is the only key column, which matches the single primary-key position the extractor
      // reads.
      String[] keyColumns = new String[]{"MSGID"};
      entries[1] = new OSQLExternalCatalogType("FailedEventMessage", "FailedEventMessage1_Table", (String)null, columnDefs, keyColumns);
      columnDefs = new OSQLExternalColumnDef[2];
      // The bean-side layout uses the mixed-case field names msgId and jServiceMessage, with msgId
      // as the only key.
      columnDefs[0] = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      columnDefs[1] = new OSQLExternalColumnDef("jServiceMessage", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false);
      keyColumns = new String[]{"msgId"};
      // Ties this field layout to the bean class through its fully qualified name.
      entries[2] = new OSQLExternalCatalogType("FailedEventMessage", "FailedEventMessage_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean", columnDefs, keyColumns);
      String[] viewArgs1 = null;
      String[] viewArgs2 = null;
      String[] viewArgs3 = null;
      // Maps the table alias to the bean type through a select whose column order, MSGID then
      // JSERVICEMESSAGE, fixes result positions 1 and 2, which the extractor reads by position;
      // reordering the select list would put each value into the wrong field.
      entries[3] = new OSQLExternalCatalogView("FailedEventMessage", "FailedEventMessage_FailedEventMessage_BO", "FailedEventMessage_FailedEventMessage1_Alias", viewArgs1, viewArgs2, "select t1.MSGID,t1.JSERVICEMESSAGE from _this t1", (String)null, viewArgs3, 0, (String)null);
      OSQLExternalSysApplOptions options = new OSQLExternalSysApplOptions(14, false);
      entries[4] = options;
      return entries;
   }

   /**
    * Builds twelve operations, matching the list's initial capacity, and creates a new spec and
    * interaction spec for each. Several pairs share one spec name and input record name and differ
    * only in flags. Store and StoreUsingOCC, ReadReadChecking and its ForUpdate form, and
    * PartialStore and PartialStoreUsingOCC differ in the optimistic flag. Each finder and its
    * 444Update variant differ in readAccess.
    */
   public Collection createDataAccessSpecs() throws ResourceException {
      ArrayList specs = new ArrayList(12);
      // The write operations (Create, Remove, Store and the partial stores) set no extractor; only
      // the finders attach one.
      EJBDataAccessSpec spec = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      interactionSpec.setFunctionName("Create");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("Create");
      spec.setInputRecordName("Create");
      spec.setOptimistic(false);
      spec.setType(1);
      // Query scope names the FailedEventMessage home, the same name the extractor's getHomeName
      // returns.
      String[] queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      interactionSpec.setFunctionName("Remove");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("Remove");
      spec.setInputRecordName("Remove");
      spec.setOptimistic(false);
      spec.setType(3);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      interactionSpec.setFunctionName("Store");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("Store");
      spec.setInputRecordName("Store");
      spec.setOptimistic(false);
      spec.setType(2);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      // Same spec name and input record as the plain Store above, with the optimistic flag set;
      // only the function name and that flag tell the two apart.
      interactionSpec.setFunctionName("StoreUsingOCC");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("Store");
      spec.setInputRecordName("Store");
      spec.setOptimistic(true);
      spec.setType(2);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      interactionSpec.setFunctionName("FindByPrimaryKey");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("FindByPrimaryKey");
      spec.setInputRecordName("FindByPrimaryKey");
      spec.setOptimistic(false);
      spec.setType(8);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      // Finder specs set readAccess, the duplicate flags and single-result, then wrap a new
      // extractor in a WholeRowExtractor, so each row becomes one cache entry keyed by the MSGID
      // at position 1.
      spec.setReadAccess(true);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      // Shares the spec and record name FindByPrimaryKey with the finder above and differs from it
      // only in readAccess being false.
      interactionSpec.setFunctionName("FindByPrimaryKey444Update");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("FindByPrimaryKey");
      spec.setInputRecordName("FindByPrimaryKey");
      spec.setOptimistic(false);
      spec.setType(8);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      spec.setReadAccess(false);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      interactionSpec.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
      spec.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
      spec.setOptimistic(false);
      spec.setType(4);
      // The association list holds one role, failedeventmessageFailedEventsInverse, which is the
      // role name the cache entry's getForeignKey answers to.
      CompleteAssociationList associations = new CompleteAssociationList(1);
      associations.add(new String[]{"failedeventmessageFailedEventsInverse"});
      spec.setCompleteAssociationList(associations);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      spec.setReadAccess(true);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      interactionSpec.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
      spec.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
      spec.setOptimistic(false);
      spec.setType(4);
      // The update variant builds its own CompleteAssociationList with the same single role and
      // differs from the read finder only in readAccess.
      associations = new CompleteAssociationList(1);
      associations.add(new String[]{"failedeventmessageFailedEventsInverse"});
      spec.setCompleteAssociationList(associations);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      spec.setReadAccess(false);
      spec.setAllowDuplicates(false);
      spec.setContainsDuplicates(false);
      spec.setSingleResult(true);
      spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      // The ReadReadChecking specs set no extractor or read flags; this one is optimistic, and the
      // ForUpdate one below is not.
      interactionSpec.setFunctionName("ReadReadChecking");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("ReadReadChecking");
      spec.setInputRecordName("ReadReadChecking");
      spec.setOptimistic(true);
      spec.setType(10);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("ReadReadChecking");
      spec.setInputRecordName("ReadReadChecking");
      spec.setOptimistic(false);
      spec.setType(10);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      interactionSpec.setFunctionName("PartialStore");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("Store");
      spec.setInputRecordName("Store");
      spec.setOptimistic(false);
      // Partial stores use type 0 where the Store specs use 2 and add IS_PARTIAL_UPDATE true,
      // while keeping the spec and record name Store.
      spec.setType(0);
      spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      specs.add(spec);
      spec = DataAccessSpecFactory.getDataAccessSpec();
      interactionSpec = new WSInteractionSpecImpl();
      interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
      interactionSpec.setFunctionName("PartialStoreUsingOCC");
      spec.setInteractionSpec(interactionSpec);
      spec.setSpecName("Store");
      spec.setInputRecordName("Store");
      spec.setOptimistic(true);
      spec.setType(0);
      spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
      queryScope = new String[]{"FailedEventMessage"};
      spec.setQueryScope(queryScope);
      specs.add(spec);
      return specs;
   }

   /**
    * Writes the same two FALSE flags on every call and returns the field itself, not a copy, so
    * callers share one map that still holds the VERSION entry from the constructor.
    */
   public HashMap getProperties() {
      this.properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
      this.properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
      return this.properties;
   }

   /**
    * VERSION is present from construction, even before getProperties first runs.
    */
   public FailedEventMessageBeanAdaptorBinding_21bd9b8d() {
      this.properties.put("VERSION", "7.0.0.0");
   }
}
