// Stand-in for the server's archive model: an enterprise archive and the EJB jars in it.
package com.ibm.etools.commonarchive;

import java.util.List;

public class EARFile
{
    private final List<EJBJarFile> ejbJarFiles;

    EARFile(List<EJBJarFile> ejbJarFiles)
    {
        this.ejbJarFiles = ejbJarFiles;
    }

    public List<EJBJarFile> getEJBJarFiles()
    {
        return ejbJarFiles;
    }

    public void close()
    {
        for (EJBJarFile jar : ejbJarFiles)
        {
            jar.close();
        }
    }

    private String name;
    private String binariesPath;

    /** An application expanded into a folder: its name is the folder's, its files the folder's entries. */
    public EARFile(java.io.File folder)
    {
        this(new java.util.ArrayList<EJBJarFile>());
        name = folder.getName();
        binariesPath = folder.getAbsolutePath();
    }

    public String getName()
    {
        return name;
    }

    public String getBinariesPath()
    {
        return binariesPath;
    }

    public org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions getOptions()
    {
        return new org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions();
    }

    /** The entries of the application's folder; subfolders (modules) are containers. */
    public List getFiles()
    {
        try
        {
            return org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchiveFactory.eINSTANCE.openReadOnlyDirectory(binariesPath).getFiles();
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot read the application folder " + binariesPath, e);
        }
    }

    private final java.util.List<Object> archiveFiles = new java.util.ArrayList<Object>();

    /** An application archive read by the J2EE archive library (descriptors unvalidated): its module archives are the library's. */
    public EARFile(String earPath) throws org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException
    {
        this(new java.util.ArrayList<EJBJarFile>());
        org.eclipse.wst.common.internal.emf.resource.RendererFactory.getDefaultRendererFactory().setValidating(false);
        name = new java.io.File(earPath).getName();
        archiveFiles.addAll(org.eclipse.jst.j2ee.commonarchivecore.internal.CommonarchiveFactory.eINSTANCE.openEARFile(earPath).getArchiveFiles());
    }

    /** The module archives of the application, as the install reads them. */
    public java.util.List getArchiveFiles()
    {
        return archiveFiles;
    }
}
