/*
 * Maps the failed-event-detail entity bean onto one relational table for the persistence runtime.
 * It supplies an extractor, an injector, a relational resource adapter, query catalog metadata, a
 * list of named data access specs and a property map. getMetadata describes the nine-column table
 * keyed on MSGID, the bean's nine matching fields keyed on msgId, and a view that selects all nine
 * columns. createDataAccessSpecs binds each operation to a function name in one function set
 * class, and its finder specs call getExtractor so each holds its own extractor. The properties
 * map is instance state: the constructor seeds it and every getProperties call adds two flags to
 * it.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1;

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
 * FailedEventDetailBeanAdaptorBinding_9e454d17 
 * 
 * This class is a generated class.
 * It binds the FailedEventDetail bean to the ORACLE_V10_1 database.
 *
 */
public class FailedEventDetailBeanAdaptorBinding_9e454d17 implements EJBAdapterBinding
{

	/**
	 * The constructor and getProperties both write this map. getProperties returns this same
	 * object, so a caller sees the binding's own state and can change it.
	 */
	private HashMap properties = new HashMap();

	public FailedEventDetailBeanAdaptorBinding_9e454d17()
	{
		// Seeded at construction, so this entry is present before getProperties is ever called.
		properties.put("VERSION","7.0.0.0");
	}

	/**
	 * Builds a new extractor on every call. Each finder spec in createDataAccessSpecs wraps a
	 * separate instance in its own WholeRowExtractor.
	 */
	public EJBExtractor getExtractor()
	{
		AbstractEJBExtractor extractor = new FailedEventDetailBeanExtractor_9e454d17();
		// The key is result position 1, which is t1.MSGID in the view's select list in
		// getMetadata.
		extractor.setPrimaryKeyColumns(new int[] {1});
		// Ten entries over the nine select-list positions, ending with position 1 again, so MSGID
		// is listed both first and last. The numbers are positions in the view's select list and
		// depend on its column order.
		extractor.setDataColumns(new int[] {1,2,3,4,5,6,7,8,9,1});
		return extractor;
	}

	public EJBInjector getInjector() 
	{
		// Returns a new injector instance on each call, so callers share no injector state.
		return new FailedEventDetailBeanInjectorImpl_9e454d17();
	}

	public EJBToRAAdapter getAdapter() 
	{
		// Obtains a relational resource adapter from the factory on each call.
		return WSRelationalRAAdapter.createAdapter();
	}

