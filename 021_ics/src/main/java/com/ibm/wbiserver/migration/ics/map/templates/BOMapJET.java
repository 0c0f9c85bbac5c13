/*
 * Builds the XML text of a business object map document from a Map model by appending fixed text
 * fragments and model values, in order, into one buffer. generate writes the root element with
 * namespace declarations for the map itself and for each submap, relationship and business object
 * type. It then writes the map name, imports, input and output variables, fixed temp variables, BO
 * alias temp vars and application variables. The map steps, produced by a MapStepJET given the
 * same Map, go just before the closing root tag. Each instance fixes its line separator when
 * built: create passes one through the static nl field, which the NL field initializer reads.
 */
package com.ibm.wbiserver.migration.ics.map.templates;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.map.models.Map;

import java.util.Iterator;

public class BOMapJET extends Generator
{
  /**
   * Non-null only while create is constructing an instance, so the NL initializer can pick up the
   * requested separator.
   */
  protected static String nl;
  /**
   * Synchronized so two callers cannot overwrite nl between setting it and constructing. Resetting
   * it to null afterwards makes later plain constructions fall back to the system line separator.
   */
  public static synchronized BOMapJET create(String lineSeparator)
  {
    nl = lineSeparator;
    BOMapJET result = new BOMapJET();
    nl = null;
    return result;
  }

