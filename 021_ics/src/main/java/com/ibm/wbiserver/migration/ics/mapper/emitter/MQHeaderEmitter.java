/*
 * Builds Java source text, as strings, that generated code runs to copy header fields between a
 * service message object and a business object for an MQ adapter. Each public emit method wraps a
 * private builder; in debug mode a failure becomes an XML-style comment holding the stack trace
 * instead of being thrown. Both builders read the BO-level ASI for the cw_mo_conn property and
 * look up that attribute's type in the BOManager attribute tree to decide whether a dynamic
 * meta-object block is emitted. The outbound builder first emits a static meta-object block from
 * the adapter's configuration meta-object, so dynamic values, assigned later in the generated
 * code, override static ones.
 */
package com.ibm.wbiserver.migration.ics.mapper.emitter;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.adapter.models.MQConnector;
import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;

/**
 * Values from the inherited accessors getBoTypeName, getBoRefName, getSmoHeaderRefName and
 * getAsiProperty are spliced verbatim into generated statements, so they must be valid Java
 * identifiers or string content.
 */
public class MQHeaderEmitter extends JavaSnippetEmitter {
	static public final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Generated lines end with the host platform's separator, not a fixed "\n".
	 */
	private static final String NEWLINE = System.getProperty("line.separator");

	/**
	 * ASI property name of the Dynamic Meta Object.  The attribute containing 
	 * a Dynamic Meta Object will have this ASI field.
	 */
	private static final String CW_MO_CONN = "cw_mo_conn";

	/**
	 * Create the emitSmoToBoMapping for default MQ Map.
	 * 
	 * @return Java string with SMO to BO Mapping
	 * @throws Exception
	 */
	@Override
	public String emitSmoToBoMapping(boolean isEvent) throws Exception {
		try {
			return _emitSmoToBoMapping(isEvent);
		} catch (Exception e) {

			// In debug mode the caller receives this comment text in place of a snippet, so the
			// failure shows up inside the generated output rather than stopping the run.
			if (Parameters.INSTANCE.isDebug()) {
				StringWriter writer = new StringWriter();
				e.printStackTrace(new PrintWriter(writer));
				return "<!-- emitSmoToBoMapping: boTypeName=" + getBoTypeName()
						+ " e=" + writer.getBuffer().toString() + "-->";
			} else {
				throw e;
			}
		}
	}

