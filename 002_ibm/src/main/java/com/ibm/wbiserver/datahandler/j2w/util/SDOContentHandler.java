/*
 * Builds an SDO DataObject tree from SAX events by tracking a current object and, while inside a
 * simple element, the property that element fills. The first start tag creates the root object.
 * Each later start tag either descends into a newly created child for a containment property or
 * remembers a simple property. Each end tag either converts the buffered text into that property's
 * value or climbs back to the container. Namespace declarations are kept as a per-prefix stack so
 * that xsi:type values and QName-typed text resolve against the prefixes in scope; getResult
 * returns the root once the events of one document have been delivered in order.
 */
package com.ibm.wbiserver.datahandler.j2w.util;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.ws.bo.spi.BOTypeSPI;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Builds an SDO data object from SAX events.
 */



public class SDOContentHandler implements ContentHandler {
    private static final String CLASSNAME = SDOContentHandler.class.getName();

    /**
     * An xsi:type on an element overrides the declared property type, both when child objects are
     * created and when simple text is converted.
     */
    private static final QName XSI_TYPE_QNAME =
        new QName("http://www.w3.org/2001/XMLSchema-instance", "type", "xsi");
    private static final QName XSI_NIL_QNAME =
        new QName("http://www.w3.org/2001/XMLSchema-instance", "nil", "xsi");

    private BOModelHelper helper;
    private BOFactory boFactory;
    private Logger log = null;
    private SimplePrefixMapping prefixMap = new SimplePrefixMapping();
    private Locator locator;

    /**
     * Holds the object currently being filled. It is null until the first start tag, then moves
     * down into containment children and back up through getContainer on their end tags.
     */
    private DataObject dataObj = null;

    private DataObject rootObject;

    /**
     * Non-null only between the start and end tags of a simple element, naming the property its
     * text will fill; null means the current element is dataObj itself.
     */
    private Property property = null;
    /**
     * Holds the xsi:type of the most recent start tag. For a simple element no other start tag
     * comes before its end tag, so endElement still sees that element's type.
     */
    private Type xsiType = null;
    /**
     * Cleared at every start and end tag, so only the text after the latest tag boundary reaches
     * endElement.
     */
    private StringBuilder textBuffer;

    public SDOContentHandler(BOModelHelper helper, Logger log) {
        this.helper = helper;
        this.log = log;
        boFactory = helper.getFactory();
        textBuffer = new StringBuilder();
    }

