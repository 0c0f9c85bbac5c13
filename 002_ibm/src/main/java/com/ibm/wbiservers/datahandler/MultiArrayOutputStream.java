/*
 * Collects written bytes in a chain of arrays rather than one growing array, so earlier data is
 * never copied while writing. When the current ByteBuffer fills, its array moves to a list and a
 * new buffer is started, sized from the pending write to between 1024 and 32768 bytes. The
 * position of the current buffer is the count of bytes in it. The contents can be copied out with
 * writeTo or toByteArray, measured with size, or read back through the MultiArrayInputStream
 * returned by toInputStream.
 */
package com.ibm.wbiservers.datahandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Output byte stream to multiple byte arrays
 */
public class MultiArrayOutputStream extends OutputStream {
    public static final String COPYRIGHT = "\uFFFD\uFFFD Copyright IBM Corporation 2009.";

    private static final int MIN_SIZE = 1024;  // first buffer is created with this size; smallest buffer size
    private static final int MAX_SIZE = 32768; // largest buffer size allocated
    
    private List<byte[]> arrays = new ArrayList<byte[]>(32);
    private ByteBuffer buffer = ByteBuffer.allocate(MIN_SIZE); // initially allocate 1K

    
    /**
     * write out to the OuputStream
     * @param output
     * @throws IOException
     */
    public synchronized void writeTo(OutputStream output) throws IOException {
        // Every array in the list is completely full, since allocate moves a buffer there only
        // when nothing remains, so each one is written whole.
        for (byte[] buf: this.arrays) {
            output.write(buf);
        }
        if (this.buffer.position() > 0) {
            output.write(this.buffer.array(), 0, this.buffer.position());
        }
    }
    
    /**
     * create byte input stream
     * @return
     */
    public synchronized InputStream toInputStream() {
        List<byte[]> bufs = new ArrayList<byte[]>(this.arrays.size()+1);
        bufs.addAll(this.arrays);
        // The partly filled buffer is copied because later writes would keep changing it, while
        // the full arrays are handed over as they are, since nothing writes to them again.
        if (this.buffer.position() > 0) {
            byte[] buf = new byte[this.buffer.position()];
            System.arraycopy(this.buffer.array(), 0, buf, 0, buf.length);
            bufs.add(buf);
        }
        return new MultiArrayInputStream(bufs);
    }
    
    /**
     * get size of byte data in this output stream
     * @return
     */
    public synchronized int size() {
        int size = 0;
        for (byte[] buf: this.arrays) {
            size += buf.length;
        }
        // Only the used part of the current buffer counts, not its capacity.
        size += this.buffer.position();
        return size;
    }
    
    /**
     * get byte array 
     * @return
     */
    public synchronized byte[] toByteArray() {
        int size = size();
        if (size==0) {
            return new byte[0];
        }
        int off = 0;
        byte[] result = new byte[size];
        for (byte[] buf: this.arrays) {
            System.arraycopy(buf, 0, result, off, buf.length);
            off += buf.length;
        }
        if (this.buffer.position() > 0) {
            System.arraycopy(this.buffer.array(), 0, result, off, this.buffer.position());            
        }
        return result;
    }

    /* (non-Javadoc)
     * @see java.io.OutputStream#write(int)
     */
    public synchronized void write(int b) throws IOException {
        // Ensures a free slot before the put; the cast keeps only the low 8 bits of b.
        allocate(1);
        this.buffer.put((byte) b);
    }
    
    /* (non-Javadoc)
     * @see java.io.OutputStream#write(byte[], int, int)
     */
    @Override
    public synchronized void write(byte[] b, int off, int len) throws IOException {
        // The off + len < 0 test catches an int overflow of the sum; a null b fails on b.length
        // with a NullPointerException.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (len==0) {
            return;
        }
        do { 
            // allocate does nothing while the buffer has room, so the current buffer is filled
            // first. Example: with 24 bytes free and len 5000, 24 are put, then allocate(4976)
            // starts a 4976-byte buffer that takes the rest.
            allocate(len);
            if (this.buffer.remaining()>=len) {
                this.buffer.put(b, off, len);
                return;
            }                    
            int count = this.buffer.remaining();
            this.buffer.put(b, off, count);
            len -= count;
            off += count;                
        } while (len>0);
    }
    
    /**
     * allocate data buffer
     * @param size
     */
    private void allocate(int size) {
        if (this.buffer.remaining()>0) {
            return;
        }
        this.arrays.add(this.buffer.array());
        // The size is clamped to 1024..32768: a request of 40000 gets 32768, and the loop in write
        // allocates again for the rest, while a request of 1 gets 1024.
        if (size>MAX_SIZE) {
            size = MAX_SIZE;
        } else if (size<MIN_SIZE) {
            size = MIN_SIZE;
        }
        
        this.buffer = ByteBuffer.allocate(size);
    }
    
}
