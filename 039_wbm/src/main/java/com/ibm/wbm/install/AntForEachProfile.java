/*
 * Runs one Ant build file once for each registered profile. It can limit the run to profiles whose
 * augmentor templates lie under a given directory prefix. execute first checks its attributes. For
 * each chosen profile it publishes the profile name, profile path and install root as inherited
 * project properties, then calls the parent Ant task, so the called build file sees that profile's
 * values. A profile that fails is logged and the loop moves on. A failure reading the profile list
 * ends the run without a BuildException.
 */
package com.ibm.wbm.install;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.WSProfile;
import com.ibm.wsspi.profile.WSProfileException;
import com.ibm.wsspi.profile.registry.Profile;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.Ant;

public class AntForEachProfile extends Ant
{
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
    private final static Logger LOGGER = LoggerFactory
    										.createLogger(AntForEachProfile.class);
	private static final String S_CLASS_NAME = AntForEachProfile.class.getName();
	
	private String wasHome = null, antFile = null, templatePathPrefix = null;
	
	public void setWasHome(String wasHome)
	{
		this.wasHome = wasHome;
	}
	
	public void setAntfile(String antFile)
	{
		this.antFile = antFile;
		// A copy is kept so execute can check that the file exists before delegating to the parent
		// Ant task.
		super.setAntfile(this.antFile);
	}
	
	public void setTemplatePathPrefix(String templatePathPrefix)
	{
		this.templatePathPrefix = templatePathPrefix;
	}
	
	public void execute() throws BuildException
	{
		LOGGER.entering(AntForEachProfile.S_CLASS_NAME, "execute");

		if (wasHome == null){
			throw new BuildException("You must specify the wasHome attribute", getLocation());
		}
		
        if (antFile == null) {
            throw new BuildException("You must specify the antfile attribute", getLocation());
        }else{
     	   // A missing script is not an error: the task logs it and returns without touching any
     	   // profile.
     	   if (!new File(antFile).exists()) {
     	      log("Script '" + antFile + "' does not exist, skipping.");
     	      return;
     	   }
        }

		try{
			
			LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "wasHome=" + wasHome);
			LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "antFile=" + antFile);
			LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "templatePathPrefix=" + templatePathPrefix);
			
			// Get the profile list...
			@SuppressWarnings("unchecked")
			final List<Profile> profiles = WSProfile.getProfileList();
			 
    		for (int i = 0; i < profiles.size(); i++) {
    			Profile profile = profiles.get(i);
    			
    			// check if the profile should be upgraded...
    			boolean isTargetProfile = false;
    			// A null or empty prefix means no filtering, so every profile becomes a target.
    			if(this.templatePathPrefix != null && this.templatePathPrefix.length() != 0){
    				try{
	    				// Both the prefix and each augmentor path are canonicalized, so relative
	    				// segments, symbolic links and redundant separators do not stop a match.
	    				final String TEMPLATE_PATH_PREFIX = new File(templatePathPrefix).getCanonicalPath();
	
	    				// for each template in a profile
	    				// check if it matches with the template prefix
	    				// if it does, this profile should be upgraded
	    				@SuppressWarnings("unchecked")
	    				final List<String> templatePaths = profile.getAugmentors();
	    				for(int j=0 ; j<templatePaths.size() ; j++){
	    					final String templatePath = templatePaths.get(j);
	    					LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "templatePath=" + templatePath);
	    					final String targetTemplatePath = new File(templatePath).getCanonicalPath();
	    					LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "targetTemplatePath=" + targetTemplatePath);
	    					// This is a plain string prefix test. For example, prefix
	    					// "/opt/was/profileTemplates/bpm" matches the augmentor
	    					// "/opt/was/profileTemplates/bpm/process" because the match starts at
	    					// index 0.
	    					if(targetTemplatePath.indexOf(TEMPLATE_PATH_PREFIX) == 0){
	    						isTargetProfile = true;
	    						break;
	    					}
	    				}
    				}catch(IOException io){
    					LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "Failed to compare template on profileName: " 
    					        		   + profile.getName());
	                    io.printStackTrace();
	                    // keep on going
    				}
    			}else{
    				// there's no profile prefix
    				// all profiles are target profile
    				isTargetProfile = true;
    			}
    			
    			if(isTargetProfile){
    				final String profileName = profile.getName();
    				final String profilePath = profile.getPath().getPath();
    				LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "profileName=" + profileName);
    				LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "profilePath=" + profilePath);
    				
    				// setup properties
    				LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "Updating profile '" + profileName + "'.");
    				// Inherited properties are passed down to the project that the Ant task
    				// starts, so the called build file reads the current profile's values. They
    				// are reset on each loop pass, so each run sees only its own profile.
    				getProject().setInheritedProperty("profileName", profileName);
    				getProject().setInheritedProperty("profilePath", profilePath);
    				
    				getProject().setInheritedProperty("was.root", wasHome);
    				getProject().setInheritedProperty("was.install.root", wasHome);
    				// user.install.root points at the profile directory, while was.root and
    				// was.install.root both point at the product install directory.
    				getProject().setInheritedProperty("user.install.root", profilePath);
    				
    				try{
    					// A failure here is caught so that one broken profile does not stop the
    					// remaining profiles from being processed.
    					super.execute();
    				} catch (Exception ee) {
						LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "Failed to upgrade " + profileName);
		                ee.printStackTrace();
		                // keep on going
		            }
    				LOGGER.log(Level.INFO, AntForEachProfile.S_CLASS_NAME + "Done updating profile '" + profileName + "'.");
    			}
			}
		}catch(WSProfileException e){
			e.printStackTrace();
		}

		LOGGER.exiting(AntForEachProfile.S_CLASS_NAME, "execute");
	}
}
