// Stand-in for the integration tooling's human-task model (not served by any registry): more than one escalation has the name asked for.
package com.ibm.wbit.tel.util;

public class EscalationNotUniqueException extends Exception {
    public EscalationNotUniqueException(String name) {
        super(name);
    }
}
