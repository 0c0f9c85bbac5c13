/*
 * Checks the zh console and skin bundles and the fallback of ResourceBundle lookup. The default
 * locale is set to English first, so a requested locale without a bundle of its own falls back to
 * the base bundle instead of to one chosen by the machine's locale.
 */
package com.ibm.psw.cct.nls;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class CctResourcesTest {
    @Test
    public void chineseBundlesOverTheBaseBundles() {
        // This changes the default locale for the whole JVM, which also affects tests that run
        // later in the same JVM.
        Locale.setDefault(Locale.ENGLISH);
        ResourceBundle zh = ResourceBundle.getBundle(CctConsoleResources_zh.BUNDLENAME, Locale.SIMPLIFIED_CHINESE);
        assertEquals("\u6CE8\u9500", zh.getString("ALT_TEXT_SIGN_OUT_BUTTON"));
        // German has no bundle here, so the lookup falls back to the base bundle's English text.
        assertEquals("Log out", ResourceBundle.getBundle(CctConsoleResources_zh.BUNDLENAME, Locale.GERMAN).getString("ALT_TEXT_SIGN_OUT_BUTTON"));
        ResourceBundle skin = ResourceBundle.getBundle(CctTungstenSkinResources_zh.BUNDLENAME, Locale.CHINESE);
        assertEquals("cct/images/tungsten/sig2.gif", skin.getString(ICctSkinResourceConstants.IMG_SIGN_OUT_BUTTON_RTL));
        assertEquals("cct/images/sig1.gif", ResourceBundle.getBundle(CctBaseSkinResources_zh.BUNDLENAME, Locale.FRENCH).getString("IMG_SIGN_OUT_BUTTON"));
    }
}
