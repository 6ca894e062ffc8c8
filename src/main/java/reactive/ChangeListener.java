/*
 * A node that receives a Pbkdf2Kdf message through onChanged.
 */
package reactive;

import node.Node;

public interface ChangeListener extends Node {
    void onChanged(Pbkdf2Kdf message);
}
