// Stand-in for the messaging bus's transaction.
package com.ibm.wsspi.sib.core;

public interface SITransaction {
}
