package com.ibm.wbiserver.cbebrowser.utils;

/**
 * A dotted version number such as "6.1" or "6.0.2". Missing parts count as 0 and parts that are
 * not numbers count as 0, so "6.1" equals "6.1.0".
 */
public class Version implements Comparable {

    private final int[] parts;

    public Version(String version) {
        String[] s = version.trim().split("\\.");
        parts = new int[s.length];
        for (int i = 0; i < s.length; i++) {
            try {
                parts[i] = Integer.parseInt(s[i].trim());
            } catch (NumberFormatException e) {
                parts[i] = 0;
            }
        }
    }

    public int compareTo(Object o) {
        Version other = (Version) o;
        int n = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < n; i++) {
            int a = i < parts.length ? parts[i] : 0;
            int b = i < other.parts.length ? other.parts[i] : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }
}
