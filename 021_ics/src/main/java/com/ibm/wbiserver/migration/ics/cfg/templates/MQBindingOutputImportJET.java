/*
 * Produces the text of an SCDL import document named "Output" that describes an MQ import binding,
 * from a 13-element ArrayList of settings. generate first gathers target business object names
 * from the plain and polymorphic output mappings into one HashSet. It then appends the fixed TEXT_
 * fragments to a StringBuffer, with the argument values placed between them. An optional CCSID
 * element and two methodBinding elements for each gathered name are added along the way. The line
 * separator inside every fragment is fixed when an instance is constructed, so create decides the
 * line endings.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;

public class MQBindingOutputImportJET extends Generator
{
  /**
   * Static handoff slot that create fills just before construction, so that the NL initializer can
   * read it, and clears just after.
   */
  protected static String nl;
  /**
   * Synchronized because nl is shared static state: two concurrent calls could otherwise build
   * instances with each other's separator. Resetting nl to null afterwards means a later plain
   * constructor call falls back to the system line separator.
   */
  public static synchronized MQBindingOutputImportJET create(String lineSeparator)
  {
    nl = lineSeparator;
    MQBindingOutputImportJET result = new MQBindingOutputImportJET();
    nl = null;
    return result;
  }

  /**
   * Instance initializers run in declaration order during construction, so NL must be declared
   * before every TEXT_ field that concatenates it.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Opens the XML declaration and root element; connName is spliced in right after this fragment
   * to complete the Native_Output namespace URI.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:import " + NL + "\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " + NL + "\txmlns:MQ=\"http://www.ibm.com/xmlns/prod/websphere/scdl/mq/6.0.0\" " + NL + "\txmlns:eis=\"http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0\"" + NL + "\txmlns:Native_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/native/output\"" + NL + "\txmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "\txmlns:DataHandlerBindingCfg=\"";
  protected final String TEXT_3 = "\"" + NL + "\txmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" " + NL + "name=\"Output\">" + NL + "    <interfaces>" + NL + "        <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\" />" + NL + "    </interfaces>" + NL + "  <esbBinding xsi:type=\"MQ:MQImportBinding\">" + NL + "    <connection>" + NL + "      <mqConfiguration>";
  protected final String TEXT_4 = NL + "        <CCSID>";
  protected final String TEXT_5 = "</CCSID>";
  protected final String TEXT_6 = NL + "        <queueManager>";
  protected final String TEXT_7 = "</queueManager>" + NL + "        <clientConfig>" + NL + "          <hostname>";
  protected final String TEXT_8 = "</hostname>" + NL + "          <port>";
  protected final String TEXT_9 = "</port>" + NL + "          <channel>";
  protected final String TEXT_10 = "</channel>" + NL + "        </clientConfig>" + NL + "      </mqConfiguration>" + NL + "    </connection>" + NL + "    <request>" + NL + "      <destination>" + NL + "        <queue>";
  protected final String TEXT_18 = "</queue>" + NL + "      </destination>" + NL + "      <msgId>New</msgId>" + NL + "      <replyTo>Override</replyTo>" + NL + "      <msgType>Override</msgType>" + NL + "      <bodyDataBindingReferenceName>DataHandlerBindingCfg:";
  protected final String TEXT_11 = "</bodyDataBindingReferenceName>" + NL + "    </request>" + NL + "    <response>" + NL + "      <destination>" + NL + "        <queue>";
  protected final String TEXT_12 = "</queue>" + NL + "      </destination>" + NL + "      <bodyDataBindingReferenceName>DataHandlerBindingCfg:";
  protected final String TEXT_13 = "</bodyDataBindingReferenceName>" + NL + "    </response>";
  protected final String TEXT_14 = NL + "        <methodBinding method=\"";
  protected final String TEXT_15 = "BG_Sync\"/>" + NL + "        <methodBinding method=\"";
  protected final String TEXT_16 = "BG_Async\"/>";
  protected final String TEXT_17 = NL + "    <responseCorrelationScheme>CorrelIdCopiedFromMsgId</responseCorrelationScheme>" + NL + "  </esbBinding>" + NL + "</scdl:import>";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Expects argument to be an ArrayList with connection name, queues, two Mappings objects, MQ
   * settings and a QName at the fixed indices read below; a shorter list or wrong element type
   * fails with an index or cast exception.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
     ArrayList args = (ArrayList)argument;
	 String connName = (String) args.get(0);
	 String requestQueue = (String) args.get(1);
	 String responseQueue = (String) args.get(2);
	 Mappings outputMappings = (Mappings) args.get(3);
	 Mappings polymorphicOutputMappings = (Mappings) args.get(4);
	 // We're adding up the mappings and polymorphic mappings into one set - they can be same
	 // so the HashSet will take care of that.
	 HashSet targetBOs = new HashSet();
	 // The set removes duplicates, so a name present in both plain and polymorphic mappings yields
	 // only one pair of methodBinding elements.
	 targetBOs.addAll(outputMappings.getTargetBOs());
	 String queueManager = (String) args.get(5);
	 String outputQueue = (String) args.get(6);
	 String replyQueueName = (String) args.get(7);
	 String CCSID = (String) args.get(8);
	 String hostname = (String) args.get(9);
	 String port = (String) args.get(10);
	 String channel = (String) args.get(11);
	 javax.xml.namespace.QName handlerName = (javax.xml.namespace.QName) args.get(12);
	 
	 Iterator mappings = polymorphicOutputMappings.getMappings().iterator();
	 Mapping polyOutMap = null;
	 Object[] targBOs = null;
	 
	 // Each polymorphic mapping may contribute several names; a mapping whose getTargetBOs returns
	 // null is skipped, and each element is stored through toString to match the String casts used
	 // later.
	 while (mappings.hasNext()){
		 polyOutMap = (Mapping) mappings.next();
		 targBOs = polyOutMap.getTargetBOs();
		 if (targBOs != null){
			 for(int i = 0; i < targBOs.length; i++) {
			     targetBOs.add(targBOs[i].toString());
			 }
		 }
	 }
	 
    stringBuffer.append(TEXT_1);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_2);
    // The handler QName's namespace URI becomes the DataHandlerBindingCfg prefix declaration, and
    // its local part is later used as the prefixed reference for both request and response bodies.
    stringBuffer.append(handlerName.getNamespaceURI());
    stringBuffer.append(TEXT_3);
    // The CCSID element is written only for a non-null, non-empty value; other values are appended
    // unconditionally, so a null one appears as the text "null".
    if (CCSID != null && CCSID.length() > 0) {
    stringBuffer.append(TEXT_4);
    stringBuffer.append(CCSID);
    stringBuffer.append(TEXT_5);
    }
    stringBuffer.append(TEXT_6);
    stringBuffer.append(queueManager);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(hostname);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(port);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(channel);
    stringBuffer.append(TEXT_10);
    // outputQueue from index 6 fills the request destination and replyQueueName from index 7 fills
    // the response destination.
    stringBuffer.append(outputQueue);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(handlerName.getLocalPart());
    stringBuffer.append(TEXT_11);
    stringBuffer.append(replyQueueName);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(handlerName.getLocalPart());
    stringBuffer.append(TEXT_13);
    
    // HashSet iteration order is unspecified, so the order of methodBinding elements may differ
    // between runs. For a target name Customer the loop writes method="CustomerBG_Sync" and then
    // method="CustomerBG_Async".
    Iterator iter = targetBOs.iterator();
    String targetBO = null;
    while(iter.hasNext()){
        targetBO = (String) iter.next();
        stringBuffer.append(TEXT_14);
        stringBuffer.append(targetBO);
        stringBuffer.append(TEXT_15);
        stringBuffer.append(targetBO);
        stringBuffer.append(TEXT_16);
    }
    // Closes the binding after the method bindings, adding the fixed message-ID-to-correlation-ID
    // response scheme.
    stringBuffer.append(TEXT_17);
    return stringBuffer.toString();
  }
}
