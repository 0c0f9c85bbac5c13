/*
 * Converts an SIBus message into a compressed byte array and rebuilds a message from such an
 * array. serialize wraps the message as an SDO message. It then writes a marker long and a format
 * int, followed by four sections in a fixed order: body, user properties, header fields, and a
 * fixed list of extra system properties. All of this goes through an ObjectOutputStream stacked on
 * a Deflater stream. deserialize inflates the bytes, checks the marker and reads the same sections
 * in the same order, so each write helper has a read twin that must consume exactly what it
 * produced. The only shared state is the logger, the constant tables and a per-thread depth
 * counter used to indent trace lines.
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
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;

import commonj.sdo.DataGraph;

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

/**
 * Utility class for serializing and deserializing (to and from byte arrays) 
 * SIBus messages.
 */
public class SiBusMessageSerializer
{
   public static final String COPYRIGHT = "Copyright IBM Corporation 2005, 2007.";
   
   /**
    * Class name passed as the source class to every entering, exiting and logp call in this class.
    */
   private static String className = SiBusMessageSerializer.class.getName();
   /**
    * One logger shared by all threads and methods here; the second argument is the resource bundle
    * name the logging framework uses to localize message text.
    */
   private static Logger logger =
      Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

/**
 * A distinctive value for writing to the stream, to 
 * help verify a correct deserialization of the message
 * from the stream
 */
   private static final long _MAGIC_EYE = 7235725633071902752L;
   /**
    * Format number written as an int right after the marker; deserialize reads it only to move
    * past it in the stream.
    */
   private static final int _VERSION = 1;

   /**
    * Compression strategy and level
    */
   private static final int _COMPRESSION_STRATEGY = Deflater.DEFAULT_STRATEGY;
   /**
    * Strategy and level are applied to the Deflater built in serialize; inflating needs neither
    * value, since a zlib stream can be decompressed without knowing how it was compressed.
    */
   private static final int _COMPRESSION_LEVEL = Deflater.BEST_COMPRESSION;

   /**
    * Encoding of a Boolean as a byte<ul>
    * <li>null 2</li>
    * <li>true 1</li>
    * <li>false 0</li>
    * </ul>
    */
   private static final byte _NULL_BOOLEAN = (byte)2;
   private static final byte _TRUE_BOOLEAN = (byte)1;
   /**
    * Any byte other than these three makes readPossiblyNullBoolean throw StreamCorruptedException,
    * so a single stray byte in that position is detected.
    */
   private static final byte _FALSE_BOOLEAN = (byte)0; 

   /**
    * Length encoding of null byte array
    */
   private static final int _NULL_LENGTH = -1;
   
   /**
    * ThreadLocal whose per-thread value is a mutable counter object, so each thread sees and
    * changes only its own depth. The counter is created lazily by initialValue the first time a
    * thread calls get.
    */
   private static class ThreadDepth extends ThreadLocal
   {
      // Private class to hold the trace depth value for one thread
      private static class Value
      {
         /**
          * Starts at zero, so padTraceBuffer adds no spaces for a thread whose counter has not
          * been raised.
          */
         private int _value = 0;
         
         public int getValue()
         {
            return _value;
         }
         
         public void increment()
         {
            _value++;
         }
         
         /**
          * No lower bound is kept; a negative value simply makes padTraceBuffer's loop run zero
          * times, the same as zero.
          */
         public void decrement()
         {
            _value--;
         }
      }
      
      /**
       * ThreadLocal calls this on a thread's first get, giving that thread a fresh Value starting
       * at zero.
       */
      protected Object initialValue()
      {
         return new Value();
      }

      /**
       * Reads the counter belonging to the calling thread; other threads' counters are not
       * affected or seen.
       */
      public int getValue()
      {
         return ((Value)get()).getValue();
      }
      
      /**
       * Changes only the calling thread's counter, so indentation of one thread's trace never
       * depends on another thread.
       */
      public void increment()
      {
         ((Value)get()).increment();
      }
      
      public void decrement()
      {
         ((Value)get()).decrement();
      }
   }
      
   // Cover the gaps for system properties not captured in the message header
   private static final String[] _SYSTEM_PROPERTIES_NOT_IN_HEADER = {"JMSXAppID",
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
                                                                "JMSType"};
   
 
   // Used by each thread to keep track of the depth of the trace 
   static private ThreadDepth _traceDepth = new ThreadDepth();
         
/**
 * Method serialize.  
 * @param message
 * @return byte[]
 * @throws IOException
 */
   public static final byte[] serialize(SIBusMessage message)
                                                    throws IOException
   {
      // The entry trace records the message object itself as the method parameter.
      logger.entering(className,
                      "serialize()",
                      message);

      // Single result variable so that both the null and the non-null branch reach the same
      // exiting trace and return.
      byte[] target;
      
      /*
       * If the message is null we should not throw an
       * exception, we should just return a zero length
       * byte array
       */
      if (message != null)
      {
         // Only two checked types can arise here; the SI one is converted to IOException below, so
         // callers handle a single exception type.
         try
         {
            // The SDO view exposes the header fields, the properties and the data graphs that the
            // write helpers below read from.
            com.ibm.wsspi.sib.core.SIBusSdoMessage sdoMessage =
               SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(message);
            // A Deflater is created here rather than left to the stream so its strategy and level
            // can be set. DeflaterOutputStream does not end a Deflater it was given, which is why
            // end() is called after close.
            Deflater deflater = new Deflater();
            deflater.setStrategy(_COMPRESSION_STRATEGY);
            deflater.setLevel(_COMPRESSION_LEVEL);
            // Layering: the object stream writes into the deflater stream, which compresses into
            // the in-memory buffer. The ObjectOutputStream constructor writes its stream header
            // immediately, so that header is compressed too.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DeflaterOutputStream dos = new DeflaterOutputStream(bos, deflater);
            ObjectOutputStream oos = new ObjectOutputStream(dos);
            // Marker and version come first; deserialize rejects any input whose first long does
            // not equal the marker.
            oos.writeLong(_MAGIC_EYE);
            oos.writeInt(_VERSION);
   
            // This call order is the wire format. deserialize reads body, user properties, headers
            // and system properties in the same order, and the body must come first because
            // readBody creates the message the other readers fill in.
            writeBody(sdoMessage, oos);
            writeUserProperties(sdoMessage, oos);
            writeHeaders(sdoMessage, oos);
            writeSystemPropertiesNotCapturedInHeaders(sdoMessage, oos);
            
            // Closing flushes buffered block data and closes the deflater stream, which writes the
            // final compressed block. Calling toByteArray before this would return an incomplete
            // stream that cannot be inflated.
            oos.close();
            // Releases the native memory held by the Deflater; close above does not do this for a
            // caller-supplied Deflater.
            deflater.end();
            // Copy taken only after close, so it contains the complete compressed data.
            target = bos.toByteArray();
         }
         catch (IOException ex)
         {
            // Records a first-failure data capture entry, traces at FINE and rethrows the same
            // IOException unchanged.
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.serialize",
               "214");
            logger.logp(WsLevel.FINE, className, "serialize()", ex.getMessage(), ex);
            throw ex;
         }
         catch (SIMessageException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.serialize",
               "218");
            logger.logp(WsLevel.FINE, className, "serialize()", ex.getMessage(), ex);
            // serialize declares only IOException, so the SI failure is wrapped with the original
            // kept as the cause for diagnosis.
            IOException ioEx = new IOException();
            ioEx.initCause(ex);
            throw ioEx;
         }
      }
      else
      {
         // A null message gives an empty array, and deserialize turns an empty array back into
         // null, so a null survives a round trip: null to {} to null.
         target = new byte[]{};
      }

      logger.exiting(className,
                     "serialize()",
                     target);
      return target;
   }
   
