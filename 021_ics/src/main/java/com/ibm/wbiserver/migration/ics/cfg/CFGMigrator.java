/*
 * Turns one parsed connector model into a set of generated module files, such as WSDL interfaces,
 * imports, exports, SMO maps, components, Java and mediation flow files, all written under a
 * target directory. generate runs CFGMapper to split the connector's mappings into four sets:
 * async, sync, output and polymorphic output. It then uses repository analysis to decide whether
 * to merge and which direction to keep, and resolves the binding. After that it calls the private
 * handlers, each of which fills a positional argument list for a Generator template and writes one
 * file per call. The mapping sets and the Connector are shared by all handlers, and the binding
 * found in generate is stored back on the Connector so later reads of conn.getBinding() see it.
 */
package com.ibm.wbiserver.migration.ics.cfg;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.adapter.AdapterManager;
import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;
import com.ibm.wbiserver.migration.ics.cfg.migrator.BindingMigrator;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.models.Target;
import com.ibm.wbiserver.migration.ics.cfg.templates.ConnectorSyncAsyncWsdlJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.ConnectorWsdlJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.InputImportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.InputProcessingComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.InputProcessingJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.MapIncoming_SmoToBoJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.MapIncoming_SmoToBo_Fault_HandlerJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.MapOutgoing_BoToSmoJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.MapOutgoing_BoToSmo_Fault_HandlerJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.MediationComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.MediationMFCEXJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.MediationMFCJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.MediationMedFlowJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.NativeWsdlAsyncJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.NativeWsdlOutputJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.OutputExportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.OutputProcessingComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.OutputProcessingJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.PolymorphicJavaComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.PolymorphicJavaImplJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.PolymorphicOutputExportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.PropertiesJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.WICSFaultMapJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.pa.models.PAConnector;
import com.ibm.wbiserver.migration.ics.pa.utils.ReposAnalyser;
import com.ibm.wbiserver.migration.ics.templates.MediationModuleJET;
import com.ibm.wbiserver.migration.ics.utils.FileUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;

public class CFGMigrator extends Migrator {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
	
	/**
	 * Single shared instance; the private constructor below keeps callers from making others.
	 */
	public static final CFGMigrator INSTANCE = new CFGMigrator();
	
	/**
	 * Base names and file extensions used to build output paths through appendSegment and
	 * appendFileExtension; for example CONNECTOR_SYNC with WSDL_EXTENSION yields
	 * Connector_Sync.wsdl.
	 */
	public static final String BO_TO_GENERIC_SUFFIX = "BG_To_Generic"; //$NON-NLS-1$
	public static final String COMPONENT_EXTENSION = "component"; //$NON-NLS-1$
	public static final String CONNECTOR_SYNC = "Connector_Sync"; //$NON-NLS-1$
	public static final String CONNECTOR_SYNC_MFC = "Connector_Sync_MFC"; //$NON-NLS-1$
	public static final String IMPORT_EXTENSION = "import"; //$NON-NLS-1$
	public static final String INPUT_ASYNC = "Input_Async"; //$NON-NLS-1$
	public static final String INPUT_PROCESSING = "Input_Processing"; //$NON-NLS-1$
	public static final String INPUT_SYNC = "Input_Sync"; //$NON-NLS-1$
	public static final String JAVA_EXTENSION = "java"; //$NON-NLS-1$
	public static final String EXPORT_EXTENSION = "export"; //$NON-NLS-1$
	public static final String GENERIC_ASYNC = "Generic_Async"; //$NON-NLS-1$
	public static final String GENERIC_TO_BO_PREFIX = "Generic_To_"; //$NON-NLS-1$
	public static final String GENERIC_TO_NATIVE = "Generic_To_Native"; //$NON-NLS-1$
	public static final String NATIVE_ASYNC = "Native_Async"; //$NON-NLS-1$
	public static final String NATIVE_OUTPUT = "Native_Output"; //$NON-NLS-1$
	public static final String NATIVE_SYNC = "Native_Sync"; //$NON-NLS-1$
	public static final String NATIVE_TO_BO_PREFIX = "Native_To_"; //$NON-NLS-1$
	public static final String NATIVE_TO_GENERIC = "Native_To_Generic"; //$NON-NLS-1$
	public static final String OUTPUT = "Output"; //$NON-NLS-1$
	public static final String OUTPUT_PROCESSING = "Output_Processing"; //$NON-NLS-1$
	public static final String PROPERTIES_EXTENSION = "wbia"; //$NON-NLS-1$
	public static final String PROPERTIES_SUFFIX = "Wsadmin"; //$NON-NLS-1$
	public static final String WSDL_EXTENSION = "wsdl"; //$NON-NLS-1$
	public static final String BINDING_CFG_EXTENSION = "bcfg"; //$NON-NLS-1$
	public static final String MEDFLOW_EXTENSION = "medflow"; //$NON-NLS-1$
	public static final String MFC_EXTENSION = "mfc"; //$NON-NLS-1$
	public static final String MFCEX_EXTENSION = "mfcex"; //$NON-NLS-1$
	public static final String MAP_EXTENSION = "map"; //$NON-NLS-1$
	
