// Graf roda
public class Wheel extends Graph {
		
	// Constructor
	public Wheel(int numVertices, boolean costOn, Language st) {
		name = st.WheelG;
		Order = numVertices;
		// A wheel on Order vertices has Order-1 spokes from the hub and Order-1 rim edges, and
		// each edge is counted once.
		numEdges = 2*(Order-1); 
		isSimple = !costOn;
		table = new Vertex[INIT_TABLE_SIZE];
        DFSlist    = new DFStab(INIT_TABLE_SIZE);
        BFSlist    = new BFStab(INIT_TABLE_SIZE);
        DIJKSTRAlist = new DIJKSTRAtab(INIT_TABLE_SIZE);
        PRIMlist   = new PRIMtab(INIT_TABLE_SIZE);
        KRUSKALlist = new KRUSKALtab(INIT_TABLE_SIZE);
        FLOYDlist  = new FLOYDtab(INIT_TABLE_SIZE);
		vertexPos = new double[INIT_TABLE_SIZE][2];

		
		for (int i=0; i<numVertices; i++) {
			if (i == 0) {
				table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
				vertexPos[i][0] = 0.0;
				vertexPos[i][1] = 0.0;
				for (int j=0; j<numVertices-1; j++)
					table[i].adj[j] = new Edge(j+1, randomWeight(costOn));					
				table[i].adj[numVertices-1] = new Edge(NULL_VERTEX, 0);
			}
			
			else {
				table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
				// Hub 0 sits at the origin. Rim vertex i goes on the unit circle at angle
				// (i-1)*2π/(Order-1), so vertex 1 lies at angle 0.
				vertexPos[i][0] = Math.cos((i-1)*2*Math.PI/(numVertices-1));
				vertexPos[i][1] = Math.sin((i-1)*2*Math.PI/(numVertices-1));
				table[i].adj[0] = new Edge(0, table[0].adj[i-1].cost);
				// Each rim edge is stored in the lists of both endpoints with one shared cost.
				// adj[1] points back to the previous rim vertex and copies that vertex's adj[2]
				// cost. Vertex 1 is the exception: its predecessor, Order-1, is not built yet, so
				// it gets a new randomWeight value.
				if (i==1)
					table[i].adj[1] = new Edge(numVertices-1, randomWeight(costOn));
				else
				    table[i].adj[1] = new Edge((i-2)%(numVertices-1)+1, table[(i-2)%(numVertices-1)+1].adj[2].cost);
				// The last rim vertex closes the cycle by reusing vertex 1's adj[1] cost.
				if (i==numVertices-1)
					table[i].adj[2] = new Edge(1, table[1].adj[1].cost);
				else
				    table[i].adj[2] = new Edge((i)%(numVertices-1)+1, randomWeight(costOn));
				table[i].adj[3] = new Edge(NULL_VERTEX, 0);
			}	
		}			
	    Properties(this);
	}
	
	// Per verificar la llista d'adjacents en el terminal de la màquina virtual
	public static void ComprovaAdj (Graph G) {
		for (int i=0; i<G.Order; i++) {
			int k = 0;
			while (G.table[i].adj[k].dest > -1) {
				System.out.println(i + ": " + G.table[i].adj[k].dest + " " + G.table[i].adj[k].cost);		   	
				k++;
			}	
			System.out.println("--------");
			}
	  }
	
}
