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
 * Takes a comma separated input file and performs lookups that can be used by the mapping tool.
 * 
 * <h5>Format:</h5>
 * The first line of the file may hold column headings.  Each line contains a key field and a value field.
 * 
 * <h5>Properties:</h5>
 * <dl>
 * <dt>CSVFileName</dt>
 * <dd>set the file to be searched.</dd>
 * <dt>CSVSource</dt>
 * <dd>the column index or heading of the key to search for (optional, default is 0)</dd>
 * <dt>CSVTarget</dt>
 * <dd>after a key has been matched, the value in the column identified here will be returned (optional, default is 1)</dd>
 * </dl>
 */
public class CommaSeparatedValueLookupEngine implements ILookupEngine {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \nCopyright Example Vendor 2009, 2011 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	public final static String $sccsid = "@(#) 1.4 COMMON2/ws/code/transformService/src/com/ibm/wbit/mapping/xml/internal/lookup/CommaSeparatedValueLookupEngine.java, wbi.transformService, WBI70.COMMON2, o1124.05 11/03/07 10:57:19 [6/25/11 01:07:58]";
	
	private static final String CLASS_NAME = CommaSeparatedValueLookupEngine.class.getName();
	private static Logger logger = Logger.getLogger(CLASS_NAME);
	public static Level TRACE_LEVEL = LookupEngineWrapper.TRACE_LEVEL;
	
	private static final int DEFAULT_SOURCE_COLUMN = 0;
	private static final int DEFUALT_TARGET_COLUMN = 1;
	
	// Input attributes
	private File csvFile;
	private String sourceColumnValue = "0";
	private String targetColumnValue = "1";

	
	/**
	 * Set the file that the lookup will be performed on.
	 * 
	 * @param fileName The file to search.
	 */
	public void setCSVLookupEngine_CSVFileName(File fileName) {
		this.csvFile = fileName;
	}

	/**
	 * Set the column (index or heading) to use as a key for building the lookup.
	 *  
	 * @param id the column index or heading
	 */
	public void setCSVLookupEngine_CSVSource(String id) {
		this.sourceColumnValue = id;
	}
	
	/**
	 * Set the column (index or heading) to be returned from the lookup.
	 *  
	 * @param element The column to be returned as the lookup value
	 */
	public void setCSVLookupEngine_CSVTarget(String element) {
		this.targetColumnValue = element;
	}
	
	/*
	 * private method to initialize the table based on current values
	 */
	private HashMap<String, String> initialize() throws AssertionError {
		HashMap<String, String> parsedCSVFileContent = null;
		if (null != csvFile) {
			String[] csvFileContent = LookupEngineFileUtil.readFileContent(csvFile);
			
			if (csvFileContent == null) {
		    	String errorMsg = LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_CSV_FILE_NOT_FOUND, csvFile.getName());
		    	throw new AssertionError(errorMsg);
			}	
			
	    	// parse the content
		    String headersLine = csvFileContent != null? csvFileContent.length > 0 ? csvFileContent[0] : null : null;
			int sourceColumnIndex = getColumnIndexFromProperty(headersLine, this.sourceColumnValue, CommaSeparatedValueLookupEngine.DEFAULT_SOURCE_COLUMN);
			int targetColumnIndex = getColumnIndexFromProperty(headersLine, this.targetColumnValue, CommaSeparatedValueLookupEngine.DEFUALT_TARGET_COLUMN);
	    	parsedCSVFileContent = LookupEngineFileUtil.parseDelimitedFile(csvFileContent, ',', sourceColumnIndex, targetColumnIndex);
		} else {
	    	throw new AssertionError(LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_CSV_NO_FILE_SPECIFIED));
		}
		return parsedCSVFileContent;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.mapping.xml.lookup.ILookupEngine#lookup(java.lang.String, java.util.List)
	 */
	public Object lookup(String outputElementName, List<NodeSet> inputs) throws AssertionError {
		if (logger.isLoggable(TRACE_LEVEL)) {
			String msg = "outputElementName: "+outputElementName;
			logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", msg);
		}

		String result = null;
		HashMap<String, String> parsedCSVFileContent = initialize();
		if (parsedCSVFileContent != null) {
	    	// pull out the key field
	    	String firstInput = LookupEngineNodeUtil.parseSingleSimpleInput(inputs);
	    	if (firstInput == null) {
	        	String errorMsg = LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_CSV_INVALID_INPUT);
				if (logger.isLoggable(TRACE_LEVEL)) {
					String msg = "firstInput is null. errorMsg: "+errorMsg;
					logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", msg);
				}
	        	throw new AssertionError(errorMsg);
	    	} else {
				if (logger.isLoggable(TRACE_LEVEL)) {
					String msg = "firstInput: "+firstInput;
					logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", msg);
				}
			}
	    	result = parsedCSVFileContent.get(firstInput);
			if (result == null) {
				// not found, try default.
				result = parsedCSVFileContent.get("com.ibm.wbit.mapping.xml.lookup.default");
				if (result == null) {
					String message = LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_CSV_KEY_NOT_FOUND, firstInput, this.sourceColumnValue, this.csvFile.getPath());
					if (logger.isLoggable(TRACE_LEVEL)) {
						logger.logp(TRACE_LEVEL, CLASS_NAME, "lookup", message);
					}
					LookupEngineLogUtil.logInfo(message);
				}
			}
		}
		
		return result;
		
	}
	
	/*
	 * This method takes in either an index or a column heading.  A numeric value is used as the index.
	 * Otherwise the heading is looked up in the header line, and an AssertionError is thrown if it isn't there.
	 * Without a value or a header line, the defaultColumnIndex is used.
	 */
	private int getColumnIndexFromProperty(String csvHeaderLine, String propertyBinding, int defaultColumnIndex) throws AssertionError {
		int index = defaultColumnIndex;
		
		if (propertyBinding != null) {
			// try parsing it as an integer
			try {
				index = Integer.parseInt(propertyBinding);
			} catch (NumberFormatException e) {
				String headerName = propertyBinding;
				if (csvHeaderLine != null && headerName != null) {
					ArrayList<String> lineValues = LookupEngineFileUtil.tokenize(csvHeaderLine, ',', '/');
					boolean columnFound = false;
					for (int i = 0; i < lineValues.size(); i++){
						if (headerName.equals(lineValues.get(i))) {
							index = i;
							columnFound = true;
							break;
						}
					}
					if (!columnFound) { 
							String errorMsg = LookupEngineMessages.getMessage(LookupEngineMessages.S_PROP_KEY_CSV_HEADING_NOT_FOUND, headerName);
							// error, column heading was supplied, but doesn't exist in the file
							throw new AssertionError(errorMsg);
					}
				}
			}			
		}
		return index;
	}
}
