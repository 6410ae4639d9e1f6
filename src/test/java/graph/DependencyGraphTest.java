/*
 * Checks that DependencyGraph.visit puts nodes into its sorted list after their dependencies, and
 * that a cycle in the dependencies map makes visit throw.
 */
package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class DependencyGraphTest {

    @Test
    public void visitPutsEveryNodeAfterItsDependencies() {
        DependencyGraph<String> graph = new DependencyGraph<>();
        graph.addNode("app");
        graph.dependencies.put("app", new ArrayList<>(Arrays.asList("lib", "base")));
        // base is reached both directly from app and through lib, yet the expected list holds it
        // only once.
        graph.dependencies.put("lib", new ArrayList<>(Arrays.asList("base")));
        // adding a node again keeps its dependencies
        graph.addNode("app");
        graph.addNode("base");

        graph.visit("app", graph.sorted, graph.visiting);
        assertEquals(Arrays.asList("base", "lib", "app"), graph.sorted);
    }

    @Test
    public void visitThrowsOnACycle() {
        DependencyGraph<String> graph = new DependencyGraph<>();
        graph.dependencies.put("a", new ArrayList<>(Arrays.asList("b")));
        graph.dependencies.put("b", new ArrayList<>(Arrays.asList("a")));
        // The walk from a comes back to a through b, which the test expects visit to report as a
        // cycle.
        RuntimeException cycle = assertThrows(RuntimeException.class, () -> graph.visit("a", graph.sorted, graph.visiting));
        assertEquals("This graph contains cyclic dependencies", cycle.getMessage());
    }
}
