/*
 * Reads a native message into a business object and writes it back, the way an SCA export's data
 * binding would. main first registers the business-object services and loads every .xsd beside the
 * .bcfg file. register then turns the .bcfg XML into a bound properties bean, using child,
 * property and convert. main wraps that configuration in a GenericDataBinding under the name plus
 * "Export" and locates it for the requested type. The same binding instance does the read and the
 * write, so the printed native bytes are a round trip of the input.
 */
package backend.examples;

import com.ibm.wbiserver.databinding.GenericDataBinding;
import com.ibm.wbiserver.databinding.GenericDataBindingProperties;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.bindingcore.BindingRegistryFactory;
import com.ibm.ws.bo.impl.BORuntime;
import com.ibm.wsspi.bo.BOXSDHelper;

import commonj.sdo.DataObject;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.activemq.command.ActiveMQBytesMessage;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Does what the SCA runtime does with a JMS export whose data format is a data handler: loads the module's
 * business-object schemas (the .xsd files beside the binding configuration), registers the binding configuration
 * (.bcfg) and the export's data binding, then reads a message holding the native input into a business object,
 * printed as XML, and writes the business object back into a message, printed in the native format.
 * <p>
 * Arguments: the .bcfg file, the business object type (a name in the configuration's namespace, or {namespace}name)
 * and the native input file.
 */
public class DataBindingExample {

    public static void main(String[] args) throws Exception {
        File configuration = new File(args[0]);
        // Must come before the XSD loading and the BOXMLSerializer lookup, which use these
        // services.
        BORuntime.registerServices(ServiceManager.INSTANCE);
        // getAbsoluteFile is needed because a bare file name such as "x.bcfg" has a null parent.
        for (File xsd : configuration.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.endsWith(".xsd"))) {
            BOXSDHelper.INSTANCE.loadXSD(xsd.toURI().toURL());
        }
        QName handler = register(configuration);
        // For a configuration named {urn:a}CSV the export binding becomes {urn:a}CSVExport, and
        // its properties name the configuration as its child.
        QName exportBinding = new QName(handler.getNamespaceURI(), handler.getLocalPart() + "Export");
        GenericDataBindingProperties properties = new GenericDataBindingProperties();
        properties.getChildConfigurationName().setValue(handler);
        BindingRegistryFactory.register(exportBinding, GenericDataBinding.class, properties);
        // "{urn:b}Customer" is parsed whole by QName.valueOf, while "Customer" takes the
        // configuration's namespace.
        QName type = args[1].startsWith("{") ? QName.valueOf(args[1]) : new QName(handler.getNamespaceURI(), args[1]);
        Map context = new HashMap();
        context.put("ExpectedType", type);
        GenericDataBinding binding = (GenericDataBinding) BindingRegistryFactory.getInstance().locateBinding(exportBinding, context);

        ActiveMQBytesMessage in = new ActiveMQBytesMessage();
        in.writeBytes(Files.readAllBytes(new File(args[2]).toPath()));
        // JMS reset makes the written body readable from its start; without it read would see a
        // write-only message.
        in.reset();
        try {
            // A read failure prints the JMS message and ends the run before any output.
            binding.read(in);
        } catch (JMSException e) {
            System.out.println(e.getMessage());
            return;
        }
        DataObject object = binding.getDataObject();
        BOXMLSerializer serializer = (BOXMLSerializer) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");
        serializer.writeDataObject(object, type.getNamespaceURI(), type.getLocalPart(), System.out);
        System.out.println();

        ActiveMQBytesMessage out = new ActiveMQBytesMessage();
        binding.setDataObject(object);
        binding.write(out);
        // Resets again so getBodyLength and readBytes can see what write produced.
        out.reset();
        byte[] bytes = new byte[(int) out.getBodyLength()];
        out.readBytes(bytes);
        // Writes the raw bytes with no charset conversion, so the native format prints exactly as
        // the binding wrote it.
        System.out.write(bytes);
        System.out.println();
    }

    /**
     * Registers the binding configuration of a .bcfg file under its name: the binding class, and the properties
     * bean with each property element's value. Returns the configuration's name.
     */
    static QName register(File bcfg) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required because child and the property loop match on
        // getLocalName, which is null without it.
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(bcfg).getDocumentElement();
        ClassLoader loader = DataBindingExample.class.getClassLoader();
        Class bindingClass = loader.loadClass(child(root, "bindingClass").getTextContent().trim());
        // The properties class needs a no-argument constructor; class names are trimmed to allow
        // whitespace around them in the XML.
        Object bean = loader.loadClass(child(root, "propertiesClass").getTextContent().trim()).getDeclaredConstructor().newInstance();
        // A linked map keeps document order, and repeated elements of one name collect into one
        // list.
        Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();
        for (Node n = child(root, "properties").getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                values.computeIfAbsent(n.getLocalName(), k -> new ArrayList<String>()).add(n.getTextContent());
            }
        }
        for (Map.Entry<String, List<String>> e : values.entrySet()) {
            PropertyDescriptor property = property(bean.getClass(), e.getKey());
            Class type = property.getPropertyType();
            Object value;
            // An array property takes every value in order, e.g. three elements of one name give
            // an array of length 3. A scalar takes only the first value and ignores the rest.
            if (type.isArray()) {
                value = Array.newInstance(type.getComponentType(), e.getValue().size());
                for (int i = 0; i < e.getValue().size(); i++) {
                    Array.set(value, i, convert(type.getComponentType(), e.getValue().get(i)));
                }
            } else {
                value = convert(type, e.getValue().get(0));
            }
            property.getWriteMethod().invoke(bean, value);
        }
        QName name = new QName(root.getAttribute("targetNamespace"), root.getAttribute("name"));
        BindingRegistryFactory.register(name, bindingClass, bean);
        return name;
    }

    /**
     * Only direct children are searched and the first match wins; a missing element stops the run
     * with an IllegalArgumentException.
     */
    private static Element child(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("The binding configuration has no " + name);
    }

    /**
     * Properties without a setter are passed over, so a read-only property of the right name still
     * counts as absent.
     */
    private static PropertyDescriptor property(Class beanClass, String name) throws Exception {
        for (PropertyDescriptor p : Introspector.getBeanInfo(beanClass).getPropertyDescriptors()) {
            if (p.getName().equals(name) && p.getWriteMethod() != null) {
                return p;
            }
        }
        throw new IllegalArgumentException(beanClass.getName() + " has no property " + name);
    }

    /**
     * Only String, boolean, char and int are supported, each with its wrapper. Strings keep their
     * whitespace. Booleans are false unless the text is "true" in any case. A char is the first
     * character, untrimmed. Bad int text throws NumberFormatException.
     */
    private static Object convert(Class type, String text) {
        if (type == String.class) {
            return text;
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text.trim());
        } else if (type == char.class || type == Character.class) {
            return Character.valueOf(text.charAt(0));
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text.trim());
        }
        throw new IllegalArgumentException("No value of type " + type.getName() + " from " + text);
    }
}
