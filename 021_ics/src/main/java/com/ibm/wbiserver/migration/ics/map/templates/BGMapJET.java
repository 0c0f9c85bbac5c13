/*
 * Renders a Map model as the text of an XML business-object map document. `generate` writes the
 * root element with namespace declarations for the map and for each distinct BO type. It then
 * declares input and output variables whose names carry a "_BG" suffix, adds an optional verb-copy
 * step, and ends with one submap step that calls the map named by `map.getName()`, passing every
 * input and output through. `create` passes a line separator to the instance through the static
 * field `nl`, so the separator must be set before construction and cleared afterwards. Only `Map`
 * getters are read, and the input and output order follows the insertion order of their
 * `LinkedHashMap`s.
 */
package com.ibm.wbiserver.migration.ics.map.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.map.models.Map;

import java.util.Iterator;

public class BGMapJET extends Generator
{
  /**
   * A static handoff that is read only while an instance's field initializers run; it is null at
   * all other times.
   */
  protected static String nl;

  /**
   * Synchronized because `nl` is shared by all callers. Resetting it to null after construction
   * lets a later plain `new BGMapJET()` fall back to the system line separator instead of reusing
   * this caller's value.
   */
  public static synchronized BGMapJET create(String lineSeparator)
  {
    nl = lineSeparator;
    BGMapJET result = new BGMapJET();
    nl = null;
    return result;
  }

