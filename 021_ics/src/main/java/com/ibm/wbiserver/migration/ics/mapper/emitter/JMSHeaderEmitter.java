/*
 * Generates Java source text for snippets that copy header data between the message object and a
 * business object when the JMS adapter feeds a collaboration. Each public emit method delegates to
 * a private builder, and on failure it either returns a debug comment or rethrows. Messages going
 * to the business object get a new business graph, and JMS header fields are copied into the
 * dynamic meta-object child when the BO-level ASI names one through cw_mo_conn. Messages going out
 * get a target address, first from the adapter's static meta-object and then from the dynamic
 * meta-object. The inherited names, and for outbound an adapter that is a JMSConnector, must be
 * set through the base class setters before either emit method is called.
 */
package com.ibm.wbiserver.migration.ics.mapper.emitter;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.adapter.models.JMSConnector;
import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;

/**
 * This class is used to generate the JavaSnippets of the header mappings
 * between the BusinessObject and the ServiceMessageObject specific to JMS
 * bindings. This class is used only in cases where the JMS adapter is the one
 * connecting to a collaboration.
 *
 */
public class JMSHeaderEmitter extends JavaSnippetEmitter {

	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";
	/**
	 * Taken from the platform running the migration, so the generated snippet uses that platform's
	 * line endings.
	 */
	private static final String NEWLINE = System.getProperty("line.separator");
	/** ASI property 'Cross World Meta-Object Connector' attribute.*/
	private static final String CW_MO_CONN = "cw_mo_conn";

	/**
	 * Generate header mappings from the SMO to the BO.
	 * @param isEvent (True): An Event Node Business object will be input. (False): A Request Node Business Object will be input.
	 * @return RETURN a String containing the header mappings in the form of a JavaSnippet.
	 */
	@Override
	public String emitSmoToBoMapping(boolean isEvent) throws Exception {
		// With debug enabled, a failure becomes text in place of the snippet, so generation of the
		// surrounding artifact continues; without debug, the exception reaches the caller
		// unchanged.
		try {
			return _emitSmoToBoMapping(isEvent);

		} catch(Exception e) {
			if (Parameters.INSTANCE.isDebug()) {
				StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				// The result is a "<!-- ... -->" comment holding the BO type name and the full
				// stack trace, not Java code.
				return "<!-- emitSmoToBoMapping: boTypeName=" + getBoTypeName() +
				" e=" + sw.getBuffer().toString() + "-->";
			} else {
				throw e;
			}
		}
	}

