// Stand-in for the application server's artifact loader: finds artifact files (.rel, .rol, .ri, .xsd ...) by type in the scope given (a folder, a resource, a started application's name) and the open loader scopes or, with none of these, in every started application and the folders of the class path.
package com.ibm.wsspi.al;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarFile;

import org.eclipse.core.resources.IResource;

public class ArtifactLoader {
    public static final ArtifactLoader INSTANCE = new ArtifactLoader();

    /** The folders and archives of each started application, by its name. */
    private final Map<String, List<File>> applications = new ConcurrentHashMap<String, List<File>>();

    protected ArtifactLoader() {
    }

    /** The application server makes the artifacts of a starting application known, until it stops. */
    public void addApplication(String name, List<File> roots) {
        applications.put(name, roots);
    }

    public void removeApplication(String name) {
        applications.remove(name);
    }

    /** URLs of the artifacts of the type in the scope given and every open scope (with none: every started application and the class path). */
    public Collection queryURLs(String type, String pattern, Object scope) {
        return query(type, pattern, scope, false);
    }

    /** URLs of the artifacts of the type in the scope given and the innermost open scope (with none: every started application and the class path). */
    public Collection queryURLsSingleScope(String type, String pattern, Object scope) {
        return query(type, pattern, scope, true);
    }

    private Collection query(String type, String pattern, Object scope, boolean single) {
        List<File> roots = new ArrayList<File>();
        if (scope instanceof IResource && ((IResource) scope).getLocation() != null) {
            roots.add(((IResource) scope).getLocation().toFile());
        } else if (scope instanceof File) {
            roots.add((File) scope);
        } else if (scope != null && applications.containsKey(scope)) {
            roots.addAll(applications.get(scope));
        }
        roots.addAll(ALFactory.roots(single));
        if (roots.isEmpty()) {
            for (List<File> application : applications.values()) {
                roots.addAll(application);
            }
            for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
                File f = new File(entry);
                if (f.isDirectory()) roots.add(f);
            }
            try {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                if (loader == null) loader = ArtifactLoader.class.getClassLoader();
                for (Enumeration<URL> e = loader.getResources(""); e.hasMoreElements();) {
                    URL u = e.nextElement();
                    if ("file".equals(u.getProtocol())) {
                        File f = new File(u.toURI());
                        if (f.isDirectory() && !roots.contains(f)) roots.add(f);
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot list the class path folders", e);
            }
        }
        String extension = "role".equals(type) ? "rol" : "reli".equals(type) ? "ri" : type;
        Set<URL> result = new LinkedHashSet<URL>();
        for (File root : roots) {
            try {
                if (root.isDirectory()) collect(root, extension, pattern, result);
                else if (root.isFile()) collectJar(root, extension, pattern, result);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read artifacts of " + root, e);
            }
        }
        return new ArrayList<URL>(result);
    }

    /** A pattern of "*" (or one naming a namespace) takes every file; any other is matched against the file name, '*' matching any run. */
    private static boolean matches(String fileName, String extension, String pattern) {
        if (!fileName.endsWith("." + extension)) return false;
        if (pattern == null || pattern.equals("*") || pattern.indexOf('/') >= 0 || pattern.indexOf(':') >= 0) return true;
        String base = fileName.substring(0, fileName.length() - extension.length() - 1);
        return base.matches(pattern.replace(".", "\\.").replace("*", ".*"));
    }

    private static void collect(File dir, String extension, String pattern, Set<URL> result) throws MalformedURLException {
        File[] files = dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) collect(f, extension, pattern, result);
            else if (matches(f.getName(), extension, pattern)) result.add(f.toURI().toURL());
        }
    }

    private static void collectJar(File jar, String extension, String pattern, Set<URL> result) throws IOException {
        if (!jar.getName().endsWith(".jar") && !jar.getName().endsWith(".zip")) return;
        JarFile jf = new JarFile(jar);
        try {
            for (Enumeration<JarEntry> e = jf.entries(); e.hasMoreElements();) {
                String name = e.nextElement().getName();
                if (matches(name.substring(name.lastIndexOf('/') + 1), extension, pattern)) {
                    result.add(new URL("jar:" + jar.toURI().toURL() + "!/" + name));
                }
            }
        } finally {
            jf.close();
        }
    }
}
