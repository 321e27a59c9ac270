/**
 * Holds every text the program shows as public string fields, filled by the constructor from one
 * of three fixed tables chosen by an integer code: 0 gives Catalan, 1 Spanish and 2 English. One
 * instance is built and its fields are read directly. The graph constructors read nullG, PathG,
 * RandomG, RandomTreeG and StarG, and the warning dialog reads avis and acceptar. Each case
 * assigns every field, so a new text needs an assignment in all three cases and a matching field
 * declaration.
 */
public class Language {

    /**
     * Names of the graph families that can be generated; NullG and nullG carry the same text in
     * every language, and the null-graph constructor reads nullG.
     */
    public String NullG,  PathG,  RandomTreeG,  BinaryTreeG,  CompleteG,  CycleG,  StarG,  WheelG,  RandomG,  BipartiteG,  nullG;
    /**
     * Titles of the traversal and shortest-path or spanning-tree algorithms: depth-first,
     * breadth-first, Kruskal, Prim, Dijkstra and Floyd.
     */
    public String dfs,  bfs,  kruskal,  prim,  dijkstra,  floyd;
    /**
     * Short action captions; pas is padded with two spaces on each side in every language, which
     * widens a control built from it.
     */
    public String dibuixar,  pesos,  pas,  iniciar,  esborrar,  desfer;
    /**
     * Selector captions plus the two warning messages for a graph of order below 2 and for a graph
     * that is not connected.
     */
    public String graf,  vertexs,  algorisme,  origen,  ajuda,  grafmes,  grafconnex;
    /**
     * Captions for stopping and for stepping forward and back through a run.
     */
    public String parar,  seg,  ant;
    /**
     * Texts of the node, edge and graph information views; labels such as order, mida, diametre
     * and sequencia end in a colon and a space and read as prefixes to a value, while menysreg is
     * the same suffix "-regular" in all three languages.
     */
    public String info,  vertex,  infoar,    infograf,  graflliure,    order,  mida,  diametre,  infinit,    sequencia,  connex,  noconnex,  simple,  nosimple,  noregular,  menysreg,  euleria,  noeuleria  ,nobipartit;
    /**
     * Captions for stepping through a traversal, including the stack and queue names and the
     * headings for explored edges and vertices.
     */
    public String inici,  eliminar,  bipartit,  pila,  cua,  arestesExp,  vertexsExp;
    /**
     * Headings for the edge list and the total weight.
     */
    public String arestesK,  pesT;
    /**
     * Title and button caption of the warning dialog.
     */
    public String avis,  acceptar;
    /**
     * Edge and vertex detail labels; pes and Pes differ only in capitalisation, giving a
     * lower-case and a sentence-start form in each language.
     */
    public String grau,  aresta,  pes,  Pes,  modificat;

    /**
     * Titles for the complement graph, the adjacency matrix and the weight table.
     */
    public String complementari, madjacencies , tpesos;

