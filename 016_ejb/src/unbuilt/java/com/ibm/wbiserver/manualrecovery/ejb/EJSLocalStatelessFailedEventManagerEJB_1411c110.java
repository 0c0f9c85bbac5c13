/*
 * Passes each local-interface call on a failed-event manager to a FailedEventManagerEJBBean
 * instance supplied by the container, using the same invocation steps every time. Each method
 * takes an EJSDeployedSupport s from the inherited container, collects its arguments only when the
 * container reports that JACC needs them, and calls preInvoke with a fixed method index to get the
 * bean. It then delegates the call to the bean. Declared (checked) exceptions are recorded on s
 * and rethrown; any other failure is recorded on s and not rethrown by the catch. postInvoke then
 * runs with the same index, and s is handed back in a nested finally. No state is kept between
 * calls.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

// Local wrapper: each call runs the bean method between the container's preInvoke and postInvoke.
public class EJSLocalStatelessFailedEventManagerEJB_1411c110 extends EJSLocalWrapper implements FailedEventManagerEJBLocal
{

    /**
     * Asks the bean whether an event exists for the given String. FinderException is the only
     * exception this method declares, so it is the only one its catches rethrow.
     */
    public boolean isEventExist(java.lang.String arg0)
            throws javax.ejb.FinderException
    {
        // Identifies this method to the container in both preInvoke and postInvoke. The class
        // numbers its methods 0 to 35 with no repeats, so a new method needs a value not already
        // in use.
        final int method_index = 0;
        
        // Stays false if a caught failure is not rethrown. A false return alone therefore does not
        // prove the bean answered.
        boolean result = false;
        // Fetched before the try so the finally can always reach it. Each call gets its own s,
        // which carries that call's exception record.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so the common path allocates no
        // array.
        Object[] postInvokeParms = null;
        try
        {
            // The argument array is built only when this returns true. The array holds the
            // parameters in their declared order.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            // preInvoke gets this wrapper, the index, s and the optional arguments, and returns
            // the instance to call. If the cast fails, the ClassCastException lands in the
            // Throwable catch below.
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // If preInvoke throws, this delegation is skipped, but postInvoke in the finally still
            // runs.
            result = _EJB.isEventExist(arg0);
        }
        catch (javax.ejb.FinderException e)
        {
            // Records the declared exception on s before rethrowing it. The finally runs
            // postInvoke with that record before the exception reaches the caller.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            // A RemoteException raised inside the try is treated as unchecked for a local caller:
            // it is recorded and not rethrown here.
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Catches RuntimeExceptions, Errors and anything else not handled above. This catch
            // does not rethrow, so if neither this call nor postInvoke throws, the method returns
            // false.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Runs after success and after every caught failure, always with the index given
                // to preInvoke.
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                // Recording rather than throwing means a checked exception already being rethrown
                // keeps propagating and is not replaced.
                s.setUncheckedLocalException(e);
            }finally
            {
                // Placed in an inner finally so s goes back to the container even if postInvoke
                // throws. It must follow postInvoke, which still uses s.
                container.putEJSDeployedSupport(s);
            }

        }

        // Reached only when no exception has left the method.
        return result;
    } // end isEventExist

    /**
     * Fetches details for a BFMHoldQueueEvent through the bean. Because the method declares
     * Exception, every Exception that is not unchecked is rethrown to the caller.
     */
    public com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent getEventDetailForBFMHLD(com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent arg0)
            throws Exception
    {
        // Index 1, which is different from every other method's index.
        final int method_index = 1;
        
        // Returned as null when a failure is recorded but not rethrown.
        com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            // The bean comes only from preInvoke; the wrapper never keeps its own reference across
            // calls.
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            result = _EJB.getEventDetailForBFMHLD(arg0);
        }
        catch (RuntimeException e)
        {
            // RuntimeException must be caught before the broad Exception catch below; otherwise it
            // would be recorded as checked and rethrown. Java also rejects a narrower catch placed
            // after a broader one.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            // RemoteException is an Exception subtype, so this earlier catch keeps it out of the
            // rethrowing branch below.
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Any remaining Exception is treated as checked, matching the declared throws
            // Exception. It is recorded, then rethrown after the finally runs.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            // Only Errors and other Throwables outside Exception can reach this catch.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // The index passed here must be the same one passed to preInvoke, or the container
                // would be closing a different method's call.
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                // Handing s back here, after postInvoke, ends its use for this call.
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getEventDetailForBFMHLD

    /**
     * Gets a BPCEvent for a FailedEvent object. It is an overload of the String version below, and
     * the two keep separate indexes.
     */
    public com.ibm.wbiserver.manualrecovery.BPCEvent getEventDetailForBPC(com.ibm.wbiserver.manualrecovery.FailedEvent arg0)
            throws Exception
    {
        // Index 2. The String overload uses 3, and since the name alone cannot tell the overloads
        // apart, the index is what marks the call.
        final int method_index = 2;
        
        com.ibm.wbiserver.manualrecovery.BPCEvent result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The FailedEvent reference goes into the array as-is. Nothing is copied, so the
                // container sees the caller's object.
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Java picks the bean's FailedEvent overload because arg0 is declared as FailedEvent
            // here.
            result = _EJB.getEventDetailForBPC(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // The rethrown exception is the same object the bean threw, so its type and stack
            // trace reach the caller unchanged.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            // Swallowed here, and result stays null unless s or postInvoke throws.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getEventDetailForBPC

    /**
     * Gets a BPCEvent for a String argument, through the same steps as the FailedEvent overload
     * above.
     */
    public com.ibm.wbiserver.manualrecovery.BPCEvent getEventDetailForBPC(java.lang.String arg0)
            throws Exception
    {
        // Index 3, one above the FailedEvent overload.
        final int method_index = 3;
        
        com.ibm.wbiserver.manualrecovery.BPCEvent result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Binds to the bean's String overload because arg0 is a String.
            result = _EJB.getEventDetailForBPC(arg0);
        }
        catch (RuntimeException e)
        {
            // For a RuntimeException from the bean, the caller gets null back unless the container
            // raises the failure itself.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Checked path: recorded on s first, then rethrown once postInvoke and the hand-back
            // of s have run.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // A null argument is still passed through unchanged. Nothing in this wrapper
                // checks arguments.
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getEventDetailForBPC

    /**
     * Fetches a FailedEventWithParameters for the given String. Its result can later be passed to
     * resubmitModified or resubmitModifiedResponse, which take that type.
     */
    public com.ibm.wbiserver.manualrecovery.FailedEventWithParameters getFailedEventWithParameters(java.lang.String arg0)
            throws Exception
    {
        // Index 4.
        final int method_index = 4;
        
        com.ibm.wbiserver.manualrecovery.FailedEventWithParameters result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The bean's returned object is passed back as-is once the finally has finished.
            result = _EJB.getFailedEventWithParameters(arg0);
        }
        catch (RuntimeException e)
        {
            // Unchecked failures leave result null, so a null return is not proof that nothing was
            // found.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Checked exceptions from preInvoke land here as well as those from the bean, because
            // both calls sit in the same try.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventWithParameters

    /**
     * Fetches a JMSEvent for the given String, using the same steps as the other detail getters.
     */
    public com.ibm.wbiserver.manualrecovery.JMSEvent getEventDetailForJMS(java.lang.String arg0)
            throws Exception
    {
        // Index 5.
        final int method_index = 5;
        
        com.ibm.wbiserver.manualrecovery.JMSEvent result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Delegated only after preInvoke has returned without throwing.
            result = _EJB.getEventDetailForJMS(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Recorded and rethrown; the caller sees the exception only after postInvoke has run.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            // Recorded but not rethrown, so the method returns null if the container lets it
            // through.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getEventDetailForJMS

    /**
     * Fetches an SCAEvent for the given String.
     */
    public com.ibm.wbiserver.manualrecovery.SCAEvent getEventDetailForSCA(java.lang.String arg0)
            throws Exception
    {
        // Index 6.
        final int method_index = 6;
        
        com.ibm.wbiserver.manualrecovery.SCAEvent result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Delegates with the same String the array holds, if one was built.
            result = _EJB.getEventDetailForSCA(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Every Exception that is neither a RuntimeException nor a RemoteException takes this
            // rethrowing path.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Runs whichever branch was taken above, because it sits in the finally.
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getEventDetailForSCA

    /**
     * Reads an int status for the given String. FinderException is the only exception rethrown.
     */
    public int getEventStatus(java.lang.String arg0)
            throws javax.ejb.FinderException
    {
        // Index 7.
        final int method_index = 7;
        
        // Returned unchanged if a caught failure is not rethrown, so 0 alone does not show the
        // bean answered.
        int result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The int comes back directly, with no boxing on the result path.
            result = _EJB.getEventStatus(arg0);
        }
        catch (javax.ejb.FinderException e)
        {
            // Only FinderException and its subclasses take the rethrow path in this method.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // RuntimeExceptions have no catch of their own here, so they fall into this Throwable
            // catch along with Errors.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getEventStatus

    /**
     * Reads an event type as a String. Because it declares Exception, any checked exception is
     * rethrown.
     */
    public java.lang.String getEventType(java.lang.String arg0)
            throws Exception
    {
        // Index 8.
        final int method_index = 8;
        
        java.lang.String result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // A null String from the bean and a null left by a swallowed failure look the same to
            // the caller.
            result = _EJB.getEventType(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Rethrows the exception after recording it, as declared by throws Exception.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getEventType

    /**
     * Returns a String array of type names for an int argument.
     */
    public java.lang.String[] getFailedEventBOTypeNames(int arg0)
            throws javax.ejb.FinderException
    {
        // Index 9.
        final int method_index = 9;
        
        java.lang.String[] result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                // JACC needs Objects, so the int is boxed: an argument of 7 becomes Integer 7 in
                // args[0]. The bean still receives the primitive.
                args[0] = new Integer(arg0);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The array is passed back as the bean returned it, with no copy, so changes made
            // through it affect the same array.
            result = _EJB.getFailedEventBOTypeNames(arg0);
        }
        catch (javax.ejb.FinderException e)
        {
            // A FinderException is recorded and rethrown; other failures leave result null.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventBOTypeNames

    /**
     * Fetches a List of all events, taking no arguments.
     */
    public java.util.List getAllEvents()
            throws javax.ejb.FinderException
    {
        // Index 10.
        final int method_index = 10;

        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // An empty array, not null, is passed when the container asks for arguments, since
                // this method has none.
                Object args[] = new Object[0];
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The raw List type is returned as given, so element types are not checked at compile
            // time.
            result = _EJB.getAllEvents();
        }
        catch (javax.ejb.FinderException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Returns null for any swallowed failure, the same value an unset result would have.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getAllEvents

    /**
     * Fetches a List of failed events for one int argument.
     */
    public java.util.List getAllFailedEvents(int arg0)
            throws javax.ejb.FinderException
    {
        // Index 11.
        final int method_index = 11;
       
        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                // Boxed for the array only: passing 25 stores Integer 25, while the bean gets the
                // int 25.
                args[0] = new Integer(arg0);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Delegates with the primitive, so boxing happens only on the JACC path.
            result = _EJB.getAllFailedEvents(arg0);
        }
        catch (javax.ejb.FinderException e)
        {
            // Rethrow path limited to FinderException, as the throws clause requires.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getAllFailedEvents

    /**
     * Fetches failed events for a Boolean plus an int.
     */
    public java.util.List getFailedEventsByES(java.lang.Boolean arg0, int arg1)
            throws javax.ejb.FinderException
    {
        // Index 12.
        final int method_index = 12;
        
        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots in parameter order: with Boolean.TRUE and 5, args becomes
                // {Boolean.TRUE, Integer 5}.
                Object args[] = new Object[2];
                // The Boolean is stored as given, even if it is null; only the int needs boxing.
                args[0] = arg0;
                args[1] = new Integer(arg1);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Java passes a null Boolean through unchanged. Any unboxing would happen inside the
            // bean.
            result = _EJB.getFailedEventsByES(arg0, arg1);
        }
        catch (javax.ejb.FinderException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventsByES

    /**
     * Fetches failed events matching a String and an int.
     */
    public java.util.List getFailedEventsByException(java.lang.String arg0, int arg1)
            throws javax.ejb.FinderException
    {
        // Index 13.
        final int method_index = 13;
        
        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[2];
                args[0] = arg0;
                // With "x" and 10, args becomes {"x", Integer 10}. The order must match the
                // parameter order.
                args[1] = new Integer(arg1);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The List comes from the bean; the wrapper neither filters nor copies it.
            result = _EJB.getFailedEventsByException(arg0, arg1);
        }
        catch (javax.ejb.FinderException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Unchecked failures are swallowed here, so the result stays null.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventsByException



    /**
     * Fetches failed events for a String and an int, using the same steps as the other
     * paired-argument lookups.
     */
    public java.util.List getFailedEventsBySessionId(java.lang.String arg0, int arg1)
            throws javax.ejb.FinderException
    {
        // Index 14.
        final int method_index = 14;
        
        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[2];
                args[0] = arg0;
                // The int goes in second and is boxed, like the other String-plus-int lookups.
                args[1] = new Integer(arg1);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Both arguments reach the bean as passed, the String unchanged and the int as a
            // primitive.
            result = _EJB.getFailedEventsBySessionId(arg0, arg1);
        }
        catch (javax.ejb.FinderException e)
        {
            // FinderException is recorded and rethrown after postInvoke and the hand-back of s.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventsBySessionId

    /**
     * Fetches failed events for a String and an int.
     */
    public java.util.List getFailedEventsByType(java.lang.String arg0, int arg1)
            throws javax.ejb.FinderException
    {
        // Index 15.
        final int method_index = 15;
        
        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[2];
                args[0] = arg0;
                // Boxing example: an arg1 of 50 is stored as Integer 50 while arg0 stays as given.
                args[1] = new Integer(arg1);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Delegates only after preInvoke has succeeded.
            result = _EJB.getFailedEventsByType(arg0, arg1);
        }
        catch (javax.ejb.FinderException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Swallowed failures end with null returned unless the container throws.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventsByType

    /**
     * Fetches failed events for three Strings and an int, the widest argument list in the class.
     */
    public java.util.List getFailedEventsForDestination(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, int arg3)
            throws javax.ejb.FinderException
    {
        // Index 16.
        final int method_index = 16;
        
        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots match the four parameters in order; only the last, the int, is boxed.
                Object args[] = new Object[4];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                // For example, an arg3 of 100 becomes Integer 100 in args[3].
                args[3] = new Integer(arg3);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The arguments must reach the bean in the same order, since three of them share the
            // String type and a swap would still compile.
            result = _EJB.getFailedEventsForDestination(arg0, arg1, arg2, arg3);
        }
        catch (javax.ejb.FinderException e)
        {
            // FinderException is the only exception rethrown from this method.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventsForDestination

    /**
     * Fetches failed events for two Strings and an int.
     */
    public java.util.List getFailedEventsForSource(java.lang.String arg0, java.lang.String arg1, int arg2)
            throws javax.ejb.FinderException
    {
        // Index 17.
        final int method_index = 17;
        
        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[3];
                args[0] = arg0;
                args[1] = arg1;
                // The int is the third slot and is boxed: 20 becomes Integer 20.
                args[2] = new Integer(arg2);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // As with the four-argument lookup, both Strings share a type, so their order matters
            // and the compiler cannot check it.
            result = _EJB.getFailedEventsForSource(arg0, arg1, arg2);
        }
        catch (javax.ejb.FinderException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Throwables other than FinderException are recorded only, leaving result null.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventsForSource



    /**
     * Fetches failed events for two long values and an int.
     */
    public java.util.List getFailedEventsForTimePeriod(long arg0, long arg1, int arg2)
            throws javax.ejb.FinderException
    {
        // Index 18.
        final int method_index = 18;
        
        java.util.List result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[3];
                // Each long is boxed separately: 1000 and 2000 become Long 1000 and Long 2000, and
                // an int of 10 becomes Integer 10 in the third slot.
                args[0] = new Long(arg0);
                args[1] = new Long(arg1);
                args[2] = new Integer(arg2);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Passes the primitives; no check is made here on how the two longs relate.
            result = _EJB.getFailedEventsForTimePeriod(arg0, arg1, arg2);
        }
        catch (javax.ejb.FinderException e)
        {
            // Recorded and rethrown, like the other finders.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventsForTimePeriod

    /**
     * Returns a long count, taking no arguments.
     */
    public long getFailedEventCount()
            throws javax.ejb.FinderException
    {
        // Index 19.
        final int method_index = 19;
        
        // Starts at 0 and stays 0 if a failure is swallowed, so a 0 count is not certain to be
        // real.
        long result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // An empty array is passed when arguments are requested, since there are none to
                // collect.
                Object args[] = new Object[0];
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The long is returned directly, with no boxing on the result path.
            result = _EJB.getFailedEventCount();
        }
        catch (javax.ejb.FinderException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventCount

    /**
     * Returns a long count for one String argument.
     */
    public long getFailedEventCountBySessionId(java.lang.String arg0)
            throws javax.ejb.FinderException
    {
        // Index 20.
        final int method_index = 20;
        
        long result = 0;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The String reaches the bean unchanged; a null is not rejected here.
            result = _EJB.getFailedEventCountBySessionId(arg0);
        }
        catch (javax.ejb.FinderException e)
        {
            // Only FinderException is rethrown; any other failure leaves the count at 0.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

        return result;
    } // end getFailedEventCountBySessionId

    /**
     * Passes a FailedEventDetail to the bean's createBindingTypeFailedEvent. It returns nothing
     * and declares only CreateException.
     */
    public void createBindingTypeFailedEvent(com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail arg0)
            throws javax.ejb.CreateException
    {
        // Index 21.
        final int method_index = 21;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // A void call, so success shows only as the absence of an exception.
            _EJB.createBindingTypeFailedEvent(arg0);
        }
        catch (javax.ejb.CreateException e)
        {
            // CreateException replaces FinderException as the declared type rethrown in this
            // method.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Other failures are recorded on s and not rethrown, so the caller may see a normal
            // return after a failed create unless the container throws.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end createBindingTypeFailedEvent

    /**
     * Passes a FailedEventDetail to the bean's createFailedEvent, with the same exception handling
     * as the binding-type variant above.
     */
    public void createFailedEvent(com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail arg0)
            throws javax.ejb.CreateException
    {
        // Index 22, next to 21 but different from it.
        final int method_index = 22;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The detail object is handed over by reference.
            _EJB.createFailedEvent(arg0);
        }
        catch (javax.ejb.CreateException e)
        {
            // The rethrow path covers CreateException and its subclasses only.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end createFailedEvent

    /**
     * Passes a String to the bean's delete. Because it declares Exception, checked failures are
     * rethrown.
     */
    public void delete(java.lang.String arg0)
            throws Exception
    {
        // Index 23.
        final int method_index = 23;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // A void call; the caller learns of failure only through an exception.
            _EJB.delete(arg0);
        }
        catch (RuntimeException e)
        {
            // An unchecked failure here is not rethrown by this catch, so the method can return
            // normally unless s or postInvoke throws.
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Checked failures are recorded and rethrown after the finally.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end delete

    /**
     * Passes a FailedEvent object to the bean's deleteBPCEvent.
     */
    public void deleteBPCEvent(com.ibm.wbiserver.manualrecovery.FailedEvent arg0)
            throws Exception
    {
        // Index 24.
        final int method_index = 24;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The FailedEvent reference goes to the bean unchanged.
            _EJB.deleteBPCEvent(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Any checked Exception from preInvoke or the bean is rethrown here.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end deleteBPCEvent

    /**
     * Passes a String to the bean's deleteJMSEvent.
     */
    public void deleteJMSEvent(java.lang.String arg0)
            throws Exception
    {
        // Index 25.
        final int method_index = 25;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Delegates after preInvoke; nothing is returned.
            _EJB.deleteJMSEvent(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Exceptions that get past the RuntimeException and RemoteException catches are
            // recorded and rethrown.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end deleteJMSEvent

    /**
     * Passes a FailedEvent to the bean's resubmit. It is an overload of the String version that
     * follows.
     */
    public void resubmit(com.ibm.wbiserver.manualrecovery.FailedEvent arg0)
            throws Exception
    {
        // Index 26; the String overload uses 27, which keeps the two resubmit calls apart for the
        // container.
        final int method_index = 26;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The static type FailedEvent selects the bean's matching overload.
            _EJB.resubmit(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Checked failures from the resubmit are recorded and rethrown.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end resubmit

    /**
     * Passes a String to the bean's resubmit.
     */
    public void resubmit(java.lang.String arg0)
            throws Exception
    {
        // Index 27.
        final int method_index = 27;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The String type of arg0 selects the bean's String overload.
            _EJB.resubmit(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Recorded and rethrown, as declared by throws Exception.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end resubmit

    /**
     * Passes a BPCActivity to the bean's resubmitModified. It overloads the
     * FailedEventWithParameters version below.
     */
    public void resubmitModified(com.ibm.wbiserver.manualrecovery.BPCActivity arg0)
            throws Exception
    {
        // Index 28.
        final int method_index = 28;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // BPCActivity is the declared type, so Java binds this call to the bean's BPCActivity
            // overload.
            _EJB.resubmitModified(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Any other checked Exception is recorded and rethrown.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end resubmitModified

    /**
     * Passes a FailedEventWithParameters to the bean's resubmitModified, the type returned by
     * getFailedEventWithParameters.
     */
    public void resubmitModified(com.ibm.wbiserver.manualrecovery.FailedEventWithParameters arg0)
            throws Exception
    {
        // Index 29, distinct from the BPCActivity overload's 28.
        final int method_index = 29;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Binds to the bean's FailedEventWithParameters overload.
            _EJB.resubmitModified(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Checked failures are rethrown once postInvoke has run.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end resubmitModified

    /**
     * Passes a String and a Date to the bean's resubmitModifiedJMS.
     */
    public void resubmitModifiedJMS(java.lang.String arg0, java.util.Date arg1)
            throws Exception
    {
        // Index 30.
        final int method_index = 30;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two object slots and no boxing needed: args becomes {arg0, arg1} in that order.
                Object args[] = new Object[2];
                args[0] = arg0;
                // The Date is the caller's own object, not a copy, so later changes to it would
                // show through both references.
                args[1] = arg1;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Both references go to the bean unchanged.
            _EJB.resubmitModifiedJMS(arg0, arg1);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Recorded and rethrown, like the other methods that declare Exception.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end resubmitModifiedJMS

    /**
     * Passes a FailedEventWithParameters to the bean's resubmitModifiedResponse.
     */
    public void resubmitModifiedResponse(com.ibm.wbiserver.manualrecovery.FailedEventWithParameters arg0)
            throws Exception
    {
        // Index 31.
        final int method_index = 31;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // A void delegation; success means no exception propagated.
            _EJB.resubmitModifiedResponse(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Checked failures are recorded and rethrown.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end resubmitModifiedResponse

    /**
     * Passes a String to the bean's resubmitResponse.
     */
    public void resubmitResponse(java.lang.String arg0)
            throws Exception
    {
        // Index 32.
        final int method_index = 32;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Delegates after preInvoke returns the bean.
            _EJB.resubmitResponse(arg0);
        }
        catch (RuntimeException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Exception e)
        {
            // Rethrown after being recorded on s.
            s.setCheckedException(e);
            throw e;
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end resubmitResponse

    /**
     * Passes a String to the bean's updateDeploymentTarget. Unlike most void methods here, it
     * declares only FinderException.
     */
    public void updateDeploymentTarget(java.lang.String arg0)
            throws javax.ejb.FinderException
    {
        // Index 33.
        final int method_index = 33;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[1];
                args[0] = arg0;
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Because only FinderException is declared, other failures from this update are
            // recorded and not rethrown.
            _EJB.updateDeploymentTarget(arg0);
        }
        catch (javax.ejb.FinderException e)
        {
            // FinderException is the one rethrown type in this method.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end updateDeploymentTarget

    /**
     * Passes a String and a short to the bean's updateEventQualifier.
     */
    public void updateEventQualifier(java.lang.String arg0, short arg1)
            throws javax.ejb.FinderException
    {
        // Index 34.
        final int method_index = 34;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[2];
                args[0] = arg0;
                // The short is boxed as a Short, not an Integer: a value of 3 becomes Short 3 in
                // args[1].
                args[1] = new Short(arg1);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // The bean receives the primitive short.
            _EJB.updateEventQualifier(arg0, arg1);
        }
        catch (javax.ejb.FinderException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Non-Finder failures are recorded only, so the caller may return normally after a
            // failed update unless the container throws.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                container.putEJSDeployedSupport(s);
            }

        }

    } // end updateEventQualifier

    /**
     * Passes a String and an int to the bean's updateEventStatus, the write counterpart of
     * getEventStatus.
     */
    public void updateEventStatus(java.lang.String arg0, int arg1)
            throws javax.ejb.FinderException
    {
        // Index 35, the highest in the class, so the next new method would take 36.
        final int method_index = 35;
        
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] postInvokeParms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object args[] = new Object[2];
                args[0] = arg0;
                // The int is boxed for the array: 2 becomes Integer 2 in args[1].
                args[1] = new Integer(arg1);
                postInvokeParms = args;
            }
            FailedEventManagerEJBBean _EJB = (FailedEventManagerEJBBean) container.preInvoke(this, method_index, s, postInvokeParms);

            // Delegates with the primitive int.
            _EJB.updateEventStatus(arg0, arg1);
        }
        catch (javax.ejb.FinderException e)
        {
            // FinderException is recorded and rethrown; other failures are recorded only.
            s.setCheckedException(e);
            throw e;
        }
        catch (java.rmi.RemoteException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, method_index, s);
            }
            catch (java.rmi.RemoteException e)
            {
                s.setUncheckedLocalException(e);
            }finally
            {
                // As in every method, s goes back to the container only after postInvoke, inside
                // the inner finally.
                container.putEJSDeployedSupport(s);
            }

        }

    } // end updateEventStatus
}
