// Stand-in for the application server's web-services engine: parsing of simple XML schema values.
package com.ibm.ws.webservices.engine.encoding.ser;

public class SimpleDeserializer {
    /** xsd:float, with the schema's INF, -INF and NaN spellings. */
    public static float parseFloat(String text) {
        String t = text.trim();
        if (t.equals("INF")) {
            return Float.POSITIVE_INFINITY;
        }
        if (t.equals("-INF")) {
            return Float.NEGATIVE_INFINITY;
        }
        return Float.parseFloat(t);
    }
}
