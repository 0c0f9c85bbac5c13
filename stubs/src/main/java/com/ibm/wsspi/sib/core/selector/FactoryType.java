// Stand-in for the messaging bus's connection factory types.
package com.ibm.wsspi.sib.core.selector;

public enum FactoryType {
    TRM_CONNECTION, RA_CONNECTION
}
