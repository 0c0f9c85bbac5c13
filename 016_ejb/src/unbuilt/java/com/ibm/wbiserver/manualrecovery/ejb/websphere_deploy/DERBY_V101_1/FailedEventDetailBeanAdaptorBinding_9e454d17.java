/*
 * Tells the EJB persistence layer how the FailedEventDetail bean maps onto the FAILEDEVENTDETAIL
 * table, and supplies the objects that move its rows. getMetadata builds a catalog of five
 * entries: a table alias, a table type, a bean type, a view joining them, and an options entry.
 * The view's select list fixes the column order that getExtractor reads by position, keyed on
 * column 1 (MSGID). createDataAccessSpecs lists twelve operations, each naming a function in one
 * function set class, and its finders wrap getExtractor's output. The properties map gets VERSION
 * in the constructor and two flags on each getProperties call.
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

/**
 * getExtractor, getInjector, getMetadata and createDataAccessSpecs build new objects on every
 * call, while getProperties hands back the one map held in properties, so that map is the only
 * state kept between calls.
 */
public class FailedEventDetailBeanAdaptorBinding_9e454d17 implements EJBAdapterBinding 
{

    /**
     * Raw map shared by the constructor and getProperties; since getProperties returns this
     * instance itself, anything a caller puts into or removes from it stays in the binding.
     */
    private HashMap properties = new java.util.HashMap();