	/**
	 * The emitted code first builds the business graph and its BO child, binds them to the
	 * caller's BO variable, then casts the SMO header variable to a DataObject named headers that
	 * later lines read from.
	 */
	private String _emitSmoToBoMapping(boolean isEvent) throws Exception {
		StringBuffer snippet = new StringBuffer();

		snippet.append("BOFactory boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\");");
		snippet.append(NEWLINE);
		// The graph type name is the BO type name plus "BG", used both in the namespace path and
		// as the type; for type Customer the namespace ends in "/Customer/CustomerBG" and the type
		// is "CustomerBG".
		snippet.append("DataObject outputBG = boFactory.create(\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/" + getBoTypeName() + "/" + getBoTypeName() + "BG\",\"" + getBoTypeName() + "BG\");");
		snippet.append(NEWLINE);
		snippet.append("DataObject outputBO = outputBG.createDataObject(\"" + getBoTypeName() + "\");");
		snippet.append(NEWLINE);
		// Assigns the fresh child BO to the variable named by getBoRefName, so the collaboration
		// sees the created object.
		snippet.append(getBoRefName() + " = outputBO;");
		snippet.append(NEWLINE);
		snippet.append(NEWLINE);
		snippet.append("DataObject headers = (DataObject)" + getSmoHeaderRefName() + ";");
		snippet.append(NEWLINE);
		snippet.append(NEWLINE);
		// getAsiProperty yields null when the header or key is absent and "" when the key has no
		// value.
		String asi = AsiUtil.getBOLevelASIHeader(this.getBoTypeName());
		String dmoLocation = getAsiProperty(asi, CW_MO_CONN);
		// Both null and "" choose the else branch; for example "cw_mo_conn=" yields "" and
		// produces only the no-dynamic-meta-object comment.
		if(dmoLocation != null && dmoLocation.length() > 0) {
			// ASI header contains the "cw_mo_conn" value. This tells us
			// that the BO has a child attribute (the dynamic meta-object)
			// whose properties are filled from the header fields.
			LinkedHashMap allBoAttrs = BOManager.INSTANCE.getBoAttrs();
			// If the BO type, the named attribute or its type is missing from the map, a null is
			// dereferenced a line later and the exception goes through the public wrapper.
			LinkedHashMap mainBoAttrs = (LinkedHashMap) allBoAttrs.get(this.getBoTypeName());
			Attribute dynMoAttr = (Attribute) mainBoAttrs.get(dmoLocation);
			String dynMoType = dynMoAttr.getType();
			LinkedHashMap dynMoAttrs = (LinkedHashMap) allBoAttrs.get(dynMoType);
			// When the dynamic meta-object type has no attributes, nothing further is appended,
			// not even the else-branch comment.
			if(!dynMoAttrs.isEmpty()) {
				snippet.append("String dmoLocation = \"" + dmoLocation + "\";");
				snippet.append(NEWLINE);
				snippet.append("DataObject dmo = outputBO.getDataObject(dmoLocation);");
				snippet.append(NEWLINE);
				snippet.append(NEWLINE);
				// The generated code checks for null because the child may be unset at runtime
				// even though the type declares it.
				snippet.append("if (dmo != null)");
				snippet.append(NEWLINE);
				snippet.append("{");
				snippet.append(NEWLINE);
				snippet.append("	// Set dynamic meta-object properties from header fields");
				snippet.append(NEWLINE);
				snippet.append(NEWLINE);
				// Each header copy is doubly guarded: emitted only if the migrated type lists the
				// attribute, and executed only if the runtime type has the property.
				if(dynMoAttrs.containsKey("CorrelationID")) {
					snippet.append("	if (dmo.getType().getProperty(\"CorrelationID\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"CorrelationID\", headers.get(\"JMSHeader/JMSCorrelationID\"));");
					snippet.append(NEWLINE);
				}
				if(dynMoAttrs.containsKey("ReplyToQueue")) {
					snippet.append("	if (dmo.getType().getProperty(\"ReplyToQueue\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"ReplyToQueue\", headers.get(\"JMSHeader/JMSReplyTo\"));");
					snippet.append(NEWLINE);
				}
				if(dynMoAttrs.containsKey("DeliveryMode")) {
					snippet.append("	if (dmo.getType().getProperty(\"DeliveryMode\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"DeliveryMode\", headers.get(\"JMSHeader/JMSDeliveryMode\"));");
					snippet.append(NEWLINE);
				}
				if(dynMoAttrs.containsKey("Priority")) {
					snippet.append("	if (dmo.getType().getProperty(\"Priority\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"Priority\", headers.get(\"JMSHeader/JMSPriority\"));");
					snippet.append(NEWLINE);
				}
				if(dynMoAttrs.containsKey("Destination")) {
					snippet.append("	if (dmo.getType().getProperty(\"Destination\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"Destination\", headers.get(\"JMSHeader/JMSDestination\"));");
					snippet.append(NEWLINE);
				}
				if(dynMoAttrs.containsKey("Expiration")) {
					snippet.append("	if (dmo.getType().getProperty(\"Expiration\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"Expiration\", headers.get(\"JMSHeader/JMSExpiration\"));");
					snippet.append(NEWLINE);
				}
				if(dynMoAttrs.containsKey("MessageID")) {
					snippet.append("	if (dmo.getType().getProperty(\"MessageID\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"MessageID\", headers.get(\"JMSHeader/JMSMessageID\"));");
					snippet.append(NEWLINE);
				}
				if(dynMoAttrs.containsKey("Redelivered")) {
					snippet.append("	if (dmo.getType().getProperty(\"Redelivered\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"Redelivered\", headers.get(\"JMSHeader/JMSRedelivered\"));");
					snippet.append(NEWLINE);
				}
				if(dynMoAttrs.containsKey("TimeStamp")) {
					snippet.append("	if (dmo.getType().getProperty(\"TimeStamp\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"TimeStamp\", headers.get(\"JMSHeader/JMSTimestamp\"));");
					snippet.append(NEWLINE);
				}
				if(dynMoAttrs.containsKey("JMSType")) {
					snippet.append("	if (dmo.getType().getProperty(\"JMSType\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"JMSType\", headers.get(\"JMSHeader/JMSType\"));");
					snippet.append(NEWLINE);
				}
				// InputFormat is filled from the same JMSType header as the JMSType attribute.
				if(dynMoAttrs.containsKey("InputFormat")) {
					snippet.append("	if (dmo.getType().getProperty(\"InputFormat\") != null)");
					snippet.append(NEWLINE);
					snippet.append("		dmo.set(\"InputFormat\", headers.get(\"JMSHeader/JMSType\"));");
					snippet.append(NEWLINE);
				}
				snippet.append("}");
				snippet.append(NEWLINE);
			}
		} else {
			// The BO creation lines built above are kept, and a single comment line is added
			// after them.
			snippet.append("// BusinessObject " + getBoTypeName() + " does not use Dynamamic Meta Object");
		}

		return snippet.toString();
	}

