package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>XML Map Library Activity</b></em>'.
 * <!-- end-user-doc -->
 *          This class is used to represent an XML map library activity in the list of activities
 *         
 */
public interface XMLMapLibraryActivity extends LibraryActivity {

	/**
	 * Returns the value of the '<em><b>XML Map Name</b></em>' attribute.
	 * <!-- begin-model-doc -->
	 * name of the map
	 * <!-- end-model-doc -->
	 */
	String getXMLMapName();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.XMLMapLibraryActivity#getXMLMapName <em>XML Map Name</em>}' attribute.
	 */
	void setXMLMapName(String value);

	String generateTemplate();

	/**
	 * Takes the old and new XML map names, the same shape as
	 * VariableNameExpression.refactorNameOfVariable.
	 */
	boolean refactorXMLMapName(String oldName, String newName);

	boolean configureActivity();

} // XMLMapLibraryActivity
