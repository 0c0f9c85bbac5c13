package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.SpecialSetValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Concrete implementation of the <code>set</code> MapIntegrationSchema.text
 * element. The <code>set</code> element associates a special set value with an
 * output BOR (business object reference).
 */
public class SetImpl extends EObjectImpl implements Set
{
public static final String COPYRIGHT = "\u00c2\u00a9 Copyright Example Vendor 2005, 2007.";  //$NON-NLS-1$

   /**
    * The cached reference to the output object
    */
   protected BusinessObjectRequiredPropertyReference output = null;

   /**
    * The default value of the '{@link #getSpecialValue() <em>Special Value</em>}' attribute.
    * @see #getSpecialValue()
    * @generated
    * @ordered
    */
   protected static final SpecialSetValue SPECIAL_VALUE_EDEFAULT = SpecialSetValue.NO_SPECIAL_VALUE_LITERAL;

   /**
    * The cached value of the '{@link #getSpecialValue() <em>Special Value</em>}' attribute.
    * @see #getSpecialValue()
    * @generated
    * @ordered
    */
   protected SpecialSetValue specialValue = SPECIAL_VALUE_EDEFAULT;

   /**
    * This is true if the Special Value attribute has been set.
    * @generated
    * @ordered
    */
   protected boolean specialValueESet = false;

   /**
    * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    * @generated
    * @ordered
    */
   protected static final Object VALUE_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
    * @see #getValue()
    * @generated
    * @ordered
    */
   protected Object value = VALUE_EDEFAULT;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected SetImpl()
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
      return MapPackage.Literals.SET; 
   }

   /**
    * <!-- begin-user-doc -->
    * <dl>
    * <dt>
    * null
    * </dt>
    * <dd>
    * This attribute contains the output BOR (business object reference) of the Set element.
    * </dd>
    * </dl>
    * <!-- end-user-doc -->
    * @return the value of the '<em>Output</em>' containment reference.
    * @see #setOutput(BusinessObjectRequiredPropertyReference)
    * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSet_Output()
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
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MapPackage.SET__OUTPUT, oldOutput, newOutput);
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
            msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MapPackage.SET__OUTPUT, null, msgs);
         if (newOutput != null)
            msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MapPackage.SET__OUTPUT, null, msgs);
         msgs = basicSetOutput(newOutput, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.SET__OUTPUT, newOutput, newOutput));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the value of the '<em>Special Value</em>' attribute.
    * @see com.ibm.wbiserver.map.plugin.model.SpecialSetValue
    * @see #isSetSpecialValue()
    * @see #unsetSpecialValue()
    * @see #setSpecialValue(SpecialSetValue)
    * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSet_SpecialValue()
    * @model unsettable="true" required="true" enum="com.ibm.wbiserver.map.plugin.model.SpecialSetValue"
    * @generated
    */
   public SpecialSetValue getSpecialValue()
   {
      return specialValue;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setSpecialValue(SpecialSetValue newSpecialValue)
   {
      SpecialSetValue oldSpecialValue = specialValue;
      specialValue = newSpecialValue == null ? SPECIAL_VALUE_EDEFAULT : newSpecialValue;
      boolean oldSpecialValueESet = specialValueESet;
      specialValueESet = true;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.SET__SPECIAL_VALUE, oldSpecialValue, specialValue, !oldSpecialValueESet));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void unsetSpecialValue()
   {
      SpecialSetValue oldSpecialValue = specialValue;
      boolean oldSpecialValueESet = specialValueESet;
      specialValue = SPECIAL_VALUE_EDEFAULT;
      specialValueESet = false;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.UNSET, MapPackage.SET__SPECIAL_VALUE, oldSpecialValue, SPECIAL_VALUE_EDEFAULT, oldSpecialValueESet));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public boolean isSetSpecialValue()
   {
      return specialValueESet;
   }

   /**
    * <!-- begin-user-doc -->
    * <dl>
    * <dt>
    * null
    * </dt>
    * <dd>
    * This attribute is the string representation of the value.
    * </dd>
    * </dl>
    * <!-- end-user-doc -->
    * @return the value of the '<em>Value</em>' attribute.
    * @see #setValue(Object)
    * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSet_Value()
    * @model
    * @generated
    */
   public Object getValue()
   {
      return value;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setValue(Object newValue)
   {
      Object oldValue = value;
      value = newValue;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.SET__VALUE, oldValue, value));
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
         case MapPackage.SET__OUTPUT:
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
         case MapPackage.SET__OUTPUT:
            return getOutput();
         case MapPackage.SET__SPECIAL_VALUE:
            return getSpecialValue();
         case MapPackage.SET__VALUE:
            return getValue();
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
         case MapPackage.SET__OUTPUT:
            setOutput((BusinessObjectRequiredPropertyReference)newValue);
            return;
         case MapPackage.SET__SPECIAL_VALUE:
            setSpecialValue((SpecialSetValue)newValue);
            return;
         case MapPackage.SET__VALUE:
            setValue(newValue);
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
         case MapPackage.SET__OUTPUT:
            setOutput((BusinessObjectRequiredPropertyReference)null);
            return;
         case MapPackage.SET__SPECIAL_VALUE:
            unsetSpecialValue();
            return;
         case MapPackage.SET__VALUE:
            setValue(VALUE_EDEFAULT);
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
         case MapPackage.SET__OUTPUT:
            return output != null;
         case MapPackage.SET__SPECIAL_VALUE:
            return isSetSpecialValue();
         case MapPackage.SET__VALUE:
            return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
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
      result.append(" (specialValue: "); //$NON-NLS-1$
      if (specialValueESet) result.append(specialValue); else result.append("<unset>"); //$NON-NLS-1$
      result.append(", value: "); //$NON-NLS-1$
      result.append(value);
      result.append(')');
      return result.toString();
   }

}

//SetImpl
