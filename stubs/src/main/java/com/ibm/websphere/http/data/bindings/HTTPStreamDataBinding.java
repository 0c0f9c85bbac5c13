// Stand-in for the SCA HTTP binding: a data binding that reads and writes an HTTP body.
package com.ibm.websphere.http.data.bindings;

import com.ibm.websphere.http.data.streams.HTTPInputStream;
import com.ibm.websphere.http.data.streams.HTTPOutputStream;
import com.ibm.websphere.http.headers.HTTPControl;
import com.ibm.websphere.http.headers.HTTPHeaders;

import commonj.connector.runtime.DataBindingException;

import java.io.IOException;

public interface HTTPStreamDataBinding {

    void convertFromNativeData(HTTPInputStream inputStream) throws DataBindingException, IOException;

    void convertToNativeData() throws DataBindingException;

    void write(HTTPOutputStream output) throws IOException;

    HTTPControl getControlParameters();

    void setControlParameters(HTTPControl control);

    HTTPHeaders getHeaders();

    void setHeaders(HTTPHeaders headers);
}
