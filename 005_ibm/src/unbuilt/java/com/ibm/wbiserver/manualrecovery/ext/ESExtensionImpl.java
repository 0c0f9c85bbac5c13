/*
 * Adapts the event sequencing utilities to the recovery interface by forwarding each call to an
 * ESUtil obtained from a factory held in a static field. The factory is resolved when the class is
 * initialized, by reading the static FACTORY field of the ESUtil class loaded through the
 * "com.ibm.wbi.qos.es" bundle inside a privileged action. If that lookup fails, a substitute
 * factory is stored whose utilities report no qualification, no lock and no warning need, and do
 * nothing on delete or resubmit.
 */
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

public class ESExtensionImpl implements ESExtensionInterface{

    public final static String COPYRIGHT = "Copyright IBM Corporation 2007.";
    private static final String className =
            ESExtensionImpl.class.getName();
    private static final Logger logger =
            Logger.getLogger("Recovery",
                             "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Cached factory shared by all instances; once set, getESUtilFactory returns it without
     * another bundle lookup.
     */
    static ESUtil.ESUtilFactory esutilfactory =
            null;
    static {
        logger.finest(className + ".<init>");
        // Resolving here means the bundle lookup, or its fallback, is done before any instance
        // method can run.
        esutilfactory = getESUtilFactory();
        logger.finest("ESUtilFactory initialized to: " + ((Object) esutilfactory).getClass().getName());
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.internal.ESExtensionInterface#isEsQualified(com.ibm.wsspi.sca.message.Message)
     */
    public Boolean isEsQualified(Message message) {
        // Wraps the primitive result in a Boolean object to match the interface's return type.
        return new Boolean(getESUtil().isEsQualified(message));
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.internal.ESExtensionInterface#resubmitMessageEsCallBack(com.ibm.wsspi.sib.core.SIBusSdoMessage)
     */
    public void resubmitMessageEsCallBack(SIBusSdoMessage busMessage) {
        getESUtil().resubmitMessageEsCallBack(busMessage);
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.internal.ESExtensionInterface#deleteESLock(com.ibm.wsspi.sca.message.Message, java.lang.String)
     */
    public void deleteESLock(Message aMessage,
                             String aSDONameSpace) {
        getESUtil().deleteESLock(aMessage, aSDONameSpace);
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.internal.ESExtensionInterface#hasLock(com.ibm.wsspi.sca.message.Message, java.lang.String)
     */
    public boolean hasLock(Message aMessage,
                           String aSDONameSpace) {
        return getESUtil().hasLock(aMessage, aSDONameSpace);
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.internal.ESExtensionInterface#needsESWarning(com.ibm.wsspi.sca.message.Message, java.lang.String)
     */
    public boolean needsESWarning(Message aMessage,
                                  String aSDONameSpace) {
        return getESUtil().needsESWarning(aMessage, aSDONameSpace);
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.internal.ESExtensionInterface#getESDeleteEventWarningMessage()
     */
    public String getESDeleteEventWarningMessage() {
        return getESUtil().getESDeleteEventWarningMessage();
    }

    public static ESUtil.ESUtilFactory getESUtilFactory() {
        logger.entering(className, "getESUtilFactory");
        // A non-null cache short-circuits the lookup, so a substitute chosen once stays in use for
        // the rest of the class's life.
        if (esutilfactory != null) {
            logger.exiting(className, "getESUtilFactory");
            return esutilfactory;
        }
        try {
            // An exception thrown inside run reaches the caller wrapped by doPrivileged, and the
            // catch below handles it like any other lookup failure.
            esutilfactory = AccessController.doPrivileged(new PrivilegedExceptionAction<ESUtil.ESUtilFactory>() {
                public ESUtil.ESUtilFactory run() throws Exception {
                    // get(null) reads FACTORY as a static field; if it holds null, the getClass
                    // call in the log below throws NullPointerException, which the catch turns
                    // into the substitute factory.
                    return (ESUtil.ESUtilFactory) Platform
                            .getBundle("com.ibm.wbi.qos.es")
                            .loadClass(ESUtil.class.getName())
                            .getDeclaredField("FACTORY").get(null);
                }
            });
            logger.logp(Level.INFO, className, "getESUtilFactory", "WBIRecovery.ESUtilFactory.Initialized", esutilfactory.getClass().getName());
        }
        catch (Exception e) {
            // Event sequencing is unavailable: fall back to a factory whose utilities do nothing
            esutilfactory = new ESUtil.ESUtilFactory() {
                public ESUtil getInstance() {
                    return new ESUtil() {
                        public void deleteESLock(com.ibm.wsspi.sca.message.Message message, java.lang.String sdoNameSpace) {
                        };
                        public boolean hasLock(com.ibm.wsspi.sca.message.Message message, java.lang.String sdoNameSpace) {
                            return false;
                        };
                        public boolean isEsQualified(com.ibm.wsspi.sca.message.Message message) {
                            return false;
                        };
                        public boolean needsESWarning(com.ibm.wsspi.sca.message.Message message, java.lang.String sdoNameSpace) {
                            return false;
                        };
                        public void resubmitMessageEsCallBack(com.ibm.wsspi.sib.core.SIBusSdoMessage busMessage) {
                        };
                        public String getESDeleteEventWarningMessage() {
                            return "The Event Sequencing service was unable to find a blocking event.  " +
                                   "Please check that the sequence related to this deleted event has " +
                                   "been manually restarted by using the esAdmin utility";
                        };
                    };
                }
                // Gives the substitute a recognizable name in the exiting trace written below.
                public String toString() {
                    return "safeSubstitute";
                };
            };
            // The failure is only logged as a warning with the exception's message; it is not
            // rethrown, so callers always get a usable factory.
            logger.logp(Level.WARNING, className, "getESUtilFactory", "WBIRecovery.ES.FactoryNotFound", e.getMessage());
        }
        logger.exiting(className, "getESUtilFactory", esutilfactory);
        return esutilfactory;
    }

    public static ESUtil getESUtil() {
        logger.entering(className, "getESUtil");
        // getInstance is called anew on every delegated call; the substitute factory builds a new
        // anonymous ESUtil each time.
        ESUtil util = getESUtilFactory().getInstance();
        logger.exiting(className, "getESUtil", util);
        return util;
    }
}
