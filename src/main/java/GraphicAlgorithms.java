/*
 * Static AWT drawing routines for an algorithm viewer: a stack outline, a queue outline, an
 * edge/vertex box, graph nodes and weighted edges, the step tables for the Dijks, Prim, Kruskal
 * and Floyd views, and the adjacency and weighted matrices. Table drawing comes in pairs: a Table
 * or Vertexs call lays out the grid and its first entries at an origin (x,y), and later Visit or
 * Cost calls with the same origin rewrite single cells by first painting over them in the
 * background colour. All methods share the private colours, fonts and spacing fields at the end of
 * the class. Methods that switch to a header or label font set the default Times font again before
 * returning.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

public final 	class GraphicAlgorithms {

  /**********************************DRAWSTACK() *****************************************/

  public static void drawStack (Graphics g, int x, int y, int steps, Language st){      
      
      // Draws an open-topped container: a 55-pixel base at y and two 3-pixel walls rising steps*8
      // pixels above it, so steps=5 gives 40-pixel walls; the label sits below the base.
      g.setColor(hardblue);
      g.drawString(st.pila, x+10, y+15);
      g.fillRect(x,y,55,3);
      g.fillRect(x,y-(steps*8),3,steps*8);	
      g.fillRect(x+52,y-(steps*8),3,steps*8);
      }

/**************************************drawQueue() *************************************/

 
  public static void drawQueue (Graphics g, int x, int y, int steps, Language st){      
      
      g.setColor(hardblue);
      // The label goes 10 pixels above the top bar; the tube is steps*9 long, with bars at y and
      // y+27, closed by a left wall and by a right wall at x+steps*9.
      g.drawString(st.cua,x,y-10);
      g.fillRect(x,y,3,27);  
      g.fillRect(x,y,steps*9,3); 
      g.fillRect(x,y+27,steps*9,3);
      g.fillRect(x+steps*9,y,3,30);  
      
      }

/******************************* drawEdgesVertices() ***********************************/

   public static void drawEdgesVertices (Graphics g, int x, int y, int steps, Language st){      
      
      
      g.setColor(hardblue);										
      g.drawString(st.arestesExp, x+7, y+15);
      g.drawString(st.vertexsExp, x+7, y+30);	
      // The frame grows 18 pixels per step beyond a fixed 35, so steps=4 gives a 107-pixel box
      // around the two label lines.
      g.fillRect(x,y,3,35);  
      g.fillRect(x,y,35+(steps*18),3);  
      g.fillRect(x,y+32,35+(steps*18),3);
      g.fillRect(x+35+(steps*18),y,3,35);  
      
      }

