/*
 * Tests CalendarValidatorTask against calendar files. Each file is loaded into the resource set of
 * a new WBICommonContext, the task runs on that resource, and whatever it reports is read back as
 * the context's diagnostics. A correct calendar must give none. Faulty calendars must give ERROR
 * diagnostics whose texts equal bundle messages formatted with the values that are at fault.
 */
package com.ibm.wbiserver.calendar.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.calendar.utils.LogUtil;
import com.ibm.wbiserver.calendar.xcal.util.CalendarResourceFactoryImpl;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.tools.Diagnostic;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.Test;

public class CalendarValidatorTaskTest {

    /**
     * A new context for every call keeps diagnostics from other files out of the returned list.
     */
    private static List<Diagnostic> validate(String path) throws Exception {
        WBICommonContext context = new WBICommonContext();
        // new File(URI) accepts only file URIs, so the test resources must be plain files on disk,
        // not entries inside a jar.
        File file = new File(CalendarValidatorTaskTest.class.getResource(path).toURI());
        Resource res = new CalendarResourceFactoryImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
        context.getResourceSet().getResources().add(res);
        res.load(null);
        new CalendarValidatorTask().execute(res, context);
        return context.getDiagnostics();
    }

    @Test
    public void correctCalendarPasses() throws Exception {
        assertTrue(validate("/calendars/work.cal").isEmpty());
    }

    @Test
    public void eventEndingBeforeItStartsAndMissingIncludeAreReported() throws Exception {
        List<String> messages = new ArrayList<String>();
        // Each diagnostic must be an error; the message is taken with a null locale.
        for (Diagnostic d : validate("/validation/late.cal")) {
            assertEquals(Diagnostic.Kind.ERROR, d.getKind());
            messages.add(d.getMessage(null));
        }
        File late = new File(getClass().getResource("/validation/late.cal").toURI());
        // The two date-time values are passed in the order the message key expects them.
        assertTrue(messages.toString(), messages.contains(LogUtil.getFormattedMessage("enddate_before_startdate",
                new Object[] { "20240101T090000", "20240101T170000" })));
        // The first argument is a File built from the file URI text, so it matches the form in
        // which the task reports the file. The second is the missing include as
        // {namespace}localName.
        assertTrue(messages.toString(), messages.contains(LogUtil.getFormattedMessage("missing_ref",
                new Object[] { new File(URI.createFileURI(late.getAbsolutePath()).toString()),
                        "{http://example.com/calendars}Missing" })));
        // Exactly these two errors: no other error may be reported for this file.
        assertEquals(2, messages.size());
    }

    @Test
    public void unreadableTimeIsReportedNotThrown() throws Exception {
        // A time too short to read must come back as one error diagnostic; an exception out of
        // execute would fail the test instead.
        List<Diagnostic> diagnostics = validate("/validation/short-time.cal");
        assertEquals(1, diagnostics.size());
        assertEquals(Diagnostic.Kind.ERROR, diagnostics.get(0).getKind());
    }
}
