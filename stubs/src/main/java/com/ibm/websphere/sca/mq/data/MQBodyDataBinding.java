// Stand-in for the SCA MQ binding: a data binding that reads and writes a message body.
package com.ibm.websphere.sca.mq.data;

import com.ibm.mq.data.MQDataInputStream;
import com.ibm.mq.data.MQDataOutputStream;
import com.ibm.websphere.sca.mq.structures.MQMD;

import java.io.IOException;
import java.util.List;

public interface MQBodyDataBinding {

    void setFormat(String format);

    String getFormat();

    void read(MQMD md, List headers, MQDataInputStream input) throws IOException;

    void write(MQMD md, List headers, MQDataOutputStream output) throws IOException;
}
