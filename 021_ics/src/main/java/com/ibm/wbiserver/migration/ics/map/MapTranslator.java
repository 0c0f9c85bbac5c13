package com.ibm.wbiserver.migration.ics.map;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.map.models.Map;
import com.ibm.wbiserver.migration.ics.map.models.MapStep;
import com.ibm.wbiserver.migration.ics.map.models.MapTarget;
import com.ibm.wbiserver.migration.ics.map.utils.MapNamingUtil;
import com.ibm.wbiserver.migration.ics.map.utils.MapStepFactory;
import com.ibm.wbiserver.migration.ics.map.utils.MapTargetFactory;
import com.ibm.wbiserver.migration.ics.parser.JavaSnippetParser;
import com.ibm.wbiserver.migration.ics.parser.SnippetInfo;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.logging.Level;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class extends the com.ibm.wbiserver.migration.ics.Translator class
 * for Maps.
 */
public class MapTranslator extends Translator {

	public static final String COPYRIGHT =
		"(C) Copyright IBM Corporation 2004, 2006.";

	private static final String ACTION_NODE_TAG_NAME         = "ActionNode";
	private static final String ATTRIBUTE_TAG_NAME           = "Attribute";
	private static final String BASE_ATTR_TAG_NAME           = "BaseAttr";
	private static final String BO_PATH_TAG_NAME             = "BOPath";
	private static final String BO_PATH_DST_TAG_NAME         = "BOPathDst";
	private static final String BO_PATH_SRCS_TAG_NAME        = "BOPathSrcs";
	private static final String CODE_FRAGMENT_TAG_NAME       = "CodeFragment";
	private static final String CONNECT_TAG_NAME             = "Connect";
	private static final String DIAGRAM_TAG_NAME             = "Diagram";
	private static final String DLM_PARM_NAME_TAG_NAME       = "DLMParmName";
	private static final String DLM_PARM_REF_TAG_NAME        = "DLMParmRef";
	private static final String FROM_TAG_NAME                = "From";
	private static final String INITIAL_NODE_TAG_NAME        = "InitialNode";
	private static final String MODEL_ACTIVITY_ELEMENT_TAG_NAME = "ModelActivityElement";
	private static final String MSG_TAG_NAME                 = "Msg";
	private static final String MSG_KEY_TAG_NAME             = "msg_key";
	private static final String MSGBODY_TAG_NAME             = "MsgBody";
	private static final String MSGEXPL_TAG_NAME             = "MsgExpl";
	private static final String NAME_TAG_NAME                = "Name";
	private static final String PARM_OBJ_TYPE_TAG_NAME       = "ParmObjType";
	private static final String PARM_USAGE_TAG_NAME          = "ParmUsage";
	private static final String PROPERTY_TAG_NAME            = "Property";
	private static final String SECTION1_TAG_NAME            = "Section1";
	private static final String SECTION2_TAG_NAME            = "Section2";
	private static final String SEQ_NO_TAG_NAME              = "SeqNo";
	private static final String TO_TAG_NAME                  = "To";
	private static final String TRACE_LEVEL_TAG_NAME         = "TraceLevel";
	private static final String UNIQ_ID_TAG_NAME             = "UniqID";
	private static final String UNIQ_ID_REF_TAG_NAME         = "UniqIDRef";
	private static final String VALUE_TAG_NAME               = "Value";
	
	/** Service Property Names */
	private static final String FAIL_ON_INVALID_DATA = "FAIL_ON_INVALID_DATA"; 
	private static final String DATA_VALIDATION_LEVEL = "DATA_VALIDATION_LEVEL";
	private static final String IMPLICIT_DB_TRANSACTION_BRACKETING = "ImplicitDBTransactionBracketing";
	
    private static final String INPUT = "Input";
    private static final String OUTPUT = "Output";
    
    /** Usage value that marks an output BO parameter */
    private static final String OUTPUT_USAGE = "2";
    
	public static final String CUSTOM_HEADER = "//--------------------Generated Code Begin--------------------";
	
	public static final String CUSTOM_FOOTER = "//--------------------Generated Code End ---------------------";
	
	private static final String SECTION1_HEADER = "//----------Section 1 - Begin----------";
	
	private static final String SECTION1_FOOTER = "//----------Section 1 - End -----------";
	
	private static final String SECTION2_HEADER = "//----------Section 2 - Begin----------";
	
	private static final String SECTION2_FOOTER = "//----------Section 2 - End -----------";
	
	
	/** Static map to filter Properties */
	private static final LinkedHashMap properties;
	
