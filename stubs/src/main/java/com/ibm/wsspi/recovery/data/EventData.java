// Stand-in for the recovery SPI's failed message data.
package com.ibm.wsspi.recovery.data;

import com.ibm.websphere.sibx.smobo.HeadersType;

import java.io.InputStream;
import java.io.Reader;

public interface EventData {
    String getDataType();

    Object getObject();

    Reader getReader();

    InputStream getInputStream();

    HeadersType getHeaders();
}
