// Stand-in for Jetpack Compose's TwoWayConverter under the name animation.Converter: new Converter(toVector,
// fromVector) (inert).
package animation;

public class Converter {
    public Converter(Object convertToVector, Object convertFromVector) {
    }
}
