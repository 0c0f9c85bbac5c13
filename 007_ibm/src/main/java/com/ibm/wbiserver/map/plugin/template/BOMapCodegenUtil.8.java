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
 * Builds the source text of a generated map class piece by piece. Most generate methods also
 * advance the smap generator's line count for what they append.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts{

	private String mapClassName;
	
	private String packageName = "";
	
	private BOMapDebugCodegen smapGenerator;

	private HashMap tempSimpleVars = null;
	private HashMap tempClassVars = null;
	private List imports = new ArrayList();
	private HashMap customInnerClasses = new HashMap();
	/**
	 * methods and propCSmethods map an Integer method ID to a generated body String, and
	 * customInnerClasses maps it to a CustomInnerClassInfo.
	 */
	private HashMap methods = new HashMap();
	private HashMap propCSmethods = new HashMap();
	
	private static String className = BOMapCodegenUtil.class.getName();
	private Logger logger = BOMapLoggingUtils.getLogger();

	/**
	 * This inner class holds the body and total lines for custom inner classes.
	 * The inner class is used to group the body and total lines for easier
	 * processing.
	 */
	private class CustomInnerClassInfo {
		String innerClassBody = null;

		/**
		 * Added to the current output line to give the line recorded as the start of this class's
		 * method.
		 */
		int linesToSkip = 0;

		public CustomInnerClassInfo(String body, int lines) {
			innerClassBody = body;
			linesToSkip = lines;
		}

		public int getLinesToSkip() {
			return linesToSkip;
		}

		public String getBody() {
			return innerClassBody;
		}
	}
	
	/** Create a methodCall for 
	 * Submap calls 
	 */

	private String generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		// Emits method submap_call_<id>, which guards the referenced child attributes, fills the
		// submap name arrays and calls invokeSubmap. It returns the source text and reports its
		// line count through mLines.
		logger.entering(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;
		SubmapImpl transformation = (SubmapImpl)propertyMap.getSubmap();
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
		

		int methodId = mLines.getMethodId();
		
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount),0,tabCount,false));
		// The fixed increments here and below (6, 9, 23) are the line counts the helper calls are
		// taken to emit. totalLines ends up in mLines.setTotal, so if a helper changes the length
		// of its output, the matching number has to change with it.
		totalLines += 6;
		
		// Return early when a referenced child attribute is null or an empty list
		tabCount = 3;
		buf.append(appendLine("try",1,tabCount,false));
		buf.append(appendLine("{",1,tabCount,false));
		totalLines += 2;
		for (int i = 0; i < inBOs.size(); i++)	{
			// This loop casts the same inputs to BusinessObjectPropertyReferenceSubmap, while the
			// loop above casts them to BusinessObjectOptionalPropertyReference. Every input
			// element must be of this type or the cast throws ClassCastException.
			BusinessObjectPropertyReferenceSubmap inObjRef = (BusinessObjectPropertyReferenceSubmap) inBOs.get(i);
			String childBOName = inObjRef.getProperty();
			String parentBORef = inObjRef.getBusinessObjectVariableRef();
			// Only inputs that name a child attribute get the null or empty-list guard. Each such
			// input adds nine lines, and a whole-BO input adds none.
			if (childBOName != null && !childBOName.equals(""))
			{
			   // The index suffix keeps generated locals distinct when one parent BO feeds several
			   // inputs. For example, inputs 0 and 2 on parent "src" give "src_0" and "src_2".
			   String varName = parentBORef + "_" + i;
			   String code ="Object " + varName + " =  getBOAttribute(" + parentBORef+ " , \"" + childBOName + "\");";
			   buf.append(appendLine(code,1,tabCount+1,false));
			   code = "if ("+ varName + " == null || ("+varName+" instanceof List && ((List)"+varName+").isEmpty()))";
			   buf.append(appendLine(code,1,tabCount+1,false));
			   buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId,tabCount+1),0,tabCount,false));
			   
			   totalLines += 9;
			}	
		}
		buf.append(appendLine("}",1,tabCount,false));
		// A NullPointerException raised while reading the child attributes leaves the generated
		// method through the same early-return block as a null or empty attribute.
		buf.append(appendLine("catch (NullPointerException npe)",1,tabCount,false));
        buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, tabCount), 0, tabCount, false));
        totalLines += 9;
		//Create the variable names.
		String code = "submapInBOs = new DataObject[" + inBOs.size() + "];";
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
			code = "submapInBOVarNames[" +  i + "] = \"" + inObjRef.getBusinessObjectVariableRef() + "\";";
			buf.append(appendLine(code,1,tabCount,false));
			// A null property means the whole parent BO is passed and is marked with
			// PARENT_BO_INPUT. The name lists built above record the same case as an empty string
			// instead.
			if(inObjRef.getProperty() == null) {
				code = "submapInAttrNames[" + i + "] = PARENT_BO_INPUT;";				
			} else {
				code = "submapInAttrNames[" + i + "] = \"" + inObjRef.getProperty() + "\";";
			}			
			buf.append(appendLine(code,1,tabCount,false));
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
		// The submap name is a QName. Its namespace URI and local part are written as two string
		// literals in the invokeSubmap call.
		code = "invokeSubmap(\"" + XMLTypeUtil.getQNameNamespaceURI(map) + "\", \""
		+ XMLTypeUtil.getQNameLocalPart(map) + "\", execContext);";
		buf.append(appendLine(code,1,tabCount,false));
		totalLines++;
		
		// The call kind and the method ID are passed on for the generated bottom block.
		String[] exceptionParams = new String[2];
		exceptionParams[0]= "Submap";
		exceptionParams[1] = String.valueOf(methodId);
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList , outAttrNameList, methodId, tabCount,exceptionParams),1,tabCount,false));
		totalLines += 23;
		buf.append(appendMethodEnd());
		totalLines++;
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		
		return buf.toString();
	}

	private String generateMethodCall(String methodName, String[] params) {
		logger.entering(className, "generateMethodCall(String methodName)");
		StringBuffer str = new StringBuffer();
		str.append(appendLine(methodName,1,3));
		str.append(generateMethodCallSignatureParams(params)); 
		str.append(";");	
		logger.exiting(className, "generateMethodCall(String methodName)");
		return str.toString();
	}

	
	public String generateMethods() {
		logger.entering(className, "generateMethods()");
		StringBuffer buf = new StringBuffer();
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1));
		buf.append(appendLine("// Transformation methods", 1, 1));
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////", 1, 1));
		
		// because HashMap doesn't promise elements will be listed in any particular order
		Vector v = new Vector(methods.keySet());
		// Sorting by method ID fixes the order in which bodies are appended. The start and end
		// lines handed to the smap generator therefore follow the same order as the output.
		Collections.sort(v);
		Iterator i = v.iterator();
		while (i.hasNext()) {
			smapGenerator.incLineCount(4);
			Integer methodID = (Integer)i.next();
			
			// set the start/end lines of this method
			int methodLines = smapGenerator.setMethodStartEndLines(methodID);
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
		smapGenerator.incLineCount(5);

		Iterator i = customInnerClasses.keySet().iterator();
		while (i.hasNext()) {
			// The current line is read afresh for each class because the iteration order of
			// customInnerClasses is not fixed. Each start line depends only on what has already
			// been appended.
			lineNum = smapGenerator.getCurrentLineNumber();
			Integer methodID = (Integer) i.next();
			CustomInnerClassInfo classBody = (CustomInnerClassInfo) customInnerClasses
					.get(methodID);
			// The recorded start line is the current line plus the class's linesToSkip. For
			// example, current line 100 with 3 lines to skip records 103.
			lineNum += classBody.getLinesToSkip();
			smapGenerator.updateCustomInnerClassMethod(methodID,
					lineNum); // set method starting line number
			String body = classBody.getBody();
			buf.append(body);
			int newLineCount = 0;
			byte[] bytes = body.getBytes();
			// count the newline characters in the body
			for (int k = 0; k < bytes.length; k++) {
				// Byte 10 is the line feed, so only '\n' characters advance the line count. In
				// UTF-8 that byte never occurs inside a multi-byte character.
				if (bytes[k] == 10) {
					newLineCount++;
				}
			}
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
		
		// Bodies are appended in the map's iteration order, which HashMap does not fix, and no
		// smap line counting happens here.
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

		// A null package name still yields one empty line, so the single line counted below holds
		// in both cases.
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
		// The timestamp is taken in the default time zone, so regenerating the same map produces a
		// different header.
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

		str.append(appendLine("@SuppressWarnings( { \"unchecked\", \"unused\" } )", 1, 0));
		str.append(appendLine("public class " + mapClassName + " extends BaseMAP {",1,0));
		str.append(appendLine("private static final String CODE_GEN_VERSION = \"6.1.0\"; //$NON-NLS-1$",1,1));	
		str.append(appendLine("private ExecutionContext execContext = null;",1,1));
		// Declare the BO Variables as field members of the generated class
		String code;
		// Each input BO gets five fields: the object itself, its _bg and _cs companions, a
		// _csSettings list and an _es event summary, all starting as null.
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

		// Output BOs get the same fields as input BOs except _csSettings.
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
		// A null iterator leaves out the whole section, heading included.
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
			// isString is assigned below before any use, so only isChar needs an initial value.
			boolean isString, isChar = false;
			String name = (String) it.next();
			TempSimpleDataTypeVariableReference ref = (TempSimpleDataTypeVariableReference) tempSimpleVars.get(name);
			type  = ref.getType().toString();
			// The model type "string" becomes the Java type String. "char" keeps its name and only
			// sets isChar for the value printer.
			isString = "string".equals(type);
			isChar = "char".equals(type);
			if(isString) 
				type = "String";

			code = "private "+ type + " " + name+ " = ";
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
			code = "private " + ref.getType().toString() + " " + name + " = null;";
			str.append(appendLine(code,1,1));
		}
	    }
	    
	    generateMonitoringDeclaration(str);
		smapGenerator.incLineCount(1);
		
		logger.exiting(className, "generateClassDeclaration()");
		return str.toString();
	}
}
