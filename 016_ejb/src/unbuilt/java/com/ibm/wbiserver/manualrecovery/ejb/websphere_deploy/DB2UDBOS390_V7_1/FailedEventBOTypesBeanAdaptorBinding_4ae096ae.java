/*
 * Describes how the FailedEventBOTypes bean maps onto a relational table and hands that
 * description to the persistence runtime through the EJBAdapterBinding methods. getMetadata builds
 * the catalog: a table alias, a table type, a bean type and a view that selects the table's three
 * columns. getExtractor reads rows into values by the positions of that select.
 * createDataAccessSpecs lists each create, store, remove, finder and check operation by function
 * name, and the finder specs wrap a fresh extractor. The properties map is filled in two steps:
 * the constructor puts one entry and getProperties adds two more on each call.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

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
 * Keeps no state apart from the properties map, so every getter can be called any number of times;
 * all but getProperties return a newly built object each time.
 */
public class FailedEventBOTypesBeanAdaptorBinding_4ae096ae implements EJBAdapterBinding
{
  /**
   * Holds entries from both the constructor and getProperties, and getProperties returns this same
   * instance rather than a copy.
   */
  private HashMap properties = new HashMap();

  /**
   * Builds a new extractor on every call, so each finder spec built in createDataAccessSpecs gets
   * its own instance. The column positions refer to the view's select
   * "t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION", so reordering that select would shift every number
   * here.
   */
  public EJBExtractor getExtractor() {
    AbstractEJBExtractor extractor = new FailedEventBOTypesBeanExtractor_4ae096ae();
    // Positions 1 and 3 are MSGID and ARGUMENT_POSITION in the select, the same two columns named
    // as the key of the table type in getMetadata.
    extractor.setPrimaryKeyColumns(
      new int[] { 1, 3 });
    // Four entries drawn from the three selected columns, with position 1 (MSGID) at both the
    // start and the end; the order of this array is the order the values are handed over in.
    extractor.setDataColumns(
      new int[] { 1, 2, 3, 1 });
    return extractor;
  }
  /**
   * Returns a new injector per call; the binding keeps no reference to it.
   */
  public EJBInjector getInjector() {
    return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();
  }

  /**
   * Delegates entirely to WSRelationalRAAdapter.createAdapter, so the relational resource adapter
   * behind every spec from createDataAccessSpecs comes from there.
   */
  public EJBToRAAdapter getAdapter() {
    return WSRelationalRAAdapter.createAdapter();
  }

