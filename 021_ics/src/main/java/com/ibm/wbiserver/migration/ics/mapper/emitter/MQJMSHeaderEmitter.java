/*
 * Generates, as text, Java snippets that copy JMS header fields between a service message object
 * and a business object's meta-objects, in both directions. Each public emit method wraps a
 * private builder; in debug mode an exception becomes a text block holding its stack trace,
 * otherwise it is rethrown. Both builders read the BO-level ASI property cw_mo_conn to find the
 * attribute that holds the dynamic meta-object. They look that attribute's type up in BOManager's
 * attribute table and emit one statement per field that type declares. The BO-to-SMO builder emits
 * the configuration meta-object's settings before the dynamic meta-object's, so at run time the
 * dynamic values are assigned last and win.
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
 * Emits the Java snippets that map the MQ JMS headers to and from
 * the static and dynamic meta-objects of a business object.
 */
public class MQJMSHeaderEmitter extends JavaSnippetEmitter
{	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";

	/**
	 * Platform line separator, so the emitted snippet uses the host's line endings.
	 */
	private static final String NEWLINE = System.getProperty("line.separator");
	/**
	 * ASI key whose value is the name of the BO attribute that holds the dynamic meta-object.
	 */
	private static final String CW_MO_CONN = "cw_mo_conn";

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.migration.ics.mapper.emitter.Emitter#emitSmoToBoMapping(boolean)
	 */
	@Override
	public String emitSmoToBoMapping(boolean isEvent)
	throws Exception
	{	
		String text = null;
		try
		{	text = _emitSmoToBoMapping(isEvent);
		}
		catch(Exception e)
		{	if(Parameters.INSTANCE.isDebug())
			{	StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				// The debug text is wrapped in XML comment delimiters and is returned in place of
				// the snippet.
				text = "<!-- emitSmoToBoMapping: boTypeName="+getBoTypeName()+" e="+sw.getBuffer().toString()+"-->";
			}
			else
			{	throw e;
			}
		}

		return(text);
	}

