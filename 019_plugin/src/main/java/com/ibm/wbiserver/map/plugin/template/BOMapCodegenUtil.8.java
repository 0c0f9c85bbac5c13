package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SubmapImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Business Object Map (BOMAP) plugin code generation utility class.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {

	/**
	 * Holds a generated inner class body with the number of lines from its first line to the line
	 * the source map records for it.
	 */
	private class CustomInnerClassInfo {
		String innerClassBody = null;
		int linesToSkip = 0;
		
		public CustomInnerClassInfo (String innerClassBody, int linesToSkip) {
			this.innerClassBody = innerClassBody;
			this.linesToSkip = linesToSkip;
		}
		
		/**
		 * @return the linesToSkip
		 */
		public int getLinesToSkip() {
			return linesToSkip;
		}
		
		/**
		 * @return the innerClassBody
		 */
		public String getBody() {
			return innerClassBody;
		}
		
	}
	
	private String mapClassName; 
	private String packageName = ""; //$NON-NLS-1$
	private BOMapDebugCodegen smapGenerator;
	
	private HashMap tempSimpleVars = null;      // Map of name to TempSimpleDataTypeVariableReference
	private HashMap tempClassVars  = null;      // Map of name to TempAnyJavaClassVariableReference
	private List    imports        = new ArrayList();
	/**
	 * Integer method id to CustomInnerClassInfo.
	 */
	private HashMap customInnerClasses = new HashMap();
	/**
	 * Integer method id to the generated method source. The ids are sorted when emitted.
	 */
	private HashMap methods        = new HashMap();
	private HashMap propCSmethods  = new HashMap(); // Collect methods that wrap Property level Change Summary callbacks
	
	private static String className = BOMapCodegenUtil.class.getName();

	private Logger logger = BOMapLoggingUtils.getLogger();
	
	private String generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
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
		// The counter assumes generateTransformWrapBodyTop emits six lines. Change this number if
		// that helper changes.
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
			
			// Only inputs with a non-empty property get a null or empty-list guard. A whole-BO
			// input (property null) is never checked here.
			if (myProperty != null && ! myProperty.equals("")) {
				// The position suffix keeps the generated local names unique when the same BO
				// variable feeds several inputs, e.g. cust_0 and cust_2.
				myVariable = bovName + "_" + index1;
				
				// Check for null list or empty list
				buffer.append(appendLine("Object " + myVariable + " =  getBOAttribute(" + 
						bovName + " , \"" + myProperty + "\");", 1, levelIndent+1, false)); //$NON-NLS-1$
				buffer.append(appendLine("if (" + myVariable + " == null || (" + myVariable + 
						" instanceof List && ((List)" + myVariable + ").isEmpty()))", //$NON-NLS-1$
						1, levelIndent+1, false));
				buffer.append(appendLine(generateTransformWrapBodyOnReturn(mId, levelIndent+1), 0, levelIndent, false));
				// Counts nine lines per guarded input: the getBOAttribute line, the if line, and
				// the seven lines the early-return wrapper is assumed to add.
				localLineCounter+=9;
			}
		}
		buffer.append(appendLine("}", 1, levelIndent, false)); //$NON-NLS-1$
		buffer.append(appendLine("catch (NullPointerException npe)", 1, levelIndent, false)); //$NON-NLS-1$
		buffer.append(appendLine(generateTransformWrapBodyOnReturn(mId, levelIndent), 0, levelIndent, false));
		// A NullPointerException anywhere in the guard block takes the same early-return path as a
		// null or empty list.
		localLineCounter+=9;
	
		// The array sizes are fixed at generation time from the input and output counts. An empty
		// list yields zero-length arrays, and invokeSubmap is still emitted.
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
			// A whole-BO input uses the PARENT_BO_INPUT marker in the generated code. Earlier,
			// inAttrNameList stored an empty string for the same case.
			if (bovSubmap.getProperty() == null) {
				buffer.append(appendLine("submapInAttrNames[" + index2 + "] = PARENT_BO_INPUT;",1, levelIndent, false));	
			} else {
			buffer.append(appendLine("submapInAttrNames[" + index2 + "] = \"" + 
					bovSubmap.getProperty() + "\";",1, levelIndent, false));
			}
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
		// The submap QName is split into namespace URI and local part, which are emitted as two
		// string literals.
		buffer.append(appendLine("invokeSubmap(\"" + XMLTypeUtil.getQNameNamespaceURI(submapQname) + "\", \"" +  //$NON-NLS-1$
						XMLTypeUtil.getQNameLocalPart(submapQname) +  //$NON-NLS-1$
						"\", execContext);", 
					1, levelIndent, false));
			localLineCounter++;
		
		String[] signatureParams = new String[2];
		
		// Signature parameters for the bottom wrapper: the kind tag and the method id as text.
		signatureParams[0] = "Submap";
		signatureParams[1] = String.valueOf(mId);
		
			buffer.append(appendLine(generateTransformWrapBodyBottom(inBONames, outBONames, inAttrNameList, outAttrNameList, mId, levelIndent, signatureParams), 1, levelIndent, false));
			// The counter assumes generateTransformWrapBodyBottom emits 23 lines.
			localLineCounter+=23;
		buffer.append(appendMethodEnd());	// Create end for corresponding custom method
		localLineCounter+=1;

		// The total is the sum of the fixed per-step increments above. Each increment must match
		// the lines the matching helper really emits, or source-map line numbers drift for every
		// later method.
		mLines.setTotal(localLineCounter);

		logger.exiting(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buffer.toString();
	}	
	
	private String generateMethodCall(String methodName, 
			String[] signatureParams) {
		logger.entering(className, "generateMethodCall(String methodName)");
		StringBuffer buffer = new StringBuffer();
		// The method name goes at indent level 3. The parameter list and ";" follow on the same
		// line.
		buffer.append(appendLine(methodName, 1, 3));
		buffer.append(generateMethodCallSignatureParams(signatureParams));
		buffer.append(";"); 
		logger.exiting(className, "generateMethodCall(String methodName)");
		return buffer.toString();
	}	
	
	// This generates all the custom transformation methods
	public String generateMethods() {
		logger.entering(className, "generateMethods()");
		StringBuffer buffer = new StringBuffer();
		
		// Generate all custom transformation methods (FORCUST transformations)
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1)); //$NON-NLS-1$
		buffer.append(appendLine("// Transformation methods" , 1, 1)); //$NON-NLS-1$
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1)); //$NON-NLS-1$

		// The keys are Integer method ids. Sorting emits the methods in ascending id order, so the
		// source-map line ranges follow that same order.
		Vector sv = new Vector(methods.keySet());
		Collections.sort(sv);

		for (Iterator iter = sv.iterator(); iter.hasNext();) {
			// Four lines are counted before each method body, then the body's own length i plus
			// one. These counts must stay in step with what the appended strings contain.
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
		logger.entering(className, "generateCustomInnerClasses()");
		StringBuffer buffer = new StringBuffer();
		
		// Generate all custom inner class implementations (FORCUST transformations)
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1, false)); //$NON-NLS-1$
		buffer.append(appendLine("// Custom inner classes" , 1, 1, false)); //$NON-NLS-1$
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1, false)); //$NON-NLS-1$
		
		smapGenerator.incLineCount(5);

		// HashMap order is unspecified. This is harmless only because each class's start line is
		// computed from the running count at the moment it is appended.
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
			// Lines are counted as '\n' bytes in the default-charset encoding. A body without a
			// trailing newline counts one line fewer than it shows.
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
		logger.entering(className, "generatePropCSMethods()");
		StringBuffer buffer = new StringBuffer();	
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1)); //$NON-NLS-1$
		buffer.append(appendLine("// Property CS transformation methods" , 1, 1)); //$NON-NLS-1$
		buffer.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1)); //$NON-NLS-1$
		
		// Emitted in HashMap order, and no source-map line count is updated for these methods.
		for (Iterator iter = propCSmethods.keySet().iterator(); iter.hasNext();) {
			Integer p = (Integer)iter.next();
			buffer.append((String)propCSmethods.get(p));
 		}

		logger.exiting(className, "generatePropCSMethods()");
		return buffer.toString();
	}
	
	
	public String generatePackageName() {
		logger.entering(className, "generatePackageName()");
		StringBuffer buffer = new StringBuffer();
		
		// A null package still emits exactly one line, so the fixed one-line increment below holds
		// either way.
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
		StringBuffer buffer = new StringBuffer();

		buffer.append(appendLine("/**", 1, 0)); 
		buffer.append(appendLine("Example Corp generated file", 1, 1));	// Generate comment	
		buffer.append(appendLine("Native map:", 1, 1));
		
		// The timestamp uses the JVM default time zone, so the same map generated on different
		// hosts can differ in this line.
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		formatter.setTimeZone(TimeZone.getDefault());
		buffer.append(appendLine("Generated: " + formatter.format(cal.getTime()), 1, 1));
		buffer.append(appendLine("**/", 1, 0)); 

		smapGenerator.incLineCount(1);
		return buffer.toString();
	}
	
	public String generateStandardImports() {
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
		logger.entering(className, "generateClassDeclaration()");
		StringBuffer buffer = new StringBuffer();
		// The generated class uses raw types and fields it may not read, so these warnings are
		// suppressed.
		buffer.append(appendLine("@SuppressWarnings( { \"unchecked\", \"unused\" } )", 1, 0));
		buffer.append(appendLine("public class " +
					mapClassName + " extends BaseMAP {", 1, 0)); //$NON-NLS-1$
		
		buffer.append(appendLine("private static final String CODE_GEN_VERSION = \"6.1.0\"; //$NON-NLS-1$", 1, 1));  
		buffer.append(appendLine("private ExecutionContext execContext = null;", 1, 1));
		
		// Each input BO gets five fields: the object, _bg, _cs, _csSettings and _es. Outputs below
		// get only four, with no _csSettings.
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

		// The temp iterators may be null. A null iterator skips the section, including its comment
		// line.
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
				// The lookup relies on tempSimpleVars holding an entry for every name the iterator
				// returns.
				TempSimpleDataTypeVariableReference t = (TempSimpleDataTypeVariableReference)tempSimpleVars.get(tstvName);
				boolean isString = false;
				boolean isChar = false;
				// The model type "string" becomes the Java type String. "char" keeps its name but
				// is flagged so the initial value is printed for that type.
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
				// Class temps are always initialised to null, whatever value the model holds.
				TempAnyJavaClassVariableReference t = (TempAnyJavaClassVariableReference)tempClassVars.get(tstvName);
				
				buffer.append(appendLine("private " + t.getType().toString() +
									" " + tstvName + " = null;", 1, 1)); 
			}
		}

		generateMonitoringDeclaration(buffer);
		
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateClassDeclaration()");
		return buffer.toString();
	}
	
}
