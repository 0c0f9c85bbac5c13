/*
 * Turns an SIBus message into a deflate-compressed byte array and rebuilds a message from such an
 * array. serialize wraps the message as an SDO message and writes an eye-catcher long and a
 * version int through an ObjectOutputStream layered over a DeflaterOutputStream. It then writes
 * the body, user properties, headers and a fixed list of system properties. deserialize inflates
 * the bytes and reads the same sections in the same order, validating only the eye-catcher. Each
 * private writer has a matching reader, and the encodings of those pairs must stay in step. A
 * per-thread depth counter is used only to indent trace text.
 */
package com.ibm.wbiserver.manualrecovery.util;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.sib.Reliability;
import com.ibm.websphere.sib.SIDataGraphFactory;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sib.exception.SIDataGraphException;
import com.ibm.websphere.sib.exception.SIDataGraphFormatMismatchException;
import com.ibm.websphere.sib.exception.SIDataGraphSchemaNotFoundException;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.websphere.sib.exception.SIMessageDomainNotSupportedException;
import com.ibm.websphere.sib.exception.SIMessageException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;

import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * This class provides a means of serializing and reading back a message
 * from an SIBus Message.
 * 
 * The format of the serialized (deflated) message is as follows...
 * <ul>
 * <li> magic number (eye catcher)
 * <li> format version
 * <li> message format
 * <li> body as bytes of the JMS bytes format
 * <li> user properties as name/value pairs
 * <li> headers
 * <li> system properties not captured in the headers
 * </ul>
 */

public class SiBusMessageSerializer {

    public static final String COPYRIGHT = "Copyright Example Corp 2005, 2007.";

    /**
     * Source class name passed to every logger entering, exiting and logp call, so each trace
     * record names this class.
     */
    private static String className = SiBusMessageSerializer.class.getName();

    /**
     * One static logger, named "Recovery" and bound to a message resource bundle, carries the
     * method entry/exit trace and the FINE/FINEST data trace for every method here.
     */
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /* ******************************************************************** */
    /* Constants for the serialized stream                                  */
    /* ******************************************************************** */
    // the following value is checked when deserializing
    private static final long _MAGIC_EYE = 7235725633071902752L;
    private static final int _VERSION = 1; // written to the stream; ignored when reading
    /**
     * Both compression settings affect only the writing side. InflaterInputStream on the read side
     * decodes deflate data of any level or strategy, so changing them does not make stored bytes
     * unreadable.
     */
    private static final int _COMPRESSION_STRATEGY = Deflater.DEFAULT_STRATEGY; // determines the type of compression used
    private static final int _COMPRESSION_LEVEL = Deflater.BEST_COMPRESSION; // expected to trade off deflate/inflate times for smaller stream sizes
    // values used in serialization to preserve null by writing byte values distinct from boolean
    private static final byte _NULL_BOOLEAN = (byte) 2;
    /**
     * The three tri-state codes must stay distinct. readPossiblyNullBoolean maps 2, 1 and 0 back
     * to null, TRUE and FALSE and rejects any other byte, so renumbering them breaks streams that
     * were already written.
     */
    private static final byte _TRUE_BOOLEAN = (byte) 1;
    private static final byte _FALSE_BOOLEAN = (byte) 0;
    // indicates null array in serialized form
    private static final int _NULL_LENGTH = -1;

    /**
     * The private inner class below keeps track of the depth of recursive calls
     * in order to indent trace.
     */
    private static class ThreadDepth extends ThreadLocal {

        /**
         * Mutable holder for one thread's depth. It is a plain int with no synchronization because
         * each thread reaches only its own instance through the enclosing ThreadLocal.
         */
        private static class Value {

            /**
             * Starts at zero, so padTraceBuffer adds no padding until increment is called on this
             * thread.
             */
            private int _value = 0;

            public int getValue() {
                return _value;
            }

            /**
             * increment and decrement put no bound on the value. A decrement without a matching
             * increment makes it negative, and padTraceBuffer then adds no spaces, because its
             * loop runs only while the index is below the value.
             */
            public void increment() {
                _value++;
            }

            public void decrement() {
                _value--;
            }

        }

        /**
         * ThreadLocal calls this the first time a thread calls get, so every thread starts with
         * its own zero-depth Value instead of sharing one.
         */
        protected Object initialValue() {
            return new Value();
        }

        /**
         * Each accessor casts get() to Value. The raw ThreadLocal type leaves that cast unchecked,
         * and it holds because the stored object comes from initialValue as long as nothing calls
         * set with another type.
         */
        public int getValue() {
            return ((Value) (get())).getValue();
        }

        public void increment() {
            ((Value) (get())).increment();
        }

        public void decrement() {
            ((Value) (get())).decrement();
        }
    }

    /**
     * This is the system properties NOT captured in the headers of the Message.
     */
    private static final String[] _SYSTEM_PROPERTIES_NOT_IN_HEADER = {
            "JMSXAppID",
            "JMSXGroupID",
            "JMSXGroupSeq",
            "JMS_IBM_Feedback",
            "JMS_IBM_Character_Set",
            "JMS_IBM_Encoding",
            "JMS_IBM_Format",
            "JMS_IBM_PutApplType",
            "JMS_IBM_Last_Msg_In_Group",
            "JMS_IBM_MsgType",
            "JMS_IBM_PutDate",
            "JMS_IBM_PutTime",
            "JMSType"
    };

    /**
     * Debug data trace indenting
     */
    private static ThreadDepth _traceDepth = new ThreadDepth();

    /**
     * This builds a byte array representing the SIBusMessage.
     * 
     * @param msg The SIBusMessage to build a byte array from.
     * 
     * @return Byte Array, empty if the message is null
     * 
     * @throws IOException
     */

