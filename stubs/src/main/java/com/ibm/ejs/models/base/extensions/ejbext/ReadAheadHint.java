// Stand-in for the server's EJB extension model: a read-ahead hint (the CMR path read with a bean).
package com.ibm.ejs.models.base.extensions.ejbext;

import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;

public class ReadAheadHint
{
    private final ContainerManagedEntity bean;
    private final String readAheadHint;

    public ReadAheadHint(ContainerManagedEntity bean, String readAheadHint)
    {
        this.bean = bean;
        this.readAheadHint = readAheadHint;
    }

    public ContainerManagedEntity getBean()
    {
        return bean;
    }

    public String getReadAheadHint()
    {
        return readAheadHint;
    }
}
