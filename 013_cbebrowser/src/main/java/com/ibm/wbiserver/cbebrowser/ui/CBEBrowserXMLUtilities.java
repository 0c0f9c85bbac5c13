package com.ibm.wbiserver.cbebrowser.ui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class determines whether a given input stream is an XML document and
 * will transform the XML document using the default generic.xsl if requested.
 */
public class CBEBrowserXMLUtilities {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2005,2008.";
	public static final String CLASS_NAME = CBEBrowserXMLUtilities.class.getName();

    /** The tracing object for this class */
    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

	/**
	 * Use the generic.xsl to transform the xml in memory.  If there is an error, whatever was
	 * written to the output so far (usually an empty string) is returned.
	 * 
	 * @param ctx servlet context used to load the generic.xsl resource
	 * @param xmlString the XML to transform
	 * @return the transformed output
	 */
	public static String transformXML2Tags(ServletContext ctx, String xmlString) {
		ByteArrayInputStream bais = null;
		try{
			// Encoded as UTF-8 here and decoded as UTF-8 below, so the text round-trips. The
			// platform charset is used only when UTF-8 is unavailable.
			bais = new ByteArrayInputStream(xmlString.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException uee) {
			trcLogger.logp(Level.SEVERE, CLASS_NAME,"transformXML2Tags", "Local platform do not support UTF-8, so will use native language");
			bais = new ByteArrayInputStream(xmlString.getBytes());
		} 		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();		
		XSLTransform xslT = new XSLTransform();
		InputStream xslAsStream = ctx.getResourceAsStream("/resources/xsl/generic.xsl");

		if (null == bais) {
			return "";
		}
		
		// Without the stylesheet nothing is written to baos, and the method returns an empty
		// string.
		if (null != xslAsStream) {
			try {
					xslT.transformXML(bais, xslAsStream, baos);
					bais.close();
					xslAsStream.close();
			} catch (Exception e) {
					trcLogger.logp(Level.SEVERE, CLASS_NAME,"transformXML2Tags", "", e);
			} finally {
					try {
						xslAsStream.close();
					} catch (IOException ioe) {
						trcLogger.logp(Level.FINER, CLASS_NAME,"transformXML2Tags", "", ioe);
					}
			}				
		} else trcLogger.logp(Level.SEVERE, CLASS_NAME,"transformXML2Tags", "Can not get the generic.xsl");
		
		// After a failed transform, whatever output was already written is returned, as the method
		// comment says.
		try{
			return baos.toString("UTF-8");
		} catch (UnsupportedEncodingException uee) {
			trcLogger.logp(Level.SEVERE, CLASS_NAME,"transformXML2Tags", "Local platform do not support UTF-8, so will use native language");
			return baos.toString();
	    } 
	}
	
	/**
	 * Determine whether a given input source has an XML document is XML format.
	 * 
	 * @param source	input source
	 * @param handler	handler to parse input source
	 * 
	 * @return	true if XML else false
	 */
	public static boolean isXML(InputSource source, DefaultHandler handler) {

		boolean retVal = false;
		SAXParserFactory spf = SAXParserFactory.newInstance(); 
		// With namespace awareness on, the handler receives local names and namespace URIs.
		spf.setNamespaceAware(true);

		try {
			XMLReader xmlReader = spf.newSAXParser().getXMLReader();			
			// do not resolve external entities or DTDs of the parsed input
			disableFeature(xmlReader, "http://xml.org/sax/features/external-general-entities");
			disableFeature(xmlReader, "http://xml.org/sax/features/external-parameter-entities");
			disableFeature(xmlReader, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
			xmlReader.setContentHandler(handler);
			// Any input that parses without a SAXException counts as XML. The handler can reject a
			// document by throwing SAXException from its callbacks. Runtime exceptions are not
			// caught here.
			xmlReader.parse(source);
			retVal=true;
		} catch (SAXException se) {
			// Every parse or setup failure maps to false and is logged only at FINER.
			trcLogger.logp(Level.FINER, CLASS_NAME,"isXML", "Should do nothing", se);
			retVal=false;
		} catch (ParserConfigurationException pce) {
			trcLogger.logp(Level.FINER, CLASS_NAME,"isXML", "Should do nothing", pce);			
			retVal=false;
		} catch (IOException ioe) {
			trcLogger.logp(Level.FINER, CLASS_NAME,"isXML", "Should do nothing", ioe);			
			retVal=false;
	    }

		return retVal;

	}

	/**
	 * Turn off a reader feature, ignoring readers that do not support it.
	 */
	private static void disableFeature(XMLReader xmlReader, String feature) {
		try {
			xmlReader.setFeature(feature, false);
		} catch (SAXException se) {
			// An unsupported feature is only logged. Parsing still goes ahead with the reader's
			// default for that feature.
			trcLogger.logp(Level.FINER, CLASS_NAME,"disableFeature", "Feature not supported: " + feature, se);
		}
	}

	/**
	 * Standalone MAIN for testing purposes.  Passes in XML as a file on the command line.
	 * 
	 * @param args Command line arguments - should be path to XML sample.
	 */
	public static void main(String[] args) {

		/* Create a file with the XML input */
		File xmlDoc = new File(args[0]);
		if (!xmlDoc.exists()) {
			System.out.println("Either the input XML do not exist.  Exiting.");
		} else {
			try {
				FileInputStream fis = new FileInputStream(xmlDoc); 
				CBEBrowserXMLHandler eventHandler = new CBEBrowserXMLHandler();					
				// The isXML result is discarded; this run only drives the handler over the file.
				isXML(new InputSource(fis), eventHandler);			
				fis.close();	
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

} //end class CBEBrowserXMLUtilities
