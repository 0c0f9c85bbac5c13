package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.libsplitter.Lib;
import com.ibm.wbiserver.migration.ics.selective.models.DependArtifact;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.emf.common.util.URI;

/**
 * The directories of one migration run. Everything is built in a temporary directory: the
 * unpacked repository (input), the shared library (library), one directory per module (modules)
 * and, with a split library, one library directory per library id (libs). The jars are written to
 * the output directory, which is the temporary directory itself when none is given.
 */
public class DirectoryManager
{
    /** Library files that every module needs, whatever artifacts its library holds. */
    private static final Set<String> SHARED_FILES = new HashSet<String>(Arrays.asList("WICSFault.xsd", "InstallAdministrativeObjects.py"));

    private URI inputJarURI;
    private URI tempDirURI;
    private URI inputDirURI;
    private URI libraryDirURI;
    private URI modulesDirURI;
    private URI splitLibsDirURI;
    private URI outputDirURI;

    public void init(String inputJar, String outputDir) throws MigrationException
    {
        inputJarURI = URI.createFileURI(new File(inputJar).getAbsolutePath());
        try
        {
            tempDirURI = URI.createFileURI(Files.createTempDirectory("reposMigrate").toFile().getAbsolutePath());
        }
        catch (IOException e)
        {
            throw new MigrationException("reposMigrator.fileUtil.mkdirs.fail", System.getProperty("java.io.tmpdir"), e);
        }
        inputDirURI = mkdir(tempDirURI.appendSegment("input"));
        libraryDirURI = mkdir(tempDirURI.appendSegment("library"));
        modulesDirURI = mkdir(tempDirURI.appendSegment("modules"));
        splitLibsDirURI = tempDirURI.appendSegment("libs");
        outputDirURI = outputDir == null ? tempDirURI : mkdir(URI.createFileURI(new File(outputDir).getAbsolutePath()));
    }

    private static URI mkdir(URI dir) throws MigrationException
    {
        File file = new File(dir.toFileString());
        if (!file.isDirectory() && !file.mkdirs())
        {
            throw new MigrationException("reposMigrator.fileUtil.mkdirs.fail", file.getPath());
        }
        return dir;
    }

    public URI getInputJarURI()
    {
        return inputJarURI;
    }

    public URI getInputDirURI()
    {
        return inputDirURI;
    }

    public URI getLibraryDirURI()
    {
        return libraryDirURI;
    }

    public URI getModulesDirURI()
    {
        return modulesDirURI;
    }

    public URI getOutputDirectoryURI()
    {
        return outputDirURI;
    }

    public URI getTempDirectoryURI()
    {
        return tempDirURI;
    }

    public URI getSplittedLibDir(String libId)
    {
        return splitLibsDirURI.appendSegment(libId);
    }

    /**
     * Creates the library directory of one split library and copies into it the files that every
     * module needs (the fault schema and the admin script) and the library files of the library's
     * artifacts: each file whose name, up to its first period, is an artifact's name, or that name
     * followed by "BG" or by "_" (as in CustomerBG.xsd, Order_var.xsd or Map1_BG_Map.map).
     */
    public void createSplittedLibDir(Lib lib) throws MigrationException
    {
        URI libDir = mkdir(getSplittedLibDir(lib.getId()));
        Set<String> names = new HashSet<String>();
        for (Iterator<DependArtifact> it = lib.getLibArts().iterator(); it.hasNext();)
        {
            names.add(it.next().getName());
        }
        File[] files = new File(libraryDirURI.toFileString()).listFiles();
        for (int i = 0; files != null && i < files.length; i++)
        {
            String name = files[i].getName();
            if (SHARED_FILES.contains(name) || belongsTo(name, names))
            {
                URI source = URI.createFileURI(files[i].getAbsolutePath());
                if (files[i].isDirectory())
                {
                    FileUtil.copyDirectory(source, libDir.appendSegment(name));
                }
                else
                {
                    try
                    {
                        Files.copy(files[i].toPath(), new File(libDir.toFileString(), name).toPath(),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                    }
                    catch (IOException e)
                    {
                        throw new MigrationException("reposMigrator.fileUtil.copy_file.fail",
                            new String[] { files[i].getPath(), libDir.toFileString() }, e);
                    }
                }
            }
        }
    }

    private static boolean belongsTo(String fileName, Set<String> artifactNames)
    {
        int dot = fileName.indexOf('.');
        String base = dot < 0 ? fileName : fileName.substring(0, dot);
        for (Iterator<String> it = artifactNames.iterator(); it.hasNext();)
        {
            String name = it.next();
            if (base.equals(name) || base.equals(name + "BG") || base.startsWith(name + "_"))
            {
                return true;
            }
        }
        return false;
    }

    public String toString()
    {
        return "input jar=" + inputJarURI + ", temp=" + tempDirURI + ", input=" + inputDirURI + ", library="
            + libraryDirURI + ", modules=" + modulesDirURI + ", output=" + outputDirURI;
    }
}
