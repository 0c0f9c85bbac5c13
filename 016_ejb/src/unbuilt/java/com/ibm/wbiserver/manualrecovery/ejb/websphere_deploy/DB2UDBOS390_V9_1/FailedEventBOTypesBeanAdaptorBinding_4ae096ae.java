/*
 * Tells the EJB persistence runtime how the FailedEventBOTypes bean maps onto a relational table
 * and which named database functions serve each persistence operation. getMetadata supplies the
 * catalog: a physical table alias, a table type and a bean type with three columns and a two-part
 * key, and a view whose select ties the bean to the alias. createDataAccessSpecs builds seventeen
 * operation specs that all name one function set class. The finder specs wrap new extractors from
 * getExtractor, whose column positions follow that view's select order. getInjector and getAdapter
 * hand out an injector and the relational resource adapter, and getProperties returns a map that
 * the constructor seeds and each call refills.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1;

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
 * The only state is the properties map. Every other method builds new objects on each call, so
 * callers never share an extractor, injector or spec list through this binding.
 */
public class FailedEventBOTypesBeanAdaptorBinding_4ae096ae implements EJBAdapterBinding {
/**
 * Returns a new extractor on every call, so each finder spec below holds its own instance. The
 * positions index the view's select list t1.MSGID, t1.BOTYPE, t1.ARGUMENT_POSITION, counted from
 * 1. Key positions 1 and 3 therefore pick MSGID and ARGUMENT_POSITION, the same two columns, in
 * the same order, as the table key declared in getMetadata.
 */
public EJBExtractor getExtractor() {
AbstractEJBExtractor extractor = new FailedEventBOTypesBeanExtractor_4ae096ae();
extractor.setPrimaryKeyColumns(new int[] {1, 3});
// Four data positions are read from a three-column row: the fourth entry repeats position 1, so
// MSGID is read twice. Reordering the select in getMetadata means updating both arrays here to
// match.
extractor.setDataColumns(new int[] {1, 2, 3, 1});
return extractor;

}


public EJBInjector getInjector() {

// A new injector per call; nothing is cached in this binding.
return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();

}


public EJBToRAAdapter getAdapter() {

// Delegates entirely to the adapter factory; this class keeps no reference to the result.
return WSRelationalRAAdapter.createAdapter();

}


/**
 * Returns five catalog entries in a fixed order: alias, table type, bean type, view, then
 * application options. The names link them: the view names the bean type and the alias, and the
 * alias names the table type.
 */
public Object[] getMetadata() {
// The runtime array type is OSQLExternalCatalogEntry[], so storing anything that is not a catalog
// entry into o throws ArrayStoreException even though the variable is typed Object[].
Object[] o =  new OSQLExternalCatalogEntry[5];
// Binds the logical alias name to the physical table FAILEDEVENTBOTYPES and to the table type
// built below under the name FailedEventBOTypes1_Table.
o[0] = new OSQLExternalCatalogRDBAlias("FailedEventBOTypes", "FailedEventBOTypes1_Alias", "DB2MVS", "FAILEDEVENTBOTYPES", "FailedEventBOTypes_FailedEventBOTypes1_Table", 9, 0, 2);
OSQLExternalColumnDef[] colDefs1 = new OSQLExternalColumnDef[3];
colDefs1[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
colDefs1[1] = new OSQLExternalColumnDef("BOTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
colDefs1[2] = new OSQLExternalColumnDef("ARGUMENT_POSITION", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
// Key order MSGID then ARGUMENT_POSITION is the same order as the extractor's primary key
// positions {1, 3}.
String[] pKey1 = new String[2];
pKey1[0] ="MSGID";
pKey1[1] ="ARGUMENT_POSITION";
// The table type passes null where the bean type below passes the bean class name, so only the
// bean type is tied to a Java class.
o[1] = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes1_Table", null, colDefs1, pKey1);
OSQLExternalColumnDef[] colDefs2 = new OSQLExternalColumnDef[3];
// The bean-side attributes pair one for one, in the same order, with the table columns above, so
// the view's three selected columns line up with msgId, boType and argument_position by position.
colDefs2[0] = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
colDefs2[1] = new OSQLExternalColumnDef("boType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
colDefs2[2] = new OSQLExternalColumnDef("argument_position", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
String[] pKey2 = new String[2];
pKey2[0] ="msgId";
pKey2[1] ="argument_position";
// The class name string must name the actual bean class, because the compiler cannot check a
// string; renaming the bean without changing it breaks the mapping silently.
o[2] = new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean", colDefs2, pKey2);
// All three table lists are null, so the view is built without them.
String[] cTables = null;
String[] uTables = null;
String[] depTables = null;
// The view, named for the bean type, reads from the alias. The column order in its select is what
// the positions in getExtractor refer to, so the two must change together.
o[3] = new OSQLExternalCatalogView("FailedEventBOTypes", "FailedEventBOTypes_FailedEventBOTypes_BO", "FailedEventBOTypes_FailedEventBOTypes1_Alias", cTables, uTables, "select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1", null, depTables, 0, null);
o[4] = new OSQLExternalSysApplOptions(14, false);
return o;

} 


/**
 * Each spec gets a new spec from the factory and a new interaction spec, and every interaction
 * spec names the same function set class. The function name picks the concrete function. The spec
 * name and input record name are often shared among variants: Store, FindByPrimaryKey and the
 * inverse-key finder each appear under several function names that differ only in flags or lock
 * type.
 */
public Collection createDataAccessSpecs() throws ResourceException {
// The initial capacity of 17 equals the number of specs added below, so the list never has to
// grow.
Collection dataAccessSpecs = new ArrayList(17);
EJBDataAccessSpec dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("Create");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("Create");
dataAccessSpec.setInputRecordName("Create");
// Create, Remove and Store set no extractor and no read or result flags; only the finder and
// select specs below configure result handling.
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(1);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("Remove");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("Remove");
dataAccessSpec.setInputRecordName("Remove");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(3);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("Store");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("Store");
dataAccessSpec.setInputRecordName("Store");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(2);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpecs.add(dataAccessSpec);
// Shares spec name and input record "Store" with the previous spec. It differs only in its
// function name and in being marked optimistic.
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("StoreUsingOCC");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("Store");
dataAccessSpec.setInputRecordName("Store");
dataAccessSpec.setOptimistic(true);
dataAccessSpec.setType(2);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("FindByPrimaryKey");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("FindByPrimaryKey");
dataAccessSpec.setInputRecordName("FindByPrimaryKey");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(8);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
// A read-only primary-key lookup that expects exactly one row without duplicates. Its rows go
// through a WholeRowExtractor around a new extractor from getExtractor.
dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(false);
dataAccessSpec.setContainsDuplicates(false);
dataAccessSpec.setSingleResult(true);
dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
// Same lookup as above except that read access is false; the spec and record names stay
// FindByPrimaryKey.
interactionSpec.setFunctionName("FindByPrimaryKey444Update");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("FindByPrimaryKey");
dataAccessSpec.setInputRecordName("FindByPrimaryKey");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(8);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpec.setReadAccess(false);
dataAccessSpec.setAllowDuplicates(false);
dataAccessSpec.setContainsDuplicates(false);
dataAccessSpec.setSingleResult(true);
dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("FindByPrimaryKey");
dataAccessSpec.setInputRecordName("FindByPrimaryKey");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(8);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpec.setReadAccess(false);
dataAccessSpec.setAllowDuplicates(false);
dataAccessSpec.setContainsDuplicates(false);
dataAccessSpec.setSingleResult(true);
// Identical to the 444Update variant except for lock type 4. The RS variant below uses lock type 3
// and is otherwise the same.
dataAccessSpec.setLockType(4);
dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("FindByPrimaryKey");
dataAccessSpec.setInputRecordName("FindByPrimaryKey");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(8);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpec.setReadAccess(false);
dataAccessSpec.setAllowDuplicates(false);
dataAccessSpec.setContainsDuplicates(false);
dataAccessSpec.setSingleResult(true);
dataAccessSpec.setLockType(3);
dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("ejbSelectFailedEventBOTypeNames");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("ejbSelectFailedEventBOTypeNames");
dataAccessSpec.setInputRecordName("ejbSelectFailedEventBOTypeNames");
dataAccessSpec.setOptimistic(false);
// Type 5, read-only and multi-row, unlike the type 8 single-row finders above.
dataAccessSpec.setType(5);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpec.setReadAccess(true);
dataAccessSpec.setAllowDuplicates(false);
dataAccessSpec.setContainsDuplicates(false);
dataAccessSpec.setSingleResult(false);
// Wraps a StringFieldExtractor instead of the bean extractor from getExtractor, so this is the one
// finder spec whose rows do not go through the key and data positions.
dataAccessSpec.setExtractor(new WholeRowExtractor(new StringFieldExtractor()));
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
dataAccessSpec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
// Each of the four inverse-key variants builds its own single-entry association list naming
// failedeventbotypesFailedEventsInverse rather than sharing one instance.
CompleteAssociationList completeAssociation1 = new CompleteAssociationList(1);
completeAssociation1.add(new String[] {"failedeventbotypesFailedEventsInverse"});
dataAccessSpec.setCompleteAssociationList(completeAssociation1);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpec.setReadAccess(true);
// Unlike the primary-key finders, this multi-row finder both allows and expects duplicate results.
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
dataAccessSpec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
CompleteAssociationList completeAssociation2 = new CompleteAssociationList(1);
completeAssociation2.add(new String[] {"failedeventbotypesFailedEventsInverse"});
dataAccessSpec.setCompleteAssociationList(completeAssociation2);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
// Same query as the previous spec with read access turned off; names, association and duplicate
// flags are unchanged.
dataAccessSpec.setReadAccess(false);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRR");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
dataAccessSpec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
CompleteAssociationList completeAssociation3 = new CompleteAssociationList(1);
completeAssociation3.add(new String[] {"failedeventbotypesFailedEventsInverse"});
dataAccessSpec.setCompleteAssociationList(completeAssociation3);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpec.setReadAccess(false);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
// Lock type 4, matching the RR primary-key variant. The RS variant below uses lock type 3.
dataAccessSpec.setLockType(4);
dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_LocalForUpdateWithRS");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
dataAccessSpec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(4);
CompleteAssociationList completeAssociation4 = new CompleteAssociationList(1);
completeAssociation4.add(new String[] {"failedeventbotypesFailedEventsInverse"});
dataAccessSpec.setCompleteAssociationList(completeAssociation4);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpec.setReadAccess(false);
dataAccessSpec.setAllowDuplicates(true);
dataAccessSpec.setContainsDuplicates(true);
dataAccessSpec.setSingleResult(false);
dataAccessSpec.setLockType(3);
dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("ReadReadChecking");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("ReadReadChecking");
dataAccessSpec.setInputRecordName("ReadReadChecking");
// Type 10 with no extractor. The ForUpdate variant that follows shares its spec and record name
// and differs only in its function name and in not being optimistic.
dataAccessSpec.setOptimistic(true);
dataAccessSpec.setType(10);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("ReadReadChecking");
dataAccessSpec.setInputRecordName("ReadReadChecking");
dataAccessSpec.setOptimistic(false);
dataAccessSpec.setType(10);
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("PartialStore");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("Store");
dataAccessSpec.setInputRecordName("Store");
dataAccessSpec.setOptimistic(false);
// Reuses spec and record name "Store" but with type 0 and IS_PARTIAL_UPDATE set true, which
// separates it from the full Store specs above. The OCC variant below differs only in function
// name and the optimistic flag.
dataAccessSpec.setType(0);
dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.valueOf(true));
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpecs.add(dataAccessSpec);
dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
interactionSpec = new WSInteractionSpecImpl();
interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
interactionSpec.setFunctionName("PartialStoreUsingOCC");
dataAccessSpec.setInteractionSpec(interactionSpec);
dataAccessSpec.setSpecName("Store");
dataAccessSpec.setInputRecordName("Store");
// Optimistic counterpart of PartialStore, mirroring how StoreUsingOCC pairs with Store.
dataAccessSpec.setOptimistic(true);
dataAccessSpec.setType(0);
dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.valueOf(true));
dataAccessSpec.setQueryScope(new String[] {"FailedEventBOTypes"});
dataAccessSpecs.add(dataAccessSpec);
return dataAccessSpecs;

}


/**
 * Writes three flags into the shared field and returns that same map, not a copy, so callers share
 * it and a caller's changes persist into later calls. Repeated calls rewrite the same keys with
 * the same values.
 */
public HashMap getProperties() {
properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
properties.put("MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE);
return properties;

}


/**
 * Declared after the methods but still initialised before the constructor body runs, so the put in
 * the constructor always finds a map.
 */
private HashMap properties = new HashMap();
public FailedEventBOTypesBeanAdaptorBinding_4ae096ae() {
// The VERSION entry is added only here. getProperties never removes it, so it appears in every map
// returned alongside the three flags.
this.properties.put("VERSION", "7.0.0.0");
}

}
