/*
 * Integer ids naming data-binding properties; zero signals that every property changed.
 */
package com.health.ziyang;

@SuppressWarnings("unused")
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
