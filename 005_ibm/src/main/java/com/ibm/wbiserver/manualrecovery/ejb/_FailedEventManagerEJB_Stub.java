/*
 * Gives clients the FailedEventManagerEJB interface over RMI-IIOP. On each call, every operation
 * method either writes its arguments onto a request from _request, sends it with _invoke and reads
 * the reply, or, when Util.isLocal finds the servant in this ORB, calls it directly between
 * _servant_preinvoke and _servant_postinvoke. The direct path copies every non-String object
 * argument and result, and every thrown exception, with Util.copyObject, as a remote call would. A
 * declared bean exception arrives as an ApplicationException whose repository ID is matched
 * against that type; other IDs become UnexpectedException, and SystemExceptions become
 * RemoteException. A RemarshalException or a null ServantObject triggers a retry.
 */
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
import javax.ejb.FinderException;
import com.ibm.wbiserver.manualrecovery.BPCEvent;
import com.ibm.wbiserver.manualrecovery.JMSEvent;
import com.ibm.wbiserver.manualrecovery.MQEvent;
import com.ibm.wbiserver.manualrecovery.SCAEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventWithParameters;
import java.util.List;
import javax.ejb.EJBObject;
import com.ibm.wbiserver.manualrecovery.BPCActivity;
import javax.ejb.RemoveException;
import java.util.Date;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies equals, hashCode, toString and serialization of the
 * object reference. It implements FailedEventManagerEJB so callers can use it as the remote
 * interface itself. The stub keeps no state of its own between calls apart from the static caches
 * below; the ORB delegate behind ObjectImpl holds the target reference.
 */
