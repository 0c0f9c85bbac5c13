/*
 * Writes a string to a file as UTF-8, replacing any earlier content; try-with-resources flushes
 * and closes the writer.
 */
package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.eclipse.emf.common.util.URI;

/**
 * Writes generated text to a file in UTF-8, creating the file's directory.
 */
public class StringWriter
{
    public static void save(String content, URI targetFile) throws MigrationException
    {
        File file = new File(targetFile.toFileString());
        // If the directory cannot be made, opening the stream below fails and surfaces as a
        // MigrationException carrying the cause's message.
        file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))
        {
            out.write(content);
        }
        catch (IOException e)
        {
            throw new MigrationException("reposMigrator.unexpected_exception", e.getLocalizedMessage(), e);
        }
    }
}
