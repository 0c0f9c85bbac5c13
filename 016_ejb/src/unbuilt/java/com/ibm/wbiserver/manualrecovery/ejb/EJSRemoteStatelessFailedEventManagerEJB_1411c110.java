/*
 * Exposes the failed event manager bean's operations to remote clients by forwarding each call,
 * with its arguments unchanged, to a bean instance obtained from the inherited container field.
 * Every method runs the same steps in the same order: borrow an EJSDeployedSupport record,
 * optionally pack the arguments into an Object array, call preInvoke with a fixed method number to
 * get the bean, call the matching bean method, note any exception on the record, then call
 * postInvoke and give the record back. The method numbers run from 0 to 36 in declaration order,
 * and each method passes its own number to both preInvoke and postInvoke. The wrapper writes no
 * fields of its own; all per-call state lives in the borrowed support record and in locals.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Remote wrapper for the stateless failed event manager bean. Each call is
 * wrapped in the container's preInvoke/postInvoke, with the method index
 * identifying the bean method.
 */
public class EJSRemoteStatelessFailedEventManagerEJB_1411c110 extends com.ibm.ejs.container.EJSWrapper implements FailedEventManagerEJB
{

    /**
     * The body is empty, and the container field used by every method is inherited from EJSWrapper
     * and not set here, so it has to be in place before any business method is called or the first
     * container call fails.
     */
    public EJSRemoteStatelessFailedEventManagerEJB_1411c110() throws java.rmi.RemoteException
    {
    }

