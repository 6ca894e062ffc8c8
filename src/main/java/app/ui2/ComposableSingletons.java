/*
 * Holds fifteen shared N.a_2 wrappers. Each is built once in the static initializer from a fixed
 * integer, a content function from ButtonLambda2 or WatchScreenContent, and false. Because every
 * field is static final, callers reuse the same instance instead of building a wrapper per use.
 */
package app.ui2;

/**
 * The class is abstract and has only static members, so it is never instantiated and acts purely
 * as a holder. The first access to any field runs the whole static block and builds all fifteen
 * wrappers together.
 */
public abstract class ComposableSingletons {
   public static final N.a_2 headerLambda;
   public static final N.a_2 toolbarLambda;
   public static final N.a_2 sectionLambda;
   public static final N.a_2 rowLambda;
   public static final N.a_2 dialogLambda;
   public static final N.a_2 settingsLambda;
   public static final N.a_2 listLambda;
   public static final N.a_2 cardLambda;
   public static final N.a_2 buttonLambda;
   public static final N.a_2 footerLambda;
   public static final N.a_2 tileLambda;
   public static final N.a_2 badgeLambda;
   public static final N.a_2 chipLambda;
   public static final N.a_2 notFoundLambda;
   public static final N.a_2 bannerLambda;

   static {
      // Each final field is assigned exactly once in this block. A new field needs its own
      // assignment here, or the class will not compile. The leading integers all differ, so copy
      // none of them when adding an entry.
      headerLambda = new N.a_2(706470427, ButtonLambda2.reconnectButton, false);
      toolbarLambda = new N.a_2(606396248, ButtonLambda2.eraseButton, false);
      sectionLambda = new N.a_2(-472737969, ButtonLambda2.cancelButton, false);
      rowLambda = new N.a_2(1805054891, ButtonLambda2.chooseButton, false);
      dialogLambda = new N.a_2(-643577426, ButtonLambda2.dismissButton, false);
      // Field names do not match their content: settingsLambda wraps the empty slot, listLambda
      // the plus icon, and notFoundLambda the custom-colour title. The ButtonLambda2 fields hold the
      // settings page's button bodies 0 to 11 in order (toolbarLambda: erase, sectionLambda: cancel).
      settingsLambda = new N.a_2(-705376404, WatchScreenContent.emptyContent, false);
      listLambda = new N.a_2(1161231246, WatchScreenContent.plusIcon, false);
      cardLambda = new N.a_2(1045510419, ButtonLambda2.localLoginButton, false);
      buttonLambda = new N.a_2(-1504828669, ButtonLambda2.localSignInButton, false);
      footerLambda = new N.a_2(-982809649, ButtonLambda2.lockButton, false);
      tileLambda = new N.a_2(-786073483, ButtonLambda2.changePassphraseButton, false);
      badgeLambda = new N.a_2(1868673790, ButtonLambda2.signOutButton, false);
      chipLambda = new N.a_2(985164800, ButtonLambda2.contentLambda, false);
      notFoundLambda = new N.a_2(-303211360, WatchScreenContent.customColorSection, false);
      bannerLambda = new N.a_2(-1763330236, ButtonLambda2.rowsLambda, false);
   }
}
