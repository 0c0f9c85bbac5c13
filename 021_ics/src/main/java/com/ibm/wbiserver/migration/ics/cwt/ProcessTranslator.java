package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.cwt.models.Diagram;
import com.ibm.wbiserver.migration.ics.cwt.models.InitializeStep;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.models.Property;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.pa.utils.ReposAnalyser;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.logging.Level;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Translator for the processes within a scenario.
 */
public class ProcessTranslator
{
    public static final String COPYRIGHT = "Copyright Example Vendor 2005, 2009.";

    /**
     * Counter behind nextId. It starts at 1 and only grows, so ids handed out by one translator
     * never repeat.
     */
    private int id = 1;

    private Template template = null;

    private Scenario scenario = null;

    /**
     * Translated sub-process flows keyed by diagram reference. Each referenced diagram is
     * translated at most once per translator, and later references reuse that same flow.
     */
    private LinkedHashMap diagramSteps = null;

    /**
     * Correlation set taken from Initialize steps during scenario translation and attached to the
     * receive step afterwards. Stays null when no such step is met.
     */
    private LinkedHashMap initCorrSet = null;

    private String diagramName = "";

    /**
     * Base name of the 'EndSuccess' flags.
     */
    private static final String WICS_END_SUCCESS = "WICSEndSuccess";

    /**
     * Data needed to fix up the usage of an 'EndSuccess' flag: the flag name,
     * the initialization steps that have to be rewritten, and the while loop
     * steps with their conditions and parents.
     */
    private class WicsESFlag
    {
        public String flagName;

        public boolean isNeeded;

        public ArrayList initSteps;

        /**
         * While step mapped to its original loop condition; the flag check is wrapped around this
         * condition.
         */
        public LinkedHashMap wConditions;

        /**
         * While step mapped to the step that receives the 'WICSEndSuccess' empty step and its
         * link.
         */
        public LinkedHashMap wParents;

        public WicsESFlag(String name, boolean needed)
        {
            this.flagName = name;
            this.isNeeded = needed;
            this.initSteps = new ArrayList();
            this.wConditions = new LinkedHashMap();
            this.wParents = new LinkedHashMap();
        }
    }

    private Stack WICSEndSuccessFlags = null;

    /**
     * Stack of compensation actions and BO variable name pairs.
     */
    private Stack compensationStack = new Stack();

    /**
     * Compensation action class used in storing compensation action pairs
     * (compensationAction/BOVariableName)
     */
    private class CompensationAction
    {
        private String verb;

        private String boVariable;

        public CompensationAction(String boVariable, String verb)
        {
            this.boVariable = boVariable;
            this.verb = verb;
        }

        public String getBOVariable()
        {
            return this.boVariable;
        }

        public String getVerb()
        {
            return this.verb;
        }
    }

    public ProcessTranslator()
    {
        this.template = null;
        this.scenario = null;
        this.diagramSteps = new LinkedHashMap();
    }

