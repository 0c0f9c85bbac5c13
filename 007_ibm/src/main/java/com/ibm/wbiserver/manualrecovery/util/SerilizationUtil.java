/*
 * Helps read serialized Java objects whose classes have changed serialVersionUID since they were
 * written, and also reads a stream into a byte array. convertSerialID takes the
 * InvalidClassException from a failed deserialization together with the original bytes.
 * changeSerialID parses the stream and local UIDs out of the exception message, longToByte turns
 * each into 8 big-endian bytes, and replaceBytes overwrites the first occurrence of the old UID in
 * the byte array. Deserialization is then retried, recursing for each further class mismatch.
 * getBytesFromStream gathers a stream's bytes into an array exactly as long as what was read,
 * growing its buffer as needed.
 */
package com.ibm.wbiserver.manualrecovery.util;

import com.ibm.websphere.logging.WsLevel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.util.logging.Logger;

public class SerilizationUtil {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";

    private static Logger logger = Logger.getLogger(
            "Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages"
    );

    private static final String CLASSNAME = SerilizationUtil.class.getName();

    /**
     * Size of each read chunk. STEPS equals it, so one growth step always makes room for a full
     * chunk.
     */
    private static final int READ_BUFFERSIZE = 2000;
    private static final int STEPS = READ_BUFFERSIZE;

    /**
     * Multiplier applied to the caller's size hint for the initial buffer.
     */
    private static final double RATE = 2.5;

    // this class does not need instances
    private SerilizationUtil() {
        super();
    }

     /**
     * Replaces the specified old SUID in byte array a_bytes with the new one
     *
     */
    private static byte[] replaceBytes(byte[] a_bytes, long old_SUID,
            long new_SUID) {

        logger.entering(CLASSNAME, "replaceBytes()", new Object[] { a_bytes,
                new Long(old_SUID), new Long(new_SUID) });

        logger.logp(WsLevel.FINER, CLASSNAME + " replaceBytes()",
                "The old SUID is:", new Long(old_SUID).toString());
        logger.logp(WsLevel.FINER, CLASSNAME + " replaceBytes()",
                "The new SUID is:", new Long(new_SUID).toString());

        // The array is changed in place and also returned. Only the first 8-byte match is
        // overwritten, and the scan stops there. The bound length - 7 keeps i + 7 inside the
        // array, so arrays shorter than 8 bytes come back unchanged, as do arrays with no match.
        byte[] tmp1 = longToByte(old_SUID);
        byte[] tmp2 = longToByte(new_SUID);

        for (int i = 0; i < a_bytes.length - 7; i++) {
            if (a_bytes[i] == tmp1[0]) {

                boolean match = true;
                for (int j = 1; j <= 7; j++) {
                    if (a_bytes[i + j] != tmp1[j]) {
                        match = false;
                        break;
                    }
                }

                if (match) {
                    System.arraycopy(tmp2, 0, a_bytes, i, 8);
                    break;
                }
            }
        }

        logger.exiting(CLASSNAME, "replaceBytes()", a_bytes);
        return a_bytes;
    }

    /**
     * Rewrites the serialVersionUID named in the exception and deserializes
     * the bytes again.
     */ 
    public static Object convertSerialID(
            InvalidClassException e,
            byte[] a_bytes
    ) throws java.io.IOException, java.lang.ClassNotFoundException {

        logger.entering(CLASSNAME, "convertSerialID()", new Object[] { e,
                a_bytes });

        // changeSerialID modifies a_bytes itself, so the caller's array also ends up carrying the
        // rewritten UID.
        byte[] bytes = changeSerialID(a_bytes, e);

        ByteArrayInputStream inputStream_bytes =
            new ByteArrayInputStream(bytes);

        ObjectInputStream inputStream_object =
            new ObjectInputStream(inputStream_bytes);

        Object return_object = null; // new object

        try {
            return_object = inputStream_object.readObject();

        } catch (InvalidClassException e1) { // in case that there are more than one update of one class

            // bytes already holds the earlier fix, so each level of recursion corrects one more
            // mismatched class. Recursion ends when readObject succeeds or when changeSerialID
            // cannot parse a message and rethrows.
            return_object = convertSerialID(e1, bytes); // recursively call convert
            logger.logp(WsLevel.FINER, CLASSNAME, "convertSerialID()",
                    "The object after converted", return_object);

            logger.exiting(CLASSNAME, "convertSerialID()", return_object);

        } finally {
            inputStream_object.close();
        }
        logger.exiting(CLASSNAME, "convertSerialID()", new Object[] {
                return_object });
        return return_object;
    }