    public static final byte[] serialize(SIBusMessage msg) throws IOException {
        // Returns a compressed array for a non-null message and a zero-length array for null.
        // deserialize turns that zero-length array back into null, so a null message round-trips
        // as null. Failures are reported to FFDC, logged at FINE and surfaced only as IOException.
        logger.entering(className, "serialize()", msg);

        byte[] answer = null;

        if (msg != null) {
            // build an sdo message if this isn't one
            SIBusSdoMessage sdomsg = null;
            try {
                // Re-wrapping gives every section writer the same SDO API for format, body,
                // properties and headers. A failure here arrives as SIMessageException and is
                // wrapped further down.
                sdomsg = SIBusSdoMessageFactory.getInstance()
                        .createSIBusSdoMessage(msg);

                // setup deflater params
                Deflater deflater = new Deflater();
                // Strategy and level are set before the ObjectOutputStream is built. Its
                // constructor already writes the serialization stream header through this
                // deflater, so the whole output, header included, uses these settings.
                deflater.setStrategy(_COMPRESSION_STRATEGY);
                deflater.setLevel(_COMPRESSION_LEVEL);

                // get input/output streams
                ByteArrayOutputStream outbytes = new ByteArrayOutputStream();
                // The chain runs object stream, then deflater stream, then byte buffer, so
                // everything written to out ends up compressed in outbytes.
                DeflaterOutputStream deflating = new DeflaterOutputStream(
                        outbytes,
                        deflater);
                ObjectOutputStream out = new ObjectOutputStream(deflating);

                // start writing data
                out.writeLong(_MAGIC_EYE);
                out.writeInt(_VERSION);

                // The section order here is the wire format: body, user properties, headers,
                // system properties. deserialize reads them in exactly this sequence. No section
                // records its own length, so reordering either side makes every later field
                // misread.
                writeBody(sdomsg,
                        out);
                writeUserProperties(sdomsg,
                        out);

                writeHeaders(sdomsg,
                        out);
                writeSystemPropertiesNotCapturedInHeaders(sdomsg,
                        out);

                // flush the stream
                out.close();
                // Closing out above finishes the deflate stream and flushes its last block into
                // outbytes. DeflaterOutputStream does not end a Deflater that the caller supplied,
                // so end() here releases this one's native memory.
                deflater.end();
                // The array is taken only after close. Before the deflater is finished, part of
                // the compressed data is still held inside it and the result would not inflate
                // completely.
                answer = outbytes.toByteArray();
            } catch (IOException e) {
                // Section writers already report their own IOExceptions, so a failure from one of
                // them may be reported a second time here before it is rethrown unchanged.
                FFDCFilter
                        .processException(
                                e,
                                "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.serialize",
                                "214");
                logger.logp(WsLevel.FINE,
                        className,
                        "serialize()",
                        e.getMessage(),
                        e);
                throw e;
            } catch (SIMessageException e) {
                FFDCFilter
                        .processException(
                                e,
                                "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.serialize",
                                "218");
                logger.logp(WsLevel.FINE,
                        className,
                        "serialize()",
                        e.getMessage(),
                        e);
                // SIMessageException from creating the SDO message is not an IOException, so it
                // becomes the cause of a new IOException to fit this method's throws clause.
                IOException ioe = new IOException();
                ioe.initCause(e);
                throw ioe;
            }
        } else {
            // A null message gives an empty array rather than null, which deserialize reads as no
            // message.
            answer = new byte[0];
        }

        logger.exiting(className,
                "serialize()",
                answer);
        return answer;
    }

    /**
     * Builds an SIBus message based on the passed byte array.
     * 
     * @param bytes The byte array to build a message from.
     * 
     * @return The SIBusMessage.
     * 
     * @throws IOException
     */

    public static final SIBusMessage deserialize(byte[] bytes)
            throws IOException {
        // Returns null for a null or zero-length array. Otherwise it rebuilds the message by
        // reading the sections in the order serialize wrote them. Bytes not produced by serialize
        // fail with an IOException, either while inflating and reading the object stream header or
        // at the eye-catcher check.
        logger.entering(className,
                "deserialize()");

        SIBusMessage answer = null;

        if (bytes != null && bytes.length > 0) {
            // create streams
            ByteArrayInputStream inbytes = new ByteArrayInputStream(bytes);
            InflaterInputStream inflating = new InflaterInputStream(inbytes);
            // The constructor immediately reads the object stream header through the inflater.
            // Input that is not deflate data, or whose inflated start is not such a header, throws
            // here before the eye-catcher is read.
            ObjectInputStream in = new ObjectInputStream(inflating);

            // start reading the data
            long magic = in.readLong();
            // The eye-catcher is the only field validated. A mismatch is reported as
            // StreamCorruptedException carrying the value that was read.
            if (magic != _MAGIC_EYE) {
                IOException ioe = new StreamCorruptedException(
                        "Unexpected eyecatcher: " + magic);
                throw ioe;
            }
            // The version int is read and discarded so that the body is read from the correct
            // position.
            in.readInt();

            SIBusSdoMessage sdomsg = null;
            // readBody creates the message object, and every later reader fills in that same
            // object, so it must run first.
            sdomsg = readBody(in);
            readUserProperties(in,
                    sdomsg);
            readHeaders(in,
                    sdomsg);
            readSystemPropertiesNotCapturedInHeaders(in,
                    sdomsg);
            answer = sdomsg;
        }

        logger.exiting(className,
                "deserialize()",
                answer);
        return answer;
    }

