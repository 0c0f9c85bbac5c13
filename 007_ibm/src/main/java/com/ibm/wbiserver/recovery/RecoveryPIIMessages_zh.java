/*
 * Provides Chinese-language message texts for a recovery and failed-event subsystem, looked up by
 * dotted string keys through the standard java.util.ResourceBundle machinery. The class only
 * supplies data: a static two-column table of key and text pairs, handed to ListResourceBundle
 * through getContents. ListResourceBundle calls getContents once, on the first lookup, and builds
 * its own key map from the rows; every later getString or getObject call is answered from that
 * map. Each text starts with a message code such as "CWRCV0088I:" and may hold positional slots
 * like {0} and {1} for the caller to fill in.
 */
package com.ibm.wbiserver.recovery;

import java.util.ListResourceBundle;

/**
 * The "_zh" suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle with base
 * name com.ibm.wbiserver.recovery.RecoveryPIIMessages picks this class for a locale whose language
 * is zh. It needs a public no-argument constructor for that reflective load, which the implicit
 * default constructor provides. Any key not found in this table is looked up in the parent bundle
 * if one was chained during loading; otherwise getString throws MissingResourceException.
 */
public class RecoveryPIIMessages_zh extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs its lookup table, not on each lookup. It
     * reads every row, taking element 0 as the key, which must be a String, and element 1 as the
     * value. A null key or value makes that load throw NullPointerException. If a key appears
     * twice, the later row replaces the earlier one in the map. Because the rows end up in a hash
     * map, their order in the array does not affect lookup results.
     */
    public Object[][] getContents() {
        // Hands back the static array itself on every call, so every caller shares one set of
        // rows. Once ListResourceBundle has built its map from these rows, later changes to the
        // array do not alter lookups on that bundle instance.
        return resources;
    }

    /**
     * Built once when the class is initialised, which happens before any getContents call can run.
     * Each row is exactly two Strings: a key, then a text holding a message code and any {n} slots
     * in the form that java.text.MessageFormat fills. For example,
     * getString("WBIRecovery.Cfg.DBTYPE") returns "CWRCV0088I: 数据库类型为 {0}。", and formatting that
     * with the argument "DB2" puts "DB2" where {0} stands. Slot numbers need not appear in order
     * within a text: "WBIRecovery.BPC.CountFailed" uses {1} before {0}, so callers must pass
     * arguments by slot number, not by where they appear in the sentence. The in-table comments
     * only group rows for readers and have no effect on lookup.
     */
    private static final Object[][] resources = {

        // Recovery Configuration
        {"WBIRecovery.App.NotFound", "CWRCV0107I: 未在此服务器上部署恢复应用程序。"},
        {"WBIRecovery.Cfg.ConfigMBeanFail", "CWRCV0040E: 未激活恢复 MBean。"}, 
        {"WBIRecovery.Cfg.ConfigMBeanSuccess", "CWRCV0039I: 已成功激活恢复 MBean。"}, 
        {"WBIRecovery.Cfg.CreateASExist", "CWRCV0037I: 激活规范“{0}”已存在。"}, 
        {"WBIRecovery.Cfg.CreateASFail", "CWRCV0038E: 未创建激活规范“{0}”。"}, 
        {"WBIRecovery.Cfg.CreateASSuccess", "CWRCV0036I: 已成功创建激活规范“{0}”。"}, 
        {"WBIRecovery.Cfg.CreateDestFail", "CWRCV0044E: 未创建失败事件目标“{0}”。"}, 
        {"WBIRecovery.Cfg.CreateDestSuccess", "CWRCV0043I: 已成功创建失败事件目标“{0}”。"}, 
        {"WBIRecovery.Cfg.DBTYPE", "CWRCV0088I: 数据库类型为 {0}。"}, 
        {"WBIRecovery.Cfg.DeploymentFailed", "CWRCV0047E: 对“{0}”执行的恢复部署任务失败。"}, 
        {"WBIRecovery.Cfg.DeploymentStart", "CWRCV0045I: 正在对“{0}”执行恢复部署任务。"}, 
        {"WBIRecovery.Cfg.DeploymentSucceed", "CWRCV0046I: 已成功完成对“{0}”执行的恢复部署任务。"}, 
        {"WBIRecovery.Cfg.InstallAppFail", "CWRCV0042E: 未安装恢复应用程序。"}, 
        {"WBIRecovery.Cfg.InstallAppSuccess", "CWRCV0041I: 已成功安装恢复应用程序。"}, 
        {"WBIRecovery.Config.AppMapError", "CWRCV0074E: 检查恢复应用程序映射信息时发生以下错误：{0}"}, 
        {"WBIRecovery.Config.InvalidProfile", "CWRCV0073W: 这不是受支持的概要文件。 因此，将不会为集群配置恢复操作。"}, 
        {"WBIRecovery.Config.VarNotFound", "CWRCV0075E: 系统无法获得变量 {0}。 错误：{1}"}, 

        // Event Sequencing Utility
        {"WBIRecovery.ES.FactoryNotFound", "CWRCV0072W: 调用事件排序实用程序时发生了以下异常：{0}"}, 
        {"WBIRecovery.ESUtilFactory.Initialized", "CWRCV0085I: 初始化事件排序实用程序工厂：{0}。"}, 

        // Store and Forward
        {"WBIRecovery.Install.InvalidSetAttributesArguments", "CWRCV0081E: 无法更新队列上的转发路由路径或者接收方专用标志，因为输入参数为空。"}, 
        {"WBIRecovery.Install.NullArgument", "CWRCV0078E: 无法正确初始化存储转发服务，将不会启用此服务，因为参数 {0} 为空。"}, 
        {"WBIRecovery.Install.QueueCreated", "CWRCV0089I: 已对目标 {0} 创建存储转发队列。"}, 
        {"WBIRecovery.Install.QueueNotCreated", "CWRCV0080E: 未对目标 {0} 创建存储转发队列。 错误：{1}"}, 
        {"WBIRecovery.Install.WebServerError", "CWRCV0079E: 检查服务器是否是 Web 服务器时发生了以下异常：{0}"}, 
        {"WBIRecovery.SFMBean.Activated", "CWRCV0087I: 存储转发管理器 Mbean 已激活。"},

        // Runtime
        {"WBIRecovery.SystemException.TargetHeader", "CWRCV0094W: SCA 消息在头中没有目标位置，因此无法将系统异常报告调用者，并将生成失败事件。"}, 
        {"WBIRecovery.SystemException.ExtractFailure", "CWRCV0105E: 未能从 SIBus 消息中抽取消息标识为 {0} 的 SCA 消息。错误：{1}"}, 
        {"WBIRecovery.SessionDiscard.Failed", "CWRCV0108W: 不能废弃配置会话，因为发生了异常 {0}。"}, 
        {"WBIRecovery.SystemException.NotReported", "CWRCV0084W: 系统无法将消息标识为 {0} 的系统异常返回至调用者，因此创建了一个失败事件。错误 {1}。"}, 
        {"WBIRecovery.Converter.Failure", "CWRCV0092E: 未成功转换失败事件。 错误：{0}"}, 
        {"WBIRecovery.HoldQueue.CountFailed", "CWRCV0099W: 从业务流程挂起队列获取失败事件计数时发生异常。 错误 {0}。"}, 
        {"WBIRecovery.HoldQueue.GetDetailFailed", "CWRCV0102W: 从业务流程挂起队列获取失败事件详细信息时发生异常。 错误 {0}。"}, 
        {"WBIRecovery.HoldQueue.GetFailed", "CWRCV0100W: 从业务流程挂起队列获取失败事件时发生异常。 错误 {0}。"}, 
        {"WBIRecovery.BPC.CountFailed", "CWRCV0096W: 使用 JNDI 名称 {1} 从业务流程容器获取失败事件计数时发生异常。 错误 {0}。"}, 
        {"WBIRecovery.BPC.GetDetailFailed", "CWRCV0103E: 从业务流程容器获取失败事件详细信息时发生异常。 错误 {0}。"}, 
        {"WBIRecovery.BPC.GetFailed", "CWRCV0097W: 使用 JNDI 名称 {1} 从业务流程容器获取失败事件时发生异常。 错误 {0}。"}, 
        {"WBIRecovery.FailedEvent.NotFound", "CWRCV0111W: 数据库中不存在标识为 {0} 的失败事件。"}, 
        {"WBIRecovery.BPC.WhereClauseFailed", "CWRCV0098W: 获取 where 子句以检索业务流程故障时发生异常。 错误 {0}。"}, 
        {"WBIRecovery.Deserialize.Failed", "CWRCV0106E: 无法根据字节对参数列表的消息执行反序列化。 错误：{0}"}, 
        {"WBIRecovery.Exception.Failed", "CWRCV0113W: 由于异常 {0}，未能从失败事件数据库检索异常信息。"}, 
        {"WBIRecovery.Converter.ConnectionFailed", "CWRCV0090E: 尝试转换旧式失败事件时，无法连接至数据库。 错误：{0}"}, 
        {"WBIRecovery.Converter.TotalFE", "CWRCV0091I: 失败事件总数为 {0}。"}, 
        {"WBIRecovery.Converter.DOToXML", "CWRCV0104E: 未能将数据对象中的参数序列化为 XML。 错误：{0}"},
        {"WBIRecovery.SystemException.FailureMessage", "CWRCV0095W: 从失败事件数据库获取故障消息时发生错误，因此将创建一个新的通用错误消息。 错误：{0}"}, 
        {"WBIRecovery.SystemException.Reported", "CWRCV0083I: 已将消息标识为 {0} 的系统异常报告调用者。"}, 
        {"WBIRecovery.ParameterDB.Failed", "CWRCV0110W: 在数据库中保存操作参数时遇到异常。 错误：{0}。"}, 
        {"WBIRecovery.DBType.CommandFailure", "CWRCV0114W: 无法检索数据库类型。 如果您的数据库类型不是 DB2zOS，那么失败的事件管理仍能正常工作。"}, 
        {"WBIRecovery.SCA.ReadObjectFailed", "CWRCV0070W:  服务组件体系结构（SCA）消息体或包装器类型标志在服务集成总线（SIBus）消息中不存在，或者无法从 SIBus 消息中对它们进行反序列化。"}, 
        {"WBIRecovery.BODeserialize.Failed", "CWRCV0109W: 由于异常 {0}，XML 无法反序列化至业务对象。"}, 
        {"WBIRecovery.BOType.NotFound", "CWRCV0112W: 由于异常 {0}，无法返回业务对象类型名称。"},
        {"WBIRecovery.ResubmitES.NotAllowed", "CWRCV0082I: 由于已限定事件排序并且已在此组件上激活存储转发，因此无法重新提交消息标识为 {0} 的事件。 "}, 
        {"WBIRecovery.SCA.EmptyExceptionDetails", "CWRCV0071W: 服务集成总线（SIBus）消息不包含异常信息。"}, 
        {"WBIRecovery.DB.CommandFailure", "CWRCV0077E: 无法检索数据库类型。 如果您的数据库不是 Db2zOS，那么失败的事件管理仍能正常工作。"}, 
        {"WBIRecovery.DB.DbNull", "CWRCV0076E: 从公共数据库子系统中返回的数据库类型为空。 如果您的数据库不是 Db2zOS，那么失败的事件管理仍能正常工作。"},
        {"WBIRecovery.Retrieve.Failure", "CWRCV0116E: 由于检索目标信息发生异常，所以无法向调用者发送标识为 {0} 的故障响应消息。错误：{1}"}, 
        {"WBIRecovery.Converter.ConvertedFE", "CWRCV0093I: 已转换的失败事件数为 {0}。"}, 
        {"WBIRecovery.Return.Failure", "CWRCV0117E: 由于返回响应消息发生异常，所以无法向调用者发送标识为的 {0} 故障响应消息。错误：{1}"}, 
        {"WBIRecovery.ResubmitResponse.Failed", "CWRCV0101E: 向调用者重新提交消息标识为 {0} 的故障响应时发生异常。错误 {1}。"},
        {"WBIRecovery.MDB.SaveFailed", "CWRCV0115W: 无法在数据库中保存标识为 {0} 的失败事件。而是正在将其发送到系统异常目标。错误：{1}"}, 
        {"WBIRecovery.SIBUS.MessageConversionFailed", "CWRCV0069E: 无法生成失败事件，因为无法创建服务集成总线（SIBus）消息。 原因：{0}"},
        {"WBIRecovery.SIBUS.MessageCreationFailed", "CWRCV0068E: 失败事件不包含原始异常消息，因为无法创建服务集成总线（SIBus）消息。原因：{0}"},
        {"WBIRecovery.SIBUS.MessageRetrievalFailed", "CWRCV0067E: 由于以下原因而无法从服务集成总线（SIBus）消息中检索服务组件体系结构（SCA）消息：{0}"}, 
        {"WBIRecovery.scawle.config", "CWRCV0118E: SCA WLE 队列的异常目标无法修改为失败事件队列。 错误：{0}"},

        // Message-driven bean
        {"WBIRecovery.MDB.GotMessage", "CWRCV0001I: 从异常队列“{0}”接收到消息。"}, 
        {"WBIRecovery.MDB.SaveMessage", "CWRCV0002I: 已成功保存消息标识为“{0}”的失败事件。"}, 

        // Failed Event Manager MBean
        {"WBIRecovery.MBean.Activated", "CWRCV0086I: Failed Event Manager Mbean 已激活。"},
        {"WBIRecovery.QueryFilters.InvalidFilterName", "CWRCV0061E: 为查询过滤器设置的过滤器名称“{0}”无效。"}, 
        {"WBIRecovery.QueryFilters.InvalidFilterValue", "CWRCV0062E: 为查询过滤器“{1}”设置的过滤器值“{0}”无效。"}, 
        {"WBIRecovery.MBean.DiscardFEMsgIdErr", "CWRCV0031E: 失败事件未删除，因为它的消息标识无效。"}, 
        {"WBIRecovery.MBean.DiscardFEWarning", "CWRCV0032W: 在删除期间，如下数量的失败事件出错：“{0}”。"}, 
        {"WBIRecovery.MBean.DiscardFE", "CWRCV0030I: 已成功删除如下数量的失败事件：“{0}”。"}, 
        {"WBIRecovery.MBean.DiscardAllFailed", "CWRCV0029E: 对所有失败事件进行删除的过程已停止。"}, 
        {"WBIRecovery.MBean.DiscardAll", "CWRCV0028I: 已成功删除所有失败事件。"}, 
        {"WBIRecovery.MBean.GotFEWithPFailed", "CWRCV0027E: 无法检索到消息标识为“{0}”的失败事件的消息信息。"}, 
        {"WBIRecovery.MBean.GotFEWithP", "CWRCV0026I: 返回了消息标识为“{0}”的失败事件的消息信息。"}, 
        {"WBIRecovery.MBean.GotFEExceptionFailed", "CWRCV0025E: 无法检索到因以下异常而失败的事件：“{0}”。"}, 
        {"WBIRecovery.MBean.GotFEException", "CWRCV0023I: 检索到因以下异常而失败的事件：“{0}”。"}, 
        {"WBIRecovery.MBean.GotFETypeFailed", "CWRCV0022E: 无法检索到业务对象类型为“{0}”的失败事件。"}, 
        {"WBIRecovery.MBean.GotFEType", "CWRCV0020I: 检索到业务对象类型为“{0}”的失败事件。"}, 
        {"WBIRecovery.MBean.GotBOTypeNameFailed", "CWRCV0019E: 无法检索到所有失败事件的业务对象类型名称。"}, 
        {"WBIRecovery.MBean.GotBOTypeNameWarning", "CWRCV0018W: 未返回任何业务对象类型名称。 页大小参数“{0}”小于零。"}, 
        {"WBIRecovery.MBean.GotBOTypeName", "CWRCV0017I: 已返回所有失败事件的业务对象类型名称。"}, 
        {"WBIRecovery.MBean.GotFETimeFailed", "CWRCV0016E: 无法检索到属于以下时间段的失败事件：从日期“{0}”到日期“{1}”。"}, 
        {"WBIRecovery.MBean.GotFETime", "CWRCV0014I: 检索到源中日期属于以下时间段的失败事件：从日期“{0}”到日期“{1}”。"}, 
        {"WBIRecovery.MBean.GotFESourFailed", "CWRCV0013E: 无法检索到符合下列条件的源的失败事件：源模块：“{0}”和源组件：“{1}”。"}, 
        {"WBIRecovery.MBean.GotFESour", "CWRCV0011I: 检索到符合下列条件的源的失败事件：源模块：“{0}”和源组件：“{1}”。"}, 
        {"WBIRecovery.MBean.GotFEDestFailed", "CWRCV0010E: 无法检索到符合下列条件的目标的失败事件：目标模块：“{0}”、目标组件：“{1}”以及目标方法：“{2}”。"}, 
        {"WBIRecovery.MBean.GotFEDest", "CWRCV0008I: 检索到符合下列条件的目标的失败事件：目标模块：“{0}”、目标组件：“{1}”以及目标方法：“{2}”。"}, 
        {"WBIRecovery.MBean.GotAllFEFailed", "CWRCV0007E: 无法检索到失败事件。"}, 
        {"WBIRecovery.MBean.GotFEWarning", "CWRCV0006W: 未返回任何失败事件。 页大小参数“{0}”小于零。"}, 
        {"WBIRecovery.MBean.GotAllFE", "CWRCV0005I: 已返回所有失败事件。"}, 
        {"WBIRecovery.MBean.CountFEFailed", "CWRCV0004E: 无法检索到失败事件数。"}, 
        {"WBIRecovery.MBean.CountFE", "CWRCV0003I: 失败事件总数为“{0}”。"}, 
        {"WBIRecovery.MBean.GotFESIDFailed", "CWRCV0052E: 无法检索到会话标识为“{0}”的失败事件。"},
        {"WBIRecovery.MBean.GotFEParamConnPortMissing", "CWRCV0056E: 未在管理客户机属性中指定连接器端口号。"}, 
        {"WBIRecovery.MBean.GotFEParamConnHostMissing", "CWRCV0055E: 未在管理客户机属性中指定连接器主机名。"}, 
        {"WBIRecovery.MBean.GotFEParamConnTypeInvalid", "CWRCV0054E: 在管理客户机属性中指定的连接类型“{0}”不受支持。"}, 
        {"WBIRecovery.MBean.GotFEParam", "CWRCV0053E: 消息标识为“{0}”的失败事件的业务数据无法正确显示。"}, 
        {"WBIRecovery.MBean.GotFESID", "CWRCV0050I: 检索到会话标识为“{0}”的失败事件。"}, 
        {"WBIRecovery.MBean.CountFESIDFailed", "CWRCV0049E: 无法检索到会话标识为“{0}”的失败事件数。"}, 
        {"WBIRecovery.MBean.CountFESID", "CWRCV0048I: 会话标识为“{0}”的失败事件数为“{1}”。"}, 
        {"WBIRecovery.MBean.GotQueryFE", "CWRCV0059I: 使用下列条件检索到了失败事件：模块：“{0}”，组件：“{1}”，操作：“{2}”，事件类型：“{3}”，事件状态：“{4}”，开始时间：“{5}”，结束时间：“{6}”，部署目标：“{7}”。"}, 
        {"WBIRecovery.MBean.CountQueryFEFailed", "CWRCV0058E: 使用下列条件无法检索到失败事件数：模块：“{0}”，组件：“{1}”，操作：“{2}”，事件类型：“{3}”，事件状态：“{4}”，开始时间：“{5}”，结束时间：“{6}”，部署目标：“{7}”。"}, 
        {"WBIRecovery.MBean.GotQueryFEFailed", "CWRCV0060E: 使用下列条件无法检索到失败事件：模块：“{0}”，组件：“{1}”，操作：“{2}”，事件类型：“{3}”，事件状态：“{4}”，开始时间：“{5}”，结束时间：“{6}”，部署目标：“{7}”。"}, 
        {"WBIRecovery.MBean.CountQueryFE", "CWRCV0057I: 失败事件数为“{0}”。"}, 
        {"WBIRecovery.MBean.GotFEDetail", "CWRCV0063I: 返回了消息标识为“{0}”的失败事件的消息信息。"},
        {"WBIRecovery.MBean.GotFEDetailFailed", "CWRCV0064E: 无法检索到消息标识为“{0}”的失败事件的消息信息。"},
        {"WBIRecovery.MBean.GotBPCFEDetailFailed", "CWRCV0065E: 无法检索到消息标识为“{0}”的“BPC”失败事件的消息信息。"},
        {"WBIRecovery.MBean.GotBFMHoldFEDetailFailed", "CWRCV0066E: 无法检索到消息标识为“{0}”的“BFM 挂起”失败事件的消息信息。"},
        {"WBIRecovery.MBean.ResubFE", "CWRCV0033I: 已成功重新提交如下数量的失败事件：“{0}”。"},
        {"WBIRecovery.MBean.ResubFEIllegalArg", "CWRCV0034E: 重新提交的失败事件“{0}”无效。"},
        {"WBIRecovery.MBean.ResubFEWarning", "CWRCV0035W: 在重新提交期间，如下数量的失败事件遇到错误：“{0}”。"},

    };

}
