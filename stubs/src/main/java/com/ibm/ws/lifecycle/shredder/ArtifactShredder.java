// Stand-in for the repository lifecycle's shredder: turns the artifacts of an imported archive into repository things.
package com.ibm.ws.lifecycle.shredder;

import com.ibm.bpmspi.repository.RepositorySession;

import java.util.List;

public interface ArtifactShredder {
    void shred(List<ArtifactInfo> artifactInfos, RepositorySession session, ArtifactShredderContext context) throws Exception;
}
