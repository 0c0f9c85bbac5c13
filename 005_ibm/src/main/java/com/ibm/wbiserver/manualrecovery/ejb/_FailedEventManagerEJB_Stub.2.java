package com.ibm.wbiserver.manualrecovery.ejb;
import com.ibm.wbiserver.manualrecovery.FailedEvent;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for FailedEventManagerEJB. Each method tries the remote path or the
 * local servant path, and retries in a loop until one of them completes or throws.
 */
public class _FailedEventManagerEJB_Stub extends Stub implements FailedEventManagerEJB {
    /**
     * Class objects are looked up lazily on first use through class$ and then kept in these static
     * fields. If two threads race, the lookup just runs twice and both store the same Class.
     */
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
    static Class class$java$util$List;
    static Class class$java$lang$String;
    static Class class$java$lang$Exception;
    static Class class$com$ibm$wbiserver$manualrecovery$FailedEvent;

    public java.util.List getAllEvents()
        throws javax.ejb.FinderException, RemoteException {
        try {
            while (true) {
                // Chooses between marshalling over IIOP and calling a servant in the same process
                // through the ORB's local path.
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // The true flag asks for a response, so _invoke blocks until the reply
                            // or an exception arrives.
                            _in = (InputStream)this._invoke(this._request(
                                "getAllEvents", true));
                            java.util.List arg0_ = (java.util.List)_in
                                .read_value(class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                            return arg0_;
                        } catch (ApplicationException ex) {
                            // The application-exception reply starts with the repository ID, and
                            // the exception value follows it. The ID must be read first to decide
                            // how to unmarshal.
                            _in = (InputStream)ex.getInputStream();
                            String _id = _in.read_string();
                            // Only this repository ID is unmarshalled as FinderException. Any
                            // other ID becomes an UnexpectedException that carries the ID.
                            if (_id
                                .equals("IDL:javax/ejb/FinderEx:1.0"))
                                throw (FinderException)_in
                                    .read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
                                        : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            // A RemarshalException means the ORB wants the request sent again, for
                            // example after a location forward. The loop starts over and rebuilds
                            // the whole request, re-checking whether the target is now local.
                            continue;
                        } finally {
                            // Runs on every remote exit. _in is still null here when no reply
                            // stream was read.
                            this._releaseReply(_in);
                        }
                    } catch (SystemException ex) {
                        // CORBA system exceptions are turned into the RMI exception the caller
                        // expects, usually a RemoteException subtype.
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    ServantObject _so = this
                        ._servant_preinvoke("getAllEvents",
                            class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
                                ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
                                : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
                    if (_so == null) {
                        // A null ServantObject means in-process dispatch is not available for this
                        // call. The loop retries, and Util.isLocal is evaluated again, so the call
                        // can fall back to the remote path.
                        continue;
                    } else
                        try {
                            FailedEventManagerEJB servant = (FailedEventManagerEJB)_so.servant;
                            java.util.List result = servant
                                .getAllEvents();
                            // The result is copied through the ORB so a local call keeps
                            // pass-by-value semantics. Without the copy, the caller would share
                            // the servant's List, and changes on either side would leak to the
                            // other.
                            return (java.util.List)Util.copyObject(result,
                                this._orb());
                        } catch (Throwable ex) {
                            // Exceptions from the servant are copied too, so the caller never
                            // holds the servant's own instance. Only the declared exception type
                            // is rethrown as is. Anything else goes through Util.wrapException.
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this
                                ._orb());
                            if (ex2 instanceof javax.ejb.FinderException)
                                throw (javax.ejb.FinderException)ex2;
                            throw Util.wrapException(ex2);
                        } finally {
                            // Every successful _servant_preinvoke is paired with this call in
                            // finally, on both the return and the throw paths.
                            this._servant_postinvoke(_so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable leaving the loop, including the declared exceptions thrown above, is
            // passed to rethrow$ before it leaves the method.
            throw rethrow$(undeclared$);
        }
    }

    public void deleteMQEvent(String s)
        throws Exception {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream)this._request(
                                "deleteMQEvent", true);
                            _out.write_value(s, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                            this._invoke(_out);
                            return;
                        } catch (ApplicationException ex) {
                            _in = (InputStream)ex.getInputStream();
                            String _id = _in.read_string();
                            // Only this repository ID is unmarshalled as Exception. Any other ID
                            // becomes an UnexpectedException.
                            if (_id.equals("IDL:java/lang/Ex:1.0"))
                                throw (Exception)_in
                                    .read_value(class$java$lang$Exception != null ? class$java$lang$Exception
                                        : (class$java$lang$Exception = class$("java.lang.Exception")));
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            continue;
                        } finally {
                            this._releaseReply(_in);
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    ServantObject _so = this
                        ._servant_preinvoke("deleteMQEvent",
                            class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
                                ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
                                : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
                    if (_so == null) {
                        continue;
                    } else
                        try {
                            FailedEventManagerEJB servant = (FailedEventManagerEJB)_so.servant;
                            servant.deleteMQEvent(s);
                            return;
                        } catch (Throwable ex) {
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this
                                ._orb());
                            // Because the method declares Exception, every checked or runtime
                            // exception passes through unchanged. Only other Throwables, such as
                            // Errors, are wrapped.
                            if (ex2 instanceof java.lang.Exception)
                                throw (java.lang.Exception)ex2;
                            throw Util.wrapException(ex2);
                        } finally {
                            this._servant_postinvoke(_so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void deleteJMSEvent(String s)
        throws Exception {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream)this._request(
                                "deleteJMSEvent", true);
                            _out.write_value(s, class$java$lang$String != null ? class$java$lang$String
                                : (class$java$lang$String = class$("java.lang.String")));
                            this._invoke(_out);
                            return;
                        } catch (ApplicationException ex) {
                            _in = (InputStream)ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:java/lang/Ex:1.0"))
                                throw (Exception)_in
                                    .read_value(class$java$lang$Exception != null ? class$java$lang$Exception
                                        : (class$java$lang$Exception = class$("java.lang.Exception")));
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            continue;
                        } finally {
                            this._releaseReply(_in);
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    ServantObject _so = this
                        ._servant_preinvoke("deleteJMSEvent",
                            class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
                                ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
                                : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
                    if (_so == null) {
                        continue;
                    } else
                        try {
                            FailedEventManagerEJB servant = (FailedEventManagerEJB)_so.servant;
                            servant.deleteJMSEvent(s);
                            return;
                        } catch (Throwable ex) {
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this
                                ._orb());
                            if (ex2 instanceof java.lang.Exception)
                                throw (java.lang.Exception)ex2;
                            throw Util.wrapException(ex2);
                        } finally {
                            this._servant_postinvoke(_so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void deleteBPCEvent(FailedEvent event)
        throws Exception {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            OutputStream _out = (OutputStream)this._request(
                                "deleteBPCEvent", true);
                            // write_value takes a Serializable, so the event is cast to it. The
                            // FailedEvent class is passed as the expected type.
                            _out.write_value((Serializable)event,
                                class$com$ibm$wbiserver$manualrecovery$FailedEvent != null
                                    ? class$com$ibm$wbiserver$manualrecovery$FailedEvent
                                    : (class$com$ibm$wbiserver$manualrecovery$FailedEvent = class$("com.ibm.wbiserver.manualrecovery.FailedEvent")));
                            this._invoke(_out);
                            return;
                        } catch (ApplicationException ex) {
                            _in = (InputStream)ex.getInputStream();
                            String _id = _in.read_string();
                            if (_id.equals("IDL:java/lang/Ex:1.0"))
                                throw (Exception)_in
                                    .read_value(class$java$lang$Exception != null ? class$java$lang$Exception
                                        : (class$java$lang$Exception = class$("java.lang.Exception")));
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            continue;
                        } finally {
                            this._releaseReply(_in);
                        }
                    } catch (SystemException ex) {
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    ServantObject _so = this
                        ._servant_preinvoke("deleteBPCEvent",
                            class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
                                ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
                                : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
                    if (_so == null) {
                        continue;
                    } else
                        try {
                            FailedEventManagerEJB servant = (FailedEventManagerEJB)_so.servant;
                            // The argument is copied before the local call for the same
                            // pass-by-value reason: the servant must not see or change the
                            // caller's FailedEvent. The String arguments in the other methods need
                            // no copy because String is immutable.
                            FailedEvent eventCopy = (FailedEvent)Util.copyObject(
                                event, this._orb());
                            servant.deleteBPCEvent(eventCopy);
                            return;
                        } catch (Throwable ex) {
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this
                                ._orb());
                            if (ex2 instanceof java.lang.Exception)
                                throw (java.lang.Exception)ex2;
                            throw Util.wrapException(ex2);
                        } finally {
                            this._servant_postinvoke(_so);
                        }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