  /**
   * Fills a fixed array of five entries, in this order: alias, table type, bean type, view,
   * options. Entries refer to one another by name with the "FailedEventBOTypes_" prefix. For
   * example, the table type named "FailedEventBOTypes1_Table" is referenced as
   * "FailedEventBOTypes_FailedEventBOTypes1_Table", so renaming one entry means updating every
   * reference to it.
   */
  public Object[] getMetadata() {
    OSQLExternalCatalogEntry[] results = new OSQLExternalCatalogEntry[5];
    // Ties the alias "FailedEventBOTypes1_Alias" to the physical table FAILEDEVENTBOTYPES and to
    // the table type defined in results[1]; the view in results[3] refers back to this alias by
    // its prefixed name.
    results[0] = new OSQLExternalCatalogRDBAlias("FailedEventBOTypes", "FailedEventBOTypes1_Alias", "DB2MVS", "FAILEDEVENTBOTYPES", "FailedEventBOTypes_FailedEventBOTypes1_Table", 7, 0, 2);

    OSQLExternalColumnDef[] columns = new OSQLExternalColumnDef[3];
    // MSGID and BOTYPE use the same argument list apart from their names; ARGUMENT_POSITION
    // differs from them only in its type code, 71 instead of 25, and 0 instead of 250 in the
    // following argument.
    columns[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    columns[1] = new OSQLExternalColumnDef("BOTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    columns[2] = new OSQLExternalColumnDef("ARGUMENT_POSITION", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);

    // The key names must match names in the columns array above; together they give the two-column
    // key MSGID plus ARGUMENT_POSITION, matching the primary key positions 1 and 3 in
    // getExtractor.
    String[] key = new String[2];
    key[0] = "MSGID";
    key[1] = "ARGUMENT_POSITION";
    // The class-name argument is null here, unlike the bean type in results[2]; this entry
    // describes only the table's row layout.
    results[1] = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes1_Table", null, columns, key);

    OSQLExternalColumnDef[] columns2 = new OSQLExternalColumnDef[3];
    // The bean-side columns mirror the table columns under lower-case names, in the same order.
    // Unlike their table counterparts, msgId and boType pass 0 and false where the table passes
    // 250 and true, while argument_position keeps the same settings as its table column.
    columns2[0] = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    columns2[1] = new OSQLExternalColumnDef("boType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
    columns2[2] = new OSQLExternalColumnDef("argument_position", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);

    // Same two-part key as the table type, expressed in the bean-side column names.
    String[] keys2 = new String[2];
    keys2[0] = "msgId";
    keys2[1] = "argument_position";

    // Binds the bean-side columns and key to the FailedEventBOTypesBean class, which is what the
    // view in results[3] maps the aliased table onto.
    results[2] = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean", columns2, keys2);
    // The view below passes these three arrays as null; the select string is what lists its source
    // and its columns.
    String[] tables = (String[])null;
    String[] tableAliases = (String[])null;
    String[] columnList = (String[])null;
    // Maps the bean type "FailedEventBOTypes_FailedEventBOTypes_BO" onto the prefixed alias. The
    // select reads the three table columns in declaration order from "_this" under the correlation
    // name t1; the positions used in getExtractor depend on this order.
    results[3] = new OSQLExternalCatalogView("FailedEventBOTypes", "FailedEventBOTypes_FailedEventBOTypes_BO", "FailedEventBOTypes_FailedEventBOTypes1_Alias", tables, tableAliases, "select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1", null, columnList, 0, null);

    // Final entry of the fixed-size array; the two arguments are passed as given and not derived
    // from anything else here.
    results[4] = new OSQLExternalSysApplOptions(14, false);
    return results;
  }

  /**
   * Builds 17 specs, all in the same function set and all with the query scope
   * "FailedEventBOTypes". Several specs share a spec name and input record and differ only in
   * function name, optimistic flag, read access, lock type or partial-update property. For
   * example, "Store", "StoreUsingOCC", "PartialStore" and "PartialStoreUsingOCC" all have the spec
   * name "Store". The function name is what tells apart the variants of one spec name.
   */
  public Collection createDataAccessSpecs()
    throws ResourceException
  {
    // The initial capacity equals the number of specs added below, query0 through query16.
    Collection queries = new ArrayList(17);

    // Each spec follows the same steps: a new spec from the factory, an interaction naming the
    // function set and function, then the spec name, input record, optimistic flag, type code and
    // scope, before it is added to the list.
    EJBDataAccessSpec query0 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction0 = new WSInteractionSpecImpl();
    interaction0.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction0.setFunctionName("Create");
    query0.setInteractionSpec(interaction0);
    query0.setSpecName("Create");
    // Create, Remove and Store set no extractor and no read-access or result flags; only the
    // finder-style specs below set those.
    query0.setInputRecordName("Create");
    query0.setOptimistic(false);
    query0.setType(1);
    query0.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    queries.add(query0);

    EJBDataAccessSpec query1 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction1 = new WSInteractionSpecImpl();
    interaction1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction1.setFunctionName("Remove");
    query1.setInteractionSpec(interaction1);
    query1.setSpecName("Remove");
    query1.setInputRecordName("Remove");
    query1.setOptimistic(false);
    // Remove gets type code 3, against 1 for Create and 2 for both Store variants; these codes are
    // passed through unchanged.
    query1.setType(3);
    query1.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    queries.add(query1);

    EJBDataAccessSpec query2 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction2 = new WSInteractionSpecImpl();
    interaction2.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction2.setFunctionName("Store");
    query2.setInteractionSpec(interaction2);
    query2.setSpecName("Store");
    query2.setInputRecordName("Store");
    query2.setOptimistic(false);
    query2.setType(2);
    query2.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    queries.add(query2);

    EJBDataAccessSpec query3 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction3 = new WSInteractionSpecImpl();
    interaction3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    // Same spec name and input record as query2; it differs only in the function name and in
    // setOptimistic(true).
    interaction3.setFunctionName("StoreUsingOCC");
    query3.setInteractionSpec(interaction3);
    query3.setSpecName("Store");
    query3.setInputRecordName("Store");
    query3.setOptimistic(true);
    query3.setType(2);
    query3.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    queries.add(query3);

    EJBDataAccessSpec query4 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction4 = new WSInteractionSpecImpl();
    interaction4.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction4.setFunctionName("FindByPrimaryKey");
    query4.setInteractionSpec(interaction4);
    query4.setSpecName("FindByPrimaryKey");
    query4.setInputRecordName("FindByPrimaryKey");
    query4.setOptimistic(false);
    query4.setType(8);
    query4.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    // The plain FindByPrimaryKey is the only one of the four FindByPrimaryKey variants with read
    // access set to true; the other three set it to false.
    query4.setReadAccess(true);
    query4.setAllowDuplicates(false);
    query4.setContainsDuplicates(false);
    query4.setSingleResult(true);
    // Wraps a new extractor from getExtractor, so the key and data positions defined there apply
    // to this finder's results.
    query4.setExtractor(new WholeRowExtractor(getExtractor()));
    queries.add(query4);

    EJBDataAccessSpec query5 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction5 = new WSInteractionSpecImpl();
    interaction5.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    // Shares spec name and input record with query4; its function name carries the "444Update"
    // suffix, and it sets read access to false but no lock type.
    interaction5.setFunctionName("FindByPrimaryKey444Update");
    query5.setInteractionSpec(interaction5);
    query5.setSpecName("FindByPrimaryKey");
    query5.setInputRecordName("FindByPrimaryKey");
    query5.setOptimistic(false);
    query5.setType(8);
    query5.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    query5.setReadAccess(false);
    query5.setAllowDuplicates(false);
    query5.setContainsDuplicates(false);
    query5.setSingleResult(true);
    query5.setExtractor(new WholeRowExtractor(getExtractor()));
    queries.add(query5);

    EJBDataAccessSpec query6 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction6 = new WSInteractionSpecImpl();
    interaction6.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction6.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
    query6.setInteractionSpec(interaction6);
    query6.setSpecName("FindByPrimaryKey");
    query6.setInputRecordName("FindByPrimaryKey");
    query6.setOptimistic(false);
    query6.setType(8);
    query6.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    query6.setReadAccess(false);
    query6.setAllowDuplicates(false);
    query6.setContainsDuplicates(false);
    query6.setSingleResult(true);
    // The RR-suffixed variant sets lock type 4 and the RS-suffixed one below sets 3; apart from
    // these values and their function names, the two specs are identical.
    query6.setLockType(4);
    query6.setExtractor(new WholeRowExtractor(getExtractor()));
    queries.add(query6);

    EJBDataAccessSpec query7 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction7 = new WSInteractionSpecImpl();
    interaction7.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction7.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
    query7.setInteractionSpec(interaction7);
    query7.setSpecName("FindByPrimaryKey");
    query7.setInputRecordName("FindByPrimaryKey");
    query7.setOptimistic(false);
    query7.setType(8);
    query7.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    query7.setReadAccess(false);
    query7.setAllowDuplicates(false);
    query7.setContainsDuplicates(false);
    query7.setSingleResult(true);
    query7.setLockType(3);
    query7.setExtractor(new WholeRowExtractor(getExtractor()));
    queries.add(query7);

    EJBDataAccessSpec query8 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction8 = new WSInteractionSpecImpl();
    interaction8.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    // Unlike the finders, this select spec is wrapped around a StringFieldExtractor instead of
    // getExtractor, and is marked as returning many results without duplicates.
    interaction8.setFunctionName("ejbSelectFailedEventBOTypeNames");
    query8.setInteractionSpec(interaction8);
    query8.setSpecName("ejbSelectFailedEventBOTypeNames");
    query8.setInputRecordName("ejbSelectFailedEventBOTypeNames");
    query8.setOptimistic(false);
    query8.setType(5);
    query8.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    query8.setReadAccess(true);
    query8.setAllowDuplicates(false);
    query8.setContainsDuplicates(false);
    query8.setSingleResult(false);
    query8.setExtractor(new WholeRowExtractor(new StringFieldExtractor()));
    queries.add(query8);

    EJBDataAccessSpec query9 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction9 = new WSInteractionSpecImpl();
    interaction9.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction9.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    query9.setInteractionSpec(interaction9);
    query9.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    query9.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    query9.setOptimistic(false);
    query9.setType(4);
    // Each of the four inverse-key finders builds its own single-entry association list naming
    // "failedeventbotypesFailedEventsInverse"; the constructor argument 1 matches the one entry
    // added.
    CompleteAssociationList completeAssociationList9 = new CompleteAssociationList(1);
    completeAssociationList9.add(
      new String[] { "failedeventbotypesFailedEventsInverse" });
    query9.setCompleteAssociationList(completeAssociationList9);
    query9.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    query9.setReadAccess(true);
    // The inverse-key finders are the only specs here that both allow and contain duplicates; the
    // primary-key finders and the select set both flags to false.
    query9.setAllowDuplicates(true);
    query9.setContainsDuplicates(true);
    query9.setSingleResult(false);
    query9.setExtractor(new WholeRowExtractor(getExtractor()));
    queries.add(query9);

    EJBDataAccessSpec query10 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction10 = new WSInteractionSpecImpl();
    interaction10.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction10.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
    query10.setInteractionSpec(interaction10);
    query10.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    query10.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    query10.setOptimistic(false);
    // As with FindByPrimaryKey, the read, "444Update", RR and RS variants of this finder share one
    // spec name and input record, differing only in function name, read access and lock type.
    query10.setType(4);
    CompleteAssociationList completeAssociationList10 = new CompleteAssociationList(1);
    completeAssociationList10.add(
      new String[] { "failedeventbotypesFailedEventsInverse" });
    query10.setCompleteAssociationList(completeAssociationList10);
    query10.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    query10.setReadAccess(false);
    query10.setAllowDuplicates(true);
    query10.setContainsDuplicates(true);
    query10.setSingleResult(false);
    query10.setExtractor(new WholeRowExtractor(getExtractor()));
    queries.add(query10);

    EJBDataAccessSpec query11 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction11 = new WSInteractionSpecImpl();
    interaction11.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction11.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR");
    query11.setInteractionSpec(interaction11);
    query11.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    query11.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    query11.setOptimistic(false);
    query11.setType(4);
    CompleteAssociationList completeAssociationList11 = new CompleteAssociationList(1);
    completeAssociationList11.add(
      new String[] { "failedeventbotypesFailedEventsInverse" });
    query11.setCompleteAssociationList(completeAssociationList11);
    query11.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    query11.setReadAccess(false);
    query11.setAllowDuplicates(true);
    query11.setContainsDuplicates(true);
    query11.setSingleResult(false);
    query11.setLockType(4);
    query11.setExtractor(new WholeRowExtractor(getExtractor()));
    queries.add(query11);

    EJBDataAccessSpec query12 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction12 = new WSInteractionSpecImpl();
    interaction12.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction12.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS");
    query12.setInteractionSpec(interaction12);
    query12.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    query12.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
    query12.setOptimistic(false);
    query12.setType(4);
    CompleteAssociationList completeAssociationList12 = new CompleteAssociationList(1);
    completeAssociationList12.add(
      new String[] { "failedeventbotypesFailedEventsInverse" });
    query12.setCompleteAssociationList(completeAssociationList12);
    query12.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    query12.setReadAccess(false);
    query12.setAllowDuplicates(true);
    query12.setContainsDuplicates(true);
    query12.setSingleResult(false);
    query12.setLockType(3);
    query12.setExtractor(new WholeRowExtractor(getExtractor()));
    queries.add(query12);

    EJBDataAccessSpec query13 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction13 = new WSInteractionSpecImpl();
    interaction13.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    // The plain ReadReadChecking spec is optimistic, while the ForUpdate variant below is not;
    // both share type code 10 and set no extractor.
    interaction13.setFunctionName("ReadReadChecking");
    query13.setInteractionSpec(interaction13);
    query13.setSpecName("ReadReadChecking");
    query13.setInputRecordName("ReadReadChecking");
    query13.setOptimistic(true);
    query13.setType(10);
    query13.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    queries.add(query13);

    EJBDataAccessSpec query14 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction14 = new WSInteractionSpecImpl();
    interaction14.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction14.setFunctionName("ReadReadCheckingForUpdate");
    query14.setInteractionSpec(interaction14);
    query14.setSpecName("ReadReadChecking");
    query14.setInputRecordName("ReadReadChecking");
    query14.setOptimistic(false);
    query14.setType(10);
    query14.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    queries.add(query14);

    EJBDataAccessSpec query15 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction15 = new WSInteractionSpecImpl();
    interaction15.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction15.setFunctionName("PartialStore");
    query15.setInteractionSpec(interaction15);
    query15.setSpecName("Store");
    query15.setInputRecordName("Store");
    query15.setOptimistic(false);
    // Both partial-store specs use type code 0 and add the "IS_PARTIAL_UPDATE" property; that
    // property is what separates them from query2 and query3, which share the spec name "Store".
    query15.setType(0);
    query15.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    query15.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    queries.add(query15);

    EJBDataAccessSpec query16 = DataAccessSpecFactory.getDataAccessSpec();

    WSInteractionSpecImpl interaction16 = new WSInteractionSpecImpl();
    interaction16.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
    interaction16.setFunctionName("PartialStoreUsingOCC");
    query16.setInteractionSpec(interaction16);
    query16.setSpecName("Store");
    query16.setInputRecordName("Store");
    // Pairs with query16's "UsingOCC" function name in the same way query3 pairs with query2: same
    // spec name, with the optimistic flag set to true.
    query16.setOptimistic(true);
    query16.setType(0);
    query16.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    query16.setQueryScope(
      new String[] { "FailedEventBOTypes" });
    queries.add(query16);

    // The collection is built anew on each call, so callers do not share spec instances between
    // calls.
    return queries;
  }

  /**
   * Puts both flags on every call, so repeated calls overwrite the same keys with the same values;
   * the VERSION entry from the constructor stays in place. The returned map is the field itself,
   * so changes a caller makes are seen by later calls.
   */
  public HashMap getProperties()
  {
    this.properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);

    this.properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);

    return this.properties;
  }
  /**
   * The field initializer runs before this body, so the map already exists when VERSION is put;
   * the VERSION value is fixed here and never changed elsewhere in the class.
   */
  public FailedEventBOTypesBeanAdaptorBinding_4ae096ae() {
    this.properties.put("VERSION", "7.0.0.0");
  }
}
