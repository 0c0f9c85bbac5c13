// Stand-in for the XML parser's schema component API: a simple type definition and its facets.
package com.ibm.xml.xml4j.api.s1.xs;

public interface XSSimpleTypeDefinition extends XSTypeDefinition {
    short FACET_MAXLENGTH = 4;

    String getLexicalFacetValue(short facetName);
}
