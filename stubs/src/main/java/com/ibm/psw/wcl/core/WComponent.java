// Stand-in for the console UI component library (WCL): a component with an id.
package com.ibm.psw.wcl.core;

import java.io.Serializable;

public class WComponent implements Serializable {
    private String id;
    private String name;
    private boolean visible = true;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
