/**
 * Builds a star in which vertex 0 is the hub at the origin, joined to every other vertex, and the
 * leaves sit evenly on the unit circle. The hub's list is filled first, with one freshly drawn
 * weight per leaf in leaf order. Each leaf then copies the cost at hub slot i-1, so both
 * directions of an edge share one weight.
 */
public class Star extends Graph {

    public Star(int numVertices, boolean costOn, Language st) {
        name = st.StarG;
        Order = numVertices;
        numEdges = Order - 1;
        isSimple = !costOn;
        table = new Vertex[INIT_TABLE_SIZE];
        DFSlist = new DFStab(INIT_TABLE_SIZE);
        BFSlist = new BFStab(INIT_TABLE_SIZE);
        DIJKSTRAlist = new DIJKSTRAtab(INIT_TABLE_SIZE);
        PRIMlist = new PRIMtab(INIT_TABLE_SIZE);
        KRUSKALlist = new KRUSKALtab(INIT_TABLE_SIZE);
        FLOYDlist = new FLOYDtab(INIT_TABLE_SIZE);
        vertexPos = new double[INIT_TABLE_SIZE][2];
        for (int i = 0; i < numVertices; i++) {
            if (i == 0) {
                table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
                vertexPos[i][0] = 0.0;
                vertexPos[i][1] = 0.0;
                for (int j = 0; j < numVertices - 1; j++) {
                    table[i].adj[j] = new Edge(j + 1, randomWeight(costOn));
                }
                // The terminator goes at slot numVertices-1, right after the numVertices-1 hub
                // edges.
                table[i].adj[numVertices - 1] = new Edge(NULL_VERTEX, 0);
            } else {
                table[i] = new Vertex(orderName++, 1);
                // Leaf i sits at angle 2π(i-1)/(n-1); with 5 vertices the four leaves land at
                // (1,0), (0,1), (-1,0) and (0,-1).
                vertexPos[i][0] = Math.cos((i - 1) * 2 * Math.PI / (numVertices - 1));
                vertexPos[i][1] = Math.sin((i - 1) * 2 * Math.PI / (numVertices - 1));
                // Hub slot i-1 holds the edge to leaf i, so its cost is reused here.
                table[i].adj[0] = new Edge(0, table[0].adj[i - 1].cost);
                table[i].adj[1] = new Edge(NULL_VERTEX, 0);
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
