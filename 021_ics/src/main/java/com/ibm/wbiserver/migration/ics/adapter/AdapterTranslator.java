/*
 * Turns a connector configuration XML document into an Adapter model and registers it with
 * AdapterManager.INSTANCE under the connector's name. A translate call first reads the header and
 * user_properties sections. buildCollection then turns the property elements into a
 * PropertiesCollection tree, and createAdapterFromProperties picks a concrete connector class and
 * copies values into it. The class comes from the connector type AdapterManager already records
 * for that name or, failing that, from which properties are present, tested in the order MQ,
 * WebServices, HTTP, JMS, EJB, with a plain Adapter as the fallback.
 */
package com.ibm.wbiserver.migration.ics.adapter;

import com.ibm.wbiserver.migration.ics.adapter.models.Adapter;
import com.ibm.wbiserver.migration.ics.adapter.models.EJBConnector;
import com.ibm.wbiserver.migration.ics.adapter.models.JMSConnector;
import com.ibm.wbiserver.migration.ics.adapter.models.MQConnector;
import com.ibm.wbiserver.migration.ics.adapter.models.ws.HttpConnectorFactory;
import com.ibm.wbiserver.migration.ics.adapter.models.ws.WebServicesConnectorFactory;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AdapterTranslator {
   
   public static final String   COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
   /**
    * Namespace of the header and user_properties elements, which are looked up as direct children
    * of the document root.
    */
   private static final String  CW_NS = "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas";
   /**
    * Namespace of property elements and of their name and value children; buildCollection ignores
    * property elements in any other namespace.
    */
   private static final String  TNS_NS = "http://www.ibm.com/websphere/crossworlds/2002/HierarchicalProperties";
   private static final String  HEADER_TAG_NAME = "header";
   private static final String  NAME_TAG_NAME = "name";
   private static final String  VALUE_TAG_NAME = "value";
   private static final String  USER_PROPERTIES_TAG_NAME = "user_properties";
   private static final String  PROPERTY_TAG_NAME = "property";

   /**
    * Compared against the connector type AdapterManager records for a name; a match forces that
    * branch in createAdapterFromProperties whatever properties are present.
    */
   public static final String   WEBSERVICES = "WebServices";
   public static final String   MQ = "MQ";
   public static final String   HTTP = "HTTP";
   public static final String   JMS = "JMS";
   public static final String   EJB = "EJB";
      
   /**
    * Holds the adapter from the latest translate call or setAdapter; each successful translate
    * replaces it.
    */
   private Adapter adapter = null;

   //Collection of all properties for all valid adapter types (MQ, JMS, etc.)
   private static final HashSet validProperties = new HashSet();      

   static{
      // Filled once at class load, and only MQConnector's property names are added here.
      validProperties.addAll(MQConnector.validProperties);
   }

   public AdapterTranslator() {
   }
   
   public void setAdapter(Adapter adapter) {
      this.adapter = adapter;
   }
   
   public Adapter getAdapter() {
      return adapter;
   }

   public void translate(URI connectorURI) throws MigrationException {
      // The Document overload does all the work, so both entry points build and register the
      // adapter the same way.
      Document doc = XMLReader.load(connectorURI);
      translate(doc);
   }

   public void translate(Document doc) throws MigrationException {
      // The property tree is built before the name is read, but both sections must exist under the
      // root for the lookups to find them.
      Element header = XMLUtil.getFirst(doc.getDocumentElement(), CW_NS, HEADER_TAG_NAME);
      Element adapterProps = XMLUtil.getFirst(doc.getDocumentElement(), CW_NS, USER_PROPERTIES_TAG_NAME);

      PropertiesCollection adapterProperties = new PropertiesCollection();
      buildCollection(adapterProps, adapterProperties);
      String adapterName = XMLUtil.getText(XMLUtil.getFirst(header, CW_NS, NAME_TAG_NAME));

      // If createAdapterFromProperties throws MigrationException for conflicting properties, the
      // field keeps its old value and nothing is registered.
      adapter = createAdapterFromProperties(adapterProperties, adapterName);
      // createAdapterFromProperties only builds and fills the adapter, so the name is set here,
      // before registration, so that AdapterManager stores a named adapter.
      adapter.setAdapterName(adapterName);
      AdapterManager.INSTANCE.addAdapter(adapterName, adapter);
   }

   /**
    * Recursively gives toCollection one child PropertiesCollection per direct property child
    * element, each carrying its name, value and own nested properties. Text nodes such as
    * whitespace and elements other than TNS_NS property are skipped. Children keep document order
    * and duplicate names are all kept. An element with no child nodes at all leaves the nested
    * list null, while one with only non-property children gets an empty list; isSimpleProperty
    * treats both as simple.
    */
   public void buildCollection(Element propertiesContainerElement, PropertiesCollection toCollection){
      NodeList nestedProperties = propertiesContainerElement.getChildNodes();
      if (nestedProperties == null || nestedProperties.getLength() == 0) {
         return;
      }
      // Sized to the count of all child nodes, which bounds the number of property elements.
      List nested = new ArrayList(nestedProperties.getLength());
      for (int i = 0; i < nestedProperties.getLength(); i++) {
         if (nestedProperties.item(i).getNodeType() == Node.ELEMENT_NODE) {
            Element property = (Element) nestedProperties.item(i);
            String nodeName = property.getLocalName();
            String nodeNS = property.getNamespaceURI();
            if (PROPERTY_TAG_NAME.equals(nodeName) && TNS_NS.equals(nodeNS)) {
               String name = XMLUtil.getText(XMLUtil.getFirst(property, TNS_NS, NAME_TAG_NAME));
               String value = null;
               try {
                  value = XMLUtil.getText(XMLUtil.getFirst(property, TNS_NS, VALUE_TAG_NAME));
               } catch (IllegalArgumentException iae) {
                  //Properties without a value element keep a null value.
                  value = null;
               }
              PropertiesCollection subProp = new PropertiesCollection();
              subProp.setPropertyName(name);
              subProp.setPropertyValue(value);
              // Recursing on the property element itself collects property elements nested
              // directly inside it, e.g. a property wrapping two sub-properties yields a child
              // whose nested list has two entries.
              buildCollection(property, subProp); // Recursion!!!
              nested.add(subProp);
            }
         }
      }
      // Replaces any list already on toCollection rather than appending to it.
      toCollection.setNestedProperties(nested);
   }
   
   // Picks the adapter type from the connector type or, failing that, from the properties present.
   public Adapter createAdapterFromProperties(PropertiesCollection props, String connectorName) throws MigrationException {
      // This local shadows the adapter field, so building here never changes what getAdapter
      // returns; translate assigns the field afterwards.
      Adapter adapter;
      // Each branch checks this recorded type first; when it matches no constant, only top-level
      // properties decide. The order matters: a set that passes the MQ test and a later test
      // becomes an MQ connector.
      String connectorType = AdapterManager.INSTANCE.getConnectorType(connectorName);
      // The property fallback needs HostName, Channel and Port all present, e.g. HostName and Port
      // without Channel falls through to the later tests.
      if (MQ.equals(connectorType) || (props.get("HostName") != null && props.get("Channel") != null && props.get("Port") != null)) {
         // When the branch is taken by property presence, the three reads below find their
         // properties; a property without a value element passes null.
         MQConnector mqConn = new MQConnector();

         //Set hostname, channel and port
         mqConn.setHostname(props.get("HostName").getPropertyValue());
         mqConn.setChannel(props.get("Channel").getPropertyValue());
         mqConn.setPort(props.get("Port").getPropertyValue());
         
         // Process property for the case of InputQueue, InputDestination
         String inputQueue = null;
         String inputDestination = null;
         // Queue and destination forms are read separately so that having both can be detected
         // before anything is set.
         if (props.get("InputQueue") != null){       
             inputQueue = props.get("InputQueue").getPropertyValue();       
         }
         if (props.get("InputDestination") != null){
             inputDestination = props.get("InputDestination").getPropertyValue();
         }    
         
         // ToDo: inputQueue, inputDestination and replyToQueue, replyToDestination
         // are quite identical, so we can write one utility to process more general.
         String replyToQueue = null;
         String replyToDestination = null;
         if (props.get("ReplyToQueue") != null){       
             replyToQueue = props.get("ReplyToQueue").getPropertyValue();       
         }
         if (props.get("ReplyToDestination") != null){
             replyToDestination = props.get("ReplyToDestination").getPropertyValue();
         }    
         
         //Set InputQueue / InputDestination
         if (inputQueue != null && inputDestination != null) {
            // Having both, e.g. InputQueue and InputDestination, throws here before
            // setInputQueues, so no adapter is returned or registered.
            throw new MigrationException("Both InputQueue and InputDestination exist - these properties should be mutually exclusive.  Make sure that the source configuration file only uses one of these properties.");
         }
         // Either argument may be null, and both are null when neither property exists.
         mqConn.setInputQueues(inputQueue, inputDestination);
         
         //Set ReplyToQueue
         if (replyToQueue != null && replyToDestination != null) {
            throw new MigrationException("Both ReplyToQueue and ReplyToDestination exist - these properties should be mutually exclusive.  Make sure that the source configuration file only uses one of these properties.");
         }
         // Reached only when at most one of ReplyToQueue and ReplyToDestination is present.
         mqConn.setReplyToQueue(replyToQueue, replyToDestination);
         
         //Set CCSID
         PropertiesCollection ccsidProp = props.get("CCSID");
         // Optional settings are copied only when the property exists; otherwise the setter is not
         // called.
         if (ccsidProp != null){
            mqConn.setCCSIDValue(ccsidProp.getPropertyValue());
         }
         
         //Set ConfigMO
         PropertiesCollection configMO = props.get("ConfigurationMetaObject");
         if (configMO != null){
            mqConn.setConfigMO(configMO.getPropertyValue());
         }
         
         //Set DataHandlerConfigMO
         PropertiesCollection dhConfigMO = props.get("DataHandlerConfigMO");
         if (dhConfigMO != null){
            mqConn.setDataHandlerConfigMO(dhConfigMO.getPropertyValue());
         }
         
         //Set DataHandlerMimeType
         PropertiesCollection dhMimeType = props.get("DataHandlerMimeType");
         if (dhMimeType != null){
            mqConn.setDataHandlerMimeType(dhMimeType.getPropertyValue());
         }
         
         //Set DataHandlerClassName
         PropertiesCollection dhClassName = props.get("DataHandlerClassName");
         if (dhClassName != null){
            mqConn.setDataHandlerClassName(dhClassName.getPropertyValue());
         }
         
         adapter = mqConn;
      }
	  else if(WEBSERVICES.equals(connectorType) || (props.get("ProtocolHandlerFramework") != null 
				|| props.get("ProtocolListenerFramework") != null) && (props.get("JNDI") != null 
			    && props.get("ConnectorType") != null && props.get("ProxyServer") != null))
		  {
			// Reached via the WEBSERVICES type, or when ProtocolHandlerFramework or
			// ProtocolListenerFramework exists together with JNDI, ConnectorType and ProxyServer.
			// Because && binds tighter than ||, the type match alone is enough. Reading the
			// property values is left to the factory.
			WebServicesConnectorFactory wscf = new WebServicesConnectorFactory();
			adapter = wscf.createConnector(props);
		  }
		  else if(HTTP.equals(connectorType) || (props.get("ProtocolHandlerFramework") != null 
			    || props.get("ProtocolListenerFramework") != null) && (props.get("UseDefaults") != null 
			    && props.get("JavaProtocolHandlerPackages") != null && props.get("ProxyServer") != null)){
				// Uses the same framework test as WebServices but needs UseDefaults,
				// JavaProtocolHandlerPackages and ProxyServer; a set passing both tests becomes
				// WebServices, since that test runs first.
				HttpConnectorFactory hhtpcf = new HttpConnectorFactory();
				adapter = hhtpcf.createConnector(props);
		
	}
         else if (JMS.equals(connectorType) || (props.get("CTX_InitialContextFactory") != null && props.get("CTX_ProviderURL") != null)) {
         // The JMS fallback looks for the CTX_-prefixed InitialContextFactory and ProviderURL,
         // which keeps it apart from the EJB test that uses the unprefixed names.
         JMSConnector jmsConn = new JMSConnector();
        
         //Set ConnectionFactoryName or QueueConnectionFactoryName
         String connectionFactoryName = null;
         String queueConnectionFactoryName = null;
         if (props.get("ConnectionFactoryName") != null){       
             connectionFactoryName = props.get("ConnectionFactoryName").getPropertyValue();       
         }
         if (props.get("QueueConnectionFactoryName") != null){
             queueConnectionFactoryName = props.get("QueueConnectionFactoryName").getPropertyValue();
         }
         
         // ToDo: inputQueue, inputDestination and replyToQueue, replyToDestination
         // are quite identical, so we can write one utility to process more general.
         String receive_queue = null;
         String receive_destination = null;
         if (props.get("InputQueue") != null){       
        	 receive_queue = props.get("InputQueue").getPropertyValue();       
         }
         if (props.get("InputDestination") != null){
        	 receive_destination = props.get("InputDestination").getPropertyValue();
         }    
         
         String send_queue = null;
         String send_destination = null;
         if (props.get("ReplyToQueue") != null){       
        	 send_queue = props.get("ReplyToQueue").getPropertyValue();       
         }
         if (props.get("ReplyToDestination") != null){
        	 send_destination = props.get("ReplyToDestination").getPropertyValue();
         }    
         
         // Now set parameters into JMSConnector
         
         // Connection Factory 
         if (connectionFactoryName != null && queueConnectionFactoryName != null) {
             // As in the MQ branch, conflicting pairs throw before the connector is returned, so
             // translate registers nothing.
             throw new MigrationException("Both ConnectionFactoryName and QueueConnectionFactoryName exist - these properties should be mutually exclusive.  Make sure that the source configuration file only uses one of these properties.");
         }
         jmsConn.setConnectionFactoryName(connectionFactoryName, queueConnectionFactoryName);          
         
         // Set receive queue 
         if (receive_queue != null && receive_destination != null) {
            throw new MigrationException("Both InputQueue and InputDestination exist - these properties should be mutually exclusive.  Make sure that the source configuration file only uses one of these properties.");
         }
         jmsConn.setReceiveDestination(receive_queue, receive_destination);
         // The receive destination as resolved by JMSConnector from the two inputs is reused as
         // the input queue, but only when one was resolved.
         if(null != jmsConn.getReceiveDestination())
        	 jmsConn.setInputQueues(jmsConn.getReceiveDestination());                
         
         // Set reply-to  queue   
         if (send_queue != null && send_destination != null) {
            throw new MigrationException("Both ReplyToQueue and ReplyToDestination exist - these properties should be mutually exclusive.  Make sure that the source configuration file only uses one of these properties.");
         }
         // Both arguments are null when neither reply-to property exists.
         jmsConn.setReplyToDestination(send_queue, send_destination);
         
         // Set Config Meta Object
         if (props.get("ConfigurationMetaObject") != null){
            jmsConn.setConfigMO(props.get("ConfigurationMetaObject").getPropertyValue());
         }
         
         // Initial Context Factory 
         jmsConn.setInitialContextFactory(props.get("CTX_InitialContextFactory").getPropertyValue());
         
         // Provider URL
         jmsConn.setProviderURL(props.get("CTX_ProviderURL").getPropertyValue());
        
         // Data Handler MetaObject
         if (props.get("DataHandlerConfigMO") != null){
            jmsConn.setDataHandlerConfigMO(props.get("DataHandlerConfigMO").getPropertyValue());
         }
         
         // Data Handler Mime type
         if (props.get("DataHandlerMimeType") != null){
            jmsConn.setDataHandlerMimeType(props.get("DataHandlerMimeType").getPropertyValue());
         }
         
         // Data Handler Class name
         if (props.get("DataHandlerClassName") != null){
            jmsConn.setDataHandlerClassName(props.get("DataHandlerClassName").getPropertyValue());
         }
         
         adapter = jmsConn;
      } else if (EJB.equals(connectorType) || (props.get("InitialContextFactory") != null && props.get("ProviderURL") != null)) {
         // The EJB fallback needs InitialContextFactory and ProviderURL; of the optional settings,
         // only DataHandlerConfigMO is copied.
         EJBConnector ejbConn = new EJBConnector();
         
         // Initial Context Factory
         ejbConn.setInitialContextFactory(props.get("InitialContextFactory").getPropertyValue());
         
         // Provider URL
         ejbConn.setProviderURL(props.get("ProviderURL").getPropertyValue());
         
         // Data Handler MetaObject
         if (props.get("DataHandlerConfigMO") != null){
            ejbConn.setDataHandlerConfigMO(props.get("DataHandlerConfigMO").getPropertyValue());
         }
         
         adapter = ejbConn;
      } else { 
         // No test matched, so a bare Adapter is returned, which translate still names and
         // registers.
         adapter = new Adapter();
      } 
      return adapter;
   }

}
