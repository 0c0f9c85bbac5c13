/*
 * Turns an EMF business object map model into the Java source text of a map class extending
 * BaseMAP, returned as fragments by the public generate methods. setMappingRoot and then build
 * must run first, because build copies the imports, the input, output and temp variables and the
 * transformations out of the model into this object's maps and lists. generateMethodSignatures
 * then walks the sorted transformations. For each one it emits a call and stores the called
 * method's body in methods, a custom inner class in customInnerClasses, or a property change
 * summary move in propCSmethods. generateMethods, generateCustomInnerClasses and
 * generatePropCSMethods only print what that pass stored, so they must follow it. Throughout,
 * smapGenerator counts emitted lines and per-transformation MethodLines tallies, which the source
 * map uses to tie generated lines back to transformations.
 */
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
import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveChangeSummaryImpl;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveEventSummaryImpl;
import com.ibm.wbiserver.map.plugin.model.impl.JoinImpl;
import com.ibm.wbiserver.map.plugin.model.impl.MoveImpl;
import com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SetImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SplitImpl;
import com.ibm.wbiserver.map.plugin.model.impl.StaticLookupImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SubmapImpl;
import com.ibm.wbit.model.codegen.utils.BOMapJavaCodeGenUtils;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * The instance is stateful and meant for one map. build fills its maps and lists, and the generate
 * methods add to methods, propCSmethods and customInnerClasses and advance smapGenerator. Nothing
 * here clears them, so a second generation pass on the same instance prints the stored bodies
 * again and keeps counting lines from where the first pass stopped, unless setMappingRoot is
 * called again, which starts a new line counter. The unchecked suppression covers the raw HashMap,
 * List and Vector collections used throughout.
 */
@SuppressWarnings("unchecked")
public class BOMapCodegenUtil extends BOMapCodegenConsts {
	public static final String COPYRIGHT		 = "\u00c3\u0082\u00c2\u00a9 Copyright Examplesoft Inc. 2004, 2010.";
	
	private static final String PLUGIN_VERSION = "6.1.0";

	/**
	 * Model for the map being generated, set by setMappingRoot. Every build step and
	 * generateMonitoringDeclaration read it, so generating before setMappingRoot fails with a
	 * NullPointerException.
	 */
	private BusinessObjectMap root;
	/**
	 * Workspace file set through setResource; buildCompilationUnit takes the Java project from
	 * this file's project.
	 */
	private IFile file;
	/**
	 * Filled only by getTargetFile, from the workspace path of unit.
	 */
	private IFile targetFile;
	
	/**
	 * Compilation unit for the generated class, set by buildCompilationUnit either to an existing
	 * type's unit or to a newly created empty one. It stays as it was if that method fails, and
	 * getTargetFile needs it to be set.
	 */
	ICompilationUnit unit;
	/**
	 * Name of the generated class. It names the class declaration, the $<name>_map and <name>_map
	 * methods, the monitoring event source, and the class parameter in the emitted failure
	 * messages.
	 */
	private String mapClassName;
	/**
	 * Starts empty and is replaced by buildPackage. It becomes null when the map has no target
	 * namespace; generatePackageName then emits an empty line, and buildCompilationUnit uses the
	 * default package.
	 */
	private String packageName = "";
	/**
	 * Target namespace copied from the model in setMappingRoot; getMapFullName combines it with
	 * the class name for the monitoring events.
	 */
	private String targetNamespace;
	
	/**
	 * Cache for getMapFullName, built on first use. A later setMapClassName call does not change
	 * the cached value.
	 */
	private String  mapFullName;
	
	/**
	 * Line counter and source map builder, recreated by each setMappingRoot call. Counted
	 * appendLine calls advance it, and each transformation's MethodLines is handed to it after
	 * that transformation has been generated.
	 */
	private BOMapDebugCodegen smapGenerator;
	
	/**
	 * Maps an input variable name to the business object type reference taken from the model. A
	 * repeated variable name keeps only the last reference.
	 */
	private HashMap  inBOs = new HashMap();       // key is the variable name
	/**
	 * Maps an output variable name to its business object type reference.
	 * generateOutBOVarDeclarations reads each value as a QName to emit the factory create calls.
	 */
	private HashMap  outBOs = new HashMap();
	/**
	 * Maps a temp BO variable name to its type reference. It stays null when the model declares no
	 * temp BO, and generateExecuteMethod and generateInitTempVarMethod test that null to decide
	 * whether temp BOs are created.
	 */
	private HashMap  tempBOs = null;

	/**
	 * Maps a temp simple variable name to its model reference. It stays null until buildTempVars
	 * meets the first such variable, so readers check isTempSimpleVarName or the name iterator
	 * first.
	 */
	private HashMap  tempSimpleVars = null;
	/**
	 * Maps a temp Java class variable name to its model reference. It is null when the model has
	 * none, with the same access rule as tempSimpleVars.
	 */
	private HashMap  tempClassVars = null;

	/**
	 * Import strings copied from the model by buildImports, in model order; generateUserImports
	 * wraps each one in an import statement.
	 */
	private List     imports = new ArrayList();
	/**
	 * Maps a PropertyMapTypeKey to its PropertyMapImpl for every property map in the model.
	 * generateMethodSignatures sorts the keys to fix the order of the emitted calls, and
	 * generateMonitoringDeclaration scans the values for the largest execution order.
	 */
	private HashMap  transformations = new HashMap();

	/**
	 * Maps a method id to a CustomInnerClassInfo. The custom, custom assignment and custom callout
	 * generators fill it, and generateCustomInnerClasses prints it.
	 */
	private HashMap customInnerClasses = new HashMap();

	/**
	 * Input variable names copied from the keys of inBOs, so their order follows the HashMap, not
	 * the model. The list is null until buildBOs runs.
	 */
	private List inBOVariableNames = null; 
	/**
	 * Output variable names taken from the keys of outBOs, with the same ordering and
	 * null-before-build rule as inBOVariableNames.
	 */
	private List outBOVariableNames = null; 
	/**
	 * The temp name lists keep model order and stay null when no variable of that kind exists.
	 * Unlike the maps, they record a repeated name each time it appears.
	 */
	private List tempBOVariableNames = null;
	private List tempSimpleVariableNames = null;
	private List tempClassVariableNames = null;

	/**
	 * Maps a method id to the full text of the transformation method called for that id;
	 * generateMethods prints them in ascending id order.
	 */
	private HashMap methods = new HashMap();

	/**
	 * Maps a method id to the text of the pc_move method registered by moves and splits between
	 * two BO attributes.
	 */
	private HashMap propCSmethods = new HashMap();

	int tabIndex = 0;
	
	/**
	 * Source class name passed to the logger's entering, exiting and logp calls.
	 */
	private static String className = BOMapCodegenUtil.class.getName();
	
	private Logger logger = BOMapLoggingUtils.getLogger();
	
	private boolean isJ2SE = false;
	public static final String CHARSET = "UTF-8";
	
	private static final String nullNameSpace = "[null]";
	
	private static final String XSD_ANY = "xsd:any";
	
	/**
	 * Off by default, so moves use the plain one-to-one body until setNestedArraysInMoveFlag turns
	 * it on; protected so a subclass can read it.
	 */
	protected boolean areNestedArraysInMoveInput = false;
	
	public void setNestedArraysInMoveFlag (boolean enable){
		// Must be set before generateMethodSignatures, the only caller of generateMove, for the
		// flag to affect the emitted moves.
		areNestedArraysInMoveInput = enable;
	}

	/**
	 * Prepare the BOMapCodegenUtil object by setting the BusinessObjectMap model container.
	 * Doing this will also create the SMAP generator.
	 * 
	 * @param root
	 */
	public void setMappingRoot(BusinessObjectMap root) {
		// Must be the first call on a new instance. It reads the name and namespace from the
		// model, overwrites any name set earlier through setMapClassName, and replaces the SMAP
		// generator, so calling it again restarts line counting.
		logger.entering(className, "setMappingRoot(BusinessObjectMap bomap)");
		this.root = root;
		this.mapClassName = this.root.getName();
		this.targetNamespace = this.root.getTargetNamespace();
		logger.logp(Level.FINE, className, "setMappingRoot(BusinessObjectMap bomap)", "MapClassName: \"{0}\"", mapClassName);

		// Built from the class name just read, so the source map is labelled with the model's
		// name.
		smapGenerator = new BOMapDebugCodegen(mapClassName);
		logger.exiting(className, "setMappingRoot(BusinessObjectMap bomap)");
	}

	/*****************************************************
		
	Accessors/Modifiers
	
	*****************************************************/
	public BusinessObjectMap getMappingRoot() { return root; }
	
	public void setMapClassName(String mapClassName) {
		// Overrides the name taken from the model; call it after setMappingRoot, which would
		// otherwise reset it. The SMAP generator and any cached getMapFullName value keep the
		// earlier name.
		this.mapClassName = mapClassName;
	}

	public void setResource(IFile Resource) {
		// The file must belong to a Java project, because buildCompilationUnit builds an
		// IJavaProject from its project.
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
		// Each build step reads only root and fills its own fields, so their order here does not
		// matter. All of them must finish before any generate method runs, because the generators
		// iterate the name lists and transformations these steps create. Running build twice
		// appends the imports a second time.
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
		// A null target namespace yields a null package name; generatePackageNameFromTNS describes
		// how a namespace becomes dotted segments.
		packageName = BOMapCodegenUtil.generatePackageNameFromTNS(root.getTargetNamespace());
		logger.logp(Level.FINE, className, "buildPackage()", "PackageName: \"{0}\"", packageName);
		logger.exiting(className, "buildPackage()");
	}

