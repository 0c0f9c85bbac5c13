package com.ibm.wbiserver.manualrecovery;

import java.io.Serializable;
import java.util.Date;

/**
 * This class implements {@link FailedEventExceptionReport}.
 */
public class FailedEventExceptionReportImpl implements FailedEventExceptionReport, Serializable {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";    
	/**
	 * Fixed so that existing serialized reports still deserialize. Change it only when the
	 * serialized form is meant to break.
	 */
	private static final long serialVersionUID = -8779060098044715342L;

	// the message ID of the failed event
	private String msgId;    
	// the time of the exception
	private Date exceptionTime;
	// details of the exception
	private String exceptionDetail;
	// returns true if the exception report is about a warning
	private boolean isWarning;

	/**
	 * Creates a new instance of {@link FailedEventExceptionReportImpl}.
	 */
	public FailedEventExceptionReportImpl() {
		super();
	}

	/**
	 * Retrieves the exception details.
	 * @see FailedEventExceptionReport#getExceptionDetail
	 */
	public String getExceptionDetail() {
		return exceptionDetail;
	}

	/**
	 * Sets the exception details.
	 * @param exceptionDetail exception details
	 */
	public void setExceptionDetail(String exceptionDetail) {
		this.exceptionDetail = exceptionDetail;
	}
	
	/**
	 * Retrieves the date and time that this exception occurred.
	 * @see FailedEventExceptionReport#getExceptionTime
	 */
	public Date getExceptionTime() {
		return exceptionTime;
	}

	/**
	 * Sets the date and time that this exception occurred.
	 * @param exceptionTime exception date and time
	 */
	public void setExceptionTime(Date exceptionTime) {
		// The Date is stored as given, not copied, so a caller that mutates it later changes this
		// report.
		this.exceptionTime = exceptionTime;
	}

	/**
	 * Retrieves the ID of the failed event that this exception is reporting on.
	 * @see FailedEventExceptionReport#getMsgId
	 */
	public String getMsgId() {
		return msgId;
	}

	/**
	 * Sets the ID of the failed event that this exception is reporting on.
	 * @param msgId failed event ID
	 */
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	
	/**
	 * Sets whether this report is for a warning or exception
	 * @param isWarning warning status
	 */
	public void setWarningFlag(boolean isWarning) {
		this.isWarning = isWarning;
	}
	
	/**
	 * Retrieves the warning flag.
	 * @see FailedEventExceptionReport#isWarning()
	 */
	public boolean isWarning() {
		// Defaults to false, so a report counts as an exception until setWarningFlag(true) is
		// called.
		return isWarning;
	}
		

};
