/*
 * Drives a whole repository migration. It resets the singleton managers and the
 * EnvironmentManager, whose init reads the export and supplies the directory and artifact
 * managers. It then runs the analyser and feeds each artifact list in turn to its Migrator
 * singleton through the private migrate, which logs progress and, on failure, logs and continues
 * or throws, as Parameters decides. Collaborations and templates get a second generate pass over
 * the target directories their managers collected. State is shared through static singletons
 * (managers, JythonBuffer, Parameters, Logger), which is why each run begins by clearing them.
 */
package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.bo.BOMigrator;
import com.ibm.wbiserver.migration.ics.cfg.CFGMigrator;
import com.ibm.wbiserver.migration.ics.cwc.CWCManager;
import com.ibm.wbiserver.migration.ics.cwc.CWCMigrator;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.CWTMigrator;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.db.DBMigrator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.map.MapManager;
import com.ibm.wbiserver.migration.ics.map.MapMigrator;
import com.ibm.wbiserver.migration.ics.pa.utils.ReposAnalyser;
import com.ibm.wbiserver.migration.ics.rel.RelManager;
import com.ibm.wbiserver.migration.ics.rel.RelMigrator;
import com.ibm.wbiserver.migration.ics.sch.ScheduleMigrator;
import com.ibm.wbiserver.migration.ics.selective.EnvironmentManager;
import com.ibm.wbiserver.migration.ics.templates.BOWsdlJET;
import com.ibm.wbiserver.migration.ics.templates.DBConnectionLeadJythonJET;
import com.ibm.wbiserver.migration.ics.templates.FaultWsdlJET;
import com.ibm.wbiserver.migration.ics.templates.ModuleJET;
import com.ibm.wbiserver.migration.ics.templates.RelationshipLeadJythonJET;
import com.ibm.wbiserver.migration.ics.templates.SchedulerLeadJythonJET;
import com.ibm.wbiserver.migration.ics.utils.ArtifactManager;
import com.ibm.wbiserver.migration.ics.utils.DirectoryManager;
import com.ibm.wbiserver.migration.ics.utils.JythonBuffer;
import com.ibm.wbiserver.migration.ics.utils.StringWriter;
import com.ibm.wbiserver.migration.ics.utils.templates.CommonLeadJythonJET;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;

/**
 * Migrates the repository export named by Parameters: the artifacts that several modules share
 * (business objects and graphs, maps, template variables and interfaces, relationships) go to
 * the library directory, each collaboration and each connector becomes a module directory, and
 * database connections, relationships and schedules become the admin script
 * InstallAdministrativeObjects.py in the library.
 */
public class ReposMigrator {
    /** The admin script the database, relationship and schedule migration writes. */
    public static final String JYTHON_SCRIPT = "InstallAdministrativeObjects.py";

    /**
     * Passed as the message argument when the repository dependency list is empty.
     */
    private static final String SUMMARY = "RepositorySummary";
    /**
     * File name of the module descriptor written into each collaboration's target directory.
     */
    private static final String MODULE_FILE = "sca.module";
    /**
     * Fault schema written to the library directory whenever the business object list is not
     * empty.
     */
    private static final String FAULT_XSD = "WICSFault.xsd";

    /**
     * Null until migrate() runs; because it is assigned in a finally block, it can be set even
     * when migrate() threw.
     */
    private DirectoryManager dirMgr = null;

    /**
     * Returns null before the first migrate(); after a failed run it still gives the directories
     * to clean up, when init got that far.
     */
    public DirectoryManager getDirMgr() {
        return dirMgr;
    }

