// Stand-in for the process server's session context of SCA messages: each message carries its session activity data.
package com.ibm.wsspi.bpm.session;

import com.ibm.wsspi.sca.message.Message;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class SessionContextUtil {
    public static final SessionContextUtil INSTANCE = new SessionContextUtil();
    private final Map<Message, SessionActivityData> sessions = Collections.synchronizedMap(new WeakHashMap<>());

    /** The header the session travels in when the message is written to the bus. */
    private static final String HEADER_NAME = "SessionActivityData";

    /** The message's session, the one its headers brought along; a message that has none starts one. */
    public SessionActivityData getSessionContext(Message msg) {
        synchronized (sessions) {
            SessionActivityData data = sessions.get(msg);
            if (data == null) {
                Object carried = msg.getHeader(HEADER_NAME);
                data = carried instanceof SessionActivityData ? (SessionActivityData) carried : new SessionActivityData();
                sessions.put(msg, data);
            }
            return data;
        }
    }

    public void setContextToMessage(Message msg, SessionActivityData data) {
        sessions.put(msg, data);
        msg.setHeader(HEADER_NAME, data);
    }

    /** Makes the message's session the session of the current thread. */
    public void restoreSessionContext(Message msg) {
        ContextPropagation.INSTANCE.setSessionContext(getSessionContext(msg));
    }
}
