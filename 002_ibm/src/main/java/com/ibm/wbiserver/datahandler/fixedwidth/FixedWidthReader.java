package com.ibm.wbiserver.datahandler.fixedwidth;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

/**
 * Splits fixed-width input into records and records into fields. A record ends either at a
 * delimiter (with no delimiter, at a line end: CR, LF or CR LF) or after a fixed number of
 * characters. As with DelimitedReader, the reader starts positioned on the first record:
 * nextRecord() moves on only once the current record has been read from, and empty records
 * between delimiters are skipped.
 */
class FixedWidthReader {
    private final PushbackReader reader;
    private final String delimiter;
    private final int recordLength;

    private String record = null;
    private int position = 0;
    private boolean fresh = false;
    private boolean endOfInput = false;

    private FixedWidthReader(Reader reader, String delimiter, int recordLength) {
        this.reader = new PushbackReader(reader, 1);
        this.delimiter = delimiter;
        this.recordLength = recordLength;
    }

    /** Records end at the delimiter; a null delimiter means a line end. */
    static FixedWidthReader create(Reader reader, String delimiter) {
        return new FixedWidthReader(reader, delimiter, -1);
    }

    /** Records are the given number of characters long. */
    static FixedWidthReader create(Reader reader, int recordLength) {
        return new FixedWidthReader(reader, null, recordLength);
    }

    boolean nextRecord() throws IOException {
        load();
        if (!fresh) {
            readRecord();
        }
        fresh = false;
        return record != null;
    }

    /**
     * The next field of the current record: the next length characters, fewer where the record
     * ends first, or null when nothing of the record is left.
     */
    String nextField(int length) throws IOException {
        load();
        fresh = false;
        if (record == null || position >= record.length()) {
            return null;
        }
        int end = Math.min(record.length(), position + length);
        String field = record.substring(position, end);
        position = end;
        return field;
    }

    private void load() throws IOException {
        if (record == null && !endOfInput) {
            readRecord();
        }
    }

    private void readRecord() throws IOException {
        position = 0;
        fresh = true;
        do {
            record = recordLength >= 0 ? readCount() : readDelimited();
        } while (record != null && record.length() == 0);
        if (record == null) {
            endOfInput = true;
        }
    }

    private String readCount() throws IOException {
        StringBuilder builder = new StringBuilder();
        int c;
        while (builder.length() < recordLength && (c = reader.read()) != -1) {
            builder.append((char) c);
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    private String readDelimited() throws IOException {
        StringBuilder builder = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (delimiter == null) {
                if (c == '\n') {
                    return builder.toString();
                }
                if (c == '\r') {
                    int next = reader.read();
                    if (next != -1 && next != '\n') {
                        reader.unread(next);
                    }
                    return builder.toString();
                }
                builder.append((char) c);
            } else {
                builder.append((char) c);
                int start = builder.length() - delimiter.length();
                if (start >= 0 && builder.indexOf(delimiter, start) == start) {
                    builder.setLength(start);
                    return builder.toString();
                }
            }
        }
        return builder.length() == 0 ? null : builder.toString();
    }
}
