/*
 * Splits character input into records and fields with a state machine over a refillable buffer.
 * Callers alternate nextRecord, which skips unread fields and blank records, and nextField, which
 * returns null at the end of a record. Each proceed call handles one contiguous chunk of a field,
 * exposed through a read-only view of the buffer, and nextField joins the chunks. Quote and escape
 * characters are removed from the text.
 */
package com.ibm.wbiserver.datahandler.delimited;

import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;

public class DelimitedReader {
	public final static String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2009."; //$NON-NLS-1$
	private static final int BUF_SIZE = 1024;
	
	private Reader reader;
	private static enum State {TEXT, QUOTED, ESCAPED, DELIMITER, END_OF_RECORD, END_OF_FILE} 

	private String endOfRecord = null;
	private String delimiter;
	private Character quote;
	private Character escape;
	/**
	 * Least number of buffered characters before each step, so that a delimiter, an end of record,
	 * or a quote and its next character can be examined whole.
	 */
	private int minReadAhead;
	
	private CharBuffer recvBuffer;
	private CharBuffer textBuffer = null;
	
	private State state = State.TEXT;
	
	
	public DelimitedReader(Reader reader) {
		this(reader, null, ",", Character.valueOf('\"'), null); //$NON-NLS-1$
	}
	
	public DelimitedReader(Reader reader, String endOfLine, String delimiter, Character quote, Character escape) {
		this.reader = reader;
		this.endOfRecord = endOfLine;
		
		this.delimiter = delimiter;
		this.quote = quote;
		this.escape = escape;
		if (delimiter == null || delimiter.length() == 0) {
			throw new IllegalArgumentException("delimiter cannot be null or empty"); //$NON-NLS-1$
		}
		
		minReadAhead = endOfLine == null? 2 : endOfLine.length();
		if (delimiter.length() > minReadAhead) {
			minReadAhead = delimiter.length();
		}
		if (quote != null && minReadAhead < 2) {
			minReadAhead = 2;
		}

		// compact moves a fresh buffer's position to its capacity, so it starts empty and the
		// first readAhead fills it. The view shares its characters but keeps its own position and
		// limit.
		recvBuffer = CharBuffer.allocate(BUF_SIZE).compact();
		textBuffer = recvBuffer.asReadOnlyBuffer();
	}
	
	public boolean nextRecord() throws IOException {
		if (state == State.END_OF_FILE) {
			return false;
		}
		if (state == State.TEXT) {
			return true;
		}
		
		do {
			proceed();
		} while (state != State.END_OF_RECORD && state != State.END_OF_FILE);
		// Consecutive ends of record are consumed here, so blank lines are skipped. With no
		// end-of-record text, \r\n counts as two ends.
		while(state == State.END_OF_RECORD) {
			readAhead();
			if (recvBuffer.remaining() == 0) {
				state = State.END_OF_FILE;
			} else if (!checkEndOfRecord()) {
				state = State.TEXT;
			}
		}
		return state != State.END_OF_FILE;
	}
	
	/**
	 * The delimiter ending a field is consumed, which leaves the state DELIMITER.
	 */
	public String nextField() throws IOException {
		if (state == State.END_OF_FILE || state == State.END_OF_RECORD) {
			return null;
		}
		StringBuilder builder = new StringBuilder();
		do {
			proceed();
			builder.append(textBuffer);
		} while (state == State.TEXT || state == State.QUOTED || state == State.ESCAPED);
		return builder.toString();
	}
	
	String getDelimiter() {
		return delimiter;
	}
	
	private void proceed() throws IOException {
		readAhead();
		resetTextBuffer();
		if (recvBuffer.remaining() == 0) {
			state = State.END_OF_FILE;
			return;
		}
		
		if (state == State.DELIMITER) {
			state = State.TEXT;
		}

		if (state == State.TEXT) {
			procText();
		} else if (state == State.QUOTED) {
			procQuoted();
		} else if (state == State.ESCAPED) {
			procEscaped();
		}
	}
	
	private void readAhead() throws IOException {
		if (reader == null) {
			return;
		}
		// compact keeps unread characters and flip restores read mode. A result of -1 drops the
		// reader, which marks the end of input.
		if (recvBuffer.remaining() < minReadAhead) {
			recvBuffer.compact();
			if (reader.read(recvBuffer) == -1) {
				reader = null;
			}
			recvBuffer.flip();
		}
	}
	