  /**
   * Evaluated once during construction and baked into every fragment below; for example
   * create("\n") yields "\n" line breaks on any platform.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Ends mid-URI: the map name is appended next and TEXT_2 closes the quote, giving the imap
   * namespace.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<map:businessObjectMap" + NL + "xmlns=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xsi:schemaLocation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0 http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:map=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:imap=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_2 = "\"";
  protected final String TEXT_3 = NL + "xmlns:";
  /**
   * The submap name is written twice, as the prefix and as the last URI segment, e.g. submap S
   * gives xmlns:S=".../MapSchemas/S".
   */
  protected final String TEXT_4 = "=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_5 = "\"";
  protected final String TEXT_6 = NL + "xmlns:";
  /**
   * A relationship's prefix is its name plus "_rel", e.g. R gives xmlns:R_rel=".../RelSchemas/R".
   */
  protected final String TEXT_7 = "_rel=\"http://www.ibm.com/websphere/crossworlds/2002/RelSchemas/";
  protected final String TEXT_8 = "\"";
  protected final String TEXT_9 = NL + "xmlns:";
  protected final String TEXT_10 = "=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_11 = "\"";
  protected final String TEXT_12 = NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_13 = "\" >" + NL + "  <map:name>";
  protected final String TEXT_14 = "</map:name>";
  protected final String TEXT_15 = NL + "  <map:import>";
  protected final String TEXT_16 = "</map:import>";
  protected final String TEXT_17 = NL + "  <map:inputBusinessObjectVariable businessObjectRef=\"";
  protected final String TEXT_18 = ":";
  protected final String TEXT_19 = "\" name=\"";
  protected final String TEXT_20 = "\" />";
  protected final String TEXT_21 = NL + "  <map:outputBusinessObjectVariable businessObjectRef=\"";
  protected final String TEXT_22 = ":";
  protected final String TEXT_23 = "\" name=\"";
  protected final String TEXT_24 = "\" />";
  /**
   * Declares four fixed temp variables; the values of the last two are filled from
   * isFailOnInvalidData and getDataValidationLevel.
   */
  protected final String TEXT_25 = NL + "  <map:tempVariable>" + NL + "    <map:javaClassTempVar type=\"BaseDLM\" name=\"proxy\" />" + NL + "  </map:tempVariable>" + NL + "  <map:tempVariable>" + NL + "    <map:javaClassTempVar type=\"CxExecutionContext\" name=\"cwExecCtx\" />" + NL + "  </map:tempVariable>" + NL + "  <map:tempVariable>" + NL + "    <map:simpleTypeTempVar type=\"boolean\" name=\"failOnInvalidData\" value=\"";
  protected final String TEXT_26 = "\" />" + NL + "  </map:tempVariable>" + NL + "  <map:tempVariable>" + NL + "    <map:simpleTypeTempVar type=\"int\" name=\"dataValidationLevel\" value=\"";
  protected final String TEXT_27 = "\" />" + NL + "  </map:tempVariable>";
  protected final String TEXT_28 = NL + "  <map:tempVariable>" + NL + "    <map:javaClassTempVar type=\"BusObj\" name=\"";
  protected final String TEXT_29 = "\" />" + NL + "  </map:tempVariable>";
  protected final String TEXT_30 = NL + "  <map:tempVariable>" + NL + "    <map:simpleTypeTempVar type=\"string\" name=\"";
  protected final String TEXT_31 = "\" />" + NL + "  </map:tempVariable>";
  protected final String TEXT_32 = NL + "  <map:tempVariable>" + NL + "    <map:simpleTypeTempVar type=\"";
  protected final String TEXT_33 = "\" name=\"";
  protected final String TEXT_34 = "\" />" + NL + "  </map:tempVariable>";
  protected final String TEXT_35 = NL + "  <map:tempVariable>" + NL + "    <map:javaClassTempVar type=\"";
  protected final String TEXT_36 = "\" name=\"";
  protected final String TEXT_37 = "\" />" + NL + "  </map:tempVariable>";
  protected final String TEXT_38 = NL + "</map:businessObjectMap>";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
    // A non-Map argument fails here with ClassCastException before anything is written.
    Map map = (Map) argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(map.getName());
    stringBuffer.append(TEXT_2);
    //add submaps
    Iterator submaps = map.getSubmaps().iterator();
    String submap = null;
    while(submaps.hasNext())
    {
      // Every element of these collections must be a String or the cast throws.
      submap = (String) submaps.next();
      stringBuffer.append(TEXT_3);
      stringBuffer.append(submap);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(submap);
      stringBuffer.append(TEXT_5);
    }
    //add relationships
    Iterator relationships = map.getRelationships().iterator();
    String relationship = null;
    while(relationships.hasNext())
    {
      relationship = (String) relationships.next();
      stringBuffer.append(TEXT_6);
      stringBuffer.append(relationship);
      stringBuffer.append(TEXT_7);
      stringBuffer.append(relationship);
      stringBuffer.append(TEXT_8);
    }
    //add business objects
    Iterator bos = map.getBOTypes().iterator();
    String bo = null;
    while(bos.hasNext())
    {
      bo = (String) bos.next();
      stringBuffer.append(TEXT_9);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_10);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_11);
    }
    // targetNamespace uses the same MapSchemas URI as the imap prefix declared on the root
    // element.
    stringBuffer.append(TEXT_12);
    stringBuffer.append(map.getName());
    stringBuffer.append(TEXT_13);
    stringBuffer.append(map.getName());
    stringBuffer.append(TEXT_14);
    //write map imports
    Iterator imports = map.getImports().iterator();
    String importStr = null;
    while(imports.hasNext())
    {
      importStr = (String) imports.next();
      stringBuffer.append(TEXT_15);
      stringBuffer.append(importStr);
      stringBuffer.append(TEXT_16);
    }
    //write the input BOs
    Iterator inputNames = map.getInputBOs().keySet().iterator();
    // Each name is paired with its type by advancing the key and value iterators together, so both
    // views must walk entries in the same order.
    Iterator inputTypes = map.getInputBOs().values().iterator();
    String inputBOName = null;
    String inputBOType = null;
    while(inputNames.hasNext())
    {
      inputBOName = (String) inputNames.next();
      inputBOType = (String) inputTypes.next();
      // The type serves as both namespace prefix and local name, e.g. name "src" with type
      // "Customer" gives businessObjectRef="Customer:Customer" name="src".
      stringBuffer.append(TEXT_17);
      stringBuffer.append(inputBOType);
      stringBuffer.append(TEXT_18);
      stringBuffer.append(inputBOType);
      stringBuffer.append(TEXT_19);
      stringBuffer.append(inputBOName);
      stringBuffer.append(TEXT_20);
    }
    //write the output BOs
    Iterator outputNames = map.getOutputBOs().keySet().iterator();
    Iterator outputTypes = map.getOutputBOs().values().iterator();
    String outputBOName = null;
    String outputBOType = null;
    while(outputNames.hasNext())
    {
      outputBOName = (String) outputNames.next();
      outputBOType = (String) outputTypes.next();
      stringBuffer.append(TEXT_21);
      stringBuffer.append(outputBOType);
      stringBuffer.append(TEXT_22);
      stringBuffer.append(outputBOType);
      stringBuffer.append(TEXT_23);
      stringBuffer.append(outputBOName);
      stringBuffer.append(TEXT_24);
    }
    stringBuffer.append(TEXT_25);
    // The boolean is written as true or false, and the level after it as a decimal int.
    stringBuffer.append(map.isFailOnInvalidData());
    stringBuffer.append(TEXT_26);
    stringBuffer.append(map.getDataValidationLevel());
    stringBuffer.append(TEXT_27);
    //write the BO aliases - temp vars of type BusObj
    Iterator busObjs = map.getBoAliases().keySet().iterator();
    String busObj = null;
    while(busObjs.hasNext())
    {
      // Only the alias names (keys) are used; each one becomes a BusObj temp variable, and the
      // alias values are ignored here.
      busObj = (String) busObjs.next();
      stringBuffer.append(TEXT_28);
      stringBuffer.append(busObj);
      stringBuffer.append(TEXT_29);
    }
    
    //write the temp vars - application specific variable
    Iterator varNames = map.getVariables().keySet().iterator();
    // Same paired key/value iteration as for the input BOs.
    Iterator varTypes = map.getVariables().values().iterator();
    String varName = null;
    String varType = null;
    while(varNames.hasNext())
    {
      varName = (String) varNames.next();
      varType = (String) varTypes.next();
      // Only the exact type "String" maps to the XML "string" simple type. Other types found in
      // Constants.javaSimpleTypes keep their own name as a simple type, and anything else becomes
      // a Java class temp variable with that type.
      if("String".equals(varType))
      {
        stringBuffer.append(TEXT_30);
        stringBuffer.append(varName);
        stringBuffer.append(TEXT_31);
      }
      else if(Constants.javaSimpleTypes.contains(varType))
      {
        stringBuffer.append(TEXT_32);
        stringBuffer.append(varType);
        stringBuffer.append(TEXT_33);
        stringBuffer.append(varName);
        stringBuffer.append(TEXT_34);
      }
      else
      {
        stringBuffer.append(TEXT_35);
        stringBuffer.append(varType);
        stringBuffer.append(TEXT_36);
        stringBuffer.append(varName);
        stringBuffer.append(TEXT_37);
      }
    }
    
    // A fresh step generator is made on every call; its output follows all variable declarations,
    // which the document order requires.
    MapStepJET mapStepJET = new MapStepJET();
    String mapStepString = mapStepJET.generate(map);
    stringBuffer.append(mapStepString);
    
    // Closes the root element opened in TEXT_1.
    stringBuffer.append(TEXT_38);
    return stringBuffer.toString();
  }
}
