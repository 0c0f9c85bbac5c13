package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import java.util.HashMap;
import java.util.Vector;
import java.util.logging.Logger;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Builds fragments of Java source for a generated map class as strings, using the map name,
 * namespace and temporary variable tables held in this object.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts
{

  private String mapClassName = null;

  private String targetNamespace = null;
  
  private String mapFullName = null;
  
  /**
   * Keyed by variable name. getTempSimpleVar and getTempClassVar cast the values to the reference
   * types, and these maps must be assigned before either is called.
   */
  private HashMap tempSimpleVars = null;

  private HashMap tempClassVars = null;

  private static String className = BOMapCodegenUtil.class.getName();
  
  private Logger logger = BOMapLoggingUtils.getLogger();

  private Resource mapResource;  

  /**
   * Emits the opening "try {" and the start event. The try is left open and is closed only by
   * generateTransformWrapBodyBottom.
   */
  private String generateTransformWrapBodyTop(String[] inBoName,
      String[] inAttrName, int methodId, int tabCount)
  {
    logger.entering(className, "generateTransformWrapBodyTop(String[] inBoName,String[] inAttrName,String methodName, int tabCount)");

    int index = methodId - 1;
    
    StringBuffer str = new StringBuffer();
    
    str.append(appendLine("try", 1, tabCount, false));
    str.append(appendLine("{", 1, tabCount, false));
    str.append(appendLine("// fire the value of source attribute(s) in InBO / Input Object(s) at the start of transformation", 1, tabCount+1, false));    
    
    // The emitted if has no braces, so it guards only the next emitted statement; nothing may be
    // appended between the two.
    str.append(appendLine("if (es["+index+"][0].isEnabled())", 1, tabCount+1, false));    
    
    if (inBoName.length != 0) 
    {
      Vector inBoVarList = generateNameList(inBoName, inAttrName);

      Vector inputValueList = generateValueList(inBoName, inAttrName);
      
      // The emitted name array and value array must keep the same length and order.
      // generateNameList and generateValueList each add exactly one entry per BO name, which keeps
      // them aligned.
      str.append(appendLine("es["+index+"][0].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId", ", ")
          + getArgLineFromList(inBoVarList, "\"", "\"")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(String.valueOf(methodId), ", ")
          + getArgLineFromList(inputValueList, "", "")
          + "});", 1, tabCount+2, false));
      
    } 
    else 
    {
      str.append(appendLine("es["+index+"][0].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(String.valueOf(methodId))
          + "}); ", 1, tabCount+2, false));
      
    }    
    str.append(appendLine("",1,tabCount,false));
    
    logger.exiting(className, "generateTransformWrapBodyTop(String[] inBoName,String[] inAttrName,String methodName, int tabCount)");
    return str.toString();
  }

  /**
   * Emits a self-contained block that fires the end event with only the map name and id, then
   * returns with no value, so it belongs in a void method body.
   */
  private String generateTransformWrapBodyOnReturn(int methodId, int tabCount)
  {
    logger.entering(className, "generateTransformWrapBodyOnReturn(String methodName, int tabCount)");

    int index = methodId - 1;
    
    StringBuffer str = new StringBuffer();
    
    str.append(appendLine("{", 1, tabCount, false));
    str.append(appendLine("// fire empty arrary when return without mapping", 1, tabCount+1, false));    
    str.append(appendLine("if (es["+index+"][1].isEnabled())",1,tabCount+1,false));
    
    str.append(appendLine("es["+index+"][1].fire(new String[] {"
        + getQuotedArg("mapName", ", ")
        + getQuotedArg("transformationId")
        + "}, new Object[] {"
        + getQuotedArg(getMapFullName(), ", ")
        + getQuotedArg(String.valueOf(methodId))
        + "});", 1, tabCount+2, false));
    str.append(appendLine("",1,tabCount,false));
    str.append(appendLine("return;", 1, tabCount+1, false));
    str.append(appendLine("}", 1, tabCount, false));
     
    logger.exiting(className, "generateTransformWrapBodyOnReturn(String methodName, int tabCount)");
    return str.toString();
  }

  /**
   * exceptionParams needs at least two entries. Entry [1] is emitted as the transformation id
   * value in every event, and entry [0] goes into the failure message.
   */
  private String generateTransformWrapBodyBottom(String[] inBoName,
      String[] outBoName, String[] inAttrName, String[] outAttrName, int methodId, int tabCount,String[] exceptionParams)
  {
    logger.entering(className, "generateTransformWrapBodyBottom(String[] inBoName,String[] outBOName, String[] inAttrName,String[] outAttrName,String methodName, int tabCount, String[] exceptionParams)");

    Vector inBoVarList = new Vector();
    Vector inputValueList = new Vector();
    Vector outBoVarList = new Vector();
    Vector outValueList = new Vector();
    
    if (inBoName.length != 0)
    {
      inBoVarList = generateNameList(inBoName, inAttrName);
      inputValueList = generateValueList(inBoName, inAttrName);
      
    }
    if (outBoName.length!=0)
    {
      outBoVarList = generateNameList(outBoName, outAttrName);
      outValueList = generateValueList(outBoName, outAttrName);
    
    }
    
    // methodId is 1-based and the generated es array is 0-based, so transformation 1 uses es[0].
    // es[i][0] fires at the start, es[i][1] at a normal end or early return, and es[i][2] on an
    // exception.
    int index = methodId - 1;
    
    StringBuffer str = new StringBuffer();
    str.append(appendLine("// fire the value of target attribute(s) in OutBO / Output Object(s) at the end of transformation", 1, tabCount, false));
    str.append(appendLine("if (es["+index+"][1].isEnabled()) ", 1, tabCount, false));
    if (outBoName.length != 0) 
    {
      str.append(appendLine( "es["+index+"][1].fire(new String[] {"
          + getQuotedArg("mapName", ", ") 
          + getQuotedArg("transformationId", ", ")
          + getArgLineFromList(outBoVarList, "\"","\"")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ") //mapname
          + getQuotedArg(exceptionParams[1], ", ")
          + getArgLineFromList(outValueList, "", "")
          + "}); ", 1, tabCount+1, false));
      
    } 
    else 
    {
      // With no outputs, both emitted arrays end in a trailing comma, which Java array
      // initializers accept.
      str.append(appendLine( "es["+index+"][1].fire(new String[] {"
          + getQuotedArg("mapName", ", ") //mapname
          + getQuotedArg("transformationId", ", ") //transformationId
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ") //mapname
          + getQuotedArg(exceptionParams[1], ", ")
          + "}); ", 1, tabCount+1, false));
         
    }
    
    // The try opened by generateTransformWrapBodyTop is closed here one level out, so callers pass
    // a tabCount one greater than the one they gave that method. For example, a try emitted at 2
    // needs this method called with 3, and the closing brace then lands at 2.
    tabCount--;
    str.append(appendLine("}", 1, tabCount, false));
    str.append(appendLine("catch (Exception e)", 1, tabCount, false));
    str.append(appendLine("{", 1, tabCount, false));
    str.append(appendLine("// fire input/output when exception is thrown", 1, tabCount+1, false));    
    str.append(appendLine("if (es["+index+"][2].isEnabled())", 1, tabCount + 1, false));
    str.append(appendLine("{",1,tabCount+1,false));
    
    // In every branch the names are ordered inputs, outputs, FailureReason, and the values inputs,
    // outputs, e, so each value lines up with its name.
    if (inBoName.length != 0 && outBoName.length != 0) 
    {
      str.append(appendLine("es["+index+"][2].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId", ", ")
          + getArgLineFromList(inBoVarList, "\"", "\"")
          + ", "
          + getArgLineFromList(outBoVarList, "\"", "\"")
          + ", "
          + getQuotedArg("FailureReason")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(exceptionParams[1], ", ")
          + getArgLineFromList(inputValueList, "", "")
          + ", "
          + getArgLineFromList(outValueList, "", "")
          + ", e}); ", 1, tabCount+2, false));
      
    } 
    else if (inBoName.length == 0 && outBoName.length != 0) 
    {
      str.append(appendLine("es["+index+"][2].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId", ", ")
          + getArgLineFromList(outBoVarList, "\"", "\"")
          + ", "
          + getQuotedArg("FailureReason")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(exceptionParams[1], ", ")
          + getArgLineFromList(outValueList, "", "")
          + ", e}); ", 1, tabCount+2, false));
    } 
    else if (inBoName.length != 0 && outBoName.length == 0) 
    {
      str.append(appendLine("es["+index+"][2].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId", ", ")
          + getArgLineFromList(inBoVarList, "\"", "\"")
          + ", "
          + getQuotedArg("FailureReason")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(exceptionParams[1], ", ")
          + getArgLineFromList(inputValueList, "", "")
          + ", e}); ", 1, tabCount+2, false));
    } 
    else 
    {
      str.append(appendLine("es["+index+"][2].fire(new String[] {"
          + getQuotedArg("mapName", ", ")
          + getQuotedArg("transformationId", ", ")
          + getQuotedArg("FailureReason")
          + "}, new Object[]{"
          + getQuotedArg(getMapFullName(), ", ")
          + getQuotedArg(exceptionParams[1], ", ")
          + "e}); ", 1, tabCount+2, false));
    }
    
    str.append(appendLine("} ", 1, tabCount+1, false)); //close if
    
    // These values are placed between quotes without escaping, so exceptionParams and mapClassName
    // must not contain double quote or backslash characters.
    str.append(appendLine("String[] params = new String[4];", 1, tabCount+1, false));
    str.append(appendLine("params[0] = \"" + exceptionParams[0] + "\";", 1, tabCount+1, false));
    str.append(appendLine("params[1] = \"" + exceptionParams[1] + "\";", 1, tabCount+1, false));
    str.append(appendLine("params[2] = \"" + mapClassName + "\";", 1, tabCount+1, false));
    str.append(appendLine("params[3] = e.getLocalizedMessage();", 1, tabCount+1, false));
    str.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED,params);", 1, tabCount+1, false));
    str.append(appendLine("WBIMapFailureException wbie = new WBIMapFailureException(formattedMsg);", 1, tabCount+1, false));
    // For example, mapClassName "MyMap" and methodId 3 log under the method name " Transformation
    // #3()".
    String log = "logger.logp(Level.SEVERE,\""+mapClassName+"\", \" Transformation #"+methodId+"()\", formattedMsg);";
    str.append(appendLine(log, 1, tabCount+1, false));
    // Keeps the caught exception as the cause of the rethrown WBIMapFailureException.
    str.append(appendLine("wbie.initCause(e);",1, tabCount+1,false));
    str.append(appendLine("throw wbie;", 1, tabCount+1, false));
    str.append(appendLine("}",1,tabCount,false));
    
    logger.exiting(className, "generateTransformWrapBodyBottom(String[] inBoName,String[] outBOName, String[] inAttrName,String[] outAttrName,String methodName, int tabCount, String[] exceptionParams)");
    return str.toString();
  }

  /**
   * Joins the items with " , ", wrapping each in prefix and postfix; an empty list gives "". For
   * example, ["a","b"] with quote marks gives "a" , "b".
   */
  private String getArgLineFromList(Vector input, String prefix, String postfix)
  {
    StringBuffer str = new StringBuffer();
    for (int i = 0; i < input.size(); i++)
    {
      if (i != 0)
      {
        str = str.append(" , ");
      }
      String output = (String) input.get(i);
      str = str.append(prefix + output + postfix);

    }
    return str.toString();
  }

  /**
   * No escaping is applied to arg, and a null terminator appends nothing.
   */
  private String getQuotedArg(String arg, String terminator)
  {
    StringBuffer str = new StringBuffer();
    str.append("\"");
    str.append(arg);
    str.append("\"");
    if (terminator != null)
    {
      str.append(terminator);
    }
    return str.toString();
  }

  private String getQuotedArg(String arg)
  {
    return getQuotedArg(arg, null);
  }

  /**
   * Built once and cached, so targetNamespace and mapClassName must be set before the first call.
   * For example, "ns" and "MyMap" give "{ns}MyMap".
   */
  private String getMapFullName()
  {
    if (mapFullName == null) 
    {
      StringBuffer str = new StringBuffer();
      str.append('{');
      str.append(targetNamespace);
      str.append('}');
      str.append(mapClassName);
      mapFullName = str.toString();
    }
    return mapFullName;
  }

  /**
   * For each entry, takes the attribute name if it is non-empty, else the BO name. For example,
   * {"In","Tmp"} with {"id",null} gives {"id","Tmp"}.
   */
  private Vector generateNameList(String[] inBoName, String[] inAttrName)
  {
    Vector inBoVarList = new Vector();

    for (int i = 0; i < inBoName.length; i++)
    {
      // Null entries are replaced with "" in the caller's own array, so the caller sees the
      // change. inAttrName must be at least as long as inBoName.
      if (inAttrName[i] == null)
      {
        inAttrName[i] = "";
      }
      if (!inAttrName[i].equals(""))
      {

        inBoVarList.add(inAttrName[i]);
      } 
      else
      {

        inBoVarList.add(inBoName[i]);
      }
    }
    return inBoVarList;
  }

  /**
   * Returns one value expression per BO name, each with a leading space. For example, "In" with
   * "id" gives getAttributeValue(In,"id").
   */
  private Vector generateValueList(String[] inBoName, String[] inAttrName)
  {
    Vector inBoNameList = new Vector();
    Vector inBoVarList = new Vector();
    Vector valueList = new Vector();

    for (int i = 0; i < inBoName.length; i++)
    {

      String value = "";
      if (inAttrName[i] == null)
      {
        inAttrName[i] = "";
      }
      if (!inAttrName[i].equals(""))
      {

        inBoNameList.add(inBoName[i]);
        inBoVarList.add(inAttrName[i]);

        value = " getAttributeValue(" + inBoName[i] + ",\"" + inAttrName[i] + "\")";
      } 
      else
      {
        inBoNameList.add(inBoName[i]);
        inBoVarList.add(inBoName[i]);
        if (isTempSimpleVarName(inBoName[i]))
        {
          // The name must be a key of tempSimpleVars; otherwise getTempSimpleVar returns null and
          // the getType call throws.
          value = convertSimpleDataTypeIntoObjectForCEI(inBoName[i]);
          value = " getAttributeValue(" + value + ",\"\")";
        }
        else if (isTempClassVarName(inBoName[i]))
        {
          value = " getAttributeValue(" + inBoName[i] + ",\"\")";
        }
        else
        {
          value = " getAttributeValue(" + inBoName[i] + ",\"\")";

        }
      }
      valueList.add(value);
    }
    
    return valueList;
  }

  public static String getCustomInnerClassName(PropertyMap customTransform)
  {
    // getExecutionOrder must be non-null; an order of 3 gives "Custom_3_Class".
    return "Custom_" + customTransform.getExecutionOrder().intValue() + "_Class";
  }

  /**
   * A null or empty attrName returns boName unchanged. Otherwise a leading digit gets a "_"
   * prefix, dots and brackets are dropped, listed punctuation becomes "_" or "$a", and other
   * characters pass through. For example, "Cust" with "1a.b-c" gives "Cust__1ab_c".
   */
  public static String generateCustomVarName(String boName, String attrName)
  {
    if (attrName == null || attrName.equals("")) {
      return boName;
    }
    char ch = attrName.charAt(0);

    if (ch >= '0' && ch <= '9')
    {
      attrName = "_" + attrName;
    }

    StringBuffer output = new StringBuffer();

    for (int i = 0; i < attrName.length(); i++)
    {
      ch = attrName.charAt(i);

      switch (ch)
      {
        // don't output . [ ]
        case '.':
        case '[':
        case ']':
          break;

        // punctuation becomes an underscore
        case '#':
        case '%':
        case '&':
        case '\'':
        case '(':
        case ')':
        case '*':
        case '+':
        case ',':
        case '-':
        case '/':
        case ':':
        case ';':
        case '<':
        case '=':
        case '>':
        case '?':
        case '^':
        case '{':
        case '|':
        case '}':
          output.append("_");
          break;
        // these characters become "$a"
        case '\\':
        case '@':
        case '"':
        case '!':
        case '~':
          output.append("$a");
          break;
        default:
          output.append(ch);
      }
    }
    return boName + "_" + output.toString();
  }

  /**
   * Type names are compared case-sensitively, and anything other than the eight primitives is
   * assigned directly. For example, int with "x" and "o" gives Object o = new Integer(x);
   */
  private String convertSimpleDataTypeIntoObject(TempSimpleDataTypeVariableReference var, String simpleVarName, String objectVarName)
  {
    String type = var.getType().toString();
    if ("int".equals(type))
    {
      return "Object " + objectVarName + " = new Integer(" + simpleVarName + ");";
    }
    else if ("double".equals(type))
    {
      return "Object " + objectVarName + " = new Double(" + simpleVarName + ");";
    }
    else if ("float".equals(type))
    {
      return "Object " + objectVarName + " = new Float(" + simpleVarName + ");";
    }
    else if ("boolean".equals(type))
    {
      return "Object " + objectVarName + " = new Boolean(" + simpleVarName + ");";
    }
    else if ("short".equals(type))
    {
      return "Object " + objectVarName + " = new Short(" + simpleVarName + ");";
    }
    else if ("long".equals(type))
    {
      return "Object " + objectVarName + " = new Long(" + simpleVarName + ");";
    }
    else if ("byte".equals(type))
    {
      return "Object " + objectVarName + " = new Byte(" + simpleVarName + ");";
    }
    else if ("char".equals(type))
    {
      return "Object " + objectVarName + " = new Character(" + simpleVarName + ");";
    }
    else
    {
      return "Object " + objectVarName + " = " + simpleVarName + ";";
    }
  }

  /**
   * Emits an expression ending in ";". The generated cast fails at run time if the object is not
   * the wrapper for the declared type, and all non-primitive types are cast to String.
   */
  private String convertObjectIntoSimpleDataType(TempSimpleDataTypeVariableReference var, String objectVarName)
  {
    String type = var.getType().toString();
    if ("int".equals(type))
    {
      return "((Integer)" + objectVarName + ").intValue();";
    }
    else if ("double".equals(type))
    {
      return "((Double)" + objectVarName + ").doubleValue();";
    }
    else if ("float".equals(type))
    {
      return "((Float)" + objectVarName + ").floatValue();";

    }
    else if ("boolean".equals(type))
    {
      return "((Boolean)" + objectVarName + ").booleanValue();";
    }
    else if ("short".equals(type))
    {
      return "((Short)" + objectVarName + ").shortValue();";
    }
    else if ("long".equals(type))
    {
      return "((Long)" + objectVarName + ").longValue();";
    }
    else if ("byte".equals(type))
    {
      return "((Byte)" + objectVarName + ").byteValue();";
    }
    else if ("char".equals(type))
    {
      return "((Character)" + objectVarName + ").charValue();";
    }
    else
    {
      return "(String)" + objectVarName + ";";
    }
  }

  /**
   * Returns an expression with no ";" so it can sit inside a call argument.
   */
  private String convertSimpleDataTypeIntoObjectForCEI(String simpleVarName)
  {
    TempSimpleDataTypeVariableReference var = getTempSimpleVar(simpleVarName);
    
    String type = var.getType().toString();
    if ("int".equals(type))
    {
      return "new Integer(" + simpleVarName + ")";
    }
    else if ("double".equals(type))
    {
      return "new Double(" + simpleVarName + ")";
    }
    else if ("float".equals(type))
    {
      return "new Float(" + simpleVarName + ")";
    }
    else if ("boolean".equals(type))
    {
      return "new Boolean(" + simpleVarName + ")";
    }
    else if ("short".equals(type))
    {
      return "new Short(" + simpleVarName + ")";
    }
    else if ("long".equals(type))
    {
      return "new Long(" + simpleVarName + ")";
    }
    else if ("byte".equals(type))
    {
      return "new Byte(" + simpleVarName + ")";
    }
    else if ("char".equals(type))
    {
      return "new Character(" + simpleVarName + ")";
    }
    else
    {
      return "(String)" + simpleVarName;
    }
  }

  private TempSimpleDataTypeVariableReference getTempSimpleVar(String varName) {
    Object var = tempSimpleVars.get(varName);

    if (var == null) {
      return null;
    }
    return (TempSimpleDataTypeVariableReference)var;
  }

  private TempAnyJavaClassVariableReference getTempClassVar(String varName) {
    Object var = tempClassVars.get(varName);

    if (var == null) {
      return null;
    }
    return (TempAnyJavaClassVariableReference)var;
  }

  private String printSimpleTempVariableValue(String type, String value, boolean isString, boolean isChar)
  {
    String printString = "";
    // A missing value gets the type's default: "0" for numeric types, "false" for boolean, and ""
    // for string and char. For any other type, a null value is emitted as the text "null".
    if (value == null || value.equals(""))
    {
      if ("int".equals(type) || "short".equals(type) || "float".equals(type) || "double".equals(type) || "long".equals(type) || "byte".equals(type))
      {
        value = "0";
      }
      else if ("boolean".equals(type))
      {
        value = "false";
      }
      else if ("string".equalsIgnoreCase(type) || "char".equals(type))
      {
        value = "";
      }
    }
    printString += value;
    // The value is quoted as it is; it is not escaped here.
    if (isString)
    {
      printString = "\"" + printString + "\"";
    }
    // A char literal keeps only the first character. For example, "abc" gives 'a', and an empty
    // value gives ' '.
    if (isChar)
    {
      if (printString == null || printString.length() == 0)
      {
        printString = "' '";
      }
      else
      {
        if (printString.length() == 1)
        {
          printString = "'" + printString + "'";
        }
        else
        {
          printString = printString.substring(0, 1);
          printString = "'" + printString + "'";
        }
      }
    }
    return printString;
  }

  /**
   * Escapes only double quote and backslash for a Java string literal, so a"b becomes a\"b; null
   * gives "".
   */
  private String makeStringValid(String input)
  {
    if (input == null)
    {
      return "";
    }

    StringBuffer output = new StringBuffer();
    for (int i = 0; i < input.length(); i++)
    {
      char ch = input.charAt(i);
      if (ch == '"' || ch == '\\')
      {
        output.append("\\");
      }
      output.append(ch);
    }
    return output.toString();
  }

  /**
   * internal class to record information about the skeleton of a custom inner class
   */
  private class CustomInnerClassInfo
  {
    String innerClassBody = null;
    int linesToSkip = 0;

    public CustomInnerClassInfo(String body, int lines)
    {
      super();
      innerClassBody = body;
      linesToSkip = lines;
    }
    /**
     * @return - number of lines to skip
     */
    public int getLinesToSkip()
    {
      return linesToSkip;
    }
    /**
     * @return - Inner class body
     */
    public String getBody()
    {
      return innerClassBody;
    }
  }
  
  public void setMapResource(Resource rsrc)
  {
    mapResource = rsrc;
  }
  
}
