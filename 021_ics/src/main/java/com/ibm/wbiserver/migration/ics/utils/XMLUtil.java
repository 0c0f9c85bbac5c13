package com.ibm.wbiserver.migration.ics.utils;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Lookups on the DOM documents of the repository.
 */
public class XMLUtil
{
    /** The first descendant element with the namespace and local name, or null. */
    public static Element getFirst(Element parent, String namespace, String localName)
    {
        if (parent == null)
        {
            return null;
        }
        return (Element) parent.getElementsByTagNameNS(namespace, localName).item(0);
    }

    /** The first descendant element with the name, matched as written or by local name, or null. */
    public static Element getFirst(Element parent, String name)
    {
        if (parent == null)
        {
            return null;
        }
        NodeList list = parent.getElementsByTagName("*");
        for (int i = 0; i < list.getLength(); i++)
        {
            Node n = list.item(i);
            if (name.equals(n.getNodeName()) || name.equals(n.getLocalName()))
            {
                return (Element) n;
            }
        }
        return null;
    }

    /** The attribute's value, or null when the element lacks it. */
    public static String getAttribute(Element element, String name)
    {
        if (element == null || !element.hasAttribute(name))
        {
            return null;
        }
        return element.getAttribute(name);
    }

    public static String getAttribute(Element element, String namespace, String localName)
    {
        if (element == null || !element.hasAttributeNS(namespace, localName))
        {
            return null;
        }
        return element.getAttributeNS(namespace, localName);
    }

    /** The element's text, trimmed, or null for a missing element. */
    public static String getText(Element element)
    {
        if (element == null)
        {
            return null;
        }
        return element.getTextContent().trim();
    }

    public static NodeList getNodesByXPathExp(String expression, Document doc) throws XPathExpressionException
    {
        return (NodeList) XPathFactory.newInstance().newXPath().evaluate(expression, doc, XPathConstants.NODESET);
    }
}
