/*
 * Supplies the local-interface catch clauses for the wrapper generators. Each clause records the
 * caught exception with _EJS_s.setUncheckedLocalException, and the CEI variants also pass it to
 * event.setThrowable. The overloads without arguments take the sorted exception types from the
 * base ancestor and pass true as the flag. The array overloads, used by
 * CEILocalEntityHomeWrapperMBGenerator, pass false.
 */
package com.ibm.wbiserver.astk.cmpdeploy.wei;

import com.ibm.etools.ejbdeploy.generators.DefinedMethodGenerator;

import org.eclipse.jem.java.JavaClass;

public class CEILocalMBGenerator extends CEIRemoteMBGenerator {

	@Override
	protected String getExceptionCodeSnipForCEI(JavaClass[] sortedExceptions) {

		// Uses the CEI clause templates for an exception list the caller has already sorted.
		return getExceptionCodeSnip(sortedExceptions, false,catchUncheckedLocalForCEI, catchThrowableLocalForCEI);
	}

	@Override
	protected String getExceptionCodeSnip(JavaClass[] sortedExceptions) {
		// Same as above but with the clauses that only record the exception on _EJS_s.
		return getExceptionCodeSnip(sortedExceptions, false,catchUncheckedLocal, catchThrowableLocal);
	}

	@Override
	protected String getExceptionCodeSnipForCEI() {
		DefinedMethodGenerator method = (DefinedMethodGenerator) getBaseAncestor();
		JavaClass[] sortedExceptions = method.getSortedExceptionTypes();

		// The exception types come from the enclosing DefinedMethodGenerator, already sorted.
		return getExceptionCodeSnip(sortedExceptions, true,catchUncheckedLocalForCEI, catchThrowableLocalForCEI);
	}

	@Override
	protected String getExceptionCodeSnip() {
		DefinedMethodGenerator method = (DefinedMethodGenerator) getBaseAncestor();
		JavaClass[] sortedExceptions = method.getSortedExceptionTypes();
		return getExceptionCodeSnip(sortedExceptions, true,catchUncheckedLocal, catchThrowableLocal);
	}

	private static final String copyright = "Licensed Material - Property of Northwind Systems "
			+ " 5724-L01, 5655-N53, 5724-I82, 5655-R15"
			+ " (C) Copyright Northwind Systems 2004, 2006."
			+ " - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights "
			+ "- Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Northwind Systems."
					.intern();

	/**
	 * %0 is the exception type placeholder that the superclass helper fills.
	 */
	private static final String catchUncheckedLocal = "catch (%0 ex) {\n "
			+ "	_EJS_s.setUncheckedLocalException(ex);\n" + "}\n";

	private static final String catchThrowableLocal = "catch (Throwable ex) {\n"
			+ "	_EJS_s.setUncheckedLocalException(ex);\n" + "}\n";

	/**
	 * Same as catchUncheckedLocal, plus a call to event.setThrowable; the generated method must
	 * already declare event, which the CEI declaration slot supplies.
	 */
	private static final String catchUncheckedLocalForCEI = "catch (%0 ex) {\n "
			+ "	_EJS_s.setUncheckedLocalException(ex);\n"
			+ "	event.setThrowable(ex);\n" + "}\n";

	/**
	 * A catch-all for Throwable, recorded and also given to the event.
	 */
	private static final String catchThrowableLocalForCEI = "catch (Throwable ex) {\n"
			+ "	_EJS_s.setUncheckedLocalException(ex);\n"
			+ "	event.setThrowable(ex);\n" + "}\n";
}
