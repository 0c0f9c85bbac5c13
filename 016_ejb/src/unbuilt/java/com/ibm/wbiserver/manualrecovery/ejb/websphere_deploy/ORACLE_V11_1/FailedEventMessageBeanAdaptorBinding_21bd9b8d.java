/*
 * Tells the WebSphere EJB persistence runtime how the FailedEventMessage bean maps to an Oracle
 * table. getMetadata describes the table alias, the table's columns, the bean's fields, the select
 * view that joins them, and options. createDataAccessSpecs gives one spec per database operation,
 * each naming a function in the same function set. getExtractor, getInjector and getAdapter supply
 * the row reader, the writer and the relational adapter. The properties map is shared state: the
 * constructor seeds VERSION, and every getProperties call adds two flags to that same map.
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

public class FailedEventMessageBeanAdaptorBinding_21bd9b8d
implements EJBAdapterBinding
{
    /**
     * One map per binding instance. getProperties returns this very object, so anything a caller
     * puts into it stays in the binding.
     */
    private HashMap properties = new HashMap();
    
    /**
     * Called once here for each of the four finder specs, so each finder's WholeRowExtractor wraps
     * its own extractor instance.
     */
    public EJBExtractor getExtractor()
    {
        AbstractEJBExtractor extractor = new FailedEventMessageBeanExtractor_21bd9b8d();
        // Position 1 is the MSGID column, the first column in the view's select list.
        extractor.setPrimaryKeyColumns(new int[] { 1 });
        // Replaces the {1,2} that the extractor's constructor sets. extractData reads only
        // positions 0 and 1 of this array, so rows are read from column 1 (MSGID) and column 2
        // (JSERVICEMESSAGE).
        extractor.setDataColumns(new int[] { 1, 2, 1 });
        return extractor;
    }

    public EJBInjector getInjector()
    {
        return new FailedEventMessageBeanInjectorImpl_21bd9b8d();
    }

    public EJBToRAAdapter getAdapter()
    {
        return WSRelationalRAAdapter.createAdapter();
    }

    public Object[] getMetadata()
    {
        // Five entries, filled in order: alias, table type, bean type, view, options. The view
        // refers to the alias and the bean type by name, so those names must stay in step.
        OSQLExternalCatalogEntry[] entries = new OSQLExternalCatalogEntry[5];
        // The first argument, FailedEventMessage, is the same name used as every spec's query
        // scope and as the extractor's home name.
        entries[0] = new OSQLExternalCatalogRDBAlias("FailedEventMessage","FailedEventMessage1_Alias","ORACLE","FAILEDEVENTMESSAGE","FailedEventMessage_FailedEventMessage1_Table",11,0,0);
        OSQLExternalColumnDef[] defs = new OSQLExternalColumnDef[2];
        // Table column MSGID. It is also the only primary key column listed for the table type
        // below.
        defs[0] = new OSQLExternalColumnDef("MSGID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false);
        // Table column JSERVICEMESSAGE, which the extractor reads with getBytes into the cache
        // entry's byte array.
        defs[1] = new OSQLExternalColumnDef("JSERVICEMESSAGE",new String(),0,new String(),0,true,27,-1,500,true,0,-1,0,false);
        String[] primaryKeys = new String[1];
        primaryKeys[0] = "MSGID";
        // A null class name is passed here, while the bean type in entries[2] passes the bean
        // class. The names in defs and primaryKeys must match the column definitions above.
        entries[1] = new OSQLExternalCatalogType("FailedEventMessage","FailedEventMessage1_Table",null,defs,primaryKeys);
        OSQLExternalColumnDef[] defs1 = new OSQLExternalColumnDef[2];
        // Bean field names msgId and jServiceMessage. They line up with the cache entry's getMsgId
        // and getJServiceMessage accessors.
        defs1[0] = new OSQLExternalColumnDef("msgId",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false);
        defs1[1] = new OSQLExternalColumnDef("jServiceMessage",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false);
        String[] primaryKeys1 = new String[1];
        primaryKeys1[0] = "msgId";
        entries[2] = new OSQLExternalCatalogType("FailedEventMessage","FailedEventMessage_BO","com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageBean",defs1,primaryKeys1);
        // The view is built with null column names, scopes and keys. Only its alias, bean type and
        // select text are given.
        String[] columnNames = (String[])null;
        String[] scopes = (String[])null;
        String[] keys = (String[])null;
        // Joins the bean type FailedEventMessage_BO to the table alias. The select lists MSGID
        // first and JSERVICEMESSAGE second, which is why the extractor's positions 1 and 2 land on
        // those two columns.
        entries[3] = new OSQLExternalCatalogView("FailedEventMessage","FailedEventMessage_FailedEventMessage_BO","FailedEventMessage_FailedEventMessage1_Alias",columnNames,scopes,"select t1.MSGID,t1.JSERVICEMESSAGE from _this t1",null,keys,0,null);
        entries[4] = new OSQLExternalSysApplOptions(14,false);
        return entries;
    }

    public Collection createDataAccessSpecs()
    throws ResourceException
    {
        // Capacity 12 matches the twelve specs added below. Adding a spec only makes the list grow
        // past this.
        Collection col = new ArrayList(12);
        EJBDataAccessSpec dataAccessSpec1 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec1 = new WSInteractionSpecImpl();
        // All twelve specs name this same function set class. Renaming that class means changing
        // every one of these strings.
        spec1.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        spec1.setFunctionName("Create");
        dataAccessSpec1.setInteractionSpec(spec1);
        // The spec name and input record name pick the logical operation. The function name picks
        // the concrete function, and several specs below share a spec name while differing in
        // function name.
        dataAccessSpec1.setSpecName("Create");
        dataAccessSpec1.setInputRecordName("Create");
        dataAccessSpec1.setOptimistic(false);
        dataAccessSpec1.setType(1);
        // Every spec uses the same scope string as the catalog entries' first argument.
        dataAccessSpec1.setQueryScope(new String[] { "FailedEventMessage" });
        col.add(dataAccessSpec1);
        EJBDataAccessSpec dataAccessSpec2 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec2 = new WSInteractionSpecImpl();
        spec2.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        spec2.setFunctionName("Remove");
        dataAccessSpec2.setInteractionSpec(spec2);
        dataAccessSpec2.setSpecName("Remove");
        dataAccessSpec2.setInputRecordName("Remove");
        dataAccessSpec2.setOptimistic(false);
        dataAccessSpec2.setType(3);
        dataAccessSpec2.setQueryScope(new String[] { "FailedEventMessage" });
        col.add(dataAccessSpec2);
        EJBDataAccessSpec dataAccessSpec3 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec3 = new WSInteractionSpecImpl();
        spec3.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        spec3.setFunctionName("Store");
        dataAccessSpec3.setInteractionSpec(spec3);
        dataAccessSpec3.setSpecName("Store");
        dataAccessSpec3.setInputRecordName("Store");
        dataAccessSpec3.setOptimistic(false);
        dataAccessSpec3.setType(2);
        dataAccessSpec3.setQueryScope(new String[] { "FailedEventMessage" });
        col.add(dataAccessSpec3);
        EJBDataAccessSpec dataAccessSpec4 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec4 = new WSInteractionSpecImpl();
        spec4.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // Same spec name and input record as the Store spec above. It differs only in its function
        // name and in being optimistic.
        spec4.setFunctionName("StoreUsingOCC");
        dataAccessSpec4.setInteractionSpec(spec4);
        dataAccessSpec4.setSpecName("Store");
        dataAccessSpec4.setInputRecordName("Store");
        dataAccessSpec4.setOptimistic(true);
        dataAccessSpec4.setType(2);
        dataAccessSpec4.setQueryScope(new String[] { "FailedEventMessage" });
        col.add(dataAccessSpec4);
        EJBDataAccessSpec dataAccessSpec5 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec5 = new WSInteractionSpecImpl();
        spec5.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // Primary key finder. It is marked as a read returning one row with no duplicates, and it
        // is given an extractor so result rows become cache entries and keys.
        spec5.setFunctionName("FindByPrimaryKey");
        dataAccessSpec5.setInteractionSpec(spec5);
        dataAccessSpec5.setSpecName("FindByPrimaryKey");
        dataAccessSpec5.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec5.setOptimistic(false);
        dataAccessSpec5.setType(8);
        dataAccessSpec5.setQueryScope(new String[] { "FailedEventMessage" });
        dataAccessSpec5.setReadAccess(true);
        dataAccessSpec5.setAllowDuplicates(false);
        dataAccessSpec5.setContainsDuplicates(false);
        dataAccessSpec5.setSingleResult(true);
        // A fresh getExtractor result is wrapped for this spec, so this spec keeps its data
        // columns of {1,2,1}.
        dataAccessSpec5.setExtractor(new WholeRowExtractor(getExtractor()));
        col.add(dataAccessSpec5);
        EJBDataAccessSpec dataAccessSpec6 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec6 = new WSInteractionSpecImpl();
        spec6.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // Same spec and input record as FindByPrimaryKey. The only differences are the 444Update
        // function name and read access set to false.
        spec6.setFunctionName("FindByPrimaryKey444Update");
        dataAccessSpec6.setInteractionSpec(spec6);
        dataAccessSpec6.setSpecName("FindByPrimaryKey");
        dataAccessSpec6.setInputRecordName("FindByPrimaryKey");
        dataAccessSpec6.setOptimistic(false);
        dataAccessSpec6.setType(8);
        dataAccessSpec6.setQueryScope(new String[] { "FailedEventMessage" });
        dataAccessSpec6.setReadAccess(false);
        dataAccessSpec6.setAllowDuplicates(false);
        dataAccessSpec6.setContainsDuplicates(false);
        dataAccessSpec6.setSingleResult(true);
        dataAccessSpec6.setExtractor(new WholeRowExtractor(getExtractor()));
        col.add(dataAccessSpec6);
        EJBDataAccessSpec dataAccessSpec7 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec7 = new WSInteractionSpecImpl();
        spec7.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        spec7.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        dataAccessSpec7.setInteractionSpec(spec7);
        dataAccessSpec7.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        dataAccessSpec7.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        dataAccessSpec7.setOptimistic(false);
        dataAccessSpec7.setType(4);
        // One association name. It matches the cmrName that the cache entry's getForeignKey
        // recognises, so the finder's input key comes from that relationship.
        CompleteAssociationList inCompleteAssociations7 = new CompleteAssociationList(1);
        inCompleteAssociations7.add(new String[] {"failedeventmessageFailedEventsInverse" });
        dataAccessSpec7.setCompleteAssociationList(inCompleteAssociations7);
        dataAccessSpec7.setQueryScope(new String[] { "FailedEventMessage" });
        dataAccessSpec7.setReadAccess(true);
        dataAccessSpec7.setAllowDuplicates(false);
        dataAccessSpec7.setContainsDuplicates(false);
        dataAccessSpec7.setSingleResult(true);
        dataAccessSpec7.setExtractor(new WholeRowExtractor(getExtractor()));
        col.add(dataAccessSpec7);
        EJBDataAccessSpec dataAccessSpec8 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec8 = new WSInteractionSpecImpl();
        spec8.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // Update variant of the relationship finder. Apart from the function name, it differs from
        // the previous spec only in having read access set to false.
        spec8.setFunctionName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local444Update");
        dataAccessSpec8.setInteractionSpec(spec8);
        dataAccessSpec8.setSpecName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        dataAccessSpec8.setInputRecordName("findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local");
        dataAccessSpec8.setOptimistic(false);
        dataAccessSpec8.setType(4);
        CompleteAssociationList inCompleteAssociations8 = new CompleteAssociationList(1);
        inCompleteAssociations8.add(new String[] {"failedeventmessageFailedEventsInverse" });
        dataAccessSpec8.setCompleteAssociationList(inCompleteAssociations8);
        dataAccessSpec8.setQueryScope(new String[] { "FailedEventMessage" });
        dataAccessSpec8.setReadAccess(false);
        dataAccessSpec8.setAllowDuplicates(false);
        dataAccessSpec8.setContainsDuplicates(false);
        dataAccessSpec8.setSingleResult(true);
        dataAccessSpec8.setExtractor(new WholeRowExtractor(getExtractor()));
        col.add(dataAccessSpec8);
        EJBDataAccessSpec dataAccessSpec9 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec9 = new WSInteractionSpecImpl();
        spec9.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // ReadReadChecking is optimistic, while its ForUpdate counterpart below shares the spec
        // name but is not optimistic.
        spec9.setFunctionName("ReadReadChecking");
        dataAccessSpec9.setInteractionSpec(spec9);
        dataAccessSpec9.setSpecName("ReadReadChecking");
        dataAccessSpec9.setInputRecordName("ReadReadChecking");
        dataAccessSpec9.setOptimistic(true);
        dataAccessSpec9.setType(10);
        dataAccessSpec9.setQueryScope(new String[] { "FailedEventMessage" });
        col.add(dataAccessSpec9);
        EJBDataAccessSpec dataAccessSpec10 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec10 = new WSInteractionSpecImpl();
        spec10.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        spec10.setFunctionName("ReadReadCheckingForUpdate");
        dataAccessSpec10.setInteractionSpec(spec10);
        dataAccessSpec10.setSpecName("ReadReadChecking");
        dataAccessSpec10.setInputRecordName("ReadReadChecking");
        dataAccessSpec10.setOptimistic(false);
        dataAccessSpec10.setType(10);
        dataAccessSpec10.setQueryScope(new String[] { "FailedEventMessage" });
        col.add(dataAccessSpec10);
        EJBDataAccessSpec dataAccessSpec11 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec11 = new WSInteractionSpecImpl();
        spec11.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // The fourth spec named Store. It carries the IS_PARTIAL_UPDATE property and has a
        // distinct function name, so it is told apart from the full Store specs by property and
        // function rather than by spec name.
        spec11.setFunctionName("PartialStore");
        dataAccessSpec11.setInteractionSpec(spec11);
        dataAccessSpec11.setSpecName("Store");
        dataAccessSpec11.setInputRecordName("Store");
        dataAccessSpec11.setOptimistic(false);
        dataAccessSpec11.setType(0);
        dataAccessSpec11.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
        dataAccessSpec11.setQueryScope(new String[] { "FailedEventMessage" });
        col.add(dataAccessSpec11);
        EJBDataAccessSpec dataAccessSpec12 = DataAccessSpecFactory.getDataAccessSpec();
        WSInteractionSpecImpl spec12 = new WSInteractionSpecImpl();
        spec12.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1.FailedEventMessageBeanFunctionSet_21bd9b8d");
        // Partial store that is also optimistic, pairing with PartialStore the way StoreUsingOCC
        // pairs with Store.
        spec12.setFunctionName("PartialStoreUsingOCC");
        dataAccessSpec12.setInteractionSpec(spec12);
        dataAccessSpec12.setSpecName("Store");
        dataAccessSpec12.setInputRecordName("Store");
        dataAccessSpec12.setOptimistic(true);
        dataAccessSpec12.setType(0);
        dataAccessSpec12.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
        dataAccessSpec12.setQueryScope(new String[] { "FailedEventMessage" });
        col.add(dataAccessSpec12);
        return col;
    }
    
    /**
     * Rewrites the same two keys on each call, so the map holds three entries however often it is
     * called. The live map is returned, not a copy.
     */
    public HashMap getProperties() {
	properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
	properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
	return properties;
    }
    
    /**
     * Seeds VERSION before any getProperties call, so the returned map always contains it.
     */
    public FailedEventMessageBeanAdaptorBinding_21bd9b8d() {
	properties.put("VERSION","7.0.0.0");
    }
}
