package com.ibm.wbiservers.datahandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

/**
 * The counterpart of ReaderInputStream: an OutputStream whose bytes are decoded in the given
 * encoding and written to a Writer. Decoded characters reach the writer at once, so the writer
 * holds all complete characters written so far; only the bytes of an incomplete character wait
 * for the next write.
 */
public class WriterOutputStream extends OutputStream {

	private final Writer writer;
	private final CharsetDecoder decoder;
	private final ByteBuffer byteBuf = ByteBuffer.allocate(ReaderInputStream.CHAR_BUFFER_SIZE);
	private final CharBuffer charBuf = CharBuffer.allocate(ReaderInputStream.CHAR_BUFFER_SIZE);

	public WriterOutputStream(Writer writer, String encoding) throws UnsupportedEncodingException {
		this.writer = writer;
		this.decoder = ReaderInputStream.getCharset(encoding).newDecoder()
				.onMalformedInput(CodingErrorAction.REPLACE)
				.onUnmappableCharacter(CodingErrorAction.REPLACE);
	}

	public void write(int b) throws IOException {
		write(new byte[] { (byte) b }, 0, 1);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		while (len > 0) {
			int n = Math.min(len, byteBuf.remaining());
			byteBuf.put(b, off, n);
			off += n;
			len -= n;
			decode(false);
		}
	}

	private void decode(boolean endOfInput) throws IOException {
		byteBuf.flip();
		CoderResult result;
		do {
			result = decoder.decode(byteBuf, charBuf, endOfInput);
			drain();
		} while (result.isOverflow());
		if (endOfInput) {
			while (decoder.flush(charBuf).isOverflow()) {
				drain();
			}
			drain();
		}
		byteBuf.compact();
	}

	private void drain() throws IOException {
		charBuf.flip();
		writer.write(charBuf.array(), 0, charBuf.limit());
		charBuf.clear();
	}

	public void flush() throws IOException {
		writer.flush();
	}

	public void close() throws IOException {
		decode(true);
		writer.close();
	}
}
