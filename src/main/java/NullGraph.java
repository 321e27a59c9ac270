/**
 * Graph of numVertices isolated vertices spaced evenly on the unit circle, with numEdges fixed at
 * 0.
 */
public class NullGraph extends Graph {

    public NullGraph(int numVertices, boolean costOn, Language st) {
        name = st.nullG;
        Order = numVertices;

        numEdges = 0;
        // A weighted graph is marked as not simple.
        isSimple = !costOn;
        // All storage is sized for 50 vertices, so numVertices must not exceed 50.
        table = new Vertex[50];
        DFSlist = new DFStab(50);
        BFSlist = new BFStab(50);
        DIJKSTRAlist = new DIJKSTRAtab(50);
        PRIMlist = new PRIMtab(50);
        KRUSKALlist = new KRUSKALtab(50);
        FLOYDlist = new FLOYDtab(50);
        vertexPos = new double[50][2];

        for (int i = 0; i < numVertices; i++) {
            table[i] = new Vertex(orderName++, 50);
            vertexPos[i][0] = Math.cos(i * 2 * Math.PI / numVertices);
            vertexPos[i][1] = Math.sin(i * 2 * Math.PI / numVertices);
            // Each list holds only the -1 terminator, which leaves every vertex isolated.
            table[i].adj[0] = new Edge(-1, 0);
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
