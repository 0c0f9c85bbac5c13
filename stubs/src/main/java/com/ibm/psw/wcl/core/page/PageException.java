// Stand-in for the console UI component library (WCL): a failure to keep or find a page.
package com.ibm.psw.wcl.core.page;

public class PageException extends Exception {
    public PageException(String message) {
        super(message);
    }
}