    /**
     * The switch has no default, so a code outside 0 to 2 leaves every field null and later reads
     * of any text see null.
     */
    public Language(int st) {
        switch (st) {
            // Catalan texts.
            case 0:
                NullG = "Graf nul";
                PathG = "Graf trajecte";
                RandomTreeG = "Arbre aleatori";
                BinaryTreeG = "Arbre binari";
                CompleteG = "Graf complet";
                CycleG = "Graf cicle";
                StarG = "Graf estrella";
                WheelG = "Graf roda";
                RandomG = "Graf aleatori";
                BipartiteG = "Graf bipartit";
                nullG = "Graf nul";
                dfs = "Expl. primàr. en profunditat";
                bfs = "Expl. primàr. en amplada";
                kruskal = "Algorisme de Kruskal";
                prim = "Algorisme de Prim";
                dijkstra = "Algorisme de Dijkstra";
                floyd = "Algorisme de Floyd";
                dibuixar = "Dibuixar";
                pesos = "Pesos";
                pas = "  Pas  ";
                iniciar = "Iniciar";
                esborrar = "Esborrar";
                desfer = "Desfer";
                graf = "Graf:";
                vertexs = "Vèrtexs:";
                algorisme = "Algorisme:";
                origen = "Origen:";
                ajuda = "Ajuda";
                grafmes = "Ordre més petit que 2 !";
                grafconnex = "El graf ha de ser connex!";
                parar = "Parar";
                seg = "Seg.";
                ant = "Ant.";
                info = "Info Node";
                vertex = "Vèrtex: ";
                infoar = "Info Aresta";
                infograf = "Info Graf";
                graflliure = "Graf lliure";
                order = "Ordre: ";
                mida = "Mida: ";
                diametre = "Diàmetre: ";
                infinit = "Infinit";
                sequencia = "Seqüència de graus: ";
                connex = "Connex";
                noconnex = "No connex";
                simple = "Simple";
                nosimple = "No simple";
                noregular = "No regular";
                menysreg = "-regular";
                euleria = "Eulerià";
                noeuleria = "No eulerià";
                nobipartit="No bipartit";
                inici = "Inici";
                eliminar = "Eliminar";
                bipartit = "Bipartit";
                pila = "Pila";
                cua = "Cua";
                arestesExp = "Arestes:";
                vertexsExp = "Vèrtex:";
                arestesK = "Arestes";
                pesT = "Pes T.";
                avis = "Avís";
                acceptar = "Acceptar";
                grau = "Grau: ";
                aresta = "Aresta: ";
                pes = "pes: ";
                Pes = "Pes: ";
                modificat = "modificat";
                complementari = "Graf complementari";
                madjacencies = "Matriu d'adjacències";
                tpesos = "Taula de pesos";
                break;
            // Spanish texts.
            case 1:
                NullG = "Grafo nulo";
                PathG = "Grafo trayecto";
                RandomTreeG = "Árbol aleatorio";
                BinaryTreeG = "Árbol binario";
                CompleteG = "Grafo completo";
                CycleG = "Grafo ciclo";
                StarG = "Grafo estrella";
                WheelG = "Grafo rueda";
                RandomG = "Graf aleatorio";
                BipartiteG = "Grafo bipartido";
                nullG = "Grafo nulo";
                dfs = "Expl. primer. en profundidad";
                bfs = "Expl. primer. en amplitud";
                kruskal = "Algoritmo de kruskal";
                prim = "Algoritmo de Prim";
                dijkstra = "Algoritmo de Dijkstra";
                floyd = "Algoritmo de Floyd";
                dibuixar = "Dibujar";
                pesos = "Pesos";
                pas = "  Paso  ";
                iniciar = "Iniciar";
                esborrar = "Borrar";
                desfer = "Deshacer";
                graf = "Grafo:";
                vertexs = "Vértices";
                algorisme = "Algoritmo:";
                origen = "Origen:";
                ajuda = "Ayuda:";
                grafmes = "Orden menor que 2 !";
                grafconnex = "El grafo debe ser conexo!";
                parar = "Parar";
                seg = "Sig.";
                ant = "Ant.";
                info = "Info Nodo";
                vertex = "Vértice: ";
                infoar = "Info Arista";
                infograf = "Info Grafo";
                graflliure = "Grafo libre";
                order = "Orden: ";
                mida = "Medida: ";
                diametre = "Diámetro: ";
                infinit = "Infinito";
                sequencia = "Secuencia de grados: ";
                connex = "Conexo";
                noconnex = "No conexo";
                simple = "Simple";
                nosimple = "No simple";
                noregular = "No regular";
                menysreg = "-regular";
                euleria = "Euleriano";
                noeuleria = "No euleriano";
                nobipartit="No bipartido";
                inici = "Inicio";
                eliminar = "Eliminar";
                bipartit = "Bipartido";
                pila = "Pila";
                cua = "Cola";
                arestesExp = "Aristas:";
                vertexsExp = "Vértices:";
                arestesK = "Aristas";
                pesT = "Peso T.";
                avis = "Aviso";
                acceptar = "Aceptar";
                grau = "Grado: ";
                aresta = "Arista: ";
                pes = "peso: ";
                Pes = "Peso: ";
                modificat = "modificado";
                 complementari = "Grafo complementario";
                madjacencies = "Matriz de adyacencia";
                tpesos = "Tabla de pesos";
                break;
            // English texts.
            case 2:
                NullG = "Null graph";
                PathG = "Path graph";
                RandomTreeG = "Random tree";
                BinaryTreeG = "Binary tree";
                CompleteG = "Complete graph";
                CycleG = "Cycle graph";
                StarG = "Star graph";
                WheelG = "Wheel graph";
                RandomG = "Random graph";
                BipartiteG = "Bipartite graph";
                nullG = "Null graph";
                dfs = "Depth first search ";
                bfs = "Breadth first search";
                kruskal = "Kruskal's algorithm";
                prim = "Prim algorithm";
                dijkstra = "Dijkstra's algorithm";
                floyd = "Floyd's Algorithm";
                dibuixar = "Draw";
                pesos = "Weights";
                pas = "  Step  ";
                iniciar = "Start";
                esborrar = "Delete";
                desfer = "Undo";
                graf = "Graph:";
                vertexs = "Vertices";
                algorisme = "Algorithm:";
                origen = "Origin:";
                ajuda = "Help:";
                grafmes = "Order smaller than 2!";
                grafconnex = "The graph must be connected!";
                parar = "Stop";
                seg = "Next";
                ant = "Prev.";
                info = "Node info";
                vertex = "Vertex: ";
                infoar = "Edge info";
                infograf = "Graph info";
                graflliure = "Free graph";
                order = "Order: ";
                mida = "Size: ";
                diametre = "Diameter: ";
                infinit = "Infinite";
                sequencia = "Degree sequence: ";
                connex = "Connected";
                noconnex = "Not connected";
                simple = "Simple";
                nosimple = "Not simple";
                noregular = "Not regular";
                menysreg = "-regular";
                euleria = "Eulerian";
                noeuleria = "Not eulerian";
                nobipartit="Not bipartite";
                inici = "Start";
                eliminar = "Delete";
                bipartit = "Bipartite";
                pila = "Stack";
                cua = "Queue";
                arestesExp = "Edges:";
                vertexsExp = "Vertices:";
                arestesK = "Edges";
                pesT = "Weight T.";
                avis = "Warning";
                acceptar = "Accept";
                grau = "Degree: ";
                aresta = "Edge: ";
                pes = "weight: ";
                Pes = "Weight: ";
                modificat = "modified";
                complementari = "Complementary graph";
                madjacencies = "Adjacency matrix";
                tpesos = "Weight table";
                break;
        }
    }
}