	/**
	 * Add the imports for the business object map.
	 */
	private void buildImports() {
		logger.entering(className, "buildImports()");
		// Imports are copied by toString in model order. Duplicates are kept, and each one
		// produces its own import line.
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
		// Inputs are keyed by variable name, so a later input with the same name replaces the
		// earlier one's type reference.
		for (Iterator iter = root.getInputBusinessObjectVariable().iterator(); iter.hasNext();) {
			inBO = (ExternalBusinessObjectReference) iter.next();
			name = inBO.getName();
			inBOs.put(name, inBO.getBusinessObjectRef());
			logger.logp(Level.FINE, className, "buildBOs()", "Adding Input BO: \"{0}\"", inBO.getName());
		}
		// The name list is taken from the key set, which is why it follows hash order.
		// generateExecuteMethod's single-object overload picks element 0, which is unambiguous
		// only when the map has one input.
		inBOVariableNames = new ArrayList((Collection) inBOs.keySet());
		
		ExternalBusinessObjectReference outBO  = null;
		name = null;
		for (Iterator iter = root.getOutputBusinessObjectVariable().iterator(); iter.hasNext();) {
			outBO = (ExternalBusinessObjectReference) iter.next();
			name = outBO.getName();
			outBOs.put(name, outBO.getBusinessObjectRef());
			logger.logp(Level.FINE, className, "buildBOs()", "Adding Output BO: \"{0}\"", outBO.getName());
		}
		// Built after the loop, so it holds each distinct output name once, again in hash order.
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

		// Each kind of temp variable gets its map and name list when the first variable of that
		// kind is found, which keeps them null for kinds the model never uses. The first-found
		// flags stop a second variable of the same kind from recreating them.
		boolean firstTempBOVarFound = true;
		boolean firstTempSimpleTypeVarFound = true;

		TempAnyJavaClassVariableReference tempClassVar = null;
		boolean firstTempClassVarFound = true;

		// The key is the variable name
		String name = null;
		
		for (Iterator iter = root.getTempVariable().iterator(); iter.hasNext();) {
			// First check to see if this is an ExternalBusinessObjectReference
			// If it is, add it to the list of tempBOs
			tempVar = (TempVariableReference) iter.next();
			// The three kinds are tested independently, so a reference carrying more than one kind
			// is registered under each of them.
			tempBOVar = tempVar.getBoTypeTempVar();
			if (tempBOVar != null) {
				
				// Initialize the tempBOs hashmap now the first time through
				// a temp BO var is found.
				if (firstTempBOVarFound) {
					tempBOs = new HashMap();
					tempBOVariableNames = new ArrayList();
					firstTempBOVarFound = false;
				}
				name = tempBOVar.getName();
				
				// The map overwrites a repeated name, while the list records that name again.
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
				
				// The map stores the whole reference, not just its type, because
				// generateClassDeclaration later needs both its type and its initial value.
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

				// Class variables also keep the whole reference; the generators read its type to
				// emit casts and constructor calls.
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
	
		// Each property map gets a new PropertyMapTypeKey. If two maps produce equal keys, the
		// later one replaces the earlier and only the later one is generated.
		for (Iterator iter = root.getPropertyMap().iterator(); iter.hasNext();) {
			map = (PropertyMapImpl) iter.next();
			key = new PropertyMapTypeKey(map);
			this.transformations.put(key, map);
		}
		logger.exiting(className, "buildTransformations()");
	}

	/*****************************************************
		
	End Build Methods
	
	******************************************************/
	public HashMap getInBOs() {
		// Returns the live map, not a copy, so changes a caller makes alter what later generate
		// calls emit; the other list and map getters behave the same way.
		return inBOs;
	}
	
	public List getInBOVarNames() {
		return inBOVariableNames;
	}
	
	public Iterator getInBOVarNamesIterator() {
		// Throws NullPointerException before buildBOs has run, because the list is still null.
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
		// Null-safe: a map with no temp BO variables answers false instead of failing.
		if (tempBOVariableNames==null) return false;
		return tempBOVariableNames.contains(objName);
	}
	
	
	public Iterator getTempBOVarNamesIterator() {
		// Unlike the input and output iterators, the temp iterators return null rather than an
		// empty iterator when no variable of the kind exists, and generateClassDeclaration checks
		// for that null.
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

	
		
	private boolean isTempVarName(String varName) {
		// A name counts as a temp variable if it is any of the three kinds. The move generators
		// use this to tell a bare temp variable from a whole parent BO when no attribute is given.
		if (isTempSimpleVarName(varName) || isTempClassVarName(varName) || isTempBOVarName(varName)) {
			return true;
		}
		else {
			return false;
		}
	}

	
	
	public String generateBasicDeclarations() {
		// Emits the declarations that fetch the initiator and the generic BO from the map
		// execution context. The lines go through the counted appendLine, so each newline advances
		// the SMAP line counter, and the blank line before the MapContext comment comes from its
		// two leading newlines.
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

		// Advances the counter one line beyond the emitted newlines, the same extra step most
		// other section generators take at their end.
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateBasicDeclarations()");
		
		return(buffer.toString());		
	}
	
	public String generateInBOVarDeclarations() {
		// For every input variable, emits code that reads the variable from inputObjects by name
		// and throws WBIMapFailureException with NULL_INPUT when it is missing. It then loads the
		// variable's business graph and, only when one exists, its change summary, old values and
		// event summary into the _bg, _cs, _csSettings and _es fields that
		// generateClassDeclaration declares for inputs.
		logger.entering(className, "generateInBOVarDeclarations()");

		StringBuffer buffer = new StringBuffer();
		String varName = null;
		int numVarDClarations = 0;
		for (Iterator varNames = getInBOVarNamesIterator(); varNames.hasNext(); ) {
			varName = (String) varNames.next();
			// Example: for input variable Cust this emits Cust = (DataObject)
			// inputObjects.get("Cust"); so the variable name serves as both the field name and the
			// map key.
			buffer.append(appendLine(varName + " = (DataObject) inputObjects.get(\"" + varName + "\");", 1, 2));
			
			// Need to check to see if an input was specified.  If not, fail.
			buffer.append(appendLine("if (" + varName + " == null)", 1, 2));
			buffer.append(appendLine("{", 1, 2));
			buffer.append(appendLine("String[] params = new String[2];", 1, 3));
			buffer.append(appendLine("params[0] = \"" + varName + "\";", 1, 3));
			// The message parameters are the variable name followed by the class name.
			buffer.append(appendLine("params[1] = \"" + mapClassName + "\";", 1, 3));
			buffer.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.NULL_INPUT, params);", 1, 3));
			buffer.append(appendLine("throw new WBIMapFailureException(formattedMsg);", 1, 3));
			buffer.append(appendLine("}", 1, 2));

			buffer.append(appendLine(varName + "_bg" + " = bosBODataObject.getBusinessGraph(" + varName + ");", 1, 2));
			buffer.append(appendLine("if (" + varName + "_bg" + " != null)", 1, 2));
			buffer.append(appendLine("{", 1, 2));
				buffer.append(appendLine(varName + "_cs" + " = bosBODataObject.getChangeSummary(" + varName + ");", 1, 3));
				// _csSettings is declared only for inputs, so this old-values read has no
				// counterpart in the output declarations.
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
		// Emits the output setup. When the caller passed no output objects, each output BO is
		// created and stored under its variable name. With a service call or event delivery
		// context, the original output map is also fetched and filled with the new objects it
		// lacks. Each output is then read back with the same missing-value check as inputs, using
		// NULL_OUTPUT. With exactly one input, outputs that belong to a business graph are
		// gathered into outputObjsList and passed, together with the input, to implicitCSESMove.
		logger.entering(className, "generateOutBOVarDeclarations()");

		StringBuffer buffer = new StringBuffer();
		String varName = null;
		int numVarDClarations = 0;
		// outputObjsList is declared only for a single input, and every later use below sits
		// behind the same size test, so the generated code refers to it only when it exists.
		if (getInBOVarNames().size() == 1){
		    buffer.append(appendLine("Vector outputObjsList = new Vector();", 1, 2));
		}
		// map is declared null and stays null unless the context fetch below runs; it is the value
		// later passed to custom methods as origOutputObjects.
		buffer.append(appendLine("HashMap map = null;", 1, 2));

		// Create the output objects when none were passed in
		buffer.append(appendLine("if (outputObjects.isEmpty())", 1, 2));
		buffer.append(appendLine("{", 1, 2));

		boolean firstOutLoop = true;
		HashMap outBO = getOutBOs();
		for (Iterator iter = outBO.keySet().iterator(); iter.hasNext(); ) {
			String name = (String) iter.next();
			Object value = outBO.get(name);
			
			// The stored type reference is read as a QName. A reference with namespace ns and
			// local part OrderBO yields bosBOFactory.create("ns", "OrderBO").
			String nameSpace = XMLTypeUtil.getQNameNamespaceURI(value);
			String localPart = XMLTypeUtil.getQNameLocalPart(value);
			buffer.append(appendLine("DataObject " + name + "_obj = null;", 1, 3));
			buffer.append(appendLine(name + "_obj = bosBOFactory.create("+"\"" + nameSpace + "\", \"" + localPart + "\");", 1, 3));
			buffer.append(appendLine("if (" + name + "_obj == null)", 1, 3));
			// Fall back to creating the object by element
			buffer.append(appendLine(name + "_obj = bosBOFactory.createByElement("+"\"" + nameSpace + "\", \"" + localPart + "\");", 1, 4));
			buffer.append(appendLine("outputObjects.put(\"" + name + "\", " + name + "_obj" + ");", 1, 3));
			
			// The context check is emitted once, during the first loop pass, so map is assigned
			// before any output tries to register itself in it.
			if (firstOutLoop) {
				buffer.append(appendLine("if (execContext != null) {", 1, 3));
				buffer.append(appendLine("if (ExecutionContext.SERVICE_CALL_REQUEST.equals(execContext.getCallingContext()) || ExecutionContext.EVENT_DELIVERY.equals(execContext.getCallingContext()))", 1, 4));
				buffer.append(appendLine("map = execContext.getOutOrigBOs();", 1, 5));
				buffer.append(appendLine("}", 1, 3));
				firstOutLoop = false;
			}
			// Only outputs missing from the original output map are added, so objects the caller
			// already supplied there are kept.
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
	
			// Same business graph loading as for inputs, without the old-values list.
			buffer.append(appendLine(varName + "_bg" + " = bosBODataObject.getBusinessGraph(" + varName + ");", 1, 2));
			buffer.append(appendLine("if (" + varName + "_bg" + " != null)", 1, 2));
			buffer.append(appendLine("{", 1, 2));
				buffer.append(appendLine(varName + "_cs" + " = bosBODataObject.getChangeSummary(" + varName + ");", 1, 3));
				buffer.append(appendLine(varName + "_es" + " = bosBODataObject.getEventSummary(" + varName + ");", 1, 3));
			buffer.append(appendLine("}", 1, 2));
	
	        if (getInBOVarNames().size() == 1){
	        	buffer.append(appendLine("if (" + varName + "_bg" + " != null)", 1, 2));
	        	// Only outputs with a business graph are collected for the implicit change and
	        	// event summary move.
	        	buffer.append(appendLine("outputObjsList.add(" + varName + ");", 1, 3));
	        }
	        numVarDClarations++;
		}
			
        if (getInBOVarNames().size() == 1){
            // With one input, element 0 is that input. The move runs only if the input has a
            // business graph and at least one output was collected.
            String inBOVarName = (String) getInBOVarNames().get(0);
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
		// Its text opens a try block, follows it with the per-transformation calls and a catch,
		// and ends with a closing brace at one tab. That brace closes the method whose header
		// generateMapMethod emits with an open brace. Besides the call text, it fills methods,
		// propCSmethods and customInnerClasses as a side effect, so it must run before the
		// generators that print those maps.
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
		// Sorting needs PropertyMapTypeKey to be Comparable. The sorted key order is the order of
		// the emitted calls, while generateMethods orders the bodies separately by method id.
		Collections.sort(keys);
		PropertyMapImpl transform;
		
		for (Iterator keysIter = keys.iterator(); keysIter.hasNext();) {
			transform = (PropertyMapImpl) transformations.get(keysIter.next());
			// The execution order seeds MethodLines. Each generator names its method from
			// mLines.getMethodId(), so when that answers 3, a move is called as move_3.
			int spaceHolder = (transform.getExecutionOrder()).intValue();
			MethodLines methodLines = new MethodLines(spaceHolder);

			// Dispatch on the map operation type
			switch (transform.getMapType()) {
				// Map types 1 to 14 select the generator. A type outside that range emits nothing,
				// yet its MethodLines is still handed to the SMAP generator below.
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
			// By this point the chosen generator has recorded the invocation line and the body's
			// line total in methodLines.
			smapGenerator.setMethodLines(methodLines);
		}
		
		buffer.append(appendLine("}", 1, 2)); // Close Try

		// Append the catch for the Exception
		buffer.append(appendLine("catch (Exception e)", 1, 2));
		buffer.append(appendLine("{", 1, 2));

		// Process the exception
		buffer.append(appendLine("//e.printStackTrace();", 1, 3));
		// A WBIMapFailureException from a transformation is rethrown unchanged. Any other
		// exception is wrapped in a new one whose MAP_FAILED message carries the class name and
		// the original message, with the original exception as the cause.
		buffer.append(appendLine("if (e instanceof WBIMapFailureException)", 1, 3));
		buffer.append(appendLine("throw (WBIMapFailureException)e;", 1, 4));

		buffer.append(appendLine("String[] params = new String[2];", 1, 3));
		buffer.append(appendLine("params[0] = \"" + mapClassName + "\";", 1, 3));
		buffer.append(appendLine("params[1] = e.getLocalizedMessage();", 1, 3));
		buffer.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_FAILED,params);", 1, 3));
			
		buffer.append(appendLine("throw new WBIMapFailureException(formattedMsg, e);", 1, 3));
		buffer.append(appendLine("}", 1, 2)); // Close Catch
		
		// This brace at one tab ends the enclosing generated method, not the try block.
		buffer.append(appendLine("}", 1, 1)); // Close method
		smapGenerator.incLineCount(1);
	
		logger.exiting(className, "generateMethodSignatures()");
		
		return (buffer.toString());
	}
	
	public String generateGetCodeGenVersion() {
		
		// Uses uncounted appendLine calls, so its four lines do not advance the SMAP line counter.
		// The returned constant is the CODE_GEN_VERSION field that generateClassDeclaration emits.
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

    private StringBuffer generatePopulateOutputHashMap() {
        // For each output variable, emits a put of its field into outputObjects and, when
        // origOutputObjects is non-null, into that map as well. The text is placed at the end of
        // the generated storeValues methods, so values changed by custom code reach the caller's
        // output maps. The lines are uncounted, like the rest of the inner class text, whose
        // newlines generateCustomInnerClasses counts itself.
        StringBuffer sb = new StringBuffer();

        HashMap outBOs = getOutBOs();
        Set keys = outBOs.keySet();
        Iterator it = keys.iterator();

        while (it.hasNext()) {
            String str = (String) it.next();
            sb.append(appendLine("outputObjects.put(\"" + str + "\", " + str + ");", 1, 3, false));
            sb.append(appendLine("if (origOutputObjects != null){", 1, 3, false));
            sb.append(appendLine("origOutputObjects.put(\"" + str + "\", " + str + ");", 1, 4, false));
            sb.append(appendLine("}", 1, 3, false));
        }

        return sb;
    }

    /**
     *  Generate parameters for a Method Signature
     *  @param parameters
     *  @return String
     */
    private String generateMethodCallSignatureParams(String[] parameters) {
        // Joins the call arguments with commas inside parentheses: {"outputObjects", "map"} gives
        // (outputObjects, map), and a null or empty array gives ().
        final String method = "generateMethodCallSignatureParams()";
        logger.entering(className, method);

        StringBuffer sb = new StringBuffer();
        sb.append("(");

        if (parameters != null && parameters.length > 0) {
            int lastIndex = parameters.length - 1;
            if (lastIndex >= 0) {
                for (int i = 0; i < lastIndex; i++) {
                    sb.append(parameters[i] + ", ");
                }
                sb.append(parameters[lastIndex]);
            }

        }
        sb.append(")");

        logger.exiting(className, method);
        return sb.toString();
    }

    //----------------<methods to generate the bodies of the methods which perform the actual transformations>-------------------------------

    /**
     * Generate the data object move instruction.
     * @param propertyMap
     * @param mLines
     * @return String
     */
    private String generateMove(PropertyMapImpl propertyMap, MethodLines mLines) {
        // Like the other dispatch targets, it returns only the call line for the main method and
        // stores the called method's body in methods under the method id.
        final String method = "generateMove(PropertyMapImpl propertyMap, MethodLines mLines)";
        logger.entering(className, method);

        StringBuffer sb = new StringBuffer();
        int methodId = mLines.getMethodId();

        sb.append(generateMethodCall("move_" + methodId, null));
        // Read after generateMethodCall has counted the call's own newline, so the recorded
        // invocation is the line that holds the call.
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        // A counted blank line separates this call from the next transformation's call.
        sb.append(appendNewLine(1));

        if (areNestedArraysInMoveInput) {
            // The flag picks the body generator for every move made while it is set. Both bodies
            // go into the methods map under this methodId, so a repeated id replaces the earlier
            // body. The nested-array generator hands a move whose side is a local temp var or a
            // parent BO to the plain move body.
            methods.put(new Integer(methodId), generateNestedArraysMoveMethodBody(propertyMap, mLines));
        }
        else {
            methods.put(new Integer(methodId), generateMoveMethodBody(propertyMap, mLines));
        }

        logger.exiting(className, method);
        return sb.toString();
    }

    /**
     * Generate the actual method body for a move_x method.
     * @param propertyMap
     * @param mLines
     * @return String
     */
    private String generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        // Emits move_<id>, which copies one value from its input side to its output side. Each
        // side is a BO attribute path, a temp variable, or a whole parent BO when no attribute is
        // named. Parent BOs are handed to the runtime move helper, temp variables are boxed or
        // cast, and attribute-to-attribute copies also register a pc_move method. linesInMethod
        // mirrors the number of lines each emitted piece adds, so changing emitted text without
        // changing its tally shifts the source map.
        final String method = "generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)";
        logger.entering(className, method);

        StringBuffer methodBody = new StringBuffer();
        int linesInMethod = 0;

        MoveImpl move = (MoveImpl) propertyMap.getMove();

        //Get the <in>... and <out>... attributes and BOs respectively
        BusinessObjectOptionalPropertyReference inRef = move.getInput();
        BusinessObjectOptionalPropertyReference outRef = move.getOutput();
        String inAttributeRef = inRef.getProperty();
        String outAttributeRef = outRef.getProperty();
        String inBO = inRef.getBusinessObjectVariableRef();
        String outBO = outRef.getBusinessObjectVariableRef();

        logger.logp(Level.FINE, className, "generateMoveMethodBody((PropertyMapImpl propertyMap, MethodLines mLines)",
                        "inBOName: \"{0}\", outBOName: \"{1}\", inAttrName: \"{2}\",outAttrName: \"{3}\"",
                        new Object[] {inBO, outBO, inAttributeRef, outAttributeRef});

        // name is used only for the method comment, e.g. move_Cust_name_2_Ord_cname; the method
        // itself is named by its id.
        String name = "move_" + inBO + "_" + inAttributeRef + "_2_" + outBO + "_" + outAttributeRef;

        methodBody.append(appendComment(name, mLines.getMethodId()));
        methodBody.append(appendMethodDeclaration("move_" + mLines.getMethodId(), null));

        methodBody.append(appendLine("//Do a simple one to one copy", 1, 2, false));
        linesInMethod++;

        String[] inBOArr;
        String[] outBOArr;
        String[] inAttrArr;
        String[] outAttrArr;
        final int topIndent = 2;

        inBOArr = outBOArr = inAttrArr = outAttrArr = null;
        TempSimpleDataTypeVariableReference outSimpleTempVar = null;
        TempAnyJavaClassVariableReference outTempClassVar = null;

        boolean isInputSimpleLocalVar = isTempSimpleVarName(inBO);
        boolean isInputJavaClassLocalVar = isTempClassVarName(inBO);
        boolean isOutputSimpleLocalVar = isTempSimpleVarName(outBO);
        boolean isOutputJavaClassLocalVar = isTempClassVarName(outBO);

        // A temp BO counts as a local input only when no attribute is given. With an attribute, it
        // is read like any other BO attribute path.
        boolean isInputBOLocalVar = (inAttributeRef == null && isTempBOVarName(inBO)) ? true : false;
        boolean isInputLocalVar = isTempVarName(inBO);
        boolean isOutputLocalVar = isTempVarName(outBO);

        boolean inputBOIsParent = false;
        boolean outputBOIsParent = false;

        // With no attribute and no temp variable, the side names a whole input or output BO, which
        // is handled as a parent BO move.
        if (inAttributeRef == null && isInputLocalVar == false) {
            inputBOIsParent = true;
        }

        if (outAttributeRef == null && isOutputLocalVar == false) {
            outputBOIsParent = true;
        }

        // A side copies directly unless it is one of the temp variable kinds tested below.
        boolean directInputCopy = true;
        boolean directOutputCopy = true;

        /*
         * Determine whether we can copy directly from input to output or if we must do a transformation.
         */
        if (isInputSimpleLocalVar || isInputJavaClassLocalVar || isInputBOLocalVar) {

            // Temp variable inputs get an empty attribute, so the wrapper's events report the
            // variable's own name instead of an attribute.
            inBOArr = new String[] { inBO };
            inAttrArr = new String[] { "" };
            directInputCopy = false;

        }
        else {

            inBOArr = new String[] { inBO };
            inAttrArr = new String[] { inAttributeRef };

        }

        if (isOutputSimpleLocalVar || isOutputJavaClassLocalVar) {

            outBOArr = new String[] { outBO };
            outAttrArr = new String[] { "" };
            directOutputCopy = false;

        }
        else {

            outBOArr = new String[] { outBO };
            outAttrArr = new String[] { outAttributeRef };

        }

        int localMethodId = mLines.getMethodId();

        //Generate the top of the transformation wrapper method.
        methodBody.append(appendLine(generateTransformWrapBodyTop(inBOArr, inAttrArr, localMethodId, topIndent), 0, topIndent, false));
        // The top wrapper is six lines: the try, its brace, a comment, the entry event test, the
        // fire call and a blank line.
        linesInMethod += 6;

        final int bodyIndent = topIndent + 1;

        // Parent BO moves skip the value copy and the pc_move registration entirely; only the
        // runtime move call is emitted.
        if (inputBOIsParent || outputBOIsParent) {

            //One of the BOs in use is a parent BO. Must generate a set of move methods for handling children

            methodBody.append(generateMoveMethodBodyForParentBOs(inBO, inAttributeRef, outBO, outAttributeRef, name, bodyIndent));
            linesInMethod++;

        }
        else {

            /*
             * Get the object that provides the real value to set into the Output map.
             */
            if (isInputSimpleLocalVar) {

                // A simple temp input is boxed first; for example, an int variable count becomes
                // Object inValue = new Integer(count);
                methodBody.append(appendLine(convertSimpleDataTypeIntoObject(getTempSimpleVar(inBO), inBO, "inValue"), 1, bodyIndent, false));
                linesInMethod += 1;

            }
            else if (isInputJavaClassLocalVar || isInputBOLocalVar) {

                methodBody.append(appendLine("Object inValue = " + inBO + ";", 1, bodyIndent, false));
                linesInMethod += 1;

            }
            else {

                //Retrieve current input value of move
                methodBody.append(appendLine("Object inValue = null;", 1, bodyIndent, false));
                methodBody.append(appendLine("boolean needToReturn = false;", 1, bodyIndent, false));
                methodBody.append(appendLine("try", 1, bodyIndent, false));
                methodBody.append(appendLine("{", 1, bodyIndent, false));
                methodBody.append(appendLine("inValue = getBOAttribute(" + inBO + ", \"" + inAttributeRef + "\");", 1, bodyIndent + 1, false));
                // A null value, an empty list, or a NullPointerException while reading the path
                // each end the method early through the exit event, so nothing is written to the
                // output.
                methodBody.append(appendLine("if (inValue == null || (inValue instanceof List && ((List)inValue).isEmpty())) needToReturn = true;", 1, bodyIndent + 1, false));
                methodBody.append(appendLine("}", 1, bodyIndent, false));
                methodBody.append(appendLine("catch (NullPointerException npe) { needToReturn = true; }", 1, bodyIndent, false));

                //If something is wrong with the input value, return out.
                methodBody.append(appendLine("if (needToReturn)", 1, bodyIndent, false));
                methodBody.append(appendLine(generateTransformWrapBodyOnReturn(localMethodId, bodyIndent), 0, bodyIndent, false));
                // The 16 lines are the nine emitted above for the read and its test, plus the
                // seven-line early return block.
                linesInMethod += 16;

            }

            /*
             * Place the input value into the output object.
             * Values are copied differently based on which input/output values are simple local temp vars or complex local temp vars.
             */

            if (directInputCopy && directOutputCopy) {

                // The input attribute's data type is passed along so setWithCreate can convert the
                // value. The trailing false is the special-value flag, which set_ methods pass as
                // true for special values.
                methodBody.append(appendLine("setWithCreate(" + outBO + ", \"" + outAttributeRef + "\", inValue, " + "getAttrDataType(" + inBO + ", \"" + inAttributeRef + "\")" + ", false);", 1, bodyIndent, false));
                linesInMethod += 1;

            }
            else if (!directInputCopy && directOutputCopy) {

                // A temp variable input has no BO attribute type to pass, so the type argument is
                // null.
                methodBody.append(appendLine("setWithCreate(" + outBO + ", \"" + outAttributeRef + "\", inValue, " + null + ", false);", 1, bodyIndent, false));
                linesInMethod += 1;

            }
            else if (directInputCopy && !directOutputCopy) {

                if (isTempSimpleVarName(outBO)) {

                    outSimpleTempVar = getTempSimpleVar(outBO);
                    // Unboxing follows the target's declared type; for example, an int target
                    // emits count = ((Integer)inValue).intValue();
                    methodBody.append(appendLine(outBO + " = " + convertObjectIntoSimpleDataType(outSimpleTempVar, "inValue"), 1, bodyIndent, false));
                    linesInMethod += 1;


                }
                else {

                    outTempClassVar = getTempClassVar(outBO);
                    // A class temp variable receives a cast to its declared type, which raises
                    // ClassCastException at run time when the value is of another type.
                    methodBody.append(appendLine(outBO + " = (" + outTempClassVar.getType().toString() + ")inValue;", 1, bodyIndent, false));
                    linesInMethod += 1;


                }

            }
            else if (!directInputCopy && !directOutputCopy) {

                if (isTempSimpleVarName(outBO)) {

                    outSimpleTempVar = getTempSimpleVar(outBO);
                    methodBody.append(appendLine(outBO + " = " + convertObjectIntoSimpleDataType(outSimpleTempVar, "inValue"), 1, bodyIndent, false));
                    linesInMethod += 1;
                }
                else {

                    outTempClassVar = getTempClassVar(outBO);
                    methodBody.append(appendLine(outBO + " = (" + outTempClassVar.getType().toString() + ")inValue;", 1, bodyIndent, false));
                    linesInMethod += 1;

                }

            }

            /*
             * Generate a pc_move call only if neither the input nor the output of the move is a temp var.
             */
            if (!isInputLocalVar && !isOutputLocalVar) {
                methodBody.append(appendLine("pc_move_" + mLines.getMethodId() + "(\"" + inAttributeRef + "\"" + ", \"" + outAttributeRef + "\");", 1, bodyIndent, false));
                // The pc_move body is stored in propCSmethods under the same id and printed later
                // by generatePropCSMethods. The call passes the two attribute names as arguments.
                propCSmethods.put(new Integer(mLines.getMethodId()), generatePropertyChangeSummaryMoveMethodBody(inBO, outBO, inAttributeRef, outAttributeRef, mLines.getMethodId()));
                linesInMethod += 1;
            }

        }

        //Generate the bottom of the transformation wrapper method.
        String[] args = { "Move", String.valueOf(localMethodId) };

        // args supplies the transformation kind and id that the emitted catch block puts into its
        // failure message.
        methodBody.append(appendLine(generateTransformWrapBodyBottom(inBOArr, outBOArr, inAttrArr, outAttrArr, mLines.getMethodId(), bodyIndent, args), 1, bodyIndent, false));
        linesInMethod += 23;

        //Generate the end of the method.
        methodBody.append(appendMethodEnd());
        linesInMethod += 1;

        // Worked total for a BO attribute to BO attribute move: 1 comment line, 6 top, 16 for the
        // read and return, 1 setWithCreate, 1 pc_move call, 23 bottom and 1 end, giving 49.
        mLines.setTotal(linesInMethod);

        logger.exiting(className, method);
        return methodBody.toString();
    }

    /**
     * Generate a move_x method body for the case where the IN/OUT given is an array nested 2+ levels.
     * For example if the IN is of the form entity_bo/1stlevel_bo/2ndlevel_array, we will need to iterate through the 1st level of
     * parents to get to the 2ndlevel_array.
     * @param propertyMap
     * @param mLines
     * @return String
     */
    private String generateNestedArraysMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        // Emits a move_<id> whose input path may pass through lists. It walks each segment of the
        // slash-separated input attribute, flattening every DataObject or list it meets into a
        // list. All values found at the last segment are stored into the output attribute as one
        // list through storeCustomResult. No pc_move is registered for these moves.
        final String method = "generateNestedArraysMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)";
        logger.entering(className, method);

        StringBuffer methodBody = new StringBuffer();
        int linesInMethod = 0;

        MoveImpl move = (MoveImpl) propertyMap.getMove();

        //Get the <in>... and <out>... attributes and BOs respectively
        BusinessObjectOptionalPropertyReference inRef = move.getInput();
        BusinessObjectOptionalPropertyReference outRef = move.getOutput();
        String inAttributeRef = inRef.getProperty();
        String outAttributeRef = outRef.getProperty();
        String inBO = inRef.getBusinessObjectVariableRef();
        String outBO = outRef.getBusinessObjectVariableRef();

        logger.logp(Level.FINE, className, "generateNestedArraysMoveMethodBody((PropertyMapImpl propertyMap, MethodLines mLines)",
                        "inBOName: \"{0}\", outBOName: \"{1}\", inAttrName: \"{2}\",outAttrName: \"{3}\"",
                        new Object[] {inBO, outBO, inAttributeRef, outAttributeRef});

        methodBody.append(appendComment(("move_" + inBO + "_" + inAttributeRef + "_2_" + outBO + "_" + outAttributeRef), mLines.getMethodId()));
        methodBody.append(appendMethodDeclaration("move_" + mLines.getMethodId(), null));

        methodBody.append(appendLine("// Iterate through the intermediate nested arrays in the input", 1, 2, false));
        linesInMethod++;

        String[] inBOArr;
        String[] outBOArr;
        String[] inAttrArr;
        String[] outAttrArr;
        final int topIndent = 2;

        inBOArr = outBOArr = inAttrArr = outAttrArr = null;

        boolean isInputSimpleLocalVar = isTempSimpleVarName(inBO);
        boolean isInputJavaClassLocalVar = isTempClassVarName(inBO);
        boolean isOutputSimpleLocalVar = isTempSimpleVarName(outBO);
        boolean isOutputJavaClassLocalVar = isTempClassVarName(outBO);

        boolean isInputBOLocalVar = (inAttributeRef == null && isTempBOVarName(inBO)) ? true : false;
        boolean isOutputBOLocalVar = (outAttributeRef == null && isTempBOVarName(outBO)) ? true : false;
        boolean isInputLocalVar = isTempVarName(inBO);
        boolean isOutputLocalVar = isTempVarName(outBO);

        boolean inputBOIsParent = false;
        boolean outputBOIsParent = false;

        if (inAttributeRef == null && isInputLocalVar == false) {
            inputBOIsParent = true;
        }

        if (outAttributeRef == null && isOutputLocalVar == false) {
            outputBOIsParent = true;
        }

        // Nested-array iteration works only on attribute paths of real BOs on both sides. Temp
        // vars and parent BOs get the plain move body.
        if (isInputSimpleLocalVar || isInputJavaClassLocalVar || isInputBOLocalVar || inputBOIsParent) {
            return generateMoveMethodBody(propertyMap, mLines);
        }
        else if (isOutputSimpleLocalVar || isOutputJavaClassLocalVar || isOutputBOLocalVar || outputBOIsParent) {
            return generateMoveMethodBody(propertyMap, mLines);
        }
        else {

            inBOArr = new String[] { inBO };
            outBOArr = new String[] { outBO };

            inAttrArr = new String[] { inAttributeRef };
            outAttrArr = new String[] { outAttributeRef };

        }

        int localMethodId = mLines.getMethodId();

        //Generate the top of the transformation wrapper method.
        methodBody.append(appendLine(generateTransformWrapBodyTop(inBOArr, inAttrArr, localMethodId, topIndent), 0, topIndent, false));
        linesInMethod += 6;

        final int bodyIndent = topIndent + 1;

        methodBody.append(appendLine("List finalList = new ArrayList();", 1, bodyIndent, false));
        linesInMethod += 1;

        // Example: input path a/b/c on BO src emits Object o = src.get("a"); followed by a loop
        // over aList that reads b into o, then a nested loop over bList that reads c. A final step
        // adds o, or every element of o when it is a list, to finalList. A path without a slash
        // gives one segment and no loops.
        String[] vars = inAttributeRef.split("/");

        methodBody.append(appendLine("Object o = " + inBO + ".get(\"" + vars[0] + "\");", 1, bodyIndent, false));
        linesInMethod += 1;
        String tempVar;
        int indent = bodyIndent;

        for (int i = 0; i < vars.length; i++) {
            tempVar = vars[i] + "List";
            methodBody.append(appendLine("List<DataObject> " + tempVar + "  = new ArrayList<DataObject>();", 1, indent, false));

            // Intermediate segments open a for loop over the current list and read the next
            // segment inside it; the last segment only collects into finalList.
            if (i < vars.length - 1) { //create List
                methodBody.append(appendLine("if (o instanceof DataObject)", 1, indent, false));
                methodBody.append(appendLine(tempVar + ".add((DataObject)o);", 1, indent + 1, false));
                methodBody.append(appendLine("else if (o != null)", 1, indent, false));
                methodBody.append(appendLine(tempVar + ".addAll((List)o);", 1, indent + 1, false));

                String dataObj = "d" + i;
                methodBody.append(appendLine("for (DataObject " + dataObj + " : " + tempVar + ")", 1, indent, false));
                methodBody.append(appendLine("{", 1, indent, false));

                if (i + 1 < vars.length)
                    methodBody.append(appendLine("o = " + dataObj + ".get(\"" + vars[i + 1] + "\");", 1, indent + 1, false));

                // Each intermediate segment nests one tab deeper; the loop below closes the same
                // number of braces, stepping back out to bodyIndent.
                indent = indent + 1;
                linesInMethod += 8;
            }
            else {
                methodBody.append(appendLine("if (o instanceof DataObject)", 1, indent, false));
                methodBody.append(appendLine("finalList.add((DataObject)o);", 1, indent + 1, false));
                methodBody.append(appendLine("else if (o != null)", 1, indent, false));
                methodBody.append(appendLine("finalList.addAll((List)o);", 1, indent + 1, false));

                // Counted lines are 8 per intermediate segment and 5 for the last, so a/b/c adds 8
                // + 8 + 5 = 21, and the whole method totals 1 + 6 + 1 + 1 + 21 + 2 + 1 + 23 + 1 =
                // 57.
                linesInMethod += 5;
            }

        }

        for (int i = 0; i < vars.length - 1; i++) {
            indent = indent - 1;
            methodBody.append(appendLine("}", 1, indent, false));
            linesInMethod++;
        }

        // The collected list replaces the output attribute as a whole, whatever the number of
        // values found, and is an empty list when every path step was null.
        methodBody.append(appendLine("storeCustomResult(" + outBO + ", \"" + outAttributeRef + "\", finalList);", 1, bodyIndent, false));
        linesInMethod++;

        //Generate the bottom of the transformation wrapper method.
        String[] args = { "Move", String.valueOf(localMethodId) };
        methodBody.append(appendLine(generateTransformWrapBodyBottom(inBOArr, outBOArr, inAttrArr, outAttrArr, mLines.getMethodId(), bodyIndent, args), 1, bodyIndent, false));
        linesInMethod += 23;

        //Generate the end of the method.
        methodBody.append(appendMethodEnd());
        linesInMethod += 1;

        mLines.setTotal(linesInMethod);

        logger.exiting(className, method);
        return methodBody.toString();
    }

    /**
     * Generate the method body for the special case where one of the input bos/parameters to the method is the Parent for this
     * move.
     */
    private StringBuffer generateMoveMethodBodyForParentBOs(String inBOName, String inAttrName, String outBOName, String outAttrName, String methodBaseName, int bodyIndent) {
        // Emits one call to the runtime move helper for a move where one side is a whole BO.
        // Attribute names are quoted when present and passed as the bare literal null otherwise;
        // for example, a whole input BO Cust copied into attribute addr of Ord gives move(Cust,
        // null, Ord, "addr");
        StringBuffer sb = new StringBuffer();

        if (inAttrName != null) {
            inAttrName = "\"" + inAttrName + "\"";
        }

        if (outAttrName != null) {
            outAttrName = "\"" + outAttrName + "\"";
        }

        sb.append(appendLine("move(" + inBOName + ", " + inAttrName + ", " + outBOName + ", " + outAttrName + ");", 1, bodyIndent--, false));

        return sb;
    }

    /**
     * Generate the call to a data object set.
     * @param propertyMap
     * @param mLines
     * @return String
     */
    private String generateSet(PropertyMapImpl propertyMap, MethodLines mLines) {
        final String method = "generateSet(PropertyMapImpl propertyMap, MethodLines mLines)";
        // Same pattern as generateMove: a counted set_<id>() call line, its invocation line, a
        // blank line, and the body stored under the id.
        logger.entering(className, method);

        StringBuffer sb = new StringBuffer();

        int methodId = mLines.getMethodId();

        sb.append(generateMethodCall("set_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        sb.append(appendNewLine(1));

        methods.put(new Integer(methodId), generateSetPropertyValueMethodBody(propertyMap, mLines));

        logger.exiting(className, method);
        return sb.toString();
    }

	private String generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
	{
    	// Emits set_<id>, which writes a constant into an output attribute or temp variable. The
    	// constant is the set's special value name when that is anything other than
    	// NoSpecialValue, and the set's literal value otherwise. It is emitted as a Java string
    	// literal, or as null when the model gives no value. The method has no input side, so its
    	// wrapper events carry only the output.
    	logger.entering(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");
    	StringBuffer sb = new StringBuffer();
    	int endLine = 0;
    	String attribValue = null;
		String useSpecialValue = String.valueOf(Boolean.FALSE);		
		SetImpl setImpl = (SetImpl)propertyMap.getSet();
    	String defaultValue = "NoSpecialValue";
		String setSpecialValue = setImpl.getSpecialValue().getName();
				
		// A special value is written as its name, with the special-value flag true in the
		// setWithCreate call, so the runtime receives the name rather than a literal.
		if (!defaultValue.equals(setSpecialValue))
		{
			attribValue = setSpecialValue;
			useSpecialValue = String.valueOf(Boolean.TRUE);
		}
		else
		{
			attribValue = (String)setImpl.getValue();
		}

    	BusinessObjectRequiredPropertyReference outputPropRef = setImpl.getOutput();
    	String outAttrName = outputPropRef.getProperty();
    	String outBOName = outputPropRef.getBusinessObjectVariableRef();	
    	logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "relationship: \"{0}\", outBOName: \"{1}\", outAttrName: \"{2}\"", new Object[] {outBOName, outAttrName});
    	
		// Generate Method comment (source)
		String methodName = "set_" + outBOName + "_" + outAttrName;
    	sb.append(appendComment(methodName, mLines.getMethodId()));
    	logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "MethodName", methodName);

		// Method declaration (argument variables)
		String[] methodArgs = null;
		String methodSignature = "set_" + mLines.getMethodId();
    	sb.append(appendMethodDeclaration(methodSignature, methodArgs));	

    	// Tab indent method body
    	int numberOfTabs = 2;
    	
		// Set method (implementation)
		sb.append(appendLine("// Do a set property value", 1, 2, false));
		endLine++;

		String[] inValues = new String[0];
		String[] inAttribs = new String[0];
		int methodId = mLines.getMethodId();

		// Generate method body transform wrap (top)
		sb.append(appendLine(generateTransformWrapBodyTop(inValues, inAttribs, methodId, numberOfTabs), 0, numberOfTabs, false));
		endLine += 6;

		int numberOfMethodTabs = numberOfTabs+1;
		String attribTypeDef = null;

		if (attribValue != null)
		{
			// Quotes and backslashes are escaped with a backslash so the value survives as a Java
			// string literal.
			attribValue = makeStringValid(attribValue);
	    	attribTypeDef = "Object value = \"" + attribValue + "\";";
		}
		else
		{
	    	attribTypeDef = "Object value = null;";
		}
		sb.append(appendLine(attribTypeDef, 1, numberOfMethodTabs, false));
		endLine++;

		// Temp variable targets are assigned directly instead of through setWithCreate: a simple
		// target is unboxed according to its type, and a class target is cast.
		if (isTempSimpleVarName(outBOName))
		{
			TempSimpleDataTypeVariableReference tempSimpleVar = getTempSimpleVar(outBOName);
			sb.append(appendLine(outBOName + " = " + convertObjectIntoSimpleDataType(tempSimpleVar,"value"), 1, numberOfMethodTabs, false));
			endLine++;			
		}
		else
		if (isTempClassVarName(outBOName))
		{
			TempAnyJavaClassVariableReference anyClassVar = getTempClassVar(outBOName);
			sb.append(appendLine(outBOName + " = (" + anyClassVar.getType().toString() + ")value;", 1, numberOfMethodTabs, false));
			endLine++;			
		}
		else
		{			
			sb.append(appendLine("setWithCreate(" + outBOName + ", \"" + outAttrName + "\", value, null, " + useSpecialValue + ");", 1, numberOfMethodTabs, false));
			endLine++;
		}
    	
		// Generate method body transform wrap (bottom)
		String[] noInValues = null;
		String[] noInAttribs = null;
		String[] outValues = null;
		String[] outAttribs = null;
		// Temp targets are reported under their own name in the exit event because they get an
		// empty attribute.
		if (isTempSimpleVarName(outBOName) || isTempClassVarName(outBOName))
		{
			outValues = new String[]{outBOName};
			outAttribs = new String[]{""};
		}
		else
		{
			outValues = new String[]{outBOName};
			outAttribs = new String[]{outAttrName};
		}
		String[] ids = new String[]{"Set", String.valueOf(methodId)};
		sb.append(appendLine(generateTransformWrapBodyBottom(inValues, outValues, inAttribs, outAttribs, mLines.getMethodId(), numberOfMethodTabs, ids), 1, numberOfMethodTabs, false));
		endLine += 23;

		sb.append(appendMethodEnd());		
		endLine++;
		// Every branch emits exactly one body line after the value declaration, so the total is
		// fixed at 1 + 6 + 1 + 1 + 23 + 1 = 33.
		mLines.setTotal(endLine);
		
    	logger.exiting(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");
    	return sb.toString();    	
	}
	
	private String generateJoin(PropertyMapImpl propertyMap, MethodLines mLines)
	{
    	// Dispatch for joins follows the move pattern: a counted join_<id>() call line, its
    	// invocation line, a blank line, and the body stored under the id.
    	logger.entering(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");
    	StringBuffer sb = new StringBuffer();
    	int methodId = mLines.getMethodId();
    	
		// Method call
		String[] args = null;
		String methodCall = "join_" + methodId;
    	sb.append(generateMethodCall(methodCall, args));	
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
    	sb.append(appendNewLine(1));
    	
    	// Generate method body
    	String methodBody = generateJoinMethodBody(propertyMap, mLines);    	
    	
    	// Add method body
    	methods.put(new Integer(methodId), methodBody);
    	
    	logger.exiting(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");
    	return sb.toString();    	
	}
		
	private String generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
	{
    	// Emits join_<id>, which concatenates several input values into one output, using
    	// per-input delimiters and an optional prefix and postfix. Inputs are BO attributes or
    	// temp variables. BO attributes are read with a fallback to the empty string, while temp
    	// variables are passed as values with null BO and attribute slots. The runtime helper
    	// getJoinedValue or setJoinedValue does the concatenation from the four parallel arrays
    	// emitted here.
    	StringBuffer sb = new StringBuffer();
    	int endLine = 0;
    	logger.entering(className, "generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

		JoinImpl joinImpl = (JoinImpl)propertyMap.getJoin();

		BusinessObjectRequiredPropertyReference outputPropRef = joinImpl.getOutput();
    	String outAttrName = outputPropRef.getProperty();
    	String outBOName = outputPropRef.getBusinessObjectVariableRef();

		String prefix = joinImpl.getPrefix();
		String postfix = joinImpl.getPostfix();
		String delimiter = joinImpl.getDelimiter();
		
    	logger.logp(Level.FINER, className, "generateJoinMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "outAttrName: \"{0}\", outBOName: \"{1}\", prefix: \"{2}\",postfix: \"{3}\",delimiter: \"{4}\"", new Object[] {outAttrName, outBOName, prefix, postfix, delimiter});
    	
		EList inputs = joinImpl.getInput();
		Iterator inputIter = inputs.iterator();

		// Getting input assignments
		String[] inValues = new String[inputs.size()];
		String[] inAttribs = new String[inputs.size()];
		String[] outputDelimiter = new String[inputs.size()];
		BusinessObjectPropertyReferenceJoinInput input;
		int i = 0;
		String inAttrName;
		String inBOName;
		String outDelim;
		while (inputIter.hasNext())
		{
			input = (BusinessObjectPropertyReferenceJoinInput)inputIter.next();
			inAttrName = input.getProperty();
			inBOName = input.getBusinessObjectVariableRef();
			outDelim = input.getOutputDelimiterOverride();
			inValues[i] = inBOName;
			inAttribs[i] = inAttrName;
			// An input's own delimiter override wins over the join's delimiter: with join
			// delimiter "," and an override "-" on the second input, delims becomes {",", "-"}.
			outputDelimiter[i] = outDelim != null ? outDelim : delimiter;
			i++;
		}
		
		// The comment name lists each input followed by an underscore, so inputs A.x and B.y
		// joined into C.z give join_A_x_B_y__2_C_z.
		StringBuffer methodCommentBuffer = new StringBuffer();
    	methodCommentBuffer.append("join_");
    	for (int j=0; j<inValues.length; j++)
    	{
    		methodCommentBuffer.append(inValues[j]);
    		methodCommentBuffer.append("_");
    		methodCommentBuffer.append(inAttribs[j]);
    		methodCommentBuffer.append("_");
    	}
    	methodCommentBuffer.append("_2_");
    	methodCommentBuffer.append(outBOName);
    	methodCommentBuffer.append("_");
    	methodCommentBuffer.append(outAttrName);
		// Generate Method comment (source)
    	sb.append(appendComment(methodCommentBuffer.toString(), mLines.getMethodId()));

		// Method declaration (argument variables)
		String[] methodArgs = null;
		String methodSignature = "join_" + mLines.getMethodId();
    	sb.append(appendMethodDeclaration(methodSignature, methodArgs));
    	

		// Method body
    	int numberOfTabs = 2;

		// Join method (implementation)
		sb.append(appendLine("// Do a join", 1, 2, false));
		endLine++;
    	

		int methodId = mLines.getMethodId();

		// Generate method body transform wrap (top)
		sb.append(appendLine(generateTransformWrapBodyTop(inValues, inAttribs, methodId, numberOfTabs), 0, numberOfTabs, false));
		endLine += 6;
				
		int numberOfMethodTabs = numberOfTabs+1;
		sb.append(appendLine("DataObject[] inBOs = new DataObject[" + inValues.length + "];", 1, numberOfMethodTabs, false));
		sb.append(appendLine("String[] delims = new String[" + outputDelimiter.length +"];", 1, numberOfMethodTabs, false));	
		sb.append(appendLine("String[] inAttrs = new String[" + inAttribs.length +"];", 1, numberOfMethodTabs, false));
		sb.append(appendLine("Object[] inValues = new Object[" + inValues.length +"];", 1, numberOfMethodTabs, false));
		// The four arrays are sized to the input count and filled index by index below, so index k
		// refers to the same input in each array.
		endLine += 4;

		// Properties
		TempSimpleDataTypeVariableReference tempSimpleVar;
		for (int k=0; k<inValues.length; k++)
		{
			// Temp inputs leave the BO and attribute slots null, and their value goes straight
			// into inValues.
			if (isTempSimpleVarName(inValues[k]) || isTempClassVarName(inValues[k]))
			{					
				sb.append(appendLine("inBOs[" + k + "] = null;", 1, numberOfMethodTabs, false));
				sb.append(appendLine("inAttrs[" + k + "] = null;", 1, numberOfMethodTabs, false));
			}
			else
			{
				sb.append(appendLine("inBOs[" + k + "] = " + inValues[k] + ";", 1, numberOfMethodTabs, false));
				sb.append(appendLine("inAttrs[" + k + "] = \"" + inAttribs[k] + "\";", 1, numberOfMethodTabs, false));
			}

			String delimValue = outputDelimiter[k];
			// A null delimiter becomes an empty string, and quotes and backslashes are then
			// escaped for the string literal.
			delimValue = delimValue != null ? delimValue : "";

			sb.append(appendLine("delims[" + k + "] = \"" + makeStringValid(delimValue) + "\";", 1, numberOfMethodTabs, false));
			// Three lines per input cover the slots and the delimiter. The value code adds 9 for a
			// BO attribute, 1 for a class variable, or 2 for a simple variable.
			endLine += 3;
			
			if (!isTempSimpleVarName(inValues[k]) && !isTempClassVarName(inValues[k]))
			{
				sb.append(appendLine("try", 1, numberOfMethodTabs, false));
				sb.append(appendLine("{", 1, numberOfMethodTabs, false));
				sb.append(appendLine("inValues[" + k + "] = " + "getBOAttribute(" + inValues[k] + ", \"" + inAttribs[k] + "\");", 1, numberOfMethodTabs+1, false));
				// Missing values and broken paths both become the empty string, so a missing input
				// does not abort the join.
				sb.append(appendLine("if (inValues[" + k + "] == null) inValues[" + k + "] = \"\";", 1, numberOfMethodTabs+1, false));
				sb.append(appendLine("}", 1, numberOfMethodTabs, false));
				sb.append(appendLine("catch (NullPointerException npe)", 1, numberOfMethodTabs, false));
				sb.append(appendLine("{", 1, numberOfMethodTabs, false));
				sb.append(appendLine("inValues[" + k + "] = \"\";", 1, numberOfMethodTabs+1, false));
				sb.append(appendLine("}", 1, numberOfMethodTabs, false));
				endLine += 9;
			}
			else
			if (isTempClassVarName(inValues[k]))
			{
				sb.append(appendLine("inValues[" + k + "] = " + inValues[k] + ";", 1, numberOfMethodTabs, false));
				endLine++;
			}
			else
			if (isTempSimpleVarName(inValues[k]))
			{
				tempSimpleVar = getTempSimpleVar(inValues[k]);
				
				// The boxed local is named after the variable and the index, e.g. count_2, so the
				// same temp variable used twice gets two distinct locals.
				String tempVarObjName = inValues[k] + "_" + k;
				sb.append(appendLine(convertSimpleDataTypeIntoObject(tempSimpleVar, inValues[k], tempVarObjName), 1, numberOfMethodTabs, false));
				sb.append(appendLine("inValues[" + k + "] = " + tempVarObjName + ";", 1, numberOfMethodTabs, false));
				endLine += 2;
			}
		}

		if (prefix != null)
		{
			// normalize replaces markup characters with entities and doubles backslashes, so a
			// prefix containing a double quote cannot end the emitted string literal early.
			prefix = normalize(prefix);
	    	sb.append(appendLine("String prefix = " + "\"" + prefix + "\";", 1, numberOfMethodTabs, false));
		}
		else
		{
	    	sb.append(appendLine("String prefix = null;", 1, numberOfMethodTabs, false));
		}
		
		if (postfix != null)
		{
			postfix = normalize(postfix);
	    	sb.append(appendLine("String postfix = " + "\"" + postfix + "\";", 1, numberOfMethodTabs, false));
		}
		else
		{
	    	sb.append(appendLine("String postfix = null;", 1, numberOfMethodTabs, false));
		}
		endLine += 2;
		
		if (isTempSimpleVarName(outBOName))
		{
			tempSimpleVar = getTempSimpleVar(outBOName);
			// A simple temp target is assigned only when its type is string. For other types no
			// output code is emitted, and the join result is dropped.
			if ("string".equalsIgnoreCase(tempSimpleVar.getType().toString()))
			{
				sb.append(appendLine("Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);", 1, numberOfMethodTabs, false));
				sb.append(appendLine(outBOName + " = (String)joinedValue;", 1, numberOfMethodTabs, false));
				endLine += 2;
			}
		}
		else
		if (isTempClassVarName(outBOName))
		{
			TempAnyJavaClassVariableReference anyClassVar = getTempClassVar(outBOName);
			
			String anyClassVarType = anyClassVar.getType().toString();
			// A class temp target must be declared as string or java.lang.String, compared
			// case-insensitively, to receive the result.
			if ("string".equalsIgnoreCase(anyClassVarType) || "java.lang.String".equalsIgnoreCase(anyClassVarType))
			{
				sb.append(appendLine("Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);", 1, numberOfMethodTabs, false));
				sb.append(appendLine(outBOName + " = (String)joinedValue;", 1, numberOfMethodTabs, false));				
				endLine += 2;
			}
		}
		else
		{
			// A BO output passes the output object and attribute to setJoinedValue, which writes
			// the result itself.
			sb.append(appendLine("DataObject outBOlocal = " + outBOName + ";", 1, numberOfMethodTabs, false));
			sb.append(appendLine("String outAttr = \"" + outAttrName + "\";", 1, numberOfMethodTabs, false));
			sb.append(appendLine("setJoinedValue(inBOs, inAttrs, inValues, delims, outBOlocal, outAttr, prefix, postfix);", 1, numberOfMethodTabs, false));
			endLine += 3;
		}
		    	
		// Generate method body transform wrap (bottom)
		String[] noInValues = null;
		String[] noInAttribs = null;
		String[] outValues = null;
		String[] outAttribs = null;
		if (isTempSimpleVarName(outBOName) || isTempClassVarName(outBOName))
		{
			outValues = new String[]{outBOName};
			outAttribs = new String[]{""};
		}
		else
		{
			outValues = new String[]{outBOName};
			outAttribs = new String[]{outAttrName};
		}

		String[] ids = new String[]{"Join", String.valueOf(methodId)};
		sb.append(appendLine(generateTransformWrapBodyBottom(inValues, outValues, inAttribs, outAttribs, methodId, numberOfMethodTabs, ids), 1, numberOfMethodTabs, false));
		endLine += 23;

		// Close method
		sb.append(appendMethodEnd());		
		endLine++;
		// Worked total for two BO attribute inputs and a BO output: 1 + 6 + 4 + 2 × 12 + 2 + 3 +
		// 23 + 1 = 64.
		mLines.setTotal(endLine);
		
		logger.exiting(className, "generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
    	return sb.toString();
	}
	
	private String generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)
	{
    	// Dispatch for splits follows the same pattern, with a split_<id>() call line and the body
    	// stored under the id.
    	logger.entering(className, "generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");
    	
    	StringBuffer sb = new StringBuffer();
    	int methodId = mLines.getMethodId();
    	
		// Method call
		String[] args = null;
		String methodCall = "split_" + methodId;
    	sb.append(generateMethodCall(methodCall, args));	
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
    	sb.append(appendNewLine(1));

    	// Generate method body
    	String methodBody = generateSplitMethodBody(propertyMap, mLines);    	
    	
    	// Add method body
    	methods.put(new Integer(methodId), methodBody);
    	
    	logger.exiting(className, "generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");
    	return sb.toString();
	}

	/**
	 * Pairs the generated text of one custom inner class with the number of lines from its class
	 * header through its custom_<id> method header. generateCustomInnerClasses adds that count to
	 * the current line to locate the user's code.
	 */
	private class CustomInnerClassInfo {
		String 			innerClassBody 	= null;
		/**
		 * Counted by the generator while it appends the header, fields and initializeValues; the
		 * user's own code lines are not included.
		 */
		int				linesToSkip		= 0;

		public CustomInnerClassInfo(String buf, int skip)
		{
			innerClassBody 	= buf;
			linesToSkip		= skip;
		}

		public int getLinesToSkip(){return linesToSkip;}

		public String getBody()    {return innerClassBody;}
	}

// SPLIT
	
/*
 * ------------------------------------------------------------------------
 * START SPLIT TEMPLATE METHODS
 * ------------------------------------------------------------------------
 */
    private  String generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
      
    	// Emits split_<id>, which takes one part of a delimited input value and writes it to the
    	// output. The input and output may each be a BO attribute or a temp variable, giving four
    	// emitted shapes. Between two BO attributes, the runtime setSplitValue does the whole job
    	// and a pc_move carrying the delimiter and position is registered. Otherwise getSplitPart
    	// yields inSplitValue, a null result ends the method through the exit event, and the part
    	// is converted to the temp variable's type.
    	logger.entering(className, "generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

    	final String METHOD_NAME = "split_"; 
    	
    	// Calculate the line number as this transform is generated
    	// We assume a preset number of lines of code for each methed that varies 
        int methodLineCount = 0;
        	
        StringBuffer buf = new StringBuffer();	
        
	    SplitImpl split = (SplitImpl)propertyMap.getSplit();
	    
		BusinessObjectRequiredPropertyReference input  = split.getInput();
		BusinessObjectRequiredPropertyReference output = split.getOutput();
		
		// Get the attrs names from the input side
		String inputAttrName = input.getProperty();
		String outputAttrName= output.getProperty();
		
		String inBOVarName  = input.getBusinessObjectVariableRef();
		String outBOVarName = output.getBusinessObjectVariableRef();
		
		String delimiter = split.getDelimiter();
		int position     = split.getPosition();
		
	    	StringBuffer commentBuf = new StringBuffer();
	    	commentBuf.append(METHOD_NAME);
	    	commentBuf.append(inBOVarName);
	    	commentBuf.append("_");
	    	commentBuf.append(inputAttrName);
	    	commentBuf.append("_2_");
	    	commentBuf.append(outBOVarName);
	    	commentBuf.append("_");
	    	commentBuf.append(outputAttrName);
	    	
	    	buf.append(appendComment(commentBuf.toString(), mLines.getMethodId()));	

	    	
			buf.append(appendMethodDeclaration(METHOD_NAME + mLines.getMethodId() , null));
			buf.append(appendLine("// Do a split", 1, 2, false));
			methodLineCount++;

			int methodId		= mLines.getMethodId();
			int nTabs		= 2;								
			buf.append(appendLine(generateTransformWrapBodyTop(new String [] {inBOVarName}, new String[] {inputAttrName}, methodId, nTabs), 0, nTabs, false));
			//  The methodLineCount is based on the number of method body lines and not the wrapper lines.
			methodLineCount+=6;
			nTabs = 3;
			HashMap opHM = null;
			// A simple temp input is split only when its type is string; it is boxed into inValue
			// and then split.
			if ( isTempSimpleVarName(inBOVarName)) {
				TempSimpleDataTypeVariableReference tsdVar = getTempSimpleVar(inBOVarName);
				if (tsdVar.getType().toString().equalsIgnoreCase("string")) {
					buf.append(appendLine(convertSimpleDataTypeIntoObject(tsdVar, inBOVarName, "inValue"), 1, nTabs, false));
					buf.append(appendLine("String inSplitValue = getSplitPart(inValue, \"" + normalize(delimiter) + "\", " + position + ");", 1, nTabs, false));
					buf.append(appendLine("if (inSplitValue == null)", 1, nTabs, false));
					buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, nTabs), 0, nTabs, false));
					methodLineCount+=10;					
				}
			}
			else if (isTempClassVarName(inBOVarName)) {
				TempAnyJavaClassVariableReference sdtcVar = getTempClassVar(inBOVarName);
				// This local className hides the logger's className field, but only within this
				// block.
				String className = sdtcVar.getType().toString();
				
				// A class temp input of type String is split directly, without boxing.
				if (className.equalsIgnoreCase("string") || className.equalsIgnoreCase("java.lang.String")) {
					buf.append(appendLine("String inSplitValue = getSplitPart(" + inBOVarName + ", " + 
							"\"" + normalize(delimiter) + "\", " + position + ");", 1, nTabs, false));
					buf.append(appendLine("if (inSplitValue == null)", 1, nTabs, false));
					buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, nTabs), 0, nTabs, false));
					methodLineCount+=9;					
				}
			} 
			// isInBO and isOutBO are true for BO variables, including temp BOs, and false for
			// simple or class temp variables.
			boolean isInBO = true;
			boolean isOutBO = true;	
			if (isTempSimpleVarName(inBOVarName) || isTempClassVarName(inBOVarName))  isInBO = false;
			if (isTempSimpleVarName(outBOVarName) || isTempClassVarName(outBOVarName)) isOutBO = false;
			if (isInBO && isOutBO) {
						buf.append(appendLine("DataObject inBOlocal = " + inBOVarName  +";", 1, nTabs, false)); 
						buf.append(appendLine("String inAttr = \"" + inputAttrName + "\";", 1, nTabs, false)); 
						buf.append(appendLine("DataObject outBOlocal = " + outBOVarName  +";", 1, nTabs, false)); 
						buf.append(appendLine("String outAttr = \"" + outputAttrName + "\";", 1, nTabs, false));
						buf.append(appendLine("setSplitValue(inBOlocal, inAttr, outBOlocal, outAttr, \"" + normalize(delimiter) + "\", " + position +");",
									1, 3, false));
						methodLineCount+=5;
			} 
			else if (!isInBO && isOutBO) {
						// A temp input with a BO output writes the part through setWithCreate,
						// with no type hint.
						buf.append(appendLine("setWithCreate(" + outBOVarName +   ", \"" + outputAttrName + "\", inSplitValue, null, false);",1, nTabs, false));
						methodLineCount++;
			}
			else if (isInBO && !isOutBO) {	
					// A BO input with a temp output reads the attribute and splits it here, then
					// converts the part for the temp target.
					buf.append(appendLine("Object inValue = getBOAttribute("+ inBOVarName +", \"" + inputAttrName + "\");", 1, nTabs, false));
					buf.append(appendLine("String inSplitValue = getSplitPart(inValue, \"" + normalize(delimiter) + "\", " + position + ");", 1, nTabs, false));
					buf.append(appendLine("if (inSplitValue == null)", 1, nTabs, false));
					buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, nTabs), 0, nTabs, false));
					methodLineCount+=10;

					if (isTempSimpleVarName(outBOVarName)) {
						TempSimpleDataTypeVariableReference tsdVar = getTempSimpleVar(outBOVarName);
						// The string part is wrapped by the type's boxing constructor and then
						// unboxed; for an int target this gives Object outValue = new
						// Integer(inSplitValue); followed by n = ((Integer)outValue).intValue();
						buf.append(appendLine(convertSimpleDataTypeIntoObject(tsdVar, "inSplitValue" , "outValue"), 
								               1, nTabs, false));
						buf.append(appendLine(outBOVarName + " = " +
								convertObjectIntoSimpleDataType(tsdVar, "outValue") , 1, nTabs, false ));						
						methodLineCount+=2;
					}
					else {
						TempAnyJavaClassVariableReference tsdcVar = getTempClassVar(outBOVarName);
						// A class temp target is built with its type's one-argument constructor
						// from the string part, so that type needs a String constructor.
						buf.append(appendLine(outBOVarName + " = " + "new " +
								tsdcVar.getType().toString() + "(inSplitValue);", 1, nTabs, false ));
						methodLineCount++;
					}										        				
			}
			else if (!isInBO && !isOutBO){		   	
						        if (isTempSimpleVarName(outBOVarName)) {
						        	TempSimpleDataTypeVariableReference tsdVar = getTempSimpleVar(outBOVarName);
						        	buf.append(appendLine(convertSimpleDataTypeIntoObject(tsdVar, "inSplitValue" , "outValue"), 1, nTabs, false));
						        	buf.append(appendLine(outBOVarName + " = " +
										convertObjectIntoSimpleDataType(tsdVar, "outValue"), 1, nTabs, false ));
						        	methodLineCount+=2;
						        }
						        else {
						        	TempAnyJavaClassVariableReference tsdcVar = getTempClassVar(outBOVarName);
						        	buf.append(appendLine(outBOVarName + " = " + "new " +
											tsdcVar.getType().toString() + "(inSplitValue);", 1, nTabs, false ));
						        	methodLineCount++;
						        }

			}	
			
