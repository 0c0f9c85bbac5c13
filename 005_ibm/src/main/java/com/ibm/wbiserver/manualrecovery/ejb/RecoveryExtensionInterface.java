/*
 * One callback that gives a Boolean verdict on whether an SCA message is Es-qualified.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wsspi.sca.message.Message;

public interface RecoveryExtensionInterface
{
    
    public Boolean isEsQualified(Message message);

}
