/*
 * Extends the FieldImpl field model with plain settable state: flags for whether the field is a
 * variable and whether it is an input, a referenced EMF object, and the owning composite activity.
 * The flags start false and the references start null, and each value is only stored and returned.
 */
package com.ibm.wbit.activity.context;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.br.cb.core.model.impl.FieldImpl;

import org.eclipse.emf.ecore.EObject;

public class VariableField extends FieldImpl {

	private boolean isVariable = false;
	private EObject reference = null;
	private boolean isInput = false;
	
	private CompositeActivity activity;
	
	public EObject getReference() {
		return reference;
	}

	public void setReference(EObject source) {
		this.reference = source;
	}

	

	public boolean isVariable() {
		return isVariable;
	}

	public boolean isInput() {
		return isInput;
	}

	public void setInput(boolean isInput) {
		this.isInput = isInput;
	}

	public void setVariable(boolean isVariable) {
		this.isVariable = isVariable;
	}

	public CompositeActivity getActivity() {
		return activity;
	}

	public void setActivity(CompositeActivity activity) {
		this.activity = activity;
	}
}
