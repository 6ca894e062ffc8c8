/*
 * Device category a Screenshot targets; Screenshot.equals compares it by identity.
 */
package app.catalog;

public enum FormFactor {
    Mobile,
    Desktop;
    
    private FormFactor() {
    }
}
