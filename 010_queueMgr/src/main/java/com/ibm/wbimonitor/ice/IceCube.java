package com.ibm.wbimonitor.ice;

import java.util.UUID;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * An Ice cube: the XML of one monitored instance, with a unique key and the qualified name of
 * its root element as its type.
 */
public class IceCube implements Cloneable
{
	private final String key;

	private final QName type;

	private String xml;

	private IceCube(String key, QName type, String xml)
	{
		this.key = key;
		this.type = type;
		this.xml = xml;
	}

	/**
	 * Creates an Ice cube with a new key whose XML is an empty root element of the given type,
	 * written with the prefix the namespace context binds to its namespace.
	 * 
	 * @throws IllegalArgumentException If the context binds no prefix to the type's namespace.
	 */
	public static IceCube createNewIceCube(QName iceCubeType, NamespaceContext namespaceContext) throws IllegalArgumentException
	{
		String prefix = namespaceContext.getPrefix(iceCubeType.getNamespaceURI());
		if(prefix == null)
			throw new IllegalArgumentException("No prefix declared for namespace of Ice cube root element '" + iceCubeType + "'.");
		String name = (prefix.length() > 0 ? prefix + ':' : "") + iceCubeType.getLocalPart();
		String xml = '<' + name + " xmlns" + (prefix.length() > 0 ? ":" + prefix : "") + "='" + iceCubeType.getNamespaceURI() + "'/>";
		return new IceCube(UUID.randomUUID().toString(), iceCubeType, xml);
	}

	public String getKey()
	{
		return key;
	}

	public QName getType()
	{
		return type;
	}

	public String getXML()
	{
		return xml;
	}

	/**
	 * Replaces the cube's XML; key and type stay.
	 */
	public void update(String xml)
	{
		this.xml = xml;
	}

	public IceCube clone()
	{
		return new IceCube(key, type, xml);
	}

	/**
	 * @return The cube's XML.
	 */
	public String toString()
	{
		return xml;
	}
}
