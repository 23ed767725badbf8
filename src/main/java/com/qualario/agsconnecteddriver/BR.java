/*
 * Integer ids naming bindable variables; setVariable and change callbacks compare against them.
 */
package com.qualario.agsconnecteddriver;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int service = 2;

  public static final int viewModel = 3;

  public static final int zoneDataItemModel = 4;
}
