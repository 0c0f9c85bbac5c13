package com.ibm.wbiserver.manualrecovery.ejb;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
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
 * Client-side RMI-IIOP stub for FailedEventManagerEJB. Each method sends the call through the ORB,
 * or calls the servant directly when it is co-located.
 */
public class _FailedEventManagerEJB_Stub extends Stub
	implements FailedEventManagerEJB {
	
    /**
     * These are the repository IDs this reference answers to, the most-derived interface first, as
     * returned by _ids().
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
	};

	// Lazily resolved classes used for marshalling
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$javax$ejb$FinderException;
	static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
	static Class class$java$util$List;
	static Class class$java$lang$String;
	static Class array$Ljava$lang$Object;
	static Class array$Ljava$lang$String;
	static Class class$java$lang$Exception;
	static Class class$com$ibm$wbiserver$manualrecovery$FailedEvent;
	static Class class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters;
	static Class class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail;
	static Class class$javax$ejb$CreateException;
	static Class class$java$lang$Boolean;
	static Class class$com$ibm$wbiserver$manualrecovery$BPCEvent;
	static Class class$com$ibm$wbiserver$manualrecovery$JMSEvent;
	static Class class$com$ibm$wbiserver$manualrecovery$MQEvent;
	static Class class$com$ibm$wbiserver$manualrecovery$BPCActivity;
	static Class class$java$util$Date;
	static Class class$com$ibm$wbiserver$manualrecovery$SCAEvent;
	static Class class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent;
	
    public String[] _ids() { return _type_ids; }
    
        
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;    
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside the
	 * lazy-init expressions below. Concurrent first calls may each resolve and store the same
	 * Class.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	public void createBindingTypeFailedEvent(FailedEventDetail detail)
		throws CreateException, RemoteException {
		try {
			// The loop exists only to retry. A remarshal request, or a co-located servant that is
			// not available, starts the call again and re-checks isLocal.
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							// The operation name must match the name the server-side skeleton
							// dispatches on. The true argument means a reply is expected.
							OutputStream _out = (OutputStream) this._request(
								"createBindingTypeFailedEvent",
								true);
							_out.write_value(
								detail,
								class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail != null
									? class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail
									: (class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail =
										_FailedEventManagerEJB_Stub.class$(
											"com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail")));
							this._invoke(_out);
							return;
						} catch (ApplicationException _ex) {
							// _in is set only on this path, so the finally block releases a reply
							// stream only when one was read.
							_in = (InputStream) _ex.getInputStream();
							String _id = _in.read_string();
							// Only a CreateException can be unmarshalled here. Any other
							// repository ID becomes an UnexpectedException carrying that ID.
							if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
								throw (CreateException) _in.read_value(
									class$javax$ejb$CreateException != null
										? class$javax$ejb$CreateException
										: (class$javax$ejb$CreateException =
											_FailedEventManagerEJB_Stub.class$("javax.ejb.CreateException")));
							} else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rm) {
							continue;
						}
					} catch (SystemException _sysEx) {
						// CORBA system exceptions reach the caller as the RemoteException that
						// Util maps them to.
						throw Util.mapSystemException(_sysEx);
					} finally {
						// Runs on every exit, including retries, and _in may still be null.
						this._releaseReply(_in);
					}
				} else {
					// Co-located servant: call it directly with copied arguments
					ServantObject _so_ = _servant_preinvoke(
						"createBindingTypeFailedEvent",
						class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
							? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
							: (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB =
								_FailedEventManagerEJB_Stub.class$(
									"com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
					// A null servant means the local call cannot be made now, so the loop retries,
					// possibly over the remote path.
					if (_so_ == null)
						continue;
					try {
						// The argument is copied so the call keeps pass-by-value semantics.
						// Changes the servant makes to it are not seen by the caller.
						FailedEventDetail detail_copy =
							(FailedEventDetail) Util.copyObject(detail, _orb());
						((FailedEventManagerEJB) _so_.servant)
							.createBindingTypeFailedEvent(
							detail_copy);
						return;
					} catch (Throwable ex) {
						// Exceptions are copied for the same reason before they reach the caller.
						Throwable ex_copy = (Throwable) Util.copyObject(ex, _orb());
						if (ex_copy instanceof CreateException)
							throw (CreateException) ex_copy;
						// A throwable that is not a declared CreateException is wrapped by Util
						// rather than thrown directly.
						throw Util.wrapException(ex_copy);
					} finally {
						// Must pair with every non-null _servant_preinvoke, even when the servant
						// throws.
						_servant_postinvoke(_so_);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Rethrows the original exception unchanged
			throw rethrow$(undeclared$);
		}
	}
	
	public void createFailedEvent(FailedEventDetail detail)
		throws CreateException, RemoteException {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) this._request(
								"createFailedEvent",
								true);
							_out.write_value(
								detail,
								class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail != null
									? class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail
									: (class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail =
										_FailedEventManagerEJB_Stub.class$(
											"com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail")));
							this._invoke(_out);
							return;
						} catch (ApplicationException _ex) {
							_in = (InputStream) _ex.getInputStream();
							String _id = _in.read_string();
							if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
								throw (CreateException) _in.read_value(
									class$javax$ejb$CreateException != null
										? class$javax$ejb$CreateException
										: (class$javax$ejb$CreateException =
											_FailedEventManagerEJB_Stub.class$("javax.ejb.CreateException")));
							} else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rm) {
							continue;
						}
					} catch (SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx);
					} finally {
						this._releaseReply(_in);
					}
				} else {
					ServantObject _so_ = _servant_preinvoke(
						"createFailedEvent",
							class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
							? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
							: (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB =
								_FailedEventManagerEJB_Stub.class$(
									"com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
					if (_so_ == null)
						continue;
					try {
						FailedEventDetail detail_copy =
							(FailedEventDetail) Util.copyObject(detail, _orb());
						((FailedEventManagerEJB) _so_.servant).createFailedEvent(detail_copy);
						return;
					} catch (Throwable ex) {
						Throwable ex_copy = (Throwable) Util.copyObject(ex, _orb());
						if (ex_copy instanceof CreateException)
							throw (CreateException) ex_copy;
						throw Util.wrapException(ex_copy);
					} finally {
						_servant_postinvoke(_so_);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	} 
	
	/**
	 * Overloaded with delete(String). Each overload goes to the server under its own mangled
	 * operation name.
	 */
	public void delete(FailedEvent event) throws Exception {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							OutputStream _out = (OutputStream) this._request(
								"delete__com_ibm_wbiserver_manualrecovery_FailedEvent",
								true);
								// write_value takes a Serializable, so a FailedEvent that is not
								// Serializable fails here with a ClassCastException.
								_out.write_value(
									(Serializable) event,
									class$com$ibm$wbiserver$manualrecovery$FailedEvent != null
										? class$com$ibm$wbiserver$manualrecovery$FailedEvent
										: (class$com$ibm$wbiserver$manualrecovery$FailedEvent =
											_FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.FailedEvent")));
							this._invoke(_out);
							return;
						} catch (ApplicationException _ex) {
							_in = (InputStream) _ex.getInputStream();
							String _id = _in.read_string();
							// The declared exception is java.lang.Exception, so any application
							// exception with this ID is unmarshalled and rethrown as it arrived.
							if (_id.equals("IDL:java/lang/Ex:1.0")) {
								throw (Exception) _in.read_value(
									class$java$lang$Exception != null
										? class$java$lang$Exception
										: (class$java$lang$Exception =
											_FailedEventManagerEJB_Stub.class$("java.lang.Exception")));
							} else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rm) {
							continue;
						}
					} catch (SystemException _sysEx) {
							throw Util.mapSystemException(_sysEx);
					} finally {
						this._releaseReply(_in);
					}
				} else {
					ServantObject _so_ = _servant_preinvoke(
						"delete__com_ibm_wbiserver_manualrecovery_FailedEvent",
							class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
							? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
							: (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB =
								_FailedEventManagerEJB_Stub.class$(
									"com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
					if (_so_ == null)
						continue;
					try {
						FailedEvent event_copy =
							(FailedEvent) Util.copyObject(event,
							_orb()); 
							((FailedEventManagerEJB) _so_.servant).delete(event_copy); 
						return;
					} catch (Throwable ex) {
						Throwable ex_copy = (Throwable) Util.copyObject(ex, _orb());
						// Any Exception subclass matches the declared throws clause. Only Errors
						// and other non-Exception throwables reach wrapException.
						if (ex_copy instanceof Exception)
							throw (Exception) ex_copy;
						throw Util.wrapException(ex_copy);
					} finally {
						_servant_postinvoke(_so_);
					}
				} 
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	public void delete(String value) throws Exception {
		try {
			while (true) {
					if (!Util.isLocal(this)) {
					InputStream _in = null;
					try { 
						try {
							// This operation name selects the String overload on the server.
							OutputStream _out = (OutputStream) this._request(
								"delete__CORBA_WStringValue",
								true);
								_out.write_value(
									value,
									class$java$lang$String != null
										? class$java$lang$String
										: (class$java$lang$String =
											_FailedEventManagerEJB_Stub.class$("java.lang.String")));
							this._invoke(_out);
							return;
						} 
						catch (ApplicationException _ex) {
							_in = (InputStream) _ex.getInputStream();
							String _id = _in.read_string();
							if (_id.equals("IDL:java/lang/Ex:1.0")) {
								throw (Exception) _in.read_value(
									class$java$lang$Exception != null
										? class$java$lang$Exception
										: (class$java$lang$Exception =
											_FailedEventManagerEJB_Stub.class$("java.lang.Exception")));
							} else
								throw new UnexpectedException(_id);
							
						} 
						catch (RemarshalException _rm) {
								continue;
						} 
					}
					catch (SystemException _sysEx) {
						throw Util.mapSystemException(_sysEx); 
						
					} 
					finally {
						this._releaseReply(_in);
					}
				} 
				else {
						ServantObject _so_ = _servant_preinvoke(
						"delete__CORBA_WStringValue",
							class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
							? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
							: (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB =
								_FailedEventManagerEJB_Stub.class$(
									"com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))); 
					if (_so_ == null)
						continue; 
					try {
						// Strings are immutable, so passing the same reference matches what a copy
						// would give.
						String value_copy =
							value;
						((FailedEventManagerEJB) _so_.servant).delete(value_copy); 
						return;
					} catch (Throwable ex) {
						Throwable ex_copy = (Throwable) Util.copyObject(ex, _orb());
						if (ex_copy instanceof Exception)
							throw (Exception) ex_copy;
						throw Util.wrapException(ex_copy);
					} finally {
						_servant_postinvoke(_so_);
					}
				} 
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	} 
}
