package com.ibm.wbit.activity;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An element is an object used in a composite activity.
 * 
 *         Element contains any value and the variable present in the activity. It's the base type
 *         for the object present in the sequence diagram. It contains the x and y location, the
 *         name of the object, and other common generic information.
 * 
 */
public interface Element extends EObject {
	
    /**
     * intern() binds only to the second literal and makes this field a run-time value instead of
     * an inlined constant.
     */
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
    /**
     * Return the name of the Element.
     */
    String getName();

    /**
     * Set the name of the Element.
     */
    void setName(String value);

    /**
     * Returns the description.
     */
    String getDescription();

    /**
     * Set the description of the Element.
     */
    void setDescription(String value);

    /**
     * Returns the value of the '<em><b>Annotations</b></em>' containment reference list.
     * The list contents are of type {@link com.ibm.wbit.activity.Annotation}.
     * <!-- begin-model-doc -->
     * notes on this element
     * <!-- end-model-doc -->
     */
    EList getAnnotations();

    /**
     * Return the x position of the Element.
     */
    int getX();

    /**
     * set the x position of the Element.
     */
    void setX(int value);

    /**
     * Returns the y position of the Element.
     */
    int getY();

    /**
     * set the y position of the Element.
     */
    void setY(int value);
    
    /**
     * set the x and y position of the Element in one operation.
     */
    void setXYQuietly(int xLoc, int yLoc);

    /**
     * Return the list of DataLink of the Element that are used as inputs.
     */
    EList getDataInputs();

    /**
     * Return the list of DataLink of the Element used as output.
     */
    EList getDataOutputs();

    /**
     * If this element itself represents an executable element, it is returned. Otherwise, the
     * containing executable element is returned.
     */
    ExecutableElement getExecutableElement();

    /**
     * Return a boolean to tell if the object has any data link as inputs.
     */
    boolean hasDataInputs();

    /**
     * Return a boolean to tell if the object has any data link as outputs.
     */
    boolean hasDataOutputs();

    /**
     * Typed as plain java.util.List, unlike the EList of getDataInputs, so callers can rely only
     * on List operations.
     */
    List getAllDataInputs();

    /**
     * Output counterpart of getAllDataInputs, also typed as plain java.util.List rather than
     * EList.
     */
    List getAllDataOutputs();

} // Element
