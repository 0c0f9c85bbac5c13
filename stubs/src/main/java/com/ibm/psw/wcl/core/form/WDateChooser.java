// Stand-in for the console UI component library (WCL): a date field.
package com.ibm.psw.wcl.core.form;

public class WDateChooser extends AWInputComponent {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
