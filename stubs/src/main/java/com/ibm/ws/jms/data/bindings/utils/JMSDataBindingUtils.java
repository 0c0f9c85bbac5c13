// Stand-in for the JMS binding's utilities: names the JMS type of a simple Java value and parses a value back from its text (bytes as hex, as SDO writes them).
package com.ibm.ws.jms.data.bindings.utils;

import javax.jms.JMSException;

public class JMSDataBindingUtils {

    public static String getSimpleJavaType(Object value) {
        if (value instanceof String) return "String";
        if (value instanceof Boolean) return "boolean";
        if (value instanceof Byte) return "byte";
        if (value instanceof Short) return "short";
        if (value instanceof Character) return "char";
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Float) return "float";
        if (value instanceof Double) return "double";
        if (value instanceof byte[]) return "bytes";
        return "invalidType";
    }

    public static Object getObjectFromSimpleJavaType(String value, String type) throws JMSException {
        try {
            switch (type) {
                case "String": return value;
                case "boolean": return Boolean.valueOf(value);
                case "byte": return Byte.valueOf(value);
                case "short": return Short.valueOf(value);
                case "char": return Character.valueOf(value.charAt(0));
                case "int": return Integer.valueOf(value);
                case "long": return Long.valueOf(value);
                case "float": return Float.valueOf(value);
                case "double": return Double.valueOf(value);
                case "bytes": return java.util.HexFormat.of().parseHex(value);
                default: throw new JMSException("Invalid JMS type " + type);
            }
        } catch (RuntimeException e) {
            JMSException jmsException = new JMSException("Cannot read '" + value + "' as " + type);
            jmsException.initCause(e);
            throw jmsException;
        }
    }
}
