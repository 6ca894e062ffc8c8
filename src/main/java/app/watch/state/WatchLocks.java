/*
 * Creates one static i_2 with arguments 1 and 1, so every user of updateLock shares the same
 * object.
 */
package app.watch.state;

import c3.i_2;

abstract public class WatchLocks {
    public static final i_2 updateLock = new i_2(1, 1);

}
