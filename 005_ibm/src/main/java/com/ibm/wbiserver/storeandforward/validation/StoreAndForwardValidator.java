package com.ibm.wbiserver.storeandforward.validation;

import static com.ibm.wbiserver.storeandforward.validation.SFValidatorConstants.RESOURCE_BUNDLE;

import com.ibm.wbiserver.storeandforward.model.ExceptionSpecification;
import com.ibm.wbiserver.storeandforward.model.StoreAndForward;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;
import com.ibm.wbiserver.storeandforward.validation.SFValidatorConstants.MESSAGE_STRINGS;
import com.ibm.wsspi.bpm.cmdfrmwrk.util.DiagnosticBuilder;
import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.tools.Diagnostic.Kind;
import javax.tools.DiagnosticListener;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Submit validation errors to a {@link DiagnosticListener}.
 * <p>
 * 
 * Validates Store And Forward Qualifiers defined in the model.
 * <p>
 * 
 * Performs the following tests:
 * <ul>
 * <li> Are the Qualifiers defined on the correct type of model object. See
 * {@link #getSFQualifiers(List)}
 * <li> Are required elements specified.
 * <li> Are all {@link ExceptionSpecification}s valid. This check involves asserting that Exception Chain
 * values are valid and that Exception Names specify a Class that extends {@link RuntimeException} but not
 * {@link com.ibm.websphere.sca.ServiceBusinessException ServiceBusinessException}.
 * </ul>
 *
 * Redundant {@link ExceptionSpecification}s within an {@link InterfaceSet} hierarchy are reported. Store
 * point names are also required to be unique within the supplied set of configuration names.
 * <p>
 * 
 * This class can be used to validate a module's qualifiers by calling
 * {@link #validateResource()} which will query the model for the various {@link EObject}s that can have
 * {@link StoreAndForwardQualifier}s defined upon them and call {@link #validate(InterfaceSet)} when
 * appropriate.
 * 
 * @see com.ibm.wbiserver.storeandforward.model.ExceptionSpecification ExceptionSpecification
 * @see com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier StoreAndForwardQualifier
 */
public class StoreAndForwardValidator {

	/**
	 * Collection of strings representing all possible values for the exceptionChain element defined for a
	 * {@link ExceptionSpecification}.
	 * 
	 * The values are:
	 * <ul>
	 * <li>startFromTop
	 * <li>startFromBottom
	 * <li>OnlyTopLevelException
	 * <li>OnlyLowestLevelException
	 * </ul>
	 */
	private static final Set<String> validExceptionChains = new HashSet<String>();

	/* Initialize exception chain values */
	static {
		// Values are matched case-sensitively with Set.contains, so their spelling and case must
		// stay exact.
		validExceptionChains.add("startFromTop");
		validExceptionChains.add("startFromBottom");
		validExceptionChains.add("OnlyTopLevelException");
		validExceptionChains.add("OnlyLowestLevelException");
	}

	/**
	 * Values representing the type of object being validated, used in creating text messages.
	 */
	private enum RESOURCE_TYPES {
		/** Resource is a component */
		COMPONENT,
		/** Resource is an export */
		EXPORT,
		/** Resource is an import */
		IMPORT,
		/** Resource type is unknown */
		UNKNOWN
	}

	/**
	 * Class providing logical ordering for ExceptionSpecification objects. Only used to determine if two
	 * elements are the same within the tree structure.
	 */
	private static class ExceptionSpecificationComparator implements Comparator<ExceptionSpecification>,
			Serializable {

		private static final long serialVersionUID = 656517533199506583L;

		public ExceptionSpecificationComparator() {
			super();
		}

		/**
		 * Compare two {@link ExceptionSpecification}s. Nulls are ordered after any
		 * ExceptionSpecification and equal to each other.
		 * <p>
		 * 
		 * The order is defined over the following values:
		 * <ul>
		 * <li>exceptionName
		 * <li>exceptionMessage
		 * <li>exceptionChain
		 * <li>isExceptionHierarchy
		 * </ul>
		 * The exceptionName and exceptionChain values are compared using
		 * {@link String#compareTo(String) String.compareTo(String)} when both are non-null. Exception
		 * messages are considered equal if they are both the same string or both are either empty or null.
		 * The Boolean isExceptionHierarachy is ordered with false being less than true.
		 */
		public int compare(ExceptionSpecification e1, ExceptionSpecification e2) {

			// A null specification sorts after any non-null one, and two nulls are equal.
			if (e1 == null) {
				if (e2 == null)
					return 0;
				return 1;
			}
			if (e2 == null)
				return -1;

			int comp = 0;
			String s1 = e1.getExceptionName();
			String s2 = e2.getExceptionName();

			// When either name is null, comp stays zero and the comparison falls through to the
			// message. A specification with no name then counts as equal to one with any name if
			// the remaining fields agree.
			if (s1 != null && s2 != null)
				comp = s1.compareTo(s2);
			if (comp != 0)
				return comp;

			comp = compareStringsNullEqualsEmpty(e1.getExceptionMessage(), e2.getExceptionMessage());
			if (comp != 0)
				return comp;

			s1 = e1.getExceptionChain();
			s2 = e2.getExceptionChain();
			// As with names, a null chain on either side leaves comp at zero and defers to the
			// hierarchy flag.
			if (s1 != null && s2 != null)
				comp = s1.compareTo(s2);
			if (comp != 0)
				return comp;

			// false orders before true. Equal flags make the specifications compare as zero, which
			// findDuplicateElements treats as redundant.
			if (e1.isExceptionHierarchy()) {
				if (e2.isExceptionHierarchy())
					return 0;
				else
					return 1;
			} else {
				if (e2.isExceptionHierarchy())
					return -1;
				else
					return 0;
			}
		}

		/**
		 * Null and "" count as the same message; otherwise null sorts after any non-empty string.
		 * For example, (null, "") gives 0, (null, "x") gives 1 and ("x", null) gives -1.
		 */
		private int compareStringsNullEqualsEmpty(String name1, String name2) {
			if (name1 == null) {
				if (name2 == null || name2.equals("")) {
					return 0;
				}
				return 1;
			}
			if (name2 == null) {
				if (name1.equals("")) // Here name1 != null, name2 == null
					return 0;
				return -1;
			}
			return name1.compareTo(name2);
		}
	}

	/**
	 * Store and Forward validator class name for logging purposes
	 */
    static final String className = StoreAndForwardValidator.class.getName();
    
    /**
     * {@link Logger} for logging messages
     */
    Logger logger;

    /**
     * {@link ClassLoader} for exception name class loading. This ClassLoader is typically the module
     * ClassLoader that contains the component, imports or export. Needed in order to validate user defined
     * exception names.
     */
    private ClassLoader moduleClassLoader;

    /**
     * Resource being validated
     */
    private Resource rsc;

    /**
     * User defined name of the Resource being validated
     */
    private String rscName;

    /**
     * Type of the Resource being validated
     */
    RESOURCE_TYPES rscType = RESOURCE_TYPES.UNKNOWN;

    /**
     * {@link Set} of configuration names used in resource being validated. Used in assuring configuration
     * name uniqueness.
     */
    private final Set<String> configurationNameSet;

    /**
     * Diagnostic listener
     */
    private final DiagnosticListener<Resource> listener;

    /**
     * Create a StoreAndForwardValidator without a resource. This constructor calls
     * {@link #StoreAndForwardValidator(Resource, DiagnosticListener, Logger, Set)} passing <tt>null</tt> as
     * the resource.
     * 
     * @param listener
     *            diagnostic listener receiving validation messages
     * @param logger
     *            logger for logging messages
     * @param configurationNameSet
     *            The set of the StoreAndForward configuration names used in the module. Callers of this
     *            constructor should note that the configurationNameSet should be updated to reflect any
     *            configuration names used in the current resource given to
     *            {@link #validate(InterfaceSet)}. Failure to do this could lead to configuration name
     *            cross-component validation issues. The configuration name set can be modified only if it is
     *            not immutable and therefore, if the caller must be explicitly certain of the behavior of
     *            providing an immutable interface for this parameter.
     */
    @Deprecated
    public StoreAndForwardValidator(DiagnosticListener<Resource> listener, Logger logger,
            Set<String> configurationNameSet) {
        // rsc starts null here. It must be set through validateResource(Resource) before any
        // report reaches the listener.
        this(null, listener, logger, configurationNameSet);
    }

    /**
     * Create a StoreAndForwardValidator for the specified resource using the specified listener and logger.
     * If <tt>logger</tt> <tt>==</tt> <tt>null</tt> a logger named "global" is used. The inteded usage is that
     * this constructor is called with a resource, listener, logger and a {@link Set} of configuration names
     * that can then be used to call {@link #validateResource()} or {@link #validate(InterfaceSet)}.
     * 
     * @param rsc
     *            resource to be validated
     * @param listener
     *            diagnostic listener receiving validation messages
     * @param logger
     *            logger for logging messages
     * @param configurationNameSet
     *            The set of the StoreAndForward configuration names used in the module. Callers of this
     *            constructor should note that the configurationNameSet should be updated to reflect any
     *            configuration names used in the current resource given to
     *            {@link #validate(InterfaceSet)}. Failure to do this could lead to configuration name
     *            cross-component validation issues. The configuration name set can be modified only if it is
     *            not immutable and therefore, if the caller must be explicitly certain of the behavior of
     *            providing an immutable interface for this parameter.
     */
    public StoreAndForwardValidator(Resource rsc, DiagnosticListener<Resource> listener, Logger logger,
            Set<String> configurationNameSet) {
        this.listener = listener;
        this.rsc = rsc;
        // Without a caller-supplied set, names are checked for uniqueness only within this
        // validator instance.
        if (configurationNameSet == null) {
            this.configurationNameSet = new HashSet<String>();
        } else {
            this.configurationNameSet = configurationNameSet;
        }

        if (logger == null) {
            // A null logger falls back to the logger named "global".
            this.logger = Logger.getLogger("global");
            this.logger.logp(Level.FINE, className, "StoreAndForwardValidator", "null logger provided");
        } else {
            this.logger = logger;
        }
        
    }

	/**
	 * Return a {@link List} of all {@link StoreAndForwardQualifier}s found in the specified list.
	 * 
	 * @param list
	 *            List of potential StoreAndForwardQualifiers. Each item in list is checked for instanceof
	 *            StoreAndForwardQualifier and if true added to the return list.
	 * @return An non-<tt>null</tt> list of StoreAndForwardQualifiers
	 */
    protected List<StoreAndForwardQualifier> getSFQualifiers(List<?> list) {
    	// Always returns a new list, empty for null input. Nulls and objects of other types are
    	// dropped, so callers can test isEmpty and size without null checks.
    	List<StoreAndForwardQualifier> qualifiers = new ArrayList<StoreAndForwardQualifier>();
    	
    	if (list == null)
    		return qualifiers;
    	for (Object qualifier : list) {
    		if (qualifier == null)
    			continue;
    		if (qualifier instanceof StoreAndForwardQualifier) {
    			qualifiers.add((StoreAndForwardQualifier) qualifier);
    		}
    	}
    	return qualifiers;
	}

	/**
	 * Determine if a {@link InterfaceSet} has a Store and Forward Qualifier anywhere in its hierarchy.
	 * 
	 * @param ifs
	 *            {@link InterfaceSet} to check
	 * @return <tt>true</tt> if a Store and Forward Qualifier is anywhere in the hierarchy.
	 * @see #getSFQualifiers(List)
	 */
    protected boolean hasSFQualifier(InterfaceSet ifs) {
    	if (ifs == null)
    		return false;
    	List<StoreAndForwardQualifier> qualifierList = getSFQualifiers(ifs.getInterfaceQualifiers());
    	if (!qualifierList.isEmpty()) {
    		return true;
    	}
    	List<?> interfaces = ifs.getInterfaces();
    	if (interfaces == null)
    		return false;
    	for (Object intfObj : interfaces) {
    		// The casts assume the model lists hold only Interface and Operation objects. The
    		// search returns at the first qualifier found at any level.
    		Interface intf = (Interface) intfObj;
    		qualifierList = getSFQualifiers(intf.getInterfaceQualifiers());
    		if (!qualifierList.isEmpty()) {
    			return true;
    		}
    		List<?> operations = intf.getOperations();
    		if (operations == null)
    			continue;
    		for (Object operObj : operations) {
    			Operation oper = (Operation) operObj;
    			qualifierList = getSFQualifiers(oper.getInterfaceQualifiers());
        		if (!qualifierList.isEmpty()) {
        			return true;
        		}
    		}
    	}
    	return false;
    }
    
    /**
     * Report an error condition for configuration name not specified. Message output is language specific and
     * this method acts as a filter to stop non-nls messages from flowing to the customer. The exact message
     * used is based on the current {@link #rscType}. The supplied location information defines the context
     * that the message applies to.
     * 
     * @param sf
     *            StoreAndForward object that is missing the configuration name
     * @param location
     *            location descriptor for which only elements in error are specified
     * @see #reportValidationError(EObject, SFValidatorConstants.MESSAGE_STRINGS)
     */
    private void reportConfigurationNameNotSpecifiedError(StoreAndForward sf, String[] location) {
    	logger.entering(className, "reportConfigurationNameNotSpecifiedError", new Object[] {sf, location});
    	if (location == null) {
    		logger.logp(Level.WARNING, className, "reportConfigurationNameNotSpecifiedError", MESSAGE_STRINGS.ARGUMENT_IS_NULL
    				.toString(), "location");
    		location = new String[0];
    	}
    	// No value is prefixed here, so location lengths 1 to 3 map straight onto the
    	// InterfaceSet, Interface and Operation messages. A null, empty or longer location is only
    	// logged and never reaches the listener.
    	switch (location.length) {
    	case 1: // Only have a name of an InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_SPECIFIED_INTERFACESET_COMPONENT,
    					location);
    			break;
    		case EXPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_SPECIFIED_INTERFACESET_EXPORT,
    					location);
    			break;
    		case IMPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_SPECIFIED_INTERFACESET_IMPORT,
    					location);
    			break;
    		// With an UNKNOWN resource type the problem is only logged and nothing reaches the
    		// listener. rscType stays UNKNOWN until validateResource has classified the resource.
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportConfigurationNameNotSpecifiedError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    			break;
    		}
    		break;
    	case 2: // Have Name of Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_SPECIFIED_INTERFACE_COMPONENT,
    					location);
    			break;
    		case EXPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_SPECIFIED_INTERFACE_EXPORT,
    					location);
    			break;
    		case IMPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_SPECIFIED_INTERFACE_IMPORT,
    					location);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportConfigurationNameNotSpecifiedError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    			break;
    		}
    		break;
    	case 3: // Have Name of Operation, Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_SPECIFIED_OPERATION_COMPONENT,
    					location);
    			break;
    		case EXPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_SPECIFIED_OPERATION_EXPORT,
    					location);
    			break;
    		case IMPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_SPECIFIED_OPERATION_IMPORT,
    					location);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportConfigurationNameNotSpecifiedError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    			break;
    		}
    		break;
    	default: // Have incorrect number of names in location
    		logger.logp(Level.WARNING, className, "reportConfigurationNameNotSpecifiedError",
    				"ARGUMENT.NUMBER.INCORRECT", Arrays.toString(location));
    	}
    }
    
    /**
     * Report an error condition for configuration name not being unique. Message output is language specific
     * and this method acts as a filter to stop non-nls messages from flowing to the customer. The exact
     * message used is based on the current {@link #rscType}. The supplied location information defines the
     * context that the message applies to.
     * 
     * @param sf
     *            StoreAndForward object that has a non-unique configuration name
     * @param configurationName
     *            the non-unique configuration name
     * @param location
     *            location descriptor for which only elements in error are specified
     * @see #reportValidationError(EObject, SFValidatorConstants.MESSAGE_STRINGS)
     */
    private void reportConfigurationNameNotUniqueError(StoreAndForward sf, String configurationName, String[] location) {
    	logger.entering(className, "reportConfigurationNameNotUniqueError", new Object[] {sf, configurationName,
    			location});
		if (location == null) {
        	logger.logp(Level.WARNING, className, "reportConfigurationNameNotUniqueError", MESSAGE_STRINGS.ARGUMENT_IS_NULL
        			.toString(), "location");
        	location = new String[0];
		}
    	// The reported value goes first, so a three-entry operation location becomes four
    	// arguments. For example, name "SP1" at {"op1", "IntfA", "Comp1"} gives args {"SP1",
    	// "op1", "IntfA", "Comp1"}, length 4, which is the operation variant.
    	String[] args = new String[location.length + 1];
    	args[0] = configurationName;
    	for (int i = 0; i < location.length; i++) {
    		args[i + 1] = location[i];
    	}
    	switch (args.length) {
    	case 2: // Have configurationName and name of InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_UNIQUE_INTERFACESET_COMPONENT,
    					args);
    			break;
    		case EXPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_UNIQUE_INTERFACESET_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_UNIQUE_INTERFACESET_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportConfigurationNameNotUniqueError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	case 3: // Have configurationName and name of Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_UNIQUE_INTERFACE_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_UNIQUE_INTERFACE_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_UNIQUE_INTERFACE_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportConfigurationNameNotUniqueError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	case 4: // Have configurationName and name of Operation, Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_UNIQUE_OPERATION_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_UNIQUE_OPERATION_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_UNIQUE_OPERATION_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportConfigurationNameNotUniqueError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	default:// have incorrect # of args
    		logger.logp(Level.WARNING, className, "reportConfigurationNameNotUniqueError",
    				"ARGUMENT.NUMBER.INCORRECT", Arrays.toString(location));
    	}
    }

    /**
     * Report an error condition for configuration name not being valid. This occurs when the configuration
     * name is not composed of standard word characters. Message output is language specific and this method
     * acts as a filter to stop non-nls messages from flowing to the customer. The exact message used is based
     * on the current {@link #rscType}. The supplied location information defines the context that the message
     * applies to.
     * 
     * @param sf
     *            StoreAndForward object that has an invalid configuration name
     * @param configurationName
     *            the invalid configuration name
     * @param location
     *            location descriptor for which only elements in error are specified
     * @see #reportValidationError(EObject, SFValidatorConstants.MESSAGE_STRINGS)
     */
    private void reportConfigurationNameNotValidError(StoreAndForward sf, String configurationName,
    		String[] location) {
    	logger.entering(className, "reportConfigurationNameNotValidError", new Object[] {sf, configurationName,
    			location});
		if (location == null) {
        	logger.logp(Level.WARNING, className, "reportConfigurationNameNotValidError", MESSAGE_STRINGS.ARGUMENT_IS_NULL
        			.toString(), "location");
        	location = new String[0];
		}
    	String[] args = new String[location.length + 1];
    	args[0] = configurationName;
    	for (int i = 0; i < location.length; i++) {
    		args[i + 1] = location[i];
    	}
    	switch (args.length) {
    	case 2: // Have configurationName and name of InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_VALID_INTERFACESET_COMPONENT,
    					args);
    			break;
    		case EXPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_VALID_INTERFACESET_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_VALID_INTERFACESET_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportConfigurationNameNotValidError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	case 3: // Have configurationName and name of Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_VALID_INTERFACE_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_VALID_INTERFACE_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_VALID_INTERFACE_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportConfigurationNameNotValidError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	case 4: // Have configurationName and name of Operation, Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_VALID_OPERATION_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_VALID_OPERATION_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(sf, MESSAGE_STRINGS.CONFIGURATIONNAME_NOT_VALID_OPERATION_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportConfigurationNameNotValidError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	default: // have incorrect # of args
    		logger.logp(Level.WARNING, className, "reportConfigurationNameNotValidError",
    				"ARGUMENT.NUMBER.INCORRECT", Arrays.toString(location));
    	}
    }
    
    /**
     * Report an error condition for exception name is a ServiceBusinessException. Message output is language
     * specific and this method acts as a filter to stop non-nls messages from flowing to the customer. The
     * exact message used is based on the current {@link #rscType}. The supplied location information defines
     * the context that the message applies to.
     * 
     * @param exSpec
     *            Exception that has a {@link com.ibm.websphere.sca.ServiceBusinessException
     *            ServiceBusinessException} that is invalid.
     * @param exceptionName
     *            the invalid exception name
     * @param location
     *            location descriptor for which only elements in error are specified
     * @see #reportValidationError(EObject, SFValidatorConstants.MESSAGE_STRINGS)
     */
    private void reportExceptionNameIsServiceBusinessExceptionError(ExceptionSpecification exSpec,
    		String exceptionName, String[] location) {
    	logger.entering(className, "reportExceptionNameIsServiceBusinessExceptionError", new Object[] {exSpec,
    			exceptionName, location});
		if (location == null) {
        	logger.logp(Level.WARNING, className, "reportExceptionNameIsServiceBusinessExceptionError",
        			MESSAGE_STRINGS.ARGUMENT_IS_NULL.toString(), "location");
        	location = new String[0];
		}
    	String[] args = new String[location.length + 1];
    	args[0] = exceptionName;
    	for (int i = 0; i < location.length; i++) {
    		args[i + 1] = location[i];
    	}
    	switch (args.length) {
    	case 2: // Have exceptionName and name of InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(exSpec,
    					MESSAGE_STRINGS.EXCEPTIONNAME_IS_SERVICEBUSINESSEXCEPTION_INTERFACESET_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(exSpec,
    					MESSAGE_STRINGS.EXCEPTIONNAME_IS_SERVICEBUSINESSEXCEPTION_INTERFACESET_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(exSpec,
    					MESSAGE_STRINGS.EXCEPTIONNAME_IS_SERVICEBUSINESSEXCEPTION_INTERFACESET_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className,
    					"reportExceptionNameIsServiceBusinessExceptionError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	case 3: // Have exceptionName and name of Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(exSpec,
    					MESSAGE_STRINGS.EXCEPTIONNAME_IS_SERVICEBUSINESSEXCEPTION_INTERFACE_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(exSpec,
    					MESSAGE_STRINGS.EXCEPTIONNAME_IS_SERVICEBUSINESSEXCEPTION_INTERFACE_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(exSpec,
    					MESSAGE_STRINGS.EXCEPTIONNAME_IS_SERVICEBUSINESSEXCEPTION_INTERFACE_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className,
    					"reportExceptionNameIsServiceBusinessExceptionError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	case 4: // Have exceptionName and name of Operation, Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(exSpec,
    					MESSAGE_STRINGS.EXCEPTIONNAME_IS_SERVICEBUSINESSEXCEPTION_OPERATION_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(exSpec,
    					MESSAGE_STRINGS.EXCEPTIONNAME_IS_SERVICEBUSINESSEXCEPTION_OPERATION_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(exSpec,
    					MESSAGE_STRINGS.EXCEPTIONNAME_IS_SERVICEBUSINESSEXCEPTION_OPERATION_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className,
    					"reportExceptionNameIsServiceBusinessExceptionError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	default: // have incorrect # of args
			logger.logp(Level.WARNING, className,
					"reportExceptionNameIsServiceBusinessExceptionError",
					"ARGUMENT.NUMBER.INCORRECT", Arrays.toString(location));
    	}
    }
    
    /**
     * Report an error condition for exception name not being a {@link java.lang.RuntimeException
     * RuntimeException} or a subclass. Message output is language specific and this method acts as a filter
     * to stop non-nls messages from flowing to the customer. The exact message used is based on the current
     * {@link #rscType}. The supplied location information defines the context that the message applies to.
     * 
     * @param exSpec
     *            {@link ExceptionSpecification} that has a exceptionName that does not specify a
     *            {@link java.lang.RuntimeException RuntimeExecption} or a subclass of
     *            {@link java.lang.RuntimeException RuntimeException}.
     * @param exceptionName
     *            the invalid exception name
     * @param location
     *            location descriptor for which only elements in error are specified
     * @see #reportValidationError(EObject, SFValidatorConstants.MESSAGE_STRINGS)
     */
    private void reportExceptionNameNotRuntimeExceptionError(ExceptionSpecification exSpec,
    		String exceptionName, String[] location) {
    	logger.entering(className, "reportExceptionNameNotRuntimeExceptionError", new Object[] {exSpec,
    			exceptionName, location});
		if (location == null) {
        	logger.logp(Level.WARNING, className, "reportExceptionNameNotRuntimeExceptionError",
        			MESSAGE_STRINGS.ARGUMENT_IS_NULL.toString(), "location");
        	location = new String[0];
		}
    	String[] args = new String[location.length + 1];
    	args[0] = exceptionName;
    	for (int i = 0; i < location.length; i++) {
    		args[i + 1] = location[i];
    	}
    	switch (args.length) {
    	case 2: // Have exceptionName and name of InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.EXCEPTIONNAME_NOT_RUNTIMEEXCEPTION_INTERFACESET_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.EXCEPTIONNAME_NOT_RUNTIMEEXCEPTION_INTERFACESET_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.EXCEPTIONNAME_NOT_RUNTIMEEXCEPTION_INTERFACESET_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportExceptionNameNotRuntimeExceptionError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	case 3: // Have exceptionName and name of Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.EXCEPTIONNAME_NOT_RUNTIMEEXCEPTION_INTERFACE_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.EXCEPTIONNAME_NOT_RUNTIMEEXCEPTION_INTERFACE_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.EXCEPTIONNAME_NOT_RUNTIMEEXCEPTION_INTERFACE_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportExceptionNameNotRuntimeExceptionError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	case 4: // Have exceptionName and name of Operation, Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.EXCEPTIONNAME_NOT_RUNTIMEEXCEPTION_OPERATION_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.EXCEPTIONNAME_NOT_RUNTIMEEXCEPTION_OPERATION_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.EXCEPTIONNAME_NOT_RUNTIMEEXCEPTION_OPERATION_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportExceptionNameNotRuntimeExceptionError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	default: // have incorrect # of args
    		logger.logp(Level.WARNING, className, "reportExceptionNameNotRuntimeExceptionError",
    				"ARGUMENT.NUMBER.INCORRECT", Arrays.toString(location));
    	}
    }
    
    /**
     * Report an error condition for exception chain being invalid. Message output is language specific and
     * this method acts as a filter to stop non-nls messages from flowing to the customer. The exact message
     * used is based on the current {@link #rscType}. The supplied location information defines the context
     * that the message applies to.
     * 
     * @param exSpec
     *            {@link ExceptionSpecification} that has a exceptionChain value that is invalid.
     * @param exceptionChain
     *            invalid exception chain value
     * @param location
     *            location descriptor for which only elements in error are specified
     * @see #reportValidationError(EObject, SFValidatorConstants.MESSAGE_STRINGS)
     */
    private void reportInvalidExceptionChainError(ExceptionSpecification exSpec,
    		String exceptionChain, String[] location) {
    	logger.entering(className, "reportInvalidExceptionChainValueError", new Object[] {exSpec,
    			exceptionChain, location});
		if (location == null) {
			logger.logp(Level.WARNING, className, "reportInvalidExceptionChainValueError",
					MESSAGE_STRINGS.ARGUMENT_IS_NULL.toString(), "location");
        	location = new String[0];
		}
    	String[] args = new String[location.length + 1];
    	args[0] = exceptionChain;
    	for (int i = 0; i < location.length; i++) {
    		args[i + 1] = location[i];
    	}
    	switch (args.length) {
    	case 2: // Have exceptionChain and name of InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.INVALID_EXCEPTIONCHAIN_INTERFACESET_COMPONENT,
    					args);
    			break;
    		case EXPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.INVALID_EXCEPTIONCHAIN_INTERFACESET_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.INVALID_EXCEPTIONCHAIN_INTERFACESET_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportInvalidExceptionChainValueError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	case 3: // Have exceptionChain and name of Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.INVALID_EXCEPTIONCHAIN_INTERFACE_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.INVALID_EXCEPTIONCHAIN_INTERFACE_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.INVALID_EXCEPTIONCHAIN_INTERFACE_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportInvalidExceptionChainValueError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	case 4: // Have exceptionChain and name of Operation, Interface and InterfaceSet
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.INVALID_EXCEPTIONCHAIN_OPERATION_COMPONENT, args);
    			break;
    		case EXPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.INVALID_EXCEPTIONCHAIN_OPERATION_EXPORT, args);
    			break;
    		case IMPORT:
    			reportValidationError(exSpec, MESSAGE_STRINGS.INVALID_EXCEPTIONCHAIN_OPERATION_IMPORT, args);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "reportInvalidExceptionChainValueError",
    					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
    		}
    		break;
    	default: // have incorrect # of args
    		logger.logp(Level.WARNING, className, "reportInvalidExceptionChainValueError",
    				"ARGUMENT.NUMBER.INCORRECT", Arrays.toString(location));
    	}
    }
    
	/**
	 * Report an error condition. {@link #reportValidationKind(EObject, javax.tools.Diagnostic.Kind, MESSAGE_STRINGS, Object[])
	 * reportValidationKind(EObject, Kind, MESSAGE_STRINGS, Object[])} with a Diagnostic Kind of
	 * <tt>ERROR</tt>
	 */
	public void reportValidationError(EObject eo, MESSAGE_STRINGS msgId) {
		// The cast selects the array overload, so this passes no arguments rather than one null
		// argument.
		reportValidationError(eo, msgId, (Object[]) null);
	}

	/**
	 * Report an error condition. {@link #reportValidationKind(EObject, javax.tools.Diagnostic.Kind, MESSAGE_STRINGS, Object[])
	 * reportValidationKind(EObject, Kind, MESSAGE_STRINGS, Object[])} with a Diagnostic Kind of
	 * <tt>ERROR</tt>. The specified user <tt>arg</tt> that is inserted in the message output.
	 */
	public void reportValidationError(EObject eo, MESSAGE_STRINGS msgId, Object arg) {
		// Wraps the single value so it fills placeholder {0}; a null arg still counts as one
		// argument.
		reportValidationError(eo, msgId, new Object[] { arg });
	}

	/**
	 * Report an error condition. {@link #reportValidationKind(EObject, javax.tools.Diagnostic.Kind, MESSAGE_STRINGS, Object[])
	 * reportValidationKind(EObject, Kind, MESSAGE_STRINGS, Object[])} with a Diagnostic Kind of
	 * <tt>ERROR</tt>. The specified user <tt>args</tt> that is inserted in the message output.
	 */
	public void reportValidationError(EObject eo, MESSAGE_STRINGS msgId, Object[] args) {
		// Callers pass String[] location arrays. A String[] binds to this Object[] overload, so
		// each entry becomes its own message argument.
		reportValidationKind(eo, Kind.ERROR, msgId, args);
	}

	/**
	 * @deprecated Use {@link #reportValidationError(EObject, MESSAGE_STRINGS)
	 *             reportValidationError(EObject, MESSAGE_STRINGS)}
	 */
	@Deprecated
	public void reportValidationError(Resource resource, EObject eo, MESSAGE_STRINGS msgId) {
		reportValidationError(eo, msgId, (Object[]) null);
	}

	/**
	 * @deprecated Use
	 *             {@link #reportValidationError(EObject, MESSAGE_STRINGS, Object) reportValidationError(EObject, MESSAGE_STRINGS, Object)}
	 */
	@Deprecated
	public void reportValidationError(Resource resource, EObject eo, MESSAGE_STRINGS msgId, Object arg) {
		reportValidationError(eo, msgId, new Object[] { arg });
	}

	/**
	 * @deprecated Use
	 *             {@link #reportValidationError(EObject, MESSAGE_STRINGS, Object[]) reportValidationError(EObject, MESSAGE_STRINGS, Object[])}
	 */
	@Deprecated
	public void reportValidationError(Resource resource, EObject eo, MESSAGE_STRINGS msgId, Object[] args) {
		reportValidationKind(eo, Kind.ERROR, msgId, args);
	}

    /**
     * Report a validation issue. A new validation issue requires a problem type which determines the severity.
     * It is assumed that this validator only ever reports {@link javax.tools.Diagnostic.Kind#ERROR ERROR}s and
     * {@link javax.tools.Diagnostic.Kind#WARNING WARNING}s. Message output is language specific and this
     * method acts as a filter to stop non-nls messages from flowing to the customer.
     * <p>
     * 
     * If <tt>msgID</tt>, <tt>listener</tt> or <tt>rsc</tt> is <tt>null</tt> this call will report a warning
     * to the logger and return immediately. If <tt>args</tt> is <tt>null</tt> that no arguments are used to
     * compose the output message other than those inherent to the message definition.
     * <p>
     * 
     * Before calling
     * {@link DiagnosticListener#report(javax.tools.Diagnostic) listener.report(javax.tools.Diagnostic)} this
     * method creates a {@link com.ibm.wsspi.bpm.cmdfrmwrk.util.DiagnosticBuilder DiagnosticBuilder}
     * supplying as much detail as is available to ensure clients can easily navigate to the problem point.
     * 
     * @param eo
     *            The model object that contains the issue.
     * @param severity
     *            The severity of the issue.
     * @param msgId
     *            Message Bundle id for issue the output message.
     * @param args
     *            Display arguments for the output message.
     * @see com.ibm.wsspi.bpm.cmdfrmwrk.util.DiagnosticBuilder DiagnosticBuilder
     */
	protected void reportValidationKind(EObject eo, Kind severity, MESSAGE_STRINGS msgId, Object[] args) {
		logger.entering(className, "reportValidationKind", new Object[] { eo, severity, msgId, args });
		if (msgId == null) {
			logger.logp(Level.WARNING, className, "reportValidationKind", MESSAGE_STRINGS.ARGUMENT_IS_NULL
					.toString(), "msgId");
			logger.exiting(className, "reportValidationKind");
			return;
		}
		if (listener == null) {
			logger.logp(Level.WARNING, className, "reportValidationKind", MESSAGE_STRINGS.ARGUMENT_IS_NULL
					.toString(), "listener");
			logger.exiting(className, "reportValidationKind");
			return;
		}
		// With the deprecated constructor rsc is null until validateResource(Resource) sets it.
		// Any report made before that is logged rather than delivered.
		if (rsc == null) {
			logger.logp(Level.WARNING, className, "reportValidationKind", MESSAGE_STRINGS.ARGUMENT_IS_NULL
					.toString(), "rsc");
			logger.exiting(className, "reportValidationKind");
			return;
		}

		// A null args array means no arguments are substituted into the message.
		if (args == null)
			args = new Object[0];

		// msgId.toString() is the bundle key. ResourceBundle.getString throws
		// MissingResourceException if the key is absent.
		MessageFormat form = new MessageFormat(RESOURCE_BUNDLE.getString(msgId.toString()));
		String message;
		/* The hope here is to catch uses that have the wrong number of arguments. */
		try {
			message = form.format(args);
		} catch (MissingFormatArgumentException e) {
			logger.logp(Level.WARNING, className, "reportValidationKind", "ARGUMENT.NUMBER.INCORRECT",
					"reportValidationKind");
			return;
		}

		// The URI fragment becomes the diagnostic code so clients can locate the object in the
		// resource. The line number is -1 unless the resource is an SCDLResourceImpl, and the same
		// value is used as the position.
		String uri = rsc.getURIFragment(eo);
		long lineNo = -1L;
		if (rsc instanceof SCDLResourceImpl) {
			lineNo = ((SCDLResourceImpl) rsc).getLineNumber(eo);
		}
		listener.report(new DiagnosticBuilder(rsc, severity, message).setCode(uri).setLineNumber(lineNo).setPosition(
				lineNo).build());

		logger.exiting(className, "reportValidationKind");
	}

    /**
     * @deprecated Use {@link #reportValidationKind(EObject, javax.tools.Diagnostic.Kind, MESSAGE_STRINGS, Object[])
     *             reportValidationKind(EObject, Kind, MESSAGE_STRINGS, Object[])}
     */
    @Deprecated
    protected void reportValidationKind(Resource resource, EObject eo, Kind severity, MESSAGE_STRINGS msgId,
            Object[] args) {
    	reportValidationKind(eo, severity, msgId, args);
    }
    
	/**
	 * Report an warning condition. {@link #reportValidationKind(EObject, javax.tools.Diagnostic.Kind, MESSAGE_STRINGS, Object[])
	 * reportValidationKind(EObject, Kind, MESSAGE_STRINGS, Object[])} with a Diagnostic Kind of
	 * <tt>WARNING</tt>
	 */
	public void reportValidationWarning(EObject eo, MESSAGE_STRINGS msgId) {
		reportValidationWarning(eo, msgId, (Object[]) null);
	}

	/**
	 * Report an warning condition. {@link #reportValidationKind(EObject, javax.tools.Diagnostic.Kind, MESSAGE_STRINGS, Object[])
	 * reportValidationKind(EObject, Kind, MESSAGE_STRINGS, Object[])} with a Diagnostic Kind of
	 * <tt>WARNING</tt>. The specified user <tt>arg</tt> that is inserted in the message output.
	 */
	public void reportValidationWarning(EObject eo, MESSAGE_STRINGS msgId, Object arg) {
		reportValidationWarning(eo, msgId, new Object[] { arg });
	}

	/**
	 * Report an warning condition. {@link #reportValidationKind(EObject, javax.tools.Diagnostic.Kind, MESSAGE_STRINGS, Object[])
	 * reportValidationKind(EObject, Kind, MESSAGE_STRINGS, Object[])} with a Diagnostic Kind of
	 * <tt>WARNING</tt>. The specified user <tt>args</tt> that is inserted in the message output.
	 */
	public void reportValidationWarning(EObject eo, MESSAGE_STRINGS msgId, Object[] args) {
		reportValidationKind(eo, Kind.WARNING, msgId, args);
	}

	/**
	 * @deprecated Use {@link #reportValidationWarning(EObject, MESSAGE_STRINGS)
	 *             reportValidationWarning(EObject, MESSAGE_STRINGS)}
	 */
	@Deprecated
	public void reportValidationWarning(Resource resource, EObject eo, MESSAGE_STRINGS msgId) {
		reportValidationWarning(eo, msgId, (Object[]) null);
	}

	/**
	 * @deprecated Use
	 *             {@link #reportValidationWarning(EObject, MESSAGE_STRINGS, Object) reportValidationWarning(EObject, MESSAGE_STRINGS, Object)}
	 */
	@Deprecated
	public void reportValidationWarning(Resource resource, EObject eo, MESSAGE_STRINGS msgId, Object arg) {
		reportValidationWarning(eo, msgId, new Object[] { arg });
	}

	/**
	 * @deprecated Use
	 *             {@link #reportValidationWarning(EObject, MESSAGE_STRINGS, Object[]) reportValidationWarning(EObject, MESSAGE_STRINGS, Object[])}
	 */
	@Deprecated
	public void reportValidationWarning(Resource resource, EObject eo, MESSAGE_STRINGS msgId, Object[] args) {
		reportValidationKind(eo, Kind.WARNING, msgId, args);
	}

	/**
	 * Validates all the Store and Forward Qualifiers in an {@link InterfaceSet}. Each Store and Forward
	 * Qualifier found on the InterfaceSet, its interfaces and their operations is checked with
	 * {@link #validateQualifier(StoreAndForwardQualifier, String[])}. If <tt>ifs</tt> is <tt>null</tt> this
	 * method returns <tt>false</tt>. This method also ensures that:
	 * <ul>
	 * <li>Each interface, operation and {@link InterfaceSet} can only have one Store and Forward Qualifier
	 * defined. A warning is reported otherwise.
	 * <li>Exceptions are not redundant within the InterfaceSet hierarchy. Redundancy is determined by having
	 * exactly the same values for these fields:
	 * <ul>
	 * <li>exceptionName
	 * <li>exceptionMessage
	 * <li>exceptionChain
	 * <li>isExceptionHierarchy
	 * </ul>
	 * </ul>
	 * Missing exceptionMessage values are interpreted as an empty string. In cases of exception redundancy an
	 * error is reported with message text that includes the location within the InterfaceSet hierarchy.
	 * <p>
	 * 
	 * The exception redundancy test is performed at each level in the hierarchy. The lowest elements in the
	 * hierarchy are operations, then interfaces, then the InterfaceSet. At each level the exceptions are
	 * compared with each other and with all exceptions defined at the levels below it. Each redundancy is
	 * reported against the exception at the higher level using the location descriptor of that level, so the
	 * same exception can be reported more than once.
	 * <p>
	 * 
	 * Location descriptors are used to help reporters navigate to the exact point of error in the resource
	 * hierarchy. These descriptors are implemented as String arrays. InterfaceSet messages include the
	 * resource name. Interface messages include that plus the name of the Interface. Operation messages
	 * include both those string values plus the name of the Operation.
	 * <p>
	 * 
	 * @param ifs
	 *            the InterfaceSet
	 * @return <tt>true</tt> if no issues were discovered
	 * @see ElementTree
	 * @see #getSFQualifiers(List)
	 * @see #validateQualifier(StoreAndForwardQualifier, String[])
	 */
    protected boolean validate(InterfaceSet ifs) {
    	if (ifs == null)
    		return false;
    	boolean isValid = true;
    	// rscName is null unless validateResource has set it; it is the last entry of every
    	// location array.
    	String[] ifsLocation = new String[] { rscName };
    	ElementTree<ExceptionSpecification> rootTree = new ElementTree<ExceptionSpecification>(ifsLocation);
    	Comparator<ExceptionSpecification> comparator = new ExceptionSpecificationComparator();
    	List<StoreAndForwardQualifier> qualifierList = getSFQualifiers(ifs.getInterfaceQualifiers());
    	if (qualifierList.size() > 1) {
    		switch (rscType) {
    		case COMPONENT:
    			reportValidationWarning(ifs, MESSAGE_STRINGS.MULTIPLE_QUALIFIERS_INTERFACESET_COMPONENT,
    					ifsLocation);
    			break;
    		case EXPORT:
    			reportValidationWarning(ifs, MESSAGE_STRINGS.MULTIPLE_QUALIFIERS_INTERFACESET_EXPORT,
    					ifsLocation);
    			break;
    		case IMPORT:
    			reportValidationWarning(ifs, MESSAGE_STRINGS.MULTIPLE_QUALIFIERS_INTERFACESET_IMPORT,
    					ifsLocation);
    			break;
    		case UNKNOWN:
    			logger.logp(Level.WARNING, className, "validate", MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN
    					.toString(), ifsLocation);
    		}
    		// More than one qualifier is reported as a warning but still makes the result false.
    		// Each of the qualifiers is validated below regardless.
    		isValid = false;
    	}
    	for (StoreAndForwardQualifier qualifier : qualifierList) {
    		// &= rather than && keeps validating every qualifier after an earlier failure.
    		isValid &= validateQualifier(qualifier, new String[] { rscName });
    		if (qualifier != null && qualifier.getStoreAndForward() != null) {
    			// Exceptions from all qualifiers on this level go into one tree node. Repeats
    			// across several qualifiers on the same level are therefore caught by the
    			// within-level comparison.
    			rootTree.addElements(qualifier.getStoreAndForward().getException());
    		}
    	}
    	List<?> interfaces = ifs.getInterfaces();
    	if (interfaces == null)
    		return isValid;
    	for (Object intfObj : interfaces) {
    		Interface intf = (Interface) intfObj;
    		// A missing interface type leaves intfName null in the locations and message
    		// arguments.
    		InterfaceType intfType = intf.getInterfaceType();
    		String intfName = null;
    		if (intfType != null)
    			intfName = intfType.getName();
    		// Location arrays run innermost first: operation, interface, resource name. Their
    		// length (1 to 3) selects the InterfaceSet, Interface or Operation message variant, so
    		// the order and size here must stay in step with the report methods.
    		String[] intfLocation = new String[] { intfName, rscName };
    		ElementTree<ExceptionSpecification> intfTree = new ElementTree<ExceptionSpecification>(intfLocation);
    		rootTree.addChildTree(intfTree);
        	qualifierList = getSFQualifiers(intf.getInterfaceQualifiers());
        	if (qualifierList.size() > 1) {
        		switch (rscType) {
        		case COMPONENT:
        			reportValidationWarning(intf, MESSAGE_STRINGS.MULTIPLE_QUALIFIERS_INTERFACE_COMPONENT,
        					intfLocation);
        			break;
        		case EXPORT:
        			reportValidationWarning(intf, MESSAGE_STRINGS.MULTIPLE_QUALIFIERS_INTERFACE_EXPORT,
        					intfLocation);
        			break;
        		case IMPORT:
        			reportValidationWarning(intf, MESSAGE_STRINGS.MULTIPLE_QUALIFIERS_INTERFACE_IMPORT,
        					intfLocation);
        			break;
        		case UNKNOWN:
        			logger.logp(Level.WARNING, className, "validate", MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN
        					.toString(), intfLocation);
        		}
        		isValid = false;
        	}
        	for (StoreAndForwardQualifier qualifier : qualifierList) {
        		isValid &= validateQualifier(qualifier, new String[] { intfName, rscName });
        		if (qualifier != null && qualifier.getStoreAndForward() != null) {
        			intfTree.addElements(qualifier.getStoreAndForward().getException());
        		}
        	}
	    	List<?> operations = intf.getOperations();
	    	if (operations == null)
	    		continue;
    		for (Object operObj : operations) {
    			Operation oper = (Operation) operObj;
    	        String operName = oper.getName();
    			String[] operLocation = new String[] { operName, intfName, rscName };
	    		ElementTree<ExceptionSpecification> operTree = new ElementTree<ExceptionSpecification>(operLocation);
	    		intfTree.addChildTree(operTree);
            	qualifierList = getSFQualifiers(oper.getInterfaceQualifiers());
            	if (qualifierList.size() > 1) {
            		switch (rscType) {
            		case COMPONENT:
            			reportValidationWarning(oper, MESSAGE_STRINGS.MULTIPLE_QUALIFIERS_OPERATION_COMPONENT,
            					operLocation);
            			break;
            		case EXPORT:
            			reportValidationWarning(oper, MESSAGE_STRINGS.MULTIPLE_QUALIFIERS_OPERATION_EXPORT,
            					operLocation);
            			break;
            		case IMPORT:
            			reportValidationWarning(oper, MESSAGE_STRINGS.MULTIPLE_QUALIFIERS_OPERATION_IMPORT,
            					operLocation);
            			break;
            		case UNKNOWN:
            			logger.logp(Level.WARNING, className, "validate", MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN
            					.toString(), operLocation);
            		}
            		isValid = false;
            	}
            	for (StoreAndForwardQualifier qualifier : qualifierList) {
            		isValid &= validateQualifier(qualifier, new String[] { operName, intfName, rscName });
            		if (qualifier != null && qualifier.getStoreAndForward() != null) {
            			operTree.addElements(qualifier.getStoreAndForward().getException());
            		}
            	}
            	// Duplicate checks run bottom-up. An operation tree is checked once its own
            	// qualifiers are added, an interface tree only after all of its operations, and
            	// the root last. Each check reads every descendant's elements at the moment it is
            	// called, so moving a check earlier would miss exceptions not yet added below it.
            	isValid &= operTree.findDuplicateElements(comparator);
    		}
    		isValid &= intfTree.findDuplicateElements(comparator);
    	}
    	isValid &= rootTree.findDuplicateElements(comparator);
    	return isValid;
    }

    /**
     * @deprecated Use {@link #validate(InterfaceSet)}
     */
    @Deprecated
    protected boolean validate(InterfaceSet ifs, ClassLoader loader) {
        // The loader stays in the field for all later validation by this instance.
        this.moduleClassLoader = loader;
        return validate(ifs);
    }

	/**
	 * Validates the configuration name of the {@link StoreAndForward} referenced by the
	 * {@link StoreAndForwardQualifier} passed to the {@link #validate(InterfaceSet)} method. This method
	 * ensures that:
	 * <ul>
	 * <li>The configuration name is specified.
	 * <li>The configuration name is valid.
	 * <li>The configuration name is unique within {@link #configurationNameSet}.
	 * </ul>
	 * 
	 * In the case of an error, the object that is in error is reported to the diagnostic listener along with
	 * an appropriate message. This method also adds the configuration name to {@link #configurationNameSet}
	 * for validation of future resources.
	 * 
	 * @param sf
	 *            StoreAndForward to validate
	 * @param location
	 *            location string array to identify problem point in resource
	 * @return <tt>true</tt> if no issues found.
	 * @see #reportConfigurationNameNotSpecifiedError(StoreAndForward, String[])
	 * @see #reportConfigurationNameNotUniqueError(StoreAndForward, String, String[])
	 * @see #validate(InterfaceSet)
	 */
    protected boolean validateConfigurationName(StoreAndForward sf, String[] location) {
    	if (sf == null)
    		return false;
    	boolean isValid = true;
    	String configurationName = sf.getStorePointName();
    	// A missing name returns at once. It is never added to configurationNameSet, so it cannot
    	// cause a later not-unique report.
    	if (configurationName == null) {
    		reportConfigurationNameNotSpecifiedError(sf, location);
    		return false;
    	}
		// Pattern.matches requires the whole name to match one or more letters, digits or
		// underscores, so an empty name fails. An invalid name still goes on to the uniqueness
		// check and is added to the set.
		if (!Pattern.matches("\\w+", configurationName)) {
			reportConfigurationNameNotValidError(sf, configurationName, location);
			isValid = false;
		}
    	// Test to ensure configuration name is unique
		if (!configurationNameSet.add(configurationName)) {
	    	reportConfigurationNameNotUniqueError(sf, configurationName, location);
	    	isValid = false;
    	}
    	return isValid;
    }
    
	/**
	 * Validate the contents of the {@link ExceptionSpecification} passed to {@link #validate(InterfaceSet)}.
	 * This method ensures that:
	 * <ul>
	 * <li>ExceptionName specifies a class that extends {@link java.lang.RuntimeException
	 * RuntimeException}.
	 * <li>ExceptionName does not specify {@link com.ibm.websphere.sca.ServiceBusinessException
	 * ServiceBusinessException}
	 * <li>ExceptionChain is a valid value
	 * </ul>
	 * 
	 * In the case of an error, the object that is in error is reported to the diagnostic listener along with
	 * an appropriate message.
	 * 
	 * @param exSpec
	 *            ExceptionSpecification being validated
	 * @param location
	 *            location string array to identify problem point in resource
	 * @return <tt>true</tt> if no issues found.
	 * @see #validateExceptionName(ExceptionSpecification, String[])
	 * @see #validateExceptionChain(ExceptionSpecification, String[])
	 * @see #validate(InterfaceSet)
	 */
    protected boolean validateException(ExceptionSpecification exSpec, String[] location) {
    	if (exSpec == null)
    		return false;
    	boolean isValid = true;
    	// &= evaluates both checks even after a failure, so name and chain errors are reported
    	// together.
    	isValid &= validateExceptionName(exSpec, location);
    	isValid &= validateExceptionChain(exSpec, location);
    	return isValid;
    }
    
	/**
	 * Validate the exceptionChain value of the specified {@link ExceptionSpecification}. Calls
	 * {@link #reportInvalidExceptionChainError(ExceptionSpecification, String, String[])} if the
	 * exceptionChain specifies a value not found in {@link #validExceptionChains}.
	 * 
	 * @param exSpec
	 *            ExceptionSpecification to check
	 * @param location
	 *            location string array to identify problem point in resource
	 * @return <tt>true</tt> if no issues found.
	 * @see #validate(InterfaceSet)
	 */
    protected boolean validateExceptionChain(ExceptionSpecification exSpec, String[] location) {
    	String exceptionChain = exSpec.getExceptionChain();
    	if (exceptionChain == null)
    		return true;
    	// A present chain must match one of the four values exactly, including case; a missing
    	// chain was accepted above.
    	if (!validExceptionChains.contains(exceptionChain)) {
    		reportInvalidExceptionChainError(exSpec, exceptionChain, location);
    		return false;
    	}
    	return true;
    }
    
	/**
	 * Check the validity of the exceptionName parameter in this ExceptionSpecification. In particular, the
	 * following items are checked:
	 * <ul>
	 * <li>ClassLoader can load class associated with exception name.
	 * <li>Class associated with exception name extends {@link RuntimeException}.
	 * <li>Class associated with exception name does NOT extend
	 * {@link com.ibm.websphere.sca.ServiceBusinessException}.
	 * </ul>
	 * A message is output via reportValidationError if any errors are discovered. The
	 * {@link #moduleClassLoader} is used in the {@link Class#forName(String, boolean, ClassLoader)} method; if
	 * a <tt>ClassNotFoundException</tt> occurs then an error is reported and <tt>false</tt> is returned. See
	 * {@link #reportValidationError(EObject, MESSAGE_STRINGS, Object)} for more details.
	 * 
	 * @param exSpec
	 *            ExceptionSpecification to be checked
	 * @param location
	 *            location string array to identify problem point in resource
	 * @return <tt>true</tt> if no issues found.
	 * @see #validate(InterfaceSet)
	 */
    protected boolean validateExceptionName(ExceptionSpecification exSpec, String[] location) {
    	String exceptionName = exSpec.getExceptionName();
    	if (exceptionName == null)
    		return true;
    	if (moduleClassLoader == null) {
    		logger.logp(Level.FINE, className, "validateExceptionName",
    				"moduleClassLoader is null, substituting thread loader");
    		// The thread context loader is stored in the field. It stays in use for later names
    		// until validateResource or the deprecated validate overload replaces it.
    		moduleClassLoader = Thread.currentThread().getContextClassLoader();
    	}
    	Class<?> forName = null;
    	try {
    		// initialize is false, so resolving the class here does not run its static
    		// initializers.
    		forName = Class.forName(exceptionName, false, moduleClassLoader);
    	} catch(ClassNotFoundException e) {
    		// This error carries only the exception name, with no location, unlike the other
    		// exception errors.
    		reportValidationError(exSpec, MESSAGE_STRINGS.EXCEPTIONNAME_NOT_FOUND, exceptionName);
    		return false;
    	}
    	try {
    		// asSubclass throws ClassCastException when the class is neither RuntimeException nor
    		// a subclass of it; that exception is the failure signal here.
    		forName.asSubclass(RuntimeException.class);
    	} catch(ClassCastException e) {
    		reportExceptionNameNotRuntimeExceptionError(exSpec, exceptionName, location);
    		return false;
    	}
    	try {
    		// The one-argument forName resolves through the loader of this class, not
    		// moduleClassLoader.
    		Class<?> sbe = Class.forName("com.ibm.websphere.sca.ServiceBusinessException");
    		forName.asSubclass(sbe); // Throws ClassCastException if not subclass
    		// Reaching this line means the class is ServiceBusinessException or a subclass of it.
    		reportExceptionNameIsServiceBusinessExceptionError(exSpec, exceptionName, location);
    		return false;
    	} catch(ClassCastException e) {
    		//is expected
    	} catch(ClassNotFoundException e) {
    		// If ServiceBusinessException cannot be loaded, this check is skipped and the name is
    		// accepted after a logged warning.
    		logger.logp(Level.WARNING, className, "validateExceptionName", MESSAGE_STRINGS.CLASS_NOT_FOUND
    			.toString(), "ServiceBusinessException");
    	}

    	return true;
    }
    
	/**
	 * Validate contents of a single
	 * {@link com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier StoreAndForwardQualifier}.
	 * Calls {@link #validateException(ExceptionSpecification, String[])} on each exception element contained
	 * in the {@link StoreAndForward} and {@link #validateConfigurationName(StoreAndForward, String[])},
	 * 
	 * @param qualifier
	 *            qualifier to be checked
	 * @param location
	 *            location string array to identify problem point in resource
	 * @return <tt>true</tt> if no issues found.
	 * @see #validate(InterfaceSet)
	 */
    protected boolean validateQualifier(StoreAndForwardQualifier qualifier, String[] location) {
    	if (qualifier == null)
    		return false;
    	StoreAndForward sf = qualifier.getStoreAndForward();
    	if (sf == null)
    		return false;
    	boolean isValid = true;
    	List<ExceptionSpecification> exceptionList = sf.getException();
    	for (ExceptionSpecification e: exceptionList) {
    		isValid &= validateException(e, location);
    	}
    	
    	isValid &= validateConfigurationName(sf, location);
    	
    	return isValid;
    }
    
	/**
	 * Validates the current {@link #rsc resource}. The resource must not be null and must reference a valid
	 * set of contents. If this is true then this method will proceed to determine the type of the resource and
	 * the resource name. Once the resources type and name are determined, an optional redirect of the
	 * {@link #moduleClassLoader} occurs if the resource is contained within a {@link Module}. This will occur
	 * if the required {@link Aggregate} is passed in via the {@link DocumentRoot} and is an instance of
	 * {@link Module}. This redirection is done to allow the correct class loading of custom exceptions. If no
	 * {@link Module} is found the currently set {@link #moduleClassLoader} is used.
	 * <p>
	 * 
	 * Once the resource information is set the {@link #validate(InterfaceSet)} method is called to check it's
	 * components. In general this method validates the following for the DocumentRoot passed in:
	 * <ul>
	 * <li>Type of {@link DocumentRoot#getComponent() DocumentRoot.getComponent()}, {@link Export} or
	 * {@link Import}.
	 * <li>Aggregate contains an instance of {@link Module} and redirects {@link #moduleClassLoader}
	 * <li>Calls {@link #validate(InterfaceSet)} on the interfaceSet associated with the DocumentRoot.
	 * </ul>
	 * An export with a binding is only checked for the absence of Store and Forward Qualifiers.
	 * 
	 * @return <tt>true</tt> if no issues found.
	 * @see #validate(InterfaceSet)
	 */
    public boolean validateResource() {
    	logger.entering(className, "validateResource");
    	if (rsc == null)
    		return false;
    	List<?> modelContents = rsc.getContents();
    	if (modelContents == null) {
    		return false;
    	}
    	if (modelContents.size() > 1) {
    		if (logger.isLoggable(Level.FINEST)) {
    			logger.logp(Level.FINEST, className, "validateResource", "modelContents too big", modelContents);
    		}
    	}

    	boolean isValid = true;
    	// Null entries and non-DocumentRoot objects are skipped. The first DocumentRoot ends the
    	// loop whichever branch it takes, so later entries are never examined.
    	for (Object obj : modelContents) {
    		if (obj == null) 
    			continue;
    		if (obj instanceof DocumentRoot == false) {
    			logger.logp(Level.FINE, className, "validateResource",
    					"ArtifactLoader: non-DocumentRoot in modelContents", new Object[] { obj, modelContents });
    			continue;
    		} 
    		DocumentRoot dr = (DocumentRoot) obj;

			// A component is checked before an import, and an import before an export; only the
			// first non-null one is validated.
			Component comp = dr.getComponent();
    		if (comp != null) {
    			// rscType and rscName must be set before validate runs, because every message
    			// variant and location array is built from them.
    			rscType = RESOURCE_TYPES.COMPONENT;
    			rscName = comp.getDisplayName();
        		if (logger.isLoggable(Level.FINEST))
    				logger.logp(Level.FINEST, className, "validateResource", rscName + " is component");
    			Aggregate aggregate = comp.getAggregate();
    			// The loader is replaced only when the aggregate is a Module. Otherwise the loader
    			// from an earlier resource, the deprecated overload or the thread fallback stays
    			// in use.
    			if (aggregate instanceof Module) {
    				Module module = (Module) aggregate;
    				moduleClassLoader = module.getClassLoader();
    			}
    			isValid = validate(comp.getInterfaceSet());
    	    	logger.exiting(className, "validateResource", isValid);
    			return isValid;
    		}
    		
    		Import imp = dr.getImport();
    		if (imp != null) {
    			rscType = RESOURCE_TYPES.IMPORT;
    			rscName = imp.getDisplayName();
        		if (logger.isLoggable(Level.FINEST))
    				logger.logp(Level.FINEST, className, "validateResource", rscName + " is import");
    			Aggregate aggregate = imp.getAggregate();
    			if (aggregate instanceof Module) {
    				Module module = (Module) aggregate;
    				moduleClassLoader = module.getClassLoader();
    			}
    			isValid = validate(imp.getInterfaceSet());
    	    	logger.exiting(className, "validateResource", isValid);
    			return isValid;
    		}
    		
    		Export exp = dr.getExport();
    		if (exp != null) {
    			rscType = RESOURCE_TYPES.EXPORT;
    			rscName = exp.getDisplayName();
        		if (logger.isLoggable(Level.FINEST))
    				logger.logp(Level.FINEST, className, "validateResource", rscName + " is export");
    			ExportBinding binding = exp.getBinding();
    			if (binding == null) {
	    			Aggregate aggregate = exp.getAggregate();
	    			if (aggregate instanceof Module) {
	    				Module module = (Module) aggregate;
	    				moduleClassLoader = module.getClassLoader();
	    			}
	    			isValid = validate(exp.getInterfaceSet());
	    	    	logger.exiting(className, "validateResource", isValid);
	    			return isValid;
    			} else {
    				// An export with a binding gets no qualifier validation. Any Store and Forward
    				// Qualifier anywhere in its InterfaceSet is itself the error.
    				if (hasSFQualifier(exp.getInterfaceSet())) {
    					reportValidationError(exp, MESSAGE_STRINGS.QUALIFIER_ON_NONSCA, rscName);
    			    	logger.exiting(className, "validateResource", false);
    					return false;
    				}
    		    	logger.exiting(className, "validateResource", isValid);
    				return isValid;
    			}
    		}
    		
        	// A DocumentRoot with no component, import or export ends validation with true.
        	logger.exiting(className, "validateResource", isValid);
        	return isValid;
    	}
    	logger.exiting(className, "validateResource", isValid);
    	return isValid;
    }

    /**
     * Sets the {@link #rsc resource} that is to be checked against and verifies the resource by calling
     * {@link #validateResource()}. {@link #moduleClassLoader} is redirected if the {@link Module} for this
     * {@link Resource} can be found.
     * 
     * @return <tt>true</tt> if no issues found.
     * @deprecated Use in conjunction with
     *             {@link #StoreAndForwardValidator(DiagnosticListener, Logger, Set)} constructor
     * @see #validateResource()
     */
    @Deprecated
    public boolean validateResource(Resource resource) {
    	this.rsc = resource;
    	return validateResource();
    }

	/**
	 * Tree of {@link ExceptionSpecification}s following the InterfaceSet, Interface and Operation hierarchy.
	 * Each node holds the exceptions defined at its level and the location descriptor used when reporting
	 * redundant exceptions found at that level.
	 */
    private class ElementTree<T extends ExceptionSpecification> {
    	
    	/**
    	 * ElementTree is an inner class, so its reports use the enclosing validator's rscType,
    	 * logger and listener. It does not override equals or hashCode, so child trees are held by
    	 * identity and each added tree counts as distinct.
    	 */
    	private final Set<ElementTree<T>> childSet;		// Set of child ElementTrees
    	private final Set<T> elementSet = new HashSet<T>();	// Set of Elements attached to this ElementTree
    	private final String[] location;				// location String array identifying the ElementTree root
    	
    	/**
    	 * A null location becomes empty, so any redundancy report at this node falls to the logged
    	 * default branch.
    	 */
    	public ElementTree(String[] location) {
    		this.childSet = new HashSet<ElementTree<T>>();
			if (location == null)
				this.location = new String[] {};
			else 
				this.location = location;
    	}

    	/**
    	 * Add a new {@link ElementTree} to the {@link #childSet} that is to be set underneath <tt>this</tt>
    	 * ElementTree.
    	 * 
    	 * @param child
    	 *            ElementTree to be added
    	 * @return <tt>true</tt> if child ElementTree is added
    	 */
    	public boolean addChildTree(ElementTree<T> child) {
    		if (child != null)
    			return childSet.add(child);
    		return false;
    	}
    	
    	/**
    	 * Add a element to the {@link #elementSet} for consideration against all other elements in
    	 * {@link #elementSet elementSet} as well as those children of <tt>this</tt>.
    	 * 
    	 * @param element
    	 *            element to add to this {@link ElementTree}.
    	 */
    	public boolean addElement(T element) {
    		if (element != null)
    			return elementSet.add(element);
    		return false;
    	}
    	
    	/**
    	 * Add all elements in <tt>elementList</tt> to {@link #elementSet elementSet} for consideration against
    	 * sibling and child nodes.
    	 * 
    	 * @param elementList
    	 *            list of elements to add to this {@link ElementTree}.
    	 */
    	public boolean addElements(List<T> elementList) {
    		if (elementList == null)
    			return false;
    		boolean ret = true;
    		// The result is false if any element was null or already present, but the remaining
    		// elements are still added.
    		for (T element: elementList) {
    			ret &= addElement(element);
    		}
    		return ret;
    	}
    	
    	/**
    	 * Search the list of elements all existing descendant elements for redundancies. Comparison is based
    	 * on {@link Comparator#compare(Object, Object) comp#compare(a,b)} with a result of zero being
    	 * returned for each instance of redundancy. Redundant elements are reported through the validation
    	 * framework. An {@link ElementTree} can have an empty set of elements in which case this routine does
    	 * nothing.
    	 * <p>
    	 * 
    	 * This implementation generates one report per redundant pair, made against the element held in
    	 * <tt>this</tt> ElementTree.
    	 * 
    	 * @param comp
    	 *            how elements are to be compared
    	 * @return <tt>true</tt> if no redundant elements are found
    	 * @see #reportRedundantExceptionWarning
    	 */
    	public boolean findDuplicateElements(Comparator<T> comp) {
    		boolean isValid = true;
    		Object[] elementArray = elementSet.toArray();
    		Set<T> childElementSet = getAllChildElements();
    		
    		for (int i  = 0; i < elementArray.length; i++) {
    			@SuppressWarnings("unchecked") T element = (T) elementArray[i];
    			for (T childElement : childElementSet) {
    				// Each element at this level is compared with every element anywhere below it.
    				// An exception repeated at operation and interface level is therefore reported
    				// against the interface copy, using the interface location. For example, equal
    				// exceptions X at root, interface and operation give one report at interface
    				// level and two at root level, one for each matching descendant.
    				if (comp.compare(element, childElement) == 0) {
    					reportRedundantExceptionWarning(element);
    					isValid = false;
    				}
    			}
    			// Starting j at i + 1 compares each pair within this level only once. Two equal
    			// exceptions on the same level give a single report, made against whichever comes
    			// first in the set's iteration order.
    			for (int j = i + 1; j < elementArray.length; j++) {
    				if (comp.compare(element, (T) elementArray[j]) == 0) {
    					reportRedundantExceptionWarning(element);
    					isValid = false;
    				}
    			}		
    		}
    		return isValid;
    	}
    	
    	/**
    	 * Get all children elements of {@link #childSet childSet}
    	 * @return Recursive descent collection of all child elements held in children of
    	 * <tt>this</tt> {@link ElementTree}.
    	 */
    	private Set<T> getAllChildElements() {
    		Set<T> ret = new HashSet<T>();
    		for (ElementTree<T> child : childSet) {
    			// Recurses through all descendants, so the result holds every element below this
    			// node, not just those of its direct children.
    			ret.addAll(child.getAllElements());
    			ret.addAll(child.getAllChildElements());
    		}
    		return ret;
    	}
    	
    	/**
    	 * Get all elements included in {@link #elementSet elementSet}
    	 * @return {@link #elementSet}
    	 */
    	private Set<T> getAllElements() {
    		// Returns the live set without copying, so callers see elements added after the tree
    		// was linked into its parent.
    		return elementSet;
    	}
    	
    	/**
    	 * Report an error condition for redundant exception. Message output is language specific and this
    	 * method acts as a filter to stop non-nls messages from flowing to the customer. The exact message
    	 * used is based on the current {@link #rscType} and the <tt>this.location</tt> array size. The values
    	 * in <tt>this.location</tt> are passed as the message arguments; they are all values up the tree to
    	 * the root location.
    	 * 
    	 * @param element
    	 *            the element that is duplicated
    	 * @see #reportValidationError(EObject, MESSAGE_STRINGS)
    	 */
        private void reportRedundantExceptionWarning(T element) {
        	StoreAndForwardValidator.this.logger.entering(className, "reportRedundantExceptionWarning",
        			new Object[] {element, location});
        	// The message variant follows this node's location length. A redundancy is reported at
        	// the level of the element held in this node, not at the level of the descendant it
        	// matched.
        	switch (location.length) {
        	case 1: // Only have a name of an InterfaceSet
        		switch (rscType) {
        		case COMPONENT:
        			StoreAndForwardValidator.this.reportValidationError(element,
        					MESSAGE_STRINGS.REDUNDANT_EXCEPTION_INTERFACESET_COMPONENT, location);
        			break;
        		case EXPORT:
        			StoreAndForwardValidator.this.reportValidationError(element,
        					MESSAGE_STRINGS.REDUNDANT_EXCEPTION_INTERFACESET_EXPORT, location);
        			break;
        		case IMPORT:
        			StoreAndForwardValidator.this.reportValidationError(element,
        					MESSAGE_STRINGS.REDUNDANT_EXCEPTION_INTERFACESET_IMPORT, location);
        			break;
        		case UNKNOWN:
        			StoreAndForwardValidator.this.logger.logp(Level.WARNING, className, "reportRedundantExceptionWarning",
        					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
        			break;
        		}
        		break;
        	case 2: // Have Name of Interface and InterfaceSet
        		switch (rscType) {
        		case COMPONENT:
        			StoreAndForwardValidator.this.reportValidationError(element,
        					MESSAGE_STRINGS.REDUNDANT_EXCEPTION_INTERFACE_COMPONENT, location);
        			break;
        		case EXPORT:
        			StoreAndForwardValidator.this.reportValidationError(element,
        					MESSAGE_STRINGS.REDUNDANT_EXCEPTION_INTERFACE_EXPORT, location);
        			break;
        		case IMPORT:
        			StoreAndForwardValidator.this.reportValidationError(element,
        					MESSAGE_STRINGS.REDUNDANT_EXCEPTION_INTERFACE_IMPORT, location);
        			break;
        		case UNKNOWN:
        			StoreAndForwardValidator.this.logger.logp(Level.WARNING, className, "reportRedundantExceptionWarning",
        					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
        			break;
        		}
        		break;
        	case 3: // Have Name of Operation, Interface and InterfaceSet
        		switch (rscType) {
        		case COMPONENT:
        			StoreAndForwardValidator.this.reportValidationError(element,
        					MESSAGE_STRINGS.REDUNDANT_EXCEPTION_OPERATION_COMPONENT, location);
        			break;
        		case EXPORT:
        			StoreAndForwardValidator.this.reportValidationError(element,
        					MESSAGE_STRINGS.REDUNDANT_EXCEPTION_OPERATION_EXPORT, location);
        			break;
        		case IMPORT:
        			StoreAndForwardValidator.this.reportValidationError(element,
        					MESSAGE_STRINGS.REDUNDANT_EXCEPTION_OPERATION_IMPORT, location);
        			break;
        		case UNKNOWN:
        			StoreAndForwardValidator.this.logger.logp(Level.WARNING, className, "reportRedundantExceptionWarning",
        					MESSAGE_STRINGS.RESOURCE_TYPE_UNKNOWN.toString(), location);
        			break;
        		}
        		break;
        	default: // have incorrect # of args
        		StoreAndForwardValidator.this.logger.logp(Level.WARNING, className + ":ElementTree",
        				"reportRedundantExceptionWarning", "ARGUMENT.NUMBER.INCORRECT",
        				Arrays.toString(location));
        	}
        	}

        /**
         * Call {@link #toString(int)} with an indent of zero.
         * @return String representation of this ElementTree
         */
        public String toString() {
        	return toString(0);
        }
        
        /**
         * String Representation of the tree starting with the string representation of
         * {@link #elementSet elementSet} followed by multiple levels of indented string representation of the
         * tree descending from this {@link ElementTree}.
         * 
         * @param indent
         *            number of blank spaces to indent line.
         * @return string representation of this {@link ElementTree ElementTree}
         * @see Object#toString()
         */
        private String toString(int indent) {
        	StringBuilder sb = new StringBuilder();
        	// One space of indent per level of depth below the starting node.
        	for (int i = 0; i < indent; i++) {
        		sb.append(" ");
        	}
        	sb.append("Elements: ");
        	sb.append(elementSet.toString());
        	sb.append("\n");
        	for(ElementTree<T> child : childSet) {
        		sb.append(child.toString(indent + 1));
        	}
        	return sb.toString();
        }
    }	// End of ElementTree

}	// End of StoreAndForwardValidator