    /**
     * Writes the headers of the SdoMessage to the byte-stream.
     * 
     * @param msg The SdoMessage.
     * @param out The stream to write to.
     */
    private static void writeHeaders(SIBusSdoMessage msg, ObjectOutputStream out)
            throws IOException {
        // Writes header fields in a fixed sequence that readHeaders mirrors field by field, each
        // through the helper for its type. Strings go as objects that may be null; Integer, Long
        // and Byte as a presence flag plus value; Boolean as one tri-state byte; byte arrays as a
        // length with -1 for null. Adding a field means changing both methods at the same
        // position.
        logger.entering(className,
                "writeHeaders()",
                new Object[] {
                        msg,
                        out
                });
        try {
            // The forward path is written, then the reverse path. Each is a count followed by
            // pairs of bus name and destination name.
            writeRoutingPath(msg.getForwardRoutingPath(),
                    out);
            writeRoutingPath(msg.getReverseRoutingPath(),
                    out);
            writePossiblyNullString(out,
                    msg.getDiscriminator());
            writePossiblyNullInt(out,
                    msg.getPriority());
            // The main reliability has no presence flag. It is written directly as its name string
            // and read back by name, unlike the reply reliability further down, which goes through
            // the flagged helper.
            out.writeObject(msg.getReliability().toString());
            writePossiblyNullLong(out,
                    msg.getTimeToLive());
            writePossiblyNullString(out,
                    msg.getReplyDiscriminator());
            writePossiblyNullInt(out,
                    msg.getReplyPriority());
            writePossiblyNullReliability(out,
                    msg.getReplyReliability());
            writePossiblyNullLong(out,
                    msg.getReplyTimeToLive());
            writePossiblyNullByte(out,
                    msg.getReportExpiry());
            writePossiblyNullByte(out,
                    msg.getReportException());
            writePossiblyNullByte(out,
                    msg.getReportCOD());
            writePossiblyNullByte(out,
                    msg.getReportCOA());
            writePossiblyNullBoolean(out,
                    msg.getReportPAN());
            writePossiblyNullBoolean(out,
                    msg.getReportNAN());
            writePossiblyNullBoolean(out,
                    msg.getReportPassMsgId());
            writePossiblyNullBoolean(out,
                    msg.getReportPassCorrelId());
            writePossiblyNullBoolean(out,
                    msg.getReportDiscardMsg());
            writePossiblyNullInt(out,
                    msg.getReportFeedback());
            // Message id and correlation id are kept as raw byte arrays. A zero-length id
            // therefore stays distinct from a null one.
            writePossiblyNullByteArray(out,
                    msg.getApiMessageIdAsBytes());
            writePossiblyNullByteArray(out,
                    msg.getCorrelationIdAsBytes());
            writePossiblyNullString(out,
                    msg.getUserid());
        } catch (IOException e) {
            // A failure anywhere in the sequence is reported and rethrown. The caller then
            // abandons the whole stream, since every later field would be out of place.
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeHeaders",
                            "324");
            logger.logp(WsLevel.FINE,
                    className,
                    "writeHeaders()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "writeHeaders()");
    }

    /**
     * Reads data from byte-stream and populates the headers of the SDO Message.
     * 
     * @param in The byte-stream.
     * @param msg the SDO message
     */
    private static void readHeaders(ObjectInputStream in, SIBusSdoMessage msg)
            throws IOException {
        // Reads the fields in writeHeaders order and applies each one to msg only when it was
        // present. A null written on the way out leaves msg's existing value as it is instead of
        // forcing it to null.
        logger.entering(className,
                "readHeaders()",
                new Object[] {
                        in,
                        msg
                });

        String discriminator;
        Integer priority;
        Reliability reliability;
        Long timeToLive;
        String replyDiscriminator;
        Integer replyPriority;
        Reliability replyReliability;
        Long replyTimeToLive;
        Byte reportExpiry;
        Byte reportException;
        Byte reportCOD;
        Byte reportCOA;
        Boolean reportPAN;
        Boolean reportNAN;
        Boolean reportPassMsgId;
        Boolean reportPassCorrelId;
        Boolean reportDiscardMsg;
        Integer reportFeedback;
        byte[] apiMessageIdAsBytes;
        byte[] correlationIdAsBytes;
        String userid;

        try {
            // Both routing paths are set unconditionally, even when empty, because readRoutingPath
            // returns a list rather than null.
            msg.setForwardRoutingPath(readRoutingPath(in));
            msg.setReverseRoutingPath(readRoutingPath(in));

            discriminator = readPossiblyNullString(in);
            if (discriminator != null)
                msg.setDiscriminator(discriminator);

            priority = readPossiblyNullInt(in);
            if (priority != null)
                msg.setPriority(priority);

            // the reliability is stored by its name
            reliability = Reliability
                    .getReliabilityByName((String) in.readObject());
            // setReliability is called only when the stored name does not resolve to
            // Reliability.NONE. In that case the message keeps the reliability it had when it was
            // created.
            if (reliability != Reliability.NONE)
                msg.setReliability(reliability);

            timeToLive = readPossiblyNullLong(in);
            if (timeToLive != null)
                msg.setTimeToLive(timeToLive);

            replyDiscriminator = readPossiblyNullString(in);
            if (replyDiscriminator != null)
                msg.setReplyDiscriminator(replyDiscriminator);

            replyPriority = readPossiblyNullInt(in);
            if (replyPriority != null)
                msg.setReplyPriority(replyPriority);

            // The reply reliability comes through the presence-flag helper, so null here means it
            // was absent when written, not that it was NONE.
            replyReliability = readPossiblyNullReliability(in);
            if (replyReliability != null)
                msg.setReplyReliability(replyReliability);

            replyTimeToLive = readPossiblyNullLong(in);
            if (replyTimeToLive != null)
                msg.setReplyTimeToLive(replyTimeToLive);

            reportExpiry = readPossiblyNullByte(in);
            if (reportExpiry != null)
                msg.setReportExpiry(reportExpiry);

            reportException = readPossiblyNullByte(in);
            if (reportException != null)
                msg.setReportException(reportException);

            reportCOD = readPossiblyNullByte(in);
            if (reportCOD != null)
                msg.setReportCOD(reportCOD);

            reportCOA = readPossiblyNullByte(in);
            if (reportCOA != null)
                msg.setReportCOA(reportCOA);

            reportPAN = readPossiblyNullBoolean(in);
            if (reportPAN != null)
                msg.setReportPAN(reportPAN);

            reportNAN = readPossiblyNullBoolean(in);
            if (reportNAN != null)
                msg.setReportNAN(reportNAN);

            reportPassMsgId = readPossiblyNullBoolean(in);
            if (reportPassMsgId != null)
                msg.setReportPassMsgId(reportPassMsgId);

            reportPassCorrelId = readPossiblyNullBoolean(in);
            if (reportPassCorrelId != null)
                msg.setReportPassCorrelId(reportPassCorrelId);

            reportDiscardMsg = readPossiblyNullBoolean(in);
            if (reportDiscardMsg != null)
                msg.setReportDiscardMsg(reportDiscardMsg);

            reportFeedback = readPossiblyNullInt(in);
            if (reportFeedback != null)
                msg.setReportFeedback(reportFeedback);

            // A zero-length id is non-null and is applied. Only the -1 length marker yields null
            // and skips the setter.
            apiMessageIdAsBytes = readPossiblyNullByteArray(in);
            if (apiMessageIdAsBytes != null)
                msg.setApiMessageIdAsBytes(apiMessageIdAsBytes);

            correlationIdAsBytes = readPossiblyNullByteArray(in);
            if (correlationIdAsBytes != null)
                msg.setCorrelationIdAsBytes(correlationIdAsBytes);

            userid = readPossiblyNullString(in);
            if (userid != null)
                msg.setUserid(userid);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException and ClassCastException come from reading an object where a
            // String was expected, meaning the stream does not hold the right type at this
            // position. Both are reported as StreamCorruptedException with the original exception
            // as cause.
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readHeaders",
                            "457");
            logger.logp(WsLevel.FINE,
                    className,
                    "readHeaders()",
                    e.getMessage(),
                    e);
            IOException ioe = new StreamCorruptedException();
            ioe.initCause(e);
            throw ioe;
        } catch (ClassCastException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readHeaders",
                            "464");
            logger.logp(WsLevel.FINE,
                    className,
                    "readHeaders()",
                    e.getMessage(),
                    e);
            IOException ioe = new StreamCorruptedException();
            ioe.initCause(e);
            throw ioe;
        } catch (IOException e) {
            // IOExceptions, including StreamCorruptedException raised inside the helpers, are
            // reported again here and rethrown unchanged.
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readHeaders",
                            "471");
            logger.logp(WsLevel.FINE,
                    className,
                    "readHeaders()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "readHeaders()");
    }

