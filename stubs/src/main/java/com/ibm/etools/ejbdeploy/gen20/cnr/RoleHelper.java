// Stand-in for the EJB deploy tool's code generation framework: names derived from one relationship role of a CMP bean.
package com.ibm.etools.ejbdeploy.gen20.cnr;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jst.j2ee.ejb.CommonRelationshipRole;
import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;

public class RoleHelper
{
    private final CommonRelationshipRole role;

    public RoleHelper(CommonRelationshipRole role)
    {
        this.role = role;
    }

    /** The roles that start at the bean, i.e. its CMR fields. */
    public static List getRelationshipRoles(ContainerManagedEntity cmp)
    {
        List roles = new ArrayList();
        for (Object o : cmp.getRoles())
        {
            roles.add(o);
        }
        return roles;
    }

    private String getCapitalizedName()
    {
        String name = role.getName();
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public String getRoleGetterName()
    {
        return "get" + getCapitalizedName();
    }

    public String getRoleSetterName()
    {
        return "set" + getCapitalizedName();
    }

    /** The finder that loads the role's target through the foreign key. */
    public String getFinderName()
    {
        return "find" + getCapitalizedName() + "By" + role.getOppositeAsCommonRole().getName();
    }
}
