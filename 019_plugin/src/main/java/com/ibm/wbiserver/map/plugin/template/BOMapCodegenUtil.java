package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.ICompilationUnit;

@SuppressWarnings("unchecked")
public class BOMapCodegenUtil extends BOMapCodegenConsts {
	public static final String COPYRIGHT		 = "\u00c3\u0082\u00c2\u00a9 Copyright Examplesoft Inc. 2004, 2010.";
	
	private static final String PLUGIN_VERSION = "6.1.0";

	private BusinessObjectMap root;
	private IFile file;
	private IFile targetFile;
	
	ICompilationUnit unit;
	private String mapClassName;
	private String packageName = "";
	private String targetNamespace;
	
	private String  mapFullName;
	
	private BOMapDebugCodegen smapGenerator;
	
	private HashMap  inBOs = new HashMap();       // key is the variable name
	private HashMap  outBOs = new HashMap();
	private HashMap  tempBOs = null;

	private HashMap  tempSimpleVars = null;
	private HashMap  tempClassVars = null;

	private List     imports = new ArrayList();
	private HashMap  transformations = new HashMap();

	private HashMap customInnerClasses = new HashMap();

	private List inBOVariableNames = null; 
	private List outBOVariableNames = null; 
	private List tempBOVariableNames = null;
	private List tempSimpleVariableNames = null;
	private List tempClassVariableNames = null;

	private HashMap methods = new HashMap();

	private HashMap propCSmethods = new HashMap();

	int tabIndex = 0;
	
	private static String className = BOMapCodegenUtil.class.getName();
	
	private Logger logger = BOMapLoggingUtils.getLogger();
	
	private boolean isJ2SE = false;
	public static final String CHARSET = "UTF-8";
	
	private static final String nullNameSpace = "[null]";
	
	private static final String XSD_ANY = "xsd:any";
	
	protected boolean areNestedArraysInMoveInput = false;
	
	public void setNestedArraysInMoveFlag (boolean enable){
		areNestedArraysInMoveInput = enable;
	}

	/**
	 * Prepare the BOMapCodegenUtil object by setting the BusinessObjectMap model container.
	 * Doing this will also create the SMAP generator.
	 * 
	 * @param root
	 */
	public void setMappingRoot(BusinessObjectMap root) {
		logger.entering(className, "setMappingRoot(BusinessObjectMap bomap)");
		this.root = root;
		// setMapClassName can later override this name, but the SMAP generator keeps the root's
		// name. A setMapClassName call made before this method is overwritten here.
		this.mapClassName = this.root.getName();
		this.targetNamespace = this.root.getTargetNamespace();
		logger.logp(Level.FINE, className, "setMappingRoot(BusinessObjectMap bomap)", "MapClassName: \"{0}\"", mapClassName);

		// A new SMAP generator is created each time the root is set, and it replaces any earlier
		// one along with its line records.
		smapGenerator = new BOMapDebugCodegen(mapClassName);
		logger.exiting(className, "setMappingRoot(BusinessObjectMap bomap)");
	}

	/*****************************************************
		
	Accessors/Modifiers
	
	*****************************************************/
	public BusinessObjectMap getMappingRoot() { return root; }
	
	public void setMapClassName(String mapClassName) {
		this.mapClassName = mapClassName;
	}

	public void setResource(IFile Resource) {
		this.file = Resource;
	}

	public void setJ2SEMode(boolean isJ2SE) {
		this.isJ2SE = isJ2SE;
	}

	public IFile getResource() {
		return file;
	}

	public String getMapClassName() {
		return mapClassName;
	}
	
	public String getMapTNS() {
		return targetNamespace;
	}

	/*****************************************************
		
	Build Methods : To define the Map content
	
	*****************************************************/
	
	public void build() {
		buildPackage();
		buildImports();
		buildBOs();
		buildTempVars();
		buildTransformations();
	}
	
	/**
	 * Set the package name.  This is built by using the TNS of the business object map.
	 */
	public void buildPackage() {
		logger.entering(className, "buildPackage()");
		packageName = BOMapCodegenUtil.generatePackageNameFromTNS(root.getTargetNamespace());
		logger.logp(Level.FINE, className, "buildPackage()", "PackageName: \"{0}\"", packageName);
		logger.exiting(className, "buildPackage()");
	}

