package com.ibm.wbit.activity.context;

import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.MessageType;
import com.ibm.wbit.br.cb.core.model.Type;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jdt.core.Signature;
import org.eclipse.wst.wsdl.Message;

/**
 * Represents the transient declaration information of a snippet code.
 * Used by the {@link JavaContext} class.   
 */
public abstract class Element extends JavaVariable
{
	/**
	 * Stays null until a subclass resolves it, so getTypeObject can return null.
	 */
	protected Type typeObject;

	
	public Element(String name, String type)
	{
		super(name, type);
	}

	protected static Type createMessageType(Message msg)
	{
		MessageType messageType = CBModelFactory.eINSTANCE.createMessageType();
		messageType.setMessage(msg);

		// named by the local part of the message QName
		messageType.setName(msg.getQName().getLocalPart());
		return messageType;
	}

	protected static Type createJavaType(String typeName)
	{
		JavaType javaType = CBModelFactory.eINSTANCE.createJavaType();
		javaType.setName(typeName);
		return javaType;
	}
	
	protected String getJavaTypeName(String type)
	{
		String typeName = type;
		try
		{
			// array types are given as signatures
			if(Signature.getTypeSignatureKind(type) == Signature.ARRAY_TYPE_SIGNATURE)
			{
				typeName = Signature.getElementType(type);
			}
			// handle resolved types
			typeName = String.valueOf(Signature.toCharArray(typeName.toCharArray()));
		}
		catch(IllegalArgumentException e)
		{
			// jdt might complain if java type is not valid
			// do not need to set typeName
		}
		
		return typeName;
	}

	
	
	public Type getTypeObject()
	{
		return typeObject;
	}

	protected void setTypeObject(Type typeObject)
	{
		this.typeObject = typeObject;
	}

	protected void assertName(String name)
	{
		// Assert.isNotNull throws AssertionFailedException on null.
		Assert.isNotNull(name, "Visual java snippet editor context Element name cannot be null.");
	}
	
	protected void assertType(Object type)
	{
		Assert.isNotNull(type, "Visual java snippet editor context Element type cannot be null.");
	}
}
