package com.ibm.wbiserver.manualrecovery.ejb;

import java.io.Serializable;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub for FailedEventManagerEJB. Each call goes through the co-located servant
// when the object is local, otherwise through a CORBA request, and is retried on remarshal.
public class _FailedEventManagerEJB_Stub extends Stub implements FailedEventManagerEJB {

    // Classes handed to the ORB, resolved on first use
    static Class class$javax$ejb$EJBHome;
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
    static Class class$java$util$List;
    static Class class$java$lang$Exception;
    static Class class$com$ibm$wbiserver$manualrecovery$FailedEvent;
    static Class class$com$ibm$wbiserver$manualrecovery$BPCEvent;
    static Class class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent;

    public java.util.List getAllFailedEvents(int states)throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        try {
        while (true) {
        // The loop only ends by return or throw. A remarshal, or a null from _servant_preinvoke,
        // starts the call again and rechecks whether the object is local.
        if (!Util.isLocal(this)) {
        InputStream in = null;
        java.util.List retval = null;
            try {
            try {
            org.omg.CORBA.portable.OutputStream out = _request("getAllFailedEvents", true);
            // The IDL long is 32 bits, so the Java int goes over the wire unchanged.
            out.write_long(states);
            in = (InputStream) _invoke(out);
            retval = (java.util.List)in.read_value(class$java$util$List != null
                    ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            return retval;

            } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream ();
                // The reply carries the exception's repository id first. Only the id of the
                // declared FinderException is read as a value, and any other id becomes an
                // UnexpectedException.
                String id = in.read_string();
                if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (javax.ejb.FinderException) in.read_value(class$javax$ejb$FinderException != null
                        ? class$javax$ejb$FinderException
                        : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                } else
                    throw new java.rmi.UnexpectedException(id);
            }
            } catch (RemarshalException ex) {
                // The ORB asked for the request to be sent again, so the request is rebuilt from
                // scratch on the next pass.
                continue;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
            // This runs on every path. in is still null if _invoke threw before a reply arrived.
            _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllFailedEvents",
                    class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
                    ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
                    : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
            // The servant cannot be used in-process right now, so the call goes round again and
            // may take the remote path instead.
            if (so == null)  
                continue;
            java.util.List copy = null;
            try {
                java.util.List result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB) so.servant).getAllFailedEvents(states);
                // The result is copied so the caller gets the same by-value list it would get
                // remotely, not one shared with the servant.
                copy = (java.util.List)Util.copyObject(result, _orb());
                    return copy;
            } catch (Throwable ex) {
                // The exception is copied for the same reason. FinderException is rethrown as
                // declared, and anything else is wrapped by Util.wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;    
                throw Util.wrapException(exCopy);                               
            } finally {
                // This pairs with the successful _servant_preinvoke and runs whether the servant
                // returned or threw.
                _servant_postinvoke(so);
            }    
        } 
        }
        } catch (Throwable undeclared$) {
            // Every throwable that leaves the loop, checked or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public javax.ejb.EJBHome getEJBHome()throws java.rmi.RemoteException
    {
        try {
        while (true) {
        if (!Util.isLocal(this)) {
        org.omg.CORBA.portable.InputStream in = null;
        javax.ejb.EJBHome retval = null;
            try {
            try {
            in = _invoke(_request("_get_EJBHome", true));
            // read_Object is given EJBHome so the reference comes back as that type.
            retval = (javax.ejb.EJBHome)in.read_Object(class$javax$ejb$EJBHome != null
                    ? class$javax$ejb$EJBHome
                    : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            return retval;

            } catch (ApplicationException ex) {
            in = ex.getInputStream ();
                String id = in.read_string();
                // No application exception is declared, so any id is reported as unexpected.
                throw new java.rmi.UnexpectedException(id);
            }
            } catch (RemarshalException ex) {
                continue;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
            _releaseReply(in);
            }
        } else {
            // The servant is looked up by EJBObject because getEJBHome is called on it through
            // that interface.
            ServantObject so = _servant_preinvoke("_get_EJBHome",
                    class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
                    : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if (so == null)  
                continue;
            javax.ejb.EJBHome copy = null;
            try {
                javax.ejb.EJBHome result = ((javax.ejb.EJBObject) so.servant).getEJBHome();
                copy = (javax.ejb.EJBHome)Util.copyObject(result, _orb());
                    return copy;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);                               
            } finally {
                _servant_postinvoke(so);
            }    
        } 
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent getEventDetailForBFMHLD(com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent event)throws java.lang.Exception
    {
        try {
        while (true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent retval = null;
            try {
            try {
            OutputStream out = (OutputStream)_request("getEventDetailForBFMHLD", true);
            // The event goes by value with its declared class. The cast to Serializable is what
            // write_value takes.
            out.write_value ((Serializable) event,
                    class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent != null
                    ? class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent
                    : (class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent = class$("com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent")));
            in = (InputStream) _invoke(out);
            retval = (com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent)in.read_value(
                    class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent != null
                    ? class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent
                    : (class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent = class$("com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent")));
            return retval;

            } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream ();
                String id = in.read_string();
                // Any java.lang.Exception from the server is read back and rethrown as that type.
                if (id.equals("IDL:java/lang/Ex:1.0")) {
                throw (java.lang.Exception) in.read_value(class$java$lang$Exception != null
                        ? class$java$lang$Exception
                        : (class$java$lang$Exception = class$("java.lang.Exception")));
                } else
                    throw new java.rmi.UnexpectedException(id);
            }
            } catch (RemarshalException ex) {
                continue;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
            _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getEventDetailForBFMHLD",
                    class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
                    ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
                    : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
            if (so == null)  
                continue;
            com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent copy = null;
            try {
                // The argument is copied before the local call so changes the servant makes to it
                // never reach the caller's object, as with a remote call.
                com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent eventCopy = (com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent)Util.copyObject(event, _orb());
                com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB) so.servant).getEventDetailForBFMHLD(eventCopy);
                copy = (com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent)Util.copyObject(result, _orb());
                    return copy;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Because the method declares Exception, every Exception is rethrown as is. Only
                // Errors and other non-Exception throwables get wrapped.
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;    
                throw Util.wrapException(exCopy);                               
            } finally {
                _servant_postinvoke(so);
            }    
        } 
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public com.ibm.wbiserver.manualrecovery.BPCEvent getEventDetailForBPC(com.ibm.wbiserver.manualrecovery.FailedEvent event)throws java.lang.Exception
    {
        try {
        while (true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        com.ibm.wbiserver.manualrecovery.BPCEvent retval = null;
            try {
            try {
            // The operation name carries the parameter type, the Java-to-IDL form for an
            // overloaded method. The local call below uses the same name, so both paths name one
            // operation.
            OutputStream out = (OutputStream)_request("getEventDetailForBPC__com_ibm_wbiserver_manualrecovery_FailedEvent", true);
            // The value is written with FailedEvent as its declared type, matching the parameter.
            out.write_value ((Serializable) event,
                    class$com$ibm$wbiserver$manualrecovery$FailedEvent != null
                    ? class$com$ibm$wbiserver$manualrecovery$FailedEvent
                    : (class$com$ibm$wbiserver$manualrecovery$FailedEvent = class$("com.ibm.wbiserver.manualrecovery.FailedEvent")));
            in = (InputStream) _invoke(out);
            retval = (com.ibm.wbiserver.manualrecovery.BPCEvent)in.read_value(
                    class$com$ibm$wbiserver$manualrecovery$BPCEvent != null
                    ? class$com$ibm$wbiserver$manualrecovery$BPCEvent
                    : (class$com$ibm$wbiserver$manualrecovery$BPCEvent = class$("com.ibm.wbiserver.manualrecovery.BPCEvent")));
            return retval;

            } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream ();
                String id = in.read_string();
                if (id.equals("IDL:java/lang/Ex:1.0")) {
                throw (java.lang.Exception) in.read_value(class$java$lang$Exception != null
                        ? class$java$lang$Exception
                        : (class$java$lang$Exception = class$("java.lang.Exception")));
                } else
                    throw new java.rmi.UnexpectedException(id);
            }
            } catch (RemarshalException ex) {
                continue;
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            } finally {
            _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getEventDetailForBPC__com_ibm_wbiserver_manualrecovery_FailedEvent",
                    class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
                    ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
                    : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
            if (so == null)  
                continue;
            com.ibm.wbiserver.manualrecovery.BPCEvent copy = null;
            try {
                // The argument is copied before the servant sees it, keeping by-value semantics
                // in-process.
                com.ibm.wbiserver.manualrecovery.FailedEvent eventCopy = (com.ibm.wbiserver.manualrecovery.FailedEvent)Util.copyObject(event, _orb());
                com.ibm.wbiserver.manualrecovery.BPCEvent result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB) so.servant).getEventDetailForBPC(eventCopy);
                // The BPCEvent result is copied so the caller and servant never share it.
                copy = (com.ibm.wbiserver.manualrecovery.BPCEvent)Util.copyObject(result, _orb());
                    return copy;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // Every Exception passes through unchanged, since the method declares Exception.
                // Only Errors and other non-Exception throwables are wrapped.
                if (exCopy instanceof java.lang.Exception) throw (java.lang.Exception)exCopy;    
                throw Util.wrapException(exCopy);                               
            } finally {
                _servant_postinvoke(so);
            }    
        } 
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