	/**
	 * Static initializer.
	 */
	static {
		// The Integer values here must match IMPORTS, PROPERTY_VALUES and SYSTEM_PROPERTY below,
		// because handleProperties passes the looked-up value straight to handleAttributes as the
		// switch type. A LinkedHashMap keeps the three names in insertion order.
		properties = new LinkedHashMap();
		properties.put("Imports", new Integer(MapTranslator.IMPORTS));
		properties.put("PropertyValues", new Integer(MapTranslator.PROPERTY_VALUES));
	    properties.put("SystemProperty", new Integer(MapTranslator.SYSTEM_PROPERTY));
	}

	/** Type for Imports */
	private static final int IMPORTS = 1;
	
	/** Type for PropertyValues */
	private static final int PROPERTY_VALUES = 2;
	
    /** Type for ImplicitDBTransactionBracketing */
	private static final int SYSTEM_PROPERTY = 3;
	
	/** Migrated Map.  Will be null until translate is invoked. */
	private Map map = null;
	/** Temporary map that maps logical BO Name to BO Type */
	private LinkedHashMap boNameBoType = null;
	
	/**
	 * Constructor.
	 */
	public MapTranslator() {
		// boNameBoType starts empty and is filled only by handleBOs. getCustomTargets and
		// handleNodes read it, so they must run after handleBOs.
		super();
		this.map = null;
		this.boNameBoType = new LinkedHashMap();
	}
	
	/**
	 * Return the Map.
	 * 
	 * @return A Map.
	 */
	protected Map getMap() {
		return this.map;
	}
	
	/**
	 * Set the Map.
	 * 
	 * @param _map A Map.
	 */
	protected void setMap(final Map _map) {
		this.map = _map;
	}

	/**
	 * Public entry point to execute the algorithm that migrates the old map.
	 * 
	 * @return A Map.
	 * 
	 * @throws MigrationException If there is a problem in migration.
	 */
	@Override
	public Object translate() throws MigrationException {
		
		// instantiate a new map
		this.map = new Map(XMLUtil.getAttribute(doc.getDocumentElement(),
				MapTranslator.NAME_TAG_NAME));
		
		// A missing TraceLevel element or non-numeric text makes parseInt throw. The catch below
		// then sets the trace level to 0, so a bad value never stops the translation.
		String traceLevelStr = 
			XMLUtil.getText(XMLUtil.getFirst(doc.getDocumentElement(),
					MapTranslator.TRACE_LEVEL_TAG_NAME));
		
		// initialize the trace level for the map
		try {
			// attemt to convert the string to an integer
			this.map.setTraceLevel(Integer.parseInt(traceLevelStr));
		} catch (Exception e) {
			// if we can't do that, set the trace level equal to zero
			this.map.setTraceLevel(0);
		}
		
		// <Property> elements contain <Attributes> which are imports and property values
		handleProperties(doc.getElementsByTagName(MapTranslator.PROPERTY_TAG_NAME));
		// <DLMParmRef> elements contain Input and Output BOs
		handleBOs(doc.getElementsByTagName(MapTranslator.DLM_PARM_REF_TAG_NAME));
		// custom map targets which are ready for conversion once
		// we know what steps are in the logic
		// <BaseAttr> elements contain destination targets
		LinkedHashMap customTargets = this.getCustomTargets(doc.getElementsByTagName(
				MapTranslator.BASE_ATTR_TAG_NAME));
		// create the individual steps on the main logik map
		// first get the <Diagram> element
		Element diagram = XMLUtil.getFirst(doc.getDocumentElement(),
				MapTranslator.DIAGRAM_TAG_NAME);
		// create / update code and variable instantiation steps
		handleInstanceCode(diagram);
		// now get all the <Connect> elements
		LinkedHashMap links = getLinks(diagram.getElementsByTagName(
				MapTranslator.CONNECT_TAG_NAME));
		// now get the first step
		Element initialNode = XMLUtil.getFirst(diagram,
				MapTranslator.INITIAL_NODE_TAG_NAME);
		Element modelActivityElement = XMLUtil.getFirst(initialNode,
				MapTranslator.MODEL_ACTIVITY_ELEMENT_TAG_NAME);
		String initialNodeId = XMLUtil.getAttribute(modelActivityElement,
				MapTranslator.UNIQ_ID_TAG_NAME);
		// now let's create all the steps
		LinkedHashMap mapSteps = this.handleNodes(diagram.getElementsByTagName(
				MapTranslator.ACTION_NODE_TAG_NAME), customTargets);
		// now order those steps on the actual map
		this.orderSteps(mapSteps, links, initialNodeId);
		// handle the error messages
		this.handleMessages(doc.getElementsByTagName(
				MapTranslator.MSG_TAG_NAME));
		
		// all Maps with 1 input and more than 1 output are
		// polymorphic
		this.handlePolymorphicMap();
		
		// send the map back to the caller
		return this.map;
	}
	
