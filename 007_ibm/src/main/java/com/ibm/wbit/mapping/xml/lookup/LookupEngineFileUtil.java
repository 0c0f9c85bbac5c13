package com.ibm.wbit.mapping.xml.lookup;

import com.ibm.wbit.mapping.xml.internal.lookup.LookupEngineRuntimeUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Provides file related utility methods for the 
 * file based lookup functions
 * 
 */
public class LookupEngineFileUtil {
	public static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of IBM\n" +
	"5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \n" +
	"Copyright IBM Corporation 2009 All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure\n" + 
	"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]"; 
	
	/**
	 * Reads the content of the specified file, returning
	 * each line in the file as a separate entry in the returned array.
	 * 
	 * If the file is null or cannot be opened, null will be returned.
	 * If an IO error occurs while reading, the lines read so far
	 * will be returned.
	 * 
	 * @param persistedFileName the file to be read
	 * @return the file's content.
	 */
	public static String[] readFileContent(File persistedFileName) {
		// Stays null when no file is given, so callers must tell "no file" (null) apart from
		// "empty file" (empty array).
		String[] fileContents = null;
		if (persistedFileName != null) {
			String fileName = persistedFileName.getPath();
			fileContents = readFile(fileName);
		}
		return fileContents;
	}

	

	/**
	 * Performs a tokenizing on the specified string using the specified
	 * delimiter and escape char.
	 * 
	 * If string is null, an empty list will be returned.
	 * 
	 * @param string the String to be tokenized
	 * @param delimiter the delimiter char
	 * @param escapeChar the escape char
	 * @return the String, tokenized into a list of strings.
	 */
	public static ArrayList<String> tokenize(String string, char delimiter, char escapeChar) {
		ArrayList<String> tokens = new ArrayList<String>();

		if (string != null) {
			boolean lastWasEscape = false;
			boolean escapeCurrent = false;
			// Empty tokens between delimiters are kept: with ',' as delimiter, "a,,b" gives ["a",
			// "", "b"] and ",a" gives ["", "a"].
			String token = new String();
			
			// With '/' as escape and ',' as delimiter, "a/,b" gives ["a,b"] and "a//b" gives
			// ["a/b"]; an escape before any other char is dropped, so "a/xb" gives ["axb"].
			for(int i = 0; i < string.length(); i++) {
				// an escape char only applies to the char directly following it
				if (lastWasEscape) {
					escapeCurrent = true;
					lastWasEscape = false;
				}
				else {
					escapeCurrent = false;
				}
				char next = string.charAt(i);
				
				if (next == delimiter) {
					if (!escapeCurrent) {
						tokens.add(token);
						token = new String();
					}
					else {
						token = token += next;
					}
				}
				else if (next == escapeChar) {
					if (escapeCurrent) {
						token = token += next;
					}
					else {
						lastWasEscape = true;
					}
				}
				else {
					token = token += next;
				}

			}
			// Only a trailing empty token is dropped, so "a,b," gives ["a", "b"] and an empty
			// string gives an empty list; a lone escape at the end is dropped too.
			if (token.length() > 0) {
				tokens.add(token);
			}
		}
		return tokens;
	}

	/**
	 * Parses the specified lines, utilizing the specified delimiter
	 * and keyColumn & valueColumn indexes.
	 * 
	 * If lines is null, an empty map will be returned.
	 * Lines with too few columns are skipped.
	 * 
	 * @param lines the lines to be parsed.
	 * @param delimeter the delimiter for the lines
	 * @param keyColumnIndex the column index for the map 'keys'.
	 * @param valueColumnIndex the column index for the map 'values'.
	 * @return the map of keys to values.
	 */
	public static HashMap<String, String> parseDelimitedFile(String[] lines, 
	                                                   char delimeter, 
	                                                   int keyColumnIndex, 
	                                                   int valueColumnIndex) {
		HashMap<String, String> parsedLinesMap = new HashMap<String, String>();

		if (lines != null) {
			for(int i = 0; i < lines.length; i++) {
				String nextFullLine = lines[i];

				if (nextFullLine != null && nextFullLine.length() > 0) {
					// The escape char is fixed to '/', so a literal '/' in a file field must be
					// written as "//".
					ArrayList<String> lineValues = tokenize(nextFullLine, delimeter, '/');
					
					// Both indexes are expected to be non-negative; only the larger one is checked
					// against the column count, and shorter lines are skipped.
					if (lineValues != null && lineValues.size() > Math.max(keyColumnIndex, valueColumnIndex)) {
						String key = lineValues.get(keyColumnIndex);
						String value = lineValues.get(valueColumnIndex);
						
						// When several lines share a key, the last one wins.
						parsedLinesMap.put(key, value);
					}
				}
			}
		}
		return parsedLinesMap;
	}

	/*
	 * Opens a file and reads the content of the file.
	 * Each line of the file will be returned as a seperate entry.
	 * 
	 * If the file cannot be opened, null will be returned. If an
	 * IOException occurs while reading, the lines read so far will be returned.
	 * 
	 * @param fileName the file to the content of which should be read.
	 * @return an array containing the file's content.
	 */
	private static String[] readFile(String fileName) {
		String[] fileContents = null;
		
		if (fileName != null) {

			// A null stream means the file could not be opened, and null is returned rather than
			// an empty array.
			InputStream resultStream = LookupEngineRuntimeUtil.getFileInputStream(fileName);

			if (resultStream != null) {
				ArrayList<String> lines = new ArrayList<String>();
				
				try {
					// No charset is given, so the file is decoded with the platform default
					// encoding.
					InputStreamReader isr = new InputStreamReader(resultStream);
					BufferedReader br = new BufferedReader(isr);
					
					String nextLine = br.readLine();
					while (nextLine != null) {
						lines.add(nextLine);
						nextLine = br.readLine();
					}
					resultStream.close();
				} catch (IOException e) {
					// On a read error the lines collected so far are still returned below.
					try {
						resultStream.close();
					} catch (IOException e1) {
						// Couldn't close... oh well.
					}
				}
				// An empty file yields an empty array, not null.
				fileContents = lines.toArray(new String[lines.size()]);
			}
		}
		return fileContents;
	}
}
