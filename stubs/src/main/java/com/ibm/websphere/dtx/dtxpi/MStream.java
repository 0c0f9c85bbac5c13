// Stand-in for the transformation engine's programming interface: the data buffer of a card.
package com.ibm.websphere.dtx.dtxpi;

import java.io.ByteArrayOutputStream;

public class MStream {

    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private int position;

    public void write(byte[] bytes, int offset, int length) throws MException {
        data.write(bytes, offset, length);
    }

    /**
     * The origin argument is ignored in this stub: the offset always counts from the buffer start,
     * unlike the engine's seek.
     */
    public void seek(long offset, int origin) throws MException {
        position = (int) offset;
    }

    public int getSize() throws MException {
        return data.size();
    }

    public int read(byte[] bytes, int offset, int length) throws MException {
        byte[] all = data.toByteArray();
        int n = Math.max(0, Math.min(length, all.length - position));
        System.arraycopy(all, position, bytes, offset, n);
        position += n;
        return n;
    }

    public void close() throws MException {
    }

    byte[] toByteArray() {
        return data.toByteArray();
    }
}
