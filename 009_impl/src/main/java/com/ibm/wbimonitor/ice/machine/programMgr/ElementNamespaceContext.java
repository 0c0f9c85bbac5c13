/*
 * Answers namespace lookups for one element from a copy of its prefix-to-namespace map, with the
 * xml and xmlns prefixes fixed as XML requires. Reverse lookups scan the map in declaration order,
 * and getPrefix falls back to "" for the XPath functions namespace.
 */
package com.ibm.wbimonitor.ice.machine.programMgr;

import com.ibm.wbimonitor.ice.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * The namespaces declared for an element of a program segment's text (prefix "" for the default
 * namespace).
 */
class ElementNamespaceContext implements NamespaceContext
{
	private final Map<String, String> namespaces;

	ElementNamespaceContext(Map<String, String> namespaces)
	{
		// Copied so later changes to the caller's map leave this context alone; the LinkedHashMap
		// keeps declaration order for getPrefixes and toString.
		this.namespaces = new LinkedHashMap<String, String>(namespaces);
	}

	public String getNamespaceURI(String prefix)
	{
		// The fixed bindings are checked before the map, so the map cannot rebind xml or xmlns.
		if(XMLConstants.XML_NS_PREFIX.equals(prefix))
			return XMLConstants.XML_NS_URI;
		if(XMLConstants.XMLNS_ATTRIBUTE.equals(prefix))
			return XMLConstants.XMLNS_ATTRIBUTE_NS_URI;
		String namespaceName = namespaces.get(prefix);
		// An undeclared prefix gives the empty string, never null.
		return namespaceName != null ? namespaceName : XMLConstants.NULL_NS_URI;
	}

	/**
	 * The XPath functions namespace, when no prefix is declared for it, has the prefix "": it is
	 * the namespace of XPath's unprefixed function names.
	 */
	public String getPrefix(String namespaceURI)
	{
		Iterator<String> prefixes = getPrefixes(namespaceURI);
		if(prefixes.hasNext())
			return prefixes.next();
		return Constants.getXPathFunctionsNamespaceName().equals(namespaceURI) ? "" : null;
	}

	public Iterator<String> getPrefixes(String namespaceURI)
	{
		List<String> prefixes = new ArrayList<String>();
		if(XMLConstants.XML_NS_URI.equals(namespaceURI))
			prefixes.add(XMLConstants.XML_NS_PREFIX);
		else if(XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(namespaceURI))
			prefixes.add(XMLConstants.XMLNS_ATTRIBUTE);
		for(Entry<String, String> namespace : namespaces.entrySet())
		{
			// A namespace bound to several prefixes yields all of them in map order, and getPrefix
			// takes the first.
			if(namespace.getValue().equals(namespaceURI))
				prefixes.add(namespace.getKey());
		}
		return prefixes.iterator();
	}

	public String toString()
	{
		StringBuilder text = new StringBuilder();
		for(Entry<String, String> namespace : namespaces.entrySet())
			text.append(text.length() > 0 ? ", " : "").append(namespace.getKey()).append('=').append(namespace.getValue());
		return text.toString();
	}
}
