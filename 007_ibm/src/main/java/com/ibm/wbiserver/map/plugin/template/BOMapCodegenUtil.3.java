package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.JoinImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SetImpl;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.emf.common.util.EList;

/**
 * Generates the Java source text for Set, Join and Split property maps. Each transform becomes a
 * call at the current position plus a separate method body stored in methods.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {

    private BOMapDebugCodegen smapGenerator;
    /**
     * Generated method bodies, keyed by Integer method id. A second body put under the same id
     * replaces the first.
     */
    private HashMap methods = new HashMap<>();
    private static String className = BOMapCodegenUtil.class.getName();
    private Logger logger = BOMapLoggingUtils.getLogger();

    private String generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int totalLines = 0;

        SetImpl transformation = (SetImpl) propertyMap.getSet();

        Object value = null;
        String isSpecialValue = "false";

        // "NoSpecialValue" means the literal value is used. Any other name is emitted as the
        // value, and true is passed to setWithCreate.
        String specialValue = transformation.getSpecialValue().getName();

        // Check for special value set
        if (!"NoSpecialValue".equals(specialValue)) {
            value = specialValue;
            isSpecialValue = "true";
        } else {
            value = transformation.getValue();
        }

        BusinessObjectRequiredPropertyReference outObjRef = transformation.getOutput();

        // Return values
        String outAttrName = outObjRef.getProperty();
        String outBOName = outObjRef.getBusinessObjectVariableRef();

        logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "relationship: \"{0}\", outBOName: \"{1}\", outAttrName: \"{2}\"", new Object[] {
                outBOName, outAttrName });

        // Generate method name using output values
        String methodName = "set_" + outBOName + "_" + outAttrName;

        buf.append(appendComment(methodName, mLines.getMethodId()));
        logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "MethodName", methodName);
        buf.append(appendMethodDeclaration("set_" + mLines.getMethodId(), null));
        buf.append(appendLine("// Do a set property value", 1, 2, false));
        totalLines++;

        int tabCount = 2;

        // A Set has no inputs, so the wrapper gets empty input lists.
        String[] inBONameList = new String[0];

        String[] inAttrNameList = new String[0];

        int methodId = mLines.getMethodId();

        // Gen Exception Handling Top Code
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount), 0, tabCount, false));
        // Counted as 6 lines. This has to match what generateTransformWrapBodyTop emits, or the
        // recorded totals drift.
        totalLines += 6;

        tabCount = 3;

        String code = null;

        if (value != null) {
            // The cast requires the stored value to be a String, or this throws
            // ClassCastException. The text goes through makeStringValid before being placed inside
            // a Java string literal.
            code = "Object value = \"" + makeStringValid((String) value) + "\";";
        } else {
            code = "Object value = null;";
        }
        buf.append(appendLine(code, 1, tabCount, false));
        totalLines++;

        // Temp simple variables are assigned through a conversion, and temp class variables
        // through a cast. Anything else is treated as a BO and written with setWithCreate.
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

        // Temp variables have no attribute, so the wrapper gets an empty attribute name for them.
        if (isTempSimpleVarName(outBOName) || isTempClassVarName(outBOName)) {

            outBONameList = new String[] { outBOName };
            outAttrNameList = new String[] { "" };
        } else {
            outBONameList = new String[] { outBOName };
            outAttrNameList = new String[] { outAttrName };
        }

        String[] exceptionParams = new String[] { "Set", String.valueOf(methodId) };

        // Gen Exception Handling Bottom Code
        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, mLines.getMethodId(), tabCount, exceptionParams), 1, tabCount, false));
        // Counted as 23 lines. This has to match what generateTransformWrapBodyBottom emits.
        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines++;

        // The total counts lines from the "// Do a ..." line through the method end. The header
        // comment and the declaration are not counted. Every increment above must stay in step
        // with what is appended.
        mLines.setTotal(totalLines);

        logger.exiting(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");

        return buf.toString();
    }

    private String generateJoin(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int methodId = mLines.getMethodId();

        buf.append(generateMethodCall("join_" + methodId, null));
        // The invocation line is read from smapGenerator after the call text is produced and
        // before the newline. The body is generated afterwards, so it does not move this line.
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

        String prefix = transformation.getPrefix();
        String postfix = transformation.getPostfix();
        String delimiter = transformation.getDelimiter();

        logger.logp(Level.FINER, className, "generateJoinMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)",
                "outAttrName: \"{0}\", outBOName: \"{1}\", prefix: \"{2}\",postfix: \"{3}\",delimiter: \"{4}\"", new Object[] { outAttrName, outBOName, prefix, postfix,
                        delimiter });

        EList inputList = transformation.getInput();

        Iterator it = inputList.iterator();

        // The three arrays share index i and are filled in input-list order. An empty list gives
        // zero-length arrays and a join over nothing.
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

            // A per-input override delimiter wins. Otherwise the join-wide delimiter is used,
            // which may itself be null.
            if (overrideDelimiter == null) {
                overrideDelimiter = delimiter;
            }
            delimList[i] = overrideDelimiter;
            i++;
        }

        // Generate method name using input and output values

        StringBuffer methodName = new StringBuffer();
        methodName.append("join_");

        // Each input adds "bo_attr_". Inputs (a,x) and (b,y) joined into (c,z) give
        // "join_a_x_b_y__2_c_z", with a double underscore before "2".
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
        buf.append(appendMethodDeclaration("join_" + mLines.getMethodId(), null));
        buf.append(appendLine("// Do a join", 1, 2, false));
        totalLines++;

        int tabCount = 2;

        int methodId = mLines.getMethodId();

        // Gen Exception Handling Top Code
        buf.append(appendLine(generateTransformWrapBodyTop(inBOName, inAttrName, methodId, tabCount), 0, tabCount, false));
        totalLines += 6;

        tabCount = 3;

        String code = null;

        code = "DataObject[] inBOs = new DataObject[" + inBOName.length + "];";
        buf.append(appendLine(code, 1, tabCount, false));

        code = "String[] delims = new String[" + delimList.length + "];";
        buf.append(appendLine(code, 1, tabCount, false));

        code = "String[] inAttrs = new String[" + inAttrName.length + "];";
        buf.append(appendLine(code, 1, tabCount, false));

        code = "Object[] inValues = new Object[" + inBOName.length + "];";
        buf.append(appendLine(code, 1, tabCount, false));

        totalLines += 4;

        // Every input adds 3 counted lines here, plus 9 for a BO read, 1 for a temp class variable
        // or 2 for a temp simple variable.
        for (i = 0; i < inBOName.length; i++) {

            // Temp variables have no BO or attribute, so those slots are null and their value goes
            // straight into inValues.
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

            String delim = delimList[i];
            // A null delimiter is emitted as an empty string literal, not null.
            if (delim == null) {
                delim = "";
            }

            code = "delims[" + i + "] = \"" + makeStringValid(delim) + "\";";
            buf.append(appendLine(code, 1, tabCount, false));

            totalLines += 3;

            // For BO inputs, a null attribute value or a NullPointerException while reading
            // becomes "", so the join still sees a string.
            if (!isTempSimpleVarName(inBOName[i]) && !isTempClassVarName(inBOName[i])) {

                // Add in try . . . catch for retrieving data

                buf.append(appendLine("try", 1, tabCount, false));
                buf.append(appendLine("{", 1, tabCount, false));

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
                totalLines += 9;

            } else if (isTempClassVarName(inBOName[i])) {

                code = "inValues[" + i + "] = " + inBOName[i] + ";";
                buf.append(appendLine(code, 1, tabCount, false));

                totalLines++;

            } else if (isTempSimpleVarName(inBOName[i])) {

                TempSimpleDataTypeVariableReference var = getTempSimpleVar(inBOName[i]);

                // The index suffix keeps local names distinct when the same temp variable appears
                // more than once. Input "count" at index 2 gives "count_2".
                String varName = inBOName[i] + "_" + i;

                code = convertSimpleDataTypeIntoObject(var, inBOName[i], varName);

                buf.append(appendLine(code, 1, tabCount, false));

                code = "inValues[" + i + "] = " + varName + ";";
                buf.append(appendLine(code, 1, tabCount, false));

                totalLines += 2;
            }

        }

        // A null prefix or postfix is emitted as the null literal, not as an empty string.
        if (prefix != null) {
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

            // Only a temp simple variable of type "string" (any case) is assigned. For other types
            // nothing is emitted or counted, and the joined value is dropped.
            if ("string".equalsIgnoreCase(type)) {

                buf.append(appendLine("Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);", 1, tabCount, false));
                code = outBOName + " = (String)joinedValue;";
                buf.append(appendLine(code, 1, tabCount, false));

                totalLines += 2;

            }

        } else if (isTempClassVarName(outBOName)) {

            TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);

            String type = var.getType().toString();

            // Temp class outputs accept "string" or "java.lang.String", compared
            // case-insensitively. Other types get no assignment.
            if ("string".equalsIgnoreCase(type) || "java.lang.String".equalsIgnoreCase(type)) {

                buf.append(appendLine("Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);", 1, tabCount, false));
                code = outBOName + " = (String)joinedValue;";
                buf.append(appendLine(code, 1, tabCount, false));

                totalLines += 2;
            }

        } else {

            // BO outputs are written by setJoinedValue into the named attribute.
            code = "DataObject outBOlocal = " + outBOName + ";";
            buf.append(appendLine(code, 1, tabCount, false));

            code = "String outAttr = \"" + outAttrName + "\";";
            buf.append(appendLine(code, 1, tabCount, false));

            buf.append(appendLine("setJoinedValue(inBOs, inAttrs, inValues, delims, outBOlocal, outAttr, prefix, postfix);", 1, tabCount, false));

            totalLines += 3;
        }

        String[] outBONameList = null;

        String[] outAttrNameList = null;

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

        mLines.setTotal(totalLines);

        logger.exiting(className, "generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    private String generateSplit(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int methodId = mLines.getMethodId();

        // This follows the same pattern as generateJoin. The call is emitted here, and the body is
        // built by generateSplitMethodBody and stored under the method id.
        buf.append(generateMethodCall("split_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        methods.put(new Integer(methodId), generateSplitMethodBody(propertyMap, mLines));

        logger.exiting(className, "generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }
}
