// Stand-in for the application server's web-services engine: the field description of a bean type.
package com.ibm.ws.webservices.engine.description;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeDesc {
    private final Class javaClass;
    private final List<FieldDesc> fields = new ArrayList<>();
    private final Map<String, String> options = new HashMap<>();

    public TypeDesc(Class javaClass) {
        this.javaClass = javaClass;
    }

    public void setOption(String name, String value) {
        options.put(name, value);
    }

    public void addFieldDesc(FieldDesc field) {
        fields.add(field);
    }
}
