// Stand-in for the J2EE tooling's DTD resolver: registered DTDs resolve to an empty document (no network access).
package org.eclipse.jst.j2ee.internal.xml;

import java.io.StringReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class J2EEXmlDtDEntityResolver implements EntityResolver {
    private static final Map<String, String> DTDS = new ConcurrentHashMap<String, String>();

    public static void registerDtD(String systemId, String fileName) {
        DTDS.put(systemId, fileName);
    }

    public InputSource resolveEntity(String publicId, String systemId) {
        if (systemId != null && DTDS.containsKey(systemId)) {
            InputSource empty = new InputSource(new StringReader(""));
            empty.setSystemId(systemId);
            return empty;
        }
        return null;
    }
}
