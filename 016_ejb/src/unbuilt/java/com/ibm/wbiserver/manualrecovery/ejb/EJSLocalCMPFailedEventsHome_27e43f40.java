/*
 * Routes each local home call through the EJB container to a home bean instance. Every method
 * takes a per-call EJSDeployedSupport from the container and may copy its arguments into an Object
 * array for the container's JACC check. It then gets the bean from preInvoke, calls the matching
 * bean method, and always ends with postInvoke and putEJSDeployedSupport. Each method's declared
 * checked exception is recorded on the support object and rethrown; any other throwable is only
 * recorded, so a method that then completes normally returns null or 0. The only shared state is
 * the container field inherited from EJSLocalWrapper.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanInternalLocalHome_27e43f40;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Implements both local home interfaces with one wrapper. The creators, finders, counters and
 * remove pass fixed indices 0 through 17 to preInvoke and postInvoke, one per method. The
 * remaining finder and select methods all pass -2. Each method repeats the same index in its
 * postInvoke call, so keep the two in step when adding or reordering methods.
 */
public class EJSLocalCMPFailedEventsHome_27e43f40 extends EJSLocalWrapper implements FailedEventsLocalHome, FailedEventsBeanInternalLocalHome_27e43f40 {

    /**
     * Creates an entity from one string by calling create_Local on the home bean under index 0. A
     * CreateException raised inside the try reaches the caller. A RemoteException or any other
     * throwable is recorded on the support object, and result stays null.
     */
    public	FailedEventsLocal create(String cei)
        throws CreateException
    {
        // Taken from the container first and returned only in the innermost finally, so each exit
        // path gives it back once. Do not use s after putEJSDeployedSupport has run.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        // Initialised to null so that a recorded, non-rethrown failure leaves a defined value to
        // return if the method then completes normally.
        FailedEventsLocal result = null;
        Object[] ivJaccArgs = null;

        try {
            // The array is built only when the container reports it needs EJB arguments; otherwise
            // preInvoke receives null and no array is allocated on this call.
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = cei;
            }

            // preInvoke gets the method index, the support object and the optional arguments, and
            // yields the bean to call. The cast to the concrete home bean class fails with
            // ClassCastException if anything else comes back, and the Throwable branch then
            // records that.
            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 0, s, ivJaccArgs);

