/*
 * Acts as the container-side home for failed-event entity beans, routing each create, finder and
 * home-method call to a bean instance obtained from the inherited base-class methods. Creation
 * runs createBeanO, preEjbCreate, ejbCreate, keyFromBean, postCreate_Local, ejbPostCreate and
 * afterPostCreate in that order. Two flags, created and success, decide in a finally block whether
 * the base class completes the create or handles it as a failure. Finders borrow a finder
 * instance, call the concrete bean's ejbFind method, and turn the result into local objects
 * through getCMP20Collection_Local or activateBean_Local. The instance is released on normal
 * return or FinderException and discarded on any other failure. Home methods borrow a separate
 * home-method instance that is released whenever one was obtained, and keys are FailedEventsKey
 * objects built from a single msgId string.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

//------------------------------------------------------------------------------
// Home Bean class for: FailedEvents
//------------------------------------------------------------------------------
public class EJSCMPFailedEventsHomeBean_27e43f40
                extends EJSHome {
    /**
     * Serialization version for the home; Java serialization rejects a stream written under a
     * different value, so changing it breaks reading instances stored with this one.
     */
    static final long serialVersionUID = 61L;

    //----------------------------------------------------------------------
    // Home Bean Constructor.
    //----------------------------------------------------------------------
    public EJSCMPFailedEventsHomeBean_27e43f40()
        throws RemoteException {
        
        // The home declares no fields besides serialVersionUID, so construction only runs the
        // base-class constructor, and every method below relies on inherited bookkeeping.
        super();
        
    }
    
    /**
     * Home Method implementations.
     */
    
    public long getFailedEventCountByParameter(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5, java.lang.String arg6, int arg7, int arg8, java.lang.String arg9, java.sql.Timestamp arg10, java.sql.Timestamp arg11, java.lang.String arg12) throws FinderException, RemoteException {
        // Home-method pattern: borrow a home-method instance, run the bean's ejbHome method on it
        // and return its long unchanged. The thirteen arguments are forwarded positionally to
        // ejbHomeGetFailedEventCountByParameter, so the bean's parameter order must match this
        // signature exactly or values land in the wrong filters.
        long result = 0L;
        EntityBeanO beanO = null;
        try {
            //------------------------------------------------------------------------------
            //  Method:  ejbHomeGetFailedEventCountByParameter
            //------------------------------------------------------------------------------	
            beanO = getHomeMethodEntityBeanO();
            
            //------------------------------------------------------------------------------
            // Call the getFailedEventCountByParameter method on the bean implementation 
            // class.
            //------------------------------------------------------------------------------
            FailedEventsBean bean = (FailedEventsBean) beanO.getEnterpriseBean();
            // The cast here is to FailedEventsBean, while the finders cast to the concrete
            // subclass. The ejbHome call is resolved on FailedEventsBean, and its result becomes
            // the method's return value with no conversion.
            result = bean.ejbHomeGetFailedEventCountByParameter(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
            
        }
        finally {
            // The null check covers getHomeMethodEntityBeanO itself throwing, when there is
            // nothing to release. Otherwise the instance is released whether the bean call
            // returned or threw, and a FinderException or RemoteException still propagates
            // unchanged.
            if (beanO != null) {
                releaseHomeMethodEntityBeanO(beanO);
            }
        }
        
        return result;
    }
    
    /**
     * Create method wrapper.
     */
    public FailedEventsLocal create_Local(String arg0, java.sql.Timestamp arg1, int arg2)
                    throws CreateException, RemoteException {

        // created records what preEjbCreate returned, and success turns true only after every
        // create step has run. The finally block combines the two to choose between completion
        // handling and failure handling, so neither flag may be set earlier.
        BeanO beanO = null;
        Object key = null;
        boolean created = false;
        boolean success = false;
        FailedEventsLocal ejbO;
        
        try {
            //------------------------------------------------------------------------------
            // Create an instance of the bean.
            //------------------------------------------------------------------------------
            beanO = super.createBeanO();
            FailedEventsBean bean = (FailedEventsBean) beanO.getEnterpriseBean();
            
            // preEjbCreate must run before ejbCreate. Its boolean result is used only by the
            // completion check in the finally block, where a false value skips
            // afterPostCreateCompletion even when the create succeeded.
            created = super.preEjbCreate(beanO);
            //------------------------------------------------------------------------------
            // Call ejbCreate on the bean instance.
            //------------------------------------------------------------------------------
            bean.ejbCreate(arg0, arg1, arg2);
            // The key is read from the bean after ejbCreate, so it carries the msgId that
            // ejbCreate set; reading it before would capture whatever msgId the instance held
            // earlier. postCreate_Local receives this key and returns the local object that is
            // handed back to the caller.
            key = keyFromBean(bean);
            ejbO = (FailedEventsLocal) super.postCreate_Local(beanO, key, true);
            
            //------------------------------------------------------------------------------
            // Call ejbPostCreate on the bean instance.  If this fails, a create 
            // exception is thrown.
            //------------------------------------------------------------------------------
            bean.ejbPostCreate(arg0, arg1, arg2);

            //------------------------------------------------------------------------------
            // Call afterPostCreate for the bean instance.
            //------------------------------------------------------------------------------
            super.afterPostCreate(beanO, key);
            
            // success is set last, so an exception from any earlier step, including ejbPostCreate
            // or afterPostCreate, leaves it false and sends the instance to createFailure.
            success = true;
        }
        catch (CreateException ex) {
            // CreateException and RemoteException are caught ahead of Throwable so they reach the
            // caller as-is instead of being wrapped.
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Throwable ex) {
            // Any other throwable, such as a runtime exception or error from ejbCreate or
            // ejbPostCreate, reaches the caller wrapped in CreateFailureException with the
            // original as its cause.
            throw new CreateFailureException(ex);
        }
        finally {
            // afterPostCreateCompletion runs only when preEjbCreate returned true and every step
            // finished; a successful create with created false skips it.
            if (created && success) {
                super.afterPostCreateCompletion(beanO);
            }
            if (!success) {
                // On any failure createFailure receives beanO, which is still null if createBeanO
                // itself threw. The exception already in flight continues after this block unless
                // createFailure throws one of its own, which would replace it.
                super.createFailure(beanO);
            }
        }
        
        // ejbO is definitely assigned here because every path that skips its assignment leaves by
        // throwing.
        return ejbO;
    }
    
    /**
     * Finder method wrapper: ejbFindAllEvents.
     */
    public java.util.Collection findAllEvents_Local()
        throws FinderException, RemoteException {

        // Collection-finder pattern, shared by every finder here that returns a Collection: borrow
        // a finder instance, run the concrete bean's ejbFind method, and convert its raw result
        // into local objects with getCMP20Collection_Local before returning.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            // Finders cast to the concrete subclass rather than FailedEventsBean because the
            // ejbFind..._Local methods are called on that type; a different instance type fails
            // with ClassCastException, and the finally block discards it.
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindAllEvents_Local());

            // Release happens inside the try and beanO is cleared straight away, so the finally
            // block can tell a normal exit from one where an unchecked exception or
            // RemoteException left the instance neither released nor discarded.
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            // A FinderException is handled like a normal return: the instance goes back through
            // releaseFinderEntityBeanO instead of being discarded, then the same exception is
            // rethrown.
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                // beanO is non-null here only when something other than FinderException escaped,
                // for example a RemoteException or a runtime exception from the bean's finder, so
                // the instance is discarded rather than reused.
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedEventsByException.
     */
    public java.util.Collection findFailedEventsByException_Local(String arg0)
        throws FinderException, RemoteException {

        // Same borrow, convert, release-or-discard flow as findAllEvents_Local, with arg0
        // forwarded as the only parameter of the bean's finder; a null arg0 is passed through
        // without any check.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindFailedEventsByException_Local(arg0));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedEventsBySessionId.
     */
    public java.util.Collection findFailedEventsBySessionId_Local(String arg0)
        throws FinderException, RemoteException {

        // Same flow again, forwarding the session id string unchanged to the bean's finder.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindFailedEventsBySessionId_Local(arg0));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * Same home-method flow as getFailedEventCountByParameter with no arguments; the count from
     * ejbHomeGetFailedEventCount is returned as-is.
     */
    public long getFailedEventCount() throws FinderException, RemoteException {
        long result = 0L;
        EntityBeanO beanO = null;
        try {
            //------------------------------------------------------------------------------
            //  Method:  ejbHomeGetFailedEventCount
            //------------------------------------------------------------------------------	
            beanO = getHomeMethodEntityBeanO();
            
            //------------------------------------------------------------------------------
            // Call the getFailedEventCount method on the bean implementation 
            // class.
            //------------------------------------------------------------------------------
            FailedEventsBean bean = (FailedEventsBean) beanO.getEnterpriseBean();
            result = bean.ejbHomeGetFailedEventCount();
            
        }
        finally {
            if (beanO != null) {
                releaseHomeMethodEntityBeanO(beanO);
            }
        }
        
        return result;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedEventsForTimeStamp.
     */
    public java.util.Collection findFailedEventsForTimeStamp_Local(java.sql.Timestamp arg0, java.sql.Timestamp arg1)
        throws FinderException, RemoteException {

        // arg0 and arg1 reach the bean's finder in this order. Nothing here checks that the first
        // timestamp precedes the second or that either is non-null.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindFailedEventsForTimeStamp_Local(arg0, arg1));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * Home-method flow with the session id forwarded unchanged; a null arg0 is not rejected here.
     */
    public long getFailedEventCountBySessionId(java.lang.String arg0) throws FinderException, RemoteException {
        long result = 0L;
        EntityBeanO beanO = null;
        try {
            //------------------------------------------------------------------------------
            //  Method:  ejbHomeGetFailedEventCountBySessionId
            //------------------------------------------------------------------------------	
            beanO = getHomeMethodEntityBeanO();
            
            //------------------------------------------------------------------------------
            // Call the getFailedEventCountBySessionId method on the bean implementation 
            // class.
            //------------------------------------------------------------------------------
            FailedEventsBean bean = (FailedEventsBean) beanO.getEnterpriseBean();
            result = bean.ejbHomeGetFailedEventCountBySessionId(arg0);
            
        }
        finally {
            if (beanO != null) {
                releaseHomeMethodEntityBeanO(beanO);
            }
        }
        
        return result;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedEventsForSource.
     */
    public java.util.Collection findFailedEventsForSource_Local(java.lang.String arg0, java.lang.String arg1)
        throws FinderException, RemoteException {

        // Two-string finder using the same flow as findAllEvents_Local; both strings are forwarded
        // in order without checks.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindFailedEventsForSource_Local(arg0, arg1));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedEventsForDestination.
     */
    public java.util.Collection findFailedEventsForDestination_Local(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2)
        throws FinderException, RemoteException {

        // Three-string finder with the same flow; arguments keep their positions when passed to
        // the bean's finder.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindFailedEventsForDestination_Local(arg0, arg1, arg2));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedEventsByES.
     */
    public java.util.Collection findFailedEventsByES_Local(short arg0, short arg1, short arg2, short arg3)
        throws FinderException, RemoteException {

        // The four short values are forwarded without range checks or widening, so any validation
        // of their values happens in the bean's finder, not here.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindFailedEventsByES_Local(arg0, arg1, arg2, arg3));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * findByPrimaryKey method wrapper.
     */
    public FailedEventsLocal findByPrimaryKey_Local(FailedEventsKey key)
            throws FinderException, RemoteException {
        // Primary-key lookup borrows no finder instance: the key goes straight to
        // activateBean_Local and its result is cast to the local interface. Any FinderException or
        // RemoteException from activation propagates unchanged.
        return (FailedEventsLocal) super.activateBean_Local(key);
    }
    
    /**
     * Create method wrapper.
     */
    public FailedEventsLocal create_Local(String arg0)
                    throws CreateException, RemoteException {

        // Single-argument create following the same sequence and flag handling as the
        // three-argument create_Local; only the ejbCreate and ejbPostCreate overloads called on
        // the bean differ.
        BeanO beanO = null;
        Object key = null;
        boolean created = false;
        boolean success = false;
        FailedEventsLocal ejbO;
        
        try {
            //------------------------------------------------------------------------------
            // Create an instance of the bean.
            //------------------------------------------------------------------------------
            beanO = super.createBeanO();
            FailedEventsBean bean = (FailedEventsBean) beanO.getEnterpriseBean();
            
            created = super.preEjbCreate(beanO);
            //------------------------------------------------------------------------------
            // Call ejbCreate on the bean instance.
            //------------------------------------------------------------------------------
            bean.ejbCreate(arg0);
            // As in the other create, the key is taken from the bean after ejbCreate(arg0), so it
            // holds the msgId that overload assigned.
            key = keyFromBean(bean);
            ejbO = (FailedEventsLocal) super.postCreate_Local(beanO, key, true);
            
            //------------------------------------------------------------------------------
            // Call ejbPostCreate on the bean instance.  If this fails, a create 
            // exception is thrown.
            //------------------------------------------------------------------------------
            bean.ejbPostCreate(arg0);

            //------------------------------------------------------------------------------
            // Call afterPostCreate for the bean instance.
            //------------------------------------------------------------------------------
            super.afterPostCreate(beanO, key);
            
            // Set only after afterPostCreate returns, so any earlier exception routes the instance
            // to createFailure.
            success = true;
        }
        catch (CreateException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Throwable ex) {
            // Unexpected throwables are wrapped exactly as in the three-argument create.
            throw new CreateFailureException(ex);
        }
        finally {
            if (created && success) {
                super.afterPostCreateCompletion(beanO);
            }
            if (!success) {
                super.createFailure(beanO);
            }
        }
        
        return ejbO;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedEventsQueryFilters.
     */
    public java.util.Collection findFailedEventsQueryFilters_Local(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5, java.lang.String arg6, int arg7, int arg8, java.lang.String arg9, java.sql.Timestamp arg10, java.sql.Timestamp arg11, java.lang.String arg12)
        throws FinderException, RemoteException {

        // Takes the same thirteen parameters as getFailedEventCountByParameter and
        // findForSelectFailedEventCountByParameter_Local and forwards them in the same order. The
        // two int values sit at positions eight and nine, between the seven leading strings and
        // the trailing string, timestamps and string.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindFailedEventsQueryFilters_Local(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedEventsByESNull.
     */
    public java.util.Collection findFailedEventsByESNull_Local()
        throws FinderException, RemoteException {

        // No-argument finder with the same release-or-discard flow; the bean's finder alone
        // decides which rows match.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindFailedEventsByESNull_Local());

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedEventsByType.
     */
    public java.util.Collection findFailedEventsByType_Local(java.lang.String arg0)
        throws FinderException, RemoteException {

        // Type finder with the same flow; arg0 is forwarded unchanged.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindFailedEventsByType_Local(arg0));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * Finder method wrapper: ejbFindAllFailedEvents.
     */
    public java.util.Collection findAllFailedEvents_Local()
        throws FinderException, RemoteException {

        // Differs from findAllEvents_Local only in which ejbFind method of the concrete bean it
        // calls; the wrapper code is the same.
        EntityBeanO beanO = null;
        java.util.Collection ejbOs = null;

        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbOs = super.getCMP20Collection_Local(bean.ejbFindAllFailedEvents_Local());

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbOs;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey.
     */
    public FailedEventsLocal findFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(FailedEventBOTypesKey arg0)
        throws FinderException, RemoteException {

        // Single-result finder: the bean's ejbFind returns one value, which activateBean_Local
        // turns into a single local object instead of getCMP20Collection_Local building a
        // Collection. Release and discard follow the same rules as the collection finders.
        EntityBeanO beanO = null;
        FailedEventsLocal ejbLocalObj;
        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbLocalObj = (FailedEventsLocal) super.activateBean_Local(bean.ejbFindFailedeventbotypesFailedEventsInverseByFailedeventbotypesKey_Local(arg0));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbLocalObj;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedeventmessageFailedEventsInverseByFailedeventmessageKey.
     */
    public FailedEventsLocal findFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(FailedEventMessageKey arg0)
        throws FinderException, RemoteException {

        // Same single-result flow, looked up by a FailedEventMessageKey.
        EntityBeanO beanO = null;
        FailedEventsLocal ejbLocalObj;
        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbLocalObj = (FailedEventsLocal) super.activateBean_Local(bean.ejbFindFailedeventmessageFailedEventsInverseByFailedeventmessageKey_Local(arg0));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbLocalObj;
    }
    
    /**
     * Finder method wrapper: ejbFindFailedeventdetailFailedEventsInverseByFailedeventdetailKey.
     */
    public FailedEventsLocal findFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(FailedEventDetailKey arg0)
        throws FinderException, RemoteException {

        // Same single-result flow, looked up by a FailedEventDetailKey.
        EntityBeanO beanO = null;
        FailedEventsLocal ejbLocalObj;
        try {
            beanO = super.getFinderEntityBeanO();
            
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40) beanO.getEnterpriseBean();
            ejbLocalObj = (FailedEventsLocal) super.activateBean_Local(bean.ejbFindFailedeventdetailFailedEventsInverseByFailedeventdetailKey_Local(arg0));

            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        finally {
            if (beanO != null) {
                super.discardFinderEntityBeanO(beanO);
            }
        }
        
        return ejbLocalObj;
    }
    
    /**
     * findByPrimaryKey method wrapper.
     */
    public FailedEventsLocal findByPrimaryKeyForCMR_Local(FailedEventsKey key)
            throws FinderException, RemoteException {
        // Body identical to findByPrimaryKey_Local: the key goes straight to activateBean_Local
        // with no finder instance borrowed.
        return (FailedEventsLocal) super.activateBean_Local(key);
    }
    
    public long findForSelectFailedEventNumber_Local() throws FinderException, RemoteException {
        
        // Finder returning a long. It borrows and releases a finder instance like the collection
        // finders, but also catches RemoteException so that only FinderException leaves the body.
        EntityBeanO beanO = null;
        long result;
        
        //------------------------------------------------------------------------------
        //  SelectFailedEventNumber:  ejbFindForSelectFailedEventNumber
        //------------------------------------------------------------------------------

        try {
            beanO = super.getFinderEntityBeanO();
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40)beanO.getEnterpriseBean();
            result = bean.ejbFindForSelectFailedEventNumber_Local();
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        catch(RemoteException ex) {
           super.releaseFinderEntityBeanO(beanO);
           beanO = null;
           // A RemoteException from the bean becomes a FinderException built from its message
           // alone, so the caller sees neither the original exception type nor its stack trace.
           throw new FinderException(ex.getMessage());
        }
        finally {
            // Discarding is wrapped as well, so a RemoteException raised while discarding also
            // surfaces as FinderException. An exception thrown from this finally block replaces
            // any exception already in flight.
            try { if (beanO != null) super.discardFinderEntityBeanO(beanO); }
            catch(RemoteException ex) { throw new FinderException(ex.getMessage());
             }
        }

        // result is definitely assigned here because every path that skips the bean call ends in a
        // throw.
        return result;
    }
    
    public long findForSelectFailedEventCountBySessionId_Local(java.lang.String arg0) throws FinderException, RemoteException {
        
        // Same flow and exception translation as findForSelectFailedEventNumber_Local, with the
        // session id forwarded.
        EntityBeanO beanO = null;
        long result;
        
        //------------------------------------------------------------------------------
        //  SelectFailedEventCountBySessionId:  ejbFindForSelectFailedEventCountBySessionId
        //------------------------------------------------------------------------------

        try {
            beanO = super.getFinderEntityBeanO();
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40)beanO.getEnterpriseBean();
            result = bean.ejbFindForSelectFailedEventCountBySessionId_Local(arg0);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        catch(RemoteException ex) {
           super.releaseFinderEntityBeanO(beanO);
           beanO = null;
           // Translation as above: only the message of the RemoteException survives.
           throw new FinderException(ex.getMessage());
        }
        finally {
            try { if (beanO != null) super.discardFinderEntityBeanO(beanO);
            } 
            catch(RemoteException ex) { throw new FinderException(ex.getMessage());
             }
        }

        return result;
    }
    
    public long findForSelectFailedEventCountByParameter_Local(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5, java.lang.String arg6, int arg7, int arg8, java.lang.String arg9, java.sql.Timestamp arg10, java.sql.Timestamp arg11, java.lang.String arg12) throws FinderException, RemoteException {
        
        // Same flow and exception translation, forwarding the thirteen filter arguments in the
        // order shared with getFailedEventCountByParameter.
        EntityBeanO beanO = null;
        long result;
        
        //------------------------------------------------------------------------------
        //  SelectFailedEventCountByParameter:  ejbFindForSelectFailedEventCountByParameter
        //------------------------------------------------------------------------------

        try {
            beanO = super.getFinderEntityBeanO();
            ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40)beanO.getEnterpriseBean();
            result = bean.ejbFindForSelectFailedEventCountByParameter_Local(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
        }
        catch(FinderException ex) {
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
            throw ex;
        }
        catch(RemoteException ex) {
           super.releaseFinderEntityBeanO(beanO);
           beanO = null;
           // Translation as above: only the message of the RemoteException survives.
           throw new FinderException(ex.getMessage());
        }
        finally {
            try { if (beanO != null) super.discardFinderEntityBeanO(beanO);
            } 
            catch(RemoteException ex) { throw new FinderException(ex.getMessage());
             }
        }

        return result;
    }
    
    public Object keyFromBean(javax.ejb.EntityBean oBean) {
        // Requires a ConcreteFailedEvents_27e43f40 instance; any other EntityBean type fails with
        // ClassCastException, which in the create methods is wrapped in CreateFailureException.
        ConcreteFailedEvents_27e43f40 bean = (ConcreteFailedEvents_27e43f40)oBean;
        FailedEventsKey key = new FailedEventsKey();
        // Only msgId goes into the key; for example, a bean whose getMsgId returns m1 gives a
        // FailedEventsKey with msgId m1.
        key.msgId = bean.getMsgId();
        return key;
    }
    
    public FailedEventsKey keyFromFields(java.lang.String pkField) {
        // Builds a key straight from a string with no bean involved. For example, keyFromFields
        // with m1 yields the same key content keyFromBean gives for a bean with msgId m1. A null
        // string is stored as-is.
        FailedEventsKey key = new FailedEventsKey();
        key.msgId = pkField;
        return key;
    }
    
}
