/*
 * Maps the tungsten skin's sign-out button image keys to image paths for zh locales, and
 * ResourceBundle.getBundle loads it when given the base name held in BUNDLENAME.
 */
package com.ibm.psw.cct.nls;

import java.util.ListResourceBundle;

public class CctTungstenSkinResources_zh extends ListResourceBundle implements ICctSkinResourceConstants {

    public static final String COPYRIGHT = "Licensed Materials-Property of IBM\n" +
                                        "IBM Presentation Services\n" +
                                        "(C)Copyright IBM Corp 2000,2005\n" +
                                        "All rights reserved\n" +
                                        "US Govt Users Restricted Rights-Use,duplication,or disclosure " +
                                        "restricted by GSA ADP Schedule Contract w/IBM Corp";
    
    public static final String BUNDLENAME = "com.ibm.psw.cct.nls.CctTungstenSkinResources";
   
    /**
     * Unlike the base skin, the right-to-left key points at a separate image in the tungsten
     * folder.
     */
    private static final Object[][] contents_ = {
    	{"IMG_SIGN_OUT_BUTTON", "cct/images/tungsten/sig1.gif"},
        {"IMG_SIGN_OUT_BUTTON_RTL", "cct/images/tungsten/sig2.gif"},
	{"", ""}
    };

    /**
     * Each call returns the shared static array.
     */
    public Object[][] getContents() {
	return contents_;
    }
}