    /**
     * start to translate the process held within the scenario.
     * 
     * @param template
     *            contains information on the scenarios
     * @param scenarioName
     *            name of the scenario to translate
     * @param translatedScenarios
     *            scenarios already translated, by name
     * @return root step of the scenario translated.
     * @throws MigrationException
     *             if an error was encountered.
     */
    public Step translate(Template template, String scenarioName,
            LinkedHashMap translatedScenarios) throws MigrationException
    {
        // store the template.
        this.template = template;

        // get the scenario.
        Scenario scenario = null;
        // Only the scenario whose name equals scenarioName is translated. If none matches, null is
        // returned and this.scenario is left unchanged.
        Iterator scenarios = template.getScenarios().values().iterator();
        while (scenarios.hasNext())
        {
            scenario = (Scenario) scenarios.next();

            if (scenarioName.equals(scenario.getName()))
            {
                // store the current scenario.
                this.scenario = scenario;
                template.setCurrentScenarioName(scenario.getName());
                
                
                // create the top level flow that will be the template.
                Step topFlow = new Step();
                topFlow.setType(Step.FLOW);
                topFlow.setDisplayName(template.getName());
                topFlow.setName(template.getName());

                // get the type of the triggering port.
                String triggeringPortType = template.getTriggeringPort()
                        .getBoType();

                // create the receive step.
                Step receive = new Step();
                receive.setType(Step.RECEIVECHOICE);
                receive.setDisplayName(NLSUtil.getString("cwt.step.receive.choice"));
                receive.setName(NLSUtil.getString("cwt.step.receive.choice"));
                receive.setRegBusObjType(triggeringPortType);

                // Receive Async
                Step receiveAsync = new Step();
                receiveAsync.setType(Step.JAVA);
                receiveAsync.setDisplayName("ReceiveAsync");
                receiveAsync.setName("ReceiveAsync");
                // Each receive branch is keyed by the triggering port's BO type. For example, type
                // "Customer" gives "Async_CustomerBG" and "Sync_CustomerBG".
                receive.addSwitchCondition("Async_" + triggeringPortType + "BG", receiveAsync);

                // Receive Sync
                Step receiveSync = new Step();
                receiveSync.setType(Step.JAVA);
                receiveSync.setDisplayName("ReceiveSync");
                receiveSync.setName("ReceiveSync");
                receive.addSwitchCondition("Sync_" + triggeringPortType + "BG", receiveSync);

                topFlow.addStep(receive);

                /*
                 * Create a java step holding the template initialization code.
                 */
                Step templateInit = new Step();
                templateInit.setType(Step.JAVA);
                templateInit.setCode(JavaFactory
                        .createTemplateCode(template));
                templateInit.setDisplayName(Step.INIT_STR);
                templateInit.setName(Step.INIT_STR);
                topFlow.addStep(templateInit);

                // add the link.
                addLink(null, receive, templateInit, topFlow, null, null);

                // create the choice that chooses the scenario.
                Step scenSwitch = new Step();
                scenSwitch.setType(Step.SWITCH);
                scenSwitch
                        .setDisplayName(NLSUtil.getString("cwt.step.choice"));
                scenSwitch.setName(NLSUtil.getString("cwt.step.choice"));
                topFlow.addStep(scenSwitch);

                // add the link.
                addLink(null, templateInit, scenSwitch, topFlow, null, null);

                // get the condition value which will be placed on the switches.
                LinkedHashMap conditions = calculateConditions(template
                        .getTriggeringPort());
                ArrayList verbs = null;
                String condition = null;
                Step scenFlow = null;
                // The scenario gets a branch in the choice only when the triggering port lists
                // verbs for it; otherwise only the OTHERWISE branch is added.
                verbs = (ArrayList) conditions.get(scenarioName);
                if (verbs != null)
                {
                    // Translated flows are shared through translatedScenarios, so the same
                    // scenario is not translated again on a later call.
                    scenFlow = (Step) translatedScenarios.get(scenarioName);
                    if (scenFlow == null)
                    {
                        // create the flow to put into the switch.
                        scenFlow = translate(scenario);
                        translatedScenarios.put(scenarioName, scenFlow);
                    }
                    // create the condition.
                    condition = JavaFactory.createConditionJava(verbs);

                    // add the new condition and flow to the switch.
                    scenSwitch.addSwitchCondition(condition, scenFlow);
                }
                
                // Create the java code for both ReceiveAsync and ReceiveSync
                receiveSync.setCode(JavaFactory.createReceiveChoiceCode(this.scenario, template, true));
                receiveAsync.setCode(JavaFactory.createReceiveChoiceCode(this.scenario, template, false));

                // Associate the correlation set(s) from the first Initialize
                // step.
                receive.setCorrelationSet(this.initCorrSet);
                receive.setInitCorrelation(true);
                if (this.initCorrSet != null && this.initCorrSet.size() > 0)
                {
                    Logger.INSTANCE.logp(Level.WARNING,
                            ProcessTranslator.class.getName(), "translate",
                            "cwt.correlationset", template.getName());
                }

                // create an otherwise flow within the switch which will be run
                // if no scenario that exists is chosen to be executed.
                Step otherwise = new Step();
                otherwise.setType(Step.FLOW);
                otherwise
                        .setDisplayName(NLSUtil.getString("cwt.step.otherwise.flow"));
                otherwise
                        .setName(NLSUtil.getString("cwt.step.otherwise.flow"));
                // OTHERWISE is the fallback branch, taken when no verb condition of the choice
                // matches.
                scenSwitch.addSwitchCondition("OTHERWISE", otherwise);

                // create the java and add it to the otherwise.
                Step otherwiseJava = new Step();
                otherwiseJava.setType(Step.JAVA);
                otherwiseJava.setDisplayName(Step.OTHERWISE_STR);
                otherwiseJava.setName(Step.OTHERWISE_STR);
                otherwiseJava.setCode(JavaFactory
                        .createOtherwiseJava());
                otherwise.addStep(otherwiseJava);

                // create the reply step.
                Step reply = new Step();
                reply.setType(Step.REPLY);
                reply.setDisplayName(NLSUtil.getString("cwt.step.reply"));
                reply.setName(NLSUtil.getString("cwt.step.reply"));
                reply.setRegBusObjType(triggeringPortType);
                topFlow.addStep(reply);

                // add the link.
                addLink(null, scenSwitch, reply, topFlow, NLSUtil
                        .getString("cwt.comment.reply.sync"), "sync");

                // create the final empty action.
                Step finalEmptyAction = new Step();
                finalEmptyAction.setType(Step.EMPTY);
                finalEmptyAction.setDisplayName(NLSUtil
                        .getString("cwt.step.empty.action"));
                finalEmptyAction.setName(NLSUtil
                        .getString("cwt.step.empty.action"));
                topFlow.addStep(finalEmptyAction);

                // add the link.
                addLink(null, scenSwitch, finalEmptyAction, topFlow, NLSUtil
                        .getString("cwt.comment.reply.sync"), "!sync");

                return topFlow;
            }
        }

        return null;
    }

    /**
     * Translate the scenario
     * 
     * @param scenario
     *            scenario to be translated.
     * @return the flow the scenario was translated into.
     * @throws MigrationException
     *             if an error was encountered.
     */
    private Step translate(Scenario scenario) throws MigrationException
    {
        // JavaFactory holds the scenario statically, so code created from here on refers to this
        // scenario.
        this.scenario = scenario;

        JavaFactory.setScenario(scenario);

        // create the top level flow.
        Step topFlow = new Step();
        topFlow.setType(Step.FLOW);
        topFlow.setName(scenario.getName());
        topFlow.setDisplayName(scenario.getName());

        /*
         * create a java step that process the scenario information. create the
         * java code based on that information.
         */
        Step scenarioInit = new Step();
        scenarioInit.setName(scenario.getName() + " " + Step.INIT_STR);
        scenarioInit.setDisplayName(scenario.getName() + " " + Step.INIT_STR);
        topFlow.addStep(scenarioInit);

        String scenarioName = scenario.getName();
        Diagram scenDiagram = scenario.getDiagrams().get(
                scenarioName);
        String code = JavaFactory.createScenarioCode(scenario);
        // Without scenario code the init step becomes an empty action (type -1), so the link to
        // the diagram root still has a source.
        if (code == null)
        {
            scenarioInit.setType(Step.EMPTY);
        }
        else
        {
            scenarioInit.setType(Step.JAVA);
            scenarioInit.setCode(code);
        }

        // start the translation of that diagram.
        Step diagramStep = translate(scenDiagram, topFlow);
      
        // add a link between the two steps.
        addLink(null, scenarioInit, diagramStep, topFlow, null, null);

        return topFlow;
    }

