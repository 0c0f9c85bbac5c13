package com.ibm.wbiserver.cbebrowser.install;

import com.ibm.ws.ffdc.FFDCFilter;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parser handler to get dmgr server name from wbi profile dir based on 
 * <nodeName> and <cellName> parameter
 */
public class WbiDmgrServerNameHandler extends DefaultHandler
{
  public static final String
    COPYRIGHT = "Copyright Example Corporation 2005,2008."; //$NON-NLS-1$

  public static final String XML_FILE_NAME = "serverindex.xml"; //$NON-NLS-1$
  
  private static final String PARTIAL_PATH1 = "config" + File.separator + "cells"; //$NON-NLS-1$ //$NON-NLS-2$
  private static final String PARTIAL_PATH2 = "nodes"; //$NON-NLS-1$
  
  private static final String
    CLASS_NAME = WbiDmgrServerNameHandler.class.getName();

  public static final String ELEMENT_NAME_SECURITY = "security:Security"; //$NON-NLS-1$
  public static final String ATTRIBUTE_NAME_ENABLED = "enabled"; //$NON-NLS-1$
    
  public static final String ATTRIBUTE_SERVER_TYPE = "serverType"; //$NON-NLS-1$
  public static final String DEPLOYMENT_MANAGER = "DEPLOYMENT_MANAGER"; //$NON-NLS-1$
  public static final String ELEMENT_NAME_SERVERENTRIES = "serverEntries"; //$NON-NLS-1$
  public static final String ELEMENT_NAME_SERVERNAME = "serverName"; //$NON-NLS-1$

  /**
   * This stays null until a matching entry is seen. If several entries match, the last one in the
   * file wins.
   */
  private String serverName = null;  

  /**
   * Parses the <code>serverindex.xml</code> of the given node and returns
   * the name of the server whose type is <i>DEPLOYMENT_MANAGER</i>.
   * 
   * @param   profilePath The path of the wbi profile dir
   * @param   cellName  The name of the cell where the <code>serverindex.xml</code> is in
   *                    the config directory
   * @param   nodeName  The name of the node where the <code>serverindex.xml</code> is in 
   *                    the config directory
   * 
   * @return  The dmgr server name, or <code>null</code> if none was found.
   */
  public static String doParse(String profilePath,
                                   String cellName,
                                   String nodeName) throws Exception
  {

    final String methodName = "doParse";       //$NON-NLS-1$
    
    WbiDmgrServerNameHandler handler = new WbiDmgrServerNameHandler();
	  
    // A new factory is created per call. Features set on it apply to the parsers it creates
    // afterwards.
    SAXParserFactory factory = SAXParserFactory.newInstance();
    try
    {
      // Do not resolve external entities while reading the configuration file
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
    }
    catch (Exception e)
    {
      // The parser does not support these features; continue with its defaults
    }
	
    // For example, profile "/p", cell "c1" and node "n1" give
    // /p/config/cells/c1/nodes/n1/serverindex.xml with "/" as the separator. A null part becomes
    // the text "null" in the path.
    String filePath = 
      profilePath + File.separator 
      + PARTIAL_PATH1 + File.separator 
      + cellName + File.separator 
      + PARTIAL_PATH2 + File.separator 
      + nodeName + File.separator 
      + XML_FILE_NAME;
      
    try 
    {
      // Use a SAXParser to read the XML file to find the dmgr server entry
      SAXParser saxParser = factory.newSAXParser();

      // The whole file is parsed before returning; startElement records the name as entries are
      // read.
      saxParser.parse(new File(filePath), handler);
    } 
    catch (ParserConfigurationException e) 
    {
      FFDCFilter.processException(
        e,
        CLASS_NAME + "." + methodName,    // Class.method where it occurred  //$NON-NLS-1$
  			"87",             // Probe Id                           //$NON-NLS-1$
  			WbiDmgrServerNameHandler.class,
  			new Object[]{filePath});


      // Each catch site reports to FFDC under its own probe id and then rethrows the same
      // exception, so the caller sees the original failure.
      throw e;
    }
    catch (SAXException e) 
    {
      FFDCFilter.processException(
          e,
          CLASS_NAME + "." + methodName,     // Class.method where it occurred //$NON-NLS-1$
          "96",              // Probe Id                          //$NON-NLS-1$
          WbiDmgrServerNameHandler.class,
          new Object[]{filePath});

      throw e;
    }
    catch (IOException e) 
    {
      FFDCFilter.processException(
          e,
          CLASS_NAME + "." + methodName,     // Class.method where it occurred //$NON-NLS-1$
          "103",              // Probe Id                          //$NON-NLS-1$
          WbiDmgrServerNameHandler.class,
          new Object[]{filePath});

      throw e;
    }
  
    // This is null when no entry had both a serverName and the DEPLOYMENT_MANAGER type.
    return handler.serverName;
  } // end doParse
  
    

  /**
   * Process the Element, remembering the server name of a
   * <code>serverEntries</code> element whose server type is
   * <i>DEPLOYMENT_MANAGER</i>.
   * 
   * @see org.xml.sax.helpers.DefaultHandler#startElement(String, String, String, Attributes)
   */
  @Override
  public void startElement(
    String uri,
    String localName,
    String qName,
    Attributes attributes)
      throws SAXException
  {

    // The raw qualified name is compared, so a prefixed element name would not match.
    if (qName.equals(ELEMENT_NAME_SERVERENTRIES)) {
      String theServerName = null, theServerType = null;
      boolean serverTypeIsDmgrServer = false;
      for (int i = 0; i < attributes.getLength(); i++) {
        // A factory that is not namespace aware, which is the SAXParserFactory default, reports ""
        // as the local name, hence the qName fallback.
        String aName = attributes.getLocalName(i);

        // Get the qName, if there is no local name
        if ("".equals(aName)) //$NON-NLS-1$
          aName = attributes.getQName(i);

        if (aName.equals(ELEMENT_NAME_SERVERNAME)) {
          theServerName = attributes.getValue(i);
        }
        else if (aName.equals(ATTRIBUTE_SERVER_TYPE)) {
          theServerType = attributes.getValue(i);
          // The match is exact and case-sensitive.
          if (theServerType.equals(DEPLOYMENT_MANAGER)) {
            serverTypeIsDmgrServer = true;
          }
        }
      }
      // Both attributes must be on the same element; their order does not matter. A later match
      // overwrites an earlier one.
      if (null != theServerName && serverTypeIsDmgrServer) {
        serverName = theServerName;
      }
    }
    
  } 
}