	/**
	 * Suffixes added after a generated map's base name; for source BO A and target BO B the async
	 * request map becomes A_TO_B_Async_Inbound_Request_SMO_Map.map.
	 */
	public static final String SMO_MAP_SUFFIX = "_SMO_Map"; //$NON-NLS-1$
	public static final String FAULT_HANDLER_SMO_MAP_SUFFIX = "_Fault_Handler_SMO_Map"; //$NON-NLS-1$
	/**
	 * Module descriptor name, written only when a binding is known and the connector is not being
	 * merged.
	 */
	private static final String MODULE_FILE = "sca.module"; //$NON-NLS-1$
	public static final String CONNECTOR_SYNC_ASYNC = "Connector_Sync_Async";
	public static final String CONNECTOR_SYNC_ASYNC_MFC = "Connector_Sync_Async_MFC";
	
	public static final String PYTHON_EXTENSION = "py";
	
	public static final String JMS_PROVIDER_SCRIPT = "createJmsProvider";
	
	private CFGMigrator() {
	}

	/**
	 * Returns a new CFGTranslator on each call; no translator state is kept on this singleton.
	 */
	public Translator createTranslator()  throws MigrationException {
		return new CFGTranslator();
	}

	/**
	 * Casts result straight to Connector, so any other type fails here with a ClassCastException
	 * before any file is written.
	 */
	public void generate(Object result, URI targetDirectoryURI) throws MigrationException {
		Connector conn = (Connector) result; 
		
        // Reusable name buffer; it is reset with setLength(0) after each use so the next name
        // starts empty.
        StringBuffer fileName = new StringBuffer();
        
        Generator jet = null;
        boolean doMergeForOutbound = false;
        boolean doMergeForInbound = false;
        
        // Do mapping of information from model to the constructs needed for code generation.
        CFGMapper mapper = new CFGMapper(conn);
        // The mapper runs once, and the four sets below are read from it afterwards; later steps
        // edit these same objects, for example by clearing them.
        mapper.process();
        
        String connName = conn.getName();
        
        Mappings asyncMappings = mapper.getAsyncMappings();
        Mappings syncMappings = mapper.getSyncMappings();
        Mappings outputMappings = mapper.getOutputMappings();
        Mappings polymorphicOutputMappings = mapper.getPolymorphicOutputMappings();
        
        // Null when repository analysis has no entry for this name; in that case nothing is merged
        // and no direction filtering is done.
        PAConnector connector = ReposAnalyser.INSTANCE.getConnector(connName);
        
        // Merging deletes this connector's own output directory and sends all later output to a
        // sibling directory named after the merge collaboration, e.g. .../out/MyConn becomes
        // .../out/MyCollab.
        if(connector!=null && connector.isMerge()){
        	FileUtil.deleteDirectory(targetDirectoryURI);
        	String collaName = connector.getMergeToColla().name;
        	URI newURI = targetDirectoryURI.trimSegments(1).appendSegment(collaName);
        	targetDirectoryURI = newURI;
        	// A connector can be both inbound and outbound, so both merge flags may be set
        	// together.
        	if(connector.isInbound()){
        		doMergeForInbound = true;
        	}
        	
        	if(connector.isOutbound()){
        		doMergeForOutbound = true;
        	}
        	
        }
        
        // An inbound-only connector drops both output sets, and an outbound-only one drops async
        // and sync; when both directions are set, or neither is, every set is kept.
        if(connector!=null && connector.isInbound() && !connector.isOutbound()){
	        outputMappings.clear();
	        polymorphicOutputMappings.clear();
        }else if(connector!=null && !connector.isInbound() && connector.isOutbound()){
	        asyncMappings.clear();
	        syncMappings.clear();
        }
		
        // Get the adapter for the connector.
        Adapter adapter =  (Adapter)AdapterManager.INSTANCE.getAdapters().get(connName);
		// Binding from the model; when it is null the adapter manager's known binding type is used
		// and stored back on conn, because later handlers read conn.getBinding() rather than this
		// local.
		String binding = conn.getBinding(); 
		
		// Fall back to the binding type known for the connector.
		if(binding==null){
			binding = AdapterManager.INSTANCE.getConnectorBindingType(connName);
			conn.setBinding(binding);
		}		

		// The module file is skipped when merging, since output then goes into another
		// collaboration's directory.
		if(binding!=null && !doMergeForInbound && !doMergeForOutbound){
			MediationModuleJET modJet = new MediationModuleJET();
			modJet.writeToFile(connName,
    				targetDirectoryURI.appendSegment(MODULE_FILE));				
		}

		// DO NOT translate cfg properties if a corresponding binding file exists
		if(binding==null){
	        jet = new PropertiesJET();
			fileName.append(connName).append(PROPERTIES_SUFFIX);
			jet.writeToFile(conn,
    				targetDirectoryURI.appendSegment(fileName.toString()).appendFileExtension(PROPERTIES_EXTENSION));
	        fileName.setLength(0);
	        adapter = new Adapter();
		}
		
        // Generate the combined Sync/Async WSDL
        if(( (asyncMappings.getMappings().isEmpty() == false) && (adapter.supportsAsync()) ) ||
           ( (syncMappings.getMappings().isEmpty() == false) && (adapter.supportsSync())) ) {
        	handleAsyncSyncInterfaces(conn, asyncMappings, syncMappings, targetDirectoryURI, adapter);
        }
		
		// The async imports and maps need only non-empty async mappings and adapter support; the
		// binding may be null here.
		if( (asyncMappings.getMappings().isEmpty() == false) &&
			(adapter.supportsAsync()) ) {
			handleAsyncMappings(conn, asyncMappings, targetDirectoryURI, adapter.getType(), binding, doMergeForInbound);
		}
		if( (syncMappings.getMappings().isEmpty() == false) &&
			(adapter.supportsSync()) ) {
			handleSyncMappings(conn, syncMappings, asyncMappings, targetDirectoryURI, adapter.getType(), binding);
		}
		
		// Generate input processing.
		if( ( (asyncMappings.getMappings().isEmpty() == false) &&
			  (adapter.supportsAsync()) &&
			  (binding!=null)
			)
			|| ( (syncMappings.getMappings().isEmpty() == false) &&
				 (adapter.supportsSync())
			   )  
		) {
			handleInputProcessing(conn, syncMappings, asyncMappings, targetDirectoryURI, binding, adapter);
		}
		// Output handling checks only that one of the two output sets is non-empty; adapter
		// capability is not consulted.
		if ( (outputMappings.getMappings().isEmpty() == false) ||  (polymorphicOutputMappings.getMappings().isEmpty() == false) ) {
			handleOutputMappings(conn, outputMappings, polymorphicOutputMappings,  targetDirectoryURI, adapter.getType(), binding, doMergeForOutbound);
		} 
		
		// The polymorphic set is not part of this test, so a connector with only polymorphic
		// output gets no mediation files.
		if(!asyncMappings.getMappings().isEmpty() || !syncMappings.getMappings().isEmpty() || !outputMappings.getMappings().isEmpty()){
			createMediationFiles(conn, asyncMappings, syncMappings, outputMappings, targetDirectoryURI, adapter, doMergeForInbound);
		}
		
		// This check comes last, so files already written above (the module or properties file,
		// and a deleted directory when merging) stay in place when it throws.
		if (polymorphicOutputMappings.getMappings().isEmpty() && asyncMappings.getMappings().isEmpty() && syncMappings.getMappings().isEmpty() && 
				outputMappings.getMappings().isEmpty()) {
			Logger.INSTANCE.logp(Level.SEVERE, CFGMigrator.class.getName(), "migrate", "reposMigrator.cfg_no_map", conn.getName());
			throw new MigrationException("MissingContents no map found for "+conn.getName());
		}
	}

