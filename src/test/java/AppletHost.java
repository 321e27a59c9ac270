/*
 * Runs the program as a user meets it and gives the GUI tests their handles on it. The constructor
 * compiles the example viewer once, calls its main, waits for a showing frame and keeps the
 * applet, the first GUIGraph panel and the first GUICanvas. The helpers dispatch button, choice,
 * menu-item and mouse events straight to components on the event thread instead of moving a real
 * pointer, read private fields by reflection, and paint the canvas into images to count colours.
 * The constructor takes the first showing frame it finds, so each host is closed, which disposes
 * every window, before the next one starts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.tools.ToolProvider;

/**
 * Starts the program as the README does, through example/StartGraphViewer (the stand-in for the
 * applet host), then acts on the applet as a user does.
 */
class AppletHost {

    /**
     * Compiled and loaded at most once, then shared by every host in the same JVM.
     */
    private static Class<?> viewer;
    final StartGraph applet;
    final GUIGraph panel;
    final GUICanvas canvas;

    AppletHost(String... args) throws Exception {
        // main is static, so the receiver is null; the cast to Object passes args as the one
        // argument instead of letting reflection spread it as varargs.
        viewer().getMethod("main", String[].class).invoke(null, (Object) args);
        waitFor(() -> Arrays.stream(Frame.getFrames()).anyMatch(Frame::isShowing));
        Frame frame = Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).findFirst().get();
        // The viewer adds the applet as the frame's only child, so component 0 is the applet.
        applet = (StartGraph) frame.getComponent(0);
        // The pointer rests away from the canvas, where it does not pause the animation.
        new Robot().mouseMove(1270, 1010);
        // Both lookups take the first match of a depth-first walk of the applet's component tree.
        panel = all(GUIGraph.class).get(0);
        canvas = all(GUICanvas.class).get(0);
        // Screen captures and getLocationOnScreen need the canvas actually on screen, so the
        // constructor does not return before it shows.
        waitFor(canvas::isShowing);
    }

    /** The example, compiled once against the built classes. */
    private static synchronized Class<?> viewer() throws Exception {
        // The null check inside a synchronized method makes the compile happen once even if two
        // tests ask at the same time.
        if (viewer == null) {
            File classes = new File("target/example-classes");
            classes.mkdirs();
            // A result of 0 from the system compiler means success; the source is compiled against
            // target/classes, so the program must be built first, and -Xlint:-removal silences
            // warnings about the Applet API, which is deprecated for removal.
            assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-Xlint:-removal",
                    "-cp", "target/classes", "-d", classes.getPath(), "example/StartGraphViewer.java"));
            // The loader's parent is the test class loader, so StartGraph and the other program
            // classes resolve there, and the cast to StartGraph in the constructor meets the same
            // class the tests use.
            viewer = new URLClassLoader(new URL[] {classes.toURI().toURL()}, AppletHost.class.getClassLoader())
                    .loadClass("StartGraphViewer");
        }
        return viewer;
    }

    void close() throws Exception {
        // Dialogs such as Help and the warnings are windows too, so nothing of this host is left
        // showing for the next one.
        onEdt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    interface Action { void run() throws Exception; }

    static void onEdt(Action action) throws Exception {
        EventQueue.invokeAndWait(() -> {
            // Runnable cannot throw checked exceptions, so they are wrapped; invokeAndWait then
            // rethrows the failure wrapped in an InvocationTargetException and fails the test.
            try { action.run(); } catch (Exception e) { throw new RuntimeException(e); }
        });
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Polls every 20 ms for up to 10 seconds; the closing assert turns a timeout into a test
        // failure.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }

    <T extends Component> List<T> all(Class<T> type) { return all(type, applet, new ArrayList<>()); }

    /**
     * Pre-order: a container comes before its children, so the indexes used by graphs(),
     * algorithms() and draw depend on the order in which the panel adds its components.
     */
    private static <T extends Component> List<T> all(Class<T> type, Component c, List<T> found) {
        if (type.isInstance(c)) found.add(type.cast(c));
        if (c instanceof Container) for (Component child : ((Container) c).getComponents()) all(type, child, found);
        return found;
    }

    /** The n-th button, in the order of the rows, whose label is this text. */
    Button button(String label, int n) {
        // Labels are trimmed because some carry padding spaces; n counts matches, so button("-",
        // 1) is the second "-" in tree order.
        return all(Button.class).stream().filter(b -> b.getLabel().trim().equals(label)).skip(n).findFirst().get();
    }

    Button button(String label) { return button(label, 0); }

    Choice graphs() { return all(Choice.class).get(0); }

    Choice algorithms() { return all(Choice.class).get(1); }

    void press(String label) throws Exception { press(button(label)); }

    static void press(Button b) throws Exception {
        // Dispatching the event straight to the button runs its action listeners with no mouse
        // involved.
        onEdt(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
    }

    static void choose(MenuItem item) throws Exception {
        onEdt(() -> item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand())));
    }

    static void choose(Choice choice, int index) throws Exception {
        onEdt(() -> {
            // In AWT a programmatic select fires no ItemEvent, so the event is dispatched by hand
            // to reach the listeners.
            choice.select(index);
            choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, choice.getItem(index), ItemEvent.SELECTED));
        });
    }

    /** Sets the vertex count with "-" and "+", ticks the weights box as asked, and draws. */
    void draw(int graphIndex, int vertices, boolean weights) throws Exception {
        choose(graphs(), graphIndex);
        while (vertices() > vertices) press(button("-", 0));
        while (vertices() < vertices) press(button("+", 0));
        // setState fires no event either, so only the box's state at the moment of the draw press
        // matters.
        onEdt(() -> all(Checkbox.class).get(0).setState(weights));
        // The third button in tree order is the one that draws.
        press(all(Button.class).get(2));
    }

    /**
     * The vertex count is read from the panel's text field theNodes.
     */
    int vertices() { return Integer.parseInt(panel.theNodes.getText()); }

    Graph graph() { return (Graph) field(panel, "G"); }

    /** The centre of vertex v on the canvas. */
    Point vertex(int v) {
        Graph G = graph();
        // The inverse of the canvas layout: the centre plus 140 per unit of position plus 10, so
        // on a 580 x 410 canvas a vertex at (0, 0) is at (300, 215).
        return new Point((int) (canvas.getWidth() / 2 + 140 * G.vertexPos[v][0]) + 10,
                (int) (canvas.getHeight() / 2 + 140 * G.vertexPos[v][1]) + 10);
    }

    /** The dot of edge (a,b), a < b, as the canvas draws it. */
    Point dot(int a, int b, int percent) {
        Point p = vertex(a), q = vertex(b);
        // vertex() added 10 to each coordinate, so it is taken back off both ends before setCost;
        // the tests pass an edge's weight as percent to find where its dot is drawn.
        return GraphicAlgorithms.setCost(p.x - 10, p.y - 10, q.x - 10, q.y - 10, percent, true);
    }

    MouseEvent mouse(int id, Point p, int modifiers, int button) {
        // Click count 1 and no popup trigger; modifiers and button come from the caller.
        return new MouseEvent(canvas, id, System.currentTimeMillis(), modifiers, p.x, p.y, 1, false, button);
    }

    /** A release of the right button, as a user's hand gives it, and the menu it opens. */
    Menu rightClick(Point p, String menu) throws Exception {
        onEdt(() -> {
            // The press carries the BUTTON3 mask and the release carries none, as a real right
            // click gives them.
            canvas.dispatchEvent(mouse(MouseEvent.MOUSE_PRESSED, p, MouseEvent.BUTTON3_DOWN_MASK, 3));
            canvas.dispatchEvent(mouse(MouseEvent.MOUSE_RELEASED, p, 0, 3));
        });
        // The canvas holds its menus in fields, so the menu is read by name after the click has
        // filled it.
        return (Menu) field(canvas, menu);
    }

    static List<String> labels(Menu menu) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getItemCount(); i++) labels.add(menu.getItem(i).getLabel());
        return labels;
    }

    static MenuItem item(Menu menu, String label) {
        for (int i = 0; i < menu.getItemCount(); i++) if (menu.getItem(i).getLabel().equals(label)) return menu.getItem(i);
        // The failure message lists the labels present, so it shows what the menu held instead.
        throw new AssertionError(label + " not in " + labels(menu));
    }

    /** What the canvas shows, painted the way a repaint paints it. */
    BufferedImage image() throws Exception {
        BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
        // update runs on the event thread into an offscreen Graphics, so the image holds what a
        // repaint would paint.
        onEdt(() -> canvas.update(image.getGraphics()));
        return image;
    }

    static int count(BufferedImage image, Color color) {
        int n = 0;
        // Only the low 24 bits are compared, so alpha plays no part.
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++) if ((image.getRGB(x, y) & 0xFFFFFF) == (color.getRGB() & 0xFFFFFF)) n++;
        return n;
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField finds only fields declared on the exact runtime class, not
            // inherited ones.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
