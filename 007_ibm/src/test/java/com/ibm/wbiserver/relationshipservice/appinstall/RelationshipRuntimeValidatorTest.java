/*
 * Runs RelationshipRuntimeValidator over relationship definition folders registered through
 * ALFactory and inspects the diagnostics. One folder gives a passing case. Combining folders gives
 * a duplicate definition, an instance file with an unknown role and one naming an unknown
 * relationship. The test database is started once before all tests.
 */
package com.ibm.wbiserver.relationshipservice.appinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.relationshipservice.impl.RelationshipTestDatabase;
import com.ibm.wsspi.al.ALFactory;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;

import java.io.File;
import java.util.List;

import javax.tools.Diagnostic;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Install-time validation of the relationship definitions of an application folder.
 */
public class RelationshipRuntimeValidatorTest {

    @BeforeClass
    public static void start() throws Exception {
        RelationshipTestDatabase.start();
    }

    /**
     * The folder argument may hold several paths joined by File.pathSeparator. It is registered
     * with ALFactory only for this run and removed in finally, even if the validator throws. The
     * validator gets no resource; it reads the registered folders.
     */
    private static List<Diagnostic> validate(String folder) {
        WBICommonContext context = new WBICommonContext();
        ALFactory.create(folder);
        try {
            new RelationshipRuntimeValidator().execute(null, context);
        } finally {
            ALFactory.remove(folder);
        }
        return context.getDiagnostics();
    }

    @Test
    public void correctDefinitionPasses() throws Exception {
        // The application folder on its own gives no diagnostics at all.
        assertEquals(0, validate(RelationshipTestDatabase.applicationFolder().getAbsolutePath()).size());
    }

    @Test
    public void identityRelationshipWithTwoManagedRolesIsAnError() throws Exception {
        // The "invalid" folder sits beside the application folder.
        File invalid = new File(RelationshipTestDatabase.applicationFolder().getParentFile(), "invalid");
        List<Diagnostic> problems = validate(invalid.getAbsolutePath());
        boolean reported = false;
        for (Diagnostic d : problems) {
            // The flag becomes true as soon as any diagnostic is an error with that text.
            reported |= d.getKind() == Diagnostic.Kind.ERROR && d.getMessage(null).contains("more than one managed role");
        }
        assertTrue(problems.toString(), reported);
    }

    @Test
    public void bothDefinitionsOfARelationshipAreErrors() throws Exception {
        File relationships = RelationshipTestDatabase.applicationFolder().getParentFile();
        // The same relationship is defined in both folders, and each of the two definitions yields
        // its own "already defined" error.
        List<Diagnostic> problems = validate(RelationshipTestDatabase.applicationFolder().getAbsolutePath() + File.pathSeparator
            + new File(relationships, "invalid").getAbsolutePath());
        int reported = 0;
        for (Diagnostic d : problems) {
            if (d.getKind() == Diagnostic.Kind.ERROR && d.getMessage(null).contains("is already defined")) {
                reported++;
            }
        }
        assertEquals(problems.toString(), 2, reported);
    }

    @Test
    public void instanceFileNamingAnUnknownRoleIsAnError() throws Exception {
        File relationships = RelationshipTestDatabase.applicationFolder().getParentFile();
        String correct = RelationshipTestDatabase.applicationFolder().getAbsolutePath() + File.pathSeparator
            + new File(relationships, "static").getAbsolutePath();
        // The application and "static" folders pass together, so the later error comes only from
        // adding "badinstance".
        assertEquals(0, validate(correct).size());
        List<Diagnostic> problems = validate(correct + File.pathSeparator + new File(relationships, "badinstance").getAbsolutePath());
        boolean reported = false;
        for (Diagnostic d : problems) {
            reported |= d.getKind() == Diagnostic.Kind.ERROR && d.getMessage(null).contains("NoSuchCode");
        }
        assertTrue(problems.toString(), reported);
    }

    @Test
    public void instanceFileNamingAnUnknownRelationshipIsAnError() throws Exception {
        File relationships = RelationshipTestDatabase.applicationFolder().getParentFile();
        // The error for this folder must mention "Region".
        List<Diagnostic> problems = validate(RelationshipTestDatabase.applicationFolder().getAbsolutePath() + File.pathSeparator
            + new File(relationships, "unknownrelationship").getAbsolutePath());
        boolean reported = false;
        for (Diagnostic d : problems) {
            reported |= d.getKind() == Diagnostic.Kind.ERROR && d.getMessage(null).contains("Region");
        }
        assertTrue(problems.toString(), reported);
    }
}
