/*
 * Holds one step of a process model as a mutable bean: a numeric type code from the constants
 * below, identity fields, business-object and timeout details, loop and exit-condition text, and
 * links to other steps. Container steps own a list of child steps, and addStep sets each child's
 * parent back-reference; targets and sources hold the incoming and outgoing links. Equality and
 * hashing use only the id and the type, so addStep's duplicate check treats two objects with the
 * same id and type as one step. clone copies the scalar fields, copies children and link lists
 * deeply, and shares the remaining collections with the original.
 */
package com.ibm.wbiserver.migration.ics.cwt.models;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbiserver.migration.ics.utils.NamingUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The <code>Step</code> is an abstraction of an ICS step from a process model.
 * This class is used when an ICS process language element is
 * to be represented inside the model.
 */
public class Step
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
    // triggering business object names; the first is replaced by the second
    public static final String TRIGGERING_BUSOBJ      = "triggeringBusObj";
    public static final String TRIGGERING_PORT_BUSOBJ = "TriggeringPortBusObj";
    
    public static final String CORRELATIONSET_VAR = "CorrelationSetA";
    
    /**
     * Both strings are looked up once through NLSUtil when the class is initialized, so every
     * later use reads the same values.
     */
    public static final String SUCCESS_STR  = NLSUtil.getString("cwt.step.success");
    public static final String INIT_STR     = NLSUtil.getString("cwt.step.init");
    
    // Switch: otherwise condition text
    public static final String OTHERWISE_STR = NLSUtil.getString("cwt.step.otherwise");
    
    // ICS Process Step Types
    public static final int EMPTY   = -1;
    /**
     * These type codes are stored in the type field. toString turns most of them into a label, and
     * hashCode folds EMPTY (-1) into 0.
     */
    public static final int JAVA    = 0;
    public static final int INBOUND = 1;
    public static final int FAILURE = 2;
    public static final int OUTBOUND= 3;
    public static final int SUCCESS = 4;
    public static final int INITIAL = 5;
    public static final int ITERATOR= 6;
    public static final int BREAK   = 7;
    public static final int SUBDIAGRAM = 8;
    public static final int FLOW    = 9;
    public static final int RECEIVE = 10;
    public static final int REPLY   = 11;
    public static final int SWITCH  = 12;
    public static final int SEQUENCE= 13;
    public static final int SCOPE   = 14;
    public static final int WHILE   = 15;
    public static final int RECEIVECHOICE   = 16;

    //Timeout constants for receive
    public static final String TIMEOUT_NOT_USED   = "NotUsed";
    public static final String TIMEOUT_CONSTANT   = "Constant";
    public static final String TIMEOUT_PARAMETER  = "Parameter";
    public static final String TIMEOUT_VARIABLE   = "Variable";
    
    //Iterator variable types.
    public static final String ITERATOR_ATTRIBUTE = "Attribute";
    public static final String ITERATOR_BUSOBJ    = "BusObj";
    public static final String ITERATOR_LOOP	  = "Loop";
    
    //Otherwise condition constant
    public static final String OTHERWISE = "OTHERWISE";
    
    //any exception type
    public static final String ANY_EXCEPTION = "AnyException";
	
    /**
     * This field, together with type, is the step's identity: equals and hashCode read only these
     * two fields.
     */
    private String  id              = null;
    /**
     * The type stays EMPTY until setType is called.
     */
    private int     type            = EMPTY;
    private String  name            = null; // step name
    private String  displayName     = null; // label on diagram
    private String  code            = null; // code in java step
    private String  diagramRef      = null; // subdiagram reference name
    /**
     * This is null at declaration, but the constructor replaces it with an empty map. clone gives
     * the copy the same map object.
     */
    private LinkedHashMap  correlationSet  = null;
    private boolean         initCorrelation = false;
    private boolean         isSync          = false;
	
    // add for support publish step
    private String regBusObjName     = null;
    private String regBusObjVerb     = null;
    private String regBusObjType     = null;    
    private String regBusObjRefName  = null;
	
    // add for support receive/reply step
    private String cmpBusObjName     = null; // publish bo name/receive/reply bo name
    private String cmpBusObjVerb     = null;
    private String cmpBusObjType     = null;
    private String cmpBusObjRefName  = null;
	
    // add for support receive step
    private String timeoutType          = null; // TIMEOUT_NOT_USED/TIMEOUT_CONSTANT/TIMEOUT_VARIABLE
    private String timeoutValue         = null;
    
    private String iteratorType = null;
    private String iteratorVariable = null;
    private String thruThisObject = null;

    
    // add for Java based step display label
    private String start            = null;
    private String condition        = null;
    private String increment        = null;
	
    //add for Java exception display label
    private String exception        = null;
    // add container step(scope step, any step) support
    private ArrayList   steps      = new ArrayList();
    /**
     * addStep sets this field. setSteps does not set it on the new children, removeStep does not
     * clear it, and a top-level clone starts with it null.
     */
    private Step   parent     = null;
	
    // links of this step; shared, not copied, on clone
    private ArrayList       links    = new ArrayList();
	
    // incoming and outgoing links; copied on clone
    private ArrayList       targets  = new ArrayList();
    private ArrayList       sources  = new ArrayList();
	
    // add switch conditions array
    private LinkedHashMap       switchConditions = new LinkedHashMap();    
	// add catch flow conditions hashtable
    private LinkedHashMap       catchFlows       = new LinkedHashMap();
	
    // add reference to initialize step
    private InitializeStep  initializeStep = null;
	
    // sub tree for subdiagram step node, actually, it is subDiagramTree root node
    private DefaultMutableTreeNode subTree = null;
    
    /**
     * clone does not copy the description.
     */
    private String description;
    
    
    /**
     * true if we've already parsed the Java code into
     * the model, false otherwise
     */
    private boolean javaParsed = false;
    
    //exit criteria
    private String exitCdtExecuteAt = null;
    private String exitCdtExpressLang = null;
    private String exitCdtContent = null;
    /*
     * indicates whether the step truly has catchBos
     * there is case which is treated like catch: if step A has only one target step and another preceding step B already has it as target step
     * it means it has TransService between step A and step B so that it will be treated as catch but it doesn't have any CatchBos
     */
    private boolean hasCatchScope = false;
    
    /*
     * indicates whether current step has transaction service before it
     */
    private boolean hasTransServiceNode = false;

    
    /**
     * clone copies this flag, unlike hasCatchScope and hasTransServiceNode.
     */
    private boolean isProbe = false;
    
    /**
     * The constructor reassigns the same values the field initializers already set, except that
     * correlationSet becomes an empty map instead of null. description, javaParsed,
     * initializeStep, subTree, the catch and service flags and isProbe keep their declared
     * defaults.
     */
    public Step()
    {
        id              = null;
        type            = EMPTY;
        name            = null;
        displayName     = null;
        code            = null;
        diagramRef      = null;
        correlationSet  = new LinkedHashMap();
        initCorrelation = false;
        isSync          = false;
		
        regBusObjName     = null;
        regBusObjVerb     = null;
        regBusObjType     = null;    
        regBusObjRefName  = null;
		
        cmpBusObjName     = null;
        cmpBusObjVerb     = null;
        cmpBusObjType     = null;
        cmpBusObjRefName  = null;
		
        timeoutType   = null;
        timeoutValue  = null;
        
        iteratorType = null;
        iteratorVariable = null;
        thruThisObject = null;
		
        start           = null;
        condition       = null;
        increment       = null;
		
        // set exception
        exception       = null;
		
        // add container step(scope step, any step) initialize
        steps      = new ArrayList();
        parent     = null;
		
        links           = new ArrayList();
        sources         = new ArrayList();
        targets         = new ArrayList();
        switchConditions = new LinkedHashMap();
        catchFlows       = new LinkedHashMap();
        
        exitCdtExecuteAt = null;
        exitCdtExpressLang = null;
        exitCdtContent = null;
    }
    
    public String getId()
    {
        return this.id;
    }
	
    /**
     * id must not be null, because its length is read first. An empty id is stored but not passed
     * to Template.addName. A non-empty id is passed on every call, even when the same value is set
     * again.
     */
    public void setId(String id)
    {    	
    	//track names for name balancing...
    	if(id.length() != 0) {
    		Template.addName(id);
    	}
    	this.id = id;
    }
	
    public int getType() { return this.type; }
    /**
     * Any int is accepted. Values outside the constants give an empty TYPE label in toString and
     * still feed into hashCode.
     */
    public void setType(int type) { this.type = type; }
	
    public String getName()
    {
        return this.name;
    }
	
    public void setName(String name)
    {
        this.name = name;
    }
	
    public String getDisplayName() { return this.displayName; }
    /**
     * Stores the form returned by NamingUtil.escapeXML, so getDisplayName and toString return that
     * form rather than the argument as given.
     */
    public void setDisplayName(String displayName) {
        displayName = NamingUtil.escapeXML(displayName);
        this.displayName = displayName;
    }

    
    public String getCode() { return this.code; }
    public void setCode(String code) { this.code = code; }
	
    public String getDiagramRef() { return this.diagramRef; }
    public void setDiagramRef(String diagramRef) { this.diagramRef = diagramRef; }
	
    public LinkedHashMap getCorrelationSet() { return this.correlationSet; }
    public void setCorrelationSet(LinkedHashMap correlationSet) { this.correlationSet = correlationSet; }
	
    public boolean isInitCorrelation() { return this.initCorrelation; }
    public void setInitCorrelation(boolean initCorrelation) { this.initCorrelation = initCorrelation; }
	
    public boolean isSync() { return this.isSync; }
    public void setSync(boolean isSync) { this.isSync = isSync; }
	
	
    public String getRegBusObjName()
    {
        return this.regBusObjName;
    }
	
    /**
     * Only the exact, case-sensitive value of TRIGGERING_BUSOBJ is rewritten: "triggeringBusObj"
     * is stored as "TriggeringPortBusObj", while "TriggeringBusObj" or null is stored unchanged.
     */
    public void setRegBusObjName(String busObjName)
    {
    	// change TRIGGERING_BUSOBJ to TRIGGERING_PORT_BUSOBJ
        if (Step.TRIGGERING_BUSOBJ.equals(busObjName))
        {
            this.regBusObjName = Step.TRIGGERING_PORT_BUSOBJ;
        }
        else
        {
            this.regBusObjName = busObjName;
        }
    }
	
    public String getRegBusObjRefName()
    {
        return this.regBusObjRefName;
    }
	
    public void setRegBusObjRefName(String busObjRefName)
    {
        this.regBusObjRefName = busObjRefName;
    }
	
    public String getRegBusObjVerb()
    {
        return this.regBusObjVerb;
    }
	
    public void setRegBusObjVerb(String busObjVerb)
    {
        this.regBusObjVerb = busObjVerb;
    }
	
    public String getRegBusObjType()
    {
        return this.regBusObjType;
    }
	
    public void setRegBusObjType(String busObjType)
    {
        this.regBusObjType = busObjType;
    }
	
	
	
    public String getCmpBusObjName()
    {
        return this.cmpBusObjName;
    }
	
    /**
     * Applies the same TRIGGERING_BUSOBJ rewrite as setRegBusObjName, so both names hold the port
     * form after being set.
     */
    public void setCmpBusObjName(String busObjName)
    {
    	// change TRIGGERING_BUSOBJ to TRIGGERING_PORT_BUSOBJ
        if (Step.TRIGGERING_BUSOBJ.equals(busObjName))
        {
            this.cmpBusObjName = Step.TRIGGERING_PORT_BUSOBJ;
        }
        else
        {
            this.cmpBusObjName = busObjName;
        }
    }
	
    public String getCmpBusObjRefName()
    {
        return this.cmpBusObjRefName;
    }
	
    public void setCmpBusObjRefName(String busObjRefName)
    {
        this.cmpBusObjRefName = busObjRefName;
    }
	
    public String getCmpBusObjVerb()
    {
        return this.cmpBusObjVerb;
    }
	
    public void setCmpBusObjVerb(String busObjVerb)
    {
        this.cmpBusObjVerb = busObjVerb;
    }
	
    public String getCmpBusObjType()
    {
        return this.cmpBusObjType;
    }
	
    public void setCmpBusObjType(String busObjType)
    {
        this.cmpBusObjType = busObjType;
    }
	
    public String getTimeoutType() {
		return timeoutType;
	}

	public void setTimeoutType(String timeoutType) {
		this.timeoutType = timeoutType;
	}

	public String getTimeoutValue() {
		return timeoutValue;
	}

	public void setTimeoutValue(String timeoutValue) {
		this.timeoutValue = timeoutValue;
	}
	
	public String getIteratorType() {
		return iteratorType;
	}

	public void setIteratorType(String iteratorType) {
		this.iteratorType = iteratorType;
	}

	public String getIteratorVariable() {
		return iteratorVariable;
	}

	public void setIteratorVariable(String iteratorVariable) {
		this.iteratorVariable = iteratorVariable;
	}
	public String getThruThisObject() {
		return thruThisObject;
	}

	public void setThruThisObject(String thruThisObject) {
		this.thruThisObject = thruThisObject;
	}

	public String getStart()
    {
        return this.start;
    }
	
    public void setStart(String start)
    {
        this.start = start;
    }
	
    public String getCondition()
    {
        return this.condition;
    }
	
    public void setCondition(String condition)
    {
        this.condition = condition;
    }
	
    public String getIncrement()
    {
        return this.increment;
    }
	
    public void setIncrement(String increment)
    {
        this.increment = increment;
    }
	
    /**
     * Returns the live list. Adding to it directly skips the duplicate check and the parent
     * assignment that addStep performs.
     */
    public ArrayList getSteps()
    {
        return this.steps;
    }
	
    public void setSteps(ArrayList steps)
    {
        this.steps = steps;
    }
	
    /**
     * Duplicates are found with equals, so a different Step object with the same id and type is
     * rejected and its parent is left untouched. A step that already sits in another container
     * stays in that container's list but gets this step as its parent.
     */
    public void addStep(Step step)
    {
    	// add only once and set this step as the parent
        if(!(this.steps.contains(step))){
        	steps.add(step);
        	step.setParent(this);
        }
    }
	
    public Step getParent() { return this.parent; }
    public void setParent(Step parent) { this.parent = parent; }
	
    public String getException()
    {
        return this.exception;
    }
	
    public void setException(String exception)
    {
        this.exception = exception;
    }
	
    public ArrayList getLinks() { return this.links; }
    public void setLinks(ArrayList links) { this.links = links; }
	
    /**
     * Unlike addStep, this does no duplicate check, so the same link can be added twice.
     */
    public void addLink(Link link) 
    { 	
    	 this.links.add(link);
    }
    
    /**
     * Removes each Link in the argument from this step's links and ignores elements of any other
     * type. Matching uses Link's equals through ArrayList.remove.
     */
    public void removeLinks(ArrayList links)
    {
		for (int i=0; i<links.size(); i++){
			Object currLink = links.get(i);
			if (currLink instanceof Link)
				removeLink((Link)currLink);
		}
    }
    
    /**
     * ArrayList.remove drops only the first matching entry, so a link added twice stays in the
     * list once.
     */
    public void removeLink(Link link)
    {
    	this.links.remove(link);
    }     
	
    public ArrayList getSources()
    {
        return this.sources;
    }
	
    public void setSources(ArrayList sources)
    {
    	this.sources = sources;
    }
    
    /**
     * addSource and addTarget append without any duplicate check.
     */
    public void addSource(Link source)
    {
    	this.sources.add(source);
    }
    
    public ArrayList getTargets()
    {
        return this.targets;
    }
	
    public void setTargets(ArrayList targets)
    {
    	this.targets = targets;
    }
    
    public void addTarget(Link target)
    {
    	this.targets.add(target);
    }
    
    public LinkedHashMap getSwitchConditions() { return this.switchConditions; }
    public void setSwitchConditions(LinkedHashMap conditions) { this.switchConditions = conditions; }
    
    public LinkedHashMap getCatchFlows() { return this.catchFlows; }
    public void setCatchFlows(LinkedHashMap catches) { this.catchFlows = catches; }
    /**
     * A later call with the same name replaces the earlier entry, including a null entry from the
     * name-only overload.
     */
    public void addCatchFlow(String name, Step flowStep) {catchFlows.put(name, flowStep);}
    public void addCatchFlow(String name) {catchFlows.put(name, null);}
    
    /**
     * A condition that is already present keeps its place in the iteration order but gets the new
     * target.
     */
    public void addSwitchCondition(String condition, Step target)
    {
        this.switchConditions.put(condition, target);
    }
    
    public void setInitializeStep(InitializeStep istep) {this.initializeStep = istep;}
    public InitializeStep getInitializeStep() {return this.initializeStep;}
    
    public DefaultMutableTreeNode getSubTree() { return this.subTree; }    
    /**
     * Replaces any earlier tree rather than adding to it. clone shares this node with the copy.
     */
    public void addSubTree(DefaultMutableTreeNode mySubTree) { this.subTree = mySubTree;	}
    
    /**
     * Uses equals, so it removes the first child with the same id and type. That child's parent
     * still points to this step afterwards.
     */
    public void removeStep(Step toRemove) {this.steps.remove(toRemove);}
  
    /**
     * Builds a new Step instead of calling Object.clone, so no Cloneable check takes place. The
     * fields not assigned here (parent, initializeStep, description, javaParsed, the three
     * exit-condition values, hasCatchScope and hasTransServiceNode) keep the constructor defaults
     * in the copy.
     */
    public Object clone()
    {
        Step step = new Step();
        step.id             = this.id;
        step.type           = this.type;
        step.name           = this.name;
        step.displayName    = this.displayName;
        step.code           = this.code;
        step.diagramRef     = this.diagramRef;
        // Both steps hold the same correlation map object, so a change made through either one
        // shows in the other.
        step.correlationSet = this.correlationSet;
        step.initCorrelation= this.initCorrelation;
        step.isSync         = this.isSync;
		
        step.regBusObjName    = this.regBusObjName;
        step.regBusObjVerb    = this.regBusObjVerb;
        step.regBusObjType    = this.regBusObjType;
        step.regBusObjRefName = this.regBusObjRefName;
		
        step.cmpBusObjName    = this.cmpBusObjName;
        step.cmpBusObjVerb    = this.cmpBusObjVerb;
        step.cmpBusObjType    = this.cmpBusObjType;
        step.cmpBusObjRefName = this.cmpBusObjRefName;
		
        step.timeoutType  = this.timeoutType;
        step.timeoutValue = this.timeoutValue;  
        
        step.iteratorType = this.iteratorType;
		step.iteratorVariable = this.iteratorVariable;
		step.thruThisObject = this.thruThisObject;
		
        step.start          = this.start;
        step.condition      = this.condition;
        step.increment      = this.increment;
        step.exception      = this.exception;
        step.isProbe        = this.isProbe;
        
        // child steps are cloned deeply
        Iterator it = this.steps.iterator();
        Step myChild = null;
        while(it.hasNext())
        {
            myChild = (Step)it.next();
            step.addStep( (Step)myChild.clone() );
        }
		
        // links are shared with the original
        step.links			= this.links;
		
        // targets and sources get cloned links
        ArrayList hcloneTargets = (ArrayList) this.targets.clone();
        ArrayList newTargets = new ArrayList();
        for (int i=0; i<hcloneTargets.size(); i++){
        	Link currLink = (Link)hcloneTargets.get(i);
        	Object newTarget = currLink.clone();
        	newTargets.add(newTarget);
        }
        step.targets = newTargets;
        
        ArrayList hclonesources = (ArrayList) this.sources.clone();
        ArrayList newSources = new ArrayList();
        for (int i=0; i<hclonesources.size(); i++){
        	Link currLink = (Link)hclonesources.get(i);
        	Object newSource = currLink.clone();
        	newSources.add(newSource);
        }
        step.sources = newSources;
        
        // These are shared, so the step values in the maps still refer to the original's steps,
        // not to the cloned children.
        step.switchConditions    = this.switchConditions;
        step.catchFlows          = this.catchFlows;
        step.subTree			= this.subTree;
		
        return step;
    }
	
    /**
     * @return A String representation of the Step.
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Builds a one-line summary with the id, the numeric type, a type label and the display
        // name.
        StringBuffer sb = new StringBuffer();
        sb.append("[Step").append(" ");
        sb.append("ID=").append(this.id).append(", ");
        sb.append("TYPE#=").append(this.type).append(", ");
        sb.append("TYPE=");
        // Types without a branch here (REPLY, SWITCH, SCOPE, WHILE) leave TYPE empty, while TYPE#
        // still shows the number. JAVA is labelled "Action".
        if (EMPTY == this.type) sb.append("Empty");
        else if (JAVA == this.type) sb.append("Action");
        else if (BREAK == this.type) sb.append("Break");
        else if (FAILURE == this.type) sb.append("Failure");
        else if (INBOUND == this.type) sb.append("Inbound");
        else if (INITIAL == this.type) sb.append("Initial");
        else if (ITERATOR == this.type) sb.append("Iterator");
        else if (OUTBOUND == this.type) sb.append("Outbound");
        else if (SUBDIAGRAM == this.type) sb.append("Subdiagram");
        else if (SUCCESS == this.type) sb.append("Success");
        else if (SEQUENCE == this.type) sb.append("Sequence");
        else if (RECEIVE == this.type) sb.append("Receive");
        else if (RECEIVECHOICE == this.type) sb.append("Receive Choice");
        else if (FLOW == this.type) sb.append("Flow");
        sb.append(", ");
        sb.append("LABEL=").append(this.displayName).append(", ");
        // A fixed text is printed instead of hashCode(). Calling hashCode here would recurse,
        // because hashCode prints this step when debug is on.
        String hashCodeStr = "unknown";
        sb.append("HASHCODE=").append(hashCodeStr).append(", ");
        // Only sequences list their children, each through its own toString, so nested sequences
        // print recursively.
        if (SEQUENCE == this.type){
        	sb.append("Steps: ").append(this.steps);
        }
        sb.append("]");
        return sb.toString();
    }
	
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     * The hash code takes both the type and the id into account.
     */
    public int hashCode() {
    	// Example: type JAVA (0) with a null id gives 31*1 + 0 + 0 = 31, and type OUTBOUND (3)
    	// gives 34. EMPTY maps to 0 like JAVA, so those two are told apart only by equals. Steps
    	// that are equal share id and type, so they always hash alike.
    	int PRIME = 31;
    	int uniqueHashCode = 1;
    	  uniqueHashCode = PRIME * uniqueHashCode + ((this.getType() == -1) ? 0 : this.getType())
    	  		+ (getId() == null ? 0 : getId().hashCode());
    	  // With debug on, every hash computation prints the step, including each lookup made by
    	  // hash-based collections.
    	  if (Parameters.INSTANCE.isDebug()){
    		  System.out.println("Step: " + this + " hashCode: " + uniqueHashCode);
          }
    	  return uniqueHashCode;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        // A subclass instance passes the instanceof test, so it can equal a plain Step with the
        // same id and type.
        if (null == obj) return false;
        if (! (obj instanceof Step)) return false;
		
        // Steps are equal when both ids are null or equal strings and the types match. Names,
        // links and children play no part, so two JAVA steps with id "s1" are equal even when
        // their display names differ.
        Step step = (Step)obj;
        if (step.getId() == null)
        {
            // this.id should be null too
            if (getId() != null) return false;
        }
        // id of the other step is not null
        else if (! (step.getId().equals(getId()))) return false;
		
        if ( step.getType() == getType())
            return true;
        else
            return false;
    }
	
    public void setDescription(String value)
    {
       this.description  = value;
    }
	
    public String getDescription()
    {
        return this.description;
    }
	
    /**
     * @return true if we've already parsed this step's Java code into
     * the model, false otherwise
     */
    public boolean isJavaParsed()
    {
    	return this.javaParsed;
    }
	
    /**
     * @param javaParsed true if we've already parsed this step's Java code into
     * the model, false otherwise
     */
    public void setJavaParsed(boolean javaParsed)
    {
    	this.javaParsed = javaParsed;
    }
    
    /**
     * clone copies none of the three exit-condition values, so a copy starts with all three null.
     */
    public String getExitCdtExecuteAt()
    {
    	return this.exitCdtExecuteAt;
    }
    
    public void setExitCdtExecuteAt (String exitCdtExecuteAt)
    {
    	this.exitCdtExecuteAt = exitCdtExecuteAt;
    }
    
    public String getExitCdtExpressLang()
    {
    	return this.exitCdtExpressLang;
    }
    
    public void setExitCdtExpressLang (String exitCdtExpressLang)
    {
    	this.exitCdtExpressLang = exitCdtExpressLang;
    }
    
    public String getExitCdtContent()
    {
    	return this.exitCdtContent;
    }
    
    public void setExitCdtContent (String exitCdtContent)
    {
    	this.exitCdtContent = exitCdtContent;
    }
    
    // finds the business object type of the first outbound step among the children, depth first
    public String getOutboundInvokeBOType() {
    	// Searches only the children, not this step, depth first and in list order. Example:
    	// children A (JAVA, with child C of type OUTBOUND and bus object type "X") and then B
    	// (OUTBOUND, "Y") give "X", because A's subtree is searched before B. The search stops at
    	// the first OUTBOUND child even when that child's type is null.
    	Iterator steps = getSteps().iterator();
    	Step child = null;
    	while(steps.hasNext()) {
    		child = (Step)steps.next();
    		if(child.getType() == OUTBOUND) {
    			return child.getRegBusObjType();
    		}else {
    			String boType = child.getOutboundInvokeBOType();
    			if(null != boType){
    				return boType;
    			}
    		}
    	}
    	return null;
    }
    
    public boolean hasCatchScope() {
		return hasCatchScope;
	}

	public void setHasCatchScope(boolean hasCatchScope) {
		this.hasCatchScope = hasCatchScope;
	}


	public boolean hasTransServiceNode() {
		return hasTransServiceNode;
	}

	public void setHasTransServiceNode(boolean hasServiceNode) {
		this.hasTransServiceNode = hasServiceNode;
	}
	
	 public boolean isProbe() {
	    	return this.isProbe;
	    }
	    public void setProbe(boolean isProbe) {
	    	this.isProbe = isProbe;
	    }
    
}
