// Stand-in for the application server's scheduler task description.
package com.ibm.websphere.scheduler;

import java.util.Date;

public interface TaskInfo extends TaskStatus {
    void setName(String name);

    Date getStartTime();

    void setStartTime(Date startTime);

    String getRepeatInterval();

    void setRepeatInterval(String repeatInterval);

    String getStartByInterval();

    void setStartByInterval(String startByInterval);

    int getNumberOfRepeats();

    void setNumberOfRepeats(int numberOfRepeats);

    void setInitialState(int state);

    void setUserCalendar(String homeJndiName, String specifier);

    void setNotificationSink(NotificationSinkHome sink);

    boolean getAutoPurge();
}
