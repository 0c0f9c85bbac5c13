package com.ibm.wbiserverspi.storeandfwd.handler.impl;

import com.ibm.wbiserver.storeandforward.model.ExceptionSpecification;
import com.ibm.wbiserver.storeandforward.model.StoreAndForward;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;
import com.ibm.wbiserver.storeandfwd.handler.ExceptionHandler;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndForwardPart;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBootStrap;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class inspects an exception and determines
 * if the exception represents an application down scenario.
 * 
 */
public class ExceptionHandlerImpl implements ExceptionHandler {

	public static final String COPYRIGHT =
		"Copyright IBM Corporation 2009.";
	
	private static final String CLASSNAME = ExceptionHandlerImpl.class
		.getName();

	private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();

	//******************************************************************************
	// Data Members
	//******************************************************************************
	/**
	 * The platform line separator.
	 */
	
	public static final String lineSeparator = System.getProperty("line.separator");

	/**
	 * An array containing the string representations of the different
	 * exception chains that can be specified in stores and forward qualifiers on
	 * a wire.
	 */
	public static final String[] exceptionChainSpec = {"OnlyTopLevelException",
			"startFromTop", "startFromBottom", "OnlyLowestLevelException"};

	public static final int ONLY_TOP_LEVEL_EXCEPTION = 0;
	public static final int START_FROM_TOP = 1;
	public static final int START_FROM_BOTTOM = 2;
	public static final int ONLY_LOWEST_LEVEL_EXCEPTION = 3;

