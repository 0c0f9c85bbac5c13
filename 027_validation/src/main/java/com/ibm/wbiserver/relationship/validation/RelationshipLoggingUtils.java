/*
 * Writes relationship-validation log messages through one static java.util.logging Logger, which
 * is created the first time any logging method finds it null. initLogger attaches a FileHandler
 * that appends to a file in a folder under the platform log location, or in the user home
 * directory if building that path throws. close flushes and detaches the handler.
 */
package com.ibm.wbiserver.relationship.validation;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;

/*
 *	 Simple class for logging for the RelationshipValidation builder.
 * 
 * Description : This class provides a relationship specific Logging util
 */

public class RelationshipLoggingUtils {
	public final static String COPYRIGHT = "\ufffd\ufffd Copyright Example Vendor 2004, 2011.";

    private static String className = RelationshipLoggingUtils.class.getName() ;
    
    /**
     * Set only when initLogger creates the FileHandler without an exception.
     */
    private static FileHandler relHandler ;
    private static Logger log ;
    /**
     * init
     */
    public static void initLogger() {
        // Appending keeps earlier runs' entries instead of truncating the file.
        boolean append=true ;
        String logFileName=null ;
        log=Logger.getLogger(className);
        try {
            IPath p = Platform.getLogFileLocation() ;
            p = p.removeFileExtension() ;
            String logFilePath = p.toString()+'/'+".plugins"+'/'+"com.ibm.wbiserver.relationship.validation";
            File f=new File(logFilePath) ;
            // mkdir creates only the last folder of the path, and an existing folder is left
            // unchanged.
            f.mkdir() ;
                        
            logFileName = logFilePath+'/'+"RelationshipValidator.log";
        }catch (Exception e){
            // To make the path system independent, don't use hardcoded values.
            logFileName = System.getProperty("user.home", ".") + System.getProperty("file.separator","/") + "RelationshipValidator.log";
        }
        try 
	        {
	            // If this throws, logError below sees log already assigned, so it logs without
	            // calling initLogger again.
	            relHandler = new FileHandler(logFileName, append);
	            relHandler.setFormatter(new SimpleFormatter());
	            log.addHandler(relHandler);
	        }
        catch (Exception e) 
	    {
	        e.printStackTrace () ;
	        logError(e.getLocalizedMessage()) ;
	    }
        
    }
    public static Logger getLogger(){
        if (log == null)
            initLogger() ;
            
        return log ;
    }
    /**
     * @param msg
     */
    public static void logError(String msg) {
        if (log == null)
            initLogger();
        // Messages are emitted at SEVERE level.
        log.log(Level.SEVERE, msg);
    }
    public static void logInfo(String msg) {
        if (log == null)
            initLogger();
        log.log(Level.INFO, msg);
    }

    public static void close() {
        // the handler exists only after a successful initLogger()
        if (relHandler == null)
            return;
        relHandler.flush() ;
        relHandler.close() ;
        // log stays non-null after close, so later calls do not reinitialise and no longer write
        // to this file.
        if (log != null)
            log.removeHandler( relHandler) ;
        
    }
    
    /**
     * For example, ("FederatedValidator", "validateManagedRole") yields
     * "FederatedValidator.validateManagedRole: ".
     */
    public static String getLoggingPrefix(String classname , String methodname){
        StringBuffer sb = new StringBuffer() ;
        sb.append(classname) ;
        sb.append(".") ;
        sb.append(methodname);
        sb.append(": ");
        return sb.toString();
    }
    
    /*
     * @param classname
     * @param methodname
     * @param message
     */
    public static void logInfo(String classname, String methodname , String message) {
        // The message is logged at INFO level, after the class and method prefix.
        logInfo(getLoggingPrefix(classname, methodname) +  message) ;        
    }
}
