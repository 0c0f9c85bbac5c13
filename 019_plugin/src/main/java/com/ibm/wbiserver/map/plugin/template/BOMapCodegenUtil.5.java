package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveChangeSummaryImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.model.codegen.utils.BOMapJavaCodeGenUtils;
import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;

/**
 * Builds generated map Java source as text. Each generator also adds to a line count in
 * MethodLines, so those counts must stay in step with the lines each one appends.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {

    /**
     * Source of the current generated line number, stored as the invocation line of each generated
     * call.
     */
    private BOMapDebugCodegen smapGenerator;

    private String mapClassName;

    /**
     * Keyed by Integer method id, holding CustomInnerClassInfo. A second put for the same id
     * replaces the earlier inner class.
     */
    private HashMap customInnerClasses = new HashMap();

    /**
     * Keyed by Integer method id, holding the generated method body text. Lookups must use an
     * equal Integer key.
     */
    private HashMap methods = new HashMap();

    private static String className = BOMapCodegenUtil.class.getName();

    private Logger logger = BOMapLoggingUtils.getLogger();

    /**
     * Pairs the generated text of one custom inner class with a count kept alongside it as the
     * lines to skip for that class.
     */
    private class CustomInnerClassInfo {
    	
        String innerClassBody = null;

        /**
         * Taken from lineCnt2 in the generators below, not from counting the body text.
         */
        int linesToSkip = 0;

        public CustomInnerClassInfo(String classBody, int linesToSkip) {
            super();
            this.innerClassBody = classBody;
            this.linesToSkip = linesToSkip;
        }

        public int getLinesToSkip() {
            return linesToSkip;
        }

        public String getBody() {
            return innerClassBody;
        }
    }

    /**
     * 
     * generates the method body for a custom assignment property map function
     * 
     */
    private String generateCustomAssignmentMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
    	// Builds a custom_<id> method that runs user Java code inside a generated inner class. It
    	// then writes back only the output fields that the code reassigned.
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

            // A missing snippet still yields a custom method, with an empty body.
            if (javacode == null) {
                javacode = ""; //$NON-NLS-1$
            }
        }
        // These names must match the parameters of the storeValues call generated below.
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
        String inputPropertyStrs[] = new String[0];
        // One slot per output reference. A custom assignment passes no inputs to the wrapper, so
        // inputStrs stays empty.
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
                        // An empty property marks a reference to the whole business object rather
                        // than one attribute.
                        outputPropertyStrs[idx] = ""; //$NON-NLS-1$;
                    }
                }

            }
        }
         int methodId = mLines.getMethodId();
        // generate initial boilerplate try catch block code

        str = generateTransformWrapBodyTop(inputStrs, inputPropertyStrs, methodId, leadingTab);
        sb.append(appendLine(str, 0, leadingTab, false));
        // Each addition to lineCount is the number of lines assumed for that step. Here it is 6
        // for the top wrapper, and the total is handed to setTotal.
        lineCount = lineCount + 6;
        leadingTab = 3;
        {
        String innerClassName = "Custom_" + mLines.getMethodId() + "_Class";
        String innerObjectName = "custom_" + mLines.getMethodId();
        	
	       	// The order matters: construct, snapshot the outputs, run the user code, then store.
	       	// If initializeValues ran after the user code, the copies would already hold the new
	       	// values and nothing would be stored back.
	       	sb.append(appendLine(innerClassName + " " + innerObjectName + " = new " + innerClassName + "();", 1, leadingTab, false));  
	       	sb.append(appendLine(innerObjectName + ".initializeValues();", 1, leadingTab, false));
	    	sb.append(appendLine(innerObjectName + "." + innerObjectName + "();", 1, leadingTab, false));
	    	// Copy back the values from the inner class
	    	sb.append(appendLine(innerObjectName + ".storeValues(outputObjects, origOutputObjects);", 1, leadingTab, false));
	    	// Four statements, so four lines.
	    	lineCount = lineCount + 4;
        }

        {
        	
            // generate the inline helper class
        	// Use the index passed in for the class suffix
        	String innerClassName = "Custom_" + mLines.getMethodId() + "_Class";
        	
            StringBuffer innerClassStr = new StringBuffer();
            // The inner class opens at one tab, its members at two and their statements at three.
            innerClassStr.append(appendLine("protected class " + innerClassName + "{", 1, 1, false));
            // Worked example: with two output properties this ends at 1 + 2 + 1 + 2 + 1 + 1 = 8.
            // Each property adds one per loop, even though the declaration loop appends two lines
            // per property.
            int lineCnt2 = 1;
            
            HashSet varsNotToDuplicate = new HashSet();
            
            // Need to declare the private fields and their copies for the output properties
            for (int idx = 0; idx < outputRef.size(); idx++) {
                BusinessObjectOptionalPropertyReference boPRef = (BusinessObjectOptionalPropertyReference) outputRef.get(idx);
                if (boPRef.getProperty() != null && boPRef.getProperty() != "") {
                    // The same references must reach generateUniqueJavaFieldName in the same order
                    // in every loop. Otherwise the declared, initialized and stored names would
                    // not match.
                    String paramName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(boPRef.getBusinessObjectVariableRef(), boPRef.getProperty(), varsNotToDuplicate);
                    String attrDecl = "private Object " + paramName + " = null;";
                    // The "__" copy holds the value read at start, so storeValues can tell whether
                    // the user code replaced the field.
                    String attrDeclCopy = "private Object " + "__" + paramName + " = null;";
                    innerClassStr.append(appendLine(attrDecl, 1, 2, false));
                    innerClassStr.append(appendLine(attrDeclCopy, 1, 2, false));
                    lineCnt2++;
                }
            }       

            // The set is cleared so the next pass regenerates the same sequence of names, not
            // fresh suffixed ones.
            varsNotToDuplicate.clear();
            
            innerClassStr.append(appendLine("public void initializeValues() throws Exception {", 1, 2, false));
            lineCnt2++;
            
            // Generate the code for initialising the declared private objects from the output
            // object using stub methods on the parent class
            for (int idx = 0; idx < outputRef.size(); idx++) {
                BusinessObjectOptionalPropertyReference boPRef = (BusinessObjectOptionalPropertyReference) outputRef.get(idx);
                String attributeName = boPRef.getProperty();

                // This condition must pick the same references as the declaration loop, or the
                // names generated here drift out of line with the declared fields.
                if (attributeName != null && attributeName != "" && attributeName.length() > 0) {
                    String paramName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(boPRef.getBusinessObjectVariableRef(), boPRef.getProperty(), varsNotToDuplicate);
                    String asgn = paramName + " = getOutputBOAttribute(" + boPRef.getBusinessObjectVariableRef() + ", \"" + boPRef.getProperty() + "\");";
                    // The copy is assigned from the field just read, so both start as the same
                    // reference.
                    String asgnCopy = "__" + paramName + " = " + paramName + ";";
                    innerClassStr.append(appendLine(asgn, 1, 3, false));
                    innerClassStr.append(appendLine(asgnCopy, 1, 3, false));
                    lineCnt2++;
                }
            }
            
            innerClassStr.append(appendLine("}", 1, 2, false)); // End initializeValues
            lineCnt2++;

            // Insert the custom java code
            innerClassStr.append(appendLine("public void " + "custom_" + mLines.getMethodId() + "() throws Exception {", 1, 2, false));
            lineCnt2++;
            innerClassStr.append(appendLine(javacode, 1, 3, false));
            innerClassStr.append(appendLine("}", 1, 2, false)); // End of custom
                                                                            // java generated method
            
            // Copy changed private fields back out to the output port
            innerClassStr.append(appendLine("public void storeValues(HashMap outputObjects, HashMap origOutputObjects) throws Exception {", 1, 2, false));
            
            // Cleared again so storeValues refers to the same field names declared above.
            varsNotToDuplicate.clear();
            for (int idx = 0; idx < outputRef.size(); idx++) {
                BusinessObjectOptionalPropertyReference boPRef = (BusinessObjectOptionalPropertyReference) outputRef.get(idx);
                if (boPRef.getProperty() != null && boPRef.getProperty() != "") {
                    // save off the generated name
                    String outParamName = boPRef.getProperty();
                    String outParentName = boPRef.getBusinessObjectVariableRef();
                    String modName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(outParentName, outParamName, varsNotToDuplicate);
                    // The generated != compares references. Changes made inside the same object,
                    // with no reassignment, are not written back by this test.
                    String compare = modName + " != " + "__" + modName;
                    // The generated if has no braces, so it guards only the storeCustomResult line
                    // that follows.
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
            // Only kept here. The caller places the class text elsewhere, keyed by method id.
            this.customInnerClasses.put(new Integer(mLines.getMethodId()), tmp);
        }

        // final try catch block and method declaration end
        
        String cstomAssignmentTypes[] = new String[2];
        cstomAssignmentTypes[0] = "CustomAssignment"; //$NON-NLS-1$
        // The wrapper receives the kind and the id, so a failure can name which transform failed.
        cstomAssignmentTypes[1] = String.valueOf(methodId);
        str = generateTransformWrapBodyBottom(inputStrs, outputStrs, inputPropertyStrs, outputPropertyStrs, methodId, leadingTab, cstomAssignmentTypes);
        sb.append(appendLine(str, 1, leadingTab, false));
        // 25 lines are assumed for the bottom wrapper. Worked example: 6 + 4 + 25 + 1 = 36 total.
        lineCount = lineCount + 25;
        sb.append(appendMethodEnd());

        
        // there is always one extra line...
        lineCount++;

        // Must run after every append above, so the total covers the whole method.
        mLines.setTotal(lineCount);
        {
        	String customCodeClassName = "Custom_" + mLines.getMethodId() + "_Class";
        	String invokedMethodName = "custom_" + mLines.getMethodId();
        	// Records the user snippet and the class and method names that run it, alongside the
        	// line data.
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
    	// Emits the call line for a custom callout and stores its method body under the same id in
    	// methods.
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
        // Read after the call text is appended to sb, so it is the debug generator's position, not
        // an offset within sb.
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        sb.append(appendNewLine(1));

        // The body is generated after the invocation line is recorded.
        // generateCustomCalloutMethodBody then sets the total on the same MethodLines.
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
    	// Same shape as the custom assignment, but the fields are read from inputs and storeValues
    	// writes nothing back.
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
        // A null property becomes "", meaning the whole business object is passed as input.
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
        // Empty output arrays make the bottom wrapper check no outputs.
        String outputPropertyStrs[] = new String[0];
        int methodId = mLines.getMethodId();
        // generate initial boilerplate try catch block code

        str = generateTransformWrapBodyTop(inputStrs, inputPropertyStrs, methodId, leadingTab);
        sb.append(appendLine(str, 0, leadingTab, false));
        // Totals here: 6 + 4 + 23 + 1 = 34, with 23 assumed for the callout's bottom wrapper.
        lineCount = lineCount + 6;
        leadingTab = 3;
        {
	        String innerClassName = "Custom_" + mLines.getMethodId() + "_Class";
	        String innerObjectName = "custom_" + mLines.getMethodId();
	        	
		       	sb.append(appendLine(innerClassName + " " + innerObjectName + " = new " + innerClassName + "();", 1, leadingTab, false));  
		       	sb.append(appendLine(innerObjectName + ".initializeValues();", 1, leadingTab, false));
		    	// Same as custom_<id>, the method declared in the inner class below.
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
            // Worked example: two input properties give 1 + 2 + 1 + 2 + 1 + 1 = 8.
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
            
            // Cleared so initializeValues regenerates the same names as the declarations above.
            varsNotToDuplicate.clear();
            for (int idx = 0; idx < inputRef.size(); idx++) {
                BusinessObjectOptionalPropertyReference boPRef = (BusinessObjectOptionalPropertyReference) inputRef.get(idx);
                if (boPRef.getProperty() != null && boPRef.getProperty() != "") {

                    String paramName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(boPRef.getBusinessObjectVariableRef(), boPRef.getProperty(), varsNotToDuplicate);
                    // Inputs are read with getBOAttribute, while outputs in the custom assignment
                    // use getOutputBOAttribute.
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

            // storeValues is still emitted, because the wrapper calls it for every custom class.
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
    	// Emits a no-argument cs_move_<id> call and stores its body under the same id in methods.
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
    	logger.entering(className, "generateBOMoveChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer sb = new StringBuffer();
        // input params passed into the method
        String methodArgs[] = null;

        BusinessObjectMoveChangeSummaryImpl changeSummary = null;
        BusinessObjectOptionalPropertyReference inputObjectBOR = null;
        BusinessObjectOptionalPropertyReference outputObjectBOR = null;

        int lineCount = 0;
        {
            // The cast requires the model object to be the Impl class, or a ClassCastException is
            // thrown.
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
            // A null property becomes "", so the generated moveCS call receives an empty string
            // literal and not the text null.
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

        // The comment text names the two business objects, while the method itself is named by id
        // alone.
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
            // When either _bg variable is null, the generated method returns early and performs no
            // move.
            sb.append(appendLine("if (" + inputObjectUniqueName + "_bg" + " == null || " + outputObjectUniqueName + "_bg" + " == null)", 1, leadingTab, false));
            str = generateTransformWrapBodyOnReturn(methodId, leadingTab);
            sb.append(appendLine(str, 0, leadingTab, false));
            // 8 lines are assumed for this if and its return block.
            lineCount = lineCount + 8;
            
            // The _cs variable of the input object is passed alongside both objects and both
            // property names.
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
        // Worked example: 1 + 6 + 8 + 1 + 23 + 1 = 40 lines in total.
        lineCount = lineCount + 23;
        sb.append(appendMethodEnd());

        
        // there is always one extra line...
        lineCount++;

        // Unlike the custom kinds, no setAsCustom call follows, so no snippet is recorded.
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
    	logger.entering(className, "generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");

        StringBuffer sb = new StringBuffer();
        logger.logp(Level.FINE, className, "generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName,  String outAttrName, int methodId", "params", new Object[]{inBOName, outBOName, inAttrName, outAttrName});

        String methodName = "pc_move_" + methodId;

        sb.append(appendComment(methodName, methodId));
        
        // The attribute names become runtime parameters of the generated method. Only the object
        // names are fixed in the text.
        sb.append(appendLine("protected void " + methodName + "(String inAttrName, String outAttrName) throws Exception {", 1, 1, false));   

        

        // Do a Property Change Summary copy
            sb.append(appendLine("// Do a Property Change Summary copy", 1, 2, false));
            sb.append(appendLine("try", 1, 2, false));
            sb.append(appendLine("{", 1, 2, false));

            // Any change to these literal arguments changes every generated pc_move method.
            sb.append(appendLine("movePropertyCS(" + inBOName + "_cs" + ", " + inBOName + ", " + outBOName + ", " + "inAttrName, " + "outAttrName, " + "false, " + "\"\", "
                    + "0 " + ");", 1, 3, false));
            
            sb.append(appendLine("}", 1, 2, false));
            // Only RuntimeException is wrapped. Checked exceptions leave through throws Exception
            // unchanged.
            sb.append(appendLine("catch (RuntimeException e)", 1, 2, false));
            sb.append(appendLine("{", 1, 2, false));
            sb.append(appendLine("String[] params = new String[4];", 1, 3, false));
            sb.append(appendLine("params[0] = \"Property_ChangeSummary_Move\";", 1, 3, false));
            sb.append(appendLine("params[1] = \"" + methodId + "\";", 1, 3, false));
            // A null mapClassName ends up as the text null inside the generated string literal.
            sb.append(appendLine("params[2] = \"" + this.mapClassName + "\";", 1, 3, false));
            sb.append(appendLine("params[3] = e.getLocalizedMessage();", 1, 3, false));
            sb.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);", 1, 3, false));
            sb.append(appendLine("throw new WBIMapFailureException(formattedMsg, e);", 1, 3, false));

            sb.append(appendLine("}", 1, 2, false));

            sb.append(appendMethodEnd());



        logger.exiting(className, "generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");
        return sb.toString();
    }

}
