/*
 * Checks the console output of the adjacency printers and of the records the algorithms leave on a
 * graph, on small undirected graphs, by capturing System.out around each call.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** J13: the console printers of the graphs and of the algorithms' records. */
public class ConsoleCheckTest {

    private final Language st = new Language(2);

    private static String printed(AppletHost.Action action) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The real console is swapped for a UTF-8 buffer and put back in finally, so a failing
        // action still restores it.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            action.run();
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void printsAdjacenciesAndRecordedSteps() throws Exception {
        Graph G = new Cycle(4, false, st);
        // On the 4-cycle each vertex prints one "vertex: neighbour cost" line per neighbour, all
        // with cost 1, then a dashed separator.
        assertTrue(printed(() -> Cycle.ComprovaAdj(G)).startsWith(
                "0: 3 1\n0: 1 1\n--------\n1: 0 1\n1: 2 1\n--------\n2: 1 1\n2: 3 1\n--------\n3: 2 1\n3: 0 1\n"));
        Graph[] graphs = {
            new NullGraph(5, false, st), new PathGraph(5, false, st), new CompleteGraph(5, false, st),
            new Star(5, false, st), new Wheel(5, false, st), new BinaryTree(5, false, st),
            new RandomTree(5, false, 0.5, st), new RandomGraph(5, false, 0.5, st), new BipartiteGraph(5, false, 0.5, st)};
        for (Graph g : graphs) {
            String out = printed(() -> g.getClass().getMethod("ComprovaAdj", Graph.class).invoke(null, g));
            // Each edge is printed from both its ends and each of the 5 vertices adds one
            // separator, hence 2 * numEdges + 5 lines.
            assertEquals(g.name, 2 * g.numEdges + 5, out.split("\n").length);
        }
        assertEquals(4, printed(() -> Graph.Adjacencies(G)).split("\n").length);

        GraphAlgorithms.Dijkstra(G, 0);
        // With every cost 1, Dijkstra from 0 reaches 1 and 3 at distance 1 and then 2 at distance
        // 2, giving 0,1,3,2.
        assertEquals("0,1,3,2,\n", printed(() -> G.DIJKSTRAlist.prvisit()));
        GraphAlgorithms.Prim(G, 0);
        assertEquals("0,1,2,3,\n", printed(() -> G.PRIMlist.prvisit()));
        GraphAlgorithms.DFS(G, 0);
        GraphAlgorithms.BFS(G, 0);
        GraphAlgorithms.Floyd(G, 0);
        String records = printed(() -> {
            G.DIJKSTRAlist.prparent();
            G.PRIMlist.prparent();
            G.DFSlist.prstack();
            G.DFSlist.prvisit();
            G.DFSlist.predge();
            G.BFSlist.prqueue();
            G.BFSlist.prvisit();
            G.BFSlist.predge();
            G.FLOYDlist.printDistMatrix(4);
        });
        // The depth-first record goes from 0 through 3, 2 and 1 before unwinding, while the
        // breadth-first record below takes both of 0's neighbours, 3 and 1, before 2.
        assertTrue(records.contains("+0,+3,+2,+1,-1,-2,-3,-0,#"));
        assertTrue(records.contains("+0,+3,+1,-0,+2,-3,-1,-2,#"));
        // Floyd's matrix for the 4-cycle: 1 between neighbours, 2 between opposite vertices.
        assertTrue(records.endsWith("0/1/2/1/\n1/0/1/2/\n2/1/0/1/\n1/2/1/0/\n"));
    }
}
