package com.ibm.ws.install.wbmserver.htmlshell.utils;

import com.ibm.ws.install.configmanager.osutils.PlatformConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

/**
 * This is a collection of utility functions that I need to do interesting 
 * things to WAS.
 */

public class WASUtils
{
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

  /**
   * Shared by both port-file methods and reassigned on every call, with no synchronization.
   */
  private static String m_sPrevPortNumber = "";
  private static File m_PortFile = null;

  // Java Type Properties
  private static final String S_JAVA_FILE_ENCODING_PROPERTY 						= "file.encoding";

  /**
   * Read once at class load. Windows names start with "Win", which selects the .bat script and the
   * shell-script encoding.
   */
  private static final String S_OS_NAME 						= System.getProperty("os.name");

  private static final String S_FILESEPARATOR_ARG 				= System.getProperty("file.separator");

  // Strings for getting property values
  private static final String S_SETUPCMDLINE_BAT     = "setupCmdLine.bat";
  private static final String S_SETUPCMDLINE_SH      = "setupCmdLine.sh";
  private static final String S_WIN                  = "Win";
  private static final String S_BIN 					       			= "bin";
  private static final String S_PROPERTY_CELL_NAME          = "WAS_CELL";
  private static final String S_PROPERTY_WAS_HOME 				    = "WAS_HOME";
  private static final String S_PROPERTY_NODE_NAME 				  = "WAS_NODE";
  private static final String S_PROPERTIES 									= "properties";

  private static final String S_CONFIG 								= "config";
  private static final String S_NODES 							= "nodes";
  private static final String S_CELLS 							= "cells";
  private static final String S_APPLICATIONS            	= "applications";	
  private static final String S_SERVERS 	        		= "servers";
  private static final String S_SERVER1 		        	= "server1";
  
  private static final String S_FIRSTSTEPS_PORT 		    = "firststepsport.props";
  private static final String S_SERVERINDEX_XML 		    = "serverindex.xml";
  private static final String S_WC_DEFAULTHOST              = "WC_defaulthost";
  private static final String S_WC_ADMINHOST                = "WC_adminhost";
  private static final String S_SAMPLES_GALLERY_EAR         = "SamplesGallery.ear";
  private static final String S_ADMIN_CONSOLE_EAR         = "isclite.ear";
  private static final String S_INSTALLED_APPS				= "installedApps";

  private static final String S_HTTP            						= "http://";
  private static final String S_LOCALHOST           					= "localhost";
  private static final String S_SLASH                   				= "/";
  private static final String S_COLON                 					= ":";
  private static final String S_ADMIN_CONSOLE                           = "console";
  private static final String S_SAMPLES_GALLERY                         = "WSsamples";

  private static final String S_ADMIN_PORT             = "ADMIN_PORT";
  private static final String S_DEFAULT_PORT           = "DEFAULT_PORT";
  

  private static final String S_PMT_HOME 								= "ProfileManagement";
  private static final String S_PMT_LAUNCHER_INI 					= "PMT.ini";

