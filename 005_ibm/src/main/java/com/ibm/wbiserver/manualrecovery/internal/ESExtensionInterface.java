/*
 * Declares callbacks that check whether an SCA message qualifies and holds locks, remove a lock,
 * give a delete warning text, and receive a resubmitted bus message.
 */
package com.ibm.wbiserver.manualrecovery.internal;

import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

/**
 * Callbacks into the ES extension used while handling failed events
 */
public interface ESExtensionInterface {

    /**
     * Boolean wrapper, so null is a possible result.
     */
    public Boolean isEsQualified( Message scaMessage );

    public void resubmitMessageEsCallBack( SIBusSdoMessage registMessage );
    
    public boolean hasLock( Message appMessage, String locks );
    
    public void deleteESLock( Message appMessage, String ddlAlias );

    public boolean needsESWarning( Message appMessage, String locks );
    
    public String getESDeleteEventWarningMessage();
}
