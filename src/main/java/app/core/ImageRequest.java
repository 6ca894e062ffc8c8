package app.core;

/**
 * A request for one value, held as given; TextValue is the text kind.
 */
public class ImageRequest {
    public final String value;

    public ImageRequest(String value) {
        this.value = value;
    }
}
