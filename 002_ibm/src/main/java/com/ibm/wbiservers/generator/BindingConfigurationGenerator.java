package com.ibm.wbiservers.generator;

import commonj.connector.runtime.DataHandlerException;

/**
 * This class is a base class to generate binding configuration files
 * for DELIMITED and FIXEDWIDTH data handlers.
 *
 */
abstract public class BindingConfigurationGenerator 
{
	protected String tns = null;
	protected String outputDirectory = null;
	protected String bindingConfigName = null;
	protected String NEW_LINE = System.getProperty("line.separator");
	
	protected static final String CONFIGURATION = "Configuration";
	/**
	 * These are escaped patterns, so they match the literal placeholders $(EndOfRecord) and
	 * $(BindingConfigurationProperties) in the templates.
	 */
	protected static final String EOR = "\\$\\(EndOfRecord\\)";
	protected static final String BINDING_PROPERTIES = "\\$\\(BindingConfigurationProperties\\)";
	
	/**
	 * Unescaped form of the EOR placeholder, filled per property before it is inserted into the
	 * configuration template.
	 */
	protected static final String eorTemplate = "<endOfRecordDelimiter>$(EndOfRecord)</endOfRecordDelimiter>";
	protected static final String dataHandlerConfigurationTemplate = "DataHandlerConfigurationTemplate.txt";
	
	/**
	 * Method to generate binding configuration files
	 * @throws DataHandlerException 
	 */
	abstract protected void generateConfigurationFiles() throws DataHandlerException;
	abstract protected String generateProperties(String bindingConfigTemplate);
}