	/**
	 * Inbound builder: the generated code creates a business graph and its child BO, assigns the
	 * child to the BO reference variable, then optionally fills the dynamic meta-object from the
	 * incoming headers.
	 */
	private String _emitSmoToBoMapping(boolean isEvent) throws Exception {
		StringBuffer buffer = new StringBuffer();

		buffer
				.append("BOFactory boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\");");
		buffer.append(NEWLINE);
		// For type Customer this emits boFactory.create with namespace
		// ".../BOSchema/Customer/CustomerBG" and type name "CustomerBG"; the child created next is
		// named "Customer".
		buffer
				.append("DataObject outputBG = boFactory.create(\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/"
						+ getBoTypeName()
						+ "/"
						+ getBoTypeName()
						+ "BG\",\""
						+ getBoTypeName() + "BG\");");
		buffer.append(NEWLINE);
		buffer.append("DataObject outputBO = outputBG.createDataObject(\""
				+ getBoTypeName() + "\");");
		buffer.append(NEWLINE);
		// The BO reference must be assigned before any dmo lookup, because later generated
		// statements reach the meta-object through outputBO.
		buffer.append(getBoRefName() + " = outputBO;");
		buffer.append(NEWLINE);
		buffer.append(NEWLINE);
		buffer.append("DataObject headers = (DataObject)"
				+ getSmoHeaderRefName() + ";");
		buffer.append(NEWLINE);
		buffer.append(NEWLINE);

		//	Here we check whether or not a Dynamic Meta Object is used for the MQ connector.

		// Retrieve ASI from BO level
		String asi = AsiUtil.getBOLevelASIHeader(getBoTypeName());

		//Retrieve Dynamic Meta Object location
		String dmoLocation = getAsiProperty(asi, CW_MO_CONN);
		// Only a non-empty cw_mo_conn value selects the dynamic branch; null or "" falls through
		// to the final comment line. If the value names no attribute of the main BO, the map
		// lookup yields null and getType throws, which the public wrapper turns into a debug
		// comment or rethrows.
		if (dmoLocation != null && dmoLocation.length() > 0) {

			// if ASI not null then Dynamic Meta Object is used
			LinkedHashMap allBoAttrs = BOManager.INSTANCE.getBoAttrs();
			LinkedHashMap mainBoAttrs = (LinkedHashMap) allBoAttrs
					.get(getBoTypeName());

			Attribute dynMoAttr = (Attribute) mainBoAttrs.get(dmoLocation);
			String dynMoType = dynMoAttr.getType();
			LinkedHashMap dynMoAttrs = (LinkedHashMap) allBoAttrs
					.get(dynMoType);

			//	Verify that this BO really does have a Dynamic Meta Object.
			//	If no properties are found, then the ASI field points to a BO that is not
			//	a Dynamic Meta Object.
			if (dynMoAttrs.isEmpty())
				return buffer.toString();

			//	Dynamic Meta Object location in the BO
			buffer.append("String dmoLocation = \"" + dmoLocation + "\";");
			buffer.append(NEWLINE);
			buffer
					.append("DataObject dmo = outputBO.getDataObject(dmoLocation);");
			buffer.append(NEWLINE);
			buffer.append(NEWLINE);

			// The runtime null check covers a BO instance whose meta-object child was never
			// populated.
			buffer.append("if (dmo != null)");
			buffer.append(NEWLINE);
			buffer.append("{");
			buffer.append(NEWLINE);
			buffer
					.append("\t// Set dynamic meta-object properties from header fields");
			buffer.append(NEWLINE);
			buffer.append(NEWLINE);

			// Each known property present in the meta-object's definition gets a statement that
			// the generated code also guards at runtime by checking the dmo type. Statements
			// appear in the order of these checks, not the map's order; properties absent from the
			// definition produce nothing.
			if (dynMoAttrs.containsKey("CorrelationID")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "CorrelationID" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "CorrelationID"
								+ "\", headers.get(\"JMSHeader/JMSCorrelationID\"));");
				buffer.append(NEWLINE);

			}

			if (dynMoAttrs.containsKey("ReplyToQueue")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "ReplyToQueue" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "ReplyToQueue"
								+ "\", headers.get(\"JMSHeader/JMSReplyTo\"));");
				buffer.append(NEWLINE);

			}

