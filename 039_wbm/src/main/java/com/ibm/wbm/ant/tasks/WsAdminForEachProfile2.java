/*
 * Runs the inherited wsadmin task once for each registered profile. If a template path is set, it
 * runs only for profiles whose augmentor list holds that template directory. execute reads the
 * profile list, picks the targets, then sets wasHome and the profile name on the parent before
 * each inherited execute call. A profile that fails is logged and skipped so later profiles still
 * run. A failure reading the profile list ends the loop without a BuildException.
 */
package com.ibm.wbm.ant.tasks;

import com.ibm.websphere.ant.tasks.WsAdmin;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileException;
import com.ibm.wsspi.profile.registry.Profile;

import java.io.File;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.BuildException;

public class WsAdminForEachProfile2 extends WsAdmin{
	
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
    private final static Logger LOGGER = LoggerFactory
    										.createLogger(WsAdminForEachProfile2.class);
	private static final String S_CLASS_NAME = WsAdminForEachProfile2.class.getName();
	
	private String templateUniquePath = null,wasHome = null;
	
	public String getTemplateUniquePath() {
		return templateUniquePath;
	}
	public void setTemplateUniquePath(String templateUniquePath) {
        this.templateUniquePath = templateUniquePath;
    }
	public String getWasHome()
	{
		return wasHome;
	}
	public void setWasHome(String wasHome)
	{
		this.wasHome = wasHome;
		// The value is kept here as well as in the parent because execute builds the template path
		// from this field.
		super.setWasHome(wasHome);
	}
	public void execute() throws BuildException{
		LOGGER.entering(WsAdminForEachProfile2.S_CLASS_NAME, "execute");
		try{
			
			LOGGER.log(Level.INFO, WsAdminForEachProfile2.S_CLASS_NAME + "wasHome=" + wasHome);
				
			// Get the profile list...
			@SuppressWarnings("unchecked")
			final List<Profile> profiles = WSProfile.getProfileList();
			
    		for (int i = 0; i < profiles.size(); i++) {
    			Profile profile = profiles.get(i);
    			
    			boolean isTargetProfile = false;
    			if(this.templateUniquePath != null){
    				// File.equals compares the pathnames as given, without resolving them. For
    				// example, wasHome "/opt/was" and templateUniquePath "management" match only
    				// an augmentor recorded exactly as "/opt/was/profileTemplates/management".
    				final File TEMPLATE_UNIQUE_PATH = 
    						new File(wasHome + File.separator + "profileTemplates" + 
    								 File.separator + templateUniquePath);

    				//For each template
    				@SuppressWarnings("unchecked")
    				final List<String> templatePaths = profile.getAugmentors();
    				for(int j=0 ; j<templatePaths.size() ; j++){
    					final String templatePath = templatePaths.get(j);
    					LOGGER.log(Level.INFO, WsAdminForEachProfile2.S_CLASS_NAME + "templatePath=" + templatePath);
    					if(TEMPLATE_UNIQUE_PATH.equals(new File(templatePath))){
    						isTargetProfile = true;
    						break;
    					}
    				}
    			}else{
    				//All profile is target profile
    				isTargetProfile = true;
    			}
    			
    			if(isTargetProfile){
    				// setup properties
    				super.setWasHome(wasHome);
    				LOGGER.log(Level.INFO, WsAdminForEachProfile2.S_CLASS_NAME + "profileName=" + profile.getName());
    				super.setProfileName(profile.getName());
    				try{
    					super.execute();
    				} catch (Exception ee) {
						LOGGER.log(Level.INFO, WsAdminForEachProfile2.S_CLASS_NAME + "Failed to upgrade " + profile.getName());
		                ee.printStackTrace();
		                // keep on going
		            }
    			}
			}
    		
		}catch(WSProfileException e){
			e.printStackTrace();
		}

		LOGGER.exiting(WsAdminForEachProfile2.S_CLASS_NAME, "execute");
	}
}
