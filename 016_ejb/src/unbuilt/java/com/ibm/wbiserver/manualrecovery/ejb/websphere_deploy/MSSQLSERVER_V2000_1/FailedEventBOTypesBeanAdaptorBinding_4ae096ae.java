/*
 * Supplies the persistence runtime with what it needs to map rows of the FAILEDEVENTBOTYPES table
 * onto the FailedEventBOTypes bean: an extractor, an injector, a resource adapter, catalog
 * metadata, data-access specs and properties. The metadata describes a table with columns MSGID,
 * BOTYPE and ARGUMENT_POSITION, keyed on MSGID plus ARGUMENT_POSITION. It also describes a bean
 * type with matching fields and a view that selects all three columns. createDataAccessSpecs ties
 * each operation to a named function in one function set class and, for most reads, to an
 * extractor from getExtractor, whose column positions follow the table's column order. The only
 * instance state is the properties map, filled in the constructor and again in getProperties.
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
import com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.StringFieldExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

public class FailedEventBOTypesBeanAdaptorBinding_4ae096ae
  implements EJBAdapterBinding
{
  /**
   * Shared map returned by getProperties, which hands back this same instance on every call rather
   * than a copy.
   */
  private HashMap properties;

  public FailedEventBOTypesBeanAdaptorBinding_4ae096ae()
  {
    this.properties = new HashMap();
    // Only VERSION is set at construction; getProperties adds the remaining two flags.
    this.properties.put("VERSION", "7.0.0.0");
  }

  public EJBExtractor getExtractor()
  {
    // A new extractor is built on each call, so every spec below that calls getExtractor holds its
    // own instance.
    AbstractEJBExtractor theExtractor = new FailedEventBOTypesBeanExtractor_4ae096ae();
    // Positions here are 1-based into the row order MSGID, BOTYPE, ARGUMENT_POSITION given in
    // getMetadata, since a 0-based reading would make the 3 below out of range; {1, 3} picks MSGID
    // and ARGUMENT_POSITION, the same pair named as the table's primary key.
    theExtractor.setPrimaryKeyColumns(new int[] { 1, 3 });
    // Four data fields come from three columns: 1, 2 and 3 give MSGID, BOTYPE and
    // ARGUMENT_POSITION, and the final 1 reads MSGID again, matching the cache entry, where the
    // inverse-relationship msgId shares the MSGID field.
    theExtractor.setDataColumns(new int[] { 1, 2, 3, 1 });
    return theExtractor;
  }

  public EJBInjector getInjector()
  {
    // A new injector instance is returned on every call.
    return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();
  }

  public EJBToRAAdapter getAdapter()
  {
    // Each call asks the relational adapter factory for an adapter; nothing is kept on this
    // object.
    return WSRelationalRAAdapter.createAdapter();
  }

  public Object[] getMetadata()
  {
    // Sized for exactly the five entries filled below, in order: table alias, table type, bean
    // type, view and options; any slot left unset would stay null.
    Object[] theMetadata = new OSQLExternalCatalogEntry[5];
    theMetadata[0] = new OSQLExternalCatalogRDBAlias("FailedEventBOTypes", "FailedEventBOTypes1_Alias", "SQLSERVER", "FAILEDEVENTBOTYPES", "FailedEventBOTypes_FailedEventBOTypes1_Table", 0, 0, 0);
    // Column order here is what the extractor's 1-based positions refer to, so reordering these
    // entries would shift what positions 1 to 3 read.
    OSQLExternalColumnDef[] theCols1 = new OSQLExternalColumnDef[3];
    theCols1[0] = new OSQLExternalColumnDef("MSGID", new String(), 0,new String(), 0,true, 25, 250, 500, true, 0, -1, 0, false);
    theCols1[1] = new OSQLExternalColumnDef("BOTYPE", new String(), 0,new String(), 0,true, 25, 250, 500, true, 0, -1, 0, false);
    theCols1[2] = new OSQLExternalColumnDef("ARGUMENT_POSITION", new String(), 0,new String(), 0,true, 71, 0, 500, true, 0, -1, 0, false);
    // The key pair must agree with setPrimaryKeyColumns in getExtractor, which names the same
    // columns by position 1 and 3.
    String[] thePrim1 = new String[2];
    thePrim1[0] = "MSGID";
    thePrim1[1] = "ARGUMENT_POSITION";
    theMetadata[1] = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes1_Table", null, theCols1, thePrim1);
    // Bean-side columns mirror the table columns one for one under the bean's field names, with
    // the same two-part key of msgId and argument_position.
    OSQLExternalColumnDef[] theCols2 = new OSQLExternalColumnDef[3];
    theCols2[0] = new OSQLExternalColumnDef("msgId", new String(), 0,new String(), 0,true, 25, 0, 500, false, 0, -1, 0, false);
    theCols2[1] = new OSQLExternalColumnDef("boType", new String(), 0,new String(), 0,true, 25, 0, 500, false, 0, -1, 0, false);
    theCols2[2] = new OSQLExternalColumnDef("argument_position", new String(), 0,new String(), 0,true, 71, 0, 500, true, 0, -1, 0, false);
    String[] thePrim2 = new String[2];
    thePrim2[0] = "msgId";
    thePrim2[1] = "argument_position";
    theMetadata[2] = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean", theCols2, thePrim2);
    String[] theView1 = (String[])null;
    String[] theView2 = (String[])null;
    String[] theView3 = (String[])null;
    // The view links the bean type to the table alias through a query that selects the three
    // columns in table order, the order the extractor positions assume.
    theMetadata[3] = new OSQLExternalCatalogView("FailedEventBOTypes", "FailedEventBOTypes_FailedEventBOTypes_BO", "FailedEventBOTypes_FailedEventBOTypes1_Alias", theView1, theView2, "select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1", null, theView3, 0, null);
    theMetadata[4] = new OSQLExternalSysApplOptions(14, false);

    return theMetadata;
  }

  public Collection createDataAccessSpecs() throws ResourceException
  {
    // Capacity 13 matches the thirteen specs added below.
    Collection specs = new ArrayList(13);
    // A fresh spec and interaction spec are created for every entry because the previous objects
    // are already held in the collection; mutating them again would overwrite the stored entry.
    EJBDataAccessSpec spec = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl iSpec = new WSInteractionSpecImpl();
    // Every spec points at this one function set class; only the function name changes from entry
    // to entry.
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    iSpec.setFunctionName("Create");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Create");
    spec.setInputRecordName("Create");
    spec.setOptimistic(false);
    spec.setType(1);
    String[] streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    // All thirteen specs are scoped to the single stream FailedEventBOTypes.
    spec.setQueryScope(streamName);

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    iSpec.setFunctionName("Remove");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Remove");
    spec.setInputRecordName("Remove");
    spec.setOptimistic(false);
    spec.setType(3);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    iSpec.setFunctionName("Store");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    spec.setType(2);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    // Shares spec name and input record Store with the entry above; only the function name and the
    // optimistic flag tell the two apart.
    iSpec.setFunctionName("StoreUsingOCC");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(true);
    spec.setType(2);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    iSpec.setFunctionName("FindByPrimaryKey");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);
    // Key lookups return whole rows through getExtractor and are marked as single-result without
    // duplicates.
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    // Same spec name as the previous entry; this variant differs in its function name and in read
    // access set to false.
    iSpec.setFunctionName("FindByPrimaryKey444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("FindByPrimaryKey");
    spec.setInputRecordName("FindByPrimaryKey");
    spec.setOptimistic(false);
    spec.setType(8);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);
    spec.setReadAccess(false);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(true);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    iSpec.setFunctionName("ejbSelectFailedEventBOTypeNames");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("ejbSelectFailedEventBOTypeNames");
    spec.setInputRecordName("ejbSelectFailedEventBOTypeNames");
    spec.setOptimistic(false);
    spec.setType(5);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);
    spec.setReadAccess(true);
    spec.setAllowDuplicates(false);
    spec.setContainsDuplicates(false);
    spec.setSingleResult(false);
    // This select yields one string per row through StringFieldExtractor rather than whole beans,
    // and may return many rows.
    spec.setExtractor(new WholeRowExtractor(new StringFieldExtractor()));

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    iSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    spec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    spec.setOptimistic(false);
    spec.setType(4);
    // The association name matches the key that the cache entry's getForeignKey recognises, tying
    // this finder to the msgId foreign key; unlike the key lookups it allows duplicates and many
    // results.
    CompleteAssociationList inverseList = new CompleteAssociationList(1);
    String[] association = new String[1];
    association[0] = "failedeventbotypesFailedEventsInverse";
    inverseList.add(association);
    spec.setCompleteAssociationList(inverseList);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);
    spec.setReadAccess(true);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    // Pairs with the finder above in the same way the key lookups pair: same spec name, different
    // function name, read access false.
    iSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    spec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    spec.setOptimistic(false);
    spec.setType(4);
    inverseList = new CompleteAssociationList(1);
    association = new String[1];
    association[0] = "failedeventbotypesFailedEventsInverse";
    inverseList.add(association);
    spec.setCompleteAssociationList(inverseList);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);
    spec.setReadAccess(false);
    spec.setAllowDuplicates(true);
    spec.setContainsDuplicates(true);
    spec.setSingleResult(false);
    spec.setExtractor(new WholeRowExtractor(getExtractor()));

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    // The ReadReadChecking pair differs in function name and optimistic flag, and neither entry
    // sets an extractor or read flags.
    iSpec.setFunctionName("ReadReadChecking");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    spec.setOptimistic(true);
    spec.setType(10);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    iSpec.setFunctionName("ReadReadCheckingForUpdate");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("ReadReadChecking");
    spec.setInputRecordName("ReadReadChecking");
    spec.setOptimistic(false);
    spec.setType(10);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    // Partial stores reuse spec name Store and carry IS_PARTIAL_UPDATE; this entry and the next
    // differ only in function name and optimistic flag.
    iSpec.setFunctionName("PartialStore");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(false);
    spec.setType(0);
    spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);

    specs.add(spec);

    spec = DataAccessSpecFactory.getDataAccessSpec();

    iSpec = new WSInteractionSpecImpl();
    iSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");

    iSpec.setFunctionName("PartialStoreUsingOCC");
    spec.setInteractionSpec(iSpec);
    spec.setSpecName("Store");
    spec.setInputRecordName("Store");
    spec.setOptimistic(true);
    spec.setType(0);
    spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    streamName = new String[1];
    streamName[0] = "FailedEventBOTypes";
    spec.setQueryScope(streamName);

    specs.add(spec);
    return specs;
  }

  public HashMap getProperties()
  {
    // Both flags are put into the shared map on every call, so repeated calls leave it unchanged,
    // and changes a caller makes to the returned map stay visible to later callers.
    this.properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);

    this.properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
    return this.properties;
  }
}
