package com.ibm.wbimonitor.ice.machine;

import com.ibm.wbimonitor.ice.program.ExecutionRuntimeException;

import javax.xml.namespace.NamespaceContext;

/**
 * Sets values inside XML documents.
 */
public interface IUpdateXML
{
	/**
	 * Sets the value at a path in an XML document.
	 * 
	 * @param xml The document.
	 * @param path Steps from the root element: element names, the last one may be an attribute
	 *            (@name); missing elements are created.
	 * @param namespaceContext Binds the prefixes of the path.
	 * @param value The new content of the element or attribute: text, or an XML element whose
	 *            content is copied.
	 * @return The updated document.
	 */
	String updateXML(String xml, String path, NamespaceContext namespaceContext, String value) throws ExecutionRuntimeException;
}
