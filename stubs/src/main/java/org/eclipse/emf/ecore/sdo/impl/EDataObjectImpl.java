// Stand-in for the EMF SDO binding: an EMF object that answers the SDO DataObject API.
package org.eclipse.emf.ecore.sdo.impl;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.sdo.EDataObject;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.FeatureMap;

public class EDataObjectImpl extends EObjectImpl implements EDataObject {
    private static final long serialVersionUID = 1L;

    public EDataObjectImpl() {
        super();
    }

    // ---- properties

    protected EStructuralFeature feature(Property property) {
        if (property instanceof EProperty) return ((EProperty) property).getEStructuralFeature();
        EStructuralFeature f = SDOUtil.getFeature(eClass(), property.getName());
        if (f == null) throw new IllegalArgumentException("Property " + property.getName() + " is not in type " + eClass().getName());
        return f;
    }

    protected EStructuralFeature feature(String name) {
        EStructuralFeature f = SDOUtil.getFeature(eClass(), name);
        if (f == null) throw new IllegalArgumentException("Property " + name + " is not in type " + eClass().getName());
        return f;
    }

    protected EStructuralFeature feature(int index) {
        return eClass().getEAllStructuralFeatures().get(index);
    }

    public Object get(Property property) {
        return DataValues.sdoValue(eGet(feature(property), true));
    }

    public void set(Property property, Object value) {
        EStructuralFeature f = feature(property);
        if (f.isMany()) {
            List list = (List) eGet(f);
            list.clear();
            if (value != null) {
                for (Object o : (Collection) value) list.add(DataValues.convert(o, f.getEType()));
            }
        } else {
            eSet(f, DataValues.convert(value, f.getEType()));
        }
    }

    public boolean isSet(Property property) {
        return eIsSet(feature(property));
    }

    public void unset(Property property) {
        eUnset(feature(property));
    }

    public DataObject getDataObject(Property property) {
        return (DataObject) get(property);
    }

    public Sequence getSequence(Property property) {
        Object value = get(property);
        return value instanceof FeatureMap ? new FeatureMapSequence(this, (FeatureMap) value) : null;
    }

    public void setDataObject(Property property, DataObject value) {
        set(property, value);
    }

    public Object get(int index) {
        return DataValues.sdoValue(eGet(feature(index), true));
    }

    public void set(int index, Object value) {
        set(SDOUtil.adaptProperty(feature(index)), value);
    }

    public boolean isSet(int index) {
        return eIsSet(feature(index));
    }

    public void unset(int index) {
        eUnset(feature(index));
    }

    public DataObject getDataObject(int index) {
        return (DataObject) get(index);
    }

    public Sequence getSequence(int index) {
        return getSequence(SDOUtil.adaptProperty(feature(index)));
    }

    public void setDataObject(int index, DataObject value) {
        set(index, value);
    }

    // ---- paths: a/b, a[1] (from 1), a.0 (from 0), a[name=value], @a, ..

    private static final class Step {
        DataObject owner;
        Property property;
        int index = -1;
    }

    private Step resolve(String path) {
        DataObject current = this;
        String[] steps = path.startsWith("/") ? path.substring(1).split("/") : path.split("/");
        if (path.startsWith("/")) current = getRootObject();
        for (int i = 0; i < steps.length; i++) {
            String s = steps[i];
            if (s.length() == 0) continue;
            if (s.equals("..")) {
                current = current.getContainer();
                if (current == null) return null;
                continue;
            }
            if (s.startsWith("@")) s = s.substring(1);
            Step step = new Step();
            step.owner = current;
            String name = s;
            String selector = null;
            int b = s.indexOf('[');
            if (b > 0 && s.endsWith("]")) {
                name = s.substring(0, b);
                selector = s.substring(b + 1, s.length() - 1);
            } else {
                int d = s.lastIndexOf('.');
                if (d > 0 && d < s.length() - 1 && isDigits(s.substring(d + 1))) {
                    name = s.substring(0, d);
                    step.index = Integer.parseInt(s.substring(d + 1));
                }
            }
            step.property = current.getInstanceProperty(name);
            if (step.property == null) throw new IllegalArgumentException("Property " + name + " is not in type " + current.getType().getName());
            if (selector != null) {
                int eq = selector.indexOf('=');
                if (eq < 0) {
                    step.index = Integer.parseInt(selector.trim()) - 1;
                } else {
                    String key = selector.substring(0, eq).trim();
                    String val = selector.substring(eq + 1).trim();
                    if (val.length() > 1 && (val.charAt(0) == '\'' || val.charAt(0) == '"')) val = val.substring(1, val.length() - 1);
                    List list = current.getList(step.property);
                    step.index = -2;
                    for (int k = 0; k < list.size(); k++) {
                        Object v = ((DataObject) list.get(k)).get(key);
                        if (v != null && val.equals(String.valueOf(v))) {
                            step.index = k;
                            break;
                        }
                    }
                }
            }
            if (i == steps.length - 1) return step;
            Object value = valueOf(step);
            if (!(value instanceof DataObject)) return null;
            current = (DataObject) value;
        }
        Step self = new Step();
        self.owner = current;
        return self;
    }

