package com.ibm.wbiservers.datahandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.UnsupportedCharsetException;

/**
 * Adapts a Reader to an InputStream by encoding its characters with a CharsetEncoder. charBuf
 * holds characters read but not yet encoded. byteBuf holds bytes encoded but not yet returned.
 * Between calls both buffers stay in read mode, with the pending data between position and limit.
 */
public class ReaderInputStream extends InputStream {

	static final int CHAR_BUFFER_SIZE = 1024;

	/**
	 * A null name falls back to the platform default charset. An unknown name is rethrown as the
	 * java.io exception that InputStream-style callers expect.
	 */
	static Charset getCharset(String enc) throws UnsupportedEncodingException {
		if (enc == null) {
			return Charset.defaultCharset();
		}
		try {
			return Charset.forName(enc);
		} catch (UnsupportedCharsetException e) {
			throw new UnsupportedEncodingException(enc);
		}
	}

	private Reader reader;
	private boolean endOfInput = false;
	private boolean endOfStream = false;
	private CharsetEncoder encoder;
	private CharBuffer charBuf;
	private ByteBuffer byteBuf;

	/**
	 * Construct a <code>ReaderInputStream</code> for the specified
	 * <code>Reader</code>, with the specified character encoding name (the
	 * <i>canonical name </i> or an <i>alias </i> of the Charset) to be used for
	 * the conversions.
	 * 
	 * @param reader
	 *            the target <code>Reader</code>
	 * @param encoding
	 *            the name of the character encoding to be used for the
	 *            conversions.
	 * @throws UnsupportedEncodingException
	 *             if the encoding is not supported.
	 */
	public ReaderInputStream(Reader reader, String encoding)
			throws UnsupportedEncodingException {
		if (reader == null)
			throw new IllegalArgumentException("reader cannot be null");

		this.reader = reader;

		// Creates an encoder for this charset
		Charset charset = getCharset(encoding);
		encoder = charset.newEncoder();

		// Creates an initially empty character buffer
		charBuf = CharBuffer.allocate(CHAR_BUFFER_SIZE);
		// A limit of 0 marks the buffer as empty, so the first encode call reads from the reader
		// before encoding.
		charBuf.limit(0);

		// Creates a byte buffer sized by the average number of bytes per
		// character, rounded down to a multiple of 8
		int sz = (int) (CHAR_BUFFER_SIZE * encoder.averageBytesPerChar());
		// The size is the capacity times the average bytes per character, trimmed to a multiple of
		// 8. For example, an average of 1.1 gives 1126, which is trimmed to 1120.
		sz -= sz % 8;
		byteBuf = ByteBuffer.allocate(sz);
		// A limit of 0 ensures that no unread bytes are reported before anything has been encoded.
		byteBuf.limit(0);
	}

	/**
	 * Returns an estimate of the number of bytes that can be read (or skipped
	 * over) from this input stream without blocking by the next invocation of a
	 * method for this input stream.
	 * <p>
	 * 
	 * @return the available of bytes
	 * @see java.io.InputStream#available()
	 */
	public int available() throws IOException {
		if (endOfStream) {
			return 0;
		}
		// This may block on the reader, because at least one byte is encoded before the count is
		// returned.
		encode(1);
		return byteBuf.remaining();
	}

	/**
	 * Releases this input stream. The underlying <code>Reader</code> is not
	 * closed.
	 * 
	 * @throws IOException
	 *             if an I/O error occurs.
	 * @see java.io.InputStream#close()
	 */
	public void close() throws IOException {
		// The reader is left open. After close, reads return -1 and available returns 0 without
		// touching the released buffers.
		endOfStream = true;
		endOfInput = true;
		byteBuf = null;
		charBuf = null;
	}

	/**
	 * Reads a single byte from this stream and returns it as an integer in the
	 * range from 0 to 255. Returns -1 if the end of the stream has been reached.
	 * Blocks until one byte of input data is available, the end of the stream is
	 * detected, or an exception is thrown.
	 * 
	 * @return the next byte of data, or -1 if the end of the stream is reached.
	 * @exception IOException
	 *                if an I/O error occurs.
	 */
	public int read() throws IOException {
		if (endOfStream) {
			return -1;
		}
		encode(1);
		if (byteBuf.remaining() == 0) {
			return -1;
		}

		// The mask keeps the result in 0..255, so a byte of 0xFF is not mistaken for -1.
		return byteBuf.get() & 0xFF;
	}

