package com.ibm.wbiserver.migration.ics.xml2java;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.BOAttr;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.Snippet;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.SnippetAutoConstant;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.SnippetHandler;
import com.ibm.wbiserver.migration.ics.xml2java.snippet.SnippetParam;
import com.ibm.wbiserver.migration.ics.xml2java.template.CodeFor;
import com.ibm.wbiserver.migration.ics.xml2java.template.CodeIf;
import com.ibm.wbiserver.migration.ics.xml2java.template.Template;
import com.ibm.wbiserver.migration.ics.xml2java.typesConversion.TypesConversionHandler;

import java.util.ArrayList;
import java.util.logging.Level;

/**
 * Evaluates a template against a snippet, replacing parameters and applying types conversion.
 */
public class EvaluateSnippetWithTemplateAndTypesConversion {
    /** Copyright notice. */
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";
    /** The snippet to evaluate. */
    private Snippet localSnippet;
    /** Template if brought into constructor. */
    private Template foundTemplate;
    /** the snippet handler. */
    private SnippetHandler snippHandler;

    /**
     * Constructor, takes in the snippet handler, snippet, and template xmls.
     * @param shandler Reference to snippet handler.
     * @param useSnippet The snippet xml already created.
     * @param useTemplate The template xml already created.
     * @throws MigrationException If the snippet or the template is null.
     */
    public EvaluateSnippetWithTemplateAndTypesConversion(SnippetHandler shandler,
                                                             Snippet useSnippet,
                                                             Template useTemplate) throws MigrationException {
        //set the snippet and if null, redirect to error out
        if (useSnippet == null) {
            // The snippet is checked before the template, so if both are null only the snippet
            // message is logged and thrown.
            String message = NLSUtil.getString("xmlsnippet.snippet.null");
            Logger.INSTANCE.logp(Level.SEVERE, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(),
                    "EvaluateSnippetWithTemplateAndTypesConversion", message);
            MigrationException me = new MigrationException(message);
            throw me;
        } else {
            localSnippet = useSnippet;
        }
        //set the template if not null and throw exception otherwise
        if (useTemplate == null) {
            String message = NLSUtil.getString("xmlsnippet.template.null");
            Logger.INSTANCE.logp(Level.SEVERE, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(), 
                    "EvaluateSnippetWithTemplateAndTypesConversion", message);
            MigrationException me = new MigrationException(message);
            throw me;
        } else {
            foundTemplate = useTemplate;
        }
        snippHandler = shandler;
    }
    
    //various definitions of things too look for
    /** Beginning of a parameter name. */
    private static final String BEGINPARAM = "${";
    /** Length of the beginning of a parameter name. */
    private static final int SIZE_BEGINPARAM = BEGINPARAM.length();
    /** End of a parameter name. */
    private static final String ENDPARAM = "}";
    /** Length of the end of a parameter name. */
    private static final int SIZE_ENDPARAM = ENDPARAM.length();    
    /** Beginning of a type indication. */
    private static final String BEGINTYPE = "type(";
    /** Length of the beginning of a type indication. */
    private static final int SIZE_BEGINTYPE = BEGINTYPE.length();
    /** Type indication. */
    private static final String TYPE = "type";
    /** Beginning of a cwtype indication. */
    private static final String BEGINCWTYPE = "cwtype(";
    /** Length of the beginning of a cwtype indication. */
    private static final int SIZE_BEGINCWTYPE = BEGINCWTYPE.length();
    /** CWType indication. */
    private static final String CWTYPE = "cwtype";
    /** End of a type indication. */
    private static final String ENDTYPE = ")";
    /** Length of the end of a type indication. */
    private static final int SIZE_ENDTYPE = ENDTYPE.length();
    /** Beginning of a realvalue indication. */
    private static final String REALVALUE = "realvalue(";
    /** Length of the beginning of a realvalue indication. */
    private static final int SIZE_BEGINREALVALUE = REALVALUE.length();
    /** Realvalue indication. */
    private static final String REALVAL = "realvalue";
    /** Comma indication. */
    private static final String COMMA = ",";
    /** Period indication. */
    private static final String PERIOD = ".";
    /** Beginning bracket. */
    private static final String BEGINBRACKET = "[";
    /** Ending bracket. */
    private static final String ENDBRACKET = "]";
    /** Beginning index. */
    private static final String BEGININDEX = "#{";
    /** Ending index. */
    private static final String ENDINDEX = "}";
    /** No type. */
    private static final String NOTYPE = "no type";
    /** Global type expression. */
    final String GLOBAL_TYPE_EXP = "global_type";
    /** Global type map. */
    final String GLOBAL_TYPE_MAP = "map";
    /** Global type collab template. */
    final String GLOBAL_TYPE_COLLABTMPL = "collab"; 
    /** Current array index number. */
    int currIndex = 0;
    /** Index name. */
    String indexName = "";
    
