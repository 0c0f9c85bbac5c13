/*
 * Supplies the Chinese text for the same WBIA message IDs as the Russian bundle, as a
 * ListResourceBundle. ResourceBundle.getBundle selects it for Chinese locales by its _zh suffix.
 * The base class loads the returned table into its lookup map.
 */
package com.ibm.ws.wbia.resource;

import java.util.ListResourceBundle;

/**
 * The rows here mirror the Russian table key for key, so a lookup gets the same message in either
 * language.
 */
public class WBIAMessages_zh extends ListResourceBundle {

    /**
     * Get the table of resources.
     *
     * @return the table of resources
     */
    public Object[][] getContents() {
        // Hands back the one static table. ListResourceBundle reads it on the first lookup, so an
        // edit to the array shows only after the bundle reloads.
        return resources;
    }

    /**
     * Placeholder numbers, not their order in the text, decide which argument goes where.
     * WBIA0014E here puts {1} before {0}. Called with ("status", "Sales"), the adapter name Sales
     * is shown first, though the command stays argument 0.
     */
    private static final Object[][] resources = {
        { "WBIA0001I", "WBIA0001I: 已启动 WebSphere Business Integration Adapter 服务。" },
        { "WBIA0002I", "WBIA0002I: 已停止 WebSphere Business Integration Adapter 服务。" },
        { "WBIA0003E", "WBIA0003E: 启动 WBIA 服务时发生错误：{0}。" },
        { "WBIA0004E", "WBIA0004E: 访问目标队列 {0} 时发生错误。" },
        { "WBIA0005I", "WBIA0005I: 找不到带有 JNDI 名称 {0} 的目标队列。" },
        { "WBIA0006E", "WBIA0006E: 访问队列连接工厂 {0} 时发生错误。" },
        { "WBIA0007I", "WBIA0007I: 找不到带有 JNDI 名称 {0} 的队列连接工厂。" },
        { "WBIA0008E", "WBIA0008E: 访问 WebSphere Business Integration Adapter 工厂 {0} 时发生错误。" },
        { "WBIA0009I", "WBIA0009I: 未启用 WebSphere Business Integration Adapter 服务。" },
        { "WBIA0010I", "WBIA0010I: 启用了 WebSphere Business Integration Adapter 服务。" },
        { "WBIA0011I", "WBIA0011I: 发生意外异常：{0}" },
        { "WBIA0012I", "WBIA0012I: WebSphere Business Integration Adapter 配置 {0} 无效" },
        { "WBIA0013I", "WBIA0013I:  已确认 {1} 适配器接收到 {0} 命令。" },
        { "WBIA0014E", "WBIA0014E: 在指定的超时值范围内，尚未确认 {1} 适配器接收到 {0} 命令。" },
        { "WBIA0015E", "WBIA0015E: 在指定的超时值范围内，尚未确认 {1} 适配器接收到 {0} 命令。尚未从队列除去进入适配器的消息。" },
        { "WBIA0016E", "WBIA0016E: 在指定的超时值范围内，尚未确认 {1} 适配器接收到 {0} 命令。已从队列除去引入适配器的消息。" },
        { "WBIA0017I", "WBIA0017I: 已确认 {0} 适配器接收到状态命令。状态是活动的。" },
        { "WBIA0018I", "WBIA0018I: 已确认 {0} 适配器接收到状态命令。状态是不活动的。" },
        { "WBIA0019I", "WBIA0019I: 已确认 {0} 适配器接收到状态命令。状态是“已暂停”。" },
        { "WBIA0020I", "WBIA0020I: 检查活动日志。" },
        { "WBIA0021I", "WBIA0021I: WebSphere Business Integration Adapter 信息：“{0}”" },
        { "WBIA0022E", "WBIA0022E: 将命令发送至适配器时发生错误。" },
        { "WBIA0023E", "WBIA0023E: 接收对发送至适配器的命令的响应时发生错误。" },
        { "WBIA0024E", "WBIA0024E: 访问所选适配器资源时发生错误。原因可能是：在创建所选资源之后尚未重新启动应用程序服务器。请停止并重新启动此服务器，然后重试。"},
    };
}
