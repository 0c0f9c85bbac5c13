/*
 * Turns a collaboration read from an XML source artifact into the files of an SCA module: exports,
 * imports, mediations, components, a Java selector, scenario-router POJOs and BPEL files. migrate
 * parses and translates the source into a Collab and records it, with its target directory, in the
 * shared CWCManager singleton. generate, given that Collab and a directory, writes every artifact.
 * It looks up the process templates registered in the shared CWTManager under the collaboration's
 * template name. It takes an async-in path when there is a single triggering port and a
 * correlation set, and a per-triggering-port path otherwise. Both paths build import names per
 * outbound port, merge them into one wiring map for the BPEL components, and end by writing one
 * .bpel and .bpelex file per template.
 */
package com.ibm.wbiserver.migration.ics.cwc;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.cwc.models.Collab;
import com.ibm.wbiserver.migration.ics.cwc.models.Port;
import com.ibm.wbiserver.migration.ics.cwc.templates.BpelComponentJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.BpelToPortComponentJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.BpelToPortMediationJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.ExportJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.ExportToBpelComponentJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.ExportToBpelMediationJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.ImportJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.JavaComponentJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.JavaSelectorJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.POJOComponentToInvokeBPELJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.POJOToInvokeBPELJET;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.cwt.templates.BpelJET;
import com.ibm.wbiserver.migration.ics.cwt.templates.BpelexJET;
import com.ibm.wbiserver.migration.ics.cwt.util.CWTUtil;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.pa.utils.ReposAnalyser;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;

/**
 * The CWC migrator is responsible for translating, transforming and generating from a CWC object model to the sca module
 * that represents the migrated source artifact. 
 */

public class CWCMigrator extends Migrator {
    
    public static final String COPYRIGHT = "Copyright Example Corp 2006, 2009.";

    /**
     * Shared singleton; the private constructor below leaves this as the only instance.
     */
    public static final CWCMigrator INSTANCE = new CWCMigrator();
   
    private static final String ASYNC_EXPORT_SUFFIX = "_Async_Input";
    
    private static final String ASYNC_MEDIATION_SUFFIX = "_Async_Mediation";
    
    /**
     * Extensions carry no leading dot because URI.appendFileExtension adds the separator itself.
     */
    private static final String COMPONENT_EXTENSION = "component";
       
    private static final String EXPORT_EXTENSION = "export";
    
    private static final String EXPORT_SUFFIX = "_Input";
    
    private static final String IMPORT_EXTENSION = "import";
    
    private static final String JAVA_EXTENSION = "java";
    
    private static final String MEDIATION_EXTENSION = "ifm";
    
    private static final String MEDIATION_SUFFIX = "_Mediation";
     
    private static final String SET_VERB_MEDIATION_SUFFIX = "_SetVerb";
    
    private static final String SET_VERB_PREFIX = "SetVerb";
    
    private static final String BPEL_COMPONENT_SUFFIX = "Inst";
    
    private static final String WSDL_EXTENSION = "wsdl"; 
    
    private static final String WSDL_BG_SUFFIX = "BG_Interface";
    
    /**
     * Joins a source name and a target name; for example port "Inbound" and BPEL name "Order_In"
     * give "Inbound_To_Order_In".
     */
    public static final String NAME_SEPARATOR = "_To_";
       
    
    
    /**
     * Appended to a per-trigger collab name such as "OrderCollab_In" to name the scenario-router
     * component, "OrderCollab_In_ScenarioRouter", that fans one trigger out to several scenario
     * BPELs; its implementation class adds "Impl".
     */
    private static final String POJO_SUFFIX = "_ScenarioRouter";
    
    private CWCMigrator( ) {
    }
    
    /**
     * Returns a new CWCTranslator on each call, so migrate never reuses a translator between
     * source artifacts.
     */
    public Translator createTranslator( ) throws MigrationException {
        return new CWCTranslator( );
    }
    
    /**
     * Writes no files; it only translates the artifact and records the resulting Collab and its
     * directory so that generate can be run for it.
     */
    public void migrate( URI sourceArtifactURI, URI targetDirectoryURI ) throws MigrationException {
        Document doc = XMLReader.load( sourceArtifactURI );
        Translator translator = createTranslator( );
        translator.setDoc( doc );
        Object result = translator.translate( );
        // Keyed by the translated object itself, so the directory can be looked up again from the
        // same Collab that generate receives.
        CWCManager.INSTANCE.getTargetDirectoryMap( ).put( result, targetDirectoryURI );
        // Assumes the translator result is a Collab; any other type throws ClassCastException
        // after the directory has already been recorded.
        Collab collab = ( Collab ) result;
        String originalCollabName = collab.getName( );
        // Registered under the name it has now; generate may later rename this same object through
        // setName on the per-trigger path.
        CWCManager.INSTANCE.addCollab( collab , originalCollabName );
    }
    
    /**
     * Used as the component name, as the base name of both JavaSelector.component and
     * JavaSelector.java, and as the export target of the triggering port on the async-in path, so
     * a target directory holds at most one selector.
     */
    public static final String JAVA_SELECTOR = "JavaSelector";
    
