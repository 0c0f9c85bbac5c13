// Stand-in for the SCA runtime's wrapper of a parameter of any type.
package com.ibm.ws.sca.internal.anyobject;

public interface AnyObject {
    Object getObject();

    void setObject(Object object);
}