			if (isInBO && isOutBO) {			
				// Append PCS moves
				buf.append(appendLine("pc_move_" + mLines.getMethodId() + "(\"" + inputAttrName + "\", \"" +outputAttrName + "\");",1, 3, false));
				// The split variant of the pc_move body passes the delimiter and position on to
				// movePropertyCS.
				propCSmethods.put(new Integer(mLines.getMethodId() ), 
						generatePropertyChangeSummaryMoveMethodBody(inBOVarName, outBOVarName, inputAttrName, outputAttrName, mLines.getMethodId(), delimiter, position)); 
				methodLineCount++;
			}				        			        				        	
		
		String[] outBOVars = null;
		String[] outAttrs  = null;
		if (!isTempSimpleVarName(outBOVarName)
				&& !isTempClassVarName(outBOVarName)) {
			outBOVars = new String[] {outBOVarName};
			outAttrs  = new String[] {outputAttrName};
		}
		else {
			outBOVars = new String[] {outBOVarName};
			outAttrs  = new String[] { "" };
		}
		
		String[] origin = {"Split", String.valueOf(methodId)};
		buf.append(appendLine(generateTransformWrapBodyBottom(new String [] {inBOVarName}, outBOVars, new String[] {inputAttrName}, 
						      outAttrs, methodId, nTabs, origin), 1, nTabs, false));
		methodLineCount+=23;
		buf.append(appendMethodEnd());
		methodLineCount++;
		// Worked total for a BO attribute to BO attribute split: 1 + 6 + 5 + 1 + 23 + 1 = 37.
		mLines.setTotal(methodLineCount);

			
		logger.exiting(className, "generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }
    
/*
 * ------------------------------------------------------------------------
 * END SPLIT TEMPLATE METHODS
 * ------------------------------------------------------------------------
 */
    
/*
 * -------------------------------------------------------------------------
 * START CUSTOM TEMPLATE METHODS
 * -------------------------------------------------------------------------
 */
    private String generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)
    {
    	// Passes the generated method's outputObjects and the local map, which is the original
    	// output BO map set up in the output declarations, so the custom method receives them as
    	// outputObjects and origOutputObjects.
    	logger.entering(className, "generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");

       StringBuffer buf = new StringBuffer();
       
       int methodNumber = mLines.getMethodId(); 
       
       buf.append(generateMethodCall("custom_" + methodNumber , new String[]{"outputObjects", "map"}));		

       mLines.setInvocation(smapGenerator.getCurrentLineNumber());
	   buf.append(appendNewLine(1));
		
       methods.put(new Integer(methodNumber), generateCustomMethodBody(propertyMap, mLines));

       logger.exiting(className, "generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");
       
	   return buf.toString();
    }


