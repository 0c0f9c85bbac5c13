// Stand-in for the console UI component library (WCL): a table cell showing text and images.
package com.ibm.psw.wcl.core.cell;

import com.ibm.psw.wcl.core.WComponent;

import java.util.ArrayList;
import java.util.List;

public class DefaultCell extends AWCell {
    private String text;
    private final List<WComponent> components = new ArrayList<WComponent>();

    public void setText(String text) {
        this.text = text;
    }

    public void add(WComponent component) {
        components.add(component);
    }

    public void remove(WComponent component) {
        components.remove(component);
    }

    public void reset() {
        text = null;
        components.clear();
    }
}
