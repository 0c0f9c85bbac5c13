package com.ibm.wbiserver.migration.ics.xml2java.template;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;

/**
 * The settings are static, so one custom directory applies to every TemplateHandler built
 * afterwards in this class loader.
 */
public class TemplateURIConstants {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	private static InputStream STANDARD_TEMPLATE_FILE=null; 
	private static URI CUSTOM_TEMPLATE_DIR = null;
	private static String xmlfile = ".xml";
	private static String jarCustExt = ".bbt";

	/**
	 * Gets an InputStream of the standard template file, loaded through
	 * this class' class loader.
	 * @return InputStream of the standard template file.
	 */
	public static InputStream getStandardTemplateFile() throws MigrationException {
		try {
			return setStandardTemplateFile();
		} catch (MigrationException e) {
			Logger.INSTANCE.logp(Level.FINER, TemplateURIConstants.class.getName(), "TemplateURIConstants", "xmlsnippet.typesconversion.dopriviledged", e.getLocalizedMessage());
			throw new MigrationException(e);
		}
	}
	
	private static InputStream setStandardTemplateFile() throws MigrationException {
		InputStream toReturn = null;
		try {
			// The class loader is read inside doPrivileged, so the lookup does not depend on
			// callers' permissions. A missing resource gives null, which is returned as is.
			toReturn = (InputStream) AccessController.doPrivileged(
				new PrivilegedExceptionAction() {
					public Object run() throws IOException {
						// The standard template resides in this jar.
						return TemplateURIConstants.class.getClassLoader().getResourceAsStream("com/ibm/wbiserver/migration/ics/xml2java/standard_template.xml");
					}
				});
		} catch(PrivilegedActionException pae) {
			Logger.INSTANCE.logp(Level.FINER, TemplateURIConstants.class.getName(), "TemplateURIConstants", "xmlsnippet.typesconversion.dopriviledged", pae.getLocalizedMessage());
			throw new MigrationException(pae.getException());
		}
		return toReturn;
	}

	/**
	 * This is a public method that allows a client set the custom template directory's URI.
	 * Check to make sure the passed in URI does not point to a file. Print out a log message if it does.
	 * If the URI is null, then do not bother with the checks and set the value.
	 * @param customTemplateDir the customTemplateDirectory to set
	 */
	public static void setCustomTemplateDir(URI customTemplateDir ) {
		// A URI with a file extension, such as one ending in "templates.xml", is treated as a
		// file: it is logged and the previous setting is kept. Null clears the setting.
		if ((customTemplateDir != null) && ( customTemplateDir.fileExtension() != null)) {
				Logger.INSTANCE.logp(Level.SEVERE, TemplateURIConstants.class.getName(), "setCustomTemplateDir", "xmlsnippet.template.invaliddirectory", customTemplateDir);
		} else {
			CUSTOM_TEMPLATE_DIR = customTemplateDir;
		}
	}

	/**
	 * Gets the URI for the custom template directory.  This value will be null
	 * unless a client sets it using the setCustomTemplateDir method.
	 * @return URI of the directory containing the custom template xml files.
	 */
	public static URI getCustomTemplateDir() {
		return CUSTOM_TEMPLATE_DIR;
	}
	
	
	/**
	 * Gets an array of URIs that represent the template xml files in the specified custom template directory.
	 * These templateFile URI values are used to build the custom template xml DOM document.  
	 * @return URI[] of the custom template xml file.
	 */
	public static URI[] getCustomTemplateDirectoryURIs(URI customDir) {
		// customDir must be a file URI that names a local directory.
		String dirPath = customDir.toFileString();
		
		File file = new File(dirPath);  
		FilenameFilter templatexmlFiles = new FilenameFilter() {
			public boolean accept(File dir, String name) {	//returns true if the file ends with .xml or .bbt
				// The suffix match is case-sensitive, so "a.XML" is skipped. A subdirectory whose
				// name ends in ".xml" or ".bbt" also passes.
				return (name.endsWith(xmlfile) || name.endsWith(jarCustExt));
			}
		};
	    
		//get the file name filtered list of file names under the custom template directory.
		String [] uriStrings = file.list(templatexmlFiles);	
		
		// File.list returns null when the path is not a readable directory. That case is logged
		// and null returned, which TemplateHandler treats as no custom templates; an empty
		// directory gives an empty array.
		if (uriStrings != null) {
			int numURI = uriStrings.length;
			URI[] toReturn = new URI[numURI];
			//build the uri's for each template xml file in the list
			for (int i = 0; i < numURI; i++){
				// Each file name becomes the last URI segment, keeping the order File.list
				// returned.
				URI toAdd = customDir.appendSegment(uriStrings[i]);
				toReturn[i] = toAdd;
			}
			return toReturn;
		} else {
			Logger.INSTANCE.logp(Level.SEVERE, TemplateURIConstants.class.getName(), "getCustomTemplateDir", "xmlsnippet.template.invaliddirectory", customDir.toString());
			return null;
	    }
	}
}
