/*
 * Describes to the WebSphere EJB persistence layer how the FailedEventMessage entity bean maps
 * onto a relational table, and which data-access operations it supports. getMetadata links the
 * bean fields msgId and jServiceMessage to the columns MSGID and JSERVICEMESSAGE.
 * createDataAccessSpecs lists one spec per function of FailedEventMessageBeanFunctionSet_21bd9b8d,
 * and its finder specs decode rows through extractors built by getExtractor. The constructor and
 * getProperties share one properties map, which callers receive by reference.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogEntry;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogRDBAlias;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogType;
import com.ibm.ObjectQuery.metadata.OSQLExternalCatalogView;
import com.ibm.ObjectQuery.metadata.OSQLExternalColumnDef;
import com.ibm.ObjectQuery.metadata.OSQLExternalSysApplOptions;
import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.beanextensions.EJBAdapterBinding;
import com.ibm.ws.ejbpersistence.beanextensions.EJBDataAccessSpec;
import com.ibm.ws.ejbpersistence.beanextensions.EJBInjector;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

public class FailedEventMessageBeanAdaptorBinding_21bd9b8d implements EJBAdapterBinding
{
  /**
   * There is one map per binding instance: the constructor stores the version entry here and
   * getProperties adds two flags to the same object.
   */
  private HashMap properties = new HashMap();

  public EJBExtractor getExtractor() { 
    AbstractEJBExtractor extractor = new FailedEventMessageBeanExtractor_21bd9b8d();

    // These arrays replace the ones the extractor's constructor set, and a new extractor is built
    // on each call. Column 1 is both the key column and the first data column because MSGID is
    // both the primary key and a stored field.
    extractor.setPrimaryKeyColumns(new int[] { 1 });
    // extractData reads positions 0 and 1 of this array, so MSGID comes from column 1 and
    // JSERVICEMESSAGE from column 2. That is the same order as the view's select list.
    extractor.setDataColumns(new int[] { 1, 2, 1 });

    return extractor;
  }

  public EJBInjector getInjector() { 
    return new FailedEventMessageBeanInjectorImpl_21bd9b8d();
  }

  public EJBToRAAdapter getAdapter() { return WSRelationalRAAdapter.createAdapter(); }


  /**
   * Returns five catalog entries in a fixed order: the table alias, the table's column layout, the
   * bean's field layout, a view tying the bean layout to the alias, and application options. The
   * view refers to the other entries by name strings, so those names must stay in step with the
   * entries above.
   */
  public Object[] getMetadata() {
    // The array's runtime type is OSQLExternalCatalogEntry[], so storing any other kind of object
    // throws ArrayStoreException even though the variable is typed Object[].
    Object[] objects = new OSQLExternalCatalogEntry[5];
    objects[0] = new OSQLExternalCatalogRDBAlias("FailedEventMessage","FailedEventMessage1_Alias","DB2NT","FAILEDEVENTMESSAGE","FailedEventMessage_FailedEventMessage1_Table",5,3,3);
    OSQLExternalColumnDef[] columns0 = new OSQLExternalColumnDef[2];
    // The table layout has MSGID and JSERVICEMESSAGE, with MSGID named as the key in pks0. The
    // numeric arguments go to the constructor unchanged.
    columns0[0] = new OSQLExternalColumnDef("MSGID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
    columns0[1] = new OSQLExternalColumnDef("JSERVICEMESSAGE",new String(),0,new String(),0,true,27,1000,500,true,0,-1,0,false);
    String[] pks0 = new String[] { "MSGID" };
    objects[1] = new OSQLExternalCatalogType("FailedEventMessage","FailedEventMessage1_Table",null,columns0,pks0);
    OSQLExternalColumnDef[] columns1 = new OSQLExternalColumnDef[2];
    // The bean layout uses the Java field names, in the same order as the table columns, and
    // objects[2] ties it to the FailedEventMessageBean class.
    columns1[0] = new OSQLExternalColumnDef("msgId",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
    columns1[1] = new OSQLExternalColumnDef("jServiceMessage",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
    String[] pks1 = new String[] { "msgId" };
    objects[2] = new OSQLExternalCatalogType("FailedEventMessage","FailedEventMessage_BO","com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean",columns1,pks1);
    String[] sql1 = (String[]) null;
    String[] sql2 = (String[]) null;
    String[] sql3 = (String[]) null;
    // The select lists MSGID first and JSERVICEMESSAGE second, the order the extractor relies on.
    // The three SQL arrays are passed as null.
    objects[3] = new OSQLExternalCatalogView("FailedEventMessage","FailedEventMessage_FailedEventMessage_BO","FailedEventMessage_FailedEventMessage1_Alias",sql1,sql2,"select t1.MSGID,t1.JSERVICEMESSAGE from _this t1",null,sql3,0,null);
    objects[4] = new OSQLExternalSysApplOptions(14,false);
    return objects;
  }

  /**
   * Returns twelve specs, all naming the same function set and scoped to FailedEventMessage.
   * Several function names share one spec name and input record name; only the optimistic flag,
   * read access, type code or the partial-update property separate them.
   */
  public Collection createDataAccessSpecs() throws ResourceException { 
    // A capacity of 12 matches the twelve specs added below.
    java.util.Collection specs = new java.util.ArrayList(12);
    EJBDataAccessSpec das;
    com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl ispec;

    // Each entry gets its own DataAccessSpec and interaction spec object, so setting a function
    // name never touches an earlier entry.
    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("Create");
    das.setInteractionSpec(ispec);
    das.setSpecName("Create");
    das.setInputRecordName("Create");
    das.setOptimistic(false);
    das.setType(1);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    specs.add(das);

    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("Remove");
    das.setInteractionSpec(ispec);
    das.setSpecName("Remove");
    das.setInputRecordName("Remove");
    das.setOptimistic(false);
    das.setType(3);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    specs.add(das);

    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("Store");
    das.setInteractionSpec(ispec);
    das.setSpecName("Store");
    das.setInputRecordName("Store");
    das.setOptimistic(false);
    das.setType(2);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    specs.add(das);

    // This repeats the Store spec name and record with optimistic set to true. The two Store
    // entries differ only in that flag and in the function name.
    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("StoreUsingOCC");
    das.setInteractionSpec(ispec);
    das.setSpecName("Store");
    das.setInputRecordName("Store");
    das.setOptimistic(true);
    das.setType(2);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    specs.add(das);

    // Finder entries also set read access, the duplicate flags and single result. Each wraps a
    // fresh getExtractor() result in a WholeRowExtractor.
    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("FindByPrimaryKey");
    das.setInteractionSpec(ispec);
    das.setSpecName("FindByPrimaryKey");
    das.setInputRecordName("FindByPrimaryKey");
    das.setOptimistic(false);
    das.setType(8);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    das.setReadAccess(true);
    das.setAllowDuplicates(false);
    das.setContainsDuplicates(false);
    das.setSingleResult(true);
    das.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    specs.add(das);

    // This shares the spec name and record with FindByPrimaryKey. Only setReadAccess(false) and
    // the function name ending in 444Update set it apart.
    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("FindByPrimaryKey444Update");
    das.setInteractionSpec(ispec);
    das.setSpecName("FindByPrimaryKey");
    das.setInputRecordName("FindByPrimaryKey");
    das.setOptimistic(false);
    das.setType(8);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    das.setReadAccess(false);
    das.setAllowDuplicates(false);
    das.setContainsDuplicates(false);
    das.setSingleResult(true);
    das.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    specs.add(das);

    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    das.setInteractionSpec(ispec);
    das.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    das.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    das.setOptimistic(false);
    das.setType(4);
    // The single association name failedeventmessageFailedEventsInverse is the key name that the
    // cache entry's getForeignKey answers with a FailedEventsKey.
    com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList cal = new com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList(1);
    cal.add(new String[] { "failedeventmessageFailedEventsInverse" });
    das.setCompleteAssociationList(cal);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    das.setReadAccess(true);
    das.setAllowDuplicates(false);
    das.setContainsDuplicates(false);
    das.setSingleResult(true);
    das.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    specs.add(das);

    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update");
    das.setInteractionSpec(ispec);
    das.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    das.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
    das.setOptimistic(false);
    das.setType(4);
    // A new list is built here rather than reusing cal, so each spec holds its own association
    // list.
    cal = new com.ibm.ws.ejbpersistence.dataaccess.CompleteAssociationList(1);
    cal.add(new String[] { "failedeventmessageFailedEventsInverse" });
    das.setCompleteAssociationList(cal);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    das.setReadAccess(false);
    das.setAllowDuplicates(false);
    das.setContainsDuplicates(false);
    das.setSingleResult(true);
    das.setExtractor(new com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor(getExtractor()));
    specs.add(das);

    // ReadReadChecking and ReadReadCheckingForUpdate share the spec name, the record and type 10.
    // The first sets optimistic to true and the ForUpdate entry sets it to false.
    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("ReadReadChecking");
    das.setInteractionSpec(ispec);
    das.setSpecName("ReadReadChecking");
    das.setInputRecordName("ReadReadChecking");
    das.setOptimistic(true);
    das.setType(10);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    specs.add(das);

    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("ReadReadCheckingForUpdate");
    das.setInteractionSpec(ispec);
    das.setSpecName("ReadReadChecking");
    das.setInputRecordName("ReadReadChecking");
    das.setOptimistic(false);
    das.setType(10);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    specs.add(das);

    // Partial-store entries reuse the Store spec name and record, but use type 0 and set
    // IS_PARTIAL_UPDATE to TRUE. The OCC variant below differs only in the optimistic flag and the
    // function name.
    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("PartialStore");
    das.setInteractionSpec(ispec);
    das.setSpecName("Store");
    das.setInputRecordName("Store");
    das.setOptimistic(false);
    das.setType(0);
    das.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    specs.add(das);

    das = com.ibm.ws.ejbpersistence.beanextensions.DataAccessSpecFactory.getDataAccessSpec();
    ispec = new com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl();
    ispec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
    ispec.setFunctionName("PartialStoreUsingOCC");
    das.setInteractionSpec(ispec);
    das.setSpecName("Store");
    das.setInputRecordName("Store");
    das.setOptimistic(true);
    das.setType(0);
    das.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
    das.setQueryScope(new String[] { "FailedEventMessage" });
    specs.add(das);

    return specs;
  }

  /**
   * Each call rewrites the same two keys, so repeated calls never grow the map. The returned
   * object is the field itself, so any change a caller makes stays in later results.
   */
  public HashMap getProperties() { 
    properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
    properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
    return properties;
  }

  /**
   * VERSION is put once, at construction. getProperties never removes it, so it appears in every
   * result alongside the two flags.
   */
  public FailedEventMessageBeanAdaptorBinding_21bd9b8d()
  {
    properties.put("VERSION","7.0.0.0");
  }
}
