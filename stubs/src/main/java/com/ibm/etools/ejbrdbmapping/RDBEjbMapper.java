// Stand-in for the EJB-to-RDB mapping model: the map of one bean, as handed to the JDBC generators.
package com.ibm.etools.ejbrdbmapping;

import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;

public class RDBEjbMapper
{
    private final ContainerManagedEntity ejb;

    public RDBEjbMapper(ContainerManagedEntity ejb)
    {
        this.ejb = ejb;
    }

    public ContainerManagedEntity getEJB()
    {
        return ejb;
    }
}