    /** 
     * This method takes in a string, and finds parameters to replace.
     * @param stringToEvaluate The string that probably has ${} parameters.
     * @return The completed string with all parameters dealt with.
     */
    private String evaluateString(String stringToEvaluate) {
        StringBuffer toReturn = new StringBuffer();
        String evalCopy = stringToEvaluate;
        int beginParam = evalCopy.indexOf(BEGINPARAM);
        int beginIndex = evalCopy.indexOf(BEGININDEX);
        int endParam = evalCopy.indexOf(ENDPARAM);
        int typePosition = evalCopy.indexOf(BEGINTYPE);
        int cwtypePosition = evalCopy.indexOf(BEGINCWTYPE);
        int realValue = evalCopy.indexOf(REALVALUE);
        int endType = evalCopy.indexOf(ENDTYPE);
        int comma = evalCopy.indexOf(COMMA);

        // When an index marker "#{" is present, the first "}" closes the index, not the parameter,
        // so the search moves on to the next "}"; in "${a[#{i}]}" the first "}" is at 7 and the
        // parameter's "}" at 9.
        if (beginIndex != -1) {
            endParam = evalCopy.indexOf(ENDPARAM, endParam + 2);            
        }
        // Real values are resolved before any other form; the text before and after the expression
        // is evaluated recursively and joined around the constant's real value.
        if (realValue != -1) {
            StringBuffer evalLater = new StringBuffer();
            if (realValue != 0) {
                evalLater.append(evaluateString(evalCopy.substring(0, realValue)));
            }
            // The expression ends at the first ")" in the whole string, so nothing before
            // "realvalue(" may contain a ")".
            String findValue = evalCopy.substring(realValue, endType + 1);
            String trimFindValue = findValue.substring(SIZE_BEGINREALVALUE, findValue.length() - SIZE_ENDTYPE);
            evalLater.append(getConstantRealValue(trimFindValue));
            evalLater.append(evaluateString(evalCopy.substring(endType + 1)));
            // If a "${" is left in the joined result, the first "${" and the first "}" after it
            // are removed, so "${realvalue(c)}" yields just the real value of c.
            beginParam = evalLater.toString().indexOf(BEGINPARAM);
            if (beginParam != -1 && endParam != -1) {
                evalLater.delete(beginParam, beginParam + SIZE_BEGINPARAM);
                endParam = evalLater.toString().indexOf(ENDPARAM);
                evalLater.delete(endParam, endParam + SIZE_ENDPARAM); 
            }
            toReturn.append(evalLater.toString());
        } else if (cwtypePosition != -1 && comma == -1) {
            String cwtype = evalCopy.substring(cwtypePosition, endType + 1);
            if (cwtypePosition != 0) {
                // The text before a cwtype expression is evaluated recursively, as for the type
                // form.
                toReturn.append(evaluateString(evalCopy.substring(0, cwtypePosition)));
            }
            toReturn.append(evaluateCWType(cwtype));
            toReturn.append(evaluateString(evalCopy.substring(endType + 1)));
        } else if (typePosition != -1 && comma == -1) {
            if (typePosition != 0) {
                toReturn.append(evaluateString(evalCopy.substring(0, typePosition)));
            }
            String type = evalCopy.substring(typePosition, endType + 1);
            toReturn.append(evaluateType(type));
            toReturn.append(evaluateString(evalCopy.substring(endType + 1)));
        } else if (beginParam != -1 && endParam != -1) {
            if (beginParam != 0) {
                toReturn.append(evaluateString(evalCopy.substring(0, beginParam)));
                evalCopy = evalCopy.substring(beginParam);
                endParam = evalCopy.indexOf(ENDPARAM);
                if (beginIndex != -1) {
                    endParam = evalCopy.indexOf(ENDPARAM, endParam + 2);                    
                }
            }
            String paramName = evalCopy.substring(SIZE_BEGINPARAM, endParam);
            toReturn.append(stringAfterTypesConversion(paramName));
            // The rest of the string is evaluated only when the closing "}" is not its last
            // character.
            if (endParam + 1 != evalCopy.length()) {
                toReturn.append(evaluateString(evalCopy.substring(endParam + 1)));
            }
        } else {
            //no changes, store as is
            toReturn.append(evalCopy);
        }
        return toReturn.toString();
    }
    
