package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SplitImpl;
import com.ibm.wbit.model.codegen.utils.BOMapJavaCodeGenUtils;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;

/**
 * Generates Java source for map transformations. Each method body, custom inner class and pc_move
 * body is stored under its method id and is not inlined where its call is emitted.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {

	private BOMapDebugCodegen smapGenerator;

	/**
	 * Keyed by Integer method id. Each value holds a Custom_<id>_Class source text and its skip
	 * count.
	 */
	private HashMap customInnerClasses = new HashMap();

	/**
	 * Keyed by Integer method id. Each value is a full method body; a second body for the same id
	 * replaces the first.
	 */
	private HashMap methods = new HashMap();

	/**
	 * Keyed by Integer method id. Filled only by a split between two business object variables.
	 */
	private HashMap propCSmethods = new HashMap();

	private static String className = BOMapCodegenUtil.class.getName();

	private Logger logger = BOMapLoggingUtils.getLogger();

	/**
	 * Holds an inner class's source and the number of generated lines that come before the user's
	 * Java code inside it.
	 */
	private class CustomInnerClassInfo {

		String innerClassBody = null;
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
	
    /**
     * Builds the split_<id> method. totalLines is a hand tally that must match the lines appended:
     * the top wrapper counts 6 and the bottom wrapper 23, so changing either wrapper means
     * changing these numbers.
     */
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
		String delimiter = transformation.getDelimiter();
		int position = transformation.getPosition();
		// append method name and parameters
		String methodName = "split_" + inBOName + "_"
				+ inAttrName + "_2_" + outBOName + "_"
				+ outAttrName;
		// The descriptive name goes only into the comment. The declared name is split_<id>, e.g.
		// split_7, so it stays unique whatever the object and attribute names are.
		buf.append(appendComment(methodName, mLines.getMethodId()));
		buf.append(appendMethodDeclaration("split_"
				+ mLines.getMethodId(), null));
		buf.append(appendLine("// Do a split", 1, 2, false));
		totalLines++;
		String code = null;
		// append the transform wrapper to method body
		int tabCount = 2;
		String[] inBONameList = { inBOName };
		String[] inAttrNameList = { inAttrName };
		int methodId = mLines.getMethodId();
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, methodId, tabCount), 0, tabCount, false));
		totalLines += 6;
		// Code inside the transform wrapper is indented one level deeper than the wrapper itself.
		tabCount = 3;
		// A temp simple input emits code here only when its type is string. It yields
		// inSplitValue, which the later branches read.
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
				// The conversion, split, null check and wrapper return are counted together as 10
				// lines.
				totalLines += 10;
			}
		} 
		else if (isTempClassVarName(inBOName)) {
			TempAnyJavaClassVariableReference var = getTempClassVar(inBOName);
			String type = var.getType().toString();
			// Both "string" and "java.lang.String" are accepted, in any case.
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
				totalLines += 10;				
			}
		}

		// A name counts as a business object variable unless it names a temp simple or temp class
		// variable. The four combinations below cover every case.
		boolean isInBOVar = true;
		boolean isOutBOVar = true;
		if (isTempSimpleVarName(inBOName) || isTempClassVarName(inBOName)) {
			isInBOVar = false;
		}
		if (isTempSimpleVarName(outBOName) || isTempClassVarName(outBOName)) {
			isOutBOVar = false;
		}

		// With objects on both sides, the split runs at runtime inside setSplitValue, so no
		// inSplitValue is declared.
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
			// Reads inSplitValue, which was declared by the temp-variable input block above.
			buf.append(appendLine(code, 1, tabCount, false));
			totalLines++;
		} 
		else if (isInBOVar && !isOutBOVar) {
			// get split value from input BO attribute
			code = "Object inValue = getBOAttribute(" + inBOName + ", \""
					+ inAttrName + "\");";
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
			totalLines += 10;
			// The split string is turned into an object, then into the output variable's simple
			// type.
			if (isTempSimpleVarName(outBOName)) {
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
				code = convertSimpleDataTypeIntoObject(var, "inSplitValue", "outValue");
				buf.append(appendLine(code, 1, tabCount, false));
				code = outBOName
						+ " = "
						+ convertObjectIntoSimpleDataType(var, "outValue");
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
		else if (!isInBOVar && !isOutBOVar) {
			// Both sides are temp variables, so inSplitValue comes from the first input block.
			if (isTempSimpleVarName(inBOName)) {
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
			// The pc_move_<id> call and its body are produced together, and the body is stored
			// under the same id.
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
		// A temp output has no attribute, so an empty attribute name is passed to the bottom
		// wrapper.
		if ((!isTempSimpleVarName(outBOName) && (!isTempClassVarName(outBOName)))) {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { outAttrName };
		} else {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { "" };
		}
		// append transform wrap 2 portion
		String[] exceptionParams = new String[2];
		// The transformation kind and method id are passed to the wrapper's exception handling.
		exceptionParams[0] = "Split";
		exceptionParams[1] = String.valueOf(methodId);
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, 
					inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams), 1, tabCount, false));
		totalLines += 23;
		// end method body
		buf.append(appendMethodEnd());
		totalLines++;
		// The tally covers only this method's body lines.
		mLines.setTotal(totalLines);
		logger.exiting(className,
				"generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
       
    /**
     * Emits only the call custom_<id>(outputObjects, map). The body is generated now and stored in
     * methods.
     */
    private String generateCustom(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, 
                "generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();
        int methodId = mLines.getMethodId();
        buf.append(generateMethodCall("custom_" + methodId,
                new String[] { "outputObjects", "map" }));
        // The line number is read after the call text is appended and before the newline, so it
        // refers to the call's line.
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));
        methods.put(new Integer(methodId), generateCustomMethodBody(propertyMap, mLines));
        logger.exiting(className, 
                "generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }
	
    /**
     * Builds the wrapper method custom_<id>(outputObjects, origOutputObjects). It creates
     * Custom_<id>_Class, then calls initializeValues, the user method and storeValues, in that
     * order. The inner class source is stored separately in customInnerClasses.
     */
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
        Custom transformation = propertyMap.getCustom();
        inputList = transformation.getInput();
        outputList = transformation.getOutput();
        javaCode = transformation.getJavaCode();
        // If no Java code is given, the user method is left with an empty body.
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
		for (int i = 0; i < inputList.size(); i++) {
			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList
					.get(i);
			// A reference without a property is still listed, with an empty attribute name.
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
		totalLines += 6;
        
        tabCount = 3;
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
		// Counts the four lines above: the instance creation and the three calls.
		totalLines += 4;        

        StringBuffer customClassBuffer = new StringBuffer();
        String innerClassBody = "protected class Custom_" + mLines.getMethodId() + "_Class {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));
        
        // Starts at 1 for the class declaration line.
        int customLinesToSkip = 1;
        
        // Maps each reference object to its generated field name. Later passes look the name up
        // and never regenerate it, so declarations, reads and stores all use the same field. The
        // name set is shared by inputs and outputs so their fields do not collide.
        HashMap variableNameCache = new HashMap();
        // create variables in the inner class for storing values and for passing the values out into the method.
        Set uniqueVariableNameSet = new HashSet();

        // create private variables for passing input values into the Custom's inner class
        for (int i = 0; i < inputList.size(); i++) {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList
                    .get(i);
            // References without a property get no field.
            if (in.getProperty() != null && in.getProperty() != "") {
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
                // A reference object that was already cached as an input gets no second field and
                // no ___ copy.
                if (!variableNameCache.containsKey(out))
                {
                    variableNameCache.put(out, variableName); //Cache the variable names
                    innerClassBody = "private Object " + variableName + " = null;";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                    customLinesToSkip++;
                        
                    // The ___ field keeps the value read at initialization so storeValues can tell
                    // whether the user code changed it.
                    String originalName = "___" + variableName;
                    innerClassBody = "private Object " + originalName + " = null; ";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                    customLinesToSkip++;
                }
            }
        }
        
        // create method to copy input values into inner variables of the custom inner class
        innerClassBody = "public void initializeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;
        // Later passes take names from the cache, so the set is no longer needed.
        uniqueVariableNameSet.clear();
        for (int i = 0; i < inputList.size(); i++) {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null && in.getProperty() != "") {
                String var = (String)variableNameCache.get(in);
                if (var != null) 
                {
                    // Inputs are read with getBOAttribute; outputs are read with
                    // getOutputBOAttribute.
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
                    innerClassBody = var + " = getOutputBOAttribute(" + out.getBusinessObjectVariableRef() + ", \"" + out.getProperty() + "\");";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    
                    innerClassBody = "___" + var + " = " + var + ";";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    // Counts both the read and the snapshot line.
                    customLinesToSkip += 2;
                }
            }
        }	
        customClassBuffer.append(appendLine("}", 1, 2, false));
        customLinesToSkip++;
        
        // declare the method that holds the user code
        innerClassBody = "public void custom_" + mLines.getMethodId() + "() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        // Counting stops here, at the last line before the user code. Example: two inputs and one
        // output, all with properties, give 1 + 2 + 2 + 1 + 2 + 2 + 1 + 1 = 12 lines. This assumes
        // one line for each appended statement.
        customLinesToSkip++;
        
        // Implement the user code within the method
        customClassBuffer.append(appendLine(javaCode, 1, 3, false));
        
        customClassBuffer.append(appendLine("}", 1, 2, false));         
        
        // Implement the method that stores the results
        innerClassBody = "public void storeValues(HashMap outputObjects, HashMap origOutputObjects) throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        uniqueVariableNameSet.clear();
        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && out.getProperty() != "") {
                String var = (String)variableNameCache.get(out);
                if (var != null) {
                    // store only values changed by the user code
                    innerClassBody = "if(" + var + " != ___" + var + " )";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    innerClassBody = "storeCustomResult(" + out.getBusinessObjectVariableRef() + ", \"" + out.getProperty() + "\", " + var + ");";
                    customClassBuffer.append(appendLine(innerClassBody, 1, 4, false));
                }
            }
        }   
        // populate the outputObjects HashMap
        customClassBuffer.append(generatePopulateOutputHashMap());
        customClassBuffer.append(appendLine("}", 1, 2, false));
        customClassBuffer.append(appendLine("}", 1, 1, false));
        
        // Stored under the method id, which is also the suffix of the inner class name.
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
		totalLines += 23;
        
        // append method end
        buf.append(appendMethodEnd());
        totalLines++;
        // This total covers only the wrapper method. The inner class lines are tracked through
        // customLinesToSkip.
        mLines.setTotal(totalLines);
        
        //Record this transformation as being a Custom, using the method id as prefix of the class and method names
        mLines.setAsCustom(javaCode, "Custom_" + mLines.getMethodId() + "_Class", "custom_" + mLines.getMethodId());
        
		logger.exiting(className, 
                "generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
    
    /**
     * Emits the same custom_<id>(outputObjects, map) call as generateCustom. Only the stored body
     * comes from a different generator.
     */
    private String generateCustomAssignment(PropertyMapImpl propertyMap,
            MethodLines mLines) {
        logger.entering(
                className,
                "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();
        int methodId = mLines.getMethodId();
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

}
