/*
 * Runs the applet and checks the control rows and the mouse on the canvas: vertex count limits,
 * drawing each graph type, Delete, adding and moving vertices and edges, dragging weights,
 * animating and stepping the algorithms, Undo, the warnings that refuse an algorithm, and Help.
 * Events go through AppletHost, and results are read from the graph, from private fields and from
 * painted images. Each test starts its own applet and its windows are disposed after it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Graphics;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DebugGraphics;

import org.junit.After;
import org.junit.Test;

/** J2, J3, J4, J8, J9, J10, J11, J12: the control rows and the mouse on the canvas. */
public class PanelJobsTest {

    /**
     * With SHIFT a left press adds a vertex or starts an edge; without it a drag moves a vertex or
     * a weight dot.
     */
    private static final int SHIFT = MouseEvent.SHIFT_DOWN_MASK, LEFT = MouseEvent.BUTTON1_DOWN_MASK;
    private static final Color VERTEX = new Color(51, 102, 153);
    private final AppletHost host;

    public PanelJobsTest() throws Exception {
        host = new AppletHost("language=2", "speed=6");
    }

    @After
    public void close() throws Exception {
        host.close();
    }

    private static int[] pixels(BufferedImage image) {
        // The whole image as packed ARGB values, so two paintings can be compared pixel by pixel.
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    private void canvas(int id, Point p, int modifiers) throws Exception {
        AppletHost.onEdt(() -> host.canvas.dispatchEvent(host.mouse(id, p, modifiers, MouseEvent.BUTTON1)));
    }

    private void drag(Point from, Point to, int modifiers) throws Exception {
        // The first drag event stays at the start point; the release drops the LEFT mask because
        // the button is up by then.
        canvas(MouseEvent.MOUSE_PRESSED, from, modifiers | LEFT);
        canvas(MouseEvent.MOUSE_DRAGGED, from, modifiers | LEFT);
        canvas(MouseEvent.MOUSE_DRAGGED, to, modifiers | LEFT);
        canvas(MouseEvent.MOUSE_RELEASED, to, modifiers);
    }

    @Test
    public void drawsEachGraphTypeWithTheChosenOrder() throws Exception {
        // Twenty presses overshoot the range each way, so the count stops at 15 going up and at 3
        // going down.
        for (int i = 0; i < 20; i++) host.press(host.button("+", 0));
        assertEquals(15, host.vertices());
        for (int i = 0; i < 20; i++) host.press(host.button("-", 0));
        assertEquals(3, host.vertices());
        for (int type = 0; type < 10; type++) {
            host.draw(type, 5, false);
            assertEquals(5, host.graph().Order);
            assertTrue(host.graphs().getItem(type).startsWith(host.graph().name));
            // More than 200 pixels of vertex colour per vertex shows all five were drawn.
            assertTrue(AppletHost.count(host.image(), VERTEX) > 5 * 200);
        }
        host.draw(1, 5, false);
        int plain = AppletHost.count(host.image(), Color.black);
        host.draw(1, 5, true);
        // The 5-cycle's five weight labels must add more than 10 black pixels each.
        assertTrue(AppletHost.count(host.image(), Color.black) > plain + 5 * 10);
        assertTrue(host.graph().EdgeWeight(0, 1) >= 1 && host.graph().EdgeWeight(0, 1) <= 100);
    }

    @Test
    public void deleteLeavesAnEmptyCanvas() throws Exception {
        host.draw(3, 6, true);
        host.press("Delete");
        assertEquals(0, host.graph().Order);
        // Neither vertex colour nor black remains anywhere.
        assertEquals(0, AppletHost.count(host.image(), VERTEX) + AppletHost.count(host.image(), Color.black));
    }

    @Test
    public void mouseAddsVerticesAndEdgesMovesVerticesAndChangesWeights() throws Exception {
        host.press("Delete");
        // Two shift-clicks on the empty canvas add vertices 0 and 1, and vertex(0) maps back to
        // the click, so AppletHost's layout inverse holds.
        canvas(MouseEvent.MOUSE_PRESSED, new Point(150, 200), SHIFT | LEFT);
        canvas(MouseEvent.MOUSE_PRESSED, new Point(400, 200), SHIFT | LEFT);
        Graph G = host.graph();
        assertEquals(2, G.Order);
        assertEquals(new Point(150, 200), host.vertex(0));

        // The release is handled before the paint that the drag asked for.
        Point from = host.vertex(0), to = host.vertex(1);
        // Sized to the 580 x 410 canvas that a 600 x 500 applet gets.
        BufferedImage image = new BufferedImage(580, 410, BufferedImage.TYPE_INT_RGB);
        AppletHost.onEdt(() -> {
            host.canvas.dispatchEvent(host.mouse(MouseEvent.MOUSE_PRESSED, from, SHIFT | LEFT, 1));
            host.canvas.dispatchEvent(host.mouse(MouseEvent.MOUSE_DRAGGED, new Point(300, 250), SHIFT | LEFT, 1));
            // The shift drag from vertex 0 ends on vertex 1, which joins them with an edge.
            host.canvas.dispatchEvent(host.mouse(MouseEvent.MOUSE_RELEASED, to, SHIFT, 1));
            host.canvas.update(image.getGraphics());
        });
        assertEquals(1, G.numEdges);
        assertTrue(G.IsAdjacent(0, 1) >= 0);

        // A plain drag moves vertex 1 down by 60 pixels.
        drag(to, new Point(to.x, to.y + 60), 0);
        assertEquals(new Point(to.x, to.y + 60), host.vertex(1));

        host.draw(2, 3, true);
        G = host.graph();
        // Dragging the weight's dot to the 80% point sets the weight to 80, within 2 for pixel
        // rounding, and the weight stays the same in both directions.
        drag(host.dot(0, 1, G.EdgeWeight(0, 1)), host.dot(0, 1, 80), 0);
        assertEquals(80, G.EdgeWeight(0, 1), 2);
        assertEquals(G.EdgeWeight(0, 1), G.EdgeWeight(1, 0));
    }

    @Test
    public void startAnimatesEachAlgorithmToItsEnd() throws Exception {
        host.draw(5, 5, true);
        BufferedImage drawn = host.image();
        // The second text field holds the algorithm's origin vertex.
        TextField origin = host.all(TextField.class).get(1);
        Button play = host.button("Start");
        for (int method = 0; method < 6; method++) {
            AppletHost.choose(host.algorithms(), method);
            // Six presses of the second row's "-" bring the origin to 0 from up to 5; then "+",
            // "+", "-" leaves it at 1.
            for (int i = 0; i < 6; i++) host.press(host.button("-", 1));
            assertEquals("0", origin.getText());
            host.press(host.button("+", 1));
            host.press(host.button("+", 1));
            host.press(host.button("-", 1));
            assertEquals("1", origin.getText());
            // While the pointer is over the canvas the animation waits.
            canvas(MouseEvent.MOUSE_ENTERED, new Point(5, 5), 0);
            // After 200 ms the label still reads "Stop", so the paused run has not ended.
            AppletHost.press(play);
            Thread.sleep(200);
            assertEquals("Stop", play.getLabel());
            canvas(MouseEvent.MOUSE_EXITED, new Point(-5, -5), 0);
            // Once the pointer leaves, the run goes on, and the label returns to "Start" when it
            // ends.
            AppletHost.waitFor(() -> play.getLabel().equals("Start"));
            // The finished picture differs from the plain drawing; Undo restores it for the next
            // algorithm.
            assertFalse(Arrays.equals(pixels(drawn), pixels(host.image())));
            host.press("Undo");
        }
    }

    @Test
    public void stepMovesOneStateAtATime() throws Exception {
        host.draw(2, 3, false);
        Button step = host.button("Step"), play = host.button("Start");
        List<Object> states = new ArrayList<>();
        // The first Step enters step mode at state 0 and relabels Step as "Next" and Start as
        // "Prev.".
        AppletHost.press(step);
        states.add(AppletHost.field(host.canvas, "theState"));
        assertEquals("Next", step.getLabel());
        assertEquals("Prev.", play.getLabel());
        for (Button b : new Button[] {step, step, play, play}) {
            AppletHost.press(b);
            states.add(AppletHost.field(host.canvas, "theState"));
        }
        // Next, Next, Prev., Prev. gives states 0, 1, 2, 1, 0.
        assertEquals(List.of(0, 1, 2, 1, 0), states);
        // Prev. at state 0 leaves step mode and restores both labels.
        AppletHost.press(play);
        assertEquals("Step", step.getLabel().trim());
        assertEquals("Start", play.getLabel());

        AppletHost.press(step);
        // After entering again, five Next presses reach states 1 to 5, and the sixth, below,
        // leaves step mode, so this algorithm has states 0 to 5 on the 3-vertex path.
        for (int i = 1; i <= 5; i++) {
            AppletHost.press(step);
            assertEquals(i, AppletHost.field(host.canvas, "theState"));
            assertEquals("Next", step.getLabel());
        }
        AppletHost.press(step);
        assertEquals("Step", step.getLabel().trim());
        assertEquals("Start", play.getLabel());

        // Changing the algorithm drops the step position, so "Prev." goes back to the start.
        AppletHost.press(step);
        AppletHost.press(step);
        // Algorithm 1 is chosen while at state 1.
        AppletHost.choose(host.algorithms(), 1);
        AppletHost.press(play);
        assertEquals("Start", play.getLabel());
        // Painting after the change must not throw.
        host.image();
    }

    @Test
    public void primAndDijkstraTablesNameTheOriginAfterADelete() throws Exception {
        host.draw(1, 4, true);
        // Vertex 0 of the 4-cycle is deleted before each table is built.
        AppletHost.choose(AppletHost.item(host.rightClick(host.vertex(0), "menuPopupNode"), "Delete"));
        for (int method = 3; method <= 4; method++) {
            AppletHost.choose(host.algorithms(), method);
            host.press("Step");
            List<String> drawn = new ArrayList<>();
            // A DebugGraphics that records each string instead of drawing it, so the table's text
            // is checked without reading pixels.
            Graphics g = new DebugGraphics(host.image().getGraphics()) {
                @Override
                public void drawString(String s, int x, int y) { drawn.add(s); }
            };
            AppletHost.onEdt(() -> host.canvas.paint(g));
            // The message lists every recorded string when an entry is missing.
            assertTrue(drawn.toString(), drawn.containsAll(List.of("(0,1)", "(∞,1)")));
            host.press("Undo");
        }
    }

    @Test
    public void undoStopsTheAnimationAndShowsTheGraph() throws Exception {
        host.draw(1, 5, false);
        BufferedImage drawn = host.image();
        Button play = host.button("Start");
        canvas(MouseEvent.MOUSE_ENTERED, new Point(5, 5), 0);
        AppletHost.press(play);
        assertEquals("Stop", play.getLabel());
        // Even paused, the run has already changed the picture.
        assertFalse(Arrays.equals(pixels(drawn), pixels(host.image())));
        host.press("Undo");
        canvas(MouseEvent.MOUSE_EXITED, new Point(-5, -5), 0);
        Thread.sleep(200);
        assertEquals("Start", play.getLabel());
        // Undo during the run leaves the label "Start" and restores the exact picture drawn before
        // it.
        assertArrayEquals(pixels(drawn), pixels(host.image()));
    }

    private void refusal(String message) throws Exception {
        // The warning is modal: the press is left to the event thread, and the test answers it.
        Button play = host.button("Start");
        EventQueue.invokeLater(() -> play.dispatchEvent(new ActionEvent(play, ActionEvent.ACTION_PERFORMED, "Start")));
        // The press waits in the event queue until the dialog shows, so the test polls for any
        // showing Dialog.
        AppletHost.waitFor(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof Dialog && w.isShowing()));
        Dialog dialog = (Dialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof Dialog && w.isShowing()).findFirst().get();
        assertEquals("Warning", dialog.getTitle());
        // The dialog holds its message as component 0 and its button as component 1.
        assertEquals(message, ((Label) dialog.getComponent(0)).getText());
        AppletHost.press((Button) dialog.getComponent(1));
        AppletHost.waitFor(() -> !dialog.isShowing());
        // After the refusal the run has not started.
        assertEquals("Start", host.button("Start").getLabel());
    }

    @Test
    public void kruskalRefusesADisconnectedGraphAndASingleVertex() throws Exception {
        AppletHost.choose(host.algorithms(), 2);
        // Graph index 0 with three vertices has no edges, so it is not connected.
        host.draw(0, 3, false);
        refusal("The graph must be connected!");
        host.press("Delete");
        // After Delete a single shift-click leaves a graph of one vertex.
        canvas(MouseEvent.MOUSE_PRESSED, new Point(150, 200), SHIFT | LEFT);
        refusal("Order smaller than 2!");
    }

    @Test
    public void helpShowsTheTextAndHidesOnClose() throws Exception {
        host.press("?");
        // The panel keeps the Help window in its field h.
        Help help = (Help) AppletHost.field(host.panel, "h");
        AppletHost.waitFor(help::isShowing);
        assertEquals("Help:", help.getTitle());
        // The help text lives in the textDoc field of the dialog's first component.
        String[] text = (String[]) AppletHost.field(help.getComponent(0), "textDoc");
        assertTrue(text[0].startsWith("DRAW A GRAPH"));
        AppletHost.onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
        assertFalse(help.isShowing());
        // The same Help window shows again on a second press.
        host.press("?");
        AppletHost.waitFor(help::isShowing);
    }
}
