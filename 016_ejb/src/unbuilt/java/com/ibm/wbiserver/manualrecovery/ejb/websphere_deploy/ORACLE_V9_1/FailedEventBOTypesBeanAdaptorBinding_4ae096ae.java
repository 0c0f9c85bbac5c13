/*
 * Supplies the persistence runtime with what it needs to map the FailedEventBOTypes entity onto an
 * Oracle table: an extractor for reading rows, an injector for writing them, a relational resource
 * adapter, catalog metadata and a list of data access specs. Every spec names the same function
 * set class and one function within it. Several functions share a spec name and differ only in the
 * optimistic flag, the read-access flag or the partial-update property. The finder specs reuse
 * getExtractor, so its column positions must follow the select order in the view from getMetadata.
 * The properties map is instance state: the constructor adds VERSION, and getProperties adds two
 * flags on each call.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1;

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

public class FailedEventBOTypesBeanAdaptorBinding_4ae096ae implements EJBAdapterBinding {
	/**
	 * Lives as long as the binding. Because put replaces the value under an existing key, repeated
	 * getProperties calls overwrite the same two flags rather than adding entries.
	 */
	private HashMap properties = new HashMap();
	
	public FailedEventBOTypesBeanAdaptorBinding_4ae096ae() {
        
        properties.put("VERSION", "7.0.0.0");
	}
	
	/**
	 * Builds a new extractor on each call, so each spec that calls this gets its own instance.
	 * Positions are 1-based against the view's select list (MSGID, BOTYPE, ARGUMENT_POSITION). The
	 * primary key {1, 3} is MSGID plus ARGUMENT_POSITION, the same pair both catalog types declare
	 * as key. The data columns {1, 2, 3, 1} read all three columns and then MSGID a second time.
	 * In the cache entry, that same field also backs the failedeventbotypesFailedEventsInverse
	 * key.
	 */
	public EJBExtractor getExtractor() {
		AbstractEJBExtractor extractor = new FailedEventBOTypesBeanExtractor_4ae096ae();
		extractor.setPrimaryKeyColumns(new int[] { 1, 3 });
		extractor.setDataColumns(new int[] { 1, 2, 3, 1 });
		return extractor;
	}
	

	/**
	 * Returns a new injector on each call. It is the write-side counterpart of getExtractor.
	 */
	public EJBInjector getInjector() {
		return new FailedEventBOTypesBeanInjectorImpl_4ae096ae();
	}
	

	public EJBToRAAdapter getAdapter() {
		return WSRelationalRAAdapter.createAdapter();
	}
	
	/**
	 * Returns, in order: an alias binding the FAILEDEVENTBOTYPES table on ORACLE, the table type
	 * with upper-case columns, and the bean type with field names for the same three columns. Next
	 * come a view that selects the three table columns from the alias, and a system options entry.
	 * The key arrays of the table type and the bean type name the same two columns, in the same
	 * order. A key change has to be made in both arrays and in getExtractor's primary key
	 * positions.
	 */
	public Object [] getMetadata()  {
		return new OSQLExternalCatalogEntry [] {
			new OSQLExternalCatalogRDBAlias("FailedEventBOTypes", "FailedEventBOTypes1_Alias", "ORACLE", "FAILEDEVENTBOTYPES", "FailedEventBOTypes_FailedEventBOTypes1_Table", 9, 0, 0),
			new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes1_Table", null, new OSQLExternalColumnDef[]
				{
					new OSQLExternalColumnDef("MSGID", new String(), 0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
					new OSQLExternalColumnDef("BOTYPE", new String(), 0,new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false),
					new OSQLExternalColumnDef("ARGUMENT_POSITION", new String(), 0,new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false)
				},
				new String[] 
				{
					"MSGID",
					"ARGUMENT_POSITION"
				}
			),
			new OSQLExternalCatalogType("FailedEventBOTypes", "FailedEventBOTypes_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean", new OSQLExternalColumnDef[]
				{
					new OSQLExternalColumnDef("msgId", new String(), 0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
					new OSQLExternalColumnDef("boType", new String(), 0,new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false),
					new OSQLExternalColumnDef("argument_position", new String(), 0,new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false)
				},
				new String[] 
				{
					"msgId",
					"argument_position"
				}
			),
			new OSQLExternalCatalogView("FailedEventBOTypes", "FailedEventBOTypes_FailedEventBOTypes_BO", "FailedEventBOTypes_FailedEventBOTypes1_Alias", (String[]) null, (String[]) null, "select t1.MSGID,t1.BOTYPE,t1.ARGUMENT_POSITION from _this t1", null, (String[]) null, 0, null),
			new OSQLExternalSysApplOptions(14, false),
		};
	}	
		

	/**
	 * Builds thirteen specs, one per function of the function set. Each block takes a fresh spec
	 * from the factory and creates a new interaction spec before setting fields. Because the two
	 * local variables are reused, that reassignment keeps a later block from altering a spec
	 * already added. The numeric type codes are passed through as given.
	 */
	public Collection createDataAccessSpecs() throws ResourceException {
		// The initial capacity of 13 matches the number of specs added below.
		Collection dataAccessSpecs = new ArrayList(13);
		EJBDataAccessSpec dataAccessSpec = null;
		WSInteractionSpecImpl interactionSpec = null;
		
		// Create sets neither an extractor nor a read flag. Its spec name, input record name and
		// function name are all "Create".
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		interactionSpec.setFunctionName("Create");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Create");
		dataAccessSpec.setInputRecordName("Create");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(1);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpecs.add(dataAccessSpec);
		
		// Remove follows the same pattern as Create, with its own type code.
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		interactionSpec.setFunctionName("Remove");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Remove");
		dataAccessSpec.setInputRecordName("Remove");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(3);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		interactionSpec.setFunctionName("Store");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(2);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		// Shares the spec and input record name "Store" with the previous block. It differs only
		// in the function name and in being optimistic.
		interactionSpec.setFunctionName("StoreUsingOCC");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(true);
		dataAccessSpec.setType(2);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		// A single-result, read-access finder that forbids duplicates. Its WholeRowExtractor wraps
		// a fresh getExtractor(), so each row is read with the column layout set there.
		interactionSpec.setFunctionName("FindByPrimaryKey");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("FindByPrimaryKey");
		dataAccessSpec.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(8);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpec.setReadAccess(true);
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(true);
		dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		// Identical to FindByPrimaryKey under the same spec name, except that read access is
		// false.
		interactionSpec.setFunctionName("FindByPrimaryKey444Update");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("FindByPrimaryKey");
		dataAccessSpec.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(8);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpec.setReadAccess(false);
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(true);
		dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		// Wraps a StringFieldExtractor instead of the entity extractor and allows several results.
		// It is the only finder here that does not use getExtractor().
		interactionSpec.setFunctionName("ejbSelectFailedEventBOTypeNames");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("ejbSelectFailedEventBOTypeNames");
		dataAccessSpec.setInputRecordName("ejbSelectFailedEventBOTypeNames");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(5);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpec.setReadAccess(true);
		dataAccessSpec.setAllowDuplicates(false);
		dataAccessSpec.setContainsDuplicates(false);
		dataAccessSpec.setSingleResult(false);
		dataAccessSpec.setExtractor(new WholeRowExtractor(new StringFieldExtractor()));
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		// Finds rows through the failedeventbotypesFailedEventsInverse relationship. This is the
		// same name for which the cache entry's getForeignKey returns a key. Unlike the
		// primary-key finders, it allows and contains duplicates and returns many results.
		interactionSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		dataAccessSpec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(4);
		// The capacity 1*1 matches the single relationship path added on the next line.
		CompleteAssociationList completeAssociationList = new CompleteAssociationList(1*1);
		completeAssociationList.add(new String [] { "failedeventbotypesFailedEventsInverse" });
		dataAccessSpec.setCompleteAssociationList(completeAssociationList);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpec.setReadAccess(true);
		dataAccessSpec.setAllowDuplicates(true);
		dataAccessSpec.setContainsDuplicates(true);
		dataAccessSpec.setSingleResult(false);
		dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		// Same as the previous finder under the same spec name, with read access false.
		interactionSpec.setFunctionName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local444Update");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		dataAccessSpec.setInputRecordName("findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(4);
		// A new list is built, so the two relationship finders do not share one mutable
		// association list.
		completeAssociationList = new CompleteAssociationList(1*1);
		completeAssociationList.add(new String [] { "failedeventbotypesFailedEventsInverse" });
		dataAccessSpec.setCompleteAssociationList(completeAssociationList);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpec.setReadAccess(false);
		dataAccessSpec.setAllowDuplicates(true);
		dataAccessSpec.setContainsDuplicates(true);
		dataAccessSpec.setSingleResult(false);
		dataAccessSpec.setExtractor(new WholeRowExtractor(getExtractor()));
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		// ReadReadChecking is optimistic and has no extractor. The next block reuses its spec name
		// with optimistic set to false.
		interactionSpec.setFunctionName("ReadReadChecking");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("ReadReadChecking");
		dataAccessSpec.setInputRecordName("ReadReadChecking");
		dataAccessSpec.setOptimistic(true);
		dataAccessSpec.setType(10);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("ReadReadChecking");
		dataAccessSpec.setInputRecordName("ReadReadChecking");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(10);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		// Registered under spec name "Store", like the full store specs. It is marked by the
		// IS_PARTIAL_UPDATE property set to TRUE and uses type 0 instead of 2.
		interactionSpec.setFunctionName("PartialStore");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(false);
		dataAccessSpec.setType(0);
		dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpecs.add(dataAccessSpec);
		
		dataAccessSpec = DataAccessSpecFactory.getDataAccessSpec();
		interactionSpec = new WSInteractionSpecImpl();
		interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V9_1.FailedEventBOTypesBeanFunctionSet_4ae096ae");
		// The optimistic twin of PartialStore. It differs only in function name and optimistic
		// flag.
		interactionSpec.setFunctionName("PartialStoreUsingOCC");
		dataAccessSpec.setInteractionSpec(interactionSpec);
		dataAccessSpec.setSpecName("Store");
		dataAccessSpec.setInputRecordName("Store");
		dataAccessSpec.setOptimistic(true);
		dataAccessSpec.setType(0);
		dataAccessSpec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		dataAccessSpec.setQueryScope(new String[] { "FailedEventBOTypes" });
		dataAccessSpecs.add(dataAccessSpec);
		
		return dataAccessSpecs;
	}			

	/**
	 * Writes both flags into the shared map on every call, then returns the map itself rather than
	 * a copy. A caller's changes to the returned map stay in this binding, alongside VERSION from
	 * the constructor.
	 */
	public HashMap getProperties () {
        properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
        properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);

		return properties;
	}
}
