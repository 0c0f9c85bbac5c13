/*
 * Serializes a DOM document to a file as indented UTF-8 XML through a JAXP identity transformer,
 * creating the parent directory first and wrapping any failure, with the file path, in a
 * MigrationException.
 */
package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.File;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;

/**
 * Writes a DOM document to a file in UTF-8, creating the file's directory.
 */
public class XMLWriter
{
    public static void save(Document doc, URI targetFile) throws MigrationException
    {
        File file = new File(targetFile.toFileString());
        file.getParentFile().mkdirs();
        try
        {
            // newDefaultInstance takes the platform's built-in transformer rather than one found
            // through the factory lookup, so output does not depend on which XSLT library is on
            // the classpath.
            Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(file));
        }
        catch (Exception e)
        {
            throw new MigrationException("reposMigrator.unexpected_exception", file.getPath() + ": " + e.getLocalizedMessage(), e);
        }
    }
}