	/**
	 * Writes the connector's WSDL interfaces, choosing the form by conn.getBinding(), which
	 * generate has already filled from the fallback when possible.
	 */
	private void handleAsyncSyncInterfaces(Connector conn, 
	        		Mappings asyncMappings, Mappings syncMappings, URI targetDirectoryURI, Adapter adapter)
			throws MigrationException {
		
		Generator jet = null;
		// Arguments reach the template as one positional list; the order of the add calls is what
		// the template receives, and the list is cleared before refilling.
		ArrayList args = new ArrayList();
		
		 new StringBuffer();
		
		String connName = conn.getName();
		
		boolean isForMFC = false;
		// With a binding, two combined sync/async WSDLs are written: Connector_Sync_Async.wsdl and
		// Connector_Sync_Async_MFC.wsdl, which differ only in the trailing Boolean.
		if(conn.getBinding()!=null){	
			args.add(connName);
			args.add(syncMappings);
			args.add(asyncMappings);
			args.add(adapter);
			args.add(Boolean.valueOf(isForMFC));
			jet = new ConnectorSyncAsyncWsdlJET();
			jet.writeToFile(args, targetDirectoryURI.appendSegment(CONNECTOR_SYNC_ASYNC).appendFileExtension(WSDL_EXTENSION));	
			args.clear();

			isForMFC = true;
			args.add(connName);
			args.add(syncMappings);
			args.add(asyncMappings);
			args.add(adapter);
			args.add(Boolean.valueOf(isForMFC));
			jet = new ConnectorSyncAsyncWsdlJET();
			jet.writeToFile(args, targetDirectoryURI.appendSegment(CONNECTOR_SYNC_ASYNC_MFC).appendFileExtension(WSDL_EXTENSION));
			args.clear();
		} else{
			// Without a binding, Native_Async.wsdl is written whenever the adapter supports async,
			// even if the async set is empty.
			if(adapter.supportsAsync()){
				// Generate Native WSDL that sends Async requests.  
				jet = new NativeWsdlAsyncJET();
				args.add(connName);
				args.add(asyncMappings);
				jet.writeToFile(args, targetDirectoryURI.appendSegment(NATIVE_ASYNC).appendFileExtension(WSDL_EXTENSION));
				args.clear();
			}	
			// Sync WSDLs are written only when at least one source BO maps to a target
			// collaboration; the plain and MFC variants again differ only in the last Boolean.
			if(adapter.supportsSync() && syncMappings.getSourceBOToTargetCollabs().size()>0  ){
				// Generate Native WSDL to get sync requests
				isForMFC = false;
				jet = new ConnectorWsdlJET();
				args.add(connName);
				args.add(syncMappings);
				args.add(Boolean.valueOf(isForMFC));
				jet.writeToFile(args, targetDirectoryURI.appendSegment(CONNECTOR_SYNC).appendFileExtension(WSDL_EXTENSION));
				args.clear();
				
				isForMFC = true;
				jet = new ConnectorWsdlJET();
				args.add(connName);
				args.add(syncMappings);
				args.add(Boolean.valueOf(isForMFC));
				jet.writeToFile(args, targetDirectoryURI.appendSegment(CONNECTOR_SYNC_MFC).appendFileExtension(WSDL_EXTENSION));
				args.clear();
			}
		}
	}

