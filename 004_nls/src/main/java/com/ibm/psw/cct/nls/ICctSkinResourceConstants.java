package com.ibm.psw.cct.nls;

/**
 * Keys shared by the skin resource bundles.
 */
public interface ICctSkinResourceConstants {
    public static final String IMG_SIGN_OUT_BUTTON = "IMG_SIGN_OUT_BUTTON";
    public static final String IMG_SIGN_OUT_BUTTON_RTL = "IMG_SIGN_OUT_BUTTON_RTL";
}
