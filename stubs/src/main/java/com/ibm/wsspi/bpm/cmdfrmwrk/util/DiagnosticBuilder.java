// Stand-in for the BPM command framework's diagnostic builder: builds a javax.tools diagnostic about a model resource.
package com.ibm.wsspi.bpm.cmdfrmwrk.util;

import java.util.Locale;

import javax.tools.Diagnostic;

/**
 * Collects a diagnostic's fields through chained setters and fixes them at build(); in this stub
 * the plain, start and end positions are one value and the column is always NOPOS.
 */
public class DiagnosticBuilder<S> {
    private final S source;
    private final Diagnostic.Kind kind;
    private final String message;
    private String code;
    private long lineNumber = Diagnostic.NOPOS;
    private long position = Diagnostic.NOPOS;

    public DiagnosticBuilder(S source, Diagnostic.Kind kind, String message) {
        this.source = source;
        this.kind = kind;
        this.message = message;
    }

    public DiagnosticBuilder<S> setCode(String code) {
        this.code = code;
        return this;
    }

    public DiagnosticBuilder<S> setLineNumber(long lineNumber) {
        this.lineNumber = lineNumber;
        return this;
    }

    public DiagnosticBuilder<S> setPosition(long position) {
        this.position = position;
        return this;
    }

    public Diagnostic<S> build() {
        final String c = code;
        final long line = lineNumber;
        final long pos = position;
        return new Diagnostic<S>() {
            public Kind getKind() {
                return kind;
            }

            public S getSource() {
                return source;
            }

            public long getPosition() {
                return pos;
            }

            public long getStartPosition() {
                return pos;
            }

            public long getEndPosition() {
                return pos;
            }

            public long getLineNumber() {
                return line;
            }

            public long getColumnNumber() {
                return NOPOS;
            }

            public String getCode() {
                return c;
            }

            public String getMessage(Locale locale) {
                return message;
            }

            public String toString() {
                return kind + ": " + message;
            }
        };
    }
}