    /**
     * Chooses one of two paths from the first template's flags and the number of triggering ports.
     * Both paths fill validPorts, and the ports collected there become the references of the BPEL
     * components and the output ports of every generated BPEL.
     */
    public void generate( Object result, URI targetDirectoryURI ) throws MigrationException {
        Collab collab = ( Collab ) result;
        
        String originalCollabName = collab.getName();
        String templateName = collab.getTemplate( );
        
        ArrayList scenarioNames = new ArrayList( );
        StringBuffer javaSelectorName= new StringBuffer( );
        
        // Grows without duplicates; on the per-trigger path it is shared by all trigger passes, so
        // a port accepted in one pass stays in it for later passes.
        ArrayList validPorts = new  ArrayList( );
        // Each of these three flags reads only the first template registered under templateName;
        // with no template all three are false, which forces the per-trigger path.
        boolean hasCorrSet = determineCorrSet( templateName );
        boolean isLongLived = determineLongLived(templateName);
        ArrayList trigPorts = collab.getTriggeringPorts( );
        LinkedHashMap ports = collab.getPorts();
        boolean asyncIn = bpelAsyncIn(templateName);
        
        // asyncIn can only be true when the template list is non-null and non-empty, so the list
        // read below always has a first element on this path.
        if (hasCorrSet && trigPorts.size()==1 && asyncIn) 
        {
            
            Port trigPort = ( Port ) ( trigPorts.get( 0 ) );
            String targetBO = trigPort.getBoType( );
            String connName = trigPort.getConnectorName( );
            String trigPortName = trigPort.getName( );
            // Example: template "Order" and triggering port "In" give bpelName "Order_In"; collab
            // "OrderCollab" gives collabName "OrderCollab_In".
            String bpelName = templateName + '_' + trigPortName;
            String collabName = originalCollabName + '_' + trigPortName;
            
            /* determine reference to bpel */
            String targetName = "";
            
            ArrayList<Template> templateList = CWTManager.INSTANCE.getTemplates().get(templateName);
            // The collab may refer to multiple bpels.
            if(templateList.size()>1){
                targetName = collabName + POJO_SUFFIX;
            } else { //	collab refers to only one bpel
                
                String templateNameScenarioName = templateList.get(0).getName();
                String collabNameSuffix =  templateNameScenarioName.substring(templateName.length());
                targetName = originalCollabName + collabNameSuffix;
            }            
            
            Iterator portIt = ports.entrySet().iterator();
            while(portIt.hasNext( )){
            Map.Entry portEntry = (Map.Entry) portIt.next();
            
            String portName = (String)portEntry.getKey();
            Port currPort = (Port)portEntry.getValue();
            String currconnName = currPort.getConnectorName( );
            // Checked in the inbound direction (true); a merged connector gets no export file of
            // its own, but its mediation and component are still written.
            boolean mergeConnector = ReposAnalyser.INSTANCE.determineConnCollaMerged(currconnName, originalCollabName, true);
            
                // Each non-triggering port gets an async input chain of export, mediation and
                // component, all named portName_To_bpelName plus "AsyncIn". All three carry the
                // triggering port's BO type in targetBO, not the port's own type.
                if (!trigPorts.contains(currPort)){
                    StringBuffer exportToBpelName = new StringBuffer( );
                    exportToBpelName.append(portName).append( NAME_SEPARATOR ).append( bpelName );
                           
                    if( !mergeConnector )
                         createExport( targetBO, portName, exportToBpelName.toString( ), "AsyncIn", targetDirectoryURI );
                    
                    
                    createExportToBpelMediation( collab, currPort, exportToBpelName.toString( ), targetBO, "AsyncIn", targetDirectoryURI );
                    
                    createExportToBpelComponent( collab, connName, targetBO, currPort.getVerbs( ),                                               
                                                 exportToBpelName.toString( ), portName,
                                                 templateName, targetName, "AsyncIn", targetDirectoryURI );
                } else{ //trigPort
                    // The triggering port's export is wired to the JavaSelector component instead
                    // of a BPEL, with an empty async suffix.
                    if( !mergeConnector )
                        createExport( targetBO, portName, JAVA_SELECTOR, "", targetDirectoryURI);

                    StringBuffer exportToBpelName = new StringBuffer( );
                    exportToBpelName.append(portName).append( NAME_SEPARATOR ).append( bpelName );
                }
            }
                /* create the java selector component */
                Port trig = (Port)trigPorts.get( 0 );
                // Runs once, after the loop, for the single triggering port; the selector is wired
                // to targetName, which is either the router or the single scenario BPEL.
                createJavaComponent(targetName, templateName, trig.getBoType(), templateName, targetDirectoryURI, originalCollabName, trig.getName( ));
                
                // Second pass over all ports builds the outbound side: portToImport maps a port
                // name to its import name, and declaredOutBoundTypeToImport maps each
                // user-declared BO type to its import name.
                Iterator it = ports.entrySet().iterator();
                HashMap portToImport = new HashMap();
                HashMap declaredOutBoundTypeToImport = new HashMap();
                while(it.hasNext()){
                    Map.Entry portInfo = (Map.Entry) it.next();
                    String portName = (String)portInfo.getKey();
                    Port portValue = (Port)portInfo.getValue();
                    
                    /* get port info */
                    /* boType is target boType in vis form */
                    targetBO = portValue.getBoType( );
                    String remotePort = portValue.getRemotePort( );
                    connName = portValue.getConnectorName( );
                    
                    String bpelToPortStr = bpelName + NAME_SEPARATOR + portName;
                    
                    // Outbound direction (false), unlike the inbound check used for exports above.
                    boolean mergeConnector = ReposAnalyser.INSTANCE.determineConnCollaMerged(connName, originalCollabName, false);
                    boolean targetExists = true;
                    // Without a remote port, the target must be a valid BO type (name plus "BG")
                    // for the connector. With a remote port, the first template mapped to the
                    // connector decides: async-in templates accept any of their ports, others only
                    // triggering ports. When no template is mapped, the target is taken to exist.
                    if(remotePort == null) {
                          targetExists = isValidTarget(connName,targetBO+"BG");
                    }
                    else
                    {
                        //no need to get a particular template in this case.
                        String tempName = (String)CWCManager.INSTANCE.getCwtMapping().get(connName);
                        ArrayList templates = (ArrayList)CWTManager.INSTANCE.getTemplates().get(tempName);
                        if(templates != null && !templates.isEmpty()) {
                            Template template = (Template)templates.get(0);
                            if(template.getAsyncIn()) {
                                targetExists = template.getPorts().containsKey(remotePort);
                            }
                            else
                            {
                                targetExists = template.getTriggeringPorts().containsKey(remotePort);
                            }
                        }
                    }
                    if(targetExists)
                    {
                    
                        //OK to add it as the triggering port if this happens to be invoked later by the bpel
                        if(!trigPorts.contains(portValue) || (trigPortName.equals(portName)  ) ){
                            if(!validPorts.contains(portName))
                              validPorts.add(portName); 
                            
                            String importName =null;
                            // Example with connector "OrderConn" and BO "Customer": unmerged gives
                            // "OrderConn_CustomerBG"; merged gives the poly-map target or, failing
                            // that, "OrderConn". With remote port "Out" the name is
                            // "OrderConn_Out".
                            if(remotePort == null) //wsdl based target
                            {
                                if(mergeConnector)
                                    importName = getPolyMapTarget(connName,targetBO);

                                if(importName == null) {
                                   importName = connName;
                               }

                                // For an unmerged connector the value from the steps above is
                                // replaced here, so the poly-map lookup and the fallback only
                                // count when the connector is merged.
                                importName= (mergeConnector)?
                                        importName:connName+'_'+targetBO+"BG";

                            }
                            else
                             {
                                 importName = connName+'_'+remotePort;
                            }
                            // Recorded for merged connectors too, so the BPEL component is wired
                            // to the merged connector's name even though no import file is written
                            // for it.
                            portToImport.put(portName, importName);
                            // An import file is written only when some template's current scenario
                            // calls this port as an outbound service; the break keeps it to one
                            // write per port.
                            if(!mergeConnector) {
                                // The collab may refer to multiple bpels. One per scenario.
                                for (Iterator<Template> templateIter = templateList.iterator(); templateIter.hasNext();) {
                                    Template template = templateIter.next();
                                    
                                    if (template.getOutboundServiceCallPortNames(
                                                    template.getCurrentScenarioName()).contains(portName)) {
                                    /* generate an interface based import */
                                        createImport(targetBO, connName, remotePort, importName, targetDirectoryURI);

                                        break; // no need to go further. 
                                    }
                                }
                               
                            }
                        }
                    }// if target exists
                    
                    // Declared BO type imports are added only for ports accepted above; merged
                    // connectors get map entries but no files.
                    if (validPorts.contains(portValue.getName())) 
                        createImportForUserDeclaredOutBoundBOType(templateName, portValue, declaredOutBoundTypeToImport, targetDirectoryURI, mergeConnector);
                    
                
                }
                    
                /* target is bpel for event based scenario ports */
                    targetBO = trigPort.getBoType( );
                    // Declared-type entries are added after the port entries, so if a BO type name
                    // equals a port name, the type's import wins in the wiring map.
                    HashMap wireMap = new HashMap();
                    wireMap.putAll(portToImport);
                    wireMap.putAll(declaredOutBoundTypeToImport);
                    // The final true marks the async-in path and is passed on to the router POJO
                    // as its long-lived flag.
                    createBpelComponent(originalCollabName, collabName, bpelName, ports, trigPorts, trigPortName, isLongLived, validPorts, templateName, targetBO, wireMap, targetDirectoryURI,true);
            
                 
        } else {
            /* write out exports, imports and bpel components */
            /* for each triggering port (inbound port) and port defined (outbond port) in the collaboration */
            
            if (asyncIn) {
                // An async-in template that lacks a correlation set or has other than one
                // triggering port is still migrated, per trigger, with this warning.
                Logger.INSTANCE.logp( Level.WARNING, CWCMigrator.class.toString( ), "generate", "cwc.asyncin", collab.getName( ) );
	        }
            
            // Each pass writes one triggering port's export, its outbound imports, its BPEL
            // components and, when needed, its router.
            for (int i = 0;i < trigPorts.size( ); ++i){
                Port trigPort = ( Port ) ( trigPorts.get( i ) );
		        String trigPortName = trigPort.getName( );
		        String collabName = originalCollabName +'_'+ trigPortName;
                // Renames the shared Collab to originalCollab_trigPort for this pass; later reads
                // of collab.getName() see this name, and the Collab keeps the last trigger's name
                // after generate returns. originalCollabName was read before the loop, so names
                // derived from it stay on the original.
                collab.setName( collabName );
		        String connName = trigPort.getConnectorName( );
		        String bpelName = templateName + '_' + trigPortName;
		        String targetBO = trigPort.getBoType( );
                
		        boolean mergeConnectorInbound = ReposAnalyser.INSTANCE.determineConnCollaMerged(connName, originalCollabName, true);
                
                StringBuffer exportToBpelName = new StringBuffer( );
		        exportToBpelName.append( trigPortName ).append( NAME_SEPARATOR ).append( bpelName );
		        // A merged inbound connector gets no export on this path.
		        if( !mergeConnectorInbound ) {
		            
		            //find the multiplicity of the templates
		            ArrayList<Template> templateList= CWTManager.INSTANCE.getTemplates().get(templateName);
                    String targetName = "";

                      // Uses the first template triggered by this port. Its distinct scenario
                      // names decide the target: triggers {Create→S1, Update→S1} give one scenario
                      // and a direct BPEL name; {Create→S1, Update→S2} give
                      // "OrderCollab_In_ScenarioRouter".
                      for (Template template : templateList) 
		              {
                       com.ibm.wbiserver.migration.ics.cwt.models.Port port = template.getTriggeringPort();
                    
		               if(!port.getName().equals(trigPortName)) continue;
		            
                           LinkedHashMap<String,String> triggers = port.getTriggers();
                      
                           HashSet<String> scenarios = new HashSet<String>();
                       
                           for (String str : triggers.values()){
                                scenarios.add(str);
                           }
                    
		               if(scenarios.size()>1)
                           targetName = collab.getName()+POJO_SUFFIX;

                        else { //	collab refers to only one bpel
                            String templateNameScenarioName = template.getName();
                            String collabNameSuffix =  templateNameScenarioName.substring(templateName.length());
                            targetName = originalCollabName + collabNameSuffix;
                        }  
                        // Only the first matching template counts; when none matches, targetName
                        // stays empty and the export is written with an empty target.
                        break; 
                    } 
                                  
                createExport( targetBO, trigPortName, targetName, "", targetDirectoryURI );
                }
                            
                /* create imports, outbound */
                HashMap portToImport = new HashMap();
                HashMap declaredOutBoundTypeToImport = new HashMap();
                
                Iterator it = ports.entrySet().iterator();
                while(it.hasNext()){
                        Map.Entry portInfo = (Map.Entry) it.next();
                        String portName = (String)portInfo.getKey();
                        Port portValue = (Port)portInfo.getValue();
                    
                          /* get port info */
                    /* boType is target boType in vis form */
                    targetBO = portValue.getBoType( );
                    String remotePort = portValue.getRemotePort( );
                    connName = portValue.getConnectorName( );
                    
                    String bpelToPortStr = bpelName + NAME_SEPARATOR + portName;
                    
                    // Outbound direction (false), unlike the inbound check for the export above.
                    boolean mergeConnector = ReposAnalyser.INSTANCE.determineConnCollaMerged(connName, originalCollabName, false);
                    boolean targetExists = true;
                    if(remotePort == null) {
                        targetExists = isValidTarget(connName,targetBO+"BG");
                    }
                    else
                    {
                        String tempName = (String)CWCManager.INSTANCE.getCwtMapping().get(connName);
                        ArrayList templates = (ArrayList)CWTManager.INSTANCE.getTemplates().get(tempName);
                        if(templates != null && !templates.isEmpty()) {
                            Template template = (Template)templates.get(0);
                            if(template.getAsyncIn()) {
                                targetExists = template.getPorts().containsKey(remotePort);
                            }
                            else
                            {
                                targetExists = template.getTriggeringPorts().containsKey(remotePort);
                            }
                        }
                    }
                    if(targetExists)
                    {
                        
                        // Unlike the async-in path, every port whose target exists is accepted
                        // here, triggering ports included.
                        if(!validPorts.contains(portName))
                            validPorts.add(portName); 
                        
                        String importName =null;
                        if(remotePort == null)             
                        {
                            if(mergeConnector)
                                importName = getPolyMapTarget(connName,targetBO);

                            if(importName == null)
                               importName = connName;
                           
                           importName= (mergeConnector)?
                                    importName:connName+'_'+targetBO+"BG";
                        }
                        else
                        {
                             importName = connName+'_'+remotePort;

                        }
                        portToImport.put(portName, importName);
                        
                        // Only templates triggered by the current port are checked, so an import
                        // is written when this trigger's scenario calls the port; the break keeps
                        // it to one write.
                        if(!mergeConnector){
                            //The collab may refer to multiple bpels. One per scenario.
                            ArrayList<Template> templateList = CWTManager.INSTANCE.getTemplates().get(templateName);
                            for (Iterator<Template> templateIter = templateList.iterator(); templateIter.hasNext();) {
                                 Template template = templateIter.next();
                                 if (trigPortName.equals(template.getTriggeringPort().getName())) {
                                     if (template.getOutboundServiceCallPortNames(template.getCurrentScenarioName()).contains(portName)) {
                                           /* generate an interface based import */
                                          
                                          createImport(targetBO, connName, remotePort, importName, targetDirectoryURI);
                               
                                          break;
                                   }
                              }
                          }
                    
                        }
                    }// if target exists
                  if(validPorts.contains(portValue.getName())) 
                          createImportForUserDeclaredOutBoundBOType(templateName, portValue, declaredOutBoundTypeToImport, targetDirectoryURI, mergeConnector);
                        
                }
                            
                /* target is bpel for event based scenario ports */
                targetBO = trigPort.getBoType( );
                // The wiring maps are rebuilt for each trigger pass, while validPorts keeps
                // growing across passes.
                HashMap wireMap = new HashMap();
                wireMap.putAll(portToImport);
                wireMap.putAll(declaredOutBoundTypeToImport);
                // The final false marks the per-trigger path for the router POJO.
                createBpelComponent(originalCollabName, collabName, bpelName, ports, trigPorts, trigPortName, isLongLived, validPorts, templateName, trigPort.getBoType(), wireMap, targetDirectoryURI,false);
                       
            } //for each trigger port

        } //else
        // Runs after either path, once, with the complete validPorts list.
        generateBpels(templateName, originalCollabName, validPorts, targetDirectoryURI );
    } // generate
    
