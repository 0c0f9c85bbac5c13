// Stand-in for the process engine's query result: rows of columns numbered from 1.
package com.ibm.bpe.api;

import java.util.Calendar;

public interface QueryResultSet {
    boolean next();

    Object getOID(int column);

    String getString(int column);

    Integer getInteger(int column);

    Calendar getTimestamp(int column);
}