	/**
	 * Handles async inbound work: binding-specific output first, then one import per target, then
	 * one SMO map per mapping.
	 */
	private void handleAsyncMappings(Connector conn, 
	                                 Mappings asyncMappings, URI targetDirectoryURI, String adapterType, String binding , boolean mergeForInbound)
			throws MigrationException {
		
		Generator jet = null;
		ArrayList args = new ArrayList();
		StringBuffer fileName = new StringBuffer();
		
		String connName = conn.getName();	
		
		// The binding-specific migrator is picked from the connector and runs before any imports
		// or maps are written.
		BindingMigrator migrator = BindingMigrator.getMigrator(conn);
		migrator.handleAsyncMapping(asyncMappings, targetDirectoryURI);

        // Generate an import for each unique BO.
        Iterator targetBOs = asyncMappings.getTargetBOToTargets().keySet().iterator();
        String targetBO = null;
        HashSet targets = null;
        Iterator targetIter = null;
        Target target = null;
        String collabName = null;
        String portName = null;
        
        // When merging inbound, imports are skipped, but the SMO maps below are still written.
        if(!mergeForInbound){
	        // Each target BO can have several targets; one import is written per target, named
	        // collaboration_port, e.g. OrderCollab_From.import for collaboration OrderCollab and
	        // port From.
	        while(targetBOs.hasNext()) {
	        	targetBO = (String)targetBOs.next();
	        	targets = (HashSet)asyncMappings.getTargetBOToTargets().get(targetBO);
	        	targetIter = targets.iterator();
	        	while(targetIter.hasNext()) {
	        		target = (Target)targetIter.next(); 
	        		collabName = target.getCollabName();
	        		portName = target.getPortName();
	        		jet = new InputImportJET();
	        		args.add(targetBO);
	        		args.add(collabName);
	        		args.add(portName);
	        		fileName.append(collabName).append("_").append(portName);
	        		jet.writeToFile(args, targetDirectoryURI.appendSegment(fileName.toString()).appendFileExtension(IMPORT_EXTENSION));
	        		// Buffer and list are reset for each target so names and arguments from one
	        		// import do not carry over to the next.
	        		fileName.setLength(0);
	        		args.clear();
	        	}
	        }
        } 

    	/*
    	 * Generate incoming flows.
    	 */
    	Iterator mappingIter = asyncMappings.getMappings().iterator();
    	Mapping mapping = null;			
    	 
    	while(mappingIter.hasNext()) {			
    		mapping = (Mapping)mappingIter.next();		
    		// Generate Service Message Object maps for requests/responses.
    		MapIncoming_SmoToBoJET mapBoToSmoJet = new MapIncoming_SmoToBoJET();
    		
//    		Generate  asynch flow map
    		StringBuffer sb = new StringBuffer();
    		// Map name is source_TO_target_Async_Inbound_Request plus _SMO_Map, e.g.
    		// A_TO_B_Async_Inbound_Request_SMO_Map.map.
    		sb.append(mapping.getSourceBO()
    				+ "_TO_" + mapping.getTargetBO() + "_Async_Inbound_Request" );
    		sb.append(SMO_MAP_SUFFIX);
    		args.add(mapping.getSourceBO());
    		args.add(mapping.getTargetBO());
    		args.add(connName);
    		args.add(adapterType);
    		args.add(binding);
    		// Sixth entry is true for inbound maps and false for outbound ones; the ninth is false
    		// here, true for sync maps and null for the outbound response map.
    		args.add(new Boolean(true));
    		args.add(mapping.getMap());
    		// Passes the registry adapter looked up by name, not the adapter chosen in generate,
    		// so the fresh Adapter made when no binding exists is not what this map receives.
    		args.add(AdapterManager.INSTANCE.getAdapters().get(connName));
    		args.add(Boolean.valueOf(false));
    		
    		// A MigrationException is rethrown unchanged; any other exception is wrapped, so
    		// callers only ever see MigrationException.
    		try {
    			mapBoToSmoJet.writeToFile(args, targetDirectoryURI.appendSegment(sb.toString()).appendFileExtension(MAP_EXTENSION));
    		}catch(MigrationException me){
    			throw me;
    		}catch(Exception e) {
    			throw new MigrationException(e);
    		}
    		sb.setLength(0);
    		args.clear();
    		
    		
    	}
	}