    /**
     * Runs the whole migration. The order matters: business objects first (maps, connectors and
     * templates look their verbs and attributes up), then maps and templates, then collaborations
     * and connectors, whose targets the collaboration generation reads, and last the admin script.
     */
    public void migrate() throws MigrationException {
        clearManagers();
        EnvironmentManager env = EnvironmentManager.INSTANCE;
        // The environment singleton is cleared before init, so nothing read in an earlier run is
        // kept.
        env.clear();
        try {
            env.init();
        } finally {
            // set even when reading the repository fails, so that the caller can remove the
            // temporary directory
            dirMgr = env.getDirectoryManager();
        }
        ArtifactManager artMgr = env.getArtifactManager();

        // Throws when all eight artifact lists are empty, so an export with nothing in it stops
        // before the dependency check.
        logFound(artMgr);
        // Even with artifacts present, an empty repository dependency list aborts the run.
        if (artMgr.getReposDependency().isEmpty()) {
            throw new MigrationException("dependencyManager.artifact.notFound", SUMMARY);
        }
        if (Logger.INSTANCE.isLoggable(Level.INFO)) {
            Logger.INSTANCE.logp(Level.INFO, getClass().getName(), "migrate", "reposMigrator.jarFile.read_success");
        }

        ReposAnalyser.INSTANCE.runAnalyser(artMgr.getReposDependency(), artMgr.getTemplates(),
                artMgr.getCollabs(), artMgr.getMaps());

        URI libDir = dirMgr.getLibraryDirURI();
        URI modulesDir = dirMgr.getModulesDirURI();

        // The raw lists hold URIs, hence the casts; the same index/size pair feeds the "i of n"
        // progress messages.
        ArrayList bos = artMgr.getBusinessObjects();
        for (int i = 0; i < bos.size(); i++) {
            URI uri = (URI) bos.get(i);
            // Only a business object migrated without failure gets its graph WSDL; for
            // Customer.xsd, baseName gives "Customer" and the file is libDir/CustomerBG.wsdl.
            if (migrate(BOMigrator.INSTANCE, uri, libDir, "reposMigrator.migrating.bo", i, bos.size())) {
                new BOWsdlJET().writeToFile(baseName(uri), libDir.appendSegment(baseName(uri) + "BG").appendFileExtension("wsdl"));
            }
        }
        // Runs once after the whole loop, whether or not some business objects failed, with the
        // event sequencing parameter passed through.
        BOMigrator.resolveKeys(Parameters.INSTANCE.isEventSequencing());
        // Depends on the list having entries, not on any of them migrating successfully.
        if (!bos.isEmpty()) {
            new FaultWsdlJET().writeToFile(null, libDir.appendSegment(FAULT_XSD));
        }

        ArrayList maps = artMgr.getMaps();
        for (int i = 0; i < maps.size(); i++) {
            // The result is ignored, because no follow-up step depends on a single map.
            migrate(MapMigrator.INSTANCE, (URI) maps.get(i), libDir, "reposMigrator.migrating.map", i, maps.size());
        }

        ArrayList templates = artMgr.getTemplates();
        for (int i = 0; i < templates.size(); i++) {
            migrate(CWTMigrator.INSTANCE, (URI) templates.get(i), libDir, "reposMigrator.migrating.tmpl", i, templates.size());
        }

        ArrayList collabs = artMgr.getCollabs();
        for (int i = 0; i < collabs.size(); i++) {
            URI uri = (URI) collabs.get(i);
            // Each collaboration gets modulesDir/<base name>, e.g. Order.cwc becomes
            // modulesDir/Order.
            URI moduleDir = modulesDir.appendSegment(baseName(uri));
            migrate(CWCMigrator.INSTANCE, uri, moduleDir, "reposMigrator.migrating.collab", i, collabs.size());
        }

        ArrayList connectors = artMgr.getConnectors();
        for (int i = 0; i < connectors.size(); i++) {
            URI uri = (URI) connectors.get(i);
            // Connectors use the same naming, so a connector and a collaboration with the same
            // base name share one module directory.
            migrate(CFGMigrator.INSTANCE, uri, modulesDir.appendSegment(baseName(uri)), "reposMigrator.migrating.conn", i, connectors.size());
        }

        // the collaborations are generated once the connectors have registered their targets
        for (Iterator it = new HashMap(CWCManager.INSTANCE.getTargetDirectoryMap()).entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            generate(CWCMigrator.INSTANCE, e.getKey(), (URI) e.getValue());
            // The module name is the directory's last segment, e.g. modulesDir/Order/sca.module
            // for Order; the file is written even when generate failed but the run did not halt.
            new ModuleJET().writeToFile(((URI) e.getValue()).lastSegment(), ((URI) e.getValue()).appendSegment(MODULE_FILE));
        }
        // Template targets get a generate pass but no module file.
        for (Iterator it = new HashMap(CWTManager.INSTANCE.getTargetDirectoryMap()).entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            generate(CWTMigrator.INSTANCE, e.getKey(), (URI) e.getValue());
        }

        // Whether each of these three lists is empty decides which script headers writeJython
        // adds.
        ArrayList dbconns = artMgr.getDbconns();
        for (int i = 0; i < dbconns.size(); i++) {
            migrate(DBMigrator.INSTANCE, (URI) dbconns.get(i), libDir, "reposMigrator.migrating.dbconn", i, dbconns.size());
        }
        ArrayList rels = artMgr.getRelationships();
        for (int i = 0; i < rels.size(); i++) {
            migrate(RelMigrator.INSTANCE, (URI) rels.get(i), libDir, "reposMigrator.migrating.rel", i, rels.size());
        }
        ArrayList schedules = artMgr.getSchedules();
        for (int i = 0; i < schedules.size(); i++) {
            migrate(ScheduleMigrator.INSTANCE, (URI) schedules.get(i), libDir, "reposMigrator.migrating.sch", i, schedules.size());
        }
        // The database header is included when there are database connections or relationships,
        // e.g. relationships alone give the common, database and relationship leads; the flags
        // follow whether the lists have entries, not whether their items succeeded.
        writeJython(libDir, !dbconns.isEmpty() || !rels.isEmpty(), !rels.isEmpty(), !schedules.isEmpty());

        // Splitting runs only with the split-lib parameter and after everything is written to the
        // single library; it needs the order init, split, then create directories.
        if (Parameters.INSTANCE.isSplitLib()) {
            env.initLibSplitter();
            env.getSplitter().splitLibs();
            env.createSplittedLibDirs();
        }
        if (Logger.INSTANCE.isLoggable(Level.INFO)) {
            Logger.INSTANCE.logp(Level.INFO, getClass().getName(), "migrate", "reposMigrator.comleting_modules");
        }
    }

