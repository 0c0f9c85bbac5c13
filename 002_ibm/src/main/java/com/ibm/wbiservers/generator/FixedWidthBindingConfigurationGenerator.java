package com.ibm.wbiservers.generator;

import commonj.connector.runtime.DataHandlerException;

import java.util.List;

/**
 * This class generates the fixed width binding specific configuration settings
 * and persists them to a configuration file.
 */
public class FixedWidthBindingConfigurationGenerator extends BindingConfigurationGenerator {
	
	//fixed width configuration properties
	protected String padCharacterNonNumeric = null;
	/**
	 * One fieldWidth element is written per entry, in list order. A null list leaves the property
	 * out entirely.
	 */
	protected List<Integer> fieldWidthList;
	protected String eor = null;
	protected String eorType = null;
	
	
	protected String padCharNonNumericTemplate = "<padCharacterForNonNumeric>$(PadCharacterForNonNumeric)</padCharacterForNonNumeric>";
	protected String fieldWidthTemplate = "<fieldWidth>$(FieldWidth)</fieldWidth>";
	
	protected String eorTypeTemplate = "<endOfRecordType>$(EndOfRecordType)</endOfRecordType>";
	/**
	 * Regex forms of the $(...) placeholders. The '$' and parentheses are escaped so they match
	 * literally.
	 */
	protected static final String EOR_TYPE = "\\$\\(EndOfRecordType\\)";
	protected static final String PAD_CHAR = "\\$\\(PadCharacterForNonNumeric\\)";
	protected static final String FIELD_WIDTH = "\\$\\(FieldWidth\\)";
	
	

	/**
	 * Written into the configuration as the data handler class for this binding.
	 */
	protected static final String dataHandlerClassName = "com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandler";

	BindingConfigurationGeneratorUtil configUtil = new BindingConfigurationGeneratorUtil();
	
	/**
	 * Sets the user configuration attributes that will be used to generate the binding configuration file.
	 * 
	 * @param tns
	 * @param bindingConfigName
	 * @param outputDirectory
	 * @param fieldWidthList
	 * @param padCharacterNonNumeric
	 * @param eorType
	 * @param eor
	 * @throws DataHandlerException
	 */
	public void init(String tns,
			String bindingConfigName, 
			String outputDirectory,
			List<Integer> fieldWidthList,
			String padCharacterNonNumeric,
			String eorType,
			String eor
			) throws DataHandlerException {
		
		this.bindingConfigName = bindingConfigName;
		this.outputDirectory = outputDirectory;
		this.tns = tns;
		this.fieldWidthList = fieldWidthList;
        this.padCharacterNonNumeric = padCharacterNonNumeric;
        this.eorType = eorType;
        this.eor = eor;
	}

	/**
	 * Order matters: binding-specific info goes into the template first, then generateProperties
	 * replaces $(BindingConfigurationProperties), and only then is the file written.
	 */
	protected void generateConfigurationFiles() throws DataHandlerException {
		//first, generate the binding configuration from the user inputs
		String dataHandlerConfigTemplate = configUtil.readTemplate("DataHandlerConfigurationTemplate.txt");
		dataHandlerConfigTemplate = configUtil.addBindingSpecificInfo(dataHandlerConfigTemplate, bindingConfigName, dataHandlerClassName, tns);
		dataHandlerConfigTemplate = generateProperties(dataHandlerConfigTemplate);
		
		//then persist the configuration file
		configUtil.createBindingConfigurationFile(dataHandlerConfigTemplate, bindingConfigName,outputDirectory);
	}

	/**
	 * Emits one element per non-null setting in a fixed order: pad character, end of record,
	 * end-of-record type, field widths. The block then replaces $(BindingConfigurationProperties).
	 * With every setting null, the placeholder becomes an empty string.
	 */
	protected String generateProperties(String configTemplate) {
		String property;
        StringBuffer propertiesString = new StringBuffer();
        
		/*
		 * generate Pad Character for non numerics property
		 */
        if (this.padCharacterNonNumeric != null) {
            property = PatternUtility.replaceElement(PAD_CHAR, padCharNonNumericTemplate, padCharacterNonNumeric);
            propertiesString.append(property + NEW_LINE);
        }
        
		/*
		 * generate endOfRecord property
		 */
        if (this.eor != null) {
            property = PatternUtility.replaceElement("\\$\\(EndOfRecord\\)",
                    "<endOfRecord>$(EndOfRecord)</endOfRecord>", eor);
            propertiesString.append(property + NEW_LINE);
        }

        /*
         * generate endOfRecordType property
         */
        if (this.eorType != null) {
            property = PatternUtility.replaceElement(EOR_TYPE, eorTypeTemplate, eorType);
            propertiesString.append(property + NEW_LINE);

        }
        
        /* generate fieldWidth property */
        if (this.fieldWidthList != null) {
            StringBuffer fieldWidthBuffer = new StringBuffer();
            for (int i=0; i<fieldWidthList.size(); i++) {
                // Example: widths [5, 10] give <fieldWidth>5</fieldWidth> and
                // <fieldWidth>10</fieldWidth>, each followed by a line break.
                property = PatternUtility.replaceElement(FIELD_WIDTH, fieldWidthTemplate, fieldWidthList.get(i).toString());
                fieldWidthBuffer.append(property);
                fieldWidthBuffer.append(NEW_LINE);
            }
            // The width block gets one more line break after it, unlike the single-valued
            // properties.
            propertiesString.append(fieldWidthBuffer.toString() + NEW_LINE);
        }
        
        //replace the binding configuration tag with the current configuration properties
        configTemplate = PatternUtility.replaceElement("\\$\\(BindingConfigurationProperties\\)",
                configTemplate, propertiesString.toString());
        
        return configTemplate;
	}
}
