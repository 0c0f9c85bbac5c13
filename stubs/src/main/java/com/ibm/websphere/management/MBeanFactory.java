// Stand-in for the application server's MBean factory: registers a collaborator's object under the operations its descriptor lists.
package com.ibm.websphere.management;

import com.ibm.websphere.management.exception.AdminException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The descriptor is an XML resource: {@code <MBean type="T" description="..."><operation name="op"
 * type="returnClass"><parameter name="p" type="class"/>...</operation>...</MBean>}. Only listed
 * operations can be invoked.
 */
public class MBeanFactory {
    private final MBeanServer mbs;
    private final String scope;

    MBeanFactory(MBeanServer mbs, String scope) {
        this.mbs = mbs;
        this.scope = scope;
    }

    public ObjectName activateMBean(String type, RuntimeCollaborator collaborator, String id, String descriptor) throws AdminException {
        return activateMBean(type, collaborator, id, descriptor, null);
    }

    public ObjectName activateMBean(String type, RuntimeCollaborator collaborator, String id, String descriptor, Properties props) throws AdminException {
        Object target = collaborator.getTarget();
        try {
            StringBuilder name = new StringBuilder("WebSphere:type=" + type + ",name=" + id + "," + scope);
            if (props != null) {
                for (String key : props.stringPropertyNames()) {
                    if (!"type".equals(key) && !"name".equals(key)) {
                        name.append(',').append(key).append('=').append(props.getProperty(key));
                    }
                }
            }
            ObjectName on = new ObjectName(name.toString());
            return mbs.registerMBean(new Described(target, readDescriptor(target, descriptor, type)), on).getObjectName();
        } catch (AdminException e) {
            throw e;
        } catch (Exception e) {
            throw new AdminException(e, "cannot activate MBean " + type);
        }
    }

    public void deactivateMBean(ObjectName name) throws AdminException {
        try {
            mbs.unregisterMBean(name);
        } catch (Exception e) {
            throw new AdminException(e, "cannot deactivate MBean " + name);
        }
    }

    private static MBeanInfo readDescriptor(Object target, String descriptor, String type) throws Exception {
        ClassLoader cl = target.getClass().getClassLoader();
        InputStream in = cl == null ? null : cl.getResourceAsStream(descriptor);
        if (in == null) {
            throw new AdminException("MBean descriptor not found: " + descriptor);
        }
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } finally {
            in.close();
        }
        if (!type.equals(root.getAttribute("type"))) {
            throw new AdminException("descriptor " + descriptor + " is not of type " + type);
        }
        List<MBeanOperationInfo> ops = new ArrayList<>();
        NodeList opNodes = root.getElementsByTagName("operation");
        for (int i = 0; i < opNodes.getLength(); i++) {
            Element op = (Element) opNodes.item(i);
            NodeList parms = op.getElementsByTagName("parameter");
            MBeanParameterInfo[] sig = new MBeanParameterInfo[parms.getLength()];
            for (int j = 0; j < sig.length; j++) {
                Element p = (Element) parms.item(j);
                sig[j] = new MBeanParameterInfo(p.getAttribute("name"), p.getAttribute("type"), p.getAttribute("description"));
            }
            String ret = op.getAttribute("type");
            ops.add(new MBeanOperationInfo(op.getAttribute("name"), op.getAttribute("description"), sig,
                    ret.isEmpty() ? "void" : ret, MBeanOperationInfo.ACTION));
        }
        return new MBeanInfo(target.getClass().getName(), root.getAttribute("description"), null, null,
                ops.toArray(new MBeanOperationInfo[0]), null);
    }

    /** Invokes the descriptor's operations on the target by name and signature. */
    static class Described implements DynamicMBean {
        private final Object target;
        private final MBeanInfo info;

        Described(Object target, MBeanInfo info) {
            this.target = target;
            this.info = info;
        }

        public Object invoke(String actionName, Object[] params, String[] signature) throws MBeanException, ReflectionException {
            if (signature == null) {
                signature = new String[0];
            }
            for (MBeanOperationInfo op : info.getOperations()) {
                if (op.getName().equals(actionName) && matches(op.getSignature(), signature)) {
                    try {
                        Method m = target.getClass().getMethod(actionName, classes(signature));
                        return m.invoke(target, params);
                    } catch (InvocationTargetException e) {
                        Throwable t = e.getTargetException();
                        throw new MBeanException(t instanceof Exception ? (Exception) t : new RuntimeException(t));
                    } catch (Exception e) {
                        throw new ReflectionException(e);
                    }
                }
            }
            throw new ReflectionException(new NoSuchMethodException(actionName), "no operation " + actionName);
        }

        private static boolean matches(MBeanParameterInfo[] sig, String[] signature) {
            if (sig.length != signature.length) {
                return false;
            }
            for (int i = 0; i < sig.length; i++) {
                if (!sig[i].getType().equals(signature[i])) {
                    return false;
                }
            }
            return true;
        }

        private Class<?>[] classes(String[] signature) throws ClassNotFoundException {
            Class<?>[] c = new Class<?>[signature.length];
            for (int i = 0; i < c.length; i++) {
                switch (signature[i]) {
                    case "int": c[i] = int.class; break;
                    case "long": c[i] = long.class; break;
                    case "boolean": c[i] = boolean.class; break;
                    default: c[i] = Class.forName(signature[i], false, target.getClass().getClassLoader());
                }
            }
            return c;
        }

        public MBeanInfo getMBeanInfo() { return info; }

        /**
         * Attributes are not modelled in this stub, so every name gives
         * AttributeNotFoundException; descriptors on the server can also declare readable and
         * writable attributes.
         */
        public Object getAttribute(String attribute) throws AttributeNotFoundException { throw new AttributeNotFoundException(attribute); }

        public void setAttribute(Attribute attribute) throws AttributeNotFoundException { throw new AttributeNotFoundException(attribute.getName()); }

        public AttributeList getAttributes(String[] attributes) { return new AttributeList(); }

        public AttributeList setAttributes(AttributeList attributes) { return new AttributeList(); }
    }

    public MBeanServer getMBeanServer() {
        return mbs;
    }
}