    /**
     * Writes the collection of user properties to the byte-stream.
     * 
     * @param sdomsg The Sdo Message.
     * @param out The stream to write to.
     * 
     * @throws IOException
     */
    private static void writeUserProperties(SIBusSdoMessage sdomsg,
            ObjectOutputStream out) throws IOException {
        // Writes the number of user property names, then for each name a UTF string followed by
        // its value as a serialized object. readUserProperties relies on that count to know how
        // many pairs follow.
        logger.entering(className,
                "writeUserProperties()",
                new Object[] {
                        sdomsg,
                        out
                });
        List propertyNames = sdomsg.getUserPropertyNames();
        logger.logp(WsLevel.FINE,
                className,
                "writeUserProperties()",
                "propertyNames.size:{0}",
                new Integer(propertyNames.size()));
        // The count comes from the same list that is iterated, so the number of pairs written
        // matches it. For example, two properties write 2, name1, value1, name2, value2.
        out.writeInt(propertyNames.size());
        for (Iterator it = propertyNames.iterator(); it.hasNext();) {
            String name = (String) it.next();
            // writeUTF cannot take null and fails for strings whose modified UTF-8 form exceeds
            // 65535 bytes, so each property name must be non-null and within that limit.
            out.writeUTF(name);
            Serializable property = null;
            try {
                // getUserProperty can throw ClassNotFoundException. It is wrapped in an
                // IOException below so callers see only IOException.
                property = sdomsg.getUserProperty(name);
                logger.logp(WsLevel.FINE,
                        className,
                        "writeUserProperties()",
                        "name:{0}, property:{1}",
                        new Object[] {
                                name,
                                property
                        });
                // A null value is written as a null reference and comes back as null from
                // readObject. A value whose object graph cannot be serialized fails here with an
                // IOException.
                out.writeObject(property);
            } catch (IOException e) {
                FFDCFilter
                        .processException(
                                e,
                                "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeUserProperties",
                                "520");
                logger.logp(WsLevel.FINE,
                        className,
                        "writeUserProperties()",
                        e.getMessage(),
                        e);
                throw e;
            } catch (ClassNotFoundException e) {
                FFDCFilter
                        .processException(
                                e,
                                "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeUserProperties",
                                "526");
                logger.logp(WsLevel.FINE,
                        className,
                        "writeUserProperties()",
                        e.getMessage(),
                        e);
                IOException ioe = new IOException();
                ioe.initCause(e);
                throw ioe;
            }
        }
        logger.exiting(className,
                "writeUserProperties()");
    }

    /**
     * Reads the collection of user properties from the byte-stream.
     * 
     * @param in The byte-stream.
     * @param sdomsg the SDO message
     * 
     * @throws IOException
     */
    private static void readUserProperties(ObjectInputStream in,
            SIBusSdoMessage sdomsg) throws IOException {
        // Reads the count, then that many name/value pairs, setting each on sdomsg in stream
        // order. A count of zero leaves the user properties unchanged.
        logger.entering(className,
                "readUserProperties()",
                new Object[] {
                        in,
                        sdomsg
                });
        // A negative count runs the loop zero times, the same as zero.
        int count = in.readInt();
        logger.logp(WsLevel.FINEST,
                className,
                "readUserProperties()",
                "count:{0}",
                new Integer(count));
        for (int i = 0; i < count; i++) {
            try {
                String name = in.readUTF();
                // Anything ObjectInputStream returns was written by object serialization, so the
                // Serializable cast holds for it, and null also passes.
                Serializable property = (Serializable) in.readObject();
                logger.logp(WsLevel.FINEST,
                        className,
                        "readUserProperties()",
                        "name:{0}, property:{1}",
                        new Object[] {
                                name,
                                property
                        });
                // If a stored value's class cannot be loaded on the reading side, readObject
                // throws ClassNotFoundException, which is wrapped as an IOException below.
                sdomsg.setUserProperty(name,
                        property);
            } catch (IOException e) {
                FFDCFilter
                        .processException(
                                e,
                                "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readUserProperties",
                                "576");
                logger.logp(WsLevel.FINE,
                        className,
                        "readUserProperties()",
                        e.getMessage(),
                        e);
                throw e;
            } catch (ClassNotFoundException e) {
                FFDCFilter
                        .processException(
                                e,
                                "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readUserProperties",
                                "580");
                logger.logp(WsLevel.FINE,
                        className,
                        "readUserProperties()",
                        e.getMessage(),
                        e);
                IOException ioe = new IOException();
                ioe.initCause(e);
                throw ioe;
            }
        }
        logger.exiting(className,
                "readUserProperties()");
    }

