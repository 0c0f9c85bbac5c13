// Stand-in for the mapping tooling's XPath model (not served by any registry): checks an expression's XPath 1.0 syntax with the JDK's XPath engine; the schema is not consulted.
package com.ibm.msl.xml.xpath;

import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.eclipse.xsd.XSDElementDeclaration;

public class XPathModelFactory {
    public static IXPathModel createXPathModel(final String expression, boolean namespaceAware, XSDElementDeclaration root) {
        return new IXPathModel() {
            public XPathValidationStatus validateXPath() {
                try {
                    XPathFactory.newInstance().newXPath().compile(expression);
                    return new XPathValidationStatus(0, null);
                } catch (XPathExpressionException e) {
                    return new XPathValidationStatus(3, e.getMessage());
                }
            }
        };
    }

    public static IXPathModel createXPathModel(String expression, XPathModelOptions options) {
        return createXPathModel(expression, options.namespaceAware, null);
    }
}
