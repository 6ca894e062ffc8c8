/*
 * Declares fourteen static N.a_2 values. Each is built once, when the class initialises, from an
 * int, a lambda taken from ButtonLambda2 or WatchScreenContent, and false, so every reader shares
 * the same instance.
 */
package app.ui2;

public abstract class SettingsComposables2 {

  /**
   * The leading int differs in every field, four of them are negative, and the third argument is
   * false in each.
   */
  public static final N.a_2 composableA = new N.a_2(
          1673939341, ButtonLambda2.newListButton, false);
  public static final N.a_2 composableB = new N.a_2(
          1308300601, WatchScreenContent.notFoundText, false);
  public static final N.a_2 composableC = new N.a_2(
          1679813913, WatchScreenContent.backIconAlt, false);
  public static final N.a_2 composableD = new N.a_2(
          455515371, WatchScreenContent.cartIcon, false);
  public static final N.a_2 composableE = new N.a_2(
          794791071, WatchScreenContent.moreIcon, false);
  public static final N.a_2 composableF = new N.a_2(
          890173035, WatchScreenContent.emptyContentExtra, false);
  public static final N.a_2 composableG = new N.a_2(
          -1479612549, WatchScreenContent.closeIconAlt, false);
  public static final N.a_2 composableH = new N.a_2(
          1720196569, ButtonLambda2.plainButton, false);
  public static final N.a_2 composableI = new N.a_2(
          -1696782367, WatchScreenContent.notFoundTextAlt, false);
  public static final N.a_2 composableJ = new N.a_2(
          482607799, WatchScreenContent.trashIconAlt, false);
  public static final N.a_2 composableK = new N.a_2(
          1935402359, WatchScreenContent.copyIcon, false);
  public static final N.a_2 composableL = new N.a_2(
          -400928005, ButtonLambda2.finishButton, false);
  public static final N.a_2 composableM = new N.a_2(
          -2105913409, ButtonLambda2.cancelNewListButton, false);
  public static final N.a_2 composableN = new N.a_2(
          1313945590, ButtonLambda2.createButton, false);
}
