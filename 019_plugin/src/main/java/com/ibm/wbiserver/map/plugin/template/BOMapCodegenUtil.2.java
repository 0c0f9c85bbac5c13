package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.MoveImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BOMapCodegenUtil extends BOMapCodegenConsts {

    /**
     * Supplies the current output line number, which is recorded as the invocation point of each
     * generated call.
     */
    private BOMapDebugCodegen smapGenerator;

    /**
     * Maps a methodId to the generated body of its move_/set_ method. The call itself is emitted
     * inline, and the bodies are kept here.
     */
    private HashMap methods = new HashMap();

    /**
     * Maps a methodId to the generated body of its pc_move_ method.
     */
    private HashMap propCSmethods = new HashMap();

    private static String className = BOMapCodegenUtil.class.getName();
    private Logger logger = BOMapLoggingUtils.getLogger();

    /**
     * When true, generateMove builds bodies that iterate through arrays nested along the input
     * attribute path.
     */
    protected boolean areNestedArraysInMoveInput = false;

    private StringBuffer generatePopulateOutputHashMap() {
        StringBuffer sb = new StringBuffer();

        HashMap outBOs = getOutBOs();
        Set keys = outBOs.keySet();
        Iterator it = keys.iterator();

        while (it.hasNext()) {
            String str = (String) it.next();
            // Each out BO name is used both as the map key and as a Java variable name in the
            // generated code. The order of the generated lines follows HashMap iteration order,
            // which is not defined.
            sb.append(appendLine("outputObjects.put(\"" + str + "\", " + str + ");", 1, 3, false));
            // The original output map may be absent at runtime, so the generated code guards the
            // second put.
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
        final String method = "generateMethodCallSignatureParams()";
        logger.entering(className, method);

        StringBuffer sb = new StringBuffer();
        sb.append("(");

        // A null or empty array produces "()". For {"a", "b"} the result is "(a, b)".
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
        final String method = "generateMove(PropertyMapImpl propertyMap, MethodLines mLines)";
        logger.entering(className, method);

        StringBuffer sb = new StringBuffer();
        int methodId = mLines.getMethodId();

        sb.append(generateMethodCall("move_" + methodId, null));
        // This records the smap line of the generated call. It has to come after the call is
        // appended and before the newline, or the invocation maps to the wrong line.
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        sb.append(appendNewLine(1));

        if (areNestedArraysInMoveInput) {
            // The flag picks the body generator for every move made while it is set. Both bodies
            // go into the methods map under this methodId, so a repeated id replaces the earlier
            // body. The nested-array generator returns null when either side is a local temp var
            // or a parent BO, and that null is what gets stored here.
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

        // This descriptive name appears only in the comment. The generated method is always called
        // move_<methodId>.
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

        // A temp BO counts as a local input variable only when it is used whole, with no attribute
        // path.
        boolean isInputBOLocalVar = (inAttributeRef == null && isTempBOVarName(inBO)) ? true : false;
        boolean isInputLocalVar = isTempVarName(inBO);
        boolean isOutputLocalVar = isTempVarName(outBO);

        boolean inputBOIsParent = false;
        boolean outputBOIsParent = false;

        // A BO with no attribute that is not a local temp var is treated as the parent of this
        // move.
        if (inAttributeRef == null && isInputLocalVar == false) {
            inputBOIsParent = true;
        }

        if (outAttributeRef == null && isOutputLocalVar == false) {
            outputBOIsParent = true;
        }

        boolean directInputCopy = true;
        boolean directOutputCopy = true;

        /*
         * Determine whether we can copy directly from input to output or if we must do a transformation.
         */
        if (isInputSimpleLocalVar || isInputJavaClassLocalVar || isInputBOLocalVar) {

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
        // These fixed counts assume how many lines the wrapper helpers emit: 6 for the top, 16 for
        // the early-return block and 23 for the bottom. They must stay in step with those helpers,
        // because the total goes to setTotal.
        linesInMethod += 6;

        final int bodyIndent = topIndent + 1;

        // A parent BO has no attribute and is not a temp var. It skips value retrieval, the typed
        // copy and the pc_move call, and only the generic move(...) line is emitted.
        if (inputBOIsParent || outputBOIsParent) {

            //One of the BOs in use is a parent BO. Must generate a set of move methods for handling children

            methodBody.append(generateMoveMethodBodyForParentBOs(inBO, inAttributeRef, outBO, outAttributeRef, name, bodyIndent));

        }
        else {

            /*
             * Get the object that provides the real value to set into the Output map.
             */
            if (isInputSimpleLocalVar) {

                // A simple temp var is converted to an Object named inValue, so all later copy
                // branches can read the same variable.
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
                // The generated move returns early when the input attribute is null or an empty
                // List. A NullPointerException while reading the path counts the same as a missing
                // value.
                methodBody.append(appendLine("if (inValue == null || (inValue instanceof List && ((List)inValue).isEmpty())) needToReturn = true;", 1, bodyIndent + 1, false));
                methodBody.append(appendLine("}", 1, bodyIndent, false));
                methodBody.append(appendLine("catch (NullPointerException npe) { needToReturn = true; }", 1, bodyIndent, false));

                //If something is wrong with the input value, return out.
                methodBody.append(appendLine("if (needToReturn)", 1, bodyIndent, false));
                methodBody.append(appendLine(generateTransformWrapBodyOnReturn(localMethodId, bodyIndent), 0, bodyIndent, false));
                linesInMethod += 16;

            }

            /*
             * Place the input value into the output object.
             * Values are copied differently based on which input/output values are simple local temp vars or complex local temp vars.
             */

            if (directInputCopy && directOutputCopy) {

                // Both sides are BO attributes, so the input attribute's data type is passed along
                // to setWithCreate.
                methodBody.append(appendLine("setWithCreate(" + outBO + ", \"" + outAttributeRef + "\", inValue, " + "getAttrDataType(" + inBO + ", \"" + inAttributeRef + "\")" + ", false);", 1, bodyIndent, false));
                linesInMethod += 1;

            }
            else if (!directInputCopy && directOutputCopy) {

                // The input is a temp var and has no BO attribute to take a data type from, so
                // null is passed.
                methodBody.append(appendLine("setWithCreate(" + outBO + ", \"" + outAttributeRef + "\", inValue, " + null + ", false);", 1, bodyIndent, false));
                linesInMethod += 1;

            }
            else if (directInputCopy && !directOutputCopy) {

                if (isTempSimpleVarName(outBO)) {

                    outSimpleTempVar = getTempSimpleVar(outBO);
                    methodBody.append(appendLine(outBO + " = " + convertObjectIntoSimpleDataType(outSimpleTempVar, "inValue"), 1, bodyIndent, false));
                    linesInMethod += 1;


                }
                else {

                    outTempClassVar = getTempClassVar(outBO);
                    // The generated cast uses the declared type of the temp class variable as
                    // written.
                    methodBody.append(appendLine(outBO + " = (" + outTempClassVar.getType().toString() + ")inValue;", 1, bodyIndent, false));
                    linesInMethod += 1;


                }

            }
            else if (!directInputCopy && !directOutputCopy) {

                if (isTempSimpleVarName(outBO)) {

                    outSimpleTempVar = getTempSimpleVar(outBO);
                    methodBody.append(appendLine(outBO + " = " + convertObjectIntoSimpleDataType(outSimpleTempVar, "inValue"), 1, bodyIndent, false));
                    linesInMethod += 2;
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
                propCSmethods.put(new Integer(mLines.getMethodId()), generatePropertyChangeSummaryMoveMethodBody(inBO, outBO, inAttributeRef, outAttributeRef, mLines.getMethodId()));
                linesInMethod += 1;
            }

        }

        //Generate the bottom of the transformation wrapper method.
        String[] args = { "Move", String.valueOf(localMethodId) };

        // The bottom wrapper is emitted on every path, including the parent-BO branch.
        methodBody.append(appendLine(generateTransformWrapBodyBottom(inBOArr, outBOArr, inAttrArr, outAttrArr, mLines.getMethodId(), bodyIndent, args), 1, bodyIndent, false));
        linesInMethod += 23;

        //Generate the end of the method.
        methodBody.append(appendMethodEnd());
        linesInMethod += 1;

        // The total covers every line counted above. The parent-BO branch adds nothing for its
        // move(...) line.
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
        // vars and parent BOs get no body, and the caller stores null for this id.
        if (isInputSimpleLocalVar || isInputJavaClassLocalVar || isInputBOLocalVar || inputBOIsParent) {
            return null;
        }
        else if (isOutputSimpleLocalVar || isOutputJavaClassLocalVar || isOutputBOLocalVar || outputBOIsParent) {
            return null;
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

        // Each "/" segment becomes one nesting level. For "a/b/c", the generated code does o =
        // inBO.get("a"), loops over aList with d0 and o = d0.get("b"), then loops over bList with
        // d1 and o = d1.get("c"). The last o is collected into finalList.
        String[] vars = inAttributeRef.split("/");

        methodBody.append(appendLine("Object o = " + inBO + ".get(\"" + vars[0] + "\");", 1, bodyIndent, false));
        linesInMethod += 1;
        String tempVar;
        int indent = bodyIndent;

        // Every segment but the last opens a for loop and raises indent by one. The last one adds
        // o, a single DataObject or a List, into finalList.
        for (int i = 0; i < vars.length; i++) {
            tempVar = vars[i] + "List";
            methodBody.append(appendLine("List<DataObject> " + tempVar + "  = new ArrayList<DataObject>();", 1, indent, false));

            if (i < vars.length - 1) { //create List
                methodBody.append(appendLine("if (o instanceof DataObject)", 1, indent, false));
                methodBody.append(appendLine(tempVar + ".add((DataObject)o);", 1, indent + 1, false));
                methodBody.append(appendLine("else", 1, indent, false));
                methodBody.append(appendLine(tempVar + ".addAll((List)o);", 1, indent + 1, false));

                String dataObj = "d" + i;
                methodBody.append(appendLine("for (DataObject " + dataObj + " : " + tempVar + ")", 1, indent, false));
                methodBody.append(appendLine("{", 1, indent, false));

                if (i + 1 < vars.length)
                    methodBody.append(appendLine("o = " + dataObj + ".get(\"" + vars[i + 1] + "\");", 1, indent + 1, false));

                indent = indent + 1;
                linesInMethod += 8;
            }
            else {
                methodBody.append(appendLine("if (o instanceof DataObject)", 1, indent, false));
                methodBody.append(appendLine("finalList.add((DataObject)o);", 1, indent + 1, false));
                methodBody.append(appendLine("else", 1, indent, false));
                methodBody.append(appendLine("finalList.addAll((List)o);", 1, indent + 1, false));

                linesInMethod += 4;
            }

        }

        // Closes the vars.length - 1 loops opened above, which brings indent back to bodyIndent.
        // For "a/b/c" that is two closing braces.
        for (int i = 0; i < vars.length - 1; i++) {
            indent = indent - 1;
            methodBody.append(appendLine("}", 1, indent, false));
        }

        // The flattened list from every nested level is stored as one value into the output
        // attribute.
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
        StringBuffer sb = new StringBuffer();

        // Quoting happens only here, so the caller passes the raw attribute names.
        if (inAttrName != null) {
            inAttrName = "\"" + inAttrName + "\"";
        }

        if (outAttrName != null) {
            outAttrName = "\"" + outAttrName + "\"";
        }

        // An attribute name that is null is concatenated as the literal null. A present one is
        // emitted as a quoted string literal.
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
        logger.entering(className, method);

        StringBuffer sb = new StringBuffer();

        int methodId = mLines.getMethodId();

        // Same pattern as generateMove: a set_<id> call is emitted inline, and its body is stored
        // in methods under the same id.
        sb.append(generateMethodCall("set_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        sb.append(appendNewLine(1));

        methods.put(new Integer(methodId), generateSetPropertyValueMethodBody(propertyMap, mLines));

        logger.exiting(className, method);
        return sb.toString();
    }
}