	/**
	 * Handle &lt;Property&gt; elements.  Only 
	 * &lt;Property&gt; elements whose Name attribute is 
	 * "Imports", "PropertyValues" or "SystemProperty" are handled.
	 * 
	 * @param elems NodeList of Property elements.
	 */
	protected void handleProperties(NodeList elems) {
		
		// save off the length of the list
		int length = elems.getLength();
		// temp Property element
		Element property = null;
		// temp name
		String name = null;
		// Attribute type
		Integer type = null;
		// the Attributes of the Property
		NodeList attrs = null;
		
		for(int i = 0; i < length; i++) {
			property = (Element) elems.item(i);
			name = XMLUtil.getAttribute(property, MapTranslator.NAME_TAG_NAME);
			// Property names that are not keys in the static table give null and are skipped. Only
			// Imports, PropertyValues and SystemProperty ever reach handleAttributes.
			type = (Integer) properties.get(name);
			if(type != null) {
				attrs = property.getElementsByTagName(MapTranslator.ATTRIBUTE_TAG_NAME);
				this.handleAttributes(type.intValue(), attrs);
			}
		}
	}
	
	/**
	 * Handle &lt;Attribute&gt; elements.
	 * 
	 * @param type The type of Attribute.  This may
	 * be an import, property value, system property.
	 * @param attrs The Attribute nodes.
	 */
	protected void handleAttributes(int type, NodeList attrs) {
		
		int length = attrs.getLength();
		Element attribute = null;
		String name = null;
		String value = null;
		
		for(int i = 0; i < length; i++) {
			attribute = (Element) attrs.item(i);

			name = XMLUtil.getAttribute(attribute, MapTranslator.NAME_TAG_NAME);
			value = XMLUtil.getText(XMLUtil.getFirst(attribute,
					MapTranslator.VALUE_TAG_NAME));

			switch(type) {
				case MapTranslator.IMPORTS:
					// An import that convertImport maps to null is dropped, not added to the map.
					value = MapNamingUtil.convertImport(value);
					if(value != null) {
						this.map.addImport(value);
					}
					break;
				case MapTranslator.PROPERTY_VALUES:
					// set Data Validation Level Policy setting value
					if(DATA_VALIDATION_LEVEL.equals(name)) {
						// parseInt also throws NumberFormatException for a null value, so a
						// missing Value element sets the level to 0, as non-numeric text does.
						try {
							// convert the string to int
							map.setDataValidationLevel(Integer.parseInt(value));
						} catch (NumberFormatException nfe) {
							// if any error set it to zero
							map.setDataValidationLevel(0);
						}
					}
					// set Fail On Invalid Data Policy setting value
					else if(FAIL_ON_INVALID_DATA.equals(name)) {
						// Boolean.valueOf gives true only for "true" in any case. Null, an empty
						// string or any other text gives false.
						boolean failOnInvalidData = Boolean.valueOf(value).booleanValue();
						map.setFailOnInvalidData(failOnInvalidData);
					}
					break;
				case SYSTEM_PROPERTY:
					// set ImplicitDBTransactionBracketing Policy setting value
					if(IMPLICIT_DB_TRANSACTION_BRACKETING .equals(name)) {
						boolean implicitDBTransactionBracketing = Boolean.valueOf(value).booleanValue();
						map.setImplicitDBTransactionBracketing(implicitDBTransactionBracketing);
					}
					break;
				// handleProperties only ever passes 1, 2 or 3, so this branch is reached only by a
				// direct call with another type.
				default:
					StringBuffer sb = new StringBuffer();
					sb.append("Illegal value for Attribute Type: '");
					sb.append(type).append("'");
					throw new IllegalArgumentException(sb.toString());
			}
		}
	}

