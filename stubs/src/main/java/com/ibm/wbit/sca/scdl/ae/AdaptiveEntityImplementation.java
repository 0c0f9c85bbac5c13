// Stand-in for the integration tooling's state machine component model (not served by any registry): a component implemented by a state machine.
package com.ibm.wbit.sca.scdl.ae;

import com.ibm.wsspi.sca.scdl.Implementation;

public interface AdaptiveEntityImplementation extends Implementation {
    TAdaptiveEntity getAdaptiveEntity();
}
