// Stands in for Compose's androidx.compose.ui.unit.fontscaling.FontScaleConverter under the name
// font.scale.ScaleConverter (Compose is not on the class path): converts between sp and dp.
package font.scale;

public interface ScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