/**
 * Method deserialize.  
 * @param target
 * @return SIBusMessage
 * @throws IOException
 */
   public static final SIBusMessage deserialize(byte[] target)
                                          throws IOException
   {
      // The entry trace does not include the byte array itself.
      logger.entering(className,
                      "deserialize()");
      
      // Stays null when the input is null or empty, and that null is what the method then returns.
      com.ibm.wsspi.sib.core.SIBusSdoMessage sdoMessage = null;      
      // Null and zero-length input both mean "no message", matching the empty array serialize
      // produces for null.
      if ((target != null) && (target.length > 0))
      {
         ByteArrayInputStream bis = new ByteArrayInputStream(target);
   
         // Uses a default Inflater; the level and strategy chosen in serialize do not need to be
         // known to decompress.
         java.util.zip.InflaterInputStream iis =
            new java.util.zip.InflaterInputStream(bis);
         // The constructor reads the object stream header straight away, so input that does not
         // inflate or lacks that header fails here with an IOException, before the marker is
         // checked.
         ObjectInputStream ois = new ObjectInputStream(iis);
         
         // The marker check catches data that inflates and has a valid object stream header but
         // was not written by serialize.
         long magic = ois.readLong();
         if (magic != _MAGIC_EYE)
         {
            throw new StreamCorruptedException("Unexpected eyecatcher: " + magic);
         }
         // Read only to step past the int written after the marker; nothing below depends on its
         // value.
         @SuppressWarnings("unused") int version = ois.readInt();
         
         // readBody creates the message; the three readers after it only set fields and properties
         // on that object.
         sdoMessage =  readBody(ois);
         readUserProperties(ois, sdoMessage);
         readHeaders(ois, sdoMessage);
         // Last section; any bytes after it in the stream are not read.
         readSystemPropertiesNotCapturedInHeaders(ois, sdoMessage);
      }

      logger.exiting(className,
                     "deserialize()",
                     sdoMessage);
      return sdoMessage;
   }
   
   /**
    * Method writeHeaders.  
    * @param message
    * @param oos
    * @throws IOException
    */
   private static void writeHeaders(com.ibm.wsspi.sib.core.SIBusSdoMessage message,
                                    ObjectOutputStream oos)
                             throws IOException
   {
      // The entry trace passes the message and the stream as parameters.
      logger.entering(className,
                      "writeHeaders()",
                      new Object[]{message,
                                   oos});
      
      // Field order here is mirrored one for one by readHeaders. Adding, removing or reordering a
      // field needs the same change there, otherwise every later field is read from the wrong
      // bytes.
      try
      {
         // Forward path, then reverse path, each as a count followed by bus name and destination
         // name pairs.
         writeRoutingPath(message.getForwardRoutingPath(), oos);
         writeRoutingPath(message.getReverseRoutingPath(), oos);
         
         // The discriminator goes through object serialization, which records a null reference
         // itself, so no separate presence flag is written.
         writePossiblyNullString(oos, message.getDiscriminator());
         writePossiblyNullInt(oos, message.getPriority());
         // Main reliability is written as its name with writeObject and without a presence flag,
         // unlike the reply reliability below, which uses writePossiblyNullReliability.
         oos.writeObject(message.getReliability().toString());
         // Example: a time to live of 60000 writes a true flag and then the long 60000; a null
         // value writes only a false flag.
         writePossiblyNullLong(oos, message.getTimeToLive());
   
         writePossiblyNullString(oos, message.getReplyDiscriminator());
         writePossiblyNullInt(oos, message.getReplyPriority());
         writePossiblyNullReliability(oos, message.getReplyReliability());
         writePossiblyNullLong(oos, message.getReplyTimeToLive());
   
         // Four report bytes, each written as a presence flag plus one byte when a value is
         // present.
         writePossiblyNullByte(oos, message.getReportExpiry());
         writePossiblyNullByte(oos, message.getReportException());
         writePossiblyNullByte(oos, message.getReportCOD());
         writePossiblyNullByte(oos, message.getReportCOA());
         // Five report booleans, each taking exactly one byte in the 0, 1, 2 encoding.
         writePossiblyNullBoolean(oos, message.getReportPAN());
         writePossiblyNullBoolean(oos, message.getReportNAN());
         writePossiblyNullBoolean(oos, message.getReportPassMsgId());
         writePossiblyNullBoolean(oos, message.getReportPassCorrelId());
         writePossiblyNullBoolean(oos, message.getReportDiscardMsg());
         // Feedback uses the same flag-plus-int layout as priority.
         writePossiblyNullInt(oos, message.getReportFeedback());
   
         // Message and correlation IDs are written as raw bytes with a length prefix; a null ID
         // writes length -1 and no data.
         writePossiblyNullByteArray(oos, message.getApiMessageIdAsBytes());
         writePossiblyNullByteArray(oos, message.getCorrelationIdAsBytes());
   
         // Userid is the last header field, so the system property section follows directly after
         // it in the stream.
         writePossiblyNullString(oos, message.getUserid());
      }
      catch (IOException ex)
      {
         // Records failure data, traces at FINE and rethrows the original IOException.
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeHeaders",
            "324");
         logger.logp(WsLevel.FINE, className, "writeHeaders()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "writeHeaders()");
   }

/**
 * Method readHeaders.  
 * @param ois
 * @param message
 * @throws IOException
 */
   private static void readHeaders(ObjectInputStream ois,
                            com.ibm.wsspi.sib.core.SIBusSdoMessage message)
                     throws IOException
   {
      logger.entering(className,
                      "readHeaders()",
                      new Object[]{ois, message});

      try
      {   
         // Both paths are always set, as empty lists when the written count was zero.
         message.setForwardRoutingPath(readRoutingPath(ois));
         message.setReverseRoutingPath(readRoutingPath(ois));
         
         // For every optional field, a null read means the field was null when written. The setter
         // is then skipped so the new message keeps whatever value it was created with.
         String s = readPossiblyNullString(ois);
         if (s != null)
         {
            message.setDiscriminator(s);
         }
         Integer i = readPossiblyNullInt(ois);
         if (i != null)
         {
            message.setPriority(i);
         }
         // The name is mapped back with getReliabilityByName. A failed String cast is turned into
         // StreamCorruptedException by the catch below, and a result equal to NONE leaves the
         // message's reliability as created.
         Reliability r = Reliability.getReliabilityByName((String)ois.readObject());
         if (r != Reliability.NONE)
         {
            message.setReliability(r);
         }
         Long l = readPossiblyNullLong(ois);
         if (l != null)
         {
            message.setTimeToLive(l);
         }
   
         // Reply fields are read in the order written: discriminator, priority, reliability, time
         // to live.
         s = readPossiblyNullString(ois);
         if (s != null)
         {
            message.setReplyDiscriminator(s);
         }
         i = readPossiblyNullInt(ois);
         if (i != null)
         {
            message.setReplyPriority(i);
         }
         // Reply reliability has its own presence flag, matching writePossiblyNullReliability.
         r = readPossiblyNullReliability(ois);
         if (r != null)
         {
            message.setReplyReliability(r);
         }
         l = readPossiblyNullLong(ois);
         if (l != null)
         {
            message.setReplyTimeToLive(l);
         }
   
         // Report bytes are applied in the order they were written: expiry, exception, COD, COA.
         Byte b = readPossiblyNullByte(ois);
         if (b != null)
         {
            message.setReportExpiry(b);
         }
         b = readPossiblyNullByte(ois);
         if (b != null)
         {
            message.setReportException(b);
         }
         b = readPossiblyNullByte(ois);
         if (b != null)
         {
            message.setReportCOD(b);
         }
         b = readPossiblyNullByte(ois);
         if (b != null)
         {
            message.setReportCOA(b);
         }
         // Report booleans follow in written order: PAN, NAN, pass message ID, pass correlation
         // ID, discard message.
         Boolean bl = readPossiblyNullBoolean(ois);
         if (bl != null)
         {
            message.setReportPAN(bl);
         }
         bl = readPossiblyNullBoolean(ois);
         if (bl != null)
         {
            message.setReportNAN(bl);
         }
         bl = readPossiblyNullBoolean(ois);
         if (bl != null)
         {
            message.setReportPassMsgId(bl);
         }
         bl = readPossiblyNullBoolean(ois);
         if (bl != null)
         {
            message.setReportPassCorrelId(bl);
         }
         bl = readPossiblyNullBoolean(ois);
         if (bl != null)
         {
            message.setReportDiscardMsg(bl);
         }
         i = readPossiblyNullInt(ois);
         if (i != null)
         {
            message.setReportFeedback(i);
         }
   
         // A written length of 0 yields an empty array, which is still set; only the -1 marker
         // skips the setter.
         byte[] ba = readPossiblyNullByteArray(ois);
         if (ba != null)
         {
            message.setApiMessageIdAsBytes(ba);
         }
         ba = readPossiblyNullByteArray(ois);
         if (ba != null)
         {
            message.setCorrelationIdAsBytes(ba);
         }
   
         s = readPossiblyNullString(ois);
         if (s != null)
         {
            message.setUserid(s);
         }
      }
      catch (ClassNotFoundException ex)
      {
         // ClassNotFoundException and ClassCastException both mean the bytes did not hold the
         // expected objects, so both are reported as StreamCorruptedException with the original as
         // cause.
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readHeaders",
            "457");
         logger.logp(WsLevel.FINE, className, "readHeaders()", ex.getMessage(), ex);
         IOException ioEx = new StreamCorruptedException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      catch (ClassCastException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readHeaders",
            "464");
         logger.logp(WsLevel.FINE, className, "readHeaders()", ex.getMessage(), ex);
         IOException ioEx = new StreamCorruptedException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      catch (IOException ex)
      {
         // I/O failures, including StreamCorruptedException from a helper, are logged and rethrown
         // unchanged.
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readHeaders",
            "471");
         logger.logp(WsLevel.FINE, className, "readHeaders()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "readHeaders()");
   }

/**
 * Method writeUserProperties.  
 * @param message
 * @param oos
 * @throws IOException
 */
   private static void writeUserProperties(com.ibm.wsspi.sib.core.SIBusSdoMessage message,
                                           ObjectOutputStream oos)
                                    throws IOException
                                    
   {
      // The entry trace passes the message and the stream as parameters.
      logger.entering(className,
                      "writeUserProperties()",
                      new Object[]{message,
                                   oos});

      // The count is written first, so readUserProperties knows how many name and value pairs
      // follow; with no properties only a zero is written.
      List propertyNames = message.getUserPropertyNames();
      logger.logp(WsLevel.FINE, className, "writeUserProperties()", "propertyNames.size:{0}", new Integer(propertyNames.size()));
      oos.writeInt(propertyNames.size());
      // Each element is cast to String, so the list is expected to hold only names.
      Iterator i = propertyNames.iterator();
      while (i.hasNext())
      {
         String name = (String)i.next();
         // writeUTF limits a name to 65535 encoded bytes; a longer name throws
         // UTFDataFormatException and the whole serialization fails.
         oos.writeUTF(name);
         Serializable serializable;
         try
         {
            // getUserProperty can throw ClassNotFoundException, which is converted below into an
            // IOException carrying it as cause.
            serializable = message.getUserProperty(name);
            logger.logp(WsLevel.FINE, className, "writeUserProperties()", "name:{0}, property:{1}", new Object[]{name, serializable});
            // The value is written with full object serialization, so its class must be
            // serializable now and loadable on the reading side.
            oos.writeObject(serializable);
         }
         catch (IOException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeUserProperties",
               "520");
            logger.logp(WsLevel.FINE, className, "writeUserProperties()", ex.getMessage(), ex);
            throw ex;
         }
         catch (ClassNotFoundException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeUserProperties",
               "526");
            logger.logp(WsLevel.FINE, className, "writeUserProperties()", ex.getMessage(), ex);
            IOException ioex = new IOException();
            ioex.initCause(ex);
            throw ioex;
         }
      }
      
      logger.exiting(className,
                     "writeUserProperties()");
   }

