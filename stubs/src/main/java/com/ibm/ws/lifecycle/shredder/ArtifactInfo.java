// Stand-in for the repository lifecycle's artifact description: one file of an imported archive handed to the shredders.
package com.ibm.ws.lifecycle.shredder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ArtifactInfo {
    private final String artifactType;
    private final String fileName;
    private final String xmlString;

    public ArtifactInfo(String artifactType, String fileName, String xmlString) {
        this.artifactType = artifactType;
        this.fileName = fileName;
        this.xmlString = xmlString;
    }

    public String getArtifactType() {
        return artifactType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getXMLString() {
        return xmlString;
    }

    /** A new stream over the artifact's content. */
    public InputStream getArtifactInputStream() {
        return new ByteArrayInputStream(xmlString.getBytes(StandardCharsets.UTF_8));
    }
}