    /** Empties what the managers kept from an earlier run in this JVM. */
    private void clearManagers() {
        BOManager.INSTANCE.clear();
        MapManager.INSTANCE.clear();
        CWTManager.INSTANCE.clear();
        CWCManager.INSTANCE.clear();
        RelManager.INSTANCE.clear();
        // Migrator.clear() and BOVerbMap are static, so they are shared by every Migrator and must
        // be reset here as well.
        Migrator.clear();
        Migrator.BOVerbMap.clear();
        Template.clearUniqueNames();
        JythonBuffer.INSTANCE.clear();
    }

    private void logFound(ArtifactManager artMgr) throws MigrationException {
        // Each of the eight lists is logged separately and added to the total; only the sum
        // decides whether to abort.
        int total = 0;
        total += logFound(artMgr.getBusinessObjects(), "reposMigrator.found.bo");
        total += logFound(artMgr.getConnectors(), "reposMigrator.found.conn");
        total += logFound(artMgr.getMaps(), "reposMigrator.found.map");
        total += logFound(artMgr.getTemplates(), "reposMigrator.found.tmpl");
        total += logFound(artMgr.getCollabs(), "reposMigrator.found.collab");
        total += logFound(artMgr.getRelationships(), "reposMigrator.found.rel");
        total += logFound(artMgr.getDbconns(), "reposMigrator.found.dbconn");
        total += logFound(artMgr.getSchedules(), "reposMigrator.found.sch");
        if (total == 0) {
            throw new MigrationException("reposMigrator.jarFile.no_artifacts_found");
        }
    }