/******************************* drawVertex() ****************************************/

  
   public static void drawVertex (Graphics g, int x, int y, int sizeNode, Color colorNode, String name, Color colorName){      
      
  	  g.setColor(colorNode);
  	  g.fillOval(x,y,sizeNode,sizeNode);
  	  g.setColor(colorName);
  	  // Centres the name on the circle by taking half the text width off the circle's centre x;
  	  // the baseline sits 7/9 down, which is 15 pixels for a 20-pixel node under integer division.
  	  int ls=g.getFontMetrics().stringWidth(name);
  	  g.drawString(name,x-(ls/2)+(sizeNode/2),y+sizeNode*7/9);
  	  // The black outline is drawn after the fill so it stays visible around the node.
  	  g.setColor(Color.black);
  	  g.drawOval(x,y,sizeNode,sizeNode);
  	   	  
      }
      
  
   
  /**************************************drawDijksTable()*********************************/

  
  public static void drawDijksTable (Graphics g, int x, int y, int steps){      
      
      
      g.setFont(hi12);
      g.setColor(hardblue);
      // Three columns Dincx wide; headers sit on y, the top rule 12 pixels lower, and the vertical
      // and bottom rules span steps rows of Dsize, so steps=5 ends the table at y+99.
      g.drawString("V", (x+(Dincx/2)-2), y);
      g.drawString("U", (x+(3*Dincx/2)-4), y);
      g.drawString("(d(),·)", (x+(5*Dincx/2)-12), y);	
      g.fillRect(x,y+12,3*Dincx,3);  
      g.fillRect(x,y+12,3,steps*Dsize);  
      g.fillRect(x+Dincx,y+12,3,steps*Dsize);  
      g.fillRect(x+2*Dincx,y+12,3,steps*Dsize);  
      g.fillRect(x+3*Dincx,y+12,3,steps*Dsize);  
      g.fillRect(x,y+9+steps*Dsize,3*Dincx,3); 
      
      // hi12 was set on the shared Graphics for the headers, so the default font is restored here.
      g.setFont(def);       
      
          
      }

  /*********************************DijksVertexs()*******************************************/
   
   public static void drawDijksVertexs (Graph G, Graphics g, int x, int y, int num, String name){      
      
      // name carries the origin's index as digits; a non-numeric value makes Integer.parseInt
      // throw NumberFormatException.
      int origen=Integer.parseInt(name);
      // The origin's vertex name, which differs from its index once a vertex has been deleted.
      name=G.table[origen].name;
	  int ls;
	  
	  // One row per index below num, with its baseline at y+Dincy+i*Dsize. drawDijksVisit and
	  // drawDijksCost use the same formula with the same x,y to rewrite cells in these rows.
	  for (int i=0;i<num;i++) {
	  	if (origen==i) {
	  		g.setColor(Color.red);
	  		ls=g.getFontMetrics().stringWidth(name);
	  		g.drawString(G.table[origen].name,x+(Dincx/2)-ls/2,y+Dincy+i*Dsize);
	  		g.setColor(hardblue);
	  		String s="(0," + name + ")";
	  		ls=g.getFontMetrics().stringWidth(s);
	  		g.drawString(s,x+(5*Dincx/2)-ls/2, y+Dincy+i*Dsize);
	  	}
	  	else {
	  		g.setColor(hardblue);
	  		String s=G.table[i].name;
	  		ls=g.getFontMetrics().stringWidth(s);
			g.drawString(s,x+(Dincx/2)-ls/2,y+Dincy+i*Dsize);
			s="(∞," + name + ")";
	  		ls=g.getFontMetrics().stringWidth(s);
	  		g.drawString(s,x+(5*Dincx/2)-ls/2,y+Dincy+i*Dsize);
	  	}
	  		
	  	// Every row, the origin's included, starts with 0 in the middle column.
	  	g.setColor(hardblue);
		String s="0";
		ls=g.getFontMetrics().stringWidth(s);
		g.drawString(s,x+(3*Dincx/2)-ls/2, y+Dincy+i*Dsize);	
	  }		
	   	  
      }

  /*********************************** DijksVisit() ********************************************/
   
   public static void drawDijksVisit (Graphics g, int pos, int x, int y){      
    
     // Erases the 0 by drawing it again in the background colour, then writes 1 in black in the
     // same middle-column slot of row pos.
     g.setColor(background);
     String s="0";
     int ls=g.getFontMetrics().stringWidth(s);
	 g.drawString(s, x+(3*Dincx/2)-ls/2, y+Dincy+pos*Dsize);	
	 g.setColor(Color.black);
	 s="1";
	 ls=g.getFontMetrics().stringWidth(s);
	 g.drawString("1", x+(3*Dincx/2)-ls/2,y+Dincy+pos*Dsize);
		
	   	  
      }


  /***********************************drawDijksCost()************************************************/
		
   public static void drawDijksCost(Graph G, Graphics g, int parent, int pos, int x, int y, int cost, boolean last){      
		   
	   
	   
	  // cost arrives negated and is flipped back for display, so cost=-7 with parent A prints
	  // (7,A).
	  String s="(" + (-cost) + "," + G.table[parent].name + ")"; 
	  g.setColor(background);
      // Clears a 39x12 patch from 18 pixels left of the third column's centre and 10 above the
      // baseline, so the old pair does not show through the new one.
      g.fillRect(x+(5*Dincx/2)-18,y+Dincy+pos*Dsize-10,39,12);
      // last=true draws the pair in red, otherwise in black.
      g.setColor((last?Color.red:Color.black));
      int ls=g.getFontMetrics().stringWidth(s);
	  g.drawString(s, x+(5*Dincx/2)-ls/2, y+Dincy+pos*Dsize);
	   	  
      }

  /********************************** Edge geometry **************************/

  public static Point setEdgePoint(int x0, int y0, int x1, int y1) {

		// Returns an offset, not a position: the x and y distances from a node centre to where the
		// line toward the other node crosses its circle of radius sizeNode/2. Both parts are
		// non-negative, so callers apply the direction. Centres 30 apart in x and 40 in y give
		// d=50 and (6,8); coincident centres give 0/0, and (int)NaN is 0 in Java, so (0,0).
		Point p=new Point();
		Point c0=new Point(x0+sizeNode/2, y0+sizeNode/2);
		Point c1=new Point(x1+sizeNode/2, y1+sizeNode/2);
		double dx=Math.abs(c1.x-c0.x);
		double dy=Math.abs(c1.y-c0.y);															 
		double d=Math.sqrt((c1.x-c0.x)*(c1.x-c0.x)+(c1.y-c0.y)*(c1.y-c0.y));
		p.x=(int)(sizeNode/2*dx/d);
		p.y=(int)(sizeNode/2*dy/d);
		
		return p;
  }

 
  public static Point setCost(int x0, int y0, int x1, int y1, int cost, boolean order) {

		// Returns an absolute point between the two rims: a and b are the rim offsets as in
		// setEdgePoint, sx and sy restore the direction, and wgt/100 of the rim-to-rim span is
		// added past c0's rim. Corners (0,0) and (100,0) with cost 50 and order true give centres
		// (10,10) and (110,10), a=10, and x=10+(80/100*50+10)=60, y=10. With order false, cost 1
		// lands on the far rim; costs outside 0..100 fall beyond the span.
		Point p=new Point();
		Point c0=new Point(x0+sizeNode/2, y0+sizeNode/2);
		Point c1=new Point(x1+sizeNode/2, y1+sizeNode/2);
		// Equal coordinates count as positive; the matching dx or dy is then 0, so the sign has no
		// effect.
		int sx=(c1.x-c0.x>=0?1:-1);
		int sy=(c1.y-c0.y>=0?1:-1);
		double dx=Math.abs(c1.x-c0.x);
		double dy=Math.abs(c1.y-c0.y);															 
		double d=Math.sqrt((c1.x-c0.x)*(c1.x-c0.x)+(c1.y-c0.y)*(c1.y-c0.y));
		double a=sizeNode/2*dx/d;
		double b=sizeNode/2*dy/d;
		int wgt=(order?cost:101-cost);
		p.x=(int)Math.round(c0.x+sx*((dx-2*a)/100*wgt+a));
		p.y=(int)Math.round(c0.y+sy*((dy-2*b)/100*wgt+b));
		
		return p;
  }



 
  public static void drawCost(Graphics g, int x0, int y0, int x1, int y1, int cost, boolean order){

	    String s=Integer.toString(cost);
		// The number sits at the midpoint of the two top-left corners, which is sizeNode/2 up and
		// left of the midpoint of the centres; the dot goes where setCost puts it along the edge.
		int xcost=(x0+x1)/2;
		int ycost=(y0+y1)/2;
		g.setFont(h10);
		g.setColor(Color.black);
		g.drawString (s,xcost,ycost);
		// The font is restored before the dot is drawn; the 5x5 dot is centred on p by the -2
		// shift, and the colour is left at hardblue.
		g.setFont(def);
		Point p=setCost(x0, y0, x1, y1, cost, order);
		g.fillOval(p.x-2, p.y-2, 5, 5);
		g.setColor(hardblue);
		
  }


  
  public static void drawMiddle(Graphics g, int x0, int y0, int x1, int y1){

	    g.setFont(h10);
		g.setColor(Color.black);
		g.setFont(def);
		// cost 50 with order true marks the halfway point between the two rims with a 3x3 square.
		Point p=setCost(x0, y0, x1, y1, 50, true);
		g.fillRect(p.x-1, p.y-1, 3, 3);
		g.setColor(hardblue);
		
  }



 
 public static void drawKruskalTable (Graphics g, Graph G, int x, int y, Language st){      
      
      
      int last, ls, steps;
      String s;
      // At most 18 rows: up to 17 edges are listed, and when there are more, "..." fills row 17.
      // numEdges=20 gives steps=18 and last=17; numEdges=17 gives 17 rows and no ellipsis.
      steps=(G.numEdges>17?18:G.numEdges);
      
      g.setFont(hi12);
      g.setColor(hardblue);
      g.drawString(st.arestesK, x, y);
      g.fillRect(x,y+12,Dincx,3);
      g.fillRect(x,y+12,3,steps*Dsize);  
      g.fillRect(x+Dincx,y+12,3,steps*Dsize);
      g.fillRect(x,y+9+steps*Dsize,Dincx,3);
      // The right box has a single value row for the running total, started at 0 below;
      // drawKruskalCost rewrites it in place.
      g.drawString(st.pesT, x+Dincx+12, y);
      g.fillRect(x+Dincx+10,y+12,Dincx,3);
      g.fillRect(x+Dincx+10,y+12,3,Dsize);  
      g.fillRect(x+2*Dincx+7,y+12,3,Dsize);  
      g.fillRect(x+Dincx+10,y+12+Dsize,Dincx,3); 
      
      g.setFont(def);
      g.drawString("0", x+Dincx+28,y+28);
      
      last=(G.numEdges>17?17:G.numEdges);
      for (int i=0;i<last;i++) {
      	// The source is the vertex index parsed from the edge name and the destination is the
      	// first adjacency entry's dest; both are shown by vertex name.
      	s="(" + G.table[Integer.parseInt(G.edgeList.edges[i].name)].name + "," + G.table[G.edgeList.edges[i].adj[0].dest].name + ")";
      	ls=g.getFontMetrics().stringWidth(s);
      	g.drawString(s,x+Dincx/2-ls/2,y+Dincy+i*Dsize);
      }
      if (last!=G.numEdges) {
      	s="...";
        ls=g.getFontMetrics().stringWidth(s);
      	g.drawString(s,x+Dincx/2-ls/2,y+Dincy+last*Dsize);
      }
      	   	  
      }
 
 public static void drawKruskalCost(Graphics g, Graph G, int x, int y, int i, int total){      
  
	// Redraws row i of the edge column in red over the existing text, then clears the total box
	// and centres the new total at x+Dincx+28, where the table's initial 0 was written.
	String s="(" + G.table[Integer.parseInt(G.edgeList.edges[i].name)].name + "," + G.table[G.edgeList.edges[i].adj[0].dest].name + ")";
	int  ls=g.getFontMetrics().stringWidth(s);
	g.setColor(Color.red);
	g.drawString(s,x+Dincx/2-ls/2,y+Dincy+i*Dsize);
    g.setColor(background);
    g.fillRect(x+Dincx+13,y+15,30,15);
    g.setColor(hardblue);
	s=Integer.toString(total);
	ls=g.getFontMetrics().stringWidth(s);
	g.drawString(s,x+Dincx+28-ls/2,y+28);
		
  
      }


