/*
 * Lifecycle states JetstreamClient reports to its listener on change.
 */
package app.lormerel;

public enum ConnectionState {
    Connecting, Open, Closed
}
