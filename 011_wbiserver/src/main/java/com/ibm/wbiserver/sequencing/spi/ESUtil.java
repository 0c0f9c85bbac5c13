package com.ibm.wbiserver.sequencing.spi;

import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

/**
 * What the failed-event manager asks event sequencing about a failed event: whether it is
 * sequenced, whether it holds its lock, and its resubmission or deletion.
 */
public interface ESUtil {
    /** The factory the failed-event manager reads by reflection. */
    ESUtilFactory FACTORY = com.ibm.wbiserver.sequencing.util.SPIUtil.getFactory();

    boolean isEsQualified(Message msg);

    void resubmitMessageEsCallBack(SIBusSdoMessage msg);

    boolean hasLock(Message msg, String appName);

    void deleteESLock(Message msg, String appName);

    boolean needsESWarning(Message msg, String appName);

    String getESDeleteEventWarningMessage();

    interface ESUtilFactory {
        ESUtil getInstance();
    }
}
