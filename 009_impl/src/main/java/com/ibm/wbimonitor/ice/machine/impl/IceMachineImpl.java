package com.ibm.wbimonitor.ice.machine.impl;

import com.ibm.wbimonitor.ice.AugmentedString;
import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.IceCube;
import com.ibm.wbimonitor.ice.XPathFunctionLibrary;
import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.machine.DeploymentException;
import com.ibm.wbimonitor.ice.machine.ICubeMgr;
import com.ibm.wbimonitor.ice.machine.IExpressionMgr;
import com.ibm.wbimonitor.ice.machine.IIceMachine;
import com.ibm.wbimonitor.ice.machine.IProgramMgr;
import com.ibm.wbimonitor.ice.machine.IQueueMgr;
import com.ibm.wbimonitor.ice.machine.Messages;
import com.ibm.wbimonitor.ice.machine.cubeMgr.CubeMgrFactory;
import com.ibm.wbimonitor.ice.machine.expressionMgr.ExpressionMgrFactory;
import com.ibm.wbimonitor.ice.machine.programMgr.ProgramMgrFactory;
import com.ibm.wbimonitor.ice.machine.queueMgr.QueueMgrFactory;
import com.ibm.wbimonitor.ice.machine.util.Utilities;
import com.ibm.wbimonitor.ice.program.Assign;
import com.ibm.wbimonitor.ice.program.Branch;
import com.ibm.wbimonitor.ice.program.Emit;
import com.ibm.wbimonitor.ice.program.EventDeliveryOptionMultipleMatches;
import com.ibm.wbimonitor.ice.program.EventDeliveryOptionNoMatches;
import com.ibm.wbimonitor.ice.program.EventDeliveryOptionOneMatch;
import com.ibm.wbimonitor.ice.program.Execution;
import com.ibm.wbimonitor.ice.program.ExecutionException;
import com.ibm.wbimonitor.ice.program.ExecutionRuntimeException;
import com.ibm.wbimonitor.ice.program.FanOut;
import com.ibm.wbimonitor.ice.program.OnEvent;
import com.ibm.wbimonitor.ice.program.ProgramSegment;
import com.ibm.wbimonitor.ice.program.Statement;
import com.ibm.wbimonitor.ice.program.TargetKeys;
import com.ibm.wbimonitor.ice.program.Terminate;
import com.ibm.xml.xci.type.TypeRegistry;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

import org.apache.xerces.xs.XSTypeDefinition;

/**
 * <p>
 * Implementation of IceMachine which manages Ice cubes, an input queue, an error
 * queue, and Ice programs using a program segment manager, cube manager, queue
 * manager and expression managers.
 * </p>
 */
public class IceMachineImpl implements IIceMachine
{

    public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";

    /**
     * Key for error message to use when correlation produces zero matches and
     * the no correlation setting is RETRY.
     */
    private static final String noCorrMatchRetryMsgKey = "ICE_MACHINE_NO_CORR_MATCH_RETRY";

    /**
     * Key for error message to use when correlation produces zero matches and
     * the no correlation setting is TREAT_AS_ERROR.
     */
    private static final String noCorrMatchErrorMsgKey = "ICE_MACHINE_NO_CORR_MATCH_ERROR";

    /**
     * Key for error message to use when correlation produces exactly one match
     * and the one correlation setting is TREAT_AS_ERROR.
     */
    private static final String oneCorrMatchErrorMsgKey = "ICE_MACHINE_ONE_CORR_MATCH_ERROR";

    /**
     * Key for error message to use when correlation produces multiple matches
     * and the multiple correlation setting is TREAT_AS_ERROR.
     */
    private static final String multCorrMatchErrorMsgKey = "ICE_MACHINE_MULT_CORR_MATCH_ERROR";

    /**
     * Key for the error message to use when an XPath evaluation fails in a
     * context where the failure will cause the Ice program execution to
     * terminate abnormally.
     */
    private static final String expressionEvalFailureMsgKey = "EXPRESSION_EVALUATION_FAILURE";

    /**
     * Key for the error message to use when a category of failure of Ice
     * program execution occurs other than ones with the other keys defined
     * above.
     */
    private static final String generalFailureMsgKey = "GENERAL_EXECUTION_FAILURE";

    /**
     * Program segment manager.
     */
    private IProgramMgr programMgr;

    /**
     * Queue manager.
     */
    private IQueueMgr queueMgr;

    /**
     * Ice cube manager.
     */
    private ICubeMgr cubeMgr;

    /**
     * Mapping of program segment name to expression manager for that segment.
     */
    private Map<QName, IExpressionMgr> expressionMgrs;

    /**
     * XPath functions in the global function library.
     */
    private Map<XPathFunctionSignature, Method> globalXPathFunctions;

    /**
     * Constructs an Ice machine with the default program, queue and cube
     * managers and no global XPath functions.
     */
    public IceMachineImpl() {
        programMgr = ProgramMgrFactory.getProgramMgr();
        queueMgr = QueueMgrFactory.getQueueMgr();
        cubeMgr = CubeMgrFactory.getCubeMgr();
        expressionMgrs = new HashMap<QName, IExpressionMgr>();
        globalXPathFunctions = new HashMap<XPathFunctionSignature, Method>();
    }

    /**
     * Constructs an Ice machine with the default program, queue and cube
     * managers and the specified global XPath functions.
     * 
     * @param globalXPathFunctions
     *            A list of global (i.e., universally visible) XPath functions.
     */
    public IceMachineImpl(Map<XPathFunctionSignature, Method> globalXPathFunctions) {
        programMgr = ProgramMgrFactory.getProgramMgr();
        queueMgr = QueueMgrFactory.getQueueMgr();
        cubeMgr = CubeMgrFactory.getCubeMgr();
        expressionMgrs = new HashMap<QName, IExpressionMgr>();
        // The map is copied, so a later global loadFunctionLibrary call does not write into the
        // caller's map.
        this.globalXPathFunctions = new HashMap<XPathFunctionSignature, Method>();
        this.globalXPathFunctions.putAll(globalXPathFunctions);
    }

    /**
     * Constructs an Ice machine with the specified Ice program manager, queue
     * manager and cube manager.
     * 
     * @param cubeMgr
     *            Ice cube manager to be used by the Ice machine.
     * @param queueMgr
     *            Queue manager to be used by the Ice machine.
     * @param programMgr
     *            Ice program manager to be used by the Ice machine.
     * @param globalXPathFunctions
     *            A list of global (i.e., universally visible) XPath functions.
     */
    public IceMachineImpl(ICubeMgr cubeMgr, IQueueMgr queueMgr, IProgramMgr programMgr,
            Map<XPathFunctionSignature, Method> globalXPathFunctions) {
        this.programMgr = programMgr;
        this.queueMgr = queueMgr;
        this.cubeMgr = cubeMgr;
        this.expressionMgrs = new HashMap<QName, IExpressionMgr>();
        // The caller's map is kept as given, so a global loadFunctionLibrary call adds entries to
        // that same map.
        this.globalXPathFunctions = globalXPathFunctions;
    }

