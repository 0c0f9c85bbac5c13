// Stand-in for the messaging bus's report constants.
package com.ibm.websphere.sib;

public interface SIApiConstants {
    Integer REPORT_EXPIRY = Integer.valueOf(12);
}
