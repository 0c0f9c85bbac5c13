// Stand-in for the messaging bus's ordering context.
package com.ibm.wsspi.sib.core;

public interface OrderingContext {
}
