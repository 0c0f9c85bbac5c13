// Stand-in for the artifact loader's configuration: named settings for loading application artifacts.
package com.ibm.wsspi.al;

import java.util.HashMap;
import java.util.Map;

public class ALConfiguration {
    private final Map<String, String> settings = new HashMap<String, String>();

    public void set(String name, String value) {
        settings.put(name, value);
    }

    public String get(String name) {
        return settings.get(name);
    }
}
