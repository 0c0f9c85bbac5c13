package com.ibm.wbiserver.cbebrowser.install;

import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Depending on whether the profile is only being augmented, provide the
 * dmgr server name based on what is specified in property 
 * <code>serverName</code> or the server from
 * <i>config/cells/&lt;cellName&gt;/nodes/&lt;nodeName&gt;/serverindex.xml</i> 
 * with a server type <i>DEPLOYMENT_MANAGER</i>   
 */
public class DmgrServerNameDeterminator extends Task
{
  public final static String
    COPYRIGHT = "Copyright Example Corporation 2005,2008."; //$NON-NLS-1$

	private static final String CLASS_NAME = DmgrServerNameDeterminator.class.getName();
  public final static String DEFAULTED_SERVER = "dmgr";
	
  @Override
  public void execute() throws BuildException
  {
    super.execute();
	String dmgrServerName = "";
   	// For a new profile the name comes from the serverName system property. For an augment-only
   	// profile it is read from the existing serverindex.xml.
   	if (!WbiProfileUtils.isAugmentOnly()) {    	 	 
 	  dmgrServerName = System.getProperty("serverName"); //$NON-NLS-1$
	  // Only an absent property falls back to "dmgr"; an empty value is used as it is.
	  if (null == dmgrServerName) {
		dmgrServerName = DEFAULTED_SERVER;
	  }
	  log(CLASS_NAME + ": create a new profile, return:" + dmgrServerName);
 	} else {
	  String serverName = null;
	  try {
		serverName = WbiDmgrServerNameHandler.doParse(
								WbiProfileUtils.getProfilePath(),
								WbiProfileUtils.getCellName(),
								WbiProfileUtils.getNodeName());
	  } catch (Exception e) {
		// Parse failures are only logged, so the build goes on with the default name.
		log(CLASS_NAME + ": failed with an exception: " + e);
	  }
	  
	  if (null == serverName) {
		log(CLASS_NAME + ": can not get dmgr server list.");
		dmgrServerName = DEFAULTED_SERVER;
      } else {
		dmgrServerName = serverName;
	  }
	}
	
	// set the property
	getProject().setProperty(
      "cbeDmgrServerName", //$NON-NLS-1$
	  dmgrServerName);
	
	log(CLASS_NAME + ": get the dmgr server name:" + dmgrServerName);
	
  }


}
