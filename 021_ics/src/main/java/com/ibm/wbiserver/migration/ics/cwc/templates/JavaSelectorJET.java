/*
 * Generates the Java source text of a selector class for one triggering port. generate reads the
 * business object type and the port name from the argument list. It emits a class whose private
 * locator looks up the service named after the port, and whose Async_ and Sync_ methods hand the
 * incoming data object to that service under the same operation name. create and the NL field work
 * together: create parks the requested separator in the static nl only while the constructor runs,
 * so the new instance's field initialisers capture it.
 */
package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

/**
 * Builds the Java selector class: each operation of the triggering port's interface hands the business graph on to the collaboration's process through the port's reference.
 */
public class JavaSelectorJET extends Generator {
  /**
   * Read only by the NL initialiser during construction; create sets it and clears it again.
   */
  protected static String nl;

  /**
   * Synchronized because nl is static and shared: two concurrent calls could otherwise pass each
   * other's separators to the constructors.
   */
  public static synchronized JavaSelectorJET create(String lineSeparator)
  {
    nl = lineSeparator;
    JavaSelectorJET result = new JavaSelectorJET();
    // Cleared so that construction outside create falls back to the platform separator.
    nl = null;
    return result;
  }

  /**
   * The separator given to create, or the system line.separator property when create got null. It
   * must stay declared above the constants that concatenate it, because Java rejects a forward
   * reference in an initialiser.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String BO_NS = "http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String SCDL_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL;
  protected final String SCDL_NS = " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
      + "  xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL
      + "  xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"";

  /** The namespace declaration of a business object's interface: prefix BOBG_wsdl. */
  protected String boInterfaceNs(String bo)
  {
    // For bo "Customer" this yields a line break, then xmlns:CustomerBG_wsdl bound to BO_NS +
    // "Customer/CustomerBG/interface/".
    return NL + "  xmlns:" + bo + "BG_wsdl=\"" + BO_NS + bo + "/" + bo + "BG/interface/\"";
  }

  /** The interface element of a business object's port type. */
  protected String boInterface(String bo, String indent)
  {
    // The prefix matches the one boInterfaceNs declares for the same bo, for example
    // CustomerBG_wsdl:CustomerBG_PortType.
    return indent + "<interface xsi:type=\"wsdl:WSDLPortType\" portType=\"" + bo + "BG_wsdl:" + bo + "BG_PortType\"/>" + NL;
  }

  /**
   * @param argument ArrayList: the template's business object variables, the business object
   *        type, the triggering port name
   */
  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // Only indices 1 and 2 are read, so the list needs at least three entries. A non-ArrayList
    // argument throws ClassCastException.
    ArrayList args = (ArrayList) argument;
    String boType = (String) args.get(1);
    String trigPort = (String) args.get(2);
    stringBuffer.append("import com.ibm.websphere.sca.Service;").append(NL);
    stringBuffer.append("import com.ibm.websphere.sca.ServiceManager;").append(NL);
    stringBuffer.append("import commonj.sdo.DataObject;").append(NL).append(NL);
    stringBuffer.append("/**").append(NL).append(" * Passes the ").append(boType).append(" business graphs that arrive at port ").append(trigPort).append(" to the collaboration.").append(NL).append(" */").append(NL);
    stringBuffer.append("public class JavaSelector").append(NL).append("{").append(NL);
    // The port name is pasted into a method name, so it must be usable in a Java identifier; port
    // FromCustomer gives locateFromCustomer().
    stringBuffer.append("\tprivate Service locate").append(trigPort).append("()").append(NL).append("\t{").append(NL);
    stringBuffer.append("\t\treturn (Service) ServiceManager.INSTANCE.locateService(\"").append(trigPort).append("\");").append(NL).append("\t}").append(NL).append(NL);
    // Each generated method forwards under its own operation name, so an Async_CustomerBG call
    // arrives at the service as Async_CustomerBG.
    stringBuffer.append("\tpublic void Async_").append(boType).append("BG(DataObject input)").append(NL).append("\t{").append(NL);
    stringBuffer.append("\t\tlocate").append(trigPort).append("().invokeAsync(\"Async_").append(boType).append("BG\", input);").append(NL).append("\t}").append(NL).append(NL);
    stringBuffer.append("\tpublic DataObject Sync_").append(boType).append("BG(DataObject input)").append(NL).append("\t{").append(NL);
    stringBuffer.append("\t\treturn (DataObject) locate").append(trigPort).append("().invoke(\"Sync_").append(boType).append("BG\", input);").append(NL).append("\t}").append(NL);
    stringBuffer.append("}").append(NL);
    return stringBuffer.toString();
  }
}
