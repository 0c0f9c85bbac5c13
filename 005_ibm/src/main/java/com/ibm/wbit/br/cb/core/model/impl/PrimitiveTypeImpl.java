package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Primitive Type</b></em>': a Java primitive
 * (boolean, byte, char, short, int, long, float, double, void). Numbers and char compare and
 * compute with one another, booleans combine with the logical operators.
 * @generated NOT
 */
public class PrimitiveTypeImpl extends TypeImpl implements PrimitiveType {

	private static final String[] EQUALITY = { "==", "!=" }; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String[] LOGICAL = { "&&", "||" }; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String[] NUMERIC = { "<", ">", "<=", ">=", "+", "-", "*", "/", "%" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$

	protected PrimitiveTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getPrimitiveType();
	}

	/** A primitive is its own Java type. */
	public Type getRootJavaType() {
		return this;
	}

	public boolean isSimpleType() {
		return true;
	}

	public boolean isNillable() {
		return false;
	}

	public EList getOperators() {
		if (operators == null) {
			EList ops = super.getOperators();
			if (!"void".equals(getName())) { //$NON-NLS-1$
				add(ops, EQUALITY);
				add(ops, "boolean".equals(getName()) ? LOGICAL : NUMERIC); //$NON-NLS-1$
			}
		}
		return super.getOperators();
	}

	private static void add(EList list, String[] values) {
		for (int i = 0; i < values.length; i++)
			list.add(values[i]);
	}

	/** A number or char takes any number or char; boolean takes boolean. */
	public boolean isAssignableBy(Type type) {
		if (type == null)
			return false;
		Type other = type instanceof PrimitiveTypeImpl ? type : type.getRootJavaType();
		return other != null && JavaTypeImpl.isPrimitiveComparable(this, other);
	}

	public boolean isComparableTo(Type type) {
		return isAssignableBy(type) && !"boolean".equals(getName()); //$NON-NLS-1$
	}

	public boolean isEqualityComparableTo(Type type) {
		return isAssignableBy(type);
	}

	public String getUnqualifiedName() {
		return getName();
	}
}