	/**
	 * Writes Input_Processing.component and Input_Processing.java; the component gets only the
	 * sync set, while the Java gets both sets and the adapter.
	 */
	private void handleInputProcessing(Connector conn, Mappings syncMappings, Mappings asyncMappings, 
	URI targetDirectoryURI, String binding, Adapter adapter)
			throws MigrationException {
		
		Generator jet = null;
		ArrayList args = new ArrayList();
		
		String connName = conn.getName();	
		boolean isBinding = false;
		// The flag comes from the Connector rather than the binding parameter; generate has stored
		// any fallback binding on conn before this call.
		if (conn.getBinding()!=null){
			isBinding = true;
		}
			  
	    jet = new InputProcessingComponentJET();
	    args.add(connName);
	    args.add(syncMappings);
	    args.add(Boolean.valueOf(isBinding));
	    jet.writeToFile(args, targetDirectoryURI.appendSegment(INPUT_PROCESSING).appendFileExtension(COMPONENT_EXTENSION));
	    args.clear();
	    
		// Write out the Java for the input processing.
	    jet = new InputProcessingJET();
	    args.add(connName);
	    args.add(syncMappings);
	    args.add(asyncMappings);
	    args.add(adapter);
	    args.add(Boolean.valueOf(isBinding));
	    jet.writeToFile(args, targetDirectoryURI.appendSegment(INPUT_PROCESSING).appendFileExtension(JAVA_EXTENSION));
	    args.clear();
	}

	/**
	 * For each sync mapping this writes four maps. For source A and target B they are
	 * A_TO_B_Sync_Inbound_Request_SMO_Map, A_TO_B_Sync_Inbound_Request_Fault_Handler_SMO_Map,
	 * B_TO_A_Sync_Inbound_Response_SMO_Map and B_TO_A_Sync_WICSFault_SMO_Map, all with the .map
	 * extension.
	 */
	private void handleSyncMappings(Connector conn, Mappings syncMappings,
			 Mappings asyncMappings, URI targetDirectoryURI, String adapterType, String binding)
			throws MigrationException {
		
		Generator jet = null;
		ArrayList args = new ArrayList();
		 new StringBuffer();
		String connName = conn.getName();
		 
		BindingMigrator migrator = BindingMigrator.getMigrator(conn);
		// Binding-specific sync output receives the async set too and runs before any map is
		// written.
		migrator.handleSyncMapping(syncMappings, asyncMappings, targetDirectoryURI);
    	/*
    	 * Generate incoming flows for sync mappings.
    	 */
    	Iterator mappingIter = syncMappings.getMappings().iterator();
    	Mapping mapping = null;			
    	 
    	while(mappingIter.hasNext()) {			
    		mapping = (Mapping)mappingIter.next();		
    		// Generate Service Message Object maps for requests/responses.
    		// Generate flow from input sca to data binding component (input direction).
    		MapIncoming_SmoToBoJET mapBoToSmoJet = new MapIncoming_SmoToBoJET();
    		
//    	    Generate  synch flow map
    		StringBuffer sb = new StringBuffer();
    		sb.append(mapping.getSourceBO()
    				+ "_TO_" + mapping.getTargetBO() + "_Sync_Inbound_Request" );
    		sb.append(SMO_MAP_SUFFIX);
    		args.add(mapping.getSourceBO());
    		args.add(mapping.getTargetBO());
    		args.add(connName);
    		args.add(adapterType);
    		args.add(binding);
    		args.add(new Boolean(true));
    		args.add(mapping.getMap());
    		args.add(AdapterManager.INSTANCE.getAdapters().get(connName));
    		args.add(Boolean.valueOf(true));
    		try {
    			mapBoToSmoJet.writeToFile(args, targetDirectoryURI.appendSegment(sb.toString()).appendFileExtension(MAP_EXTENSION));
    		}catch(MigrationException me){
    			throw me;
    		}catch(Exception e) {
    			throw new MigrationException(e);
    		}
    		sb.setLength(0);
    		args.clear();
    			
			 //    	    Generate  synch flow fault handler map
    		MapIncoming_SmoToBo_Fault_HandlerJET faultHandlerJet = new MapIncoming_SmoToBo_Fault_HandlerJET();
    		// A new buffer is used here, so the request map name built above does not leak into
    		// this one.
    		sb = new StringBuffer();
    		sb.append(mapping.getSourceBO()
    				+ "_TO_" + mapping.getTargetBO() + "_Sync_Inbound_Request" );
    		sb.append(FAULT_HANDLER_SMO_MAP_SUFFIX);
	    	// The fault handler template receives only four entries: source BO, target BO,
	    	// connector name and binding.
	    	args.add(mapping.getSourceBO());
    		args.add(mapping.getTargetBO());
	    	args.add(connName);
	    	args.add(binding);
    		
    		try {
    			faultHandlerJet.writeToFile(args, targetDirectoryURI.appendSegment(sb.toString()).appendFileExtension(MAP_EXTENSION));
    		}catch(MigrationException me){
    			throw me;
    		}catch(Exception e) {
    			throw new MigrationException(e);
    		}
    		sb.setLength(0);
    		args.clear();
    	    
 
    	    
    	    //    	    Generate  synch flow response  map
    		MapOutgoing_BoToSmoJET mapSmoToBOJet = new MapOutgoing_BoToSmoJET();
    		sb = new StringBuffer();
    		// The response map swaps the BO order and uses the mapping's reverse map rather than
    		// its forward map.
    		sb.append(mapping.getTargetBO()
    				+ "_TO_" + mapping.getSourceBO() + "_" + "Sync_Inbound_Response" );
    		sb.append(SMO_MAP_SUFFIX);
    		args.add(mapping.getTargetBO());
    		args.add(mapping.getSourceBO());
    		args.add(connName);
    		args.add(adapterType);
    		args.add(binding);
    		args.add(new Boolean(true));
    		args.add(mapping.getReverseMap());
    		args.add(AdapterManager.INSTANCE.getAdapters().get(connName));
    		args.add(Boolean.valueOf(true));
    		try {
    			mapSmoToBOJet.writeToFile(args, targetDirectoryURI.appendSegment(sb.toString()).appendFileExtension(MAP_EXTENSION));
    		}catch(MigrationException me){
    			throw me;
    		}catch(Exception e) {
    			throw new MigrationException(e);
    		}
    		sb.setLength(0);
    		args.clear();
    	    	
    		
    		
    		WICSFaultMapJET wicsFaultMap = new WICSFaultMapJET();
    		sb = new StringBuffer();
    		sb.append(mapping.getTargetBO()
    				+ "_TO_" + mapping.getSourceBO() + "_Sync_WICSFault");
    		sb.append(SMO_MAP_SUFFIX);
    		// The first Boolean is false for sync and true in the outbound WICS fault map; the
    		// last Boolean is the reverse, true here and false there.
    		args.add(Boolean.valueOf(false));
    		args.add(mapping.getSourceBO());
    		args.add(mapping.getTargetBO());
    		args.add(connName);
    		args.add(Boolean.valueOf(true));
    		
    		try {
    			wicsFaultMap.writeToFile(args, targetDirectoryURI.appendSegment(sb.toString()).appendFileExtension(MAP_EXTENSION));
    		}catch(MigrationException me){
    			throw me;
    		}catch(Exception e) {
    			throw new MigrationException(e);
    		}
    		sb.setLength(0);
    		args.clear();
			
			
    	}
	}

