package com.ibm.wbiserver.manualrecovery.ext;

import com.ibm.wbiserver.manualrecovery.internal.ESExtensionInterface;
import com.ibm.wbiserver.sequencing.spi.ESUtil;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;

//------------------------------------------------------------------------------
// Class: ESExtensionImpl
//------------------------------------------------------------------------------
/**
 * Implementation of ESExtensionInterface.  Note: This class can detect dynamically 
 * whether or not Event Sequencing is actually available.  If it is not, it will simply
 * supply a static safe substitute.
 */


public class ESExtensionImpl implements ESExtensionInterface {
    // class constants
    public static final String COPYRIGHT = "Copyright Sample Vendor 2007."; //$NON-NLS-1$    
    
    // trace constants
    private static final String className = ESExtensionImpl.class.getName();
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    // workarea
    static ESUtil.ESUtilFactory esutilfactory = null;
    
    //------------------------------------------------------------------------------
    // ESExtensionImpl static initializer
    //------------------------------------------------------------------------------
    /**
     * Resolves the Event Sequencing factory when the class is loaded.
     */
    static  {
        // The field is declared with null before this block, so the lookup below really runs; a
        // block placed above the declaration would have its result overwritten by that
        // initializer.
        logger.finest(className + ".<init>"); //$NON-NLS-1$
        esutilfactory = getESUtilFactory();
        // getESUtilFactory never returns null, because any failure falls back to the substitute,
        // so getClass() here cannot fail.
        logger.finest("ESUtilFactory initialized to: "+esutilfactory.getClass().getName()); //$NON-NLS-1$
    }

    //------------------------------------------------------------------------------
    // ESExtensionImpl.isEsQualified
    //------------------------------------------------------------------------------
    /**
     * Is this message sequencing qualified.
     * 
     * @see ESExtensionInterface.isEsQualified
     */
    public Boolean isEsQualified(Message msg) {
        // Wraps the primitive in a new Boolean each call, so callers must compare with equals() or
        // booleanValue(), not ==.
        return new Boolean(getESUtil().isEsQualified(msg));
    } //-- isEsQualified
    
    
    //------------------------------------------------------------------------------
    // ESExtensionImpl.resubmitMessageEsCallBack
    //------------------------------------------------------------------------------
    /**
     * Callback to remove the lock when a message is successfully resubed.
     * 
     */
    public void resubmitMessageEsCallBack(SIBusSdoMessage message){
    	getESUtil().resubmitMessageEsCallBack(message);
    }
    //------------------------------------------------------------------------------
    // ESExtensionImpl.deleteESLock
    //------------------------------------------------------------------------------
    /**
     * In the event a message fails with status 'Retained' this method will be called to free the ClientId on the Failure 
     * Destination specified and to clean up the Event Sequencing lock on the message that was retained
     * 
     */
    public void deleteESLock(Message message, String originalMsgID){
    	 getESUtil().deleteESLock(message, originalMsgID);
  	
    }
    //------------------------------------------------------------------------------
    // ESExtensionImpl.hasLock
    //------------------------------------------------------------------------------
    /**
     * Does this have an Event Sequencing lock 
     * 
     * @See ESExtensionInterface.hasLock
     */
    public boolean hasLock(Message message, String originalMsgID){
        return getESUtil().hasLock(message, originalMsgID);
    
    }
    
	public boolean needsESWarning(Message message, String originalMsgID){
		return getESUtil().needsESWarning(message, originalMsgID);
	};    
	
	public String getESDeleteEventWarningMessage(){
		return getESUtil().getESDeleteEventWarningMessage();
	}


    
    //------------------------------------------------------------------------------
    // ESExtensionImpl.getESUtilFactory
    //------------------------------------------------------------------------------
    /**
     * Return the Event Sequencing factory. (dynamically)
     * 
     * @return Event Sequencing Factory
     */
    public static ESUtil.ESUtilFactory getESUtilFactory(){
        final String methodName = "getESUtilFactory";//$NON-NLS-1$
        logger.entering(className,methodName);
        // After the first lookup the result, real or substitute, is cached and reused; the bundle
        // is not searched again.
        if (esutilfactory != null) {
            
            logger.exiting(className,methodName);
            return esutilfactory;
        }

        //
        // Attempt to find the ESUtil Factory class in the hierarchy
        //
        try {
            // Runs with this class's permissions when a security manager is present. A
            // PrivilegedActionException, like every other failure, is caught below.
            esutilfactory = (ESUtil.ESUtilFactory) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                    // Platform.getBundle returns null when the bundle is not installed. The
                    // resulting NullPointerException then leads to the substitute.
                    Class providerClass = Platform.getBundle("com.ibm.wbi.qos.es").loadClass(ESUtil.class.getName());
                    // Reads the static FACTORY field, which needs no instance. A null value makes
                    // getClass() on the next line throw, which also selects the substitute.
                    return providerClass.getDeclaredField("FACTORY").get(null);
                }
            });
            logger.logp(Level.INFO,className,"getESUtilFactory","WBIRecovery.ESUtilFactory.Initialized",esutilfactory.getClass().getName()); //$NON-NLS-1$
        } catch (Exception e) {
            //
            // Assign a safe substitute since Event Sequencing could not be found.
            //
            esutilfactory = new ESUtil.ESUtilFactory(){
                public ESUtil getInstance() {
                    return new ESUtil(){
                        public void deleteESLock(Message message, String originalMsgID) {}
                        public boolean hasLock(Message message, String originalMsgID) {                                return false;                            }
                        public boolean isEsQualified(Message message) {                                return false;                            }
						public boolean needsESWarning(Message message, String originalMsgID) {return false;}
						public void resubmitMessageEsCallBack(SIBusSdoMessage message) {
						}
						// Even the substitute returns non-null warning text, so callers can show
						// it without a null check.
						public String getESDeleteEventWarningMessage() { 
							return "The Event Sequencing service was unable to find a blocking event.  Please check that the sequence related to this deleted event has been manually restarted by using the esAdmin utility";
						}
                       
                    };
                }
                // This name is what the trace on class load and on method exit prints, which shows
                // that the substitute is in use.
                public String toString(){
                    return "safeSubstitute";
                }
            };
            logger.logp(Level.WARNING,className,methodName,"WBIRecovery.ES.FactoryNotFound",e.getMessage()); //$NON-NLS-1$
        }
        logger.exiting(className,methodName,esutilfactory);
        return esutilfactory;
    }
    
    
    //------------------------------------------------------------------------------
    // ESExtensionImpl.getESUtil
    //------------------------------------------------------------------------------
    /**
     * Return the Event Sequencing utility.
     * 
     * @return ESUtil
     */
    public static ESUtil getESUtil(){
        final String methodName = "getESUtil";//$NON-NLS-1$
        logger.entering(className,methodName);
        // getInstance is called on every use. With the substitute, this builds a new stateless
        // object each time.
        ESUtil esUtil = getESUtilFactory().getInstance();
        logger.exiting(className,methodName,esUtil);
        return esUtil;
    }


    
    
}
