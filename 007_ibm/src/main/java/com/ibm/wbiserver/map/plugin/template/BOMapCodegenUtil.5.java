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
import java.util.Set;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;

public class BOMapCodegenUtil extends BOMapCodegenConsts
{
    // The smap generator
    private BOMapDebugCodegen smapGenerator;

    // A map of custom callout and custom assignment inner classes
    private HashMap customInnerClasses = new HashMap();

    // Class used to track the custom callout and custom assignment inner class info
    private class CustomInnerClassInfo
    {
        /**
         * Generated source of one inner class, including its fields and methods.
         */
        String innerClassBody = null;
        /**
         * Number of generated lines that come before the user's snippet inside the inner class.
         */
        int linesToSkip = 0;

        public CustomInnerClassInfo( String body, int lines )
        {
            this.innerClassBody = body;
            this.linesToSkip = lines;
        }

        public int getLinesToSkip()
        {
            return linesToSkip;
        }

        public String getBody() // Includes the inner class fields and methods
        {
            return innerClassBody;
        }
    }

    // A hash map containing the method code to be inserted into the main class
    private HashMap methods = new HashMap();

    private static String className = BOMapCodegenUtil.class.getName();

    private Logger logger = BOMapLoggingUtils.getLogger();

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
        outputList = transformation.getOutput();

        javaCode = transformation.getJavaCode();
        if (javaCode == null)
        {
            javaCode = "";
        }

        String methodName = "custom_" + mLines.getMethodId();

        buf.append(appendComment(methodName, mLines.getMethodId()));
        buf.append(appendMethodDeclaration(methodName, new String[] {"HashMap outputObjects", "HashMap origOutputObjects"}));
        // The wrapper top is indented two tabs; the transformation code inside it uses three.
        int tabCount = 2;

        // A custom assignment passes no inputs to the wrapper; only its outputs are listed.
        String[] inBONameList = new String[0];
        String[] inAttrNameList = new String[0];

        String[] outBONameList = new String[outputList.size()];
        String[] outAttrNameList = new String[outputList.size()];

