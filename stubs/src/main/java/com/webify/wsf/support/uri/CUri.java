// Stand-in for the governance repository's compact URI: an absolute URI naming a thing, class or property of the repository.
package com.webify.wsf.support.uri;

import java.net.URISyntaxException;
import java.util.UUID;

public final class CUri {
    private final String uri;

    private CUri(String uri) {
        try {
            new java.net.URI(uri);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Not a valid cUri: " + uri, e);
        }
        this.uri = uri;
    }

    public static CUri create(String uri) {
        return new CUri(uri);
    }

    /** The base (ending with '#' or '/') followed by the local part; IllegalArgumentException if that is no URI. */
    public static CUri create(CUri base, String localPart) {
        return new CUri(base.uri + localPart);
    }

    public static CUri createUnique() {
        return new CUri("urn:uuid:" + UUID.randomUUID());
    }

    public static CUri createUnique(CUri base) {
        return create(base, UUID.randomUUID().toString());
    }

    /** The part up to and including the last '#' (or '/'). */
    public String getNamespace() {
        int i = Math.max(uri.lastIndexOf('#'), uri.lastIndexOf('/'));
        return uri.substring(0, i + 1);
    }

    public String getLocalName() {
        return uri.substring(getNamespace().length());
    }

    public boolean equals(Object o) {
        return o instanceof CUri && ((CUri) o).uri.equals(uri);
    }

    public int hashCode() {
        return uri.hashCode();
    }

    public String toString() {
        return uri;
    }
}