    /** 
     * This method returns the string after the types conversion takes plact.
     * @param paramName The string to be taken care of.
     * @return The new converted value.
     */    
    private String stringAfterTypesConversion(String paramName) {
        // Without a comma the parameter is simply replaced by its value; with a comma its value is
        // converted from a source type to a target type.
        int commaPosition = paramName.indexOf(COMMA);
        int typePosition = paramName.indexOf(BEGINTYPE);
        int cwtypePosition = paramName.indexOf(BEGINCWTYPE);
        if (commaPosition == -1) {
            return getParamValue(paramName);
        } else {
            String convertTo = paramName.substring(0, commaPosition);
            // The type of the parameter before the comma is computed first, as it is the target
            // type for the type( and cwtype( forms.
            String convertToType = getParamType(convertTo); 
            String convertFrom = "";
            String convertFromType = "";
            String paramValue = "";
            if (cwtypePosition != -1) {
                convertFromType = evaluateCWType(paramName);
                paramValue = getParamValue(convertTo);
            } else if (typePosition != -1) {
                convertFromType = evaluateType(paramName);
                paramValue = getParamValue(convertTo);
            } else {
                // Without type( or cwtype( the text before the comma is the source parameter and
                // the text after it describes the target type.
                convertFrom = convertTo;
                convertTo = paramName.substring(commaPosition + 1);
                //first, look to see if there's a constant
                String value = getParamValue(convertFrom);
                // The last constant whose name matches the source value sets the source type, as
                // the loop does not stop at a match.
                for (int i = 0; i < XMLConverter.thisConstantList.size(); i++) {
                    SnippetAutoConstant currConst = (SnippetAutoConstant)XMLConverter.thisConstantList.get(i);
                    if (currConst.getName().equals(value)) {
                        convertFromType = currConst.getType();
                    }
                }
                // If no constant matched, the source type falls back to the type of the part
                // before the comma; this must run before that type is overwritten below.
                if (convertFromType.equals("")) {
                    convertFromType = convertToType;
                }
                // The target text loses its first two characters and its last one to give the type
                // name; a text shorter than three characters throws.
                convertToType = convertTo.substring(2, convertTo.length() - 1);
                convertTo = convertToType;
                paramValue = getParamValue(convertFrom);
            }
            //do types conversion
            TypesConversionHandler types = XMLConverter.initializetypes;
            // The shared converter from XMLConverter does the actual conversion using both type
            // names and the raw value.
            return types.getValueAfterConversion(convertFromType, convertToType, paramValue);
        }
    }
     
    /**
     * This method returns a parameters cwtype.
     * @param cwtype The cwtype string found.
     * @return The type found.
     */
    private String evaluateCWType(String cwtype) {
        int beginCWType = cwtype.indexOf(BEGINCWTYPE);
        if (beginCWType != -1 && cwtype != "") {
            // The constant name lies between "cwtype(" and the first ")" in the text.
            String findMyType = cwtype.substring(beginCWType + SIZE_BEGINCWTYPE, cwtype.indexOf(ENDTYPE));
            return getConstantParamType(findMyType);
        } 
        Logger.INSTANCE.logp(Level.WARNING, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(),
                "evaluateCWType", "xmlsnippet.snippet.invalidcwtype", cwtype);
        // Without "cwtype(" an empty type name is returned after the warning.
        return "";
    }
    
    /**
     * This method returns a parameters type.
     * @param toEvaluate The type expression to be evaluated.
     * @return The evaluated information.
     */
    private String evaluateType(String toEvaluate) {
        String toReturn = toEvaluate;
        if (toEvaluate == null) {
            toReturn = "";
        }
        int typePosition = toEvaluate.indexOf(BEGINTYPE);
        if (typePosition != -1) {
            // The body runs from after "type(" up to, but not including, the last character, so
            // the expression must end with ")".
            String typeBody = toEvaluate.substring(typePosition + SIZE_BEGINTYPE, toEvaluate.length() - 1);
            // The body is evaluated first, so a "${p}" inside type(...) resolves to its value
            // before that value's type is looked up.
            String paramType = getParamType(evaluateString(typeBody));
            // If no type is found, the original expression text is returned unchanged.
            if (paramType != null) {
                toReturn = paramType;
            }
        }
        return toReturn;
    }
        
