package com.ibm.wbiserver.sequencing.work;

import com.ibm.websphere.sib.exception.SIException;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.BifurcatedConsumerSession;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SICoreConnection;
import javax.ejb.EJBLocalObject;

/** Local interface of the work bean: processes a consumed message in its own transaction. */
public interface ESWorkLocal extends EJBLocalObject {
    void processMessageInBifurcatedSession(SIBusSdoMessage msg, BifurcatedConsumerSession session, ClassLoader appCL);

    void processMessageInBifurcatedSession(SIBusSdoMessage msg, Message scaMsg, BifurcatedConsumerSession session, ClassLoader appCL);

    /** A bifurcated session of the consumer session (element 0) and the connection it is on (element 1). */
    Object[] createBifurcatedConsumerSession(long selectorDomain, String userid, String password) throws SIException;

    void sendMessageToModuleQueue(SIBusSdoMessage msg, SICoreConnection connection) throws Exception;

    void deleteAndRollbackMessage(SIBusSdoMessage msg, BifurcatedConsumerSession session);
}
