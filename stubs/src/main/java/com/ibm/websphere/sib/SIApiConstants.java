// Stand-in for the messaging bus's report constants.
package com.ibm.websphere.sib;

public interface SIApiConstants {
    Byte REPORT_NO_DATA = Byte.valueOf((byte) 10);
    Byte REPORT_WITH_DATA = Byte.valueOf((byte) 20);
    Byte REPORT_WITH_FULL_DATA = Byte.valueOf((byte) 30);
    Integer REPORT_EXPIRY = Integer.valueOf(12);
}
