package com.ibm.wbiservers.generator;

import commonj.connector.runtime.DataHandlerException;

/**
 * This class generates the JSON binding specific configuration settings
 * and persists them to a configuration file.
 */
public class JSONBindingConfigurationGenerator extends BindingConfigurationGenerator {

	protected static final String dataHandlerClassName = "com.ibm.wbiserver.datahandler.json.JSONDataHandler";

	BindingConfigurationGeneratorUtil configUtil = new BindingConfigurationGeneratorUtil();
	
	/**
	 * Sets the user configuration attributes that will be used to generate the binding configuration file.
	 * 
	 * @param tns
	 * @param bindingConfigName
	 * @param outputDirectory
	 * @throws DataHandlerException
	 */
	public void init(String tns,
			String bindingConfigName, 
			String outputDirectory) throws DataHandlerException {
		this.tns = tns;
		this.bindingConfigName = bindingConfigName;
		this.outputDirectory = outputDirectory;
	}

	/**
	 * Unlike the fixed width generator, generateProperties is not applied here. The template is
	 * written with only the binding-specific info, and any $(BindingConfigurationProperties)
	 * placeholder is replaced with empty properties.
	 */
	protected void generateConfigurationFiles() throws DataHandlerException {
		//first, generate the binding configuration from the user inputs
		String dataHandlerConfigTemplate = configUtil.readTemplate("DataHandlerConfigurationTemplate.txt");
		dataHandlerConfigTemplate = configUtil.addBindingSpecificInfo(dataHandlerConfigTemplate, bindingConfigName, dataHandlerClassName, tns);
		dataHandlerConfigTemplate = dataHandlerConfigTemplate.replace("$(BindingConfigurationProperties)", "");
		
		//then persist the configuration file
		configUtil.createBindingConfigurationFile(dataHandlerConfigTemplate, bindingConfigName,outputDirectory);
	}

	/**
	 * JSON bindings carry no extra properties. The result is null rather than a template, so it
	 * cannot be used as configuration text.
	 */
	protected String generateProperties(String bindingConfigTemplate) {
		return null;
	}
}