    /**
     * Writes the format of the message followed by the body of the message,
     * taken from a DataGraph in the 'bytes' format of the JMS domain.
     * 
     * @param sdomsg The Sdo Message.
     * @param out The stream to write to.
     * 
     * @throws IOException
     */
    private static void writeBody(SIBusSdoMessage sdomsg, ObjectOutputStream out)
            throws IOException {
        // Writes the original format name, then the body as a length-prefixed byte array taken
        // from a JMS:bytes view of the message. Every format is stored the same way, and the
        // format string tells readBody what to convert back to.
        logger.entering(className,
                "writeBody()",
                new Object[] {
                        sdomsg.getFormat(),
                        out
                });
        String format = sdomsg.getFormat();
        // writeUTF fails on null, so the message must report a non-null format.
        out.writeUTF(format);
        try {
            // The body is requested as a new data graph in the JMS:bytes format. Its payload sits
            // at data/value under that graph's root object.
            DataGraph graph = sdomsg.getNewDataGraph("JMS:bytes");
            DataObject body = graph.getRootObject();
            byte[] payload = body.getBytes("data/value");
            // The length goes first so readBytesGraph can allocate an exact buffer. For example, a
            // 5-byte payload writes the int 5 followed by those 5 bytes.
            out.writeInt(payload.length);
            out.write(payload);
        } catch (SIException e) {
            FFDCFilter.processException(e,
                    "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeBody",
                    "624");
            logger.logp(WsLevel.FINE,
                    className,
                    "writeBody()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        }
        logger.exiting(className,
                "writeBody()");
    }

    /**
     * Reads the body from the byte-stream and builds a message from it in the
     * bytes format. If the original format was not the bytes format, the
     * DataGraph is converted back to the original format.
     * 
     * @param in The input stream to read from.
     * @return the SDO message
     * 
     * @throws IOException
     */
    private static SIBusSdoMessage readBody(ObjectInputStream in)
            throws IOException {
        // Rebuilds the message from the recorded format and the bytes payload. The message is
        // first created in JMS:bytes. When the recorded format differs, a graph in that format is
        // requested from the message and set back as its data graph under that format.
        logger.entering(className,
                "readBody()",
                new Object[] {
                        in
                });
        SIBusSdoMessage sdomsg = null;
        // The format name is read before the payload because writeBody wrote it first.
        String format = in.readUTF();
        DataGraph graph = readBytesGraph(in);
        try {
            sdomsg = SIBusSdoMessageFactory.getInstance()
                    .createSIBusSdoMessage(graph,
                            "JMS:bytes");
            // For example, a message stored with format JMS:bytes is used as created, while any
            // other format string triggers the conversion. A format that cannot be produced fails
            // with one of the exceptions caught below.
            if (!"JMS:bytes".equals(format)) {
                DataGraph transcoded = sdomsg.getNewDataGraph(format);
                sdomsg.setDataGraph(transcoded,
                        format);
            }
        } catch (SIMessageDomainNotSupportedException e) {
            // Each failure type from creating or converting the message is handled the same way:
            // reported to FFDC, logged at FINE and wrapped as the cause of a plain IOException.
            FFDCFilter.processException(e,
                    "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBody",
                    "665");
            logger.logp(WsLevel.FINE,
                    className,
                    "readBody()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        } catch (SIDataGraphSchemaNotFoundException e) {
            FFDCFilter.processException(e,
                    "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBody",
                    "672");
            logger.logp(WsLevel.FINE,
                    className,
                    "readBody()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        } catch (SIDataGraphFormatMismatchException e) {
            FFDCFilter.processException(e,
                    "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBody",
                    "679");
            logger.logp(WsLevel.FINE,
                    className,
                    "readBody()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        } catch (SIMessageException e) {
            FFDCFilter.processException(e,
                    "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBody",
                    "686");
            logger.logp(WsLevel.FINE,
                    className,
                    "readBody()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        }
        logger.exiting(className,
                "readBody()",
                sdomsg);

        return sdomsg;
    }

    /**
     * Reads the array of bytes written to the serial-stream and builds a
     * DataGraph using the 'bytes' format of the JMS domain.
     * 
     * @param in byte-stream
     * 
     * @return returns <code>DataGraph</code> from the stream passed in.
     * 
     * @throws IOException
     */
    private static DataGraph readBytesGraph(ObjectInputStream in)
            throws IOException {
        // Reads the stored length and exactly that many payload bytes, then places them at
        // data/value of a fresh JMS:bytes data graph. readFully either fills the buffer or throws
        // EOFException when the stream ends first, so a truncated payload never produces a short
        // body.
        logger.entering(className,
                "readBytesGraph()",
                new Object[] {
                        in
                });
        DataGraph answer = null;
        try {
            int size = in.readInt();
            // The buffer is sized from the stored length, so the length written by writeBody must
            // match the bytes that follow it.
            byte[] buffer = new byte[size];
            in.readFully(buffer);
            final DataGraph dg = SIDataGraphFactory.getInstance()
                    .createDataGraph("JMS:bytes");
            final DataObject body = dg.getRootObject();
            body.setBytes("data/value",
                    buffer);
            answer = dg;
        } catch (EOFException e) {
            // An early end of stream is wrapped in a new IOException rather than rethrown as
            // EOFException. This clause has to come before the general IOException clause because
            // EOFException extends IOException.
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBytesGraph",
                            "728");
            logger.logp(WsLevel.FINE,
                    className,
                    "readBytesGraph()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBytesGraph",
                            "735");
            logger.logp(WsLevel.FINE,
                    className,
                    "readBytesGraph()",
                    e.getMessage(),
                    e);
            throw e;
        } catch (SIMessageDomainNotSupportedException e) {
            // Failures creating the JMS:bytes graph are wrapped as the cause of a plain
            // IOException, the same way as in readBody.
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBytesGraph",
                            "740");
            logger.logp(WsLevel.FINE,
                    className,
                    "readBytesGraph()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        } catch (SIDataGraphSchemaNotFoundException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBytesGraph",
                            "747");
            logger.logp(WsLevel.FINE,
                    className,
                    "readBytesGraph()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        } catch (SIDataGraphException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBytesGraph",
                            "754");
            logger.logp(WsLevel.FINE,
                    className,
                    "readBytesGraph()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        }
        logger.exiting(className,
                "readBytesGraph()",
                answer);
        return answer;
    }

    /**
     * Writes the system properties NOT captured in the headers of the Message.
     * 
     * @param sdomsg The SdoMessage.
     * @param out The stream to write to.
     * 
     * @throws IOException
     */
    private static void writeSystemPropertiesNotCapturedInHeaders(
            SIBusSdoMessage sdomsg,
            ObjectOutputStream out) throws IOException {
        // Writes one serialized object per entry of the system property name list, in list order,
        // with no names or count. The reader reads the same number of objects and matches them to
        // names by position, so the list itself is part of the stream format.
        logger.entering(className,
                "writeSystemPropertiesNotCapturedInHeaders()",
                new Object[] {
                        sdomsg,
                        out
                });
        Serializable property;
        try {
            for (int i = 0; i < _SYSTEM_PROPERTIES_NOT_IN_HEADER.length; i++) {
                // A null value is written as a null reference, and the reader skips setting it.
                property = sdomsg
                        .getMessageProperty(_SYSTEM_PROPERTIES_NOT_IN_HEADER[i]);
                // dataTrace logs the property name and value at FINE, indented by the current
                // thread's trace depth.
                dataTrace("writeSystemPropertiesNotCapturedInHeaders",
                        _SYSTEM_PROPERTIES_NOT_IN_HEADER[i],
                        property);
                out.writeObject(property);
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeSystemPropertiesNotCapturedInHeaders",
                            "792");
            logger.logp(WsLevel.FINE,
                    className,
                    "writeSystemPropertiesNotCapturedInHeaders()",
                    e.getMessage(),
                    e);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException from getMessageProperty is wrapped as the cause of an
            // IOException and rethrown.
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeSystemPropertiesNotCapturedInHeaders",
                            "796");
            logger.logp(WsLevel.FINE,
                    className,
                    "writeSystemPropertiesNotCapturedInHeaders()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        }
        logger.exiting(className,
                "writeSystemPropertiesNotCapturedInHeaders()");
    }

    /**
     * Reads data from byte-stream and restores the system properties NOT
     * captured in the headers of the Message.
     * 
     * @param in The input stream to read from.
     * @param sdomsg the SDO message
     */
    private static void readSystemPropertiesNotCapturedInHeaders(
            ObjectInputStream in,
            SIBusSdoMessage sdomsg) throws IOException {
        // Reads exactly as many objects as there are names in the list, pairing the i-th object
        // with the i-th name, so with the 13 names listed, 13 objects are consumed. Non-null
        // values are set as message properties.
        logger.entering(className,
                "readSystemPropertiesNotCapturedInHeaders()",
                new Object[] {
                        in,
                        sdomsg
                });
        Serializable property;
        try {
            for (int i = 0; i < _SYSTEM_PROPERTIES_NOT_IN_HEADER.length; i++) {
                // A String, Integer or other value comes back as the same type it was written
                // with, and the Serializable cast holds for any object the stream produces.
                property = (Serializable) in.readObject();
                dataTrace("readSystemPropertiesNotCapturedInHeaders",
                        _SYSTEM_PROPERTIES_NOT_IN_HEADER[i],
                        property);
                logger.logp(WsLevel.FINEST,
                        className,
                        "readSystemPropertiesNotCapturedInHeaders()",
                        "_SYSTEM_PROPERTIES_NOT_IN_HEADER[{0}]:{1}, property:{2}",
                        new Object[] {
                                new Integer(i),
                                _SYSTEM_PROPERTIES_NOT_IN_HEADER[i],
                                property
                        });
                // A null here means the property was null when written. It is not set, so a null
                // never overwrites a value already on the rebuilt message.
                if (property != null) {
                    sdomsg.setMessageProperty(
                            _SYSTEM_PROPERTIES_NOT_IN_HEADER[i],
                            property);
                }
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readSystemPropertiesNotCapturedInHeaders",
                            "840");
            logger.logp(WsLevel.FINE,
                    className,
                    "readSystemPropertiesNotCapturedInHeaders()",
                    e.getMessage(),
                    e);
        } catch (ClassNotFoundException e) {
            // Here ClassNotFoundException and ClassCastException are wrapped in a plain
            // IOException, whereas readHeaders reports them as StreamCorruptedException.
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readSystemPropertiesNotCapturedInHeaders",
                            "844");
            logger.logp(WsLevel.FINE,
                    className,
                    "readSystemPropertiesNotCapturedInHeaders()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        } catch (ClassCastException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readSystemPropertiesNotCapturedInHeaders",
                            "851");
            logger.logp(WsLevel.FINE,
                    className,
                    "readSystemPropertiesNotCapturedInHeaders()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        }
        logger.exiting(className,
                "readSystemPropertiesNotCapturedInHeaders()");
    }

    /**
     * Writes the routing path.
     * 
     * @param path
     * @param out
     * 
     * @throws IOException
     */
    private static void writeRoutingPath(List path, ObjectOutputStream out)
            throws IOException {
        // Writes the list size, then each entry's bus name and destination name as UTF strings.
        // For example, a path of two addresses writes 2, bus1, dest1, bus2, dest2. Entries must be
        // SIDestinationAddress instances with non-null names, because writeUTF rejects null.
        logger.entering(className,
                "writeRoutingPath()",
                new Object[] {
                        path,
                        out
                });
        try {
            // The path itself must not be null. An empty path writes just the count 0.
            out.writeInt(path.size());
            for (Iterator it = path.iterator(); it.hasNext();) {
                SIDestinationAddress address = (SIDestinationAddress) it.next();
                out.writeUTF(address.getBusName());
                out.writeUTF(address.getDestinationName());
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeRoutingPath",
                            "885");
            logger.logp(WsLevel.FINE,
                    className,
                    "writeRoutingPath()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "writeRoutingPath()");
    }

    /**
     * Reads data from byte-stream and restores the routing path.
     * 
     * @param in The input stream to read from.
     * @return the reconstructed routing path
     */
    private static List readRoutingPath(ObjectInputStream in)
            throws IOException {
        // Reads the count and rebuilds each address from its bus and destination names through
        // SIDestinationAddressFactory, keeping the written order. A count of 0 gives an empty
        // list, never null.
        logger.entering(className,
                "readRoutingPath()",
                new Object[] {
                        in
                });

        List answer = null;
        try {
            int size = in.readInt();
            // The count only presizes the list. The loop then reads exactly that many name pairs.
            answer = new ArrayList(
                    size);
            for (int i = 0; i < size; i++) {
                String busName = in.readUTF();
                String destinationName = in.readUTF();
                SIDestinationAddress address = SIDestinationAddressFactory
                        .getInstance()
                        .createSIDestinationAddress(
                                busName,
                                destinationName);
                answer.add(address);
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readRoutingPath",
                            "928");
            logger.logp(WsLevel.FINE,
                    className,
                    "readRoutingPath()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "readRoutingPath()",
                answer);
        return answer;
    }

    /**
     * @param out
     * @param str
     * 
     * @throws IOException
     */
    private static void writePossiblyNullString(ObjectOutputStream out,
            String str) throws IOException {
        // Strings that may be null go through writeObject instead of writeUTF, because writeObject
        // records null as a null reference and writeUTF cannot take null.
        logger.entering(className,
                "writePossiblyNullString()",
                new Object[] {
                        out,
                        str
                });
        try {
            out.writeObject(str);
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullString",
                            "959");
            logger.logp(WsLevel.FINE,
                    className,
                    "writePossiblyNullString()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "writePossiblyNullString()");
    }

    /**
     * @param in
     * @return a <code>String</code> object
     * 
     * @throws IOException
     */
    private static String readPossiblyNullString(ObjectInputStream in)
            throws IOException {
        // Returns the String or null written by writePossiblyNullString. Any other object at this
        // position raises ClassCastException, which is reported as StreamCorruptedException.
        logger.entering(className,
                "readPossiblyNullString()",
                new Object[] {
                        in
                });

        String answer = null;

        try {
            // A null reference in the stream casts to null without error.
            answer = (String) in.readObject();
        } catch (ClassNotFoundException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullString",
                            "988");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullString()",
                    e.getMessage(),
                    e);
            IOException ioe = new StreamCorruptedException();
            ioe.initCause(e);
            throw ioe;
        } catch (ClassCastException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullString",
                            "995");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullString()",
                    e.getMessage(),
                    e);
            IOException ioe = new StreamCorruptedException();
            ioe.initCause(e);
            throw ioe;
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullString",
                            "1002");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullString()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "readPossiblyNullString()",
                answer);

        return answer;
    }

    /**
     * @param out
     * @param i
     * 
     * @throws IOException
     */
    private static void writePossiblyNullInt(ObjectOutputStream out, Integer i)
            throws IOException {
        // Encodes an Integer as a boolean presence flag, followed by the four-byte value only when
        // present. For example, null writes just false (one byte), and 7 writes true then the int
        // 7 (five bytes).
        logger.entering(className,
                "writePossiblyNullInt()",
                new Object[] {
                        out,
                        i
                });

        // The flag and the value are guarded by the same null test, so the flag written always
        // matches whether an int follows.
        boolean present = (i != null);
        try {
            out.writeBoolean(present);
            if (i != null) {
                out.writeInt(i.intValue());
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullInt",
                            "1033");
            logger.logp(WsLevel.FINE,
                    className,
                    "writePossiblyNullInt()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "writePossiblyNullInt()");
    }

    /**
     * @param in
     * @return an <code>Integer</code> object
     * 
     * @throws IOException
     */
    private static Integer readPossiblyNullInt(ObjectInputStream in)
            throws IOException {
        // Reads the presence flag and then the int only when the flag is true, mirroring
        // writePossiblyNullInt. A false flag returns null without consuming further bytes.
        logger.entering(className,
                "readPossiblyNullInt()",
                new Object[] {
                        in
                });

        Integer i = null;

        try {
            boolean present = in.readBoolean();
            if (present) {
                i = new Integer(
                        in.readInt());
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullInt",
                            "1066");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullInt()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "readPossiblyNullInt()",
                i);

        return i;
    }

    /**
     * @param out
     * @param l
     * 
     * @throws IOException
     */
    private static void writePossiblyNullLong(ObjectOutputStream out, Long l)
            throws IOException {
        // Same scheme as the Integer writer but with an eight-byte value: null costs one byte, a
        // present value nine.
        logger.entering(className,
                "writePossiblyNullLong()",
                new Object[] {
                        out,
                        l
                });

        boolean present = (l != null);
        try {
            out.writeBoolean(present);
            if (l != null) {
                out.writeLong(l.longValue());
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullLong",
                            "1096");
            logger.logp(WsLevel.FINE,
                    className,
                    "writePossiblyNullLong()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "writePossiblyNullLong()");
    }

    /**
     * @param in
     * @return a <code>Long</code> object
     * 
     * @throws IOException
     */
    private static Long readPossiblyNullLong(ObjectInputStream in)
            throws IOException {
        // Mirror of writePossiblyNullLong: the flag first, then a long only if the flag was true.
        logger.entering(className,
                "readPossiblyNullLong()",
                new Object[] {
                        in
                });

        Long l = null;

        try {
            boolean present = in.readBoolean();
            if (present) {
                l = new Long(
                        in.readLong());
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullLong",
                            "1130");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullLong()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "readPossiblyNullLong()",
                l);

        return l;
    }

    /**
     * Write a possibly null byte
     * 
     * @param out the stream to write to <code>ObjectOutputStream out</code>
     * @param b the byte value to write <code>Byte b</code>
     * 
     * @throws IOException
     */
    private static void writePossiblyNullByte(ObjectOutputStream out, Byte b)
            throws IOException {
        // Same presence-flag scheme with a one-byte value. Null writes false; the byte 3, for
        // example, writes true then 3, two bytes in all.
        logger.entering(className,
                "writePossiblyNullByte()",
                new Object[] {
                        out,
                        b
                });

        boolean present = (b != null);
        try {
            out.writeBoolean(present);
            if (b != null) {
                out.writeByte(b.byteValue());
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullByte",
                            "1162");
            logger.logp(WsLevel.FINE,
                    className,
                    "writePossiblyNullByte()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "writePossiblyNullByte()");
    }

    /**
     * @param in the input stream to read
     * @return a <code>Byte</code> object
     * 
     * @throws IOException
     */
    private static Byte readPossiblyNullByte(ObjectInputStream in)
            throws IOException {
        // Mirror of writePossiblyNullByte: reads the flag, then one byte only if it was true.
        logger.entering(className,
                "readPossiblyNullByte()",
                new Object[] {
                        in
                });

        Byte b = null;

        try {
            boolean present = in.readBoolean();
            if (present) {
                b = new Byte(
                        in.readByte());
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullByte",
                            "1196");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullByte()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "readPossiblyNullByte()",
                b);

        return b;
    }

    /**
     * Write a possibly null <code>Reliability</code> object
     * 
     * @param out the stream to write to <code>ObjectOutputStream out</code>
     * @param reliability the <code>Reliability</code> object to write <code>Reliability
     *  reliability</code>
     * 
     * @throws IOException
     */
    private static void writePossiblyNullReliability(ObjectOutputStream out,
            Reliability reliability) throws IOException {
        // Writes a presence flag and, when present, the reliability's name string as an object.
        // The reader resolves that name with getReliabilityByName, so the toString form is what
        // has to round-trip.
        logger.entering(className,
                "writePossiblyNullReliability()",
                new Object[] {
                        out,
                        reliability
                });

        boolean present = (reliability != null);
        try {
            out.writeBoolean(present);
            if (reliability != null) {
                out.writeObject(reliability.toString());
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullReliability",
                            "1230");
            logger.logp(WsLevel.FINE,
                    className,
                    "writePossiblyNullReliability()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "writePossiblyNullReliability()");
    }

    /**
     * Read a possibly null <code>Reliability</code> object
     * 
     * @param in the stream to read <code>ObjectInputStream in</code>
     * @return a <code>Reliability</code> object
     * 
     * @throws IOException
     */
    private static Reliability readPossiblyNullReliability(
            ObjectInputStream in)
            throws IOException {
        // Reads the flag and, when it is true, the name string, then resolves it through
        // getReliabilityByName. A false flag returns null.
        logger.entering(className,
                "readPossiblyNullReliability()",
                new Object[] {
                        in
                });
        Reliability reliability = null;

        try {
            boolean present = in.readBoolean();
            if (present) {
                // the reliability is stored by its name
                reliability = Reliability
                        .getReliabilityByName((String) in.readObject());
            }
        } catch (ClassNotFoundException e) {
            // Unlike the string reader, this one turns ClassNotFoundException into a plain
            // IOException, while a wrong type at this position still becomes
            // StreamCorruptedException.
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullReliability",
                            "1265");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullReliability()",
                    e.getMessage(),
                    e);
            IOException ioe = new IOException();
            ioe.initCause(e);
            throw ioe;
        } catch (ClassCastException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullReliability",
                            "1273");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullReliability()",
                    e.getMessage(),
                    e);
            IOException ioe = new StreamCorruptedException();
            ioe.initCause(e);
            throw ioe;
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullReliability",
                            "1281");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullReliability()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "readPossiblyNullReliability()",
                reliability);
        return reliability;
    }

    /**
     * Write a possibly null boolean object
     * 
     * @param out the stream to write to <code>ObjectOutputStream out</code>
     * @param b the Boolean object to write <code>Boolean b</code>
     * 
     * @throws IOException
     */
    private static void writePossiblyNullBoolean(ObjectOutputStream out,
            Boolean b) throws IOException {
        // Uses one byte with three possible values instead of a flag plus a value, so null, true
        // and false each cost exactly one byte.
        logger.entering(className,
                "writePossiblyNullBoolean()",
                new Object[] {
                        out,
                        b
                });
        try {
            if (b == null) {
                out.writeByte(_NULL_BOOLEAN);
            } else {
                if (b.booleanValue()) {
                    out.writeByte(_TRUE_BOOLEAN);
                } else {
                    out.writeByte(_FALSE_BOOLEAN);
                }
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullBoolean",
                            "1318");
            logger.logp(WsLevel.FINE,
                    className,
                    "writePossiblyNullBoolean()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "writePossiblyNullBoolean()");
    }

    /**
     * @param in
     * @return a <code>Boolean</code> object
     * 
     * @throws IOException
     */
    private static Boolean readPossiblyNullBoolean(ObjectInputStream in)
            throws IOException {
        // Maps 2 to null, 1 to TRUE and 0 to FALSE. Any other byte, for example 5, raises
        // StreamCorruptedException with the message "Unexpected byte 5", meaning the reader is not
        // positioned at a field written by writePossiblyNullBoolean.
        logger.entering(className,
                "readPossiblyNullBoolean()",
                new Object[] {
                        in
                });

        Boolean b = null;

        try {
            byte code = in.readByte();
            switch (code) {
                case _NULL_BOOLEAN:
                    b = null;
                    break;
                case _TRUE_BOOLEAN:
                    b = Boolean.TRUE;
                    break;
                case _FALSE_BOOLEAN:
                    b = Boolean.FALSE;
                    break;
                default:
                    IOException ioe = new StreamCorruptedException(
                            "Unexpected byte " + code);
                    throw ioe;
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullBoolean",
                            "1362");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullBoolean()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "readPossiblyNullBoolean()",
                b);

        return b;
    }

    /**
     * Write a possibly null array of bytes
     * 
     * @param out the stream to write to <code>ObjectOutputStream out</code>
     * @param bytes array of bytes to write <code>byte[] bytes</code>
     * 
     * @throws IOException
     */
    private static void writePossiblyNullByteArray(ObjectOutputStream out,
            byte[] bytes) throws IOException {
        // Writes the length followed by the raw bytes, or length -1 with no bytes for null. An
        // empty array writes 0 and no bytes, so null and empty stay distinct; a 3-byte array
        // writes 3 then its three bytes.
        logger.entering(className,
                "writePossiblyNullByteArray()",
                new Object[] {
                        out,
                        bytes
                });
        try {
            if (bytes == null) {
                out.writeInt(_NULL_LENGTH);
            } else {
                out.writeInt(bytes.length);
                out.write(bytes);
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullByteArray",
                            "1398");
            logger.logp(WsLevel.FINE,
                    className,
                    "writePossiblyNullByteArray()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "writePossiblyNullByteArray()");
    }

    /**
     * @param in the stream to read <code>ObjectInputStream in</code>
     * @return array of bytes
     * 
     * @throws IOException
     */
    private static byte[] readPossiblyNullByteArray(ObjectInputStream in)
            throws IOException {
        // Reads the length. -1 returns null; any other value allocates that many bytes and reads
        // them fully, throwing EOFException if the stream ends first.
        logger.entering(className,
                "readPossiblyNullByteArray()",
                new Object[] {
                        in
                });

        byte[] bytes = null;

        try {
            int size = in.readInt();
            if (size == _NULL_LENGTH) {
                bytes = null;
            } else {
                bytes = new byte[size];
                in.readFully(bytes);
            }
        } catch (IOException e) {
            FFDCFilter
                    .processException(
                            e,
                            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullByteArray",
                            "1434");
            logger.logp(WsLevel.FINE,
                    className,
                    "readPossiblyNullByteArray()",
                    e.getMessage(),
                    e);
            throw e;
        }
        logger.exiting(className,
                "readPossiblyNullByteArray()",
                bytes);

        return bytes;
    }

    /**
     * This method writes the information about the class and/or the method to
     * help figure out the origination point of trace statements.
     * 
     * @param method The method name
     * @param name The name of the property
     * @param value The value of the property
     */
    private static void dataTrace(String method, Object name, Object value) {
        // Builds one line of padding, two spaces, method, ": ", name, ", ", value and logs it at
        // FINE. A null name or value is appended as the text null.
        StringBuffer buffer = padTraceBuffer();
        buffer.append("  ").append(method).append(": ").append(name)
                .append(", ").append(value);
        logger.logp(WsLevel.FINE,
                className,
                "dataTrace()",
                buffer.toString());
    }

    /**
     * Forms a StringBuffer appropriately padded with " " to allow for nesting
     * in the dataTrace method above hence allowing a developer to match up
     * recursive calls.
     * 
     * @return StringBuffer
     */
    private static StringBuffer padTraceBuffer() {
        // Returns a new buffer holding one space per level of the calling thread's trace depth. At
        // depth 3 it holds three spaces; at depth zero or below it is empty.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < _traceDepth.getValue(); i++) {
            buffer.append(" ");
        }
        return buffer;
    }

} // class SiBusMessageSerializer
