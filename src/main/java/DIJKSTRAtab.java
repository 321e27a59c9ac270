/**
 * Records each step of a shortest-path run. DIJKSTRAinit resets num slots, and DIJKSTRApush opens
 * the next step with v as its name and w as its parent. DIJKSTRApushAdj then appends (w, weight)
 * pairs to that step's edge list.
 */
public class DIJKSTRAtab {
	
	protected static final int NULL = -1;
	protected int[] Parent;
	protected Vertex[] Visit;
	protected int numStep;
	private int pos = 0;
	private int index = -1;
	
	public DIJKSTRAtab(int num) {
		Parent = new int[num];
		Visit = new Vertex[num];
	}
	
	public void DIJKSTRAinit(int num) {
		numStep = num;
		index = -1;
		for (int i = 0; i<num; i++) {
			Parent[i] = NULL;
		}
		for (int i = 0; i<num; i++) {
			Visit[i] = new Vertex(NULL, num);
		}
	}
	
	public void DIJKSTRApush(int num, int v, int w) {
		index++;
		Parent[index] = w;
		Visit[index].name = Integer.toString(v);
		pos = 0;
		// Starts the step's list with a NULL end mark that readers stop at.
		Visit[index].adj[pos] = new Edge(NULL,0);
	}

	public void DIJKSTRApushAdj(int w, int weight) {
		// Fills the current end-mark edge in place, then adds a fresh end mark after it, so the
		// list stays terminated.
		Visit[index].adj[pos].dest = w;
		Visit[index].adj[pos].cost = weight;
		Visit[index].adj[pos+1] = new Edge(NULL,0);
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
