/*
 * Draws an editable graph on an AWT canvas and animates step-by-step traces of graph algorithms
 * over it. Mouse handlers drive a small state machine in estatGraf. A press picks the action (move
 * vertex, start edge, drag a weight, add vertex), drags update vertex positions or weights in G,
 * and the release either completes an edge or opens a popup menu built from G's properties. paint
 * maps model positions to pixels around the canvas centre at 140 pixels per unit, draws edges and
 * then vertices, and, when methodOn is set, overlays the chosen method's trace up to theState. A
 * background thread in run either advances theState over time or slides vertices to their
 * bipartite layout, pausing while the pointer is inside the canvas.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;

/**
 * Serves as its own listener for mouse and menu events and as the Runnable of the animation
 * thread, so its fields are shared between the AWT event thread and theThread.
 */
public class GUICanvas extends java.awt.Canvas implements Runnable,
	java.awt.event.MouseListener,
        java.awt.event.MouseMotionListener,
        java.awt.event.ActionListener{
    private static final long serialVersionUID = 1L;
  
        /**
         * Null after clear(); the mouse handlers tolerate that through their instanceof checks,
         * and paint draws nothing until setDrawParams sets it again.
         */
        private Graph G;
	private GUIGraph    parent;
	private Language 	st;
	/**
	 * Rebuilt on every right-click and attached with add() so they can be shown over this canvas.
	 */
	private java.awt.PopupMenu menuPopupNode, menuPopupEdge, menuPopupGraph;
	
	/**
	 * Entry k holds the origin vertex of the k-th label hit by the last onEdge call; mouseDragged
	 * and doPopupEdge read these afterwards.
	 */
	private int[] xEdges;		// used when onEdge()
	private int[] yEdges;		// used when onEdge()
	
    /** 
     * Creates a new instance of GUICanvas */
    public GUICanvas(GUIGraph parent, Language st) {
	this.parent=parent;
	addMouseListener(this);
	addMouseMotionListener(this);
	// Shared coordinate buffers: onNode stores vertex centres here while paint and onEdge store
	// top-left corners, so each user recomputes them before reading.
	xPos = new int[INIT_TABLE_SIZE]; yPos = new int[INIT_TABLE_SIZE];
	this.st = st;
    }
    
    /** 
     * Event controlled actions */
    public void actionPerformed(java.awt.event.ActionEvent evt) {
	// Menu items keep the default action command, which is their label, so the action is
	// recognised by comparing it with the Language strings.
	if(evt.getActionCommand().equals(st.eliminar)) {
	    // theStart and theEnd were set when the popup was built: a negative theEnd comes from the
	    // node menu and removes vertex theStart, otherwise the edge theStart to theEnd is removed.
	    if(theEnd < 0) {
		G.deleteVertex(theStart);
		G.Properties(G);
		parent.theNodes.setText(String.valueOf(parent.doMinusNodes()));
		parent.doOrigen(G);
		UPDATED=true;
	    } else {
		G.deleteEdge(theStart,theEnd);
		G.Properties(G);
		UPDATED=true;
	    }
	    repaint();
	} else if (evt.getActionCommand().equals(st.bipartit)) {
	    // The layout change runs on its own thread; run sees BIPARTITE and moves vertices toward
	    // G.Bpositions.
	    BIPARTITE=true; theThread = new Thread(this); theThread.start();
	} else if (evt.getActionCommand().equals(st.complementari)) {
	    UPDATED=true; G.complementaryGraph(G, costOn); repaint();
	} else if (evt.getActionCommand().equals(st.madjacencies)) {
	    G.mAdjacency(); MADJACENCY=true; repaint();
	} else if (evt.getActionCommand().equals(st.tpesos)) {
	    G.tWeight(); TWEIGHT=true; repaint();
	}
    }

    /**
     * Resets to an empty canvas; paint draws nothing while drawOn and methodOn are false.
     */
    public void clear() {
	drawOn=false;
	methodOn=false;
	G=null;
	repaint();
    }
    
    /**
     * if onNode() returns a NULL then we are not over or on a node */
    int onNode(int posX, int posY) {
	// Hit test against each vertex disc: the first vertex whose centre is closer than sizeNode/2
	// pixels wins. Example on a 400x300 canvas: vertexPos (0.5, -0.25) gives centre (200+70+10,
	// 150-35+10) = (280,125); a click at (285,128) has squared distance 25+9 = 34 < 100, so that
	// index is returned.
	int i;
        for(i=0; i<G.Order;i++) {
            xPos[i]= (int)(xcenter + xscale*G.vertexPos[i][0]) + sizeNode/2;
            yPos[i]= (int)(ycenter + yscale*G.vertexPos[i][1]) + sizeNode/2;
        }
        for(i=0; i<G.Order; i++)
            if((posX - xPos[i])* (posX - xPos[i]) + 
               (posY - yPos[i])* (posY - yPos[i]) < (sizeNode*sizeNode)/4) 
		break;
        // Leaving the loop without a hit leaves i equal to G.Order, reported as NULL (-1).
        return (i==G.Order?NULL:i);
    }
    
    /**
     * if onEdge() returns a NULL then we are not over or on an edge.
     * Otherwise it returns the index of the last match; every matching edge
     * is stored as its origin vertex in xEdges and its adjacency index in yEdges.
     */
    int onEdge(int posX, int posY) {
	// Edges are picked through the point GraphicAlgorithms.setCost returns for their label, not
	// the line itself; the pick radius is 3 pixels with costs shown and 4 without.
	int i, k; 
    	int j=0, distancia=3;
    	boolean order;
    	boolean found=false;
    	
    	if(!costOn) distancia++;
        // Fresh arrays on each call, so matches from an earlier pick never remain.
        xEdges = new int[INIT_TABLE_SIZE]; yEdges = new int[INIT_TABLE_SIZE];
        
        for(i=0; i<G.Order;i++) {
            xPos[i] = (int) (xcenter + xscale*G.vertexPos[i][0]);
            yPos[i] = (int) (ycenter + yscale*G.vertexPos[i][1]);
        }
        
        for(i=0, k=-1; i<G.Order; i++) {
            // Each adjacency list ends at the first entry whose dest is -1; every adjacency loop
            // in this class stops there.
            for(j=0; G.table[i].adj[j].dest > -1; j++) {
                order = i < G.table[i].adj[j].dest;
                // Without costs every edge is located with the fixed value 50 instead of its
                // weight.
                int cost = costOn? G.table[i].adj[j].cost : 50;
                Point p = GraphicAlgorithms.setCost(xPos[i], yPos[i], xPos[G.table[i].adj[j].dest], yPos[G.table[i].adj[j].dest], cost, order);
                if (((posX-p.x)*(posX-p.x) + (posY-p.y)*(posY-p.y)) < distancia*distancia) {
                    found=true;
                    // k starts at -1, so the returned value is the index of the last match, the
                    // number of matches minus one.
                    xEdges[++k] = i; yEdges[k] = j;
                }
            }
        }
        return (found? k : NULL);
    }

    /**
     * Builds the right-click menu for one vertex: its name, its degree, one line per incident edge
     * and, while not simulating, a delete item.
     */
    private void doPopupNode (int node) {
	MenuItem elementPopup;
	int j;
	String s;
		
	menuPopupNode = new PopupMenu(st.info);
		
	elementPopup = new MenuItem(st.vertex+G.table[node].name); 
	menuPopupNode.add(elementPopup);
			
	// Empty-bodied loop: j stops at the sentinel, which equals the vertex degree.
	for (j=0; G.table[node].adj[j].dest > -1; j++);
	s = st.grau+j;
	elementPopup = new MenuItem(s);
	menuPopupNode.add(elementPopup);

	if (G.table[node].adj[0].dest > -1)
	    menuPopupNode.addSeparator();
	for (j=0; G.table[node].adj[j].dest > -1; j++) {
	    s = st.aresta+"("+G.table[node].name+","
		+G.table[G.table[node].adj[j].dest].name+")";
		if (costOn) s += ", "+st.pes+G.table[node].adj[j].cost;
		elementPopup = new MenuItem(s);
		menuPopupNode.add(elementPopup);
	  };
	if(G.Order >= 1 && !Simula) {
	    menuPopupNode.addSeparator();
	    // Records the vertex as delete target; theEnd = -1 selects vertex deletion in
	    // actionPerformed.
	    theStart = node; theEnd = -1;
	    elementPopup = new MenuItem(st.eliminar);
            elementPopup.addActionListener(this);
	    menuPopupNode.add(elementPopup);
	}
		
	add(menuPopupNode);
    }
	
    /**
     * edges is the last index returned by onEdge, so entries 0..edges of xEdges/yEdges are read.
     */
    private void doPopupEdge(int edges) {
	MenuItem elementPopup;
	String s;
        int i, v, w;
        
	menuPopupEdge = new PopupMenu(st.infoar);
	for (i=0; i<=edges; i++) {
	    v=xEdges[i]; w=yEdges[i];
	    // Vertex names are parsed as integers, and a match is listed only from the endpoint with
	    // the smaller name, so an edge found from both ends appears once.
	    if (Integer.parseInt(G.table[v].name) < 
		Integer.parseInt(G.table[G.table[v].adj[w].dest].name)) {
                if (i>0) menuPopupEdge.addSeparator();
		s = st.aresta+"("+ G.table[v].name+","
		    +G.table[G.table[v].adj[w].dest].name+") ";
		elementPopup = new MenuItem(s);
		menuPopupEdge.add(elementPopup);
		s = st.Pes+G.table[v].adj[w].cost;
		elementPopup = new MenuItem(s);
		menuPopupEdge.add(elementPopup);
		add(menuPopupEdge);
	    };
            
	};
	// Delete is offered only when onEdge found at most two matches (index 0 or 1), and it targets
	// the first match.
	if(edges < 2 && !Simula) {
	    menuPopupEdge.addSeparator();
	    theStart = xEdges[0]; theEnd = G.table[xEdges[0]].adj[yEdges[0]].dest;
	    elementPopup = new MenuItem(st.eliminar);
            elementPopup.addActionListener(this);
	    menuPopupEdge.add(elementPopup);
	}
    }
	
    /**
     * Summarises the graph from the fields Properties fills; mouseReleased reruns Properties just
     * before calling this.
     */
    private void doPopupGraph() {
	MenuItem elementPopup;
	String gname, s;
        int i;
	menuPopupGraph = new PopupMenu(st.infograf);
	gname = G.name+(UPDATED?" "+st.modificat:"");
	elementPopup = new MenuItem(gname);
	menuPopupGraph.add(elementPopup);
	menuPopupGraph.addSeparator();
	
	elementPopup = new MenuItem(st.order+G.Order);
	menuPopupGraph.add(elementPopup);
	
	elementPopup = new MenuItem(st.mida+G.numEdges);
	menuPopupGraph.add(elementPopup);
	
	// A negative Diameter is shown with the infinite label.
	elementPopup = new MenuItem(st.diametre+(G.Diameter < 0? st.infinit: Integer.toString(G.Diameter)));
	menuPopupGraph.add(elementPopup);
	
	elementPopup = new MenuItem(st.sequencia);
	menuPopupGraph.add(elementPopup);
	
	// Degrees joined with commas and no trailing comma: degrees 2, 1, 1 give "2,1,1".
	for (s="",i=0; i<G.Order; i++)
	    s=s+Integer.toString(G.DegreeSequence[i])+((i==G.Order-1)? "" : ",");
	elementPopup = new MenuItem(s);
	menuPopupGraph.add(elementPopup);

	menuPopupGraph.addSeparator();
	
	if (G.isConnected)
	    elementPopup= new MenuItem(st.connex);
	else
	    elementPopup= new MenuItem(st.noconnex);

	menuPopupGraph.add(elementPopup);
	add(menuPopupGraph);
	
	if (G.isSimple)
	    elementPopup= new MenuItem(st.simple);
	else
	    elementPopup= new MenuItem(st.nosimple);

	menuPopupGraph.add(elementPopup);
	
	// Negative means not regular; otherwise the value is printed before the menysreg text.
	if (G.Regular < 0)
	    elementPopup= new MenuItem(st.noregular);
	else
	    elementPopup= new MenuItem(G.Regular+st.menysreg);
	
	menuPopupGraph.add(elementPopup);
		
	if (G.isEulerian)
	    elementPopup= new MenuItem(st.euleria);
	else
	    elementPopup= new MenuItem(st.noeuleria);
	
	menuPopupGraph.add(elementPopup);
	
	if (G.isBipartite)
	    elementPopup= new MenuItem(st.bipartit);
	else
	    elementPopup= new MenuItem(st.nobipartit);
	
	// Both labels get the listener, but only the bipartit label matches a branch in
	// actionPerformed, which starts the bipartite layout animation.
	elementPopup.addActionListener(this);
	menuPopupGraph.add(elementPopup);

	// Graph-changing entries are withheld while a method is being simulated.
	if(!Simula) {
	    menuPopupGraph.addSeparator();
	    
	    elementPopup= new MenuItem(st.complementari);
	    elementPopup.addActionListener(this);
	    menuPopupGraph.add(elementPopup);

	    elementPopup= new MenuItem(st.madjacencies);
	    elementPopup.addActionListener(this);
	    menuPopupGraph.add(elementPopup);

	    if (!G.isSimple) {
	    	elementPopup= new MenuItem(st.tpesos);
		elementPopup.addActionListener(this);
		menuPopupGraph.add(elementPopup);
	    }
	};

	add(menuPopupGraph); 
    }
	
    /**
     * Parameters needed to direct paint() action when drawing a graph.
     */
    public void setDrawParams (Graph G, boolean Cost) {
	// The canvas size is read here, so the model origin sits at the centre of the size at this
	// call.
	Dimension mides = getSize(); this.G = G;
	width=mides.width; height=mides.height;
	xcenter=mides.width/2; ycenter=mides.height/2;
	drawOn=true; costOn=Cost; 
	methodOn=false; UPDATED=false;
	MADJACENCY=false; Simula=false;
	repaint();
    }

    /** 
     * Basic Mouse implementation. 
     * mouseReleased(info on vertex, edge and Graph) */
    public void mouseReleased(java.awt.event.MouseEvent evt) {
	int nodePres, edgePres;
	// actualVertex is copied before being cleared because a finished edge needs its starting
	// vertex.
	int parentVertex = actualVertex;
      
	setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	
	if (actualVertex != NULL) actualVertex=NULL;
	RUBBERBAND=false;
	if (G instanceof Graph) {
	    // Ends a weight drag by returning estatGraf to 0, the NOSTATE value.
	    if(WEIGHTCHANGED) {
		WEIGHTCHANGED=!WEIGHTCHANGED;
		estatGraf=0;
	    };
	
	    if ((nodePres = onNode(evt.getX(),evt.getY())) != NULL) {
		if (estatGraf == ADDEDGE) {
                    // The first edge added to a graph with no edges takes its weighted or
                    // unweighted mode from the parent's cost checkbox.
                    if(G.numEdges == 0)
                        costOn=parent.theCostBox.getState();
		    G.addEdge(parentVertex, nodePres, costOn);
                    G.Properties(G); UPDATED=true;
		    estatGraf=0;
		    repaint();
		} else if(evt.getButton()==3) {
		    doPopupNode(nodePres);
		    menuPopupNode.show(evt.getComponent(),evt.getX(),evt.getY()); 
		};
	    } else if( (edgePres = onEdge(evt.getX(),evt.getY())) != NULL) {
		// Releasing off a vertex during an edge drag only repaints, erasing the rubber band
		// without adding an edge.
		if(estatGraf == ADDEDGE)
		    repaint(); 
		
		if (evt.getButton()==3){
		    doPopupEdge(edgePres);
		    menuPopupEdge.show(evt.getComponent(),evt.getX(),evt.getY());
		};
		
	    } else {
		if(estatGraf == ADDEDGE)
		    repaint();
		
		if (evt.getButton()==3 && (G instanceof Graph) && G.Order > 0) {
		  // Recomputed here so the popup reflects moves and weight drags made since the last edit.
		  G.Properties(G);
		    doPopupGraph();
		    menuPopupGraph.show(evt.getComponent(),evt.getX(),evt.getY());
		};
	    };
	};
    }
    
    /** 
     * mousePressed allows all available actions:
     * on node doing shift-left button create an edge, drag with left button do
     * node displacement. on edge drag with left button do edge weight change.
     * on empty space doing shift-left button create a new vertex at this point. */
    public synchronized void mousePressed(java.awt.event.MouseEvent evt) {
	Point p;
	int nodePres, edgePres;
	double x, y;
	if (G instanceof Graph) {
	    p = new Point(evt.getX(),evt.getY());
	    // Order of tests: a vertex under the pointer wins over an edge label, which wins over
	    // empty space.
	    if ((nodePres = onNode(p.x,p.y)) != NULL) {
		// Shift+left on a vertex starts an edge from it; a plain left press starts a move.
		if(evt.isShiftDown() && drawOn && !Simula) {
		    if(evt.getButton()==1) {
			actualVertex = nodePres; estatGraf=ADDEDGE;
		    } 
		} else
		    if(evt.getButton()==1) {
			setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
			actualVertex = nodePres; VERTEXMOVED=true;
			estatGraf=MOVENODE;
		    }
		
	    } else {
		// onEdge also fills xEdges/yEdges, which the following drags use to know whose weight to
		// change.
		if((edgePres = onEdge(p.x, p.y)) != NULL) {
		    if(evt.getButton()==1) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
                    WEIGHTCHANGED=true;
		    estatGraf=CHANGEWEIGHT;
		    }
		} else
		if(evt.isShiftDown() && drawOn && !Simula &&
		   evt.getButton()==1) {
		     estatGraf=ADDNODE;
		    // Inverse of the paint mapping, shifted by half a node so the new vertex is centred
		    // under the pointer: a click at (280,125) on a 400x300 canvas gives ((280-10-200)/140,
		    // (125-10-150)/140) = (0.5, -0.25).
		    x = (double)(p.x - sizeNode/2 - xcenter)/xscale;
		    y = (double)(p.y - sizeNode/2 - ycenter)/yscale;
		    G.addVertex(x,y); G.Properties(G);
		    UPDATED=true;
		    repaint();
		};
	    };
	}
    };
   
    public void mouseClicked(java.awt.event.MouseEvent e) {
    }
    
    public synchronized void mouseEntered(java.awt.event.MouseEvent e) {
	e.consume();
	// While the pointer is over the canvas the animation thread pauses at its next check.
	threadSuspended = true;
	setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
    
    public synchronized void mouseExited(java.awt.event.MouseEvent e) {
	e.consume();
	// notify wakes the animation thread waiting in run; calling it is legal because this method is
	// synchronized on this.
	threadSuspended = false;
	if (!threadSuspended) {
	    notify();	// resume, instantaneous 
	}
	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
    
    public void mouseMoved(java.awt.event.MouseEvent evt) {
    }
    
    /**
     * while mouseDragged we process graph changes made by mousePressed */
    public void mouseDragged(java.awt.event.MouseEvent evt) {
       Point q = new Point(evt.getX(), evt.getY());
	
	int w, x0, y0, x1, y1, a, b;
	boolean sDir;
	double x,y, dx, dy, inc;
	int sx1, sy1;
	if (G instanceof Graph) {
            if(actualVertex != NULL) {
                // new x and y position when dragging mouse
                x= (double)(q.x - xcenter)/xscale; y= (double)(q.y - ycenter)/yscale;
                switch (estatGraf) {
                    case MOVENODE:
                    // On the first drag event after a press, the offset between pointer and vertex
                    // in model units is stored, so the vertex keeps its grip point instead of
                    // jumping to the pointer.
                    if(VERTEXMOVED) {
			VERTEXMOVED=!VERTEXMOVED;
			incx = x - G.vertexPos[actualVertex][0]; incy = y - G.vertexPos[actualVertex][1];
                    };
                    G.vertexPos[actualVertex][0] = x - incx; G.vertexPos[actualVertex][1] = y - incy;
                    break;
                    case ADDEDGE:
                    // Stores the pointer for paint, which draws the rubber band once and clears
                    // the flag, so every drag event must repaint.
                    RUBBERBAND=true; p=q;
                    
                    break;
                    default:
                };
		repaint();
            } else if (WEIGHTCHANGED && !Simula) {
                switch(estatGraf) {
                    case CHANGEWEIGHT:
                    // xEdges and yEdges are filled by onEdge():
                    //  xEdges[0] is the origin node
                    //  yEdges[0] is the index of the edge in its adjacency list
                    w=0;
                    // Pixel top-left corners of both endpoints of the first matched edge.
                    x0 = (int)(xcenter + xscale*G.vertexPos[xEdges[0]][0]);
                    y0 = (int)(ycenter + yscale*G.vertexPos[xEdges[0]][1]);
                    x1 = (int)(xcenter + xscale*G.vertexPos[G.table[xEdges[0]].adj[yEdges[0]].dest][0]);
                    y1 = (int)(ycenter + yscale*G.vertexPos[G.table[xEdges[0]].adj[yEdges[0]].dest][1]);
                    Point p;
                    p=GraphicAlgorithms.setEdgePoint(x0, y0, x1, y1);
                    // (a,b) translation number of weight to draw
                    a=p.x; b=p.y;
                    Point c0, c1;
                    // The weight follows the pointer along the edge's dominant axis, measured from
                    // c0 moved by (a,b) toward c1 and scaled to 0..100 over the span shortened by
                    // that offset at both ends. Example: a horizontal edge with c0.x=100, c1.x=300
                    // and a=20 spans 160 pixels; pointer x=200 gives inc=80 and w=50.
                    c0 = new Point(x0+sizeNode/2, y0+sizeNode/2);
                    c1 = new Point(x1+sizeNode/2, y1+sizeNode/2);
                    sx1 = c1.x-c0.x>=0? 1:-1;
                    sy1 = c1.y-c0.y>=0? 1:-1;
                    dx= Math.abs(c1.x-c0.x);
                    dy= Math.abs(c1.y-c0.y);
                    if (dy >= dx) {
                    	inc = (q.y-(c0.y+sy1*b));
                        w=(int)(Math.abs(inc/(dy-2*b)*100));
                        sDir =  sy1*inc < 0? false: true;
                    } else { // dx > dy
                        inc = (q.x-(c0.x+sx1*a));
                        w=(int)(Math.abs(inc/(dx-2*a)*100));
                        sDir =  sx1*inc < 0? false: true;
                    };
                    // Capped at 100; a pointer behind the start point, or a zero result, gives
                    // weight 1, so weights stay in 1..100.
                    w=w>100? 100: w;
                    w=sDir&&(w != 0)? w: 1;
                    G.setWeight(xEdges[0], yEdges[0], w);
                    break;
                    default:
                };
                repaint();
            };
	    
	}
    }
    
    /**
     * Parameters needed to direct paint() action when animating a method.
     */
    public void setMethodParams (Graph G, int methodIndex, int speed, int steps, boolean first, boolean last) {
	// theSleep is 500 ms per speed step below MAXSPEED: speed 4 waits 1000 ms per state, speed 6
	// does not wait.
	this.theMethod = methodIndex;
	this.steps = steps;
    	// first starts playback at state -1, before any step; last lets it reach state steps,
    	// which run turns into the final frame.
    	firstState = first? -1 : 0;
	lastState = steps + (last? 0 : -1);
	this.theSleep = 500 * (MAXSPEED - speed);
	methodOn = true;
	Simula = true;
	// A new thread replaces theThread; an earlier thread sees the mismatch in its loop test and
	// stops.
	theThread = new Thread (this);
	theThread.start();
    }
    /**
     * Parameters needed to direct paint() action when showing a single step of a method.
     */
    public void setStepParams (Graph G, int methodIndex, int numsteps, int steps, boolean first, boolean last) {
	theMethod = methodIndex; methodOn = true;
	Simula = true; this.steps = steps; finalState = false;
	// Picks one state directly without a thread. Example: last with numsteps == steps == 7 shows
	// state 6 marked final, as run does at the end of playback.
	if(first) {
	    theState = -1;
	} else {
	    if(last && numsteps == steps) {
	        numsteps--;
		theState = numsteps;
                finalState = true;
	    } else {
		theState = numsteps;
	    };
	};
	repaint();
    }
    
    /** 
     * Default Simula state is false which means that graph can be modified.
     * While it is true, editing actions are disabled.
     */
    public void doSimula(boolean val) {
	    this.Simula=val;
    }
    	
    public void stop() {
	// run's loops compare theThread with their own thread, so clearing it ends the animation after
	// the current sleep.
	theThread = null;
    }

    public void run() {
	int i, j;
        
	Thread thisThread = Thread.currentThread();
	thisThread.setPriority(Thread.MIN_PRIORITY);
        
	if (BIPARTITE) {
	    methodOn = false;
	    BIPARTITE=!BIPARTITE;
	    int theWait=50, thisStep=25;
	    // Each vertex moves 1/25 of its distance to Bpositions per step, so after 25 steps of 50
	    // ms, about 1.25 s, every vertex has reached its bipartite position up to rounding.
	    double[][] delta = new double[G.Order][2];

	    /* delta values vary acording to G.vertex original positions
	       transposed to its final (Bipartite) positions. */
	    for (j=0;j<G.Order;j++) {
		delta[j][0] = (G.Bpositions[j][0] - G.vertexPos[j][0])/thisStep;
		delta[j][1] = (G.Bpositions[j][1] - G.vertexPos[j][1])/thisStep;
	    };
	    for( i=0; (theThread == thisThread) && i<thisStep; i++) {
		for (j=0;j<G.Order;j++) {
		    G.vertexPos[j][0] = G.vertexPos[j][0] + delta[j][0];
		    G.vertexPos[j][1] = G.vertexPos[j][1] + delta[j][1];
		};
		try {
		    Thread.sleep(theWait);

		    // Pause point: waits on this while the pointer is inside the canvas, until mouseExited
		    // notifies.
		    if (threadSuspended) {
			synchronized(this) {
			    while (threadSuspended) { wait(); }
			};
		    };
		} catch (InterruptedException e) { }
		repaint();
	    };
	} else {
	    finalState = false;
	    // When playback reaches state steps it shows steps-1 with finalState set and clears
	    // theThread, ending the loop after this frame; afterwards the parent's play button label
	    // is reset.
	    for(i = firstState; theThread == thisThread && i <= lastState; i++) {
                if(lastState == steps && i == lastState) {
	      theState=i-1; finalState=true; theThread = null;
		} else {
		    theState=i;
		};
		try {
		    Thread.sleep(theSleep);
		    if (threadSuspended) {
			synchronized(this) {
			    while (threadSuspended) {
				wait();
			    }
			}
		    }
		} catch (InterruptedException e) { }
		repaint();
	    }; parent.thePlay.setLabel(st.iniciar);
	};
    };
    
    /**
     * Replays the stack log up to theState: entries starting with + push the text after the sign,
     * any other entry pops, so the drawn stack matches the step shown. xPos/yPos hold the top-left
     * corners paint computed just before.
     */
    public void doDFS(Graphics g) {
	int i, v, w; 
	String s1 = "";
	String s2 = "";
	GraphicAlgorithms.drawStack(g, width-65, height-30, steps, st);
	String[] stack= new String[steps];
	int topStack = -1;
	for(i=0; i<= theState; i++) {
	    if(G.DFSlist.Stack[i].startsWith("+")) {
		topStack++;
		stack[topStack] = G.DFSlist.Stack[i].substring(1);
	    } else {
		topStack--;
	    }
	};

	for(i=0; i<=topStack; i++) {
	    g.setColor(Color.blue);
	    int ls = g.getFontMetrics().stringWidth(stack[i]);
	    // Stack levels are drawn upward from the bottom right, 15 pixels apart.
	    g.drawString(G.table[Integer.parseInt(stack[i])].name, width-40-ls/2, height-45-15*i);
	};

	for(i=0; i<= theState; i++) {
	    // Visit and Edge hold NULL at steps where no vertex was visited or no tree edge was added.
	    if (G.DFSlist.Visit[i] > NULL) {
		v = G.DFSlist.Visit[i];
		s1 = s1 + "   " + G.table[v].name + "    ";
                GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode, Color.red, G.table[v].name, Color.blue);
                GraphicAlgorithms.drawEdgesVertices(g, 2, 2, steps, st);
		g.setColor(Color.blue);
		g.drawString(s1, 55, 32);
	    };
	    if (G.DFSlist.Edge[i][0] > NULL) {
		v = G.DFSlist.Edge[i][0];
		w = G.DFSlist.Edge[i][1];
		s2 = s2+"(" +G.table[v].name+","+G.table[w].name+") ";
		g.setColor(Color.red);
		g.drawLine(xPos[v]+sizeNode/2, yPos[v]+sizeNode/2, xPos[w]+sizeNode/2, yPos[w]+sizeNode/2);
                GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode, Color.red, G.table[v].name, Color.blue);
                GraphicAlgorithms.drawVertex(g, xPos[w], yPos[w], sizeNode, Color.red, G.table[w].name, Color.blue);
		g.setColor(Color.blue);
		g.drawString(s2, 55, 17);
	    };
	};

	// If the current step is a pop, the vertex leaving the stack is drawn green, or red once the
	// trace is final.
	if(theState > NULL && G.DFSlist.Stack[theState].startsWith("-")) {
	v=Integer.parseInt(G.DFSlist.Stack[theState].substring(1));
	GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode, finalState? Color.red: Color.green, G.table[v].name, Color.blue);
	};
    };
    
    /**
     * Same replay with a queue: + appends at frontQueue, any other entry advances endQueue past
     * the head, and only entries endQueue..frontQueue are drawn, 16 pixels apart along the bottom.
     */
    public void doBFS(Graphics g) {
	int i, v, w; 
	String s1 = "";
	String s2 = "";
	GraphicAlgorithms.drawQueue(g, 2, height-30, steps, st);
	String[] queue= new String[steps];
	int frontQueue = -1, endQueue=0;
	for(i=0; i<= theState; i++) {
	    if(G.BFSlist.Queue[i].startsWith("+")) {
		frontQueue++;
		queue[frontQueue] = G.BFSlist.Queue[i].substring(1);
	    } else {
		endQueue++;
	    }
	};

	for(i=endQueue; i<=frontQueue; i++) {
	    g.setColor(Color.blue);
	    g.drawString(G.table[Integer.parseInt(queue[i])].name, 16*i+6, height-13);
	};

	// Visits and tree edges are drawn for steps before theState only.
	for(i=0; i< theState; i++) {
	    if (G.BFSlist.Visit[i] > NULL) {
		v = G.BFSlist.Visit[i];
		s1 = s1 + "   " + G.table[v].name + "    ";
                GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode, Color.red, G.table[v].name, Color.blue);
                GraphicAlgorithms.drawEdgesVertices(g, 2,2, steps, st);
		g.setColor(Color.blue);
		g.drawString(s1, 55, 32);
	    };
	    if (G.BFSlist.Edge[i][0] > NULL) {
		v = G.BFSlist.Edge[i][0];
		w = G.BFSlist.Edge[i][1];
		s2 = s2+"(" +G.table[v].name+","+G.table[w].name+") ";
		g.setColor(Color.red);
		g.drawLine(xPos[v]+sizeNode/2, yPos[v]+sizeNode/2, xPos[w]+sizeNode/2, yPos[w]+sizeNode/2);
                GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode, Color.red, G.table[v].name, Color.blue);
                GraphicAlgorithms.drawVertex(g, xPos[w], yPos[w], sizeNode, Color.red, G.table[w].name, Color.blue);
		g.setColor(Color.blue);
		g.drawString(s2, 55, 17);
	    };
	};
	if(theState > NULL && G.BFSlist.Queue[theState].startsWith("-")) {
	v=Integer.parseInt(G.BFSlist.Queue[theState].substring(1));
	GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode, finalState? Color.red: Color.green, G.table[v].name, Color.blue);
	};
    };
    
    /**
     * Each step i holds a visited table entry, whose name parsed as an integer is the vertex, and
     * Parent[i], the vertex it was reached from, or NULL.
     */
    public void doDijkstra(Graphics g) {
	int i, j, v=0, w;
	GraphicAlgorithms.drawDijksTable(g, 10,15,steps);
	GraphicAlgorithms.drawDijksVertexs(G, g, 10,15,G.Order,G.DIJKSTRAlist.Visit[0].name);
			
	for (i=0; i<= theState; i++) {
	    v=Integer.parseInt(G.DIJKSTRAlist.Visit[i].name);
            w=G.DIJKSTRAlist.Parent[i];
	    if( w > NULL ) {
		g.setColor(Color.orange);
		g.drawLine(xPos[v]+sizeNode/2,yPos[v]+sizeNode/2,xPos[w]+sizeNode/2,yPos[w]+sizeNode/2);
                GraphicAlgorithms.drawVertex(g, xPos[w], yPos[w], sizeNode, Color.orange, G.table[w].name, Color.blue);
	    };
	    // Edges of the visited entry are drawn red; entries with negative cost go to
	    // drawDijksCost, flagged when i is the current step.
	    for( j=0; G.DIJKSTRAlist.Visit[i].adj[j].dest > NULL; j++) {
		w=G.DIJKSTRAlist.Visit[i].adj[j].dest;
		g.setColor(Color.red);
		g.drawLine(xPos[v]+sizeNode/2,yPos[v]+sizeNode/2,xPos[w]+sizeNode/2,yPos[w]+sizeNode/2);
                GraphicAlgorithms.drawVertex(g, xPos[w], yPos[w], sizeNode, Color.red, G.table[w].name, Color.blue);
		if(G.DIJKSTRAlist.Visit[i].adj[j].cost < 0) {
		    GraphicAlgorithms.drawDijksCost(G, g, v, w, 10,15,G.DIJKSTRAlist.Visit[i].adj[j].cost, (i==theState));
		};
	    };
                // The current step's vertex is green, earlier ones orange.
                GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode,(i==theState? Color.green: Color.orange), G.table[v].name, Color.blue);
                GraphicAlgorithms.drawDijksVisit(g, v, 10,15);
	};
	
      // v still holds the vertex of the last replayed step, so the final frame recolours it
      // orange.
      if(finalState) GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode, Color.orange, G.table[v].name, Color.blue);
    };
    
    /**
     * Step i examines edgeList entry i, origin from its name and destination from adj[0]; accepted
     * edges turn orange and add their cost to the running total, while a rejected edge is drawn
     * red only at the current step.
     */
    public void doKruskal(Graphics g) {
	int i, v=0, w=0, totalw=0;
	
	GraphicAlgorithms.drawKruskalTable(g, G, 10, 15, st);
	
	for (i=0; i<= theState; i++) {
	    v=Integer.parseInt(G.edgeList.edges[i].name);
	    w=G.edgeList.edges[i].adj[0].dest;
	    if(G.KRUSKALlist.Accepted[i] > 0) {
		g.setColor(Color.orange);
		g.drawLine(xPos[v]+sizeNode/2,yPos[v]+sizeNode/2,xPos[w]+sizeNode/2, yPos[w]+sizeNode/2);
		totalw += G.edgeList.edges[i].adj[0].cost;
		GraphicAlgorithms.drawKruskalCost(g, G, 10, 15, i, totalw);
	    } else if (i==theState) {
		g.setColor(Color.red);
		g.drawLine(xPos[v]+sizeNode/2, yPos[v]+sizeNode/2, xPos[w]+sizeNode/2, yPos[w]+sizeNode/2);
	    };
                GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode, Color.orange, G.table[v].name, Color.blue);
                GraphicAlgorithms.drawVertex(g, xPos[w], yPos[w], sizeNode, Color.orange, G.table[w].name, Color.blue);
        };
    };
    
    /**
     * Mirrors doDijkstra, but adds EdgeWeight for each step with a parent and passes the running
     * total to drawPrimVisit.
     */
    public void doPrim(Graphics g) {
	int i, j, v=0, w , totalw=0;
	
	GraphicAlgorithms.drawPrimTable(g, 10, 15, steps, st);
	GraphicAlgorithms.drawPrimVertexs(G, g, 10, 15, G.Order, G.PRIMlist.Visit[0].name);
	
	for (i=0; i<= theState; i++) {
	    v=Integer.parseInt(G.PRIMlist.Visit[i].name);
	    w=G.PRIMlist.Parent[i];
	    if( w > NULL ) {
		g.setColor(Color.orange);
		g.drawLine(xPos[v]+sizeNode/2,yPos[v]+sizeNode/2,
			   xPos[w]+sizeNode/2,yPos[w]+sizeNode/2);
                GraphicAlgorithms.drawVertex(g, xPos[w], yPos[w], sizeNode, Color.orange, G.table[w].name, Color.blue);
                totalw += G.EdgeWeight(v,w);
	    };
	    for( j=0; G.PRIMlist.Visit[i].adj[j].dest > NULL; j++) {
		w=G.PRIMlist.Visit[i].adj[j].dest;
		g.setColor(Color.red);
		g.drawLine(xPos[v]+sizeNode/2,yPos[v]+sizeNode/2,
			   xPos[w]+sizeNode/2,yPos[w]+sizeNode/2);
                GraphicAlgorithms.drawVertex(g, xPos[w], yPos[w], sizeNode, Color.red, G.table[w].name, Color.blue);
		if(G.PRIMlist.Visit[i].adj[j].cost < 0) {
		    GraphicAlgorithms.drawPrimCost(G, g, v, w, 10,15,G.PRIMlist.Visit[i].adj[j].cost, (i==theState));
		};
	    };
		GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode, (i==theState? Color.green: Color.orange), G.table[v].name, Color.blue);
		GraphicAlgorithms.drawPrimVisit(g, v, 10,15,totalw);
	};
	
	if(finalState) GraphicAlgorithms.drawVertex(g, xPos[v], yPos[v], sizeNode, Color.orange, G.table[v].name, Color.blue);
    };
    
    public void doFloyd(Graphics g) {
	int i, j, k=theState, Dsize=22, x=15, y=37, ls, incx;
	
	// theState serves as the matrix stage k, with the starting state -1 shown as stage 0.
	if(k<0) k=0;
	
	GraphicAlgorithms.drawFloydInfo(G, g, x, y, k);
	
	y+=5;
	String s;
	
	// Rows are 22 pixels apart; row names sit at the left edge and column names are written above
	// the first row only.
	for(i=0; i<G.Order; i++) {
	    s = G.table[i].name;
	    ls = g.getFontMetrics().stringWidth(s);
	    g.drawString(s, 7-ls/2, y+15);
	    
	    for(j=0; j<G.Order; j++) {
		if(i==0) {
		    s = G.table[j].name;
		    ls = g.getFontMetrics().stringWidth(s);
		    incx=Dsize/2-ls/2;
		    g.drawString(s, x + j*Dsize + incx, y-5);
		};
		GraphicAlgorithms.drawFloydCost(G, g, x, y, k, i, j);
	    };
	    y+=Dsize;
	};
    };
    
    /**
     * Double buffering: the offscreen image is recreated only when the canvas size changes,
     * cleared to the background, painted, then copied in one drawImage. Overriding update also
     * skips AWT's default clear before paint.
     */
    public final synchronized void update(Graphics g) {
	Dimension d = getSize();
	if (imatge == null || d.width != midaImatge.width || d.height != midaImatge.height) {
	    imatge = createImage(d.width, d.height);
	    midaImatge = d;
	    grafic = imatge.getGraphics();
	}

	grafic.setColor(background);
	grafic.fillRect(0, 0, d.width, d.height);
	paint(grafic);
	g.drawImage(imatge, 0, 0, null);
    }
    
    /**
     * update passes the offscreen grafic here, and the overlay tests below use that to tell a
     * buffered paint from a direct one.
     */
    public void paint(Graphics g) {
        if (drawOn) {
            g.setColor(hardblue);
    	    int i, j;
    	    for (i=0; i<G.Order;i++) {
        	// Top-left pixel corners; the do* methods below reuse these values.
        	xPos[i]= (int) (xcenter + xscale*G.vertexPos[i][0]);
        	yPos[i]= (int) (ycenter + yscale*G.vertexPos[i][1]);
    	    }
	    if(RUBBERBAND) {
		RUBBERBAND=!RUBBERBAND;
		// Drawn once per flag; mouseDragged sets it again on each move.
		g.drawLine(xPos[actualVertex]+sizeNode/2, yPos[actualVertex]+sizeNode/2, p.x, p.y);
	    }
	    
    	    for (i=0; i<G.Order; i++) {
        	for( j=0; G.table[i].adj[j].dest > -1; j++)
            	    if(i < G.table[i].adj[j].dest) {
                	g.drawLine(xPos[i]+sizeNode/2, yPos[i]+sizeNode/2,
                	xPos[G.table[i].adj[j].dest]+sizeNode/2, yPos[G.table[i].adj[j].dest]+sizeNode/2);
                	if (costOn)
                	    GraphicAlgorithms.drawCost(g, xPos[i], yPos[i], xPos[G.table[i].adj[j].dest], yPos[G.table[i].adj[j].dest], G.table[i].adj[j].cost, true);
                	else
                	    GraphicAlgorithms.drawMiddle(g, xPos[i], yPos[i], xPos[G.table[i].adj[j].dest], yPos[G.table[i].adj[j].dest]);
		    }
    	    }
	    
    	    // Vertices are drawn after edges so the discs cover the line ends.
    	    for (i=0;i<G.Order; i++) {
                GraphicAlgorithms.drawVertex(g, xPos[i], yPos[i], sizeNode,hardblue, G.table[i].name, Color.white);
    	    };
	    
	    // One-shot overlays, drawn by update's unclipped paint only; any later repaint hides them.
	    if(MADJACENCY && g == grafic) {
		GraphicAlgorithms.drawAdjacencyMatrix(G, g, st.madjacencies);
		MADJACENCY=false;
	    };
	    
	    if (TWEIGHT && g == grafic) {
		GraphicAlgorithms.drawWeightedTable(G, g, st.tpesos);
		TWEIGHT=false;
	    }
        };
	
	if(methodOn) {
	    // Method indices: 0 DFS, 1 BFS, 2 Kruskal, 3 Prim, 4 Dijkstra, 5 Floyd; other values draw
	    // no overlay.
	    switch (theMethod) {
	    case 0:
		doDFS(g);
		break;
	    case 1:
		doBFS(g);
		break;
	    case 2:
		doKruskal(g);
		break;
	    case 3:
		doPrim(g);
		break;
	    case 4:
		doDijkstra(g);
		break;
	    case 5:
		doFloyd(g);
		break;
	    default:
	    }
	}
    }

    /**
     * Target of the popup's delete item; theEnd -1 means a vertex.
     */
    private int theStart = -1; private int theEnd = -1;
    private int xcenter, ycenter,  width, height;
    private int[] xPos, yPos;
    
    /**
     * theState is the last step drawn; steps is the trace length.
     */
    private int steps, theMethod, theState = 0;
    private int firstState, lastState;
    private boolean finalState = false;

    /**
     * VERTEXMOVED marks the first drag after a press on a vertex, WEIGHTCHANGED a weight drag in
     * progress, UPDATED an edit since setDrawParams, shown in the graph popup title.
     */
    private boolean VERTEXMOVED = false, WEIGHTCHANGED = false, UPDATED = false;
    private boolean Simula = false, MADJACENCY = false, TWEIGHT = false;
    
    /**
     * Vertex being moved or used as edge origin; NULL when none.
     */
    private int actualVertex = NULL;
    /**
     * Pointer-to-vertex offset in model units kept during a move drag.
     */
    private double incx =0, incy =0;
        
    private int estatGraf = 0;  // defined as a state-machine
    private final static int ADDEDGE = 2, MOVENODE = 1, ADDNODE = 3, CHANGEWEIGHT =4, NOSTATE = 0;

    /**
     * Offscreen buffer for update, its Graphics and the size it was created for.
     */
    private Image imatge;
    private Graphics grafic;
    private Dimension midaImatge;
    
    private boolean drawOn = false, costOn = true, methodOn = false;
    private boolean threadSuspended = false;
    
    private boolean RUBBERBAND=false; private Point p;
    
    private Color
    hardblue   = new Color(0x33, 0x66, 0x99),
    background = new Color(0xF5, 0XF5, 0xDC);
    
    /**
     * volatile because the event thread writes it in stop and setMethodParams while the animation
     * thread reads it in its loop test.
     */
    private volatile Thread theThread; 
    private int theSleep;
    
    private boolean BIPARTITE = false;
    
    private final static int INIT_TABLE_SIZE = 50;
    /**
     * NULL (-1) means no vertex or no hit; sizeNode is the vertex disc diameter in pixels.
     */
    private static int sizeNode = 20, NULL = -1;
    /**
     * Pixels per model unit, applied from the canvas centre.
     */
    private static int xscale = 140, yscale = 140;
    /**
     * setMethodParams uses MAXSPEED - speed to compute the delay between states.
     */
    private final static int MAXSPEED=6;
}