    /**
     * Adds the specified program segment to the Ice machine.
     * 
     * @param segment
     *            A program segment in user-specified textual form.
     * @return Parse error info if one or more parse errors occurred that impede
     *         further parsing, or null otherwise.
     * @throws DeploymentException
     *             If an error occurs related to the specified program segment.
     */
    public ProgramSegment addProgramSegment(String segment) throws DeploymentException {
        ProgramSegment[] outcome = programMgr.addProgramSegment(segment);
        // outcome[0] is the added segment. outcome[1] is the parse error info, which is null when
        // parsing was not impeded.
        ProgramSegment addedSegment = outcome[0];
        ProgramSegment remainingProgram = outcome[1];
        // If no parse errors impeded further parsing, add a new
        // expression manager for the new program segment.
        if (remainingProgram == null) {
            // The new manager starts with the global functions known now; functions loaded
            // globally later reach it through loadFunctionLibrary. A segment stopped by a parse
            // error gets no manager, so loading functions by its name fails.
            IExpressionMgr exprMgr = ExpressionMgrFactory.newExpressionMgr();
            exprMgr.loadXPathFunctions(this.globalXPathFunctions);
            this.expressionMgrs.put(addedSegment.getQualifiedName(), exprMgr);
        }

        return remainingProgram;
    }

    /**
     * Gets the specified set of program segments.
     * 
     * @param programSegmentQNames
     *            Names of program segments in a QName representation; if this
     *            argument is null, all program segments are returned.
     * @return Array of the program segments corresponding to the specified
     *         qualified names, or all program segments if programSegmentQNames
     *         is null.
     */
    public ProgramSegment[] getProgramSegments(QName[] programSegmentQNames) {
        return this.programMgr.getProgramSegments(programSegmentQNames);
    }

    /**
     * Remove the specified program segments. The collection of Ice cubes will
     * not be altered.
     * 
     * @param programSegmentQNames
     *            Names of program segments in a QName representation; if this
     *            argument is null, remove all program segments.
     */
    public ProgramSegment[] removeProgramSegments(QName[] programSegmentQNames) {
        // If removal of all program segments is requested, clear
        // the map of expression managers too.
        if (programSegmentQNames == null) {
            this.expressionMgrs.clear();
        }
        else {
            // Remove the expression managers for program segments
            // being removed.
            for (QName psQName : programSegmentQNames) {
                // Names without an expression manager are ignored.
                this.expressionMgrs.remove(psQName);
            }
        }

        // Ice cubes are untouched; only segment definitions and their expression managers go.
        return this.programMgr.removeProgramSegments(programSegmentQNames);
    }

    /**
     * Loads the specified XPath function library definition for use within the
     * Ice program segment named by the specified QName or for use in any Ice
     * program segment if the specified QName is null.
     * 
     * @param psQName
     *            QName of an Ice program segment for which functions are being
     *            provided or null for functions which we are providing for use
     *            by all Ice program segments in the Ice machine.
     * @param functionLib
     *            The function library definition.
     * @return Arrays of XPath function signatures:<BR>
     *         [0] The functions resolved from the specified library.<BR>
     *         [1..] The functions loaded into the specified program segment,
     *         or into each existing program segment if psQName is null.
     * @throws DeploymentException
     *             If an error occurs related to loading of the specified
     *             function library.
     */
    public XPathFunctionSignature[][] loadFunctionLibrary(QName psQName, XPathFunctionLibrary functionLib)
            throws DeploymentException {
        // First, resolve the XPath functions.
        //
        // Explicitly create typed array and pass to toArray method of
        // collection in order to avoid cast error due to just looking
        // at toArray method signature which declares return type Object[]
        Map<XPathFunctionSignature, Method> newFunctions = ExpressionMgrFactory.getXPathFunctionResolver()
                .resolveXPathFunctions(functionLib);
        // Row 0 lists every resolved signature, whether or not any segment took it.
        XPathFunctionSignature[] endresult1 = newFunctions.keySet().toArray(new XPathFunctionSignature[] {});

        // Now load the new functions into the specified location.
        if (psQName != null) {
            // Loading the function library into a particular Ice program
            // segment.
            if (!this.expressionMgrs.keySet().contains(psQName)) {
                throw new DeploymentException(
                        "Attempt to load function library for unknown program segment name " + psQName);
            }

            // Only segments added without an impeding parse error have an expression manager and
            // pass this check.
            Set<XPathFunctionSignature> newlyLoadedPSFunctions = this.expressionMgrs.get(psQName).loadXPathFunctions(
                    newFunctions);
            // Row 1 holds only the signatures this manager reports as newly loaded.
            XPathFunctionSignature[] endresult2 = newlyLoadedPSFunctions.toArray(new XPathFunctionSignature[] {});

            return new XPathFunctionSignature[][] { endresult1, endresult2 };
        }

        // Loading the function library into all program segments.
        //
        // First add the new functions to the list of global functions.
        this.globalXPathFunctions.putAll(newFunctions);
        // Now add them to each existing program segment's expression manager.
        ProgramSegment[] progSegments = this.getProgramSegments(null);
        // Global functions were stored first, so segments added later get them at creation. Row i
        // + 1 belongs to progSegments[i], and with no segments the result has only row 0.
        XPathFunctionSignature[][] psFunctionsCreatedByLoad = new XPathFunctionSignature[progSegments.length + 1][];
        psFunctionsCreatedByLoad[0] = endresult1;
        for (int i = 0; i < progSegments.length; i++) {
            QName progSegmentQName = progSegments[i].getQualifiedName();
            Set<XPathFunctionSignature> newlyLoadedPSFunctions = this.expressionMgrs.get(progSegmentQName)
                    .loadXPathFunctions(newFunctions);
            XPathFunctionSignature[] endresult2 = newlyLoadedPSFunctions.toArray(new XPathFunctionSignature[] {});
            psFunctionsCreatedByLoad[i + 1] = endresult2;
        }

        // Return new XPath function signatures.
        return psFunctionsCreatedByLoad;

    }

    /**
     * Gets the current size of the specified queue.
     * 
     * @param q
     *            Queue to be queried.
     * @return Number of items currently on the specified queue.
     */
    public Integer getQueueSize(QueueName q) {
        return this.queueMgr.getQueueSize(q);
    }

    /**
     * Appends the specified item to the specified queue.
     * 
     * @param q
     *            Queue to which the item should be appended.
     * @param item
     *            Item to be appended to the specified queue.
     */
    public void addToQueue(QueueName q, AugmentedString item) {
        this.queueMgr.enqueue(q, item);
    }

