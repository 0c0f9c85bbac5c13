// Stand-in for the server's EJB extension model: the extension of one CMP entity bean.
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.ejb.CommonRelationshipRole;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class ContainerManagedEntityExtension extends EObjectImpl
{
    private final EJBJarExtension ejbJarExtension;
    private final ContainerManagedEntity cmp;

    public ContainerManagedEntityExtension(EJBJarExtension ejbJarExtension, ContainerManagedEntity cmp)
    {
        this.ejbJarExtension = ejbJarExtension;
        this.cmp = cmp;
        ejbJarExtension.getEjbExtensions().add(this);
    }

    public EJBJarExtension getEjbJarExtension()
    {
        return ejbJarExtension;
    }

    public EnterpriseBean getEnterpriseBean()
    {
        return cmp;
    }

    public ContainerManagedEntity getContainerManagedEntity()
    {
        return cmp;
    }

    /** The bean's relationship role with the given name, or null. */
    public CommonRelationshipRole getRelationshipRole(String name)
    {
        for (Object o : cmp.getRoles())
        {
            CommonRelationshipRole role = (CommonRelationshipRole) o;
            if (name.equals(role.getName()))
            {
                return role;
            }
        }
        return null;
    }
}
