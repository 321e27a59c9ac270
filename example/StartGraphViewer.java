import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the applet host (a browser's Java plug-in or appletviewer), which no machine here
 * has: it hands StartGraph its parameters, sizes it, calls init() and start() and shows it in a
 * Frame. Run against the built classes, with the parameters as name=value arguments:
 *   java -cp target/classes example/StartGraphViewer.java language=2 speed=4
 */
public class StartGraphViewer implements AppletStub {

    private final Map<String, String> parameters = new HashMap<String, String>();
    private final Applet applet;

    public StartGraphViewer(Applet applet, String[] args) {
        this.applet = applet;
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq > 0) parameters.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
    }

    // A name that was not given answers null, so StartGraph's own defaults apply.
    public String getParameter(String name) { return parameters.get(name); }
    public boolean isActive() { return true; }
    public URL getDocumentBase() { return null; }
    public URL getCodeBase() { return null; }
    public AppletContext getAppletContext() { return null; }
    public void appletResize(int width, int height) { applet.setSize(width, height); }

    public static void main(String[] args) {
        StartGraph applet = new StartGraph();
        applet.setStub(new StartGraphViewer(applet, args));
        // StartGraph sizes its panel from getSize() in init(): 600 x 500 gives a 580 x 410 canvas.
        applet.setSize(600, 500);
        applet.init();

        Frame frame = new Frame("StartGraph");
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) { System.exit(0); }
        });
        frame.add(applet);
        frame.pack();
        frame.setVisible(true);
        applet.start();
    }
}
