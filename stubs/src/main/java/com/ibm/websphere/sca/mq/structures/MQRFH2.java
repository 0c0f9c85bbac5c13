// Stand-in for the SCA MQ binding: a rules-and-formatting header, a list of named folders.
package com.ibm.websphere.sca.mq.structures;

import java.util.ArrayList;
import java.util.List;

public class MQRFH2 {

    private final List folder = new ArrayList();
    private int nameValueCCSID;
    private int flags;

    public List getFolder() {
        return folder;
    }

    public void setNameValueCCSID(int nameValueCCSID) {
        this.nameValueCCSID = nameValueCCSID;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
