/**
 * Stores an undirected graph as an array of vertices. Each vertex has an adjacency array of edges
 * that ends with a sentinel whose dest is -1 (NULL_VERTEX), and vertexPos holds matching
 * coordinates. addEdge, deleteEdge and setWeight each write an edge into both endpoints' lists
 * with the same cost. deleteVertex shifts later vertices down and renumbers dests, so indices stay
 * in 0..Order-1. Properties fills the derived fields through GraphAlgorithms, and mAdjacency and
 * tWeight build matrix views from the lists.
 */
public class Graph
{
	protected final static int INIT_TABLE_SIZE = 50;

	protected final static int MAXVERTICES = 15;
    protected final static int MINVERTICES = 3;
	protected final static int NULL_VERTEX = -1;
	protected final static int MAX_EDGE_WEIGHT = 100;
	/**
	 * Distance that Dijkstra, Prim and Floyd give to vertices they have not yet reached.
	 */
	protected final static int INFINITY = 715827882;
    public Vertex[] table;
    public int numVertices;
    public DFStab DFSlist;
    public BFStab BFSlist;
    public DIJKSTRAtab DIJKSTRAlist;
    public KRUSKALtab KRUSKALlist;
    public PRIMtab PRIMlist;
    public FLOYDtab FLOYDlist;



    public String name;
    public UnorderedPairs edgeList;
    public int adjacencyMatrix [][];
    public int weightedTable[][];
	public boolean isUndirected;
	public boolean isConnected;
	public boolean isSimple;
	public boolean isBipartite;
	public boolean isEulerian;
	public int Diameter;
	public int Girth;
	public int Order ;
	public int numEdges;
	public int Regular;
	/**
	 * Passed to each new Vertex and only ever incremented, so deleting vertices never makes it
	 * hand out a value again.
	 */
	public int orderName = 0;
	public int DegreeSequence [];
	public double Bpositions [][];

	public double vertexPos[][];


	/**
	 * Math.random is in [0,1), so weighted edges cost 1 to MAX_EDGE_WEIGHT inclusive; unweighted
	 * edges all cost 1.
	 */
	public int randomWeight(boolean poid) {
		if (poid) {
			return ((int) (Math.random()*MAX_EDGE_WEIGHT)) + 1;
		}
		else {
			return 1;
		}
	}
    
	/**
	 * Returns j's position inside i's list, or -1, and callers use that position to index adj
	 * directly.
	 */
	public int IsAdjacent(int i, int j) {
		int pos =-1,k=0;
		while ( (table[i].adj[k].dest) > -1 && (pos < 0)) {
			if (table[i].adj[k].dest == j)
				pos = k;
			k++;
		}
		return pos;
	}

    /**
     * Same scan as IsAdjacent but returns the stored cost; -1 means no edge.
     */
    public int EdgeWeight(int i, int j) {
        int pos=-1,k=0;

        while ((table[i].adj[k].dest > -1) && (pos < 0)) {
            if (table[i].adj[k].dest == j)
                    pos = table[i].adj[k].cost;
            k++;
        }
        return pos;
    }

	/**
	 * Order matters: DegreeSequence is filled before Regular, which reads G.DegreeSequence, so G
	 * is expected to be this graph. The Eulerian test only runs on connected graphs.
	 */
	public void Properties(Graph G) {
		isUndirected = true;
		isConnected = GraphAlgorithms.isConnected(G);
		Diameter = GraphAlgorithms.Diameter(G);
		DegreeSequence = new int [INIT_TABLE_SIZE];
		GraphAlgorithms.DegreeSequence(G,DegreeSequence);
		Regular = GraphAlgorithms.Regular(G);
		isEulerian = false;
		if (isConnected) {
			isEulerian = GraphAlgorithms.isEulerian(G,DegreeSequence);
		}

		Bpositions = new double [INIT_TABLE_SIZE][2];
		isBipartite = GraphAlgorithms.isBipartite(G,Bpositions);
	}

	public void addVertex(double x, double y) {
		// Calls beyond MAXVERTICES are ignored; a new list holds only its sentinel.
		if (Order < MAXVERTICES) {
			table[Order] = new Vertex(orderName++, INIT_TABLE_SIZE);
			table[Order].adj[0] = new Edge(NULL_VERTEX, 0);
			vertexPos[Order][0]=x;
			vertexPos[Order][1]=y;
			Order++;
		}
	}

	/**
	 * Removes every edge at m first, then shifts later vertices and positions down one slot.
	 */
	public void deleteVertex(int m) {
		for (int i=0; i<Order; i++) {
			if (IsAdjacent(m,i) != -1) {
				deleteEdge(m,i);
			}
		}

		for (int i=m; i<Order-1; i++)  {
			table[i] = table[i+1];
			vertexPos[i][0]=vertexPos[i+1][0];
			vertexPos[i][1]=vertexPos[i+1][1];
		}

		Order-- ;	
		
		// Every dest above m now names a vertex that moved down one slot, so it is decremented.
		for (int i=0; i<Order; i++) {
			int j=0;
			while (table[i].adj[j].dest > -1)  {
				if (table[i].adj[j].dest > m)
					table[i].adj[j].dest--;
			   j++;
			}
		}


	}

