// Stand-in for the application server's resource binder: gives the object bound in naming for a resource factory.
package com.ibm.ws.runtime.component.binder;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProvider;
import com.ibm.ws.runtime.service.RuntimeCtx;

import java.util.Map;

public interface ResourceBinder {
    boolean isUsedFor(J2EEResourceFactory factory);

    String getNamePrefix();

    Object getBindingObject(J2EEResourceFactory factory) throws ResourceBindingException;

    Object getBindingObject(RuntimeCtx context, J2EEResourceFactory factory) throws ResourceBindingException;

    void activateProviderMBean(J2EEResourceProvider provider, String appID);

    void setCache(Map cache);
}