  /**
   * <p>Gets the Admin Port Number for the currently installed
   * application.  Most of the work is done in the private method
   * parseForPortNumber.  This method reads the cell and node names
   * from the appropriate setupCmdLine script, and hands the resulting
   * serverindex.xml path off to aforementioned function.</p>
   *
   * @param sPath The path to properly work out what the currently
   * installed port number is.
   * @return The WC_adminhost port number from serverindex.xml, or "" if it was not found.
   */
  public static String getPortNumber(String sPath)
  {
	// Pick the setupCmdLine script for this OS.
	  String sShellScriptToRun = new String();

	  if( S_OS_NAME.startsWith(S_WIN) )
	    sShellScriptToRun = S_SETUPCMDLINE_BAT;
	  else
	    sShellScriptToRun = S_SETUPCMDLINE_SH;

	  // Path to setupCmdLine.xxx
	  String sSetupShellScript = sPath + S_FILESEPARATOR_ARG + S_BIN + S_FILESEPARATOR_ARG + sShellScriptToRun;
  
	  // Get the cell and node so that we know where to get port information
	  String sCellName = getPropertyValue(sSetupShellScript, S_PROPERTY_CELL_NAME);
	  // A property that is not found gives "", which leaves an empty segment such as cells//nodes
	  // in the path below. Example: sPath /opt/p1 with WAS_CELL=c1 and WAS_NODE=n1 gives
	  // /opt/p1/config/cells/c1/nodes/n1/serverindex.xml.
	  String sNodeName = getPropertyValue(sSetupShellScript, S_PROPERTY_NODE_NAME);

	  // Build the serverindex.xml path to look for the port in.
	  String sServerIndexXmlPath = sPath +
	                                S_FILESEPARATOR_ARG +
	                                S_CONFIG + 
						            S_FILESEPARATOR_ARG +
						            S_CELLS + 
						            S_FILESEPARATOR_ARG +
						            sCellName + 
						            S_FILESEPARATOR_ARG +
						            S_NODES +
						            S_FILESEPARATOR_ARG +
						            sNodeName +
						            S_FILESEPARATOR_ARG +
						            S_SERVERINDEX_XML;

	System.out.println(sCellName);
	System.out.println(sNodeName);
	System.out.println(sServerIndexXmlPath);

	  	// Return the port value
	  	return parseForPortNumber(sServerIndexXmlPath, S_WC_ADMINHOST);
	  }

  /**
   * <p>Gets the Default Port Number for the currently installed
   * application.  Most of the work is done in the private method
   * parseForPortNumber.  This method reads the cell and node names
   * from the appropriate setupCmdLine script, and hands the resulting
   * serverindex.xml path off to aforementioned function.</p>
   *
   * @param sPath The path to properly work out what the currently
   * installed port number is.
   * @return The WC_defaulthost port number from serverindex.xml, or "" if it was not found.
   */
  public static String getPortNumberSamples(String sPath)
  {
	// Pick the setupCmdLine script for this OS.
	  String sShellScriptToRun = new String();

      if( S_OS_NAME.startsWith(S_WIN) )
        sShellScriptToRun = S_SETUPCMDLINE_BAT;
      else
        sShellScriptToRun = S_SETUPCMDLINE_SH;

	  // Path to setupCmdLine.xxx
	  String sSetupShellScript = sPath + S_FILESEPARATOR_ARG + S_BIN + S_FILESEPARATOR_ARG + sShellScriptToRun;
  
	  // Get the cell and node so that we know where to get port information
	  String sCellName = getPropertyValue(sSetupShellScript, S_PROPERTY_CELL_NAME);
	  // The same lookup as getPortNumber, except that it reads the WC_defaulthost entry.
	  String sNodeName = getPropertyValue(sSetupShellScript, S_PROPERTY_NODE_NAME);

	  // Build the serverindex.xml path to look for the port in.
	  String sServerIndexXmlPath = sPath +
							        S_FILESEPARATOR_ARG +
							        S_CONFIG + 
								    S_FILESEPARATOR_ARG +
								    S_CELLS + 
								    S_FILESEPARATOR_ARG +
								    sCellName + 
								    S_FILESEPARATOR_ARG +
							        S_NODES +
							        S_FILESEPARATOR_ARG +
								    sNodeName +
								    S_FILESEPARATOR_ARG +
								    S_SERVERINDEX_XML;
  
		  // Return the port value
		  return parseForPortNumber( sServerIndexXmlPath, S_WC_DEFAULTHOST );
	  }

