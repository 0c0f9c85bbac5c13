// Stand-in for the server's EJB jar extension model: the bean extensions of one EJB jar.
package com.ibm.ejs.models.base.extensions.ejbext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EJBJar;

public class EJBJarExtension extends EObjectImpl
{
    private final EJBJar ejbJar;
    private final List<ContainerManagedEntityExtension> ejbExtensions = new ArrayList<ContainerManagedEntityExtension>();
    private final List<ReadAheadHint> readAheadHints = new ArrayList<ReadAheadHint>();

    public EJBJarExtension(EJBJar ejbJar)
    {
        this.ejbJar = ejbJar;
        EjbExtensionsHelper.register(this);
    }

    public EJBJar getEjbJar()
    {
        return ejbJar;
    }

    public List<ContainerManagedEntityExtension> getEjbExtensions()
    {
        return ejbExtensions;
    }

    public List<ReadAheadHint> getReadAheadHints()
    {
        return readAheadHints;
    }

    /** The read-ahead hints given for one bean. */
    public List getReadAheadHints(ContainerManagedEntity cmp)
    {
        List hints = new ArrayList();
        for (ReadAheadHint hint : readAheadHints)
        {
            if (hint.getBean() == cmp)
            {
                hints.add(hint);
            }
        }
        return hints;
    }
}
