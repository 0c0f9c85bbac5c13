// Stand-in for the SCA runtime's XSD to EMF converter (not served by any registry): the EMF classifier of a schema's element or type, through EMF's XSD to Ecore builder.
package com.ibm.ws.sca.resources.util;

import java.util.Iterator;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;

public class XSDToEMFConverter {
    /** The classifier of the global element of that QName; null when the schema has none. */
    public static EClassifier getEClassifierForElement(Object elementName, XSDSchema schema) {
        packages(schema);
        EStructuralFeature f = ExtendedMetaData.INSTANCE.getElement(XMLTypeUtil.getQNameNamespaceURI(elementName), XMLTypeUtil.getQNameLocalPart(elementName));
        return f == null ? null : f.getEType();
    }

    /** The classifier of the type of that QName; null when the schema has none. */
    public static EClassifier getEClassifierForType(Object typeName, XSDSchema schema) {
        packages(schema);
        return ExtendedMetaData.INSTANCE.getType(XMLTypeUtil.getQNameNamespaceURI(typeName), XMLTypeUtil.getQNameLocalPart(typeName));
    }

    private static void packages(XSDSchema schema) {
        XSDEcoreBuilder builder = new XSDEcoreBuilder();
        builder.generate(schema);
        for (Iterator i = builder.getTargetNamespaceToEPackageMap().values().iterator(); i.hasNext();) {
            EPackage p = (EPackage) i.next();
            if (EPackage.Registry.INSTANCE.getEPackage(p.getNsURI()) == null) {
                EPackage.Registry.INSTANCE.put(p.getNsURI(), p);
            }
        }
    }
}
