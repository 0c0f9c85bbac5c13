/*
 * Generates the Java source of Output_Processing, the implementation class of the
 * Output_Processing component. For each business object name from the output and polymorphic
 * mappings, it writes one method pair that forwards the input DataObject to the service located
 * under the reference name Output_PortTypePartner. The one-way method uses invokeAsync and returns
 * nothing. The request/response method uses invoke and returns the result cast to DataObject. The
 * method and operation names match the operations of Output_PortType.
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
 * Builds Output_Processing.java: each operation of the native output interface hands its business graph on to the Output import.
 */
public class OutputProcessingJET extends Generator {
  /**
   * Static carrier for the separator, set and cleared within create.
   */
  protected static String nl;

  /**
   * Synchronized so that concurrent callers cannot interleave on the shared static nl.
   */
  public static synchronized OutputProcessingJET create(String lineSeparator)
  {
    nl = lineSeparator;
    OutputProcessingJET result = new OutputProcessingJET();
    nl = null;
    return result;
  }

  /**
   * Line break of the generated source: the separator from create or, by default, the system one.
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
    Set bos = new TreeSet(out.getTargetBOs());
    for (Iterator it = poly.getMappings().iterator(); it.hasNext();) {
      Object[] targets = ((Mapping) it.next()).getTargetBOs();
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
   * @param argument ArrayList: output mappings, polymorphic output mappings
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    // The sorted set fixes the method order and keeps duplicate names from producing duplicate
    // Java methods.
    Set bos = targetBOs((Mappings) args.get(0), (Mappings) args.get(1));
    sb.append("import com.ibm.websphere.sca.Service;").append(NL);
    sb.append("import com.ibm.websphere.sca.ServiceManager;").append(NL);
    sb.append("import commonj.sdo.DataObject;").append(NL).append(NL);
    // No package statement is written, so the class lands in the default package, as the
    // component's class attribute expects.
    sb.append("public class Output_Processing").append(NL).append("{").append(NL);
    // The service is looked up again on every call, through the reference name wired to the Output
    // import.
    sb.append("\tprivate Service locateService_Output_PortTypePartner()").append(NL).append("\t{").append(NL);
    sb.append("\t\treturn (Service) ServiceManager.INSTANCE.locateService(\"Output_PortTypePartner\");").append(NL).append("\t}").append(NL);
    for (Iterator it = bos.iterator(); it.hasNext();) {
      String bo = (String) it.next();
      // Order gives public void OrderBG_Async(DataObject input), which calls invokeAsync with
      // operation OrderBG_Async.
      sb.append(NL).append("\tpublic void ").append(bo).append("BG_Async(DataObject input)").append(NL).append("\t{").append(NL);
      sb.append("\t\tlocateService_Output_PortTypePartner().invokeAsync(\"").append(bo).append("BG_Async\", input);").append(NL).append("\t}").append(NL);
      // Order gives OrderBG_Sync, which returns the reply of operation OrderBG_Sync; an empty name
      // set leaves only the lookup helper.
      sb.append(NL).append("\tpublic DataObject ").append(bo).append("BG_Sync(DataObject input)").append(NL).append("\t{").append(NL);
      sb.append("\t\treturn (DataObject) locateService_Output_PortTypePartner().invoke(\"").append(bo).append("BG_Sync\", input);").append(NL).append("\t}").append(NL);
    }
    sb.append("}").append(NL);
    return sb.toString();
  }
}
