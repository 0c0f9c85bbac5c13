package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.websphere.models.extensions.helpers.wbi.WBIEJBJarExtensionHelper;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownContainerManagedEntityExtension;

import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class CMPaGenerator extends Plugin
{
    /**
     * Eclipse plugin class holding a static singleton reference and a shared message bundle.
     */
    public final static String COPYRIGHT = "(C) Copyright Example Vendor 2003, 2006.";

    /**
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
    }


   /**
   * Resource bundle.
   */
    private static ResourceBundle resourceBundle = null;
	
    /**
     * The singleton instance of this class.
     */
    private static CMPaGenerator plugin = null;
	
	
    /**
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
    }


    /**
     * Eclipse creates this instance. getDefault returns null until the constructor has run.
     */
    public CMPaGenerator() 
    {
        super();

	// the singleton instance of the plugin is set
        // after the instance is constructed
        plugin = this;

        // The bundle is shared by all instances and loaded only once. A missing bundle makes
        // ResourceBundle.getBundle throw here, which is not caught.
        if (resourceBundle == null)
            loadResourceBundle();
    }
    

    /**
     * Generates the artifacts for a CMPa CMP
     * @param monitor
     * @param pdCMP The CMP
     * @param overwrite
     * @param directory The location of the artifacts.
     * @return The generated file
     */
    public static File generate(IProgressMonitor monitor, PushDownContainerManagedEntityExtension  pdCMP, boolean overwrite, File directory) throws IOException
    {
        File generatedFile = null;
        // IOExceptions pass through unchanged. Any other Throwable, including Errors, is printed
        // and then rethrown as an IOException carrying only its message, without the cause.
        try
        {
            // Retrieve the helper
            EnterpriseBean ejb = pdCMP.getCmpExtension().getEnterpriseBean();
            // The helper must be set on the deploy tool before processCMP runs.
            WBIEJBJarExtensionHelper helper = CMPaUtil.getWBIEJBJarExtensionHelper(ejb);
            
            CMPDeploy deployTool = new CMPDeploy(overwrite,true, directory.getPath(), monitor);
            deployTool.setHelper(helper);

            generatedFile = deployTool.processCMP(pdCMP);
        }
        catch(IOException io)
        {
            throw io;
        }
        catch(Throwable t)
        {
            t.printStackTrace();
            throw new IOException(t.getMessage());
        }
        
        return generatedFile;
    }
    
    /**
     * Returns the user defined push down method file handle
     * @param pdCMP
     * @param directory
     * @return The source file
     */
    public static File getUserDefinedPushDownMethods(PushDownContainerManagedEntityExtension pdCMP, File directory)
    throws IOException
    {
        File sourceFile = null;
        // Only a path is computed. new File writes nothing to disk.
        try
        {
            String fullyQualifiedName = CMPaUtil.getFullyQualifiedName(pdCMP);
            String packageName = CMPaUtil.getPackageName(fullyQualifiedName);
        
            String outputDir = CMPaUtil.getOutputDirectory(directory.getPath(), packageName);
        
            String sourceFileName = CMPaUtil.getUDPDMSourceFileName(fullyQualifiedName);
        
            // Create the java source file
            sourceFile = new File(outputDir, sourceFileName);
        }
        catch(Throwable t)
        {
            // Non-IO failures are wrapped in an IOException that keeps the original as its cause.
            IOException ioe = null;
            if (t instanceof IOException)
                ioe = (IOException) t;
            else
            {
                ioe = new IOException(t.getMessage());
                ioe.initCause(t);
            }
            throw ioe;
        }
        
        return sourceFile;
    }
    
    /**
     * Returns the generated implementation of the user defined push down method interface
     * @param pdCMP
     * @param directory
     * @return The source file
     */
    public static File getUserDefinedPushDownMethodsImpl(PushDownContainerManagedEntityExtension  pdCMP, File directory)
    throws IOException
    {
        File sourceFile = null;
        try
        {
            // The service type determines the name of the implementation class
            String backEndType = pdCMP.getBackEndType().getName().toLowerCase();
            // A "jservice" back end, in any letter case, shares the "sca" package and file naming.
            if (backEndType.equals("jservice"))
                backEndType = "sca";
                
            String fullyQualifiedName = CMPaUtil.getFullyQualifiedName(pdCMP);
            String packageName = CMPaUtil.getPackageName(fullyQualifiedName);
        
            // The implementation sits in a sub-package named after the back end. Example: package
            // "p" with back end "JService" gives the directory for "p.sca".
            String outputDir = CMPaUtil.getOutputDirectory(directory.getPath(), packageName + "." + backEndType);
        
            String sourceFileName = CMPaUtil.getUDPDMISourceFileName(fullyQualifiedName, backEndType);
        
            // Create the java source file
            sourceFile = new File(outputDir, sourceFileName);
        }
        catch(Throwable t)
        {
            IOException ioe = null;
            if (t instanceof IOException)
                ioe = (IOException) t;
            else
            {
                ioe = new IOException(t.getMessage());
                ioe.initCause(t);
            }
            throw ioe;
        }
        
        return sourceFile;
    }
    
    /**
     * Method getDefault.
     * @return CMPaGenerator
     */
    public static CMPaGenerator getDefault() {
	    return plugin;
	}

	/**
	 * Method getWorkspace.
	 * @return IWorkspace
	 */
	public static IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	/**
	 * Gets the message resource string 
	 * @param key String key for the message
	 * @return String
	 */
	public static String getResourceString(String key) {
        String msg = null;
        // Never throws. A missing bundle or key, or any other failure, falls back to returning the
        // key itself.
        try {
            if (resourceBundle == null) {
                loadResourceBundle();
            }
            if (resourceBundle != null) {
                msg = resourceBundle.getString(key);
            }
        }
        catch (Throwable e) {
        }
        if (msg == null) {
            msg = key;
        }
        return msg;
	}
	
     /**
     * Gets the message resource string 
     * @param key String key for the message
     * @param substitutionVariable String 
     * @return String
     */ 
    static public String getResourceString(String key, String substitutionVariable)
    {
        // get the string from the message resource
        String msg = getResourceString(key);
        
        // substitute the variable
        int braceLocation = msg.indexOf("{0}");
        // Only the first "{0}" is replaced. Example: "File {0} not found" with "x.java" gives
        // "File x.java not found". A null substitution is inserted as the text "null".
        if(braceLocation != -1)
            msg = msg.substring(0, braceLocation) 
                  + substitutionVariable 
                  + msg.substring(braceLocation + 3); 
        
        // return the formatted message
        return msg;
    }
    

	/**
	 * Returns the resourceBundle.
	 * @return ResourceBundle
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * Loads the message resource bundle.
	 */
	public static void loadResourceBundle() {
        // getBundle throws MissingResourceException if the bundle is absent. Callers other than
        // getResourceString see that exception.
        resourceBundle = ResourceBundle.getBundle("com.ibm.wbiserver.astk.cmpdeploy.CMPDeployMessages");
	}

}
