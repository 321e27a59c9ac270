/**
 * Builds a graph of numVertices isolated vertices spaced evenly on the unit circle, each with an
 * adjacency list holding only the NULL_VERTEX terminator. Properties runs last, after the table
 * and positions are filled. ComprovaAdj prints every vertex's list to the console.
 */
public class NullGraph extends Graph {

    public NullGraph(int numVertices, boolean costOn, Language st) {
        name = st.nullG;
        Order = numVertices;

        numEdges = 0;
        isSimple = !costOn;
        table = new Vertex[INIT_TABLE_SIZE];
        DFSlist = new DFStab(INIT_TABLE_SIZE);
        BFSlist = new BFStab(INIT_TABLE_SIZE);
        DIJKSTRAlist = new DIJKSTRAtab(INIT_TABLE_SIZE);
        PRIMlist = new PRIMtab(INIT_TABLE_SIZE);
        KRUSKALlist = new KRUSKALtab(INIT_TABLE_SIZE);
        FLOYDlist = new FLOYDtab(INIT_TABLE_SIZE);
        // numVertices must not exceed INIT_TABLE_SIZE, the length of every array allocated here.
        vertexPos = new double[INIT_TABLE_SIZE][2];

        for (int i = 0; i < numVertices; i++) {
            table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
            // Vertex i sits at angle 2πi/n; for n = 4 the positions are (1,0), (0,1), (-1,0) and
            // (0,-1).
            vertexPos[i][0] = Math.cos(i * 2 * Math.PI / numVertices);
            vertexPos[i][1] = Math.sin(i * 2 * Math.PI / numVertices);
            table[i].adj[0] = new Edge(NULL_VERTEX, 0);
        }

        Properties(this);
    }

    public static void ComprovaAdj(Graph G) {
        for (int i = 0; i < G.Order; i++) {
            // The scan stops at the first entry whose dest is not above -1, so each list must end
            // in a terminator entry.
            for (int k = 0; G.table[i].adj[k].dest > -1; k++) {
                System.out.println(i + ": " + G.table[i].adj[k].dest + " " + G.table[i].adj[k].cost);
            }
            System.out.println("--------");
        }
    }
}
