/*
 * Maps an entity bean onto a single nine-column table with a one-column key, by answering the
 * EJBAdapterBinding queries of the relational resource adapter. getMetadata describes the table,
 * its alias, the bean-side shape and the select view that joins them. createDataAccessSpecs
 * registers sixteen named interactions, each pointing at a function in one function set class and
 * tagged with a type code, lock and read flags. Every finder spec wraps a fresh extractor from
 * getExtractor, so the column positions declared there must match the view's select list. The
 * properties map is shared state: the constructor seeds it and getProperties adds flags to the
 * same instance on each call.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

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
 * getExtractor, getInjector, getMetadata and createDataAccessSpecs build new objects on each call;
 * the only state kept between calls is the properties map.
 */
public class FailedEventDetailBeanAdaptorBinding_9e454d17 implements EJBAdapterBinding
{
    /**
     * Holds binding-level settings, seeded with VERSION by the constructor and extended by
     * getProperties. getProperties returns this same map rather than a copy, so a change a caller
     * makes to the returned map is seen by later calls.
     */
    private java.util.HashMap properties = new java.util.HashMap();
  
    /* (non-Javadoc)
    * @see com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding#getExtractor()
    */
    public EJBExtractor getExtractor() 
    { 
        // A new extractor is made on every call, so each WholeRowExtractor built in
        // createDataAccessSpecs wraps its own instance. Key position 1 lines up with MSGID, the
        // first column in the view's select list. The data list gives positions 1 to 9 and then 1
        // again, ten entries in all. Reordering the select in getMetadata therefore requires
        // updating both arrays.
        AbstractEJBExtractor extractor = new FailedEventDetailBeanExtractor_9e454d17(); 
        // Primary key columns 
        extractor.setPrimaryKeyColumns(new int[]{ 1 }); 
        // Data columns 
        extractor.setDataColumns(new int[]{ 1, 2, 3, 4, 5, 6, 7, 8, 9, 1 });
        // Returned as the EJBExtractor interface; the finder specs wrap it to read whole rows.
        return extractor; 
    } 
    
    /**
     * Creates a new injector on each call; unlike getExtractor, no column settings are applied to
     * it here.
     */
    public EJBInjector getInjector() 
    { 
        return new FailedEventDetailBeanInjectorImpl_9e454d17(); 
    } 
     
