/*
 * Applet entry point that reads four optional parameters, each with a default: probability (0.7),
 * ClassAlgorithms (0), speed (3) and language (0). It then adds one GUIGraph, sized to the
 * applet's own area, in a flow layout.
 */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.FlowLayout;

public class StartGraph extends Applet {

    private static final long serialVersionUID = 1L;
    private int thewidth, theheight, classAlgorithms, speed, language;
    private double probability;

    public void init() {
        Dimension d = getSize();
        thewidth = d.width;
        theheight = d.height;

        // A parameter that is present but not numeric makes the parse throw NumberFormatException,
        // and init ends without adding the panel.
        String temp = getParameter("probability");
        probability = (temp == null ? 0.7 : Double.parseDouble(temp));

        temp = getParameter("ClassAlgorithms");
        classAlgorithms = (temp == null ? 0 : Integer.parseInt(temp));

        temp = getParameter("speed");
        speed = (temp == null ? 3 : Integer.parseInt(temp));
        temp = getParameter("language");
        language = (temp == null ? 0 : Integer.parseInt(temp));
        setLayout(new FlowLayout());

        add(new GUIGraph(thewidth, theheight, probability, classAlgorithms, speed, language));
    }
}
