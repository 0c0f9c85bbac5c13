/*
 * Checked exception that carries a numeric error code, a message id and its parameters along with
 * the message. When it is built with a cause, the cause's own message is also kept separately as
 * the programmer details.
 */
package com.ibm.wbiserver.storeandfwd.service;

public class ModuleNotFoundException extends Exception {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2009.";

	private static final long serialVersionUID = 3567763691209246385L;

    private int errorCode;
    private String message;
    private String msgId;
    private Object[] params;

    private String programmerDetails;

    public ModuleNotFoundException(String message, int errorCode, String msgId, Object[] params) {
        this(message, (Throwable)null, errorCode, msgId, params);
    }

    public ModuleNotFoundException(Throwable ex, int errorCode, String msgId, Object[] params) {
        // Passes an empty message, so getMessage returns "" for this form, and the cause's text
        // can be read only through getProgrammerDetails.
        this("", ex, errorCode, msgId, params);
    }

    public ModuleNotFoundException(String message, Throwable ex, int errorCode, String msgId, Object[] params) {
        super(message, ex);

        this.message = message;
        this.errorCode = errorCode;
        this.msgId = msgId;
        this.params = params;
        // Without a cause, programmerDetails stays null.
        if (ex != null) {
            programmerDetails = ex.getMessage();
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * Returns the same array that was given to the constructor, so a change made by either side is
     * seen by the other.
     */
    public Object[] getParams() {
        return params;
    }

    public String getProgrammerDetails() {
        return programmerDetails;
    }
}
