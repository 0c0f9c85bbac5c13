// Stand-in for the console UI component library (WCL): a text field.
package com.ibm.psw.wcl.core.form;

public class WTextEntry extends AWInputComponent {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
