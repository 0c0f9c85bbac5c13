package com.ibm.wbiserver.relationshipservice.instancedata.util;

import com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot;
import com.ibm.wbiserver.relationshipservice.instancedata.InstanceData;
import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;
import com.ibm.wbiserver.relationshipservice.instancedata.KeyAttributeValue;
import com.ibm.wbiserver.relationshipservice.instancedata.PropertyValue;
import com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance;
import com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage
 * @generated
 */
public class InstancedataAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static InstancedataPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public InstancedataAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = InstancedataPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected InstancedataSwitch modelSwitch =
        new InstancedataSwitch() {
            public Object caseDocumentRoot(DocumentRoot object) {
                return createDocumentRootAdapter();
            }
            public Object caseInstanceData(InstanceData object) {
                return createInstanceDataAdapter();
            }
            public Object caseKeyAttributeValue(KeyAttributeValue object) {
                return createKeyAttributeValueAdapter();
            }
            public Object casePropertyValue(PropertyValue object) {
                return createPropertyValueAdapter();
            }
            public Object caseRelationshipInstance(RelationshipInstance object) {
                return createRelationshipInstanceAdapter();
            }
            public Object caseRoleInstance(RoleInstance object) {
                return createRoleInstanceAdapter();
            }
            public Object defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot <em>Document Root</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot
     * @generated
     */
    public Adapter createDocumentRootAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.relationshipservice.instancedata.InstanceData <em>Instance Data</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wbiserver.relationshipservice.instancedata.InstanceData
     * @generated
     */
    public Adapter createInstanceDataAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.relationshipservice.instancedata.KeyAttributeValue <em>Key Attribute Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wbiserver.relationshipservice.instancedata.KeyAttributeValue
     * @generated
     */
    public Adapter createKeyAttributeValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.relationshipservice.instancedata.PropertyValue <em>Property Value</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wbiserver.relationshipservice.instancedata.PropertyValue
     * @generated
     */
    public Adapter createPropertyValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance <em>Relationship Instance</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance
     * @generated
     */
    public Adapter createRelationshipInstanceAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance <em>Role Instance</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance
     * @generated
     */
    public Adapter createRoleInstanceAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

} //InstancedataAdapterFactory