    /**
     * This method returns a parameters type.
     * @param paramName The parameter to be found.
     * @return The evaluated information.
     */
    private String getParamType(String paramName) {
        String[] cutString = findParamName(paramName);
        paramName = cutString[0];
        //find param type in the snippet handler
        String paramType = localSnippet.getSpecificSnippetParamType(paramName);
        //only constants will cause null value for paramType in the snippet handler
        if (paramType == null) {
            ArrayList autoConsts = snippHandler.getAutoConstants();
            for (int i = 0; i < autoConsts.size(); i++) {
                SnippetAutoConstant currconst = (SnippetAutoConstant)autoConsts.get(i);
                if (currconst.getName().equals(paramName)) {
                    return currconst.getType(); 
                }
            }            
        }
        return paramType;
    }
    
    /**
     * Returns the type of a constant.
     * @param findMyType The name of the constant to indetify.
     * @return The type found.
     */   
    private String getConstantParamType(String findMyType) {
        //find param type in the snippet handler
        SnippetParam param = localSnippet.getSnippetParam(findMyType);
        String refVar = param.getRefVar();
        //ref var has a value that could be a constant
        //go through the snippet handler autoconstants and find it
        ArrayList autoConsts = snippHandler.getAutoConstants();
        for (int i = 0; i < autoConsts.size(); i++) {
            SnippetAutoConstant currconst = (SnippetAutoConstant)autoConsts.get(i);
            if (currconst.getName().equals(refVar)) {
                return currconst.getType(); 
            }
        }
        Logger.INSTANCE.logp(Level.WARNING, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(), 
                "getConstantParamType", "xmlsnippet.snippet.cantfindconstanttype", findMyType);        
        // When the referenced variable is not a known constant, the type of the parameter itself
        // is used.
        return getParamType(findMyType);
    }
    
    /**
     * This method returns a parameters name without the extra .Attr calls.
     * @param search The parameter to be trimmed.
     * @return A string array fontaining the name, plus the Attr call.
     */   
    private String[] findParamName(String search) {
        String[] paramName = new String[2];
        paramName[0] = search;
        paramName[1] = "";
        // Only the text before the first period is the name, and the attribute is the text after
        // the last period: "a.b.c" gives "a" and "c", while "a.b" gives "a" and an empty
        // attribute.
        int indexFirstPeriod = search.indexOf(".");
        int lastIndexPeriod = search.lastIndexOf(".");
        if (indexFirstPeriod != -1) { 
            if (lastIndexPeriod != indexFirstPeriod) {
                paramName[1] = search.substring(lastIndexPeriod + 1);
            }
            paramName[0] = search.substring(0, indexFirstPeriod);
        }
        return paramName;
    }

    /**
     * This method grabs the parameter for an object.
     * @param paramName The param to be found.
     * @return The definition found. 
     */
    private String getParamValue(String paramName) {
        String[] paramNameCut = findParamName(paramName);
        paramName = paramNameCut[0];
        String attributeName = paramNameCut[1];
        int position = currIndex;
        // The position defaults to the current loop index and is replaced only by a bracket index.
        position = evaluateBrackets(paramName);

        // The bracket suffix is removed before the lookup, so "a[2]" is looked up as "a" at
        // position 2.
        int indexBeginBracket = paramName.indexOf(BEGINBRACKET);
        if (indexBeginBracket != -1) {
            paramName = paramName.substring(0, indexBeginBracket);
        }
        String toReturn = "";
        
        //send in position in case it's looking for a specific value
        Object currObj = localSnippet.getSpecificSnippetParamValue(paramName, position);
        if (currObj instanceof BOAttr) {
            BOAttr currBO = (BOAttr)currObj;
            // Attribute names must match exactly, case included; any other attribute, including an
            // empty one, is logged and gives an empty string.
            if (attributeName.equals("BusObjName")) {
                toReturn = currBO.getBusObjName();
            } else if (attributeName.equals("AttrPath")) {
                toReturn = currBO.getAttrPath();
            } else if (attributeName.equals("AttrType")) {
                toReturn = currBO.getAttrType();
            } else if (attributeName.equals("IsBO")) {
                toReturn = String.valueOf(currBO.getIsBO());
            } else if (attributeName.equals("IsVerb")) {
                toReturn = String.valueOf(currBO.getIsVerb());
            } else if (attributeName.equals("IsMultiCard")) {
                toReturn = String.valueOf(currBO.getIsMultiCard());
            } else if (attributeName.equals("IsTempVar")) {
                toReturn = String.valueOf(currBO.getIsTempVar());
            } else {
                Logger.INSTANCE.logp(Level.SEVERE, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(), 
                        "getParamValue", "xmlsnippet.snippet.invalidobject", attributeName);
            }
        } else if (currObj instanceof String) {
            toReturn = currObj.toString();
        } else {
            Logger.INSTANCE.logp(Level.SEVERE, SnippetHandler.class.getName(), 
                    "getParamValue", "xmlsnippet.snippet.invalidparamtype", currObj.getClass());
        }
        //trim extra characters such as line breaks from the value
        return toReturn.trim();
    }