/********************************** PRIMALGORITHM ***********************************************/
/****************************************drawPrimTable()**************************************/


  public static void drawPrimTable (Graphics g, int x, int y, int steps, Language st){      
      
      
      // The same three-column grid as drawDijksTable under a (E(),·) header, plus a one-row total
      // box starting at x+3*Dincx+5 that shows 0 at first.
      g.setFont(hi12);
      g.setColor(hardblue);
      g.drawString("V", (x+(Dincx/2)-2), y);
      g.drawString("U", (x+(3*Dincx/2)-4), y);
      g.drawString("(E(),·)", (x+(5*Dincx/2)-12), y);	
      g.fillRect(x,y+12,3*Dincx,3);  
      g.fillRect(x,y+12,3,steps*Dsize);  
      g.fillRect(x+Dincx,y+12,3,steps*Dsize);  
      g.fillRect(x+2*Dincx,y+12,3,steps*Dsize);  
      g.fillRect(x+3*Dincx,y+12,3,steps*Dsize);  
      g.fillRect(x,y+9+steps*Dsize,3*Dincx,3); 
      g.drawString(st.pesT, (x+(7*Dincx/2)-12), y);	
      g.fillRect(x+3*Dincx+5,y+12,Dincx,3);
      g.fillRect(x+3*Dincx+5,y+12,3,Dsize);  
      g.fillRect(x+4*Dincx+2,y+12,3,Dsize);  
      g.fillRect(x+3*Dincx+5,y+12+Dsize,Dincx,3); 
      
      g.setFont(def);
      g.drawString("0", x+3*Dincx+20,y+28);
      
      g.setFont(def);       
      
          
      }