    /**
     * Gets the first 'n' items from the front of the specified queue, without
     * removing them.
     * 
     * @param q
     *            Queue to be queried.
     * @param n
     *            Max number of items to be retrieved; if null, retrieve all
     *            items.
     * @return The first 'n' (or min of 'n' and queue size) items from the
     *         specified queue.
     */
    public AugmentedString[] getFromQueue(QueueName q, Integer n) {
        return this.queueMgr.getFromQueue(q, n);
    }

    /**
     * Gets the first 'n' items from the front of the specified queue, removing
     * them from the queue.
     * 
     * @param q
     *            Queue from which items should be removed.
     * @param n
     *            Max number of items to be removed; if null, removes all items.
     * @return The first 'n' (or min of 'n' and queue size) items removed from
     *         the specified queue.
     */
    public AugmentedString[] removeFromQueue(QueueName q, Integer n) {
        return this.queueMgr.removeFromQueue(q, n);
    }

    /**
     * Gets a new execution for the next item on the input queue.
     * 
     * @return New execution ready to be run, or null if no execution was
     *         available.
     */
    public Execution getNewExecution() {
        // dequeue removes the item, so each input item starts at most one execution. An empty
        // input queue yields null.
        AugmentedString input = this.queueMgr.dequeue(QueueName.INPUT);
        return (input != null) ? Execution.getNewExecution(input) : null;
    }

