/**
 * Class derivated from Graph to create the Binary Tree
 * 
 *
 */
public class BinaryTree extends Graph {

	/**
	 * Contructor to create the Binary Tree
	 * Binary tree vertices disposition:
	 * 
	 *           0
	 *     		/ \
	 *         1   2
	 *        / \ / \
	 *       3  4 5  6
	 *      /\ /\/\ /\
	 *      7 8 9 a b c d 
	 *                                           
	 * Random distribution method
	 * @param numVertices	
	 * @param weightOn	
	 * @param st 			Language strings
	 */
	public BinaryTree(
			int numVertices, 
			boolean weightOn,
			Language st
		) {
		
		name = st.BinaryTreeG;
		Order = numVertices;
		// A tree on n vertices has n - 1 edges.
		numEdges = Order - 1;
		isSimple = !weightOn;

		// All tables have a fixed capacity of 50 vertices, so numVertices must not exceed it.
		table = new Vertex[INIT_TABLE_SIZE];
		DFSlist = new DFStab(INIT_TABLE_SIZE);
		BFSlist = new BFStab(INIT_TABLE_SIZE);
		DIJKSTRAlist = new DIJKSTRAtab(INIT_TABLE_SIZE);
		PRIMlist = new PRIMtab(INIT_TABLE_SIZE);
		KRUSKALlist = new KRUSKALtab(INIT_TABLE_SIZE);
		FLOYDlist = new FLOYDtab(INIT_TABLE_SIZE);

		vertexPos = new double[INIT_TABLE_SIZE][2];

		//Create edges and vertex color structure
		for (int i = 0; i < numVertices; i++) {
			
			// The root lists its sons at 0 and 1, while every other vertex has its parent at 0 and
			// sons at 1 and 2. Sons of the root therefore use offset 0 and deeper vertices use
			// offset 1.
			int offset = 1; // Index offset of this vertex's edge in the parent's edge list
			if(i == 0) { 	// Vertex with no parent (root of the tree)
				table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
				table[i].adj[0] = new Edge(numVertices > 1 ? 2*i+1 : NULL_VERTEX, randomWeight(weightOn)); 	//Connection with first son, if any
				table[i].adj[1] = new Edge(numVertices > 2 ? 2*i+2 : NULL_VERTEX, randomWeight(weightOn)); 	//Connection with second son, if any
				table[i].adj[2] = new Edge(NULL_VERTEX, 0); 	//Edge list mark of end
			} else { 		// Any other vertex different to the root of the binary tree
				if(i < 3) { // Disposition of vertices connected with the root
					offset = 0;
				}
				//Vertices between the root and the d-1 vertex
				if(2*i+2 < numVertices) {
					table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
					// Reuses the parent's cost so both directions share one weight. Odd i is the
					// first son (adj[offset]) and even i is the second. For example, i = 4 reads
					// adj[2] of vertex 1.
					table[i].adj[0] = new Edge((i-1)/2, table[(i-1)/2].adj[i%2 == 0? offset + 1 : offset].cost); 	//Connection with parent vertex
					table[i].adj[1] = new Edge(2*i+1, randomWeight(weightOn)); 	//Connection with first son (always less than numVertices-1)
					table[i].adj[2] = new Edge(2*i+2, randomWeight(weightOn)); 	//Connection with second son (always less than numVertices)
					table[i].adj[3] = new Edge(NULL_VERTEX, 0); 	//Edge list mark of end
				} else //Vertices with only one son
					if(2*i+1 < numVertices) {
					table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
					table[i].adj[0] = new Edge((i-1)/2, table[(i-1)/2].adj[i%2 == 0? offset + 1 : offset].cost); 	//Connection with parent vertex
					table[i].adj[1] = new Edge(2*i+1, randomWeight(weightOn)); 	//Connection with first son (the last vertex)
					table[i].adj[2] = new Edge(NULL_VERTEX, 0); 	//Edge list mark of end
				} else {	//Vertices with no sons (all vertices of level d)
					table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
					table[i].adj[0] = new Edge((i-1)/2, table[(i-1)/2].adj[i%2 == 0? offset + 1 : offset].cost); 	//Connection with parent vertex
					table[i].adj[1] = new Edge(NULL_VERTEX, 0); 	//Edge list mark of end
				}
			}
		}
		
		//Graphical representation of the Binary Tree
		int h, pos, newheight;
		// h is the deepest drawn level: floor(log2(n)), capped at 3.
		if(numVertices > 7) { h = 3; } else { h = (int)(Math.log(numVertices)/Math.log(2));}
		double delta = 0, sep = 0, row = theRow;
		// Levels are drawn bottom-up. On each level change, delta grows by half the lower
		// separation and the row narrows by 2*delta, which centres parents over their sons. With 7
		// vertices, level 2 has x = -1, -1/3, 1/3, 1; level 1 has x = -2/3, 2/3; the root has x =
		// 0.
		for(int i = numVertices - 1, height = h; i > -1; i--) {
			// Every vertex past index 6 is placed on level 3.
			if(i > 6) { newheight = 3; } else { newheight = (int)(Math.log(i+1)/Math.log(2));}
			if(newheight != height) { delta = delta + sep/2;  row = theRow - 2*delta; height = newheight; }
			// Position within the level. For example, i = 5 gives 5 - 4 + 1 = 2.
			pos = i - (int)Math.pow(2, height) + 1; 
			if(row >  0 && height > 0) { sep = row/(Math.pow(2, height)-1); } else { sep = 0; }
			// The root sits at y = -1 and level h at theColumn - 1.
			vertexPos[i][1] = (h > 0 ? theColumn * height/h : 0) - 1.0; 
			vertexPos[i][0] = pos*sep + delta - 1.0;
		}
		
		Properties(this);
	}
	
	/**
	 * Variables for the presentation
	 */
	//Size of the graphical representation
	private static double theRow = 2, theColumn = 1.5;
	
	/**
	 * Method to show the adjencency table of a graph
	 * @param G
	 */
    public static void ComprovaAdj(Graph G) {
		for (int i = 0; i < G.Order; i++) {
			// Each list ends at the first edge whose dest is -1.
			for (int k = 0; G.table[i].adj[k].dest > -1 ; k++) {
				System.out.println(i + ": " + G.table[i].adj[k].dest + " " + G.table[i].adj[k].cost);
			}
			System.out.println("--------");
		}
	}
	
}
