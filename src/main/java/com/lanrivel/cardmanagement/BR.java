/*
 * Integer ids that data binding uses in place of variable names in setVariable and
 * notifyPropertyChanged; the named ids run from 1 to 20 in the alphabetical order of their names.
 */
package com.lanrivel.cardmanagement;

/**
 * Binding variable ids of the card management module: the same ids as every module's BR.
 */
public class BR {
  /**
   * Id 0 stands for every property at once, so notifying it makes observers refresh all bound
   * values.
   */
  public static final int _all = 0;

  public static final int backAndShare = 1;

  public static final int big = 2;

  public static final int chatLoading = 3;

  public static final int handler = 4;

  public static final int item = 5;

  public static final int managementBar = 6;

  public static final int managementHandler = 7;

  public static final int phoneLoading = 8;

  public static final int photoHeader = 9;

  public static final int productBlock = 10;

  public static final int productInfo = 11;

  public static final int productInfoHandler = 12;

  public static final int purchaseHandler = 13;

  public static final int saveForm = 14;

  public static final int saveHandler = 15;

  public static final int statisticHandler = 16;

  public static final int statisticsModel = 17;

  public static final int user = 18;

  public static final int userHandler = 19;

  public static final int viewModel = 20;
}