    /**
     * Execute the next step of the specified execution.
     * 
     * @param execution
     *            The execution to be executed.
     * @return The resultant execution.
     */
    public Execution executeNextStep(Execution execution) {
        // Do nothing if the 'execution' has terminated.
        if (execution.hasTerminated()) {
            return execution;
        }

        // Convenience variables to avoid frequent method invocations
        String execID = execution.getExecutionId();
        // Segments are fetched on every step, so the statement is resolved against the segments
        // present at that moment. The expression manager used is the one of the segment holding
        // the statement.
        ProgramSegment[] progSegments = this.programMgr.getProgramSegments(null);
        Statement nextStmt = execution.getStatementNumber().getStatement(progSegments);
        QName progSegmentQName = execution.getStatementNumber().getProgramSegmentQName(progSegments);
        IExpressionMgr exprMgr = this.expressionMgrs.get(progSegmentQName);
        // Every RuntimeException raised while handling a statement is caught at the end and turns
        // into an abnormal termination with the input on the error queue. This includes the
        // ExecutionRuntimeException and IllegalStateException thrown below and index or number
        // errors from malformed targets, so none of them reaches the caller.
        try {

            if (nextStmt instanceof OnEvent) {

                // Handle OnEvent statement by testing whether the input message
                // represents an instance of the root element of the event, if
                // such test was specified, and then checking whether any filter
                // condition evaluates to true; branch in to the Ice program
                // segment following the On statement, if all tests succeed, or
                // branch by one to the next statement.
                //
                OnEvent onStmt = (OnEvent) nextStmt;

                // Test whether the root element specified in the onStmt, if
                // any, matches that of the input message.
                boolean rootElemIsFilteredOut = onStmt.getRootElement() != null && onStmt.getRootElement().toString().length() > 0
                        && !hasRootElement(execution.getInput().getTheString(), onStmt.getRootElement());

                // The root element test applies only when the statement names a root element whose
                // string form is non-empty. The input must then start with that element, with its
                // namespace declared on its own start tag (see hasRootElement).
                if (rootElemIsFilteredOut) {
                    // The input does not have the event's root element; skip
                    // to the next statement.
                    Execution updatedExecution = execution.branchBy(progSegments, 1);
                    // Whenever a step leaves the execution terminated, the cube locks held under
                    // its execution ID are released. Every branch below repeats this check before
                    // returning its execution.
                    if (updatedExecution.hasTerminated()) {
                        cubeMgr.unlockIceCubes(execID);
                    }

                    return updatedExecution;
                }

                // Evaluate the filter condition, if any, on the On event.
                String filter = onStmt.getFilter();
                // An absent or empty filter passes. The filter sees only the untyped input
                // variable and no cube bucket. Any result other than the string "true", null
                // included, rejects the event.
                boolean filterSucceeds = (filter == null || filter.length() == 0);
                if (filter != null && filter.length() != 0) {
                    // Evaluate filter expression
                    Map<QName, XSTypeDefinition> qNameToTypeDef = new HashMap<QName, XSTypeDefinition>();
                    Map<QName, String> varValues = new HashMap<QName, String>();
                    qNameToTypeDef.put(Constants.getInputVariableQName(), TypeRegistry.XSUNTYPED);
                    varValues.put(Constants.getInputVariableQName(), execution.getInput().getTheString());

                    NamespaceContext nsContext = onStmt.getNamespaceContext();

                    try {
                        filterSucceeds = Boolean.TRUE.toString().equals(
                                exprMgr.evaluateExpression(filter, nsContext, null, qNameToTypeDef, varValues));
                    } catch (ExecutionException e) {
                        // Report error and terminate the execution.
                        String errorMsg = Messages.getString(IceMachineImpl.expressionEvalFailureMsgKey,
                                filter + " {" + nsContext.toString() + '}');
                        // A filter that fails to evaluate ends the execution with the input on the
                        // error queue instead of skipping the event. The message quotes the filter
                        // and its namespace context.
                        return this.getTerminatedExecutionWithErrorInfo(e, execution, progSegments, QueueName.ERROR,
                                errorMsg);
                    }
                }

                if (!filterSucceeds) {
                    Execution updatedExecution = execution.branchBy(progSegments, 1);
                    if (updatedExecution.hasTerminated()) {
                        cubeMgr.unlockIceCubes(execID);
                    }

                    return updatedExecution;
                }

                // Create the end result Execution, containing the variables
                // for the event.
                //
                ProgramSegment onStmtProgSegment = onStmt.getProgramSegment();
                // Establish the prefix for the variables namespace. If the
                // namespace is not bound in the program segment's namespace
                // context, generate ns1, ns2, etc. until an unbound prefix is
                // found.
                String varsNsName = onStmtProgSegment.getVariableNamespaceName();
                // Variables are created only when the segment names a variables namespace;
                // otherwise this statement leaves them as they were.
                if (varsNsName != null) {
                    NamespaceContext docContext = onStmtProgSegment.getNamespaceContext();
                    String varsNsPfx = docContext != null ? docContext.getPrefix(varsNsName) : null;
                    // A prefix counts as free when it is unbound or bound to "". If docContext is
                    // null, the loop stops at "ns1". Example: with ns1 bound and ns2 unbound, the
                    // prefix is "ns2".
                    if (varsNsPfx == null) {
                        int counter = 1;
                        do {
                            varsNsPfx = "ns" + counter++;
                        } while (docContext != null && docContext.getNamespaceURI(varsNsPfx) != null
                                && !docContext.getNamespaceURI(varsNsPfx).equals(""));
                    }

                    // Now create the event's variables.
                    StringBuilder variablesBuilder = new StringBuilder();
                    // An empty prefix, meaning the namespace is the default one, gives an
                    // unprefixed element with a default xmlns declaration. Example: prefix "v",
                    // local part L and namespace N build "<v:L xmlns:v='N'></v:L>".
                    String varsQName = varsNsPfx + (varsNsPfx.length() > 0 ? ':' : "")
                            + Constants.getVariablesVariableQName().getLocalPart();

                    variablesBuilder.append('<');
                    variablesBuilder.append(varsQName);
                    variablesBuilder.append(' ');
                    variablesBuilder.append("xmlns");
                    variablesBuilder.append(varsNsPfx.length() > 0 ? ':' : "");
                    variablesBuilder.append(varsNsPfx);
                    variablesBuilder.append("='");
                    variablesBuilder.append(varsNsName);
                    variablesBuilder.append("'");
                    variablesBuilder.append('>');

                    variablesBuilder.append("</");
                    variablesBuilder.append(varsQName);
                    variablesBuilder.append('>');

                    // This replaces whatever variables the execution held, so the event's
                    // variables always start as an empty element.
                    execution.setVariables(variablesBuilder.toString());
                }

                // No target keys are passed, since the On statement selects no Ice cubes.
                Execution updatedExecution = execution.branchIn(progSegments, null);
                if (updatedExecution.hasTerminated()) {
                    cubeMgr.unlockIceCubes(execID);
                }

                return updatedExecution;

            } else if (nextStmt instanceof FanOut) {

                // Handle FanOut statement by locating Ice cubes which satisfy
                // (correlate with) the correlation predicate of the statement.
                // The number of matches is then handled according to the
                // settings in the FanOut statement: retry/ignore/new cube/error
                // on none; ignore/send-to-target/error on one; ignore/
                // send-to-any/send-to-all/error on multiple.
                //
                FanOut fanOut = (FanOut) nextStmt;
                NamespaceContext nsContext = fanOut.getNamespaceContext();
                // The next target index is one greater than the current
                // target depth.
                int targetIndex = execution.getTargetDepth() + 1;

                // Create mappings from variable QNames to XSTypes and values
                // for the execution.
                Map<QName, XSTypeDefinition> qNameToTypeDef = new HashMap<QName, XSTypeDefinition>();
                Map<QName, String> varValues = new HashMap<QName, String>();
                populate(qNameToTypeDef, varValues, execution);

                // Evaluate the correlation predicate, if any, on the FanOut
                // statement. If there is no correlation predicate, arrange to
                // substitute xcf:true() as if it were specified.
                //
                String xpathFunctionsNsPfx = fanOut.getNamespaceContext().getPrefix(
                        Constants.getXPathFunctionsNamespaceName());
                if (xpathFunctionsNsPfx.length() > 0) {
                    xpathFunctionsNsPfx += ':';
                }
                String corrMatcher = fanOut.getCorrelationPredicate();
                Set<String> targetKeys = null;
                // With no predicate, "true()" in the XPath functions namespace is used, so every
                // cube of the target type matches. When that namespace is the default one, the
                // name is unprefixed.
                String corrPredicate = corrMatcher != null && corrMatcher.length() > 0 ? corrMatcher
                        : (xpathFunctionsNsPfx + "true()");

                try {
                    // Each candidate cube of the target root element is bound to target variable
                    // depth + 1 while the predicate is evaluated. The predicate can therefore
                    // refer to the enclosing targets 1..depth and to the candidate.
                    targetKeys = cubeMgr.getKeysOfIceCubes(fanOut.getTargetRootElement(), corrPredicate, exprMgr,
                            Constants.getTargetVariableQName(targetIndex), nsContext, qNameToTypeDef, varValues, null);
                } catch (ExecutionException e) {
                    // Report error and terminate the execution.
                    String errorMsg = Messages.getString(IceMachineImpl.expressionEvalFailureMsgKey, corrPredicate + " {"
                            + nsContext.toString() + '}');
                    return this.getTerminatedExecutionWithErrorInfo(e, execution, progSegments, QueueName.ERROR,
                            errorMsg);
                }

                // A set size is never negative, so exactly one of the three cases below applies.
                // In each case a setting not listed raises ExecutionRuntimeException, which the
                // outer catch reports as a general failure.
                if (targetKeys.size() == 0) {
                    // No Ice cubes satisfy the correlation predicate.
                    if (EventDeliveryOptionNoMatches.RETRY.equals(fanOut.getNoMatchesSetting())) {
                        // Send the input to the retry queue.
                        String errorMsg = Messages.getString(IceMachineImpl.noCorrMatchRetryMsgKey);
                        // RETRY puts the input on the retry queue instead of the error queue. As
                        // with any abnormal end, this execution's cube changes are discarded.
                        return this.getTerminatedExecutionWithErrorInfo(null, execution, progSegments,
                                QueueName.RETRY, errorMsg);
                    } else if (EventDeliveryOptionNoMatches.IGNORE.equals(fanOut.getNoMatchesSetting())) {
                        // Branch by one to silently ignore the event.
                        Execution updatedExecution = execution.branchBy(progSegments, 1);
                        if (updatedExecution.hasTerminated()) {
                            cubeMgr.unlockIceCubes(execID);
                        }

                        return updatedExecution;
                    } else if (EventDeliveryOptionNoMatches.CREATE_NEW_TARGET.equals(fanOut.getNoMatchesSetting())) {
                        // Create a new Ice cube whose root element is the
                        // target root element of the FanOut. Branch in to the
                        // Ice program segment after the FanOut statement,
                        // passing in the key of the new Ice cube.

                        // But first make sure the namespace is bound to a
                        // prefix and the new Ice cube's root element is
                        // QName-valid (prefix is NCName-valid and local name
                        // is NCName-valid).
                        QName newQName = fanOut.getTargetRootElement();
                        // The new root must be writable as prefix:local or as local alone, using
                        // the statement's namespace context. A null prefix means the namespace is
                        // unbound there. An empty prefix stands for the default namespace and
                        // needs no NCName check.
                        String newNsPfx = nsContext.getPrefix(newQName.getNamespaceURI());
                        if (newNsPfx == null) {
                            throw new ExecutionRuntimeException("No prefix declared for namespace of new Ice cube root element '" + newQName + "'.");
                        } else if (newNsPfx.length() > 0 && !Utilities.isNCName(newNsPfx)) {
                            throw new ExecutionRuntimeException("Prefix '" + newNsPfx + "' declared for namespace of new Ice cube root element '" + newQName
                                    + "' is not an NCName.");
                        }
                        String localPart = newQName.getLocalPart();
                        if (!Utilities.isNCName(localPart)) {
                            throw new ExecutionRuntimeException("Local part '" + localPart + "' of new Ice cube root element '" + newQName
                                    + "' is not an NCName.");
                        }

                        // The cube is created under this execution's ID, and its key becomes the
                        // only target of the branch.
                        IceCube newIceCube = cubeMgr.createIceCube(newQName, nsContext, execID);

                        Execution updatedExecution = execution.branchIn(progSegments, new TargetKeys(new String[] { newIceCube.getKey() }));
                        if (updatedExecution.hasTerminated()) {
                            cubeMgr.unlockIceCubes(execID);
                        }

                        return updatedExecution;
                    } else if (EventDeliveryOptionNoMatches.TREAT_AS_ERROR.equals(fanOut.getNoMatchesSetting())) {
                        // Report an error and terminate the execution.
                        String errorMsg = Messages.getString(IceMachineImpl.noCorrMatchErrorMsgKey);
                        return this.getTerminatedExecutionWithErrorInfo(null, execution, progSegments, QueueName.ERROR,
                                errorMsg);
                    } else {
                        throw new ExecutionRuntimeException("Invalid no correlation matches setting "
                                + fanOut.getNoMatchesSetting());
                    }
                } else if (targetKeys.size() == 1) {
                    // Exactly one matching Ice cube.
                    if (EventDeliveryOptionOneMatch.IGNORE.equals(fanOut.getOneMatchSetting())) {
                        // Branch by one to silently ignore the event.
                        Execution updatedExecution = execution.branchBy(progSegments, 1);
                        if (updatedExecution.hasTerminated()) {
                            cubeMgr.unlockIceCubes(execID);
                        }

                        return updatedExecution;
                    } else if (EventDeliveryOptionOneMatch.DELIVER_TO_TARGET.equals(fanOut.getOneMatchSetting())) {
                        // Branch in so that the program segment starting at
                        // the FanOut executes with the augmented variable
                        // bound to the matching Ice cube.
                        Execution updatedExecution = execution.branchIn(progSegments, new TargetKeys(targetKeys.toArray(new String[] {})));
                        if (updatedExecution.hasTerminated()) {
                            cubeMgr.unlockIceCubes(execID);
                        }

                        return updatedExecution;
                    } else if (EventDeliveryOptionOneMatch.TREAT_AS_ERROR.equals(fanOut.getOneMatchSetting())) {
                        // Report an error and terminate the execution.
                        String errorMsg = Messages.getString(IceMachineImpl.oneCorrMatchErrorMsgKey);
                        return this.getTerminatedExecutionWithErrorInfo(null, execution, progSegments, QueueName.ERROR,
                                errorMsg);
                    } else {
                        throw new ExecutionRuntimeException("Invalid one correlation match setting "
                                + fanOut.getOneMatchSetting());
                    }
                } else if (targetKeys.size() > 1) {
                    // Multiple Ice cubes match.
                    if (EventDeliveryOptionMultipleMatches.IGNORE.equals(fanOut.getMultipleMatchesSetting())) {
                        // Branch by one to silently ignore the event.
                        Execution updatedExecution = execution.branchBy(progSegments, 1);
                        if (updatedExecution.hasTerminated()) {
                            cubeMgr.unlockIceCubes(execID);
                        }

                        return updatedExecution;
                    } else if (EventDeliveryOptionMultipleMatches.DELIVER_TO_ANY.equals(fanOut.getMultipleMatchesSetting())) {
                        // Choose a random matching Ice cube.

                        // Truncate the product to an int; range is
                        // 0 <= rand <= count-1.
                        int rand = new Double(targetKeys.size() * Math.random()).intValue();
                        // Branch in so that the program segment starting at
                        // the FanOut executes with the augmented variable
                        // bound to the chosen matching Ice cube.
                        Execution updatedExecution = execution.branchIn(progSegments, new TargetKeys(new String[] { targetKeys.toArray(new String[] {})[rand] }));

                        if (updatedExecution.hasTerminated()) {
                            cubeMgr.unlockIceCubes(execID);
                        }

                        return updatedExecution;
                    } else if (EventDeliveryOptionMultipleMatches.DELIVER_TO_ALL.equals(fanOut.getMultipleMatchesSetting())) {
                        // Branch in with all matching Ice cubes as targets.
                        Execution updatedExecution = execution.branchIn(progSegments, new TargetKeys(targetKeys.toArray(new String[] {})));
                        if (updatedExecution.hasTerminated()) {
                            cubeMgr.unlockIceCubes(execID);
                        }

                        return updatedExecution;
                    } else if (EventDeliveryOptionMultipleMatches.TREAT_AS_ERROR.equals(fanOut.getMultipleMatchesSetting())) {
                        // Report an error and terminate the execution.
                        String errorMsg = Messages.getString(IceMachineImpl.multCorrMatchErrorMsgKey);
                        return this.getTerminatedExecutionWithErrorInfo(null, execution, progSegments, QueueName.ERROR,
                                errorMsg);
                    } else {
                        throw new ExecutionRuntimeException("Invalid multiple correlation matches setting "
                                + fanOut.getMultipleMatchesSetting());
                    }
                }

                return null;

            } else if (nextStmt instanceof Assign) {

                // Handle Assign statement by evaluating the value expression
                // and assigning it to the target path of the statement, which
                // is either in one of the current Ice cubes or in the
                // execution variables, and then branching by one to the next
                // statement.
                //
                // Create mappings from variable QNames to XSTypes and values
                // for the execution.
                Map<QName, XSTypeDefinition> qNameToTypeDef = new HashMap<QName, XSTypeDefinition>();
                Map<QName, String> varValues = new HashMap<QName, String>();
                populate(qNameToTypeDef, varValues, execution);

                Assign assignStmt = (Assign) nextStmt;
                NamespaceContext nsContext = assignStmt.getNamespaceContext();

                // Prepare Ice language namespace prefix; make sure it has a
                // ':' unless it is the default prefix.
                String iceNsPfx = nsContext.getPrefix(Constants.getIceLanguageNamespaceName());
                // A non-empty prefix gains its colon. A default-namespace prefix stays empty, so
                // the variable names are matched without one.
                if (iceNsPfx.length() > 0) {
                    iceNsPfx += ':';
                } else {
                    iceNsPfx = "";
                }

                // Evaluate the value expression of the assign statement.
                String value;
                try {
                    // Assign is the only statement here whose evaluation receives the cube
                    // manager's bucket; filter, correlation, branch and emit evaluations pass
                    // null.
                    value = exprMgr.evaluateExpression(assignStmt.getValue(),
                                                                nsContext,
                                                                this.cubeMgr.getBucket(), 
                                                                qNameToTypeDef,
                                                                varValues);
                } catch (ExecutionException e) {
                    // Report error and terminate the execution.
                    String errorMsg = Messages.getString(IceMachineImpl.expressionEvalFailureMsgKey, assignStmt.getValue() + " {"
                            + nsContext.toString() + '}');
                    return this.getTerminatedExecutionWithErrorInfo(e, execution, progSegments, QueueName.ERROR,
                            errorMsg);
                }

                // Assign the value to the target of the assign statement and
                // branch by one to the next statement.
                //
                String target = assignStmt.getTarget();
                // The Ice cube prefix is tested before the variables prefix, so a target starting
                // with both is treated as an Ice cube path.
                if (target.startsWith('$' + iceNsPfx + Constants.getTargetVariableQName(null).getLocalPart())) {
                    // Assignment target is an Ice cube path.
                    //
                    // Extract the Ice cube index and the XPath of the Ice cube
                    // within the target, and set the value in the specified
                    // Ice cube.
                    int nameLen = iceNsPfx.length() + Constants.getTargetVariableQName(null).getLocalPart().length() + 1;
                    // nameLen counts the '$', the prefix with its colon, and the local part, so
                    // target.substring(nameLen, pathOffset) is the index digits up to the first
                    // '/'. Example: prefix "ice:" (4 characters) and a 6-character local part give
                    // nameLen 11. That variable name followed by "2/a/b" yields index 2 and path
                    // "a/b". A non-numeric index or a missing '/' raises a runtime exception,
                    // which the outer catch turns into a general failure.
                    int pathOffset = target.indexOf('/');
                    int targetIndex = Integer.valueOf(target.substring(nameLen, pathOffset));
                    String targetPath = target.substring(pathOffset + 1);

                    // Target variables are 1-based, since populate binds key i to variable i + 1,
                    // while getTargetKeys() is 0-based, hence targetIndex - 1. The update is made
                    // under this execution's ID, so undoChanges for that ID covers it.
                    this.cubeMgr.updateIceCube(exprMgr, execution.getTargetKeys()[targetIndex - 1], targetPath, nsContext, value, execID);

                    Execution updatedExecution = execution.branchBy(progSegments, 1);
                    if (updatedExecution.hasTerminated()) {
                        cubeMgr.unlockIceCubes(execID);
                    }

                    return updatedExecution;

                } else if (target.startsWith('$' + iceNsPfx + Constants.getVariablesVariableQName().getLocalPart())) {
                    // Assignment target is the Ice execution variables.
                    //
                    // Extract the assignment target path, and apply the value
                    // at that path in the execution variables.
                    int pathOffset = iceNsPfx.length() + Constants.getVariablesVariableQName().getLocalPart().length() + 2;
                    // The offset adds 2, one for the leading '$' and one for the '/' after the
                    // variable name. Example: prefix "ice:" and a 4-character local part give
                    // offset 10, so the name followed by "/x/y" leaves "x/y" as the path inside
                    // the variables document.
                    String targetPath = target.substring(pathOffset);

                    execution.setVariables(exprMgr.updateXML(execution.getVariables(), targetPath, nsContext, value));

                    Execution updatedExecution = execution.branchBy(progSegments, 1);
                    if (updatedExecution.hasTerminated()) {
                        cubeMgr.unlockIceCubes(execID);
                    }

                    return updatedExecution;
                }

                throw new ExecutionRuntimeException("Unexpected target path for assign '" + target
                        + "'; expecting paths starting with '" + '$' + Constants.getTargetVariableQName(null).getLocalPart()
                        + "' or '" + '$' + Constants.getVariablesVariableQName().getLocalPart() + "'");

            } else if (nextStmt instanceof Branch) {

                // Handle Branch statement by evaluating the condition of the
                // statement and branching by the branch distance if it holds,
                // or by one otherwise.
                Branch branchStmt = (Branch) nextStmt;

                // Create mappings from variable QNames to XSTypes and values
                // for the execution.
                Map<QName, XSTypeDefinition> qNameToTypeDef = new HashMap<QName, XSTypeDefinition>();
                Map<QName, String> varValues = new HashMap<QName, String>();
                populate(qNameToTypeDef, varValues, execution);

                String functionsNsPfx = branchStmt.getNamespaceContext()
                        .getPrefix(Constants.getXPathFunctionsNamespaceName());
                if (functionsNsPfx.length() > 0) {
                    functionsNsPfx += ':';
                }
                String condition = branchStmt.getCondition();
                // If there is no condition, arrange to substitute xcf:true()
                // as if it was specified.
                String branchPredicate = condition != null && condition.length() > 0 ? condition : (functionsNsPfx + "true()");

                // Evaluate the branch predicate.
                boolean conditionHolds;
                try {
                    // Only the string "true" counts as holding; null or any other result falls
                    // through by one. With no condition, the default true() makes the branch
                    // unconditional, by getDistance().
                    conditionHolds = Boolean.TRUE.toString().equals(exprMgr.evaluateExpression(branchPredicate, branchStmt.getNamespaceContext(), null, qNameToTypeDef, varValues));
                } catch (ExecutionException e) {
                    // Report error and terminate the execution.
                    String errorMsg = Messages.getString(IceMachineImpl.expressionEvalFailureMsgKey, branchPredicate + " {"
                            + branchStmt.getNamespaceContext().toString() + "}");
                    return this.getTerminatedExecutionWithErrorInfo(e, execution, progSegments, QueueName.ERROR,
                            errorMsg);
                }

                // Get the branch distance and then branch either by it or one.
                Execution updatedExecution = conditionHolds ? execution.branchBy(progSegments, branchStmt.getDistance())
                        : execution.branchBy(progSegments, 1);
                if (updatedExecution.hasTerminated()) {
                    cubeMgr.unlockIceCubes(execID);
                }

                return updatedExecution;

            } else if (nextStmt instanceof Emit) {

                // Handle Emit statement by evaluating the event reference of
                // the statement and then branching by one.
                // Create mappings from variable QNames to XSTypes and values
                // for the execution.
                Map<QName, XSTypeDefinition> qNameToTypeDef = new HashMap<QName, XSTypeDefinition>();
                Map<QName, String> varValues = new HashMap<QName, String>();
                populate(qNameToTypeDef, varValues, execution);

                Emit emitStmt = (Emit) nextStmt;
                // Evaluate the event reference for the Emit statement.
                String event = null;
                try {
                    event = exprMgr.evaluateExpression(emitStmt.getEventReference(), emitStmt.getNamespaceContext(),
                            null, qNameToTypeDef, varValues);
                } catch (ExecutionException e) {
                    // Report error and terminate the execution.
                    String errorMsg = Messages.getString(IceMachineImpl.expressionEvalFailureMsgKey,
                            emitStmt.getEventReference() + " {" + emitStmt.getNamespaceContext().toString() + '}');
                    return this.getTerminatedExecutionWithErrorInfo(e, execution, progSegments, QueueName.ERROR,
                            errorMsg);
                }

                // Add the event to the input queue if it is non-null.
                if (event != null) {
                    // The emitted event goes to the back of the input queue with the event
                    // augmentation labels, so a later execution processes it, not this one. A null
                    // result enqueues nothing, and the step still moves on.
                    this.queueMgr.enqueue(QueueName.INPUT, new AugmentedString(event, Constants.getEventAugmentationLabels().toArray(new String[] {})));
                }

                Execution updatedExecution = execution.branchBy(progSegments, 1);
                if (updatedExecution.hasTerminated()) {
                    cubeMgr.unlockIceCubes(execID);
                }

                return updatedExecution;

            } else if (nextStmt instanceof Terminate) {

                // Handle Terminate statement by deleting the target Ice cube
                // and then branching out.
                //
                String targetKey = execution.getTargetKey();
                // Terminate needs a current target. Without one, the IllegalStateException is
                // caught below as a general failure.
                if (targetKey == null) {
                    throw new IllegalStateException("No target Ice cube to terminate; execution state:\r\n" + execution);
                }

                // Delete the designated target and then branch out
                // (which terminates the execution).
                cubeMgr.removeIceCube(targetKey, execID);
                // The cube is removed under this execution's ID before branching out, which ends
                // the execution.
                Execution updatedExecution = execution.branchOut(progSegments);

                if (updatedExecution.hasTerminated()) {
                    cubeMgr.unlockIceCubes(execID);
                }

                return updatedExecution;

            } else {
                throw new ExecutionRuntimeException("Invalid statement "
                        + ((nextStmt != null) ? "of type " + nextStmt.getClass().getName() : "'null'")
                        + " encountered; execution state:\r\n" + execution);
            }

        } catch (RuntimeException e) {
            // Report error and terminate the execution.
            String errorMsg = Messages.getString(IceMachineImpl.generalFailureMsgKey);
            return this.getTerminatedExecutionWithErrorInfo(e, execution, progSegments, QueueName.ERROR, errorMsg);
        }
    }

