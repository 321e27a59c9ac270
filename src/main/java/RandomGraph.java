/**
 * Builds a random graph in which each pair i < j is joined independently with probability p, with
 * vertices spaced evenly on the unit circle. Vertices are filled in index order. When vertex i
 * reaches a lower j, IsAdjacent(j, i) gives the slot k of i in j's list, or a negative value. The
 * edge is then copied with j's cost, so it appears in both lists with one weight and numEdges
 * counts it once.
 */
public class RandomGraph extends Graph {

    public RandomGraph(int numVertices, boolean costOn, double p, Language st) {
        name = st.RandomG;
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
        vertexPos = new double[INIT_TABLE_SIZE][2];

        for (int i = 0; i < numVertices; i++) {
            table[i] = new Vertex(orderName++, INIT_TABLE_SIZE);
            vertexPos[i][0] = Math.cos(i * 2 * Math.PI / numVertices);
            vertexPos[i][1] = Math.sin(i * 2 * Math.PI / numVertices);

            // Next free slot in vertex i's adjacency list.
            int current = 0;
            for (int j = 0; j < numVertices; j++) {
                if (i > j) {
                    int k = IsAdjacent(j, i);
                    if (k >= 0) {
                        table[i].adj[current] = new Edge(j, table[j].adj[k].cost);
                        current++;
                    }
                } else if (i < j) {
                    // Math.random lies in [0,1), so p = 0 adds no edge and p >= 1 joins every
                    // pair.
                    double prob = Math.random();
                    if (prob < p) {
                        table[i].adj[current] = new Edge(j, randomWeight(costOn));
                        numEdges++;
                        current++;
                    }
                }
            }
            // Closes vertex i's list so scans stop after its last neighbour.
            table[i].adj[current] = new Edge(NULL_VERTEX, 0);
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
