/*
 * Holds the data of a failed event and gives it custom Java serialization. writeObject turns the
 * SIBusMessage into bytes through SiBusMessageSerializer and writes them as a length-prefixed
 * array, then the parameter list, wrapper flag, SCA body and exception details in that order.
 * readObject must read them back in the same order. It falls back to defaults when a stream ends
 * before the later fields.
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

/**
 * Serializable container for the data of a failed event.
 */

public class RecoveryDataContainer implements Serializable {
  public static final String COPYRIGHT =
   "Copyright Example Vendor 2004, 2007.";
  
	private static final long serialVersionUID = 5910926683441443642L;
	private static final String className = RecoveryDataContainer.class.getName();
	private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	  
   
    private SIBusMessage sibMsg;
    private List paramters;
	private DataObject scaMsgBody;
	private Boolean isWrapperType;
	private String exceptionDetails;
	
	/**
	 * Return the SIBusMessage.
	 */
    public SIBusMessage getSibMsg() {
		return sibMsg;
	}
    
    /**
     * Return the List of parameters.
     */
    public List getParamters() {
		return paramters;
	}
    
    /**
     * Return the SCA message body.
     */
	public DataObject getScaMsgBody() {
		return scaMsgBody;
	}
	
	/**
	 * Return true or false - if it is a wrapper type
	 */
	
	public Boolean isWrapperType() {
		// Returns a boxed Boolean; when the stream lacked this field, readObject sets it to FALSE
		// rather than leaving it null.
		return isWrapperType;
	}

	/**
	 * Return the exception details.
	 */
	public String getExceptionDetails() {
		return exceptionDetails;
	}

	/**
	 * The message goes out as raw bytes from SiBusMessageSerializer, not as an object, so
	 * readObject has to rebuild it with the matching deserialize call.
	 */
	private void writeObject(java.io.ObjectOutputStream out)throws IOException {
        byte[] sibMsgBytes = SiBusMessageSerializer.serialize(sibMsg);
        writePossiblyNullByteArray(out,sibMsgBytes);
        out.writeObject(paramters);
        out.writeObject(isWrapperType);
        out.writeObject(scaMsgBody);
        out.writeObject(exceptionDetails);
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        final String methodName = "readObject";
        byte[] sibMsgBytes = readPossiblyNullByteArray(in);
        sibMsg = SiBusMessageSerializer.deserialize(sibMsgBytes);
        paramters = (List) in.readObject();
		// A stream holding only the message and parameters makes the next readObject throw
		// OptionalDataException; the flag then defaults to FALSE and the body to null.
		try {
		    isWrapperType = (Boolean) in.readObject();
		    scaMsgBody = (DataObject) in.readObject();
		} catch (OptionalDataException e) {
			// Stored data without isWrapperType and scaMsgBody objects
			logger.logp(Level.INFO, className, methodName, "WBIRecovery.SCA.ReadObjectFailed");
			isWrapperType = Boolean.FALSE;
			scaMsgBody = null;
		}
		
		// Same fallback for streams without exception details, which then stay null.
		try {
		    exceptionDetails = (String) in.readObject();
		} catch(OptionalDataException e) {
			// Stored data without exception details
			exceptionDetails = null;
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.SCA.EmptyExceptionDetails");
		}
    }
	
    /**
     * A length of -1 marks a null array, so an empty array (length 0, no bytes) reads back as
     * empty, not null.
     */
    private void writePossiblyNullByteArray(ObjectOutputStream out, byte[] bytes) throws IOException {
        if (bytes == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(bytes.length);
            out.write(bytes);
        }
    }
    
    /**
     * readFully fills all size bytes or throws EOFException if the stream ends early.
     */
    private byte[] readPossiblyNullByteArray(ObjectInputStream in) throws IOException {
        int size = in.readInt();
        byte[] bytes;
        if(size==-1){
            bytes=null;
        } else {
            bytes = new byte[size];
            in.readFully(bytes);
        }
        return bytes;
    }
}
