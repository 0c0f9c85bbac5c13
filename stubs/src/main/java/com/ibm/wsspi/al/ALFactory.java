// Stand-in for the application server runtime: ALFactory opens and closes the artifact-loader scopes that ArtifactLoader queries.
package com.ibm.wsspi.al;

import com.ibm.etools.commonarchive.EARFile;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

public class ALFactory {
    /** The open scopes of this thread, innermost first; each is a list of folders or archives. */
    private static final ThreadLocal<Deque<Object[]>> SCOPES = new ThreadLocal<Deque<Object[]>>() {
        protected Deque<Object[]> initialValue() {
            return new ArrayDeque<Object[]>();
        }
    };

    /** Opens a scope over a class path (entries joined by the path separator); null opens nothing. */
    public static void create(String classPath) {
        if (classPath == null) return;
        List<File> roots = new ArrayList<File>();
        for (String entry : classPath.split(File.pathSeparator)) {
            if (entry.trim().length() > 0) roots.add(new File(entry.trim()));
        }
        SCOPES.get().push(new Object[] { classPath, roots });
    }

    /** Opens a scope over the folder an enterprise archive is expanded into. */
    public static void create(EARFile earFile) {
        if (earFile == null) return;
        List<File> roots = new ArrayList<File>();
        roots.add(new File(earFile.getBinariesPath()));
        SCOPES.get().push(new Object[] { earFile, roots });
    }

    /** Opens a scope over the location of an archive read through the archive model. */
    public static void create(org.eclipse.jst.j2ee.commonarchivecore.internal.Archive archive) {
        if (archive == null) return;
        List<File> roots = new ArrayList<File>();
        try {
            roots.add(new File(archive.getBinariesPath()));
        } catch (java.io.FileNotFoundException e) {
            roots.add(new File(archive.getURI()));
        }
        SCOPES.get().push(new Object[] { archive, roots });
    }

    public static void remove(org.eclipse.jst.j2ee.commonarchivecore.internal.Archive archive) {
        removeScope(archive);
    }

    public static void remove(String classPath) {
        removeScope(classPath);
    }

    public static void remove(EARFile earFile) {
        removeScope(earFile);
    }

    private static void removeScope(Object key) {
        if (key == null) return;
        for (Iterator<Object[]> it = SCOPES.get().iterator(); it.hasNext();) {
            if (key.equals(it.next()[0])) {
                it.remove();
                return;
            }
        }
    }

    /** The folders and archives of the innermost scope, or of all open scopes. */
    static List<File> roots(boolean innermostOnly) {
        List<File> result = new ArrayList<File>();
        for (Object[] scope : SCOPES.get()) {
            result.addAll((List<File>) scope[1]);
            if (innermostOnly) break;
        }
        return result;
    }
}
