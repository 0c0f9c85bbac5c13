// Stand-in for the process server's profile service over the member manager.
package com.ibm.bpm.wim;

import com.ibm.websphere.wim.Service;

public interface BPMProfileService extends Service {
    boolean isVMMConfigured();
}
