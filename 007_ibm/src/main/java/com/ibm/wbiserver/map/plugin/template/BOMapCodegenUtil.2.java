package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.MoveImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Accumulates generated code across calls. transformations holds PropertyMapImpl values, while
 * methods and propCSmethods collect generated method bodies keyed by method id.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts { 

    /**
     * Values must be PropertyMapImpl, because generateMethodSignatures casts every value to that
     * type.
     */
    private HashMap transformations = new HashMap();
    private HashMap methods = new HashMap();
    private String mapClassName;
    private HashMap propCSmethods = new HashMap();
    private BOMapDebugCodegen smapGenerator;

    private static String className = BOMapCodegenUtil.class.getName();
    private Logger logger = BOMapLoggingUtils.getLogger();

    public String generateMethodSignatures()
    {
                  
        logger.entering(className, "generateMethodSignatures()");
        StringBuffer buf = new StringBuffer();

        buf.append(appendLine("try",1,2));
        buf.append(appendLine("{",1,2));

        PropertyMapImpl transformation;
        Iterator keyIter;

        Vector v;
        // HashMap iteration order is unspecified, so the keys are sorted to emit the calls in a
        // repeatable order. The keys must be mutually Comparable, or the sort throws
        // ClassCastException.
        v = new Vector(transformations.keySet());
        Collections.sort(v);
        keyIter = v.iterator();

        while(keyIter.hasNext()) {
         transformation = (PropertyMapImpl) transformations.get(keyIter.next());
         // The execution order becomes the method id, which names the generated method and keys
         // the methods map. A null execution order throws NullPointerException, and two
         // transformations with the same order overwrite each other's body.
         int id = transformation.getExecutionOrder().intValue();
         MethodLines mLines = new MethodLines(id);

         // An unlisted map type emits no code, but its MethodLines is still passed to the smap
         // generator below.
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
        default:
                  break;
        }
        // Each transformation's line record is handed over after its call has been appended, so
        // the recorded invocation line is already set.
        smapGenerator.setMethodLines(mLines);
        }

        buf.append(appendLine("}",1,2));
        buf.append(appendLine("catch (Exception e)",1,2)); 
        buf.append(appendLine("{",1,2));
        buf.append(appendLine("//e.printStackTrace();",1,3));
        // Map failures raised inside the try are rethrown unchanged so they are not wrapped a
        // second time.
        buf.append(appendLine("if (e instanceof WBIMapFailureException)",1,3));
        buf.append(appendLine("throw (WBIMapFailureException)e;",1,4));
        buf.append(appendLine("String[] params = new String[2];",1,3));
        // The map class name is inserted into the generated code as a string literal. A null name
        // produces the text "null".
        String exc = "params[0] = " + "\"" + mapClassName + "\"" + ";";
        buf.append(appendLine(exc,1,3));
        buf.append(appendLine("params[1] = e.getLocalizedMessage();",1,3));
        buf.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_FAILED,params);",1,3));
        buf.append(appendLine("throw new WBIMapFailureException(formattedMsg, e);",1,3));
        buf.append(appendLine("}",1,2));
        buf.append(appendLine("}",1,1));
        smapGenerator.incLineCount(1);
        logger.exiting(className, "generateMethodSignatures()");
        return buf.toString();
    }
    
    public String generateGetCodeGenVersion()
    {
        logger.entering(className, "generateGetCodeGenVersion()"); 
        StringBuffer str = new StringBuffer();
        str.append(appendLine("protected String getCodeGenVersion()", 1, 1, false));
        str.append(appendLine("{", 1, 1, false));
        str.append(appendLine("return CODE_GEN_VERSION;", 1, 2, false));        
        str.append(appendLine("}", 1, 1, false));
        logger.exiting(className, "generateGetDefaultMethod()");
        return str.toString();
    }

    /**
     * Each output BO name serves as both the map key string and the variable name in the generated
     * code. The copy into origOutputObjects is guarded by a run-time null check. The output order
     * follows HashMap iteration and is unspecified.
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
            code = "if (origOutputObjects != null){";
            buf.append(appendLine(code, 1, 3, false));
            code = "origOutputObjects.put(" + "\"" + key + "\", " + key + ");";
            buf.append(appendLine(code, 1 , 4, false));
            buf.append(appendLine("}", 1, 3, false));
            
        }
        
        return buf;
    }
    
    /**
     * Builds a parenthesised argument list: null or empty gives "()", and {"a","b"} gives "(a,
     * b)".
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

        buf.append(generateMethodCall("move_" + methodId,null));
        // The invocation line is recorded after the call text is appended and before the newline,
        // so it points at the call line.
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        // The body is generated after the call so that the method id and invocation line are
        // already set in mLines. Bodies are kept by id, not emitted inline.
        methods.put(new Integer(methodId),generateMoveMethodBody(propertyMap,mLines));

        logger.exiting(className, "generateMove(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }

    private String generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)
    {
        logger.entering(className, "generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();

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
    
        // This descriptive name only goes into the method comment. The generated method itself is
        // named move_<id>. For example, "a", "x", "b" and "y" give move_a_x_2_b_y.
        String methodName = "move_" + inBOName + "_" + inAttrName + "_2_" + outBOName + "_" + outAttrName;

        buf.append(appendComment(methodName, mLines.getMethodId()));

        buf.append(appendMethodDeclaration("move_" + mLines.getMethodId(),null));

        buf.append(appendLine("//Do a simple one to one copy",1,2,false));
        // totalLines must match the number of lines appended to buf, because setTotal records it
        // for the debug line mapping. The fixed increments below must change whenever the emitted
        // lines change.
        totalLines += 1;
        int tabCount = 2;
        String[] inBONameList = null;
        String[] inAttrNameList = null;
        String[] outBONameList = null;
        String[] outAttrNameList = null;

        boolean isInputTempSimpleVar = isTempSimpleVarName(inBOName); 
        boolean isInputTempClassVar = isTempClassVarName(inBOName); 
        boolean isOutputTempSimpleVar = isTempSimpleVarName(outBOName); 
        boolean isOutputTempClassVar = isTempClassVarName(outBOName); 
        // A temporary BO variable counts as a parent input only when it is moved whole, with no
        // attribute.
        boolean isInputTempParentBOVar = (inAttrName == null) && isTempBOVarName(inBOName);
        boolean isTempInput = isTempVarName(inBOName);
        boolean isTempOutput = isTempVarName(outBOName);
        boolean isInParentBOVar = false;
        boolean isOutParentBOVar = false;

        // A missing attribute on a non-temporary variable means the whole business object is
        // moved. Either side being whole sends generation to the generic move call below.
        if (inAttrName == null && !isTempInput)
            isInParentBOVar = true;
        
        if (outAttrName == null && !isTempOutput)
            isOutParentBOVar = true;
        
        boolean isInBOVar = true;
        boolean isOutBOVar = true;
        // Temporary variables have no attribute, so the wrapper receives an empty attribute name
        // for them.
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

        int methodId = mLines.getMethodId();
        
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, methodId, tabCount),0,tabCount,false));
        // This count covers the lines produced by generateTransformWrapBodyTop.
        totalLines += 6;
        tabCount = 3;
       
        // The per-property copy is generated only when neither side is a whole business object.
        if (!isInParentBOVar && !isOutParentBOVar) {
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
        // The generated code leaves early when the source value is null or an empty List. A
        // NullPointerException while reading the attribute is treated the same way.
        buf.append(appendLine("if (inValue == null || (inValue instanceof List && ((List)inValue).isEmpty())) needToReturn = true;",1,tabCount+1,false));
        buf.append(appendLine("}",1,tabCount,false));
        buf.append(appendLine("catch (NullPointerException npe) { needToReturn = true; }",1,tabCount,false));
        buf.append(appendLine("if (needToReturn)",1,tabCount,false));
        buf.append(appendLine(generateTransformWrapBodyOnReturn(methodId, tabCount), 0, tabCount,false));
        // This count covers the lines above plus those from generateTransformWrapBodyOnReturn.
        totalLines += 16;
    } else {
      // Temporary class variables and temporary parent BOs are used directly as the value, with no
      // attribute lookup.
      String code = "Object inValue = "+inBOName+";";
      buf.append(appendLine(code,1,tabCount,false));
      totalLines += 1;
        }

        // The four branches cover BO property or temporary variable on each side. Only the
        // BO-to-BO case passes the source attribute's data type to setWithCreate.
        if (isInBOVar && isOutBOVar) { 
            String code = "setWithCreate(" + outBOName + ", "+"\""+outAttrName+"\"" + ", inValue, getAttrDataType("+inBOName + ", "+ "\"" + inAttrName + "\"" + "), false);";
            buf.append(appendLine(code, 1, tabCount, false));
            totalLines += 1;
        } else if (!isInBOVar && isOutBOVar) {
            String code = "setWithCreate(" + outBOName + ", "+"\""+outAttrName+"\""+", inValue, null, false);";
            buf.append(appendLine(code, 1, tabCount, false));
            totalLines += 1;
        } else if (isInBOVar && !isOutBOVar) {
            if (isTempSimpleVarName(outBOName)) {
                TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName); 
                String varTypeName = var.getType().getName();
                String varName = var.getName();

                String code = "";
                // For a char target the converted value is cast to String and its first character
                // taken. An empty converted string throws at run time.
                if ("char".equals(varTypeName))
                    code = "Object convertedValue = ((String)convertPropertyValue(" + "getAttrType(" + inBOName + ", "+"\""+inAttrName+"\""+"), " + "getSDOType(" + "\"" + varTypeName + "\"" + "), " + "getBOAttribute(" + inBOName +", "+"\""+inAttrName+"\""+")"+")).charAt(0);";
                else
                    code = "Object convertedValue = convertPropertyValue(" + "getAttrType(" + inBOName + ", "+"\""+inAttrName+"\""+"), " + "getSDOType(" + "\"" + varTypeName + "\"" + "), " + "getBOAttribute(" + inBOName +", "+"\""+inAttrName+"\""+")"+");";

                buf.append(appendLine(code,1,tabCount,false));

               // The converted object is turned back into the temporary variable's simple type
               // before assignment.
               code = varName + " = " + convertObjectIntoSimpleDataType(var, "convertedValue"); 
                buf.append(appendLine(code,1,tabCount,false));

                totalLines += 2;
            } else { //something like java_class.set_car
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
                    // A char source is passed to the converter as a String through String.valueOf.
                    // A char target takes charAt(0) of the converted String.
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
                   String code = outBOName + " = " + convertObjectIntoSimpleDataType(var, "inValue");
                    buf.append(appendLine(code, 1, tabCount,false));
                    totalLines += 2;         

                }
            } else { //something like java_class.set_car

                TempAnyJavaClassVariableReference var = getTempClassVar(outBOName); 

                //do an assignment only
                String code = outBOName + " = " + "(" + var.getType().toString() + ")" + "inValue;";
                buf.append(appendLine(code,1,tabCount,false));

                totalLines += 1;
            }
        }     

        // A change-summary call is generated only when both sides are BO properties. Its body is
        // stored under the same method id as the move method.
        if (!isTempInput && !isTempOutput) {
           //call a changeSummary method

           String code = "pc_move_" + mLines.getMethodId() + "("+"\""+inAttrName+"\"" + ", "+"\""+outAttrName+"\""+");";
           buf.append(appendLine(code, 1, tabCount, false));

           propCSmethods.put(new Integer(mLines.getMethodId()), generatePropertyChangeSummaryMoveMethodBody(
              inBOName, outBOName, inAttrName, outAttrName, mLines.getMethodId()));

           totalLines++;
        }
      } else {
         // Whole-object moves skip the inValue logic and emit a single call to the generic move.
         StringBuffer buffer4 = generateMoveMethodBodyForParentBOs(inBOName, inAttrName, outBOName, outAttrName, methodName, tabCount);
         buf.append(buffer4);
      }
      
      // These parameters identify the failing transformation, by kind and id, in the generated
      // exception handling.
      String[] exceptionParams = new String[2];
      exceptionParams[0] = "Move";
      exceptionParams[1] = String.valueOf(methodId);
      
       buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, mLines.getMethodId(), tabCount, exceptionParams),1,tabCount,false));
        // This count covers the lines from generateTransformWrapBodyBottom.
        totalLines += 23;
        
        buf.append(appendMethodEnd());
        totalLines += 1;

        mLines.setTotal(totalLines);

        logger.exiting(className, "generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    }

    /**
     * Emits a call to the generic move. Attribute names are quoted when present, and a null name
     * stays a bare null literal. For example, move(a, null, b, "y") moves the whole of a into
     * property y of b.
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

        // Same pattern as generateMove: the call is appended and its line recorded, and the body
        // is stored under the method id.
        buf.append(generateMethodCall("set_" + methodId,null));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());
        buf.append(appendNewLine(1));

        methods.put(new Integer(methodId),generateSetPropertyValueMethodBody(propertyMap,
              mLines));

        logger.exiting(className, "generateSet(PropertyMapImpl propertyMap, MethodLines mLines)");
        return buf.toString();
    } 

}
