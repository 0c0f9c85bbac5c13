// Stand-in for the application server's scheduler service: keeps the tasks in memory and fires them when due.
package com.ibm.ws.scheduler;

import com.ibm.websphere.scheduler.BeanTaskInfo;
import com.ibm.websphere.scheduler.NotificationSinkHome;
import com.ibm.websphere.scheduler.Scheduler;
import com.ibm.websphere.scheduler.TaskHandlerHome;
import com.ibm.websphere.scheduler.TaskInfo;
import com.ibm.websphere.scheduler.TaskNotificationInfo;
import com.ibm.websphere.scheduler.TaskStatus;
import com.ibm.websphere.scheduler.UserCalendarHome;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.naming.InitialContext;

/**
 * A task fires at its next fire time: its handler home creates a TaskHandler whose process gets the
 * task's status. With a repeat interval and a user calendar the next fire time is the calendar's
 * applyDelta of the last one; numberOfRepeats -1 repeats for ever. A task's notification sink is told of
 * each of its events (created, fired, suspended, resumed, cancelled) with the task's status after it.
 */
public class SchedulerImpl implements Scheduler, WASSchedulerMBean {
    private static final Logger LOG = Logger.getLogger(SchedulerImpl.class.getName());
    private final String name;
    /**
     * Tasks live only in this map, so they are gone when the process ends. The real scheduler
     * keeps them in its database tables.
     */
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final Map<String, ScheduledFuture<?>> timers = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "Scheduler");
        t.setDaemon(true);
        return t;
    });

    public SchedulerImpl(String name) {
        this.name = name;
    }

    /** Registers this scheduler's MBean as WebSphere:type=WASScheduler,name=Scheduler_<name>. */
    public ObjectName registerMBean(MBeanServer mbs, String process) throws Exception {
        ObjectName on = new ObjectName("WebSphere:type=WASScheduler,name=Scheduler_" + name + ",process=" + process);
        mbs.registerMBean(new StandardMBean(this, WASSchedulerMBean.class), on);
        return on;
    }

    public TaskInfo createTaskInfo(Class taskInfoInterface) {
        // Only interfaces that Task implements, such as TaskInfo or BeanTaskInfo, are accepted.
        // Asking for MessageTaskInfo throws IllegalArgumentException in this stub, whereas the
        // real scheduler also creates message tasks.
        if (!taskInfoInterface.isAssignableFrom(Task.class)) {
            throw new IllegalArgumentException("unsupported task type " + taskInfoInterface.getName());
        }
        return new Task();
    }

    public synchronized TaskStatus create(TaskInfo info) {
        Task t = (Task) info;
        t.taskId = String.valueOf(ids.incrementAndGet());
        t.status = t.initialState == TaskStatus.SUSPENDED ? TaskStatus.SUSPENDED : TaskStatus.SCHEDULED;
        t.repeatsLeft = t.numberOfRepeats;
        t.nextFireTime = t.startTime != null ? t.startTime : new Date();
        tasks.put(t.taskId, t);
        if (t.status == TaskStatus.SCHEDULED) {
            arm(t);
        }
        notifySink(t);
        return t.copy();
    }

    public synchronized TaskStatus getStatus(String taskId) throws Exception {
        return find(taskId).copy();
    }

    public synchronized TaskStatus cancel(String taskId, Boolean purgeAlso) throws Exception {
        Task t = find(taskId);
        disarm(taskId);
        t.status = TaskStatus.CANCELLED;
        if (Boolean.TRUE.equals(purgeAlso)) {
            tasks.remove(taskId);
        }
        notifySink(t);
        return t.copy();
    }

    public synchronized TaskStatus suspend(String taskId) throws Exception {
        Task t = find(taskId);
        if (t.status == TaskStatus.SCHEDULED) {
            disarm(taskId);
            t.status = TaskStatus.SUSPENDED;
            notifySink(t);
        }
        return t.copy();
    }

    public synchronized TaskStatus resume(String taskId) throws Exception {
        Task t = find(taskId);
        if (t.status == TaskStatus.SUSPENDED) {
            t.status = TaskStatus.SCHEDULED;
            arm(t);
            notifySink(t);
        }
        return t.copy();
    }

    public TaskInfo[] findTasksByName(String pattern, Integer beginIndex, Integer endIndex) {
        List<Task> found = byName(pattern, beginIndex, endIndex);
        return found.toArray(new TaskInfo[0]);
    }

    public TaskStatus[] findTaskStatusByName(String pattern, Integer beginIndex, Integer endIndex) {
        List<Task> found = byName(pattern, beginIndex, endIndex);
        return found.toArray(new TaskStatus[0]);
    }

    /** Names match an SQL LIKE pattern: % any characters, _ one character. */
    private synchronized List<Task> byName(String pattern, int begin, int end) {
        StringBuilder re = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            re.append(c == '%' ? ".*" : c == '_' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        List<Task> all = new ArrayList<>();
        for (Task t : tasks.values()) {
            if (t.name != null && t.name.matches(re.toString())) {
                all.add(t.copy());
            }
        }
        all.sort((a, b) -> Integer.parseInt(a.taskId) - Integer.parseInt(b.taskId));
        return all.subList(Math.min(begin, all.size()), Math.min(end, all.size()));
    }

    private Task find(String taskId) throws Exception {
        Task t = tasks.get(taskId);
        if (t == null) {
            throw new Exception("task " + taskId + " not found in scheduler " + name);
        }
        return t;
    }

    private void arm(Task t) {
        long delay = Math.max(0, t.nextFireTime.getTime() - System.currentTimeMillis());
        timers.put(t.taskId, timer.schedule(() -> fire(t.taskId), delay, TimeUnit.MILLISECONDS));
    }

    private void disarm(String taskId) {
        ScheduledFuture<?> f = timers.remove(taskId);
        if (f != null) {
            f.cancel(false);
        }
    }

    private void fire(String taskId) {
        Task t;
        synchronized (this) {
            t = tasks.get(taskId);
            if (t == null || t.status != TaskStatus.SCHEDULED) {
                return;
            }
            t.status = TaskStatus.RUNNING;
            if (t.repeatsLeft > 0) {
                t.repeatsLeft--;
            }
        }
        try {
            t.taskHandler.create().process(t.copy());
        } catch (Exception e) {
            LOG.log(Level.WARNING, "task " + taskId + " of scheduler " + name + " failed", e);
        }
        synchronized (this) {
            if (t.status != TaskStatus.RUNNING) {
                return;
            }
            Date next = null;
            // The next fire time is computed only when a user calendar was set on the task, so a
            // repeating task with no calendar completes after its first run. The real scheduler
            // falls back to its default calendar in that case.
            if (t.repeatsLeft != 0 && t.repeatInterval != null && t.calendarHome != null) {
                try {
                    UserCalendarHome home = (UserCalendarHome) new InitialContext().lookup(t.calendarHome);
                    next = home.create().applyDelta(t.nextFireTime, t.calendarSpecifier, t.repeatInterval);
                } catch (Exception e) {
                    LOG.log(Level.WARNING, "task " + taskId + ": no next fire time", e);
                }
            }
            if (next == null) {
                t.status = TaskStatus.COMPLETE;
                timers.remove(taskId);
                if (t.autoPurge) {
                    tasks.remove(taskId);
                }
            } else {
                t.status = TaskStatus.SCHEDULED;
                t.nextFireTime = next;
                arm(t);
            }
            notifySink(t);
        }
    }

    /** Hands the task's status, as it is now, to the task's notification sink. */
    private void notifySink(Task t) {
        if (t.notificationSink == null) {
            return;
        }
        final TaskStatus status = t.copy();
        final long time = System.currentTimeMillis();
        try {
            t.notificationSink.create().handleEvent(new TaskNotificationInfo() {
                public TaskStatus getTaskStatus() { return status; }
                public long getTime() { return time; }
            });
        } catch (Exception e) {
            LOG.log(Level.WARNING, "task " + t.taskId + " of scheduler " + name + ": notification failed", e);
        }
    }

    /** A task: its description and its status. */
    static class Task implements BeanTaskInfo, TaskStatus, Cloneable {
        private static final long serialVersionUID = 1L;
        String taskId, name, repeatInterval, startByInterval, calendarHome, calendarSpecifier;
        Date startTime, nextFireTime;
        int numberOfRepeats = 1, repeatsLeft, status, initialState = TaskStatus.SCHEDULED;
        boolean autoPurge = true;
        transient TaskHandlerHome taskHandler;
        transient NotificationSinkHome notificationSink;

        Task copy() {
            try {
                return (Task) clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }

        public String getTaskId() { return taskId; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Date getStartTime() { return startTime; }
        public void setStartTime(Date startTime) { this.startTime = startTime; }
        public String getRepeatInterval() { return repeatInterval; }
        public void setRepeatInterval(String repeatInterval) { this.repeatInterval = repeatInterval; }
        public String getStartByInterval() { return startByInterval; }
        public void setStartByInterval(String startByInterval) { this.startByInterval = startByInterval; }
        public int getNumberOfRepeats() { return numberOfRepeats; }
        public void setNumberOfRepeats(int numberOfRepeats) { this.numberOfRepeats = numberOfRepeats; }
        public void setInitialState(int state) { this.initialState = state; }
        public void setUserCalendar(String homeJndiName, String specifier) {
            this.calendarHome = homeJndiName;
            this.calendarSpecifier = specifier;
        }
        public int getStatus() { return status; }
        public int getRepeatsLeft() { return repeatsLeft; }
        public Date getNextFireTime() { return nextFireTime; }
        public boolean getAutoPurge() { return autoPurge; }
        public void setTaskHandler(TaskHandlerHome home) { this.taskHandler = home; }
        public void setNotificationSink(NotificationSinkHome sink) { this.notificationSink = sink; }
    }
}
