/*
 * Analyses a set of integration repository artifacts read from XML and Java files, so later
 * migration steps can ask how connectors, collaborations and business object types relate.
 * runAnalyser reads the artifact list from the first dependency document. Unless a template's Java
 * source contains a dynamic send, it then links each connector to the collaborations and template
 * ports that use it and picks the connector and collaboration pairs that merge. In every case it
 * finishes by recording business object types per template, scenario and outbound service node.
 * All results live in the shared INSTANCE's fields, and the public queries only reflect the most
 * recent runAnalyser call.
 */
package com.ibm.wbiserver.migration.ics.pa.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.pa.models.PAArtifact;
import com.ibm.wbiserver.migration.ics.pa.models.PACollabrationObject;
import com.ibm.wbiserver.migration.ics.pa.models.PACollabrationTemplate;
import com.ibm.wbiserver.migration.ics.pa.models.PAConnector;
import com.ibm.wbiserver.migration.ics.pa.models.PAPort;
import com.ibm.wbiserver.migration.ics.parser.fileparser.BOInstantiationInfo;
import com.ibm.wbiserver.migration.ics.parser.fileparser.BORunMapInfo;
import com.ibm.wbiserver.migration.ics.parser.fileparser.DynamicSendInvokeVisitor;
import com.ibm.wbiserver.migration.ics.parser.fileparser.JavaFileAnalyser;
import com.ibm.wbiserver.migration.ics.parser.fileparser.StrongTypedBODeclarationVisitor;
import com.ibm.wbiserver.migration.ics.parser.fileparser.WeakTypedBOInstantiationVisitor;
import com.ibm.wbiserver.migration.ics.parser.fileparser.WeakTypedBORunMapVisitor;
import com.ibm.wbiserver.migration.ics.parser.fileparser.WeakTypedBOVisitor;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ReposAnalyser {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2009."; //$NON-NLS-1$

	/**
	 * Every artifact element of the dependency document in document order, with isDependency set
	 * when the same name and type also appear as a dependency element.
	 */
	private ArrayList artifacts = new ArrayList();
	
	/**
	 * Only the first element is ever read, as the URI of the dependency document.
	 */
	private ArrayList reposDependency = new ArrayList();
	/**
	 * Template and collaboration files are found by their last path segment without extension, so
	 * "Order.cwt" matches the name "Order".
	 */
	private ArrayList templates = new ArrayList();
	private ArrayList collabs = new ArrayList();
	
	/**
	 * Connector name to its PAConnector; a later connector with the same name replaces the earlier
	 * one.
	 */
	private Hashtable connectors = new Hashtable();
	/**
	 * Both merged lists hold names with no duplicates, kept so by the add helpers below.
	 */
	private ArrayList mergedConnector = new ArrayList();
	private ArrayList mergedCollabration = new ArrayList();
	/**
	 * Keyed "templateName.scenarioName.serviceNodeUniqId", for example "Order.Create.42", and read
	 * back by getBoType.
	 */
	private Map<String, Set<String>> boTypeMap = new HashMap<String, Set<String>>();
	/**
	 * Same key as boTypeMap; true when the type came from the service node's own port variable.
	 */
	private Map<String, Boolean> isPortDefinedBoTypeMap = new HashMap<String,Boolean>();
	private List<URI> mapURIs = null;
	
	/**
	 * Compared with the ParmUsage text of a map parameter to select the map's output parameters.
	 */
	public static final String MAP_OUTPUT_USAGE = "2"; //$NON-NLS-1$

	/**
	 * Single shared instance; the private constructor blocks other instances, so all callers see
	 * the same analysis state.
	 */
	public static final ReposAnalyser INSTANCE = new ReposAnalyser();

	private ReposAnalyser() {
		
	}
	
	
	/**
	 * The lists are stored by reference, not copied, so clear() later empties the caller's lists
	 * too. getArtifacts must run first, because every later step walks the artifacts list.
	 */
	public void runAnalyser(ArrayList ReposDependency, 
			                ArrayList templates, 
			                ArrayList collabs,
			                ArrayList mapURIs) throws MigrationException {
		
		this.reposDependency = ReposDependency;
		this.templates = templates;
		this.collabs = collabs;
		this.mapURIs  = mapURIs;
		// Results from a previous run are dropped so the query methods reflect only this run.
		artifacts.clear();
		connectors.clear();
		mergedConnector.clear();
		mergedCollabration.clear();
		boTypeMap.clear();
		// The return value is ignored; getArtifacts fills and marks the artifacts field in place.
		getArtifacts();
		
		// When a dynamic send is found, connectors stays empty, so getConnector returns null and
		// the merge queries return false.
		if(!analyzeDynamicSend()){ //if not contain the dynamic invoke method, then check the connector and collaboration
			analyzeConnectors();
			analyzeConnCollaMerge();
		}
		/* Use customer build ct to get the bo type */
		analyzeBoTypes();
		
		
	}
	
	
	
	
	private URI getDependencyURI() {
		URI dependencyURI = null;
		// An empty dependency list throws IndexOutOfBoundsException here, which callers inside
		// their try blocks wrap as MigrationException.
		dependencyURI = (URI)this.reposDependency.get(0);
		return dependencyURI;
	}
	
	private URI getTemplateURI(String CollabTemplateName) {
		URI xURI = null;
		ArrayList xURIs = this.templates;
		// The loop does not stop at a match, so with duplicate base names the last URI wins; null
		// is returned when nothing matches.
		for(int i=0; i<xURIs.size(); i++){
			URI tURI = (URI)xURIs.get(i);
			String name = tURI.trimFileExtension().lastSegment();
			if(name.equals(CollabTemplateName))
				{				
				xURI = tURI;
				}			
		}
		return xURI;
	}
	
	private URI getCollabObjURI(String CollabObjName) {
		URI xURI = null;
		ArrayList xURIs = this.collabs;
		// As in getTemplateURI, the last matching URI wins and null means no match.
		for(int i=0; i<xURIs.size(); i++){
			URI tURI = (URI)xURIs.get(i);
			String name = tURI.trimFileExtension().lastSegment();
			if(name.equals(CollabObjName)){
				xURI = tURI;
			}
		}
		return xURI;
	}


	
	private ArrayList getDependencyArtifacts() throws MigrationException{
		ArrayList dependencyartifacts = new ArrayList();
		try {
			Document doc = XMLReader.load(getDependencyURI());
			// Lookup is namespace qualified, so dependency elements outside that namespace are
			// ignored.
			NodeList nl_af = doc.getElementsByTagNameNS("http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas", "dependency");  //$NON-NLS-1$ //$NON-NLS-2$
		    for(int i=0; i<nl_af.getLength(); i++){
		    	Element elem_af = (Element)nl_af.item(i);		    	
		    	PAArtifact maf = new PAArtifact();
		    	maf.name = XMLUtil.getAttribute(elem_af, "name");  //$NON-NLS-1$
			    maf.type = XMLUtil.getAttribute(elem_af, "type");  //$NON-NLS-1$
			    maf.isDependency = true;
			    
			    //check unique
			    if(dependencyartifacts.size()!=0){
			    	boolean flag = true;
			    	for(int j=0;j<dependencyartifacts.size();j++){
			    		PAArtifact x = (PAArtifact)dependencyartifacts.get(j);
			    		if( (maf.name.equals(x.name)) && (maf.type.equals(x.type)) ){
			    			flag = false;
			    			break;
			    		}
			    	}
			    	if(flag) {
			    		dependencyartifacts.add(maf);
			    	}
			    }else{
			    	dependencyartifacts.add(maf);
			    }
			    
		    }
			return dependencyartifacts;
			
		} catch (Exception e) {
			throw new MigrationException(e);
		}
		
	
	}
	
	/**
	 * Nothing is removed: each artifact that matches a dependency by name and type only gets
	 * isDependency set, and the same list is returned.
	 */
	private ArrayList artifactFilter(ArrayList as, ArrayList das){
		for(int i=0;i<as.size();i++){
			PAArtifact a = (PAArtifact)as.get(i);
			for(int j=0;j<das.size();j++){
				PAArtifact da = (PAArtifact)das.get(j);
				if( (a.name.equals(da.name)) && (a.type.equals(da.type)) ){
					a.isDependency = true;
					// Writes back the same object; the flag is already set on it.
					as.set(i, a);
					break;
				}
			}
		}
		
		return as;
	}
	

	/**
	 * Appends to the artifacts field, which runAnalyser clears beforehand, then marks dependencies
	 * through artifactFilter.
	 */
	private ArrayList getArtifacts() throws MigrationException {
		try {
			Document doc = XMLReader.load(getDependencyURI());
			NodeList nl_af = doc.getElementsByTagNameNS("http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas", "artifact"); //$NON-NLS-1$ //$NON-NLS-2$
		    for(int i=0; i<nl_af.getLength(); i++){
		    	Element elem_af = (Element)nl_af.item(i);
		    	PAArtifact maf = new PAArtifact();
		    	maf.name = XMLUtil.getAttribute(elem_af, "name"); //$NON-NLS-1$
			    maf.type = XMLUtil.getAttribute(elem_af, "type"); //$NON-NLS-1$
			    artifacts.add(maf);
		    }
			
		} catch (Exception e) {
			throw new MigrationException(e);
		}
		
		return artifactFilter(artifacts, getDependencyArtifacts());

	}
		
	/**
	 * Builds one port per BusObjRef. Inbound comes from any Verb with IsSubscribeEvent "Yes" or
	 * from an InboundServiceNode that names the port, and outbound from an OutboundServiceNode
	 * that names it. A port can be both, for example one subscribed port that is also referenced
	 * by an outbound node.
	 */
	private ArrayList getPorts(URI ctname) throws MigrationException {
	
		ArrayList ports = new ArrayList();
		try {
			Document doc = XMLReader.load(ctname);
			NodeList nl_bor = doc.getElementsByTagName("BusObjRef"); //$NON-NLS-1$
		    for(int i=0; i<nl_bor.getLength(); i++){
		    	Element elem_bor = (Element)nl_bor.item(i);
		    	PAPort mport = new PAPort();
		    	mport.name=elem_bor.getAttribute("Name"); //$NON-NLS-1$
		    	mport.RefBO=elem_bor.getAttribute("BusObjType"); //$NON-NLS-1$
		    	NodeList nl_verb=((Element)nl_bor.item(i)).getElementsByTagName("Verb"); //$NON-NLS-1$
			    for(int j=0; j<nl_verb.getLength(); j++){
			    	Element elem_verb = (Element)nl_verb.item(j);
			    	// One subscribing verb is enough to mark the port inbound, so the scan stops
			    	// there.
			    	if(elem_verb.getAttribute("IsSubscribeEvent").equals("Yes")){ //$NON-NLS-1$ //$NON-NLS-2$
			    		mport.isInBound=true;
			    		break;
			    	}
			    }
			    ports.add(mport);
		    }
		    
		    NodeList nl_osn=doc.getElementsByTagName("OutboundServiceNode"); //$NON-NLS-1$
		    for(int i=0; i<nl_osn.getLength(); i++){
		    	// Only the first RegBusObjRefName under each service node is compared with port
		    	// names.
		    	Element elem_osn=XMLUtil.getFirst((Element)nl_osn.item(i),"RegBusObjRefName"); //$NON-NLS-1$
		    	for(int j=0; j<ports.size(); j++){
		    		PAPort mport = (PAPort)ports.get(j);
		    		if(elem_osn.getTextContent().equals(mport.name)){
		    			mport.isOutBound=true;
		    			ports.set(j, mport);
		    		}
		    	}
		    }
		    
		    
		    NodeList nl_isn=doc.getElementsByTagName("InboundServiceNode"); //$NON-NLS-1$
		    for(int i=0; i<nl_isn.getLength(); i++){
		    	Element elem_isn=XMLUtil.getFirst((Element)nl_isn.item(i),"RegBusObjRefName"); //$NON-NLS-1$
		    	for(int j=0; j<ports.size(); j++){
		    		PAPort mport = (PAPort)ports.get(j);
		    		if(elem_isn.getTextContent().equals(mport.name)){
		    			mport.isInBound=true;
		    			ports.set(j, mport);
		    		}
		    	}
		    }    


			return ports;
			

		} catch (Exception e) {
			throw new MigrationException(e);
		}
	    
		
	}
	
	
	/**
	 * Builds fresh template objects on each call, loading every template file to read its ports.
	 */
	private List getTemplates() throws MigrationException {
		
		List Templates =new ArrayList();	
		for(int i=0; i<artifacts.size(); i++){
			PAArtifact maf = (PAArtifact)artifacts.get(i);
			if(maf.type.equals("CollaborationTemplate")) { //$NON-NLS-1$
				PACollabrationTemplate mtmpl = new PACollabrationTemplate(maf);
				mtmpl.ports = getPorts(getTemplateURI(mtmpl.name));
				Templates.add(mtmpl);
			}
				
		}
		return Templates;
	}
	
	/**
	 * Groups port names by the connector they name, in document order, so two ports bound to "C1"
	 * give "C1" -> ["P1","P2"].
	 */
	private HashMap getConnectorToPort(URI coname) throws MigrationException{
		
		HashMap pcs=new HashMap();
		try {
			Document doc = XMLReader.load(coname);
			NodeList nl_port = doc.getElementsByTagName("port");  //$NON-NLS-1$
		    for(int i=0; i<nl_port.getLength(); i++){
		    	Element elem_port = (Element)nl_port.item(i);
		    	String portname = elem_port.getAttribute("name"); //$NON-NLS-1$
		    	String connectorname = elem_port.getAttribute("connectorName"); //$NON-NLS-1$
		    	if(pcs.containsKey(connectorname))
		    	{
		    		ArrayList list=(ArrayList)pcs.get(connectorname);
		    		list.add(portname);
		    	}else{
		    		ArrayList list=new ArrayList();
		    		list.add(portname);
		    		pcs.put(connectorname, list);
		    	}
		    }
		    return pcs;
					
		    
		} catch (Exception e) {
			throw new MigrationException(e);

		}
	

	}
	
	/**
	 * Reads fromTemplate of the first configuration element only; a file with none fails on a null
	 * element and is wrapped as MigrationException.
	 */
	private String getRefTemplateName(URI coname) throws MigrationException{
		
		String rtname=null;
		try {
			Document doc = XMLReader.load(coname);
			NodeList nl_conf = doc.getElementsByTagName("configuration"); //$NON-NLS-1$
			Element elem_conf = (Element)nl_conf.item(0);
			rtname=elem_conf.getAttribute("fromTemplate"); //$NON-NLS-1$	
			return rtname;
		} catch (Exception e) {
			throw new MigrationException(e);
	
		}
		
	}
	
	
	/**
	 * Each collaboration's file is loaded twice, once for its connector ports and once for its
	 * template name.
	 */
	private List getCollabs() throws MigrationException{
	 
		List Collabs=new ArrayList();
		for(int i=0; i<artifacts.size(); i++){
			PAArtifact maf=(PAArtifact)artifacts.get(i);
			if(maf.type.equals("Collaboration")){ //$NON-NLS-1$
				PACollabrationObject mcollab=new PACollabrationObject(maf);
				mcollab.connector_port=getConnectorToPort(getCollabObjURI(mcollab.name));
				mcollab.collabtemplatename=getRefTemplateName(getCollabObjURI(mcollab.name));
				Collabs.add(mcollab);
			}
			
		}
		return Collabs;
	}
	
	
	private URI getMapURI(String mapName) {
		// Returns the first match, unlike getTemplateURI, which keeps the last.
		for (URI mapURI : this.mapURIs) {
			String name = mapURI.trimFileExtension().lastSegment();
			if(name.equals(mapName)) { 
				return mapURI;
			}
		
		}
		return null;
	}
	
	
	/**
	 * For every Connector artifact, finds the collaborations whose ports name it, then looks up
	 * those ports in the collaboration's template. Direction flags are OR-ed across all such
	 * ports, so a connector bound to one inbound and one outbound port ends up both ways. A
	 * connector that no collaboration uses is still stored, with both flags false.
	 */
	private void analyzeConnectors() throws MigrationException{
		
		List Collabs=getCollabs();
		List Templates=getTemplates();
		
		for(int i=0; i<artifacts.size(); i++){
			PAArtifact maf=(PAArtifact)artifacts.get(i);
			if(maf.type.equals("Connector")) { //$NON-NLS-1$
				PAConnector mconn=new PAConnector(maf);
				for(int j=0; j<Collabs.size(); j++){
					PACollabrationObject mcollab=(PACollabrationObject)Collabs.get(j);
					if(mcollab.connector_port.containsKey(mconn.name)){
						mconn.addBindToColla(mcollab);
						ArrayList portnames=(ArrayList)mcollab.connector_port.get(mconn.name);
						Iterator iter=portnames.iterator();
						while(iter.hasNext()){
							String portname=(String)iter.next();
							for(int x=0; x<Templates.size(); x++){
								PACollabrationTemplate mtmpl=(PACollabrationTemplate)Templates.get(x);
								if(mcollab.collabtemplatename.equals(mtmpl.name)){
									for(int y=0; y<mtmpl.ports.size(); y++){
										PAPort mport=(PAPort)mtmpl.ports.get(y);
										if(portname.equals(mport.name)){
											mconn.setInbound(mconn.isInbound() || mport.isInBound);
											mconn.setOutbound(mconn.isOutbound() || mport.isOutBound);
											// The collaboration records the connector in the list
											// for each direction the port has, which can be both.
											if(mport.isInBound) { 
												mcollab.addInboundConnectors(mconn);
											}
											if(mport.isOutBound){ 
												mcollab.addOutboundConnectors(mconn);
											}
										}
									}
									// Only the first template with the referenced name is
									// examined.
									break;
								}
							}
						}
					}
				}
				connectors.put(mconn.name,mconn);
			}
			
			
		}
		
		
	}

	public PAConnector getConnector(String Conn){

		return (PAConnector)this.connectors.get(Conn);

	}

	/**
	 * Iteration order of the Hashtable is unspecified, but results do not depend on it because
	 * each connector is judged on its own. Both direction checks may pass; the add helpers keep
	 * the names unique.
	 */
	private void analyzeConnCollaMerge(){
		for( Iterator iter = connectors.entrySet().iterator(); iter.hasNext() ; ){
			Map.Entry PACoEntry = (Map.Entry)iter.next();
			PAConnector connector = (PAConnector)PACoEntry.getValue();
			
			if ( connector.couldMerge() ){
				PACollabrationObject collab = connector.getMergeToColla();
				if ( connector.isInbound() && collab.couldMergeInbound() ){
					connector.setIsMerge(true);
					addMergedConnector(connector.name);
					addMergedCollabration(connector.getMergeToColla().name);
				}
				if ( connector.isOutbound() && collab.couldMergeOutbound() ){
					connector.setIsMerge(true); 
					addMergedConnector(connector.name);
					addMergedCollabration(connector.getMergeToColla().name);
				}
			}
		}
	}
	
	private void addMergedConnector(String connectorName){
		
		if ( ! mergedConnector.contains(connectorName)){
			mergedConnector.add(connectorName);
		}
	}
	
	private void addMergedCollabration(String collabrationName){
		
		if ( ! mergedCollabration.contains(collabrationName)){
			mergedCollabration.add(collabrationName);
		}

	}

	/**
	 * Returns false for any name before runAnalyser has run or when a dynamic send was found.
	 */
	public boolean isMergedConnector(String connectorName){
	
		if ( mergedConnector.contains(connectorName)){
			return true;
		}
		return false;

	}
	
	public boolean isMergedCollabration(String collabrationName){
	
		if ( mergedCollabration.contains(collabrationName)){
			return true;
		}
		return false;
	}

	/**
	 * True only when both names are non-null, the connector exists and is marked merged, its merge
	 * target collaboration has the given name, and the connector has the requested direction. A
	 * connector merged into "X" and flagged inbound only gives true for ("X", inbound) and false
	 * for ("X", outbound).
	 */
	public boolean determineConnCollaMerged(String connName, String collaName, boolean isInbound){
		if ( (connName == null) || (collaName == null) ){
			return false;
		}else{		
			PAConnector connector = this.getConnector(connName);
			if ( connector != null && connector.isMerge() &&
				collaName.equals(connector.getMergeToColla().name) ) {
				if ( isInbound && connector.isInbound()){
					return true;
				}else if ( isInbound == false && connector.isOutbound()){
					return true;
				}
			}
			return false;
		}
	}
	
	/**
	 * Builds the same key format as analyzeBoTypes; a null part appends as "null", and an unknown
	 * key returns null. The stored set itself is returned.
	 */
	public Set<String> getBoType(String colabTemplateName, String scenarioName, String serviceNodeUniqId){
		StringBuilder keyBuilder = new StringBuilder();
		keyBuilder.append(colabTemplateName);
		keyBuilder.append(".");
		keyBuilder.append(scenarioName);
		keyBuilder.append(".");
		keyBuilder.append(serviceNodeUniqId);
		
		return boTypeMap.get(keyBuilder.toString());
	}
	
	/**
	 * The loop runs inside one try, so the first template that fails stops the rest; the error is
	 * printed and not passed to runAnalyser.
	 */
	private void analyzeBoTypes(){
		
		try {
			for(int i=0; i<artifacts.size(); i++){
				PAArtifact maf = (PAArtifact)artifacts.get(i);
				if(maf.type.equals("CollaborationTemplate")) { //$NON-NLS-1$
					PACollabrationTemplate mtmpl = new PACollabrationTemplate(maf);
					analyzeBoTypes(getTemplateURI(mtmpl.name));
					
				}
			}
		} catch (MigrationException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * For each Scenario and each OutboundServiceNode in it, records the candidate BO types of the
	 * variable the node sends. A variable named triggeringBusObj takes every port type listed for
	 * that scenario. A "<port>BusObj" variable takes its port's type. Any other variable is
	 * resolved from the template's Java source.
	 */
	public void analyzeBoTypes(URI cwtURI) throws MigrationException {	
		
		/*
		 * Analyze all the ct bo types from cwt file
		 */
		
		Document ctDoc = XMLReader.load(cwtURI);
		
		// Strips "." plus the extension from the file name, so "Order.cwt" gives "Order".
		int endIndex = cwtURI.lastSegment().lastIndexOf("." + cwtURI.fileExtension());
			
		String ctName = cwtURI.lastSegment().substring(0, endIndex);
		
		String scenarioName = null;
		
		NodeList scenarios = ctDoc.getElementsByTagName("Scenario");//$NON-NLS-1$
		for ( int l = 0; l < scenarios.getLength(); l++){
			Element scenarios_out = (Element)scenarios.item(l);
			scenarioName = scenarios_out.getAttribute("Name");
//			Handle the BO type of outbound OSN
			NodeList elems_out = scenarios_out.getElementsByTagName("OutboundServiceNode"); //$NON-NLS-1$
			String serviceNodeUniqId = null;
			String boVariableName_out = null;
			String boType_out = null;
			StringBuilder keyBuilder = new StringBuilder();

			for (int i = 0; i < elems_out.getLength(); i++) {

				Element elem_osna_out = (Element) elems_out.item(i);
				elem_osna_out.getElementsByTagName("ServiceNode");
				
				// The key uses the UniqID of the first ModelActivityElement under the node's first
				// ServiceNode.
				Element service_out = XMLUtil.getFirst(elem_osna_out, "ServiceNode");
				
				Element modelActivityEle = (Element)service_out.getElementsByTagName("ModelActivityElement").item(0);
				serviceNodeUniqId = modelActivityEle.getAttribute("UniqID");
				
				// The builder is reused, so it is emptied before each node's key is built.
				keyBuilder.delete(0, keyBuilder.length());
				keyBuilder.append(ctName);
				keyBuilder.append(".");
				keyBuilder.append(scenarioName);
				keyBuilder.append(".");
				keyBuilder.append(serviceNodeUniqId);
				
				String portName = XMLUtil.getFirst(service_out, "RegBusObjRefName").getTextContent();
				
				boVariableName_out = XMLUtil.getFirst(service_out, "RegBusObjName").getTextContent();
					
				Set<String> boTypes_out = null;
				boolean isPortDefinedBoType = false;
				if (boVariableName_out.equals("triggeringBusObj")){ //$NON-NLS-1$
					boTypes_out = analyzeTriggeringBusObjType(ctDoc, scenarioName, boVariableName_out);
				
				} 
				else {
					HashMap busObjTypes_out = new HashMap<String, String>();
					// Recomputed for every node; keys are "<portName>BusObj".
					busObjTypes_out = analyzePortBOTypes(ctDoc);
					
					if( busObjTypes_out.get(boVariableName_out) == null) {
						boTypes_out = analyzeCustomerBuildBusObjType(cwtURI, scenarioName, boVariableName_out);
					
					} else {
						boTypes_out = new HashSet<String>();
						boTypes_out.add((String)(busObjTypes_out.get(boVariableName_out)));
						// A variable naming another port, such as "InvoiceBusObj" on the node of
						// port "Order", still gets that port's type, but the flag stays false.
						if(boVariableName_out.equals( (portName + "BusObj") )) { //$NON-NLS-1$
							isPortDefinedBoType = true;
						}
					}
				}// end else (not trigerring Bo)
				// A later node with the same key overwrites the earlier entry.
				boTypeMap.put(keyBuilder.toString(), boTypes_out);
				isPortDefinedBoTypeMap.put(keyBuilder.toString(), isPortDefinedBoType);
			}// end for
				
				
		}// end for

	}
	
	/**
	 * Tries three sources in order, each by a fresh parse of the template's Java file. It checks
	 * strong-typed declarations, which ignore the scenario, then weak-typed instantiations, then
	 * runMap calls. A later source is tried only when the earlier one has no entry for the
	 * variable at all. An entry with no matching scenario therefore yields an empty set instead of
	 * falling through.
	 */
	private Set<String> analyzeCustomerBuildBusObjType(URI cwtURI,
			String scenarioName, String boVariableName) throws MigrationException {
		String str = null;
		int lint = 0;
		
		Set<String> boTypes = new HashSet<String>();
		// The Java source is expected beside the .cwt file with the same base name. Every
		// occurrence of ".cwt" in the path string is replaced.
		URI ctJavaURI = URI.createFileURI(cwtURI.toFileString().replace(".cwt", ".java")); //$NON-NLS-1$ //$NON-NLS-2$
		StrongTypedBODeclarationVisitor strongVisitor = new StrongTypedBODeclarationVisitor(ctJavaURI);
		JavaFileAnalyser.INSTANCE.analyse(strongVisitor);
		
		Map<String,String> strongTypedBOVarMap = (Map<String,String>)strongVisitor.getResult();
		String boType = strongTypedBOVarMap.get(boVariableName);
		if (boType != null) { 
			boTypes.add(boType);
		}else{
			/*
			 * check BO Instantiation
			 */
			WeakTypedBOVisitor weakInstantVisitor = new WeakTypedBOInstantiationVisitor(ctJavaURI);
			JavaFileAnalyser.INSTANCE.analyse(weakInstantVisitor);
			Map<String, List<BOInstantiationInfo>> 
				weakInstantInfoMap = 
					(Map<String, List<BOInstantiationInfo>>)weakInstantVisitor.getResult();
			List<BOInstantiationInfo> infoList = weakInstantInfoMap.get(boVariableName);
			if(infoList != null){
				// Only instantiations recorded for this scenario count; one variable can gather
				// several types.
				for(BOInstantiationInfo info : infoList ){ 
					if(scenarioName.equals(info.getScenario())){
						boTypes.add(info.getType());
					}
				}
			}else{
				/*
				 * check BO map run
				 */
				WeakTypedBORunMapVisitor weakMapVisitor = new WeakTypedBORunMapVisitor(ctJavaURI);
				JavaFileAnalyser.INSTANCE.analyse(weakMapVisitor);
				Map<String, List<BORunMapInfo>> 
					weakMapInfoMap = 
						(Map<String, List<BORunMapInfo>>)weakMapVisitor.getResult();
				List<BORunMapInfo> mapInfoList = weakMapInfoMap.get(boVariableName);
				if(mapInfoList != null){
					for(BORunMapInfo mapInfo: mapInfoList ){
						if(scenarioName.equals(mapInfo.getScenario())) {
							// A map without a matching output parameter returns null and adds
							// nothing.
							String outputType = analyseMapOutputType(mapInfo);
							if(outputType != null) {
								boTypes.add(outputType);
							}
						}
					}
				}
			}
		}
		return boTypes;
	}


	/**
	 * Loads the map named by the runMap call and returns the ParmObjType of the first DLMParmRef
	 * whose ParmUsage is the output value and whose SeqNo equals the call's array index. With
	 * index 1, the output parameter with SeqNo "1" is chosen. Null means no match, and a
	 * non-numeric SeqNo throws NumberFormatException.
	 */
	private String analyseMapOutputType(BORunMapInfo runMapInfo) throws MigrationException {
		String mapName = runMapInfo.getMapName();
		int index = runMapInfo.getArrayIndex();
		
		URI mapURI = getMapURI(mapName);
		Document mapDoc = XMLReader.load(mapURI);
		NodeList dlmParmRefs = mapDoc.getElementsByTagName("DLMParmRef");
		int length = dlmParmRefs.getLength();
		String parmUsage = null;
		String seqNo = null;
		String parmObjType = null;
		for(int i=0; i<length; i++ ){
			Element dlmParmRef = (Element)dlmParmRefs.item(i);
			parmUsage = XMLUtil.getText(XMLUtil.getFirst(dlmParmRef,"ParmUsage"));
			if(MAP_OUTPUT_USAGE.equals(parmUsage)){
				seqNo = XMLUtil.getText(XMLUtil.getFirst(dlmParmRef, "SeqNo"));
				if( Integer.parseInt(seqNo) == index ){
					parmObjType=  XMLUtil.getText(XMLUtil.getFirst(dlmParmRef, "ParmObjType"));
					break;
				}
			}
			
		}
		
		return parmObjType;
	}




	/**
	 * Collects the BO types of all ports that take part in the given scenario.
	 */
	private Set<String> analyzeTriggeringBusObjType(Document doc, String scenarioName, String portName) {
		Set<String> busObjTypeSet = new HashSet<String>();
		NodeList elems = doc.getElementsByTagName("BusObjRef");
		Element busObjRef = null;
		// A port listing the scenario several times still adds its type once, since the result is
		// a set.
		for(int i=0 ; i<elems.getLength();i++ ){
			busObjRef = (Element)elems.item(i);
			NodeList scrarios = busObjRef.getElementsByTagName("ScenarioName");
			for(int j=0; j<scrarios.getLength(); j++){
				Element scenarioN = (Element)scrarios.item(j);
				if ( scenarioName.equals(scenarioN.getTextContent()) ) {
					busObjTypeSet.add(busObjRef.getAttribute("BusObjType"));
				}
			}
			
		}
		return busObjTypeSet;
	}


	/**
	 * Maps each port's "&lt;Name&gt;BusObj" variable name to the port's BO type.
	 */
	private HashMap<String,String> analyzePortBOTypes(Document ctDoc) {
		
		// A later BusObjRef with the same Name overwrites the earlier one, so port "Order" maps
		// "OrderBusObj" to its last listed type.
		HashMap busObjTypes = new HashMap<String,String>() ;
		NodeList elems = ctDoc.getElementsByTagName("BusObjRef");
		int length = elems.getLength();
		Element busObjRef = null;
		String portName = null;
		String portBOType = null;
		for (int i=0; i<length; i++){
			 busObjRef = (Element)elems.item(i);
			 portName = busObjRef.getAttribute("Name");
			 portBOType = busObjRef.getAttribute("BusObjType");
			 busObjTypes.put(portName + "BusObj", portBOType); //$NON-NLS-1$
		}
		
		return busObjTypes;
	}


	/**
	 *  if contain dynamc send invoke, return true
	 */
	private boolean analyzeDynamicSend() throws MigrationException {
		
		// Stops at the first template whose Java source the visitor reports as containing a
		// dynamic send, so later templates are not scanned.
		for(int i=0; i<artifacts.size(); i++){
			PAArtifact maf = (PAArtifact)artifacts.get(i);
			if(maf.type.equals("CollaborationTemplate")) { //$NON-NLS-1$
				PACollabrationTemplate mtmpl = new PACollabrationTemplate(maf);
				URI tURI = getTemplateURI(mtmpl.name);
				// The Java source is expected beside the template file with the same base name.
				URI ctJavaURI = URI.createFileURI(tURI.toFileString().replace(".cwt", ".java")); //$NON-NLS-1$ //$NON-NLS-2$
				
				DynamicSendInvokeVisitor dynamicSendInvokeVisitor = new DynamicSendInvokeVisitor(ctJavaURI);
				try {
					JavaFileAnalyser.INSTANCE.analyse(dynamicSendInvokeVisitor);
					
				} catch (MigrationException e) {
					throw e;
				}
				Boolean result = (Boolean)dynamicSendInvokeVisitor.getResult();
				if (result) { return true;}
			}
		}
		return false;
	}
	
	


	


	/**
	 * Also empties the template, collaboration and dependency lists handed to runAnalyser, since
	 * the fields hold those same lists, and sets mapURIs to null. runAnalyser must be called again
	 * before any query is useful.
	 */
	public void clear() {
		artifacts.clear();
		boTypeMap.clear();
		collabs.clear();
		connectors.clear();
		isPortDefinedBoTypeMap.clear();
		mapURIs=null;
		mergedCollabration.clear();
		mergedConnector.clear();
		reposDependency.clear();
		templates.clear();
	}
}
