// Stand-in for the server's push-down EJB extension model: one bean method served by a back-end method.
package com.ibm.websphere.models.extensions.pushdownejbext;

import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.ejb.MethodElement;

public class PushDownMethodElement extends EObjectImpl
{
    private final MethodElement methodElement;
    private final String backEndMethodName;
    private final boolean preflush;
    private final boolean customExtractor;

    public PushDownMethodElement(MethodElement methodElement, String backEndMethodName, boolean preflush, boolean customExtractor)
    {
        this.methodElement = methodElement;
        this.backEndMethodName = backEndMethodName;
        this.preflush = preflush;
        this.customExtractor = customExtractor;
    }

    public MethodElement getMethodElement()
    {
        return methodElement;
    }

    public String getBackEndMethodName()
    {
        return backEndMethodName;
    }

    public boolean isPreflush()
    {
        return preflush;
    }

    public boolean isCustomExtractor()
    {
        return customExtractor;
    }
}