	/**
	 * Emits code that builds a new BG and BO, assigns the BO to the reference variable, and, when
	 * a dynamic meta-object is configured, fills it from the JMS header fields.
	 */
	private String _emitSmoToBoMapping(boolean isEvent)
	throws Exception
	{	StringBuffer sb = new StringBuffer();
		sb.append("BOFactory boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\");"); 
		sb.append(NEWLINE);
		// The namespace is the fixed schema prefix plus the type name, and the type is the name
		// plus BG; for a BO type Customer the type created is CustomerBG.
		sb.append("DataObject outputBG = boFactory.create(\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/" + getBoTypeName() + "/" + getBoTypeName() + "BG\",\"" + getBoTypeName() + "BG\");"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(NEWLINE);
		sb.append("DataObject outputBO = outputBG.createDataObject(\"" + getBoTypeName() + "\");"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(NEWLINE);
		// Makes the new BO reachable through the variable named by getBoRefName, which the rest of
		// the generated mapping uses.
		sb.append(getBoRefName() + " = outputBO;"); //$NON-NLS-1$
		sb.append(NEWLINE);
		sb.append(NEWLINE);

		// Map Header
		sb.append("DataObject headers = (DataObject)" + getSmoHeaderRefName() + ";"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(NEWLINE);
		sb.append(NEWLINE);

		// A null or empty cw_mo_conn means there is no dynamic meta-object. In that case the graph
		// creation text built above is returned, followed by a comment line.
		String asi = AsiUtil.getBOLevelASIHeader(getBoTypeName());
		// getAsiProperty pulls the cw_mo_conn value out of the BO-level ASI header string.
		String dmoLocation = getAsiProperty(asi, CW_MO_CONN);
		if ((dmoLocation != null) && (dmoLocation.length() > 0))
		{	// Load dynamic metaobject
			// A missing BO type, attribute or meta-object type makes a get return null, and the
			// next dereference throws; the public wrapper then either rethrows or, in debug mode,
			// returns the debug text.
			LinkedHashMap boForType = BOManager.INSTANCE.getBoAttrs();
			LinkedHashMap boAttrs = (LinkedHashMap)boForType.get(getBoTypeName());
			Attribute boParentAttr = (Attribute)boAttrs.get(dmoLocation);
			String dmoTypeName = boParentAttr.getType();
			LinkedHashMap dmoAttrs = (LinkedHashMap)boForType.get(dmoTypeName);
			// An empty attribute map for the meta-object type emits nothing more, but the method
			// still returns without the trailing note.
			if (!dmoAttrs.isEmpty())
			{	// Do not write anything if the dynamic meta-object type has no attributes
				sb.append("String dmoLocation = \"" + dmoLocation + "\";"); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append(NEWLINE);
				sb.append("DataObject dmo = outputBO.getDataObject(dmoLocation);"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append(NEWLINE);

				// Generated guard for a BO that holds no value at the meta-object location.
				sb.append("if (dmo != null)"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append("{"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append("\t// Set dynamic meta-object properties from header fields"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append(NEWLINE);

				// Each field is emitted only if the meta-object type declares it at migration
				// time, and the generated code checks the property again at run time through
				// getProperty.
				if (dmoAttrs.containsKey("CorrelationID")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"CorrelationID\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\tdmo.set(\"CorrelationID\", headers.get(\"JMSHeader/JMSCorrelationID\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("ReplyToQueue")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"ReplyToQueue\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\tdmo.set(\"ReplyToQueue\", headers.get(\"JMSHeader/JMSReplyTo\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("DeliveryMode")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"DeliveryMode\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\tdmo.set(\"DeliveryMode\", headers.get(\"JMSHeader/JMSDeliveryMode\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("Priority")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"Priority\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\tdmo.set(\"Priority\", headers.get(\"JMSHeader/JMSPriority\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("Destination")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"Destination\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\tdmo.set(\"Destination\", headers.get(\"JMSHeader/JMSDestination\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("Expiration")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"Expiration\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\tdmo.set(\"Expiration\", headers.get(\"JMSHeader/JMSExpiration\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("MessageID")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"MessageID\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\tdmo.set(\"MessageID\", headers.get(\"JMSHeader/JMSMessageID\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("Redelivered")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"Redelivered\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\tdmo.set(\"Redelivered\", headers.get(\"JMSHeader/JMSRedelivered\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("TimeStamp")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"TimeStamp\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\tdmo.set(\"TimeStamp\", headers.get(\"JMSHeader/JMSTimestamp\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("JMSType")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"JMSType\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\tdmo.set(\"JMSType\", headers.get(\"JMSHeader/JMSType\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("InputFormat")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.getType().getProperty(\"InputFormat\") != null)"); //$NON-NLS-1$
					sb.append(NEWLINE);
					// InputFormat is filled from the same JMSHeader/JMSType header as the JMSType
					// field.
					sb.append("\t\tdmo.set(\"InputFormat\", headers.get(\"JMSHeader/JMSType\"));"); //$NON-NLS-1$ //$NON-NLS-2$
					sb.append(NEWLINE);
				}

				sb.append("}"); //$NON-NLS-1$
				sb.append(NEWLINE);
			}
					
			// Reached whenever cw_mo_conn is non-empty, so the trailing note is added only when no
			// dynamic meta-object is configured.
			return(sb.toString());
		}

		return(sb.toString() + "// BusinessObject "+getBoTypeName()+" does not use Dynamamic Meta Object");
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.migration.ics.mapper.emitter.Emitter#emitBoToSmoMapping(boolean)
	 */
	@Override
	public String emitBoToSmoMapping(boolean isEvent)
	throws Exception
	{	
		String text = null;
		try
		{	text = _emitBoToSmoMapping(isEvent);
		}
		catch(Exception e)
		{	if(Parameters.INSTANCE.isDebug())
			{	StringWriter sw = new StringWriter();
				e.printStackTrace(new PrintWriter(sw));
				text = "<!-- emitBoToSmoMapping: boTypeName="+getBoTypeName()+" e="+sw.getBuffer().toString()+"-->";
			}
			else
			{	throw e;
			}
		}

		return(text);
	}

	/**
	 * Emits code that finds the body BO and its BG, creates the SMOHeader/Target and
	 * MQHeader/control objects, then overrides the target address and format from the static and
	 * dynamic meta-objects.
	 */
	private String _emitBoToSmoMapping(boolean isEvent)
	throws Exception
	{	StringBuffer sb = new StringBuffer();
		sb.append("// Here, we overwrite the Target Address field of the SMOHeader if either the static meta-object"); //$NON-NLS-1$
		sb.append(NEWLINE);
		sb.append("//   or the dynamic meta-object contains a specific destination for this message"); //$NON-NLS-1$
		sb.append(NEWLINE);
		sb.append(NEWLINE);
		sb.append("DataObject smoDataObject = (DataObject)ServiceMessageObject_output;"); //$NON-NLS-1$
		sb.append(NEWLINE);
		String boFolder = getBoRefName(); 
		// The path is built from getBoRefName, not the type name; a reference name order gives
		// body/orderBG/order.
		sb.append("DataObject body = smoDataObject.getDataObject(\"body/" + boFolder + "BG/" + boFolder + "\");"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		sb.append(NEWLINE);
		// The path .. yields the containing BG, which the static section needs for its verb.
		sb.append("DataObject bodyBG = body.getDataObject(\"..\");"); //$NON-NLS-1$
		sb.append(NEWLINE);
		String smoMessage = getSmoHeaderRefName();
		sb.append("DataObject headers = (DataObject)" + smoMessage + ";"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(NEWLINE);
		// createDataObject makes fresh child objects, so the later headers.set paths into
		// SMOHeader/Target and MQHeader/control have objects to write into.
		sb.append("DataObject smoHeader = headers.createDataObject(\"SMOHeader\");"); //$NON-NLS-1$
		sb.append(NEWLINE);
		sb.append("DataObject target = smoHeader.createDataObject(\"Target\");"); //$NON-NLS-1$
		sb.append(NEWLINE);
		sb.append("DataObject mqHeader = headers.createDataObject(\"MQHeader\");"); //$NON-NLS-1$
		sb.append(NEWLINE);
		sb.append("DataObject control = mqHeader.createDataObject(\"control\");"); //$NON-NLS-1$
		sb.append(NEWLINE);
		sb.append(NEWLINE);

		// getAdapter must return an MQConnector here, or the cast throws.
		MQConnector mqConn = (MQConnector)getAdapter();
		LinkedHashMap boForType = BOManager.INSTANCE.getBoAttrs();
	
		// A null configuration meta-object name skips this section, so the generated code then
		// never declares staticMO or attr.
		String smoName = mqConn.getConfigMO();
		if (smoName != null)	/* sometimes, there is no static meta-object */
		{	sb.append("// First, check the static meta-object"); //$NON-NLS-1$
			sb.append(NEWLINE);
			sb.append(NEWLINE);
			sb.append("// Load static meta-object"); //$NON-NLS-1$
			sb.append(NEWLINE);
			sb.append("StaticMetaObject staticMO = StaticMetaObjectCollection.getStaticMetaObject(\"" + smoName + "\", BOUtil.getBONS(\"" + smoName + "\"));"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			sb.append(NEWLINE);
			sb.append("String verb = (String)bodyBG.get(\"verb\");"); //$NON-NLS-1$
			sb.append(NEWLINE);
			// The static entry is chosen by BO type name and by the verb read from the BG.
			sb.append("Attribute attr = staticMO.getAttribute(\"" + getBoTypeName() + "\", verb);"); //$NON-NLS-1$ //$NON-NLS-2$
			sb.append(NEWLINE);
			sb.append(NEWLINE);	
			sb.append("if (attr != null)"); //$NON-NLS-1$
			sb.append(NEWLINE);
			sb.append("{"); //$NON-NLS-1$
			sb.append(NEWLINE);
			sb.append("\t// Set header properties from static meta-object ASI"); //$NON-NLS-1$
			sb.append(NEWLINE);
			sb.append("\tif (attr.getProperty(\"OutputDestination\") != null)"); //$NON-NLS-1$
			sb.append(NEWLINE);
			sb.append("\t\theaders.set(\"SMOHeader/Target/address\", \"jms:/queue?destination=\" + attr.getQueue(attr.getProperty(\"OutputDestination\")) + \"&connectionFactory=&targetService=Output\");"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			sb.append(NEWLINE);
			sb.append("\tif (attr.getProperty(\"OutputQueue\") != null)"); //$NON-NLS-1$
			sb.append(NEWLINE);
			// OutputQueue is tested after OutputDestination, so when both are set the address
			// built from OutputQueue is the one left in the header.
			sb.append("\t\theaders.set(\"SMOHeader/Target/address\", \"jms:/queue?destination=\" + attr.getQueue(attr.getProperty(\"OutputQueue\")) + \"&connectionFactory=&targetService=Output\");"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			sb.append(NEWLINE);
			sb.append("\tif (attr.getProperty(\"OutputFormat\") != null)"); //$NON-NLS-1$
			sb.append(NEWLINE);
			sb.append("\t\theaders.set(\"MQHeader/control/Format\", attr.getProperty(\"OutputFormat\"));"); //$NON-NLS-1$ //$NON-NLS-2$
			sb.append(NEWLINE);
			// The import is set to Output whenever a static entry matched, even when no address
			// property is present.
			sb.append("\theaders.set(\"SMOHeader/Target/import\", \"Output\");"); //$NON-NLS-1$
			sb.append(NEWLINE);
			sb.append("}"); //$NON-NLS-1$
			sb.append(NEWLINE);		
			sb.append(NEWLINE);	
		}

		String asi = AsiUtil.getBOLevelASIHeader(getBoTypeName());
		String dmoLocation = getAsiProperty(asi, CW_MO_CONN);
		// Same condition as in the SMO-to-BO builder: the meta-object is used only for a non-null,
		// non-empty cw_mo_conn.
		if ((dmoLocation != null) && (dmoLocation.length() != 0))
		{	// Load dynamic metaobject
			LinkedHashMap boAttrs = (LinkedHashMap)boForType.get(getBoTypeName());
			Attribute boParentAttr = (Attribute)boAttrs.get(dmoLocation);
			String dmoTypeName = boParentAttr.getType();
			LinkedHashMap dmoAttrs = (LinkedHashMap)boForType.get(dmoTypeName);
			if (!dmoAttrs.isEmpty())
			{	// Do not write anything if the dynamic meta-object type has no attributes
				sb.append("// Then, check the dynamic meta-object"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append(NEWLINE);
				sb.append("// Load dynamic meta-object"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append("String dmoLocation = \"" + dmoLocation + "\";"); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append(NEWLINE);
				// Unlike the other direction, the meta-object is read from the incoming body BO
				// rather than from a newly created one.
				sb.append("DataObject dmo = body.getDataObject(dmoLocation);"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append(NEWLINE);
				sb.append("if (dmo != null)"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append("{"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append("\t// Set header properties from dynamic meta-object"); //$NON-NLS-1$
				sb.append(NEWLINE);
				// The static entry attr is declared only with a configuration meta-object and is
				// null when none matched; without it the dynamic value is taken as the queue name.
				String queueOf = (smoName != null) ? "(attr != null ? attr.getQueue(%1$s) : %1$s)" : "%1$s"; //$NON-NLS-1$ //$NON-NLS-2$

				if (dmoAttrs.containsKey("OutputDestination")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.isSet(\"OutputDestination\"))"); //$NON-NLS-1$
					sb.append(NEWLINE);
					// With a configuration meta-object the format gives (attr != null ?
					// attr.getQueue(dmo.getString("OutputDestination")) :
					// dmo.getString("OutputDestination")); %1$s lets one argument fill both
					// places.
					sb.append("\t\theaders.set(\"SMOHeader/Target/address\", \"jms:/queue?destination=\" + " + String.format(queueOf, "dmo.getString(\"OutputDestination\")") + " + \"&connectionFactory=&targetService=Output\");"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					sb.append(NEWLINE);
				}

				if (dmoAttrs.containsKey("OutputQueue")) //$NON-NLS-1$
				{	sb.append("\tif (dmo.isSet(\"OutputQueue\"))"); //$NON-NLS-1$
					sb.append(NEWLINE);
					sb.append("\t\theaders.set(\"SMOHeader/Target/address\", \"jms:/queue?destination=\" + " + String.format(queueOf, "dmo.getString(\"OutputQueue\")") + " + \"&connectionFactory=&targetService=Output\");"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					sb.append(NEWLINE);
				}

				// OutputFormat is emitted whether or not the meta-object type declares it; only
				// the run-time isSet test guards it.
				sb.append("\tif (dmo.isSet(\"OutputFormat\"))"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append("\t\theaders.set(\"MQHeader/control/Format\", dmo.getString(\"OutputFormat\"));"); //$NON-NLS-1$ //$NON-NLS-2$
				sb.append(NEWLINE);
				// The import is set to Output whenever the dynamic meta-object is present,
				// whatever fields it has set.
				sb.append("\theaders.set(\"SMOHeader/Target/import\", \"Output\");"); //$NON-NLS-1$
				sb.append(NEWLINE);
				sb.append("}"); //$NON-NLS-1$
				sb.append(NEWLINE);
			}
		}

		// When neither meta-object applies, only the header setup code is returned, with no note.
		return(sb.toString());
	}
}
