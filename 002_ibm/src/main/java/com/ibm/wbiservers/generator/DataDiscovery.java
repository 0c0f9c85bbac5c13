/*
 * Command-line entry point that turns a sample input file into business object schema files and a
 * binding configuration file for the JSON, DELIMITED or FIXEDWIDTH format. main runs four steps in
 * a fixed order. parseCommandLine stores option values in fields and in the delimited and
 * fixed-width properties objects. validateInputs checks the format and input file and finishes the
 * fixed-width properties, setDefaultInputs fills missing names from the input file, and generate
 * picks a schema generator and a binding configuration generator for the format, initializing both
 * from these shared fields.
 */
package com.ibm.wbiservers.generator;

import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerProperties;
import com.ibm.wbiserver.datahandler.fixedwidth.FixedWidthDataHandlerProperties;
import com.ibm.wbiservers.datahandler.BindingLogUtil;

import commonj.connector.runtime.DataHandlerException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class will generate the business object definition and the binding
 * configuration file based on the input data for JSON, DELIMITED and FIXEDWIDTH. 
 *
 */
public class DataDiscovery 
{
	/**
	 * Both properties objects are filled while options are parsed, whatever the format; only the
	 * one matching the format is later passed to its schema generator.
	 */
	DelimitedDataHandlerProperties delimitedDHProperties = new DelimitedDataHandlerProperties();
	FixedWidthDataHandlerProperties fixedWidthDHProperties = new FixedWidthDataHandlerProperties();
	
	// Global inputs for all formats
	String outputDirectory = ".";
	String bindingConfigName = null;		
	String boName = null;					
	String tns = null;	
	String format = null;
	String inputFileName = null;
	/**
	 * This is the raw -w text, parsed only for FIXEDWIDTH; the default gives a single field width
	 * of 20.
	 */
	String fieldWidth = "[20]";
	/**
	 * Set by validateInputs from fieldWidth, so it stays null for the other formats; only the
	 * fixed-width configuration generator reads it.
	 */
	List<Integer> fieldWidthList = null;
	 
	// Delimited specific inputs
	protected String delimiter = null;
	protected String eor = null;
	
	// FixedWidth specific inputs
	protected String eorType = null;
	/**
	 * This is the raw -p text. When it is null, validateInputs puts '~' into the fixed-width
	 * properties, but this field stays null and is passed as null to the configuration generator.
	 */
	protected String padCharacterNonNumeric = null;
	
	private static final String CLASSNAME = DataDiscovery.class.getName();
	
	protected static final String Delimited = "DELIMITED";
	protected static final String FixedWidth = "FIXEDWIDTH";
	protected static final String JSON = "JSON";
	
	
	public static final String JSON_USAGE = "Usage Error."
		+ "\r\nUsage: dataDiscovery " + "-f" + JSON + " {required arguments}"
		+ "\r\nRequired arguments:"
		+ "\r\n\t -i{argument} Input file that contains the JSON data"
		+ "\r\nExample: To generate business objects and binding configuration for JSON format:"
		+ "\r\n\t -b{argument} Business object name"
		+ "\r\n\t -c{argument} Binding configuration name"
		+ "\r\n\t -t{argument} Targetnamespace"
		+ "\r\n\t dataDiscovery -i./sample/JSONCustomer.txt -fJSON" +
				   " -bJSONCustomer" +
				   " -cJSONCustomerConfiguration" +
				   " -thttp://www.vendor.example/sample";
	
	public static final String DELIMITED_USAGE = "Usage Error."
		+ "\r\nUsage: dataDiscovery " + "-f"  + Delimited + " {required arguments} {optional arguments}"
		+ "\r\nRequired arguments:"
		+ "\r\n\t -i{argument} Input file that contains the delimited data header"
		+ "\r\n" + "Optional arguments:" 
		+ "\r\n\t -b{argument} Business object name"
		+ "\r\n\t -c{argument} Binding configuration name"
		+ "\r\n\t -t{argument} Targetnamespace"
		+ "\r\n\t -d{argument} Delimiter between the header fields" 
		+ "\r\n\t -e{argument} End of record"
		+ "\r\nExample: To generate business objects and binding configuration for Delimited format:"
		+ "\r\n\t dataDiscovery -i./sample/DelimitedCustomer.txt -fdelimited" +
				   " -bDelimitedCustomer" +
				   " -cDelimitedCustomerConfiguration" +
				   " -thttp://www.vendor.example/sample" +
				   " -d;";
	
