package com.ibm.wbiserver.map.plugin.template;

/**
 * Line bookkeeping of one generated transformation method: where it is invoked from, how many
 * lines its body has, where the body lands in the generated class and, for custom
 * transformations, the inner class and method that hold the user's snippet. BOMapDebugCodegen
 * turns these records into the SMAP of the generated map.
 */
public class MethodLines {

	private int methodId;
	private int invocation;
	private int total;
	private int start;
	private int end;

	private boolean custom = false;
	private String javaCode;
	private String innerClassName;
	private String innerMethodName;
	private int customStart;

	public MethodLines(int methodId) {
		this.methodId = methodId;
	}

	public int getMethodId() {
		return methodId;
	}

	/** Line of the generated class that calls the transformation method. */
	public void setInvocation(int line) {
		invocation = line;
	}

	public int getInvocation() {
		return invocation;
	}

	/** Number of lines of the method body. */
	public void setTotal(int total) {
		this.total = total;
	}

	public int getTotal() {
		return total;
	}

	void setStartEnd(int start, int end) {
		this.start = start;
		this.end = end;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	/** Records that the method wraps a custom snippet held in the given inner class and method. */
	public void setAsCustom(String javaCode, String innerClassName, String innerMethodName) {
		custom = true;
		this.javaCode = javaCode;
		this.innerClassName = innerClassName;
		this.innerMethodName = innerMethodName;
	}

	public boolean isCustom() {
		return custom;
	}

	public String getJavaCode() {
		return javaCode;
	}

	public String getInnerClassName() {
		return innerClassName;
	}

	public String getInnerMethodName() {
		return innerMethodName;
	}

	void setCustomStart(int line) {
		customStart = line;
	}

	public int getCustomStart() {
		return customStart;
	}
}