	/**
	 * Add the imports for the business object map.
	 */
	private void buildImports() {
		logger.entering(className, "buildImports()");
		for (Iterator iter = root.getImport().iterator(); iter.hasNext();) {
			String thisImport = (iter.next()).toString();
			if (logger.isLoggable(Level.FINEST)) { logger.logp(Level.FINE, className, "buildImports()", "Import: \"{0}\"", thisImport); }
			imports.add(thisImport);
		}
		logger.exiting(className, "buildImports()");
	}
	
	/**
	 * Return imports.
	 */
	public List getImports() {
		return(imports);
	}
	
	
	/**
	 * Add the business object input and output variables.
	 */
	private void buildBOs() {
		logger.entering(className, "buildBOs()");
		ExternalBusinessObjectReference inBO  = null;
		// The key is the variable name
		String name = null;
		// inBOs maps each variable name to its business object reference. It is not cleared, so
		// running build twice adds to the earlier entries.
		for (Iterator iter = root.getInputBusinessObjectVariable().iterator(); iter.hasNext();) {
			inBO = (ExternalBusinessObjectReference) iter.next();
			name = inBO.getName();
			inBOs.put(name, inBO.getBusinessObjectRef());
			logger.logp(Level.FINE, className, "buildBOs()", "Adding Input BO: \"{0}\"", inBO.getName());
		}
		// The name list is copied from the HashMap key set, so its order is the map's hash order,
		// not the model order. If two inputs share a name, only the last one is kept.
		inBOVariableNames = new ArrayList((Collection) inBOs.keySet());
		
		ExternalBusinessObjectReference outBO  = null;
		name = null;
		for (Iterator iter = root.getOutputBusinessObjectVariable().iterator(); iter.hasNext();) {
			outBO = (ExternalBusinessObjectReference) iter.next();
			name = outBO.getName();
			outBOs.put(name, outBO.getBusinessObjectRef());
			logger.logp(Level.FINE, className, "buildBOs()", "Adding Output BO: \"{0}\"", outBO.getName());
		}
		outBOVariableNames = new ArrayList((Collection) outBOs.keySet());
		logger.exiting(className, "buildBOs()");
	}

	
	
	/**
	 * Add the temporary variables.
	 * <p>
	 * Note: a temp variable is either a business object, a simple data type
	 *       or a Java class variable.
	 */
	private void buildTempVars() {
		logger.entering(className, "buildTempVars()");
		TempVariableReference tempVar = null;
		ExternalBusinessObjectReference tempBOVar = null;
		TempSimpleDataTypeVariableReference tempSimpleTypeVar = null;

		boolean firstTempBOVarFound = true;
		boolean firstTempSimpleTypeVarFound = true;

		TempAnyJavaClassVariableReference tempClassVar = null;
		boolean firstTempClassVarFound = true;

		// The key is the variable name
		String name = null;
		
		// One temp variable may fill more than one category if more than one of its getters
		// returns non-null. Each check below is independent.
		for (Iterator iter = root.getTempVariable().iterator(); iter.hasNext();) {
			// First check to see if this is an ExternalBusinessObjectReference
			// If it is, add it to the list of tempBOs
			tempVar = (TempVariableReference) iter.next();
			tempBOVar = tempVar.getBoTypeTempVar();
			if (tempBOVar != null) {
				
				// Initialize the tempBOs hashmap now the first time through
				// a temp BO var is found.
				if (firstTempBOVarFound) {
					// The map and list for each kind are created lazily. They stay null when the
					// model has no temp variable of that kind, so callers must handle null.
					tempBOs = new HashMap();
					tempBOVariableNames = new ArrayList();
					firstTempBOVarFound = false;
				}
				name = tempBOVar.getName();
				
				// A duplicate name overwrites the map entry but is added to the name list a second
				// time.
				tempBOs.put(name, tempBOVar.getBusinessObjectRef());
				tempBOVariableNames.add(name);
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, className, "buildTempVars()", "Adding Temp BO Variable: \"{0}\"", tempBOVar.getName());
				}
			}
			
			// This is a simple data type variable... save in the list of temp simples
			tempSimpleTypeVar = tempVar.getSimpleTypeTempVar();
			if (tempSimpleTypeVar != null) {

				// Initialize the tempSimpleTypes hashmap now the first time through
				// a temp simple type var is found.
				if (firstTempSimpleTypeVarFound) {
					tempSimpleVars = new HashMap();
					tempSimpleVariableNames = new ArrayList();
					firstTempSimpleTypeVarFound = false;
				}
				name = tempSimpleTypeVar.getName();
				
				tempSimpleVars.put(name, tempSimpleTypeVar);
				tempSimpleVariableNames.add(name);
			}