    /**
     * Gets a new Execution that has terminated and supports getter methods for
     * error message info (error code, error message, and diagnostic info).
     * 
     * @param e
     *            Exception that cause execution to terminate, or null if
     *            termination did not occur due to an exception.
     * @param oldExecution
     *            Old execution which encountered a problem and should terminate
     *            abnormally.
     * @param progSegments
     *            Current program segments.
     * @param errorQueue
     *            Name of the queue on which the input should be placed.
     * @param errorTextWithCode
     *            Error text, optionally prefixed with an error code.
     * @return New terminated execution containing error information.
     */
    private Execution getTerminatedExecutionWithErrorInfo(Throwable e, Execution oldExecution,
            ProgramSegment[] progSegments, QueueName errorQueue, String errorTextWithCode) {
        // Place input message on the error queue.
        this.queueMgr.enqueue(errorQueue, oldExecution.getInput());
        // Discard changes to Ice cubes by this execution.
        String execID = oldExecution.getExecutionId();
        // The input is queued and cube changes are discarded before any error field is set. Both
        // happen even when errorTextWithCode is null.
        this.cubeMgr.undoChanges(execID);

        // Reflect information about the error in the resulting terminated
        // execution.
        String errCode = null;
        String errMsg = null;
        String diagInfo = null;

        if (errorTextWithCode != null) {
            // The text is split by the Messages error pattern into code (group 1) and message
            // (group 2). Text that does not match gets an empty code and is kept whole. With a
            // null text, all three fields stay null and no stack trace is kept, even when e is
            // given.
            Matcher m = Messages.getErrorMsgPattern().matcher(errorTextWithCode);
            if (m.matches()) {
                errCode = m.group(1);
                errMsg = m.group(2);
            } else {
                errCode = "";
                errMsg = errorTextWithCode;
            }
            if (e == null) {
                diagInfo = null;
            } else {
                diagInfo = ExecutionException.formatStackTrace(e);
            }
        }

        // The error fields are set on the passed execution object itself.
        Execution endResult = oldExecution;
        endResult.setErrorCode(errCode);
        endResult.setErrorMessage(errMsg);
        endResult.setDiagnosticInfo(diagInfo);

        // A single branchOut need not end the execution, so it is repeated until the execution has
        // terminated.
        while (!endResult.hasTerminated()) {
            endResult = endResult.branchOut(progSegments);
        }

        return endResult;
    }

