// Stand-in for the console UI component library (WCL): a box of messages shown on a page.
package com.ibm.psw.wcl.components.message;

import com.ibm.psw.wcl.core.WComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WMessageBox extends WComponent {
    private final List<MessageInfo> messages = new ArrayList<MessageInfo>();

    public void addMessage(MessageInfo message) {
        messages.add(message);
    }

    public Iterator<MessageInfo> getMessages() {
        return messages.iterator();
    }

    public void removeAllMessages() {
        messages.clear();
    }
}