    /**
     * Process a diagram and place any steps created into the passed in parent
     * step.
     * 
     * @param diagram
     *            to be translated.
     * @param parent
     *            step to put the translated step into.
     * @return the root step.
     * @throws MigrationException 
     */
    private Step translate(Diagram diagram, Step parent) throws MigrationException
    {
        // get root of the diagram, translate and return it.
        DefaultMutableTreeNode root = diagram.getRoot();
        Step rootActivity = translate(root, parent);

        return rootActivity;
    }

    /**
     * Translates the passed in activity node.
     * 
     * ICS activities are represented as a tree. the current node's activity
     * will be translated and added to the passed in parent. All of the child
     * nodes will then be translated.
     * 
     * @param node
     *            node to be translated.
     * @param parent
     *            that the activity will be added to.
     * @return the created activity.
     * @throws MigrationException
     */

    private Step translate(DefaultMutableTreeNode node, Step parent) throws MigrationException
    {
        if (node == null)
        {
            return null;
        }
        Object uObject = node.getUserObject();
        Step step = (Step) node.getUserObject();

        // A type 4 step is switched to -1 before the lookup in parent. If it is found, the
        // existing instance is returned and stays -1; otherwise the type goes back to 4 for the
        // switch in translate(Step, Step).
        if(step.getType()== Step.SUCCESS){
            step.setType(Step.EMPTY);
            if (parent.getSteps().contains(step)){
                ArrayList steps = parent.getSteps();
                return (Step)steps.get(steps.indexOf(step)); 
            }else{
                step.setType(Step.SUCCESS);
            }
            
        }else{    
            // if the step already got a catch scope that is in the parent, return that scope
            if (step.hasCatchScope()){
                if (parent.getSteps().contains(step.getParent())){
                    ArrayList steps = parent.getSteps();
                    return (Step)steps.get(steps.indexOf(step.getParent())); 
                } 
            }else if(step.getType() == Step.SUBDIAGRAM){
                String diagramName = step.getDiagramRef();
                Step previous = (Step) diagramSteps.get(diagramName);
                if(previous != null && previous.hasCatchScope() && parent.getSteps().contains(previous.getParent())){
                    ArrayList steps = parent.getSteps();
                    return (Step)steps.get(steps.indexOf(previous.getParent())); 
                }
            }else if(step.getType() == Step.ITERATOR){
                String diagramName = step.getDiagramRef();
                Diagram diagram = scenario.getDiagrams().get(diagramName);
                if(diagram.isTranslated() == true){
                    Step flowstep = diagram.getTranslation();
                    Step whileStep = flowstep.getParent();
                    if (whileStep != null && whileStep.hasCatchScope() && parent.getSteps().contains(whileStep.getParent())){
                        ArrayList steps = parent.getSteps();
                        return (Step)steps.get(steps.indexOf(whileStep.getParent())); 
                        
                    }
                    
                }
                
            }
            if (parent.getSteps().contains(step)){
                ArrayList steps = parent.getSteps();
                return (Step)steps.get(steps.indexOf(step)); 
            }
            
        }
        // The returned step may be a different object than the node's user object: a new while
        // step, a flow wrapper or a cached sub-process flow.
        step = translate(step, parent);
        if (step == null)
        {
            return null;
        }
        
        // when the step has catches then wrap it in a scope
        LinkedHashMap catches = step.getCatchFlows();
        Iterator catchIt = catches.entrySet().iterator();
        

        // A step with catch flows is wrapped in a scope (type 14). From here on the scope stands
        // for the step, both in parent and in links.
        if(!catches.isEmpty())        
        { 
            //if there are catch steps then add a scope step                            
            Step scope = new Step();
            scope.setType(Step.SCOPE);
            scope.setId(nextId());
            
            String stepDisplayName = step.getDisplayName();
            scope.setDisplayName(stepDisplayName);
            scope.setName(stepDisplayName);
            scope.setDescription(stepDisplayName);
            
            // collect the faults and add an exception variable for each                            
            ArrayList faults = new ArrayList();
            
            while(catchIt.hasNext()){
            	Map.Entry entry = (Map.Entry)catchIt.next();
                String catchStepName = (String) entry.getKey();
                String catchDiagramName = (String)entry.getValue();
                // One boolean per catch, starting as false and named EXCEPTION_VAR_STR + catch
                // name + scope id. For example, catch "C1" in scope "_9" gives EXCEPTION_VAR_STR +
                // "C1_9".
                addPropertyToScenario("boolean",Scenario.EXCEPTION_VAR_STR + catchStepName + scope.getId(), "false", Property.EXCEPTION_PROP);                
                faults.add(catchStepName);    
            }
            
            // Create the fault handling java step of the scope
            Step exceptionJava = new Step();
            exceptionJava.setType(Step.JAVA);
            exceptionJava.setId(nextId());
            exceptionJava.setDisplayName("WICSFault");
            exceptionJava.setName("WICSFault");                
            // The fault step gets the same catch names and scope id, so it addresses the same
            // variables.
            exceptionJava.setCode(JavaFactory.createFaultStepCode(faults,scope.getId()));                
            scope.addCatchFlow("WICSFault", exceptionJava);

            // Only the last direct child of type 3 decides this. The extra AnyException handler is
            // added only when that step is not synchronous.
            Step invokeStep = findInvokeStep(step);
            if(null != invokeStep && !invokeStep.isSync())
            {
                //create another faultFlow that catches "AnyException" for exception handler.
                Step catchAllJava = new Step();
                catchAllJava.setType(Step.JAVA);
                catchAllJava.setId(nextId());
                catchAllJava.setDisplayName("CatchAll");
                catchAllJava.setName("CatchAll");
                catchAllJava.setCode(JavaFactory.createCatchAllStepCode(faults,scope.getId()));
                scope.addCatchFlow("AnyException",catchAllJava);
            }
            
            // Initialization Step
            // build java code for initializing the Exception
            InitializeStep initException = new InitializeStep(this.scenario);
            initException.setType(Step.JAVA);
            initException.setId(nextId());
            
            initException.setCode(JavaFactory.createInitializeExceptionCode(initException));
            
                    
            // The step's own initialization code is appended after the exception initialization,
            // so the scope's single init step does both.
            if (step.getInitializeStep() != null)
            {
                initException.setCode(initException.getCode() + step.getInitializeStep().getCode());
            }
           
          // add a new java step into the context 
          scope.addStep(initException);
          // This flag lets a later visit of the same node return the scope instead of wrapping the
          // step again.
          step.setHasCatchScope(true); 
          // For a type 13 group, the children go into the scope and the group step itself does
          // not.
          if (step.getType() == Step.SEQUENCE){
              ArrayList steps =  step.getSteps();
              for(int n=0; n<steps.size();n++){
                  scope.addStep((Step)steps.get(n));
              }
          }else{
          //add invoke step
              scope.addStep(step);
          }

          step = scope;


        }
        // add the step to the flow, which will either be the parent or a new wrapper flow step
        parent.addStep(step);

        Enumeration links = node.children();
        DefaultMutableTreeNode linkNode = null;
        Link link = null;

        // find the link and add it to the parent.
        DefaultMutableTreeNode child = null;
        Step target = null;

        while (links.hasMoreElements())
        {
            linkNode = (DefaultMutableTreeNode) links.nextElement();

            uObject = linkNode.getUserObject();
            if (uObject instanceof Link)
            {
                link = (Link) uObject;
                String condition = null;
                // a catch link is conditioned on the exception variable of this step
                if (link.getType() == Link.EXCEPTION )
                {
                	// The variable name embeds the step id, so the id must exist first. For
                	// example, exception "E1" on step "_4" gives EXCEPTION_VAR_STR + "E1_4".
                	if(step.getId()==null)
                	{
                		step.setId(nextId());
                	}
                    condition = new StringBuffer().append(Scenario.EXCEPTION_VAR_STR).append(link.getException()).append(step.getId()).toString();
                    // The name used in the link condition is registered in the scenario, starting
                    // as false.
                    addPropertyToScenario("boolean", condition, "false", Property.EXCEPTION_PROP);
                }
                else
                {
                    condition = link.getCondition();
                }
                // check to see if the child is a leaf.
                if (!linkNode.isLeaf())
                {
                    // get the child and call translation on that.
                    child = (DefaultMutableTreeNode) linkNode.getFirstChild();
                    target = translate(child, parent);
                    // link the child to the current step.
                    addLink(link, step, target, parent, link.getDescription(),
                            condition);
                }
                else
                {
                    // add the link.
                    addLink(link, step, parent);
                }
            }
        }

        if (step.getInitializeStep() != null)
        {
            InitializeStep initializeToAdd = step.getInitializeStep();
            // place the initialization immediately before the step
            // that is being translated now.
            insertStepBefore(initializeToAdd, step, parent);
            // The init step is returned instead, so the caller's incoming link points at the
            // initialization rather than at the step.
            step = initializeToAdd;
        }
        return step;
    }

