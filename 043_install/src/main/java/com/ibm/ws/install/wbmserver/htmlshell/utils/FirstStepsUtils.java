package com.ibm.ws.install.wbmserver.htmlshell.utils;

/**
 * Builds the name of the First Steps start page from the state of the server and the profile.
 */
public class FirstStepsUtils
{
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

  /**
   * This function will append path extensions to be appended to main page of the
   * First Steps application.  There are four extensions that we need to deal with:
   * 
   * 1) Added "_stop"        if the server is running
   * 2) Added "_samples"     if the server has the Samples Gallery
   * 3) Added "_noadmin"     if the server does not have Admin Console
   * 4) Added "_nopmt"       if the server does not have PMT added in
   * 
   * These are added together in the following fashion:
   * 
   * If all were true:
   * "firststeps_samples_stop_nopmt_noadmin.html".
   * 
   * Or in the case that the Samples Gallery was not found, but the server was running:
   * "firststeps_stop_nopmt_noadmin.html".
   *
   * @param path The path without the appended path extensions.
   * @param host The hostname we should check for server-running.
   * @param portNum The port number for the administration console we need to check for server-running.
   * @param profilePath The absolute path to the name of the profile to check for additions.
   * @param profileName The name of the profile to append "isclite.ear" or "SamplesGallery.ear".
   * @param PMTHome The PMT install home string to check for a PMT install.  This is not a path ending in bin.
   * @return The completed String of the path with extensions, if necessary.
   */
  public static String appendPathInfo(String path, String host, String portNum, String profilePath, String profileName, String PMTHome)
  {
    // All four checks run on every call; isServerRunning opens an HTTP connection and may be slow.
    String sPath = path;

    // Check for the following:
	boolean bIsServerRunning 		= WASUtils.isServerRunning(host, portNum);
	boolean bIsSamplesGalleryEAR 	= WASUtils.isSamplesGallery(profilePath, profileName);
	boolean bIsPMT 					= WASUtils.isPMT(PMTHome);
	boolean bIsAdminConsole			= WASUtils.isAdminConsole(profilePath, profileName);
    
    // Add on the appended extensions
	if( bIsSamplesGalleryEAR == true )
      sPath += S_UNDERSCORE + S_SAMPLES;	  	
	if( bIsServerRunning == true )
	  sPath += S_UNDERSCORE + S_SERVER;	 	
	if( bIsPMT == false )
	  sPath += S_UNDERSCORE + S_PMT;	 	
	if( bIsAdminConsole == false )
	  sPath += S_UNDERSCORE + S_ADMIN_CONSOLE;	 	
	
    // Suffixes always appear in the order samples, stop, nopmt, noadmin, and page files must be
    // named to match. For example, "firststeps" with the Samples Gallery present, the server not
    // running, no PMT and an admin console gives "firststeps_samples_nopmt".
    return sPath;
  }

  private static final String S_UNDERSCORE 		= "_";
  private static final String S_SAMPLES     	= "samples";
  private static final String S_SERVER      	= "stop";
  private static final String S_PMT             = "nopmt";
  private static final String S_ADMIN_CONSOLE   = "noadmin";
}
