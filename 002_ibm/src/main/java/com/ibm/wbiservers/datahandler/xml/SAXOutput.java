/*
 * Turns an SDO DataObject tree into SAX events, taking names and type information from a
 * BOModelHelper and tracking namespace prefixes in a PrefixMapping shared by the whole run. write
 * opens the document, registers the XML Schema and schema-instance namespaces, then recurses.
 * writeDataObject gathers attributes, starts the element and calls writeElements. That method
 * sends each set, non-attribute property to writeComplexChild, writeSimpleChild or
 * writeFeatureMap, which call back into the same path. Every element goes through startElement and
 * endElement, which must stay paired because they push and pop the prefix scope.
 */
package com.ibm.wbiservers.datahandler.xml;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public class SAXOutput {
	private static final QName XSI_TYPE_QNAME =
		new QName(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "type", "xsi");

	private static final QName XSI_NIL_QNAME =
		new QName(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil", "xsi");
	private BOModelHelper helper;
	private ContentHandler handler;
	
	private PrefixMapping prefixMapping;
	
	/**
	 * Builds the qualified name SAX expects: a QName with prefix "tns" and local part "order"
	 * gives "tns:order", and an empty prefix gives just "order".
	 */
	static String getPrefixedName(QName name){
		if ("".equals(name.getPrefix())){
			return name.getLocalPart();
		}
		return name.getPrefix() + ":" + name.getLocalPart();
	}
	
	
	private String xsiPrefix = "xsi";
	private String xsdPrefix = "xs";

	public SAXOutput(BOModelHelper helper) {
		this.helper = helper;
        prefixMapping = new PrefixMapping();

	}

	public void write(
		QName elementName,
		DataObject dataObject,
		ContentHandler handler)
		throws SAXException {
		// Kept in a field so the recursive helpers can reach it; each call to write replaces it.
		this.handler = handler;
        handler.startDocument();
        // The prefix the mapping returns replaces the preferred one.
        xsiPrefix = prefixMapping.add(xsiPrefix, XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
        xsdPrefix = prefixMapping.add(xsdPrefix, XMLConstants.W3C_XML_SCHEMA_NS_URI);
		// The root element always carries xsi:type. For a wrapped simple value it is the wrapped
		// data type; otherwise it is the object's own type.
		if (helper.isSimpleTypeWrapper(dataObject)) {
			writeDataTypeWrapper(elementName, dataObject);
		} else {
			QName instTypeName = helper.getQName(dataObject.getType());
			writeDataObject(elementName, dataObject, instTypeName, false);
		}
		handler.endDocument();
	}

	private void writeElements(DataObject dataObject) throws SAXException {
		List<Property> props = getProperties(dataObject);


		// For simple-content types, only the first non-attribute property is written, as character
		// data, and then the method returns. If every property is an attribute, the code falls
		// through to the loop below, which skips them all and writes nothing.
		if (helper.hasSimpleContent(dataObject.getType())) {
			for (int i = 0; i < props.size(); i++) {
				Property property = props.get(i);

				if(helper.getXSDHelper().isAttribute(property)){
					continue;
				}
				Object value = dataObject.get(property);
				if (value != null) {
					String str = helper.toString(property.getType(), value);
					handler.characters(str.toCharArray(), 0, str.length());
				}

				return;
			}
			// No properties found
		}

		Iterator it = props.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			// Unset properties produce no element. A property set to null reaches writeSimpleChild
			// or writeComplexChild and may come out as xsi:nil.
			if (!dataObject.isSet(property))
				continue;
            
			if(helper.getXSDHelper().isAttribute(property)){
				continue;
			}

			// Each item becomes a sibling element with the same name; its runtime class picks the
			// complex or simple path.
			if (property.isMany()) {
				List<?> children = dataObject.getList(property);
				Iterator iterator = children.iterator();
				while (iterator.hasNext()) {
					Object child = iterator.next();
					if (child instanceof DataObject) {
						writeComplexChild(property, (DataObject) child);
					} else {
						writeSimpleChild(property, child);
					}
				}
			} else {
				Object object = dataObject.get(property);
				if (object instanceof DataObject) {
					writeComplexChild(property, (DataObject) object);
				} else {
					// A List value on a property whose type is not a list type is treated as a
					// feature map and expanded item by item. A list-typed property becomes one
					// simple element.
					if(isListType(property.getType()) || !(object instanceof List)) {
						writeSimpleChild(property, object);
					}else{
						writeFeatureMap(property, (List<?>)object);
					}
				}
			}
		}
	}

	private boolean isListType(Type type) {
		Class<?> instanceClass = type.getInstanceClass();
		if(instanceClass == null)
			return false;
		
		return List.class.isAssignableFrom(instanceClass);
	}

	private void writeFeatureMap (Property property, List<?> values) throws SAXException {
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			Object value =  iterator.next();
			if (value instanceof DataObject) {
				writeComplexChild(property, (DataObject) value);
			} else {
				writeSimpleChild(property, value);
			}
		}		
	}

	private void writeSimpleChild(Property property, Object value)
		throws SAXException {
		AttributesImpl attributes = new AttributesImpl();
		QName elementName = helper.getQName(property);
		String chars = null;
		// A null value gives an empty element, marked xsi:nil="true" only when the property is
		// nillable.
		if (value == null) {
			if (helper.isNillable(property)) {
				attributes.addAttribute(
					XSI_NIL_QNAME,
					Boolean.TRUE.toString());
			}
		} else {
			Type instType = property.getType();
			if (helper.isQNameType(instType)
				|| helper.isNOTATIONType(instType)) {
				
				QName qName = restoreQName(value);
				chars = getPrefixedName(qName);

			} else {
				// An anySimpleType property carries no usable type, so xsi:type is derived from
				// the value's Java class.
				if (BOTypeSPI.INSTANCE.isAnySimpleType(instType)) {
					QName xsiType = helper.mapType(value.getClass());
					xsiType = prefixMapping.add(xsiType);
					attributes.addAttribute(0, XSI_TYPE_QNAME, getPrefixedName(xsiType));
				}
				chars = helper.toString(instType, value);
			}
		}
		elementName = startElement(elementName, attributes);
		if (chars != null) {
			handler.characters(chars.toCharArray(), 0, chars.length());
		}
		endElement(elementName, attributes);
	}

	/**
	 * Splits at the first '#': "urn:a#item" gives namespace "urn:a" and local part "item". With no
	 * '#', the whole string is the local part and QName stores the null namespace as "". A value
	 * that is not a String fails the cast.
	 */
	private QName restoreQName(Object value) {
		String strValue = (String) value;
		int idx = strValue.indexOf('#');
		String ns = null;
		String local = null;
		if (idx >= 0) {
			ns = strValue.substring(0, idx);
			local = strValue.substring(idx + 1);
		} else {
			local = strValue;
		}

		QName qName = new QName(ns, local);
		qName = prefixMapping.add(qName);
		return qName;
	}

	private void writeComplexChild(Property property, DataObject dataObject)
		throws SAXException {
		if (helper.isSimpleTypeWrapper(dataObject)) {
			writeDataTypeWrapper(helper.getQName(property), dataObject);
			return;
		}
		QName instTypeName = null;
		boolean nil = false;
		// A non-null child gets xsi:type only when its actual type differs from the property's
		// declared type. A null child becomes an empty element, nil only if the property is
		// nillable.
		if (dataObject != null) {
			if (!helper.isSameType(property.getType(), dataObject.getType())) {
				instTypeName = helper.getQName(dataObject.getType());
			}
		} else {
			nil = helper.isNillable(property);
		}
		QName elementName = getElement(property, dataObject);
		writeDataObject(elementName, dataObject, instTypeName, nil);
	}

	private void writeDataObject(
		QName elementName,
		DataObject dataObject,
		QName xsiType,
		boolean nil)
		throws SAXException {
		AttributesImpl attributes = new AttributesImpl();
		// xsi:type and xsi:nil never appear together; a type name wins.
		if (xsiType != null) {
            xsiType = prefixMapping.add(xsiType);
			attributes.addAttribute(0, XSI_TYPE_QNAME, getPrefixedName(xsiType));
		} else if (nil) {
			attributes.addAttribute(XSI_NIL_QNAME, Boolean.TRUE.toString());
		}
		// Attributes are gathered before startElement because SAX receives them with the start
		// event. Registering their names first also puts their namespaces into the mapping that
		// startElement announces.
		fillAttributes(dataObject, attributes);
		elementName = startElement(elementName, attributes);
		if (dataObject != null) {
			writeElements(dataObject);
		}
		endElement(elementName, attributes);
	}

	private void writeDataTypeWrapper(QName elementName, DataObject dataObject)
		throws SAXException {
		AttributesImpl attributes = new AttributesImpl();

		Type instType = helper.getDataType(dataObject);
		QName instTypeName = helper.getQName(instType);
        instTypeName = prefixMapping.add(instTypeName);
	    attributes.addAttribute(0, XSI_TYPE_QNAME, getPrefixedName(instTypeName));

		elementName = startElement(elementName, attributes);
		// The wrapped value is read from the property named "value". A null gives an element with
		// only its xsi:type attribute.
		Object value = dataObject.get("value");
		if (value != null) {
			String chars = helper.toString(instType, value);
			handler.characters(chars.toCharArray(), 0, chars.length());
		}
		endElement(elementName, attributes);
	}

	private List<Property> getProperties(DataObject dataObject) {
		return dataObject.getInstanceProperties();
	}

	private QName startElement(QName elementName, AttributesImpl attributes) throws SAXException {
		elementName = prefixMapping.add(elementName);
        // Prefix declarations are reported from the mapping before push, and endElement reports
        // their end after the matching pop, so the start and end events bracket each element.
        for(Map.Entry<String, String> entry : prefixMapping.getMapping().entrySet()){
            handler.startPrefixMapping(entry.getKey(), entry.getValue());
        }
        prefixMapping.push();
		handler.startElement(elementName.getNamespaceURI(), elementName.getLocalPart(), getPrefixedName(elementName), attributes);
		return elementName;
	}

	private void endElement(QName elementName, AttributesImpl attributes) throws SAXException {
        handler.endElement(elementName.getNamespaceURI(), elementName.getLocalPart(), getPrefixedName(elementName));
        prefixMapping.pop();
        for(String prefix : prefixMapping.getMapping().keySet()){
            handler.endPrefixMapping(prefix);
        }
	}

	private void fillAttributes(
		DataObject dataObject,
		AttributesImpl attributes) {
		if (dataObject == null) {
			return;
		}
		List<Property> props = getProperties(dataObject);

		Iterator it = props.iterator();
		while (it.hasNext()) {
			Property property = (Property) it.next();
			if (!dataObject.isSet(property)){
				continue;
            }
			if (!helper.getXSDHelper().isAttribute(property) || !dataObject.isSet(property)){
				continue;
            }
			QName name = helper.getQName(property);
            name = prefixMapping.add(name);
			attributes.addAttribute(name, dataObject.getString(property));
		}

	}

	/**
	 * Protected so a subclass can choose the element name per child object; here it is always the
	 * property's qualified name.
	 */
	protected QName getElement(Property property, DataObject dataObject) {
		return helper.getQName(property);
	}
}