	/**
	 * Handle &lt;DLMParmRef&gt; elements.
	 * 
	 * @param elems See above.
	 */
	protected void handleBOs(NodeList elems) {
		
		// save off length
		int length = elems.getLength();
		// we'll reuse this buffer to build BO names
		StringBuffer sb = new StringBuffer();
		// temp Element
		Element dlmParmRef = null;
		// ICS BO name
		String icsBoName = null;
		// parameter usage
		String parmUsage = null;
		// sequence number
		String seqNo = null;
		// WPS BO type
		String parmObjType = null;
		// boolean flag for whether this BO is input or output
		boolean output = true;
		
		for(int i = 0; i < length; i++) {
			dlmParmRef = (Element) elems.item(i);
			// get BO display names from ICS
			icsBoName = XMLUtil.getAttribute(dlmParmRef,
					MapTranslator.DLM_PARM_NAME_TAG_NAME);
			// get type of BO
			parmUsage = XMLUtil.getText(XMLUtil.getFirst(dlmParmRef,
					MapTranslator.PARM_USAGE_TAG_NAME));
			// Only a ParmUsage of exactly "2" marks an output BO. Any other value, including a
			// missing element, is treated as input.
			output = MapTranslator.OUTPUT_USAGE.equals(parmUsage);
			// get BO sequencing number
			seqNo = XMLUtil.getText(XMLUtil.getFirst(
					dlmParmRef, MapTranslator.SEQ_NO_TAG_NAME));
			// get BO type class name
			parmObjType = XMLUtil.getText(XMLUtil.getFirst(
					dlmParmRef,
					MapTranslator.PARM_OBJ_TYPE_TAG_NAME));
			// The internal BO name is the type followed by Input or Output and the sequence
			// number. For example, type Customer with SeqNo 1 and usage 2 becomes
			// "CustomerOutput1", and the same type as input with SeqNo 0 becomes "CustomerInput0".
			sb.append(parmObjType);
			if(output) {
				// append additional info to build BO name in map
				sb.append(MapTranslator.OUTPUT).append(seqNo);
				// set the map Output BOs
				this.map.addOutputBO(sb.toString(), parmObjType);
				// An unknown BO type only logs a warning. The BO is still registered and
				// translation goes on.
				if(!Migrator.checkBO(parmObjType)) {
				    // log a warning that this BO type needs to be migrated
				    Logger.INSTANCE.logp(Level.WARNING,
				        MapTranslator.class.getName(),
					    "migrate", "reposMigrator.map_output_bo_not_found",
						new Object[] {parmObjType, this.map.getName()});
				}
			} else {
			    if(!Migrator.checkBO(parmObjType)) {
			        // log a warning that this BO type needs to be migrated
			        Logger.INSTANCE.logp(Level.WARNING,
				        MapTranslator.class.getName(),
					    "migrate", "reposMigrator.map_input_bo_not_found",
						new Object[] {parmObjType, this.map.getName()});
				}
			    // append additional info to build BO name in map
			    sb.append(MapTranslator.INPUT).append(seqNo);
			    // set the map Input BOs
			    this.map.addInputBO(sb.toString(), parmObjType);
			}
			// update the alias cross reference for the Map class.  we
			// need to keep track of which ICS naming convention refers
			// to which of our internal ones.
			this.map.addBoAlias(icsBoName, sb.toString());
			// reset StringBuffer
			sb.setLength(0);
		}
		
		// update the temp LinkedHashMap that cross references BO Name to BO type.
		this.boNameBoType.putAll(this.map.getInputBOs());
		// Inputs are copied before outputs, so the cross-reference keeps input-first insertion
		// order. The Input and Output suffixes keep an input name from ever equalling an output
		// name.
		this.boNameBoType.putAll(this.map.getOutputBOs());
	}
	
	/**
	 * Generate MapSteps holding the source and target paths of
	 * BaseAttr elements.
	 * 
	 * @param elems NodeList of BaseAttr elements.
	 * 
	 * @return A LinkedHashMap of MapSteps keyed by step id.
	 */
	protected LinkedHashMap getCustomTargets(NodeList elems) {
		
		LinkedHashMap customTargets = new LinkedHashMap();
		
		int length = elems.getLength();
		Element baseAttr = null;
		String id = null;
		MapStep step = null;
		
		Element paths = null;
		
		for(int i = 0; i < length; i++) {
			baseAttr = (Element) elems.item(i);
			// create MapSteps for the Origin paths
			step = new MapStep(-1);
			
			// source paths
			paths = XMLUtil.getFirst(baseAttr,
					MapTranslator.BO_PATH_SRCS_TAG_NAME);
			// addPaths resolves each BOPath against boNameBoType and the BO aliases, so this
			// method must run after handleBOs has filled both.
			step.setFroms(this.addPaths(paths));
			
			// target paths
			paths = XMLUtil.getFirst(baseAttr,
					MapTranslator.BO_PATH_DST_TAG_NAME);
			step.setTos(this.addPaths(paths));
			
			// id of the step these paths belong to
			id =
				XMLUtil.getAttribute(baseAttr, MapTranslator.UNIQ_ID_REF_TAG_NAME);
			
			// Keyed by UniqIDRef, the UniqID of the ActionNode these paths belong to. If two
			// BaseAttr elements share one id, the later one replaces the earlier. The step's -1
			// type only holds paths until handleNodes copies them onto the real step.
			customTargets.put(id, step);
		}
		
		return customTargets;
	}
	
	/**
	 * Generate MapTargets for any BOPath elements that
	 * are beneath parentElem.
	 * 
	 * @param parentElem A parent Element that has children
	 * whose tag name is BOPath.
	 * 
	 * @return An ArrayList of MapTarget objects. 
	 */
	protected ArrayList addPaths(Element parentElem) {
		
		ArrayList paths = new ArrayList();
		
		NodeList boPaths =
			parentElem.getElementsByTagName(MapTranslator.BO_PATH_TAG_NAME);
		int length = boPaths.getLength();
		Element boPath = null;
		MapTarget target = null;
		for(int i = 0; i < length; i++) {
			boPath = (Element) boPaths.item(i);
			
			target = MapTargetFactory.createFromBOPath(boPath, 
					this.boNameBoType, this.map.getBoAliases());
			
			paths.add(target);
		}
		
		return paths;
	}
	
