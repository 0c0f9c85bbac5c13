// Stand-in for the XML parser's schema component API: a type definition.
package com.ibm.xml.xml4j.api.s1.xs;

public interface XSTypeDefinition {
    String getName();

    String getNamespace();
}