    /**
     * Reads only the first template under templateName; returns false when none is registered,
     * which also makes it a guard for reading the list's first element.
     */
    public boolean bpelAsyncIn(String templateName){
        ArrayList bpels = (ArrayList)(CWTManager.INSTANCE.getTemplates().get(templateName));
        if(bpels != null && !bpels.isEmpty()){
            Template bpel = (Template)(bpels.get(0));
            return bpel.getAsyncIn();  
        }            
        else
            return false;
    }
    
   

    /**
     * Writes <name>.bpel and <name>.bpelex for each template under templateName. Every template is
     * given the same outputPorts list object; a null list writes nothing.
     */
    private void generateBpels( String templateName, String originalCollabName, ArrayList outputPorts,URI targetDirectoryURI )
    throws MigrationException {
        ArrayList bpels = ( ArrayList ) ( CWTManager.INSTANCE.getTemplates( ).get( templateName ) );
        if(bpels !=null){
            for(int i = 0; i<bpels.size(); i++){
                Template bpel = (Template)bpels.get(i);
                bpel.setOutputPorts( outputPorts ); 
                BpelJET bpelJet = new BpelJET( );
                   // Resets Template's static unique-name state before each file is written, so
                   // names recorded for one BPEL do not carry into the next.
                   Template.clearUniqueNames();
                   Object[] argument = { bpel, originalCollabName }; 
                    bpelJet.writeToFile( argument, targetDirectoryURI.appendSegment(bpel.getName()).appendFileExtension( "bpel" ) );
                    BpelexJET bpelexJet = new BpelexJET();
                    bpelexJet.writeToFile( bpel.getName( ), targetDirectoryURI.appendSegment(bpel.getName()).appendFileExtension( "bpelex" ) );
            }
        }            
    }
    
