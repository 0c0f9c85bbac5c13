package com.ibm.wbiserver.manualrecovery.ejb;
import java.rmi.RemoteException;
import javax.ejb.FinderException;

// Stub methods for the remote finder calls that look up failed events and their failure messages.
public class _FailedEventManagerEJB_Stub
	extends javax.rmi.CORBA.Stub
	implements com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB
{
	/**
	 * Class objects for marshalling are looked up on first use and cached in these fields. A race
	 * between threads only repeats the lookup, because each one stores the same Class.
	 */
	static Class class$javax$ejb$FinderException;
	static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
	static Class class$java$util$List;
	static Class class$java$lang$String;

    public java.util.List getFailedEventsForDestination(String busName, String type, String destName, int maxEvents) throws FinderException, RemoteException
    {
        // Each pass through the loop chooses the path again. A remote call that needs
        // remarshalling, or a local servant that can't be obtained, comes back here and retries
        // from the start.
        try{ while(true) {            if(!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // The second argument asks for a reply. write_value needs the CORBA_2_3 stream, so
                // the cast is required for the String arguments.
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFailedEventsForDestination",true);
                _out.write_value(busName,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(type,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(destName,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // The write order must match the order the server reads. A Java int goes out as a
                // 32-bit CORBA long, and maxEvents is passed through without any range check.
                _out.write_long(maxEvents);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                java.util.List _return = (java.util.List)_in.read_value((Class) (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                return _return;
            } catch( org.omg.CORBA.portable.ApplicationException ex) {
            	// An application exception's reply stream starts with the repository ID of the
            	// thrown exception.
            	_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            	String _id = _in.read_string();
            	// Only this exact ID is turned back into a FinderException. Any other ID becomes
            	// an UnexpectedException carrying that ID.
            	if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) 
            	throw (javax.ejb.FinderException)_in.read_value((Class) (class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))));
            	else
            	throw new java.rmi.UnexpectedException(_id);
            } catch( org.omg.CORBA.portable.RemarshalException _rx ){
            } catch( org.omg.CORBA.SystemException ex) {
            	// System exceptions are turned into RemoteException subclasses, so callers only
            	// see the declared exception types.
            	throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
            // This runs on every exit, including the remarshal retry. _in is still null if the
            // request failed before a reply arrived.
            _releaseReply(_in);
            }
            }else {
            	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFailedEventsForDestination",(Class) (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                // A null servant means the local call path isn't available for now. The loop
                // retries, and the next pass may choose the remote path instead.
                if(_so == null) continue; 
                try {
	                java.util.List _result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB)_so.servant).getFailedEventsForDestination(busName,type,destName,maxEvents);
	                // The result is copied through the ORB so a local caller gets value semantics
	                // like a remote one. Changing the returned list can't affect the servant's
	                // list.
	                return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result,_orb());
                } catch( java.lang.Throwable ex) {
	                // The exception is copied for the same reason. The declared FinderException is
	                // rethrown as is, and anything else is wrapped as a RemoteException.
	                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    if ( exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Every successful preinvoke is paired with this call, whether the invocation
                    // returns or throws.
                    _servant_postinvoke(_so);
                }
            }
        } }catch(Throwable _Ex){throw rethrow$(_Ex);}
    }

    public java.util.List getFailedEventsForSource(String busName, String type, int maxEvents) throws FinderException, RemoteException
    {
        try{ while(true) {            if(!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFailedEventsForSource",true);
                _out.write_value(busName,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(type,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                // The arguments are written in the order the server reads them: two Strings, then
                // maxEvents as a 32-bit long.
                _out.write_long(maxEvents);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                java.util.List _return = (java.util.List)_in.read_value((Class) (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                return _return;
            } catch( org.omg.CORBA.portable.ApplicationException ex) {
            	_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            	String _id = _in.read_string();
            	if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) 
            	throw (javax.ejb.FinderException)_in.read_value((Class) (class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))));
            	else
            	throw new java.rmi.UnexpectedException(_id);
            } catch( org.omg.CORBA.portable.RemarshalException _rx ){
            } catch( org.omg.CORBA.SystemException ex) {
            	throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
            _releaseReply(_in);
            }
            }else {
            	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFailedEventsForSource",(Class) (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                if(_so == null) continue; 
                try {
	                java.util.List _result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB)_so.servant).getFailedEventsForSource(busName,type,maxEvents);
	                // The list is copied through the ORB so the local call keeps value semantics.
	                return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result,_orb());
                } catch( java.lang.Throwable ex) {
	                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    if ( exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } }catch(Throwable _Ex){throw rethrow$(_Ex);}
    }

    public java.util.List getFailedEventsForTimePeriod(long fromTime, long toTime, int maxEvents) throws FinderException, RemoteException
    {
        try{ while(true) {            if(!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // No CORBA_2_3 cast is needed here because only primitives are written.
                org.omg.CORBA.portable.OutputStream _out = _request("getFailedEventsForTimePeriod",true);
                // Java longs are written as 64-bit CORBA long longs. fromTime must be written
                // before toTime, matching the server's read order.
                _out.write_longlong(fromTime);
                _out.write_longlong(toTime);
                _out.write_long(maxEvents);
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                java.util.List _return = (java.util.List)_in.read_value((Class) (class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                return _return;
            } catch( org.omg.CORBA.portable.ApplicationException ex) {
            	_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            	String _id = _in.read_string();
            	if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) 
            	throw (javax.ejb.FinderException)_in.read_value((Class) (class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))));
            	else
            	throw new java.rmi.UnexpectedException(_id);
            } catch( org.omg.CORBA.portable.RemarshalException _rx ){
            } catch( org.omg.CORBA.SystemException ex) {
            	throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
            _releaseReply(_in);
            }
            }else {
            	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFailedEventsForTimePeriod",(Class) (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                // A null servant leads to a retry, exactly as in the other finder methods.
                if(_so == null) continue; 
                try {
	                java.util.List _result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB)_so.servant).getFailedEventsForTimePeriod(fromTime,toTime,maxEvents);
	                return (java.util.List)javax.rmi.CORBA.Util.copyObject(_result,_orb());
                } catch( java.lang.Throwable ex) {
	                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    if ( exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } }catch(Throwable _Ex){throw rethrow$(_Ex);}
    }

    public String getFailureMessage(String eventId) throws FinderException, RemoteException
    {
        try{ while(true) {            if(!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFailureMessage",true);
                // eventId is written as a value, so a null eventId can be sent.
                _out.write_value(eventId,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                String _return = (String)_in.read_value((Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                return _return;
            } catch( org.omg.CORBA.portable.ApplicationException ex) {
            	_in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            	String _id = _in.read_string();
            	if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) 
            	throw (javax.ejb.FinderException)_in.read_value((Class) (class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException"))));
            	else
            	throw new java.rmi.UnexpectedException(_id);
            } catch( org.omg.CORBA.portable.RemarshalException _rx ){
            } catch( org.omg.CORBA.SystemException ex) {
            	throw javax.rmi.CORBA.Util.mapSystemException(ex);
            } finally {
            _releaseReply(_in);
            }
            }else {
            	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFailureMessage",(Class) (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                if(_so == null) continue; 
                try {
	                String _result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB)_so.servant).getFailureMessage(eventId);
	                // A String is immutable, so the result is returned without a copy and still
	                // keeps value semantics.
	                return _result;
                } catch( java.lang.Throwable ex) {
	                // Exceptions are still copied, and anything other than FinderException is
	                // wrapped as a RemoteException.
	                java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
                    if ( exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } }catch(Throwable _Ex){throw rethrow$(_Ex);}
    }

}
