// Stand-in for the mapping tooling's XPath model (not served by any registry): the options an expression is read with.
package com.ibm.msl.xml.xpath;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class XPathModelOptions {
    boolean namespaceAware = true;
    final List<EObject> roots = new ArrayList<EObject>();

    public void addXPath1LanguageReference() {
    }

    public void setNamespaceAware(boolean namespaceAware) {
        this.namespaceAware = namespaceAware;
    }

    public void addRootEObject(EObject root) {
        roots.add(root);
    }
}
