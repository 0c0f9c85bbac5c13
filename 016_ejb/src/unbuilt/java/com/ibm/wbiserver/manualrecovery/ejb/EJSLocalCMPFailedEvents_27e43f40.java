/*
 * Routes each call made through a FailedEventsLocal reference to a FailedEventsBean instance that
 * the container supplies, so every getter and setter runs between the container's preInvoke and
 * postInvoke. Each method follows the same order. It borrows an EJSDeployedSupport from the
 * container and builds an argument array only when doesJaccNeedsEJBArguments is true. It then
 * calls preInvoke with a fixed method id to get the bean, delegates, calls postInvoke with the
 * same id, and finally returns the support object. Exceptions caught along the way are handed to
 * that support object and not rethrown from the catch blocks. Getters use ids 0 to 17 and setters
 * use 18 to 35.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

/**
 * Declares no fields; every method reads container, which is not declared here. The ids are not
 * paired by property. For example, getStatus uses 2 but setStatus uses 35, and getEsQualified uses
 * 17 but setEsQualified uses 23. Look up each method's id in its own body rather than working it
 * out from a getter's position.
 */
public class EJSLocalCMPFailedEvents_27e43f40 extends EJSLocalWrapper implements FailedEventsLocal {
    /**
     * Returns the related FailedEventDetailLocal under id 0. If preInvoke, the cast or the bean
     * call fails and nothing escapes the finally blocks, result keeps its initial null. From the
     * return value alone, a caller cannot tell that case from a bean that really returned null.
     */
    public FailedEventDetailLocal getFailedeventdetail() {
        // Taken before the try so that both finally blocks can use it. It is given back only in
        // the inner finally, so a failure anywhere after this line still returns it to the
        // container.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the check below is true, so on the common path preInvoke receives null
        // rather than an array.
        Object[] args = null;
        FailedEventDetailLocal result = null;
        try {
            // Evaluated on each call. When true, a zero-length array is passed, because this
            // method has no parameters to report.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // preInvoke with id 0 yields the object to call. If that object is not a
            // FailedEventsBean, the cast throws ClassCastException. If it is null, the call throws
            // NullPointerException. The Throwable handler below records either one.
            result = ((FailedEventsBean) container.preInvoke(this, 0, s, args)).getFailedeventdetail();
        } catch (RemoteException re) {
            // This catch is required because preInvoke can throw the checked RemoteException,
            // while this method declares no checked exceptions. It is recorded exactly like any
            // other failure.
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            // Covers runtime exceptions and errors from the bean or the container. Nothing in this
            // method rethrows what it hands to setUncheckedLocalException.
            s.setUncheckedLocalException(ex);
        } finally {
            // Runs whether delegation succeeded or failed, so postInvoke follows every preInvoke
            // attempt, even one that threw before returning a bean.
            try {
                // Must use the same id as the preInvoke call above. If the two differ, the pair of
                // calls names two different methods.
                container.postInvoke(this, 0, s);
            } catch (RemoteException re) {
                // Only a RemoteException from postInvoke is recorded here. Any other exception
                // from postInvoke leaves the method after the inner finally has run.
                s.setUncheckedLocalException(re);
            } finally {
                // The nested finally ensures the support object goes back even when postInvoke
                // throws. Nothing in this method touches s after this call.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no exception escapes the finally blocks. result then holds either the
        // bean's value or its initial null.
        return result;
    }

    /**
     * Returns the related FailedEventMessageLocal under id 1. The bean's reference is passed back
     * as received.
     */
    public FailedEventMessageLocal getFailedeventmessage() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        FailedEventMessageLocal result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            // Both container calls in this method use id 1, and setFailedeventmessage uses 28 for
            // the matching write.
            result = ((FailedEventsBean) container.preInvoke(this, 1, s, args)).getFailedeventmessage();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Reads the int status under id 2. result starts at 0, so a handled failure returns 0, which
     * looks the same as a stored status of 0.
     */
    public int getStatus() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        int result = 0;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 2, s, args)).getStatus();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs for id 2 even when preInvoke failed and getStatus on the bean was never
                // reached.
                container.postInvoke(this, 2, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the correlation id under id 3. After a handled failure it returns null. The setter
     * uses id 18.
     */
    public String getCorrelationId() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 3, s, args)).getCorrelationId();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the deployment target under id 4. The matching setter is id 19.
     */
    public String getDeploymentTarget() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 4, s, args)).getDeploymentTarget();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * First of three destination_* getters. Their ids run 5, 6 and 7 in the order component,
     * method, module. The setters keep that order with 20, 21 and 22.
     */
    public String getDestination_component_name() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 5, s, args)).getDestination_component_name();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Uses id 6, the middle of the destination getters. Its setter is id 21. A handled failure
     * yields null.
     */
    public String getDestination_method_name() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 6, s, args)).getDestination_method_name();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Uses id 7. Its setter setDestination_module_name uses 22.
     */
    public String getDestination_module_name() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 7, s, args)).getDestination_module_name();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 7, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the event type under id 8. The matching write uses 24, not 8 plus 18 as a purely
     * positional pairing would suggest.
     */
    public String getEventType() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 8, s, args)).getEventType();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 8, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the exception details text under id 9. The matching setter uses 25.
     */
    public String getExceptionDetails() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 9, s, args)).getExceptionDetails();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 9, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the interaction type under id 10. The matching setter uses 30, which sits after
     * setFailureTime in the setter ordering.
     */
    public String getInteractionType() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 10, s, args)).getInteractionType();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 10, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the resubmit destination under id 11. The matching setter uses 31.
     */
    public String getResubmitDestination() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 11, s, args)).getResubmitDestination();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 11, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the session id under id 12. The matching setter uses 32.
     */
    public String getSessionId() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 12, s, args)).getSessionId();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 12, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the source component name under id 13. The source getters use 13 and 14, and the
     * source setters use 33 and 34, in the same component-then-module order.
     */
    public String getSource_component_name() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 13, s, args)).getSource_component_name();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 13, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Uses id 14. A handled failure returns null, the same as a bean that holds no source module
     * name.
     */
    public String getSource_module_name() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 14, s, args)).getSource_module_name();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 14, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the failure Timestamp under id 15. This wrapper passes the bean's reference through
     * without copying it. The setter uses id 29.
     */
    public Timestamp getFailureTime() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        Timestamp result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 15, s, args)).getFailureTime();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 15, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the raw Collection under id 16, exactly as the bean gives it; this wrapper neither
     * copies nor wraps it. The setter uses id 26.
     */
    public Collection getFailedeventbotypes() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        Collection result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 16, s, args)).getFailedeventbotypes();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 16, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Last getter, id 17. result is a short starting at 0, so a handled failure returns 0. The
     * matching setter is id 23.
     */
    public short getEsQualified() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        short result = 0;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[0];
            }
            result = ((FailedEventsBean) container.preInvoke(this, 17, s, args)).getEsQualified();
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 17, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * First setter, id 18. There is no result, so a failure recorded on s gives the caller no
     * return value to inspect.
     */
    public void setCorrelationId(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array carries the new value for preInvoke. The same String
                // reference is then passed straight to the bean, so both receive the identical
                // object.
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 18, s, args)).setCorrelationId(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closes the id 18 invocation. It runs even if the bean's setter threw, so it must
                // not assume the value was stored.
                container.postInvoke(this, 18, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the deployment target under id 19. The getter is id 4.
     */
    public void setDeploymentTarget(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // args is built only when the container asks for it. Otherwise preInvoke receives
                // null, even though this method has one parameter.
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 19, s, args)).setDeploymentTarget(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 19, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the destination component name under id 20, the first of the 20 to 22 destination
     * setter block.
     */
    public void setDestination_component_name(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 20, s, args)).setDestination_component_name(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 20, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the destination method name under id 21.
     */
    public void setDestination_method_name(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 21, s, args)).setDestination_method_name(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 21, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the destination module name under id 22.
     */
    public void setDestination_module_name(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 22, s, args)).setDestination_module_name(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 22, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the short flag under id 23. It is placed before setEventType, unlike the getter,
     * which comes last at 17.
     */
    public void setEsQualified(short value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The primitive is boxed only for args. For example, a value of 3 becomes a Short
                // holding 3 in args[0], while the bean still receives the primitive short 3.
                args[0] = new Short(value);
            }
            ((FailedEventsBean) container.preInvoke(this, 23, s, args)).setEsQualified(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 23, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the event type under id 24. The getter is id 8.
     */
    public void setEventType(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 24, s, args)).setEventType(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 24, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the exception details under id 25. The getter is id 9.
     */
    public void setExceptionDetails(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 25, s, args)).setExceptionDetails(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 25, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the Collection under id 26. The same Collection reference goes into args[0] and to
     * the bean, and nothing here copies it.
     */
    public void setFailedeventbotypes(Collection value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 26, s, args)).setFailedeventbotypes(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 26, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Replaces the related FailedEventDetailLocal under id 27. The getter is id 0. A null value is
     * passed on to the bean unchanged.
     */
    public void setFailedeventdetail(FailedEventDetailLocal value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 27, s, args)).setFailedeventdetail(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 27, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Replaces the related FailedEventMessageLocal under id 28. The getter is id 1.
     */
    public void setFailedeventmessage(FailedEventMessageLocal value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 28, s, args)).setFailedeventmessage(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 28, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the failure Timestamp under id 29. args[0] and the bean share one reference, so a
     * later change by the caller to that Timestamp object is a change to the same object.
     */
    public void setFailureTime(Timestamp value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 29, s, args)).setFailureTime(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 29, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the interaction type under id 30. The getter is id 10.
     */
    public void setInteractionType(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 30, s, args)).setInteractionType(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 30, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the resubmit destination under id 31. The getter is id 11.
     */
    public void setResubmitDestination(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 31, s, args)).setResubmitDestination(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 31, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the session id under id 32. The getter is id 12.
     */
    public void setSessionId(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 32, s, args)).setSessionId(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 32, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the source component name under id 33. The getter is id 13.
     */
    public void setSource_component_name(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 33, s, args)).setSource_component_name(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 33, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Writes the source module name under id 34. The getter is id 14.
     */
    public void setSource_module_name(String value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = value;
            }
            ((FailedEventsBean) container.preInvoke(this, 34, s, args)).setSource_module_name(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 34, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Final setter and highest id, 35. The getter is id 2. As in every method, preInvoke and
     * postInvoke here must carry the same number.
     */
    public void setStatus(int value) {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // Boxes the int for args only. For example, a status of 5 becomes an Integer
                // holding 5, while the bean receives the primitive 5.
                args[0] = new Integer(value);
            }
            ((FailedEventsBean) container.preInvoke(this, 35, s, args)).setStatus(value);
        } catch (RemoteException re) {
            s.setUncheckedLocalException(re);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Ends the id 35 invocation whether or not setStatus on the bean completed.
                container.postInvoke(this, 35, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                // Returns the support object last, after postInvoke, even if postInvoke threw, so
                // it is never left outstanding by this method.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
