/*
 * Presents a list of byte arrays as one continuous InputStream, read in list order without joining
 * them; MultiArrayOutputStream.toInputStream builds one this way. The current array sits in a
 * ByteBuffer whose position is the read cursor, and the arrays not yet started wait in a queue.
 * The private prepare step moves to the next non-empty array whenever the current one runs out.
 * mark saves a copy of the queue and a duplicate of the buffer, and reset swaps them back in.
 */
package com.ibm.wbiservers.datahandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Input using multiple byte arrays
 */
public class MultiArrayInputStream extends InputStream {
	public static final String COPYRIGHT = "\uFFFD\uFFFD Copyright IBM Corporation 2009.";

    /**
     * Queue of arrays not yet started; prepare removes entries from its front as reading proceeds.
     */
    private List<byte[]> arrays;
    private ByteBuffer buffer;
    
    /**
     * Snapshot taken by mark; both stay null until mark is called and again after close.
     */
    private List<byte[]> markedArrays = null;
    private ByteBuffer markedBuffer = null;
    
    
    /** create byte input stream from multiple byte arrays
     * @param arrays
     */
    public MultiArrayInputStream(List<byte[]> arrays) {
        // Copying into a new list keeps the remove(0) calls from changing the caller's list, but
        // the byte arrays themselves are shared, so later changes to them change what is read.
        this.arrays = new ArrayList<byte[]>(arrays.size());
        this.arrays.addAll(arrays);
        if (this.arrays.size()==0) {
            buffer = ByteBuffer.allocate(0);
        } else {
            // The first array becomes the current buffer at once; if it is empty, prepare skips it
            // on the first read.
            buffer = ByteBuffer.wrap(this.arrays.remove(0));
        }
    }
    
    /* (non-Javadoc)
     * @see java.io.InputStream#read()
     */
    @Override
    public synchronized int read() throws IOException {
        prepare();
        if (this.buffer.hasRemaining()) {
            // Masking with 0xFF turns the signed byte into 0 to 255, so a stored 0xFF reads as 255
            // and only the end of data gives -1.
            return this.buffer.get() & 0xFF;
        } 
        return -1;
    }
    
    /* (non-Javadoc)
     * @see java.io.InputStream#read(byte[], int, int)
     */
    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (b == null) {
            throw new NullPointerException();
        } 
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        // Example: with arrays of 3 and 4 bytes and len 5, the loop copies 3 bytes, then 2 from
        // the next array, and returns 5; it stops early only when every array is used up.
        int total = 0;
        do {
            prepare();
            if (this.buffer.remaining() == 0) {
                break;
            }
            if (this.buffer.remaining() >= len) {
                this.buffer.get(b, off, len);
                total += len;
                break;
            } else {
                int count = this.buffer.remaining();
                this.buffer.get(b, off, this.buffer.remaining());
                total += count;
                len -= count;
                off += count;
            }
        } while (len>0);      
        // Since len 0 was handled above, a total of 0 here means no data was left, which is
        // reported as -1.
        if (total == 0) {
            return -1;
        }
        return total;
    }
    
    
    /* (non-Javadoc)
     * @see java.io.InputStream#available()
     */
    @Override
    public synchronized int available() throws IOException {
        if (buffer.remaining()>0) {
            return buffer.remaining();
        }
        // Counts only the current buffer, or else the whole next array, not the total across all
        // arrays; it gives 0 when the next queued array is empty even if later ones hold data.
        return this.arrays.size()==0 ? 0 : this.arrays.get(0).length;
    }
    
    /* (non-Javadoc)
     * @see java.io.InputStream#close()
     */
    @Override
    public synchronized void close() throws IOException {
        // After close every read returns -1 and reset throws, because the mark is dropped as well.
        this.arrays.clear();
        this.buffer = ByteBuffer.allocate(0);
        this.markedBuffer = null;
        this.markedArrays = null;
    }
    
    /**
     * take next byte array from array list
     */
    private void prepare() {
        // Loops so that zero-length arrays are skipped. It returns either with bytes to read or
        // with a zero-capacity buffer and an empty queue, which the callers treat as the end.
        while (!this.buffer.hasRemaining()) {
            if (this.buffer.capacity()==0 && this.arrays.size()==0) {
                return;
            }
            if (this.arrays.size()==0) {
                // An exhausted buffer with capacity is swapped for a zero-capacity one, so the
                // next pass meets the end condition above.
                this.buffer = ByteBuffer.allocate(0);
            } else {
                this.buffer = ByteBuffer.wrap(this.arrays.remove(0));
            }
        }
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#skip(long)
     */
    @Override
    public synchronized long skip(long n) throws IOException {
        if (n<=0) {
            return 0;
        }
        long total = 0;
        while (true) {
            prepare();
            if (this.buffer.remaining()==0) {
                break;
            }
            // The int cast is safe because n is below remaining, which is an int. Example: with 3
            // bytes left, 4 in the next array and n 5, the else branch skips 3 and this branch
            // skips 2, returning 5.
            if (this.buffer.remaining()>n) {
                this.buffer.position(this.buffer.position()+(int) n);
                total += n;
                break;
            } else {
                total += this.buffer.remaining();
                n -= this.buffer.remaining();
                this.buffer.position(this.buffer.limit());
                if (n<=0) {
                    break;
                }
            }
        }
        return total;
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#markSupported()
     */
    @Override
    public boolean markSupported() {
        return true;
    }
    
    /* (non-Javadoc)
     * @see java.io.InputStream#mark(int)
     */
    @Override
    public synchronized void mark(int readlimit) {
        // readlimit is ignored, so the mark lasts until the next mark, reset or close. The queue
        // is copied because reading removes entries from it, and duplicate gives a buffer over the
        // same bytes with its own position.
        this.markedArrays = new ArrayList<byte[]>(this.arrays.size());
        this.markedArrays.addAll(this.arrays);
        this.markedBuffer = this.buffer.duplicate();
    }
       
    
    /* (non-Javadoc)
     * @see java.io.InputStream#reset()
     */
    @Override
    public synchronized void reset() throws IOException {
        if (this.markedBuffer == null) {
            throw new IOException("this stream is not marked or closed.");
        }
        this.arrays = this.markedArrays;
        this.buffer = this.markedBuffer;
        // Marking again at once gives the live stream fresh copies, so reads after a reset do not
        // consume the saved state and a second reset returns to the same place.
        mark(-1);
    }
    
}