	public void addEdge(int p1, int p2, boolean poid) {
		// Already adjacent pairs are skipped, so an edge is never stored twice and numEdges counts
		// each edge once.
		if (IsAdjacent(p1,p2)==-1) {
			int n  = randomWeight(poid);
			int i=0,j=0;
			while ((table[p1].adj[i].dest) > -1) {
				// j counts list positions below p2, so the new edge goes at index min(degree, p2):
				// degree 3 and p2 = 1 give index 1.
				if (i<p2)
					j++;
				i++;
			}
			// The list grows by one, so a fresh sentinel goes past the old one before entries from
			// j up shift right.
			table[p1].adj[i+1] = new Edge(NULL_VERTEX,0);
			for (; i>j; i--) {
				table[p1].adj[i].dest = table[p1].adj[i-1].dest;
				table[p1].adj[i].cost = table[p1].adj[i-1].cost;
			}
			table[p1].adj[j].dest = p2;
			table[p1].adj[j].cost = n;

			// Same insertion mirrored into p2's list, with the same cost n.
			i=0;j=0;
			while ((table[p2].adj[i].dest) > -1) {
				if (i<p1)
					j++;
				i++;
			}
			table[p2].adj[i+1] = new Edge(NULL_VERTEX,0);
			for (; i>j; i--) {
				table[p2].adj[i].dest = table[p2].adj[i-1].dest;
				table[p2].adj[i].cost = table[p2].adj[i-1].cost;
			}
			table[p2].adj[j].dest = p1;
			table[p2].adj[j].cost = n;
			numEdges++;
		}
	}

	/**
	 * The edge must exist in both lists, as callers check with IsAdjacent first.
	 */
	public void deleteEdge(int p1, int p2) {
		int i=0;

		while (table[p1].adj[i].dest != p2)
			i++;

		// Shifts left until the sentinel itself has moved down one place.
		while ((table[p1].adj[i].dest) > -1)  {
			table[p1].adj[i].dest = table[p1].adj[i+1].dest;
			table[p1].adj[i].cost = table[p1].adj[i+1].cost;
			i++;	
		}
		i=0;
		while (table[p2].adj[i].dest != p1)
			i++;

		while ((table[p2].adj[i].dest) > -1) {
			table[p2].adj[i].dest = table[p2].adj[i+1].dest;
			table[p2].adj[i].cost = table[p2].adj[i+1].cost;
			i++;    
		}
		numEdges-- ;
	}

	/**
	 * Linear search by name; returns Order when no vertex matches.
	 */
	public int name2vertex(String name) {
		boolean find= false;
		int i = 0;
		while ((i < Order) && (!find)) {
			if (!table[i].name.equals(name)) {
				i++;
			}
			else {
				find = true;        
			}
		}
		return i;
	}

	/**
	 * v2 is a position in v1's list, not a vertex; it is turned into the vertex so the mirrored
	 * entry can be updated.
	 */
	public void setWeight(int v1, int v2, int con) {
		table[v1].adj[v2].cost = con;
		int x = 0;
		v2 = table[v1].adj[v2].dest;
		while(table[v2].adj[x].dest != v1) {
			x++;
		}
		table[v2].adj[x].cost = con;
	}

    public void mAdjacency() {
        // Always INIT_TABLE_SIZE square, with only the Order by Order corner filled.
        adjacencyMatrix = new int[INIT_TABLE_SIZE][INIT_TABLE_SIZE]; 

        for (int i=0; i < Order; i++) {
            for (int j=0; j < Order; j++) {
                adjacencyMatrix[i][j] = IsAdjacent(i,j) == -1 ? 0 : 1;
            }
        }
    }

    public void tWeight() {
        weightedTable = new int[INIT_TABLE_SIZE][INIT_TABLE_SIZE]; 
        int adj;

        for (int i=0; i < Order; i++) {
            for (int j=0; j < Order; j++) {
                adj =  IsAdjacent(i,j);
                weightedTable[i][j] = adj == -1 ? 0 : table[i].adj[adj].cost;
            }
        }
    }


	public void complementaryGraph(Graph G, boolean poid) {
		// Toggles every pair i<j of this graph: missing edges are added with a new weight, and
		// existing ones are removed.
		for (int i=0; i<Order; i++) {
			for (int j=i+1; j<Order; j++) {
				if ( IsAdjacent(i, j) == -1 )
					addEdge(i, j, poid);
				else
					deleteEdge(i, j);
			}
		}
	}



	public static void Adjacencies(Graph G) {
		for (int s=0; s<G.Order; s++) {
			// Prints one line per vertex: index;name;(x,y)= followed by dest(cost): for each
			// neighbour.
			System.out.print(s + ";" + G.table[s].name +";"+"(" + G.vertexPos[s][0] + "," + G.vertexPos[s][1] + ")" + "=");
			int t = 0;
			while (G.table[s].adj[t].dest > -1) {
				System.out.print(G.table[s].adj[t].dest + "(" + G.table[s].adj[t].cost + "):");
				t++;
			}
			System.out.println();
		}
	}




}