    /**
     * Writes imports for the BO types that CWTUtil reports as user-declared outbound types of this
     * port; a null set does nothing. Example: unmerged connector "OrderConn" with type "Invoice"
     * and no remote port gives "OrderConn_InvoiceBG". With a remote port, every type shares
     * "OrderConn_Out", so each type writes to the same import path.
     */
    private void createImportForUserDeclaredOutBoundBOType( String templateName, Port port, HashMap 
    declaredOutBoundTypToImport,
    		                                                URI targetDirectoryURI, boolean mergeConnector )
    throws MigrationException {
    	Set<String> typeSet = CWTUtil.getUserDeclaredOutBoundBOType(templateName, port.getName());
        
        if (typeSet != null) {
            for (String type : typeSet) {
                String connName = port.getConnectorName( );
                String remotePort = port.getRemotePort( );
                String importName = null;

                if (!mergeConnector) {
                    if (remotePort == null) {
                        importName = connName + '_' + type + "BG";
                     } else {
                        importName = connName + '_' + remotePort;
                    }
                } else {
                    // A merged connector is referenced by its connector name, and no import file
                    // is written for it.
                    importName = connName;
                }
                // Keyed by BO type, so a type declared on two ports keeps the import name of the
                // port processed last.
                declaredOutBoundTypToImport.put(type, importName);
                if (!mergeConnector) {
                    createImport( type, connName, remotePort, importName, targetDirectoryURI );
                }
            }
        }
    }
    
