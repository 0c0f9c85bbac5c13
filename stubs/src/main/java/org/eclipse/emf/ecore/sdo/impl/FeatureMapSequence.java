// Stand-in for the EMF SDO binding: the SDO Sequence view of a mixed or wildcard feature map.
package org.eclipse.emf.ecore.sdo.impl;

import commonj.sdo.Property;
import commonj.sdo.Sequence;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

class FeatureMapSequence implements Sequence {
    private final EDataObjectImpl owner;
    private final FeatureMap map;

    FeatureMapSequence(EDataObjectImpl owner, FeatureMap map) {
        this.owner = owner;
        this.map = map;
    }

    private EStructuralFeature feature(Property property) {
        return property instanceof EProperty ? ((EProperty) property).getEStructuralFeature() : owner.feature(property.getName());
    }

    public int size() {
        return map.size();
    }

    public Property getProperty(int index) {
        EStructuralFeature f = map.getEStructuralFeature(index);
        return FeatureMapUtil.isText(map.get(index)) ? null : SDOUtil.adaptProperty(f);
    }

    public Object getValue(int index) {
        return map.getValue(index);
    }

    public Object setValue(int index, Object value) {
        return map.setValue(index, value);
    }

    public boolean add(String propertyName, Object value) {
        return map.add(owner.feature(propertyName), value);
    }

    public boolean add(int propertyIndex, Object value) {
        return map.add(owner.feature(propertyIndex), value);
    }

    public boolean add(Property property, Object value) {
        return map.add(feature(property), value);
    }

    public void add(int index, String propertyName, Object value) {
        map.add(index, owner.feature(propertyName), value);
    }

    public void add(int index, int propertyIndex, Object value) {
        map.add(index, owner.feature(propertyIndex), value);
    }

    public void add(int index, Property property, Object value) {
        map.add(index, feature(property), value);
    }

    public void remove(int index) {
        map.remove(index);
    }

    public void move(int toIndex, int fromIndex) {
        map.move(toIndex, fromIndex);
    }

    public void add(String text) {
        map.add(XMLTypePackage.Literals.XML_TYPE_DOCUMENT_ROOT__TEXT, text);
    }

    public void add(int index, String text) {
        map.add(index, XMLTypePackage.Literals.XML_TYPE_DOCUMENT_ROOT__TEXT, text);
    }

    public void addText(String text) {
        add(text);
    }

    public void addText(int index, String text) {
        add(index, text);
    }
}