    /**
     * Executes steps of the specified execution until it terminates.
     * 
     * @param execution
     *            The execution to be run.
     * @return The terminated execution.
     */
    public Execution runToCompletion(Execution execution) {
        Execution nextExecution = execution;
        // Each call runs one statement, so the loop ends only once some step leaves the execution
        // terminated.
        while (!nextExecution.hasTerminated()) {
            nextExecution = executeNextStep(nextExecution);
        }

        return nextExecution;
    }

    /**
     * Gets the number of specified Ice cubes available.
     * 
     * @param cubeType
     *            The type of Ice cube to be queried.
     * @return The number of matching Ice cubes available.
     */
    public Integer getIceCubeCount(QName cubeType) {
        return cubeMgr.getIceCubeCount(cubeType);
    }

    /**
     * Gets the keys of the specified Ice cubes, if no more than the specified
     * number of cubes are available.
     * 
     * @param cubeType
     *            The type of Ice cube to be queried.
     * @param maxCubes
     *            Upper bound on the number of cubes that should be returned.
     * @return The keys of the specified Ice cubes.
     */
    public String[] getKeysOfIceCubes(QName cubeType, Integer maxCubes) {

        Set<String> keys = null;
        try {
            // Only the type and maxCubes are given, so there is no predicate for the cube manager
            // to evaluate.
            keys = cubeMgr.getKeysOfIceCubes(cubeType, null, null, null, null, null, null, maxCubes);
        } catch (ExecutionException e) {
            // This should not be possible, since we don't specify a filter
            // condition.
            assert false;
            return null;
        }

        return keys.toArray(new String[] {});
    }

