// Stand-in for the server's archive model: an EJB jar read into memory, with its deployment descriptor.
package com.ibm.etools.commonarchive;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.jst.j2ee.ejb.EJBJar;

public class EJBJarFile
{
    private final String name;
    private final Map<String, byte[]> entries;
    private final EJBJar deploymentDescriptor;

    EJBJarFile(String name, Map<String, byte[]> entries, EJBJar deploymentDescriptor)
    {
        this.name = name;
        this.entries = entries;
        this.deploymentDescriptor = deploymentDescriptor;
    }

    public String getName()
    {
        return name;
    }

    public EJBJar getDeploymentDescriptor()
    {
        return deploymentDescriptor;
    }

    public InputStream getInputStream(String uri) throws FileNotFoundException
    {
        byte[] bytes = entries.get(uri);
        if (bytes == null)
        {
            throw new FileNotFoundException(uri + " in " + name);
        }
        return new ByteArrayInputStream(bytes);
    }

    public void close()
    {
        entries.clear();
    }
}