	public static final String FIXEDWIDTH_USAGE = "Usage Error."
		+ "\r\nUsage: dataDiscovery " + "-f"  + FixedWidth + " {required arguments} {optional arguments}"
		+ "\r\nRequired arguments:"
		+ "\r\n\t -i{argument} Input file that contains the fixedwidth data header"
		+ "\r\n" + "Optional arguments:" 
		+ "\r\n\t -b{argument} Business object name"
		+ "\r\n\t -c{argument} Binding configuration name"
		+ "\r\n\t -t{argument} Targetnamespace"
		+ "\r\n\t -w{[argument]} Field width for every header field"
		+ "\r\n\t -p{argument} Pad character for the header fields"
		+ "\r\n\t -r{By delimiter | By size} End of record type"
		+ "\r\n\t -e{argument} End of record"
		+ "\r\nExample: To generate business objects and binding configuration for Fixed Width format:"
		+ "\r\n\t dataDiscovery -i./sample/FixedWidthCustomer.txt -ffixedwidth" + 
				   " -bFixedWidthCustomer" +
				   " -cFixedWidthCustomerConfiguration" +
				   " -thttp://www.vendor.example/sample" +
				   " -w[10,20,30]";
	
	/**
	 * Thrown by validateInputs when -f is missing or names none of the three formats.
	 */
	public static final String USAGE = "Usage Error."
		+ "\r\nUsage: dataDiscovery " + "-f{" + JSON + " | " + Delimited + " | " + FixedWidth + "} {required arguments}"
		+ "\r\nRequired arguments:"
		+ "\r\n\t -i{argument} Input file that contains the JSON data"
		+ "\r\n\t -b{argument} Business object name"
		+ "\r\n\t -c{argument} Binding configuration name"
		+ "\r\n\t -t{argument} Targetnamespace"
		+ "\r\nOptional arguments:"
		+ "\t -d{argument} Delimiter between the header fields" 
		+ "\r\n\t -w{[argument]} Field width for every header field"
		+ "\r\n\t -p{argument} Pad character for the header fields"
		+ "\r\n\t -r{By delimiter | By size} End of record type"
		+ "\r\n\t -e{argument} End of record"
		+ "\r\n";

	public static final String FIELDWIDTH_USAGE = "Field width is specified incorrectly."
		+ "\r\nField width should be specified as -w[widthOfField1,widthOfField2,...]";

	public static void main(String[] args) 
	{
		// parseCommandLine runs outside the try, so an exception while parsing, such as from an
		// argument shorter than two characters, is not caught and logged here.
		DataDiscovery dataDiscovery = new DataDiscovery();
		dataDiscovery.parseCommandLine(args);
		
		try 
		{
			// validateInputs must run before setDefaultInputs: every accepted format requires -i,
			// so inputFileName is non-null when the names are derived from it, and the fixed-width
			// widths are parsed before generate uses them.
			dataDiscovery.validateInputs();
			dataDiscovery.setDefaultInputs();
			dataDiscovery.generate();
		} 
		catch (Exception e) 
		{
			// Failures are logged at SEVERE, so the console handler added in parseCommandLine
			// always shows them.
			BindingLogUtil.getLogger().logp(Level.SEVERE, CLASSNAME, "main(String[] args)", e.getMessage());
		}
	}
	
	/**
	 * The namespace, business object name and configuration name default to values PatternUtility
	 * derives from the input file path; values given on the command line are kept.
	 */
	private void setDefaultInputs()
	{
		// if the target namespace is not specified then set it from the
		// input data file directory
		if( tns == null )
		{
			tns = PatternUtility.getFileDirectory(inputFileName);
		}

		// get the filename 
		String tempName = PatternUtility.getFileName(inputFileName);
				
		// if the business object name is not specified then set it from the
		// input data file name
		if( boName == null )
		{
			boName = tempName;
		}
		
		// if the binding configuration name is not passed then set it from the 
		// input data file name
		if ( bindingConfigName == null )
		{
			bindingConfigName = tempName;
		}
	}
	