    private static byte[] changeSerialID(byte[] JServiceMsgBytes,
            InvalidClassException e) throws java.io.IOException {

        logger.entering(CLASSNAME, "changeSerialID()", new Object[] {
                JServiceMsgBytes, e });

        String exception = e.getMessage();

        String stream_class_serialVersionUID;
        String local_class_serialVersionUID;
        long stream_UID;
        long local_UID;
        try {
            // Expects the standard Java serialization message, e.g. "...: stream classdesc
            // serialVersionUID = 5, local class serialVersionUID = 7". The text between the first
            // "= " and the first comma gives the stream UID 5, and the text after the last "= "
            // gives the local UID 7.
            int first_begin = exception.indexOf("= ");
            int first_end = exception.indexOf(",");

            stream_class_serialVersionUID = exception.substring(
                    first_begin + 2, first_end);

            int second_begin = exception.lastIndexOf("= ");

            local_class_serialVersionUID = exception
                    .substring(second_begin + 2);

            stream_UID = (Long.parseLong(stream_class_serialVersionUID));
            local_UID = (Long.parseLong(local_class_serialVersionUID));
        } catch (RuntimeException re) {
            throw e;
        }

        logger.logp(WsLevel.FINER, CLASSNAME, "changeSerialID()",
                "stream class UID", stream_class_serialVersionUID);
        logger.logp(WsLevel.FINER, CLASSNAME, "changeSerialID()",
                "local class UID", local_class_serialVersionUID);

        // The stream UID is the one actually present in the serialized bytes, so it is the value
        // searched for and replaced by the local class's UID.
        byte[] changedJServiceMsgBytes = replaceBytes(JServiceMsgBytes,
                stream_UID, local_UID);

        logger.exiting(CLASSNAME, "changeSerialID()", changedJServiceMsgBytes);

        return changedJServiceMsgBytes;
    }

    /*
     * This function converts a long to an 8-byte big-endian byte array
     */
    private static byte[] longToByte(long l) {
        // Fills from the last index backwards, taking the low byte each round, so the result is
        // big-endian, the byte order Java serialization uses for a long. For example,
        // 0x0102030405060708 gives 01 02 03 04 05 06 07 08. The sign-extending shift does no harm
        // for negative values because only 8 bytes are kept.
        byte[] b = new byte[8];
        for (int i = 1; i <= b.length; i++) {
            b[b.length - i] = (new Long(l)).byteValue();
            l = l >> 8;
        } // end for
        return b;
    }

    /**
     * Reads the whole stream into a byte array and closes the stream.
     */
    public static byte[] getBytesFromStream(
            InputStream in,
            int size
    ) throws IOException {

        logger.entering(CLASSNAME, "getBytesFromStream()", new Object[] { in });
        // size is only a starting hint, and the cast truncates: size 3 gives 7 bytes. A negative
        // size makes the array allocation fail.
        int buffer_size = (int) (size * RATE);
        logger.logp(WsLevel.FINER, CLASSNAME, "The buffer size",
                (new Integer(buffer_size)).toString());
        byte[] initSizeRepository = new byte[buffer_size];
        byte[] fixedSizeReadStream = new byte[READ_BUFFERSIZE];

        int index = 0;// readStreem cursor

        try {
            while (true) {
                int counter = in.read(fixedSizeReadStream);
                if (counter == -1) {
                    break;
                } else {
                    index = index + counter;
                }

                // grows the repository by STEPS bytes if it is not enough
                if (index > initSizeRepository.length) {
                    int increasedSizeRepository = initSizeRepository.length
                            + STEPS;
                    byte[] increasedBytes = new byte[increasedSizeRepository];
                    System.arraycopy(initSizeRepository, 0, increasedBytes, 0,
                            initSizeRepository.length);
                    System.arraycopy(fixedSizeReadStream, 0, increasedBytes, index
                            - counter, counter);
                    initSizeRepository = increasedBytes;
                } else {
                    System.arraycopy(fixedSizeReadStream, 0, initSizeRepository,
                            index - counter, counter);
                }

            }
        } finally {
            // The stream is closed on both normal end and read failure, so callers must not use it
            // afterwards.
            in.close();
        }

        // trim the bytes to its real size
        byte[] realSizeRepository = new byte[index];
        System.arraycopy(initSizeRepository, 0, realSizeRepository, 0, index);
        logger.logp(WsLevel.FINER, CLASSNAME, "The decompressed bytes size",
                (new Integer(index)).toString());

        logger.exiting(CLASSNAME, "getBytesFromStream()", realSizeRepository);

        return realSizeRepository;
    }

}
