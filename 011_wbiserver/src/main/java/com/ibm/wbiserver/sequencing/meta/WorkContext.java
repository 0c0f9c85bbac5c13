/*
 * Serializable holder that pairs a message handle with its sequencing context, plus an action
 * string, a last-retry flag and a previous lock owner id. The two-argument constructor starts with
 * ACTION_PROCESSMSG, lastRetry false and previousOwnerId 0. The five-argument constructor takes
 * all values but falls back to ACTION_PROCESSMSG when the action is null. Every field can later be
 * replaced through its setter.
 */
package com.ibm.wbiserver.sequencing.meta;

import com.ibm.wsspi.sib.core.SIMessageHandle;

import java.io.Serializable;

public class WorkContext implements Serializable
{
	
	/**
	 * Fixed serialVersionUID; changing it makes instances serialized under the current value fail
	 * to deserialize.
	 */
	static final long serialVersionUID = -2458191612425274059L;

	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";
	
	SIMessageHandle   msgHandle             ;
    SequencingContext seqCtx                ;
    String            action                ; 
    boolean           lastRetry             ; 
    /**
     * Stays 0 when the two-argument constructor is used, since only the five-argument constructor
     * and the setter assign it.
     */
    int       		  previousOwnerId = 0; 
    
    //Constants for action
    public static final String ACTION_PROCESSMSG  = "Action_ProcessMessage";
    public static final String ACTION_VERIFYCOMMIT = "Action_VerifyCommit";
    public static final String ACTION_UNLOCK = "Action_Unlock";
    /**
     * Same value as ACTION_PROCESSMSG, which both constructors use when no action is given.
     */
    public static final String DEFAULT_ACTION = ACTION_PROCESSMSG;

    public WorkContext(SIMessageHandle messageHandle    , 
                      SequencingContext sequencingCtx) {
        msgHandle = messageHandle;
        seqCtx = sequencingCtx;
        action = ACTION_PROCESSMSG;
        lastRetry = false;
        
    }

    public WorkContext(SIMessageHandle messageHandle    , 
                      SequencingContext sequencingCtx,
                      String actionString,
                      boolean lastRetryBool,
                      int previousLockOwnerId) {
        msgHandle = messageHandle;
        seqCtx = sequencingCtx;
        // A null actionString becomes ACTION_PROCESSMSG, so a freshly built context never has a
        // null action.
        action = actionString == null?ACTION_PROCESSMSG:actionString;
        lastRetry = lastRetryBool;
        previousOwnerId = previousLockOwnerId;
    }


    /**
     * @return Returns the msgHandle.
     */
    public SIMessageHandle getMsgHandle()
    {
        return msgHandle;
    }

    /**
     * @param msgHandle The msgHandle to set.
     */
    public void setMsgHandle(SIMessageHandle msgHandle)
    {
        this.msgHandle = msgHandle;
    }

    /**
     * @return Returns the seqCtx.
     */
    public SequencingContext getSeqCtx()
    {
        return seqCtx;
    }

    /**
     * @param seqCtx The seqCtx to set.
     */
    public void setSeqCtx(SequencingContext seqCtx)
    {
        this.seqCtx = seqCtx;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("msgHandle=["+msgHandle+"]");
        // seqCtx must be non-null here, or toString throws NullPointerException.
        buf.append(seqCtx.toString());
        
        return buf.toString();
    }

    /**
     * @return Returns the action.
     */
    public String getAction()
    {
        return action;
    }
    /**
     * @param action The action to set.
     */
    public void setAction(String action)
    {
        // No null fallback here, unlike the five-argument constructor, so a null passed in is
        // stored as is.
        this.action = action;
    }
    /**
     * @return Returns the lastRetry.
     */
    public boolean isLastRetry()
    {
        return lastRetry;
    }
    /**
     * @param lastRetry The lastRetry to set.
     */
    public void setLastRetry(boolean lastRetry)
    {
        this.lastRetry = lastRetry;
    }

	public int getPreviousOwnerId() {
		return previousOwnerId;
	}

	public void setPreviousOwnerId(int previousOwnerId) {
		this.previousOwnerId = previousOwnerId;
	}

}
