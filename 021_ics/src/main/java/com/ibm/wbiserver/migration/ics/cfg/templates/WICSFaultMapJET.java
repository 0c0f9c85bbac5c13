/*
 * Renders an XML business-object map that moves one fault property from an input variable to an
 * output variable, built from fixed text fragments and five values taken from an argument list.
 * The static create method passes the chosen line separator into the instance-field initializers
 * through the shared static nl, which is read during construction and reset to null afterwards.
 * Being synchronized keeps concurrent callers from mixing their separators. generate then appends
 * the fragments in a fixed order, choosing one of two namespace-declaration pairs by the direction
 * flag and filling in the names between fragments.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.GeneratorThrows;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;

public class WICSFaultMapJET extends GeneratorThrows {

  /**
   * Static only so the field initializers can read it while the object is built; it is non-null
   * only inside create.
   */
  protected static String nl;

  public static synchronized WICSFaultMapJET create(String lineSeparator) {
    nl = lineSeparator;
    WICSFaultMapJET result = new WICSFaultMapJET();
    nl = null;
    return result;
  }

  /**
   * Falls back to the platform line.separator property when the object is built without create or
   * with a null separator.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<map:businessObjectMap ";
  /**
   * TEXT_2 to TEXT_5 form the declaration pair used when the first argument is true, and TEXT_6 to
   * TEXT_9 the pair used otherwise; each is split where a name is spliced in.
   */
  protected final String TEXT_2 = NL
      + "  xmlns:WICSFault=\"smo://smo/name%3Dwsdl-body/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FBOSchema%252F";
  protected final String TEXT_3 = "%252F";
  protected final String TEXT_4 = "BG%252Finterface%252F%257DWICSFault/xpath%3D%252Fbody/namespace%3DBOMap/smo.xsd\" "
      + NL
      + "  xmlns:WICSFault_1=\"smo://smo/name%3Dwsdl-body/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FCFGSchemas%252F";
  protected final String TEXT_5 = "%252Finterface%252Fnative%252Foutput%257DWICSFault/xpath%3D%252Fbody/namespace%3DBOMap/smo.xsd\" ";
  protected final String TEXT_6 = NL
      + "  xmlns:WICSFault_1=\"smo://smo/name%3Dwsdl-body/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FBOSchema%252F";
  protected final String TEXT_7 = "%252F";
  protected final String TEXT_8 = "BG%252Finterface%252F%257DWICSFault/xpath%3D%252Fbody/namespace%3DBOMap/smo.xsd\" "
      + NL
      + "  xmlns:WICSFault=\"smo://smo/name%3Dwsdl-body/message%3D%257Bhttp%253A%252F%252Fwww.ibm.com%252Fwebsphere%252Fcrossworlds%252F2002%252FCFGSchemas%252F";
  protected final String TEXT_9 = "%252Finterface%252Fconnector%252Fsync%257DWICSFault/xpath%3D%252Fbody/namespace%3DBOMap/smo.xsd\" ";
  protected final String TEXT_10 = NL
      + "  xmlns:map=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\" "
      + NL
      + "  targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_11 = "\" >" + NL + "  <map:name>";
  protected final String TEXT_12 = "</map:name>" + NL
      + "  <map:inputBusinessObjectVariable businessObjectRef=\"WICSFault_1:WICSFault\" name=\"WICSFault\"/>" + NL
      + "  <map:outputBusinessObjectVariable businessObjectRef=\"WICSFault:WICSFault\" name=\"WICSFault_1\"/>" + NL
      + "  <map:propertyMap executionOrder=\"1\">" + NL + "    <map:move>" + NL
      + "      <map:input businessObjectVariableRef=\"WICSFault\" property=\"WICSFault\"/>" + NL
      + "      <map:output businessObjectVariableRef=\"WICSFault_1\" property=\"WICSFault\"/>" + NL + "    </map:move>"
      + NL + "  </map:propertyMap>" + NL + "</map:businessObjectMap>";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  @Override
  public String generate(Object argument) throws MigrationException {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    Boolean isASBOtoGBO = (Boolean) (args.get(0));
    String source = (String) (args.get(1));
    String target = (String) (args.get(2));
    String connector = (String) (args.get(3));
    Boolean isSync = (Boolean) (args.get(4));

    String mapName = null;
    // Target always comes before source, whatever the direction flag: target "A", source "B" and
    // sync true give "A_TO_B_Sync_WICSFault_SMO_Map", and sync false gives
    // "A_TO_B_Outbound_WICSFault_SMO_Map".
    if (isSync) {
      mapName = target + "_TO_" + source + "_Sync_WICSFault_SMO_Map"; //$NON-NLS-1$ //$NON-NLS-2$
    } else {
      mapName = target + "_TO_" + source + "_Outbound_WICSFault_SMO_Map"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    stringBuffer.append(TEXT_1);
    // When true, the source name is written twice into the first declaration and the connector
    // into the second; when false, the target name takes the source's place.
    if (isASBOtoGBO) {
      stringBuffer.append(TEXT_2);
      stringBuffer.append(source);
      stringBuffer.append(TEXT_3);
      stringBuffer.append(source);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(connector);
      stringBuffer.append(TEXT_5);

    } else {
      stringBuffer.append(TEXT_6);
      stringBuffer.append(target);
      stringBuffer.append(TEXT_7);
      stringBuffer.append(target);
      stringBuffer.append(TEXT_8);
      stringBuffer.append(connector);
      stringBuffer.append(TEXT_9);
    }
    // The map name appears twice: as the last segment of targetNamespace and as the text of the
    // map:name element.
    stringBuffer.append(TEXT_10);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(mapName);
    stringBuffer.append(TEXT_12);
    return stringBuffer.toString();
  }
}