/********************************PrimVertexs()*********************************************************/
   
   public static void drawPrimVertexs (Graph G, Graphics g, int x, int y, int num, String name){      
      
      // As in drawDijksVertexs, name must parse as an int index, and the rows use the baseline
      // formula that drawPrimVisit and drawPrimCost rely on.
      int origen=Integer.parseInt(name);
      // The origin's vertex name, which differs from its index once a vertex has been deleted.
      name=G.table[origen].name;
	  int ls;
	  
	  for (int i=0;i<num;i++) {
	  	if (origen==i) {
	  		g.setColor(Color.red);
	  		ls=g.getFontMetrics().stringWidth(name);
	  		g.drawString(G.table[origen].name,x+(Dincx/2)-ls/2,y+Dincy+i*Dsize);
	  		g.setColor(hardblue);
	  		String s="(0," + name + ")";
	  		ls=g.getFontMetrics().stringWidth(s);
	  		g.drawString(s,x+(5*Dincx/2)-ls/2, y+Dincy+i*Dsize);
	  	}
	  	else {
	  		g.setColor(hardblue);
	  		String s=G.table[i].name;
	  		ls=g.getFontMetrics().stringWidth(s);
			g.drawString(s,x+(Dincx/2)-ls/2,y+Dincy+i*Dsize);
			s="(∞," + name + ")";
	  		ls=g.getFontMetrics().stringWidth(s);
	  		g.drawString(s,x+(5*Dincx/2)-ls/2,y+Dincy+i*Dsize);
	  	}
	  		
	  	g.setColor(hardblue);
		String s="0";
		ls=g.getFontMetrics().stringWidth(s);
		g.drawString(s,x+(3*Dincx/2)-ls/2, y+Dincy+i*Dsize);	
	  }		
	    	  
      }

