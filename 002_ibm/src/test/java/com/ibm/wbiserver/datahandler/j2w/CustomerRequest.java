/*
 * A JAXB bean in the customer namespace that holds id and name as fields, in that order. The
 * JAX-WS tests use it as the business-object type and as a class to load through a separate class
 * loader.
 */
package com.ibm.wbiserver.datahandler.j2w;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** The request wrapper bean of a service method create(int id, String name). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "CustomerRequest", namespace = "http://c4.test/customer")
@XmlType(name = "CustomerRequest", propOrder = { "id", "name" })
public class CustomerRequest {
    // With field access and propOrder, id comes before name, which is the order the argument array
    // follows.
    protected int id;
    protected String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
