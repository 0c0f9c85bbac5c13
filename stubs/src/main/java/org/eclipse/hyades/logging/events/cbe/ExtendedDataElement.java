// Stand-in for the Common Base Event model of the event infrastructure: a typed, nestable extended data value of an event.
package org.eclipse.hyades.logging.events.cbe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class ExtendedDataElement {
    /** The type names; a type's number is its index (string 7, byteArray 10, hexBinary 19). */
    public static final List<String> TYPES = Arrays.asList("noValue", "byte", "short", "int", "long", "float", "double",
            "string", "dateTime", "boolean", "byteArray", "shortArray", "intArray", "longArray", "floatArray",
            "doubleArray", "stringArray", "dateTimeArray", "booleanArray", "hexBinary");

    private String name;
    private String type = "noValue";
    private final List<String> values = new ArrayList<String>();
    private String hexValue;
    private final EList<ExtendedDataElement> children = new BasicEList<ExtendedDataElement>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeAsInt() {
        return TYPES.indexOf(type);
    }

    public List<String> getValues() {
        return values;
    }

    /** The first value, or null when there is none. */
    public String getValuesAsString() {
        return values.isEmpty() ? null : values.get(0);
    }

    public String getHexValue() {
        return hexValue;
    }

    public void setHexValue(String hexValue) {
        this.hexValue = hexValue;
    }

    public EList<ExtendedDataElement> getChildren() {
        return children;
    }

    public EList<ExtendedDataElement> getChildren(String childName) {
        EList<ExtendedDataElement> named = new BasicEList<ExtendedDataElement>();
        for (ExtendedDataElement child : children) {
            if (childName.equals(child.getName())) {
                named.add(child);
            }
        }
        return named;
    }
}
