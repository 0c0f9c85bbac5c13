// Stand-in for the server's EJB query engine: a query plan.
package com.ibm.ObjectQuery.crud.queryplan;

public class QueryPlan
{
}
