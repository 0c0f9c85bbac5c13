// Stand-in for the mapping tooling's XPath model (not served by any registry): an XPath 1.0 expression to check.
package com.ibm.msl.xml.xpath;

public interface IXPathModel {
    XPathValidationStatus validateXPath();
}