    /**
     * The file is named after the port, <portName>.export. Its target is exportToBpelName with
     * asyncString appended; for example "Out_To_Order_In" plus "AsyncIn" gives
     * "Out_To_Order_InAsyncIn", the base name used by the mediation and component for that port.
     */
    private void createExport(String targetBO, String portName, String exportToBpelName, String asyncString,URI targetDirectoryURI) throws MigrationException{
        ArrayList argList = new ArrayList();
        ExportJET jet = new ExportJET();
        
        argList.add(targetBO);
        argList.add(portName);
        argList.add(exportToBpelName + asyncString);  //async bpel in or not
        jet.writeToFile( argList, targetDirectoryURI.appendSegment( portName ).appendFileExtension( EXPORT_EXTENSION ) );
    }
    
    /**
     * Writes two files under the fixed JavaSelector name. The component lists exportToBpelName as
     * its wiring target. The list is positional, so the order of add calls must match what each
     * JET template reads. The list is cleared and reused, so the second template receives only its
     * three arguments.
     */
    private void createJavaComponent( String exportToBpelName, String bpelOName,
                                      String boType, String templateName,URI targetDirectoryURI, 
                                      String originalCollabName, String trigName )
    throws MigrationException{
        ArrayList argList = new ArrayList();
        JavaComponentJET jet = new JavaComponentJET();
          
        argList.add(JAVA_SELECTOR);
        argList.add(exportToBpelName);
        argList.add(bpelOName);
        argList.add(boType);
        argList.add(originalCollabName);
        argList.add(templateName);
        argList.add(trigName);
        
        jet.writeToFile(argList, targetDirectoryURI.appendSegment(JAVA_SELECTOR).appendFileExtension(COMPONENT_EXTENSION));
        argList.clear();
        
        // Reads the first template without a check; on the async-in path asyncIn being true
        // guarantees that it exists.
        ArrayList bpelList = (ArrayList)(CWTManager.INSTANCE.getTemplates().get(templateName));
        Template bpel = (Template)(bpelList.get(0));
        JavaSelectorJET javajet = new JavaSelectorJET();
         
        argList.add(bpel.getBoVars());
        argList.add(boType);
        argList.add(trigName);
        javajet.writeToFile(argList, targetDirectoryURI.appendSegment(JAVA_SELECTOR).appendFileExtension(JAVA_EXTENSION));
    }
     
