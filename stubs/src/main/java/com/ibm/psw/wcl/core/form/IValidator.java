// Stand-in for the console UI component library (WCL): a validator of input values.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;

public interface IValidator {
    boolean validate(TriggerContext tc, WComponent component, Object newValue);
}
