// Stand-in for the repository lifecycle's shredder context: what the import hands every shredder besides the artifacts.
package com.ibm.ws.lifecycle.shredder;

public interface ArtifactShredderContext {
}
