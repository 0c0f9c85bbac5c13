/*
 * Generates Java source text, as strings, that moves data between the JMS and SMO headers of a
 * service message object and a business object for a generic JMS binding. emitSmoToBoMapping
 * produces code that builds the business graph and business object, then copies JMS header fields
 * into the dynamic meta-object that the cw_mo_conn BO-level ASI property names. emitBoToSmoMapping
 * produces code that sets the SMO target address, import and JMS type, first from the static
 * meta-object named by the connector configuration and then from the dynamic meta-object, so
 * dynamic values applied later overwrite static ones. Each public method wraps a private worker
 * with the same debug-mode error handling, and attribute metadata for both comes from
 * BOManager.INSTANCE.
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
 * Depends on inherited accessors for the BO type name, BO reference name, SMO header reference
 * name, adapter and ASI properties; the BO-to-SMO direction casts the adapter to JMSConnector, so
 * it needs a JMS connector adapter.
 */
public class GenericJMSHeaderEmitter extends JavaSnippetEmitter {

    static public final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Line breaks in the generated code follow the separator of the platform running the
     * generator.
     */
    private static final String NEWLINE = System.getProperty("line.separator");
    /**
     * ASI key whose value is the name of the BO attribute that holds the dynamic meta-object.
     */
    private static final String CW_MO_CONN = "cw_mo_conn";

