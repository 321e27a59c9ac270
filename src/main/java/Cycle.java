/**
 * Class derivated from Graph to create the Cycle
 * 
 * Cycle Vertices disposition:
 * 
 *                *0
 *              *     *
 *           *n          *1
 *         *               *
 *          *   (x,y)     *
 *           *           *
 *              *      *
 *                *2  *
 *              
 * Random distribution method
 *
 */
public class Cycle extends Graph {
	
	/**
	 * Contructor to create the Cycle
	 * @param numVertices	
	 * @param weightOn	
	 * @param st 			Language strings
	 */
	public Cycle(
    		int numVertices, 
    		boolean weightOn,
    		Language st
		) {

		name = st.CycleG;
		Order = numVertices;
		// A ring of n vertices has n edges.
		numEdges = Order;
		isSimple = !weightOn;
        
		table = new Vertex[INIT_TABLE_SIZE];
		DFSlist = new DFStab(INIT_TABLE_SIZE);
		BFSlist = new BFStab(INIT_TABLE_SIZE);
		DIJKSTRAlist = new DIJKSTRAtab(INIT_TABLE_SIZE);
		PRIMlist = new PRIMtab(INIT_TABLE_SIZE);
		KRUSKALlist = new KRUSKALtab(INIT_TABLE_SIZE);
		FLOYDlist = new FLOYDtab(INIT_TABLE_SIZE);

		vertexPos = new double[INIT_TABLE_SIZE][2];
		
		//Create edges and vertex color structure
		for(int i = 0; i < numVertices; i++) {
			table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
			
			vertexPos[i][0] = Math.cos(i*2*Math.PI/numVertices);
			vertexPos[i][1] = Math.sin(i*2*Math.PI/numVertices);
			
			/**Connection with the previous vertex. 
			 * Vertex 0 connects with the last vertex of the graph 
			 * with a new weight, any other vertex reuses the cost 
			 * of the previous vertex's forward edge**/
			if(i == 0) {
				// Vertex 0's backward edge gets its weight here. The last vertex later copies this
				// cost when it closes the ring, so both ends share one weight.
				table[i].adj[0] = new Edge(numVertices-1, randomWeight(weightOn));
			} else {
				// For i >= 1, (i-1)%numVertices is just i-1. The cost is copied from that vertex's
				// forward edge.
				table[i].adj[0] = new Edge((i-1)%numVertices, table[(i-1)%numVertices].adj[1].cost);
			}
			/**Connection with the next vertex, 
			 * the last vertex closes the ring back to the Vertex 0**/
			if(i == numVertices-1) {
				// With 2 vertices, both slots of each vertex point at the other vertex, which
				// gives two parallel edges with matching costs.
				table[i].adj[1] = new Edge(0, table[0].adj[0].cost);
			} else {
				table[i].adj[1] = new Edge((i+1)%numVertices, randomWeight(weightOn));
			}
			//Mark of end of the edges list
			table[i].adj[2] = new Edge(NULL_VERTEX, 0);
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
