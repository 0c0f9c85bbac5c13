// Stand-in for the application server's resource binding failure.
package com.ibm.ws.runtime.component.binder;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;

public class ResourceBindingException extends Exception {
    public ResourceBindingException(J2EEResourceFactory factory, String message, Throwable cause) {
        super(message + (factory == null ? "" : " (" + factory.getJndiName() + ")"), cause);
    }
}