    /**
     * Grab the real value for a constant.
     * @param findValue The name of a real value to find.
     * @return The name found.
     */
    private String getConstantRealValue(String findValue) { 
        ArrayList autoConstants = snippHandler.getAutoConstants();
        //find param type in the snippet handler
        String findName = (String)localSnippet.getSpecificSnippetParamValue(findValue, 0);
        for (int i = 0; i < autoConstants.size(); i++) {
            SnippetAutoConstant currConst = (SnippetAutoConstant)autoConstants.get(i);
            if (currConst.getName().equals(findName)) {
                return currConst.getRealValue();
            }
        }
        Logger.INSTANCE.logp(Level.SEVERE, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(), 
                "getConstantRealValue", "xmlsnippet.snippet.cantfindconstant", findValue);
        // If no constant matches, the name passed in is returned so the output still holds some
        // text.
        return findValue;
    }
    
    /**
     * This method evaluates any brackets for parameter names.
     * @param paramName The parameter to be found.
     * @return An integer deterimining the proper location in the array.
     */
    private int evaluateBrackets(String paramName) {
        int newPosition = currIndex;
        
        int indexBeginBracket = paramName.indexOf(BEGINBRACKET);
        int indexEndBracket = paramName.indexOf(ENDBRACKET);
        if (indexBeginBracket > -1 && indexEndBracket > -1) {            
            String bracketStuff = paramName.substring(indexBeginBracket + 1, indexEndBracket);
            //see if there's a #{}?
            int codeForindex = bracketStuff.indexOf(BEGININDEX);
            int endIndex = bracketStuff.indexOf(ENDINDEX);
            // Inside a for body "[#{i}]" follows the loop index; if the index name does not match
            // the current for index, or no for index is set, the current index is used as well.
            if (codeForindex != -1 && endIndex != -1) {
                //step in thru the value after the #{ and before the }
                String indexStuff = bracketStuff.substring(codeForindex + BEGININDEX.length(), endIndex);
                //should match the index name sent in with the code for
                if (!indexName.trim().equals("") && indexStuff.equals(indexName)) {
                    int endBracketStuff = bracketStuff.length() - 1;
                    //see if there's any more stuff besides the }
                    if (endIndex != endBracketStuff) {
                        // The trail is taken from after the index's "}" up to the end of the
                        // bracket content.
                        String bracketTrail = bracketStuff.substring(endIndex + 1);
                        newPosition = findTrailInt(bracketTrail);
                    }
                }
            } else {
                //no #{ so just change intrinsically
                newPosition = Integer.parseInt(bracketStuff);
            }
        }
        return newPosition;
    }
    
    /**
     * This mthod finds the value after a #{} in an array.
     * @param bracketTrail The information after the closing } for the index name.
     * @return the index found.
     */
    private int findTrailInt(String bracketTrail) {
        int currIndexCopy = currIndex;
        int toReturn = 0;
        //check for adjustment offset
        int plus = bracketTrail.indexOf("+");
        int minus = bracketTrail.indexOf("-");
        String adjuster = "";
        int adjusterInt = 0;
        // A "+" is checked before a "-", and the offset is the text after that sign; with
        // currIndex 2, "+1" gives 3 and "-1" gives 1, and with neither sign the offset is 0.
        if (plus > -1) {
            adjuster = bracketTrail.substring(plus + 1);
            adjusterInt = Integer.parseInt(adjuster);                                
        } else if (minus > -1) {
            adjuster = bracketTrail.substring(minus + 1);
            adjusterInt = - Integer.parseInt(adjuster);  
        } 
        return currIndexCopy + adjusterInt;
    }
    
