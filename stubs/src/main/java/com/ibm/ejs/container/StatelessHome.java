// Stand-in for the application server's EJB container: a stateless session bean home whose create() hands out the bean behind its component interface, each call in a container transaction.
package com.ibm.ejs.container;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * {@code StatelessHome.create(FooHome.class, FooBean.class)} gives a FooHome (remote or local)
 * whose create() makes a bean (setSessionContext, ejbCreate) and returns the home's component
 * interface; each of its methods calls the bean's method of the same name and parameters, in the
 * caller's container transaction or (transaction REQUIRED) in a new one that ends with the call:
 * rolled back when the call throws or the bean set rollback-only, otherwise committed.
 */
public class StatelessHome {
    public static <T> T create(final Class<T> homeInterface, final Class<? extends SessionBean> beanClass) {
        return homeInterface.cast(Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class<?>[] {homeInterface},
                (proxy, m, args) -> {
                    if (m.getName().equals("create")) {
                        return component(m.getReturnType(), newBean(beanClass));
                    }
                    if (m.getDeclaringClass() == Object.class) {
                        return objectMethod(proxy, m, args, beanClass);
                    }
                    throw new UnsupportedOperationException(m.getName() + " on the home of " + beanClass.getName());
                }));
    }

    private static SessionBean newBean(Class<? extends SessionBean> beanClass) throws Exception {
        SessionBean bean = beanClass.getDeclaredConstructor().newInstance();
        bean.setSessionContext((SessionContext) Proxy.newProxyInstance(StatelessHome.class.getClassLoader(),
                new Class<?>[] {SessionContext.class}, (p, m, a) -> {
                    if (m.getName().equals("setRollbackOnly")) {
                        ContainerTx.current().setRollbackOnly();
                        return null;
                    }
                    if (m.getName().equals("getRollbackOnly")) {
                        return ContainerTx.current().getRollbackOnly();
                    }
                    if (m.getDeclaringClass() == Object.class) {
                        return objectMethod(p, m, a, SessionContext.class);
                    }
                    return null;
                }));
        try {
            beanClass.getMethod("ejbCreate").invoke(bean);
        } catch (NoSuchMethodException e) {
            // a bean without ejbCreate needs none
        }
        return bean;
    }

    private static Object component(Class<?> componentInterface, final SessionBean bean) {
        return Proxy.newProxyInstance(componentInterface.getClassLoader(), new Class<?>[] {componentInterface}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, m, args, bean.getClass());
            }
            ContainerTx tx = ContainerTx.beginIfNone();
            boolean failed = true;
            try {
                Object result = bean.getClass().getMethod(m.getName(), m.getParameterTypes()).invoke(bean, args);
                failed = false;
                return result;
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            } finally {
                if (tx != null) {
                    tx.end(failed);
                }
            }
        });
    }

    private static Object objectMethod(Object proxy, Method m, Object[] args, Class<?> what) {
        switch (m.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            default: return "proxy of " + what.getName();
        }
    }
}
