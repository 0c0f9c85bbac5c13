package com.ibm.wbit.activity;

/**
 * Adds three attributes to ElementType: a namespace string and the nillable and list flags. Each
 * one has a getter paired with a setter.
 */
public interface XSDElementType extends ElementType
{
  /**
   * A field in an interface is implicitly public, static and final, so every implementor inherits
   * this constant.
   */
  public static final String copyright = "Licensed Material - Property of Northwind  5724-I66 (C) Copyright Northwind 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind.".intern();
  /**
   * Returns the value of the '<em><b>Namespace</b></em>' attribute.
   * @return the value of the '<em>Namespace</em>' attribute.
   * @see #setNamespace(String)
   */
  String getNamespace();

  /**
   * Sets the value of the '{@link com.ibm.wbit.activity.XSDElementType#getNamespace <em>Namespace</em>}' attribute.
   * @param value the new value of the '<em>Namespace</em>' attribute.
   * @see #getNamespace()
   */
  void setNamespace(String value);

  /**
   * Returns the value of the '<em><b>Nillable</b></em>' attribute.
   * @return the value of the '<em>Nillable</em>' attribute.
   * @see #setNillable(boolean)
   */
  boolean isNillable();

  /**
   * Sets the value of the '{@link com.ibm.wbit.activity.XSDElementType#isNillable <em>Nillable</em>}' attribute.
   * @param value the new value of the '<em>Nillable</em>' attribute.
   * @see #isNillable()
   */
  void setNillable(boolean value);

  /**
   * Returns the value of the '<em><b>List</b></em>' attribute.
   * @return the value of the '<em>List</em>' attribute.
   * @see #setList(boolean)
   */
  boolean isList();

  /**
   * Sets the value of the '{@link com.ibm.wbit.activity.XSDElementType#isList <em>List</em>}' attribute.
   * @param value the new value of the '<em>List</em>' attribute.
   * @see #isList()
   */
  void setList(boolean value);

} // XSDElementType
