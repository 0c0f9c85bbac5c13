package com.ibm.wbiservers.datahandler.xml;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * This handler is used to collect contents within an XML element.
 * 
 * The ContentHandler interface is a callback mechanism when parsing a 
 * document, each call back gives a portion of contents. For a content
 * within a given element which also includes a number of elements within
 * it, the callback is applied for each of its child element and their
 * children. This filter is to collect characters and structure until
 * the end of the element is reached.
 * 
 *
 *
 */
public class ContentFilter implements ContentHandler {
    
	/**
	 * Builds a textual copy of the content, while every event is still forwarded unchanged to
	 * handler.
	 */
	private XMLContentCollector collector;
	
	private ContentHandler handler;
	
	/**
	 * Holds declarations gathered by startPrefixMapping. They are written as xmlns attributes on
	 * the next start tag and then discarded.
	 */
	private Map<String, String> prefixMap = null;
	
	/**
	 * True right after a start tag and false after an end tag. It decides whether a nested start
	 * tag begins on a new line.
	 */
	private boolean isSimpleContent = false;
	
	/**
	 * Constructor.
	 * @param ch The content handler which contents are forwarded to.
	 */
	public ContentFilter(ContentHandler ch) {
		handler = ch;
        collector = new XMLContentCollector();
	}
	
	/**
	 * Get the result of the collection.
	 * @return XMLFragment The XMLFragment object after the collection.
	 */
	public XMLFragment getXMLFragment() {
        return collector;
    }
	
	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#startDocument()
	 */
	public void startDocument() throws SAXException {
        handler.startDocument();
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#endDocument()
	 */
	public void endDocument() throws SAXException {
        // Closed before the event is forwarded, so the fragment is complete by the time the
        // wrapped handler sees endDocument.
        collector.close();
        handler.endDocument();
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#characters(char[], int, int)
	 */
	public void characters(char[] ch, int start, int length)
			throws SAXException {
        collector.print(escape(new String(ch, start, length)));
		handler.characters(ch, start, length);
	}

	/**
	 * Replaces the characters that are markup in XML text or in a quoted attribute value by
	 * their entity references.
	 */
	private static String escape(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(String uri, String localName, String qName,
			Attributes atts) throws SAXException {
        // if the previous event was to start an element, then 
        // add a new line, indicating the element is in its own 
        // line.
        if (isSimpleContent) {
            collector.println();
        }
        collector.print("<");
        collector.print(qName);
        if (prefixMap != null) {
            for (Map.Entry<String, String> entry : prefixMap.entrySet()) {
                collector.print(" xmlns");
                // A null or empty prefix is the default namespace and is written as a bare xmlns.
                if (entry.getKey() != null && entry.getKey().length() > 0) {
                    collector.print(":");
                    collector.print(entry.getKey());
                }
                collector.print("=\"");
                if (entry.getValue() != null) {
                    collector.print(entry.getValue());
                }
                collector.print("\"");
            }
            // Cleared so the declarations appear only on the element that follows them.
            prefixMap = null;
        }
        for (int i = 0; i < atts.getLength(); i++) {
            collector.print(" ");
            collector.print(atts.getQName(i));
            collector.print("=\"");
            collector.print(escape(atts.getValue(i)));
            collector.print("\"");
        }
        collector.print(">");
        isSimpleContent = true;
		handler.startElement(uri, localName, qName, atts);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
        collector.print("</");
        collector.print(qName);
        // Every end tag finishes a line, so closing tags of nested elements land on separate
        // lines.
        collector.println(">");
        isSimpleContent = false;
		handler.endElement(uri, localName, qName);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#startPrefixMapping(java.lang.String, java.lang.String)
	 */
	public void startPrefixMapping(String prefix, String uri)
			throws SAXException {
        if (prefixMap == null) {
            prefixMap = new HashMap<String, String>();
        }
        // If the same prefix is declared twice before one start tag, only the last URI is kept.
        prefixMap.put(prefix, uri);
		handler.startPrefixMapping(prefix, uri);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#endPrefixMapping(java.lang.String)
	 */
	public void endPrefixMapping(String prefix) throws SAXException {
		// Nothing is written here, because the declaration was already emitted on its start tag.
		handler.endPrefixMapping(prefix);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#ignorableWhitespace(char[], int, int)
	 */
	public void ignorableWhitespace(char[] ch, int start, int length)
			throws SAXException {
		// Ignorable whitespace is forwarded but not copied into the fragment.
		handler.ignorableWhitespace(ch, start, length);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#processingInstruction(java.lang.String, java.lang.String)
	 */
	public void processingInstruction(String target, String data)
			throws SAXException {
		handler.processingInstruction(target, data);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#setDocumentLocator(org.xml.sax.Locator)
	 */
	public void setDocumentLocator(Locator locator) {
		handler.setDocumentLocator(locator);
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ContentHandler#skippedEntity(java.lang.String)
	 */
	public void skippedEntity(String name) throws SAXException {
		handler.skippedEntity(name);
	}
}
