/*
 * Describes to the EJB persistence runtime how the FailedEventMessage entity is read and written.
 * It supplies an extractor that maps result columns to the bean, an injector, a relational
 * adapter, and query metadata for a two-column table keyed on MSGID. It also builds a list of data
 * access specs, each naming one function in the bean's function set. createDataAccessSpecs calls
 * getExtractor for every finder spec, so each finder gets its own extractor wrapped in a
 * WholeRowExtractor. The properties map is shared instance state: the constructor puts VERSION
 * into it, and each getProperties call adds three flags before returning that same map.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;

import java.util.ArrayList;
import java.util.Collection;

import javax.resource.ResourceException;

/** This class is used by ejb persistence to get an adapter, metadata, and data access specs that describe which connections to use and what data
    they interact with.
  */
public class FailedEventMessageBeanAdaptorBinding_21bd9b8d implements EJBAdapterBinding {
  /**
   * Holds the one map that getProperties returns. Callers receive this field itself rather than a
   * copy, so any entry a caller adds or changes is seen by every later caller.
   */
  private java.util.HashMap properties = new java.util.HashMap();
  public com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor getExtractor() {
    // A new extractor is built on every call, so the finder specs never share one instance and its
    // column settings.
    com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor extractor = new FailedEventMessageBeanExtractor_21bd9b8d();
    // The primary key is read from column 1, which matches MSGID as the single key column in
    // getMetadata.
    extractor.setPrimaryKeyColumns(new int[] {  1 });
    // Three data positions are given over the two defined columns; the first and third both use
    // column 1, the key column. Changing this array changes how every finder built in
    // createDataAccessSpecs fills the bean.
    extractor.setDataColumns(new int[] {  1,  2,  1 });
    return extractor;
  }


  /**
   * Returns a fresh injector on each call; nothing is cached in this class.
   */
  public com.ibm.ws.ejbpersistence.beanextensions.EJBInjector getInjector() {
    return new FailedEventMessageBeanInjectorImpl_21bd9b8d();
  }


  /**
   * Delegates to the relational adapter factory on every call and keeps no reference to the
   * result.
   */
  public com.ibm.websphere.ejbpersistence.EJBToRAAdapter getAdapter() {
    return com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter.createAdapter();
  }


