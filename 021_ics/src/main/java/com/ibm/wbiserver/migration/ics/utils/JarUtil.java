/*
 * Moves the repository export in and out of jar form. Unpacking writes each entry under a
 * directory and offers every extracted file to the ArtifactRegistry, adding top-level summary XML
 * files the registry turns down to its repository dependency list. Packing merges one or two
 * directory trees into a single jar in the order given.
 */
package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.selective.ArtifactRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.eclipse.emf.common.util.URI;

/**
 * Unpacks the repository export and packs the migrated modules.
 */
public class JarUtil
{
    /** Root element of the repository's dependency summary, a top-level XML file of the export. */
    private static final String SUMMARY_ROOT = "RepositorySummary";

    /**
     * Extracts the jar into the directory and files every extracted file in the registry.
     */
    public static void unjar(URI jarURI, URI directoryURI, ArtifactRegistry registry) throws MigrationException
    {
        File dir = new File(directoryURI.toFileString());
        try (JarFile jar = new JarFile(jarURI.toFileString()))
        {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();)
            {
                JarEntry entry = entries.nextElement();
                File file = new File(dir, entry.getName());
                // Resolves the entry against the target directory and rejects any name, such as
                // one with "../" segments, that lands outside it, and the IOException ends the
                // whole extraction as a MigrationException; appending the separator to both sides
                // keeps a sibling such as "input2" from passing as a child of "input".
                if (!(file.getCanonicalPath() + File.separator).startsWith(dir.getCanonicalPath() + File.separator))
                {
                    throw new IOException("Jar entry is outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory())
                {
                    file.mkdirs();
                    continue;
                }
                // Parent directories are made here because a jar need not list directory entries
                // before the files in them.
                file.getParentFile().mkdirs();
                try (InputStream in = jar.getInputStream(entry))
                {
                    Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
                URI fileURI = URI.createFileURI(file.getAbsolutePath());
                // Depth counts name segments, so "Summary.xml" gives 1 and "bo/Customer.xsd" gives
                // 2. The registry is asked first about every file, and only a top-level .xml file
                // it turns down is parsed to test for the summary root.
                int depth = entry.getName().split("/").length;
                if (!registry.classify(fileURI, depth) && depth == 1 && "xml".equals(fileURI.fileExtension())
                    && isSummary(file))
                {
                    registry.getReposDependency().add(fileURI);
                }
            }
        }
        catch (IOException e)
        {
            throw new MigrationException("reposMigrator.jarUtil.unjar.fail",
                new String[] { jarURI.toFileString(), directoryURI.toFileString() }, e);
        }
    }

    private static boolean isSummary(File file)
    {
        try (InputStream in = new FileInputStream(file))
        {
            // Any parse or I/O failure counts as not a summary rather than stopping the unjar; the
            // local name is set because XMLReader builds namespace-aware documents.
            return SUMMARY_ROOT.equals(XMLReader.load(in).getDocumentElement().getLocalName());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /** Packs the directory's contents into the jar. */
    public static void jar(URI directoryURI, URI jarURI) throws MigrationException
    {
        jar(new URI[] { directoryURI }, jarURI);
    }

    /** Packs a module directory together with the library directory into one jar. */
    public static void jar(URI moduleDirURI, URI libraryDirURI, URI jarURI) throws MigrationException
    {
        jar(new URI[] { moduleDirURI, libraryDirURI }, jarURI);
    }

    private static void jar(URI[] directories, URI jarURI) throws MigrationException
    {
        File target = new File(jarURI.toFileString());
        target.getParentFile().mkdirs();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(target)))
        {
            // Entry names already written are skipped, so in a module jar a path present in both
            // the module and the library directory keeps the module's file; a directory that does
            // not exist adds nothing.
            Set<String> written = new HashSet<String>();
            for (int i = 0; i < directories.length; i++)
            {
                File dir = new File(directories[i].toFileString());
                if (dir.isDirectory())
                {
                    add(out, dir, "", written);
                }
            }
        }
        catch (IOException e)
        {
            throw new MigrationException("reposMigrator.jarUtil.jar.fail",
                new String[] { directories[0].toFileString(), jarURI.toFileString() }, e);
        }
    }

    private static void add(JarOutputStream out, File dir, String prefix, Set<String> written) throws IOException
    {
        File[] children = dir.listFiles();
        // Sorting by path gives the same entry order on each run.
        java.util.Arrays.sort(children);
        for (int i = 0; i < children.length; i++)
        {
            String name = prefix + children[i].getName();
            if (children[i].isDirectory())
            {
                // Directory entries end in '/' and are written once even when both trees hold
                // them, before recursing with the longer prefix, e.g. "bo/" then
                // "bo/Customer.xsd".
                if (written.add(name + "/"))
                {
                    out.putNextEntry(new JarEntry(name + "/"));
                    out.closeEntry();
                }
                add(out, children[i], name + "/", written);
            }
            else if (written.add(name))
            {
                out.putNextEntry(new JarEntry(name));
                Files.copy(children[i].toPath(), out);
                out.closeEntry();
            }
        }
    }
}
