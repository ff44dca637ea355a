/*
 * Holds the single data binding resource constant _all, set to 0.
 */
package com.brasarix.jieliwatchota;

public class BR {
  public static final int _all = 0;
}
