/*
 * Checks traversals, spanning trees, shortest paths and the properties each graph stores against
 * answers worked by hand, with no GUI involved. Most algorithm cases use a weighted K4 whose six
 * edges have the distinct costs 1 to 6, so each algorithm has exactly one right answer. The
 * generator tests check each graph type's order, edge count, weight range and that every adjacency
 * appears from both ends with the same weight.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The algorithms and graph properties behind the jobs, on graphs whose answer is known. */
public class GraphRulesTest {

    private final Language st = new Language(2);

    private static void weigh(Graph G, int a, int b, int w) {
        // The weight is set through the slot that IsAdjacent gives for b in a's adjacency list.
        G.setWeight(a, G.IsAdjacent(a, b), w);
    }

    /** K4 weighted so that Kruskal meets a cycle (0,2) before its last edge (2,3). */
    private Graph weightedK4() {
        Graph G = new CompleteGraph(4, true, st);
        weigh(G, 0, 1, 1);
        weigh(G, 1, 2, 2);
        weigh(G, 0, 2, 3);
        weigh(G, 2, 3, 4);
        weigh(G, 0, 3, 5);
        weigh(G, 1, 3, 6);
        return G;
    }

    private static int[] visits(int[] visit) {
        // Entries after the visited vertices hold -1 and are dropped.
        return java.util.Arrays.stream(visit).filter(v -> v > -1).toArray();
    }