    /**
     * Writes <exportToBpelName><asyncString>.component with positional arguments. It adds one BPEL
     * reference per template, built from collab.getName() plus the template's suffix. Example:
     * collab "OrderCollab", templateName "Order", templates "Order_A" and "Order_B" give
     * "OrderCollab_A" and "OrderCollab_B".
     */
    private void createExportToBpelComponent(Collab collab, String connName, String targetBO, ArrayList verbs, 
                                             String exportToBpelName, String trigPortName, String templateName, String wireTo, String asyncString,URI targetDirectoryURI)
    throws MigrationException{
        ArrayList argList = new ArrayList();
        ExportToBpelComponentJET jet = new ExportToBpelComponentJET();
        
        argList.add(connName);
        argList.add(targetBO);
        argList.add(verbs);
        argList.add(exportToBpelName+asyncString);  //async export or not
        argList.add(trigPortName);
        argList.add(templateName);
        argList.add(wireTo);
        argList.add(asyncString);
        argList.add(collab);
        
        ArrayList<Template> templateList = CWTManager.INSTANCE.getTemplates().get(templateName);
        ArrayList<String> referenceToBPEL = new ArrayList<String>();
        boolean multiplicity = false;
        // multiplicity becomes true whenever at least one template exists, not only when there are
        // several.
        if (templateList.size() > 0) {
        	multiplicity = true;
        	
        	// One bpel reference per scenario template.
        	for (Iterator<Template> iter = templateList.iterator(); iter.hasNext();) {
        		Template template = iter.next();
                
        		String collabNameSuffix =  template.getName().substring(templateName.length());
        		String collabName = collab.getName() + collabNameSuffix;
        		referenceToBPEL.add(collabName);
    		}
        }
        argList.add(new Boolean(multiplicity));
        argList.add(referenceToBPEL);
        
        jet.writeToFile(argList, targetDirectoryURI.appendSegment(exportToBpelName+asyncString ).appendFileExtension(COMPONENT_EXTENSION));
    }
    
    /**
     * Writes <exportToBpelName><asyncString>.ifm, the same base name as the export's target and
     * the export-to-BPEL component.
     */
    private void createExportToBpelMediation( Collab collab, Port trigPort, 
                                              String exportToBpelName, String targetBO, String asyncString, URI targetDirectoryURI )
    throws MigrationException{
        ArrayList argList = new ArrayList();
        ExportToBpelMediationJET jet = new ExportToBpelMediationJET();

        argList.add(collab);
        argList.add(trigPort);
        argList.add(exportToBpelName+asyncString);
        argList.add(asyncString);
        argList.add(targetBO);
        
        jet.writeToFile(argList, targetDirectoryURI.appendSegment(exportToBpelName+asyncString).appendFileExtension(MEDIATION_EXTENSION));
    }
     
