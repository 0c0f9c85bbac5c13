package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import java.util.HashMap;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Implementation of code generation methods.  
 * This class implements code generation and source formatting logic.
 *
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts{
	private String mapClassName; //Map class name
	private String targetNamespace = null;

	/**
	 * Cache filled on first use by getMapFullName.
	 */
	private String mapFullName = null; // namespace & map class name

	/**
	 * Keyed by variable name; the values are cast to TempSimpleDataTypeVariableReference on
	 * lookup.
	 */
	private HashMap tempSimpleVars = null;
	private HashMap tempClassVars = null;

	private static String className = BOMapCodegenUtil.class.getName();
	private Logger logger = com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils.getLogger();

	/* Generate the start of the transformation wrapper body: opens the try block and fires the input event */
	private String generateTransformWrapBodyTop(String[] inBoName,
			String[] inAttrName,
			int methodName, int tabCount
	) {
		logger.entering(className, "generateTransformWrapBodyTop(String[] inBoName," +
		"String[] inAttrName," +
		"String methodName, int tabCount)");

		// The generated code indexes es from zero while methodName is the one-based transformation
		// number, so transformation 3 uses es[2] but fires "3" as its transformationId.
		int transformationNo = methodName - 1;  //Transformation Index
		StringBuffer buf = new StringBuffer();

		// This opens a try block that is left open here; it is closed, with its catch, only by
		// generateTransformWrapBodyBottom, so the two must always be emitted as a pair.
		buf.append(appendLine("try", 1, tabCount, false));
		buf.append(appendLine("{", 1, tabCount, false));

		/* Fire the value of the source attribute(s) at the start of the transformation */
		buf.append(appendLine("// fire the value of source attribute(s) in InBO / Input Object(s) at the start of transformation", 1, tabCount + 1 , false));		
		
		buf.append(appendLine("if (es[" + transformationNo + "][0].isEnabled())", 1, tabCount + 1, false));
		// With no inputs only mapName and transformationId are sent, and the second argument gets
		// no trailing ", ".
		if (inBoName.length != 0) {
			Vector inBOName = generateNameList(inBoName, inAttrName);
			Vector inBOValue = generateValueList(inBoName, inAttrName);
			buf.append(appendLine("es[" + transformationNo + "][0].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getArgLineFromList(inBOName, "\"", "\"") +
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(String.valueOf(methodName), ", ") +
					getArgLineFromList(inBOValue, "", "") + "});", 1, tabCount + 2, false));
		} else {
			buf.append(appendLine ("es[" + transformationNo + "][0].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId") +
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(String.valueOf(methodName)) +"}); ", 1, tabCount + 2, false));
		}
		buf.append(appendLine("", 1, tabCount, false));

		logger.exiting(className, "generateTransformWrapBodyTop(String[] inBoName," +
		"String[] inAttrName," +
		"String methodName, int tabCount)");
		return buf.toString();
	}

	/* Generate code when return without mapping */
	private String generateTransformWrapBodyOnReturn(int methodName, int tabCount) {
		logger.entering(className, "generateTransformWrapBodyOnReturn(String methodName, int tabCount)");	
		int transformationNo = methodName - 1;  //Transformation Index

		StringBuffer buf = new StringBuffer();

		// Emitted as one braced block that fires es[n][1] with only the map name and id, then
		// returns, so an early return still sends the end event that the try body would otherwise
		// send at its end.
		buf.append(appendLine("{", 1, tabCount, false));
		buf.append(appendLine("// fire empty arrary when return without mapping", 1, tabCount + 1 , false));
		buf.append(appendLine("if (es[" + transformationNo + "][1].isEnabled())", 1, tabCount + 1, false));
		buf.append(appendLine("es[" + transformationNo + "][1].fire(new String[] {" +
				getQuotedArg("mapName", ", ") +
				getQuotedArg("transformationId") +
				"}, new Object[] {" +
				getQuotedArg(getMapFullName(), ", ") +
				getQuotedArg(String.valueOf(methodName)) +"});", 1, tabCount + 2, false));
		buf.append(appendLine("", 1, tabCount, false));
		buf.append(appendLine("return;", 1, tabCount + 1, false));

		buf.append(appendLine("}", 1, tabCount, false));
		logger.exiting(className, "generateTransformWrapBodyOnReturn(String methodName, int tabCount)");	
		return buf.toString();
	}

	/* Generate the end of the transformation wrapper body.
	 * Fires the output event, closes the try block and generates a catch block
	 * that fires the exception event and rethrows a WBIMapFailureException
	 */
	private String generateTransformWrapBodyBottom(String[] inBoName,
			String[] outBoName,
			String[] inAttrName,
			String[] outAttrName,
			int methodName, int tabCount,
			String[] exceptionParams
	) {
		logger.entering(className, "generateTransformWrapBodyBottom(String[] inBoName," +
		"String[] outBOName, String[] inAttrName,String[] outAttrName," +
		"String methodName, int tabCount, String[] exceptionParams)");

		Vector inBOName = new Vector();
		Vector inBOValue = new Vector();

		Vector outBOName = new Vector();
		Vector outBOValue = new Vector();

		if (inBoName.length != 0) {
			inBOName = generateNameList(inBoName, inAttrName);
			inBOValue = generateValueList(inBoName,inAttrName);
		}

		if (outBoName.length != 0) {
			outBOName = generateNameList(outBoName, outAttrName);
			outBOValue = generateValueList(outBoName, outAttrName);
		}

		int transformationNo = methodName - 1;  //Transformation Index

		StringBuffer buf = new StringBuffer();
		/* Fire the value of target attribute(s) in OutBO / Output Object(s) */
		buf.append(appendLine("// fire the value of target attribute(s) in OutBO / Output Object(s) at the end of transformation",1, tabCount, false));
		buf.append(appendLine("if (es[" + transformationNo + "][1].isEnabled()) ",1, tabCount, false));
		if (outBoName.length != 0) {
			buf.append(appendLine("es[" + transformationNo + "][1].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getArgLineFromList(outBOName, "\"", "\"") +
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ") +
					getArgLineFromList(outBOValue, "", "") +
					"}); ", 1, tabCount + 1, false));
		} else {
			buf.append(appendLine ("es[" + transformationNo + "][1].fire(new String[] {" +
					getQuotedArg("mapName", ", ") + 
					getQuotedArg("transformationId", ", ") +  				
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ") +
					"}); ", 1, tabCount + 1, false));
		}

		// The caller passes the depth of the try body, one level deeper than the tabCount given to
		// the top method, so stepping back one level lines the closing brace and the catch up with
		// the try.
		tabCount--;
		buf.append(appendLine("}", 1, tabCount, false));
		//Catch the exception and fire information
		buf.append(appendLine("catch (Exception e)" ,1 ,tabCount , false));
		buf.append(appendLine("{",1,tabCount, false));

		//Fire the events
		buf.append(appendLine("// fire input/output when exception is thrown",1,tabCount+1, false));

		buf.append(appendLine("if (es[" + transformationNo + "][2].isEnabled())",1, tabCount + 1, false));
		buf.append(appendLine("{",1, tabCount + 1, false));

		// Four branches so that an empty input or output side leaves no stray ", " between name
		// groups; names and values are listed in the same order so each name lines up with its
		// value.
		if (inBoName.length != 0 && outBoName.length != 0) {
			buf.append(appendLine("es[" + transformationNo + "][2].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getArgLineFromList(inBOName, "\"", "\"") +
					", " +  //Input BO 
					getArgLineFromList(outBOName, "\"", "\"") +  //Output BO details                     			
					", " + 
					getQuotedArg("FailureReason") +
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ")+
					getArgLineFromList(inBOValue, "", "") +
					", " +  //Input BO 
					getArgLineFromList(outBOValue, "", "") +  //Output BO details                     			
					", " + 
					"e" +
					"}); ", 1, tabCount + 2, false));
		} else if (inBoName.length == 0 && outBoName.length != 0) {
			buf.append(appendLine("es[" + transformationNo + "][2].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getArgLineFromList(outBOName, "\"", "\"") +  //Output BO details                     			
					", " + 
					getQuotedArg("FailureReason") +
					"}, new Object[]{" +                     			
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ")+ 
					getArgLineFromList(outBOValue, "", "") +
					", " +   
					"e" +
					"}); ", 1, tabCount + 2, false));                		

		} else if (inBoName.length != 0 && outBoName.length == 0) {
			buf.append(appendLine("es[" + transformationNo + "][2].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getArgLineFromList(inBOName, "\"", "\"") +
					", " +  //Input BO 		
					getQuotedArg("FailureReason") +
					"}, new Object[]{" +
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ")+   			
					getArgLineFromList(inBOValue, "", "") +
					", " +   
					"e" +
					"}); ", 1, tabCount + 2, false));

		} else {  
			buf.append(appendLine("es[" + transformationNo + "][2].fire(new String[] {" +
					getQuotedArg("mapName", ", ") +
					getQuotedArg("transformationId", ", ") +
					getQuotedArg("FailureReason") +
					"}, new Object[]{" +          			
					getQuotedArg(getMapFullName(), ", ") +
					getQuotedArg(exceptionParams[1], ", ")+
					"e" +
					"}); ", 1, tabCount + 2, false));	
		}

		buf.append(appendLine("} ",1,tabCount+1, false));

		// The order of params is what MAP_TRANSFORM_FAILED is formatted with: exceptionParams[0],
		// exceptionParams[1], the map class name, then the exception message.
		buf.append(appendLine("String[] params = new String[4];",1,tabCount+1, false));
		buf.append(appendLine("params[0] = \"" + exceptionParams[0] + "\";",1,tabCount+1, false));
		buf.append(appendLine("params[1] = \"" + exceptionParams[1] + "\";",1,tabCount+1, false));
		buf.append(appendLine("params[2] = \"" + mapClassName + "\";",1,tabCount+1, false));
		buf.append(appendLine("params[3] = e.getLocalizedMessage();",1,tabCount+1, false));

		buf.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED,params);",1, tabCount+1, false));


		buf.append(appendLine("WBIMapFailureException wbie = new WBIMapFailureException(formattedMsg);",1, tabCount+1, false));

		buf.append(appendLine("logger.logp(Level.SEVERE,\""+mapClassName+"\", \" Transformation #" + methodName +"()\", formattedMsg);",1, tabCount+1, false));
		// Keeps the caught exception as the cause of the rethrown WBIMapFailureException.
		buf.append(appendLine("wbie.initCause(e);",1, tabCount+1, false));
		buf.append(appendLine("throw wbie;",1, tabCount+1, false));


		buf.append(appendLine("}",1,tabCount,false));

		logger.exiting(className, "generateTransformWrapBodyBottom(String[] inBoName," +
		"String[] outBOName, String[] inAttrName,String[] outAttrName," +
		"String methodName, int tabCount, String[] exceptionParams)");

		return buf.toString();
	}

	/**
	 * Joins the entries with " , ", wrapping each in beforeStr and afterStr; ["a","b"] with quotes
	 * gives "a" , "b", and an empty list gives "".
	 */
	private String getArgLineFromList(Vector argList, String beforeStr, String afterStr) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < argList.size(); i++) {
			if (i != 0) {
				buf = buf.append(" , ");
			}
			String arg = (String) argList.get(i);
			buf = buf.append(beforeStr + arg + afterStr);
		}
		return buf.toString();
	}

	/**
	 * The argument is wrapped in double quotes as given, without escaping; a null separator adds
	 * nothing after the closing quote.
	 */
	private String getQuotedArg(String arg, String seperator) {
		StringBuffer buf = new StringBuffer();
		buf.append("\"");
		buf.append(arg);
		buf.append("\"");
		if (seperator != null) {
			buf.append(seperator);
		}
		return buf.toString();
	}

	private String getQuotedArg(String arg) {
		return getQuotedArg(arg, null);
	}

	/**
	 * Computed once and cached as "{namespace}ClassName", e.g. "{ns}MyMap"; later changes to
	 * targetNamespace or mapClassName are not picked up.
	 */
	private String getMapFullName() {
		if (mapFullName == null) {
			StringBuffer buf = new StringBuffer();
			buf.append('{'); buf.append(targetNamespace); buf.append('}');
			buf.append(mapClassName);
			mapFullName = buf.toString();
		}
		return mapFullName;
	}

	private Vector generateNameList(String[] name, String[] attrName) {
		Vector nList = new Vector();
		for (int i = 0; i < name.length; i++) {
			// A null attribute name is replaced by "" in the caller's own array, so the array is
			// changed by this call; attrName must be at least as long as name.
			if (attrName[i] == null) {
				attrName[i] = "";
			}
			// The attribute name is used as the event key when present, otherwise the object name
			// itself.
			if (!attrName[i].equals("")) {
				nList.add(attrName[i]);
			} else {
				nList.add(name[i]);
			}
		}
		return nList;
	}

	/**
	 * Builds one value expression per entry, in the same order as generateNameList, so names and
	 * values pair up by position.
	 */
	private Vector generateValueList(String[] name, String[] attrName) {
		Vector nlist = new Vector();
		Vector attrNameList = new Vector();
		Vector vList = new Vector();
		for (int i = 0; i < name.length; i++) {
			String curValue = "";
			if (attrName[i] == null) {
				attrName[i] = "";
			}			
			if (!attrName[i].equals("")) {
				nlist.add(name[i]);
				attrNameList.add(attrName[i]);
				curValue = " getAttributeValue(" + name[i] + ",\"" + attrName[i] + "\")";
			} else {
				nlist.add(name[i]);
				attrNameList.add(name[i]);

				// Temporary simple variables hold primitives, so they are wrapped in their object
				// type before being passed on.
				if (isTempSimpleVarName(name[i])) {

					String simpleStr = this.convertSimpleDataTypeIntoObjectForCEI(name[i]);

					curValue = " getAttributeValue(" + simpleStr + ",\"\")";

				} else if (isTempClassVarName(name[i])) {
					curValue = " getAttributeValue(" + name[i] + ",\"\")";
				} else {
					curValue = " getAttributeValue(" + name[i] + ",\"\")";
				}
			}
			vList.add(curValue);
		}
		return vList;
	}

	/**
	 * Generate custom inner class name from the property map.
	 */
	public static String getCustomInnerClassName(PropertyMap kfnMapping) {
		StringBuffer buf = new StringBuffer();
		int order = kfnMapping.getExecutionOrder().intValue();
		buf.append("Custom_");
		buf.append(order);
		buf.append("_Class");
		return buf.toString();
	}

	/**
	 * A null or empty name returns the prefix alone. Otherwise prefix "var" and "1a-b.c" give
	 * "var__1a_bc". Different names can give the same result, e.g. "a-b" and "a+b" both give
	 * "var_a_b". Characters not listed below are kept as they are.
	 */
	public static String generateCustomVarName(String prefix, String varName) {
		if (varName == null || varName.equals("")) {
			return prefix;
		}
		// Turn the attribute name into a valid Java variable name:
		// a leading digit gets a "_" prefix, illegal characters are replaced or dropped
		if (varName.charAt(0) >= '0' && varName.charAt(0) <= '9') {
			varName = "_" + varName;
		}
		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < varName.length(); i++) {
			char curChar = varName.charAt(i);
			switch (curChar) {
			case '\'' :
			case '(' :
			case '*' :
			case ')' :
			case '<' :
			case '>' :
			case '-' :
			case ',' :
			case ';' :
			case ':' :
			case '?' :
			case '|' :
			case '=' :
			case '%' :
			case '^' :
			case '+' :
			case '&' :
			case '#' :
			case '/' :
			case '{' :
			case '}' :
				buf.append("_");
				break;
			/* Replace these characters with $a */
			case '\"' :
			case '\\' :
			case '!' :
			case '@' :
			case '~' :
				buf.append("$a");
				break;
			/* Drop these characters */
			case '[':
			case ']':
			case '.':
				break;
			default :
				buf.append(curChar); break;

			}
		}

		buf.insert(0, "_");
		buf.insert(0, prefix);

		return buf.toString();
	}

	/* Converting simple data type to object */
	private String convertSimpleDataTypeIntoObject(TempSimpleDataTypeVariableReference simpleDataRef, String curValue, String varName) {
		String type = simpleDataRef.getType().toString();
		if ("int".equals(type)) {
			return "Object " + varName + " = new Integer(" + curValue + ");";
		}
		if ("double".equals(type)) {
			return "Object " + varName + " = new Double(" + curValue + ");";
		}
		if ("float".equals(type)) {
			return "Object " + varName + " = new Float(" + curValue + ");";
		}
		if ("boolean".equals(type)) {
			return "Object " + varName + " = new Boolean(" + curValue +");";
		}
		if ("short".equals(type)) {
			return "Object " + varName + " = new Short(" + curValue + ");";
		}
		if ("long".equals(type)) {
			return "Object " + varName + " = new Long(" + curValue + ");";
		}
		if ("byte".equals(type)) {
			return "Object " + varName + " = new Byte(" + curValue + ");";
		}
		if ("char".equals(type)) {
			return "Object " + varName + " = new Character(" + curValue + ");";
		}
		return "Object " + varName + " = " + curValue + ";";
	}

	/* Converting object to simple data type */
	private String convertObjectIntoSimpleDataType(TempSimpleDataTypeVariableReference simpleDataRef, String objName){
		String type = simpleDataRef.getType().toString();
		if ("int".equals(type)) {
			return "((Integer)" + objName + ").intValue();";
		}
		if ("double".equals(type)) {
			return "((Double)" + objName + ").doubleValue();";
		}
		if ("float".equals(type)) {
			return "((Float)" + objName + ").floatValue();";
		}
		if ("boolean".equals(type)) {
			return "((Boolean)" + objName + ").booleanValue();";
		}
		if ("short".equals(type)) {
			return "((Short)" + objName + ").shortValue();";
		}
		if ("long".equals(type)) {
			return "((Long)" + objName + ").longValue();";
		}
		if ("byte".equals(type)) {
			return "((Byte)" + objName + ").byteValue();";
		}
		if ("char".equals(type)) {
			return "((Character)" + objName + ").charValue();";
		}
		return "(String)" + objName + ";";
	}

	/**
	 * Returns an expression without ";" for use inside an argument list. varName must be
	 * registered in tempSimpleVars, which the caller checks first.
	 */
	private String convertSimpleDataTypeIntoObjectForCEI(String varName) {
		TempSimpleDataTypeVariableReference simpleDataRef = this.getTempSimpleVar(varName);
		String type = simpleDataRef.getType().toString();
		if ("int".equals(type)) {
			return "new Integer(" + varName + ")";
		}
		if ("double".equals(type)) {
			return "new Double(" + varName + ")";
		}
		if ("float".equals(type)) {
			return "new Float(" + varName + ")";
		}
		if ("boolean".equals(type)) {
			return "new Boolean(" + varName + ")";
		}
		if ("short".equals(type)) {
			return "new Short(" + varName + ")";
		}
		if ("long".equals(type)) {
			return "new Long(" + varName + ")";
		}
		if ("byte".equals(type)) {
			return "new Byte(" + varName + ")";
		}
		if ("char".equals(type)) {
			return "new Character(" + varName + ")";
		}
		return "(String)" + varName;
	}

	/**
	 * Returns null when the name is not registered; tempSimpleVars must have been set before this
	 * is called.
	 */
	private TempSimpleDataTypeVariableReference getTempSimpleVar(String varName) {
		Object obj = tempSimpleVars.get(varName);
		if (obj == null) {
			return null;
		} 
		return (TempSimpleDataTypeVariableReference) obj; 		
	}
	
	private TempAnyJavaClassVariableReference getTempClassVar(String varName) {
		Object obj = tempClassVars.get(varName);
		if (obj == null) {
			return null;
		} 
		return (TempAnyJavaClassVariableReference) obj; 		
	}

	/**
	 * A null or empty value becomes "0" for numeric types, "false" for boolean, and "" for string
	 * (any case) or char. For any other type a null value is appended as "null". Double quotes are
	 * applied first, so with both flags set the single quotes end up outside.
	 */
	private String printSimpleTempVariableValue(String type, String value, boolean bDoubleQuote, boolean bSingleQuote) {
		String strValue ="";

		if (value == null || value.equals("")) {
			if ("int".equals(type)|| "short".equals(type)||"float".equals(type)|| "double".equals(type)|| "long".equals(type)|| "byte".equals(type)) {
				value = "0";
			} else if ("boolean".equals(type)) {
				value = "false";
			} else if (("string").equalsIgnoreCase(type)|| "char".equals(type)) {
				value = "";
			}
		}

		strValue += value;

		if (bDoubleQuote) {
			strValue = "\"" + strValue + "\"";
		}

		if (bSingleQuote) {
			strValue = "\'" + strValue + "\'";					
		}

		return strValue;
	}

	/**
	 * Only '"' and '\' are escaped, each with a backslash, so a"b becomes a\"b; null gives "".
	 */
	private String makeStringValid(String originalStr) {
		if (originalStr == null) {
			return "";
		}
		StringBuffer validStr = new StringBuffer();
		for (int i = 0; i < originalStr.length(); i++) {
			char curChar = originalStr.charAt(i);
			if (curChar == '\"' || curChar == '\\') {
				validStr.append("\\");
			}
			validStr.append(curChar);
		}

		return validStr.toString();
	}

	private class CustomInnerClassInfo {
		String innerClassBody = null;
		int linesToSkip = 0;

		public CustomInnerClassInfo(String body, int skiplines){
			this.innerClassBody = body;
			this.linesToSkip = skiplines;
		}

		public int getLinesToSkip() {
			return linesToSkip;
		}

		public String getBody() {
			return innerClassBody;
		}

	}


}
