/*
 * A simple holder for a protected resource's type and QName, as AuthorizationFactory creates for
 * PolicyEngine checks.
 */
package com.ibm.wbiserver.security.auth.impl;

import com.ibm.wbiserver.security.auth.Resource;

import javax.xml.namespace.QName;

public class ResourceImpl implements Resource {
    private String type;
    private QName qname;

    /**
     * Leaves type and qname null. Type has no setter, so a resource made this way keeps a null
     * type.
     */
    public ResourceImpl() {
    }

    public ResourceImpl(String type, QName qname) {
        this.type = type;
        this.qname = qname;
    }

    public String getType() {
        return type;
    }

    public QName getQName() {
        return qname;
    }

    public void setQName(QName qname) {
        this.qname = qname;
    }

    @Override
    public String toString() {
        return type + " " + qname;
    }
}
