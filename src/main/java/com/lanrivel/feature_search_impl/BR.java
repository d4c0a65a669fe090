/*
 * Bindings in this module compare setVariable ids against these constants, and convertBrIdToString
 * turns them back into names.
 */
package com.lanrivel.feature_search_impl;

/**
 * Binding variable ids of the search module, the same ids as the app's BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 4;

  public static final int item = 5;

  public static final int viewModel = 20;
}
