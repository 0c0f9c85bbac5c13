/*
 * Builds the XML text of an SCA export that connects a JMS queue to the Input_Processing
 * component, with one method binding per asynchronous source business object. generate reads seven
 * positional arguments from an ArrayList and appends the fixed TEXT_ fragments, with argument
 * values between them, to a StringBuffer, then returns the string. The line separator used inside
 * those fragments is fixed per instance when it is built. create is synchronized because it passes
 * its separator through the static nl field while the constructor runs.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;

/**
 * This is the JET template that generates the JMS binding export scdl 
 * for Async Bindings. 
 */
public class JMSBindingExportAsyncJET extends Generator {
  
  /**
   * Hand-off slot read only by the NL initializer during construction; it is non-null only inside
   * create.
   */
  protected static String nl;
  /**
   * Returns a new instance of this template that uses the given line separator.
   */
  public static synchronized JMSBindingExportAsyncJET create(String lineSeparator) {
      nl = lineSeparator;
      JMSBindingExportAsyncJET result = new JMSBindingExportAsyncJET();
      // Resetting to null makes a later plain `new` fall back to the system line separator instead
      // of reusing the last one passed to create.
      nl = null;
      return result;
    }

  /**
   * Field initializers run in declaration order, so NL must stay above the TEXT_ fields that embed
   * it, or they would see null.
   */
  public final java.lang.String NL = nl == null ? System.getProperties().getProperty("line.separator") : nl;
  /**
   * The TEXT_ fragments are cut where generated values go, so generate must append them in exactly
   * this order.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + 
  		"<scdl:export " + NL + 
  		"\txmlns:eis=\"http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0\"" + NL + 
  		"\txmlns:interface=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/connector/sync_async\"" + NL + 
  		"\txmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + 
  		"\txmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + 
  		"\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + 
  		"\txmlns:FunctionSelectorBindingCfg=\"";
  protected final String TEXT_3 = "\"" + NL + 
  		"\txmlns:DataHandlerBindingCfg=\"";
  protected final String TEXT_4 = "\"";
  protected final String TEXT_5 = NL + 
  		"name=\"Input_Async\"";
  protected final String TEXT_6 = NL + 
  		"name=\"Input_Async_";
  protected final String TEXT_7 = "\"";
  protected final String TEXT_8 = NL + 
  		"target=\"Input_Processing\">" + NL + 
  		"\t<interfaces>" + NL + 
  		"\t\t<interface xsi:type=\"wsdl:WSDLPortType\" portType=\"interface:Connector_PortType\" />" + NL + 
  		"\t</interfaces>" + NL + 
  		"  \t<esbBinding xsi:type=\"eis:JMSExportBinding\"" + NL + 
  		"\t\tdataBindingReferenceName=\"DataHandlerBindingCfg:";
  protected final String TEXT_9 = "\">" + NL + 
  		"\t\t<resourceAdapter name=\"SIB JMS Resource Adapter\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaResourceAdapterImpl\"/>" + NL + 
  		"\t\t<connection" + NL + 
  		"\t\t\ttype=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaActivationSpecImpl\"" + NL + 
  		"\t\t\tlistenerType=\"javax.jms.MessageListener\"" + NL + 
  		"\t\t\tselectorReferenceName=\"FunctionSelectorBindingCfg:";
  protected final String TEXT_10 = "\"" + NL + 
  		"\t\t\ttarget=\"";
  protected final String TEXT_11 = "\">" + NL + 
  		"\t\t  <properties>" + NL + 
  		"\t\t    <destinationType>javax.jms.Queue</destinationType>" + NL + 
  		"\t\t  </properties>" + NL + 
  		"\t    </connection>" + NL + 
  		"\t\t<destination implType=\"com.ibm.ws.sib.api.jms.impl.JmsQueueImpl\" target=\"";
  protected final String TEXT_12 = "\" type=\"javax.jms.Queue\" usage=\"receive\" />" + NL + 
  		"\t\t<responseConnection target=\"";
  protected final String TEXT_13 = "\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaManagedConnectionFactoryImpl\" />";
  protected final String TEXT_14 = NL + 
  		"        <methodBinding method=\"";
  protected final String TEXT_15 = "BG\" nativeMethod=\"";
  protected final String TEXT_16 = "BG\" />";
  protected final String TEXT_17 = NL + 
  		"\t</esbBinding>" + NL + 
  		"</scdl:export>";

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  
  @Override
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
		// get arguments
		ArrayList args = (ArrayList)argument;
		String connName = (String) args.get(0);
		Mappings asyncMappings = (Mappings)args.get(1);
		// The set's iteration order decides the order of methodBinding elements, and a source BO
		// that appears in several mappings yields only one binding.
		HashSet sourceBOs = asyncMappings.getSourceBOs();
		String activationSpecificationJNDIName = (String)args.get(2);
		String receiveDestinationJNDIName = (String)args.get(3);
		String[] inputQueues = (String[])args.get(4);
		// Each QName is used twice: its namespace URI is declared as an XML prefix and its local
		// part is written as prefix:localPart later, so both must be non-null.
		QName functionSelector = (QName)args.get(5);
 		QName dataHandler = (QName)args.get(6);

		/* A missing or single-entry list of input queues yields one export 
		 * named "Input_Async"; otherwise the export name is suffixed with 
		 * the receive destination JNDI name.
		 */
		int inputQueuesLength;
		if (inputQueues == null) {
			inputQueuesLength = 1;
		} else {
			inputQueuesLength = inputQueues.length;
		}
      
    stringBuffer.append(TEXT_1);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_2);
    // Declares the FunctionSelectorBindingCfg prefix that selectorReferenceName refers to at 399;
    // the data handler prefix is paired the same way at 381 and 397.
    stringBuffer.append(functionSelector.getNamespaceURI());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(dataHandler.getNamespaceURI());
    stringBuffer.append(TEXT_4);
    
		// For example, three input queues with receive destination Q1 give name="Input_Async_Q1",
		// while null or one queue gives name="Input_Async".
		if (inputQueuesLength == 1) {

    stringBuffer.append(TEXT_5);
    
		} else {

    stringBuffer.append(TEXT_6);
    stringBuffer.append(receiveDestinationJNDIName);
    stringBuffer.append(TEXT_7);
    
			} // end else inputQueuesLength == 1

    stringBuffer.append(TEXT_8);
    stringBuffer.append(dataHandler.getLocalPart());
    stringBuffer.append(TEXT_9);
    stringBuffer.append(functionSelector.getLocalPart());
    stringBuffer.append(TEXT_10);
    // The activation specification JNDI name is written both as the connection target and, at 405,
    // as the responseConnection target.
    stringBuffer.append(activationSpecificationJNDIName);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(receiveDestinationJNDIName);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(activationSpecificationJNDIName);
    stringBuffer.append(TEXT_13);
	Iterator iter = sourceBOs.iterator();
	String sourceBO = null;
	// For source BO Customer this appends method="CustomerBG" nativeMethod="CustomerBG"; an empty
	// set leaves esbBinding without any method bindings.
	while (iter.hasNext()) {
		sourceBO = (String)iter.next();

    stringBuffer.append(TEXT_14);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(sourceBO);
    stringBuffer.append(TEXT_16);
}
    // Always closes esbBinding and the export, whatever branches ran above.
    stringBuffer.append(TEXT_17);
    return stringBuffer.toString();
  }
}
