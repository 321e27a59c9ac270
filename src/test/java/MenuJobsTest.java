/*
 * Opens the right-click menus of a vertex, an edge and the empty canvas in a running applet,
 * checks their labels and chooses their items. JUnit makes a new instance per test, so each test
 * gets a fresh applet from the constructor, and the @After method disposes its windows. The table
 * items are checked from a capture of the real screen, so these tests need a display.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** J5, J6, J7: the right-click menus of a vertex, an edge and the graph, and their actions. */
public class MenuJobsTest {

    private final AppletHost host;

    public MenuJobsTest() throws Exception {
        host = new AppletHost("language=2", "speed=6");
    }

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void vertexMenuShowsItsEdgesAndDeletesIt() throws Exception {
        host.draw(1, 4, false);
        // Graph index 1 with four vertices gives a cycle in which vertex 2 has neighbours 1 and 3.
        Menu menu = host.rightClick(host.vertex(2), "menuPopupNode");
        assertEquals("Node info", menu.getLabel());
        assertEquals(List.of("Vertex: 2", "Degree: 2", "-", "Edge: (2,1)", "Edge: (2,3)", "-", "Delete"), AppletHost.labels(menu));
        AppletHost.choose(AppletHost.item(menu, "Delete"));
        Graph G = host.graph();
        // Deleting vertex 2 of the 4-cycle removes its two edges, leaving 3 vertices and 2 edges;
        // the last vertex keeps its name "3" at index 2, and the vertex count field follows.
        assertEquals(3, G.Order);
        assertEquals(2, G.numEdges);
        assertEquals("3", G.table[2].name);
        assertEquals(3, host.vertices());
    }

    @Test
    public void edgeMenuShowsItsWeightAndDeletesIt() throws Exception {
        host.draw(1, 4, true);
        int weight = host.graph().EdgeWeight(0, 1);
        // The dot is drawn at the weight's percent along the edge, so that is where the right
        // click goes.
        Menu menu = host.rightClick(host.dot(0, 1, weight), "menuPopupEdge");
        assertEquals("Edge info", menu.getLabel());
        assertEquals(List.of("Edge: (0,1) ", "Weight: " + weight, "-", "Delete"), AppletHost.labels(menu));
        AppletHost.choose(AppletHost.item(menu, "Delete"));
        assertEquals(-1, host.graph().IsAdjacent(0, 1));
        assertEquals(3, host.graph().numEdges);
    }

    @Test
    public void graphMenuShowsThePropertiesAndActsOnTheGraph() throws Exception {
        // Near the canvas's top right corner, where these small graphs draw neither a vertex nor
        // an edge, so a right click there opens the graph menu.
        Point empty = new Point(560, 20);
        host.draw(2, 4, false);
        Menu menu = host.rightClick(empty, "menuPopupGraph");
        assertEquals("Graph info", menu.getLabel());
        assertEquals(List.of("Path graph", "-", "Order: 4", "Size: 3", "Diameter: 3", "Degree sequence: ", "1,1,2,2", "-",
                "Connected", "Simple", "Not regular", "Not eulerian", "Bipartite", "-", "Complementary graph",
                "Adjacency matrix"), AppletHost.labels(menu));
        AppletHost.choose(AppletHost.item(menu, "Bipartite"));
        Graph G = host.graph();
        // Positions are polled rather than read once; the bipartite layout puts the path's
        // vertices alternately at x = -1 and x = 1.
        AppletHost.waitFor(() -> Math.abs(G.vertexPos[1][0] - 1) < 1e-9 && Math.abs(G.vertexPos[2][0] + 1) < 1e-9);
        assertEquals(-1, G.vertexPos[0][0], 1e-9);
        assertEquals(1, G.vertexPos[3][0], 1e-9);

        host.draw(5, 4, false);
        // Graph index 5 with four vertices is a hub joined to a triangle, which is K4 with 6
        // edges, so its complement has none.
        AppletHost.choose(AppletHost.item(host.rightClick(empty, "menuPopupGraph"), "Complementary graph"));
        assertEquals(0, host.graph().numEdges);
        List<String> labels = AppletHost.labels(host.rightClick(empty, "menuPopupGraph"));
        assertTrue(labels.containsAll(List.of("Wheel graph modified", "Size: 0", "Diameter: Infinite", "Not connected")));

        host.draw(2, 4, true);
        for (String table : new String[] {"Adjacency matrix", "Weight table"}) {
            // Before each table is shown the corner holds none of the table colour; the Undo at
            // the end of the loop clears it again.
            assertEquals(0, tableArea());
            MenuItem item = AppletHost.item(host.rightClick(empty, "menuPopupGraph"), table);
            AppletHost.onEdt(() -> {
                item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, table));
                // The toolkit's expose paint for the closed menu, clipped to the menu's area.
                Graphics g = host.canvas.getGraphics();
                g.clipRect(empty.x, empty.y, 20, 200);
                host.canvas.paint(g);
                g.dispose();
            });
            // More than 100 pixels of the colour means the table reached the screen.
            assertTrue(table, tableArea() > 100);
            host.press("Undo");
        }
    }

    /** Pixels of the tables' colour in the canvas's top left corner, as the screen shows it. */
    private int tableArea() throws Exception {
        Robot robot = new Robot();
        // Waiting for the robot to idle, pausing, and running an empty task on the event thread
        // let pending paints finish before the capture.
        robot.waitForIdle();
        Thread.sleep(200);
        AppletHost.onEdt(() -> { });
        Point at = host.canvas.getLocationOnScreen();
        BufferedImage shot = robot.createScreenCapture(new Rectangle(at.x, at.y, 130, 130));
        // Counts the colour in a 130 x 130 square at the canvas's top left.
        return AppletHost.count(shot, new Color(51, 102, 153));
    }
}