	/**
	 * Generate SMO header target destination logic
	 */
	@Override
	public String emitBoToSmoMapping(boolean isEvent) throws Exception {
		// Same debug-or-rethrow wrapper as emitSmoToBoMapping.
		try {
			return _emitBoToSmoMapping(isEvent);

		} catch(Exception e) {
			if (Parameters.INSTANCE.isDebug()) {
				StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				return "<!-- emitBoToSmoMapping: boTypeName=" + getBoTypeName() +
				" e=" + sw.getBuffer().toString() + "-->";
			} else {
				throw e;
			}
		}
	}

	/**
	 * The emitted code locates the BO inside the message body, prepares the SMOHeader, Target and
	 * JMSHeader children, then applies the static and dynamic meta-object sections in that order.
	 */
	private String _emitBoToSmoMapping(boolean isEvent) throws Exception {
		StringBuffer snippet = new StringBuffer();

		snippet.append("// Here, we overwrite the Target Address field of the SMOHeader if either the static meta-object");
		snippet.append(NEWLINE);
		snippet.append("//   or the dynamic meta-object contains a specific destination for this message");
		snippet.append(NEWLINE);
		snippet.append(NEWLINE);
		// The message variable name is fixed in the generated code rather than taken from a
		// setter.
		snippet.append("DataObject smoDataObject = (DataObject)ServiceMessageObject_output;");
		snippet.append(NEWLINE);
		String boRefName = getBoRefName();
		// Both path segments use the BO reference name, not the type name; a reference name of
		// "order" gives "body/orderBG/order".
		snippet.append("DataObject body = smoDataObject.getDataObject(\"body/" + boRefName + "BG/" + boRefName + "\");");
		snippet.append(NEWLINE);
		// The parent of the BO is its business graph, which the static section reads the verb
		// from.
		snippet.append("DataObject bodyBG = body.getDataObject(\"..\");");
		snippet.append(NEWLINE);
		snippet.append("DataObject headers = (DataObject)" + getSmoHeaderRefName() + ";");
		snippet.append(NEWLINE);
		snippet.append(NEWLINE);
		// These children are created before any headers.set call so that paths such as
		// "SMOHeader/Target/address" resolve.
		snippet.append("DataObject smoHeader = (DataObject)headers.createDataObject(\"SMOHeader\");");
		snippet.append(NEWLINE);
		snippet.append("DataObject target = smoHeader.createDataObject(\"Target\");");
		snippet.append(NEWLINE);
		snippet.append("DataObject jmsHeader = (DataObject)headers.createDataObject(\"JMSHeader\");");
		snippet.append(NEWLINE);


		// The adapter given to setAdapter must be a JMSConnector, or this cast throws
		// ClassCastException.
		JMSConnector jmsConn = (JMSConnector)this.getAdapter();
		LinkedHashMap allBoAttrs = BOManager.INSTANCE.getBoAttrs();
		/*
		 * Add logic to check static-meta-object for header target destination info
		 */
		String smoName = jmsConn.getConfigMO();
		// The static meta-object section is emitted only when the connector names a configuration
		// meta-object.
		if(smoName != null) {
			snippet.append("// First, check the static meta-object");
			snippet.append(NEWLINE);
			snippet.append(NEWLINE);
			snippet.append("// Load static meta-object");
			snippet.append(NEWLINE);
			snippet.append("StaticMetaObject staticMO = StaticMetaObjectCollection.getStaticMetaObject(\"" +
					smoName + "\", BOUtil.getBONS(\"" + smoName + "\"));");
			snippet.append(NEWLINE);
			snippet.append("String verb = (String)bodyBG.get(\"verb\");");
			snippet.append(NEWLINE);
			// The static attribute is chosen at runtime by BO type and the graph's verb, so one
			// emitted snippet serves every verb.
			snippet.append("Attribute attr = staticMO.getAttribute(\"" +
					this.getBoTypeName() + "\", verb);");
			snippet.append(NEWLINE);
			snippet.append(NEWLINE);
			snippet.append("if (attr != null)");
			snippet.append(NEWLINE);
			snippet.append("{");
			snippet.append(NEWLINE);
			snippet.append("	// Set header properties from static meta-object ASI");
			snippet.append(NEWLINE);
			// The address is "jms:jndi:" plus the runtime destination, followed by connector JNDI
			// settings fixed as literals at generation time.
			snippet.append("	if (attr.getProperty(\"OutputDestination\") != null)");
			snippet.append(NEWLINE);
			snippet.append("		headers.set(\"SMOHeader/Target/address\", \"jms:jndi:\" + attr.getProperty(\"OutputDestination\") + \"?jndiURL=" + jmsConn.getProviderURL() + "&jndiInitialContextFactory=" + jmsConn.getInitialContextFactory() + "&jndiConnectionFactoryName=" + jmsConn.getConnectionFactoryName() + "&replyToName=" + jmsConn.getReplyToDestination() + "\");");
			snippet.append(NEWLINE);
			// Checked after OutputDestination, so when both properties are present the OutputQueue
			// address is the one left in the header.
			snippet.append("	if (attr.getProperty(\"OutputQueue\") != null)");
			snippet.append(NEWLINE);
			snippet.append("		headers.set(\"SMOHeader/Target/address\", \"jms:jndi:\" + attr.getProperty(\"OutputQueue\") + \"?jndiURL=" + jmsConn.getProviderURL() + "&jndiInitialContextFactory=" + jmsConn.getInitialContextFactory() + "&jndiConnectionFactoryName=" + jmsConn.getConnectionFactoryName() + "&replyToName=" + jmsConn.getReplyToDestination() + "\");");
			snippet.append(NEWLINE);
			snippet.append("	if (attr.getProperty(\"OutputFormat\") != null)");
			snippet.append(NEWLINE);
			snippet.append("		headers.set(\"JMSHeader/JMSType\", attr.getProperty(\"OutputFormat\"));");
			snippet.append(NEWLINE);
			// Binding type and import are set whenever the static attribute is found, even if it
			// has no destination property.
			snippet.append("	headers.set(\"SMOHeader/Target/bindingType\", BindingTypeType.JMS_LITERAL);");
			snippet.append(NEWLINE);
			snippet.append("	headers.set(\"SMOHeader/Target/import\", \"Output\");");
			snippet.append(NEWLINE);
			snippet.append("}");
			snippet.append(NEWLINE);
			snippet.append(NEWLINE);
		}
		// Same BO-level ASI lookup as the inbound method, so both directions agree on where the
		// dynamic meta-object lives.
		String asi = AsiUtil.getBOLevelASIHeader(this.getBoTypeName());
		String dmoLocation = getAsiProperty(asi, CW_MO_CONN);
		/*
		 * Next, check for dynamic meta-object
		 */
		if(dmoLocation != null && dmoLocation.length() != 0) {
			// This means that the dynamic meta-object is a child attribute,
			// so now retrieve it to check for header info
			LinkedHashMap topLevelBoAttrs = (LinkedHashMap) allBoAttrs.get(this.getBoTypeName());
			Attribute dynMoAttr = (Attribute) topLevelBoAttrs.get(dmoLocation);
			String dynMoType = dynMoAttr.getType();
			LinkedHashMap dynMoAttrs = (LinkedHashMap) allBoAttrs.get(dynMoType);
			if(!dynMoAttrs.isEmpty()) {
				snippet.append("// Then, check the dynamic meta-object");
				snippet.append(NEWLINE);
				snippet.append(NEWLINE);
				snippet.append("// Load dynamic meta-object");
				snippet.append(NEWLINE);
				snippet.append("String dmoLocation = \"" + dmoLocation + "\";");
				snippet.append(NEWLINE);
				// Read from the BO itself, not from the business graph.
				snippet.append("DataObject dmo = body.getDataObject(dmoLocation);");
				snippet.append(NEWLINE);
				snippet.append(NEWLINE);
				snippet.append("if (dmo != null)");
				snippet.append(NEWLINE);
				snippet.append("{");
				snippet.append(NEWLINE);
				snippet.append("	// Set header properties from dynamic meta-object");
				snippet.append(NEWLINE);
				// Emitted after the static section, so at runtime a set dynamic destination
				// overwrites any static address; OutputQueue again follows OutputDestination.
				if(dynMoAttrs.containsKey("OutputDestination")) {
					snippet.append("	if (dmo.isSet(\"OutputDestination\"))");
					snippet.append(NEWLINE);
					snippet.append("		headers.set(\"SMOHeader/Target/address\", \"jms:jndi:\" + dmo.getString(\"OutputDestination\") + \"?jndiURL=" + jmsConn.getProviderURL() + "&jndiInitialContextFactory=" + jmsConn.getInitialContextFactory() + "&jndiConnectionFactoryName=" + jmsConn.getConnectionFactoryName() + "&replyToName=" + jmsConn.getReplyToDestination() + "\");");
					snippet.append(NEWLINE);
				}
				if(dynMoAttrs.containsKey("OutputQueue")) {
					snippet.append("	if (dmo.isSet(\"OutputQueue\"))");
					snippet.append(NEWLINE);
					snippet.append("		headers.set(\"SMOHeader/Target/address\", \"jms:jndi:\" + dmo.getString(\"OutputQueue\") + \"?jndiURL=" + jmsConn.getProviderURL() + "&jndiInitialContextFactory=" + jmsConn.getInitialContextFactory() + "&jndiConnectionFactoryName=" + jmsConn.getConnectionFactoryName() + "&replyToName=" + jmsConn.getReplyToDestination() + "\");");
					snippet.append(NEWLINE);
				}
				// Emitted whether or not the migrated type lists OutputFormat; isSet decides at
				// runtime.
				snippet.append("	if (dmo.isSet(\"OutputFormat\"))");
				snippet.append(NEWLINE);
				snippet.append("		headers.set(\"JMSHeader/JMSType\", dmo.getString(\"OutputFormat\"));");
				snippet.append(NEWLINE);
				// Only the import is set here; the binding type is set in the static section
				// alone.
				snippet.append("	headers.set(\"SMOHeader/Target/import\", \"Output\");");
				snippet.append(NEWLINE);
				snippet.append("}");
				snippet.append(NEWLINE);
			}
		}

		return snippet.toString();
	}



}
