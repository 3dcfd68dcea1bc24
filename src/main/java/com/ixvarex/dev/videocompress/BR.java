/*
 * Holds one int id per bindable name, so that Android data binding code can refer to a layout
 * variable or observable property by number when setting it or reporting that it changed.
 */
package com.ixvarex.dev.videocompress;

public class BR {
  /**
   * Zero stands for all properties at once, so a change reported with this id refreshes every
   * binding.
   */
  public static final int _all = 0;

  /**
   * The other ids rise by one in alphabetical order of name, so no two names share an id.
   */
  public static final int bindingListener = 1;

  public static final int calculator = 2;

  public static final int compressResolution = 3;

  public static final int compressVM = 4;

  public static final int contentLoading = 5;

  public static final int currentExpanableIndex = 6;

  public static final int currentPlayingIndex = 7;

  public static final int currentProgress = 8;

  public static final int currentSelect = 9;

  public static final int cutoutViewModel = 10;

  public static final int editVM = 11;

  public static final int isShowSelect = 12;

  public static final int item = 13;

  public static final int itemListener = 14;

  public static final int itemLongListener = 15;

  public static final int itemPosition = 16;

  public static final int listSelected = 17;

  public static final int listener = 18;

  public static final int modeSelected = 19;

  public static final int progressListener = 20;

  public static final int progressLoading = 21;

  public static final int speedObject = 22;

  public static final int speedViewModel = 23;

  public static final int startTrackingListener = 24;

  public static final int stopTrackingListener = 25;

  public static final int trimViewModel = 26;

  public static final int viewListener = 27;

  public static final int viewModel = 28;
}
