// Stand-in for the EJB deploy tool's code generation framework: one generator, set up over a model object and run into a buffer.
package com.ibm.etools.ejbdeploy.codegen.api;

public interface IBaseGenerator
{
    void initialize(Object sourceElement) throws GenerationException;

    void run(IGenerationBuffer buffer) throws GenerationException;
}
