// Stand-in for the server configuration model: an adapter factory with the JMS names of its admin queues.
package com.ibm.websphere.models.config.wbia;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;

public interface WebSphereBusinessIntegrationAdapterFactory extends J2EEResourceFactory {
    String getQueueConnectionFactoryJNDIName();

    String getAdminInQueueJNDIName();

    String getAdminOutQueueJNDIName();

    /** @return how long an admin command waits for the adapter's answer, in seconds */
    int getMessageTimeout();
}
