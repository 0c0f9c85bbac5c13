// Stand-in for the JSON library of the application server: a JSON object held as a map, with a parser and a writer.
package com.ibm.json.java;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keys and values go in unchecked, as in any HashMap, so a null or non-String key or a value of a
 * type JSON cannot hold is stored here and later written through String.valueOf or toString as
 * quoted text; the library's JSONObject rejects such a put with IllegalArgumentException.
 */
public class JSONObject extends HashMap {

    public static JSONObject parse(String str) throws IOException {
        return parse(new StringReader(str));
    }

    public static JSONObject parse(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = reader.read(buf)) > 0;) {
            sb.append(buf, 0, n);
        }
        Parser p = new Parser(sb.toString());
        Object value = p.value();
        p.skipSpace();
        if (!(value instanceof JSONObject) || p.pos < p.text.length()) {
            throw new IOException("Not a JSON object at position " + p.pos);
        }
        return (JSONObject) value;
    }

    public void serialize(Writer writer) throws IOException {
        serialize(writer, false);
    }

    public void serialize(Writer writer, boolean verbose) throws IOException {
        write(writer, this, verbose, 0);
        writer.flush();
    }

    public String toString() {
        StringWriter w = new StringWriter();
        try {
            serialize(w, false);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return w.toString();
    }

    static void write(Writer w, Object value, boolean verbose, int indent) throws IOException {
        if (value == null) {
            w.write("null");
        } else if (value instanceof Map) {
            w.write('{');
            boolean first = true;
            for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                if (!first) w.write(',');
                first = false;
                newline(w, verbose, indent + 1);
                writeString(w, String.valueOf(e.getKey()));
                w.write(verbose ? ": " : ":");
                write(w, e.getValue(), verbose, indent + 1);
            }
            if (!first) newline(w, verbose, indent);
            w.write('}');
        } else if (value instanceof Collection) {
            w.write('[');
            boolean first = true;
            for (Iterator it = ((Collection) value).iterator(); it.hasNext();) {
                if (!first) w.write(',');
                first = false;
                newline(w, verbose, indent + 1);
                write(w, it.next(), verbose, indent + 1);
            }
            if (!first) newline(w, verbose, indent);
            w.write(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            w.write(value.toString());
        } else {
            writeString(w, value.toString());
        }
    }

    private static void newline(Writer w, boolean verbose, int indent) throws IOException {
        if (verbose) {
            w.write('\n');
            for (int i = 0; i < indent; i++) w.write("   ");
        }
    }

    private static void writeString(Writer w, String s) throws IOException {
        w.write('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': w.write("\\\""); break;
                case '\\': w.write("\\\\"); break;
                case '\n': w.write("\\n"); break;
                case '\r': w.write("\\r"); break;
                case '\t': w.write("\\t"); break;
                case '\b': w.write("\\b"); break;
                case '\f': w.write("\\f"); break;
                default:
                    if (c < 0x20) {
                        w.write(String.format("\\u%04x", (int) c));
                    } else {
                        w.write(c);
                    }
            }
        }
        w.write('"');
    }

    static class Parser {
        final String text;
        int pos;

        Parser(String text) {
            this.text = text;
        }

        void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        }

        IOException error(String what) {
            return new IOException(what + " at position " + pos);
        }

        char next() throws IOException {
            skipSpace();
            if (pos >= text.length()) throw error("Unexpected end of JSON text");
            return text.charAt(pos);
        }

        Object value() throws IOException {
            char c = next();
            if (c == '{') {
                pos++;
                JSONObject obj = new JSONObject();
                if (next() == '}') { pos++; return obj; }
                while (true) {
                    if (next() != '"') throw error("Expected a key");
                    String key = string();
                    if (next() != ':') throw error("Expected ':'");
                    pos++;
                    obj.put(key, value());
                    c = next();
                    pos++;
                    if (c == '}') return obj;
                    if (c != ',') throw error("Expected ',' or '}'");
                }
            }
            if (c == '[') {
                pos++;
                JSONArray arr = new JSONArray();
                if (next() == ']') { pos++; return arr; }
                while (true) {
                    arr.add(value());
                    c = next();
                    pos++;
                    if (c == ']') return arr;
                    if (c != ',') throw error("Expected ',' or ']'");
                }
            }
            if (c == '"') return string();
            if (text.startsWith("true", pos)) { pos += 4; return Boolean.TRUE; }
            if (text.startsWith("false", pos)) { pos += 5; return Boolean.FALSE; }
            if (text.startsWith("null", pos)) { pos += 4; return null; }
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) pos++;
            String num = text.substring(start, pos);
            if (num.isEmpty()) throw error("Unexpected character '" + c + "'");
            try {
                if (num.indexOf('.') >= 0 || num.indexOf('e') >= 0 || num.indexOf('E') >= 0) return Double.valueOf(num);
                return Long.valueOf(num);
            } catch (NumberFormatException e) {
                throw error("Bad number '" + num + "'");
            }
        }

        String string() throws IOException {
            pos++;
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (pos >= text.length()) throw error("Unterminated string");
                char c = text.charAt(pos++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                if (pos >= text.length()) throw error("Unterminated string");
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u':
                        if (pos + 4 > text.length()) throw error("Bad escape");
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    default: sb.append(e);
                }
            }
        }
    }
}