	/**
	 * Reads up to <code>len</code> bytes of data from this input stream into
	 * an array of bytes. the specified start offset. An attempt is made to read
	 * as many as len bytes
	 * 
	 * @param b
	 *            the buffer into which the data is read.
	 * @param off
	 *            the start offset of the data.
	 * @param len
	 *            the maximum number of bytes to read.
	 * @return the total number of bytes read. -1 is returned if no bytes were
	 *         read and end of file was reached.
	 * @exception IOException
	 *                if an I/O error occurs.
	 */
	public int read(byte[] b, int off, int len) throws IOException {
		if (b == null) {
			throw new NullPointerException();
		}
		if ((off < 0) || (len < 0) || (len > b.length - off)) {
			throw new IndexOutOfBoundsException();
		}
		if (len == 0) {
			return 0;
		}
		if (endOfStream) {
			return -1;
		}

		ByteBuffer bbuf = ByteBuffer.wrap(b, off, len);
		// Bytes left from earlier encoding are handed out before any new encoding.
		copy(byteBuf, bbuf);

		// This loops until the caller's range is full or the stream ends, so it can block until
		// len bytes are ready.
		while (bbuf.remaining() > 0 && !endOfStream) {
			encode(bbuf.remaining());
			copy(byteBuf, bbuf);
		}
		int rd = bbuf.position() - off;

		// len is positive here, so 0 bytes copied can only mean end of stream.
		return rd == 0 ? -1 : rd;
	}

	/**
	 * Copies as much data as possible from ByteBuffer src to ByteBuffer dst.
	 * 
	 * @param src
	 *            the source <code>ByteBuffer</code>.
	 * @param dst
	 *            the destination <code>ByteBuffer</code>.
	 */
	static void copy(ByteBuffer src, ByteBuffer dst) {
		// n is the smaller of the two remaining counts.
		int n = src.remaining() <= dst.remaining() ? src.remaining() : dst
				.remaining();
		// This copies the backing arrays directly. Positions serve as array indexes because
		// buffers from allocate and wrap have an array offset of 0.
		System.arraycopy(src.array(), src.position(), dst.array(), dst
				.position(), n);

		src.position(src.position() + n);
		dst.position(dst.position() + n);
	}

	/**
	 * Encoding as much data as possible from {@link #charBuf <code>charBuf</code>}
	 * buffer to {@link #byteBuf byteBuf} buffer.
	 * 
	 * @param ex
	 *            the expected number of byte to be encoded.
	 * @exception IOException
	 *                if an I/O error occurs.
	 */
	private void encode(int ex) throws IOException {
		if (endOfStream) {
			return;
		}
		// Encoding happens only when fewer than ex bytes are pending. compact moves the leftover
		// bytes to the front and switches byteBuf to write mode.
		if (byteBuf.remaining() < ex) {
			byteBuf.compact();
			CoderResult cr;
			while (true) {
				if (charBuf.remaining() == 0) {
					if (endOfInput) {
						// Flushing happens only after the reader is exhausted and every character
						// is encoded. endOfStream is set only when the flush completes. An
						// overflow leaves it unset, so the next call flushes again.
						cr = encoder.flush(byteBuf);

						if (cr.isUnderflow()) {
							endOfStream = true;
						}
						break;
					}
					// At the end of input, charBuf stays empty. The encode below then runs with
					// endOfInput true, and the next pass flushes.
					fillCharBuf();
				}
				// Passing endOfInput makes the encoder report trailing malformed input instead of
				// holding it back.
				cr = encoder.encode(charBuf, byteBuf, endOfInput);
				// An overflow (byteBuf is full) or a coding error ends the loop.
				if (!cr.isUnderflow()) {
					break;
				}
				// position counts leftover bytes as well as new ones. If ex exceeds the capacity,
				// the loop runs until byteBuf overflows.
				if (byteBuf.position() >= ex) {
					break;
				}
				// An underflow with characters left means a split surrogate pair, so more
				// characters are read behind it.
				if (charBuf.remaining() > 0 && !endOfInput) {
					fillCharBuf();
				}
			}
			// byteBuf is returned to read mode before any error is thrown.
			byteBuf.flip();
			if (cr.isError()) {
				throw new IOException(
						"Error occurs while encoding char stream: "
								+ cr.toString());
			}
		}
	}

	/**
	 * Gets as many characters from the {@link #reader <code>reader</code>}
	 * , as possible, for the given {@link #charBuf <code>charBuf</code>}
	 * buffer.
	 * 
	 * @exception IOException
	 *                if an I/O error occurs.
	 */
	private void fillCharBuf() throws IOException {
		// compact keeps any characters not yet encoded and appends the new ones after them.
		charBuf.compact();
		int r = reader
				.read(charBuf.array(), charBuf.position(), charBuf.remaining());
		// Only a negative count signals the end of the reader. A count of 0 adds nothing to charBuf,
		// and the loop tries again.
		if (r < 0) {
			endOfInput = true;
		} else {
			charBuf.position(charBuf.position() + r);
		}
		charBuf.flip();
	}
}
