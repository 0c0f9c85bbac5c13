package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.RoleBase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * An implementation of the model object '<em><b>Relationship</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.RelationshipImpl#getDisplayName <em>Display Name</em>}</li>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.RelationshipImpl#getProperty <em>Property</em>}</li>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.RelationshipImpl#getRole <em>Role</em>}</li>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.RelationshipImpl#isIdentity <em>Identity</em>}</li>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.RelationshipImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.RelationshipImpl#isStatic <em>Static</em>}</li>
 *   <li>{@link com.ibm.wbiserver.relationship.impl.RelationshipImpl#getTargetNamespace <em>Target Namespace</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RelationshipImpl extends EDataObjectImpl implements Relationship {
	public static final String COPYRIGHT = "Copyright Acme Ltd. 2005, 2007.";

	/**
	 * The default value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * @see #getDisplayName()
	 * @generated
	 * @ordered
	 */
	protected static final String DISPLAY_NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * @see #getDisplayName()
	 * @generated
	 * @ordered
	 */
	protected String displayName = DISPLAY_NAME_EDEFAULT;
	/**
	 * The cached value of the '{@link #getProperty() <em>Property</em>}' containment reference list.
	 * @see #getProperty()
	 * @generated
	 * @ordered
	 */
	protected EList property = null;
	/**
	 * The cached value of the '{@link #getRole() <em>Role</em>}' containment reference list.
	 * @see #getRole()
	 * @generated
	 * @ordered
	 */
	protected EList role = null;
	/**
	 * The default value of the '{@link #isIdentity() <em>Identity</em>}' attribute.
	 * @see #isIdentity()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IDENTITY_EDEFAULT = true;
	/**
	 * The cached value of the '{@link #isIdentity() <em>Identity</em>}' attribute.
	 * @see #isIdentity()
	 * @generated
	 * @ordered
	 */
	protected boolean identity = IDENTITY_EDEFAULT;
	/**
	 * This is true if the Identity attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean identityESet = false;
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #isStatic() <em>Static</em>}' attribute.
	 * @see #isStatic()
	 * @generated
	 * @ordered
	 */
	protected static final boolean STATIC_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isStatic() <em>Static</em>}' attribute.
	 * @see #isStatic()
	 * @generated
	 * @ordered
	 */
	protected boolean static_ = STATIC_EDEFAULT;
	/**
	 * This is true if the Static attribute has been set.
	 * @generated
	 * @ordered
	 */
	protected boolean staticESet = false;
	/**
	 * The default value of the '{@link #getTargetNamespace() <em>Target Namespace</em>}' attribute.
	 * @see #getTargetNamespace()
	 * @generated
	 * @ordered
	 */
	protected static final String TARGET_NAMESPACE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getTargetNamespace() <em>Target Namespace</em>}' attribute.
	 * @see #getTargetNamespace()
	 * @generated
	 * @ordered
	 */
	protected String targetNamespace = TARGET_NAMESPACE_EDEFAULT;

	protected RelationshipImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RelationshipPackage.Literals.RELATIONSHIP;
	}

	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' attribute.
	 * @return the value of the '<em>Display Name</em>' attribute.
	 * @see #setDisplayName(String)
	 * @generated
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the '{@link com.ibm.wbiserver.relationship.Relationship#getDisplayName <em>Display Name</em>}' attribute.
	 * @param newDisplayName the new value of the '<em>Display Name</em>' attribute.
	 * @see #getDisplayName()
	 * @generated
	 */
	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldDisplayName, displayName));
	}

	/**
	 * Returns the value of the '<em><b>Property</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.wbiserver.relationship.Property}.
	 * @return the value of the '<em>Property</em>' containment reference list.
	 * @generated
	 */
	public EList getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList(Property.class, this,
					1);
		}
		return property;
	}

	/**
	 * Returns the value of the '<em><b>Role</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.wbiserver.relationship.RoleBase}.
	 * @return the value of the '<em>Role</em>' containment reference list.
	 * @generated
	 */
	public EList getRole() {
		if (role == null) {
			role = new EObjectContainmentEList(RoleBase.class, this,
					2);
		}
		return role;
	}

	/**
	 * Returns the value of the '<em><b>Identity</b></em>' attribute.
	 * The default value is <code>"true"</code>.
	 * @return the value of the '<em>Identity</em>' attribute.
	 * @see #isSetIdentity()
	 * @see #unsetIdentity()
	 * @see #setIdentity(boolean)
	 * @generated
	 */
	public boolean isIdentity() {
		return identity;
	}

	/**
	 * Sets the value of the '{@link com.ibm.wbiserver.relationship.Relationship#isIdentity <em>Identity</em>}' attribute.
	 * @param newIdentity the new value of the '<em>Identity</em>' attribute.
	 * @see #isSetIdentity()
	 * @see #unsetIdentity()
	 * @see #isIdentity()
	 * @generated
	 */
	public void setIdentity(boolean newIdentity) {
		boolean oldIdentity = identity;
		identity = newIdentity;
		boolean oldIdentityESet = identityESet;
		identityESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldIdentity,
					identity, !oldIdentityESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.wbiserver.relationship.Relationship#isIdentity <em>Identity</em>}' attribute.
	 * @see #isSetIdentity()
	 * @see #isIdentity()
	 * @see #setIdentity(boolean)
	 * @generated
	 */
	public void unsetIdentity() {
		boolean oldIdentity = identity;
		boolean oldIdentityESet = identityESet;
		identity = IDENTITY_EDEFAULT;
		identityESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					3, oldIdentity,
					IDENTITY_EDEFAULT, oldIdentityESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.wbiserver.relationship.Relationship#isIdentity <em>Identity</em>}' attribute is set.
	 * @return whether the value of the '<em>Identity</em>' attribute is set.
	 * @see #unsetIdentity()
	 * @see #isIdentity()
	 * @see #setIdentity(boolean)
	 * @generated
	 */
	public boolean isSetIdentity() {
		return identityESet;
	}

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the '{@link com.ibm.wbiserver.relationship.Relationship#getName <em>Name</em>}' attribute.
	 * @param newName the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldName, name));
	}

	/**
	 * Returns the value of the '<em><b>Static</b></em>' attribute.
	 * The default value is <code>"false"</code>.
	 * @return the value of the '<em>Static</em>' attribute.
	 * @see #isSetStatic()
	 * @see #unsetStatic()
	 * @see #setStatic(boolean)
	 * @generated
	 */
	public boolean isStatic() {
		return static_;
	}

	/**
	 * Sets the value of the '{@link com.ibm.wbiserver.relationship.Relationship#isStatic <em>Static</em>}' attribute.
	 * @param newStatic the new value of the '<em>Static</em>' attribute.
	 * @see #isSetStatic()
	 * @see #unsetStatic()
	 * @see #isStatic()
	 * @generated
	 */
	public void setStatic(boolean newStatic) {
		boolean oldStatic = static_;
		static_ = newStatic;
		boolean oldStaticESet = staticESet;
		staticESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldStatic,
					static_, !oldStaticESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.wbiserver.relationship.Relationship#isStatic <em>Static</em>}' attribute.
	 * @see #isSetStatic()
	 * @see #isStatic()
	 * @see #setStatic(boolean)
	 * @generated
	 */
	public void unsetStatic() {
		boolean oldStatic = static_;
		boolean oldStaticESet = staticESet;
		static_ = STATIC_EDEFAULT;
		staticESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					5, oldStatic,
					STATIC_EDEFAULT, oldStaticESet));
	}

	/**
	 * Returns whether the value of the '{@link com.ibm.wbiserver.relationship.Relationship#isStatic <em>Static</em>}' attribute is set.
	 * @return whether the value of the '<em>Static</em>' attribute is set.
	 * @see #unsetStatic()
	 * @see #isStatic()
	 * @see #setStatic(boolean)
	 * @generated
	 */
	public boolean isSetStatic() {
		return staticESet;
	}

	/**
	 * Returns the value of the '<em><b>Target Namespace</b></em>' attribute.
	 * @return the value of the '<em>Target Namespace</em>' attribute.
	 * @see #setTargetNamespace(String)
	 * @generated
	 */
	public String getTargetNamespace() {
		return targetNamespace;
	}

	/**
	 * Sets the value of the '{@link com.ibm.wbiserver.relationship.Relationship#getTargetNamespace <em>Target Namespace</em>}' attribute.
	 * @param newTargetNamespace the new value of the '<em>Target Namespace</em>' attribute.
	 * @see #getTargetNamespace()
	 * @generated
	 */
	public void setTargetNamespace(String newTargetNamespace) {
		String oldTargetNamespace = targetNamespace;
		targetNamespace = newTargetNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					oldTargetNamespace, targetNamespace));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return ((InternalEList) getProperty()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList) getRole()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getDisplayName();
		case 1:
			return getProperty();
		case 2:
			return getRole();
		case 3:
			return isIdentity() ? Boolean.TRUE : Boolean.FALSE;
		case 4:
			return getName();
		case 5:
			return isStatic() ? Boolean.TRUE : Boolean.FALSE;
		case 6:
			return getTargetNamespace();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setDisplayName((String) newValue);
			return;
		case 1:
			getProperty().clear();
			getProperty().addAll((Collection) newValue);
			return;
		case 2:
			getRole().clear();
			getRole().addAll((Collection) newValue);
			return;
		case 3:
			setIdentity(((Boolean) newValue).booleanValue());
			return;
		case 4:
			setName((String) newValue);
			return;
		case 5:
			setStatic(((Boolean) newValue).booleanValue());
			return;
		case 6:
			setTargetNamespace((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setDisplayName(DISPLAY_NAME_EDEFAULT);
			return;
		case 1:
			getProperty().clear();
			return;
		case 2:
			getRole().clear();
			return;
		case 3:
			unsetIdentity();
			return;
		case 4:
			setName(NAME_EDEFAULT);
			return;
		case 5:
			unsetStatic();
			return;
		case 6:
			setTargetNamespace(TARGET_NAMESPACE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return DISPLAY_NAME_EDEFAULT == null ? displayName != null
					: !DISPLAY_NAME_EDEFAULT.equals(displayName);
		case 1:
			return property != null && !property.isEmpty();
		case 2:
			return role != null && !role.isEmpty();
		case 3:
			return isSetIdentity();
		case 4:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 5:
			return isSetStatic();
		case 6:
			return TARGET_NAMESPACE_EDEFAULT == null ? targetNamespace != null
					: !TARGET_NAMESPACE_EDEFAULT.equals(targetNamespace);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (displayName: ");
		result.append(displayName);
		result.append(", identity: ");
		if (identityESet)
			result.append(identity);
		else
			result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(", static: ");
		if (staticESet)
			result.append(static_);
		else
			result.append("<unset>");
		result.append(", targetNamespace: ");
		result.append(targetNamespace);
		result.append(')');
		return result.toString();
	}

	/**
	 * Serializes this relationship through a
	 * {@link com.ibm.wbiserver.relationship.impl.RelationshipImpl.RelationshipExternalize},
	 * which writes it as XML and resolves back to the relationship when read.
	 */
	public Object writeReplace() throws ObjectStreamException {
		return new RelationshipExternalize(this);
	}
	
	/**
	 * This class is a wrapper used to assist with the persistence
	 * of this Java class via Java serialization.  The single field is
	 * the relationship instance that is being persisted.
	 */
	public static class RelationshipExternalize implements Externalizable {
		
		private Relationship reln;
		
		/**
		 * Create with the specified relationship.
		 * @param reln instance being externalized.
		 */
		public RelationshipExternalize(Relationship reln) {
			this.reln = reln;
		}
		
		/**
		 * No-arg constructor required by Externalizable.
		 */
		public RelationshipExternalize() {
			this.reln = null;
		}

		/**
		 * Reads an array of bytes that contain XML, then loads the
		 * XML into an in-memory EMF structure.  Saves the
		 * relationship that is found parented in the {@link com.ibm.wbiserver.relationship.DocumentRoot}.
		 * 
		 * This returns a different {@link com.ibm.wbiserver.relationship.Relationship}
		 * instance from {@link #readResolve()} than the one that was written.
		 * 
		 * A ClassCastException is thrown if the XML contains other than a
		 * document root.
		 * 
		 * @param input input stream for reading
		 * @throws IOException
		 * @throws ClassNotFoundException
		 */
		public void readExternal(ObjectInput input) throws IOException,
				ClassNotFoundException {
			byte b[] = new byte[input.readInt()];
			input.readFully(b);
			XMLResource resource = new XMLResourceImpl();
			// make sure to register the package including relationships
			Map opts = new HashMap();
			opts.put(XMLResource.OPTION_EXTENDED_META_DATA, new BasicExtendedMetaData(EPackage.Registry.INSTANCE));
			// reject DOCTYPE declarations so no external entities are resolved
			Map parserFeatures = new HashMap();
			parserFeatures.put("http://apache.org/xml/features/disallow-doctype-decl", Boolean.TRUE);
			opts.put(XMLResource.OPTION_PARSER_FEATURES, parserFeatures);
			resource.load(new ByteArrayInputStream(b), opts);
			DocumentRoot root = (DocumentRoot)resource.getContents().get(0);
			reln = root.getRelationship();
			// disconnect the object from the document root
			root.setRelationship(null);
		}

		/**
		 * Saves the current relationship instance into the output, using the EMF serialization
		 * mechanism, preceded by the length of the written XML.  Only this relationship is saved.
		 * 
		 * @param output stream to save the object at.
		 * @throws IOException
		 */
		public void writeExternal(ObjectOutput output) throws IOException {
			// buffer the XML so we can find out how much is written out
			ByteArrayOutputStream bos = new ByteArrayOutputStream() {
				public byte[] toByteArray() {
					return super.toByteArray();
				}
				};
			XMLResource resource = new XMLResourceImpl();

			// make sure to register the package including relationships
			Map opts = new HashMap();
			opts.put(XMLResource.OPTION_EXTENDED_META_DATA, new BasicExtendedMetaData(EPackage.Registry.INSTANCE));
			DocumentRoot root = RelationshipFactory.eINSTANCE.createDocumentRoot();
			// save a copy so the relationship stays in its own container
			root.setRelationship((Relationship) EcoreUtil.copy((EObject) reln));
			resource.getContents().add(root);
			resource.save(bos, opts);
			// after everything is copied, then dump details to output
			output.writeInt(bos.toByteArray().length);
			output.write(bos.toByteArray());
		}
		
		/**
		 * Returns the relationship instance that has been read into this instance.
		 *  
		 * @return the Relationship instance that was read in.
		 */
		public Object readResolve() {
			return reln;
		}
		
	}

}
