/**
 * Class derivated from Graph to create the Complete Graph
 * 
 *
 */
public class CompleteGraph extends Graph {

	/**
	 * Contructor to create the Complete Graph
	 * Random distribution method
	 *
	 * @param numVertices	
	 * @param weightOn	
	 * @param st 			Language strings
	 */
	public CompleteGraph(
    		int numVertices, 
    		boolean weightOn,
    		Language st
		) {

		name = st.CompleteG;
		Order = numVertices;
		// Each pair is joined once, so 5 vertices give 10 edges.
		numEdges = Order * (Order - 1) / 2;
		isSimple = !weightOn;
        
		table = new Vertex[INIT_TABLE_SIZE];
		DFSlist = new DFStab(INIT_TABLE_SIZE);
		BFSlist = new BFStab(INIT_TABLE_SIZE);
		DIJKSTRAlist = new DIJKSTRAtab(INIT_TABLE_SIZE);
		PRIMlist = new PRIMtab(INIT_TABLE_SIZE);
		KRUSKALlist = new KRUSKALtab(INIT_TABLE_SIZE);
		FLOYDlist = new FLOYDtab(INIT_TABLE_SIZE);

		vertexPos = new double[INIT_TABLE_SIZE][2];

		//Edges to lower vertices reuse the cost already chosen by those vertices,
		//edges to higher vertices get a new weight
		for (int i = 0; i < numVertices; i++) {
			table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
			// Vertices are evenly spaced on the unit circle.
			vertexPos[i][0] = Math.cos(i*2*Math.PI/numVertices);
			vertexPos[i][1] = Math.sin(i*2*Math.PI/numVertices);
			int current = 0;
			for (int j = 0; j < numVertices; j++) {
				if (i > j) {
					int k = IsAdjacent(j, i);
					if (k >= 0) {
						table[i].adj[current] = new Edge(j, table[j].adj[k].cost);
						current++;
					}
				} else if (i < j) {
						table[i].adj[current] = new Edge(j, randomWeight(weightOn));
						current++;
				}
				// The terminator is rewritten after every j and overwritten by the next edge. It
				// therefore ends up after the last of the numVertices - 1 edges.
				table[i].adj[current] = new Edge(NULL_VERTEX, 0);
			}
		}
		
		Properties(this);
    }
	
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
