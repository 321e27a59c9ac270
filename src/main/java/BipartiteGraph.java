/**
 * Class derivated from Graph to create the Bipartite Graph
 * 
 *
 */
public class BipartiteGraph extends Graph {
	
	/**
	 * Contructor to create the Bipartite Graph
	 * 
	 * Random distribution method
	 * @param numVertices	
	 * @param weightOn	
	 * @param probability
	 * @param st 			Language strings
	 */
	public BipartiteGraph (
			int numVertices, 
			boolean weightOn,
			double probability,
		  	Language st
		) {
		
		name = st.BipartiteG;
		Order = numVertices;
		numEdges = 0;
		isSimple = !weightOn;

		table = new Vertex[INIT_TABLE_SIZE];
		DFSlist = new DFStab(INIT_TABLE_SIZE);
		BFSlist = new BFStab(INIT_TABLE_SIZE);
		DIJKSTRAlist = new DIJKSTRAtab(INIT_TABLE_SIZE);
		PRIMlist = new PRIMtab(INIT_TABLE_SIZE);
		KRUSKALlist = new KRUSKALtab(INIT_TABLE_SIZE);
		FLOYDlist = new FLOYDtab(INIT_TABLE_SIZE);

		vertexPos = new double[INIT_TABLE_SIZE][2];
		
		//Create Edges
		int n = (int)(Math.random() * (numVertices - 1)) + 1;
		// n is forced to MAX_VERTICES_SET when it or the second set would exceed 8.
		if(n > MAX_VERTICES_SET || numVertices - n > MAX_VERTICES_SET ) { n = MAX_VERTICES_SET; }
		int m = numVertices - n;
		for (int i = 0; i < numVertices; i++) {
			table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
			// The first set is drawn at x = -1 and the second at x = 1.
			vertexPos[i][0] = (i < n? - 1.0 : 1.0);
			// n/2 is integer division, so n = 5 gives y = -0.6, -0.3, 0, 0.3, 0.6.
			if(i < n) { vertexPos[i][1] = - n/2*delta + delta*i; } else { vertexPos[i][1] = - m/2*delta + delta*(i-n); }
			int current = 0;
			for (int j = 0; j < numVertices; j++) {
				if (i > j) {
					// Edges to lower vertices copy the cost from j's list, so both directions
					// agree. A k below zero means j has no edge to i.
					int k = IsAdjacent(j, i);
					if (k >= 0) {
						table[i].adj[current] = new Edge(j, table[j].adj[k].cost);
						current++;
					}
				} else if (i < j) {
					// Edges only join the first set to the second, each one added with the given
					// probability. numEdges counts only this side, so each edge is counted once.
					if(i < n && j >= n) {
						//Probabilistic method to create an edge
						double prob = Math.random();
						if (prob < probability) { 
							table[i].adj[current] = new Edge(j, randomWeight(weightOn));
							numEdges++;
							current++;
						}
					}
				}
			}
			table[i].adj[current] = new Edge(NULL_VERTEX, 0);
		}
		
		Properties(this);
	}
	
	/**
	 * Variables for the presentation
	 */
	//Maximum number of vertices who can have the first set
	private static int MAX_VERTICES_SET = 8;
	private static double delta = 0.3;
	
	/**
	 * Method to show the adjencency table of a graph
	 * @param G
	 */
    public static void ComprovaAdj(Graph G) {
		for (int i = 0; i < G.Order; i++) {
			for (int k = 0; G.table[i].adj[k].dest > -1 ; k++) {
				System.out.println(i + ": " + G.table[i].adj[k].dest + " " + G.table[i].adj[k].cost);
			}
			System.out.println("--------");
		}
	}
	
}
