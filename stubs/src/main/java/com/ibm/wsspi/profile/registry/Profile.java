// Stand-in for a registered profile: name, folder and the template paths it was augmented with.
package com.ibm.wsspi.profile.registry;

import java.io.File;
import java.util.List;

public class Profile {
    private final String name;
    private final File path;
    private final List augmentors;

    public Profile(String name, File path, List augmentors) {
        this.name = name;
        this.path = path;
        this.augmentors = augmentors;
    }

    public String getName() {
        return name;
    }

    public File getPath() {
        return path;
    }

    public List getAugmentors() {
        return augmentors;
    }
}
