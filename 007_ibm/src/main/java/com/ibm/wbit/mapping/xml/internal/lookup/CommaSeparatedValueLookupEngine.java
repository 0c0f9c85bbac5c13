package com.ibm.wbit.mapping.xml.internal.lookup;

import com.ibm.wbit.mapping.xml.lookup.ILookupEngine;
import com.ibm.wbit.mapping.xml.lookup.LookupEngineFileUtil;
import com.ibm.wbit.mapping.xml.lookup.LookupEngineLogUtil;
import com.ibm.wbit.mapping.xml.lookup.LookupEngineNodeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xpath.NodeSet;

/**
 * An implementation of a lookup engine which takes as input a comma separated file, and two indices values.
 * These index values point to the column indexes in the CSV file to use to do the lookup.
 */
public class CommaSeparatedValueLookupEngine implements ILookupEngine {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Sample Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Sample Vendor 2009, 2011 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";
	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";
	
	private static final String CLASS_NAME = CommaSeparatedValueLookupEngine.class.getName();
	
	/**
	 * Logger for logging error and trace statements to
	 */
	private static Logger logger = Logger.getLogger(CommaSeparatedValueLookupEngine.CLASS_NAME);
	
	public static Level TRACE_LEVEL = LookupEngineWrapper.TRACE_LEVEL;
	
	private static final int DEFAULT_SOURCE_COLUMN = 0; // Default to the first column in the file 
	private static final int DEFUALT_TARGET_COLUMN = 1; // Default to the second column in the file
	
	// Values configured through the setters below
	private File csvFile = null;
	private String sourceColumnValue = Integer.toString(DEFAULT_SOURCE_COLUMN);
	private String targetColumnValue = Integer.toString(DEFUALT_TARGET_COLUMN);
	
	public void setCSVLookupEngine_CSVFileName(File value) {
		this.csvFile = value;
	}
	
	public void setCSVLookupEngine_CSVSource(String value) {
		this.sourceColumnValue = value;
	}
	
	public void setCSVLookupEngine_CSVTarget(String value) {
		this.targetColumnValue = value;
	}
	
	/**
	 * Parses the CSV file and populates a hashmap with the key (value in source column) -> 
	 * 					value (value in dest column) as key/value pairs.
	 * 
	 * The static methods LookupEngineFileUtil.readFileContent(File file), and 
	 * LookupEngineFileUtil.parseDelimitedFile(String[] contents, char delimiter, int sourceColumn, int targetColumn)
	 * are used to perform the actual parsing of the csv file.
	 * 					
	 * @return A HashMap of the contents of the csv file represented as key/value pairs.
	 * @throws AssertionError if no file is specified or the file cannot be read
	 */
	private HashMap<String, String> initialize() throws AssertionError {
		
		HashMap<String, String> parsedCSVFileContent = null;
		
		if(csvFile != null) { // check that a file is specified
			// Attempt to read the csv file contents
			String[] csvFileContent = LookupEngineFileUtil.readFileContent(csvFile);
			
			if(csvFileContent != null) {
				
				String headersLine = csvFileContent != null ? 
						(csvFileContent.length > 0) ? csvFileContent[0] : null : null;

				int sourceColumnIndex = 
					getColumnIndexFromProperty(headersLine, sourceColumnValue, DEFAULT_SOURCE_COLUMN);
				int targetColumnIndex = 
					getColumnIndexFromProperty(headersLine, targetColumnValue, DEFUALT_TARGET_COLUMN);
				
				// Parse the file given the source and target column and ',' as the delimiter
				parsedCSVFileContent = 
					LookupEngineFileUtil.parseDelimitedFile(csvFileContent, ',', sourceColumnIndex, targetColumnIndex);
			} else {
				// Throw an assertion error as we can't search a file that can't be parsed
				String errorMsg = LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_CSV_FILE_NOT_FOUND, csvFile.getName());
				throw new AssertionError(errorMsg);
			}

		} else {
			// Throw an assertion error as no file has been entered
			throw new AssertionError(LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_CSV_NO_FILE_SPECIFIED));
		}
		
		return parsedCSVFileContent;
	}
	
	public Object lookup(String outputElementName, List<NodeSet> inputs) throws AssertionError {
		if (logger.isLoggable(TRACE_LEVEL))
			logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "outputElementName: " + outputElementName);
		
		String result = null;
		
		HashMap<String, String> parsedCSVFileContent = initialize();
		
		if (parsedCSVFileContent != null) {
			String firstInput = LookupEngineNodeUtil.parseSingleSimpleInput(inputs);
			
			if (firstInput != null) {
				if (logger.isLoggable(TRACE_LEVEL))
					logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "firstInput: " + firstInput);

				result = parsedCSVFileContent.get(firstInput);
				

				if (result == null) {
					// Try to find the 'default'
					result = parsedCSVFileContent.get("com.ibm.wbit.mapping.xml.lookup.default");
					
					if (result == null) {
						String message = LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_CSV_KEY_NOT_FOUND, 
							firstInput, sourceColumnValue, csvFile.getPath());
						
						if (logger.isLoggable(TRACE_LEVEL))
							logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", message);

						// Log the missing key as information
						LookupEngineLogUtil.logInfo(message);
					}
				}
			} else {
				String errorMsg = LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_CSV_INVALID_INPUT);
				
				if (logger.isLoggable(TRACE_LEVEL))
					logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", "firstInput is null. errorMsg: " + errorMsg);

				throw new AssertionError(errorMsg);
			}
		}
		
		return result;
	}

	/**
	 * Generates an index value given a column's numerical value or header name.
	 * @param csvHeaderLine The header line of the file
	 * @param propertyBinding The column name or column index
	 * @param defaultColumnIndex The column to use if the binding is null or can't be resolved.
	 * @return The column index value
	 * @throws AssertionError If a string is passed as a column name which is not found
	 */
	private int getColumnIndexFromProperty(String csvHeaderLine, String propertyBinding, int defaultColumnIndex) throws AssertionError {
		int index = defaultColumnIndex;
		if (propertyBinding != null) {
			try {
				// Extract just the column index
				index = Integer.parseInt(propertyBinding);
			} catch (NumberFormatException e) {
				// The binding doesn't represent a number
				// Try to find the column by heading
				String headerName = propertyBinding;
				
				if (csvHeaderLine != null && headerName != null) {
					
					ArrayList<String> lineValues = 
						LookupEngineFileUtil.tokenize(csvHeaderLine, ',', '/');
								
					boolean columnFound = false;
					
					for(int i = 0; i < lineValues.size(); i++) {
						if(headerName.equals(lineValues.get(i))) {
							index = i;
							columnFound = true;
							break;
						}
					}
					
					if(!columnFound) {
						String errorMsg = LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_CSV_HEADING_NOT_FOUND, headerName);
						throw new AssertionError(errorMsg);
					}
				}
			}
		}
		
		return index;
	}
	
}
