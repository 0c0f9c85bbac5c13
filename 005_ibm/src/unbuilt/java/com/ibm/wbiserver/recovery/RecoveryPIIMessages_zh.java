package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 *
 * <p>This class contain the message text for Recovery.
 */
public class RecoveryPIIMessages_zh extends ListResourceBundle {

    public Object[][] getContents() {
        // Returns the same static array on every call, not a copy. Any code that changes a row or
        // an element changes what every later-created instance of this class reads. An instance
        // that has already built its lookup map keeps the values it read the first time. Because
        // the array is static and final, it is filled once when the class is initialized. It
        // therefore already exists by the time the base class first calls this method, even though
        // its declaration appears below.
        return resources;
    }
    //{Key, Message}
    private static final Object[][] resources = {

    //*CWRCV0001I: A message has been retrieved from exception queue {0}.
    //*The recovery message has been received from the exception queue
    
    {"WBIRecovery.MDB.GotMessage", "CWRCV0001I: \u4ece\u5f02\u5e38\u961f\u5217\u201c{0}\u201d\u63a5\u6536\u5230\u6d88\u606f\u3002"},

    //*CWRCV0002I: Recovery message has been saved.
    //*The recovery message has been saved to the database.

    {"WBIRecovery.MDB.SaveMessage", "CWRCV0002I: \u5df2\u6210\u529f\u4fdd\u5b58\u6d88\u606f\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u3002"},

    //*WBIRecovery.MBean.CountFE
    {"WBIRecovery.MBean.CountFE", "CWRCV0003I: \u5931\u8d25\u4e8b\u4ef6\u603b\u6570\u4e3a\u201c{0}\u201d\u3002"},

    //*CWRCV0004E: Getting count of Failed Event failed.
    //*Getting count of Failed Event failed.

    {"WBIRecovery.MBean.CountFEFailed", "CWRCV0004E: \u65e0\u6cd5\u68c0\u7d22\u5230\u5931\u8d25\u4e8b\u4ef6\u6570\u3002"},

    //*CWRCV0005I: GetAllFE() succeed.
    //*GetAllFE() succeed.

    {"WBIRecovery.MBean.GotAllFE", "CWRCV0005I: \u5df2\u8fd4\u56de\u6240\u6709\u5931\u8d25\u4e8b\u4ef6\u3002"},

    //*CWRCV0006W: GetAllFE() page size < 0.
    //*GetAllFE() page size < 0.

    {"WBIRecovery.MBean.GotFEWarning", "CWRCV0006W: \u672a\u8fd4\u56de\u4efb\u4f55\u5931\u8d25\u4e8b\u4ef6\u3002 \u9875\u5927\u5c0f\u53c2\u6570\u201c{0}\u201d\u5c0f\u4e8e\u96f6\u3002"},

    //*CWRCV0007E: Getting all Failed Events failed.
    //*Getting all Failed Events failed.

    {"WBIRecovery.MBean.GotAllFEFailed", "CWRCV0007E: \u65e0\u6cd5\u68c0\u7d22\u5230\u5931\u8d25\u4e8b\u4ef6\u3002"},

    //*CWRCV0008I: GetFEByDest() succeed.
    //*GetFEByDest() succeed.

    {"WBIRecovery.MBean.GotFEDest", "CWRCV0008I: \u68c0\u7d22\u5230\u7b26\u5408\u4e0b\u5217\u6761\u4ef6\u7684\u76ee\u6807\u7684\u5931\u8d25\u4e8b\u4ef6\uff1a\u76ee\u6807\u6a21\u5757\uff1a\u201c{0}\u201d\u3001\u76ee\u6807\u7ec4\u4ef6\uff1a\u201c{1}\u201d\u4ee5\u53ca\u76ee\u6807\u65b9\u6cd5\uff1a\u201c{2}\u201d\u3002"},

    //*CWRCV0010E: Getting Failed Events by destination failed.
    //*Getting Failed Events by destination failed.

    {"WBIRecovery.MBean.GotFEDestFailed", "CWRCV0010E: \u65e0\u6cd5\u68c0\u7d22\u5230\u7b26\u5408\u4e0b\u5217\u6761\u4ef6\u7684\u76ee\u6807\u7684\u5931\u8d25\u4e8b\u4ef6\uff1a\u76ee\u6807\u6a21\u5757\uff1a\u201c{0}\u201d\u3001\u76ee\u6807\u7ec4\u4ef6\uff1a\u201c{1}\u201d\u4ee5\u53ca\u76ee\u6807\u65b9\u6cd5\uff1a\u201c{2}\u201d\u3002"},

    //*CWRCV0011I: GetFEBySour() succeed.
    //*GetFEBySour() succeed.

    {"WBIRecovery.MBean.GotFESour", "CWRCV0011I: \u68c0\u7d22\u5230\u7b26\u5408\u4e0b\u5217\u6761\u4ef6\u7684\u6e90\u7684\u5931\u8d25\u4e8b\u4ef6\uff1a\u6e90\u6a21\u5757\uff1a\u201c{0}\u201d\u548c\u6e90\u7ec4\u4ef6\uff1a\u201c{1}\u201d\u3002"},

    //*CWRCV0013E: Getting Failed Events by source failed.
    //*Getting Failed Events by source failed.

    {"WBIRecovery.MBean.GotFESourFailed", "CWRCV0013E: \u65e0\u6cd5\u68c0\u7d22\u5230\u7b26\u5408\u4e0b\u5217\u6761\u4ef6\u7684\u6e90\u7684\u5931\u8d25\u4e8b\u4ef6\uff1a\u6e90\u6a21\u5757\uff1a\u201c{0}\u201d\u548c\u6e90\u7ec4\u4ef6\uff1a\u201c{1}\u201d\u3002"},

    //*CWRCV0014I: GetFEByTime() succeed.
    //*GetFEByTime() succeed.

    {"WBIRecovery.MBean.GotFETime", "CWRCV0014I: \u68c0\u7d22\u5230\u6e90\u4e2d\u65e5\u671f\u5c5e\u4e8e\u4ee5\u4e0b\u65f6\u95f4\u6bb5\u7684\u5931\u8d25\u4e8b\u4ef6\uff1a\u4ece\u65e5\u671f\u201c{0}\u201d\u5230\u65e5\u671f\u201c{1}\u201d\u3002"},

    //*CWRCV0016E: Getting Failed Events by time failed.
    //*Getting Failed Events by time failed.

    {"WBIRecovery.MBean.GotFETimeFailed", "CWRCV0016E: \u65e0\u6cd5\u68c0\u7d22\u5230\u5c5e\u4e8e\u4ee5\u4e0b\u65f6\u95f4\u6bb5\u7684\u5931\u8d25\u4e8b\u4ef6\uff1a\u4ece\u65e5\u671f\u201c{0}\u201d\u5230\u65e5\u671f\u201c{1}\u201d\u3002"},

    //*CWRCV0017I: GetAllBOTypeName() succeed.
    //*GetAllBOTypeName() succeed.

    {"WBIRecovery.MBean.GotBOTypeName", "CWRCV0017I: \u5df2\u8fd4\u56de\u6240\u6709\u5931\u8d25\u4e8b\u4ef6\u7684\u4e1a\u52a1\u5bf9\u8c61\u7c7b\u578b\u540d\u79f0\u3002"},

    //*CWRCV0018W: GetAllBOTypeName() page size < 0.
    //*GetAllBOTypeName() page size < 0.

    {"WBIRecovery.MBean.GotBOTypeNameWarning", "CWRCV0018W: \u672a\u8fd4\u56de\u4efb\u4f55\u4e1a\u52a1\u5bf9\u8c61\u7c7b\u578b\u540d\u79f0\u3002 \u9875\u5927\u5c0f\u53c2\u6570\u201c{0}\u201d\u5c0f\u4e8e\u96f6\u3002"},

    //*CWRCV0019E: Getting all business object type names failed.
    //*Getting all business object type names failed.

    {"WBIRecovery.MBean.GotBOTypeNameFailed", "CWRCV0019E: \u65e0\u6cd5\u68c0\u7d22\u5230\u6240\u6709\u5931\u8d25\u4e8b\u4ef6\u7684\u4e1a\u52a1\u5bf9\u8c61\u7c7b\u578b\u540d\u79f0\u3002"},

    //*CWRCV0020I: GetFEByBOType() succeed.
    //*GetFEByBOType() succeed.

    {"WBIRecovery.MBean.GotFEType", "CWRCV0020I: \u68c0\u7d22\u5230\u4e1a\u52a1\u5bf9\u8c61\u7c7b\u578b\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u3002"},

    //*CWRCV0022E: Getting Failed Events by BO Type failed.
    //*Getting Failed Events by BO Type failed.

    {"WBIRecovery.MBean.GotFETypeFailed", "CWRCV0022E: \u65e0\u6cd5\u68c0\u7d22\u5230\u4e1a\u52a1\u5bf9\u8c61\u7c7b\u578b\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u3002"},

    //*CWRCV0023I: GetFEByException() succeed.
    //*GetFEByException() succeed.

    {"WBIRecovery.MBean.GotFEException", "CWRCV0023I: \u68c0\u7d22\u5230\u56e0\u4ee5\u4e0b\u5f02\u5e38\u800c\u5931\u8d25\u7684\u4e8b\u4ef6\uff1a\u201c{0}\u201d\u3002"},

    //*CWRCV0025E: Getting Failed Events by exception failed.
    //*Getting Failed Events by exception failed.

    {"WBIRecovery.MBean.GotFEExceptionFailed", "CWRCV0025E: \u65e0\u6cd5\u68c0\u7d22\u5230\u56e0\u4ee5\u4e0b\u5f02\u5e38\u800c\u5931\u8d25\u7684\u4e8b\u4ef6\uff1a\u201c{0}\u201d\u3002"},

    //*CWRCV0026I: Event information with message ID "ID" has been retrieved.
    //*Event information with message ID "ID" has been retrieved.

    {"WBIRecovery.MBean.GotFEWithP", "CWRCV0026I: \u8fd4\u56de\u4e86\u6d88\u606f\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u7684\u6d88\u606f\u4fe1\u606f\u3002"},

    //*CWRCV0027E: Getting event information with message ID "ID" failed.
    //*Getting event information with message ID "ID" failed.

    {"WBIRecovery.MBean.GotFEWithPFailed", "CWRCV0027E: \u65e0\u6cd5\u68c0\u7d22\u5230\u6d88\u606f\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u7684\u6d88\u606f\u4fe1\u606f\u3002"},

    //*CWRCV0028I: All Failed Events deleted successfully.
    //* All Failed Events deleted successfully.

    {"WBIRecovery.MBean.DiscardAll", "CWRCV0028I: \u5df2\u6210\u529f\u5220\u9664\u6240\u6709\u5931\u8d25\u4e8b\u4ef6\u3002"},

    //*CWRCV0029E: Discard operation stops for all Failed Events.
    //*Discard operation stops for all Failed Events.

    {"WBIRecovery.MBean.DiscardAllFailed", "CWRCV0029E: \u5bf9\u6240\u6709\u5931\u8d25\u4e8b\u4ef6\u8fdb\u884c\u5220\u9664\u7684\u8fc7\u7a0b\u5df2\u505c\u6b62\u3002"},

    //*CWRCV0030I: Number of Failed Events deleted successfully: "NUM".
    //*Number of Failed Events deleted successfully: "NUM".

    {"WBIRecovery.MBean.DiscardFE", "CWRCV0030I: \u5df2\u6210\u529f\u5220\u9664\u5982\u4e0b\u6570\u91cf\u7684\u5931\u8d25\u4e8b\u4ef6\uff1a\u201c{0}\u201d\u3002"},

    //*CWRCV0031E: Failed Event is not discarded, because its message ID is invalid.
    //*Failed Event is not discarded, because its message ID is invalid.

    {"WBIRecovery.MBean.DiscardFEMsgIdErr", "CWRCV0031E: \u5931\u8d25\u4e8b\u4ef6\u672a\u5220\u9664\uff0c\u56e0\u4e3a\u5b83\u7684\u6d88\u606f\u6807\u8bc6\u65e0\u6548\u3002"},

    //*CWRCV0032W: Number of Failed Events that had errors during deletion: "NUM".
    //*Number of Failed Events that had errors during deletion: "NUM".

    {"WBIRecovery.MBean.DiscardFEWarning", "CWRCV0032W: \u5728\u5220\u9664\u671f\u95f4\uff0c\u5982\u4e0b\u6570\u91cf\u7684\u5931\u8d25\u4e8b\u4ef6\u51fa\u9519\uff1a\u201c{0}\u201d\u3002"},

    //*CWRCV0033I: Number of Failed Events successfully resubmitted: "NUM".
    //*Number of Failed Events successfully resubmitted: "NUM".

    {"WBIRecovery.MBean.ResubFE", "CWRCV0033I: \u5df2\u6210\u529f\u91cd\u65b0\u63d0\u4ea4\u5982\u4e0b\u6570\u91cf\u7684\u5931\u8d25\u4e8b\u4ef6\uff1a\u201c{0}\u201d\u3002"},

    //*CWRCV0034E: Resubmitted Failed Event "ID" is invalid.
    //*Resubmitted Failed Event "ID" is invalid.

    {"WBIRecovery.MBean.ResubFEIllegalArg", "CWRCV0034E: \u91cd\u65b0\u63d0\u4ea4\u7684\u5931\u8d25\u4e8b\u4ef6\u201c{0}\u201d\u65e0\u6548\u3002"},

    //*CWRCV0035W: Number of Failed Events that had errors during resubmission: "NUM".
    //*Number of Failed Events that had errors during resubmission: "NUM".

    {"WBIRecovery.MBean.ResubFEWarning", "CWRCV0035W: \u5728\u91cd\u65b0\u63d0\u4ea4\u671f\u95f4\uff0c\u5982\u4e0b\u6570\u91cf\u7684\u5931\u8d25\u4e8b\u4ef6\u9047\u5230\u9519\u8bef\uff1a\u201c{0}\u201d\u3002"},

    //*CWRCV0036I: Activation specification "JNDI-NAME" created successfully.
    //*Activation specification "JNDI-NAME" created successfully.

    {"WBIRecovery.Cfg.CreateASSuccess", "CWRCV0036I: \u5df2\u6210\u529f\u521b\u5efa\u6fc0\u6d3b\u89c4\u8303\u201c{0}\u201d\u3002"},

    //*CWRCV0037I: Activation specification "JNDI-NAME" exists.
    //* Activation specification "JNDI-NAME" exists.

    {"WBIRecovery.Cfg.CreateASExist", "CWRCV0037I: \u6fc0\u6d3b\u89c4\u8303\u201c{0}\u201d\u5df2\u5b58\u5728\u3002"},

    //*CWRCV0038E: Activation specification "JNDI-NAME" not created.
    //*Activation specification "JNDI-NAME" not created.

    {"WBIRecovery.Cfg.CreateASFail", "CWRCV0038E: \u672a\u521b\u5efa\u6fc0\u6d3b\u89c4\u8303\u201c{0}\u201d\u3002"},

    //*CWRCV0039I: Recovery Mbean activated successfully.
    //*Recovery Mbean activated successfully.

    {"WBIRecovery.Cfg.ConfigMBeanSuccess", "CWRCV0039I: \u5df2\u6210\u529f\u6fc0\u6d3b\u6062\u590d MBean\u3002"},

    //*CWRCV0040E: Recovery Mbean not activated.
    //*Recovery Mbean not activated.

    {"WBIRecovery.Cfg.ConfigMBeanFail", "CWRCV0040E: \u672a\u6fc0\u6d3b\u6062\u590d MBean\u3002"},

    //*CWRCV0041I: Recovery application installed successfully.
    //*Recovery application installed successfully.

    {"WBIRecovery.Cfg.InstallAppSuccess", "CWRCV0041I: \u5df2\u6210\u529f\u5b89\u88c5\u6062\u590d\u5e94\u7528\u7a0b\u5e8f\u3002"},

    //*CWRCV0042E: Recovery application not installed.
    //*Recovery application not installed.

    {"WBIRecovery.Cfg.InstallAppFail", "CWRCV0042E: \u672a\u5b89\u88c5\u6062\u590d\u5e94\u7528\u7a0b\u5e8f\u3002"},

    //*CWRCV0043I: Failed event destination "MODULENAME.DESTNAME@COMPONENTNAME" created successfully.
    //*Failed event destination "MODULENAME.DESTNAME@COMPONENTNAME" created successfully.

    {"WBIRecovery.Cfg.CreateDestSuccess", "CWRCV0043I: \u5df2\u6210\u529f\u521b\u5efa\u5931\u8d25\u4e8b\u4ef6\u76ee\u6807\u201c{0}\u201d\u3002"},

    //*CWRCV0044E: Failed event destination "MODULENAME.DESTNAME@COMPONENTNAME" not created.
    //*Failed event destination "MODULENAME.DESTNAME@COMPONENTNAME" not created.

    {"WBIRecovery.Cfg.CreateDestFail", "CWRCV0044E: \u672a\u521b\u5efa\u5931\u8d25\u4e8b\u4ef6\u76ee\u6807\u201c{0}\u201d\u3002"},

    //*CWRCV0045I: Deployment starts on "endpoint Information".
    //*Deployment starts on "endpoint Information".

    {"WBIRecovery.Cfg.DeploymentStart", "CWRCV0045I: \u6b63\u5728\u5bf9\u201c{0}\u201d\u6267\u884c\u6062\u590d\u90e8\u7f72\u4efb\u52a1\u3002"},

    //*CWRCV0046I: Deployment succeeds on "endpoint Information".
    //*Deployment succeeds on "endpoint Information".

    {"WBIRecovery.Cfg.DeploymentSucceed", "CWRCV0046I: \u5df2\u6210\u529f\u5b8c\u6210\u5bf9\u201c{0}\u201d\u6267\u884c\u7684\u6062\u590d\u90e8\u7f72\u4efb\u52a1\u3002"},

    //*CWRCV0047E: Deployment fails on "endpoint Information".
    //*Deployment fails on "endpoint Information".

    {"WBIRecovery.Cfg.DeploymentFailed", "CWRCV0047E: \u5bf9\u201c{0}\u201d\u6267\u884c\u7684\u6062\u590d\u90e8\u7f72\u4efb\u52a1\u5931\u8d25\u3002"},

    //*CWRCV0048I: GetFEBySesstionID() succeed.
    //*GetFEBySesstionID() succeed.

    {"WBIRecovery.MBean.CountFESID", "CWRCV0048I: \u4f1a\u8bdd\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u6570\u4e3a\u201c{1}\u201d\u3002"},

    //*CWRCV0049E: Getting Failed Events count by session ID failed.
    //*Getting Failed Events count by session ID failed.

    {"WBIRecovery.MBean.CountFESIDFailed", "CWRCV0049E: \u65e0\u6cd5\u68c0\u7d22\u5230\u4f1a\u8bdd\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u6570\u3002"},

    //*CWRCV0050I: GetAllFEBySesstionID() succeed.
    //*GetAllFEBySesstionID() succeed.

    {"WBIRecovery.MBean.GotFESID", "CWRCV0050I: \u68c0\u7d22\u5230\u4f1a\u8bdd\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u3002"},

    //*CWRCV0052E: Getting Failed Events by session ID failed.
    //*Getting Failed Events by session ID failed.

    {"WBIRecovery.MBean.GotFESIDFailed", "CWRCV0052E: \u65e0\u6cd5\u68c0\u7d22\u5230\u4f1a\u8bdd\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u3002"},

    //*CWRCV0053E: Data in the message "ID" cannot be displayed.
    //*Data in the message "ID" cannot be displayed.

    {"WBIRecovery.MBean.GotFEParam", "CWRCV0053E: \u6d88\u606f\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u7684\u4e1a\u52a1\u6570\u636e\u65e0\u6cd5\u6b63\u786e\u663e\u793a\u3002"},

    //*CWRCV0054E: Connection type "CONTYPE" is not supported
    //*Connection type "CONTYPE" is not supported

    {"WBIRecovery.MBean.GotFEParamConnTypeInvalid", "CWRCV0054E: \u5728\u7ba1\u7406\u5ba2\u6237\u673a\u5c5e\u6027\u4e2d\u6307\u5b9a\u7684\u8fde\u63a5\u7c7b\u578b\u201c{0}\u201d\u4e0d\u53d7\u652f\u6301\u3002"},

    //*CWRCV0055E: Connector host name was not specified in the management client properties.
    //*Connector host name was not specified in the management client properties.

    {"WBIRecovery.MBean.GotFEParamConnHostMissing", "CWRCV0055E: \u672a\u5728\u7ba1\u7406\u5ba2\u6237\u673a\u5c5e\u6027\u4e2d\u6307\u5b9a\u8fde\u63a5\u5668\u4e3b\u673a\u540d\u3002"},

    //*CWRCV0056E: Connector port number was not specified in the management client properties.
    //*Connector port number was not specified in the management client properties.

    {"WBIRecovery.MBean.GotFEParamConnPortMissing", "CWRCV0056E: \u672a\u5728\u7ba1\u7406\u5ba2\u6237\u673a\u5c5e\u6027\u4e2d\u6307\u5b9a\u8fde\u63a5\u5668\u7aef\u53e3\u53f7\u3002"},

    //*CWRCV0057I: Failed Event count is: "NUM"
    //*Failed Event count is: "NUM"

    {"WBIRecovery.MBean.CountQueryFE", "CWRCV0057I: \u5931\u8d25\u4e8b\u4ef6\u6570\u4e3a\u201c{0}\u201d\u3002"},

    //*CWRCV0058E: Getting Failed Events count failed on following criteria: "Module", "Name", "Operation", "Event Type", "Event Status", "Error Start Time", "Error End Time", "Destination Name".
    //*Getting Failed Events count failed on following criteria: "Module", "Name", "Operation", "Event Type", "Event Status", "Error Start Time", "Error End Time", "Destination Name".

    {"WBIRecovery.MBean.CountQueryFEFailed", "CWRCV0058E: \u4f7f\u7528\u4e0b\u5217\u6761\u4ef6\u65e0\u6cd5\u68c0\u7d22\u5230\u5931\u8d25\u4e8b\u4ef6\u6570\uff1a\u6a21\u5757\uff1a\u201c{0}\u201d\uff0c\u7ec4\u4ef6\uff1a\u201c{1}\u201d\uff0c\u64cd\u4f5c\uff1a\u201c{2}\u201d\uff0c\u4e8b\u4ef6\u7c7b\u578b\uff1a\u201c{3}\u201d\uff0c\u4e8b\u4ef6\u72b6\u6001\uff1a\u201c{4}\u201d\uff0c\u5f00\u59cb\u65f6\u95f4\uff1a\u201c{5}\u201d\uff0c\u7ed3\u675f\u65f6\u95f4\uff1a\u201c{6}\u201d\uff0c\u90e8\u7f72\u76ee\u6807\uff1a\u201c{7}\u201d\u3002"},

    //*CWRCV0059I: Failed Events retrieved on following criteria: "Module", "Name", "Operation", "Event Type", "Event Status", "Error Start Time", "Error End Time", "Destination Name".
    //*Failed Events retrieved on following criteria: "Module", "Name", "Operation", "Event Type", "Event Status", "Error Start Time", "Error End Time", "Destination Name".

    {"WBIRecovery.MBean.GotQueryFE", "CWRCV0059I: \u4f7f\u7528\u4e0b\u5217\u6761\u4ef6\u68c0\u7d22\u5230\u4e86\u5931\u8d25\u4e8b\u4ef6\uff1a\u6a21\u5757\uff1a\u201c{0}\u201d\uff0c\u7ec4\u4ef6\uff1a\u201c{1}\u201d\uff0c\u64cd\u4f5c\uff1a\u201c{2}\u201d\uff0c\u4e8b\u4ef6\u7c7b\u578b\uff1a\u201c{3}\u201d\uff0c\u4e8b\u4ef6\u72b6\u6001\uff1a\u201c{4}\u201d\uff0c\u5f00\u59cb\u65f6\u95f4\uff1a\u201c{5}\u201d\uff0c\u7ed3\u675f\u65f6\u95f4\uff1a\u201c{6}\u201d\uff0c\u90e8\u7f72\u76ee\u6807\uff1a\u201c{7}\u201d\u3002"},

    //*CWRCV0060E: Getting Failed Events failed on following criteria: "Module", "Name", "Operation", "Event Type", "Event Status", "Error Start Time", "Error End Time", "Destination Name".
    //*Getting Failed Events failed on following criteria: "Module", "Name", "Operation", "Event Type", "Event Status", "Error Start Time", "Error End Time", "Destination Name".

    {"WBIRecovery.MBean.GotQueryFEFailed", "CWRCV0060E: \u4f7f\u7528\u4e0b\u5217\u6761\u4ef6\u65e0\u6cd5\u68c0\u7d22\u5230\u5931\u8d25\u4e8b\u4ef6\uff1a\u6a21\u5757\uff1a\u201c{0}\u201d\uff0c\u7ec4\u4ef6\uff1a\u201c{1}\u201d\uff0c\u64cd\u4f5c\uff1a\u201c{2}\u201d\uff0c\u4e8b\u4ef6\u7c7b\u578b\uff1a\u201c{3}\u201d\uff0c\u4e8b\u4ef6\u72b6\u6001\uff1a\u201c{4}\u201d\uff0c\u5f00\u59cb\u65f6\u95f4\uff1a\u201c{5}\u201d\uff0c\u7ed3\u675f\u65f6\u95f4\uff1a\u201c{6}\u201d\uff0c\u90e8\u7f72\u76ee\u6807\uff1a\u201c{7}\u201d\u3002"},

    //*CWRCV0061E: Filter name "UNSUPPORTED FILTER NAME" for query filter is invalid.
    //*Filter name "UNSUPPORTED FILTER NAME" for query filter is invalid.

    {"WBIRecovery.QueryFilters.InvalidFilterName", "CWRCV0061E: \u4e3a\u67e5\u8be2\u8fc7\u6ee4\u5668\u8bbe\u7f6e\u7684\u8fc7\u6ee4\u5668\u540d\u79f0\u201c{0}\u201d\u65e0\u6548\u3002"},

    //*CWRCV0062E: Filter value "INVALID VALUE" is invalid for the "FILTER TYPE" filter.
    //*Filter value "INVALID VALUE" is invalid for the "FILTER TYPE" filter.

    {"WBIRecovery.QueryFilters.InvalidFilterValue", "CWRCV0062E: \u4e3a\u67e5\u8be2\u8fc7\u6ee4\u5668\u201c{1}\u201d\u8bbe\u7f6e\u7684\u8fc7\u6ee4\u5668\u503c\u201c{0}\u201d\u65e0\u6548\u3002"},

    //*CWRCV0063I: Event information with message ID "MSG ID" has been retrieved.
    //*Event information with message ID "MSG ID" has been retrieved.

    {"WBIRecovery.MBean.GotFEDetail", "CWRCV0063I: \u8fd4\u56de\u4e86\u6d88\u606f\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u7684\u6d88\u606f\u4fe1\u606f\u3002"},

    //*CWRCV0064E: Getting event information with message ID "MSG ID" failed.
    //*Getting event information with message ID "MSG ID" failed.

    {"WBIRecovery.MBean.GotFEDetailFailed", "CWRCV0064E: \u65e0\u6cd5\u68c0\u7d22\u5230\u6d88\u606f\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u5931\u8d25\u4e8b\u4ef6\u7684\u6d88\u606f\u4fe1\u606f\u3002"},

    //*CWRCV0065E: Getting event information for the "BPC" failed event with message ID "MSG ID" failed.
    //*Getting event information for the "BPC" failed event with message ID "MSG ID" failed.

    {"WBIRecovery.MBean.GotBPCFEDetailFailed", "CWRCV0065E: \u65e0\u6cd5\u68c0\u7d22\u5230\u6d88\u606f\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u201cBPC\u201d\u5931\u8d25\u4e8b\u4ef6\u7684\u6d88\u606f\u4fe1\u606f\u3002"},

    //*CWRCV0066E: Getting event information for the "BFM hold" failed event with message ID "MSG ID" failed.
    //*Getting event information for the "BFM hold" failed event with message ID "MSG ID" failed.

    {"WBIRecovery.MBean.GotBFMHoldFEDetailFailed", "CWRCV0066E: \u65e0\u6cd5\u68c0\u7d22\u5230\u6d88\u606f\u6807\u8bc6\u4e3a\u201c{0}\u201d\u7684\u201cBFM \u6302\u8d77\u201d\u5931\u8d25\u4e8b\u4ef6\u7684\u6d88\u606f\u4fe1\u606f\u3002"},

    //*CWRCV0067E: Unable to retrieve the SCA message from the SIBus message due to the following reason(s): "Error message".
    //*SCA message failed to be retrieved.

    {"WBIRecovery.SIBUS.MessageRetrievalFailed", "CWRCV0067E: \u7531\u4e8e\u4ee5\u4e0b\u539f\u56e0\u800c\u65e0\u6cd5\u4ece\u670d\u52a1\u96c6\u6210\u603b\u7ebf\uff08SIBus\uff09\u6d88\u606f\u4e2d\u68c0\u7d22\u670d\u52a1\u7ec4\u4ef6\u4f53\u7cfb\u7ed3\u6784\uff08SCA\uff09\u6d88\u606f\uff1a{0}"},

    //*CWRCV0068E: Failed Event does not contain original exception message, because an SIBUS message could not be created. The error message is: "Error message".
    //*Failed Event does not contain original exception message, because an SIBUS message could not be created. The error message is: "Error message".

    {"WBIRecovery.SIBUS.MessageCreationFailed", "CWRCV0068E: \u5931\u8d25\u4e8b\u4ef6\u4e0d\u5305\u542b\u539f\u59cb\u5f02\u5e38\u6d88\u606f\uff0c\u56e0\u4e3a\u65e0\u6cd5\u521b\u5efa\u670d\u52a1\u96c6\u6210\u603b\u7ebf\uff08SIBus\uff09\u6d88\u606f\u3002 \u539f\u56e0\uff1a{0}"},

    //*CWRCV0069E: Failed Event cannot be created because an SIBus message was not be created. The error message is: "Error message".
    //*Failed Event cannot be created because an SIBus message was not be created. The error message is: "Error message".

    {"WBIRecovery.SIBUS.MessageConversionFailed", "CWRCV0069E: \u65e0\u6cd5\u751f\u6210\u5931\u8d25\u4e8b\u4ef6\uff0c\u56e0\u4e3a\u65e0\u6cd5\u521b\u5efa\u670d\u52a1\u96c6\u6210\u603b\u7ebf\uff08SIBus\uff09\u6d88\u606f\u3002 \u539f\u56e0\uff1a{0}"},

    //*CWRCV0070W: SCA message body or wrapper type indicator does not exist on SIBus message, or cannot be deserialized from SIBus message.
    //*SCA message failed to be retrieved.

    {"WBIRecovery.SCA.ReadObjectFailed", "CWRCV0070W:  \u670d\u52a1\u7ec4\u4ef6\u4f53\u7cfb\u7ed3\u6784\uff08SCA\uff09\u6d88\u606f\u4f53\u6216\u5305\u88c5\u5668\u7c7b\u578b\u6807\u5fd7\u5728\u670d\u52a1\u96c6\u6210\u603b\u7ebf\uff08SIBus\uff09\u6d88\u606f\u4e2d\u4e0d\u5b58\u5728\uff0c\u6216\u8005\u65e0\u6cd5\u4ece SIBus \u6d88\u606f\u4e2d\u5bf9\u5b83\u4eec\u8fdb\u884c\u53cd\u5e8f\u5217\u5316\u3002"},

    //*CWRCV0071W: SIBus message does not contain any exception information.
    //*SIBus message does not contain any exception information.

    {"WBIRecovery.SCA.EmptyExceptionDetails", "CWRCV0071W: \u670d\u52a1\u96c6\u6210\u603b\u7ebf\uff08SIBus\uff09\u6d88\u606f\u4e0d\u5305\u542b\u5f02\u5e38\u4fe1\u606f\u3002"},

    //*CWRCV0072W: An exception occurred while invoking the event sequencing utility.
    //*Error is: "Error message"

    {"WBIRecovery.ES.FactoryNotFound", "CWRCV0072W: \u8c03\u7528\u4e8b\u4ef6\u6392\u5e8f\u5b9e\u7528\u7a0b\u5e8f\u65f6\u53d1\u751f\u4e86\u4ee5\u4e0b\u5f02\u5e38\uff1a{0}"},

    //*CWRCV0073W: This is not a supported profile. Therefore, recovery operations will not be configured for clustered configurations.
    //*This is a not supported profile. Therefore, recovery operations will not be configured for clustered configurations.

    {"WBIRecovery.Config.InvalidProfile", "CWRCV0073W: \u8fd9\u4e0d\u662f\u53d7\u652f\u6301\u7684\u6982\u8981\u6587\u4ef6\u3002 \u56e0\u6b64\uff0c\u5c06\u4e0d\u4f1a\u4e3a\u96c6\u7fa4\u914d\u7f6e\u6062\u590d\u64cd\u4f5c\u3002"},

    //*CWRCV0074E: Error occured while dealing with recovery application mapping, error is: "Additional information".
    //*Error occured while dealing with recovery application mapping, error is: "Additional information".

    {"WBIRecovery.Config.AppMapError", "CWRCV0074E: \u68c0\u67e5\u6062\u590d\u5e94\u7528\u7a0b\u5e8f\u6620\u5c04\u4fe1\u606f\u65f6\u53d1\u751f\u4ee5\u4e0b\u9519\u8bef\uff1a{0}"},

    //*CWRCV0075E: The system could not resolve variable "TGTVARIABLE". Error is: "LOGERROR"

    {"WBIRecovery.Config.VarNotFound", "CWRCV0075E: \u7cfb\u7edf\u65e0\u6cd5\u83b7\u5f97\u53d8\u91cf {0}\u3002 \u9519\u8bef\uff1a{1}"},

    //*CWRCV0076E: The database type returned from the common database subsystem is null. If your database is not Db2zOS, then failed event management will continue to operate normally.

    {"WBIRecovery.DB.DbNull", "CWRCV0076E: \u4ece\u516c\u5171\u6570\u636e\u5e93\u5b50\u7cfb\u7edf\u4e2d\u8fd4\u56de\u7684\u6570\u636e\u5e93\u7c7b\u578b\u4e3a\u7a7a\u3002 \u5982\u679c\u60a8\u7684\u6570\u636e\u5e93\u4e0d\u662f Db2zOS\uff0c\u90a3\u4e48\u5931\u8d25\u4e8b\u4ef6\u7ba1\u7406\u5c06\u7ee7\u7eed\u6b63\u5e38\u5de5\u4f5c\u3002"},

    //*CWRCV0077E: Failed to detect database type. If your database is not DB2/zOS, then failed event management will continue to operate normally.
    //*Failed to detect database type.

    {"WBIRecovery.DB.CommandFailure", "CWRCV0077E: \u65e0\u6cd5\u68c0\u7d22\u6570\u636e\u5e93\u7c7b\u578b\u3002 \u5982\u679c\u60a8\u7684\u6570\u636e\u5e93\u4e0d\u662f Db2zOS\uff0c\u90a3\u4e48\u5931\u8d25\u4e8b\u4ef6\u7ba1\u7406\u5c06\u7ee7\u7eed\u6b63\u5e38\u5de5\u4f5c\u3002"},

    //*CWRCV0078E: The store-and-forward service was not initialized correctly, and will not be enabled, because parameter "PAR NAME" is null.
    //*The store-and-forward service was not initialized correctly, and will not be enabled, because parameter "PAR NAME" is null.

    {"WBIRecovery.Install.NullArgument", "CWRCV0078E: \u65e0\u6cd5\u6b63\u786e\u521d\u59cb\u5316\u5b58\u50a8\u8f6c\u53d1\u670d\u52a1\uff0c\u5c06\u4e0d\u4f1a\u542f\u7528\u6b64\u670d\u52a1\uff0c\u56e0\u4e3a\u53c2\u6570 {0} \u4e3a\u7a7a\u3002"},

    //*CWRCV0079E: The following exception occurred while checking whether the server is a web server: "Error message".

    {"WBIRecovery.Install.WebServerError", "CWRCV0079E: \u68c0\u67e5\u670d\u52a1\u5668\u662f\u5426\u662f Web \u670d\u52a1\u5668\u65f6\u53d1\u751f\u4e86\u4ee5\u4e0b\u5f02\u5e38\uff1a{0}"},

    //*CWRCV0080E: Store and Forward queue was not created on target QUEUETARGET. The error is: "Error message".

    {"WBIRecovery.Install.QueueNotCreated", "CWRCV0080E: \u672a\u5bf9\u76ee\u6807 {0} \u521b\u5efa\u5b58\u50a8\u8f6c\u53d1\u961f\u5217\u3002 \u9519\u8bef\uff1a{1}"},

    //*CWRCV0081E: Unable to update forwarding route path or reciver busy flag on queue because input parameters are null.
    //*Unable to update forwarding route path or reciver busy flag on queue because input parameters are null.

    {"WBIRecovery.Install.InvalidSetAttributesArguments", "CWRCV0081E: \u65e0\u6cd5\u66f4\u65b0\u961f\u5217\u4e0a\u7684\u8f6c\u53d1\u8def\u7531\u8def\u5f84\u6216\u8005\u63a5\u6536\u65b9\u4e13\u7528\u6807\u5fd7\uff0c\u56e0\u4e3a\u8f93\u5165\u53c2\u6570\u4e3a\u7a7a\u3002"},

    //*CWRCV0082I: Cannot ResubmitFE "MSG ID" because Event Sequencing is enabled and store and forward is activated on this component.
    //*Cannot ResubmitFE "MSG ID" because Event Sequencing is enabled and store and forward is activated on this component.

    {"WBIRecovery.ResubmitES.NotAllowed", "CWRCV0082I: \u7531\u4e8e\u5df2\u9650\u5b9a\u4e8b\u4ef6\u6392\u5e8f\u5e76\u4e14\u5df2\u5728\u6b64\u7ec4\u4ef6\u4e0a\u6fc0\u6d3b\u5b58\u50a8\u8f6c\u53d1\uff0c\u56e0\u6b64\u65e0\u6cd5\u91cd\u65b0\u63d0\u4ea4\u6d88\u606f\u6807\u8bc6\u4e3a {0} \u7684\u4e8b\u4ef6\u3002 "},

    //*CWRCV0083I: System exception with message ID "MESSAGE_ID" has been reported to the caller.

    {"WBIRecovery.SystemException.Reported", "CWRCV0083I: \u5df2\u5c06\u6d88\u606f\u6807\u8bc6\u4e3a {0} \u7684\u7cfb\u7edf\u5f02\u5e38\u62a5\u544a\u8c03\u7528\u8005\u3002"},

    //*CWRCV0084W: System was not able to report a system exception with source ID "SOURCE ID" back to the caller, therefore a failed event was created. The error is: "Error message".
    //*System was not able to report a system exception with source ID "SOURCE ID" back to the caller,
    //*therefore a failed event was created. The error is: "Error message".

    {"WBIRecovery.SystemException.NotReported", "CWRCV0084W: \u7cfb\u7edf\u65e0\u6cd5\u5c06\u6d88\u606f\u6807\u8bc6\u4e3a {0} \u7684\u7cfb\u7edf\u5f02\u5e38\u8fd4\u56de\u81f3\u8c03\u7528\u8005\uff0c\u56e0\u6b64\u521b\u5efa\u4e86\u4e00\u4e2a\u5931\u8d25\u4e8b\u4ef6\u3002 \u9519\u8bef {1}\u3002"},

    //*CWRCV0085I: Initializing Event Sequencing Util factory: FACTORY
    //*Initializing Event Sequencing Util factory: FACTORY

    {"WBIRecovery.ESUtilFactory.Initialized", "CWRCV0085I: \u521d\u59cb\u5316\u4e8b\u4ef6\u6392\u5e8f\u5b9e\u7528\u7a0b\u5e8f\u5de5\u5382\uff1a{0}\u3002"},

    //*CWRCV0086I: Failed Event Manager MBean has been activated.
    //*Failed Event Manager MBean has been activated.

    {"WBIRecovery.MBean.Activated", "CWRCV0086I: \u5931\u8d25\u4e8b\u4ef6\u7ba1\u7406\u5668 Mbean \u5df2\u6fc0\u6d3b\u3002"},

    //*CWRCV0087I: Store-and-Forward Manager MBean has been activated.
    //*Store-and-Forward Manager MBean has been activated.

    {"WBIRecovery.SFMBean.Activated", "CWRCV0087I: \u5b58\u50a8\u8f6c\u53d1\u7ba1\u7406\u5668 Mbean \u5df2\u6fc0\u6d3b\u3002"},

    //*CWRCV0088I: The DB type is: xxxxx
    {"WBIRecovery.Cfg.DBTYPE", "CWRCV0088I: \u6570\u636e\u5e93\u7c7b\u578b\u4e3a {0}\u3002"},

    //*CWRCV0089I: Store and Forward queue was successfully created on target: QUEUETARGET
    //*Store and Forward queue was successfully created on target: QUEUETARGET

    {"WBIRecovery.Install.QueueCreated", "CWRCV0089I: \u5df2\u5bf9\u76ee\u6807 {0} \u521b\u5efa\u5b58\u50a8\u8f6c\u53d1\u961f\u5217\u3002"},

    //*CWRCV0090E: Unable to connect to the database while attempting to convert the legacy failed events: "Error message".
    //*Conversion of legacy events could not be completed.
    //*Some or all of the failed events were not converted.

    {"WBIRecovery.Converter.ConnectionFailed", "CWRCV0090E: \u5c1d\u8bd5\u8f6c\u6362\u65e7\u5f0f\u5931\u8d25\u4e8b\u4ef6\u65f6\uff0c\u65e0\u6cd5\u8fde\u63a5\u81f3\u6570\u636e\u5e93\u3002 \u9519\u8bef\uff1a{0}"},

    //*CWRCV0091I: Total number of failed events is: XXXXX
    //*The number of failed events is XXX

    {"WBIRecovery.Converter.TotalFE", "CWRCV0091I: \u5931\u8d25\u4e8b\u4ef6\u603b\u6570\u4e3a {0}\u3002"},

    //*CWRCV0092E: An error occurred while attempting to convert the legacy failed events: "Error message".
    //*Conversion of legacy events could not be completed.
    //*Some or all of the failed events were not converted.

    {"WBIRecovery.Converter.Failure", "CWRCV0092E: \u672a\u6210\u529f\u8f6c\u6362\u5931\u8d25\u4e8b\u4ef6\u3002 \u9519\u8bef\uff1a{0}"},

    //*CWRCV0093I: Total number of failed events successfully converted is: XXXXX
    //*The number of failed events is XXX

    {"WBIRecovery.Converter.ConvertedFE", "CWRCV0093I: \u5df2\u8f6c\u6362\u7684\u5931\u8d25\u4e8b\u4ef6\u6570\u4e3a {0}\u3002"},

    //*CWRCV0094W: Failed to send System Exception back to the caller because an SCA message does not have a target in its headers, and therefore, a failed event is generated.
    //*Failed to send System Exception back to the caller because an SCA message does not have a target in its headers.
    //*A failed event was generated.

    {"WBIRecovery.SystemException.TargetHeader", "CWRCV0094W: SCA \u6d88\u606f\u5728\u5934\u4e2d\u6ca1\u6709\u76ee\u6807\u4f4d\u7f6e\uff0c\u56e0\u6b64\u65e0\u6cd5\u5c06\u7cfb\u7edf\u5f02\u5e38\u62a5\u544a\u8c03\u7528\u8005\uff0c\u5e76\u5c06\u751f\u6210\u5931\u8d25\u4e8b\u4ef6\u3002"},

    //*CWRCV0095W: A problem occurred while attempting to retrieve the failure message from the failed events database. Therefore, a generic error message is created instead. The error is: "Error message".
    //*A problem occurred while attempting to retrieve the failure message from the failed events database.
    //*Therefore, a generic error message is created instead.

    {"WBIRecovery.SystemException.FailureMessage", "CWRCV0095W: \u4ece\u5931\u8d25\u4e8b\u4ef6\u6570\u636e\u5e93\u83b7\u53d6\u6545\u969c\u6d88\u606f\u65f6\u53d1\u751f\u9519\u8bef\uff0c\u56e0\u6b64\u5c06\u521b\u5efa\u4e00\u4e2a\u65b0\u7684\u901a\u7528\u9519\u8bef\u6d88\u606f\u3002 \u9519\u8bef {0}\u3002"},

    //*CWRCV0096W: An exception occurred while getting the event count from Business Process Choreographer using the JNDI name "JNDI NAME". The error is: "Error message".
    //*Getting event count from Business Process Choreographer failed.

    {"WBIRecovery.BPC.CountFailed", "CWRCV0096W: \u4f7f\u7528 JNDI \u540d\u79f0 {1} \u4ece\u4e1a\u52a1\u6d41\u7a0b\u5bb9\u5668\u83b7\u53d6\u5931\u8d25\u4e8b\u4ef6\u8ba1\u6570\u65f6\u53d1\u751f\u5f02\u5e38\u3002 \u9519\u8bef {0}\u3002"},

    //*CWRCV0097W: An exception occurred while getting the event from Business Process Choreographer using the JNDI name "JNDI NAME". The error is: "Error message".
    //*Getting event from Business Process Choreographer failed. Using the JNDI name "JNDI NAME"

    {"WBIRecovery.BPC.GetFailed", "CWRCV0097W: \u4f7f\u7528 JNDI \u540d\u79f0 {1} \u4ece\u4e1a\u52a1\u6d41\u7a0b\u5bb9\u5668\u83b7\u53d6\u5931\u8d25\u4e8b\u4ef6\u65f6\u53d1\u751f\u5f02\u5e38\u3002 \u9519\u8bef {0}\u3002"},

    //*CWRCV0098W: An exception occurred while getting the where clause to search for Business Process Choreographer failures. The error is: "Error message".
    //*Getting the where clause to search for Business Process Choreographer failures failed.

    {"WBIRecovery.BPC.WhereClauseFailed", "CWRCV0098W: \u83b7\u53d6 where \u5b50\u53e5\u4ee5\u68c0\u7d22\u4e1a\u52a1\u6d41\u7a0b\u6545\u969c\u65f6\u53d1\u751f\u5f02\u5e38\u3002 \u9519\u8bef {0}\u3002"},

    //*CWRCV0099W: An exception occurred while getting event count from Business Process Choreographer hold queue. The error is: "Error message".
    //*Getting event count from Business Process Choreographer hold queue failed.

    {"WBIRecovery.HoldQueue.CountFailed", "CWRCV0099W: \u4ece\u4e1a\u52a1\u6d41\u7a0b\u6302\u8d77\u961f\u5217\u83b7\u53d6\u5931\u8d25\u4e8b\u4ef6\u8ba1\u6570\u65f6\u53d1\u751f\u5f02\u5e38\u3002 \u9519\u8bef {0}\u3002"},

    //*CWRCV0100W: An exception occurred while getting failed event from Business Process Choreographer hold queue. The error is: "Error message".
    //*Getting failed event from Business Process Choreographer hold queue failed.

    {"WBIRecovery.HoldQueue.GetFailed", "CWRCV0100W: \u4ece\u4e1a\u52a1\u6d41\u7a0b\u6302\u8d77\u961f\u5217\u83b7\u53d6\u5931\u8d25\u4e8b\u4ef6\u65f6\u53d1\u751f\u5f02\u5e38\u3002 \u9519\u8bef {0}\u3002"},

    //*CWRCV0101E: An exception occurred while resubmitting the response MESSAGE_ID to caller. The error is: ERROR-MESSAGE.
    //*Resubmitting the failure response to the caller failed.

    {"WBIRecovery.ResubmitResponse.Failed", "CWRCV0101E: \u5411\u8c03\u7528\u8005\u91cd\u65b0\u63d0\u4ea4\u6d88\u606f\u6807\u8bc6\u4e3a {0} \u7684\u6545\u969c\u54cd\u5e94\u65f6\u53d1\u751f\u5f02\u5e38\u3002 \u9519\u8bef {1}\u3002"},

    //*CWRCV0102W: An exception occurred while getting failed event detail from Business Process Choreographer hold queue. The error is: "Error message".
    //*Getting failed event detail from Business Process Choreographer hold queue failed.

    {"WBIRecovery.HoldQueue.GetDetailFailed", "CWRCV0102W: \u4ece\u4e1a\u52a1\u6d41\u7a0b\u6302\u8d77\u961f\u5217\u83b7\u53d6\u5931\u8d25\u4e8b\u4ef6\u8be6\u7ec6\u4fe1\u606f\u65f6\u53d1\u751f\u5f02\u5e38\u3002 \u9519\u8bef {0}\u3002"},

    //*CWRCV0103E: An exception occurred while getting failed event detail from Business Process Choreographer. The error is: "Error message".
    //*Getting failed event detail from Business Process Choreographer failed.

    {"WBIRecovery.BPC.GetDetailFailed", "CWRCV0103E: \u4ece\u4e1a\u52a1\u6d41\u7a0b\u5bb9\u5668\u83b7\u53d6\u5931\u8d25\u4e8b\u4ef6\u8be6\u7ec6\u4fe1\u606f\u65f6\u53d1\u751f\u5f02\u5e38\u3002 \u9519\u8bef {0}\u3002"},

    //*CWRCV0104E: Parameters could not be serialized back to XML from the data objects. The error is: "Error message".
    //*Parameters could not be serialized back to XML from the data objects.

    {"WBIRecovery.Converter.DOToXML", "CWRCV0104E: \u672a\u80fd\u5c06\u6570\u636e\u5bf9\u8c61\u4e2d\u7684\u53c2\u6570\u5e8f\u5217\u5316\u4e3a XML\u3002 \u9519\u8bef\uff1a{0}"},

    //*CWRCV0105E: Unable to extract the SCA message with message ID MESSAGE_ID from the SIBus message. The error is: ERROR_MESSAGE.
    //*Unable to extract the SCA message from the SIBus message.

    {"WBIRecovery.SystemException.ExtractFailure", "CWRCV0105E: \u672a\u80fd\u4ece SIBus \u6d88\u606f\u4e2d\u62bd\u53d6\u6d88\u606f\u6807\u8bc6\u4e3a {0} \u7684 SCA \u6d88\u606f\u3002 \u9519\u8bef\uff1a{1}"},

    //*CWRCV0106E: Parameter list for message bytes pair could not be deserialized. The error is: "Error message".
    //*Parameter list for message bytes pair could not be deserialized.

    {"WBIRecovery.Deserialize.Failed", "CWRCV0106E: \u65e0\u6cd5\u6839\u636e\u5b57\u8282\u5bf9\u53c2\u6570\u5217\u8868\u7684\u6d88\u606f\u6267\u884c\u53cd\u5e8f\u5217\u5316\u3002 \u9519\u8bef\uff1a{0}"},

    //*CWRCV0107I: Recovery application is not deployed on this server.
    //*Recovery application is not deployed on this server.

    {"WBIRecovery.App.NotFound", "CWRCV0107I: \u672a\u5728\u6b64\u670d\u52a1\u5668\u4e0a\u90e8\u7f72\u6062\u590d\u5e94\u7528\u7a0b\u5e8f\u3002"},

    //*CWRCV0108W:  Configuration session cannot be discarded because of exception "Error message".
    //*Configuration session cannot be discarded because of exception "Error message".

    {"WBIRecovery.SessionDiscard.Failed", "CWRCV0108W: \u4e0d\u80fd\u5e9f\u5f03\u914d\u7f6e\u4f1a\u8bdd\uff0c\u56e0\u4e3a\u53d1\u751f\u4e86\u5f02\u5e38 {0}\u3002"},

    //*CWRCV0109W: Unable to deserialize XML to Business Object because of the exception "Error message".
    //*Unable to deserialize XML to Business Object because of the exception "Error message".

    {"WBIRecovery.BODeserialize.Failed", "CWRCV0109W: \u7531\u4e8e\u5f02\u5e38 {0}\uff0cXML \u65e0\u6cd5\u53cd\u5e8f\u5217\u5316\u81f3\u4e1a\u52a1\u5bf9\u8c61\u3002"},

    //*CWRCV0110W: An exception occurred while storing operation parameters in the database. The exception is: "Error message".
    // An exception occurred while storing the operation parameters in the database.  

    {"WBIRecovery.ParameterDB.Failed", "CWRCV0110W: \u5728\u6570\u636e\u5e93\u4e2d\u4fdd\u5b58\u64cd\u4f5c\u53c2\u6570\u65f6\u9047\u5230\u5f02\u5e38\u3002 \u9519\u8bef\uff1a{0}\u3002"},

    //*CWRCV0111W: Failed event with ID "MESSAGE_ID" not found in database.
    //*Failed event with ID "MESSAGE_ID" not found in database.

    {"WBIRecovery.FailedEvent.NotFound", "CWRCV0111W: \u6570\u636e\u5e93\u4e2d\u4e0d\u5b58\u5728\u6807\u8bc6\u4e3a {0} \u7684\u5931\u8d25\u4e8b\u4ef6\u3002"},

    //*CWRCV0112W: An exception occurred while returning type name for business objects. The exception is: "Error message".
    //*An exception occurred while returning type name for business objects.

    {"WBIRecovery.BOType.NotFound", "CWRCV0112W: \u7531\u4e8e\u5f02\u5e38 {0}\uff0c\u65e0\u6cd5\u8fd4\u56de\u4e1a\u52a1\u5bf9\u8c61\u7c7b\u578b\u540d\u79f0\u3002"},

    //*CWRCV0113W: Exception information could not be retrieved from the failed events database because of the exception "Error message".
    //*Exception information could not be retrieved from the failed events database because of the exception "Error message".

    {"WBIRecovery.Exception.Failed", "CWRCV0113W: \u7531\u4e8e\u5f02\u5e38 {0}\uff0c\u672a\u80fd\u4ece\u5931\u8d25\u4e8b\u4ef6\u6570\u636e\u5e93\u68c0\u7d22\u5f02\u5e38\u4fe1\u606f\u3002"},

    //*CWRCV0114W: Failed to detect database type. If your database is not DB2/zOS, then failed event management will continue to operate normally.
    //*Failed to detect database type.

    {"WBIRecovery.DBType.CommandFailure", "CWRCV0114W: \u65e0\u6cd5\u68c0\u7d22\u6570\u636e\u5e93\u7c7b\u578b\u3002 \u5982\u679c\u60a8\u7684\u6570\u636e\u5e93\u7c7b\u578b\u4e0d\u662f DB2zOS\uff0c\u90a3\u4e48\u5931\u8d25\u4e8b\u4ef6\u7ba1\u7406\u5c06\u7ee7\u7eed\u6b63\u5e38\u5de5\u4f5c\u3002"},

    //*CWRCV0115W: An exception occurred while storing the failed event with Id MessageId in the database. The system will try to send the failed event into the system exception destination. The exception is: ExceptionString
    //*An exception occurred while storing the failed event with Id "MessageId" in the database. The event will be sent to the system exception destination instead.

    {"WBIRecovery.MDB.SaveFailed", "CWRCV0115W: \u65e0\u6cd5\u5728\u6570\u636e\u5e93\u4e2d\u4fdd\u5b58\u6807\u8bc6\u4e3a {0} \u7684\u5931\u8d25\u4e8b\u4ef6\u3002\u800c\u662f\u6b63\u5728\u5c06\u5176\u53d1\u9001\u5230\u7cfb\u7edf\u5f02\u5e38\u76ee\u6807\u3002\u9519\u8bef\uff1a{1}"},

    //*CWRCV0116E: The failure response message with Id MESSAGE_ID could not be sent to the caller, because the target info could not be retrieved. The exception is: ERROR MESSAGE.
    //*The failure response message with Id "MESSAGE_ID" could not be sent to the caller,
    //*because the target info could not be retrieved. The exception is: "ERROR MESSAGE".

    {"WBIRecovery.Retrieve.Failure", "CWRCV0116E: \u7531\u4e8e\u68c0\u7d22\u76ee\u6807\u4fe1\u606f\u53d1\u751f\u5f02\u5e38\uff0c\u6240\u4ee5\u65e0\u6cd5\u5411\u8c03\u7528\u8005\u53d1\u9001\u6807\u8bc6\u4e3a {0} \u7684\u6545\u969c\u54cd\u5e94\u6d88\u606f\u3002\u9519\u8bef\uff1a{1}"},

    //*CWRCV0117E: The failure response message with Id MESSAGE_ID could not be sent to the caller, because returning the response message failed. The exception is: ERROR MESSAGE.
    //*The failure response message with Id "MESSAGE_ID" could not be sent to the caller. The exception is: "ERROR MESSAGE".

    {"WBIRecovery.Return.Failure", "CWRCV0117E: \u7531\u4e8e\u8fd4\u56de\u54cd\u5e94\u6d88\u606f\u53d1\u751f\u5f02\u5e38\uff0c\u6240\u4ee5\u65e0\u6cd5\u5411\u8c03\u7528\u8005\u53d1\u9001\u6807\u8bc6\u4e3a\u7684 {0} \u6545\u969c\u54cd\u5e94\u6d88\u606f\u3002\u9519\u8bef\uff1a{1}"},

    //*CWRCV0118E: The exception target for SCA WLE queues could not be changed to  Failed Events queue. The error is: "logerror"
    //*The exception target could not be changed to a failed events queue.

    {"WBIRecovery.scawle.config", "CWRCV0118E: SCA WLE \u961f\u5217\u7684\u5f02\u5e38\u76ee\u6807\u65e0\u6cd5\u4fee\u6539\u4e3a\u5931\u8d25\u4e8b\u4ef6\u961f\u5217\u3002 \u9519\u8bef {0}\u3002"},
    };

}
