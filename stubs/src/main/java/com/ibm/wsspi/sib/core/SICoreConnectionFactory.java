// Stand-in for the messaging bus's connection factory.
package com.ibm.wsspi.sib.core;

import java.util.Map;

import javax.security.auth.Subject;

public interface SICoreConnectionFactory {
    SICoreConnection createConnection(Subject subject, Map properties) throws com.ibm.wsspi.sib.core.exception.SIConnectionLostException,
            com.ibm.wsspi.sib.core.exception.SILimitExceededException, com.ibm.wsspi.sib.core.exception.SINotAuthorizedException,
            com.ibm.websphere.sib.exception.SIResourceException, com.ibm.websphere.sib.exception.SINotPossibleInCurrentConfigurationException,
            com.ibm.websphere.sib.exception.SIIncorrectCallException, com.ibm.wsspi.sib.core.exception.SIAuthenticationException;

    SICoreConnection createConnection(String userName, String password, Map properties) throws com.ibm.wsspi.sib.core.exception.SIConnectionLostException,
            com.ibm.wsspi.sib.core.exception.SILimitExceededException, com.ibm.wsspi.sib.core.exception.SINotAuthorizedException,
            com.ibm.websphere.sib.exception.SIResourceException, com.ibm.websphere.sib.exception.SINotPossibleInCurrentConfigurationException,
            com.ibm.websphere.sib.exception.SIIncorrectCallException, com.ibm.wsspi.sib.core.exception.SIAuthenticationException;
}
