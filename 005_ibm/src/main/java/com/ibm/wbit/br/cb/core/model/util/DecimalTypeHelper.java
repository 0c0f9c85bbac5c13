package com.ibm.wbit.br.cb.core.model.util;

import com.ibm.wbit.br.cb.core.model.Type;

import java.util.List;

/**
 * The rules of java.math.BigDecimal in conditions: it computes and compares like a number, and
 * compares with any number, primitive or object.
 */
public class DecimalTypeHelper {

	private static final String[] OPERATORS = { "<", ">", "<=", ">=", "+", "-", "*", "/" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$

	private static final String[] NUMBER_TYPES = { "byte", "short", "int", "long", "float", "double", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"java.lang.Byte", "java.lang.Short", "java.lang.Integer", "java.lang.Long", "java.lang.Float", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"java.lang.Double", "java.math.BigDecimal", "java.math.BigInteger" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private DecimalTypeHelper() {
	}

	/** Adds the arithmetic and ordering operators a decimal supports. */
	public static void addDecimalOperator(List operators) {
		for (int i = 0; i < OPERATORS.length; i++) {
			if (!operators.contains(OPERATORS[i]))
				operators.add(OPERATORS[i]);
		}
	}

	/** True when the type, or the Java type it stands for, is a number. */
	public static boolean isComparableToDecimal(Type type) {
		if (type == null)
			return false;
		Type javaType = type.getRootJavaType() != null ? type.getRootJavaType() : type;
		for (int i = 0; i < NUMBER_TYPES.length; i++) {
			if (NUMBER_TYPES[i].equals(javaType.getName()))
				return true;
		}
		return false;
	}
}