    private static Object valueOf(Step step) {
        if (step.property == null) return step.owner;
        if (step.index == -2) return null;
        Object value = step.owner.get(step.property);
        if (step.index >= 0) {
            List list = (List) value;
            return step.index < list.size() ? list.get(step.index) : null;
        }
        return value;
    }

    private static boolean isDigits(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }

    public Object get(String path) {
        Step step = resolve(path);
        return step == null ? null : valueOf(step);
    }

    public void set(String path, Object value) {
        Step step = resolve(path);
        if (step == null || step.property == null) throw new IllegalArgumentException("Path " + path + " does not name a property");
        if (step.index >= 0) {
            EStructuralFeature f = ((EDataObjectImpl) step.owner).feature(step.property);
            List list = step.owner.getList(step.property);
            Object v = DataValues.convert(value, f.getEType());
            if (step.index < list.size()) list.set(step.index, v);
            else list.add(v);
        } else {
            step.owner.set(step.property, value);
        }
    }

    public boolean isSet(String path) {
        Step step = resolve(path);
        if (step == null || step.property == null || step.index == -2) return false;
        if (step.index >= 0) return step.index < step.owner.getList(step.property).size();
        return step.owner.isSet(step.property);
    }

    public void unset(String path) {
        Step step = resolve(path);
        if (step == null || step.property == null) return;
        if (step.index >= 0) step.owner.getList(step.property).remove(step.index);
        else step.owner.unset(step.property);
    }

    public DataObject getDataObject(String path) {
        return (DataObject) get(path);
    }

    public Sequence getSequence(String path) {
        Step step = resolve(path);
        return step == null || step.property == null ? null : step.owner.getSequence(step.property);
    }

    public void setDataObject(String path, DataObject value) {
        set(path, value);
    }

    // ---- creation and containment

    public DataObject createDataObject(String propertyName) {
        return createDataObject(getInstanceProperty(propertyName));
    }

    public DataObject createDataObject(int index) {
        return createDataObject(SDOUtil.adaptProperty(feature(index)));
    }

    public DataObject createDataObject(Property property) {
        return createDataObject(property, property.getType());
    }

    public DataObject createDataObject(String propertyName, String namespaceURI, String typeName) {
        return createDataObject(getInstanceProperty(propertyName), findType(namespaceURI, typeName));
    }

    public DataObject createDataObject(int index, String namespaceURI, String typeName) {
        return createDataObject(SDOUtil.adaptProperty(feature(index)), findType(namespaceURI, typeName));
    }

    public DataObject createDataObject(Property property, Type type) {
        EStructuralFeature f = feature(property);
        EClassifier c = type instanceof org.eclipse.emf.ecore.sdo.EType ? ((org.eclipse.emf.ecore.sdo.EType) type).getEClassifier() : f.getEType();
        EObject created = EcoreUtil.create((EClass) c);
        if (f.isMany()) ((List) eGet(f)).add(created);
        else eSet(f, created);
        return (DataObject) created;
    }

    private static Type findType(String namespaceURI, String typeName) {
        EPackage p = EPackage.Registry.INSTANCE.getEPackage(namespaceURI);
        if (p == null) return null;
        EClassifier c = ExtendedMetaData.INSTANCE.getType(p, typeName);
        if (c == null) c = p.getEClassifier(typeName);
        return SDOUtil.adaptType(c);
    }

    /**
     * Deletes the contained data objects and then removes this one from its container, but unlike
     * the SDO delete contract it does not unset this object's own properties afterwards.
     */
    public void delete() {
        for (Object o : eContents().toArray()) {
            if (o instanceof DataObject) ((DataObject) o).delete();
        }
        EcoreUtil.remove(this);
    }

    public void detach() {
        EcoreUtil.remove(this);
    }

    public DataObject getContainer() {
        EObject c = eContainer();
        return c instanceof DataObject ? (DataObject) c : null;
    }

    public Property getContainmentProperty() {
        EReference r = eContainmentFeature();
        return r == null ? null : SDOUtil.adaptProperty(r);
    }

    /**
     * Always gives null in this stub, whereas the SDO contract gives the data graph that contains
     * this object when there is one.
     */
    public DataGraph getDataGraph() {
        return null;
    }

