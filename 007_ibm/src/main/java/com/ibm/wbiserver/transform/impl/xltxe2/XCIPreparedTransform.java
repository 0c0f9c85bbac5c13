package com.ibm.wbiserver.transform.impl.xltxe2;

import com.ibm.xml.xci.SessionContext;
import com.ibm.xml.xci.exec.BasicStaticContext;
import com.ibm.xml.xci.exec.Executable;

/**
 * A stylesheet prepared for the XLTXE2 engine: the session it was compiled in, its static
 * context and the compiled executable. CacheHelper keeps these, TransformerImpl runs them.
 */
public class XCIPreparedTransform {

	private SessionContext sessionContext;
	private BasicStaticContext staticContext;
	private Executable executable;

	public SessionContext getSessionContext() {
		return sessionContext;
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	public BasicStaticContext getStaticContext() {
		return staticContext;
	}

	public void setStaticContext(BasicStaticContext staticContext) {
		this.staticContext = staticContext;
	}

	public Executable getExecutable() {
		return executable;
	}

	public void setExecutable(Executable executable) {
		this.executable = executable;
	}
}
