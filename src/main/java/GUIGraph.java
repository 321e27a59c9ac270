/*
 * Builds an AWT panel where the user picks a graph family and order, draws it on a GUICanvas, and
 * runs a graph algorithm on it, either as a timed animation or frame by frame. The constructor
 * creates the components, lays them out in three rows and registers the panel as the listener for
 * its buttons and its algorithm choice. It starts with an empty graph. actionPerformed dispatches
 * on the event source, and the labels of the Step and Play buttons record which mode is active.
 * The shared fields G, actSteps, methodSteps, preProces, postProces and methodIndex carry state
 * between presses.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class GUIGraph extends Panel
		implements ActionListener, ItemListener {

	private static final long serialVersionUID = 1L;
	Frame frame;

	/**
	 * The constructor of the class is passed several runtime parameters
	 * that specify the initial settings of the components.
	 *
	 * @param thewidth                  width available for the panel
	 * @param theheight                 height available for the panel
	 * @param probability		probability to set in random graph generators
	 * @param classAlgorithms           class of algorithms to set: dfs,bfs/kruskal,prim/Dijkstra,Floyd/all
	 * @param speed                     default animation speed
	 * @param language                  language used for the interface
	 */

	public GUIGraph(int thewidth, int theheight, double probability, int classAlgorithms,
		int speed, int language) {
		super();

		// These fields are set before makeTheObjects because it reads probability for the
		// random-graph labels and classAlgorithms to fill the algorithm list.
		this.probability = probability;
		this.classAlgorithms = classAlgorithms;
		this.speed = speed;
		this.language = language;

		// Every label is taken from st, so it must exist before any component is built.
		st = new Language(language);
		makeTheObjects(thewidth,theheight);
		doTheLayout();
		theStep.addActionListener(this);
		thePlay.addActionListener(this);
		theClear.addActionListener(this);
		theReset.addActionListener(this);
		theMinusNodes.addActionListener(this);
		thePlusNodes.addActionListener(this);
		theMinusOrigen.addActionListener(this);
		thePlusOrigen.addActionListener(this);
		theDraw.addActionListener(this);
		theMethod.addItemListener(this);
		theHelp.addActionListener(this);

		// The checkbox starts unchecked, so the first graph is an order-0 graph without costs.
		// methodGraph and stepGraph ignore it until Draw builds a real one.
		boolean Cost = theCostBox.getState();
		G = new NullGraph(0,Cost,st);
		theCanvas.setDrawParams(G,Cost);
	}
	
	private Button doButton(String label, String fontName, Color color) {
	    	Button b = new Button(label);
	    	b.setFont(new Font(fontName,Font.BOLD,12));
	    	return b;
		}

	/**
	 * The field is read-only, so its text changes only through the +/- handlers, which write
	 * integers; the later parseInt calls rely on that.
	 */
	private TextField doTextField(String label, String fontName, Color color) {
	    	TextField t = new TextField(label,1);
	    	t.setEditable(false);
	    	t.setBackground(color);
	    	t.setFont(new Font(fontName,Font.PLAIN,12));
	    	return t;
		}

	/**
	 * Starts unchecked, so graphs are built without edge costs until the user ticks it.
	 */
	private Checkbox doCheckBox(String label, String fontName, Color color) {
	    	Checkbox C = new Checkbox(label);
	    	C.setState(false);
	    	C.setBackground(Color.white);
	    	C.setFont(new Font(fontName,Font.PLAIN,12));
	    	return C;
		}

	
	// The user interface

	private void makeTheObjects(int thewidth, int theheight){

		theCanvas = new GUICanvas(this,st);
		theCanvas.setBackground(background);
		// The canvas takes the available area minus fixed margins; for 800x600 it is 780x510.
		theCanvas.setSize(thewidth - offwidth,theheight - offheight);
		// Graph choice component and label
		theGraph = new Choice();
		// drawGraph builds the graph from the selected position, so this order must match its
		// cases 0 to 9.
		theGraph.add (st.NullG);
		theGraph.add (st.CycleG);
		theGraph.add (st.PathG);
		theGraph.add (st.CompleteG);
		theGraph.add (st.StarG);
		theGraph.add (st.WheelG);
		theGraph.add (st.BinaryTreeG);
		theGraph.add (st.RandomTreeG);
		theGraph.add (st.RandomG+" (p="+probability+")");
		theGraph.add (st.BipartiteG+" (p="+probability+")");
		// Algorithm choice component and label
		theMethod = new Choice();
		// methodGraph and stepGraph turn the selected position into a global index 0..5 (DFS, BFS,
		// Kruskal, Prim, Dijkstra, Floyd) by adding 2 for class 2 and 4 for class 3. With class 3,
		// picking the second entry gives 1+4=5, Floyd.
		switch (classAlgorithms){
		    case 1: theMethod.add (st.dfs); theMethod.add (st.bfs); break;
		    case 2: theMethod.add (st.kruskal); theMethod.add (st.prim); break;
		    case 3: theMethod.add (st.dijkstra); theMethod.add (st.floyd); break;
		    default:
				theMethod.add(st.dfs);
				theMethod.add(st.bfs);
				theMethod.add (st.kruskal);
				theMethod.add (st.prim);
				theMethod.add (st.dijkstra);
				theMethod.add (st.floyd);
		}
		// Nodes Button
		theNodes = doTextField("3","Courier",Color.white);
		thePlusNodes = doButton("+","TimesRoman",fons);
		theMinusNodes = doButton("-","TimesRoman",fons);
		theDraw = doButton(st.dibuixar,"TimesRoman",fons);
		// Origen element
		theOrigen = doTextField("0","Courier",Color.white);
		thePlusOrigen = doButton("+","TimesRoman",fons);
		theMinusOrigen = doButton("-","TimesRoman",fons);
		// Checkbox to enable edit the costs of the edges
		theCostBox =  doCheckBox(st.pesos,"TimesRoman",fons);
		// Buttons
		theStep = doButton(st.pas,"TimesRoman",fons);
		thePlay = doButton(st.iniciar,"TimesRoman",fons);
		theClear = doButton(st.esborrar,"TimesRoman",fons);
		theReset = doButton(st.desfer,"TimesRoman",fons);
		theHelp = doButton("?","TimesRoman",fons);
	}

	private void doTheLayout(){
		// The top row holds the graph controls, the middle row holds the canvas, and the bottom
		// row holds the algorithm controls.
		ControlPanel topHalf = new ControlPanel();
		GraphicPanel middle = new GraphicPanel();
		ControlPanel bottomHalf = new ControlPanel();
		
		topHalf.setLayout(new FlowLayout());
		topHalf.add(new Label(st.graf,Label.RIGHT));
		topHalf.add(theGraph);
		topHalf.add(theCostBox);
		topHalf.add(new Label(st.vertexs,Label.RIGHT));
		topHalf.add(theMinusNodes);
		topHalf.add(theNodes);
		topHalf.add(thePlusNodes);
		topHalf.add(theDraw);
		topHalf.add(theClear);
		topHalf.add(theHelp);
		
		middle.setLayout(new FlowLayout());
		middle.add(theCanvas);
		
		bottomHalf.setLayout(new FlowLayout());
		bottomHalf.add(new Label(st.algorisme,Label.RIGHT));
		bottomHalf.add(theMethod);
		bottomHalf.add(new Label(st.origen,Label.RIGHT));
		bottomHalf.add(theMinusOrigen);
		bottomHalf.add(theOrigen);
		bottomHalf.add(thePlusOrigen);
		bottomHalf.add(theStep);
		bottomHalf.add(thePlay);
		bottomHalf.add(theReset);
		
		setLayout(new BorderLayout());
		add(topHalf,"North");
		add(middle,"Center");
		add(bottomHalf,"South");
	}

	// Auxiliary operations called by the listeners

	public int doPlusNodes(){
		// The new count only shows in the field; the graph changes when Draw is pressed. The
		// origin is reset to 0 whenever the order changes.
		int numNodes = Integer.parseInt(theNodes.getText());
		// Do not exceed the maximal order
		if (numNodes<MAXVERTICES) numNodes++;
		theOrigen.setText("0");
		return numNodes;
	}

	public int doMinusNodes(){
		int numNodes = Integer.parseInt(theNodes.getText());
		// Do not decrease below the minimal order
		if (numNodes>MINVERTICES) numNodes--;
		theOrigen.setText("0");
		return numNodes;
	}

	/**
	 * Sets the origin to the name of the first vertex in G's table.
	 */
	public void doOrigen(Graph G){
		theOrigen.setText(G.table[0].name);
	}

	/**
	 * Searches the table for the position whose name equals the current origin, then moves one
	 * position forward, stopping at the last. With names 0..4, origin 2 gives 3 and origin 4 stays
	 * 4. An empty graph leaves the origin unchanged.
	 */
	int doPlusOrigen(){
		int origen = Integer.parseInt(theOrigen.getText());
		if (G.Order>0){
			int k = 0;
			boolean found = false;
			while (k<G.Order && !found){
				if (Integer.parseInt(G.table[k].name)==origen) found = true;
				else k++;
			}
			if (k<G.Order-1) k++;
			return Integer.parseInt(G.table[k].name);
		}
		else return origen;
	}

	/**
	 * Mirrors doPlusOrigen but moves one position back and stops at the first; with names 0..4,
	 * origin 0 stays 0.
	 */
	int doMinusOrigen(){
		int origen = Integer.parseInt(theOrigen.getText());
		if (G.Order>0){
			int k = 0;
			boolean found = false;
			while (k<G.Order && !found){
				if (Integer.parseInt(G.table[k].name)==origen) found = true;
				else k++;
			}
			if (k>0) k--;
			return Integer.parseInt(G.table[k].name);
		}
		else return origen;
	}

	/**
	 * Random tree, random and bipartite families also receive the edge probability. Every draw
	 * restores idle labels, zeroes the step counter and stops any running animation before handing
	 * the new graph to the canvas.
	 */
	private void drawGraph(){
	    int graphIndex=theGraph.getSelectedIndex(); // read choices
	    boolean Cost=theCostBox.getState();
	    switch(graphIndex){
		case 0:	G = new NullGraph(Integer.parseInt(theNodes.getText()),Cost,st);break;
		case 1:	G = new Cycle(Integer.parseInt(theNodes.getText()),Cost,st);break;
		case 2:	G = new PathGraph(Integer.parseInt(theNodes.getText()),Cost,st);break;
		case 3:	G = new CompleteGraph(Integer.parseInt(theNodes.getText()),Cost,st);break;
		case 4:	G = new Star(Integer.parseInt(theNodes.getText()),Cost,st);break;
		case 5:	G = new Wheel(Integer.parseInt(theNodes.getText()),Cost,st);break;
		case 6: G = new BinaryTree(Integer.parseInt(theNodes.getText()),Cost,st);break;
		case 7: G = new RandomTree(Integer.parseInt(theNodes.getText()),Cost,probability,st);break;
		case 8:	G = new RandomGraph(Integer.parseInt(theNodes.getText()),Cost,probability,st);break;
		case 9:	G = new BipartiteGraph(Integer.parseInt(theNodes.getText()),Cost,probability,st);break;
	    }
	    actSteps = 0;
		theStep.setLabel(st.pas);
		thePlay.setLabel(st.iniciar);
		theCanvas.stop();
	    theCanvas.setDrawParams(G,Cost);
	}

	// Dialog with Ok button

	private void alert(String message){
		// Centres a 150x100 dialog over the panel: x = panel left + width/2 - 75. The call waits
		// for the response, then disposes both the dialog and its owner frame.
		Dimension mida = new Dimension(150,100);
		Frame f = new Frame();
		OKDialog d = new OKDialog(f,message,st);
		d.setSize(mida);
		d.setLocation(this.getLocationOnScreen().x + this.getSize().width/2 - mida.width/2,
					  this.getLocationOnScreen().y + this.getSize().height/2 - mida.height/2);
		d.setVisible(true);
		d.waitForResponse();
		d.dispose();
		f.dispose();
	}
	
	/**
	 * The help window is created on first use and reused afterwards.
	 */
	Help h=null;

	private void ajuda(){
		// if help window is not opened, create a new one
		if (h==null) h=new Help(st.ajuda,language);
		// if is still hidden, show the help window
		if (!h.isShowing()){
			h.setVisible(true);
		}
	}

	/**
	 * Starts the animated run. The chosen algorithm records its step list in G, and the step count
	 * and the pre/post frame flags are passed to the canvas with the speed. Play then shows the
	 * stop label, so the next press stops the run.
	 */
	private void methodGraph(){
		boolean go = true;
		methodIndex = theMethod.getSelectedIndex();
		// Returns without effect when G is null or has no vertices.
		if (G instanceof Graph && G.Order>0){
			switch(classAlgorithms){
				case 2: methodIndex = methodIndex+2; break;
				case 3: methodIndex = methodIndex+4; break;
			}
			switch(methodIndex){
				case 0: GraphAlgorithms.DFS(G,G.name2vertex(theOrigen.getText()));
				        methodSteps = G.DFSlist.numStep;
				        preProces = false;
				        postProces = true; break;
				case 1: GraphAlgorithms.BFS(G,G.name2vertex(theOrigen.getText()));
				        methodSteps = G.BFSlist.numStep;
				        preProces = false;
				        postProces = true; break;
				// Kruskal takes no origin. It needs a connected graph with more than one vertex;
				// otherwise an alert is shown and go blocks the start.
				case 2: if (GraphAlgorithms.isConnected(G)){
							if (G.Order>1){
								GraphAlgorithms.Kruskal(G);
								methodSteps = G.KRUSKALlist.numStep;
								preProces = true;
								postProces = false;
							}
							else {
								alert(st.grafmes);
								go = false;
							}
						}
						else {
							alert(st.grafconnex);
							go = false;
						}break;
				case 3: GraphAlgorithms.Prim(G,G.name2vertex(theOrigen.getText()));
				        methodSteps = G.PRIMlist.numStep;
				        preProces = true;
				        postProces = true; break;
				case 4: GraphAlgorithms.Dijkstra(G,G.name2vertex(theOrigen.getText()));
				        methodSteps = G.DIJKSTRAlist.numStep;
				        preProces = true;
				        postProces = true; break;
				case 5: GraphAlgorithms.Floyd(G,G.name2vertex(theOrigen.getText()));
				        methodSteps = G.FLOYDlist.numStep; 
				        preProces = true;
				        postProces = true; break;
			}
			if (go){
				thePlay.setLabel(st.parar);
				theCanvas.setMethodParams(G,methodIndex,speed,methodSteps,preProces,postProces);
			}
		}
	}
	
	/**
	 * Prepares manual stepping with the same algorithm setup as methodGraph. Step is relabelled as
	 * "next" and Play as "previous", which actionPerformed reads to route later presses. The
	 * canvas is stopped and shown frame 0.
	 */
	private void stepGraph(){
		boolean go = true;
		methodIndex = theMethod.getSelectedIndex();
		actSteps = 0;
		methodSteps = 0;
		if (G instanceof Graph && G.Order>0){
			switch(classAlgorithms){
				case 2: methodIndex = methodIndex+2; break;
				case 3: methodIndex = methodIndex+4; break;
			}
			switch(methodIndex){
				case 0: GraphAlgorithms.DFS(G,G.name2vertex(theOrigen.getText()));
				        methodSteps = G.DFSlist.numStep;
				        preProces = false;
				        postProces = true; break;
				case 1: GraphAlgorithms.BFS(G,G.name2vertex(theOrigen.getText()));
				        methodSteps = G.BFSlist.numStep;
				        preProces = false;
				        postProces = true; break;
				case 2: if (GraphAlgorithms.isConnected(G)){
							if (G.Order>1){
								GraphAlgorithms.Kruskal(G);
								methodSteps = G.KRUSKALlist.numStep;
								preProces = true;
								postProces = false;
							}
							else {
								alert(st.grafmes);
								go = false;
							}
						}
						else {
							alert(st.grafconnex);
							go = false;
						}break;
				case 3: GraphAlgorithms.Prim(G,G.name2vertex(theOrigen.getText()));
				        methodSteps = G.PRIMlist.numStep;
				        preProces = true;
				        postProces = true; break;
				case 4: GraphAlgorithms.Dijkstra(G,G.name2vertex(theOrigen.getText()));
				        methodSteps = G.DIJKSTRAlist.numStep;
				        preProces = true;
				        postProces = true; break;
				case 5: GraphAlgorithms.Floyd(G,G.name2vertex(theOrigen.getText()));
				        methodSteps = G.FLOYDlist.numStep; 
				        preProces = false;
				        postProces = true; break;
			}
			if (go){
			    theStep.setLabel(st.seg);
			    thePlay.setLabel(st.ant);
				theCanvas.stop();
				theCanvas.setStepParams(G,methodIndex,actSteps,methodSteps,preProces,postProces);
				// actSteps indexes the next frame to draw. Without a preprocessing frame, frame 0
				// is already a real step, so the counter moves to 1.
				if (!preProces) actSteps++;
			}
		}
	}

	/**
	 * Draws frame actSteps and advances. The run ends when the counter reaches methodSteps plus
	 * one extra frame if postProces is set; with 4 steps and post-processing, the fifth press
	 * brings it to 5, then labels return to idle.
	 */
	private void nextStep(){
		theCanvas.doSimula(true);
		theCanvas.setStepParams(G,methodIndex,actSteps,methodSteps,false,postProces);
		actSteps++;
		if (actSteps == methodSteps +(postProces?1:0)){
			actSteps = 0;
			theStep.setLabel(st.pas);
			thePlay.setLabel(st.iniciar);
			theCanvas.doSimula(false);
		}
	}

	/**
	 * actSteps points one past the frame on screen, so going back subtracts 2, draws, then adds 1;
	 * with frame 3 shown and actSteps 4, frame 2 is drawn and actSteps becomes 3. The lower limit
	 * is 0 with a preprocessing frame and 1 without; at that limit the graph is reset instead.
	 */
	private void previousStep(){
		if (actSteps <= 0 + (preProces?0:1)){
			actSteps = 0;
			theStep.setLabel(st.pas);
			thePlay.setLabel(st.iniciar);
			resetGraph();
		}
		else {
			actSteps -= 2;
			theCanvas.setStepParams(G,methodIndex,actSteps,methodSteps,false,postProces);
			actSteps++;
		}
	}

	/**
	 * Discards the current graph and replaces it with an empty one, keeping the current cost
	 * setting.
	 */
	private void clearGraph(){
		theStep.setLabel(st.pas);
		thePlay.setLabel(st.iniciar);
		theCanvas.stop();
	    boolean Cost=theCostBox.getState();
		G = new NullGraph(0,Cost,st);
	    theCanvas.setDrawParams(G,Cost);
	}
	
	/**
	 * Keeps the current graph but redraws it without algorithm markings and leaves stepping mode.
	 */
	private void resetGraph(){
	    boolean Cost=theCostBox.getState();
		theStep.setLabel(st.pas);
		thePlay.setLabel(st.iniciar);
		actSteps = 0;
		theCanvas.stop();
	    if (G instanceof Graph) theCanvas.setDrawParams(G,Cost);
	}

	// Listen to the panel

	public void actionPerformed(ActionEvent evt){	
	    // Components are matched by identity, so each button must be one of the fields registered
	    // in the constructor.
	    Object action = evt.getSource();

	    if (action == theMinusNodes) {
		theNodes.setText(String.valueOf(doMinusNodes()));
	    }
		else
		if (action==thePlusNodes){
		theNodes.setText(String.valueOf(doPlusNodes()));
	    }
		else
		if (action==theMinusOrigen){	
	    	theOrigen.setText(String.valueOf(doMinusOrigen()));
	    }
		else
		if (action==thePlusOrigen){	
	    	theOrigen.setText(String.valueOf(doPlusOrigen()));
	    }
		else
		if (action==theDraw){
			drawGraph();
	    }
		else
		if (action==theStep){	
	    	// The "next" label is set only by stepGraph, so it marks stepping mode; any other
	    	// label starts stepping.
	    	if (theStep.getLabel().equals(st.seg)) nextStep();
	    	else stepGraph();
	    }
		else
		if (action==thePlay){
	    		// Play has three roles chosen by its label: step back while stepping, stop during
	    		// an animation, and otherwise start one.
	    		if (thePlay.getLabel().equals(st.ant)) previousStep();
	    		else 
				if (thePlay.getLabel().equals(st.parar)){
					theCanvas.stop();
					theCanvas.doSimula(false);
					thePlay.setLabel(st.iniciar);
				}
				else
				methodGraph();
	    }
		else 
		if (action==theClear){
			clearGraph();
	    }
		else
		if (action==theReset){
			resetGraph();
	    }
		else
		if (action==theHelp){
			ajuda();
	    }
	}

	/**
	 * A new algorithm choice restarts the step counter; the labels and canvas are left as they
	 * are.
	 */
	public void itemStateChanged(ItemEvent ie){
		actSteps = 0;
	}
	
	private Language st;
	private Graph G;
	private GUICanvas theCanvas;
	private Choice theGraph,theMethod;
	private Button thePlusNodes,theMinusNodes,theDraw;
	private TextField theOrigen;
	private Button thePlusOrigen,theMinusOrigen;
	public Checkbox theCostBox;
	private Button theStep,theClear,theReset,theHelp;
	public Button thePlay;
	public TextField theNodes;
	private double probability;
	private int classAlgorithms,speed,language;
	/**
	 * Index of the next frame to draw while stepping.
	 */
	private int actSteps = 0;
	private int methodSteps = 0;
	/**
	 * preProces marks a leading preprocessing frame and postProces a trailing extra frame; both
	 * change the step bounds in nextStep and previousStep.
	 */
	private boolean preProces = false;
	private boolean postProces = false;
	/**
	 * Global algorithm index 0..5 after the class offset is applied.
	 */
	private int methodIndex = 0;

	/**
	 * Bounds enforced by the node +/- buttons.
	 */
	private static final int MAXVERTICES = 15; // Maximum order in the GUI
	private static final int MINVERTICES = 3; // Minimum order in the GUI
	private static int offwidth = 20; // Sum of the x preamble plus x postamble
	private static int offheight = 90; // Sum of the y preamble plus y postamble
	private Color fons = new Color(233,233,233);
	private Color background = new Color(245,245,220);
}
