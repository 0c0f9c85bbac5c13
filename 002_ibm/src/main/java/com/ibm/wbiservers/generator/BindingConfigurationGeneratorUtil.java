/*
 * Shared helper for the binding configuration generators: it loads a text template from the
 * classpath, fills in the name, namespace and class name placeholders, and writes the finished
 * text to a .bcfg file. Callers use the steps in order: readTemplate, then addBindingSpecificInfo,
 * then createBindingConfigurationFile, with any format-specific property substitution in between,
 * as the delimited generator does.
 */
package com.ibm.wbiservers.generator;

import commonj.connector.runtime.DataHandlerException;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class BindingConfigurationGeneratorUtil
{
	/**
	 * Each placeholder is a regular expression with the dollar sign and parentheses escaped, so it
	 * matches the literal text, such as $(BindingConfigurationName), in the template.
	 */
	protected String BINDING_CONFIGURATION_NAME = "\\$\\(BindingConfigurationName\\)";
	protected String BINDING_CONFIGURATION_NAMESPACE = "\\$\\(BindingConfigurationNamespace\\)";
	protected String BINDING_CONFIGURATION_CLASSNAME = "\\$\\(BindingConfigurationClassname\\)";
	protected String CONFIGURATION_PROPS_CLASSNAME = "\\$\\(BindingConfigurationPropertiesClassname\\)";
	protected String PROPERTIES = "Properties";
	protected String CONFIGURATION_EXTENSION = "Configuration.bcfg";
	protected String CONFIGURATION = "Configuration";
	protected String FILE_SEPARATOR = System.getProperty("file.separator");
	
	/**
	 * Returns the content of the input file as String
	 */
	public String readTemplate(String templateFileName) throws DataHandlerException 
	{
		try 
		{
			// Class.getResourceAsStream resolves a name without a leading slash relative to this
			// class's package; a missing resource raises a RuntimeException, not a
			// DataHandlerException.
			InputStream inputStream = getClass().getResourceAsStream(templateFileName);
	
			if (inputStream == null) 
			{
				throw new RuntimeException("The input file " + templateFileName + " cannot be read");
			}
	
			byte[] inputBytes;
			try
			{
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				// The stream is read in 4096-byte chunks until read returns -1, then decoded with
				// the platform default charset.
				byte[] buffer = new byte[4096];
				int count;
				while ((count = inputStream.read(buffer)) != -1)
				{
					outputStream.write(buffer, 0, count);
				}
				inputBytes = outputStream.toByteArray();
			}
			finally
			{
				inputStream.close();
			}
			String configTemplate =  new String(inputBytes);
			
			return configTemplate;
		}
		catch (IOException e) 
		{
			throw new DataHandlerException(e);
		}
	}

	protected String addBindingSpecificInfo(String bindingConfigTemplate, String bindingConfigName, String bindingClassname, String tns)
	{
		// The configuration name gets the Configuration suffix here, so a name of Cust fills the
		// placeholder with CustConfiguration.
		bindingConfigTemplate = PatternUtility.replaceElement(BINDING_CONFIGURATION_NAME, bindingConfigTemplate, (bindingConfigName + CONFIGURATION));
		bindingConfigTemplate = PatternUtility.replaceElement(BINDING_CONFIGURATION_NAMESPACE, bindingConfigTemplate, tns);
		bindingConfigTemplate = PatternUtility.replaceElement(BINDING_CONFIGURATION_CLASSNAME, bindingConfigTemplate, bindingClassname);
		
		// the binding configuration properties class contains fields for the
		// data handler, so the configuration properties class name is bindingClassname + PROPERTIES
		bindingConfigTemplate = PatternUtility.replaceElement(CONFIGURATION_PROPS_CLASSNAME, bindingConfigTemplate, bindingClassname + PROPERTIES);
		
		return bindingConfigTemplate;
	}

	protected void createBindingConfigurationFile(String configTemplate, String bindingConfigName, String outputDirectory)
	{
		try
		{
			// With outputDirectory "." and name Cust, the file is ./CustConfiguration.bcfg where
			// the separator is a slash; an existing file is overwritten, and an IOException is
			// rethrown unchecked.
			FileWriter fileWriter = new FileWriter (outputDirectory + FILE_SEPARATOR + bindingConfigName + CONFIGURATION_EXTENSION);
			fileWriter.write(configTemplate);
			fileWriter.close();
		} 
		catch (IOException e) 
		{
			throw new RuntimeException(e);
		}
	}
}
