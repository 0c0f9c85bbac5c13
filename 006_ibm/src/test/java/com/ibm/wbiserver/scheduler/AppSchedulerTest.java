/*
 * Runs the application scheduler end to end inside one JVM. A class-wide setup binds the
 * scheduler, the application management MBean and the bean homes. Each test then installs a
 * near-empty application, creates or fires schedule entries through the AppScheduler MBean or the
 * task handler, and polls the application state until the expected action takes effect. Tests
 * share the platform MBean server and the naming context, and each uses its own application name
 * so that entries read back by a name pattern do not mix. The calendar tests call the user
 * calendar bean directly to check delta arithmetic and validation.
 */
package com.ibm.wbiserver.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.scheduler.common.ScheduleEntry;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.scheduler.NotificationSinkHome;
import com.ibm.websphere.scheduler.TaskHandlerHome;
import com.ibm.websphere.scheduler.TaskStatus;
import com.ibm.websphere.scheduler.UserCalendarHome;
import com.ibm.websphere.scheduler.UserCalendarPeriodInvalid;
import com.ibm.ws.scheduler.SchedulerImpl;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.management.ManagementFactory;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.junit.BeforeClass;
import org.junit.Test;

public class AppSchedulerTest {
    /**
     * Platform MBean server shared by the setup and every test; each test finds the AppScheduler
     * MBean in it by pattern rather than keeping it in a field.
     */
    private static MBeanServer mbs;

    /** The host as the server start sets it up: naming, the scheduler, application management, the beans. */
    @BeforeClass
    public static void host() throws Exception {
        // Set before the first InitialContext is built, because the factory property is read when
        // a context is created.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        mbs = ManagementFactory.getPlatformMBeanServer();
        String process = AdminServiceFactory.getAdminService().getProcessName();
        // Registered under the admin service's process name; the scheduler MBean below uses the
        // same name.
        AppManagementProxy.registerMBean(mbs, process);
        SchedulerImpl scheduler = new SchedulerImpl("AppScheduler");
        scheduler.registerMBean(mbs, process);
        Context ctx = new InitialContext();
        // Every JNDI name, including the three stateless homes, is bound before the startup bean
        // runs on the last line; if start() does not return true, the class setup fails and no
        // test in the class runs.
        ctx.rebind("AppScheduler", scheduler);
        ctx.rebind("ejb/com/ibm/wbiserver/scheduler/AppSchedulerHome", StatelessHome.create(TaskHandlerHome.class, AppSchedulerBean.class));
        ctx.rebind("ejb/com/ibm/wbiserver/scheduler/AppSchedulerNotificationSinkHome",
                StatelessHome.create(NotificationSinkHome.class, AppSchedulerNotificationSinkBean.class));
        ctx.rebind("ejb/com/ibm/websphere/scheduler/SchedulerUserCalendarHome", StatelessHome.create(UserCalendarHome.class, SchedulerUserCalendarBean.class));
        assertTrue(new SchedulerStartupBean().start());
    }