    /**
     * Forwards to bean method number 0 and returns what the bean returns. Because this method
     * declares plain Exception, it uses the catch layout shared by all Exception-declaring methods
     * here: runtime and remote failures are recorded as unchecked, other exceptions are recorded
     * as checked and rethrown, and anything that is not an Exception is wrapped in a
     * RemoteException.
     */
    public com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent getEventDetailForBFMHLD(com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent arg0) throws java.lang.Exception
    {
        // The record is taken before the try so the finally block always has one to pass to
        // postInvoke and return. If this call itself throws, nothing was borrowed and neither
        // cleanup step runs.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for the arguments, so the usual path builds no
        // array.
        Object[] args = null;

        // Keeps null if the bean call never assigns it, which happens when an exception is
        // recorded below but not rethrown.
        com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent _EJS_result = null;
        try {
            // The arguments are packed only when the container reports that its JACC authorization
            // step needs them. For example, a call with event e gives args = {e}; otherwise
            // preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // preInvoke must come before the bean is touched: it gets this wrapper, method number
            // 0, the record and the argument array, and returns the bean instance, cast here to
            // the bean class. If preInvoke throws, the bean is never called but the finally block
            // still runs.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 0, s, args);
            _EJS_result = bean.getEventDetailForBFMHLD(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                // Runs on every path, normal or failing, with the same number 0 that preInvoke
                // received and the record holding any exception noted above.
                container.postInvoke(this, 0, s);
            } finally {
                // The nested finally returns the record even when postInvoke throws, so a failing
                // postInvoke cannot keep the record from being handed back.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when no exception escaped; gives the bean's result, or null if the bean
        // call was cut short by an exception that was only recorded.
        return _EJS_result;
    }

    /**
     * Method number 1, taking a FailedEvent. It is the first of two getEventDetailForBPC
     * overloads, and the wrapper tells them apart for the container only by the numbers 1 and 2 it
     * passes to preInvoke and postInvoke, so those numbers must not be swapped or shared.
     */
    public com.ibm.wbiserver.manualrecovery.BPCEvent getEventDetailForBPC(com.ibm.wbiserver.manualrecovery.FailedEvent arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        com.ibm.wbiserver.manualrecovery.BPCEvent _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // The number 1 here must match the one in this method's postInvoke call.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 1, s, args);
            _EJS_result = bean.getEventDetailForBPC(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Second getEventDetailForBPC overload, method number 2, looking up by a String instead of a
     * FailedEvent. The String is stored in the one-element array as is, so a null argument becomes
     * a null element rather than an empty array.
     */
    public com.ibm.wbiserver.manualrecovery.BPCEvent getEventDetailForBPC(java.lang.String arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        com.ibm.wbiserver.manualrecovery.BPCEvent _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // Number 2 distinguishes this overload from the FailedEvent one above.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 2, s, args);
            _EJS_result = bean.getEventDetailForBPC(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 3. Its catch clauses list RemoteException before RuntimeException, the reverse
     * of its neighbours. The two types are unrelated, so their order makes no difference, and both
     * are recorded as unchecked without being rethrown.
     */
    public com.ibm.wbiserver.manualrecovery.FailedEventWithParameters getFailedEventWithParameters(java.lang.String arg0) throws java.lang.Exception, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        com.ibm.wbiserver.manualrecovery.FailedEventWithParameters _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // The bean's FailedEventWithParameters result is returned as is; the wrapper neither
            // copies nor checks it.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 3, s, args);
            _EJS_result = bean.getFailedEventWithParameters(arg0);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            // Any other Exception from the bean is recorded as checked and reaches the caller
            // unchanged.
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 4. The String argument is handed both to the container, when asked, and to the
     * bean, and the bean's JMSEvent comes back to the caller, or null when a recorded runtime or
     * remote failure does not propagate.
     */
    public com.ibm.wbiserver.manualrecovery.JMSEvent getEventDetailForJMS(java.lang.String arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        com.ibm.wbiserver.manualrecovery.JMSEvent _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // preInvoke gets number 4, which also appears in the postInvoke call below.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 4, s, args);
            _EJS_result = bean.getEventDetailForJMS(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 5, the MQ counterpart of the method above, with the same argument packing and
     * the same exception handling.
     */
    public com.ibm.wbiserver.manualrecovery.MQEvent getEventDetailForMQ(java.lang.String arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        com.ibm.wbiserver.manualrecovery.MQEvent _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // Number 5 ties this preInvoke to the postInvoke in the finally block.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 5, s, args);
            _EJS_result = bean.getEventDetailForMQ(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 6, returning the bean's SCAEvent for the given String.
     */
    public com.ibm.wbiserver.manualrecovery.SCAEvent getEventDetailForSCA(java.lang.String arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        com.ibm.wbiserver.manualrecovery.SCAEvent _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // If the container rejects the call here, the exception takes the same catch path as a
            // bean failure, and the finally block still runs.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 6, s, args);
            _EJS_result = bean.getEventDetailForSCA(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 7. Returns the bean's String result directly; a null from the wrapper can mean
     * the bean returned null or that the bean call did not complete and no exception escaped.
     */
    public java.lang.String getEventType(java.lang.String arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.lang.String _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // preInvoke and postInvoke both use number 7.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 7, s, args);
            _EJS_result = bean.getEventType(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 8, the first of the methods that declare FinderException instead of plain
     * Exception. The catch set changes with that: FinderException is marked checked and rethrown,
     * RemoteException is recorded only, and everything else, RuntimeExceptions included, reaches
     * the caller wrapped in a RemoteException.
     */
    public java.lang.String[] getFailedEventBOTypeNames(int arg0) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.lang.String[] _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The int is boxed because the array holds objects; for example, 25 is stored as
                // Integer 25 at index 0.
                args[0] = new Integer(arg0);
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 8, s, args);
            _EJS_result = bean.getFailedEventBOTypeNames(arg0);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 9, with no parameters, returning the bean's List unchanged.
     */
    public java.util.List getAllEvents() throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters the array has length zero, so preInvoke gets an empty array
                // when arguments are wanted and null when they are not.
                args = new Object[0];
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 9, s, args);
            _EJS_result = bean.getAllEvents();
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 9, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 10, taking one int that is forwarded to the bean as a primitive and boxed only
     * for the container.
     */
    public java.util.List getAllFailedEvents(int arg0) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // For example, 100 is stored as Integer 100; the bean still receives the primitive
                // value.
                args[0] = new Integer(arg0);
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 10, s, args);
            _EJS_result = bean.getAllFailedEvents(arg0);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 10, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 11, taking a Boolean and an int. The Boolean is already an object and goes
     * into the array as is, null included.
     */
    public java.util.List getFailedEventsByES(java.lang.Boolean arg0, int arg1) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                // For example, (Boolean.TRUE, 50) gives args = {Boolean.TRUE, Integer 50}, in
                // parameter order.
                args[1] = new Integer(arg1);
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 11, s, args);
            _EJS_result = bean.getFailedEventsByES(arg0, arg1);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 11, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 12, filtering by a String and an int; the argument order in the array matches
     * the parameter order, String at index 0 and the boxed int at index 1.
     */
    public java.util.List getFailedEventsByException(java.lang.String arg0, int arg1) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = new Integer(arg1);
            }

            // Number 12 must match this method's postInvoke call.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 12, s, args);
            _EJS_result = bean.getFailedEventsByException(arg0, arg1);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 12, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 13, with the same Boolean and int shape as method 11 and the same packing and
     * exception handling.
     */
    public java.util.List getFailedEventsByPR(java.lang.Boolean arg0, int arg1) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = new Integer(arg1);
            }

            // The bean receives the same Boolean reference, not a copy made by this wrapper.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 13, s, args);
            _EJS_result = bean.getFailedEventsByPR(arg0, arg1);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 13, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 14, again a Boolean and an int, forwarded the same way as methods 11 and 13.
     */
    public java.util.List getFailedEventsBySF(java.lang.Boolean arg0, int arg1) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = new Integer(arg1);
            }

            // Only the number, 14, tells the container this is a different call from the other
            // Boolean and int methods.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 14, s, args);
            _EJS_result = bean.getFailedEventsBySF(arg0, arg1);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 14, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 15, taking a String and an int; the String is passed through unchanged and the
     * int is boxed only for the array.
     */
    public java.util.List getFailedEventsBySessionId(java.lang.String arg0, int arg1) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = new Integer(arg1);
            }

            // preInvoke and postInvoke both use 15.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 15, s, args);
            _EJS_result = bean.getFailedEventsBySessionId(arg0, arg1);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 15, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 16, with the same String and int shape as method 15 and a List result.
     */
    public java.util.List getFailedEventsByType(java.lang.String arg0, int arg1) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = new Integer(arg1);
            }

            // If preInvoke or the bean throws FinderException, it is rethrown as is; any
            // RuntimeException becomes a RemoteException.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 16, s, args);
            _EJS_result = bean.getFailedEventsByType(arg0, arg1);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 16, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 17, the widest String method: three Strings and an int. The array has four
     * slots, the three Strings at indexes 0 to 2 and the boxed int at index 3.
     */
    public java.util.List getFailedEventsForDestination(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, int arg3) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[4];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                // For example, ("a", "b", "c", 10) gives {"a", "b", "c", Integer 10}.
                args[3] = new Integer(arg3);
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 17, s, args);
            _EJS_result = bean.getFailedEventsForDestination(arg0, arg1, arg2, arg3);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 17, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 18, with two Strings and an int packed into a three-slot array in parameter
     * order.
     */
    public java.util.List getFailedEventsForSource(java.lang.String arg0, java.lang.String arg1, int arg2) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = new Integer(arg2);
            }

            // Number 18 is used in both container calls of this method.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 18, s, args);
            _EJS_result = bean.getFailedEventsForSource(arg0, arg1, arg2);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 18, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 19, taking two longs and an int. The longs are boxed as Long and the int as
     * Integer, and the bean still receives the primitives.
     */
    public java.util.List getFailedEventsForTimePeriod(long arg0, long arg1, int arg2) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                // For example, (1000L, 2000L, 20) gives args = {Long 1000, Long 2000, Integer 20}.
                args[0] = new Long(arg0);
                args[1] = new Long(arg1);
                args[2] = new Integer(arg2);
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 19, s, args);
            _EJS_result = bean.getFailedEventsForTimePeriod(arg0, arg1, arg2);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 19, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 20, with ten parameters. Object values and the two Object arrays go into the
     * argument array as single elements, so arg3 and arg4 are not flattened, while the two longs
     * and two ints are boxed.
     */
    public java.util.List queryFailedEvents(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2, java.lang.Object[] arg3, java.lang.Object[] arg4, long arg5, long arg6, java.lang.Object arg7, int arg8, int arg9) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        java.util.List _EJS_result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[10];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                // Index 3 holds the whole arg3 array as one element, and index 4 holds arg4 the
                // same way.
                args[3] = arg3;
                args[4] = arg4;
                args[5] = new Long(arg5);
                args[6] = new Long(arg6);
                args[7] = arg7;
                // The last two ints take indexes 8 and 9, so the array length is exactly the
                // parameter count of ten.
                args[8] = new Integer(arg8);
                args[9] = new Integer(arg9);
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 20, s, args);
            // All ten values are forwarded in their original order and types, the primitives
            // unboxed.
            _EJS_result = bean.queryFailedEvents(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 20, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 21, the no-argument count. It shares its name with method 22, so only the
     * numbers 21 and 22 separate them for the container.
     */
    public long getFailedEventCount() throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        // A long cannot be null, so this starts at 0; 0 is also what comes back if the bean call
        // does not complete and no exception escapes.
        long _EJS_result = 0;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // As in method 9, a zero-length array is used when the container wants arguments.
                args = new Object[0];
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 21, s, args);
            _EJS_result = bean.getFailedEventCount();
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 21, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 22, taking the same first eight parameters as method 20, without its two
     * trailing ints, and returning a long count.
     */
    public long getFailedEventCount(java.lang.Object arg0, java.lang.Object arg1, java.lang.Object arg2, java.lang.Object[] arg3, java.lang.Object[] arg4, long arg5, long arg6, java.lang.Object arg7) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        long _EJS_result = 0;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[8];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                args[3] = arg3;
                args[4] = arg4;
                // The two longs at indexes 5 and 6 are boxed as Long, matching the layout of
                // method 20 up to index 7.
                args[5] = new Long(arg5);
                args[6] = new Long(arg6);
                args[7] = arg7;
            }