    public EJBExtractor getExtractor()
    {
        AbstractEJBExtractor ex = new FailedEventDetailBeanExtractor_9e454d17();
        // Positions count from 1 into the view's select list in getMetadata, so position 1 is
        // MSGID, the same column named as the table's and the bean type's primary key.
        ex.setPrimaryKeyColumns(new int[] {1});
        // Ten positions for nine selected columns: 1 through 9 follow MSGID to USERIDENTITY in
        // select order, and the tenth repeats 1, MSGID; reordering the select list without
        // changing these indexes would read the wrong columns.
        ex.setDataColumns(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 1});
        return ex;
    }

    public EJBInjector getInjector()
    {
        // A fresh injector per call; it takes nothing from this binding's fields.
        return new FailedEventDetailBeanInjectorImpl_9e454d17();
    }

    public EJBToRAAdapter getAdapter()
    {
        // Delegates entirely to WSRelationalRAAdapter; this class adds no settings to the adapter.
        return WSRelationalRAAdapter.createAdapter();
    }

    public Object[] getMetadata()
    {
        // The variable is typed Object[] but the array's runtime type is
        // OSQLExternalCatalogEntry[], so storing any object that is not such an entry throws
        // ArrayStoreException; all five slots are filled below.
        Object[] md = new OSQLExternalCatalogEntry[5];
        // Names the physical table FAILEDEVENTDETAIL and points at the type
        // "FailedEventDetail_FailedEventDetail1_Table", which is the catalog name
        // "FailedEventDetail" plus underscore plus the table type's own name
        // "FailedEventDetail1_Table" created below; the view later refers to this alias by the
        // same prefixed form.
        md[0] = new OSQLExternalCatalogRDBAlias("FailedEventDetail","FailedEventDetail1_Alias","CLOUDSCAPE","FAILEDEVENTDETAIL","FailedEventDetail_FailedEventDetail1_Table",0,0,0);

        // Nine table columns in the same order as the view's select list and as the bean
        // attributes in coldefs1. MSGID, APPLICATIONNAME, CEITRACECONTROL and USERIDENTITY pass
        // identical arguments, MESSAGE and PARAMETERS share theirs, and EXCEPTIONDETAIL differs
        // from those two only in its size argument.
        OSQLExternalColumnDef[] coldefs0 = new OSQLExternalColumnDef[9];
        coldefs0[0] = new OSQLExternalColumnDef("MSGID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        coldefs0[1] = new OSQLExternalColumnDef("MESSAGE",new String(),0,new String(),0,true,12,1073741823,500,true,0,-1,0,false);
        coldefs0[2] = new OSQLExternalColumnDef("PARAMETERS",new String(),0,new String(),0,true,12,1073741823,500,true,0,-1,0,false);
        coldefs0[3] = new OSQLExternalColumnDef("EXCEPTIONDETAIL",new String(),0,new String(),0,true,12,10485760,500,true,0,-1,0,false);
        coldefs0[4] = new OSQLExternalColumnDef("APPLICATIONNAME",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        coldefs0[5] = new OSQLExternalColumnDef("CEITRACECONTROL",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        coldefs0[6] = new OSQLExternalColumnDef("EXPIRATIONTIME",new String(),0,new String(),0,true,151,0,500,true,0,-1,0,false);
        coldefs0[7] = new OSQLExternalColumnDef("WRAPPERTYPE",new String(),0,new String(),0,true,129,0,500,true,0,-1,0,false);
        coldefs0[8] = new OSQLExternalColumnDef("USERIDENTITY",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        // The key is given by column name, so it must match a name in coldefs0 exactly, here the
        // first column.
        String[] pk0 = new String[1];
        pk0[0] = "MSGID";
        // The third argument is null for the table type, whereas the bean type below passes the
        // bean class name there.
        md[1] = new OSQLExternalCatalogType("FailedEventDetail","FailedEventDetail1_Table",null,coldefs0,pk0);

        // Bean-side attributes, one per table column and in the same order, with mixed-case names.
        // All share one flag pattern except wrapperType, whose tenth and last boolean arguments
        // are true, and whose type code also differs from the code given to its table column
        // WRAPPERTYPE.
        OSQLExternalColumnDef[] coldefs1 = new OSQLExternalColumnDef[9];
        coldefs1[0] = new OSQLExternalColumnDef("msgId",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        coldefs1[1] = new OSQLExternalColumnDef("message",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
        coldefs1[2] = new OSQLExternalColumnDef("parameters",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
        coldefs1[3] = new OSQLExternalColumnDef("exceptionDetail",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
        coldefs1[4] = new OSQLExternalColumnDef("applicationName",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        coldefs1[5] = new OSQLExternalColumnDef("ceiTraceControl",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        coldefs1[6] = new OSQLExternalColumnDef("expirationTime",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
        coldefs1[7] = new OSQLExternalColumnDef("wrapperType",new String(),0,new String(),0,true,20,0,500,true,0,-1,0,true);
        coldefs1[8] = new OSQLExternalColumnDef("userIdentity",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        // The bean type's key names the attribute msgId, which pairs with the table key MSGID.
        String[] pk1 = new String[1];
        pk1[0] = "msgId";
        // Only this entry names the bean class, tying the catalog name "FailedEventDetail_BO" to
        // FailedEventDetailBean; the view's name is this name with the catalog prefix added.
        md[2] = new OSQLExternalCatalogType("FailedEventDetail","FailedEventDetail_BO","com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean",coldefs1,pk1);

        // Three null arrays passed unchanged into the view constructor as its fourth, fifth and
        // tenth arguments.
        String[] md44 = (String[])null;
        String[] md45 = (String[])null;
        String[] md46 = (String[])null;
        // Maps the bean type onto the prefixed alias by a select of the nine columns from _this
        // t1. The extractor's positions and the order of both column-definition arrays all follow
        // this list, so any column added, dropped or moved must change all of them together.
        md[3] = new OSQLExternalCatalogView("FailedEventDetail","FailedEventDetail_FailedEventDetail_BO","FailedEventDetail_FailedEventDetail1_Alias",md44,md45,"select t1.MSGID,t1.MESSAGE,t1.PARAMETERS,t1.EXCEPTIONDETAIL,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.EXPIRATIONTIME,t1.WRAPPERTYPE,t1.USERIDENTITY from _this t1",null,md46,0,null);
        md[4] = new OSQLExternalSysApplOptions(14, false);
        return md;
    }

    public Collection createDataAccessSpecs() throws ResourceException
    {
        // Capacity 12 equals the number of specs added below, so the list is sized for exactly
        // what this method produces.
        Collection result = new ArrayList(12);
        // Each spec is built the same way: a fresh spec and interaction spec, the shared function
        // set class name, a function name, spec and input record names, an optimistic flag, a type
        // code and the query scope "FailedEventDetail", which matches the catalog name passed as
        // the first argument to every metadata entry.
        EJBDataAccessSpec dasCreate = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispCreate = new WSInteractionSpecImpl();
        ispCreate.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispCreate.setFunctionName("Create");
        dasCreate.setInteractionSpec(ispCreate);
        dasCreate.setSpecName("Create");
        dasCreate.setInputRecordName("Create");
        dasCreate.setOptimistic(false);
        dasCreate.setType(1);
        dasCreate.setQueryScope(new String[] {"FailedEventDetail",});
        result.add(dasCreate);
        EJBDataAccessSpec dasRemove = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispRemove = new WSInteractionSpecImpl();
        ispRemove.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispRemove.setFunctionName("Remove");
        dasRemove.setInteractionSpec(ispRemove);
        dasRemove.setSpecName("Remove");
        dasRemove.setInputRecordName("Remove");
        dasRemove.setOptimistic(false);
        dasRemove.setType(3);
        dasRemove.setQueryScope(new String[] {"FailedEventDetail",});
        result.add(dasRemove);
        EJBDataAccessSpec dasStore = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispStore = new WSInteractionSpecImpl();
        ispStore.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispStore.setFunctionName("Store");
        dasStore.setInteractionSpec(ispStore);
        dasStore.setSpecName("Store");
        dasStore.setInputRecordName("Store");
        dasStore.setOptimistic(false);
        dasStore.setType(2);
        dasStore.setQueryScope(new String[] {"FailedEventDetail",});
        result.add(dasStore);
        // Shares spec name and input record "Store" with dasStore and differs only in function
        // name and the optimistic flag, so within the returned collection the function name, not
        // the spec name, tells these two apart.
        EJBDataAccessSpec dasStoreOCC = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispStoreOCC = new WSInteractionSpecImpl();
        ispStoreOCC.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispStoreOCC.setFunctionName("StoreUsingOCC");
        dasStoreOCC.setInteractionSpec(ispStoreOCC);
        dasStoreOCC.setSpecName("Store");
        dasStoreOCC.setInputRecordName("Store");
        dasStoreOCC.setOptimistic(true);
        dasStoreOCC.setType(2);
        dasStoreOCC.setQueryScope(new String[] {"FailedEventDetail",});
        result.add(dasStoreOCC);
        EJBDataAccessSpec dasFind = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispFind = new WSInteractionSpecImpl();
        ispFind.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispFind.setFunctionName("FindByPrimaryKey");
        dasFind.setInteractionSpec(ispFind);
        dasFind.setSpecName("FindByPrimaryKey");
        dasFind.setInputRecordName("FindByPrimaryKey");
        dasFind.setOptimistic(false);
        dasFind.setType(8);
        dasFind.setQueryScope(new String[] {"FailedEventDetail",});
        // A single-result finder with duplicates neither allowed nor expected, which fits a lookup
        // on the one-column key MSGID; its counterpart below uses the same spec name but sets read
        // access to false and calls the 444Update function.
        dasFind.setReadAccess(true);
        dasFind.setAllowDuplicates(false);
        dasFind.setContainsDuplicates(false);
        dasFind.setSingleResult(true);
        // Each finder gets its own WholeRowExtractor around a new extractor from getExtractor, so
        // every finder reads rows with the same ten positions and key column 1.
        dasFind.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(dasFind);
        EJBDataAccessSpec dasFindUpd = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispFindUpd = new WSInteractionSpecImpl();
        ispFindUpd.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispFindUpd.setFunctionName("FindByPrimaryKey444Update");
        dasFindUpd.setInteractionSpec(ispFindUpd);
        dasFindUpd.setSpecName("FindByPrimaryKey");
        dasFindUpd.setInputRecordName("FindByPrimaryKey");
        dasFindUpd.setOptimistic(false);
        dasFindUpd.setType(8);
        dasFindUpd.setQueryScope(new String[] {"FailedEventDetail",});
        // The only differences from dasFind are this read-access flag and the function name;
        // optimistic stays false in both.
        dasFindUpd.setReadAccess(false);
        dasFindUpd.setAllowDuplicates(false);
        dasFindUpd.setContainsDuplicates(false);
        dasFindUpd.setSingleResult(true);
        dasFindUpd.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(dasFindUpd);
        EJBDataAccessSpec dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local = new WSInteractionSpecImpl();
        ispFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setInteractionSpec(ispFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setOptimistic(false);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setType(4);
        // A list sized for one entry, holding the single association name
        // failedeventdetailFailedEventsInverse that this finder works through.
        CompleteAssociationList compListByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local = new CompleteAssociationList(1);
        compListByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.add(new String[] {"failedeventdetailFailedEventsInverse"});
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setCompleteAssociationList(compListByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setQueryScope(new String[] {"FailedEventDetail",});
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setReadAccess(true);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setAllowDuplicates(false);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setContainsDuplicates(false);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setSingleResult(true);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local);
        EJBDataAccessSpec dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd = new WSInteractionSpecImpl();
        ispFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setInteractionSpec(ispFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setOptimistic(false);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setType(4);
        CompleteAssociationList compListByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd = new CompleteAssociationList(1);
        compListByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.add(new String[] {"failedeventdetailFailedEventsInverse"});
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setCompleteAssociationList(compListByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setQueryScope(new String[] {"FailedEventDetail",});
        // As with the primary-key finders, the update form of the inverse finder differs from the
        // read form only in read access and function name.
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setReadAccess(false);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setAllowDuplicates(false);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setContainsDuplicates(false);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setSingleResult(true);
        dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd.setExtractor(new WholeRowExtractor(getExtractor()));
        result.add(dasFindByFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpd);
        // The read-checking pair sets no extractor, like Create, Remove and the store specs; only
        // the four finder specs get one. Here the optimistic flag is true, while the ForUpdate
        // form below sets it to false.
        EJBDataAccessSpec dasRead = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispRead = new WSInteractionSpecImpl();
        ispRead.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispRead.setFunctionName("ReadReadChecking");
        dasRead.setInteractionSpec(ispRead);
        dasRead.setSpecName("ReadReadChecking");
        dasRead.setInputRecordName("ReadReadChecking");
        dasRead.setOptimistic(true);
        dasRead.setType(10);
        dasRead.setQueryScope(new String[] {"FailedEventDetail",});
        result.add(dasRead);
        EJBDataAccessSpec dasReadUpdate = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispReadUpdate = new WSInteractionSpecImpl();
        ispReadUpdate.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispReadUpdate.setFunctionName("ReadReadCheckingForUpdate");
        dasReadUpdate.setInteractionSpec(ispReadUpdate);
        dasReadUpdate.setSpecName("ReadReadChecking");
        dasReadUpdate.setInputRecordName("ReadReadChecking");
        dasReadUpdate.setOptimistic(false);
        dasReadUpdate.setType(10);
        dasReadUpdate.setQueryScope(new String[] {"FailedEventDetail",});
        result.add(dasReadUpdate);
        // The partial-store pair uses type code 0 and the property IS_PARTIAL_UPDATE set to TRUE;
        // with dasStore and dasStoreOCC, four specs in the collection carry the spec name "Store".
        EJBDataAccessSpec featureDAS0 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispfeatureDAS0 = new WSInteractionSpecImpl();
        ispfeatureDAS0.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispfeatureDAS0.setFunctionName("PartialStore");
        featureDAS0.setInteractionSpec(ispfeatureDAS0);
        featureDAS0.setSpecName("Store");
        featureDAS0.setInputRecordName("Store");
        featureDAS0.setOptimistic(false);
        featureDAS0.setType(0);
        featureDAS0.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
        featureDAS0.setQueryScope(new String[] {"FailedEventDetail",});
        result.add(featureDAS0);
        // Same as featureDAS0 except for the OCC function name and an optimistic flag of true.
        EJBDataAccessSpec featureDAS1 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl ispfeatureDAS1 = new WSInteractionSpecImpl();
        ispfeatureDAS1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1.FailedEventDetailBeanFunctionSet_9e454d17");
        ispfeatureDAS1.setFunctionName("PartialStoreUsingOCC");
        featureDAS1.setInteractionSpec(ispfeatureDAS1);
        featureDAS1.setSpecName("Store");
        featureDAS1.setInputRecordName("Store");
        featureDAS1.setOptimistic(true);
        featureDAS1.setType(0);
        featureDAS1.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
        featureDAS1.setQueryScope(new String[] {"FailedEventDetail",});
        result.add(featureDAS1);
        // Twelve specs in insertion order; the method builds a new collection and new specs on
        // every call.
        return result;
    }

    public HashMap getProperties()
    {
        // Both flags are put again on every call, overwriting the same keys, so unless a caller
        // adds entries the map holds exactly three keys afterwards: these two plus VERSION.
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
        // Returns the field itself rather than a copy, so changes made by the caller persist into
        // the next call.
        return properties;
    }

    public FailedEventDetailBeanAdaptorBinding_9e454d17()
    {
        // VERSION is set once here and never removed, so it is present before getProperties is
        // first called, while the two flags appear only after that first call.
        properties.put("VERSION","7.0.0.0");
    }

}
