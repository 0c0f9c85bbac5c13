// Stand-in for the console UI component library (WCL): a message of a resource bundle, formatted for a locale.
package com.ibm.psw.wcl.components.message;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class MessageInfo implements Serializable {
    private final String msgID;
    private final String msgText;
    private final int type;

    public MessageInfo(Locale locale, String msgID, String bundleName, int type, Object[] args, boolean isHtml) {
        this.msgID = msgID;
        this.type = type;
        String pattern = ResourceBundle.getBundle(bundleName, locale).getString(msgID);
        this.msgText = args == null ? pattern : new MessageFormat(pattern, locale).format(args);
    }

    public String getMsgID() {
        return msgID;
    }

    public String getMsgText() {
        return msgText;
    }

    public int getType() {
        return type;
    }
}