    /**
     * translate a step.
     * 
     * @param step
     *            to be translated.
     * @param parent
     *            used for logging and for translating the children of
     *            context steps.
     * @return the translated step.
     * @throws MigrationException
     */
    private Step translate(Step step, Step parent) throws MigrationException
    {
        // if there is no step to translate, then just return.
        if (step == null)
        {
            return null;
        }

        // determine which type of step this is.
        int type = step.getType();
        // Dispatch on the step type code. Any code not listed here throws IllegalStateException.
        switch (type)
        {
            case Step.EMPTY:
                // no migration required.
                if (step.getDisplayName() == null)
                {
                    step.setName(NLSUtil
                            .getString("cwt.step.empty.action"));
                    step.setDisplayName(NLSUtil
                            .getString("cwt.step.empty.action"));
                }
                break;

            case Step.JAVA:
                // migrate ICS Java code into WPS Java code
                String code = step.getCode();
            
                // A step reached again already holds converted code, and the parsed flag keeps it
                // from being converted a second time.
                if (step.isJavaParsed()) { 
                	step.setCode(code); 
                } else {
                	step.setCode(JavaFactory.createNodeCode(code));
                	step.setJavaParsed(true);
                }
                                
                break;

            case Step.INBOUND:
                // get the reg bus obj name from the step.
                String portName = step.getRegBusObjRefName();

                // get the port.
                Port inPort = template.getPorts().get(portName);

                // set the type of the port on the step.
                step.setRegBusObjType(inPort.getBoType());
                // Any type 1 step marks the template as having asynchronous input.
                template.setAsyncIn(true);
                
                // Migrate ICS Java code into WPS Java code in a timer step
                String codeTimer = step.getCode();
            
                if (step.isJavaParsed()) { 
                	step.setCode(codeTimer); 
                } else {
                	step.setCode(JavaFactory.createTimeoutCode(codeTimer));
                	step.setJavaParsed(true);
                }
                break;

            case Step.FAILURE:
                // no migration needed.
                step.setName(NLSUtil.getString("cwt.step.throw"));
                step.setDisplayName(NLSUtil.getString("cwt.step.throw"));
                step.setType(Step.FAILURE);
                break;

            case Step.OUTBOUND:
                // get the name of the port on the step.
                portName = step.getRegBusObjRefName();

                Port outPort = template.getPorts().get(portName);
                // An undefined port only logs a warning. The step gets no BO type here but still
                // gets an id below.
                if (outPort == null)
                {
                    Logger.INSTANCE.logp(Level.WARNING,
                            ProcessTranslator.class.getName(), "translate",
                            "cwt.outboundports.portnotdefined", new String[] {
                                    portName, parent.getDisplayName() });
                    break;
                }
                String templateName = template.getOriginalName();
                String scenarioName = scenario.getName();
                String stepId = step.getId();              
                Set<String> typeSet = ReposAnalyser.INSTANCE.getBoType(templateName, scenarioName, stepId);
                String actualType;                
                
                // Exactly one BO type recorded for this step overrides the port type. Zero or
                // several types fall back to the port type, with a warning.
                if (typeSet.size() == 1) 
                {
                	actualType = typeSet.iterator().next();
                	step.setRegBusObjType(actualType);                                
                } 
                else 
                {
                	step.setRegBusObjType(outPort.getBoType());
                
                	Logger.INSTANCE.logp(Level.WARNING, ProcessTranslator.class.getName(), "translate",
                		"cwt.outboundports.unabletodeterminebotype", new String[] { step.getName(), scenarioName, templateName});	                	 	   
                }
                
                // Types other than the port's own are recorded as user-declared outbound BOs for
                // this step; the set may be empty.
                typeSet.remove(outPort.getBoType());
        		template.addUserDeclaredOutBoundBO(step, typeSet);
	                        	
                template.addOutboundServiceCallPortNames(scenario.getName(), outPort.getName());
                // compensation port
                portName = step.getCmpBusObjRefName();
                if (portName != null)
                {
                    // The compensation port name must resolve to a defined port, since its BO type
                    // is read directly.
                    Port cmpPort = template.getPorts().get(portName);
                    step.setCmpBusObjType(cmpPort.getBoType());
                    scenario.addCompensateVar(step.getCmpBusObjName(),
                            cmpPort.getBoType());
                    // Set suspend transaction
                    cmpPort.setSuspendTransaction(true);
                }

                // The exit condition is evaluated on entry to the step, as a Java expression.
                step.setExitCdtExecuteAt("entry");
                step
                        .setExitCdtExpressLang("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/");

                // build java code for the out bound step's exit condition.
                String exitCdtContent = JavaFactory
                        .createExitCondition4OutboundStep(step);
                step.setExitCdtContent(exitCdtContent);

                break;

            case Step.SUCCESS:
                step.setType(Step.EMPTY);
                step.setName(Step.SUCCESS_STR);
                step.setDisplayName(Step.SUCCESS_STR);
                break;

            case Step.INITIAL:
                // change the type to an empty action.
                step.setType(Step.EMPTY);

                // determine if this is an init or re-init correlation.
                boolean isInit = step.isInitCorrelation();

                /*
                 * if this is an 'init' correlation or there are currently no
                 * correlation sets defined, then update the current set.
                 */
                if (isInit || initCorrSet == null)
                {
                    // store the current correlation set for the initialize.
                    initCorrSet = step.getCorrelationSet();
                }
                break;

            case Step.ITERATOR:
                // get the diagram that contains the while step.
                this.diagramName = step.getDiagramRef();                
                Step previous = (Step) diagramSteps.get(diagramName);
                Diagram diagram = scenario.getDiagrams().get(diagramName);
                    
                // The original step only supplies the loop data. It is replaced by a new while
                // step (type 15) that keeps its id and catch flows.
                Step parentStep = step;
                Step mainwstep = new Step();
                mainwstep.setType(Step.WHILE);                
                // The loop variable is "whileNode" plus the next id, e.g. "whileNode_3" when
                // nextId gives "_3". It also suffixes the while step's names.
                String whileLoopId = "whileNode" + nextId();
                mainwstep.setName(step.getName() + whileLoopId);
                mainwstep.setDisplayName(step.getDisplayName() + whileLoopId);
                if (step.getId()!=null)                
                	mainwstep.setId(step.getId());
                else  
                	mainwstep.setId(whileLoopId);
                mainwstep.setCatchFlows(step.getCatchFlows());
                
                String start = parentStep.getStart();
                String condition = parentStep.getCondition();
                String increment = parentStep.getIncrement();
                String throughObject = parentStep.getThruThisObject();
                String iteratorVar = parentStep.getIteratorVariable();
                String whileloopCondition = "";                                    
                
                //store the loop variable in the scenario
                addPropertyToScenario("int", whileLoopId, start, Property.WHILE_PROP);
                
                // build case 1 - loop with start, condition and increment
                if (start != null && condition != null && increment != null)
                {                                           
                    whileloopCondition = JavaFactory.createWhileLoopCondition(whileLoopId, condition, increment);                                       
                }
                // build case 2 - loop with loop condition e.g., "size > 2"                                 
                else if (condition != null && (throughObject == null || iteratorVar == null))                
                {                                                
                    //Add a bool to the scenario to handle the initial pass through a 'while loop'
                    addPropertyToScenario("boolean", "loopFirst" + whileLoopId, "true", Property.WHILE_PROP);
                    whileloopCondition = JavaFactory.createWhileLoopCondition(whileLoopId, condition);                                                                 
                }
                // build case 3 - loop through object attribute collection
                // build case 4 - loop through object collection 
                else 
                { 
                    if ("Attribute".equals(step.getIteratorType()))                
                        // build case 3 - loop through object attribute collection		     
                        whileloopCondition = JavaFactory.createWhileThruAttributeCondition(throughObject, iteratorVar, whileLoopId);
                    else
                        // build case 4 - loop through object collection
                        whileloopCondition = JavaFactory.createWhileThruObjectCondition(throughObject, iteratorVar, whileLoopId);                                                 
                }                            
                // Inner flow step
                Step flowStep = new Step();
                flowStep.setType(Step.FLOW);
                flowStep.setDisplayName(NLSUtil.getString("cwt.step.parallel.activities"));
                flowStep.setName(NLSUtil.getString("cwt.step.parallel.activities"));
                // The inner flow comes from the step's own subtree, else from the diagram's stored
                // translation, else from translating the diagram once and storing the result. A
                // stored translation is the same object for every while step that refers to that
                // diagram.
                if (step.getSubTree() != null)
                {
                    translate(step.getSubTree(), flowStep);
                }
                else if (diagram.isTranslated())
                    flowStep = diagram.getTranslation();                    
                else
                {
                    translate(diagram, flowStep);
                    diagram.setTranslation(flowStep);
                }                             
                mainwstep.addStep(flowStep);    
                
                // InitializeStep must belong to whileloop step
                InitializeStep jstep = new InitializeStep(this.scenario,nextId());
                // The loop variable property is kept on the while step's init step;
                // fixupWICSEndSuccessFlagUsage reads the loop id back from these properties.
                jstep.addProperty("int", whileLoopId, start, Property.WHILE_PROP);

                mainwstep.setInitializeStep(jstep);
                
                // Set the branch condition on the while loop step
                StringBuffer breakCode = new StringBuffer();                
                for (int i=0; i<jstep.getProperties().size(); i++)                              
                {                      
                    Property currProp = (Property) jstep.getProperties().get(i);
                    if (currProp.getSpecificType() == Property.BREAK_PROP)
                        breakCode.append(JavaFactory.createBreakWhileCode(currProp.getId()));                            
                }
            
                // Break checks are prepended to the loop condition, one for each property with
                // specific type 0.
                mainwstep.setCondition(breakCode.toString() + whileloopCondition);

                step = mainwstep;
                break;

            case Step.BREAK:
                // add a 'break' property to the scenario.
                addPropertyToScenario("boolean", step.getId(), null, Property.BREAK_PROP);

                // set this step as a Java step.
                step.setType(Step.JAVA);
                step.setName("break".toUpperCase() + step.getId());
                step.setDisplayName("break".toUpperCase() + step.getId());
                step.setCode(JavaFactory.createBreakCode(step.getId()));
                break;

            case Step.SUBDIAGRAM:
                // processes ICS Sub-Processes
                WICS_END_SUCCESS.concat(step.getId());
                String diagramRef = step.getDiagramRef();
                Step previous1 = (Step) diagramSteps.get(diagramRef);
                // The first reference translates the diagram into a new flow that carries the
                // step's catch flows. Later references return that same flow.
                if (previous1 == null)
                {
                    diagram = scenario.getDiagrams().get(diagramRef);
                    // a sub-process has not been translated yet so add a flow wrapper
                    // first save the step's catchflows
                    LinkedHashMap oldStepCatchFlow = step.getCatchFlows();
                    String flowName = step.getDisplayName();
                    step = new Step();
                    step.setType(Step.FLOW);
                    step.setName(flowName);
                    step.setDisplayName(flowName);
                    step.setCatchFlows(oldStepCatchFlow);
                    // start the translation of that diagram.
                    translate(diagram, step);    		
                    diagramSteps.put(diagramRef, step);
                }  
                else                 
                    step = previous1;                    
                
                break; 

            case Step.SEQUENCE:
                // A group's children are translated into the caller's parent, not into the group;
                // the group step itself is returned.
                Iterator iter = step.getSteps().iterator();
                Step childStep = null;
                while(iter.hasNext()){
                    childStep= (Step)iter.next();                    
                    translate(childStep, parent);
                }
                break;

            default:

                throw new IllegalStateException();
        }

        // Check if ID is set for the node
        if (step.getId() == null)
        {
            step.setId(nextId());
        }

        return step;
    }

