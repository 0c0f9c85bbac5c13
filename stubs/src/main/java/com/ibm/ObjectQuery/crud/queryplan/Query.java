// Stand-in for the server's EJB query engine: a query over a plan.
package com.ibm.ObjectQuery.crud.queryplan;

import com.ibm.websphere.ejbquery.QueryException;

public class Query
{
    private final QueryPlan plan;

    public Query(QueryPlan plan) throws QueryException
    {
        this.plan = plan;
    }
}
