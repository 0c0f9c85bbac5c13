package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationshipservice.exceptions.DataNotFoundException;
import com.ibm.wbiserver.relationshipservice.exceptions.DuplicateDataException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer;

import commonj.sdo.DataObject;

/**
 * Correlation strategy for a pair of roles: provides the visitor to use for each calling context and the graph image of
 * the input.
 */
public interface CorrelatorImpl {
    String COPYRIGHT = "Copyright Example Vendor 2007.";

    /**
     * Used for the SERVICE_CALL_REQUEST context; origInputChild is always null there.
     */
    Visitor getRequestVisitor();

    /**
     * Used for the EVENT_DELIVERY context; origInputChild is always null there.
     */
    Visitor getEventDeliveryVisitor();

    /**
     * Used for the SERVICE_CALL_RESPONSE context, with original input children supplied.
     */
    Visitor getResponseVisitor();

    /**
     * Used for the SERVICE_CALL_FAILURE context, with original input children supplied and the
     * graph image ignored.
     */
    Visitor getFailureVisitor();

    /**
     * This is read for every context. Its deletes are passed to clean() after correlation, except
     * on failure.
     */
    BOCommandDeterminer.GraphImage getGraphImage();

    /**
     * Callbacks invoked for each correlated child, chosen by the command determined for the input child.
     */
    interface Visitor {

        /**
         * <b>Create SOR object</b>
         * 
         * @param inputChild
         * @param outputChild
         * @param origInputChild
         * @throws RelationshipUserException
         * @throws RelationshipServiceException
         * @throws DuplicateDataException
         */
        public abstract void create(DataObject inputChild, DataObject outputChild,
                                    DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DuplicateDataException;

        /**
         * <b>Retrieve SOR object</b>
         * 
         * @param inputChild
         * @param outputChild
         * @param origInputChild
         * @throws RelationshipUserException
         * @throws RelationshipServiceException
         * @throws DataNotFoundException
         */
        public abstract void retrieve(DataObject inputChild, DataObject outputChild,
                                      DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException;

        /**
         * <b>Update SOR object</b>
         * 
         * @param inputChild
         * @param outputChild
         * @param origInputChild
         * @throws RelationshipUserException
         * @throws RelationshipServiceException
         * @throws DataNotFoundException
         */
        public abstract void update(DataObject inputChild, DataObject outputChild,
                                    DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException;

        /**
         * <b>Delete SOR object</b>
         * 
         * @param inputChild
         * @param outputChild
         * @param origInputChild
         * @throws RelationshipUserException
         * @throws RelationshipServiceException
         * @throws DataNotFoundException
         */
        public abstract void delete(DataObject inputChild, DataObject outputChild,
                                    DataObject origInputChild) throws RelationshipUserException, RelationshipServiceException, DataNotFoundException;

        /**
         * Clean up resources
         * 
         * @param deletedChild
         * @throws RelationshipServiceException
         * @throws RelationshipUserException
         */
        public abstract void clean(DataObject deletedChild) throws RelationshipServiceException, RelationshipUserException;
    }
}