    /**
     * In debug mode any failure becomes an XML-style comment carrying the BO type and full stack
     * trace, returned in place of code so generation can go on; otherwise the exception is
     * rethrown unchanged.
     */
    @Override
    public String emitSmoToBoMapping(boolean isEvent) throws Exception {
        try {
            return _emitSmoToBoMapping(isEvent);
        } catch (Exception e) {
            if (Parameters.INSTANCE.isDebug()) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                return "<!-- emitSmoToBoMapping: boTypeName=" + getBoTypeName() + " e="
                        + sw.getBuffer().toString() + "-->";
            } else {
                throw e;
            }
        }
    }

    /**
     * The generated statements must stay in this order, because each later line uses variables
     * declared earlier: factory, graph, object, reference assignment, headers, then the dynamic
     * meta-object block.
     */
    private String _emitSmoToBoMapping(boolean isEvent) throws Exception {
        StringBuffer buffer = new StringBuffer();

        buffer.append("BOFactory boFactory = " + "(BOFactory)" + "ServiceManager.INSTANCE.locateService("
                + "\"com/ibm/websphere/bo/BOFactory\");");
        buffer.append(NEWLINE);

        // The graph type is the BO type plus "BG" in a namespace ending with the type name; for
        // type Customer the namespace ends in "/Customer/CustomerBG" and the type is "CustomerBG".
        buffer.append("DataObject outputBG = boFactory.create(\"" + "http://www.ibm.com/websphere/crossworlds/2002/"
                + "BOSchema" + "/" + getBoTypeName() + "/" + getBoTypeName() + "BG\",\"" + getBoTypeName() + "BG"
                + "\");");
        buffer.append(NEWLINE);
        // The business object is created as the child of the graph whose property name equals the
        // BO type name.
        buffer.append("DataObject outputBO = outputBG.createDataObject(\"" + getBoTypeName() + "\");");
        buffer.append(NEWLINE);

        buffer.append(getBoRefName() + " = outputBO;");
        buffer.append(NEWLINE);
        buffer.append(NEWLINE);

        // The headers variable is emitted even when no dynamic meta-object follows, since the copy
        // lines below read from it.
        buffer.append("DataObject headers = (DataObject)" + getSmoHeaderRefName() + ";");
        buffer.append(NEWLINE);
        buffer.append(NEWLINE);
        // Dynamic meta-data
        String boLevelASI = AsiUtil.getBOLevelASIHeader(getBoTypeName());
        // cw_mo_conn in the BO-level ASI names the attribute of this BO that holds the dynamic
        // meta-object. The placeholder comment at the end follows the creation code only when that
        // value is null or empty.
        String dmoLocation = getAsiProperty(boLevelASI, CW_MO_CONN);
        if (dmoLocation != null && dmoLocation.length() > 0) {
            // The attribute named by cw_mo_conn is looked up on this BO type; if the BO has no
            // such attribute, dmoBoAttrib is null and the getType call throws, which the public
            // wrapper then handles.
            LinkedHashMap boAttrs = BOManager.INSTANCE.getBoAttrs();
            LinkedHashMap dmoBoAttrs = (LinkedHashMap) boAttrs.get(getBoTypeName());
            Attribute dmoBoAttrib = (Attribute) dmoBoAttrs.get(dmoLocation);

            String dmoBoType = dmoBoAttrib.getType();
            LinkedHashMap dynMoAttrs = (LinkedHashMap) boAttrs.get(dmoBoType);
            // When the meta-object type declares no attributes, the method returns here, so the
            // output ends after the headers line with neither the meta-object block nor the
            // trailing placeholder comment.
            if (dynMoAttrs.isEmpty()) {
                return buffer.toString();
            }

            buffer.append("String dmoLocation = \"" + dmoLocation + "\";");
            buffer.append(NEWLINE);
            // Here the meta-object is read from the freshly created business object, and the
            // generated null check skips all copying when that attribute is absent at run time.
            buffer.append("DataObject dmo = outputBO.getDataObject(dmoLocation);");
            buffer.append(NEWLINE);
            buffer.append(NEWLINE);

            buffer.append("if (dmo != null)");
            buffer.append(NEWLINE);
            buffer.append("{");
            buffer.append(NEWLINE);
            buffer.append("\t// Set dynamic meta-object properties from header fields");
            buffer.append(NEWLINE);
            buffer.append(NEWLINE);

            // Each copy is emitted only when the meta-object type declares the attribute at
            // generation time, and the emitted code checks the runtime type again, so a property
            // missing at run time is skipped rather than set.
            if (dynMoAttrs.containsKey("CorrelationID")) {
                buffer.append("\tif (dmo.getType().getProperty(\"CorrelationID\") != null)");
                buffer.append(NEWLINE);
                buffer.append("\t\tdmo.set(\"CorrelationID\", headers.get(\"JMSHeader/JMSCorrelationID\"));");
                buffer.append(NEWLINE);
            }
            if (dynMoAttrs.containsKey("ReplyToQueue")) {
                buffer.append("\tif (dmo.getType().getProperty(\"ReplyToQueue\") != null)");
                buffer.append(NEWLINE);
                buffer.append("\t\tdmo.set(\"ReplyToQueue\", headers.get(\"JMSHeader/JMSReplyTo\"));");
                buffer.append(NEWLINE);
            }
            if (dynMoAttrs.containsKey("DeliveryMode")) {
                buffer.append("\tif (dmo.getType().getProperty(\"DeliveryMode\") != null)");
                buffer.append(NEWLINE);
                buffer.append("\t\tdmo.set(\"DeliveryMode\", headers.get(\"JMSHeader/JMSDeliveryMode\"));");
                buffer.append(NEWLINE);
            }
            if (dynMoAttrs.containsKey("Priority")) {
                buffer.append("\tif (dmo.getType().getProperty(\"Priority\") != null)");
                buffer.append(NEWLINE);
                buffer.append("\t\tdmo.set(\"Priority\", headers.get(\"JMSHeader/JMSPriority\"));");
                buffer.append(NEWLINE);
            }
            if (dynMoAttrs.containsKey("Destination")) {
                buffer.append("\tif (dmo.getType().getProperty(\"Destination\") != null)");
                buffer.append(NEWLINE);
                buffer.append("\t\tdmo.set(\"Destination\", headers.get(\"JMSHeader/JMSDestination\"));");
                buffer.append(NEWLINE);
            }
            if (dynMoAttrs.containsKey("Expiration")) {
                buffer.append("\tif (dmo.getType().getProperty(\"Expiration\") != null)");
                buffer.append(NEWLINE);
                buffer.append("\t\tdmo.set(\"Expiration\", headers.get(\"JMSHeader/JMSExpiration\"));");
                buffer.append(NEWLINE);
            }

            if (dynMoAttrs.containsKey("MessageID")) {
                buffer.append("\tif (dmo.getType().getProperty(\"MessageID\") != null)");
                buffer.append(NEWLINE);
                buffer.append("\t\tdmo.set(\"MessageID\", headers.get(\"JMSHeader/JMSMessageID\"));");
                buffer.append(NEWLINE);
            }
            if (dynMoAttrs.containsKey("Redelivered")) {
                buffer.append("\tif (dmo.getType().getProperty(\"Redelivered\") != null)");
                buffer.append(NEWLINE);
                buffer.append("\t\tdmo.set(\"Redelivered\", headers.get(\"JMSHeader/JMSRedelivered\"));");
                buffer.append(NEWLINE);
            }
            if (dynMoAttrs.containsKey("TimeStamp")) {
                buffer.append("\tif (dmo.getType().getProperty(\"TimeStamp\") != null)");
                buffer.append(NEWLINE);
                buffer.append("\t\tdmo.set(\"TimeStamp\", headers.get(\"JMSHeader/JMSTimestamp\"));");
                buffer.append(NEWLINE);
            }
            if (dynMoAttrs.containsKey("JMSType")) {
                buffer.append("\tif (dmo.getType().getProperty(\"JMSType\") != null)");
                buffer.append(NEWLINE);
                buffer.append("\t\tdmo.set(\"JMSType\", headers.get(\"JMSHeader/JMSType\"));");
                buffer.append(NEWLINE);
            }
            if (dynMoAttrs.containsKey("InputFormat")) {
                // The input format is carried in the JMS type header
                buffer.append("\tif (dmo.getType().getProperty(\"InputFormat\") != null)");
                buffer.append(NEWLINE);
                // JMSType and InputFormat read the same header, so when both attributes exist they
                // receive the same value.
                buffer.append("\t\tdmo.set(\"InputFormat\", headers.get(\"JMSHeader/JMSType\"));");
                buffer.append(NEWLINE);
            }
            buffer.append("}");
            buffer.append(NEWLINE);
            return buffer.toString();
        }

        // Reached only when cw_mo_conn is missing or empty; the generated code then holds just the
        // creation lines and this comment.
        buffer.append("// BusinessObject " + getBoTypeName() + " does not use Dynamamic Meta Object");
        return buffer.toString();
    }

    /**
     * Same error handling as the SMO-to-BO direction: debug mode returns a comment with the stack
     * trace, otherwise the exception propagates.
     */
    @Override
    public String emitBoToSmoMapping(boolean isEvent) throws Exception {
        try {
            return _emitBoToSmoMapping(isEvent);
        } catch (Exception e) {
            if (Parameters.INSTANCE.isDebug()) {
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                return "<!-- emitBoToSmoMapping: boTypeName=" + getBoTypeName() + " e="
                        + sw.getBuffer().toString() + "-->";
            } else {
                throw e;
            }
        }
    }

    /**
     * Builds code that fills the outbound headers: common variables, then the optional static
     * block, then the optional dynamic block, which may overwrite what the static block set.
     */
    private String _emitBoToSmoMapping(boolean isEvent) throws Exception {
        StringBuffer buffer = new StringBuffer();

        // Here, we overwrite the Target Address field of the SMOHeader if
        // either the static meta-object
        // or the dynamic meta-object contains a specific destination for this
        // message

        buffer.append("// Here, we overwrite the Target Address field of the SMOHeader if either the static meta-object");
        buffer.append(NEWLINE);
        buffer.append("//   or the dynamic meta-object contains a specific destination for this message");
        buffer.append(NEWLINE);
        buffer.append(NEWLINE);

        // The generated code expects a variable named ServiceMessageObject_output to be in scope
        // where the snippet is inserted.
        buffer.append("DataObject smoDataObject = (DataObject)ServiceMessageObject_output;");
        buffer.append(NEWLINE);

        String boRefName = getBoRefName();
        // The path uses the BO reference name, not the type name; for reference "order" it is
        // "body/orderBG/order".
        buffer.append("DataObject body = smoDataObject." + "getDataObject(\"body/" + boRefName + "BG/" + boRefName
                + "\");");
        buffer.append(NEWLINE);
        // The parent of the business object is its graph, which is where the verb is read in the
        // static block.
        buffer.append("DataObject bodyBG = body.getDataObject(\"..\");");
        buffer.append(NEWLINE);
        buffer.append("DataObject headers = (DataObject)" + getSmoHeaderRefName() + ";");
        buffer.append(NEWLINE);
        buffer.append(NEWLINE);
        // Creating SMOHeader, Target and JMSHeader up front makes the later path-based headers.set
        // calls resolve to existing objects.
        buffer.append("DataObject smoHeader = (DataObject)headers.createDataObject(\"SMOHeader\");");
        buffer.append(NEWLINE);
        buffer.append("DataObject target = smoHeader.createDataObject(\"Target\");");
        buffer.append(NEWLINE);
        buffer.append("DataObject jmsHeader = (DataObject)headers.createDataObject(\"JMSHeader\");");
        buffer.append(NEWLINE);

        // Static meta-data
        JMSConnector jmsConnector = (JMSConnector) this.getAdapter();
        // Used only by the dynamic block, which reads attribute maps by BO type name.
        LinkedHashMap boAttrs = BOManager.INSTANCE.getBoAttrs();

        // When the connector configures no static meta-object name, the whole static block is left
        // out.
        String smoName = jmsConnector.getConfigMO();
        if (smoName != null) {
            buffer.append("// First, check the static meta-object");
            buffer.append(NEWLINE);
            buffer.append(NEWLINE);

            buffer.append("// Load static meta-object");
            buffer.append(NEWLINE);
            // The static meta-object is resolved at run time by name together with the namespace
            // that BOUtil derives for it.
            buffer.append("StaticMetaObject staticMO = StaticMetaObjectCollection" + ".getStaticMetaObject(" + "\""
                    + smoName + "\", " + "BOUtil.getBONS(\"" + smoName + "\"));");
            buffer.append(NEWLINE);

            buffer.append("String verb = (String)bodyBG.get(" + "\"verb\");");
            buffer.append(NEWLINE);

            // The lookup is keyed by BO type and the runtime verb, so different verbs of one BO
            // can route to different destinations.
            buffer.append("Attribute attr = staticMO.getAttribute(\"" + getBoTypeName() + "\", verb);");
            buffer.append(NEWLINE);
            buffer.append(NEWLINE);

            buffer.append("if (attr != null)");
            buffer.append(NEWLINE);
            buffer.append("{");
            buffer.append(NEWLINE);
            buffer.append("\t// Set header properties from static meta-object ASI");
            buffer.append(NEWLINE);

            buffer.append("\tif (attr.getProperty(\"OutputDestination\") != null)");
            buffer.append(NEWLINE);
            // Only the destination is read at run time; the provider URL, context factory,
            // connection factory and reply-to name are baked into the string literal now, e.g.
            // destination Q1 yields
            // "jms:jndi:Q1?jndiURL=...&jndiInitialContextFactory=...&jndiConnectionFactoryName=...&replyToName=...".
            buffer.append("\t\theaders.set(\"SMOHeader/Target/address\", "
                    + "\"jms:jndi:\"" + " + attr.getProperty(\"OutputDestination\") + " + "\"?jndiURL="
                    + jmsConnector.getProviderURL() + "&" + "jndiInitialContextFactory="
                    + jmsConnector.getInitialContextFactory() + "&" + "jndiConnectionFactoryName="
                    + jmsConnector.getConnectionFactoryName() + "&" + "replyToName="
                    + jmsConnector.getReplyToDestination() + "\");");
            buffer.append(NEWLINE);
            // OutputQueue is emitted after OutputDestination so that it takes precedence
            buffer.append("\tif (attr.getProperty(\"OutputQueue\") != null)");
            buffer.append(NEWLINE);

            buffer.append("\t\theaders.set(\"SMOHeader/Target/address\", "
                    + "\"jms:jndi:\" + " + "attr.getProperty(\"OutputQueue\") + \"?jndiURL="
                    + jmsConnector.getProviderURL() + "&jndiInitialContextFactory="
                    + jmsConnector.getInitialContextFactory() + "&jndiConnectionFactoryName="
                    + jmsConnector.getConnectionFactoryName() + "&replyToName="
                    + jmsConnector.getReplyToDestination() + "\");");

            buffer.append(NEWLINE);

            buffer.append("\tif (attr.getProperty(\"OutputFormat\") != null)");
            buffer.append(NEWLINE);
            // The outbound format travels in the JMS type header, the reverse of how the inbound
            // direction fills InputFormat.
            buffer.append("\t\theaders.set(\"JMSHeader/JMSType\", "
                    + "attr.getProperty(\"OutputFormat\"));");
            buffer.append(NEWLINE);

            // Binding type and import are set whenever the static attribute exists, whichever of
            // its properties are present.
            buffer.append("\theaders.set(\"SMOHeader/Target/bindingType\", "
                    + "BindingTypeType.GENERIC_JMS_LITERAL);");
            buffer.append(NEWLINE);
            buffer.append("\theaders.set(\"SMOHeader/Target/import\", " + "\"Output\");");
            buffer.append(NEWLINE);
            buffer.append("}");
            buffer.append(NEWLINE);
            buffer.append(NEWLINE);
        }

        // Dynamic meta-data
        String boLevelASI = AsiUtil.getBOLevelASIHeader(getBoTypeName());
        // Uses the same cw_mo_conn lookup as the inbound direction, but here the meta-object is
        // read from the body taken out of the output message.
        String dmoLocation = getAsiProperty(boLevelASI, CW_MO_CONN);
        if (dmoLocation != null && dmoLocation.length() != 0) {
            LinkedHashMap dmoBoAttrs = (LinkedHashMap) boAttrs.get(getBoTypeName());
            Attribute dmoBoAttrib = (Attribute) dmoBoAttrs.get(dmoLocation);

            String dmoBoType = dmoBoAttrib.getType();

            LinkedHashMap dynMoAttrs = (LinkedHashMap) boAttrs.get(dmoBoType);
            // An empty meta-object type ends generation here, keeping whatever static block was
            // already emitted.
            if (dynMoAttrs.isEmpty()) {
                return buffer.toString();
            }

            buffer.append("// Then, check the dynamic meta-object");
            buffer.append(NEWLINE);
            buffer.append(NEWLINE);

            buffer.append("// Load dynamic meta-object");
            buffer.append(NEWLINE);
            buffer.append("String dmoLocation = \"" + dmoLocation + "\";");
            buffer.append(NEWLINE);
            buffer.append("DataObject dmo = body.getDataObject(dmoLocation);");
            buffer.append(NEWLINE);
            buffer.append(NEWLINE);

            buffer.append("if (dmo != null)");
            buffer.append(NEWLINE);
            buffer.append("{");
            buffer.append(NEWLINE);
            buffer.append("\t// Set header properties from dynamic meta-object");
            buffer.append(NEWLINE);

            // These checks use isSet, so only values actually set in the meta-object overwrite the
            // address chosen by the static block; OutputQueue comes second and wins when both are
            // set.
            if (dynMoAttrs.containsKey("OutputDestination")) {
                buffer.append("\tif (dmo.isSet(\"OutputDestination\"))");
                buffer.append(NEWLINE);
                buffer.append("\t\theaders.set(\"SMOHeader/Target/address\", "
                        + "\"jms:jndi:\" + dmo.getString(\"OutputDestination\") + " + "\"?jndiURL="
                        + jmsConnector.getProviderURL() + "&" + "jndiInitialContextFactory="
                        + jmsConnector.getInitialContextFactory() + "&" + "jndiConnectionFactoryName="
                        + jmsConnector.getConnectionFactoryName() + "&" + "replyToName="
                        + jmsConnector.getReplyToDestination() + "\");");
                buffer.append(NEWLINE);
            }
            if (dynMoAttrs.containsKey("OutputQueue")) {
                buffer.append("\tif (dmo.isSet(\"OutputQueue\"))");
                buffer.append(NEWLINE);
                buffer.append("\t\theaders.set(\"SMOHeader/Target/address\", "
                        + "\"jms:jndi:\" + " + "dmo.getString(\"OutputQueue\") + \"?jndiURL="
                        + jmsConnector.getProviderURL() + "&jndiInitialContextFactory="
                        + jmsConnector.getInitialContextFactory() + "&jndiConnectionFactoryName="
                        + jmsConnector.getConnectionFactoryName() + "&replyToName="
                        + jmsConnector.getReplyToDestination() + "\");");

                buffer.append(NEWLINE);
            }
            // Unlike the address lines, this check is emitted whether or not the meta-object type
            // declares OutputFormat.
            buffer.append("\tif (dmo.isSet(\"OutputFormat\"))");
            buffer.append(NEWLINE);
            buffer.append("\t\theaders.set(\"JMSHeader/JMSType\", "
                    + "dmo.getString(\"OutputFormat\"));");
            buffer.append(NEWLINE);

            // The dynamic block sets the import but not the binding type, so the binding type
            // comes only from the static block.
            buffer.append("\theaders.set(\"SMOHeader/Target/import\", " + "\"Output\");");
            buffer.append(NEWLINE);
            buffer.append("}");
            buffer.append(NEWLINE);

        }

        // With neither meta-object configured, the result holds only the explanatory comments and
        // variable setup.
        return buffer.toString();
    }

}
