// Stand-in for the EJB deploy tool's naming rules for deployed classes.
package com.ibm.etools.ejbdeploy.plugin;

import org.eclipse.jst.j2ee.ejb.EnterpriseBean;

public class WebSphere50NameGenerator
{
    private static final WebSphere50NameGenerator INSTANCE = new WebSphere50NameGenerator();

    public static WebSphere50NameGenerator instance()
    {
        return INSTANCE;
    }

    /** The deployed home class: EJS + the bean type + Home + the bean name, in the bean's package. */
    public String getHomeClassQualifiedName(EnterpriseBean ejb)
    {
        String beanClass = ejb.getEjbClassName();
        int dot = beanClass.lastIndexOf('.');
        String type = ejb.isContainerManagedEntity() ? "CMP" : ejb.isBeanManagedEntity() ? "BMP" : ejb.isSession() ? "Session" : "MDB";
        return (dot < 0 ? "" : beanClass.substring(0, dot + 1)) + "EJS" + type + ejb.getName() + "HomeBean";
    }
}
