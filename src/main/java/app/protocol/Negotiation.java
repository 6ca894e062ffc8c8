package app.protocol;

/**
 * The outcome of comparing the watch's protocol versions with the app's: {@link Compatible} (the version both read),
 * or one side too old for the other (wear.PeerOutdated, wear.LocalOutdated).
 */
public interface Negotiation {
}
