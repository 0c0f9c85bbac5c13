// Stand-in for the EMF SDO utilities: SDO views of EMF classifiers and features.
package org.eclipse.emf.ecore.sdo.util;

import commonj.sdo.Property;
import commonj.sdo.Type;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.impl.EPropertyImpl;
import org.eclipse.emf.ecore.sdo.impl.ETypeImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public final class SDOUtil {
    public static final String OPTION_SAVE_INDENT_LINE_SEPARATOR = "LINE_SEPARATOR";

    private SDOUtil() {
    }

    public static synchronized Type adaptType(EClassifier classifier) {
        if (classifier == null) return null;
        for (Adapter a : classifier.eAdapters()) {
            if (a instanceof EType) return (EType) a;
        }
        ETypeImpl type = new ETypeImpl(classifier);
        classifier.eAdapters().add(type);
        return type;
    }

    public static synchronized Property adaptProperty(EStructuralFeature feature) {
        if (feature == null) return null;
        for (Adapter a : feature.eAdapters()) {
            if (a instanceof EProperty) return (EProperty) a;
        }
        EPropertyImpl property = new EPropertyImpl(feature);
        feature.eAdapters().add(property);
        return property;
    }

    /** The feature of the class named by its feature name or by its XML name. */
    public static EStructuralFeature getFeature(EClass eClass, String name) {
        EStructuralFeature f = eClass.getEStructuralFeature(name);
        if (f != null) return f;
        for (EStructuralFeature g : eClass.getEAllStructuralFeatures()) {
            if (name.equals(ExtendedMetaData.INSTANCE.getName(g))) return g;
        }
        return null;
    }
}
