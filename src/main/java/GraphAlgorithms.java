/**
 * Runs graph algorithms over a Graph's sentinel-terminated adjacency lists and records their steps
 * in the log objects the Graph holds. Searches share static state: cnt numbers visits across all
 * BFS and DFS calls. dist keeps the last Dijkstra or Prim distances, which Diameter reads right
 * after each Dijkstra call. The property checks build on each other: isConnected runs DFS and
 * Diameter runs Dijkstra from every vertex. Regular and isEulerian read a degree sequence that
 * DegreeSequence must fill first.
 */
final public class GraphAlgorithms
{

    /**
     * Insertion sort of the first len entries, ascending. Later entries are untouched, so
     * DegreeSequence can sort only the Order real degrees inside a larger array.
     */
    final public static void sort(int[] x, int len) {
        int i, j, tmp;
        for (i=1; i < len; i++) {
            tmp = x[i];
            j = i;
            while ((j>0) && (tmp < x[j-1])) {
                x[j] = x[j-1];
                j--;
            }
            x[j] = tmp;
        }
    }
    /**
     * Shared by BFS and DFS and never reset; it starts at 1, so stored numbers are nonzero and the
     * searches treat 0 as unvisited.
     */
    private static int cnt=1;
    private static int [] dist;
    private static int [] bfi,dfi; 



    final public static void BFS(Graph G, int orig) {
        int v,w;

        G.BFSlist.BFSinit();
        QueueAr Q = new QueueAr(3*G.Order);

        // Sized by table.length, which covers every vertex index below Order.
        bfi = new int [G.table.length];
        for (int i = 0; i < G.table.length; i++) { 
            bfi[i] = 0;
        }

        Q.enqueue(orig);
        G.BFSlist.BFSenqueue(-1, orig);
        bfi[orig] = cnt++;
        while (!Q.isEmpty()) {
            // The front vertex stays queued while its unnumbered neighbours are logged, numbered
            // and enqueued. It is dequeued afterwards, so each vertex is enqueued at most once.
            v = Q.getFront();
            for (int j=0; (G.table[v].adj[j].dest > -1); j++) {
                if (bfi[G.table[v].adj[j].dest] == 0) {
                    G.BFSlist.BFSenqueue(v,G.table[v].adj[j].dest);
                    bfi[G.table[v].adj[j].dest] = cnt++;
                    Q.enqueue(G.table[v].adj[j].dest);
                }
            }
            w = Q.dequeue();
            G.BFSlist.BFSdequeue(w);
        }
        G.BFSlist.BFSsetStep();
    }



    /**
     * Numbers v and logs the tree edge from parent (-1 at the root). It then recurses into each
     * unnumbered neighbour in list order and logs v's pop once all its descendants finish.
     */
    private static void dfsrec(Graph G, int parent, int v){ 

        dfi[v] = cnt++;
        G.DFSlist.DFSpush(parent, v);
        for (int j=0; (G.table[v].adj[j].dest > -1); j++) {
            if (dfi[G.table[v].adj[j].dest] == 0) {
                dfsrec(G,v,G.table[v].adj[j].dest);
            }
        }
        G.DFSlist.DFSpop(v);
    }

    public static void DFS(Graph G, int orig){
        G.DFSlist.DFSinit();
        dfi = new int [G.table.length];
        for (int i = 0; i < G.table.length; i++) { 
            dfi[i] = 0;
        }
        dfsrec(G,-1,orig);
        G.DFSlist.DFSsetStep();
    }