/**
 * Method readUserProperties.  
 * @param ois
 * @param message
 * @throws IOException
 */
   private static void readUserProperties(ObjectInputStream ois,
                                          com.ibm.wsspi.sib.core.SIBusSdoMessage message)
                                   throws IOException
   {
      logger.entering(className,
                      "readUserProperties()",
                      new Object[]{ois,message});
   
      // Count written by writeUserProperties; zero, or any value below one, reads no pairs.
      int count = ois.readInt();
      logger.logp(WsLevel.FINEST, className, "readUserProperties()", "count:{0}", new Integer(count));
      for (int i = 0; i < count; i++)
      {
         try
         {
            // Name first, then value, the same order writeUserProperties uses.
            String name = ois.readUTF();
            // The ObjectInputStream resolves the value's class. If that class cannot be found, the
            // error becomes an IOException with the ClassNotFoundException as cause.
            Serializable serializable = (Serializable)ois.readObject();
            logger.logp(WsLevel.FINEST, className, "readUserProperties()", "name:{0}, property:{1}", new Object[]{name, serializable});
            // Each pair is set on the message created by readBody.
            message.setUserProperty(name, serializable);
         }
         catch (IOException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readUserProperties",
               "576");
            logger.logp(WsLevel.FINE, className, "readUserProperties()", ex.getMessage(), ex);
            throw ex;
         }
         catch (ClassNotFoundException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readUserProperties",
               "580");
            logger.logp(WsLevel.FINE, className, "readUserProperties()", ex.getMessage(), ex);
            IOException ioex = new IOException();
            ioex.initCause(ex);
            throw ioex;
         }
      }
         
      logger.exiting(className,
                     "readUserProperties()");
   }
   
   /**
    * Method writeBody.  
    * @param message
    * @param oos
    * @throws IOException
    */
   private static void writeBody(com.ibm.wsspi.sib.core.SIBusSdoMessage message,
                                   ObjectOutputStream oos)
                             throws IOException
   {
      // The entry trace shows the message's format instead of the whole message.
      logger.entering(className,
                      "writeBody()",
                      new Object[]{message.getFormat(),
                                   oos});
      
      String format = message.getFormat();
      // Format goes first so readBody can restore the body in that same format after loading the
      // raw bytes.
      oos.writeUTF(format);      

      byte[] bytes;
      try
      {
         // Whatever the message's own format, the body is fetched as a JMS:bytes data graph and
         // its data/value bytes are saved. The stream therefore holds a single raw byte form for
         // every format.
         bytes = message.getNewDataGraph("JMS:bytes")
               .getRootObject()
               .getBytes("data/value");

         // Length, then the raw bytes; readBytesGraph allocates an array of exactly this length
         // and fills it.
         oos.writeInt(bytes.length);
         oos.write(bytes);
      }
      catch (SIException ex)
      {
         // The SI failure is recorded and wrapped in an IOException with the original as cause.
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeBody",
            "624");
         logger.logp(WsLevel.FINE, className, "writeBody()", ex.getMessage(), ex);
         IOException ioEx = new IOException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      
      logger.exiting(className,
                     "writeBody()");
   }
