// Stand-in for the console UI component library (WCL): a choice among values, optionally editable.
package com.ibm.psw.wcl.core.form;

import java.util.ArrayList;
import java.util.List;

public class WComboBox extends AWInputComponent {
    private final List<String> elements = new ArrayList<String>();
    private String currentValue;
    private String defaultValue;
    private boolean editable;
    private String addOptionText;

    public void addElement(String element) {
        elements.add(element);
    }

    public void insertElementAt(String element, int index) {
        elements.add(index, element);
    }

    public List<String> getElements() {
        return elements;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setAddOptionText(String addOptionText) {
        this.addOptionText = addOptionText;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    /** The chosen or typed value, else the default value. */
    public String getCurrentValue() {
        return currentValue != null ? currentValue : defaultValue;
    }

    public Object getSelectedObject() {
        return getCurrentValue();
    }
}
