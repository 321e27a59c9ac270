/**
 * Records the steps of a Prim run so they can be replayed. Step i keeps the parent pushed with it
 * in Parent[i], plus a Vertex in Visit[i] whose name is the visited vertex and whose list holds
 * the adjacency entries added after that push. PRIMinit must run before any push: it resets the
 * step index and creates one empty Vertex per step. PRIMpush opens the next step, and PRIMpushAdj
 * appends to the latest step, always keeping a NULL-destination entry after the last real one.
 * prparent and prvisit print the tables.
 */
public class PRIMtab {

    protected static final int NULL = -1;
    protected int[] Parent;
    protected Vertex[] Visit;
    protected int numStep;
    private int pos = 0;
    private int index = -1;

    public PRIMtab(int num) {
        Parent = new int[num];
        Visit = new Vertex[num];
    }

    public void PRIMinit(int num) {
        this.numStep = num;
        index = -1;
        for (int i = 0; i < num; i++) {
            Parent[i] = NULL;
        }
        for (int i = 0; i < num; i++) {
            Visit[i] = new Vertex(NULL, num);
        }
    }

    public void PRIMpush(int num, int v, int w) {
        index++;
        Parent[index] = w;
        Visit[index].name = Integer.toString(v);
        pos = 0;
        Visit[index].adj[pos] = new Edge(NULL, 0);
    }

    public void PRIMpushAdj(int w, int pes) {
        Visit[index].adj[pos].dest = w;
        Visit[index].adj[pos].cost = pes;
        Visit[index].adj[pos + 1] = new Edge(NULL, 0);
        pos++;
    }

    public void prparent() {
        for (int i = 0; i < Parent.length; i++) {
            System.out.print(Parent[i] + ",");
        }
        System.out.println("Steps=" + numStep);
    }

    public void prvisit() {
        for (int i = 0; i < numStep; i++) {
            System.out.print(Visit[i].name + ",");
        }
        System.out.println();
    }
}
