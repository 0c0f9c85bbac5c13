package com.ibm.wbiserver.manualrecovery.ejb;
import com.ibm.wbiserver.manualrecovery.BPCActivity;
import com.ibm.wbiserver.manualrecovery.FailedEvent;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for FailedEventManagerEJB over RMI-IIOP. Each method loops until the call completes
 * or throws. It calls the servant directly when it is in the same process, and otherwise marshals
 * a request.
 */
public class _FailedEventManagerEJB_Stub extends Stub implements FailedEventManagerEJB {
    /**
     * Class objects are resolved by name on first use and then reused from these fields.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
    static Class class$java$lang$String;
    static Class class$java$lang$Exception;
    static Class class$com$ibm$wbiserver$manualrecovery$FailedEvent;
    static Class class$com$ibm$wbiserver$manualrecovery$BPCActivity;

    public void remove() throws RemoteException, RemoveException {
        while (true) {
            // The local path skips marshalling, so arguments and exceptions are copied explicitly
            // to keep pass-by-value semantics.
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
                // servant not available locally: check again
                if (so == null)
                    continue;

                try {
                    ((EJBObject)so.servant).remove();
                    return;
                } catch (Throwable ex) {
                    // The exception is copied so the caller never shares an object graph with the
                    // servant.
                    ex = (Throwable)Util.copyObject(ex, _orb());
                    if (ex instanceof RemoveException)
                        throw ((RemoveException)ex);

                    // Anything other than RemoveException is turned into a remote exception by
                    // Util.
                    throw Util.wrapException(ex);
                } finally {
                    // This runs only after a non-null preinvoke, so every servant acquisition is
                    // released exactly once.
                    _servant_postinvoke(so);
                }
            } else {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The argument true asks for a reply, so _invoke waits for the outcome and
                    // surfaces declared exceptions.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("remove", true);
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // A user exception reply starts with its repository ID, and the exception
                        // value follows it.
                        String id = in.read_string();
                        // Only this repository ID is read back as a RemoveException.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)in.read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
                        // Any other ID is an exception the interface does not declare, so it is
                        // reported as UnexpectedException carrying that ID.
                        throw new UnexpectedException(id);
                    } catch (SystemException ex2) {
                        throw Util.mapSystemException(ex2);
                    }
                } catch (RemarshalException ex) {
                    // The ORB asked for the request to be marshalled again, for example after a
                    // forward, so the whole call is retried.
                    continue;
                } catch (SystemException ex2) {
                    throw Util.mapSystemException(ex2);
                } finally {
                    // The variable in is non-null only when an exception reply was read. The reply
                    // stream is released on every exit path.
                    _releaseReply(in);
                }
            }
        }
    }


    public void resubmit(FailedEvent event) throws Exception {
        while (true) {
            if (Util.isLocal(this)) {
                // Overloaded methods get operation names mangled with the parameter type, so the
                // two resubmit variants reach different server methods.
                ServantObject so = _servant_preinvoke("resubmit__com_ibm_wbiserver_manualrecovery_FailedEvent", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                // servant not available locally: check again
                if (so == null)
                    continue;

                try {
                    // The event is copied before the servant sees it, so changes made by the
                    // servant do not reach the caller's object.
                    event = (FailedEvent)Util.copyObject(event, _orb());
                    ((FailedEventManagerEJB)so.servant).resubmit(event);
                    return;
                } catch (Throwable ex) {
                    ex = (Throwable)Util.copyObject(ex, _orb());
                    // Any Exception passes through as declared. Other Throwables, such as Errors,
                    // are wrapped.
                    if (ex instanceof Exception)
                        throw ((Exception)ex);

                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("resubmit__com_ibm_wbiserver_manualrecovery_FailedEvent", true);
                    // The value is written with its declared type so the receiver can decode it as
                    // a FailedEvent.
                    out.write_value((Serializable) event, (class$com$ibm$wbiserver$manualrecovery$FailedEvent != null ? class$com$ibm$wbiserver$manualrecovery$FailedEvent : (class$com$ibm$wbiserver$manualrecovery$FailedEvent = class$("com.ibm.wbiserver.manualrecovery.FailedEvent"))));
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        // Only this repository ID is decoded as an Exception. Any other ID becomes
                        // UnexpectedException.
                        if (id.equals("IDL:java/lang/Ex:1.0"))
                            throw (Exception)in.read_value((class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception"))));
                        throw new UnexpectedException(id);
                    } catch (SystemException ex2) {
                        throw Util.mapSystemException(ex2);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex2) {
                    throw Util.mapSystemException(ex2);
                } finally {
                    _releaseReply(in);
                }
            }
        }
    }


    public void resubmit(String s) throws Exception {
        while (true) {
            if (Util.isLocal(this)) {
                // A String parameter is mangled as CORBA_WStringValue in the operation name.
                ServantObject so = _servant_preinvoke("resubmit__CORBA_WStringValue", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                // servant not available locally: check again
                if (so == null)
                    continue;

                try {
                    ((FailedEventManagerEJB)so.servant).resubmit(s);
                    return;
                } catch (Throwable ex) {
                    ex = (Throwable)Util.copyObject(ex, _orb());
                    if (ex instanceof Exception)
                        throw ((Exception)ex);

                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("resubmit__CORBA_WStringValue", true);
                    out.write_value(s, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0"))
                            throw (Exception)in.read_value((class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception"))));
                        throw new UnexpectedException(id);
                    } catch (SystemException ex2) {
                        throw Util.mapSystemException(ex2);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex2) {
                    throw Util.mapSystemException(ex2);
                } finally {
                    _releaseReply(in);
                }
            }
        }
    }


    public void resubmitModified(BPCActivity activity) throws Exception {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("resubmitModified__com_ibm_wbiserver_manualrecovery_BPCActivity", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                // servant not available locally: check again
                if (so == null)
                    continue;

                try {
                    // The activity is copied for the same reason as the event in
                    // resubmit(FailedEvent).
                    activity = (BPCActivity)Util.copyObject(activity, _orb());
                    ((FailedEventManagerEJB)so.servant).resubmitModified(activity);
                    return;
                } catch (Throwable ex) {
                    ex = (Throwable)Util.copyObject(ex, _orb());
                    if (ex instanceof Exception)
                        throw ((Exception)ex);

                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("resubmitModified__com_ibm_wbiserver_manualrecovery_BPCActivity", true);
                    out.write_value((Serializable) activity, (class$com$ibm$wbiserver$manualrecovery$BPCActivity != null ? class$com$ibm$wbiserver$manualrecovery$BPCActivity : (class$com$ibm$wbiserver$manualrecovery$BPCActivity = class$("com.ibm.wbiserver.manualrecovery.BPCActivity"))));
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0"))
                            throw (Exception)in.read_value((class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception"))));
                        throw new UnexpectedException(id);
                    } catch (SystemException ex2) {
                        throw Util.mapSystemException(ex2);
                    }
                } catch (RemarshalException ex) {
                    continue;
                } catch (SystemException ex2) {
                    throw Util.mapSystemException(ex2);
                } finally {
                    _releaseReply(in);
                }
            }
        }
    }

}
