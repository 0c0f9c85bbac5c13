/*
 * Reads back serialized objects whose stream serialVersionUID no longer matches the local class.
 * convertSerialID gets the two UIDs from the InvalidClassException message via changeSerialID.
 * replaceBytes then overwrites the first 8-byte big-endian copy of the stream UID with the local
 * one, and the patched bytes are deserialized again, repeating while another such mismatch arises.
 * getBytesFromStream reads a stream fully into an exactly sized array.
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
            "Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    private final static String CLASSNAME = SerilizationUtil.class.getName();
    private final static int READ_BUFFERSIZE = 2000;
    private final static int STEPS = 2000;
    private final static double RATE = 2.5;
    
    private SerilizationUtil() {
    }
    
    /**
     * Returns the same array, patched in place; if no 8-byte run equals oldValue, it comes back
     * unchanged. The bound length - 7 still checks the last start, length - 8, while keeping i + 7
     * in range.
     */
    private static byte[] replaceBytes(byte[] oldBytes, long oldValue, long newValue) {
        logger.entering(CLASSNAME, "replaceBytes()", new Object[] {oldBytes, new Long(oldValue), new Long(newValue)});
        logger.logp(WsLevel.FINER, CLASSNAME + " replaceBytes()", "The old SUID is:", new Long(oldValue).toString());
        logger.logp(WsLevel.FINER, CLASSNAME + " replaceBytes()", "The new SUID is:", new Long(newValue).toString());
        
        byte [] oldBytesInArray = longToByte(oldValue);
        byte [] newBytesInArray = longToByte(newValue);
        boolean match;
        
        for( int i = 0; i < oldBytes.length  - 7; i++)
        {
            if(oldBytes[i] == oldBytesInArray[0])
            {  
                match = true;
                for(int j = 1; j <= 7; j++)
                {
                    if(oldBytes[i + j] != oldBytesInArray[j])
                    {
                        match = false;
                        break;
                    }  
                }
                if(match)
                {
                    System.arraycopy(newBytesInArray, 0, oldBytes, i, 8);
                    // Only the first match is replaced; later copies of the same UID keep the old
                    // value.
                    break;
                }
            }    
        }
        logger.exiting(CLASSNAME, "replaceBytes()", oldBytes);
        return oldBytes;
    }
   
    /**
     * The patch modifies the caller's array in place. Each further InvalidClassException patches
     * the already patched bytes again, so a class and a nested class that are both out of date
     * take two rounds. An exception whose message has no parsable UIDs is rethrown, which stops
     * the recursion.
     */
    public static Object convertSerialID(InvalidClassException ice, byte[] oldBytes) throws IOException, ClassNotFoundException    
    {
        logger.entering(CLASSNAME, "convertSerialID()", new Object[]{ice, oldBytes});
        
        Object afterChange = null;
            
        byte[] bytes = changeSerialID(oldBytes, ice);
        
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        
        ObjectInputStream ois = new ObjectInputStream(bais);
        try {
            afterChange = ois.readObject();
        } catch (InvalidClassException e) {
            afterChange = convertSerialID(e, bytes);
            logger.logp(WsLevel.FINER, CLASSNAME, "convertSerialID()", "The object after converted", afterChange);
            logger.exiting(CLASSNAME, "convertSerialID()", afterChange);
        } finally {
            ois.close();
        } 
        
        logger.exiting(CLASSNAME, "convertSerialID()", new Object[] {afterChange});
        return afterChange;
    }

    private static byte [] changeSerialID(byte[] oldBytes, InvalidClassException ice) throws IOException
    {
        logger.entering(CLASSNAME, "changeSerialID()", new Object[] {oldBytes, ice});

        byte [] changedBytes;
                
        String msg = ice.getMessage();
        
        String strmUID;
        String localUID;
        long strmValue;
        long localValue;
        try {
            // Expects the standard message shape: text ending 'serialVersionUID = 12, local class
            // serialVersionUID = 34' gives stream 12 and local 34. The first value sits between
            // the first '= ' and the first ',', and the second follows the last '= '.
            strmUID = msg.substring(msg.indexOf("= ") + 2, msg.indexOf(","));
            localUID = msg.substring(msg.lastIndexOf("= ") + 2);
            strmValue = Long.parseLong(strmUID);
            localValue = Long.parseLong(localUID);
        } catch (RuntimeException e) {
            // A null message, a missing marker or a non-numeric value rethrows the original
            // exception instead of the parsing error.
            throw ice;
        }
        
        logger.logp(WsLevel.FINER, CLASSNAME, "changeSerialID()", "stream class UID", strmUID);
        logger.logp(WsLevel.FINER, CLASSNAME, "changeSerialID()", "local class UID", localUID);
      
        changedBytes = replaceBytes(oldBytes, strmValue, localValue);
                
        logger.exiting(CLASSNAME, "changeSerialID()", changedBytes);
        return changedBytes;
    }

    private static byte[] longToByte(long l)
    {
            // Big-endian, matching how serialization writes a long: 258 gives {0,0,0,0,0,0,1,2}.
            // The arithmetic shift fills negative values with 0xFF bytes.
            byte[] ret = new byte[8];
            for (int i = 1; i <= ret.length; i++) {
                    ret[ret.length - i] = (new Long(l)).byteValue();
                    l >>= 8;
            }
            return ret;
    }

    public static byte[] getBytesFromStream(InputStream is, int initialCapacity) throws IOException
    {
        logger.entering(CLASSNAME, "getBytesFromStream()", new Object[] {is});
        
        int length = 0;
        
        // Starts at 2.5 times initialCapacity; for example, 1000 gives 2500 bytes.
        int bufferSize = (int)(initialCapacity * RATE);
        logger.logp(WsLevel.FINER, CLASSNAME, "The buffer size", new Integer(bufferSize).toString());
        byte[] baos = new byte[bufferSize];
        byte[] temp = new byte[READ_BUFFERSIZE];
        int i = 0;
        try {
            while ((length = is.read(temp)) != -1) {
                    i += length;
                    // Growing by STEPS always suffices: before this read the total fit in baos,
                    // and one read adds at most READ_BUFFERSIZE bytes, which equals STEPS.
                    if (i > baos.length) {
                            byte[] bigger = new byte[baos.length + STEPS];  
                            System.arraycopy(baos, 0, bigger, 0, (baos.length));
                            System.arraycopy(temp, 0, bigger, i - length, length);
                            baos = bigger;
                    } else {
                            System.arraycopy(temp, 0, baos, i - length, length);
                    }
               
            }
        } finally {
            is.close();
        }
        
        // Trims the buffer to the exact count of bytes read, so an empty stream yields an empty
        // array.
        byte[] curentByte = new byte[i];
        System.arraycopy(baos, 0, curentByte, 0, (curentByte.length));
        
        logger.logp(WsLevel.FINER, CLASSNAME, "The decompressed bytes size", new Integer(i).toString());
        
        logger.exiting(CLASSNAME, "getBytesFromStream()", curentByte);
        return curentByte;
    }
}