	/**
	 * This method handles <Section1> and <Section2>
	 * elements in the main map Diagram.
	 * 
	 * @param diagram The Element containing the <Section1> and 
	 * <Section2> elements.
	 * 
	 * @throws MigrationException If there is a problem 
	 * parsing any one of the Java snippets.
	 */
	protected void handleInstanceCode(Element diagram) throws MigrationException {
		
		// build the variables' initialization / definition 
		// first
		
		StringBuffer code = new StringBuffer();
		// Section1 and Section2 text is collected here apart from the generated prologue in code.
		// Only user code goes through JavaSnippetParser.
		StringBuffer userCode = new StringBuffer();
		SnippetInfo info = null;
		
		// comments
		code.append(MapTranslator.CUSTOM_HEADER).append(Constants.NEWLINE);
		// create the proxy
		code.append("proxy = new BaseDLM(\"").append(this.map.getName()).append("\");");
		code.append(Constants.NEWLINE);
		
		// create the cwExecCtx
		code.append("cwExecCtx = new CxExecutionContext(execContext);");
		code.append(Constants.NEWLINE);

		// create the input busObj(s)
        Iterator inputNames = this.map.getInputBOs().keySet().iterator();
        Iterator outputNames = this.map.getOutputBOs().keySet().iterator();
        
        String busObjInputNameStr = null;
        String busObjOutputNameStr = null;
        
        // while i have input BO(s)        
        while (inputNames.hasNext()) {
        	// get the next SDO BO name to find the corresponding ICS BO name
        	String inputSDOName = (String)inputNames.next();
        	
        	// iterator for SDO BO names
        	Iterator wpsDObjNames = this.map.getBoAliases().values().iterator();  
        	// iterator for the alias entries keyed by ICS BO name
        	Iterator boAliases  = this.map.getBoAliases().entrySet().iterator(); 
        	
        	// loop through the BO Alias 
        	while(wpsDObjNames.hasNext() && boAliases.hasNext()) {
        		// get an SDO BO name
        		String wpsDObjNameStr = (String)wpsDObjNames.next();
        		// get the matching alias entry
        		java.util.Map.Entry boAliasEntry = (java.util.Map.Entry)boAliases.next();
        		
        		// values() and entrySet() of the same LinkedHashMap are walked in step, so this
        		// key belongs to the value just read. The loop finds the ICS alias whose internal
        		// name equals the current BO name.
        		String boAliasStr = (String)boAliasEntry.getKey();        		
        		// if the SDO name matches
        		if (inputSDOName != null && inputSDOName.equals(wpsDObjNameStr)) {
        			busObjInputNameStr = boAliasStr;
        			break;
        		}
        	}
        	
        	// now create busObj for this input
        	if (busObjInputNameStr != null) {
	    		// The generated line assigns to the ICS alias name and passes the internal BO
	    		// name. For example, alias "FromCust" with internal name "CustomerInput0" gives
	    		// FromCust = new BusObj(CustomerInput0);
	    		code.append(busObjInputNameStr).append(" = new BusObj(");
	    		code.append(inputSDOName).append(");");
	    		code.append(Constants.NEWLINE);
        	}
        }           
        
        // create the output busObj(s)
        // while i have output BO(s)
        while (outputNames.hasNext()) {
        	// get the next SDO BO name to find the corresponding ICS BO name
        	String outputSDOName = (String)outputNames.next();
        	
        	// iterator for SDO BO names
        	Iterator wpsDObjNames = this.map.getBoAliases().values().iterator();  
        	// iterator for the alias entries keyed by ICS BO name
        	Iterator boAliases  = this.map.getBoAliases().entrySet().iterator(); 
        	
        	// loop through the BO Alias 
        	while(wpsDObjNames.hasNext() && boAliases.hasNext()) {
        		// get an SDO BO name
        		String wpsDObjNameStr = (String)wpsDObjNames.next();
        		// get the matching alias entry
        		java.util.Map.Entry boAliasEntry = (java.util.Map.Entry)boAliases.next();
        		
        		String boAliasStr = (String)boAliasEntry.getKey();        		
        		// if the SDO name matches
        		if (outputSDOName != null && outputSDOName.equals(wpsDObjNameStr)) {
        			busObjOutputNameStr = boAliasStr;
        			break;
        		}
        	}
        	
        	// now create busObj for this output
        	if (busObjOutputNameStr != null) {
	    		code.append(busObjOutputNameStr).append(" = new BusObj(");
	    		code.append(outputSDOName).append(");");
	    		code.append(Constants.NEWLINE);
        	}
        }           
       
        // get the first (<Section1>) section of user code
        Element userSection = XMLUtil.getFirst(diagram, MapTranslator.SECTION1_TAG_NAME);
        // An empty section adds nothing. If both sections are empty, no parse happens, no scope
        // block is generated, and info stays null.
        if(userSection.hasChildNodes()) {
        	// wrap the content with comments
        	userCode.append(MapTranslator.SECTION1_HEADER).append(Constants.NEWLINE);
        	userCode.append(XMLUtil.getText(userSection)).append(Constants.NEWLINE);
        	userCode.append(MapTranslator.SECTION1_FOOTER).append(Constants.NEWLINE);
        }
        
        // get the second (<Section2>) section of user code
        userSection = XMLUtil.getFirst(diagram, MapTranslator.SECTION2_TAG_NAME);
        if(userSection.hasChildNodes()) {
        	userCode.append(MapTranslator.SECTION2_HEADER).append(Constants.NEWLINE);
        	userCode.append(XMLUtil.getText(userSection)).append(Constants.NEWLINE);
        	userCode.append(MapTranslator.SECTION2_FOOTER).append(Constants.NEWLINE);
        }
        
        // parse the user code 
        // if we have user code to parse then do it, if not
        // skip this
        if(userCode.length() > 0) {
        	// All user code is parsed as one snippet, so definitions from Section1 and Section2
        	// land in a single definitions map.
        	info = JavaSnippetParser.parse(userCode.toString(), JavaSnippetParser.MAP_INSTANCE_LEVEL);
        	
        	// get the list of definitions
        	LinkedHashMap definitions = info.getDefinitions();
        	// update the variables on this map
        	this.map.setVariables(definitions);

        	// create new scope
        	code.append(Constants.NEWLINE).append("{").append(Constants.NEWLINE);
        	// add the code we've stored in the snippet info
        	code.append(info.getCode()).append(Constants.NEWLINE).append(Constants.NEWLINE);
            	
        	// definitions that weren't initialized need some love too
        	code.append(this.buildVarInitCode(info));
        	// Every defined variable is read by the copy statements below. Java rejects reading a
        	// local that is not definitely assigned, so buildVarInitCode first assigns a default
        	// to each variable the user code left uninitialized.
        	code.append(Constants.NEWLINE);

        	// now, finally we can update the definitions on the Object Map
        	Iterator variables = definitions.keySet().iterator();            	
        	String varName = null;
        	while(variables.hasNext()) {
        		varName = ((String)variables.next());
        		// The qualified this form targets the field of the enclosing instance of the class
        		// named after the map, not the block-local variable of the same name. For a map
        		// MyMap and a variable count, this writes MyMap.this.count = count;
        		code.append(this.map.getName()).append(".this.").append(varName);
        		code.append(" = ").append(varName).append(";"); 
            	code.append(Constants.NEWLINE);
        	}
            	
        	// resume the code after the user code section
        	code.append("}").append(Constants.NEWLINE).append(Constants.NEWLINE);
        }
        
        // comments
        code.append(MapTranslator.CUSTOM_FOOTER);
        
        // now, let's build the map step and add it to this map
		MapStep mapStep = new MapStep(MapStep.CUSTOM);
		// The parameter order is the generated code first, then the set of variables. When no user
		// code was parsed, an empty HashSet stands in for the variables so the second parameter is
		// always present.
		mapStep.addParam(code.toString());
		
		// add the variables to each step
		if(info == null) {
			mapStep.addParam(new HashSet());
		} else {
			mapStep.addParam(info.getVariables());
		}
		
		// we'll just use the Objects based upon position
		// in the LinkedHashMap and standard implementation 
		// of toArray.
		MapTarget mapTarget = new MapTarget();
		// The first key of the input BO map is the first non-output DLMParmRef in document order.
		// This needs at least one input BO. The step is added before orderSteps runs, so it is
		// always the map's first step.
		mapTarget.setBoName(this.map.getInputBOs().keySet().toArray()[0].toString());
		mapStep.addFrom(mapTarget);
		
		// add it to our Map - this code will always go first
		this.map.addMapStep(mapStep);
	}
	
