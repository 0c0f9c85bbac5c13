/*
 * Removes and copies directory trees depth-first with java.io.File, turning every failure into a
 * MigrationException that carries a message key and the path involved; the public methods take EMF
 * file URIs and hand the recursion to private helpers.
 */
package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.emf.common.util.URI;

/**
 * Deletes and copies directory trees, failing with the migration's own messages.
 */
public class FileUtil
{
    /** Deletes the directory and everything in it; a directory that is not there is no failure. */
    public static void deleteDirectory(URI directory) throws MigrationException
    {
        delete(new File(directory.toFileString()));
    }

    /**
     * Deletes children before the entry itself, since File.delete fails on a directory that is not
     * empty; listFiles gives null for a plain file or a missing path, so the loop then does
     * nothing.
     */
    private static void delete(File file) throws MigrationException
    {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++)
        {
            delete(children[i]);
        }
        // The exists check lets a missing path pass without error; the message key is picked by
        // what the entry still is after the failed delete.
        if (file.exists() && !file.delete())
        {
            throw new MigrationException(file.isDirectory() ? "reposMigrator.fileUtil.delete_directory.fail"
                : "reposMigrator.fileUtil.delete_file.fail", file.getPath());
        }
    }

    /** Copies the contents of the source directory into the target directory, creating it. */
    public static void copyDirectory(URI source, URI target) throws MigrationException
    {
        File from = new File(source.toFileString());
        File to = new File(target.toFileString());
        if (!from.isDirectory())
        {
            throw new MigrationException("reposMigrator.fileUtil.exists.fail", from.getPath());
        }
        copy(from, to);
    }

    private static void copy(File from, File to) throws MigrationException
    {
        if (from.isDirectory())
        {
            // An existing target directory is reused, and REPLACE_EXISTING below overwrites files
            // already there, so copying twice into one target merges rather than fails.
            if (!to.isDirectory() && !to.mkdirs())
            {
                throw new MigrationException("reposMigrator.fileUtil.mkdirs.fail", to.getPath());
            }
            File[] children = from.listFiles();
            for (int i = 0; i < children.length; i++)
            {
                copy(children[i], new File(to, children[i].getName()));
            }
        }
        else
        {
            try
            {
                Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            catch (IOException e)
            {
                throw new MigrationException("reposMigrator.fileUtil.copy_file.fail",
                    new String[] { from.getPath(), to.getPath() }, e);
            }
        }
    }
}
