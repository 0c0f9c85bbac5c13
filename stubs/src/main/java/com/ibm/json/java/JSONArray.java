// Stand-in for the JSON library of the application server: a JSON array held as a list.
package com.ibm.json.java;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;

public class JSONArray extends ArrayList {

    public static JSONArray parse(String str) throws IOException {
        JSONObject.Parser p = new JSONObject.Parser(str);
        Object value = p.value();
        p.skipSpace();
        if (!(value instanceof JSONArray) || p.pos < p.text.length()) {
            throw new IOException("Not a JSON array at position " + p.pos);
        }
        return (JSONArray) value;
    }

    public void serialize(Writer writer, boolean verbose) throws IOException {
        JSONObject.write(writer, this, verbose, 0);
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
}
