package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.FailedEventWithParameters;

import java.io.Serializable;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP stub for the failed event manager bean.
 */
public class _FailedEventManagerEJB_Stub extends Stub implements FailedEventManagerEJB {

    /**
     * Class objects are looked up on first use and kept in these fields. A null field means the
     * lookup has not happened yet.
     */
    static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
    static Class class$java$lang$String;
    static Class class$java$lang$Exception;
    static Class class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters;
    static Class class$java$util$Date;

    @Override
    public void resubmitModified(FailedEventWithParameters fep) throws Exception {
        // The loop exists for two retry cases. A RemarshalException resends the request, and a
        // null servant on the local path sends control back to the isLocal check.
        while (true) {
            // A stub whose servant lives in another ORB marshals the call over IIOP. A co-located
            // one calls the servant directly.
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The operation name has to match exactly what the server dispatches on.
                        // Unlike the other operations here, this one carries its parameter type in
                        // the name.
                        OutputStream out = (OutputStream) this._request("resubmitModified__com_ibm_wbiserver_manualrecovery_FailedEventWithParameters", true);
                        // write_value takes a Serializable, so the argument is cast. This fails if
                        // the runtime object is not serializable.
                        out.write_value((Serializable) fep, (class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters != null ? class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters : (class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters = class$("com.ibm.wbiserver.manualrecovery.FailedEventWithParameters"))));
                        this._invoke(out);
                    } catch (ApplicationException exc) {
                        in = (InputStream) exc.getInputStream();
                        // The reply starts with a repository id that says which exception was
                        // thrown.
                        String id = in.read_string();
                        // Only a reply with this id is unmarshalled as the declared Exception. Any
                        // other id becomes an UnexpectedException carrying that id.
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            throw (Exception) in.read_value((class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception"))));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException exc) {
                        // The ORB asked for the request to be sent again, so the whole request is
                        // rebuilt from the top of the loop.
                        continue;
                    } finally {
                        // The reply stream is released whatever the outcome. `in` is still null
                        // when no application exception was read.
                        this._releaseReply(in);
                    }
                } catch (SystemException exc) {
                    // CORBA system exceptions are turned into the matching remote exception for
                    // the caller.
                    throw Util.mapSystemException(exc);
                }
                // The remote call finished normally, so the method leaves the retry loop.
                break;
            } else {
                // The method name passed here must match the remote operation name so local
                // dispatch targets the same method.
                ServantObject serv = this._servant_preinvoke("resubmitModified__com_ibm_wbiserver_manualrecovery_FailedEventWithParameters", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                // A null servant means a direct call cannot be made this time. The loop retries
                // and may fall back to the remote path.
                if (serv != null) {
                    try {
                        // The argument is copied through the ORB to keep pass-by-value semantics.
                        // The servant then never shares the caller's object.
                        FailedEventWithParameters fep2 = (FailedEventWithParameters) Util.copyObject(fep, this._orb());
                        ((FailedEventManagerEJB) serv.servant).resubmitModified(fep2);
                    } catch (Throwable th) {
                        // The thrown object is copied as well, so the caller does not share state
                        // with the servant.
                        Throwable exc = (Throwable) Util.copyObject(th, this._orb());
                        if (exc instanceof Exception) {
                            throw (Exception) exc;
                        }
                        // Throwables that are not Exceptions, such as errors, are wrapped before
                        // being rethrown.
                        throw Util.wrapException(exc);
                    } finally {
                        // Each successful preinvoke must be paired with this postinvoke, even when
                        // the servant throws.
                        this._servant_postinvoke(serv);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void resubmitModifiedJMS(String string, Date dte) throws Exception {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("resubmitModifiedJMS", true);
                        out.write_value(string, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        out.write_value(dte, (class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date"))));
                        this._invoke(out);
                    } catch (ApplicationException exc) {
                        in = (InputStream) exc.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            throw (Exception) in.read_value((class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception"))));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException exc) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException exc) {
                    throw Util.mapSystemException(exc);
                }
                break;
            } else {
                ServantObject serv = this._servant_preinvoke("resubmitModifiedJMS", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                if (serv != null) {
                    try {
                        // Both arguments are copied in one call, so any references shared between
                        // them stay shared in the copies.
                        Object[] vals = Util.copyObjects(new Object[]{string, dte}, this._orb());
                        String string2 = (String) vals[0];
                        Date dte2 = (Date) vals[1];
                        ((FailedEventManagerEJB) serv.servant).resubmitModifiedJMS(string2, dte2);
                    } catch (Throwable th) {
                        Throwable exc = (Throwable) Util.copyObject(th, this._orb());
                        if (exc instanceof Exception) {
                            throw (Exception) exc;
                        }
                        throw Util.wrapException(exc);
                    } finally {
                        this._servant_postinvoke(serv);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void resubmitModifiedResponse(FailedEventWithParameters fep) throws Exception {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("resubmitModifiedResponse", true);
                        // The event is sent by value. Changes the server makes to it are not
                        // visible to the caller.
                        out.write_value((Serializable) fep, (class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters != null ? class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters : (class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters = class$("com.ibm.wbiserver.manualrecovery.FailedEventWithParameters"))));
                        this._invoke(out);
                    } catch (ApplicationException exc) {
                        in = (InputStream) exc.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            throw (Exception) in.read_value((class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception"))));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException exc) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException exc) {
                    throw Util.mapSystemException(exc);
                }
                break;
            } else {
                ServantObject serv = this._servant_preinvoke("resubmitModifiedResponse", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                if (serv != null) {
                    try {
                        FailedEventWithParameters fep2 = (FailedEventWithParameters) Util.copyObject(fep, this._orb());
                        ((FailedEventManagerEJB) serv.servant).resubmitModifiedResponse(fep2);
                    } catch (Throwable th) {
                        Throwable exc = (Throwable) Util.copyObject(th, this._orb());
                        if (exc instanceof Exception) {
                            throw (Exception) exc;
                        }
                        throw Util.wrapException(exc);
                    } finally {
                        this._servant_postinvoke(serv);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void resubmitResponse(String identifier) throws Exception {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("resubmitResponse", true);
                        out.write_value(identifier, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        this._invoke(out);
                    } catch (ApplicationException exc) {
                        in = (InputStream) exc.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            throw (Exception) in.read_value((class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception"))));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException exc) {
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException exc) {
                    throw Util.mapSystemException(exc);
                }
                break;
            } else {
                ServantObject serv = this._servant_preinvoke("resubmitResponse", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                if (serv != null) {
                    try {
                        ((FailedEventManagerEJB) serv.servant).resubmitResponse(identifier);
                    } catch (Throwable th) {
                        Throwable exc = (Throwable) Util.copyObject(th, this._orb());
                        if (exc instanceof Exception) {
                            throw (Exception) exc;
                        }
                        throw Util.wrapException(exc);
                    } finally {
                        this._servant_postinvoke(serv);
                    }
                    break;
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
