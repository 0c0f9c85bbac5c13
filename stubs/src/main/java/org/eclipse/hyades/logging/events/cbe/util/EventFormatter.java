// Stand-in for the Common Base Event XML formatter: writes an event as XML and reads it back.
package org.eclipse.hyades.logging.events.cbe.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.AssociationEngine;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.MsgCatalogToken;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.SituationType;
import org.eclipse.hyades.logging.events.cbe.impl.CommonBaseEventImpl;
import org.eclipse.hyades.logging.events.cbe.impl.ContextDataElementImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Writes a Common Base Event as an XML string and reads one back by building or walking a DOM
 * tree: the attr and child helpers add attributes and nested elements, and attr skips null values
 * so unset fields leave no trace. The writer's format flag turns on indenting, and the output has
 * no XML declaration. The reader checks that the root's local name, with any prefix stripped, is
 * CommonBaseEvent, fills a new CommonBaseEventImpl from the root attributes, and dispatches each
 * child element by its local name. Component and message fields are copied by reflection, deriving
 * getter and setter names from the COMPONENT_FIELDS and MSG_FIELDS lists. A situation type is
 * written as its simple class name and recreated by loading a class of that name from
 * SituationType's package. Write failures become IllegalStateException; read failures other than
 * runtime exceptions become IllegalArgumentException.
 */
public class EventFormatter {
    private static final String[] COMPONENT_FIELDS = {"application", "component", "componentIdType", "componentType",
            "executionEnvironment", "instanceId", "location", "locationType", "processId", "subComponent", "threadId"};
    private static final String[] MSG_FIELDS = {"msgCatalog", "msgCatalogId", "msgCatalogType", "msgId", "msgIdType", "msgLocale"};

    public static String toCanonicalXMLString(CommonBaseEvent event, boolean format) {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("CommonBaseEvent");
            doc.appendChild(root);
            attr(root, "globalInstanceId", event.getGlobalInstanceId());
            attr(root, "localInstanceId", event.getLocalInstanceId());
            attr(root, "creationTime", event.getCreationTime());
            if (event.isSetPriority()) attr(root, "priority", String.valueOf(event.getPriority()));
            if (event.isSetSeverity()) attr(root, "severity", String.valueOf(event.getSeverity()));
            if (event.isSetRepeatCount()) attr(root, "repeatCount", String.valueOf(event.getRepeatCount()));
            if (event.isSetSequenceNumber()) attr(root, "sequenceNumber", String.valueOf(event.getSequenceNumber()));
            if (event.isSetElapsedTime()) attr(root, "elapsedTime", String.valueOf(event.getElapsedTime()));
            attr(root, "extensionName", event.getExtensionName());
            attr(root, "msg", event.getMsg());
            attr(root, "version", event.getVersion());
            for (Object o : event.getContextDataElements()) {
                ContextDataElement c = (ContextDataElement) o;
                Element e = child(root, "contextDataElements");
                attr(e, "name", c.getName());
                attr(e, "type", c.getType());
                if (c.getContextValue() != null) child(e, "contextValue").setTextContent(c.getContextValue());
                if (c.getContextId() != null) child(e, "contextId").setTextContent(c.getContextId());
            }
            for (Object o : event.getExtendedDataElements()) {
                writeExtended(child(root, "extendedDataElements"), (ExtendedDataElement) o);
            }
            for (Object o : event.getAssociatedEvents()) {
                AssociatedEvent a = (AssociatedEvent) o;
                Element e = child(root, "associatedEvents");
                attr(e, "associationEngine", a.getAssociationEngine());
                if (a.getResolvedEventsAsArray() != null) attr(e, "resolvedEvents", String.join(" ", a.getResolvedEventsAsArray()));
                if (a.getAssociationEngineInfo() != null) {
                    Element info = child(e, "associationEngineInfo");
                    attr(info, "id", a.getAssociationEngineInfo().getId());
                    attr(info, "name", a.getAssociationEngineInfo().getName());
                    attr(info, "type", a.getAssociationEngineInfo().getType());
                }
            }
            writeComponent(root, "reporterComponentId", event.getReporterComponentId());
            writeComponent(root, "sourceComponentId", event.getSourceComponentId());
            MsgDataElement m = event.getMsgDataElement();
            if (m != null) {
                Element e = child(root, "msgDataElement");
                for (String f : MSG_FIELDS) attr(e, f, (String) MsgDataElement.class.getMethod(getter(f)).invoke(m));
                if (m.getMsgCatalogTokens() != null) {
                    for (Object t : m.getMsgCatalogTokens()) attr(child(e, "msgCatalogTokens"), "value", ((MsgCatalogToken) t).getValue());
                }
            }
            Situation s = event.getSituation();
            if (s != null) {
                Element e = child(root, "situation");
                attr(e, "categoryName", s.getCategoryName());
                if (s.getSituationType() != null) {
                    Element t = child(e, "situationType");
                    attr(t, "type", s.getSituationType().getClass().getSimpleName());
                    for (Map.Entry<String, String> p : s.getSituationType().getProperties().entrySet()) attr(t, p.getKey(), p.getValue());
                }
            }
            for (Object o : event.getAny()) {
                child(root, "any").setTextContent(String.valueOf(o));
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            if (format) t.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter w = new StringWriter();
            t.transform(new DOMSource(doc), new StreamResult(w));
            return w.toString();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot format the event", e);
        }
    }