  	/**
  	 * Returns five catalog entries in a fixed order: alias, table type, bean type, the view that
  	 * links them, and application options. The array's runtime element type is
  	 * OSQLExternalCatalogEntry, so storing any other kind of object in it throws
  	 * ArrayStoreException.
  	 */
  	public Object[] getMetadata() 
	{
		Object[] metadata = new OSQLExternalCatalogEntry[5];
		// The alias names the physical table FAILEDEVENTDETAIL and refers to the table type by a
		// name that combines FailedEventDetail with the type name declared in metadata[1].
		metadata[0] = new OSQLExternalCatalogRDBAlias("FailedEventDetail","FailedEventDetail1_Alias","ORACLE","FAILEDEVENTDETAIL","FailedEventDetail_FailedEventDetail1_Table",10,0,0);
		// Table-side type with nine columns in the same order as the view's select list. The
		// trailing array makes MSGID its only key column.
		metadata[1] = new OSQLExternalCatalogType("FailedEventDetail","FailedEventDetail1_Table",null,new OSQLExternalColumnDef[] {new OSQLExternalColumnDef("MSGID",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false),new OSQLExternalColumnDef("MESSAGE",new String(),0,new String(),0,true,12,-1,500,true,0,-1,0,false),new OSQLExternalColumnDef("PARAMETERS",new String(),0,new String(),0,true,12,-1,500,true,0,-1,0,false),new OSQLExternalColumnDef("EXCEPTIONDETAIL",new String(),0,new String(),0,true,12,-1,500,true,0,-1,0,false),new OSQLExternalColumnDef("APPLICATIONNAME",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false),new OSQLExternalColumnDef("CEITRACECONTROL",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false),new OSQLExternalColumnDef("EXPIRATIONTIME",new String(),0,new String(),0,true,151,0,500,true,0,-1,0,false),new OSQLExternalColumnDef("WRAPPERTYPE",new String(),0,new String(),0,true,129,0,500,true,0,-1,0,false),new OSQLExternalColumnDef("USERIDENTITY",new String(),0,new String(),0,true,25,250,500,true,0,-1,0,false)},new String[] {"MSGID"});
		// Bean-side type bound to the bean class. Its nine fields line up one-to-one, in order,
		// with the table columns, and msgId is its only key. Adding or reordering a column means
		// changing this type, the table type, the select list and the extractor's positions
		// together.
		metadata[2] = new OSQLExternalCatalogType("FailedEventDetail","FailedEventDetail_BO","com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailBean",new OSQLExternalColumnDef[] {new OSQLExternalColumnDef("msgId",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false),new OSQLExternalColumnDef("message",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false),new OSQLExternalColumnDef("parameters",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false),new OSQLExternalColumnDef("exceptionDetail",new String(),0,new String(),0,true,27,0,500,false,0,-1,0,false),new OSQLExternalColumnDef("applicationName",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false),new OSQLExternalColumnDef("ceiTraceControl",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false),new OSQLExternalColumnDef("expirationTime",new String(),0,new String(),0,true,151,0,500,false,0,-1,0,false),new OSQLExternalColumnDef("wrapperType",new String(),0,new String(),0,true,20,0,500,true,0,-1,0,true),new OSQLExternalColumnDef("userIdentity",new String(),0,new String(),0,true,25,0,500,false,0,-1,0,false)},new String[] {"msgId"});
		// Joins the alias to the bean type through a select of all nine columns in table order.
		// That order defines positions 1 to 9, which getExtractor uses.
		metadata[3] = new OSQLExternalCatalogView("FailedEventDetail","FailedEventDetail_FailedEventDetail_BO","FailedEventDetail_FailedEventDetail1_Alias",(String[])null,(String[])null,"select t1.MSGID,t1.MESSAGE,t1.PARAMETERS,t1.EXCEPTIONDETAIL,t1.APPLICATIONNAME,t1.CEITRACECONTROL,t1.EXPIRATIONTIME,t1.WRAPPERTYPE,t1.USERIDENTITY from _this t1",null,(String[])null,0,null);
		metadata[4] = new OSQLExternalSysApplOptions(14,false);
		return metadata;
	}

