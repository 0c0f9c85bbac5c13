/*
 * Declares an EMF model object with a store point name, a list of exception entries and three
 * integer settings. Each integer setting has unset and is-set methods; the name does not.
 */
package com.ibm.wbiserver.storeandforward.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface StoreAndForward extends EObject {
    String getStorePointName();

    void setStorePointName(String value);

    int getMaxActiveRequests();

    void setMaxActiveRequests(int value);

    void unsetMaxActiveRequests();

    boolean isSetMaxActiveRequests();

    EList getException();

    int getOccurences();

    void setOccurences(int value);

    void unsetOccurences();

    boolean isSetOccurences();

    int getListeners();

    void setListeners(int value);

    void unsetListeners();

    boolean isSetListeners();
} // StoreAndForward