	protected void parseCommandLine(String[] args)
	{
		// A console handler at SEVERE is added so failures print even without -l; -l later raises
		// both this handler and the shared logger to ALL.
		Logger logger = BindingLogUtil.getLogger();
		ConsoleHandler handler = new ConsoleHandler();
		handler.setLevel(Level.SEVERE);
		logger.addHandler(handler);
        
		for ( int i = 0; i < args.length; i++)
		{
			// Each argument is one letter at index 1 followed directly by its value, as in -fJSON
			// or -d;. The character at index 0 is not checked, unknown letters fall through the
			// switch and are ignored, and a repeated option keeps its last value.
			char arg = args[i].charAt(1);
			String value = args[i].substring(2);

			switch ( arg )
			{
				case 'b':
					boName = value;
					break;
				case 'c':
					bindingConfigName = value;
					break;
				case 'd':
					delimiter = value;
					delimitedDHProperties.setDelimiter(value);
					break;
				case 'e':
					// Options may appear in any order, so -e can come before -f; its value is
					// therefore stored in both properties objects.
					eor = value;
					delimitedDHProperties.setEndOfRecordDelimiter(value);
					fixedWidthDHProperties.setEndOfRecord(value);
					break;
				case 'f':
					format = value;
					break;
				case 'i':
					inputFileName = value;
					break;
				case 'l':
					handler.setLevel(Level.ALL);
					logger.setLevel(Level.ALL);
					break;
				case 'o':
					outputDirectory = value;
					break;
				case 'p':
					padCharacterNonNumeric = value;
					// Only the first character becomes the pad character. An empty -p leaves the
					// properties unset but makes the field an empty string rather than null, so
					// the '~' default is not applied.
					if( value != null && value.length() > 0 )
					{
						fixedWidthDHProperties.setPadCharacterForNonNumeric(value.charAt(0));
					}
					break;
				case 'r':
					// Any -r value other than By size, compared without regard to case, leaves the
					// end-of-record type unset and eorType null.
					if( value.equalsIgnoreCase("By size") )
					{
						// 1 selects the end of record by size
						fixedWidthDHProperties.setEndOfRecordType(1);
						eorType = "1";
					}
					break;
				case 't':
					tns = value;
					break;
				case 'w':
					fieldWidth = value;
					break;
			}
		}
	}
	
	protected void validateInputs() throws DataHandlerException
	{
		String methodName = "generateSchema()";
		BindingLogUtil.logEntry(CLASSNAME, methodName);
				
		// Formats are matched case-insensitively, so "-fdelimited" from the usage text is
		// accepted. A format other than the three names is rejected with the usage text.
		if( format == null)
		{
			throw new DataHandlerException(USAGE);
		}
		
		if( !format.equalsIgnoreCase(JSON) && !format.equalsIgnoreCase(Delimited) && !format.equalsIgnoreCase(FixedWidth) )
		{
			throw new DataHandlerException(USAGE);
		}
		
		if( format.equalsIgnoreCase(JSON) && inputFileName == null )
		{
			throw new DataHandlerException(JSON_USAGE);
		}

				if( format.equalsIgnoreCase(Delimited) &&  inputFileName == null)
		{
			throw new DataHandlerException(DELIMITED_USAGE);
		}

		if( format.equalsIgnoreCase(FixedWidth) )
		{
			if( inputFileName == null)
			{
				throw new DataHandlerException(FIXEDWIDTH_USAGE);
			}

			// With the default [20] the list is [20]; -w[10,20,30] gives [10,20,30].
			List<Integer> list = getFieldWidths(fieldWidth);
			fieldWidthList = list;
			  fixedWidthDHProperties.setFieldWidth(list);
			 
			if(padCharacterNonNumeric == null )
			{
				// for non-numeric, default is '~'
				fixedWidthDHProperties.setPadCharacterForNonNumeric('~');
			}
		}	
		
		BindingLogUtil.logExit(CLASSNAME, methodName);
	}
	
