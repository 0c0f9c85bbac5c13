package com.ibm.wbiserver.manualrecovery.ejb;
import com.ibm.wbiserver.manualrecovery.BPCEvent;
import com.ibm.wbiserver.manualrecovery.JMSEvent;
import com.ibm.wbiserver.manualrecovery.MQEvent;
import com.ibm.wbiserver.manualrecovery.SCAEvent;

/**
 * Client-side RMI-IIOP stub for FailedEventManagerEJB. Each method sends the call over the ORB
 * when the target is remote, or calls the servant directly when it lives in this process.
 */
public class _FailedEventManagerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB {
    /**
     * Class objects are looked up on first use and cached in these static fields. Each is filled
     * only by the conditional expressions at its call sites.
     */
    static Class class$java$lang$String = null;
    static Class class$java$lang$Exception = null;

    static Class class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB = null;
    static Class class$com$ibm$wbiserver$manualrecovery$BPCEvent = null;
    static Class class$com$ibm$wbiserver$manualrecovery$JMSEvent = null;
    static Class class$com$ibm$wbiserver$manualrecovery$MQEvent = null;
    static Class class$com$ibm$wbiserver$manualrecovery$SCAEvent = null;
    
    /**
     * Returns the BPC event detail for eventId. The other three methods follow the same remote and
     * local paths; only the operation name and result type differ.
     */
    public BPCEvent getEventDetailForBPC(String eventId) throws Exception {
        // The loop has no retry limit. A remarshal request or a refused local call starts over,
        // and isLocal is checked again each time, so a retry can switch paths.
        while (true) { if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            // The remote side dispatches on this operation string, so it must stay exactly as it
            // is. The second argument asks for a reply.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getEventDetailForBPC__CORBA_WStringValue",true);
                    _out.write_value(
        eventId, 
        (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
            com.ibm.wbiserver.manualrecovery.BPCEvent _result = (com.ibm.wbiserver.manualrecovery.BPCEvent)_in.read_value(class$com$ibm$wbiserver$manualrecovery$BPCEvent != null ? class$com$ibm$wbiserver$manualrecovery$BPCEvent :(class$com$ibm$wbiserver$manualrecovery$BPCEvent =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.BPCEvent")));
            return _result;
        } catch(org.omg.CORBA.portable.ApplicationException _ex0) {
        try {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex0.getInputStream();
            String _ex_id = _in.read_string();
            // Only this repository id is unmarshalled into a java.lang.Exception for the caller.
            // Any other id surfaces as an UnexpectedException that carries the id.
            if (_ex_id.equals("IDL:java/lang/Ex:1.0")) {
                throw (java.lang.Exception)_in.read_value((class$java$lang$Exception == null ? (class$java$lang$Exception = class$("java.lang.Exception")) : class$java$lang$Exception));
            } else {
                throw new java.rmi.UnexpectedException(_ex_id);
            }
        } catch(org.omg.CORBA.SystemException _ex3) {
            // A system exception raised while reading the reply is mapped to its RMI form, just
            // like one raised by the call itself.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex3);
        }
        } catch(org.omg.CORBA.portable.RemarshalException _ex1) {
        // Per the CORBA portable stub contract, this means the ORB wants the request sent again,
        // so the whole call is rebuilt.
        continue;
        } catch(org.omg.CORBA.SystemException _ex2) { throw javax.rmi.CORBA.Util.mapSystemException(_ex2); } finally {
            // This runs on success, failure and retry alike, so every reply stream is released. It
            // may receive null if the call failed before a reply arrived.
            _releaseReply(_in);
        }
        } else {
        // May return null when the servant cannot be used locally. In that case the loop retries
        // instead of failing.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEventDetailForBPC__CORBA_WStringValue",class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB :(class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
        if (_so == null) continue;
        try {
            // The result is copied through the ORB so a local caller gets by-value semantics like
            // a remote one and never shares the servant's object.
            BPCEvent bPCEvent = (BPCEvent)javax.rmi.CORBA.Util.copyObject(((FailedEventManagerEJB)_so.servant).getEventDetailForBPC(eventId), _orb());
            return bPCEvent;
        } catch (Throwable ex) {
            // Thrown objects are copied for the same reason, so the caller cannot alias state held
            // by the servant.
            Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
            if (exCopy instanceof Exception)
                throw (Exception)exCopy;
            // Throwables that are not Exceptions, such as Errors, cannot pass through the
            // Exception-only throws clause and are wrapped instead.
            throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
            // Must pair with every non-null preinvoke, including when the servant throws.
            _servant_postinvoke(_so);
        }
        }        }
    }

    /**
     * Returns the JMS event detail for eventId, using the same retry, copy and exception mapping
     * as the BPC variant.
     */
    public JMSEvent getEventDetailForJMS(String eventId) throws Exception {
        while (true) { if (!javax.rmi.CORBA.Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try {
            // The operation name here carries no parameter suffix. The server must dispatch on
            // this exact string.
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getEventDetailForJMS",true);
                    _out.write_value(
        eventId, 
        (class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String));
            _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);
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
     * Returns the MQ event detail for eventId, using the same retry, copy and exception mapping as
     * the BPC variant.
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
     * Returns the SCA event detail for eventId, using the same retry, copy and exception mapping
     * as the BPC variant.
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
            _releaseReply(_in);
        }
        } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEventDetailForSCA",class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB != null ? class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB :(class$com$ibm$wbiserver$manualrecovery$ejb$FailedEventManagerEJB =com.ibm.wbiserver.manualrecovery.ejb._FailedEventManagerEJB_Stub.class$("com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB")));
        // A null servant object sends control back to the loop head, where isLocal decides the
        // path again.
        if (_so == null) continue;
        try {
            // The copy keeps local calls by-value. Dropping it would let the caller change the
            // servant's SCAEvent.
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

}
