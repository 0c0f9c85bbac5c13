package com.ibm.wbiserver.astk.cmpdeploy;

import com.ibm.ObjectQuery.crud.queryplan.Query;
import com.ibm.ObjectQuery.crud.queryplan.QueryPlan;
import com.ibm.etools.ejbdeploy.codegen.api.GenerationException;
import com.ibm.etools.ejbdeploy.gen20.jdbc.DataAccessSpecDetail;
import com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod;
import com.ibm.websphere.ejbquery.QueryException;
import com.ibm.websphere.models.extensions.pushdownejbext.PushDownMethodElement;

import java.util.Vector;

import org.eclipse.jst.j2ee.ejb.ContainerManagedEntity;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.MethodElement;

/**
 * Generates a data-logic method within the function set class
 * for a push down method.
 *
 */
public class CMPaFunctionSetDataLogicMethod extends FunctionSetBaseMethod {

    /*
     * Copyright
     */
    public final static String COPYRIGHT =
        "(C) Copyright IBM Corporation 2003, 2006.";

    /*
     * The EJB's method for which this method is generated.
     */
    private MethodElement method = null;

    /*
     * Gets a query built on a new, empty query plan.
     */
    protected Query getQuery() {
        // The checked QueryException becomes a RuntimeException that carries only its message; the
        // original cause is not attached.
        QueryPlan qplan = new QueryPlan();
        Query query = null;
        try {
            query = new Query(qplan);
        } catch (QueryException qe) {
            RuntimeException re = new RuntimeException(qe.getMessage());
            throw re;
        }
        return query;
    }

    /**
     * Gets the return type of this method.
     */
    public String getReturnType() {
       // Every data-logic method is generated returning Record, whatever the bean method declares.
       return "Record";
    }

    /**
    * Gets the method name of this method.
    */
    public String getName() {
        return this.method.getName();
    }

    /**
     * Generates the body of a data-logic method.
     */
    public String getBody() throws GenerationException {
        String bodyText = null;

        EnterpriseBean ejb = this.method.getEnterpriseBean();

        String methodName = this.method.getName();

        // The body is looked up by method name only, so overloads of one name receive the same
        // body.
        bodyText = CMPaUtil.getFunctionSetMethodBody(ejb, methodName);

        return bodyText;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.etools.ejbdeploy.gen20.jdbc.FunctionSetBaseMethod#initialize(java.lang.Object)
     */
    public void initialize(Object pdMethodElement) {
        PushDownMethodElement pdMethod =
            (PushDownMethodElement)pdMethodElement;
        this.method = pdMethod.getMethodElement();

        //Register the push down business method as a read method
        String methodName = this.method.getName();
        // Every push-down data-logic method is registered as a read method, whatever it does.
        registerAsReadMethod(methodName);

        // For preflush methods, the query scope is set to a one-element list holding the bean's
        // abstract schema name.
        if (pdMethod.isPreflush()) {
            try {
                ContainerManagedEntity cmp =
                    (ContainerManagedEntity)this.method.getEnterpriseBean();
                String abstractSchemaName = cmp.getAbstractSchemaName();
                Vector queryScope = new Vector<Object>(1);
                queryScope.add(abstractSchemaName);
                DataAccessSpecDetail dasd = this.getDataAccessSpec();
                dasd.setQueryScope(queryScope);
            } catch (Exception e) {
              // Any failure here becomes a RuntimeException with the message only. This includes
              // the bean not being a ContainerManagedEntity.
              throw new RuntimeException(e.getMessage());
            }
        }
    }
}