    /**
     * Gets the specified Ice cube.
     * 
     * @param key
     *            The key of the Ice cube to be retrieved.
     * @return The specified Ice cube, or null if it is not available.
     */
    public IceCube getIceCube(String key) {
        return cubeMgr.getIceCube(key);
    }

    /**
     * Deletes the specified Ice cube, if it exists.
     * 
     * @param key
     *            The key of the Ice cube to be deleted.
     * @return The deleted Ice cube, or null if it was not available.
     */
    public IceCube deleteIceCube(String key) {
        try {
            // No execution ID is given for this removal. A missing key shows up as
            // IllegalArgumentException and is reported as null.
            return cubeMgr.removeIceCube(key, null);
        } catch (IllegalArgumentException e) {
            // The specified Ice cube does not exist.
            return null;
        }
    }

    /**
     * Deletes all Ice cubes of the specified type, or of all types if the
     * specified type is null.
     * 
     * @param ofType
     *            Root element of cubes to be deleted.
     * @return Count of number of deleted cubes.
     */
    public Integer deleteAllIceCubes(QName ofType) {
        // Find out what Ice cubes to delete.
        Set<String> keysOfIceCubes;
        try {
            if (ofType != null) {
                keysOfIceCubes = cubeMgr.getKeysOfIceCubes(ofType, null, null, null, null, null, null, null);
            }
            else {
                // Get keys of all Ice cubes.
                keysOfIceCubes = new HashSet<String>();
                // With a null type, the keys of every known type are gathered into one set.
                Set<QName> iceCubeQNames = cubeMgr.getIceCubeTypes();
                for (QName iceCubeQName : iceCubeQNames) {
                    keysOfIceCubes.addAll(cubeMgr.getKeysOfIceCubes(iceCubeQName, null, null, null, null, null, null, null));
                }
            }
        } catch (ExecutionException e) {
            // This cannot occur because there is no filter condition, which is
            // the only cause of the exception.
            assert false;
            keysOfIceCubes = null;
        }

        // Now delete each such Ice cube.
        try {
            // Keys are collected before any removal, and the returned count is the number of keys
            // found.
            for (String aKey : keysOfIceCubes) {
                cubeMgr.removeIceCube(aKey, null);
            }
        } catch (IllegalArgumentException e) {
            // this should never happen since the Ice cubes being deleted do
            // exist; ignore it
        }

        // Return the number of Ice cubes deleted.
        return Integer.valueOf(keysOfIceCubes.size());
    }

