/*
 * A node that receives pushed RekeyState2 values through setValue.
 */
package reactive;

import node.Node;

public interface StateSink extends Node {
    void setValue(RekeyState2 newValue);
}
