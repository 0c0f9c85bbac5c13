// Stand-in for the SCA module description: an export of a module and its binding.
package com.ibm.wsspi.sca.scdl;

public interface Export extends Part {

    String getName();

    ExportBinding getBinding();

    String getTargetName();

    /** The port messages to this export enter by: the interface set of the component the export leads to. */
    default Port getTargetPort() {
        if (getAggregate() instanceof Module) {
            for (Component c : ((Module) getAggregate()).getComponents()) {
                if (c.getName().equals(getTargetName())) {
                    return (Port) c.getInterfaceSet();
                }
            }
        }
        return null;
    }
}
