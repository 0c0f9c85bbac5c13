package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.BOCommandDeterminer;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Strategy for bizobjs related by (any) identity relationships.
 *
 * <p>These are dispatched on the cardinality of the role.
 */
abstract class RelationshipCorrelatorImpl implements CorrelatorImpl, RelationshipConstants, RelationshipConstants.Verb {
    public static final String COPYRIGHT = "Copyright Sample Vendor 2007."; //$NON-NLS-1$
    private static final String SOURCECLASS = RelationshipCorrelatorImpl.class
            .getName();

    /**
     * Messages are resolved through the named resource bundle.
     */
    private static final Logger logger = Logger.getLogger(SOURCECLASS,
            "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages"); //$NON-NLS-1$

    protected final Relationship reln;
    protected final Role role;
    /**
     * gboRole is the role within the composite graph, and it is the source of pathToGboChildren.
     */
    protected final Role gboRole;
    protected final String[] pathToGboChildren;

    private final boolean isSimpleRole;

    /**
     * Constructor.
     *
     * @param reln relationship
     * @param role invoked role
     * @param gboRole in composite graph
     *
     * @throws RelationshipUserException
     */
    RelationshipCorrelatorImpl(Relationship reln, Role role, Role gboRole) throws RelationshipUserException {
        this.reln = reln;
        this.role = role;
        this.gboRole = gboRole;
        // The path is computed once here and shared by both graph image kinds.
        pathToGboChildren = RelationshipUtil.getPathToChildren(gboRole);

        // Cardinality is decided once, at construction, from role rather than gboRole.
        // getGraphImage never re-checks it.
        isSimpleRole = (RelationshipUtil.isSingleCardinality(role));
    }

    /**
     * Gets the graph image.
     *
     * <p>The image is built differently based on whether the
     * role has single cardinality or not.
     *
     * @return graph image
     */
    public BOCommandDeterminer.GraphImage getGraphImage() {
        // a single cardinality role uses the simple image, otherwise the composite one
        if (isSimpleRole) {
            // The log names the operation "dispatch" for both branches.
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "dispatch", "Creating simple graph image"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            // Subclasses decide what the single image contains. This class only chooses between
            // the two images.
            return getSingleGraphImage();
        } else {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "dispatch", "Creating composite graph image"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            return getCompositeGraphImage();
        }
    }

    /**
     * Gets the graph image for identity relationships.
     *
     * <p>It is the image on the given role, using any path to its identity counterpart role.
     *
     * @return graph image
     */
    abstract BOCommandDeterminer.GraphImage getSingleGraphImage();

    /**
     * Gets the graph image for composite operations.
     *
     * <p>It is the image on the composite role; any paths to its constituent roles.
     *
     * @return graph image
     */
    abstract BOCommandDeterminer.GraphImage getCompositeGraphImage();

}