	/**
	 * We need to add statements to the map step that 
	 * initiate all of the map variables we've made 
	 * accessible to other map steps.  This method does
	 * that.
	 * 
	 * @param info A SnippetInfo object.
	 * 
	 * @return The variable initialization as a String.
	 */
	protected String buildVarInitCode(SnippetInfo info) {
		
		// variable map name
		String varName = null;
		// variable type
		String type = null;
		StringBuilder builder = new StringBuilder();
		// iterator to run through our variable definitions
		Iterator<String> definitionIter = info.getDefinitions().keySet().iterator();
		
		while(definitionIter.hasNext()) {
			varName = definitionIter.next();
			// if it has been initialized, then don't worry about it
			if(info.getVarInitialization().get(varName) == null) {
				type = (String) info.getDefinitions().get(varName);
				// build some string love
				builder.append(varName);
				builder.append(" = ");
				// The defaults match Java's field defaults: 0 for int, short and byte, 0L, 0.0F,
				// 0.0, (char)0, false, and null for every other type, including arrays and class
				// types.
				if(("int".equals(type)) || ("short".equals(type)) ||
						("byte".equals(type))) {
					builder.append("0;");
				} else if("long".equals(type)) {
					builder.append("0L;");
				} else if("float".equals(type)) {
					builder.append("0.0F;");
				} else if("double".equals(type)) {
					builder.append("0.0;");
				} else if("char".equals(type)) {
					builder.append("(char)0;");
				} else if("boolean".equals(type)) {
					builder.append("false;");
				} else {
					builder.append("null;");
				}
				// add a newline
				builder.append(Constants.NEWLINE);
			}
		}
		
		return builder.toString();
	}
	