/**
 * Method readBody.  
 * @param ois
 * @return SIBusSdoMessage
 * @throws IOException
 */
   private static com.ibm.wsspi.sib.core.SIBusSdoMessage readBody(ObjectInputStream ois)
                                                    throws IOException
   {
      logger.entering(className,
                      "readBody()",
                      new Object[]{ois});

      com.ibm.wsspi.sib.core.SIBusSdoMessage result;
      
      // Reads in writeBody's order: the format string, then the length-prefixed bytes.
      String format = ois.readUTF();
      DataGraph bytesGraph = readBytesGraph(ois);

      try
      {
         // The message is first created around the bytes graph under the JMS:bytes format,
         // whatever format was recorded.
         result =
            com.ibm.wsspi.sib.core.SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(
               bytesGraph, "JMS:bytes");

         // Example: a recorded format of "JMS:text" makes the new message produce a data graph in
         // that format, which is then set as its body under the same name. For "JMS:bytes" the
         // message stays as created.
         if (!"JMS:bytes".equals(format))
         {
            DataGraph dataGraph = result.getNewDataGraph(format);
            result.setDataGraph(dataGraph, format);
         }
      }
      catch (SIMessageDomainNotSupportedException ex)
      {
         // Each SI failure is logged and wrapped in a plain IOException with the original as
         // cause, keeping IOException the only checked exception of this method.
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBody",
            "665");
         logger.logp(WsLevel.FINE, className, "readBody()", ex.getMessage(), ex);
         IOException ioEx = new IOException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      catch (SIDataGraphSchemaNotFoundException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBody",
            "672");
         logger.logp(WsLevel.FINE, className, "readBody()", ex.getMessage(), ex);
         IOException ioEx = new IOException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      catch (SIDataGraphFormatMismatchException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBody",
            "679");
         logger.logp(WsLevel.FINE, className, "readBody()", ex.getMessage(), ex);
         IOException ioEx = new IOException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      catch (SIMessageException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBody",
            "686");
         logger.logp(WsLevel.FINE, className, "readBody()", ex.getMessage(), ex);
         IOException ioEx = new IOException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      
      logger.exiting(className,
                     "readBody()",
                     result);
      return result;
   }

   /**
    * Method readBytesGraph.
    * @param ois
    * @return DataGraph
    * @throws IOException
    */
   private static DataGraph readBytesGraph(ObjectInputStream ois)
                                    throws IOException
   {
      logger.entering(className,
                      "readBytesGraph()",
                      new Object[]{ois});

      DataGraph dataGraph;

      try
      {
         // Length written by writeBody from an existing array, so the writer never produces a
         // negative value.
         int length = ois.readInt();

         byte[] bytes = new byte[length];

         // readFully keeps reading until the array is full and throws EOFException if the stream
         // ends first. For example, a length of 100 with only 40 bytes left fails here.
         ois.readFully(bytes);

         // A fresh JMS:bytes graph is created, and the bytes are stored at data/value, the same
         // path writeBody read them from.
         dataGraph = SIDataGraphFactory.getInstance().createDataGraph("JMS:bytes");

         dataGraph
            .getRootObject()
            .setBytes("data/value", bytes);
      }
      catch (EOFException ex)
      {
         // This catch must precede the IOException catch because EOFException is a subclass. Here
         // the EOF is wrapped rather than rethrown, so callers see a plain IOException whose cause
         // is the EOFException.
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBytesGraph",
            "728");
         logger.logp(WsLevel.FINE, className, "readBytesGraph()", ex.getMessage(), ex);
         IOException ioEx = new IOException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      catch (IOException ex)
      {
         // Other I/O failures are logged and rethrown unchanged.
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBytesGraph",
            "735");
         logger.logp(WsLevel.FINE, className, "readBytesGraph()", ex.getMessage(), ex);
         throw ex;
      }
      catch (SIMessageDomainNotSupportedException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBytesGraph",
            "740");
         logger.logp(WsLevel.FINE, className, "readBytesGraph()", ex.getMessage(), ex);
         IOException ioEx = new IOException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      catch (SIDataGraphSchemaNotFoundException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBytesGraph",
            "747");
         logger.logp(WsLevel.FINE, className, "readBytesGraph()", ex.getMessage(), ex);
         IOException ioEx = new IOException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      catch (SIDataGraphException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readBytesGraph",
            "754");
         logger.logp(WsLevel.FINE, className, "readBytesGraph()", ex.getMessage(), ex);
         IOException ioEx = new IOException();
         ioEx.initCause(ex);
         throw ioEx;
      }
      
      logger.exiting(className,
                     "readBytesGraph()",
                     dataGraph);
      return dataGraph;
   }
   
