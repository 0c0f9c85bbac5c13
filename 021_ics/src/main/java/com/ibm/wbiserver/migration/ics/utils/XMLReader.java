/*
 * Parses XML from a file, a stream or a string into DOM documents, each through a freshly built
 * namespace-aware builder, and turns any parser, configuration or I/O failure into a
 * MigrationException under one message key.
 */
package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parses repository files into namespace-aware DOM documents.
 */
public class XMLReader
{
    private static DocumentBuilder newBuilder() throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets callers match by namespace and local name, as XMLUtil and
        // JarUtil.isSummary do; without it getLocalName returns null.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder();
    }

    public static Document load(URI fileURI) throws MigrationException
    {
        try
        {
            return newBuilder().parse(new File(fileURI.toFileString()));
        }
        catch (Exception e)
        {
            // Only this variant puts the file path before the parser's message, so the failing
            // file is named.
            throw new MigrationException("reposMigrator.unexpected_exception", fileURI.toFileString() + ": " + e.getLocalizedMessage(), e);
        }
    }

    public static Document load(InputStream in) throws MigrationException
    {
        try
        {
            // The caller opens and closes the stream, as JarUtil.isSummary does.
            return newBuilder().parse(in);
        }
        catch (Exception e)
        {
            throw new MigrationException("reposMigrator.unexpected_exception", e.getLocalizedMessage(), e);
        }
    }

    /** Parses XML text. */
    public static Document load(String xml) throws MigrationException
    {
        try
        {
            return newBuilder().parse(new InputSource(new StringReader(xml)));
        }
        catch (Exception e)
        {
            throw new MigrationException("reposMigrator.unexpected_exception", e.getLocalizedMessage(), e);
        }
    }
}