  /**
   * Resolved once per instance during construction, so changing `nl` afterwards does not affect an
   * existing generator.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The `TEXT_n` fragments are fixed pieces that `generate` appends in numeric order between map
   * values. `TEXT_1` stops inside a namespace URI, so the map name appended next completes that
   * URI.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<map:businessObjectMap" + NL + "xmlns=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xsi:schemaLocation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0 http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:map=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:imap=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_2 = "_BG_Map\"" + NL + "xmlns:";
  protected final String TEXT_3 = "=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_4 = "\"";
  protected final String TEXT_5 = NL + "xmlns:";
  protected final String TEXT_6 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_7 = "/";
  protected final String TEXT_8 = "BG\"";
  protected final String TEXT_9 = NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_10 = "_BG_Map\" >" + NL + "  <map:name>";
  protected final String TEXT_11 = "_BG_Map</map:name>";
  protected final String TEXT_12 = NL + "  <map:inputBusinessObjectVariable businessObjectRef=\"";
  protected final String TEXT_13 = "BG:";
  protected final String TEXT_14 = "BG\" name=\"";
  protected final String TEXT_15 = "_BG\" />";
  protected final String TEXT_16 = NL + "  <map:outputBusinessObjectVariable businessObjectRef=\"";
  protected final String TEXT_17 = "BG:";
  protected final String TEXT_18 = "BG\" name=\"";
  protected final String TEXT_19 = "_BG\" />";
  protected final String TEXT_20 = NL + "  <map:propertyMap executionOrder=\"";
  protected final String TEXT_21 = "\">" + NL + "    <map:move>" + NL + "      <map:input businessObjectVariableRef=\"";
  protected final String TEXT_22 = "_BG\" property=\"verb\" />" + NL + "      <map:output businessObjectVariableRef=\"";
  protected final String TEXT_23 = "_BG\" property=\"verb\" />" + NL + "    </map:move>" + NL + "  </map:propertyMap>";
  protected final String TEXT_24 = NL + "  <map:propertyMap executionOrder=\"";
  protected final String TEXT_25 = "\">" + NL + "    <map:submap submapName=\"";
  protected final String TEXT_26 = ":";
  protected final String TEXT_27 = "\">";
  protected final String TEXT_28 = NL + "      <map:input businessObjectVariableRef=\"";
  protected final String TEXT_29 = "_BG\" property=\"";
  protected final String TEXT_30 = "\" variableName=\"";
  protected final String TEXT_31 = "\" />";
  protected final String TEXT_32 = NL + "      <map:output businessObjectVariableRef=\"";
  protected final String TEXT_33 = "_BG\" property=\"";
  protected final String TEXT_34 = "\" variableName=\"";
  protected final String TEXT_35 = "\" />";
  protected final String TEXT_36 = NL + "    </map:submap>" + NL + "  </map:propertyMap>" + NL + "</map:businessObjectMap>";
  public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    final Map map = (Map) argument;
    // Numbers the `executionOrder` attributes. The submap step gets 1, or 2 when the verb move
    // step is emitted first.
    int stepIndex=1;
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(map.getName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(map.getName());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(map.getName());
    stringBuffer.append(TEXT_4);
    
	// `getBOTypes` merges input and output types into a `HashSet`, so a type used on both sides is
	// declared once, in no fixed order. For type `Customer` this emits
	// `xmlns:CustomerBG=".../BOSchema/Customer/CustomerBG"`.
	Iterator bos = map.getBOTypes().iterator();
	String bo = null;
	while (bos.hasNext()) {
	    bo = (String) bos.next();

        stringBuffer.append(TEXT_5);
        stringBuffer.append(bo);
        stringBuffer.append(TEXT_6);
        stringBuffer.append(bo);
        stringBuffer.append(TEXT_7);
        stringBuffer.append(bo);
        stringBuffer.append(TEXT_8);
    }

    stringBuffer.append(TEXT_9);
    stringBuffer.append(map.getName());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(map.getName());
    stringBuffer.append(TEXT_11);
    
	// The `keySet` and `values` iterators of one `LinkedHashMap` walk the entries in the same
	// order. Advancing them together pairs each name with its own type.
	Iterator inputNames = map.getInputBOs().keySet().iterator();
	Iterator inputTypes = map.getInputBOs().values().iterator();
	String inputBOName = null;
	String inputBOType = null;

    while (inputNames.hasNext()) {
	    inputBOName = (String) inputNames.next();
	    inputBOType = (String) inputTypes.next();
	    
        // For input name `src` of type `Customer`, this writes
        // `businessObjectRef="CustomerBG:CustomerBG" name="src_BG"`.
        stringBuffer.append(TEXT_12);
        stringBuffer.append(inputBOType);
        stringBuffer.append(TEXT_13);
        stringBuffer.append(inputBOType);
        stringBuffer.append(TEXT_14);
        stringBuffer.append(inputBOName);
        stringBuffer.append(TEXT_15);
    }
    
	Iterator outputNames = map.getOutputBOs().keySet().iterator();
	Iterator outputTypes = map.getOutputBOs().values().iterator();
	String outputBOName = null;
	String outputBOType = null;

    while (outputNames.hasNext()) {
	    outputBOName = (String) outputNames.next();
	    outputBOType = (String) outputTypes.next();
	    
        stringBuffer.append(TEXT_16);
        stringBuffer.append(outputBOType);
        stringBuffer.append(TEXT_17);
        stringBuffer.append(outputBOType);
        stringBuffer.append(TEXT_18);
        stringBuffer.append(outputBOName);
        stringBuffer.append(TEXT_19);
    }
    
    
    // The verb move is emitted only for exactly one input and one output, because it copies `verb`
    // from the single input variable to the single output variable. `toArray()[0]` picks that only
    // key.
    if (1==map.getInputBOs().size() && 1==map.getOutputBOs().size()) {
        stringBuffer.append(TEXT_20);
        stringBuffer.append(stepIndex++);
        stringBuffer.append(TEXT_21);
        stringBuffer.append(map.getInputBOs().keySet().toArray()[0]);
        stringBuffer.append(TEXT_22);
        stringBuffer.append(map.getOutputBOs().keySet().toArray()[0]);
        stringBuffer.append(TEXT_23);
    }
    
    // The submap step is always written, even when there are no inputs or outputs; its
    // `submapName` is the map name twice, separated by a colon.
    stringBuffer.append(TEXT_24);
    stringBuffer.append(stepIndex++);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(map.getName());
    stringBuffer.append(TEXT_26);
    stringBuffer.append(map.getName());
    stringBuffer.append(TEXT_27);
    
    
	// Each input becomes a submap parameter: `property` is the BO type and `variableName` is the
	// name without its suffix. For example, `src` of type `Customer` yields
	// `businessObjectVariableRef="src_BG" property="Customer" variableName="src"`.
	Iterator submapInputNames = map.getInputBOs().keySet().iterator();
	Iterator submapInputTypes = map.getInputBOs().values().iterator();
	String submapInputBOName = null;
	String submapInputBOType = null;

    while (submapInputNames.hasNext()) {
	    submapInputBOName = (String) submapInputNames.next();
	    submapInputBOType = (String) submapInputTypes.next();
	    
        stringBuffer.append(TEXT_28);
        stringBuffer.append(submapInputBOName);
        stringBuffer.append(TEXT_29);
        stringBuffer.append(submapInputBOType);
        stringBuffer.append(TEXT_30);
        stringBuffer.append(submapInputBOName);
        stringBuffer.append(TEXT_31);
    }
    
	Iterator submapOutputNames = map.getOutputBOs().keySet().iterator();
	Iterator submapOutputTypes = map.getOutputBOs().values().iterator();
	String submapOutputBOName = null;
	String submapOutputBOType = null;

    // Outputs follow the same pattern as the inputs, in the insertion order of `outputBOs`.
    while (submapOutputNames.hasNext()) {
	    submapOutputBOName = (String) submapOutputNames.next();
	    submapOutputBOType = (String) submapOutputTypes.next();
	    
        stringBuffer.append(TEXT_32);
        stringBuffer.append(submapOutputBOName);
        stringBuffer.append(TEXT_33);
        stringBuffer.append(submapOutputBOType);
        stringBuffer.append(TEXT_34);
        stringBuffer.append(submapOutputBOName);
        stringBuffer.append(TEXT_35);
    }
    
    // Closes the submap, the property map and the root element. The whole document is returned as
    // a single string.
    stringBuffer.append(TEXT_36);
    return stringBuffer.toString();
  }
}
