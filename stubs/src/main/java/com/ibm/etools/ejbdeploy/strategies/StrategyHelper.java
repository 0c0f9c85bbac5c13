// Stand-in for the EJB deploy tool's type helper.
package com.ibm.etools.ejbdeploy.strategies;

public class StrategyHelper
{
    private static final StrategyHelper INSTANCE = new StrategyHelper();

    public static StrategyHelper instanceOf()
    {
        return INSTANCE;
    }

    public boolean isPrimitiveType(String type)
    {
        return type.equals("boolean") || type.equals("byte") || type.equals("char") || type.equals("short")
            || type.equals("int") || type.equals("long") || type.equals("float") || type.equals("double");
    }
}
