/*
 * Enumerator for a role instance's logical state, with two values, active (0) and deactive (1),
 * whose names equal their literals. Values can be looked up by literal, by name or by integer, and
 * each lookup returns null when nothing matches.
 */
package com.ibm.wbiserver.relationshipservice.instancedata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class LogicalState extends AbstractEnumerator
{
	public static final int ACTIVE = 0;

	public static final int DEACTIVE = 1;

	public static final LogicalState ACTIVE_LITERAL = new LogicalState(ACTIVE, "active", "active");

	public static final LogicalState DEACTIVE_LITERAL = new LogicalState(DEACTIVE, "deactive", "deactive");

	private static final LogicalState[] VALUES_ARRAY = new LogicalState[] { ACTIVE_LITERAL, DEACTIVE_LITERAL, };

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString, which for EMF enumerators yields the literal; a null or unknown
	 * string matches nothing and returns null.
	 */
	public static LogicalState get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			LogicalState result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	public static LogicalState getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			LogicalState result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps 0 to ACTIVE_LITERAL and 1 to DEACTIVE_LITERAL; any other number, such as 2, gives null.
	 */
	public static LogicalState get(int value)
	{
		switch (value)
		{
		case ACTIVE:
			return ACTIVE_LITERAL;
		case DEACTIVE:
			return DEACTIVE_LITERAL;
		}
		return null;
	}

	private LogicalState(int value, String name, String literal)
	{
		super(value, name, literal);
	}
}
