package backend.examples;

import com.ibm.bpmpriv.calendar.cache.CacheManager;
import com.ibm.bpmpriv.calendar.core.AvailabilityCalculator;
import com.ibm.bpmspi.governance.application.model.IModule;
import com.ibm.bpmspi.repository.RepositoryInstance;
import com.ibm.bpmspi.repository.RepositorySession;
import com.ibm.wbiserver.calendar.exceptions.BusinessCalendarException;
import com.ibm.wbiserver.calendar.impl.BusinessCalendarKeyImpl;
import com.ibm.wbiserver.calendar.lifecycle.CalendarShredder;
import com.ibm.wbiserver.security.auth.config.Role;
import com.ibm.wbiserver.security.auth.repository.DBManagerFactory;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.ws.lifecycle.shredder.ApplicationShredderContext;
import com.ibm.ws.lifecycle.shredder.ArtifactInfo;
import com.ibm.wsspi.al.ALFactory;
import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import javax.security.auth.Subject;

/**
 * The hosts of the business calendars, on a folder of .cal files (a module's calendars, the module named after the
 * folder).
 * <p>
 * With a start time and a duration, the process engine's part: the calendar cache, in its mode for running outside
 * the server, finds the calendars through the artifact loader, and each calendar gives the time the duration ends
 * at, counting only its available time. Arguments: the folder, the start (2024-01-05T15:00) and the duration (PT3H).
 * <p>
 * With a user, the governance repository's part: the module's calendars are shredded into the repository with their
 * default security policy, and the user, as the caller, is given the roles the policy grants. Arguments: the folder
 * and the user.
 */
public class CalendarExample {

    public static void main(String[] args) throws Exception {
        File folder = new File(args[0]).getAbsoluteFile();
        if (args.length == 2) {
            roles(folder, args[1]);
            return;
        }
        System.setProperty("com.ibm.wbiserver.calendar.lifecycle.tests.j2se", "true");
        Date start = Date.from(LocalDateTime.parse(args[1]).atZone(ZoneId.systemDefault()).toInstant());
        ALFactory.create(folder.getPath());
        try {
            for (BusinessCalendarKeyImpl key : CacheManager.getCalendarNames(null)) {
                String name = "{" + key.getCalendarNamespace() + "}" + key.getCalendarName();
                try {
                    Date end = AvailabilityCalculator.applyDelta(start, CacheManager.getCalendar(key), args[2]);
                    System.out.println(name + ": " + LocalDateTime.ofInstant(end.toInstant(), ZoneId.systemDefault()));
                } catch (BusinessCalendarException e) {
                    System.out.println(name + ": " + e.getMessage());
                }
            }
        } finally {
            ALFactory.remove(folder.getPath());
        }
    }

    private static void roles(File folder, String user) throws Exception {
        String module = folder.getName();
        RepositorySession session = RepositoryInstance.getInstance().createReadWriteSession(new InterfaceFamily("lifecycle"));
        IModule repositoryModule = (IModule) session.createThing(CUri.create("urn:modules#" + module), IModule.CLASS_CURI);
        repositoryModule.setModuleName(module + "App");
        repositoryModule.setModuleShortName(module);
        List<ArtifactInfo> artifacts = new ArrayList<ArtifactInfo>();
        for (File cal : folder.listFiles((dir, name) -> name.endsWith(".cal"))) {
            artifacts.add(new ArtifactInfo("CAL", module + ".jar/" + cal.getName(),
                    new String(Files.readAllBytes(cal.toPath()), StandardCharsets.UTF_8)));
        }
        try {
            new CalendarShredder().shred(artifacts, session, new ApplicationShredderContext(
                    new ApplicationShredderContext.Application(new ApplicationShredderContext.Module(repositoryModule))));
        } catch (BusinessCalendarException e) {
            System.out.println(e.getMessage() + (e.getCause() == null ? "" : ": " + e.getCause().getMessage()));
            return;
        }
        session.commitSession();

        Subject caller = new Subject();
        caller.getPublicCredentials().add(new WSCredential(user));
        WSSubject.setCallerSubject(caller);
        TreeSet<String> names = new TreeSet<String>();
        for (Role role : DBManagerFactory.getInstance().getRolesDBManager().getRolesForUser(module)) {
            names.add(role.getName());
        }
        System.out.println(user + " in " + module + ": " + names);
    }
}