  public Object[] getMetadata()  {
    com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[] entries = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry[5];
    entries[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias("FailedEventMessage", "FailedEventMessage1_Alias", "DB2NT", "FAILEDEVENTMESSAGE", "FailedEventMessage_FailedEventMessage1_Table", 8, 2, 1);
    com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] columns1 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[2];
    // MSGID is also the only name in keyColumns1, so renaming the column requires changing both
    // places.
    columns1[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, (boolean)true, 25, 250, 500, (boolean)true, 0, -1, 0, (boolean)false);
    columns1[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("JSERVICEMESSAGE", new String(), 0, new String(), 0, (boolean)true, 27, 1000, 500, (boolean)true, 0, -1, 0, (boolean)false);
    String[] keyColumns1 = new String[1];
    keyColumns1[0] = "MSGID";
    entries[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("FailedEventMessage", "FailedEventMessage1_Table", null, columns1, keyColumns1);
    com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[] columns2 = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef[2];
    // The bean-side columns are listed in the same order as the table columns above and the view's
    // select list. Keep all three orders aligned when a column is added or moved.
    columns2[0] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, (boolean)true, 25, 0, 500, (boolean)false, 0, -1, 0, (boolean)false);
    columns2[1] = new com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef("jServiceMessage", new String(), 0, new String(), 0, (boolean)true, 27, 0, 500, (boolean)false, 0, -1, 0, (boolean)false);
    String[] keyColumns2 = new String[1];
    keyColumns2[0] = "msgId";
    entries[2] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType("FailedEventMessage", "FailedEventMessage_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean", columns2, keyColumns2);
    // The view takes no redundant keys, key columns or string parameters, so all three are passed
    // as null.
    String[] redundantKeys = (String[])null;
    String[] keyColumns3 = (String[])null;
    String[] stringParams = (String[])null;
    // The view defines the bean type as a select of both table columns through the alias, with
    // _this standing for the aliased table as t1.
    entries[3] = new com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView("FailedEventMessage", "FailedEventMessage_FailedEventMessage_BO", "FailedEventMessage_FailedEventMessage1_Alias", redundantKeys, keyColumns3, "select t1.MSGID,t1.JSERVICEMESSAGE from _this t1", null, stringParams, 0, null);
    // The last entry carries application-wide options; its arguments are passed through unchanged.
    entries[4] = new com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions(14, false);
    return entries;
  }


  /**
   * Builds sixteen specs, all using the same function set and the single query scope
   * "FailedEventMessage". Several specs share a spec name and input record and differ only in
   * function name, optimistic flag, read access, lock type or properties. For example, four specs
   * are named "FindByPrimaryKey" and four are named "Store". The runtime tells these variants
   * apart by their settings, so copying a block without adjusting those settings produces a
   * duplicate variant.
   */
  public Collection createDataAccessSpecs() throws ResourceException {
    // An initial capacity of 16 matches the number of specs added below, so the list does not grow
    // while it is filled.
    Collection dataAccessSpecs = new ArrayList(16);
    EJBDataAccessSpec spec;
    WSInteractionSpecImpl interactionSpec;
    // Every spec starts from the factory and gets a new interaction spec. The function set is
    // named by a fully qualified class string that is repeated in all sixteen blocks, so a rename
    // must touch each one.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("Create");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("Create");
    spec.setInputRecordName("Create");
    spec.setOptimistic(false);
    // Create uses type 1, Remove uses type 3 and Store uses type 2; the runtime interprets these
    // codes.
    spec.setType(1);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    dataAccessSpecs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("Remove");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("Remove");
    spec.setInputRecordName("Remove");
    spec.setOptimistic(false);
    spec.setType(3);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    dataAccessSpecs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("Store");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    spec.setType(2);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    dataAccessSpecs.add(spec);
    // This spec shares the "Store" spec name and input record with the previous one and differs
    // only in its function name and in setting optimistic to true.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("StoreUsingOCC");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(true);
    spec.setType(2);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    dataAccessSpecs.add(spec);
    // The plain primary-key finder is the only "FindByPrimaryKey" variant with read access set to
    // true. It expects a single result without duplicates.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("FindByPrimaryKey");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecs.add(spec);
    // This variant is the same as the plain finder except that read access is false; it sets no
    // lock type.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("FindByPrimaryKey444Update");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecs.add(spec);
    // This variant also turns off read access and adds lock type 4; the next variant uses lock
    // type 3. These two lock types are the only difference between the pair.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setLockType(4);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setLockType(3);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecs.add(spec);
    // This finder looks up the entity through an inverse association key and uses type 4 instead
    // of type 8. It follows the same four-variant pattern as the primary-key finders: plain read,
    // 444Update, ForUpdateWithRR and ForUpdateWithRS.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    spec.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    spec.setOptimistic(false);
    spec.setType(4);
    // Each variant builds its own association list of capacity 1 holding the single association
    // name, rather than sharing one list across specs.
    CompleteAssociationList caList19 = new CompleteAssociationList(1);
    caList19.add(new String[] {"failedeventmessageFailedEventsInverse"});
    spec.setCompleteAssociationList(caList19);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecs.add(spec);
    // Same as the previous spec apart from the function name and read access being false; like its
    // primary-key counterpart, it sets no lock type.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    spec.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    spec.setOptimistic(false);
    spec.setType(4);
    CompleteAssociationList caList21 = new CompleteAssociationList(1);
    caList21.add(new String[] {"failedeventmessageFailedEventsInverse"});
    spec.setCompleteAssociationList(caList21);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecs.add(spec);
    // Adds lock type 4 to the write-access variant, mirroring FindByPrimaryKeyForUpdateWithRR.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRR");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    spec.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    spec.setOptimistic(false);
    spec.setType(4);
    CompleteAssociationList caList23 = new CompleteAssociationList(1);
    caList23.add(new String[] {"failedeventmessageFailedEventsInverse"});
    spec.setCompleteAssociationList(caList23);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setLockType(4);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecs.add(spec);
    // Adds lock type 3, mirroring FindByPrimaryKeyForUpdateWithRS.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_LocalForUpdateWithRS");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    spec.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    spec.setOptimistic(false);
    spec.setType(4);
    CompleteAssociationList caList25 = new CompleteAssociationList(1);
    caList25.add(new String[] {"failedeventmessageFailedEventsInverse"});
    spec.setCompleteAssociationList(caList25);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setLockType(3);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecs.add(spec);
    // The read-checking specs use type 10 and set no extractor or read-access flag. The first is
    // optimistic, and its ForUpdate twin below is not.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("ReadReadChecking");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    spec.setOptimistic(true);
    spec.setType(10);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    dataAccessSpecs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    spec.setOptimistic(false);
    spec.setType(10);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    dataAccessSpecs.add(spec);
    // The partial store specs reuse the "Store" spec name but use type 0 and set IS_PARTIAL_UPDATE
    // to true. The optimistic flag is the only difference between the two partial specs.
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("PartialStore");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    spec.setType(0);
    spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    dataAccessSpecs.add(spec);
    spec = DataAccessSpecFactory.getDataAccessSpec();
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    interactionSpec.setFunctionName("PartialStoreUsingOCC");
    spec.setInteractionSpec(interactionSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(true);
    spec.setType(0);
    spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    spec.setQueryScope(new String[] {"FailedEventMessage"});
    dataAccessSpecs.add(spec);
    // The list is newly built on each call, so callers receive independent spec objects each time.
    return dataAccessSpecs;
  }


  /**
   * Each call puts the same three flags into the shared map. put replaces existing values, so
   * repeated calls leave the map at four entries: these three plus VERSION.
   */
  public java.util.HashMap getProperties() {
    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
    properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
    properties.put("MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE);
    return properties;
  }


  /**
   * Seeds VERSION when the binding is constructed, so the map holds only that entry until
   * getProperties is first called.
   */
  public FailedEventMessageBeanAdaptorBinding_21bd9b8d() {
    properties.put("VERSION", "7.0.0.0");
  }

}
