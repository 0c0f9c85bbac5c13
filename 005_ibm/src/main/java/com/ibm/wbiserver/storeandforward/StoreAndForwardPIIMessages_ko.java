package com.ibm.wbiserver.storeandforward;

import java.util.ListResourceBundle;

/**
 * Korean messages for the store and forward service.
 */
public class StoreAndForwardPIIMessages_ko extends ListResourceBundle {

    /**
     * Each row is a two-element pair with the key first and the message second. ListResourceBundle
     * requires every key to be a non-null String and every value to be non-null, and it throws
     * NullPointerException on a null when it builds its lookup map. Keys must match the caller's
     * strings exactly, so CONFIGURATION_NAME_NOT_FOUND keeps its underscores while the other keys
     * use dots. Every message starts with a CWRCV code that the other locale bundles repeat for
     * the same key. The braces follow java.text.MessageFormat numbering, which goes by index and
     * not by position. That is why REST.SEGMENT.INVALID can place {2} before {1}, and
     * HTTP.VERBS.INVALID can place {0} last, while callers still pass their arguments in one fixed
     * order for all locales. In REST.URIEXECUTE.ERROR the \" escapes produce literal double
     * quotes, which MessageFormat passes through unchanged.
     */
    private static final Object[][] resources = {

            { "QUALIFIER.NOT.SET", "CWRCV1009W: {0} \ubaa8\ub4c8\uc5d0 \ub300\ud55c \uc800\uc7a5 \ubc0f \uc804\ub2ec \uaddc\uc815\uc790\uac00 \uc124\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
            { "MESSAGE.NOT.DELETED", "CWRCV1006E: ID\uac00 {0}\uc778 \uba54\uc2dc\uc9c0\uac00 \uc0ad\uc81c \ubc0f \ub864\ubc31\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc624\ub958: {1}" },
            { "CONSUMER.SESSION.CLOSED", "CWRCV1007W: \uc800\uc7a5 \ubc0f \uc804\ub2ec \ud050\uc5d0 \ub300\ud55c \uc5f0\uacb0\uc774 \ub04a\uc5b4\uc84c\uc2b5\ub2c8\ub2e4. \uc624\ub958: {0}" },
            { "STORE.NOT.STARTED", "CWRCV1008E: {0} \uc560\ud50c\ub9ac\ucf00\uc774\uc158\ub7a8\uc5d0 \ub300\ud55c \uc800\uc7a5 \ubc0f \uc804\ub2ec \uc11c\ube44\uc2a4\ub97c \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc624\ub958: {1}" },
            { "PROCESSING.CANT.START", "CWRCV1002E: {0} \ub54c\ubb38\uc5d0 \uc800\uc7a5\ub41c \uc694\uccad\uc758 \ucc98\ub9ac\ub97c \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { "CONSUME.MESSAGES.FAILED", "CWRCV1001E: \uc800\uc7a5 \ubc0f \uc804\ub2ec \uc11c\ube44\uc2a4\uc5d0\uc11c \uba54\uc2dc\uc9c0 ID {1}\uc5d0 \ub300\ud574 {0} \uc608\uc678\ub97c \uc218\uc2e0\ud588\uc2b5\ub2c8\ub2e4." },
            { "CONNECTION.NOT.CREATED", "CWRCV1003E: \ub300\uc0c1 \ud050\uc5d0 \ub300\ud55c \uc5f0\uacb0\uc744 \uc791\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc624\ub958: {0}" },
            { "CONNECTION.ALREADY.CREATED",
                    "CWRCV1004E: \ub300\uc0c1 \ud050\uc5d0 \ub300\ud55c \uc5f0\uacb0\uc774 \uba54\uc2dc\uc9c0\ub97c \uc774\uc6a9\ud558\ub3c4\ub85d \uc774\ubbf8 \uc791\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ub530\ub77c\uc11c \uc800\uc7a5 \ubc0f \uc804\ub2ec \uc11c\ube44\uc2a4\ub85c \uba54\uc2dc\uc9c0\ub97c \uc800\uc7a5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { "CONNECTION.IS.STALE", "CWRCV1005E: \uc800\uc7a5 \ubc0f \uc804\ub2ec \ud050\uc5d0 \ub300\ud55c \ud604\uc7ac \uc5f0\uacb0\uc774 \ubb34\ud6a8\ud558\uba70 \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc624\ub958: {0}" },
            { "COMPONENT.NOT.FOUND", "CWRCV1512E: {1} \ubaa8\ub4c8\uc758 {0} \ucef4\ud3ec\ub10c\ud2b8\uc5d0 \uc800\uc7a5 \ubc0f \uc804\ub2ec \uaddc\uc815\uc790\uac00 \uc124\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
            { "MODULE.NOT.FOUND", "CWRCV1511E: {0} \ubaa8\ub4c8\uc5d0\uc11c \uc800\uc7a5 \ubc0f \uc804\ub2ec\uc5d0 \ub300\ud55c \ucef4\ud3ec\ub10c\ud2b8\uac00 \uc124\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4." },
            { "REST.INVALID.BODY", "CWRCV1510E: HTTP \uc694\uccad\uc774 \uc800\uc7a5 \ubc0f \uc804\ub2ec \ud2b9\uc131\uc744 \uac31\uc2e0\ud558\ub824\uace0 \ud558\uc9c0\ub9cc \uc694\uccad JSON \uc624\ube0c\uc81d\ud2b8\uc5d0 \ud2b9\uc131 \uc815\ubcf4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { "REST.IO.EXCEPTION", "CWRCV1509E: {0} \ub54c\ubb38\uc5d0 JSON \uc624\ube0c\uc81d\ud2b8 \uad6c\ubb38\uc744 \ubd84\uc11d\ud558\ub294 \uc911 IO \uc608\uc678\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
            { "REST.QUERYPARAMS.ILLEGAL", "CWRCV1508E: URL(Uniform Resource Locator)\uc758 \uc870\ud68c \ub9e4\uac1c\ubcc0\uc218 \uc218\uac00 1\uc774 \uc544\ub2c8\ub77c {0}\uc785\ub2c8\ub2e4." },
            { "REST.URL.INVALID", "CWRCV1503E: {0} \ub54c\ubb38\uc5d0 URL(Uniform Resource Locator)\uc758 \uacbd\ub85c\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4." },
            { "HTTP.VERB.INVALID", "CWRCV1504E: HTTP \uba54\uc18c\ub4dc\ub294 {1}\uc774(\uac00) \uc544\ub2c8\ub77c {0}\uc785\ub2c8\ub2e4." },
            { "REST.SEGMENT.INVALID", "CWRCV1505E: URL(Uniform Resource Locator)\uc758 {0} \uc138\uadf8\uba3c\ud2b8\ub294 {2}\uc774(\uac00) \uc544\ub2c8\ub77c {1}\uc785\ub2c8\ub2e4." },
            { "REST.STOREPOINT.NULL", "CWRCV1506E: URL(Uniform Resource Locator)\uc758 \uad6c\uc131 \uc774\ub984\uc774 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." },
            { "HTTP.VERBS.INVALID", "CWRCV1507E: http \uba54\uc18c\ub4dc\ub294 {1} \ub610\ub294 {2}\uc774(\uac00) \uc544\ub2c8\ub77c {0}\uc785\ub2c8\ub2e4." },
            { "REST.URIEXECUTE.ERROR", "CWRCV1502E: \"{1}\" \uc624\ub958 \ubc0f {2} \uc608\uc678\ub85c \uc778\ud574 URI \"{0}\"\uc744(\ub97c) \uc2e4\ud589\ud558\ub294 \ub370 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4." },
            { "CONFIGURATION_NAME_NOT_FOUND", "CWRCV1513E: \uc800\uc7a5 \ubc0f \uc804\ub2ec \uad6c\uc131 \uc774\ub984 {0}\uc774(\uac00) {1} \ubaa8\ub4c8\uc5d0 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { "MESSAGING.ENGINE.TERMINATING", "CWRCV1517I: \uba54\uc2dc\uc9c0 \uc5d4\uc9c4\uc774 \uc885\ub8cc \uc911\uc774\ubbc0\ub85c \uc815\ub9ac\ud558\uace0 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
            { "CLEANUP.STARTED", "CWRCV1514I: \ucc98\ub9ac\uc790 {0}\uc5d0\uc11c \uc815\ub9ac\uac00 \uc2dc\uc791\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { "COMMS.FAILURE", "CWRCV1522I: {0} \ud1b5\uc2e0 \uc624\ub958\ub85c \uc778\ud574 \uc815\ub9ac \ud6c4 \uc5f0\uacb0\uc744 \uc7ac\uc2dc\ub3c4\ud569\ub2c8\ub2e4." },
            { "TRYING.TO.CONNECT", "CWRCV1518I: {0} \uc800\uc7a5 \ubc0f \uc804\ub2ec \ub300\uc0c1\uc744 \ud638\uc2a4\ud2b8\ud558\ub294 SCA \uc2dc\uc2a4\ud15c \ubc84\uc2a4\uc758 \uba54\uc2dc\uc9c0 \uc5d4\uc9c4\uc5d0 \uc5f0\uacb0\uc744 \uc2dc\ub3c4\ud569\ub2c8\ub2e4." },
            { "CONNECTIONS.CREATED", "CWRCV1515I: {0} \uc800\uc7a5 \ubc0f \uc804\ub2ec \ub300\uc0c1\uc744 \ud638\uc2a4\ud2b8\ud558\ub294 \uba54\uc2dc\uc9c0 \uc5d4\uc9c4\uc5d0 \uc5f0\uacb0\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { "LISTENER.ERROR", "CWRCV1516I: \ub9ac\uc2a4\ub108\uac00 {0} \uc624\ub958\ub97c \uc218\uc2e0\ud588\uc2b5\ub2c8\ub2e4." },
            { "CONSUMER.STARTED", "CWRCV1520I: {0} \ucc98\ub9ac\uc790 \uc138\uc158\uc774 \uc2dc\uc791\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { "CONSUMER.STOPPED", "CWRCV1519I: {0} \ucc98\ub9ac\uc790 \uc138\uc158\uc774 \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
            { "LISTENERS.NOT.REGISTERED", "CWRCV1521I: \uc911\uc9c0 \uc694\uccad\uc744 \ucc98\ub9ac\ud558\ub3c4\ub85d {0} \ucef4\ud3ec\ub10c\ud2b8\uc5d0 \ub4f1\ub85d\ub41c \ub9ac\uc2a4\ub108\uac00 \uc5c6\uc2b5\ub2c8\ub2e4." },
            { "STARTUP.ERROR", "CWRCV1523E: {0} {1}  \ubaa8\ub4c8\uc5d0\uc11c \ub9ac\uc2a4\ub108\ub97c \uc2dc\uc791\ud560 \ub54c \ub2e4\uc74c \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
    };

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table that was built when the class loaded. ListResourceBundle calls
        // this when the first key is requested, builds its own lookup map from the pairs, and
        // answers later lookups from that map.
        return resources;
    }

}
