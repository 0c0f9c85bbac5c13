/*
 * Supplies the persistence runtime with what it needs to map the FailedEvents entity bean onto a
 * relational table: a row extractor, an injector, a relational adapter, query catalog metadata, a
 * property map and the list of data access specs. getExtractor is the hub, because
 * createDataAccessSpecs calls it again for every finder, so each finder spec wraps its own freshly
 * configured extractor. The extractor's sixteen data positions, the sixteen table columns in
 * getMetadata and the view's sixteen plain select columns line up in count, with the key first in
 * each, so they must change together. The only state is the properties map, seeded by the
 * constructor and topped up by getProperties.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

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

import java.util.Collection;

import javax.resource.ResourceException;

/**
 * Wrapper class around the RDBAdapter Data Access Specs.
 */
public class FailedEventsBeanAdaptorBinding_27e43f40 implements EJBAdapterBinding {

  /**
   * Shared map handed out by getProperties. The constructor puts the VERSION entry and
   * getProperties adds three flags, so after any call it holds exactly four keys. The same map
   * object is returned every time, so a caller that changes it changes what every later caller
   * sees.
   */
  private java.util.HashMap      properties = new java.util.HashMap();

// ---- Adapter Binding ----

  /**
   * returns the extractor to use 
   */

  public EJBExtractor getExtractor() {
     // A new extractor is built on every call and never cached, so each caller, including every
     // finder spec in createDataAccessSpecs, receives its own instance. Its key and data positions
     // are set by the two calls below after construction, so anything that needs those settings
     // should obtain the extractor from this method rather than constructing the class itself.
     AbstractEJBExtractor _extractor = new FailedEventsBeanExtractor_27e43f40();
    // Position 1 is the only key position. In getMetadata the table type lists MSGID first and
    // names it as its single primary key column, so the two agree. Adding a key column would mean
    // growing this array and that primary key array together.
    _extractor.setPrimaryKeyColumns(new int[] {1});
    // Sixteen data positions, 1 through 16, one for each column of the table type built in
    // getMetadata, from MSGID to EVENTTYPE. Position 1 appears in both arrays, so the key column
    // is also read as ordinary data. A seventeenth table column would leave this array one short
    // until a 17 is added here.
    _extractor.setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16});
    return _extractor;
  }

  /**
   * returns the injector to use 
   */


  public EJBInjector getInjector() {
    // Like the extractor, a fresh injector is built on each call. Nothing in this class keeps a
    // reference to it, so each caller holds the only reference this class hands out.
    EJBInjector _injector = new FailedEventsBeanInjectorImpl_27e43f40();
    return _injector;
  }
  
  /**
   * returns the adapter to use 
   */

  
  public EJBToRAAdapter getAdapter() {
    // Delegates to the relational adapter's factory method on every call. Whether that returns a
    // new or a shared adapter is decided there, not here.
    return WSRelationalRAAdapter.createAdapter();
  }
  
  /**
   * returns the query catalog metadata to use 
   */
 
  public Object[] getMetadata() {
        // The array's runtime type is OSQLExternalCatalogEntry[], so every slot must hold a
        // catalog entry. Storing any other object would throw ArrayStoreException even though the
        // variable is declared Object[]. The five slots are filled in a fixed order: alias, table
        // type, bean type, view, then application options. No slot is left null.
        Object[] _entries = new OSQLExternalCatalogEntry[5];
        // Ties the logical alias FailedEvents1_Alias to the physical table FAILEDEVENTS and to the
        // table type FailedEvents_FailedEvents1_Table. That type name is the prefix FailedEvents
        // joined by an underscore to the name given to the table type in slot 1. The view in slot
        // 3 refers back to this alias as FailedEvents_FailedEvents1_Alias, following the same
        // pattern, so renaming any one of these strings means renaming the matching ones too.
        _entries[0] = new OSQLExternalCatalogRDBAlias("FailedEvents","FailedEvents1_Alias","DB2NT","FAILEDEVENTS","FailedEvents_FailedEvents1_Table",8,2,1);
        // Sixteen column definitions for the physical table, in the same order as the view's plain
        // select columns. The array length must equal the number of assignments below, or a
        // trailing slot would stay null.
        OSQLExternalColumnDef[] _columns0 = new OSQLExternalColumnDef[16];
        // Every table column uses the same shape. Empty strings and zeros fill the positions that
        // the bean type's last three entries use for a target type and an inverse name. The sixth
        // and tenth arguments are true and the last one is false. Only the seventh and eighth
        // arguments vary from column to column, and most columns share 25 and 250.
        _columns0[0] = new OSQLExternalColumnDef("MSGID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[1] = new OSQLExternalColumnDef("DESTINATION_MODULE_NAME",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[2] = new OSQLExternalColumnDef("DESTINATION_COMPONENT_NAME",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[3] = new OSQLExternalColumnDef("DESTINATION_METHOD_NAME",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[4] = new OSQLExternalColumnDef("SOURCE_MODULE_NAME",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[5] = new OSQLExternalColumnDef("SOURCE_COMPONENT_NAME",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[6] = new OSQLExternalColumnDef("RESUBMITDESTINATION",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[7] = new OSQLExternalColumnDef("INTERACTIONTYPE",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[8] = new OSQLExternalColumnDef("EXCEPTIONDETAILS",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[9] = new OSQLExternalColumnDef("SESSIONID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[10] = new OSQLExternalColumnDef("CORRELATIONID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        _columns0[11] = new OSQLExternalColumnDef("DEPLOYMENTTARGET",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        // FAILURETIME breaks the common 25/250 pair with 151 and 0. failureTime in the bean type
        // carries the same 151, so the two lists must be kept matched when a column's values
        // change.
        _columns0[12] = new OSQLExternalColumnDef("FAILURETIME",new String(),0,new String(),0,true,151,0,500,true,0,-1,0,false);
        // STATUS carries 71 and 0, and status in the bean type carries the matching 71.
        _columns0[13] = new OSQLExternalColumnDef("STATUS",new String(),0,new String(),0,true,71,0,500,true,0,-1,0,false);
        // ESQUALIFIED carries 129 and 0, and esQualified in the bean type carries the matching
        // 129.
        _columns0[14] = new OSQLExternalColumnDef("ESQUALIFIED",new String(),0,new String(),0,true,129,0,500,true,0,-1,0,false);
        // EVENTTYPE, the last table column, goes back to the common 25/250 pair. It sits at index
        // 15, which corresponds to data position 16 in getExtractor.
        _columns0[15] = new OSQLExternalColumnDef("EVENTTYPE",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        // The single primary key name matches the first column defined above exactly, including
        // case. The bean type uses the camel-case msgId for the same role.
        String[] _pkColumns0 = {"MSGID"};
        // The table type passes null where the bean type passes its bean class name. That single
        // argument is what separates the plain table shape from the entity's own type in these two
        // calls.
        _entries[1] = new OSQLExternalCatalogType("FailedEvents","FailedEvents1_Table",null,_columns0,_pkColumns0);
        // Nineteen entries for the bean type. The first sixteen are attributes mirroring the table
        // columns in the same order under bean-style names. The last three, at indices 16 to 18,
        // are relationship entries with no column of their own in the table type.
        OSQLExternalColumnDef[] _columns1 = new OSQLExternalColumnDef[19];
        // Bean attributes share the table's seventh argument (25 here) but pass 0 as the eighth
        // and false as the tenth, where most table columns pass 250 and true. status and
        // esQualified below are the only attributes that keep true in the tenth argument.
        _columns1[0] = new OSQLExternalColumnDef("msgId",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[1] = new OSQLExternalColumnDef("destination_module_name",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[2] = new OSQLExternalColumnDef("destination_component_name",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[3] = new OSQLExternalColumnDef("destination_method_name",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[4] = new OSQLExternalColumnDef("source_module_name",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[5] = new OSQLExternalColumnDef("source_component_name",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[6] = new OSQLExternalColumnDef("resubmitDestination",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[7] = new OSQLExternalColumnDef("interactionType",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[8] = new OSQLExternalColumnDef("exceptionDetails",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[9] = new OSQLExternalColumnDef("sessionId",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[10] = new OSQLExternalColumnDef("correlationId",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[11] = new OSQLExternalColumnDef("deploymentTarget",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        _columns1[12] = new OSQLExternalColumnDef("failureTime",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
        // status is the only entry in either list whose last argument is true. It is also,
        // together with esQualified, one of the only two bean attributes with a true tenth
        // argument.
        _columns1[13] = new OSQLExternalColumnDef("status",new String(),0,new String(),0,true,71,0,500,true,0,-1,0,true);
        _columns1[14] = new OSQLExternalColumnDef("esQualified",new String(),0,new String(),0,true,129,0,500,true,0,-1,0,false);
        _columns1[15] = new OSQLExternalColumnDef("eventType",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        // The three trailing entries link this bean to the FailedEventBOTypes, FailedEventMessage
        // and FailedEventDetail types, and each names an inverse role on the other side. They pass
        // false in the sixth argument and 131 in the thirteenth, unlike every attribute above.
        // FailedEventBOTypes differs from the other two with 2 in the third argument and 82 in the
        // ninth. In the view below, its subquery is also the only one wrapped in nest.
        _columns1[16] = new OSQLExternalColumnDef("failedeventbotypes","FailedEventBOTypes",2,"failedeventbotypesFailedEventsInverse",1,false,144,0,82,false,0,-1,131,false);
        _columns1[17] = new OSQLExternalColumnDef("failedeventmessage","FailedEventMessage",1,"failedeventmessageFailedEventsInverse",1,false,144,0,500,false,0,-1,131,false);
        _columns1[18] = new OSQLExternalColumnDef("failedeventdetail","FailedEventDetail",1,"failedeventdetailFailedEventsInverse",1,false,144,0,500,false,0,-1,131,false);
        // msgId is the bean-side key and corresponds to MSGID in the table type.
        String[] _pkColumns1 = {"msgId"};
        // The bean type names the entity bean class, so the catalog can associate these attributes
        // with that bean. Its name FailedEvents_BO, prefixed with FailedEvents, becomes
        // FailedEvents_FailedEvents_BO, the name given to the view built next.
        _entries[2] = new OSQLExternalCatalogType("FailedEvents","FailedEvents_BO","com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean",_columns1,_pkColumns1);
        // Both arrays stay null, so the view declares neither its own key columns nor its own
        // column names. The key array is passed to the constructor below twice, once before and
        // once after the query text.
        String[] _pkColumns2 = (String[])null;
        String[] _columnNames2 = (String[])null;
        // The view builds each bean from one row of the alias, referred to as _this t1. It selects
        // the sixteen table columns in table order, followed by three correlated subqueries, each
        // matched on MSGID = t1.MSGID. The subqueries appear in the same order as the three
        // relationship entries of the bean type: BOTypes, then Message, then Detail. Only the
        // BOTypes subquery uses nest.
        _entries[3] = new OSQLExternalCatalogView("FailedEvents","FailedEvents_FailedEvents_BO","FailedEvents_FailedEvents1_Alias",_pkColumns2,_columnNames2,"select t1.MSGID,t1.DESTINATION_MODULE_NAME,t1.DESTINATION_COMPONENT_NAME,t1.DESTINATION_METHOD_NAME,t1.SOURCE_MODULE_NAME,t1.SOURCE_COMPONENT_NAME,t1.RESUBMITDESTINATION,t1.INTERACTIONTYPE,t1.EXCEPTIONDETAILS,t1.SESSIONID,t1.CORRELATIONID,t1.DEPLOYMENTTARGET,t1.FAILURETIME,t1.STATUS,t1.ESQUALIFIED,t1.EVENTTYPE,(select  nest  (t2) from FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID),(select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID),(select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID) from _this t1",null,_pkColumns2,0,null);
        // The options entry takes 14 and false. It fills the last of the five slots, so the array
        // is complete after this line.
        _entries[4] = new OSQLExternalSysApplOptions(14,false);
    return _entries;
  }
  
  /**
   * returns the properties to use 
   */
 
  public java.util.HashMap getProperties() {
    // These three puts run on every call and replace the same keys each time. Repeated calls
    // therefore never grow the map beyond four entries: these three plus VERSION from the
    // constructor. Two flags are set to FALSE and MULTIPLE_FOR_UPDATE_METHODS to TRUE.
    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", java.lang.Boolean.FALSE);
    properties.put("NEED_REFRESH_AFTER_PERSISTENCE", java.lang.Boolean.FALSE);
    properties.put("MULTIPLE_FOR_UPDATE_METHODS",java.lang.Boolean.TRUE);
    // Returns the field itself, not a copy, so the caller gets the live map, including the VERSION
    // entry set in the constructor.
    return properties;
  }

  /**
   * returns the data access specs to use 
   */

  public java.util.Collection createDataAccessSpecs() throws ResourceException {
    // Capacity 59 equals the number of specs added below, _spec through _spec58, so the list does
    // not need to grow. Adding a spec without raising this number only costs one growth step.
    Collection _specs = new java.util.ArrayList(59);
    // Every spec follows the same recipe. It gets a spec from the factory and builds an
    // interaction spec naming the function set and one function in it. It then sets the spec name,
    // input record name, optimistic flag, type and query scope before the spec is added. If any
    // call throws ResourceException, the exception propagates and no partial collection is
    // returned.
    EJBDataAccessSpec _spec = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i = new WSInteractionSpecImpl();
    // The function set is identified by its fully qualified class name given as a string. The same
    // string appears in all 59 specs, so renaming or moving that class means changing it in every
    // one.
    _i.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    // The function name is unique for each spec in this list. Spec names, by contrast, are shared:
    // for example, four specs use the spec name Store.
    _i.setFunctionName("Create");
    _spec.setInteractionSpec(_i);
    // Spec name and input record name are equal in every spec here. Variants of one operation
    // share both and differ only in function name and flags.
    _spec.setSpecName("Create");
    _spec.setInputRecordName("Create");
    // Create is non-optimistic. StoreUsingOCC, ReadReadChecking and PartialStoreUsingOCC are the
    // only specs here that set this flag to true.
    _spec.setOptimistic(false);
    // Types used in this list: 1 for Create, 3 for Remove, 2 for the two full Store specs, 4 for
    // the multi-row finders, 8 for FindByPrimaryKey, 5 for the three ejbSelect specs, 10 for
    // ReadReadChecking and 0 for the two partial stores.
    _spec.setType(1);
    // Every spec here names only FailedEvents in its query scope, except the four
    // FindFailedEventsByType specs, which add FailedEventBOTypes.
    _spec.setQueryScope(new String[]{"FailedEvents"});
    
    
    
    
    
    // Create, like Remove, the Store variants and ReadReadChecking, sets no extractor, read
    // access, duplicate or single-result flags. Only the finder and select specs set those.
    _specs.add(_spec);
    
    // Remove follows the same recipe as Create, with type 3 and its own function name.
    EJBDataAccessSpec _spec1 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i1 = new WSInteractionSpecImpl();
    _i1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i1.setFunctionName("Remove");
    _spec1.setInteractionSpec(_i1);
    _spec1.setSpecName("Remove");
    _spec1.setInputRecordName("Remove");
    _spec1.setOptimistic(false);
    _spec1.setType(3);
    _spec1.setQueryScope(new String[]{"FailedEvents"});
    
    
    
    
    
    _specs.add(_spec1);
    
    // First of four specs sharing the spec name Store. This one is non-optimistic with type 2.
    EJBDataAccessSpec _spec2 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i2 = new WSInteractionSpecImpl();
    _i2.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i2.setFunctionName("Store");
    _spec2.setInteractionSpec(_i2);
    _spec2.setSpecName("Store");
    _spec2.setInputRecordName("Store");
    _spec2.setOptimistic(false);
    _spec2.setType(2);
    _spec2.setQueryScope(new String[]{"FailedEvents"});
    
    
    
    
    
    _specs.add(_spec2);
    
    // Same spec name, input record and type as the previous Store spec. Only the function
    // StoreUsingOCC and the optimistic flag, here true, tell the two apart.
    EJBDataAccessSpec _spec3 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i3 = new WSInteractionSpecImpl();
    _i3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i3.setFunctionName("StoreUsingOCC");
    _spec3.setInteractionSpec(_i3);
    _spec3.setSpecName("Store");
    _spec3.setInputRecordName("Store");
    _spec3.setOptimistic(true);
    _spec3.setType(2);
    _spec3.setQueryScope(new String[]{"FailedEvents"});
    
    
    
    
    
    _specs.add(_spec3);
    
    // From here to _spec51, each finder comes as four specs sharing one spec name. The plain
    // function has read access true. The 444Update function has read access false and no lock
    // type. The ForUpdateWithRR function adds lock type 4, and the ForUpdateWithRS function adds
    // lock type 3. Twelve finders times four gives the 48 specs _spec4 to _spec51.
    EJBDataAccessSpec _spec4 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i4 = new WSInteractionSpecImpl();
    _i4.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i4.setFunctionName("FindAllEvents");
    _spec4.setInteractionSpec(_i4);
    _spec4.setSpecName("FindAllEvents");
    _spec4.setInputRecordName("FindAllEvents");
    _spec4.setOptimistic(false);
    _spec4.setType(4);
    _spec4.setQueryScope(new String[]{"FailedEvents"});
    // Read access true marks the plain variant. The three update variants of the same finder set
    // it to false.
    _spec4.setReadAccess(true);
    // Every multi-row finder both allows and contains duplicates. Only the FindByPrimaryKey group
    // and the three ejbSelect specs set these two flags to false.
    _spec4.setAllowDuplicates(true);
    _spec4.setContainsDuplicates(true);
    _spec4.setSingleResult(false);
    // getExtractor runs again here, so this spec's WholeRowExtractor wraps its own extractor
    // instance. The 48 finder specs therefore hold 48 separate extractors, each configured with
    // key position 1 and data positions 1 to 16.
    _spec4.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec4);
    
    // The 444Update variant differs from the plain FindAllEvents spec only in its function name
    // and read access false. Unlike the RR and RS variants, it sets no lock type.
    EJBDataAccessSpec _spec5 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i5 = new WSInteractionSpecImpl();
    _i5.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i5.setFunctionName("FindAllEvents444Update");
    _spec5.setInteractionSpec(_i5);
    _spec5.setSpecName("FindAllEvents");
    _spec5.setInputRecordName("FindAllEvents");
    _spec5.setOptimistic(false);
    _spec5.setType(4);
    _spec5.setQueryScope(new String[]{"FailedEvents"});
    _spec5.setReadAccess(false);
    _spec5.setAllowDuplicates(true);
    _spec5.setContainsDuplicates(true);
    _spec5.setSingleResult(false);
    _spec5.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec5);
    
    // ForUpdateWithRR variant: the 444Update settings plus lock type 4.
    EJBDataAccessSpec _spec6 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i6 = new WSInteractionSpecImpl();
    _i6.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i6.setFunctionName("FindAllEventsForUpdateWithRR");
    _spec6.setInteractionSpec(_i6);
    _spec6.setSpecName("FindAllEvents");
    _spec6.setInputRecordName("FindAllEvents");
    _spec6.setOptimistic(false);
    _spec6.setType(4);
    _spec6.setQueryScope(new String[]{"FailedEvents"});
    _spec6.setReadAccess(false);
    _spec6.setAllowDuplicates(true);
    _spec6.setContainsDuplicates(true);
    _spec6.setSingleResult(false);
    _spec6.setLockType(4);
    _spec6.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec6);
    
    // ForUpdateWithRS variant: identical to the RR variant except for lock type 3.
    EJBDataAccessSpec _spec7 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i7 = new WSInteractionSpecImpl();
    _i7.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i7.setFunctionName("FindAllEventsForUpdateWithRS");
    _spec7.setInteractionSpec(_i7);
    _spec7.setSpecName("FindAllEvents");
    _spec7.setInputRecordName("FindAllEvents");
    _spec7.setOptimistic(false);
    _spec7.setType(4);
    _spec7.setQueryScope(new String[]{"FailedEvents"});
    _spec7.setReadAccess(false);
    _spec7.setAllowDuplicates(true);
    _spec7.setContainsDuplicates(true);
    _spec7.setSingleResult(false);
    _spec7.setLockType(3);
    _spec7.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec7);
    
    // FindFailedEventsByException group: four variants in the same order and with the same flags
    // as the FindAllEvents group.
    EJBDataAccessSpec _spec8 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i8 = new WSInteractionSpecImpl();
    _i8.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i8.setFunctionName("FindFailedEventsByException");
    _spec8.setInteractionSpec(_i8);
    _spec8.setSpecName("FindFailedEventsByException");
    _spec8.setInputRecordName("FindFailedEventsByException");
    _spec8.setOptimistic(false);
    _spec8.setType(4);
    _spec8.setQueryScope(new String[]{"FailedEvents"});
    _spec8.setReadAccess(true);
    _spec8.setAllowDuplicates(true);
    _spec8.setContainsDuplicates(true);
    _spec8.setSingleResult(false);
    _spec8.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec8);
    
    EJBDataAccessSpec _spec9 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i9 = new WSInteractionSpecImpl();
    _i9.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i9.setFunctionName("FindFailedEventsByException444Update");
    _spec9.setInteractionSpec(_i9);
    _spec9.setSpecName("FindFailedEventsByException");
    _spec9.setInputRecordName("FindFailedEventsByException");
    _spec9.setOptimistic(false);
    _spec9.setType(4);
    _spec9.setQueryScope(new String[]{"FailedEvents"});
    _spec9.setReadAccess(false);
    _spec9.setAllowDuplicates(true);
    _spec9.setContainsDuplicates(true);
    _spec9.setSingleResult(false);
    _spec9.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec9);
    
    EJBDataAccessSpec _spec10 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i10 = new WSInteractionSpecImpl();
    _i10.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i10.setFunctionName("FindFailedEventsByExceptionForUpdateWithRR");
    _spec10.setInteractionSpec(_i10);
    _spec10.setSpecName("FindFailedEventsByException");
    _spec10.setInputRecordName("FindFailedEventsByException");
    _spec10.setOptimistic(false);
    _spec10.setType(4);
    _spec10.setQueryScope(new String[]{"FailedEvents"});
    _spec10.setReadAccess(false);
    _spec10.setAllowDuplicates(true);
    _spec10.setContainsDuplicates(true);
    _spec10.setSingleResult(false);
    _spec10.setLockType(4);
    _spec10.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec10);
    
    EJBDataAccessSpec _spec11 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i11 = new WSInteractionSpecImpl();
    _i11.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i11.setFunctionName("FindFailedEventsByExceptionForUpdateWithRS");
    _spec11.setInteractionSpec(_i11);
    _spec11.setSpecName("FindFailedEventsByException");
    _spec11.setInputRecordName("FindFailedEventsByException");
    _spec11.setOptimistic(false);
    _spec11.setType(4);
    _spec11.setQueryScope(new String[]{"FailedEvents"});
    _spec11.setReadAccess(false);
    _spec11.setAllowDuplicates(true);
    _spec11.setContainsDuplicates(true);
    _spec11.setSingleResult(false);
    _spec11.setLockType(3);
    _spec11.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec11);
    
    // FindFailedEventsBySessionId group, laid out exactly like the groups above: plain, 444Update,
    // RR with lock 4, RS with lock 3.
    EJBDataAccessSpec _spec12 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i12 = new WSInteractionSpecImpl();
    _i12.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i12.setFunctionName("FindFailedEventsBySessionId");
    _spec12.setInteractionSpec(_i12);
    _spec12.setSpecName("FindFailedEventsBySessionId");
    _spec12.setInputRecordName("FindFailedEventsBySessionId");
    _spec12.setOptimistic(false);
    _spec12.setType(4);
    _spec12.setQueryScope(new String[]{"FailedEvents"});
    _spec12.setReadAccess(true);
    _spec12.setAllowDuplicates(true);
    _spec12.setContainsDuplicates(true);
    _spec12.setSingleResult(false);
    _spec12.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec12);
    
    EJBDataAccessSpec _spec13 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i13 = new WSInteractionSpecImpl();
    _i13.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i13.setFunctionName("FindFailedEventsBySessionId444Update");
    _spec13.setInteractionSpec(_i13);
    _spec13.setSpecName("FindFailedEventsBySessionId");
    _spec13.setInputRecordName("FindFailedEventsBySessionId");
    _spec13.setOptimistic(false);
    _spec13.setType(4);
    _spec13.setQueryScope(new String[]{"FailedEvents"});
    _spec13.setReadAccess(false);
    _spec13.setAllowDuplicates(true);
    _spec13.setContainsDuplicates(true);
    _spec13.setSingleResult(false);
    _spec13.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec13);
    
    EJBDataAccessSpec _spec14 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i14 = new WSInteractionSpecImpl();
    _i14.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i14.setFunctionName("FindFailedEventsBySessionIdForUpdateWithRR");
    _spec14.setInteractionSpec(_i14);
    _spec14.setSpecName("FindFailedEventsBySessionId");
    _spec14.setInputRecordName("FindFailedEventsBySessionId");
    _spec14.setOptimistic(false);
    _spec14.setType(4);
    _spec14.setQueryScope(new String[]{"FailedEvents"});
    _spec14.setReadAccess(false);
    _spec14.setAllowDuplicates(true);
    _spec14.setContainsDuplicates(true);
    _spec14.setSingleResult(false);
    _spec14.setLockType(4);
    _spec14.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec14);
    
    EJBDataAccessSpec _spec15 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i15 = new WSInteractionSpecImpl();
    _i15.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i15.setFunctionName("FindFailedEventsBySessionIdForUpdateWithRS");
    _spec15.setInteractionSpec(_i15);
    _spec15.setSpecName("FindFailedEventsBySessionId");
    _spec15.setInputRecordName("FindFailedEventsBySessionId");
    _spec15.setOptimistic(false);
    _spec15.setType(4);
    _spec15.setQueryScope(new String[]{"FailedEvents"});
    _spec15.setReadAccess(false);
    _spec15.setAllowDuplicates(true);
    _spec15.setContainsDuplicates(true);
    _spec15.setSingleResult(false);
    _spec15.setLockType(3);
    _spec15.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec15);
    
    // FindFailedEventsForTimeStamp group, with the same four-variant pattern and type 4
    // throughout.
    EJBDataAccessSpec _spec16 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i16 = new WSInteractionSpecImpl();
    _i16.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i16.setFunctionName("FindFailedEventsForTimeStamp");
    _spec16.setInteractionSpec(_i16);
    _spec16.setSpecName("FindFailedEventsForTimeStamp");
    _spec16.setInputRecordName("FindFailedEventsForTimeStamp");
    _spec16.setOptimistic(false);
    _spec16.setType(4);
    _spec16.setQueryScope(new String[]{"FailedEvents"});
    _spec16.setReadAccess(true);
    _spec16.setAllowDuplicates(true);
    _spec16.setContainsDuplicates(true);
    _spec16.setSingleResult(false);
    _spec16.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec16);
    
    EJBDataAccessSpec _spec17 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i17 = new WSInteractionSpecImpl();
    _i17.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i17.setFunctionName("FindFailedEventsForTimeStamp444Update");
    _spec17.setInteractionSpec(_i17);
    _spec17.setSpecName("FindFailedEventsForTimeStamp");
    _spec17.setInputRecordName("FindFailedEventsForTimeStamp");
    _spec17.setOptimistic(false);
    _spec17.setType(4);
    _spec17.setQueryScope(new String[]{"FailedEvents"});
    _spec17.setReadAccess(false);
    _spec17.setAllowDuplicates(true);
    _spec17.setContainsDuplicates(true);
    _spec17.setSingleResult(false);
    _spec17.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec17);
    
    EJBDataAccessSpec _spec18 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i18 = new WSInteractionSpecImpl();
    _i18.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i18.setFunctionName("FindFailedEventsForTimeStampForUpdateWithRR");
    _spec18.setInteractionSpec(_i18);
    _spec18.setSpecName("FindFailedEventsForTimeStamp");
    _spec18.setInputRecordName("FindFailedEventsForTimeStamp");
    _spec18.setOptimistic(false);
    _spec18.setType(4);
    _spec18.setQueryScope(new String[]{"FailedEvents"});
    _spec18.setReadAccess(false);
    _spec18.setAllowDuplicates(true);
    _spec18.setContainsDuplicates(true);
    _spec18.setSingleResult(false);
    _spec18.setLockType(4);
    _spec18.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec18);
    
    EJBDataAccessSpec _spec19 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i19 = new WSInteractionSpecImpl();
    _i19.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i19.setFunctionName("FindFailedEventsForTimeStampForUpdateWithRS");
    _spec19.setInteractionSpec(_i19);
    _spec19.setSpecName("FindFailedEventsForTimeStamp");
    _spec19.setInputRecordName("FindFailedEventsForTimeStamp");
    _spec19.setOptimistic(false);
    _spec19.setType(4);
    _spec19.setQueryScope(new String[]{"FailedEvents"});
    _spec19.setReadAccess(false);
    _spec19.setAllowDuplicates(true);
    _spec19.setContainsDuplicates(true);
    _spec19.setSingleResult(false);
    _spec19.setLockType(3);
    _spec19.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec19);
    
    // FindFailedEventsForDestination group, again four variants sharing one spec name and input
    // record name.
    EJBDataAccessSpec _spec20 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i20 = new WSInteractionSpecImpl();
    _i20.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i20.setFunctionName("FindFailedEventsForDestination");
    _spec20.setInteractionSpec(_i20);
    _spec20.setSpecName("FindFailedEventsForDestination");
    _spec20.setInputRecordName("FindFailedEventsForDestination");
    _spec20.setOptimistic(false);
    _spec20.setType(4);
    _spec20.setQueryScope(new String[]{"FailedEvents"});
    _spec20.setReadAccess(true);
    _spec20.setAllowDuplicates(true);
    _spec20.setContainsDuplicates(true);
    _spec20.setSingleResult(false);
    _spec20.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec20);
    
    EJBDataAccessSpec _spec21 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i21 = new WSInteractionSpecImpl();
    _i21.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i21.setFunctionName("FindFailedEventsForDestination444Update");
    _spec21.setInteractionSpec(_i21);
    _spec21.setSpecName("FindFailedEventsForDestination");
    _spec21.setInputRecordName("FindFailedEventsForDestination");
    _spec21.setOptimistic(false);
    _spec21.setType(4);
    _spec21.setQueryScope(new String[]{"FailedEvents"});
    _spec21.setReadAccess(false);
    _spec21.setAllowDuplicates(true);
    _spec21.setContainsDuplicates(true);
    _spec21.setSingleResult(false);
    _spec21.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec21);
    
    EJBDataAccessSpec _spec22 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i22 = new WSInteractionSpecImpl();
    _i22.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i22.setFunctionName("FindFailedEventsForDestinationForUpdateWithRR");
    _spec22.setInteractionSpec(_i22);
    _spec22.setSpecName("FindFailedEventsForDestination");
    _spec22.setInputRecordName("FindFailedEventsForDestination");
    _spec22.setOptimistic(false);
    _spec22.setType(4);
    _spec22.setQueryScope(new String[]{"FailedEvents"});
    _spec22.setReadAccess(false);
    _spec22.setAllowDuplicates(true);
    _spec22.setContainsDuplicates(true);
    _spec22.setSingleResult(false);
    _spec22.setLockType(4);
    _spec22.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec22);
    
    EJBDataAccessSpec _spec23 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i23 = new WSInteractionSpecImpl();
    _i23.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i23.setFunctionName("FindFailedEventsForDestinationForUpdateWithRS");
    _spec23.setInteractionSpec(_i23);
    _spec23.setSpecName("FindFailedEventsForDestination");
    _spec23.setInputRecordName("FindFailedEventsForDestination");
    _spec23.setOptimistic(false);
    _spec23.setType(4);
    _spec23.setQueryScope(new String[]{"FailedEvents"});
    _spec23.setReadAccess(false);
    _spec23.setAllowDuplicates(true);
    _spec23.setContainsDuplicates(true);
    _spec23.setSingleResult(false);
    _spec23.setLockType(3);
    _spec23.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec23);
    
    // FindFailedEventsForSource group, with the same four-variant layout.
    EJBDataAccessSpec _spec24 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i24 = new WSInteractionSpecImpl();
    _i24.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i24.setFunctionName("FindFailedEventsForSource");
    _spec24.setInteractionSpec(_i24);
    _spec24.setSpecName("FindFailedEventsForSource");
    _spec24.setInputRecordName("FindFailedEventsForSource");
    _spec24.setOptimistic(false);
    _spec24.setType(4);
    _spec24.setQueryScope(new String[]{"FailedEvents"});
    _spec24.setReadAccess(true);
    _spec24.setAllowDuplicates(true);
    _spec24.setContainsDuplicates(true);
    _spec24.setSingleResult(false);
    _spec24.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec24);
    
    EJBDataAccessSpec _spec25 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i25 = new WSInteractionSpecImpl();
    _i25.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i25.setFunctionName("FindFailedEventsForSource444Update");
    _spec25.setInteractionSpec(_i25);
    _spec25.setSpecName("FindFailedEventsForSource");
    _spec25.setInputRecordName("FindFailedEventsForSource");
    _spec25.setOptimistic(false);
    _spec25.setType(4);
    _spec25.setQueryScope(new String[]{"FailedEvents"});
    _spec25.setReadAccess(false);
    _spec25.setAllowDuplicates(true);
    _spec25.setContainsDuplicates(true);
    _spec25.setSingleResult(false);
    _spec25.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec25);
    
    EJBDataAccessSpec _spec26 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i26 = new WSInteractionSpecImpl();
    _i26.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i26.setFunctionName("FindFailedEventsForSourceForUpdateWithRR");
    _spec26.setInteractionSpec(_i26);
    _spec26.setSpecName("FindFailedEventsForSource");
    _spec26.setInputRecordName("FindFailedEventsForSource");
    _spec26.setOptimistic(false);
    _spec26.setType(4);
    _spec26.setQueryScope(new String[]{"FailedEvents"});
    _spec26.setReadAccess(false);
    _spec26.setAllowDuplicates(true);
    _spec26.setContainsDuplicates(true);
    _spec26.setSingleResult(false);
    _spec26.setLockType(4);
    _spec26.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec26);
    
    EJBDataAccessSpec _spec27 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i27 = new WSInteractionSpecImpl();
    _i27.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i27.setFunctionName("FindFailedEventsForSourceForUpdateWithRS");
    _spec27.setInteractionSpec(_i27);
    _spec27.setSpecName("FindFailedEventsForSource");
    _spec27.setInputRecordName("FindFailedEventsForSource");
    _spec27.setOptimistic(false);
    _spec27.setType(4);
    _spec27.setQueryScope(new String[]{"FailedEvents"});
    _spec27.setReadAccess(false);
    _spec27.setAllowDuplicates(true);
    _spec27.setContainsDuplicates(true);
    _spec27.setSingleResult(false);
    _spec27.setLockType(3);
    _spec27.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec27);
    
    // FindFailedEventsByES group, with the same four-variant layout. FindFailedEventsByESNull,
    // further down, is a separate group with its own spec name.
    EJBDataAccessSpec _spec28 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i28 = new WSInteractionSpecImpl();
    _i28.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i28.setFunctionName("FindFailedEventsByES");
    _spec28.setInteractionSpec(_i28);
    _spec28.setSpecName("FindFailedEventsByES");
    _spec28.setInputRecordName("FindFailedEventsByES");
    _spec28.setOptimistic(false);
    _spec28.setType(4);
    _spec28.setQueryScope(new String[]{"FailedEvents"});
    _spec28.setReadAccess(true);
    _spec28.setAllowDuplicates(true);
    _spec28.setContainsDuplicates(true);
    _spec28.setSingleResult(false);
    _spec28.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec28);
    
    EJBDataAccessSpec _spec29 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i29 = new WSInteractionSpecImpl();
    _i29.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i29.setFunctionName("FindFailedEventsByES444Update");
    _spec29.setInteractionSpec(_i29);
    _spec29.setSpecName("FindFailedEventsByES");
    _spec29.setInputRecordName("FindFailedEventsByES");
    _spec29.setOptimistic(false);
    _spec29.setType(4);
    _spec29.setQueryScope(new String[]{"FailedEvents"});
    _spec29.setReadAccess(false);
    _spec29.setAllowDuplicates(true);
    _spec29.setContainsDuplicates(true);
    _spec29.setSingleResult(false);
    _spec29.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec29);
    
    EJBDataAccessSpec _spec30 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i30 = new WSInteractionSpecImpl();
    _i30.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i30.setFunctionName("FindFailedEventsByESForUpdateWithRR");
    _spec30.setInteractionSpec(_i30);
    _spec30.setSpecName("FindFailedEventsByES");
    _spec30.setInputRecordName("FindFailedEventsByES");
    _spec30.setOptimistic(false);
    _spec30.setType(4);
    _spec30.setQueryScope(new String[]{"FailedEvents"});
    _spec30.setReadAccess(false);
    _spec30.setAllowDuplicates(true);
    _spec30.setContainsDuplicates(true);
    _spec30.setSingleResult(false);
    _spec30.setLockType(4);
    _spec30.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec30);
    
    EJBDataAccessSpec _spec31 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i31 = new WSInteractionSpecImpl();
    _i31.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i31.setFunctionName("FindFailedEventsByESForUpdateWithRS");
    _spec31.setInteractionSpec(_i31);
    _spec31.setSpecName("FindFailedEventsByES");
    _spec31.setInputRecordName("FindFailedEventsByES");
    _spec31.setOptimistic(false);
    _spec31.setType(4);
    _spec31.setQueryScope(new String[]{"FailedEvents"});
    _spec31.setReadAccess(false);
    _spec31.setAllowDuplicates(true);
    _spec31.setContainsDuplicates(true);
    _spec31.setSingleResult(false);
    _spec31.setLockType(3);
    _spec31.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec31);
    
    // FindByPrimaryKey group. It keeps the four-variant layout, but uses type 8 instead of 4,
    // disallows duplicates and sets single result true. It is the only finder group here
    // configured that way.
    EJBDataAccessSpec _spec32 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i32 = new WSInteractionSpecImpl();
    _i32.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i32.setFunctionName("FindByPrimaryKey");
    _spec32.setInteractionSpec(_i32);
    _spec32.setSpecName("FindByPrimaryKey");
    _spec32.setInputRecordName("FindByPrimaryKey");
    _spec32.setOptimistic(false);
    _spec32.setType(8);
    _spec32.setQueryScope(new String[]{"FailedEvents"});
    _spec32.setReadAccess(true);
    // Both duplicate flags are false and single result is true. The ejbSelect specs share this
    // combination, but they use a different extractor.
    _spec32.setAllowDuplicates(false);
    _spec32.setContainsDuplicates(false);
    _spec32.setSingleResult(true);
    _spec32.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec32);
    
    EJBDataAccessSpec _spec33 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i33 = new WSInteractionSpecImpl();
    _i33.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i33.setFunctionName("FindByPrimaryKey444Update");
    _spec33.setInteractionSpec(_i33);
    _spec33.setSpecName("FindByPrimaryKey");
    _spec33.setInputRecordName("FindByPrimaryKey");
    _spec33.setOptimistic(false);
    _spec33.setType(8);
    _spec33.setQueryScope(new String[]{"FailedEvents"});
    _spec33.setReadAccess(false);
    _spec33.setAllowDuplicates(false);
    _spec33.setContainsDuplicates(false);
    _spec33.setSingleResult(true);
    _spec33.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec33);
    
    EJBDataAccessSpec _spec34 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i34 = new WSInteractionSpecImpl();
    _i34.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i34.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
    _spec34.setInteractionSpec(_i34);
    _spec34.setSpecName("FindByPrimaryKey");
    _spec34.setInputRecordName("FindByPrimaryKey");
    _spec34.setOptimistic(false);
    _spec34.setType(8);
    _spec34.setQueryScope(new String[]{"FailedEvents"});
    _spec34.setReadAccess(false);
    _spec34.setAllowDuplicates(false);
    _spec34.setContainsDuplicates(false);
    _spec34.setSingleResult(true);
    _spec34.setLockType(4);
    _spec34.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec34);
    
    EJBDataAccessSpec _spec35 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i35 = new WSInteractionSpecImpl();
    _i35.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i35.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
    _spec35.setInteractionSpec(_i35);
    _spec35.setSpecName("FindByPrimaryKey");
    _spec35.setInputRecordName("FindByPrimaryKey");
    _spec35.setOptimistic(false);
    _spec35.setType(8);
    _spec35.setQueryScope(new String[]{"FailedEvents"});
    _spec35.setReadAccess(false);
    _spec35.setAllowDuplicates(false);
    _spec35.setContainsDuplicates(false);
    _spec35.setSingleResult(true);
    _spec35.setLockType(3);
    _spec35.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec35);
    
    // FindFailedEventsQueryFilters group, with the standard four variants of type 4.
    EJBDataAccessSpec _spec36 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i36 = new WSInteractionSpecImpl();
    _i36.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i36.setFunctionName("FindFailedEventsQueryFilters");
    _spec36.setInteractionSpec(_i36);
    _spec36.setSpecName("FindFailedEventsQueryFilters");
    _spec36.setInputRecordName("FindFailedEventsQueryFilters");
    _spec36.setOptimistic(false);
    _spec36.setType(4);
    _spec36.setQueryScope(new String[]{"FailedEvents"});
    _spec36.setReadAccess(true);
    _spec36.setAllowDuplicates(true);
    _spec36.setContainsDuplicates(true);
    _spec36.setSingleResult(false);
    _spec36.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec36);
    
    EJBDataAccessSpec _spec37 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i37 = new WSInteractionSpecImpl();
    _i37.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i37.setFunctionName("FindFailedEventsQueryFilters444Update");
    _spec37.setInteractionSpec(_i37);
    _spec37.setSpecName("FindFailedEventsQueryFilters");
    _spec37.setInputRecordName("FindFailedEventsQueryFilters");
    _spec37.setOptimistic(false);
    _spec37.setType(4);
    _spec37.setQueryScope(new String[]{"FailedEvents"});
    _spec37.setReadAccess(false);
    _spec37.setAllowDuplicates(true);
    _spec37.setContainsDuplicates(true);
    _spec37.setSingleResult(false);
    _spec37.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec37);
    
    EJBDataAccessSpec _spec38 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i38 = new WSInteractionSpecImpl();
    _i38.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i38.setFunctionName("FindFailedEventsQueryFiltersForUpdateWithRR");
    _spec38.setInteractionSpec(_i38);
    _spec38.setSpecName("FindFailedEventsQueryFilters");
    _spec38.setInputRecordName("FindFailedEventsQueryFilters");
    _spec38.setOptimistic(false);
    _spec38.setType(4);
    _spec38.setQueryScope(new String[]{"FailedEvents"});
    _spec38.setReadAccess(false);
    _spec38.setAllowDuplicates(true);
    _spec38.setContainsDuplicates(true);
    _spec38.setSingleResult(false);
    _spec38.setLockType(4);
    _spec38.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec38);
    
    EJBDataAccessSpec _spec39 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i39 = new WSInteractionSpecImpl();
    _i39.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i39.setFunctionName("FindFailedEventsQueryFiltersForUpdateWithRS");
    _spec39.setInteractionSpec(_i39);
    _spec39.setSpecName("FindFailedEventsQueryFilters");
    _spec39.setInputRecordName("FindFailedEventsQueryFilters");
    _spec39.setOptimistic(false);
    _spec39.setType(4);
    _spec39.setQueryScope(new String[]{"FailedEvents"});
    _spec39.setReadAccess(false);
    _spec39.setAllowDuplicates(true);
    _spec39.setContainsDuplicates(true);
    _spec39.setSingleResult(false);
    _spec39.setLockType(3);
    _spec39.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec39);
    
    // FindFailedEventsByESNull group, with the standard four variants of type 4.
    EJBDataAccessSpec _spec40 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i40 = new WSInteractionSpecImpl();
    _i40.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i40.setFunctionName("FindFailedEventsByESNull");
    _spec40.setInteractionSpec(_i40);
    _spec40.setSpecName("FindFailedEventsByESNull");
    _spec40.setInputRecordName("FindFailedEventsByESNull");
    _spec40.setOptimistic(false);
    _spec40.setType(4);
    _spec40.setQueryScope(new String[]{"FailedEvents"});
    _spec40.setReadAccess(true);
    _spec40.setAllowDuplicates(true);
    _spec40.setContainsDuplicates(true);
    _spec40.setSingleResult(false);
    _spec40.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec40);
    
    EJBDataAccessSpec _spec41 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i41 = new WSInteractionSpecImpl();
    _i41.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i41.setFunctionName("FindFailedEventsByESNull444Update");
    _spec41.setInteractionSpec(_i41);
    _spec41.setSpecName("FindFailedEventsByESNull");
    _spec41.setInputRecordName("FindFailedEventsByESNull");
    _spec41.setOptimistic(false);
    _spec41.setType(4);
    _spec41.setQueryScope(new String[]{"FailedEvents"});
    _spec41.setReadAccess(false);
    _spec41.setAllowDuplicates(true);
    _spec41.setContainsDuplicates(true);
    _spec41.setSingleResult(false);
    _spec41.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec41);
    
    EJBDataAccessSpec _spec42 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i42 = new WSInteractionSpecImpl();
    _i42.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i42.setFunctionName("FindFailedEventsByESNullForUpdateWithRR");
    _spec42.setInteractionSpec(_i42);
    _spec42.setSpecName("FindFailedEventsByESNull");
    _spec42.setInputRecordName("FindFailedEventsByESNull");
    _spec42.setOptimistic(false);
    _spec42.setType(4);
    _spec42.setQueryScope(new String[]{"FailedEvents"});
    _spec42.setReadAccess(false);
    _spec42.setAllowDuplicates(true);
    _spec42.setContainsDuplicates(true);
    _spec42.setSingleResult(false);
    _spec42.setLockType(4);
    _spec42.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec42);
    
    EJBDataAccessSpec _spec43 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i43 = new WSInteractionSpecImpl();
    _i43.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i43.setFunctionName("FindFailedEventsByESNullForUpdateWithRS");
    _spec43.setInteractionSpec(_i43);
    _spec43.setSpecName("FindFailedEventsByESNull");
    _spec43.setInputRecordName("FindFailedEventsByESNull");
    _spec43.setOptimistic(false);
    _spec43.setType(4);
    _spec43.setQueryScope(new String[]{"FailedEvents"});
    _spec43.setReadAccess(false);
    _spec43.setAllowDuplicates(true);
    _spec43.setContainsDuplicates(true);
    _spec43.setSingleResult(false);
    _spec43.setLockType(3);
    _spec43.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec43);
    
    // FindFailedEventsByType group. It is the only group whose query scope adds
    // FailedEventBOTypes, the type behind the first relationship entry in getMetadata, and all
    // four of its variants carry the two-name scope.
    EJBDataAccessSpec _spec44 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i44 = new WSInteractionSpecImpl();
    _i44.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i44.setFunctionName("FindFailedEventsByType");
    _spec44.setInteractionSpec(_i44);
    _spec44.setSpecName("FindFailedEventsByType");
    _spec44.setInputRecordName("FindFailedEventsByType");
    _spec44.setOptimistic(false);
    _spec44.setType(4);
    _spec44.setQueryScope(new String[]{"FailedEvents","FailedEventBOTypes"});
    _spec44.setReadAccess(true);
    _spec44.setAllowDuplicates(true);
    _spec44.setContainsDuplicates(true);
    _spec44.setSingleResult(false);
    _spec44.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec44);
    
    EJBDataAccessSpec _spec45 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i45 = new WSInteractionSpecImpl();
    _i45.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i45.setFunctionName("FindFailedEventsByType444Update");
    _spec45.setInteractionSpec(_i45);
    _spec45.setSpecName("FindFailedEventsByType");
    _spec45.setInputRecordName("FindFailedEventsByType");
    _spec45.setOptimistic(false);
    _spec45.setType(4);
    _spec45.setQueryScope(new String[]{"FailedEvents","FailedEventBOTypes"});
    _spec45.setReadAccess(false);
    _spec45.setAllowDuplicates(true);
    _spec45.setContainsDuplicates(true);
    _spec45.setSingleResult(false);
    _spec45.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec45);
    
    EJBDataAccessSpec _spec46 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i46 = new WSInteractionSpecImpl();
    _i46.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i46.setFunctionName("FindFailedEventsByTypeForUpdateWithRR");
    _spec46.setInteractionSpec(_i46);
    _spec46.setSpecName("FindFailedEventsByType");
    _spec46.setInputRecordName("FindFailedEventsByType");
    _spec46.setOptimistic(false);
    _spec46.setType(4);
    _spec46.setQueryScope(new String[]{"FailedEvents","FailedEventBOTypes"});
    _spec46.setReadAccess(false);
    _spec46.setAllowDuplicates(true);
    _spec46.setContainsDuplicates(true);
    _spec46.setSingleResult(false);
    _spec46.setLockType(4);
    _spec46.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec46);
    
    EJBDataAccessSpec _spec47 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i47 = new WSInteractionSpecImpl();
    _i47.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i47.setFunctionName("FindFailedEventsByTypeForUpdateWithRS");
    _spec47.setInteractionSpec(_i47);
    _spec47.setSpecName("FindFailedEventsByType");
    _spec47.setInputRecordName("FindFailedEventsByType");
    _spec47.setOptimistic(false);
    _spec47.setType(4);
    _spec47.setQueryScope(new String[]{"FailedEvents","FailedEventBOTypes"});
    _spec47.setReadAccess(false);
    _spec47.setAllowDuplicates(true);
    _spec47.setContainsDuplicates(true);
    _spec47.setSingleResult(false);
    _spec47.setLockType(3);
    _spec47.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec47);
    
    // FindAllFailedEvents group, the last of the twelve finders. It is distinct from
    // FindAllEvents, with its own spec name, but uses the same flags.
    EJBDataAccessSpec _spec48 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i48 = new WSInteractionSpecImpl();
    _i48.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i48.setFunctionName("FindAllFailedEvents");
    _spec48.setInteractionSpec(_i48);
    _spec48.setSpecName("FindAllFailedEvents");
    _spec48.setInputRecordName("FindAllFailedEvents");
    _spec48.setOptimistic(false);
    _spec48.setType(4);
    _spec48.setQueryScope(new String[]{"FailedEvents"});
    _spec48.setReadAccess(true);
    _spec48.setAllowDuplicates(true);
    _spec48.setContainsDuplicates(true);
    _spec48.setSingleResult(false);
    _spec48.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec48);
    
    EJBDataAccessSpec _spec49 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i49 = new WSInteractionSpecImpl();
    _i49.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i49.setFunctionName("FindAllFailedEvents444Update");
    _spec49.setInteractionSpec(_i49);
    _spec49.setSpecName("FindAllFailedEvents");
    _spec49.setInputRecordName("FindAllFailedEvents");
    _spec49.setOptimistic(false);
    _spec49.setType(4);
    _spec49.setQueryScope(new String[]{"FailedEvents"});
    _spec49.setReadAccess(false);
    _spec49.setAllowDuplicates(true);
    _spec49.setContainsDuplicates(true);
    _spec49.setSingleResult(false);
    _spec49.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec49);
    
    EJBDataAccessSpec _spec50 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i50 = new WSInteractionSpecImpl();
    _i50.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i50.setFunctionName("FindAllFailedEventsForUpdateWithRR");
    _spec50.setInteractionSpec(_i50);
    _spec50.setSpecName("FindAllFailedEvents");
    _spec50.setInputRecordName("FindAllFailedEvents");
    _spec50.setOptimistic(false);
    _spec50.setType(4);
    _spec50.setQueryScope(new String[]{"FailedEvents"});
    _spec50.setReadAccess(false);
    _spec50.setAllowDuplicates(true);
    _spec50.setContainsDuplicates(true);
    _spec50.setSingleResult(false);
    _spec50.setLockType(4);
    _spec50.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec50);
    
    EJBDataAccessSpec _spec51 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i51 = new WSInteractionSpecImpl();
    _i51.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i51.setFunctionName("FindAllFailedEventsForUpdateWithRS");
    _spec51.setInteractionSpec(_i51);
    _spec51.setSpecName("FindAllFailedEvents");
    _spec51.setInputRecordName("FindAllFailedEvents");
    _spec51.setOptimistic(false);
    _spec51.setType(4);
    _spec51.setQueryScope(new String[]{"FailedEvents"});
    _spec51.setReadAccess(false);
    _spec51.setAllowDuplicates(true);
    _spec51.setContainsDuplicates(true);
    _spec51.setSingleResult(false);
    _spec51.setLockType(3);
    _spec51.setExtractor(new WholeRowExtractor(getExtractor()));
    
    
    _specs.add(_spec51);
    
    // The three ejbSelect specs each come as a single spec, with no 444Update, RR or RS variants.
    // Each uses type 5, read access true, no duplicates and single result true.
    EJBDataAccessSpec _spec52 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i52 = new WSInteractionSpecImpl();
    _i52.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i52.setFunctionName("ejbSelectFailedEventNumber");
    _spec52.setInteractionSpec(_i52);
    _spec52.setSpecName("ejbSelectFailedEventNumber");
    _spec52.setInputRecordName("ejbSelectFailedEventNumber");
    _spec52.setOptimistic(false);
    _spec52.setType(5);
    _spec52.setQueryScope(new String[]{"FailedEvents"});
    _spec52.setReadAccess(true);
    _spec52.setAllowDuplicates(false);
    _spec52.setContainsDuplicates(false);
    _spec52.setSingleResult(true);
    // These specs wrap a LongFieldExtractor instead of getExtractor(), so the bean's key and data
    // positions play no part in reading their results.
    _spec52.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
    
    
    _specs.add(_spec52);
    
    // Same settings as ejbSelectFailedEventNumber; only the function name and spec name differ.
    EJBDataAccessSpec _spec53 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i53 = new WSInteractionSpecImpl();
    _i53.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i53.setFunctionName("ejbSelectFailedEventCountBySessionId");
    _spec53.setInteractionSpec(_i53);
    _spec53.setSpecName("ejbSelectFailedEventCountBySessionId");
    _spec53.setInputRecordName("ejbSelectFailedEventCountBySessionId");
    _spec53.setOptimistic(false);
    _spec53.setType(5);
    _spec53.setQueryScope(new String[]{"FailedEvents"});
    _spec53.setReadAccess(true);
    _spec53.setAllowDuplicates(false);
    _spec53.setContainsDuplicates(false);
    _spec53.setSingleResult(true);
    _spec53.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
    
    
    _specs.add(_spec53);
    
    // Third ejbSelect spec, again configured identically apart from its names.
    EJBDataAccessSpec _spec54 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i54 = new WSInteractionSpecImpl();
    _i54.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i54.setFunctionName("ejbSelectFailedEventCountByParameter");
    _spec54.setInteractionSpec(_i54);
    _spec54.setSpecName("ejbSelectFailedEventCountByParameter");
    _spec54.setInputRecordName("ejbSelectFailedEventCountByParameter");
    _spec54.setOptimistic(false);
    _spec54.setType(5);
    _spec54.setQueryScope(new String[]{"FailedEvents"});
    _spec54.setReadAccess(true);
    _spec54.setAllowDuplicates(false);
    _spec54.setContainsDuplicates(false);
    _spec54.setSingleResult(true);
    _spec54.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
    
    
    _specs.add(_spec54);
    
    // ReadReadChecking pair: type 10, with no read access, extractor, duplicate or lock settings.
    // The plain function is optimistic; its ForUpdate twin is not.
    EJBDataAccessSpec _spec55 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i55 = new WSInteractionSpecImpl();
    _i55.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i55.setFunctionName("ReadReadChecking");
    _spec55.setInteractionSpec(_i55);
    _spec55.setSpecName("ReadReadChecking");
    _spec55.setInputRecordName("ReadReadChecking");
    _spec55.setOptimistic(true);
    _spec55.setType(10);
    _spec55.setQueryScope(new String[]{"FailedEvents"});
    
    
    
    
    
    _specs.add(_spec55);
    
    // Shares the spec name ReadReadChecking with the previous spec. The optimistic flag, here
    // false, and the function name are what distinguish them.
    EJBDataAccessSpec _spec56 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i56 = new WSInteractionSpecImpl();
    _i56.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i56.setFunctionName("ReadReadCheckingForUpdate");
    _spec56.setInteractionSpec(_i56);
    _spec56.setSpecName("ReadReadChecking");
    _spec56.setInputRecordName("ReadReadChecking");
    _spec56.setOptimistic(false);
    _spec56.setType(10);
    _spec56.setQueryScope(new String[]{"FailedEvents"});
    
    
    
    
    
    _specs.add(_spec56);
    
    // Third and fourth Store specs. They use type 0 instead of 2 and carry the IS_PARTIAL_UPDATE
    // property, and the optimistic flag splits them into PartialStore and PartialStoreUsingOCC.
    EJBDataAccessSpec _spec57 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i57 = new WSInteractionSpecImpl();
    _i57.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i57.setFunctionName("PartialStore");
    _spec57.setInteractionSpec(_i57);
    _spec57.setSpecName("Store");
    _spec57.setInputRecordName("Store");
    _spec57.setOptimistic(false);
    _spec57.setType(0);
    // These two specs are the only ones that set a spec property. The full Store specs leave
    // IS_PARTIAL_UPDATE unset.
    _spec57.setProperty("IS_PARTIAL_UPDATE",java.lang.Boolean.TRUE);
    _spec57.setQueryScope(new String[]{"FailedEvents"});
    
    
    
    
    
    _specs.add(_spec57);
    
    // Optimistic twin of PartialStore, pairing with it the same way StoreUsingOCC pairs with
    // Store.
    EJBDataAccessSpec _spec58 = DataAccessSpecFactory.getDataAccessSpec();
    WSInteractionSpecImpl _i58 = new WSInteractionSpecImpl();
    _i58.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1.FailedEventsBeanFunctionSet_27e43f40");
    _i58.setFunctionName("PartialStoreUsingOCC");
    _spec58.setInteractionSpec(_i58);
    _spec58.setSpecName("Store");
    _spec58.setInputRecordName("Store");
    _spec58.setOptimistic(true);
    _spec58.setType(0);
    _spec58.setProperty("IS_PARTIAL_UPDATE",java.lang.Boolean.TRUE);
    _spec58.setQueryScope(new String[]{"FailedEvents"});
    
    
    
    
    
    _specs.add(_spec58);
    
    // Each call rebuilds all 59 specs and their 48 finder extractors from scratch; nothing is
    // cached between calls.
    return _specs;
  }

  /**
   * The field initializer runs before this constructor body, so the map already exists when the
   * put below executes.
   */
  public FailedEventsBeanAdaptorBinding_27e43f40() {
    // VERSION is set only here. getProperties never writes this key, so it survives every later
    // call.
    properties.put("VERSION", "7.0.0.0");
  }

}
