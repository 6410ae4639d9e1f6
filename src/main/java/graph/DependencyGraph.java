/*
 * Depth-first topological sort over a map from each node to its dependency list. visit appends a
 * node to the caller's sorted list only after all of its dependencies, and meeting a node that is
 * still in the visiting set means a cycle.
 */
package graph;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools.SimplePool;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph<T> {

    public final SimplePool pool = new SimplePool(10);

    public final SimpleArrayMap<T, ArrayList<T>> dependencies = new SimpleArrayMap<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();

    public void addNode(T node) {
        var containsNode = dependencies.indexOfKey(node) >= 0;
        if (!containsNode) {
            // A null list marks a node with no dependencies; a node that is already present keeps
            // its list.
            dependencies.put(node, null);
        }
    }

    public final void visit(T node, ArrayList<T> sorted, HashSet<T> visiting) {
        // Placed nodes are skipped, so a shared dependency is added once.
        if (sorted.contains(node)) {
            return;
        }

        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visiting.add(node);
        // Unknown nodes also get null here and are treated as leaves.
        ArrayList<T> dependencies = this.dependencies.getOrDefault(node, null);
        if (dependencies != null) {
            for (int i = 0, size = dependencies.size(); i < size; i++) {
                visit(dependencies.get(i), sorted, visiting);
            }
        }

        visiting.remove(node);
        sorted.add(node);
    }
}