    /**
     * Delegates adapter creation to WSRelationalRAAdapter; the interaction specs built in
     * createDataAccessSpecs are WSInteractionSpecImpl objects from the same package.
     */
    public EJBToRAAdapter getAdapter()  
    { 
        return WSRelationalRAAdapter.createAdapter();
    } 

/**
 * Seeds VERSION once at construction; getProperties adds its flags later without touching this
 * key.
 */
public FailedEventDetailBeanAdaptorBinding_9e454d17(){ 

        properties.put("VERSION", "7.0.0.0"); 

} 
/**
 * Returns five catalog entries in a fixed slot order: the table alias, the table's column type,
 * the bean-side type, the view that selects through the alias, and application options. Entries
 * refer to each other by names qualified with the data source name "FailedEventDetail" and an
 * underscore. Renaming any entry means updating every reference built from it.
 */
public Object[] getMetadata() 
{     
    // Length 5 matches the five slots filled below; a sixth assignment without growing the array
    // would throw ArrayIndexOutOfBoundsException.
    OSQLExternalCatalogEntry[] catalogEntries = new OSQLExternalCatalogEntry[5]; 
     
    // The fifth argument is the qualified name of the type in slot 1: "FailedEventDetail" plus "_"
    // plus "FailedEventDetail1_Table" gives "FailedEventDetail_FailedEventDetail1_Table". The
    // table name FAILEDEVENTDETAIL is what the alias stands for, and the trailing numbers are
    // passed as given.
    catalogEntries[0] = new OSQLExternalCatalogRDBAlias( 
        "FailedEventDetail",          // The Data Source 
        "FailedEventDetail1_Alias",   // The Alias name 
        "DB2MVS",           // The RDB type 
        "FAILEDEVENTDETAIL",          // The Table name this is an alias for 
        "FailedEventDetail_FailedEventDetail1_Table", 
        8, 
        0, 
        2 ); 
    
    // Nine table column definitions in the same order as the view's select list, with MSGID first,
    // which is why the extractor's key position is 1. String-like columns carry a nonzero size
    // (250, 10485760 or 1073741823), EXPIRATIONTIME and WRAPPERTYPE carry 0, and the tenth
    // argument is true for every column.
    OSQLExternalColumnDef[] tableColumnDefs = new OSQLExternalColumnDef[9]; 
    tableColumnDefs[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false); 
    // MESSAGE and PARAMETERS share one type code and size. EXCEPTIONDETAIL, two lines below,
    // shares the code but has the smaller size 10485760, so the three are set independently.
    tableColumnDefs[1] = new OSQLExternalColumnDef("MESSAGE", new String(), 0, new String(), 0, true, 12, 1073741823, 500, true, 0, -1, 0, false); 
    tableColumnDefs[2] = new OSQLExternalColumnDef("PARAMETERS", new String(), 0, new String(), 0, true, 12, 1073741823, 500, true, 0, -1, 0, false); 
    tableColumnDefs[3] = new OSQLExternalColumnDef("EXCEPTIONDETAIL", new String(), 0, new String(), 0, true, 12, 10485760, 500, true, 0, -1, 0, false); 
    tableColumnDefs[4] = new OSQLExternalColumnDef("APPLICATIONNAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false); 
    tableColumnDefs[5] = new OSQLExternalColumnDef("CEITRACECONTROL", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false); 
    tableColumnDefs[6] = new OSQLExternalColumnDef("EXPIRATIONTIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false); 
    // WRAPPERTYPE uses type code 129 here, while its bean-side definition uses 20. Codes are
    // therefore not copied one to one between the two lists.
    tableColumnDefs[7] = new OSQLExternalColumnDef("WRAPPERTYPE", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false); 
    tableColumnDefs[8] = new OSQLExternalColumnDef("USERIDENTITY", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false); 
     
    // The key is named by column, so it must match the MSGID definition above. A one-element array
    // gives a single-column key.
    String[] primaryKeyColumns = new String[1]; 
    primaryKeyColumns[0] = "MSGID";     
    // Unlike slot 2, no bean class is given here (third argument null). Its internal name, once
    // prefixed with the data source, is what the alias in slot 0 refers to.
    catalogEntries[1] = new OSQLExternalCatalogType( 
        "FailedEventDetail", 
        "FailedEventDetail1_Table",       // The internal name of the table type 
        null, 
        tableColumnDefs,        // The column defs 
        primaryKeyColumns ); 

    // Bean-side definitions mirror the table list one to one by position, with camel-case names
    // (MSGID becomes msgId). Sizes are 0, and the tenth argument is false except for wrapperType,
    // which is also the only one setting the last flag. message, parameters and exceptionDetail
    // all use code 27 here, although their table code is 12.
    OSQLExternalColumnDef[] boColumnDefs = new OSQLExternalColumnDef[9]; 
    boColumnDefs[0] = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false); 
    boColumnDefs[1] = new OSQLExternalColumnDef("message", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false); 
    boColumnDefs[2] = new OSQLExternalColumnDef("parameters", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false); 
    boColumnDefs[3] = new OSQLExternalColumnDef("exceptionDetail", new String(), 0, new String(), 0, true, 27, 0, 500, false, 0, -1, 0, false); 
    boColumnDefs[4] = new OSQLExternalColumnDef("applicationName", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false); 
    boColumnDefs[5] = new OSQLExternalColumnDef("ceiTraceControl", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false); 
    boColumnDefs[6] = new OSQLExternalColumnDef("expirationTime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false); 
    boColumnDefs[7] = new OSQLExternalColumnDef("wrapperType", new String(), 0, new String(), 0, true, 20, 0, 500, true, 0, -1, 0, true); 
    boColumnDefs[8] = new OSQLExternalColumnDef("userIdentity", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false); 
    
    // Names the bean-side key column; it must match the msgId definition above and lines up with
    // MSGID in the table key.
    String[] boPrimaryKeyColumns = new String[1]; 
    boPrimaryKeyColumns[0] = "msgId";  
       
    // Slot 2 ties this column shape to com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean.
    // Its internal name, prefixed with the data source, becomes the view name in slot 3.
    catalogEntries[2] = new OSQLExternalCatalogType( 
        "FailedEventDetail", 
        "FailedEventDetail_BO",     // The internal name of the BO type 
        "com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean",       
        boColumnDefs,          // The column defs of the BO-wrapper 
        boPrimaryKeyColumns ); 
    
    // Both names here are prefixed: "FailedEventDetail_" plus "FailedEventDetail_BO" from slot 2
    // gives the view name, and "FailedEventDetail_" plus "FailedEventDetail1_Alias" from slot 0
    // gives the underlying table. The select reads the nine columns from _this as t1 in definition
    // order, which fixes the positions the extractor uses.
    catalogEntries[3] = new OSQLExternalCatalogView( 
        "FailedEventDetail", 
        "FailedEventDetail_FailedEventDetail_BO",                       // View Name 
        "FailedEventDetail_FailedEventDetail1_Alias",        // Underlying Table 
        null, 
        null, 
        "select t1.MSGID,t1.MESSAGE,t1.PARAMETERS,t1.EXCEPTIONDETAIL,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.EXPIRATIONTIME,t1.WRAPPERTYPE,t1.USERIDENTITY from _this t1", 
        null, 
        null, 
        0, 
        null ); 
   
    // Fills the last slot with application options; 14 and false are passed as given.
    catalogEntries[4] = new OSQLExternalSysApplOptions( 
        14, 
        false 
        ); 
    
    // Declared as Object[] by the interface, but every element is an OSQLExternalCatalogEntry.
    return catalogEntries; 
} 


/**
 * Builds sixteen specs in groups: create, remove, two full stores, four primary-key finders, four
 * finders on the failedeventdetailFailedEventsInverse association, two read-checking reads and two
 * partial stores. Variants in a group share a spec name and input record name. They differ only in
 * function name, optimistic flag, read access, lock type or the partial-update property, so the
 * function name is what tells them apart.
 */
public Collection createDataAccessSpecs() throws ResourceException { 
    // Initial capacity 16 equals the number of specs added below, so the list does not grow while
    // being filled.
    Collection dataAccessSpecs = new ArrayList(16); 
  
    // Create(AKA INSERT) specification 
    EJBDataAccessSpec accessSpec = DataAccessSpecFactory.getDataAccessSpec(); 
     
    // Every interaction spec in this method names the same function set class; only the function
    // name changes from spec to spec.
    WSInteractionSpecImpl   interactionSpec = new WSInteractionSpecImpl(); 
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("Create"); 
    
    accessSpec.setInteractionSpec( interactionSpec ); 
   
    accessSpec.setSpecName("Create"); 
    accessSpec.setInputRecordName("Create"); 
  
    accessSpec.setOptimistic( false ); 
    // Type codes used in this method are 1 for create, 3 for remove, 2 for full stores, 8 for
    // primary-key finders, 4 for association finders, 10 for read checking and 0 for partial
    // stores. A new variant should take the code of its group.
    accessSpec.setType( 1 ); 
    // Each spec gets its own one-element scope array naming the data source "FailedEventDetail"; a
    // separate array is built every time, so no scope array is shared between specs.
    String queryScope[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScope ); 
    
    dataAccessSpecs.add( accessSpec ); 
  
    // Remove (AKA DELETE) spec 
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
     
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("Remove");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("Remove"); 
    accessSpec.setInputRecordName("Remove"); 
    accessSpec.setOptimistic( false ); 
    accessSpec.setType( 3 ); 
    String queryScopeRemove[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopeRemove ); 
    dataAccessSpecs.add( accessSpec); 

   // STORE (AKA UPDATE ) spec (wihtout OCC)
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
 
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("Store");
 
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("Store"); 
    accessSpec.setInputRecordName("Store"); 

    accessSpec.setOptimistic( false ); 
    // Plain store without optimistic checking. The next spec reuses spec name and record name
    // "Store" with optimistic set to true and function StoreUsingOCC.
    accessSpec.setType( 2 ); 
    String queryScopeStore[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopeStore); 
   
     dataAccessSpecs.add( accessSpec); 

   // STORE (AKA UPDATE ) spec using OCC
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
 
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("StoreUsingOCC");
 
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("Store"); 
    accessSpec.setInputRecordName("Store"); 

    // Only the optimistic flag and the function name separate this spec from the plain Store spec
    // above.
    accessSpec.setOptimistic( true ); 
    accessSpec.setType( 2 ); 
    String queryScopeStoreOCC[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopeStoreOCC); 
   
     dataAccessSpecs.add( accessSpec); 
     
    // Finder: findByPrimaryKey 
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
     
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("FindByPrimaryKey");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("FindByPrimaryKey"); 
    accessSpec.setInputRecordName("FindByPrimaryKey"); 
    accessSpec.setOptimistic( false ); 
    accessSpec.setType( 8 ); 
    String queryScopeFindByPK[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopeFindByPK);
    // This is the read-only variant: readAccess is true and no lock type is set. It expects a
    // single result, with duplicates neither allowed nor contained, since a lookup on the one key
    // column MSGID matches at most one row.
    accessSpec.setReadAccess( true ); 
    accessSpec.setAllowDuplicates( false ); 
    accessSpec.setContainsDuplicates( false ); 
    accessSpec.setSingleResult( true ); 
    // Wrap the normal extractor in a WholeRowExtractor 
    WholeRowExtractor fullRowExtractor  = new WholeRowExtractor( getExtractor() ); 
    // The wrapper holds a fresh getExtractor result, so each finder reads full rows through its
    // own extractor instance.
    accessSpec.setExtractor( fullRowExtractor); 
    dataAccessSpecs.add( accessSpec); 
    
    // Finder: FailedeventdetailFindByPrimaryKey.update 
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
     
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    // Same spec name as the finder above, but readAccess is false and the function is
    // FindByPrimaryKey444Update. The suffix is part of the function name and is kept exactly as
    // written.
    interactionSpec.setFunctionName("FindByPrimaryKey444Update");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("FindByPrimaryKey"); 
    accessSpec.setInputRecordName("FindByPrimaryKey"); 
    accessSpec.setOptimistic( false ); 
    accessSpec.setType( 8 ); 
    String queryScopeFindByPKUpdate[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopeFindByPKUpdate);
    accessSpec.setReadAccess( false ); 
    accessSpec.setAllowDuplicates( false ); 
    accessSpec.setContainsDuplicates( false ); 
    accessSpec.setSingleResult( true ); 
    // Wrap the normal extractor in a WholeRowExtractor 
    fullRowExtractor  = new WholeRowExtractor( getExtractor() ); 
    accessSpec.setExtractor( fullRowExtractor); 
    dataAccessSpecs.add( accessSpec); 
    
    // Finder: FailedEventDetailFindByPrimaryKey.withRR 
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
    
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("FindByPrimaryKey"); 
    accessSpec.setInputRecordName("FindByPrimaryKey"); 
    accessSpec.setOptimistic( false ); 
    accessSpec.setType( 8 ); 
    String queryScopeFindByPKForUpdateRR[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopeFindByPKForUpdateRR);
    accessSpec.setReadAccess( false ); 
    accessSpec.setAllowDuplicates( false ); 
    accessSpec.setContainsDuplicates( false ); 
    accessSpec.setSingleResult( true ); 
    // The RR variant sets lock type 4 and the RS variant below sets 3; the plain and 444Update
    // variants set no lock type.
    accessSpec.setLockType(4); 
    // Wrap the normal extractor in a WholeRowExtractor 
    fullRowExtractor  = new WholeRowExtractor( getExtractor() ); 
    accessSpec.setExtractor( fullRowExtractor); 
    dataAccessSpecs.add( accessSpec ); 

    // Finder: FailedEventDetailFindByPrimaryKey.withRS 
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
     
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    // Identical to the RR spec above apart from the function name and lock type.
    interactionSpec.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("FindByPrimaryKey"); 
    accessSpec.setInputRecordName("FindByPrimaryKey"); 
    accessSpec.setOptimistic( false );
    accessSpec.setType( 8 ); 
    String queryScopeFindByPKForUpdateRS[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopeFindByPKForUpdateRS);
    accessSpec.setReadAccess( false ); 
    accessSpec.setAllowDuplicates( false ); 
    accessSpec.setContainsDuplicates( false ); 
    accessSpec.setSingleResult( true ); 
    accessSpec.setLockType(3); 
    // Wrap the normal extractor in a WholeRowExtractor 
    fullRowExtractor  = new WholeRowExtractor( getExtractor() ); 
    accessSpec.setExtractor( fullRowExtractor); 
    dataAccessSpecs.add( accessSpec ); 
    
    // Finder: findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local 
    accessSpec = DataAccessSpecFactory.getDataAccessSpec(); 
     
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
    accessSpec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local"); 
    accessSpec.setOptimistic( false ); 
    accessSpec.setType( 4 ); 
    // Built with 1 and given the single association path "failedeventdetailFailedEventsInverse".
    // Each of the four association finders builds its own identical list.
    CompleteAssociationList completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local = new CompleteAssociationList( 1); 
    completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.add( new String[] { "failedeventdetailFailedEventsInverse"}); 
    accessSpec.setCompleteAssociationList( completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local);
    String queryScopefindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopefindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local);
    // readAccess is true only on this first association finder; the Update, RR and RS variants
    // that follow set it to false.
    accessSpec.setReadAccess( true ); 
    accessSpec.setAllowDuplicates( false ); 
    accessSpec.setContainsDuplicates( false ); 
    accessSpec.setSingleResult( true ); 
    // Wrap the normal extractor in a WholeRowExtractor 
    fullRowExtractor  = new WholeRowExtractor( getExtractor() ); 
    accessSpec.setExtractor( fullRowExtractor); 
    dataAccessSpecs.add( accessSpec); 

    // Finder: FailedeventdetailfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.update 
    accessSpec = DataAccessSpecFactory.getDataAccessSpec(); 
     
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    // Matches the 444Update primary-key finder: same suffix, read access false and no lock type.
    interactionSpec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
    accessSpec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local"); 
    accessSpec.setOptimistic( false ); 
    accessSpec.setType( 4 ); 
    CompleteAssociationList completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpdate = new CompleteAssociationList( 1); 
    completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpdate.add( new String[] { "failedeventdetailFailedEventsInverse"}); 
    accessSpec.setCompleteAssociationList( completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpdate);
    String queryScopefindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpdate[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopefindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalUpdate);
    accessSpec.setReadAccess( false ); 
    accessSpec.setAllowDuplicates( false ); 
    accessSpec.setContainsDuplicates( false ); 
    accessSpec.setSingleResult( true ); 
    // Wrap the normal extractor in a WholeRowExtractor 
    fullRowExtractor  = new WholeRowExtractor( getExtractor() ); 
    accessSpec.setExtractor( fullRowExtractor); 
    dataAccessSpecs.add( accessSpec); 

    // Finder: FailedeventdetailfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.withRR 
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
    
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local"); 
    accessSpec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local"); 
    accessSpec.setOptimistic( false ); 
    accessSpec.setType( 4 ); 
    CompleteAssociationList completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR = new CompleteAssociationList( 1); 
    completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR.add( new String[] { "failedeventdetailFailedEventsInverse"}); 
    accessSpec.setCompleteAssociationList( completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR);
    String queryScopefindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopefindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRR);
    accessSpec.setReadAccess( false ); 
    accessSpec.setAllowDuplicates( false ); 
    accessSpec.setContainsDuplicates( false ); 
    accessSpec.setSingleResult( true ); 
    // Lock types follow the primary-key finders: 4 here for RR and 3 in the RS spec below.
    accessSpec.setLockType(4); 
    // Wrap the normal extractor in a WholeRowExtractor 
    fullRowExtractor  = new WholeRowExtractor( getExtractor() ); 
    accessSpec.setExtractor( fullRowExtractor); 
    dataAccessSpecs.add( accessSpec ); 

    // Finder: FailedeventdetailfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local.withRS 
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
     
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local"); 
    accessSpec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local"); 
    accessSpec.setOptimistic( false ); 
    accessSpec.setType( 4 ); 
    CompleteAssociationList completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS = new CompleteAssociationList( 1); 
    completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS.add( new String[] { "failedeventdetailFailedEventsInverse"}); 
    accessSpec.setCompleteAssociationList( completeAssociationListfindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS);
    String queryScopefindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopefindFailedeventdetailByFailedeventdetailFailedEventsInverseKey_LocalForUpdateWithRS);
    accessSpec.setReadAccess( false ); 
    accessSpec.setAllowDuplicates( false ); 
    accessSpec.setContainsDuplicates( false ); 
    accessSpec.setSingleResult( true ); 
    accessSpec.setLockType(3); 
    // Wrap the normal extractor in a WholeRowExtractor 
    fullRowExtractor  = new WholeRowExtractor( getExtractor() ); 
    accessSpec.setExtractor( fullRowExtractor); 
    dataAccessSpecs.add( accessSpec ); 

    
    // READ-CHECKING (AKA SELECT ) spec
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
    
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("ReadReadChecking");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("ReadReadChecking"); 
    accessSpec.setInputRecordName("ReadReadChecking"); 
    // Read checking uses optimistic true with function ReadReadChecking. The next spec shares the
    // spec name but uses optimistic false with ReadReadCheckingForUpdate, and neither spec sets an
    // extractor.
    accessSpec.setOptimistic( true );
    
