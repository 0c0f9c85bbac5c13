/*
 * Binds the FailedEventDetail entity bean to an Oracle relational store through the WebSphere EJB
 * persistence framework, giving the container the objects it needs to read rows, write beans and
 * run queries. getMetadata describes the FAILEDEVENTDETAIL table, the bean's nine fields in the
 * same order, and a view whose select statement projects the nine table columns, while
 * getExtractor tells the row extractor which result columns hold the key and the data.
 * createDataAccessSpecs returns twelve data access specs, each naming a function in one function
 * set class, and every finder spec wraps its own extractor from getExtractor. getProperties adds
 * two flags to the map the constructor seeded with a version string and returns that same map.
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
 * Holds no state besides the properties map, so every other call builds new objects and the
 * binding can be asked for extractors, metadata or specs any number of times.
 */
public class FailedEventDetailBeanAdaptorBinding_9e454d17 implements EJBAdapterBinding
{
   /**
    * Field initializers run before a constructor body whatever their order in the source, so
    * properties is already a HashMap when the version entry is put here.
    */
   public FailedEventDetailBeanAdaptorBinding_9e454d17()
   {
      properties.put("VERSION", "7.0.0.0");
      return;
   }
   
   /**
    * Shared by the constructor and getProperties; it starts with only VERSION and gains its other
    * two keys on the first getProperties call.
    */
   private HashMap properties = new HashMap();
   
   /**
    * Builds a new extractor on every call, so each spec that wraps one owns it and no extractor
    * state passes between specs.
    */
   public EJBExtractor getExtractor()
   {
      AbstractEJBExtractor extractor = new FailedEventDetailBeanExtractor_9e454d17();
      // The key is result column 1, which is MSGID in the view's select list, matching the MSGID
      // primary key declared for the table in getMetadata.
      int[] primaryKeyColumns = new int[1];
      primaryKeyColumns[0] = 1;
      extractor.setPrimaryKeyColumns(primaryKeyColumns);
      // The ten data positions point at result columns 1 to 9, in the select order MSGID, MESSAGE,
      // PARAMETERS, EXCEPTIONDETAIL, WRAPPERTYPE, APPLICATIONNAME, CEITRACECONTROL, USERIDENTITY,
      // EXPIRATIONTIME; adding or reordering a column in the view query means changing these
      // indexes too.
      int[] columns = new int[10];
      columns[0] = 1;
      columns[1] = 2;
      columns[2] = 3;
      columns[3] = 4;
      columns[4] = 5;
      columns[5] = 6;
      columns[6] = 7;
      columns[7] = 8;
      columns[8] = 9;
      // Position 9 reads column 1 again, so the value of the key column appears both among the
      // nine field positions and at the tenth.
      columns[9] = 1;
      extractor.setDataColumns(columns);
      return extractor;
   }
   
   public EJBInjector getInjector()
   {
      // Returns a new injector on each call; writing bean values into records is its job, not this
      // class's.
      return new FailedEventDetailBeanInjectorImpl_9e454d17();
   }
   
   public EJBToRAAdapter getAdapter()
   {
      // Uses the standard relational resource adapter for the container's calls through the specs
      // built below.
      return WSRelationalRAAdapter.createAdapter();
   }
   
