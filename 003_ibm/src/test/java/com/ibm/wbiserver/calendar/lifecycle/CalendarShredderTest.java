/*
 * Tests CalendarShredder, which stores the business-calendar artifacts of a module in the
 * repository together with a default security policy and default roles. Before each test a new
 * read-write session is opened and a module thing is created in it and wrapped in a shredder
 * context. Each test shreds work.cal, either as it is or with its text edited, and reads the
 * result back through RepositoryFacade and the policy and role managers. The facade and the
 * managers are made on that same session, so they see what the shredder wrote in it, and the
 * managers leave the commit to the session.
 */
package com.ibm.wbiserver.calendar.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.bpmspi.governance.application.model.IModule;
import com.ibm.bpmspi.repository.RepositoryInstance;
import com.ibm.bpmspi.repository.RepositorySession;
import com.ibm.wbiserver.calendar.exceptions.BusinessCalendarException;
import com.ibm.wbiserver.calendar.impl.BusinessCalendarKeyImpl;
import com.ibm.wbiserver.calendar.lifecycle.models.ICalendarSchema;
import com.ibm.wbiserver.calendar.lifecycle.models.ITimetable;
import com.ibm.wbiserver.calendar.utils.LogUtil;
import com.ibm.wbiserver.security.auth.config.Permission;
import com.ibm.wbiserver.security.auth.config.Role;
import com.ibm.wbiserver.security.auth.repository.DBManagerFactory;
import com.ibm.ws.lifecycle.shredder.ApplicationShredderContext;
import com.ibm.ws.lifecycle.shredder.ArtifactInfo;
import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;

public class CalendarShredderTest {
    /**
     * Target namespace of the test calendar; together with the module's short name and the
     * calendar name it forms the BusinessCalendarKeyImpl used for lookups.
     */
    private static final String NS = "http://example.com/calendars";

    private RepositorySession session;
    private ApplicationShredderContext context;
    private IModule module;

    /**
     * Runs before each test, so every test gets its own session and module. The short name
     * OrderModule, not the module name OrderModuleApp, is what the keys and role contexts below
     * use.
     */
    @Before
    public void module() {
        // The session is opened on a test interface family; nothing in this class commits it.
        session = new RepositoryInstance().createReadWriteSession(new InterfaceFamily("test"));
        module = (IModule) session.createThing(CUri.create("urn:test:modules#OrderModule"), IModule.CLASS_CURI);
        module.setModuleName("OrderModuleApp");
        module.setModuleShortName("OrderModule");
        module.setVersionValue("1.0");
        // The context holds one application with this one module, so shredded calendars are
        // attached to it.
        context = new ApplicationShredderContext(new ApplicationShredderContext.Application(
                new ApplicationShredderContext.Module(module)));
    }

    /**
     * Reads the whole classpath resource: the \A delimiter matches only at the start of input, so
     * next() returns all of it. The file name puts the path under a jar name, for example
     * "/calendars/work.cal" becomes "apps/OrderModule.jar/calendars/work.cal".
     */
    private static ArtifactInfo artifact(String path) {
        InputStream in = CalendarShredderTest.class.getResourceAsStream(path);
        String xml = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        return new ArtifactInfo("CAL", "apps/OrderModule.jar" + path, xml);
    }

