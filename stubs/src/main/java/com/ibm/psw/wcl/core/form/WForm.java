// Stand-in for the console UI component library (WCL): a form; on submit its validator sees all field values, then its listener the command.
package com.ibm.psw.wcl.core.form;

import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.WContainer;

public class WForm extends WContainer {
    private IValidator validator;
    private ICommandListener commandListener;

    public IValidator getValidator() {
        return validator;
    }

    public void setValidator(IValidator validator) {
        this.validator = validator;
    }

    public ICommandListener getCommandListener() {
        return commandListener;
    }

    public void setCommandListener(ICommandListener commandListener) {
        this.commandListener = commandListener;
    }
}
