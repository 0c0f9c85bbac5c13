package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.FailedEventWithParameters;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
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
 * Client-side IIOP stub for FailedEventManagerEJB. Each method calls a servant in the same process
 * directly when one is available, and otherwise marshals the call over the ORB. Exceptions are
 * mapped so callers see the declared exceptions or a RemoteException in both cases.
 */
public class _FailedEventManagerEJB_Stub extends Stub implements FailedEventManagerEJB {
    /**
     * Class objects are looked up by name on first use and cached in these fields. They are
     * unsynchronized, so two threads racing on first use only repeat the lookup.
     */
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
    static Class class$java$util$List;
    static Class class$java$lang$String;
    static Class class$java$lang$Exception;
    static Class class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters;
    static Class class$java$lang$Boolean;
    public long getFailedEventCountBySessionId(String sessionId)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        // retried when no local servant is available or the request must be remarshalled
        while(true)
        {
        if(Util.isLocal(this))
        {
            ServantObject so = null;
            so = _servant_preinvoke("getFailedEventCountBySessionId",
                class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
            if(so != null)
            {
                try
                {
                    // A primitive long and an immutable String need no copying, unlike the
                    // arguments and results of the other methods.
                    return((FailedEventManagerEJB)so.servant).getFailedEventCountBySessionId(sessionId);
                }
                catch(java.lang.Throwable t)
                {
                    // The thrown object is copied so a local caller gets the same by-value
                    // exception a remote caller would. Only the declared FinderException is
                    // rethrown as is; anything else is converted by Util.wrapException.
                    java.lang.Throwable throwable1 = (java.lang.Throwable)Util.copyObject(t, _orb());
                    if(throwable1 instanceof FinderException)
                        throw (FinderException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
                }
                finally
                {
                    // Must pair with _servant_preinvoke on every path, including exceptions, or
                    // the servant is never released.
                    _servant_postinvoke(so);
                }
            }
        }
        else
        {
            OutputStream os = null;
            InputStream is = null;
            try
            {
                try
                {
                    os = (OutputStream)_request(
                            "getFailedEventCountBySessionId", true);
                    // Arguments must be written in declared order because the server reads them
                    // sequentially.
                    os.write_value(sessionId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    is = (InputStream)_invoke(os);
                    // read_longlong is the 64-bit IDL type that matches the Java long return.
                    return is.read_longlong();
                }
                catch(ApplicationException aex)
                {
                    is = (InputStream)aex.getInputStream();
                    // The reply for a user exception starts with its repository id, followed by
                    // the exception value.
                    java.lang.String idStr = is.read_string();
                    // The id must match exactly. Any other id, including one for a FinderException
                    // subclass sent under its own id, becomes UnexpectedException.
                    if(idStr.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(idStr);
                }
                catch(RemarshalException remarshalex)
                {
                    // The request is rebuilt from scratch on the next pass. The finally block
                    // still releases the reply first.
                    continue;
                }
            }
            catch(SystemException sysex)
            {
                // CORBA system failures reach callers as the RemoteException form from
                // Util.mapSystemException.
                throw Util.mapSystemException(sysex);
            }
            finally
            {
                _releaseReply(is);
            }
        }
        }
    }

    public FailedEventWithParameters getFailedEventWithParameters(String eventId)
        throws java.lang.Exception, java.rmi.RemoteException
    {
        // retried when no local servant is available or the request must be remarshalled
        while(true)
        {
        if(Util.isLocal(this))
        {
            ServantObject so = null;
            so = _servant_preinvoke("getFailedEventWithParameters",
                class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
            if(so != null)
            {
                try
                {
                    // The result is copied so the caller and the servant never share a mutable
                    // FailedEventWithParameters.
                    return(FailedEventWithParameters)Util.copyObject(((FailedEventManagerEJB)so.servant).getFailedEventWithParameters(eventId), _orb());
                }
                catch(java.lang.Throwable t)
                {
                    java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(t, _orb());
                    // The method declares java.lang.Exception, so every Exception passes through
                    // unchanged. Only Errors and other Throwables are wrapped.
                    if(throwable2 instanceof java.lang.Exception)
                        throw (java.lang.Exception)throwable2;
                    else
                        throw Util.wrapException(throwable2);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
        else
        {
            OutputStream os = null;
            InputStream is = null;
            try
            {
                try
                {
                    os = (OutputStream)_request(
                            "getFailedEventWithParameters", true);
                    os.write_value(eventId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    is = (InputStream)_invoke(os);
                    return(FailedEventWithParameters)is.read_value(class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters != null ? class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters : (class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters = class$("com.ibm.wbiserver.manualrecovery.FailedEventWithParameters")));
                }
                catch(ApplicationException aex)
                {
                    is = (InputStream)aex.getInputStream();
                    java.lang.String idStr = is.read_string();
                    // Only this exact id is unmarshalled as an Exception. Ids for specific
                    // subclasses fall through to UnexpectedException.
                    if(idStr.equals("IDL:java/lang/Ex:1.0"))
                    throw (java.lang.Exception)is.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                    throw new UnexpectedException(idStr);
                }
                catch(RemarshalException remarshalex)
                {
                    continue;
                }
            }
            catch(SystemException sysex)
            {
                throw Util.mapSystemException(sysex);
            }
            finally
            {
                _releaseReply(is);
            }
        }
        }
    }

    public List getFailedEventsByES(Boolean recoverable, int numToRetrieve)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        // retried when no local servant is available or the request must be remarshalled
        while(true)
        {
        if(Util.isLocal(this))
        {
            ServantObject so = null;
            so = _servant_preinvoke("getFailedEventsByES",
                class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
            if(so != null)
            {
                try
                {
                    // The Boolean argument is copied to keep pass-by-value semantics on the local
                    // path. A null recoverable is passed through as null.
                    java.lang.Boolean recoverableCopy = (java.lang.Boolean)Util.copyObject(recoverable, _orb());
                    int i = numToRetrieve;
                    // The returned List is copied, so changes the caller makes cannot reach the
                    // servant's list.
                    return(List)Util.copyObject(((FailedEventManagerEJB)so.servant).getFailedEventsByES(recoverableCopy, i), _orb());
                }
                catch(java.lang.Throwable t)
                {
                    java.lang.Throwable throwable3 = (java.lang.Throwable)Util.copyObject(t, _orb());
                    if(throwable3 instanceof FinderException)
                        throw (FinderException)throwable3;
                    else
                        throw Util.wrapException(throwable3);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
        else
        {
            OutputStream os = null;
            InputStream is = null;
            try
            {
                try
                {
                    os = (OutputStream)_request(
                            "getFailedEventsByES", true);
                    os.write_value(recoverable, class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = class$("java.lang.Boolean")));
                    // write_long writes a 32-bit IDL long, matching the Java int. For example,
                    // numToRetrieve 50 is sent as a 4-byte value.
                    os.write_long(numToRetrieve);
                    is = (InputStream)_invoke(os);
                    // The List comes back as a value type, so the caller gets a deserialized copy.
                    return(List)is.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                }
                catch(ApplicationException aex)
                {
                    is = (InputStream)aex.getInputStream();
                    java.lang.String idStr = is.read_string();
                    if(idStr.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(idStr);
                }
                catch(RemarshalException remarshalex)
                {
                    continue;
                }
            }
            catch(SystemException sysex)
            {
                throw Util.mapSystemException(sysex);
            }
            finally
            {
                _releaseReply(is);
            }
        }
        }
    }

    public List getFailedEventsByException(String exceptionPattern, int numToRetrieve)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        // retried when no local servant is available or the request must be remarshalled
        while(true)
        {
        if(Util.isLocal(this))
        {
            ServantObject so = null;
            so = _servant_preinvoke("getFailedEventsByException",
                class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
            if(so != null)
            {
                try
                {
                    int i = numToRetrieve;
                    // exceptionPattern is a String and is passed without copying. Only the
                    // returned List is copied.
                    return(List)Util.copyObject(((FailedEventManagerEJB)so.servant).getFailedEventsByException(exceptionPattern, i), _orb());
                }
                catch(java.lang.Throwable t)
                {
                    java.lang.Throwable throwable4 = (java.lang.Throwable)Util.copyObject(t, _orb());
                    if(throwable4 instanceof FinderException)
                        throw (FinderException)throwable4;
                    else
                        throw Util.wrapException(throwable4);
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            }
        }
        else
        {
            OutputStream os = null;
            InputStream is = null;
            try
            {
                try
                {
                    os = (OutputStream)_request(
                            "getFailedEventsByException", true);
                    os.write_value(exceptionPattern, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    // The count is written after the pattern, matching the declared parameter
                    // order.
                    os.write_long(numToRetrieve);
                    is = (InputStream)_invoke(os);
                    return(List)is.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                }
                catch(ApplicationException aex)
                {
                    is = (InputStream)aex.getInputStream();
                    java.lang.String idStr = is.read_string();
                    if(idStr.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException)is.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                    throw new UnexpectedException(idStr);
                }
                catch(RemarshalException remarshalex)
                {
                    continue;
                }
            }
            catch(SystemException sysex)
            {
                throw Util.mapSystemException(sysex);
            }
            finally
            {
                _releaseReply(is);
            }
        }
        }
    }

}
