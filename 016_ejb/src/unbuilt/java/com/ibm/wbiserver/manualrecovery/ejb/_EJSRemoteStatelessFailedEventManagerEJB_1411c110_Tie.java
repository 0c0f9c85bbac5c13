/*
 * Serves remote IIOP requests for a stateless failed-event manager bean by turning each named
 * operation into a Java call on target and the call's outcome into a reply stream. _invoke picks a
 * private marshal method by operation name. That method reads its arguments from the request in
 * the order the caller wrote them, calls target, and writes either the result or, for the
 * exception type it catches, an exception reply holding a repository id string followed by the
 * exception value. Anything else thrown ends in _invoke, which rethrows CORBA system exceptions
 * and wraps the rest in UnknownException. setTarget must supply the object to call before requests
 * arrive, and the orb field is set only when _set_delegate receives a non-null delegate. Value
 * classes needed for marshalling are loaded on first use and kept in static fields shared by all
 * instances.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Implements javax.rmi.CORBA.Tie, the server-side link between an RMI-IIOP remote object and the
 * ORB. As an ObjectImpl it reports its type ids through _ids and reaches the ORB through a
 * delegate.
 */
public class _EJSRemoteStatelessFailedEventManagerEJB_1411c110_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
  {

    /**
     * The object every marshal method calls. It stays null until setTarget runs, so a request
     * arriving before then fails with a NullPointerException, which _invoke turns into
     * UnknownException.
     */
    private EJSRemoteStatelessFailedEventManagerEJB_1411c110 target = null;

    /**
     * Cached ORB, set from _orb() when _set_delegate gets a non-null delegate and cleared when it
     * gets null; deactivate treats a non-null value as the sign that the tie is still connected.
     */
    private ORB orb = null;

    /**
     * Repository ids returned by _ids, naming the interfaces this object answers for, with the
     * FailedEventManagerEJB interface first; editing these changes the types the object says it
     * supports.
     */
    private static final String[] _type_ids = 
    {
        "RMI:com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000","RMI:com.ibm.websphere.csi.CSIServant:0000000000000000","RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

//-- Marshal methods --------------------------------------------------------------------------
    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // EJB-level operations such as this one call through EJSWrapper rather than the bean
      // interface, so target must also be an EJSWrapper; otherwise the cast throws
      // ClassCastException, which _invoke reports as UnknownException.
      javax.ejb.EJBHome result = ((com.ibm.ejs.container.EJSWrapper)target).getEJBHome();
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      // writeRemoteObject sends the home as an object reference rather than a copy, so the client
      // receives something it can call.
      Util.writeRemoteObject(out, result);
      return out;
    }


    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Like _get_EJBHome, this has no catch block: any exception from getHandle goes straight to
      // _invoke.
      javax.ejb.Handle result = ((com.ibm.ejs.container.EJSWrapper)target).getHandle();
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      // Handle is written with writeAbstractObject because its declared type is an interface; the
      // stream writes either a reference or a value, whichever the runtime object turns out to be.
      Util.writeAbstractObject(out, result);
      return out;
    }


    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // The primary key is declared as Object, so its concrete type is not known until run time.
      java.lang.Object result = ((com.ibm.ejs.container.EJSWrapper)target).getPrimaryKey();
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      // Written as a CORBA any, which carries its own type description so the reader can rebuild
      // the value without knowing its class in advance.
      Util.writeAny(out, result);
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getEventDetailForBPC__com_ibm_wbiserver_manualrecovery_FailedEvent(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Reads one FailedEvent value; the class is looked up by name only on first use and then
      // kept in failedEventClass, so later requests skip the lookup.
      com.ibm.wbiserver.manualrecovery.FailedEvent p0 = (com.ibm.wbiserver.manualrecovery.FailedEvent)in.read_value(failedEventClass != null ? failedEventClass : ( failedEventClass = classForName("com.ibm.wbiserver.manualrecovery.FailedEvent")));
      com.ibm.wbiserver.manualrecovery.BPCEvent result = null;
      try {
         result = target.getEventDetailForBPC(p0);
      } catch(Exception e) {
         // Catching Exception here also catches runtime exceptions from the bean, so those return
         // as an exception reply with this id instead of reaching _invoke and becoming
         // UnknownException.
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         // The id string must come before the exception value; together they form the body of the
         // exception reply, and the reader has to take them in the same order.
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      // The normal reply is created only after the call succeeds; once an exception reply has been
      // returned this part never runs.
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      // The cast lets the result go through write_value, whose value parameter is Serializable; an
      // object that does not implement Serializable makes the cast throw ClassCastException,
      // reported by _invoke as UnknownException.
      out.write_value((java.io.Serializable)result,bpcEventClass != null ? bpcEventClass : ( bpcEventClass = classForName("com.ibm.wbiserver.manualrecovery.BPCEvent")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getEventDetailForBPC__CORBA_WStringValue(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Overload taking a String rather than a FailedEvent; both share the Java name
      // getEventDetailForBPC, so the caller selects this one by the __CORBA_WStringValue suffix on
      // the operation name.
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      com.ibm.wbiserver.manualrecovery.BPCEvent result = null;
      try {
         // Java overload resolution picks the String form of getEventDetailForBPC from p0's static
         // type, matching the operation name that routed the request here.
         result = target.getEventDetailForBPC(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,bpcEventClass != null ? bpcEventClass : ( bpcEventClass = classForName("com.ibm.wbiserver.manualrecovery.BPCEvent")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream queryFailedEvents(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Arguments arrive in exactly this order: three anys, two Object arrays, two 64-bit longs,
      // one any, then two 32-bit ints; reading any one out of order shifts every later value and
      // corrupts the call.
      java.lang.Object p0 = Util.readAny(in);
      java.lang.Object p1 = Util.readAny(in);
      java.lang.Object p2 = Util.readAny(in);
      // Object arrays are read as boxed value sequences; objectArrayClass is shared with the
      // eight-argument getFailedEventCount, which reads the same leading arguments.
      java.lang.Object[] p3 = (java.lang.Object[])in.read_value(objectArrayClass != null ? objectArrayClass : ( objectArrayClass = classForName("[Ljava.lang.Object;")));
      java.lang.Object[] p4 = (java.lang.Object[])in.read_value(objectArrayClass != null ? objectArrayClass : ( objectArrayClass = classForName("[Ljava.lang.Object;")));
      // CORBA long long maps to Java long, while read_long further down gives the 32-bit CORBA
      // long that matches Java int.
      long p5 = (long)in.read_longlong();
      long p6 = (long)in.read_longlong();
      java.lang.Object p7 = Util.readAny(in);
      // firstResult and maxResults are passed straight through with no range check here, so
      // negative or zero values reach the bean unchanged.
      int firstResult = (int)in.read_long();
      int maxResults = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.queryFailedEvents(p0,p1,p2,p3,p4,p5,p6,p7,firstResult,maxResults);
      } catch(FinderException e) {
         // Only FinderException is caught in this and the other methods that catch it; any other
         // exception from the bean, runtime ones included, leaves the method and is wrapped by
         // _invoke in UnknownException.
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      // The List is sent as a value of declared type List, so its elements travel with it rather
      // than as references.
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getAllEvents(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Takes no arguments, so nothing is read from in before the call and the request body is
      // ignored.
      java.util.List result = null;
      try {
         result = target.getAllEvents();
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getEventDetailForBFMHLD(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // BFMHoldQueueEvent is both the argument and the result type, so the class loaded here is
      // reused when the reply is written.
      final com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent p0 = (com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent)in.read_value(bfmHoldQueueEventClass != null ? bfmHoldQueueEventClass : ( bfmHoldQueueEventClass = classForName("com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent")));
      com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent result = null;
      try {
         result = target.getEventDetailForBFMHLD(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,bfmHoldQueueEventClass != null ? bfmHoldQueueEventClass : ( bfmHoldQueueEventClass = classForName("com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventsByPR(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // The Boolean is read as a boxed value, so a null sent by the caller arrives as null here,
      // unlike the int that follows.
      final java.lang.Boolean p0 = (java.lang.Boolean)in.read_value(booleanClass != null ? booleanClass : ( booleanClass = classForName("java.lang.Boolean")));
      // Must be read after the Boolean, since that is the order the caller writes them; CORBA long
      // is 32 bits and maps to Java int.
      final int p1 = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.getFailedEventsByPR(p0,p1);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream resubmit__CORBA_WStringValue(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Overload of resubmit chosen by the __CORBA_WStringValue suffix; the FailedEvent form
      // arrives as resubmit__com_ibm_wbiserver_manualrecovery_FailedEvent.
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      try {
         target.resubmit(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      // With a void target method, an empty normal reply is what tells the caller the call
      // finished without an exception.
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream deleteJMSEvent(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // One String in, empty reply out on success, and an Exception-typed exception reply for any
      // exception, including runtime ones.
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      try {
         target.deleteJMSEvent(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream deleteMQEvent(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Same handling as deleteJMSEvent; only the target method differs.
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      try {
         target.deleteMQEvent(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream deleteBPCEvent(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Unlike deleteJMSEvent and deleteMQEvent, which take a String, this delete reads a whole
      // FailedEvent value.
      com.ibm.wbiserver.manualrecovery.FailedEvent p0 = (com.ibm.wbiserver.manualrecovery.FailedEvent)in.read_value(failedEventClass != null ? failedEventClass : ( failedEventClass = classForName("com.ibm.wbiserver.manualrecovery.FailedEvent")));
      try {
         target.deleteBPCEvent(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream resubmitModifiedResponse(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // resubmitModifiedResponse and the FailedEventWithParameters form of resubmitModified read
      // the same value type and share failedEventWithParametersClass.
      com.ibm.wbiserver.manualrecovery.FailedEventWithParameters p0 = (com.ibm.wbiserver.manualrecovery.FailedEventWithParameters)in.read_value(failedEventWithParametersClass != null ? failedEventWithParametersClass : ( failedEventWithParametersClass = classForName("com.ibm.wbiserver.manualrecovery.FailedEventWithParameters")));
      try {
         target.resubmitModifiedResponse(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventsByES(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // getFailedEventsByES, ByPR and BySF read the same Boolean-then-int pair and differ only in
      // the target method called.
      final java.lang.Boolean p0 = (java.lang.Boolean)in.read_value(booleanClass != null ? booleanClass : ( booleanClass = classForName("java.lang.Boolean")));
      final int p1 = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.getFailedEventsByES(p0,p1);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream createFailedEvent(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // FailedEventDetail comes from the impl package; createBindingTypeFailedEvent reads the same
      // type and shares failedEventDetailClass.
      com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail p0 = (com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail)in.read_value(failedEventDetailClass != null ? failedEventDetailClass : ( failedEventDetailClass = classForName("com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail")));
      try {
         target.createFailedEvent(p0);
      } catch(CreateException e) {
         // CreateException is the only exception turned into an exception reply here; its id
         // differs from the FinderException and Exception ids used elsewhere, so the id written
         // names which exception type follows.
         String id = "IDL:javax/ejb/CreateEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, createExceptionClass != null ? createExceptionClass : ( createExceptionClass = classForName("javax.ejb.CreateException")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    /**
     * Eight-argument overload of getFailedEventCount; its operation name spells out every
     * parameter type so it cannot be confused with getFailedEventCount__, the no-argument form.
     */
    private org.omg.CORBA.portable.OutputStream getFailedEventCount__java_lang_Object__java_lang_Object__java_lang_Object__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_java_lang_seq1_Object__long_long__long_long__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Reads the same eight arguments as queryFailedEvents, in the same order, but without the
      // trailing firstResult and maxResults.
      java.lang.Object p0 = Util.readAny(in);
      java.lang.Object p1 = Util.readAny(in);
      java.lang.Object p2 = Util.readAny(in);
      java.lang.Object[] p3 = (java.lang.Object[])in.read_value(objectArrayClass != null ? objectArrayClass : ( objectArrayClass = classForName("[Ljava.lang.Object;")));
      java.lang.Object[] p4 = (java.lang.Object[])in.read_value(objectArrayClass != null ? objectArrayClass : ( objectArrayClass = classForName("[Ljava.lang.Object;")));
      long p5 = (long)in.read_longlong();
      long p6 = (long)in.read_longlong();
      java.lang.Object p7 = Util.readAny(in);
      // Starts at 0 but is written only after a successful call, so on failure the caller never
      // sees this 0.
      long result = 0;
      try {
         result = target.getFailedEventCount(p0,p1,p2,p3,p4,p5,p6,p7);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      // A primitive long is written directly as a CORBA long long with no value header, so the
      // base OutputStream from createReply is enough and no CORBA 2.3 cast is needed.
      out.write_longlong(result);
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventBOTypeNames(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // The int read here is passed through unchanged; the reply carries a String array.
      int p0 = (int)in.read_long();
      java.lang.String[] result = null;
      try {
         result = target.getFailedEventBOTypeNames(p0);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      // cast_array only changes the static type so the String[] fits write_value's Serializable
      // parameter; stringArrayClass still gives the declared type for the stream.
      out.write_value(cast_array(result),stringArrayClass != null ? stringArrayClass : ( stringArrayClass = classForName("[Ljava.lang.String;")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventsByType(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // A String followed by an int, the same layout as getFailedEventsByException and
      // getFailedEventsBySessionId.
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      int p1 = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.getFailedEventsByType(p0,p1);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventsForSource(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Two Strings then an int; every String read in this class shares stringClass, so one lookup
      // serves them all.
      final java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      final java.lang.String p1 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      final int p2 = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.getFailedEventsForSource(p0,p1,p2);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventsForTimePeriod(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // The two 64-bit values come first; nothing here checks that p0 is not after p1, so an
      // inverted or empty period is left to the bean.
      final long p0 = (long)in.read_longlong();
      final long p1 = (long)in.read_longlong();
      final int p2 = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.getFailedEventsForTimePeriod(p0,p1,p2);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream delete(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // delete reads a String id, unlike remove, which takes nothing and calls remove on the
      // EJSWrapper.
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      try {
         target.delete(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream resubmit__com_ibm_wbiserver_manualrecovery_FailedEvent(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // FailedEvent form of resubmit; failedEventClass is shared with getEventDetailForBPC and
      // deleteBPCEvent.
      com.ibm.wbiserver.manualrecovery.FailedEvent p0 = (com.ibm.wbiserver.manualrecovery.FailedEvent)in.read_value(failedEventClass != null ? failedEventClass : ( failedEventClass = classForName("com.ibm.wbiserver.manualrecovery.FailedEvent")));
      try {
         target.resubmit(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // remove has no arguments and no result, and is reached through the EJSWrapper cast like the
      // other EJB-level operations.
      try {
         ((com.ibm.ejs.container.EJSWrapper)target).remove();
      } catch(RemoveException e) {
         // RemoveException gets its own id and value class; any other exception from remove goes
         // to _invoke.
         String id = "IDL:javax/ejb/RemoveEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, removeExceptionClass != null ? removeExceptionClass : ( removeExceptionClass = classForName("javax.ejb.RemoveException")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventsByException(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Same String-then-int layout as getFailedEventsByType; both are read before the bean is
      // called.
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      final int p1 = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.getFailedEventsByException(p0,p1);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream resubmitModified__com_ibm_wbiserver_manualrecovery_BPCActivity(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // BPCActivity form of resubmitModified, selected by its operation name; bpcActivityClass is
      // used only here.
      com.ibm.wbiserver.manualrecovery.BPCActivity p0 = (com.ibm.wbiserver.manualrecovery.BPCActivity)in.read_value(bpcActivityClass != null ? bpcActivityClass : ( bpcActivityClass = classForName("com.ibm.wbiserver.manualrecovery.BPCActivity")));
      try {
         target.resubmitModified(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream resubmitModified__com_ibm_wbiserver_manualrecovery_FailedEventWithParameters(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Java overload resolution picks resubmitModified(FailedEventWithParameters) from p0's
      // static type, matching the operation name that routed the request here.
      com.ibm.wbiserver.manualrecovery.FailedEventWithParameters p0 = (com.ibm.wbiserver.manualrecovery.FailedEventWithParameters)in.read_value(failedEventWithParametersClass != null ? failedEventWithParametersClass : ( failedEventWithParametersClass = classForName("com.ibm.wbiserver.manualrecovery.FailedEventWithParameters")));
      try {
         target.resubmitModified(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventsBySF(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      final java.lang.Boolean p0 = (java.lang.Boolean)in.read_value(booleanClass != null ? booleanClass : ( booleanClass = classForName("java.lang.Boolean")));
      final int p1 = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.getFailedEventsBySF(p0,p1);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getAllFailedEvents(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // The only argument is an int, read as a 32-bit CORBA long.
      int p0 = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.getAllFailedEvents(p0);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getEventDetailForSCA(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // getEventDetailForSCA, ForMQ and ForJMS each read one String and differ only in the target
      // method and the result class written back.
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      com.ibm.wbiserver.manualrecovery.SCAEvent result = null;
      try {
         result = target.getEventDetailForSCA(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,scaEventClass != null ? scaEventClass : ( scaEventClass = classForName("com.ibm.wbiserver.manualrecovery.SCAEvent")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getEventDetailForMQ(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      com.ibm.wbiserver.manualrecovery.MQEvent result = null;
      try {
         result = target.getEventDetailForMQ(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,mqEventClass != null ? mqEventClass : ( mqEventClass = classForName("com.ibm.wbiserver.manualrecovery.MQEvent")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventsBySessionId(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      final int p1 = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.getFailedEventsBySessionId(p0,p1);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getEventType(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      java.lang.String result = null;
      try {
         result = target.getEventType(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      // The result is a String, already Serializable, so it needs no cast; stringClass gives its
      // declared type.
      out.write_value(result,stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventCountBySessionId(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Like the other count methods, the result goes back as a 64-bit long, not as a value.
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      long result = 0;
      try {
         result = target.getFailedEventCountBySessionId(p0);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      out.write_longlong(result);
      return out;
    }


    private org.omg.CORBA.portable.OutputStream resubmitModifiedJMS(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      // Date is a value type, so it is read with read_value after the String, and a null Date from
      // the caller arrives as null.
      java.util.Date p1 = (java.util.Date)in.read_value(dateClass != null ? dateClass : ( dateClass = classForName("java.util.Date")));
      try {
         target.resubmitModifiedJMS(p0,p1);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream createBindingTypeFailedEvent(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Same argument handling as createFailedEvent; only the target method differs.
      com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail p0 = (com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail)in.read_value(failedEventDetailClass != null ? failedEventDetailClass : ( failedEventDetailClass = classForName("com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail")));
      try {
         target.createBindingTypeFailedEvent(p0);
      } catch(CreateException e) {
         String id = "IDL:javax/ejb/CreateEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, createExceptionClass != null ? createExceptionClass : ( createExceptionClass = classForName("javax.ejb.CreateException")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream resubmitResponse(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      try {
         target.resubmitResponse(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventCount__(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // No-argument count; the empty suffix in getFailedEventCount__ is how the caller selects it
      // over the eight-argument overload.
      long result = 0;
      try {
         result = target.getFailedEventCount();
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      out.write_longlong(result);
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getEventDetailForJMS(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      com.ibm.wbiserver.manualrecovery.JMSEvent result = null;
      try {
         result = target.getEventDetailForJMS(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,jmsEventClass != null ? jmsEventClass : ( jmsEventClass = classForName("com.ibm.wbiserver.manualrecovery.JMSEvent")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventWithParameters(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // FailedEventWithParameters is written back using the same class object that the resubmit
      // methods use for their argument.
      java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      com.ibm.wbiserver.manualrecovery.FailedEventWithParameters result = null;
      try {
         result = target.getFailedEventWithParameters(p0);
      } catch(Exception e) {
         String id = "IDL:java/lang/Ex:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, exceptionClass != null ? exceptionClass : ( exceptionClass = classForName("java.lang.Exception")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,failedEventWithParametersClass != null ? failedEventWithParametersClass : ( failedEventWithParametersClass = classForName("com.ibm.wbiserver.manualrecovery.FailedEventWithParameters")));
      return out;
    }


    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // The argument is an object reference, read with read_Object and ejbObjectClass, rather than
      // a value.
      javax.ejb.EJBObject p0 = (javax.ejb.EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : ( ejbObjectClass = classForName("javax.ejb.EJBObject")));
      // No catch block here: any exception goes to _invoke, and the boolean result is written as a
      // plain CORBA boolean.
      boolean result = ((com.ibm.ejs.container.EJSWrapper)target).isIdentical(p0);
      org.omg.CORBA.portable.OutputStream out = rh.createReply();
      out.write_boolean(result);
      return out;
    }


    private org.omg.CORBA.portable.OutputStream getFailedEventsForDestination(org.omg.CORBA_2_3.portable.InputStream in,ResponseHandler rh) throws Throwable
    {
      // Three Strings and then an int, the longest String list among these finders; the order must
      // match the caller's.
      final java.lang.String p0 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      final java.lang.String p1 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      final java.lang.String p2 = (java.lang.String)in.read_value(stringClass != null ? stringClass : ( stringClass = classForName("java.lang.String")));
      final int p3 = (int)in.read_long();
      java.util.List result = null;
      try {
         result = target.getFailedEventsForDestination(p0,p1,p2,p3);
      } catch(FinderException e) {
         String id = "IDL:javax/ejb/FinderEx:1.0";
         org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
         _out.write_string(id);
         _out.write_value(e, finderExceptionClass != null ? finderExceptionClass : ( finderExceptionClass = classForName("javax.ejb.FinderException")));
         return _out;
      }
      org.omg.CORBA_2_3.portable.OutputStream out =
      (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
      out.write_value((java.io.Serializable)result,listClass != null ? listClass : ( listClass = classForName("java.util.List")));
      return out;
    }


//-- end of Marshal methods --------------------------------------------------------------------------

    // Casts an array to Serializable so it can be passed to write_value
    //-------------------------------------------------------------------------
    private java.io.Serializable cast_array(Object obj){
       return (java.io.Serializable)obj;
    }

    // Loads a class by name; a missing class is rethrown as NoClassDefFoundError
    static Class classForName( String className ) {
	    try { 
			// Class.forName with one argument resolves the name through the class loader of this
			// class.
			return Class.forName( className  );
	    } catch( ClassNotFoundException ex ){
			// NoClassDefFoundError is unchecked, so the lazy field initialisers need no throws
			// clause; inside _invoke it is caught as Throwable and becomes UnknownException.
			throw new NoClassDefFoundError( ex.getMessage() );
	    }
    }

    // Cached class objects used for marshalling
    //-------------------------------------------------
    static java.lang.Class removeExceptionClass;
    /**
     * Each field starts null and is filled by the first marshal method that needs it, through
     * field != null ? field : (field = classForName(...)); concurrent first uses may both load the
     * class, each storing the class found for the same name.
     */
    static java.lang.Class ejbObjectClass;
    static java.lang.Class finderExceptionClass;
    static java.lang.Class listClass;
    static java.lang.Class stringClass;
    static java.lang.Class objectArrayClass;
    static java.lang.Class stringArrayClass;
    static java.lang.Class exceptionClass;
    static java.lang.Class failedEventClass;
    static java.lang.Class failedEventWithParametersClass;
    static java.lang.Class failedEventDetailClass;
    static java.lang.Class createExceptionClass;
    static java.lang.Class booleanClass;
    static java.lang.Class bpcEventClass;
    static java.lang.Class jmsEventClass;
    static java.lang.Class mqEventClass;
    static java.lang.Class bpcActivityClass;    
    static java.lang.Class dateClass;
    static java.lang.Class scaEventClass;
    static java.lang.Class bfmHoldQueueEventClass;

    

  //------------------------------------------------------------------------------
    // Method: _invoke
    //------------------------------------------------------------------------------
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input,  ResponseHandler rh)  throws org.omg.CORBA.SystemException {

	// Every failure passes through the two catch clauses below, so callers of _invoke only ever
	// see SystemException subclasses.
	try {
            // The cast to the CORBA 2.3 InputStream is needed because the marshal methods use
            // read_value, which the base InputStream lacks; any other stream type fails the cast
            // and ends as UnknownException.
            InputStream in = (InputStream)input;
            // Dispatch on the operation name's hash; a hash match with a different name falls through to BAD_OPERATION
            switch(method.hashCode()) {
            // No case ends in return or break after a failed equals, so control drops into the
            // next case's test; equal strings have equal hashes, so none of those later names can
            // match either.
            case -2008917807:
                if (method.equals("getFailedEventsForDestination")) {
                    return getFailedEventsForDestination(in, rh);
                }
            case -1843095572:
                if (method.equals("getFailedEventsByException")) {
                    return getFailedEventsByException(in, rh);
                }
            case -1790584508:
                if (method.equals("getEventDetailForBPC__CORBA_WStringValue")) {
                    return getEventDetailForBPC__CORBA_WStringValue(in, rh);
                }
            case -1778631346:
                if (method.equals("resubmit__CORBA_WStringValue")) {
                    return resubmit__CORBA_WStringValue(in, rh);
                }
            case -1550521068:
                if (method.equals("_get_EJBHome")) {
                    return _get_EJBHome(in, rh);
                }
            case -1458455765:
                if (method.equals("resubmit__com_ibm_wbiserver_manualrecovery_FailedEvent")) {
                    return resubmit__com_ibm_wbiserver_manualrecovery_FailedEvent(in, rh);
                }
            case -1335458389:
                if (method.equals("delete")) {
                    return delete(in, rh);
                }
            case -1238030984:
                if (method.equals("getFailedEventsForSource")) {
                    return getFailedEventsForSource(in, rh);
                }
            case -1195675708:
                if (method.equals("resubmitModified__com_ibm_wbiserver_manualrecovery_FailedEventWithParameters")) {
                    return resubmitModified__com_ibm_wbiserver_manualrecovery_FailedEventWithParameters(in, rh);
                }
            case -1136268399:
                if (method.equals("getFailedEventsByES")) {
                    return getFailedEventsByES(in, rh);
                }
            case -1136268059:
                if (method.equals("getFailedEventsByPR")) {
                    return getFailedEventsByPR(in, rh);
                }
            case -1136267978:
                if (method.equals("getFailedEventsBySF")) {
                    return getFailedEventsBySF(in, rh);
                }
            case -1031751299:
                if (method.equals("getFailedEventsByType")) {
                    return getFailedEventsByType(in, rh);
                }
            case -1011244123:
                if (method.equals("_get_primaryKey")) {
                    return _get_primaryKey(in, rh);
                }
            case -963482436:
                if (method.equals("getEventDetailForJMS")) {
                    return getEventDetailForJMS(in, rh);
                }
            case -963474115:
                if (method.equals("getEventDetailForSCA")) {
                    return getEventDetailForSCA(in, rh);
                }
            case -952503398:
                if (method.equals("createBindingTypeFailedEvent")) {
                    return createBindingTypeFailedEvent(in, rh);
                }
            case -934610812:
                if (method.equals("remove")) {
                    return remove(in, rh);
                }
            case -840418460:
                if (method.equals("getAllEvents")) {
                    return getAllEvents(in, rh);
                }
            case -668618847:
                if (method.equals("getEventDetailForBPC__com_ibm_wbiserver_manualrecovery_FailedEvent")) {
                    return getEventDetailForBPC__com_ibm_wbiserver_manualrecovery_FailedEvent(in, rh);
                }
            case -581697378:
                if (method.equals("queryFailedEvents")) {
                    return queryFailedEvents(in, rh);
                }
            case -533162245:
                if (method.equals("resubmitModified__com_ibm_wbiserver_manualrecovery_BPCActivity")) {
                    return resubmitModified__com_ibm_wbiserver_manualrecovery_BPCActivity(in, rh);
                }
            case -74416693:
                if (method.equals("getEventDetailForBFMHLD")) {
                    return getEventDetailForBFMHLD(in, rh);
                }
            case -66579216:
                if (method.equals("getFailedEventCount__java_lang_Object__java_lang_Object__java_lang_Object__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_java_lang_seq1_Object__long_long__long_long__java_lang_Object")) {
                    return getFailedEventCount__java_lang_Object__java_lang_Object__java_lang_Object__org_omg_boxedRMI_java_lang_seq1_Object__org_omg_boxedRMI_java_lang_seq1_Object__long_long__long_long__java_lang_Object(in, rh);
                }
            case 21826110:
                if (method.equals("getEventType")) {
                    return getEventType(in, rh);
                }
            case 63189941:
                if (method.equals("deleteJMSEvent")) {
                    return deleteJMSEvent(in, rh);
                }
            case 119396716:
                if (method.equals("resubmitResponse")) {
                    return resubmitResponse(in, rh);
                }
            case 135181131:
                if (method.equals("deleteMQEvent")) {
                    return deleteMQEvent(in, rh);
                }
            case 246014680:
                if (method.equals("getEventDetailForMQ")) {
                    return getEventDetailForMQ(in, rh);
                }
            case 259222987:
                if (method.equals("getFailedEventsForTimePeriod")) {
                    return getFailedEventsForTimePeriod(in, rh);
                }
            case 603131912:
                if (method.equals("getFailedEventCount__")) {
                    return getFailedEventCount__(in, rh);
                }
            case 1051041367:
                if (method.equals("getFailedEventWithParameters")) {
                    return getFailedEventWithParameters(in, rh);
                }
            case 1070118337:
                if (method.equals("getAllFailedEvents")) {
                    return getAllFailedEvents(in, rh);
                }
            case 1084218817:
                if (method.equals("createFailedEvent")) {
                    return createFailedEvent(in, rh);
                }
            case 1174792410:
                if (method.equals("getFailedEventBOTypeNames")) {
                    return getFailedEventBOTypeNames(in, rh);
                }
            case 1210053776:
                if (method.equals("deleteBPCEvent")) {
                    return deleteBPCEvent(in, rh);
                }
            case 1264756395:
                if (method.equals("isIdentical")) {
                    return isIdentical(in, rh);
                }
            case 1405815893:
                if (method.equals("resubmitModifiedResponse")) {
                    return resubmitModifiedResponse(in, rh);
                }
            case 1578042862:
                if (method.equals("getFailedEventsBySessionId")) {
                    return getFailedEventsBySessionId(in, rh);
                }
            case 1617945340:
                if (method.equals("resubmitModifiedJMS")) {
                    return resubmitModifiedJMS(in, rh);
                }
            case 1677988978:
                if (method.equals("getFailedEventCountBySessionId")) {
                    return getFailedEventCountBySessionId(in, rh);
                }
            case 1944413392:
                if (method.equals("_get_handle")) {
                    return _get_handle(in, rh);
                }
                // Only the last case has a break; the earlier ones reach it by falling through.
                break;
            default:
                break;
            }

            // Reached for unknown operation names; BAD_OPERATION is itself a SystemException, so
            // the catch below rethrows it unchanged instead of wrapping it.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Exceptions a marshal method does not turn into an exception reply, Errors included,
            // end here, with the original Throwable kept inside the UnknownException.
            throw new UnknownException(ex);
        }
      }

    /**
     * No-argument constructor; the tie cannot serve requests until setTarget supplies target and a
     * delegate is installed.
     */
    public _EJSRemoteStatelessFailedEventManagerEJB_1411c110_Tie () {
    }

    //------------------------------------------------------------------------------
    // Method:  set_delegate
    //------------------------------------------------------------------------------
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        // The superclass stores the delegate first, so the _orb() call below reads the ORB from
        // the new delegate.
        super._set_delegate(delegate);
        // A null delegate means the tie is detached, so the cached ORB is dropped too; calling
        // _orb() then would throw BAD_OPERATION.
        if (delegate != null) 
            orb = _orb();
        else
            orb = null;
    }

    //------------------------------------------------------------------------------
    // Method:  thisObject
    //------------------------------------------------------------------------------
    public org.omg.CORBA.Object thisObject() {
        // The tie is itself the CORBA object, so it returns itself rather than a separate servant.
        return this;
    }

    //------------------------------------------------------------------------------
    // Method:  deactivate
    //------------------------------------------------------------------------------
    public void deactivate() {
        // orb is null when no delegate was ever set or after an earlier deactivate, so repeat
        // calls do nothing.
        if (orb != null) {
            orb.disconnect(this);
            // Clearing the delegate also resets orb to null through _set_delegate, which is what
            // makes a second deactivate a no-op.
            _set_delegate(null);
        }
    }

    //------------------------------------------------------------------------------
    // Method:  getTarget
    //------------------------------------------------------------------------------
    public java.rmi.Remote getTarget() {
        // Returns the object given to setTarget, or null before that.
        return target;
    }

    //------------------------------------------------------------------------------
    // Method:  setTarget
    //------------------------------------------------------------------------------
    public void setTarget(java.rmi.Remote target) {
        // The cast requires the bean's wrapper type, so a Remote of any other type throws
        // ClassCastException here, at setup rather than on the first request.
        this.target = (EJSRemoteStatelessFailedEventManagerEJB_1411c110) target;
    }

    //------------------------------------------------------------------------------
    // Method:  orb
    //------------------------------------------------------------------------------
    public org.omg.CORBA.ORB orb() {
        // Unlike the orb field, this asks the delegate on every call and throws BAD_OPERATION when
        // no delegate is set.
        return _orb();
    }

    //------------------------------------------------------------------------------
    // Method:  orb
    //------------------------------------------------------------------------------
    public void orb(org.omg.CORBA.ORB orb) {
        // Only connects; the orb field is filled through _set_delegate when a delegate is
        // installed, not here.
        orb.connect(this);
    }
    
  //------------------------------------------------------------------------------
    // Method:  _ids
    //------------------------------------------------------------------------------
    public String[] _ids() 
    { 
      // Returns the shared static array itself, so callers must not modify it; any change would
      // affect every instance.
      return _type_ids; 
    }
  }
