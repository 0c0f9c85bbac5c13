/*
 * Writes the binding configuration file for the delimited data handler. init stores the namespace,
 * configuration name, output directory, delimiter and end-of-record string, and must be called
 * before generateConfigurationFiles. That method reads the shared data handler template through
 * the helper, fills in the binding name, namespace and delimited data handler class name, adds the
 * optional properties and writes the file.
 */
package com.ibm.wbiservers.generator;

import commonj.connector.runtime.DataHandlerException;

public class DelimitedBindingConfigurationGenerator extends BindingConfigurationGenerator
{
	protected String delimiter = null;
	protected String eor = null;

	protected static final String delimiterTemplate = "<delimiter>$(Delimiter)</delimiter>";
	protected static final String DELIMITER = "\\$\\(Delimiter\\)";

	protected static final String dataHandlerClassName = "com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandler";

	BindingConfigurationGeneratorUtil configUtil = new BindingConfigurationGeneratorUtil();

	public void init(String tns, String bindingConfigName, String outputDirectory, String delimiter, String eor)
		throws DataHandlerException 
	{
		this.bindingConfigName = bindingConfigName;
		this.outputDirectory = outputDirectory;
		this.tns = tns;
		this.delimiter = delimiter;
		this.eor = eor;
	}
	
	/**
	 * Generates the following
	 * <outputDirectory>/<bindingConfigFileName>Configuration.bcfg
	 * @throws DataHandlerException 
	 */
	@Override
	protected void generateConfigurationFiles() throws DataHandlerException
	{		
		String dataHandlerConfigTemplate = configUtil.readTemplate(dataHandlerConfigurationTemplate);
		dataHandlerConfigTemplate = configUtil.addBindingSpecificInfo(dataHandlerConfigTemplate, bindingConfigName, dataHandlerClassName, tns);
		dataHandlerConfigTemplate = generateProperties(dataHandlerConfigTemplate);
		configUtil.createBindingConfigurationFile(dataHandlerConfigTemplate, bindingConfigName, outputDirectory);
	}

	@Override
	protected String generateProperties(String bindingConfigTemplate)
	{
		// Properties are emitted only for values given on the command line. With delimiter ; and
		// no end of record the block is <delimiter>;</delimiter> plus a line separator; with
		// neither, the placeholder is replaced by an empty string.
		StringBuffer propertiesString = new StringBuffer();	
		
		if( delimiter != null )
		{
			String delimiterProperty = PatternUtility.replaceElement(DELIMITER, delimiterTemplate, delimiter);
			propertiesString.append(delimiterProperty + NEW_LINE);
		}

		if( eor != null )
		{
			String eorProperty = PatternUtility.replaceElement(EOR, eorTemplate, eor);
			propertiesString.append(eorProperty + NEW_LINE);
		}

		bindingConfigTemplate = PatternUtility.replaceElement(BINDING_PROPERTIES, bindingConfigTemplate, propertiesString.toString());
		return bindingConfigTemplate;
	}
}