    accessSpec.setType( 10 ); 
    String queryScopeReadChecking[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopeReadChecking); 
    dataAccessSpecs.add( accessSpec); 

    // READ-CHECKING (AKA UPDATE WITH RETURN ) spec
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
    
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
     
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("ReadReadChecking"); 
    accessSpec.setInputRecordName("ReadReadChecking"); 
  
    accessSpec.setOptimistic( false ); 
    accessSpec.setType( 10 ); 
    String queryScopeReadCheckingUpate[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopeReadCheckingUpate); 
   
     dataAccessSpecs.add( accessSpec); 

   // Partial STORE (AKA UPDATE ) spec (wihtout OCC)
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
 
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("PartialStore");
 
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("Store"); 
    accessSpec.setInputRecordName("Store"); 

    accessSpec.setOptimistic( false ); 
    // Partial stores use type 0 instead of the full stores' 2 and carry IS_PARTIAL_UPDATE set to
    // Boolean.TRUE. They still share the spec name "Store" with the full stores.
    accessSpec.setType( 0 ); 
    accessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE); 
    String queryScopePartialStore[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopePartialStore); 
   
     dataAccessSpecs.add( accessSpec); 

   // Partial STORE (AKA UPDATE ) spec using OCC
    accessSpec = DataAccessSpecFactory.getDataAccessSpec();
 
    interactionSpec = new WSInteractionSpecImpl();
    interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventDetailBeanFunctionSet_9e454d17"); 
    interactionSpec.setFunctionName("PartialStoreUsingOCC");
 
    accessSpec.setInteractionSpec( interactionSpec ); 
    accessSpec.setSpecName("Store"); 
    accessSpec.setInputRecordName("Store"); 

    // As with the full stores, the OCC variant differs only in optimistic true and its function
    // name.
    accessSpec.setOptimistic( true ); 
    accessSpec.setType( 0 ); 
    accessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE); 
    String queryScopePartialStoreOCC[] = {"FailedEventDetail"}; 
    accessSpec.setQueryScope( queryScopePartialStoreOCC); 
   
     dataAccessSpecs.add( accessSpec); 
     
     
    // The ArrayList keeps insertion order, so same-named variants come back in the order they were
    // registered here.
    return dataAccessSpecs; 
} 
  
/**
 * Puts the same three flags on every call, overwriting earlier values, and returns the shared map
 * itself, which still holds VERSION from the constructor.
 */
public HashMap getProperties(){ 
    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);             
    properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE); 
    // MULTIPLE_FOR_UPDATE_METHODS is true alongside the several for-update finder variants that
    // createDataAccessSpecs registers. The other two flags are false.
    properties.put("MULTIPLE_FOR_UPDATE_METHODS", Boolean.TRUE); 
    return properties; 
    } 
} 
 


/*************** End of FailedEventDetailBeanAdaptorBinding_9e454d17 ******************************/
