// Stands in for Coil's EventListener (the listener of one image request) under the name app.image.LoadListener
// (app.image.LoaderContinuation keeps one across suspension); no member is used.
package app.image;

public interface LoadListener {
}