	/**
	 * Generate LinkedHashMap of String 'from' values
	 * mapped to String 'to' values.
	 * 
	 * @param elems A NodeList of Connect elements.
	 * 
	 * @return The constructed LinkedHashMap.
	 */
	protected LinkedHashMap getLinks(NodeList elems) {
		
		int length = elems.getLength();
		// Keyed by the From id, so each step has one successor. If two Connect elements share a
		// From, the later To wins.
		LinkedHashMap links = new LinkedHashMap(length);
		Element connectElem = null;
		String from = null;
		String to = null;
		
		for(int i = 0; i < length; i++) {
			connectElem = (Element) elems.item(i);
			
			from = XMLUtil.getAttribute(connectElem,
					MapTranslator.FROM_TAG_NAME);
			to = XMLUtil.getAttribute(connectElem,
					MapTranslator.TO_TAG_NAME);
			
			links.put(from, to);
		}
		
		return links;
	}
	
	/**
	 * Transform the ActionNode elements into MapStep objects
	 * and add them as LinkedHashMaps keyed by by their
	 * unique icsStepId.
	 * 
	 * @param nodes ActionNode elements NodeList.
	 * @param customTargets A LinkedHashMap of MapStep objects
	 * holding the paths of those MapStep objects that are custom.  The key
	 * of the map is the icsStepId of the MapStep they belong to.
	 * 
	 * @return The converted LinkedHashMap keyed by
	 * ICS step id.  All MapStep objects are complete, 
	 * except that they have not been ordered yet on the map.
	 * 
	 * @throws MigrationException If there is a problem migrating
	 * the nodes.
	 */
	protected LinkedHashMap handleNodes(NodeList nodes, 
			LinkedHashMap customTargets) throws MigrationException {
		
		LinkedHashMap mapSteps = new LinkedHashMap();
		int length = nodes.getLength();
		Element actionNode = null;
		Element modelActivityElement = null;
		// temp id String for the MapStep
		String id = null;
		// this will change based upon the CodeFragment element
		Element codeFragment = null;
		// temp variable so we only construct once per iteration
		MapStep mapStep = null;
		// custom steps coming from the BaseAttr
		MapStep guiLinkStep = null;
		
		for(int i = 0; i < length; i++) {
			actionNode = (Element) nodes.item(i);
			modelActivityElement = XMLUtil.getFirst(actionNode,
					MapTranslator.MODEL_ACTIVITY_ELEMENT_TAG_NAME);
			id = XMLUtil.getAttribute(modelActivityElement,
					MapTranslator.UNIQ_ID_TAG_NAME);
			codeFragment = XMLUtil.getFirst(actionNode,
					MapTranslator.CODE_FRAGMENT_TAG_NAME);
			
			//qualify the IO's
			//icsIO[0] is the ICS name for the main input
			//icsIO[1] is the ICS name for the main output
			//sdoIO[0] is the SDO name for the main input
			//sdoIO[1] is the SDO name for the main output
			String[] icsIO = new String[2];
			String[] sdoIO = new String[2];
			boolean allBONamesResolved = true;
			
			// The main input and output are the first input BO and the first output BO in
			// insertion order. With no input or no output BO, both arrays are passed to the
			// factory as null.
			Iterator keys = this.map.getInputBOs().keySet().iterator();
			if (keys.hasNext()) {
				sdoIO[0] = (String)keys.next();
			} else
				allBONamesResolved = false;
			
			if (allBONamesResolved) {
				keys = this.map.getOutputBOs().keySet().iterator();
				if (keys.hasNext() && (sdoIO != null)) {
					sdoIO[1] = (String)keys.next();
				} else
					allBONamesResolved = false;
			}
			
			if (allBONamesResolved) {
				LinkedHashMap icsToSdoMap = this.map.getBoAliases();							
				Iterator iter = icsToSdoMap.keySet().iterator();
				int bocnt = 0;
				// bocnt reaches 2 only when aliases for both the main input and the main output
				// are found. If either is missing, both arrays are set to null below rather than
				// passed half filled.
				while (iter.hasNext() && bocnt < 2) {
					String key = (String)iter.next();
					String val =  (String)icsToSdoMap.get(key);
					if (val.equals(sdoIO[0])) {
						bocnt++;
						icsIO[0] = key;
					} else if (val.equals(sdoIO[1])) {
						bocnt++;
						icsIO[1] = key;
					}
				}				
				if (bocnt < 2) {
					allBONamesResolved = false;
				}
			}
			
			if (!allBONamesResolved) {
				sdoIO = null;
				icsIO = null;
			}
			
			mapStep = MapStepFactory.createMapStep(codeFragment, 
					this.boNameBoType, 
					this.map.getBoAliases(), 
					icsIO, sdoIO);
			// steps of type 6 take their paths from the BaseAttr targets
			if(MapStep.CUSTOM == mapStep.getType()) {
				// get the custom targets for this step
				guiLinkStep = (MapStep) customTargets.get(id);
				mapStep.setFroms(guiLinkStep.getFroms());
				mapStep.setTos(guiLinkStep.getTos());
			}
			// Keyed by the ActionNode's UniqID, which orderSteps looks up through the link
			// targets.
			mapSteps.put(id, mapStep);
		}
		
		return mapSteps;
	}
	