public class _FailedEventManagerEJB_Stub extends Stub
	implements FailedEventManagerEJB {
	
    /**
     * Repository IDs of the interfaces this reference supports, with the most-derived interface
     * first and the EJBObject base second. _ids hands this array to the ORB for type checks when
     * the reference is narrowed. IDs are compared as whole strings, so they must match what the
     * server registers character for character.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000"
	};

	// Lazily resolved classes used for marshalling
	static Class class$javax$ejb$EJBHome;
	/**
	 * Cached EJBObject class. The operations inherited from EJBObject (getEJBHome, getHandle,
	 * getPrimaryKey, isIdentical, remove) pass it to _servant_preinvoke instead of the
	 * FailedEventManagerEJB class used elsewhere.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	/**
	 * Cached Handle class, used by getHandle as the expected type for read_abstract_interface.
	 */
	static Class class$javax$ejb$Handle;
	/**
	 * Cached FinderException class, the type read from a reply whose exception ID is the FinderEx
	 * one.
	 */
	static Class class$javax$ejb$FinderException;
	/**
	 * Cached FailedEventManagerEJB class. Every operation declared on the bean interface gives it
	 * to _servant_preinvoke as the type the local servant must implement, and then casts the
	 * servant to it.
	 */
	static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB;
	/**
	 * Cached List class, the expected type of every List-valued reply in this stub.
	 */
	static Class class$java$util$List;
	static Class class$java$lang$String;
	/**
	 * Class for Object[], resolved from the JVM descriptor "[Ljava.lang.Object;" because
	 * Class.forName needs that form for array types. It types the key arrays written by
	 * getFailedEventCount and queryFailedEvents.
	 */
	static Class array$Ljava$lang$Object;
	/**
	 * Class for String[], the expected type of the reply value in getFailedEventBOTypeNames.
	 */
	static Class array$Ljava$lang$String;
	static Class class$java$lang$Exception;
	/**
	 * Cached FailedEvent class, the write hint for FailedEvent arguments in delete,
	 * deleteBPCEvent, getEventDetailForBPC and resubmit.
	 */
	static Class class$com$ibm$wbiserver$manualrecovery$FailedEvent;
	static Class class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters;
	/**
	 * Cached FailedEventDetail class, the write hint for the argument of both create methods.
	 */
	static Class class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail;
	/**
	 * Cached CreateException class, the type read from a reply whose exception ID is the CreateEx
	 * one.
	 */
	static Class class$javax$ejb$CreateException;
	/**
	 * Boolean class, the write hint for the Boolean flags of getFailedEventsByES,
	 * getFailedEventsByPR and getFailedEventsBySF. Writing the flag as a value rather than as a
	 * primitive boolean keeps null representable.
	 */
	static Class class$java$lang$Boolean;
	static Class class$com$ibm$wbiserver$manualrecovery$BPCEvent;
	static Class class$com$ibm$wbiserver$manualrecovery$JMSEvent;
	static Class class$com$ibm$wbiserver$manualrecovery$MQEvent;
	static Class class$com$ibm$wbiserver$manualrecovery$BPCActivity;
	/**
	 * Date class, the write hint for the Date argument of resubmitModifiedJMS.
	 */
	static Class class$java$util$Date;
	static Class class$com$ibm$wbiserver$manualrecovery$SCAEvent;
	/**
	 * BFMHoldQueueEvent is not imported, so its class is resolved by fully qualified name. It
	 * serves as both the argument type and the reply type in getEventDetailForBFMHLD.
	 */
	static Class class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent;
	
    /**
     * Called through ObjectImpl when the ORB needs this reference's type list. It returns the
     * shared static array, not a copy.
     */
    public String[] _ids() { return _type_ids; }
    
        
	/**
	 * write_value takes a Serializable, and every Java array implements Serializable, so this cast
	 * succeeds for any Object[] and for null. The array Class passed alongside tells the stream to
	 * encode the value as an Object[].
	 */
	private Serializable cast_array(Object obj) {
		return (Serializable) obj;    
	}

	/**
	 * Resolves a class by name with Class.forName, which uses the class loader that loaded this
	 * stub. A missing class becomes NoClassDefFoundError, an unchecked Error, so the lazy field
	 * initialisers can call this inside expressions. The failure appears on the first call that
	 * needs that class.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Sends a FailedEventDetail to the createBindingTypeFailedEvent operation and returns nothing;
	 * a CreateException from the bean reaches the caller as itself. The loop exists only for
	 * retries: each pass returns or throws, unless a RemarshalException or a null ServantObject
	 * sends it round again.
	 */
	public void createBindingTypeFailedEvent(FailedEventDetail detail)
		throws CreateException, RemoteException {
		try {
			while (true) {
				// Util.isLocal is checked on each pass rather than once per stub, so a retry can
				// switch between the marshalling path and the direct servant path.
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							// The true flag marks a two-way request, so _invoke waits for the
							// reply and any bean exception comes back through it. The cast to the
							// CORBA 2.3 stream is needed for write_value.
							OutputStream _out = (OutputStream) this._request(
								"createBindingTypeFailedEvent",
								true);
							// FailedEventDetail is written as a value type, so the server gets its
							// own serialized copy, and the Class hint names the declared parameter
							// type. The static field is filled on the first call and reused
							// afterwards by every method that writes this type.
							_out.write_value(
								detail,
								class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail != null
									? class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail
									: (class$com$ibm$wbiserver$manualrecovery$impl$FailedEventDetail =
										_FailedEventManagerEJB_Stub.class$(
											"com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail")));
							// A normal return from _invoke means the operation succeeded. The void
							// reply carries nothing to read, so the returned stream is not kept.
							this._invoke(_out);
							return;
						} catch (ApplicationException _ex) {
							// The reply stream inside an ApplicationException starts with the
							// exception's repository ID, so the ID has to be read before the
							// exception body can be.
							_in = (InputStream) _ex.getInputStream();
							String _id = _in.read_string();
							// CreateException travels under the ID IDL:javax/ejb/CreateEx:1.0. A
							// matching body is unmarshalled and thrown; any other ID becomes an
							// UnexpectedException whose message is that ID.
							if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
								throw (CreateException) _in.read_value(
									class$javax$ejb$CreateException != null
										? class$javax$ejb$CreateException
										: (class$javax$ejb$CreateException =
											_FailedEventManagerEJB_Stub.class$("javax.ejb.CreateException")));
							} else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rm) {
							// RemarshalException asks for the request to be built and sent again,
							// for example after the ORB learns of a forwarded location. The loop
							// restarts at the isLocal check.
							continue;
						}
					} catch (SystemException _sysEx) {
						// Maps CORBA system exceptions from sending or reading to a
						// RemoteException so they fit the declared throws clause. Because this
						// catch wraps the inner try, it also covers SystemExceptions raised while
						// the ApplicationException handler reads the exception body.
						throw Util.mapSystemException(_sysEx);
					} finally {
						// Runs on each exit, including return and retry, and hands the reply
						// stream back to the ORB. On success _in is still null, because the void
						// reply was never read.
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
					// A null ServantObject means the servant cannot be used in-process after all.
					// continue retries from the top, where isLocal may now pick the remote path.
					if (_so_ == null)
						continue;
					try {
						// The argument is copied through the ORB before the servant sees it. The
						// bean therefore works on its own copy rather than on the caller's
						// FailedEventDetail, just as it would after a remote call.
						FailedEventDetail detail_copy =
							(FailedEventDetail) Util.copyObject(detail, _orb());
						((FailedEventManagerEJB) _so_.servant)
							.createBindingTypeFailedEvent(
							detail_copy);
						return;
					} catch (Throwable ex) {
						// The exception is copied as well, so the caller receives the ORB's copy,
						// as it would from a remote call. A copied CreateException is rethrown as
						// declared.
						Throwable ex_copy = (Throwable) Util.copyObject(ex, _orb());
						if (ex_copy instanceof CreateException)
							throw (CreateException) ex_copy;
						// Any other throwable goes to wrapException, which produces the
						// client-side exception that a remote caller would see.
						throw Util.wrapException(ex_copy);
					} finally {
						// Pairs with the successful _servant_preinvoke above and must run once per
						// non-null ServantObject, whether the servant returned or threw.
						_servant_postinvoke(_so_);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Rethrows the original exception unchanged
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Same protocol as createBindingTypeFailedEvent, but targets the createFailedEvent operation.
	 * CreateException is the one bean exception recognised by its ID.
	 */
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
							// A single value argument follows the operation name; its type and
							// position must match what the server side reads for
							// createFailedEvent.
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
							// Exact string comparison against the CreateException ID. An
							// unrecognised ID is not unmarshalled; it is reported as
							// UnexpectedException.
							if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
								throw (CreateException) _in.read_value(
									class$javax$ejb$CreateException != null
										? class$javax$ejb$CreateException
										: (class$javax$ejb$CreateException =
											_FailedEventManagerEJB_Stub.class$("javax.ejb.CreateException")));
							} else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rm) {
							// Resends the request from the top of the loop. _in is still null
							// here, so the finally below has no reply to hand back.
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
					// No local servant this time, so the loop retries rather than failing and
					// re-evaluates isLocal.
					if (_so_ == null)
						continue;
					try {
						// The detail is copied inside the try, so if copying itself fails, the
						// throwable lands in the catch below and is handled like a bean failure.
						FailedEventDetail detail_copy =
							(FailedEventDetail) Util.copyObject(detail, _orb());
						((FailedEventManagerEJB) _so_.servant).createFailedEvent(detail_copy);
						return;
					} catch (Throwable ex) {
						Throwable ex_copy = (Throwable) Util.copyObject(ex, _orb());
						// A copied CreateException keeps its declared type; everything else goes
						// to wrapException.
						if (ex_copy instanceof CreateException)
							throw (CreateException) ex_copy;
						throw Util.wrapException(ex_copy);
					} finally {
						_servant_postinvoke(_so_);
					}
				}
			}
		} catch (Throwable undeclared$) {
			// Catches everything the loop throws, including the declared CreateException and
			// RemoteException. It rethrows the same object through rethrow$, so the caller sees
			// exactly what the body threw.
			throw rethrow$(undeclared$);
		}
	} 
	
	/**
	 * Deletes using a FailedEvent passed by value. Because the method declares throws Exception,
	 * the remote path accepts the java.lang.Exception ID, and the local path rethrows any copied
	 * Exception, checked or runtime, unchanged; only an Error goes on to wrapException.
	 */
	public void delete(FailedEvent event) throws Exception {
		try {
			while (true) {
				if (!Util.isLocal(this)) {
					InputStream _in = null;
					try {
						try {
							// The suffix after the double underscore encodes the parameter type.
							// This is how the overloads delete(FailedEvent) and delete(String) get
							// distinct operation names on the wire.
							OutputStream _out = (OutputStream) this._request(
								"delete__com_ibm_wbiserver_manualrecovery_FailedEvent",
								true);
								// FailedEvent is cast to Serializable because write_value needs
								// one. A non-serializable implementation fails here with
								// ClassCastException before anything is sent, and that exception
								// escapes unchanged through the outer catch.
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
							// IDL:java/lang/Ex:1.0 is the ID for java.lang.Exception, the declared
							// exception type. The body after it is read with Exception.class as
							// the expected type and then thrown.
							if (_id.equals("IDL:java/lang/Ex:1.0")) {
								throw (Exception) _in.read_value(
									class$java$lang$Exception != null
										? class$java$lang$Exception
										: (class$java$lang$Exception =
											_FailedEventManagerEJB_Stub.class$("java.lang.Exception")));
							} else
								throw new UnexpectedException(_id);
						} catch (RemarshalException _rm) {
							// continue runs the finally below first, releasing any reply before
							// the request is rebuilt.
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
						// The event is copied so the bean's delete works on a separate instance,
						// matching the remote path, which sends a serialized copy.
						FailedEvent event_copy =
							(FailedEvent) Util.copyObject(event,
							_orb()); 
							((FailedEventManagerEJB) _so_.servant).delete(event_copy); 
						return;
					} catch (Throwable ex) {
						Throwable ex_copy = (Throwable) Util.copyObject(ex, _orb());
						// Since the declared type is Exception, this test passes for checked and
						// runtime exceptions alike; only an Error reaches wrapException.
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
	
	/**
	 * Deletes by a String key through delete__CORBA_WStringValue. A Java String parameter maps to
	 * the CORBA WStringValue type, and that mapped name is the suffix that separates this overload
	 * from delete(FailedEvent).
	 */
	public void delete(String value) throws Exception {
		try {
			while (true) {
					if (!Util.isLocal(this)) {
					InputStream _in = null;
					try { 
						try {
							OutputStream _out = (OutputStream) this._request(
								"delete__CORBA_WStringValue",
								true);
								// Strings go through write_value as boxed wide-string values
								// rather than through write_wstring, which lets a null string be
								// sent.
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
						// No copy is made: String is immutable, so the servant cannot alter what
						// the caller holds.
						String value_copy =
							value;
						((FailedEventManagerEJB) _so_.servant).delete(value_copy); 
						return;
					} catch (Throwable ex) {
						Throwable ex_copy = (Throwable) Util.copyObject(ex, _orb());
						// Same rule as in delete(FailedEvent): any copied Exception is rethrown
						// unchanged, and wrapException sees only Errors.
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


    /**
     * Takes no arguments and returns a List, with FinderException as the declared bean exception.
     * On the local path the servant's List is copied before it is returned, so the caller and the
     * bean do not share one collection.
     */
    public java.util.List getAllEvents()
        throws javax.ejb.FinderException, RemoteException {
        try {
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream _in = null;
                    try {
                        try {
                            // With no arguments, the fresh request goes straight to _invoke, and
                            // the returned reply stream is kept for reading the result.
                            _in = (InputStream)this._invoke(this._request(
                                "getAllEvents", true));
                            // The List comes back as a serialized value, so its element classes
                            // must be loadable here for read_value to rebuild them.
                            java.util.List arg0_ = (java.util.List)_in
                                .read_value(class$java$util$List != null ? class$java$util$List
                                    : (class$java$util$List = class$("java.util.List")));
                            return arg0_;
                        } catch (ApplicationException ex) {
                            _in = (InputStream)ex.getInputStream();
                            String _id = _in.read_string();
                            // FinderException travels under IDL:javax/ejb/FinderEx:1.0. This is
                            // the one ID unmarshalled as a bean exception here; any other ID falls
                            // through to UnexpectedException.
                            if (_id
                                .equals("IDL:javax/ejb/FinderEx:1.0"))
                                throw (FinderException)_in
                                    .read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException
                                        : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                            throw new UnexpectedException(_id);
                        } catch (RemarshalException ex) {
                            continue;
                        } finally {
                            // This finally belongs to the same try as the RemarshalException
                            // catch, so the reply is released before the loop retries.
                            this._releaseReply(_in);
                        }
                    } catch (SystemException ex) {
                        // Sits around the inner try, so it also maps SystemExceptions raised while
                        // the ApplicationException handler reads the exception from the reply.
                        throw Util.mapSystemException(ex);
                    }
                } else {
                    // On the direct path the servant must implement FailedEventManagerEJB; a null
                    // ServantObject sends the loop round again.
                    ServantObject _so = this
                        ._servant_preinvoke("getAllEvents",
                            class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
                                ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
                                : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
                    if (_so == null) {
                        continue;
                    } else
                        try {
                            FailedEventManagerEJB servant = (FailedEventManagerEJB)_so.servant;
                            java.util.List result = servant
                                .getAllEvents();
                            // The result list is copied through the ORB, so later changes by the
                            // caller do not reach the bean's collection, and changes by the bean
                            // do not reach the caller's.
                            return (java.util.List)Util.copyObject(result,
                                this._orb());
                        } catch (Throwable ex) {
                            Throwable ex2 = (Throwable)Util.copyObject(ex, this
                                ._orb());
                            // A copied FinderException keeps its declared type; any other
                            // throwable goes to wrapException.
                            if (ex2 instanceof javax.ejb.FinderException)
                                throw (javax.ejb.FinderException)ex2;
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

    /**
     * Deletes by a String argument through deleteMQEvent. Locally the String is handed over
     * uncopied and there is no result to copy, so only a thrown exception passes through
     * copyObject.
     */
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
                            // Written as a String value, which permits null; nothing else is sent.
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
                            // Reached for any ID other than the Exception one, including IDs of
                            // exception types that this side cannot name.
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

    /**
     * Mirrors deleteMQEvent against the deleteJMSEvent operation: a single String goes out,
     * nothing comes back, and java.lang.Exception is the declared failure.
     */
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

    /**
     * Unlike deleteMQEvent and deleteJMSEvent, this takes a FailedEvent. The local path therefore
     * copies it before the servant sees it, and the remote path writes it as a FailedEvent value.
     */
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
                            // A non-serializable FailedEvent fails at this cast with
                            // ClassCastException, which escapes unchanged through the outer catch.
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
                            // The copy is taken inside the try, so a failure while copying is
                            // reported through the same catch as a bean failure.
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

    /**
     * Returns a List selected by an int argument. The int goes as a 32-bit CORBA long through
     * write_long, so the whole Java int range arrives unchanged; locally the result list is copied
     * before it is returned.
     */
    public java.util.List getAllFailedEvents(int states)throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        try {
        while (true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        java.util.List retval = null;
            try {
            try {
            // Only write_long is needed, so the plain portable OutputStream from _request is
            // enough here. The reply is still cast to the 2.3 InputStream so read_value can be
            // used.
            org.omg.CORBA.portable.OutputStream out = _request("getAllFailedEvents", true);
            out.write_long(states);
            in = (InputStream) _invoke(out);
            retval = (java.util.List)in.read_value(class$java$util$List != null
                    ? class$java$util$List
                    : (class$java$util$List = class$("java.util.List")));
            return retval;

            } catch (ApplicationException ex) {
            in = (InputStream) ex.getInputStream ();
                String id = in.read_string();
                if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                throw (javax.ejb.FinderException) in.read_value(class$javax$ejb$FinderException != null
                        ? class$javax$ejb$FinderException
                        : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                } else
                    throw new java.rmi.UnexpectedException(id);
            }
            } catch (RemarshalException ex) {
                // This catch sits on the outer try, after the inner ApplicationException handler.
                // A remarshal from _invoke therefore still passes through the finally that
                // releases the reply before retrying.
                continue;
            } catch (SystemException ex) {
                // Also covers SystemExceptions raised inside the inner ApplicationException
                // handler, because that handler lies within this outer try.
                throw Util.mapSystemException(ex);
            } finally {
            _releaseReply(in);
            }
        } else {
            ServantObject so = _servant_preinvoke("getAllFailedEvents",
                    class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
                    ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
                    : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
            if (so == null)  
                continue;
            java.util.List copy = null;
            try {
                java.util.List result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB) so.servant).getAllFailedEvents(states);
                // The servant's List is copied and only the copy is returned, so the caller gets a
                // separate instance.
                copy = (java.util.List)Util.copyObject(result, _orb());
                    return copy;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof javax.ejb.FinderException) throw (javax.ejb.FinderException)exCopy;    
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

    /**
     * Reads the bean's EJBHome through _get_EJBHome, the IDL accessor name for the EJBHome
     * property inherited from EJBObject. No bean exception is declared, so any user-exception ID
     * becomes UnexpectedException.
     */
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
            // read_Object with the EJBHome class returns a remote reference of that type, not a
            // serialized copy of the home.
            retval = (javax.ejb.EJBHome)in.read_Object(class$javax$ejb$EJBHome != null
                    ? class$javax$ejb$EJBHome
                    : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            return retval;

            } catch (ApplicationException ex) {
            in = ex.getInputStream ();
                String id = in.read_string();
                // With no declared exceptions there is nothing to match, so the ID is reported
                // without reading any body.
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
            // Inherited operations are pre-invoked against the EJBObject class, the interface that
            // declares them.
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
                // No exception is declared, so every copied throwable goes to wrapException
                // without an instanceof test.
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

    /**
     * Sends a BFMHoldQueueEvent and receives a BFMHoldQueueEvent, so the same cached class serves
     * as the argument hint and the expected reply type. Locally both the argument and the result
     * are copied, so neither side can change the other's object.
     */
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
            // The event is cast to Serializable for write_value; a non-serializable implementation
            // fails at this cast before the request is sent.
            out.write_value ((Serializable) event,
                    class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent != null
                    ? class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent
                    : (class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent = class$("com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent")));
            in = (InputStream) _invoke(out);
            // The reply value is read against the BFMHoldQueueEvent class and cast to it; a
            // non-null reply of another type fails this cast with ClassCastException.
            retval = (com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent)in.read_value(
                    class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent != null
                    ? class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent
                    : (class$com$ibm$wbiserver$manualrecovery$BFMHoldQueueEvent = class$("com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent")));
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
            ServantObject so = _servant_preinvoke("getEventDetailForBFMHLD",
                    class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null
                    ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB
                    : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
            if (so == null)  
                continue;
            com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent copy = null;
            try {
                // The caller's event is copied before the call, so the bean can modify its
                // argument without affecting the caller.
                com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent eventCopy = (com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent)Util.copyObject(event, _orb());
                com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB) so.servant).getEventDetailForBFMHLD(eventCopy);
                // The returned event is copied back as well, completing the pass-by-value round
                // trip.
                copy = (com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent)Util.copyObject(result, _orb());
                    return copy;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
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

    /**
     * Overload of getEventDetailForBPC that takes a FailedEvent and returns a BPCEvent. The
     * operation name getEventDetailForBPC__com_ibm_wbiserver_manualrecovery_FailedEvent keeps it
     * apart from the String overload below.
     */
    public com.ibm.wbiserver.manualrecovery.BPCEvent getEventDetailForBPC(com.ibm.wbiserver.manualrecovery.FailedEvent event)throws java.lang.Exception
    {
        try {
        while (true) {
        if (!Util.isLocal(this)) {
        InputStream in = null;
        com.ibm.wbiserver.manualrecovery.BPCEvent retval = null;
            try {
            try {
            OutputStream out = (OutputStream)_request("getEventDetailForBPC__com_ibm_wbiserver_manualrecovery_FailedEvent", true);
            out.write_value ((Serializable) event,
                    class$com$ibm$wbiserver$manualrecovery$FailedEvent != null
                    ? class$com$ibm$wbiserver$manualrecovery$FailedEvent
                    : (class$com$ibm$wbiserver$manualrecovery$FailedEvent = class$("com.ibm.wbiserver.manualrecovery.FailedEvent")));
            in = (InputStream) _invoke(out);
            // The reply is read against the BPCEvent class, while the argument was written against
            // FailedEvent, so the two directions use different type hints.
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
                com.ibm.wbiserver.manualrecovery.FailedEvent eventCopy = (com.ibm.wbiserver.manualrecovery.FailedEvent)Util.copyObject(event, _orb());
                com.ibm.wbiserver.manualrecovery.BPCEvent result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB) so.servant).getEventDetailForBPC(eventCopy);
                copy = (com.ibm.wbiserver.manualrecovery.BPCEvent)Util.copyObject(result, _orb());
                    return copy;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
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

    
    /**
     * String-keyed overload, sent as getEventDetailForBPC__CORBA_WStringValue. It has no outer
     * Throwable catch: the method declares Exception, so everything its handlers throw is already
     * allowed.
     */
    public BPCEvent getEventDetailForBPC(String eventId) throws Exception {
        while (true) { if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            // Casting to the CORBA 2.3 OutputStream gives access to write_value for the String
            // argument.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getEventDetailForBPC__CORBA_WStringValue",true);
                    _out.write_value(
        eventId, 
        (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
            com.ibm.wbiserver.manualrecovery.BPCEvent _result = (com.ibm.wbiserver.manualrecovery.BPCEvent)_in.read_value(class$com$ibm$wbiserver$manualrecovery$BPCEvent != null ? class$com$ibm$wbiserver$manualrecovery$BPCEvent :(class$com$ibm$wbiserver$manualrecovery$BPCEvent =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.BPCEvent")));
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException _ex0) {
        // This nested try is needed because an exception thrown inside a catch block is not caught
        // by the sibling catch clauses of the same try. Without it, SystemExceptions raised while
        // reading the exception body would escape unmapped.
        try {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex0.getInputStream();
            String _ex_id = _in.read_string();
            if (_ex_id.equals("IDL:java/lang/Ex:1.0")) {
                throw (java.lang.Exception)_in.read_value((class$java$lang$Exception == null ? (class$java$lang$Exception = class$("java.lang.Exception")) : class$java$lang$Exception));
            } else {
                throw new java.rmi.UnexpectedException(_ex_id);
            }
        } catch(org.omg.CORBA.SystemException _ex3) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex3);
        }
        } catch(org.omg.CORBA.portable.RemarshalException _ex1) {
        continue;
        } catch(org.omg.CORBA.SystemException _ex2) { throw javax.rmi.CORBA.Util.mapSystemException(_ex2); } finally {
            _releaseReply(_in);
        }
        } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEventDetailForBPC__CORBA_WStringValue",class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB :(class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
        // No local servant is available, so the loop starts over with a fresh isLocal check.
        if (_so == null) continue;
        try {
            // The String key goes to the servant uncopied, since it is immutable. Only the
            // returned BPCEvent is copied, so the caller does not share it with the bean.
            BPCEvent bPCEvent = (BPCEvent)javax.rmi.CORBA.Util.copyObject(((FailedEventManagerEJB)_so.servant).getEventDetailForBPC(eventId), _orb());
            return bPCEvent;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof Exception)
                throw (Exception)exCopy;
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
        }        }
    }

    /**
     * Same pattern as the String overload of getEventDetailForBPC, against getEventDetailForJMS
     * and returning a JMSEvent. The operation name has no type suffix because this class has a
     * single getEventDetailForJMS signature.
     */
    public JMSEvent getEventDetailForJMS(String eventId) throws Exception {
        while (true) { if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getEventDetailForJMS",true);
                    _out.write_value(
        eventId, 
        (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
            // The reply is read against the JMSEvent class; a null value passes the cast and is
            // returned as null.
            com.ibm.wbiserver.manualrecovery.JMSEvent _result = (com.ibm.wbiserver.manualrecovery.JMSEvent)_in.read_value(class$com$ibm$wbiserver$manualrecovery$JMSEvent != null ? class$com$ibm$wbiserver$manualrecovery$JMSEvent :(class$com$ibm$wbiserver$manualrecovery$JMSEvent =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.JMSEvent")));
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException _ex0) {
        try {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex0.getInputStream();
            String _ex_id = _in.read_string();
            if (_ex_id.equals("IDL:java/lang/Ex:1.0")) {
                throw (java.lang.Exception)_in.read_value((class$java$lang$Exception == null ? (class$java$lang$Exception = class$("java.lang.Exception")) : class$java$lang$Exception));
            } else {
                throw new java.rmi.UnexpectedException(_ex_id);
            }
        } catch(org.omg.CORBA.SystemException _ex3) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex3);
        }
        } catch(org.omg.CORBA.portable.RemarshalException _ex1) {
        continue;
        } catch(org.omg.CORBA.SystemException _ex2) { throw javax.rmi.CORBA.Util.mapSystemException(_ex2); } finally {
            _releaseReply(_in);
        }
        } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEventDetailForJMS",class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB :(class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
        if (_so == null) continue;
        try {
            // The result of the servant call is copied in the same expression, so the caller gets
            // a separate JMSEvent.
            JMSEvent jMSEvent = (JMSEvent)javax.rmi.CORBA.Util.copyObject(((FailedEventManagerEJB)_so.servant).getEventDetailForJMS(eventId), _orb());
            return jMSEvent;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof Exception)
                throw (Exception)exCopy;
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
        }        }
    }

    /**
     * Same pattern as getEventDetailForJMS, for getEventDetailForMQ, returning an MQEvent built
     * from the reply or copied from the servant's result.
     */
    public MQEvent getEventDetailForMQ(String eventId) throws Exception {
        while (true) { if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getEventDetailForMQ",true);
                    _out.write_value(
        eventId, 
        (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
            com.ibm.wbiserver.manualrecovery.MQEvent _result = (com.ibm.wbiserver.manualrecovery.MQEvent)_in.read_value(class$com$ibm$wbiserver$manualrecovery$MQEvent != null ? class$com$ibm$wbiserver$manualrecovery$MQEvent :(class$com$ibm$wbiserver$manualrecovery$MQEvent =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.MQEvent")));
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException _ex0) {
        try {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex0.getInputStream();
            String _ex_id = _in.read_string();
            if (_ex_id.equals("IDL:java/lang/Ex:1.0")) {
                throw (java.lang.Exception)_in.read_value((class$java$lang$Exception == null ? (class$java$lang$Exception = class$("java.lang.Exception")) : class$java$lang$Exception));
            } else {
                throw new java.rmi.UnexpectedException(_ex_id);
            }
        } catch(org.omg.CORBA.SystemException _ex3) {
            // Maps SystemExceptions raised while reading the exception ID or body from the reply.
            // The outer SystemException catch does not reach code inside this handler.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex3);
        }
        } catch(org.omg.CORBA.portable.RemarshalException _ex1) {
        continue;
        } catch(org.omg.CORBA.SystemException _ex2) { throw javax.rmi.CORBA.Util.mapSystemException(_ex2); } finally {
            _releaseReply(_in);
        }
        } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEventDetailForMQ",class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB :(class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
        if (_so == null) continue;
        try {
            MQEvent mQEvent = (MQEvent)javax.rmi.CORBA.Util.copyObject(((FailedEventManagerEJB)_so.servant).getEventDetailForMQ(eventId), _orb());
            return mQEvent;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof Exception)
                throw (Exception)exCopy;
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
        }        }
    }

    /**
     * Same pattern as getEventDetailForJMS, for getEventDetailForSCA, returning an SCAEvent.
     */
    public SCAEvent getEventDetailForSCA(String eventId) throws Exception {
        while (true) { if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getEventDetailForSCA",true);
                    _out.write_value(
        eventId, 
        (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
            com.ibm.wbiserver.manualrecovery.SCAEvent _result = (com.ibm.wbiserver.manualrecovery.SCAEvent)_in.read_value(class$com$ibm$wbiserver$manualrecovery$SCAEvent != null ? class$com$ibm$wbiserver$manualrecovery$SCAEvent :(class$com$ibm$wbiserver$manualrecovery$SCAEvent =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.SCAEvent")));
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException _ex0) {
        try {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex0.getInputStream();
            String _ex_id = _in.read_string();
            if (_ex_id.equals("IDL:java/lang/Ex:1.0")) {
                throw (java.lang.Exception)_in.read_value((class$java$lang$Exception == null ? (class$java$lang$Exception = class$("java.lang.Exception")) : class$java$lang$Exception));
            } else {
                throw new java.rmi.UnexpectedException(_ex_id);
            }
        } catch(org.omg.CORBA.SystemException _ex3) {
            throw javax.rmi.CORBA.Util.mapSystemException(_ex3);
        }
        } catch(org.omg.CORBA.portable.RemarshalException _ex1) {
        continue;
        } catch(org.omg.CORBA.SystemException _ex2) { throw javax.rmi.CORBA.Util.mapSystemException(_ex2); } finally {
            // Released on each exit from this pass, including the continue after a
            // RemarshalException.
            _releaseReply(_in);
        }
        } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEventDetailForSCA",class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB :(class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
        if (_so == null) continue;
        try {
            SCAEvent sCAEvent = (SCAEvent)javax.rmi.CORBA.Util.copyObject(((FailedEventManagerEJB)_so.servant).getEventDetailForSCA(eventId), _orb());
            return sCAEvent;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof Exception)
                throw (Exception)exCopy;
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(_so);
        }
        }        }
    }

    /**
     * Returns a String for a String handle. Instead of looping, it retries by calling itself with
     * the same argument, both after a RemarshalException and when no local servant is available.
     * Each retry therefore adds a stack frame and restarts at the isLocal check.
     */
    public String getEventType(String eventHandle) throws Exception {
        try {
            if (!Util.isLocal(this)) {
                InputStream is = null;
                try {
                    OutputStream os = (OutputStream)this._request("getEventType", true);
                    os.write_value(eventHandle, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    is = (InputStream)this._invoke(os);
                    // The result is read as a String value, so a null returned by the bean arrives
                    // as null.
                    String out__ = (String)is.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    return out__;
                } catch (ApplicationException ae__) {
                    // Nested try so that SystemExceptions raised while reading the exception ID or
                    // body are mapped too; the sibling catch below does not see exceptions thrown
                    // from this handler.
                    try {
                        is = (InputStream)ae__.getInputStream();
                        String id__ = is.read_string();
                        if (id__.equals("IDL:java/lang/Ex:1.0")) {
                            throw (Exception)is.read_value(class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception")));
                        } else {
                            throw new UnexpectedException(id__);
                        }
                    } catch (SystemException se__) {
                        throw Util.mapSystemException(se__);
                    }
                } catch (SystemException se__) {
                    // Covers failures from _request through reading the result and maps them to
                    // RemoteException.
                    throw Util.mapSystemException(se__);
                } catch (RemarshalException re__) {
                    // The recursive call runs inside this try, so the finally releases this
                    // attempt's reply only after the retry has finished.
                    return this.getEventType(eventHandle);
                } finally {
                    this._releaseReply(is);
                }
            } else {
                ServantObject so__ = this._servant_preinvoke("getEventType", class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
                if (so__ == null) {
                    // No servant is available locally, so the method calls itself, which re-checks
                    // isLocal.
                    return this.getEventType(eventHandle);
                } else {
                    try {
                        // Neither the String argument nor the String result is copied, since both
                        // are immutable.
                        return ((FailedEventManagerEJB)so__.servant).getEventType(eventHandle);
                    } catch (Throwable e__) {
                        Throwable copy__ = (Throwable)Util.copyObject(e__, this._orb());
                        if (copy__ instanceof Exception) {
                            throw (Exception)copy__;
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

    /**
     * Returns a String array for an int argument; the int travels as a 32-bit CORBA long. As in
     * getEventType, retries are done by calling this method again.
     */
    public String[] getFailedEventBOTypeNames(int extendedArgs) throws FinderException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream is = null;
                try {
                    org.omg.CORBA.portable.OutputStream os = this._request("getFailedEventBOTypeNames", true);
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
                        // The returned array is copied, since arrays are mutable and the caller
                        // could otherwise write into the bean's own array.
                        return (String[])Util.copyObject(((FailedEventManagerEJB)so__.servant).getFailedEventBOTypeNames(extendedArgs), this._orb());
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

    /**
     * No-argument overload, named getFailedEventCount__ on the wire. The suffix with nothing after
     * the underscores marks the empty parameter list and separates it from the eight-argument
     * overload.
     */
    public long getFailedEventCount() throws FinderException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream is = null;
                try {
                    is = (InputStream)this._invoke(this._request("getFailedEventCount__", true));
                    // The count is read with read_longlong, CORBA's 64-bit long long, which
                    // matches Java long.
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
                    // Retries by recursion, as getEventType does.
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
                        // The count is a primitive, so there is nothing to copy on the local path.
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

    /**
     * Eight-argument overload of getFailedEventCount. Object arguments go as CORBA any values
     * through Util.writeAny, the two Object[] arguments as arrays, and the two longs as 64-bit
     * long longs. They are written in parameter order, which is the order the server reads them.
     */
    public long getFailedEventCount(Object field1, Object field2, Object field3, Object[] field4, Object[] field5, long field6, long field7, Object field8) throws FinderException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                InputStream is = null;
                try {
                    // The operation name lists each parameter's mapped type: java_lang_Object for
                    // Object, org_omg_boxedRMI_java_lang_seq1_Object for Object[] and long_long
                    // for long.
                    OutputStream os = (OutputStream)this._request("getFailedEventCount__java_lang_Object__java_lang_Object__java_lang_Object__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_java_lang_seq1_Object__long_long__long_long__java_lang_Object", true);
                    // writeAny encodes each argument's runtime type along with its value, so
                    // field1 to field3 and field8 can each carry a different type.
                    Util.writeAny(os, field1);
                    Util.writeAny(os, field2);
                    Util.writeAny(os, field3);
                    // cast_array turns the Object[] into the Serializable that write_value needs,
                    // and the Object[] class tells the stream to encode it as an array of Objects.
                    os.write_value(cast_array(field4), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")));
                    os.write_value(cast_array(field5), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")));
                    os.write_longlong(field6);
                    os.write_longlong(field7);
                    // field8 goes last as an any, after the two longs, matching the parameter
                    // order.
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
                    // A remarshal retries by calling this overload again with the same eight
                    // arguments.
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
                        // The copies__ indices follow the array built above: 0 to 2 are field1 to
                        // field3, 3 and 4 are the Object[] arguments and 5 is field8. field6 and
                        // field7 are primitives and go uncopied.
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
    /**
     * Looks for a local servant first, the reverse of most methods here. If _servant_preinvoke
     * returns null, control falls past the if to the end of the loop body and the loop runs again;
     * there is no continue.
     */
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
                    // Both the String argument and the primitive result pass without copying.
                    return((FailedEventManagerEJB)so.servant).getFailedEventCountBySessionId(sessionId);
                }
                catch(java.lang.Throwable t)
                {
                    java.lang.Throwable throwable1 = (java.lang.Throwable)Util.copyObject(t, _orb());
                    if(throwable1 instanceof FinderException)
                        throw (FinderException)throwable1;
                    else
                        throw Util.wrapException(throwable1);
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
                    // is is declared outside the inner try so the finally can release the reply
                    // obtained on either the normal path or the exception path.
                    os = (OutputStream)_request(
                            "getFailedEventCountBySessionId", true);
                    os.write_value(sessionId, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    is = (InputStream)_invoke(os);
                    // read_longlong takes the 64-bit count straight from the reply.
                    return is.read_longlong();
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
                    // continue inside the inner try still runs the outer finally, so this
                    // attempt's reply is released before the next pass.
                    continue;
                }
            }
            catch(SystemException sysex)
            {
                // Maps SystemExceptions from this pass, including those raised inside the
                // ApplicationException handler, since that handler sits within this outer try.
                throw Util.mapSystemException(sysex);
            }
            finally
            {
                _releaseReply(is);
            }
        }
        }
    }

    /**
     * Local-first like getFailedEventCountBySessionId; returns a FailedEventWithParameters for a
     * String ID. It declares Exception, so locally any copied Exception is rethrown unchanged and
     * only an Error is wrapped.
     */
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
                    // The bean's result is copied before it is returned, while the String ID goes
                    // in uncopied.
                    return(FailedEventWithParameters)Util.copyObject(((FailedEventManagerEJB)so.servant).getFailedEventWithParameters(eventId), _orb());
                }
                catch(java.lang.Throwable t)
                {
                    java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(t, _orb());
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

    /**
     * Local-first; returns a List for a Boolean and an int. Remotely the Boolean is written as a
     * value and the int as a 32-bit long; locally the Boolean is copied and the int passed as is.
     */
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
                    java.lang.Boolean recoverableCopy = (java.lang.Boolean)Util.copyObject(recoverable, _orb());
                    int i = numToRetrieve;
                    // The servant's List is copied before it is returned, so the caller holds a
                    // separate collection.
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
                    // The Boolean is written as a value, which lets a null flag be transmitted; a
                    // primitive boolean could not be null.
                    os.write_value(recoverable, class$java$lang$Boolean != null ? class$java$lang$Boolean : (class$java$lang$Boolean = class$("java.lang.Boolean")));
                    // numToRetrieve follows the flag, and the server reads the two arguments in
                    // this order.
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

    /**
     * Local-first. On the local path the String pattern and the int count reach the servant
     * unchanged, and only the returned List and any thrown exception are copied.
     */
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
                    // The pattern goes first as a String value, followed by the int as a 32-bit
                    // long.
                    os.write_value(exceptionPattern, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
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

	/**
	 * No loop: after a RemarshalException, or when no local servant is available, it calls
	 * getFailedEventsByPR again with the same Boolean and page number.
	 */
	public List getFailedEventsByPR(Boolean purged, int pageNumber) throws javax.ejb.FinderException, java.rmi.RemoteException{
		if (!Util.isLocal(this)) {
			List result;
			InputStream in = null;
			try {
				OutputStream out = (OutputStream) _request("getFailedEventsByPR", true);
				out.write_value(purged, (class$java$lang$Boolean == null ? (class$java$lang$Boolean = class$("java.lang.Boolean")) : class$java$lang$Boolean));
				out.write_long(pageNumber);
				in = (InputStream) _invoke(out);
				result = (List) in.read_value((class$java$util$List == null ? (class$java$util$List = class$("java.util.List")) : class$java$util$List));
				return result;
			}
			catch(ApplicationException e ) {
				// Nested try so that SystemExceptions from reading the exception ID or body are
				// mapped here; the outer SystemException catch does not cover code inside this
				// handler.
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
				return getFailedEventsByPR(purged, pageNumber);
			}
			catch(SystemException e) {
				// Maps SystemExceptions from building, sending or reading the reply to
				// RemoteException.
				throw Util.mapSystemException(e);
			}
			finally {
				_releaseReply(in);
			}
		}
		else {
			ServantObject _so = _servant_preinvoke("getFailedEventsByPR", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB == null ? (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")) : class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB));
			if (_so == null) {
				return getFailedEventsByPR(purged, pageNumber);
			}
			Boolean purgedCopy;
			try {
				// The Boolean is copied inside the try, so a copy failure is handled by the same
				// catch as a bean failure.
				purgedCopy = (Boolean ) Util.copyObject(purged, _orb());
				return (List) Util.copyObject(((FailedEventManagerEJB)_so.servant).getFailedEventsByPR(purgedCopy, pageNumber), _orb());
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

	/**
	 * Same shape as getFailedEventsByPR for the getFailedEventsBySF operation: Boolean certSF then
	 * int pageNumber, with recursive retries and a copied result list.
	 */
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

	/**
	 * Same shape as getFailedEventsByPR, but the first argument is a String, which the local path
	 * passes uncopied.
	 */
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

	/**
	 * Same shape as getFailedEventsBySessionId, for getFailedEventsByType: a String type followed
	 * by an int page number.
	 */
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

    /**
     * Returns a List for three Strings and an int. The RemarshalException handler is empty: after
     * it, the finally releases the reply and control reaches the end of the loop body. The request
     * is therefore rebuilt and sent again, as with an explicit continue.
     */
    public java.util.List getFailedEventsForDestination(String busName, String type, String destName, int maxEvents) throws FinderException, RemoteException
    {
        // The outer try around the loop passes every throwable on unchanged through rethrow$.
        try{ while(true) {            if(!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFailedEventsForDestination",true);
                // Strings are written in parameter order busName, type, destName, followed by
                // maxEvents as a 32-bit long; the server reads them in this order.
                _out.write_value(busName,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(type,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(destName,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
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
            	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFailedEventsForDestination",(Class) (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                if(_so == null) continue; 
                try {
	                java.util.List _result = ((com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB)_so.servant).getFailedEventsForDestination(busName,type,destName,maxEvents);
	                // The servant's List is copied before it is returned, giving the caller a
	                // separate collection.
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

    /**
     * Same shape as getFailedEventsForDestination, with two Strings and an int; its empty
     * RemarshalException handler likewise leads back round the loop.
     */
    public java.util.List getFailedEventsForSource(String busName, String type, int maxEvents) throws FinderException, RemoteException
    {
        try{ while(true) {            if(!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFailedEventsForSource",true);
                _out.write_value(busName,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _out.write_value(type,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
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

    /**
     * Same shape as getFailedEventsForDestination, for a time range: fromTime and toTime as Java
     * longs and maxEvents as an int.
     */
    public java.util.List getFailedEventsForTimePeriod(long fromTime, long toTime, int maxEvents) throws FinderException, RemoteException
    {
        try{ while(true) {            if(!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                // Only primitives are written, so the plain portable OutputStream from _request is
                // enough without the 2.3 cast.
                org.omg.CORBA.portable.OutputStream _out = _request("getFailedEventsForTimePeriod",true);
                // Each long goes as a 64-bit long long; maxEvents follows as a 32-bit long.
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
                if(_so == null) continue; 
                try {
	                // Primitive arguments need no copy; only the returned List is copied below.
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

    /**
     * Returns a String message for a String ID. The local path returns the servant's String as is,
     * since strings are immutable, unlike the List lookups, which copy their results.
     */
    public String getFailureMessage(String eventId) throws FinderException, RemoteException
    {
        try{ while(true) {            if(!javax.rmi.CORBA.Util.isLocal(this)) {
            org.omg.CORBA_2_3.portable.InputStream _in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFailureMessage",true);
                _out.write_value(eventId,(Class) (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                // The reply is read as a String value, so a null message arrives as null.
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
	                return _result;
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

	/**
	 * Reads the bean's Handle through _get_handle, the accessor name for EJBObject's handle
	 * property. This method has no rethrow$ wrapper; each throw inside already has a declared or
	 * unchecked type.
	 */
	public javax.ejb.Handle getHandle()
		throws java.rmi.RemoteException
	{
		// Retries after a remarshal request or when no local servant is available
		while(true) {
		if (!Util.isLocal(this)) {
	// This outer try maps SystemExceptions from _request, _invoke or reading to RemoteException.
	// It encloses the inner finally, so the reply is released before the mapping happens.
	try {
			InputStream $in = null;
			try {
				org.omg.CORBA.portable.OutputStream $out =
					_request("_get_handle", true);

				$in = (InputStream)_invoke($out);
				// read_abstract_interface accepts either an object reference or a serialized
				// value, whichever form the server wrote the Handle in.
				javax.ejb.Handle __result=(javax.ejb.Handle)$in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
				return __result;
			} catch(ApplicationException $ex) {
				$in = (InputStream)$ex.getInputStream();
				String $_id = $in.read_string();
				// No bean exceptions are declared, so any ID is reported as UnexpectedException.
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
			ServantObject so = _servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			if(so == null) continue;
			try {
				// The servant's Handle is copied before it is returned, just as a remote caller
				// would receive a copy.
				return (javax.ejb.Handle)
					Util.copyObject(((EJBObject)so.servant).getHandle(), _orb());
			} catch(Throwable ex2) { 
				throw Util.wrapException((Throwable)Util.copyObject(ex2, _orb()));
			} finally {
				_servant_postinvoke(so);
			}
		}
		}
	}

	/**
	 * Reads the primary key through _get_primaryKey. The key is declared as Object, which maps to
	 * a CORBA any, so Util.readAny recovers its type from the reply itself.
	 */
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
				// The key returned by the servant is copied, so the caller gets a separate key
				// object.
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

	/**
	 * Asks whether another EJBObject refers to the same bean. Remotely the argument is written as
	 * an object reference and a boolean is read back; locally it is copied through the ORB before
	 * the servant compares.
	 */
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

								// writeRemoteObject writes the argument as a CORBA object
								// reference rather than as a value, since an EJBObject is a remote
								// object.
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
				javax.ejb.EJBObject objectCopy=(javax.ejb.EJBObject)Util.copyObject(object, _orb());
				return ((EJBObject)so.servant).isIdentical(objectCopy);
			} catch(Throwable ex2) { 
				// No exception beyond RemoteException is declared, so any copied throwable is
				// passed to wrapException.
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
		// queryFailedEvents marshals ten arguments and reads back a List: Object values as anys,
		// Object[] keys as arrays, longs as long longs and ints as longs, all in parameter order.
		// Locally the six reference arguments are copied in one call.
		if (!Util.isLocal(this)) {
	try {
			InputStream $in = null;
			try {
				OutputStream $out =
					(OutputStream)_request("queryFailedEvents", true);

								// eventName, eventType and status go as anys, each carrying its
								// own runtime type.
								Util.writeAny($out,eventName);
								Util.writeAny($out,eventType);
								Util.writeAny($out,status);
					  // startKeys and then stopKeys, each cast to Serializable by cast_array and
					  // typed as Object[].
					  $out.write_value(cast_array(startKeys), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")));
					  $out.write_value(cast_array(stopKeys), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")));
								// startTime and stopTime go as 64-bit long longs, followed by
								// userCriteria as an any.
								$out.write_longlong(startTime);
								$out.write_longlong(stopTime);
								Util.writeAny($out,userCriteria);
								// firstResult and maxResults close the request as 32-bit longs.
								$out.write_long(firstResult);
								$out.write_long(maxResults);
				$in = (InputStream)_invoke($out);
				List __result=(List)$in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
				return __result;
			} catch(ApplicationException $ex) {
				$in = (InputStream)$ex.getInputStream();
				String $_id = $in.read_string();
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
			// Pre-invokes against the FailedEventManagerEJB class, because queryFailedEvents is
			// declared on the bean interface rather than on EJBObject.
			ServantObject so = _servant_preinvoke("queryFailedEvents", class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
			if(so == null) continue;
			try {
				// _arguments indices: 0 is eventName, 1 eventType, 2 status, 3 startKeys, 4
				// stopKeys and 5 userCriteria. startTime, stopTime, firstResult and maxResults are
				// primitives and go to the servant directly.
				Object[] _arguments = Util.copyObjects(new Object[] {eventName,eventType,status,startKeys,stopKeys,userCriteria}, _orb());
Object eventNameCopy=_arguments[0];
Object eventTypeCopy=_arguments[1];
Object statusCopy=_arguments[2];
 Object[] startKeysCopy=(Object[])_arguments[3];
 Object[] stopKeysCopy=(Object[])_arguments[4];
Object userCriteriaCopy=_arguments[5];
				// The servant's List is copied before it is returned.
				return (List)
					Util.copyObject(((FailedEventManagerEJB)so.servant).queryFailedEvents(eventNameCopy, eventTypeCopy, statusCopy, startKeysCopy, stopKeysCopy, startTime, stopTime, userCriteriaCopy, firstResult, maxResults), _orb());
			} catch(Throwable ex2) { 
				// The copy replaces ex2, so both the FinderException test and the wrapping act on
				// the copy rather than on the servant's object.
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

    /**
     * Local-first, for the remove operation inherited from EJBObject. RemoveException, under
     * IDL:javax/ejb/RemoveEx:1.0, is the one declared bean exception, and the local path
     * pre-invokes against the EJBObject class.
     */
    public void remove() throws RemoteException, RemoveException {
        while (true) {
            // Checks the co-located case first; the marshalling path is the else branch.
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("remove", (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject"))));
                // servant not available locally: check again
                if (so == null)
                    continue;

                try {
                    ((EJBObject)so.servant).remove();
                    return;
                } catch (Throwable ex) {
                    ex = (Throwable)Util.copyObject(ex, _orb());
                    if (ex instanceof RemoveException)
                        throw ((RemoveException)ex);

                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(so);
                }
            } else {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // The request carries no arguments; only the operation name is sent.
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("remove", true);
                    // The void reply is not read, so in stays null when the finally runs on
                    // success.
                    _invoke(out);
                    return;
                } catch (ApplicationException ex) {
                    try {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)in.read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
                        throw new UnexpectedException(id);
                    } catch (SystemException ex2) {
                        // Maps SystemExceptions raised while reading the exception from the reply;
                        // the outer SystemException catch does not cover this handler.
                        throw Util.mapSystemException(ex2);
                    }
                } catch (RemarshalException ex) {
                    // Resends from the top of the loop; the finally releases in first.
                    continue;
                } catch (SystemException ex2) {
                    throw Util.mapSystemException(ex2);
                } finally {
                    _releaseReply(in);
                }
            }
        }
    }


    /**
     * Local-first resubmission of a FailedEvent. It is declared to throw Exception, so locally any
     * copied Exception is rethrown as is and only an Error is wrapped.
     */
    public void resubmit(FailedEvent event) throws Exception {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("resubmit__com_ibm_wbiserver_manualrecovery_FailedEvent", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                // servant not available locally: check again
                if (so == null)
                    continue;

                try {
                    // The parameter itself is replaced by its copy. This happens at most once per
                    // call, because after it the try either returns or throws.
                    event = (FailedEvent)Util.copyObject(event, _orb());
                    ((FailedEventManagerEJB)so.servant).resubmit(event);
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
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("resubmit__com_ibm_wbiserver_manualrecovery_FailedEvent", true);
                    // The event is cast to Serializable for write_value and typed as FailedEvent
                    // for the receiver.
                    out.write_value((Serializable) event, (class$com$ibm$wbiserver$manualrecovery$FailedEvent != null ? class$com$ibm$wbiserver$manualrecovery$FailedEvent : (class$com$ibm$wbiserver$manualrecovery$FailedEvent = class$("com.ibm.wbiserver.manualrecovery.FailedEvent"))));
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


    /**
     * Local-first resubmission by String through resubmit__CORBA_WStringValue, the overload name
     * that separates it from resubmit(FailedEvent). The String is passed uncopied on the local
     * path.
     */
    public void resubmit(String s) throws Exception {
        while (true) {
            if (Util.isLocal(this)) {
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


    /**
     * Local-first resubmission of a BPCActivity; the mangled operation name carries the
     * BPCActivity type. Locally the activity is copied, replacing the parameter, before the
     * servant call.
     */
    public void resubmitModified(BPCActivity activity) throws Exception {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject so = _servant_preinvoke("resubmitModified__com_ibm_wbiserver_manualrecovery_BPCActivity", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                // servant not available locally: check again
                if (so == null)
                    continue;

                try {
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

    /**
     * Remote-first, and it ends the loop with break rather than return: after a successful
     * _invoke, control leaves the inner try, runs the finally and reaches break. When
     * _servant_preinvoke returns null, the if is skipped and the loop repeats.
     */
    @Override
    public void resubmitModified(FailedEventWithParameters fep) throws Exception {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("resubmitModified__com_ibm_wbiserver_manualrecovery_FailedEventWithParameters", true);
                        out.write_value((Serializable) fep, (class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters != null ? class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters : (class$com$ibm$wbiserver$manualrecovery$FailedEventWithParameters = class$("com.ibm.wbiserver.manualrecovery.FailedEventWithParameters"))));
                        // The reply of this void operation is not read, so in stays null on
                        // success.
                        this._invoke(out);
                    } catch (ApplicationException exc) {
                        in = (InputStream) exc.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:java/lang/Ex:1.0")) {
                            throw (Exception) in.read_value((class$java$lang$Exception != null ? class$java$lang$Exception : (class$java$lang$Exception = class$("java.lang.Exception"))));
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException exc) {
                        // continue inside the inner try still runs its finally, releasing in
                        // before the next pass.
                        continue;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException exc) {
                    // Also maps SystemExceptions raised inside the ApplicationException handler,
                    // since that handler lies within this outer try.
                    throw Util.mapSystemException(exc);
                }
                // Reached only after _invoke returned normally, since every other path throws or
                // continues.
                break;
            } else {
                ServantObject serv = this._servant_preinvoke("resubmitModified__com_ibm_wbiserver_manualrecovery_FailedEventWithParameters", (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB : (class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB"))));
                if (serv != null) {
                    try {
                        // The parameter object is copied for the servant, leaving the caller's
                        // instance untouched by the bean.
                        FailedEventWithParameters fep2 = (FailedEventWithParameters) Util.copyObject(fep, this._orb());
                        ((FailedEventManagerEJB) serv.servant).resubmitModified(fep2);
                    } catch (Throwable th) {
                        Throwable exc = (Throwable) Util.copyObject(th, this._orb());
                        if (exc instanceof Exception) {
                            throw (Exception) exc;
                        }
                        throw Util.wrapException(exc);
                    } finally {
                        this._servant_postinvoke(serv);
                    }
                    // Leaves the loop after a completed local call; a thrown exception has already
                    // left through the catch.
                    break;
                }
            }
        }
    }

    /**
     * Remote-first like resubmitModified(FailedEventWithParameters), with a String and a Date.
     * Remotely both are written as values, String first; locally they are copied together before
     * the servant call.
     */
    @Override
    public void resubmitModifiedJMS(String string, Date dte) throws Exception {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("resubmitModifiedJMS", true);
                        out.write_value(string, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        // Date is mutable, so it goes as a serialized value, and a null Date can
                        // be sent.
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
                        // copyObjects copies both arguments in one call, so any sharing between
                        // them survives the copy. The String and the Date are then read back by
                        // index.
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

    /**
     * Same shape as resubmitModified(FailedEventWithParameters), against resubmitModifiedResponse,
     * which carries no type suffix since that name has a single signature here.
     */
    @Override
    public void resubmitModifiedResponse(FailedEventWithParameters fep) throws Exception {
        while (true) {
            if (!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        OutputStream out = (OutputStream) this._request("resubmitModifiedResponse", true);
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

    /**
     * Same shape for resubmitResponse with one String. Locally the String is passed uncopied, so
     * only a thrown exception is copied.
     */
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
        // The cast to T is unchecked and erased to Throwable, so it cannot fail at run time. T is
        // inferred as an unchecked type at each call site, which lets checked exceptions pass
        // without a throws clause. Because this method always throws, its RuntimeException return
        // type lets callers write throw rethrow$(...) as a statement that ends the path.
        throw (T) thrown;
    }
}