    /**
     * Writes one BPEL component for each template whose triggering port is trigPortName. The
     * collabName and bpelName parameters are overwritten per template. pojoComponentName is fixed
     * from the incoming collabName before that, so it matches the router target that generate
     * computed. Returns early when no templates exist.
     */
    private void createBpelComponent(String originalCollabName, String collabName, String bpelName, 
                                     LinkedHashMap ports, ArrayList trigPorts, String trigPortName, 
                                     boolean isLongLived, ArrayList references, String templateName, String boType,
                                     HashMap portToImport, 
                                     URI targetDirectoryURI, boolean isLLBP )
    throws MigrationException{
        ArrayList<Template> templateList= CWTManager.INSTANCE.getTemplates().get(templateName);
        com.ibm.wbiserver.migration.ics.cwt.models.Port selectedTriggerPort = null;
        
        if(templateList.size( ) <=0 ) return;
        HashMap<String,String>	referenceToBPEL = new HashMap<String,String>();
        String pojoComponentName = collabName+POJO_SUFFIX; 
        for (Template template : templateList) {
        	
        	com.ibm.wbiserver.migration.ics.cwt.models.Port port = template.getTriggeringPort();
        	
        	if(!port.getName().equals(trigPortName)) continue;
        	else selectedTriggerPort = port;
        	
        	// Example: templateName "Order" and template "Order_Main" give suffix "_Main",
        	// component name "OrderCollab_Main" and file OrderCollab_Main.component.
        	bpelName = template.getName();
            String collabNameSuffix =  bpelName.substring(templateName.length());
    		
            collabName = originalCollabName + collabNameSuffix;
            // Used as a set of BPEL component names, with empty values; it becomes the router's
            // reference list.
            referenceToBPEL.put(collabName,"");
            ArrayList argList = new ArrayList();
            BpelComponentJET jet = new BpelComponentJET();
            /* the name of the bpel and collab component will be different if they're generated from the same repos collab */
            /* for use with merged connectors, where the connector name does not match the bpel name */
            argList.add(collabName);
            argList.add(bpelName);
            Object[] keys = ports.keySet().toArray( );
            ArrayList portKeys = new ArrayList( );
            // Visible ports are every non-triggering port plus the current trigger; the next list
            // holds every port key without filtering.
            for (int j = 0; j < keys.length; j++) {
                String currPortKeyName = (String)keys[j];
                if (!trigPorts.contains(ports.get(currPortKeyName)) || trigPortName.equals(currPortKeyName))
                    portKeys.add(currPortKeyName);
            }
            
            argList.add(portKeys);
            portKeys = new ArrayList();    
            portKeys.addAll(ports.keySet());
            argList.add(portKeys);
            // The long-lived flag used here comes from the first template through generate, while
            // each template's own flag is added further down.
            argList.add(new Boolean(!isLongLived)); //sync bpel needs async invcocation.
            argList.add(ports);     
            argList.add(templateName);
            
            argList.add(boType);
            
            ArrayList allPortsBoTypes = new ArrayList();
            for (Iterator portValues= ports.values( ).iterator(); portValues.hasNext( );) {
                Port curr = (Port)(portValues.next( ));
                String currboType = curr.getBoType();
                allPortsBoTypes.add( currboType);
            }
            argList.add(allPortsBoTypes);
            
            // With several triggering ports, names get a "_for_In" style suffix to keep the
            // trigger passes apart; with one, the suffix is empty.
            if (trigPorts.size( ) == 1)
                argList.add("");
            else
                argList.add("_for_"+trigPortName);
            
            argList.add(new Boolean(template.isLongLived()));
            argList.add(references);
            argList.add(portToImport); 
            
            // Non-null here because it was set at the top of this iteration.
            argList.add(selectedTriggerPort.getName());
            argList.add(selectedTriggerPort.getBoType());
            
            argList.add(template.getOutboundServiceCallPortNames(template.getCurrentScenarioName()));
            
            jet.writeToFile(argList, targetDirectoryURI.appendSegment(collabName ).appendFileExtension(COMPONENT_EXTENSION));
        }
        
        // Holds the triggering port of the last matching template; when no template matched it is
        // null and no router is written.
        if (selectedTriggerPort != null) {
        	LinkedHashMap<String,String> triggers = selectedTriggerPort.getTriggers();
             
        	HashSet<String> scenarios = new HashSet<String>();
        	
        	for (String str : triggers.values()){
                scenarios.add(str);
         }
        
 //      more than one scenario: route through a POJO component
        if ( scenarios.size()>1) {
	        // The router gets the name that generate wired its exports and selector to: the
	        // per-trigger collab name plus "_ScenarioRouter".
	        createPOJOComponent(selectedTriggerPort, 
			        pojoComponentName,
			        referenceToBPEL,
			        boType, 
			        isLLBP, 
			        templateName, 
			        trigPortName, 
			        targetDirectoryURI,
			        originalCollabName);
    
        }
        
    }  
}

