/*
 * Supplies the Traditional Chinese (zh_TW locale) text for the recovery component's log and status
 * messages as a list resource bundle. ResourceBundle.getBundle picks this class by its locale
 * suffix. ListResourceBundle calls getContents when it first needs a lookup and builds its
 * key-to-value table from the returned rows. A key not found here is looked up in the parent
 * bundle chain instead. Each value is a message pattern that starts with its own CWRCV message ID,
 * and callers fill its numbered placeholders.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * <p>
 * Traditional Chinese message resource bundle for message logger.
 * </p>
 */
public class RecoveryPIIMessages_zh_TW extends ListResourceBundle{
  
    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
      // Returns the shared static table itself rather than a copy. ListResourceBundle reads each
      // row as a key in column 0 and a value in column 1, and a null key or value makes that load
      // throw NullPointerException. Rows are taken one per message key, so the order of rows in
      // the table has no effect on lookups.
      return resources;
    }
    
    /**
     * Each row pairs a key, which callers pass to getString or getObject, with a pattern. The
     * pattern begins with a CWRCV number and a trailing I, E or W, followed by the localized text.
     * Placeholders such as {0} are filled by MessageFormat-style formatting with arguments matched
     * by index, not by where they appear in the text. For example, WBIRecovery.MBean.CountFESID
     * needs two arguments, {0} and {1}, and the query-filter rows need eight, {0} through {7}.
     * WBIRecovery.BPC.GetFailed places {1} before {0}, so the second argument appears first in the
     * text. A key that is renamed here without the same change in the other locale bundles will
     * resolve through the parent chain instead.
     */
    private static final Object[][] resources = {
        
        // messages
        { "WBIRecovery.MBean.CountFE", //$NON-NLS-1$
                        "CWRCV0003I: \u5931\u6557\u4E8B\u4EF6\u7E3D\u8A08\u70BA \"{0}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.CountFEFailed", //$NON-NLS-1$
                        "CWRCV0004E: \u7121\u6CD5\u64F7\u53D6\u5931\u6557\u4E8B\u4EF6\u8A08\u6578\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.CountFESID", //$NON-NLS-1$
                        "CWRCV0048I: \u968E\u6BB5\u4F5C\u696D ID \u70BA \"{0}\" \u7684\u5931\u6557\u4E8B\u4EF6\u6578\u76EE\u70BA \"{1}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.CountFESIDFailed", //$NON-NLS-1$
                        "CWRCV0049E: \u7121\u6CD5\u64F7\u53D6\u968E\u6BB5\u4F5C\u696D ID \u70BA \"{0}\" \u7684\u5931\u6557\u4E8B\u4EF6\u8A08\u6578\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFESID", //$NON-NLS-1$
                        "CWRCV0050I: \u5df2\u64f7\u53d6\u968e\u6bb5\u4f5c\u696d ID \u70ba \"{0}\" \u7684\u5931\u6557\u4e8b\u4ef6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFESIDFailed", //$NON-NLS-1$
                        "CWRCV0052E: \u7121\u6cd5\u64f7\u53d6\u968e\u6bb5\u4f5c\u696d ID \u70ba \"{0}\" \u7684\u5931\u6557\u4e8b\u4ef6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MDB.GotMessage", //$NON-NLS-1$
                        "CWRCV0001I: \u5F9E\u7570\u5E38\u72C0\u6CC1\u4F47\u5217 \"{0}\" \u6536\u5230\u8A0A\u606F\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MDB.SaveMessage", //$NON-NLS-1$
                        "CWRCV0002I: \u5DF2\u9806\u5229\u5132\u5B58\u8A0A\u606F ID \u70BA \"{0}\" \u7684\u5931\u6557\u4E8B\u4EF6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.CountQueryFE", //$NON-NLS-1$
                        "CWRCV0057I: \u5931\u6557\u4E8B\u4EF6\u8A08\u6578\u662F \"{0}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.CountQueryFEFailed", //$NON-NLS-1$
                        "CWRCV0058E: \u7121\u6CD5\u64F7\u53D6\u5177\u6709\u4E0B\u5217\u689D\u4EF6\u7684\u5931\u6557\u4E8B\u4EF6\u8A08\u6578\uFF1A\u6A21\u7D44\uFF1A\"{0}\"\u3001\u5143\u4EF6\uFF1A\"{1}\"\u3001\u4F5C\u696D\uFF1A\"{2}\"\u3001\u4E8B\u4EF6\u985E\u578B\uFF1A\"{3}\"\u3001\u4E8B\u4EF6\u72C0\u614B\uFF1A\"{4}\"\u3001\u958B\u59CB\u6642\u9593\uFF1A\"{5}\"\u3001\u7D50\u675F\u6642\u9593\uFF1A\"{6}\"\u3001\u90E8\u7F72\u76EE\u6A19\uFF1A\"{7}\"\u3002" },   //$NON-NLS-1$
        { "WBIRecovery.MBean.GotQueryFE", //$NON-NLS-1$
                        "CWRCV0059I: \u5df2\u64f7\u53d6\u5177\u6709\u4e0b\u5217\u689d\u4ef6\u7684\u5931\u6557\u4e8b\u4ef6\uff1a\u6a21\u7d44\uff1a\"{0}\"\u3001\u5143\u4ef6\uff1a\"{1}\"\u3001\u4f5c\u696d\uff1a\"{2}\"\u3001\u4e8b\u4ef6\u985e\u578b\uff1a\"{3}\"\u3001\u4e8b\u4ef6\u72c0\u614b\uff1a\"{4}\"\u3001\u958b\u59cb\u6642\u9593\uff1a\"{5}\"\u3001\u7d50\u675f\u6642\u9593\uff1a\"{6}\"\u3001\u90e8\u7f72\u76ee\u6a19\uff1a\"{7}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotQueryFEFailed", //$NON-NLS-1$
                        "CWRCV0060E: \u7121\u6cd5\u64f7\u53d6\u5177\u6709\u4e0b\u5217\u689d\u4ef6\u7684\u5931\u6557\u4e8b\u4ef6\uff1a\u6a21\u7d44\uff1a\"{0}\"\u3001\u5143\u4ef6\uff1a\"{1}\"\u3001\u4f5c\u696d\uff1a\"{2}\"\u3001\u4e8b\u4ef6\u985e\u578b\uff1a\"{3}\"\u3001\u4e8b\u4ef6\u72c0\u614b\uff1a\"{4}\"\u3001\u958b\u59cb\u6642\u9593\uff1a\"{5}\"\u3001\u7d50\u675f\u6642\u9593\uff1a\"{6}\"\u3001\u90e8\u7f72\u76ee\u6a19\uff1a\"{7}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.DiscardAll", //$NON-NLS-1$
                        "CWRCV0028I: \u5DF2\u9806\u5229\u522A\u9664\u6240\u6709\u5931\u6557\u4E8B\u4EF6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.DiscardAllFailed", //$NON-NLS-1$
                        "CWRCV0029E: \u522A\u9664\u6240\u6709\u5931\u6557\u4E8B\u4EF6\u7684\u7A0B\u5E8F\u5DF2\u505C\u6B62\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.DiscardFE", //$NON-NLS-1$
                        "CWRCV0030I: \u5DF2\u9806\u5229\u522A\u9664\u4E0B\u5217\u6578\u76EE\u7684\u5931\u6557\u4E8B\u4EF6\uFF1A\"{0}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.DiscardFEMsgIdErr", //$NON-NLS-1$
                        "CWRCV0031E: \u56E0\u70BA\u5931\u6557\u4E8B\u4EF6\u6C92\u6709\u6709\u6548\u7684\u8A0A\u606F ID\uFF0C\u6240\u4EE5\u672A\u522A\u9664\u5931\u6557\u4E8B\u4EF6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.DiscardFEWarning", //$NON-NLS-1$
                        "CWRCV0032W: \u522A\u9664\u671F\u9593\u4E0B\u5217\u6578\u76EE\u7684\u5931\u6557\u4E8B\u4EF6\u767C\u751F\u932F\u8AA4\uFF1A\"{0}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotAllFE", //$NON-NLS-1$
                        "CWRCV0005I: \u5DF2\u8FD4\u56DE\u6240\u6709\u7684\u5931\u6557\u4E8B\u4EF6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotAllFEFailed", //$NON-NLS-1$
                        "CWRCV0007E: \u7121\u6CD5\u64F7\u53D6\u5931\u6557\u4E8B\u4EF6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotBOTypeName", //$NON-NLS-1$
                        "CWRCV0017I: \u5DF2\u50B3\u56DE\u6240\u6709\u5931\u6557\u4E8B\u4EF6\u7684\u5546\u696D\u7269\u4EF6\u985E\u578B\u540D\u7A31\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotBOTypeNameFailed", //$NON-NLS-1$
                        "CWRCV0019E: \u7121\u6CD5\u64F7\u53D6\u6240\u6709\u5931\u6557\u4E8B\u4EF6\u7684\u5546\u696D\u7269\u4EF6\u985E\u578B\u540D\u7A31\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotBOTypeNameWarning", //$NON-NLS-1$
                        "CWRCV0018W: \u672A\u50B3\u56DE\u4EFB\u4F55\u5546\u696D\u7269\u4EF6\u985E\u578B\u540D\u7A31\u3002 \u5206\u9801\u5927\u5C0F\u53C3\u6578 \"{0}\" \u5C0F\u65BC\u96F6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFEDest", //$NON-NLS-1$
                        "CWRCV0008I: \u5DF2\u64F7\u53D6\u5177\u6709\u4E0B\u5217\u689D\u4EF6\u7684\u76EE\u7684\u5730\u7684\u5931\u6557\u4E8B\u4EF6\uFF1A\u76EE\u7684\u5730\u6A21\u7D44\uFF1A\"{0}\"\u3001\u76EE\u7684\u5730\u5143\u4EF6\uFF1A\"{1}\"\u3001\u76EE\u7684\u5730\u65B9\u6CD5\uFF1A\"{2}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFEDestFailed", //$NON-NLS-1$
                        "CWRCV0010E: \u7121\u6CD5\u64F7\u53D6\u5177\u6709\u4E0B\u5217\u689D\u4EF6\u7684\u76EE\u7684\u5730\u7684\u5931\u6557\u4E8B\u4EF6\uFF1A\u76EE\u7684\u5730\u6A21\u7D44\uFF1A\"{0}\"\u3001\u76EE\u7684\u5730\u5143\u4EF6\uFF1A\"{1}\"\u3001\u76EE\u7684\u5730\u65B9\u6CD5\uFF1A\"{2}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFEException", //$NON-NLS-1$
                        "CWRCV0023I: \u5DF2\u64F7\u53D6\u56E0\u767C\u751F\u4E0B\u5217\u7570\u5E38\u72C0\u6CC1\u800C\u5931\u6557\u7684\u4E8B\u4EF6\uFF1A\"{0}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFEExceptionFailed", //$NON-NLS-1$
                        "CWRCV0025E: \u7121\u6CD5\u64F7\u53D6\u56E0\u767C\u751F\u4E0B\u5217\u7570\u5E38\u72C0\u6CC1\u800C\u5931\u6557\u7684\u4E8B\u4EF6\uFF1A\"{0}\"\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.MBean.GotFESour", //$NON-NLS-1$
                        "CWRCV0011I: \u5DF2\u64F7\u53D6\u5177\u6709\u4E0B\u5217\u689D\u4EF6\u7684\u4F86\u6E90\u7684\u5931\u6557\u4E8B\u4EF6\uFF1A\u4F86\u6E90\u6A21\u7D44\uFF1A\"{0}\"\u3001\u4F86\u6E90\u5143\u4EF6\uFF1A\"{1}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFESourFailed", //$NON-NLS-1$
                        "CWRCV0013E: \u7121\u6CD5\u64F7\u53D6\u5177\u6709\u4E0B\u5217\u689D\u4EF6\u7684\u4F86\u6E90\u7684\u5931\u6557\u4E8B\u4EF6\uFF1A\u4F86\u6E90\u6A21\u7D44\uFF1A\"{0}\"\u3001\u4F86\u6E90\u5143\u4EF6\uFF1A\"{1}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFETime", //$NON-NLS-1$
                        "CWRCV0014I: \u5DF2\u64F7\u53D6\u5177\u6709\u4E0B\u5217\u65E5\u671F\u7684\u4F86\u6E90\u7684\u5931\u6557\u4E8B\u4EF6\uFF1A\u5F9E\u65E5\u671F \"{0}\" \u5230\u65E5\u671F \"{1}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFETimeFailed", //$NON-NLS-1$
                        "CWRCV0016E: \u7121\u6CD5\u64F7\u53D6\u4E0B\u5217\u6642\u6BB5\u7684\u5931\u6557\u4E8B\u4EF6\uFF1A\u5F9E\u65E5\u671F \"{0}\" \u5230\u65E5\u671F \"{1}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFEType", //$NON-NLS-1$
                        "CWRCV0020I: \u5DF2\u64F7\u53D6\u5177\u6709\u5546\u696D\u7269\u4EF6\u985E\u578B \"{0}\" \u7684\u5931\u6557\u4E8B\u4EF6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFETypeFailed", //$NON-NLS-1$
                        "CWRCV0022E: \u7121\u6CD5\u64F7\u53D6\u5177\u6709\u5546\u696D\u7269\u4EF6\u985E\u578B \"{0}\" \u7684\u5931\u6557\u4E8B\u4EF6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFEWarning", //$NON-NLS-1$
                        "CWRCV0006W: \u5C1A\u672A\u8FD4\u56DE\u5931\u6557\u4E8B\u4EF6\u3002 \u5206\u9801\u5927\u5C0F\u53C3\u6578 \"{0}\" \u5C0F\u65BC\u96F6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFEWithP", //$NON-NLS-1$
                        "CWRCV0026I: \u5df2\u50b3\u56de\u8a0a\u606f ID \u70ba \"{0}\" \u7684\u5931\u6557\u4e8b\u4ef6\u7684\u8a0a\u606f\u8cc7\u8a0a\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFEWithPFailed", //$NON-NLS-1$
                        "CWRCV0027E: \u7121\u6cd5\u64f7\u53d6\u8a0a\u606f ID \u70ba \"{0}\" \u7684\u5931\u6557\u4e8b\u4ef6\u7684\u8a0a\u606f\u8cc7\u8a0a\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.ResubFE", //$NON-NLS-1$
                        "CWRCV0033I: \u5DF2\u9806\u5229\u91CD\u65B0\u63D0\u4EA4\u4E0B\u5217\u6578\u76EE\u7684\u5931\u6557\u4E8B\u4EF6\uFF1A\"{0}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.ResubFEIllegalArg", //$NON-NLS-1$
                        "CWRCV0034E: \u91CD\u65B0\u63D0\u4EA4\u7684\u5931\u6557\u4E8B\u4EF6 \"{0}\" \u7121\u6548\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.ResubFEWarning", //$NON-NLS-1$
                        "CWRCV0035W: \u91CD\u65B0\u63D0\u4EA4\u671F\u9593\u4E0B\u5217\u6578\u76EE\u7684\u5931\u6557\u4E8B\u4EF6\u767C\u751F\u932F\u8AA4\uFF1A\"{0}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.ES.FactoryNotFound", //$NON-NLS-1$
                        "CWRCV0072W: \u547c\u53eb\u4e8b\u4ef6\u6392\u5e8f\u516c\u7528\u7a0b\u5f0f\u6642\uff0c\u767c\u751f\u4e0b\u5217\u7570\u5e38\u72c0\u6cc1\uff1a{0}" }, //$NON-NLS-1$
        { "WBIRecovery.ESUtilFactory.Initialized", //$NON-NLS-1$
                        "CWRCV0085I: \u5DF2\u8D77\u59CB\u8A2D\u5B9A\u4E8B\u4EF6\u6392\u5E8F\u516C\u7528\u7A0B\u5F0F Factory\uFF1A{0}\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.Install.WebServerError", //$NON-NLS-1$
                        "CWRCV0079E: \u6AA2\u67E5\u4F3A\u670D\u5668\u662F\u5426\u70BA Web \u4F3A\u670D\u5668\u6642\u767C\u751F\u4E0B\u5217\u7570\u5E38\u72C0\u6CC1\uFF1A{0}" }, //$NON-NLS-1$        
        { "WBIRecovery.Install.NullArgument", //$NON-NLS-1$
                        "CWRCV0078E: \u7121\u6CD5\u6B63\u78BA\u8D77\u59CB\u8A2D\u5B9A\u4E14\u5C07\u7121\u6CD5\u555F\u7528\u5132\u5B58\u53CA\u8F49\u905E\u670D\u52D9\uFF0C\u56E0\u70BA {0} \u5F15\u6578\u662F\u7A7A\u503C\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Install.QueueNotCreated", //$NON-NLS-1$
                        "CWRCV0080E: \u6C92\u6709\u5EFA\u7ACB {0} \u76EE\u7684\u5730\u7684\u5132\u5B58\u53CA\u8F49\u905E\u4F47\u5217\u3002 \u932F\u8AA4\uFF1A{1}" }, //$NON-NLS-1$        
        { "WBIRecovery.Install.QueueCreated", //$NON-NLS-1$
                        "CWRCV0089I: \u5DF2\u5EFA\u7ACB {0} \u76EE\u7684\u5730\u7684\u5132\u5B58\u53CA\u8F49\u905E\u4F47\u5217\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.Install.InvalidSetAttributesArguments", //$NON-NLS-1$
                        "CWRCV0081E: \u7121\u6CD5\u5728\u4F47\u5217\u4E0A\u66F4\u65B0\u6B63\u5411\u905E\u9001\u8DEF\u5F91\u6216\u63A5\u6536\u7AEF\u5C08\u7528\u65D7\u6A19\uFF0C\u56E0\u70BA\u8F38\u5165\u5F15\u6578\u662F\u7A7A\u503C\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.MBean.GotFEParam", //$NON-NLS-1$
                        "CWRCV0053E: \u91DD\u5C0D\u8A0A\u606F ID \u70BA \"{0}\" \u7684\u5931\u6557\u4E8B\u4EF6\uFF0C\u7121\u6CD5\u6B63\u78BA\u986F\u793A\u5546\u696D\u8CC7\u6599\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.MBean.GotFEParamConnTypeInvalid", //$NON-NLS-1$
                        "CWRCV0054E: \u4E0D\u652F\u63F4\u7ba1\u7406\u7528\u6236\u7aef\u5167\u5bb9\u4e2d\u6307\u5b9a\u7684\u9023\u7dda\u985e\u578b \"{0}\"\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.MBean.GotFEParamConnHostMissing", //$NON-NLS-1$
                        "CWRCV0055E: \u7ba1\u7406\u7528\u6236\u7aef\u5167\u5bb9\u4e2d\u672a\u6307\u5b9a\u9023\u63a5\u5668\u4e3b\u6a5f\u540d\u7a31\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.MBean.GotFEParamConnPortMissing", //$NON-NLS-1$
                        "CWRCV0056E: \u7ba1\u7406\u7528\u6236\u7aef\u5167\u5bb9\u4e2d\u672a\u6307\u5b9a\u9023\u63a5\u5668\u57e0\u865f\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.ResubmitES.NotAllowed", //$NON-NLS-1$
                        "CWRCV0082I: \u56E0\u70BA\u5B9A\u7FA9\u4E86\u4E8B\u4EF6\u6392\u5E8F\uFF0C\u4E26\u5728\u6B64\u5143\u4EF6\u4E0A\u555F\u52D5\u4E86\u5132\u5B58\u53CA\u8F49\u905E\uFF0C\u6240\u4EE5\u7121\u6CD5\u91CD\u65B0\u63D0\u4EA4\u8A0A\u606F ID \u70BA {0} \u7684\u4E8B\u4EF6\u3002 " }, //$NON-NLS-1$        
        { "WBIRecovery.SystemException.Reported", //$NON-NLS-1$
                        "CWRCV0083I: \u8A0A\u606F ID \u70BA {0} \u7684\u7CFB\u7D71\u7570\u5E38\u72C0\u6CC1\u5DF2\u5831\u544A\u81F3\u547C\u53EB\u7A0B\u5F0F\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.SystemException.NotReported", //$NON-NLS-1$
                        "CWRCV0084W: \u7CFB\u7D71\u7121\u6CD5\u5C07\u8A0A\u606F ID \u70BA {0} \u7684\u7CFB\u7D71\u7570\u5E38\u72C0\u6CC1\u8FD4\u56DE\u81F3\u547C\u53EB\u7A0B\u5F0F\uFF0C\u56E0\u6B64\u6703\u5EFA\u7ACB\u5931\u6557\u4E8B\u4EF6\u3002 \u932F\u8AA4\u70BA {1}\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.SystemException.FailureMessage", //$NON-NLS-1$
                        "CWRCV0095W: \u5F9E\u5931\u6557\u4E8B\u4EF6\u8CC7\u6599\u5EAB\u53D6\u5F97\u5931\u6557\u8A0A\u606F\u6642\u767C\u751F\u932F\u8AA4\uFF0C\u56E0\u6B64\u5C07\u65B0\u5EFA\u4E00\u822C\u932F\u8AA4\u8A0A\u606F\u3002 \u932F\u8AA4\u70BA {0}" }, //$NON-NLS-1$        
        { "WBIRecovery.SystemException.TargetHeader", //$NON-NLS-1$
                        "CWRCV0094W: SCA \u8A0A\u606F\u6C92\u6709\u6A19\u982D\u4E2D\u7684\u76EE\u6A19\u76EE\u7684\u5730\uFF0C\u56E0\u6B64\u7121\u6CD5\u5C07\u7CFB\u7D71\u7570\u5E38\u72C0\u6CC1\u5831\u544A\u81F3\u547C\u53EB\u7A0B\u5F0F\uFF0C\u4E26\u5C07\u7522\u751F\u5931\u6557\u4E8B\u4EF6\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.Converter.ConvertedFE", //$NON-NLS-1$
                        "CWRCV0093I: \u8F49\u63DB\u7684\u5931\u6557\u4E8B\u4EF6\u6578\u70BA {0}\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.Converter.Failure", //$NON-NLS-1$
                        "CWRCV0092E: \u672A\u9806\u5229\u8F49\u63DB\u5931\u6557\u4E8B\u4EF6\u3002 \u932F\u8AA4\uFF1A{0}" }, //$NON-NLS-1$        
        { "WBIRecovery.Converter.TotalFE", //$NON-NLS-1$
                        "CWRCV0091I: \u5931\u6557\u4E8B\u4EF6\u7E3D\u6578\u70BA {0}\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Converter.ConnectionFailed", //$NON-NLS-1$
                        "CWRCV0090E: \u5617\u8A66\u8F49\u63DB\u820A\u5F0F\u5931\u6557\u4E8B\u4EF6\u6642\uFF0C\u7121\u6CD5\u9023\u63A5\u8CC7\u6599\u5EAB\u3002 \u932F\u8AA4\uFF1A{0}" }, //$NON-NLS-1$
        { "WBIRecovery.Converter.DOToXML", //$NON-NLS-1$
                        "CWRCV0104E: \u7121\u6cd5\u5e8f\u5217\u5316\u5f9e\u8cc7\u6599\u7269\u4ef6\u81f3 XML \u7684\u53c3\u6578\u3002 \u932f\u8aa4\uff1a{0}" }, //$NON-NLS-1$
        { "WBIRecovery.DB.DbNull", //$NON-NLS-1$
                        "CWRCV0076E: \u5F9E\u5171\u7528\u8CC7\u6599\u5EAB\u5B50\u7CFB\u7D71\u50B3\u56DE\u7684\u8CC7\u6599\u5EAB\u985E\u578B\u662F\u7A7A\u503C\u3002 \u5982\u679C\u60A8\u7684\u8CC7\u6599\u5EAB\u4E0D\u662F Db2zOS\uFF0C\u5247\u5931\u6557\u7684\u4E8B\u4EF6\u7BA1\u7406\u5C07\u6301\u7E8C\u6B63\u5E38\u904B\u4F5C\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.DB.CommandFailure", //$NON-NLS-1$
                        "CWRCV0077E: \u7121\u6CD5\u64F7\u53D6\u8CC7\u6599\u5EAB\u985E\u578B\u3002 \u5982\u679C\u60A8\u7684\u8CC7\u6599\u5EAB\u4E0D\u662F Db2zOS\uFF0C\u5247\u5931\u6557\u7684\u4E8B\u4EF6\u7BA1\u7406\u5C07\u6301\u7E8C\u6B63\u5E38\u904B\u4F5C\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Exception.Failed", //$NON-NLS-1$
                        "CWRCV0113W: \u7531\u65BC\u7570\u5E38\u72C0\u6CC1 {0}\uff0C\u800C\u7121\u6CD5\u5F9E\u5931\u6557\u4E8B\u4EF6\u8CC7\u6599\u5EAB\u4E2D\u64F7\u53D6\u7570\u5E38\u72C0\u6CC1\u8CC7\u8A0A\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.DBType.CommandFailure", //$NON-NLS-1$
                        "CWRCV0114W: \u7121\u6CD5\u64F7\u53D6\u8CC7\u6599\u5EAB\u985E\u578B\u3002 \u5982\u679C\u60A8\u7684\u8CC7\u6599\u5EAB\u985E\u578B\u4E0D\u662F DB2zOS\uFF0C\u5247\u5931\u6557\u7684\u4E8B\u4EF6\u7BA1\u7406\u5C07\u6301\u7E8C\u6B63\u5E38\u904B\u4F5C\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Cfg.DeploymentFailed", //$NON-NLS-1$
                        "CWRCV0047E: \"{0}\" \u7684\u56DE\u5FA9\u90E8\u7F72\u4F5C\u696D\u5931\u6557\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Cfg.DeploymentStart", //$NON-NLS-1$
                        "CWRCV0045I: \u6B63\u5728\u9032\u884C \"{0}\" \u7684\u56DE\u5FA9\u90E8\u7F72\u4F5C\u696D\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Cfg.DeploymentSucceed", //$NON-NLS-1$
                        "CWRCV0046I: \u5DF2\u9806\u5229\u5B8C\u6210 \"{0}\" \u7684\u56DE\u5FA9\u90E8\u7F72\u4F5C\u696D\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.Cfg.CreateDestFail", //$NON-NLS-1$
                        "CWRCV0044E: \u672A\u5EFA\u7ACB\u5931\u6557\u4E8B\u4EF6\u76EE\u7684\u5730 \"{0}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Cfg.CreateDestSuccess", //$NON-NLS-1$
                        "CWRCV0043I: \u5DF2\u9806\u5229\u5EFA\u7ACB\u5931\u6557\u4E8B\u4EF6\u76EE\u7684\u5730 \"{0}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Cfg.InstallAppFail", //$NON-NLS-1$
                        "CWRCV0042E: \u672A\u5B89\u88DD\u56DE\u5FA9\u61C9\u7528\u7A0B\u5F0F\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Cfg.InstallAppSuccess", //$NON-NLS-1$
                        "CWRCV0041I: \u5DF2\u9806\u5229\u5B89\u88DD\u56DE\u5FA9\u61C9\u7528\u7A0B\u5F0F\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Cfg.ConfigMBeanFail", //$NON-NLS-1$
                        "CWRCV0040E: \u672A\u555F\u52D5\u300C\u56DE\u5FA9 MBean\u300D\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Cfg.ConfigMBeanSuccess", //$NON-NLS-1$
                        "CWRCV0039I: \u5DF2\u9806\u5229\u555F\u52D5\u300C\u56DE\u5FA9 MBean\u300D\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.Cfg.CreateASExist", //$NON-NLS-1$
                        "CWRCV0037I: \u555F\u52D5\u898F\u683C \"{0}\" \u5DF2\u5B58\u5728\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Cfg.CreateASFail", //$NON-NLS-1$
                        "CWRCV0038E: \u672A\u5EFA\u7ACB\u555F\u52D5\u898F\u683C \"{0}\"\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Cfg.CreateASSuccess", //$NON-NLS-1$
                        "CWRCV0036I: \u5DF2\u9806\u5229\u5EFA\u7ACB\u555F\u52D5\u898F\u683C \"{0}\"\u3002" },  //$NON-NLS-1$     
        { "WBIRecovery.Config.InvalidProfile", //$NON-NLS-1$
                        "CWRCV0073W: \u9019\u4e0d\u662f\u53d7\u652f\u63f4\u7684\u8a2d\u5b9a\u6a94\u3002 \u56e0\u6b64\uff0c\u5c07\u4e0d\u6703\u70ba\u53e2\u96c6\u914d\u7f6e\u56de\u5fa9\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.Config.AppMapError", //$NON-NLS-1$
                        "CWRCV0074E: \u6aa2\u67e5\u56de\u5fa9\u61c9\u7528\u7a0b\u5f0f\u5c0d\u6620\u8cc7\u8a0a\u6642\u767c\u751f\u4e0b\u5217\u932f\u8aa4\uff1a{0}" }, //$NON-NLS-1$
        { "WBIRecovery.Config.VarNotFound", //$NON-NLS-1$
                        "CWRCV0075E: \u7cfb\u7d71\u7121\u6cd5\u53d6\u5f97 {0} \u8b8a\u6578\u3002 \u932f\u8aa4\uff1a{1}" }, //$NON-NLS-1$
        { "WBIRecovery.HoldQueue.GetFailed", //$NON-NLS-1$
                        "CWRCV0100W: \u5F9E\u5546\u696D\u7A0B\u5E8F\u5B58\u653E\u4F47\u5217\u53D6\u5F97\u5931\u6557\u4E8B\u4EF6\u6642\uFF0C\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 \u932F\u8AA4\u70BA {0}\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.BPC.GetFailed", //$NON-NLS-1$
                        "CWRCV0097W: \u900F\u904E JNDI \u540D\u7A31 {1}\uFF0C\u5F9E\u5546\u696D\u7A0B\u5E8F\u5132\u5B58\u5668\u53D6\u5F97\u5931\u6557\u4E8B\u4EF6\u6642\uFF0C\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 \u932F\u8AA4\u70BA {0}\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.HoldQueue.GetDetailFailed", //$NON-NLS-1$
                        "CWRCV0102W: \u5F9E\u5546\u696D\u7A0B\u5E8F\u5B58\u653E\u4F47\u5217\u53D6\u5F97\u5931\u6557\u4E8B\u4EF6\u8A73\u7D30\u8CC7\u6599\u6642\uFF0C\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 \u932F\u8AA4\u70BA {0}\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.BPC.GetDetailFailed", //$NON-NLS-1$
                        "CWRCV0103E: \u5F9E\u5546\u696D\u7A0B\u5E8F\u5132\u5B58\u5668\u53D6\u5F97\u5931\u6557\u4E8B\u4EF6\u8A73\u7D30\u8CC7\u6599\u6642\uFF0C\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 \u932F\u8AA4\u70BA {0}\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.HoldQueue.CountFailed", //$NON-NLS-1$
                        "CWRCV0099W: \u5F9E\u5546\u696D\u7A0B\u5E8F\u5B58\u653E\u4F47\u5217\u53D6\u5F97\u5931\u6557\u4E8B\u4EF6\u8A08\u6578\u6642\uFF0C\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 \u932F\u8AA4\u70BA {0}\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.BPC.CountFailed", //$NON-NLS-1$
                        "CWRCV0096W: \u900F\u904E JNDI \u540D\u7A31 {1}\uFF0C\u5F9E\u5546\u696D\u7A0B\u5E8F\u5132\u5B58\u5668\u53D6\u5F97\u5931\u6557\u4E8B\u4EF6\u8A08\u6578\u6642\uFF0C\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 \u932F\u8AA4\u70BA {0}\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.BPC.WhereClauseFailed", //$NON-NLS-1$
                        "CWRCV0098W: \u53d6\u5f97 where \u5b50\u53e5\u4ee5\u64f7\u53d6\u5546\u696d\u7a0b\u5e8f\u5931\u6557\u6578\u6642\uff0c\u767c\u751f\u7570\u5e38\u72c0\u6cc1\u3002 \u932f\u8aa4\u70ba {0}\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.SFMBean.Activated", //$NON-NLS-1$
                        "CWRCV0087I: \u5132\u5B58\u53CA\u8F49\u905E\u7BA1\u7406\u7A0B\u5F0F Mbean \u5DF2\u555F\u52D5\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.MBean.Activated", //$NON-NLS-1$
                        "CWRCV0086I: Failed Event Manager Mbean \u5DF2\u555F\u52D5\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.ResubmitResponse.Failed", //$NON-NLS-1$
                        "CWRCV0101E: \u5C07\u8A0A\u606F ID \u70BA {0} \u7684\u5931\u6557\u56DE\u61C9\u91CD\u65B0\u63D0\u4EA4\u81F3\u547C\u53EB\u7A0B\u5F0F\u6642\uFF0C\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 \u932F\u8AA4\u70BA {1}\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotFEDetail", //$NON-NLS-1$
                        "CWRCV0063I: \u5DF2\u50B3\u56DE\u8A0A\u606F ID \u70BA \"{0}\" \u7684\u5931\u6557\u4E8B\u4EF6\u7684\u8A0A\u606F\u8CC7\u8A0A\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.MBean.GotFEDetailFailed", //$NON-NLS-1$
                        "CWRCV0064E: \u7121\u6CD5\u64F7\u53D6\u8A0A\u606F ID \u70BA \"{0}\" \u7684\u5931\u6557\u4E8B\u4EF6\u7684\u8A0A\u606F\u8CC7\u8A0A\u3002" }, //$NON-NLS-1$        
        { "WBIRecovery.MBean.GotBPCFEDetailFailed", //$NON-NLS-1$
                        "CWRCV0065E: \u7121\u6CD5\u64F7\u53D6\u8A0A\u606F ID \u70BA \"{0}\" \u7684 BPC \u5931\u6557\u4E8B\u4EF6\u7684\u8A0A\u606F\u8CC7\u8A0A\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.MBean.GotBFMHoldFEDetailFailed", //$NON-NLS-1$
                        "CWRCV0066E: \u7121\u6CD5\u64F7\u53D6\u8A0A\u606F ID \u70BA \"{0}\" \u7684\u300CBFM \u5B58\u653E\u300D\u5931\u6557\u4E8B\u4EF6\u7684\u8A0A\u606F\u8CC7\u8A0A\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.SIBUS.MessageRetrievalFailed", //$NON-NLS-1$
                        "CWRCV0067E: \u7121\u6CD5\u5F9E\u670D\u52D9\u6574\u5408\u532F\u6D41\u6392 (SIBus) \u8A0A\u606F\u64F7\u53D6\u300C\u670D\u52D9\u5143\u4EF6\u67B6\u69CB (SCA)\u300D\u8A0A\u606F\uFF0C\u539F\u56E0\u5982\u4E0B\uFF1A{0}" }, //$NON-NLS-1$
        { "WBIRecovery.SIBUS.MessageCreationFailed", //$NON-NLS-1$
                        "CWRCV0068E: \u5931\u6557\u4E8B\u4EF6\u4E0D\u542B\u539F\u59CB\u7570\u5E38\u72C0\u6CC1\u8A0A\u606F\uFF0C\u56E0\u70BA\u7121\u6CD5\u5EFA\u7ACB\u670D\u52D9\u6574\u5408\u532F\u6D41\u6392 (SIBus) \u8A0A\u606F\u3002 \u539F\u56E0\uFF1A{0}" }, //$NON-NLS-1$
        { "WBIRecovery.SIBUS.MessageConversionFailed", //$NON-NLS-1$
                        "CWRCV0069E: \u7121\u6CD5\u7522\u751F\u5931\u6557\u4E8B\u4EF6\uFF0C\u56E0\u70BA\u7121\u6CD5\u5EFA\u7ACB\u670D\u52D9\u6574\u5408\u532F\u6D41\u6392 (SIBus) \u8A0A\u606F\u3002 \u539F\u56E0\uFF1A{0}" }, //$NON-NLS-1$
        { "WBIRecovery.SCA.ReadObjectFailed", //$NON-NLS-1$
                        "CWRCV0070W:  \u300C\u670D\u52D9\u5143\u4EF6\u67B6\u69CB (SCA)\u300D\u8A0A\u606F\u5167\u6587\u6216\u5C01\u5957\u985E\u578B\u65D7\u6A19\u5728\u670D\u52D9\u6574\u5408\u532F\u6D41\u6392 (SIBus) \u8A0A\u606F\u4E2D\u4E0D\u5B58\u5728\uFF0C\u6216\u8005\u7121\u6CD5\u5F9E SIBus \u8A0A\u606F\u89E3\u9664\u5E8F\u5217\u5316\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.SCA.EmptyExceptionDetails", //$NON-NLS-1$
                        "CWRCV0071W: \u670D\u52D9\u6574\u5408\u532F\u6D41\u6392 (SIBus) \u8A0A\u606F\u4E0D\u5305\u542B\u7570\u5E38\u72C0\u6CC1\u8CC7\u8A0A\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.SystemException.ExtractFailure", //$NON-NLS-1$
                        "CWRCV0105E: \u7121\u6CD5\u5F9E SIBus \u8A0A\u606F\u64F7\u53D6\u8A0A\u606F ID \u70BA {0} \u7684 SCA \u8A0A\u606F\u3002 \u932F\u8AA4\uFF1A{1}" }, //$NON-NLS-1$
        { "WBIRecovery.Deserialize.Failed", //$NON-NLS-1$
                        "CWRCV0106E: \u7121\u6CD5\u5C07\u8A0A\u606F\u5F9E\u4F4D\u5143\u7D44\u89E3\u9664\u5E8F\u5217\u5316\u81F3\u53C3\u6578\u6E05\u55AE\u3002 \u932F\u8AA4\uFF1A{0}" }, //$NON-NLS-1$
        { "WBIRecovery.ParameterDB.Failed", //$NON-NLS-1$
                        "CWRCV0110W: \u5C07\u4F5C\u696D\u53C3\u6578\u5132\u5B58\u81F3\u8CC7\u6599\u5EAB\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002 \u932F\u8AA4\uFF1A{0}\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.BODeserialize.Failed", //$NON-NLS-1$
                        "CWRCV0109W: \u56E0\u70BA\u7570\u5E38\u72C0\u6CC1 {0}\uFF0C\u5C0E\u81F4 XML \u7121\u6CD5\u89E3\u9664\u5E8F\u5217\u5316\u81F3\u5546\u696D\u7269\u4EF6\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.SessionDiscard.Failed", //$NON-NLS-1$
                        "CWRCV0108W: \u56E0\u70BA\u7570\u5E38\u72C0\u6CC1 {0}\uFF0C\u5C0E\u81F4\u7121\u6CD5\u6368\u68C4\u914D\u7F6E\u968E\u6BB5\u4F5C\u696D\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.FailedEvent.NotFound", //$NON-NLS-1$
                        "CWRCV0111W: ID \u70BA {0} \u7684\u5931\u6557\u4E8B\u4EF6\u4E0D\u5B58\u5728\u65BC\u8CC7\u6599\u5EAB\u4E2D\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.BOType.NotFound", //$NON-NLS-1$
                        "CWRCV0112W: \u7531\u65BC\u7570\u5E38\u72C0\u6CC1 {0} \u800C\u7121\u6CD5\u50B3\u56DE\u5546\u696D\u7269\u4EF6\u985E\u578B\u540D\u7A31\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.App.NotFound", //$NON-NLS-1$
                        "CWRCV0107I: \u672A\u5728\u6B64\u4F3A\u670D\u5668\u4E0A\u90E8\u7F72\u56DE\u5FA9\u61C9\u7528\u7A0B\u5F0F\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.QueryFilters.InvalidFilterValue", //$NON-NLS-1$
                        "CWRCV0062E: \u91DD\u5C0D\u67E5\u8A62\u904E\u6FFE\u5668 \"{1}\" \u8A2D\u5B9A\u7684\u904E\u6FFE\u5668\u503C \"{0}\" \u7121\u6548\u3002" }, //$NON-NLS-1$
        { "WBIRecovery.QueryFilters.InvalidFilterName", //$NON-NLS-1$
                        "CWRCV0061E: \u91DD\u5C0D\u67E5\u8A62\u904E\u6FFE\u5668\u8A2D\u5B9A\u7684\u904E\u6FFE\u5668\u540D\u7A31 \"{0}\" \u7121\u6548\u3002" }, //$NON-NLS-1$
        
        { "WBIRecovery.Cfg.DBTYPE", //$NON-NLS-1$
                        "CWRCV0088I: \u8CC7\u6599\u5EAB\u985E\u578B\u70BA {0}\u3002" }, //$NON-NLS-1$        
        
        { "WBIRecovery.Retrieve.Failure", //$NON-NLS-1$
                        "CWRCV0116E: ID \u70BA {0} \u7684\u5931\u6557\u56DE\u61C9\u8A0A\u606F\u7121\u6CD5\u50B3\u9001\u81F3\u547C\u53EB\u7AEF\uFF0C\u56E0\u70BA\u5728\u64F7\u53D6\u76EE\u7684\u5730\u8CC7\u8A0A\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002\u932F\u8AA4\uFF1A{1}" }, //$NON-NLS-1$
        { "WBIRecovery.Return.Failure", //$NON-NLS-1$
                        "CWRCV0117E: ID \u70BA {0} \u7684\u5931\u6557\u56DE\u61C9\u8A0A\u606F\u7121\u6CD5\u50B3\u9001\u81F3\u547C\u53EB\u7AEF\uFF0C\u56E0\u70BA\u50B3\u56DE\u56DE\u61C9\u8A0A\u606F\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1\u3002\u932F\u8AA4\uFF1A{1}" }, //$NON-NLS-1$
        { "WBIRecovery.scawle.config", //$NON-NLS-1$
                        "CWRCV0118E: \u7121\u6CD5\u5C07 SCA WLE \u4F47\u5217\u7684\u7570\u5E38\u72C0\u6CC1\u76EE\u7684\u5730\u4FEE\u6539\u70BA\u5931\u6557\u4E8B\u4EF6\u4F47\u5217\u3002 \u932F\u8AA4\u70BA {0}" }, //$NON-NLS-1$
        { "WBIRecovery.MDB.SaveFailed", //$NON-NLS-1$
      		  "CWRCV0115W: \u7121\u6CD5\u5728\u8CC7\u6599\u5EAB\u4E2D\u5132\u5B58 ID \u70BA {0} \u7684\u5931\u6557\u4E8B\u4EF6\u3002\u53CD\u800C\u5C07\u8A72\u4E8B\u4EF6\u905E\u9001\u81F3\u7CFB\u7D71\u7570\u5E38\u72C0\u6CC1\u76EE\u7684\u5730\u3002\u932F\u8AA4\uFF1A{1}" }, //$NON-NLS-1$
        
    };
}
