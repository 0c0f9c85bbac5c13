package com.ibm.wbiservers.generator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtility {
	public PatternUtility() {
		
	}
	
	/**
	 * pattern is a regex, and every match in template is replaced. replaceValue is a regex
	 * replacement, so '$' and '\' in it are not literal. Example: pattern "\\$\\(X\\)", template
	 * "<a>$(X)</a>", value "7" give "<a>7</a>".
	 */
	public static String replaceElement(String pattern, String template, String replaceValue) {
		
		/*replace String*/
		Pattern businessObjectPattern;
		Matcher m;
		String result;
		try {
			businessObjectPattern = Pattern.compile(pattern);
			m = businessObjectPattern.matcher(template);
			result = m.replaceAll(replaceValue);
			return result;
		} catch (IllegalArgumentException iae) {
			// Reached when compiling or replacing throws IllegalArgumentException. The value is
			// inserted literally between all pieces of the split, so every occurrence
			// is replaced.
			String[] parts = template.split(pattern, -1);
			StringBuffer resultBuf = new StringBuffer();
			resultBuf.append(parts[0]);
			for (int k = 1; k < parts.length; k++) {
				resultBuf.append(replaceValue);
				resultBuf.append(parts[k]);
			}
			return resultBuf.toString();
		}
	}

	/**
	 * Replaces the first match of a pattern in the template with a character
	 * value followed by a '/'.
	 * @param pattern
	 * @param template
	 * @param replaceValue
	 * @return	replaced string
	 */
	public static String replaceElement(String pattern, String template, char replaceValue){

		/*replace String*/
		Pattern businessObjectPattern = Pattern.compile(pattern);
		Matcher m = businessObjectPattern.matcher(template);
		StringBuffer buffer = new StringBuffer();
		buffer.append(replaceValue);
		buffer.append("/");
		return m.replaceFirst(buffer.toString());
	}	

	/**
	 * Example: "a/b/Name" gives "Name". A string with no '/' is returned whole.
	 */
	public static String getLocalPart(String qname)
	{

		int i = qname.lastIndexOf("/");
		if(i == -1)
		{
			return qname;
		}
		//return local part
		int len = qname.length();
		String localPart = qname.substring(i+1, len);
		return localPart;
	}

	/**
	 * Example: "dir/data.txt" gives "data". Only the last '.' is cut, so "a.b.c" gives "a.b".
	 */
	public static String getFileName(String absolutefileName){
		String fileNameWithExtension = PatternUtility.getLocalPart(absolutefileName);
		int i = fileNameWithExtension.lastIndexOf(".");
		
		if(i == -1){
			return fileNameWithExtension;
		}

		String fileName = fileNameWithExtension.substring(0, i);
		
		return fileName;
	}
	
	
	public static String getFileDirectory(String absolutefileName){
		String directoryName = PatternUtility.getNamespaceURI(absolutefileName);
		int i = directoryName.indexOf("/");
		
		if(i == -1){
			return directoryName;
		}

		int len = directoryName.length();
		String tns = directoryName.substring(i,len);
		tns = "http:/"+ tns;
		return tns;
	}
	
	/**
	 * Example: "a/b/c" gives "a/b". A string with no '/' is returned whole.
	 */
	public static String getNamespaceURI(String qname)
	{

		int i = qname.lastIndexOf("/");
		if(i == -1)
		{
			return qname;
		}
		//return namespace
		String namespace = qname.substring(0,i);
		return namespace;
	}	
}