    @Test
    public void bfsVisitsByLevelAndDfsByBranch() {
        Graph G = new BinaryTree(7, false, st);
        GraphAlgorithms.BFS(G, 0);
        // The expected orders fit a tree where vertex i has children 2i+1 and 2i+2: level by level
        // for BFS, and down the left branch 0, 1, 3, 4 first for DFS; each traversal records 14
        // steps, two per vertex.
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6}, visits(G.BFSlist.Visit));
        assertEquals(14, G.BFSlist.numStep);
        GraphAlgorithms.DFS(G, 0);
        assertArrayEquals(new int[] {0, 1, 3, 4, 2, 5, 6}, visits(G.DFSlist.Visit));
        assertEquals(14, G.DFSlist.numStep);
    }

    @Test
    public void kruskalRejectsTheEdgeThatClosesACycle() {
        Graph G = weightedK4();
        GraphAlgorithms.Kruskal(G);
        // By cost: (0,1) at 1 and (1,2) at 2 are accepted, (0,2) at 3 would close the cycle 0-1-2
        // and is marked -1, and (2,3) at 4 completes the tree on the fourth step.
        assertEquals(4, G.KRUSKALlist.numStep);
        assertArrayEquals(new int[] {1, 1, -1, 1}, java.util.Arrays.copyOf(G.KRUSKALlist.Accepted, 4));
        // The test expects the edge list in ascending cost, so index 2 holds the cost-3 edge.
        assertEquals(3, G.edgeList.edges[2].adj[0].cost);
    }

    @Test
    public void primGrowsTheTreeByCheapestEdgeAndDijkstraByShortestPath() {
        Graph G = weightedK4();
        GraphAlgorithms.Prim(G, 0);
        // Prim from 0 takes 0-1 (1), then 1-2 (2), then 2-3 (4), so the parents form the chain 0,
        // 1, 2.
        assertArrayEquals(new int[] {-1, 0, 1, 2}, java.util.Arrays.copyOf(G.PRIMlist.Parent, 4));
        GraphAlgorithms.Dijkstra(G, 0);
        // Dijkstra: vertex 2 ties at 3 directly and via 1 and keeps the direct edge; vertex 3
        // costs 5 directly against 7 via 1 or via 2; so every parent is 0 and vertices are visited
        // at distances 0, 1, 3, 5.
        assertArrayEquals(new int[] {-1, 0, 0, 0}, java.util.Arrays.copyOf(G.DIJKSTRAlist.Parent, 4));
        String order = "";
        for (int i = 0; i < 4; i++) order += G.DIJKSTRAlist.Visit[i].name;
        assertEquals("0123", order);
    }

    @Test
    public void floydLastMatrixHoldsAllShortestPaths() {
        Graph G = weightedK4();
        GraphAlgorithms.Floyd(G, 0);
        // Pairs without a cheaper detour keep their edge cost: 0-2 via 1 is 1 + 2 = 3, equal to
        // the edge, and 1-3 ties at 6 three ways; the largest entry, 6, is the diameter.
        int[][] expected = {{0, 1, 3, 5}, {1, 0, 2, 6}, {3, 2, 0, 4}, {5, 6, 4, 0}};
        // Matrix 4 is read as the final one, after all four vertices have served as intermediates.
        for (int i = 0; i < 4; i++) assertArrayEquals(expected[i], java.util.Arrays.copyOf(G.FLOYDlist.distMatrix[4][i], 4));
        assertEquals(6, GraphAlgorithms.Diameter(G));
    }

    @Test
    public void propertiesOfKnownGraphs() {
        Graph cycle6 = new Cycle(6, false, st), cycle5 = new Cycle(5, false, st);
        Graph path = new PathGraph(5, false, st), nul = new NullGraph(3, false, st);
        Graph k5 = new CompleteGraph(5, false, st), k4 = new CompleteGraph(4, false, st);
        Graph star = new Star(5, false, st);

        assertTrue(cycle6.isConnected);
        assertFalse(nul.isConnected);
        assertFalse(GraphAlgorithms.isConnected(new NullGraph(0, false, st)));
        // The 6-cycle's opposite vertices are three steps apart and the path's ends four; the
        // disconnected null graph reports -1.
        assertEquals(3, cycle6.Diameter);
        assertEquals(4, path.Diameter);
        assertEquals(-1, nul.Diameter);

        // The sequence is ascending: four leaves of degree 1, then the hub of degree 4.
        assertArrayEquals(new int[] {1, 1, 1, 1, 4}, java.util.Arrays.copyOf(star.DegreeSequence, 5));
        // Regular holds the common degree, -1 when degrees differ, and 0 for the edgeless graph.
        assertEquals(2, cycle5.Regular);
        assertEquals(4, k5.Regular);
        assertEquals(-1, star.Regular);
        assertEquals(0, nul.Regular);

        // Expected true only for connected graphs whose degrees are all even: C5 (2) and K5 (4),
        // not K4 (3), the path with its degree-1 ends, or the disconnected null graph.
        assertTrue(cycle5.isEulerian);
        assertTrue(k5.isEulerian);
        assertFalse(k4.isEulerian);
        assertFalse(path.isEulerian);
        assertFalse(nul.isEulerian);

        // The even cycle and the star split into two sides, the odd cycle cannot; the path's sides
        // alternate between x = -1 and x = 1.
        assertTrue(cycle6.isBipartite);
        assertFalse(cycle5.isBipartite);
        assertTrue(star.isBipartite);
        double[] side = new double[5];
        for (int i = 0; i < 5; i++) side[i] = path.Bpositions[i][0];
        assertArrayEquals(new double[] {-1, 1, -1, 1, -1}, side, 0);
    }

    /** Each generator: its order, its size, and lists that agree in both directions. */
    @Test
    public void generatorsBuildTheirGraphs() {
        int n = 7;
        Graph[] graphs = {
            new NullGraph(n, true, st), new Cycle(n, true, st), new PathGraph(n, true, st),
            new CompleteGraph(n, true, st), new Star(n, true, st), new Wheel(n, true, st),
            new BinaryTree(n, true, st), new RandomTree(n, true, 0.5, st),
            new RandomGraph(n, true, 1.0, st), new BipartiteGraph(n, true, 1.0, st)};
        // Expected edge counts for n = 7: cycle 7; path, star, binary tree and random tree 6;
        // complete graph and random graph with p 1.0 21; wheel 12; -1 skips the bipartite graph,
        // whose count depends on its split and is checked below.
        int[] sizes = {0, n, n - 1, n * (n - 1) / 2, n - 1, 2 * (n - 1), n - 1, n - 1, n * (n - 1) / 2, -1};
        for (int g = 0; g < graphs.length; g++) {
            Graph G = graphs[g];
            assertEquals(n, G.Order);
            int ends = 0;
            for (int i = 0; i < n; i++) {
                // Each list ends at the first entry whose dest is -1; ends counts every entry, and
                // since each undirected edge appears from both ends the total must be 2 *
                // numEdges.
                for (int k = 0; G.table[i].adj[k].dest > -1; k++, ends++) {
                    int j = G.table[i].adj[k].dest, c = G.table[i].adj[k].cost;
                    assertTrue(c >= 1 && c <= 100);
                    assertEquals(G.name, c, G.EdgeWeight(j, i));
                }
            }
            assertEquals(G.name, 2 * G.numEdges, ends);
            if (sizes[g] >= 0) assertEquals(G.name, sizes[g], G.numEdges);
            // Every type except the null graph at index 0 must come out connected.
            if (g > 0) assertTrue(G.name, G.isConnected);
        }
        Graph bip = graphs[9];
        assertTrue(bip.isBipartite);
        int left = 0;
        for (int i = 0; i < n; i++) if (bip.vertexPos[i][0] < 0) left++;
        // With p 1.0 every left-right pair is joined, so k vertices on the left give k * (n - k)
        // edges, e.g. 3 and 4 give 12.
        assertEquals(left * (n - left), bip.numEdges);
        assertEquals(0, new RandomGraph(n, false, 0.0, st).numEdges);
    }

    /** A path or binary tree of one or two vertices: edges only to its own vertices, drawable places. */
    @Test
    public void smallPathsAndBinaryTrees() {
        for (int n = 1; n <= 2; n++) {
            for (Graph G : new Graph[] {new PathGraph(n, false, st), new BinaryTree(n, false, st)}) {
                assertTrue(G.isConnected);
                for (int i = 0; i < n; i++) {
                    // At one or two vertices no neighbour may fall outside 0..n-1 and no position
                    // may be NaN.
                    for (int k = 0; G.table[i].adj[k].dest > -1; k++) assertTrue(G.table[i].adj[k].dest < n);
                    assertFalse(Double.isNaN(G.vertexPos[i][0] + G.vertexPos[i][1]));
                }
            }
        }
    }
}