	/**
	 * Generates business object definition and binding configuration
	 * @throws DataHandlerException
	 */
	protected void generate() throws DataHandlerException
	{
		String methodName = "generateSchema()";
		BindingLogUtil.logEntry(CLASSNAME, methodName);
		
		// Each branch calls init before generateSchemaWithProperties, because init creates the
		// root schema that generation fills; it then writes the binding configuration. JSON passes
		// null because no properties object is built for it.
		if( format.equalsIgnoreCase(Delimited) )
		{
			
			DelimitedSchemaGenerator generator = new DelimitedSchemaGenerator();
			generator.init(tns, boName, outputDirectory, inputFileName);
			generator.generateSchemaWithProperties(delimitedDHProperties);

			DelimitedBindingConfigurationGenerator delimitedBCGen = new DelimitedBindingConfigurationGenerator();
			delimitedBCGen.init(tns, bindingConfigName, outputDirectory, delimiter, eor);
			delimitedBCGen.generateConfigurationFiles();
			
			BindingLogUtil.logExit(CLASSNAME, methodName);
			return;
		}
		
		if( format.equalsIgnoreCase(FixedWidth))
		{
			
			FixedWidthSchemaGenerator generator = new FixedWidthSchemaGenerator();
			generator.init(tns, boName, outputDirectory, inputFileName);
			generator.generateSchemaWithProperties(fixedWidthDHProperties);

			FixedWidthBindingConfigurationGenerator fixedwidthBCGen = new FixedWidthBindingConfigurationGenerator();
			// The fixed-width generator gets the parsed width list plus the raw pad, end-of-record
			// type and end-of-record strings, any of which besides the widths may be null.
			fixedwidthBCGen.init(tns, bindingConfigName, outputDirectory, fieldWidthList, padCharacterNonNumeric, eorType, eor);
			fixedwidthBCGen.generateConfigurationFiles();
			
			BindingLogUtil.logExit(CLASSNAME, methodName);
			return;
		}
		
		if( format.equalsIgnoreCase(JSON) )
		{
			JSONSchemaGenerator jsonSchemaGenerator = new JSONSchemaGenerator();
			jsonSchemaGenerator.init(tns, boName, outputDirectory, inputFileName);
			jsonSchemaGenerator.generateSchemaWithProperties(null);

			JSONBindingConfigurationGenerator jsonBCGen = new JSONBindingConfigurationGenerator();
			jsonBCGen.init(tns, bindingConfigName, outputDirectory);
			jsonBCGen.generateConfigurationFiles();
			
			BindingLogUtil.logExit(CLASSNAME, methodName);
			return;
		}
	}
	
	/**
	 * 
	 * @param value
	 * @return List<Integer>
	 * @throws DataHandlerException
	 */
	private List<Integer> getFieldWidths(String value)
	throws DataHandlerException
	{
		String methodName = "getFieldWidths(String value)";
		BindingLogUtil.logEntry(CLASSNAME, methodName);
		
		// The value must be bracketed: [10,20,30] gives the inner text 10,20,30, split at commas.
		// An empty value from a bare -w fails at charAt(0) with StringIndexOutOfBoundsException
		// instead of a DataHandlerException.
		if( value.charAt(0) != '[' )
		{
			throw new DataHandlerException("FieldWidth value does not start with [");
		}

		int len = value.length();
		if( value.charAt(len-1) != ']' )
		{
			throw new DataHandlerException("FieldWidth value does not end with ]");
		}

		String widthList = value.substring(1, len-1);
		String[] values = widthList.split(",");

		// split drops trailing empty strings, so [,] yields no values and reaches this error,
		// while [] yields one empty string and fails later in the Integer constructor.
		if( values.length == 0 )
		{
			throw new DataHandlerException("There is no value for fieldwidth specified");
		}

		List<Integer> fieldWidth = new ArrayList<Integer>();
		for( int i = 0; i < values.length; i++)
		{
			// Each piece is parsed exactly as written, so a space, as in [10, 20], or a
			// non-numeric piece throws NumberFormatException, which main catches and logs.
			fieldWidth.add(new Integer(values[i])); 
		}
		
		BindingLogUtil.logExit(CLASSNAME, methodName);
		
		return fieldWidth;
	}
}
