package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Split;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Concrete implementation of the <code>split</code> MapIntegrationSchema.text
 * element. The <code>split</code> element defines an input BOR (business
 * object reference), an output BOR, a delimiter, and a position.
 */
public class SplitImpl extends EObjectImpl implements Split
{
public static final String COPYRIGHT = "\u00c2\u00a9 Copyright Example Vendor 2005, 2007.";  //$NON-NLS-1$

   /**
    * The cached reference to the input
    */
   protected BusinessObjectRequiredPropertyReference input = null;

   /**
    * The cached reference to the output
    */
   protected BusinessObjectRequiredPropertyReference output = null;

   /**
    * The default value of the '{@link #getDelimiter() <em>Delimiter</em>}' attribute.
    * @see #getDelimiter()
    * @generated
    * @ordered
    */
   protected static final String DELIMITER_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getDelimiter() <em>Delimiter</em>}' attribute.
    * @see #getDelimiter()
    * @generated
    * @ordered
    */
   protected String delimiter = DELIMITER_EDEFAULT;

   /**
    * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
    * @see #getPosition()
    * @generated
    * @ordered
    */
   protected static final int POSITION_EDEFAULT = 0;

   /**
    * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
    * @see #getPosition()
    * @generated
    * @ordered
    */
   protected int position = POSITION_EDEFAULT;

   /**
    * This is true if the Position attribute has been set.
    * @generated
    * @ordered
    */
   protected boolean positionESet = false;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected SplitImpl()
   {
      super();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected EClass eStaticClass()
   {
      return MapPackage.Literals.SPLIT; 
   }

   /**
    * <!-- begin-user-doc -->
    * <dl>
    * <dt>
    * null
    * </dt>
    * <dd>
    * This attribute contains the input BOR (business object reference) of the Split element.
    * </dd>
    * </dl>
    * <!-- end-user-doc -->
    * @return the value of the '<em>Input</em>' containment reference.
    * @see #setInput(BusinessObjectRequiredPropertyReference)
    * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSplit_Input()
    * @model containment="true" resolveProxies="false" required="true"
    * @generated
    */
   public BusinessObjectRequiredPropertyReference getInput()
   {
      return input;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain basicSetInput(BusinessObjectRequiredPropertyReference newInput, NotificationChain msgs)
   {
      BusinessObjectRequiredPropertyReference oldInput = input;
      input = newInput;
      if (eNotificationRequired())
      {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MapPackage.SPLIT__INPUT, oldInput, newInput);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setInput(BusinessObjectRequiredPropertyReference newInput)
   {
      if (newInput != input)
      {
         NotificationChain msgs = null;
         if (input != null)
            msgs = ((InternalEObject)input).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MapPackage.SPLIT__INPUT, null, msgs);
         if (newInput != null)
            msgs = ((InternalEObject)newInput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MapPackage.SPLIT__INPUT, null, msgs);
         msgs = basicSetInput(newInput, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.SPLIT__INPUT, newInput, newInput));
   }

   /**
    * <!-- begin-user-doc -->
    * <dl>
    * <dt>
    * null
    * </dt>
    * <dd>
    * This attribute contains the output BOR (business object reference) of the Split element.
    * </dd>
    * </dl>
    * <!-- end-user-doc -->
    * @return the value of the '<em>Output</em>' containment reference.
    * @see #setOutput(BusinessObjectRequiredPropertyReference)
    * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSplit_Output()
    * @model containment="true" resolveProxies="false" required="true"
    * @generated
    */
   public BusinessObjectRequiredPropertyReference getOutput()
   {
      return output;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain basicSetOutput(BusinessObjectRequiredPropertyReference newOutput, NotificationChain msgs)
   {
      BusinessObjectRequiredPropertyReference oldOutput = output;
      output = newOutput;
      if (eNotificationRequired())
      {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MapPackage.SPLIT__OUTPUT, oldOutput, newOutput);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setOutput(BusinessObjectRequiredPropertyReference newOutput)
   {
      if (newOutput != output)
      {
         NotificationChain msgs = null;
         if (output != null)
            msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MapPackage.SPLIT__OUTPUT, null, msgs);
         if (newOutput != null)
            msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MapPackage.SPLIT__OUTPUT, null, msgs);
         msgs = basicSetOutput(newOutput, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.SPLIT__OUTPUT, newOutput, newOutput));
   }

   /**
    * <!-- begin-user-doc -->
    * <dl>
    * <dt>
    * null
    * </dt>
    * <dd>
    * This attribute is the character used to delimit the strings in the input.
    * </dd>
    * </dl>
    * <!-- end-user-doc -->
    * @return the value of the '<em>Delimiter</em>' attribute.
    * @see #setDelimiter(String)
    * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSplit_Delimiter()
    * @model required="true"
    * @generated
    */
   public String getDelimiter()
   {
      return delimiter;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setDelimiter(String newDelimiter)
   {
      String oldDelimiter = delimiter;
      delimiter = newDelimiter;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.SPLIT__DELIMITER, oldDelimiter, delimiter));
   }

   /**
    * <!-- begin-user-doc -->
    * <dl>
    * <dt>
    * null
    * </dt>
    * <dd>
    * This attribute is the position of the substring to isolate.
    * </dd>
    * </dl>
    * <!-- end-user-doc -->
    * @return the value of the '<em>Position</em>' attribute.
    * @see #isSetPosition()
    * @see #unsetPosition()
    * @see #setPosition(int)
    * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSplit_Position()
    * @model unsettable="true" required="true"
    * @generated
    */
   public int getPosition()
   {
      return position;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setPosition(int newPosition)
   {
      int oldPosition = position;
      position = newPosition;
      boolean oldPositionESet = positionESet;
      positionESet = true;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.SPLIT__POSITION, oldPosition, position, !oldPositionESet));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void unsetPosition()
   {
      int oldPosition = position;
      boolean oldPositionESet = positionESet;
      position = POSITION_EDEFAULT;
      positionESet = false;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, MapPackage.SPLIT__POSITION, oldPosition, POSITION_EDEFAULT, oldPositionESet));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public boolean isSetPosition()
   {
      return positionESet;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
   {
      switch (featureID)
      {
         case MapPackage.SPLIT__INPUT:
            return basicSetInput(null, msgs);
         case MapPackage.SPLIT__OUTPUT:
            return basicSetOutput(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case MapPackage.SPLIT__INPUT:
            return getInput();
         case MapPackage.SPLIT__OUTPUT:
            return getOutput();
         case MapPackage.SPLIT__DELIMITER:
            return getDelimiter();
         case MapPackage.SPLIT__POSITION:
            return new Integer(getPosition());
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case MapPackage.SPLIT__INPUT:
            setInput((BusinessObjectRequiredPropertyReference)newValue);
            return;
         case MapPackage.SPLIT__OUTPUT:
            setOutput((BusinessObjectRequiredPropertyReference)newValue);
            return;
         case MapPackage.SPLIT__DELIMITER:
            setDelimiter((String)newValue);
            return;
         case MapPackage.SPLIT__POSITION:
            setPosition(((Integer)newValue).intValue());
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case MapPackage.SPLIT__INPUT:
            setInput((BusinessObjectRequiredPropertyReference)null);
            return;
         case MapPackage.SPLIT__OUTPUT:
            setOutput((BusinessObjectRequiredPropertyReference)null);
            return;
         case MapPackage.SPLIT__DELIMITER:
            setDelimiter(DELIMITER_EDEFAULT);
            return;
         case MapPackage.SPLIT__POSITION:
            unsetPosition();
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case MapPackage.SPLIT__INPUT:
            return input != null;
         case MapPackage.SPLIT__OUTPUT:
            return output != null;
         case MapPackage.SPLIT__DELIMITER:
            return DELIMITER_EDEFAULT == null ? delimiter != null : !DELIMITER_EDEFAULT.equals(delimiter);
         case MapPackage.SPLIT__POSITION:
            return isSetPosition();
      }
      return super.eIsSet(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String toString()
   {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (delimiter: "); //$NON-NLS-1$
      result.append(delimiter);
      result.append(", position: "); //$NON-NLS-1$
      if (positionESet) result.append(position); else result.append("<unset>"); //$NON-NLS-1$
      result.append(')');
      return result.toString();
   }

} //SplitImpl
