// Stand-in for the application server's web-services engine: one shared QName instance per name,
// so that generated deserializers may compare names with ==.
package com.ibm.ws.webservices.engine.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

public class QNameTable {
    private static final Map<QName, QName> TABLE = new ConcurrentHashMap<>();

    public static QName createQName(String namespaceURI, String localPart) {
        QName q = new QName(namespaceURI, localPart);
        QName known = TABLE.putIfAbsent(q, q);
        return known != null ? known : q;
    }
}
