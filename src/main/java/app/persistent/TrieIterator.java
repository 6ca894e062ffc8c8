package app.persistent;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks every pair of a trie, depth first: path[i] is the node reached at level i and pathIndex
 * the level of the next pair. Level 7 holds collision nodes, so path has 8 levels.
 */
public class TrieIterator implements Iterator {
    public final PathNode[] path;
    public int pathIndex;
    public boolean hasNext = true;

    public TrieIterator(TrieNode root, PathNode[] path) {
        this.path = path;
        path[0].setBuffer(root.buffer, 2 * Integer.bitCount(root.bitmap), 0);
        this.pathIndex = 0;
        ensureNextEntryIsReady();
    }

    /** Descends from level i to the first node with a pair left; -1 if there is none below. */
    private int moveToNextNodeWithData(int i) {
        if (path[i].hasNextKey()) {
            return i;
        }
        if (path[i].hasNextNode()) {
            TrieNode node = path[i].currentNode();
            if (i == path.length - 2) {
                path[i + 1].setBuffer(node.buffer, node.buffer.length, 0);
            } else {
                path[i + 1].setBuffer(node.buffer, 2 * Integer.bitCount(node.bitmap), 0);
            }
            return moveToNextNodeWithData(i + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (path[pathIndex].hasNextKey()) {
            return;
        }
        for (int i = pathIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && path[i].hasNextNode()) {
                path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                pathIndex = result;
                return;
            }
            if (i > 0) {
                path[i - 1].moveToNextNode();
            }
            path[i].setBuffer(TrieNode.EMPTY.buffer, 0, 0);
        }
        hasNext = false;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object result = path[pathIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}
