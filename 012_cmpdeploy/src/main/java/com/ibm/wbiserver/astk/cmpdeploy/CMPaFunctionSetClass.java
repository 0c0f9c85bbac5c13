package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.codegen.api.IBaseGenerator;
import com.ibm.etools.ejbdeploy.gen2x.jdbc.Entity20FunctionSetClass;
import com.ibm.etools.ejbrdbmapping.RDBEjbMapper;

/**
 * Generates the JDBC Function Set class for an EJB 2.0 CMP that has one
 * or more methods with push-down action defined.
 *
 * This class extends Entity20FunctionSetClass, which generates the
 * JDBC Function Set class for an EJB 2.0 CMP. CMPaFunctionSetClass
 * additionally initializes the data-logic member group generator
 * "CMP20FunctionSetDataLogicMemberGroupGenerator" with the mapped EJB.
 *
 */
public class CMPaFunctionSetClass extends Entity20FunctionSetClass {

    /*
     * Copyright
     */
    public final static String COPYRIGHT =
        "(C) Copyright IBM Corporation 2003, 2006.";

    /**
     * Called after the default constructor.
     *
     * Initializes the parent generator, then the data-logic member group
     * generator with the EJB of the given RDB mapping.
     *
     * @see CMPaFunctionSetDataLogicMemberGroupGenerator
     */
    @Override
    public void initialize(Object mofObject) throws GenerationException {
        // mofObject must be an RDBEjbMapper, or the cast below throws ClassCastException.
        super.initialize(mofObject);

        RDBEjbMapper ejbMap = (RDBEjbMapper)mofObject;

        IBaseGenerator dataLogicMemberGroupGen = getGenerator(
            "CMP20FunctionSetDataLogicMemberGroupGenerator");

        // The member group generator is given the bean, not the mapper, because its initialize
        // casts its argument to ContainerManagedEntity.
        dataLogicMemberGroupGen.initialize(ejbMap.getEJB());
    }
}