/**
 * Method writeSystemPropertiesNotCapturedInHeaders. Caters for system 
 * properties not captured in the header properties
 * @param message
 * @param oos
 * @throws IOException
 */
   private static void writeSystemPropertiesNotCapturedInHeaders(com.ibm.wsspi.sib.core.SIBusSdoMessage message,
                                                             ObjectOutputStream oos)
                                                      throws IOException
   {
      // The entry trace passes the message and the stream as parameters.
      logger.entering(className,
                      "writeSystemPropertiesNotCapturedInHeaders()",
                      new Object[]{message,
                                   oos});

      try
      {
         // Values are written by position only, with no names. The reader pairs the Nth value with
         // the Nth name of the same array, so the array's order and length define this section of
         // the format.
         for (int i = 0; i < _SYSTEM_PROPERTIES_NOT_IN_HEADER.length; i++)
         {
            // A property the message does not hold is written as a null reference, which keeps the
            // positions of later values aligned.
            Serializable serializable = message.getMessageProperty(_SYSTEM_PROPERTIES_NOT_IN_HEADER[i]);
            // Logs the property name and value at FINE, indented by the calling thread's trace
            // depth.
            dataTrace("writeSystemPropertiesNotCapturedInHeaders",
                       _SYSTEM_PROPERTIES_NOT_IN_HEADER[i],
                       serializable);
            oos.writeObject(serializable);
         }
      }
      // An I/O failure here is logged but does not fail the serialization
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeSystemPropertiesNotCapturedInHeaders",
            "792");
         logger.logp(WsLevel.FINE, className, "writeSystemPropertiesNotCapturedInHeaders()", ex.getMessage(), ex);
      }
      catch (ClassNotFoundException ex)
      {
         // ClassNotFoundException comes from getMessageProperty and, unlike an I/O error here,
         // does fail the call as an IOException with cause.
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeSystemPropertiesNotCapturedInHeaders",
            "796");
         logger.logp(WsLevel.FINE, className, "writeSystemPropertiesNotCapturedInHeaders()", ex.getMessage(), ex);
         IOException ioex = new IOException();
         ioex.initCause(ex);
         throw ioex;
      }
      
      logger.exiting(className,
                     "writeSystemPropertiesNotCapturedInHeaders()");
   }
   
   /**
    * Method readSystemPropertiesNotCapturedInHeaders.  Caters for system 
    * properties not captured in the header properties
    * @param ois
    * @param message
    * @throws IOException
    */
      private static void readSystemPropertiesNotCapturedInHeaders(ObjectInputStream ois,
                                                               com.ibm.wsspi.sib.core.SIBusSdoMessage message)
                                                        throws IOException
      {
         // The entry trace passes the stream and the message as parameters.
         logger.entering(className,
                         "readSystemPropertiesNotCapturedInHeaders()",
                         new Object[]{ois,
                                      message});
         try
         {
            // Reads exactly one object for each array entry, in array order, mirroring the writer.
            for (int i = 0; i < _SYSTEM_PROPERTIES_NOT_IN_HEADER.length; i++)
            {
                  // A value that is not Serializable fails the cast and is turned into an
                  // IOException by the catch below.
                  Serializable serializable = (Serializable)ois.readObject();
                  dataTrace("readSystemPropertiesNotCapturedInHeaders",
                             _SYSTEM_PROPERTIES_NOT_IN_HEADER[i],
                                                              serializable);
                  logger.logp(WsLevel.FINEST, className, "readSystemPropertiesNotCapturedInHeaders()", "_SYSTEM_PROPERTIES_NOT_IN_HEADER[{0}]:{1}, property:{2}", new Object[]{new Integer(i), _SYSTEM_PROPERTIES_NOT_IN_HEADER[i], serializable});
                  // Null entries stand for properties that were absent when written; skipping them
                  // leaves the message without a property of that name.
                  if (serializable != null)
                  {
                     message.setMessageProperty(_SYSTEM_PROPERTIES_NOT_IN_HEADER[i], serializable);
                  }
            }
         }
         // An I/O failure here is logged but does not fail the deserialization
         catch (IOException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readSystemPropertiesNotCapturedInHeaders",
               "840");
            logger.logp(WsLevel.FINE, className, "readSystemPropertiesNotCapturedInHeaders()", ex.getMessage(), ex);
         }
         catch (ClassNotFoundException ex)
         {
            // ClassNotFoundException and ClassCastException are wrapped and fail the
            // deserialization, unlike the logged-only I/O case above.
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readSystemPropertiesNotCapturedInHeaders",
               "844");
            logger.logp(WsLevel.FINE, className, "readSystemPropertiesNotCapturedInHeaders()", ex.getMessage(), ex);
            IOException ioex = new IOException();
            ioex.initCause(ex);
            throw ioex;
         }
         catch (ClassCastException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readSystemPropertiesNotCapturedInHeaders",
               "851");
            logger.logp(WsLevel.FINE, className, "readSystemPropertiesNotCapturedInHeaders()", ex.getMessage(), ex);
            IOException ioex = new IOException();
            ioex.initCause(ex);
            throw ioex;
         }
         
         logger.exiting(className,
                        "readSystemPropertiesNotCapturedInHeaders()");
      }
      