			// Java Class Temp Var
			tempClassVar = tempVar.getJavaClassTempVar();
			if ((tempClassVar != null)) {

				// Initialize the tempClassVars hashmap now the first time through
				// a temp class var is found.
				if (firstTempClassVarFound) {
					tempClassVars = new HashMap();
					tempClassVariableNames = new ArrayList();
					firstTempClassVarFound = false;
				}
				name = tempClassVar.getName();

				tempClassVars.put(name, tempClassVar);
				tempClassVariableNames.add(name);
			}

			
			
		}

		logger.exiting(className, "buildTempVars()");
	}

	/**
	 * Build the transformations for this BOMap, keyed by their PropertyMapTypeKey.
	 */
	private void buildTransformations() {
		logger.entering(className, "buildTransformations()");
		PropertyMapImpl map = null;
		PropertyMapTypeKey key = null;
	
		// Each call to build adds to transformations without clearing it, so a second build
		// replaces entries only where keys match.
		for (Iterator iter = root.getPropertyMap().iterator(); iter.hasNext();) {
			map = (PropertyMapImpl) iter.next();
			key = new PropertyMapTypeKey(map);
			// Maps whose PropertyMapTypeKey values are equal replace each other, so only the last
			// such map is generated.
			this.transformations.put(key, map);
		}
		logger.exiting(className, "buildTransformations()");
	}

	/*****************************************************
		
	End Build Methods
	
	******************************************************/
	public HashMap getInBOs() {
		return inBOs;
	}
	
	public List getInBOVarNames() {
		return inBOVariableNames;
	}
	
	public Iterator getInBOVarNamesIterator() {
		return inBOVariableNames.iterator();
	}
	
	public HashMap getOutBOs() {
		return outBOs;
	}
	
	public List getOutBOVarNames() {
		return outBOVariableNames;
	}
	
	public Iterator getOutBOVarNamesIterator() {
		return outBOVariableNames.iterator();
	}

	public HashMap getTempBOs() {
		return tempBOs;
	}

	public List getTempBOVarNames() {
		return tempBOVariableNames;
	}
	
	private boolean isTempBOVarName(String objName) {
		// The null check is needed because this list only exists once a temp BO variable has been
		// found.
		if (tempBOVariableNames==null) return false;
		return tempBOVariableNames.contains(objName);
	}
	
	
	/**
	 * This returns null rather than an empty iterator when there are no temp BO variables. The
	 * same holds for the simple and class iterators below.
	 */
	public Iterator getTempBOVarNamesIterator() {
		if (tempBOVariableNames != null) {
			return  tempBOVariableNames.iterator();
		}
		else {
			return null;
		}
	}

	public Iterator getTempSimpleVarNamesIterator() {
		if (tempSimpleVariableNames != null) {
			return  tempSimpleVariableNames.iterator();
		}
		else {
			return null;
		}
	}

	public Iterator getTempClassVarNamesIterator() {
		if (tempClassVariableNames != null) {
			return  tempClassVariableNames.iterator();
		}
		else {
			return null;
		}
	}
	
	private boolean isTempClassVarName(String proxyBOName) {
		if ( tempClassVariableNames != null) {
			return  tempClassVariableNames.contains(proxyBOName);
		}
		else {
			return false;
		}
	}

	
	
	private boolean isTempSimpleVarName(String simpleVarName) {
		if (tempSimpleVariableNames != null) {
			return tempSimpleVariableNames.contains(simpleVarName);
		}
		else {
			return false;
		}
	}

	
		
	/**
	 * A name counts as a temp variable if it is a simple, Java class or BO temp variable, checked
	 * in that order.
	 */
	private boolean isTempVarName(String varName) {
		if (isTempSimpleVarName(varName) || isTempClassVarName(varName) || isTempBOVarName(varName)) {
			return true;
		}
		else {
			return false;
		}
	}

	
	
	public String generateBasicDeclarations() {
		logger.entering(className, "generateBasicDeclarations()");
		
		StringBuffer buffer = new StringBuffer();
		
		// There is a String initiator
		buffer.append(appendLine("String gen_strInitiator;", 1, 2));

		// Get a generic BO (this is the MapContext for the map)

		buffer.append(appendLine("DataObject gen_cwGenericBO;", 1, 2));
		buffer.append(appendLine("// Get the MapContext", 2, 2));
		buffer.append(appendLine("MapExeContext gen_cwMapCtx = (MapExeContext) cwExecCtx.getContext(CxExecutionContext.MAPCONTEXT);", 1, 2));
		buffer.append(appendLine("gen_strInitiator = gen_cwMapCtx.getInitiator();", 2, 2));
		buffer.append(appendLine("gen_cwGenericBO = gen_cwMapCtx.getGenericBO();", 1, 2));

		// The SMAP line count advances by 1 per generator call, however many lines were appended.
		// smapGenerator is null until setMappingRoot has been called.
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateBasicDeclarations()");
		
		return(buffer.toString());		
	}
	
	public String generateInBOVarDeclarations() {
		logger.entering(className, "generateInBOVarDeclarations()");

		StringBuffer buffer = new StringBuffer();
		String varName = null;
		int numVarDClarations = 0;
		// This throws NullPointerException unless build() has run first, because inBOVariableNames
		// is null until buildBOs fills it.
		for (Iterator varNames = getInBOVarNamesIterator(); varNames.hasNext(); ) {
			varName = (String) varNames.next();
			// For an input named "customer", this emits: customer = (DataObject)
			// inputObjects.get("customer");
			buffer.append(appendLine(varName + " = (DataObject) inputObjects.get(\"" + varName + "\");", 1, 2));
			
			// Need to check to see if an input was specified.  If not, fail.
			buffer.append(appendLine("if (" + varName + " == null)", 1, 2));
			buffer.append(appendLine("{", 1, 2));
			buffer.append(appendLine("String[] params = new String[2];", 1, 3));
			buffer.append(appendLine("params[0] = \"" + varName + "\";", 1, 3));
			buffer.append(appendLine("params[1] = \"" + mapClassName + "\";", 1, 3));
			buffer.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.NULL_INPUT, params);", 1, 3));
			buffer.append(appendLine("throw new WBIMapFailureException(formattedMsg);", 1, 3));
			buffer.append(appendLine("}", 1, 2));

			// These generated lines assign to the _bg, _cs, _csSettings and _es names without
			// declaring them, so those names must already be declared in the generated class.
			buffer.append(appendLine(varName + "_bg" + " = bosBODataObject.getBusinessGraph(" + varName + ");", 1, 2));
			buffer.append(appendLine("if (" + varName + "_bg" + " != null)", 1, 2));
			buffer.append(appendLine("{", 1, 2));
				buffer.append(appendLine(varName + "_cs" + " = bosBODataObject.getChangeSummary(" + varName + ");", 1, 3));
				// Old values from the change summary are captured only for inputs. The output
				// block below sets _cs and _es but not _csSettings.
				buffer.append(appendLine(varName + "_csSettings" + " =  " + varName + "_cs" + ".getOldValues(" + varName + ");", 1, 3));
				buffer.append(appendLine(varName + "_es" + " = bosBODataObject.getEventSummary(" + varName + ");", 1, 3));
			buffer.append(appendLine("}", 1, 2));
			numVarDClarations++;
		}		
				
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateInBOVarDeclarations()");
		
		return(buffer.toString());		
	}
	
	public String generateOutBOVarDeclarations() {
		logger.entering(className, "generateOutBOVarDeclarations()");

		StringBuffer buffer = new StringBuffer();
		String varName = null;
		int numVarDClarations = 0;
		// outputObjsList is declared only when there is exactly one input BO. The same test guards
		// its later uses, so all three checks must stay in step.
		if (getInBOVarNames().size() == 1){
		    buffer.append(appendLine("Vector outputObjsList = new Vector();", 1, 2));
		}
		buffer.append(appendLine("HashMap map = null;", 1, 2));

		// Create the output objects when none were passed in
		buffer.append(appendLine("if (outputObjects.isEmpty())", 1, 2));
		buffer.append(appendLine("{", 1, 2));

		boolean firstOutLoop = true;
		HashMap outBO = getOutBOs();
		// Output BOs are created in key-set order. When outputObjects arrives non-empty, none of
		// them are created and each must already be present, or the null check below throws.
		for (Iterator iter = outBO.keySet().iterator(); iter.hasNext(); ) {
			String name = (String) iter.next();
			Object value = outBO.get(name);
			
			// The output BO value is read as a QName. Its namespace and local part become string
			// literals in the factory calls.
			String nameSpace = XMLTypeUtil.getQNameNamespaceURI(value);
			String localPart = XMLTypeUtil.getQNameLocalPart(value);
			buffer.append(appendLine("DataObject " + name + "_obj = null;", 1, 3));
			buffer.append(appendLine(name + "_obj = bosBOFactory.create("+"\"" + nameSpace + "\", \"" + localPart + "\");", 1, 3));
			buffer.append(appendLine("if (" + name + "_obj == null)", 1, 3));
			// Fall back to creating the object by element
			buffer.append(appendLine(name + "_obj = bosBOFactory.createByElement("+"\"" + nameSpace + "\", \"" + localPart + "\");", 1, 4));
			buffer.append(appendLine("outputObjects.put(\"" + name + "\", " + name + "_obj" + ");", 1, 3));
			
			if (firstOutLoop) {
				// The execution-context lookup is emitted only once, inside the empty-outputs
				// block and before the first map.put. If there are no output BOs, nothing is
				// emitted and map stays null.
				buffer.append(appendLine("if (execContext != null) {", 1, 3));
				buffer.append(appendLine("if (ExecutionContext.SERVICE_CALL_REQUEST.equals(execContext.getCallingContext()) || ExecutionContext.EVENT_DELIVERY.equals(execContext.getCallingContext()))", 1, 4));
				buffer.append(appendLine("map = execContext.getOutOrigBOs();", 1, 5));
				buffer.append(appendLine("}", 1, 3));
				firstOutLoop = false;
			}
			// Existing entries in the original-BO map are kept; only missing output names receive
			// the new object.
			buffer.append(appendLine("if (map != null && map.get(\"" + name + "\") == null)", 1, 3));
			buffer.append(appendLine("map.put(\"" + name + "\", " + name + "_obj);", 1, 4));
		}
			
		buffer.append(appendLine("}", 1, 2));
		
		for (Iterator varNames = getOutBOVarNamesIterator(); varNames.hasNext(); ) {
			varName = (String) varNames.next();
			buffer.append(appendLine(varName + " = (DataObject) outputObjects.get(\"" + varName + "\");", 1, 2));
			// Need to check to see if an output was specified.  If not, fail.
			buffer.append(appendLine("if (" + varName + " == null)", 1, 2));
			buffer.append(appendLine("{", 1, 2));
			buffer.append(appendLine("String[] params = new String[2];", 1, 3));
			buffer.append(appendLine("params[0] = \"" + varName + "\";", 1, 3));
			buffer.append(appendLine("params[1] = \"" + mapClassName + "\";", 1, 3));
			buffer.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.NULL_OUTPUT, params);", 1, 3));
			buffer.append(appendLine("throw new WBIMapFailureException(formattedMsg);", 1, 3));
			buffer.append(appendLine("}", 1, 2));
	
			buffer.append(appendLine(varName + "_bg" + " = bosBODataObject.getBusinessGraph(" + varName + ");", 1, 2));
			buffer.append(appendLine("if (" + varName + "_bg" + " != null)", 1, 2));
			buffer.append(appendLine("{", 1, 2));
				buffer.append(appendLine(varName + "_cs" + " = bosBODataObject.getChangeSummary(" + varName + ");", 1, 3));
				buffer.append(appendLine(varName + "_es" + " = bosBODataObject.getEventSummary(" + varName + ");", 1, 3));
			buffer.append(appendLine("}", 1, 2));
	
	        // Each output in a business graph is collected so that the single input's summaries
	        // can be moved onto it.
	        if (getInBOVarNames().size() == 1){
	        	buffer.append(appendLine("if (" + varName + "_bg" + " != null)", 1, 2));
	        	buffer.append(appendLine("outputObjsList.add(" + varName + ");", 1, 3));
	        }
	        numVarDClarations++;
		}
			
        if (getInBOVarNames().size() == 1){
            String inBOVarName = (String) getInBOVarNames().get(0);
            // The implicit change/event summary move happens only when the single input is in a
            // business graph and at least one output was also added to the list.
            buffer.append(appendLine("if (" + inBOVarName + "_bg" + " != null && " + "!outputObjsList.isEmpty())", 1, 2));
            buffer.append(appendLine("implicitCSESMove(" + inBOVarName + ", " + "outputObjsList" + ");", 1, 3));
        }

		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateOutBOVarDeclarations()");
		
		return(buffer.toString());		
	}

	
	
	
	/** 
	 * Generates the code of all transformations, in execution order,
	 * wrapped in a try/catch that reports failures as WBIMapFailureException.
	*/
	public String generateMethodSignatures() {
		logger.entering(className, "generateMethodSignatures()");

		StringBuffer buffer = new StringBuffer();
		
		// Append the try statement for catching the Exception
		buffer.append(appendLine("try", 1, 2));
		buffer.append(appendLine("{", 1, 2));
		
		/**
		 * Get all of the method lines by property type
		 * Because I am using a HashMap, I need to get the
		 * keyset from the HashMap and order it.  Then
		 * I need to retrieve all methods pertaining to these methods.
		 */
		Vector keys = new Vector(transformations.keySet());
		// Keys are sorted so that transformations are emitted in PropertyMapTypeKey order,
		// whatever order the HashMap holds them in. PropertyMapTypeKey must be Comparable, or this
		// sort throws ClassCastException.
		Collections.sort(keys);
		PropertyMapImpl transform;
		
		for (Iterator keysIter = keys.iterator(); keysIter.hasNext();) {
			transform = (PropertyMapImpl) transformations.get(keysIter.next());
			// getExecutionOrder() must not be null, because it is unboxed here for the SMAP line
			// record.
			int spaceHolder = (transform.getExecutionOrder()).intValue();
			MethodLines methodLines = new MethodLines(spaceHolder);

			// Dispatch on the map operation type
			switch (transform.getMapType()) {
				case 1:
					buffer.append(generateMove(transform, methodLines));
					break;
				case 2:
					buffer.append(generateJoin(transform, methodLines));
					break;
				case 3:
					buffer.append(generateSplit(transform, methodLines));
					break;
				case 4:
					buffer.append(generateSet(transform, methodLines));
					break;
				case 5:
					buffer.append(generateCustom(transform, methodLines));
					break;
				case 6:
					buffer.append(generateSubmap(transform, methodLines));
					break;					
				case 7:
					buffer.append(generateRelationship(transform, methodLines));
					break;					
				case 8:
					buffer.append(generateBOSetChangeSummary(transform, methodLines));
					break;					
				case 9:
					buffer.append(generateBOSetEventSummary(transform, methodLines));
					break;					
				case 10:
					buffer.append(generateBOMoveChangeSummary(transform, methodLines));
					break;					
				case 11:
					buffer.append(generateBOMoveEventSummary(transform, methodLines));
					break;					
				case 12:
					buffer.append(generateCustomAssignment(transform, methodLines));
					break;
				case 13:
					buffer.append(generateCustomCallout(transform, methodLines));					
					break;
				case 14:
					buffer.append(generateStaticLookup(transform, methodLines));					
					break;
						
			}
			smapGenerator.setMethodLines(methodLines);
		}
		
		buffer.append(appendLine("}", 1, 2)); // Close Try

		// Append the catch for the Exception
		buffer.append(appendLine("catch (Exception e)", 1, 2));
		buffer.append(appendLine("{", 1, 2));

		// Process the exception
		buffer.append(appendLine("//e.printStackTrace();", 1, 3));
		// WBIMapFailureException is rethrown unchanged, so the NULL_INPUT and NULL_OUTPUT failures
		// are not wrapped in a MAP_FAILED message.
		buffer.append(appendLine("if (e instanceof WBIMapFailureException)", 1, 3));
		buffer.append(appendLine("throw (WBIMapFailureException)e;", 1, 4));

		buffer.append(appendLine("String[] params = new String[2];", 1, 3));
		buffer.append(appendLine("params[0] = \"" + mapClassName + "\";", 1, 3));
		buffer.append(appendLine("params[1] = e.getLocalizedMessage();", 1, 3));
		buffer.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_FAILED,params);", 1, 3));
			
		buffer.append(appendLine("throw new WBIMapFailureException(formattedMsg, e);", 1, 3));
		buffer.append(appendLine("}", 1, 2)); // Close Catch
		
		// This closes the generated method itself, so this text must be the last part of that
		// method's body.
		buffer.append(appendLine("}", 1, 1)); // Close method
		smapGenerator.incLineCount(1);
	
		logger.exiting(className, "generateMethodSignatures()");
		
		return (buffer.toString());
	}
	
	public String generateGetCodeGenVersion() {
		
		logger.entering(className, "generateGetCodeGenVersion()");
		
		StringBuffer buffer = new StringBuffer();
		
		// Append the method declaration
		buffer.append(appendLine("protected String getCodeGenVersion()", 1, 1, false));
		buffer.append(appendLine("{", 1, 1, false));
		buffer.append(appendLine("return CODE_GEN_VERSION;", 1, 2, false));
		buffer.append(appendLine("}", 1, 1, false));
		
		logger.exiting(className, "generateGetCodeGenVersion()");
		
		return (buffer.toString());
	}
}
