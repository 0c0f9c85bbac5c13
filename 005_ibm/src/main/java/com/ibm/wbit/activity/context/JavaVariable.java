package com.ibm.wbit.activity.context;

/**
 * A variable of the Java code a visual snippet becomes: its name and Java type name, and whether
 * it is declared static or final.
 */
public class JavaVariable
{
	protected String name;

	protected String type;

	protected boolean isStatic;

	protected boolean isFinal;

	protected String constantValue;

	public JavaVariable(String name, String type)
	{
		this.name = name;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public boolean isStatic()
	{
		return isStatic;
	}

	public boolean isFinal()
	{
		return isFinal;
	}

	/** The value of a constant, or null for a variable. */
	public String getConstantValue()
	{
		return constantValue;
	}

	/** The name shown to the user; none unless a subclass keeps one. */
	public String getDisplayName()
	{
		return null;
	}
}