			if (dynMoAttrs.containsKey("DeliveryMode")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "DeliveryMode" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "DeliveryMode"
								+ "\", headers.get(\"JMSHeader/JMSDeliveryMode\"));");
				buffer.append(NEWLINE);

			}

			if (dynMoAttrs.containsKey("Priority")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "Priority" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "Priority"
								+ "\", headers.get(\"JMSHeader/JMSPriority\"));");
				buffer.append(NEWLINE);

			}

			if (dynMoAttrs.containsKey("Destination")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "Destination" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "Destination"
								+ "\", headers.get(\"JMSHeader/JMSDestination\"));");
				buffer.append(NEWLINE);

			}

			if (dynMoAttrs.containsKey("Expiration")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "Expiration" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "Expiration"
								+ "\", headers.get(\"JMSHeader/JMSExpiration\"));");
				buffer.append(NEWLINE);

			}

			if (dynMoAttrs.containsKey("MessageID")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "MessageID" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "MessageID"
								+ "\", headers.get(\"JMSHeader/JMSMessageID\"));");
				buffer.append(NEWLINE);

			}

			if (dynMoAttrs.containsKey("Redelivered")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "Redelivered" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "Redelivered"
								+ "\", headers.get(\"JMSHeader/JMSRedelivered\"));");
				buffer.append(NEWLINE);

			}

			if (dynMoAttrs.containsKey("TimeStamp")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "TimeStamp" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "TimeStamp"
								+ "\", headers.get(\"JMSHeader/JMSTimestamp\"));");
				buffer.append(NEWLINE);

			}

			if (dynMoAttrs.containsKey("JMSType")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "JMSType" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "JMSType"
								+ "\", headers.get(\"JMSHeader/JMSType\"));");
				buffer.append(NEWLINE);

			}

			///////////////////////////////////////
			// Copy InputFormat

			if (dynMoAttrs.containsKey("InputFormat")) {

				buffer.append("\tif (dmo.getType().getProperty(\""
						+ "InputFormat" + "\") != null)");
				buffer.append(NEWLINE);
				buffer
						.append("\t\tdmo.set(\""
								+ "InputFormat"
								+ "\", headers.get(\"MQHeader/control/Format\"));");
				buffer.append(NEWLINE);

			}
			// Closes the generated "if (dmo != null)" block opened above, so every dmo.set
			// statement stays inside it.
			buffer.append("}");
			buffer.append(NEWLINE);
			return buffer.toString();
		}

		// The setup statements already in buffer are returned, followed by this comment line.
		buffer.append("// BusinessObject " + getBoTypeName() + " does not use Dynamamic Meta Object");
		// No newline follows this comment line, so a caller appending more code must add its own
		// separator.
		return buffer.toString();
	}


	/**
	 * Create the emitBoToSmoMapping for default MQ Map.
	 * 
	 * @return Java string with BO To SMO Mapping
	 * @throws Exception
	 */
	@Override
	public String emitBoToSmoMapping(boolean isEvent) throws Exception {
		try {
			return _emitBoToSmoMapping(isEvent);
		} catch (Exception e) {

			if (Parameters.INSTANCE.isDebug()) {
				StringWriter writer = new StringWriter();
				e.printStackTrace(new PrintWriter(writer));
				return "<!-- emitBoToSmoMapping: boTypeName=" + getBoTypeName()
						+ " e=" + writer.getBuffer().toString() + "-->";
			} else {
				throw e;
			}
		}
	}

	/**
	 * Outbound builder: the generated code locates the body BO and its business graph, creates the
	 * SMOHeader/Target and MQHeader/control containers, then emits static and dynamic meta-object
	 * blocks that may overwrite the target address and format.
	 */
	private String _emitBoToSmoMapping(boolean isEvent) throws Exception {
		StringBuffer buffer = new StringBuffer();

		buffer
				.append("// Here, we overwrite the Target Address field of the SMOHeader if either the static meta-object");
		buffer.append(NEWLINE);
		buffer
				.append("//   or the dynamic meta-object contains a specific destination for this message");
		buffer.append(NEWLINE);
		buffer.append(NEWLINE);

		buffer.append("DataObject smoDataObject = (DataObject)ServiceMessageObject_output;");
		buffer.append(NEWLINE);

		String boRefName = getBoRefName();
		// For reference name Customer the body path is "body/CustomerBG/Customer".
		buffer.append("DataObject body = smoDataObject.getDataObject(\"body/"
				+ boRefName + "BG/" + boRefName + "\");");
		buffer.append(NEWLINE);
		// The ".." path step yields the containing business graph, whose verb is read in the
		// static block.
		buffer.append("DataObject bodyBG = body.getDataObject(\"..\");");
		buffer.append(NEWLINE);

		buffer.append("DataObject headers = (DataObject)"
				+ getSmoHeaderRefName() + ";");
		buffer.append(NEWLINE);

		buffer
				.append("DataObject smoHeader = headers.createDataObject(\"SMOHeader\");");
		buffer.append(NEWLINE);
		buffer
				.append("DataObject target = smoHeader.createDataObject(\"Target\");");
		buffer.append(NEWLINE);

		buffer
				.append("DataObject mqHeader = headers.createDataObject(\"MQHeader\");");
		buffer.append(NEWLINE);
		buffer
				.append("DataObject control = mqHeader.createDataObject(\"control\");");
		buffer.append(NEWLINE);
		buffer.append(NEWLINE);

		//	retrieve connection from BO component
		MQConnector mqConn = (MQConnector) getAdapter();

		//	retrieve BO attribute tree from the BO manager
		LinkedHashMap allBoAttrs = BOManager.INSTANCE.getBoAttrs();

		//	Static meta-object block

		String smoName = mqConn.getConfigMO();
		// The static block, and the generated attr variable it declares, exist only when a
		// configuration meta-object is named; the dynamic block depends on that.
		if (smoName != null) {
			//	check for static meta-object
			buffer.append("// First, check the static meta-object");
			buffer.append(NEWLINE);
			buffer.append(NEWLINE);

			buffer.append("// Load static meta-object");
			buffer.append(NEWLINE);
			buffer
					.append("StaticMetaObject staticMO = StaticMetaObjectCollection.getStaticMetaObject(\""
							+ smoName
							+ "\", BOUtil.getBONS(\""
							+ smoName
							+ "\"));");
			buffer.append(NEWLINE);

			buffer
					.append("String verb = (String)bodyBG.get(\"verb\");");
			buffer.append(NEWLINE);

			// The static meta-object entry is selected by both BO type name and the runtime verb,
			// so each verb can route differently.
			buffer
					.append("Attribute attr = staticMO.getAttribute(\""
							+ getBoTypeName() + "\", verb);");
			buffer.append(NEWLINE);
			buffer.append(NEWLINE);

			buffer.append("if (attr != null)");
			buffer.append(NEWLINE);
			buffer.append("{");
			buffer.append(NEWLINE);
			buffer
					.append("\t// Set header properties from static meta-object ASI");
			buffer.append(NEWLINE);

			buffer
					.append("\tif (attr.getProperty(\"OutputDestination\") != null)");
			buffer.append(NEWLINE);
			buffer
					.append("\t\theaders.set(\"SMOHeader/Target/address\", \"wmq://"
							+ mqConn.getHostname()
							+ "/msg/queue/\" + attr.getQueue(attr.getProperty(\"OutputDestination\")) +\"@"
							+ mqConn.getQueueManager() + "\");");
			buffer.append(NEWLINE);
			buffer.append("\tif (attr.getProperty(\"OutputQueue\") != null)");
			buffer.append(NEWLINE);
			buffer
					.append("\t\theaders.set(\"SMOHeader/Target/address\", \"wmq://"
							+ mqConn.getHostname()
							+ "/msg/queue/\" + attr.getQueue(attr.getProperty(\"OutputQueue\")) +\"@"
							+ mqConn.getQueueManager() + "\");");
			buffer.append(NEWLINE);

			buffer
					.append("\tif (attr.getProperty(\"OutputFormat\") != null)");
			buffer.append(NEWLINE);
			buffer
					.append("\t\theaders.set(\"MQHeader/control/Format\", attr.getProperty(\"OutputFormat\"));");
			buffer.append(NEWLINE);

			// The import name is set to Output whenever a static entry matched, even if no
			// destination property was present.
			buffer.append("\theaders.set(\"SMOHeader/Target/import\", \"Output\");");

			buffer.append(NEWLINE);
			buffer.append("}");
			buffer.append(NEWLINE);
			buffer.append(NEWLINE);
		}

		//	Dynamic meta-object block

		// Retrieve ASI from BO level
		String asi = AsiUtil.getBOLevelASIHeader(getBoTypeName());

		//Retrieve Dynamic Meta Object location
		String dmoLocation = getAsiProperty(asi, CW_MO_CONN);

		// Without the ASI property the result holds the setup and, when configured, the static
		// block only.
		if (dmoLocation == null || dmoLocation.length() == 0) {
			//	return if dynamic meta-object ASI is not present
			return (buffer.toString());
		}

		LinkedHashMap topLevelBoAttrs = (LinkedHashMap) allBoAttrs
				.get(getBoTypeName());
		// As in the inbound builder, a location naming no attribute makes this lookup null and the
		// getType call throws.
		Attribute dynMoAttr = (Attribute) topLevelBoAttrs.get(dmoLocation);
		String dynMoType = dynMoAttr.getType();

		LinkedHashMap dynMoAttrs = (LinkedHashMap) allBoAttrs.get(dynMoType);
		//	return if the dynamic meta-object attribute map is empty
		if (dynMoAttrs.isEmpty())
			return (buffer.toString());

		//	check for dynamic meta-object
		buffer.append("// Then, check the dynamic meta-object");
		buffer.append(NEWLINE);
		buffer.append(NEWLINE);
		buffer.append("// Load dynamic meta-object");
		buffer.append(NEWLINE);
		// The location string is embedded in quotes without escaping, so it must not contain quote
		// or backslash characters.
		buffer.append("String dmoLocation = \"" + dmoLocation + "\";");
		buffer.append(NEWLINE);
		buffer.append("DataObject dmo = body.getDataObject(dmoLocation);");
		buffer.append(NEWLINE);

		buffer.append(NEWLINE);

		buffer.append("if (dmo != null)");
		buffer.append(NEWLINE);
		buffer.append("{");
		buffer.append(NEWLINE);
		buffer
				.append("\t// Set header properties from dynamic meta-object");
		buffer.append(NEWLINE);
		// The static entry attr is declared only with a configuration meta-object and is null when
		// none matched; without it the dynamic value is taken as the queue name.
		String queueOf = (smoName != null) ? "(attr != null ? attr.getQueue(%1$s) : %1$s)" : "%1$s";
		// With a configuration meta-object, the %1$s placeholder is filled twice, giving "(attr !=
		// null ? attr.getQueue(dmo.getString(\"OutputDestination\")) :
		// dmo.getString(\"OutputDestination\"))"; without one it is just the dmo.getString call.
		if (dynMoAttrs.containsKey("OutputDestination")) {
			buffer.append("\tif (dmo.isSet(\"OutputDestination\"))");
			buffer.append(NEWLINE);
			buffer
					.append("\t\theaders.set(\"SMOHeader/Target/address\", \"wmq://"
							+ mqConn.getHostname()
							+ "/msg/queue/\" + " + String.format(queueOf, "dmo.getString(\"OutputDestination\")") + " +\"@"
							+ mqConn.getQueueManager() + "\");");
			buffer.append(NEWLINE);
		}

		if (dynMoAttrs.containsKey("OutputQueue")) {
			// Emitted after OutputDestination, so at runtime a set OutputQueue overrides it, and
			// both override any static address written earlier.
			buffer.append("\tif (dmo.isSet(\"OutputQueue\"))");
			buffer.append(NEWLINE);
			buffer
					.append("\t\theaders.set(\"SMOHeader/Target/address\", \"wmq://"
							+ mqConn.getHostname()
							+ "/msg/queue/\" + " + String.format(queueOf, "dmo.getString(\"OutputQueue\")") + " +\"@"
							+ mqConn.getQueueManager() + "\");");
			buffer.append(NEWLINE);
		}

		// This format check is emitted regardless of the meta-object's declared attributes; the
		// generated isSet call decides at runtime.
		buffer.append("\tif (dmo.isSet(\"OutputFormat\"))");
		buffer.append(NEWLINE);
		buffer
				.append("\t\theaders.set(\"MQHeader/control/Format\", dmo.getString(\"OutputFormat\"));");
		buffer.append(NEWLINE);

		// Whenever a dynamic meta-object instance exists, the import name is set to Output,
		// repeating or supplying the static block's setting.
		buffer.append("\theaders.set(\"SMOHeader/Target/import\", \"Output\");");

		buffer.append(NEWLINE);
		buffer.append("}");
		buffer.append(NEWLINE);


		return buffer.toString();
	}
}
