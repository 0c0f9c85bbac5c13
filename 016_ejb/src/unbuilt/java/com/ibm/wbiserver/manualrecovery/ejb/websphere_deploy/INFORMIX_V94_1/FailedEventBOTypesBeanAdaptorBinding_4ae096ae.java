/*
 * Describes to the persistence runtime how the FailedEventBOTypes bean is stored in an Informix
 * table: which columns form the key, how rows are turned back into beans, and which named
 * functions serve create, remove, store, find and check requests. getMetadata ties the
 * FAILEDEVENTBOTYPES table, its three columns and the bean's three attributes together through a
 * select-based view. getExtractor supplies the column positions used to read those rows, and
 * createDataAccessSpecs attaches an extractor to each finder spec. Column order is shared by the
 * view's select list, the extractor's positions and both column arrays, so a change to one must be
 * carried into the others.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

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

/**
 * The only per-instance state is the properties map, which the constructor seeds and getProperties
 * extends.
 */
public class FailedEventBOTypesBeanAdaptorBinding_4ae096ae
  implements EJBAdapterBinding
{
  /**
   * getProperties hands out this map itself rather than a copy, so entries any caller adds stay
   * visible to later calls.
   */
  private HashMap properties = new HashMap();

  /**
   * Builds a fresh extractor on each call. createDataAccessSpecs calls it once per bean-returning
   * finder, so those specs never share an extractor instance.
   */
  public EJBExtractor getExtractor()
  {
    AbstractEJBExtractor extractor = new FailedEventBOTypesBeanExtractor_4ae096ae();
    // Positions are 1-based, since position 3 is valid over only three selected columns, and they
    // count into the select list t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION. So 1 and 3 pick MSGID
    // and ARGUMENT_POSITION, the same pair declared as the table's primary key in getMetadata.
    extractor.setPrimaryKeyColumns(new int[] { 1, 3 });
    // Four data positions over three selected columns: the last entry reads column 1, MSGID, a
    // second time for each row.
    extractor.setDataColumns(new int[] { 1, 2, 3, 1 });
    return extractor;
  }

  /**
   * Returns a new injector on every call; nothing from this binding is passed to it.
   */
  public EJBInjector getInjector() {
    return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();
  }

  public EJBToRAAdapter getAdapter()
  {
    // Delegates to the relational resource adapter factory; this binding adds no configuration of
    // its own.
    return WSRelationalRAAdapter.createAdapter();
  }

  public Object[] getMetadata()
  {
    // Five catalog entries, filled in order: the table alias, the table type with its columns, the
    // bean type with its attributes, a view that maps the bean type onto the alias, and
    // application options.
    OSQLExternalCatalogEntry[] _generateMetadata = new OSQLExternalCatalogEntry[5];
    // Links the alias FailedEventBOTypes1_Alias to the physical FAILEDEVENTBOTYPES table and to
    // the table type's qualified name. The view in slot 3 refers back to this alias by its
    // qualified name FailedEventBOTypes_FailedEventBOTypes1_Alias.
    _generateMetadata[0] = new OSQLExternalCatalogRDBAlias("FailedEventBOTypes", "FailedEventBOTypes1_Alias", "INFORMIX", "FAILEDEVENTBOTYPES", "FailedEventBOTypes_FailedEventBOTypes1_Table", 0, 0, 0);
    // MSGID and BOTYPE are declared with identical arguments; ARGUMENT_POSITION differs only in
    // its seventh and eighth values.
    OSQLExternalColumnDef[] _generateMetadata1_Columns = new OSQLExternalColumnDef[3];
    _generateMetadata1_Columns[0] = new OSQLExternalColumnDef("MSGID", "", 0, "", 0, true, 25, 100, 500, true, 0, -1, 0, false);
    _generateMetadata1_Columns[1] = new OSQLExternalColumnDef("BOTYPE", "", 0, "", 0, true, 25, 100, 500, true, 0, -1, 0, false);
    _generateMetadata1_Columns[2] = new OSQLExternalColumnDef("ARGUMENT_POSITION", "", 0, "", 0, true, 71, 0, 500, true, 0, -1, 0, false);
    // Composite key: a MSGID value identifies a row only together with ARGUMENT_POSITION, so one
    // message id can own several rows.
    String[] _generateMetadata1_PKColumns = { "MSGID", "ARGUMENT_POSITION" };
    _generateMetadata[1] = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes1_Table", null, _generateMetadata1_Columns, _generateMetadata1_PKColumns);
    // Bean attributes, one per table column and in the same order. Each keeps its column's seventh
    // argument, so msgId and boType match MSGID and BOTYPE, while argument_position matches
    // ARGUMENT_POSITION.
    OSQLExternalColumnDef[] _generateMetadata2_Columns = new OSQLExternalColumnDef[3];
    _generateMetadata2_Columns[0] = new OSQLExternalColumnDef("msgId", "", 0, "", 0, true, 25, 0, 500, false, 0, -1, 0, false);
    _generateMetadata2_Columns[1] = new OSQLExternalColumnDef("boType", "", 0, "", 0, true, 25, 0, 500, false, 0, -1, 0, false);
    _generateMetadata2_Columns[2] = new OSQLExternalColumnDef("argument_position", "", 0, "", 0, true, 71, 0, 500, true, 0, -1, 0, false);
    // The bean-side key mirrors the table key, msgId plus argument_position, which is the pair the
    // extractor reads from positions 1 and 3.
    String[] _generateMetadata2_PKColumns = { "msgId", "argument_position" };
    // The third argument names the bean class for this type, whereas the table type in slot 1
    // passes null there.
    _generateMetadata[2] = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean", _generateMetadata2_Columns, _generateMetadata2_PKColumns);
    String[] _generateMetadata3_IdxColumns = (String[])null;
    String[] _generateMetadata3_IdxNames = (String[])null;
    String[] _generateMetadata3_Tables = (String[])null;
    // The select list order MSGID, BOTYPE, ARGUMENT_POSITION is the order the extractor's key and
    // data positions count against.
    _generateMetadata[3] = new OSQLExternalCatalogView("FailedEventBOTypes", "FailedEventBOTypes_FailedEventBOTypes_BO", "FailedEventBOTypes_FailedEventBOTypes1_Alias", _generateMetadata3_IdxColumns, _generateMetadata3_IdxNames, "select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1", null, _generateMetadata3_Tables, 0, null);
    _generateMetadata[4] = new OSQLExternalSysApplOptions(14, false);
    return _generateMetadata;
  }

  /**
   * Builds one spec per database interaction and returns them in a new list. Every spec names the
   * same function set, selects one function in it by name and is scoped to FailedEventBOTypes. The
   * variants of one operation (plain and OCC store, read and update finders, plain and partial
   * stores) share a spec name and input record and differ in the function name and a few flags.
   */
  public Collection createDataAccessSpecs()
    throws ResourceException
  {
    // The initial capacity of 13 equals the number of specs added below, so the list never has to
    // grow.
    Collection dataAccessSpecCollection = new ArrayList(13);

    EJBDataAccessSpec create_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl create_fs = new WSInteractionSpecImpl();
    create_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    create_fs.setFunctionName("Create");
    create_da.setInteractionSpec(create_fs);
    // Here the spec name and input record name equal the function name; in several variant specs
    // further down they do not.
    create_da.setSpecName("Create");
    create_da.setInputRecordName("Create");
    create_da.setOptimistic(false);
    create_da.setType(1);
    create_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    dataAccessSpecCollection.add(create_da);

    EJBDataAccessSpec remove_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl remove_fs = new WSInteractionSpecImpl();
    remove_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    remove_fs.setFunctionName("Remove");
    remove_da.setInteractionSpec(remove_fs);
    remove_da.setSpecName("Remove");
    remove_da.setInputRecordName("Remove");
    remove_da.setOptimistic(false);
    remove_da.setType(3);
    remove_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    dataAccessSpecCollection.add(remove_da);

    EJBDataAccessSpec store_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl store_fs = new WSInteractionSpecImpl();
    store_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    store_fs.setFunctionName("Store");
    store_da.setInteractionSpec(store_fs);
    store_da.setSpecName("Store");
    store_da.setInputRecordName("Store");
    store_da.setOptimistic(false);
    store_da.setType(2);
    store_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    dataAccessSpecCollection.add(store_da);

    // Uses the same spec name and input record as the plain Store spec, so both take the same
    // input. Only the function name StoreUsingOCC and the optimistic flag set to true tell them
    // apart.
    EJBDataAccessSpec storeOCC_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl storeOCC_fs = new WSInteractionSpecImpl();
    storeOCC_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    storeOCC_fs.setFunctionName("StoreUsingOCC");
    storeOCC_da.setInteractionSpec(storeOCC_fs);
    storeOCC_da.setSpecName("Store");
    storeOCC_da.setInputRecordName("Store");
    storeOCC_da.setOptimistic(true);
    storeOCC_da.setType(2);
    storeOCC_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    dataAccessSpecCollection.add(storeOCC_da);

    EJBDataAccessSpec findByPrimaryKey_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl findByPrimaryKey_fs = new WSInteractionSpecImpl();
    findByPrimaryKey_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    findByPrimaryKey_fs.setFunctionName("FindByPrimaryKey");
    findByPrimaryKey_da.setInteractionSpec(findByPrimaryKey_fs);
    findByPrimaryKey_da.setSpecName("FindByPrimaryKey");
    findByPrimaryKey_da.setInputRecordName("FindByPrimaryKey");
    findByPrimaryKey_da.setOptimistic(false);
    findByPrimaryKey_da.setType(8);
    findByPrimaryKey_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    // Read access true marks this finder as a plain read; its twin below sets it false under the
    // same spec name.
    findByPrimaryKey_da.setReadAccess(true);
    findByPrimaryKey_da.setAllowDuplicates(false);
    findByPrimaryKey_da.setContainsDuplicates(false);
    // At most one bean per key is expected: duplicates are neither allowed nor present and the
    // result is single, which fits the composite key being unique.
    findByPrimaryKey_da.setSingleResult(true);
    // Wraps a fresh bean extractor, so each returned row is read using the key and data positions
    // from getExtractor.
    findByPrimaryKey_da.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecCollection.add(findByPrimaryKey_da);

    // Update variant of FindByPrimaryKey: it shares that spec's name and input record, calls
    // FindByPrimaryKey444Update and sets read access to false. All other settings match the plain
    // finder.
    EJBDataAccessSpec findByPrimaryKey444Update_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl findByPrimaryKey444Update_fs = new WSInteractionSpecImpl();
    findByPrimaryKey444Update_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    findByPrimaryKey444Update_fs.setFunctionName("FindByPrimaryKey444Update");
    findByPrimaryKey444Update_da.setInteractionSpec(findByPrimaryKey444Update_fs);
    findByPrimaryKey444Update_da.setSpecName("FindByPrimaryKey");
    findByPrimaryKey444Update_da.setInputRecordName("FindByPrimaryKey");
    findByPrimaryKey444Update_da.setOptimistic(false);
    findByPrimaryKey444Update_da.setType(8);
    findByPrimaryKey444Update_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    findByPrimaryKey444Update_da.setReadAccess(false);
    findByPrimaryKey444Update_da.setAllowDuplicates(false);
    findByPrimaryKey444Update_da.setContainsDuplicates(false);
    findByPrimaryKey444Update_da.setSingleResult(true);
    findByPrimaryKey444Update_da.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecCollection.add(findByPrimaryKey444Update_da);

    // Returns values rather than beans: the row extractor wraps a StringFieldExtractor instead of
    // the bean extractor. Single result is false, so many values may come back.
    EJBDataAccessSpec ejbSelectFailedEventBOTypeNames_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ejbSelectFailedEventBOTypeNames_fs = new WSInteractionSpecImpl();
    ejbSelectFailedEventBOTypeNames_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    ejbSelectFailedEventBOTypeNames_fs.setFunctionName("ejbSelectFailedEventBOTypeNames");
    ejbSelectFailedEventBOTypeNames_da.setInteractionSpec(ejbSelectFailedEventBOTypeNames_fs);
    ejbSelectFailedEventBOTypeNames_da.setSpecName("ejbSelectFailedEventBOTypeNames");
    ejbSelectFailedEventBOTypeNames_da.setInputRecordName("ejbSelectFailedEventBOTypeNames");
    ejbSelectFailedEventBOTypeNames_da.setOptimistic(false);
    ejbSelectFailedEventBOTypeNames_da.setType(5);
    ejbSelectFailedEventBOTypeNames_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    ejbSelectFailedEventBOTypeNames_da.setReadAccess(true);
    ejbSelectFailedEventBOTypeNames_da.setAllowDuplicates(false);
    ejbSelectFailedEventBOTypeNames_da.setContainsDuplicates(false);
    ejbSelectFailedEventBOTypeNames_da.setSingleResult(false);
    ejbSelectFailedEventBOTypeNames_da.setExtractor(new WholeRowExtractor(new StringFieldExtractor()));
    dataAccessSpecCollection.add(ejbSelectFailedEventBOTypeNames_da);

    // Finder driven by the failedeventbotypesFailedEventsInverse relationship. Several rows can
    // share one msgId, so duplicates are both allowed and expected and many results are returned.
    EJBDataAccessSpec findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_fs = new WSInteractionSpecImpl();
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_fs.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setInteractionSpec(findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_fs);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setOptimistic(false);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setType(4);
    // The association list holds one entry, the relationship name, matching its capacity of 1.
    CompleteAssociationList findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_CAL = new CompleteAssociationList(1);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_CAL.add(new String[] { "failedeventbotypesFailedEventsInverse" });
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setCompleteAssociationList(findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_CAL);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setReadAccess(true);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setAllowDuplicates(true);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setContainsDuplicates(true);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setSingleResult(false);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecCollection.add(findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local_da);

    // Update variant of the inverse-key finder: it has the same spec name, input record and
    // association list, but its own function name and read access false.
    EJBDataAccessSpec findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_fs = new WSInteractionSpecImpl();
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_fs.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setInteractionSpec(findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_fs);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setOptimistic(false);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setType(4);
    CompleteAssociationList findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_CAL = new CompleteAssociationList(1);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_CAL.add(new String[] { "failedeventbotypesFailedEventsInverse" });
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setCompleteAssociationList(findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_CAL);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setReadAccess(false);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setAllowDuplicates(true);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setContainsDuplicates(true);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setSingleResult(false);
    findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da.setExtractor(new WholeRowExtractor(getExtractor()));
    dataAccessSpecCollection.add(findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update_da);

    // Its ForUpdate twin below shares the spec name ReadReadChecking and differs only in function
    // name and in optimistic being false.
    EJBDataAccessSpec ReadReadChecking_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ReadReadChecking_fs = new WSInteractionSpecImpl();
    ReadReadChecking_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    ReadReadChecking_fs.setFunctionName("ReadReadChecking");
    ReadReadChecking_da.setInteractionSpec(ReadReadChecking_fs);
    ReadReadChecking_da.setSpecName("ReadReadChecking");
    ReadReadChecking_da.setInputRecordName("ReadReadChecking");
    ReadReadChecking_da.setOptimistic(true);
    ReadReadChecking_da.setType(10);
    ReadReadChecking_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    dataAccessSpecCollection.add(ReadReadChecking_da);

    EJBDataAccessSpec ReadReadCheckingForUpdate_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl ReadReadCheckingForUpdate_fs = new WSInteractionSpecImpl();
    ReadReadCheckingForUpdate_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    ReadReadCheckingForUpdate_fs.setFunctionName("ReadReadCheckingForUpdate");
    ReadReadCheckingForUpdate_da.setInteractionSpec(ReadReadCheckingForUpdate_fs);
    ReadReadCheckingForUpdate_da.setSpecName("ReadReadChecking");
    ReadReadCheckingForUpdate_da.setInputRecordName("ReadReadChecking");
    ReadReadCheckingForUpdate_da.setOptimistic(false);
    ReadReadCheckingForUpdate_da.setType(10);
    ReadReadCheckingForUpdate_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    dataAccessSpecCollection.add(ReadReadCheckingForUpdate_da);

    // Partial store: it uses the same spec name and input record as Store, but a different type
    // value and the IS_PARTIAL_UPDATE property set to TRUE. Like the other write specs it sets no
    // extractor.
    EJBDataAccessSpec PartialStore_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl PartialStore_fs = new WSInteractionSpecImpl();
    PartialStore_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    PartialStore_fs.setFunctionName("PartialStore");
    PartialStore_da.setInteractionSpec(PartialStore_fs);
    PartialStore_da.setSpecName("Store");
    PartialStore_da.setInputRecordName("Store");
    PartialStore_da.setOptimistic(false);
    PartialStore_da.setType(0);
    PartialStore_da.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    PartialStore_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    dataAccessSpecCollection.add(PartialStore_da);

    // Optimistic counterpart of PartialStore, differing only in function name and the optimistic
    // flag.
    EJBDataAccessSpec PartialStoreOCC_da = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl PartialStoreOCC_fs = new WSInteractionSpecImpl();
    PartialStoreOCC_fs.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    PartialStoreOCC_fs.setFunctionName("PartialStoreUsingOCC");
    PartialStoreOCC_da.setInteractionSpec(PartialStoreOCC_fs);
    PartialStoreOCC_da.setSpecName("Store");
    PartialStoreOCC_da.setInputRecordName("Store");
    PartialStoreOCC_da.setOptimistic(true);
    PartialStoreOCC_da.setType(0);
    PartialStoreOCC_da.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    PartialStoreOCC_da.setQueryScope(new String[] { "FailedEventBOTypes" });
    dataAccessSpecCollection.add(PartialStoreOCC_da);

    return dataAccessSpecCollection;
  }

  /**
   * Writes the two flags into the shared map on every call, overwriting earlier values, then
   * returns the map itself. After the first call it holds three entries, these two plus VERSION
   * from the constructor, unless a caller added more.
   */
  public HashMap getProperties()
  {
    this.properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
    this.properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);

    return this.properties;
  }

  /**
   * Seeds the properties map with VERSION before any caller can read it.
   */
  public FailedEventBOTypesBeanAdaptorBinding_4ae096ae() {
    this.properties.put("VERSION", "7.0.0.0");
  }
}
