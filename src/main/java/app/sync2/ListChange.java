/*
 * Common parent of the list events here; listName returns the list that each event concerns.
 */
package app.sync2;

public abstract class ListChange {
    public abstract String listName();
}
