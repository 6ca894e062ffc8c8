/*
 * Publication state of a catalog App; App.equals compares it by identity.
 */
package app.catalog;

public enum AppStatus {
    Published,
    Soon;
    
    private AppStatus() {
    }
}
