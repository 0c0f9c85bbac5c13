// Stand-in for the lazy (XCI-backed) business-object model's schema metadata: the schema type of a business-object type.
package com.ibm.wsspi.sdox;

import com.ibm.xml.xml4j.api.s1.xs.XSTypeDefinition;

import commonj.sdo.Type;

public final class XSMetaData {
    private XSMetaData() {
    }

    /** The schema type behind a lazy-model type; types of the EMF model (the one this runtime has) have none. */
    public static XSTypeDefinition getXSTypeDefinition(Type type) {
        return type instanceof XSTypeDefinition ? (XSTypeDefinition) type : null;
    }
}
