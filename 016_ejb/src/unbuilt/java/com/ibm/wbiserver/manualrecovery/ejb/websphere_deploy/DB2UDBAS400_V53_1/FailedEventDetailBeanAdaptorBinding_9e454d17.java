/*
 * Binds one entity bean to a relational store through the persistence framework's adapter-binding
 * contract, supplying the pieces the runtime asks for. getMetadata describes the table, the bean's
 * attributes and a select that maps one onto the other. createDataAccessSpecs names each database
 * function the runtime may invoke, all in one function set class. The finder specs reuse
 * getExtractor to turn result rows into bean data, so the column positions set there must follow
 * the select list order in getMetadata. getProperties and the constructor fill one shared map of
 * runtime flags.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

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

public class FailedEventDetailBeanAdaptorBinding_9e454d17 implements EJBAdapterBinding
{

  /**
   * Filled first by the constructor and then by every getProperties call. The same instance is
   * handed back each time, so any caller that edits the returned map changes it for later callers
   * too.
   */
  private HashMap properties = new HashMap();

  /**
   * Builds a fresh extractor on each call, so every finder spec in createDataAccessSpecs gets its
   * own instance rather than sharing one.
   */
  public EJBExtractor getExtractor() {
    AbstractEJBExtractor extractor = new FailedEventDetailBeanExtractor_9e454d17();
    // Positions are 1-based within the row returned by the view's select, so key position 1 is
    // MSGID, the first selected column.
    extractor.setPrimaryKeyColumns(new int[]{1});
    // Data positions 1 through 9 follow the nine selected columns in order, MSGID through
    // EXPIRATIONTIME. Reordering the select in getMetadata without changing these would load
    // values into the wrong attributes.
    extractor.setDataColumns(new int[]{1,2,3,4,5,6,7,8,9,1});
    return extractor;
  }

  public EJBInjector getInjector() {
    return new FailedEventDetailBeanInjectorImpl_9e454d17();
  }

  /**
   * Delegates to the relational adapter's factory method; no adapter setting is configured here.
   */
  public EJBToRAAdapter getAdapter() {
    return WSRelationalRAAdapter.createAdapter();
  }

  /**
   * Returns five catalog entries in a fixed order: the alias for the physical table, the table's
   * column layout, the bean's attribute layout, the view linking bean to alias, and application
   * options. The entries quote one another's names as strings, so a renamed entry must be renamed
   * everywhere it is quoted.
   */
  public Object[] getMetadata() {
    OSQLExternalCatalogEntry[] entitys = new OSQLExternalCatalogEntry[5];
    // The last string matches the table type built below, "FailedEventDetail1_Table", with the
    // "FailedEventDetail_" qualifier added. The view in entry 3 quotes this alias's qualified
    // name.
    entitys[0] = new OSQLExternalCatalogRDBAlias("FailedEventDetail","FailedEventDetail1_Alias","DB2NT","FAILEDEVENTDETAIL","FailedEventDetail_FailedEventDetail1_Table",5,3,3);
    OSQLExternalColumnDef[] columns = new OSQLExternalColumnDef[9];
    // The nine table columns are listed in the same order as the select list and the bean
    // attributes below. The numeric type and size arguments are passed to the catalog as given.
    columns[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    columns[1] = new OSQLExternalColumnDef("MESSAGE", new String(), 0, new String(), 0, true, 27, 1000, 500, true, 0, -1, 0, false);
    columns[2] = new OSQLExternalColumnDef("PARAMETERS", new String(), 0, new String(), 0, true, 27, 1000, 500, true, 0, -1, 0, false);
    columns[3] = new OSQLExternalColumnDef("EXCEPTIONDETAIL", new String(), 0, new String(), 0, true, 27, 1000, 500, true, 0, -1, 0, false);
    columns[4] = new OSQLExternalColumnDef("WRAPPERTYPE", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
    columns[5] = new OSQLExternalColumnDef("APPLICATIONNAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    columns[6] = new OSQLExternalColumnDef("CEITRACECONTROL", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    columns[7] = new OSQLExternalColumnDef("USERIDENTITY", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
    columns[8] = new OSQLExternalColumnDef("EXPIRATIONTIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
    String[] primary= new String[1];
    primary[0] = "MSGID";
    // MSGID alone is the table's primary key, matching the single key position given to the
    // extractor.
    entitys[1] = new OSQLExternalCatalogType("FailedEventDetail","FailedEventDetail1_Table", null, columns, primary);
    // Rebinding the variable to a new array leaves the array already held by entry 1 untouched, so
    // the bean attributes can be filled without disturbing the table layout.
    columns = new OSQLExternalColumnDef[9];
    // Bean attribute names are the table column names in camel case, one for one and in the same
    // order, with msgId as the key.
    columns[0] = new OSQLExternalColumnDef("msgId",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
    columns[1] = new OSQLExternalColumnDef("message",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
    columns[2] = new OSQLExternalColumnDef("parameters",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
    columns[3] = new OSQLExternalColumnDef("exceptionDetail",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
    // Unlike the other attributes, wrapperType gets a type code that differs from its table
    // column's, and its tenth and last flags are true.
    columns[4] = new OSQLExternalColumnDef("wrapperType",new String(),0,new String(),0,true,20,0,500,true,0,-1,0,true);
    columns[5] = new OSQLExternalColumnDef("applicationName",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
    columns[6] = new OSQLExternalColumnDef("ceiTraceControl",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
    columns[7] = new OSQLExternalColumnDef("userIdentity",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
    columns[8] = new OSQLExternalColumnDef("expirationTime",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false);
    String[] primary1= new String[1];
    primary1[0] = "msgId";
    // The third argument ties this attribute layout to the bean class by its fully qualified name,
    // so moving or renaming that class means editing this string.
    entitys[2] = new OSQLExternalCatalogType("FailedEventDetail","FailedEventDetail_BO","com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean", columns, primary1);
    String[] strings = (String[])null;
    String[] strings1 = (String[])null;
    String[] types = (String[])null;
    // Maps the bean type onto the alias through a select from "_this" that names all nine columns
    // in table order. The three null arrays are passed as given.
    entitys[3] = new OSQLExternalCatalogView("FailedEventDetail","FailedEventDetail_FailedEventDetail_BO","FailedEventDetail_FailedEventDetail1_Alias", strings, strings1, "select t1.MSGID,t1.MESSAGE,t1.PARAMETERS,t1.EXCEPTIONDETAIL,t1.WRAPPERTYPE,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.USERIDENTITY,t1.EXPIRATIONTIME from _this t1", null, types, 0, null);
    entitys[4] = new OSQLExternalSysApplOptions(14,false);

    return entitys;
  }

  /**
   * Builds twelve specs, most of them in pairs that share a spec name and input record but differ
   * in function name and in the optimistic or read-access flag. Every spec points at the same
   * function set class by a quoted fully qualified name, so renaming that class means editing all
   * twelve strings.
   */
  public Collection createDataAccessSpecs() throws ResourceException {
    WSInteractionSpecImpl ispec;
    EJBDataAccessSpec dspec;
    // Capacity matches the twelve specs added below.
    Collection dataAccessSpecs = new ArrayList(12);
	
    // Create Method Data Access Spec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    ispec.setFunctionName("Create");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("Create");
    dspec.setInputRecordName("Create");
    dspec.setOptimistic(false);
    dspec.setType(1);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
	
    dataAccessSpecs.add(dspec);

    // Remove Method Data Access Spec


    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    ispec.setFunctionName("Remove");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("Remove");
    dspec.setInputRecordName("Remove");
    dspec.setOptimistic(false);
    dspec.setType(3);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
	
    dataAccessSpecs.add(dspec);

    // STORE without OCC method dataAccessSpec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    ispec.setFunctionName("Store");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("Store");
    dspec.setInputRecordName("Store");
    dspec.setOptimistic(false);
    dspec.setType(2);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
	
    dataAccessSpecs.add(dspec);

	
    // STORE using OCC method dataAccessSpec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    // Same spec name and input record as plain Store; only the function name and the optimistic
    // flag set it apart.
    ispec.setFunctionName("StoreUsingOCC");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("Store");
    dspec.setInputRecordName("Store");
    dspec.setOptimistic(true);
    dspec.setType(2);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
	
    dataAccessSpecs.add(dspec);

	
    // FIND BY PRIMARY KEY method dataAccessSpec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    ispec.setFunctionName("FindByPrimaryKey");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("FindByPrimaryKey");
    dspec.setInputRecordName("FindByPrimaryKey");
    dspec.setOptimistic(false);
    dspec.setType(8);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
    // Besides the function name, read access is the only difference between this spec and the
    // 444Update variant below, which sets it to false.
    dspec.setReadAccess(true);
    dspec.setAllowDuplicates(false);
    dspec.setContainsDuplicates(false);
    dspec.setSingleResult(true);
    // Wraps a new extractor from getExtractor, so the column positions set there decide how the
    // single result row becomes bean data.
    dspec.setExtractor(new WholeRowExtractor(getExtractor()));
	
    dataAccessSpecs.add(dspec);

	
    // FIND BY PRIMARY KEY for Update method dataAccessSpec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    // Repeats the FindByPrimaryKey spec above, changing only this function name and, below, read
    // access to false.
    ispec.setFunctionName("FindByPrimaryKey444Update");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("FindByPrimaryKey");
    dspec.setInputRecordName("FindByPrimaryKey");
    dspec.setOptimistic(false);
    dspec.setType(8);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
    dspec.setReadAccess(false);
    dspec.setAllowDuplicates(false);
    dspec.setContainsDuplicates(false);
    dspec.setSingleResult(true);
    dspec.setExtractor(new WholeRowExtractor(getExtractor()));
	
    dataAccessSpecs.add(dspec);

	
    // FIND ASSOCIATION method dataAccessSpec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    ispec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
    dspec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
    dspec.setOptimistic(false);
    dspec.setType(4);
	// Holds one entry naming the inverse association role, so the capacity of 1 is filled exactly.
	CompleteAssociationList cal = new CompleteAssociationList(1);
	cal.add(new String[] {"failedeventdetailFailedEventsInverse"});
	dspec.setCompleteAssociationList(cal);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
    dspec.setReadAccess(true);
    dspec.setAllowDuplicates(false);
    dspec.setContainsDuplicates(false);
    dspec.setSingleResult(true);
    dspec.setExtractor(new WholeRowExtractor(getExtractor()));
	
    dataAccessSpecs.add(dspec);

	
    // FIND ASSOCIATION for Update method dataAccessSpec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    // Mirrors the association finder above, differing only in this function name and in read
    // access set to false.
    ispec.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
    dspec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
    dspec.setOptimistic(false);
    dspec.setType(4);
	// A fresh list is built rather than reusing the earlier one, so the two association specs do
	// not share one list object.
	cal = new CompleteAssociationList(1);
	cal.add(new String[] {"failedeventdetailFailedEventsInverse"});
	dspec.setCompleteAssociationList(cal);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
    dspec.setReadAccess(false);
    dspec.setAllowDuplicates(false);
    dspec.setContainsDuplicates(false);
    dspec.setSingleResult(true);
    dspec.setExtractor(new WholeRowExtractor(getExtractor()));
	
    dataAccessSpecs.add(dspec);

	
    // READ READ CHECKING method dataAccessSpec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    ispec.setFunctionName("ReadReadChecking");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("ReadReadChecking");
    dspec.setInputRecordName("ReadReadChecking");
    // Here the plain variant is the optimistic one and the ForUpdate variant below is not. That is
    // the reverse of the Store pair, where the plain variant is not optimistic.
    dspec.setOptimistic(true);
    dspec.setType(10);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
	
    dataAccessSpecs.add(dspec);

	
    // READ READ CHECKING FOR UPDATE method dataAccessSpec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    ispec.setFunctionName("ReadReadCheckingForUpdate");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("ReadReadChecking");
    dspec.setInputRecordName("ReadReadChecking");
    dspec.setOptimistic(false);
    dspec.setType(10);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
	
    dataAccessSpecs.add(dspec);

	
    // PARTIAL STORE without OCC method dataAccessSpec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    ispec.setFunctionName("PartialStore");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("Store");
    dspec.setInputRecordName("Store");
    dspec.setOptimistic(false);
    dspec.setType(0);
    // Both partial-store specs reuse the Store spec name and input record. This property and the
    // type code passed above set them apart from full stores.
    dspec.setProperty("IS_PARTIAL_UPDATE" , Boolean.TRUE);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
	
    dataAccessSpecs.add(dspec);
    
	
    // PARTIAL STORE using OCC method dataAccessSpec

    dspec = DataAccessSpecFactory.getDataAccessSpec();
    ispec = new WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventDetailBeanFunctionSet_9e454d17");
    ispec.setFunctionName("PartialStoreUsingOCC");
    dspec.setInteractionSpec(ispec);
    dspec.setSpecName("Store");
    dspec.setInputRecordName("Store");
    dspec.setOptimistic(true);
    dspec.setType(0);
    dspec.setProperty("IS_PARTIAL_UPDATE" , Boolean.TRUE);
    dspec.setQueryScope(new String[] {"FailedEventDetail"});
	
    dataAccessSpecs.add(dspec);
    
	
	return dataAccessSpecs;
  }    
    
  /**
   * Writes two flags on every call and returns the shared map, which also carries the VERSION
   * entry put in by the constructor. Repeated calls overwrite the same keys, so the map stays at
   * three entries unless a caller adds more.
   */
  public HashMap getProperties() {
      properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);      
      properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
      return properties;
  }
  
  /**
   * Relies on the field initializer having already created the map, which Java runs before the
   * constructor body.
   */
  public FailedEventDetailBeanAdaptorBinding_9e454d17 () {
      properties.put("VERSION", "7.0.0.0");  
  }
}