/********************************* PrimVisit() ********************************************/
   
   public static void drawPrimVisit (Graphics g, int pos, int x, int y, int total){      
    
     // Flips row pos's middle column from 0 to 1 as drawDijksVisit does, then clears the total box
     // and writes total centred at x+3*Dincx+23.
     g.setColor(background);
     String s="0";
     int ls=g.getFontMetrics().stringWidth(s);
	 g.drawString(s, x+(3*Dincx/2)-ls/2, y+Dincy+pos*Dsize);	
	 g.setColor(Color.black);
	 s="1";
	 ls=g.getFontMetrics().stringWidth(s);
	 g.drawString("1", x+(3*Dincx/2)-ls/2,y+Dincy+pos*Dsize);
	 g.setColor(background);
     g.fillRect(x+3*Dincx+13,y+15,30,15);
	 g.setColor(hardblue);
	 s=Integer.toString(total);
	 ls=g.getFontMetrics().stringWidth(s);
	 g.drawString(s, x+3*Dincx+23-ls/2,y+28);
		
	   	  
      }


/****************************************drawPrimCost()****************************************************/
		
   public static void drawPrimCost(Graph G, Graphics g, int parent, int pos, int x, int y, int cost, boolean last){      
		   
	   
	   
	   
	  // The same negated-cost display as drawDijksCost: cost=-3 with parent B prints (3,B).
	  String s="(" + (-cost) + "," + G.table[parent].name + ")"; 
	  g.setColor(background);
      g.fillRect(x+(5*Dincx/2)-18,y+Dincy+pos*Dsize-10,39,12);
      g.setColor((last?Color.red:Color.black));
      int ls=g.getFontMetrics().stringWidth(s);
	  g.drawString(s, x+(5*Dincx/2)-ls/2, y+Dincy+pos*Dsize);
	   	  
      }