	/**
	 * Order of output: Native_Output.wsdl, then exports, then the Output_Processing component and
	 * Java, then binding-specific output, and finally the per-mapping maps.
	 */
	private void handleOutputMappings(Connector conn, Mappings outputMappings, Mappings polymorphicOutputMappings,
	URI targetDirectoryURI, String adapterType, String binding, boolean mergeForOutbound)
			throws MigrationException {
		
		Generator jet = null;
		// One list is shared by every template call in this method, so each write must be followed
		// by clear().
		List args = new ArrayList();
	
		String connName = conn.getName();
		
		// The native output WSDL is written once and covers both normal and polymorphic output
		// sets.
		jet = new NativeWsdlOutputJET();
		args.add(connName);
		args.add(outputMappings);
		args.add(polymorphicOutputMappings);
		jet.writeToFile(args, targetDirectoryURI.appendSegment(NATIVE_OUTPUT).appendFileExtension(WSDL_EXTENSION));
		args.clear();
		
		// Each kind of export is written only when its own set is non-empty, though the WSDL and
		// processing files above and below always receive both sets.
		if( outputMappings.getMappings().isEmpty() == false ) {
			handleNormalOutputMappings(conn, outputMappings,  targetDirectoryURI, mergeForOutbound);
		}
		
		if( polymorphicOutputMappings.getMappings().isEmpty() == false  ) {
			handlePolymorphicOutputMappings(conn, polymorphicOutputMappings,  targetDirectoryURI, mergeForOutbound);
		}
		
		// Generate output processing.
	    jet = new OutputProcessingComponentJET();
	    args.add(connName);
	    args.add(outputMappings);
	    args.add(polymorphicOutputMappings);
	    jet.writeToFile(args, targetDirectoryURI.appendSegment(OUTPUT_PROCESSING).appendFileExtension(COMPONENT_EXTENSION));
	    args.clear();
	    
	    jet = new OutputProcessingJET();
	    args.add(outputMappings);
	    args.add(polymorphicOutputMappings);
	    jet.writeToFile(args, targetDirectoryURI.appendSegment(OUTPUT_PROCESSING).appendFileExtension(JAVA_EXTENSION));
	    args.clear();
		
	    // Unlike the async and sync paths, binding-specific output here runs after the exports and
	    // processing files.
	    BindingMigrator migrator = BindingMigrator.getMigrator(conn);
		migrator.handleOutputMapping(outputMappings, polymorphicOutputMappings, targetDirectoryURI);
		
		/*
	     * Generate outgoing flows.
	     */
	    Iterator mappingIter = outputMappings.getMappings().iterator();
    	Mapping mapping = null;			
    	 
    	while(mappingIter.hasNext()) {			
    		mapping = (Mapping)mappingIter.next();		
    		// Generate Service Message Object maps for requests/responses.
    		MapOutgoing_BoToSmoJET mapSmoToBOJet = new MapOutgoing_BoToSmoJET();
    		
//    		Generate  outbound request map
    		StringBuffer sb = new StringBuffer();
    		// The outbound request map uses the forward map, e.g.
    		// A_TO_B_Outbound_Request_SMO_Map.map, and its fault handler uses the same base with
    		// _Fault_Handler_SMO_Map.
    		sb.append(mapping.getSourceBO()
    				+ "_TO_" + mapping.getTargetBO() + "_Outbound_Request");
    		sb.append(SMO_MAP_SUFFIX);
    		args.add(mapping.getSourceBO());
    		args.add(mapping.getTargetBO());
    		args.add(connName);
    		args.add(adapterType);
    		args.add(binding);
    		args.add(new Boolean(false));
    		args.add(mapping.getMap());
    		args.add(AdapterManager.INSTANCE.getAdapters().get(connName));
    		args.add(Boolean.valueOf(false));
    		try {
    			mapSmoToBOJet.writeToFile(args, targetDirectoryURI.appendSegment(sb.toString()).appendFileExtension(MAP_EXTENSION));
    		}catch(MigrationException me){
    			throw me;
    		}catch(Exception e) {
    			throw new MigrationException(e);
    		}
    		sb.setLength(0);
    		args.clear();
    		
    		
    		//		   Generate  outbound request fault  map
    		MapOutgoing_BoToSmo_Fault_HandlerJET faultHandler = new MapOutgoing_BoToSmo_Fault_HandlerJET();
    		sb = new StringBuffer();
    		sb.append(mapping.getSourceBO() 
    				+ "_TO_" + mapping.getTargetBO() + "_Outbound_Request");
    		sb.append(FAULT_HANDLER_SMO_MAP_SUFFIX);
    		// The outbound fault handler template receives only source BO, target BO and connector
    		// name.
    		args.add(mapping.getSourceBO());
    		args.add(mapping.getTargetBO());
    		args.add(connName);
    		try {
    			faultHandler.writeToFile(args, targetDirectoryURI.appendSegment(sb.toString()).appendFileExtension(MAP_EXTENSION));
    		}catch(MigrationException me){
    			throw me;
    		}catch(Exception e) {
    			throw new MigrationException(e);
    		}
    		sb.setLength(0);
    		args.clear();
    		
    		//    	    Generate  outbound response map
    		if(mapping.getReverseMap()!=null){
    			MapIncoming_SmoToBoJET mapBoToSmoJet = new MapIncoming_SmoToBoJET();
    			sb = new StringBuffer();
    			sb.append(mapping.getTargetBO() 
    					+ "_TO_" + mapping.getSourceBO() + "_Outbound_Response");
    			sb.append(SMO_MAP_SUFFIX);
    			args.add(mapping.getTargetBO());
    			args.add(mapping.getSourceBO());
    			args.add(connName);
    			args.add(adapterType);
    			args.add(binding);
    			args.add(new Boolean(false));
    			args.add(mapping.getReverseMap());
    			args.add(AdapterManager.INSTANCE.getAdapters().get(connName));
    			args.add(null);
    			try {
    				mapBoToSmoJet.writeToFile(args, targetDirectoryURI.appendSegment(sb.toString()).appendFileExtension(MAP_EXTENSION));
    			}catch(MigrationException me){
    				throw me;
    			}catch(Exception e) {
    				throw new MigrationException(e);
    			}
    			sb.setLength(0);
    			args.clear();
    		}
    		
    		//		   Generate  outbound wicsfault  map
    		WICSFaultMapJET wicsFaultMap = new WICSFaultMapJET();
    		sb = new StringBuffer();
    		sb.append(mapping.getTargetBO() 
    				+ "_TO_" + mapping.getSourceBO() + "_Outbound_WICSFault");
    		sb.append(SMO_MAP_SUFFIX);
    		args.add(Boolean.valueOf(true));
    		args.add(mapping.getSourceBO());
    		args.add(mapping.getTargetBO());
    		args.add(connName);
    		args.add(Boolean.valueOf(false));
    		
    		try {
    			wicsFaultMap.writeToFile(args, targetDirectoryURI.appendSegment(sb.toString()).appendFileExtension(MAP_EXTENSION));
    		}catch(MigrationException me){
    			throw me;
    		}catch(Exception e) {
    			throw new MigrationException(e);
    		}
    		sb.setLength(0);
    		args.clear();
    		
    	}
	
	}

