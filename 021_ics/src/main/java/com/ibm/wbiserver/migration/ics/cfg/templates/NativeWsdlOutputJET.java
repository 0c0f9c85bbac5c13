/*
 * Writes a WSDL document whose port type Output_PortType has two operations for each business
 * object name taken from the output and polymorphic mappings: a one-way BG_Async and a
 * request/response BG_Sync with a WICSFault fault. targetBOs collects the names once into a sorted
 * set. The set is then walked four times, for namespace declarations, schema imports, messages and
 * operations, so every prefix used in a message or operation has already been declared and
 * imported. The target namespace is the connector's native output namespace, the same one the
 * Output import and the Output_Processing component refer to.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Builds Native_Output.wsdl: the Output_PortType through which the connector module sends each output business graph, one way (BG_Async) and request/response (BG_Sync).
 */
public class NativeWsdlOutputJET extends Generator {
  /**
   * Static hand-off of the separator from create to the NL initializer.
   */
  protected static String nl;

  /**
   * Synchronized so that the set-construct-clear sequence on the static nl cannot interleave
   * between threads.
   */
  public static synchronized NativeWsdlOutputJET create(String lineSeparator)
  {
    nl = lineSeparator;
    NativeWsdlOutputJET result = new NativeWsdlOutputJET();
    nl = null;
    return result;
  }

  /**
   * The separator given to create, or the system line separator when nl is null.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The target business objects of the output mappings and of the polymorphic ones. */
  protected Set targetBOs(Mappings out, Mappings poly)
  {
    // Sorted and free of duplicates, so each business object gets exactly one prefix, message and
    // operation pair, in a stable order.
    Set bos = new TreeSet(out.getTargetBOs());
    for (Iterator it = poly.getMappings().iterator(); it.hasNext();) {
      Object[] targets = ((Mapping) it.next()).getTargetBOs();
      // A polymorphic mapping whose target array is null adds no names.
      for (int i = 0; targets != null && i < targets.length; i++) {
        bos.add(targets[i].toString());
      }
    }
    return bos;
  }

  protected void methodBindings(StringBuffer sb, Set bos, String indent)
  {
    for (Iterator it = bos.iterator(); it.hasNext();) {
      String bo = (String) it.next();
      sb.append(indent).append("<methodBinding method=\"").append(bo).append("BG_Async\"/>").append(NL);
      sb.append(indent).append("<methodBinding method=\"").append(bo).append("BG_Sync\"/>").append(NL);
    }
  }

  /**
   * @param argument ArrayList: connector name, output mappings, polymorphic output mappings
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String connName = (String) args.get(0);
    Set bos = targetBOs((Mappings) args.get(1), (Mappings) args.get(2));
    // For connector SAP this is .../CFGSchemas/SAP/interface/native/output.
    String tns = CFG_NS + connName + "/interface/native/output";
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(NL);
    sb.append("<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"").append(NL);
    sb.append("  xmlns:WICSFault=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\"").append(NL);
    for (Iterator it = bos.iterator(); it.hasNext();) {
      String bo = (String) it.next();
      // Order gives xmlns:OrderBG=".../BOSchema/Order/OrderBG", the namespace that the matching
      // schema import names.
      sb.append("  xmlns:").append(bo).append("BG=\"").append(BO_NS).append(bo).append("/").append(bo).append("BG\"").append(NL);
    }
    sb.append("  xmlns:tns=\"").append(tns).append("\" targetNamespace=\"").append(tns).append("\" name=\"Native_Output\">").append(NL);
    sb.append("  <types>").append(NL).append("    <xsd:schema>").append(NL);
    for (Iterator it = bos.iterator(); it.hasNext();) {
      String bo = (String) it.next();
      // The schema location is relative, for example OrderBG.xsd, so it resolves beside the WSDL.
      sb.append("      <xsd:import namespace=\"").append(BO_NS).append(bo).append("/").append(bo).append("BG\" schemaLocation=\"").append(bo).append("BG.xsd\"/>").append(NL);
    }
    // The fault schema is imported once whatever the set size. With an empty set the port type has
    // no operations, but the WICSFault message is still written.
    sb.append("      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" schemaLocation=\"WICSFault.xsd\"/>").append(NL);
    sb.append("    </xsd:schema>").append(NL).append("  </types>").append(NL);
    for (Iterator it = bos.iterator(); it.hasNext();) {
      String bo = (String) it.next();
      // One message per graph, whose single part is typed by the graph's own schema type. The sync
      // operation uses it for both input and output.
      sb.append("  <message name=\"").append(bo).append("BG\">").append(NL);
      sb.append("    <part name=\"").append(bo).append("BG\" type=\"").append(bo).append("BG:").append(bo).append("BG\"/>").append(NL);
      sb.append("  </message>").append(NL);
    }
    sb.append("  <message name=\"WICSFault\">").append(NL).append("    <part name=\"WICSFault\" type=\"WICSFault:WICSFault\"/>").append(NL).append("  </message>").append(NL);
    sb.append("  <portType name=\"Output_PortType\">").append(NL);
    for (Iterator it = bos.iterator(); it.hasNext();) {
      String bo = (String) it.next();
      // The one-way operation has only an input.
      sb.append("    <operation name=\"").append(bo).append("BG_Async\">").append(NL);
      sb.append("      <input message=\"tns:").append(bo).append("BG\" name=\"").append(bo).append("BG_Async_Request\"/>").append(NL);
      sb.append("    </operation>").append(NL);
      // The request/response operation returns the same message type and can raise WICSFault.
      sb.append("    <operation name=\"").append(bo).append("BG_Sync\">").append(NL);
      sb.append("      <input message=\"tns:").append(bo).append("BG\" name=\"").append(bo).append("BG_Sync_Request\"/>").append(NL);
      sb.append("      <output message=\"tns:").append(bo).append("BG\" name=\"").append(bo).append("BG_Sync_Response\"/>").append(NL);
      sb.append("      <fault message=\"tns:WICSFault\" name=\"WICSFault\"/>").append(NL);
      sb.append("    </operation>").append(NL);
    }
    sb.append("  </portType>").append(NL).append("</definitions>");
    return sb.toString();
  }
}
