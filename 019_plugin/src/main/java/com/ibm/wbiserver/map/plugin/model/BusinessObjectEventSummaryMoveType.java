package com.ibm.wbiserver.map.plugin.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The <b>Enumeration</b> 'BusinessObjectEventSummaryMoveType' of the business object map model.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectEventSummaryMoveType()
 * @generated
 */
public final class BusinessObjectEventSummaryMoveType extends AbstractEnumerator {
	public static final int EVENT = 0;

	public static final int OBJECT_EVENT_ID = 1;

	public static final int BOTH = 2;

	public static final BusinessObjectEventSummaryMoveType EVENT_LITERAL = new BusinessObjectEventSummaryMoveType(EVENT, "Event", "Event"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final BusinessObjectEventSummaryMoveType OBJECT_EVENT_ID_LITERAL = new BusinessObjectEventSummaryMoveType(OBJECT_EVENT_ID, "ObjectEventId", "ObjectEventId"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final BusinessObjectEventSummaryMoveType BOTH_LITERAL = new BusinessObjectEventSummaryMoveType(BOTH, "Both", "Both"); //$NON-NLS-1$ //$NON-NLS-2$

	private static final BusinessObjectEventSummaryMoveType[] VALUES_ARRAY = new BusinessObjectEventSummaryMoveType[] {
		EVENT_LITERAL,
		OBJECT_EVENT_ID_LITERAL,
		BOTH_LITERAL
	};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given literal string, or null.
	 */
	public static BusinessObjectEventSummaryMoveType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BusinessObjectEventSummaryMoveType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static BusinessObjectEventSummaryMoveType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BusinessObjectEventSummaryMoveType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given value, or null.
	 */
	public static BusinessObjectEventSummaryMoveType get(int value) {
		switch (value) {
			case EVENT: return EVENT_LITERAL;
			case OBJECT_EVENT_ID: return OBJECT_EVENT_ID_LITERAL;
			case BOTH: return BOTH_LITERAL;
		}
		return null;
	}

	private BusinessObjectEventSummaryMoveType(int value, String name, String literal) {
		super(value, name, literal);
	}
}