/***********************************************FLOYDTABLE*********************************************************/

  public static void drawFloydInfo(Graph G, Graphics g, int x, int y, int k){

	  // The local Dsize of 22 hides the 18-pixel field and matches the Floyd grid's cell size; the
	  // k label sits one cell above y.
	  int Dsize=22;
	  g.setFont(hi12);
	  g.setColor(hardblue);
	  String s="k = " + k;
	  g.drawString(s, x, y-Dsize);
	  g.setFont(def);
		
  }


  public static void drawFloydCost(Graph G, Graphics g, int x, int y, int k, int i, int j){

	  int Dsize=22;
	  int ls;
	  int incx;
	  // Draws cell j of a row whose top is y; i only selects which matrix row is read, so the
	  // caller supplies the y for that row.
	  g.drawRect(x+j*Dsize, y, Dsize, Dsize);
	  // Distances above Integer.MAX_VALUE/3-1 are shown as ∞, drawn in whatever colour is current.
	  if (G.FLOYDlist.distMatrix[k][i][j]>Integer.MAX_VALUE/3-1) {
	  		
		    	String s="∞";
				ls=g.getFontMetrics().stringWidth(s);
				incx=Dsize/2-ls/2;
				g.drawString(s, x+j*Dsize+incx, y+14);
	  }
	  else {
	  	    // For k>0, a value that differs from step k-1 turns red. Only the setColor is
	  	    // conditional; the drawing below runs for every finite value, and the colour then goes
	  	    // back to hardblue.
	  	    if (k>0)
	  	    	if (G.FLOYDlist.distMatrix[k][i][j]!=G.FLOYDlist.distMatrix[k-1][i][j])
	  	    		g.setColor(Color.red);
	  		String s=Integer.toString(G.FLOYDlist.distMatrix[k][i][j]);
			ls=g.getFontMetrics().stringWidth(s);
			incx=Dsize/2-ls/2;
			g.drawString(s, x+j*Dsize+incx, y+14);
			g.setColor(hardblue);
	  }
	  		
	    	   
    
  }

  public static void drawAdjacencyMatrix(Graph G, Graphics g, String name){

	  // Fixed layout: title baseline at y=15, grid from y=42 with 22-pixel cells from x=15. Row
	  // names are centred on x=7, and column names are drawn only while row 0 is drawn, 5 pixels
	  // above the grid; row i's top is 42+22*i, so row 2 starts at 86.
	  int x=15;
	  int Dsize=22;
	  int ls,incx;
	  int y=37;
	  g.setFont(hi12);
	  g.setColor(hardblue);
	  g.drawString(name, x, y-Dsize);
	  g.setFont(def);
	  y+=5;
	  for (int i=0;i<G.Order;i++) {
	  	String s=G.table[i].name;
	  	ls=g.getFontMetrics().stringWidth(s);
	  	g.drawString(s, 7-ls/2, y+15);
		for (int j=0;j<G.Order;j++) {
		  	if (i==0)	{
		  		s=G.table[j].name;
		  		ls=g.getFontMetrics().stringWidth(s);
		  		incx=Dsize/2-ls/2;
				g.drawString(s, x+j*Dsize+incx, y-5);
			}
	  		g.drawRect(x+j*Dsize, y, Dsize, Dsize);
	  		s=Integer.toString(G.adjacencyMatrix[i][j]);
			ls=g.getFontMetrics().stringWidth(s);
			incx=Dsize/2-ls/2;
			g.drawString(s, x+j*Dsize+incx, y+14);
		}
		y+=Dsize;
	  }	
    
  }

public static void drawWeightedTable(Graph G, Graphics g, String name){

	  // Same layout as drawAdjacencyMatrix, reading weightedTable instead of adjacencyMatrix.
	  int x=15;
	  int Dsize=22;
	  int ls,incx;
	  
	  int y=37;
	  g.setFont(hi12);
	  g.setColor(hardblue);
	  g.drawString(name, x, y-Dsize);
	  g.setFont(def);
	  y+=5;
	  for (int i=0;i<G.Order;i++) {
		String s=G.table[i].name;
	  	ls=g.getFontMetrics().stringWidth(s);
	    g.drawString(s, 7-ls/2, y+15);
		for (int j=0;j<G.Order;j++) {
		  	    if (i==0)	{
		  		  s=G.table[j].name;
		  		  ls=g.getFontMetrics().stringWidth(s);
		  		  incx=Dsize/2-ls/2;
				  g.drawString(s, x+j*Dsize+incx, y-5);
			    }
	  		    g.drawRect(x+j*Dsize, y, Dsize, Dsize);
	  		    s=Integer.toString(G.weightedTable[i][j]);
				ls=g.getFontMetrics().stringWidth(s);
				incx=Dsize/2-ls/2;
				g.drawString(s, x+j*Dsize+incx, y+14);
		}
		y+=Dsize;
	  }	
    
  }



  /******************************** variables ********************************************/
  
  private static Color hardblue=new Color(51,102,153);
  /**
   * Colour used to paint over table cells and the 0 flags before they are rewritten.
   */
  private static Color background=new Color(245,245,220);
  /**
   * Column width of the step tables.
   */
  private static int Dincx=42;
  /**
   * Offset from a table's y to the baseline of its first row.
   */
  private static int Dincy=25;
  /**
   * Row height of the step tables; the Floyd and matrix methods use a local 22 instead.
   */
  private static int Dsize=18;
  /**
   * Node diameter used by setEdgePoint and setCost; drawVertex takes its own size argument.
   */
  private static int sizeNode=20;
  private static Font hi12=new Font("Helvetica",Font.ITALIC,12);
  private static Font h10=new Font("Helvetica",Font.BOLD,10);
  private static Font def=new Font("Times",Font.PLAIN,12);
  

  }
