// Stand-in for the queue-manager data classes: writes message data; MQCHAR text is written as UTF-8 (coded character set 1208).
package com.ibm.mq.data;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class MQDataOutputStream extends FilterOutputStream {

    public MQDataOutputStream(OutputStream out) {
        super(out);
    }

    public void writeMQCHAR(String value) throws IOException {
        write(value.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes the text in a field of the given number of characters, padded with blanks or cut. */
    public void writeMQCHAR(int length, String value) throws IOException {
        StringBuilder sb = new StringBuilder(value.length() > length ? value.substring(0, length) : value);
        while (sb.length() < length) {
            sb.append(' ');
        }
        writeMQCHAR(sb.toString());
    }
}