  /**
   * Get the port number that is currently in the firststepsport.props
   * file.
   * 
   * @param path The path containing the properties directory with the 
   * firststepsport.props file.
   * @return The first line of the firststepsport.props file, null if the file
   * is empty, or empty String "" if it could not be read.
   */
  public static String getPortNumberFromPortFile(String path)
  {	  
	  	// An empty file makes readLine return null, which is returned as is; a missing or
	  	// unreadable file gives "".
	  	System.out.println("getPortNumberFromPortFile");
	  
	  	// use a file to store the admin port in
		m_PortFile = new File(path + S_FILESEPARATOR_ARG + S_PROPERTIES + S_FILESEPARATOR_ARG + S_FIRSTSTEPS_PORT);
		
	    String sPortNum = "";
		try
		{
		  FileInputStream fis = new FileInputStream(m_PortFile);
		  BufferedReader bReader = new BufferedReader(new InputStreamReader(fis));
		  
		  // Only the first line is used, and it is not trimmed.
		  sPortNum = bReader.readLine();
		  
		  bReader.close();
		  return sPortNum;
		}
		catch (Exception e)
		{
		  return "";
		}
  }
  
  /**
   * Overwrites firststepsport.props with sPort and a platform line separator, using the default
   * charset. Any failure, such as a missing properties directory, is silently ignored.
   */
  public static void setPortNumberToPortFile(String path, String sPort)
  {
	  System.out.println("setPortNumberToPortFile");
		// use a file to store the admin port in
		m_PortFile = new File(path + S_FILESEPARATOR_ARG + S_PROPERTIES + S_FILESEPARATOR_ARG + S_FIRSTSTEPS_PORT);
		
		try
		{
		  FileOutputStream fos = new FileOutputStream(m_PortFile);
		  PrintWriter pWriter = new PrintWriter(new OutputStreamWriter(fos));
		  pWriter.println(sPort);
		  pWriter.flush();
		  pWriter.close();
		}
		catch (Exception e)
		{
		}
		
  }
  
  /**
   * Returns the localhost's host name.
   *
   * @return A String representation of the local host name.
   */
  public static String getHostName()
  {
    // Always returns "localhost"; no host lookup is done.
    String sReturn = S_LOCALHOST;
    
    return sReturn;
  }
  
  /**
   * Determines if a URL is running or not. Specifically will take the expected
   * Admin Console URL and see if it is up.
   *
   * @param sHostname The host name to connect to.
   * @param sPort The port to connect to.
   * @return true if the server is running, false if not.  
   */
  public static boolean isServerRunning(String sHostname, String sPort )
  {
	  boolean bReturn = false;
	  
	  try
	  {
		// Set the URLString to http://hostname:port
		String sURLString = S_HTTP + sHostname + S_COLON + sPort;

		// Spit out the URL String for debugging purposes
	    System.out.println("urlName: " + sURLString);

	    // Open the URL Connection
	    URL u = new URL( sURLString );
	    HttpURLConnection huc = (HttpURLConnection) u.openConnection();
	    
	    // A successful connect counts as running; the response status is never examined. No
	    // connect timeout is set, so an unreachable host can block until the platform gives up.
	    huc.connect();
	    huc.disconnect();

	    // We successfully connected to sURLString, set bReturn to true
	    bReturn = true;
	  }
	  catch( UnknownHostException he )
	  {
		bReturn = false;
	  }
	  catch( IOException ie )
	  {
		bReturn = false;
	  }
	  
	  return bReturn;
  }

  /**
   * A quick check if the profile specified by profilePath appended with the name from profileName
   * actually contains the isclite.ear file.
   * @param profilePath Base path to the profile location
   * @param profileName Profile name to append
   * @return If true, isclite.ear exists from the path built based on profilePath+profileName
   */
  public static boolean isAdminConsole( String profilePath, String profileName )
  {
	  // Build up a full path to isclite.ear based in the profilePath and profileName, and then check to
      // see if that file exists, and return that value.
	  String sAdminConsolePath = profilePath + S_FILESEPARATOR_ARG + S_CONFIG + S_FILESEPARATOR_ARG + S_CELLS + S_FILESEPARATOR_ARG + profileName + S_FILESEPARATOR_ARG + S_APPLICATIONS + S_FILESEPARATOR_ARG + S_ADMIN_CONSOLE_EAR;
	  
      System.out.println("sAdminConsolePath: " + sAdminConsolePath);
      if( (new File(sAdminConsolePath)).exists() )
        return true;
      else
    	return false;
  }

