// Stand-in for the SCA HTTP binding: one HTTP header, name and value.
package com.ibm.websphere.http.headers;

public class HTTPHeader {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
