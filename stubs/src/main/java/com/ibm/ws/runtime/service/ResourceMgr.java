// Stand-in for the application server's resource manager: binders turn configured resource factories into objects in naming.
package com.ibm.ws.runtime.service;

import com.ibm.ws.runtime.component.binder.ResourceBinder;

public interface ResourceMgr {
    void addResourceBinder(ResourceBinder binder);
}