    /**
     * Add a property to the named scenario.
     * 
     * @param String type
     *            of the property.
     * @param String id
     *            of the property.
     * @param String startValue
     *            for the property.
     * @param int addTo
     *            0 for break, 1 for while and 2 for exception variables.
     */
    private void addPropertyToScenario(String type, String id,
            String startValue, int addTo)
    {
        ArrayList oldVarsMap = scenario.getUnusedVariables();
        oldVarsMap.add(new Property(id, startValue, type, addTo));

        // Every property goes into the unused-variables list, and addTo picks the extra map. Break
        // names get a "break" prefix, e.g. id "_5" gives "break_5". Any other addTo value only
        // reaches the unused list.
        if (addTo == Property.BREAK_PROP)
        {
            addPropertyToScenarioBreakVars(type, "break" + id);
        }
        else if (addTo == Property.WHILE_PROP)
        {
            addPropertyToScenarioWhileVars(type, id);
        }
        else if (addTo == Property.EXCEPTION_PROP)
        {
            addPropertyToScenarioExceptionVars(type, id);
        }
    }

    /**
     * Add an exception variable to the scenario.
     * 
     * @param String type
     *            of the property.
     * @param String id
     *            of the property.
     */
    private void addPropertyToScenarioExceptionVars(String type, String id)
    {
        scenario.getScenarioExceptionVars().put(id, type);
    }

