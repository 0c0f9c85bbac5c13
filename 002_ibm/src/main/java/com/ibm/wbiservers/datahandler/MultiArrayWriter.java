package com.ibm.wbiservers.datahandler;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Output character stream to multiple char arrays
 */
public class MultiArrayWriter extends Writer {
    public static final String COPYRIGHT = "\uFFFD\uFFFD Copyright IBM Corporation 2009.";

    private static final int MIN_SIZE = 1024;  // first buffer is created with this size; smallest buffer size
    private static final int MAX_SIZE = 32768; // largest buffer size allocated
    
    /**
     * Each array placed here is full, since allocate() retires a buffer only when it has no space
     * left.
     */
    private List<char[]> arrays = new ArrayList<char[]>(32);
    private CharBuffer buffer = CharBuffer.allocate(MIN_SIZE); // initially allocate 1K

    /* (non-Javadoc)
     * @see java.io.Writer#flush()
     */
    @Override
    public void flush() throws IOException {
    }
    
    /* (non-Javadoc)
     * @see java.io.Writer#close()
     */
    @Override
    public void close() throws IOException {
    }
    
    /**
     * write to the output writer
     * @param output
     */
    public synchronized void writeTo(Writer output) throws IOException {
        for (char[] buf: this.arrays) {
            output.write(buf);
        }
        if (this.buffer.position() > 0) {
            output.write(this.buffer.array(), 0, this.buffer.position());
        }
    }
    
    /**
     * create reader from this 
     * @return
     */
    public synchronized Reader toReader() {
        List<char[]> bufs = new ArrayList<char[]>(this.arrays.size()+1);
        bufs.addAll(this.arrays);
        if (this.buffer.position() > 0) {
            // The partial buffer is copied because future writes still fill it. Full arrays are
            // shared because they are never written again.
            char[] buf = new char[this.buffer.position()];
            System.arraycopy(this.buffer.array(), 0, buf, 0, buf.length);
            bufs.add(buf);
        }
        return new MultiArrayReader(bufs);
    }
    
    /**
     * get size of character data in this output stream
     * @return
     */
    public synchronized int size() {
        int size = 0;
        for (char[] buf: this.arrays) {
            size += buf.length;
        }
        size += this.buffer.position();
        return size;
    }
    
    /* (non-Javadoc)
     * @see java.io.Writer#write(int)
     */
    public synchronized void write(int b) throws IOException {
        allocate(1);
        // The cast keeps the low 16 bits of b.
        this.buffer.put((char) b);
    }
    
    /* (non-Javadoc)
     * @see java.io.Writer#write(char[], int, int)
     */
    @Override
    public synchronized void write(char[] b, int off, int len) throws IOException {
        // off + len < 0 detects overflow of the int sum.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        if (len==0) {
            return;
        }
        do { 
            // len sets the new buffer size, clamped to 1024..32768. For example, 300 chars gets
            // 1024 and 50000 chars gets 32768 plus further loop passes.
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
        // Only a full buffer is retired, so writeTo and size can count whole arrays.
        if (this.buffer.remaining()>0) {
            return;
        }
        this.arrays.add(this.buffer.array());
        if (size>MAX_SIZE) {
            size = MAX_SIZE;
        } else if (size<MIN_SIZE) {
            size = MIN_SIZE;
        }
        
        this.buffer = CharBuffer.allocate(size);
    }
    
}
