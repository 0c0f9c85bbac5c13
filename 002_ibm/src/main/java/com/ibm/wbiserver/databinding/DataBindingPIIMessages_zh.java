/*
 * Supplies Chinese texts for the same data binding message keys and codes as a ListResourceBundle,
 * which ResourceBundle.getBundle finds through the _zh suffix for Chinese locales that have no
 * closer match. getContents hands the fixed key-to-message table to the base class, which serves
 * getString lookups from it.
 */
package com.ibm.wbiserver.databinding;

import java.util.ListResourceBundle;

/**
 * Keeps tools that flag hard-coded string literals from flagging these message texts.
 */
@SuppressWarnings("nls")
public class DataBindingPIIMessages_zh extends ListResourceBundle {

    /**
     * The base class loads this array into a map once and answers lookups from that map, and a row
     * with a null key or text would make that load throw.
     */
    public Object[][] getContents() {
		// Hands over the shared static array without copying it.
		return resources;
	}

	/**
	 * Placeholder numbers refer to argument positions, not to positions in the text, so a
	 * translation may reorder them. input.output.notsupported puts {2}, the data handler, before
	 * {0} and {1}, and invalid.char.location puts the location {1} before the character {0}, yet a
	 * caller passing (character, location) still gets each value in its right slot. Full-width
	 * punctuation such as the Chinese colon and parentheses is plain text in the pattern.
	 */
	static private final Object[][] resources = {
		{ "unsuccessful.transform", "CWLAP0001E: 变换 {0} 的结果为 null"}, 
		{ "wtx.invoke.error", "CWLAP0002E: 调用 Websphere Transformation Extender 映射 {0} 时发生错误：返回消息 {1}，返回码 {2}" }, 
		{ "databindingDescriptor.not.valid", "CWLAP0003E: 数据绑定描述符 {0} 无效。" }, 
		{ "binding.context.null", "CWLAP0005E: 导出或导入向 WTXDataBinding 传递了 null 绑定上下文。" }, 
		{ "binding.config.null", "CWLAP0006E: 导出或导入向 WTXDataBinding 传递了 null 绑定配置。" }, 
		{ "business.object.null", "CWLAP0007E: WTXDataBinding 属性（BusinessObject）为 null。" }, 
		{ "input.output.notsupported", "CWLAP0008E: 数据处理程序 {2} 不支持类型为 {0} 的输入和类型为 {1} 的输出。" }, 
		{ "api.not.supported", "CWLAP0009E: 数据处理程序 {0} 不支持 {1} API。" }, 
		{ "eis.record.null", "CWLAP0010E: 发送至 WTX 数据绑定的、要转换为数据对象的 EIS 记录为 null。" }, 
		{ "mqbinding.dataobject.null", "CWLAP0011E: MQ 绑定向 WTX 数据绑定发送了 null 数据对象。" }, 
		{ "input.dataobject.null", "CWLAP0012E: {0} 从绑定中接收到 null 数据对象。" }, 
		{ "map.not.valid", "CWLAP0013E: WTX 数据绑定无法装入 WTX 映射 {0}。" }, 
		{ "inputData.not.set", "CWLAP0014E: 输入数据为 null。" }, 
		{ "bo.qname.null", "CWLAP0019E: 业务对象名 {0} 和/或名称空间 {1} 为 null。" },
		{ "invalid.atom.dataobject", "CWLAP0603E: 名称空间 {1} 中的业务对象 {0} 不是 ATOM 订阅源（“http://www.w3.org/2005/Atom/feed”）或条目（“http://www.w3.org/2005/Atom/entry”）业务对象，因此 ATOM 数据处理程序无法对该业务对象进行序列化。" }, 
		{ "config.properties.null", "CWLAP0701E: 没有对 {0} 设置配置属性。" }, 
		{ "property.access.error", "CWLAP0101E: 无法访问或创建数据对象 {1} 中的属性 {0}。" }, 
		{ "input.data.invalid", "CWLAP0102E: 数据包含头和子对象。" }, 
		{ "expected.type.null", "CWLAP0103E: 绑定未设置所需类型。" }, 
		{ "dataObject.not.created", "CWLAP0100E: 无法创建名称空间为 {1} 的数据对象 {0}，因为缺少模式文件。" }, 
		{ "listproperty.value.invalid", "CWLAP0200E: 属性 {0} 的类型不是列表。" }, 
		{ "input.stream.null", "CWLAP0601E: 绑定传递给数据处理程序的输入流为 null。" }, 
		{ "record.data.insufficient", "CWLAP0301W: 记录中没有足够的数据。" }, 
		{ "manyvalues.count.invalid", "CWLAP0302W: 未提供多基数属性 {0} 的计数。" },	
		{ "text.qualifier.invalid", "CWLAP0400E: 在位置 {0} 不能出现文本限定符。" }, 
		{ "invalid.char.location", "CWLAP0401E: 由于在位置 {1} 不能出现字符 {0}，因此标记无效。" }, 
		{ "token.value.invalid", "CWLAP0402E: 由于标记 {0} 包含未转义的定界符 {1}，因此无法进行序列化。" }, 
		{ "java.reader.failed", "CWLAP0501E: 无法从阅读器读取。原因：{0}。" }, 
		{ "java.notsupported", "CWLAP0502E: JAXBDataHandler 不支持类型为 {0} 的输入和类型为 {1} 的输出。请检查 Java 名称 {2} 和相应的业务对象类型 {3} {4}。" }, 
		{ "java.transformation.unsuccessful", "CWLAP0503E: 对于 JAXBDataHandler，从 {0} 变换为 {1} 失败。Java 名称为 {2}，业务对象类型为 {3} {4}。原因：{5}。" }, 
		{ "java.wrapper.notsupported", "CWLAP0504E: JAXWSWrapperDataHandler 不支持类型为 {0} 的输入和类型为 {1} 的输出。" }, 
		{ "java.requestbean.failed", "CWLAP0505E: 无法为 Java 类 {0} 方法 {1} 创建请求 bean 类。原因：{2}。" }, 
		{ "java.requestbean.read", "CWLAP0506E: 无法读取请求 bean {0} 以构建对象数组。原因：{1}。" },
		{ "java.responsebean.failed", "CWLAP0507E: 无法为 Java 类 {0} 方法 {1} 创建响应 bean 类。原因：{2}。" },
		{ "java.invalid.method", "CWLAP0508E: 方法名称 {0} 无效。未在 SessionBean {1} 上定义相应的方法。" },
		{ "java.dataobject.failed", "CWLAP0509E: 无法创建名称空间为 {0} 和名称为 {1} 的 DataObject。" },
		{ "java.property.invalid", "CWLAP0510E: 属性 {0} 对于 DataObject {1} 不正确。" },
		{ "java.exception.notfound", "CWLAP0511E: EJB 方法 {1} 上未定义类型为 {0} 的异常。" },
		{ "binding.name.null", "CWLAP0803E: 在绑定上下文中，导出组件未设置导出名称。" }, 
		{ "binding.type.null", "CWLAP0804E: 在绑定上下文中，导出组件未设置导出类型。" }, 
		{ "export.not.valid", "CWLAP0801E: 在服务器的任何模块中都不存在名称为 {0} 的导出。" }, 
		{ "morethan.one.operation", "CWLAP0802E: 导出 {0} 有一个接口包含了多项操作。而该接口上只应有一项操作。" }, 
		{ "datahandler.not.configured", "CWLAP0602E: 没有为内容类型 {0} 配置任何数据处理程序。" }, 
		{ "simple.type.invalid", "CWLAP0900E: 无法将简单类型转换为 XML 数据，因为在配置中未指定文档根元素名称和名称空间。" }, 
		{ "expected.type.unset", "CWLAP1001W: 绑定未设置所需类型。" },	
		{ "expected.element.unset", "CWLAP1002W: 绑定未设置期望的元素。" },	

	};
}