    /**
     * An empty graph counts as not connected. Otherwise DFS from vertex 0 must reach every vertex,
     * judged by DFSvisit() equalling Order; this overwrites G.DFSlist.
     */
    public static boolean isConnected(Graph G) {		
        if (G.Order == 0) {
            return false;
        }
        DFS(G,0);
        if (G.DFSlist.DFSvisit() == G.Order) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Array-based Dijkstra. Each of Order rounds picks the unvisited vertex with the smallest
     * dist, marks it and relaxes edges to unvisited neighbours. Distances stay in the static dist
     * for Diameter.
     */
    public static void Dijkstra(Graph G,int orig) {

        G.DIJKSTRAlist.DIJKSTRAinit(G.Order);
        boolean[] visit = new boolean[G.Order];
        dist = new int[G.Order];
        int[] path = new int[G.Order];

        for(int i=0; i<G.Order; i++){
            visit[i]=false;
            dist[i]=Graph.INFINITY;
            path[i]= -1;
            }

        dist[orig]=0;

        int v=0;
        
        for (int nV = 0; nV < G.Order; nV++) {
            boolean first=true;
            // The first unvisited vertex is the starting candidate and only a strictly smaller
            // dist replaces it; with dist {0,5,5} and vertex 0 visited, vertex 1 wins.
            for (int i = 0; i<G.Order; i++) {
                if (!visit[i]) {
                    if (first) {
                        v=i;
                        first = !first;
                    }
                    else {
                        if (dist[i] < dist[v])  {
                            v=i;
                        }
                    }
                }
            }

            visit[v]=true;
            G.DIJKSTRAlist.DIJKSTRApush(G.Order,v,path[v]);

            for (int j=0; G.table[v].adj[j].dest > -1; j++) {
                if (!(visit[G.table[v].adj[j].dest])) {
                    // An improving edge is logged with the negated new distance, a non-improving
                    // one with its plain cost, so the sign tells the log which case occurred.
                    if (dist[v] + G.table[v].adj[j].cost < dist[G.table[v].adj[j].dest]) {
                        dist[G.table[v].adj[j].dest] = dist[v]+ G.table[v].adj[j].cost;
                        path[G.table[v].adj[j].dest] = v;
                        G.DIJKSTRAlist.DIJKSTRApushAdj(G.table[v].adj[j].dest,-(dist[v]+ G.table[v].adj[j].cost));
                    }
                    else {
                        G.DIJKSTRAlist.DIJKSTRApushAdj(G.table[v].adj[j].dest,G.table[v].adj[j].cost);
                    }
                }
            }
        }
    }

    /**
     * Walks G.edgeList in its stored order and accepts an edge when its endpoints lie in different
     * sets, merging those sets. The loop stops only after Order-1 acceptances, so the graph must
     * be connected.
     */
    public static void Kruskal(Graph G) {
        G.KRUSKALlist.KRUSKALinit(G.Order);
        
        DisjSetsFast U = new DisjSetsFast (G.Order);
        
        G.edgeList = new UnorderedPairs(G);

        int acceptedEdges = 0;
        int current = 0;

        while (acceptedEdges < G.Order - 1) {
            // One endpoint is stored as the pair's name and parsed as a vertex index; the other is
            // the dest of its first edge.
            int u = Integer.parseInt(G.edgeList.edges[current].name);
            int v = G.edgeList.edges[current].adj[0].dest;
            int x = U.find(u);
            int y = U.find(v);
            if (x != y) {
                acceptedEdges++;
                U.union(x, y);
                G.KRUSKALlist.KRUSKALaccepted(current);
            }
            current++;
        }
    }


    /**
     * Same selection loop as Dijkstra, but dist holds the cheapest single edge joining a vertex to
     * the visited set, and path holds that edge's other end.
     */
    public static void Prim(Graph G, int orig) {

        G.PRIMlist.PRIMinit(G.Order);
        boolean [] visit = new boolean[G.Order];

            dist = new int[G.Order];
        int[] path = new int[G.Order];

        for(int i=0; i<G.Order; i++){
            visit[i]=false;
            dist[i]=Graph.INFINITY;
            path[i]= -1;
            }

        dist[orig]=0;

        int v=0;
        
        for (int nV = 0; nV < G.Order; nV++) {
            boolean first=true;
            for (int i = 0; i<G.Order; i++) {
                if (!visit[i]) {
                    if (first) {
                        v=i;
                        first = !first;
                    }
                    else {
                        if (dist[i] < dist[v])  {
                            v=i;
                        }
                    }
                }
            }

            visit[v]=true;
            G.PRIMlist.PRIMpush(G.Order,v,path[v]);

            for (int j=0; G.table[v].adj[j].dest > -1; j++) {
                if (!(visit[G.table[v].adj[j].dest])) {
                    // If vertex 2 is reached at cost 7 from 0 and later at cost 4 from 1, dist[2]
                    // drops to 4 and path[2] becomes 1.
                    if (G.table[v].adj[j].cost < dist[G.table[v].adj[j].dest]) {
                        dist[G.table[v].adj[j].dest] = G.table[v].adj[j].cost;
                        path[G.table[v].adj[j].dest] = v;
                        G.PRIMlist.PRIMpushAdj(G.table[v].adj[j].dest,-(G.table[v].adj[j].cost));
                    }
                    else {
                        G.PRIMlist.PRIMpushAdj(G.table[v].adj[j].dest,G.table[v].adj[j].cost);
                    }
                }
            }
        }
    }



    public static void Floyd(Graph G, int orig) {
        // Keeps all Order+1 layers. Layer 0 holds direct costs, 0 on the diagonal and INFINITY
        // elsewhere; layer k+1 allows vertex k as an intermediate, and every entry is logged.
        int[][][] distMatrix = new int[G.Order+1][G.Order][G.Order];

        G.FLOYDlist.FLOYDinit(G.Order);
        int weight;

        for (int i = 0; i < G.Order; i++) {
            for (int j = 0; j < G.Order; j++) {
                if (i == j) {
                    distMatrix[0][i][j] = 0;
                    G.FLOYDlist.FLOYDpush(0, i, j, 0);
                } else {
                    distMatrix [0][i][j] = Graph.INFINITY;
                    G.FLOYDlist.FLOYDpush(0, i, j, Graph.INFINITY);
                }
            }
        }

        for (int i = 0; i < G.Order; i++) {
            for (int j = 0; G.table[i].adj[j].dest > -1; j++) {
                distMatrix[0][i][G.table[i].adj[j].dest] = G.table[i].adj[j].cost;
                G.FLOYDlist.FLOYDpush(0, i, G.table[i].adj[j].dest, G.table[i].adj[j].cost);
            }
        }

        for (int k = 0; k < G.Order; k++) {
            for (int i = 0; i < G.Order; i++) {
                for (int j = 0; j < G.Order; j++){
                    // With layer-k entries i-j = 10, i-k = 3 and k-j = 4, the sum 7 becomes the
                    // layer k+1 entry; ties keep the direct value.
                    if (distMatrix[k][i][j] <= distMatrix[k][i][k] + distMatrix[k][k][j]) {
                        weight = distMatrix[k][i][j];
                    } else {
                        weight = distMatrix[k][i][k] + distMatrix[k][k][j];
                    }

                    distMatrix[k+1][i][j] = weight;

                    G.FLOYDlist.FLOYDpush(k+1,i,j, weight);
                }
            }
        }
    }

    /**
     * Largest shortest-path distance over all ordered pairs, using edge costs, so it counts hops
     * only with unit weights. Returns -1 for a disconnected or empty graph.
     */
    public static int Diameter(Graph G){
        int d = -1;
        if (isConnected(G)) {
            for (int i = 0; i < G.Order; i++) {
                Dijkstra(G,i);
                // After each call dist has length Order and includes the zero distance to the
                // source.
                for (int j = 0; j < dist.length; j++) {
                        if (dist[j] > d) {
                        d = dist[j];
                        }
                }
            }
            return d;
        } else {
            return d;
        }
    }

    /**
     * A degree is the number of entries before the sentinel. A needs room for Order entries, and
     * its first Order slots end up sorted ascending.
     */
    public static void DegreeSequence(Graph G, final int []A) {
        for (int i = 0; i < G.Order; i++) {
            int deg = 0;
            while (G.table[i].adj[deg].dest > -1) {
                deg++;
            }
            A[i]=deg;
        }
        if (G.Order > 0) {
            sort(A,G.Order);
        }
    }

    /**
     * Tests every entry of D, including those past Order; in the array Properties allocates those
     * stay zero and pass as even.
     */
    public static boolean isEulerian(Graph G, final int []D) {
        boolean ok = true;
        for (int i = 0; i < D.length; i++){
            if (D[i] % 2 != 0) {
                ok = false;
            }
        }
        return ok;
    }

    /**
     * Returns the common degree when all Order entries of G.DegreeSequence match, otherwise -1,
     * and -1 when the graph is empty.
     */
    public static int Regular(Graph G) {
        boolean reg = true;

        if (G.Order == 0) {
            return -1;
        }
        
        int degree = G.DegreeSequence[0];

        for (int i = 1; ((i < G.Order) && reg); i++){
            if (G.DegreeSequence[i] != degree) {
                reg = !reg;
            }
        }
        
        if (reg) {
            return degree;
        } else {
            return -1;
        }
    }

    /**
     * First index holding val, or -1; isBipartite uses it to find the next uncoloured vertex.
     */
    private static int isMember(final int[] list, int val) {
        int pos = -1;
        for ( int i = 0; i < list.length && pos == -1; i++) {
            if ( list[i] == val) {
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Two-colours the graph by BFS and restarts at each uncoloured vertex, so every component gets
     * coloured. An edge joining equal colours marks it non-bipartite, yet colouring continues so
     * every vertex gets a position.
     */
    public static boolean isBipartite(Graph G, double[][] position) {
        boolean bipartite = true;

        if (G.Order == 0) {
            return false;
        }

        QueueAr Q = new QueueAr(3*G.Order);
        int[] colored = new int[G.Order];
        int primer;
        int col,v;
        int n;
        int esq,dre;

        for (int i=0; i < G.Order; i++) {
            colored[i] = 0;
        }

        while ((primer=isMember(colored,0)) > -1) {
            Q.enqueue(primer);
            colored[primer] = 1;

            while (!Q.isEmpty()) {
                v = Q.getFront();
                col = colored[v];


                for (int j=0; G.table[v].adj[j].dest > -1; j++) {
                    if (colored[G.table[v].adj[j].dest] == col) {
                        bipartite = false;
                    }
                    else if (colored[G.table[v].adj[j].dest] == 0) {
                            Q.enqueue(G.table[v].adj[j].dest);
                            // col % 2 + 1 swaps colours: 1 gives 2 and 2 gives 1.
                            colored[G.table[v].adj[j].dest] = col % 2 + 1;
                        }
                }
                Q.dequeue();
            }
        }
        n =0;
        for (int i = 0; i < G.Order; i++) {
            if (colored[i] == 1) {
                n++;
            }
        }

        // Colour-1 vertices go at x = -1 and the rest at x = 1, stacked 0.3 apart from
        // -(count/2)*0.3 with integer halving. Three colour-1 vertices land at -0.3, 0 and 0.3.
        double delta = .3;
        esq=0;
        dre=0;

        for (int i = 0; i < G.Order; i++) {
            position[i][0] = colored[i] == 1 ? -1.0 : 1.0;
            if (colored[i] == 1) {
                position[i][1] = -(n/2 )*delta + delta*(esq++);
            } else {
                position[i][1] = -((G.Order-n)/2)*delta + delta*(dre++);
            }
        }
        return bipartite;
    }
}
