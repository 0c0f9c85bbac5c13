// Stand-in for the process engine's message wrapper.
package com.ibm.bpe.api;

import java.io.Serializable;

public class ClientObjectWrapper implements Serializable {
    private Object object;

    public ClientObjectWrapper(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
