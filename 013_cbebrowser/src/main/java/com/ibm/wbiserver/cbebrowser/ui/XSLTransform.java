package com.ibm.wbiserver.cbebrowser.ui;

import com.ibm.ws.ffdc.FFDCFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.eclipse.jst.j2ee.internal.xml.J2EEXmlDtDEntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * This class implements transformations of XML to other formats using
 * style sheets (XSL).
 */
public class XSLTransform
{
    public static final String COPYRIGHT = "Copyright Example Vendor 2005,2008.";

    private TransformerFactory tFactory = null;
    private XMLReader xmlReader = null;
    
    private static final String CLASS_NAME = XSLTransform.class.getName();

    /**
     * Constructor.
     */
    public XSLTransform()
    {
        final String methodName = "XSLTransform";

        // Each registration pairs a DTD system identifier with a file name for the
        // J2EEXmlDtDEntityResolver that is installed on the reader below. This lets documents that
        // declare these DTDs be resolved through that resolver.
        try
        {
            // Register the DTDs
            J2EEXmlDtDEntityResolver.registerDtD(
                "http://java.sun.com/dtd/connector_1_0.dtd",
                "connector_1_0.dtd");
            J2EEXmlDtDEntityResolver.registerDtD(
                "http://java.sun.com/j2ee/dtds/application_1_2.dtd",
                "application_1_2.dtd");
            J2EEXmlDtDEntityResolver.registerDtD(
                "http://java.sun.com/dtd/application_1_3.dtd",
                "application_1_3.dtd");
            J2EEXmlDtDEntityResolver.registerDtD(
                "http://java.sun.com/j2ee/dtds/application-client_1_2.dtd",
                "application-client_1_2.dtd");
            J2EEXmlDtDEntityResolver.registerDtD(
                "http://java.sun.com/dtd/application-client_1_3.dtd",
                "application-client_1_3.dtd");
            J2EEXmlDtDEntityResolver.registerDtD(
                "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd",
                "ejb-jar_1_1.dtd");
            J2EEXmlDtDEntityResolver.registerDtD(
                "http://java.sun.com/dtd/ejb-jar_2_0.dtd",
                "ejb-jar_2_0.dtd");
            J2EEXmlDtDEntityResolver.registerDtD(
                "http://java.sun.com/j2ee/dtds/web-app_2_2.dtd",
                "web-app_2_2.dtd");
            // This entry differs from the one above only in "2.2" versus "2_2". Both are
            // registered, so either spelling is matched.
            J2EEXmlDtDEntityResolver.registerDtD(
                "http://java.sun.com/j2ee/dtds/web-app_2.2.dtd",
                "web-app_2.2.dtd");
            J2EEXmlDtDEntityResolver.registerDtD(
                "http://java.sun.com/dtd/web-app_2_3.dtd",
                "web-app_2_3.dtd");

            // Get the factory used to generate the transformer
            tFactory = TransformerFactory.newInstance();

            // Instantiate the SAX parser factory
            SAXParserFactory factory = SAXParserFactory.newInstance();

            // Since we will be resolving XML namespaces in the parser, we 
            // also need to indicate it.
            factory.setNamespaceAware(true);

            // Do not expand external general entities in the input XML
            try
            {
                // setFeature may throw a SAX or parser configuration exception. It is caught here
                // so the outer handlers do not skip creating the reader.
                factory.setFeature(
                    "http://xml.org/sax/features/external-general-entities",
                    false);
            }
            catch (Exception featureEx)
            {
                // The parser does not support the feature; continue without it
            }

            // Instantiate the XML reader from the factory.
            xmlReader = factory.newSAXParser().getXMLReader();
            
            // Initialize the XML parser's entity resolver
            xmlReader.setEntityResolver(new J2EEXmlDtDEntityResolver());
        } 
        catch (SAXException saxEx)
        {
            // Failures are only reported through FFDC, and the object is still constructed. If
            // newSAXParser or getXMLReader failed, xmlReader stays null and input parsing loses
            // the namespace and resolver settings made here.
            FFDCFilter.processException(saxEx, CLASS_NAME + "." + methodName,
                "110", this, new Object[0]);
        }
        catch (ParserConfigurationException pce)
        {
            FFDCFilter.processException(pce, CLASS_NAME + "." + methodName,
                "115", this, new Object[0]);
        }
    }

    /**
     * Transforms the contents of an XML input stream into an output stream
     * using the specified XSL style sheet.
     */
    public void transformXML(InputStream inputXML, InputStream styleSheet,
        OutputStream outputXML) throws Exception
    {
        // The caller owns all three streams, and none of them is closed here. The style sheet is
        // compiled anew on every call.
        final String methodName = "transformXML";
        
        // This is used to determine the input source for the transformation
        InputSource isStream = new InputSource(inputXML); 

        // Create a SAX source for the input XML, parsed by the configured reader
        SAXSource sAXSource = new SAXSource(xmlReader, isStream);

        // This is used to declare the style sheet as a source of transformation
        Source xslSource = new StreamSource(styleSheet);

        Transformer transformer;
        try
        {
            transformer = tFactory.newTransformer(xslSource);
            transformer.transform(sAXSource, new StreamResult(outputXML));
        }
        catch (TransformerConfigurationException e)
        {
            // TransformerConfigurationException extends TransformerException, so its handler must
            // come first. Each error is reported with its relevant sources and then rethrown
            // unchanged.
            FFDCFilter.processException(e, CLASS_NAME + "." + methodName, "148",
                this, new Object[] { xslSource });
            throw e;
        }
        catch (TransformerException e)
        {
            FFDCFilter.processException(e, CLASS_NAME + "." + methodName, "154",
                this, new Object[] { sAXSource, outputXML });
            throw e;
        }
    }

    /**
     * This method will allow the use of the class from the command line.
     */
    public static void main(String[] args)
    {
        // Exactly three arguments are expected, in order: the input XML, the style sheet and the
        // output file.
        if (args.length != 3)
        {
            System.out.println("Transform program usage: java com.ibm.ws.webgui.transform.WebGuiTransform <input XML file> <input style sheet file> <output file>");
        }
        else
        {
            File inputXML = new File(args[0]);
            File inputXSL = new File(args[1]);
            File outputXML = new File(args[2]);

            // Create the transformer
            XSLTransform xslTransform = new XSLTransform();
            
            // Only existence is checked. A file that exists but cannot be opened fails in its
            // stream constructor and ends up in the catch below.
            if(inputXML.exists() && inputXSL.exists()) 
            {
                // FileOutputStream truncates an existing file, and this message is the only notice
                // of that.
                if (outputXML.exists())
                    System.out.println("Output file exists.  Will overwrite.");

                try
                {
                    FileInputStream fisXML = new FileInputStream(inputXML);
                    FileInputStream fisXSL = new FileInputStream(inputXSL);
                    FileOutputStream fosXML = new FileOutputStream(outputXML);
                    xslTransform.transformXML(fisXML, fisXSL, fosXML);
                    fisXML.close();
                    fisXSL.close();
                    fosXML.close();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                    System.exit(1);
                }
            }
            else
            {
                System.out.println("Either the input XML or XSL files do not exist.  Exiting.");
            }
        }
        
        // Explicitly exit the JVM.
        System.exit(0);
    }

}