	/**
	 * Inspect an exception object and determine if the exception represents an
	 * application down scenario.
	 * 
	 * @param moduleName
	 *            - The name of the module
	 * @param componentName
	 *            - The name of the component within the module
	 * @param interfaceUri
	 *            - The URI of the WSDL interface
	 * @param interfaceName
	 *            - The port type name
	 * @param e
	 *            - The exception to be analyzed.
	 * 
	 * @return boolean A boolean flag indicating if the system downtime
	 *             condition exists.
	 */
	public boolean isSystemDown(Exception e, String interfaceUri,
			String interfaceName, String operationName, String moduleName,
			String componentName) {

		String methodSignature = "isSystemDown(Exception, String, String, String, String, String)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {e, interfaceUri,
				interfaceName, operationName, moduleName, componentName});
		// if the exception is null, system is not down
		if (e == null) {
			// A null exception never counts as a down condition, whatever qualifiers exist.
			return false;
		}
		// A module and component pair with no store and forward part is never treated as down.
		StoreAndForwardPart part = StoreAndFwdBootStrap.SF_INSTANCE.getSFPartByComponent(moduleName, componentName) ;
		if (part != null) {
			return isComponentDown(e, part, interfaceUri, interfaceName,
					operationName);
		}

		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(false));
		return false;
	}

	/**
	 * Inspect an exception object and determine if the exception represents an
	 * application down scenario.
	 * 
	 * @param e
	 *            The Exception to be analysed.
	 * @param interfaceUri
	 *            The URI of the WSDL interface
	 * @param interfaceName
	 *            The port type name
	 * @param operationName
	 *            the name of the operation
	 * @param part
	 *            The component to be examined
	 * 
	 * @return boolean A boolean flag indicating if the system downtime
	 *             condition exists.
	 */
	boolean isComponentDown(Exception e,
			StoreAndForwardPart part, String interfaceUri,
			String interfaceName, String operationName) {
		String methodSignature = "isComponentDown(Exception, Component, String, String, String)";
		logger.entering(CLASSNAME, methodSignature, new Object[]{part, interfaceUri,
				interfaceName, operationName});

		InterfaceSet interfaceSet = part.getInterfaceSet();
		if (interfaceSet == null) {
			// if the interface set is null, nothing to check
			logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(false));
			return false;
		}
		boolean found = false;
		// With no port type, only the component level qualifier is consulted. Otherwise the port
		// type is tried first, and the component level qualifier is used only when it does not
		// match.
		if (interfaceName == null) {
			// only check for component level interface set
			found = matchInterfaceSetQualifier(interfaceSet, e);
			logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(found));
			return found;
		}

		List<Interface> interfaces = interfaceSet.getInterfaces();
		found = isInterfaceOperDown(interfaces, e, interfaceUri, interfaceName,
				operationName);
		if (found) {
			logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(found));
			return found;
		}

		// didn't match the port type, check for the interface set
		found = matchInterfaceSetQualifier(interfaceSet, e);
		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(found));
		return found;
	}

	/**
	 * This method is for checking purpose only
	 * 
	 * 1. Find if there is StoreAndForwardQualifier. 
	 * 
	 * 2. If qualifier is not present, return false. 3. If qualifier is
	 * present and matches the exception, will return true. Otherwise
	 * return false.
	 * 
	 * @param interfaceSet -
	 *            the interface set of the component
	 * @param e
	 *            -Exception
	 * @return boolean if qualifier and exception matches, return true. Otherwise
	 * return false.
	 */
	boolean matchInterfaceSetQualifier(InterfaceSet interfaceSet,
			Exception e) {
		String methodSignature = "matchInterfaceSetQualifier(Exception, Component, String, String, String)";
		logger.entering(CLASSNAME, methodSignature, interfaceSet);
		logger.logp(Level.FINEST, CLASSNAME, methodSignature, "Getting the qualifier from the interface set");
		// Only the first store and forward qualifier found on the interface set is used.
		StoreAndForwardQualifier qualifier = (StoreAndForwardQualifier) EcoreUtil
				.getObjectByType(interfaceSet.getInterfaceQualifiers(),
						StoreAndForwardPackage.eINSTANCE
								.getStoreAndForwardQualifier());
		if (qualifier == null) {
			logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(false));
			return false;
		}
		boolean match = matchWithQualifier(qualifier, e);
		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(match));
		return match;
	}

	/**
	 * First search the interface list find the match of interface and
	 * operations.
	 * 
	 * Only the first interface which matches the specified name and URI is examined.
	 * 
	 * Return false if target operation/ interface matches but the qualifier does
	 * not match this exception.
	 * 
	 * @param interfaceSets -
	 *            interface list
	 * @param interfaceName -
	 *            port type name to be matched
	 * @param operationName -
	 *            operation name to be matched
	 * @param e
	 *            -Exception
	 * @return boolean Return true if the run time exception matches the qualifier
	 *         on the targeted interface/operation.
	 */
	boolean isInterfaceOperDown(List<Interface> interfaceSets, Exception e,
			String interfaceUri, String interfaceName, String operationName) {
		String methodSignature = "isInterfaceOperDown(List, Exception, String, String, String)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {interfaceSets, e, interfaceUri,
				interfaceName, operationName});
		
		EClass sfqualifierType = StoreAndForwardPackage.eINSTANCE
		.getStoreAndForwardQualifier();

		// Only the first interface whose port type name and URI both match is examined. Any return
		// inside that branch ends the search, so later interfaces with the same type are never
		// tried.
		for (Iterator<Interface> it = interfaceSets.iterator(); it.hasNext();) {
			
			Interface interfaceSet = it.next();
			String pt = interfaceSet.getInterfaceType().getName();
			String uri = interfaceSet.getInterfaceType().getURI();
			logger.logp(Level.FINEST, CLASSNAME, methodSignature, "The interface is " + uri + " " + pt);
			if (pt.equals(interfaceName) && uri.equals(interfaceUri))  {
				// check if the operation matches
				// First check the operation qualifier
				// if not match, continue check the interface qualifier
				for (Iterator<Operation> it1 = interfaceSet.getOperations().iterator(); it1.hasNext();) {
					Operation oper = it1.next();
					String on = oper.getName();
					logger.logp(Level.FINEST, CLASSNAME, methodSignature, "The operation name is " + on);					
					if (on.equals(operationName)) {
						StoreAndForwardQualifier operQualifier = (StoreAndForwardQualifier) EcoreUtil
						.getObjectByType(oper.getInterfaceQualifiers(),
								sfqualifierType);
						if (operQualifier == null) {
							logger.logp(Level.FINEST, CLASSNAME, methodSignature,
							"There is no store and forward qualifier setup on the operation");													
						} else {
							boolean found = matchWithQualifier(operQualifier, e);
							if (found) {
								logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(found));
								return found;
							}
						}
						// no need to continue the chain since the operation is found
						break;
					}
				}
				logger.logp(Level.FINEST, CLASSNAME, methodSignature, "Inspecting if there is store and forward qualifier setup on the interface");
				StoreAndForwardQualifier interfaceQualifier = (StoreAndForwardQualifier) EcoreUtil
						.getObjectByType(interfaceSet.getInterfaceQualifiers(),
								sfqualifierType);
								
				if (interfaceQualifier == null) {
					logger.logp(Level.FINEST, CLASSNAME, methodSignature,
					"There is no store and forward qualifier setup on the interface");
					// A matching interface without its own qualifier gives false here.
					// isComponentDown then falls back to the component level qualifier.
					return false;
				} else {
					boolean found = matchWithQualifier(interfaceQualifier, e);
					logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(found));
					return found;					
				}
			} else {
				continue;
			}
		}
		
		// no interface matched the requested port type
		logger.exiting(CLASSNAME, methodSignature, "There are no matching interfaces on the component");
		return false;
	}

	/**
	 * Check if the interfaceQualifer which contains application down
	 * specification matches with the thrown exception from the runtime.
	 * 
	 * @param qualifier
	 *            - function qualifier
	 * @param e
	 *            - thrown exception
	 * @return - return true if match. Otherwise false.
	 */
	boolean matchWithQualifier(StoreAndForwardQualifier qualifier, Exception e) {
		String methodSignature = "matchWithQualifier(InterfaceQualifier, Exception)";
		logger.entering(CLASSNAME, methodSignature, qualifier);
		
		StoreAndForward saf = qualifier.getStoreAndForward();
		// The exception list is read while holding the monitor of saf. The size is taken once, so
		// code that changes the list must lock the same object.
		synchronized (saf) {
			EList list = saf.getException();
			// A qualifier that lists no exceptions matches every exception.
			if (list == null || list.size() == 0) {
				// if list is null or size is 0, return true
				logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(true));
				return true;
			}

			int size = list.size();
			for (int i = 0; i < size; i++) {
				ExceptionSpecification exSpec = (ExceptionSpecification) list
						.get(i);
				if (match(exSpec, e)) {
					logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(true));
					return true;
				}
			}
		}
		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(false));
		return false;
	}

	/**
	 * Checks is the expected ExceptionSpecification (from qualifier) and the
	 * actual Exception object match.
	 * 
	 * @param exSpec
	 *            - contains exception information from the StoreAndForward
	 *            qualifier
	 * @param e
	 *            - Exception object that is thrown from runtime (After all the
	 *            wrapping)
	 * @return boolean true, if the actual Exception object match with the
	 *         qualifier. Otherwise, false.
	 */
	boolean match(ExceptionSpecification exSpec, Throwable e) {
		String methodSignature = "match(ExceptionSpecification, Throwable)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {exSpec});
		boolean ret = false;
		String exceptionName = exSpec.getExceptionName();
		String exceptionMessage = exSpec.getExceptionMessage();
		boolean exceptionHierarchy = exSpec.isExceptionHierarchy();

		// Determine the scope of matching that needs to be performed
		switch (getValue(exSpec.getExceptionChain())) {

		// Just need to match the exception from the top (if hierarchy,
		// also matches the superclass/interface of the exception)
		case ExceptionHandlerImpl.ONLY_TOP_LEVEL_EXCEPTION:
			ret = matchException(e, exceptionName, exceptionMessage,
					exceptionHierarchy);
			break;

		// Match all exception chain starting from the top level exception
		// all the way to the innermost level exception
		case ExceptionHandlerImpl.START_FROM_TOP:
			// Walks outward to inner causes and stops at the first link that matches. For A caused
			// by B caused by C, the order tested is A, B, C.
			while (e != null) {
				ret = matchException(e, exceptionName, exceptionMessage,
						exceptionHierarchy);
				if (ret) {
					logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(ret));
					return ret;
				}
				e = e.getCause();
			}
			break;

		// Match all exception chain starting from the innermost exception
		// all the way to the top level exception	
		case ExceptionHandlerImpl.START_FROM_BOTTOM: 
			// Tests the same links as START_FROM_TOP but innermost first, for example C, B, A. The
			// boolean result is therefore the same, and only the order of testing differs.
			List<Throwable> list = getExceptionList(e);
			Throwable ex = null;
			for (Iterator<Throwable> it = list.iterator(); it.hasNext();) {
				ex = it.next();

				ret = matchException(ex, exceptionName, exceptionMessage,
						exceptionHierarchy);
				if (ret) {
					logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(ret));
					return ret;
				}
			}

			break;

		// match only the innermost level exception
			case ExceptionHandlerImpl.ONLY_LOWEST_LEVEL_EXCEPTION: 
				// Returns e itself when it has no cause, so this case then tests the same link as
				// ONLY_TOP_LEVEL_EXCEPTION.
				Throwable inner = getInnermostCause(e);
				ret = matchException(inner, exceptionName,
						exceptionMessage, exceptionHierarchy);
	
				break;
		}

		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(ret));
		return ret;
	}

	/**
	 * Return the integer value of the String specifying the exception chain
	 * scope from the StoreAndForward qualifier.
	 * 
	 * @param str
	 *            - String representation of the scope
	 * @return int An integer that represents the scope
	 */
	private int getValue(String str) {
		String methodSignature = "getValue(String)";
		logger.entering(CLASSNAME, methodSignature, str);

		for (int i = 0; i < ExceptionHandlerImpl.exceptionChainSpec.length; i++) {
			// The comparison is exact and case sensitive, so any other spelling falls through to
			// the default.
			if (exceptionChainSpec[i].equals(str)) {
				logger.exiting(CLASSNAME, methodSignature, Integer.valueOf(i));
				return i;
			}
		}

		// Return the default if no matching string is found
		logger.exiting(CLASSNAME, methodSignature, Integer.valueOf(0));
		return ExceptionHandlerImpl.ONLY_TOP_LEVEL_EXCEPTION;
	}

	/**
	 * Get the list of exceptions for a given exception.
	 * 
	 * @param e -
	 *            Exception
	 * @return A List of Throwable objects
	 */
	List<Throwable> getExceptionList(Throwable e) {
		String methodSignature = "getExceptionList(Throwable)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {e});

		List<Throwable> list = new ArrayList<Throwable>();
		/*
		 * The list ends up in order bottom to top (innermost cause first)
		 */
		while (e != null) {
			/**
			 * Inserting at index 0 reverses the top to bottom walk of the chain
			 */
			list.add(0, e);
			e = e.getCause();
		}

		logger.exiting(CLASSNAME, methodSignature, list);
		return list;
	}

	/**
	 * Checks if the actual Exception matches the information obtained from the
	 * qualifier
	 * 
	 * 1. Matches the exception name, if a valid name is provided in the
	 * qualifier 2. Matches the exception message, if a valid message is
	 * provided in the qualifier
	 * 
	 * @param e -
	 *            Throwable
	 * @param exceptionName -
	 *            name of the exception
	 * @param exceptionMessage -
	 *            message of the exception
	 * @param exceptionHierarchy -
	 *            flag indicate that super/interface of the exception also needs
	 *            to be matched
	 * @return true, if the exception name and message match. Otherwise, false.
	 */
	boolean matchException(Throwable e, String exceptionName,
			String exceptionMessage, boolean exceptionHierarchy) {
		String methodSignature = "matchException(Throwable, String, String, boolean)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {e, exceptionName,
				exceptionMessage, Boolean.valueOf(exceptionHierarchy)});

		boolean nameMatched = false;
		boolean messageMatched = false;

		// check if exception name matched
		if (exceptionHierarchy) {
			nameMatched = matchExceptionHierarchy(e, exceptionName);
			messageMatched = matchExceptionMessage(e, exceptionMessage);
		} else {
			nameMatched = matchExceptionName(e, exceptionName);
			messageMatched = matchExceptionMessage(e, exceptionMessage);
		}
		// if name and mesg are matched, return true.
		// otherwise, return false.
		boolean result = nameMatched & messageMatched;

		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(result));
		return result;
	}

	/**
	 * Given a Exception object and a message string, match the Exception
	 * message to the given message string
	 * 
	 * @param e - Throwable
	 * @param expectedMsg - String
	 * @return boolean
	 */
	boolean matchExceptionMessage(Throwable e, String expectedMsg) {
		String methodSignature = "matchExceptionMessage(Throwable, String)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {e, expectedMsg});

		// An absent or empty expected message places no constraint on the exception message.
		if (expectedMsg == null || expectedMsg.equals("")) {
			// the qualifier does not have message specified, return true
			logger.exiting(CLASSNAME, methodSignature, "The exception message is null or empty");
			return true;
		}

		// This is a substring test. An expected message of "timed out" matches an exception
		// message of "Connection timed out", while an exception with a null message fails.
		if (isEqual(e.getMessage(), expectedMsg)) {
			logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(true));
			return true;
		}

		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(false));
		return false;
	}

	/**
	 * Given a Exception object and a name string, match the Exception name
	 * to the given expected exception name.
	 * 
	 * @param e -
	 *            Throwable
	 * @param expectedName -
	 *            String
	 * @return boolean
	 */
	boolean matchExceptionName(Throwable e, String expectedName) {

		String methodSignature = "matchExceptionName(ExceptionSpecification, Throwable)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {e, expectedName});

		// An absent or empty expected name places no constraint on the exception class.
		if (expectedName == null || expectedName.equals("")) {
			// the qualifier does not have name specified, return true
			logger.exiting(CLASSNAME, methodSignature, "The exception name is null or empty");
			return true;
		}

		// the expected name is matched as a pattern against the class name
		if (isEqual(e.getClass(), expectedName)) {
			logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(true));
			return true;
		}
		
		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(false));
		return false;
	}

	/**
	 * Match the expexted exception name to those through either the super
	 * classes or interfaces of the exception.
	 * 
	 * @param e -
	 *            Throwable
	 * @param expectedName -
	 *            String
	 * @return boolean
	 */
	boolean matchExceptionHierarchy(Throwable e, String expectedName) {
		String methodSignature = "matchExceptionHierarchy(Throwable, String)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {e, expectedName});
		// first match the exception class itself
		if (matchExceptionName(e, expectedName)) {
			logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(true));
			return true;
		}

		Class<?> e1 = e.getClass();

		Class<?> superClass = e1.getSuperclass();

		// Class.getSuperclass returns null only above java.lang.Object, so every ancestor,
		// including Object, is tested.
		while (superClass != null) {
			// match the supper class
			if (isEqual(superClass, expectedName)) {
				logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(true));
				return true;
			}
			// match interfaces and super interfaces
			if (matchInterface(superClass.getInterfaces(), expectedName)) {
				logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(true));
				return true;
			}
			// match superclass of the superclass
			superClass = superClass.getSuperclass();
		}
		// finally check the interfaces of the exception class itself
		if (matchInterface(e1.getInterfaces(), expectedName)) {
			logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(true));
			return true;
		}

		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(false));
		return false;
	}

	/**
	 * Match the interfaces and super interfaces of an exception.
	 * 
	 * @param interfaces -
	 *            Class[]
	 * @param expectedName -
	 *            String
	 * @return boolean
	 */
	boolean matchInterface(Class<?>[] interfaces, String expectedName) {
		String methodSignature = "matchInterface(Class[], String)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {interfaces, expectedName});

		// Class.getInterfaces returns an empty array when nothing is declared, which is handled
		// here as no match.
		if (interfaces == null || interfaces.length < 1) {
			logger.exiting(CLASSNAME, methodSignature, "There are no interfaces of the exception class");
			return false;
		}

		for (int i = 0; i < interfaces.length; i++) {
			Class<?> in = interfaces[i];

			if (isEqual(in, expectedName)) {
				logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(true));
				return true;
			}

			// check the interface of the interface
			if (matchInterface(in.getInterfaces(), expectedName)) {
				logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(true));
				return true;
			}
		}

		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(false));
		return false;
	}

	/**
	 * A general method to see if the two strings are a partial match
	 * 
	 * @param v -
	 *            String
	 * @param expectedV -
	 *            String
	 * @return boolean
	 */
	boolean isEqual(String v, String expectedV) {
		String methodSignature = "isEqual(Class, String)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {v, expectedV});

		if (v == null && expectedV != null) {
			logger.exiting(CLASSNAME, methodSignature);
			return false;
		}

		// This is a substring test rather than equality. "out" is found in "timed out".
		boolean ret = v.contains(expectedV);
		logger.exiting(CLASSNAME, methodSignature);
		return ret;
	}

	/**
	 * A general method to see if the class name and specified pattern match
	 * 
	 * @param c -
	 *            Class
	 * @param pattern -
	 *            String
	 * @return boolean
	 */
	boolean isEqual(Class<?> c, String pattern) {
		String methodSignature = "isEqual(Class, String)";
		logger.entering(CLASSNAME, methodSignature, new Object[] {c, pattern});

		String cName = c.getName();

		// The pattern is compiled on every call. Dots in an unescaped name match any character,
		// and Pattern.compile throws PatternSyntaxException for an invalid pattern.
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(cName);
		boolean b = m.matches();

		logger.exiting(CLASSNAME, methodSignature, Boolean.valueOf(b));
		return b;
	}

	/**
	 * Get the innermost cause of an exception
	 * 
	 * @param e -
	 *            Throwable
	 * @return - Returns the innermost cause of an exception, or null if the
	 *         exception is null
	 */
	Throwable getInnermostCause(Throwable e) {
		String methodSignature = "getInnermostCause(Throwable)";
		logger.entering(CLASSNAME, methodSignature, e);

		Throwable inner = e;
		if (e == null) {
			logger.exiting(CLASSNAME, methodSignature, "The exception is null");
			return null;
		}

		Throwable c = e.getCause();
		while (c != null) {
			inner = c;
			c = c.getCause();
		}

		logger.exiting(CLASSNAME, methodSignature, inner);
		return inner;
	}


}
