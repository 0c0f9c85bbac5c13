// Stand-in for the console UI component library (WCL): an image.
package com.ibm.psw.wcl.core.markup;

import com.ibm.psw.wcl.core.WComponent;

public class WImage extends WComponent {
    private String altText;
    private String title;

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
