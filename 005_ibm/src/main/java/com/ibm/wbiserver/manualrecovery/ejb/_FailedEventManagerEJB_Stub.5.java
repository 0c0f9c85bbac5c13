package com.ibm.wbiserver.manualrecovery.ejb;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.FinderException;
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
 * Stub for interface com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB.
 */
public class _FailedEventManagerEJB_Stub extends Stub implements FailedEventManagerEJB {
    /**
     * Each Class field stays null until its first use, when the ternary at the call site resolves
     * it by name; later calls reuse the cached value.
     */
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
    static Class class$java$lang$String;
    static Class array$Ljava$lang$Object;
    static Class array$Ljava$lang$String;
    static Class class$java$lang$Exception;

    /**
     * Returns the event type for a handle, either over IIOP or by calling a servant in the same
     * JVM, as Util.isLocal decides.
     */
    public String getEventType(String eventHandle) throws Exception {
        try {
            // Remote path: marshal into an ORB request. Local path: call the servant directly,
            // with pass-by-value copying.
            if (!Util.isLocal(this)) {
                InputStream is = null;
                try {
                    // The operation name must match what the server side expects, and true asks
                    // for a reply.
                    OutputStream os = (OutputStream)this._request("getEventType", true);
                    os.write_value(eventHandle, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    is = (InputStream)this._invoke(os);
                    String out__ = (String)is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    return out__;
                } catch (ApplicationException ae__) {
                    try {
                        is = (InputStream)ae__.getInputStream();
                        String id__ = is.read_string();
                        // Only the declared exception's repository id is unmarshalled into an
                        // object. Any other id ends up as an UnexpectedException carrying that id.
                        if (id__.equals("IDL:java/lang/Ex:1.0")) {
                            throw (Exception)is.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                        } else {
                            throw new UnexpectedException(id__);
                        }
                    } catch (SystemException se__) {
                        // A system exception raised while reading the exception reply is mapped to
                        // a RemoteException, the same as one from the request itself.
                        throw Util.mapSystemException(se__);
                    }
                } catch (SystemException se__) {
                    throw Util.mapSystemException(se__);
                } catch (RemarshalException re__) {
                    // The ORB asks for the request to be sent again, so the whole call is
                    // repeated. There is no retry limit.
                    return this.getEventType(eventHandle);
                } finally {
                    // is is still null when no reply stream was obtained, so this runs for both
                    // success and failure.
                    this._releaseReply(is);
                }
            } else {
                // preinvoke returns null when the servant cannot be used locally. The recursive
                // call then asks Util.isLocal again.
                ServantObject so__ = this._servant_preinvoke("getEventType", class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
                if (so__ == null) {
                    return this.getEventType(eventHandle);
                } else {
                    try {
                        // The String argument and result are passed without copying. Strings are
                        // immutable, so sharing them cannot leak changes.
                        return ((FailedEventManagerEJB)so__.servant).getEventType(eventHandle);
                    } catch (Throwable e__) {
                        // The thrown object is copied so the caller never shares state with the
                        // servant, which matches the remote case.
                        Throwable copy__ = (Throwable)Util.copyObject(e__, this._orb());
                        if (copy__ instanceof Exception) {
                            throw (Exception)copy__;
                        }
                        // Anything other than a declared exception type is wrapped by Util before
                        // being thrown.
                        throw Util.wrapException(copy__);
                    } finally {
                        // Every successful preinvoke is paired with a postinvoke, whether the call
                        // returns or throws.
                        this._servant_postinvoke(so__);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String[] getFailedEventBOTypeNames(int extendedArgs) throws FinderException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream is = null;
                try {
                    org.omg.CORBA.portable.OutputStream os = this._request("getFailedEventBOTypeNames", true);
                    // A Java int is sent as an IDL long (32 bits).
                    os.write_long(extendedArgs);
                    is = (InputStream)this._invoke(os);
                    String[] out__ = (String[])is.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                    return out__;
                } catch (ApplicationException ae__) {
                    try {
                        is = (InputStream)ae__.getInputStream();
                        String id__ = is.read_string();
                        if (id__.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        } else {
                            throw new UnexpectedException(id__);
                        }
                    } catch (SystemException se__) {
                        throw Util.mapSystemException(se__);
                    }
                } catch (SystemException se__) {
                    throw Util.mapSystemException(se__);
                } catch (RemarshalException re__) {
                    return this.getFailedEventBOTypeNames(extendedArgs);
                } finally {
                    this._releaseReply(is);
                }
            } else {
                ServantObject so__ = this._servant_preinvoke("getFailedEventBOTypeNames", class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
                if (so__ == null) {
                    return this.getFailedEventBOTypeNames(extendedArgs);
                } else {
                    try {
                        // The array result is copied, so changes made by the caller cannot reach
                        // the servant's array.
                        return (String[])Util.copyObject(((FailedEventManagerEJB)so__.servant).getFailedEventBOTypeNames(extendedArgs), this._orb());
                    } catch (Throwable e__) {
                        Throwable copy__ = (Throwable)Util.copyObject(e__, this._orb());
                        // FinderException is the only application exception rethrown as itself.
                        // Everything else goes through Util.wrapException.
                        if (copy__ instanceof FinderException) {
                            throw (FinderException)copy__;
                        }
                        throw Util.wrapException(copy__);
                    } finally {
                        this._servant_postinvoke(so__);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public long getFailedEventCount() throws FinderException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream is = null;
                try {
                    is = (InputStream)this._invoke(this._request("getFailedEventCount__", true));
                    // The count comes back as a 64-bit IDL long long.
                    long out__ = is.read_longlong();
                    return out__;
                } catch (ApplicationException ae__) {
                    try {
                        is = (InputStream)ae__.getInputStream();
                        String id__ = is.read_string();
                        if (id__.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        } else {
                            throw new UnexpectedException(id__);
                        }
                    } catch (SystemException se__) {
                        throw Util.mapSystemException(se__);
                    }
                } catch (SystemException se__) {
                    throw Util.mapSystemException(se__);
                } catch (RemarshalException re__) {
                    return this.getFailedEventCount();
                } finally {
                    this._releaseReply(is);
                }
            } else {
                ServantObject so__ = this._servant_preinvoke("getFailedEventCount__", class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
                if (so__ == null) {
                    return this.getFailedEventCount();
                } else {
                    try {
                        return ((FailedEventManagerEJB)so__.servant).getFailedEventCount();
                    } catch (Throwable e__) {
                        Throwable copy__ = (Throwable)Util.copyObject(e__, this._orb());
                        if (copy__ instanceof FinderException) {
                            throw (FinderException)copy__;
                        }
                        throw Util.wrapException(copy__);
                    } finally {
                        this._servant_postinvoke(so__);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public long getFailedEventCount(Object field1, Object field2, Object field3, Object[] field4, Object[] field5, long field6, long field7, Object field8) throws FinderException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream is = null;
                try {
                    // This name encodes every parameter type. If the signature changes, the name
                    // must change on both sides.
                    OutputStream os = (OutputStream)this._request("getFailedEventCount__java_lang_Object__java_lang_Object__java_lang_Object__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_java_lang_seq1_Object__long_long__long_long__java_lang_Object", true);
                    // Object-typed parameters are sent as CORBA any values, so each runtime value
                    // must be marshallable.
                    Util.writeAny(os, field1);
                    Util.writeAny(os, field2);
                    Util.writeAny(os, field3);
                    // The Object arrays are sent as value types, one after the other. The write
                    // order must match the parameter order exactly.
                    os.write_value(cast_array(field4), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")));
                    os.write_value(cast_array(field5), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")));
                    // Java long maps to IDL long long. The two longs are written in parameter
                    // order.
                    os.write_longlong(field6);
                    os.write_longlong(field7);
                    Util.writeAny(os, field8);
                    is = (InputStream)this._invoke(os);
                    long out__ = is.read_longlong();
                    return out__;
                } catch (ApplicationException ae__) {
                    try {
                        is = (InputStream)ae__.getInputStream();
                        String id__ = is.read_string();
                        if (id__.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            throw (FinderException)is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        } else {
                            throw new UnexpectedException(id__);
                        }
                    } catch (SystemException se__) {
                        throw Util.mapSystemException(se__);
                    }
                } catch (SystemException se__) {
                    throw Util.mapSystemException(se__);
                } catch (RemarshalException re__) {
                    return this.getFailedEventCount(field1, field2, field3, field4, field5, field6, field7, field8);
                } finally {
                    this._releaseReply(is);
                }
            } else {
                ServantObject so__ = this._servant_preinvoke("getFailedEventCount__java_lang_Object__java_lang_Object__java_lang_Object__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_java_lang_seq1_Object__long_long__long_long__java_lang_Object", class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
                if (so__ == null) {
                    return this.getFailedEventCount(field1, field2, field3, field4, field5, field6, field7, field8);
                } else {
                    try {
                        // copied together so that references shared between the arguments stay shared
                        Object[] copies__ = Util.copyObjects(new Object[]{field1, field2, field3, field4, field5, field8}, this._orb());
                        // The copies keep their original positions, indices 0 to 5. The primitive
                        // longs need no copying and are passed as they are.
                        return ((FailedEventManagerEJB)so__.servant).getFailedEventCount(copies__[0], copies__[1], copies__[2], (Object[])copies__[3], (Object[])copies__[4], field6, field7, copies__[5]);
                    } catch (Throwable e__) {
                        Throwable copy__ = (Throwable)Util.copyObject(e__, this._orb());
                        if (copy__ instanceof FinderException) {
                            throw (FinderException)copy__;
                        }
                        throw Util.wrapException(copy__);
                    } finally {
                        this._servant_postinvoke(so__);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