    public static CommonBaseEvent eventFromCanonicalXML(String xml) {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getDocumentElement();
            if (!"CommonBaseEvent".equals(localName(root))) {
                throw new IllegalArgumentException("Not a CommonBaseEvent: " + root.getNodeName());
            }
            CommonBaseEventImpl event = new CommonBaseEventImpl();
            event.setGlobalInstanceId(get(root, "globalInstanceId"));
            event.setLocalInstanceId(get(root, "localInstanceId"));
            event.setCreationTime(get(root, "creationTime"));
            if (get(root, "priority") != null) event.setPriority(Short.parseShort(get(root, "priority")));
            if (get(root, "severity") != null) event.setSeverity(Short.parseShort(get(root, "severity")));
            if (get(root, "repeatCount") != null) event.setRepeatCount(Short.parseShort(get(root, "repeatCount")));
            if (get(root, "sequenceNumber") != null) event.setSequenceNumber(Long.parseLong(get(root, "sequenceNumber")));
            if (get(root, "elapsedTime") != null) event.setElapsedTime(Long.parseLong(get(root, "elapsedTime")));
            event.setExtensionName(get(root, "extensionName"));
            event.setMsg(get(root, "msg"));
            event.setVersion(get(root, "version"));
            for (Element e : children(root)) {
                String name = localName(e);
                if (name.equals("contextDataElements")) {
                    ContextDataElementImpl c = new ContextDataElementImpl();
                    c.setName(get(e, "name"));
                    c.setType(get(e, "type"));
                    for (Element v : children(e)) {
                        if (localName(v).equals("contextValue")) c.setContextValue(v.getTextContent());
                        if (localName(v).equals("contextId")) c.setContextId(v.getTextContent());
                    }
                    event.getContextDataElements().add(c);
                } else if (name.equals("extendedDataElements")) {
                    event.getExtendedDataElements().add(readExtended(e));
                } else if (name.equals("associatedEvents")) {
                    AssociatedEvent a = new AssociatedEvent();
                    a.setAssociationEngine(get(e, "associationEngine"));
                    if (get(e, "resolvedEvents") != null) a.setResolvedEventsAsArray(get(e, "resolvedEvents").split(" "));
                    for (Element info : children(e)) {
                        AssociationEngine engine = new AssociationEngine();
                        engine.setId(get(info, "id"));
                        engine.setName(get(info, "name"));
                        engine.setType(get(info, "type"));
                        a.setAssociationEngineInfo(engine);
                    }
                    event.getAssociatedEvents().add(a);
                } else if (name.equals("reporterComponentId")) {
                    event.setReporterComponentId(readComponent(e));
                } else if (name.equals("sourceComponentId")) {
                    event.setSourceComponentId(readComponent(e));
                } else if (name.equals("msgDataElement")) {
                    MsgDataElement m = new MsgDataElement();
                    for (String f : MSG_FIELDS) MsgDataElement.class.getMethod(setter(f), String.class).invoke(m, get(e, f));
                    List<MsgCatalogToken> tokens = new ArrayList<MsgCatalogToken>();
                    for (Element t : children(e)) {
                        MsgCatalogToken token = new MsgCatalogToken();
                        token.setValue(get(t, "value"));
                        tokens.add(token);
                    }
                    m.setMsgCatalogTokens(tokens);
                    event.setMsgDataElement(m);
                } else if (name.equals("situation")) {
                    Situation s = new Situation();
                    s.setCategoryName(get(e, "categoryName"));
                    for (Element t : children(e)) {
                        SituationType type = (SituationType) Class.forName(SituationType.class.getPackage().getName() + "." + get(t, "type"))
                                .getDeclaredConstructor().newInstance();
                        NamedNodeMap attrs = t.getAttributes();
                        for (int i = 0; i < attrs.getLength(); i++) {
                            if (!attrs.item(i).getNodeName().equals("type")) {
                                type.getProperties().put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
                            }
                        }
                        s.setSituationType(type);
                    }
                    event.setSituation(s);
                } else if (name.equals("any")) {
                    event.getAny().add(e.getTextContent());
                }
            }
            return event;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the event XML", e);
        }
    }

    private static void writeExtended(Element e, ExtendedDataElement x) {
        attr(e, "name", x.getName());
        attr(e, "type", x.getType());
        for (String v : x.getValues()) child(e, "values").setTextContent(v);
        if (x.getHexValue() != null) child(e, "hexValue").setTextContent(x.getHexValue());
        for (ExtendedDataElement c : x.getChildren()) writeExtended(child(e, "children"), c);
    }

    private static ExtendedDataElement readExtended(Element e) {
        ExtendedDataElement x = new ExtendedDataElement();
        x.setName(get(e, "name"));
        if (get(e, "type") != null) x.setType(get(e, "type"));
        for (Element c : children(e)) {
            String name = localName(c);
            if (name.equals("values")) x.getValues().add(c.getTextContent());
            if (name.equals("hexValue")) x.setHexValue(c.getTextContent());
            if (name.equals("children")) x.getChildren().add(readExtended(c));
        }
        return x;
    }

    private static void writeComponent(Element parent, String name, ComponentIdentification c) throws Exception {
        if (c != null) {
            Element e = child(parent, name);
            for (String f : COMPONENT_FIELDS) attr(e, f, (String) ComponentIdentification.class.getMethod(getter(f)).invoke(c));
        }
    }

    private static ComponentIdentification readComponent(Element e) throws Exception {
        ComponentIdentification c = new ComponentIdentification();
        for (String f : COMPONENT_FIELDS) ComponentIdentification.class.getMethod(setter(f), String.class).invoke(c, get(e, f));
        return c;
    }

    private static String getter(String field) {
        return "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
    }

    private static String setter(String field) {
        return "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
    }

    private static Element child(Element parent, String name) {
        Element e = parent.getOwnerDocument().createElement(name);
        parent.appendChild(e);
        return e;
    }

    private static void attr(Element e, String name, String value) {
        if (value != null) e.setAttribute(name, value);
    }

    private static String get(Element e, String name) {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }

    private static String localName(Node n) {
        String name = n.getNodeName();
        return name.substring(name.indexOf(':') + 1);
    }

    private static List<Element> children(Element e) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) list.add((Element) n);
        }
        return list;
    }
}
