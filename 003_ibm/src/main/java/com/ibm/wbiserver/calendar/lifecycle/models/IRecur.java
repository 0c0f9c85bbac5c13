/*
 * Setters for the parts of a stored recurrence rule. The BY lists, frequency and WKST stay text,
 * as written in the rule, while COUNT and INTERVAL are ints.
 */
package com.ibm.wbiserver.calendar.lifecycle.models;

import com.webify.wsf.model.IThing;

/**
 * A recurrence rule of a stored event.
 */
public interface IRecur extends IThing {
    void setFreq(String freq);

    void setUntil(String until);

    void setCount(int count);

    void setInterval(int interval);

    void setByday(String byday);

    void setBymonthday(String bymonthday);

    void setByyearday(String byyearday);

    void setByweekno(String byweekno);

    void setBymonth(String bymonth);

    void setBysetpos(String bysetpos);

    void setWkst(String wkst);
}
