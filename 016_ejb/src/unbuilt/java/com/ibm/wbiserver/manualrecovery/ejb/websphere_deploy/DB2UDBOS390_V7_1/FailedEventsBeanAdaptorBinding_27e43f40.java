/*
 * Describes to the EJB persistence runtime how FailedEventsBean maps onto the FAILEDEVENTS table.
 * getMetadata returns a catalog of five entries: alias, table type, bean type, view and options.
 * createDataAccessSpecs returns one spec for each create, remove, store, finder and select
 * function. getExtractor, getInjector and getAdapter supply the extractor, injector and resource
 * adapter used with those specs. Every spec names a function in one function set class, and every
 * bean finder gets its own new extractor from getExtractor. The only shared state is the
 * properties map, which the constructor seeds and getProperties adds to.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1;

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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.resource.ResourceException;

/**
 * getExtractor, getInjector, getMetadata and createDataAccessSpecs build new objects on every call
 * and keep nothing. getProperties instead returns the one map this instance holds, so that map is
 * the only state that lasts between calls.
 */
public class FailedEventsBeanAdaptorBinding_27e43f40 implements EJBAdapterBinding
{
	
	/**
	 * Created once per instance and never replaced. The constructor adds VERSION and getProperties
	 * adds two more keys, so after any getProperties call it holds exactly three entries. That
	 * holds unless a caller has changed the returned map, which is this same object.
	 */
	private HashMap properties = new HashMap();

	
	/**
	 * Builds a new bean extractor with position 1 as the key and positions 1 to 16 as data. These
	 * positions follow the view's select list, whose first sixteen items are the FAILEDEVENTS
	 * columns in columnDefs order, so position 1 is MSGID and position 16 is TYPE.
	 * createDataAccessSpecs calls this once per bean finder, 21 times in all, so no two specs
	 * share an extractor or its arrays.
	 */
	public EJBExtractor getExtractor()
	{
	    // Declared as AbstractEJBExtractor, the type through which the two column setters below
	    // are called. Each call creates its own instance, so the arrays set on it belong to that
	    // instance alone.
	    AbstractEJBExtractor extractor = new com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanExtractor_27e43f40();
	    
	    /** 
	     * Force the primary key only fields 
	     */
	    int [] primaryKeys = new int [1];
	    // The single key position, 1, is MSGID. MSGID is the first select item in the view and the
	    // only entry in pks in getMetadata, and msgId is the only entry in businessPKs; this
	    // array, pks and businessPKs all describe that one key.
	    primaryKeys[0] = 1;
	    extractor.setPrimaryKeyColumns(primaryKeys);
	    
	    /** 
	     * Force all data fields 
	     */
	    int [] dataColumns = new int [16];
	    // Sixteen positions, 1 through 16, one per FAILEDEVENTS column. The three relationship
	    // subselects that follow in the view's select list, items 17 to 19, are not among the
	    // positions listed here.
	    dataColumns[0] = 1;
	    dataColumns[1] = 2;
	    dataColumns[2] = 3;
	    dataColumns[3] = 4;
	    dataColumns[4] = 5;
	    dataColumns[5] = 6;
	    dataColumns[6] = 7;
	    dataColumns[7] = 8;
	    dataColumns[8] = 9;
	    dataColumns[9] = 10;
	    dataColumns[10] = 11;
	    dataColumns[11] = 12;
	    dataColumns[12] = 13;
	    dataColumns[13] = 14;
	    dataColumns[14] = 15;
	    dataColumns[15] = 16;
	    // Set after the key positions. Position 1 appears in both arrays because MSGID is the key
	    // and also a data field, msgId on the bean side.
	    extractor.setDataColumns(dataColumns);
	    
	    // Returned configured but unwrapped; createDataAccessSpecs wraps each one in a
	    // WholeRowExtractor before attaching it to a spec.
	    return extractor;
	}
	
	
	/**
	 * A new injector on each call; nothing in this class keeps or reuses it.
	 */
	public EJBInjector getInjector()
	{
		return new FailedEventsBeanInjectorImpl_27e43f40();
	}
	
	/**
	 * Hands back whatever WSRelationalRAAdapter.createAdapter() returns; this binding adds no
	 * settings of its own to the adapter.
	 */
	public EJBToRAAdapter getAdapter()
	{
		return WSRelationalRAAdapter.createAdapter();
	}
	
