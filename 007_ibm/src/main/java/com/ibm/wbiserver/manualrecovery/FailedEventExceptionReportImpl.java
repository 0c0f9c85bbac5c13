package com.ibm.wbiserver.manualrecovery;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds one exception report for a failed event. Java serialization writes all four fields.
 */
public class FailedEventExceptionReportImpl implements FailedEventExceptionReport, Serializable {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";
    /**
     * Changing this value makes previously serialized reports fail to deserialize.
     */
    private static final long serialVersionUID = -8779060098044715342L;

    private String msgId;
    private Date exceptionTime;
    private String exceptionDetail;
    /**
     * Defaults to false, so a report counts as final rather than an auto-retried warning unless
     * setWarningFlag(true) is called.
     */
    private boolean isWarning;

    /*
     * Exception Details
     * @return String the exception stack trace detail.
     */
    public String getExceptionDetail() {
        return exceptionDetail;
    }

    /*
     * Set Exception Details
     * @param _exceptionDetail the stack trace of the root exception encountered.
     */
    public void setExceptionDetail(String _exceptionDetail) {
        this.exceptionDetail = _exceptionDetail;
    }

    /*
     * Exception occurred time.
     * @return Date Returns a date object .
     */
    public Date getExceptionTime() {
        // Returns the stored Date itself, not a copy.
        return exceptionTime;
    }

    /*
     * Set Exception occurred time.
     * @param _exceptionTime the time when the exception occurred.
     */
    public void setExceptionTime(Date _exceptionTime) {
        this.exceptionTime = _exceptionTime;
    }

    /**
     * Get the WebSphere/BPE/SCA, or customer-specific message.
     * 
     * @return String message id.
     */
    public String getMsgId() {
        return this.msgId;
    }

    /**
     * Set WebSphere/BPE/SCA, or customer-specific message.
     * 
     * @param _msgId
     */
    public void setMsgId(String _msgId) {
        this.msgId = _msgId;
    }

    /**
     * Set if the exception report is a warning. That is, the failed event
     * hasn't been successfully recovered, but it will be auto retried.
     */
	public void setWarningFlag(boolean isWarning) {
		this.isWarning = isWarning;
	}
	
	/**
	 * Gets whether the recovery has failed for good or it's a warning.
	 * 
	 * @return true if the exception is not fatal, and recovery will be auto retried. 
	 */
	public boolean isWarning() {
		return isWarning;
	}
}
