/*
 * Extends the inherited SQLJ function set inner class so that, after its own setup, the generator
 * named CMP20FunctionSetDataLogicMemberGroupGenerator is initialized with the bean taken from the
 * mapper.
 */
package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IBaseGenerator;
import com.ibm.etools.ejbdeploy.gen20.sqlj.Entity20SQLJFunctionSetInnerClass;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

/**
 * Generated function set for given entity.
 *
 * @see org.eclipse.jst.j2ee.ejb.EnterpriseBean
 */
public class CMPaSQLJFunctionSetInnerClass extends Entity20SQLJFunctionSetInnerClass {
    /**
     * @see com.ibm.etools.ejbdeploy.gen20.sqlj.Entity20SQLJFunctionSetInnerClass#initialize(Object)
     */
    @Override
    public void initialize(Object mofObject) throws GenerationException {
	super.initialize(mofObject);

	// The cast requires an RDBEjbMapper, and the child generator then receives the EJB from it,
	// not the mapper itself.
	RDBEjbMapper mapper = (RDBEjbMapper) mofObject;
	IBaseGenerator gen = this.getGenerator("CMP20FunctionSetDataLogicMemberGroupGenerator");
	gen.initialize(mapper.getEJB());
    }
}