    /**
     * Add a while loop value to the scenario.
     * 
     * @param String type
     *            of the property.
     * @param String id
     *            of the property.
     */
    private void addPropertyToScenarioWhileVars(String type, String id)
    {
        scenario.getScenarioWhileVars().put(id, type);
    }

    /**
     * Add a break variable to the scenario.
     * 
     * @param String type
     *            of the property.
     * @param String id
     *            of the property.
     */
    private void addPropertyToScenarioBreakVars(String type, String id)
    {
        scenario.getScenarioBreakVars().put(id, type);
    }

    /**
     * Calculate the conditions.
     * 
     * @param triggeringPort
     * @return the triggering verbs grouped by scenario name.
     */
    private LinkedHashMap calculateConditions(Port triggeringPort)
    {
        LinkedHashMap conditions = new LinkedHashMap();
        // keySet and values of the same map iterate in matching order, so each verb pairs with its
        // scenario. For example, {Create=A, Update=B, Delete=A} gives {A=[Create, Delete],
        // B=[Update]}.
        Iterator verbIter = triggeringPort.getTriggers().keySet().iterator();
        Iterator scenarioIter = triggeringPort.getTriggers().values()
                .iterator();
        String verb = null;
        String scenario = null;
        ArrayList verbs = null;

        // iterate through the verbs that are triggering this port.
        while (verbIter.hasNext())
        {
            // get the verb and scenario.
            verb = (String) verbIter.next();
            scenario = (String) scenarioIter.next();

            // see if anything currently exists with this scenario.
            verbs = (ArrayList) conditions.get(scenario);
            if (verbs == null)
            {
                verbs = new ArrayList();
            }

            // add the verb to the list.
            verbs.add(verb);

            // update the list.
            conditions.put(scenario, verbs);
        }

        return conditions;
    }

