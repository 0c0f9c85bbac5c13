// Stand-in for the business-object runtime SPI: type conversions and schema facts of business-object types.
package com.ibm.ws.bo.spi;

import com.ibm.websphere.bo.BOType;

import commonj.sdo.Property;
import commonj.sdo.Type;

import javax.xml.namespace.QName;

public interface BOTypeSPI extends BOType {
    BOTypeSPI INSTANCE = com.ibm.ws.bo.impl.BORuntime.INSTANCE;

    String getBOMode();
    Object convertFromString(Type type, String value);
    String convertToString(Type type, Object value);
    java.util.Date convertToDate(String value);
    java.util.Date convertToDatetime(String value);
    String getAppInfo(Property property, String source);
    String getAppInfo(Type type, String source);
    int getMaxOccurs(Property property);
    QName getPropertyQName(Property property);
    boolean hasSimpleContent(Type type);
    boolean isAnySimpleType(Type type);
    boolean isAnyType(Type type);
    boolean isSimpleType(Type type);
    boolean isSupertypeOf(Type superType, Type subType);
}
