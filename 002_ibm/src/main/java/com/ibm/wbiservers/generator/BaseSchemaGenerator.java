package com.ibm.wbiservers.generator;

import com.ibm.wbiservers.datahandler.BindingLogUtil;

import commonj.connector.runtime.DataHandlerException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class is a base class to generate business object schema files
 * for JSON, DELIMITED and FIXEDWIDTH data handlers.
 *
 */
abstract public class BaseSchemaGenerator
{
	/**
	 * Name of the input file that will be used to generate the business object schema
	 */
	protected String inputFileName;
	
	/**
	 * Root business object schema 
	 */
	Schema rootSchema;
	
	/**
	 * Common template used to generate element definitions for all the business object schema definitions
	 */
	protected String SCHEMA_TEMPLATE = "XMLSchemaTemplate.txt";

	/**
	 * Child business object schema
	 */
	List<Schema> schemaList = new ArrayList<Schema>();
	
	/**
	 * Logger
	 */
	Logger logger = null;
	
	private static final String CLASSNAME = BaseSchemaGenerator.class.getName();
	
	/**
	 * Method to generate schema
	 * @param properties
	 * @throws DataHandlerException 
	 */
	abstract protected void generateSchema(Object properties) throws DataHandlerException;
	
	/**
	 * Method to initialize common inputs for all the formats
	 * 
	 * @param tns
	 * @param boName
	 * @param outputDirectory
	 * @param inputFileName
	 * @throws DataHandlerException
	 */
	protected void init(String tns, String boName, String outputDirectory, String inputFileName) 
		throws DataHandlerException
	{
		String methodName = "generateSchema()";
		BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] {tns, boName, outputDirectory, inputFileName});
		
		this.inputFileName = inputFileName;
		// rootSchema is null until init runs, so init must be called before
		// generateSchemaWithProperties.
		rootSchema = new Schema(tns, boName, outputDirectory);
		
		BindingLogUtil.logExit(CLASSNAME, methodName);
	}
	
	/**
	 * Generate schema
	 * @throws DataHandlerException 
	 */
	protected void generateSchemaWithProperties(Object properties) throws DataHandlerException
	{
		String methodName = "generateSchema()";
		BindingLogUtil.logEntry(CLASSNAME, methodName);

		// Subclasses fill rootSchema and schemaList here, so this must run before any file is
		// written; the root file is then written before the child files.
		generateSchema(properties);

		// The template is read once and shared by the root schema and every child schema.
		String schemaTemplate = readTemplate(SCHEMA_TEMPLATE);
		rootSchema.generateSchemaFile(schemaTemplate);
		for( int i = 0; i < schemaList.size(); i++)
		{
			Schema schema = schemaList.get(i);
			schema.generateSchemaFile(schemaTemplate);
		}
		
		BindingLogUtil.logExit(CLASSNAME, methodName);
	}
	
	/**
	 * Returns the content of the input file as String
	 */
	protected String readTemplate(String templateFileName) throws DataHandlerException {
		String methodName = "readTemplate(String templateFileName)";
		BindingLogUtil.logEntry(CLASSNAME, methodName, templateFileName);
		
		try {
			// getClass() resolves a relative name against the package of the runtime subclass, not
			// of this base class.
			InputStream inputStream = getClass().getResourceAsStream(templateFileName);

			// getResourceAsStream returns null rather than throwing for a missing resource, so it
			// is turned into a DataHandlerException here.
			if (inputStream == null) {
			throw new DataHandlerException("The input file " + templateFileName + " cannot be read");
			}

			byte[] inputBytes;
			try {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int count;
				while ((count = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, count);
				}
				inputBytes = outputStream.toByteArray();
			} finally {
				inputStream.close();
			}
			// The bytes are decoded with the platform default charset.
			String configTemplate =  new String(inputBytes);
			
			BindingLogUtil.logExit(CLASSNAME, methodName, configTemplate);
			return configTemplate;
		}
		catch (IOException e) {
			throw new DataHandlerException(e);
		}
	}
}