    /**
     * Add links to the connected steps.
     * 
     * When more than one flow comes into a step, there will be as many links as
     * there are flows between the source and target.
     * 
     * @param oldLink
     *            link to take type, id and exception from, may be null.
     * @param source
     *            step to add the link to as a source.
     * @param target
     *            step to add the link to as a target.
     * @param parent
     *            used to add the link to.
     * @param description
     *            of the link
     * @param condition
     *            for following the link.
     */
    private void addLink(Link oldLink, Step source, Step target, Step parent,
            String description, String condition)
    {
        // The target is lifted to parent's direct child, so links only join steps with the same
        // parent.
        target = findEndTarget(target, parent);

        // create a new link and add it to the step.
        Link link = new Link();
        // Link ends are the steps' hash codes as strings.
        link.setFrom(String.valueOf(source.hashCode()));
        link.setFromName(source.getName());
        link.setTo(String.valueOf(target.hashCode()));
        link.setToName(target.getName());
        
        if(oldLink != null){
            link.setType(oldLink.getType());         
            link.setId(oldLink.getId());
            link.setException(oldLink.getException());
            
        }
        // Every link gets a fresh name from nextId, even when type, id and exception are copied
        // from oldLink.
        link.setName(nextId());
        link.setDescription(description);
        link.setCondition(condition);
        
        // store the scenario name on the link.
        if (scenario != null)
        {
            link.setScenarioName(scenario.getName());
        }

        //there is no harm in trying to re-add an existing link.
        if ( parent.getLinks().contains( link ) ) {
            return;
        }

        source.addSource(link);
        target.addTarget(link);

        parent.addLink(link);
    }

    /**
     * Add links to the connected steps based on an old link. The target is
     * the step below the parent whose id is the old link's target.
     * 
     * @param addMe
     *            link that is being replaced.
     * @param source
     *            step to add the link to as a source.
     * @param parent
     *            used to add the link to.
     */

    private void addLink(Link addMe, Step source, Step parent) 
    {
        Step target = null;
        String to = addMe.getTo();
        
        Link link = new Link();  
        link.setFrom(addMe.getFrom());
        link.setTo(to);
        
        //there is no harm in trying to re-add an existing link.
        if ( parent.getLinks().contains( link ) ) {
            return;
        }
        
        link.setType(addMe.getType());
        link.setId(addMe.getId());
        
        link.setName(nextId());
        link.setDescription(addMe.getDescription());
        link.setCondition(addMe.getCondition());
        link.setException(addMe.getException());
        
        // store the scenario name on the link.
        if (scenario != null)
        {
            link.setScenarioName(scenario.getName());
        }        
        
        // The target is the first step anywhere beneath parent whose id equals the old link's
        // 'to'. If none matches, the link is dropped without notice.
        ArrayList siblings = getAllSteps(parent);
        for(int i = 0; i < siblings.size(); i++){
            Step currSib = (Step)siblings.get(i);
            String currSibId = currSib.getId();
            if ( currSibId != null &&
                 currSib.getId().equals(to)){
                target = currSib;
                break;
            }
        }
        
        if(target != null){
            target = findEndTarget(target, parent);
            source.addSource(link);
            target.addTarget(link);
            parent.addLink(link);
        }
    }

    /**
     * In ICS it is possible to jump into a step two levels deep. This needs
     * to be converted to the step directly below the ancestor that will be
     * used as the target.
     * 
     * @param target
     *            to be checked.
     * @param ancestor
     *            step that the new target should ultimately have.
     * @return the new target step.
     */
    private Step findEndTarget(Step target, Step ancestor)
    {
        // Precondition: target lies beneath ancestor. For example, target T in flow F inside
        // ancestor A returns F, and a direct child of A is returned as is.
        Step endTarget = target.getParent();

        while (endTarget != ancestor)
        {
            target = endTarget;
            endTarget = endTarget.getParent();
        }
        
        return target;
    }

    /**
     * Returns an arraylist of all of the steps contained within the passed in
     * step. All of the children and grandchildren will also be returned. (Not
     * including the passed in step)
     * 
     * @param parent
     *            it is wortwhile to get all children of.
     * @return an ArrayList of all of the steps. possibly empty, never null.
     */
    private ArrayList getAllSteps(Step parent)
    {
        ArrayList toReturn = new ArrayList();
        
        ArrayList theseChildren = parent.getSteps();
        toReturn.addAll(parent.getSteps());
        Step currChild = null;
        for(int i = 0; i < theseChildren.size(); i++){
            currChild = (Step)theseChildren.get(i);
            toReturn.add(currChild);
            toReturn.addAll(getAllSteps(currChild));
        }
        
        return toReturn;
    }
    
    /**
     * Something that we migrate has created a step that should be inserted
     * before the step that actually creates it. This method will do just that.
     * 
     * @param toInsert
     *            the step that needs to be inserted.
     * @param oldStep
     *            the step that will have toInsert put in front of it.
     * @param container
     *            oldStep's parent step.
     */
    private void insertStepBefore(Step toInsert, Step oldStep, Step container)
    {
        // first we need to insert toInsert into the tree.
        if (!container.getSteps().contains(toInsert))
        {
            container.addStep(toInsert);
        }

        // Now we need to breakup the links. oldStep loses all of its incoming
        // links and toInsert takes them all on.
        ArrayList targetLinks = oldStep.getTargets();
        // toInsert takes over oldStep's incoming list object itself. oldStep gets a fresh empty
        // list before the link from toInsert to oldStep is added.
        oldStep.setTargets(new ArrayList());
        toInsert.setTargets(targetLinks);

        // link toInsert to oldStep.
        addLink(null, toInsert, oldStep, container, null, null);
    }

