// Stand-in for the process engine's process template data.
package com.ibm.bpe.api;

public interface ProcessTemplateData {
    String getName();

    String getApplicationName();
}