  /**
   * A quick check if the profile specified by profilePath appended with the name from profileName
   * actually contains the SamplesGallery.ear file.
   * @param profilePath Base path to the profile location
   * @param profileName Profile name to append
   * @return If true, SamplesGallery.ear exists from the path built based on profilePath+profileName
   */
  public static boolean isSamplesGallery( String profilePath, String profileName )
  {
    String path = profilePath;
	  
	// Build up a full path to SamplesGallery.ear based on profilePath and profileName, and then check to
    // see if that file exists, and return that value.

    // Build up the path to the ear
	String sSamplesGalleryPath = path + S_FILESEPARATOR_ARG + S_INSTALLED_APPS + S_FILESEPARATOR_ARG + 
								profileName + S_FILESEPARATOR_ARG + 
								S_SAMPLES_GALLERY_EAR;
	
	System.out.println("sSamplesGalleryPath: " + sSamplesGalleryPath);

	// Check to see if it exists
    if( (new File(sSamplesGalleryPath)).exists() )
      return true;
    else
      return false;
  }

  /**
   * A quick method to check if PMT exists for the application's PMT installation home.
   * This PMT installation home does not contains the bin in its path_.
   * 
   * @return A boolean value if this install has PMT installed or not.
   */
  public static boolean isPMT( String path )
  {
    // Build up the path to the PMT.ini file		  	
	  String sPMTPath = path + S_FILESEPARATOR_ARG + S_BIN + S_FILESEPARATOR_ARG + S_PMT_HOME + S_FILESEPARATOR_ARG + S_PMT_LAUNCHER_INI;
	
	  System.out.println("sPMTPath: " + sPMTPath);
	  
	  // Check to see if it exists
	  if( (new File(sPMTPath)).exists() )
      return true;
    else
      return false;
  }

  /**
   * This function will return the port number for one of the two ports that we currently know about.
   * The admin port is read from the firststepsport.props file, the default port from serverindex.xml.
   * 
   * @param sDefaultWASDir   The current installation path.
   * @param sPortToSearchFor The type of port number to search for.  Currently valid options are:
   *                         Admin Port:   ADMIN_PORT
   *                         Default Port: any other value
   * @return A String representation of the port number type you asked for.
   */
  public static String getPortNumber(String sDefaultWASDir, String sPortToSearchFor)
  {
	String sPortToReturn = null;
	
	// If the Admin Port is the port to search for, then just read it
	// from the firststepsport.props file
	if( sPortToSearchFor.equals(S_ADMIN_PORT) )
	  sPortToReturn = getPortNumberFromPortFile( sDefaultWASDir ); 
	else 
	  sPortToReturn = getPortNumberSamples( sDefaultWASDir ); 
	
    return sPortToReturn;
  }

