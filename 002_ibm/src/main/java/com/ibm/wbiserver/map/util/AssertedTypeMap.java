/*
 * Looks up QNames in a caller-supplied map whose keys are normalized slash paths. Each lookup
 * takes an XPath (split here) or steps already split by the caller, strips "[...]" predicates from
 * every step but the last, and joins the steps behind a leading slash. Element-name lookups add a
 * trailing "/xsd:any" step to that key, while type-name lookups use the path as it is.
 */
package com.ibm.wbiserver.map.util;

import com.ibm.wbiserver.map.dlm.BaseMapConstants;

import java.util.Map;

import javax.xml.namespace.QName;

public class AssertedTypeMap {

    private final Map assertedTypes;

    public AssertedTypeMap(Map assertedTypes) {
        super();
        if (assertedTypes == null) throw new IllegalArgumentException("asserted types may not be null");
        this.assertedTypes = assertedTypes;
    }

    /**
     * A null xpath makes the lookup key "/xsd:any" alone.
     */
    public QName getAssertedElementName(String xpath) {
        StringBuilder sb = new StringBuilder();
        if (xpath != null) {
            String[] peices = BaseMapConstants.compiledXPATHSEP.split(xpath);
            sb.append(toNormalizedPath(peices, peices.length));
        }
        sb.append('/');
        sb.append("xsd:any");
        return (QName) this.assertedTypes.get(sb.toString());
    }

    public QName getAssertedElementName(String[] parts, int partCount) {
        StringBuilder sb = new StringBuilder();
        if (parts != null && partCount >= 0) {
            sb.append(toNormalizedPath(parts, partCount));
        }
        sb.append('/');
        sb.append("xsd:any");
        return (QName) this.assertedTypes.get(sb.toString());
    }

    /**
     * A null or empty xpath returns null without reading the map.
     */
    public QName getAssertedTypeName(String xpath) {
        QName assertedTypeName = null;
        if (xpath != null && xpath.length() != 0) {
            String[] peices = BaseMapConstants.compiledXPATHSEP.split(xpath);
            assertedTypeName = (QName) this.assertedTypes.get(toNormalizedPath(peices, peices.length));
        }
        return assertedTypeName;
    }

    /**
     * A partCount past the last index is clamped, so the whole path is used.
     */
    public QName getAssertedTypeName(String[] parts, int partCount) {
        if (parts == null || parts.length == 0 || partCount < 0)
            return null;
        return (QName) this.assertedTypes.get(toNormalizedPath(parts, partCount));
    }

    // Joins the steps up to partCount, dropping index predicates from all but the last step.
    private static String toNormalizedPath(String[] parts, int partCount) {
        StringBuffer buf = new StringBuffer();
        buf.append('/');
        if (parts.length > 0 && partCount >= 0) {
            // n becomes min(partCount, last index), and parts[n] is appended last with its
            // predicate kept; e.g. ["a[1]","b[2]","c[3]"] gives "/a/b[2]" for partCount 1 and
            // "/a/b/c[3]" for partCount 5.
            int n = parts.length - 1;
            if (partCount < n)
                n = partCount;
            for (int i = 0; i < n; ++i) {
                String p = parts[i];
                if (p != null) {
                    // j > 0 leaves a step that begins with "[" unchanged.
                    int j = p.lastIndexOf("[");
                    if (j > 0)
                        p = p.substring(0, j);
                }
                buf.append(p);
                buf.append('/');
            }
            buf.append(parts[n]);
        }
        return buf.toString();
    }
}
