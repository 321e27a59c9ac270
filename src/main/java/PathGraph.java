/**
 * Builds a path in which vertex i links to i-1 and i+1, laid along the diagonal from (-1,1) to
 * (1,-1). Each edge's weight is drawn once, as adj[0] of its lower end, and copied into the higher
 * end's entry, so both directions carry the same cost. Every list ends with a NULL_VERTEX entry.
 * numEdges is the order minus one, and isSimple is the negation of weightOn.
 */
public class PathGraph extends Graph {

    public PathGraph(int numVertices, boolean weightOn, Language st) {
        name = st.PathG;
        Order = numVertices;
        numEdges = Order - 1;
        isSimple = !weightOn;
        table = new Vertex[INIT_TABLE_SIZE];
        DFSlist = new DFStab(INIT_TABLE_SIZE);
        BFSlist = new BFStab(INIT_TABLE_SIZE);
        DIJKSTRAlist = new DIJKSTRAtab(INIT_TABLE_SIZE);
        PRIMlist = new PRIMtab(INIT_TABLE_SIZE);
        KRUSKALlist = new KRUSKALtab(INIT_TABLE_SIZE);
        FLOYDlist = new FLOYDtab(INIT_TABLE_SIZE);
        vertexPos = new double[INIT_TABLE_SIZE][2];
        // Spacing on each axis: with 5 vertices desp is 0.5, giving x = -1, -0.5, 0, 0.5, 1 and y
        // = 1, 0.5, 0, -0.5, -1; a single vertex gets 0 so nothing is divided by zero.
        double desp = numVertices > 1 ? 2.0 / (numVertices - 1) : 0;

        for (int i = 0; i < numVertices; i++) {
            table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
            vertexPos[i][0] = -1 + i * desp;
            vertexPos[i][1] = 1 - i * desp;
            if (i == 0) {
                // A lone vertex gets the terminator as its first entry, so it has no edge.
                table[i].adj[0] = new Edge(numVertices > 1 ? i + 1 : NULL_VERTEX, randomWeight(weightOn));
                table[i].adj[1] = new Edge(NULL_VERTEX, 0);
            } else {
                // adj[0] of the previous vertex is its edge towards this one
                if (i < numVertices - 1) {
                    // Middle vertices list their forward edge before their backward one.
                    table[i].adj[0] = new Edge(i + 1, randomWeight(weightOn));
                    table[i].adj[1] = new Edge(i - 1, table[i - 1].adj[0].cost);
                    table[i].adj[2] = new Edge(NULL_VERTEX, 0);
                } else {
                    // The last vertex has only the backward edge.
                    table[i].adj[0] = new Edge(i - 1, table[i - 1].adj[0].cost);
                    table[i].adj[1] = new Edge(NULL_VERTEX, 0);
                }
            }
        }

        Properties(this);
    }

    public static void ComprovaAdj(Graph G) {
        for (int i = 0; i < G.Order; i++) {
            for (int k = 0; G.table[i].adj[k].dest > -1; k++) {
                System.out.println(i + ": " + G.table[i].adj[k].dest + " " + G.table[i].adj[k].cost);
            }
            System.out.println("--------");
        }
    }
}
