/*
 * Holds zh-locale console text and the sign-out image path as a ListResourceBundle. It is keyed by
 * the public constants declared here, so callers look values up through those names rather than by
 * typing the key strings themselves.
 */
package com.ibm.psw.cct.nls;

import java.util.ListResourceBundle;

public class CctConsoleResources_zh extends ListResourceBundle {

    private static final String COPYRIGHT = "Licensed Materials-Property of IBM\n" +
                                            "IBM Presentation Services\n" +
                                            "(C)Copyright IBM Corp 2000,2005\n" +
                                            "All rights reserved\n" +
                                            "US Govt Users Restricted Rights-Use,duplication,or disclosure " +
                                            "restricted by GSA ADP Schedule Contract w/IBM Corp";
    
    /**
     * Base name to pass to ResourceBundle.getBundle, where the _zh suffix on this class makes it
     * the match for a zh locale.
     */
    public static final String BUNDLENAME = "com.ibm.psw.cct.nls.CctConsoleResources";
    
     // Image resources
    public static final String IMG_SIGN_OUT_BUTTON = "IMG_SIGN_OUT_BUTTON";

    // Alt Text
    public static final String ALT_TEXT_SIGN_OUT_BUTTON = "ALT_TEXT_SIGN_OUT_BUTTON";

    //Accessibility
    public static final String TOOLBAR_PAGE_TITLE = "TOOLBAR_PAGE_TITLE";
    public static final String PORTFOLIO_CANVAS_PAGE_TITLE = "PORTFOLIO_CANVAS_PAGE_TITLE";
    public static final String RELOAD_PAGE_TITLE = "RELOAD_PAGE_TITLE";
    public static final String TASK_MANAGER_TITLE = "TASK_MANAGER_TITLE";
    public static final String BANNER_AREA_TITLE = "BANNER_AREA_TITLE";
    public static final String PORTFOLIO_AREA_TITLE = "PORTFOLIO_AREA_TITLE";
 
     
    /** The resources **/
    private static final Object[][] contents_ = {   
    
    {IMG_SIGN_OUT_BUTTON, "/cct/images/sig1.gif"},
      
    {ALT_TEXT_SIGN_OUT_BUTTON, "\u6CE8\u9500"},

    {TOOLBAR_PAGE_TITLE, "\u5DE5\u5177\u680F"},
    {PORTFOLIO_CANVAS_PAGE_TITLE, "\u4EFB\u52A1\u5939\u548C\u753B\u5E03\u533A\u57DF"},
    {RELOAD_PAGE_TITLE, "\u63A7\u5236\u53F0\u91CD\u65B0\u88C5\u5165\u9875\u9762"},
    {TASK_MANAGER_TITLE, "\u4EFB\u52A1\u7BA1\u7406\u5668"},
    {BANNER_AREA_TITLE, "\u4EA7\u54C1\u6761\u5E45\u533A\u57DF"},
    {PORTFOLIO_AREA_TITLE, "\u4EFB\u52A1\u5939\u533A\u57DF"},

     {"", ""}
    };

    
  /**
   * ListResourceBundle calls this to build its lookup table, and getString or getObject then
   * return each key's value. A key missing here falls back to the parent bundle if one is set, and
   * every call hands back the same static array.
   */
  public Object[][] getContents() {
	return contents_;
    }
}