            result = ((FailedEventsLocal) beanRef.create_Local( cei));
        } catch (CreateException ec) {
            // Recorded before the rethrow, so the support object already holds the checked
            // exception when postInvoke runs in the finally block; the caller still receives the
            // same CreateException instance.
            s.setCheckedException(ec);
            throw ec;
        } catch (RemoteException ex) {
            // Not rethrown here: the exception is stored as an unchecked local exception and
            // control falls through to the finally block.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catches everything else, including failures in preInvoke itself, so beanRef may
            // never have been assigned when this branch runs.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs on every path, success or failure, with the same index 0 that preInvoke was
                // given.
                container.postInvoke(this, 0, s);
            } catch (RemoteException ex) {
                // A RemoteException from postInvoke is recorded like the others rather than thrown
                // from this method.
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally hands the support object back even when postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Three-argument create under index 1. The bean receives the primitive destinationtype, while
     * the JACC array holds it boxed. Failure handling matches the one-argument create.
     */
    public	FailedEventsLocal create(String cei, Timestamp eventinserttime, int destinationtype)
        throws CreateException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        FailedEventsLocal result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                // Positions follow parameter order. For example, create("A", t, 4) yields {"A", t,
                // Integer 4}.
                ivJaccArgs = new Object[3];
                ivJaccArgs[0] = cei;
                ivJaccArgs[1] = eventinserttime;
                ivJaccArgs[2] = new Integer(destinationtype);
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 1, s, ivJaccArgs);

            // Passes the original primitive int, not the boxed copy made for the JACC array.
            result = ((FailedEventsLocal) beanRef.create_Local( cei, eventinserttime, destinationtype));
        } catch (CreateException ec) {
            s.setCheckedException(ec);
            throw ec;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Looks up a single entity by key under index 2 through findByPrimaryKey_Local. A
     * FinderException reaches the caller; any other failure is recorded and leaves result null.
     */
    public	FailedEventsLocal findByPrimaryKey(FailedEventsKey primaryKey)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        FailedEventsLocal result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                // The key object itself is placed in the array, so a null key is passed along
                // unchanged; this wrapper performs no validation.
                ivJaccArgs[0] = primaryKey;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 2, s, ivJaccArgs);

            // The bean's return value is cast to FailedEventsLocal, so callers receive the local
            // component interface.
            result = ((FailedEventsLocal) beanRef.findByPrimaryKey_Local( primaryKey));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Returns all events through findAllEvents_Local under index 3; there are no parameters.
     */
    public	java.util.Collection findAllEvents()
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                // With no parameters, a zero-length array is passed when arguments are requested,
                // keeping the request distinct from the null passed when they are not.
                ivJaccArgs = new Object[0];
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 3, s, ivJaccArgs);

            // The bean's Collection is returned as it is; this wrapper neither copies nor filters
            // it, and on a recorded failure the method yields null, not an empty collection.
            result = ((java.util.Collection) beanRef.findAllEvents_Local());
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Returns failed events through findAllFailedEvents_Local under index 4. A FinderException is
     * rethrown, and other failures leave result null.
     */
    public	java.util.Collection findAllFailedEvents()
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                // Zero-length rather than null, as in findAllEvents, because the method takes no
                // arguments.
                ivJaccArgs = new Object[0];
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 4, s, ivJaccArgs);

            result = ((java.util.Collection) beanRef.findAllFailedEvents_Local());
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Finder over four short values under index 5. The bean receives the primitives, and only the
     * JACC copy is boxed.
     */
    public	java.util.Collection findFailedEventsByES(short messageRecovery, short eventServerRecoverable, short error, short errorCount)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                // Each short becomes a Short in parameter order. For example, (1, 0, 2, 3) gives
                // {Short 1, Short 0, Short 2, Short 3}.
                ivJaccArgs = new Object[4];
                ivJaccArgs[0] = new Short(messageRecovery);
                ivJaccArgs[1] = new Short(eventServerRecoverable);
                ivJaccArgs[2] = new Short(error);
                ivJaccArgs[3] = new Short(errorCount);
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 5, s, ivJaccArgs);

            result = ((java.util.Collection) beanRef.findFailedEventsByES_Local( messageRecovery, eventServerRecoverable, error, errorCount));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Parameterless finder under index 6 that delegates to findFailedEventsByESNull_Local. A null
     * result means a failure was recorded, not that nothing matched.
     */
    public	java.util.Collection findFailedEventsByESNull()
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                // Empty array for the same reason as the other parameterless methods.
                ivJaccArgs = new Object[0];
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 6, s, ivJaccArgs);

            result = ((java.util.Collection) beanRef.findFailedEventsByESNull_Local());
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Finder by one string under index 7. exceptionID goes unchanged both into the JACC array and
     * to findFailedEventsByException_Local.
     */
    public	java.util.Collection findFailedEventsByException(String exceptionID)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = exceptionID;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 7, s, ivJaccArgs);

            // A FinderException from this call is rethrown after being recorded; any other
            // throwable leaves result null.
            result = ((java.util.Collection) beanRef.findFailedEventsByException_Local( exceptionID));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 7, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Finder by session identifier under index 8. Apart from the index and the bean method it
     * calls, the flow matches the other single-string finders.
     */
    public	java.util.Collection findFailedEventsBySessionId(String sessionID)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = sessionID;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 8, s, ivJaccArgs);

            // The collection from the bean is passed straight through to the caller.
            result = ((java.util.Collection) beanRef.findFailedEventsBySessionId_Local( sessionID));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 8, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Finder by a type string under index 9, delegating to findFailedEventsByType_Local.
     */
    public	java.util.Collection findFailedEventsByType(String type)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = type;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 9, s, ivJaccArgs);

            // A null return here only signals a recorded non-Finder failure; this wrapper never
            // substitutes an empty collection.
            result = ((java.util.Collection) beanRef.findFailedEventsByType_Local( type));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 9, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Finder taking three destination strings under index 10, in the order jmsDestination,
     * jmsDestinationType, jndiDestination.
     */
    public	java.util.Collection findFailedEventsForDestination(String jmsDestination, String jmsDestinationType, String jndiDestination)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                // Array positions 0, 1 and 2 follow the same order as the bean call below, so a
                // reordering must change both.
                ivJaccArgs = new Object[3];
                ivJaccArgs[0] = jmsDestination;
                ivJaccArgs[1] = jmsDestinationType;
                ivJaccArgs[2] = jndiDestination;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 10, s, ivJaccArgs);

            result = ((java.util.Collection) beanRef.findFailedEventsForDestination_Local( jmsDestination, jmsDestinationType, jndiDestination));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 10, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Two-string variant under index 11. It takes the same first two parameters as
     * findFailedEventsForDestination but calls findFailedEventsForSource_Local.
     */
    public	java.util.Collection findFailedEventsForSource(String jmsDestination, String jmsDestinationType)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[2];
                ivJaccArgs[0] = jmsDestination;
                ivJaccArgs[1] = jmsDestinationType;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 11, s, ivJaccArgs);

            result = ((java.util.Collection) beanRef.findFailedEventsForSource_Local( jmsDestination, jmsDestinationType));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 11, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Finder between two timestamps under index 12. Both values are passed in the given order, and
     * nothing here checks that ts1 precedes ts2 or that either is non-null.
     */
    public	java.util.Collection findFailedEventsForTimeStamp(Timestamp ts1, Timestamp ts2)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[2];
                ivJaccArgs[0] = ts1;
                ivJaccArgs[1] = ts2;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 12, s, ivJaccArgs);

            // Returns whatever collection the bean produces for the pair; the wrapper adds no
            // range logic.
            result = ((java.util.Collection) beanRef.findFailedEventsForTimeStamp_Local( ts1, ts2));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 12, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Thirteen-argument query under index 13. Strings and timestamps are copied into the JACC
     * array as they are, the two ints ro and total are boxed, and the bean receives all of them
     * unchanged.
     */
    public	java.util.Collection findFailedEventsQueryFilters(String fr, String frt, String jms, String jmst, String jnd, String so, String status, int ro, int total, String sortBy, Timestamp earliestDate, Timestamp latestTime, String sortOrder)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        java.util.Collection result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                // Positions follow parameter order. For example, ro = 0 and total = 50 land at
                // positions 7 and 8 as Integer 0 and Integer 50, and sortBy sits at position 9.
                ivJaccArgs = new Object[13];
                ivJaccArgs[0] = fr;
                ivJaccArgs[1] = frt;
                ivJaccArgs[2] = jms;
                ivJaccArgs[3] = jmst;
                ivJaccArgs[4] = jnd;
                ivJaccArgs[5] = so;
                ivJaccArgs[6] = status;
                ivJaccArgs[7] = new Integer(ro);
                ivJaccArgs[8] = new Integer(total);
                ivJaccArgs[9] = sortBy;
                ivJaccArgs[10] = earliestDate;
                ivJaccArgs[11] = latestTime;
                ivJaccArgs[12] = sortOrder;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 13, s, ivJaccArgs);

            // The argument order here must stay identical to the parameter list, because every
            // value is forwarded positionally to findFailedEventsQueryFilters_Local.
            result = ((java.util.Collection) beanRef.findFailedEventsQueryFilters_Local( fr, frt, jms, jmst, jnd, so, status, ro, total, sortBy, earliestDate, latestTime, sortOrder));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 13, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Count under index 14. Unlike the finders, it calls the bean's getFailedEventCount directly
     * rather than a _Local method.
     */
    public	long getFailedEventCount()
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        // Starts at 0, so a recorded non-Finder failure that is not rethrown returns 0, which
        // cannot be told apart from an empty count by value alone.
        long result = 0;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[0];
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 14, s, ivJaccArgs);

            // The (long) cast makes the bean's return value match this method's long return type.
            result = ((long) beanRef.getFailedEventCount());
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 14, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Count counterpart of findFailedEventsQueryFilters under index 15, with the same
     * thirteen-parameter shape except that position 9 is named filter instead of sortBy.
     */
    public	long getFailedEventCountByParameter(String fr, String frt, String jms, String jmst, String jnd, String so, String status, int ro, int total, String filter, Timestamp earliestDate, Timestamp latestTime, String sortOrder)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        long result = 0;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                // The layout matches the query method: indices 0–6 are strings, 7 and 8 boxed
                // ints, 9 filter, 10 and 11 timestamps, 12 sortOrder.
                ivJaccArgs = new Object[13];
                ivJaccArgs[0] = fr;
                ivJaccArgs[1] = frt;
                ivJaccArgs[2] = jms;
                ivJaccArgs[3] = jmst;
                ivJaccArgs[4] = jnd;
                ivJaccArgs[5] = so;
                ivJaccArgs[6] = status;
                ivJaccArgs[7] = new Integer(ro);
                ivJaccArgs[8] = new Integer(total);
                ivJaccArgs[9] = filter;
                ivJaccArgs[10] = earliestDate;
                ivJaccArgs[11] = latestTime;
                ivJaccArgs[12] = sortOrder;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 15, s, ivJaccArgs);

            // Calls getFailedEventCountByParameter on the bean, not a _Local variant, and returns
            // 0 if a non-Finder failure was recorded.
            result = ((long) beanRef.getFailedEventCountByParameter( fr, frt, jms, jmst, jnd, so, status, ro, total, filter, earliestDate, latestTime, sortOrder));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 15, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Count by session identifier under index 16, delegating to the bean's
     * getFailedEventCountBySessionId.
     */
    public	long getFailedEventCountBySessionId(String sessionId)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        long result = 0;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = sessionId;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 16, s, ivJaccArgs);

            // On success the bean's count is returned; on a recorded non-Finder failure, result
            // keeps its initial 0.
            result = ((long) beanRef.getFailedEventCountBySessionId( sessionId));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 16, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Removes by primary key under index 17 and returns nothing. RemoveException is recorded and
     * rethrown. EJBException, RemoteException and any other throwable are recorded and not
     * rethrown by this method.
     */
    public	void remove(Object primaryKey)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = primaryKey;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, 17, s, ivJaccArgs);

            // The key is passed as a plain Object to the bean's remove, with no type check in this
            // wrapper.
            beanRef.remove( primaryKey);
        } catch (RemoveException re) {
            s.setCheckedException(re);
            throw re;
        } catch (EJBException ex) {
            // Caught on its own but handled the same way as the generic branch: recorded as an
            // unchecked local exception and not rethrown here.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 17, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Finder by FailedEventBOTypesKey under index -2. Like the other -2 methods that follow, it
     * has no separate RemoteException catch, so the Throwable branch records every non-Finder
     * failure.
     */
    public	FailedEventsLocal findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(FailedEventBOTypesKey key)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        FailedEventsLocal result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = key;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, -2, s, ivJaccArgs);

            // Delegates to the bean's matching _Local finder and casts the single result to
            // FailedEventsLocal; on a recorded failure the method yields null.
            result = ((FailedEventsLocal) beanRef.findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local( key));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Same flow as the previous finder, but keyed by FailedEventMessageKey and calling the bean's
     * message-key finder, still under index -2.
     */
    public	FailedEventsLocal findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(FailedEventMessageKey key)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        FailedEventsLocal result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = key;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, -2, s, ivJaccArgs);

            // A FinderException here is recorded and rethrown; anything else leaves result null.
            result = ((FailedEventsLocal) beanRef.findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local( key));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Same flow again, keyed by FailedEventDetailKey and calling the bean's detail-key finder
     * under index -2.
     */
    public	FailedEventsLocal findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(FailedEventDetailKey key)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        FailedEventsLocal result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = key;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, -2, s, ivJaccArgs);

            // The result is cast to FailedEventsLocal exactly as in the other single-entity
            // finders.
            result = ((FailedEventsLocal) beanRef.findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local( key));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Takes the same key type as findByPrimaryKey but calls findByPrimaryKeyForCMR_Local under
     * index -2 instead of index 2, so the container sees a different index for what looks like the
     * same lookup.
     */
    public	FailedEventsLocal findByPrimaryKeyForCMR(FailedEventsKey key)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        FailedEventsLocal result = null;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = key;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, -2, s, ivJaccArgs);

            // A FinderException is rethrown after being recorded; any other throwable leaves
            // result null.
            result = ((FailedEventsLocal) beanRef.findByPrimaryKeyForCMR_Local( key));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Parameterless select returning a long under index -2, delegating to
     * findForSelectFailedEventNumber_Local.
     */
    public	long findForSelectFailedEventNumber()
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        long result = 0;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                // A zero-length array, as for every parameterless method here, when the container
                // wants arguments.
                ivJaccArgs = new Object[0];
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, -2, s, ivJaccArgs);

            // On a recorded non-Finder failure this method returns the initial 0.
            result = ((long) beanRef.findForSelectFailedEventNumber_Local());
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Select of a count by session identifier under index -2. It parallels
     * getFailedEventCountBySessionId but calls the bean's _Local select method.
     */
    public	long findForSelectFailedEventCountBySessionId(String sessionId)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        long result = 0;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                ivJaccArgs = new Object[1];
                ivJaccArgs[0] = sessionId;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, -2, s, ivJaccArgs);

            // Returns the bean's value cast to long, or 0 if a non-Finder failure was recorded.
            result = ((long) beanRef.findForSelectFailedEventCountBySessionId_Local( sessionId));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Select counterpart of getFailedEventCountByParameter with the same thirteen parameters in
     * the same order. It runs under index -2 and calls
     * findForSelectFailedEventCountByParameter_Local instead.
     */
    public	long findForSelectFailedEventCountByParameter(String fr, String frt, String jms, String jmst, String jnd, String so, String status, int ro, int total, String filter, Timestamp earliestDate, Timestamp latestTime, String sortOrder)
        throws FinderException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        long result = 0;
        Object[] ivJaccArgs = null;

        try {
            if( container.doesJaccNeedsEJBArguments(this) )
            {
                // The array layout is identical to getFailedEventCountByParameter, so a change to
                // either parameter list must be mirrored here and in the bean call.
                ivJaccArgs = new Object[13];
                ivJaccArgs[0] = fr;
                ivJaccArgs[1] = frt;
                ivJaccArgs[2] = jms;
                ivJaccArgs[3] = jmst;
                ivJaccArgs[4] = jnd;
                ivJaccArgs[5] = so;
                ivJaccArgs[6] = status;
                ivJaccArgs[7] = new Integer(ro);
                ivJaccArgs[8] = new Integer(total);
                ivJaccArgs[9] = filter;
                ivJaccArgs[10] = earliestDate;
                ivJaccArgs[11] = latestTime;
                ivJaccArgs[12] = sortOrder;
            }

            EJSCMPFailedEventsHomeBean_27e43f40 beanRef =
                (EJSCMPFailedEventsHomeBean_27e43f40) container.preInvoke(this, -2, s, ivJaccArgs);

            // All thirteen values are forwarded positionally; on a recorded non-Finder failure the
            // method returns the initial 0.
            result = ((long) beanRef.findForSelectFailedEventCountByParameter_Local( fr, frt, jms, jmst, jnd, so, status, ro, total, filter, earliestDate, latestTime, sortOrder));
        } catch (FinderException fe) {
            s.setCheckedException(fe);
            throw fe;
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, -2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }


}