        for (int i = 0; i < outputList.size(); i++)
        {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            // A reference with no property still names its BO, and an empty attribute name is
            // passed in its place.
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
        // right only while the wrap helpers emit that many lines. Here 6 + 4 + 25 + 1 = 36 lines
        // in total.
        totalLines += 6;

        // Process The transformation
        tabCount = 3;

        // The generated call order matters: initializeValues loads the attribute values before the
        // user code runs, and storeValues writes results only after it.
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
        // The inner class is named Custom_<id>_Class, and its main method custom_<id> matches the
        // name given to setAsCustom below.
        customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));

        // Variables
        int customLinesToSkip = 1;
        Set uniqueVariableNameSet = new HashSet();
        for (int i = 0; i < outputList.size(); i++)
        {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            // Only outputs with a property get fields; references to a whole BO get none.
            if (out.getProperty() != null && out.getProperty() != "")
            {
                // 1st the actual variable
                String varName = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(out.getBusinessObjectVariableRef(), out.getProperty(), uniqueVariableNameSet);

                innerClassBody = "private " + "Object " + varName + " = null;";
                // 2nd the temp variable
                String tempVarName = "__" + varName;
                // The "__" copy keeps the value read in initializeValues, so storeValues can tell
                // which outputs the custom code reassigned.
                String tempVarDef = "private " + "Object " + tempVarName + " = null;";

                customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                customClassBuffer.append(appendLine(tempVarDef, 1, 2, false));
                customLinesToSkip++;
            }
        }
        // Cleared before each later pass so generateUniqueJavaFieldName hands out the same names
        // in the same order again; the names used in initializeValues and storeValues then match
        // the fields declared in the first pass.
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
                // Outputs are read with getOutputBOAttribute, while the callout reads its inputs
                // with getBOAttribute.
                innerClassBody = var + " = getOutputBOAttribute(" + out.getBusinessObjectVariableRef() + ", " + "\"" + out.getProperty() + "\"" + ");";
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                // 2nd set the temp variable
                String tempVarName = "__" + var;
                innerClassBody = tempVarName + " = " + var + ";";
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));

                customLinesToSkip++;
            }
        }
        customClassBuffer.append(appendLine("}", 1, 2, false));
        customLinesToSkip++;

        // 3rd add the custom code
        innerClassBody = "public void " + "custom_" + mLines.getMethodId() + "() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;

        customClassBuffer.append(appendLine(javaCode, 1, 3, false));

        customClassBuffer.append(appendLine("}", 1, 2, false));

        // Store the values that were modified
        innerClassBody = "public void storeValues(HashMap outputObjects, HashMap origOutputObjects) throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        // Cleared again so the names and "__" temp names match those declared and initialised
        // earlier.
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
                // The generated test compares references, so a field is stored only when the user
                // code assigned it a different object; changing the same object in place leaves
                // the two equal, and storeCustomResult is not called.
                String condition = "if(" + var + " != " + tempVarName + ")";
                customClassBuffer.append(appendLine(condition, 1, 3, false));
                innerClassBody = "storeCustomResult(" + out.getBusinessObjectVariableRef() + ", " + "\"" + out.getProperty() + "\", " + var + ");";
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
            }
        }
        customClassBuffer.append(generatePopulateOutputHashMap());
        customClassBuffer.append(appendLine("}", 1, 2, false));

        customClassBuffer.append(appendLine("}", 1, 1, false));

        CustomInnerClassInfo customClass = new CustomInnerClassInfo(customClassBuffer.toString(), customLinesToSkip);
        // Keyed by method id, so a second class for the same id replaces the first.
        customInnerClasses.put(new Integer(mLines.getMethodId()), customClass);

        // Process The transformation: end

        String[] exceptionParams = new String[2];
        exceptionParams[0] = "CustomAssignment";
        exceptionParams[1] = String.valueOf(methodId);
        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams), 1, tabCount, false));
        totalLines += 25;

        buf.append(appendMethodEnd());
        totalLines += 1;

        mLines.setTotal(totalLines);
        // Records the user snippet together with the names of the inner class and method that hold
        // it.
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

        buf.append(generateMethodCall("custom_" + methodId, new String[] {"outputObjects", "map"}));
        // Taken right after the call text and before the newline, so the recorded line is that of
        // the invocation.
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        buf.append(appendNewLine(1));
        // The body goes into methods under the method id for later insertion into the main class;
        // only the invocation is returned. Building it here, after setInvocation, also fills in
        // mLines' totals and custom info.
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

        // A custom callout passes no outputs to the wrapper; only its inputs are listed.
        String[] outBONameList = new String[0];
        String[] outAttrNameList = new String[0];

        int methodId = mLines.getMethodId();
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount), 0, tabCount, false));
        // Constant counts as in the assignment case: 6 + 4 + 23 + 1 = 34 lines in total.
        totalLines += 6;

        // Process The transformation
        tabCount = 3;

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
        // Cleared so this pass regenerates exactly the field names declared in the loop above, in
        // the same order.
        uniqueVariableNameSet.clear();
        for (int i = 0; i < inputList.size(); i++)
        {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null && in.getProperty() != "")
            {
                String var = BOMapJavaCodeGenUtils.generateUniqueJavaFieldName(in.getBusinessObjectVariableRef(), in.getProperty(), uniqueVariableNameSet);
                innerClassBody = var + " = getBOAttribute(" + in.getBusinessObjectVariableRef() + ", " + "\"" + in.getProperty() + "\"" + ");";
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                customLinesToSkip++;
            }
        }
        customClassBuffer.append(appendLine("}", 1, 2, false));
        // customLinesToSkip now counts the lines ahead of the user snippet: the class line, one
        // per field, the initializeValues header, one per load, its closing brace and the custom
        // method header. With two inputs that is 1 + 2 + 1 + 2 + 1 + 1 = 8.
        customLinesToSkip++;
        // Custom Code
        innerClassBody = "public void " + "custom_" + mLines.getMethodId() + "() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;
        customClassBuffer.append(appendLine(javaCode, 1, 3, false));
        customClassBuffer.append(appendLine("}", 1, 2, false));
        // Store Values
        innerClassBody = "public void storeValues(HashMap outputObjects, HashMap origOutputObjects) throws Exception {";
        // storeValues is emitted with an empty body because the generated call sequence always
        // invokes it.
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));

        customClassBuffer.append(appendLine("}", 1, 2, false));

        customClassBuffer.append(appendLine("}", 1, 1, false));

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

        // Passing null gives a call with no arguments, which matches the declaration emitted for
        // cs_move_<id>.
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

        BusinessObjectMoveChangeSummaryImpl transformation = (BusinessObjectMoveChangeSummaryImpl) propertyMap.getBusinessObjectMoveChangeSummary();
        BusinessObjectOptionalPropertyReference inRef = transformation.getInput();
        BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();

        String inBOName = inRef.getBusinessObjectVariableRef();
        String inAttr = inRef.getProperty();
        // A null property becomes an empty string, which is then quoted into the generated moveCS
        // call.
        if (inAttr == null)
            inAttr = "";

        String outBOName = outRef.getBusinessObjectVariableRef();
        String outAttr = outRef.getProperty();
        if (outAttr == null)
            outAttr = "";

        // Used only in the comment. With BO names "a" and "b" and id 7, the comment reads
        // cs_move_a_2_b, while the declared method is cs_move_7, which matches the call emitted by
        // generateBOMoveChangeSummary.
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

        // When either BO's <name>_bg variable is null, the wrapper's return block is emitted, so
        // the generated code skips moveCS.
        code = "if (" + inBOName + "_bg" + " == null" + " || " + outBOName + "_bg" + " == null)";
        buf.append(appendLine(code, 1, tabCount, false));
        buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, tabCount), 0, tabCount, false));

        totalLines += 8;

        // Copies the change summary held in <inBO>_cs from the input attribute to the output
        // attribute; an empty attribute string stands for a missing property.
        code = "moveCS(" + inBOName + ", " + inBOName + "_cs" + ", \"" + inAttr + "\", " + outBOName + ", \"" + outAttr + "\");";

        buf.append(appendLine(code, 1, tabCount, false));
        totalLines += 1;
        // Process The transformation: end

        String[] exceptionParams = new String[2];
        exceptionParams[0] = "MoveChangeSummary";
        exceptionParams[1] = String.valueOf(methodId);
        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams), 1, tabCount, false));

        // Totals for this body: 1 + 6 + 8 + 1 + 23 + 1 = 40 lines.
        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines += 1;
        mLines.setTotal(totalLines);

        logger.exiting(className, "generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }
}
