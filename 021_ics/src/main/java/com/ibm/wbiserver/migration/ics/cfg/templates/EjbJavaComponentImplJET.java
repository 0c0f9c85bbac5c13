/*
 * Generates, as one string, the Java source of a component class that forwards output calls to the
 * service located under the name EJBRequestHandlerPartner. generate walks the sorted target BOs of
 * the output mappings and writes an async and a sync forwarding method for each.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Builds the Java implementation of the EJB binding's output component: each output business graph is handed to the EJB request handler.
 */
public class EjbJavaComponentImplJET extends Generator {
  /**
   * Carries the line separator from create to the NL field initializer. It is non-null only while
   * create is constructing an instance.
   */
  protected static String nl;

  /**
   * Synchronized because nl is static and shared by every caller. create sets it, the NL
   * initializer reads it during construction, and create then resets it to null so that a later
   * plain constructor call falls back to the system separator.
   */
  public static synchronized EjbJavaComponentImplJET create(String lineSeparator)
  {
    nl = lineSeparator;
    EjbJavaComponentImplJET result = new EjbJavaComponentImplJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String CFG_NS = "http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String SCDL_NS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:%s" + NL
      + "  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /**
   * @param argument ArrayList: component name, implementation class name, output mappings, the
   *        EJB imports (names of the EJB interfaces the handler calls)
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer sb = new StringBuffer();
    ArrayList args = (ArrayList) argument;
    String implName = (String) args.get(1);
    Mappings out = (Mappings) args.get(2);
    // Element 0, the component name, is not read. A null or empty collection drops the
    // parenthesised list from the generated class comment; otherwise the collection's toString
    // form is written, such as [A, B].
    Collection ejbImports = (Collection) args.get(3);
    sb.append("import com.ibm.websphere.sca.Service;").append(NL);
    sb.append("import com.ibm.websphere.sca.ServiceManager;").append(NL);
    sb.append("import commonj.sdo.DataObject;").append(NL).append(NL);
    sb.append("/**").append(NL).append(" * Hands each output business graph to the EJB the connector called");
    if (ejbImports != null && !ejbImports.isEmpty()) {
      sb.append(" (").append(ejbImports).append(")");
    }
    sb.append(".").append(NL).append(" */").append(NL);
    sb.append("public class ").append(implName).append(NL).append("{").append(NL);
    sb.append("\tprivate Service locateService_EJBRequestHandlerPartner()").append(NL).append("\t{").append(NL);
    sb.append("\t\treturn (Service) ServiceManager.INSTANCE.locateService(\"EJBRequestHandlerPartner\");").append(NL).append("\t}").append(NL);
    // Copying into a TreeSet sorts the names and removes repeats, so the method order is stable.
    // Targets Order and Customer give CustomerBG_Async, CustomerBG_Sync, OrderBG_Async, then
    // OrderBG_Sync, and each method invokes the operation of the same name on the partner service.
    for (Iterator it = new TreeSet(out.getTargetBOs()).iterator(); it.hasNext();) {
      String bo = (String) it.next();
      sb.append(NL).append("\tpublic void ").append(bo).append("BG_Async(DataObject input)").append(NL).append("\t{").append(NL);
      sb.append("\t\tlocateService_EJBRequestHandlerPartner().invokeAsync(\"").append(bo).append("BG_Async\", input);").append(NL).append("\t}").append(NL);
      sb.append(NL).append("\tpublic DataObject ").append(bo).append("BG_Sync(DataObject input)").append(NL).append("\t{").append(NL);
      sb.append("\t\treturn (DataObject) locateService_EJBRequestHandlerPartner().invoke(\"").append(bo).append("BG_Sync\", input);").append(NL).append("\t}").append(NL);
    }
    sb.append("}").append(NL);
    return sb.toString();
  }
}
