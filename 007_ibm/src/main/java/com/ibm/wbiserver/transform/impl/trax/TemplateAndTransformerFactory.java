/*
 * Holder pairing the compiled Templates with the SAXTransformerFactory that compiled them;
 * TemplateProcessor fills both fields from the first factory whose newTemplates succeeds.
 */
package com.ibm.wbiserver.transform.impl.trax;

import javax.xml.transform.Templates;
import javax.xml.transform.sax.SAXTransformerFactory;

public class TemplateAndTransformerFactory {
 
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM" +
        "\n5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 " +
        "\nCopyright IBM Corporation 2009 All Rights Reserved." +
        "\nUS Government Users Restricted Rights - Use, duplication or disclosure" +
        "\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]";

    public Templates templates;
	public SAXTransformerFactory transfomerFactory;

}