    public DataObject getResult() {
        return rootObject;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.xml.sax.ContentHandler#startDocument()
     */
    public void startDocument() throws SAXException {
    }

    /*
     * (non-Javadoc)
     *
     * @see org.xml.sax.ContentHandler#endDocument()
     */
    public void endDocument() throws SAXException {
        //no-op
    }

    /*
     * (non-Javadoc)
     *
     * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
     */
    public void ignorableWhitespace(char[] chars, int start, int length)
            throws SAXException {
        //no-op
    }

    /*
     * (non-Javadoc)
     *
     * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String,
     *      java.lang.String)
     */
    public void processingInstruction(String target, String data)
            throws SAXException {
        //no-op
    }

    /*
     * (non-Javadoc)
     *
     * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
     */
    public void skippedEntity(String name) throws SAXException {
        //no-op
    }

    /*
     * (non-Javadoc)
     *
     * @see org.xml.sax.ContentHandler#setDocumentLocator(org.xml.sax.Locator)
     */
    public void setDocumentLocator(Locator locator) {
        this.locator = locator;
    }

    /*
     * (non-Javadoc)
     *
     * @see org.xml.sax.ContentHandler#characters(char[], int, int)
     */
    public void characters(char[] chars, int start, int length)
            throws SAXException {
        // SAX may split one text node across several calls, so each piece is appended rather than
        // replacing the previous one.
        textBuffer.append(chars, start, length);
    }

    /*
     * (non-Javadoc)
     *
     * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String,
     *      java.lang.String)
     */
    public void startPrefixMapping(String prefix, String nsURI)
            throws SAXException {
        // SAX reports this before the start tag that declares the prefix, so that tag's xsi:type
        // can already use the binding.
        prefixMap.add(prefix, nsURI);
    }

    /*
     * (non-Javadoc)
     *
     * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
     */
    public void endPrefixMapping(String prefix) throws SAXException {
        // Pops only the latest binding, which restores any outer declaration of the same prefix.
        prefixMap.remove(prefix);
    }

    public void startElement(String nsURI, String localName, String qName,
                              Attributes atts) throws SAXException {

        textBuffer.setLength(0);

        xsiType = getXSIType(atts);

        if (dataObj == null) { //first call.
            dataObj = createRootObject(nsURI, localName);
            rootObject = dataObj; //remember the root object.
            // The root keeps property null, so its end tag is handled as a complex element or as a
            // simple-type wrapper.
            setAttributes(dataObj, atts);
            return;
        }
        property = dataObj.getType().getProperty(localName);
        DataObject newObject = null;
        if (property == null) {
            //not a property of the current object: look it up as a global element
            property = getGlobalElement(nsURI, localName);
            // A global element that is not a containment property leaves property set, so its text
            // is stored like a simple element on the current object.
            if (property.isContainment()) {
                newObject = createDataObject(property);
                if (newObject != null) {
                    setAttributes(newObject, atts);
                    // Children found as global elements are appended through the object's sequence
                    // rather than through a list or a single-valued setter.
                    dataObj.getSequence().add(property, newObject);
                }
            }
        } else if (property.isContainment()) {
            newObject = createDataObject(property);
            if (newObject != null) {
                setAttributes(newObject, atts);
                if (property.isMany()) {
                    dataObj.getList(property).add(newObject);
				} else {
					dataObj.set(property, newObject);
				}
            }
        } 
        // newObject stays null for simple properties, and also when createDataObject returns null
        // for an any-typed property with a simple xsi:type. In both cases dataObj is kept and
        // property stays set, so endElement stores the text.
        if (newObject != null) {
            dataObj = newObject;
            property = null; //act as dataObj is just created.
        }
    }
    
    public void endElement(String nsURI, String localName, String qName) throws SAXException {

		String strValue = textBuffer.toString();
		textBuffer.setLength(0);
        // A root created as a data type wrapper, for example from a simple xsi:type, takes its
        // whole text directly.
        if (dataObj == rootObject && helper.isSimpleTypeWrapper(rootObject)) {
			helper.setSimpleContent(dataObj, strValue);
			return;
        }
        if (property != null) { //simple element (end)
			Type instType = xsiType != null? xsiType : property.getType();
			if (helper.isQNameType(instType)) {
				// QName text becomes "uri#local". For example, "tns:Order" with tns bound to
				// "urn:a" gives "urn:a#Order", and an unbound prefix gives "#Order".
				QName qname = prefixMap.toQName(strValue);
				strValue = qname.getNamespaceURI() + "#" + qname.getLocalPart();
			} else if (helper.isNOTATIONType(instType)) {
				QName qname = prefixMap.toQName(strValue);
				String ns = qname.getNamespaceURI();
				if (ns != null && !ns.equals("")) {
					strValue = ns + "#" + qname.getLocalPart();
				} else {
					strValue = qname.getLocalPart();
				}
			}
			
			Object value = helper.fromString(instType, strValue);
			
			// For an any-typed property, the converted value is wrapped together with its instance
			// type before it is stored.
			if (BOTypeSPI.INSTANCE.isAnyType(property.getType())) {
				value = boFactory.createDataTypeWrapper(instType, value);
			}
			if (property.isMany()) {
				dataObj.getList(property).add(value);
			} else {
				dataObj.set(property, value);
			}
			// Clearing property means the next end tag closes the enclosing complex element.
			property = null;
        } else { //complex element (end)
			if (helper.hasSimpleContent(dataObj.getType())) {
			helper.setSimpleContent(dataObj, strValue);
			} else  {
			// Whitespace left after the last child is accepted; any other text in a complex
			// element without simple content throws.
			if (strValue.trim().length() > 0) { //mixed content.
				throw new SAXException("mixed content is not supported yet.");
			}
			}
			// Returning to the container keeps dataObj aligned with the element nesting for the
			// next sibling or the parent's end tag.
			dataObj = dataObj.getContainer();
        }
    }
    

    /**
     * Copies each attribute outside the XML Schema instance namespace onto a matching property as
     * a string; attributes with no match are only logged at FINE.
     */
    private void setAttributes(DataObject dataObject, Attributes atts) {
        Type type = dataObject.getType();
        for (int i = 0; i < atts.getLength(); i++) {
            String nsURI = atts.getURI(i);
            String name = atts.getLocalName(i);
            String value = atts.getValue(i);

            if ("http://www.w3.org/2001/XMLSchema-instance".equals(nsURI)) {
				//xsi attributes are not copied to the object
				continue;
            }
            Property property = type.getProperty(name);
            //prefer attribute property if the same element property exists.
            if (property == null || property.isContainment()) {
				property = type.getProperty("@" + name);
            }
            if (property != null) {
				dataObject.setString(property, value);
			} else {
				if (log.isLoggable(Level.FINE)) {
					log.log(Level.FINE, "Ignored attribute: " +
						nsURI +
						"#" +
						name +
						" for business object: " +
						dataObject);
				}
			}
        }
    }

    /**
     * Returns null when there is no xsi:type. Otherwise it resolves the prefix with the bindings
     * in scope and looks the type up by namespace and local name.
     */
    private Type getXSIType(Attributes atts) {
        String value =
            atts.getValue(XSI_TYPE_QNAME.getNamespaceURI(),
                           XSI_TYPE_QNAME.getLocalPart());
        if (value == null) {
            return null;
        }

        //xsi:type value is in the form of PREFIX:LOCAL
        QName typeName = prefixMap.toQName(value);
        return helper.getBOType().
                getType(typeName.getNamespaceURI(), typeName.getLocalPart());
    }

    /**
     * Tries the xsi:type first, then the global element name, then a type with that namespace and
     * name, and throws with a localized message when all of them fail. A simple xsi:type yields a
     * wrapper with no value yet, which endElement fills.
     */
    private DataObject createRootObject(String nsURI, String name) //first the root element
        throws SAXException {
        if (xsiType != null) {
			if (BOTypeSPI.INSTANCE.isSimpleType(xsiType)) {
				return boFactory.createDataTypeWrapper(xsiType, null);
			} else {
			DataObject object = boFactory.createByType(xsiType);
			if (object != null) {
				return object;
			}
			}
        }
        DataObject object = boFactory.createByElement(nsURI, name);
        if (object == null) {
			object = boFactory.create(nsURI, name);
			if (object == null) {
            Object[] params = { nsURI, name };
            String message = BindingLogUtil.getString("java.dataobject.failed", params);
            throw new SAXException(message);
			}
        }
        return object;
    }

    /**
     * A simple xsi:type returns null for an any-typed property and throws for any other property.
     * If createByType returns null for a complex xsi:type, startElement handles the element like a
     * simple one.
     */
    private DataObject createDataObject(Property property)  //Simple or Complex Elements
            throws SAXException {
        if (xsiType != null) {
			if (BOTypeSPI.INSTANCE.isSimpleType(xsiType)) {
				if (BOTypeSPI.INSTANCE.isAnyType(property.getType())) {
					return null;
				}
				throw new SAXException("The specified type is simple type but the " +
					"property is complex type: " + property.getName());
			}
			return boFactory.createByType(xsiType);
        } else {
			DataObject dataObj = boFactory.createByType(property.getType());
            if (dataObj == null) {
                Object[] params = { property.getType().getURI(),
                                property.getType().getName() };
                String message =
                    BindingLogUtil.getString("java.dataobject.failed", params);
                throw new SAXException(message);
            }
            return dataObj;
        }
    }

    /**
     * Resolves the element through the XSD helper; an unknown name throws a message built from the
     * local name and the current type's name.
     */
    private Property getGlobalElement(String nsURI, String name)
            throws SAXException {
        Property property =
            helper.getXSDHelper().getGlobalProperty(nsURI, name, true);
        if (property != null) {
            return property;
        } else {
            Object[] params = { name, dataObj.getType().getName() };
            String message =
                BindingLogUtil.getString("java.property.invalid", params);
            throw new SAXException(message);
        }
    }

    /**
     * Maps each prefix to a stack of URIs, so a nested redeclaration shadows the outer binding and
     * restores it when removed.
     */
    static class SimplePrefixMapping {
        private Map<String, List<String>> prefixToURI = new HashMap<String, List<String>>();

        public SimplePrefixMapping() {
            // Seeds the empty prefix with the empty namespace, so unprefixed names resolve to ""
            // until a default namespace is declared.
            add("", "");
        }

        /**
         * Returns the URI this call shadows, or null if the prefix had no binding.
         */
        public String add(String prefix, String nsURI) {
            if (prefix == null || nsURI == null) {
                throw new IllegalArgumentException(
                        "prefix and namespace URI cannot be null.");
            }
            List<String> list = prefixToURI.get(prefix);
            if (list == null) {
                list = new ArrayList<String>();
                prefixToURI.put(prefix, list);
            }
            String oldURI = list.size() == 0 ? null : list.get(list.size() - 1);
            list.add(nsURI);
            return oldURI;
        }

        public String remove(String prefix) {
            if (prefix == null) {
                throw new IllegalArgumentException("prefix cannot be null.");
            }
            List<String> list = prefixToURI.get(prefix);
            if (list == null || list.size() == 0) {
                return null;
            } else {
                return list.remove(list.size() - 1);
            }
        }

        public String getURI(String prefix) {
            if (prefix == null) {
                throw new IllegalArgumentException("prefix cannot be null.");
            }
            List<String> list = prefixToURI.get(prefix);
            if (list == null || list.size() == 0) {
                return null;
            } else {
                return list.get(list.size() - 1);
            }
        }

        /**
         * Splits at the first colon, and a name without a colon uses the empty prefix. An unbound
         * prefix gives the empty namespace rather than an error.
         */
        public QName toQName(String prefixedName) {
            int index = prefixedName.indexOf(':');
            String prefix;
            String localName;
            if (index < 0) {
				prefix = "";
				localName = prefixedName;
            } else {
				prefix = prefixedName.substring(0, index);
				localName = prefixedName.substring(index + 1);
            }
            String namespaceURI = getURI(prefix);
            if (namespaceURI == null) {
                namespaceURI = "";
            }
            return new QName(namespaceURI, localName, prefix);
        }
    }
}
