package com.ibm.wbiserver.manualrecovery.ejb;

import java.util.List;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP stub for FailedEventManagerEJB. The finder methods look up failed events and
 * forward each call either to a co-located servant or over the wire.
 */
public class _FailedEventManagerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB {

	/**
	 * Class objects used for value marshalling are looked up by name on first use and then reused
	 * from these fields.
	 */
	static Class class$javax$ejb$FinderException;
	static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
	static Class class$java$util$List;
	static Class class$java$lang$String;
	static Class class$java$lang$Boolean;

	public List getFailedEventsByPR(Boolean purged, int pageNumber) throws javax.ejb.FinderException, java.rmi.RemoteException{
		// Util.isLocal picks the path: a marshalled IIOP request when the target lives in another
		// ORB, otherwise a direct call on the co-located servant.
		if (!Util.isLocal(this)) {
			List result;
			InputStream in = null;
			try {
				// The second argument asks for a reply. The server reads the parameters in the
				// same order they are written here, so adding or reordering a write breaks the
				// call.
				OutputStream out = (OutputStream) _request("getFailedEventsByPR", true);
				out.write_value(purged, (class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean));
				// write_long writes a 32-bit IDL long, which matches a Java int.
				out.write_long(pageNumber);
				in = (InputStream) _invoke(out);
				// The reply holds one value, the result list, read as a java.util.List.
				result = (List) in.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
				return result;
			}
			catch(ApplicationException e ) {
				try {
					in = (InputStream) e.getInputStream();
					String _exName = in.read_string();
					// This is the repository ID under which the server reports FinderException.
					// Any other user exception ID is raised as UnexpectedException, with the ID as
					// its message.
					if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value((class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
					}
					// UnexpectedException is a RemoteException, which every method here declares.
					throw new java.rmi.UnexpectedException(_exName);
				}
				catch(SystemException ex) {
					// A system exception raised while reading the exception reply is mapped to the
					// matching RemoteException, like one raised during the call.
					throw Util.mapSystemException(ex);
				}
			}
			catch(RemarshalException e) {
				// the request has to be sent again
				return getFailedEventsByPR(purged, pageNumber);
			}
			catch(SystemException e) {
				throw Util.mapSystemException(e);
			}
			finally {
				// The reply stream is released on every exit, including when a value or an
				// exception was read from it.
				_releaseReply(in);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke("getFailedEventsByPR", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB == null ? (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")) : class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB));
			// A null servant means the local call cannot proceed, so the method starts over and
			// checks locality again.
			if (_so == null) {
				return getFailedEventsByPR(purged, pageNumber);
			}
			Boolean purgedCopy;
			try {
				// The argument is copied through the ORB so the servant never shares the caller's
				// object, which keeps the same by-value behaviour as the remote path.
				purgedCopy = (Boolean ) Util.copyObject(purged, _orb());
				// The returned list is copied as well, so the caller and the servant never hold
				// the same list instance.
				return (List) Util.copyObject(((FailedEventManagerEJB)_so.servant).getFailedEventsByPR(purgedCopy, pageNumber), _orb());
			}
			catch (Throwable ex) {
				// The exception is copied before it is rethrown so the caller gets no object that
				// belongs to the servant. Only FinderException keeps its type; anything else goes
				// through Util.wrapException and is turned into a client-side exception.
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException){
					throw (javax.ejb.FinderException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally {
				// This must run for every successful _servant_preinvoke, including when the
				// servant throws, so it sits in finally.
				_servant_postinvoke(_so);
			}
		}
	}

	public List getFailedEventsBySF(Boolean certSF, int pageNumber) throws javax.ejb.FinderException, java.rmi.RemoteException{
		if (!Util.isLocal(this)) {
			List result;
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request("getFailedEventsBySF", true);
				out.write_value(certSF, (class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean));
				out.write_long(pageNumber);
				in = (InputStream) _invoke(out);
				result = (List) in.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
				return result;
			}
			catch(ApplicationException e ) {
				try {
					in = (InputStream) e.getInputStream();
					String _exName = in.read_string();
					if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value((class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
					}
					throw new java.rmi.UnexpectedException(_exName);
				}
				catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			catch(RemarshalException e) {
				// the request has to be sent again
				return getFailedEventsBySF(certSF, pageNumber);
			}
			catch(SystemException e) {
				throw Util.mapSystemException(e);
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke("getFailedEventsBySF", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB == null ? (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")) : class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB));
			if (_so == null) {
				return getFailedEventsBySF(certSF, pageNumber);
			}
			Boolean certSFCopy;
			try {
				certSFCopy = (Boolean ) Util.copyObject(certSF, _orb());
				return (List) Util.copyObject(((FailedEventManagerEJB)_so.servant).getFailedEventsBySF(certSFCopy, pageNumber), _orb());
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException){
					throw (javax.ejb.FinderException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public List getFailedEventsBySessionId(String sessionID, int pageNumber) throws javax.ejb.FinderException, java.rmi.RemoteException{
		if (!Util.isLocal(this)) {
			List result;
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request("getFailedEventsBySessionId", true);
				out.write_value(sessionID, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
				out.write_long(pageNumber);
				in = (InputStream) _invoke(out);
				result = (List) in.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
				return result;
			}
			catch(ApplicationException e ) {
				try {
					in = (InputStream) e.getInputStream();
					String _exName = in.read_string();
					if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value((class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
					}
					throw new java.rmi.UnexpectedException(_exName);
				}
				catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			catch(RemarshalException e) {
				// the request has to be sent again
				return getFailedEventsBySessionId(sessionID, pageNumber);
			}
			catch(SystemException e) {
				throw Util.mapSystemException(e);
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke("getFailedEventsBySessionId", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB == null ? (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")) : class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB));
			if (_so == null) {
				return getFailedEventsBySessionId(sessionID, pageNumber);
			}
			// The String argument is passed to the servant as is; only the result is copied.
			try {
				return (List) Util.copyObject(((FailedEventManagerEJB)_so.servant).getFailedEventsBySessionId(sessionID, pageNumber), _orb());
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException){
					throw (javax.ejb.FinderException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	public List getFailedEventsByType(String eventType, int pageNumber) throws javax.ejb.FinderException, java.rmi.RemoteException{
		if (!Util.isLocal(this)) {
			List result;
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request("getFailedEventsByType", true);
				out.write_value(eventType, (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
				out.write_long(pageNumber);
				in = (InputStream) _invoke(out);
				result = (List) in.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
				return result;
			}
			catch(ApplicationException e ) {
				try {
					in = (InputStream) e.getInputStream();
					String _exName = in.read_string();
					if (_exName.equals("IDL:javax/ejb/FinderEx:1.0")) {
						throw (javax.ejb.FinderException) in.read_value((class$javax$ejb$FinderException == null ? (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")) : class$javax$ejb$FinderException));
					}
					throw new java.rmi.UnexpectedException(_exName);
				}
				catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
			catch(RemarshalException e) {
				// the request has to be sent again
				return getFailedEventsByType(eventType, pageNumber);
			}
			catch(SystemException e) {
				throw Util.mapSystemException(e);
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke("getFailedEventsByType", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB == null ? (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")) : class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB));
			if (_so == null) {
				return getFailedEventsByType(eventType, pageNumber);
			}
			try {
				return (List) Util.copyObject(((FailedEventManagerEJB)_so.servant).getFailedEventsByType(eventType, pageNumber), _orb());
			}
			catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof javax.ejb.FinderException){
					throw (javax.ejb.FinderException)exCopy;
				}
				throw Util.wrapException(exCopy);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

}
