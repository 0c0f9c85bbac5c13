// Stand-in for the EMF SDO binding: the SDO Property view of an EMF feature, kept as an adapter on it.
package org.eclipse.emf.ecore.sdo.impl;

import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public class EPropertyImpl extends AdapterImpl implements EProperty {
    private final EStructuralFeature feature;

    public EPropertyImpl(EStructuralFeature feature) {
        this.feature = feature;
    }

    public boolean isAdapterForType(Object type) {
        return type == EProperty.class;
    }

    public EStructuralFeature getEStructuralFeature() {
        return feature;
    }

    public String getName() {
        return feature.getName();
    }

    public Type getType() {
        return SDOUtil.adaptType(feature.getEType());
    }

    public boolean isMany() {
        return feature.isMany();
    }

    public boolean isContainment() {
        return feature instanceof EReference && ((EReference) feature).isContainment();
    }

    public Type getContainingType() {
        return SDOUtil.adaptType(feature.getEContainingClass());
    }

    public Object getDefault() {
        return feature.getDefaultValue();
    }

    public boolean isReadOnly() {
        return !feature.isChangeable();
    }

    public Property getOpposite() {
        if (feature instanceof EReference && ((EReference) feature).getEOpposite() != null) {
            return SDOUtil.adaptProperty(((EReference) feature).getEOpposite());
        }
        return null;
    }

    public List getAliasNames() {
        String xmlName = ExtendedMetaData.INSTANCE.getName(feature);
        return xmlName != null && !xmlName.equals(feature.getName()) ? Collections.singletonList(xmlName) : Collections.EMPTY_LIST;
    }

    public boolean isNullable() {
        return feature.isUnsettable() || (feature instanceof EAttribute && !feature.getEType().getInstanceClass().isPrimitive());
    }

    /** A global element or attribute (a feature of a document root) is open content where it is used. */
    public boolean isOpenContent() {
        org.eclipse.emf.ecore.EClass owner = feature.getEContainingClass();
        return owner != null && owner.getEPackage() != null
            && ExtendedMetaData.INSTANCE.getDocumentRoot(owner.getEPackage()) == owner;
    }

    public List getInstanceProperties() {
        return Collections.EMPTY_LIST;
    }

    public Object get(Property property) {
        return null;
    }

    public String toString() {
        return getName();
    }
}
