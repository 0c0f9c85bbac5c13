// Stand-in for the SCA module description: an import and its binding.
package com.ibm.wsspi.sca.scdl;

public interface Import extends Part {
    Object getBinding();
}
