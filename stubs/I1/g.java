// Stands in for coil.ImageLoaderFactory under its obfuscated name I1.g: the Application that makes the app's image
// loader (a() = newImageLoader()).
package I1;

public interface g {
    l_2 a();
}
