/*
 * Holds the recovery data for a failed message: the bus message, its parameter list, an SCA
 * message body, a wrapper-type flag and exception details. It is serialized by custom writeObject
 * and readObject methods. The bus message is written as a length-prefixed byte array from
 * SiBusMessageSerializer, and the other fields are written as objects, in a fixed order that
 * readObject must mirror. The shown code assigns fields only while reading, so a freshly
 * constructed instance returns null from every getter.
 */
package com.ibm.wbiserver.manualrecovery;

import com.ibm.wbiserver.manualrecovery.util.SiBusMessageSerializer;
import com.ibm.wsspi.sib.core.SIBusMessage;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RecoveryDataContainer implements Serializable {
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
    
    private static final long serialVersionUID = 5910926683441443642L;
    
    private static final String className = RecoveryDataContainer.class.getName();

    private static final Logger logger = Logger.getLogger("Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    private SIBusMessage sibMsg;
    
    private List paramters;

    private DataObject scaMsgBody;
    
    private Boolean isWrapperType;
    
    private String exceptionDetails;

    public SIBusMessage getSibMsg() {
        return sibMsg;
    }

    public List getParamters() {
        return paramters;
    }

    public DataObject getScaMsgBody() {
		return scaMsgBody;
	}

	/**
	 * @return the isWrapperType
	 */
	public Boolean isWrapperType() {
		return isWrapperType;
	}

	/**
	 * @return the exceptionDetails
	 */
	public String getExceptionDetails() {
		return exceptionDetails;
	}

	/**
     * Write the serializable fields of this object to the specified output stream..
     * 
     * @param out
     *            The output stream to which the serialized object is to be
     *            written.
     * @throws IOException
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // No defaultWriteObject call comes first, so the stream holds exactly these five items in
        // this order; adding a field means writing and reading it at the same position in both
        // methods.
        writePossiblyNullByteArray(out, SiBusMessageSerializer.serialize(sibMsg));
        out.writeObject(paramters);
        out.writeObject(isWrapperType);
		out.writeObject(scaMsgBody);
        out.writeObject(exceptionDetails);
    }

    /**
     * Reconstruct the object from the input stream
     * 
     * @param in
     *                The input stream from which serialized object is read.
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads in the same order that writeObject wrote; a failure on the byte array or the list
        // propagates as IOException or ClassNotFoundException.
        sibMsg = SiBusMessageSerializer.deserialize(readPossiblyNullByteArray(in));
        paramters = (List) in.readObject();
        // OptionalDataException is raised when the next item is primitive data or the end of this
        // object's custom data, so a stream that stops after the list still loads, with
        // isWrapperType false and no body.
        try {
        	isWrapperType = (Boolean)in.readObject();
        	scaMsgBody = (DataObject) in.readObject();
        } catch (OptionalDataException ode) {
        	logger.logp(Level.INFO, className, "readObject", "WBIRecovery.SCA.ReadObjectFailed");
        	isWrapperType = Boolean.FALSE;
        	scaMsgBody = null;
        }
        
        // The same fallback applies to exceptionDetails on its own: it stays null and a warning is
        // logged when the stream ends before it.
        try {
        	exceptionDetails = (String)in.readObject();
        } catch(OptionalDataException odex) {
        	exceptionDetails = null;
        	logger.logp(Level.WARNING, className, "readObject", "WBIRecovery.SCA.EmptyExceptionDetails");
        }
    }

    private void writePossiblyNullByteArray(ObjectOutputStream out, byte[] bytes) throws IOException {
        if (bytes == null) {
            // -1 marks null so that it can be told apart from an empty array, which writes length
            // 0 and no bytes.
            out.writeInt(-1);
        } else {
            out.writeInt(bytes.length);
            out.write(bytes);
        }
    }

    private byte[] readPossiblyNullByteArray(ObjectInputStream in) throws IOException {
        byte[] bytes;
        // Depends on the length prefix written by writePossiblyNullByteArray; readFully throws
        // EOFException if the stream ends before that many bytes arrive.
        int length = in.readInt();
        if (length == -1) {
            bytes = null;
        } else {
            bytes = new byte[length];
            in.readFully(bytes);
        }
        return bytes;
    }
}
