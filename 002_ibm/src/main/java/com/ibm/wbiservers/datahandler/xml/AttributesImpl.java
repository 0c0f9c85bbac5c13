package com.ibm.wbiservers.datahandler.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Implement the <code>Attributes</code> interface.
 *
 */
public class AttributesImpl implements Attributes {
    
    /**
     * Every attribute reports this type; no other type information is kept.
     */
    static final String CDATA = "CDATA";

    /**
     * Represent an attribute.
     */
    static class Attribute {
        private javax.xml.namespace.QName name;
        
        private String prefixedName;
        
        private String value;
        
        Attribute(javax.xml.namespace.QName aName) {
            name = aName;
        }
        
        /**
         * Get the qualified name of this attribute.
         */
        javax.xml.namespace.QName getName() {
            return name;
        }
        
        /**
         * Get the namespace URI of this attribute.
         */
        String getURI() {
            return name.getNamespaceURI();
        }
        
        /**
         * Get the local name of this attribute.
         */
        String getLocalName() {
            return name.getLocalPart();
        }
        
        /**
         * Set the value of this attribute.
         */
        void setValue(String v) {
            value = v;
        }
        
        /**
         * Get the value of this attribute.
         */
        String getValue() {
            return value;
        }
        
        /**
         * Get the prefixed name. It is computed once and then cached.
         */
        String getPrefixedName() {
            if (prefixedName == null) {
                // SAXOutput computes the name on first use. The QName is never reassigned, so the
                // cached value stays valid.
                prefixedName = SAXOutput.getPrefixedName(name);
            }
            return prefixedName;
        }
    }
    
    /**
     * Insertion order defines the indexes exposed through the Attributes interface. Duplicate
     * names are not rejected.
     */
    private List<Attribute> attributes = new ArrayList<Attribute>();
    

    /**
     * Add an attribute to this collection.
     */
    public void addAttribute(QName aQName, String value) {
        Attribute attr = new Attribute(aQName);
        attr.setValue(value);
        attributes.add(attr);
    }

    /**
     * Insert an attribute to this collection at the given index, which
     * must be in the range of [0, attributes count].
     */
    public void addAttribute(int index, QName aQName, String value) {
        Attribute attr = new Attribute(aQName);
        attr.setValue(value);
        // An index outside [0, size] makes ArrayList throw IndexOutOfBoundsException.
        attributes.add(index, attr);
    }
    
    /**
     * Get the qualified name of the attribute, at the given index.
     * Return null if the index is out of range.
     */
    public QName getQualifiedName(int index) {
        if (index >= 0 && index < attributes.size()) {
            Attribute attr = attributes.get(index);
            return attr.getName();
        } else {
            return null;
        }
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getIndex(java.lang.String)
     */
    public int getIndex(String qName) {
        // Matches the prefixed form, e.g. "p:id", not the local name. If names repeat, the first
        // match wins.
        if (qName == null || qName.equals("")) {
            return -1;
        } 
        for (int i = 0; i < attributes.size(); i++) {
            Attribute attr = attributes.get(i);
            if (qName.equals(attr.getPrefixedName())) {
                return i;
            }
        }
        return -1;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getIndex(java.lang.String, java.lang.String)
     */
    public int getIndex(String uri, String localName) {
        if (localName == null || localName.equals("")) {
            return -1;
        }
        // A null URI is treated as no namespace, so it matches attributes whose QName has an empty
        // namespace URI.
        if (uri == null) {
            uri = "";
        }
        for (int i = 0; i < attributes.size(); i++) {
            Attribute attr = attributes.get(i);
            if (uri.equals(attr.getURI())
                    && localName.equals(attr.getLocalName())) {
                return i;
            }
        }
        return -1;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getLength()
     */
    public int getLength() {
        return attributes.size();
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getLocalName(int)
     */
    public String getLocalName(int index) {
        if (index >= 0 && index < attributes.size()) {
            Attribute attr = attributes.get(index);
            return attr.getLocalName();
        }
        return null;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getQName(int)
     */
    public String getQName(int index) {
        if (index >= 0 && index < attributes.size()) {
            Attribute attr = attributes.get(index);
            return attr.getPrefixedName();
        }
        return null;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getType(int)
     */
    public String getType(int index) {
        if (index >= 0 && index < attributes.size()) {
            // The type is the same for every attribute. An out-of-range index, including -1 from a
            // failed lookup, gives null.
            return CDATA;
        }
        return null;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getType(java.lang.String)
     */
    public String getType(String qName) {
        // A name that is not found yields -1, which getType(int) turns into null.
        int index = getIndex(qName);
        return getType(index);
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getType(java.lang.String, java.lang.String)
     */
    public String getType(String uri, String localName) {
        int index = getIndex(uri, localName);
        return getType(index);
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getURI(int)
     */
    public String getURI(int index) {
        if (index >= 0 && index < attributes.size()) {
            Attribute attr = attributes.get(index);
            return attr.getURI();
        }
        return null;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getValue(int)
     */
    public String getValue(int index) {
        if (index >= 0 && index < attributes.size()) {
            Attribute attr = attributes.get(index);
            return attr.getValue();
        }
        return null;
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getValue(java.lang.String)
     */
    public String getValue(String qName) {
        int index = getIndex(qName);
        return getValue(index);
    }

    /* (non-Javadoc)
     * @see org.xml.sax.Attributes#getValue(java.lang.String, java.lang.String)
     */
    public String getValue(String uri, String localName) {
        int index = getIndex(uri, localName);
        return getValue(index);
    }

}
