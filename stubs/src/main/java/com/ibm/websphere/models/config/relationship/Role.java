// Stand-in for the server configuration model of the relationship service (cell-wbi.xml): one role and its runtime table and stored procedure.
package com.ibm.websphere.models.config.relationship;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class Role extends MinimalEObjectImpl.Container {
    private String roleName;
    private String runTimeTableName;
    private String runTimeTableOwnerName;
    private String runTimeSProcName;
    private String runTimeSProcOwnerName;
    private EList attrs = new BasicEList();

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String value) {
        roleName = value;
    }

    public String getRunTimeTableName() {
        return runTimeTableName;
    }

    public String getRunTimeTableOwnerName() {
        return runTimeTableOwnerName;
    }

    public String getRunTimeSProcName() {
        return runTimeSProcName;
    }

    public String getRunTimeSProcOwnerName() {
        return runTimeSProcOwnerName;
    }

    public EList getAttrs() {
        return attrs;
    }

}
