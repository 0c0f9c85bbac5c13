/*
 * Runs relationship validation over the role, relationship and relationship-instance artifacts
 * that the artifact loader returns for the "role", "rel" and "ri" queries, and hands each EMF
 * problem found to the task context's diagnostic listener as a javax.tools diagnostic. execute
 * first checks that the relationship service is enabled. It then takes the resource set and
 * listener from the context, queries the three URL collections, registers the ri factory on the
 * resource set and lets FederatedContextValidator check them all. reportProblems, reportProblem
 * and wrapToStandard form the output path and use the listener that execute stored.
 */
package com.ibm.wbiserver.relationshipservice.appinstall;

import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.validation.RelationshipLoggingUtils;
import com.ibm.wbiserver.relationship.validation.RelationshipValidationDiagnostic;
import com.ibm.wbiserver.relationship.validation.RelinstanceLoader;
import com.ibm.wbiserver.relationship.validation.ValidationConstants;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceUtil;
import com.ibm.wsspi.al.ArtifactLoader;
import com.ibm.wsspi.bpm.cmdfrmwrk.context.WBICommonContext;
import com.ibm.wsspi.bpm.cmdfrmwrk.task.WBICommonTask;

import java.net.URL;
import java.util.Collection;
import java.util.List;

import javax.tools.DiagnosticListener;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

@SuppressWarnings("deprecation")
public class RelationshipRuntimeValidator implements
        WBICommonTask,
        ValidationConstants.FileExtention {
    private WBICommonContext _context = null;
    public static final String LOG_CLASS_NAME = RelationshipRuntimeValidator.class.getName();

    private static RelationshipPackage pkg = RelationshipPackage.eINSTANCE;

    /**
     * Set in execute before any reporting happens; reportProblem calls it without a null check, so
     * the reporting methods are only reached through execute.
     */
    private DiagnosticListener _diagnosticListener = null;

    public void execute(Resource r, WBICommonContext context) {
        RelationshipLoggingUtils.logInfo("Entry RelationshipRuntimeValidator");

        // When the service is off, the method returns before the context and listener fields are
        // assigned.
        if(!RelationshipServiceUtil.isRelationshipServiceEnabled()) {
            RelationshipLoggingUtils.logInfo("Relationship service disabled. Exit relationship runtime validator.");
            return;
        }

        _context = context;

        ResourceSet rs = _context.getResourceSet();
        _diagnosticListener = _context
                .getDiagnosticListener(RelationshipRuntimeValidator.class);

        // get all federated artefacts
        Collection<URL> roleURLColl = ArtifactLoader.INSTANCE.queryURLs("role", "*", null);
        Collection<URL> relURLColl = ArtifactLoader.INSTANCE.queryURLs("rel", "*", null);
        Collection<URL> riURLColl = ArtifactLoader.INSTANCE.queryURLs("ri", "*", null);
        // register the callback URI factory for ri url
        RelinstanceLoader.registerRIFactory(rs);

        FederatedContextValidator validator = new FederatedContextValidator(rs, _context);
        validator.validateAll(context, relURLColl, roleURLColl, riURLColl);

        reportProblems(validator.getAllDiagnostics());

        RelationshipLoggingUtils.logInfo("Exit RelationshipRuntimeValidator");
    }

    @SuppressWarnings("unchecked")
    private void reportProblems(List problems) {

        if (problems == null)
            return;

        int size = problems.size();
        for (int i = 0; i < size; i++) {
            // The list is raw, so each element is cast to the EMF Diagnostic type; an element of
            // any other type would raise ClassCastException.
            Diagnostic oneProblem = (Diagnostic) problems.get(i);
            reportProblem(oneProblem);
        }
    }

    private void reportProblem(Diagnostic problem) {
        javax.tools.Diagnostic newDiagnostic = wrapToStandard(problem);
        // wrapToStandard yields null for any severity other than ERROR or WARNING, so INFO and OK
        // diagnostics are dropped here.
        if (newDiagnostic != null)
            _diagnosticListener.report(newDiagnostic);
    }

    private javax.tools.Diagnostic wrapToStandard(Diagnostic problem) {
        IFile irfile = ((RelationshipValidationDiagnostic) problem)
                .getResource();
        EMFDiagnostic nd = null;
        // Stays -1 unless the problem is a RelationshipValidationDiagnostic that carries its own
        // line number.
        int lineNumber = -1;
        if(problem instanceof RelationshipValidationDiagnostic) {
            lineNumber = ((RelationshipValidationDiagnostic) problem).getLineNumber();
        }

        String msg = problem.getMessage();
        // Only ERROR and WARNING map to a javax.tools Kind; for both, the IFile is turned into the
        // reported resource through AppInstallUtil.getResource.
        if (problem.getSeverity() == Diagnostic.ERROR) {
            nd = new EMFDiagnostic(AppInstallUtil.getResource(irfile),
                    javax.tools.Diagnostic.Kind.ERROR, msg, lineNumber);
        } else if (problem.getSeverity() == Diagnostic.WARNING) {
            nd = new EMFDiagnostic(AppInstallUtil.getResource(irfile),
                    javax.tools.Diagnostic.Kind.WARNING, msg, lineNumber);
        }
        return nd;
    }

}
