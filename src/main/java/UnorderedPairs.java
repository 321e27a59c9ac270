/**
 * Edges of an undirected graph, each stored once, sorted by ascending cost.
 */
public class UnorderedPairs {

	// Símbol de final de llista
	protected static final int NULL = -1;

	// Llista d'arestes
	public Vertex[] edges;

	// Constructor
	public UnorderedPairs (Graph G) {
		int k = 0;						
		edges = new Vertex[G.numEdges];
		int current = 0;
		for (int i=0; i<G.Order; i++) {
			k = 0;
			// Each adjacency list ends at an entry whose dest is -1.
			while (G.table[i].adj[k].dest > NULL) {
				// Each edge appears in both endpoints' lists; keeping only i < dest stores it
				// once.
				if (i < G.table[i].adj[k].dest) {
					edges[current] = new Vertex(i, 1);
					edges[current].adj[0] = new Edge(G.table[i].adj[k].dest, G.table[i].adj[k].cost);
					current++;			    	
				}
				k++;
			}
		}
		// Ordena el vector segons el pes de les arestes
		for (int i = 1; i < edges.length; i++) {
			Vertex tmp = edges[i];
			for (k = i; k > 0 && tmp.adj[0].cost < edges[k-1].adj[0].cost; k--)
				edges[k] = edges[k-1];
			edges[k] = tmp;
		}			
	}		
}
