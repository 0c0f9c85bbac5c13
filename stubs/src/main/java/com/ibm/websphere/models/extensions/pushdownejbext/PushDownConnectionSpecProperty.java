// Stand-in for the server's push-down EJB extension model: one property of the back end's connection spec.
package com.ibm.websphere.models.extensions.pushdownejbext;

public class PushDownConnectionSpecProperty
{
    private final String name;
    private final String value;
    private final String type;

    public PushDownConnectionSpecProperty(String name, String value, String type)
    {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public String getType()
    {
        return type;
    }
}