/**
 * Method writeRoutingPath.  
 * @param path
 * @param oos
 * @throws IOException
 */
   private static void writeRoutingPath(List path,
                                 ObjectOutputStream oos)
                          throws IOException
   {
      // The entry trace passes the path list and the stream as parameters.
      logger.entering(className,
                      "writeRoutingPath()",
                      new Object[]{path,
                                   oos});
                                    
      try
      {
         // Count first, then for each entry the bus name and destination name as modified UTF-8
         // strings.
         oos.writeInt(path.size());
         Iterator i = path.iterator();
         while (i.hasNext())
         {
            // Each element is cast to SIDestinationAddress, and only its two names are kept in the
            // stream.
            SIDestinationAddress da = (SIDestinationAddress)i.next();
            oos.writeUTF(da.getBusName());
            oos.writeUTF(da.getDestinationName());
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writeRoutingPath",
            "885");
         logger.logp(WsLevel.FINE, className, "writeRoutingPath()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "writeRoutingPath()");
   }
   
/**
 * Method readRoutingPath.  
 * @param ois
 * @return List
 * @throws IOException
 */
   private static List readRoutingPath(ObjectInputStream ois)
                        throws IOException
   {
      // The entry trace passes the stream as its parameter.
      logger.entering(className,
                      "readRoutingPath()",
                      new Object[]{ois});
                                    
      List list;
      
      try
      {
         // Example: a count of 2 followed by ("b", "d1") and ("b", "d2") gives a two-element list
         // of addresses made by the factory, in the order written.
         int count = ois.readInt();
         // Initial capacity taken from the count read just before.
         list = new ArrayList(count);
         for (int i = 0; i < count; i++)
         {
            String busName = ois.readUTF();
            String destinationName = ois.readUTF();
            list.add(SIDestinationAddressFactory.getInstance().createSIDestinationAddress(busName, destinationName));
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readRoutingPath",
            "928");
         logger.logp(WsLevel.FINE, className, "readRoutingPath()", ex.getMessage(), ex);
         throw ex;
      }
      logger.exiting(className,
                     "readRoutingPath()",
                     list);
      return list;
   }
   
/**
 * Method writePossiblyNullString.  
 * @param oos
 * @param string
 * @throws IOException
 */
   private static void writePossiblyNullString(ObjectOutputStream oos,
                                               String string)
                                        throws IOException
   {
      // The entry trace passes the stream and the string as parameters.
      logger.entering(className,
                      "writePossiblyNullString()",
                      new Object[]{oos, string});
                                    
      try
      {
         // writeObject records null with a null marker, so no flag is needed. The same String
         // object written twice in one stream is stored once and then referenced by a
         // back-reference.
         oos.writeObject(string);
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullString",
            "959");
         logger.logp(WsLevel.FINE, className, "writePossiblyNullString()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "writePossiblyNullString()");
   }

   /**
    * Method readPossiblyNullString.  
    * @param ois
    * @return String
    * @throws IOException
    */
      private static String readPossiblyNullString(ObjectInputStream ois)
                                            throws IOException
      {
         // The entry trace passes the stream as its parameter.
         logger.entering(className,
                         "readPossiblyNullString()",
                         new Object[]{ois});
                                       
         String result;
         
         try
         {
            // A null marker reads back as null. Any non-String object fails the cast and is
            // reported as StreamCorruptedException.
            result = (String)ois.readObject();
         }
         catch (ClassNotFoundException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullString",
               "988");
            logger.logp(WsLevel.FINE, className, "readPossiblyNullString()", ex.getMessage(), ex);
            IOException ioex = new StreamCorruptedException();
            ioex.initCause(ex);
            throw ioex;
         }
         catch (ClassCastException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullString",
               "995");
            logger.logp(WsLevel.FINE, className, "readPossiblyNullString()", ex.getMessage(), ex);
            IOException ioex = new StreamCorruptedException();
            ioex.initCause(ex);
            throw ioex;
         }
         catch (IOException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullString",
               "1002");
            logger.logp(WsLevel.FINE, className, "readPossiblyNullString()", ex.getMessage(), ex);
            throw ex;
         }
         
         logger.exiting(className,
                        "readPossiblyNullString()",
                        result);
         return result;
      }

   /**
 * Method writePossiblyNullInt.  
 * @param oos
 * @param i
 * @throws IOException
 */
   private static void writePossiblyNullInt(ObjectOutputStream oos,
                                            Integer i)
                                     throws IOException
   {
      logger.entering(className,
                      "writePossiblyNullInt()",
                      new Object[]{oos, i});

      // The flag is true when a value follows. Example: 7 writes true and then the int 7; null
      // writes only false.
      boolean b = i != null;
      try
      {
         oos.writeBoolean(b);
         if (i != null)
         {
            oos.writeInt(i.intValue());
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullInt",
            "1033");
         logger.logp(WsLevel.FINE, className, "writePossiblyNullInt()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "writePossiblyNullInt()");
   }
   
/**
 * Method readPossiblyNullInt.  
 * @param ois
 * @return Integer
 * @throws IOException
 */
   private static Integer readPossiblyNullInt(ObjectInputStream ois)
                                       throws IOException
   {
      logger.entering(className,
                      "readPossiblyNullInt()",
                      new Object[]{ois});
                                    
      Integer result = null;
      
      try
      {
         // The int is read only when the flag is true, consuming exactly the bytes
         // writePossiblyNullInt wrote.
         boolean b = ois.readBoolean();
         if (b)
         {
            result = new Integer(ois.readInt());
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullInt",
            "1066");
         logger.logp(WsLevel.FINE, className, "readPossiblyNullInt()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "readPossiblyNullInt()",
                     result);
      return result;
   }
   
/**
 * Method writePossiblyNullLong.  
 * @param oos
 * @param l
 * @throws IOException
 */
   private static void writePossiblyNullLong(ObjectOutputStream oos,
                                             Long l)
                                      throws IOException
   {
      logger.entering(className,
                      "writePossiblyNullLong()",
                      new Object[]{oos, l});
                                    
      // Same layout as the int helper: for example, 5000 writes true and then the long 5000, while
      // null writes only false.
      boolean b = l != null;
      try
      {
         oos.writeBoolean(b);
         if (l != null)
         {
            oos.writeLong(l.longValue());
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullLong",
            "1096");
         logger.logp(WsLevel.FINE, className, "writePossiblyNullLong()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "writePossiblyNullLong()");
   }
   
/**
 * Method readPossiblyNullLong.  
 * @param ois
 * @return Long
 * @throws IOException
 */
   private static Long readPossiblyNullLong(ObjectInputStream ois)
                                     throws IOException
   {
      logger.entering(className,
                      "readPossiblyNullLong()",
                      new Object[]{ois});
                                    
      Long result = null;
      
      try
      {
         // The long is read only after a true flag; a false flag returns null with nothing more
         // consumed.
         boolean b = ois.readBoolean();
         if (b)
         {
            result = new Long(ois.readLong());
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullLong",
            "1130");
         logger.logp(WsLevel.FINE, className, "readPossiblyNullLong()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "readPossiblyNullLong()",
                     result);
      return result;
   }
   
/**
 * Method writePossiblyNullByte.  
 * @param oos
 * @param b
 * @throws IOException
 */
   private static void writePossiblyNullByte(ObjectOutputStream oos,
                                             Byte b)
                                      throws IOException
   {
      logger.entering(className,
                      "writePossiblyNullByte()",
                      new Object[]{oos, b});
                                    
      // isNull holds true when a byte is present, and that value is the flag written, so true
      // means a byte follows.
      boolean isNull = b != null;
      try
      {
         oos.writeBoolean(isNull);
         if (b != null)
         {
            oos.writeByte(b.byteValue());
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullByte",
            "1162");
         logger.logp(WsLevel.FINE, className, "writePossiblyNullByte()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "writePossiblyNullByte()");
   }
   
/**
 * Method readPossiblyNullByte.  
 * @param ois
 * @return Byte
 * @throws IOException
 */
   private static Byte readPossiblyNullByte(ObjectInputStream ois)
                                     throws IOException
   {
      logger.entering(className,
                      "readPossiblyNullByte()",
                      new Object[]{ois});
                                    
      Byte result = null;
      
      try
      {
         boolean b = ois.readBoolean();
         // A true flag means one byte follows; a false flag returns null without reading further.
         if (b)
         {
            result = new Byte(ois.readByte());
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullByte",
            "1196");
         logger.logp(WsLevel.FINE, className, "readPossiblyNullByte()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "readPossiblyNullByte()",
                     result);
      return result;
   }
   
/**
 * Method writePossiblyNullReliability.  
 * @param oos
 * @param r
 * @throws IOException
 */
   private static void writePossiblyNullReliability(ObjectOutputStream oos,
                                             Reliability r)
                                      throws IOException
   {
      logger.entering(className,
                      "writePossiblyNullReliability()",
                      new Object[]{oos, r});
                                    
      // isNull is true when a reliability is present, and that is the flag written; true means a
      // name object follows.
      boolean isNull = r != null;
      try
      {
         oos.writeBoolean(isNull);
         if (r != null)
         {
            // The reliability is stored by its toString name and mapped back on read with
            // getReliabilityByName.
            oos.writeObject(r.toString());
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullReliability",
            "1230");
         logger.logp(WsLevel.FINE, className, "writePossiblyNullReliability()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "writePossiblyNullReliability()");
   }

/**
 * Method readPossiblyNullReliability.  
 * @param ois
 * @return Reliability
 * @throws IOException
 */
   private static Reliability readPossiblyNullReliability(ObjectInputStream ois)
                                     throws IOException
   {
      logger.entering(className,
                      "readPossiblyNullReliability()",
                      new Object[]{ois});
                                    
      Reliability result = null;
      
      try
      {
         boolean b = ois.readBoolean();
         if (b)
         {
            // A non-String object here fails the cast and becomes StreamCorruptedException, while
            // a missing class becomes a plain IOException.
            result = Reliability.getReliabilityByName((String)ois.readObject());
         }
      }
      catch (ClassNotFoundException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullReliability",
            "1265");
         logger.logp(WsLevel.FINE, className, "readPossiblyNullReliability()", ex.getMessage(), ex);
         IOException ioex = new IOException();
         ioex.initCause(ex);
         throw ioex;
      }
      catch (ClassCastException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullReliability",
            "1273");
         logger.logp(WsLevel.FINE, className, "readPossiblyNullReliability()", ex.getMessage(), ex);
         IOException ioex = new StreamCorruptedException();
         ioex.initCause(ex);
         throw ioex;
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullReliability",
            "1281");
         logger.logp(WsLevel.FINE, className, "readPossiblyNullReliability()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "readPossiblyNullReliability()",
                     result);
      return result;
   }
   
/**
 * Method writePossiblyNullBoolean.  
 * @param oos
 * @param b
 * @throws IOException
 */
   private static void writePossiblyNullBoolean(ObjectOutputStream oos,
                                                Boolean b)
                                         throws IOException
   {
      logger.entering(className,
                      "writePossiblyNullBoolean()",
                      new Object[]{oos, b});
      
      try
      {
         // Always exactly one byte and never a separate flag: 2 for null, 1 for true, 0 for false.
         if (b == null)
         {
            oos.writeByte(_NULL_BOOLEAN);
         }
         else if (b.booleanValue())
         {
            oos.writeByte(_TRUE_BOOLEAN);
         }
         else
         {
            oos.writeByte(_FALSE_BOOLEAN);
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullBoolean",
            "1318");
         logger.logp(WsLevel.FINE, className, "writePossiblyNullBoolean()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "writePossiblyNullBoolean()");
   }
   
/**
 * Method readPossiblyNullBoolean.  
 * @param ois
 * @return Boolean
 * @throws IOException
 */
   private static Boolean readPossiblyNullBoolean(ObjectInputStream ois)
                                           throws IOException
   {
      logger.entering(className,
                      "readPossiblyNullBoolean()",
                      new Object[]{ois});
                                    
      Boolean result;
      
      try
      {
         byte b = ois.readByte();
         // The switch matches the three constants. Any other byte, such as 5, throws
         // StreamCorruptedException, which the catch below logs and rethrows.
         switch (b)
         {
            case _NULL_BOOLEAN:
               result = null;
            break;
            case _TRUE_BOOLEAN:
               result = Boolean.TRUE;
            break;
            case _FALSE_BOOLEAN:
               result = Boolean.FALSE;
            break;
            default:
               throw new StreamCorruptedException("Unexpected byte " + b);
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullBoolean",
            "1362");
         logger.logp(WsLevel.FINE, className, "readPossiblyNullBoolean()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "readPossiblyNullBoolean()",
                     result);
      return result;
   }
   
/**
 * Method writePossiblyNullByteArray.  
 * @param oos
 * @param bs
 * @throws IOException
 */
   private static void writePossiblyNullByteArray(ObjectOutputStream oos,
                                                  byte[] bs)
                                           throws IOException
   {
      logger.entering(className,
                      "writePossiblyNullByteArray()",
                      new Object[]{oos, bs});

      try
      {
         // -1 marks null. An empty array writes length 0 and no data, so null and empty stay
         // distinct across a round trip.
         if (bs == null)
         {
            oos.writeInt(_NULL_LENGTH);
         }
         else
         {
            oos.writeInt(bs.length);
            oos.write(bs);
         }
      }
      catch (IOException ex)
      {
         FFDCFilter.processException(
            ex,
            "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.writePossiblyNullByteArray",
            "1398");
         logger.logp(WsLevel.FINE, className, "writePossiblyNullByteArray()", ex.getMessage(), ex);
         throw ex;
      }
      
      logger.exiting(className,
                     "writePossiblyNullByteArray()");
   }

   /**
    * Method readPossiblyNullByteArray.  
    * @param ois
    * @return byte[]
    * @throws IOException
    */
      private static byte[] readPossiblyNullByteArray(ObjectInputStream ois)
                                               throws IOException
      {
         logger.entering(className,
                         "readPossiblyNullByteArray()",
                         new Object[]{ois});
                                       
         byte[] result;
         
         try
         {
            int length = ois.readInt();
            // Only -1 means null. A length of 0 allocates an empty array, and readFully then reads
            // nothing.
            if (length == _NULL_LENGTH)
            {
               result = null;
            }
            else
            {
               result = new byte[length];
               // readFully throws EOFException if the stream ends before the array is full.
               ois.readFully(result);
            }
         }
         catch (IOException ex)
         {
            FFDCFilter.processException(
               ex,
               "com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer.readPossiblyNullByteArray",
               "1434");
            logger.logp(WsLevel.FINE, className, "readPossiblyNullByteArray()", ex.getMessage(), ex);
            throw ex;
         }
         
         logger.exiting(className,
                        "readPossiblyNullByteArray()",
                        result);
         return result;
      }

/**
 * Method dataTrace.  
 * @param method
 * @param name
 * @param object
 */
   private static void dataTrace(String method,
                                 Object name,
                                 Object object)
   {
      // The line starts with the thread's indentation, followed by the method, the name and the
      // value, for example "  readX: name, value".
      StringBuffer sb = padTraceBuffer();
      
      sb.append("  ").append(method).append(": ").append(name).append(", ").append(object);
      // Logged at FINE; the string is built before the call even when FINE output is disabled.
      logger.logp(WsLevel.FINE, className, "dataTrace()", sb.toString());
   }

/**
 * Method padTraceBuffer.  
 * @return StringBuffer
 */
   static private StringBuffer padTraceBuffer()
   {
      StringBuffer sb = new StringBuffer();
      
      // One space per depth level of the calling thread: depth 3 gives three spaces, and depth
      // zero or below gives none.
      for (int i = 0; i < _traceDepth.getValue(); i++)
      {
         sb.append(" ");
      }
      return sb;
   }
}
