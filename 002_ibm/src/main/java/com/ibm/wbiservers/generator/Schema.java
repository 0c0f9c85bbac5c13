package com.ibm.wbiservers.generator;

import commonj.connector.runtime.DataHandlerException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * One business object schema being generated: a complex type named after the business object in
 * the target namespace, its element declarations and the schemas it includes. Written from the
 * XMLSchemaTemplate.txt template to outputDirectory/name.xsd.
 */
public class Schema
{
	private static final String TARGET_NAMESPACE = "$(TargetNamespace)";
	private static final String BUSINESS_OBJECT_NAME = "$(BusinessObjectName)";
	private static final String INCLUDES = "$(Includes)";
	private static final String ELEMENTS = "$(Elements)";
	private static final String NEW_LINE = System.getProperty("line.separator");

	private String tns;
	private String name;
	String outputDirectory;
	private StringBuffer includes = new StringBuffer();
	private StringBuffer elements = new StringBuffer();

	public Schema(String tns, String name, String outputDirectory)
	{
		this.tns = tns;
		this.name = name;
		this.outputDirectory = outputDirectory;
	}

	public String getTns()
	{
		return tns;
	}

	public String getName()
	{
		return name;
	}

	public void createInclude(String schemaLocation)
	{
		includes.append("  <xsd:include schemaLocation=\"").append(schemaLocation).append("\"/>").append(NEW_LINE);
	}

	/**
	 * Declares an element. A type without a prefix is an XML schema type ("string"), a prefixed
	 * one ("bons0:Address") a business object of the target namespace.
	 */
	public void createElement(String elementName, String type, String minOccurs, String maxOccurs)
	{
		String typeName = type.indexOf(':') < 0 ? "xsd:" + type : type;
		elements.append("      <xsd:element name=\"").append(elementName).append("\" type=\"").append(typeName)
			.append("\" minOccurs=\"").append(minOccurs).append("\" maxOccurs=\"").append(maxOccurs).append("\"/>")
			.append(NEW_LINE);
	}

	public void generateSchemaFile(String schemaTemplate) throws DataHandlerException
	{
		String content = schemaTemplate.replace(TARGET_NAMESPACE, tns)
			.replace(BUSINESS_OBJECT_NAME, name)
			.replace(INCLUDES, includes.toString())
			.replace(ELEMENTS, elements.toString());
		try
		{
			Writer writer = new OutputStreamWriter(new FileOutputStream(new File(outputDirectory, name + ".xsd")), "UTF-8");
			try
			{
				writer.write(content);
			}
			finally
			{
				writer.close();
			}
		}
		catch (IOException e)
		{
			throw new DataHandlerException(e);
		}
	}
}
