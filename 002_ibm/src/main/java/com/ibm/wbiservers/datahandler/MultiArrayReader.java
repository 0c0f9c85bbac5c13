/*
 * Presents a list of char arrays as one continuous Reader, read in list order;
 * MultiArrayWriter.toReader builds one this way. It has the same layout as MultiArrayInputStream:
 * a CharBuffer over the current array whose position is the cursor, a queue of arrays not yet
 * started, and a saved copy of both for mark and reset. Its prepare skips exhausted arrays only
 * while the queue has entries, then falls back to a zero-capacity buffer.
 */
package com.ibm.wbiservers.datahandler;

import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Input using multiple char arrays
 */
public class MultiArrayReader extends Reader {

	public static final String COPYRIGHT = "\uFFFD\uFFFD Copyright IBM Corporation 2009.";
    
    /**
     * Front-removed queue of arrays still to be read; the caller's list is never modified, because
     * the constructor copies it.
     */
    private List<char[]> arrays;
    private CharBuffer buffer;
    
    /**
     * Set by mark, restored by reset, and cleared by close.
     */
    private List<char[]> markedArrays = null;
    private CharBuffer markedBuffer = null;
    
    /** create char input stream from multiple char arrays
     * @param arrays
     */
    public MultiArrayReader(List<char[]> arrays) {
        // The new list holds the same char arrays, not copies, so changes to those arrays after
        // construction show up in what is read.
        this.arrays = new ArrayList<char[]>(arrays.size());
        this.arrays.addAll(arrays);
        if (this.arrays.size()==0) {
            buffer = CharBuffer.allocate(0);
        } else {
            buffer = CharBuffer.wrap(this.arrays.remove(0));
        }
    }
    
    /* (non-Javadoc)
     * @see java.io.Reader#read()
     */
    @Override
    public synchronized int read() throws IOException {
        prepare();
        if (this.buffer.hasRemaining()) {
            // A char is returned as its value from 0 to 65535, so it can never be confused with
            // -1.
            return this.buffer.get();
        } 
        return -1;
    }
    
    /* (non-Javadoc)
     * @see java.io.Reader#read(char[], int, int)
     */
    public synchronized int read(char[] b, int off, int len) throws IOException {
        if (b == null) {
            throw new NullPointerException();
        } 
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        // Example: arrays of 2 and 6 chars with len 4 give 2 chars, then 2 more from the second
        // array, for a return of 4; a shorter count is returned only when the data runs out.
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
        // A total of 0 can only mean the end was reached, since len 0 already returned, so -1 is
        // returned.
        if (total == 0) {
            return -1;
        }
        return total;
    }
    
    
    /* (non-Javadoc)
     * @see java.io.Reader#ready()
     */
    @Override
    public synchronized boolean ready() throws IOException {
        if (buffer.remaining()>0) {
            return true;
        }
        // Looks at the next queued array only; an empty next array gives false even if later
        // arrays hold chars.
        return this.arrays.size()==0 ? false : this.arrays.get(0).length>0;        
    }
    
    /* (non-Javadoc)
     * @see java.io.Reader#close()
     */
    @Override
    public synchronized void close() throws IOException {
        // Reads then return -1, and reset throws because the mark is gone.
        this.arrays.clear();
        this.buffer = CharBuffer.allocate(0);
        this.markedBuffer = null;
        this.markedArrays = null;
    }
    
    /**
     * take next char array from array list
     */
    private void prepare() {
        // Skips exhausted and zero-length arrays until one has chars or the queue is empty.
        while (!this.buffer.hasRemaining() && this.arrays.size()>0) {
            this.buffer = CharBuffer.wrap(this.arrays.remove(0));
        }
        // When nothing is left, a zero-capacity buffer marks the end for read and skip.
        if (!this.buffer.hasRemaining()) {
            this.buffer = CharBuffer.allocate(0);
        }
    }

    /* (non-Javadoc)
     * @see java.io.Reader#skip(long)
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
            // The cast cannot lose data because n is smaller than remaining, an int; when
            // remaining equals n, the else branch consumes the whole array and leaves n at 0.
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
     * @see java.io.Reader#markSupported()
     */
    @Override
    public boolean markSupported() {
        return true;
    }
    
    /* (non-Javadoc)
     * @see java.io.Reader#mark(int)
     */
    @Override
    public synchronized void mark(int readlimit) {
        this.markedArrays = new ArrayList<char[]>(this.arrays.size());
        this.markedArrays.addAll(this.arrays);
        // The queue is copied because reads remove from it; duplicate shares the chars but keeps
        // its own position, so later reads do not move the mark. readlimit is not used.
        this.markedBuffer = this.buffer.duplicate();
    }
       
    
    /* (non-Javadoc)
     * @see java.io.Reader#reset()
     */
    @Override
    public synchronized void reset() throws IOException {
        if (this.markedBuffer == null) {
            throw new IOException("this stream is not marked or closed.");
        }
        this.arrays = this.markedArrays;
        this.buffer = this.markedBuffer;
        // Taking a new mark hands the live reader separate copies, so repeated reset calls all
        // return to this same point.
        mark(-1);
    }
    
}
