// Stand-in for the process engine's business flow manager: process and activity instances and their messages.
package com.ibm.bpe.api;

import java.rmi.RemoteException;
import java.util.TimeZone;

/**
 * Declares only a few of the process engine's operations, while the real business flow manager
 * also offers others, such as starting processes and claiming or completing work items.
 */
public interface BusinessFlowManager {
    boolean isBusinessProcessAdministrator() throws ProcessException, RemoteException;

    QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold,
            TimeZone timeZone) throws ProcessException, RemoteException;

    ProcessInstanceData getProcessInstance(String piid) throws EngineNotAuthorizedException, EngineParameterNullException,
            IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException;

    ActivityInstanceData getActivityInstance(String aiid) throws EngineNotAuthorizedException, IdWrongTypeException,
            InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException;

    ProcessTemplateData getProcessTemplate(Object ptid) throws ProcessException, RemoteException;

    ClientObjectWrapper getInputMessage(String id) throws ProcessException, RemoteException;

    ClientObjectWrapper createMessage(String aiid, String messageTypeName) throws ProcessException, RemoteException;

    void delete(String piid) throws ProcessException, RemoteException;

    void forceTerminate(String piid) throws ProcessException, RemoteException;

    void restart(String piid) throws ProcessException, RemoteException;

    void forceRetry(String aiid, boolean continueOnError) throws ProcessException, RemoteException;

    void forceRetry(String aiid, ClientObjectWrapper input, boolean continueOnError) throws ProcessException, RemoteException;
}
