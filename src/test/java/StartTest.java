/*
 * Starts the applet through AppletHost three times: with language=2, ClassAlgorithms, probability
 * and speed; with language=1 and ClassAlgorithms=3; and with no parameters. Each time it checks
 * the resulting algorithm and graph lists, labels, canvas size or speed. Each host is closed in a
 * finally block, so a failed assertion still closes it before the next host starts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Label;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J1: the applet started by its host with parameters, and without them. */
public class StartTest {

    /**
     * Copies a Choice's items in index order, so a whole list can be checked with one
     * assertEquals.
     */
    private static List<String> items(Choice choice) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < choice.getItemCount(); i++) items.add(choice.getItem(i));
        return items;
    }

    private static List<String> labels(AppletHost host) {
        List<String> labels = new ArrayList<>();
        // Label order follows host.all. The first check relies on that order being Graph,
        // Vertices, Algorithm, Origin.
        for (Label l : host.all(Label.class)) labels.add(l.getText());
        return labels;
    }

    @Test
    public void startsWithItsParametersOrTheirDefaults() throws Exception {
        AppletHost host = new AppletHost("language=2", "ClassAlgorithms=2", "probability=0.3", "speed=5");
        try {
            assertEquals(List.of("Kruskal's algorithm", "Prim algorithm"), items(host.algorithms()));
            // Items 8 and 9 carry the probability parameter, so p=0.3 appears here where the
            // default gives p=0.7.
            assertEquals("Random graph (p=0.3)", host.graphs().getItem(8));
            assertEquals("Bipartite graph (p=0.3)", host.graphs().getItem(9));
            assertEquals(List.of("Graph:", "Vertices", "Algorithm:", "Origin:"), labels(host));
            assertEquals(580, host.canvas.getWidth());
            assertEquals(410, host.canvas.getHeight());
        } finally {
            host.close();
        }
        host = new AppletHost("language=1", "ClassAlgorithms=3");
        try {
            assertEquals(List.of("Algoritmo de Dijkstra", "Algoritmo de Floyd"), items(host.algorithms()));
            assertTrue(labels(host).contains("Grafo:"));
        } finally {
            host.close();
        }
        // With no parameters, each value falls back to its default: six algorithms, p=0.7 and
        // speed 3.
        host = new AppletHost();
        try {
            assertEquals(6, host.algorithms().getItemCount());
            assertEquals("Expl. primàr. en profunditat", host.algorithms().getItem(0));
            assertEquals("Graf aleatori (p=0.7)", host.graphs().getItem(8));
            assertEquals("Dibuixar", host.button("Dibuixar").getLabel());
            // Reads the panel's speed value. It is 3 here, since speed is not given, and the first
            // host passed 5.
            assertEquals(3, AppletHost.field(host.panel, "speed"));
        } finally {
            host.close();
        }
    }
}