    public Type getType() {
        return SDOUtil.adaptType(eClass());
    }

    public Sequence getSequence() {
        EStructuralFeature mixed = ExtendedMetaData.INSTANCE.getMixedFeature(eClass());
        return mixed == null ? null : new FeatureMapSequence(this, (FeatureMap) eGet(mixed));
    }

    /** The type's properties, then the open-content properties held in the object's feature maps (wildcards). */
    public List getInstanceProperties() {
        List properties = new java.util.ArrayList(getType().getProperties());
        for (EStructuralFeature f : eClass().getEAllStructuralFeatures()) {
            if (!org.eclipse.emf.ecore.util.FeatureMapUtil.isFeatureMap(f)) continue;
            for (FeatureMap.Entry entry : (FeatureMap) eGet(f)) {
                EStructuralFeature open = entry.getEStructuralFeature();
                Property property = SDOUtil.adaptProperty(open);
                if (eClass().getFeatureID(open) < 0 && ((EProperty) property).isOpenContent() && !properties.contains(property)) {
                    properties.add(property);
                }
            }
        }
        return properties;
    }

    public Property getInstanceProperty(String name) {
        return getType().getProperty(name);
    }

    public Property getProperty(String name) {
        return getInstanceProperty(name);
    }

    public DataObject getRootObject() {
        EObject root = EcoreUtil.getRootContainer(this);
        return root instanceof DataObject ? (DataObject) root : this;
    }

    public ChangeSummary getChangeSummary() {
        // Looks only for a ChangeSummary held in a property of this object or of one of its
        // containers; unlike the SDO contract, it never falls back to a data graph's change
        // summary.
        for (DataObject o = this; o != null; o = o.getContainer()) {
            for (EStructuralFeature f : ((EObject) o).eClass().getEAllStructuralFeatures()) {
                Object v = ((EObject) o).eGet(f);
                if (v instanceof ChangeSummary) return (ChangeSummary) v;
            }
        }
        return null;
    }