  /**
   * Find a port number property value in the provided path value.  This function will
   * directly read the serverindex.xml file from the correct installation location.
   * 
   * @param path      The path to the serverindex.xml file containing the port value
   * @param sComment  The comment value that precedes the port value in serverindex.xml.
   *                  One could search for port and comment values:
   *                  S_WC_ADMINHOST      for the Admin Port
   *                  S_WC_DEFAULTHOST    for the Default Port
   * @return The String value of the requested comment value, or "" if it was not found.
   */
  private static String parseForPortNumber(String path, String sComment)
  {
	try
	{
	  // Once the comment is seen, bNext stays true across lines, so the first port token after it,
	  // on the same line or a later one, is returned.
	  boolean bNext = false;
	  String sPort = "";

	  // create an inputstream reader so that we can pass the appropriate encoding
	  FileInputStream fis = new FileInputStream(path);
	  try
	  {
	  // The shell-script encoding is also used to read serverindex.xml.
	  BufferedReader bReader = new BufferedReader(new InputStreamReader(fis, getProperWindowsEncoding()));

	  String sReadLn;
	  StringTokenizer st;
	  while ((sReadLn = bReader.readLine()) != null) 
	  {
		// sPort is reset for each line, so a port found on an earlier line, before the comment, is
		// not kept.
		sPort = "";
		st = new StringTokenizer(sReadLn);
		while (st.hasMoreTokens()) 
		{
		  String sToken = st.nextToken();
				
		  // This is a substring test, so any token containing sComment, such as
		  // endPointName="WC_adminhost", sets bNext.
		  if( sToken.indexOf(sComment) >= 0 ) 
			bNext = true;
				
		  if (sToken.startsWith("port=")) 
		  {
			// substring(6) skips port=" so port="9060" leaves 9060" and the port becomes "9060". A
			// value with no closing quote, or the bare token port=, throws
			// StringIndexOutOfBoundsException, which is not caught here.
			String sValue = sToken.substring(6);
			sPort = sValue.substring(0, sValue.indexOf('"'));
		  }
				
		  // keep looking until the comment was seen and a port value is available
		  if( ((!sToken.startsWith("port=")) && (sPort.length() <= 0)) || (bNext == false) )
			continue;
				
		  // check if the port num was found in this line
		  if( sPort.length() > 0 )
			return sPort;

		  // Reached only when this token is a port token with an empty value, as in port="".
		  String sValue = sToken.substring(6);
		  return sValue.substring(0, sValue.indexOf('"'));
		}
	  }

	  return "";
	  }
	  finally
	  {
	    fis.close();
	  }
	}
	catch (IOException ie)
	{
	  return "";
	}
 }

 /**
  * This function will get the key's value from a shell script setup*.xxx.  The
  * shell script options are extremely limited with this function, and so nothing
  * more than a simple key = value should be looked up.  There is no way to indirectly
  * reference other variables.  And the values should not be inside quotes.
  * 
  * @param path The path to the setup*.shell script to look at.
  * @param property The String key value that we wish to get in the setup*.shell script.
  * @return The property value of the key that was entered from the setup*.shell script.
  */
 private static String getPropertyValue(String path, String property)
 {
	try
	{
	  // create an inputstream reader so that we can pass the appropriate encoding
      FileInputStream fis = new FileInputStream(path);
      try
      {
      BufferedReader bReader = new BufferedReader(new InputStreamReader(fis, getProperWindowsEncoding()));

	  String sReadLn;
	  StringTokenizer st;
	  while ((sReadLn = bReader.readLine()) != null) 
	  {
		 st = new StringTokenizer(sReadLn);
		 while (st.hasMoreTokens()) 
		 {
			    String sToken = st.nextToken();
				System.out.println("nextToken: " + sToken);
				// Tokens are split on whitespace, so "set WAS_CELL=c1" yields "WAS_CELL=c1" and
				// returns "c1". The first token starting with the property name wins, and any
				// quotes are kept.
				if (sToken.startsWith(property)) 
				{
					try
					{
						// The +1 skips the "=". A token equal to the bare name, as in "WAS_CELL =
						// c1", throws here and gives "".
						return sToken.substring(property.length() + 1);
					}
					catch(Exception e)
					{
						return "";
					}
				}
			}
	  }
	  }
	  finally
	  {
	    fis.close();
	  }
	}
	catch (IOException ie)
	{
	}

	// A missing file or no matching token gives "".
	return "";
 }

/**
 * Get the proper encoding for when dealing with setupCmdLine.xxx scripts based on the OS
 * that we are running on.
 * 
 * @return A String representation of the properly encoded character
 */
private static String getProperWindowsEncoding() 
{
	String sEncoding = null;
	// On Windows the encoding comes from PlatformConstants; other systems use the JVM's
	// file.encoding.
	if( S_OS_NAME.startsWith(S_WIN) )
		sEncoding = PlatformConstants.getProperEncodingForCurrentOSShellScripts();
	else
	  sEncoding = System.getProperty(S_JAVA_FILE_ENCODING_PROPERTY);
	
	System.out.println("sEncoding: " + sEncoding);	  
	
	return sEncoding;
}
}
