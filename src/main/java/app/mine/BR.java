/*
 * Holds distinct integer ids, 0 to 19, that name data-binding variables. A binding's setVariable
 * takes such an id, as BaseFragment does with getVariableId's result.
 */
package app.mine;

public class BR {
  /**
   * Id 0 is the data-binding value meaning that every property changed.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int author = 3;

  public static final int avatar = 4;

  public static final int communityAdapter = 5;

  public static final int content = 6;

  public static final int element = 7;

  public static final int imgLeftClick = 8;

  public static final int imgUrl = 9;

  public static final int item = 10;

  public static final int time = 11;

  public static final int title = 12;

  public static final int txtRight = 13;

  public static final int txtRightClick = 14;

  public static final int viewControl = 15;

  public static final int viewModel = 16;

  public static final int bean = 17;

  public static final int data = 18;

  public static final int value = 19;
}
