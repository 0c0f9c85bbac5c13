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

/**
 * Collects variables, imports and property maps from a BusinessObjectMap model and emits Java
 * source fragments for the generated map's transform method. Call setMappingRoot and then build
 * before any generate method, because both fill fields those methods read without null checks.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {
	public static final String COPYRIGHT = "© Copyright Sample Vendor 2004, 2010."; 
	
	private static final String PLUGIN_VERSION = "6.1.0";
	
	private BusinessObjectMap root;
	private IFile file;
	private IFile targetFile;
	ICompilationUnit unit;
	private String mapClassName;
	private String packageName = "";
	private String targetNamespace;
	private String mapFullName;
	private BOMapDebugCodegen smapGenerator;
	
	/**
	 * Keyed by variable name; the value is the model's BO reference, which
	 * generateOutBOVarDeclarations reads as a QName. A repeated name overwrites the earlier entry.
	 */
	private HashMap inBOs = new HashMap(); // name:bortype
	private HashMap outBOs = new HashMap();
	/**
	 * The temp collections stay null until buildTempVars meets the first variable of that kind, so
	 * every reader has to handle null.
	 */
	private HashMap tempBOs = null;
	private HashMap tempSimpleVars = null;
	private HashMap tempClassVars = null;
	private List imports = new ArrayList();
	private HashMap transformations = new HashMap();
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

	private Resource mapResource;

	public static final String CHARSET = "UTF-8";
	
	private static final String nullNameSpace = "[null]";
    
    private static final String XSD_ANY = "xsd:any";
	
	/**
	 * This also creates the debug generator with the current class name. A later setMapClassName
	 * changes the generated class name but not the name the generator was built with.
	 */
	public void setMappingRoot(BusinessObjectMap bomap) {
		logger.entering(className, "setMappingRoot(BusinessObjectMap bomap)");
		root = bomap;
		mapClassName = root.getName();
		targetNamespace = root.getTargetNamespace();
		logger.logp(Level.FINE, className, "setMappingRoot(BusinessObjectMap bomap)", "MapClassName: \"{0}\"",
				mapClassName);
		smapGenerator = new BOMapDebugCodegen(mapClassName);
		logger.exiting(className, "setMappingRoot(BusinessObjectMap bomap)");
	}
	

	public BusinessObjectMap getMappingRoot() {
		return root;
	}
	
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
	 * Each call appends to the imports list instead of clearing it, so calling build twice repeats
	 * every import.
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
		packageName = generatePackageNameFromTNS(root.getTargetNamespace());
		logger.logp(Level.FINE, className, "buildPackage()", "PackageName: \"{0}\"", packageName);
		logger.exiting(className, "buildPackage()");
    }
	
    private void buildImports() {
        logger.entering(className, "buildImports()");
        EList elist = root.getImport();
        Iterator iterator = elist.iterator();
        while (iterator.hasNext()) {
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
	
	private void buildBOs() {
		logger.entering(className, "buildBOs()");

		// handle input BOs
		EList inBOEList = null;

		ExternalBusinessObjectReference objImpl;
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
		
		while (iterator.hasNext()) {
			
			tempVarRef = (TempVariableReference)iterator.next();
			
			
			// Business Object type
			ExternalBusinessObjectReference boRef = tempVarRef.getBoTypeTempVar();
			
			// These three checks are independent, so a reference with more than one kind set is
			// registered under each of those kinds.
			if(boRef != null) {
				
				// The map and the name list are created together on the first match. With no temp
				// BO variables both stay null.
				if(isFirstBOTempVar) {
					tempBOs = new HashMap();
					tempBOVariableNames = new ArrayList();
					isFirstBOTempVar = false;
				}
				
				// Get the name
				String varName = boRef.getName();
				tempBOs.put(varName, boRef.getBusinessObjectRef());
				// The list keeps a repeated name each time it occurs, while the map keeps only the
				// last value for it.
				tempBOVariableNames.add(varName);
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, className, "buildTempVars()", "Adding Temp BO Variable: \"{0}\"",
							boRef.getName());
				}

			} 

			
			// Simple data type
			TempSimpleDataTypeVariableReference simpleRef = tempVarRef.getSimpleTypeTempVar();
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
		logger.entering(className, "buildTransformations()");
		
		List transformList = root.getPropertyMap();
		Iterator transformIterator = transformList.iterator();
		
		while(transformIterator.hasNext()) {
			
			PropertyMapImpl propMapImpl = (PropertyMapImpl)transformIterator.next();
			PropertyMapTypeKey key = new PropertyMapTypeKey(propMapImpl);
			// A property map whose key equals an earlier one replaces it.
			transformations.put(key, propMapImpl);
		}
		logger.exiting(className, "buildTransformations()");
	}
	
	
	/*
	 * Following are the get and is methods.
	 */
	
	public HashMap getInBOs() {
		return inBOs;
	}
	
	public List getInBOVarNames() {
		return inBOVariableNames;
	}
	
	/**
	 * This throws NullPointerException if buildBOs has not run, because the list is null until
	 * then.
	 */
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
	
	/*
	 * Indicates whether the given variable name a temp BO var. If not returns false.
	 */
	private boolean isTempBOVarName(String boName) {
		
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
		
		// Returns null rather than an empty iterator when the map has no variable of this kind.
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
		
		
		// True when the name belongs to any of the three temp kinds.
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
		logger.entering(className, "generateBasicDeclarations()");
		StringBuffer buf = new StringBuffer();
		buf.append(appendLine("String gen_strInitiator;", 1, 2));
		buf.append(appendLine("DataObject gen_cwGenericBO;", 1, 2));
		buf.append(appendLine("// Get the MapContext", 2, 2));
		buf.append(appendLine("MapExeContext gen_cwMapCtx = (MapExeContext) cwExecCtx.getContext(CxExecutionContext.MAPCONTEXT);", 1, 2));
		buf.append(appendLine("gen_strInitiator = gen_cwMapCtx.getInitiator();", 2, 2));
		buf.append(appendLine("gen_cwGenericBO = gen_cwMapCtx.getGenericBO();", 1, 2));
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
		logger.entering(className, "generateInBOVarDeclarations()");
		StringBuffer buf = new StringBuffer();
		
		int index = 0;
		String name;
		// For each input, the generated code fetches the object, throws WBIMapFailureException if
		// it is missing, and reads its business graph. The change summary, its old values and the
		// event summary are read only when a business graph exists.
		Iterator it = getInBOVarNamesIterator();
	
		while (it.hasNext()) {
			name = (String)it.next();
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
			str = name + "_bg" + " = bosBODataObject.getBusinessGraph(" + name + ");";
			buf.append(appendLine(str, 1, 2));			
			str = "if (" + name + "_bg" + " != null)"; 
			buf.append(appendLine(str, 1, 2));			
			buf.append(appendLine("{", 1, 2));
			str = name + "_cs" + " = bosBODataObject.getChangeSummary(" + name + ");";
			buf.append(appendLine(str, 1, 3));			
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
		
		int index = 0;
		
		// on account of implied ChangeSummary updates etc need to collect summary info for outbos after implied cs etc in call
		if (getInBOVarNames().size() == 1)
			buf.append(appendLine("Vector outputObjsList = new Vector();", 1, 2));

		String code = "HashMap map = null;";
		buf.append(appendLine(code, 1, 2));
		// The generated code creates output objects only when the caller passed none. With no
		// output BOs this block is emitted empty.
		code = "if (outputObjects.isEmpty())";
		buf.append(appendLine(code, 1, 2));
		buf.append(appendLine("{", 1, 2));
		HashMap outBOs = getOutBOs();
		// The count makes sure the execContext lookup is emitted only once and ahead of the first
		// map.put, so every later key writes into the same map.
		int count = 0;
		for (Iterator keys = outBOs.keySet().iterator(); keys.hasNext(); ) {
			String key = (String)keys.next();
			Object qname = outBOs.get(key);
			String tns = XMLTypeUtil.getQNameNamespaceURI(qname);
			String localPart = XMLTypeUtil.getQNameLocalPart(qname);
			code = "DataObject " + key + "_obj = null;";
			buf.append(appendLine(code, 1, 3));
			// The generated code tries creating by type first and falls back to createByElement
			// when that returns null.
			code = key + "_obj = bosBOFactory.create(\"" + tns + "\", \"" + localPart + "\");";
			buf.append(appendLine(code, 1, 3));
			code = "if (" + key + "_obj == null)";
			buf.append(appendLine(code, 1, 3));
			code = key + "_obj = bosBOFactory.createByElement(\"" + tns + "\", \"" + localPart + "\");";
			buf.append(appendLine(code, 1, 4));
			code = "outputObjects.put(\"" + key + "\", " + key + "_obj);";
			buf.append(appendLine(code, 1, 3));
			if (count == 0) {
				code = "if (execContext != null) {";
				buf.append(appendLine(code, 1, 3));
				code = "if (ExecutionContext.SERVICE_CALL_REQUEST.equals(execContext.getCallingContext()) || ExecutionContext.EVENT_DELIVERY.equals(execContext.getCallingContext()))";
				buf.append(appendLine(code, 1, 4));
				code = "map = execContext.getOutOrigBOs();";
				buf.append(appendLine(code, 1, 5));
				code = "}";
				buf.append(appendLine(code, 1, 3));										
				count = 1;
			}
			// The generated guard skips the put when no map was obtained, which happens unless the
			// calling context is a service call request or an event delivery. It also leaves an
			// entry that is already in the original BOs untouched.
			code = "if (map != null && map.get(\"" + key + "\") == null)";
			buf.append(appendLine(code, 1, 3));
			code = "map.put(\"" + key + "\", " + key + "_obj);";
			buf.append(appendLine(code, 1, 4));	
		}
		buf.append(appendLine("}", 1, 2));
				
		String name;
		Iterator it = getOutBOVarNamesIterator();
		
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
			str = name + "_bg" + " = bosBODataObject.getBusinessGraph(" + name + ");";
			buf.append(appendLine(str, 1, 2));			
			str = "if (" + name + "_bg" + " != null)"; 
			buf.append(appendLine(str, 1, 2));			
			buf.append(appendLine("{", 1, 2));
			// Unlike inputs, outputs read no old values from their change summary.
			str = name + "_cs" + " = bosBODataObject.getChangeSummary(" + name + ");";
			buf.append(appendLine(str, 1, 3));			
			str = name + "_es" + " = bosBODataObject.getEventSummary(" + name + ");";
			buf.append(appendLine(str, 1, 3));			
			buf.append(appendLine("}", 1, 2));
			// This uses the same condition as the declaration of outputObjsList, so the list
			// exists whenever it is referenced. Only outputs that have a business graph are added.
			if (getInBOVarNames().size() == 1) {
				str = "if (" + name + "_bg" + " != null)";
				buf.append(appendLine(str, 1, 2));			
				str = "outputObjsList.add(" + name + ");";
				buf.append(appendLine(str, 1, 3));			
			}		
			index++;
		}
		
		// This has to follow the output loop, because that loop fills outputObjsList. The
		// generated move runs only when the single source has a business graph and at least one
		// output was collected.
		if (getInBOVarNames().size() == 1) {
			// get(0) cannot fail here because the size was just checked to be 1.
			String srcName = (String)getInBOVarNames().get(0);
			String str = "if (" + srcName + "_bg" + " != null && !outputObjsList.isEmpty())";
			buf.append(appendLine(str, 1, 2));			
			str = "implicitCSESMove(" + srcName + ", outputObjsList);";
			buf.append(appendLine(str, 1, 3));			
		}
	
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateOutBOVarDeclarations()");
		return buf.toString();
		
	} // end generateOutBOVarDeclarations()
	
	private static final String XPATH_SEPARATOR = "/";
	
}