    /**
     * Writes <router>.component, which references every scenario BPEL in referenceToBPEL, and
     * <router>Impl.java, which picks a BPEL by the triggering verb.
     */
    private void createPOJOComponent(com.ibm.wbiserver.migration.ics.cwt.models.Port selectedTriggerPort, String pojoComponentName, HashMap<String,String> referenceToBPEL, String boType, boolean isLLBP, String templateName, String trigPortName, URI targetDirectoryURI, String originalCollabName) throws MigrationException {
        String pojoImplName = pojoComponentName+"Impl" ;
        
        /*add the pojo Parameters:
        1.	pojoName
        2.	pojoImplName
        3.	referenceToBPEL
        4.	targetObjectType
        5.	isLongLived – all bpels generated for this particular triggerport have the same value.
        6.	templateName
        7.	triggerPortName
        */
        ArrayList pojoCompParas = new ArrayList();
        pojoCompParas.add(pojoComponentName);
        pojoCompParas.add(pojoImplName);
        pojoCompParas.add(referenceToBPEL);
        pojoCompParas.add(boType);
        pojoCompParas.add( new Boolean(isLLBP));
        pojoCompParas.add(templateName);
        pojoCompParas.add(trigPortName);
        
        POJOComponentToInvokeBPELJET pojoCmpToInvokeBPELJET = new POJOComponentToInvokeBPELJET();
        pojoCmpToInvokeBPELJET.writeToFile(pojoCompParas, targetDirectoryURI.appendSegment(pojoComponentName).appendFileExtension(COMPONENT_EXTENSION));
        
        /*
        add the pojo class name.
         with a list of parametes as follows
        
        1.	pojoImplName
        2.	boType
        3.	conditions
        4.	isLongLived
        5.	triggerPortName
        */     
       
        ArrayList pojoImplParas = new ArrayList();
        pojoImplParas.add(pojoImplName);
        pojoImplParas.add(boType);
        // getTriggers returns a LinkedHashMap and conditions is one too, so the generated if/else
        // chain follows the triggers' insertion order.
        LinkedHashMap conditions = new LinkedHashMap();
        
        LinkedHashMap triggers = selectedTriggerPort.getTriggers();
        
        /* 
        *the condition should be of the following type in the POJO for each trigger verb in the trigger list. 
        *if( BoName.getVerb().equals("boVerb1")) scenarioBpelPortVerb = "scenario1_Bpel2_boVerb1"
        *else if( BoName.getVerb().equals("boVerb2")) scenarioBpelPortVerb = "scenario2_Bpel2_boVerb2"
        *else  scenarioBpelPortVerb = "scenario3_Bpel2_boVerb3"
        **/
        
        for(Iterator verbIter = triggers.keySet().iterator();verbIter.hasNext();)
        {
          String verb = (String)verbIter.next();     
          String scenarioName = (String)triggers.get(verb);
          // Example: collab "OrderCollab", verb "Create" mapped to scenario "Main", trigger "In"
          // give the key "OrderCollab_Main_In".
          String key = originalCollabName+'_'+scenarioName + '_'+trigPortName;
          conditions.put( verb, key);
        }
        
        pojoImplParas.add(conditions);
        pojoImplParas.add(new Boolean( isLLBP));
        pojoImplParas.add(trigPortName);
     
        POJOToInvokeBPELJET pojoToInvokeBPELJET = new POJOToInvokeBPELJET();
        pojoToInvokeBPELJET.writeToFile(pojoImplParas,targetDirectoryURI.appendSegment(pojoImplName).appendFileExtension(JAVA_EXTENSION));
        
    }
    
    /**
     * Writes <bpelToPortStr>.component; the positional arguments name the BO type, port, template,
     * import and verbs for the JET template.
     */
    private void createBpelToPortComponent( String targetBO, String bpelToPortStr,String portName, String templateName, String importName,ArrayList verbs, URI targetDirectoryURI )
    throws MigrationException{
        ArrayList argList = new ArrayList();
        BpelToPortComponentJET jet = new BpelToPortComponentJET();
        
        argList.add(targetBO);
        argList.add(bpelToPortStr);
        argList.add(portName);
        argList.add(templateName);
        argList.add(importName);
        argList.add(verbs);
        jet.writeToFile(argList, targetDirectoryURI.appendSegment(bpelToPortStr).appendFileExtension(COMPONENT_EXTENSION));
    }
 
    /**
     * Writes <bpelToPortStr>.ifm, with the template name, port, name and import name as positional
     * arguments.
     */
    private void createBpelToPortMediation( String template, Port portValue, String bpelToPortStr, String importName, URI targetDirectoryURI )
    throws MigrationException{
        ArrayList argList = new ArrayList();
        BpelToPortMediationJET jet = new BpelToPortMediationJET();
        
        argList.add(template);
        argList.add(portValue);
        argList.add(bpelToPortStr);
        argList.add(importName);
        jet.writeToFile( argList, targetDirectoryURI.appendSegment( bpelToPortStr ).appendFileExtension( MEDIATION_EXTENSION ) );
    }
    
    /**
     * remotePort is null for BO-type-based targets. The file is named after the import, so callers
     * that reach the same import name write the same path.
     */
    private void createImport(String targetBO, String connName, String remotePort, String importName,URI targetDirectoryURI)throws MigrationException{
        ArrayList argList = null;
        argList = new ArrayList();
        ImportJET jet = new ImportJET();
        
        argList.add(targetBO);                           // Interface Name
        argList.add(connName);                           // Connector Name
        argList.add(remotePort);
        argList.add(importName);                         // Import Name
        jet.writeToFile( argList, targetDirectoryURI.appendSegment( importName ).appendFileExtension( IMPORT_EXTENSION ) );
    }
    
    /**
     * Returns the first template's long-lived flag, or false when no template is registered.
     */
    private boolean determineLongLived(String templateName){
        ArrayList thisTemplate = (ArrayList)(CWTManager.INSTANCE.getTemplates().get(templateName));
        boolean isLongLived = false;
        if (thisTemplate!=null && !thisTemplate.isEmpty( )) {
            Template first = (Template)(thisTemplate.get(0));
            return first.isLongLived();
        } 
        return false;
    }
    
    /**
     * True only when the first template has a correlation set that is non-null and non-empty;
     * false when no template is registered.
     */
    public boolean determineCorrSet(String templateName) {
        ArrayList thisTemplate = (ArrayList)(CWTManager.INSTANCE.getTemplates().get(templateName));
        boolean hasCorrSet = false;
        if ( thisTemplate!=null && !thisTemplate.isEmpty( ))  {
            Template first = (Template)(thisTemplate.get(0));
            if (first.getCorrelationSet( )!=null)
                hasCorrSet = !( first.getCorrelationSet( ).isEmpty( ));
        }
        return hasCorrSet;
    }
}
