/*
 * Factory for the SCA service provider registry: each createInstance call builds a new
 * RecoveryMDBHandler, and getServiceType reports the ServiceSIBusMessageListener type.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wsspi.sca.async.bean.ServiceSIBusMessageListener;
import com.ibm.wsspi.sca.extensions.ServiceProviderRegistry;

public class RecoveryMDBHandlerFactory implements ServiceProviderRegistry.ServiceFactory
{
    private Class serviceType = ServiceSIBusMessageListener.class;

    public Object createInstance()
    {

        return new RecoveryMDBHandler();
    }

    public Class getServiceType()
    {
        return serviceType;
    }

}