    /**
     * Populates the maps which map variable QNames to types and values in a
     * fashion that supports evaluation of XPath expressions for the specified
     * execution. The maps are populated with the input variable, each of the
     * correlated Ice cubes, and the execution variables, all with the untyped
     * type definition.
     * 
     * @param qNameToTypeDef
     *            An empty map into which should be placed mappings from
     *            variable QNames to XSTypeDefinitions needed for XPath
     *            evaluation.<br/>
     *            Input: an empty map.<br/>
     *            Output: populated with mappings for variables accessible from
     *            the specified execution.<br/>
     * @param varValues
     *            An empty map into which should be placed mappings from
     *            variable QNames to String-serialized XML values for each
     *            variable.<br/>
     *            Input: an empty map.<br/>
     *            Output: populated with mappings for variables accessible from
     *            the specified execution.<br/>
     * @param execution
     *            The execution in the context of which to provide variable
     *            values.
     */
    private void populate(Map<QName, XSTypeDefinition> qNameToTypeDef, Map<QName, String> varValues, Execution execution) {
        // Populate the input variable
        QName inputQName = Constants.getInputVariableQName();
        // Every variable is bound with the untyped type definition, so XPath sees the documents
        // without schema types.
        qNameToTypeDef.put(inputQName, TypeRegistry.XSUNTYPED);
        varValues.put(inputQName, execution.getInput().getTheString());

        // Populate the Ice cube variables
        String[] iceCubeKeys = execution.getTargetKeys();
        // Targets are bound in key order as variables 1..n, so getTargetKeys()[i] becomes variable
        // i + 1. Each value is the cube's XML at this moment.
        for (int i = 0; i < iceCubeKeys.length; i++) {
            String iceCubeKey = iceCubeKeys[i];
            QName iceCubeQName = Constants.getTargetVariableQName(i + 1);
            qNameToTypeDef.put(iceCubeQName, TypeRegistry.XSUNTYPED);
            varValues.put(iceCubeQName, cubeMgr.getIceCube(iceCubeKey).getXML());
        }

        // Populate the execution variables variable
        QName varsQName = Constants.getVariablesVariableQName();
        qNameToTypeDef.put(varsQName, TypeRegistry.XSUNTYPED);
        varValues.put(varsQName, execution.getVariables());
    }

    /**
     * Pattern used to identify the tag of the first element in a document.
     */
    private static final Pattern rootElementTagPattern = Pattern.compile("<" + Constants.getQNameRegex() + "[ >]");

    /**
     * Pattern used to identify namespace declarations in an xml element tag.
     */
    private static final Pattern namespaceDeclPattern = Pattern.compile("\\sxmlns(:" + Constants.getNCNameRegex()
            + ")?=([\\'\"])([^\\'\"]+)\\2");

    /**
     * Determines whether the input string (representing an XML document or
     * element) has as its root element the specified qualified name. Assumes an
     * element declaration in that String is not part of an unclosed comment or
     * attribute value.
     * 
     * @param input
     *            Text representing an XML document or an XML element.
     * @param rootElemQName
     *            Qualified name of a root element to be tested for.
     * @return true if input has the specified root element, or false otherwise.
     */
    private static boolean hasRootElement(String input, QName rootElemQName) {
        // Find the tag of the first element in the document. It will be a
        // String of the form "<" + QName + " " or "<" + QName + ">".
        Matcher tagMatcher = rootElementTagPattern.matcher(input);
        // find() takes the first element-like tag anywhere in the input. Only a space or '>' may
        // follow the name, so a tag whose name is followed by a newline, a tab or "/>" is passed
        // over, and a later tag may be taken instead.
        if (tagMatcher.find()) {
            // Extract the prefix and localName components of the QName.
            String tag = tagMatcher.group();
            // The match is "<", the name, then one space or '>'. Dropping the first and last
            // characters leaves only the QName. With no colon, colonPos is -1, so the prefix is
            // empty and substring(0) keeps the whole name as the local name.
            tag = tag.substring(1, tag.length() - 1);
            int colonPos = tag.indexOf(':');
            String pfx = colonPos != -1 ? tag.substring(0, colonPos) : "";
            String lName = tag.substring(colonPos + 1);

            // Extract the element start tag, and find the namespace declaration
            // for the prefix, if any. The search starts at the last matched
            // character, which may already be the closing '>'.
            int tagClosePos = input.indexOf('>', tagMatcher.end() - 1);
            // Starting the '>' search at end() - 1 finds the '>' that ended the match itself, so
            // "<p:e>" yields exactly that text. When the name was followed by a space, the search
            // runs on to the end of the start tag, attributes included.
            String rootElemTag = input.substring(tagMatcher.start(), tagClosePos + 1);
            // Only declarations on the root start tag itself are seen. If the prefix is not
            // declared there, nsName stays null and the method returns false; this includes an
            // unprefixed root with no default xmlns declaration. Example: "<p:e xmlns:p='N'>"
            // matches new QName("N", "e"), while "<e>" matches no QName.
            Matcher declMatcher = namespaceDeclPattern.matcher(rootElemTag);
            String nsName = null;
            while (declMatcher.find()) {
                String declPfx = declMatcher.group(1);
                // group(1) is ":pfx" with its colon, or null for a default declaration, so declPfx
                // becomes "pfx" or "". The first declaration with the same prefix wins. The
                // closing quote must equal the opening one, and the value needs at least one
                // character with no quote, so xmlns='' never matches.
                declPfx = declPfx != null ? declPfx.substring(1) : "";
                if (declPfx.equals(pfx)) {
                    nsName = declMatcher.group(3);
                    break;
                }
            }

            // If a namespace name was found, form a QName with it and the
            // local name and compare to the specified QName.
            if (nsName != null) {
                // QName equality uses only the namespace URI and local part, so the document's
                // prefix does not have to match anything.
                QName docQName = new QName(nsName, lName);
                return docQName.equals(rootElemQName);
            }
        }

        // The input's first element does not match the desired root element.
        return false;
    }


}
