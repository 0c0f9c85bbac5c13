// Stand-in for the mapping tooling's XPath model (not served by any registry): the result of checking an expression.
package com.ibm.msl.xml.xpath;

public class XPathValidationStatus {
    private final int code;
    private final String message;

    public XPathValidationStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isError() {
        return code != 0;
    }

    public boolean isWarning() {
        return false;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
