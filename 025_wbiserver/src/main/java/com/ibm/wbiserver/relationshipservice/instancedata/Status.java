/*
 * Enumerator for a role instance's status, with five values, created, updated, deleted, activated
 * and deactivated, numbered 0 to 4, whose names equal their literals. Values can be looked up by
 * literal string, by name or by integer, and each lookup returns null when nothing matches. VALUES
 * exposes them in numeric order as a read-only list.
 */
package com.ibm.wbiserver.relationshipservice.instancedata;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class Status extends AbstractEnumerator
{
  public static final int CREATED = 0;

  public static final int UPDATED = 1;

  public static final int DELETED = 2;

  public static final int ACTIVATED = 3;

  public static final int DEACTIVATED = 4;

  public static final Status CREATED_LITERAL = new Status(CREATED, "created", "created");

  public static final Status UPDATED_LITERAL = new Status(UPDATED, "updated", "updated");

  public static final Status DELETED_LITERAL = new Status(DELETED, "deleted", "deleted");

  public static final Status ACTIVATED_LITERAL = new Status(ACTIVATED, "activated", "activated");

  public static final Status DEACTIVATED_LITERAL = new Status(DEACTIVATED, "deactivated", "deactivated");

  /**
   * Array order follows the integer values, so VALUES_ARRAY[i] has value i; the string lookups
   * scan the values in this order.
   */
  private static final Status[] VALUES_ARRAY = new Status[] { CREATED_LITERAL, UPDATED_LITERAL, DELETED_LITERAL,
      ACTIVATED_LITERAL, DEACTIVATED_LITERAL, };

  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Compares each value's toString, its literal, with the argument; a null or unknown string
   * returns null.
   */
  public static Status get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      Status result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  public static Status getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      Status result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Switches on the integer constants: 3 returns ACTIVATED_LITERAL, while -1 or 5 falls through
   * and returns null.
   */
  public static Status get(int value)
  {
    switch (value)
    {
    case CREATED:
      return CREATED_LITERAL;
    case UPDATED:
      return UPDATED_LITERAL;
    case DELETED:
      return DELETED_LITERAL;
    case ACTIVATED:
      return ACTIVATED_LITERAL;
    case DEACTIVATED:
      return DEACTIVATED_LITERAL;
    }
    return null;
  }

  private Status(int value, String name, String literal)
  {
    super(value, name, literal);
  }
}
