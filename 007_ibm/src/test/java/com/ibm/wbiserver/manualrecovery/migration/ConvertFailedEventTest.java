package com.ibm.wbiserver.manualrecovery.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.manualrecovery.RecoveryDataContainer;
import com.ibm.wbiserver.manualrecovery.RecoveryTestDatabase;
import com.ibm.wbiserver.manualrecovery.security.SecurityContextManager;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.ws.scripting.AdminTask;
import com.ibm.ws.security.service.LocalSecurityService;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Scanner;

import javax.management.AttributeList;
import javax.naming.InitialContext;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.Test;

/**
 * convertFailedEvent, run as an admin command, turns the legacy failed-event messages of the
 * common database (jdbc/WPSDB) into failed-event details and reports how many it converted.
 */
public class ConvertFailedEventTest {

    private static byte[] legacyMessage(String exceptionDetails) throws Exception {
        RecoveryDataContainer container = new RecoveryDataContainer();
        set(container, "sibMsg", RecoveryTestDatabase.failedMessage("sca/Billing/component/Invoice"));
        set(container, "paramters", new ArrayList<Object>());
        set(container, "isWrapperType", Boolean.FALSE);
        set(container, "exceptionDetails", exceptionDetails);
        return FailedEventMessageUtil.serializeObjectCompress(container);
    }

    private static void set(Object target, String field, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    @Test
    public void convertsTheLegacyFailedEvents() throws Exception {
        RecoveryTestDatabase.setUp();
        SecurityContextManager.getInstance().setSecurityService(new LocalSecurityService("localRealm"));
        EmbeddedDataSource ds = new EmbeddedDataSource();
        ds.setDatabaseName("memory:legacyFailedEvents");
        ds.setCreateDatabase("create");
        try (Connection c = ds.getConnection(); Statement s = c.createStatement();
                InputStream in = getClass().getResourceAsStream("/com/ibm/wbiservers/manualrecovery/db/FailedEvents.ddl")) {
            for (String statement : new Scanner(in, "UTF-8").useDelimiter("\\A").next().replaceAll("--[^\n]*\n", "").split(";")) {
                if (statement.trim().length() > 0) {
                    s.execute(statement);
                }
            }
            for (String id : new String[] { "legacy-1", "legacy-2" }) {
                try (PreparedStatement fe = c.prepareStatement("insert into FailedEvents (MsgId, Destination_Module_Name, Status) values (?, ?, 0)");
                        PreparedStatement msg = c.prepareStatement("insert into FailedEventMessage (MsgId, JServiceMessage) values (?, ?)")) {
                    fe.setString(1, id);
                    fe.setString(2, "Billing");
                    fe.execute();
                    msg.setString(1, id);
                    msg.setBytes(2, legacyMessage("timeout on " + id));
                    msg.execute();
                }
            }
        }
        new InitialContext().rebind("jdbc/WPSDB", ds);
        AttributeList module = new AttributeList();
        ConfigServiceHelper.setAttributeValue(module, "moduleName", "Billing");
        ConfigServiceHelper.setAttributeValue(module, "applicationName", "BillingApp");
        ConfigServiceFactory.getConfigService().createConfigData(new Session(), null, null, "SCAModule", module);

        String result = AdminTask.run(new String[] { "convertFailedEvent" });
        assertEquals("convertFailedEvent: There were 2 old failedEvents. Totally 2 old failedevents were converted.", result);
        try (Connection c = ds.getConnection(); Statement s = c.createStatement();
                ResultSet rs = s.executeQuery("select MsgId, ApplicationName from FailedEventDetail order by MsgId")) {
            assertTrue(rs.next());
            assertEquals("legacy-1", rs.getString(1));
            assertEquals("BillingApp", rs.getString(2));
            assertTrue(rs.next());
            assertEquals("legacy-2", rs.getString(1));
        }
        assertTrue(AdminTask.run(new String[] { "convertFailedEvent", "-number", "0" }).contains("The input number is invalid."));
    }
}
