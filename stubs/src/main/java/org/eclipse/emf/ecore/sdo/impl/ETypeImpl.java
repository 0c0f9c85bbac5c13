// Stand-in for the EMF SDO binding: the SDO Type view of an EMF classifier, kept as an adapter on it.
package org.eclipse.emf.ecore.sdo.impl;

import commonj.sdo.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public class ETypeImpl extends AdapterImpl implements EType {
    private final EClassifier classifier;

    public ETypeImpl(EClassifier classifier) {
        this.classifier = classifier;
    }

    public boolean isAdapterForType(Object type) {
        return type == EType.class;
    }

    public EClassifier getEClassifier() {
        return classifier;
    }

    public String getName() {
        return classifier.getName();
    }

    public String getURI() {
        return classifier.getEPackage() == null ? null : classifier.getEPackage().getNsURI();
    }

    public Class getInstanceClass() {
        return classifier.getInstanceClass();
    }

    public boolean isInstance(Object object) {
        return classifier.isInstance(object);
    }

    public List getProperties() {
        if (!(classifier instanceof EClass)) return Collections.EMPTY_LIST;
        List result = new ArrayList();
        for (EStructuralFeature f : ((EClass) classifier).getEAllStructuralFeatures()) result.add(SDOUtil.adaptProperty(f));
        return result;
    }

    public List getDeclaredProperties() {
        if (!(classifier instanceof EClass)) return Collections.EMPTY_LIST;
        List result = new ArrayList();
        for (EStructuralFeature f : ((EClass) classifier).getEStructuralFeatures()) result.add(SDOUtil.adaptProperty(f));
        return result;
    }

    public Property getProperty(String name) {
        if (!(classifier instanceof EClass)) return null;
        EStructuralFeature f = SDOUtil.getFeature((EClass) classifier, name);
        return f == null ? null : SDOUtil.adaptProperty(f);
    }

    public boolean isDataType() {
        return !(classifier instanceof EClass);
    }

    public boolean isOpen() {
        if (!(classifier instanceof EClass)) return false;
        for (EStructuralFeature f : ((EClass) classifier).getEAllStructuralFeatures()) {
            int kind = ExtendedMetaData.INSTANCE.getFeatureKind(f);
            if (kind == ExtendedMetaData.ELEMENT_WILDCARD_FEATURE || kind == ExtendedMetaData.ATTRIBUTE_WILDCARD_FEATURE) return true;
        }
        return false;
    }

    public boolean isSequenced() {
        return classifier instanceof EClass && ExtendedMetaData.INSTANCE.getMixedFeature((EClass) classifier) != null;
    }

    public boolean isAbstract() {
        return classifier instanceof EClass && ((EClass) classifier).isAbstract();
    }

    public List getBaseTypes() {
        List result = new ArrayList();
        if (classifier instanceof EClass) {
            for (EClass c : ((EClass) classifier).getESuperTypes()) result.add(SDOUtil.adaptType(c));
        } else if (classifier instanceof org.eclipse.emf.ecore.EDataType) {
            org.eclipse.emf.ecore.EDataType base = ExtendedMetaData.INSTANCE.getBaseType((org.eclipse.emf.ecore.EDataType) classifier);
            if (base != null) result.add(SDOUtil.adaptType(base));
        }
        return result;
    }

    public List getAliasNames() {
        return Collections.EMPTY_LIST;
    }

    public List getInstanceProperties() {
        return Collections.EMPTY_LIST;
    }

    public Object get(Property property) {
        return null;
    }

    public String toString() {
        return getURI() + "#" + getName();
    }
}
