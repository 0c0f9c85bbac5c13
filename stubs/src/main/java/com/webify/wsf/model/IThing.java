// Stand-in for the governance repository's thing: an instance of an ontology class, reached through its model interface.
package com.webify.wsf.model;

import com.webify.wsf.support.uri.CUri;

public interface IThing {
    CUri getId();
}
