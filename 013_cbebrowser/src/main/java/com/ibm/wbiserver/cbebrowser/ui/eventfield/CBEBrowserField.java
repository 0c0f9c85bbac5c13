package com.ibm.wbiserver.cbebrowser.ui.eventfield;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the field for a common base event.
 */
public class CBEBrowserField implements Serializable
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-L01, 5655-N53, 5724-I82, 5655-R15\n- Copyright Example Vendor 2005,2007. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    public static final String CLASS_NAME = CBEBrowserField.class
        .getName();

    private static final String METHOD_NAME_CTOR = "CBEBrowserField";

    private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

    private String path_ = null; // Path to the field
    private Object value_ = null; // Value of the field

    /**
     * Constructor.
     */
    public CBEBrowserField()
    {
        // The cast selects the String constructor. A bare null would match both two-argument
        // constructors and would not compile.
        this((String) null, null);
    }

    /**
     * Constructor.
     * @param path - String path for the field.
     * @param value - Value of the field.
     */
    public CBEBrowserField(String path, Object value)
    {
        // Checking isLoggable first avoids building the argument array when FINER tracing is off.
        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR,
                new Object[] { path, value });
        }

        setPath(path);
        setValue(value);
        
        if (trcLogger.isLoggable(Level.FINER))
        {
            trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
        }
    }
    
    /**
     * Constructor.
     * @param fieldPath - CBEBrowserFieldPath path for the field.
     * @param value - Value of the field.
     */
    public CBEBrowserField(CBEBrowserFieldPath fieldPath, Object value)
    {
        // A null path object becomes a null path string, which equals only other fields whose path
        // is null.
        this((fieldPath != null) ? fieldPath.toString() : null, value);
    }    

    /**
     * Update the path of the field.
     */
    public void setPath(String path)
    {
        path_ = path;
    }

    /**
     * Returns the path of the field.
     */
    public String getPath()
    {
        return path_;
    }

    /**
     * Update the value of the field.
     * @param value - Value of the field.
     */
    public void setValue(Object value)
    {
        value_ = value;
    }

    /**
     * Return the value of the field.
     * @return The value of the field.
     */
    public Object getValue()
    {
        return value_;
    }
    
    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(CLASS_NAME).append("[ ");
        sb.append("  path = ").append(getPath());
        sb.append(";  value = ").append(getValue());
        sb.append("]").append("\n");
        
        return sb.toString();
    }

    /**
     * Compares this object against the specified object. Two CBEBrowserFields are
     * considered equal if their paths are the same.
     */
    public boolean equals(Object obj)
    {
        // Only the path counts toward equality and the value is ignored. Two fields with the same
        // path and different values are therefore equal, and a Set keeps only one of them.
        boolean retIsEqual = false;

        // Make sure the object is a CBEBrowserField
        if (obj instanceof CBEBrowserField)
        {
            // Compare the paths
            if (getPath() != null)
            {
                if (getPath().equals(((CBEBrowserField) obj).getPath()))
                    retIsEqual = true;
            }
            else if (((CBEBrowserField) obj).getPath() == null)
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
        // A null path hashes to 0, which keeps hashCode consistent with equals treating two null
        // paths as equal.
        return (getPath() != null) ? getPath().hashCode() : 0;
    }
}
