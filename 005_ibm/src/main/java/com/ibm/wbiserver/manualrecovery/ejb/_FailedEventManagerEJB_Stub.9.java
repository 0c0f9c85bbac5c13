package com.ibm.wbiserver.manualrecovery.ejb;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.ejb.EJBObject;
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
 * Stub for FailedEventManagerEJB. Each call goes over IIOP when the target is remote, or straight
 * to the servant when it is local. On the local path, arguments, results and exceptions are copied
 * so both sides see the same semantics as a remote call.
 */
public class _FailedEventManagerEJB_Stub
	extends Stub
	implements FailedEventManagerEJB


{

/**
 * These Class objects are looked up on first use and cached. Two threads racing here only repeat
 * the lookup.
 */
static Class class$javax$ejb$EJBObject;
static Class class$javax$ejb$Handle;
static Class class$javax$ejb$FinderException;
static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
static Class class$java$util$List;
static Class array$Ljava$lang$Object;

	public javax.ejb.Handle getHandle()
		throws java.rmi.RemoteException
	{
		// Retries after a remarshal request or when no local servant is available
		while(true) {
		if (!Util.isLocal(this)) {
	try {
			InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out =
					_request("_get_handle", true);

				$in = (InputStream)_invoke($out);
				// Handle is read as an abstract interface, so it may arrive as an object reference
				// or as a value.
				javax.ejb.Handle __result=(javax.ejb.Handle)$in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
				return __result;
			} catch(ApplicationException $ex) {
				$in = (InputStream)$ex.getInputStream();
				String $_id = $in.read_string();
				throw new UnexpectedException($_id);
			} catch(RemarshalException $rm) {
				// The ORB asked for the request to be resent, so the loop builds a new request
				// from scratch.
				continue;
			} finally {
				// The reply is released on every exit. $in is still null if _invoke failed before
				// a reply arrived.
				_releaseReply($in);
			}
		} catch(SystemException ex1) {
			// CORBA system exceptions become the matching RemoteException subclasses.
			throw Util.mapSystemException(ex1);
		}
		} else {
			ServantObject so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			// Local dispatch is not possible right now, so the loop retries and checks isLocal
			// again.
			if(so == null) continue;
			try {
				return (javax.ejb.Handle)
					Util.copyObject(((EJBObject)so.servant).getHandle(), _orb());
			} catch(Throwable ex2) { 
				throw Util.wrapException((Throwable)Util.copyObject(ex2, _orb()));
			} finally {
				// Every successful preinvoke must be paired with this call.
				_servant_postinvoke(so);
			}
		}
		}
	}

	public Object getPrimaryKey()
		throws java.rmi.RemoteException
	{
		// Retries after a remarshal request or when no local servant is available
		while(true) {
		if (!Util.isLocal(this)) {
	try {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out =
					_request("_get_primaryKey", true);

				$in = _invoke($out);
				return (java.lang.Object)Util.readAny($in);
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String $_id = $in.read_string();
				throw new UnexpectedException($_id);
			} catch(RemarshalException $rm) {
				continue;
			} finally {
				_releaseReply($in);
			}
		} catch(SystemException ex1) {
			throw Util.mapSystemException(ex1);
		}
		} else {
			ServantObject so = _servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if(so == null) continue;
			try {
				return (java.lang.Object)
					Util.copyObject(((EJBObject)so.servant).getPrimaryKey(), _orb());
			} catch(Throwable ex2) { 
				throw Util.wrapException((Throwable)Util.copyObject(ex2, _orb()));
			} finally {
				_servant_postinvoke(so);
			}
		}
		}
	}

	public boolean isIdentical(javax.ejb.EJBObject object)
		throws java.rmi.RemoteException
	{
		// Retries after a remarshal request or when no local servant is available
		while(true) {
		if (!Util.isLocal(this)) {
	try {
			org.omg.CORBA.portable.InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out =
					_request("isIdentical", true);

								Util.writeRemoteObject($out,object);
				$in = _invoke($out);
				boolean __result=(boolean)$in.read_boolean();
				return __result;
			} catch(ApplicationException $ex) {
				$in = $ex.getInputStream();
				String $_id = $in.read_string();
				throw new UnexpectedException($_id);
			} catch(RemarshalException $rm) {
				continue;
			} finally {
				_releaseReply($in);
			}
		} catch(SystemException ex1) {
			throw Util.mapSystemException(ex1);
		}
		} else {
			ServantObject so = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if(so == null) continue;
			try {
				// The argument is copied so the servant cannot change the caller's object.
				javax.ejb.EJBObject objectCopy=(javax.ejb.EJBObject)Util.copyObject(object, _orb());
				return ((EJBObject)so.servant).isIdentical(objectCopy);
			} catch(Throwable ex2) { 
				throw Util.wrapException((Throwable)Util.copyObject(ex2, _orb()));
			} finally {
				_servant_postinvoke(so);
			}
		}
		}
	}

	// Type-specific operations

	public List queryFailedEvents(Object eventName, Object eventType, Object status, Object[] startKeys, Object[] stopKeys, long startTime, long stopTime, Object userCriteria, int firstResult, int maxResults)
		throws FinderException, java.rmi.RemoteException
	{
		// Retries after a remarshal request or when no local servant is available
		while(true) {
		if (!Util.isLocal(this)) {
	try {
			InputStream $in = null;
			try {
				OutputStream $out =
					(OutputStream)_request("queryFailedEvents", true);

								Util.writeAny($out,eventName);
								Util.writeAny($out,eventType);
								Util.writeAny($out,status);
					  // Both key arrays are sent as values of type Object[], whatever their
					  // runtime element type.
					  $out.write_value(cast_array(startKeys), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")));
					  $out.write_value(cast_array(stopKeys), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")));
								// The Java longs go as IDL long long (64-bit) and the ints as IDL
								// long (32-bit).
								$out.write_longlong(startTime);
								$out.write_longlong(stopTime);
								Util.writeAny($out,userCriteria);
								$out.write_long(firstResult);
								$out.write_long(maxResults);
				$in = (InputStream)_invoke($out);
				List __result=(List)$in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
				return __result;
			} catch(ApplicationException $ex) {
				$in = (InputStream)$ex.getInputStream();
				String $_id = $in.read_string();
				// Only the FinderException repository id is unmarshalled into its declared type.
				// Any other application exception id becomes UnexpectedException.
				if ($_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException)$in.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
				else
					throw new UnexpectedException($_id);
			} catch(RemarshalException $rm) {
				continue;
			} finally {
				_releaseReply($in);
			}
		} catch(SystemException ex1) {
			throw Util.mapSystemException(ex1);
		}
		} else {
			ServantObject so = _servant_preinvoke("queryFailedEvents", class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
			if(so == null) continue;
			try {
				// Only the object arguments are copied, and in one call, so references they share
				// stay shared in the copies. The primitives pass by value.
				Object[] _arguments = Util.copyObjects(new Object[] {eventName,eventType,status,startKeys,stopKeys,userCriteria}, _orb());
Object eventNameCopy=_arguments[0];
Object eventTypeCopy=_arguments[1];
Object statusCopy=_arguments[2];
 Object[] startKeysCopy=(Object[])_arguments[3];
 Object[] stopKeysCopy=(Object[])_arguments[4];
Object userCriteriaCopy=_arguments[5];
				return (List)
					Util.copyObject(((FailedEventManagerEJB)so.servant).queryFailedEvents(eventNameCopy, eventTypeCopy, statusCopy, startKeysCopy, stopKeysCopy, startTime, stopTime, userCriteriaCopy, firstResult, maxResults), _orb());
			} catch(Throwable ex2) { 
				// The copy is checked, so a FinderException reaches the caller detached from the
				// servant. Anything else is wrapped as a RemoteException.
				ex2 = (Throwable)Util.copyObject(ex2, _orb());
				if (ex2 instanceof FinderException) {
					throw (FinderException)ex2;
				} else
				throw (RemoteException)Util.wrapException(ex2);
			} finally {
				_servant_postinvoke(so);
			}
		}
		}
	}

}
