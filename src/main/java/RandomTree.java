/**
 * Builds a random tree that grows outward from vertex 0. In each of numVertices - 1 rounds, it
 * picks a random vertex already in the tree and a random one still outside it and joins them with
 * addEdge. treeSet and vertexSet are 0/1 membership flags that always mark complementary sets, and
 * numTreeSet and numVertexSet hold their sizes. Every vertex joins through exactly one new edge,
 * so the result is connected and has no cycle. Vertices lie evenly on the unit circle.
 */
public class RandomTree extends Graph {

    public RandomTree(int numVertices, boolean costOn, double p, Language st) {
        name = st.RandomTreeG;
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
            // Every list starts out holding only the terminator.
            table[i].adj[0] = new Edge(NULL_VERTEX, 0);
            vertexPos[i][0] = Math.cos(i * 2 * Math.PI / numVertices);
            vertexPos[i][1] = Math.sin(i * 2 * Math.PI / numVertices);
        }

        int[] treeSet = new int[INIT_TABLE_SIZE];
        int[] vertexSet = new int[INIT_TABLE_SIZE];

        for (int j = 0; j < numVertices; j++) {
            treeSet[j] = (j == 0) ? 1 : 0;
            vertexSet[j] = (j == 0) ? 0 : 1;
        }
        int numTreeSet = 1;
        int numVertexSet = numVertices - 1;
        int v, w, rt, rv, index;
        for (int j = 1; j < numVertices; j++) {
            // rt falls in 0..numTreeSet-1 and rv in 0..numVertexSet-1; both counts are at least 1
            // inside this loop.
            rt = (int) (Math.random() * numTreeSet);
            rv = (int) (Math.random() * numVertexSet);

            // pick the rt-th vertex already in the tree
            for (index = 0; index < numVertices && rt >= 0; index++) {
                // Each member seen lowers rt, and the loop stops once rt goes negative with index
                // one past that member. For example, with members 0 and 2 and rt = 1, rt drops to
                // 0 at index 0 and to -1 at index 2, and the loop exits with index 3.
                if (treeSet[index] == 1) {
                    rt--;
                }
            }
            // Step back onto the chosen member; in the example v becomes 2.
            v = --index;
            // pick the rv-th vertex not yet in the tree
            for (index = 0; index < numVertices && rv >= 0; index++) {
                if (vertexSet[index] == 1) {
                    rv--;
                }
            }
            w = --index;

            addEdge(v, w, costOn);

            // Moving w from the outside set into the tree means it can never be picked as an
            // outside vertex again, which keeps the graph free of cycles.
            treeSet[w] = 1;
            numTreeSet++;

            vertexSet[w] = 0;
            numVertexSet--;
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