	/**
	 * Order the steps.
	 * 
	 * @param mapSteps Unordered map steps.
	 * 
	 * @param links Step links.
	 * 
	 * @param initialNodeId The step ID of the 
	 * map step defined as the 'Initial Node'.
	 * 
	 * @throws MigrationException If there is a problem
	 * ordering the steps.
	 */
	protected void orderSteps(LinkedHashMap mapSteps, 
			LinkedHashMap links, String initialNodeId)
			throws MigrationException {
		
		// we first need to change to the first MapStep
		// we do this by using the links
		String source = initialNodeId;
		String target = null;
		// temp MapStep
		MapStep mapStep = null;
		
		// iterate until mapSteps is empty
		while(!mapSteps.isEmpty()) {
			// This walks the Connect chain from the initial node. The initial node itself is not
			// an ActionNode, so the first step added is the link target of initialNodeId. The walk
			// needs the links to form one chain that reaches every ActionNode id. Each step is
			// removed once it has been added, so the loop ends when the chain has covered them
			// all.
			target = (String) links.get(source);
			mapStep = (MapStep) mapSteps.remove(target);
			if(mapStep == null) {
				// the chain ends before reaching every step, so the rest keep their document order
				Iterator rest = mapSteps.values().iterator();
				while(rest.hasNext()) {
					this.map.addMapStep((MapStep) rest.next());
				}
				break;
			}
			this.map.addMapStep(mapStep);
			source = target;
		}
	}
	
	/**
	 * Handle &lt;Msg&gt; elements.
	 * 
	 * @param elems See above.
	 */
	protected void handleMessages(NodeList elems) {
		
		int length = elems.getLength();
		// the Msg element under current iteration
		Element msg = null;
		// MsgExpl element
		Element msgExpl = null;
		// Msg key
		String key = null;
		// Msg value
		String value = null;
		// Msg MsgExpl
		String expl = null;
		
		for(int i = 0; i < length; i++) {
			msg = (Element) elems.item(i);
			// get key
			key = XMLUtil.getAttribute(msg, MapTranslator.MSG_KEY_TAG_NAME);
			// get value
			value = XMLUtil.getText(XMLUtil.getFirst(
					msg, MapTranslator.MSGBODY_TAG_NAME));
			// get explanation
			msgExpl =
				XMLUtil.getFirst(msg, MapTranslator.MSGEXPL_TAG_NAME);
			// An empty MsgExpl element gives a null explanation rather than empty text.
			if(msgExpl.hasChildNodes()) {
				expl = XMLUtil.getText(msgExpl);
			} else {
				expl = null;
			}
			
			// add it to the Map
			this.map.addMessage(key, value, expl);
		}
	}

	/**
	 * All Maps with 1 Input BO and more than
	 * 1 Output BO are polymorphic.  Therefore, let's
	 * handle that condition here.
	 */
	protected void handlePolymorphicMap() {
		// Exactly one input BO with two or more outputs marks the map polymorphic. Any other
		// combination leaves the flag as it was.
		if(this.map.getInputBOs().size() == 1 && 
				this.map.getOutputBOs().size() > 1) {
			this.map.setPolymorphicMap(true);
		}
	}
}
