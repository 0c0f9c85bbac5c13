/*
 * Binds the FailedEventsBean entity to a relational store by handing the persistence runtime a row
 * extractor, an injector, a resource adapter, catalog metadata and one data access spec per
 * database operation. getMetadata describes a sixteen-column table, a nineteen-attribute entity
 * type, an alias pointing at the table and a view whose select maps table columns onto entity
 * attributes. createDataAccessSpecs builds fifty-nine specs that each name a function in
 * FailedEventsBeanFunctionSet_27e43f40, and every find spec reads rows through getExtractor, whose
 * column numbering follows the table layout in getMetadata. The only state is the properties map,
 * which the constructor seeds and getProperties adds to.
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
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.LongFieldExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.HashMap;

/**
 * Every method builds new objects on each call except getProperties, which returns the single map
 * held in the properties field, so changes a caller makes to that map persist across calls.
 */
public class FailedEventsBeanAdaptorBinding_27e43f40 implements EJBAdapterBinding {

	 /**
	  * Writes the same three flags on every call before returning, so repeated calls overwrite
	  * them with identical values; the returned map is the field itself and also holds the VERSION
	  * entry the constructor put there, four entries in all unless a caller adds more.
	  */
	 public HashMap getProperties() {
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);	 //(Boolean)
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);	//(Boolean)
		properties.put("MULTIPLE_FOR_UPDATE_METHODS",Boolean.TRUE);	//(Boolean)
		return properties;
	}
 
	/**
	 * Raw HashMap shared by the constructor and getProperties; field initializers run before the
	 * constructor body, so the map already exists when the constructor puts into it, even though
	 * this declaration comes after getProperties in the text.
	 */
	private HashMap	properties	= new HashMap();

	/**
	 * Each call builds a new FailedEventsBeanExtractor_27e43f40, so no two specs share one
	 * extractor; createDataAccessSpecs calls this once for each of its forty-eight find specs,
	 * giving forty-eight separate extractors per pass.
	 */
	public EJBExtractor getExtractor() {
		AbstractEJBExtractor extractor = new FailedEventsBeanExtractor_27e43f40();
		// Column numbers start at 1: key column 1 is MSGID, the first entry of colDef0 in
		// getMetadata and the table's only key column, so changing the key there means changing
		// this array too.
		extractor.setPrimaryKeyColumns(new int[] { 1 });
		// Sixteen data columns, one per colDef0 entry in the same order, so 13 is FAILURETIME and
		// 16 is EVENTTYPE; the key column 1 is listed again here, so MSGID is read both as key and
		// as data. Adding, removing or reordering a table column needs this list kept in step.
		extractor.setDataColumns(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 });
		return extractor;
	}
 
	public EJBInjector getInjector() {
		// A new injector on each call; the binding keeps no reference to it.
		EJBInjector injector = new FailedEventsBeanInjectorImpl_27e43f40();
		return injector;
	}
 
	public EJBToRAAdapter getAdapter() {
		// Delegates to the relational resource adapter's static factory; this method keeps no copy
		// of what createAdapter returns.
		return WSRelationalRAAdapter.createAdapter();

				}
 
	/**
	 * Builds a new five-slot catalog on each call, filled in the order alias, table type, entity
	 * type, view, application options, with no slot left null. Entries refer to one another by the
	 * schema name FailedEvents joined to an entry name with an underscore, so renaming any entry
	 * means updating every string that spells the joined form.
	 */
	public Object[] getMetadata() {
		OSQLExternalCatalogEntry[] catEntry = new OSQLExternalCatalogEntry[5];
		// Alias FailedEvents1_Alias points at table FAILEDEVENTS; its target
		// FailedEvents_FailedEvents1_Table is the schema and name of catEntry[1] joined by an
		// underscore, and the view in catEntry[3] names this alias the same way as
		// FailedEvents_FailedEvents1_Alias.
		catEntry[0] = new OSQLExternalCatalogRDBAlias("FailedEvents", "FailedEvents1_Alias", "DB2MVS", "FAILEDEVENTS", "FailedEvents_FailedEvents1_Table", 8, 0, 2);
		// Sixteen physical columns in table order; their positions fix the 1-to-16 numbering that
		// getExtractor uses, with position 0 here being column 1 there.
		OSQLExternalColumnDef[] colDef0 = new OSQLExternalColumnDef[16];
		// Thirteen of the sixteen columns share one argument pattern apart from the name;
		// FAILURETIME, STATUS and ESQUALIFIED differ, with codes 151, 71 and 129 in the seventh
		// argument and 0 instead of 250 in the eighth.
		colDef0[0] = new OSQLExternalColumnDef("MSGID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[1] = new OSQLExternalColumnDef("DEST_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[2] = new OSQLExternalColumnDef("DEST_COMP_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[3] = new OSQLExternalColumnDef("DEST_METHOD_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[4] = new OSQLExternalColumnDef("SOURCE_MODULE_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[5] = new OSQLExternalColumnDef("SOURCE_COMP_NAME", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[6] = new OSQLExternalColumnDef("RESUBDESTINATION", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[7] = new OSQLExternalColumnDef("INTERACTIONTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[8] = new OSQLExternalColumnDef("EXCEPTIONDETAILS", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[9] = new OSQLExternalColumnDef("SESSIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[10] = new OSQLExternalColumnDef("CORRELATIONID", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		colDef0[11] = new OSQLExternalColumnDef("DEPLOYMENTTARGET", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		// The codes 151, 71 and 129 reappear on the entity attributes failureTime, status and
		// esQualified at colDef1 positions 12 to 14, each attribute carrying the code of the table
		// column at the same position.
		colDef0[12] = new OSQLExternalColumnDef("FAILURETIME", new String(), 0, new String(), 0, true, 151, 0, 500, true, 0, -1, 0, false);
		colDef0[13] = new OSQLExternalColumnDef("STATUS", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, false);
		colDef0[14] = new OSQLExternalColumnDef("ESQUALIFIED", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
		colDef0[15] = new OSQLExternalColumnDef("EVENTTYPE", new String(), 0, new String(), 0, true, 25, 250, 500, true, 0, -1, 0, false);
		
		// MSGID is the sole key column; the primary key index 1 set in getExtractor points at this
		// same column.
		String[] keyCols0 = new String[1];
		keyCols0[0] = "MSGID";
		// Table type FailedEvents1_Table; its third argument is null, whereas catEntry[2] names
		// the bean class there, so only the entity type is tied to a Java class.
		catEntry[1] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents1_Table", null, colDef0, keyCols0);
		// Nineteen entity attributes: the first sixteen pair position by position with the table
		// columns, msgId with MSGID, destination_module_name with DEST_MODULE_NAME and on down to
		// eventType with EVENTTYPE, and the last three are relationship entries with no column in
		// colDef0. The view below yields exactly nineteen select items to fill them.
		OSQLExternalColumnDef[] colDef1 = new OSQLExternalColumnDef[19];
		// The first sixteen attributes pass false as the tenth argument where every table column
		// passes true, except status and esQualified, which pass true on both sides; status is the
		// only attribute with true as its last argument, and no table column has it.
		colDef1[0] = new OSQLExternalColumnDef("msgId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[1] = new OSQLExternalColumnDef("destination_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[2] = new OSQLExternalColumnDef("destination_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[3] = new OSQLExternalColumnDef("destination_method_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[4] = new OSQLExternalColumnDef("source_module_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[5] = new OSQLExternalColumnDef("source_component_name", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[6] = new OSQLExternalColumnDef("resubmitDestination", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[7] = new OSQLExternalColumnDef("interactionType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[8] = new OSQLExternalColumnDef("exceptionDetails", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[9] = new OSQLExternalColumnDef("sessionId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[10] = new OSQLExternalColumnDef("correlationId", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[11] = new OSQLExternalColumnDef("deploymentTarget", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		colDef1[12] = new OSQLExternalColumnDef("failureTime", new String(), 0, new String(), 0, true, 151, 0, 500, false, 0, -1, 0, false);
		colDef1[13] = new OSQLExternalColumnDef("status", new String(), 0, new String(), 0, true, 71, 0, 500, true, 0, -1, 0, true);
		colDef1[14] = new OSQLExternalColumnDef("esQualified", new String(), 0, new String(), 0, true, 129, 0, 500, true, 0, -1, 0, false);
		colDef1[15] = new OSQLExternalColumnDef("eventType", new String(), 0, new String(), 0, true, 25, 0, 500, false, 0, -1, 0, false);
		// Relationship to FailedEventBOTypes with inverse name
		// failedeventbotypesFailedEventsInverse; it differs from the two relationships below in
		// its third argument, 2 rather than 1, and in 82 in place of 500, and it is the one whose
		// view subselect wraps its rows in nest.
		colDef1[16] = new OSQLExternalColumnDef("failedeventbotypes", "FailedEventBOTypes", 2, "failedeventbotypesFailedEventsInverse", 1, false, 144, 0, 82, false, 0, -1, 131, false);
		// FailedEventMessage and FailedEventDetail relationships are alike apart from their names;
		// the view fetches each with a plain subselect correlated on MSGID.
		colDef1[17] = new OSQLExternalColumnDef("failedeventmessage", "FailedEventMessage", 1, "failedeventmessageFailedEventsInverse", 1, false, 144, 0, 500, false, 0, -1, 131, false);
		colDef1[18] = new OSQLExternalColumnDef("failedeventdetail", "FailedEventDetail", 1, "failedeventdetailFailedEventsInverse", 1, false, 144, 0, 500, false, 0, -1, 131, false);
		
		// msgId is the entity-side twin of MSGID in keyCols0, keeping one key column on each side.
		String[] keyCols1 = new String[1];
		keyCols1[0] = "msgId";
		// Entity type FailedEvents_BO, the only catalog entry naming the FailedEventsBean class;
		// the view in catEntry[3] carries the matching joined name FailedEvents_FailedEvents_BO.
		catEntry[2] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents_BO", "com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean", colDef1, keyCols1);
		// Unique constraints, check constraints and the column list for the view are all null,
		// passed as typed String[] values.
		String[] uniqueCons2 = (String[])null;
		String[] checkCons2 = (String[])null;
		String[] colList2 = (String[])null;
		// Maps alias rows onto the entity: the select yields nineteen items in colDef1 order,
		// sixteen t1 columns then three subselects correlated by t2, t3 and t4 MSGID equal to
		// t1.MSGID, reading FailedEventBOTypes, FailedEventMessage and FailedEventDetail through
		// their own aliases. The select list follows colDef1 order, so a change to either needs
		// the same change to the other.
		catEntry[3] = new OSQLExternalCatalogView("FailedEvents", "FailedEvents_FailedEvents_BO", "FailedEvents_FailedEvents1_Alias", uniqueCons2, checkCons2, "select t1.MSGID,t1.DEST_MODULE_NAME,t1.DEST_COMP_NAME,t1.DEST_METHOD_NAME,t1.SOURCE_MODULE_NAME,t1.SOURCE_COMP_NAME,t1.RESUBDESTINATION,t1.INTERACTIONTYPE,t1.EXCEPTIONDETAILS,t1.SESSIONID,t1.CORRELATIONID,t1.DEPLOYMENTTARGET,t1.FAILURETIME,t1.STATUS,t1.ESQUALIFIED,t1.EVENTTYPE,(select  nest  (t2) from FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID),(select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID),(select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID) from _this t1", null, colList2, 0, null);
		// Application options close the catalog at index 4, filling the last of the five slots
		// allocated above.
		catEntry[4] = new OSQLExternalSysApplOptions(14, false);
		return catEntry;

				}
 
	/**
	 * Builds one EJBDataAccessSpec per database operation, each tied to a function of
	 * FailedEventsBeanFunctionSet_27e43f40 through the function-set and function names on its
	 * interaction spec. Every block gets a new record from DataAccessSpecFactory and a new
	 * WSInteractionSpecImpl, so no two entries share an object; the two locals are just reassigned
	 * per block. The result is a fixed order: 4 write specs, 12 query groups of 4 variants, 3
	 * select specs, 2 read-read checks and 2 partial stores.
	 */
	public java.util.Collection createDataAccessSpecs() throws javax.resource.ResourceException {
		// Capacity 59 matches the number of specs added below, 4 + 48 + 3 + 2 + 2 = 59, so the
		// list never grows past its first allocation; adding a spec means raising this figure to
		// keep that true.
		java.util.Collection results = new java.util.ArrayList(59);
		EJBDataAccessSpec rec;
		WSInteractionSpecImpl spec;
		
		
		//Create
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Create, at index 0; like Remove and Store it sets no extractor and none of the
		// read-access, duplicate or single-result flags that every find spec sets.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("Create");
		// The function name set on the interaction spec is unique per entry, while the spec name
		// and input record name set next are shared among variants of the same operation.
		rec.setInteractionSpec(spec);
		rec.setSpecName("Create");
		rec.setInputRecordName("Create");
		rec.setOptimistic(false);
		// Each write operation has its own type code: 1 here, 3 for Remove, 2 for Store and
		// StoreUsingOCC, and 0 for the two partial stores.
		rec.setType(1);
		// Scope names only the FailedEvents entity; FindFailedEventsByType is the only group that
		// widens it.
		rec.setQueryScope(new String[] { "FailedEvents" });
		results.add(rec);

		//Remove
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Remove, at index 1, matches Create except for its names and type 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("Remove");
		rec.setInteractionSpec(spec);
		rec.setSpecName("Remove");
		rec.setInputRecordName("Remove");
		rec.setOptimistic(false);
		rec.setType(3);
		rec.setQueryScope(new String[] { "FailedEvents" });
		results.add(rec);

		//Store
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Store, at index 2, is the non-optimistic counterpart of StoreUsingOCC; the two share
		// spec name and input record name Store and differ in function name and the optimistic
		// flag.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("Store");
		rec.setInteractionSpec(spec);
		rec.setSpecName("Store");
		rec.setInputRecordName("Store");
		rec.setOptimistic(false);
		rec.setType(2);
		rec.setQueryScope(new String[] { "FailedEvents" });
		results.add(rec);

		//StoreUsingOCC
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// StoreUsingOCC, at index 3, is the only one of the four write specs with optimistic true;
		// PartialStoreUsingOCC and ReadReadChecking are the other two optimistic specs, three in
		// all.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("StoreUsingOCC");
		rec.setInteractionSpec(spec);
		rec.setSpecName("Store");
		rec.setInputRecordName("Store");
		rec.setOptimistic(true);
		rec.setType(2);
		rec.setQueryScope(new String[] { "FailedEvents" });
		results.add(rec);

		//FindAllEvents
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindAllEvents, indices 4 to 7, opens the twelve query groups. Each group has four
		// variants sharing spec name and input record name: the plain one with read access true, a
		// 444Update one with read access false and no lock type, and ForUpdateWithRR and
		// ForUpdateWithRS with read access false and lock types 4 and 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindAllEvents");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindAllEvents");
		rec.setInputRecordName("FindAllEvents");
		rec.setOptimistic(false);
		// Type 4 is set on every query group except FindByPrimaryKey, which uses 8.
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		// Duplicates are both allowed and expected and singleResult is false, so this finder is a
		// multi-row query; FindByPrimaryKey reverses all three settings.
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		// WholeRowExtractor wraps a new extractor from getExtractor, so each finder reads the
		// 1-to-16 column layout with MSGID as key.
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindAllEvents444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindAllEvents444Update, index 5: the same spec name as index 4 with read access off and
		// no lock type, the shape of every 444Update variant.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindAllEvents444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindAllEvents");
		rec.setInputRecordName("FindAllEvents");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		// Read access is false on all three update variants of a group; only the plain variant
		// reads with true.
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindAllEventsForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindAllEventsForUpdateWithRR, index 6, is the 444Update shape plus a lock type.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindAllEventsForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindAllEvents");
		rec.setInputRecordName("FindAllEvents");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		// Lock type 4 goes with every ForUpdateWithRR function and 3 with every ForUpdateWithRS
		// function, across all twelve query groups.
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindAllEventsForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindAllEventsForUpdateWithRS, index 7, differs from index 6 only in function name and
		// lock type 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindAllEventsForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindAllEvents");
		rec.setInputRecordName("FindAllEvents");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByException
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindFailedEventsByException, indices 8 to 11, sets the same flags as FindAllEvents and
		// differs only in its names.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByException");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByException");
		rec.setInputRecordName("FindFailedEventsByException");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByException444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 9, the 444Update form: read access false and no lock type.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByException444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByException");
		rec.setInputRecordName("FindFailedEventsByException");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByExceptionForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 10, read access false with lock type 4 for the RR function name.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByExceptionForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByException");
		rec.setInputRecordName("FindFailedEventsByException");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByExceptionForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 11, read access false with lock type 3 for the RS function name.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByExceptionForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByException");
		rec.setInputRecordName("FindFailedEventsByException");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsBySessionId
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindFailedEventsBySessionId, indices 12 to 15; the session-id count,
		// ejbSelectFailedEventCountBySessionId at index 53, is a separate select spec with no
		// update variants.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsBySessionId");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsBySessionId");
		rec.setInputRecordName("FindFailedEventsBySessionId");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsBySessionId444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 13, the 444Update form of the session-id finder.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsBySessionId444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsBySessionId");
		rec.setInputRecordName("FindFailedEventsBySessionId");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsBySessionIdForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 14, RR function with lock type 4.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsBySessionIdForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsBySessionId");
		rec.setInputRecordName("FindFailedEventsBySessionId");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsBySessionIdForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 15, RS function with lock type 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsBySessionIdForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsBySessionId");
		rec.setInputRecordName("FindFailedEventsBySessionId");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForTimeStamp
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindFailedEventsForTimeStamp, indices 16 to 19, same four-variant pattern and flags as
		// the groups above.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForTimeStamp");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForTimeStamp");
		rec.setInputRecordName("FindFailedEventsForTimeStamp");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForTimeStamp444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 17, the 444Update form with read access false and no lock type.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForTimeStamp444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForTimeStamp");
		rec.setInputRecordName("FindFailedEventsForTimeStamp");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForTimeStampForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 18, RR function with lock type 4.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForTimeStampForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForTimeStamp");
		rec.setInputRecordName("FindFailedEventsForTimeStamp");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForTimeStampForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 19, RS function with lock type 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForTimeStampForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForTimeStamp");
		rec.setInputRecordName("FindFailedEventsForTimeStamp");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForDestination
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindFailedEventsForDestination, indices 20 to 23, same flags as the other multi-row
		// finders.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForDestination");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForDestination");
		rec.setInputRecordName("FindFailedEventsForDestination");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForDestination444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 21, the 444Update form.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForDestination444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForDestination");
		rec.setInputRecordName("FindFailedEventsForDestination");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForDestinationForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 22, RR function with lock type 4.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForDestinationForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForDestination");
		rec.setInputRecordName("FindFailedEventsForDestination");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForDestinationForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 23, RS function with lock type 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForDestinationForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForDestination");
		rec.setInputRecordName("FindFailedEventsForDestination");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForSource
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindFailedEventsForSource, indices 24 to 27, same flags as the other multi-row finders.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForSource");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForSource");
		rec.setInputRecordName("FindFailedEventsForSource");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForSource444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 25, the 444Update form.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForSource444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForSource");
		rec.setInputRecordName("FindFailedEventsForSource");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForSourceForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 26, RR function with lock type 4.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForSourceForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForSource");
		rec.setInputRecordName("FindFailedEventsForSource");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsForSourceForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 27, RS function with lock type 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsForSourceForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsForSource");
		rec.setInputRecordName("FindFailedEventsForSource");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByES
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindFailedEventsByES, indices 28 to 31; FindFailedEventsByESNull at indices 40 to 43 is
		// a separate group with its own spec name.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByES");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByES");
		rec.setInputRecordName("FindFailedEventsByES");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByES444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 29, the 444Update form.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByES444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByES");
		rec.setInputRecordName("FindFailedEventsByES");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByESForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 30, RR function with lock type 4.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByESForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByES");
		rec.setInputRecordName("FindFailedEventsByES");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByESForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 31, RS function with lock type 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByESForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByES");
		rec.setInputRecordName("FindFailedEventsByES");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindByPrimaryKey
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindByPrimaryKey, indices 32 to 35, is the only query group with type 8, duplicates
		// neither allowed nor expected and singleResult true, consistent with MSGID being the sole
		// key column.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindByPrimaryKey");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindByPrimaryKey");
		rec.setInputRecordName("FindByPrimaryKey");
		rec.setOptimistic(false);
		rec.setType(8);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		// All four primary-key variants keep these three settings; only read access and lock type
		// vary among them.
		rec.setAllowDuplicates(false);
		rec.setContainsDuplicates(false);
		rec.setSingleResult(true);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindByPrimaryKey444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 33, the 444Update form of the key lookup.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindByPrimaryKey444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindByPrimaryKey");
		rec.setInputRecordName("FindByPrimaryKey");
		rec.setOptimistic(false);
		rec.setType(8);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(false);
		rec.setContainsDuplicates(false);
		rec.setSingleResult(true);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindByPrimaryKeyForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 34, RR function with lock type 4.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindByPrimaryKeyForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindByPrimaryKey");
		rec.setInputRecordName("FindByPrimaryKey");
		rec.setOptimistic(false);
		rec.setType(8);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(false);
		rec.setContainsDuplicates(false);
		rec.setSingleResult(true);
		// The key lookup takes the same lock codes as the multi-row finders, 4 for RR here and 3
		// for RS next.
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindByPrimaryKeyForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 35, RS function with lock type 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindByPrimaryKeyForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindByPrimaryKey");
		rec.setInputRecordName("FindByPrimaryKey");
		rec.setOptimistic(false);
		rec.setType(8);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(false);
		rec.setContainsDuplicates(false);
		rec.setSingleResult(true);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsQueryFilters
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindFailedEventsQueryFilters, indices 36 to 39, back to type 4 and the multi-row flags.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsQueryFilters");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsQueryFilters");
		rec.setInputRecordName("FindFailedEventsQueryFilters");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsQueryFilters444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 37, the 444Update form.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsQueryFilters444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsQueryFilters");
		rec.setInputRecordName("FindFailedEventsQueryFilters");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsQueryFiltersForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 38, RR function with lock type 4.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsQueryFiltersForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsQueryFilters");
		rec.setInputRecordName("FindFailedEventsQueryFilters");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsQueryFiltersForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 39, RS function with lock type 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsQueryFiltersForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsQueryFilters");
		rec.setInputRecordName("FindFailedEventsQueryFilters");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByESNull
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindFailedEventsByESNull, indices 40 to 43, a group apart from FindFailedEventsByES with
		// its own spec name and input record name.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByESNull");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByESNull");
		rec.setInputRecordName("FindFailedEventsByESNull");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByESNull444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 41, the 444Update form.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByESNull444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByESNull");
		rec.setInputRecordName("FindFailedEventsByESNull");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByESNullForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 42, RR function with lock type 4.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByESNullForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByESNull");
		rec.setInputRecordName("FindFailedEventsByESNull");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByESNullForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 43, RS function with lock type 3.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByESNullForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByESNull");
		rec.setInputRecordName("FindFailedEventsByESNull");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByType
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindFailedEventsByType, indices 44 to 47, is the only group whose scope also names
		// FailedEventBOTypes, the entity behind the failedeventbotypes relationship in
		// getMetadata.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByType");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByType");
		rec.setInputRecordName("FindFailedEventsByType");
		rec.setOptimistic(false);
		rec.setType(4);
		// Both entities appear in the scope of all four variants of this group, not only the plain
		// one.
		rec.setQueryScope(new String[] { "FailedEvents", "FailedEventBOTypes" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByType444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 45, the 444Update form, keeping the two-entity scope.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByType444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByType");
		rec.setInputRecordName("FindFailedEventsByType");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents", "FailedEventBOTypes" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByTypeForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 46, RR function with lock type 4 and the two-entity scope.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByTypeForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByType");
		rec.setInputRecordName("FindFailedEventsByType");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents", "FailedEventBOTypes" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindFailedEventsByTypeForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 47, RS function with lock type 3 and the two-entity scope.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindFailedEventsByTypeForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindFailedEventsByType");
		rec.setInputRecordName("FindFailedEventsByType");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents", "FailedEventBOTypes" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindAllFailedEvents
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// FindAllFailedEvents, indices 48 to 51, is a group separate from FindAllEvents at 4 to 7,
		// with its own function and spec names but the same flags.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindAllFailedEvents");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindAllFailedEvents");
		rec.setInputRecordName("FindAllFailedEvents");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindAllFailedEvents444Update
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 49, the 444Update form.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindAllFailedEvents444Update");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindAllFailedEvents");
		rec.setInputRecordName("FindAllFailedEvents");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindAllFailedEventsForUpdateWithRR
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 50, RR function with lock type 4.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindAllFailedEventsForUpdateWithRR");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindAllFailedEvents");
		rec.setInputRecordName("FindAllFailedEvents");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(4);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//FindAllFailedEventsForUpdateWithRS
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// Index 51, RS function with lock type 3, the last query variant.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("FindAllFailedEventsForUpdateWithRS");
		rec.setInteractionSpec(spec);
		rec.setSpecName("FindAllFailedEvents");
		rec.setInputRecordName("FindAllFailedEvents");
		rec.setOptimistic(false);
		rec.setType(4);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(false);
		rec.setAllowDuplicates(true);
		rec.setContainsDuplicates(true);
		rec.setSingleResult(false);
		rec.setLockType(3);
		rec.setExtractor(new WholeRowExtractor(getExtractor()));
		results.add(rec);

		//ejbSelectFailedEventNumber
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// ejbSelectFailedEventNumber, index 52, first of three select specs that share type 5,
		// read access true, no duplicates, singleResult true and no update variants or lock type.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("ejbSelectFailedEventNumber");
		rec.setInteractionSpec(spec);
		rec.setSpecName("ejbSelectFailedEventNumber");
		rec.setInputRecordName("ejbSelectFailedEventNumber");
		rec.setOptimistic(false);
		rec.setType(5);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(false);
		rec.setContainsDuplicates(false);
		rec.setSingleResult(true);
		// Wraps a LongFieldExtractor instead of the bean extractor, so the single result row is
		// read as one long field rather than the sixteen bean columns; the three select specs are
		// the only ones using an extractor other than getExtractor.
		rec.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
		results.add(rec);

		//ejbSelectFailedEventCountBySessionId
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// ejbSelectFailedEventCountBySessionId, index 53, set up exactly like index 52 apart from
		// its names.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("ejbSelectFailedEventCountBySessionId");
		rec.setInteractionSpec(spec);
		rec.setSpecName("ejbSelectFailedEventCountBySessionId");
		rec.setInputRecordName("ejbSelectFailedEventCountBySessionId");
		rec.setOptimistic(false);
		rec.setType(5);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(false);
		rec.setContainsDuplicates(false);
		rec.setSingleResult(true);
		rec.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
		results.add(rec);

		//ejbSelectFailedEventCountByParameter
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// ejbSelectFailedEventCountByParameter, index 54, the last select spec, again alike apart
		// from its names.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("ejbSelectFailedEventCountByParameter");
		rec.setInteractionSpec(spec);
		rec.setSpecName("ejbSelectFailedEventCountByParameter");
		rec.setInputRecordName("ejbSelectFailedEventCountByParameter");
		rec.setOptimistic(false);
		rec.setType(5);
		rec.setQueryScope(new String[] { "FailedEvents" });
		rec.setReadAccess(true);
		rec.setAllowDuplicates(false);
		rec.setContainsDuplicates(false);
		rec.setSingleResult(true);
		rec.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
		results.add(rec);

		//ReadReadChecking
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// ReadReadChecking, index 55, type 10 with optimistic true; like the write specs it sets
		// no extractor and no read-access, duplicate or single-result flags.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("ReadReadChecking");
		rec.setInteractionSpec(spec);
		rec.setSpecName("ReadReadChecking");
		rec.setInputRecordName("ReadReadChecking");
		rec.setOptimistic(true);
		rec.setType(10);
		rec.setQueryScope(new String[] { "FailedEvents" });
		results.add(rec);

		//ReadReadCheckingForUpdate
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// ReadReadCheckingForUpdate, index 56, shares spec name ReadReadChecking and differs only
		// in function name and optimistic false.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("ReadReadCheckingForUpdate");
		rec.setInteractionSpec(spec);
		rec.setSpecName("ReadReadChecking");
		rec.setInputRecordName("ReadReadChecking");
		rec.setOptimistic(false);
		rec.setType(10);
		rec.setQueryScope(new String[] { "FailedEvents" });
		results.add(rec);

		//PartialStore
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// PartialStore, index 57, is the third spec named Store, after Store and StoreUsingOCC,
		// and the first with type 0.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("PartialStore");
		rec.setInteractionSpec(spec);
		rec.setSpecName("Store");
		rec.setInputRecordName("Store");
		rec.setOptimistic(false);
		rec.setType(0);
		// IS_PARTIAL_UPDATE is set through setProperty only on the two partial stores; no other
		// spec calls setProperty.
		rec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		rec.setQueryScope(new String[] { "FailedEvents" });
		results.add(rec);

		//PartialStoreUsingOCC
		
		rec = DataAccessSpecFactory.getDataAccessSpec();
		// PartialStoreUsingOCC, index 58, is PartialStore with optimistic true, the last of the
		// three optimistic specs.
		spec = new WSInteractionSpecImpl();
		((WSInteractionSpecImpl)spec).setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1.FailedEventsBeanFunctionSet_27e43f40");
		((WSInteractionSpecImpl)spec).setFunctionName("PartialStoreUsingOCC");
		rec.setInteractionSpec(spec);
		rec.setSpecName("Store");
		rec.setInputRecordName("Store");
		rec.setOptimistic(true);
		rec.setType(0);
		rec.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
		rec.setQueryScope(new String[] { "FailedEvents" });
		results.add(rec);
		// Returns a new list of exactly 59 specs each time; nothing here caches it.
		return results;
	}
 
	/**
	 * Seeds the map with a VERSION entry at construction, so it is present even if getProperties
	 * is never called; getProperties then adds the three flags alongside it.
	 */
	public FailedEventsBeanAdaptorBinding_27e43f40() {
		properties.put("VERSION","7.0.0.0");
	}
}