  /**
   * Builds twelve specs, one per block, into a list sized for exactly twelve. Each block creates a
   * new interaction that names the same function set class plus one function name. The spec name
   * and input record name pick the bean operation the spec serves. Several blocks share a spec
   * name and differ only in function name and in the optimistic or read-access flag, which gives
   * the runtime one variant per access mode.
   */
  public Collection createDataAccessSpecs() throws ResourceException
  {
    Collection dataAccessSpecs = new ArrayList(12);
	// These two variables are reassigned in every block, and each block creates a new
	// WSInteractionSpecImpl before configuring it. As a result, later blocks do not change
	// interactions already attached to earlier specs.
	EJBDataAccessSpec spec = null;
	WSInteractionSpecImpl interaction = null;

		// Create operation, with optimistic off.
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		interaction.setFunctionName("Create");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("Create");
		spec.setInputRecordName("Create");
		spec.setOptimistic(false);
		spec.setType(1);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add(spec);

		// Remove operation, with optimistic off.
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		interaction.setFunctionName("Remove");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("Remove");
		spec.setInputRecordName("Remove");
		spec.setOptimistic(false);
		spec.setType(3);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add(spec);

		// Store operation with optimistic off; the next block is its optimistic counterpart.
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		interaction.setFunctionName("Store");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(false);
		spec.setType(2);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add(spec);

		// Same spec and input record name as the Store block above. Only the function name
		// StoreUsingOCC and the optimistic flag differ.
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		interaction.setFunctionName("StoreUsingOCC");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(true);
		spec.setType(2);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add(spec);

		// Primary-key finder. It returns a single row with no duplicates, mapped through a
		// whole-row extractor.
		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		interaction.setFunctionName("FindByPrimaryKey");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");
		spec.setOptimistic(false);
		spec.setType(8);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		// Read-access variant. The next block is identical except for the 444Update function name
		// and read access set to false.
		spec.setReadAccess(true);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(spec);

		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		// Still registered under the FindByPrimaryKey spec name, so both finder variants serve the
		// same bean operation.
		interaction.setFunctionName("FindByPrimaryKey444Update");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("FindByPrimaryKey");
		spec.setInputRecordName("FindByPrimaryKey");
		spec.setOptimistic(false);
		spec.setType(8);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(spec);

		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		// Finder reached through a relationship role instead of by primary key. It also has a
		// 444Update variant below.
		interaction.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setOptimistic(false);
		spec.setType(4);
		// The association list has capacity for one entry and holds the single role
		// failedeventdetailFailedEventsInverse.
		CompleteAssociationList completeAssociations = new CompleteAssociationList(1);
		completeAssociations.add(new String[] {"failedeventdetailFailedEventsInverse"});
		spec.setCompleteAssociationList(completeAssociations);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(true);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(spec);

		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		interaction.setFunctionName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local444Update");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setInputRecordName("findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local");
		spec.setOptimistic(false);
		spec.setType(4);
		// A separate list instance is used here instead of reusing completeAssociations, so each
		// finder spec holds its own association list.
		CompleteAssociationList completeAssociations1 = new CompleteAssociationList(1);
		completeAssociations1.add(new String[] {"failedeventdetailFailedEventsInverse"});
		spec.setCompleteAssociationList(completeAssociations1);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		spec.setReadAccess(false);
		spec.setAllowDuplicates(false);
		spec.setContainsDuplicates(false);
		spec.setSingleResult(true);
		spec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(spec);

		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		// ReadReadChecking pair with no extractor and no read-access setting. Optimistic is on
		// here and off in the ForUpdate block that follows.
		interaction.setFunctionName("ReadReadChecking");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName("ReadReadChecking");
		spec.setOptimistic(true);
		spec.setType(10);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add(spec);

		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		// Shares the ReadReadChecking spec and record name and differs only in function name and
		// in optimistic being false.
		interaction.setFunctionName("ReadReadCheckingForUpdate");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("ReadReadChecking");
		spec.setInputRecordName("ReadReadChecking");
		spec.setOptimistic(false);
		spec.setType(10);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add(spec);

		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		// Partial-store pair. Both reuse the Store spec and record names but carry
		// IS_PARTIAL_UPDATE set to TRUE and type 0. Optimistic is off here and on in the next
		// block.
		interaction.setFunctionName("PartialStore");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(false);
		spec.setType(0);
		spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add(spec);

		spec = DataAccessSpecFactory.getDataAccessSpec();
		interaction = new WSInteractionSpecImpl();
		interaction.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V10_1.FailedEventDetailBeanFunctionSet_9e454d17");
		// The optimistic partial store uses function name PartialStoreUsingOCC. Its other settings
		// match the block above.
		interaction.setFunctionName("PartialStoreUsingOCC");
		spec.setInteractionSpec(interaction);
		spec.setSpecName("Store");
		spec.setInputRecordName("Store");
		spec.setOptimistic(true);
		spec.setType(0);
		spec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		spec.setQueryScope(new String[] {"FailedEventDetail"});
		dataAccessSpecs.add(spec);

    return(dataAccessSpecs);
  }

	/**
	 * Writes both flags as FALSE into the shared map on every call before returning it. This
	 * resets them even if a caller changed them after an earlier call. The constructor's entry is
	 * not rewritten here.
	 */
	public HashMap getProperties()
	{
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
		return properties;
	}

}
