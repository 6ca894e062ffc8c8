/*
 * The four style variants a button can be drawn with; NewListSheetBody uses Primary.
 */
package app.ui2;

public enum ButtonVariant {
    Primary,
    Soft,
    Danger,
    DangerSolid
}
