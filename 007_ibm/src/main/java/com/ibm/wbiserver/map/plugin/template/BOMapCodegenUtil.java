/*
 * Turns a BusinessObjectMap model into the Java source of a map class that extends BaseMAP, one
 * text fragment per public generate method. setMappingRoot comes first, then build() copies the
 * model into the variable maps, the temp-variable maps, the import list and the transformations
 * map. generateMethodSignatures emits one call per transformation and stores each method body in
 * methods, propCSmethods or customInnerClasses, which generateMethods, generatePropCSMethods and
 * generateCustomInnerClasses print later. Counted lines advance smapGenerator's running total as
 * they are built, so the fragments match that total only if they are written out in the order they
 * were generated.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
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
import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * The NEW_LINE, ENTITY_CR and ENTITY_NL constants used below are not declared here, so they come
 * from the BOMapCodegenConsts superclass chain. An instance only adds to its maps, lists and line
 * counter and never clears them, so one instance serves the generation of one map.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {
	public static final String COPYRIGHT = "© Copyright Sample Vendor 2004, 2010."; 
	
	private static final String PLUGIN_VERSION = "6.1.0";
	
	/**
	 * The map model. Nearly every build and generate method dereferences it, so setMappingRoot has
	 * to run before any of them.
	 */
	private BusinessObjectMap root;
	/**
	 * The resource whose project buildCompilationUnit searches for the generated class, set
	 * through setResource.
	 */
	private IFile file;
	private IFile targetFile;
	/**
	 * Set by buildCompilationUnit to the found or newly created unit. getTargetFile reads its
	 * path, so it needs a successful buildCompilationUnit first.
	 */
	ICompilationUnit unit;
	private String mapClassName;
	/**
	 * Empty until buildPackage replaces it with the name derived from the target namespace. That
	 * derivation returns null for a null namespace. generatePackageName then writes a blank line,
	 * and buildCompilationUnit falls back to the default package.
	 */
	private String packageName = "";
	private String targetNamespace;
	/**
	 * Filled on the first getMapFullName call as {targetNamespace}mapClassName and kept from then
	 * on. A later setMapClassName does not change the name already fired in monitoring calls.
	 */
	private String mapFullName;
	/**
	 * Created by setMappingRoot. Every counted appendLine and incLineCount call goes through it,
	 * and generateMethodSignatures hands it each transformation's MethodLines record.
	 */
	private BOMapDebugCodegen smapGenerator;
	
	/**
	 * inBOs and outBOs map each variable name to the type object from getBusinessObjectRef.
	 * Because they are HashMaps, a repeated name keeps only its last type and appears once in the
	 * name lists.
	 */
	private HashMap inBOs = new HashMap(); // name:bortype
	private HashMap outBOs = new HashMap();
	/**
	 * tempBOs, tempSimpleVars and tempClassVars stay null until buildTempVars meets the first
	 * variable of their kind. Several checks read null as "none of this kind"; for example,
	 * generateExecuteMethod leaves out initTempVariables() when tempBOs is null.
	 */
	private HashMap tempBOs = null;
	private HashMap tempSimpleVars = null;
	private HashMap tempClassVars = null;
	/**
	 * Import strings from the model. buildImports fills the list and generateUserImports writes it
	 * out.
	 */
	private List imports = new ArrayList();
	/**
	 * Maps PropertyMapTypeKey to PropertyMapImpl. generateMethodSignatures sorts the keys with
	 * Collections.sort, so the key objects must be comparable with one another, or sorting throws.
	 */
	private HashMap transformations = new HashMap();
	/**
	 * Maps the method id to a CustomInnerClassInfo. Custom, CustomAssignment and CustomCallout
	 * transformations each add one generated inner class here.
	 */
	private HashMap customInnerClasses = new HashMap();

	/**
	 * The input and output name lists are copies of HashMap key sets, so their order follows
	 * hashing, not the model, and generateExecuteMethod takes element 0 of each. The three temp
	 * lists are filled in model order.
	 */
	private List inBOVariableNames = null;
	private List outBOVariableNames = null;
	private List tempBOVariableNames = null;
	private List tempSimpleVariableNames = null;
	private List tempClassVariableNames = null;

	/**
	 * Maps the method id to the full text of the transformation method generated for it. Two
	 * transformations with the same execution order would leave only the later body here, while
	 * both calls are emitted.
	 */
	private HashMap methods = new HashMap();
	/**
	 * Maps the method id to the pc_move_<id> helper body. Move and split transformations that copy
	 * between two non-temp properties add these entries.
	 */
	private HashMap propCSmethods = new HashMap();

	int tabIndex = 0;

	/**
	 * Class name passed to the logger's entering, exiting and logp calls.
	 */
	private static String className = BOMapCodegenUtil.class.getName();
	private Logger logger = BOMapLoggingUtils.getLogger();

	private boolean isJ2SE = false;

	private Resource mapResource;

	public static final String CHARSET = "UTF-8";
	
	private static final String nullNameSpace = "[null]";
    
    private static final String XSD_ANY = "xsd:any";
	
	/**
	 * Takes the class name and target namespace from the model and creates a fresh smapGenerator,
	 * so a second call restarts the line count from scratch.
	 */
	public void setMappingRoot(BusinessObjectMap bomap) {
		logger.entering(className, "setMappingRoot(BusinessObjectMap bomap)");
		root = bomap;
		mapClassName = root.getName();
		targetNamespace = root.getTargetNamespace();
		logger.logp(Level.FINE, className, "setMappingRoot(BusinessObjectMap bomap)", "MapClassName: \"{0}\"",
				mapClassName);
		// The generator keeps the name from the model. A later setMapClassName changes the
		// generated class name but not this one.
		smapGenerator = new BOMapDebugCodegen(mapClassName);
		logger.exiting(className, "setMappingRoot(BusinessObjectMap bomap)");
	}
	

	public BusinessObjectMap getMappingRoot() {
		return root;
	}
	
	/**
	 * Overrides the class name taken from the model. It must run before the first getMapFullName
	 * call, because that result is cached.
	 */
	public void setMapClassName(String className) {
		mapClassName = className;
	}
	
	public void setResource(IFile resource) {
		file = resource;
	}
	
	public void setJ2SEMode(boolean bMode) {
		isJ2SE = bMode;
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
	
	/**
	 * All five steps must finish before any generate method runs, because the name lists, temp
	 * maps and transformations are null or empty until then. None of the steps clears earlier
	 * content, so calling build() twice adds every import a second time.
	 */
	public void build() {    
		buildPackage();
		buildImports();
		buildBOs();
		buildTempVars();
		buildTransformations();
	} 
	
	
	public void buildPackage() {
		logger.entering(className, "buildPackage()");
		// Delegates to generatePackageNameFromTNS, which also accepts null and then returns null.
		packageName = generatePackageNameFromTNS(root.getTargetNamespace());
		logger.logp(Level.FINE, className, "buildPackage()", "PackageName: \"{0}\"", packageName);
		logger.exiting(className, "buildPackage()");
    }
	
    private void buildImports() {
        logger.entering(className, "buildImports()");
        EList elist = root.getImport();
        Iterator iterator = elist.iterator();
        while (iterator.hasNext()) {
        	// Each model element's toString text becomes the import, written later as import
        	// <text>;. Duplicates are kept.
        	String importString = iterator.next().toString();
        	if (logger.isLoggable(Level.FINEST)) {
        		logger.logp(Level.FINE, className, "buildImports()", "Import: \"{0}\"", importString);
        	}
        	imports.add(importString);
        }
        logger.exiting(className, "buildImports()");
    }
    
    public List getImports() {
    	return imports;
    }
	
	/**
	 * Fills inBOs and outBOs from the model's input and output variables and then copies their key
	 * sets into name lists. With no variables on one side, that list is empty rather than null.
	 * The iterator getters still work then, but generateExecuteMethod's get(0) needs at least one
	 * entry.
	 */
	private void buildBOs() {
		logger.entering(className, "buildBOs()");

		// handle input BOs
		EList inBOEList = null;

		ExternalBusinessObjectReference objImpl;
		// Each element is cast to ExternalBusinessObjectReference, so the model must only hold
		// that type here.
		inBOEList = root.getInputBusinessObjectVariable();
		Iterator iterator = inBOEList.iterator();
		while (iterator.hasNext()) {
			objImpl = (ExternalBusinessObjectReference)iterator.next();
			String varName = objImpl.getName();
			inBOs.put(varName, objImpl.getBusinessObjectRef());
			logger.logp(Level.FINE, className, "buildBOs()", "Adding Input BO: \"{0}\"", objImpl.getName());
		}	   
		// save out the names list too
		inBOVariableNames = new ArrayList(inBOs.keySet());
		objImpl = null;
		iterator = null;

		
		// handle output BOs
		EList outBOEList = null;

		// Same treatment for outputs, reusing the objImpl and iterator locals reset above.
		outBOEList = root.getOutputBusinessObjectVariable();
		iterator = outBOEList.iterator();
		while (iterator.hasNext()) {
			objImpl = (ExternalBusinessObjectReference)iterator.next();
			String varName = objImpl.getName();
			outBOs.put(varName, objImpl.getBusinessObjectRef());
			logger.logp(Level.FINE, className, "buildBOs()", "Adding Output BO: \"{0}\"", objImpl.getName());
		}	   
		// save out the names list too
		outBOVariableNames = new ArrayList(outBOs.keySet());
		logger.exiting(className, "buildBOs()");
		
	} // end buildBOs();

	
	// Constructs maps of temp variables of a given type.
	private void buildTempVars() {
		logger.entering(className, "buildTempVars()");
		
		EList tempVarList = root.getTempVariable();
		Iterator iterator = tempVarList.iterator();
		
		boolean isFirstBOTempVar = true;
		boolean isFirstSimpleTempVar = true;
		boolean isFirstClassTempVar = true;
		
		TempVariableReference tempVarRef;
		
		// Each model entry is tested for all three kinds independently, so an entry that carries
		// more than one kind registers its name in every matching map and list.
		while (iterator.hasNext()) {
			
			tempVarRef = (TempVariableReference)iterator.next();
			
			
			// Business Object type
			ExternalBusinessObjectReference boRef = tempVarRef.getBoTypeTempVar();
			
			if(boRef != null) {
				
				// The first variable of this kind creates both the map and the list. If none is
				// found, both stay null, which the isTemp...VarName checks and the iterator
				// getters treat as "none defined".
				if(isFirstBOTempVar) {
					tempBOs = new HashMap();
					tempBOVariableNames = new ArrayList();
					isFirstBOTempVar = false;
				}
				
				// Get the name
				String varName = boRef.getName();
				// Only the type is stored for temp business objects, because
				// generateInitTempVarMethod needs nothing but the type's namespace and local part.
				// The simple and class maps keep the whole reference, for its type and initial
				// value.
				tempBOs.put(varName, boRef.getBusinessObjectRef());
				tempBOVariableNames.add(varName);
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, className, "buildTempVars()", "Adding Temp BO Variable: \"{0}\"",
							boRef.getName());
				}

			} 

			
			// Simple data type
			TempSimpleDataTypeVariableReference simpleRef = tempVarRef.getSimpleTypeTempVar();
			// Simple-typed temp variables keep the whole reference, whose type and value
			// generateClassDeclaration later turns into a typed field with an initializer.
			if(simpleRef != null) {
				
				if(isFirstSimpleTempVar) {
					tempSimpleVars = new HashMap();
					tempSimpleVariableNames = new ArrayList();
					isFirstSimpleTempVar = false;
				}
				
				// Get the name
				String varName = simpleRef.getName();
				tempSimpleVars.put(varName, simpleRef);
				tempSimpleVariableNames.add(varName);

			} // end if simple type temp var

			// Java class type
			TempAnyJavaClassVariableReference classRef = tempVarRef.getJavaClassTempVar();
			// Class-typed temp variables are declared with their class name and a null initial
			// value.
			if(classRef != null) {
				
				if(isFirstClassTempVar) {
					tempClassVars = new HashMap();
					tempClassVariableNames = new ArrayList();
					isFirstClassTempVar = false;
				}
				
				// Get the name
				String varName = classRef.getName();
				tempClassVars.put(varName, classRef);
				tempClassVariableNames.add(varName);

			} // end if class type temp var

		} // end while iterator loop
		
		logger.exiting(className, "buildTempVars()");
	} // end void buildTempVars() {
	
	
	// Builds a map of PropertyMapImpl objects RE Custom Operations
	private void buildTransformations() {
		// Builds a PropertyMapTypeKey for each property map. Entries whose keys are equal
		// overwrite one another in the HashMap, leaving one transformation per key.
		logger.entering(className, "buildTransformations()");
		
		List transformList = root.getPropertyMap();
		Iterator transformIterator = transformList.iterator();
		
		while(transformIterator.hasNext()) {
			
			PropertyMapImpl propMapImpl = (PropertyMapImpl)transformIterator.next();
			PropertyMapTypeKey key = new PropertyMapTypeKey(propMapImpl);
			transformations.put(key, propMapImpl);
		}
		logger.exiting(className, "buildTransformations()");
	}
	
	
	/*
	 * Following are the get and is methods.
	 */
	
	public HashMap getInBOs() {
		// Returns the live map, not a copy, so changes by a caller are seen by the generators.
		return inBOs;
	}
	
	public List getInBOVarNames() {
		return inBOVariableNames;
	}
	
	public Iterator getInBOVarNamesIterator() {
		
		// Throws NullPointerException if buildBOs has not yet created the list.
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
	
	/*
	 * Indicates whether the given variable name a temp BO var. If not returns false.
	 */
	private boolean isTempBOVarName(String boName) {
		
		// A null list means no temp business object variables were defined at all.
		if(tempBOVariableNames == null) {
			return false;
		} else {
			
			if(tempBOVariableNames.contains(boName))
				return true;
			else
				return false;
		}
	}
	
	
	/**
	 * Returns an iterator for the collection of bo names for this map.
	 */
	public Iterator getTempBOVarNamesIterator() {
		
		// Unlike the input and output getters, this returns null rather than an empty iterator
		// when no variables exist, so callers must test for null, as generateClassDeclaration
		// does.
		if(tempBOVariableNames != null)
			return tempBOVariableNames.iterator();
		else
			return null;
	}
	
	
	/**
	 * Returns an iterator for the collection of simple type names for this map.
	 */
	public Iterator getTempSimpleVarNamesIterator() {
		
		if(tempSimpleVariableNames != null)
			return tempSimpleVariableNames.iterator();
		else
			return null;
	}
	
	/**
	 * Returns an iterator for the collection of Java class names for this map.
	 */
	public Iterator getTempClassVarNamesIterator() {
		
		if(tempClassVariableNames != null)
			return tempClassVariableNames.iterator();
		else
			return null;
	}
	
	
	/**
	 * Indicates whether the given variable name a temp Java class var. If not returns false.
	 */
	private boolean isTempClassVarName(String varName) {
		
		// Null-safe: with no class-typed temp variables the answer is false.
		if(tempClassVariableNames != null)
			return tempClassVariableNames.contains(varName);
		else
			return false;
	}
	
	/**
	 * Indicates whether the given variable name a temp simple data type var. If not returns false.
	 */
	private boolean isTempSimpleVarName(String varName) {
		
		if(tempSimpleVariableNames != null)
			return tempSimpleVariableNames.contains(varName);
		else
			return false;
	}
	
	/*
	 * Indicates whether the given variable name a temp var or not. If not returns false.
	 */
	private boolean isTempVarName(String varName) {
		
		
		// True when the name belongs to any of the three temp kinds. Move bodies use this to
		// decide whether a property change-summary copy is generated.
		if( !isTempSimpleVarName(varName) && !isTempClassVarName(varName) && !isTempBOVarName(varName)) 
			return false;
		else
			return true;
	}
	
	
	//------------------------------------------
	// Generate Java code methods
	//------------------------------------------
	
	/**
	 * Generates declaration statements that are part of the generated transform 
	 * method's code template. 
	 * 
	 * @return The string representation of the code stream.
	 */
	public String generateBasicDeclarations() {
		// Emits the opening declarations of the transform method body: the initiator string and
		// the generic object, then both are read from the MapExeContext taken from cwExecCtx.
		// Every line goes through the counting appendLine, and a line-break count of 2 leaves a
		// blank line before.
		logger.entering(className, "generateBasicDeclarations()");
		StringBuffer buf = new StringBuffer();
		buf.append(appendLine("String gen_strInitiator;", 1, 2));
		buf.append(appendLine("DataObject gen_cwGenericBO;", 1, 2));
		buf.append(appendLine("// Get the MapContext", 2, 2));
		buf.append(appendLine("MapExeContext gen_cwMapCtx = (MapExeContext) cwExecCtx.getContext(CxExecutionContext.MAPCONTEXT);", 1, 2));
		buf.append(appendLine("gen_strInitiator = gen_cwMapCtx.getInitiator();", 2, 2));
		buf.append(appendLine("gen_cwGenericBO = gen_cwMapCtx.getGenericBO();", 1, 2));
		// One count more than the newlines appendLine already counted. Most public generate
		// methods end with the same single increment.
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateBasicDeclarations()");
		return buf.toString();
	}
    
 
	
	/**
	 * Generates source declaration statements that are part of the generated transform 
	 * method's code template. Note: These are variables related to input BOs
	 * 
	 * @return The string representation of the code stream.
	 */
	public String generateInBOVarDeclarations() {
		// For each input variable, emits code that reads the object from inputObjects, fails on
		// absence and loads its graph-related fields. Each input produces 16 counted lines,
		// because every appendLine here counts its leading break.
		logger.entering(className, "generateInBOVarDeclarations()");
		StringBuffer buf = new StringBuffer();
		
		int index = 0;
		String name;
		// Inputs are handled in inBOVariableNames order, which is HashMap key order.
		Iterator it = getInBOVarNamesIterator();
	
		while (it.hasNext()) {
			name = (String)it.next();
			// Example for a variable named Cust: Cust = (DataObject) inputObjects.get("Cust");. It
			// is followed by a null check that throws WBIMapFailureException with the text from
			// MapResource.NULL_INPUT and the variable and class names.
			String str = name + " = (DataObject) inputObjects.get(\"" + name + "\");";
			buf.append(appendLine(str, 1, 2));
			str = "if (" + name + " == null)";
			buf.append(appendLine(str, 1, 2));
			buf.append(appendLine("{", 1, 2));
			buf.append(appendLine("String[] params = new String[2];", 1, 3));
			str = "params[0] = \"" + name + "\";";
			buf.append(appendLine(str, 1, 3));
			str = "params[1] = \"" + mapClassName + "\";";
			buf.append(appendLine(str, 1, 3));
			str = "String formattedMsg = MapUtil.getString(MapResource.NULL_INPUT, params);";
			buf.append(appendLine(str, 1, 3));		
			str = "throw new WBIMapFailureException(formattedMsg);";
			buf.append(appendLine(str, 1, 3));		
			buf.append(appendLine("}", 1, 2));
			// The business graph is looked up for every input. The change summary, its old values
			// and the event summary are read only when a graph exists, so those fields stay null
			// otherwise. The change- and event-summary methods therefore test the _bg field before
			// using them.
			str = name + "_bg" + " = bosBODataObject.getBusinessGraph(" + name + ");";
			buf.append(appendLine(str, 1, 2));			
			str = "if (" + name + "_bg" + " != null)"; 
			buf.append(appendLine(str, 1, 2));			
			buf.append(appendLine("{", 1, 2));
			str = name + "_cs" + " = bosBODataObject.getChangeSummary(" + name + ");";
			buf.append(appendLine(str, 1, 3));			
			// Old values come from the input's own change summary, asked about the input object
			// itself, and go into the _csSettings field that only inputs have.
			str = name + "_csSettings" + " =  " + name + "_cs.getOldValues(" + name + ");";
			buf.append(appendLine(str, 1, 3));			
			str = name + "_es" + " = bosBODataObject.getEventSummary(" + name + ");";
			buf.append(appendLine(str, 1, 3));			
			buf.append(appendLine("}", 1, 2));
	
			index++;
		}
	
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateInBOVarDeclarations()");
		return buf.toString();
		
	}
	
	
	/** 
	 * Generates source declaration statements that are part of the generated transform 
	 * method's code template. This method also generates code that creates the out BOs
	 * when no output objects are given. Note: These are variables related to output BOs.
	 * 
	 * @return The string representation of the code stream.
	 */
	public String generateOutBOVarDeclarations() {
		logger.entering(className, "generateOutBOVarDeclarations()");
		
		StringBuffer buf = new StringBuffer();
		
		// With exactly one input, outputs that have a business graph are collected into
		// outputObjsList, so that implicitCSESMove can run once after all outputs are resolved.
		int index = 0;
		
		// on account of implied ChangeSummary updates etc need to collect summary info for outbos after implied cs etc in call
		if (getInBOVarNames().size() == 1)
			buf.append(appendLine("Vector outputObjsList = new Vector();", 1, 2));

		// In the generated code map starts as null and is set only for a service-call request or
		// event delivery. Custom methods later receive it as their origOutputObjects argument.
		String code = "HashMap map = null;";
		buf.append(appendLine(code, 1, 2));
		// When the caller passed no output objects, each output is created here from its type's
		// namespace and local part.
		code = "if (outputObjects.isEmpty())";
		buf.append(appendLine(code, 1, 2));
		buf.append(appendLine("{", 1, 2));
		HashMap outBOs = getOutBOs();
		int count = 0;
		for (Iterator keys = outBOs.keySet().iterator(); keys.hasNext(); ) {
			String key = (String)keys.next();
			Object qname = outBOs.get(key);
			// Example: namespace ns with local part Order gives bosBOFactory.create("ns",
			// "Order"). If create returns null, the generated code tries createByElement with the
			// same two strings.
			String tns = XMLTypeUtil.getQNameNamespaceURI(qname);
			String localPart = XMLTypeUtil.getQNameLocalPart(qname);
			code = "DataObject " + key + "_obj = null;";
			buf.append(appendLine(code, 1, 3));
			code = key + "_obj = bosBOFactory.create(\"" + tns + "\", \"" + localPart + "\");";
			buf.append(appendLine(code, 1, 3));
			code = "if (" + key + "_obj == null)";
			buf.append(appendLine(code, 1, 3));
			code = key + "_obj = bosBOFactory.createByElement(\"" + tns + "\", \"" + localPart + "\");";
			buf.append(appendLine(code, 1, 4));
			// Each new object is stored in outputObjects under its variable name, so the read-back
			// loop below finds it.
			code = "outputObjects.put(\"" + key + "\", " + key + "_obj);";
			buf.append(appendLine(code, 1, 3));
			// count makes the execContext lookup appear only once, inside the block for the first
			// output, before any map.put that uses it.
			if (count == 0) {
				code = "if (execContext != null) {";
				buf.append(appendLine(code, 1, 3));
				// Only these two calling contexts supply the original-output map, and they are
				// compared with equals on the context string constants.
				code = "if (ExecutionContext.SERVICE_CALL_REQUEST.equals(execContext.getCallingContext()) || ExecutionContext.EVENT_DELIVERY.equals(execContext.getCallingContext()))";
				buf.append(appendLine(code, 1, 4));
				code = "map = execContext.getOutOrigBOs();";
				buf.append(appendLine(code, 1, 5));
				code = "}";
				buf.append(appendLine(code, 1, 3));										
				count = 1;
			}
			// A new object goes into the original-output map only if that map exists and has no
			// entry for this name yet, so an existing original is never overwritten.
			code = "if (map != null && map.get(\"" + key + "\") == null)";
			buf.append(appendLine(code, 1, 3));
			code = "map.put(\"" + key + "\", " + key + "_obj);";
			buf.append(appendLine(code, 1, 4));	
		}
		buf.append(appendLine("}", 1, 2));
				
		String name;
		Iterator it = getOutBOVarNamesIterator();
		
		// Every output, supplied or just created, is then read back from outputObjects. A missing
		// one throws WBIMapFailureException built from MapResource.NULL_OUTPUT.
		while (it.hasNext()) {
			name = (String)it.next();			
			String str = name + " = (DataObject) outputObjects.get(\"" + name + "\");";
			buf.append(appendLine(str, 1, 2)); 
			str = "if (" + name + " == null)";
			buf.append(appendLine(str, 1, 2));
			buf.append(appendLine("{", 1, 2));
			buf.append(appendLine("String[] params = new String[2];", 1, 3));
			str = "params[0] = \"" + name + "\";";
			buf.append(appendLine(str, 1, 3));		
			str = "params[1] = \"" + mapClassName + "\";";
			buf.append(appendLine(str, 1, 3));		
			str = "String formattedMsg = MapUtil.getString(MapResource.NULL_OUTPUT, params);";
			buf.append(appendLine(str, 1, 3));		
			str = "throw new WBIMapFailureException(formattedMsg);";
			buf.append(appendLine(str, 1, 3));		
			buf.append(appendLine("}", 1, 2));
			// Outputs get the graph, change summary and event summary like inputs do, but no
			// old-values list.
			str = name + "_bg" + " = bosBODataObject.getBusinessGraph(" + name + ");";
			buf.append(appendLine(str, 1, 2));			
			str = "if (" + name + "_bg" + " != null)"; 
			buf.append(appendLine(str, 1, 2));			
			buf.append(appendLine("{", 1, 2));
			str = name + "_cs" + " = bosBODataObject.getChangeSummary(" + name + ");";
			buf.append(appendLine(str, 1, 3));			
			str = name + "_es" + " = bosBODataObject.getEventSummary(" + name + ");";
			buf.append(appendLine(str, 1, 3));			
			buf.append(appendLine("}", 1, 2));
			// Only outputs that have a business graph are queued for the implicit move, because
			// the summaries exist only for those.
			if (getInBOVarNames().size() == 1) {
				str = "if (" + name + "_bg" + " != null)";
				buf.append(appendLine(str, 1, 2));			
				str = "outputObjsList.add(" + name + ");";
				buf.append(appendLine(str, 1, 3));			
			}		
			index++;
		}
		
		// Only with a single input is there one unambiguous source for the implicit change- and
		// event-summary move, and the move runs only if that source has a graph and something was
		// queued.
		if (getInBOVarNames().size() == 1) {
			String srcName = (String)getInBOVarNames().get(0);
			String str = "if (" + srcName + "_bg" + " != null && !outputObjsList.isEmpty())";
			buf.append(appendLine(str, 1, 2));			
			str = "implicitCSESMove(" + srcName + ", outputObjsList);";
			buf.append(appendLine(str, 1, 3));			
		}
	
		// Extra count after the counted lines, as in the other declaration generators.
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateOutBOVarDeclarations()");
		return buf.toString();
		
	} // end generateOutBOVarDeclarations()
	
	private static final String XPATH_SEPARATOR = "/";

    public String generateMethodSignatures()
    {
                  
        logger.entering(className, "generateMethodSignatures()");
        StringBuffer buf = new StringBuffer();

        // Opens the try that encloses every transformation call inside the map method. The catch
        // written after the loop handles whatever those calls throw.
        buf.append(appendLine("try",1,2));
        buf.append(appendLine("{",1,2));

        PropertyMapImpl transformation;
        Iterator keyIter;

        Vector v;
        // Sorting a copy of the key set fixes the call order to PropertyMapTypeKey's ordering
        // instead of hash order.
        v = new Vector(transformations.keySet());
        Collections.sort(v);
        keyIter = v.iterator();

        while(keyIter.hasNext()) {
         transformation = (PropertyMapImpl) transformations.get(keyIter.next());
         // The execution order doubles as the method id. It names the generated methods, such as
         // move_3, keys methods and customInnerClasses, and minus one indexes the es event-point
         // rows, so it has to be at least 1 and unique per transformation.
         int id = transformation.getExecutionOrder().intValue();
         // A fresh MethodLines per transformation. The chosen generator records the invocation
         // line and the body size in it.
         MethodLines mLines = new MethodLines(id);

         // Map types 1 to 14 each select one generator. Each generator returns only the call text
         // for the map method and stores the matching body for generateMethods to print.
         switch (transformation.getMapType())
         {
        case 1:
               buf.append(generateMove(transformation,mLines));
               break;
        case 2:
               buf.append(generateJoin(transformation,mLines));
               break;
        case 3:
               buf.append(generateSplit(transformation,mLines));
               break;
        case 4:
               buf.append(generateSet(transformation,mLines));
               break;
        case 5:
               buf.append(generateCustom(transformation,mLines));
               break;
        case 6:
               buf.append(generateSubmap(transformation,mLines));
               break;
        case 7:
               buf.append(generateRelationship(transformation,mLines));
               break;
        case 8:
               buf.append(generateBOSetChangeSummary(transformation,mLines));
               break;
        case 9:
               buf.append(generateBOSetEventSummary(transformation,mLines));
               break;
        case 10:
               buf.append(generateBOMoveChangeSummary(transformation,mLines));
               break;
        case 11:
               buf.append(generateBOMoveEventSummary(transformation,mLines));
               break;
        case 12:
                     buf.append(generateCustomAssignment(transformation,mLines));
                     break;
        case 13:
                     buf.append(generateCustomCallout(transformation,mLines));
                     break;
        case 14:
                  buf.append(generateStaticLookup(transformation,mLines));
                  break;
        // An unknown type adds no call and no body, but its empty MethodLines is still handed to
        // smapGenerator below.
        default:
                  break;
        }
        // Passes on the invocation line and body total that the generator recorded for this id.
        smapGenerator.setMethodLines(mLines);
        }

        // Closes the try opened above, then writes the catch that follows it.
        buf.append(appendLine("}",1,2));
        buf.append(appendLine("catch (Exception e)",1,2)); 
        buf.append(appendLine("{",1,2));
        buf.append(appendLine("//e.printStackTrace();",1,3));
        // A WBIMapFailureException from a transformation is rethrown unchanged. Any other
        // exception is wrapped with MapResource.MAP_FAILED, the class name and the exception's
        // localized message.
        buf.append(appendLine("if (e instanceof WBIMapFailureException)",1,3));
        buf.append(appendLine("throw (WBIMapFailureException)e;",1,4));
        buf.append(appendLine("String[] params = new String[2];",1,3));
        String exc = "params[0] = " + "\"" + mapClassName + "\"" + ";";
        buf.append(appendLine(exc,1,3));
        buf.append(appendLine("params[1] = e.getLocalizedMessage();",1,3));
        buf.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_FAILED,params);",1,3));
        buf.append(appendLine("throw new WBIMapFailureException(formattedMsg, e);",1,3));
        buf.append(appendLine("}",1,2));
        // This brace at one tab closes the map method opened by generateMapMethod, so this
        // fragment has to follow that one and the declaration fragments.
        buf.append(appendLine("}",1,1));
        smapGenerator.incLineCount(1);
        logger.exiting(className, "generateMethodSignatures()");
        return buf.toString();
    }
    
    public String generateGetCodeGenVersion()
    {
        logger.entering(className, "generateGetCodeGenVersion()"); 
        StringBuffer str = new StringBuffer();
        // Emits getCodeGenVersion(), which returns the CODE_GEN_VERSION constant declared by
        // generateClassDeclaration. These lines are built with counting off.
        str.append(appendLine("protected String getCodeGenVersion()", 1, 1, false));
        str.append(appendLine("{", 1, 1, false));
        str.append(appendLine("return CODE_GEN_VERSION;", 1, 2, false));        
        str.append(appendLine("}", 1, 1, false));
        logger.exiting(className, "generateGetDefaultMethod()");
        return str.toString();
    }

    /**
     * Builds lines for the storeValues method of the custom inner classes. Every output variable,
     * in outBOs key order, is put back into outputObjects and, when that map is given, into
     * origOutputObjects. The inner class reaches the outer class's fields by name, so the names
     * must match generateClassDeclaration's.
     */
    private StringBuffer generatePopulateOutputHashMap(){
        StringBuffer buf = new StringBuffer();
        String key;
        String code;
        HashMap outBOs = getOutBOs();
        Iterator keys = outBOs.keySet().iterator();
       
        while(keys.hasNext()){
            
            key = (String)keys.next();
            
            code = "outputObjects.put(" + "\"" + key + "\", " + key + ");";
            
            buf.append(appendLine(code, 1, 3, false));
            // origOutputObjects is null unless the map method obtained the original-output map
            // from the execution context.
            code = "if (origOutputObjects != null){";
            buf.append(appendLine(code, 1, 3, false));
            code = "origOutputObjects.put(" + "\"" + key + "\", " + key + ");";
            buf.append(appendLine(code, 1 , 4, false));
            buf.append(appendLine("}", 1, 3, false));
            
        }
        
        return buf;
    }
    
    /**
     * Example: {"outputObjects", "map"} gives (outputObjects, map), while null or an empty array
     * gives ().
     */
    private String generateMethodCallSignatureParams(String[] params)
    {
        logger.entering(className, "generateMethodCallSignatureParams()");
        StringBuffer buf = new StringBuffer();

        buf.append("(");

        if (params != null && params.length > 0) {
            int lastIdx = params.length - 1;

            if (lastIdx >= 0) {
                for (int i=0; i < lastIdx; i++) {
                    buf.append(params[i]+", ");
                }
                buf.append(params[lastIdx]);
            }
        }
        buf.append(")");
        logger.exiting(className, "generateMethodCallSignatureParams()");
        return buf.toString();
    }
    private String generateMove(PropertyMapImpl propertyMap, MethodLines mLines)
    {
        logger.entering(className, "generateMove(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();

        int methodId = mLines.getMethodId();

        // The call move_<id>() goes on its own counted line at three tabs, so the current line
        // number right after it is the invocation line.
        buf.append(generateMethodCall("move_" + methodId,null));
        // Read after the counted break, so the recorded invocation line is the line that holds the
        // call.
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        // One more counted break, which leaves a blank line before the next call or the closing
        // brace of the try.
        buf.append(appendNewLine(1));

        // The body is built now with counting off and waits in methods until generateMethods
        // prints it.
        methods.put(new Integer(methodId),generateMoveMethodBody(propertyMap,mLines));

        logger.exiting(className, "generateMove(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }

    private String generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
    {
        logger.entering(className, "generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();

        // Counts the lines the body adds after its declaration. Each addition below equals the
        // lines emitted by the step before it, and mLines.setTotal passes the sum on, so changing
        // an emitted line means changing its number as well.
        int totalLines = 0;

        MoveImpl transformation = (MoveImpl)propertyMap.getMove();
        BusinessObjectOptionalPropertyReference inObjRef = transformation.getInput();
        BusinessObjectOptionalPropertyReference outObjRef = transformation.getOutput();

        String inAttrName = inObjRef.getProperty();
        String outAttrName = outObjRef.getProperty();
        String inBOName = inObjRef.getBusinessObjectVariableRef();
        String outBOName = outObjRef.getBusinessObjectVariableRef();
        
        logger.logp(Level.FINE, className, "generateMoveMethodBody((PropertyMapImpl propertyMap, MethodLines mLines)", 
                "inBOName: \"{0}\", outBOName: \"{1}\", inAttrName: \"{2}\",outAttrName: \"{3}\"", 
                new Object[] {inBOName, outBOName, inAttrName, outAttrName});   
    
        // A descriptive name used only in the header comment. Example: moving Cust.name to
        // Acct.owner gives move_Cust_name_2_Acct_owner, while the method itself is move_<id>.
        String methodName = "move_" + inBOName + "_" + inAttrName + "_2_" + outBOName + "_" + outAttrName;

        buf.append(appendComment(methodName, mLines.getMethodId()));

        buf.append(appendMethodDeclaration("move_" + mLines.getMethodId(),null));

        buf.append(appendLine("//Do a simple one to one copy",1,2,false));
        totalLines += 1;
        int tabCount = 2;
        String[] inBONameList = null;
        String[] inAttrNameList = null;
        String[] outBONameList = null;
        String[] outAttrNameList = null;

        // These flags sort each side into "property of an object" or "temp variable". A temp
        // business-object variable counts as a plain value only on the input side and only when no
        // attribute is given.
        boolean isInputTempSimpleVar = isTempSimpleVarName(inBOName); 
        boolean isInputTempClassVar = isTempClassVarName(inBOName); 
        boolean isOutputTempSimpleVar = isTempSimpleVarName(outBOName); 
        boolean isOutputTempClassVar = isTempClassVarName(outBOName); 
        boolean isInputTempParentBOVar = (inAttrName == null) && isTempBOVarName(inBOName);
        boolean isTempInput = isTempVarName(inBOName);
        boolean isTempOutput = isTempVarName(outBOName);
        boolean isInParentBOVar = false;
        boolean isOutParentBOVar = false;

        // No attribute on a non-temp variable means the whole object is moved. Either side being
        // such a parent object sends generation to generateMoveMethodBodyForParentBOs instead of
        // the value copy.
        if (inAttrName == null && !isTempInput)
            isInParentBOVar = true;
        
        if (outAttrName == null && !isTempOutput)
            isOutParentBOVar = true;
        
        boolean isInBOVar = true;
        boolean isOutBOVar = true;
        // For non-property sides the attribute slot becomes empty, so the monitoring helpers
        // report the variable's name and its own value instead of an attribute.
        if (!isInputTempSimpleVar && !isInputTempClassVar && !isInputTempParentBOVar) {
            inBONameList = new String[]{inBOName};
            inAttrNameList = new String[]{inAttrName};
        } else {
            inBONameList = new String[]{inBOName};
            inAttrNameList = new String[]{""};
            isInBOVar = false;
        }

        if (!isOutputTempSimpleVar && !isOutputTempClassVar) {
            outBONameList = new String[]{outBOName};
            outAttrNameList = new String[]{outAttrName};
        } else {
            outBONameList = new String[]{outBOName};
            outAttrNameList = new String[]{""};
            isOutBOVar = false;
        }

        // The id is fetched again here for the wrapper helpers, which index the event-point rows
        // with it.
        int methodId = mLines.getMethodId();
        
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount),0,tabCount,false));
        // The top wrapper emits six lines: try, the brace, a comment, the entry-event if, its fire
        // call, and a closing empty step.
        totalLines += 6;
        tabCount = 3;
       
        if (!isInParentBOVar && !isOutParentBOVar) {
        // A temp simple input is boxed into inValue, for example Object inValue = new
        // Integer(count); for an int variable.
        if (isInputTempSimpleVar) {
            TempSimpleDataTypeVariableReference var = getTempSimpleVar(inBOName); 
            String code = convertSimpleDataTypeIntoObject(var, inBOName, "inValue");
            buf.append(appendLine(code,1,tabCount,false));
            totalLines += 1;
        } else if (!isInputTempClassVar && !isInputTempParentBOVar){
        String code = "Object inValue = null;";
        buf.append(appendLine(code,1,tabCount,false));
        code = "boolean needToReturn = false;";
        buf.append(appendLine(code,1,tabCount,false));
        buf.append(appendLine("try",1,tabCount,false));
        buf.append(appendLine("{",1,tabCount,false));
        code = "inValue = getBOAttribute("+inBOName+", "+"\""+inAttrName+"\");";
        buf.append(appendLine(code,1,tabCount+1,false));
        buf.append(appendLine("if (inValue == null || (inValue instanceof List && ((List)inValue).isEmpty())) needToReturn = true;",1,tabCount+1,false));
        buf.append(appendLine("}",1,tabCount,false));
        buf.append(appendLine("catch (NullPointerException npe) { needToReturn = true; }",1,tabCount,false));
        buf.append(appendLine("if (needToReturn)",1,tabCount,false));
        buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, tabCount), 0, tabCount,false));
        // Nine lines from the read block plus the seven of the return wrapper make 16.
        totalLines += 16;
    } else {
      // Temp class variables and attribute-less temp business-object variables are used directly
      // as the value.
      String code = "Object inValue = "+inBOName+";";
      buf.append(appendLine(code,1,tabCount,false));
      totalLines += 1;
        }

        if (isInBOVar && isOutBOVar) { 
            // Property to property: the source attribute's data type is passed so setWithCreate
            // can convert. The final false is the special-value flag that set transformations turn
            // on.
            String code = "setWithCreate(" + outBOName + ", "+"\""+outAttrName+"\"" + ", inValue, getAttrDataType("+inBOName + ", "+ "\"" + inAttrName + "\"" + "), false);";
            buf.append(appendLine(code, 1, tabCount, false));
            totalLines += 1;
        } else if (!isInBOVar && isOutBOVar) {
            // A plain value has no attribute type, so null is passed as the data type.
            String code = "setWithCreate(" + outBOName + ", "+"\""+outAttrName+"\""+", inValue, null, false);";
            buf.append(appendLine(code, 1, tabCount, false));
            totalLines += 1;
        } else if (isInBOVar && !isOutBOVar) {
            if (isTempSimpleVarName(outBOName)) {
                TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName); 
                // The target's declared type name selects both the SDO type for conversion and the
                // unboxing cast below.
                String varTypeName = var.getType().getName();
                String varName = var.getName();

                String code = "";
                // A char target takes the first character of the String returned by
                // convertPropertyValue. Every other type uses that result as it is.
                if ("char".equals(varTypeName))
                    code = "Object convertedValue = ((String)convertPropertyValue(" + "getAttrType(" + inBOName + ", "+"\""+inAttrName+"\""+"), " + "getSDOType(" + "\"" + varTypeName + "\"" + "), " + "getBOAttribute(" + inBOName +", "+"\""+inAttrName+"\""+")"+")).charAt(0);";
                else
                    code = "Object convertedValue = convertPropertyValue(" + "getAttrType(" + inBOName + ", "+"\""+inAttrName+"\""+"), " + "getSDOType(" + "\"" + varTypeName + "\"" + "), " + "getBOAttribute(" + inBOName +", "+"\""+inAttrName+"\""+")"+");";

                buf.append(appendLine(code,1,tabCount,false));

               // Unboxes with the type's cast, for example count =
               // ((Integer)convertedValue).intValue();.
               code = varName + " = " + convertObjectIntoSimpleDataType(var, "convertedValue"); 
                buf.append(appendLine(code,1,tabCount,false));

                totalLines += 2;
            } else { //something like java_class.set_car
                // A class-typed target only gets inValue cast to its declared class, with no
                // conversion.
                TempAnyJavaClassVariableReference var = getTempClassVar(outBOName); 
                //do an assignment only
                String code = outBOName + " = " + "(" + var.getType().toString() + ")" + "inValue;";
                buf.append(appendLine(code,1,tabCount,false));

                totalLines += 1;
            }
        } else if (!isInBOVar && !isOutBOVar) {
            if (isTempSimpleVarName(outBOName)) {
                TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName); 
                
                if (isInputTempSimpleVar) {
                    TempSimpleDataTypeVariableReference inputVar = getTempSimpleVar(inBOName); 

                    String varTypeName = var.getType().getName();
                    String varName = var.getName();

                    String code = "";
                    // Four char cases. A char source is passed as String.valueOf(...), and a char
                    // target takes charAt(0) of the String result. Whatever convertPropertyValue
                    // sees or returns for a char side is therefore String-shaped.
                    if ("char".equals(inputVar.getType().getName()) && !"char".equals(var.getType().getName())){
                        code = "Object convertedValue = convertPropertyValue(" + "getSDOType(" + "\"" + inputVar.getType().getName()+ "\"" + "), " + "getSDOType(" + "\"" + varTypeName + "\"" +"), " + "String.valueOf(" + inputVar.getName() + "));";                    
                    }else if ("char".equals(inputVar.getType().getName()) && "char".equals(var.getType().getName())) {
                        code = "Object convertedValue = ((String)convertPropertyValue(" + "getSDOType(" + "\"" + inputVar.getType().getName()+ "\"" + "), " + "getSDOType(" + "\"" + varTypeName + "\"" + "), " + "String.valueOf(" + inputVar.getName() + "))).charAt(0);";
                    }else if (!"char".equals(inputVar.getType().getName()) && "char".equals(var.getType().getName())) {
                        code = "Object convertedValue = ((String)convertPropertyValue(" + "getSDOType(" + "\"" + inputVar.getType().getName()+ "\"" + "), " + "getSDOType(" + "\"" + varTypeName + "\"" + "), " + inputVar.getName() + ")).charAt(0);";
                    }else {
                        code = "Object convertedValue = convertPropertyValue(" + "getSDOType(" + "\"" + inputVar.getType().getName()+ "\"" + "), " + "getSDOType(" + "\"" + varTypeName + "\""+ "), " + inputVar.getName() + ");";
                    }

                    buf.append(appendLine(code,1,tabCount,false));

                    code = varName + " = " + convertObjectIntoSimpleDataType(var, "convertedValue"); 
                    buf.append(appendLine(code,1,tabCount,false));
                    totalLines += 2;
                } else {
                   // A class-typed or temp business-object source going into a temp simple target
                   // is cast and unboxed directly, with no type conversion.
                   String code = outBOName + " = " + convertObjectIntoSimpleDataType(var, "inValue");
                    buf.append(appendLine(code, 1, tabCount,false));
                    totalLines += 1;

                }
            } else { //something like java_class.set_car

                // Class target from a non-property source: a plain cast assignment, the same as
                // the property-source case above.
                TempAnyJavaClassVariableReference var = getTempClassVar(outBOName); 

                //do an assignment only
                String code = outBOName + " = " + "(" + var.getType().toString() + ")" + "inValue;";
                buf.append(appendLine(code,1,tabCount,false));

                totalLines += 1;
            }
        }     

        // A change-summary copy is emitted only when neither side is a temp variable. The emitted
        // call pc_move_<id>("in", "out") refers to a helper kept in propCSmethods under the same
        // id and printed by generatePropCSMethods.
        if (!isTempInput && !isTempOutput) {
           //call a changeSummary method

           String code = "pc_move_" + mLines.getMethodId() + "("+"\""+inAttrName+"\"" + ", "+"\""+outAttrName+"\""+");";
           buf.append(appendLine(code, 1, tabCount, false));

           // This overload passes no delimiter or position, so the helper copies the property
           // change summary without splitting.
           propCSmethods.put(new Integer(mLines.getMethodId()), generatePropertyChangeSummaryMoveMethodBody(
              inBOName, outBOName, inAttrName, outAttrName, mLines.getMethodId()));

           totalLines++;
        }
      } else {
         // A whole-object move emits a single move(...) line, which totalLines counts once.
         StringBuffer buffer4 = generateMoveMethodBodyForParentBOs(inBOName, inAttrName, outBOName, outAttrName, methodName, tabCount);
         buf.append(buffer4);
         totalLines++;
      }
      
      // "Move" names the operation in the failure message. The id string is also reused as the
      // transformationId value fired to monitoring.
      String[] exceptionParams = new String[2];
      exceptionParams[0] = "Move";
      exceptionParams[1] = String.valueOf(methodId);
      
       buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, mLines.getMethodId(), tabCount, exceptionParams),1,tabCount,false));
        // The bottom wrapper's 23 lines include its leading break: the exit event, the closing
        // brace, the catch with its failure event, and the WBIMapFailureException built from
        // MAP_TRANSFORM_FAILED.
        totalLines += 23;
        
        // appendMethodEnd adds the closing brace, counted here, and a blank line that
        // generateMethods accounts for separately.
        buf.append(appendMethodEnd());
        totalLines += 1;

        mLines.setTotal(totalLines);

        logger.exiting(className, "generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }

    /**
     * Quotes each attribute that is present and leaves a missing one as the literal null in the
     * emitted call, for example move(Cust, null, Acct, "owner");.
     */
    private StringBuffer generateMoveMethodBodyForParentBOs(String inBOName, String inAttrName, String outBOName, String outAttrName, String methodName, int tabCount) { 
        StringBuffer buf = new StringBuffer();
      String code = "";
      
        if (inAttrName != null)
            inAttrName = "\"" + inAttrName + "\"";

        if (outAttrName != null)
            outAttrName = "\"" + outAttrName + "\"";

        code = "move(" + inBOName + ", " + inAttrName + ", " + outBOName + ", " + outAttrName  +");";
        buf.append(appendLine(code, 1, tabCount--, false));
        
        return buf;
    }

    private String generateSet(PropertyMapImpl propertyMap, MethodLines mLines)
    {
        logger.entering(className, "generateSet(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();

        int methodId = mLines.getMethodId();

        // Same call-and-store pattern as move, with set_<id> as the method name.
        buf.append(generateMethodCall("set_" + methodId,null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        methods.put(new Integer(methodId),generateSetPropertyValueMethodBody(propertyMap,
              mLines));

        logger.exiting(className, "generateSet(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }

    private String generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int totalLines = 0;

        SetImpl transformation = (SetImpl) propertyMap.getSet();

        Object value = null;
        String isSpecialValue = "false";

        // A special value other than NoSpecialValue replaces the configured value with the special
        // value's own name, and isSpecialValue "true" marks it as such for setWithCreate.
        String specialValue = transformation.getSpecialValue().getName();

        // Check for special value set
        if (!"NoSpecialValue".equals(specialValue)) {
            value = specialValue;
            isSpecialValue = "true";
        } else {
            // Otherwise the configured value is used, and it may be null.
            value = transformation.getValue();
        }

        BusinessObjectRequiredPropertyReference outObjRef = transformation.getOutput();

        // Return values
        String outAttrName = outObjRef.getProperty();
        // A set has only an output reference: the object variable and, for property targets, the
        // attribute.
        String outBOName = outObjRef.getBusinessObjectVariableRef();

        logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "relationship: \"{0}\", outBOName: \"{1}\", outAttrName: \"{2}\"", new Object[] {
                outBOName, outAttrName });

        // Generate method name using output values
        String methodName = "set_" + outBOName + "_" + outAttrName;

        // The header comment uses set_<output>_<attribute>, for example set_Acct_status.
        buf.append(appendComment(methodName, mLines.getMethodId()));
        logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "MethodName", methodName);
        buf.append(appendMethodDeclaration("set_" + mLines.getMethodId(), null));
        buf.append(appendLine("// Do a set property value", 1, 2, false));
        totalLines++;

        int tabCount = 2;

        // With no inputs, both input lists are empty, so the entry event fires only the map name
        // and transformation id.
        String[] inBONameList = new String[0];

        String[] inAttrNameList = new String[0];

        int methodId = mLines.getMethodId();

        // Gen Exception Handling Top Code
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount), 0, tabCount, false));
        // The top wrapper adds the same six lines as in every transformation body.
        totalLines += 6;

        tabCount = 3;

        String code = null;

        if (value != null) {
            // The value goes into a String literal after makeStringValid escapes quotes and
            // backslashes. A null value stays a null reference.
            code = "Object value = \"" + makeStringValid((String) value) + "\";";
        } else {
            code = "Object value = null;";
        }
        buf.append(appendLine(code, 1, tabCount, false));
        totalLines++;

        // A temp simple target gets the value through the unboxing cast from
        // convertObjectIntoSimpleDataType, and a temp class target gets a plain cast. Anything
        // else goes through setWithCreate with no data type and the special-value flag.
        if (isTempSimpleVarName(outBOName)) {

            TempSimpleDataTypeVariableReference ref = getTempSimpleVar(outBOName);

            code = outBOName + " = " + convertObjectIntoSimpleDataType(ref, "value");
            buf.append(appendLine(code, 1, tabCount, false));
            totalLines++;

        } else if (isTempClassVarName(outBOName)) {

            TempAnyJavaClassVariableReference ref = getTempClassVar(outBOName);

            code = outBOName + " = (" + ref.getType().toString() + ")value;";
            buf.append(appendLine(code, 1, tabCount, false));
            totalLines++;

        } else {
            code = "setWithCreate(" + outBOName + ", \"" + outAttrName + "\", value, null, " + isSpecialValue + ");";
            buf.append(appendLine(code, 1, tabCount, false));
            totalLines++;
        }

        String[] outBONameList = null;

        String[] outAttrNameList = null;

        // Temp targets report an empty attribute so monitoring fires the variable's own value.
        if (isTempSimpleVarName(outBOName) || isTempClassVarName(outBOName)) {

            outBONameList = new String[] { outBOName };
            outAttrNameList = new String[] { "" };
        } else {
            outBONameList = new String[] { outBOName };
            outAttrNameList = new String[] { outAttrName };
        }

        // Label and id for the failure message and monitoring, in the same layout as the other
        // transformations.
        String[] exceptionParams = new String[] { "Set", String.valueOf(methodId) };

        // Gen Exception Handling Bottom Code
        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, mLines.getMethodId(), tabCount, exceptionParams), 1, tabCount, false));
        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines++;

        // The total is 33: comment 1, top 6, value 1, assignment 1, bottom 23, closing brace 1.
        mLines.setTotal(totalLines);

        logger.exiting(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");

        return buf.toString();
    }

    private String generateJoin(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int methodId = mLines.getMethodId();

        // Same call-and-store pattern, with join_<id> as the method name.
        buf.append(generateMethodCall("join_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        methods.put(new Integer(methodId), generateJoinMethodBody(propertyMap, mLines));

        logger.exiting(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");

        return buf.toString();
    }

    private String generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        StringBuffer buf = new StringBuffer();

        int totalLines = 0;

        logger.entering(className, "generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        JoinImpl transformation = (JoinImpl) propertyMap.getJoin();
        BusinessObjectRequiredPropertyReference outObjRef = transformation.getOutput();

        // Return values required
        String outAttrName = outObjRef.getProperty();
        String outBOName = outObjRef.getBusinessObjectVariableRef();

        // Prefix, postfix and the shared delimiter are optional. A per-input delimiter override
        // replaces the shared delimiter for that input.
        String prefix = transformation.getPrefix();
        String postfix = transformation.getPostfix();
        String delimiter = transformation.getDelimiter();

        logger.logp(Level.FINER, className, "generateJoinMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)",
                "outAttrName: \"{0}\", outBOName: \"{1}\", prefix: \"{2}\",postfix: \"{3}\",delimiter: \"{4}\"", new Object[] { outAttrName, outBOName, prefix, postfix,
                        delimiter });

        // Inputs are join input references, read in model order. That order fixes the slot index
        // each input takes in the generated arrays.
        EList inputList = transformation.getInput();

        Iterator it = inputList.iterator();

        // Three parallel arrays with one slot per input, filled in the loop below.
        String[] inBOName = new String[inputList.size()];
        String[] inAttrName = new String[inputList.size()];
        String[] delimList = new String[inputList.size()];

        int i = 0;
        while (it.hasNext()) {
            BusinessObjectPropertyReferenceJoinInput inObjRef = (BusinessObjectPropertyReferenceJoinInput) it.next();
            String inAtName = inObjRef.getProperty();
            String inBoName = inObjRef.getBusinessObjectVariableRef();
            String overrideDelimiter = inObjRef.getOutputDelimiterOverride();

            inBOName[i] = inBoName;
            inAttrName[i] = inAtName;

            // Without an override the input uses the shared delimiter, which may itself be null.
            if (overrideDelimiter == null) {
                overrideDelimiter = delimiter;
            }
            delimList[i] = overrideDelimiter;
            i++;
        }

        // Generate method name using input and output values

        StringBuffer methodName = new StringBuffer();
        // Example: inputs A.x and B.y into C.z give join_A_x_B_y__2_C_z. Each input adds a
        // trailing underscore, so the separator appears as a double underscore.
        methodName.append("join_");

        for (i = 0; i < inBOName.length; i++) {

            methodName.append(inBOName[i]);
            methodName.append("_");
            methodName.append(inAttrName[i]);
            methodName.append("_");

        }

        methodName.append("_2_");
        methodName.append(outBOName);
        methodName.append("_");
        methodName.append(outAttrName);

        buf.append(appendComment(methodName.toString(), mLines.getMethodId()));
        // The method is declared as join_<id>. The long name only appears in the header comment
        // above.
        buf.append(appendMethodDeclaration("join_" + mLines.getMethodId(), null));
        buf.append(appendLine("// Do a join", 1, 2, false));
        totalLines++;

        int tabCount = 2;

        int methodId = mLines.getMethodId();

        // Gen Exception Handling Top Code
        buf.append(appendLine(generateTransformWrapBodyTop(inBOName, inAttrName, methodId, tabCount), 0, tabCount, false));
        // The top wrapper adds six lines, and its entry event carries one name and value per
        // input.
        totalLines += 6;

        tabCount = 3;

        String code = null;

        // The generated arrays are sized to the input count, and their slot indexes equal the loop
        // index i below.
        code = "DataObject[] inBOs = new DataObject[" + inBOName.length + "];";
        buf.append(appendLine(code, 1, tabCount, false));

        code = "String[] delims = new String[" + delimList.length + "];";
        buf.append(appendLine(code, 1, tabCount, false));

        code = "String[] inAttrs = new String[" + inAttrName.length + "];";
        buf.append(appendLine(code, 1, tabCount, false));

        code = "Object[] inValues = new Object[" + inBOName.length + "];";
        buf.append(appendLine(code, 1, tabCount, false));

        totalLines += 4;

        for (i = 0; i < inBOName.length; i++) {

            // Temp inputs have no object or attribute, so both slots get null and the value is
            // supplied through inValues instead.
            if (isTempSimpleVarName(inBOName[i]) || isTempClassVarName(inBOName[i])) {

                code = "inBOs[" + i + "] = null;";
                buf.append(appendLine(code, 1, tabCount, false));

                code = "inAttrs[" + i + "] = null;";
                buf.append(appendLine(code, 1, tabCount, false));

            } else {

                code = "inBOs[" + i + "] = " + inBOName[i] + ";";
                buf.append(appendLine(code, 1, tabCount, false));

                code = "inAttrs[" + i + "] = \"" + inAttrName[i] + "\";";
                buf.append(appendLine(code, 1, tabCount, false));

            }

            // A delimiter that is still null, with neither an override nor a shared delimiter,
            // becomes empty. Delimiters go through makeStringValid, whereas prefix and postfix go
            // through normalize.
            String delim = delimList[i];
            if (delim == null) {
                delim = "";
            }

            code = "delims[" + i + "] = \"" + makeStringValid(delim) + "\";";
            buf.append(appendLine(code, 1, tabCount, false));

            totalLines += 3;

            // Property inputs read their value inside a try, and each one adds nine lines.
            if (!isTempSimpleVarName(inBOName[i]) && !isTempClassVarName(inBOName[i])) {

                // Add in try . . . catch for retrieving data

                buf.append(appendLine("try", 1, tabCount, false));
                buf.append(appendLine("{", 1, tabCount, false));

                // A null value, or a NullPointerException while reading, becomes the empty string,
                // so a missing input contributes no text.
                code = "inValues[" + i + "] = " + "getBOAttribute(" + inBOName[i] + ", \"" + inAttrName[i] + "\");";

                buf.append(appendLine(code, 1, tabCount + 1, false));

                code = "if (inValues[" + i + "] == null) inValues[" + i + "] = \"\";";

                buf.append(appendLine(code, 1, tabCount + 1, false));

                buf.append(appendLine("}", 1, tabCount, false));

                buf.append(appendLine("catch (NullPointerException npe)", 1, tabCount, false));
                buf.append(appendLine("{", 1, tabCount, false));

                code = "inValues[" + i + "] = \"\";";

                buf.append(appendLine(code, 1, tabCount + 1, false));

                buf.append(appendLine("}", 1, tabCount, false));
                // try, brace, read, null check, brace, catch, brace, fallback and brace make 9
                // lines.
                totalLines += 9;

            } else if (isTempClassVarName(inBOName[i])) {

                // A class-typed temp variable is passed as its own value.
                code = "inValues[" + i + "] = " + inBOName[i] + ";";
                buf.append(appendLine(code, 1, tabCount, false));

                totalLines++;

            } else if (isTempSimpleVarName(inBOName[i])) {

                TempSimpleDataTypeVariableReference var = getTempSimpleVar(inBOName[i]);

                // The boxed copy is named after the variable and its index, for example count_2,
                // so two inputs using the same temp variable get separate locals.
                String varName = inBOName[i] + "_" + i;

                code = convertSimpleDataTypeIntoObject(var, inBOName[i], varName);

                buf.append(appendLine(code, 1, tabCount, false));

                code = "inValues[" + i + "] = " + varName + ";";
                buf.append(appendLine(code, 1, tabCount, false));

                totalLines += 2;
            }

        }

        if (prefix != null) {
            // normalize replaces markup characters with XML entities, so a prefix of <a> is
            // written as &lt;a&gt;. A backslash is doubled.
            code = "String prefix = \"" + normalize(prefix) + "\";";
            buf.append(appendLine(code, 1, tabCount, false));

        } else {
            buf.append(appendLine("String prefix = null;", 1, tabCount, false));
        }

        if (postfix != null) {
            code = "String postfix = \"" + normalize(postfix) + "\";";
            buf.append(appendLine(code, 1, tabCount, false));
        } else {
            buf.append(appendLine("String postfix = null;", 1, tabCount, false));
        }

        totalLines += 2;

        if (isTempSimpleVarName(outBOName)) {

            TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);

            String type = var.getType().toString();

            // Only a string-typed temp simple target receives the joined value. Other temp simple
            // types get no assignment and no counted lines.
            if ("string".equalsIgnoreCase(type)) {

                buf.append(appendLine("Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);", 1, tabCount, false));
                code = outBOName + " = (String)joinedValue;";
                buf.append(appendLine(code, 1, tabCount, false));

                totalLines += 2;

            }

        } else if (isTempClassVarName(outBOName)) {

            TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);

            String type = var.getType().toString();

            // A class-typed target receives the value only when it is declared as string or
            // java.lang.String, compared without regard to case.
            if ("string".equalsIgnoreCase(type) || "java.lang.String".equalsIgnoreCase(type)) {

                buf.append(appendLine("Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);", 1, tabCount, false));
                code = outBOName + " = (String)joinedValue;";
                buf.append(appendLine(code, 1, tabCount, false));

                totalLines += 2;
            }

        } else {

            // A property target is written by setJoinedValue itself, which is handed the input
            // arrays, the target object and attribute, and the prefix and postfix.
            code = "DataObject outBOlocal = " + outBOName + ";";
            buf.append(appendLine(code, 1, tabCount, false));

            code = "String outAttr = \"" + outAttrName + "\";";
            buf.append(appendLine(code, 1, tabCount, false));

            buf.append(appendLine("setJoinedValue(inBOs, inAttrs, inValues, delims, outBOlocal, outAttr, prefix, postfix);", 1, tabCount, false));

            totalLines += 3;
        }

        String[] outBONameList = null;

        String[] outAttrNameList = null;

        // Temp targets report an empty attribute for monitoring, property targets their attribute.
        if (isTempSimpleVarName(outBOName) || isTempClassVarName(outBOName)) {

            outBONameList = new String[] { outBOName };
            outAttrNameList = new String[] { "" };
        } else {
            outBONameList = new String[] { outBOName };
            outAttrNameList = new String[] { outAttrName };
        }

        String[] exceptionParams = new String[] { "Join", String.valueOf(methodId) };

        // Gen Exception Handling Bottom Code
        buf.append(appendLine(generateTransformWrapBodyBottom(inBOName, outBONameList, inAttrName, outAttrNameList, methodId, tabCount, exceptionParams), 1, tabCount, false));
        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines++;

        // The total grows with the inputs: each property input adds 12 lines and each temp input
        // 5, besides the fixed comment, top, declarations, prefix and postfix, bottom and brace.
        mLines.setTotal(totalLines);

        logger.exiting(className, "generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    private String generateSplit(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int methodId = mLines.getMethodId();

        // Same call-and-store pattern, with split_<id> as the method name.
        buf.append(generateMethodCall("split_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        methods.put(new Integer(methodId), generateSplitMethodBody(propertyMap, mLines));

        logger.exiting(className, "generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

	/**
	 * Pairs an inner class's source text with linesToSkip, the offset generateCustomInnerClasses
	 * adds to the current line count to reach that class's custom_<id> method declaration.
	 */
	private class CustomInnerClassInfo {

		/**
		 * The complete inner class text, built with counting off and printed by
		 * generateCustomInnerClasses.
		 */
		String innerClassBody = null;
		/**
		 * Lines from the start of the class up to and including the custom_<id> declaration. The
		 * user's code starts on the line after.
		 */
		int linesToSkip = 0;

		public CustomInnerClassInfo(String body, int lines) {
			this.innerClassBody = body;
			this.linesToSkip = lines;
		}

		public int getLinesToSkip() {
			return this.linesToSkip;
		}

		public String getBody() {
			return this.innerClassBody;
		}		
	}	
	
    private String generateSplitMethodBody(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		logger.entering(className,
				"generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		// method body size (lines count)
		int totalLines = 0;
		// get all input and output properties
		SplitImpl transformation = (SplitImpl) propertyMap.getSplit();
		BusinessObjectRequiredPropertyReference inObjRef = transformation
				.getInput();
		BusinessObjectRequiredPropertyReference outObjRef = transformation
				.getOutput();
		String inAttrName = inObjRef.getProperty();
		String outAttrName = outObjRef.getProperty();
		String inBOName = inObjRef.getBusinessObjectVariableRef();
		String outBOName = outObjRef.getBusinessObjectVariableRef();
		// The delimiter goes through normalize wherever it is emitted. The position is emitted as
		// an int literal for the generated split helpers.
		String delimiter = transformation.getDelimiter();
		int position = transformation.getPosition();
		// append method name and parameters
		String methodName = "split_" + inBOName + "_"
				+ inAttrName + "_2_" + outBOName + "_"
				+ outAttrName;
		// The header comment uses split_<in>_<attr>_2_<out>_<attr>, for example
		// split_Cust_name_2_Acct_first.
		buf.append(appendComment(methodName, mLines.getMethodId()));
		buf.append(appendMethodDeclaration("split_"
				+ mLines.getMethodId(), null));
		buf.append(appendLine("// Do a split", 1, 2, false));
		totalLines++;
		String code = null;
		// append the transform wrapper to method body
		int tabCount = 2;
		// A split has exactly one input and one output, each wrapped in a one-element list for the
		// monitoring helpers.
		String[] inBONameList = { inBOName };
		String[] inAttrNameList = { inAttrName };
		int methodId = mLines.getMethodId();
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, methodId, tabCount), 0, tabCount, false));
		totalLines += 6;
		tabCount = 3;
		// A temp simple input is only handled when its type is string. It is then boxed into
		// inValue and split, with an early return when no part comes back.
		if (isTempSimpleVarName(inBOName)) {
			TempSimpleDataTypeVariableReference var = getTempSimpleVar(inBOName);
			if ("string".equalsIgnoreCase(var.getType()
					.toString())) {
				code = convertSimpleDataTypeIntoObject(var, inBOName, "inValue");
				buf.append(appendLine(code, 1, tabCount, false));
				code = "String inSplitValue = getSplitPart(inValue, \""
						+ normalize(delimiter) + "\", "
						+ position + ");";
				buf.append(appendLine(code, 1, tabCount, false));
				// find null value
				buf.append(appendLine("if (inSplitValue == null)",
						1, tabCount, false));
				// append the transform wrap return
				buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId,
						tabCount), 0, tabCount, false));
				// The boxing line, the split line and the if, plus seven from the return wrapper,
				// make 10.
				totalLines += 10;
			}
		} 
		else if (isTempClassVarName(inBOName)) {
			TempAnyJavaClassVariableReference var = getTempClassVar(inBOName);
			String type = var.getType().toString();
			// A class-typed input counts as text when declared as string or java.lang.String. It
			// is split directly, one line fewer than the simple case.
			if ("string".equalsIgnoreCase(type) || "java.lang.String".equalsIgnoreCase(type)) {
				code = "String inSplitValue = getSplitPart(" + inBOName
						+ ", \""
						+ normalize(delimiter) + "\", "
						+ position + ");";
				buf.append(appendLine(code, 1, tabCount, false));
				// find null value
				buf.append(appendLine("if (inSplitValue == null)",
						1, tabCount, false));
				// append the transform wrap return
				buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId,
						tabCount), 0, tabCount, false));
				totalLines += 9;
			}
		}

		// Each side counts as an object property unless it names a temp simple or temp class
		// variable.
		boolean isInBOVar = true;
		boolean isOutBOVar = true;
		if (isTempSimpleVarName(inBOName) || isTempClassVarName(inBOName)) {
			isInBOVar = false;
		}
		if (isTempSimpleVarName(outBOName) || isTempClassVarName(outBOName)) {
			isOutBOVar = false;
		}

		// Property to property delegates everything to setSplitValue, passing the source and
		// target objects, both attribute names, the delimiter and the position.
		if (isInBOVar && isOutBOVar) {
			code = "DataObject inBOlocal = "
					+ inBOName + ";";
			buf.append(appendLine(code, 1, tabCount, false));
			code = "String inAttr = \"" + inAttrName + "\";";
			buf.append(appendLine(code, 1, tabCount, false));
			code = "DataObject outBOlocal = "
					+ outBOName + ";";
			buf.append(appendLine(code, 1, tabCount, false));
			code = "String outAttr = \"" + outAttrName + "\";";
			buf.append(appendLine(code, 1, tabCount, false));
			// call setSplitValue
			code = "setSplitValue(inBOlocal, inAttr, outBOlocal, outAttr, " + 
					"\"" + normalize(delimiter) + "\", " + position
					+ ");";
			buf.append(appendLine(code, 1, 3, false));
			totalLines += 5;
		} 
		else if (!isInBOVar && isOutBOVar) {
			// call setWithCreate
			code = "setWithCreate(" + outBOName
					+ ", \"" + outAttrName + "\", inSplitValue, null, false);";
			// Temp input into a property: the inSplitValue computed above is stored with
			// setWithCreate and no data type.
			buf.append(appendLine(code, 1, tabCount, false));
			totalLines++;
		} 
		else if (isInBOVar && !isOutBOVar) {
			// get split value from input BO attribute
			code = "Object inValue = getBOAttribute(" + inBOName + ", \""
					+ inAttrName + "\");";
			// Property input into a temp target: the attribute is read, split, and the method
			// returns early when no part comes back.
			buf.append(appendLine(code, 1, tabCount, false));
			code = "String inSplitValue = getSplitPart(inValue, \""
					+ normalize(delimiter) + "\", " + position
					+ ");";
			buf.append(appendLine(code, 1, tabCount, false));
			// find null value
			buf.append(appendLine("if (inSplitValue == null)", 1,
					tabCount, false));
			// append the transform wrap return
			buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId,
					tabCount), 0, tabCount, false));
			// The read, split and if lines plus the seven lines of the return block.
			totalLines += 10;
			if (isTempSimpleVarName(outBOName)) {
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
				// The String part is boxed into outValue and then unboxed with the target type's
				// cast.
				code = convertSimpleDataTypeIntoObject(var, "inSplitValue", "outValue");
				buf.append(appendLine(code, 1, tabCount, false));
				code = outBOName
						+ " = "
						+ convertObjectIntoSimpleDataType(var, "outValue");
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			} 
			else {
				// A class-typed target is built through a constructor that takes the split String,
				// so the class must have such a constructor.
				TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
				// construct the output object from the split value
				code = outBOName + " = new " + 
						var.getType().toString() + "(inSplitValue);";
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;
			}
		} 
		else if (!isInBOVar && !isOutBOVar) {
			// Temp into temp reuses the inSplitValue from the first block. That value exists only
			// when the temp input was string-typed.
			if (isTempSimpleVarName(outBOName)) {
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
				code = convertSimpleDataTypeIntoObject(var, "inSplitValue", "outValue");
				buf.append(appendLine(code, 1, tabCount, false));
				code = outBOName + " = " + 
						convertObjectIntoSimpleDataType(var, "outValue");
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			} 
			else {
				TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
				// construct the output object from the split value
				code = outBOName + " = new " + 
						var.getType().toString() + "(inSplitValue);";
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;
			}
		}
		// append pc_move body to method body
		if (isInBOVar && isOutBOVar) {
			// The change-summary helper for a split uses the overload that also carries the
			// delimiter and position to movePropertyCS.
			code = "pc_move_" + mLines.getMethodId() + "(\""
					+ inAttrName + "\", \"" + outAttrName
					+ "\");";
			buf.append(appendLine(code, 1, tabCount, false));
			propCSmethods.put(new Integer(mLines.getMethodId()),
					generatePropertyChangeSummaryMoveMethodBody(inBOName,
							outBOName, inAttrName, outAttrName, mLines
									.getMethodId(), delimiter, position));
			totalLines++;
		}
		// create array of input and output string
		String[] outBONameList = null;
		String[] outAttrNameList = null;
		// A property target reports its attribute to monitoring, a temp target an empty one.
		if ((!isTempSimpleVarName(outBOName) && (!isTempClassVarName(outBOName)))) {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { outAttrName };
		} else {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { "" };
		}
		// append transform wrap 2 portion
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Split";
		exceptionParams[1] = String.valueOf(methodId);
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, 
					inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams), 1, tabCount, false));
		totalLines += 23;
		// end method body
		buf.append(appendMethodEnd());
		totalLines++;
		// The total combines the fixed comment, wrappers and brace with whichever input and output
		// branch ran.
		mLines.setTotal(totalLines);
		logger.exiting(className,
				"generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
       
    private String generateCustom(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, 
                "generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();
        int methodId = mLines.getMethodId();
        // The call passes outputObjects and the map method's local map, which the custom method
        // receives as origOutputObjects.
        buf.append(generateMethodCall("custom_" + methodId,
                new String[] { "outputObjects", "map" }));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));
        methods.put(new Integer(methodId), generateCustomMethodBody(propertyMap, mLines));
        logger.exiting(className, 
                "generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }
	
    private String generateCustomMethodBody(PropertyMapImpl propertyMap, 
            MethodLines mLines) {
        logger.entering(className, 
            "generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();
        // method body size (lines count)
        int totalLines = 0;
        // get all input and output properties
        EList inputList = null;
        EList outputList = null;
        // java code
        String javaCode = null;
        // Inputs and outputs are optional property references, and javaCode is the user's code,
        // replaced by empty text when absent.
        Custom transformation = propertyMap.getCustom();
        inputList = transformation.getInput();
        outputList = transformation.getOutput();
        javaCode = transformation.getJavaCode();
        if (javaCode == null) {
            javaCode = "";
        }
        // append method name and parameters
        String methodName = "custom_" + mLines.getMethodId();
        buf.append(appendComment(methodName, mLines.getMethodId()));
        buf.append(appendMethodDeclaration(methodName, new String[] {
			"HashMap outputObjects",
			"HashMap origOutputObjects" }));
        int tabCount = 2;
        // create array of input string
		String[] inBONameList = new String[inputList.size()];
		String[] inAttrNameList = new String[inputList.size()];
		// An input without a property records an empty attribute name, so monitoring reports the
		// variable's own value.
		for (int i = 0; i < inputList.size(); i++) {
			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList
					.get(i);
			if (in.getProperty() != null) {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = in.getProperty();
			} else {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = "";
			}
		}
        // create array of output string
		String[] outBONameList = new String[outputList.size()];
		String[] outAttrNameList = new String[outputList.size()];
		for (int i = 0; i < outputList.size(); i++) {
			BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList
					.get(i);
			if (out.getProperty() != null) {
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = out.getProperty();
			} 
			else {
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = "";
			}
		}
        // append transform wrap 1 portion
		int methodId = mLines.getMethodId();
		// append the body of transform wrap to method body
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, methodId, tabCount), 0, tabCount, false));
		// The top wrapper adds six lines to the main method. The inner class is counted
		// separately.
		totalLines += 6;
        
        tabCount = 3;
		// The main method only creates Custom_<id>_Class and then runs initializeValues, the user
		// method and storeValues, in that order. The user's code lives inside the inner class.
		String code = "Custom_" + mLines.getMethodId()
				+ "_Class custom_"
				+ mLines.getMethodId() + " = new Custom_"
				+ mLines.getMethodId() + "_Class();";
		buf.append(appendLine(code, 1, tabCount, false));
		code = "custom_" + mLines.getMethodId() + ".initializeValues();";
		buf.append(appendLine(code, 1, tabCount, false));
		code = "custom_" + mLines.getMethodId() + ".custom_"
				+ mLines.getMethodId() + "();";
		buf.append(appendLine(code, 1, tabCount, false));
		code = "custom_" + mLines.getMethodId()
				+ ".storeValues(outputObjects, origOutputObjects);";
		buf.append(appendLine(code, 1, tabCount, false));
		// The instantiation and the three calls make four lines.
		totalLines += 4;        

        StringBuffer customClassBuffer = new StringBuffer();
        // The inner class text starts here, and customLinesToSkip counts its lines from this
        // header up to the custom_<id> declaration.
        String innerClassBody = "protected class Custom_" + mLines.getMethodId() + "_Class {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));
        
        int customLinesToSkip = 1;
        
        // Maps each reference object to its field name, so the later loops reuse the names instead
        // of generating them again.
        HashMap variableNameCache = new HashMap();
        // create variables in the inner class for storing values and for passing the values out into the method.
        Set uniqueVariableNameSet = new HashSet();

        // create private variables for passing input values into the Custom's inner class
        for (int i = 0; i < inputList.size(); i++) {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList
                    .get(i);
            // Only references that name a property get a field. Whole-variable references are left
            // out of the inner class.
            if (in.getProperty() != null && in.getProperty() != "") {
                // The shared set is handed to the helper on every call, so names already given out
                // in this class are taken into account.
                String variableName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(in.getBusinessObjectVariableRef(), in.getProperty(), uniqueVariableNameSet);
                variableNameCache.put(in, variableName); //Cache the variable names
                innerClassBody = "private Object " + variableName + " = null;";
                customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                customLinesToSkip++;
            }
        }
		
        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && out.getProperty() != "") {
                String variableName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(out.getBusinessObjectVariableRef(), out.getProperty(), uniqueVariableNameSet);
                // An output that is already cached, being the same reference object as an input,
                // keeps the input's field and gets no second declaration.
                if (!variableNameCache.containsKey(out))
                {
                    variableNameCache.put(out, variableName); //Cache the variable names
                    innerClassBody = "private Object " + variableName + " = null;";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                    customLinesToSkip++;
                        
                    // Each output also gets a shadow field, prefixed with three underscores, that
                    // holds the value read at the start.
                    String originalName = "___" + variableName;
                    innerClassBody = "private Object " + originalName + " = null; ";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                    customLinesToSkip++;
                }
            }
        }
        
        // create method to copy input values into inner variables of the custom inner class
        innerClassBody = "public void initializeValues() throws Exception {";
        // initializeValues copies the current property values into the fields before the user code
        // runs.
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;
        // Clearing is harmless here, because the loops below read names from variableNameCache
        // instead of generating them.
        uniqueVariableNameSet.clear();
        for (int i = 0; i < inputList.size(); i++) {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null && in.getProperty() != "") {
                // Inputs are read with getBOAttribute, one counted line each.
                String var = (String)variableNameCache.get(in);
                if (var != null) 
                {
                    innerClassBody = var + " = getBOAttribute(" + in.getBusinessObjectVariableRef() + ", \"" + in.getProperty() + "\");";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    customLinesToSkip++;
                }
            }
        }
        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            String property = out.getProperty();
            if (property != null && property != "" && property.length() > 0) {
                String var = (String)variableNameCache.get(out);
                if (var != null) 
                {
                    // Outputs are read with getOutputBOAttribute and copied into the shadow field.
                    // That gives storeValues a before-value to compare against.
                    innerClassBody = var + " = getOutputBOAttribute(" + out.getBusinessObjectVariableRef() + ", \"" + out.getProperty() + "\");";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    
                    innerClassBody = "___" + var + " = " + var + ";";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    customLinesToSkip += 2;
                }
            }
        }	
        customClassBuffer.append(appendLine("}", 1, 2, false));
        customLinesToSkip++;
        
        // declare the method that holds the user code
        innerClassBody = "public void custom_" + mLines.getMethodId() + "() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        // The user code is appended as one line at three tabs, so only its first line gets that
        // indent. Its lines are not added to customLinesToSkip, which ends at this declaration.
        customLinesToSkip++;
        
        // Implement the user code within the method
        customClassBuffer.append(appendLine(javaCode, 1, 3, false));
        
        customClassBuffer.append(appendLine("}", 1, 2, false));         
        
        // Implement the method that stores the results
        innerClassBody = "public void storeValues(HashMap outputObjects, HashMap origOutputObjects) throws Exception {";
        // Lines from here on are not added to customLinesToSkip; only lines up to the user
        // method's declaration affect the mapping.
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        uniqueVariableNameSet.clear();
        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && out.getProperty() != "") {
                String var = (String)variableNameCache.get(out);
                if (var != null) {
                    // store only values changed by the user code
                    innerClassBody = "if(" + var + " != ___" + var + " )";
                    // storeValues writes back only fields whose reference differs from the shadow
                    // copy, using a != comparison. Outputs the user code left alone are not
                    // stored.
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    innerClassBody = "storeCustomResult(" + out.getBusinessObjectVariableRef() + ", \"" + out.getProperty() + "\", " + var + ");";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 4, false));
                }
            }
        }   
        // populate the outputObjects HashMap
        customClassBuffer.append(generatePopulateOutputHashMap());
        // After the storeCustomResult calls, generatePopulateOutputHashMap puts every output
        // variable back into outputObjects and origOutputObjects.
        customClassBuffer.append(appendLine("}", 1, 2, false));
        customClassBuffer.append(appendLine("}", 1, 1, false));
        
        // The inner class text is kept per id and printed by generateCustomInnerClasses, apart
        // from the method body returned here.
        CustomInnerClassInfo customClass = new CustomInnerClassInfo(customClassBuffer.toString(), customLinesToSkip); 
        customInnerClasses.put(new Integer(mLines.getMethodId()), customClass);
        
		// create array of exception parameters
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Custom";
		exceptionParams[1] = String.valueOf(methodId);		
		
		// append the end snip of transform wrap to method body
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList,
				outBONameList, inAttrNameList, outAttrNameList, methodId,
				tabCount, exceptionParams), 1, tabCount, false));
		// Unlike the other bodies, this one has no leading comment line. Its total is the top
		// wrapper, the four calls, the bottom wrapper and the brace.
		totalLines += 23;
        
        // append method end
        buf.append(appendMethodEnd());
        totalLines++;
        // After the total is set, setAsCustom hands the user code and the inner class and method
        // names to MethodLines for the inner-class line mapping.
        mLines.setTotal(totalLines);
        
        //Record this transformation as being a Custom, using the method id as prefix of the class and method names
        mLines.setAsCustom(javaCode, "Custom_" + mLines.getMethodId() + "_Class", "custom_" + mLines.getMethodId());
        
		logger.exiting(className, 
                "generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
    
    private String generateCustomAssignment(PropertyMapImpl propertyMap,
            MethodLines mLines) {
        logger.entering(
                className,
                "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();
        int methodId = mLines.getMethodId();
        // Same two-argument call as Custom, so the inner class can write results back into both
        // output maps.
        buf.append(generateMethodCall("custom_" + methodId, new String[] {
                "outputObjects", "map" }));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));
        methods.put(new Integer(methodId), generateCustomAssignmentMethodBody(
                propertyMap, mLines));
        logger
                .exiting(
                        className,
                        "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }

    /**
     * Generate the method body for the CustomAssignment
     * @param propertyMap - propertyMap
     * @param mLines - Method information in the context of main class
     */

    private String generateCustomAssignmentMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
    {
        logger.entering(className, "generateCustomAssignmentMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();
        int totalLines = 0;
        EList outputList = null;
        String javaCode = null;

        CustomAssignment transformation = propertyMap.getCustomAssignment();
        // Only outputs are read, and the input lists stay empty, so the entry event fires no
        // values.
        outputList = transformation.getOutput();

        javaCode = transformation.getJavaCode();
        if (javaCode == null)
        {
            javaCode = "";
        }

        String methodName = "custom_" + mLines.getMethodId();

        buf.append(appendComment(methodName, mLines.getMethodId()));
        buf.append(appendMethodDeclaration(methodName, new String[] {"HashMap outputObjects", "HashMap origOutputObjects"}));
        int tabCount = 2;

        String[] inBONameList = new String[0];
        String[] inAttrNameList = new String[0];

        String[] outBONameList = new String[outputList.size()];
        String[] outAttrNameList = new String[outputList.size()];

        // An output without a property records an empty attribute name for monitoring.
        for (int i = 0; i < outputList.size(); i++)
        {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null)
            {
                outBONameList[i] = out.getBusinessObjectVariableRef();
                outAttrNameList[i] = out.getProperty();
            }
            else
            {
                outBONameList[i] = out.getBusinessObjectVariableRef();
                outAttrNameList[i] = "";
            }
        }

        int methodId = mLines.getMethodId();
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount), 0, tabCount, false));
        // Line counts are added as constants, not counted from the appended text, so they stay
        // right only while the wrap helpers emit that many lines. Here 6 + 4 + 23 + 1 = 34 lines
        // in total.
        totalLines += 6;

        // Process The transformation
        tabCount = 3;

        // Same instantiation and call order as Custom: initializeValues, the user method, then
        // storeValues.
        String code = "Custom_" + mLines.getMethodId() + "_Class" + " " + "custom_" + mLines.getMethodId() + " = new " + "Custom_" + mLines.getMethodId() + "_Class" + "();";
        buf.append(appendLine(code, 1, tabCount, false));
        code = "custom_" + mLines.getMethodId() + ".initializeValues();";
        buf.append(appendLine(code, 1, tabCount, false));
        code = "custom_" + mLines.getMethodId() + "." + "custom_" + mLines.getMethodId() + "();";
        buf.append(appendLine(code, 1, tabCount, false));
        code = "custom_" + mLines.getMethodId() + ".storeValues(outputObjects, origOutputObjects);";
        buf.append(appendLine(code, 1, tabCount, false));

        totalLines += 4;

        String innerClassBody = null;
        StringBuffer customClassBuffer = new StringBuffer();
        // The inner class is named after the id, which matches getCustomInnerClassName for the
        // same execution order.
        innerClassBody = "protected " + "class " + "Custom_" + mLines.getMethodId() + "_Class" + "{";
        customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));

        // Variables
        int customLinesToSkip = 1;
        // Unlike Custom, names are generated again in each loop after the set is cleared. All
        // three loops visit the same references in the same order, so they arrive at the same
        // names as long as the helper depends only on its arguments and the set.
        Set uniqueVariableNameSet = new HashSet();
        for (int i = 0; i < outputList.size(); i++)
        {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && out.getProperty() != "")
            {
                // 1st the actual variable
                String varName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(out.getBusinessObjectVariableRef(), out.getProperty(), uniqueVariableNameSet);

                innerClassBody = "private " + "Object " + varName + " = null;";
                // 2nd the temp variable
                String tempVarName = "__" + varName;
                // The shadow field here has two leading underscores, one fewer than in Custom's
                // inner class.
                String tempVarDef = "private " + "Object " + tempVarName + " = null;";

                customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                customClassBuffer.append(appendLine(tempVarDef, 1, 2, false));
                // The field and its shadow make two lines toward the declaration offset.
                customLinesToSkip += 2;
            }
        }
        uniqueVariableNameSet.clear();
        // Variables Init
        innerClassBody = "public void initializeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;
        for (int i = 0; i < outputList.size(); i++)
        {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            String property = out.getProperty();
            if (property != null && property != "" && property.length() > 0)
            {
                // 1st set the outer value
                String var = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(out.getBusinessObjectVariableRef(), out.getProperty(), uniqueVariableNameSet);
                // Each output is read into its field and copied into the shadow. That is two
                // lines, counted by the two increments below.
                innerClassBody = var + " = getOutputBOAttribute(" + out.getBusinessObjectVariableRef() + ", " + "\"" + out.getProperty() + "\"" + ");";
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                // 2nd set the temp variable
                String tempVarName = "__" + var;
                innerClassBody = tempVarName + " = " + var + ";";
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                customLinesToSkip++;

                customLinesToSkip++;
            }
        }
        // Closing brace of initializeValues, still counted toward the offset.
        customClassBuffer.append(appendLine("}", 1, 2, false));
        customLinesToSkip++;

        // 3rd add the custom code
        innerClassBody = "public void " + "custom_" + mLines.getMethodId() + "() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;

        // The user code, again appended as one line and excluded from the offset.
        customClassBuffer.append(appendLine(javaCode, 1, 3, false));

        customClassBuffer.append(appendLine("}", 1, 2, false));

        // Store the values that were modified
        innerClassBody = "public void storeValues(HashMap outputObjects, HashMap origOutputObjects) throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        // Cleared again so the names generated in this loop repeat those of the declaration loop.
        uniqueVariableNameSet.clear();
        for (int i = 0; i < outputList.size(); i++)
        {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && out.getProperty() != "")
            {
                out.getProperty();
                out.getBusinessObjectVariableRef();
                String var = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(out.getBusinessObjectVariableRef(), out.getProperty(), uniqueVariableNameSet);
                String tempVarName = "__" + var;
                // An output is stored only when the user code replaced the reference held in its
                // field.
                String condition = "if(" + var + " != " + tempVarName + ")";
                customClassBuffer.append(appendLine(condition, 1, 3, false));
                innerClassBody = "storeCustomResult(" + out.getBusinessObjectVariableRef() + ", " + "\"" + out.getProperty() + "\", " + var + ");";
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
            }
        }
        // As in Custom, every output variable is then put back into the output maps.
        customClassBuffer.append(generatePopulateOutputHashMap());
        customClassBuffer.append(appendLine("}", 1, 2, false));

        customClassBuffer.append(appendLine("}", 1, 1, false));

        CustomInnerClassInfo customClass = new CustomInnerClassInfo(customClassBuffer.toString(), customLinesToSkip);
        customInnerClasses.put(new Integer(mLines.getMethodId()), customClass);

        // Process The transformation: end

        String[] exceptionParams = new String[2];
        // "CustomAssignment" is the operation label in failure messages for this kind.
        exceptionParams[0] = "CustomAssignment";
        exceptionParams[1] = String.valueOf(methodId);
        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams), 1, tabCount, false));
        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines += 1;

        mLines.setTotal(totalLines);
        // Recorded for the inner-class line mapping, as for the other custom kinds.
        mLines.setAsCustom(javaCode, "Custom_" + mLines.getMethodId() + "_Class", "custom_" + mLines.getMethodId());
        logger.exiting(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    /**
     * Generate the method call and method body for the CustomCallout
     * @param propertyMap - propertyMap
     * @param mLines - Method information in the context of main class
     */

    private String generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)
    {
        logger.entering(className, "generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();
        int methodId = mLines.getMethodId();

        // Same call shape as the other custom kinds, although a callout has no outputs to store.
        buf.append(generateMethodCall("custom_" + methodId, new String[] {"outputObjects", "map"}));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        buf.append(appendNewLine(1));
        methods.put(new Integer(methodId), generateCustomCalloutMethodBody(propertyMap, mLines));
        logger.exiting(className, "generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }

    /**
     * Generate the method body for the CustomCallout
     * @param propertyMap - propertyMap
     * @param mLines - Method information in the context of main class
     */
    private String generateCustomCalloutMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
    {
        logger.entering(className, "generateCustomCalloutMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();
        int totalLines = 0;
        EList inputList = null;
        String javaCode = null;

        // Inputs only: the fields are read with getBOAttribute, and storeValues gets an empty body
        // because there are no outputs to write back.
        CustomCallout transformation = propertyMap.getCustomCallOut();
        inputList = transformation.getInput();
        javaCode = transformation.getJavaCode();
        if (javaCode == null)
        {
            javaCode = "";
        }

        String methodName = "custom_" + mLines.getMethodId();

        buf.append(appendComment(methodName, mLines.getMethodId()));
        buf.append(appendMethodDeclaration(methodName, new String[] {"HashMap outputObjects", "HashMap origOutputObjects"}));
        int tabCount = 2;

        String[] inBONameList = new String[inputList.size()];
        String[] inAttrNameList = new String[inputList.size()];

        for (int i = 0; i < inputList.size(); i++)
        {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null)
            {
                inBONameList[i] = in.getBusinessObjectVariableRef();
                inAttrNameList[i] = in.getProperty();
            }
            else
            {
                inBONameList[i] = in.getBusinessObjectVariableRef();
                inAttrNameList[i] = "";
            }
        }

        // With no outputs, the exit event fires only the map name and transformation id.
        String[] outBONameList = new String[0];
        String[] outAttrNameList = new String[0];

        int methodId = mLines.getMethodId();
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount), 0, tabCount, false));
        totalLines += 6;

        // Process The transformation
        tabCount = 3;

        // The same four lines as the other custom kinds; storeValues still runs, even with an
        // empty body.
        String code = "Custom_" + mLines.getMethodId() + "_Class" + " " + "custom_" + mLines.getMethodId() + " = new " + "Custom_" + mLines.getMethodId() + "_Class" + "();";
        buf.append(appendLine(code, 1, tabCount, false));
        code = "custom_" + mLines.getMethodId() + ".initializeValues();";
        buf.append(appendLine(code, 1, tabCount, false));
        code = "custom_" + mLines.getMethodId() + "." + "custom_" + mLines.getMethodId() + "();";
        buf.append(appendLine(code, 1, tabCount, false));
        code = "custom_" + mLines.getMethodId() + ".storeValues(outputObjects, origOutputObjects);";
        buf.append(appendLine(code, 1, tabCount, false));

        totalLines += 4;

        String innerClassBody = null;
        StringBuffer customClassBuffer = new StringBuffer();
        innerClassBody = "protected " + "class " + "Custom_" + mLines.getMethodId() + "_Class" + "{";
        customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));

        // Variables
        int customLinesToSkip = 1;
        // One field per input that names a property; no shadow fields, since nothing is stored
        // back.
        Set uniqueVariableNameSet = new HashSet();
        for (int i = 0; i < inputList.size(); i++)
        {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null && in.getProperty() != "")
            {
                String varName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(in.getBusinessObjectVariableRef(), in.getProperty(), uniqueVariableNameSet);
                innerClassBody = "private " + "Object " + varName + " = null;";
                customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                customLinesToSkip++;
            }
        }
        // Variables Init
        innerClassBody = "public void initializeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;
        // Cleared so this loop regenerates the same names in the same order as the declarations
        // above.
        uniqueVariableNameSet.clear();
        for (int i = 0; i < inputList.size(); i++)
        {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null && in.getProperty() != "")
            {
                String var = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(in.getBusinessObjectVariableRef(), in.getProperty(), uniqueVariableNameSet);
                // Example: a field for Cust.name is filled by <field> = getBOAttribute(Cust,
                // "name");.
                innerClassBody = var + " = getBOAttribute(" + in.getBusinessObjectVariableRef() + ", " + "\"" + in.getProperty() + "\"" + ");";
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                customLinesToSkip++;
            }
        }
        customClassBuffer.append(appendLine("}", 1, 2, false));
        customLinesToSkip++;
        // Custom Code
        innerClassBody = "public void " + "custom_" + mLines.getMethodId() + "() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;
        // The user code goes into the custom method unchanged, as one appended line.
        customClassBuffer.append(appendLine(javaCode, 1, 3, false));
        customClassBuffer.append(appendLine("}", 1, 2, false));
        // Store Values
        innerClassBody = "public void storeValues(HashMap outputObjects, HashMap origOutputObjects) throws Exception {";
        // storeValues is declared so the main method's call compiles, but it holds no statements.
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));

        customClassBuffer.append(appendLine("}", 1, 2, false));

        customClassBuffer.append(appendLine("}", 1, 1, false));

        // Stored by id like the other custom inner classes.
        CustomInnerClassInfo customClass = new CustomInnerClassInfo(customClassBuffer.toString(), customLinesToSkip);
        customInnerClasses.put(new Integer(mLines.getMethodId()), customClass);

        // Process The transformation: end

        String[] exceptionParams = new String[2];
        exceptionParams[0] = "CustomCallout";
        exceptionParams[1] = String.valueOf(methodId);

        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams), 1, tabCount, false));

        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines += 1;

        mLines.setTotal(totalLines);
        // Custom callouts are also registered for the inner-class line mapping.
        mLines.setAsCustom(javaCode, "Custom_" + mLines.getMethodId() + "_Class", "custom_" + mLines.getMethodId());
        logger.exiting(className, "generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }

    /**
     * Generate code for BOMoveChange Summary Transformation - It will generate both Method invocation and method body
     * @param propertyMap - propertyMap
     * @param mLines - Method information in the context of main class
     */

    private String generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)
    {
        logger.entering(className, "generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();
        int methodId = mLines.getMethodId();

        // Emits cs_move_<id>(); and stores its body, like the other generators.
        buf.append(generateMethodCall("cs_move_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        buf.append(appendNewLine(1));
        methods.put(new Integer(methodId), generateBOMoveChangeSummaryMethodBody(propertyMap, mLines));

        logger.exiting(className, "generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }

    /**
     * Generate Method Body for the BOMove Change Summary
     * @param propertyMap -propertyMap
     * @param mLines - Method information in the context of main class
     */
    private String generateBOMoveChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
    {
        logger.entering(className, "generateBOMoveChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();
        int totalLines = 0;

        // Input and output are optional property references. A missing property means the whole
        // object's change summary is moved.
        BusinessObjectMoveChangeSummaryImpl transformation = (BusinessObjectMoveChangeSummaryImpl) propertyMap.getBusinessObjectMoveChangeSummary();
        BusinessObjectOptionalPropertyReference inRef = transformation.getInput();
        BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();

        String inBOName = inRef.getBusinessObjectVariableRef();
        String inAttr = inRef.getProperty();
        // A missing attribute becomes empty text, which moveCS receives as "" and monitoring
        // treats as a whole-variable reference.
        if (inAttr == null)
            inAttr = "";

        String outBOName = outRef.getBusinessObjectVariableRef();
        String outAttr = outRef.getProperty();
        if (outAttr == null)
            outAttr = "";

        // Example: Cust into Acct gives cs_move_Cust_2_Acct for the header comment.
        String methodName = ("cs_move_" + inBOName + "_2_" + outBOName);

        buf.append(appendComment(methodName, mLines.getMethodId()));
        buf.append(appendMethodDeclaration("cs_move_" + mLines.getMethodId(), null));
        buf.append(appendLine("// Do a BO Change Summary copy", 1, 2, false));
        totalLines += 1;

        int tabCount = 2;

        String[] inBONameList = {inBOName};

        String[] inAttrNameList = null;
        if (inAttr != null)
            inAttrNameList = new String[] {inAttr};
        else
            inAttrNameList = new String[] {""};

        String[] outBONameList = {outBOName};

        String[] outAttrNameList = null;
        if (outAttr != null)
            outAttrNameList = new String[] {outAttr};
        else
            outAttrNameList = new String[] {""};

        int methodId = mLines.getMethodId();
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount), 0, tabCount, false));
        totalLines += 6;

        // Process The transformation
        tabCount = 3;

        String code = null;

        // The _cs field is set only when a business graph was found, so the method returns early
        // unless both sides have one.
        code = "if (" + inBOName + "_bg" + " == null" + " || " + outBOName + "_bg" + " == null)";
        buf.append(appendLine(code, 1, tabCount, false));
        buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, tabCount), 0, tabCount, false));

        // The if line plus the seven-line return block.
        totalLines += 8;

        // Example: moveCS(Cust, Cust_cs, "", Acct, "");, which passes the source object, its
        // change summary and both attributes.
        code = "moveCS(" + inBOName + ", " + inBOName + "_cs" + ", \"" + inAttr + "\", " + outBOName + ", \"" + outAttr + "\");";

        buf.append(appendLine(code, 1, tabCount, false));
        totalLines += 1;
        // Process The transformation: end

        String[] exceptionParams = new String[2];
        // "MoveChangeSummary" is the label in failure messages.
        exceptionParams[0] = "MoveChangeSummary";
        exceptionParams[1] = String.valueOf(methodId);
        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams), 1, tabCount, false));

        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines += 1;
        // The total is 40: comment 1, top 6, check 8, moveCS 1, bottom 23, brace 1.
        mLines.setTotal(totalLines);

        logger.exiting(className, "generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    // Generates a property change summary move method
    private String generatePropertyChangeSummaryMoveMethodBody(
            String inBOName,
            String outBOName,
            String inAttrName,
            String outAttrName,
            int methodId) {

        // Produces pc_move_<id>(String, String), which calls movePropertyCS with the source change
        // summary, the source and the target. The false flag with an empty delimiter and position
        // 0 marks it as the plain move rather than the split overload.
        final String METHOD_NAME = "generatePropertyChangeSummaryMoveMethodBody";

        logger.entering(className, METHOD_NAME + "(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");

        StringBuffer buf = new StringBuffer();

        logger.logp(Level.FINE, className, METHOD_NAME + "(String inBOName, String outBOName, String inAttrName, " +
                    " String outAttrName, int methodId", "params", new Object[] {inBOName, outBOName, inAttrName, outAttrName});

        String methodName = "pc_move_" + methodId;

        // Comment
        buf.append(appendComment(methodName, methodId));

        // Method signature and body
        String declaration = "protected void " + methodName;
        // The attribute names arrive as parameters, supplied by the call emitted in the move body.
        String params = "(String inAttrName, String outAttrName) throws Exception {";

        buf.append(appendLine(declaration+params, 1, 1, false));

        buf.append(appendLine("// Do a Property Change Summary copy", 1, 2, false));
        buf.append(appendLine("try", 1, 2, false));
        buf.append(appendLine("{", 1, 2, false));

        String code = "movePropertyCS(" +
                        inBOName + "_cs" + ", " +
                        inBOName + ", " +
                        outBOName + ", " +
                        "inAttrName, " +
                        "outAttrName, " +
                        "false, " +
                        "\"\", " +
                        "0 "
                        + ");";

        buf.append(appendLine(code, 1, 3, false));

        buf.append(appendLine("}", 1, 2, false));
        // Only RuntimeException is caught here, whereas the split overload catches every
        // Exception.
        buf.append(appendLine("catch (RuntimeException e)", 1, 2, false));
        buf.append(appendLine("{", 1, 2, false));

        buf.append(appendLine("String[] params = new String[4];", 1, 3, false));
        buf.append(appendLine("params[0] = \"Property_ChangeSummary_Move\";" , 1 , 3, false));
        buf.append(appendLine("params[1] = \"" + methodId + "\";" , 1 , 3, false));
        buf.append(appendLine("params[2] = \"" + mapClassName + "\";" , 1 , 3, false));
        buf.append(appendLine("params[3] = e.getLocalizedMessage();" , 1 , 3, false));
        // The failure message is built from MAP_TRANSFORM_FAILED with the operation label, the id,
        // the class name and the exception message, as in the transformation wrappers.
        buf.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);", 1, 3, false));

        code = "throw new WBIMapFailureException(formattedMsg, e);";
        buf.append(appendLine(code, 1, 3, false));

        buf.append(appendLine("}", 1, 2, false));

        // None of these lines reach smapGenerator: counting is off, and no MethodLines is made for
        // pc_move methods.
        buf.append(appendMethodEnd());

        logger.exiting(className, METHOD_NAME + "(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");

        return buf.toString();
    }

    // Generates a property change summary move method that passes a delimiter and position
    private String generatePropertyChangeSummaryMoveMethodBody(
            String inBOName,
            String outBOName,
            String inAttrName,
            String outAttrName,
            int methodId,
            String delim,
            int position) {

        final String METHOD_NAME = "generatePropertyChangeSummaryMoveMethodBody";

        logger.entering(className, METHOD_NAME + "(String inBOName, String outBOName, String inAttrName, " +
                        "String outAttrName, int methodId, String delim,int position)");

        StringBuffer buf = new StringBuffer();

        String methodName = "pc_move_" + methodId;

        // Comment
        buf.append(appendComment(methodName, methodId));

        // Method signature and body
        String declaration = "protected void " + methodName;
        // Same signature as the plain overload, so the call emitted in the split body fits either.
        String params = "(String inAttrName, String outAttrName) throws Exception {";

        buf.append(appendLine(declaration+params, 1, 1, false));

        buf.append(appendLine("// Do a Property Change Summary copy", 1, 2, false));
        buf.append(appendLine("try", 1, 2, false));
        buf.append(appendLine("{", 1, 2, false));

        // true, the escaped delimiter and the position pass the split settings on to
        // movePropertyCS.
        String code = "movePropertyCS(" +
                        inBOName + "_cs" + ", " +
                        inBOName + ", " +
                        outBOName + ", " +
                        "inAttrName, " +
                        "outAttrName, " +
                        "true, " +
                        "\"" + makeStringValid(delim) + "\"" + ", " +
                        position
                        + ");";

        buf.append(appendLine(code, 1, 3, false));

        buf.append(appendLine("}", 1, 2, false));
        // This overload catches every Exception before wrapping it.
        buf.append(appendLine("catch (Exception e)", 1, 2, false));
        buf.append(appendLine("{", 1, 2, false));

        buf.append(appendLine("String[] params = new String[4];", 1, 3, false));
        buf.append(appendLine("params[0] = \"Property_ChangeSummary_Move\";" , 1 , 3, false));
        buf.append(appendLine("params[1] = \"" + methodId + "\";" , 1 , 3, false));
        buf.append(appendLine("params[2] = \"" + mapClassName + "\";" , 1 , 3, false));
        buf.append(appendLine("params[3] = e.getLocalizedMessage();" , 1 , 3, false));
        buf.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);", 1, 3, false));

        code = "throw new WBIMapFailureException(formattedMsg, e);";
        buf.append(appendLine(code, 1, 3, false));

        buf.append(appendLine("}", 1, 2, false));

        buf.append(appendMethodEnd());

        logger.exiting(className, METHOD_NAME + "(String inBOName, String outBOName, String inAttrName, " +
                        "String outAttrName, int methodId, String delim,int position)");

        return buf.toString();
    }

    // Generates the call for a Business Object Event Summary move;
    // returns a string containing the method call, which will be generated elsewhere.
    // Also generates the Business Object Event Summary move method as a
    // side effect.
    private String generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines) {
        final String METHOD_NAME = "generateBOMoveEventSummary";

        logger.entering(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        // Add event summary move method call to body
        int methodId = mLines.getMethodId();
        // Emits es_move_<id>(); and stores the body under the same id.
        buf.append(generateMethodCall("es_move_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        // Generate event summary move method separately
        methods.put(new Integer(methodId), generateBOMoveEventSummaryMethodBody(propertyMap, mLines));

        logger.exiting(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    // Generates a Business Object Event Summary move method
    private String generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        final String METHOD_NAME = "generateBOMoveEventSummaryMethodBody";

        logger.entering(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int totalLines = 0;

        BusinessObjectMoveEventSummaryImpl transformation =
            (BusinessObjectMoveEventSummaryImpl)propertyMap.getBusinessObjectMoveEventSummary();

        BusinessObjectOptionalPropertyReference inRef = transformation.getInput();
        BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();

        // Missing attributes are replaced with empty text right away, so the null branches further
        // down are never taken.
        String inBOName = inRef.getBusinessObjectVariableRef();
        String inAttr = inRef.getProperty();
        if (inAttr == null) inAttr = "";
        String outBOName = outRef.getBusinessObjectVariableRef();
        String outAttr = outRef.getProperty();
        if (outAttr == null) outAttr = "";

        logger.logp(Level.FINE, className, METHOD_NAME + "(PropertyMapImpl propertyMap,MethodLines mLines)",
                    "params", new Object[] {inBOName, outBOName});

        // The move type's name is passed as a string literal to moveES.
        BusinessObjectEventSummaryMoveType type = transformation.getEventSummaryMoveType();

        // Comment
        String methodName =
            "es_move_" + inBOName + "_2_" + outBOName;

        buf.append(appendComment(methodName, mLines.getMethodId()));

        // Method signature and body
        buf.append(appendMethodDeclaration("es_move_" + mLines.getMethodId() , null));

        buf.append(appendLine("// Do a BO Event Summary copy", 1, 2, false));
        totalLines++;
        int tabCount = 2;

        String[] inBONameList = new String[] {inBOName};

        String[] inAttrNameList = new String[1];
        if (inAttr != null) {
            inAttrNameList = new String[] {inAttr};
        }
        else {
            inAttrNameList = new String[] {""};
        }

        String[] outBONameList = new String[] {outBOName};

        String[] outAttrNameList = new String[1];
        if (outAttr != null) {
            outAttrNameList = new String[] {outAttr};
        }
        else {
            outAttrNameList = new String[] {""};
        }

        int methodId = mLines.getMethodId();
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount), 0, tabCount, false));
        totalLines += 6;

        // Generate catch block
        int lines = 23;

        // Check to make sure the null BOs exist
        tabCount = 3;
        // Event summaries are read only for objects with a business graph, hence the early return
        // unless both sides have one.
        String code = "if (" + inBOName + "_bg" + " == null || " +
                      outBOName + "_bg" + " == null)";
        buf.append(appendLine(code, 1, tabCount, false));

        buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, tabCount), 0, tabCount, false));
        // The if line plus the seven-line return block.
        totalLines +=8;

        // Move event summary
        code = "moveES(" +
                        inBOName + ", " +
                        inBOName + "_es" + ", "
                      + "\"" + inAttr + "\"" + ", "
                      + outBOName + ", "
                      + outBOName + "_es" + ", "
                      + "\"" + outAttr + "\"" + ", "
                      + "\"" + type.getName() + "\""
                      + ");";

        // Example: moveES(Cust, Cust_es, "", Acct, Acct_es, "", "<type>");.
        buf.append(appendLine(code, 1, tabCount, false));
        totalLines++;

        String[] exceptionParams = new String[2];
        exceptionParams[0] = "MoveEventSummary";                    // Type for error message
        exceptionParams[1] = String.valueOf(methodId);              // methodId

        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams), 1, tabCount, false));
        totalLines += lines;

        buf.append(appendMethodEnd());
        totalLines++;

        // The total is 40: comment 1, top 6, check 8, moveES 1, bottom 23, brace 1.
        mLines.setTotal(totalLines);

        logger.exiting(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    // Generates the call for a Business Object Change Summary set;
    // returns a string containing the method call, which will be generated elsewhere.
    // Also generates the Business Object Change Summary set method as a
    // side effect.
    private String generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines) {
        final String METHOD_NAME = "generateBOSetChangeSummary";

        logger.entering(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        // Add change summary set method call to body
        int methodId = mLines.getMethodId();
        // Emits cs_set_<id>(); and stores the body under the same id.
        buf.append(generateMethodCall("cs_set_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        // Generate change summary set method separately
        methods.put(new Integer(methodId), generateBOSetChangeSummaryMethodBody(propertyMap, mLines));

        logger.exiting(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    // Generates a Business Object Change Summary set method
    private String generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        final String METHOD_NAME = "generateBOSetChangeSummaryMethodBody";

        logger.entering(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();
        int totalLines = 0;

        BusinessObjectSetChangeSummary transformation =
            propertyMap.getBusinessObjectSetChangeSummary();

        // The value is emitted between quotes as it is, with no escaping. A null value suppresses
        // the setCS call.
        String value = transformation.getValue();

        BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();

        String outBOName = outRef.getBusinessObjectVariableRef();
        String outAttr = outRef.getProperty();
        // outAttr is never null after this, so methodName always gets the suffix. With no
        // attribute, Acct gives cs_set_Acct_.
        if (outAttr == null) outAttr = "";

        logger.logp(Level.FINE, className, METHOD_NAME + "(PropertyMapImpl propertyMap,MethodLines mLines)",
                    "params", new Object[] {outBOName, outAttr});

        // Comment
        String methodName =
            "cs_set_" + outBOName;
        if (outAttr != null) {
            methodName = methodName + "_" + outAttr;
        }

        buf.append(appendComment(methodName, mLines.getMethodId()));

        // Method signature and body
        buf.append(appendMethodDeclaration("cs_set_" + mLines.getMethodId() , null));

        buf.append(appendLine("// Do a Change Summary set", 1, 2, false));
        totalLines++;
        int tabCount = 2;

        String[] inBONameList = new String[0];
        String[] inAttrNameList = new String[0];
        // A change-summary set has no input. The target object is the only variable reported to
        // monitoring.
        String[] outBONameList = new String[] {outBOName};

        String[] outAttrNameList = new String[1];
        if (outAttr != null) {
            outAttrNameList = new String[] {outAttr};
        }
        else {
            outAttrNameList = new String[] {""};
        }

        int methodId = mLines.getMethodId();
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
                                                           inAttrNameList,
                                                           methodId,
                                                           tabCount),
                              0,
                              tabCount,
                              false));
        totalLines += 6;

        // Generate catch block
        int lines = 23;

        tabCount = 3;

        // If setting value to null, generate no setCS call, only the closing wrapper
        if (value == null) {
            // With a null value only the wrapper is emitted, and the method returns at 31 lines:
            // comment 1, top 6, bottom 23, brace 1.
            buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, methodId, tabCount, new String[] {"SetChangeSummary", String.valueOf(methodId)}), 1, tabCount, false));
            totalLines += lines;
            buf.append(appendMethodEnd());
            totalLines++;
            mLines.setTotal(totalLines);
            return buf.toString();
        }
        
        // Check to make sure the null BOs exist
        String code = "if (" + outBOName + "_bg" + " == null)";
        // The graph check comes first, because the change summary exists only for objects inside a
        // business graph.
        buf.append(appendLine(code, 1, tabCount, false));

        buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId,
                                                                tabCount),
                              0,
                              tabCount,
                              false));
        totalLines +=8;

        // Set change summary
        code = "setCS(" +
                      outBOName + ", " +
                      "\"" + outAttr + "\"" + ", "
                      + "\"" + value + "\""
                      + ");";

        // Example: setCS(Acct, "status", "created");.
        buf.append(appendLine(code, 1, tabCount, false));
        totalLines++;

        String[] exceptionParams = new String[2];
        exceptionParams[0] = "SetChangeSummary";                    // Type for error message
        exceptionParams[1] = String.valueOf(methodId);              // methodId

        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList,
                                                              outBONameList,
                                                              inAttrNameList,
                                                              outAttrNameList,
                                                              methodId,
                                                              tabCount,
                                                              exceptionParams),
                              1, tabCount, false));
        totalLines += lines;

        buf.append(appendMethodEnd());
        totalLines++;

        // With a value, the total is 40: comment 1, top 6, check 8, setCS 1, bottom 23, brace 1.
        mLines.setTotal(totalLines);

        logger.exiting(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    // Generates the call for a Business Object Event Summary set;
    // returns a string containing the method call, which will be generated elsewhere.
    // Also generates the Business Object Event Summary set method as a
    // side effect.
    private String generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines) {
        final String METHOD_NAME = "generateBOSetEventSummary";

        logger.entering(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        // Add event summary set method call to body
        int methodId = mLines.getMethodId();
        // Emits es_set_<id>(); and stores the body under the same id.
        buf.append(generateMethodCall("es_set_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        // Generate event summary set method separately
        methods.put(new Integer(methodId), generateBOSetEventSummaryMethodBody(propertyMap, mLines));

        logger.exiting(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    // Generates a Business Object Event Summary set method
    private String generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        final String METHOD_NAME = "generateBOSetEventSummaryMethodBody";

        logger.entering(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();
        int totalLines = 0;

        BusinessObjectSetEventSummary transformation =
            propertyMap.getBusinessObjectSetEventSummary();

        // The value is used unescaped between quotes.
        String value = transformation.getValue();

        BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();

        String outBOName = outRef.getBusinessObjectVariableRef();
        String outAttr = outRef.getProperty();
        if (outAttr == null) outAttr = "";

        logger.logp(Level.FINE, className, METHOD_NAME + "(PropertyMapImpl propertyMap,MethodLines mLines)",
                    "outBOName: \"{0}\", outAttrName: \"{1}\"", new Object[] {outBOName, outAttr});

        // Comment
        String methodName =
            "es_set_" + outBOName;
        // outAttr cannot be null here either, so names such as es_set_Acct_ get a trailing
        // underscore when there is no attribute.
        if (outAttr != null) {
            methodName = methodName + "_" + outAttr;
        }

        buf.append(appendComment(methodName, mLines.getMethodId()));

        // Method signature and body
        buf.append(appendMethodDeclaration("es_set_" + mLines.getMethodId() , null));

        buf.append(appendLine("// Do an Event Summary set", 1, 2, false));
        totalLines++;
        int tabCount = 2;

        String[] inBONameList = new String[0];
        String[] inAttrNameList = new String[0];
        String[] outBONameList = new String[] {outBOName};

        String[] outAttrNameList = new String[1];
        if (outAttr != null) {
            outAttrNameList = new String[] {outAttr};
        }
        else {
            outAttrNameList = new String[] {""};
        }

        int methodId = mLines.getMethodId();
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
                                                           inAttrNameList,
                                                           methodId,
                                                           tabCount),
                              0,
                              tabCount,
                              false));
        totalLines += 6;

        // Generate catch block
        int lines = 23;

        tabCount = 3;

        if (value == null) {
            // Unlike the change-summary set, a null value still emits setES, with the four-letter
            // text null in quotes as the value.
            value = "null";
        }
        
        // Check to make sure the null BOs exist
        String code = "if (" + outBOName + "_bg" + " == null)";
        // The event summary is read only when a graph exists, hence this guard.
        buf.append(appendLine(code, 1, tabCount, false));

        buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId,
                                                                tabCount),
                              0,
                              tabCount,
                              false));
        totalLines +=8;

        // Set event summary
        code = "setES(" +
                      outBOName + ", " +
                      outBOName + "_es" + ", "
                      + "\"" + outAttr + "\"" + ", "
                      + "\"" + value + "\""
                      + ");";

        // Example: setES(Acct, Acct_es, "", "null"); for a null value on a whole object.
        buf.append(appendLine(code, 1, tabCount, false));
        totalLines++;

        String[] exceptionParams = new String[2];
        exceptionParams[0] = "SetEventSummary";                    // Type for error message
        exceptionParams[1] = String.valueOf(methodId);              // methodId

        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList,
                                                              outBONameList,
                                                              inAttrNameList,
                                                              outAttrNameList,
                                                              methodId,
                                                              tabCount,
                                                              exceptionParams),
                              1, tabCount, false));
        totalLines += lines;

        buf.append(appendMethodEnd());
        totalLines++;

        // The total is always 40 here, since no branch skips the setES line.
        mLines.setTotal(totalLines);

        logger.exiting(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    // Generates the call for a relCall;
    // returns a string containing the method call, which will be generated elsewhere.
    // Also generates the relationship method as a side effect.
    private String generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines) {
        final String METHOD_NAME = "generateRelationship";

        logger.entering(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        // Add call relationship method call to body
        int methodId = mLines.getMethodId();
        // Emits rel_call_<id>(); and stores the relationship body under the same id.
        buf.append(generateMethodCall("rel_call_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        // Generate relationship method separately
        methods.put(new Integer(methodId), generateRelCallMethodBody(propertyMap, mLines));

        logger.exiting(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }
	

	private String generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
	{
		
		logger.entering(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		
		StringBuffer buf = new StringBuffer();
		
		int totalLines = 0; // keep track of the total number of lines this function prints.
		
		//The relationShip that needs to be called
		RelationshipImpl transformation = (RelationshipImpl) (Object) propertyMap.getRelationship();

		// The relationship definition and the role are QName objects, taken apart with XMLTypeUtil
		// below.
		Object rel = transformation.getRelationshipDef();
		Object role = transformation.getRoleName();
				
		// Inputs and outputs are read as optional property references from plain lists.
		List inBOList = transformation.getInput();
		List outBOList = transformation.getOutput();
		
		StringBuffer methodName = new StringBuffer();
		methodName.append("rel_call_");
		methodName.append(mLines.getMethodId());
		
		//append comment
		buf.append(appendComment(methodName.toString(), mLines.getMethodId()));
		
		//append the method declaration
		buf.append(appendMethodDeclaration("rel_call_"+mLines.getMethodId(), null));
		
		
		buf.append(appendLine("// Do a relationship call", 1, 2, false));
		totalLines++;
			
		//The tabCount variable is set after the Method Declaration where a relationship declaration
		//requires a different tab scheme to look better.
		//The lines correspondng with the tab are marked with TABCOUNT just to give a reference.
		//The following lines should be aligned 2 tabs from left
		//other lines should be 3 tabs from left
		int tabCount =2; //TABCOUNT
		
		// Names and attributes for the monitoring wrappers, where an empty attribute means the
		// whole variable.
		String[] inBONameList = new String[inBOList.size()];
		String[] inAttrNameList = new String[inBOList.size()];

		for (int i=0; i< inBOList.size(); i++)
		{
			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
			if (in.getProperty() != null)
			{
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = in.getProperty();
 
			}
			else
			{
				//no property: the variable itself is used, with an empty attribute name
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = "";
			}
		}
			
		String[] outBONameList = new String[outBOList.size()];
		String[] outAttrNameList = new String[outBOList.size()];

		for (int i=0; i< outBOList.size(); i++)
		{
			BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outBOList.get(i);
			if (out.getProperty() != null)
			{
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = out.getProperty();
 
			}
			else
			{
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = "";
			}
		}
		
		
       logger.logp(Level.FINE, className,"generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","inBONames", inBONameList);
       logger.logp(Level.FINE, className,"generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","inAttrNameList", inAttrNameList);
      
		
		// The id selects this transformation's event-point row in the wrappers.
		int methodId = mLines.getMethodId();
		// Generate the exception handling logic for accessing the business object property
		
		String tempBuf = generateTransformWrapBodyTop(inBONameList, inAttrNameList,
				methodId, tabCount);
		
		// The top wrapper adds six lines.
		buf.append(appendLine(tempBuf, 0, tabCount, false));
		//total lines printed by the above tempBuf
		totalLines +=6;
		
		//The following lines need to be aligned 3 tabs from the left.
		tabCount = 3;//TABCOUNT
		
		//Return early from the generated method when an input property has no children.
			for (int i =0; i< inBOList.size(); i++)
			{
				// Before any array is filled, each input that names a property ends the method
				// early when getChildrenForRelInvocation finds no children.
				BusinessObjectOptionalPropertyReference inObjRef = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
				String inBOName = inObjRef.getBusinessObjectVariableRef();
				String inAttrName = inObjRef.getProperty();
				if (inAttrName != null && ! inAttrName.equals(""))
				{
					// Example: if (getChildrenForRelInvocation(Cust, "orders").isEmpty()),
					// followed by the seven-line return block for 8 lines.
					String code = "if (getChildrenForRelInvocation(" + inBOName +", \"" + inAttrName + "\").isEmpty())";
					buf.append(appendLine(code, 1, tabCount, false));
				
					buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, tabCount), 0, tabCount, false));
		
					//total lines printed by the above code.
					totalLines +=8;
					
				}
			}
		
		
		// relInBOs and the other three arrays are assigned without being declared here, and
		// generateClassDeclaration does not declare them either, so they come from BaseMAP.
		String code = "relInBOs" + " = new " + "DataObject[" + inBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
	
		code = "relInAttrNames" + " = new " + "String[" + inBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		code = "relOutBOs" + " = new " + "DataObject[" + outBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		code = "relOutAttrNames" + " = new " + "String[" + outBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		//total lines printed by the four array declarations
		totalLines +=4;
		
		for (int i =0; i< inBOList.size(); i++)
		{
			BusinessObjectOptionalPropertyReference inObjRef = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
			String inBOName = inObjRef.getBusinessObjectVariableRef();
			String inAttrName = inObjRef.getProperty();
							
			// A missing attribute becomes empty in the array, and the variable's name goes into
			// relInBOVarName. With several such inputs, the last one wins.
			if (inAttrName == null)
			{
				inAttrName = "";
				
				//without a property, the name of the business object variable is passed on
				code = "relInBOVarName = " + "\"" + inBOName + "\";";
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;

			}
			
			// Each input takes two lines in the arrays, plus one when its variable name is also
			// recorded.
			code = "relInBOs[" + i + "] = " + inBOName + ";";
			buf.append(appendLine(code, 1, tabCount, false));
		
	
			code = "relInAttrNames[" + i +"] = " + "\"" + inAttrName + "\";";
			buf.append(appendLine(code, 1, tabCount, false));
			totalLines +=2;

		}
		
		
		for (int i =0; i< outBOList.size(); i++)
		{
			BusinessObjectOptionalPropertyReference outObjRef = (BusinessObjectOptionalPropertyReference) outBOList.get(i);
			String outBOName = outObjRef.getBusinessObjectVariableRef();
			String outAttrName = outObjRef.getProperty();
			if (outAttrName == null)
			{
				outAttrName = "";
				
				//without a property, the name of the business object variable is passed on
				code = "relOutBOVarName = " + "\"" + outBOName + "\";";
				// Outputs without an attribute record their variable name in relOutBOVarName in
				// the same way.
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;

			}
			
			code = "relOutBOs[" + i + "] = " + outBOName + ";";
			buf.append(appendLine(code, 1, tabCount, false));
		
	
			code = "relOutAttrNames[" + i +"] = " + "\"" + outAttrName + "\";";
			buf.append(appendLine(code, 1, tabCount, false));
			totalLines +=2;
		}
		
		//total lines for this is already added to the total.

		//We will have to pass the name of the relationship and the role names as parameters.
		// rel and role are the relationShip name and rolenames that we use.
		String relName = null;
		// Example: namespace ns/rel with local part Order gives ns/rel/Order, and a namespace
		// ending in a slash gets no second one. A null definition leaves relName null, which is
		// emitted as the quoted text "null".
		if(rel != null)
		{			
			relName = XMLTypeUtil.getQNameNamespaceURI(rel);			
			if(relName.endsWith("/"))
			{
				relName += XMLTypeUtil.getQNameLocalPart(rel);
			}
			else
			{
				relName += "/" + XMLTypeUtil.getQNameLocalPart(rel);
			}
			logger.logp(Level.FINER, className,"generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "RelationShip Name", relName);
		}	 	
		 
		String roleName = null;
		// The role name is built the same way from its own QName.
		if(role != null)
		{			
			roleName = XMLTypeUtil.getQNameNamespaceURI(role);			
			if(roleName.endsWith("/"))
			{
				roleName += XMLTypeUtil.getQNameLocalPart(role);
			}
			else
			{
				roleName += "/" + XMLTypeUtil.getQNameLocalPart(role);
			}
			logger.logp(Level.FINER, className,"generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "Role Name", roleName);
		}	 

		// Example: invokeRelationship("ns/rel/Order", "ns/rel/Role", execContext);.
		code = "invokeRelationship(\"" + relName + "\", " + "\"" + roleName + "\", "+ " execContext);";
		
		
		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;		
		
		// "Relationship" is the label in failure messages.
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Relationship";
		exceptionParams[1] = String.valueOf(methodId);
		

		
		//Generate the exception handling code for the property access
		tempBuf = generateTransformWrapBodyBottom(inBONameList, outBONameList,
				inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams);
		
		buf.append(appendLine(tempBuf, 1, tabCount, false));
		//total lines printed by the above tempBuf
		totalLines +=23;
		
		
		//generate the closing curly brace for the method declaration.
		buf.append(appendMethodEnd());
		totalLines++;
		
		// The total is: comment 1, top 6, 8 per early-return check, array setup 4, two or three
		// lines per reference, call 1, bottom 23, brace 1.
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

    /**
     * Generate the invocation of a static lookup method and register the method body.
     * 
     * @param propertyMap
     *            the property map holding the static lookup
     * @param mLines
     *            line bookkeeping for the generated method
     * 
     * @return code string for the invocation
     */
    private String generateStaticLookup(PropertyMapImpl propertyMap,MethodLines mLines)
    {
    	logger.entering(className, "generateStaticLookup(PropertyMapImpl propertyMap, MethodLines mLines)");
       
    	StringBuffer buf = new StringBuffer();
    	
      // this means we generate method for this transformation           
        int methodId = mLines.getMethodId();
        // Emits static_lookup_<id>(); and stores its body under the same id.
        buf.append(generateMethodCall("static_lookup_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

       	methods.put(new Integer(methodId), generateStaticLookupMethodBody(propertyMap, mLines));
       	logger.exiting(className, "generateStaticLookup(PropertyMapImpl propertyMap, MethodLines mLines)");
       	return buf.toString(); 

    }
   
    private String generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
	{
		
		logger.entering(className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		
		StringBuffer buf = new StringBuffer();
		
		int totalLines = 0; // keep track of the total number of lines this function prints.
		
		StaticLookupImpl transformation = (StaticLookupImpl) (Object) propertyMap.getStaticLookup();
				
		// A static lookup names one relationship and separate input and output roles, all as
		// QNames.
		Object rel = transformation.getRelationshipDef();
		Object inputRole = transformation.getInputRoleName();
		Object outputRole = transformation.getOutputRoleName();
				
		List inBOList = transformation.getInput();
		List outBOList = transformation.getOutput();
		
		StringBuffer methodName = new StringBuffer();
		methodName.append("static_lookup_");
		methodName.append(mLines.getMethodId());
		
		//append comment
		buf.append(appendComment(methodName.toString(), mLines.getMethodId()));
		
		//append the method declaration
		buf.append(appendMethodDeclaration("static_lookup_"+mLines.getMethodId(), null));
		
		
		buf.append(appendLine("// Do a static lookup", 1, 2, false));
		totalLines++;
			
		//The tabCount variable is set after the Method Declaration where a relationship declaration
		//requires a different tab scheme to look better.
		//The lines corresponding with the tab are marked with TABCOUNT just to give a reference.
		//The following lines should be aligned 2 tabs from left
		//other lines should be 3 tabs from left
		int tabCount =2; //TABCOUNT
		
		String[] inBONameList = new String[inBOList.size()];
		String[] inAttrNameList = new String[inBOList.size()];

		for (int i=0; i< inBOList.size(); i++)
		{
			// Static lookup references are cast to BusinessObjectRequiredPropertyReference, so
			// every element must be of that type.
			BusinessObjectRequiredPropertyReference in = (BusinessObjectRequiredPropertyReference) inBOList.get(i);

			inBONameList[i] = in.getBusinessObjectVariableRef();
			inAttrNameList[i] = in.getProperty();
		}
			
		String[] outBONameList = new String[outBOList.size()];
		String[] outAttrNameList = new String[outBOList.size()];

		for (int i=0; i< outBOList.size(); i++)
		{
			BusinessObjectRequiredPropertyReference out = (BusinessObjectRequiredPropertyReference) outBOList.get(i);
			outBONameList[i] = out.getBusinessObjectVariableRef();
			outAttrNameList[i] = out.getProperty();
		}
		
		
       logger.logp(Level.FINE, className,"generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","inBONames", inBONameList);
       logger.logp(Level.FINE, className,"generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","inAttrNameList", inAttrNameList);
      
		
		// The id selects the event-point row, and the top wrapper adds six lines.
		int methodId = mLines.getMethodId();
		// Generate the exception handling logic for accessing the business object property
		
		String tempBuf = generateTransformWrapBodyTop(inBONameList, inAttrNameList,
				methodId, tabCount);
		
		buf.append(appendLine(tempBuf, 0, tabCount, false));
		//total lines printed by the above tempBuf
		totalLines +=6;
		
		//The following lines needto be aligned 3 tabs from the left.
		tabCount = 3;//TABCOUNT
		
		
		// Object arrays, not DataObject, because an entry may be a temp variable's value.
		String code = "Object[] inSLBOs = new Object[" + inBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
	
		code = "String[] inSLAttrs = new String[" + inBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		code = "Object[] outSLBOs = new Object[" + outBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		code = "String[] outSLAttrs = new String[" + outBOList.size() + "];";
		buf.append(appendLine(code, 1, tabCount, false));
		
		//total lines printed by the four array declarations
		totalLines +=4;
		
		for (int i =0; i< inBOList.size(); i++)
		{
			String inBOName = inBONameList[i] ;
			String inAttrName = inAttrNameList[i];

			code = "inSLBOs[" + i + "] = " + inBOName + ";";
			buf.append(appendLine(code, 1, tabCount, false));
		
			// Empty and null attributes are treated alike.
			boolean isNotNull = (inAttrName != null) && (inAttrName.length() > 0);
			
			 // They become null in the generated arrays rather than an empty string. The semicolon
			 // is folded into this text, so the assignment line below is finished by it.
			 inAttrName = isNotNull ? "\"" + inAttrName	+ "\";" : "null;";
	
			code = "inSLAttrs[" + i +"] = " + inAttrName;
			buf.append(appendLine(code, 1, tabCount, false));
			totalLines +=2;

		}
		
		
		for (int i =0; i< outBOList.size(); i++)
		{
			String outBOName = outBONameList[i];
			String outAttrName = outAttrNameList[i];
			
			code = "outSLBOs[" + i + "] = " + outBOName + ";";
			buf.append(appendLine(code, 1, tabCount, false));
		
	
		
			// Outputs follow the same rule: an attribute in quotes, or null.
			boolean isNotNull = (outAttrName != null) && (outAttrName.length() > 0);
			
			 outAttrName = isNotNull ? "\"" + outAttrName	+ "\";" : "null;";
	
			code = "outSLAttrs[" + i +"] = " + outAttrName;
			buf.append(appendLine(code, 1, tabCount, false));
			totalLines +=2;
		}
		
		//total lines for this is already added to the total.

		//We will have to pass the name of the relationship and the role names as parameters.
		// rel and role are the relationShip name and rolenames that we use.
		String relName = null;
		// Each QName is turned into namespace plus slash plus local part, exactly as in the
		// relationship body.
		if(rel != null)
		{			
			relName = XMLTypeUtil.getQNameNamespaceURI(rel);			
			if(relName.endsWith("/"))
			{
				relName += XMLTypeUtil.getQNameLocalPart(rel);
			}
			else
			{
				relName += "/" + XMLTypeUtil.getQNameLocalPart(rel);
			}
			logger.logp(Level.FINER, className,"generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "RelationShip Name", relName);
		}	 	
		 
		String inputRoleName = null;
		if(inputRole != null)
		{			
			inputRoleName = XMLTypeUtil.getQNameNamespaceURI(inputRole);			
			if(inputRoleName.endsWith("/"))
			{
				inputRoleName += XMLTypeUtil.getQNameLocalPart(inputRole);
			}
			else
			{
				inputRoleName += "/" + XMLTypeUtil.getQNameLocalPart(inputRole);
			}
			logger.logp(Level.FINER, className,"generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "Role Name", inputRoleName);
		}	 

		 
		String outputRoleName = null;
		if(outputRole != null)
		{			
			outputRoleName = XMLTypeUtil.getQNameNamespaceURI(outputRole);			
			if(outputRoleName.endsWith("/"))
			{
				outputRoleName += XMLTypeUtil.getQNameLocalPart(outputRole);
			}
			else
			{
				outputRoleName += "/" + XMLTypeUtil.getQNameLocalPart(outputRole);
			}
			logger.logp(Level.FINER, className,"generateStaticLookupMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "Role Name", outputRoleName);
		}	 
		 
		 
			
		// Example shape: invokeStaticLookup("rel", "inRole", inSLBOs, inSLAttrs, "outRole",
		// outSLBOs, outSLAttrs);.
		code =  "invokeStaticLookup(\"" + relName + "\", \"" + inputRoleName + "\", inSLBOs, inSLAttrs, \"" + outputRoleName + "\", outSLBOs, outSLAttrs);";
		
		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;		
		
		

		// After the lookup, outputs with no attribute that name a temp simple variable are copied
		// back from outSLBOs.
		for (int i =0; i< outBOList.size(); i++)
		{

			String outAttrName = outAttrNameList[i];
			boolean isNotNull = (outAttrName != null) && (outAttrName.length() > 0);
			
			//outputs without a property are assigned back to their temporary simple variable
			if (!isNotNull)
			{
				String outBOName = outBONameList[i];
				
				// Only outputs naming a temporary simple variable are assigned back.
				if(isTempSimpleVarName(outBOName))
				{
					// The reference comes straight from tempSimpleVars, which isTempSimpleVarName
					// has just shown to be non-null.
					TempSimpleDataTypeVariableReference reference = (TempSimpleDataTypeVariableReference)tempSimpleVars.get(outBOName);
					if (reference != null){
						JavaPrimitiveType type = reference.getType();
						// The wrapper class name is used for the cast, and the generated
						// assignment relies on unboxing to store it in the primitive field.
						String typeName = getPrimitiveTypeName(type);
						if(typeName != null)
						{
							String outValue = "outSLBOs[" + i + "]";
							String typeConvert = "(" + typeName + ") ";
							// The if and the assignment are emitted as one line, for example
							// if(outSLBOs[0] != null)count = (Integer) outSLBOs[0];.
							code= "if(" + outValue + " != null)";
							code += outBOName +  " = " + typeConvert +  outValue + ";";
							buf.append(appendLine(code, 1, tabCount, false));
							totalLines ++;
						}
					}
				}
			}
		}

		// "Static Lookup" is the label in failure messages.
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Static Lookup";
		exceptionParams[1] = String.valueOf(methodId);
		
		//Generate the exception handling code for the property access
		tempBuf = generateTransformWrapBodyBottom(inBONameList, outBONameList,
				inAttrNameList, outAttrNameList, mLines.getMethodId(), tabCount,
				exceptionParams);
		buf.append(appendLine(tempBuf, 1, tabCount, false));
		//total lines printed by the above tempBuf
		totalLines +=23;
		
		
		//generate the closing curly brace for the method declaration.
		buf.append(appendMethodEnd());
		totalLines++;
		
		// The total is: comment 1, top 6, arrays 4, two lines per reference, call 1, one per
		// copied-back output, bottom 23, brace 1.
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateStaticLookupMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

/***
 * Convert the JavaPrimitiveType into the simple name of its wrapper class.
 * @param type the primitive type, may be null
 * @return the wrapper class simple name, or null for a null or unknown type
 */
	
	private String getPrimitiveTypeName(JavaPrimitiveType type) 
	{
		// A null type gives null, and the static lookup then emits no copy-back line.
		if(type ==null) return null;

		int value = type.getValue();
		switch(value)
		{
		case 0:
			 return Integer.class.getSimpleName();
		case 1:
			 return Boolean.class.getSimpleName();
		case 2:
			 return String.class.getSimpleName();
		case 3:
			 return Float.class.getSimpleName();
		case 4:
			 return Double.class.getSimpleName();
		case 5:
			 return Long.class.getSimpleName();
		case 6:
			 return Character.class.getSimpleName();
		case 7:
			 return Short.class.getSimpleName();
		case 8:
			 return Byte.class.getSimpleName();
		// Values outside 0 to 8 also return null.
		default:
			 return null;
		}
	}

	/**
     * Generate code for invoking a submap. The code string returned represents
     * only the invocation; the method body corresponding to this invocation is
     * stored in the methods map under the method id.
     * 
     * @param propertyMap
     *            the property map holding the submap
     * @param mLines
     *            line bookkeeping for the generated method
     * @return code for the invocation
     */
    private String generateSubmap(PropertyMapImpl propertyMap,
    		MethodLines mLines)
    {
       
    	logger.entering(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
    	
    	StringBuffer buf = new StringBuffer();
    	
        // This means we generate method for this transformation           
    	          
        int methodId = mLines.getMethodId();        
        // Emits submap_call_<id>(); and stores the body under the same id.
        buf.append(generateMethodCall("submap_call_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));
       
		methods.put(new Integer(methodId), generateSubmapCallMethodBody(propertyMap, mLines));
		
    	logger.exiting(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
    	
		return buf.toString();
    }
	
	/** Create a methodCall for 
	 * Submap calls 
	 */

	private String generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;
		SubmapImpl transformation = (SubmapImpl)propertyMap.getSubmap();
		// The submap name is a QName whose namespace and local part become invokeSubmap's first
		// two arguments.
		Object map = transformation.getSubmapName();
		EList inBOs = transformation.getInput();
		EList outBOs = transformation.getOutput();
		StringBuffer methodName = new StringBuffer();
		methodName.append("submap_call_");
		methodName.append(mLines.getMethodId());
		buf.append(appendComment(methodName.toString(), mLines.getMethodId()));
		buf.append(appendMethodDeclaration(methodName.toString(),null));
		buf.append(appendLine("// Do a submap call",1,2,false));
		totalLines++;

		int tabCount = 2;
		
		// Create the inBONames and inAttrNames and outBONames and outAttrNames
		String[] inBONameList = new String [inBOs.size()];
		String[] inAttrNameList = new String [inBOs.size()];
		
		// A reference without a property marks the whole variable for monitoring with an empty
		// attribute.
		for (int i = 0; i < inBOs.size(); i++) {
			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inBOs.get(i);
			//Old map use case.
			if(in.getProperty() != null) {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = in.getProperty();
			} else {  //New map use case.
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = "";
			}
		}

		String[] outBONameList = new String[outBOs.size()];
		String[] outAttrNameList = new String[outBOs.size()];
		
		for (int i = 0; i < outBOs.size(); i++) {
			BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outBOs.get(i);
			//Old map use case.
			if (out.getProperty() != null) {
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = out.getProperty();
				
			} else { //New map use case.
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = "";
			}
		}
		
		logger.logp(Level.FINE, className,
				"generateSubMapCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","inBONames", inBONameList);
				
		logger.logp(Level.FINE, className,
				"generateSubMapCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)","inAttrNameList", inAttrNameList);		
		

		// The id selects the event-point row, and the top wrapper adds six lines.
		int methodId = mLines.getMethodId();
		
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount),0,tabCount,false));
		totalLines += 6;
		
		// Return early when a referenced child attribute is null or an empty list
		tabCount = 3;
		// A try around the child checks turns a NullPointerException into the same early return.
		buf.append(appendLine("try",1,tabCount,false));
		buf.append(appendLine("{",1,tabCount,false));
		totalLines += 2;
		for (int i = 0; i < inBOs.size(); i++)	{
			// Elements are cast to BusinessObjectPropertyReferenceSubmap here, a narrower type
			// than in the earlier loop, so submap inputs and outputs must be of that type.
			BusinessObjectPropertyReferenceSubmap inObjRef = (BusinessObjectPropertyReferenceSubmap) inBOs.get(i);
			String childBOName = inObjRef.getProperty();
			String parentBORef = inObjRef.getBusinessObjectVariableRef();
			if (childBOName != null && !childBOName.equals(""))
			{
			   // The local is named after the parent and the index, for example Cust_0, so two
			   // inputs from the same parent do not clash.
			   String varName = parentBORef + "_" + i;
			   String code ="Object " + varName + " =  getBOAttribute(" + parentBORef+ " , \"" + childBOName + "\");";
			   buf.append(appendLine(code,1,tabCount+1,false));
			   // A null child or an empty child list means there is nothing to map.
			   code = "if ("+ varName + " == null || ("+varName+" instanceof List && ((List)"+varName+").isEmpty()))";
			   buf.append(appendLine(code,1,tabCount+1,false));
			   buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId,tabCount+1),0,tabCount,false));
			   
			   // Read, test and the seven-line return block make 9.
			   totalLines += 9;
			}	
		}
		buf.append(appendLine("}",1,tabCount,false));
		buf.append(appendLine("catch (NullPointerException npe)",1,tabCount,false));
        buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, tabCount), 0, tabCount, false));
        // The closing brace, the catch line and the seven-line return block.
        totalLines += 9;
		//Create the variable names.
		String code = "submapInBOs = new DataObject[" + inBOs.size() + "];";
		// Eight arrays, assigned without declarations like the relationship arrays, so they are
		// not fields of the generated class itself.
		buf.append(appendLine(code,1,tabCount,false));
		code = "submapInBOVarNames = new String[" + inBOs.size() + "];";
		buf.append(appendLine(code,1,tabCount,false));
		code = "submapInAttrNames = new String[" + inBOs.size() + "];";
		buf.append(appendLine(code,1,tabCount,false));
		code = "submapInVarNames = new String[" + inBOs.size() + "];";
		buf.append(appendLine(code,1,tabCount,false));
		code = "submapOutBOs = new DataObject[" + outBOs.size() + "];";
		buf.append(appendLine(code,1,tabCount,false));
		code = "submapOutBOVarNames = new String[" + outBOs.size() + "];";
		buf.append(appendLine(code,1,tabCount,false));
		code = "submapOutAttrNames = new String[" + outBOs.size() + "];";
		buf.append(appendLine(code,1,tabCount,false));
		code = "submapOutVarNames = new String[" + outBOs.size() + "];";
		buf.append(appendLine(code,1,tabCount,false));
		totalLines += 8;

		for (int i = 0; i < inBOs.size(); i++)
		{
			BusinessObjectPropertyReferenceSubmap inObjRef = (BusinessObjectPropertyReferenceSubmap) inBOs.get(i);
			code = "submapInBOs[" + i + "] = " + inObjRef.getBusinessObjectVariableRef() + ";";
			buf.append(appendLine(code,1,tabCount,false));
			// The variable's name is passed as text next to the object itself.
			code = "submapInBOVarNames[" +  i + "] = \"" + inObjRef.getBusinessObjectVariableRef() + "\";";
			buf.append(appendLine(code,1,tabCount,false));
			// No property means the whole variable is passed, marked with PARENT_BO_INPUT instead
			// of a quoted attribute name.
			if(inObjRef.getProperty() == null) {
				code = "submapInAttrNames[" + i + "] = PARENT_BO_INPUT;";				
			} else {
				code = "submapInAttrNames[" + i + "] = \"" + inObjRef.getProperty() + "\";";
			}			
			buf.append(appendLine(code,1,tabCount,false));
			// The reference's own variable name, placed in the parallel name array.
			code = "submapInVarNames[" + i + "] = \"" + inObjRef.getVariableName() + "\";";
			buf.append(appendLine(code,1,tabCount,false));
			totalLines += 4;
		}

		for (int i = 0; i < outBOs.size(); i++)
		{
			BusinessObjectPropertyReferenceSubmap outObjRef = (BusinessObjectPropertyReferenceSubmap) outBOs.get(i);
			code = "submapOutBOs[" + i + "] = " + outObjRef.getBusinessObjectVariableRef() + ";";
			buf.append(appendLine(code,1,tabCount,false));
			code = "submapOutBOVarNames[" +  i + "] = \"" + outObjRef.getBusinessObjectVariableRef() + "\";";
			buf.append(appendLine(code,1,tabCount,false));
			// Outputs without a property are marked with PARENT_BO_OUTPUT in the same way.
			if(outObjRef.getProperty() == null) {
				code = "submapOutAttrNames[" + i + "] = PARENT_BO_OUTPUT;";				
			} else {
				code = "submapOutAttrNames[" + i + "] = \"" + outObjRef.getProperty() + "\";";
			}
			buf.append(appendLine(code,1,tabCount,false));
			code = "submapOutVarNames[" + i + "] = \"" + outObjRef.getVariableName() + "\";";
			buf.append(appendLine(code,1,tabCount,false));
			totalLines += 4;
		}
		// Example: invokeSubmap("ns", "OrderSubmap", execContext);.
		code = "invokeSubmap(\"" + XMLTypeUtil.getQNameNamespaceURI(map) + "\", \""
		+ XMLTypeUtil.getQNameLocalPart(map) + "\", execContext);";
		buf.append(appendLine(code,1,tabCount,false));
		totalLines++;
		
		String[] exceptionParams = new String[2];
		exceptionParams[0]= "Submap";
		exceptionParams[1] = String.valueOf(methodId);
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList , outAttrNameList, methodId, tabCount,exceptionParams),1,tabCount,false));
		totalLines += 23;
		buf.append(appendMethodEnd());
		totalLines++;
		// The total is: comment 1, top 6, try and brace 2, 9 per child check, closing block 9,
		// arrays 8, 4 per reference, call 1, bottom 23, brace 1.
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		
		return buf.toString();
	}

	private String generateMethodCall(String methodName, String[] params) {
		logger.entering(className, "generateMethodCall(String methodName)");
		StringBuffer str = new StringBuffer();
		// Only the name line is counted. The parameters and semicolon continue on the same line.
		str.append(appendLine(methodName,1,3));
		str.append(generateMethodCallSignatureParams(params)); 
		str.append(";");	
		logger.exiting(className, "generateMethodCall(String methodName)");
		return str.toString();
	}

	
	public String generateMethods() {
		logger.entering(className, "generateMethods()");
		StringBuffer buf = new StringBuffer();
		// Banner lines are counted like the rest of the class text.
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1));
		buf.append(appendLine("// Transformation methods", 1, 1));
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1));
		
		// because HashMap doesn't promise elements will be listed in any particular order
		Vector v = new Vector(methods.keySet());
		// Integer ids sort numerically, so bodies print in execution order whatever the HashMap
		// order.
		Collections.sort(v);
		Iterator i = v.iterator();
		while (i.hasNext()) {
			// Four lines per body are added by hand, because the header from appendComment (three
			// breaks) and the declaration (one break) were built with counting off.
			smapGenerator.incLineCount(4);
			Integer methodID = (Integer)i.next();
			
			// set the start/end lines of this method
			int methodLines = smapGenerator.setMethodStartEndLines(methodID);
			// Added after the call above, which takes this id's lines and the current count into
			// the mapping. The increment below adds the body's total plus one for the blank line
			// appendMethodEnd leaves after the closing brace, which is outside the body totals.
			String methodBody = (String)methods.get(methodID);
			buf.append(methodBody);
			// increase the line count by the number of lines in the method, plus one
			smapGenerator.incLineCount(methodLines + 1);
		}
		
		logger.exiting(className, "generateMethods()");
		return buf.toString();
	}
	
	public String generateCustomInnerClasses() {
		logger.entering(className, "generateCustomInnerClasses()");
		StringBuffer buf = new StringBuffer();
		int lineNum = 0;
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1,false));
		buf.append(appendLine("// Custom inner classes",1,1,false));
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1,false));		
		// The three banner lines are built uncounted, and the count is raised here by hand
		// instead.
		smapGenerator.incLineCount(5);

		// Iteration follows HashMap order. Each class's start is taken from the counter at the
		// moment it is printed, so the order does not disturb the mapping.
		Iterator i = customInnerClasses.keySet().iterator();
		while (i.hasNext()) {
			lineNum = smapGenerator.getCurrentLineNumber();
			Integer methodID = (Integer) i.next();
			CustomInnerClassInfo classBody = (CustomInnerClassInfo) customInnerClasses
					.get(methodID);
			// linesToSkip moves from the current line to the custom_<id> declaration inside this
			// class.
			lineNum += classBody.getLinesToSkip();
			smapGenerator.updateCustomInnerClassMethod(methodID,
					lineNum); // set method starting line number
			String body = classBody.getBody();
			buf.append(body);
			int newLineCount = 0;
			// Counting is done on the finished text instead of through appendLine, because the
			// class was built with counting off.
			byte[] bytes = body.getBytes();
			// count the newline characters in the body
			for (int k = 0; k < bytes.length; k++) {
				if (bytes[k] == 10) {
					newLineCount++;
				}
			}
			// Every line break in the class, the user code included, advances the counter.
			smapGenerator.incLineCount(newLineCount);
		}
		
		logger.exiting(className, "generateCustomInnerClasses()");
		return buf.toString();
	}
	
	public String generatePropCSMethods() {
		logger.entering(className, "generatePropCSMethods()");
		StringBuffer buf = new StringBuffer();
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1));
		buf.append(appendLine("// Property CS transformation methods", 1, 1));
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1));
		
		// Printed in HashMap order and without touching the line counter.
		Iterator i = propCSmethods.keySet().iterator();
		while (i.hasNext()) {
			Integer methodID = (Integer)i.next();
			String methodBody = (String)propCSmethods.get(methodID);
			buf.append(methodBody);
		}
		
		logger.exiting(className, "generatePropCSMethods()");
		return buf.toString();
	}

	public String generatePackageName() {
		logger.entering(className, "generatePackageName()");
		StringBuffer str = new StringBuffer();

		// A null package name still writes one line, so the line count is the same either way.
		if (packageName != null) {
			str.append(appendLine("package " + packageName + ";",1,0));
		} else {
			str.append(appendLine("",1,0));
		}
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generatePackageName()");
		return str.toString();
	}
	
	public String getPackageName() {
		return packageName;
	}
	
	public String generateClassComment() {
		StringBuffer str = new StringBuffer();
		str.append(appendLine("/**",1,0));
		str.append(appendLine("IBM generated file",1,1));
		str.append(appendLine("Native map:",1,1));
		// The Generated line carries a timestamp in the default time zone, so the output differs
		// between runs.
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		sdf.setTimeZone(TimeZone.getDefault());
		str.append(appendLine("Generated: " + sdf.format(cal.getTime()),1,1));
		str.append(appendLine("**/",1,0));
		smapGenerator.incLineCount(1);
		
		return str.toString();
	}

	public String generateStandardImports() {
		logger.entering(className, "generateStandardImports()");
		StringBuffer str = new StringBuffer();

		// A fixed list of imports, each on a counted line.
		str.append(appendLine("import java.util.HashMap;",1,0));
		str.append(appendLine("import java.util.List;",1,0));
		str.append(appendLine("import java.util.ArrayList;",1,0));
		str.append(appendLine("import java.util.Vector;",1,0));
		str.append(appendLine("import java.util.logging.Level;",1,0));
		str.append(appendLine("import commonj.sdo.*;",1,0));
		str.append(appendLine("import com.ibm.websphere.bo.*;",1,0));
		str.append(appendLine("import com.ibm.wbiserver.map.dlm.BaseMAP;",1,0));
		str.append(appendLine("import com.ibm.wbiserver.map.exceptions.*;", 1, 0));
		str.append(appendLine("import com.ibm.wbiserver.map.util.*;", 1, 0));
		str.append(appendLine("import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;", 1, 0));
		str.append(appendLine("import com.ibm.wsspi.monitoring.*;",1,0));
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateStandardImports()");
		return str.toString();
	}

	public String generateUserImports() {
		logger.entering(className, "generateUserImports()");
		StringBuffer str = new StringBuffer();

		str.append(appendLine("// BEGIN: User-defined import statements",1,0));
		Iterator iterator = imports.iterator();
		while (iterator.hasNext())
		{
			String importString = (String)iterator.next();

			// Each model import becomes import <text>; between the BEGIN and END marker comments.
			str.append(appendLine("import " + importString + ";",1,0));
		}
		str.append(appendLine("// END: User-defined import statements",1,0));
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateUserImports()");
		return str.toString();
	}
	
	public String generateClassDeclaration() {
		logger.entering(className, "generateClassDeclaration()");
		StringBuffer str = new StringBuffer();

		// Suppresses unchecked and unused warnings in the generated class.
		str.append(appendLine("@SuppressWarnings( { \"unchecked\", \"unused\" } )", 1, 0));
		// The generated class extends BaseMAP, and its opening brace is closed by a later
		// fragment.
		str.append(appendLine("public class " + mapClassName + " extends BaseMAP {",1,0));
		// The constant that the method from generateGetCodeGenVersion returns.
		str.append(appendLine("private static final String CODE_GEN_VERSION = \"6.1.0\"; //$NON-NLS-1$",1,1));	
		// Set by the map-based executeMethod and passed on to the transformation helpers that take
		// a context.
		str.append(appendLine("private ExecutionContext execContext = null;",1,1));
		// Declare the BO Variables as field members of the generated class
		String code;
		// Each input gets five fields: the object, its business graph, its ChangeSummary, its
		// old-value list and its BOEventSummary.
		Iterator it = getInBOVarNamesIterator();
		while (it.hasNext()) {
			String name = (String) it.next();
			code = "private DataObject " + name + " = null;";
			str.append(appendLine(code,1,1));		
			code = "private DataObject " + name + "_bg" + " = null;";
			str.append(appendLine(code,1,1));
			code = "private ChangeSummary " + name + "_cs" + " = null;";
			str.append(appendLine(code,1,1));
			code = "private List " + name + "_csSettings" + " = null;";
			str.append(appendLine(code,1,1));
			code = "private BOEventSummary " + name + "_es" + " = null;";
			str.append(appendLine(code,1,1));
		}

		// Each output gets the same fields minus the old-value list, matching
		// generateOutBOVarDeclarations.
		it = getOutBOVarNamesIterator();
		while (it.hasNext()) {
			String name = (String) it.next();
			code = "private DataObject " + name + " = null;";
			str.append(appendLine(code,1,1));		
			code = "private DataObject " + name + "_bg" + " = null;";
			str.append(appendLine(code,1,1));
			code = "private ChangeSummary " + name + "_cs" + " = null;";
			str.append(appendLine(code,1,1));
			code = "private BOEventSummary " + name + "_es" + " = null;";
			str.append(appendLine(code,1,1));
		}
		String type;
		
		// Temp BO variables get no related object variables.
		it = getTempBOVarNamesIterator();
		// Only the object field is declared for temp business objects. The graph and summary
		// fields exist only for inputs and outputs.
		if (it != null) {
			str.append(appendLine("// Temporary BO Variables",1,1));
			while (it.hasNext()) {
				String name = (String) it.next();
				code = "private DataObject " + name + " = null;";
				str.append(appendLine(code,1,1));
			}
		}
	    
	    it = getTempSimpleVarNamesIterator();
	    if (it != null)
	    {
		str.append(appendLine("// Temporary Simple Datatype Variables",1,1));
		while (it.hasNext()) {
			boolean isString, isChar = false;
			String name = (String) it.next();
			TempSimpleDataTypeVariableReference ref = (TempSimpleDataTypeVariableReference) tempSimpleVars.get(name);
			// The model's type names are lower case. string becomes String for the Java
			// declaration, and the flags decide how the initial value is quoted.
			type  = ref.getType().toString();
			isString = "string".equals(type);
			isChar = "char".equals(type);
			if(isString) 
				type = "String";

			code = "private "+ type + " " + name+ " = ";
			// Example: an int with no value gives private int count = 0;, and a char with value
			// yes gives private char c = 'y';.
			code += printSimpleTempVariableValue(type, ref.getValue(), isString, isChar) + ";";
			str.append(appendLine(code,1,1));
		}
	    }
		
	    it = getTempClassVarNamesIterator();
	    if (it != null)
	    {
		str.append(appendLine("// Temporary Class Datatype Variables",1,1));
		while (it.hasNext()) {
			String name = (String) it.next();
			TempAnyJavaClassVariableReference ref = (TempAnyJavaClassVariableReference) tempClassVars.get(name);
			// Class-typed temp variables always start as null.
			code = "private " + ref.getType().toString() + " " + name + " = null;";
			str.append(appendLine(code,1,1));
		}
	    }
	    
	    // The monitoring fields come last inside the class body, on the same string buffer.
	    generateMonitoringDeclaration(str);
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateClassDeclaration()");
		return str.toString();
	}	

	
	/**
	 * Generates the execute() method of the map
	 * 
	 * @return The generated <i>execute</i> method source code
	 */
	public String generateExecuteMethod(){
		logger.entering(className, "generateExecuteMethod()");
		StringBuffer str = new StringBuffer();
			
		str.append(appendLine("// executeMethod",1, 1));
		// Main entry: it stores the context, creates temp objects when any are defined, and runs
		// the monitoring wrapper $<name>_map.
		str.append(appendLine("public void executeMethod(String strMethodName,",1,1));
		str.append(appendLine("HashMap inputObjects,",1,3));
		str.append(appendLine("HashMap outputObjects,",1,3));
		str.append(appendLine("ExecutionContext execCtx) throws WBIMapFailureException {",1,3));
		str.append(appendLine("execContext = execCtx;",1,2));
		
		// The start and end lines of this method's body are read from the counter around the
		// counted lines.
		smapGenerator.setExecMethodStart(smapGenerator.getCurrentLineNumber());

		// initTempVariables() runs before the wrapper on every call, so temp objects start fresh
		// for each execution.
		if (tempBOs != null) {
			str.append(appendLine("initTempVariables();",1,2));
			str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);", 1, 2));
		} else {
			str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);", 1, 2));
		}

		str.append(appendLine("return;",1,2));
		
		smapGenerator.setExecMethodEnd(smapGenerator.getCurrentLineNumber());
		
		str.append(appendLine("}",1,1));
		
		// A second overload for a single input and a single output object. The two-break step
		// leaves a blank line between the two methods.
		str.append(appendLine("// executeMethod",2, 1));
		str.append(appendLine("public void executeMethod(String strMethodName,",1,1));
		str.append(appendLine("DataObject inputObject,",1,3));
		str.append(appendLine("DataObject outputObject) throws WBIMapFailureException {",1,3));

		str.append(appendLine("HashMap inputObjects = new HashMap();",1,2));
		str.append(appendLine("HashMap outputObjects = new HashMap();",1,2));
		
		// The single object goes under the first name in inBOVariableNames, which follows HashMap
		// key order, so at least one input and one output variable must exist.
		str.append(appendLine("inputObjects.put(\"" + (String)inBOVariableNames.get(0) + "\", inputObject);",1,2));				
		// A null output object leaves outputObjects empty, which triggers output creation in the
		// generated output declarations.
		str.append(appendLine("if (outputObject != null)",1,2));
		str.append(appendLine("outputObjects.put(\"" + (String)outBOVariableNames.get(0) + "\", outputObject);",1,3));

		if (tempBOs != null) {
			str.append(appendLine("initTempVariables();",1,2));
		}

		// This overload passes no execution context.
		str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, null);",1,2));
		
		str.append(appendLine("return;",1,2));
		
		str.append(appendLine("}",1,1));
		
		// +1 to smap generator so that all subsequent offset calculations
		//    are relative to the end of the execute method
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateExecuteMethod()");
		return str.toString();
	}

	/**
	 * Generates the method <i>initTempVariables()</i> for instantiating temp business objects
	 * @return source text of <i>initTempVariables()</i> method
	 */
	public String generateInitTempVarMethod() {
		logger.entering(className, "generateInitTempVarMethod()");

		StringBuffer buf = new StringBuffer();
		String line, name, uri, type;
		Object qname;
		Iterator it;

		buf.append(appendLine("// initTempVariables",1,1));
		buf.append(appendLine("protected void initTempVariables() throws WBIMapFailureException {",1,1));

		// The method is emitted even without temp objects, with a placeholder comment as its body.
		if (tempBOs == null) {
			buf.append(appendLine("// no temp BO variables defined", 1, 2));

		} else {
			// Example for a temp variable of type Order: tmp = bosBOFactory.create("ns",
			// "Order");, then a createByElement fallback when create returns null.
			for (it=tempBOs.keySet().iterator(); it.hasNext();) {
				buf.append(appendLine("// create temp BO instance", 1, 2));
				
				name = (String)it.next();
				qname = tempBOs.get(name);
				uri = XMLTypeUtil.getQNameNamespaceURI(qname);
				type = XMLTypeUtil.getQNameLocalPart(qname);
				// A namespace reported as the text [null] is emitted as an empty namespace.
				if ("[null]".equalsIgnoreCase(uri))
					uri = "";
				line = name + " = bosBOFactory.create(\"" + uri + "\", \"" + type + "\");";
				buf.append(appendLine(line, 1, 2));
				
				line = "if (" + name + " == null)";
				buf.append(appendLine(line, 1, 3));
				
				line = name + " = bosBOFactory.createByElement(\"" + uri + "\", \"" + type + "\");";
				buf.append(appendLine(line, 1, 4));
			}
		
		}

		buf.append(appendLine("}",1,1));
		// +1 for end methods    	
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateInitTempVarMethod()");
		return buf.toString();
	}
	
	/**
	 * Generates the map's <i>xxx_map()</i> method 
	 * @return The source text of the map method
	 */
	public String generateMapMethod(){
		logger.entering(className, "generateMapMethod()");
		StringBuffer str = new StringBuffer();

		str.append(appendLine("// " + mapClassName + "_map",1, 1));
		// Opens <name>_map. Its body comes from the declaration and transformation-call fragments,
		// and generateMethodSignatures writes its closing brace.
		str.append(appendLine("protected void " + mapClassName + "_map(",1,1));
		str.append(appendLine("HashMap inputObjects, ",1, 3));
		str.append(appendLine("HashMap outputObjects, ",1, 3));
		str.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {",1, 3));
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateMapMethod()");
		return str.toString();
	}
	/**
	Method generateSMAP.
	@return String
	 */
	public String generateSMAP() {
		// Delegates to smapGenerator, so the result reflects every count made up to this call.
		return smapGenerator.generateSMAP();

	}

	/**
	<p>Generates the inner class SMAP for all relevant BO classes.</p>
	@return String
	 */
	public HashMap generateCustomInnerClassSMAPs() {
		return smapGenerator.generateCustomInnerClassSMAPs();
	}
	/**
	 * Convenience method for new line appending
	 * 
	 * @param count -
	 *            how many new lines to append
	 * @return A new line
	 */
	private String appendNewLine(int count) {
		// Defaults to counting, so every break made this way advances the line total.
		return appendNewLine(count, true);
	}
	/**
	 * Appends new lines, optionally counting them in the SMAP line count
	 */
	private String appendNewLine(int count, boolean countLines) {
		StringBuffer str = new StringBuffer();

		for (int i = 1; i <= count; i++)
			str.append(NEW_LINE);

		// Counting adds exactly the number of breaks written.
		if (countLines)
			smapGenerator.incLineCount(count);

		return str.toString();
	}
	/**
	 * Appends tabs
	 * 
	 * @param count -
	 *            how many tabs to append
	 * @return the tabs
	 */
	private String appendTab(int count) {
		// Tabs only; a count of 0 or less gives empty text.
		StringBuffer str = new StringBuffer();
		for (int i = 1; i <= count; i++)
			str.append("\t");
		return str.toString();
	}
	/**
	 * Handy method to append a line of code with a given number of tabs
	 * 
	 * @param line -
	 *            the line of code
	 * @param newLineCount -
	 *            how many new lines to append before
	 * @param tabCount -
	 *            num of tabs to append before
	 * @return the new lines, tabs and line of code
	 */
	private String appendLine(String line, int newLineCount, int tabCount) {
		// Counted variant, used by the public fragment generators.
		return appendLine(line, newLineCount, tabCount, true);
	}
	private String appendLine(
		String line,
		int newLineCount,
		int tabCount,
		boolean countLines) {
		StringBuffer str = new StringBuffer();

		// Breaks come first, then tabs, then the text, so each call starts a new line. A null line
		// gives just the indentation.
		str.append(appendNewLine(newLineCount, countLines));
		str.append(appendTab(tabCount));
		if (line != null){
			str.append(line);
		}
		return str.toString();
	}
	/**
	 * Appends the general comment structure
	 * 
	 * @param methodName
	 * @param methodId
	 */
	private String appendComment(String methodName, int methodId) {
		// Produces three lines, none counted: a bare //, the // method id <id>: Transformation
		// method for <name> line, and another bare //, each at one tab.
		StringBuffer str = new StringBuffer();

		str.append(appendNewLine(1, false));
		str.append("\t//");
		String text = "// method id " + methodId + ": Transformation method for " + methodName;
		str.append(appendLine(text, 1, 1, false));
		str.append(appendNewLine(1, false));
		str.append("\t//");
		return str.toString();
	}
	/**
	 * Starts a method declaration
	 * 
	 * @param methodName -
	 *            the name of the method
	 * @return The method structure start
	 */
	private String appendMethodDeclaration(String methodName, String[] params) {
		// Example: custom_5 with two parameters gives protected void custom_5(HashMap
		// outputObjects, HashMap origOutputObjects) throws Exception {, on one uncounted line.
		StringBuffer str = new StringBuffer();

		StringBuffer buf = new StringBuffer();
		buf.append("protected void " + methodName + "(");

		if (params != null) {
			if (params.length > 0) {
				int lastIdx = params.length - 1;
				if (lastIdx >= 0) {
					for (int i = 0; i < lastIdx; i++) {
						buf.append(params[i] + ", ");
					}
					buf.append(params[lastIdx]);
				}
			}
		}
		buf.append(") throws Exception {");

		str.append(appendLine(buf.toString(), 1, 1, false));
		
		return str.toString();
	}
	/**
	 * Ends a method declaration
	 * 
	 * @return The method structure end
	 */
	private String appendMethodEnd() {
		// A closing brace at one tab plus an extra blank line, both uncounted.
		StringBuffer str = new StringBuffer();

		str.append(appendLine("}", 1, 1, false));
		str.append(appendNewLine(1, false));

		return str.toString();
	}
	/**
	 * Locates the right target project based on the provided arguments
	 * creates the destination class (compilation unit)
	 */
	public void buildCompilationUnit() {
		// Looks up mapClassName in the project of file. An existing type's compilation unit is
		// reused. Otherwise the package fragment and an empty unit are created, and force set to
		// true replaces any file of the same name.
		try {
			IResource resource = file;
			IJavaProject javaProject = JavaCore.create((resource.getProject()));
			// The first source root is where a new package and unit are created.
			IPackageFragmentRoot root = getSourcePackage(javaProject);
			
			// Search for the type
			IType type = javaProject.findType(mapClassName);
			if (type != null) {
				// If the type is found use its compilation unit
				unit = type.getCompilationUnit();				
			} else {				
				// Else create the package fragment and the compilation unit
				IPackageFragment pkgFragment = null;
				if (packageName != null) {
					pkgFragment = root.createPackageFragment(packageName,false,null); 
				} else {
					pkgFragment = root.getPackageFragment("");
				}
				
				unit = pkgFragment.createCompilationUnit(mapClassName + ".java", new String(), true, new NullProgressMonitor());
			}	
		} catch (Exception e) {
			// Any exception is printed and swallowed, leaving unit as it was.
			e.printStackTrace();
		}
	}
	
	/**
	 * Gets the source package fragment root, returns null if unknown or invalid or not present
	 * @param javaProject
	 * @return  <a href="IPackageFragmentRoot">IPackageFragmentRoot</a>
	 */
	protected static IPackageFragmentRoot getSourcePackage(IJavaProject javaProject){
		// Returns the first root of kind K_SOURCE. Failing that, it returns the root for the
		// project's own resource. A JavaModelException gives null.
		if (javaProject != null){
			IPackageFragmentRoot result;
			try{
				IPackageFragmentRoot[] fragmentRoots = javaProject.getPackageFragmentRoots(); 
				for (int i = 0; i < fragmentRoots.length; i++){
					if (fragmentRoots[i].getKind() == IPackageFragmentRoot.K_SOURCE){
						return fragmentRoots[i];
				    }
				}	
				result = javaProject.getPackageFragmentRoot( javaProject.getCorrespondingResource());
			}
			catch(JavaModelException e){		
				result = null;
			}
			return result;
		}
		return null;
	}
	/**
	 * returns the file of the generated java class.
	 * @return IFile 
	 */
	public IFile getTargetFile(){		
		// Resolves unit's workspace path, so buildCompilationUnit must already have set unit.
		targetFile = ResourcesPlugin.getWorkspace().getRoot().getFile(unit.getPath());
		return targetFile;
	}
	/**
	 * Replaces the given characters in the character sequence
	 * with corresponding XML entities.
	 */
	private String normalize(String s) {
		// The text is copied only when some character needs replacing; otherwise the same string
		// comes back. Example: a<b&c gives a&lt;b&amp;c.
		if (s == null)
			return null;

		int len = s.length();
		StringBuffer buf = null;
		int lastIndex = 0;
		String entity = null;
		for (int i = 0; i < len; i++) {
			char ch = s.charAt(i);
			entity = getEntityFromChar(ch);
			if (entity != null) {
				if (buf == null)
					buf = new StringBuffer();

				// Flushes the run of plain characters before writing the entity.
				if (lastIndex < i)
					buf.append(s.substring(lastIndex, i));

				buf.append(entity);
				lastIndex = i + 1;
			}
		}

		// Appends whatever plain text follows the last replaced character.
		if (buf != null && lastIndex < len)
			buf.append(s.substring(lastIndex));

		return buf == null ? s : buf.toString();
	}
	/**
	 * Returns XML entity for the given character.
	 */
	private String getEntityFromChar(char ch) {
		if (ch == '<')
			return "&lt;";
		if (ch == '>')
			return "&gt;";
		if (ch == '&')
			return "&amp;";
		if (ch == '"')
			return "&quot;";
		if (ch == '\'')
			return "&apos;";
		if (ch == '\r')
			return ENTITY_CR;
		if (ch == '\n')
			return ENTITY_NL;
		// A backslash is doubled rather than turned into an entity, since the result lands inside
		// a Java string literal.
		if (ch == '\\')
			return "\\\\";

		return null;
	}

	/**
	 * Matches the segment, ignoring case, against JavaPackageFromTNSUtils' reserved domain names
	 * and its country codes.
	 */
	private static boolean isTopLevelDomainName(String tns){
		for(int i=0;i<JavaPackageFromTNSUtils.reservedDomainNames.length;i++){
			if(JavaPackageFromTNSUtils.reservedDomainNames[i].equalsIgnoreCase(tns)) return true;
		}
		for(int i=0;i<JavaPackageFromTNSUtils.COUNTRYCODES.length;i++){
			if(JavaPackageFromTNSUtils.COUNTRYCODES[i].equalsIgnoreCase(tns))return true;
		}		
		return false;
	}
	
	/**
	 * Generates a java package name from a target namespace.<br/>
	 * The http: or urn: prefix, a trailing file type and a leading "www." are removed;
	 * if the host name ends in a top-level domain its parts are reversed. All segments
	 * are lowercased and turned into valid, non-keyword java identifiers.
	 * @param tns	Target Name Space
	 * @return the package name, or null if tns is null
	 */
	public static String generatePackageNameFromTNS(String tns){
		if (tns == null)
			return null;

		int numDept;
		String workingTNS = tns;
		if (workingTNS.startsWith("http:")) {
			workingTNS = workingTNS.substring(5, workingTNS.length());
		} else {
			if (workingTNS.startsWith("urn:")) {
				workingTNS = workingTNS.substring(4, workingTNS.length());
			}
		}
		
		// remove fileType such as .xsd or .html in the end
		int dotIndex = workingTNS.lastIndexOf('.');
		if (dotIndex > 0) {
			String fileType = workingTNS.substring(dotIndex + 1,
					workingTNS.length());
			if ("html".equals(fileType)
					|| fileType.length() == 2
					|| fileType.length() == 3) {
				workingTNS = workingTNS.substring(0, dotIndex);
			}
		}

		StringTokenizer st = new StringTokenizer(workingTNS, "/:"); //$NON-NLS-1$
		String[] words = new String[st.countTokens()];
		for (int i = 0; i < words.length;i++) {
			words[i] = st.nextToken();
		}

		// decode each word
		for (int i = 0; i < words.length; i++) {
			// Each word is decoded as UTF-8, and a decoding failure keeps the word as it was.
			try{
				words[i] = JavaPackageFromTNSUtils.decode(words[i], "UTF-8");		//all spaces etc substituted //$NON-NLS-1$
			}
			catch (Exception e){
				// just take the word as it is 
			}
		}
			
		if (words[0].startsWith("www.")){	//$NON-NLS-1$
			words[0] = words[0].substring(4,words[0].length());
		}
		// first portion is the host name => reversed
		StringTokenizer st2 = new StringTokenizer(words[0], ".");	//$NON-NLS-1$
		numDept = 0;
		String[] reversedWords = new String[st2.countTokens()];
		// Host labels are filled from the back, so example.com becomes com, example.
		for (int i = reversedWords.length - 1; i >= 0; i--) {
			reversedWords[i] = st2.nextToken();
			numDept++;
		}

		// If com is a reserved name or country code, the reversed host parts replace the first
		// word and the rest follow, giving com, example, orders, Order. Otherwise the words keep
		// the host unreversed.
		if(isTopLevelDomainName(reversedWords[0])){
			String[] newWords = new String[reversedWords.length + words.length - 1];
			int i;
			for (i = 0; i < reversedWords.length; i++) {
				newWords[i] = reversedWords[i];
			}
			numDept = i;
			for (i = 1; i < words.length; i++) {
				newWords[numDept] = words[i];
				numDept++;
			}
			words = null;
			words = newWords;
		}
		
		
		//all is lowercase
		for (int i = 0; i < words.length; i++){
			// Lowercasing gives com.example.orders.order for the example.
			words[i] = words[i].toLowerCase() ;
		}
		
		StringBuffer sb = new StringBuffer(80);
		for (int i = 0; i < words.length; i++) {
			String word = words[i];
			// Each word is then made a Java identifier, moved off the keyword list and kept from
			// starting with a digit, in that order.
			if (!JavaPackageFromTNSUtils.isJavaIdentifier(word)){
				word = JavaPackageFromTNSUtils.makeJavaIdentifier(word);
			} 
			if (JavaPackageFromTNSUtils.isJavaKeyword(word)){
				word = JavaPackageFromTNSUtils.makeNonJavaKeyword(word);
			}
			if (JavaPackageFromTNSUtils.startsWithDigit(word)){
				word = JavaPackageFromTNSUtils.makeToStartWithNonDigit(word);
			}	
			sb.append(word);			
			if (i != words.length - 1){
				sb.append('.');
			}						
		}
		return sb.toString();
	}	
	
	/**
	 * Generate Monitoring Declaration for map
	 * 
	 */
	public void generateMonitoringDeclaration(StringBuffer str) {
        logger.entering(className, "generateMonitoringDeclaration(StringBuffer str)");
		
		str.append(appendLine("// BEGIN - MONITORING", 1, 1));
		
		// An event source context keyed by the map's namespace and class name, with entry, exit
		// and failure points for the map as a whole.
		str.append(appendLine("static EventSourceContext esc =  EventSourceContext.Factory.create(\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap\", \"" + root.getTargetNamespace() + ":" + mapClassName + "\");  //$NON-NLS-1$//$NON-NLS-2$", 1, 1));
		str.append(appendLine("static EventSource mapES = esc.getEventSource(\"MAP\", \"/\");  //$NON-NLS-1$//$NON-NLS-2$", 1, 1)); 
		str.append(appendLine("static EventPoint mapEntry = mapES.getEventPoint(\"ENTRY\"); //$NON-NLS-1$", 1, 1));
		str.append(appendLine("static EventPoint mapExit = mapES.getEventPoint(\"EXIT\"); //$NON-NLS-1$", 1, 1));
		str.append(appendLine("static EventPoint mapAbort = mapES.getEventPoint(\"FAILURE\"); //$NON-NLS-1$", 1, 1));

		//Figure out the maximum execution order. The EventPoint array will have that many entries
		Iterator it = transformations.values().iterator();
		int execOrder;
		// highest starts at 1, so at least one row exists. Example: execution orders 1, 2 and 5
		// give EventPoint[5][3], transformation 5 uses es[4], and rows for unused orders are still
		// filled.
		int highest = 1;
		while (it.hasNext()) {
			PropertyMapImpl transformation = (PropertyMapImpl) it.next();
			execOrder = transformation.getExecutionOrder().intValue();
			if (execOrder > highest)
				highest = execOrder;
		}
		
		str.append(appendLine("// Variable setting for transformation rules", 1, 1));
		str.append(appendLine("static EventPoint[][] es = new EventPoint[" +  highest + "][3];", 1, 1));

		str.append(appendLine("static{", 1, 1));	
		// Row i gets the Transformation source named /(i+1), with ENTRY, EXIT and FAILURE in
		// columns 0, 1 and 2, which are the columns the wrap helpers fire.
		str.append(appendLine("for(int i=0; i<" + highest + "; i++){", 1, 2));
		str.append(appendLine("EventSource currentES = esc.getEventSource(\"Transformation\", \"/\"+ (i+1));  //$NON-NLS-1$//$NON-NLS-2$" , 1, 3));

		str.append(appendLine("es[i][0] = currentES.getEventPoint(\"ENTRY\"); //$NON-NLS-1$" , 1, 3));
		str.append(appendLine("es[i][1]=  currentES.getEventPoint(\"EXIT\"); //$NON-NLS-1$", 1, 3));
		str.append(appendLine("es[i][2] = currentES.getEventPoint(\"FAILURE\"); //$NON-NLS-1$", 1, 3));

		str.append(appendLine("}", 1, 2));
		str.append(appendLine("}", 1, 1));
		
		str.append(appendLine("// END - MONITORING", 1, 1));
		
		logger.exiting(className, "generateMonitoringDeclaration(StringBuffer str)");
	}
	
	
	/**
	 * Generates the map's <i>$xxx_map()</i> method 
	 * @return The source text of the map method
	 */
	public String generateMapWrapMethod(){
		logger.entering(className, "generateMapWrapMethod()");

		StringBuffer str = new StringBuffer();

		str.append(appendLine("// $" + mapClassName + "_map --a Wrapper for monitoring enablement",1, 1));
		str.append(appendLine("public void $" + mapClassName + "_map(",1,1));
		str.append(appendLine("HashMap inputObjects, ",1, 3));
		str.append(appendLine("HashMap outputObjects, ",1, 3));
		str.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {",1, 3));
		
		// Input and output names are copied in HashMap key order. Names and values use the same
		// order, so the fired arrays stay parallel.
		Iterator inputIt = getInBOVarNamesIterator();
		Iterator outputIt = getOutBOVarNamesIterator();
		Vector inputList = new Vector();
		Vector outputList = new Vector();
		while (inputIt.hasNext()){
			String name = (String)inputIt.next();
			inputList.add(name);
		}
		while (outputIt.hasNext()){
			String name = (String)outputIt.next();
			outputList.add(name);
		}
		str.append(appendLine("if (mapEntry.isEnabled()) { ",1, 2));
		// Example for inputs a and b: the names are "mapName", "a" , "b" and the values are the
		// full map name, inputObjects.get("a") , inputObjects.get("b").
		str.append(appendLine("mapEntry.fire(new String[] {" +  getQuotedArg("mapName", ", ") + getArgLineFromList(inputList, "\"" , "\"") + "}, new Object[]{" + getQuotedArg(this.getMapFullName(), ", ") + getArgLineFromList(inputList, "inputObjects.get(\"", "\")") + "}); ",1, 3));
		str.append(appendLine("}",1, 2));
		str.append(appendLine("try { ",1, 2));
		// Calls the real <name>_map. The exit event fires only after it returns normally.
		str.append(appendLine(mapClassName + "_map(inputObjects, outputObjects, execContext);", 1, 3));
		str.append(appendLine("if (mapExit.isEnabled()) ",1, 3));
		str.append(appendLine("mapExit.fire(new String[] {" +  getQuotedArg("mapName", ", ") + getArgLineFromList(outputList, "\"" , "\"") + "}, new Object[]{" + getQuotedArg(this.getMapFullName(), ", ") + getArgLineFromList(outputList, "outputObjects.get(\"", "\")") + "}); ",1, 4));
		str.append(appendLine("}",1, 2));
		// A WBIMapFailureException or a RuntimeException fires the abort point with inputs,
		// outputs and the exception, and is then rethrown unchanged.
		str.append(appendLine("catch (WBIMapFailureException e){ ",1, 2));
		str.append(appendLine("if (mapAbort.isEnabled())",1, 3));
		str.append(appendLine("mapAbort.fire(new String[]{" + getQuotedArg("mapName", ", ") + getArgLineFromList(inputList, "\"" , "\"") + " , " + getArgLineFromList(outputList, "\"" , "\"") + ", " + getQuotedArg("FailureReason") + "},new Object[]{" + getQuotedArg(this.getMapFullName(), ", ") + getArgLineFromList(inputList, "inputObjects.get(\"", "\")") + " , " + getArgLineFromList(outputList, "outputObjects.get(\"", "\")") + ", e}); ",1, 4));		
		str.append(appendLine("throw e; ",1, 3));
		str.append(appendLine("} catch (RuntimeException re){  ",1, 2));
		str.append(appendLine("if (mapAbort.isEnabled())",1, 3));
		str.append(appendLine("mapAbort.fire(new String[]{" + getQuotedArg("mapName", ", ") + getArgLineFromList(inputList, "\"" , "\"") + " , " + getArgLineFromList(outputList, "\"" , "\"") + ", " + getQuotedArg("FailureReason") + "},new Object[]{" + getQuotedArg(this.getMapFullName(), ", ") + getArgLineFromList(inputList, "inputObjects.get(\"", "\")") + " , " + getArgLineFromList(outputList, "outputObjects.get(\"", "\")") + ", re}); ",1, 4));
		str.append(appendLine("throw re; ",1, 3));
		str.append(appendLine("}",1, 2));
		str.append(appendLine("}",1, 1));
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateMapWrapMethod()");
		return str.toString();
	}  

  private String generateTransformWrapBodyTop(String[] inBoName,
      String[] inAttrName, int methodId, int tabCount)
  {
    logger.entering(className, "generateTransformWrapBodyTop(String[] inBoName,String[] inAttrName,String methodName, int tabCount)");

    // The event-point row for this transformation, so method id 1 uses es[0].
    int index = methodId - 1;
    
    StringBuffer str = new StringBuffer();
    
    // Opens a try that generateTransformWrapBodyBottom closes, with the transformation's own lines
    // in between.
    str.append(appendLine("try", 1, tabCount, false));
    str.append(appendLine("{", 1, tabCount, false));
    str.append(appendLine("// fire the value of source attribute(s) in InBO / Input Object(s) at the start of transformation", 1, tabCount+1, false));    
    
    str.append(appendLine("if (es["+index+"][0].isEnabled())", 1, tabCount+1, false));    
    
    if (inBoName.length != 0) 
    {
      // Names and values come from the same arrays, so each name lines up with its value.
      Vector inBoVarList = generateNameList(inBoName, inAttrName);

      Vector inputValueList = generateValueList(inBoName, inAttrName);
      
      str.append(appendLine("es["+index+"][0].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId", ", ")
          + getArgLineFromList(inBoVarList, "\"", "\"")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(String.valueOf(methodId), ", ")
          + getArgLineFromList(inputValueList, "", "")
          + "});", 1, tabCount+2, false));
      
    } 
    else 
    {
      // Without inputs, only the map name and transformation id are fired.
      str.append(appendLine("es["+index+"][0].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(String.valueOf(methodId))
          + "}); ", 1, tabCount+2, false));
      
    }    
    // An empty step that ends the fragment with a break and indentation. It is the sixth of the
    // six lines the callers count.
    str.append(appendLine("",1,tabCount,false));
    
    logger.exiting(className, "generateTransformWrapBodyTop(String[] inBoName,String[] inAttrName,String methodName, int tabCount)");
    return str.toString();
  }

  private String generateTransformWrapBodyOnReturn(int methodId, int tabCount)
  {
    logger.entering(className, "generateTransformWrapBodyOnReturn(String methodName, int tabCount)");

    int index = methodId - 1;
    
    StringBuffer str = new StringBuffer();
    
    // Emitted right after an if, so the whole block is its body: fire the exit event with no
    // values, then return.
    str.append(appendLine("{", 1, tabCount, false));
    str.append(appendLine("// fire empty arrary when return without mapping", 1, tabCount+1, false));    
    str.append(appendLine("if (es["+index+"][1].isEnabled())",1,tabCount+1,false));
    
    str.append(appendLine("es["+index+"][1].fire(new String[] {"
        + getQuotedArg("mapName", ", ")
        + getQuotedArg("transformationId")
        + "}, new Object[] {"
        + getQuotedArg(getMapFullName(), ", ")
        + getQuotedArg(String.valueOf(methodId))
        + "});", 1, tabCount+2, false));
    str.append(appendLine("",1,tabCount,false));
    // This return sits inside the wrapper's try, so the bottom part's exit event is not fired a
    // second time.
    str.append(appendLine("return;", 1, tabCount+1, false));
    str.append(appendLine("}", 1, tabCount, false));
     
    logger.exiting(className, "generateTransformWrapBodyOnReturn(String methodName, int tabCount)");
    return str.toString();
  }

  private String generateTransformWrapBodyBottom(String[] inBoName,
      String[] outBoName, String[] inAttrName, String[] outAttrName, int methodId, int tabCount,String[] exceptionParams)
  {
    logger.entering(className, "generateTransformWrapBodyBottom(String[] inBoName,String[] outBOName, String[] inAttrName,String[] outAttrName,String methodName, int tabCount, String[] exceptionParams)");

    Vector inBoVarList = new Vector();
    Vector inputValueList = new Vector();
    Vector outBoVarList = new Vector();
    Vector outValueList = new Vector();
    
    // generateNameList and generateValueList replace null attribute entries in the caller's arrays
    // with empty strings.
    if (inBoName.length != 0)
    {
      inBoVarList = generateNameList(inBoName, inAttrName);
      inputValueList = generateValueList(inBoName, inAttrName);
      
    }
    if (outBoName.length!=0)
    {
      outBoVarList = generateNameList(outBoName, outAttrName);
      outValueList = generateValueList(outBoName, outAttrName);
    
    }
    
    int index = methodId - 1;
    
    StringBuffer str = new StringBuffer();
    str.append(appendLine("// fire the value of target attribute(s) in OutBO / Output Object(s) at the end of transformation", 1, tabCount, false));
    // At the end of the try, the exit event fires with the output names and values.
    str.append(appendLine("if (es["+index+"][1].isEnabled()) ", 1, tabCount, false));
    if (outBoName.length != 0) 
    {
      str.append(appendLine( "es["+index+"][1].fire(new String[] {"
          + getQuotedArg("mapName", ", ") 
          + getQuotedArg("transformationId", ", ")
          + getArgLineFromList(outBoVarList, "\"","\"")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ") //mapname
          + getQuotedArg(exceptionParams[1], ", ")
          + getArgLineFromList(outValueList, "", "")
          + "}); ", 1, tabCount+1, false));
      
    } 
    else 
    {
      str.append(appendLine( "es["+index+"][1].fire(new String[] {"
          + getQuotedArg("mapName", ", ") //mapname
          + getQuotedArg("transformationId", ", ") //transformationId
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ") //mapname
          + getQuotedArg(exceptionParams[1], ", ")
          + "}); ", 1, tabCount+1, false));
         
    }
    
    // One tab less, so the closing brace and the catch line up with the try that the top wrapper
    // opened at the caller's outer indent.
    tabCount--;
    str.append(appendLine("}", 1, tabCount, false));
    str.append(appendLine("catch (Exception e)", 1, tabCount, false));
    str.append(appendLine("{", 1, tabCount, false));
    str.append(appendLine("// fire input/output when exception is thrown", 1, tabCount+1, false));    
    str.append(appendLine("if (es["+index+"][2].isEnabled())", 1, tabCount + 1, false));
    str.append(appendLine("{",1,tabCount+1,false));
    
    // There are four shapes of the failure event, depending on which lists are empty, and each
    // ends with the FailureReason name and the exception e.
    if (inBoName.length != 0 && outBoName.length != 0) 
    {
      str.append(appendLine("es["+index+"][2].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId", ", ")
          + getArgLineFromList(inBoVarList, "\"", "\"")
          + ", "
          + getArgLineFromList(outBoVarList, "\"", "\"")
          + ", "
          + getQuotedArg("FailureReason")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(exceptionParams[1], ", ")
          + getArgLineFromList(inputValueList, "", "")
          + ", "
          + getArgLineFromList(outValueList, "", "")
          + ", e}); ", 1, tabCount+2, false));
      
    } 
    else if (inBoName.length == 0 && outBoName.length != 0) 
    {
      str.append(appendLine("es["+index+"][2].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId", ", ")
          + getArgLineFromList(outBoVarList, "\"", "\"")
          + ", "
          + getQuotedArg("FailureReason")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(exceptionParams[1], ", ")
          + getArgLineFromList(outValueList, "", "")
          + ", e}); ", 1, tabCount+2, false));
    } 
    else if (inBoName.length != 0 && outBoName.length == 0) 
    {
      str.append(appendLine("es["+index+"][2].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId", ", ")
          + getArgLineFromList(inBoVarList, "\"", "\"")
          + ", "
          + getQuotedArg("FailureReason")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(exceptionParams[1], ", ")
          + getArgLineFromList(inputValueList, "", "")
          + ", e}); ", 1, tabCount+2, false));
    } 
    else 
    {
      str.append(appendLine("es["+index+"][2].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId", ", ")
          + getQuotedArg("FailureReason")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(exceptionParams[1], ", ")
          + "e}); ", 1, tabCount+2, false));
    }
    
    str.append(appendLine("} ", 1, tabCount+1, false)); //close if
    
    // Failure message parameters: the operation label, the id, the class name and the exception
    // message.
    str.append(appendLine("String[] params = new String[4];", 1, tabCount+1, false));
    str.append(appendLine("params[0] = \"" + exceptionParams[0] + "\";", 1, tabCount+1, false));
    str.append(appendLine("params[1] = \"" + exceptionParams[1] + "\";", 1, tabCount+1, false));
    str.append(appendLine("params[2] = \"" + mapClassName + "\";", 1, tabCount+1, false));
    str.append(appendLine("params[3] = e.getLocalizedMessage();", 1, tabCount+1, false));
    str.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED,params);", 1, tabCount+1, false));
    str.append(appendLine("WBIMapFailureException wbie = new WBIMapFailureException(formattedMsg);", 1, tabCount+1, false));
    // Logs SEVERE through a logger that the generated class does not declare itself, tagged with
    // the transformation number.
    String log = "logger.logp(Level.SEVERE,\""+mapClassName+"\", \" Transformation #"+methodId+"()\", formattedMsg);";
    str.append(appendLine(log, 1, tabCount+1, false));
    // initCause keeps the original exception as the cause of the thrown WBIMapFailureException.
    str.append(appendLine("wbie.initCause(e);",1, tabCount+1,false));
    str.append(appendLine("throw wbie;", 1, tabCount+1, false));
    str.append(appendLine("}",1,tabCount,false));
    
    logger.exiting(className, "generateTransformWrapBodyBottom(String[] inBoName,String[] outBOName, String[] inAttrName,String[] outAttrName,String methodName, int tabCount, String[] exceptionParams)");
    return str.toString();
  }

  /**
   * Example: [a, b] with a quote as prefix and postfix gives "a" , "b", and an empty list gives
   * empty text.
   */
  private String getArgLineFromList(Vector input, String prefix, String postfix)
  {
    StringBuffer str = new StringBuffer();
    for (int i = 0; i < input.size(); i++)
    {
      if (i != 0)
      {
        str = str.append(" , ");
      }
      String output = (String) input.get(i);
      str = str.append(prefix + output + postfix);

    }
    return str.toString();
  }

  /**
   * Wraps arg in double quotes without escaping, so arg must not contain a quote. A null
   * terminator adds nothing.
   */
  private String getQuotedArg(String arg, String terminator)
  {
    StringBuffer str = new StringBuffer();
    str.append("\"");
    str.append(arg);
    str.append("\"");
    if (terminator != null)
    {
      str.append(terminator);
    }
    return str.toString();
  }

  private String getQuotedArg(String arg)
  {
    return getQuotedArg(arg, null);
  }

  private String getMapFullName()
  {
    // Example: namespace ns and class Order give {ns}Order.
    if (mapFullName == null) 
    {
      StringBuffer str = new StringBuffer();
      str.append('{');
      str.append(targetNamespace);
      str.append('}');
      str.append(mapClassName);
      mapFullName = str.toString();
    }
    return mapFullName;
  }

  /**
   * Uses the attribute name when one is given, otherwise the variable name, and rewrites null
   * attributes to empty in the caller's array.
   */
  private Vector generateNameList(String[] inBoName, String[] inAttrName)
  {
    Vector inBoVarList = new Vector();

    for (int i = 0; i < inBoName.length; i++)
    {
      if (inAttrName[i] == null)
      {
        inAttrName[i] = "";
      }
      if (!inAttrName[i].equals(""))
      {

        inBoVarList.add(inAttrName[i]);
      } 
      else
      {

        inBoVarList.add(inBoName[i]);
      }
    }
    return inBoVarList;
  }

  /**
   * Example: Cust with attribute name gives getAttributeValue(Cust,"name"), and a temp int count
   * gives getAttributeValue(new Integer(count),""). Each text starts with a space.
   */
  private Vector generateValueList(String[] inBoName, String[] inAttrName)
  {
    Vector inBoNameList = new Vector();
    Vector inBoVarList = new Vector();
    Vector valueList = new Vector();

    for (int i = 0; i < inBoName.length; i++)
    {

      String value = "";
      if (inAttrName[i] == null)
      {
        inAttrName[i] = "";
      }
      if (!inAttrName[i].equals(""))
      {

        inBoNameList.add(inBoName[i]);
        inBoVarList.add(inAttrName[i]);

        value = " getAttributeValue(" + inBoName[i] + ",\"" + inAttrName[i] + "\")";
      } 
      else
      {
        inBoNameList.add(inBoName[i]);
        inBoVarList.add(inBoName[i]);
        // Temp simple values are boxed first, since they are primitives.
        if (isTempSimpleVarName(inBoName[i]))
        {
          value = convertSimpleDataTypeIntoObjectForCEI(inBoName[i]);
          value = " getAttributeValue(" + value + ",\"\")";
        }
        else if (isTempClassVarName(inBoName[i]))
        {
          value = " getAttributeValue(" + inBoName[i] + ",\"\")";
        }
        else
        {
          value = " getAttributeValue(" + inBoName[i] + ",\"\")";

        }
      }
      valueList.add(value);
    }
    
    return valueList;
  }

  public static String getCustomInnerClassName(PropertyMap customTransform)
  {
    // The same Custom_<order>_Class pattern the custom generators build from the method id, so the
    // two names agree.
    return "Custom_" + customTransform.getExecutionOrder().intValue() + "_Class";
  }

  public static String generateCustomVarName(String boName, String attrName)
  {
    // No attribute leaves just the variable name.
    if (attrName == null || attrName.equals("")) {
      return boName;
    }
    char ch = attrName.charAt(0);

    // A leading digit gets an underscore so the result stays a legal identifier.
    if (ch >= '0' && ch <= '9')
    {
      attrName = "_" + attrName;
    }

    StringBuffer output = new StringBuffer();

    // Worked example: Cust with 3rd.addr-line becomes _3rd.addr-line, then _3rdaddr_line with the
    // dot dropped and the dash turned into an underscore, giving Cust__3rdaddr_line.
    for (int i = 0; i < attrName.length(); i++)
    {
      ch = attrName.charAt(i);

      switch (ch)
      {
        // don't output . [ ]
        case '.':
        case '[':
        case ']':
          break;

        // punctuation becomes an underscore
        case '#':
        case '%':
        case '&':
        case '\'':
        case '(':
        case ')':
        case '*':
        case '+':
        case ',':
        case '-':
        case '/':
        case ':':
        case ';':
        case '<':
        case '=':
        case '>':
        case '?':
        case '^':
        case '{':
        case '|':
        case '}':
          output.append("_");
          break;
        // these characters become "$a"
        case '\\':
        case '@':
        case '"':
        case '!':
        case '~':
          output.append("$a");
          break;
        default:
          output.append(ch);
      }
    }
    return boName + "_" + output.toString();
  }

  private String convertSimpleDataTypeIntoObject(TempSimpleDataTypeVariableReference var, String simpleVarName, String objectVarName)
  {
    String type = var.getType().toString();
    // Example: int count into inValue gives Object inValue = new Integer(count);. Types other than
    // the eight listed, such as string, are assigned as they are.
    if ("int".equals(type))
    {
      return "Object " + objectVarName + " = new Integer(" + simpleVarName + ");";
    }
    else if ("double".equals(type))
    {
      return "Object " + objectVarName + " = new Double(" + simpleVarName + ");";
    }
    else if ("float".equals(type))
    {
      return "Object " + objectVarName + " = new Float(" + simpleVarName + ");";
    }
    else if ("boolean".equals(type))
    {
      return "Object " + objectVarName + " = new Boolean(" + simpleVarName + ");";
    }
    else if ("short".equals(type))
    {
      return "Object " + objectVarName + " = new Short(" + simpleVarName + ");";
    }
    else if ("long".equals(type))
    {
      return "Object " + objectVarName + " = new Long(" + simpleVarName + ");";
    }
    else if ("byte".equals(type))
    {
      return "Object " + objectVarName + " = new Byte(" + simpleVarName + ");";
    }
    else if ("char".equals(type))
    {
      return "Object " + objectVarName + " = new Character(" + simpleVarName + ");";
    }
    else
    {
      return "Object " + objectVarName + " = " + simpleVarName + ";";
    }
  }

  private String convertObjectIntoSimpleDataType(TempSimpleDataTypeVariableReference var, String objectVarName)
  {
    String type = var.getType().toString();
    // Returns the right-hand side with its semicolon, for example ((Integer)v).intValue(); for
    // int, and callers prepend name = . Any other type is cast to String.
    if ("int".equals(type))
    {
      return "((Integer)" + objectVarName + ").intValue();";
    }
    else if ("double".equals(type))
    {
      return "((Double)" + objectVarName + ").doubleValue();";
    }
    else if ("float".equals(type))
    {
      return "((Float)" + objectVarName + ").floatValue();";

    }
    else if ("boolean".equals(type))
    {
      return "((Boolean)" + objectVarName + ").booleanValue();";
    }
    else if ("short".equals(type))
    {
      return "((Short)" + objectVarName + ").shortValue();";
    }
    else if ("long".equals(type))
    {
      return "((Long)" + objectVarName + ").longValue();";
    }
    else if ("byte".equals(type))
    {
      return "((Byte)" + objectVarName + ").byteValue();";
    }
    else if ("char".equals(type))
    {
      return "((Character)" + objectVarName + ").charValue();";
    }
    else
    {
      return "(String)" + objectVarName + ";";
    }
  }

  private String convertSimpleDataTypeIntoObjectForCEI(String simpleVarName)
  {
    // Used in monitoring argument lists. The name must be a temp simple variable, since the
    // reference is dereferenced right away.
    TempSimpleDataTypeVariableReference var = getTempSimpleVar(simpleVarName);
    
    String type = var.getType().toString();
    if ("int".equals(type))
    {
      return "new Integer(" + simpleVarName + ")";
    }
    else if ("double".equals(type))
    {
      return "new Double(" + simpleVarName + ")";
    }
    else if ("float".equals(type))
    {
      return "new Float(" + simpleVarName + ")";
    }
    else if ("boolean".equals(type))
    {
      return "new Boolean(" + simpleVarName + ")";
    }
    else if ("short".equals(type))
    {
      return "new Short(" + simpleVarName + ")";
    }
    else if ("long".equals(type))
    {
      return "new Long(" + simpleVarName + ")";
    }
    else if ("byte".equals(type))
    {
      return "new Byte(" + simpleVarName + ")";
    }
    else if ("char".equals(type))
    {
      return "new Character(" + simpleVarName + ")";
    }
    else
    {
      return "(String)" + simpleVarName;
    }
  }

  private TempSimpleDataTypeVariableReference getTempSimpleVar(String varName) {
    // tempSimpleVars is null when no such variables exist, so callers check isTempSimpleVarName
    // first.
    Object var = tempSimpleVars.get(varName);

    if (var == null) {
      return null;
    }
    return (TempSimpleDataTypeVariableReference)var;
  }

  private TempAnyJavaClassVariableReference getTempClassVar(String varName) {
    // tempClassVars is also null when no class-typed temp variables exist, so callers check
    // isTempClassVarName first.
    Object var = tempClassVars.get(varName);

    if (var == null) {
      return null;
    }
    return (TempAnyJavaClassVariableReference)var;
  }

  private String printSimpleTempVariableValue(String type, String value, boolean isString, boolean isChar)
  {
    String printString = "";
    // Missing values default to 0 for numbers, false for boolean and empty text for string or
    // char. The caller has already changed string to String, hence the case-insensitive test.
    if (value == null || value.equals(""))
    {
      if ("int".equals(type) || "short".equals(type) || "float".equals(type) || "double".equals(type) || "long".equals(type) || "byte".equals(type))
      {
        value = "0";
      }
      else if ("boolean".equals(type))
      {
        value = "false";
      }
      else if ("string".equalsIgnoreCase(type) || "char".equals(type))
      {
        value = "";
      }
    }
    printString += value;
    // Strings are wrapped in double quotes, without escaping.
    if (isString)
    {
      printString = "\"" + printString + "\"";
    }
    if (isChar)
    {
      // A char keeps only the first character: an empty value gives ' ', and xyz gives 'x'.
      if (printString == null || printString.length() == 0)
      {
        printString = "' '";
      }
      else
      {
        if (printString.length() == 1)
        {
          printString = "'" + printString + "'";
        }
        else
        {
          printString = printString.substring(0, 1);
          printString = "'" + printString + "'";
        }
      }
    }
    return printString;
  }

  private String makeStringValid(String input)
  {
    // Null gives empty text. Otherwise each double quote and backslash gets a backslash in front,
    // so the text fits in a Java string literal.
    if (input == null)
    {
      return "";
    }

    StringBuffer output = new StringBuffer();
    for (int i = 0; i < input.length(); i++)
    {
      char ch = input.charAt(i);
      if (ch == '"' || ch == '\\')
      {
        output.append("\\");
      }
      output.append(ch);
    }
    return output.toString();
  }
  
  public void setMapResource(Resource rsrc)
  {
    mapResource = rsrc;
  }
	
}
