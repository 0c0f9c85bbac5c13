package com.ibm.wbit.br.cb.core.model.util;

import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Attached to the reference object of a condition-builder context, it gives the object through
 * which the context's XSD types are resolved (a resolver, a resource or a model object).
 */
public class ResolverAdapter extends AdapterImpl {

	private final Object resolver;

	public ResolverAdapter(Object resolver) {
		this.resolver = resolver;
	}

	public Object getResolver() {
		return resolver;
	}

	public boolean isAdapterForType(Object type) {
		return type == ResolverAdapter.class;
	}
}