    private int logFound(ArrayList artifacts, String key) {
        if (!artifacts.isEmpty() && Logger.INSTANCE.isLoggable(Level.INFO)) {
            // Only non-empty lists are logged, with their size as the message argument.
            Logger.INSTANCE.logp(Level.INFO, getClass().getName(), "migrate", key, Integer.valueOf(artifacts.size()));
        }
        // The size is returned even when INFO is off, so the total stays right at any log level.
        return artifacts.size();
    }

    /**
     * Migrates one artifact. A failure is logged and the migration goes on with the next artifact,
     * unless the parameters say to halt on the first failure. Returns whether it was migrated.
     */
    private boolean migrate(Migrator migrator, URI source, URI targetDir, String key, int index, int count)
            throws MigrationException {
        String name = baseName(source);
        if (Logger.INSTANCE.isLoggable(Level.INFO)) {
            // Progress is 1-based: index 0 of 5 logs as "1 of 5".
            Logger.INSTANCE.logp(Level.INFO, getClass().getName(), "migrate", key,
                    new Object[] { Integer.valueOf(index + 1), Integer.valueOf(count), name });
        }
        try {
            migrator.migrate(source, targetDir);
            if (Logger.INSTANCE.isLoggable(Level.INFO)) {
                Logger.INSTANCE.logp(Level.INFO, getClass().getName(), "migrate", "reposMigrator.migrate_success", name);
            }
            return true;
        } catch (Exception e) {
            failed(name, e);
            return false;
        }
    }

    /**
     * Same failure handling as migrate, but with no source URI the target directory's last segment
     * names the failure.
     */
    private void generate(Migrator migrator, Object result, URI targetDir) throws MigrationException {
        try {
            migrator.generate(result, targetDir);
        } catch (Exception e) {
            failed(targetDir.lastSegment(), e);
        }
    }

    /**
     * Logs the failed name, the exception's message and the exception itself at SEVERE; only with
     * halt-on-first-failure does it throw, wrapping the cause.
     */
    private void failed(String name, Exception e) throws MigrationException {
        Logger.INSTANCE.logp(Level.SEVERE, getClass().getName(), "migrate", "reposMigrator.migrate_failed", name);
        Logger.INSTANCE.logp(Level.SEVERE, getClass().getName(), "migrate", "reposMigrator.unexpected_exception",
                e.getLocalizedMessage());
        Logger.INSTANCE.logException(e);
        if (Parameters.INSTANCE.isHaltOnFirstFailure()) {
            throw new ArtifactException(e);
        }
    }

    /** Writes the admin script: the common functions, the header of each kind present, then the generated calls. */
    private void writeJython(URI libDir, boolean db, boolean rel, boolean sch) throws MigrationException {
        // With nothing buffered, no script is written even if the flags are true.
        if (JythonBuffer.INSTANCE.isEmpty()) {
            return;
        }
        // The common lead is built with Constants.NEWLINE as its line separator; the other leads
        // use their default constructors.
        StringBuffer script = new StringBuffer(CommonLeadJythonJET.create(Constants.NEWLINE).generate(null));
        if (db) {
            script.append(new DBConnectionLeadJythonJET().generate(null));
        }
        if (rel) {
            script.append(new RelationshipLeadJythonJET().generate(null));
        }
        if (sch) {
            script.append(new SchedulerLeadJythonJET().generate(null));
        }
        script.append(JythonBuffer.INSTANCE.toString());
        StringWriter.save(script.toString(), libDir.appendSegment(JYTHON_SCRIPT));
    }

    /** The artifact's name: its file name up to the first period. */
    private static String baseName(URI uri) {
        // Example: "Customer.xsd" gives "Customer", "a.b.c" gives "a", and a name without a period
        // is returned whole.
        String name = uri.lastSegment();
        int dot = name.indexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
