// Stand-in for the console UI component library (WCL): an input field with a label and a status.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.WComponent;

public abstract class AWInputComponent extends WComponent {
    private String label;
    private String description;
    private int status;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
