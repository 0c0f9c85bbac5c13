// Stand-in for the EMF SDO binding: the SDO conversions between simple values.
package org.eclipse.emf.ecore.sdo.impl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;

final class DataValues {
    private DataValues() {
    }

    private static Class boxed(Class c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == boolean.class) return Boolean.class;
        if (c == char.class) return Character.class;
        return c;
    }

    /** The value as an instance of the data type, converted through its string form where the classes differ. */
    static Object convert(Object value, EClassifier type) {
        if (type instanceof org.eclipse.emf.ecore.EEnum && value != null && !(value instanceof org.eclipse.emf.common.util.Enumerator)) {
            org.eclipse.emf.ecore.EEnumLiteral literal = ((org.eclipse.emf.ecore.EEnum) type).getEEnumLiteralByLiteral(value.toString());
            if (literal == null) throw new IllegalArgumentException("'" + value + "' is not a value of " + type.getName());
            return literal.getInstance();
        }
        if (value == null || !(type instanceof EDataType) || type.getInstanceClass() == null) return value;
        Class target = boxed(type.getInstanceClass());
        if (target.isInstance(value) || target == Object.class) return value;
        if (value instanceof Date && target == XMLGregorianCalendar.class || target == String.class) {
            return value instanceof Date ? EcoreUtil.createFromString((EDataType) type, toString(value)) : toString(value);
        }
        return EcoreUtil.createFromString((EDataType) type, toString(value));
    }

    /** The SDO value of a stored EMF value: an enumeration literal is its string. */
    static Object sdoValue(Object v) {
        return v instanceof org.eclipse.emf.common.util.Enumerator ? ((org.eclipse.emf.common.util.Enumerator) v).getLiteral() : v;
    }

    static boolean toBoolean(Object v) {
        if (v == null) return false;
        if (v instanceof Boolean) return (Boolean) v;
        return Boolean.parseBoolean(v.toString().trim()) || "1".equals(v.toString().trim());
    }

    static byte toByte(Object v) {
        return v == null ? 0 : v instanceof Number ? ((Number) v).byteValue() : Byte.parseByte(v.toString().trim());
    }

    static char toChar(Object v) {
        if (v == null) return 0;
        if (v instanceof Character) return (Character) v;
        String s = v.toString();
        return s.length() == 0 ? 0 : s.charAt(0);
    }

    static double toDouble(Object v) {
        return v == null ? 0 : v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString().trim());
    }

    static float toFloat(Object v) {
        return v == null ? 0 : v instanceof Number ? ((Number) v).floatValue() : Float.parseFloat(v.toString().trim());
    }

    static int toInt(Object v) {
        return v == null ? 0 : v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString().trim());
    }

    static long toLong(Object v) {
        return v == null ? 0 : v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString().trim());
    }

    static short toShort(Object v) {
        return v == null ? 0 : v instanceof Number ? ((Number) v).shortValue() : Short.parseShort(v.toString().trim());
    }

    static byte[] toBytes(Object v) {
        if (v == null || v instanceof byte[]) return (byte[]) v;
        return v.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    static BigDecimal toBigDecimal(Object v) {
        if (v == null || v instanceof BigDecimal) return (BigDecimal) v;
        return new BigDecimal(v.toString().trim());
    }

    static BigInteger toBigInteger(Object v) {
        if (v == null || v instanceof BigInteger) return (BigInteger) v;
        if (v instanceof Number) return BigInteger.valueOf(((Number) v).longValue());
        return new BigInteger(v.toString().trim());
    }

    static Date toDate(Object v) {
        if (v == null || v instanceof Date) return (Date) v;
        if (v instanceof XMLGregorianCalendar) return ((XMLGregorianCalendar) v).toGregorianCalendar().getTime();
        try {
            return javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar(v.toString().trim()).toGregorianCalendar().getTime();
        } catch (javax.xml.datatype.DatatypeConfigurationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static String toString(Object v) {
        if (v == null) return null;
        if (v instanceof Date) {
            java.util.GregorianCalendar c = new java.util.GregorianCalendar(java.util.TimeZone.getTimeZone("UTC"));
            c.setTime((Date) v);
            try {
                return javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar(c).toXMLFormat();
            } catch (javax.xml.datatype.DatatypeConfigurationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return v.toString();
    }

    static List toList(Object v) {
        return (List) v;
    }
}
