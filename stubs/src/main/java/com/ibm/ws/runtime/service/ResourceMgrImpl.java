// Stand-in for the application server's resource manager: binds each resource factory it is given through the binder used for it.
package com.ibm.ws.runtime.service;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ws.runtime.component.binder.ResourceBinder;
import com.ibm.ws.runtime.component.binder.ResourceBindingException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ResourceMgrImpl implements ResourceMgr {
    private final List<ResourceBinder> binders = new CopyOnWriteArrayList<ResourceBinder>();

    public void addResourceBinder(ResourceBinder binder) {
        binders.add(binder);
    }

    /** Binds the factory's object at its JNDI name, through the first binder used for it. */
    public Object bind(J2EEResourceFactory factory) throws ResourceBindingException, NamingException {
        for (ResourceBinder binder : binders) {
            if (binder.isUsedFor(factory)) {
                Object bound = binder.getBindingObject(factory);
                new InitialContext().rebind(factory.getJndiName(), bound);
                return bound;
            }
        }
        return null;
    }
}