   /**
    * Returns five catalog entries in a fixed order (alias, table, bean type, view, options), and
    * names in them refer to one another, so entries must be renamed together.
    */
   public Object[] getMetadata()
   {
      OSQLExternalCatalogEntry[] array = new OSQLExternalCatalogEntry[5];
      // References join a type's first and second constructor arguments with an underscore: the
      // table named here as FailedEventDetail_FailedEventDetail1_Table is built below with
      // "FailedEventDetail" and "FailedEventDetail1_Table", and the view reaches this alias as
      // FailedEventDetail_FailedEventDetail1_Alias.
      OSQLExternalCatalogRDBAlias alias1 = new OSQLExternalCatalogRDBAlias("FailedEventDetail", "FailedEventDetail1_Alias", "ORACLE", "FAILEDEVENTDETAIL", "FailedEventDetail_FailedEventDetail1_Table", 11, 0, 0);
      array[0] = alias1;
      // Nine column definitions, in the same order as the bean fields below and as the view's
      // select list; that shared order is what makes the extractor's numeric indexes line up.
      OSQLExternalColumnDef[] table1Cols = new OSQLExternalColumnDef[9];
      OSQLExternalColumnDef table1Col1 = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
      table1Cols[0] = table1Col1;
      OSQLExternalColumnDef table1Col2 = new OSQLExternalColumnDef("MESSAGE", new String(), 0, new String(), 0, true, 27, -1, 500, true, 0, -1, 0, false);
      table1Cols[1] = table1Col2;
      OSQLExternalColumnDef table1Col3 = new OSQLExternalColumnDef("PARAMETERS", new String(), 0, new String(), 0, true, 27, -1, 500, true, 0, -1, 0, false);
      table1Cols[2] = table1Col3;
      OSQLExternalColumnDef table1Col4 = new OSQLExternalColumnDef("EXCEPTIONDETAIL", new String(), 0, new String(), 0, true, 27, -1, 500, true, 0, -1, 0, false);
      table1Cols[3] = table1Col4;
      // WRAPPERTYPE and EXPIRATIONTIME take type codes different from the text columns, and the
      // matching bean fields below take their own codes, so a type change must be made on both
      // sides.
      OSQLExternalColumnDef table1Col5 = new OSQLExternalColumnDef("WRAPPERTYPE", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
      table1Cols[4] = table1Col5;
      OSQLExternalColumnDef table1Col6 = new OSQLExternalColumnDef("APPLICATIONNAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
      table1Cols[5] = table1Col6;
      OSQLExternalColumnDef table1Col7 = new OSQLExternalColumnDef("CEITRACECONTROL", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
      table1Cols[6] = table1Col7;
      OSQLExternalColumnDef table1Col8 = new OSQLExternalColumnDef("USERIDENTITY", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
      table1Cols[7] = table1Col8;
      OSQLExternalColumnDef table1Col9 = new OSQLExternalColumnDef("EXPIRATIONTIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
      table1Cols[8] = table1Col9;
      // The table's only key column is MSGID, which agrees with the single primary key column set
      // in getExtractor.
      String[] table1PrimaryKey = new String[1];
      table1PrimaryKey[0] = "MSGID";
      // A null third argument leaves the table entry without a bean class, while the bean entry
      // below supplies one.
      OSQLExternalCatalogType table1 = new OSQLExternalCatalogType("FailedEventDetail", "FailedEventDetail1_Table", null, table1Cols, table1PrimaryKey);
      array[1] = table1;
      // Bean fields use the column names in lower camel case and keep the table's order, so the
      // nth bean field pairs with the nth table column.
      OSQLExternalColumnDef[] bo1Cols = new OSQLExternalColumnDef[9];
      OSQLExternalColumnDef bo1Col1 = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      bo1Cols[0] = bo1Col1;
      OSQLExternalColumnDef bo1Col2 = new OSQLExternalColumnDef("message", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false);
      bo1Cols[1] = bo1Col2;
      OSQLExternalColumnDef bo1Col3 = new OSQLExternalColumnDef("parameters", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false);
      bo1Cols[2] = bo1Col3;
      OSQLExternalColumnDef bo1Col4 = new OSQLExternalColumnDef("exceptionDetail", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false);
      bo1Cols[3] = bo1Col4;
      // wrapperType is the one bean field whose two boolean flags are both true, which sets it
      // apart from every other field entry here.
      OSQLExternalColumnDef bo1Col5 = new OSQLExternalColumnDef("wrapperType", new String(), 0, new String(), 0, true, 20, 0, 500, true, 0, -1, 0, true);
      bo1Cols[4] = bo1Col5;
      OSQLExternalColumnDef bo1Col6 = new OSQLExternalColumnDef("applicationName", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      bo1Cols[5] = bo1Col6;
      OSQLExternalColumnDef bo1Col7 = new OSQLExternalColumnDef("ceiTraceControl", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      bo1Cols[6] = bo1Col7;
      OSQLExternalColumnDef bo1Col8 = new OSQLExternalColumnDef("userIdentity", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
      bo1Cols[7] = bo1Col8;
      OSQLExternalColumnDef bo1Col9 = new OSQLExternalColumnDef("expirationTime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
      bo1Cols[8] = bo1Col9;
      // The bean's key is msgId, the field that pairs with the table's MSGID key column.
      String[] bo1PrimaryKey = new String[1];
      bo1PrimaryKey[0] = "msgId";
      OSQLExternalCatalogType bo1 = new OSQLExternalCatalogType("FailedEventDetail", "FailedEventDetail_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean", bo1Cols, bo1PrimaryKey);
      array[2] = bo1;
      // All three relationship name arrays are null, so the view below is built without any
      // relationship to another bean.
      String[] relationshipName = (String[])null;
      String[] inverseRelationshipName = (String[])null;
      String[] inverseOfRelationshipThis = (String[])null;
      // The view maps the bean type to the table alias, and its query reads every column of the
      // row aliased as t1; the name _this inside the query stands for the source named by the
      // alias argument.
      OSQLExternalCatalogView view1 = new OSQLExternalCatalogView("FailedEventDetail", "FailedEventDetail_FailedEventDetail_BO", "FailedEventDetail_FailedEventDetail1_Alias", relationshipName, inverseRelationshipName, "select t1.MSGID,t1.MESSAGE,t1.PARAMETERS,t1.EXCEPTIONDETAIL,t1.WRAPPERTYPE,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.USERIDENTITY,t1.EXPIRATIONTIME from _this t1", null, inverseOfRelationshipThis, 0, null);
      array[3] = view1;
      // Appended last as the fifth entry, filling the array sized in the first line of this
      // method.
      OSQLExternalSysApplOptions options = new OSQLExternalSysApplOptions(14, false);
      array[4] = options;
      return array;
   }
   
   /**
    * Builds twelve specs and returns them in a new list on each call; specs that share a spec name
    * differ in function name and in their optimistic or read access flag.
    */
   public Collection createDataAccessSpecs() throws ResourceException
   {
      // The initial capacity equals the twelve specs added below, so the list never grows while it
      // is filled.
      int established = 12;
      ArrayList specList = new ArrayList(established);
      // Create --------------------------------------------------------------
      EJBDataAccessSpec createSpec = DataAccessSpecFactory.getDataAccessSpec();
      // Every interaction names the same function set class; only the function name set on the
      // next line differs from spec to spec.
      WSInteractionSpecImpl createInteraction = new WSInteractionSpecImpl();
      createInteraction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      createInteraction.setFunctionName("Create");
      createSpec.setInteractionSpec(createInteraction);
      createSpec.setSpecName("Create");
      createSpec.setInputRecordName("Create");
      createSpec.setOptimistic(false);
      // Each spec's query scope is the single name FailedEventDetail, the same name passed first
      // to every catalog entry in getMetadata.
      createSpec.setType(1);
      String[] printCreatescope = new String[1];
      printCreatescope[0] = "FailedEventDetail";
      createSpec.setQueryScope(printCreatescope);
      specList.add(createSpec);
      // Remove --------------------------------------------------------------
      EJBDataAccessSpec removeSpec = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl removeInteraction = new WSInteractionSpecImpl();
      removeInteraction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      removeInteraction.setFunctionName("Remove");
      removeSpec.setInteractionSpec(removeInteraction);
      removeSpec.setSpecName("Remove");
      removeSpec.setInputRecordName("Remove");
      removeSpec.setOptimistic(false);
      removeSpec.setType(3);
      String[] printRemovescope = new String[1];
      printRemovescope[0] = "FailedEventDetail";
      removeSpec.setQueryScope(printRemovescope);
      specList.add(removeSpec);
      // Store ---------------------------------------------------------------
      EJBDataAccessSpec storeSpec = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl storeInteraction = new WSInteractionSpecImpl();
      storeInteraction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      storeInteraction.setFunctionName("Store");
      storeSpec.setInteractionSpec(storeInteraction);
      storeSpec.setSpecName("Store");
      storeSpec.setInputRecordName("Store");
      storeSpec.setOptimistic(false);
      storeSpec.setType(2);
      String[] printStorescope = new String[1];
      printStorescope[0] = "FailedEventDetail";
      storeSpec.setQueryScope(printStorescope);
      specList.add(storeSpec);
      // Store ---------------------------------------------------------------
      EJBDataAccessSpec storeOCCSpec = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl storeOCCInteraction = new WSInteractionSpecImpl();
      storeOCCInteraction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      storeOCCInteraction.setFunctionName("StoreUsingOCC");
      storeOCCSpec.setInteractionSpec(storeOCCInteraction);
      storeOCCSpec.setSpecName("Store");
      storeOCCSpec.setInputRecordName("Store");
      storeOCCSpec.setOptimistic(true);
      storeOCCSpec.setType(2);
      String[] printstoreOCCscope = new String[1];
      printstoreOCCscope[0] = "FailedEventDetail";
      storeOCCSpec.setQueryScope(printstoreOCCscope);
      specList.add(storeOCCSpec);
      // Find by Primary Key --------------------------------
      EJBDataAccessSpec findByPKSpec = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl findByPKInteraction = new WSInteractionSpecImpl();
      findByPKInteraction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      findByPKInteraction.setFunctionName("FindByPrimaryKey");
      findByPKSpec.setInteractionSpec(findByPKInteraction);
      findByPKSpec.setSpecName("FindByPrimaryKey");
      findByPKSpec.setInputRecordName("FindByPrimaryKey");
      findByPKSpec.setOptimistic(false);
      findByPKSpec.setType(8);
      String[] printFindByPkscope = new String[1];
      printFindByPkscope[0] = "FailedEventDetail";
      findByPKSpec.setQueryScope(printFindByPkscope);
      // Read access true marks this as the read-only variant; the next spec under the same name
      // turns it off and calls the 444Update function.
      findByPKSpec.setReadAccess(true);
      findByPKSpec.setAllowDuplicates(false);
      findByPKSpec.setContainsDuplicates(false);
      // A single result with duplicates neither allowed nor contained fits a lookup on MSGID,
      // which is unique as the table's primary key.
      findByPKSpec.setSingleResult(true);
      // Wraps a fresh extractor rather than sharing one, since getExtractor builds a new instance
      // each time it is called.
      findByPKSpec.setExtractor(new WholeRowExtractor(getExtractor()));
      specList.add(findByPKSpec);
      // Find by Primary Key UPDATE ACCESS --------------------------------
      EJBDataAccessSpec findByUPKSpec = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl findByUPKInteraction = new WSInteractionSpecImpl();
      findByUPKInteraction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      // The suffix 444Update on the function name is how this update variant is told apart from
      // the read variant under the same spec name.
      findByUPKInteraction.setFunctionName("FindByPrimaryKey444Update");
      findByUPKSpec.setInteractionSpec(findByUPKInteraction);
      findByUPKSpec.setSpecName("FindByPrimaryKey");
      findByUPKSpec.setInputRecordName("FindByPrimaryKey");
      findByUPKSpec.setOptimistic(false);
      findByUPKSpec.setType(8);
      String[] printFindByUPkscope = new String[1];
      printFindByUPkscope[0] = "FailedEventDetail";
      findByUPKSpec.setQueryScope(printFindByUPkscope);
      findByUPKSpec.setReadAccess(false);
      findByUPKSpec.setAllowDuplicates(false);
      findByUPKSpec.setContainsDuplicates(false);
      findByUPKSpec.setSingleResult(true);
      findByUPKSpec.setExtractor(new WholeRowExtractor(getExtractor()));
      specList.add(findByUPKSpec);
      // Find by relationship key --------------------------
      EJBDataAccessSpec findByRSpec1 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl findByRInteraction1 = new WSInteractionSpecImpl();
      findByRInteraction1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      findByRInteraction1.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
      findByRSpec1.setInteractionSpec(findByRInteraction1);
      findByRSpec1.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
      findByRSpec1.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
      findByRSpec1.setOptimistic(false);
      findByRSpec1.setType(4);
      // The capacity of 1 matches the single association name array added on the next lines.
      CompleteAssociationList constraints1 = new CompleteAssociationList(1);
      String[] fined1 = new String[1];
      fined1[0] = "failedeventdetailFailedEventsInverse";
      constraints1.add(fined1);
      findByRSpec1.setCompleteAssociationList(constraints1);
      String[] findByRscope1 = new String[1];
      findByRscope1[0] = "FailedEventDetail";
      findByRSpec1.setQueryScope(findByRscope1);
      findByRSpec1.setReadAccess(true);
      findByRSpec1.setAllowDuplicates(false);
      findByRSpec1.setContainsDuplicates(false);
      // Expects at most one bean per key for this association, the same single result setting as
      // the primary key finders.
      findByRSpec1.setSingleResult(true);
      findByRSpec1.setExtractor(new WholeRowExtractor(getExtractor()));
      specList.add(findByRSpec1);
      // Find by relationship key UPDATE ACCESS --------------------------
      EJBDataAccessSpec findByURSpec1 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl findByURInteraction1 = new WSInteractionSpecImpl();
      findByURInteraction1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      findByURInteraction1.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");
      findByURSpec1.setInteractionSpec(findByURInteraction1);
      findByURSpec1.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
      findByURSpec1.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
      findByURSpec1.setOptimistic(false);
      findByURSpec1.setType(4);
      CompleteAssociationList constraintsU1 = new CompleteAssociationList(1);
      String[] finedU1 = new String[1];
      finedU1[0] = "failedeventdetailFailedEventsInverse";
      constraintsU1.add(finedU1);
      findByURSpec1.setCompleteAssociationList(constraintsU1);
      String[] findByURscope1 = new String[1];
      findByURscope1[0] = "FailedEventDetail";
      findByURSpec1.setQueryScope(findByURscope1);
      findByURSpec1.setReadAccess(false);
      findByURSpec1.setAllowDuplicates(false);
      findByURSpec1.setContainsDuplicates(false);
      findByURSpec1.setSingleResult(true);
      findByURSpec1.setExtractor(new WholeRowExtractor(getExtractor()));
      specList.add(findByURSpec1);
      // Read Checking ---------------------------------------------------------
      EJBDataAccessSpec readCheckSpec = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl readCheckInteraction = new WSInteractionSpecImpl();
      readCheckInteraction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      readCheckInteraction.setFunctionName("ReadReadChecking");
      readCheckSpec.setInteractionSpec(readCheckInteraction);
      readCheckSpec.setSpecName("ReadReadChecking");
      readCheckSpec.setInputRecordName("ReadReadChecking");
      readCheckSpec.setOptimistic(true);
      readCheckSpec.setType(10);
      String[] printrcscope = new String[1];
      printrcscope[0] = "FailedEventDetail";
      readCheckSpec.setQueryScope(printrcscope);
      specList.add(readCheckSpec);
      // Read Checking FOR UPDATE ---------------------------------------------------------
      EJBDataAccessSpec readCheckUSpec = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl readCheckUInteraction = new WSInteractionSpecImpl();
      readCheckUInteraction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      readCheckUInteraction.setFunctionName("ReadReadCheckingForUpdate");
      readCheckUSpec.setInteractionSpec(readCheckUInteraction);
      readCheckUSpec.setSpecName("ReadReadChecking");
      readCheckUSpec.setInputRecordName("ReadReadChecking");
      readCheckUSpec.setOptimistic(false);
      readCheckUSpec.setType(10);
      String[] printrcUscope = new String[1];
      printrcUscope[0] = "FailedEventDetail";
      readCheckUSpec.setQueryScope(printrcUscope);
      specList.add(readCheckUSpec);
      // Store ---------------------------------------------------------------
      EJBDataAccessSpec storeSpec2 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl storeInteraction2 = new WSInteractionSpecImpl();
      storeInteraction2.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      storeInteraction2.setFunctionName("PartialStore");
      storeSpec2.setInteractionSpec(storeInteraction2);
      storeSpec2.setSpecName("Store");
      storeSpec2.setInputRecordName("Store");
      storeSpec2.setOptimistic(false);
      storeSpec2.setType(0);
      String IS_PARTIAL_UPDATE_str = "IS_PARTIAL_UPDATE";
      Object IS_PARTIAL_UPDATE_val = Boolean.TRUE;
      storeSpec2.setProperty(IS_PARTIAL_UPDATE_str, IS_PARTIAL_UPDATE_val);
      String[] printPStorescope = new String[1];
      printPStorescope[0] = "FailedEventDetail";
      storeSpec2.setQueryScope(printPStorescope);
      specList.add(storeSpec2);
      // Store ---------------------------------------------------------------
      EJBDataAccessSpec storeSpec3 = DataAccessSpecFactory.getDataAccessSpec();
      WSInteractionSpecImpl storeInteraction3 = new WSInteractionSpecImpl();
      storeInteraction3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventDetailBeanFunctionSet_9e454d17");
      storeInteraction3.setFunctionName("PartialStoreUsingOCC");
      storeSpec3.setInteractionSpec(storeInteraction3);
      storeSpec3.setSpecName("Store");
      storeSpec3.setInputRecordName("Store");
      storeSpec3.setOptimistic(true);
      storeSpec3.setType(0);
      String IS_PARTIAL_UPDATE_str2 = "IS_PARTIAL_UPDATE";
      Object IS_PARTIAL_UPDATE_val2 = Boolean.TRUE;
      storeSpec3.setProperty(IS_PARTIAL_UPDATE_str2, IS_PARTIAL_UPDATE_val2);
      String[] printPStorescope2 = new String[1];
      printPStorescope2[0] = "FailedEventDetail";
      storeSpec3.setQueryScope(printPStorescope2);
      specList.add(storeSpec3);
      // Returns the twelve specs in the order they were added.
      return specList;
   }
   
   /**
    * Puts the two flags on each call and returns the shared map itself, not a copy, so changes a
    * caller makes to it affect every later call.
    */
   public HashMap getProperties()
   {
      // Both flags are false; repeated calls overwrite the same keys with the same values, leaving
      // the map unchanged after the first call.
      properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
      properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
      return properties;
   }
}
