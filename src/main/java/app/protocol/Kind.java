/*
 * The three message kinds, each paired with a name in ParsedEntry.
 */
package app.protocol;

public enum Kind {
    State, Command, Hello;
}
