/*
 * Describes to the persistence runtime how one bean type is stored in the FAILEDEVENTS table, and
 * binds the bean's operations to named functions in one function set. getMetadata returns five
 * catalog entries: a table alias, a table type with sixteen columns, a bean type with nineteen
 * attributes, a view query that fills the bean from the table, and an options entry.
 * getExtractor's column positions follow the table type's column order, and every bean-row finder
 * in createDataAccessSpecs reads rows through a new extractor from it. The properties map is
 * seeded by the constructor and topped up on each getProperties call.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1;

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
import com.ibm.ws.ejbpersistence.dataaccess.WholeRowExtractor;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * Every factory method here builds new objects on each call, so the only state held between calls
 * is the properties map.
 */
public class FailedEventsBeanAdaptorBinding_27e43f40 implements
		EJBAdapterBinding {
	/**
	 * Shared map returned by getProperties. The constructor puts VERSION and getProperties adds
	 * two flags, so after the first getProperties call it holds three entries.
	 */
	private HashMap properties = new HashMap();

	/**
	 * Returns a new extractor on each call, so specs built from it never share one instance.
	 */
	public EJBExtractor getExtractor() {
		AbstractEJBExtractor extractor = new com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanExtractor_27e43f40();
		 // Positions are 1-based into the 16 table columns. Position 1 is MSGID, the only key
		 // column, which matches the single key given for both catalog types.
		 extractor.setPrimaryKeyColumns((int[]) new int[]{1});
		 // Positions follow the column order in OSQLExternalColumnDef_lines_0_15, so position n
		 // reads ColTbl_0[n-1]. For example, 13 is FAILURETIME and 16 is EVENTTYPE; reordering the
		 // columns there would shift every value read here.
		 extractor.setDataColumns((int[]) new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16});
		return extractor;
	}

	/**
	 * A new injector is created on each call and nothing is cached.
	 */
	public EJBInjector getInjector() {
		return new com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanInjectorImpl_27e43f40();
	}

	/**
	 * Delegates to the relational adapter factory on each call rather than keeping an adapter in a
	 * field.
	 */
	public EJBToRAAdapter getAdapter() {
		return WSRelationalRAAdapter.createAdapter();
	}

	/**
	 * The array's runtime element type is OSQLExternalCatalogEntry, so each slot must hold an
	 * instance of that type or the store throws ArrayStoreException. Length 5 matches the five
	 * helpers, each of which writes one distinct index from 0 to 4, so no slot is left null.
	 */
	public Object[] getMetadata() {
		Object[] ObjArr_OUT = new OSQLExternalCatalogEntry[5];
		Objarr_line_0(ObjArr_OUT);
		Objarr_line_1(ObjArr_OUT);
		Objarr_line_2(ObjArr_OUT);
		Objarr_line_3(ObjArr_OUT);
		Objarr_line_4(ObjArr_OUT);
		return ObjArr_OUT;
	}

	/**
	 * Entry names are resolved with the group name as a prefix. The alias "FailedEvents1_Alias" is
	 * referenced by the view as "FailedEvents_FailedEvents1_Alias", and the table name
	 * "FailedEvents_FailedEvents1_Table" is "FailedEvents" plus "_" plus the table type name built
	 * in slot 1. Renaming any one of these breaks the link.
	 */
	private void Objarr_line_0(Object[] ObjArr_OUT) {
		ObjArr_OUT[0] = new OSQLExternalCatalogRDBAlias("FailedEvents",
				"FailedEvents1_Alias", "INFORMIX", "FAILEDEVENTS",
				"FailedEvents_FailedEvents1_Table", 0, 0, 0);
	}

	/**
	 * Builds the table-side type. Its class name argument is null, while the bean-side type in
	 * slot 2 passes a class name, and its key names a column rather than an attribute.
	 */
	private void Objarr_line_1(Object[] ObjArr_OUT) {
		String[] col_dummyArray_25 = null;
		// The size must equal the number of entries the helper fills (indexes 0 to 15); a larger
		// array would leave null column entries.
		OSQLExternalColumnDef[] ColTbl_0 = new OSQLExternalColumnDef[16];
		OSQLExternalColumnDef_lines_0_15(ColTbl_0);
		col_dummyArray_25 = new String[1];
		col_dummyArray_25_lines_0_0(col_dummyArray_25);
		ObjArr_OUT[1] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents1_Table",
				null, ColTbl_0, col_dummyArray_25);
	}

	/**
	 * Column order here is the order of the view's select list and of the extractor's data
	 * positions, so all three must change together.
	 */
	private void OSQLExternalColumnDef_lines_0_15(
			OSQLExternalColumnDef[] ColTbl_0) {
		ColTbl_0[0] = new OSQLExternalColumnDef("MSGID", new String(), 0,
				new String(), 0, true, 25, 100, 500, true, 0, -1,
				0, false);
		ColTbl_0[1] = new OSQLExternalColumnDef("DESTINATION_MODULE_NAME",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		ColTbl_0[2] = new OSQLExternalColumnDef("DESTINATION_COMPONENT_NAME",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		ColTbl_0[3] = new OSQLExternalColumnDef("DESTINATION_METHOD_NAME",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		ColTbl_0[4] = new OSQLExternalColumnDef("SOURCE_MODULE_NAME",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		ColTbl_0[5] = new OSQLExternalColumnDef("SOURCE_COMPONENT_NAME",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		ColTbl_0[6] = new OSQLExternalColumnDef("RESUBMITDESTINATION",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		ColTbl_0[7] = new OSQLExternalColumnDef("INTERACTIONTYPE",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		ColTbl_0[8] = new OSQLExternalColumnDef("EXCEPTIONDETAILS",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		ColTbl_0[9] = new OSQLExternalColumnDef("SESSIONID",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		ColTbl_0[10] = new OSQLExternalColumnDef("CORRELATIONID",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		ColTbl_0[11] = new OSQLExternalColumnDef("DEPLOYMENTTARGET",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
		// FAILURETIME, STATUS and ESQUALIFIED use different codes from the other columns and a 0
		// where the rest have 100. The bean attributes at the same indexes (12 to 14) repeat these
		// codes, so a change here needs a matching change there.
		ColTbl_0[12] = new OSQLExternalColumnDef("FAILURETIME",
				new String(), 0, new String(), 0, true, 151, 0, 500,
				true, 0, -1, 0, false);
		ColTbl_0[13] = new OSQLExternalColumnDef("STATUS",
				new String(), 0, new String(), 0, true, 71, 0, 500,
				true, 0, -1, 0, false);
		ColTbl_0[14] = new OSQLExternalColumnDef("ESQUALIFIED",
				new String(), 0, new String(), 0, true, 129, 0, 500,
				true, 0, -1, 0, false);
		ColTbl_0[15] = new OSQLExternalColumnDef("EVENTTYPE",
				new String(), 0, new String(), 0, true, 25, 100, 500,
				true, 0, -1, 0, false);
	}

	/**
	 * Fills the table type's key with the column name MSGID. The bean type names its key by the
	 * attribute "msgId" instead.
	 */
	private void col_dummyArray_25_lines_0_0(String[] col_dummyArray_25) {
		col_dummyArray_25[0] = "MSGID";
	}

	/**
	 * Builds the bean-side type for the class named below. Its first sixteen attributes mirror the
	 * table columns one for one, in the same order, followed by three relationship attributes.
	 */
	private void Objarr_line_2(Object[] ObjArr_OUT) {
		String[] col_dummyArray_25 = null;
		// 19 is the 16 mirrored columns plus the 3 relationship attributes, and it matches the 19
		// items in the view's select list.
		OSQLExternalColumnDef[] ColTbl_0 = new OSQLExternalColumnDef[19];
		OSQLExternalColumnDef_lines_0_18(ColTbl_0);
		col_dummyArray_25 = new String[1];
		// The key must name one of the attribute entries; here it is entry 0 of
		// OSQLExternalColumnDef_lines_0_18.
		col_dummyArray_25[0] = "msgId";
		ObjArr_OUT[2] = new OSQLExternalCatalogType("FailedEvents", "FailedEvents_BO",
				"com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean", ColTbl_0,
				col_dummyArray_25);
	}

	/**
	 * Unlike the table columns, where every entry has the tenth argument true, only status and
	 * esQualified have it true here. Status is the only entry with the last flag set.
	 */
	private void OSQLExternalColumnDef_lines_0_18(
			OSQLExternalColumnDef[] ColTbl_0) {
		ColTbl_0[0] = new OSQLExternalColumnDef("msgId", new String(), 0,
				new String(), 0, true, 25, 0, 500, false, 0, -1,
				0, false);
		ColTbl_0[1] = new OSQLExternalColumnDef("destination_module_name",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[2] = new OSQLExternalColumnDef("destination_component_name",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[3] = new OSQLExternalColumnDef("destination_method_name",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[4] = new OSQLExternalColumnDef("source_module_name",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[5] = new OSQLExternalColumnDef("source_component_name",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[6] = new OSQLExternalColumnDef("resubmitDestination",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[7] = new OSQLExternalColumnDef("interactionType",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[8] = new OSQLExternalColumnDef("exceptionDetails",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[9] = new OSQLExternalColumnDef("sessionId",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[10] = new OSQLExternalColumnDef("correlationId",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[11] = new OSQLExternalColumnDef("deploymentTarget",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		ColTbl_0[12] = new OSQLExternalColumnDef("failureTime",
				new String(), 0, new String(), 0, true, 151, 0, 500,
				false, 0, -1, 0, false);
		// This is the only attribute whose final argument is true, which sets it apart from its
		// table counterpart STATUS.
		ColTbl_0[13] = new OSQLExternalColumnDef("status", new String(),
				0, new String(), 0, true, 71, 0, 500, true, 0,
				-1, 0, true);
		ColTbl_0[14] = new OSQLExternalColumnDef("esQualified",
				new String(), 0, new String(), 0, true, 129, 0, 500,
				true, 0, -1, 0, false);
		ColTbl_0[15] = new OSQLExternalColumnDef("eventType",
				new String(), 0, new String(), 0, true, 25, 0, 500,
				false, 0, -1, 0, false);
		// The last three entries name a related type and an inverse role instead of empty strings.
		// Their positions (16 to 18) line up with the three correlated subselects at the end of
		// the view query.
		ColTbl_0[16] = new OSQLExternalColumnDef("failedeventbotypes",
				"FailedEventBOTypes", 2, "failedeventbotypesFailedEventsInverse",
				1, false, 144, 0, 82, false, 0, -1,
				131, false);
		ColTbl_0[17] = new OSQLExternalColumnDef("failedeventmessage",
				"FailedEventMessage", 1, "failedeventmessageFailedEventsInverse",
				1, false, 144, 0, 500, false, 0, -1,
				131, false);
		ColTbl_0[18] = new OSQLExternalColumnDef("failedeventdetail",
				"FailedEventDetail", 1, "failedeventdetailFailedEventsInverse",
				1, false, 144, 0, 500, false, 0, -1,
				131, false);
	}

	/**
	 * Maps the table alias onto the bean type "FailedEvents_BO", using the same group-prefix
	 * naming as slot 0. The select list yields sixteen plain columns, then three subselects, each
	 * correlated on MSGID = t1.MSGID. The first wraps its rows in nest, while the other two select
	 * the row directly. Adding a column means updating this list, both column-definition helpers
	 * and the extractor's data positions together.
	 */
	private void Objarr_line_3(Object[] ObjArr_OUT) {
		String[] fullqlcols_dummyArray_25 = null;
		String[] dep_dummyArray_25 = null;
		ObjArr_OUT[3] = new OSQLExternalCatalogView("FailedEvents", "FailedEvents_FailedEvents_BO",
				"FailedEvents_FailedEvents1_Alias", null,
				dep_dummyArray_25, "select "
						+ "t1.MSGID,"
						+ "t1.DESTINATION_MODULE_NAME,"
						+ "t1.DESTINATION_COMPONENT_NAME,"
						+ "t1.DESTINATION_METHOD_NAME,"
						+ "t1.SOURCE_MODULE_NAME,"
						+ "t1.SOURCE_COMPONENT_NAME,"
						+ "t1.RESUBMITDESTINATION,"
						+ "t1.INTERACTIONTYPE,"
						+ "t1.EXCEPTIONDETAILS,"
						+ "t1.SESSIONID,"
						+ "t1.CORRELATIONID,"
						+ "t1.DEPLOYMENTTARGET,"
						+ "t1.FAILURETIME,"
						+ "t1.STATUS,"
						+ "t1.ESQUALIFIED,"
						+ "t1.EVENTTYPE,"
						+ "(select  nest"
						+ "  (t2) from "
						+ "FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID),"
						+ "(select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID),"
						+ "(select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID) "
						+ "from _this t1", null,
				fullqlcols_dummyArray_25, 0, null);
	}

	/**
	 * Fills the last slot; getMetadata's array has no room beyond index 4.
	 */
	private void Objarr_line_4(Object[] ObjArr_OUT) {
		ObjArr_OUT[4] = new OSQLExternalSysApplOptions(14,
				false);
	}

	/**
	 * Builds 26 specs, one per block, and each names a function in the same function set. Several
	 * blocks reuse one spec name: Store appears four times and FindAllEvents,
	 * FindFailedEventsByException, FindByPrimaryKey and ReadReadChecking twice each. These differ
	 * only in function name and in the optimistic, read-access or partial-update settings.
	 */
	public Collection createDataAccessSpecs()
			throws ResourceException {
		// The initial capacity equals the number of blocks below, so the list never grows while it
		// is filled.
		Collection result = new ArrayList(26);
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("Create");
				spec.setInteractionSpec(interactionSpec);
			}
			// For Create, the spec name, the input record name and the function name are all the
			// same string.
			spec.setSpecName("Create");
			spec.setInputRecordName("Create");
			spec.setOptimistic(false);
			spec.setType(0x01);
			// Every spec scopes its query to the group name used as the first argument of each
			// metadata entry; only FindFailedEventsByType adds a second group.
			spec.setQueryScope(new String[] { "FailedEvents", });
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("Remove");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("Remove");
			spec.setInputRecordName("Remove");
			spec.setOptimistic(false);
			// Remove uses its own type code, different from Create's 0x01 and Store's 0x02.
			spec.setType(0x03);
			spec.setQueryScope(new String[] { "FailedEvents", });
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("Store");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("Store");
			spec.setInputRecordName("Store");
			spec.setOptimistic(false);
			spec.setType(0x02);
			spec.setQueryScope(new String[] { "FailedEvents", });
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("StoreUsingOCC");
				spec.setInteractionSpec(interactionSpec);
			}
			// Shares the spec and record name "Store" with the previous block; only the function
			// name and the optimistic flag differ.
			spec.setSpecName("Store");
			spec.setInputRecordName("Store");
			spec.setOptimistic(true);
			spec.setType(0x02);
			spec.setQueryScope(new String[] { "FailedEvents", });
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindAllEvents");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindAllEvents");
			spec.setInputRecordName("FindAllEvents");
			spec.setOptimistic(false);
			// Finders set read access explicitly; the Create, Remove, Store and ReadReadChecking
			// blocks leave it unset.
			spec.setReadAccess(true);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			// Each finder wraps a fresh extractor from getExtractor, so result rows are split into
			// the key column and the sixteen data columns.
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				// Same spec name as the previous block but a different function name with the
				// 444Update suffix and read access false. The ByException and FindByPrimaryKey
				// pairs follow the same pattern.
				interactionSpec.setFunctionName("FindAllEvents444Update");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindAllEvents");
			spec.setInputRecordName("FindAllEvents");
			spec.setOptimistic(false);
			spec.setReadAccess(false);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindFailedEventsByException");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindFailedEventsByException");
			spec.setInputRecordName("FindFailedEventsByException");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindFailedEventsByException444Update");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindFailedEventsByException");
			spec.setInputRecordName("FindFailedEventsByException");
			spec.setOptimistic(false);
			spec.setReadAccess(false);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindFailedEventsBySessionId");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindFailedEventsBySessionId");
			spec.setInputRecordName("FindFailedEventsBySessionId");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindFailedEventsForTimeStamp");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindFailedEventsForTimeStamp");
			spec.setInputRecordName("FindFailedEventsForTimeStamp");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindFailedEventsForDestination");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindFailedEventsForDestination");
			spec.setInputRecordName("FindFailedEventsForDestination");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindFailedEventsForSource");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindFailedEventsForSource");
			spec.setInputRecordName("FindFailedEventsForSource");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindFailedEventsByES");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindFailedEventsByES");
			spec.setInputRecordName("FindFailedEventsByES");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindByPrimaryKey");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindByPrimaryKey");
			spec.setInputRecordName("FindByPrimaryKey");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			// Unlike the collection finders (type 0x04, many results, duplicates allowed), the key
			// lookup uses type 0x08, expects a single result and disallows duplicates.
			spec.setType(0x08);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(true);
			spec.setContainsDuplicates(false);
			spec.setAllowDuplicates(false);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindByPrimaryKey444Update");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindByPrimaryKey");
			spec.setInputRecordName("FindByPrimaryKey");
			spec.setOptimistic(false);
			spec.setReadAccess(false);
			spec.setType(0x08);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(true);
			spec.setContainsDuplicates(false);
			spec.setAllowDuplicates(false);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindFailedEventsQueryFilters");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindFailedEventsQueryFilters");
			spec.setInputRecordName("FindFailedEventsQueryFilters");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindFailedEventsByESNull");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindFailedEventsByESNull");
			spec.setInputRecordName("FindFailedEventsByESNull");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindFailedEventsByType");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("FindFailedEventsByType");
			spec.setInputRecordName("FindFailedEventsByType");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x04);
			// The only spec whose scope also covers FailedEventBOTypes, the related type that the
			// view reaches through its nest subselect.
			spec.setQueryScope(new String[] { "FailedEvents",
					"FailedEventBOTypes", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("FindAllFailedEvents");
				spec.setInteractionSpec(interactionSpec);
			}
			// A separate function from FindAllEvents, with no 444Update counterpart.
			spec.setSpecName("FindAllFailedEvents");
			spec.setInputRecordName("FindAllFailedEvents");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x04);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(false);
			spec.setContainsDuplicates(true);
			spec.setAllowDuplicates(true);
			spec.setExtractor(new WholeRowExtractor(this.getExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("ejbSelectFailedEventNumber");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("ejbSelectFailedEventNumber");
			spec.setInputRecordName("ejbSelectFailedEventNumber");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			// The three ejbSelect specs use type 0x05 and a single result. They wrap a
			// LongFieldExtractor instead of getExtractor(), so their row is not read through the
			// bean's key and data column positions.
			spec.setType(0x05);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(true);
			spec.setContainsDuplicates(false);
			spec.setAllowDuplicates(false);
			spec.setExtractor(new WholeRowExtractor(new com.ibm.ws.ejbpersistence.dataaccess.LongFieldExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("ejbSelectFailedEventCountBySessionId");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("ejbSelectFailedEventCountBySessionId");
			spec.setInputRecordName("ejbSelectFailedEventCountBySessionId");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x05);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(true);
			spec.setContainsDuplicates(false);
			spec.setAllowDuplicates(false);
			spec.setExtractor(new WholeRowExtractor(new com.ibm.ws.ejbpersistence.dataaccess.LongFieldExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("ejbSelectFailedEventCountByParameter");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("ejbSelectFailedEventCountByParameter");
			spec.setInputRecordName("ejbSelectFailedEventCountByParameter");
			spec.setOptimistic(false);
			spec.setReadAccess(true);
			spec.setType(0x05);
			spec.setQueryScope(new String[] { "FailedEvents", });
			spec.setSingleResult(true);
			spec.setContainsDuplicates(false);
			spec.setAllowDuplicates(false);
			spec.setExtractor(new WholeRowExtractor(new com.ibm.ws.ejbpersistence.dataaccess.LongFieldExtractor()));
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("ReadReadChecking");
				spec.setInteractionSpec(interactionSpec);
			}
			// The ReadReadChecking pair sets no read access, single-result flag or extractor. The
			// two blocks differ only in the optimistic flag and the function name.
			spec.setSpecName("ReadReadChecking");
			spec.setInputRecordName("ReadReadChecking");
			spec.setOptimistic(true);
			spec.setType(0x0A);
			spec.setQueryScope(new String[] { "FailedEvents", });
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("ReadReadCheckingForUpdate");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("ReadReadChecking");
			spec.setInputRecordName("ReadReadChecking");
			spec.setOptimistic(false);
			spec.setType(0x0A);
			spec.setQueryScope(new String[] { "FailedEvents", });
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("PartialStore");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("Store");
			spec.setInputRecordName("Store");
			spec.setOptimistic(false);
			// The partial stores keep the spec name "Store" but use type 0x00 instead of 0x02 and
			// carry the IS_PARTIAL_UPDATE property, which the full Store blocks never set.
			spec.setType(0x00);
			spec.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
			spec.setQueryScope(new String[] { "FailedEvents", });
			result.add(spec);
		}
		{
			EJBDataAccessSpec spec = DataAccessSpecFactory
					.getDataAccessSpec();
			{
				WSInteractionSpecImpl interactionSpec = new WSInteractionSpecImpl();
				interactionSpec.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.INFORMIX_V94_1.FailedEventsBeanFunctionSet_27e43f40");
				interactionSpec.setFunctionName("PartialStoreUsingOCC");
				spec.setInteractionSpec(interactionSpec);
			}
			spec.setSpecName("Store");
			spec.setInputRecordName("Store");
			// The optimistic counterpart of PartialStore; the function name and this flag are its
			// only differences from the previous block.
			spec.setOptimistic(true);
			spec.setType(0x00);
			spec.setProperty("IS_PARTIAL_UPDATE",Boolean.TRUE);
			spec.setQueryScope(new String[] { "FailedEvents", });
			result.add(spec);
		}
		// ArrayList keeps insertion order, so in each group of same-named specs the plain variant
		// comes before its OCC, 444Update or ForUpdate variant.
		return result;
	}

	/**
	 * put replaces existing values, so repeated calls leave the same three entries. The field
	 * itself is returned, so a caller's edits persist, except that these two keys are reset on the
	 * next call.
	 */
	public HashMap getProperties() {
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION",Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE",Boolean.FALSE);
		return properties;
	}

	/**
	 * Until getProperties is first called, the map holds only this one entry.
	 */
	public FailedEventsBeanAdaptorBinding_27e43f40() {
		properties.put("VERSION", "7.0.0.0");
	}
}