	private void resetTextBuffer() {
		textBuffer.clear();
		textBuffer.position(recvBuffer.position());
		textBuffer.limit(recvBuffer.position());
	}
	
	/**
	 * Opening quotes and escapes are consumed but left out of the chunk, because pos does not
	 * advance past them. A partial delimiter or end-of-record match at the buffer's end stops the
	 * loop while input may follow, so the next proceed refills the buffer and retries.
	 */
	private void procText() {
		int pos = recvBuffer.position();
		while(state == State.TEXT && recvBuffer.length() > 0) {
			
			if (checkEndOfRecord()) {
				break;
			}
			
			if (checkStarts(delimiter, State.DELIMITER)) {
				break;
			}

			char c = recvBuffer.get();
			if (quote != null && c == quote) {
				state = State.QUOTED;
			} else if (escape != null && c == escape) {
				state = State.ESCAPED;
			} else {
				pos = recvBuffer.position();
			}
		}
		textBuffer.limit(pos);
		
		if (reader == null) {
			if (state == State.TEXT && recvBuffer.hasRemaining()) {
				recvBuffer.position(recvBuffer.limit());
				textBuffer.limit(recvBuffer.position());
			}
		}
	}
	/**
	 * A doubled quote adds one quote and ends the chunk, because the view covers only contiguous
	 * text and the second quote must be skipped. A single quote closes the quoting, so "a""b"c
	 * yields a"bc.
	 */
	private void procQuoted() {
		int pos = recvBuffer.position();
		while(state == State.QUOTED && recvBuffer.length() > 0) {
			char c0 = recvBuffer.charAt(0);
			if (c0 != quote) {
				recvBuffer.get();
				pos = recvBuffer.position();
				continue;
			} 
            // c0 == quote
			if (recvBuffer.length() == 1) {
				break;
			}
			char c1 = recvBuffer.charAt(1);
			if (c1 == quote) {
				recvBuffer.get();
				pos = recvBuffer.position();
				recvBuffer.get();
				break;
			} else {
				pos = recvBuffer.position();
				recvBuffer.get();
				state = State.TEXT;
			}
		}
		textBuffer.limit(pos);

		// Once input has ended, a final lone quote closes the field.
		if (reader == null) {
			if (state == State.QUOTED && recvBuffer.remaining() == 1) {
				recvBuffer.position(recvBuffer.limit());
				state = State.TEXT;
			}
		}
		
	}
	
	/**
	 * Keeps the character after an escape as text: a second escape, the whole delimiter, or any
	 * other single character.
	 */
	private void procEscaped() {
		if (recvBuffer.charAt(0)  == escape) {
			recvBuffer.get();
			textBuffer.limit(recvBuffer.position());
		}  else if (startsWith(delimiter)   ){
			int limit = recvBuffer.position() + delimiter.length();
			recvBuffer.position(limit);
			textBuffer.limit(limit);
		} else {
			recvBuffer.get();
			textBuffer.limit(recvBuffer.position());
		}
		
		state = State.TEXT;
	}
	
	private boolean startsWith(String str) {
		if (recvBuffer.length() < str.length()) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) != recvBuffer.charAt(i)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * With no end-of-record text, a single \r or \n ends the record.
	 */
	private boolean checkEndOfRecord() {
		if (endOfRecord == null) {
			recvBuffer.mark();
			if (recvBuffer.remaining() == 0) {
				state = State.END_OF_FILE;
				return true;
			}
			char c0 = recvBuffer.get();
			if (c0 == '\n' || c0 == '\r')  {
				state = State.END_OF_RECORD;
				return true; 
			}
			recvBuffer.reset();
			return false;
		}
		return checkStarts(endOfRecord, State.END_OF_RECORD);
	}
	
	/**
	 * On a full match the value is consumed and the state set; on a mismatch the position is
	 * restored. When the buffer runs out first, the position is restored too, and the answer is
	 * true while more input may come and false once the input has ended.
	 */
	private boolean checkStarts(String value, State state) {
		recvBuffer.mark();
		
		for(int i = 0; i < value.length(); i++) {
			if (recvBuffer.length() == 0) {
				recvBuffer.reset();
				return reader != null;
			}
			if (value.charAt(i) != recvBuffer.get()) {
				recvBuffer.reset();
				return false;
			}
		}
		
		this.state = state;
		return true;
	}
}
