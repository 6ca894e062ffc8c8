/*
 * Holds one shared N.a_2 wrapper around WatchScreenContent slot 3, built once at class
 * initialisation.
 */
package app.ui2;

public abstract class TitleSingletons {
   public static final N.a_2 titleLambda;

   static {
      titleLambda = new N.a_2(-1438989406, WatchScreenContent.gridIconBox, false);
   }
}
