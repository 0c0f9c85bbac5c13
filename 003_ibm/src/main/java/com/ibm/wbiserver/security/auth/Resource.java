package com.ibm.wbiserver.security.auth;

import javax.xml.namespace.QName;

/**
 * A protected resource, such as a business calendar or rule group, named by its QName
 * (target namespace and name).
 */
public interface Resource {
    String getType();

    QName getQName();

    void setQName(QName qname);
}
