// Stand-in for the server's archive model package: hands out the archive factory.
package com.ibm.etools.commonarchive;

public class CommonarchivePackage
{
    public static final CommonarchivePackage eINSTANCE = new CommonarchivePackage();

    private final CommonarchiveFactory factory = new CommonarchiveFactory();

    public CommonarchiveFactory getCommonarchiveFactory()
    {
        return factory;
    }
}