    /**
     * This method evaluates the code<if> of a template.
     * @param codeIfObj This is a parameter of codeIfObj from a template codeintegrated xml.
     * @return The evaluated template in some combination with parameters.
     */
    private String evaluateCodeIf(CodeIf codeIfObj) {
        String expression = evaluateString(codeIfObj.getExpression());
        String compare = evaluateString(codeIfObj.getCompare());
        
        //now add on template compare methods
        //set the global type
        String thisType = PERIOD;
        // For "global_type" (any case) the expression is also compared against "map" when the
        // global fragment type is 1, and against "collab" otherwise.
        if (expression.equalsIgnoreCase(GLOBAL_TYPE_EXP)) {
            if (XMLConverter.getGlobalFragmentType() == XMLConverter.MAP_FRAGMENT) { 
                thisType = GLOBAL_TYPE_MAP;
            } else {
                thisType = GLOBAL_TYPE_COLLABTMPL;
            }
        } 
        
        // Because the default for thisType is ".", a compare value of "." selects the true branch
        // for any other expression.
        if (expression.equals(compare) || thisType.equals(compare)) {
            return evaluate(codeIfObj.getIfTrue());
        } 
        return evaluate(codeIfObj.getIfFalse());        
    }

    /**
     * This method evaluates the code<for> of a template.
     * @param codeForObj This is a parameter of CodeForObj from a template codeintegrated xml.
     * @return The evaluated template in some combination with parameters.
     */
    private String evaluateCodeFor(CodeFor codeForObj) {
        StringBuffer toReturn = new StringBuffer();
        String param = codeForObj.getParam();
        //set the code for index here for the current arraylist
        String savedIndexName = indexName;
        indexName = codeForObj.getIndex();
        String thisType = "";
        int savedIndex = currIndex;
        currIndex = 0;
        //now go through the array of the character and then return each character's for stuff
        ArrayList paramValObj = localSnippet.getSnippetParamValueObject(param);
        //it is a string, a snippetparam, or a string array
        for (int i = 0; i < paramValObj.size(); i++) {
            // The body is evaluated once per element of the parameter's value list; an empty list
            // gives an empty string.
            ArrayList forBody = codeForObj.getForBody();
            //go through forBody arraylist and do the result each time
            for (int forBodyi = 0; forBodyi < forBody.size(); forBodyi++) {
                Object currForBodyObj = forBody.get(forBodyi);
                toReturn.append(evaluate(currForBodyObj));
            }
            //now that's been added, increment the index counter
            currIndex++;
        }
        //restore the index of any enclosing loop
        currIndex = savedIndex;
        indexName = savedIndexName;
        return toReturn.toString();
    }
    
    /** 
     * This method is the main evaluate method.
     * Send in a piece from the template xml to replace with information.
     * @param toTest A piece from the template. 
     * @return The evaluated string, or null for an unsupported object.
     */
    public String evaluate(Object toTest) {
        // Lists are evaluated element by element and joined in order; a nested list is handled by
        // the same recursion.
        if (toTest instanceof ArrayList) {
            StringBuffer toReturn = new StringBuffer();
            ArrayList toTestArr = (ArrayList)toTest;
            for (int i = 0; i < toTestArr.size(); i++) {
                toReturn.append(evaluate(toTestArr.get(i)));
            }
            return toReturn.toString();
        }

        if (toTest instanceof String) {
            return evaluateString((String)toTest);
        }

        if (toTest instanceof CodeIf) {
            return evaluateCodeIf((CodeIf)toTest);
        }

        if (toTest instanceof CodeFor) {
            return evaluateCodeFor((CodeFor)toTest);
        }
        
        // An unsupported object is logged and gives null, which StringBuffer.append writes as the
        // text "null" when it is part of a list.
        Object[] loggerMessage = {toTest.getClass()};
        Logger.INSTANCE.logp(Level.SEVERE, EvaluateSnippetWithTemplateAndTypesConversion.class.getName(), 
                "evaluate", "xmlsnippet.snippet.invalidobject", loggerMessage);
        return null;
    }
}
