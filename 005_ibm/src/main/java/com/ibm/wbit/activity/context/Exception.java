/*
 * Holds a declared exception by its type alone, with a null name, and resolves that type to a
 * context type object.
 */
package com.ibm.wbit.activity.context;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

public class Exception extends Element
{
	public Exception(String type)
	{
		super(null, type);
		
		assertType(type);
	}


	public void createTypeObject(Context cbContext)
	{
		// Array signatures are reduced to their element type name first, so the lookup gets a
		// plain Java type name.
		String typeName = getJavaTypeName(type);
		Type jType = cbContext.getJavaType(typeName);
		setTypeObject(jType);
	}

	
}
