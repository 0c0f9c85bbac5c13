/*
 * Runs CodeRel instance data through the application start path and through
 * RelationshipInstanceData, which reads a source and writes everything to a target given to
 * transformTo. Sources and targets here are the database, .ri files, .csv files and a lambda.
 * staticLookup from S100 to W100 confirms the data reached the database, before and after the
 * round trip. The CSV test needs no database and parses the file straight into a data object.
 */
package com.ibm.wbiserver.relationshipservice.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.wbiserver.relationshipservice.impl.LoaderImpl;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipServiceImpl;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipTestDatabase;
import com.ibm.wbiserver.relationshipservice.management.DatabaseSource;
import com.ibm.wbiserver.relationshipservice.management.DatabaseTarget;
import com.ibm.wbiserver.relationshipservice.management.RelationshipAppSyncMBeanImpl;
import com.ibm.wbiserver.relationshipservice.util.ArtifactLoaderUtility;
import com.ibm.ws.bo.impl.BORuntime;
import com.ibm.ws.runtime.component.ApplicationMgrImpl;
import com.ibm.wsspi.al.ALFactory;

import commonj.sdo.DataObject;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Instance data of the static relationship CodeRel (test resource relationship/static): the
 * business-graph .ri file of an application fills the empty relationship when the application
 * starts, then the instances go from the database to a .ri file, from it to a .csv file and from
 * that back into the emptied database.
 */
public class RelationshipInstanceDataTest {

    private static final String TNS = "http://c1/test";
    private static final String REL = TNS + "/CodeRel";
    private static final String SAP = TNS + "/SapCode";
    private static final String WEB = TNS + "/WebCode";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void instanceDataGoesFromFilesToTheDatabaseAndBack() throws Exception {
        // createAllRuntimeSchemas makes sure the static relationship's tables exist before the
        // application is started.
        RelationshipTestDatabase.startComponents();
        LoaderImpl.createAllRuntimeSchemas();
        RelationshipServiceImpl service = new RelationshipServiceImpl();

        File app = new File(RelationshipTestDatabase.applicationFolder().getParentFile(), "static");
        ApplicationMgrImpl applications = new ApplicationMgrImpl();
        applications.addDeployedObjectListener(new ArtifactLoaderUtility());
        // The folder is registered as an artifact location only for the start and removed in the
        // finally block whether or not the start succeeds.
        ALFactory.create(app.getAbsolutePath());
        try {
            // The class loader reaches the static folder, with the test's loader as parent;
            // starting the application lets the ArtifactLoaderUtility listener added above load
            // its instance data.
            applications.startApplication("CodeApp", new URLClassLoader(new URL[] { app.toURI().toURL() }, getClass().getClassLoader()));
        } finally {
            ALFactory.remove(app.getAbsolutePath());
        }
        assertEquals("W100", service.staticLookup(REL, SAP, "S100", WEB));

        File ri = new File(folder.getRoot(), "CodeRel.ri");
        File csv = new File(folder.getRoot(), "CodeRel.csv");
        // Two steps: database to .ri file, then that .ri file to a .csv file; each
        // RelationshipInstanceData wraps the source it reads.
        new RelationshipInstanceData(new DatabaseSource(REL)).transformTo(new RelationshipInstanceData.RiFile(ri));
        new RelationshipInstanceData(new RelationshipInstanceData.RiFile(ri)).transformTo(new RelationshipInstanceData.CsvFile(csv));

        service.deleteAllParticipants(REL, SAP);
        service.deleteAllParticipants(REL, WEB);
        // An empty WebCustomer business object is enough to show no web participant is left.
        assertFalse(service.existsParticipant(REL, WEB, BORuntime.INSTANCE.create(TNS, "WebCustomer")));
        new RelationshipInstanceData(new RelationshipInstanceData.CsvFile(csv)).transformTo(new DatabaseTarget());
        assertEquals("W100", service.staticLookup(REL, SAP, "S100", WEB));
        applications.stopApplication("CodeApp");
        new RelationshipAppSyncMBeanImpl().unloadRelationships("CodeApp");
    }

    @Test
    public void aCsvFileWhoseLastRowHasNoLineEndKeepsThatRow() throws Exception {
        File csv = folder.newFile("Ending.csv");
        Files.write(csv.toPath(), ("$META_DATA\n$RELATIONSHIP,CodeRel," + TNS + "\n$ROLE,SapCode," + TNS + "\n$ROLE,WebCode," + TNS
            + "\n$INSTANCE_DATA\n$INSTANCE_DATA_ID,SapCode/CustId,WebCode/Login\n7,S700,W700").getBytes(StandardCharsets.UTF_8));
        final DataObject[] read = new DataObject[1];
        // The target is a lambda that receives the parsed data object. A local variable cannot be
        // assigned inside a lambda, so a one-element array holds it.
        new RelationshipInstanceData(new RelationshipInstanceData.CsvFile(csv)).transformTo(ri -> read[0] = ri);
        // First instance, second role (WebCode, following the order of the $ROLE rows), first key
        // value: W700 comes from the final row, which has no line end.
        assertEquals("W700", read[0].getString("instanceData[1]/roleInstance[2]/keyAttributeValue[1]/value"));
    }
}