            // Number 22 must not be confused with the 21 used by the no-argument overload.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 22, s, args);
            _EJS_result = bean.getFailedEventCount(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 22, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 23, counting by one String; the result starts at 0 like the other counts.
     */
    public long getFailedEventCountBySessionId(java.lang.String arg0) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        long _EJS_result = 0;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // preInvoke and postInvoke both use 23.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 23, s, args);
            _EJS_result = bean.getFailedEventCountBySessionId(arg0);
        } catch (javax.ejb.FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 23, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Method number 24, with no result. It declares CreateException, which takes the place
     * FinderException has in the finder methods: marked checked and rethrown, while other
     * non-remote failures are wrapped in a RemoteException.
     */
    public void createBindingTypeFailedEvent(com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail arg0) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 24, s, args);
            // The bean's return value is not used; completion is signalled only by no exception
            // escaping.
            bean.createBindingTypeFailedEvent(arg0);
        } catch (javax.ejb.CreateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 24, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 25, the plain counterpart of method 24: same parameter type, same exception
     * layout, a different bean method.
     */
    public void createFailedEvent(com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail arg0) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // Number 25 separates this from method 24, whose parameter type is the same.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 25, s, args);
            bean.createFailedEvent(arg0);
        } catch (javax.ejb.CreateException e) {
            s.setCheckedException(e);
            throw e;
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 25, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 26, with no result and plain Exception declared. With nothing to return, a
     * runtime or remote failure that is only recorded leaves this method with nothing to report,
     * and the outcome the caller sees rests on postInvoke.
     */
    public void delete(java.lang.String arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 26, s, args);
            // The String is forwarded unchanged; the wrapper does not check it for null.
            bean.delete(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 26, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 27, taking a FailedEvent, with the Exception-declaring catch layout of method
     * 26.
     */
    public void deleteBPCEvent(com.ibm.wbiserver.manualrecovery.FailedEvent arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // preInvoke and postInvoke both use 27.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 27, s, args);
            bean.deleteBPCEvent(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 27, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 28, taking a String, with the same flow as method 26.
     */
    public void deleteJMSEvent(java.lang.String arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // Number 28 keeps this distinct from the MQ variant that follows, whose parameter type
            // is the same.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 28, s, args);
            bean.deleteJMSEvent(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 28, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 29, taking a String, with the same flow as method 28.
     */
    public void deleteMQEvent(java.lang.String arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // preInvoke and postInvoke both use 29.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 29, s, args);
            bean.deleteMQEvent(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 29, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 30, the first of two resubmit overloads; this one takes a FailedEvent and the
     * next takes a String.
     */
    public void resubmit(com.ibm.wbiserver.manualrecovery.FailedEvent arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // Number 30 must differ from the 31 used by the String overload, since the name alone
            // does not tell them apart.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 30, s, args);
            bean.resubmit(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 30, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 31, the String overload of resubmit, with the same Exception-declaring catch
     * layout.
     */
    public void resubmit(java.lang.String arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // preInvoke and postInvoke both use 31.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 31, s, args);
            bean.resubmit(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 31, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 32, the first resubmitModified overload, taking a BPCActivity.
     */
    public void resubmitModified(com.ibm.wbiserver.manualrecovery.BPCActivity arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // Number 32 pairs with the postInvoke below; the FailedEventWithParameters overload
            // uses 33.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 32, s, args);
            bean.resubmitModified(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 32, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 33, the resubmitModified overload that takes a FailedEventWithParameters.
     */
    public void resubmitModified(com.ibm.wbiserver.manualrecovery.FailedEventWithParameters arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // preInvoke and postInvoke both use 33.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 33, s, args);
            bean.resubmitModified(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 33, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 34, taking a String and a Date. The Date is an object, so it goes into the
     * array as is, and the same reference reaches the bean.
     */
    public void resubmitModifiedJMS(java.lang.String arg0, java.util.Date arg1) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = arg0;
                // For example, ("id", d) gives args = {"id", d}, the Date not boxed or copied
                // here.
                args[1] = arg1;
            }

            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 34, s, args);
            bean.resubmitModifiedJMS(arg0, arg1);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 34, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 35, taking a FailedEventWithParameters, with the same flow as method 33.
     */
    public void resubmitModifiedResponse(com.ibm.wbiserver.manualrecovery.FailedEventWithParameters arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // Number 35 pairs this call with its postInvoke.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 35, s, args);
            bean.resubmitModifiedResponse(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 35, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 36, the last one, taking a String and returning nothing.
     */
    public void resubmitResponse(java.lang.String arg0) throws java.lang.Exception
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = arg0;
            }

            // 36 is the highest number used; a new method added to this wrapper needs its own
            // unused number in both container calls.
            FailedEventManagerEJBBean bean = (FailedEventManagerEJBBean) container.preInvoke(this, 36, s, args);
            bean.resubmitResponse(arg0);
        } catch (RuntimeException e) {
            s.setUncheckedException(e);
        } catch (java.rmi.RemoteException e) {
            s.setUncheckedException(e);
        } catch (Exception e) {
            s.setCheckedException(e);
            throw e;
        } catch (Throwable e) {
            s.setUncheckedException(e);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
        } finally {
            try {
                container.postInvoke(this, 36, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
