// Stand-in for the console UI component library (WCL): the result of handling a trigger request.
package com.ibm.psw.wcl.core.trigger;

import com.ibm.psw.wcl.core.WComponent;

public interface IResult {
    WComponent getComponent();

    boolean isResponseHandled();
}
