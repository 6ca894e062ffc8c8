/*
 * Provides a single shared instance through INSTANCE.
 */
package app.ui2;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
