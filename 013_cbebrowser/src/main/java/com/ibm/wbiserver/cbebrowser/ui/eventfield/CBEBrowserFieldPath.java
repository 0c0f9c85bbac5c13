package com.ibm.wbiserver.cbebrowser.ui.eventfield;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents the path of a CBEBrowserField. Path is made of path items.
 */
public class CBEBrowserFieldPath implements Serializable
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01, 5655-N53, 5724-I82, 5655-R15\n- Copyright Example Vendor 2005,2007. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    public static final String CLASS_NAME = CBEBrowserFieldPath.class
        .getName();

    private static final String METHOD_NAME_CTOR = "CBEBrowserFieldPath";
    private static final String METHOD_NAME_ADDPATHITEM = "addPathItem";
    private static final String METHOD_NAME_REMOVELASTPATHITEM = "remoteLastPathItem";
    private static final String METHOD_NAME_GETPATHITEM = "getPathItem";
    private static final String METHOD_NAME_GETPATHITEMCOUNT = "getPathItemCount";

    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    private List pathItemList_ = null; // List item for the path
    /**
     * Transient fields are not serialized, so this field is null after deserialization.
     */
    private transient ICBEBrowserFieldRetriever fieldRetriever_ = null;

    /**
     * toString joins items with this same text. A single item containing " / " then looks like two
     * items: {"a / b"} and {"a", "b"} both give "a / b" and compare equal.
     */
    public static final String PATH_TOKEN = " / ";

    /**
     * Constructor.
     */
    public CBEBrowserFieldPath()
    {
        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR);
        }

        pathItemList_ = new Vector();

        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
        }
    }

    /**
     * Constructor.
     */
    public CBEBrowserFieldPath(String[] pathItems)
    {
        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR, pathItems);
        }

        pathItemList_ = new Vector();

        // A null array gives an empty path. Null entries are dropped by addPathItem, so {"a",
        // null, "b"} yields a count of 2.
        if (pathItems != null)
        {
            for (int i = 0; i < pathItems.length; ++i)
            {
                addPathItem(pathItems[i]);
            }
        }

        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
        }
    }

    /**
     * Adds a path item in the path.
     * @param pathItem - A item in the path.
     */
    public void addPathItem(String pathItem)
    {
        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_ADDPATHITEM, pathItem);
        }

        // Null items are ignored silently, so the path never holds a null entry.
        if (pathItemList_ != null && pathItem != null)
        {
            pathItemList_.add(pathItem);
        }

        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_ADDPATHITEM);
        }
    }

    /**
     * Removes the last path item from the path.
     */
    public void removeLastPathItem()
    {
        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_REMOVELASTPATHITEM);
        }

        if (pathItemList_ != null)
        {
            int lastPathItemIndex = pathItemList_.size() - 1;
            // On an empty path the index is -1, and the call does nothing.
            if (lastPathItemIndex >= 0)
                pathItemList_.remove(lastPathItemIndex);
        }

        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_REMOVELASTPATHITEM);
        }
    }

    /**
     * Get the path item at the index in the path.
     * @param pathItemIndex - Index of the path item.
     * @return Path item at the index.
     */
    public String getPathItem(int pathItemIndex)
    {
        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPATHITEM, new Integer(pathItemIndex));
        }

        String retPathItem = null;

        if (pathItemList_ != null)
        {
            // The index must lie between 0 and getPathItemCount() - 1. Vector.get throws
            // ArrayIndexOutOfBoundsException outside that range.
            retPathItem = (String) pathItemList_.get(pathItemIndex);
        }

        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPATHITEM, retPathItem);
        }

        return retPathItem;
    }

    /**
     * Returns the number of path items in the path.
     * @return The number of path items in the path.
     */
    public int getPathItemCount()
    {
        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPATHITEMCOUNT);
        }

        int retPathItemCount = 0;

        if (pathItemList_ != null)
        {
            retPathItemCount = pathItemList_.size();
        }

        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPATHITEMCOUNT,
                new Integer(retPathItemCount));
        }

        return retPathItemCount;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        
        // An empty path gives "". {"situation", "categoryName"} gives "situation / categoryName".
        if (pathItemList_ != null && pathItemList_.size() > 0)
        {
            sb.append(pathItemList_.get(0));
            for (int i = 1; i < pathItemList_.size(); ++i)
                sb.append(" / ").append(pathItemList_.get(i));
        }
        
        return sb.toString();
    }

    /**
     * Compares this object against the specified object. Two CBEBrowserFieldPaths are
     * considered equal if their paths are the same.
     */
    public boolean equals(Object obj)
    {
        // Equality and hashCode both compare the joined text from toString, not the individual
        // items. Any two paths with the same text are equal.
        boolean retIsEqual = false;

        // Make sure the object is a CBEBrowserFieldPath
        if (obj instanceof CBEBrowserFieldPath)
        {
            // Compare the paths
            if (toString().equals(((CBEBrowserFieldPath)obj).toString()))
            {
                retIsEqual = true;
            }
         }

        return retIsEqual;
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode()
    {
        return toString().hashCode();
    }
}