	/**
	 * Builds five catalog entries in a fixed order and returns them as Object[]: the alias for the
	 * physical table, the table type with sixteen columns, the bean type with sixteen fields and
	 * three relationships, the view joining the two, and the options entry. Entries refer to each
	 * other by name strings, so renaming an entry means updating every string that names it.
	 */
	public Object[] getMetadata()
	{
		// Exactly five slots, filled at indexes 0 to 4 below. Each slot is assigned once, so none
		// is null when the array is returned.
		OSQLExternalCatalogEntry[] backEndMetadata = new OSQLExternalCatalogEntry[5];
		
		
		// The fifth argument names the table type as FailedEvents_FailedEvents1_Table, which is
		// the first two arguments of the entry at index 1 joined by an underscore. The view refers
		// to this alias as FailedEvents_FailedEvents1_Alias, built the same way from this entry's
		// own first two arguments. The fourth argument, FAILEDEVENTS, is the physical table name.
		backEndMetadata[0] = new OSQLExternalCatalogRDBAlias( "FailedEvents", 
															  "FailedEvents1_Alias", 
													 		  "DB2MVS", 
													 		  "FAILEDEVENTS", 
															  "FailedEvents_FailedEvents1_Table",
															  7,
															  0,
															  2
															);
		
		// physical table columns
		OSQLExternalColumnDef[] columnDefs = new OSQLExternalColumnDef[16];
		
		
		// Every table column definition takes fourteen arguments. Across these sixteen entries,
		// only the name and, for three columns, the seventh and eighth arguments differ. MSGID is
		// listed first so that it is position 1 in the view's select list, the key position
		// getExtractor uses.
		columnDefs[0] = new OSQLExternalColumnDef( "MSGID", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// Same shape as MSGID. Each column's index in this array is one less than its position in
		// the view's select list, so DEST_MODULE_NAME at index 1 is position 2.
		columnDefs[1] = new OSQLExternalColumnDef( "DEST_MODULE_NAME", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// DEST_COMP_NAME sits at index 2, view position 3, and pairs with the bean field
		// destination_component_name at index 2 of businessColumnDefs.
		columnDefs[2] = new OSQLExternalColumnDef( "DEST_COMP_NAME", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// DEST_METHOD_NAME sits at index 3, view position 4, and pairs with
		// destination_method_name.
		columnDefs[3] = new OSQLExternalColumnDef( "DEST_METHOD_NAME", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// SOURCE_MODULE_NAME sits at index 4, view position 5, and pairs with source_module_name.
		columnDefs[4] = new OSQLExternalColumnDef( "SOURCE_MODULE_NAME", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// SOURCE_COMP_NAME sits at index 5, view position 6, and pairs with source_component_name.
		columnDefs[5] = new OSQLExternalColumnDef( "SOURCE_COMP_NAME", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// RESUBDESTINATION sits at index 6. Its bean counterpart, resubmitDestination, has the
		// same index in businessColumnDefs, because table columns and bean fields in these two
		// lists pair up by index.
		columnDefs[6] = new OSQLExternalColumnDef( "RESUBDESTINATION", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// INTERACTIONTYPE sits at index 7, view position 8, and pairs with interactionType.
		columnDefs[7] = new OSQLExternalColumnDef( "INTERACTIONTYPE", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// EXCEPTIONDETAILS sits at index 8, view position 9, and pairs with exceptionDetails.
		columnDefs[8] = new OSQLExternalColumnDef( "EXCEPTIONDETAILS", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// SESSIONID sits at index 9, view position 10, and pairs with the bean field sessionId.
		columnDefs[9] = new OSQLExternalColumnDef( "SESSIONID", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// CORRELATIONID sits at index 10, view position 11, and pairs with correlationId.
		columnDefs[10] = new OSQLExternalColumnDef( "CORRELATIONID", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// DEPLOYMENTTARGET sits at index 11, view position 12, and pairs with deploymentTarget.
		columnDefs[11] = new OSQLExternalColumnDef( "DEPLOYMENTTARGET", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// FAILURETIME is the first of three columns whose seventh argument differs from the 25
		// used by the other thirteen, with the eighth argument dropping from 250 to 0. Its bean
		// field failureTime, at the same index, carries the same 151.
		columnDefs[12] = new OSQLExternalColumnDef( "FAILURETIME", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 151,
										 0,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// STATUS uses 71 with 0 in the eighth slot, matched by the bean field status at index 13.
		columnDefs[13] = new OSQLExternalColumnDef( "STATUS", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 71,
										 0,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// ESQUALIFIED uses 129 with 0 in the eighth slot, matched by esQualified at index 14.
		columnDefs[14] = new OSQLExternalColumnDef( "ESQUALIFIED", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 129,
										 0,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// TYPE is the last column: view position 16 and the last of getExtractor's data positions.
		// Its bean field at the same index is named eventType, not type, so the two lists pair by
		// index rather than by name.
		columnDefs[15] = new OSQLExternalColumnDef( "TYPE", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 250,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// The table key names the column MSGID in upper case, while businessPKs names the bean
		// field msgId. getExtractor's key position 1 points at the same value.
		String[] pks = new String[1];
		pks[0]="MSGID";
			
		// The third argument is null for the table type, whereas the bean type at index 2 passes
		// the bean class name there. The key array has one entry, so the table key is a single
		// column.
		backEndMetadata[1] = new OSQLExternalCatalogType( "FailedEvents", 
		  												  "FailedEvents1_Table", 
		  												  null,
		  												  columnDefs, 
		  												  pks 
		  											     ); 
	
		  
		// bean fields and relationships
		OSQLExternalColumnDef[] businessColumnDefs = new OSQLExternalColumnDef[19];
		
		
		// Bean field definitions use the same fourteen-argument form as the table columns, but
		// with 0 in the eighth slot and, for most fields, false in the tenth. Only status and
		// esQualified keep true in the tenth, and only status has true in the last.
		businessColumnDefs[0] = new OSQLExternalColumnDef( "msgId", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		businessColumnDefs[1] = new OSQLExternalColumnDef( "destination_module_name", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		businessColumnDefs[2] = new OSQLExternalColumnDef( "destination_component_name", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		businessColumnDefs[3] = new OSQLExternalColumnDef( "destination_method_name", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		businessColumnDefs[4] = new OSQLExternalColumnDef( "source_module_name", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		businessColumnDefs[5] = new OSQLExternalColumnDef( "source_component_name", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// resubmitDestination at index 6 matches RESUBDESTINATION. Like the other plain string
		// fields, its seventh argument is 25, the same value as on its column.
		businessColumnDefs[6] = new OSQLExternalColumnDef( "resubmitDestination", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		businessColumnDefs[7] = new OSQLExternalColumnDef( "interactionType", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		businessColumnDefs[8] = new OSQLExternalColumnDef( "exceptionDetails", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		businessColumnDefs[9] = new OSQLExternalColumnDef( "sessionId", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		businessColumnDefs[10] = new OSQLExternalColumnDef( "correlationId", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		businessColumnDefs[11] = new OSQLExternalColumnDef( "deploymentTarget", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// failureTime keeps 151, like FAILURETIME at the same index. It differs from its column
		// only in the tenth argument: false here, true on the table side.
		businessColumnDefs[12] = new OSQLExternalColumnDef( "failureTime", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 151,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// status is the one definition in either list with true as its last argument. With
		// esQualified, it is one of two bean fields that keep true in the tenth argument, as their
		// columns do.
		businessColumnDefs[13] = new OSQLExternalColumnDef( "status", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 71,
										 0,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 true
								  );
										
		// esQualified matches ESQUALIFIED in the seventh, eighth and tenth arguments (129, 0,
		// true); only the name differs between the two definitions.
		businessColumnDefs[14] = new OSQLExternalColumnDef( "esQualified", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 129,
										 0,
										 500,
										 true,
										 0,
										 -1,
										 0,
										 false
								  );
										
		// eventType is the sixteenth and last plain field, paired with column TYPE. The three
		// entries after it are relationships and have no column in FAILEDEVENTS.
		businessColumnDefs[15] = new OSQLExternalColumnDef( "eventType", 
										 new String(),
										 0,
										 new String(),
										 0,
										 true,
										 25,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 0,
										 false
								  );
		
		// Relationship entries fill indexes 16 to 18, matching items 17 to 19 of the view's select
		// list, the three subselects after the sixteen columns, in the same order. This entry
		// names FailedEventBOTypes and failedeventbotypesFailedEventsInverse. It is the only one
		// with 2 in the third argument and 82 in the ninth, and its subselect is the only one
		// wrapped in nest.
		businessColumnDefs[16] = new OSQLExternalColumnDef( "failedeventbotypes", 
										 "FailedEventBOTypes",
										 2,
										 "failedeventbotypesFailedEventsInverse",
										 1,
										 false,
										 144,
										 0,
										 82,
										 false,
										 0,
										 -1,
										 131,
										 false
									);
		
		// failedeventmessage names FailedEventMessage, with 1 in the third argument and 500 in the
		// ninth. Its subselect picks FailedEventMessage rows whose MSGID equals the event row's
		// MSGID.
		businessColumnDefs[17] = new OSQLExternalColumnDef( "failedeventmessage", 
										 "FailedEventMessage",
										 1,
										 "failedeventmessageFailedEventsInverse",
										 1,
										 false,
										 144,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 131,
										 false
									);
		
		// The last relationship, at index 18, matches item 19 of the view's select list. Like the
		// message entry it uses 1 and 500, and its subselect also matches on MSGID.
		businessColumnDefs[18] = new OSQLExternalColumnDef( "failedeventdetail", 
										 "FailedEventDetail",
										 1,
										 "failedeventdetailFailedEventsInverse",
										 1,
										 false,
										 144,
										 0,
										 500,
										 false,
										 0,
										 -1,
										 131,
										 false
									);
		
		// The bean-side key names msgId, index 0 of businessColumnDefs, mirroring MSGID at index 0
		// of columnDefs.
		String[] businessPKs = new String[1];
		businessPKs[0]="msgId";
			
		// The bean type carries the bean class name and all nineteen definitions. The view built
		// next refers to this entry as FailedEvents_FailedEvents_BO and reads the table through
		// the alias at index 0. Its select list names the sixteen columns in columnDefs order,
		// then one MSGID-keyed subselect per relationship, so each bean field and relationship has
		// a select item at the same position.
		backEndMetadata[2] = new OSQLExternalCatalogType( "FailedEvents", 
		  												  "FailedEvents_BO", 
		  												  "com.ibm.wbiserver.manualrecovery.ejb.FailedEventsBean",
		  												  businessColumnDefs, 
		  												  businessPKs 
		  											     ); 
	    
	   
		// view mapping the bean onto the table
		backEndMetadata[3]= new OSQLExternalCatalogView( "FailedEvents",
											"FailedEvents_FailedEvents_BO",
											"FailedEvents_FailedEvents1_Alias",
											null,
											null,
											"select t1.MSGID,t1.DEST_MODULE_NAME,t1.DEST_COMP_NAME,t1.DEST_METHOD_NAME,t1.SOURCE_MODULE_NAME,t1.SOURCE_COMP_NAME,t1.RESUBDESTINATION,t1.INTERACTIONTYPE,t1.EXCEPTIONDETAILS,t1.SESSIONID,t1.CORRELATIONID,t1.DEPLOYMENTTARGET,t1.FAILURETIME,t1.STATUS,t1.ESQUALIFIED,t1.TYPE," +
											"(select  nest  (t2) from FailedEventBOTypes_FailedEventBOTypes1_Alias t2 where t2.MSGID = t1.MSGID)," +
											"(select t3 from FailedEventMessage_FailedEventMessage1_Alias t3 where t3.MSGID = t1.MSGID)," +
											"(select t4 from FailedEventDetail_FailedEventDetail1_Alias t4 where t4.MSGID = t1.MSGID) " +
											"from _this t1",
											null,
											(String[]) null,
											0,
											null
										   );
		
		
		// Takes a number and a flag as given. It sits last in the array, and no other entry names
		// it.
		backEndMetadata[4] = new OSQLExternalSysApplOptions(14,false);
		// Returns the array itself, typed as Object[] to match the signature; each call builds a
		// new array and new entries.
		return backEndMetadata;
		
	}
	
	
	
	/**
	 * Builds 32 specs in a fixed order and returns them in an ArrayList. Each spec pairs an
	 * EJBDataAccessSpec from DataAccessSpecFactory with a WSInteractionSpecImpl naming one
	 * function in the shared function set class. Function names are all distinct, while spec names
	 * repeat across variants, such as the four FindAllEvents specs that differ in read access and
	 * lock type. If any call throws, the partly filled list is dropped, since only this method
	 * holds it.
	 */
	public Collection createDataAccessSpecs() throws ResourceException
	{
		// Capacity 32 equals the number of specs added: 4 for create, remove and the two full
		// stores, 21 bean finders, 3 selects, and 4 closing specs (two ReadReadChecking and two
		// partial stores). The list is therefore never resized while filling.
		Collection dataAccessSpecs = new ArrayList(32);
		
		// Each spec comes from the factory and is fully configured before it is added; the same
		// pattern repeats for every spec below.
		EJBDataAccessSpec dataAccessSpec_Create = DataAccessSpecFactory.getDataAccessSpec();
		
		// A new interaction spec for each data access spec; no interaction spec is shared between
		// two data access specs.
		WSInteractionSpecImpl ispec_Create = new WSInteractionSpecImpl();
		
		// The function set class name is the same string on all 32 interaction specs; only the
		// function name set next varies.
		ispec_Create.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_Create.setFunctionName("Create");
		
		dataAccessSpec_Create.setInteractionSpec(ispec_Create);
		// Spec name and input record name are both Create. Every spec below sets these two to the
		// same value.
		dataAccessSpec_Create.setSpecName("Create");
		dataAccessSpec_Create.setInputRecordName("Create");
		// The optimistic flag is true on only three specs in this method: StoreUsingOCC,
		// ReadReadChecking and PartialStoreUsingOCC.
		dataAccessSpec_Create.setOptimistic(false);
		// Only this spec uses type 1. Remove uses 3, the two full stores 2, the multi-row finders
		// 4, the key finders 8, the selects 5, the ReadReadChecking pair 10 and the partial stores
		// 0.
		dataAccessSpec_Create.setType(1);
		
		// Every spec's scope is the single name FailedEvents, except FindFailedEventsByType, which
		// also lists FailedEventBOTypes.
		dataAccessSpec_Create.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
			
		
		// Create, Remove and both full stores get no extractor, no read-access flag and no
		// duplicate or result settings; only the finder and select specs set those.
		dataAccessSpecs.add(dataAccessSpec_Create);
			
			
			
		// Remove mirrors Create field for field, apart from its function, spec and record names
		// and its type of 3.
		EJBDataAccessSpec dataAccessSpec_Remove = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_Remove = new WSInteractionSpecImpl();
		
		ispec_Remove.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_Remove.setFunctionName("Remove");
		
		dataAccessSpec_Remove.setInteractionSpec(ispec_Remove);
		dataAccessSpec_Remove.setSpecName("Remove");
		dataAccessSpec_Remove.setInputRecordName("Remove");
		dataAccessSpec_Remove.setOptimistic(false);
		dataAccessSpec_Remove.setType(3);
		
		dataAccessSpec_Remove.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
			
		
		dataAccessSpecs.add(dataAccessSpec_Remove);
			
			
			
		// The plain Store spec. Three more specs share the spec name Store: StoreUsingOCC,
		// PartialStore and PartialStoreUsingOCC. They differ in the optimistic flag, the type and
		// the IS_PARTIAL_UPDATE property.
		EJBDataAccessSpec dataAccessSpec_Store = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_Store = new WSInteractionSpecImpl();
		
		ispec_Store.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_Store.setFunctionName("Store");
		
		dataAccessSpec_Store.setInteractionSpec(ispec_Store);
		dataAccessSpec_Store.setSpecName("Store");
		dataAccessSpec_Store.setInputRecordName("Store");
		dataAccessSpec_Store.setOptimistic(false);
		// Type 2 is shared with StoreUsingOCC; the partial stores use 0 instead.
		dataAccessSpec_Store.setType(2);
		
		dataAccessSpec_Store.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
			
		
		dataAccessSpecs.add(dataAccessSpec_Store);
			
			
			
		// Counterpart of Store with the same spec name, record name, type and scope, but with
		// function StoreUsingOCC and optimistic set to true.
		EJBDataAccessSpec dataAccessSpec_OCC_Store = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_OCC_Store = new WSInteractionSpecImpl();
		
		ispec_OCC_Store.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_OCC_Store.setFunctionName("StoreUsingOCC");
		
		dataAccessSpec_OCC_Store.setInteractionSpec(ispec_OCC_Store);
		dataAccessSpec_OCC_Store.setSpecName("Store");
		dataAccessSpec_OCC_Store.setInputRecordName("Store");
		dataAccessSpec_OCC_Store.setOptimistic(true);
		dataAccessSpec_OCC_Store.setType(2);
		
		dataAccessSpec_OCC_Store.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
			
		
		dataAccessSpecs.add(dataAccessSpec_OCC_Store);
			
				
		// First of the four FindAllEvents specs, which share spec name, record name, type 4, scope
		// and duplicate settings. They differ as follows: plain has read access true and no lock
		// type; 444Update has read access false; ForUpdateWithRR has false with lock type 4;
		// ForUpdateWithRS has false with lock type 3. FindFailedEventsByException and
		// FindByPrimaryKey repeat this four-way set.
		EJBDataAccessSpec dataAccessSpec_FindAllEvents = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindAllEvents = new WSInteractionSpecImpl();
		
		ispec_FindAllEvents.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindAllEvents.setFunctionName("FindAllEvents");
		
		dataAccessSpec_FindAllEvents.setInteractionSpec(ispec_FindAllEvents);
		dataAccessSpec_FindAllEvents.setSpecName("FindAllEvents");
		dataAccessSpec_FindAllEvents.setInputRecordName("FindAllEvents");
		dataAccessSpec_FindAllEvents.setOptimistic(false);
		dataAccessSpec_FindAllEvents.setType(4);
		
		dataAccessSpec_FindAllEvents.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		// This is the only FindAllEvents variant with read access true; the other three set it
		// false.
		dataAccessSpec_FindAllEvents.setReadAccess
										(
											true
										);
		
		
		
		// Multi-row finders allow and contain duplicates and do not ask for a single result. The
		// key finders and the three selects set all three flags the other way.
		dataAccessSpec_FindAllEvents.setAllowDuplicates(true);
		dataAccessSpec_FindAllEvents.setContainsDuplicates(true);
		// After this, the spec gets a WholeRowExtractor wrapping a new extractor from
		// getExtractor, so this finder's extractor carries key position 1 and data positions 1 to
		// 16.
		dataAccessSpec_FindAllEvents.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindAllEvents.setExtractor(new WholeRowExtractor(getExtractor()));
		
		// Added after its extractor is set, so the list never holds a finder without one.
		dataAccessSpecs.add(dataAccessSpec_FindAllEvents);
			

			
					
		// The 444Update variant: same spec name FindAllEvents, but a different function name, read
		// access false and no lock type.
		EJBDataAccessSpec dataAccessSpec_FindAllEvents_UpdateWithRead = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindAllEvents_UpdateWithRead = new WSInteractionSpecImpl();
		
		ispec_FindAllEvents_UpdateWithRead.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindAllEvents_UpdateWithRead.setFunctionName("FindAllEvents444Update");
		
		dataAccessSpec_FindAllEvents_UpdateWithRead.setInteractionSpec(ispec_FindAllEvents_UpdateWithRead);
		dataAccessSpec_FindAllEvents_UpdateWithRead.setSpecName("FindAllEvents");
		dataAccessSpec_FindAllEvents_UpdateWithRead.setInputRecordName("FindAllEvents");
		dataAccessSpec_FindAllEvents_UpdateWithRead.setOptimistic(false);
		dataAccessSpec_FindAllEvents_UpdateWithRead.setType(4);
		
		dataAccessSpec_FindAllEvents_UpdateWithRead.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		// False here, as on every 444Update and ForUpdate variant in this method.
		dataAccessSpec_FindAllEvents_UpdateWithRead.setReadAccess
										(
											false
										);
		
		
		dataAccessSpec_FindAllEvents_UpdateWithRead.setAllowDuplicates(true);
		dataAccessSpec_FindAllEvents_UpdateWithRead.setContainsDuplicates(true);
		dataAccessSpec_FindAllEvents_UpdateWithRead.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindAllEvents_UpdateWithRead.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindAllEvents_UpdateWithRead);
			

			
		// ForUpdateWithRR variant of FindAllEvents; it matches the 444Update spec except for its
		// function name and the lock type set below.
		EJBDataAccessSpec dataAccessSpec_FindAllEvents_ForUpdateRR = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindAllEvents_ForUpdateRR = new WSInteractionSpecImpl();
		
		ispec_FindAllEvents_ForUpdateRR.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindAllEvents_ForUpdateRR.setFunctionName("FindAllEventsForUpdateWithRR");
		
		dataAccessSpec_FindAllEvents_ForUpdateRR.setInteractionSpec(ispec_FindAllEvents_ForUpdateRR);
		dataAccessSpec_FindAllEvents_ForUpdateRR.setSpecName("FindAllEvents");
		dataAccessSpec_FindAllEvents_ForUpdateRR.setInputRecordName("FindAllEvents");
		dataAccessSpec_FindAllEvents_ForUpdateRR.setOptimistic(false);
		dataAccessSpec_FindAllEvents_ForUpdateRR.setType(4);
		
		dataAccessSpec_FindAllEvents_ForUpdateRR.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindAllEvents_ForUpdateRR.setReadAccess
										(
											false
										);
		
		
		
		dataAccessSpec_FindAllEvents_ForUpdateRR.setAllowDuplicates(true);
		dataAccessSpec_FindAllEvents_ForUpdateRR.setContainsDuplicates(true);
		dataAccessSpec_FindAllEvents_ForUpdateRR.setSingleResult(false);
		// Lock type 4 goes with every function named ...ForUpdateWithRR here, and 3 with every
		// ...ForUpdateWithRS. No other spec sets a lock type.
		dataAccessSpec_FindAllEvents_ForUpdateRR.setLockType(4);
		
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindAllEvents_ForUpdateRR.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindAllEvents_ForUpdateRR);
			

			
		// ForUpdateWithRS variant; identical to the RR one except for its function name and lock
		// type 3.
		EJBDataAccessSpec dataAccessSpec_FindAllEvents_ForUpdateRS = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindAllEvents_ForUpdateRS = new WSInteractionSpecImpl();
		
		ispec_FindAllEvents_ForUpdateRS.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindAllEvents_ForUpdateRS.setFunctionName("FindAllEventsForUpdateWithRS");
		
		dataAccessSpec_FindAllEvents_ForUpdateRS.setInteractionSpec(ispec_FindAllEvents_ForUpdateRS);
		dataAccessSpec_FindAllEvents_ForUpdateRS.setSpecName("FindAllEvents");
		dataAccessSpec_FindAllEvents_ForUpdateRS.setInputRecordName("FindAllEvents");
		dataAccessSpec_FindAllEvents_ForUpdateRS.setOptimistic(false);
		dataAccessSpec_FindAllEvents_ForUpdateRS.setType(4);
		
		dataAccessSpec_FindAllEvents_ForUpdateRS.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindAllEvents_ForUpdateRS.setReadAccess
										(
											false
										);
		
		
		
		dataAccessSpec_FindAllEvents_ForUpdateRS.setAllowDuplicates(true);
		dataAccessSpec_FindAllEvents_ForUpdateRS.setContainsDuplicates(true);
		dataAccessSpec_FindAllEvents_ForUpdateRS.setSingleResult(false);
		dataAccessSpec_FindAllEvents_ForUpdateRS.setLockType(3);
		
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindAllEvents_ForUpdateRS.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindAllEvents_ForUpdateRS);
			

			
				
		// FindFailedEventsByException repeats the FindAllEvents four-way set, with the same flags
		// and lock types: plain, 444Update, ForUpdateWithRR and ForUpdateWithRS. Only the name
		// stem changes.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsByException = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsByException = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsByException.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsByException.setFunctionName("FindFailedEventsByException");
		
		dataAccessSpec_FindFailedEventsByException.setInteractionSpec(ispec_FindFailedEventsByException);
		dataAccessSpec_FindFailedEventsByException.setSpecName("FindFailedEventsByException");
		dataAccessSpec_FindFailedEventsByException.setInputRecordName("FindFailedEventsByException");
		dataAccessSpec_FindFailedEventsByException.setOptimistic(false);
		dataAccessSpec_FindFailedEventsByException.setType(4);
		
		dataAccessSpec_FindFailedEventsByException.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsByException.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_FindFailedEventsByException.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsByException.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsByException.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsByException.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsByException);
			

			
					
		// 444Update variant of the exception finder: read access false and no lock type.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsByException_UpdateWithRead = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsByException_UpdateWithRead = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsByException_UpdateWithRead.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsByException_UpdateWithRead.setFunctionName("FindFailedEventsByException444Update");
		
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setInteractionSpec(ispec_FindFailedEventsByException_UpdateWithRead);
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setSpecName("FindFailedEventsByException");
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setInputRecordName("FindFailedEventsByException");
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setOptimistic(false);
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setType(4);
		
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setReadAccess
										(
											false
										);
		
		
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsByException_UpdateWithRead.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsByException_UpdateWithRead);
			

			
		// ForUpdateWithRR variant of the exception finder; lock type 4 is set below.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsByException_ForUpdateRR = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsByException_ForUpdateRR = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsByException_ForUpdateRR.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsByException_ForUpdateRR.setFunctionName("FindFailedEventsByExceptionForUpdateWithRR");
		
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setInteractionSpec(ispec_FindFailedEventsByException_ForUpdateRR);
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setSpecName("FindFailedEventsByException");
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setInputRecordName("FindFailedEventsByException");
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setOptimistic(false);
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setType(4);
		
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setReadAccess
										(
											false
										);
		
		
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setSingleResult(false);
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setLockType(4);
		
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsByException_ForUpdateRR.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsByException_ForUpdateRR);
			

			
		// ForUpdateWithRS variant of the exception finder; lock type 3 is set below.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsByException_ForUpdateRS = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsByException_ForUpdateRS = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsByException_ForUpdateRS.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsByException_ForUpdateRS.setFunctionName("FindFailedEventsByExceptionForUpdateWithRS");
		
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setInteractionSpec(ispec_FindFailedEventsByException_ForUpdateRS);
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setSpecName("FindFailedEventsByException");
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setInputRecordName("FindFailedEventsByException");
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setOptimistic(false);
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setType(4);
		
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setReadAccess
										(
											false
										);
		
		
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setSingleResult(false);
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setLockType(3);
		
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsByException_ForUpdateRS.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsByException_ForUpdateRS);
			

			
				
		// Five single-variant finders follow, from here to FindFailedEventsByES. Each has read
		// access true, type 4, duplicates allowed and contained, no single result, and the bean
		// extractor; none has a 444Update or ForUpdate variant.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsBySessionId = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsBySessionId = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsBySessionId.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsBySessionId.setFunctionName("FindFailedEventsBySessionId");
		
		dataAccessSpec_FindFailedEventsBySessionId.setInteractionSpec(ispec_FindFailedEventsBySessionId);
		dataAccessSpec_FindFailedEventsBySessionId.setSpecName("FindFailedEventsBySessionId");
		dataAccessSpec_FindFailedEventsBySessionId.setInputRecordName("FindFailedEventsBySessionId");
		dataAccessSpec_FindFailedEventsBySessionId.setOptimistic(false);
		dataAccessSpec_FindFailedEventsBySessionId.setType(4);
		
		dataAccessSpec_FindFailedEventsBySessionId.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsBySessionId.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_FindFailedEventsBySessionId.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsBySessionId.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsBySessionId.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsBySessionId.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsBySessionId);
			

			
				
		// Same settings as the session finder; only the names differ.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsForTimeStamp = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsForTimeStamp = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsForTimeStamp.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsForTimeStamp.setFunctionName("FindFailedEventsForTimeStamp");
		
		dataAccessSpec_FindFailedEventsForTimeStamp.setInteractionSpec(ispec_FindFailedEventsForTimeStamp);
		dataAccessSpec_FindFailedEventsForTimeStamp.setSpecName("FindFailedEventsForTimeStamp");
		dataAccessSpec_FindFailedEventsForTimeStamp.setInputRecordName("FindFailedEventsForTimeStamp");
		dataAccessSpec_FindFailedEventsForTimeStamp.setOptimistic(false);
		dataAccessSpec_FindFailedEventsForTimeStamp.setType(4);
		
		dataAccessSpec_FindFailedEventsForTimeStamp.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsForTimeStamp.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_FindFailedEventsForTimeStamp.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsForTimeStamp.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsForTimeStamp.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsForTimeStamp.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsForTimeStamp);
			

			
				
		// Same settings again, with function FindFailedEventsForDestination.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsForDestination = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsForDestination = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsForDestination.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsForDestination.setFunctionName("FindFailedEventsForDestination");
		
		dataAccessSpec_FindFailedEventsForDestination.setInteractionSpec(ispec_FindFailedEventsForDestination);
		dataAccessSpec_FindFailedEventsForDestination.setSpecName("FindFailedEventsForDestination");
		dataAccessSpec_FindFailedEventsForDestination.setInputRecordName("FindFailedEventsForDestination");
		dataAccessSpec_FindFailedEventsForDestination.setOptimistic(false);
		dataAccessSpec_FindFailedEventsForDestination.setType(4);
		
		dataAccessSpec_FindFailedEventsForDestination.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsForDestination.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_FindFailedEventsForDestination.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsForDestination.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsForDestination.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsForDestination.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsForDestination);
			

			
				
		// Same settings again, with function FindFailedEventsForSource.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsForSource = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsForSource = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsForSource.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsForSource.setFunctionName("FindFailedEventsForSource");
		
		dataAccessSpec_FindFailedEventsForSource.setInteractionSpec(ispec_FindFailedEventsForSource);
		dataAccessSpec_FindFailedEventsForSource.setSpecName("FindFailedEventsForSource");
		dataAccessSpec_FindFailedEventsForSource.setInputRecordName("FindFailedEventsForSource");
		dataAccessSpec_FindFailedEventsForSource.setOptimistic(false);
		dataAccessSpec_FindFailedEventsForSource.setType(4);
		
		dataAccessSpec_FindFailedEventsForSource.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsForSource.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_FindFailedEventsForSource.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsForSource.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsForSource.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsForSource.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsForSource);
			

			
				
		// Last of the five. FindFailedEventsByESNull further down is a separate spec with its own
		// function and the same settings.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsByES = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsByES = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsByES.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsByES.setFunctionName("FindFailedEventsByES");
		
		dataAccessSpec_FindFailedEventsByES.setInteractionSpec(ispec_FindFailedEventsByES);
		dataAccessSpec_FindFailedEventsByES.setSpecName("FindFailedEventsByES");
		dataAccessSpec_FindFailedEventsByES.setInputRecordName("FindFailedEventsByES");
		dataAccessSpec_FindFailedEventsByES.setOptimistic(false);
		dataAccessSpec_FindFailedEventsByES.setType(4);
		
		dataAccessSpec_FindFailedEventsByES.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsByES.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_FindFailedEventsByES.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsByES.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsByES.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsByES.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsByES);
			

			
				
		// FindByPrimaryKey comes in the same four variants: plain, 444Update, ForUpdateWithRR and
		// ForUpdateWithRS. Unlike the multi-row finders, it uses type 8 and turns duplicates off
		// and single result on.
		EJBDataAccessSpec dataAccessSpec_FindByPrimaryKey = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindByPrimaryKey = new WSInteractionSpecImpl();
		
		ispec_FindByPrimaryKey.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindByPrimaryKey.setFunctionName("FindByPrimaryKey");
		
		dataAccessSpec_FindByPrimaryKey.setInteractionSpec(ispec_FindByPrimaryKey);
		dataAccessSpec_FindByPrimaryKey.setSpecName("FindByPrimaryKey");
		dataAccessSpec_FindByPrimaryKey.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec_FindByPrimaryKey.setOptimistic(false);
		// Type 8 appears only on the four FindByPrimaryKey specs.
		dataAccessSpec_FindByPrimaryKey.setType(8);
		
		dataAccessSpec_FindByPrimaryKey.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindByPrimaryKey.setReadAccess
										(
											true
										);
		
		
		
		// These three flags are the reverse of the multi-row finders' values: no duplicates
		// allowed or contained, and a single result.
		dataAccessSpec_FindByPrimaryKey.setAllowDuplicates(false);
		dataAccessSpec_FindByPrimaryKey.setContainsDuplicates(false);
		dataAccessSpec_FindByPrimaryKey.setSingleResult(true);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindByPrimaryKey.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindByPrimaryKey);
			

			
					
		// 444Update variant of the key finder: read access false, no lock type, still a single
		// result.
		EJBDataAccessSpec dataAccessSpec_FindByPrimaryKey_UpdateWithRead = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindByPrimaryKey_UpdateWithRead = new WSInteractionSpecImpl();
		
		ispec_FindByPrimaryKey_UpdateWithRead.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindByPrimaryKey_UpdateWithRead.setFunctionName("FindByPrimaryKey444Update");
		
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setInteractionSpec(ispec_FindByPrimaryKey_UpdateWithRead);
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setSpecName("FindByPrimaryKey");
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setOptimistic(false);
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setType(8);
		
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setReadAccess
										(
											false
										);
		
		
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setAllowDuplicates(false);
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setContainsDuplicates(false);
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setSingleResult(true);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindByPrimaryKey_UpdateWithRead.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindByPrimaryKey_UpdateWithRead);
			

			
		// ForUpdateWithRR variant of the key finder; lock type 4 is set below.
		EJBDataAccessSpec dataAccessSpec_FindByPrimaryKey_ForUpdateRR = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindByPrimaryKey_ForUpdateRR = new WSInteractionSpecImpl();
		
		ispec_FindByPrimaryKey_ForUpdateRR.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindByPrimaryKey_ForUpdateRR.setFunctionName("FindByPrimaryKeyForUpdateWithRR");
		
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setInteractionSpec(ispec_FindByPrimaryKey_ForUpdateRR);
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setSpecName("FindByPrimaryKey");
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setOptimistic(false);
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setType(8);
		
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setReadAccess
										(
											false
										);
		
		
		
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setAllowDuplicates(false);
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setContainsDuplicates(false);
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setSingleResult(true);
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setLockType(4);
		
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindByPrimaryKey_ForUpdateRR.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindByPrimaryKey_ForUpdateRR);
			

			
		// ForUpdateWithRS variant of the key finder, with lock type 3 below; this closes the last
		// four-variant group.
		EJBDataAccessSpec dataAccessSpec_FindByPrimaryKey_ForUpdateRS = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindByPrimaryKey_ForUpdateRS = new WSInteractionSpecImpl();
		
		ispec_FindByPrimaryKey_ForUpdateRS.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindByPrimaryKey_ForUpdateRS.setFunctionName("FindByPrimaryKeyForUpdateWithRS");
		
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setInteractionSpec(ispec_FindByPrimaryKey_ForUpdateRS);
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setSpecName("FindByPrimaryKey");
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setInputRecordName("FindByPrimaryKey");
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setOptimistic(false);
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setType(8);
		
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setReadAccess
										(
											false
										);
		
		
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setAllowDuplicates(false);
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setContainsDuplicates(false);
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setSingleResult(true);
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setLockType(3);
		
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindByPrimaryKey_ForUpdateRS.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindByPrimaryKey_ForUpdateRS);
			

			
				
		// The query-filters finder has the same settings as the single-variant finders above and
		// uses the bean extractor.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsQueryFilters = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsQueryFilters = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsQueryFilters.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsQueryFilters.setFunctionName("FindFailedEventsQueryFilters");
		
		dataAccessSpec_FindFailedEventsQueryFilters.setInteractionSpec(ispec_FindFailedEventsQueryFilters);
		dataAccessSpec_FindFailedEventsQueryFilters.setSpecName("FindFailedEventsQueryFilters");
		dataAccessSpec_FindFailedEventsQueryFilters.setInputRecordName("FindFailedEventsQueryFilters");
		dataAccessSpec_FindFailedEventsQueryFilters.setOptimistic(false);
		dataAccessSpec_FindFailedEventsQueryFilters.setType(4);
		
		dataAccessSpec_FindFailedEventsQueryFilters.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsQueryFilters.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_FindFailedEventsQueryFilters.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsQueryFilters.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsQueryFilters.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsQueryFilters.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsQueryFilters);
			

			
				
		// Same settings as FindFailedEventsByES, but with its own function,
		// FindFailedEventsByESNull.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsByESNull = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsByESNull = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsByESNull.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsByESNull.setFunctionName("FindFailedEventsByESNull");
		
		dataAccessSpec_FindFailedEventsByESNull.setInteractionSpec(ispec_FindFailedEventsByESNull);
		dataAccessSpec_FindFailedEventsByESNull.setSpecName("FindFailedEventsByESNull");
		dataAccessSpec_FindFailedEventsByESNull.setInputRecordName("FindFailedEventsByESNull");
		dataAccessSpec_FindFailedEventsByESNull.setOptimistic(false);
		dataAccessSpec_FindFailedEventsByESNull.setType(4);
		
		dataAccessSpec_FindFailedEventsByESNull.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsByESNull.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_FindFailedEventsByESNull.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsByESNull.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsByESNull.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsByESNull.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsByESNull);
			

			
				
		// The by-type finder is the one spec whose query scope goes beyond FailedEvents.
		EJBDataAccessSpec dataAccessSpec_FindFailedEventsByType = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindFailedEventsByType = new WSInteractionSpecImpl();
		
		ispec_FindFailedEventsByType.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindFailedEventsByType.setFunctionName("FindFailedEventsByType");
		
		dataAccessSpec_FindFailedEventsByType.setInteractionSpec(ispec_FindFailedEventsByType);
		dataAccessSpec_FindFailedEventsByType.setSpecName("FindFailedEventsByType");
		dataAccessSpec_FindFailedEventsByType.setInputRecordName("FindFailedEventsByType");
		dataAccessSpec_FindFailedEventsByType.setOptimistic(false);
		dataAccessSpec_FindFailedEventsByType.setType(4);
		
		// Two scope names. The second, FailedEventBOTypes, is the name the failedeventbotypes
		// relationship entry in getMetadata refers to.
		dataAccessSpec_FindFailedEventsByType.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents",
																  "FailedEventBOTypes"
											                   } 
										);
		    	
			
		dataAccessSpec_FindFailedEventsByType.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_FindFailedEventsByType.setAllowDuplicates(true);
		dataAccessSpec_FindFailedEventsByType.setContainsDuplicates(true);
		dataAccessSpec_FindFailedEventsByType.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindFailedEventsByType.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindFailedEventsByType);
			

			
				
		// Last bean finder; with it, the count of specs using getExtractor reaches 21.
		EJBDataAccessSpec dataAccessSpec_FindAllFailedEvents = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_FindAllFailedEvents = new WSInteractionSpecImpl();
		
		ispec_FindAllFailedEvents.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_FindAllFailedEvents.setFunctionName("FindAllFailedEvents");
		
		dataAccessSpec_FindAllFailedEvents.setInteractionSpec(ispec_FindAllFailedEvents);
		dataAccessSpec_FindAllFailedEvents.setSpecName("FindAllFailedEvents");
		dataAccessSpec_FindAllFailedEvents.setInputRecordName("FindAllFailedEvents");
		dataAccessSpec_FindAllFailedEvents.setOptimistic(false);
		dataAccessSpec_FindAllFailedEvents.setType(4);
		
		dataAccessSpec_FindAllFailedEvents.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_FindAllFailedEvents.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_FindAllFailedEvents.setAllowDuplicates(true);
		dataAccessSpec_FindAllFailedEvents.setContainsDuplicates(true);
		dataAccessSpec_FindAllFailedEvents.setSingleResult(false);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_FindAllFailedEvents.setExtractor(new WholeRowExtractor(getExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_FindAllFailedEvents);
			

			
				
		// The three ejbSelect specs differ from the finders: type 5, a single result, no
		// duplicates, and an extractor built on LongFieldExtractor instead of the bean extractor.
		EJBDataAccessSpec dataAccessSpec_ejbSelectFailedEventNumber = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_ejbSelectFailedEventNumber = new WSInteractionSpecImpl();
		
		ispec_ejbSelectFailedEventNumber.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_ejbSelectFailedEventNumber.setFunctionName("ejbSelectFailedEventNumber");
		
		dataAccessSpec_ejbSelectFailedEventNumber.setInteractionSpec(ispec_ejbSelectFailedEventNumber);
		dataAccessSpec_ejbSelectFailedEventNumber.setSpecName("ejbSelectFailedEventNumber");
		dataAccessSpec_ejbSelectFailedEventNumber.setInputRecordName("ejbSelectFailedEventNumber");
		dataAccessSpec_ejbSelectFailedEventNumber.setOptimistic(false);
		// Type 5 is shared by these three select specs only.
		dataAccessSpec_ejbSelectFailedEventNumber.setType(5);
		
		dataAccessSpec_ejbSelectFailedEventNumber.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_ejbSelectFailedEventNumber.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_ejbSelectFailedEventNumber.setAllowDuplicates(false);
		dataAccessSpec_ejbSelectFailedEventNumber.setContainsDuplicates(false);
		// Single result is on. The extractor set next wraps a new LongFieldExtractor, one per
		// select spec, rather than an extractor from getExtractor.
		dataAccessSpec_ejbSelectFailedEventNumber.setSingleResult(true);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_ejbSelectFailedEventNumber.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_ejbSelectFailedEventNumber);
			

			
				
		// Same settings as ejbSelectFailedEventNumber; only the names differ.
		EJBDataAccessSpec dataAccessSpec_ejbSelectFailedEventCountBySessionId = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_ejbSelectFailedEventCountBySessionId = new WSInteractionSpecImpl();
		
		ispec_ejbSelectFailedEventCountBySessionId.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_ejbSelectFailedEventCountBySessionId.setFunctionName("ejbSelectFailedEventCountBySessionId");
		
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setInteractionSpec(ispec_ejbSelectFailedEventCountBySessionId);
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setSpecName("ejbSelectFailedEventCountBySessionId");
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setInputRecordName("ejbSelectFailedEventCountBySessionId");
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setOptimistic(false);
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setType(5);
		
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setAllowDuplicates(false);
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setContainsDuplicates(false);
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setSingleResult(true);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_ejbSelectFailedEventCountBySessionId.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_ejbSelectFailedEventCountBySessionId);
			

			
				
		// Third and last select spec, again type 5 with a LongFieldExtractor.
		EJBDataAccessSpec dataAccessSpec_ejbSelectFailedEventCountByParameter = DataAccessSpecFactory.getDataAccessSpec();
		
		WSInteractionSpecImpl ispec_ejbSelectFailedEventCountByParameter = new WSInteractionSpecImpl();
		
		ispec_ejbSelectFailedEventCountByParameter.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
		ispec_ejbSelectFailedEventCountByParameter.setFunctionName("ejbSelectFailedEventCountByParameter");
		
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setInteractionSpec(ispec_ejbSelectFailedEventCountByParameter);
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setSpecName("ejbSelectFailedEventCountByParameter");
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setInputRecordName("ejbSelectFailedEventCountByParameter");
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setOptimistic(false);
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setType(5);
		
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setQueryScope
										(
											new String[] 
											                   { 
																  "FailedEvents"
											                   } 
										);
		    	
			
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setReadAccess
										(
											true
										);
		
		
		
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setAllowDuplicates(false);
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setContainsDuplicates(false);
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setSingleResult(true);
			
		/************************************************************
		 * Set an extractor
		 ************************************************************/
		dataAccessSpec_ejbSelectFailedEventCountByParameter.setExtractor(new WholeRowExtractor(new LongFieldExtractor()));
		
		dataAccessSpecs.add(dataAccessSpec_ejbSelectFailedEventCountByParameter);
			

			
			
			// The closing four specs set no read access, duplicates, result count or extractor,
			// and pass their scope inline. ReadReadChecking has type 10 and, unlike its ForUpdate
			// partner, is optimistic.
			EJBDataAccessSpec dataAccessSpec_ReadReadChecking = DataAccessSpecFactory.getDataAccessSpec();
			
			WSInteractionSpecImpl ispec_ReadReadChecking = new WSInteractionSpecImpl();
			
			ispec_ReadReadChecking.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
			ispec_ReadReadChecking.setFunctionName("ReadReadChecking");
			
			dataAccessSpec_ReadReadChecking.setInteractionSpec(ispec_ReadReadChecking);
			dataAccessSpec_ReadReadChecking.setSpecName("ReadReadChecking");
			dataAccessSpec_ReadReadChecking.setInputRecordName("ReadReadChecking");
			// True here, while ReadReadCheckingForUpdate sets false; the two share spec name,
			// record name, type 10 and scope.
			dataAccessSpec_ReadReadChecking.setOptimistic(true);
			dataAccessSpec_ReadReadChecking.setType(10);
			
			dataAccessSpec_ReadReadChecking.setQueryScope(new String[]{"FailedEvents"});
			dataAccessSpecs.add(dataAccessSpec_ReadReadChecking);
			
			// ForUpdate partner of ReadReadChecking, with function ReadReadCheckingForUpdate and
			// optimistic false.
			EJBDataAccessSpec dataAccessSpec_ReadReadChecking_Update = DataAccessSpecFactory.getDataAccessSpec();
			
			WSInteractionSpecImpl ispec_ReadReadCheckingForUpdate = new WSInteractionSpecImpl();
			
			ispec_ReadReadCheckingForUpdate.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
			ispec_ReadReadCheckingForUpdate.setFunctionName("ReadReadCheckingForUpdate");
			
			dataAccessSpec_ReadReadChecking_Update.setInteractionSpec(ispec_ReadReadCheckingForUpdate);
			dataAccessSpec_ReadReadChecking_Update.setSpecName("ReadReadChecking");
			dataAccessSpec_ReadReadChecking_Update.setInputRecordName("ReadReadChecking");
			dataAccessSpec_ReadReadChecking_Update.setOptimistic(false);
			dataAccessSpec_ReadReadChecking_Update.setType(10);
			
			dataAccessSpec_ReadReadChecking_Update.setQueryScope(new String[]{"FailedEvents"});
			dataAccessSpecs.add(dataAccessSpec_ReadReadChecking_Update);
			
			// PartialStore shares spec name and record name Store with the two full stores, but
			// uses type 0 and carries IS_PARTIAL_UPDATE set to Boolean.TRUE.
			EJBDataAccessSpec dataAccessSpec_Partial_Store = DataAccessSpecFactory.getDataAccessSpec();
			
			WSInteractionSpecImpl ispec_Partial_Store = new WSInteractionSpecImpl();
			
			ispec_Partial_Store.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
			ispec_Partial_Store.setFunctionName("PartialStore");
			
			dataAccessSpec_Partial_Store.setInteractionSpec(ispec_Partial_Store);
			dataAccessSpec_Partial_Store.setSpecName("Store");
			dataAccessSpec_Partial_Store.setInputRecordName("Store");
			dataAccessSpec_Partial_Store.setOptimistic(false);
			// Type 0 is used only by the two partial stores.
			dataAccessSpec_Partial_Store.setType(0);
			// Only the two partial stores set a property on a spec, and IS_PARTIAL_UPDATE is the
			// only property key used on specs here.
			dataAccessSpec_Partial_Store.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
			
			dataAccessSpec_Partial_Store.setQueryScope(new String[]{"FailedEvents"});
			dataAccessSpecs.add(dataAccessSpec_Partial_Store);
			
			// Counterpart of PartialStore, as StoreUsingOCC is of Store: function
			// PartialStoreUsingOCC, optimistic true, type 0 and the same partial-update property.
			EJBDataAccessSpec dataAccessSpec_Partial_Store_OCC = DataAccessSpecFactory.getDataAccessSpec();
			
			WSInteractionSpecImpl ispec_PartialStoreUsingOCC = new WSInteractionSpecImpl();
			
			ispec_PartialStoreUsingOCC.setFunctionSetName("com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V7_1.FailedEventsBeanFunctionSet_27e43f40");
			ispec_PartialStoreUsingOCC.setFunctionName("PartialStoreUsingOCC");
			
			dataAccessSpec_Partial_Store_OCC.setInteractionSpec(ispec_PartialStoreUsingOCC);
			dataAccessSpec_Partial_Store_OCC.setSpecName("Store");
			dataAccessSpec_Partial_Store_OCC.setInputRecordName("Store");
			dataAccessSpec_Partial_Store_OCC.setOptimistic(true);
			dataAccessSpec_Partial_Store_OCC.setType(0);
			dataAccessSpec_Partial_Store_OCC.setProperty("IS_PARTIAL_UPDATE", Boolean.TRUE);
			
			dataAccessSpec_Partial_Store_OCC.setQueryScope(new String[]{"FailedEvents"});
			dataAccessSpecs.add(dataAccessSpec_Partial_Store_OCC);
		// Returns the 32 specs in the order they were added; each call builds a new list with new
		// specs and new extractors.
		return dataAccessSpecs;
	}
	
	/**
	 * Writes two Boolean.FALSE flags into the instance's map and returns that same map, which also
	 * holds VERSION from the constructor. Repeated calls overwrite the same two keys, so the map
	 * stays at three entries. A caller that changes the returned map changes what later calls
	 * return, except for these two keys, which are reset on every call.
	 */
	public HashMap getProperties()
	{
		properties.put("USING_DB_AUTO_OCC_COLLISION_DETECTION", Boolean.FALSE);
		properties.put("NEED_REFRESH_AFTER_PERSISTENCE", Boolean.FALSE);
		return properties;
	}
	
	
	
	/**
	 * Only seeds the properties map; everything else is built on demand by the methods above.
	 */
	public FailedEventsBeanAdaptorBinding_27e43f40()
	{
		properties.put("VERSION", "7.0.0.0");
		 
	}
	
	
}
