package com.ibm.ws.install.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Contains the native language messages for the firststeps program.
 */
public class FirstStepsWBMResourceBundle_zh_TW extends ListResourceBundle
{   
	/* =================================================================== */
    /* GetContents						 								*/
    /* =================================================================== */
    public Object[][] getContents() {
        // The static array is handed out by reference, so a caller that writes into it alters the
        // shared table for every later lookup. The library reads it when a lookup first needs this
        // bundle's contents and copies the pairs into a map, so later changes to the array do not
        // reach that instance. Every row must be a two-element {String key, value} pair with no
        // null key or value, since ListResourceBundle rejects nulls. Keys not found here go to the
        // parent bundle in the locale chain; a key found nowhere raises MissingResourceException.
        // For example, a getString call for FirstSteps.dialog.title returns the raw pattern, and a
        // caller that fills {0} with a product name gets that name in place of the braces.
        return resources;
    }

    /*
     * List of text
     */
    private static final Object[][] resources = {
        {"FirstSteps.title", "\u9996\u8981\u6b65\u9a5f"},
        {"FirstSteps.dialog.title", "IBM {0} - \u9996\u8981\u6b65\u9a5f"},    
        {"FirstSteps.adminConsole.label", "\u7ba1\u7406\u4e3b\u63a7\u53f0"},
        {"FirstSteps.adminConsole.description", "\u5b89\u88dd\u53ca\u7ba1\u7406\u61c9\u7528\u7a0b\u5f0f\u3002"},
        {"FirstSteps.sampleGallery.label", "\u7bc4\u4f8b\u5c55\u793a\u5340"},
        {"FirstSteps.sampleGallery.description",
                                                                                    "\u8acb\u67e5\u770b\u5be6\u969b\u904b\u4f5c\u7684 {0} \u53ca WebSphere Application Server\u3002"},
        {"FirstSteps.infoCenter.label", "\u8cc7\u8a0a\u4e2d\u5fc3"},
        {"FirstSteps.infoCenter.description",
                                                                                 "\u5c0b\u627e\u5b89\u88dd\u3001\u7dad\u8b77\u53ca\u4f7f\u7528 {0} \u8207 WebSphere\nIntegration Developer \u7684\u6240\u6709\u5fc5\u8981\u8cc7\u8a0a\u3002"},
        {"FirstSteps.profileWizard.label", "\u8a2d\u5b9a\u6a94\u7ba1\u7406\u5de5\u5177"},
        {"FirstSteps.profileWizard.description", "\u5efa\u7acb\u6216\u64f4\u589e\u8a2d\u5b9a\u6a94\u3002"},
        {"FirstSteps.migrationWizard.label", "\u79fb\u8f49\u7cbe\u9748"},
        {"FirstSteps.migrationWizard.description", "\u5c07\u8cc7\u6599\u53ca\u6a21\u578b\u79fb\u8f49\u81f3 {0} 6.1 \u7248\u3002"},
        {"FirstSteps.output", "\u9996\u8981\u6b65\u9a5f\u8f38\u51fa"},
        {"FirstSteps.activation", "\u82e5\u8981\u555f\u52d5\u6b64\u93c8\u7d50\uff0c\u8acb\u555f\u52d5\u4f3a\u670d\u5668\u3002"},                                                                                            
        {"FirstSteps.startServer.label","\u555f\u52d5\u4f3a\u670d\u5668"},
        {"FirstSteps.startServer.description","\u555f\u52d5\u4f3a\u670d\u5668\u53ca\u5176\u61c9\u7528\u7a0b\u5f0f\u3002"},
        {"FirstSteps.stopServer.label","\u505c\u6b62\u4f3a\u670d\u5668"},
        {"FirstSteps.stopServer.description","\u505c\u6b62\u4f3a\u670d\u5668\u53ca\u5176\u61c9\u7528\u7a0b\u5f0f\u3002"},
        {"FirstSteps.exit.label", "\u7d50\u675f"},                                                                                        
        {"FirstSteps.exit.description", "\u7d50\u675f\u3002"},   
        {"FirstSteps.ivt.label", "\u5b89\u88dd\u9a57\u8b49"},
        {"FirstSteps.ivt.description", "\u78ba\u8a8d\u4f3a\u670d\u5668\u5df2\u5b89\u88dd\uff0c\u4e14\u53ef\u4ee5\u9069\u7576\u5730\u555f\u52d5\u3002"},                        
        {"FirstSteps.ivt.DMdescription", "\u78ba\u8a8d\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u5df2\u5b89\u88dd\uff0c\u4e14\u53ef\u4ee5\u9069\u7576\u5730\u555f\u52d5\u3002"},
        {"FirstSteps.copyright.label", "\u8457\u4f5c\u6b0a\u53ca\u5546\u6a19\u8cc7\u8a0a"},
        {"FirstSteps.copyright.description", "\u986f\u793a {0} \u7684\u8457\u4f5c\u6b0a\u53ca\u5546\u6a19\u8cc7\u8a0a\u3002"},
        {"FirstSteps.copyright.file", "copyright.html"}, 
    
    
        {"FirstSteps.title.WBM", "WebSphere Business Monitor \u9996\u8981\u6b65\u9a5f"},
        {"FirstSteps.dialog.title.WBM", "IBM WebSphere Business Monitor - \u9996\u8981\u6b65\u9a5f"},    
        {"FirstSteps.adminConsole.description.WBM",
                                                                                          "\u90e8\u7f72\u670d\u52d9\u61c9\u7528\u7a0b\u5f0f\u3001\u914d\u7f6e\u53ca\n\u7ba1\u7406\u61c9\u7528\u7a0b\u5f0f\u6574\u5408\u3001\u4f3a\u670d\u5668\u53ca\u532f\u6d41\u6392\u74b0\u5883\uff0c\n\u4ee5\u53ca\u5b8c\u6574\u7684\u57fa\u790e\u7ba1\u7406\u8cc7\u6e90\u3002"},
        {"FirstSteps.sampleGallery.description.WBM", "\u8acb\u67e5\u770b\u5be6\u969b\u904b\u4f5c\u7684 WebSphere ESB \u53ca WebSphere Application Server\u3002"},
        {"FirstSteps.infoCenter.description.WBM",
                                                                                 "\u5c0b\u627e\u5b89\u88dd\u3001\u7dad\u8b77\u53ca\u4f7f\u7528 WebSphere ESB \u8207 WebSphere\nIntegration Developer \u7684\u6240\u6709\u5fc5\u8981\u8cc7\u8a0a\u3002"},
        {"FirstSteps.profileWizard.description.WBM", "\u5efa\u7acb\u6216\u64f4\u589e\u53e6\u4e00\u500b\u8a2d\u5b9a\u6a94\u3002\u5982\u9700\u8a2d\u5b9a\u6a94\u7684\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u53c3\u95b1\u8cc7\u8a0a\u4e2d\u5fc3\u3002"},
        {"FirstSteps.migrationWizard.description.WBM", "\u5f9e\u820a\u7248\u7684 WebSphere Business Monitor \u4e2d\u79fb\u8f49\u8cc7\u6599\u53ca\u6a21\u578b\u3002"},                                              
        {"FirstSteps.productOverview.label", "\u7522\u54c1\u6982\u89c0"},
        {"FirstSteps.productOverview.description.WBM",
                                                                                            "WebSphere ESB \u7684\u91cd\u8981\u6982\u5ff5\u4ecb\u7d39\u3002"},                                                                                    
        {"FirstSteps.startServer.description.WBM","\u4f3a\u670d\u5668\u672a\u57f7\u884c\uff1a\u8acb\u6309\u4e00\u4e0b\u9019\u88e1\u4ee5\u555f\u52d5\u4f3a\u670d\u5668\u53ca\u5176\u61c9\u7528\u7a0b\u5f0f\u3002"},
        {"FirstSteps.stopServer.description.WBM","\u4f3a\u670d\u5668\u6b63\u5728\u57f7\u884c\u4e2d\uff1a\u8acb\u6309\u4e00\u4e0b\u9019\u88e1\u4ee5\u505c\u6b62\u4f3a\u670d\u5668\u53ca\u5176\u61c9\u7528\u7a0b\u5f0f\u3002"},                                                                                                                                                                                                 
        {"FirstSteps.startDmgr.label","\u555f\u52d5\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f"},
        {"FirstSteps.startDmgr.description","\u555f\u52d5\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u53ca\u5176\u61c9\u7528\u7a0b\u5f0f\u3002"},
        {"FirstSteps.stopDmgr.label","\u505c\u6b62\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f"},
        {"FirstSteps.stopDmgr.description","\u505c\u6b62\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u53ca\u5176\u61c9\u7528\u7a0b\u5f0f\u3002"},                                                                                    
        {"FirstSteps.startDmgr.description.WBM","\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u672a\u57f7\u884c\uff1a\u8acb\u6309\u4e00\u4e0b\u9019\u88e1\u4ee5\u555f\u52d5\u3002"},
        {"FirstSteps.stopDmgr.description.WBM","\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u6b63\u5728\u57f7\u884c\u4e2d\uff1a\u8acb\u6309\u4e00\u4e0b\u9019\u88e1\u4ee5\u505c\u6b62\u3002"},                                                                                            
        {"FirstSteps.copyright.description.WBM","\u986f\u793a WebSphere Business Monitor \u7684\u8457\u4f5c\u6b0a\u53ca\u5546\u6a19\u8cc7\u8a0a\u3002"},  
        {"FirstSteps.DM.introduction.WBM", "\u9019\u662f\u4e0b\u5217\u8a2d\u5b9a\u6a94\u4e2d\u5b9a\u7fa9\u7684\u90e8\u7f72\u7ba1\u7406\u7a0b\u5f0f\u6240\u4f7f\u7528\u7684\u9996\u8981\u6b65\u9a5f\u4e3b\u63a7\u53f0"},
        {"FirstSteps.standalone.introduction.WBM", "\u9019\u662f\u4e0b\u5217\u8a2d\u5b9a\u6a94\u4e2d\u5b9a\u7fa9\u7684\u7368\u7acb\u5f0f\u4f3a\u670d\u5668\u6240\u4f7f\u7528\u7684\u9996\u8981\u6b65\u9a5f\u4e3b\u63a7\u53f0"},
        {"FirstSteps.managed.introduction.WBM", "\u9019\u662f\u4e0b\u5217\u8a2d\u5b9a\u6a94\u4e2d\u5b9a\u7fa9\u7684\u53d7\u7ba1\u7406\u7bc0\u9ede\u6240\u4f7f\u7528\u7684\u9996\u8981\u6b65\u9a5f\u4e3b\u63a7\u53f0"},
        {"FirstSteps.noprofile.introduction.WBM", "\u9019\u662f\u7522\u54c1\u6240\u4f7f\u7528\u7684\u9996\u8981\u6b65\u9a5f\u4e3b\u63a7\u53f0\u3002\u6bcf\u4e00\u500b\u8a2d\u5b9a\u6a94\u6240\u4f7f\u7528\u7684\u9996\u8981\u6b65\u9a5f\u4e3b\u63a7\u53f0\u4e0d\u540c\u3002"},

    };
}