    /**
     * create a unique id.
     * 
     * @return a unique id.
     */
    private String nextId()
    {
        // Ids run "_1", "_2", ... from the counter and are then passed through
        // Template.getUniqueComponentName.
        StringBuffer sb = new StringBuffer();
        sb.append("_");
        sb.append(id++);
        String uniqueId = Template.getUniqueComponentName(sb.toString());

        return uniqueId;
    }

    /**
     * Puts the usage of an 'EndSuccess' flag in place: registers the flag
     * name on the template, rewrites the init steps, sets the conditions of
     * the while loops, adds an empty 'WICSEndSuccess' step after each while
     * loop and guards the other outgoing links of the loop with the flag.
     * 
     * @param flag
     *            the flag to fix up.
     */
    private void fixupWICSEndSuccessFlagUsage(WicsESFlag flag)
            throws MigrationException
    {
        template.getWICSEndSuccessFlagNames().add(flag.flagName);

        Iterator initSteps = flag.initSteps.iterator();
        while (initSteps.hasNext())
        {
            Step iStep = (Step) initSteps.next();
            // Each init step becomes a Java step that initializes the flag.
            iStep.setType(Step.JAVA);
            iStep.setCode(JavaFactory.createInitial(flag.flagName));
        }

        // Add the breaks for any while loop enclosing this Java step containing
        // EndSuccess

        StringBuffer breakCode = new StringBuffer();
        InitializeStep jstep = null;
        Step wStep = null;
        String whileLoopId = null;
        String condition = null;
        Step parent = null;
        Iterator whileSteps = flag.wConditions.keySet().iterator();
        while (whileSteps.hasNext())
        {
            wStep = (Step) whileSteps.next();
            condition = (String) flag.wConditions.get(wStep);
            parent = (Step) flag.wParents.get(wStep);

            // InitializeStep must belong to whileloop step
            jstep = wStep.getInitializeStep();
            // Precondition: every while step in wConditions has an init step. Type 0 properties
            // add break checks, and the type 1 property supplies the loop variable id.
            for (int i = 0; i < jstep.getProperties().size(); i++)
            {
                Property currProp = (Property) jstep.getProperties().get(i);
                if (currProp.getSpecificType() == Property.BREAK_PROP)
                {
                    breakCode.append(JavaFactory
                            .createBreakWhileCode(currProp.getId()));
                }
                else if (currProp.getSpecificType() == Property.WHILE_PROP)
                {
                    whileLoopId = currProp.getId();
                }
            }

            // Set the branch condition on the while loop step
            String whileloopCondition = JavaFactory
                    .createWhileLoopConditionWithEndSuccessFlag(whileLoopId,
                            condition, flag.flagName);
            wStep.setCondition(breakCode.toString() + whileloopCondition);
            // Cleared so that the break code of one loop is not carried into the next.
            breakCode.setLength(0);

            // Add the empty step and the link immediately after the while loop
            // Step
            Step endSuccessEmptyStep = new Step();
            endSuccessEmptyStep.setType(Step.EMPTY);
            endSuccessEmptyStep.setName("WICSEndSuccess");
            endSuccessEmptyStep.setDisplayName("WICSEndSuccess");
            endSuccessEmptyStep.setId(nextId());
            parent.addStep(endSuccessEmptyStep);

            // Create and add link to connect While loop and EndSuccess empty
            // step
            String endSuccessCondition = flag.flagName + ".booleanValue()";
            // This link is taken only when the flag is true, so the empty step ends the parent
            // without running anything else.
            addLink(
                    null,
                    wStep,
                    endSuccessEmptyStep,
                    parent,
                    "If EndSuccess was reached in the loop, leave "
                            + parent.getDisplayName()
                            + " without executing anything else.",
                    endSuccessCondition);

            // Iterate through the outgoing links of the whileLoop Step and
            // modify the conditions if any
            Iterator it = wStep.getSources().iterator();
            while (it.hasNext())
            {
                Link lnk = (Link) it.next();

                if (Parameters.INSTANCE.isDebug())
                {
                    System.out.println("Before Link=" + lnk);
                }

                // Catch links (type 2), links without a condition and the end-success link are
                // left as is. For example, flag F with condition "x>1" becomes
                // "!F.booleanValue()&&(x>1)".
                if (lnk.getType() != Link.EXCEPTION)
                {
                    String lnkCondition = lnk.getCondition();
                    if (lnkCondition != null
                            && (!lnkCondition.equals(endSuccessCondition)))
                    {
                        lnkCondition = "!" + flag.flagName
                                + ".booleanValue()&&(" + lnkCondition + ")";
                        lnk.setCondition(lnkCondition);
                    }
                }

                if (Parameters.INSTANCE.isDebug())
                {
                    System.out.println("After Link=" + lnk);
                }
            }
        }
    }

    /**
     * @param parent
     * @return the last invoke step among the children of the step, or null.
     */
    private Step findInvokeStep(Step parent)
    {
        // Returns the last direct child of type 3; grandchildren are not searched. Null when there
        // is none.
        Step invokeStep = null;

        ArrayList list = parent.getSteps();

        for (int n = 0; n < list.size(); n++)
        {
            Step temp = (Step) list.get(n);
            if (temp.getType() == Step.OUTBOUND)
            {
                invokeStep = temp;
            }
        }
        return invokeStep;
    }
    
    /**
     * Simple method used to return "this.scenario" of a ProcessTranslator.class
     * instance.
     */
    public Scenario getScenario()
    {
        return this.scenario;
    }
}
