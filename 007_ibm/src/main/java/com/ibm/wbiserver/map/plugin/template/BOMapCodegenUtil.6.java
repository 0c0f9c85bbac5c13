package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveEventSummaryImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Emits Java source text for the map's move, set and relationship methods. Each generator returns
 * the call text for the main body and stores the full method body in methods under the same method
 * id.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {

    // Fields
    private String mapClassName;
    private BOMapDebugCodegen smapGenerator;

    // Generated method bodies, keyed by method id
    private HashMap methods = new HashMap();

    /**
     * Used as the source class name in every entering, exiting and logp call.
     */
    private static String className = BOMapCodegenUtil.class.getName();

    private Logger logger = BOMapLoggingUtils.getLogger();

    // Generates a property change summary move method
    private String generatePropertyChangeSummaryMoveMethodBody(
            String inBOName,
            String outBOName,
            String inAttrName,
            String outAttrName,
            int methodId) {

        final String METHOD_NAME = "generatePropertyChangeSummaryMoveMethodBody";

        logger.entering(className, METHOD_NAME + "(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");

        StringBuffer buf = new StringBuffer();

        logger.logp(Level.FINE, className, METHOD_NAME + "(String inBOName, String outBOName, String inAttrName, " +
                    " String outAttrName, int methodId", "params", new Object[] {inBOName, outBOName, inAttrName, outAttrName});

        // The generated name depends only on methodId, so two ids that are the same produce
        // methods with the same name.
        String methodName = "pc_move_" + methodId;

        // Comment
        buf.append(appendComment(methodName, methodId));

        // Method signature and body
        String declaration = "protected void " + methodName;
        String params = "(String inAttrName, String outAttrName) throws Exception {";

        // The third argument tracks nesting depth: 1 for the signature, 2 for statements in the
        // body, 3 inside try or catch.
        buf.append(appendLine(declaration+params, 1, 1, false));

        buf.append(appendLine("// Do a Property Change Summary copy", 1, 2, false));
        buf.append(appendLine("try", 1, 2, false));
        buf.append(appendLine("{", 1, 2, false));

        // The bare names inAttrName and outAttrName in the emitted text refer to the generated
        // method's own parameters. For example, inBOName "src" and outBOName "tgt" yield
        // movePropertyCS(src_cs, src, tgt, inAttrName, outAttrName, false, "", 0 );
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
        // Only RuntimeException is wrapped here. The generated method declares throws Exception,
        // so checked exceptions from movePropertyCS leave it unwrapped.
        buf.append(appendLine("catch (RuntimeException e)", 1, 2, false));
        buf.append(appendLine("{", 1, 2, false));

        buf.append(appendLine("String[] params = new String[4];", 1, 3, false));
        buf.append(appendLine("params[0] = \"Property_ChangeSummary_Move\";" , 1 , 3, false));
        // The method id and mapClassName are fixed into the generated text at generation time.
        // Only params[3] is read at run time, from the caught exception.
        buf.append(appendLine("params[1] = \"" + methodId + "\";" , 1 , 3, false));
        buf.append(appendLine("params[2] = \"" + mapClassName + "\";" , 1 , 3, false));
        buf.append(appendLine("params[3] = e.getLocalizedMessage();" , 1 , 3, false));
        buf.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);", 1, 3, false));

        code = "throw new WBIMapFailureException(formattedMsg, e);";
        buf.append(appendLine(code, 1, 3, false));

        buf.append(appendLine("}", 1, 2, false));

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
        String params = "(String inAttrName, String outAttrName) throws Exception {";

        buf.append(appendLine(declaration+params, 1, 1, false));

        buf.append(appendLine("// Do a Property Change Summary copy", 1, 2, false));
        buf.append(appendLine("try", 1, 2, false));
        buf.append(appendLine("{", 1, 2, false));

        // Same shape as the other overload, but it passes true with the delimiter and position.
        // The delimiter goes through makeStringValid before being placed between quotes.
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
        // This variant wraps every Exception in WBIMapFailureException, not only RuntimeException.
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
        buf.append(generateMethodCall("es_move_" + methodId, null));
        // Read right after the call text is appended, so the stored invocation line is the one the
        // call was written on. Moving this after appendNewLine would record a different line.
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

        String inBOName = inRef.getBusinessObjectVariableRef();
        String inAttr = inRef.getProperty();
        if (inAttr == null) inAttr = "";
        String outBOName = outRef.getBusinessObjectVariableRef();
        String outAttr = outRef.getProperty();
        if (outAttr == null) outAttr = "";

        logger.logp(Level.FINE, className, METHOD_NAME + "(PropertyMapImpl propertyMap,MethodLines mLines)",
                    "params", new Object[] {inBOName, outBOName});

        BusinessObjectEventSummaryMoveType type = transformation.getEventSummaryMoveType();

        // Comment
        String methodName =
            "es_move_" + inBOName + "_2_" + outBOName;

        buf.append(appendComment(methodName, mLines.getMethodId()));

        // Method signature and body
        buf.append(appendMethodDeclaration("es_move_" + mLines.getMethodId() , null));

        buf.append(appendLine("// Do a BO Event Summary copy", 1, 2, false));
        totalLines++;
        // The top block is emitted at depth 2. Statements inside the wrapped region use depth 3.
        int tabCount = 2;

        // Single-element lists, because an event summary move has exactly one input and one
        // output.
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
        // The emitted guard tests the _bg variables of both the input and the output BO. If either
        // is null, the block from generateTransformWrapBodyOnReturn follows and moveES is not
        // reached.
        String code = "if (" + inBOName + "_bg" + " == null || " +
                      outBOName + "_bg" + " == null)";
        buf.append(appendLine(code, 1, tabCount, false));

        buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, tabCount), 0, tabCount, false));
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

        buf.append(appendLine(code, 1, tabCount, false));
        totalLines++;

        // Error type label and method id, both as strings, passed through to
        // generateTransformWrapBodyBottom.
        String[] exceptionParams = new String[2];
        exceptionParams[0] = "MoveEventSummary";                    // Type for error message
        exceptionParams[1] = String.valueOf(methodId);              // methodId

        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, methodId, tabCount, exceptionParams), 1, tabCount, false));
        totalLines += lines;

        buf.append(appendMethodEnd());
        totalLines++;

        // The total adds 1 (comment line), 6 (wrap top), 8 (guard plus on-return), 1 (moveES), 23
        // (wrap bottom) and 1 (method end), which is 40. If any emitted block changes size, its
        // count here must change with it.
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

        String value = transformation.getValue();

        BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();

        String outBOName = outRef.getBusinessObjectVariableRef();
        String outAttr = outRef.getProperty();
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

        // A set has no input BO, so the wrap top and bottom get empty input lists and a single
        // output.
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

        // If setting value to null, don't generate anything
        if (value == null) {
            buf.append(appendMethodEnd());
            totalLines++;
            mLines.setTotal(totalLines);
            return buf.toString();
        }
        
        // Check to make sure the null BOs exist
        String code = "if (" + outBOName + "_bg" + " == null)";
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

        buf.append(appendLine(code, 1, tabCount, false));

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

        // Unlike the change summary set, a null value still produces a full method. The generated
        // setES call then receives the quoted text "null", not a null reference.
        if (value == null) {
            value = "null";
        }
        
        // Check to make sure the null BOs exist
        String code = "if (" + outBOName + "_bg" + " == null)";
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

        // The total is 1 + 6 + 8 + 1 + 23 + 1 = 40, the same shape as the event summary move.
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
        // Same pattern as the summary generators: the call rel_call_<id> goes into the main body,
        // and the body from generateRelCallMethodBody is stored under the id.
        buf.append(generateMethodCall("rel_call_" + methodId, null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        // Generate relationship method separately
        methods.put(new Integer(methodId), generateRelCallMethodBody(propertyMap, mLines));

        logger.exiting(className, METHOD_NAME + "(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

}