    /** Serialized as its XML document, from which it is read back. */
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return new DataObjectHolder(this);
    }

    // ---- typed accessors

    public boolean getBoolean(String path) {
        return DataValues.toBoolean(get(path));
    }

    public void setBoolean(String path, boolean value) {
        set(path, value);
    }

    public boolean getBoolean(int propertyIndex) {
        return DataValues.toBoolean(get(propertyIndex));
    }

    public void setBoolean(int propertyIndex, boolean value) {
        set(propertyIndex, value);
    }

    public boolean getBoolean(Property property) {
        return DataValues.toBoolean(get(property));
    }

    public void setBoolean(Property property, boolean value) {
        set(property, value);
    }

    public byte getByte(String path) {
        return DataValues.toByte(get(path));
    }

    public void setByte(String path, byte value) {
        set(path, value);
    }

    public byte getByte(int propertyIndex) {
        return DataValues.toByte(get(propertyIndex));
    }

    public void setByte(int propertyIndex, byte value) {
        set(propertyIndex, value);
    }

    public byte getByte(Property property) {
        return DataValues.toByte(get(property));
    }

    public void setByte(Property property, byte value) {
        set(property, value);
    }

    public char getChar(String path) {
        return DataValues.toChar(get(path));
    }

    public void setChar(String path, char value) {
        set(path, value);
    }

    public char getChar(int propertyIndex) {
        return DataValues.toChar(get(propertyIndex));
    }

    public void setChar(int propertyIndex, char value) {
        set(propertyIndex, value);
    }

    public char getChar(Property property) {
        return DataValues.toChar(get(property));
    }

    public void setChar(Property property, char value) {
        set(property, value);
    }

    public double getDouble(String path) {
        return DataValues.toDouble(get(path));
    }

    public void setDouble(String path, double value) {
        set(path, value);
    }

    public double getDouble(int propertyIndex) {
        return DataValues.toDouble(get(propertyIndex));
    }

    public void setDouble(int propertyIndex, double value) {
        set(propertyIndex, value);
    }

    public double getDouble(Property property) {
        return DataValues.toDouble(get(property));
    }

    public void setDouble(Property property, double value) {
        set(property, value);
    }

    public float getFloat(String path) {
        return DataValues.toFloat(get(path));
    }

    public void setFloat(String path, float value) {
        set(path, value);
    }

    public float getFloat(int propertyIndex) {
        return DataValues.toFloat(get(propertyIndex));
    }

    public void setFloat(int propertyIndex, float value) {
        set(propertyIndex, value);
    }

    public float getFloat(Property property) {
        return DataValues.toFloat(get(property));
    }

    public void setFloat(Property property, float value) {
        set(property, value);
    }

    public int getInt(String path) {
        return DataValues.toInt(get(path));
    }

    public void setInt(String path, int value) {
        set(path, value);
    }

    public int getInt(int propertyIndex) {
        return DataValues.toInt(get(propertyIndex));
    }

    public void setInt(int propertyIndex, int value) {
        set(propertyIndex, value);
    }

    public int getInt(Property property) {
        return DataValues.toInt(get(property));
    }

    public void setInt(Property property, int value) {
        set(property, value);
    }

    public long getLong(String path) {
        return DataValues.toLong(get(path));
    }

    public void setLong(String path, long value) {
        set(path, value);
    }

    public long getLong(int propertyIndex) {
        return DataValues.toLong(get(propertyIndex));
    }

    public void setLong(int propertyIndex, long value) {
        set(propertyIndex, value);
    }

    public long getLong(Property property) {
        return DataValues.toLong(get(property));
    }

    public void setLong(Property property, long value) {
        set(property, value);
    }

    public short getShort(String path) {
        return DataValues.toShort(get(path));
    }

    public void setShort(String path, short value) {
        set(path, value);
    }

    public short getShort(int propertyIndex) {
        return DataValues.toShort(get(propertyIndex));
    }

    public void setShort(int propertyIndex, short value) {
        set(propertyIndex, value);
    }

    public short getShort(Property property) {
        return DataValues.toShort(get(property));
    }

    public void setShort(Property property, short value) {
        set(property, value);
    }

    public byte[] getBytes(String path) {
        return DataValues.toBytes(get(path));
    }

    public void setBytes(String path, byte[] value) {
        set(path, value);
    }

    public byte[] getBytes(int propertyIndex) {
        return DataValues.toBytes(get(propertyIndex));
    }

    public void setBytes(int propertyIndex, byte[] value) {
        set(propertyIndex, value);
    }

    public byte[] getBytes(Property property) {
        return DataValues.toBytes(get(property));
    }

    public void setBytes(Property property, byte[] value) {
        set(property, value);
    }

    public BigDecimal getBigDecimal(String path) {
        return DataValues.toBigDecimal(get(path));
    }

    public void setBigDecimal(String path, BigDecimal value) {
        set(path, value);
    }

    public BigDecimal getBigDecimal(int propertyIndex) {
        return DataValues.toBigDecimal(get(propertyIndex));
    }

    public void setBigDecimal(int propertyIndex, BigDecimal value) {
        set(propertyIndex, value);
    }

    public BigDecimal getBigDecimal(Property property) {
        return DataValues.toBigDecimal(get(property));
    }

    public void setBigDecimal(Property property, BigDecimal value) {
        set(property, value);
    }

    public BigInteger getBigInteger(String path) {
        return DataValues.toBigInteger(get(path));
    }

    public void setBigInteger(String path, BigInteger value) {
        set(path, value);
    }

    public BigInteger getBigInteger(int propertyIndex) {
        return DataValues.toBigInteger(get(propertyIndex));
    }

    public void setBigInteger(int propertyIndex, BigInteger value) {
        set(propertyIndex, value);
    }

    public BigInteger getBigInteger(Property property) {
        return DataValues.toBigInteger(get(property));
    }

    public void setBigInteger(Property property, BigInteger value) {
        set(property, value);
    }

    public Date getDate(String path) {
        return DataValues.toDate(get(path));
    }

    public void setDate(String path, Date value) {
        set(path, value);
    }

    public Date getDate(int propertyIndex) {
        return DataValues.toDate(get(propertyIndex));
    }

    public void setDate(int propertyIndex, Date value) {
        set(propertyIndex, value);
    }

    public Date getDate(Property property) {
        return DataValues.toDate(get(property));
    }

    public void setDate(Property property, Date value) {
        set(property, value);
    }

    public String getString(String path) {
        return DataValues.toString(get(path));
    }

    public void setString(String path, String value) {
        set(path, value);
    }

    public String getString(int propertyIndex) {
        return DataValues.toString(get(propertyIndex));
    }

    public void setString(int propertyIndex, String value) {
        set(propertyIndex, value);
    }

    public String getString(Property property) {
        return DataValues.toString(get(property));
    }

    public void setString(Property property, String value) {
        set(property, value);
    }

    public List getList(String path) {
        return DataValues.toList(get(path));
    }

    public void setList(String path, List value) {
        set(path, value);
    }

    public List getList(int propertyIndex) {
        return DataValues.toList(get(propertyIndex));
    }

    public void setList(int propertyIndex, List value) {
        set(propertyIndex, value);
    }

    public List getList(Property property) {
        return DataValues.toList(get(property));
    }

    public void setList(Property property, List value) {
        set(property, value);
    }
}