	/**
	 * For each polymorphic mapping this writes an export (unless merging), registers targets, and
	 * writes a Java component with its implementation class, all named from the mapping's map
	 * name.
	 */
	private void handlePolymorphicOutputMappings(Connector conn, Mappings polymorphicOutputMappings,  URI targetDirectoryURI, boolean mergeForOutbound)
	throws MigrationException {
		Generator jet;
		ArrayList args = new ArrayList();
		StringBuffer fileName = new StringBuffer();
		
		String connName = conn.getName();
    	Iterator mappings = polymorphicOutputMappings.getMappings().iterator();
    	Mapping mapping = null;
    	String sourceBO = null;
    	String mapName = null;
    	while( mappings.hasNext() ) {
    		mapping = (Mapping) mappings.next();
    		sourceBO = mapping.getSourceBO();
    		mapName = mapping.getMap();
    		// When merging outbound, only the export is skipped; the targets, component and Java
    		// are still produced.
    		if(!mergeForOutbound){
	    		// generating source BO export
	    		jet = new PolymorphicOutputExportJET();
	    		args.add( sourceBO );
	    		args.add( mapName );
	    		fileName.append( sourceBO ).append( "BG" );
	    		jet.writeToFile(args, targetDirectoryURI.appendSegment(fileName.toString()).appendFileExtension( EXPORT_EXTENSION));	
    		}
    		
    		// Targets are registered through inherited Migrator methods, even when the export is
    		// skipped, under the names Run_map_<map> and <sourceBO>BG.
    		addPolyMapTarget(connName, sourceBO, "Run_map_"+mapName);
    		addValidTarget(connName,sourceBO+"BG");

    		// The reset sits outside the if so the buffer is empty on the next step whether or not
    		// an export name was built.
    		fileName.setLength( 0 );
    		args.clear();
    		// generating java component
    		jet = new PolymorphicJavaComponentJET();
    		args.add( connName );
    		args.add( sourceBO );
    		args.add( mapName );
    		// For map M1 this writes Run_map_M1.component and then Run_map_M1Impl.java.
    		fileName.append("Run_map_").append( mapName ); 
    		jet.writeToFile(args, targetDirectoryURI.appendSegment(fileName.toString()).appendFileExtension( COMPONENT_EXTENSION ));
    		fileName.setLength( 0 );
    		args.clear();
    		// generating java file which does logic of source bo -> target bo

    		jet = new PolymorphicJavaImplJET();
    		args.add( connName );
    		args.add( mapName );
    		// The implementation receives every target BO and reverse map of the mapping, not a
    		// single target.
    		args.add( mapping.getTargetBOs() );
    		args.add( mapping.getReverseMaps() );
    		args.add( sourceBO );
    		fileName.append( "Run_map_" ).append( mapName ).append( "Impl" );
    		jet.writeToFile(args, targetDirectoryURI.appendSegment(fileName.toString()).appendFileExtension( JAVA_EXTENSION ));
    		fileName.setLength( 0 );
    		args.clear();
    	}
	}