    /** Installs an application of an archive without modules; the install job starts it. */
    private static void install(String appName) throws Exception {
        // The archive holds only META-INF/application.xml, carrying the display name.
        File ear = File.createTempFile(appName, ".ear");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ear))) {
            zip.putNextEntry(new ZipEntry("META-INF/application.xml"));
            zip.write(("<application xmlns=\"http://java.sun.com/xml/ns/j2ee\" version=\"1.4\"><display-name>" + appName
                    + "</display-name></application>").getBytes("UTF-8"));
        }
        AppManagementProxy.getJMXProxyForServer().installApplication(ear.getPath(), appName, new Hashtable(), null);
        // Polls at most 100 times at 100 ms, about ten seconds; if the state never reaches Started
        // the loop just ends, and the caller's later assertions report it.
        for (int i = 0; i < 100 && !"Started".equals(AppManagementProxy.getJMXProxyForServer().getApplicationState(appName)); i++) {
            Thread.sleep(100);
        }
    }

    @Test
    public void entryStopsTheApplicationWhenItFires() throws Exception {
        // A copy-on-write list, because the handler may add records from scheduler threads while
        // told() iterates it.
        final List<String> logged = new CopyOnWriteArrayList<String>();
        AppSchedulerLogger.LOGGER.addHandler(new Handler() {
            public void publish(LogRecord record) { logged.add(record.getMessage()); }
            public void flush() { }
            public void close() { }
        });
        install("OrdersApp");
        // Takes the first MBean in the WebSphere domain whose type key is AppScheduler, whatever
        // its other keys; next() throws if none is registered.
        ObjectName appScheduler = (ObjectName) mbs.queryNames(new ObjectName("WebSphere:*,type=AppScheduler"), null).iterator().next();

        // Fires about two seconds from now, which leaves time for the read-back checks below to
        // see the entry still SCHEDULED and the application still Started.
        ScheduleEntry entry = new ScheduleEntry(new Date(System.currentTimeMillis() + 2000), "OrdersApp", "Application", "1.0",
                ScheduleEntry.SCHEDULER_ACTION_STOP_APPLICATION, ScheduleEntry.SCHEDULED);
        String id = (String) mbs.invoke(appScheduler, "createScheduleEntry", new Object[] {entry}, new String[] {ScheduleEntry.class.getName()});
        assertNotNull(id);

        // The trailing % works as a pattern on the component ID; the scheduler builds that ID by
        // joining application, type, version and action with '&', as the assertion on back shows.
        ArrayList read = (ArrayList) mbs.invoke(appScheduler, "readScheduleEntries", new Object[] {"OrdersApp%"}, new String[] {String.class.getName()});
        assertEquals(1, read.size());
        ScheduleEntry back = (ScheduleEntry) read.get(0);
        assertEquals(id, back.getScheduleEntryID());
        assertEquals("OrdersApp&Application&1.0&stopApplication", back.getComponentID());
        assertEquals(ScheduleEntry.SCHEDULED, back.getScheduleEntryStatus());
        assertEquals("Started", AppManagementProxy.getJMXProxyForServer().getApplicationState("OrdersApp"));

        // Waits up to about ten seconds beyond the two-second fire delay for the stop to take
        // effect.
        for (int i = 0; i < 100 && !"Stopped".equals(AppManagementProxy.getJMXProxyForServer().getApplicationState("OrdersApp")); i++) {
            Thread.sleep(100);
        }
        assertEquals("Stopped", AppManagementProxy.getJMXProxyForServer().getApplicationState("OrdersApp"));
        // the notification sink hears of the creation and of the firing
        for (int i = 0; i < 50 && told(logged, id) < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, told(logged, id));
    }

    private static int told(List<String> logged, String id) {
        int told = 0;
        for (String message : logged) {
            // Counts only records that carry the notice prefix and the ID followed by a comma, so
            // ID 1 does not count records for ID 12.
            told += message.startsWith("CWLWS0001I: ") && message.contains("TaskID: " + id + ",") ? 1 : 0;
        }
        return told;
    }

    @Test
    public void disabledEntryDoesNotFireUntilEnabled() throws Exception {
        install("BillingApp");
        // The application is stopped first, so that a fired start entry would show up as a state
        // change.
        AppManagementProxy.getJMXProxyForServer().stopApplication("BillingApp", new Hashtable(), null);
        ObjectName appScheduler = (ObjectName) mbs.queryNames(new ObjectName("WebSphere:*,type=AppScheduler"), null).iterator().next();
        ScheduleEntry entry = new ScheduleEntry(new Date(System.currentTimeMillis() + 1000), "BillingApp", "Application", "1.0",
                ScheduleEntry.SCHEDULER_ACTION_START_APPLICATION, ScheduleEntry.SCHEDULED);
        String id = (String) mbs.invoke(appScheduler, "createScheduleEntry", new Object[] {entry}, new String[] {ScheduleEntry.class.getName()});
        // Disabled right after creation, well before the one-second fire time.
        mbs.invoke(appScheduler, "disableScheduleEntry", new Object[] {id}, new String[] {String.class.getName()});
        // Sleeping 1.5 s carries the clock past the fire time, so Stopped here shows the disabled
        // entry did not run, and SUSPENDED shows how it is stored.
        Thread.sleep(1500);
        assertEquals("Stopped", AppManagementProxy.getJMXProxyForServer().getApplicationState("BillingApp"));
        ArrayList read = (ArrayList) mbs.invoke(appScheduler, "readScheduleEntries", new Object[] {"BillingApp%"}, new String[] {String.class.getName()});
        assertEquals(ScheduleEntry.SUSPENDED, ((ScheduleEntry) read.get(0)).getScheduleEntryStatus());

        // The fire time has already passed when the entry is enabled, yet the application is
        // expected to start within about five seconds, so an overdue enabled entry still runs.
        mbs.invoke(appScheduler, "enableScheduleEntry", new Object[] {id}, new String[] {String.class.getName()});
        for (int i = 0; i < 50 && !"Started".equals(AppManagementProxy.getJMXProxyForServer().getApplicationState("BillingApp")); i++) {
            Thread.sleep(100);
        }
        assertEquals("Started", AppManagementProxy.getJMXProxyForServer().getApplicationState("BillingApp"));
    }

    @Test
    public void aTaskFiredBeforeTheAppSchedulerMBeanIsUpRunsOnceItIs() throws Exception {
        install("ReportsApp");
        ObjectName appScheduler = (ObjectName) mbs.queryNames(new ObjectName("WebSphere:*,type=AppScheduler"), null).iterator().next();
        // The task name uses the same application&type&version&action form the scheduler gives
        // component IDs, here asking to stop ReportsApp.
        TaskStatus task = new TaskStatus() {
            public String getTaskId() { return "reports-1"; }
            public String getName() { return "ReportsApp&Application&1.0&stopApplication"; }
            public int getStatus() { return SCHEDULED; }
            public Date getNextFireTime() { return null; }
            public int getRepeatsLeft() { return 0; }
        };
        AppSchedulerBean handler = new AppSchedulerBean();
        // The first process call runs while no AppScheduler MBean is registered; the assertion
        // below shows the application is still Started after the startup bean runs again.
        mbs.unregisterMBean(appScheduler);
        handler.process(task);
        // Later tests query the AppScheduler MBean again, so they rely on it being present after
        // this start.
        assertTrue(new SchedulerStartupBean().start());
        assertEquals("Started", AppManagementProxy.getJMXProxyForServer().getApplicationState("ReportsApp"));

        // The same task, processed now that the MBean is up, stops the application.
        handler.process(task);
        for (int i = 0; i < 50 && !"Stopped".equals(AppManagementProxy.getJMXProxyForServer().getApplicationState("ReportsApp")); i++) {
            Thread.sleep(100);
        }
        assertEquals("Stopped", AppManagementProxy.getJMXProxyForServer().getApplicationState("ReportsApp"));
    }

    @Test
    public void monthlyRecurrenceKeepsTheInitialDayOfMonth() throws Exception {
        SimpleDateFormat f = ScheduleEntry.getDateFormat();
        Date jan31 = new GregorianCalendar(2024, Calendar.JANUARY, 31, 9, 0).getTime();
        // Calendar.MONTH is 2, so the delta reads start&2&-1&1. The steps go from the 31st of
        // January to February's last day, the 29th, and then on to the 31st of March, which shows
        // the day of the start is kept rather than the day of the previous result.
        String delta = f.format(jan31) + "&" + Calendar.MONTH + "&-1&1";
        SchedulerUserCalendarBean calendar = new SchedulerUserCalendarBean();
        Date feb = calendar.applyDelta(jan31, "SchedulerCalendar", delta);
        Date mar = calendar.applyDelta(feb, "SchedulerCalendar", delta);
        assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 29, 9, 0).getTime(), feb);
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 31, 9, 0).getTime(), mar);

        // With 31 in place of the field number, a step from the 31st of March lands on April's
        // last day, the 30th.
        String lastDay = f.format(jan31) + "&31&-1&1";
        assertEquals(new GregorianCalendar(2024, Calendar.APRIL, 30, 9, 0).getTime(), calendar.applyDelta(mar, "SchedulerCalendar", lastDay));
    }

    @Test
    public void malformedDeltaIsRejected() {
        try {
            // Same shape as a valid delta, but with x where the tests above put -1.
            new SchedulerUserCalendarBean().validate("SchedulerCalendar", "2024.01.31 09:00:00 UTC&2&x&1");
            // fail() throws AssertionError, which is an Error, so the Exception branch below does
            // not swallow it.
            fail();
        } catch (UserCalendarPeriodInvalid expected) {
        } catch (Exception e) {
            // Any exception other than UserCalendarPeriodInvalid fails the test with its text.
            fail(e.toString());
        }
    }
}
