// Stand-in for the repository lifecycle's context of an application import: the application and the repository thing of its module.
package com.ibm.ws.lifecycle.shredder;

import com.ibm.bpmspi.governance.application.model.IModule;

public class ApplicationShredderContext implements ArtifactShredderContext {
    private final Application application;

    public ApplicationShredderContext(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public static class Application {
        private final Module module;

        public Application(Module module) {
            this.module = module;
        }

        public Module getModule() {
            return module;
        }
    }

    public static class Module {
        private final IModule repositoryModule;

        public Module(IModule repositoryModule) {
            this.repositoryModule = repositoryModule;
        }

        public IModule getRepositoryModule() {
            return repositoryModule;
        }
    }
}