    @Test
    public void shreddedCalendarIsFoundWithItsDefaultPolicy() throws Exception {
        new CalendarShredder().shred(Collections.singletonList(artifact("/calendars/work.cal")), session, context);

        // Scope is the module's short name, and the version checked below comes from the module's
        // version value.
        BusinessCalendarKeyImpl key = new BusinessCalendarKeyImpl("OrderModule", NS, "Work");
        ICalendarSchema schema = new RepositoryFacade(session).modelFacade().retrieveCalendarSchema(key);
        assertNotNull(schema);
        assertEquals("Work", schema.getName());
        assertEquals("OrderModule", schema.getScope());
        assertEquals("1.0", schema.getVersion());
        // Shows that the schema was linked to the module taken from the context.
        assertTrue(module.getModuleArtifacts().contains(schema));
        // work.cal yields two events in its first timetable.
        ITimetable timetable = (ITimetable) schema.getTimetables().iterator().next();
        assertEquals(2, timetable.getEvent().size());

        List<String> subjects = new ArrayList<String>();
        // Each rule is rendered as subject plus action list, so the owner role's rule reads as the
        // namespace, "#WorkOwner", and [read, write, grant].
        for (Permission p : DBManagerFactory.getInstance().getPolicyDBManager(session).getRules("OrderModule", NS, "Work")) {
            subjects.add(p.getSubject() + p.getActionList());
        }
        // The list is passed as the failure message, so a failing run shows every subject found.
        assertTrue(subjects.toString(), subjects.contains(NS + "#WorkOwner[read, write, grant]"));
        assertTrue(DBManagerFactory.getInstance().getPolicyDBManager(session).getXacmlString("OrderModule", NS, "Work")
                .contains("WorkOwner"));
        // The default roles are named after the calendar with Owner, Reader and Writer appended;
        // sorting makes the check independent of the order getRoles returns them in.
        List<String> roles = new ArrayList<String>();
        for (Role role : DBManagerFactory.getInstance().getRolesDBManager(session).getRoles("OrderModule")) {
            roles.add(role.getName());
        }
        Collections.sort(roles);
        assertEquals("[WorkOwner, WorkReader, WorkWriter]", roles.toString());

        // shredding the same calendar again leaves the stored one as it is
        new CalendarShredder().shred(Collections.singletonList(artifact("/calendars/work.cal")), session, context);
        // A second shred of the same artifact must not add another schema to the module's
        // artifacts.
        assertEquals(1, module.getModuleArtifacts().size());
    }

    @Test
    public void schemaIsDeletedByItsKey() throws Exception {
        new CalendarShredder().shred(Collections.singletonList(artifact("/calendars/work.cal")), session, context);
        BusinessCalendarKeyImpl key = new BusinessCalendarKeyImpl("OrderModule", NS, "Work");
        // Deleting and retrieving go through one facade on the same session, so the deletion is
        // visible to the lookup.
        RepositoryFacade.ModelFacade facade = new RepositoryFacade(session).modelFacade();

        facade.deleteCalendarSchema(key);
        assertNull(facade.retrieveCalendarSchema(key));
    }

    @Test
    public void calendarWithoutVcalendarIsStored() throws Exception {
        ArtifactInfo info = artifact("/calendars/work.cal");
        // (?s) lets the dot match line breaks, and the greedy .* removes everything from the first
        // vcalendar start tag to the last end tag. The stored schema then has no timetables, but
        // it is still stored.
        String xml = info.getXMLString().replaceAll("(?s)<vcalendar.*</vcalendar>", "");
        new CalendarShredder().shred(Collections.singletonList(new ArtifactInfo("CAL", info.getFileName(), xml)),
                session, context);

        ICalendarSchema schema = new RepositoryFacade(session).modelFacade()
                .retrieveCalendarSchema(new BusinessCalendarKeyImpl("OrderModule", NS, "Work"));
        assertNotNull(schema);
        assertTrue(schema.getTimetables().isEmpty());
    }

    /**
     * Turning all available time into off time makes the shredder refuse the calendar. The outer
     * message names the artifact's file, and the cause names the calendar.
     */
    @Test
    public void calendarWithoutAvailableTimeIsRefused() throws Exception {
        ArtifactInfo info = artifact("/calendars/work.cal");
        // String.replace changes every literal occurrence, so no OnTime event remains.
        String xml = info.getXMLString().replace("x-type=\"OnTime\"", "x-type=\"OffTime\"");
        try {
            new CalendarShredder().shred(Collections.singletonList(new ArtifactInfo("CAL", info.getFileName(), xml)),
                    session, context);
            fail("shredded");
        } catch (BusinessCalendarException e) {
            assertEquals(LogUtil.getFormattedMessage("BizCal.ShredFail", new Object[] { info.getFileName() }), e.getMessage());
            assertEquals(LogUtil.getFormattedMessage("BizCal.NoAvailableTime", new Object[] { "Work" }),
                    e.getCause().getMessage());
        }
    }
}
