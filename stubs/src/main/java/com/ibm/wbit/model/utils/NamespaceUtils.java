// Stand-in for the integration tooling's namespace utilities: the display form of a namespace URI.
package com.ibm.wbit.model.utils;

public final class NamespaceUtils {
    private NamespaceUtils() {
    }

    /** The URI without its scheme ("http://x.com/a" gives "x.com/a"). */
    public static String convertUriToNamespace(String uri) {
        if (uri == null) return null;
        int scheme = uri.indexOf("://");
        return scheme > 0 ? uri.substring(scheme + 3) : uri;
    }
}
