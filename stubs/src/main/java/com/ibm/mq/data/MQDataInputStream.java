// Stand-in for the queue-manager data classes: reads message data; MQCHAR text is read as UTF-8 (coded character set 1208).
package com.ibm.mq.data;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class MQDataInputStream extends FilterInputStream {

    public MQDataInputStream(InputStream in) {
        super(in);
    }

    /** Reads one character. */
    public char readMQCHAR() throws IOException {
        int b = read();
        if (b < 0) {
            throw new EOFException();
        }
        int more = b >= 0xF0 ? 3 : b >= 0xE0 ? 2 : b >= 0xC0 ? 1 : 0;
        byte[] bytes = new byte[more + 1];
        bytes[0] = (byte) b;
        for (int i = 1; i <= more; i++) {
            int c = read();
            if (c < 0) {
                throw new EOFException();
            }
            bytes[i] = (byte) c;
        }
        return new String(bytes, StandardCharsets.UTF_8).charAt(0);
    }

    /** Reads the given number of bytes as text. */
    public String readMQCHAR(int length) throws IOException {
        byte[] bytes = new byte[length];
        int off = 0;
        while (off < length) {
            int n = read(bytes, off, length - off);
            if (n < 0) {
                throw new EOFException();
            }
            off += n;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
