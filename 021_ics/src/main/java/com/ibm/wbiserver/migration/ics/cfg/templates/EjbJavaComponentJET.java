/*
 * Builds the XML text of an scdl:component that is backed by a Java implementation class and
 * offers the connector's output WSDL port type as its only interface. generate writes a header
 * that carries the connector name in a namespace, then one reference per entry of the target map,
 * then the implementation element. create supplies the line separator used by every fragment.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Generates the Component and Implementation binding for the EJB Binding. */
public class EjbJavaComponentJET extends Generator 
{
    protected static String nl;
    public static synchronized EjbJavaComponentJET create(String lineSeparator)
    {
        // The NL initializer reads nl during construction, so nl is set just before new and reset
        // to null after, so that plain constructions use the system separator. Synchronization
        // keeps concurrent callers from swapping separators.
        nl = lineSeparator;
        EjbJavaComponentJET result = new EjbJavaComponentJET();
        nl = null;
        return result;
    }

    /**
     * Must stay above the fragments that concatenate it, because instance initializers run in
     * textual order.
     */
    protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
    protected final String namespaceStart = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:component" + NL + "	xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "	xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" " + NL + "	xmlns:java=\"http://www.ibm.com/xmlns/prod/websphere/scdl/java/6.0.0\"" + NL + "	xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "	xmlns:Native_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
      
    protected final String displayNameStart = "/interface/native/output\" " + NL + "	" + NL + "	displayName=\"";
    protected final String nameAttrEnd = "\" name=\"";
    protected final String referencesStart = "\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" preferredInteractionStyle=\"sync\" portType=\"Native_Output:Output_PortType\">" + NL + "      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"true\"/>" + NL + "    </interface>" + NL + "  </interfaces>" + NL + "  <references>" + NL + "  	";  
    protected final String referenceStart = NL  + "    <reference name=\""; 
    protected final String referencePartnerEnd ="Partner\">" + NL + "      <interface xsi:type=\"java:JavaInterface\" interface=\"";
    protected final String wireStart="\"/>" + NL + "      <wire target=\"";
    protected final String referenceEnd = "\"/>" + NL + "    </reference>" + NL + "  	";
    protected final String implementationStart = NL + "  </references>" + NL + "  <implementation xsi:type=\"java:JavaImplementation\" class=\"";
    protected final String implementationEnd = "\">" + NL + "    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\"/>" + NL + "  </implementation>" + NL + "</scdl:component>";
    protected final String lineEnd = NL;
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
      
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
      	List args = (List)argument;
      	// Arguments are positional: a Map from import name to Java interface name, the component
      	// name, the implementation class name and the connector name. Each is cast directly, so a
      	// wrong type throws ClassCastException.
      	Map targets = (Map)args.get(0);
      	String componentName = (String)args.get(1);
      	String implClassName = (String)args.get(2);
     	String connName = (String)args.get(3);
    stringBuffer.append(namespaceStart);
    stringBuffer.append(connName);
    stringBuffer.append(displayNameStart);
    stringBuffer.append(componentName);
    stringBuffer.append(nameAttrEnd);
    stringBuffer.append(componentName);
    stringBuffer.append(referencesStart);
      		// One reference block is written per map key, in whatever order the key set iterates.
      		// An empty map leaves the references element with no reference children.
      		Iterator it = targets.keySet().iterator();
      		while (it.hasNext()) {
      			String importName = (String)it.next();
      			String intefaceName = (String)targets.get(importName);

    // For key "OrderImport" mapped to "a.b.I", this writes a reference named "OrderImportPartner"
    // with interface "a.b.I" and a wire whose target is the bare key "OrderImport".
    stringBuffer.append(referenceStart);
      	stringBuffer.append(importName);
      	stringBuffer.append(referencePartnerEnd);
      	stringBuffer.append(intefaceName);
      	stringBuffer.append(wireStart);
      	stringBuffer.append(importName);
      	stringBuffer.append(referenceEnd);
      		}
    stringBuffer.append(implementationStart);
        stringBuffer.append(implClassName);
        stringBuffer.append(implementationEnd);
        stringBuffer.append(lineEnd);

    return stringBuffer.toString();
  }
}