    private  String generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
    	// Emits custom_<id> plus a Custom_<id>_Class inner class that runs the user's Java code.
    	// In initializeValues, the inner class copies each input and output attribute into an
    	// Object field. It then runs the user's code in its own custom_<id> method, where the code
    	// can read and reassign those fields. In storeValues, it writes back each output field
    	// that was reassigned and refreshes the output maps. The wrapper method creates the object
    	// and calls the three methods in that order.
    	logger.entering(className, "generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

    	// Calculate the line number as this transform is generated
    	// We assume a preset number of lines of code for each methed that varies 
        int methodLineCount = 0;
        
        StringBuffer buf = new StringBuffer();	
        
        String     inBOVarName  = null;
		String     inObjectName = null;
	    String     outObjectName= null; 			
		
		Custom custom = propertyMap.getCustom();
		
		EList inputs  = custom.getInput();
		EList outputs = custom.getOutput();
		
		String customText = custom.getJavaCode();
		// Missing custom code becomes an empty method body rather than the text null.
		if (customText == null) customText = "";
		
		String customMethodName = "custom_" + mLines.getMethodId() ;
		
		StringBuffer cmBuf = new StringBuffer();
		
		cmBuf.append(customMethodName );
				
		buf.append(appendComment(cmBuf.toString(), mLines.getMethodId()));	
		
		buf.append(appendMethodDeclaration(customMethodName, new String[] {"HashMap outputObjects", "HashMap origOutputObjects"}));

		int nTabs = 2;
		
		String[] ins = new String[inputs.size()];
		String[] inAttrs = new String [inputs.size()];
		for (int i = 0; i < inputs.size(); i++) {          // For each input
			
			BusinessObjectOptionalPropertyReference input = (BusinessObjectOptionalPropertyReference)inputs.get(i);

			// An input without an attribute is recorded with an empty attribute, so it is reported
			// by name in events but gets no field.
			if (input.getProperty() == null) {
				ins[i] = input.getBusinessObjectVariableRef();
		           inAttrs[i] = "";
			} else {
					ins[i]  = input.getBusinessObjectVariableRef();
			 		inAttrs[i] = input.getProperty();
			 }
		}

		String[] outs = new String[outputs.size()];
		String[] outAttrs = new String [outputs.size()];
		for (int i = 0; i < outputs.size(); i++) {          // For each output
			
			BusinessObjectOptionalPropertyReference output = (BusinessObjectOptionalPropertyReference)outputs.get(i);

			if (output.getProperty() == null) {
		           outs[i] = output.getBusinessObjectVariableRef();
		           outAttrs[i] = "";
			} else {
				outs[i] = output.getBusinessObjectVariableRef();
			   	outAttrs[i] = output.getProperty();
		       }
		}								
		
		int methodId = mLines.getMethodId();
		
		// The custom wrapper has no comment line, so its total starts at the top wrapper's six
		// lines.
		buf.append(appendLine(generateTransformWrapBodyTop(ins, inAttrs, methodId, nTabs), 0, nTabs, false));
		methodLineCount+=6;
		nTabs = 3;
		
		// Initialize the inner class
		buf.append(appendLine("" + "Custom_" + mLines.getMethodId() + "_" + "Class" + " " + 
        		"custom_" + mLines.getMethodId() + " = new " + "Custom_"  + mLines.getMethodId() + "_" + "Class" + "();", 1, nTabs, false));
		
		// Custom_264_Class custom_264 = new Custom_264_Class();
		
		buf.append(appendLine("" + "custom_" + mLines.getMethodId() + "." + "initializeValues()" + ";",1, nTabs, false));
		
		// custom_264.initializeValues();
		
		buf.append(appendLine("" + "custom_" + mLines.getMethodId() + "." +  "custom_" + mLines.getMethodId() + "();" , 1, nTabs, false));
		
		// custom_264.custom_264();
		
		buf.append(appendLine("" + "custom_" + mLines.getMethodId() + "." +  "storeValues" + "(outputObjects, origOutputObjects);", 1, nTabs, false));
		
		// custom_264.storeValues();
		
		methodLineCount += 4;
	
		
		// Define the inner class here -  
		
		//	Define the custom_264_Class inner class
		
		StringBuffer cClsBuf = new StringBuffer();
		
		// Begin the inner class body
		
		cClsBuf.append(appendLine("" + "protected class" + " " + "Custom_" + 
				   			  mLines.getMethodId() + "_" + "Class" + " "  + "{", 1, 1, false));
				   
		int numLinesBody = 1;
		
		// Define one object declaration for each attr used in the inputs and output
		HashMap fieldNames = new HashMap();  // mapping of a BusinessObjectOptionalPropertyReference to its object field name
		// existingFields collects the names handed out so far, so generateUniqueJavaFieldName can
		// give each attribute a field name distinct from every earlier one, across inputs and
		// outputs.
		Set existingFields = new HashSet();
		
		for (int i = 0; i < inputs.size(); i++) {          // For each input
		
				BusinessObjectOptionalPropertyReference input = (BusinessObjectOptionalPropertyReference)inputs.get(i);
	
				if (input.getProperty()!= null && input.getProperty()!= "" ) {
				     String field = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(input.getBusinessObjectVariableRef(), input.getProperty(), existingFields); 
				     // fieldNames is keyed by the model reference object, so later passes look up
				     // the same name instead of generating a new one.
				     fieldNames.put(input, field);	
						    cClsBuf.append(appendLine("" + "private" + " " +
						    		"Object" + " " + field + " = " + "null;" , 1, 2, false));
						    numLinesBody++;
				}
		}

		for (int i = 0; i < outputs.size(); i++) {          // For each output
			
			BusinessObjectOptionalPropertyReference output = (BusinessObjectOptionalPropertyReference)outputs.get(i);
			
			if (output.getProperty()!= null && output.getProperty()!= "" ) {
				String field = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(output.getBusinessObjectVariableRef(), output.getProperty(), existingFields); 
				// An output reference already present in fieldNames keeps its existing field and
				// shadow.
				if (!fieldNames.containsKey(output)) {
					fieldNames.put(output, field);	
					cClsBuf.append(appendLine("" + "private" + " " + "Object" + 
							" " + field +  " = " + "null;", 1, 2, false));
					numLinesBody++;
					// Add an * shadow * for capturing the os value on entry
					String sField = "___" + field;
					cClsBuf.append(appendLine("" + "private" + " " + "Object" + 
							" " + sField +  " = " + "null; ", 1, 2, false));
					numLinesBody++;
				}
			}
		}

//		Initialization of values

		cClsBuf.append(appendLine("public void" + " " + "initializeValues()" + " " + "throws" + " " + "Exception" + " " + "{", 1, 2, false));
		numLinesBody++;
		// Clearing is harmless here because the later passes take their names from fieldNames.
		existingFields.clear();
		
		// Assigment of inputs to variables
		
		for (int i = 0; i < inputs.size(); i++) { 
				BusinessObjectOptionalPropertyReference input = (BusinessObjectOptionalPropertyReference)inputs.get(i);
				if (input.getProperty()== null || input.getProperty()== "" ) continue;
				
				String inFieldName = (String) fieldNames.get(input);
		        
				// Store the input values in variable fields
				if ( inFieldName != null ) {
					// Inputs are read with getBOAttribute, while outputs below use
					// getOutputBOAttribute.
					cClsBuf.append(appendLine("" + inFieldName + " = " + "getBOAttribute(" + 
							input.getBusinessObjectVariableRef() + ", \"" + input.getProperty() + "\");", 1, 3, false));
									numLinesBody++;
				}
		}

		
        // Assign the output values
		// Copy the initial os value 
		
		for (int i = 0; i < outputs.size(); i++) { 
			BusinessObjectOptionalPropertyReference output = (BusinessObjectOptionalPropertyReference)outputs.get(i);
			String outAttrName  = output.getProperty();
			if ( outAttrName== null || outAttrName == "" || outAttrName.length() <= 0) continue;
			
			String outFieldName = (String) fieldNames.get(output);
	        
			// Store the output values and their shadow copies in variable fields
			if ( outFieldName != null ) {
				
				cClsBuf.append(appendLine("" + outFieldName + " = " + "getOutputBOAttribute(" + 
						output.getBusinessObjectVariableRef() + ", \"" + output.getProperty() + "\");", 1, 3, false));
				// The shadow keeps the entry value so storeValues can tell whether the custom code
				// reassigned the field. The comparison is by reference, so changing an object's
				// contents in place without reassigning it is not detected.
				cClsBuf.append(appendLine("" + "___" + outFieldName + " = " + outFieldName + ";", 1, 3, false));
				numLinesBody+=2;
			}		
		}
		
		cClsBuf.append(appendLine("" + "}", 1, 2, false));
		
		numLinesBody++;
		// Separate out custom body user input into its own method
		
//		Begin the custom method
		
		cClsBuf.append(appendLine("" + "public void" + " " + "custom_" + 
				     mLines.getMethodId() + "()" + " "  + "throws" + " " + "Exception" + " " +
				     "{", 1, 2, false));
		numLinesBody++;
		
	
		// The user's code is inserted verbatim after one newline and three tabs. Its own newlines
		// are not in numLinesBody, but generateCustomInnerClasses counts them later when it scans
		// the body for line breaks.
		cClsBuf.append(appendLine(customText, 1, 3, false));
		
		// End the custom method
		
		cClsBuf.append(appendLine("}", 1, 2, false));


		cClsBuf.append(appendLine("" + "public void" + " " + "storeValues" + "(HashMap outputObjects, HashMap origOutputObjects) throws Exception {", 1, 2, false));
		
		
		// check if the variable has been updated and add a storeCutomResult call if it has
		
		existingFields.clear();
		
		
		for (int i = 0; i < outputs.size(); i++) { 		
			        BusinessObjectOptionalPropertyReference output = (BusinessObjectOptionalPropertyReference)outputs.get(i);
					String outAttrName  = output.getProperty();
					if ( outAttrName== null || outAttrName == "" ) continue;
					String outBoName = output.getBusinessObjectVariableRef();
					
					
					String outFieldName = (String) fieldNames.get(output);
					if (outFieldName != null ) {
					// Only reassigned output fields are written back through storeCustomResult.
					cClsBuf.append(appendLine("" + "if" + "(" + outFieldName + " != " + 
							"___" + outFieldName + " )", 1, 3, false));
						cClsBuf.append(appendLine("storeCustomResult" + "(" + 
								outBoName + ", \"" + outAttrName + "\", " + outFieldName + ");", 1, 4, false));
					}
		}
		

		//
		// Generate the populate output HashMap
		//
		cClsBuf.append(generatePopulateOutputHashMap());

		
		cClsBuf.append(appendLine("}", 1, 2, false));


		cClsBuf.append(appendLine("}", 1, 1, false));
		
//		End of the inner class
	    CustomInnerClassInfo cIFO = new CustomInnerClassInfo(cClsBuf.toString(), numLinesBody);
	    
		// numLinesBody has reached the custom method's header line, which is the offset the source
		// map uses for this class.
		customInnerClasses.put(new Integer(mLines.getMethodId()), cIFO);
		
		String[] origin = {"Custom", String.valueOf(methodId)};
		
		buf.append(appendLine(generateTransformWrapBodyBottom (ins, outs, inAttrs, outAttrs, methodId, nTabs, origin),1, nTabs, false));		
		methodLineCount+=23;
		buf.append(appendMethodEnd());
		methodLineCount++;
		// Total for the custom wrapper method: 6 + 4 + 23 + 1 = 34.
		mLines.setTotal(methodLineCount);
		
		// Keep a reference to the Java code in MAP line
		mLines.setAsCustom(customText, "Custom_" + mLines.getMethodId() + "_" + "Class", 
									   "custom_" + mLines.getMethodId());
		
		logger.exiting(className, "generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		
    	return buf.toString();
    }
    
/*
 * -------------------------------------------------------------------------
 * END CUSTOM TEMPLATE METHODS
 * -------------------------------------------------------------------------
 */
    

    
//    CUSTOM ASSIGNMENT
    private String generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)
    {
    	// Emits the same custom_<id> call shape as generateCustom, passing outputObjects and the
    	// original output map.
    	logger.entering(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");
    	
       StringBuffer buf = new StringBuffer();

       int methodNumber = mLines.getMethodId(); 
       buf.append(generateMethodCall("custom_" + methodNumber , new String[]{"outputObjects", "map"}));		

       mLines.setInvocation(smapGenerator.getCurrentLineNumber());
	   buf.append(appendNewLine(1));
       
	   methods.put(new Integer(methodNumber), generateCustomAssignmentMethodBody(propertyMap, mLines));

       logger.exiting(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");
       
	   return buf.toString();
    }

    /**
     * 
     * generates the method body for a custom assignment property map function
     * 
     */
    private String generateCustomAssignmentMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
    	// Emits custom_<id> and a Custom_<id>_Class inner class for a custom assignment, which has
    	// output properties only. Each output attribute gets a field and a shadow prefixed with
    	// two underscores, and both are loaded in initializeValues. After the user's code runs,
    	// storeValues writes back the fields that were reassigned and refreshes the output maps.
    	// The wrapper has no inputs, so its entry event carries only the map name and the
    	// transformation id.
    	logger.entering(className, "generateCustomAssignmentMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer sb = new StringBuffer();

        int lineCount = 0;
        // input params passed into the method
        String methodArgs[] = null;

        CustomAssignment customAssignment = null;
        EList outputRef = null;
        String javacode = null;
        {
            customAssignment = propertyMap.getCustomAssignment();
            outputRef = customAssignment.getOutput();
            javacode = customAssignment.getJavaCode();

            if (javacode == null) {
                javacode = ""; //$NON-NLS-1$
            }
        }
        methodArgs = new String[2];
        methodArgs[0] = "HashMap outputObjects";
        methodArgs[1] = "HashMap origOutputObjects";
        
        String methodName = "custom_" + mLines.getMethodId();
        
        sb.append(appendComment(methodName, mLines.getMethodId()));
        sb.append(appendMethodDeclaration( methodName, methodArgs));


        String str = null;
        // leadingTab tells the formatter how many tabs to lead the line
        // try catch block needs to be indented for readability
        int leadingTab = 2;
        // extract the properties that were selected
        String inputStrs[] = new String[0];
        // The empty input arrays make both wrapper halves report outputs only.
        String inputPropertyStrs[] = new String[0];
        String outputStrs[] = new String[outputRef.size()];
        String outputPropertyStrs[] = new String[outputRef.size()];
        for (int idx = 0; idx < outputRef.size(); idx++) {
            BusinessObjectOptionalPropertyReference bobPROut = (BusinessObjectOptionalPropertyReference) outputRef.get(idx);
            {

                // for CA the "right" side of the equation is the "output"
                // object, it gets checked after the transform finishes
                if (bobPROut.getProperty() != null) {
                    outputStrs[idx] = bobPROut.getBusinessObjectVariableRef();
                    outputPropertyStrs[idx] = bobPROut.getProperty();
                } else {
                    {
                        outputStrs[idx] = (bobPROut).getBusinessObjectVariableRef();
                        outputPropertyStrs[idx] = ""; //$NON-NLS-1$;
                    }
                }

            }
        }
         int methodId = mLines.getMethodId();
        // generate initial boilerplate try catch block code

        str = generateTransformWrapBodyTop(inputStrs, inputPropertyStrs, methodId, leadingTab);
        sb.append(appendLine(str, 0, leadingTab, false));
        lineCount = lineCount + 6;
        leadingTab = 3;
        {
        String innerClassName = "Custom_" + mLines.getMethodId() + "_Class";
        String innerObjectName = "custom_" + mLines.getMethodId();
        	
	       	// Creation, initialization, the user's code and the write-back run in that order
	       	// inside the wrapper's try, so an exception in the user's code skips storeValues and
	       	// reaches the wrapper's catch.
	       	sb.append(appendLine(innerClassName + " " + innerObjectName + " = new " + innerClassName + "();", 1, leadingTab, false));  
	       	sb.append(appendLine(innerObjectName + ".initializeValues();", 1, leadingTab, false));
	    	sb.append(appendLine(innerObjectName + "." + innerObjectName + "();", 1, leadingTab, false));
	    	// Copy back the values from the inner class
	    	sb.append(appendLine(innerObjectName + ".storeValues(outputObjects, origOutputObjects);", 1, leadingTab, false));
	    	lineCount = lineCount + 4;
        }

        {
        	
            // generate the inline helper class
        	// Use the index passed in for the class suffix
        	String innerClassName = "Custom_" + mLines.getMethodId() + "_Class";
        	
            StringBuffer innerClassStr = new StringBuffer();
            innerClassStr.append(appendLine("protected class " + innerClassName + "{", 1, 1, false));
            // Worked example: with two output properties this ends at 1 + 4 + 1 + 4 + 1 + 1 = 12.
            // Each property adds two per loop, one for each appended line.
            int lineCnt2 = 1;
            
            // varsNotToDuplicate is cleared before each later pass, so generateUniqueJavaFieldName
            // sees the same sequence of calls each time and hands out the same names the
            // declaration pass used.
            HashSet varsNotToDuplicate = new HashSet();
            
            // Need to declare the private fields and their copies for the output properties
            for (int idx = 0; idx < outputRef.size(); idx++) {
                BusinessObjectOptionalPropertyReference boPRef = (BusinessObjectOptionalPropertyReference) outputRef.get(idx);
                if (boPRef.getProperty() != null && boPRef.getProperty() != "") {
                    String paramName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(boPRef.getBusinessObjectVariableRef(), boPRef.getProperty(), varsNotToDuplicate);
                    String attrDecl = "private Object " + paramName + " = null;";
                    String attrDeclCopy = "private Object " + "__" + paramName + " = null;";
                    innerClassStr.append(appendLine(attrDecl, 1, 2, false));
                    innerClassStr.append(appendLine(attrDeclCopy, 1, 2, false));
                    lineCnt2 += 2;
                }
            }       

            varsNotToDuplicate.clear();
            
            innerClassStr.append(appendLine("public void initializeValues() throws Exception {", 1, 2, false));
            lineCnt2++;
            
            // Generate the code for initialising the declared private objects from the output
            // object using stub methods on the parent class
            for (int idx = 0; idx < outputRef.size(); idx++) {
                BusinessObjectOptionalPropertyReference boPRef = (BusinessObjectOptionalPropertyReference) outputRef.get(idx);
                String attributeName = boPRef.getProperty();

                if (attributeName != null && attributeName != "" && attributeName.length() > 0) {
                    String paramName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(boPRef.getBusinessObjectVariableRef(), boPRef.getProperty(), varsNotToDuplicate);
                    // Only outputs exist here, so the fields load through getOutputBOAttribute.
                    String asgn = paramName + " = getOutputBOAttribute(" + boPRef.getBusinessObjectVariableRef() + ", \"" + boPRef.getProperty() + "\");";
                    String asgnCopy = "__" + paramName + " = " + paramName + ";";
                    innerClassStr.append(appendLine(asgn, 1, 3, false));
                    innerClassStr.append(appendLine(asgnCopy, 1, 3, false));
                    lineCnt2 += 2;
                }
            }
            
            innerClassStr.append(appendLine("}", 1, 2, false)); // End initializeValues
            lineCnt2++;

            // Insert the custom java code
            innerClassStr.append(appendLine("public void " + "custom_" + mLines.getMethodId() + "() throws Exception {", 1, 2, false));
            lineCnt2++;
            // The user's code goes in verbatim; lineCnt2 stops at the method header, before that
            // code.
            innerClassStr.append(appendLine(javacode, 1, 3, false));
            innerClassStr.append(appendLine("}", 1, 2, false)); // End of custom
                                                                            // java generated method
            
            // Copy changed private fields back out to the output port
            innerClassStr.append(appendLine("public void storeValues(HashMap outputObjects, HashMap origOutputObjects) throws Exception {", 1, 2, false));
            
            varsNotToDuplicate.clear();
            for (int idx = 0; idx < outputRef.size(); idx++) {
                BusinessObjectOptionalPropertyReference boPRef = (BusinessObjectOptionalPropertyReference) outputRef.get(idx);
                if (boPRef.getProperty() != null && boPRef.getProperty() != "") {
                    // save off the generated name
                    String outParamName = boPRef.getProperty();
                    String outParentName = boPRef.getBusinessObjectVariableRef();
                    String modName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(outParentName, outParamName, varsNotToDuplicate);
                    String compare = modName + " != " + "__" + modName;
                    // The write-back is emitted without braces, so the if governs only the
                    // storeCustomResult line after it.
                    innerClassStr.append(appendLine("if(" +  compare + ")", 1, 3, false));
                    String asgn = "storeCustomResult(" + boPRef.getBusinessObjectVariableRef() + ", \"" + boPRef.getProperty() + "\", " + modName +  ");";
                    innerClassStr.append(appendLine(asgn, 1, 3, false));
                }
            }
            // Now copy back to the outputObject
            innerClassStr.append(generatePopulateOutputHashMap());
            
            innerClassStr.append(appendLine("}", 1, 2, false)); // End storeValues
            innerClassStr.append(appendLine("}", 1, 1, false));
            
            // number of extra lines in the inner class definition
            int totalLines = lineCnt2;

            CustomInnerClassInfo tmp = new CustomInnerClassInfo(innerClassStr.toString(), totalLines);
            this.customInnerClasses.put(new Integer(mLines.getMethodId()), tmp);
        }

        // final try catch block and method declaration end
        
        String cstomAssignmentTypes[] = new String[2];
        cstomAssignmentTypes[0] = "CustomAssignment"; //$NON-NLS-1$
        cstomAssignmentTypes[1] = String.valueOf(methodId);
        str = generateTransformWrapBodyBottom(inputStrs, outputStrs, inputPropertyStrs, outputPropertyStrs, methodId, leadingTab, cstomAssignmentTypes);
        sb.append(appendLine(str, 1, leadingTab, false));
        // 23 lines are assumed for the bottom wrapper. Worked example: 6 + 4 + 23 + 1 = 34 total.
        lineCount = lineCount + 23;
        sb.append(appendMethodEnd());

        
        // there is always one extra line...
        lineCount++;

        mLines.setTotal(lineCount);
        {
        	String customCodeClassName = "Custom_" + mLines.getMethodId() + "_Class";
        	String invokedMethodName = "custom_" + mLines.getMethodId();
        	mLines.setAsCustom(javacode, customCodeClassName, invokedMethodName);
        }

        logger.exiting(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");
        return sb.toString();
    }

    /**
     * 
     * generates the java invocation for a custom callout function
     * 
     */
    private String generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines) {
    	// Emits the same custom_<id>(outputObjects, map) call as the other custom kinds, even
    	// though a callout writes nothing back.
    	logger.entering(className, "generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer sb = new StringBuffer();

        String funcCallName = null;
        int methodId = mLines.getMethodId();
        {
            funcCallName = "custom_" + methodId;
        }
        String parameterCallNames[] = new String[2];
    	{
        parameterCallNames[0] = "outputObjects";
        parameterCallNames[1] = "map";
    	
        sb.append(generateMethodCall(funcCallName, parameterCallNames));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        sb.append(appendNewLine(1));

        this.methods.put(new Integer(methodId), this.generateCustomCalloutMethodBody(propertyMap, mLines));
        }
        logger.exiting(className, "generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");
        return sb.toString();
    }

    /**
     * 
     * generates the method body for a custom callout property map function
     * 
     */
    private String generateCustomCalloutMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
    	// Emits custom_<id> and a Custom_<id>_Class inner class for a custom callout, which has
    	// input properties only. Each input attribute becomes a field loaded in initializeValues
    	// with getBOAttribute, and the user's code runs in custom_<id>. storeValues is emitted
    	// empty, so nothing flows back to the outputs.
    	logger.entering(className, "generateCustomCalloutMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer sb = new StringBuffer();
        // input params passed into the method
        String methodArgs[] = null;

        CustomCallout customCallout = null;
        EList inputRef = null;
        String javacode = null;
        int lineCount = 0;
        {
            customCallout = propertyMap.getCustomCallOut();
            inputRef = customCallout.getInput();
            javacode = customCallout.getJavaCode();

            if (javacode == null) {
                javacode = "";  //$NON-NLS-1$
            }
        }
        methodArgs = new String[2];
        methodArgs[0] = "HashMap outputObjects";
        methodArgs[1] = "HashMap origOutputObjects";
        String methodName = "custom_" + mLines.getMethodId();
        
        sb.append(appendComment(methodName, mLines.getMethodId()));
        
        sb.append(appendMethodDeclaration(methodName, methodArgs));

        String str = null;
        // leadingTab tells the formatter how many tabs to lead the line
        // try catch block needs to be indented for readability
        int leadingTab = 2;
        // extract the properties that were selected
        String inputStrs[] = new String[inputRef.size()];
        String inputPropertyStrs[] = new String[inputRef.size()];
        for (int idx = 0; idx < inputRef.size(); idx++) {
            BusinessObjectOptionalPropertyReference bobPR = (BusinessObjectOptionalPropertyReference) inputRef.get(idx);
            {
                if (bobPR.getProperty() != null) {
                    inputStrs[idx] = bobPR.getBusinessObjectVariableRef();
                    inputPropertyStrs[idx] = bobPR.getProperty();
                } else {
                    {
                        inputStrs[idx] = (bobPR).getBusinessObjectVariableRef();
                        inputPropertyStrs[idx] = ""; //$NON-NLS-1$;
                    }
                }
            }
        }

        // a custom callout has no output side
        String outputStrs[] = new String[0];
        String outputPropertyStrs[] = new String[0];
        int methodId = mLines.getMethodId();
        // generate initial boilerplate try catch block code

        str = generateTransformWrapBodyTop(inputStrs, inputPropertyStrs, methodId, leadingTab);
        sb.append(appendLine(str, 0, leadingTab, false));
        lineCount = lineCount + 6;
        leadingTab = 3;
        {
	        String innerClassName = "Custom_" + mLines.getMethodId() + "_Class";
	        String innerObjectName = "custom_" + mLines.getMethodId();
	        	
		       	// The same create, initialize, run and store sequence as the other custom kinds;
		       	// storeValues is called even though its body is empty.
		       	sb.append(appendLine(innerClassName + " " + innerObjectName + " = new " + innerClassName + "();", 1, leadingTab, false));  
		       	sb.append(appendLine(innerObjectName + ".initializeValues();", 1, leadingTab, false));
		    	sb.append(appendLine(innerObjectName + "." + "custom_" + mLines.getMethodId() + "();", 1, leadingTab, false));
		    	// Copy back the values from the inner class
		    	sb.append(appendLine(innerObjectName + ".storeValues(outputObjects, origOutputObjects);", 1, leadingTab, false));
		    	lineCount = lineCount + 4;
        }

        // Add a protected class inside the generated map that is used for custom code
        {
        	// Use the index passed in for the class suffix
        	String innerClassName = "Custom_" + mLines.getMethodId() + "_Class";
        	
            StringBuffer innerClassStr = new StringBuffer();
            innerClassStr.append(appendLine("protected class " + innerClassName + "{", 1, 1, false));
            // With n input attributes, the offset is 1 + n + 1 + n + 1 + 1; for example, 8 for two
            // inputs.
            int lineCnt2 = 1;
            HashSet varsNotToDuplicate = new HashSet();
            
            // Need to declare the private fields for the input properties
            for (int idx = 0; idx < inputRef.size(); idx++) {
                BusinessObjectOptionalPropertyReference boPRef = (BusinessObjectOptionalPropertyReference) inputRef.get(idx);
                if (boPRef.getProperty() != null && boPRef.getProperty() != "") {
                    String paramName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(boPRef.getBusinessObjectVariableRef(), boPRef.getProperty(), varsNotToDuplicate);
                    String attrDecl = "private Object " + paramName + " = null;";
                    innerClassStr.append(appendLine(attrDecl, 1, 2, false));
                    lineCnt2 = lineCnt2 + 1;
                }
            }       

            // Generate the code for initialising the declared private objects from the input
            // object using stub methods on the parent class
            innerClassStr.append(appendLine("public void initializeValues() throws Exception {", 1, 2, false));
            lineCnt2 = lineCnt2 + 1;
            
            varsNotToDuplicate.clear();
            for (int idx = 0; idx < inputRef.size(); idx++) {
                BusinessObjectOptionalPropertyReference boPRef = (BusinessObjectOptionalPropertyReference) inputRef.get(idx);
                if (boPRef.getProperty() != null && boPRef.getProperty() != "") {

                    String paramName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(boPRef.getBusinessObjectVariableRef(), boPRef.getProperty(), varsNotToDuplicate);
                    String asgn = paramName + " = getBOAttribute(" + boPRef.getBusinessObjectVariableRef() + ", \"" + boPRef.getProperty() + "\");";
                    innerClassStr.append(appendLine(asgn, 1, 3, false));
                    lineCnt2 = lineCnt2 + 1;
                }
            }
            innerClassStr.append(appendLine("}", 1, 2, false)); // End initializeValues
            lineCnt2 = lineCnt2 + 1;

            // Insert the custom java code
            innerClassStr.append(appendLine("public void " + "custom_" + mLines.getMethodId() + "() throws Exception {", 1, 2, false));
            lineCnt2 = lineCnt2 + 1;
            innerClassStr.append(appendLine(javacode, 1, 3, false));
            innerClassStr.append(appendLine("}", 1, 2, false)); // End of custom
                                                                            // java generated method
            
            // a custom callout has nothing to store back
            innerClassStr.append(appendLine("public void storeValues(HashMap outputObjects, HashMap origOutputObjects) throws Exception {", 1, 2, false));

            innerClassStr.append(appendLine("}", 1, 2, false)); // End storeValues
            innerClassStr.append(appendLine("}", 1, 1, false));
            
            // number of extra lines in the inner class definition
            int totalLines = lineCnt2;

            CustomInnerClassInfo tmp = new CustomInnerClassInfo(innerClassStr.toString(), totalLines);
            this.customInnerClasses.put(new Integer(mLines.getMethodId()), tmp);
        }

        // final try catch block and method declaration end
        
        String customCalloutTypes[] = new String[2];
        customCalloutTypes[0] = "CustomCallout"; //$NON-NLS-1$
        customCalloutTypes[1] = String.valueOf(methodId);
        // With no outputs, the exit event carries only the map name and id, and the failure event
        // carries only the inputs.
        str = generateTransformWrapBodyBottom(inputStrs, outputStrs, inputPropertyStrs, outputPropertyStrs, methodId, leadingTab, customCalloutTypes);
        sb.append(appendLine(str, 1, leadingTab, false));
        lineCount = lineCount + 23;
        sb.append(appendMethodEnd());

        
        // there is always one extra line...
        lineCount++;

        mLines.setTotal(lineCount);
        {
	        String customCodeClassName = "Custom_" + mLines.getMethodId() + "_Class";
	        String invokedMethodName = "custom_" + mLines.getMethodId();
	        mLines.setAsCustom(javacode, customCodeClassName, invokedMethodName);
        }

        logger.exiting(className, "generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");
        return sb.toString();
    }

    /**
     * 
     * generates the java invocation for change summary move function
     * 
     */
    private String generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines) {
    	// Calls cs_move_<id>() with no arguments and stores its body under the same id.
    	logger.entering(className, "generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer sb = new StringBuffer();

        String funcCallName = null;
        int methodId = mLines.getMethodId();
        {

            funcCallName = "cs_move_" + methodId;
        }
        String parameterCallNames[] = null;

        sb.append(generateMethodCall(funcCallName, parameterCallNames));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        sb.append(appendNewLine(1));

        this.methods.put(new Integer(methodId), this.generateBOMoveChangeSummaryMethodBody(propertyMap, mLines));

        logger.exiting(className, "generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
        return sb.toString();
    }

    /**
     * 
     * generates the wrapper for a change summary move function
     * 
     */
    private String generateBOMoveChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
    	// Emits cs_move_<id>, which copies change summary data from an input BO, or one of its
    	// properties, to an output through moveCS. It reads the _bg and _cs fields that
    	// generateClassDeclaration declares for input and output variables, so both sides must be
    	// such variables. When either side has no business graph at run time, the method returns
    	// early through the exit event.
    	logger.entering(className, "generateBOMoveChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer sb = new StringBuffer();
        // input params passed into the method
        String methodArgs[] = null;

        BusinessObjectMoveChangeSummaryImpl changeSummary = null;
        BusinessObjectOptionalPropertyReference inputObjectBOR = null;
        BusinessObjectOptionalPropertyReference outputObjectBOR = null;

        int lineCount = 0;
        {
            changeSummary = (BusinessObjectMoveChangeSummaryImpl) propertyMap.getBusinessObjectMoveChangeSummary();

            inputObjectBOR = changeSummary.getInput();
            outputObjectBOR = changeSummary.getOutput();
        }

        BusinessObjectOptionalPropertyReference inObject = inputObjectBOR;

        String inputOptionalProperty = null;
        String inputObjectUniqueName = null;
        {
            inputObjectUniqueName = inObject.getBusinessObjectVariableRef();
            inputOptionalProperty = inObject.getProperty();
            // A missing property becomes the empty string, which the call below passes as "".
            if (inputOptionalProperty == null) {
                inputOptionalProperty = ""; //$NON-NLS-1$
            }
        }

        BusinessObjectOptionalPropertyReference outObject = outputObjectBOR;

        String outputOptionalProperty = null;
        String outputObjectUniqueName = null;
        {
            outputObjectUniqueName = outObject.getBusinessObjectVariableRef();
            outputOptionalProperty = outObject.getProperty();
            if (outputOptionalProperty == null) {
                outputOptionalProperty = ""; //$NON-NLS-1$
            }
        }

        methodArgs = null;

        StringBuffer methodName = new StringBuffer("cs_move_");
        methodName.append(mLines.getMethodId());

        sb.append(appendComment("cs_move_" + inputObjectUniqueName + "_2_" + outputObjectUniqueName, mLines.getMethodId()));
        sb.append(appendMethodDeclaration(methodName.toString(), methodArgs));
        sb.append(appendLine("// Do a BO Change Summary copy", 1, 2, false));
        lineCount++;

        String str = null;
        // leadingTab tells the formatter how many tabs to lead the line
        // try catch block needs to be indented for readability
        int leadingTab = 2;
        // extract the properties that were selected
        String inputStrs[] = new String[] { inputObjectUniqueName };
        String inputPropertyStrs[] = new String[1];
        if (inputOptionalProperty != null) {
            inputPropertyStrs = new String[] { inputOptionalProperty };
            ;
        } else {
            inputPropertyStrs = new String[] { "" };
            ; //$NON-NLS-1$
        }
        String outputStrs[] = new String[] { outputObjectUniqueName };
        String outputPropertyStrs[] = new String[1];
        if (outputOptionalProperty != null) {
            outputPropertyStrs = new String[] { outputOptionalProperty };
        } else {
            outputPropertyStrs = new String[] { "" };
        }
        int methodId = mLines.getMethodId();
        // generate initial boilerplate try catch block code

        str = generateTransformWrapBodyTop(inputStrs, inputPropertyStrs, methodId, leadingTab);
        sb.append(appendLine(str, 0, leadingTab, false));
        lineCount = lineCount + 6;
        leadingTab = 3;

        {
            sb.append(appendLine("if (" + inputObjectUniqueName + "_bg" + " == null || " + outputObjectUniqueName + "_bg" + " == null)", 1, leadingTab, false));
            str = generateTransformWrapBodyOnReturn(methodId, leadingTab);
            sb.append(appendLine(str, 0, leadingTab, false));
            // Eight lines: the business graph test plus the seven-line early return block.
            lineCount = lineCount + 8;
            
            // Example: moving from Cust to Ord with no properties emits moveCS(Cust, Cust_cs, "",
            // Ord, "");
            sb.append(appendLine("moveCS(" + inputObjectUniqueName + ", " + inputObjectUniqueName + "_cs" + ", \"" + inputOptionalProperty + "\", " + outputObjectUniqueName + ", \"" + outputOptionalProperty + "\");", 1,
                    leadingTab, false));
            lineCount = lineCount + 1;
        }

        // final try catch block and method declaration end
        String changeSummaryTypes[] = new String[2];
        changeSummaryTypes[0] = "MoveChangeSummary"; //$NON-NLS-1$
        changeSummaryTypes[1] = String.valueOf(methodId);

        str = generateTransformWrapBodyBottom(inputStrs, outputStrs, inputPropertyStrs, outputPropertyStrs, methodId, leadingTab, changeSummaryTypes);
        
        sb.append(appendLine(str, 1 , leadingTab, false));
        lineCount = lineCount + 23;
        sb.append(appendMethodEnd());

        
        // there is always one extra line...
        lineCount++;

        // Total: 1 + 6 + 8 + 1 + 23 + 1 = 40.
        mLines.setTotal(lineCount);

        logger.exiting(className, "generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
        return sb.toString();
    }

    /**
     * 
     * generates the method body for a property change summary move
     * 
     * @param inBOName
     * @param outBOName
     * @param inAttrName
     * @param outAttrName
     * @param methodId
     */
    private String generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId) {
    	// Emits pc_move_<id>, which copies property change summary data for one attribute pair
    	// through movePropertyCS, with the split flag false, an empty delimiter and position 0.
    	// The attribute names are runtime parameters filled by the call in the move method. The
    	// method carries no MethodLines tally, and its lines are appended uncounted;
    	// generatePropCSMethods prints it after the transformation methods.
    	logger.entering(className, "generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");

        StringBuffer sb = new StringBuffer();
        logger.logp(Level.FINE, className, "generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName,  String outAttrName, int methodId", "params", new Object[]{inBOName, outBOName, inAttrName, outAttrName});

        String methodName = "pc_move_" + methodId;

        sb.append(appendComment(methodName, methodId));
        
        sb.append(appendLine("protected void " + methodName + "(String inAttrName, String outAttrName) throws Exception {", 1, 1, false));   

        

        // Do a Property Change Summary copy
            sb.append(appendLine("// Do a Property Change Summary copy", 1, 2, false));
            sb.append(appendLine("try", 1, 2, false));
            sb.append(appendLine("{", 1, 2, false));

            sb.append(appendLine("movePropertyCS(" + inBOName + "_cs" + ", " + inBOName + ", " + outBOName + ", " + "inAttrName, " + "outAttrName, " + "false, " + "\"\", "
                    + "0 " + ");", 1, 3, false));
            
            sb.append(appendLine("}", 1, 2, false));
            // Only RuntimeException is caught here; other exceptions propagate through the
            // declared throws Exception.
            sb.append(appendLine("catch (RuntimeException e)", 1, 2, false));
            sb.append(appendLine("{", 1, 2, false));
            sb.append(appendLine("String[] params = new String[4];", 1, 3, false));
            sb.append(appendLine("params[0] = \"Property_ChangeSummary_Move\";", 1, 3, false));
            sb.append(appendLine("params[1] = \"" + methodId + "\";", 1, 3, false));
            sb.append(appendLine("params[2] = \"" + this.mapClassName + "\";", 1, 3, false));
            sb.append(appendLine("params[3] = e.getLocalizedMessage();", 1, 3, false));
            sb.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);", 1, 3, false));
            sb.append(appendLine("throw new WBIMapFailureException(formattedMsg, e);", 1, 3, false));

            sb.append(appendLine("}", 1, 2, false));

            sb.append(appendMethodEnd());



        logger.exiting(className, "generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");
        return sb.toString();
    }

	/**
	 * Generate a Java property change summary move method.
	 * 
	 * @param inBOName
	 *            Name of the input business object
	 * @param outBOName
	 *            Name of output business object
	 * @param inAttrName
	 *            Input local attribute name
	 * @param outAttrName
	 *            Output local attribute name
	 * @param methodId
	 *            Id of the generated method
	 * @param delim
	 *            Delimiter passed to the generated call
	 * @param position
	 *            Position passed to the generated call
	 * @return the generated java code
	 */
	private String generatePropertyChangeSummaryMoveMethodBody(String inBOName,
			String outBOName, String inAttrName, String outAttrName,
			int methodId, String delim, int position) {
		// Emits the same method as the plain pc_move, but movePropertyCS receives true, the split
		// delimiter escaped for a string literal, and the position, and the catch takes every
		// Exception.
		logger
				.entering(
						className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, "
								+ "String outBOName, String inAttrName, String outAttrName, "
								+ "int methodId, String delim," + "int position)");

		StringBuffer mtdString = new StringBuffer();

		String methodName = "pc_move_" + methodId;
		mtdString.append(appendComment(methodName, methodId));

		String tmp = "protected void " + methodName;
		tmp += "(String inAttrName, String outAttrName) throws Exception {";
		mtdString.append(appendLine(tmp, 1, 1, false));
		mtdString.append(appendLine("// Do a Property Change Summary copy", 1,
				2, false));
		mtdString.append(appendLine("try", 1, 2, false));
		mtdString.append(appendLine("{", 1, 2, false));
		tmp = "movePropertyCS(" + inBOName + "_cs" + ", " + inBOName + ", "
				+ outBOName + ", " + "inAttrName, " + "outAttrName, " + "true, "
				+ "\"" + makeStringValid(delim) + "\"" + ", " + position + ");";
		mtdString.append(appendLine(tmp, 1, 3, false));
		mtdString.append(appendLine("}", 1, 2, false));
		mtdString.append(appendLine("catch (Exception e)", 1, 2, false));
		mtdString.append(appendLine("{", 1, 2, false));
		mtdString.append(appendLine("String[] params = new String[4];", 1, 3,
				false));
		mtdString.append(appendLine(
				"params[0] = \"Property_ChangeSummary_Move\";", 1, 3, false));
		mtdString.append(appendLine("params[1] = \"" + methodId + "\";", 1, 3,
				false));
		mtdString.append(appendLine("params[2] = \"" + mapClassName + "\";", 1,
				3, false));
		mtdString
				.append(appendLine("params[3] = e.getLocalizedMessage();", 1, 3,
						false));
		mtdString
				.append(appendLine(
						"String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);",
						1, 3, false));
		mtdString.append(appendLine(
				"throw new WBIMapFailureException(formattedMsg, e);", 1, 3,
				false));
		mtdString.append(appendLine("}", 1, 2, false));
		mtdString.append(appendMethodEnd());

		logger
				.exiting(className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, "
								+ "String outBOName, String inAttrName, String outAttrName, "
								+ "int methodId, String delim," + "int position)");
		return mtdString.toString();

	}

	/**
	 * Returns the call for a move eventSummary statement and registers the
	 * generated method body.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines) {
		// Calls es_move_<id>() with no arguments and stores the body under the same id.
		logger.entering(className,"generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

		StringBuffer mtdString = new StringBuffer();
		int methodId = mLines.getMethodId();
		String tmp = "es_move_" + methodId;
		mtdString.append(generateMethodCall(tmp, null));

		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		mtdString.append(appendNewLine(1));

		methods.put(new Integer(methodId), generateBOMoveEventSummaryMethodBody(propertyMap, mLines));

		logger.exiting(className,"generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
	/**
	 * Generate a Java business object event summary move method.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		// Emits es_move_<id>, which copies event summary data from the input BO or property to the
		// output through moveES. It passes both BOs, their _es fields, the property names (empty
		// when absent) and the move type's literal name. Like cs_move, it returns early when
		// either side lacks a business graph, and its total is 1 + 6 + 8 + 1 + 23 + 1 = 40.
		logger.entering(className,"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();
		int numberOfLines = 0;
		BusinessObjectMoveEventSummaryImpl model = (BusinessObjectMoveEventSummaryImpl)propertyMap.getBusinessObjectMoveEventSummary();
		BusinessObjectOptionalPropertyReference inRef = model.getInput();
		BusinessObjectOptionalPropertyReference outRef = model.getOutput();
		String inBo = inRef.getBusinessObjectVariableRef();
		String inAttr = inRef.getProperty();
		if (inAttr == null) {
			inAttr = "";
		}
		String outBo = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}
		logger.logp(Level.FINE, className,"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","params",new Object[] { inBo,outBo });
		// getName gives the EMF enumerator's name, which is emitted as a string literal.
		BusinessObjectEventSummaryMoveType moveType = model.getEventSummaryMoveType();
		mtdString.append(appendComment("es_move_" + inBo + "_2_" + outBo, mLines.getMethodId()));
		mtdString.append(appendMethodDeclaration("es_move_" +mLines.getMethodId(),null));
		mtdString.append(appendLine("// Do a BO Event Summary copy", 1,2, false));
		numberOfLines++;

		int tabLevel = 2;
		String[] inBOs = new String[] { inBo };
		String[] inAttrs = new String[] { ""};
		if (inAttr != null) {
			inAttrs[0] = inAttr;
		}
		String[] outBOs = new String[] { outBo };
		String[] outAttrs = new String[] {""};
		if (outAttr != null) {
			outAttrs[0] = outAttr;
		}

		int id = mLines.getMethodId();
		mtdString.append(appendLine(
				generateTransformWrapBodyTop(inBOs, inAttrs, id,
						tabLevel), 0, tabLevel, false));
		numberOfLines += 6;

		int tabValue = 3;

		mtdString.append(appendLine("if (" + inBo + "_bg" + " == null || "
				+ outBo + "_bg" + " == null)", 1, tabValue, false));

		mtdString.append(appendLine(
				generateTransformWrapBodyOnReturn(id, tabValue), 0,
				tabValue, false));
		numberOfLines += 8;

		String tmp = "moveES(" + inBo + ", " + inBo + "_es" + ", " + "\""
				+ inAttr + "\"" + ", " + outBo + ", " + outBo + "_es" + ", "
				+ "\"" + outAttr + "\"" + ", " + "\"" + moveType.getName()
				+ "\");";

		mtdString.append(appendLine(tmp, 1, tabValue, false));
		numberOfLines += 1;

		mtdString.append(appendLine(
				generateTransformWrapBodyBottom(inBOs, outBOs, inAttrs,
						outAttrs, id, tabValue, new String[] {
								"MoveEventSummary", String.valueOf(id) }), 1,
				tabValue, false));
		numberOfLines += 23;

		mtdString.append(appendMethodEnd());
		numberOfLines += 1;

		mLines.setTotal(numberOfLines);

		logger.exiting(className,"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();

	}
	
	/**
	 * Generate a Java business object change summary set call.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines) {
		// Calls cs_set_<id>() with no arguments and stores the body under the same id.
		logger.entering(className,"generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();
		int methodId = mLines.getMethodId();
		String tmp = "cs_set_" + methodId;
		mtdString.append(generateMethodCall(tmp, null));

		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		mtdString.append(appendNewLine(1));

		methods.put(new Integer(methodId), generateBOSetChangeSummaryMethodBody(propertyMap, mLines));

		logger.exiting(className,"generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
	/**
	 * Generate a Java business object change summary set method.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		// Emits cs_set_<id>, which sets a change summary value on the output BO, or one of its
		// properties, through setCS. Before that, it returns early when the output has no business
		// graph.
		logger.entering(className,"generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();
		int numberOfLines = 0;
		BusinessObjectSetChangeSummary model = propertyMap.getBusinessObjectSetChangeSummary();
		String value = model.getValue();
		BusinessObjectOptionalPropertyReference outRef = model.getOutput();
		String outBo = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}
		logger.logp(Level.FINE, className,"generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","params",new Object[] { outBo, outAttr });
		// outAttr is never null at this point, so the comment name always gains a suffix; an
		// output Ord without a property gives cs_set_Ord_.
		String des = "cs_set_" + outBo;
		if (outAttr != null) {
			des = des + "_" + outAttr;
		}
		mtdString.append(appendComment(des, mLines.getMethodId()));
		mtdString.append(appendMethodDeclaration("cs_set_" +mLines.getMethodId(),null));
		mtdString
				.append(appendLine("// Do a Change Summary set", 1, 2, false));
		numberOfLines++;

		int tabLevel = 2;
		String[] inBOs = new String[] {};
		String[] inAttrs = new String[] {};
		String[] outBOs = new String[] { outBo };
		String[] outAttrs = new String[] {""};
		if (outAttr != null) {
			outAttrs[0] = outAttr;
		}
		int id = mLines.getMethodId();
		mtdString
				.append(appendLine(generateTransformWrapBodyTop(inBOs, inAttrs,
						id, tabLevel), 0, tabLevel, false));
		numberOfLines += 6;

		int tabValue = 3;
		// With no value, the generated method holds only the comment line, the top and bottom
		// wrappers and the closing, so the total is 1 + 6 + 23 + 1 = 31, and no setCS call is emitted.
		if (value == null) {
			MethodLines methodLines = mLines;
			mtdString.append(appendLine(
					generateTransformWrapBodyBottom(inBOs, outBOs, inAttrs,
							outAttrs, id, tabValue, new String[] {
									"SetChangeSummary", String.valueOf(id) }), 1,
					tabValue, false));
			numberOfLines += 23;
			mtdString.append(this.appendMethodEnd());
			numberOfLines += 1;

			methodLines.setTotal(numberOfLines);
			return mtdString.toString();
		}

		mtdString.append(appendLine("if (" + outBo + "_bg" + " == null)", 1,
				tabValue, false));

		mtdString.append(appendLine(
				generateTransformWrapBodyOnReturn(id, tabValue), 0, tabValue,
				false));

		// The value is placed between quotes as it is. The total with a value is 1 + 6 + 9 + 23 +
		// 1 = 40, where the 9 covers the test, the return block and the setCS line.
		String tmp = "setCS(" + outBo + ", " + "\"" + outAttr + "\"" + ", \""
				+ value + "\");";
		mtdString.append(appendLine(tmp, 1, tabValue, false));
		numberOfLines += 9;

		mtdString.append(appendLine(
				generateTransformWrapBodyBottom(inBOs, outBOs, inAttrs,
						outAttrs, id, tabValue, new String[] {
								"SetChangeSummary", String.valueOf(id) }), 1,
				tabValue, false));
		numberOfLines += 23;

		mtdString.append(this.appendMethodEnd());
		numberOfLines += 1;

		mLines.setTotal(numberOfLines);

		logger.exiting(className,"generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
	/**
	 * Generate a Java business object event summary set call.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines) {
		// Calls es_set_<id>() with no arguments and stores the body under the same id.
		logger.entering(className,"generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();

		int methodId = mLines.getMethodId();
		String tmp = "es_set_" + methodId;
		mtdString.append(generateMethodCall(tmp, null));

		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		mtdString.append(appendNewLine(1));

		methods.put(new Integer(methodId), generateBOSetEventSummaryMethodBody(propertyMap, mLines));

		logger.exiting(className,"generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
	/**
	 * Generate a Java business object event summary set method.
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		// Emits es_set_<id>, which sets an event summary value on the output BO or property
		// through setES with the output's _es field, after the business graph check.
		logger.entering(className,"generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();
		int numberOfLines = 0;
		BusinessObjectSetEventSummary model = propertyMap.getBusinessObjectSetEventSummary();
		String value = model.getValue();
		BusinessObjectOptionalPropertyReference outRef = model.getOutput();
		String outBo = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}
		logger.logp(Level.FINE, className,"generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","outBOName: \"{0}\", outAttrName: \"{1}\"",new Object[] { outBo, outAttr });
		String des = "es_set_" + outBo;
		if (outAttr != null) {
			des = des + "_" + outAttr;
		}
		mtdString.append(appendComment(des, mLines.getMethodId()));
		mtdString.append(appendMethodDeclaration("es_set_" +mLines.getMethodId(),null));

		mtdString
				.append(appendLine("// Do an Event Summary set", 1, 2, false));
		numberOfLines++;

		int tabLevel = 2;
		String[] inBOs = new String[] {};
		String[] inAttrs = new String[] {};
		String[] outBOs = new String[] { outBo };
		String[] outAttrs = new String[1];
		if (outAttr != null) {
			outAttrs[0] = outAttr;
		}else{
			outAttrs[0] = "";
		}

		int id = mLines.getMethodId();
		mtdString
				.append(appendLine(generateTransformWrapBodyTop(inBOs, inAttrs,
						id, tabLevel), 0, tabLevel, false));
		numberOfLines += 6;

		int tabValue = 3;
		if (value == null) {
			// A missing value is emitted as the quoted text null, so setES receives the string
			// "null" rather than a Java null.
			value = "null";
		}

		mtdString.append(appendLine("if (" + outBo + "_bg" + " == null)", 1,
				tabValue, false));

		mtdString.append(appendLine(
				generateTransformWrapBodyOnReturn(id, tabValue), 0, tabValue,
				false));
		numberOfLines += 8;

		String tmp = "setES(" + outBo + ", " + outBo + "_es" + ", " + "\""
				+ outAttr + "\"" + ", \"" + value + "\");";
		mtdString.append(appendLine(tmp, 1, tabValue, false));
		numberOfLines += 1;

		mtdString.append(appendLine(
				generateTransformWrapBodyBottom(inBOs, outBOs, inAttrs,
						outAttrs, id, tabValue, new String[] {
								"SetEventSummary", String.valueOf(id) }), 1,
				tabValue, false));
		numberOfLines += 23;

		mtdString.append(appendMethodEnd());
		numberOfLines += 1;

		// Total: 1 + 6 + 8 + 1 + 23 + 1 = 40.
		mLines.setTotal(numberOfLines);

		logger.exiting(className,"generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
	
	/**
	 * Generate a Java business object relationship call
	 * 
	 * @param propertyMap
	 *            PropertyMap object
	 * @param mLines
	 *            MethodLines object
	 * @return the generated java code
	 */
	private String generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines) {
		// Calls rel_call_<id>() with no arguments and stores the body under the same id.
		logger.entering(className,"generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer mtdString = new StringBuffer();

		int methodId = mLines.getMethodId();
		String tmp = "rel_call_" + methodId;
		mtdString.append(generateMethodCall(tmp, null));

		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		mtdString.append(appendNewLine(1));

		methods.put(new Integer(methodId), generateRelCallMethodBody(propertyMap, mLines));

		logger.exiting(className,"generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines)");
		return mtdString.toString();
	}
    
    private String generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) 
    	    {
    	// Emits rel_call_<id>, which loads the relationship inputs and outputs into the relInBOs,
    	// relInAttrNames, relOutBOs and relOutAttrNames arrays, assigned without local
    	// declarations. It then calls invokeRelationship with the relationship and role names.
    	// Before that, each input with a property must have children according to
    	// getChildrenForRelInvocation, or the method returns early.
    	logger.entering(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
 
    	StringBuffer out = new StringBuffer();
        int n = 0;
        
          RelationshipImpl rel = (RelationshipImpl)propertyMap.getRelationship();
          Object relationshipDef = rel.getRelationshipDef();
          Object roleName = rel.getRoleName();
          List inputList = rel.getInput();
          List outputList = rel.getOutput();
          int indentLevel = 2;
          
          StringBuffer buf = new StringBuffer();
          buf.append("rel_call_");
          buf.append(mLines.getMethodId());
          out.append(appendComment(buf.toString(), mLines.getMethodId()));
          
          buf = new StringBuffer();
          buf.append("rel_call_");
          buf.append(mLines.getMethodId());
          out.append(appendMethodDeclaration(buf.toString(), null));
          
          /* Set transform comment */          
          out.append(appendLine("// Do a relationship call", 1, indentLevel, false));
          n++;          
        
          String[] inBONames = new String[inputList.size()];
          String[] inAttrNameList = new String[inputList.size()];          
    	  for (int i = 0; i < inputList.size(); i++) 
    	  {
    	    BusinessObjectOptionalPropertyReference bopRef = (BusinessObjectOptionalPropertyReference)inputList.get(i);
    	    String property = bopRef.getProperty();    	    
    	    if (property != null)
    	    {
    	      inBONames[i] = bopRef.getBusinessObjectVariableRef();
    	      inAttrNameList[i] = bopRef.getProperty();
    	    }
    	    else 
    	    {
    	      inBONames[i] = bopRef.getBusinessObjectVariableRef();
    	      inAttrNameList[i] = "";    	      
    	    }
    	  }
    	  
          String[] outBONames = new String[outputList.size()];
          String[] outAttrNameList = new String[outputList.size()];
    	  for (int i = 0; i < outputList.size(); i++) 
    	  {
    	    BusinessObjectOptionalPropertyReference bopRef = (BusinessObjectOptionalPropertyReference)outputList.get(i);
    	    String property = bopRef.getProperty();    	    
    	    if (property != null)
    	    {
    	      outBONames[i] = bopRef.getBusinessObjectVariableRef();
    	      outAttrNameList[i] = bopRef.getProperty();
    	    }
    	    else 
    	    {
    	      outBONames[i] = bopRef.getBusinessObjectVariableRef();
    	      outAttrNameList[i] = "";    	      
    	    }
    	  }
    	  
    	  logger.logp(Level.FINE, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inBONames", inBONames);
    	  logger.logp(Level.FINE, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inAttrNameList", inAttrNameList);   	  

          /* Add the method beginning */
          int methodId = mLines.getMethodId();
          out.append(appendLine(generateTransformWrapBodyTop(inBONames, inAttrNameList, methodId, indentLevel), 0, indentLevel, false));
          n = n + 6;
          
    	  indentLevel = 3;
    	  
    	  for (int i = 0; i < inputList.size(); i++) 
    	  {
    	    BusinessObjectOptionalPropertyReference bopRef = (BusinessObjectOptionalPropertyReference)inputList.get(i);
    	    String varName = bopRef.getBusinessObjectVariableRef();    	    
    	    String property = bopRef.getProperty();
    	    	    	    
    	    // Inputs naming a whole BO are not checked here; only property inputs can end the call
    	    // early.
    	    if (property != null && !property.equals("")) 
    	    {
    	      out.append(appendLine("if (getChildrenForRelInvocation(" + varName + ", \"" + property + "\").isEmpty())", 1, indentLevel, false));
    	      out.append(appendLine(generateTransformWrapBodyOnReturn(methodId, indentLevel), 0, indentLevel, false));
    	      n = n + 8;
    	    }
    	  }
    	      	  
          out.append(appendLine("relInBOs = new DataObject[" + inputList.size() + "];", 1, indentLevel, false));
          out.append(appendLine("relInAttrNames = new String[" + inputList.size() + "];", 1, indentLevel, false));

          out.append(appendLine("relOutBOs = new DataObject[" + outputList.size() + "];", 1, indentLevel, false));
          out.append(appendLine("relOutAttrNames = new String[" + outputList.size() + "];", 1, indentLevel, false));
          n = n + 4;

              
    	  for (int i = 0; i < inputList.size(); i++) 
    	  {
    	    BusinessObjectOptionalPropertyReference bopRef = (BusinessObjectOptionalPropertyReference)inputList.get(i);
    	    String varName = bopRef.getBusinessObjectVariableRef();    	    
    	    String property = bopRef.getProperty();
    	    
    	    // A whole-BO input also sets relInBOVarName; with several such inputs, the last
    	    // assignment wins.
    	    if (property == null)
    	    {
    	      property = "";
    	      out.append(appendLine("relInBOVarName = \"" + varName + "\";", 1, indentLevel, false));
    	      n++;
    	    }
    	    out.append(appendLine("relInBOs[" + i + "] = " + varName + ";", 1, indentLevel, false));
    	    out.append(appendLine("relInAttrNames[" + i + "] = \"" + property + "\";", 1, indentLevel, false));          
    	    n++;n++;
    	  }
    	  
    	  for (int i = 0; i < outputList.size(); i++) 
    	  {
    	    BusinessObjectOptionalPropertyReference bopRef = (BusinessObjectOptionalPropertyReference)outputList.get(i);
    	    String varName = bopRef.getBusinessObjectVariableRef();    	        	    
    	    String property = bopRef.getProperty();
    	    
    	    if (property == null)
    	    {
    	      property = "";
    	      out.append(appendLine("relOutBOVarName = \"" + varName + "\";", 1, indentLevel, false));
    	      n++;
    	    }
    	    out.append(appendLine("relOutBOs[" + i + "] = " + varName + ";", 1, indentLevel, false));
    	    out.append(appendLine("relOutAttrNames[" + i + "] = \"" + property + "\";", 1, indentLevel, false));          
    	    n++;n++;
    	  }

    	  String relName = null;
    	  
          // The relationship name is the namespace and local part joined by one slash: ns with Rel
          // gives ns/Rel, and ns/ with Rel also gives ns/Rel. A missing definition leaves relName
          // null, which is emitted as the quoted text null.
          if(relationshipDef != null)
          {
            String ns = XMLTypeUtil.getQNameNamespaceURI(relationshipDef);
            if(ns.endsWith("/"))
              relName = ns + XMLTypeUtil.getQNameLocalPart(relationshipDef);
            else
              relName = ns + "/" + XMLTypeUtil.getQNameLocalPart(relationshipDef);
  	        logger.logp(Level.FINER, 
  	        	className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","RelationShip Name",relName);
          }
          
          String reversedrelationshipRoleName = null;
          if (roleName != null)
          {
            String ns = XMLTypeUtil.getQNameNamespaceURI(roleName);
            
            if(ns.endsWith("/"))
            {
              reversedrelationshipRoleName = ns + XMLTypeUtil.getQNameLocalPart(roleName);
            }
            else
              reversedrelationshipRoleName = ns + "/" + XMLTypeUtil.getQNameLocalPart(roleName);
	        logger.logp(Level.FINER, 
	        	className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","Role Name",reversedrelationshipRoleName);
          }
          
          
          out.append(appendLine("invokeRelationship(\"" + relName + "\", \"" + reversedrelationshipRoleName + "\", " + " execContext);", 1, indentLevel, false));    	  
    	  n++;             
          
          /* Set // end comment and // end line */
          String[] trArgs = {"Relationship", String.valueOf(methodId)};
          out.append(appendLine(generateTransformWrapBodyBottom(inBONames, outBONames, inAttrNameList, outAttrNameList, methodId, indentLevel, trArgs), 1, indentLevel, false));    	    
          n = n + 23;

          /* Append end of method */
          out.append(appendMethodEnd());
          n++;

        // Worked total for one input with a property and one whole-BO output: 1 + 6 + 8 + 4 + 2 +
        // 3 + 1 + 23 + 1 = 49.
        mLines.setTotal(n);
        
        logger.exiting(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        return out.toString();
    }

    // end of generateRelCallMethodBody

    private String generateStaticLookup(PropertyMapImpl propertyMap, MethodLines mLines)
    	    {
    	// Calls static_lookup_<id>() with no arguments and stores the body under the same id.
    	logger.entering(className, "generateStaticLookup(PropertyMapImpl propertyMap, MethodLines mLines)");
    	StringBuffer out = new StringBuffer();
    	/*
    	 * Call the static lookup
    	 */
    	int methodId = mLines.getMethodId();
    	out.append(generateMethodCall("static_lookup_" + methodId, null));
    	mLines.setInvocation(smapGenerator.getCurrentLineNumber());
    	out.append(appendNewLine(1));
    	
    	/*
    	 * Generate the method to do the static lookup including comments
    	 */	
    	methods.put(new Integer(methodId), generateStaticLookupMethodBody(propertyMap, mLines));
    	
        logger.exiting(className, "generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines)");
    	return out.toString();
    }
    
    private String generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) 
    	    {
    	// Emits static_lookup_<id>, which fills inSLBOs, inSLAttrs, outSLBOs and outSLAttrs from
    	// the lookup's required property references. It then calls invokeStaticLookup with the
    	// relationship name and the input and output role names. The emitted call passes only the
    	// first input BO and the first output BO, together with the full attribute arrays, so the
    	// generated method needs at least one input and one output.
    	logger.entering(className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
 
    	StringBuffer out = new StringBuffer();
        int n = 0;        
        
          StaticLookupImpl staticLookup = (StaticLookupImpl)propertyMap.getStaticLookup();
          Object relationshipDef = staticLookup.getRelationshipDef();
          Object inputRoleName = staticLookup.getInputRoleName();
          Object outputRoleName = staticLookup.getOutputRoleName();
          List inputList = staticLookup.getInput();
          List outputList = staticLookup.getOutput();
          int indentLevel = 2;
          
          StringBuffer buf = new StringBuffer();
          buf.append("static_lookup_");
          buf.append(mLines.getMethodId());
          out.append(appendComment(buf.toString(), mLines.getMethodId()));
          
          buf = new StringBuffer();
          buf.append("static_lookup_");
          buf.append(mLines.getMethodId());
          out.append(appendMethodDeclaration(buf.toString(), null));
          
          /* Set transform comment */          
          out.append(appendLine("// Do a static lookup", 1, indentLevel, false));
          n++;          
        
        String[] inBONames = new String[inputList.size()];
        String[] inAttrNameList = new String[inputList.size()];          
  	  for (int i = 0; i < inputList.size(); i++) 
  	  {
  	    BusinessObjectRequiredPropertyReference bopRef = (BusinessObjectRequiredPropertyReference)inputList.get(i);
  	      inBONames[i] = bopRef.getBusinessObjectVariableRef();
  	      inAttrNameList[i] = bopRef.getProperty();
  	    }
  	  
        // output business object names are left unset; only the attribute names are passed on
        String[] outBONames = new String[outputList.size()];
        String[] outAttrNameList = new String[outputList.size()];
  	  for (int i = 0; i < outputList.size(); i++) 
  	  {
  	    BusinessObjectRequiredPropertyReference bopRef = (BusinessObjectRequiredPropertyReference)outputList.get(i);
  	      outAttrNameList[i] = bopRef.getProperty();
    	  }
  	  
  	  logger.logp(Level.FINE, className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inBONames", inBONames);
  	  logger.logp(Level.FINE, className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inAttrNameList", inAttrNameList);   	  

        /* Add the method beginning */
        int methodId = mLines.getMethodId();
        out.append(appendLine(generateTransformWrapBodyTop(inBONames, inAttrNameList, methodId, indentLevel), 0, indentLevel, false));
        n = n + 6;
        
  	  indentLevel = 3;
          out.append(appendLine("DataObject[] inSLBOs = new DataObject[" + inputList.size() + "];", 1, indentLevel, false));
          out.append(appendLine("String[] inSLAttrs = new String[" + inputList.size() + "];", 1, indentLevel, false));
          out.append(appendLine("DataObject[] outSLBOs = new DataObject[" + outputList.size() + "];", 1, indentLevel, false));
          out.append(appendLine("String[] outSLAttrs = new String[" + outputList.size() + "];", 1, indentLevel, false));
          n = n + 4;

              
          for (int i = 0; i < inputList.size(); i++) 
          {
              BusinessObjectRequiredPropertyReference bopRef = (BusinessObjectRequiredPropertyReference)inputList.get(i);
              String varName = bopRef.getBusinessObjectVariableRef();                    
              String property = bopRef.getProperty();
              out.append(appendLine("inSLBOs[" + i + "] = " + varName + ";", 1, indentLevel, false));          
              out.append(appendLine("inSLAttrs[" + i + "] = \"" + property + "\";", 1, indentLevel, false));          
              n++;n++;
          }
    	  
            for (int i = 0; i < outputList.size(); i++) 
            {
              BusinessObjectRequiredPropertyReference bopRef = (BusinessObjectRequiredPropertyReference)outputList.get(i);
              String varName = bopRef.getBusinessObjectVariableRef();                    
              String property = bopRef.getProperty();
              out.append(appendLine("outSLBOs[" + i + "] = " + varName + ";", 1, indentLevel, false));          
              out.append(appendLine("outSLAttrs[" + i + "] = \"" + property + "\";", 1, indentLevel, false));          
              n++;n++;
          }

        String relName = null;
  	  
          if(relationshipDef != null)
          {
              String ns = XMLTypeUtil.getQNameNamespaceURI(relationshipDef);
              if(ns.endsWith("/"))
                relName = ns + XMLTypeUtil.getQNameLocalPart(relationshipDef);
              else
                relName = ns + "/" + XMLTypeUtil.getQNameLocalPart(relationshipDef);
              logger.logp(Level.FINER, 
	        	className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","RelationShip Name",relName);
          }
          
        String inputRelationshipRoleName = null;
        if (inputRoleName != null)
          {
              String ns = XMLTypeUtil.getQNameNamespaceURI(inputRoleName);
              if(ns.endsWith("/"))
              {
                inputRelationshipRoleName = ns + XMLTypeUtil.getQNameLocalPart(inputRoleName);
              }
              else
                inputRelationshipRoleName = ns + "/" + XMLTypeUtil.getQNameLocalPart(inputRoleName);
              logger.logp(Level.FINER, 
	        	className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","Role Name",inputRelationshipRoleName);
          }
          
        String outputRelationshipRoleName = null;
        if (outputRoleName != null)
          {
              String ns = XMLTypeUtil.getQNameNamespaceURI(outputRoleName);
              if(ns.endsWith("/"))
              {
                outputRelationshipRoleName = ns + XMLTypeUtil.getQNameLocalPart(outputRoleName);
              }
              else
            	  outputRelationshipRoleName = ns + "/" + XMLTypeUtil.getQNameLocalPart(outputRoleName);
              logger.logp(Level.FINER, 
  	        	className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","Role Name",outputRelationshipRoleName);
          }        
  	  
          out.append(appendLine("invokeStaticLookup(\"" + relName + "\", \"" + inputRelationshipRoleName + "\", " 
    	      + "inSLBOs[0], inSLAttrs, \"" + outputRelationshipRoleName + "\", " + "outSLBOs[0], outSLAttrs);", 1, indentLevel, false));    	  
    	  n++;
          
          /* Set // end comment and // end line */
          String[] trArgs = {"Static Lookup", String.valueOf(methodId)};
          out.append(appendLine(generateTransformWrapBodyBottom(inBONames, outBONames, inAttrNameList, outAttrNameList, mLines.getMethodId(), indentLevel, trArgs), 1, indentLevel, false));    	  
          n = n + 23;

          /* Append end of method */
          out.append(appendMethodEnd());
          n++;

        // Worked total for one input and one output: 1 + 6 + 4 + 2 + 2 + 1 + 23 + 1 = 40.
        mLines.setTotal(n);
        
        logger.exiting(className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
    	return out.toString();
    }
    
    private String generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)
    	    {
    	// Calls submap_call_<id>() with no arguments and stores the body under the same id.
    	logger.entering(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
    	StringBuffer out = new StringBuffer();
    	/*
    	 * Call the submap
    	 */
    	int methodId = mLines.getMethodId();
    	out.append(generateMethodCall("submap_call_" + methodId, null));
    	mLines.setInvocation(smapGenerator.getCurrentLineNumber());
    	out.append(appendNewLine(1));
    	
    	/*
    	 * Generate the method to call the submap including comments
    	 */	
    	methods.put(new Integer(methodId), generateSubmapCallMethodBody(propertyMap, mLines));
    	
    	logger.exiting(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
    	return out.toString();
    }
	
	private String generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		// Emits submap_call_<id>. It first checks every input property for a null or empty value,
		// returning early if one is missing or the lookup throws NullPointerException. It then
		// fills eight parallel arrays describing the input and output variables and calls
		// invokeSubmap with the submap's QName namespace and local part.
		logger.entering(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buffer = new StringBuffer();
		int localLineCounter = 0;
		
		SubmapImpl submapMap = (SubmapImpl)(propertyMap.getSubmap());
		Object submapQname = submapMap.getSubmapName();
		EList inList = submapMap.getInput();
		EList outList = submapMap.getOutput();
				
		StringBuffer callbackId = new StringBuffer();
		callbackId.append("submap_call_");
		callbackId.append(mLines.getMethodId());
		
		buffer.append(appendComment(callbackId.toString(), mLines.getMethodId()));	// Create comment for corresponding custom method
		buffer.append(appendMethodDeclaration(callbackId.toString(), null));	// Create corresponding custom method
		buffer.append(appendLine("// Do a submap call", 1, 2, false)); // Create "Do a submap call" comment
		localLineCounter++;
		int levelIndent = 2;
		
		String[] inBONames = new String[inList.size()];
		String[] inAttrNameList = new String[inList.size()];
		
		for ( int index = 0; index < inList.size(); index++ ) {
			BusinessObjectOptionalPropertyReference bo = (BusinessObjectOptionalPropertyReference)(inList.get(index));
			// Set property name
			if (bo.getProperty() != null) {
				inBONames[index] = bo.getBusinessObjectVariableRef();
				inAttrNameList[index] = bo.getProperty();				
			} else {
				inBONames[index] = bo.getBusinessObjectVariableRef();
				inAttrNameList[index] = "";				
			}
		}
		String[] outBONames = new String[outList.size()];
		String[] outAttrNameList = new String[outList.size()];
		
		for ( int index = 0; index < outList.size(); index++ ) {
			BusinessObjectOptionalPropertyReference bo = (BusinessObjectOptionalPropertyReference)(outList.get(index));
			// Set variable name, property name
			if (bo.getProperty() != null) {
				outBONames[index] = bo.getBusinessObjectVariableRef();
				outAttrNameList[index] = bo.getProperty();
			} else {
				outBONames[index] = bo.getBusinessObjectVariableRef();
				outAttrNameList[index] = "";
			}			
		}
		
		logger.logp(Level.FINE, className, 
		"generateSubMapCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)",
		"inBONames", inBONames);
		
		logger.logp(Level.FINE, className, 
		"generateSubMapCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)",
		"inAttrNameList", inAttrNameList);
		
		int mId = mLines.getMethodId();
		
		buffer.append(appendLine(generateTransformWrapBodyTop(inBONames, inAttrNameList, mId, levelIndent), 0, levelIndent, false));
		localLineCounter+=6;
		
		levelIndent = 3;
		buffer.append(appendLine("try", 1, levelIndent, false)); //$NON-NLS-1$
		buffer.append(appendLine("{", 1, levelIndent, false));	 //$NON-NLS-1$
		localLineCounter+=2;
		
		// First pass -- check for null/empty lists at top of method
		for ( int index1 = 0; index1 < inList.size(); index1++ ) {
			BusinessObjectPropertyReferenceSubmap bo = (BusinessObjectPropertyReferenceSubmap)inList.get(index1);
			String myVariable;
			// Set property name
			String myProperty = bo.getProperty();
			String bovName = bo.getBusinessObjectVariableRef();
			
			if (myProperty != null && ! myProperty.equals("")) {
				// Locals are named after the BO and the input index, e.g. Cust_0 and Cust_1, so
				// two properties of one BO do not clash.
				myVariable = bovName + "_" + index1;
				
				// Check for null list or empty list
				buffer.append(appendLine("Object " + myVariable + " =  getBOAttribute(" + 
						bovName + " , \"" + myProperty + "\");", 1, levelIndent+1, false)); //$NON-NLS-1$
				buffer.append(appendLine("if (" + myVariable + " == null || (" + myVariable + 
						" instanceof List && ((List)" + myVariable + ").isEmpty()))", //$NON-NLS-1$
						1, levelIndent+1, false));
				// The return block sits one level deeper than the try, inside its if.
				buffer.append(appendLine(generateTransformWrapBodyOnReturn(mId, levelIndent+1), 0, levelIndent, false));
				localLineCounter+=9;
			}
		}
		buffer.append(appendLine("}", 1, levelIndent, false)); //$NON-NLS-1$
		buffer.append(appendLine("catch (NullPointerException npe)", 1, levelIndent, false)); //$NON-NLS-1$
		// A NullPointerException anywhere in the checks also ends the method early, the same as a
		// missing value.
		buffer.append(appendLine(generateTransformWrapBodyOnReturn(mId, levelIndent), 0, levelIndent, false));
		localLineCounter+=9;
	
		buffer.append(appendLine("submapInBOs = new DataObject[" + inList.size() + "];", 1, levelIndent, false));
		buffer.append(appendLine("submapInBOVarNames = new String[" + inList.size() + "];", 1, levelIndent, false));
		buffer.append(appendLine("submapInAttrNames = new String[" + inList.size() + "];", 1, levelIndent, false));
		buffer.append(appendLine("submapInVarNames = new String[" + inList.size() + "];", 1, levelIndent, false));
		buffer.append(appendLine("submapOutBOs = new DataObject[" + outList.size() + "];", 1, levelIndent, false));
		buffer.append(appendLine("submapOutBOVarNames = new String[" + outList.size() + "];", 1, levelIndent, false));
		buffer.append(appendLine("submapOutAttrNames = new String[" + outList.size() + "];", 1, levelIndent, false));
		buffer.append(appendLine("submapOutVarNames = new String[" + outList.size() + "];", 1, levelIndent, false));
		localLineCounter+=8;
		
		// Second pass -- fill the submap argument arrays
		for ( int index2 = 0; index2 < inList.size(); index2++ ) {
			BusinessObjectPropertyReferenceSubmap bovSubmap = (BusinessObjectPropertyReferenceSubmap)inList.get(index2);
			buffer.append(appendLine("submapInBOs[" + index2 + "] = " + 
					bovSubmap.getBusinessObjectVariableRef() + ";",1, levelIndent, false));
			buffer.append(appendLine("submapInBOVarNames[" + index2 + "] = \"" + 
					bovSubmap.getBusinessObjectVariableRef() + "\";",1, levelIndent, false));
			// A whole-BO input is flagged with the PARENT_BO_INPUT constant instead of an
			// attribute name; outputs use PARENT_BO_OUTPUT.
			if (bovSubmap.getProperty() == null) {
				buffer.append(appendLine("submapInAttrNames[" + index2 + "] = PARENT_BO_INPUT;",1, levelIndent, false));	
			} else {
			buffer.append(appendLine("submapInAttrNames[" + index2 + "] = \"" + 
					bovSubmap.getProperty() + "\";",1, levelIndent, false));
			}
			// Each entry also carries the reference's own variable name, emitted into
			// submapInVarNames alongside the BO variable name.
			buffer.append(appendLine("submapInVarNames[" + index2 + "] = \"" + 
					bovSubmap.getVariableName() + "\";",1, levelIndent, false));
			localLineCounter+=4;
		}
		
		for ( int index2 = 0; index2 < outList.size(); index2++ ) {
			BusinessObjectPropertyReferenceSubmap bovSubmap = (BusinessObjectPropertyReferenceSubmap)outList.get(index2);
			buffer.append(appendLine("submapOutBOs[" + index2 + "] = " + 
					bovSubmap.getBusinessObjectVariableRef() + ";",1, levelIndent, false));
			buffer.append(appendLine("submapOutBOVarNames[" + index2 + "] = \"" + 
					bovSubmap.getBusinessObjectVariableRef() + "\";",1, levelIndent, false));
			if (bovSubmap.getProperty() == null) {
				buffer.append(appendLine("submapOutAttrNames[" + index2 + "] = PARENT_BO_OUTPUT;",1, levelIndent, false));	
			} else {
			buffer.append(appendLine("submapOutAttrNames[" + index2 + "] = \"" + 
					bovSubmap.getProperty() + "\";",1, levelIndent, false));
			}
			buffer.append(appendLine("submapOutVarNames[" + index2 + "] = \"" + 
					bovSubmap.getVariableName() + "\";",1, levelIndent, false));
			localLineCounter+=4;
		}
		buffer.append(appendLine("invokeSubmap(\"" + XMLTypeUtil.getQNameNamespaceURI(submapQname) + "\", \"" +  //$NON-NLS-1$
						XMLTypeUtil.getQNameLocalPart(submapQname) +  //$NON-NLS-1$
						"\", execContext);", 
					1, levelIndent, false));
			localLineCounter++;
		
		String[] signatureParams = new String[2];
		
		signatureParams[0] = "Submap";
		signatureParams[1] = String.valueOf(mId);
		
			buffer.append(appendLine(generateTransformWrapBodyBottom(inBONames, outBONames, inAttrNameList, outAttrNameList, mId, levelIndent, signatureParams), 1, levelIndent, false));
			localLineCounter+=23;
		buffer.append(appendMethodEnd());	// Create end for corresponding custom method
		localLineCounter+=1;

		// Worked total for one input with a property and one output: 1 + 6 + 2 + 9 + 9 + 8 + 4 + 4
		// + 1 + 23 + 1 = 68.
		mLines.setTotal(localLineCounter);

		logger.exiting(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buffer.toString();
	}	
	
	private String generateMethodCall(String methodName, 
			String[] signatureParams) {
		// Emits the method name on a new counted line at three tabs, then the argument list and
		// the semicolon on the same line, e.g. custom_4(outputObjects, map);
		logger.entering(className, "generateMethodCall(String methodName)");
		StringBuffer buffer = new StringBuffer();
		buffer.append(appendLine(methodName, 1, 3));
		buffer.append(generateMethodCallSignatureParams(signatureParams));
		buffer.append(";"); 
		logger.exiting(className, "generateMethodCall(String methodName)");
		return buffer.toString();
	}	
	
	// This generates all the custom transformation methods
	public String generateMethods() {
		// Prints every stored transformation body in ascending method id order, so it must follow
		// generateMethodSignatures. For each body, the counter first skips four lines, matching
		// the three uncounted newlines of appendComment plus the declaration line. After the body,
		// it advances by the value setMethodStartEndLines returns plus one.
		logger.entering(className, "generateMethods()");
		StringBuffer buffer = new StringBuffer();
		
		// Generate all custom transformation methods (FORCUST transformations)
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1)); //$NON-NLS-1$
		buffer.append(appendLine("// Transformation methods" , 1, 1)); //$NON-NLS-1$
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1)); //$NON-NLS-1$

		// Integer keys sort numerically, so method 10 follows method 9.
		Vector sv = new Vector(methods.keySet());
		Collections.sort(sv);

		for (Iterator iter = sv.iterator(); iter.hasNext();) {
			smapGenerator.incLineCount(4);
			Integer p = (Integer)iter.next();
			int i = smapGenerator.setMethodStartEndLines(p);
			buffer.append((String)methods.get(p));
			smapGenerator.incLineCount(i+1);
 		}
		
		logger.exiting(className, "generateMethods()");
		return buffer.toString();
	}
	
	// This generates all the custom inner classes for the custom transformations
	public String generateCustomInnerClasses() {
		// Prints the stored inner classes in HashMap key order, not sorted by id. Before appending
		// each class, it tells the SMAP generator where that class's custom method header falls.
		// It then advances the counter by the number of newline bytes in the class text, which
		// includes any lines in the user's code.
		logger.entering(className, "generateCustomInnerClasses()");
		StringBuffer buffer = new StringBuffer();
		
		// Generate all custom inner class implementations (FORCUST transformations)
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1, false)); //$NON-NLS-1$
		buffer.append(appendLine("// Custom inner classes" , 1, 1, false)); //$NON-NLS-1$
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1, false)); //$NON-NLS-1$
		
		smapGenerator.incLineCount(5);

		for (Iterator iter = customInnerClasses.keySet().iterator(); iter.hasNext();) {
			// Get current line number where this generated code will be placed
			int currentLineCount = smapGenerator.getCurrentLineNumber();
			
			// Update our bookkeeper object with the # lines to skip before
			// we arrive at the 1st line
			Integer k = (Integer)iter.next();
			CustomInnerClassInfo cici = (CustomInnerClassInfo)customInnerClasses.get(k);

			// Update bookkeeper with line number where we skip line to get to "{"
			int startLine = currentLineCount + cici.getLinesToSkip();  
			smapGenerator.updateCustomInnerClassMethod(k, startLine);
			
			// Append this inner class' body
			String body = cici.getBody();
			buffer.append(body);
			
			// Update Source Map with # lines in this inner class
			int lineCount = 0;
			// Counting newline bytes counts the class's line breaks, including those inside the
			// user's code.
			byte[] b = body.getBytes();
			for (int i=0; i<b.length; i++) {
				if ((char)b[i] == '\n') {
					lineCount++;
				}
			}
			smapGenerator.incLineCount(lineCount);
 		}
		
		logger.exiting(className, "generateCustomInnerClasses()");
		return buffer.toString();
	}
	
	public String generatePropCSMethods() {
		// Prints the registered pc_move bodies in HashMap key order. Only the three header lines
		// are counted; the bodies are not.
		logger.entering(className, "generatePropCSMethods()");
		StringBuffer buffer = new StringBuffer();	
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1)); //$NON-NLS-1$
		buffer.append(appendLine("// Property CS transformation methods" , 1, 1)); //$NON-NLS-1$
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1)); //$NON-NLS-1$
		
		for (Iterator iter = propCSmethods.keySet().iterator(); iter.hasNext();) {
			Integer p = (Integer)iter.next();
			buffer.append((String)propCSmethods.get(p));
 		}

		logger.exiting(className, "generatePropCSMethods()");
		return buffer.toString();
	}
	
	
	public String generatePackageName() {
		// Emits package <name>; or an empty line when there is no package name, and counts one
		// extra line.
		logger.entering(className, "generatePackageName()");
		StringBuffer buffer = new StringBuffer();
		
		if (packageName != null) {
			buffer.append(appendLine("package " + packageName + ";", 1, 0)); //$NON-NLS-1$
		} else {
			buffer.append(appendLine("", 1, 0)); 
		}
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generatePackageName()");
		return buffer.toString();
	}

	/**
	 * Get the package of the class to be generated
	 * 
	 * @return package name
	 */
	public String getPackageName() {
		return packageName;
	}
	
	public String generateClassComment() {
		// Emits a block comment with a generation timestamp in the default time zone, formatted as
		// year-month-day hours:minutes:seconds, so the output differs from run to run.
		StringBuffer buffer = new StringBuffer();

		buffer.append(appendLine("/**", 1, 0)); 
		buffer.append(appendLine("Example Corp generated file", 1, 1));	// Generate comment	
		buffer.append(appendLine("Native map:", 1, 1));
		
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		formatter.setTimeZone(TimeZone.getDefault());
		buffer.append(appendLine("Generated: " + formatter.format(cal.getTime()), 1, 1));
		buffer.append(appendLine("**/", 1, 0)); 

		smapGenerator.incLineCount(1);
		return buffer.toString();
	}
	
	public String generateStandardImports() {
		// Emits the fixed import list the emitted code relies on, such as HashMap, List,
		// ArrayList, Vector and Level, the data object and BO types, BaseMAP, the map exceptions
		// and utilities, and ExecutionContext.
		logger.entering(className, "generateStandardImports()");
		StringBuffer buffer = new StringBuffer();

		buffer.append(appendLine("import java.util.HashMap;", 1, 0)); //$NON-NLS-1$
		buffer.append(appendLine("import java.util.List;", 1, 0)); //$NON-NLS-1$
		buffer.append(appendLine("import java.util.ArrayList;", 1, 0)); //$NON-NLS-1$
		buffer.append(appendLine("import java.util.Vector;", 1, 0)); 
		buffer.append(appendLine("import java.util.logging.Level;", 1, 0)); 
		buffer.append(appendLine("import commonj.sdo.*;", 1, 0)); //$NON-NLS-1$
		buffer.append(appendLine("import com.ibm.websphere.bo.*;", 1, 0)); //$NON-NLS-1$
		buffer.append(appendLine("import com.ibm.wbiserver.map.dlm.BaseMAP;", 1, 0));
		buffer.append(appendLine("import com.ibm.wbiserver.map.exceptions.*;", 1, 0)); //$NON-NLS-1$
		buffer.append(appendLine("import com.ibm.wbiserver.map.util.*;", 1, 0)); //$NON-NLS-1$
		buffer.append(appendLine("import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;", 1, 0));
		buffer.append(appendLine("import com.ibm.wsspi.monitoring.*;", 1, 0));

		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateStandardImports()");
		return buffer.toString();
	}
	
	public String generateUserImports() {
		// Wraps the model imports between BEGIN and END marker comments; an empty list still emits
		// both markers.
		logger.entering(className, "generateUserImports()");
		StringBuffer buffer = new StringBuffer();
		buffer.append(appendLine("// BEGIN: User-defined import statements", 1, 0));
		for (Iterator iter = imports.iterator(); iter.hasNext();) {
			String userImport = (String)iter.next();
			buffer.append(appendLine("import " + userImport + ";", 1, 0)); //$NON-NLS-1$	
		}
		buffer.append(appendLine("// END: User-defined import statements", 1, 0));

		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateUserImports()");
		return buffer.toString();
	}
	
	/*
	 *  This method declares temp variables and input/output business object variables.
	 */
	public String generateClassDeclaration() {
		// Emits the class header extending BaseMAP and then its fields. These are the code
		// generation version, the execution context, five fields per input (BO, business graph,
		// change summary, old-values list, event summary), four per output, the temp variables,
		// and finally the monitoring declarations. The declaration and transformation methods
		// assign and read these field names.
		logger.entering(className, "generateClassDeclaration()");
		StringBuffer buffer = new StringBuffer();
		buffer.append(appendLine("@SuppressWarnings( { \"unchecked\", \"unused\" } )", 1, 0));
		buffer.append(appendLine("public class " +
					mapClassName + " extends BaseMAP {", 1, 0)); //$NON-NLS-1$
		
		buffer.append(appendLine("private static final String CODE_GEN_VERSION = \"6.1.0\"; //$NON-NLS-1$", 1, 1));  
		buffer.append(appendLine("private ExecutionContext execContext = null;", 1, 1));
		
		// The input and output loops use getInBOVarNamesIterator and getOutBOVarNamesIterator,
		// which need build to have run.
		for (Iterator iter = this.getInBOVarNamesIterator(); iter.hasNext();) {
			String bovName = (String)iter.next();
			// Generate input variable names
			buffer.append(appendLine("private DataObject " + bovName + " = null;", //$NON-NLS-1$
					1, 1));  
			buffer.append(appendLine("private DataObject " + bovName + "_bg" + " = null;",
					1, 1));  
			buffer.append(appendLine("private ChangeSummary " + bovName + "_cs" + " = null;",
					1, 1));  	
			buffer.append(appendLine("private List " + bovName + "_csSettings" + " = null;",
					1, 1));  
			buffer.append(appendLine("private BOEventSummary " + bovName + "_es" + " = null;",
					1, 1)); 
		}
		
		for (Iterator iter = this.getOutBOVarNamesIterator(); iter.hasNext();) {
			String bovName = (String)iter.next();
			buffer.append(appendLine("private DataObject " + bovName + " = null;", 1, 1)); 
			buffer.append(appendLine("private DataObject " + bovName + "_bg" + " = null;",
					1, 1));  
			buffer.append(appendLine("private ChangeSummary " + bovName + "_cs" + " = null;",
					1, 1));  			
			buffer.append(appendLine("private BOEventSummary " + bovName + "_es" + " = null;",
					1, 1)); 
		}

		Iterator iter = this.getTempBOVarNamesIterator();
		if (iter != null ) {
			buffer.append(appendLine("// Temporary BO Variables", 1, 1));	// Generate comment	
			for (; iter.hasNext();) {
				String bovName = (String)iter.next();
				 
				buffer.append(appendLine("private DataObject " + bovName + " = null;", //$NON-NLS-1$
						1, 1)); 
			}
		}
		
		iter = this.getTempSimpleVarNamesIterator();
		if (iter != null) {
			buffer.append(appendLine("// Temporary Simple Datatype Variables", 1, 1));	// Generate comment	
			for (; iter.hasNext();) {
				String tstvName = (String)iter.next();
				TempSimpleDataTypeVariableReference t = (TempSimpleDataTypeVariableReference)tempSimpleVars.get(tstvName);
				boolean isString = false;
				boolean isChar = false;
				// The model type string is emitted as the Java type String; other simple types are
				// emitted as written, e.g. int.
				String typeName = t.getType().toString();
				
				if ("string".equals(typeName)) { //$NON-NLS-1$
					isString = true;
					typeName = "String";
				}
				else if ("char".equals(typeName)) { //$NON-NLS-1$
					isChar = true;
				}
				
				String output = "private " + typeName +
									" " + tstvName + " = ";
				// Initial values: an int with no value gets 0, a boolean gets false, a String with
				// value abc becomes "abc", and a char x becomes 'x'.
				output += printSimpleTempVariableValue(typeName, t.getValue(), isString, isChar);
				output += ";";
				
				buffer.append(appendLine(output, 1, 1)); 
			}
		}
		
		iter = this.getTempClassVarNamesIterator();
		if (iter != null) {
			buffer.append(appendLine("// Temporary Class Datatype Variables", 1, 1));	// Generate comment	
			for (; iter.hasNext();) {
				String tstvName = (String)iter.next();
				TempAnyJavaClassVariableReference t = (TempAnyJavaClassVariableReference)tempClassVars.get(tstvName);
				
				// Class variables are declared with their model type name and start null.
				buffer.append(appendLine("private " + t.getType().toString() +
									" " + tstvName + " = null;", 1, 1)); 
			}
		}

		// Appended into the same buffer, so the monitoring fields sit at the end of the field
		// list.
		generateMonitoringDeclaration(buffer);
		
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateClassDeclaration()");
		return buffer.toString();
	}
	
/*
 * Generation Methods
 */
	@SuppressWarnings("unchecked")
	public String generateExecuteMethod(){
	// Emits two executeMethod overloads. The map-based overload stores the context, creates temp
	// BOs when there are any, and calls the $<class>_map monitoring wrapper; its start and end
	// lines are recorded in the source map. The single-object overload wraps its arguments in maps
	// under the first input and output variable names and calls the wrapper with a null context.
	logger.entering(className, "generateExecuteMethod()");
	
	StringBuffer executeMethodStr = new StringBuffer();
	
	//executeMethod() - when input and output object maps are provided
	executeMethodStr.append(appendLine("// executeMethod", 1, 1));
	executeMethodStr.append(appendLine("public void executeMethod(String strMethodName,", 1,1));
	executeMethodStr.append(appendLine("HashMap inputObjects,",1,3));
	executeMethodStr.append(appendLine("HashMap outputObjects,",1,3));
	executeMethodStr.append(appendLine("ExecutionContext execCtx) throws WBIMapFailureException {",1,3));
	
	//store ex ctx for later use
	executeMethodStr.append(appendLine("execContext = execCtx;", 1,2));

	// Read after the counted context assignment line has been appended.
	smapGenerator.setExecMethodStart(smapGenerator.getCurrentLineNumber());
	
	//initialize temp vars
	if (tempBOs != null){
		executeMethodStr.append(appendLine("initTempVariables();",1,2));
		executeMethodStr.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);",1,2));
	} else {
		executeMethodStr.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);",1,2));
	}
	
	//return
	executeMethodStr.append(appendLine("return;",1,2));
	smapGenerator.setExecMethodEnd(smapGenerator.getCurrentLineNumber());
	executeMethodStr.append(appendLine("}",1,1));
	
	//executeMethod() - when a single input and output DataObject are provided
	executeMethodStr.append(appendLine("// executeMethod", 2,1));
	executeMethodStr.append(appendLine("public void executeMethod(String strMethodName,", 1,1));
	executeMethodStr.append(appendLine("DataObject inputObject,",1,3));
	executeMethodStr.append(appendLine("DataObject outputObject) throws WBIMapFailureException {",1,3));
	executeMethodStr.append(appendLine("HashMap inputObjects = new HashMap();" , 1, 2));
	executeMethodStr.append(appendLine("HashMap outputObjects = new HashMap();" , 1, 2));
	// inBOVariableNames.get(0) and outBOVariableNames.get(0) need at least one input and one
	// output variable; with several, the chosen one follows hash order.
	executeMethodStr.append(appendLine("inputObjects.put(\"" + (String)inBOVariableNames.get(0) + "\", inputObject);",1,2));
	// A null output object is left out of the map, and an empty output map makes the generated
	// output declarations create the outputs.
	executeMethodStr.append(appendLine("if (outputObject != null)",1,2));
	executeMethodStr.append(appendLine("outputObjects.put(\"" + (String)outBOVariableNames.get(0) + "\", outputObject);",1,3));
	
	//initialize temp vars
	if (tempBOs != null){
		executeMethodStr.append(appendLine("initTempVariables();",1,2));
	}
	
	// With a null context, the output declarations skip fetching the original output map, so map
	// stays null in the generated code.
	executeMethodStr.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, null);",1,2));
	executeMethodStr.append(appendLine("return;",1,2));
	executeMethodStr.append(appendLine("}",1,1));
	
	smapGenerator.incLineCount(1);
	
	logger.exiting(className, "generateExecuteMethod()");
	return executeMethodStr.toString();
}

@SuppressWarnings("unchecked")
public String generateInitTempVarMethod(){
	// Emits initTempVariables, which creates each temp BO through the BO factory by namespace and
	// local name, falling back to createByElement. When the map has no temp BOs, it emits only a
	// comment.
	logger.entering(className, "generateInitTempVarMethod()");
	
	StringBuffer initTempVarStr = new StringBuffer();
	
	//initTempVariables()
	initTempVarStr.append(appendLine("// initTempVariables", 1,1));
	initTempVarStr.append(appendLine("protected void initTempVariables() throws WBIMapFailureException {",1,1));
	if (tempBOs != null){
		// Iterates the tempBOs key set, so creation order is hash order.
		Iterator itTempBO = tempBOs.keySet().iterator();
		
		while(itTempBO.hasNext()){
			initTempVarStr.append(appendLine("// create temp BO instance", 1, 2));
			String tempBOName = (String) itTempBO.next();
			Object tempBO = tempBOs.get(tempBOName);
			
			String uri = XMLTypeUtil.getQNameNamespaceURI(tempBO);
			String localName = XMLTypeUtil.getQNameLocalPart(tempBO);
			// The namespace text [null] is treated as no namespace and emitted as an empty string.
			if ("[null]".equalsIgnoreCase(uri)){
				uri = "";
			}
			
			initTempVarStr.append(appendLine(tempBOName + " = bosBOFactory.create(\"" + uri + "\", \"" + localName + "\");",1,2));
			initTempVarStr.append(appendLine("if (" + tempBOName + " == null)",1,3));
			initTempVarStr.append(appendLine(tempBOName + " = bosBOFactory.createByElement(\"" + uri + "\", \"" + localName + "\");",1,4));
		}
	}  else {
		initTempVarStr.append(appendLine("// no temp BO variables defined", 1, 2));
	}
	
	initTempVarStr.append(appendLine("}",1,1));
	
	smapGenerator.incLineCount(1);
	
	logger.exiting(className, "generateInitTempVarMethod()");
	return initTempVarStr.toString();
}


/**
 * generate mapClassName_map() function
 */
@SuppressWarnings("unchecked")
public String generateMapMethod(){
	// Emits only the header of <class>_map, ending in an open brace; the matching close is the
	// one-tab brace at the end of generateMethodSignatures' text.
	logger.entering(className, "generateMapMethod()");
	
	StringBuffer mapMethodStr = new StringBuffer();
	mapMethodStr.append(appendLine("// " + mapClassName + "_map", 1, 1));
	mapMethodStr.append(appendLine("protected void " + mapClassName + "_map(", 1, 1));
	mapMethodStr.append(appendLine("HashMap inputObjects, ", 1, 3));
	mapMethodStr.append(appendLine("HashMap outputObjects, ", 1, 3));
	mapMethodStr.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {",1,3));
	
	
	smapGenerator.incLineCount(1);
	
	logger.exiting(className, "generateMapMethod()");
	return mapMethodStr.toString();
}

/**
 * generate SMAP data embedded into generated java class.
 */
public String generateSMAP(){
	// Delegates to the SMAP generator, whose line data is complete only after all code has been
	// generated.
	return smapGenerator.generateSMAP();
}

@SuppressWarnings("unchecked")
public HashMap generateCustomInnerClassSMAPs(){
	return smapGenerator.generateCustomInnerClassSMAPs();
}

/**
 * helper method
 * @param num number of NEW_LINE to append; the line count is incremented
 */
private String appendNewLine(int num){
	return appendNewLine(num, true);
}

/**
 * @param num number of NEW_LINE to append
 * @param incrCount whether the SMAP line count is incremented
 */
private String appendNewLine(int num, boolean incrCount){
	 // NEW_LINE comes from BOMapCodegenConsts. The counter moves by num only when incrCount is
	 // true; method bodies pass false because their lines are tallied in MethodLines instead.
	 StringBuffer newLineStr = new StringBuffer();
	 for (int i=1; i<=num; i++){
		 newLineStr.append(NEW_LINE);
	 }
	 if (incrCount){
		 smapGenerator.incLineCount(num);
	 }
	 return newLineStr.toString();
}

private String appendTab(int num){
	// Returns num tab characters; zero or a negative count gives an empty string.
	StringBuffer tabStr = new StringBuffer();
	for (int i=1; i<=num; i++){
		tabStr.append("\t");
	}
	return tabStr.toString();
}

private String appendLine(String content, int numOfPrependNewLine, int numOfPrependTab){
	// Counted form, used by the top-level section generators.
	return appendLine(content,numOfPrependNewLine,numOfPrependTab,true);
}
private String appendLine(String content, int numOfPrependNewLine, int numOfPrependTab, boolean incrCount){
	// Puts the newlines first, then the tabs, then the content, so each call starts a fresh line:
	// ("x;", 1, 2) gives a newline, two tabs and x;. A null content leaves just the newlines and
	// tabs.
	StringBuffer lineStr = new StringBuffer();
	lineStr.append(appendNewLine(numOfPrependNewLine, incrCount));
	lineStr.append(appendTab(numOfPrependTab));
	if (content != null){
		lineStr.append(content);
	}
	return lineStr.toString();
}

/**
 * add a comment each a transformation method
 */
private String appendComment(String mCall, int executionOrder){
	// Emits three uncounted lines at one tab: a bare //, then, for id 5 and move_5, // method id
	// 5: Transformation method for move_5, then another bare //. The second parameter is the
	// method id even though it is named executionOrder.
	StringBuffer commentStr = new StringBuffer();
	commentStr.append(appendNewLine(1, false));
	commentStr.append("\t//");
	commentStr.append(appendLine("// method id " + executionOrder + ": Transformation method for " + mCall, 1, 1, false));
	commentStr.append(appendNewLine(1, false));
	commentStr.append("\t//");
	return commentStr.toString();
}

private String appendMethodDeclaration(String mName, String[] mParams){
	// Builds a protected void method header that throws Exception and opens its body. For example,
	// custom_5 with HashMap outputObjects and HashMap origOutputObjects gives protected void
	// custom_5(HashMap outputObjects, HashMap origOutputObjects) throws Exception {. The line is
	// uncounted.
	StringBuffer mDecStr = new StringBuffer();
	StringBuffer mDecSigStr = new StringBuffer();
	mDecSigStr.append("protected void " + mName + "(");
	if (mParams != null && mParams.length > 0){
		int lastIndex = mParams.length-1;
		if(lastIndex>=0){
			for(int i=0; i< lastIndex; i++){
				mDecSigStr.append(mParams[i] + ", ");
			}
			mDecSigStr.append(mParams[lastIndex]);
		}
	} 
	mDecSigStr.append(") throws Exception {");
	mDecStr.append(appendLine(mDecSigStr.toString(),1,1, false));
	
	return mDecStr.toString();
}

/**
 * append method end section
 */
private String appendMethodEnd(){
	// Closes a method at one tab and adds a trailing newline, both uncounted; the transformation
	// tallies count this as one line.
	StringBuffer mEndStr = new StringBuffer();
	mEndStr.append(appendLine("}", 1,1,false));
	mEndStr.append(appendNewLine(1, false));
	return mEndStr.toString();
}

/**
 * create .java compilation unit
 */
public void buildCompilationUnit() {
	// Finds or creates the .java unit for the generated class in the first source folder of the
	// resource's project. An existing type found by the class name is reused as it is; otherwise
	// the package and an empty compilation unit are created. Any exception is printed and
	// swallowed, leaving unit as it was.
	try {
		IJavaProject project = JavaCore.create(((IResource)file).getProject());
		IPackageFragmentRoot root = getSourcePackage(project);

		//check if the class already exists
		IType type = project.findType(mapClassName);
		// findType is given the simple class name, not a package-qualified one, and a match
		// returns before anything is created.
		if (type!=null) {
			unit = type.getCompilationUnit();
			return;
		}

		IPackageFragment pkg = null;
		if (packageName != null){
			pkg = root.createPackageFragment(packageName, false, null);
		} else {
			pkg = root.getPackageFragment("");
		}
		// The unit starts empty; force true overwrites an existing file with that name.
		unit = pkg.createCompilationUnit(mapClassName+".java", "", true, new NullProgressMonitor());
	} catch (Exception e) {
		e.printStackTrace();
	}
}

protected static IPackageFragmentRoot getSourcePackage(IJavaProject javaProject) {
	// Returns the first source root, otherwise the root for the project's own resource, or null
	// when the project is null or the Java model throws.
	if (javaProject != null) {
		try {
			IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
			for (int i = 0; i < roots.length; i++) {
				if (roots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
					return roots[i];
				}
			}
			return javaProject.getPackageFragmentRoot(javaProject.getCorrespondingResource());
		} catch (JavaModelException e) {
			return null;
		}
	}
	return null;
}

public IFile getTargetFile() {
	// Needs buildCompilationUnit to have set unit; the workspace file is looked up by the unit's
	// path.
	targetFile = ResourcesPlugin.getWorkspace().getRoot().getFile(unit.getPath());
	return targetFile;
}

/**
 * Normalize - replace special characters with their entity representation
 * @param String str
 * @return String normalized string
 */
private String normalize(String str){
	// Replaces each character that getEntityFromChar maps and returns the original string object
	// when nothing needed replacing. Example: a<b"c becomes a&lt;b&quot;c, and a backslash becomes
	// two. The result is used inside emitted string literals for join prefixes and postfixes and
	// for split delimiters.
	if (str == null){
		return null;
	}
	
	int len = str.length();
	StringBuffer stbuf = null;
	int oPtr = 0;
	String smbStr = null;
	
	for (int cPtr=0; cPtr<len; cPtr++){
		char ch = str.charAt(cPtr);
		smbStr = getEntityFromChar(ch);
		
		if (smbStr != null){
			if (stbuf == null){
				stbuf = new StringBuffer();
			}
			// oPtr marks the start of the untouched run, which is copied before each replacement.
			if (oPtr < cPtr){
				stbuf.append(str.substring(oPtr, cPtr));
			}
			stbuf.append(smbStr);
			oPtr = cPtr+1;
		}
	}
	// Copies the tail after the last replaced character.
	if (stbuf != null && oPtr < len){
		stbuf.append(str.substring(oPtr));
	}
	
	return (stbuf == null ? str : stbuf.toString());

}

/**
 * Convert a character to its entity representation
 * @param char ch
 * @return String entity representation, or null if the character needs none
 */
private String getEntityFromChar(char ch){
	// Markup characters become XML entities, carriage return and newline become the ENTITY_CR and
	// ENTITY_NL constants from BOMapCodegenConsts, and a backslash is doubled; every other
	// character maps to null, meaning it is kept.
	if (ch == '<'){
		return "&lt;";
	}
	else if (ch == '>'){
		return "&gt;";
	}  
	else if (ch == '&'){
		return "&amp;";
	}  
	else if (ch == '"'){
		return "&quot;";
	}  
	else if (ch == '\''){
		return "&apos;";
	}
	else if (ch == '\r'){
		return ENTITY_CR;
	} 	    
	else if (ch == '\n'){
		return ENTITY_NL;
	}
	else if (ch == '\\'){
		return "\\\\";
	}
	return null;
}

private static boolean isTopLevelDomainName(String str){
	// Case-insensitive match against the reserved domain names and the country codes of
	// JavaPackageFromTNSUtils.
	for(int i=0; i<JavaPackageFromTNSUtils.reservedDomainNames.length; i++){
		if(JavaPackageFromTNSUtils.reservedDomainNames[i].equalsIgnoreCase(str)){
			return true;
		}
	}
	
	for(int i=0; i<JavaPackageFromTNSUtils.COUNTRYCODES.length; i++){
		if(JavaPackageFromTNSUtils.COUNTRYCODES[i].equalsIgnoreCase(str)){
			return true;
		}
	}
	
	return false;
}

public static String generatePackageNameFromTNS(String tns){
	final String HTTP = "http:";
	final String URN = "urn:";
	
	String normStr = null;
	String newStr = null;
	
	if (tns == null){
		return normStr;
	}
	
	//remove HTTP and URN
	newStr = tns;
	if (newStr.startsWith(HTTP)){
		newStr = newStr.substring(HTTP.length(), newStr.length());
	}
	else if (newStr.startsWith(URN)){
		newStr = newStr.substring(URN.length(), newStr.length());
	}
	
	//get rid of file extension, if any
	int lastDot = newStr.lastIndexOf('.');
	// A suffix after the last dot is dropped when it is html or two or three characters long. A
	// namespace ending in Orders.xsd loses .xsd, while urn:alpha.beta:Orders keeps everything,
	// because beta:Orders is eleven characters.
	if (lastDot> 0){
		String fileSuffix = newStr.substring(lastDot+1, newStr.length());
		if ("html".equals(fileSuffix) || (fileSuffix.length() == 2) || (fileSuffix.length() == 3)){
			newStr = newStr.substring(0, lastDot);
		}
	}
	
	//tokenize
	StringTokenizer st = new StringTokenizer(newStr, "/:");
	// Needs at least one token after the prefix is removed; a namespace with none leaves sList
	// empty, and sList[0] below throws ArrayIndexOutOfBoundsException.
	String[] sList = new String[st.countTokens()];
	for(int i=0; i < sList.length; i++){
		sList[i] = st.nextToken();
	}
	
	//decode token
	for(int i=0 ; i< sList.length ; i++){
		try{
			// A token that fails to decode is kept as it was.
			sList[i] = JavaPackageFromTNSUtils.decode(sList[i],"UTF-8");
		}catch(Exception e){
		}
	}
	
	//get rid of "www." and reverse domain
	if (sList[0].startsWith("www.")){
		sList[0] = sList[0].substring(4, sList[0].length());
	}

	StringTokenizer st1 = new StringTokenizer(sList[0], ".");
	String[] domainTokens = new String[st1.countTokens()];
	int newIndex = 0;
	// Fills the array from the end, so alpha.beta becomes beta, alpha.
	for (int i=domainTokens.length-1; i>=0; i--){
		domainTokens[i] = st1.nextToken();
		newIndex++;
	}
	
	//concatenate the rest of tokens to domains
	if(isTopLevelDomainName(domainTokens[0])){
		// Only a recognized top-level name triggers this merge, which puts the reversed domain
		// segments first and the remaining path tokens after them, using one slot fewer than their
		// sum because the original first token is replaced. If beta is in neither list,
		// urn:alpha.beta:Orders keeps alpha.beta as one token, and the identifier repair below
		// receives it with its dot.
		String[] combinedTokens = new String[domainTokens.length+sList.length-1];
		int combinedIndex = 0;
		for(int i=0; i<domainTokens.length; i++){
			combinedTokens[combinedIndex] = domainTokens[i];
			combinedIndex++;
		}
		for(int i=1; i<sList.length; i++){
			combinedTokens[combinedIndex] = sList[i];
			combinedIndex++;
		}
		domainTokens = null;
		sList = combinedTokens;
	}
	
	//lowercase package name
	for (int i=0; i<sList.length; i++){
		sList[i] = sList[i].toLowerCase();
	}
	
	//assemble the namespace package
	StringBuffer namespace = new StringBuffer(80);
	for (int i=0; i< sList.length ; i++){
		String tmp = (String) sList[i];
		// Each token is repaired in three steps: made a Java identifier if it is not one, altered
		// if it is a keyword, and altered again if it starts with a digit.
		if(!JavaPackageFromTNSUtils.isJavaIdentifier(tmp)){
			tmp = JavaPackageFromTNSUtils.makeJavaIdentifier(tmp);
		}
		
		if (JavaPackageFromTNSUtils.isJavaKeyword(tmp)){
			tmp = JavaPackageFromTNSUtils.makeNonJavaKeyword(tmp);
		}
		
		if (JavaPackageFromTNSUtils.startsWithDigit(tmp)){
			tmp = JavaPackageFromTNSUtils.makeToStartWithNonDigit(tmp);
		}
		
		namespace.append(tmp);
		// Dots go only between tokens, never after the last one.
		if (i != sList.length-1){
			namespace.append('.');
		}
	}
	
	normStr = namespace.toString();
	return normStr;
}

/**
 * generate monitoring declaration if monitoring is enabled.
 * @param primDec
 */
@SuppressWarnings("unchecked")
public void generateMonitoringDeclaration(StringBuffer primDec){
	// Emits the static monitoring fields: an event source context named after the target namespace
	// and class, the map ENTRY, EXIT and FAILURE event points, and an es table with one row of
	// ENTRY, EXIT and FAILURE points per transformation. The transformation wrappers index that
	// table as es[id - 1], so it must hold a row for the largest id.
	logger.entering(className, "generateMonitoringDeclaration(StringBuffer str)");
	primDec.append(appendLine("// BEGIN - MONITORING", 1, 1));
	primDec.append(appendLine("static EventSourceContext esc =  EventSourceContext.Factory.create(\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap\", \"" + root.getTargetNamespace() + ":" + mapClassName + "\");  //$NON-NLS-1$//$NON-NLS-2$", 1, 1));
	primDec.append(appendLine("static EventSource mapES = esc.getEventSource(\"MAP\", \"/\");  //$NON-NLS-1$//$NON-NLS-2$",1,1));
	primDec.append(appendLine("static EventPoint mapEntry = mapES.getEventPoint(\"ENTRY\"); //$NON-NLS-1$",1,1));
	primDec.append(appendLine("static EventPoint mapExit = mapES.getEventPoint(\"EXIT\"); //$NON-NLS-1$",1,1));
	primDec.append(appendLine("static EventPoint mapAbort = mapES.getEventPoint(\"FAILURE\"); //$NON-NLS-1$",1,1));
	
	// transCount becomes the largest execution order, and is at least 1. Orders 1, 2 and 5 give
	// five rows, including rows for the unused orders 3 and 4.
	int transCount=1;
	Iterator it = transformations.values().iterator();
	while(it.hasNext()){
		PropertyMapImpl pMap = (PropertyMapImpl) it.next();
		int currentPos = pMap.getExecutionOrder().intValue();
		if (currentPos > transCount){
			transCount = currentPos;
		}
	}
	//es[][]
	primDec.append(appendLine("// Variable setting for transformation rules",1,1));
	primDec.append(appendLine("static EventPoint[][] es = new EventPoint[" + transCount +"][3];",1,1));
	primDec.append(appendLine("static{",1,1));
	primDec.append(appendLine("for(int i=0; i<" +transCount + "; i++){" ,1,2));
	// Event sources are numbered from 1, so row i serves transformation i + 1.
	primDec.append(appendLine("EventSource currentES = esc.getEventSource(\"Transformation\", \"/\"+ (i+1));  //$NON-NLS-1$//$NON-NLS-2$",1,3));
	primDec.append(appendLine("es[i][0] = currentES.getEventPoint(\"ENTRY\"); //$NON-NLS-1$",1,3));
	primDec.append(appendLine("es[i][1]=  currentES.getEventPoint(\"EXIT\"); //$NON-NLS-1$",1,3));
	primDec.append(appendLine("es[i][2] = currentES.getEventPoint(\"FAILURE\"); //$NON-NLS-1$",1,3));
	primDec.append(appendLine("}",1,2));
	primDec.append(appendLine("}",1,1));
	primDec.append(appendLine("// END - MONITORING", 1,1));
	logger.exiting(className, "generateMonitoringDeclaration(StringBuffer str)");
}

/**
 * the wrapper of mapName_map when monitoring is enabled
 */
@SuppressWarnings("unchecked")
public String generateMapWrapMethod(){
	// Emits $<class>_map, the monitoring wrapper that executeMethod calls. When enabled, it fires
	// mapEntry with the input names and objects, calls <class>_map, and then fires mapExit with
	// the outputs. A WBIMapFailureException or RuntimeException fires mapAbort with the inputs,
	// the outputs and the exception before being rethrown.
	logger.entering(className, "generateMapWrapMethod()");
	
	StringBuffer mapMethodStr = new StringBuffer();
	mapMethodStr.append(appendLine("// " + "$" + mapClassName + "_map --a Wrapper for monitoring enablement", 1, 1));
	mapMethodStr.append(appendLine("public void " + "$" + mapClassName + "_map(", 1, 1));
	mapMethodStr.append(appendLine("HashMap inputObjects, ", 1, 3));
	mapMethodStr.append(appendLine("HashMap outputObjects, ", 1, 3));
	mapMethodStr.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {",1,3));
	
	Iterator inIt = getInBOVarNamesIterator();
	Iterator outIt = getOutBOVarNamesIterator();
	Vector inVector = new Vector();
	Vector outVector = new Vector();
	
	while(inIt.hasNext()){
		inVector.add((String)inIt.next());
	}
	
	while(outIt.hasNext()){
		outVector.add((String)outIt.next());
	}	
	
	mapMethodStr.append(appendLine("if (mapEntry.isEnabled()) { ", 1, 2));
	// With inputs A and B, the names part reads "mapName", "A" , "B", and the values part reads
	// the map full name, inputObjects.get("A") , inputObjects.get("B").
	mapMethodStr.append(appendLine(
										"mapEntry.fire(new String[] {" +
											getQuotedArg("mapName", ", ") + 
											getArgLineFromList(inVector, "\"", "\"") + 
										"}, new Object[]{" + 
											getQuotedArg(getMapFullName(), ", ") + 
											getArgLineFromList(inVector, "inputObjects.get(\"", "\")") + 											
										"}); ",
										1, 3));
	mapMethodStr.append(appendLine("}", 1, 2));
	mapMethodStr.append(appendLine("try { ", 1, 2));
	mapMethodStr.append(appendLine(mapClassName + "_map(inputObjects, outputObjects, execContext);",1,3));
	mapMethodStr.append(appendLine("if (mapExit.isEnabled()) ", 1, 3));
	mapMethodStr.append(appendLine(
										"mapExit.fire(new String[] {" +
											getQuotedArg("mapName", ", ") + 
											getArgLineFromList(outVector, "\"", "\"") + 
										"}, new Object[]{" +
											getQuotedArg(getMapFullName(), ", ") + 
											getArgLineFromList(outVector, "outputObjects.get(\"", "\")") + 											
										"}); ",
										1, 4));
	mapMethodStr.append(appendLine("}", 1, 2));
	mapMethodStr.append(appendLine("catch (WBIMapFailureException e){ ", 1, 2));
	mapMethodStr.append(appendLine("if (mapAbort.isEnabled())", 1, 3));
	mapMethodStr.append(appendLine(
										"mapAbort.fire(new String[]{" +
											getQuotedArg("mapName", ", ") + 
											getArgLineFromList(inVector, "\"", "\"") + 
											" , " + 
											getArgLineFromList(outVector, "\"", "\"") + 
											", " + getQuotedArg("FailureReason") + 
										"},new Object[]{" +
											getQuotedArg(getMapFullName(), ", ") + 
											getArgLineFromList(inVector, "inputObjects.get(\"", "\")") + 
											" , " + 
											getArgLineFromList(outVector, "outputObjects.get(\"", "\")") + 
											", e}); ",
										1, 4));
	mapMethodStr.append(appendLine("throw e; ", 1, 3));
	mapMethodStr.append(appendLine("} catch (RuntimeException re){  ", 1, 2));
	mapMethodStr.append(appendLine("if (mapAbort.isEnabled())", 1, 3));
	mapMethodStr.append(appendLine(
										"mapAbort.fire(new String[]{" + 
											getQuotedArg("mapName", ", ") + 
											getArgLineFromList(inVector, "\"", "\"") + 
											" , " + 
											getArgLineFromList(outVector, "\"", "\"") + 
											", " + getQuotedArg("FailureReason") + 
										"},new Object[]{" +
											getQuotedArg(getMapFullName(), ", ") + 
											getArgLineFromList(inVector, "inputObjects.get(\"", "\")") + 
											" , " + 
											getArgLineFromList(outVector, "outputObjects.get(\"", "\")") + 
											", re}); ",
										1, 4));
	mapMethodStr.append(appendLine("throw re; ", 1, 3));
	mapMethodStr.append(appendLine("}", 1, 2));
	
	mapMethodStr.append(appendLine("}", 1, 1));
	
	smapGenerator.incLineCount(1);
	logger.exiting(className, "generateMapWrapMethod()");
	return mapMethodStr.toString();
}

	/* Generate the start of the transformation wrapper body: opens the try block and fires the input event */
	private String generateTransformWrapBodyTop(String[] inBoName,
			String[] inAttrName,
			int methodName, int tabCount
	) {
		// Emits the opening of each transformation method body: a try and its brace, a comment, a
		// test of the transformation's ENTRY point, the fire call, and a blank line, which are the
		// six lines the body generators add. With inputs, the fire call lists each input's
		// attribute or variable name and the matching getAttributeValue expression; without
		// inputs, it sends only the map name and the transformation id.
		logger.entering(className, "generateTransformWrapBodyTop(String[] inBoName," +
		"String[] inAttrName," +
		"String methodName, int tabCount)");

		// Method ids start at 1 while the es rows start at 0, so id 3 uses es[2].
		int transformationNo = methodName - 1;  //Transformation Index
		StringBuffer buf = new StringBuffer();

		buf.append(appendLine("try", 1, tabCount, false));
		buf.append(appendLine("{", 1, tabCount, false));

		/* Fire the value of the source attribute(s) at the start of the transformation */
		buf.append(appendLine("// fire the value of source attribute(s) in InBO / Input Object(s) at the start of transformation", 1, tabCount + 1 , false));		
		
		buf.append(appendLine("if (es[" + transformationNo + "][0].isEnabled())", 1, tabCount + 1, false));
		// generateNameList and generateValueList turn null entries of inAttrName into empty
		// strings in the caller's array.
		if (inBoName.length != 0) {
			Vector inBOName = generateNameList(inBoName, inAttrName);
			Vector inBOValue = generateValueList(inBoName, inAttrName);
			buf.append(appendLine("es[" + transformationNo + "][0].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getArgLineFromList(inBOName, "\"", "\"") +
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(String.valueOf(methodName), ", ") +
					getArgLineFromList(inBOValue, "", "") + "});", 1, tabCount + 2, false));
		} else {
			buf.append(appendLine ("es[" + transformationNo + "][0].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId") +
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(String.valueOf(methodName)) +"}); ", 1, tabCount + 2, false));
		}
		buf.append(appendLine("", 1, tabCount, false));

		logger.exiting(className, "generateTransformWrapBodyTop(String[] inBoName," +
		"String[] inAttrName," +
		"String methodName, int tabCount)");
		return buf.toString();
	}

	/* Generate code when return without mapping */
	private String generateTransformWrapBodyOnReturn(int methodName, int tabCount) {
		// Emits a braced block that fires the EXIT point with only the map name and id, then
		// returns from the transformation method. The block is seven lines; callers add the one
		// line of the if that precedes it to count eight.
		logger.entering(className, "generateTransformWrapBodyOnReturn(String methodName, int tabCount)");	
		int transformationNo = methodName - 1;  //Transformation Index

		StringBuffer buf = new StringBuffer();

		buf.append(appendLine("{", 1, tabCount, false));
		buf.append(appendLine("// fire empty arrary when return without mapping", 1, tabCount + 1 , false));
		buf.append(appendLine("if (es[" + transformationNo + "][1].isEnabled())", 1, tabCount + 1, false));
		buf.append(appendLine("es[" + transformationNo + "][1].fire(new String[] {" +
				getQuotedArg("mapName", ", ") +
				getQuotedArg("transformationId") +
				"}, new Object[] {" +
				getQuotedArg(getMapFullName(), ", ") +
				getQuotedArg(String.valueOf(methodName)) +"});", 1, tabCount + 2, false));
		buf.append(appendLine("", 1, tabCount, false));
		buf.append(appendLine("return;", 1, tabCount + 1, false));

		buf.append(appendLine("}", 1, tabCount, false));
		logger.exiting(className, "generateTransformWrapBodyOnReturn(String methodName, int tabCount)");	
		return buf.toString();
	}

	/* Generate the end of the transformation wrapper body.
	 * Fires the output event, closes the try block and generates a catch block
	 * that fires the exception event and rethrows a WBIMapFailureException
	 */
	private String generateTransformWrapBodyBottom(String[] inBoName,
			String[] outBoName,
			String[] inAttrName,
			String[] outAttrName,
			int methodName, int tabCount,
			String[] exceptionParams
	) {
		// Emits the end of each transformation body: the EXIT fire with output names and values,
		// the close of the try one tab further out, and a catch. The catch fires FAILURE with the
		// inputs, outputs and exception, builds a WBIMapFailureException with the
		// MAP_TRANSFORM_FAILED message, logs it at SEVERE, and throws it with the original
		// exception as cause. Its text has 22 newlines, and callers append it after one more
		// newline, giving the 23 lines they count.
		logger.entering(className, "generateTransformWrapBodyBottom(String[] inBoName," +
		"String[] outBOName, String[] inAttrName,String[] outAttrName," +
		"String methodName, int tabCount, String[] exceptionParams)");

		// exceptionParams[0] is the transformation kind and exceptionParams[1] is the id as text;
		// both appear in the failure message, and the id also appears in the EXIT and FAILURE
		// events.
		Vector inBOName = new Vector();
		Vector inBOValue = new Vector();

		Vector outBOName = new Vector();
		Vector outBOValue = new Vector();

		if (inBoName.length != 0) {
			inBOName = generateNameList(inBoName, inAttrName);
			inBOValue = generateValueList(inBoName,inAttrName);
		}

		if (outBoName.length != 0) {
			outBOName = generateNameList(outBoName, outAttrName);
			outBOValue = generateValueList(outBoName, outAttrName);
		}

		int transformationNo = methodName - 1;  //Transformation Index

		StringBuffer buf = new StringBuffer();
		/* Fire the value of target attribute(s) in OutBO / Output Object(s) */
		buf.append(appendLine("// fire the value of target attribute(s) in OutBO / Output Object(s) at the end of transformation",1, tabCount, false));
		buf.append(appendLine("if (es[" + transformationNo + "][1].isEnabled()) ",1, tabCount, false));
		if (outBoName.length != 0) {
			buf.append(appendLine("es[" + transformationNo + "][1].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getArgLineFromList(outBOName, "\"", "\"") +
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ") +
					getArgLineFromList(outBOValue, "", "") +
					"}); ", 1, tabCount + 1, false));
		} else {
			buf.append(appendLine ("es[" + transformationNo + "][1].fire(new String[] {" +
					getQuotedArg("mapName", ", ") + 
					getQuotedArg("transformationId", ", ") +  				
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ") +
					"}); ", 1, tabCount + 1, false));
		}

		// The try opened by the top wrapper sits one tab out from the body, so the brace and the
		// catch step back a level.
		tabCount--;
		buf.append(appendLine("}", 1, tabCount, false));
		//Catch the exception and fire information
		buf.append(appendLine("catch (Exception e)" ,1 ,tabCount , false));
		buf.append(appendLine("{",1,tabCount, false));

		//Fire the events
		buf.append(appendLine("// fire input/output when exception is thrown",1,tabCount+1, false));

		buf.append(appendLine("if (es[" + transformationNo + "][2].isEnabled())",1, tabCount + 1, false));
		buf.append(appendLine("{",1, tabCount + 1, false));

		// The FAILURE call has four shapes, for inputs and outputs each present or absent, so an
		// empty side leaves no stray separator.
		if (inBoName.length != 0 && outBoName.length != 0) {
			buf.append(appendLine("es[" + transformationNo + "][2].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getArgLineFromList(inBOName, "\"", "\"") +
					", " +  //Input BO 
					getArgLineFromList(outBOName, "\"", "\"") +  //Output BO details                     			
					", " + 
					getQuotedArg("FailureReason") +
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ")+
					getArgLineFromList(inBOValue, "", "") +
					", " +  //Input BO 
					getArgLineFromList(outBOValue, "", "") +  //Output BO details                     			
					", " + 
					"e" +
					"}); ", 1, tabCount + 2, false));
		} else if (inBoName.length == 0 && outBoName.length != 0) {
			buf.append(appendLine("es[" + transformationNo + "][2].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getArgLineFromList(outBOName, "\"", "\"") +  //Output BO details                     			
					", " + 
					getQuotedArg("FailureReason") +
					"}, new Object[]{" +                     			
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ")+ 
					getArgLineFromList(outBOValue, "", "") +
					", " +   
					"e" +
					"}); ", 1, tabCount + 2, false));                		

		} else if (inBoName.length != 0 && outBoName.length == 0) {
			buf.append(appendLine("es[" + transformationNo + "][2].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getArgLineFromList(inBOName, "\"", "\"") +
					", " +  //Input BO 		
					getQuotedArg("FailureReason") +
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ")+   			
					getArgLineFromList(inBOValue, "", "") +
					", " +   
					"e" +
					"}); ", 1, tabCount + 2, false));

		} else {  
			buf.append(appendLine("es[" + transformationNo + "][2].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getQuotedArg("FailureReason") +
					"}, new Object[]{" +          			
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ")+
					"e" +
					"}); ", 1, tabCount + 2, false));	
		}

		buf.append(appendLine("} ",1,tabCount+1, false));

		// Message parameters are the kind, the id, the class name and the exception's message,
		// e.g. Move, 3, the class name and the cause text.
		buf.append(appendLine("String[] params = new String[4];",1,tabCount+1, false));
		buf.append(appendLine("params[0] = \"" + exceptionParams[0] + "\";",1,tabCount+1, false));
		buf.append(appendLine("params[1] = \"" + exceptionParams[1] + "\";",1,tabCount+1, false));
		buf.append(appendLine("params[2] = \"" + mapClassName + "\";",1,tabCount+1, false));
		buf.append(appendLine("params[3] = e.getLocalizedMessage();",1,tabCount+1, false));

		buf.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED,params);",1, tabCount+1, false));


		buf.append(appendLine("WBIMapFailureException wbie = new WBIMapFailureException(formattedMsg);",1, tabCount+1, false));

		buf.append(appendLine("logger.logp(Level.SEVERE,\""+mapClassName+"\", \" Transformation #" + methodName +"()\", formattedMsg);",1, tabCount+1, false));
		buf.append(appendLine("wbie.initCause(e);",1, tabCount+1, false));
		buf.append(appendLine("throw wbie;",1, tabCount+1, false));


		buf.append(appendLine("}",1,tabCount,false));

		logger.exiting(className, "generateTransformWrapBodyBottom(String[] inBoName," +
		"String[] outBOName, String[] inAttrName,String[] outAttrName," +
		"String methodName, int tabCount, String[] exceptionParams)");

		return buf.toString();
	}

	private String getArgLineFromList(Vector argList, String beforeStr, String afterStr) {
		// Wraps each entry in beforeStr and afterStr and joins them with space, comma, space: A
		// and B with quote marks give "A" , "B", and an empty list gives an empty string.
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < argList.size(); i++) {
			if (i != 0) {
				buf = buf.append(" , ");
			}
			String arg = (String) argList.get(i);
			buf = buf.append(beforeStr + arg + afterStr);
		}
		return buf.toString();
	}

	private String getQuotedArg(String arg, String seperator) {
		// Quotes arg without escaping it and appends the separator when one is given: mapName with
		// ", " gives "mapName", followed by a space.
		StringBuffer buf = new StringBuffer();
		buf.append("\"");
		buf.append(arg);
		buf.append("\"");
		if (seperator != null) {
			buf.append(seperator);
		}
		return buf.toString();
	}

	private String getQuotedArg(String arg) {
		return getQuotedArg(arg, null);
	}

	private String getMapFullName() {
		// Builds {targetNamespace}className once, e.g. {ns}Order, and returns the cached value
		// afterwards.
		if (mapFullName == null) {
			StringBuffer buf = new StringBuffer();
			buf.append('{'); buf.append(targetNamespace); buf.append('}');
			buf.append(mapClassName);
			mapFullName = buf.toString();
		}
		return mapFullName;
	}

	private Vector generateNameList(String[] name, String[] attrName) {
		// Picks the attribute name when one is given and the variable name otherwise: (Cust, name)
		// gives name, and (count, empty) gives count. Null attribute entries are replaced by empty
		// strings in the caller's array.
		Vector nList = new Vector();
		for (int i = 0; i < name.length; i++) {
			if (attrName[i] == null) {
				attrName[i] = "";
			}
			if (!attrName[i].equals("")) {
				nList.add(attrName[i]);
			} else {
				nList.add(name[i]);
			}
		}
		return nList;
	}

	private Vector generateValueList(String[] name, String[] attrName) {
		// Builds the emitted value expression for each entry: (Cust, name) gives
		// getAttributeValue(Cust,"name"), a simple temp int count gives getAttributeValue(new
		// Integer(count),""), and any other bare variable is passed as it is with an empty
		// attribute.
		Vector nlist = new Vector();
		Vector attrNameList = new Vector();
		Vector vList = new Vector();
		for (int i = 0; i < name.length; i++) {
			String curValue = "";
			if (attrName[i] == null) {
				attrName[i] = "";
			}			
			if (!attrName[i].equals("")) {
				nlist.add(name[i]);
				attrNameList.add(attrName[i]);
				curValue = " getAttributeValue(" + name[i] + ",\"" + attrName[i] + "\")";
			} else {
				nlist.add(name[i]);
				attrNameList.add(name[i]);

				if (isTempSimpleVarName(name[i])) {

					String simpleStr = this.convertSimpleDataTypeIntoObjectForCEI(name[i]);

					curValue = " getAttributeValue(" + simpleStr + ",\"\")";

				} else if (isTempClassVarName(name[i])) {
					curValue = " getAttributeValue(" + name[i] + ",\"\")";
				} else {
					curValue = " getAttributeValue(" + name[i] + ",\"\")";
				}
			}
			vList.add(curValue);
		}
		return vList;
	}

	/**
	 * Generate custom inner class name from the property map.
	 */
	public static String getCustomInnerClassName(PropertyMap kfnMapping) {
		// Builds Custom_<order>_Class from the property map's execution order, the same pattern
		// the custom generators use with the method id.
		StringBuffer buf = new StringBuffer();
		int order = kfnMapping.getExecutionOrder().intValue();
		buf.append("Custom_");
		buf.append(order);
		buf.append("_Class");
		return buf.toString();
	}

	public static String generateCustomVarName(String prefix, String varName) {
		// Builds prefix_name, where name is the attribute name made usable in a Java identifier;
		// an empty or null name returns the prefix alone. Example: prefix in and name 1st-name.x
		// give in__1st_namex, because the leading digit adds an underscore, the hyphen becomes an
		// underscore, and the dot is dropped.
		if (varName == null || varName.equals("")) {
			return prefix;
		}
		// Turn the attribute name into a valid Java variable name:
		// a leading digit gets a "_" prefix, illegal characters are replaced or dropped
		if (varName.charAt(0) >= '0' && varName.charAt(0) <= '9') {
			varName = "_" + varName;
		}
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < varName.length(); i++) {
			char curChar = varName.charAt(i);
			switch (curChar) {
			case '\'' :
			case '(' :
			case '*' :
			case ')' :
			case '<' :
			case '>' :
			case '-' :
			case ',' :
			case ';' :
			case ':' :
			case '?' :
			case '|' :
			case '=' :
			case '%' :
			case '^' :
			case '+' :
			case '&' :
			case '#' :
			case '/' :
			case '{' :
			case '}' :
				buf.append("_");
				break;
			/* Replace these characters with $a */
			case '\"' :
			case '\\' :
			case '!' :
			case '@' :
			case '~' :
				buf.append("$a");
				break;
			/* Drop these characters */
			case '[':
			case ']':
			case '.':
				break;
			default :
				buf.append(curChar); break;

			}
		}

		buf.insert(0, "_");
		buf.insert(0, prefix);

		return buf.toString();
	}

	/* Converting simple data type to object */
	private String convertSimpleDataTypeIntoObject(TempSimpleDataTypeVariableReference simpleDataRef, String curValue, String varName) {
		// Emits a declaration that boxes a primitive temp value into an Object; for example, int
		// with value count and name inValue gives Object inValue = new Integer(count);. Types
		// other than the eight primitives are assigned unchanged.
		String type = simpleDataRef.getType().toString();
		if ("int".equals(type)) {
			return "Object " + varName + " = new Integer(" + curValue + ");";
		}
		if ("double".equals(type)) {
			return "Object " + varName + " = new Double(" + curValue + ");";
		}
		if ("float".equals(type)) {
			return "Object " + varName + " = new Float(" + curValue + ");";
		}
		if ("boolean".equals(type)) {
			return "Object " + varName + " = new Boolean(" + curValue +");";
		}
		if ("short".equals(type)) {
			return "Object " + varName + " = new Short(" + curValue + ");";
		}
		if ("long".equals(type)) {
			return "Object " + varName + " = new Long(" + curValue + ");";
		}
		if ("byte".equals(type)) {
			return "Object " + varName + " = new Byte(" + curValue + ");";
		}
		if ("char".equals(type)) {
			return "Object " + varName + " = new Character(" + curValue + ");";
		}
		return "Object " + varName + " = " + curValue + ";";
	}

	/* Converting object to simple data type */
	private String convertObjectIntoSimpleDataType(TempSimpleDataTypeVariableReference simpleDataRef, String objName){
		// Emits the cast and unboxing call for the target's primitive type, ending in a semicolon;
		// any other type is cast to String.
		String type = simpleDataRef.getType().toString();
		if ("int".equals(type)) {
			return "((Integer)" + objName + ").intValue();";
		}
		if ("double".equals(type)) {
			return "((Double)" + objName + ").doubleValue();";
		}
		if ("float".equals(type)) {
			return "((Float)" + objName + ").floatValue();";
		}
		if ("boolean".equals(type)) {
			return "((Boolean)" + objName + ").booleanValue();";
		}
		if ("short".equals(type)) {
			return "((Short)" + objName + ").shortValue();";
		}
		if ("long".equals(type)) {
			return "((Long)" + objName + ").longValue();";
		}
		if ("byte".equals(type)) {
			return "((Byte)" + objName + ").byteValue();";
		}
		if ("char".equals(type)) {
			return "((Character)" + objName + ").charValue();";
		}
		return "(String)" + objName + ";";
	}

	private String convertSimpleDataTypeIntoObjectForCEI(String varName) {
		// Like convertSimpleDataTypeIntoObject, but returns a bare expression for event values.
		// The name must be a known simple temp variable, which every caller checks with
		// isTempSimpleVarName first.
		TempSimpleDataTypeVariableReference simpleDataRef = this.getTempSimpleVar(varName);
		String type = simpleDataRef.getType().toString();
		if ("int".equals(type)) {
			return "new Integer(" + varName + ")";
		}
		if ("double".equals(type)) {
			return "new Double(" + varName + ")";
		}
		if ("float".equals(type)) {
			return "new Float(" + varName + ")";
		}
		if ("boolean".equals(type)) {
			return "new Boolean(" + varName + ")";
		}
		if ("short".equals(type)) {
			return "new Short(" + varName + ")";
		}
		if ("long".equals(type)) {
			return "new Long(" + varName + ")";
		}
		if ("byte".equals(type)) {
			return "new Byte(" + varName + ")";
		}
		if ("char".equals(type)) {
			return "new Character(" + varName + ")";
		}
		return "(String)" + varName;
	}

	private TempSimpleDataTypeVariableReference getTempSimpleVar(String varName) {
		// Needs tempSimpleVars to exist; callers first check isTempSimpleVarName, which is true
		// only when it does.
		Object obj = tempSimpleVars.get(varName);
		if (obj == null) {
			return null;
		} 
		return (TempSimpleDataTypeVariableReference) obj; 		
	}
	
	private TempAnyJavaClassVariableReference getTempClassVar(String varName) {
		// Needs tempClassVars to exist; callers first check isTempClassVarName, which is true only
		// when it does.
		Object obj = tempClassVars.get(varName);
		if (obj == null) {
			return null;
		} 
		return (TempAnyJavaClassVariableReference) obj; 		
	}

	private String printSimpleTempVariableValue(String type, String value, boolean bDoubleQuote, boolean bSingleQuote) {
		// Supplies defaults for an empty value (0 for numbers, false for boolean, the empty string
		// for text), then adds double quotes for strings or single quotes for chars. A String abc
		// gives "abc", and a long with no value gives 0.
		String strValue ="";

		if (value == null || value.equals("")) {
			if ("int".equals(type)|| "short".equals(type)||"float".equals(type)|| "double".equals(type)|| "long".equals(type)|| "byte".equals(type)) {
				value = "0";
			} else if ("boolean".equals(type)) {
				value = "false";
			} else if (("string").equalsIgnoreCase(type)|| "char".equals(type)) {
				value = "";
			}
		}

		strValue += value;

		if (bDoubleQuote) {
			strValue = "\"" + strValue + "\"";
		}

		if (bSingleQuote) {
			strValue = "\'" + strValue + "\'";					
		}

		return strValue;
	}

	private String makeStringValid(String originalStr) {
		// Puts a backslash before each double quote and backslash so the text can sit inside an
		// emitted string literal; null gives the empty string.
		if (originalStr == null) {
			return "";
		}
		StringBuffer validStr = new StringBuffer();
		for (int i = 0; i < originalStr.length(); i++) {
			char curChar = originalStr.charAt(i);
			if (curChar == '\"' || curChar == '\\') {
				validStr.append("\\");
			}
			validStr.append(curChar);
		}

		return validStr.toString();
	}
}