	/**
	 * Iterates the set's source BOs rather than its mappings, writing one export per source BO,
	 * e.g. CustomerBG.export for Customer.
	 */
	private void handleNormalOutputMappings(Connector conn, Mappings outputMappings, URI targetDirectoryURI, boolean mergeForOutbound)
			throws MigrationException {
		Generator jet;
		
		ArrayList args = new ArrayList();
		StringBuffer fileName = new StringBuffer();
		
		String connName = conn.getName();
    	/*
    	 * Generate an export for each Source BO
    	 */
    	Iterator sourceBOs = outputMappings.getSourceBOs().iterator();
    	String sourceBO = null;
    	while(sourceBOs.hasNext()) {
    		sourceBO = (String)sourceBOs.next();		
    		// A merge skips writing the export, but the BG target is still registered for each
    		// source BO.
    		if(!mergeForOutbound){	    		
		   		jet = new OutputExportJET();
		   		args.add(sourceBO);
		   		args.add(connName);
		   		fileName.append(sourceBO).append("BG");
		   		jet.writeToFile(args, targetDirectoryURI.appendSegment(fileName.toString()).appendFileExtension(EXPORT_EXTENSION));	
    		}
    		addValidTarget(connName,sourceBO+"BG");
		    fileName.setLength(0);
		    args.clear();
    	}
	}
	
	/**
	 * Writes four mediation files that share one name and one argument list: <conn>.mfc,
	 * <conn>.mfcex, <conn>.medflow and <conn>.component, e.g. MyConn.mfc.
	 */
	private void createMediationFiles(Connector conn, Mappings asyncMappings, Mappings syncMappings, Mappings outputMappings,
			URI targetDirectoryURI, Adapter adapter, boolean doMergeForInbound) throws MigrationException{
		Generator jet = null;
		ArrayList args = new ArrayList();
		new StringBuffer();
		
		String connName = conn.getName();
		// Reads the binding from the Connector, which generate may have filled from the adapter
		// manager; it can still be null.
		String binding = conn.getBinding();
		
		jet = new MediationMFCJET();
		args.add(connName);
		args.add(asyncMappings);
		args.add(syncMappings);
		args.add(outputMappings);
		args.add(adapter);
		args.add(binding);
		args.add(Boolean.valueOf(doMergeForInbound));
		jet.writeToFile(args, targetDirectoryURI.appendSegment(connName).appendFileExtension(MFC_EXTENSION));	
		
		// The list is not cleared between these writes, so all four templates receive the same
		// seven entries; it is cleared once at the end.
		jet = new MediationMFCEXJET();
		jet.writeToFile(args, targetDirectoryURI.appendSegment(connName).appendFileExtension(MFCEX_EXTENSION));
		
		jet = new MediationMedFlowJET();
		jet.writeToFile(args, targetDirectoryURI.appendSegment(connName).appendFileExtension(MEDFLOW_EXTENSION));	
	
		jet = new MediationComponentJET();
		jet.writeToFile(args, targetDirectoryURI.appendSegment(connName).appendFileExtension(COMPONENT_EXTENSION));
		args.clear();
	}
	
}
